/*
 * Rewrites each outgoing request URL before sending it, replacing a hardcoded prefix from Urls
 * with the value of a same-purpose static field read by reflection from the supplied configuration
 * class.
 */
package com.tordetra.network;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class BaseUrlInterceptor implements Interceptor {
    Class<?> buildConfig = null;
    boolean isModule = false;

    public BaseUrlInterceptor(Class<?> buildConfig, boolean isModule) {
        this.buildConfig = buildConfig;
        this.isModule = isModule;

    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String newUrl = request.url().toString();
        //修改请求地址
        if (!isModule) {
            newUrl = replaceUrl(request.url().toString());
        }
        Request newRequest = request.newBuilder().url(newUrl).build();
        return chain.proceed(newRequest);
    }

    private String replaceUrl(String url){
        // Only the first matching branch applies, so a URL containing BASE_PATH is never checked
        // against HOST.
        if(url.contains(Urls.BASE_PATH)){
            String cUrl = getConfigurationUrl("BASE_PATH");
            url = url.replace(Urls.BASE_PATH, cUrl);
        }else if(url.contains(Urls.BASE_BOOS)){
            String cUrl = getConfigurationUrl("BASE_BOOS");
            url = url.replace(Urls.BASE_BOOS, cUrl);
        }else if(url.contains(Urls.HOST)){
            String cUrl = getConfigurationUrl("BASE");
            url = url.replace(Urls.HOST, cUrl);
        }else if(url.startsWith("https://api.weixin.qq.com/")){
            url = url.replace("https://api.weixin.qq.com/", getConfigurationUrl("WECHAT"));
        }else if(!getConfigurationUrl("OUTSIDE_HOSTS").isEmpty()){
            url = url.replaceFirst("^" + getConfigurationUrl("OUTSIDE_HOSTS"), getConfigurationUrl("BASE"));
        }

        return url;
    }

    /**
     * Reads a public static field by name. Any failure, such as a null class or a missing field,
     * is printed and yields an empty string, so the matched prefix is then replaced with nothing.
     */
    private String getConfigurationUrl(String fieldName){
        String cUrl = "";
        try {
            cUrl = buildConfig.getField(fieldName).get(null).toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cUrl;
    }
}
