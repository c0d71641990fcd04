// Stand-in for the Newland (新大陆) open-reader result, which no registry serves.
package com.newland.mtype.module.common.cardreader;

public class OpenCardReaderResult {
    private final CommonCardType[] responseCardTypes;
    private final boolean msdDataCorrectly;
    private final byte[] snr;

    public OpenCardReaderResult(CommonCardType[] responseCardTypes, boolean msdDataCorrectly, byte[] snr) {
        this.responseCardTypes = responseCardTypes;
        this.msdDataCorrectly = msdDataCorrectly;
        this.snr = snr;
    }

    public CommonCardType[] getResponseCardTypes() {
        return responseCardTypes;
    }

    public boolean isMSDDataCorrectly() {
        return msdDataCorrectly;
    }

    public byte[] getSnr() {
        return snr;
    }
}
