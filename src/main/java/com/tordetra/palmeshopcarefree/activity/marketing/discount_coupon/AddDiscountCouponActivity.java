/*
 * Builds the screen for creating a new discount coupon or editing an existing one, and sends the
 * result through CarShopApiService.AddCoupon. The intent's TYPE extra picks the mode: 1 loads the
 * coupon by its id and fills the form through setDataView, while any other value starts blank with
 * ID "0". Besides the views, three pieces of shared state hold user choices: the seven-day
 * cycleList, the comma-terminated useCycle buffer, and prodItemModelMap of chosen items. The
 * weekday popup, the item-setting screen's result and the detail load all write these. Tapping the
 * complete row validates the fields in order, copies them into couponAdd and posts it; success
 * returns result code 1 and closes the screen.
 */
package com.tordetra.palmeshopcarefree.activity.marketing.discount_coupon;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.commonlib.util.DateUtils;
import com.tordetra.commonlib.util.ToastUtil;
import com.tordetra.commonlib.util.Util;
import com.tordetra.network.NetWorkManager;
import com.tordetra.network.response.ProgressObserver;
import com.tordetra.network.response.ProgressTObserver;
import com.tordetra.network.response.Response;
import com.tordetra.network.response.Result;
import com.tordetra.network.schedulers.SchedulerProvider;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.activity.marketing.adapter.UseCycleAdapter;
import com.tordetra.palmeshopcarefree.entity.CouponAdd;
import com.tordetra.palmeshopcarefree.entity.CouponDetail;
import com.tordetra.palmeshopcarefree.entity.ProdItemModel;
import com.tordetra.palmeshopcarefree.entity.UseCycle;
import com.tordetra.palmeshopcarefree.http.api.CarShopApiService;
import com.tordetra.palmeshopcarefree.util.GsonUtil;
import com.tordetra.palmeshopcarefree.view.SwitchButton;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 新建优惠券
 */
public class AddDiscountCouponActivity extends BaseActivity {

    @BindView(R.id.et_add_discount_coupon_name)
    EditText et_add_discount_coupon_name;
    @BindView(R.id.et_add_discount_coupon_price)
    EditText et_add_discount_coupon_price;
    @BindView(R.id.rb_add_discount_coupon_nocondition)
    RadioButton rb_add_discount_coupon_nocondition;
    @BindView(R.id.rb_add_discount_coupon_condition)
    RadioButton rb_add_discount_coupon_condition;
    @BindView(R.id.et_add_discount_coupon_condition)
    EditText et_add_discount_coupon_condition;
    @BindView(R.id.et_add_discount_coupon_sum)
    EditText et_add_discount_coupon_sum;
    @BindView(R.id.et_add_discount_coupon_maximum_number)
    EditText et_add_discount_coupon_maximum_number;
    @BindView(R.id.et_add_discount_coupon_maximum_number_day)
    EditText et_add_discount_coupon_maximum_number_day;
    @BindView(R.id.rb_add_discount_coupon_date_immobilization)
    RadioButton rb_add_discount_coupon_date_immobilization;
    @BindView(R.id.rb_add_discount_coupon_date_validity_day)
    RadioButton rb_add_discount_coupon_date_validity_day;
    @BindView(R.id.et_add_discount_coupon_validity_day)
    EditText et_add_discount_coupon_validity_day;
    @BindView(R.id.cb_add_discount_coupon_member_card)
    CheckBox cb_add_discount_coupon_member_card;

    @BindView(R.id.ll_add_discount_coupon_condition)
    LinearLayout ll_add_discount_coupon_condition;
    @BindView(R.id.rg_add_discount_coupon_condition)
    RadioGroup rg_add_discount_coupon_condition;
    @BindView(R.id.rg_add_discount_coupon_date_validity_set)
    RadioGroup rg_add_discount_coupon_date_validity_set;
    @BindView(R.id.ll_add_discount_coupon_validity_day)
    LinearLayout ll_add_discount_coupon_validity_day;
    @BindView(R.id.ll_add_discount_coupon_date_immobilization)
    LinearLayout ll_add_discount_coupon_date_immobilization;
    @BindView(R.id.ll_add_discount_coupon_validity_period)
    LinearLayout ll_add_discount_coupon_validity_period;

    @BindView(R.id.ll_add_discount_coupon_date_immobilization_start)
    LinearLayout ll_add_discount_coupon_date_immobilization_start;
    @BindView(R.id.ll_add_discount_coupon_date_immobilization_end)
    LinearLayout ll_add_discount_coupon_date_immobilization_end;
    @BindView(R.id.tv_add_discount_coupon_date_immobilization_start)
    TextView tv_add_discount_coupon_date_immobilization_start;
    @BindView(R.id.tv_add_discount_coupon_date_immobilization_end)
    TextView tv_add_discount_coupon_date_immobilization_end;
    @BindView(R.id.et_add_discount_coupon_service_part_use_directions)
    EditText et_add_discount_coupon_service_part_use_directions;
    @BindView(R.id.ll_add_discount_coupon_service_part_setting)
    LinearLayout ll_add_discount_coupon_service_part_setting;

    @BindView(R.id.ll_add_discount_coupon_complete)
    LinearLayout ll_add_discount_coupon_complete;
    @BindView(R.id.tv_add_discount_coupon_complete)
    TextView tv_add_discount_coupon_complete;
    @BindView(R.id.tv_add_discount_coupon_date_issue_start)
    TextView tv_add_discount_coupon_date_issue_start;
    @BindView(R.id.tv_add_discount_coupon_date_issue_end)
    TextView tv_add_discount_coupon_date_issue_end;
    @BindView(R.id.tv_add_discount_coupon_validity_period)
    TextView tv_add_discount_coupon_validity_period;
    @BindView(R.id.sb_add_discount_coupon_receive_public)
    SwitchButton sb_add_discount_coupon_receive_public;


    /**
     * Built on first use by showValidityPeriodPopup and reused afterwards, so its adapter, confirm
     * handler and dismiss listener are set up only once.
     */
    PopupWindow validityPeriodPopup;
    /**
     * The seven weekday entries in display order. The popup's adapter toggles these same objects,
     * setDataView marks them from a loaded coupon, and the popup's confirm button reads their
     * flags.
     */
    List<UseCycle> cycleList;
    CouponAdd couponAdd;//编辑优惠券对象
    CouponDetail couponDetail;//优惠券详情对象

    /**
     * Keyed by item id, so choosing one item twice keeps a single entry. Insertion order fixes the
     * order of the ids sent on save.
     */
    LinkedHashMap<String, ProdItemModel> prodItemModelMap = new LinkedHashMap<>();//存放适用商品集合
    /**
     * Chosen day names, each followed by a comma, for example "星期一,星期三,". Save cuts off the last
     * character. When the buffer is empty, no cycle is sent.
     */
    StringBuffer useCycle = new StringBuffer("");

    /**
     * Read from the TYPE extra; a missing extra gives 0, so any value other than 1 runs in
     * new-coupon mode.
     */
    int type;//1 编辑 0新增

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_discount_coupon);
        ButterKnife.bind(this);

        // TYPE is the key constant inherited from BaseActivity and is shared with the item-setting
        // screen below.
        type = getIntent().getIntExtra(TYPE, 0);
        if (type == 1) {
            //type 1 编辑 0 新增
            setTitle(R.string.add_discount_coupon_detail);
            tv_add_discount_coupon_complete.setText(R.string.app_save);
            // The detail request starts before initViews runs. Its callback calls setDataView,
            // which walks cycleList, so the result must arrive after initViews has built that
            // list.
            GetCouponInfoById(getIntent().getStringExtra("id"));
        } else {
            setTitle(R.string.add_discount_coupon_title);
        }
        // Runs in both modes and replaces couponAdd and cycleList, so nothing it creates can be
        // filled in before this call.
        initViews();
    }

    @Override
    protected void initViews() {
        // One request object serves the whole screen. Only its ID tells edit from new, since
        // AddCoupon posts to the same endpoint in both modes.
        couponAdd = new CouponAdd();
        if (type == 1) {
            couponAdd.setID(getIntent().getStringExtra("id"));
        } else {
            couponAdd.setID("0");
        }
        // Weekday names are stored as display text. They are what the label shows and what is
        // joined into UseCycle on save.
        cycleList = new ArrayList<>();
        cycleList.add(new UseCycle("星期一"));
        cycleList.add(new UseCycle("星期二"));
        cycleList.add(new UseCycle("星期三"));
        cycleList.add(new UseCycle("星期四"));
        cycleList.add(new UseCycle("星期五"));
        cycleList.add(new UseCycle("星期六"));
        cycleList.add(new UseCycle("星期日"));

        //优惠券金额监听
        setLinstener(et_add_discount_coupon_price);
        //满减使用额度监听
        setLinstener(et_add_discount_coupon_condition);
        // Only shows or hides the threshold row. Save decides whether to send a threshold from the
        // radio button's state, so text left in a hidden row is ignored.
        rg_add_discount_coupon_condition.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    /**
                     * 判断是否有限制
                     */
                    case R.id.rb_add_discount_coupon_condition:
                        //有条件 显示
                        ll_add_discount_coupon_condition.setVisibility(View.VISIBLE);
                        break;
                    case R.id.rb_add_discount_coupon_nocondition:
                        //无条件 隐藏
                        ll_add_discount_coupon_condition.setVisibility(View.GONE);
                        break;
                }
            }
        });
        /**
         * 有效期设置方式
         */
        rg_add_discount_coupon_date_validity_set.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Exactly one of the two validity input rows is visible at a time. Save reads the
                // fixed-date radio button, not row visibility, to choose ValidType 1 or 2.
                switch (checkedId) {
                    case R.id.rb_add_discount_coupon_date_validity_day:
                        //到期天数
                        ll_add_discount_coupon_validity_day.setVisibility(View.VISIBLE);
                        ll_add_discount_coupon_date_immobilization.setVisibility(View.GONE);
                        break;
                    case R.id.rb_add_discount_coupon_date_immobilization:
                        //固定日期
                        ll_add_discount_coupon_validity_day.setVisibility(View.GONE);
                        ll_add_discount_coupon_date_immobilization.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });
    }

    /**
     * 输入框监听 金额最多保留两位小数
     *
     * @param et
     */
    private void setLinstener(final EditText et) {
        // The same watcher is attached to both money fields, the coupon value and the spending
        // threshold, and it trims their text in place as the user types.
        et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A leading dot clears the field outright, so the text never begins with ".".
                if (s.toString().startsWith(".")) {
                    et.setText("");
                } else if (s.toString().contains(".") && s.length() - 1 - s.toString().indexOf(".") > 2) {
                    //小数点后超过两位时截断
                    CharSequence charSequence = s.toString().subSequence(0, s.toString().indexOf(".") + 2 + 1);
                    // For "12.345" the dot is at index 2 and 6-1-2=3 digits follow it, so the text
                    // becomes subSequence(0,5), which is "12.34". The setText re-enters this
                    // watcher, which now counts two decimals and leaves the text alone.
                    et.setText(charSequence.toString());
                    //设置控件光标移动到文本末尾
                    et.setSelection(et.getText().toString().length());
                }
            }
        });
    }

    /**
     * 显示数据
     */
    private void setDataView() {
        // Called only from the detail callback, after it has checked couponDetail for null. It
        // pushes the server values into the views and the shared state that save reads back.
        et_add_discount_coupon_name.setText(couponDetail.getCouponName());
        // Util.doubleTwo formats the value with two decimals, which matches what the money watcher
        // allows.
        et_add_discount_coupon_price.setText(Util.doubleTwo(couponDetail.getCouponNum()));

        //判断用户优惠券类型
        if (Util.getDouble(couponDetail.getTopUseNum()) > 0) {
            //有最低消费限制
            et_add_discount_coupon_condition.setText(Util.doubleTwo(couponDetail.getTopUseNum()));
            // check() fires the group listener, but RadioGroup does nothing when the button is
            // already checked. The explicit visibility call keeps the row correct in that case
            // too.
            rg_add_discount_coupon_condition.check(R.id.rb_add_discount_coupon_condition);

            ll_add_discount_coupon_condition.setVisibility(View.VISIBLE);
        } else {
            //无限制
            rg_add_discount_coupon_condition.check(R.id.rb_add_discount_coupon_nocondition);

            ll_add_discount_coupon_condition.setVisibility(View.GONE);
        }

        cb_add_discount_coupon_member_card.setChecked(couponDetail.getCouponAndCardDisc());
        // Counts are written only when positive. Zero or missing limits leave their fields empty,
        // and save then sends the empty text.
        if (Util.getInt(couponDetail.getCouponAmount()) > 0) {
            et_add_discount_coupon_sum.setText("" + Util.getInt(couponDetail.getCouponAmount()));
        }
        if (Util.getInt(couponDetail.getSingleCouponCount()) > 0) {
            et_add_discount_coupon_maximum_number.setText("" + Util.getInt(couponDetail.getSingleCouponCount()));
        }
        if (Util.getInt(couponDetail.getDayCouponCount()) > 0) {
            et_add_discount_coupon_maximum_number_day.setText("" + Util.getInt(couponDetail.getDayCouponCount()));
        }
        et_add_discount_coupon_service_part_use_directions.setText(couponDetail.getRemarks());

        // Util.getYYYYMMDD turns the stored times into the day-only text the date pickers produce.
        // Save later appends clock times to it again.
        tv_add_discount_coupon_date_issue_start.setText(Util.getYYYYMMDD(couponDetail.getPeriodStartTime()));
        tv_add_discount_coupon_date_issue_end.setText(Util.getYYYYMMDD(couponDetail.getPeriodEndTime()));

        // ValidType 1 means fixed dates, as on save. Every other value opens the day-count mode.
        if (couponDetail.getValidType() == 1) {
            rg_add_discount_coupon_date_validity_set.check(R.id.rb_add_discount_coupon_date_immobilization);

            ll_add_discount_coupon_validity_day.setVisibility(View.GONE);
            ll_add_discount_coupon_date_immobilization.setVisibility(View.VISIBLE);

            tv_add_discount_coupon_date_immobilization_start.setText(Util.getYYYYMMDD(couponDetail.getUseDateStart()));
            tv_add_discount_coupon_date_immobilization_end.setText(Util.getYYYYMMDD(couponDetail.getUseDateEnd()));
        } else {
            rg_add_discount_coupon_date_validity_set.check(R.id.rb_add_discount_coupon_date_validity_day);

            ll_add_discount_coupon_validity_day.setVisibility(View.VISIBLE);
            ll_add_discount_coupon_date_immobilization.setVisibility(View.GONE);

            // The day count is filled only when the text is present and parses to a positive
            // number. Otherwise the field stays empty.
            if (!TextUtils.isEmpty(couponDetail.getValidDays()) && Util.getInt(couponDetail.getValidDays()) > 0) {
                et_add_discount_coupon_validity_day.setText("" + Util.getInt(couponDetail.getValidDays()));
            }
        }
        // The label, the popup's days and the useCycle buffer that save reads are filled from the
        // detail. The popup's confirm button rebuilds the buffer.
        if (!TextUtils.isEmpty(couponDetail.getUseCycle())) {
            tv_add_discount_coupon_validity_period.setText(couponDetail.getUseCycle());
            useCycle = new StringBuffer(couponDetail.getUseCycle() + ",");
            for (UseCycle cycle : cycleList) {
                cycle.setCheck(couponDetail.getUseCycle().contains(cycle.getName()));
            }
        }

        // The switch mirrors whether the coupon is listed in the public coupon center; save reads
        // it back with isChecked.
        sb_add_discount_coupon_receive_public.setChecked(couponDetail.getIsShowCouponCenter());

        // Fills the item map from the coupon's item list, keyed by item id. This map is what the
        // item-setting screen receives and what save splits into PItemIds and SItemIds.
        for (ProdItemModel prodItemModel : couponDetail.getCIList()) {
            prodItemModelMap.put(prodItemModel.getProdItemId(), prodItemModel);
        }
    }

    @OnClick({R.id.ll_add_discount_coupon_complete, R.id.tv_add_discount_coupon_date_issue_start,
            R.id.tv_add_discount_coupon_date_issue_end, R.id.ll_add_discount_coupon_date_immobilization_start,
            R.id.ll_add_discount_coupon_date_immobilization_end, R.id.ll_add_discount_coupon_validity_period,
            R.id.ll_add_discount_coupon_service_part_setting})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            // Checks run in a fixed order. The first failure shows a toast and returns, so the
            // request is built and sent only when every check passes.
            case R.id.ll_add_discount_coupon_complete:
                /**
                 * 判断提交的信息
                 */
                if (TextUtils.isEmpty(et_add_discount_coupon_name.getText().toString())) {
                    ToastUtil.show("请输入优惠券名称");
                    return;
                }
                if (TextUtils.isEmpty(et_add_discount_coupon_price.getText().toString())) {
                    ToastUtil.show("请输入优惠券金额");
                    return;
                }
                if (rb_add_discount_coupon_condition.isChecked()) {
                    //有限制
                    if (TextUtils.isEmpty(et_add_discount_coupon_condition.getText().toString())) {
                        ToastUtil.show("请输入满减使用金额");
                        return;
                    }
                }
                if (TextUtils.isEmpty(et_add_discount_coupon_sum.getText().toString())) {
                    ToastUtil.show("请输入优惠券总数");
                    return;
                }
                // The total is parsed as a long. "0" and "000" both equal zero and are rejected
                // here.
                if (Long.parseLong(et_add_discount_coupon_sum.getText().toString()) == 0) {
                    ToastUtil.show("优惠券总数必须大于0");
                    return;
                }
                if (TextUtils.isEmpty(et_add_discount_coupon_service_part_use_directions.getText().toString())) {
                    ToastUtil.show("请输入使用说明");
                    return;
                }
                if (TextUtils.isEmpty(tv_add_discount_coupon_date_issue_start.getText().toString())) {
                    ToastUtil.show("请选择发放起始日期");
                    return;
                }
                if (TextUtils.isEmpty(tv_add_discount_coupon_date_issue_end.getText().toString())) {
                    ToastUtil.show("请选择发放终止日期");
                    return;
                }
                // Fixed start and end dates are required only in fixed-date mode. In day-count
                // mode the days field is sent as typed.
                if (rb_add_discount_coupon_date_immobilization.isChecked()) {
                    //固定日期
                    if (TextUtils.isEmpty(tv_add_discount_coupon_date_immobilization_start.getText().toString())) {
                        ToastUtil.show("有效期开始时间");
                        return;
                    }
                    if (TextUtils.isEmpty(tv_add_discount_coupon_date_immobilization_end.getText().toString())) {
                        ToastUtil.show("有效期结束时间");
                        return;
                    }
                }
                couponAdd.setCouponName(et_add_discount_coupon_name.getText().toString());
                couponAdd.setCouponAmount(et_add_discount_coupon_sum.getText().toString());
                couponAdd.setCouponNum(et_add_discount_coupon_price.getText().toString());
                couponAdd.setCouponAndCardDisc(cb_add_discount_coupon_member_card.isChecked());

                // The picked days are stretched to cover whole days. The start date gets midnight
                // and the end date gets the last second of that day.
                couponAdd.setPeriodStartTime(tv_add_discount_coupon_date_issue_start.getText().toString() + " 00:00:00");
                couponAdd.setPeriodEndTime(tv_add_discount_coupon_date_issue_end.getText().toString() + " 23:59:59");

                // Only the chosen mode's fields are written here: dates for type 1, day count for
                // type 2.
                if (rb_add_discount_coupon_date_immobilization.isChecked()) {
                    //固定日期
                    couponAdd.setValidType(1);
                    couponAdd.setUseDateStart(tv_add_discount_coupon_date_immobilization_start.getText().toString() + " 00:00:00");
                    couponAdd.setUseDateEnd(tv_add_discount_coupon_date_immobilization_end.getText().toString() + " 23:59:59");
                } else {
                    couponAdd.setValidType(2);
                    couponAdd.setValidDays(et_add_discount_coupon_validity_day.getText().toString());
                }
                if (rb_add_discount_coupon_condition.isChecked()) {
                    //有条件
                    couponAdd.setTopUseNum(et_add_discount_coupon_condition.getText().toString());
                } else {
                    // Sending null clears the threshold. With no threshold, the coupon has no
                    // minimum spend.
                    couponAdd.setTopUseNum(null);
                }
                couponAdd.setSingleCouponCount(et_add_discount_coupon_maximum_number.getText().toString());
                couponAdd.setDayCouponCount(et_add_discount_coupon_maximum_number_day.getText().toString());
                couponAdd.setShowCouponCenter(sb_add_discount_coupon_receive_public.isChecked());
                couponAdd.setCouponAndCardDisc(cb_add_discount_coupon_member_card.isChecked());
                couponAdd.setRemarks(et_add_discount_coupon_service_part_use_directions.getText().toString());

                // Drops the trailing comma, so "星期一,星期三," is sent as "星期一,星期三".
                if (!TextUtils.isEmpty(useCycle.toString())) {
                    couponAdd.setUseCycle(useCycle.toString().substring(0, useCycle.toString().length() - 1));
                }

                // Each list gets one id plus a comma per item, built in map order. The lists are
                // trimmed below.
                StringBuffer PItemIds = new StringBuffer("");
                StringBuffer SItemIds = new StringBuffer("");
                for (String key : prodItemModelMap.keySet()) {
                    ProdItemModel prodItemModel = prodItemModelMap.get(key);
                    // A type of "1" or the text "服务" counts as a service. Every other type goes to
                    // the product list.
                    if (prodItemModel.getProdType().equals("1") || prodItemModel.getProdType().equals("服务")) {
                        //服务
                        SItemIds.append(prodItemModel.getProdItemId() + ",");
                    } else {
                        //产品
                        PItemIds.append(prodItemModel.getProdItemId() + ",");
                    }
                }
                // For product ids 11 and 12 the buffer holds "11,12,", which is sent as "11,12".
                // An empty list leaves PItemIds unset, and the same holds for SItemIds.
                if (!TextUtils.isEmpty(PItemIds.toString())) {
                    couponAdd.setPItemIds(PItemIds.toString().substring(0, PItemIds.toString().length() - 1));
                }
                if (!TextUtils.isEmpty(SItemIds.toString())) {
                    couponAdd.setSItemIds(SItemIds.toString().substring(0, SItemIds.toString().length() - 1));
                }

                // couponAdd now holds every form value. The response decides whether the screen
                // closes.
                AddCoupon();
                break;
            /**
             * 选择优惠券发放日期 开始
             */
            case R.id.tv_add_discount_coupon_date_issue_start:
                Util.hideSoftKeyboard(this);
                // The picked day is formatted with DateUtils.YYYYMMDD. A true
                // DateUtils.isDate(newStart, currentEnd) is treated as a start after the end and
                // only shows a toast. Accepting a start clears both fixed dates, because those
                // dates are bounded by the issue period.
                DateUtils.showDateDialogYearMonthDay(tv_add_discount_coupon_date_issue_start, this, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        String time = DateUtils.getTime(date, DateUtils.YYYYMMDD);
                        String endTime = tv_add_discount_coupon_date_issue_end.getText().toString();
                        if (DateUtils.isDate(time, endTime, DateUtils.YYYYMMDD)) {
                            //截止时间小于开始时间
                            ToastUtil.show(R.string.error_start_end_time);
                        } else {
                            //截止时间大于开始时间
                            tv_add_discount_coupon_date_issue_start.setText(time);
                            //重置固定时间
                            tv_add_discount_coupon_date_immobilization_start.setText("");
                            tv_add_discount_coupon_date_immobilization_end.setText("");
                        }
                    }
                }, 1);
                break;
            /**
             * 选择优惠券发放日期 结束
             */
            case R.id.tv_add_discount_coupon_date_issue_end:
                Util.hideSoftKeyboard(this);
                // Mirrors the start picker with the arguments swapped: isDate(currentStart,
                // newEnd) being true rejects the pick. An accepted end also clears both fixed
                // dates.
                DateUtils.showDateDialogYearMonthDay(tv_add_discount_coupon_date_issue_start, this, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        String time = DateUtils.getTime(date, DateUtils.YYYYMMDD);
                        String startTime = tv_add_discount_coupon_date_issue_start.getText().toString();

                        if (DateUtils.isDate(startTime, time, DateUtils.YYYYMMDD)) {
                            //开始时间大于结束时间
                            ToastUtil.show(R.string.error_end_start_time);
                        } else {
                            //开始时间小于结束时间
                            tv_add_discount_coupon_date_issue_end.setText(time);
                            //重置固定时间
                            tv_add_discount_coupon_date_immobilization_start.setText("");
                            tv_add_discount_coupon_date_immobilization_end.setText("");
                        }
                    }
                }, 1);
                break;

            /**
             * 选择固定日期 开始
             */
            case R.id.ll_add_discount_coupon_date_immobilization_start:
                Util.hideSoftKeyboard(this);
                // Both issue dates must exist first, because the picked fixed date is compared
                // against them.
                if (TextUtils.isEmpty(tv_add_discount_coupon_date_issue_start.getText().toString())
                        || TextUtils.isEmpty(tv_add_discount_coupon_date_issue_end.getText().toString())) {
                    ToastUtil.show("请先选择优惠券发放时间");
                    return;
                }
                DateUtils.showDateDialogYearMonthDay(tv_add_discount_coupon_date_issue_start, this, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        String timeStart = DateUtils.getTime(date, DateUtils.YYYYMMDD);
                        String timeEnd = tv_add_discount_coupon_date_immobilization_end.getText().toString();
                        String timeStartIssue = tv_add_discount_coupon_date_issue_start.getText().toString();
                        // The pick is first compared with the issue start, and on rejection the
                        // return skips the second check. Only a date that passes both checks is
                        // written.
                        if (DateUtils.isDate(timeStartIssue, timeStart, DateUtils.YYYYMMDD)) {
                            ToastUtil.show("有效期开始时间不能小于发放开始时间");
                            return;
                        }
                        // Then it is compared with the current fixed end. The same rejection toast
                        // as the issue-date pickers keeps start before end.
                        if (DateUtils.isDate(timeStart, timeEnd, DateUtils.YYYYMMDD)) {
                            //日期大于
                            ToastUtil.show(R.string.error_start_end_time);
                        } else {
                            //日期小于
                            tv_add_discount_coupon_date_immobilization_start.setText(timeStart);
                        }
                    }
                }, 1);
                break;
            /**
             * 选择固定日期 结束
             */
            case R.id.ll_add_discount_coupon_date_immobilization_end:
                Util.hideSoftKeyboard(this);
                if (TextUtils.isEmpty(tv_add_discount_coupon_date_issue_start.getText().toString())
                        || TextUtils.isEmpty(tv_add_discount_coupon_date_issue_end.getText().toString())) {
                    ToastUtil.show("请先选择优惠券发放时间");
                    return;
                }
                DateUtils.showDateDialogYearMonthDay(tv_add_discount_coupon_date_issue_start, this, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        String timeEnd = DateUtils.getTime(date, DateUtils.YYYYMMDD);
                        String timeStart = tv_add_discount_coupon_date_immobilization_start.getText().toString();
                        String timeEndIssue = tv_add_discount_coupon_date_issue_end.getText().toString();
                        // The pick is first compared with the issue end, as the toast states,
                        // before it is checked against the fixed start.
                        if (DateUtils.isDate(timeEndIssue, timeEnd, DateUtils.YYYYMMDD)) {
                            ToastUtil.show("有效期结束时间不能小于发放结束时间");
                            return;
                        }
                        if (DateUtils.isDate(timeStart, timeEnd, DateUtils.YYYYMMDD)) {
                            //日期大于
                            ToastUtil.show(R.string.error_end_start_time);
                        } else {
                            //日期小于
                            tv_add_discount_coupon_date_immobilization_end.setText(timeEnd);
                        }
                    }

                }, 1);
                break;
            /**
             * 选择有效期 周几
             */
            case R.id.ll_add_discount_coupon_validity_period:
                // Picks days of the week; the popup writes the label and the useCycle buffer when
                // confirmed.
                showValidityPeriodPopup();
                break;

            /**
             * 选择适用商品
             */
            case R.id.ll_add_discount_coupon_service_part_setting:
                // Passes the current selection as JSON so the item-setting screen opens with it.
                // The value 3101 is both the TYPE extra and the request code matched in
                // onActivityResult.
                Intent intentEdit = new Intent(this, ApplicableProductSettingActivity.class);
                intentEdit.putExtra("prodItemModelMap", GsonUtil.getInstance().toJson(prodItemModelMap));
                intentEdit.putExtra(TYPE, 3101);
                startActivityForResult(intentEdit, 3101);
                break;
        }
    }

    /**
     * 显示有效期周期弹出框
     */
    private void showValidityPeriodPopup() {
        // The first call builds and shows the popup. Later calls only dim the window and show it
        // again.
        if (validityPeriodPopup == null) {
            View view = layoutInflater.inflate(R.layout.pop_use_cycle, null);

            RecyclerView rcv = view.findViewById(R.id.rcv);
            LinearLayout ll_sure = view.findViewById(R.id.ll_sure);

            // Three columns, so the seven days lay out in rows of 3, 3 and 1.
            StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
            rcv.setLayoutManager(staggeredGridLayoutManager);
            // The adapter gets cycleList itself. Checks toggled in the popup are the same flags
            // the confirm button reads.
            UseCycleAdapter useCycleAdapter = new UseCycleAdapter(cycleList, this);
            rcv.setAdapter(useCycleAdapter);

            ll_sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Rebuilds useCycle from scratch in list order. Checking 星期三 and then 星期一
                    // still gives "星期一,星期三,", and the label shows it without the last comma.
                    validityPeriodPopup.dismiss();
                    useCycle = new StringBuffer("");
                    for (UseCycle cycle : cycleList) {
                        if (cycle.isCheck()) {
                            useCycle.append(cycle.getName() + ",");
                        }
                    }
                    if (!TextUtils.isEmpty(useCycle.toString())) {
                        tv_add_discount_coupon_validity_period.setText(useCycle.toString().substring(0, useCycle.toString().length() - 1));
                    }
                }
            });
            validityPeriodPopup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            validityPeriodPopup.setOutsideTouchable(true);
            validityPeriodPopup.setBackgroundDrawable(new BitmapDrawable());
            validityPeriodPopup.setTouchable(true);
            validityPeriodPopup.setFocusable(true);

            // The whole window is dimmed to half opacity while the popup is open.
            WindowManager.LayoutParams params = getWindow().getAttributes();
            params.alpha = 0.5f;
            getWindow().setAttributes(params);

            validityPeriodPopup.setAnimationStyle(R.style.mypopwindow_anim_style);
            validityPeriodPopup.showAtLocation(ll_add_discount_coupon_validity_period, Gravity.BOTTOM, 0, 0);
            // Restores full opacity on every dismissal. The listener is attached once and stays on
            // the reused popup, so the branch below only needs to dim the window and show it.
            validityPeriodPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    WindowManager.LayoutParams params = getWindow().getAttributes();
                    params.alpha = 1f;
                    getWindow().setAttributes(params);
                }
            });
        } else {
            WindowManager.LayoutParams params = getWindow().getAttributes();
            params.alpha = 0.5f;
            getWindow().setAttributes(params);
            validityPeriodPopup.showAtLocation(ll_add_discount_coupon_validity_period, Gravity.BOTTOM, 0, 0);
        }
    }


    /**
     * 回调监听事件
     *
     * @param requestCode 启动时的请求码
     * @param resultCode  处理结果码
     * @param data        携带结果数据
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without data, for example when the screen closes without setting one, leaves
        // the current selection unchanged.
        if (data == null) return;
        switch (requestCode) {
            /**
             * 适用商品设置
             */
            case 3101:
                String Data = data.getStringExtra("prodItemModelMap");
                // Clearing before putAll replaces the selection outright. Items removed on the
                // other screen are dropped here too, and the LinkedHashMap TypeToken keeps the
                // returned order.
                prodItemModelMap.clear();
                prodItemModelMap.putAll((Map) GsonUtil.getInstance().fromJson(Data,
                        new TypeToken<LinkedHashMap<String, ProdItemModel>>() {
                        }.getType()));
                break;
        }
    }


    /**
     * 编辑 保存优惠券
     */
    private void AddCoupon() {
        // Posts couponAdd as it stands, and the same call serves both creating and editing. The
        // observer uses mDisposable from BaseActivity for the request.
        NetWorkManager.getServiceRequest(CarShopApiService.class)
                .AddCoupon(couponAdd)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ProgressTObserver<Response<Result>>(this, mDisposable) {
                    @Override
                    public void onSuccess(Response<Result> result) {
                        // On success the screen returns result code 1 with an empty intent and
                        // closes. A response that is not marked successful shows a toast and keeps
                        // the form open with its entries.
                        if (result.isSuccess()) {
                            if (type == 1) {
                                ToastUtil.show("保存成功");
                            } else {
                                ToastUtil.show("添加成功");
                            }
                            setResult(1, new Intent());
                            finish();
                        } else {
                            if (type == 1) {
                                ToastUtil.show("保存失败");
                            } else {
                                ToastUtil.show("添加失败");
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {

                    }
                });
    }


    /**
     * 获取优惠券详情
     *
     * @param ID
     */
    private void GetCouponInfoById(String ID) {
        // Loads the coupon for edit mode. The result is handed to setDataView, which fills the
        // form and the shared state.
        NetWorkManager.getServiceRequest(CarShopApiService.class)
                .GetCouponInfoById(ID)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ProgressObserver<CouponDetail>(this, mDisposable) {
                    @Override
                    public void onSuccess(CouponDetail result, int resultCode, String message) {
                        couponDetail = result;
                        // With no detail there is nothing to edit, so the screen shows a toast and
                        // closes instead of leaving an empty form.
                        if (couponDetail == null) {
                            ToastUtil.show("优惠券信息获取失败");
                            finish();
                        } else {
                            setDataView();
                        }
                    }
                });
    }

}
