package com.tordetra.palmeshopcarefree;

import com.tordetra.palmeshopcarefree.application.MyApplication;
import com.tordetra.palmeshopcarefree.util.JPushUtil.MyReceiver;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.internal.bytecode.RobolectricInternals;

/**
 * The app under Robolectric (robolectric.properties). Robolectric creates the manifest's receivers
 * before the Application, where a device creates them on their first broadcast, after
 * Application.onCreate; MyReceiver reads SharedTools when its class loads. Its class set-up is
 * held back (DeferredMyReceiver) and run here once MyApplication has started, as on a device.
 */
public class TestApplication extends MyApplication {
    @Override
    public void onCreate() {
        super.onCreate();
        // A device starts each run in a new process; tests share one class loader, so the
        // services NetWorkManager keeps per interface (built on the last test's client and
        // preferences) are dropped: the next call builds them on this run's set-up.
        try {
            java.lang.reflect.Field services = com.tordetra.network.NetWorkManager.class.getDeclaredField("apiArrayMaps");
            services.setAccessible(true);
            ((java.util.Map<?, ?>) services.get(null)).clear();
            // ButterKnife ignores clicks until a message it posts re-enables them; a test that ends
            // before that message runs would leave every later test's clicks ignored.
            java.lang.reflect.Field clicks = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            clicks.setAccessible(true);
            clicks.setBoolean(null, true);
            // Util.isDoubleClick ignores a tap within a second of the last one, across tests too.
            java.lang.reflect.Field lastClick = com.tordetra.commonlib.util.Util.class.getDeclaredField("lastClickTime");
            lastClick.setAccessible(true);
            lastClick.setLong(null, 0);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        try {
            RobolectricInternals.performStaticInitialization(MyReceiver.class);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Implements(MyReceiver.class)
    public static class DeferredMyReceiver {
        @Implementation
        protected static void __staticInitializer__() {
        }
    }
}
