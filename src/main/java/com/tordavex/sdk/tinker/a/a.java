package com.tordavex.sdk.tinker.a;

import android.os.SystemClock;

import com.tencent.tinker.entry.ApplicationLike;
import com.tencent.tinker.lib.tinker.TinkerApplicationHelper;
import com.tencent.tinker.lib.util.TinkerLog;
import com.tencent.tinker.loader.shareutil.ShareTinkerInternals;
import com.tordavex.sdk.util.f;
import com.tordavex.sdk.util.g;

/**
 * Crash handler that acts only when a patch is loaded. It may clean the patch, and then always
 * forwards the crash to the handler given in the constructor.
 */
public class a implements
        Thread.UncaughtExceptionHandler {

    private static final String b = "Tinker.SampleUncaughtExHandler";

    // message of the IllegalAccessError raised when Xposed conflicts with the loaded patch
    private static final String d =
            "Class ref in pre-verified class resolved to unexpected implementation";

    // fast crashes tolerated before the patch is cleaned
    public static final int a = 3;

    // crashes within this time after launch count as fast crashes
    private static final long c = 5 * 1000L;
    private final Thread.UncaughtExceptionHandler e;
    private final ApplicationLike f_3;

    public a(ApplicationLike applicationLike, Thread.UncaughtExceptionHandler defaultHandler) {
        this.e = defaultHandler;
        this.f_3 = applicationLike;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {

        TinkerLog.e(b, "uncaughtException: %s", ex.getMessage());

        // The fast-crash check runs before the cause-chain check, and both run before the crash is
        // forwarded.
        a();
        a(ex);

        e.uncaughtException(thread, ex);
    }

    private void a(Throwable ex) {
        if (this.f_3 == null || this.f_3.getApplication() == null) {
            TinkerLog.w(b, "applicationLike or application is null, just return");
            return;
        }

        if (!TinkerApplicationHelper.isTinkerLoadSuccess(f_3)) {
            TinkerLog.w(b, "tinker is not loaded, just return");
            return;
        }

        Throwable throwable = ex;
        boolean isXposedSuccess = false;
        // Walks ex and all its causes; once f.a returns true it is not called again.
        while (throwable != null) {
            if (!isXposedSuccess) {
                isXposedSuccess = f.a(ex);
            }

            if (isXposedSuccess) {
                // Cleanup needs an IllegalAccessError whose message contains d, at any depth of
                // the chain. Tinker is then also disabled through shared preferences.
                if (throwable instanceof IllegalAccessError && throwable.getMessage().contains(d)) {
                    TinkerLog.e(b, "Xposed had been installed, just clean tinker");
                    ShareTinkerInternals.killAllOtherProcess(f_3.getApplication());
                    TinkerApplicationHelper.cleanPatch(f_3);
                    ShareTinkerInternals.setTinkerDisableWithSharedPreferences(f_3.getApplication());
                    return;
                }
            }

            throwable = throwable.getCause();
        }
    }


    /**
     * Returns true only when the patch was cleaned for fast crashes.
     */
    private boolean a() {
        if (this.f_3 == null || this.f_3.getApplication() == null) {
            return false;
        }
        if (!TinkerApplicationHelper.isTinkerLoadSuccess(f_3)){
            return false;
        }
        // Uses elapsedRealtime, matching the elapsed-time start value and unaffected by wall-clock
        // changes.
        long appLaunchElapseTime = SystemClock.elapsedRealtime() - this.f_3.getApplicationStartElapsedTime();
        // Only crashes within c = 5000 ms of launch count: 4999 ms counts, 5000 ms does not.
        if (appLaunchElapseTime < c) {
            String version = TinkerApplicationHelper.getCurrentVersion(f_3);
            // With no current version, the crash is not counted.
            if (ShareTinkerInternals.isNullOrNil(version)) {
                return false;
            }
            g SampleInstance = g.a();
            // When count reaches a = 3 (for example, i() returns 2), the patch is cleaned and
            // b(version) is skipped.
            int count = SampleInstance.i() + 1;

            if (count >= a) {
                //clean patch
                ShareTinkerInternals.killAllOtherProcess(f_3.getApplication());
                TinkerApplicationHelper.cleanPatch(f_3);
                TinkerLog.e(b, "tinker has fast crash more than %d, we just clean patch!", count);
                return  true;
            }
            SampleInstance.b(version);
            TinkerLog.e(b, "tinker has fast crash %d times", count);
        }
        return false;
    }
}
