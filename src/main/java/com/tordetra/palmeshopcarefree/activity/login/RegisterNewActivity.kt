/*
 * Shows a registration options screen with four tappable rows: one copies the URL displayed in a
 * text view to the system clipboard and confirms with a toast, one opens the product selection
 * screen, and two open web pages from Urls inside WebViewActivity, each with its own page title.
 */
package com.tordetra.palmeshopcarefree.activity.login

import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import com.tordetra.commonlib.base.BaseActivity
import com.tordetra.commonlib.util.ToastUtil
import com.tordetra.network.Urls
import com.tordetra.palmeshopcarefree.R
import com.tordetra.palmeshopcarefree.activity.renewal.ProductSelectionActivity
import com.tordetra.webview.WebViewActivity

class RegisterNewActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_register_new)
        title = "注册账号"
        // initViews looks up views from the layout, so it has to run after setContentView.
        initViews()
    }

    override fun initViews() {
        findViewById<LinearLayout>(R.id.ll_register_new_url).setOnClickListener {
            // Whatever text tv_register_new_url holds when tapped is what gets copied, so changing
            // that label also changes the copied link.
            val cm =   getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // 将文本内容放到系统剪贴板里。
            cm.setText(findViewById<TextView>(R.id.tv_register_new_url).text.toString())
            ToastUtil.show("链接已复制")
        }
        findViewById<LinearLayout>(R.id.ll_register_new_buy).setOnClickListener {
            toActivity(ProductSelectionActivity::class.java)
        }
        findViewById<LinearLayout>(R.id.ll_register_new_open_account).setOnClickListener {
            // The second argument is the title shown by the web view, and the third is the page it
            // loads.
            WebViewActivity.startCommonWebView(this, "自助开户",Urls.RegisterPath)
        }
        findViewById<LinearLayout>(R.id.ll_register_new_open_account_add).setOnClickListener {
            WebViewActivity.startCommonWebView(this,"申请试用", Urls.RegisterPathAdd)
        }
    }
}
