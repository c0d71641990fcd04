/*
 * Wraps the HTML from the extra in a page shell with a device-width viewport and shows it without
 * a base URL.
 */
package com.tordetra.webview;

import android.os.Bundle;
import android.webkit.WebView;

import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.palmeshopcarefree.R;

/**
 * 显示通知/公告的富文本（extra "content" 为 HTML）。
 */
public class RichTextWebViewActivity extends BaseActivity {

    WebView wv_rich_text;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rich_text_web_view);
        setTitle(R.string.rich_text_web_view_title);
        initViews();
    }

    @Override
    protected void initViews() {
        wv_rich_text = (WebView) findViewById(R.id.wv_rich_text);
        String content = getIntent().getStringExtra("content");
        // 图片按屏宽缩放
        String html = "<html><head><meta name=\"viewport\" content=\"width=device-width,initial-scale=1\">"
                + "<style>img{max-width:100%;height:auto;}</style></head><body>"
                + (content == null ? "" : content) + "</body></html>";
        // With a null base URL, relative links and images in the content have no base to resolve
        // against.
        wv_rich_text.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }
}
