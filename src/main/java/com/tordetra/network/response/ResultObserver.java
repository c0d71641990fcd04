/*
 * A BaseObserver with no-op onSubscribe, onComplete and onFailure, so a subclass only has to
 * implement onSuccess. Envelope handling, 401 handling and toasts still come from BaseObserver.
 * Because onSubscribe is empty, the Disposable is not added to the composite. Because onFailure is
 * empty, failures are only visible through the toast unless a subclass overrides it.
 */
package com.tordetra.network.response;

import android.content.Context;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public abstract class ResultObserver<T> extends BaseObserver<T> {
    private Context mContext;

    public ResultObserver(Context context,CompositeDisposable compositeDisposable) {
        super(compositeDisposable, context);
        mContext = context;

    }
    /**
     * Passing false here silences the failure toasts.
     */
    public ResultObserver(Context context,CompositeDisposable compositeDisposable, boolean isToast) {
        super(compositeDisposable, context);
        mContext = context;
        this.isToast = isToast;

    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onFailure(Throwable throwable, String msg) {

    }
}
