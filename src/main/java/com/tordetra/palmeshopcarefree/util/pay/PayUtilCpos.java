/*
 * Starts card-terminal sales through PayClient and picks acquirer ids out of a MerchantConfig.
 * Each finder returns the first enabled acquirer that meets its id rule, or -1 when the config is
 * null or nothing matches. The chosen id is the payWay that startPay expects.
 */
package com.tordetra.palmeshopcarefree.util.pay;

import android.app.Activity;

import com.dalsalin.pay.sdk.PayClient;
import com.dalsalin.pay.sdk.config.AcquirerInfo;
import com.dalsalin.pay.sdk.config.MerchantConfig;
import com.dalsalin.pay.sdk.protocol.SaleRequest;
import com.tordetra.commonlib.util.Util;

import java.util.ArrayList;

public class PayUtilCpos {
    public static MerchantConfig merchantConfig;

    public static void startPay(int payWay, String amount, String orderId, Activity activity) {

        SaleRequest saleRequest = new SaleRequest();
        saleRequest.setAcquirerId(payWay);
        // Converts the amount to whole hundredths with rounding: in double arithmetic 0.29 * 100
        // is 28.999999999999996, which Math.round turns into 29, where a plain cast would give 28.
        saleRequest.setTransAmount(Integer.valueOf((int) Math.round(Util.getDouble(amount) * 100)) + "");
        saleRequest.setOrderNo(orderId);
        // The order id also serves as the request id.
        saleRequest.setReqId(orderId);
        PayClient.sale(activity, saleRequest);
    }

    public static int findBankcardpayWayAcquirerId(MerchantConfig merchantConfigList) {
        //银联
        int payWayId = -1;
        if (merchantConfigList != null) {
            ArrayList<AcquirerInfo> acquirerInfos = merchantConfigList.getPaymentConfig().getAcquirers();
            for (int i = 0; i < acquirerInfos.size(); i++) {
                int AcquirerId = acquirerInfos.get(i).getAcquirerId();
                boolean enabled = acquirerInfos.get(i).getEnabled();
                // Takes the first enabled acquirer whose id is below 65535, so the ids 65537 and
                // 65538 matched by the other two finders are never chosen here.
                if (enabled && AcquirerId < 65535) {
                    payWayId = AcquirerId;
                    break;
                }
            }
        }
        return payWayId;
    }

    /**
     * 支付宝
     */
    public static int findBankcardpayAlipayAcquirerId(MerchantConfig merchantConfigList) {
        //支付宝
        int payWayId = -1;
        if (merchantConfigList != null) {
            ArrayList<AcquirerInfo> acquirerInfos = merchantConfigList.getPaymentConfig().getAcquirers();
            for (int i = 0; i < acquirerInfos.size(); i++) {
                int AcquirerId = acquirerInfos.get(i).getAcquirerId();
                boolean enabled = acquirerInfos.get(i).getEnabled();
                // An exact id match, unlike the range test in findBankcardpayWayAcquirerId.
                if (enabled && AcquirerId == 65537) {
                    payWayId = AcquirerId;
                    break;
                }
            }
        }
        return payWayId;
    }
    /**
     * 微信
     */
    public static int findBankcardpayWeChatAcquirerId(MerchantConfig merchantConfigList) {
        //微信
        int payWayId = -1;
        if (merchantConfigList != null) {
            ArrayList<AcquirerInfo> acquirerInfos = merchantConfigList.getPaymentConfig().getAcquirers();
            for (int i = 0; i < acquirerInfos.size(); i++) {
                int AcquirerId = acquirerInfos.get(i).getAcquirerId();
                boolean enabled = acquirerInfos.get(i).getEnabled();
                if (enabled && AcquirerId == 65538) {
                    payWayId = AcquirerId;
                    break;
                }
            }
        }
        return payWayId;
    }
}
