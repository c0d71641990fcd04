/*
 * Builds the app's shared OkHttp client and Retrofit instance, and hands out API service proxies
 * from static getters. init must run before any getter: it sets the timeouts and SSL settings and
 * adds an interceptor that stamps every request with auth, version and platform headers. If the
 * API domain fails the ping check, init also adds DomainNameInterceptor so requests go to the
 * alternate host. Each getter builds its service from that one Retrofit on the first call and
 * caches it in a volatile static field, so later calls return the same proxy. initNoHeader builds
 * a second Retrofit on its own client with the same settings but without the header interceptor.
 */
package com.tordetra.palmeshopcarefree.http;

import android.content.Context;

import com.tordetra.palmeshopcarefree.http.api.AccountApiService;
import com.tordetra.palmeshopcarefree.http.api.ApiService;
import com.tordetra.palmeshopcarefree.http.api.BusinessApiService;
import com.tordetra.palmeshopcarefree.http.api.CarShopApiService;
import com.tordetra.palmeshopcarefree.http.api.CheckOrderApiService;
import com.tordetra.palmeshopcarefree.http.api.CrmApiService;
import com.tordetra.palmeshopcarefree.http.api.CustomerApiService;
import com.tordetra.palmeshopcarefree.http.api.FinancialApiService;
import com.tordetra.palmeshopcarefree.http.api.InsuranceMaintainApiService;
import com.tordetra.palmeshopcarefree.http.api.InventoryApiService;
import com.tordetra.palmeshopcarefree.http.api.NotificationApiService;
import com.tordetra.palmeshopcarefree.http.api.OrderApiService;
import com.tordetra.palmeshopcarefree.http.api.QueryApiService;
import com.tordetra.palmeshopcarefree.http.api.ReservationApiService;
import com.tordetra.palmeshopcarefree.http.api.ShopGoodsApiService;
import com.tordetra.palmeshopcarefree.http.api.StoreAipService;
import com.tordetra.palmeshopcarefree.http.api.WisdomStoresApiService;
import com.tordetra.commonlib.util.SharedTools;
import com.tordetra.palmeshopcarefree.util.Util;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Its state is held in static fields, so the instance from getInstance and every static getter
 * share the same client, Retrofit and services.
 */
public class NetWorkManager {

    public String TOKEN = "";
    /**
     * 1000 × 60 × 10 = 600000 ms, which is ten minutes, used for connect, read and write. It is
     * read only while a client is being built, so changing it later affects only clients built by
     * a later init or initNoHeader.
     */
    public static int timeOut = 1000 * 60 * 10;
    //网络请求的超时时间

    private static OkHttpClient okhttpClient;

    /**
     * Returns the client from the most recent init, or null if init has not run; the client built
     * by initNoHeader is never stored here.
     */
    public static OkHttpClient getOkhttpClient() {
        return okhttpClient;
    }


    /**
     * Set by init and used by every service getter below; a getter called before init throws a
     * NullPointerException on this null field.
     */
    private static Retrofit retrofit;
    /**
     * Set by initNoHeader; its client carries no header interceptor.
     */
    private static Retrofit retrofitNoHeader;
    /**
     * Each service field starts null and is filled by its getter on first use; volatile makes a
     * proxy written by one thread visible to threads that read the field later.
     */
    private static volatile ApiService request;
    private static volatile InventoryApiService inventoryApiService;
    private static volatile AccountApiService accountRequest;
    private static volatile BusinessApiService businessApiService;
    private static volatile NotificationApiService notificationApiService;
    private static volatile CustomerApiService customerApiService;
    private static volatile CheckOrderApiService checkOrderApiService;
    private static volatile OrderApiService orderApiService;
    private static volatile FinancialApiService financialServiceApi;
    private static volatile CarShopApiService carShopApiService;
    private static volatile ReservationApiService reservationApiService;
    private static volatile QueryApiService queryApiService;
    private static volatile WisdomStoresApiService wisdomStoresApiService;
    private static volatile CrmApiService crmApiService;
    private static volatile InsuranceMaintainApiService insuranceMaintainApiService;
    private static volatile StoreAipService storeAipService;
    private static volatile ShopGoodsApiService shopGoodsApiService;


    //单例模式 懒汉
    private static NetWorkManager mInstance = null;

    /**
     * Creates the instance on the first call; the second null check inside the class lock stops
     * two threads that both saw null from each creating one.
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
     * 初始化请求
     */

    public void init(final Context context) {

        // The reachability result is taken once here, and init waits for it. The host redirect is
        // then fixed for the life of this client and is not checked again per request.
        boolean ping = Util.ping(Urls.DomainName);
        OkHttpClient.Builder okHttpBuilder = new OkHttpClient.Builder();
        // 设置超时
        okHttpBuilder.connectTimeout(timeOut, TimeUnit.MILLISECONDS)
                .readTimeout(timeOut, TimeUnit.MILLISECONDS)
                .writeTimeout(timeOut, TimeUnit.MILLISECONDS);
        // The socket factory and hostname verifier come from SSLSocketClient and replace OkHttp's
        // defaults for every connection made by this client.
        okHttpBuilder.sslSocketFactory(SSLSocketClient.getSSLSocketFactory());
        okHttpBuilder.hostnameVerifier(SSLSocketClient.getHostnameVerifier());
        okHttpBuilder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                // The token is read from SharedTools inside intercept, so each request carries the
                // value stored at send time, and a token saved after login takes effect without
                // rebuilding the client. The header value is the word IAuth, a space, then the
                // token.
                Request request = chain.request().newBuilder()
                        .addHeader("Authorization", "IAuth " + SharedTools.getString(SharedTools.Token))
                        .addHeader("VersionCode", Util.getVersionName(context))
                        .addHeader("Platform", "Android")
                        .build();
                return chain.proceed(request);
            }
        });

        // Added after the header interceptor, so it runs second: it receives the request with the
        // headers already attached and changes only its URL.
        if (!ping) {
            okHttpBuilder.addInterceptor(new DomainNameInterceptor());
        }

        // Stored statically, so callers of getOkhttpClient share this client's settings and
        // connection pool.
        okhttpClient = okHttpBuilder.build();

        // Relative paths in each service interface resolve against Urls.HOST. The RxJava2 adapter
        // lets service methods return RxJava types, and Gson converts request and response bodies.
        Retrofit.Builder builder = new Retrofit.Builder()
                .client(okhttpClient)
                .baseUrl(Urls.HOST)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create());
        // Services the getters have already cached keep the Retrofit they were made from, so a
        // second init only reaches services that are first requested after it.
        retrofit = builder.build();
    }

    /**
     * Repeats init's timeout, SSL and ping-based host redirect, but leaves out the Authorization,
     * VersionCode and Platform headers.
     */
    public void initNoHeader() {
        boolean ping = Util.ping(Urls.DomainName);
        OkHttpClient.Builder okHttpBuilder = new OkHttpClient.Builder();
        // 设置超时
        okHttpBuilder.connectTimeout(timeOut, TimeUnit.MILLISECONDS)
                .readTimeout(timeOut, TimeUnit.MILLISECONDS)
                .writeTimeout(timeOut, TimeUnit.MILLISECONDS);
        okHttpBuilder.sslSocketFactory(SSLSocketClient.getSSLSocketFactory());
        okHttpBuilder.hostnameVerifier(SSLSocketClient.getHostnameVerifier());
        if (!ping) {
            okHttpBuilder.addInterceptor(new DomainNameInterceptor());
        }
        // Kept local, so getOkhttpClient still returns the client from init.
        OkHttpClient client = okHttpBuilder.build();

        Retrofit.Builder builder = new Retrofit.Builder()
                .client(client)
                .baseUrl(Urls.HOST)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create());
        retrofitNoHeader = builder.build();
    }

    /**
     * Builds the proxy from the init Retrofit on the first call and returns the cached one
     * afterwards; the outer null check skips the lock once the field is set.
     */
    public static ApiService getRequest() {
        if (request == null) {
            synchronized (ApiService.class) {
                request = retrofit.create(ApiService.class);
            }
        }
        return request;
    }

    public static AccountApiService getAccountRequest() {
        if (accountRequest == null) {
            synchronized (AccountApiService.class) {
                accountRequest = retrofit.create(AccountApiService.class);
            }
        }
        return accountRequest;
    }


    /**
     * Uses the same lazy pattern as getRequest. This getter and the ones below it through
     * getInsuranceMaintainRequest all lock on AccountApiService.class, so their first creations
     * run one at a time.
     */
    public static BusinessApiService getBusinessRequest() {
        if (businessApiService == null) {
            synchronized (AccountApiService.class) {
                businessApiService = retrofit.create(BusinessApiService.class);
            }
        }
        return businessApiService;
    }
    public static NotificationApiService getNotificationRequest() {
        if (notificationApiService == null) {
            synchronized (AccountApiService.class) {
                notificationApiService = retrofit.create(NotificationApiService.class);
            }
        }
        return notificationApiService;
    }
    public static CustomerApiService getCustomerRequest() {
        if (customerApiService == null) {
            synchronized (AccountApiService.class) {
                customerApiService = retrofit.create(CustomerApiService.class);
            }
        }
        return customerApiService;
    }
    public static CheckOrderApiService getCheckOrderRequest() {
        if (checkOrderApiService == null) {
            synchronized (AccountApiService.class) {
                checkOrderApiService = retrofit.create(CheckOrderApiService.class);
            }
        }
        return checkOrderApiService;
    }
    public static OrderApiService getOrderRequest() {
        if (orderApiService == null) {
            synchronized (AccountApiService.class) {
                orderApiService = retrofit.create(OrderApiService.class);
            }
        }
        return orderApiService;
    }
    public static FinancialApiService getFinancialRequest() {
        if (financialServiceApi == null) {
            synchronized (AccountApiService.class) {
                financialServiceApi = retrofit.create(FinancialApiService.class);
            }
        }
        return financialServiceApi;
    }
    public static CarShopApiService getCarShopRequest() {
        if (carShopApiService == null) {
            synchronized (AccountApiService.class) {
                carShopApiService = retrofit.create(CarShopApiService.class);
            }
        }
        return carShopApiService;
    }
    public static ReservationApiService getReservationRequest() {
        if (reservationApiService == null) {
            synchronized (AccountApiService.class) {
                reservationApiService = retrofit.create(ReservationApiService.class);
            }
        }
        return reservationApiService;
    }
    /**
     * The inventory proxy is created from the header-bearing Retrofit, like every other getter
     * here.
     */
    public static InventoryApiService getInventoryRequest() {
        if (inventoryApiService == null) {
            synchronized (AccountApiService.class) {
                inventoryApiService = retrofit.create(InventoryApiService.class);
            }
        }
        return inventoryApiService;
    }
    public static QueryApiService getQueryRequest() {
        if (queryApiService == null) {
            synchronized (AccountApiService.class) {
                queryApiService = retrofit.create(QueryApiService.class);
            }
        }
        return queryApiService;
    }
    public static WisdomStoresApiService getWisdomStoresRequest() {
        if (wisdomStoresApiService == null) {
            synchronized (AccountApiService.class) {
                wisdomStoresApiService = retrofit.create(WisdomStoresApiService.class);
            }
        }
        return wisdomStoresApiService;
    }
    public static CrmApiService getCrmRequest() {
        if (crmApiService == null) {
            synchronized (AccountApiService.class) {
                crmApiService = retrofit.create(CrmApiService.class);
            }
        }
        return crmApiService;
    }

    /**
     * This is the last getter that shares the AccountApiService.class lock.
     */
    public static InsuranceMaintainApiService getInsuranceMaintainRequest() {
        if (insuranceMaintainApiService == null) {
            synchronized (AccountApiService.class) {
                insuranceMaintainApiService = retrofit.create(InsuranceMaintainApiService.class);
            }
        }
        return insuranceMaintainApiService;
    }

    /**
     * Locks on its own service class, so its first creation does not wait on the getters that
     * share the AccountApiService lock.
     */
    public static StoreAipService getStoreRequest() {
        if (storeAipService == null) {
            synchronized (StoreAipService.class) {
                storeAipService = retrofit.create(StoreAipService.class);
            }
        }
        return storeAipService;
    }


    /**
     * Also locks on its own class, like getStoreRequest, and reads the same retrofit field set by
     * init.
     */
    public static ShopGoodsApiService getShopGoodsRequest() {
        if (shopGoodsApiService == null) {
            synchronized (ShopGoodsApiService.class) {
                shopGoodsApiService = retrofit.create(ShopGoodsApiService.class);
            }
        }
        return shopGoodsApiService;
    }

}
