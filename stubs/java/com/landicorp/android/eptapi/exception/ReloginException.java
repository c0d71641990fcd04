// Stand-in for the Landi (联迪) device API exception ReloginException, which no registry serves.
package com.landicorp.android.eptapi.exception;

public class ReloginException extends Exception {
    public ReloginException(String message) {
        super(message);
    }
}
