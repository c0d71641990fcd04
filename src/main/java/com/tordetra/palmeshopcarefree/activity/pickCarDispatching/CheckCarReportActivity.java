/*
 * Loads one vehicle check order by the id passed in the intent, shows its header details, and
 * sorts its inspection items into four result groups shown as four pages of a swipeable pager with
 * a radio-button tab row. Nothing is drawn from the order until the network response arrives:
 * GetCheckOrder stores checkOrder, then initData fills the header and builds the lists, then
 * initViews builds the pager and wires the tabs, so lists and pager stay empty before that. From
 * the report the user can share a link to it through WeChat or QQ, send a reminder to the vehicle
 * owner, or open a new order. Opening an order runs a chain of three lookups (customer, cars,
 * member cards) that share one loading dialog. A decoded icon bitmap is kept for share thumbnails
 * and recycled on destroy.
 */
package com.tordetra.palmeshopcarefree.activity.pickCarDispatching;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.commonlib.util.MLog;
import com.tordetra.commonlib.util.ShareUtil.ShareDiaog;
import com.tordetra.commonlib.util.ShareUtil.ShareUtils;
import com.tordetra.commonlib.util.ToastUtil;
import com.tordetra.commonlib.util.Util;
import com.tordetra.commonlib.util.sideslip.ActivityLifecycleHelper;
import com.tordetra.network.NetWorkManager;
import com.tordetra.network.Urls;
import com.tordetra.network.response.ProgressObserver;
import com.tordetra.network.response.ResultObserver;
import com.tordetra.network.schedulers.SchedulerProvider;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.activity.checkcar.CheckCarActivity;
import com.tordetra.palmeshopcarefree.activity.checkcar.OrderCheckCarUtil;
import com.tordetra.palmeshopcarefree.activity.myTask.NotifyOwnerActivity;
import com.tordetra.palmeshopcarefree.activity.myTask.TaskDetailsActivity;
import com.tordetra.palmeshopcarefree.activity.order.NewOrderActivity;
import com.tordetra.palmeshopcarefree.activity.pickCarDispatching.fragment.CheckCarReportBadlyNeedMaintenanceFragment;
import com.tordetra.palmeshopcarefree.activity.pickCarDispatching.fragment.CheckCarReportGoodFragment;
import com.tordetra.palmeshopcarefree.activity.pickCarDispatching.fragment.CheckCarReportObserveFragment;
import com.tordetra.palmeshopcarefree.activity.pickCarDispatching.fragment.CheckCarReportUnCheckedFragment;
import com.tordetra.palmeshopcarefree.activity.pickCarDispatching.fragment.FragmentViewPageAdapter;
import com.tordetra.palmeshopcarefree.entity.Car;
import com.tordetra.palmeshopcarefree.entity.CheckOrder;
import com.tordetra.palmeshopcarefree.entity.CheckOrderItem;
import com.tordetra.palmeshopcarefree.entity.CheckOrderItemElement;
import com.tordetra.palmeshopcarefree.entity.Customer;
import com.tordetra.palmeshopcarefree.entity.MaintenanceProject;
import com.tordetra.palmeshopcarefree.entity.MemberCard;
import com.tordetra.palmeshopcarefree.http.api.ApiService;
import com.tordetra.palmeshopcarefree.http.api.CustomerApiService;
import com.tordetra.palmeshopcarefree.view.CustomViewPager;

import io.reactivex.disposables.CompositeDisposable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Tabs and pager are kept in step both ways: a tab change moves the pager, and a swipe checks the
 * matching tab.
 */
public class CheckCarReportActivity extends BaseActivity {
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.tv_close)
    TextView tv_close;
    @BindView(com.tordetra.pospay.R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_check_car_report_carCode)
    TextView tv_check_car_report_carCode;
    @BindView(R.id.tv_check_car_report_customer_type)
    TextView tv_check_car_report_customer_type;
    @BindView(R.id.tv_check_car_report_shop_mileage)
    TextView tv_check_car_report_shop_mileage;
    @BindView(R.id.tv_check_car_report_check_people)
    TextView tv_check_car_report_check_people;
    @BindView(R.id.tv_check_car_report_check_time)
    TextView tv_check_car_report_check_time;
    @BindView(R.id.tv_check_car_report_check_unit)
    TextView tv_check_car_report_check_unit;
    @BindView(R.id.ll_check_car_report_accessories_choose)
    LinearLayout ll_check_car_report_accessories_choose;
    @BindView(R.id.ll_check_car_report_accessories_order)
    LinearLayout ll_check_car_report_accessories_order;
    @BindView(R.id.ll_check_car_report_recommended_owner)
    LinearLayout ll_check_car_report_recommended_owner;
    @BindView(R.id.tv_check_car_report_badly_need_maintenance_number)
    TextView tv_check_car_report_badly_need_maintenance_number;
    @BindView(R.id.tv_check_car_report_observe_number)
    TextView tv_check_car_report_observe_number;
    @BindView(R.id.tv_check_car_report_good_number)
    TextView tv_check_car_report_good_number;
    @BindView(R.id.tv_check_car_report_unchecked_number)
    TextView tv_check_car_report_unchecked_number;
    @BindView(R.id.rg_check_car_report)
    RadioGroup rg_check_car_report;
    @BindView(R.id.rb_check_car_report_badly_need_maintenance)
    RadioButton rb_check_car_report_badly_need_maintenance;
    @BindView(R.id.rb_check_car_report_observe)
    RadioButton rb_check_car_report_observe;
    @BindView(R.id.rb_check_car_report_good)
    RadioButton rb_check_car_report_good;
    @BindView(R.id.rb_check_car_report_unchecked)
    RadioButton rb_check_car_report_unchecked;
    @BindView(R.id.ll_check_car_report_badly_need_maintenance)
    LinearLayout ll_check_car_report_badly_need_maintenance;
    @BindView(R.id.ll_check_car_report_observe)
    LinearLayout ll_check_car_report_observe;
    @BindView(R.id.ll_check_car_report_good)
    LinearLayout ll_check_car_report_good;
    @BindView(R.id.ll_check_car_report_unchecked)
    LinearLayout ll_check_car_report_unchecked;
    @BindView(R.id.vp_check_car_report)
    CustomViewPager vp_check_car_report;
    @BindView(R.id.tv_check_car_report_badly_need_maintenance_line)
    TextView tv_check_car_report_badly_need_maintenance_line;
    @BindView(R.id.tv_check_car_report_observe_line)
    TextView tv_check_car_report_observe_line;
    @BindView(R.id.tv_check_car_report_good_line)
    TextView tv_check_car_report_good_line;
    @BindView(R.id.tv_check_car_report_unchecked_line)
    TextView tv_check_car_report_unchecked_line;
    @BindView(R.id.tv_check_car_report_recommended_owner)
    TextView tv_check_car_report_recommended_owner;
    /**
     * Id of the check order, read from the "checkOrderId" extra; used in every request and in the
     * share link.
     */
    String checkOrderId;
    /**
     * Set only by GetCheckOrder's success callback and null until then, which is why the order and
     * share click handlers test it.
     */
    CheckOrder checkOrder;
    CompositeDisposable mDisposable;
    /**
     * Id of the tab button selected last, so the change listener can turn it grey before colouring
     * the new one; starts on the first tab to match the default selection made in initViewPager.
     */
    int RadioButtonId = R.id.rb_check_car_report_badly_need_maintenance;
    /**
     * The four result groups built by initData. An item joins one group for each distinct element
     * result it has, so it can appear in several groups but at most once in each.
     */
    List<CheckOrderItem> goodCheckOrderItemList;
    List<CheckOrderItem> observeCheckOrderItemList;
    List<CheckOrderItem> errorCheckOrderItemList;
    List<CheckOrderItem> uncheckedCheckOrderItemList;
    /**
     * Read from the "type" extra, 0 when absent.
     */
    int type;
    /**
     * 客户
     */
    Customer customer;
    /**
     * 汽车列表
     */
    List<Car> carList;
    /**
     * 会员卡列表
     */
    List<MemberCard> memberCardList;
    /**
     * One loading dialog shared by the customer, car and card lookup chain; whichever step ends
     * the chain dismisses it.
     */
    Dialog dialog;
    /**
     * Share fields are filled only when the recommend-to-owner row is clicked, and that click is
     * what opens the dialog whose listener reads them.
     */
    private String share_title;
    private String share_url;
    private String share_desc;

    ShareDiaog shareDiaog;

    /**
     * Share thumbnail; decoded in onCreate with default options, recycled and cleared in
     * onDestroy, and decoded again by a share callback if it is null.
     */
    Bitmap bitmap;
    BitmapFactory.Options newOpts = new BitmapFactory.Options();

    /**
     * Gives other code that holds this activity access to the report pager.
     */
    public CustomViewPager getCustomViewPager() {
        return vp_check_car_report;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_car_report);
        ButterKnife.bind(this);

        setTitle(R.string.check_car_report_title);
        checkOrderId = getIntent().getStringExtra("checkOrderId");
        type = getIntent().getIntExtra("type", 0);
        // Starts the asynchronous load; views are already bound, but the lists and pager are built
        // only when the response arrives.
        GetCheckOrder();

        bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.icon, newOpts);

    }

    /**
     * Fills the header from checkOrder, then groups the items and shows the group counts; must run
     * only after checkOrder is set, and ends by building the pager from the new lists.
     */
    private void initData() {
        tv_check_car_report_carCode.setText(checkOrder.getCarCode());
        // Check type codes "1" to "4" each select a one-character label; any other code leaves the
        // label as it was.
        switch (checkOrder.getCheckType()) {
            case "1":
                tv_check_car_report_customer_type.setText("深");
                break;
            case "2":
                tv_check_car_report_customer_type.setText("普");
                break;
            case "3":
                tv_check_car_report_customer_type.setText("快");
                break;
            case "4":
                tv_check_car_report_customer_type.setText("自");
                break;
        }
        // Empty or null mileage shows "0KM"; otherwise the unit is appended, so "1200" shows
        // "1200KM".
        tv_check_car_report_shop_mileage.setText(TextUtils.isEmpty(checkOrder.getMileage()) ? "0KM" : (checkOrder.getMileage() + "KM"));
        String name = "";
        // Joins technician names with "、", so A and B give "A、B". The test is on the running
        // string being empty, so an empty first name lets the next name be added with no
        // separator.
        if (checkOrder.getTechnicians() != null && checkOrder.getTechnicians().size() > 0) {
            for (int i = 0; i < checkOrder.getTechnicians().size(); i++) {
                if (name.equals("")) {
                    name = checkOrder.getTechnicians().get(i).getEmployeeName();
                } else {
                    name += "、" + checkOrder.getTechnicians().get(i).getEmployeeName();
                }
            }
        }
        tv_check_car_report_check_people.setText(name);
        tv_check_car_report_check_time.setText(Util.getDate(checkOrder.getTaskTime(), "yyyy-MM-dd HH:mm"));
        tv_check_car_report_check_unit.setText(checkOrder.getShopName());

        // Lists are made new here so the counts and pages reflect only this order.
        goodCheckOrderItemList = new ArrayList<>();
        observeCheckOrderItemList = new ArrayList<>();
        errorCheckOrderItemList = new ArrayList<>();
        uncheckedCheckOrderItemList = new ArrayList<>();
        for (int i = 0; i < checkOrder.getItems().size(); i++) {
            CheckOrderItem checkOrderItem = checkOrder.getItems().get(i);
            // For a checked item each element's result picks a group: "1" good, "2" observe, "3"
            // needs repair, "0" unchecked; contains stops a second add to the same group, and any
            // other code adds nothing. Example: elements with results "1", "3", "3" put the item
            // once in good and once in needs repair.
            if (checkOrderItem.isChecked()) {
                for (int j = 0; j < checkOrderItem.getElements().size(); j++) {
                    CheckOrderItemElement checkOrderItemElement = checkOrderItem.getElements().get(j);
                    switch (checkOrderItemElement.getResult()) {
                        case "1":
                            if (!goodCheckOrderItemList.contains(checkOrderItem)) {
                                goodCheckOrderItemList.add(checkOrderItem);
                            }
                            break;
                        case "2":
                            if (!observeCheckOrderItemList.contains(checkOrderItem)) {
                                observeCheckOrderItemList.add(checkOrderItem);
                            }
                            break;
                        case "3":
                            if (!errorCheckOrderItemList.contains(checkOrderItem)) {
                                errorCheckOrderItemList.add(checkOrderItem);
                            }
                            break;
                        case "0":
                            if (!uncheckedCheckOrderItemList.contains(checkOrderItem)) {
                                uncheckedCheckOrderItemList.add(checkOrderItem);
                            }
                            break;
                    }
                }
            } else {
                // An item that is not checked goes straight to the unchecked group whatever its
                // elements say; a checked item with no elements ends up in no group.
                uncheckedCheckOrderItemList.add(checkOrderItem);
            }
        }
        // Counts above 99 are capped in the label: 100 shows "99+", 99 shows "99".
        tv_check_car_report_badly_need_maintenance_number.setText(errorCheckOrderItemList.size() > 99 ? "99+" : (errorCheckOrderItemList.size() + ""));
        tv_check_car_report_observe_number.setText(observeCheckOrderItemList.size() > 99 ? "99+" : (observeCheckOrderItemList.size() + ""));
        tv_check_car_report_good_number.setText(goodCheckOrderItemList.size() > 99 ? "99+" : (goodCheckOrderItemList.size() + ""));
        tv_check_car_report_unchecked_number.setText(uncheckedCheckOrderItemList.size() > 99 ? "99+" : (uncheckedCheckOrderItemList.size() + ""));

        // The pager fragments are handed these lists, so they must be complete before this call.
        initViews();
    }

    /**
     * 初始化
     */
    @Override
    protected void initViews() {
        // The pager is built before the tab listener is registered, so the default tab selection
        // made inside initViewPager does not reach this listener; the initial colours and
        // underline come from the layout.
        initViewPager();

        rg_check_car_report.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                //恢复原来的颜色
                RadioButton beforeRB = (RadioButton) findViewById(RadioButtonId);
                // Greys the previously selected button, found through the stored id.
                beforeRB.setTextColor(Color.rgb(139, 139, 139));

                RadioButton rb_check = null;
                // Shows only the underline under the chosen tab and keeps that button to colour
                // dark below.
                switch (checkedId) {
                    case R.id.rb_check_car_report_badly_need_maintenance:
                        rb_check = (RadioButton) findViewById(R.id.rb_check_car_report_badly_need_maintenance);
                        tv_check_car_report_badly_need_maintenance_line.setVisibility(View.VISIBLE);
                        tv_check_car_report_observe_line.setVisibility(View.INVISIBLE);
                        tv_check_car_report_good_line.setVisibility(View.INVISIBLE);
                        tv_check_car_report_unchecked_line.setVisibility(View.INVISIBLE);
                        break;
                    case R.id.rb_check_car_report_observe:
                        rb_check = (RadioButton) findViewById(R.id.rb_check_car_report_observe);
                        tv_check_car_report_badly_need_maintenance_line.setVisibility(View.INVISIBLE);
                        tv_check_car_report_observe_line.setVisibility(View.VISIBLE);
                        tv_check_car_report_good_line.setVisibility(View.INVISIBLE);
                        tv_check_car_report_unchecked_line.setVisibility(View.INVISIBLE);
                        break;
                    case R.id.rb_check_car_report_good:
                        rb_check = (RadioButton) findViewById(R.id.rb_check_car_report_good);
                        tv_check_car_report_badly_need_maintenance_line.setVisibility(View.INVISIBLE);
                        tv_check_car_report_observe_line.setVisibility(View.INVISIBLE);
                        tv_check_car_report_good_line.setVisibility(View.VISIBLE);
                        tv_check_car_report_unchecked_line.setVisibility(View.INVISIBLE);
                        break;
                    case R.id.rb_check_car_report_unchecked:
                        rb_check = (RadioButton) findViewById(R.id.rb_check_car_report_unchecked);
                        tv_check_car_report_badly_need_maintenance_line.setVisibility(View.INVISIBLE);
                        tv_check_car_report_observe_line.setVisibility(View.INVISIBLE);
                        tv_check_car_report_good_line.setVisibility(View.INVISIBLE);
                        tv_check_car_report_unchecked_line.setVisibility(View.VISIBLE);
                        break;
                }
                // Reverse lookup from radio id to page index in radioButtonId, e.g. the observe
                // button finds index 1, then moves the pager there. After a swipe the pager is
                // already on that page, so setting it again fires no onPageSelected and the two
                // listeners do not loop.
                for (Integer k : radioButtonId.keySet()) {
                    if (radioButtonId.get(k) == checkedId) {
                        vp_check_car_report.setCurrentItem(k);
                        break;
                    }
                }
                // Marks the new tab dark and stores its id for the next change.
                rb_check.setTextColor(Color.rgb(13, 13, 13));
                RadioButtonId = checkedId;
            }
        });
    }

    /**
     * Each tab row and its radio button lead to the same RadioGroup.check call, so the group
     * listener alone does the switching; close, back, order and share rows act directly.
     */
    @OnClick({R.id.tv_close, R.id.ll_check_car_report_accessories_order, R.id.ll_check_car_report_recommended_owner,
            R.id.ll_check_car_report_badly_need_maintenance, R.id.ll_check_car_report_observe, R.id.ll_check_car_report_good,
            R.id.ll_check_car_report_unchecked, R.id.rb_check_car_report_badly_need_maintenance, R.id.rb_check_car_report_observe,
            R.id.rb_check_car_report_good, R.id.rb_check_car_report_unchecked, R.id.iv_left,
            R.id.ll_check_car_report_accessories_choose})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Close ends the whole check flow: the check screen held in
            // CheckCarActivity.myActivity if there is one, TaskDetailsActivity on the activity
            // stack, and this screen.
            case R.id.tv_close:
                if (CheckCarActivity.myActivity != null) {
                    CheckCarActivity.myActivity.finish();
                }
                ActivityLifecycleHelper.build().removeFromStack(TaskDetailsActivity.class);
                finish();
                break;
            case R.id.ll_check_car_report_accessories_order:
                // Records this order id for the order flow. If an order screen is already on the
                // stack, or TYPE is already 3, TYPE becomes 1 and this screen just closes;
                // otherwise, once the report is loaded, TYPE becomes 2 and the customer lookup
                // chain starts. Before the report loads the second branch does nothing.
                OrderCheckCarUtil.CheckCardId = checkOrderId;
                if (ActivityLifecycleHelper.build().isExistActivity(NewOrderActivity.class) || (OrderCheckCarUtil.TYPE == 3)) {
                    OrderCheckCarUtil.TYPE = 1;
                    finish();
                } else if (checkOrder != null) {
                    OrderCheckCarUtil.TYPE = 2;
                    getCustomerByCarCode();
                }
                break;
            case R.id.iv_left:
                finish();
                break;
            case R.id.ll_check_car_report_recommended_owner:
                // The link is the CheckCarDetail url with the order id and the user's shop id as
                // query parameters; the description names the car only when the report is loaded.
                share_title = "查车报告";
                share_url = Urls.CheckCarDetail + "?checkOrderId=" + checkOrderId + "&shopId=" + user.getShopId();
                if (checkOrder != null) {
                    share_desc = "点击查看" + checkOrder.getCarCode() + "车检报告描述";
                } else {
                    share_desc = "点击查看车检报告描述";
                }
                Log.i("查车", "分享路径：" + share_url);
                // A new share dialog is made on each click; the official-accounts option is hidden
                // after it is shown, and shareClickListener handles the chosen target.
                shareDiaog = new ShareDiaog(this);
                shareDiaog.builder().show();
                shareDiaog.hideOfficialAccounts();
                shareDiaog.setShareClickListener(shareClickListener);
                break;
            case R.id.ll_check_car_report_badly_need_maintenance:
            case R.id.rb_check_car_report_badly_need_maintenance:
                rg_check_car_report.check(R.id.rb_check_car_report_badly_need_maintenance);
                break;
            case R.id.ll_check_car_report_observe:
            case R.id.rb_check_car_report_observe:
                rg_check_car_report.check(R.id.rb_check_car_report_observe);
                break;
            case R.id.ll_check_car_report_good:
            case R.id.rb_check_car_report_good:
                rg_check_car_report.check(R.id.rb_check_car_report_good);
                break;
            case R.id.ll_check_car_report_unchecked:
            case R.id.rb_check_car_report_unchecked:
                rg_check_car_report.check(R.id.rb_check_car_report_unchecked);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Recycling and then clearing the field lets a later share callback decode a fresh icon
        // rather than pass a recycled bitmap.
        if (bitmap != null) {
            bitmap.recycle();
            bitmap = null;
        }

    }


    /**
     * Enables the accessories-choose row when at least one item in the observe or needs-repair
     * groups is selected, and greys it and makes it unclickable otherwise; good and unchecked
     * items are not looked at. Needs initData to have run, since both lists are created there.
     */
    public void setAccessoriesChoose() {
        boolean isGlobalChooseEnable = false;
        for (int i = 0; i < observeCheckOrderItemList.size(); i++) {
            if (observeCheckOrderItemList.get(i).getIsSelect()) {
                isGlobalChooseEnable = true;
                break;
            }
        }
        for (int i = 0; i < errorCheckOrderItemList.size(); i++) {
            if (errorCheckOrderItemList.get(i).getIsSelect()) {
                isGlobalChooseEnable = true;
                break;
            }
        }
        if (!isGlobalChooseEnable) {
            ll_check_car_report_accessories_choose.setBackgroundResource(R.drawable.gray_button);
            ll_check_car_report_accessories_choose.setClickable(false);
        } else {
            ll_check_car_report_accessories_choose.setBackgroundResource(R.drawable.button_white_border);
            ll_check_car_report_accessories_choose.setClickable(true);
        }
    }

    //页面集合
    Map<Integer, Integer> radioButtonId = new HashMap<>();

    /**
     * 初始化ViewPager
     */
    private void initViewPager() {
        // Each fragment gets its group's list and its page index, taken as the list size before it
        // is added, so the bundle index, map key and pager position agree.
        List<Fragment> mFragmentList = new ArrayList<>();

        CheckCarReportBadlyNeedMaintenanceFragment checkCarReportBadlyNeedMaintenanceFragment = CheckCarReportBadlyNeedMaintenanceFragment.getInstance();
        Bundle bundle1 = new Bundle();
        bundle1.putSerializable("checkOrderItems", (Serializable) errorCheckOrderItemList);
        bundle1.putInt("index", mFragmentList.size());
        checkCarReportBadlyNeedMaintenanceFragment.setArguments(bundle1);

        // radioButtonId maps page index to tab id: 0 needs repair, 1 observe, 2 good, 3 unchecked.
        // It is read both ways, to check a tab after a swipe and to find a page after a tab
        // change.
        radioButtonId.put(mFragmentList.size(), R.id.rb_check_car_report_badly_need_maintenance);
        mFragmentList.add(checkCarReportBadlyNeedMaintenanceFragment);

        CheckCarReportObserveFragment checkCarReportObserveFragment = CheckCarReportObserveFragment.getInstance();
        Bundle bundle2 = new Bundle();
        bundle2.putInt("index", mFragmentList.size());
        bundle2.putSerializable("checkOrderItems", (Serializable) observeCheckOrderItemList);
        checkCarReportObserveFragment.setArguments(bundle2);
        radioButtonId.put(mFragmentList.size(), R.id.rb_check_car_report_observe);
        mFragmentList.add(checkCarReportObserveFragment);

        CheckCarReportGoodFragment checkCarReportGoodFragment = CheckCarReportGoodFragment.getInstance();
        Bundle bundle3 = new Bundle();
        bundle3.putInt("index", mFragmentList.size());
        bundle3.putSerializable("checkOrderItems", (Serializable) goodCheckOrderItemList);
        checkCarReportGoodFragment.setArguments(bundle3);
        radioButtonId.put(mFragmentList.size(), R.id.rb_check_car_report_good);
        mFragmentList.add(checkCarReportGoodFragment);

        CheckCarReportUnCheckedFragment checkCarReportUnCheckedFragment = CheckCarReportUnCheckedFragment.getInstance();
        Bundle bundle4 = new Bundle();
        bundle4.putInt("index", mFragmentList.size());
        bundle4.putSerializable("checkOrderItems", (Serializable) uncheckedCheckOrderItemList);
        checkCarReportUnCheckedFragment.setArguments(bundle4);
        radioButtonId.put(mFragmentList.size(), R.id.rb_check_car_report_unchecked);
        mFragmentList.add(checkCarReportUnCheckedFragment);

        //默认展示项
        if (radioButtonId != null && radioButtonId.size() > 0) {
            // Selects the tab of page 0, the needs-repair group.
            rg_check_car_report.check(radioButtonId.get(0));
        }
        vp_check_car_report.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // On a swipe the tab follows. RadioGroup.check returns without a callback when the
                // id is already checked, so a page change started by a tab click stops here.
                vp_check_car_report.resetHeight(position);
                rg_check_car_report.check(radioButtonId.get(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

        });

        vp_check_car_report.setAdapter(new FragmentViewPageAdapter(getSupportFragmentManager(), mFragmentList, this));
        // A limit of 4 keeps every page alive (three besides the current one), so no fragment is
        // torn down when switching tabs. resetHeight is called for page 0 by hand because
        // onPageSelected is not fired for the first page.
        vp_check_car_report.setOffscreenPageLimit(4);
        //默认显示
        vp_check_car_report.resetHeight(0);
    }

    /**
     * 查询查车报告
     */
    private void GetCheckOrder() {
        // Passes a loading string to the progress observer. On success the order is stored and the
        // screen filled; on failure the message is only logged and the screen stays unfilled.
        NetWorkManager.getServiceRequest(ApiService.class).GetCheckOrder(checkOrderId).compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ProgressObserver<CheckOrder>(this, R.string.app_getDate_loading, mDisposable) {
                    @Override
                    public void onSuccess(CheckOrder checkOrderData, int resultCode, String message) {
                        checkOrder = checkOrderData;
                        // This log reads the order's car, so the response must include one for
                        // initData to run.
                        MLog.i("consumerId:" + checkOrder.getCar().getConsumerId());
                        initData();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        MLog.i(errorMessage);
                    }
                });
    }

    /**
     * 按查车提示智能推荐项目
     */
    private void GetMaintainRecommendBychckIdList(String itemIdIdList) {
        // Sends the order's car code and shop id with the given item id list, so checkOrder must
        // be loaded; failures are only logged.
        NetWorkManager.getServiceRequest(ApiService.class).GetMaintainRecommendBychckIdList(checkOrder.getCarCode(), checkOrder.getShopId(), itemIdIdList).compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ProgressObserver<List<MaintenanceProject>>(this, R.string.app_getDate_loading, mDisposable) {
                    @Override
                    public void onSuccess(List<MaintenanceProject> maintenanceProjectData, int resultCode, String message) {

                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        MLog.i(errorMessage);
                    }
                });
    }

    /**
     * 推荐给车主
     */
    private void SendRemindToCustomer() {
        // Asks the server to remind the owner about this report and opens NotifyOwnerActivity with
        // the reply.
        NetWorkManager.getServiceRequest(ApiService.class).SendRemindToCustomer(checkOrderId).compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<String>(this, mDisposable) {
                    @Override
                    public void onSuccess(String stringData, int resultCode, String message) {
                        MLog.i("推荐给车主:" + stringData);
                        try {
                            // The reply is a JSON string with a boolean "Success" and a string
                            // "Message", both passed on with the order id and car code. If a key
                            // is missing or the text is not JSON, the exception is printed and no
                            // screen opens.
                            JSONObject jsonObject = new JSONObject(stringData);
                            Boolean status = jsonObject.getBoolean("Success");
                            String strmsg = jsonObject.getString("Message");
                            Intent intent = new Intent(CheckCarReportActivity.this, NotifyOwnerActivity.class);
                            intent.putExtra("status", status);
                            intent.putExtra("checkOrderId", checkOrderId);
                            intent.putExtra("carCode", checkOrder.getCarCode());
                            intent.putExtra("message", strmsg);
                            startActivity(intent);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        MLog.i(errorMessage);
                    }
                });
    }

    /**
     * Share targets offered by the share dialog. WeChat and QQ first check that their app package
     * is installed, showing a toast and stopping if not; the moments and Qzone targets do nothing;
     * the official-account target sends the owner reminder instead of sharing.
     */
    private ShareDiaog.ShareClickListener shareClickListener = new ShareDiaog.ShareClickListener() {
        @Override
        public void shareWechat() {
            if (!Util.isAvilible(CheckCarReportActivity.this, "com.tencent.mm")) {
                ToastUtil.show("请先安装微信");
                return;
            }
            // The bitmap is null after onDestroy, so it is decoded again before use.
            if (bitmap == null) {
                bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.icon, newOpts);
            }
            if (share_url.startsWith("https")) {
                String data = share_url.replace("https", "");
                data = "http" + data;
                ShareUtils.shareWechat(share_title, data, share_desc, null, bitmap, platformActionListener);
            } else {
                ShareUtils.shareWechat(share_title, share_url, share_desc, null, bitmap, platformActionListener);
            }
        }

        @Override
        public void sharePyq() {

        }

        @Override
        public void shareQQ() {
            if (!Util.isAvilible(CheckCarReportActivity.this, "com.tencent.mobileqq")) {
                ToastUtil.show("请先安装QQ");
                return;
            }
            if (bitmap == null) {
                bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.icon, newOpts);
            }
            ShareUtils.shareQQ(share_title, share_url, share_desc, null, bitmap, platformActionListener);
        }

        @Override
        public void shareQzone() {

        }

        @Override
        public void shareGongZhongHao() {
            SendRemindToCustomer();
        }
    };

    /**
     * Reports the share outcome by toast, success, failure or cancel; used by both the WeChat and
     * QQ shares.
     */
    PlatformActionListener platformActionListener = new PlatformActionListener() {
        @Override
        public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
            ToastUtil.show("推荐成功");
        }

        @Override
        public void onError(Platform platform, int i, Throwable throwable) {
            ToastUtil.show("推荐失败");
        }

        @Override
        public void onCancel(Platform platform, int i) {
            ToastUtil.show("推荐取消");
        }
    };


    /**
     * 查询顾客信息 2做为参数
     */
    private void getCustomerByCarCode() {
        // The dialog stays up across getCar and GetCard until one of them ends the chain.
        dialog = Util.createLoadingDialog(this, getString(R.string.app_dialog_getData));
        dialog.show();

        // Looks up the customer by the report's car code within the user's shop.
        NetWorkManager.getServiceRequest(CustomerApiService.class).GetConsumer("2", user.getShopId() + "", checkOrder.getCarCode()).compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<Customer>(this, mDisposable) {
                    @Override
                    public void onSuccess(Customer customerData, int resultCode, String message) {
                        customer = customerData;
                        // Only a customer with status "1" goes on to the car lookup, with the
                        // customer's car code; any other status closes the dialog and shows that
                        // the customer is disabled.
                        if (customer.getStatus().equals("1")) {
                            getCar(customer.getCarCode());
                        } else {
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                            ToastUtil.show("客户已被停用!");
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }
                });
    }

    /**
     * 车辆查询
     *
     * @param carCode 车牌号
     */
    private void getCar(String carCode) {
        // Fetches the customer's cars by customer id; the carCode argument is kept for matching in
        // GetCard.
        NetWorkManager.getServiceRequest(CustomerApiService.class).GetCar("2", customer.getId() + "", "").compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<List<Car>>(this, mDisposable) {
                    @Override
                    public void onSuccess(List<Car> carListData, int resultCode, String message) {
                        // A null or empty car list ends the chain with a toast; otherwise the list
                        // is kept and the card lookup follows.
                        if (carListData == null || carListData.size() == 0) {
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                            ToastUtil.show("此客户无车辆信息");
                        } else {
                            carList = carListData;
                            GetCard(carCode);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }
                });
    }


    /**
     * 卡查询
     */
    private void GetCard(String carCode) {
        // Last step of the chain; it dismisses the dialog on both success and failure.
        NetWorkManager.getServiceRequest(CustomerApiService.class).GetCard("2", customer.getConsumerId(), "", "true")
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<List<MemberCard>>(this, mDisposable) {
                    @Override
                    public void onSuccess(List<MemberCard> memberCardListData, int resultCode, String message) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        memberCardList = memberCardListData;
                        // A null or empty card list becomes an empty list so the intent always
                        // carries one; when cards exist the first is marked selected.
                        if (memberCardList == null || memberCardList.size() == 0) {
                            memberCardList = new ArrayList<>();
                        }
                        // Picks the car whose code equals the customer's car code; if none
                        // matches, the "car" extra is null.
                        Car car = null;
                        for (int i = 0; i < carList.size(); i++) {
                            if (carList.get(i).getCarCode().equals(carCode)) {
                                car = carList.get(i);
                                break;
                            }
                        }

                        if (memberCardList != null && memberCardList.size() > 0) {
                            memberCardList.get(0).setSelect(true);
                        }
                        // Opens the new order screen with the customer, chosen car, all cars,
                        // cards and the TYPE extra 1001, then closes this report.
                        Intent intent = new Intent(CheckCarReportActivity.this, NewOrderActivity.class);
                        intent.putExtra("customer", customer);//车主资料
                        intent.putExtra("car", car);
                        intent.putExtra("carList", (Serializable) carList);
                        intent.putExtra("memberCardList", (Serializable) memberCardList);
                        intent.putExtra(TYPE, 1001);//检车单传1001
                        startActivity(intent);
                        finish();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }
                });
    }
}
