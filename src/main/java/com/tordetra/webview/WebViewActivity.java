/*
 * Opens a URL in a WebView built in code and placed in ll_content. JavaScript is on, the saved
 * token is set as an Authorization cookie for that URL, and one of two bridges is exposed to the
 * page as AndroidJs. Links to the same host load in place, phone links go to the dialer, and other
 * hosts and downloads go to outside apps. The page drives the app through the bridge (titles,
 * back, scanning, paying, sharing, saving pictures), and calls that touch views are posted to the
 * main thread through handler.
 */
package com.tordetra.webview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.CookieManager;
import android.webkit.DownloadListener;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tordetra.commonlib.activityurl.ConstanceAppUrl;
import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.commonlib.entity.User;
import com.tordetra.commonlib.util.FileUtil;
import com.tordetra.commonlib.util.MLog;
import com.tordetra.commonlib.util.SharedTools;
import com.tordetra.commonlib.util.ShareUtil.ShareUtils;
import com.tordetra.commonlib.util.ToastUtil;
import com.tordetra.network.Urls;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.activity.query.VinInput;
import com.tordetra.pospay.util.LaKaLaPayUtil;

/**
 * 通用网页：extras "url"、"title"、TYPE（2602 为在线订货商城，页面用 JavaScriptObjectGoods 调 app）、
 * "showTitle"（false 时不显示原生标题栏，页面自带标题）。
 */
public class WebViewActivity extends BaseActivity {

    WebView webView;
    ProgressBar pb;
    LinearLayout ll_content;
    LinearLayout ll_web_view_title;
    String url;
    String title;
    int type;
    /**
     * Bound to the main looper so that bridge calls, which arrive off the main thread, can post
     * view work.
     */
    Handler handler = new Handler(Looper.getMainLooper());

    public static void startCommonWebView(Context context, String title, String url) {
        // -1 is the plain page type, and true keeps the native title bar.
        startCommonWebView(context, title, url, -1, true);
    }

    public static void startCommonWebView(Context context, String title, String url, int type, boolean showTitle) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        intent.putExtra("TYPE", type);
        intent.putExtra("showTitle", showTitle);
        // A context that is not an Activity has no task to start into, so Android requires
        // NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        // url may be null, and then the cookie and load steps in initViews are skipped.
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        type = getIntent().getIntExtra(TYPE, -1);
        ll_web_view_title = (LinearLayout) findViewById(R.id.ll_web_view_title);
        if (!getIntent().getBooleanExtra("showTitle", true)) {
            ll_web_view_title.setVisibility(View.GONE);
        }
        ll_content = (LinearLayout) findViewById(R.id.ll_content);
        pb = (ProgressBar) findViewById(R.id.pb);
        webView = new WebView(this);
        ll_content.addView(webView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        // title also drives onReceivedTitle below: a null or empty value lets the page's own title
        // replace it.
        setTitle(title == null ? "" : title);
        initViews();
    }

    @Override
    protected void onLeftClick() {
        // The native back button walks the page history first and closes the screen only when
        // there is no history left.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    @Override
    protected void initViews() {
        WebSettings settings = webView.getSettings();
        // Compatibility mode lets an https page load some http content.
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        settings.setSupportZoom(true);
        settings.setDisplayZoomControls(false);
        settings.setLoadWithOverviewMode(true);
        // Wide viewport with overview mode fits pages laid out for desktop widths to the screen.
        settings.setUseWideViewPort(true);
        settings.setAllowFileAccess(true);
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String urlo) {
                // 电话链接交给拨号，别的站点的链接交给浏览器（页面桥接不给外站），本站链接在本页打开
                if (urlo.startsWith("tel:")) {
                    startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse(urlo)));
                    return true;
                }
                // Hosts must match exactly, so a subdomain counts as another site and opens
                // outside.
                if (!TextUtils.equals(Uri.parse(urlo).getHost(), Uri.parse(url).getHost())) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(urlo)));
                    return true;
                }
                // Loading the link here and returning true keeps the page inside this WebView.
                view.loadUrl(urlo);
                return true;
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // A value of 100 means the load is done, so the bar hides; any lower value shows
                // the bar and updates it.
                if (newProgress == 100) {
                    pb.setVisibility(View.GONE);
                } else {
                    pb.setVisibility(View.VISIBLE);
                    pb.setProgress(newProgress);
                }
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                super.onReceivedTitle(view, pageTitle);
                // 没给标题时用网页自己的标题
                if (title == null || title.equals("")) {
                    setTitle(pageTitle);
                }
            }
        });
        // Type 2602 gets the goods bridge with GoodsListener, and any other type gets the general
        // bridge with PageListener. Both use the name AndroidJs, so page script calls the same
        // object name either way.
        if (type == 2602) {
            JavaScriptObjectGoods javaScriptObjectGoods = JavaScriptObjectGoods.newInitialize(this);
            javaScriptObjectGoods.setJavaScriptObjectListener(new GoodsListener());
            webView.addJavascriptInterface(javaScriptObjectGoods, "AndroidJs");
        } else {
            JavaScriptObject javaScriptObject = JavaScriptObject.newInitialize(this);
            javaScriptObject.setJavaScriptObjectListener(new PageListener());
            webView.addJavascriptInterface(javaScriptObject, "AndroidJs");
        }
        if (url != null) {
            // Set before the loadUrl below, so the first request already carries it.
            CookieManager.getInstance().setCookie(url, "Authorization=" + "IAuth " + SharedTools.getString(SharedTools.Token));
        }
        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setData(Uri.parse(url));
                startActivity(intent);
            }
        });
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    /**
     * 页面标题：JS 线程调来，切回主线程
     */
    private void setTitleFromPage(final String pageTitle) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                setTitle(pageTitle);
            }
        });
    }

    /**
     * Only setTitle is acted on; the other calls from the page do nothing in this screen.
     */
    class PageListener implements JavaScriptObject.JavaScriptObjectListener {
        @Override
        public void setTitle(String title) {
            setTitleFromPage(title);
        }

        @Override
        public void setBackImage() {
        }

        @Override
        public void setMenuImage() {
        }

        @Override
        public void showSearchDialog() {
        }

        @Override
        public void hiddenSearchDialog() {
        }

        @Override
        public void showMessageImage() {
        }

        @Override
        public void hiddenMessageImage() {
        }

        @Override
        public void showDataAnalysisList() {
        }

        @Override
        public void hiddenDataAnalysisList() {
        }
    }

    /**
     * 商城页面调 app 的动作。切换标签、返回 app 把结果码交给打开商城的 MainActivity（onActivityResult 按它切换标签页）。
     */
    class GoodsListener implements JavaScriptObjectGoods.JavaScriptObjectListener {
        @Override
        public void returnAppPage() {
            // 2602 is the same code that tabActivity uses for positions other than 1 and 3.
            setResult(2602, new Intent());
            finish();
        }

        @Override
        public void goMarket() {
            // The user is read on the bridge thread; only the URL load is posted.
            final User user = (User) SharedTools.readObject(SharedTools.User);
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // Shop and company names are percent-encoded because they may hold spaces or
                    // Chinese characters; the other values are added as they are.
                    webView.loadUrl(Urls.Order_Goods + "?Eshop_DMSCode=" + user.getDMSCode() + "&Eshop_ShopCode=" + user.getDMSShopCode()
                            + "&tab=2&isApp=1&UserType=" + user.getDMSAccountType() + "&Eshop_Name=" + Uri.encode(user.getShopName())
                            + "&Eshop_Company=" + Uri.encode(user.getCompanyName()) + "&Eshop_Mobile=" + user.getMobile()
                            + "&Eshop_UserToken=" + SharedTools.getString(SharedTools.Token) + "&PlatformType=13");
                }
            });
        }

        @Override
        public void goVin() {
            Intent intent = new Intent(WebViewActivity.this, VinInput.class);
            intent.putExtra("TYPE", 2803);
            startActivity(intent);
        }

        @Override
        public void sacnVin() {
            ARouter.getInstance().build(ConstanceAppUrl.ACTIVITY_URL_QUERY_SCAN).navigation(WebViewActivity.this);
        }

        @Override
        public void backLast() {
            // Posted because onLeftClick touches the WebView, which must be used on the main
            // thread.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    onLeftClick();
                }
            });
        }

        @Override
        public void setTitle(String title) {
            setTitleFromPage(title);
        }

        @Override
        public void call(String mobile) {
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mobile)));
        }

        @Override
        public void tabActivity(int position) {
            // Maps the page's tab index to a result code: 1 gives 2604, 3 gives 2605, and any
            // other value gives 2602.
            setResult(position == 1 ? 2604 : position == 3 ? 2605 : 2602, new Intent());
            finish();
        }

        @Override
        public void pay(String token, int payType) {
            // 2 为微信（小程序支付）
            if (payType == 2) {
                LaKaLaPayUtil.getInstance().payWeChat(WebViewActivity.this, token);
                return;
            }
            // Other pay types use the callback form: success is ignored and errors are only
            // logged.
            LaKaLaPayUtil.getInstance().pay(WebViewActivity.this, token, new LaKaLaPayUtil.PayCallback() {
                @Override
                public void onPaySuccess(int code) {

                }

                @Override
                public void onPayError(int errorCode, String errorMessage) {
                    MLog.i("支付：" + errorMessage);
                }
            });
        }

        @Override
        public void unionPay(final String url) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    webView.loadUrl(url);
                }
            });
        }

        @Override
        public void shareOne(String url, String imgUrl, String title) {
            ShareUtils.shareWechat(title, url, title, imgUrl, null, null);
        }

        @Override
        public void shareTwo(String url, String imgUrl, String title) {
            ShareUtils.sharepyq(title, url, title, imgUrl, null, null);
        }

        @Override
        public void shareQQ(String url, String imgUrl, String title) {
            ShareUtils.shareQQ(title, url, title, imgUrl, null, null);
        }

        @Override
        public void shareQQKJ(String url, String imgUrl, String title) {
            ShareUtils.shareQQzone(title, url, title, imgUrl, null);
        }

        @Override
        public void saveImg(String url) {
            FileUtil.getInstance().downImage(url, WebViewActivity.this);
        }

        @Override
        public void saveEwm(String base64) {
            // 可能带 "data:image/png;base64," 头
            String data = base64.contains(",") ? base64.substring(base64.indexOf(",") + 1) : base64;
            // Example: "data:image/png;base64,AAAA" keeps only "AAAA", the part after the first
            // comma.
            byte[] bytes = Base64.decode(data, Base64.DEFAULT);
            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            // Data that is not an image decodes to null, and then nothing is saved and no toast
            // shows.
            if (bitmap != null) {
                FileUtil.getInstance().saveBitmapName(bitmap, WebViewActivity.this);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.show("保存成功");
                    }
                });
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key follows the same rule as the title bar's back button.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            // The view is detached from ll_content before destroy, so the layout no longer holds a
            // destroyed view.
            ViewParent parent = webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(webView);
            }
            webView.stopLoading();
            webView.removeAllViews();
            webView.destroy();
            // Cleared so that nothing uses the destroyed view afterwards.
            webView = null;
        }
        super.onDestroy();
    }
}
