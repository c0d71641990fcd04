/*
 * Gives page script a set of app actions named for titles, back navigation, tabs, sharing,
 * payment, phone calls, VIN handling and image saving. Every @JavascriptInterface method only
 * forwards its call to the JavaScriptObjectListener and drops it when no listener is set. Calls
 * arrive on the bridge thread and are passed on there, so the listener must move any view work to
 * the main thread. initialize keeps one shared instance built on the application context, while
 * newInitialize returns a separate instance on the context it is given.
 */
package com.tordetra.palmeshopcarefree.activity.util;

import android.app.Dialog;
import android.content.Context;
import android.webkit.JavascriptInterface;

/**
 * 用户与WebView交互的Js接口类
 *
 */
public class JavaScriptObjectGoods {
    /**
     * Created once by initialize and reused afterwards; newInitialize leaves it alone.
     */
    static JavaScriptObjectGoods javaScriptObject;
    Context mContxt;
    Dialog dialog;
    /**
     * Set by setJavaScriptObjectListener; while it is null, every bridge call is ignored.
     */
    JavaScriptObjectListener javaScriptObjectListener;

    public void setJavaScriptObjectListener(JavaScriptObjectListener javaScriptObjectListener) {
        this.javaScriptObjectListener = javaScriptObjectListener;
    }

    /**
     * The host screen implements these. The four share methods each take lurl, title and content
     * in that order, and pay takes oid and an int paytype.
     */
    public interface JavaScriptObjectListener {

        void setTitle(String title);

        void backLast();

        void shareQQKJ(String lurl, String title, String content);

        void shareQQ(String lurl, String title, String content);

        void shareTwo(String lurl, String title, String content);

        void shareOne(String lurl, String title, String content);

        void pay(String oid, int paytype);

        void unionPay(String oid);

        void call(String phone);

        void goVin();

        void sacnVin();

        void tabActivity(int index);

        void goMarket();

        void returnAppPage();

        void saveImg(String url);

        void saveEwm(String url);
    }

    private JavaScriptObjectGoods(Context mContxt) {
        this.mContxt = mContxt;
    }

    public static JavaScriptObjectGoods initialize(Context context) {
        if (javaScriptObject == null) {
            // The instance is built on the application context the first time only. Later calls
            // return the same instance without changing its context.
            javaScriptObject = new JavaScriptObjectGoods(context.getApplicationContext());
        }
        return javaScriptObject;
    }

    public static JavaScriptObjectGoods newInitialize(Context context) {
        // Each call yields a new instance with the given context and no listener.
        // setJavaScriptObjectListener must follow before any script call has an effect.
        return new JavaScriptObjectGoods(context);
    }

    /**
     * index is handed to the listener exactly as the bridge delivered it.
     */
    @JavascriptInterface
    public void tabActivity(int index) {
        if (javaScriptObjectListener != null)
            javaScriptObjectListener.tabActivity(index);
    }

    @JavascriptInterface
    public void sacnVin(int index) {
        if (javaScriptObjectListener != null)
            javaScriptObjectListener.sacnVin();
    }

    @JavascriptInterface
    public void call(String phone) {
        if (javaScriptObjectListener != null)
            javaScriptObjectListener.call(phone);
    }

    /**
     * Both values go straight through to the listener; nothing here inspects oid or paytype.
     */
    @JavascriptInterface
    public void pay(String oid, int paytype) {
        if (javaScriptObjectListener != null)
            javaScriptObjectListener.pay(oid, paytype);
    }

    @JavascriptInterface
    public void unionPay(String oid) {
        if (javaScriptObjectListener != null)
            javaScriptObjectListener.unionPay(oid);
    }

    /**
     * The four share methods differ only in which listener method they reach, and each keeps the
     * same argument order.
     */
    @JavascriptInterface
    public void shareOne(String lurl, String title, String content) {
        if (javaScriptObjectListener != null)
            javaScriptObjectListener.shareOne(lurl, title, content);
    }

    @JavascriptInterface
    public void shareTwo(String lurl, String title, String content) {
        if (javaScriptObjectListener != null)
            javaScriptObjectListener.shareTwo(lurl, title, content);
    }

    @JavascriptInterface
    public void shareQQ(String lurl, String title, String content) {
        if (javaScriptObjectListener != null)
            javaScriptObjectListener.shareQQ(lurl, title, content);
    }

    @JavascriptInterface
    public void shareQQKJ(String lurl, String title, String content) {
        if (javaScriptObjectListener != null)
            javaScriptObjectListener.shareQQKJ(lurl, title, content);
    }

    /**
     * saveImg and saveEwm each forward a single URL string unchanged to the listener method of the
     * same name.
     */
    @JavascriptInterface
    public void saveImg(String url) {
        if (javaScriptObjectListener != null)
            javaScriptObjectListener.saveImg(url);
    }

    @JavascriptInterface
    public void saveEwm(String url) {
        if (javaScriptObjectListener != null)
            javaScriptObjectListener.saveEwm(url);
    }

    @JavascriptInterface
    public void returnAppPage() {
        if (javaScriptObjectListener != null)
            javaScriptObjectListener.returnAppPage();
    }

    @JavascriptInterface
    public void goMarket(int index) {
        if (javaScriptObjectListener != null)
            javaScriptObjectListener.goMarket();
    }

    @JavascriptInterface
    public void goVin(int index) {
        if (javaScriptObjectListener != null)
            javaScriptObjectListener.goVin();
    }

    @JavascriptInterface
    public void backLast(int index) {
        if (javaScriptObjectListener != null)
            javaScriptObjectListener.backLast();
    }

    /**
     * With no listener set, a title sent from the page is simply dropped.
     */
    @JavascriptInterface
    public void setTitle(String title) {
        if (javaScriptObjectListener != null)
            javaScriptObjectListener.setTitle(title);
    }
}
