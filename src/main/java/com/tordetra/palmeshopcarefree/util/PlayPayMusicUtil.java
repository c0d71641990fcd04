/*
 * Plays the R.raw.pay sound through one shared instance, but only while the stored
 * IsOpenReceivingVoice setting is on. play creates a MediaPlayer in the mediaPlayer field, and its
 * completion listener calls close, which stops and releases that player so each finished playback
 * frees it.
 */
package com.tordetra.palmeshopcarefree.util;

import android.content.Context;
import android.media.MediaPlayer;

import com.tordetra.commonlib.util.SharedTools;
import com.tordetra.palmeshopcarefree.R;

public class PlayPayMusicUtil {
    private static volatile PlayPayMusicUtil playPayMusicUtil;

    private PlayPayMusicUtil() {
    }

    public static PlayPayMusicUtil getInstance() {
        if (playPayMusicUtil == null) {
            synchronized (CacheClearUtil.class) {
                if (playPayMusicUtil == null) {
                    playPayMusicUtil = new PlayPayMusicUtil();
                }
            }
        }
        return playPayMusicUtil;
    }

    MediaPlayer mediaPlayer;

    public void play(Context context) {
        // The setting is read on every call, so turning it off takes effect at the next play
        // without recreating the instance.
        boolean isOpenReceivingVoice = SharedTools.getBoolean(SharedTools.IsOpenReceivingVoice);
        if (!isOpenReceivingVoice) {
            return;
        }
        mediaPlayer = MediaPlayer.create(context, R.raw.pay);
        mediaPlayer.start();
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                close();
            }
        });
    }

    public void close() {
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
            // Clearing the field makes a second close do nothing, such as the completion callback
            // after a manual close.
            mediaPlayer = null;
        }
    }


}
