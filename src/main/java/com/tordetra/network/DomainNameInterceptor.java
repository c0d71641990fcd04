/*
 * Replaces every occurrence of Urls.DomainName in the request URL with a fixed host and forwards
 * the rebuilt request; URLs without it pass through unchanged.
 */
package com.tordetra.network;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class DomainNameInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String newUrl = request.url().toString().replace(Urls.DomainName, "pubapi.vendor-one.example");
        Request newRequest = request.newBuilder().url(newUrl).build();
        return chain.proceed(newRequest);
    }
}
