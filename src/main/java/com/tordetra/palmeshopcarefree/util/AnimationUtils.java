package com.tordetra.palmeshopcarefree.util;

import android.view.View;
import android.view.animation.AlphaAnimation;

/**
 * Shows or hides a folding part of a form (more fields, invoice, other pay ways). Callers test
 * getVisibility() == View.GONE to choose the next state, so hiding sets GONE at once and showing
 * sets VISIBLE and fades the view in over the given milliseconds.
 */
public class AnimationUtils {

    public enum AnimationState {
        STATE_SHOW,
        STATE_HIDDEN
    }

    public static void showAndHiddenAnimation(final View view, AnimationState state, long duration) {
        if (state == AnimationState.STATE_SHOW) {
            view.setVisibility(View.VISIBLE);
            AlphaAnimation animation = new AlphaAnimation(0f, 1f);
            animation.setDuration(duration);
            view.startAnimation(animation);
        } else if (state == AnimationState.STATE_HIDDEN) {
            view.clearAnimation();
            view.setVisibility(View.GONE);
        }
    }
}
