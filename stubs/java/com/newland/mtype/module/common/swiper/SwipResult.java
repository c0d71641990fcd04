// Stand-in for the Newland (新大陆) swipe result, which no registry serves.
package com.newland.mtype.module.common.swiper;

public class SwipResult {
    private final SwipResultType rsltType;
    private final byte[] secondTrackData;

    public SwipResult(SwipResultType rsltType, byte[] secondTrackData) {
        this.rsltType = rsltType;
        this.secondTrackData = secondTrackData;
    }

    public SwipResultType getRsltType() {
        return rsltType;
    }

    public byte[] getSecondTrackData() {
        return secondTrackData;
    }
}
