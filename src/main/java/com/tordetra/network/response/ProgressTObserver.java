/*
 * Adds the same loading dialog to BaseTObserver. The dialog is shown in onSubscribe when the
 * Disposable is still live and dismissed in onComplete, onError and onFailure. Each dismissal
 * checks only for null, with no isShowing or destroyed-activity check. As in ProgressObserver,
 * onSubscribe skips super, so the Disposable is not registered with the composite.
 */
package com.tordetra.network.response;

import android.app.Dialog;
import android.content.Context;

import com.tordetra.commonlib.util.DialogUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public abstract class ProgressTObserver<T> extends BaseTObserver<T> {

    private Context mContext;
    private String mLoadingText;

    private Dialog dialog;
    
    public ProgressTObserver(Context context,CompositeDisposable compositeDisposable) {
        this(context, "正在加载...",compositeDisposable);

    }

    public ProgressTObserver(Context context, String loadingText,CompositeDisposable compositeDisposable) {
        super(compositeDisposable,context);
        this.mContext = context;
        this.mLoadingText = loadingText;
    }

    public ProgressTObserver(Context context, int strLoading,CompositeDisposable compositeDisposable) {
        super(compositeDisposable, context);
        this.mContext = context;
        // strLoading is a string resource id, looked up immediately.
        this.mLoadingText = mContext.getResources().getString(strLoading);
    }


    public ProgressTObserver(Context context, int strLoading, boolean isToast, CompositeDisposable compositeDisposable) {
        super(compositeDisposable, context);
        this.mContext = context;
        this.mLoadingText = mContext.getResources().getString(strLoading);
        this.isToast = isToast;
    }
    
    @Override
    public void onSubscribe(Disposable d) {
        // The dialog stays null when d is already disposed, which is why the guards below check
        // for null.
        if (!d.isDisposed()){
            dialog = DialogUtil.createLoadingDialog(mContext,mLoadingText);
            dialog.show();
        }
    }

    @Override
    public void onComplete() {
        if (dialog != null) {
            dialog.dismiss();

        }

    }

    @Override
    public void onError(Throwable e) {
        // After a 401, super does not call onFailure, so this dismissal is what closes the dialog
        // in that case.
        super.onError(e);
        if (dialog != null) {
            dialog.dismiss();
        }
    }


    /**
     * 需要处理User网络错误 code 需在自己实现处处理
     */
    @Override
    public void onFailure(Throwable throwable, String msg) {
        // A subclass overriding this method should call super, or the dialog stays up until
        // onComplete or onError runs.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

}
