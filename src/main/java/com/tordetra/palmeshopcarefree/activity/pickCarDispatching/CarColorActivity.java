/*
 * Lets the user pick one vehicle body color out of ten and hands the choice back to the screen
 * that opened it. On start the color passed in the "color" extra is matched against the ten
 * Chinese color strings to check one box. A tap on a row or its checkbox stores that string in the
 * field and calls changeCb with finish set. changeCb puts the string in a result intent with code
 * 1107, closes the screen and still updates the checkboxes. The same string literals link the
 * incoming extra, the checkbox state and the returned result.
 */
package com.tordetra.palmeshopcarefree.activity.pickCarDispatching;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.palmeshopcarefree.R;

//车辆信息-车身颜色
public class CarColorActivity extends BaseActivity {

    /**
     * 色系
     */
    @BindView(R.id.ll_car_color_orange)
    LinearLayout ll_car_color_orange;
    @BindView(R.id.cb_car_color_orange)
    CheckBox cb_car_color_orange;
    @BindView(R.id.ll_car_color_yellow)
    LinearLayout ll_car_color_yellow;
    @BindView(R.id.cb_car_color_yellow)
    CheckBox cb_car_color_yellow;
    @BindView(R.id.ll_car_color_pink)
    LinearLayout ll_car_color_pink;
    @BindView(R.id.cb_car_color_pink)
    CheckBox cb_car_color_pink;
    @BindView(R.id.ll_car_color_red)
    LinearLayout ll_car_color_red;
    @BindView(R.id.cb_car_color_red)
    CheckBox cb_car_color_red;
    @BindView(R.id.ll_car_color_blue)
    LinearLayout ll_car_color_blue;
    @BindView(R.id.cb_car_color_blue)
    CheckBox cb_car_color_blue;
    @BindView(R.id.ll_car_color_green)
    LinearLayout ll_car_color_green;
    @BindView(R.id.cb_car_color_green)
    CheckBox cb_car_color_green;
    @BindView(R.id.ll_car_color_gray)
    LinearLayout ll_car_color_gray;
    @BindView(R.id.cb_car_color_gray)
    CheckBox cb_car_color_gray;
    @BindView(R.id.ll_car_color_white)
    LinearLayout ll_car_color_white;
    @BindView(R.id.cb_car_color_white)
    CheckBox cb_car_color_white;
    @BindView(R.id.ll_car_color_black)
    LinearLayout ll_car_color_black;
    @BindView(R.id.cb_car_color_black)
    CheckBox cb_car_color_black;
    @BindView(R.id.ll_car_color_other)
    LinearLayout ll_car_color_other;
    @BindView(R.id.cb_car_color_other)
    CheckBox cb_car_color_other;

    /**
     * Holds the most recent color string. initViews overwrites the empty default with the extra,
     * which is null when the caller passed no "color" extra.
     */
    String color = "";//车身颜色

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must run before ButterKnife.bind, because bind looks the views up in the
        // inflated layout. initViews must come after bind, since changeCb dereferences the bound
        // checkboxes and would throw on null fields otherwise.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_color);
        ButterKnife.bind(this);
        initBaseViews();
        initViews();
    }

    @Override
    protected void initViews() {
        // getStringExtra returns null if the extra is missing. changeCb copes with that, because
        // TextUtils.isEmpty treats null and "" alike.
        color = getIntent().getStringExtra("color");
        // isFinish is false here, so the screen only shows the earlier choice and stays open.
        // Passing true would return a result and close the screen right away.
        changeCb(color, false);
    }

    /**
     * 改变下方的选中情况，isFinish 为 true 时返回所选颜色并关闭页面
     */
    private void changeCb(String color, boolean isFinish) {
        // finish() does not leave this method. After the result is set, the checkbox updates below
        // still run before the activity closes.
        if (isFinish) {
            // The intent only carries the extra back to the caller through setResult. The caller
            // receives "color" in onActivityResult and must test for result code 1107 to read it.
            Intent intent = new Intent(this, UpdateCarActivity.class);
            intent.putExtra("color", color);
            setResult(1107, intent);
            finish();
        }
        // A null or empty color clears all ten boxes. A first-time pick with no earlier color
        // therefore opens with nothing checked.
        if (TextUtils.isEmpty(color)) {
            cb_car_color_red.setChecked(false);
            cb_car_color_blue.setChecked(false);
            cb_car_color_pink.setChecked(false);
            cb_car_color_white.setChecked(false);
            cb_car_color_black.setChecked(false);
            cb_car_color_green.setChecked(false);
            cb_car_color_yellow.setChecked(false);
            cb_car_color_orange.setChecked(false);
            cb_car_color_gray.setChecked(false);
            cb_car_color_other.setChecked(false);
        } else {
            // Matching uses exact String.equals against the ten literals. A string that matches
            // none of them leaves every checkbox as it was, and no branch throws. Each branch
            // checks exactly one box and unchecks the other nine, so at most one color shows as
            // selected.
            if (color.equals("红色")) {
                cb_car_color_red.setChecked(true);
                cb_car_color_blue.setChecked(false);
                cb_car_color_pink.setChecked(false);
                cb_car_color_white.setChecked(false);
                cb_car_color_black.setChecked(false);
                cb_car_color_green.setChecked(false);
                cb_car_color_yellow.setChecked(false);
                cb_car_color_orange.setChecked(false);
                cb_car_color_gray.setChecked(false);
                cb_car_color_other.setChecked(false);
            } else if (color.equals("蓝色")) {
                cb_car_color_red.setChecked(false);
                cb_car_color_blue.setChecked(true);
                cb_car_color_pink.setChecked(false);
                cb_car_color_white.setChecked(false);
                cb_car_color_black.setChecked(false);
                cb_car_color_green.setChecked(false);
                cb_car_color_yellow.setChecked(false);
                cb_car_color_orange.setChecked(false);
                cb_car_color_gray.setChecked(false);
                cb_car_color_other.setChecked(false);
            } else if (color.equals("粉色")) {
                cb_car_color_red.setChecked(false);
                cb_car_color_blue.setChecked(false);
                cb_car_color_pink.setChecked(true);
                cb_car_color_white.setChecked(false);
                cb_car_color_black.setChecked(false);
                cb_car_color_green.setChecked(false);
                cb_car_color_yellow.setChecked(false);
                cb_car_color_orange.setChecked(false);
                cb_car_color_gray.setChecked(false);
                cb_car_color_other.setChecked(false);
            } else if (color.equals("白色")) {
                cb_car_color_red.setChecked(false);
                cb_car_color_blue.setChecked(false);
                cb_car_color_pink.setChecked(false);
                cb_car_color_white.setChecked(true);
                cb_car_color_black.setChecked(false);
                cb_car_color_green.setChecked(false);
                cb_car_color_yellow.setChecked(false);
                cb_car_color_orange.setChecked(false);
                cb_car_color_gray.setChecked(false);
                cb_car_color_other.setChecked(false);
            } else if (color.equals("黑色")) {
                cb_car_color_red.setChecked(false);
                cb_car_color_blue.setChecked(false);
                cb_car_color_pink.setChecked(false);
                cb_car_color_white.setChecked(false);
                cb_car_color_black.setChecked(true);
                cb_car_color_green.setChecked(false);
                cb_car_color_yellow.setChecked(false);
                cb_car_color_orange.setChecked(false);
                cb_car_color_gray.setChecked(false);
                cb_car_color_other.setChecked(false);
            } else if (color.equals("绿色")) {
                cb_car_color_red.setChecked(false);
                cb_car_color_blue.setChecked(false);
                cb_car_color_pink.setChecked(false);
                cb_car_color_white.setChecked(false);
                cb_car_color_black.setChecked(false);
                cb_car_color_green.setChecked(true);
                cb_car_color_yellow.setChecked(false);
                cb_car_color_orange.setChecked(false);
                cb_car_color_gray.setChecked(false);
                cb_car_color_other.setChecked(false);
            } else if (color.equals("黄色")) {
                cb_car_color_red.setChecked(false);
                cb_car_color_blue.setChecked(false);
                cb_car_color_pink.setChecked(false);
                cb_car_color_white.setChecked(false);
                cb_car_color_black.setChecked(false);
                cb_car_color_green.setChecked(false);
                cb_car_color_yellow.setChecked(true);
                cb_car_color_orange.setChecked(false);
                cb_car_color_gray.setChecked(false);
                cb_car_color_other.setChecked(false);
            } else if (color.equals("橙色")) {
                cb_car_color_red.setChecked(false);
                cb_car_color_blue.setChecked(false);
                cb_car_color_pink.setChecked(false);
                cb_car_color_white.setChecked(false);
                cb_car_color_black.setChecked(false);
                cb_car_color_green.setChecked(false);
                cb_car_color_yellow.setChecked(false);
                cb_car_color_orange.setChecked(true);
                cb_car_color_gray.setChecked(false);
                cb_car_color_other.setChecked(false);
            } else if (color.equals("灰色")) {
                cb_car_color_red.setChecked(false);
                cb_car_color_blue.setChecked(false);
                cb_car_color_pink.setChecked(false);
                cb_car_color_white.setChecked(false);
                cb_car_color_black.setChecked(false);
                cb_car_color_green.setChecked(false);
                cb_car_color_yellow.setChecked(false);
                cb_car_color_orange.setChecked(false);
                cb_car_color_gray.setChecked(true);
                cb_car_color_other.setChecked(false);
            } else if (color.equals("其他色系")) {
                cb_car_color_red.setChecked(false);
                cb_car_color_blue.setChecked(false);
                cb_car_color_pink.setChecked(false);
                cb_car_color_white.setChecked(false);
                cb_car_color_black.setChecked(false);
                cb_car_color_green.setChecked(false);
                cb_car_color_yellow.setChecked(false);
                cb_car_color_orange.setChecked(false);
                cb_car_color_gray.setChecked(false);
                cb_car_color_other.setChecked(true);
            }
        }
    }

    /**
     * Rows and checkboxes share one handler, so a tap on a row's padding or on its box gives the
     * same result.
     */
    @OnClick({ R.id.ll_car_color_orange, R.id.ll_car_color_yellow, R.id.ll_car_color_pink, R.id.ll_car_color_red,
            R.id.ll_car_color_blue, R.id.ll_car_color_green, R.id.ll_car_color_gray, R.id.ll_car_color_white,
            R.id.ll_car_color_black, R.id.ll_car_color_other,
            R.id.cb_car_color_orange, R.id.cb_car_color_yellow, R.id.cb_car_color_pink, R.id.cb_car_color_red,
            R.id.cb_car_color_blue, R.id.cb_car_color_green, R.id.cb_car_color_gray, R.id.cb_car_color_white,
            R.id.cb_car_color_black, R.id.cb_car_color_other
    })
    public void onViewClicked(View view) {
        // A tapped CheckBox toggles its own checked state before this listener runs. Tapping an
        // already checked box first unchecks it, and then changeCb sets it back to true, so the
        // selection never ends up empty on a tap.
        switch (view.getId()) {
            case R.id.ll_car_color_orange:   //车身颜色：橙色
            case R.id.cb_car_color_orange:
                // The field is updated before changeCb, so it matches the string returned in the
                // result intent.
                color = "橙色";
                // The literal passed here must match the literal tested in changeCb. If they
                // differ, the returned color would not re-check a box when the caller passes it
                // back in.
                changeCb("橙色", true);
                break;
            case R.id.ll_car_color_yellow:   //车身颜色：黄色
            case R.id.cb_car_color_yellow:
                color = "黄色";
                changeCb("黄色", true);
                break;
            case R.id.ll_car_color_pink:   //车身颜色：粉色
            case R.id.cb_car_color_pink:
                color = "粉色";
                changeCb("粉色", true);
                break;
            case R.id.ll_car_color_red:   //车身颜色：红色
            case R.id.cb_car_color_red:
                // Red, for example: the color becomes "红色", the result intent carries "红色" with
                // code 1107, and cb_car_color_red is the only box checked before the screen
                // closes.
                color = "红色";
                changeCb("红色", true);
                break;
            case R.id.ll_car_color_blue:   //车身颜色：蓝色
            case R.id.cb_car_color_blue:
                color = "蓝色";
                changeCb("蓝色", true);
                break;
            case R.id.ll_car_color_green:   //车身颜色：绿色
            case R.id.cb_car_color_green:
                color = "绿色";
                changeCb("绿色", true);
                break;
            case R.id.ll_car_color_gray:   //车身颜色：灰色
            case R.id.cb_car_color_gray:
                color = "灰色";
                changeCb("灰色", true);
                break;
            case R.id.ll_car_color_white:   //车身颜色：白色
            case R.id.cb_car_color_white:
                color = "白色";
                changeCb("白色", true);
                break;
            case R.id.ll_car_color_black:   //车身颜色：黑色
            case R.id.cb_car_color_black:
                color = "黑色";
                changeCb("黑色", true);
                break;
            case R.id.ll_car_color_other:   //车身颜色：其他色系
            case R.id.cb_car_color_other:
                // Choosing the catch-all row returns "其他色系" rather than an empty string. A caller
                // can therefore tell "other" apart from no choice, since no choice yields no
                // result at all.
                color = "其他色系";
                // The screen closes after every tap. A user cannot change the pick here without
                // reopening the screen, and the reopened screen shows the returned value through
                // initViews.
                changeCb("其他色系", true);
                break;
        }
    }
}
