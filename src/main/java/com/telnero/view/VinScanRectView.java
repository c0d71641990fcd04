/*
 * Recomputes the box from the view's current size on every onDraw, then paints four mask
 * rectangles around it and eight corner strokes. setIsVertical switches the layout and redraws.
 */
package com.telnero.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.telnero.utils.VinConfig;

/**
 * 扫描框：darkens the screen outside the recognition box and draws the box's corners. The box
 * follows VinConfig's scales, a band across the screen when vertical, a band along it when
 * horizontal.
 */
public class VinScanRectView extends View {

    private final Paint maskPaint = new Paint();
    private final Paint linePaint = new Paint();
    private final Rect frame = new Rect();
    /**
     * Starts vertical, with the band running across the screen.
     */
    private boolean isVertical = true;

    public VinScanRectView(Context context) {
        this(context, null);
    }

    public VinScanRectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        maskPaint.setColor(Color.parseColor("#99000000"));
        linePaint.setColor(Color.parseColor("#3399ff"));
        linePaint.setStrokeWidth(6);
    }

    public void setIsVertical(boolean isVertical) {
        this.isVertical = isVertical;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        if (isVertical) {
            // The vertical band spans the full width, e.g. from y 576 to 864 on a 1080x1920 view.
            frame.set(0, (int) (height * VinConfig.TOP_V_SCALE), width, (int) (height * VinConfig.BUTTOM_V_SCALE));
        } else {
            // The preview's landscape box seen on the portrait screen: the band runs along the
            // screen height, centred across its width.
            int left = (int) (width * VinConfig.TOP_H_SCALE);
            // On a 1080x1920 view this gives a box from x 405 to 675 and from y 288 to 1536.
            frame.set(left, (int) (height * VinConfig.LEFT_H_SCALE), width - left, (int) (height * VinConfig.RIGHT_H_SCALE));
        }
        // Top, left, right and bottom strips, which together cover everything outside frame
        // without overlapping it.
        canvas.drawRect(0, 0, width, frame.top, maskPaint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, maskPaint);
        canvas.drawRect(frame.right, frame.top, width, frame.bottom, maskPaint);
        canvas.drawRect(0, frame.bottom, width, height, maskPaint);
        // Each corner arm is a fifth of the box's shorter side: 288/5 gives 57 in the vertical
        // example above, and 270/5 gives 54 in the horizontal one.
        int corner = Math.min(frame.width(), frame.height()) / 5;
        canvas.drawLine(frame.left, frame.top, frame.left + corner, frame.top, linePaint);
        canvas.drawLine(frame.left, frame.top, frame.left, frame.top + corner, linePaint);
        canvas.drawLine(frame.right, frame.top, frame.right - corner, frame.top, linePaint);
        canvas.drawLine(frame.right, frame.top, frame.right, frame.top + corner, linePaint);
        canvas.drawLine(frame.left, frame.bottom, frame.left + corner, frame.bottom, linePaint);
        canvas.drawLine(frame.left, frame.bottom, frame.left, frame.bottom - corner, linePaint);
        canvas.drawLine(frame.right, frame.bottom, frame.right - corner, frame.bottom, linePaint);
        canvas.drawLine(frame.right, frame.bottom, frame.right, frame.bottom - corner, linePaint);
    }
}
