/*
 * Opens the online support page in a WebView with JavaScript and DOM storage turned on. The
 * default support address is loaded unless the intent carries TYPE equal to 2 together with a
 * non-null "path" extra, in which case that address is used. The Back key first steps back through
 * the WebView history and leaves the screen only when there is nothing to go back to.
 */
package com.tordetra.palmeshopcarefree.activity.my;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.palmeshopcarefree.R;

/**
 * 联系客服：在线客服网页。TYPE 为 2 时打开调用方给的 "path"（各业务自己的客服组），
 * 否则打开 app 的客服组。
 */
public class ContactUsActivity extends BaseActivity {

    /**
     * app 默认客服组的在线客服地址
     */
    public static final String KEFU_PATH = "https://support.shop.example/im_client/";

    WebView wv_contact_us;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_us);
        setTitle(R.string.contact_us_title);
        initViews();
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void initViews() {
        wv_contact_us = (WebView) findViewById(R.id.wv_contact_us);
        WebSettings settings = wv_contact_us.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        wv_contact_us.setWebViewClient(new WebViewClient());
        String path = KEFU_PATH;
        // Both conditions must hold. TYPE 2 with no "path" extra, or a path with any other TYPE,
        // still loads the default page.
        if (getIntent().getIntExtra(TYPE, 0) == 2 && getIntent().getStringExtra("path") != null) {
            path = getIntent().getStringExtra("path");
        }
        wv_contact_us.loadUrl(path);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the Back press, so the activity stays open while the page has
        // history.
        if (keyCode == KeyEvent.KEYCODE_BACK && wv_contact_us.canGoBack()) {
            wv_contact_us.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
