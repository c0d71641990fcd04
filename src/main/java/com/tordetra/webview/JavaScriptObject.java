/*
 * Lets a WebView's JavaScript call native code. Most @JavascriptInterface methods forward to a
 * JavaScriptObjectListener set by the hosting screen and do nothing while none is set. Bridge
 * calls arrive on a WebView background thread, so listener methods run off the main thread. Only
 * showDialog and dismissDialog move their work to the main thread, and they share the dialog
 * field. initialize returns one shared instance and rebinds its context on each call, while
 * newInitialize makes an independent instance.
 */
package com.tordetra.webview;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

import com.tordetra.commonlib.util.DialogUtil;
import com.tordetra.commonlib.util.ToastUtil;

public class JavaScriptObject {
    /**
     * The context that dialogs are built on. initialize replaces it on the shared instance.
     */
    Context mContxt;
    /**
     * Null until setJavaScriptObjectListener is called. While it is null, every forwarding method
     * drops its call.
     */
    JavaScriptObjectListener javaScriptObjectListener;
    /**
     * Bound to the main looper, because dialogs must be created and shown on the UI thread.
     */
    Handler mainHandler = new Handler(Looper.getMainLooper());

    public void setJavaScriptObjectListener(JavaScriptObjectListener javaScriptObjectListener) {
        this.javaScriptObjectListener = javaScriptObjectListener;
    }

    /**
     * Shared across every caller of initialize. Objects from newInitialize do not touch it.
     */
    static JavaScriptObject javaScriptObject;

    private JavaScriptObject(Context context) {
        this.mContxt = context;
    }

    /**
     * The shared instance takes the context of each call, so its dialogs open on the screen that
     * called last.
     */
    public static JavaScriptObject initialize(Context context) {
        if (javaScriptObject == null) {
            javaScriptObject = new JavaScriptObject(context);
        }
        javaScriptObject.mContxt = context;
        return javaScriptObject;

    }

    /**
     * Gives a fresh object with its own listener and dialog, separate from the shared instance.
     */
    public static JavaScriptObject newInitialize(Context context) {
        return new JavaScriptObject(context);

    }

    @JavascriptInterface
    public void setTitle(String title) {
        if (javaScriptObjectListener != null) javaScriptObjectListener.setTitle(title);
    }

    @JavascriptInterface
    public void showToast(String msg) {
        // Needs no listener and does not switch threads.
        ToastUtil.show(msg);
    }

    /**
     * Only the latest dialog from showDialog is kept. After two showDialog calls, dismissDialog
     * closes only the second.
     */
    Dialog dialog;

    @JavascriptInterface
    public void showDialog(String msg) {
        // Built on mContxt, so that context must be able to host a dialog window. The dialog is
        // made on the UI thread, and dismissDialog goes there too so it follows a showDialog.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                dialog = DialogUtil.createLoadingDialog(mContxt, msg);
                dialog.show();
            }
        });
    }

    @JavascriptInterface
    public void dismissDialog() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // If showDialog never ran, the field is still null and there is nothing to close.
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
    }

    @JavascriptInterface
    public void setBackImage() {
        if (javaScriptObjectListener != null) javaScriptObjectListener.setBackImage();
    }

    @JavascriptInterface
    public void setMenuImage() {
        if (javaScriptObjectListener != null) javaScriptObjectListener.setMenuImage();
    }

    @JavascriptInterface
    public void showSearchDialog() {
        if (javaScriptObjectListener != null) javaScriptObjectListener.showSearchDialog();
    }

    @JavascriptInterface
    public void hiddenSearchDialog() {
        if (javaScriptObjectListener != null) javaScriptObjectListener.hiddenSearchDialog();
    }

    @JavascriptInterface
    public void showMessageImage() {
        if (javaScriptObjectListener != null) javaScriptObjectListener.showMessageImage();
    }

    @JavascriptInterface
    public void hiddenMessageImage() {
        if (javaScriptObjectListener != null) javaScriptObjectListener.hiddenMessageImage();
    }

    @JavascriptInterface
    public void showDataAnalysisList() {
        if (javaScriptObjectListener != null) javaScriptObjectListener.showDataAnalysisList();
    }

    @JavascriptInterface
    public void hiddenDataAnalysisList() {
        if (javaScriptObjectListener != null) javaScriptObjectListener.hiddenDataAnalysisList();
    }

    /**
     * Each method matches the bridge method with the same name. Implementations are called on the
     * bridge thread, so they must post any view changes to the main thread themselves.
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
}
