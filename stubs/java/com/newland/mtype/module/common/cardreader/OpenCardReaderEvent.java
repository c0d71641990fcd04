// Stand-in for the Newland (新大陆) open-reader event, which no registry serves.
package com.newland.mtype.module.common.cardreader;

public class OpenCardReaderEvent {
    public static final int SUCCESS = 0;
    public static final int FAILED = 1;
    public static final int USER_CANCELED = 2;

    private final int state;
    private final OpenCardReaderResult result;

    public OpenCardReaderEvent(int state, OpenCardReaderResult result) {
        this.state = state;
        this.result = result;
    }

    public boolean isSuccess() {
        return state == SUCCESS;
    }

    public boolean isFailed() {
        return state == FAILED;
    }

    public boolean isUserCanceled() {
        return state == USER_CANCELED;
    }

    public OpenCardReaderResult getOpenCardReaderResult() {
        return result;
    }
}
