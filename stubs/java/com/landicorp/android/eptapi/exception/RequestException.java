// Stand-in for the Landi (联迪) device API exception RequestException, which no registry serves.
package com.landicorp.android.eptapi.exception;

public class RequestException extends Exception {
    public RequestException(String message) {
        super(message);
    }
}
