/*
 * Draws a button with a label and an optional icon, whose background changes while pressed. The
 * constructors inflate layout_button through initViews. When XML attributes are given, init then
 * reads them by index to set the text, size, colour, icon, padding, clickability and background.
 * createDrawableSelector builds the pressed and normal backgrounds from a numbered colour scheme,
 * using either one corner radius or the cornersList radii. setBgColor and setCornersList rebuild
 * that background at run time, and clicks on the inner layout are passed on as clicks on this
 * view.
 */
package com.tordetra.palmeshopcarefree.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.util.DisplayUtil;

public class MyButton extends LinearLayout {
    View view;
    Context mContext;
    LinearLayout ll_button;
    TextView tv_button;
    ImageView iv_button;
    MyButton myButton;
    /**
     * Single corner radius in pixels, read from the attributes and used only while cornersList is
     * null.
     */
    float corners;
    /**
     * When set, this takes priority over corners. GradientDrawable.setCornerRadii expects eight
     * values here, an x and a y radius for each corner.
     */
    float[] cornersList;//4个角的圆角数

    /**
     * init is skipped here, so the background stays as layout_button defines it until setBgColor
     * is called.
     */
    public MyButton(Context context) {
        super(context);
        this.mContext = context;
        initViews();
    }

    public MyButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        // initViews must run before init, because init writes to ll_button, tv_button and
        // iv_button.
        initViews();
        init(attrs);


    }

    public MyButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initViews();
        init(attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * The radii are stored before the rebuild so that the new background uses them. bgColor picks
     * the scheme, as in setBgColor.
     */
    public void setCornersList(float[] cornersList, int bgColor) {
        this.cornersList = cornersList;
        setBgColor(bgColor);
    }

    private void init(AttributeSet attrs) {
        // Attributes are read by position, so each index here must match the order of
        // R.styleable.MyButton.
        TypedArray array = mContext.obtainStyledAttributes(attrs, R.styleable.MyButton);
        String text = array.getString(10);
        corners = array.getDimension(2, 0);
        // A missing scheme attribute falls back to scheme 1.
        int bgColor = array.getInt(0, 1);
        int btn_icon = array.getResourceId(3, 0);
        // getDimension returns pixels, and the default of 36 is treated as pixels too. The value
        // is converted to sp because setTextSize(float) takes sp.
        float btn_textSize = array.getDimension(11, 36);
        btn_textSize = DisplayUtil.pxToSp(mContext, btn_textSize);
        int btn_textColor = array.getColor(9, mContext.getResources().getColor(R.color.white));
        // This is applied to the inner layout, which is what receives touches. When it is false,
        // the layout ignores taps, so no click is forwarded to this view.
        boolean btn_clickable = array.getBoolean(1, true);
        ll_button.setClickable(btn_clickable);
        ll_button.setEnabled(btn_clickable);
        //设置padding
        float btn_padding = array.getDimension(4, 0);
        // Each padding value is converted to dip here and back to pixels with dipToPx when it is
        // applied below.
        btn_padding = DisplayUtil.pxToDip(mContext,btn_padding);
        float btn_padding_top = array.getDimension(8, 0);
        btn_padding_top = DisplayUtil.pxToDip(mContext,btn_padding_top);
        float btn_padding_bottom = array.getDimension(5, 0);
        btn_padding_bottom = DisplayUtil.pxToDip(mContext,btn_padding_bottom);
        float btn_padding_left = array.getDimension(6, 0);
        btn_padding_left = DisplayUtil.pxToDip(mContext,btn_padding_left);
        float btn_padding_right = array.getDimension(7, 0);
        btn_padding_right = DisplayUtil.pxToDip(mContext,btn_padding_right);

        tv_button.setTextSize(btn_textSize);
        tv_button.setTextColor(btn_textColor);
        tv_button.setText(text);
        if (btn_icon != 0) {
            iv_button.setVisibility(View.VISIBLE);
            iv_button.setImageResource(btn_icon);
        }
        ll_button.setBackground(createDrawableSelector(bgColor));
        // A non-zero uniform padding overrides all four side values. The top, bottom, left and
        // right attributes are used only when it is 0. For example, a uniform value of 8 with a
        // left value of 20 pads every side by 8.
        if (btn_padding == 0) {
            ll_button.setPadding(DisplayUtil.dipToPx(mContext,btn_padding_left), DisplayUtil.dipToPx(mContext,btn_padding_top), DisplayUtil.dipToPx(mContext,btn_padding_right), DisplayUtil.dipToPx(mContext,btn_padding_bottom));
        } else {
            int padding = DisplayUtil.dipToPx(mContext,btn_padding);
            ll_button.setPadding(padding, padding, padding, padding);
        }
        // After recycle the TypedArray goes back to the system, so it must not be read again.
        array.recycle();
    }

    public void setText(String text) {
        tv_button.setText(text);
    }

    /**
     * Takes a colour resource id rather than a colour value, and resolves it through the context's
     * resources.
     */
    public void setTextColor(int id) {
        tv_button.setTextColor(mContext.getResources().getColor(id));
    }

    public String getText() {
        return tv_button.getText().toString();
    }

    /**
     * 1 蓝色 2 红色 3 橘色 4 绿色
     *
     * @param selector
     */
    public void setBgColor(int selector) {
        // Rebuilds the whole background, using cornersList if it is set and corners otherwise.
        ll_button.setBackground(createDrawableSelector(selector));
    }

    private void initViews() {
        myButton = this;
        view = LayoutInflater.from(mContext).inflate(R.layout.layout_button, this);
        ll_button = view.findViewById(R.id.ll_button);
        // The inner layout receives the touches, so its click is replayed as performClick on this
        // view. That way, a listener set on MyButton with View.setOnClickListener still fires.
        ll_button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                myButton.performClick();

            }
        });
        tv_button = view.findViewById(R.id.tv_button);
        iv_button = view.findViewById(R.id.iv_button);

    }

    /**
     * 代码生成selector
     * 生成一个drawable选择器，使其对不同的状态显示不同的drawable
     *
     * @param selector
     * @return
     */
    private StateListDrawable createDrawableSelector(int selector) {

        StateListDrawable bg = new StateListDrawable();

        GradientDrawable gdPressedTrue = new GradientDrawable();
        // Both drawables get the same shape, and cornersList takes priority over the single
        // radius.
        if (cornersList != null)
            gdPressedTrue.setCornerRadii(cornersList);
        else
            //圆角
            gdPressedTrue.setCornerRadius(corners);

        GradientDrawable gdPressedFalse = new GradientDrawable();
        if (cornersList != null)
            gdPressedFalse.setCornerRadii(cornersList);
        else
            //圆角
            gdPressedFalse.setCornerRadius(corners);
        // Each case sets the pressed fill (gdPressedTrue) and the normal fill (gdPressedFalse). A
        // scheme number outside 1 to 11 sets no fill at all.
        switch (selector) {
            case 1:
                gdPressedTrue.setColor(Color.parseColor("#238AD2"));
                gdPressedFalse.setColor(Color.parseColor("#1C70AB"));
                break;
            case 2:
                gdPressedTrue.setColor(Color.parseColor("#F3232F"));
                gdPressedFalse.setColor(Color.parseColor("#CE232D"));
                break;
            case 3:
                gdPressedTrue.setColor(Color.parseColor("#E0701F"));
                gdPressedFalse.setColor(Color.parseColor("#E67F22"));
                break;
            case 4:
                gdPressedTrue.setColor(Color.parseColor("#19CE87"));
                gdPressedFalse.setColor(Color.parseColor("#c2f1ca"));
                break;
            case 5:
                gdPressedTrue.setColor(Color.parseColor("#584391"));
                gdPressedFalse.setColor(Color.parseColor("#584391"));
                break;
            case 6:
                gdPressedTrue.setColor(Color.parseColor("#CCCCCC"));
                gdPressedFalse.setColor(Color.parseColor("#CCCCCC"));
                break;
            case 7:
                //线框白字
                gdPressedTrue.setColor(Color.parseColor("#E3E3E3"));
                // Both states draw a 1-pixel outline in the same colour, so only the fill changes
                // on press.
                gdPressedTrue.setStroke(1, Color.parseColor("#2378B1"));
                gdPressedFalse.setColor(Color.parseColor("#FFFFFF"));
                gdPressedFalse.setStroke(1, Color.parseColor("#2378B1"));
                break;
            case 8:
                //底纹黄字
                gdPressedTrue.setColor(Color.parseColor("#F4BC41"));
                gdPressedFalse.setColor(Color.parseColor("#FFF8EA"));
                break;
            case 9:
                //底纹蓝字
                gdPressedTrue.setColor(Color.parseColor("#1699E5"));
                gdPressedFalse.setColor(Color.parseColor("#E7F7FF"));
                break;
            case 10:
                //底纹红字
                gdPressedTrue.setColor(Color.parseColor("#F3232F"));
                gdPressedFalse.setColor(Color.parseColor("#F2CFD2"));
                break;
            case 11:
                //透明
                gdPressedTrue.setColor(Color.TRANSPARENT);
                gdPressedFalse.setColor(Color.TRANSPARENT);
                break;
        }

        // StateListDrawable uses the first entry that matches, so the pressed entry must come
        // before the empty set, which matches every state. If the order were reversed, the pressed
        // fill would never show.
        bg.addState(new int[]{android.R.attr.state_pressed}, gdPressedTrue);
        bg.addState(new int[]{}, gdPressedFalse);


        return bg;
    }
}
