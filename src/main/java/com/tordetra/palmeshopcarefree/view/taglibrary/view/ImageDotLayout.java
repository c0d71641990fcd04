/*
 * Lays a FIT_XY picture across the full width and stacks marks above it as extra children. The
 * picture's touch listener records where the finger went down, and its click listener turns that
 * point into fractions of the picture's size. addIcon and onLayout turn those fractions back into
 * pixels and centre a square mark on the spot, so marks stay on the same part of the picture when
 * its size changes. Each mark carries its IconBean as its tag.
 */
package com.tordetra.palmeshopcarefree.view.taglibrary.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * 图片打点: a picture (setImage) on which a tap hands an IconBean of the tapped spot to the
 * OnImageClickListener; addIcon puts a mark with the current icon drawable there, a tap on a
 * mark goes to the OnIconClickListener, removeIcon takes it away. Spots are kept as fractions
 * of the picture's size.
 */
public class ImageDotLayout extends FrameLayout {

    private final ImageView imageView;
    private Drawable iconDrawable;
    /**
     * 24 dp converted to pixels in the constructor; used for both sides of every mark.
     */
    private int iconSize;
    private OnImageClickListener onImageClickListener;
    private OnIconClickListener onIconClickListener;
    /**
     * The last down point on the picture, read by the click that follows it.
     */
    private float downX, downY;

    public ImageDotLayout(Context context) {
        this(context, null);
    }

    public ImageDotLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        iconSize = (int) (24 * context.getResources().getDisplayMetrics().density);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setAdjustViewBounds(true);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        imageView.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    downX = event.getX();
                    downY = event.getY();
                }
                // Returns false so the touch is not consumed and the click listener still fires.
                return false;
            }
        });
        imageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Skips taps that come before the picture has a size, which would otherwise divide
                // by zero.
                if (onImageClickListener != null && imageView.getWidth() > 0 && imageView.getHeight() > 0) {
                    // Example: a tap at (100, 150) on a 400 by 300 picture gives sx 0.25 and sy
                    // 0.5. The drawable used is the one set by setIconDrawable at the time of the
                    // tap.
                    IconBean iconBean = new IconBean(downX / imageView.getWidth(), downY / imageView.getHeight(), iconDrawable);
                    onImageClickListener.onImageClick(iconBean);
                }
            }
        });
    }

    public void setImage(int resId) {
        imageView.setImageResource(resId);
    }

    public void setImage(String url) {
        Glide.with(getContext()).load(url).into(imageView);
    }

    public void setIconDrawable(Drawable drawable) {
        iconDrawable = drawable;
    }

    public void addIcon(IconBean iconBean) {
        ImageView icon = new ImageView(getContext());
        // A bean without its own drawable takes the current drawable from setIconDrawable.
        icon.setImageDrawable(iconBean.drawable != null ? iconBean.drawable : iconDrawable);
        icon.setTag(iconBean);
        LayoutParams params = new LayoutParams(iconSize, iconSize);
        // With iconSize 48 px, sx 0.25 on a 400 px picture puts the left edge at 100 - 24 = 76,
        // which centres the mark. Before the picture is laid out its width is 0, and onLayout
        // corrects the place later.
        params.leftMargin = (int) (iconBean.sx * imageView.getWidth()) - iconSize / 2;
        params.topMargin = (int) (iconBean.sy * imageView.getHeight()) - iconSize / 2;
        icon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onIconClickListener != null) {
                    onIconClickListener.onIconClick(v);
                }
            }
        });
        addView(icon, params);
    }

    /**
     * Marks follow their fractions when the picture is laid out or resized.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Every child except the picture must come from addIcon, because its tag is cast to
        // IconBean.
        for (int i = 0; i < getChildCount(); i++) {
            View icon = getChildAt(i);
            if (icon != imageView) {
                IconBean iconBean = (IconBean) icon.getTag();
                int x = (int) (iconBean.sx * imageView.getWidth()) - iconSize / 2;
                int y = (int) (iconBean.sy * imageView.getHeight()) - iconSize / 2;
                // Replaces FrameLayout's placement from the margins with the place computed from
                // the fractions.
                icon.layout(x, y, x + iconSize, y + iconSize);
            }
        }
    }

    public void removeIcon(ImageView icon) {
        // Takes the mark view handed to OnIconClickListener; that view's IconBean is in its tag.
        removeView(icon);
    }

    public void setOnImageClickListener(OnImageClickListener onImageClickListener) {
        this.onImageClickListener = onImageClickListener;
    }

    public void setOnIconClickListener(OnIconClickListener onIconClickListener) {
        this.onIconClickListener = onIconClickListener;
    }

    /**
     * 一个点: its place as fractions of the picture's width and height, and its drawable.
     */
    public static class IconBean {
        public float sx;
        public float sy;
        public Drawable drawable;

        public IconBean(float sx, float sy, Drawable drawable) {
            this.sx = sx;
            this.sy = sy;
            this.drawable = drawable;
        }
    }

    public interface OnImageClickListener {
        void onImageClick(IconBean iconBean);
    }

    public interface OnIconClickListener {
        void onIconClick(View view);
    }
}
