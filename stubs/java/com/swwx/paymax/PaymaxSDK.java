// Stand-in for the Paymax (拉卡拉) payment SDK, which no registry serves: the call LaKaLaPayUtil
// makes. The payment channel app is not on this machine, so every payment finishes unpaid: the
// callback gets code -1 with "支付服务不可用" on the main thread, as the SDK answers later there.
package com.swwx.paymax;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class PaymaxSDK {
    public static final int CODE_NOT_AVAILABLE = -1;

    public static void payWithAliToken(String data, Activity activity, final PaymaxCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onPayFinished(new PayResult(CODE_NOT_AVAILABLE, "支付服务不可用"));
            }
        });
    }
}
