/*
 * Application entry point that registers routes, runs the base setup, then overwrites chosen
 * static URL fields in Urls with same-named public static fields read by reflection from the class
 * named by packageName, and finally initializes SunmiUtil. updateUrls supplies the field names,
 * and updateUrl copies one field and swallows any failure, so an entry that cannot be copied keeps
 * its Urls default.
 */
package com.tordetra.palmeshopcarefree.application;

import android.util.Log;

import com.tordetra.commonlib.application.BaseApplication;
import com.tordetra.network.Urls;
import com.tordetra.pospay.util.SunmiUtil;

import java.lang.reflect.Field;

public class MyApplication extends BaseApplication {

    @Override
    public void onCreate() {
        // The routes go in before super.onCreate's ARouter.init (see ARouterRoutes).
        ARouterRoutes.register();
        super.onCreate();
        // Runs after super.onCreate, so code in the base setup that reads Urls still sees the
        // default values.
        updateUrls();
        SunmiUtil.getInstance().init(this);
    }

    //用packageName对应类中的同名字段覆盖Urls中的Url
    private void updateUrls() {
        Class<?> baseClz = null;
        Class<?> urlClz = null;
        try {
            // If either lookup fails, that class stays null; each updateUrl call then fails inside
            // its own try and leaves that URL unchanged.
            baseClz = Class.forName(packageName);
            urlClz = Class.forName("com.tordetra.network.Urls");
        } catch (Exception e) {
            e.printStackTrace();
        }
        updateUrl(baseClz, urlClz, "BASE_GET_IMAGE");
        updateUrl(baseClz, urlClz, "BASE_IMAGE");
        updateUrl(baseClz, urlClz, "BASE_IMAGE_LOGO");
        updateUrl(baseClz, urlClz, "DomainName");
        updateUrl(baseClz, urlClz, "PosterH5");
        updateUrl(baseClz, urlClz, "Order_Goods");
        updateUrl(baseClz, urlClz, "BASE_CARICON_IMAGE");
        updateUrl(baseClz, urlClz, "RegisterPath");
        updateUrl(baseClz, urlClz, "Report");
        updateUrl(baseClz, urlClz, "lakalaonline");

        updateUrl(baseClz, urlClz, "AppUpApply");
        updateUrl(baseClz, urlClz, "BASE_BOOS");
        updateUrl(baseClz, urlClz, "CheckCarDetail");



        // Logs two of the resulting values so the overrides can be checked.
        Log.i("BASE_GET_IMAGE", Urls.BASE_GET_IMAGE);
        Log.i("CheckCarDetail", Urls.CheckCarDetail);
    }

    private void updateUrl(Class<?> baseClz, Class<?> urlClz, String name) {
        try {
            // get(null) reads a static field; a missing field or a null value throws here and is
            // caught below.
            String baseUrl = baseClz.getField(name).get(null).toString();
            Field urlField = urlClz.getField(name);
            urlField.setAccessible(true);

            urlField.set(urlClz, baseUrl);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
