/*
 * Turns a failed request's throwable into a short message for the user by testing types in order:
 * HTTP status errors, timeouts, unresolved or refused connections, then parse errors. Anything
 * else, null included, gets the generic fallback.
 */
package com.tordetra.network.exception;

import com.google.gson.JsonParseException;

import org.json.JSONException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.ParseException;

import retrofit2.HttpException;

/**
 * 请求错误转成给用户看的提示文字（BaseObserver、BaseTObserver 的 onError 用）。
 */
public class CustomException {

    public static String exceptionHandler(Throwable e) {
        if (e instanceof HttpException) {
            // A 404 response reads 网络错误(404).
            return "网络错误(" + ((HttpException) e).code() + ")";
        } else if (e instanceof SocketTimeoutException) {
            return "网络连接超时";
        } else if (e instanceof UnknownHostException || e instanceof ConnectException) {
            return "网络连接失败，请检查网络";
        } else if (e instanceof JsonParseException || e instanceof JSONException || e instanceof ParseException) {
            return "数据解析错误";
        }
        return "请求失败";
    }
}
