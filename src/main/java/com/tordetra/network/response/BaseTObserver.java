/*
 * Does the same job as BaseObserver for streams that emit the payload directly, with no envelope.
 * onNext hands every item to onSuccess unchanged, so any business-level failure must be detected
 * by the subclass. onError handles a 401 with the same one-time login dialog. It sends every other
 * error through CustomException.exceptionHandler to onFailure and an optional toast. One
 * constructor takes an explicit context; the other takes the current activity from
 * ActivityLifecycleHelper along with an explicit isToast value.
 */
package com.tordetra.network.response;

import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.JPushInterface;

import com.tordetra.palmeshopcarefree.R;
import com.tordetra.network.exception.CustomException;
import com.tordetra.commonlib.util.SharedTools;
import com.tordetra.commonlib.util.ToastUtil;
import com.tordetra.commonlib.util.sideslip.ActivityLifecycleHelper;
import com.tordetra.palmeshopcarefree.view.MessageDialog;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import retrofit2.HttpException;

public abstract class BaseTObserver<T> implements Observer<T> {

    CompositeDisposable compositeDisposable;
    Context context; //方便base使用

    /**
     * This field is protected so that subclass constructors can set it.
     */
    protected boolean isToast = true;


    /**
     * context is the screen in front, which the 401 path in onError gives the dialog and the
     * login intent.
     */
    public BaseTObserver(CompositeDisposable compositeDisposable, boolean isToast) {
        this.compositeDisposable = compositeDisposable;
        // The activity is captured once, when the observer is built, and not when the error
        // arrives.
        this.context = ActivityLifecycleHelper.build().getCurrentActivity();
        this.isToast = isToast;
    }

    public abstract void onSuccess(T opData);

    public abstract void onFailure(Throwable throwable, String msg);


    /**
     * This constructor leaves isToast at its default value of true.
     */
    public BaseTObserver(CompositeDisposable compositeDisposable, Context mContext) {
        this.compositeDisposable = compositeDisposable;
        this.context = mContext;
    }

    @Override
    public void onSubscribe(Disposable d) {
        compositeDisposable.add(d);
    }

    @Override
    public final void onNext(T opData) {
        this.onSuccess(opData);
    }


    //请求错误
    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        // Because this is a single combined test, a 401 never reaches onFailure or the toast.
        if (e instanceof HttpException && ((HttpException) e).code() == 401) {
            if (SharedTools.getString(SharedTools.IsFirstTime401).equals("")) {
                MessageDialog dialog = new MessageDialog(context, R.string.app_network_error_401, new MessageDialog.OnClickListener() {
                    @Override
                    public void onConfirmClick() {
                        SharedTools.saveData(SharedTools.IsFirstTime401, "1");
                        JPushInterface.deleteAlias(context, 1);
                        ActivityLifecycleHelper.build().clearTask();
                        SharedTools.saveData(SharedTools.Password, "");
                        // By class name: the network package does not compile against the app's screens.
                        Intent intent = new Intent();
                        intent.setClassName(context, "com.tordetra.palmeshopcarefree.activity.login.LoginActivity");
                        context.startActivity(intent);
                    }

                    @Override
                    public void onCancelClick() {

                    }
                });
                dialog.show();
                // Unlike BaseObserver, this dialog is not made non-cancelable. If it is dismissed
                // without confirming, IsFirstTime401 stays empty and the next 401 shows the dialog
                // again.
                dialog.hideCancelButton();
            }
        } else {
            String msg = CustomException.exceptionHandler(e);
            this.onFailure(e, msg);
            if (isToast) {
                if (!((msg == null) || msg.equals(""))) {
                    ToastUtil.show(msg);
                }
            }
        }
    }

    @Override
    public void onComplete() {

    }
}
