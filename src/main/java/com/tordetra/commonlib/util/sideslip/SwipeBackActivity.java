package com.tordetra.commonlib.util.sideslip;

import android.view.MotionEvent;

import androidx.fragment.app.FragmentActivity;

/**
 * 侧滑返回：从屏幕左边缘向右滑过屏幕宽度的三分之一时关闭当前页。
 */
public class SwipeBackActivity extends FragmentActivity {

    private float downX;
    private boolean fromEdge;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int width = getResources().getDisplayMetrics().widthPixels;
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                fromEdge = downX < width / 20f;
                break;
            case MotionEvent.ACTION_UP:
                if (fromEdge && ev.getX() - downX > width / 3f) {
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
