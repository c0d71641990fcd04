package com.tordetra.network.schedulers;

import com.tordetra.network.response.Response;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 请求线程切换：.compose(SchedulerProvider.getInstance().applySchedulers()) 让请求在 io 线程执行，
 * 结果回到主线程交给 Observer。
 */
public class SchedulerProvider {

    private static volatile SchedulerProvider mInstance;

    public static SchedulerProvider getInstance() {
        if (mInstance == null) {
            synchronized (SchedulerProvider.class) {
                if (mInstance == null) {
                    mInstance = new SchedulerProvider();
                }
            }
        }
        return mInstance;
    }

    /**
     * Raw, so that it composes onto every interface's observable: callers name T as the
     * envelope's payload (Response<T>) or as the whole answer alike.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public <T> ObservableTransformer applySchedulers() {
        return new ObservableTransformer() {
            @Override
            public ObservableSource apply(Observable observable) {
                return observable.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    /**
     * The same switch typed on the envelope, for the Kotlin callers: Kotlin can't infer through
     * the raw form.
     */
    @SuppressWarnings("unchecked")
    public <T> ObservableTransformer<Response<T>, Response<T>> applyResponseSchedulers() {
        return (ObservableTransformer<Response<T>, Response<T>>) applySchedulers();
    }
}
