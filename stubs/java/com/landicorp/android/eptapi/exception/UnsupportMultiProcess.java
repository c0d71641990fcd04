// Stand-in for the Landi (联迪) device API exception UnsupportMultiProcess, which no registry serves.
package com.landicorp.android.eptapi.exception;

public class UnsupportMultiProcess extends Exception {
    public UnsupportMultiProcess(String message) {
        super(message);
    }
}
