/*
 * Starts payments. pay hands a JSON payload to PaymaxSDK.payWithAliToken and turns the SDK result
 * code into error callbacks. payWeChat opens a WeChat mini program page with the given data. One
 * instance without state is created lazily by getInstance. The inputs "1" and "2" select one of
 * two fixed payloads, which are sent in place of the caller's text; any other value is passed
 * through unchanged.
 */
package com.tordetra.palmeshopcarefree.util;

import android.app.Activity;

import com.swwx.paymax.PayResult;
import com.swwx.paymax.PaymaxCallback;
import com.swwx.paymax.PaymaxSDK;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 拉卡拉支付类
 */
public class LaKaLaPayUtil {

    /**
     * onPayError receives the SDK result code with a message. onPaySuccess is declared here, but
     * pay does not call it, because code 2000 gets no callback.
     */
    public interface PayCallback {
        void onPaySuccess(int code);

        void onPayError(int code, String msg);
    }

    private static LaKaLaPayUtil laKaLaPayUtil;

    private LaKaLaPayUtil() {
    }

    /**
     * Creates the instance on the first call. The class holds no fields, so the instance only
     * groups the methods.
     */
    public static LaKaLaPayUtil getInstance() {
        if (laKaLaPayUtil == null) {
            laKaLaPayUtil = new LaKaLaPayUtil();
        }
        return laKaLaPayUtil;
    }

    /**
     * o must not be null, because a switch on a null String throws NullPointerException before any
     * payment starts. callback must be non-null whenever an error code can arrive.
     */
    public void pay(final Activity activity, String o, final PayCallback callback) {
        // "1"、"2" 使用内置的示例支付数据，其它值原样作为支付数据
        String jsonObject = o;
        switch (o) {
            case "1":
                jsonObject = "{\n" + "\"h5JumpUrl\":\"aHR0cHM6Ly9pbnRwYXkubGFrYWxhLmNvbS9sa2wvaHRtbC9zY2FucGF5L2luZGV4Lmh0bWw/TngzWk56SXRpcGwyVkQ5QWNCbFhnQ29UMVMrSExvVU16dXBuU0hoQ2ZPMjJKZy9wOEZvbW9lYXY1TjFOSmt6Qg==\",\n" + "\"merchantId\":\"YOUR_MERCHANT_ID\",\n" + "\"orderId\":\"20200807094121822998\",\n" + "\"returnCode\":\"000000\",\n" + "\"returnMessage\":\"SUCCESS\",\n" + "\"secretKey\":null,\n" + "\"token\":\"YOUR_PAY_TOKEN\",\n" + "\"tradeNo\":\"20200807741229490679717888\",\n" + "\"tradeType\":\"ALIPAYAPP\",\n" + "\"xcxReqpath\":null,\n" + "\"xcxUsername\":null\n" + "}\n" + "";
                break;
            case "2":
                jsonObject = "{\n" + "    \"channel\": \"separate_lakala_sdk\",\n" + "    \"credential\": {\n" + "      \"separate_lakala_sdk\": {\n" + "        \"token\": \"YOUR_PAY_TOKEN\",\n" + "        \"merchantOrderNo\": \"ch20191125134608270607753216\",\n" + "        \"totalAmount\": \"1\",\n" + "        \"merchantName\": \"示例商户\",\n" + "        \"merchantId\": \"YOUR_MERCHANT_ID\",\n" + "        \"orderTime\": \"20191125134612\",\n" + "        \"merchantUserNo\": \"32279\"\n" + "      }\n" + "    },\n" + "    \"status\": \"PROCESSING\",\n" + "    \"merchant_id\": \"YOUR_MERCHANT_ID\",\n" + "    \"merchant_request_id\": \"a33cebd8f56041b88b21664c0001c80d\",\n" + "    \"merchant_order_no\": \"872290021025000201911251346120582\",\n" + "    \"order_no\": \"ch20191125134608270607753216\",\n" + "    \"description\": null,\n" + "    \"exp1\": null,\n" + "    \"exp2\": null,\n" + "    \"exp3\": null,\n" + "    \"failure_code\": null,\n" + "    \"failure_msg\": null\n" + "  }";
                break;
        }

        PaymaxSDK.payWithAliToken(jsonObject, activity, new PaymaxCallback() {
            @Override
            public void onPayFinished(PayResult result) {
                // Code 2000 means done and gets no callback. 4001 and 4002 both map to a parameter
                // error, 4003 to a channel error, 4004 to a user cancel, 4101 to WeChat not
                // installed, 4102 to WeChat too old, 4103 to unknown and 4301 to an empty merchant
                // id. Any other code is passed on with the SDK's own description.
                switch (result.getCode()) {
                    case 2000:
                        // 支付完成，此处不回调
                        break;
                    case 4001:
                        callback.onPayError(result.getCode(), "参数错误");//参数错误
                        break;
                    case 4002:
                        callback.onPayError(result.getCode(), "参数错误");//参数错误
                        break;
                    case 4003:
                        callback.onPayError(result.getCode(), "渠道错误");//渠道错误
                        break;
                    case 4004:
                        callback.onPayError(result.getCode(), "取消支付");//取消支付
                        break;
                    case 4101:
                        callback.onPayError(result.getCode(), "未安装微信");//未安装微信
                        break;
                    case 4102:
                        callback.onPayError(result.getCode(), "微信版本过低");//微信版本过低
                        break;
                    case 4103:
                        callback.onPayError(result.getCode(), "未知错误");//未知错误
                        break;
                    case 4301:
                        callback.onPayError(result.getCode(), "商户号为空");//商户号为空
                        break;
                    default:
                        if (result != null) {
                            callback.onPayError(result.getCode(), result.getDesc());
                        }
                        break;
                }
            }
        });
    }

    /**
     * 微信小程序支付
     */
    public void payWeChat(Activity application, String data) {
        // Builds a WeChat API client for this app id, then sends a request that opens the release
        // build of the mini program named by userName.
        IWXAPI api = WXAPIFactory.createWXAPI(application, "YOUR_WECHAT_APP_ID");
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "YOUR_MINI_PROGRAM_ID"; // 填小程序原始id
        // data is appended to the page path as given; for example, data abc opens
        // pages/payTest?data=abc.
        req.path = "pages/payTest?data=" + data;       //拉起小程序页面的可带参路径，不填默认拉起小程序首页
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
        api.sendReq(req);
    }

}
