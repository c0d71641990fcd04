/*
 * Watches touches before the views get them. ACTION_DOWN stores the x position and whether it fell
 * in the left twentieth of the screen. ACTION_UP finishes the activity when that edge touch moved
 * right by more than a third of the width and ActivityLifecycleHelper has a screen beneath.
 */
package com.tordetra.commonlib.util.sideslip;

import android.view.MotionEvent;

import androidx.fragment.app.FragmentActivity;

/**
 * 侧滑返回：下面还有页面时，从屏幕左边缘向右滑过屏幕宽度的三分之一关闭当前页。
 * 子类重写 supportSlideBack() 返回 false 可关掉侧滑返回（登录页、查询首页）。
 */
public class SwipeBackActivity extends FragmentActivity {

    private float downX;
    private boolean fromEdge;
    private final SlideActivityCallback slideActivityCallback = ActivityLifecycleHelper.build();

    /**
     * 是否支持侧滑返回，默认支持。
     */
    public boolean supportSlideBack() {
        return true;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (!supportSlideBack()) {
            return super.dispatchTouchEvent(ev);
        }
        int width = getResources().getDisplayMetrics().widthPixels;
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                fromEdge = downX < width / 20f;
                break;
            case MotionEvent.ACTION_UP:
                // On a 1080 px screen the touch must go down below x 54 and come up more than 360
                // px further right; returning true keeps the UP event from the views.
                if (fromEdge && ev.getX() - downX > width / 3f && slideActivityCallback.getPreviousActivity() != null) {
                    fromEdge = false;
                    finish();
                    return true;
                }
                fromEdge = false;
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
