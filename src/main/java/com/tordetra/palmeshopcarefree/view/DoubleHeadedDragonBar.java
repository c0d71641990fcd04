/*
 * Draws a horizontal range slider whose track spans 0 to scale ticks, with round thumbs at
 * minValue and maxValue and optional label text above them. valueOf turns touch positions into
 * ticks and xOf turns ticks back into x, and both use the same inset of one radius at each end. A
 * press picks the thumb to move, moves keep the two thumbs in order, and a release reports the
 * final pair.
 */
package com.tordetra.palmeshopcarefree.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * 双头滑动条：两个滑块在 0 到最大值的刻度上选出一个区间，松手时把两个刻度交给回调。
 * 滑块上方显示 setToastView 给的文字，show/close 控制其显示。
 */
public class DoubleHeadedDragonBar extends View {

    public interface DhdBarCallBack {
        /**
         * 松手时调用，minPercentage/maxPercentage 为两个滑块所在的刻度
         */
        void onEndTouch(int minPercentage, int maxPercentage);
    }

    private DhdBarCallBack callBack;
    private TextView toastView;
    private boolean toastShowing = true;
    /**
     * Starts at 0; only setMaxValue changes it, and only ever upward.
     */
    private int scale;//刻度数
    private int minValue;//左滑块
    private int maxValue;//右滑块
    private boolean touchMin;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;

    public DoubleHeadedDragonBar(Context context) {
        this(context, null);
    }

    public DoubleHeadedDragonBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The thumb radius is 10 dp in pixels, and the height, stroke, text size and end insets
        // all derive from it.
        radius = 10 * context.getResources().getDisplayMetrics().density;
    }

    public void setCallBack(DhdBarCallBack callBack) {
        this.callBack = callBack;
    }

    public void setToastView(TextView toastView) {
        this.toastView = toastView;
    }

    public void setMinValue(int minValue) {
        this.minValue = minValue;
    }

    /**
     * 右滑块的刻度，刻度尺至少延伸到这里
     */
    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
        // Example: with scale 10, setMaxValue(15) makes scale 15 and lengthens the track, while
        // setMaxValue(8) leaves scale at 10.
        if (maxValue > scale) {
            scale = maxValue;
        }
    }

    public int getMinValue() {
        return minValue;
    }

    public int getMaxValue() {
        return maxValue;
    }

    public void show() {
        toastShowing = true;
        invalidate();
    }

    public void close() {
        toastShowing = false;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (radius * 5);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    private float xOf(int value) {
        float width = getWidth() - 2 * radius;
        // Example: width 300 px, radius 10 and scale 10 leave a usable track of 280 px, so value 5
        // maps to 10 + 140 = 150. A scale of 0 puts every value at the left end.
        return radius + (scale == 0 ? 0 : width * value / scale);
    }

    private int valueOf(float x) {
        float width = getWidth() - 2 * radius;
        if (width <= 0 || scale == 0) {
            return 0;
        }
        // Inverse of xOf: the result is rounded to the nearest tick and clamped to 0..scale, so a
        // touch outside the track snaps to an end.
        int value = Math.round((x - radius) * scale / width);
        return Math.max(0, Math.min(scale, value));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The track sits one and a half radii above the bottom, which leaves half a radius below
        // the thumbs.
        float y = getHeight() - radius * 1.5f;
        paint.setStrokeWidth(radius / 3);
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(xOf(0), y, xOf(scale), y, paint);
        paint.setColor(Color.parseColor("#FF3F7FE8"));
        canvas.drawLine(xOf(minValue), y, xOf(maxValue), y, paint);
        canvas.drawCircle(xOf(minValue), y, radius, paint);
        canvas.drawCircle(xOf(maxValue), y, radius, paint);
        if (toastShowing && toastView != null && toastView.getText() != null) {
            paint.setTextSize(radius * 1.4f);
            paint.setTextAlign(Paint.Align.CENTER);
            // The label is centred between the two thumbs, near the top of the view.
            canvas.drawText(toastView.getText().toString(), (xOf(minValue) + xOf(maxValue)) / 2, radius * 1.6f, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int value = valueOf(event.getX());
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Picks the nearer thumb, with ties going to the left one, but the left thumb only
                // if the touch is not to the right of maxValue. Example: with min 2 and max 8, a
                // touch at 5 moves min. With both thumbs at 5, a touch at 6 moves max and a touch
                // at 4 moves min.
                touchMin = Math.abs(value - minValue) <= Math.abs(value - maxValue) && value <= maxValue;
                // Stops a scrolling parent from taking over the drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                if (touchMin) {
                    minValue = Math.min(value, maxValue);
                } else {
                    maxValue = Math.max(value, minValue);
                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The release position is applied as well, and the ticks are reported even if
                // nothing moved.
                if (touchMin) {
                    minValue = Math.min(value, maxValue);
                } else {
                    maxValue = Math.max(value, minValue);
                }
                invalidate();
                if (callBack != null) {
                    callBack.onEndTouch(minValue, maxValue);
                }
                break;
        }
        return true;
    }
}
