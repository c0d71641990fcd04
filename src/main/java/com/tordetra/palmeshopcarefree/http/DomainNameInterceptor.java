/*
 * Rewrites each outgoing request by swapping the primary API host for the alternate one anywhere
 * in the URL text, then sends the rebuilt request on down the OkHttp chain.
 */
package com.tordetra.palmeshopcarefree.http;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 替换请求域名
 */

public class DomainNameInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl url = request.url();
        String newUrl = url.toString().replace("api.vendor-one.example", "api.vendor-two.example");
        return chain.proceed(request.newBuilder().url(newUrl).build());
    }
}
