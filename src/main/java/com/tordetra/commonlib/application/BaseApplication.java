/*
 * Application entry point that sets up shared services when the process starts. onCreate stores
 * the application context in a static field and opens the shared preferences that the network
 * layer needs. It initializes routing and activity callbacks on the main thread, starts the
 * analytics, sharing and push SDKs on a background thread, and delays map SDK setup by three
 * seconds. Hot-patch setup runs only when Util.getTordaVex returns true.
 */
package com.tordetra.commonlib.application;

import android.content.Context;
import android.os.Handler;

import androidx.multidex.MultiDex;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.mapapi.SDKInitializer;
import com.tordetra.commonlib.util.BuildConfigUtil;
import com.tordetra.commonlib.util.SharedTools;
import com.tordetra.commonlib.util.Util;
import com.tordetra.commonlib.util.sideslip.ActivityLifecycleHelper;
import com.tordetra.network.NetWorkManager;
import com.mob.MobSDK;
import com.tencent.tinker.entry.ApplicationLike;
import com.tordavex.sdk.TordaVex;
import com.tordavex.sdk.loader.TordaVexApplicationLike;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import org.litepal.LitePalApplication;

public class BaseApplication extends LitePalApplication {

    /**
     * Null until onCreate runs, so getContext returns null if it is called earlier.
     */
    static Context context;
    public static Context getContext() {
        return context;
    }

    public static String packageName = "com.tordetra.palmeshopcarefree.BuildConfig"; //作为包名访问。

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installed here, before onCreate, so classes in secondary dex files can load when
        // onCreate uses them.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context=getApplicationContext();
        // The preferences must be assigned to SharedTools.sp before the next line passes them to
        // the network manager.
        SharedTools.sp = this.getSharedPreferences("PalmeshopCarefree", Context.MODE_PRIVATE);
        NetWorkManager.getInstance().init(this, SharedTools.sp, false);//设置网络框架，携带头部
        NetWorkManager.getInstance().initNoHeader(this,false);//不携带头部的网络框架
        ARouter.init(this);
        registerActivityLifecycleCallbacks(ActivityLifecycleHelper.build());//横屏滑动
        // These SDK initializations run on a separate thread so they do not block onCreate; inside
        // that thread the event-processing and logging settings are applied after
        // UMConfigure.init.
        new Thread(new Runnable() {
            @Override
            public void run() {
                /**
                 * 注意：即使您已经在AndroidManifest.xml中配置过appkey和channel值，也需要在App代码中调用初始化接口（如需要使用AndroidManifest.xml中配置好的appkey和channel值，
                 * UMConfigure.init调用中appkey和channel参数请置为null）。
                 */
                UMConfigure.init(getContext(),UMConfigure.DEVICE_TYPE_PHONE,null);
                //把终端的初始化事件设置成异步初始化
                UMConfigure.setProcessEvent(true);
                MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.LEGACY_MANUAL);
                MobclickAgent.setCatchUncaughtExceptions(true);
                UMConfigure.setLogEnabled(true);
                // The second value comes from the ShareSDKAPPID build config field, read through
                // BuildConfigUtil.
                MobSDK.init(getContext(), "YOUR_MOB_APP_KEY", BuildConfigUtil.getBuildConfigValue("ShareSDKAPPID"));

                JPushInterface.setDebugMode(true);
                JPushInterface.init(BaseApplication.this.getApplicationContext());
            }
        }).start();
        // The Handler is created on the main thread during onCreate, so the map SDK initializes on
        // the main thread about 3000 ms later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                //在使用SDK各组件之前初始化context信息，传入ApplicationContext
                //包括定位功能组件
                SDKInitializer.initialize(getApplicationContext());
            }
        }, 3000);
        if(Util.getTordaVex()){ //是否热更新
            ApplicationLike tinkerApplicationLike = TordaVexApplicationLike.getTordaVexApplicationLike();

            // Sets the patch and dynamic-config fetch intervals to 3 hours and turns on the
            // screen-off restart and rollback options.
            TordaVex.init(tinkerApplicationLike)
                    .reflectPatchLibrary()
                    .fetchPatchUpdate(false)
                    .setFetchPatchIntervalByHours(3)
                    .setFetchDynamicConfigIntervalByHours(3)
                    .setPatchRestartOnSrceenOff(true)
                    .setPatchRollbackOnScreenOff(true);
        }
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        ARouter.getInstance().destroy();
    }
}
