// Stand-in for the KoolCloud smart POS payment launcher, which no registry serves: the call
// PayUtil makes. The payment app that takes the sale is a device app that is not on this machine,
// so no sale starts and the caller gets no result: nothing is paid.
package com.koolpos.invokepay;

import android.app.Activity;
import android.util.Log;

public class SmartPosPayEx {
    private static final String TAG = "SmartPosPayEx";

    public static void fixedSale(Activity activity, String amount, String openBrh, String paymentId,
                                 String packageName, String orderNo, String orderDesc) {
        Log.w(TAG, "收银通支付应用不可用, 未发起交易: orderNo=" + orderNo + " amount=" + amount);
    }
}
