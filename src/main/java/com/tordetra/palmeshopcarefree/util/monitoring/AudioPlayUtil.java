/*
 * Keeps one SoundPool per process, built lazily by getInstance, and plays the capture shutter
 * sound when asked for it by type.
 */
package com.tordetra.palmeshopcarefree.util.monitoring;

import android.app.Application;
import android.media.AudioAttributes;
import android.media.SoundPool;

import com.tordetra.palmeshopcarefree.R;

/**
 * 监控页的提示音（截图的快门声）。一个应用只有一个实例，声音在第一次取实例时载入。
 */
public class AudioPlayUtil {

    /** 截图声 */
    public static final int CAPTURE_SOUND = 0;

    private static AudioPlayUtil instance;

    private final SoundPool soundPool;
    private final int captureSoundId;

    private AudioPlayUtil(Application application) {
        // Only one stream is allowed, so starting a second sound stops the first instead of mixing
        // the two.
        soundPool = new SoundPool.Builder()
                .setMaxStreams(1)
                .setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA).build())
                .build();
        // load runs asynchronously, so a play made before it finishes makes no sound.
        captureSoundId = soundPool.load(application, R.raw.capture, 1);
    }

    public static synchronized AudioPlayUtil getInstance(Application application) {
        if (instance == null) {
            instance = new AudioPlayUtil(application);
        }
        return instance;
    }

    /**
     * Any type other than CAPTURE_SOUND is ignored; the capture sound plays once, at full volume
     * and normal rate.
     */
    public void playAudioFile(int type) {
        if (type == CAPTURE_SOUND) {
            soundPool.play(captureSoundId, 1f, 1f, 1, 0, 1f);
        }
    }
}
