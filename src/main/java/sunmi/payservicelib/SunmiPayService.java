/*
 * Keeps one process-wide binding to a payment service and retries until the service reports itself
 * usable. connectPayService starts and binds the service, then schedules a check three seconds
 * later. While the service is not usable and unbindPayService has not been called, that check
 * reconnects and so schedules another check. onServiceConnected stops the pending checks and
 * publishes mHardwareOpt only when the service status is 0; otherwise it unbinds and lets the next
 * check retry.
 */
package sunmi.payservicelib;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.RemoteException;

import com.sunmi.payservice.aidl.PayServiceProvider;
import com.sunmi.payservice.hardware.aidl.HardwareOpt;
import com.sunmi.payservice.utils.LogUtils;

public class SunmiPayService {

    private Context appContext;
    private static final String TAG = "SunmiPayService";
    private ConnCallback mConnCallback;
    private boolean isUsable = false;
    private boolean isUnBind = false;
    /**
     * Set from the binder on a usable connection and cleared when the connection is lost; callers
     * read it directly.
     */
    public HardwareOpt mHardwareOpt;

    /**
     * The no-argument Handler uses the Looper of the thread that first calls getInstance, so that
     * thread needs one, and it runs the delayed checks.
     */
    private Handler handler = new Handler();

    private ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            LogUtils.e(TAG, "bind pay service success.");
            PayServiceProvider binder = PayServiceProvider.Stub.asInterface(service);
            try {
                if (binder.getServiceStatus() == 0) {
                    LogUtils.e(TAG, "pay service is usable...");
                    isUsable = true;
                    // Removing all callbacks cancels the pending reconnect check, which ends the
                    // retry loop.
                    handler.removeCallbacksAndMessages(null);
                    mHardwareOpt = binder.getHardwareOpt();
                    if (mConnCallback != null) {
                        mConnCallback.onServiceConnected();
                    }
                } else {
                    isUsable = false;
                    LogUtils.e(TAG, "pay service not usable...");
                    // isUsable stays false here, so the check that is already scheduled will
                    // rebind.
                    appContext.unbindService(mServiceConnection);
                }
            } catch (RemoteException e) {
                // A RemoteException leaves isUsable unchanged, so a pending check may still
                // reconnect.
                e.printStackTrace();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            isUsable = false;
            mHardwareOpt = null;
            if (mConnCallback != null) {
                mConnCallback.onServiceDisconnected();
            }
        }
    };

    /**
     * 获取单例对象
     */
    public static SunmiPayService getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private static class SingletonHolder {
        private static final SunmiPayService INSTANCE = new SunmiPayService();
    }

    private SunmiPayService() {
    }

    /**
     * 连接 Pay Service
     *
     * @param connCallback
     */
    public void connectPayService(Context context, ConnCallback connCallback) {
        mConnCallback = connCallback;
        isUnBind = false;
        Intent intent = new Intent("sunmi.intent.action.PAY_SERVICE");
        intent.setPackage("com.sunmi.payservice");
        appContext = context.getApplicationContext();
        // The service is started as well as bound; BIND_NOT_FOREGROUND keeps this binding from
        // raising the service to foreground scheduling priority.
        appContext.startService(intent);
        appContext.bindService(intent, mServiceConnection, Context.BIND_NOT_FOREGROUND);
        // Each call schedules one more check, so repeated calls can leave several checks pending.
        checkServiceConnectivity(3000);
    }

    /**
     * 解绑 Pay Service
     *
     * @param context
     */
    public void unbindPayService(Context context) {
        // isUnBind is cleared again by the next connectPayService call. The context argument is
        // unused; appContext is unbound.
        isUnBind = true;
        if (appContext == null) {
            return;
        }
        try {
            appContext.unbindService(mServiceConnection);
        } catch (IllegalArgumentException e) {
            // unbindService throws IllegalArgumentException when the connection is not bound, and
            // that exception is logged rather than rethrown.
            LogUtils.e(TAG, "pay service not bound...");
        }
    }

    /**
     * 延时检测连接情况，未连接则重连
     *
     * @param delayMills
     */
    private void checkServiceConnectivity(long delayMills) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isUsable && !isUnBind) {
                    LogUtils.e(TAG, "try to rebind service...");
                    connectPayService(appContext, mConnCallback);
                }
            }
        }, delayMills);
    }

    /**
     * 回调接口
     */
    public interface ConnCallback {
        /**
         * 连接成功回调
         */
        void onServiceConnected();

        /**
         * 断开连接回调
         */
        void onServiceDisconnected();

    }

}
