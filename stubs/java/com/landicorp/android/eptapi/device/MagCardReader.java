// Stand-in for the Landi (联迪) magnetic card reader, which no registry serves: the calls
// MagCardReaderUtil makes. There is no reader on this machine: searching is refused with a
// RequestException, so no card is ever read.
package com.landicorp.android.eptapi.device;

import com.landicorp.android.eptapi.exception.RequestException;

public class MagCardReader {
    private static MagCardReader instance;
    private byte tracks;
    private boolean lrcCheckEnabled = true;

    public static MagCardReader getInstance() {
        if (instance == null) {
            instance = new MagCardReader();
        }
        return instance;
    }

    public void enableTrack(byte tracks) throws RequestException {
        this.tracks = tracks;
    }

    public void setLRCCheckEnabled(boolean enabled) throws RequestException {
        lrcCheckEnabled = enabled;
    }

    public void searchCard(OnSearchListener listener) throws RequestException {
        throw new RequestException("联迪刷卡设备不可用");
    }

    public void stopSearch() throws RequestException {
    }

    public abstract static class OnSearchListener {
        public abstract boolean checkValid(int[] trackStates, String[] tracks);

        /** A track counts as present when its state is 0 (read) and it carries data. */
        public boolean isTrackExists(int trackNo, int trackState, String track) {
            return trackState == 0 && track != null && track.length() > 0;
        }

        public abstract void onCardStriped(boolean[] trackValids, String[] trackDatas);

        public abstract void onFail(int code);

        public abstract void onCrash();
    }
}
