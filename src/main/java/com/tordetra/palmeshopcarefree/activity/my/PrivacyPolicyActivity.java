/*
 * Loads the fixed privacy policy page into a WebView. Settings are left at their defaults, so
 * JavaScript stays off, and a plain WebViewClient keeps navigation inside the view.
 */
package com.tordetra.palmeshopcarefree.activity.my;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.palmeshopcarefree.R;

/**
 * App 隐私政策（登录前的隐私提示和设置页都打开它）。
 */
public class PrivacyPolicyActivity extends BaseActivity {

    /**
     * 隐私政策页面地址，与服务协议（Urls.Service_Agreement）同在协议目录下
     */
    public static final String PRIVACY_POLICY_PATH = "https://mallh5.vendor-two.example/xieyi/privacy.html";

    WebView wv_privacy_policy;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);
        setTitle(R.string.privacy_policy_title);
        initViews();
    }

    @Override
    protected void initViews() {
        wv_privacy_policy = (WebView) findViewById(R.id.wv_privacy_policy);
        wv_privacy_policy.setWebViewClient(new WebViewClient());
        // The address is a constant, so every caller sees the same page no matter how the screen
        // was opened.
        wv_privacy_policy.loadUrl(PRIVACY_POLICY_PATH);
    }
}
