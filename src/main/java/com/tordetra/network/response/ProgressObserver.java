/*
 * Adds a modal loading dialog to BaseObserver. The dialog is created in onSubscribe and dismissed
 * in onComplete, onError or onFailure. The loading text is a default, a literal string, or a
 * string resource resolved at construction. onSubscribe is overridden without calling super, so
 * the Disposable is not added to the CompositeDisposable passed in.
 */
package com.tordetra.network.response;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import com.tordetra.commonlib.util.DialogUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * 若使用  isToast 字段，可以调本类或下面的 ProgressTObserver 构造函数传入布尔值
 * @param <T>
 */
public abstract class ProgressObserver<T> extends BaseObserver<T> {
    private Context mContext;
    private String mLoadingText;
    private Dialog dialog;

    public ProgressObserver(Context context,CompositeDisposable compositeDisposable) {
        this(context, "正在加载...",compositeDisposable);

    }

    public ProgressObserver(Context context, String loadingText, CompositeDisposable compositeDisposable) {
        super(compositeDisposable,context);
        this.mContext = context;
        this.mLoadingText = loadingText;
    }

    public ProgressObserver(Context context, int strLoading, CompositeDisposable compositeDisposable) {
        super(compositeDisposable, context);
        this.mContext = context;
        // strLoading is a string resource id, resolved once through the context's resources.
        this.mLoadingText = mContext.getResources().getString(strLoading);
    }


    public ProgressObserver(Context context, int strLoading, boolean isToast, CompositeDisposable compositeDisposable) {
        super(compositeDisposable, context);
        this.mContext = context;
        this.mLoadingText = mContext.getResources().getString(strLoading);
        this.isToast = isToast;
    }

    public ProgressObserver(Context context, String loadingText, boolean isToast, CompositeDisposable compositeDisposable) {
        super(compositeDisposable,context);
        this.mContext = context;
        this.mLoadingText = loadingText;
        this.isToast = isToast;
    }


    @Override
    public void onSubscribe(Disposable d) {
        if (!d.isDisposed()) {
            // If d is already disposed, no dialog is created and the field stays null, which is
            // why every dismissal checks for null first.
            dialog = DialogUtil.createLoadingDialog(mContext, mLoadingText);
            dialog.show();
        }
    }

    @Override
    public void onComplete() {

        if (dialog != null && dialog.isShowing()) {
            // When an Activity context has already been destroyed, the dismissal is skipped. A
            // non-Activity context is dismissed directly.
            if (mContext instanceof Activity) {  //有可能绑定到applicationContext
                Activity activity = ((Activity) mContext);
                if (!activity.isDestroyed()) {
                    dialog.dismiss();
                }
            } else {
                dialog.dismiss();
            }
        }

    }

    @Override
    public void onError(Throwable e) {
        // super runs first. For non-401 errors it calls onFailure, which already dismisses the
        // dialog. For a 401 it does not, so this check is what closes the spinner.
        super.onError(e);
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public void onFailure(Throwable throwable, String msg) {
        // This dismisses the dialog as soon as a business failure or error is reported. A subclass
        // overriding onFailure should call super to keep this behavior.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

}
