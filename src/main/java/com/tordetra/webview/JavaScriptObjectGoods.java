/*
 * Exposes navigation, phone, payment, sharing and image-saving actions to WebView JavaScript. Each
 * @JavascriptInterface method passes its arguments to a JavaScriptObjectListener and drops the
 * call while no listener is set. Calls arrive on a WebView background thread, and no method here
 * switches threads, so the listener must move UI work itself. initialize keeps one shared instance
 * whose context is fixed when it is first built, unlike JavaScriptObject, which rebinds on every
 * call. newInitialize gives an independent object.
 */
package com.tordetra.webview;

import android.app.Dialog;
import android.content.Context;
import android.webkit.JavascriptInterface;

public class JavaScriptObjectGoods {
    Context mContxt;
    /**
     * Set by the hosting screen and null until then. Every bridge method checks it before
     * forwarding.
     */
    JavaScriptObjectListener javaScriptObjectListener;
    Dialog dialog;

    public void setJavaScriptObjectListener(JavaScriptObjectListener javaScriptObjectListener) {
        this.javaScriptObjectListener = javaScriptObjectListener;
    }

    /**
     * Created on the first initialize call and reused after that.
     */
    static JavaScriptObjectGoods javaScriptObject;

    private JavaScriptObjectGoods(Context context) {
        this.mContxt = context;
    }

    /**
     * The context is used only when the shared instance is first built. Later calls ignore their
     * argument and keep the first context.
     */
    public static JavaScriptObjectGoods initialize(Context context) {
        if (javaScriptObject == null) {
            javaScriptObject = new JavaScriptObjectGoods(context);
        }
        return javaScriptObject;

    }

    /**
     * Makes an object with its own listener, so setting a listener here does not affect the shared
     * instance.
     */
    public static JavaScriptObjectGoods newInitialize(Context context) {
        return new JavaScriptObjectGoods(context);

    }


    @JavascriptInterface
    public void tabActivity(int id) {
        // id reaches the listener as the tab position, with no range check here.
        if (javaScriptObjectListener != null) javaScriptObjectListener.tabActivity(id);
    }

    @JavascriptInterface
    public void sacnVin(int id) {
        if (javaScriptObjectListener != null) javaScriptObjectListener.sacnVin();
    }

    @JavascriptInterface
    public void call(String phone) {
        // The phone string goes to the listener unchanged and is not checked or formatted here.
        if (javaScriptObjectListener != null) javaScriptObjectListener.call(phone);
    }

    @JavascriptInterface
    public void pay(String jasonStr, int payType) {
        // Both values go to the listener as given. jasonStr arrives there as the token argument,
        // and no parsing happens here.
        if (javaScriptObjectListener != null) javaScriptObjectListener.pay(jasonStr, payType);
    }

    @JavascriptInterface
    public void unionPay(String url) {
        // The url is forwarded without any check.
        if (javaScriptObjectListener != null) javaScriptObjectListener.unionPay(url);
    }

    @JavascriptInterface
    public void shareOne(String url, String imgUrl, String title) {
        // Each share method passes the same three strings through unchanged. Which target is used
        // depends only on which method the page calls.
        if (javaScriptObjectListener != null) javaScriptObjectListener.shareOne(url, imgUrl, title);
    }

    @JavascriptInterface
    public void shareTwo(String url, String imgUrl, String title) {
        if (javaScriptObjectListener != null) javaScriptObjectListener.shareTwo(url, imgUrl, title);
    }

    @JavascriptInterface
    public void shareQQ(String url, String imgUrl, String title) {
        if (javaScriptObjectListener != null) javaScriptObjectListener.shareQQ(url, imgUrl, title);
    }

    @JavascriptInterface
    public void shareQQKJ(String url, String imgUrl, String title) {
        if (javaScriptObjectListener != null) javaScriptObjectListener.shareQQKJ(url, imgUrl, title);
    }

    @JavascriptInterface
    public void saveImg(String url) {
        if (javaScriptObjectListener != null) javaScriptObjectListener.saveImg(url);
    }

    @JavascriptInterface
    public void saveEwm(String base64) {
        // The base64 text is passed on undecoded. Decoding and saving are left to the listener.
        if (javaScriptObjectListener != null) javaScriptObjectListener.saveEwm(base64);
    }

    @JavascriptInterface
    public void returnAppPage() {
        if (javaScriptObjectListener != null) javaScriptObjectListener.returnAppPage();
    }

    @JavascriptInterface
    public void goMarket(int i) {
        if (javaScriptObjectListener != null) javaScriptObjectListener.goMarket();
    }

    @JavascriptInterface
    public void goVin(int id) {
        if (javaScriptObjectListener != null) javaScriptObjectListener.goVin();
    }

    @JavascriptInterface
    public void backLast(int id) {
        if (javaScriptObjectListener != null) javaScriptObjectListener.backLast();
    }

    @JavascriptInterface
    public void setTitle(String title) {
        // Unlike JavaScriptObject.setTitle, this one belongs to a different listener type, so a
        // screen must implement both interfaces to handle titles from either bridge.
        if (javaScriptObjectListener != null) javaScriptObjectListener.setTitle(title);
    }

    /**
     * Every method receives the arguments its matching bridge method forwards and runs on the
     * WebView's bridge thread.
     */
    public interface JavaScriptObjectListener {
        /**
         * 返回app
         */
        void
        returnAppPage();

        /**
         * 去商品列表
         */

        void
        goMarket();


        /**
         * 去vin明码
         */

        void
        goVin();

        /**
         * 扫描vin
         */

        void
        sacnVin();

        /**
         * 返回上一页
         */

        void
        backLast();

        /**
         * 设置title
         */

        void
        setTitle(String title);

        /**
         * 打电话
         */
        void
        call(String mobile);

        /**
         * 切换标签页
         */
        void
        tabActivity(int position);

        /**
         * 支付
         */
        void
        pay(String token, int payType);

        /**
         * Receives the url from the bridge's unionPay exactly as the page sent it.
         */
        void
        unionPay(String url);

        /**
         * 分享
         */
        void
        shareOne(String url, String imgUrl, String title);

        /**
         * Has the same arguments as shareOne and is reached only through the bridge's shareTwo.
         */
        void
        shareTwo(String url, String imgUrl, String title);

        /**
         * Reached only through the bridge's shareQQ, with the url, image url and title unchanged.
         */
        void
        shareQQ(String url, String imgUrl, String title);

        /**
         * Reached only through the bridge's shareQQKJ, with the same three strings as the other
         * share methods.
         */
        void
        shareQQKJ(String url, String imgUrl, String title);

        /**
         * 保存图片
         */
        void
        saveImg(String url);

        /**
         * 保存二维码
         */
        void
        saveEwm(String base64);
    }
}
