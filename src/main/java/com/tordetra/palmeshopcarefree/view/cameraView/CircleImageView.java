/*
 * Clips the ImageView's normal drawing to a circle centred in the padded content area. The path is
 * rebuilt on every draw, so it follows changes of size and padding.
 */
package com.tordetra.palmeshopcarefree.view.cameraView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An ImageView that shows its picture cut to the largest circle that fits (head portraits, shop
 * logo).
 */
public class CircleImageView extends AppCompatImageView {
    /**
     * The path is kept in a field and reset on each draw, so drawing allocates no new Path.
     */
    private final Path path = new Path();

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        // Example: a 100x80 view with 10 px padding on every side gives w=80 and h=60, a radius of
        // 30 and a centre at (50, 40).
        float radius = Math.min(w, h) / 2;
        path.reset();
        path.addCircle(getPaddingLeft() + w / 2, getPaddingTop() + h / 2, radius, Path.Direction.CW);
        // Restoring to the saved count removes the clip, so drawing after this view's content is
        // not cut to the circle.
        int save = canvas.save();
        canvas.clipPath(path);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
