/*
 * Exposes app actions to page script: each @JavascriptInterface method can be called from
 * JavaScript once the object is registered on a WebView. Most methods pass the call on to a
 * JavaScriptObjectListener and do nothing when none is set. showDialog and dismissDialog instead
 * post to mainHandler, so the loading dialog is built and shown on the main thread, and they share
 * the dialog field. initialize hands out one shared instance and replaces its context on every
 * call, while newInitialize builds an independent one.
 */
package com.tordetra.palmeshopcarefree.activity.util;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

import com.tordetra.commonlib.util.DialogUtil;
import com.tordetra.commonlib.util.ToastUtil;

/**
 * 用户与WebView交互的Js接口类
 *
 */
public class JavaScriptObject {
    /**
     * The shared instance used by initialize; newInitialize never touches it.
     */
    static JavaScriptObject javaScriptObject;
    Context mContxt;
    Dialog dialog;
    JavaScriptObjectListener javaScriptObjectListener;
    /**
     * Bound to the main looper, so posted runnables run on the UI thread whichever bridge thread
     * calls in.
     */
    Handler mainHandler = new Handler(Looper.getMainLooper());

    public void setJavaScriptObjectListener(JavaScriptObjectListener javaScriptObjectListener) {
        this.javaScriptObjectListener = javaScriptObjectListener;
    }

    /**
     * Callbacks run on the thread the script call arrives on, not the main thread. Implementations
     * that change views must switch threads themselves.
     */
    public interface JavaScriptObjectListener {
        void setTitle(String title);

        void setBackImage();

        void setMenuImage();

        void showSearchDialog();

        void hiddenSearchDialog();

        void showMessageImage();

        void hiddenMessageImage();

        void showDataAnalysisList();

        void hiddenDataAnalysisList();
    }

    private JavaScriptObject(Context mContxt) {
        this.mContxt = mContxt;
    }

    public static JavaScriptObject initialize(Context context) {
        if (javaScriptObject == null) {
            javaScriptObject = new JavaScriptObject(context);
        }
        // The context is overwritten even on an existing instance, so later dialogs use the latest
        // caller's context.
        javaScriptObject.mContxt = context;
        return javaScriptObject;
    }

    public static JavaScriptObject newInitialize(Context context) {
        return new JavaScriptObject(context);
    }

    @JavascriptInterface
    public void setTitle(String title) {
        if (javaScriptObjectListener != null)
            javaScriptObjectListener.setTitle(title);
    }

    @JavascriptInterface
    public void showToast(String message) {
        ToastUtil.show(message);
    }

    @JavascriptInterface
    public void showDialog(String message) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // Each call replaces the stored dialog reference, so dismissDialog closes only the
                // most recently shown dialog.
                dialog = DialogUtil.createLoadingDialog(mContxt, message);
                dialog.show();
            }
        });
    }

    @JavascriptInterface
    public void dismissDialog() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // Nothing happens if showDialog has never run.
                if (dialog != null)
                    dialog.dismiss();
            }
        });
    }

    @JavascriptInterface
    public void setBackImage() {
        if (javaScriptObjectListener != null)
            javaScriptObjectListener.setBackImage();
    }

    @JavascriptInterface
    public void setMenuImage() {
        if (javaScriptObjectListener != null)
            javaScriptObjectListener.setMenuImage();
    }

    @JavascriptInterface
    public void showSearchDialog() {
        if (javaScriptObjectListener != null)
            javaScriptObjectListener.showSearchDialog();
    }

    @JavascriptInterface
    public void hiddenSearchDialog() {
        if (javaScriptObjectListener != null)
            javaScriptObjectListener.hiddenSearchDialog();
    }

    @JavascriptInterface
    public void showMessageImage() {
        if (javaScriptObjectListener != null)
            javaScriptObjectListener.showMessageImage();
    }

    @JavascriptInterface
    public void hiddenMessageImage() {
        if (javaScriptObjectListener != null)
            javaScriptObjectListener.hiddenMessageImage();
    }

    @JavascriptInterface
    public void showDataAnalysisList() {
        if (javaScriptObjectListener != null)
            javaScriptObjectListener.showDataAnalysisList();
    }

    @JavascriptInterface
    public void hiddenDataAnalysisList() {
        if (javaScriptObjectListener != null)
            javaScriptObjectListener.hiddenDataAnalysisList();
    }
}
