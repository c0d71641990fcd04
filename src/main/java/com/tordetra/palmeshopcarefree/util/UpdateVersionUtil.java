/*
 * Checks the server for a newer app build, shows an update prompt, downloads the APK behind a
 * progress dialog and starts the installer; it also shows the trial-expired prompt.
 * ClientVersionPlat stores the context and compares version numbers, and showAppUpdateInfo builds
 * the dialogs. The download listener turns its callbacks into numbered messages, and handler uses
 * them to update the progress views and call installApk. The progress views and progressDialog are
 * filled when the update button is clicked, so handler must only receive messages after that
 * click.
 */
package com.tordetra.palmeshopcarefree.util;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.tordetra.commonlib.util.DateUtils;
import com.tordetra.commonlib.util.DialogUtil;
import com.tordetra.commonlib.util.MLog;
import com.tordetra.commonlib.util.SharedTools;
import com.tordetra.commonlib.util.ToastUtil;
import com.tordetra.commonlib.util.Util;
import com.tordetra.commonlib.util.sideslip.ActivityLifecycleHelper;
import com.tordetra.network.NetWorkManager;
import com.tordetra.network.Urls;
import com.tordetra.network.response.ResultObserver;
import com.tordetra.network.schedulers.SchedulerProvider;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.activity.renewal.RenewalActivity;
import com.tordetra.palmeshopcarefree.entity.ClientVersionPlat;
import com.tordetra.palmeshopcarefree.http.api.AccountApiService;
import com.tordetra.palmeshopcarefree.util.downloadFile.Download;
import com.tordetra.palmeshopcarefree.util.downloadFile.DownloadListener;
import com.tordetra.palmeshopcarefree.view.MessageDialog;
import com.tordetra.webview.WebViewActivity;

import io.reactivex.disposables.CompositeDisposable;

import java.io.File;

public class UpdateVersionUtil {
    public static final String TRIAl = "试用";
    /**
     * Kept between calls so that a new update prompt first dismisses the one shown before.
     */
    Dialog appUpdateInfoDialog;
    private static volatile UpdateVersionUtil updateVersionUtil;
    /**
     * Set by ClientVersionPlat and used by handler when installing, so an install uses the context
     * of the latest version check, not the one passed to showAppUpdateInfo.
     */
    Context context;

    private UpdateVersionUtil() {
    }

    /**
     * Double-checked locking: the volatile field lets the unsynchronized first check see a fully
     * built instance, and the synchronized second check stops two threads from both creating one.
     * The handler field is created with this instance, on the thread of the first call.
     */
    public static UpdateVersionUtil getInstance() {
        if (updateVersionUtil == null) {
            synchronized (UpdateVersionUtil.class) {
                if (updateVersionUtil == null) {
                    updateVersionUtil = new UpdateVersionUtil();
                }
            }
        }
        return updateVersionUtil;
    }

    /**
     * isToast is passed to ResultObserver and also decides whether the up-to-date toast is shown.
     */
    public void ClientVersionPlat(final Context context, CompositeDisposable mDisposable, boolean isToast) {
        this.context = context;
        NetWorkManager.getServiceRequest(AccountApiService.class)
                .ClientVersionPlat("车店无忧App")
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<ClientVersionPlat>(context, mDisposable, isToast) {
                    @Override
                    public void onSuccess(ClientVersionPlat clientVersionPlat, int resultCode, String message) {
                        Log.i("", "getUpdateNum" + (clientVersionPlat != null ? clientVersionPlat.getUpdateNum() : null));
                        int versionCode1 = Util.getVersionCode(context);
                        Log.i("", "versionCode1" + versionCode1);
                        if (clientVersionPlat != null) {
                            int versionCode = Util.getVersionCode(context);
                            // Compares the server's update number with the installed version code:
                            // 25 against 24 opens the dialog, while 24 or less counts as current.
                            if (clientVersionPlat.getUpdateNum() > versionCode)
                                showAppUpdateInfo(context, clientVersionPlat.getVersion(), clientVersionPlat.getUpdateUrl(), clientVersionPlat.getIsUpdateNow(), clientVersionPlat.getUpdateRemark());
                            else {
                                if (isToast) {
                                    ToastUtil.show("已是最新版本~");
                                }
                            }
                        } else {
                            if (isToast) {
                                ToastUtil.show("已是最新版本~");
                            }
                        }
                    }

                    // Failures are ignored here, so no update prompt appears when the check fails.
                    @Override
                    public void onFailure(Throwable e, String errorMessage) {

                    }
                });
    }


    /**
     * 软件升级提示信息框
     */
    public void showAppUpdateInfo(final Context context, String versionName, final String apath, boolean IsUpdateNow, String UpdateRemark) {
        // Dismissing the previous dialog first stops two update prompts from stacking when the
        // check runs again.
        if (appUpdateInfoDialog != null)
            appUpdateInfoDialog.dismiss();
        if (appUpdateInfoDialog != null && appUpdateInfoDialog.isShowing() && appUpdateInfoDialog.getWindow() != null && appUpdateInfoDialog.getWindow().getDecorView().getRootView().isAttachedToWindow())
            appUpdateInfoDialog.dismiss();
        View view = LayoutInflater.from(context).inflate(R.layout.update_application, null);

        TextView tv_current_version = view.findViewById(R.id.tv_current_version);
        TextView tv_latest_version = view.findViewById(R.id.tv_latest_version);
        TextView tv_update_remark = view.findViewById(R.id.tv_update_remark);
        Button btn_update_now = view.findViewById(R.id.btn_update_now);
        Button btn_update_exit = view.findViewById(R.id.btn_update_exit);

        appUpdateInfoDialog = new Dialog(context, R.style.my_dialog_style);
        appUpdateInfoDialog.setContentView(view);

        // An empty remark leaves whatever text the layout already holds.
        if (!TextUtils.isEmpty(UpdateRemark)) {
            tv_update_remark.setText(UpdateRemark);
        }
        tv_latest_version.setText("最新版本：" + versionName);
        tv_current_version.setText("当前版本：" + Util.getVersionName(context));
        // A forced update shows the exit button and blocks back-press dismissal, so update or exit
        // are the only ways out; otherwise the exit button keeps the visibility set in the layout.
        if (IsUpdateNow) {
            btn_update_exit.setVisibility(View.VISIBLE);
            appUpdateInfoDialog.setCancelable(false);
        }

        appUpdateInfoDialog.show();

        btn_update_now.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // These views go into fields because handler updates them later; each click
                // replaces them.
                View view = LayoutInflater.from(context).inflate(R.layout.download_apk_dialog, null);
                pb_download_apk = view.findViewById(R.id.pb_download_apk);
                tv_download_apk_progress_size = view.findViewById(R.id.tv_download_apk_progress_size);
                tv_download_apk_size = view.findViewById(R.id.tv_download_apk_size);
                tv_download_apk_progress = view.findViewById(R.id.tv_download_apk_progress);
                progressDialog = DialogUtil.createDialog(context, view);
                progressDialog.setCanceledOnTouchOutside(false);
                // The user cannot dismiss the progress dialog, so it stays until handler gets the
                // finish or error message.
                progressDialog.setCancelable(false);
                progressDialog.show();

                appUpdateInfoDialog.dismiss();
                // Download callbacks only build messages and send them to handler, which runs on
                // the looper of the thread that created this instance, so the progress views are
                // touched on that thread. The codes are: 1 for start with total size, 2 for
                // progress, 3 for finished with the file path, and 4 for the error text.
                Download.getInstance().downApkFile(apath, new DownloadListener() {
                    @Override
                    public void onStart(long fileSize) {
                        MLog.i("开始下载");
                        Message message = new Message();
                        message.what = 1;
                        // Message.arg1 is an int, so the size is cast and is exact only below 2^31
                        // bytes; the same holds for arg2 below.
                        message.arg1 = (int) fileSize;
                        handler.sendMessage(message);
                    }

                    @Override
                    public void onProgress(int p, long fileSizeDownloaded) {
                        MLog.i("进度：" + p);
                        Message message = new Message();
                        message.what = 2;
                        message.arg1 = p;
                        message.arg2 = (int) fileSizeDownloaded;
                        handler.sendMessage(message);
                    }

                    @Override
                    public void onFinish(String path) {
                        MLog.i("下载完成");
                        Message message = new Message();
                        message.what = 3;
                        message.obj = path;
                        handler.sendMessage(message);
                    }

                    @Override
                    public void onError(String msg) {
                        progressDialog.dismiss();
                        Message message = new Message();
                        message.what = 4;
                        message.obj = msg;
                        handler.sendMessage(message);
                        MLog.i("下载出错");
                    }
                });
            }
        });

        // Clears the tracked activities and ends the process, the only other way out of a forced
        // update.
        btn_update_exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityLifecycleHelper.build().clearTask();
                System.exit(0);
            }
        });
    }

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String msgg = "";
            // msg.what selects the step; any code other than 1 to 4 is ignored.
            switch (msg.what) {
                case 1:
                    tv_download_apk_size.setText(CacheClearUtil.getFormatSize(msg.arg1));
                    break;
                case 2:
                    int p = msg.arg1;
                    tv_download_apk_progress_size.setText(CacheClearUtil.getFormatSize(msg.arg2));
                    tv_download_apk_progress.setText("" + p);
                    pb_download_apk.setProgress(p);
                    break;
                // Dismisses the progress dialog, then installs the file at the path sent by
                // onFinish, using the context stored by ClientVersionPlat.
                case 3:
                    progressDialog.dismiss();
                    msgg = (String) msg.obj;
                    installApk(new File(msgg), context);
                    break;
                case 4:
                    msgg = (String) msg.obj;
                    progressDialog.dismiss();
                    ToastUtil.show(msgg);
                    break;
            }
        }
    };

    /**
     * Static, so one dialog reference is shared by everything using this class; each update click
     * assigns it again.
     */
    public static Dialog progressDialog;
    TextView tv_download_apk_size, tv_download_apk_progress, tv_download_apk_progress_size;
    ProgressBar pb_download_apk;


    //安装apk
    public static void installApk(final File file, final Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Uri apkUri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }
        // NEW_TASK is set in both branches, so the installer can start even when context is not an
        // Activity.
        context.startActivity(intent);
        //延迟1秒后结束进程
        final Handler mhandler = new Handler();
        // Ends the process one second after the installer starts, clearing the tracked activities
        // first. The Handler is made on the calling thread, so the caller needs a Looper, as
        // handler's thread has.
        Runnable run = new Runnable() {
            @Override
            public void run() {
                ActivityLifecycleHelper.build().clearTask();
                System.exit(0);
            }
        };
        mhandler.postDelayed(run, 1000);
    }

    /**
     * 判断是否为试用版，是则弹出试用版到期提示
     *
     * @param isOneDay true 时 创建不满24小时不提示
     * @return 是否弹出了提示
     */
    public boolean changeVersion(boolean isOneDay, final Context context, String dmsShopCode) {
        // The cached ShopVersion object decides the prompt: with no object or an empty version
        // string, the method shows nothing and returns false.
        ClientVersionPlat getShopVersion = SharedTools.readObject(SharedTools.ShopVersion);
        Log.i("进图", "1212" + getShopVersion + "TextUtilsgetVersion" + (getShopVersion != null ? getShopVersion.getVersion() : null) + " 555");
        if (getShopVersion != null && !TextUtils.isEmpty(getShopVersion.getVersion())) {
            Log.i("进图", "9999999");
            // With isOneDay set, a record created under 24 hours ago is skipped: created at 10:00
            // and checked at 09:00 the next day gives 23 hours, so the method returns false and
            // shows no dialog.
            if (isOneDay && DateUtils.differenceHour(DateUtils.getDate(getShopVersion.getCreateTime(), "yyyy-MM-dd HH:mm:ss"), DateUtils.getCurrentTime()) < 24) {
                Log.i("99999999", "dadada");
                return false;
            }
            String message = "您的试用版已到期";
            MessageDialog moreServiceFragment = new MessageDialog(context, message, new MessageDialog.OnClickListener() {
                @Override
                public void onConfirmClick() {
                    // Confirm opens RenewalActivity when VersionUtil reports that version type,
                    // and otherwise opens the upgrade web page for the given shop code; cancel
                    // runs no code.
                    if (VersionUtil.INSTANCE.getVersionType(context)) {
                        Intent intent = new Intent(context, RenewalActivity.class);
                        context.startActivity(intent);
                    } else
                        WebViewActivity.startCommonWebView(context, "正式版升级申请", Urls.AppUpApply + dmsShopCode);
                }

                @Override
                public void onCancelClick() {

                }
            });
            moreServiceFragment.show();
            // The message is the fixed expiry text, so this branch always runs: the cancel button
            // is hidden, back can close the dialog, and a touch outside cannot.
            if (message.contains("已到期")) {
                moreServiceFragment.hideCancelButton();
                moreServiceFragment.setCancelable(true);
                moreServiceFragment.setCanceledOnTouchOutside(false);
            }
            moreServiceFragment.setTv_cancel_btn("继续试用");
            moreServiceFragment.serTv_confirm_btn("开通正式版");
            return true;
        } else return false;

    }

    /**
     * 弹出试用版到期提示
     *
     * @return 总是 true
     */
    public boolean LoginchangeVersion(boolean isOneDay, final Context context, String dmsShopCode) {
        // Shows the same expiry prompt as changeVersion but skips the cache and 24-hour checks;
        // isOneDay is only logged, and the method always returns true.
        Log.i("TAG", "是否为失效账号" + isOneDay + "    111      " + dmsShopCode);
        String message = "您的试用版已到期";
        MessageDialog moreServiceFragment = new MessageDialog(context, message, new MessageDialog.OnClickListener() {
            @Override
            public void onConfirmClick() {
                if (VersionUtil.INSTANCE.getVersionType(context)) {
                    Intent intent = new Intent(context, RenewalActivity.class);
                    context.startActivity(intent);
                } else
                    WebViewActivity.startCommonWebView(context, "正式版升级申请", Urls.AppUpApply + dmsShopCode);
            }

            @Override
            public void onCancelClick() {

            }
        });
        moreServiceFragment.show();
        if (message.contains("已到期")) {
            moreServiceFragment.hideCancelButton();
            moreServiceFragment.setCancelable(true);
            moreServiceFragment.setCanceledOnTouchOutside(false);
        }
        moreServiceFragment.setTv_cancel_btn("继续试用");
        moreServiceFragment.serTv_confirm_btn("开通正式版");
        return true;
    }


}
