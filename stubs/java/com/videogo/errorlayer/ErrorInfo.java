// Stand-in for com.videogo.errorlayer.ErrorInfo (EZVIZ open SDK, not served by any registry):
// the error code and text that a failed SDK call carries. Called members only.
package com.videogo.errorlayer;

public class ErrorInfo {
    public int errorCode;
    public String description;

    public ErrorInfo(int errorCode, String description) {
        this.errorCode = errorCode;
        this.description = description;
    }

    @Override
    public String toString() {
        return "ErrorInfo{errorCode=" + errorCode + ", description=" + description + "}";
    }
}
