// Stand-in for the KoolCloud smart POS payment launcher, which no registry serves: the call
// PayUtil makes. It opens the payment app's pay screen for a result, for the amount (in fen) with
// the payment method chosen from the merchant service's list; the app answers the caller's
// onActivityResult with result ("2" paid), orderNo and detailList, which the callers read in the
// branch that takes no other request code. Off the device no app takes the sale and nothing is paid.
package com.koolpos.invokepay;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.util.Log;

public class SmartPosPayEx {
    private static final String TAG = "SmartPosPayEx";
    /** The payment app's screen for sales from other apps. */
    public static final String ACTION_PAY_SCREEN = "cn.koolcloud.pos.PayExScreen";
    public static final String ACTION = "ex_action";
    public static final String ACTION_PAY = "pay";
    public static final int REQUEST_CODE = 1;

    public static void fixedSale(Activity activity, String amount, String openBrh, String paymentId,
                                 String packageName, String orderNo, String orderDesc) {
        Intent intent = new Intent(ACTION_PAY_SCREEN);
        intent.putExtra(ACTION, ACTION_PAY);
        intent.putExtra("transAmount", amount);
        intent.putExtra("openBrh", openBrh);
        intent.putExtra("paymentId", paymentId);
        intent.putExtra("packageName", packageName);
        intent.putExtra("orderNo", orderNo);
        intent.putExtra("orderDesc", orderDesc);
        try {
            activity.startActivityForResult(intent, REQUEST_CODE);
        } catch (ActivityNotFoundException e) {
            Log.w(TAG, "收银通支付应用不可用, 未发起交易: orderNo=" + orderNo + " amount=" + amount);
        }
    }
}
