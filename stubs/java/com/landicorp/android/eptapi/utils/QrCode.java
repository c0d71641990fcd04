// Stand-in for the Landi (联迪) QR code print item, which no registry serves.
package com.landicorp.android.eptapi.utils;

public class QrCode {
    private final String content;
    private final int errorLevel;

    public QrCode(String content, int errorLevel) {
        this.content = content;
        this.errorLevel = errorLevel;
    }

    public String getContent() {
        return content;
    }
}
