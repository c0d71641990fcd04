/*
 * Shows a splash screen and, after a one-second pause on a background thread, decides where the
 * app starts: the guide screen on a first run, the login screen when no recent login time is
 * stored, and otherwise a silent re-login with the saved credentials. A successful re-login
 * fetches the user profile, merges login fields into it, stores it with its permissions and push
 * alias, and heads for the main screen; any failure or missing shop code falls back to login. Both
 * routes pass through toActivity(1), which first shows a downloaded advertisement with a
 * five-second countdown when an ad image URL is stored. Timer ticks and routing requests reach the
 * main thread as handler messages, the isRun flag lets the skip button stop the automatic flow,
 * and closeIndex holds the final target.
 */
package com.tordetra.palmeshopcarefree.activity.login;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jpush.android.api.JPushInterface;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.tordetra.commonlib.entity.User;
import com.tordetra.commonlib.util.DateUtils;
import com.tordetra.commonlib.util.Permission;
import com.tordetra.commonlib.util.SharedTools;
import com.tordetra.commonlib.util.Util;
import com.tordetra.commonlib.util.statusbar.StatusBarUtil;
import com.tordetra.network.NetWorkManager;
import com.tordetra.network.response.ResultObserver;
import com.tordetra.network.schedulers.SchedulerProvider;
import com.tordetra.palmeshopcarefree.MainActivity;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.entity.LoginResultData;
import com.tordetra.palmeshopcarefree.entity.LoginSub;
import com.tordetra.palmeshopcarefree.http.api.AccountApiService;
import com.tordetra.palmeshopcarefree.util.VersionUtil;
import com.tordetra.palmeshopcarefree.util.notification.NotificationUtil;
import com.tordetra.webview.WebViewActivity;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Timer;
import java.util.TimerTask;

public class SplashActivity extends Activity {

    @BindView(R.id.tv_splash_close)
    TextView tv_splash_close;
    @BindView(R.id.rl_splash_content)
    RelativeLayout rl_splash_content;
    @BindView(R.id.iv_splash_advertisement)
    ImageView iv_splash_advertisement;
    @BindView(R.id.rl_splash_advertisement)
    RelativeLayout rl_splash_advertisement;
    @BindView(R.id.tv_splash_advertisement_close)
    TextView tv_splash_advertisement_close;


    @BindView(R.id.iv_splash_m)
    ImageView iv_splash_m;

    @BindView(R.id.iv_splash_b)
    ImageView iv_splash_b;

    /**
     * Cleared only by the skip button on the splash content; the startup thread and every network
     * callback check it, so a tap on skip stops the automatic flow.
     */
    boolean isRun = true;
    /**
     * Launch TYPE extra; when it equals NotificationUtil.ToLogin, the objectId and objectType
     * extras are kept and forwarded to whichever screen opens next.
     */
    int type = 0;
    int objectId = 0;
    int objectType = 0;
    /**
     * Set to 2 only after a re-login passes the AppLogin permission check; toLogin resets it to 1
     * before navigating.
     */
    int closeIndex = 1;//1->Login  2->主页
    Timer timer;
    TimerTask timerTask;
    /**
     * Seconds left on the ad countdown; each tick decrements before checking, so from 5 the label
     * shows 4, 3, 2, 1 and the fifth tick navigates, about five seconds after the timer starts.
     */
    int index = 5;
    /**
     * 用于管理多个订阅关系
     */
    public CompositeDisposable mDisposable;
    /**
     * Cleared in onDestroy, so toActivity can skip loading the ad image once the activity is
     * finishing or destroyed.
     */
    private SplashActivity myActivity;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        ButterKnife.bind(this);
        myActivity = this;
        TextView tv_splash_close = findViewById(R.id.tv_splash_close);
        StatusBarUtil.setStatusBarMode(this, true, R.color.a40B0EC);
        mDisposable = new CompositeDisposable();

        // The decision runs off the main thread after a fixed 1000 ms pause; UI routing is posted
        // to the handler as message 2, while login() only starts an asynchronous request.
        Thread thread = new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                // If skip was tapped during the pause, the thread exits without routing, because
                // the click already called toLogin.
                if (!isRun) {
                    return;
                }
                // When this stored flag reads false, GuideActivity opens and the splash finishes
                // without any login attempt.
                Boolean bool = SharedTools.getBooleanFalse(SharedTools.IsFirstTimeStart);
                if (bool) {
                    String date = SharedTools.getString(SharedTools.LoginData);
                    // An empty login time means GetUserInfoMore has not recorded a successful
                    // permission check, so message 2 routes to login.
                    if (date.equals("")) {
                        Message message = new Message();
                        message.what = 2;
                        handler.sendMessage(message);
                    } else {
                        long differenceDay = DateUtils.differenceHour(date, DateUtils.getCurrentTime());
                        // Re-login is tried only when the value from DateUtils.differenceHour is
                        // below 161; for example 160 calls login(), while 161 or more sends
                        // message 2.
                        if (differenceDay < 161) {
                            login();
                        } else {
                            Message message = new Message();
                            message.what = 2;
                            handler.sendMessage(message);
                        }
                    }
                } else {
                    Intent intent = new Intent(SplashActivity.this, GuideActivity.class);
                    startActivity(intent);
                    SplashActivity.this.finish();
                }
            }
        };
        thread.start();

        tv_splash_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isRun = false;
                // Drops a queued message 2 so toLogin is not reached twice.
                handler.removeCallbacksAndMessages(null);
                toLogin();
            }
        });

        type = getIntent().getIntExtra("TYPE", 0);
        if (type == NotificationUtil.ToLogin) {
            objectId = getIntent().getIntExtra("objectId", 0);
            objectType = getIntent().getIntExtra("objectType", 0);
        }


        // Cancels the timer so no further ticks are queued, removes pending ticks, then calls
        // toActivity(2), which skips the ad branch and routes by closeIndex.
        tv_splash_advertisement_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (timer != null) {
                    timer.cancel();
                    timerTask.cancel();
                    timer = null;
                    timerTask = null;
                }
                handler.removeCallbacksAndMessages(null);
                toActivity(2);
            }
        });

        iv_splash_advertisement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String splashAdvertisementUrl = SharedTools.getString(SharedTools.splashAdvertisementUrl);
                // Acts only when a link is stored: it routes to the destination (finishing the
                // splash) and then opens the link in a WebView started after that screen.
                if (!splashAdvertisementUrl.equals("")) {
                    if (timer != null) {
                        timer.cancel();
                        timerTask.cancel();
                        timer = null;
                        timerTask = null;
                    }
                    handler.removeCallbacksAndMessages(null);
                    toActivity(2);
                    WebViewActivity.startCommonWebView(SplashActivity.this,"",splashAdvertisementUrl);
                }
            }
        });

        // When VersionUtil reports false, two alternate background images replace the layout's
        // defaults.
        if (!VersionUtil.INSTANCE.getVersionType(this)) {
            iv_splash_m.setImageResource(R.mipmap.load_bg_m_tencent);
            iv_splash_b.setImageResource(R.mipmap.load_bg_b_tencent);
        }

    }

    /**
     * Forces the final target to login before toActivity(1), so the ad may still be shown first.
     */
    private void toLogin() {
        closeIndex = 1;
        toActivity(1);
    }

    //type为1且有广告图时先展示广告倒计时，否则按closeIndex跳转
    private void toActivity(int type) {
        String splashAdvertisementImgUrl = SharedTools.getString(SharedTools.splashAdvertisementImgUrl);
        // Mode 2 never enters this branch, which is how the countdown's end and both ad buttons
        // leave without restarting the ad.
        if (!TextUtils.isEmpty(splashAdvertisementImgUrl) && type == 1) {
            // Glide refuses loads for a destroyed activity, so the image is requested only while
            // this one is alive.
            if (myActivity != null && !myActivity.isFinishing() && !myActivity.isDestroyed()) {
                String headerData = SharedTools.getString(SharedTools.Token);
                // The request carries the stored token in an Authorization header prefixed "IAuth
                // "; the ad layout replaces the splash content only when the bitmap arrives, while
                // the countdown starts regardless.
                GlideUrl glideUrl = new GlideUrl(splashAdvertisementImgUrl, new LazyHeaders.Builder()
                        .addHeader("Authorization","IAuth " + headerData)
                        .build());
                Glide.with(this).asBitmap().load(glideUrl).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        rl_splash_advertisement.setVisibility(View.VISIBLE);
                        rl_splash_content.setVisibility(View.GONE);
                        iv_splash_advertisement.setImageBitmap(resource);
                    }
                });
            }

            // Cancelling an earlier timer keeps two timers from both sending ticks, which would
            // run the countdown twice as fast.
            if (timer != null) {
                timer.cancel();
                timerTask.cancel();
            }
            timer = new Timer();
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    Message message = new Message();
                    message.what = 1;
                    handler.sendMessage(message);

                }
            };
            // First tick after one second, then every second; the TimerTask runs on the Timer's
            // own thread, so it only posts message 1 and the handler updates the UI.
            timer.schedule(timerTask, 1000, 1000);
        } else {
            if (closeIndex == 1) {
                Intent intent = new Intent(SplashActivity.this, LoginActivity.class);
                // Notification extras are forwarded only for a ToLogin launch, the same rule for
                // both destinations.
                if (this.type == NotificationUtil.ToLogin) {
                    intent.putExtra("objectId", objectId);
                    intent.putExtra("objectType", objectType);
                    intent.putExtra("TYPE", this.type);
                }
                startActivity(intent);
            } else {
                Intent intent = new Intent(SplashActivity.this, MainActivity.class);
                if (this.type == NotificationUtil.ToLogin) {
                    intent.putExtra("objectId", objectId);
                    intent.putExtra("objectType", objectType);
                    intent.putExtra("TYPE", this.type);
                }
                startActivity(intent);
            }
            // Finishing removes the splash so back does not return to it.
            finish();
        }

    }


    /**
     * Built during construction on the main thread, so handleMessage runs there; message 1 is a
     * countdown tick and message 2 routes to login.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    index -= 1;
                    if (index <= 0) {
                        if (timer != null) {
                            timer.cancel();
                            timerTask.cancel();
                            timer = null;
                            timerTask = null;
                        }
                        toActivity(2);
                    } else {
                        tv_splash_advertisement_close.setText("跳过(" + index + "S)");
                    }
                    break;
                case 2:
                    toLogin();
                    break;
                default:
                    break;
            }
        }

    };

    /**
     * Kept between login and GetUserInfoMore, which copies shop, company and account fields from
     * it.
     */
    LoginResultData loginResultData;

    /**
     * Resubmits the stored user name and password; both callbacks return early once skip has been
     * tapped.
     */
    private void login() {
        final String userName = SharedTools.getString(SharedTools.UserName);
        final String passWord = SharedTools.getString(SharedTools.Password);
        LoginSub loginSub = new LoginSub();
        loginSub.setAccountName(userName);
        loginSub.setAccountPwd(passWord);
        NetWorkManager.getServiceRequest(AccountApiService.class)
                .OAuthLogin(loginSub)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<LoginResultData>(this, mDisposable, false) {
                    @Override
                    public void onSuccess(LoginResultData data,int code,String msg) {
                        if (!isRun) return;//已点跳过
                        loginResultData = data;
                        // A response without data is handled like a failure.
                        if (loginResultData.getData() != null) {
                            SharedTools.saveData(SharedTools.UserName, userName);
                            SharedTools.saveData(SharedTools.Password, passWord);
                            SharedTools.saveData(SharedTools.Token, loginResultData.getTokenCode());
                            // The token is saved and set on NetWorkManager with the same "IAuth "
                            // prefix used for the ad image, and the manager is reinitialised
                            // before GetUserInfoMore is requested.
                            NetWorkManager.getInstance().TOKEN = "IAuth " + loginResultData.getTokenCode();
                            NetWorkManager.getInstance().init(SplashActivity.this,SharedTools.sp,false);

                            // Continues only when the items carry a non-empty shop code; a null
                            // items object, null or empty code goes to login.
                            if (loginResultData.getData().getItems() != null && loginResultData.getData().getItems().getShopCode() != null && !loginResultData.getData().getItems().getShopCode().equals("")) {
                                GetUserInfoMore();
                            } else {
                                toLogin();
                            }
                        } else {
                            toLogin();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e,String errorMsg) {
                        if (!isRun) return;//已点跳过
                        toLogin();
                    }

                });
    }

    /**
     * 获取用户信息
     */
    private void GetUserInfoMore() {
        // Must run after login() has set loginResultData, since the success path reads it without
        // a null check.
        NetWorkManager.getServiceRequest(AccountApiService.class)
                .GetUserInfoMore(true)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<User>(this, mDisposable, false) {
                    @Override
                    public void onSuccess(User data,int code,String msg) {
                        if (!isRun) return;//已点跳过
                        // String concatenation turns supplier code and company name into text; a
                        // null value becomes "null".
                        data.setDMSCode(loginResultData.getData().getItems().getSupplierCode() + "");
                        data.setDMSShopCode(loginResultData.getData().getItems().getShopCode());
                        data.setCompanyName(loginResultData.getData().getItems().getCompanyName() + "");
                        data.setUID(loginResultData.getData().getUID());
                        data.setDMSName(loginResultData.getData().getItems().getAccountName());


                        data.setMobile(loginResultData.getData().getMobile());
                        data.setCompanyPhone(loginResultData.getData().getItems().getCompanyPhone());
                        data.setDMSAccountType(loginResultData.getData().getAccountType());
                        data.setProvince(loginResultData.getData().getItems().getProvince());
                        data.setCity(loginResultData.getData().getItems().getCity());
                        data.setArea(loginResultData.getData().getItems().getArea());

                        //绑定别名
                        String alias = SharedTools.getString("JPushAlias");
                        // The alias is "E" plus the customer id, for example customer 42 gives
                        // "E42"; it is sent to JPush only when it differs from the stored
                        // JPushAlias.
                        if (!alias.equals("E"+data.getCustomerId())) {
                            JPushInterface.setAlias(SplashActivity.this, 1, "E" + data.getCustomerId());
                        }

                        SharedTools.saveObject(SharedTools.User, data);
                        if (data.getAppPowers() != null) {
                            // Each power is prefixed with "-", so powers {3, 7} give "-3-7"; when
                            // powers are null the previously stored string is left unchanged.
                            String Permission = "";
                            for (int i = 0; i < data.getAppPowers().length; i++) {
                                Permission += "-" + data.getAppPowers()[i];
                            }
                            SharedTools.saveData(SharedTools.Permission, Permission);
                        }
                        // Only a passing AppLogin check clears IsFirstTime401, records the current
                        // time that the 161 threshold is measured from, and targets the main
                        // screen.
                        if (Util.getPermission(Permission.AppLogin)) {
                            SharedTools.saveData(SharedTools.IsFirstTime401, "");
                            SharedTools.saveData(SharedTools.LoginData, DateUtils.getCurrentTime());
                            closeIndex = 2;
                            toActivity(1);
                        } else {
                            toLogin();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e,String errorMsg) {
                        if (!isRun) return;//已点跳过
                        toLogin();
                    }
                });
    }

    /**
     * Disposes pending requests, stops the timer and drops queued messages so nothing navigates
     * after destruction; clearing myActivity makes toActivity skip the image load.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mDisposable.dispose();
        if (timer != null) {
            timer.cancel();
            timerTask.cancel();
            timer = null;
            timerTask = null;
        }
        handler.removeCallbacksAndMessages(null);
        myActivity = null;
    }


}
