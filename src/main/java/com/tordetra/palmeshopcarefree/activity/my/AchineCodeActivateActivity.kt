/*
 * Lets a shop either view its already-bound station code or enter and bind a new eight-character
 * station code. onCreate reads the bind flag and the current code from the launching intent, then
 * initViews builds one of two screens: a read-only view with the code and its QR image, or eight
 * single-character boxes. The shared action button reads its own label to decide what a tap does,
 * so every later state change is made by rewriting that label. Binding runs as a chain:
 * showAchineCodeActivate asks for confirmation, GetShopCodeByStationCode checks the code, and only
 * if it is unbound does BindShopCodeandStationCode send the binding request.
 */
package com.tordetra.palmeshopcarefree.activity.my

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Display
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.tordetra.commonlib.base.BaseActivity
import com.tordetra.commonlib.util.DialogUtil
import com.tordetra.commonlib.util.GlideUtil
import com.tordetra.commonlib.util.ToastUtil
import com.tordetra.commonlib.util.Util
import com.tordetra.commonlib.util.statusbar.StatusBarUtil
import com.tordetra.network.NetWorkManager
import com.tordetra.network.response.ProgressObserver
import com.tordetra.network.response.ResultObserver
import com.tordetra.network.schedulers.SchedulerProvider
import com.tordetra.palmeshopcarefree.R
import com.tordetra.palmeshopcarefree.entity.BindShopCodeandStationCode
import com.tordetra.palmeshopcarefree.entity.ShopCodeByStationCode
import com.tordetra.palmeshopcarefree.http.api.StoreAipService

/**
 * Keeps all flow state in fields and view text, with no separate state object, so the label of
 * tv_achine_code_activate_txt acts as the current mode.
 */
class AchineCodeActivateActivity : BaseActivity() {

    /**
     * Set once from the "isBind" intent extra; false when the extra is absent, which selects the
     * entry screen.
     */
    private var isBind = false
    /**
     * The code already bound to the shop, shown only on the bound screen; the entry flow never
     * writes it back.
     */
    var stationcode = ""
    /**
     * code1 to code8 mirror the text of the eight input boxes and are updated by each box's
     * afterTextChanged, so they always hold the latest box contents.
     */
    var code1 = ""
    var code2 = ""
    var code3 = ""
    var code4 = ""
    var code5 = ""
    var code6 = ""
    var code7 = ""
    var code8 = ""
    /**
     * Holds the loading dialog created in GetShopCodeByStationCode; BindShopCodeandStationCode
     * dismisses it, so it must only run after that method has assigned it.
     */
    lateinit var dialog: Dialog
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_achine_code_activate)
        StatusBarUtil.setStatusBarMode(this, false, R.color.A186CED)
        title = "台码绑定"
        isBind = intent.getBooleanExtra("isBind", false)
        // The launching intent must carry a "stationcode" extra even when not bound, otherwise the
        // !! throws and the activity fails to start.
        stationcode = intent.getStringExtra("stationcode")!!
        initViews()
    }

    override fun initViews() {
        // The two branches show mutually exclusive layouts; the click listener below is attached
        // in both cases.
        if (isBind) {
            findViewById<LinearLayout>(R.id.ll_achine_code_activate_content).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_achine_code_activate_binding).visibility =
                View.VISIBLE

            // Setting the label to "关闭" makes the shared button fall through to finish() in the
            // click handler.
            findViewById<TextView>(R.id.tv_achine_code_activate_txt).setText("关闭")
            findViewById<TextView>(R.id.tv_achine_code_activate_binding_code).setText(stationcode)
            // The QR image is fetched by appending the station code and ".png" to a fixed base
            // URL.
            val imgUrl =
                "https://qrcode-images.example/" + stationcode + ".png"
            GlideUtil.getInstance()
                .loadImage(this, imgUrl, findViewById(R.id.iv_achine_code_activate_binding_qrcode))

        } else {
            findViewById<LinearLayout>(R.id.ll_achine_code_activate_content).visibility =
                View.VISIBLE
            findViewById<LinearLayout>(R.id.ll_achine_code_activate_binding).visibility = View.GONE
            // Each box holds one digit; focus moves on to the next box once it is filled
            findViewById<EditText>(R.id.tv_achine_code_activate_code_1).addTextChangedListener(object :
                TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // The box text is copied on every change, including deletions, so an emptied
                    // box makes code1 an empty string.
                    code1 = s.toString()
                    if (code1.length == 1) {
                        findViewById<EditText>(R.id.tv_achine_code_activate_code_2).setFocusable(true)
                        findViewById<EditText>(R.id.tv_achine_code_activate_code_2).requestFocus()
                    }
                }

            })
            findViewById<EditText>(R.id.tv_achine_code_activate_code_2).addTextChangedListener(object :
                TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                    code2 = s.toString()
                    if (code2.length == 1) {
                        findViewById<EditText>(R.id.tv_achine_code_activate_code_3).setFocusable(true)
                        findViewById<EditText>(R.id.tv_achine_code_activate_code_3).requestFocus()
                    }
                }
            })
            findViewById<EditText>(R.id.tv_achine_code_activate_code_3).addTextChangedListener(object :
                TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                    code3 = s.toString()
                    if (code3.length == 1) {
                        findViewById<EditText>(R.id.tv_achine_code_activate_code_4).setFocusable(true)
                        findViewById<EditText>(R.id.tv_achine_code_activate_code_4).requestFocus()
                    }
                }
            })
            findViewById<EditText>(R.id.tv_achine_code_activate_code_4).addTextChangedListener(object :
                TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                    code4 = s.toString()
                    if (code4.length == 1) {
                        findViewById<EditText>(R.id.tv_achine_code_activate_code_5).setFocusable(true)
                        findViewById<EditText>(R.id.tv_achine_code_activate_code_5).requestFocus()
                    }
                }
            })
            findViewById<EditText>(R.id.tv_achine_code_activate_code_5).addTextChangedListener(object :
                TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                    code5 = s.toString()
                    if (code5.length == 1) {
                        findViewById<EditText>(R.id.tv_achine_code_activate_code_6).setFocusable(true)
                        findViewById<EditText>(R.id.tv_achine_code_activate_code_6).requestFocus()
                    }
                }
            })
            findViewById<EditText>(R.id.tv_achine_code_activate_code_6).addTextChangedListener(object :
                TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                    code6 = s.toString()
                    if (code6.length == 1) {
                        findViewById<EditText>(R.id.tv_achine_code_activate_code_7).setFocusable(true)
                        findViewById<EditText>(R.id.tv_achine_code_activate_code_7).requestFocus()
                    }
                }
            })
            findViewById<EditText>(R.id.tv_achine_code_activate_code_7).addTextChangedListener(object :
                TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                    code7 = s.toString()
                    if (code7.length == 1) {
                        findViewById<EditText>(R.id.tv_achine_code_activate_code_8).setFocusable(true)
                        findViewById<EditText>(R.id.tv_achine_code_activate_code_8).requestFocus()
                    }
                }
            })
            findViewById<EditText>(R.id.tv_achine_code_activate_code_8).addTextChangedListener(object :
                TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                    code8 = s.toString()
                    // The last box has no next box, so filling it hides the soft keyboard instead
                    // of moving focus.
                    if (code8.length == 1) {
                        Util.hideSoftKeyboard(context as Activity)
                    }

                }
            })
        }
        findViewById<LinearLayout>(R.id.ll_achine_code_activate).setOnClickListener {
            // The button label decides the action: "去绑定" submits, "重新绑定" resets to entry, and any
            // other label, such as "关闭" or "知道了", closes the screen.
            var status = findViewById<TextView>(R.id.tv_achine_code_activate_txt).text.toString()
            if (status.equals("去绑定")) {
                // The length check counts characters across all boxes: eight filled
                // single-character boxes give 8, and any empty box gives fewer, which leads to the
                // toast instead of the confirmation dialog.
                val code = code1 + code2 + code3 + code4 + code5 + code6 + code7 + code8
                if (code.length == 8) {
                    showAchineCodeActivate(code)

                } else {
                    ToastUtil.show("请输入完整的台码编号")
                }
            } else if (status.equals("重新绑定")) {
                // Returns the screen to the entry state after a failed check; code1 to code8 keep
                // their earlier values, so tapping again re-submits the same code unless the boxes
                // are edited.
                findViewById<TextView>(R.id.tv_achine_code_activate_txt).setText("去绑定")
                findViewById<TextView>(R.id.tv_achine_code_activate_status).setText("当前未绑定")
                findViewById<TextView>(R.id.tv_achine_code_activate_status_hint).setText("unbounded")
                findViewById<TextView>(R.id.tv_achine_code_activate_hint).setText("请输入开户函件内提供的台码标签二维码编号进行绑定操作")
                findViewById<LinearLayout>(R.id.ll_achine_code_activate_code).visibility =
                    View.VISIBLE
                findViewById<ImageView>(R.id.iv_achine_code_activate).setImageResource(R.mipmap.achine_code_activate_close)
            } else {
                finish()
            }
        }
    }

    /**
     * Shows a confirmation dialog with the entered code. Only the confirm button continues to the
     * server check, while cancel simply dismisses it.
     */
    fun showAchineCodeActivate(code: String) {
        var view = layoutInflater.inflate(R.layout.achine_code_activate_dialog, null)
        // This local dialog shadows the field of the same name, so the confirmation dialog and the
        // loading dialog are managed separately.
        val dialog = Dialog(this, R.style.my_dialog_style)
        dialog.setContentView(view)
        val windowManager = (context as Activity).windowManager
        val display: Display = windowManager.getDefaultDisplay()
        val lp: WindowManager.LayoutParams = dialog.getWindow().getAttributes()
        // The dialog width is 80% of the display width; for example, a 1080-pixel display gives
        // (1080 * 0.8).toInt() = 864 pixels.
        lp.width = (display.width.toDouble() * 0.8).toInt()
        val window: Window = dialog.getWindow()
        window.setAttributes(lp)
        var tv_achine_code_activate_dialog_code =
            view!!.findViewById<TextView>(R.id.tv_achine_code_activate_dialog_code)
        var ll_cancel =
            view.findViewById<LinearLayout>(R.id.ll_cancel)
        var ll_determine =
            view.findViewById<LinearLayout>(R.id.ll_determine)
        // The code is displayed with spaces between the eight parts, but the unspaced string built
        // by the caller is the one passed on.
        tv_achine_code_activate_dialog_code.setText(
            code1 + " " + code2 + " " + code3 + " " + code4  + " " + code5 + " " + code6 + " " + code7+ " " + code8
        )
        ll_cancel.setOnClickListener {
            dialog.dismiss()
        }
        ll_determine.setOnClickListener {
            // The confirmation dialog is closed before the network chain starts, so only the
            // loading dialog remains visible during the requests.
            dialog.dismiss()
            GetShopCodeByStationCode(code)
        }
        dialog.show()
    }

    /**
     * The first network step looks up the entered code and either marks the attempt as failed or
     * hands off to BindShopCodeandStationCode, leaving the loading dialog open for that second
     * request.
     */
    fun GetShopCodeByStationCode(code: String) {
        // Assigning the field here is what allows BindShopCodeandStationCode to dismiss the same
        // loading dialog later.
        dialog = DialogUtil.createLoadingDialog(this, getString(R.string.app_dialog_save))
        dialog.show()
        NetWorkManager.getServiceRequest(StoreAipService::class.java)
            .GetShopCodeByStationCode(code, 2)
            .compose(SchedulerProvider.getInstance().applyResponseSchedulers())
            .subscribe(object :
                ProgressObserver<ShopCodeByStationCode>(
                    context,
                    R.string.app_getDate_loading,
                    mDisposable
                ) {
                override fun onSuccess(
                    data: ShopCodeByStationCode?,
                    resultCode: Int,
                    message: String?
                ) {
                    // A null data payload skips both branches, so neither the failure view nor the
                    // binding request runs.
                    data?.let {
                        // A true isBind from the lookup means the code cannot be bound, so the
                        // screen switches to the failure state and relabels the button "重新绑定" for
                        // a retry.
                        if (it.isBind) {
                            dialog.dismiss()
                            findViewById<TextView>(R.id.tv_achine_code_activate_txt).setText("重新绑定")
                            findViewById<TextView>(R.id.tv_achine_code_activate_status).setText("台码绑定失败")
                            findViewById<TextView>(R.id.tv_achine_code_activate_status_hint).setText("Fall")
                            findViewById<TextView>(R.id.tv_achine_code_activate_hint).setText("请确认待绑定台码有效！")
                            findViewById<LinearLayout>(R.id.ll_achine_code_activate_code).visibility =
                                View.GONE
                            findViewById<ImageView>(R.id.iv_achine_code_activate).setImageResource(R.mipmap.achine_code_activate_close)
                        } else {
                            // The loading dialog stays open here because the bind request
                            // dismisses it when it finishes.
                            BindShopCodeandStationCode(code)
                        }
                    }
                }

                // On a request error, the loading dialog is closed and the screen keeps its
                // current state and label.
                override fun onFailure(e: Throwable, errorMessage: String) {
                    if (dialog != null) {
                        dialog.dismiss()
                    }
                }

            })


    }

    /**
     * The second network step pairs the user's dmsShopCode with the entered code, and on success
     * switches the screen to the bound-success state.
     */
    fun BindShopCodeandStationCode(code: String) {
        var data = BindShopCodeandStationCode()
        // The shop code comes from the user object that BaseActivity provides.
        data.shopcode = user.dmsShopCode
        data.stationcode = code
        NetWorkManager.getServiceRequest(StoreAipService::class.java)
            .BindShopCodeandStationCode(data)
            .compose(SchedulerProvider.getInstance().applyResponseSchedulers())
            .subscribe(object : ResultObserver<String>(
                context,
                mDisposable
            ) {
                override fun onSuccess(
                    data: String?,
                    resultCode: Int,
                    message: String?
                ) {
                    // Dismisses the loading dialog that GetShopCodeByStationCode created; the
                    // success view then shows the code row again.
                    dialog.dismiss()
                    ToastUtil.show("绑定成功")
                    // The "知道了" label falls into the else branch of the click handler, so the next
                    // tap closes the activity.
                    findViewById<TextView>(R.id.tv_achine_code_activate_txt).setText("知道了")
                    findViewById<TextView>(R.id.tv_achine_code_activate_status).setText("台码绑定成功")
                    findViewById<TextView>(R.id.tv_achine_code_activate_status_hint).setText("success")
                    findViewById<TextView>(R.id.tv_achine_code_activate_hint).setText("当前绑定台码编号为")
                    findViewById<LinearLayout>(R.id.ll_achine_code_activate_code).visibility =
                        View.VISIBLE
                    findViewById<ImageView>(R.id.iv_achine_code_activate).setImageResource(R.mipmap.achine_code_activate_scusess)
                }

                // On failure, only the loading dialog is closed and the entry screen stays as it
                // was, so the user can tap the button again to retry.
                override fun onFailure(e: Throwable, errorMessage: String) {
                    if (dialog != null) {
                        dialog.dismiss()
                    }
                }
            })

    }
}
