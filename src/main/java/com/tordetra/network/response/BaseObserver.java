/*
 * Adapts an RxJava Observer to the Response envelope. onNext branches on the envelope's success
 * flag: on success it passes result, code and message to onSuccess; otherwise it wraps code and
 * message in an ApiException for onFailure and can toast the message. onError sorts transport
 * errors. An HTTP 401 shows a one-time login-expired dialog and calls neither onFailure nor the
 * toast. Every other error is turned into text by CustomException.exceptionHandler and sent to
 * onFailure, with an optional toast. Every subscription is added to the caller's
 * CompositeDisposable, so the owner can cancel all pending requests at once.
 */
package com.tordetra.network.response;

import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.JPushInterface;

import com.tordetra.palmeshopcarefree.R;
import com.tordetra.network.exception.ApiException;
import com.tordetra.network.exception.CustomException;
import com.tordetra.commonlib.util.SharedTools;
import com.tordetra.commonlib.util.ToastUtil;
import com.tordetra.commonlib.util.sideslip.ActivityLifecycleHelper;
import com.tordetra.palmeshopcarefree.view.MessageDialog;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import retrofit2.HttpException;

/**
 * 业务层错误请在 {@link #onSuccess(T, int, String)} 对code or msg做相应处理
 */

public abstract class BaseObserver<T> implements Observer<Response<T>> {

    CompositeDisposable compositeDisposable;

    Context context; //方便base使用

    /**
     * When set to false, failure toasts are suppressed, but onFailure is still called.
     */
    boolean isToast = true;


    public abstract void onSuccess(T t, int code, String msg);

    public abstract void onFailure(Throwable throwable, String msg);


    public BaseObserver(CompositeDisposable compositeDisposable, Context context) {
        this.compositeDisposable = compositeDisposable;
        this.context = context;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Registering here lets the owner's dispose or clear cancel the request. A subclass that
        // overrides this method without calling super skips the registration.
        compositeDisposable.add(d);
    }

    @Override
    public final void onNext(Response<T> tResponse) {

        // Response.Success defaults to true, so an envelope whose body lacks that field is treated
        // as a success.
        if (tResponse.isSuccess()) {
            //api调用成功

            this.onSuccess(tResponse.getResult(), tResponse.getCode(), tResponse.getMessage());
        } else {
            //在这里可以根据业务code进行相应的处理
            if (tResponse.getResult() != null) {
                // The fourth argument is the result's toString and the third is an empty string.
                // The next branch omits both when there is no result.
                this.onFailure(new ApiException(tResponse.getCode(), tResponse.getMessage(), "",
                        tResponse.getResult().toString()), tResponse.getMessage());
            } else {
                this.onFailure(new ApiException(tResponse.getCode(), tResponse.getMessage()), tResponse.getMessage());
            }
            //api调用失败
            if (isToast) {
                // A failure whose message is null or "" still reaches onFailure but shows no
                // toast.
                if (!((tResponse.getMessage() == null) || tResponse.getMessage().equals(""))) {
                    ToastUtil.show(tResponse.getMessage());
                }
            }
        }
    }

    //请求错误
    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        if (e instanceof HttpException) {
            if (((HttpException) e).code() == 401) {
                // An empty IsFirstTime401 means no 401 dialog has been confirmed yet. Confirming
                // stores "1", so later 401s show nothing until that key is empty again.
                if (SharedTools.getString(SharedTools.IsFirstTime401).equals("")) {
                    MessageDialog dialog = new MessageDialog(context, R.string.app_network_error_401, new MessageDialog.OnClickListener() {
                        @Override
                        public void onConfirmClick() {
                            SharedTools.saveData(SharedTools.IsFirstTime401, "1");
                            JPushInterface.deleteAlias(context, 1);
                            // The stacked screens are cleared and the saved password is blanked
                            // before login opens, so the user must enter credentials again.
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
                    // Making the dialog non-cancelable and hiding the cancel button leaves confirm
                    // as the only way to close it.
                    dialog.setCancelable(false);
                    dialog.hideCancelButton();
                }
            } else {
                // A non-401 HTTP code takes the same path as a non-HTTP error.
                String msg = CustomException.exceptionHandler(e);
                this.onFailure(e, msg);
                if (isToast) {
                    if (!((msg == null) || msg.equals(""))) {
                        ToastUtil.show(msg);
                    }
                }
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
