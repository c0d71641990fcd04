/*
 * Lets the user pick one of four fixed payment amounts or type an amount of their own, and keeps a
 * running total shown at the bottom. A picked card shows its fixed total, 50.00, 100.00, 200.00 or
 * 500.00 元. Typing in the edit field shows half the typed value. Focusing the edit field clears
 * the card highlight. All highlighting goes through selectChange, which un-styles the previous
 * card before styling the new one and tracks the choice in a single index field.
 */
package com.tordetra.palmeshopcarefree.activity.insurance;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.commonlib.util.Util;
import com.tordetra.palmeshopcarefree.R;

public class CarInsurancePayActivity extends BaseActivity {

    @BindView(R.id.ll_car_insurance_pay)
    LinearLayout ll_car_insurance_pay;
    @BindView(R.id.tv_car_insurance_pay_remaining)
    TextView tv_car_insurance_pay_remaining;
    @BindView(R.id.tv_car_insurance_pay_total_amount)
    TextView tv_car_insurance_pay_total_amount;
    @BindView(R.id.tv_car_insurance_pay_total)
    TextView tv_car_insurance_pay_total;
    @BindView(R.id.et_car_insurance_pay_item)
    EditText et_car_insurance_pay_item;
    @BindView(R.id.iv_car_insurance_pay_help)
    ImageView iv_car_insurance_pay_help;
    @BindView(R.id.tv_car_insurance_pay_item_number_one)
    TextView tv_car_insurance_pay_item_number_one;
    @BindView(R.id.tv_car_insurance_pay_item_number_two)
    TextView tv_car_insurance_pay_item_number_two;
    @BindView(R.id.tv_car_insurance_pay_item_number_three)
    TextView tv_car_insurance_pay_item_number_three;
    @BindView(R.id.tv_car_insurance_pay_item_number_four)
    TextView tv_car_insurance_pay_item_number_four;
    @BindView(R.id.iv_car_insurance_pay_item_select_one)
    ImageView iv_car_insurance_pay_item_select_one;
    @BindView(R.id.iv_car_insurance_pay_item_select_two)
    ImageView iv_car_insurance_pay_item_select_two;
    @BindView(R.id.iv_car_insurance_pay_item_select_three)
    ImageView iv_car_insurance_pay_item_select_three;
    @BindView(R.id.iv_car_insurance_pay_item_select_four)
    ImageView iv_car_insurance_pay_item_select_four;
    @BindView(R.id.fl_car_insurance_pay_item_one)
    FrameLayout fl_car_insurance_pay_item_one;
    @BindView(R.id.fl_car_insurance_pay_item_two)
    FrameLayout fl_car_insurance_pay_item_two;
    @BindView(R.id.fl_car_insurance_pay_item_three)
    FrameLayout fl_car_insurance_pay_item_three;
    @BindView(R.id.fl_car_insurance_pay_item_four)
    FrameLayout fl_car_insurance_pay_item_four;
    @BindView(R.id.tv_car_insurance_pay_item_price_one)
    TextView tv_car_insurance_pay_item_price_one;
    @BindView(R.id.tv_car_insurance_pay_item_price_two)
    TextView tv_car_insurance_pay_item_price_two;
    @BindView(R.id.tv_car_insurance_pay_item_price_three)
    TextView tv_car_insurance_pay_item_price_three;
    @BindView(R.id.tv_car_insurance_pay_item_price_four)
    TextView tv_car_insurance_pay_item_price_four;

    /**
     * Index of the highlighted card, 1 to 4. It is 0 once the edit field has taken focus, meaning
     * no card is highlighted. It starts at 1 to match the initial selectChange(1).
     */
    int selectInedx = 1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_insurance_pay);
        ButterKnife.bind(this);
        setTitle(R.string.car_insurance_pay_title);
        initViews();

    }

    @Override
    protected void initViews() {
        // Gaining focus calls selectChange(0). This greys out the current card and, since 0
        // matches no highlight case, leaves the total text as it was until the user types.
        et_car_insurance_pay_item.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus) {
                    selectChange(0);
                }
            }
        });

        et_car_insurance_pay_item.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Recomputed on every edit. For example, typing 300 gives a price of 300 and a
                // displayed value of Util.doubleTwo(150.0) followed by 元.
                double price= Util.getDouble(s.toString());
                tv_car_insurance_pay_total_amount.setText(Util.doubleTwo(price * 0.5) + "元");
            }
        });
        // Highlights card one at start. The reset pass first greys card one, since the index is
        // already 1, and the highlight pass then styles it and shows 50.00元.
        selectChange(1);
    }

    /**
     * A bound view whose id has no case below does nothing when clicked.
     */
    @OnClick({R.id.iv_car_insurance_pay_help, R.id.fl_car_insurance_pay_item_four, R.id.fl_car_insurance_pay_item_three, R.id.fl_car_insurance_pay_item_one, R.id.fl_car_insurance_pay_item_two, 2131297807})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_car_insurance_pay_help:
                toActivity(CarInsurancePayHelpActivity.class);
                break;
            case R.id.fl_car_insurance_pay_item_one:
                selectChange(1);
                break;
            case R.id.fl_car_insurance_pay_item_two:
                selectChange(2);
                break;
            case R.id.fl_car_insurance_pay_item_three:
                selectChange(3);
                break;
            case R.id.fl_car_insurance_pay_item_four:
                selectChange(4);
                break;
        }
    }


    /**
     * Accepts 0 to 4. Any value outside 1 to 4 only un-highlights the previous card and changes no
     * total.
     */
    private void selectChange(int index) {

        // Must run while selectInedx still holds the old card, so its background, colours and tick
        // are reset before the index is overwritten.
        switch (selectInedx) {
            case 1:
                fl_car_insurance_pay_item_one.setBackgroundResource(R.drawable.car_insurance_pay_item_bg);
                tv_car_insurance_pay_item_number_one.setTextColor(getColors(R.color.text_gray_9));
                tv_car_insurance_pay_item_price_one.setTextColor(getColors(R.color.text_gray_9));
                iv_car_insurance_pay_item_select_one.setVisibility(View.GONE);
                break;
            case 2:
                fl_car_insurance_pay_item_two.setBackgroundResource(R.drawable.car_insurance_pay_item_bg);
                tv_car_insurance_pay_item_number_two.setTextColor(getColors(R.color.text_gray_9));
                tv_car_insurance_pay_item_price_two.setTextColor(getColors(R.color.text_gray_9));
                iv_car_insurance_pay_item_select_two.setVisibility(View.GONE);
                break;
            case 3:
                fl_car_insurance_pay_item_three.setBackgroundResource(R.drawable.car_insurance_pay_item_bg);
                tv_car_insurance_pay_item_number_three.setTextColor(getColors(R.color.text_gray_9));
                tv_car_insurance_pay_item_price_three.setTextColor(getColors(R.color.text_gray_9));
                iv_car_insurance_pay_item_select_three.setVisibility(View.GONE);
                break;
            case 4:
                fl_car_insurance_pay_item_four.setBackgroundResource(R.drawable.car_insurance_pay_item_bg);
                tv_car_insurance_pay_item_number_four.setTextColor(getColors(R.color.text_gray_9));
                tv_car_insurance_pay_item_price_four.setTextColor(getColors(R.color.text_gray_9));
                iv_car_insurance_pay_item_select_four.setVisibility(View.GONE);
                break;
        }

        // Assigned between the two passes. Moving it earlier would reset the new card instead of
        // the old one and leave two cards highlighted.
        selectInedx = index;

        // Each case also overwrites the total with that card's fixed amount. The typed text is not
        // cleared, so editing it later recomputes the total from the typed value.
        switch (selectInedx) {
            case 1:
                fl_car_insurance_pay_item_one.setBackgroundResource(R.drawable.car_insurance_pay_item_blue_bg);
                tv_car_insurance_pay_item_number_one.setTextColor(getColors(R.color.blue));
                tv_car_insurance_pay_item_price_one.setTextColor(getColors(R.color.blue));
                iv_car_insurance_pay_item_select_one.setVisibility(View.VISIBLE);
                tv_car_insurance_pay_total_amount.setText("50.00"+"元");
                // If the card is focusable, this moves focus off the edit field, so focusing the
                // field again fires its listener and clears this highlight.
                fl_car_insurance_pay_item_one.requestFocus();
                break;
            case 2:
                fl_car_insurance_pay_item_two.setBackgroundResource(R.drawable.car_insurance_pay_item_blue_bg);
                tv_car_insurance_pay_item_number_two.setTextColor(getColors(R.color.blue));
                tv_car_insurance_pay_item_price_two.setTextColor(getColors(R.color.blue));
                iv_car_insurance_pay_item_select_two.setVisibility(View.VISIBLE);
                tv_car_insurance_pay_total_amount.setText("100.00"+"元");
                fl_car_insurance_pay_item_two.requestFocus();
                break;
            case 3:
                fl_car_insurance_pay_item_three.setBackgroundResource(R.drawable.car_insurance_pay_item_blue_bg);
                tv_car_insurance_pay_item_number_three.setTextColor(getColors(R.color.blue));
                tv_car_insurance_pay_item_price_three.setTextColor(getColors(R.color.blue));
                iv_car_insurance_pay_item_select_three.setVisibility(View.VISIBLE);
                tv_car_insurance_pay_total_amount.setText("200.00"+"元");
                fl_car_insurance_pay_item_three.requestFocus();
                break;
            case 4:
                fl_car_insurance_pay_item_four.setBackgroundResource(R.drawable.car_insurance_pay_item_blue_bg);
                tv_car_insurance_pay_item_number_four.setTextColor(getColors(R.color.blue));
                tv_car_insurance_pay_item_price_four.setTextColor(getColors(R.color.blue));
                iv_car_insurance_pay_item_select_four.setVisibility(View.VISIBLE);
                tv_car_insurance_pay_total_amount.setText("500.00"+"元");
                fl_car_insurance_pay_item_four.requestFocus();
                break;
        }
    }


}
