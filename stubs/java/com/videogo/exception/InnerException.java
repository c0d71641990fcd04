// Stand-in for com.videogo.exception.InnerException (EZVIZ open SDK, not served by any registry):
// a local failure (for example writing a captured picture). Called members only.
package com.videogo.exception;

public class InnerException extends BaseException {
    public InnerException(String message, int errorCode) {
        super(message, errorCode);
    }
}
