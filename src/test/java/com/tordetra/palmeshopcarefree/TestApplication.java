package com.tordetra.palmeshopcarefree;

import com.tordetra.network.NetWorkManager;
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
        try {
            RobolectricInternals.performStaticInitialization(MyReceiver.class);
            // Tests share one class loader: services NetWorkManager made for an earlier test's
            // application still read that application's token; this application's init starts afresh.
            java.lang.reflect.Field services = NetWorkManager.class.getDeclaredField("apiArrayMaps");
            services.setAccessible(true);
            ((java.util.Map<?, ?>) services.get(null)).clear();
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
