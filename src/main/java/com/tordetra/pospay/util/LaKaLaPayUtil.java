/*
 * Starts payments from the app. pay gives a JSON payment string to PaymaxSDK.payWithAliToken and
 * turns the SDK's result code into a call on the caller's PayCallback. payWeChat opens a WeChat
 * mini program page and puts the JSON string in the page path. pay replaces the inputs "1" and "2"
 * with built-in sample JSON before it calls the SDK. getInstance returns one shared instance. That
 * instance keeps no payment data, so calls do not depend on each other's order.
 */
package com.tordetra.pospay.util;

import android.app.Activity;

import com.swwx.paymax.PayResult;
import com.swwx.paymax.PaymaxCallback;
import com.swwx.paymax.PaymaxSDK;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class LaKaLaPayUtil {
    /**
     * Holds the shared instance. It stays null until the first getInstance call.
     */
    private static LaKaLaPayUtil laKaLaPayUtil;

    private LaKaLaPayUtil() {
    }

    //单例模式
    public static LaKaLaPayUtil getInstance() {
        // Only the first call builds the object, and every later call returns that same object.
        if (laKaLaPayUtil == null) {
            laKaLaPayUtil = new LaKaLaPayUtil();
        }
        return laKaLaPayUtil;
    }

    /**
     * jsonStr must not be null, because equals is called on it first. callback hears the outcome
     * only from onPayFinished and never through a return value.
     */
    public void pay(Activity mActivity, String jsonStr, final PayCallback callback) {
        // "1" 和 "2" 使用内置的测试支付数据
        if(jsonStr.equals("1")){
             // Flat sample with tradeType ALIPAYAPP, returnCode 000000, and orderId, token and
             // tradeNo at the top level.
             jsonStr = "{\n" +
                     "\"h5JumpUrl\":\"aHR0cHM6Ly9pbnRwYXkubGFrYWxhLmNvbS9sa2wvaHRtbC9zY2FucGF5L2luZGV4Lmh0bWw/TngzWk56SXRpcGwyVkQ5QWNCbFhnQ29UMVMrSExvVU16dXBuU0hoQ2ZPMjJKZy9wOEZvbW9lYXY1TjFOSmt6Qg==\",\n" +
                     "\"merchantId\":\"YOUR_MERCHANT_ID\",\n" +
                     "\"orderId\":\"20200807094121822998\",\n" +
                     "\"returnCode\":\"000000\",\n" +
                     "\"returnMessage\":\"SUCCESS\",\n" +
                     "\"secretKey\":null,\n" +
                     "\"token\":\"YOUR_LAKALA_TOKEN\",\n" +
                     "\"tradeNo\":\"20200807741229490679717888\",\n" +
                     "\"tradeType\":\"ALIPAYAPP\",\n" +
                     "\"xcxReqpath\":null,\n" +
                     "\"xcxUsername\":null\n" +
                     "}\n";
        }else  if(jsonStr.equals("2")){
            // Nested sample: the value of channel is also the key of the credential object, which
            // holds the token, order number, amount and merchant fields.
            jsonStr="{\n" +
                    "    \"channel\": \"separate_lakala_sdk\",\n" +
                    "    \"credential\": {\n" +
                    "      \"separate_lakala_sdk\": {\n" +
                    "        \"token\": \"YOUR_LAKALA_TOKEN\",\n" +
                    "        \"merchantOrderNo\": \"ch20191125134608270607753216\",\n" +
                    "        \"totalAmount\": \"1\",\n" +
                    "        \"merchantName\": \"示例商户\",\n" +
                    "        \"merchantId\": \"YOUR_MERCHANT_ID\",\n" +
                    "        \"orderTime\": \"20191125134612\",\n" +
                    "        \"merchantUserNo\": \"32279\"\n" +
                    "      }\n" +
                    "    },\n" +
                    "    \"status\": \"PROCESSING\",\n" +
                    "    \"merchant_id\": \"YOUR_MERCHANT_ID\",\n" +
                    "    \"merchant_request_id\": \"a33cebd8f56041b88b21664c0001c80d\",\n" +
                    "    \"merchant_order_no\": \"872290021025000201911251346120582\",\n" +
                    "    \"order_no\": \"ch20191125134608270607753216\",\n" +
                    "    \"description\": null,\n" +
                    "    \"exp1\": null,\n" +
                    "    \"exp2\": null,\n" +
                    "    \"exp3\": null,\n" +
                    "    \"failure_code\": null,\n" +
                    "    \"failure_msg\": null\n" +
                    "  }";
        }

        // Any jsonStr other than "1" or "2" goes to the SDK unchanged.
        PaymaxSDK.payWithAliToken(jsonStr, mActivity, new PaymaxCallback() {

            @Override
            public void onPayFinished(PayResult result) {
                // Known failure codes get fixed messages, and 4001 and 4002 share the same
                // parameter-error text. For example, a cancelled payment gives code 4004, so the
                // caller receives onPayError(4004, "取消支付").
                switch (result.getCode()) {
                    case 4001:
                        callback.onPayError(result.getCode(), "参数错误");
                        break;
                    case 4002:
                        callback.onPayError(result.getCode(), "参数错误");
                        break;
                    case 4301:
                        callback.onPayError(result.getCode(), "商户号为空");
                        break;
                    case 4003:
                        callback.onPayError(result.getCode(), "渠道错误");
                        break;
                    case 4004:
                        callback.onPayError(result.getCode(), "取消支付");
                        break;
                    case 4101:
                        callback.onPayError(result.getCode(), "未安装微信");
                        break;
                    case 4102:
                        callback.onPayError(result.getCode(), "微信版本过低");
                        break;
                    case 4103:
                        callback.onPayError(result.getCode(), "未知错误");
                        break;
                    // 2000 reports success through onPaySuccess.
                    case 2000:
                        callback.onPaySuccess(result.getCode());
                        break;
                    // A code that is not listed, for example 5000, is forwarded together with the
                    // SDK's own text from getDesc.
                    default:
                        if (result != null)
                            callback.onPayError(result.getCode(), result.getDesc());
                        break;
                }
            }
        });

    }

    //微信
    public void payWeChat(Activity activity, String jsonStr) {

        // Reading APP_ID loads WeChatConstants, which fills it from the build config. If that
        // lookup fails, the id is empty.
        String APP_ID = WeChatConstants.APP_ID;

        IWXAPI api = WXAPIFactory.createWXAPI(activity, APP_ID);

        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "YOUR_MINI_PROGRAM_ID";  // 填小程序原始id
        // jsonStr is appended as-is without URL encoding. For example, {"a":1} gives
        // pages/payTest?data={"a":1}, so an & or ? inside it becomes part of the query.
        req.path = "pages/payTest?data=" + jsonStr;   //拉起小程序页面的可带参路径
        // In the WeChat SDK, 0 selects the release build of the mini program.
        req.miniprogramType = 0;//可选打开 开发版，体验版和正式版
        // The request is only sent. Nothing here reads back whether the mini program opened or
        // whether the payment finished.
        api.sendReq(req);
    }




    /**
     * pay reports success through onPaySuccess and failures through onPayError, with error_code
     * carrying the SDK result code.
     */
    public interface PayCallback {
        /**
         * When pay calls this, code is always 2000, because no other case reaches it.
         */
        void onPaySuccess(int code);
        void onPayError(int error_code, String message);
    }
}
