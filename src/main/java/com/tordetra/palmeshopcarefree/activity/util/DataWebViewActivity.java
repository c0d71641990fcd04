/*
 * Shows a web page inside the app. The URL and an optional fixed title arrive as intent extras, a
 * WebView is built in code and placed in ll_content, and initViews configures it, sets an auth
 * cookie and loads the page. Page script reaches the app through a JavaScriptObject registered as
 * AndroidJs; its listener callbacks post numbered messages to handler, so toolbar changes run on
 * the main thread. Links on the starting host stay in the WebView, links on other hosts go to
 * another app, and back navigation walks WebView history before closing. onDestroy tears the
 * WebView down and nulls it.
 */
package com.tordetra.palmeshopcarefree.activity.util;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.DownloadListener;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.activity.base.BaseActivity;
import com.tordetra.palmeshopcarefree.util.FileUtil;
import com.tordetra.commonlib.util.SharedTools;
import com.tordetra.webview.JavaScriptObject;

public class DataWebViewActivity extends BaseActivity {

    /**
     * Right-side toolbar image. Handler messages 2 and 4 hide or show it as noted in handler,
     * message 2 shows it and message 3 hides it.
     */
    @BindView(R.id.iv_right)
    ImageView iv_right;

    /**
     * Right-side history view, shown by message 4 and hidden by message 5.
     */
    @BindView(R.id.iv_right_history)
    TextView iv_right_history;

    WebView webView;
    ProgressBar pb;
    LinearLayout ll_content;
    /**
     * Both url and title come from intent extras in onCreate. url's host decides which links stay
     * in-app, and a non-empty title overrides any title the page sends.
     */
    String url;
    String title;

    JavaScriptObject javaScriptObject;

    /**
     * Created while the activity is constructed, so it runs messages on the main thread; bridge
     * callbacks send codes here instead of touching views. Codes: 1 sets the title, 2 shows
     * iv_right, 3 hides iv_right, 4 shows the history view and hides iv_right, 5 hides the history
     * view.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    String title = msg.obj.toString();
                    // A non-empty intent title always wins. With the extra "Report", a page title
                    // "Orders" still shows "Report"; with a null or empty extra, "Orders" is
                    // shown.
                    if (DataWebViewActivity.this.title == null || DataWebViewActivity.this.title.equals("")) {
                        setTitle(title);
                    } else {
                        setTitle(DataWebViewActivity.this.title);
                    }
                    break;
                case 2:
                    iv_right.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    iv_right.setVisibility(View.GONE);
                    break;
                case 4:
                    iv_right_history.setVisibility(View.VISIBLE);
                    iv_right.setVisibility(View.GONE);
                    break;
                case 5:
                    iv_right_history.setVisibility(View.GONE);
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_data_web_view);
        ButterKnife.bind(this);
        initBaseViews();
        ll_content = (LinearLayout) findViewById(R.id.ll_content);
        // The WebView is built in code rather than the layout, and onDestroy removes it from its
        // parent before destroying it.
        webView = new WebView(this);
        ll_content.addView(webView);
        // addView into a LinearLayout gave the WebView LinearLayout.LayoutParams, which is why
        // this cast holds; both dimensions are then set to fill ll_content.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) webView.getLayoutParams();
        params.width = LinearLayout.LayoutParams.MATCH_PARENT;
        params.height = LinearLayout.LayoutParams.MATCH_PARENT;
        webView.setLayoutParams(params);
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        pb = (ProgressBar) findViewById(R.id.pb);
        // The intent title shows at once; if it is null or empty, message 1 later replaces it with
        // the page's own title.
        setTitle(title);
        initViews();
        // The inherited left toolbar button acts like the back key: it steps back in WebView
        // history, or finishes when there is none.
        iv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    finish();
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Forwards the activity lifecycle so the WebView resumes its own pausable work, such as
        // animations, with the activity.
        if (webView != null)
            webView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the page's pausable work while the activity is not in front.
        if (webView != null)
            webView.onPause();
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void initViews() {
        // This runs before any interface is added or any page is loaded, so the first page never
        // sees the removed names.
        removeJavascriptInterfaces(webView);
        webView.requestFocusFromTouch();
        WebSettings settings = webView.getSettings();
        // From Lollipop on, a secure page may not load insecure subresources; older versions keep
        // their default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        // 支持缩放（适配到当前屏幕）
        settings.setSupportZoom(true);
        // 不显示缩放控件
        settings.setDisplayZoomControls(false);
        // 将图片调整到适合webView的大小
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setLoadWithOverviewMode(true);
        settings.setAllowFileAccess(true);
        settings.setLoadsImagesAutomatically(true);
        // 打开js支持
        settings.setJavaScriptEnabled(true);
        settings.setAppCacheEnabled(true);
        // Pages are fetched from the network rather than the HTTP cache, while the app cache stays
        // enabled at the path set below.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setAppCacheEnabled(true);
        settings.setAppCachePath(FileUtil.getBasePath() + "/WebView");
        // This client is set before javaScriptObject is assigned. Its callback only fires after
        // loadUrl, and by then the field is filled.
        webView.setWebViewClient(new WebViewClient() {
            // 设置在webView点击打开的新网页在当前界面显示,而不跳转到新的浏览器中
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String urlo) {
                // Links are split by host. If the starting host is a, a link on host a loads here,
                // while a link on host b, or a tel: URI (which has no host), goes to another app.
                // TextUtils.equals treats two null hosts as equal.
                Uri target = Uri.parse(urlo);
                if (!TextUtils.equals(target.getHost(), Uri.parse(url).getHost())) {
                    try {
                        // If no app can handle the URI, the exception is only logged. True is
                        // still returned, so the WebView never loads that link itself.
                        startActivity(new Intent(Intent.ACTION_VIEW, target));
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                    return true;
                }
                // The bridge is registered again before each same-host load, so the next page can
                // reach AndroidJs.
                webView.addJavascriptInterface(javaScriptObject, "AndroidJs");
                view.loadUrl(urlo);
                return true;
            }
        });
        webView.setWebChromeClient(new WebViewClientOne());
        javaScriptObject = JavaScriptObject.newInitialize(this);
        // Callbacks that change the toolbar only send a message to handler, so the view changes
        // run on the main thread whichever thread calls back.
        javaScriptObject.setJavaScriptObjectListener(new JavaScriptObject.JavaScriptObjectListener() {
            @Override
            public void setTitle(String title) {
                Message msg = new Message();
                msg.what = 1;
                msg.obj = title;
                handler.sendMessage(msg);
            }

            @Override
            public void setBackImage() {

            }

            @Override
            public void setMenuImage() {

            }

            @Override
            public void showSearchDialog() {
                Message msg = new Message();
                msg.what = 2;
                handler.sendMessage(msg);
            }

            @Override
            public void hiddenSearchDialog() {
                Message msg = new Message();
                msg.what = 3;
                handler.sendMessage(msg);
            }

            @Override
            public void showMessageImage() {

            }

            @Override
            public void hiddenMessageImage() {

            }

            @Override
            public void showDataAnalysisList() {
                Message msg = new Message();
                msg.what = 4;
                handler.sendMessage(msg);
            }

            @Override
            public void hiddenDataAnalysisList() {
                Message msg = new Message();
                msg.what = 5;
                handler.sendMessage(msg);
            }
        });
        // Registered before loadUrl so the first page already sees AndroidJs.
        webView.addJavascriptInterface(javaScriptObject, "AndroidJs");
        // The cookie is set before loading, so requests to the API base carry the stored token
        // from the first request onward.
        syncCookie("http://api.example/BossTools/");
        // 加载需要显示的网页
        webView.loadUrl(url);
        // 覆写 WebView 下载的方法
        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                // Downloads are not handled in-app; the file URL is handed to a browsable app,
                // typically a browser.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setData(Uri.parse(url));
                startActivity(intent);
            }
        });
    }

    // 移除打开界面的漏洞
    private void removeJavascriptInterfaces(WebView view) {
        try {
            // Only API levels 11 through 16 fall in this range. Any error while removing is logged
            // and ignored.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB
                    && Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
                view.removeJavascriptInterface("searchBoxJavaBridge_");
                view.removeJavascriptInterface("accessibility");
                view.removeJavascriptInterface("accessibilityTraversal");
            }
        } catch (Throwable tr) {
            tr.printStackTrace();
        }
    }

    private void syncCookie(String url) {
        // Before Lollipop, CookieSyncManager must exist before CookieManager is used; context
        // comes from BaseActivity.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            CookieSyncManager.createInstance(context);
        }
        CookieManager cookieManager = CookieManager.getInstance();
        // The value is "IAuth " followed by the saved token. Java string concatenation turns a
        // null token into the text null.
        cookieManager.setCookie(url, "Authorization=" + "IAuth " + SharedTools.getString(SharedTools.Token));
    }

    /**
     * Drives the progress bar from load progress. A report of 40 shows the bar at 40, and 100
     * hides it until a later load reports less.
     */
    private class WebViewClientOne extends WebChromeClient {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            if (newProgress == 100) {
                pb.setVisibility(View.GONE);
            } else {
                if (pb.getVisibility() == View.GONE) {
                    pb.setVisibility(View.VISIBLE);
                }
                pb.setProgress(newProgress);
            }
            super.onProgressChanged(view, newProgress);
        }

    }

    /**
     * 返回键：网页能后退则后退，否则关闭页面
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Both branches consume the back key, so the system never handles it here; other keys fall
        // through to the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            if (webView.canGoBack()) {
                webView.goBack();// 返回前一个页面
                return true;
            } else {
                finish();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            // The WebView is detached first, then loading stops, script is disabled and history is
            // cleared before destroy. Nulling the field makes the onResume and onPause checks skip
            // it.
            ViewParent parent = webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(webView);
            }
            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearHistory();
            webView.clearView();
            webView.removeAllViews();
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }
}
