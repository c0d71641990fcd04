/*
 * Draws and toggles a two-state switch. The constructor wires a click to toggle, toggle goes
 * through setChecked, and setChecked is the one place where the state changes, the view redraws
 * and the listener is called.
 */
package com.tordetra.palmeshopcarefree.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * An on/off switch drawn as a rounded track with a round thumb: green track and thumb on the
 * right when checked, grey track and thumb on the left when not. A tap toggles it; setChecked and
 * a tap both call the OnCheckedChangeListener when the state changes.
 */
public class SwitchButton extends View {
    private static final int COLOR_CHECKED = Color.parseColor("#51d367");
    private static final int COLOR_UNCHECKED = Color.parseColor("#dddddd");

    private boolean isChecked;
    private OnCheckedChangeListener onCheckedChangeListener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwitchButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setClickable(true);
        // Installed through super with no override, so a later setOnClickListener from outside
        // replaces this toggle.
        super.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                toggle();
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // Asks for 52 x 30 dp; an exact or at-most spec from the parent can change that.
        int width = resolveSize((int) (52 * density), widthMeasureSpec);
        int height = resolveSize((int) (30 * density), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        float left = getPaddingLeft();
        float top = getPaddingTop();
        // Half the inner height makes the track's ends fully round. Example: 30 dp at density 2
        // gives h 60, radius 30 and a thumb of radius 28 px.
        float radius = h / 2;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(isChecked ? COLOR_CHECKED : COLOR_UNCHECKED);
        rect.set(left, top, left + w, top + h);
        canvas.drawRoundRect(rect, radius, radius, paint);
        paint.setColor(Color.WHITE);
        // The thumb centre sits one radius in from the right or the left inner edge.
        float cx = isChecked ? left + w - radius : left + radius;
        canvas.drawCircle(cx, top + radius, radius - 2, paint);
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        // Setting the same state again does nothing, so the listener only hears real changes.
        if (isChecked == checked) {
            return;
        }
        isChecked = checked;
        invalidate();
        if (onCheckedChangeListener != null) {
            // The listener runs for changes made in code as well as for taps, after the redraw has
            // been queued.
            onCheckedChangeListener.onCheckedChanged(this, isChecked);
        }
    }

    public void toggle() {
        setChecked(!isChecked);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener l) {
        onCheckedChangeListener = l;
    }

    public interface OnCheckedChangeListener {
        void onCheckedChanged(SwitchButton view, boolean isChecked);
    }
}
