/*
 * Settings screen that shows the app version and the current cache size. Its two switches are
 * saved in SharedTools, and it handles taps on the logout, version check, cache clearing, about,
 * password change and privacy policy rows. onCreate sets the layout and binds views with
 * ButterKnife before initViews, because initViews reads the bound switches and text views.
 * onResume reloads the stored user and refreshes the cache label each time the screen comes back
 * to the front. Taps on the six annotated ids all go through onViewClicked, which dispatches on
 * the view id.
 */
package com.tordetra.palmeshopcarefree.activity.my;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.commonlib.entity.User;
import com.tordetra.commonlib.util.SharedTools;
import com.tordetra.commonlib.util.ToastUtil;
import com.tordetra.commonlib.util.Util;
import com.tordetra.commonlib.util.sideslip.ActivityLifecycleHelper;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.activity.login.LoginActivity;
import com.tordetra.palmeshopcarefree.activity.login.UpdatePasswordActivity;
import com.tordetra.palmeshopcarefree.util.CacheClearUtil;
import com.tordetra.palmeshopcarefree.util.UMengEventType;
import com.tordetra.palmeshopcarefree.util.UpdateVersionUtil;
import com.tordetra.palmeshopcarefree.view.MessageDialog;
import com.tordetra.palmeshopcarefree.view.SwitchButton;
import com.umeng.analytics.MobclickAgent;
import com.yanzhenjie.permission.AndPermission;

/**
 * 设置
 */
public class SettingActivity extends BaseActivity {


    @BindView(R.id.iv_my_notification_set)
    ImageView iv_my_notification_set;//接受消息

    /**
     * Starts in the state saved under IsOpenNotification. Each toggle writes the new state
     * straight back.
     */
    @BindView(R.id.sb_my_notification_set)
    SwitchButton sb_my_notification_set;

    @BindView(R.id.iv_my_version_number)
    ImageView iv_my_version_number;//版本号
    @BindView(R.id.tv_my_version_number)
    TextView tv_my_version_number;

    @BindView(R.id.iv_my_clear_cache)
    ImageView iv_my_clear_cache;//清除缓存
    @BindView(R.id.tv_my_clear_cache)
    TextView tv_my_clear_cache;


    @BindView(R.id.iv_my_about_us)
    ImageView iv_my_about_us;//关于我们

    @BindView(R.id.rl_my_receiving_voice)
    RelativeLayout rl_my_receiving_voice;//收银语音
    /**
     * Mirrors the IsOpenReceivingVoice flag in the same way as the notification switch.
     */
    @BindView(R.id.sb_my_receiving_voice)
    SwitchButton sb_my_receiving_voice;

    @BindView(R.id.rl_my_notification_set)
    RelativeLayout rl_my_notification_set;//消息通知
    @BindView(R.id.rl_my_version_number)
    RelativeLayout rl_my_version_number;//版本号
    @BindView(R.id.rl_my_clear_cache)
    RelativeLayout rl_my_clear_cache;//清除缓存
    @BindView(R.id.rl_my_update_password)
    RelativeLayout rl_my_update_password;//修改密码
    @BindView(R.id.rl_my_about_us)
    RelativeLayout rl_my_about_us;//关于我们
    @BindView(R.id.rl_logout)
    RelativeLayout rl_logout;//退出登录


    @BindView(R.id.ll_setting_privacy_policy)
    LinearLayout ll_setting_privacy_policy;//隐私政策

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        // Must run before initViews, or every bound field is still null when initViews reads it.
        ButterKnife.bind(this);
        initViews();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reassigns the user field from the stored object on every resume, not just at creation.
        user = (User) SharedTools.readObject(SharedTools.User);

        // Recomputed on each resume, so the label reflects cache changes made while another screen
        // was open.
        getCacheSize();
    }

    @Override
    protected void initViews() {
        setTitle("设置");
        // A version name such as "1.2.0" is shown as "v 1.2.0".
        tv_my_version_number.setText("v " + Util.getVersionName(this));
        //消息通知
        sb_my_notification_set.setChecked(SharedTools.getBoolean(SharedTools.IsOpenNotification));
        // The listener is attached after the initial setChecked, so restoring the saved value
        // cannot trigger a write.
        sb_my_notification_set.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                SharedTools.saveData(SharedTools.IsOpenNotification, isChecked);
            }
        });
        //收银语音
        sb_my_receiving_voice.setChecked(SharedTools.getBoolean(SharedTools.IsOpenReceivingVoice));
        // Each toggle is saved immediately, with no confirmation step.
        sb_my_receiving_voice.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                SharedTools.saveData(SharedTools.IsOpenReceivingVoice, isChecked);
            }
        });
    }


    /**
     * 获取当前缓存数据大小
     */
    private void getCacheSize() {
        // If computing the size throws for any reason, the label falls back to "0KB" instead of
        // crashing the screen.
        try {
            tv_my_clear_cache.setText(CacheClearUtil.getInstance().getTotalCacheSize(this));
        } catch (Exception e) {
            tv_my_clear_cache.setText("0KB");
        }

    }

    /**
     * Only ids listed here reach this method. A row left out of the list never triggers its switch
     * case.
     */
    @OnClick({R.id.rl_logout, R.id.rl_my_about_us, R.id.rl_my_clear_cache, R.id.rl_my_version_number,
        R.id.rl_my_update_password, R.id.ll_setting_privacy_policy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
        case R.id.rl_logout:
            // Logout happens only in onConfirmClick. Cancelling just dismisses the dialog and
            // leaves every stored value untouched.
            MessageDialog messageDialog = new MessageDialog(this, "确定退出登陆吗？", new MessageDialog.OnClickListener() {
                @Override
                public void onConfirmClick() {
                    // Clears the stored login data and removes the push alias. It then clears the
                    // activity task through the helper, blanks the password and resets the
                    // version-related keys to -1 or an empty string before opening the login
                    // screen.
                    SharedTools.saveData(SharedTools.LoginData, "");
                  JPushInterface.deleteAlias(SettingActivity.this, 0x01);
                    ActivityLifecycleHelper.build().clearTask();
                    SharedTools.saveData(SharedTools.Password, "");
                    SharedTools.saveData("Version", -1);
                    SharedTools.saveData("VersionPastStatus", -1);
                    SharedTools.saveData("VersionPastDate", "");
                    SharedTools.saveData("isExpiredNotify", -1);
                    // finish closes this screen as well, so going back from the login screen does
                    // not return to settings.
                    Intent intent = new Intent(SettingActivity.this, LoginActivity.class);
                    startActivity(intent);
                    finish();
                }

                @Override
                public void onCancelClick() {

                }
            });
            messageDialog.show();
            break;
        case R.id.rl_my_version_number://版本号
        // The analytics event is recorded before the permission check, so it is counted even when
        // permissions are missing.
        MobclickAgent.onEvent(context, UMengEventType.banbenshengjitongzhi.getValue());
        // The version check runs only when both storage permissions are already granted. Otherwise
        // this tap just requests them with code 1002, and no check starts here.
        if (AndPermission.hasPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE")
            && AndPermission.hasPermission(this, "android.permission.READ_EXTERNAL_STORAGE")) {
          UpdateVersionUtil.getInstance().ClientVersionPlat(this, mDisposable, true);

        } else {
          AndPermission.with(this)
                  .requestCode(1002)
                  .permission("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")
                  .send();
        }
        break;
        case R.id.rl_my_clear_cache://清除缓存
            MessageDialog cacheMessageDialog = new MessageDialog(this, "确定清除缓存吗？", new MessageDialog.OnClickListener() {
                @Override
                public void onConfirmClick() {
                  // After clearing, the label is set directly to "0KB" instead of measuring the
                  // cache again.
                  CacheClearUtil.getInstance().clearAllCache(SettingActivity.this);
                    ToastUtil.show("清除缓存成功");
                    tv_my_clear_cache.setText("0KB");
                }

                @Override
                public void onCancelClick() {

                }
            });
            cacheMessageDialog.show();

            break;
        case R.id.rl_my_about_us://关于我们

            toActivity(AboutUsActivity.class);
            break;
        case R.id.rl_my_update_password://修改密码

            // Opens the password screen with the extra "TYPE" set to 2.
            Intent updatePassword = new Intent(this, UpdatePasswordActivity.class);
            updatePassword.putExtra("TYPE", 2);
            startActivity(updatePassword);
            break;
            // The braces give this case its own scope. The break inside them still leaves the
            // switch.
            case R.id.ll_setting_privacy_policy:{
                toActivity(PrivacyPolicyActivity.class);
                break;
            }
        }
    }

}
