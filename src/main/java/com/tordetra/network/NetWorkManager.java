/*
 * Builds and holds the process-wide OkHttp client and Retrofit instances used for API calls. init
 * builds the main client: one interceptor adds auth, version and platform headers, then
 * BaseUrlInterceptor rewrites the URL. initNoHeader builds a second Retrofit that only does the
 * URL rewrite. All of this state is static, so init must run before getServiceRequest, which makes
 * service proxies from the main Retrofit and caches them by interface name.
 */
package com.tordetra.network;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.ArrayMap;
import android.util.Log;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class NetWorkManager {


    /**
     * 单例
     */
    private static NetWorkManager mInstance;

    /**
     * 全局Retrofit
     */
    private static Retrofit retrofit;

    /**
     * 请求头不加Token
     */
    private static Retrofit retrofitNoHeader;

    /**
     * 全局OkHttpClient
     */
    private static OkHttpClient okhttpClient;

    /**
     * mtoken ：token
     */
    private static String mtoken;

    public static OkHttpClient getOkhttpClient() {
        return okhttpClient;
    }

    public static String getToken() {
        return mtoken;
    }

    public String TOKEN = "";

    /**
     * 按接口类名缓存 retrofit.create() 创建的接口实例
     */
    private static ArrayMap<String, Object> apiArrayMaps = new ArrayMap<>();

    /**
     * Creates the single instance lazily under a class lock. The inner null check stops two
     * threads that both saw null from each creating one.
     */
    public static NetWorkManager getInstance() {
        if (mInstance == null) {
            synchronized (NetWorkManager.class) {
                if (mInstance == null) {
                    mInstance = new NetWorkManager();
                }
            }
        }
        return mInstance;
    }

    /**
     * 超时时间 10分钟
     */
    public static int timeOut = 10 * 60000;


    /**
     * 初始化Retrofit配置
     *
     * @param context
     * @param sharedPreferences
     */
    public void init(final Context context, final SharedPreferences sharedPreferences, boolean isModule) {
        //设置buildConfig
        Class<?> buildConfig = null;
        try {
            // The configuration class is loaded by name at runtime. If it cannot be found,
            // buildConfig stays null and every field lookup in BaseUrlInterceptor falls back to an
            // empty string.
            buildConfig = Class.forName("com.tordetra.palmeshopcarefree.BuildConfig");

        } catch (Exception e) {
            e.printStackTrace();
        }

        OkHttpClient.Builder okhttpClient = new OkHttpClient.Builder();
        // 10 × 60000 gives 600000 ms, which is used alike for connect, read and write.
        okhttpClient.connectTimeout(timeOut, TimeUnit.MILLISECONDS).readTimeout(timeOut, TimeUnit.MILLISECONDS).writeTimeout(timeOut, TimeUnit.MILLISECONDS);

        okhttpClient.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                // The token is read from preferences on each request, so a token saved after init
                // is used by the next call. mtoken is refreshed here as a side effect for
                // getToken.
                String token = sharedPreferences.getString("AccessToken", "");
                mtoken = sharedPreferences.getString("AccessToken", "");
                Request request = chain.request().newBuilder()
                        .addHeader("Authorization", "IAuth " + token)
                        .addHeader("VersionCode", getVersionName(context))
                        .addHeader("Platform", "Android")
                        .build();
                Log.i("TAG", "接口 URI 为 : " + request.url());
                return chain.proceed(request);
            }
        });


        // Added after the header interceptor, so the headers are attached first and the URL
        // rewrite runs on the already-decorated request.
        okhttpClient.addInterceptor(new BaseUrlInterceptor(buildConfig, isModule));

        // These assignments go to static fields through this. A later init replaces them, but
        // proxies already cached in apiArrayMaps keep using the earlier Retrofit.
        this.okhttpClient = okhttpClient.build();

        // Relative paths in service interfaces resolve against Urls.BASE. The resulting URLs then
        // go through BaseUrlInterceptor.
        this.retrofit = new Retrofit.Builder()
                .client(this.okhttpClient)
                .baseUrl(Urls.BASE)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();

    }

    public void initNoHeader(final Context context, boolean isModule) {
        //设置buildConfig
        Class<?> buildConfig = null;
        try {
            buildConfig = Class.forName("com.tordetra.palmeshopcarefree.BuildConfig");

        } catch (Exception e) {
            e.printStackTrace();
        }

        OkHttpClient.Builder okhttpClient = new OkHttpClient.Builder();
        okhttpClient.connectTimeout(timeOut, TimeUnit.MILLISECONDS).readTimeout(timeOut, TimeUnit.MILLISECONDS).writeTimeout(timeOut, TimeUnit.MILLISECONDS);

        okhttpClient.addInterceptor(new BaseUrlInterceptor(buildConfig, isModule));

        Retrofit retrofitNoHeader = new Retrofit.Builder()
                .client(okhttpClient.build())
                .baseUrl(Urls.HOST.substring(0, Urls.HOST.length() - 1))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        this.retrofitNoHeader = retrofitNoHeader;
    }

    /**
     * 获取服务对象
     *
     * @param service 服务ClassType
     * @param <T>     服务泛型类型
     */
    public static <T> T getServiceRequest(Class<T> service) {
        T object;
        // The cache is keyed by the interface's fully qualified name, so each interface is created
        // once. init must have run first, since otherwise retrofit is null.
        if (apiArrayMaps.containsKey(service.getName())) {
            object = (T) apiArrayMaps.get(service.getName());
        } else {
            object = retrofit.create(service);
            apiArrayMaps.put(service.getName(), object);
        }
        return object;
    }

    //获取版本名称
    private String getVersionName(Context mcontext) {
        // 包的管理者，获取包的信息
        PackageManager pm = mcontext.getPackageManager();
        try {
            // 获取指定包的信息(包名，信息的标记)
            PackageInfo packageInfo = pm.getPackageInfo(mcontext.getPackageName(), 0);
            return packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }

}
