package com.tordetra.palmeshopcarefree.util

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import cn.jpush.android.api.JPushInterface
import com.tordetra.commonlib.entity.User
import com.tordetra.commonlib.util.DateUtils
import com.tordetra.commonlib.util.DialogUtil
import com.tordetra.commonlib.util.SharedTools
import com.tordetra.commonlib.util.sideslip.ActivityLifecycleHelper
import com.tordetra.network.NetWorkManager
import com.tordetra.network.response.Data
import com.tordetra.network.response.ProgressObserver
import com.tordetra.network.schedulers.SchedulerProvider
import com.tordetra.palmeshopcarefree.R
import com.tordetra.palmeshopcarefree.activity.login.LoginActivity
import com.tordetra.palmeshopcarefree.activity.my.ContactUsActivity
import com.tordetra.palmeshopcarefree.activity.renewal.RenewalActivity
import com.tordetra.palmeshopcarefree.entity.Goods
import com.tordetra.palmeshopcarefree.http.api.StoreAipService
import com.tordetra.webview.WebViewActivity
import io.reactivex.disposables.CompositeDisposable

/**
 * Singleton helpers that read the version, expiry and renewal values saved in SharedTools and
 * build the dialogs that act on them. The keys below are shared with whatever code saves those
 * values, so a renamed constant stops these reads from matching what was saved.
 */
object VersionUtil {

    val STANDARD_PACKAGENAME = "com.tordetra.palmeshopcarefree"
    val TENCENT_PACKAGENAME = "com.tordetra.palmeshopcarefree.tencent"

    //    当前app是否是标准版本
    fun getVersionType(context: Context): Boolean {
        val packageName = context.packageName
        // The result is true only on an exact match with STANDARD_PACKAGENAME, so any other
        // package name, TENCENT_PACKAGENAME included, counts as non-standard.
        if (packageName == STANDARD_PACKAGENAME) {
            return true
        } else {
            return false
        }
    }

    //    当前app是否不是标准版本
    fun getIsOtherVersionType(context: Context): Boolean {
        // This returns the exact opposite of getVersionType for the same context, and also writes
        // both names to the debug log.
        val packageName = context.packageName
        Log.d("xmx", packageName + ", " + STANDARD_PACKAGENAME)
        if (packageName == STANDARD_PACKAGENAME) {
            return false
        } else {
            return true
        }
    }

    /**
     * These are SharedTools keys. Version and VersionPastStatus are read as Int and the rest as
     * String. VersionDialogDate holds the last day the expiry reminder was shown.
     */
    const val VersionRenewalUrl = "VersionRenewalUrl"
    const val VersionDialogDate = "VersionDialogDate"
    const val VersionPastDate = "VersionPastDate"
    const val Version = "Version"
    const val OldVersion = "OldVersion"
    const val VersionPastStatus = "VersionPastStatus"
    const val isExpiredNotify = "isExpiredNotify"

    //    获取用户账号是否是管理员
    fun getAccountPosition(): Boolean {
        // A User must already be saved under SharedTools.User. A null result fails the non-null
        // cast instead of returning false.
        val user = SharedTools.readObject(SharedTools.User) as User
        // The exact stored position text must match, so any other wording or extra spaces gives
        // false.
        if (user.position == "管理员") {
            return true
        } else {
            return false
        }
    }

    //非标准版本没有权限，是否弹出提示框
    fun notHavePermissionDialog(context: Context): Boolean {
        SharedTools.getInt(VersionUtil.Version)
        // The check returns true with no dialog only for a non-administrator on the standard
        // build. Because && short-circuits, builds that are not standard never read the User.
        // Those builds, and administrators on the standard build, fall through to the dialog and
        // get false.
        if (getVersionType(context) && getAccountPosition() == false) {
            return true
        }

        // The renewal URL is read once here, and the confirm lambda captures it, so a later change
        // to the saved value does not reach a dialog that is already open.
        val versionUrl = SharedTools.getString(VersionUtil.VersionRenewalUrl)
        val versionPastDate = SharedTools.getString(VersionUtil.VersionPastDate)

        val inflate =
            LayoutInflater.from(context).inflate(R.layout.version_past_date_dialog, null)

        val tv_version_past_date_dialog_status: TextView =
            inflate.findViewById(R.id.tv_version_past_date_dialog_status)
        val iv_version_past_date_version: ImageView =
            inflate.findViewById(R.id.iv_version_past_date_version)
        val tv_version_past_date_hint: TextView = inflate.findViewById(R.id.tv_version_past_date_hint)
        val tv_version_past_date: TextView = inflate.findViewById(R.id.tv_version_past_date)
        val ll_version_past_date_service: LinearLayout =
            inflate.findViewById(R.id.ll_version_past_date_service)
        val cancel_btn: LinearLayout = inflate.findViewById(R.id.cancel_btn)
        val tv_cancel_btn: TextView = inflate.findViewById(R.id.tv_cancel_btn)
        val confirm_btn: LinearLayout = inflate.findViewById(R.id.confirm_btn)
        val tv_confirm_btn: TextView = inflate.findViewById(R.id.tv_confirm_btn)

        val dialog = DialogUtil.createDialog(
            context,
            inflate
        )

        // The back key and outside touches cannot close the dialog, so cancel_btn is its only
        // plain way out.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)

        tv_confirm_btn.setText("前往购买")

        // This reuses the expiry layout as a "not supported, please upgrade" prompt and hides the
        // date line and version badge that only the expiry dialog fills in.
        tv_version_past_date_dialog_status.text = "当前系统版本不支持该功能"
        tv_version_past_date_hint.text = "请购买升级"
        tv_version_past_date.visibility = View.GONE
        iv_version_past_date_version.visibility = View.GONE

        // The service row opens the contact screen and leaves the dialog open behind it.
        ll_version_past_date_service.setOnClickListener {
            val intent = Intent(context, ContactUsActivity::class.java)
            context.startActivity(intent)
        }

        cancel_btn.setOnClickListener {
            dialog.dismiss()
        }

        confirm_btn.setOnClickListener {

            // The standard build goes to RenewalActivity. Other builds open the saved renewal URL
            // in WebViewActivity with TYPE 1.
            if (VersionUtil.getVersionType(context)) {
                context.startActivity(Intent(context, RenewalActivity::class.java))
            } else {
                val intent = Intent(context, WebViewActivity::class.java)
                intent.putExtra("TYPE", 1)
                intent.putExtra("title", "升级")
                intent.putExtra("url", versionUrl)
                context.startActivity(intent)
            }

        }

        dialog.show()

        return false
    }

    /**
     * description:  判断版本信息是否认证过期
     */

    fun judgeVersionDialog(context: Context, mDisposable: CompositeDisposable) {

        val versionUrl = SharedTools.getString(VersionUtil.VersionRenewalUrl)
        val version = SharedTools.getInt(VersionUtil.Version)
        val versionPastDate = SharedTools.getString(VersionUtil.VersionPastDate)
        val versionPastStatus = SharedTools.getInt(VersionUtil.VersionPastStatus)
        val isExpiredNotify = SharedTools.getInt(VersionUtil.isExpiredNotify)

        val inflate =
            LayoutInflater.from(context).inflate(R.layout.version_past_date_dialog, null)

        val tv_version_past_date_dialog_status: TextView =
            inflate.findViewById(R.id.tv_version_past_date_dialog_status)
        val iv_version_past_date_version: ImageView =
            inflate.findViewById(R.id.iv_version_past_date_version)
        val tv_version_past_date_hint: TextView = inflate.findViewById(R.id.tv_version_past_date_hint)
        val tv_version_past_date: TextView = inflate.findViewById(R.id.tv_version_past_date)
        val ll_version_past_date_service: LinearLayout =
            inflate.findViewById(R.id.ll_version_past_date_service)
        val cancel_btn: LinearLayout = inflate.findViewById(R.id.cancel_btn)
        val tv_cancel_btn: TextView = inflate.findViewById(R.id.tv_cancel_btn)
        val confirm_btn: LinearLayout = inflate.findViewById(R.id.confirm_btn)
        val tv_confirm_btn: TextView = inflate.findViewById(R.id.tv_confirm_btn)

        val dialog = DialogUtil.createDialog(
            context,
            inflate
        )

        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)

        val currentTime = DateUtils.getCurrentTime(DateUtils.YYYYMMDD)
        Log.d("TAG", "是否需要弹窗提醒" + isExpiredNotify)
        Log.d("TAG", "接收到的账号使用状态为" + versionPastStatus)

        when (versionPastStatus) {
            2 -> {
                tv_version_past_date_dialog_status.text = "您的系统使用权已过期"
                tv_version_past_date_hint.text = "请及时续费"
                tv_cancel_btn.text = "退出"
            }

            1 -> {
                // Reminder throttle, for example: on the first call of a day the saved date
                // differs from today's DateUtils.YYYYMMDD string, so today is saved and the dialog
                // shows. A second call that day finds them equal and returns. The next day they
                // differ again.
                val oldDate = SharedTools.getString(VersionUtil.VersionDialogDate)
                val currentDate = DateUtils.getCurrentTime(DateUtils.YYYYMMDD)

                if (oldDate == currentDate) {
                    return
                } else {
                    SharedTools.saveData(
                        VersionUtil.VersionDialogDate,
                        DateUtils.getCurrentTime(DateUtils.YYYYMMDD)
                    )
                    tv_cancel_btn.text = "稍后续费"
                }
            }
            else -> {
                return
            }

        }
        // The saved version picks the badge for values 1, 2, 3 and 5. Any other value, such as the
        // -1 saved on logout, leaves the layout's default image.
        when (version) {
            1 -> {
                iv_version_past_date_version.setImageResource(R.mipmap.version_jcb)
            }

            2 -> {
                iv_version_past_date_version.setImageResource(R.mipmap.version_bzb)
            }

            3 -> {
                iv_version_past_date_version.setImageResource(R.mipmap.version_gjb)
            }

            5 -> {
                iv_version_past_date_version.setImageResource(R.mipmap.version_hjb)
            }

            else -> {
            }
        }
        // The saved expiry date is shown as it was stored, inside full-width parentheses.
        tv_version_past_date.text = "（到期时间：$versionPastDate）"

        ll_version_past_date_service.setOnClickListener {
            val intent = Intent(context, ContactUsActivity::class.java)
            context.startActivity(intent)
        }

        // The dismiss path is chosen by comparing the button text with "退出". The label set in the
        // status 2 branch therefore also acts as the logout flag, and changing one string without
        // the other breaks the check.
        cancel_btn.setOnClickListener {
            dialog.dismiss()
            if (tv_cancel_btn.text.toString() == "退出") {
                // Logout clears the saved login data and password, deletes the JPush alias with
                // sequence 1 and clears the activity stack. It then opens LoginActivity.
                SharedTools.saveData(SharedTools.LoginData, "")
                JPushInterface.deleteAlias(context, 1)

                ActivityLifecycleHelper.build().clearTask()

                SharedTools.saveData(SharedTools.Password, "")
                // Resetting Version and VersionPastStatus to -1 makes a later judgeVersionDialog
                // call take the else branch and return without a dialog until new values are
                // saved.
                SharedTools.saveData(VersionUtil.Version, -1)
                SharedTools.saveData(VersionUtil.VersionPastStatus, -1)
                SharedTools.saveData(VersionUtil.VersionPastDate, "")
                ActivityLifecycleHelper.build().clearTask()
                val intent = Intent(context, LoginActivity::class.java)
                context.startActivity(intent)
            }
        }

        // Confirm dismisses the dialog first, then follows the same routing as
        // notHavePermissionDialog, with the title "续费".
        confirm_btn.setOnClickListener {
            dialog.dismiss()
            if (VersionUtil.getVersionType(context)) {
                context.startActivity(Intent(context, RenewalActivity::class.java))
            } else {
                val intent = Intent(context, WebViewActivity::class.java)
                intent.putExtra("TYPE", 1)
                intent.putExtra("title", "续费")
                intent.putExtra("url", versionUrl)
                context.startActivity(intent)
            }
        }


        dialog.show()

    }

    /**
     * This fetches goods with the arguments 1, 99 and "100600". On success it inflates a chooser
     * with three tier images and hides each tier that no returned goods category names. It then
     * either jumps straight to renewal or shows the chooser. No dialog is built on failure.
     */
    fun standardRenewalDialog(context: Context, mDisposable: CompositeDisposable) {
        NetWorkManager.getServiceRequest(StoreAipService:: class.java)
            .GetGoodsInfoExt(1, 99, "100600")
            .compose(SchedulerProvider.getInstance().applyResponseSchedulers())
            .subscribe(object :
                ProgressObserver<Data<List<Goods>>>(context, R.string.app_getDate_loading, mDisposable) {

                override fun onSuccess(data: Data<List<Goods>>, resultCode: Int, message : String?) {
                    val inflate =
                        LayoutInflater.from(context).inflate(R.layout.version_renewal_select_dialog, null)
                    val iv_version_renewal_select_dialog_jcb: ImageView =
                        inflate.findViewById(R.id.iv_version_renewal_select_dialog_jcb)
                    val iv_version_renewal_select_dialog_bzb: ImageView =
                        inflate.findViewById(R.id.iv_version_renewal_select_dialog_bzb)
                    val iv_version_renewal_select_dialog_gjb: ImageView =
                        inflate.findViewById(R.id.iv_version_renewal_select_dialog_gjb)

                    var isJcb  = false
                    var isBzb  = false
                    var isGjb = false

                    val datas: List<Goods> = data.data
                    datas.forEach {
                        // The three substring checks are independent, so one category name can set
                        // several flags, and a name containing none of the keywords sets none.
                        if (it.goodsCategoryName.contains("基础")) {
                            isJcb = true
                        }
                        if (it.goodsCategoryName.contains("标准")) {
                            isBzb = true
                        }
                        if (it.goodsCategoryName.contains("高级")) {
                            isGjb = true
                        }
                    }

                    // A tier image is removed from the layout only when no item matched its
                    // keyword. If the list is empty, all three are hidden.
                    if (!isJcb) {
                        iv_version_renewal_select_dialog_jcb.visibility = View.GONE
                    }
                    if (!isBzb) {
                        iv_version_renewal_select_dialog_bzb.visibility = View.GONE
                    }
                    if (!isGjb) {
                        iv_version_renewal_select_dialog_gjb.visibility = View.GONE
                    }

                    val dialog = DialogUtil.createDialog(
                        context,
                        inflate
                    )

                    // Every tier image opens the same RenewalActivity with no extras, so the
                    // choice of tier is not passed on from here. The dialog is dismissed after the
                    // activity starts.
                    iv_version_renewal_select_dialog_jcb.setOnClickListener {
                        val intent = Intent(context, RenewalActivity::class.java)
                        context.startActivity(intent)
                        dialog.dismiss()
                    }

                    iv_version_renewal_select_dialog_bzb.setOnClickListener {
                        val intent = Intent(context, RenewalActivity::class.java)
                        context.startActivity(intent)
                        dialog.dismiss()
                    }

                    iv_version_renewal_select_dialog_gjb.setOnClickListener {
                        val intent = Intent(context, RenewalActivity::class.java)
                        context.startActivity(intent)
                        dialog.dismiss()
                    }

                    // 只有一个可选版本时直接跳转，不弹出选择框
                    if (datas.size == 1) {
                        if (isJcb) {
                            iv_version_renewal_select_dialog_jcb.performClick()
                            return
                        }
                        if (isBzb) {
                            iv_version_renewal_select_dialog_bzb.performClick()
                        }
                        if (isGjb) {
                            iv_version_renewal_select_dialog_gjb.performClick()
                        }

                    } else {
                        dialog.show()
                    }
                }

                override fun onFailure(e: Throwable, errorMessage : String) {

                }

            })
    }
}
