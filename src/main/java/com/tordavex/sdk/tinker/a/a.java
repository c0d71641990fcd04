/*
 * Uncaught-exception handler for an app using Tinker hot patching that removes a loaded patch when
 * it appears to cause crashes, then always hands the exception to the previous handler. It first
 * runs the fast-crash check, which cleans the patch once a counter value plus one reaches a, for
 * crashes within five seconds of launch. It then walks the exception's cause chain for an
 * IllegalAccessError carrying the pre-verified-class message. Both checks return early unless the
 * application is present and Tinker reports a successful load.
 */
package com.tordavex.sdk.tinker.a;

import android.os.SystemClock;

import com.tencent.tinker.entry.ApplicationLike;
import com.tencent.tinker.lib.tinker.TinkerApplicationHelper;
import com.tencent.tinker.lib.util.TinkerLog;
import com.tencent.tinker.loader.shareutil.ShareTinkerInternals;
import com.tordavex.sdk.util.f;
import com.tordavex.sdk.util.g;

public class a implements
        Thread.UncaughtExceptionHandler {

    private static final String TAG = "Tinker.SampleUncaughtExHandler";

    // message of the IllegalAccessError raised when Xposed conflicts with the loaded patch
    private static final String DALVIK_XPOSED_CRASH =
            "Class ref in pre-verified class resolved to unexpected implementation";

    // fast crashes tolerated before the patch is cleaned
    public static final int a = 3;

    // crashes within this time after launch count as fast crashes
    private static final long QUICK_CRASH_ELAPSE = 5 * 1000L;
    private final Thread.UncaughtExceptionHandler defaultHandler;
    private final ApplicationLike applicationLike;

    /**
     * defaultHandler is invoked unconditionally after both checks, so it must not be null.
     */
    public a(ApplicationLike applicationLike, Thread.UncaughtExceptionHandler defaultHandler) {
        this.defaultHandler = defaultHandler;
        this.applicationLike = applicationLike;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {

        TinkerLog.e(TAG, "uncaughtException: %s", ex.getMessage());

        tinkerFastCrashProtect();
        tinkerPreVerifiedCrashHandler(ex);

        // Runs after both checks, so any patch cleanup has already happened when the previous
        // handler receives the exception.
        defaultHandler.uncaughtException(thread, ex);
    }

    private void tinkerPreVerifiedCrashHandler(Throwable ex) {
        if (this.applicationLike == null || this.applicationLike.getApplication() == null) {
            TinkerLog.w(TAG, "applicationLike or application is null, just return");
            return;
        }

        if (!TinkerApplicationHelper.isTinkerLoadSuccess(applicationLike)) {
            TinkerLog.w(TAG, "tinker is not loaded, just return");
            return;
        }

        // isXposedSuccess is computed from the top-level exception, not from the current link, and
        // stays true once set; each pass then tests one link of the chain and moves to its cause
        // until null.
        Throwable throwable = ex;
        boolean isXposedSuccess = false;
        while (throwable != null) {
            if (!isXposedSuccess) {
                isXposedSuccess = f.a(ex);
            }

            if (isXposedSuccess) {
                // Cleanup needs an IllegalAccessError whose message contains DALVIK_XPOSED_CRASH,
                // at any depth of the chain. Tinker is then also disabled through shared preferences.
                if (throwable instanceof IllegalAccessError && throwable.getMessage().contains(DALVIK_XPOSED_CRASH)) {
                    TinkerLog.e(TAG, "Xposed had been installed, just clean tinker");
                    ShareTinkerInternals.killAllOtherProcess(applicationLike.getApplication());
                    TinkerApplicationHelper.cleanPatch(applicationLike);
                    ShareTinkerInternals.setTinkerDisableWithSharedPreferences(applicationLike.getApplication());
                    return;
                }
            }

            throwable = throwable.getCause();
        }
    }


    private boolean tinkerFastCrashProtect() {
        if (this.applicationLike == null || this.applicationLike.getApplication() == null) {
            return false;
        }
        if (!TinkerApplicationHelper.isTinkerLoadSuccess(applicationLike)){
            return false;
        }
        long appLaunchElapseTime = SystemClock.elapsedRealtime() - this.applicationLike.getApplicationStartElapsedTime();
        // Only crashes within QUICK_CRASH_ELAPSE = 5000 ms of launch count: 4999 ms counts,
        // 5000 ms does not.
        if (appLaunchElapseTime < QUICK_CRASH_ELAPSE) {
            String version = TinkerApplicationHelper.getCurrentVersion(applicationLike);
            // Without a current patch version there is nothing to clean, so the crash is not
            // counted.
            if (ShareTinkerInternals.isNullOrNil(version)) {
                return false;
            }
            g fastCrashCounter = g.a();
            // count includes this crash: if i() returns 2, count is 3, which reaches a and cleans
            // the patch without calling b(version).
            int count = fastCrashCounter.i() + 1;

            if (count >= a) {
                //clean patch
                ShareTinkerInternals.killAllOtherProcess(applicationLike.getApplication());
                TinkerApplicationHelper.cleanPatch(applicationLike);
                TinkerLog.e(TAG, "tinker has fast crash more than %d, we just clean patch!", count);
                return  true;
            }
            // Below the limit, b receives the patch version, the count is logged and the method
            // returns false.
            fastCrashCounter.b(version);
            TinkerLog.e(TAG, "tinker has fast crash %d times", count);
        }
        return false;
    }
}
