/*
 * Base for screens. setContentView(int) inflates the layout, wires the iv_left back button and
 * tv_title, rescales display metrics to a 360dp-wide screen and runs ARouter injection. onCreate
 * prepares the shared CompositeDisposable, the context and the User read from SharedTools, and
 * onDestroy releases them. After setContentView(LinearLayout, View) registers a container and its
 * normal content, the show*View methods swap that content for loading, error and empty pages
 * inflated on first use. onResume switches back to the content and, with onPause, reports the page
 * by title to MobclickAgent and resumes or pauses Glide requests.
 */
package com.tordetra.commonlib.base;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.tordetra.commonlib.R;
import com.tordetra.commonlib.entity.User;
import com.tordetra.commonlib.util.SharedTools;
import com.tordetra.commonlib.util.Util;
import com.tordetra.commonlib.util.sideslip.ActivityLifecycleHelper;
import com.tordetra.commonlib.util.sideslip.SwipeBackActivity;
import com.tordetra.commonlib.util.statusbar.StatusBarUtil;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.disposables.CompositeDisposable;

public abstract class BaseActivity extends SwipeBackActivity implements View.OnClickListener {
    /**
     * The three state pages stay null until their show method first inflates them; hostView is the
     * normal content they replace.
     */
    View loadingView, errorView, emptyView, hostView;
    LinearLayout contentView;
    /**
     * Static, so shared by every activity: the density before the first override, with 0 meaning
     * not yet recorded.
     */
    private static float sNoncompatDensity;
    private static float sNoncompatScaledDensity;
    public TextView tv_title;
    public ImageView iv_left;
    public static final String TYPE = "TYPE";
    /**
     * Created in onCreate and cleared, then set to null, in onDestroy; subclasses add their
     * subscriptions here.
     */
    public CompositeDisposable mDisposable;
    public Context context;
    public LayoutInflater layoutInflater;
    /**
     * Both setTitle overloads keep this in step with tv_title, and it is the page name reported to
     * MobclickAgent.
     */
    String title;
    public User user;
    /**
     * Root of the layout inflated by setContentView(int); initBaseViews looks up its ids in this
     * view.
     */
    View view;
    @Override
    public void setContentView(int layoutResID) {
        // Stored only here and used by the show*View methods, so this overload must run before any
        // of them.
        layoutInflater = LayoutInflater.from(this);
        // Inflated with no parent, so the root's own layout_ attributes are ignored and
        // setContentView(View) sizes it to match the window.
        view = layoutInflater.inflate(layoutResID, null);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(view);
        // Must follow the assignment of view, since initBaseViews searches it.
        initBaseViews();
        // Every call applies the 360dp metrics to this activity; the base values are read once.
        setCustomDensity(this, getApplication());
        // Fills this activity's ARouter-annotated fields from the starting intent, so they are
        // ready once setContentView returns.
        ARouter.getInstance().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Overrides any fixed orientation so the system picks it.
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        mDisposable = new CompositeDisposable();
        context = this;
        // Read once at creation, so this field does not follow later changes to the stored user.
        user = (User) SharedTools.readObject(SharedTools.User);
        Util.configFontScale(getResources(),1.0f);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    public void initBaseViews() {
        StatusBarUtil.setStatusBarMode(this, false, R.color.title_color);
        iv_left = view.findViewById(R.id.iv_left);
        // The back button may be missing. tv_title is not checked, so setTitle needs a layout that
        // contains tv_title.
        if (iv_left != null) {
            iv_left.setOnClickListener(this);
        }
        tv_title = view.findViewById(R.id.tv_title);
    }


    @Override
    public void onClick(View v) {
        // Only the back button is handled here; a subclass overriding onClick must call super to
        // keep it.
        if (v.getId() == R.id.iv_left) {
            onLeftClick();
        }
    }

    //供子界面基类调用
    protected String getBaseTitle() {
        return title;
    }

    /**
     * 初始化视图
     */
    protected abstract void initViews();

    protected int getColors(int id) {
        return getResources().getColor(id);
    }

    protected void setTitle(String title) {
        tv_title.setText(title);
        this.title = title;
    }

    @Override
    public void setTitle(int resId) {
        tv_title.setText(getString(resId));
        title = getString(resId);
    }

    /**
     * Until this runs, showErrorView, showEmptyView and showLoadingView return without effect.
     * hostView is hidden without a null check, so it must be passed too.
     */
    public void setContentView(LinearLayout contentView, View hostView) {
        this.contentView = contentView;
        this.hostView = hostView;
    }


    public interface OnClickListener {
        void onRefreshClick();
    }

    /**
     * Shows the retry page and hides the content and the other pages; a tap anywhere on the error
     * page calls onRefreshClick.
     */
    public void showErrorView(OnClickListener onClickListener) {
        if (contentView == null) {
            return;
        }
        // Inflated and added once. The listener is set on every call.
        if (errorView == null) {
            errorView = layoutInflater.inflate(R.layout.layout_error, null);
            contentView.addView(errorView);
        }
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickListener.onRefreshClick();
            }
        });
        errorView.setVisibility(View.VISIBLE);
        hostView.setVisibility(View.GONE);
        if (emptyView != null) {
            emptyView.setVisibility(View.GONE);
        }
        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
        }
    }

    public void showEmptyView(String msg) {
        if (contentView == null) {
            return;
        }
        // msg is applied on every call.
        if (emptyView == null) {
            emptyView = layoutInflater.inflate(R.layout.layout_empty, null);
            contentView.addView(emptyView);
        }
        TextView textView = emptyView.findViewById(R.id.tv_page_empty);
        textView.setText(msg);
        emptyView.setVisibility(View.VISIBLE);
        hostView.setVisibility(View.GONE);
        if (errorView != null) {
            errorView.setVisibility(View.GONE);
        }
        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
        }
    }

    /**
     * Does not set the message, so the page keeps the text from the last showEmptyView(String)
     * call, or the layout's own text if there was none.
     */
    public void showEmptyView() {
        if (contentView == null) {
            return;
        }
        if (emptyView == null) {
            emptyView = layoutInflater.inflate(R.layout.layout_empty, null);
            TextView textView = emptyView.findViewById(R.id.tv_page_empty);
            contentView.addView(emptyView);
        }
        emptyView.setVisibility(View.VISIBLE);
        hostView.setVisibility(View.GONE);
        if (errorView != null) {
            errorView.setVisibility(View.GONE);
        }
        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the loading page over the content, using the same inflate-once pattern as the other
     * state pages.
     */
    public void showLoadingView() {
        if (contentView == null) {
            return;
        }
        if (loadingView == null) {
            loadingView = layoutInflater.inflate(R.layout.loading_view, null);
            contentView.addView(loadingView);
        }
        loadingView.setVisibility(View.VISIBLE);
        hostView.setVisibility(View.GONE);
        if (errorView != null) {
            errorView.setVisibility(View.GONE);
        }
        if (emptyView != null) {
            emptyView.setVisibility(View.GONE);
        }
    }

    /**
     * Each view is null-checked, so this also runs before registration. onResume calls it, so a
     * returning screen always starts on its content.
     */
    public void showContentView() {

        if (null != emptyView) {
            emptyView.setVisibility(View.GONE);
        }
        if (null != hostView) {
            hostView.setVisibility(View.VISIBLE);
        }
        if (null != errorView) {
            errorView.setVisibility(View.GONE);
        }
        if (null != loadingView) {
            loadingView.setVisibility(View.GONE);
        }
    }

    /**
     * 可重写此方法实现自定义点击事件
     */
    protected void onLeftClick() {
        finish();
    }

    /**
     * Starts an explicit intent with no extras; use the Intent overload to pass data.
     */
    public void toActivity(Class c) {
        Intent intent = new Intent(this, c);
        startActivity(intent);
    }

    public void toActivity(Intent intent) {
        startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        showContentView();
        // onPageStart and onPageEnd both use title, so changing the title while resumed ends a
        // different page than the one started.
        MobclickAgent.onPageStart(title);
        MobclickAgent.onResume(this);
        // Requests tied to this activity resume here and pause in onPause.
        Glide.with(this).resumeRequests();
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(title);
        MobclickAgent.onPause(this);
        Glide.with(this).pauseRequests();
    }

    @Override
    protected void onDestroy() {
        // Removes this activity from the helper's stack when a helper instance exists.
        if (ActivityLifecycleHelper.build() != null)
            ActivityLifecycleHelper.build().removeFromStack(this);
        // clear() disposes every subscription added. Setting the field to null afterwards means
        // any use of mDisposable after onDestroy throws.
        mDisposable.clear();
        mDisposable = null;
        context = null;
        super.onDestroy();
    }

    /**
     * 关闭输入法
     */
    public void closeKeyboard() {
        // Without a focused view there is no window token to hide from, so nothing happens.
        if (getCurrentFocus() != null) {
            InputMethodManager mInputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            mInputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
    }

    /**
     * 触摸界面时关闭输入法
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Activity.onTouchEvent receives only touches no view consumed, so taps on empty space
        // close the keyboard while taps on buttons or fields do not.
        if (getCurrentFocus() != null) {
            closeKeyboard();

        }
        return super.onTouchEvent(event);

    }

    //按360dp屏幕宽度设置显示密度
    private void setCustomDensity(@NonNull Activity activity, @NonNull final Application application) {
        // Application metrics are changed as well as the activity's, so resources loaded through
        // the Application context use the same scale.
        final DisplayMetrics appDisplayMetrics = application.getResources().getDisplayMetrics();
        // The first call records the untouched values. Later calls must not re-read them, because
        // the app metrics already hold overridden ones.
        if (sNoncompatDensity == 0) {
            sNoncompatDensity = appDisplayMetrics.density;
            sNoncompatScaledDensity = appDisplayMetrics.scaledDensity;
            //系统字体缩放变化时更新字体缩放密度
            application.registerComponentCallbacks(new ComponentCallbacks() {
                @Override
                public void onConfigurationChanged(Configuration newConfig) {
                    // Refreshes the font-scaled base after a font-scale change; it takes effect on
                    // the next setCustomDensity call.
                    if (newConfig != null && newConfig.fontScale > 0) {
                        sNoncompatScaledDensity = application.getResources().getDisplayMetrics().scaledDensity;
                    }
                }

                @Override
                public void onLowMemory() {

                }
            });
        }
        // Float division keeps the fraction: 1080px gives 3.0, 1440px gives 4.0, 1000px gives
        // about 2.78.
        float targetDensity = appDisplayMetrics.widthPixels / 360f;

        // Keeps the user's font scale. Base 2.75 and scaled 3.3 (scale 1.2) on a 1080px screen
        // give 3.3 / 2.75 * 3.0 = 3.6.
        final float targetScaledDensity = sNoncompatScaledDensity / sNoncompatDensity * targetDensity;
        // The cast truncates: 3.0 gives 480, and about 2.78 gives 444.
        final int targetDensityDpi = (int) (160 * targetDensity);
        appDisplayMetrics.density = targetDensity;
        appDisplayMetrics.scaledDensity = targetScaledDensity;
        appDisplayMetrics.densityDpi = targetDensityDpi;

        // The activity's own Resources carry separate metrics, so they are overwritten with the
        // same values.
        final DisplayMetrics activityDisplayMetrics = activity.getResources().getDisplayMetrics();
        activityDisplayMetrics.density = targetDensity;
        activityDisplayMetrics.scaledDensity = targetScaledDensity;
        activityDisplayMetrics.densityDpi = targetDensityDpi;
    }

}
