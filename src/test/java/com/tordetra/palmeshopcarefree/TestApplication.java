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
        // A device starts each run in a new process; tests share one class loader, so what the
        // app keeps in static fields (built on the last test's application, server and clicks) is
        // dropped here.
        try {
            // the activities and event subscribers of the last test, its database and camera SDK
            reset(com.tordetra.commonlib.util.sideslip.ActivityLifecycleHelper.class, "singleton", null);
            reset(org.greenrobot.eventbus.EventBus.class, "defaultInstance", null);
            MainActivity.mainActivity = null;
            com.tordetra.palmeshopcarefree.activity.query.QueryActivity.queryActivity = null;
            com.tordetra.palmeshopcarefree.activity.checkcar.CheckCarActivity.myActivity = null;
            java.lang.reflect.Field db = org.litepal.LitePal.class.getDeclaredField("db");
            db.setAccessible(true);
            if (db.get(null) != null) {
                ((android.database.sqlite.SQLiteDatabase) db.get(null)).close();
            }
            reset(org.litepal.LitePal.class, "db", null);
            reset(com.videogo.openapi.EZOpenSDK.class, "instance", null);
            reset(com.tordetra.palmeshopcarefree.util.monitoring.EZOpenSDKUtil.class, "ezOpenSDK", null);
            com.tordetra.commonlib.util.WeChatConstants.code = "";
            com.tordetra.commonlib.util.WeChatConstants.refresh = false;
            com.tordetra.commonlib.util.WeChatConstants.uuid = null;
            // BaseActivity.setCustomDensity sets the density on the first screen of a process only
            reset(com.tordetra.commonlib.base.BaseActivity.class, "sNoncompatDensity", 0f);
            // Util.isDoubleClick and the VIN screens ignore a tap within a moment of the last one
            reset(com.tordetra.commonlib.util.Util.class, "lastClickTime", 0L);
            reset(com.telnero.utils.VinOcrUtils.class, "lastClickTime", 0L);
            // the plate and driving-licence engines, set up on the last test's licence
            reset(com.minovel.plate.PlateAPI.class, "isInitKernal", false);
            reset(com.minovel.VL.VLCardAPI.class, "isInitKernal", false);
            // a phone's external storage stays where it is: FileUtil keeps the path it found on its
            // first load (and FileProvider the roots it built), so each run sees that place again
            org.robolectric.shadows.ShadowEnvironment.setExternalStorageDirectory(
                    new java.io.File(com.tordetra.commonlib.util.FileUtil.getBasePath()).getParentFile().toPath());
            // ButterKnife ignores clicks until a message it posts re-enables them; a test that ends
            // before that message runs would leave every later test's clicks ignored.
            reset(butterknife.internal.DebouncingOnClickListener.class, "enabled", true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
        // the services NetWorkManager keeps per interface, built on the last test's client and
        // preferences: the next call builds them on this run's set-up
        try {
            java.lang.reflect.Field services = com.tordetra.network.NetWorkManager.class.getDeclaredField("apiArrayMaps");
            services.setAccessible(true);
            ((java.util.Map<?, ?>) services.get(null)).clear();
            RobolectricInternals.performStaticInitialization(MyReceiver.class);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void reset(Class<?> type, String name, Object value) throws ReflectiveOperationException {
        java.lang.reflect.Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    @Implements(MyReceiver.class)
    public static class DeferredMyReceiver {
        @Implementation
        protected static void __staticInitializer__() {
        }
    }
}
