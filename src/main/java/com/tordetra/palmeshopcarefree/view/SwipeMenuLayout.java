/*
 * Lays its children out in one row and reveals the menu by scrolling its own content rather than
 * by moving children. onMeasure sizes the row to the first child and records mRightMenuWidths, the
 * total menu width that bounds every scroll. dispatchTouchEvent tracks raw finger movement and
 * scrolls the row, and onInterceptTouchEvent takes the gesture from children once a swipe is seen.
 * On release the row settles through one ValueAnimator that opening and closing share.
 */
package com.tordetra.palmeshopcarefree.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * A list row that slides left to show its menu (delete, edit): the first child is the content at
 * full width, the other children are the menu buttons laid out to its right. A left swipe past
 * half the menu width opens it, anything less closes it. setSwipeEnable(false) keeps the row
 * shut; smoothClose() slides it shut and quickClose() shuts it at once.
 */
public class SwipeMenuLayout extends ViewGroup {
    private boolean isSwipeEnable = true;
    /**
     * Sum of the menu children's widths plus their margins; the scroll offset is kept within
     * 0..this value while dragging.
     */
    private int mRightMenuWidths;
    private final int mScaleTouchSlop;
    private float mFirstX;
    private float mLastX;
    /**
     * Set once the finger has moved past the touch slop in this gesture, and cleared on the next
     * press.
     */
    private boolean isUserSwiped;
    private ValueAnimator mCloseAnim;

    public SwipeMenuLayout(Context context) {
        this(context, null);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mScaleTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // Being clickable lets the row itself take ACTION_DOWN when no child does, so it keeps
        // receiving the move and up events that drive the swipe.
        setClickable(true);
    }

    public boolean isSwipeEnable() {
        return isSwipeEnable;
    }

    public void setSwipeEnable(boolean swipeEnable) {
        isSwipeEnable = swipeEnable;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        mRightMenuWidths = 0;
        int contentWidth = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // Only the first child sets the row's size; if that child is GONE, the content width
            // and height stay 0.
            if (i == 0) {
                measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                contentWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
                height = Math.max(height, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
            }
        }
        int width = resolveSize(contentWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        height = resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        // 菜单与内容同高
        int menuHeightSpec = MeasureSpec.makeMeasureSpec(height - getPaddingTop() - getPaddingBottom(), MeasureSpec.EXACTLY);
        for (int i = 1; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            // Menu children are measured with their own layout width and no limit from the row, so
            // a WRAP_CONTENT button takes its natural width.
            int childWidthSpec = getChildMeasureSpec(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), 0, lp.width);
            child.measure(childWidthSpec, menuHeightSpec);
            // Example: buttons 200 and 160 px wide with no margins give mRightMenuWidths 360.
            mRightMenuWidths += child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            // Children are placed left to right, so the menu starts just past the content's right
            // edge, outside the row until it scrolls. With 1080 px of content, the buttons above
            // sit at 1080 and 1280.
            int childLeft = left + lp.leftMargin;
            int childTop = getPaddingTop() + lp.topMargin;
            child.layout(childLeft, childTop, childLeft + child.getMeasuredWidth(), childTop + child.getMeasuredHeight());
            left = childLeft + child.getMeasuredWidth() + lp.rightMargin;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (isSwipeEnable) {
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    isUserSwiped = false;
                    // Raw screen coordinates are used because the row's own scrolling would shift
                    // coordinates relative to the view.
                    mFirstX = ev.getRawX();
                    mLastX = ev.getRawX();
                    break;
                case MotionEvent.ACTION_MOVE:
                    // The gap is positive when the finger moves left, which increases the scroll
                    // and reveals the menu.
                    float gap = mLastX - ev.getRawX();
                    // Slop is measured from the press point, so small jitter never starts a swipe.
                    if (Math.abs(ev.getRawX() - mFirstX) > mScaleTouchSlop) {
                        isUserSwiped = true;
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                    if (isUserSwiped) {
                        int x = (int) (getScrollX() + gap);
                        // Clamped so the content never scrolls right of its start or past the end
                        // of the menu.
                        scrollTo(Math.max(0, Math.min(x, mRightMenuWidths)), 0);
                    }
                    mLastX = ev.getRawX();
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if (isUserSwiped) {
                        // Example: with 360 px of menu, letting go at scroll 181 opens the menu
                        // fully, and letting go at 180 closes it.
                        if (getScrollX() > mRightMenuWidths / 2) {
                            smoothExpand();
                        } else {
                            smoothClose();
                        }
                    }
                    break;
                default:
                    break;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (isSwipeEnable) {
            // Taking the move sends the children a cancel, so a button under the finger does not
            // stay pressed.
            if (ev.getAction() == MotionEvent.ACTION_MOVE && isUserSwiped) {
                return true;
            }
            if (ev.getAction() == MotionEvent.ACTION_UP && isUserSwiped) {
                // 滑动后抬起，不当作点击
                return true;
            }
            // 菜单打开时点击内容区域，关闭菜单
            if (ev.getAction() == MotionEvent.ACTION_UP && getScrollX() > mScaleTouchSlop
                    && ev.getX() < getWidth() - getScrollX()) {
                // The visible part of the content spans x from 0 to getWidth() minus the scroll.
                // With width 1080 and scroll 360, a release at x 500 closes the row, while a
                // release at 800 reaches the menu.
                smoothClose();
                return true;
            }
        }
        return super.onInterceptTouchEvent(ev);
    }

    private void smoothExpand() {
        animateTo(mRightMenuWidths);
    }

    /**
     * 平滑关闭菜单
     */
    public void smoothClose() {
        animateTo(0);
    }

    /**
     * 立即关闭菜单，不带动画（列表复用条目时用）
     */
    public void quickClose() {
        // A running animation is cancelled first, or its later frames would move the row again.
        if (mCloseAnim != null && mCloseAnim.isRunning()) {
            mCloseAnim.cancel();
        }
        scrollTo(0, 0);
    }

    private void animateTo(int x) {
        if (mCloseAnim != null && mCloseAnim.isRunning()) {
            mCloseAnim.cancel();
        }
        // Animates from the current offset over 200 ms, so a half-open row slides only the
        // remaining distance.
        mCloseAnim = ValueAnimator.ofInt(getScrollX(), x);
        mCloseAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                scrollTo((Integer) animation.getAnimatedValue(), 0);
            }
        });
        mCloseAnim.setDuration(200);
        mCloseAnim.start();
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        // Margin params are required because measuring and layout cast every child's params to
        // MarginLayoutParams.
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        // Rejecting other params makes the framework convert them through generateLayoutParams(p),
        // which keeps those casts valid.
        return p instanceof MarginLayoutParams;
    }
}
