package com.tordetra.palmeshopcarefree.util.pay;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;

import com.tordetra.palmeshopcarefree.util.ToastUtil;

/**
 * 联迪(APOS A8)扫码收款: hands the sale to the terminal's payment app. The callers handle its
 * answer in onActivityResult under REQUEST_CODE (1002) and then record the payment.
 */
public class LianDiPayUtil {

    public static final int REQUEST_CODE = 1002;
    /** The terminal payment app's entry action. */
    public static final String ACTION_PAY = "com.landicorp.android.pay.ACTION_PAY";

    /**
     * @param payType "wechat" 或 "alipay"
     * @param amount  金额(元)
     * @param orderNo 业务单号
     */
    public static void startPay(String payType, String amount, String orderNo, Activity activity) {
        Intent intent = new Intent(ACTION_PAY);
        intent.putExtra("payType", payType);
        intent.putExtra("amount", amount);
        intent.putExtra("orderNo", orderNo);
        try {
            activity.startActivityForResult(intent, REQUEST_CODE);
        } catch (ActivityNotFoundException e) {
            ToastUtil.show("支付暂不可用!");
        }
    }
}
