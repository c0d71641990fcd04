/*
 * Hosts the app's main tabbed screen. onCreate binds the views, reads the cached user and builds a
 * bottom TabLayout whose tabs map by position onto fragments in a ViewPager. A selection listener
 * can veto a tab switch by reselecting the previous tab, either for a missing query permission or
 * for a restricted shop version; in the second case changeVersion shows an upgrade dialog. The
 * activity also forces a return to login when a String arrives on EventBus, routes a notification
 * intent at launch, and maps some result codes to tabs. Exiting takes two back presses within
 * three seconds.
 */
package com.tordetra.palmeshopcarefree;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jpush.android.api.JPushInterface;

import com.tordetra.commonlib.base.BaseMainActivity;
import com.tordetra.commonlib.entity.User;
import com.tordetra.commonlib.util.ConstantsModel;
import com.tordetra.commonlib.util.DateUtils;
import com.tordetra.commonlib.util.Permission;
import com.tordetra.commonlib.util.SharedTools;
import com.tordetra.commonlib.util.ToastUtil;
import com.tordetra.commonlib.util.Util;
import com.tordetra.commonlib.util.sideslip.ActivityLifecycleHelper;
import com.tordetra.commonlib.util.statusbar.StatusBarUtil;
import com.tordetra.network.Urls;
import com.tordetra.palmeshopcarefree.activity.fragment.HomeFragment;
import com.tordetra.palmeshopcarefree.activity.fragment.MarketingFragment;
import com.tordetra.palmeshopcarefree.activity.fragment.MyFragment;
import com.tordetra.palmeshopcarefree.activity.fragment.QueryFragment;
import com.tordetra.palmeshopcarefree.activity.fragment.WorkbenchFragment;
import com.tordetra.palmeshopcarefree.activity.fragment.adapter.MainMenuFragmentAdapter;
import com.tordetra.palmeshopcarefree.activity.login.LoginActivity;
import com.tordetra.palmeshopcarefree.activity.renewal.RenewalActivity;
import com.tordetra.palmeshopcarefree.activity.util.POSDownloadHintActivity;
import com.tordetra.palmeshopcarefree.entity.ClientVersionPlat;
import com.tordetra.palmeshopcarefree.util.VersionUtil;
import com.tordetra.palmeshopcarefree.util.notification.NotificationUtil;
import com.tordetra.palmeshopcarefree.view.MessageDialog;
import com.tordetra.palmeshopcarefree.view.ViewPager;
import com.tordetra.webview.WebViewActivity;
import com.google.android.material.tabs.TabLayout;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Main screen activity; other code can switch its tabs through toHome, toMenuIndex or the static
 * mainActivity reference.
 */
public class MainActivity extends BaseMainActivity {

    /**
     * Bottom menu. Its tab positions double as ViewPager page indexes, so tabs and fragments must
     * be added in the same order.
     */
    @BindView(R.id.tl_main_menu)
    TabLayout tl_main_menu;
    @BindView(R.id.viewPage_main_content)
    ViewPager viewPager;


    TextView tv_main_tab_item_name;
    ImageView iv_main_tab_item_icon;
    TextView tv_main_tab_item_hint;

    User user;

    /**
     * Result code that makes onActivityResult return to the home tab.
     */
    public static final int Main_Query = 1001;

    /**
     * Set in onCreate and cleared in onDestroy only while it still points at that same instance,
     * so destroying an older instance does not wipe a newer one's reference.
     */
    public static MainActivity mainActivity;
    /**
     * Created in initViews and public, so it can be reached through mainActivity.
     */
    public  QueryFragment queryFragment;
    WorkbenchFragment workbenchFragment;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // POS builds get a different status bar color; the home-tab branch of the selection
        // listener repeats the same choice.
        if (ConstantsModel.ISPOS()){
            StatusBarUtil.setStatusBarMode(this,true, com.tordetra.commonlib.R.color.A366592);
        }else{
            StatusBarUtil.setStatusBarMode(this,true, com.tordetra.commonlib.R.color.blue);
        }
        // Must run before initViews, which uses the bound tl_main_menu and viewPager.
        ButterKnife.bind(this);
        mainActivity=this;
        // Cached login user, read later to build the upgrade-application URL in changeVersion.
        user= (User) SharedTools.readObject(SharedTools.User);
        initViews();
        // 创建通知通道
        if (SharedTools.getBoolean(SharedTools.IsCreateNotificationChannel)){
            // Channel creation is gated on a stored boolean flag.
            NotificationUtil.getInstance().createNotificationChannel(this);
        }
        // Handles a launch intent that came from a notification; see notificationHandle.
        notificationHandle();
        // Paired with the unregister in onDestroy; onMoonEvent receives String events only while
        // this instance is registered.
        EventBus.getDefault().register(this);

        //版本状态为2时弹出版本提示
        if (SharedTools.getInt("VersionPastStatus") == 2) {
        // The version dialog is shown only when the stored VersionPastStatus equals 2. mDisposable
        // comes from the base class.
        VersionUtil.INSTANCE.judgeVersionDialog(this, mDisposable);
    }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (mainActivity == this) {
            mainActivity = null;
        }
    }
    /*接收401事件，提示重新登录*/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(String code) {
        // Any String posted on the bus triggers this, whatever its content. The dialog appears
        // only while the stored IsFirstTime401 value is empty, and confirming saves "1", so later
        // events stay silent until something resets that value.
        if (SharedTools.getString(SharedTools.IsFirstTime401).equals("")) {
            MessageDialog messageDialog = new MessageDialog(context, R.string.app_network_error_401, new MessageDialog.OnClickListener() {
                @Override
                public void onConfirmClick() {
                    // Order on confirm: mark the event handled, drop the push alias, close every
                    // tracked activity, blank the stored password, then open login.
                    SharedTools.saveData(SharedTools.IsFirstTime401, "1");
                    JPushInterface.deleteAlias(context, 1);
                    ActivityLifecycleHelper.build().clearTask();
                    SharedTools.saveData(SharedTools.Password,"");
                    Intent intent = new Intent(context, LoginActivity.class);
                    context.startActivity(intent);
                }

                @Override
                public void onCancelClick() {
                }
            });
            // Back is disabled and the cancel button is hidden, so confirm is the only way out of
            // this dialog.
            messageDialog.show();
            messageDialog.setCancelable(false);
            messageDialog.hideCancelButton();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Selecting a tab, rather than moving the pager directly, goes through the selection listener,
     * which keeps the icons, status bar and page in step.
     */
    public void toHome() {
        tl_main_menu.getTabAt(0).select();
    }
    /**
     * index is a tab position, and positions shift depending on whether the marketing tab exists.
     */
    public void toMenuIndex(int index) {
        tl_main_menu.getTabAt(index).select();
    }

    private void notificationHandle() {
        // Acts only when the TYPE extra equals NotificationUtil.ToLogin. Missing objectId and
        // objectType extras default to 0, and url is null if absent.
        if (getIntent().getIntExtra(TYPE, 0) == NotificationUtil.ToLogin) {
            int objectId = getIntent().getIntExtra("objectId", 0);
            int objectType = getIntent().getIntExtra("objectType", 0);
            String url=getIntent().getStringExtra("url");
            NotificationUtil.getInstance().notificationToAcitivty(this,objectType, objectId,url);
        }
    }

    /**
     * Does nothing when the hint view is null.
     */
    public void hiddenWorkbenchHint() {
        if (tv_main_tab_item_hint !=null) {
            tv_main_tab_item_hint.setVisibility(View.GONE);
        }
    }

    @Override
    public void initViews() {
        TabLayout.Tab tab;
        // The home tab starts with its checked icon because TabLayout selects the first added tab
        // by itself, before the listener is attached, so no onTabSelected call sets that icon.
        tab = tl_main_menu.newTab().setText(getString(R.string.main_menu_home));
        tab.setIcon(R.mipmap.home_checked);
        tl_main_menu.addTab(tab);
        TabLayout.Tab tab2 = null;
        TabLayout.Tab tab3;
        TabLayout.Tab tab4;
        TabLayout.Tab tab5;

        //判断是基础版还是正式版
        if (VersionUtil.INSTANCE.getVersionType(this)) {
            // When getVersionType is true, the marketing tab sits at position 1 and the layout is
            // home 0, marketing 1, workbench 2, query 3, my 4. Otherwise it is home 0, workbench
            // 1, query 2, my 3.
            tab2 = tl_main_menu.newTab().setText(getString(R.string.main_menu_marketing));
            tab2.setIcon(R.mipmap.marketing);
            tl_main_menu.addTab(tab2);
        }
        tab3 = tl_main_menu.newTab().setText(getString(R.string.main_menu_workbench));
        tab3.setIcon(R.mipmap.workbench);
        tl_main_menu.addTab(tab3);

        tab4 = tl_main_menu.newTab().setText(getString(R.string.main_menu_query));
        tab4.setIcon(R.mipmap.query);
        tl_main_menu.addTab(tab4);

        tab5 = tl_main_menu.newTab().setText(getString(R.string.main_menu_my));
        tab5.setIcon(R.mipmap.my);
        tl_main_menu.addTab(tab5);

        // Fragments are added in the same conditional order as the tabs, so each page index equals
        // its tab position.
        List<Fragment> fragmentList = new ArrayList<>();
        //创建公共的fragment
        HomeFragment homeFragment = new HomeFragment();
        workbenchFragment = new WorkbenchFragment();
        queryFragment = new QueryFragment();
        MyFragment myFragment = new MyFragment();

        fragmentList.add(homeFragment);
        //判断是基础版还是正式版
        MarketingFragment marketingFragment;
        if (VersionUtil.INSTANCE.getVersionType(this)) {
            marketingFragment = new MarketingFragment();
            fragmentList.add(marketingFragment);
        }
        fragmentList.add(workbenchFragment);
        fragmentList.add(queryFragment);
        fragmentList.add(myFragment);

        tl_main_menu.addOnTabSelectedListener(new TabLayout.BaseOnTabSelectedListener() {
            // Holds the tab that was just left. TabLayout calls onTabUnselected for the outgoing
            // tab before onTabSelected for the new one, so here it is the previous selection. It
            // stays null until the first switch.
            TabLayout.Tab oldTab;
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                //基础版版本点击切换检测


                ClientVersionPlat clientVersionPlat = (ClientVersionPlat) SharedTools.readObject(SharedTools.ShopVersion);
                //判断是基础版还是正式版
                if (!VersionUtil.INSTANCE.getVersionType(MainActivity.this)) {
                    //查配件需要查询权限
                    if (tab.getPosition() == 2) {
                        // Without the marketing tab, position 2 is the query tab, which needs the
                        // QueryData permission. When it is denied, the previous tab is reselected
                        // if there is one and the handler returns early, so the pager never moves.
                        if (!Util.getPermission(Permission.QueryData)) {
                            if (VersionUtil.INSTANCE.notHavePermissionDialog(MainActivity.this))
                                ToastUtil.show(getString(R.string.system_permission));
                            if (oldTab != null) {
                                tl_main_menu.getTabAt(oldTab.getPosition()).select();
                            }
                            return;
                        }
                    }
                } else if (!TextUtils.isEmpty(clientVersionPlat.getVersion()) && clientVersionPlat.getVersion().contains("试用")) {
                    //退回去
                    if (tab.getPosition() == 1||tab.getPosition() ==3) {
                        // In the full layout, positions 1 and 3 are marketing and query. A version
                        // text containing the trial marker bounces back to the previous tab and
                        // calls changeVersion(false), which skips the 24-hour check and shows the
                        // dialog straight away.
                        if (oldTab != null) {
                            tl_main_menu.getTabAt(oldTab.getPosition()).select();
                        }
                        changeVersion(false);
                        return;
                    }
                }else if (!TextUtils.isEmpty(clientVersionPlat.getVersion()) && clientVersionPlat.getVersion().contains("车店无忧怀旧版")) {
                    if (tab.getPosition() == 1||tab.getPosition() ==3) {
                        if (oldTab != null) {
                            tl_main_menu.getTabAt(oldTab.getPosition()).select();
                        }
                        changeVersion(false);
                        return;
                    }
                }
                // Icons are chosen by tab label, not position, because positions differ between
                // the two layouts. A label outside these five leaves -1 and falls to the default
                // case.
                int tabPosition = -1;
                switch (tab.getText().toString()) {
                    case "首页":
                        tabPosition = 0;
                        break;
                        case "营销":
                            tabPosition = 1;
                            break;
                        case "工作台":
                            tabPosition = 2;
                            break;
                            case "查配件":
                                tabPosition = 3;
                                break;
                            case "我的":
                                tabPosition = 4;
                                break;
                }
                switch (tabPosition) {
                    case 0:
                        tab.setIcon(R.mipmap.home_checked);
                        if (ConstantsModel.ISPOS()){
                            StatusBarUtil.setStatusBarMode(MainActivity.this, true, com.tordetra.commonlib.R.color.A366592);
                        }else{
                            StatusBarUtil.setStatusBarMode(MainActivity.this, true, com.tordetra.commonlib.R.color.blue);
                        }
                        break;
                    case 1:
                        if (ConstantsModel.ISPOS()){
                            // On POS builds the marketing page never opens. A hint screen is
                            // started with a title and image, home is reselected, and the method
                            // returns before any icon or pager change.
                            Intent intent = new Intent(MainActivity.this, POSDownloadHintActivity.class);
                            intent.putExtra("title", getString(R.string.pos_download_title_4));
                            intent.putExtra("imgId", R.mipmap.pos_marketing_bg);
                            startActivity(intent);
                            tl_main_menu.getTabAt(0).select();
                            return;
                        }else{
                            tab.setIcon(R.mipmap.marketing_checked);
                            StatusBarUtil.setStatusBarMode(MainActivity.this, false, com.tordetra.commonlib.R.color.title_color);
                        }
                        break;
                    case 2:
                        tab.setIcon(R.mipmap.workbench_checked);
                        StatusBarUtil.setStatusBarMode(MainActivity.this, true, com.tordetra.commonlib.R.color.blue);
                        break;
                        case 3:
                            tab.setIcon(R.mipmap.query_checked);
                            StatusBarUtil.setStatusBarMode(MainActivity.this, false, com.tordetra.commonlib.R.color.title_color);
                            break;
                        case 4:
                            tab.setIcon(R.mipmap.my_checked);
                            StatusBarUtil.setStatusBarMode(MainActivity.this, true, com.tordetra.commonlib.R.color.blue);
                            break;
                    default:
                        break;
                }
                // Restores the unchecked icon on the tab that was left, again matched by its
                // label.
                if (oldTab != null) {
                    int oldTabPosition = -1;
                    switch (oldTab.getText().toString()) {
                        case "首页":
                            oldTabPosition = 0;
                            break;
                        case "营销":
                            oldTabPosition = 1;
                            break;
                        case "工作台":
                            oldTabPosition = 2;
                            break;
                        case "查配件":
                            oldTabPosition = 3;
                            break;
                        case "我的":
                            oldTabPosition = 4;
                            break;
                    }
                    switch (oldTabPosition) {
                        case 0:
                            oldTab.setIcon(R.mipmap.home);
                            break;
                        case 1:
                            oldTab.setIcon(R.mipmap.marketing);
                            break;
                        case 2:
                            oldTab.setIcon(R.mipmap.workbench);
                            break;
                        case 3:oldTab.setIcon(R.mipmap.query);
                            break;
                        case 4:oldTab.setIcon(R.mipmap.my);
                            break;
                    }
                }
                //改变图标icon的底部边距
                changeIconImgBottomMargin(tl_main_menu);
                // Moves the pager to the selected tab's position; this works because fragmentList
                // follows tab order.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        viewPager.setCurrentItem(tab.getPosition());
                    }
                });
            }
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                oldTab = tab;
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        viewPager.setAdapter(new MainMenuFragmentAdapter(getSupportFragmentManager(), fragmentList, this));
        // A limit of 5 covers every page in either layout, so all fragments stay created while
        // switching tabs.
        viewPager.setOffscreenPageLimit(5);
        viewPager.setSlide(false);
        viewPager.setCurrentItem(0);
        // Adjusts the icon margins once at setup; the listener repeats this after every accepted
        // selection.
        changeIconImgBottomMargin(tl_main_menu);

    }

    //isOneDay为true时，创建不足24小时不提示
    public boolean changeVersion(boolean isOneDay) {
        // Returns true only when an upgrade dialog was shown. It returns false when there is no
        // cached version, its text is empty, or the text lacks all three markers.
        final ClientVersionPlat clientVersionPlat = (ClientVersionPlat) SharedTools.readObject(SharedTools
                .ShopVersion);
        if (clientVersionPlat != null && !TextUtils.isEmpty(clientVersionPlat.getVersion()) && (clientVersionPlat.getVersion().contains("试用") || clientVersionPlat.getVersion().contains("基础") || clientVersionPlat.getVersion().contains("怀旧"))) {
            // With isOneDay true and a shop created less than 24 hours ago, nothing is shown. For
            // example, a shop created 10 hours earlier gives differenceHour 10, which is under 24,
            // so the method returns false. With isOneDay false this check is skipped.
            if ((isOneDay && DateUtils.differenceHour(DateUtils.getDate(clientVersionPlat.getCreateTime(),
                    "yyyy-MM-dd HH:mm:ss"), DateUtils.getCurrentTime()) < 24)) {
                        return false;
            } else {
                // The deadline is the creation date, with its time dropped, plus 30 days; a
                // creation at 15:30 on day D gives day D+30.
                String deadTime = DateUtils.addDay(30, DateUtils.getDate(clientVersionPlat.getCreateTime(),
                        "yyyy-MM-dd"));
                String message;
                String version = "试用";
                String versionBtn = "试用";
                // The labels default to the trial word. The basic marker is checked before the
                // legacy one, so text containing both is labelled basic.
                if (clientVersionPlat.getVersion().contains("基础")) {
                    versionBtn = "使用";
                    version = "基础";
                } else if (clientVersionPlat.getVersion().contains("怀旧")) {
                    versionBtn = "使用";
                    version = "怀旧";
                }


                //判断到期时间
                if (DateUtils.isDate(deadTime, DateUtils.getNowTimeYYYYMMDD(), DateUtils.YYYYMMDD)) {
                    // Chosen when DateUtils.isDate accepts the deadline against today's date in
                    // YYYYMMDD form; otherwise the expired message is used.
                    message = "您现在使用的是" + version + "版，\n(到期时间:" + deadTime + ")\n部分功能暂未开放";
                } else {
                    message = "您的" + version + "版已到期";
                }


                MessageDialog messageDialog = new MessageDialog(this, message, new MessageDialog.OnClickListener() {
                    @Override
                    public void onConfirmClick() {
                        //判断是基础版还是正式版
                        Intent intent;
                        // When getVersionType is true, confirm opens the in-app renewal screen.
                        // Otherwise it opens a web page addressed by Urls.AppUpApply with the
                        // cached user's shop code appended.
                        if (VersionUtil.INSTANCE.getVersionType(MainActivity.this)) {
                            intent = new Intent(MainActivity.this, RenewalActivity.class);
                        } else {
                            intent = new Intent(MainActivity.this, WebViewActivity.class);
                            intent.putExtra("url", Urls.AppUpApply + user.getDMSShopCode());
                            intent.putExtra("title", "正式版升级申请");
                        }
                        startActivity(intent);
                    }

                    @Override
                    public void onCancelClick() {
                    }
                });
                messageDialog.show();
                // The expired case is detected from the message text. The cancel button is hidden;
                // back still closes the dialog, but taps outside it do not.
                if (message.contains("已到期")) {
                    messageDialog.hideCancelButton();
                    messageDialog.setCancelable(true);
                    messageDialog.setCanceledOnTouchOutside(false);
                }
                // The button labels are set after show(). The cancel label prefixes the button
                // word chosen above, which differs between trial and the other two versions.
                messageDialog.setTv_cancel_btn("继续" + versionBtn);
                messageDialog.serTv_confirm_btn("开通正式版");
                // Reports that a dialog was shown, whichever message it carries.
                return true;
            }
        }
        return false;

    }

    /**
     * Walks every descendant recursively and gives each ImageView that is not a ViewGroup a bottom
     * margin of 2 pixels. Each such view's layout params must be MarginLayoutParams, or the cast
     * throws.
     */
    private void changeIconImgBottomMargin(ViewGroup viewGroup) {
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View view = viewGroup.getChildAt(i);
            if (view instanceof ViewGroup) {
                changeIconImgBottomMargin((ViewGroup) view);
            } else if (view instanceof ImageView) {
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
                layoutParams.bottomMargin = 2;
                view.requestLayout();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Switches on resultCode, not requestCode, and ignores results that carry no data. 1001
        // and 2602 return home, 2604 selects tab 1 and 2605 selects tab 3, by raw position.
        if (data != null) {
            switch (resultCode) {
                case MainActivity.Main_Query:
                    toHome();
                    break;
                case 2602:
                        toHome();
                    break;
                case 2604:
                    tl_main_menu.getTabAt(1).select();
                    break;
                case 2605:
                    tl_main_menu.getTabAt(3).select();
                    break;
            }
        }
    }

    /**
     * Counts back presses within the current three-second window; the timer resets it to 0.
     */
    private int keyBackClickCount = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // The first press (count 0) shows a toast and schedules a reset after 3000 ms. A
                // second press before the reset (count 1) reports the process kill to
                // MobclickAgent and finishes all tracked activities. Further presses hit the
                // default case.
                switch (keyBackClickCount++) {
                    case 0:
                        ToastUtil.show(getResources().getString(R.string.press_again_exit));
                        // The reset runs on the Timer's own thread, not the UI thread.
                        Timer timer = new Timer();
                        timer.schedule(new TimerTask() {

                            @Override
                            public void run() {
                                keyBackClickCount = 0;
                            }
                        }, 3000L);
                        break;
                    case 1:
                        MobclickAgent.onKillProcess(this);
                        ActivityLifecycleHelper.build().clearTask();
                        break;
                    default:
                        break;
                }
                // Back is always consumed here, so super never handles it and the default back
                // behavior does not finish this activity.
                return true;

        }
        return super.onKeyDown(keyCode, event);
    }

}
