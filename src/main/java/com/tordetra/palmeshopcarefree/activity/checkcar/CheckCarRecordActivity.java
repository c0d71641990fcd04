/*
 * Shows a paged list of vehicle check orders, three statistics counts, a keyword search box and
 * three tab filters: order status, dispatched technician, and a screening panel with status, an
 * abnormal-result flag and a date range. Every filter, search edit, pull-to-refresh and resume
 * writes to the activity's fields (keyWord, orderState, EmployeeId, isAbnormal, currentStartTime,
 * currentEndTime, PageIndex, httpType) and then calls GetCheckOrderRecords. That method copies the
 * fields into one shared CheckConditions object and sends it. Replies either replace or extend
 * checkOrderList, which the record adapter displays directly. The technician list is fetched in
 * onCreate and shared by the filter logic and the technician popup adapter, with a fixed "全部"
 * entry at index 0. Each popup dims ll_content while open, and changeTabState(-1) restores the tab
 * arrows when it closes.
 */
package com.tordetra.palmeshopcarefree.activity.checkcar;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.commonlib.base.BaseAdapter;
import com.tordetra.commonlib.util.DateUtils;
import com.tordetra.commonlib.util.DialogUtil;
import com.tordetra.commonlib.util.MLog;
import com.tordetra.commonlib.util.ToastUtil;
import com.tordetra.commonlib.view.MyRecyclerView;
import com.tordetra.network.NetWorkManager;
import com.tordetra.network.response.Data;
import com.tordetra.network.response.ResultObserver;
import com.tordetra.network.schedulers.SchedulerProvider;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.activity.checkcar.adapter.CheckCarRecordAdapter;
import com.tordetra.palmeshopcarefree.activity.checkcar.adapter.OrderEmployeesPopupAdapter;
import com.tordetra.palmeshopcarefree.activity.myTask.TaskDetailsActivity;
import com.tordetra.palmeshopcarefree.activity.order.OrderReceptionActivity;
import com.tordetra.palmeshopcarefree.activity.pickCarDispatching.CheckCarReportActivity;
import com.tordetra.palmeshopcarefree.entity.CheckConditions;
import com.tordetra.palmeshopcarefree.entity.CheckOrder;
import com.tordetra.palmeshopcarefree.entity.CheckOrderStatistics;
import com.tordetra.palmeshopcarefree.entity.EmployeeOfTechnician;
import com.tordetra.palmeshopcarefree.http.api.ApiService;
import com.tordetra.palmeshopcarefree.http.api.CheckOrderApiService;
import com.tordetra.palmeshopcarefree.view.sortlistutil.SideBar;
import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 查车记录界面
 */
public class CheckCarRecordActivity extends BaseActivity {

    //views
    @BindView(R.id.rv_check_car_record)
    MyRecyclerView rv_check_car_record;       //查车记录列表
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;                  //空布局
    @BindView(R.id.tv_check_car_record_detection_number)
    TextView tv_check_car_record_detection_number;        //检测数量
    @BindView(R.id.tv_check_car_record_abnormal_number)
    TextView tv_check_car_record_abnormal_number;         //异常数量
    @BindView(R.id.tv_check_car_record_order_number)
    TextView tv_check_car_record_order_number;           //订单数量
    @BindView(R.id.tv_order_state)
    TextView tv_order_state;                  //订单类型
    @BindView(R.id.iv_order_state)
    ImageView iv_order_state;                  //订单类型
    @BindView(R.id.tv_order_employees)
    TextView tv_order_employees;                  //派单技师
    @BindView(R.id.iv_order_employees)
    ImageView iv_order_employees;                  //派单技师
    @BindView(R.id.tv_screening)
    TextView tv_screening;                        //筛选
    @BindView(R.id.iv_screening)
    ImageView iv_screening;                        //筛选
    @BindView(R.id.ll_order_state)
    LinearLayout ll_order_state;                  //订单类型
    @BindView(R.id.ll_order_employees)
    LinearLayout ll_order_employees;                  //派单技师
    @BindView(R.id.ll_screening)
    LinearLayout ll_screening;                      //筛选
    @BindView(R.id.ll_content)
    LinearLayout ll_content;                      //内容区
    @BindView(R.id.ll_check_car_record_tab)
    LinearLayout ll_check_car_record_tab;                      //切换区
    @BindView(R.id.et_search)
    EditText et_search;                      //搜索
    @BindView(R.id.iv_close)
    ImageView iv_close;                      //清除
    @BindView(R.id.iv_add)
    ImageView iv_add;                       //添加

    /**
     * Built in initViews over checkOrderList, so it shows whatever GetCheckOrderRecords puts in
     * that list once notifyDataSetChanged is called.
     */
    CheckCarRecordAdapter checkCarRecordAdapter;

    /**
     * One request object reused by every GetCheckOrderRecords call; each call overwrites all eight
     * filter fields before sending, so no value from an earlier query survives.
     */
    CheckConditions checkConditions;          //入参
    /**
     * Same list instance the record adapter holds, so it is cleared and refilled in place rather
     * than replaced; assigning a new list would leave the adapter showing the old one.
     */
    List<CheckOrder> checkOrderList;

    int httpType = 0;        // {0：刷新 2：上拉加载更多}
    /**
     * Pages start at 1. Every filter change and refresh resets it to 1, onLoadMore increments it
     * before the request, and a failed load-more steps it back.
     */
    int PageIndex = 1;        //	页码
    /**
     * Rewritten on every text change in et_search; an empty string is sent once the box is
     * cleared.
     */
    String keyWord = "";      //	搜索框内容
    String orderState = "";        //	订单状态，空为全部
    /**
     * Set from the chosen popup entry; the placeholder at index 0 also has an empty id, so
     * choosing "全部" and resetting the filter give the same value.
     */
    String EmployeeId = "";        //	技师Id

    LayoutInflater layoutInflater;
    /**
     * Index 0 always holds the "全部" placeholder added in initViews, and server technicians follow
     * it. A size of 1 therefore means the server list has not been loaded yet, which onViewClicked
     * and GetEmployeeOfTechnician both test.
     */
    List<EmployeeOfTechnician> employeesList;
    OrderEmployeesPopupAdapter orderEmployeesPopupAdapter;
    /**
     * Holds the most recent loading dialog created by GetCheckOrderRecords; the response handlers
     * dismiss whatever this field refers to when they run.
     */
    Dialog dialog;

    /**
     * 订单状态有关
     */
    PopupWindow orderStatePopup;
    /**
     * Rebuilt with a fresh view every time showOrderScreeningPopup runs, as orderStatePopup is in
     * showOrderStatePopup.
     */
    private PopupWindow orderScreeningPopup;
    /**
     * Created on the first showOrderEmployeesPopup call and kept, so its view, adapter and dismiss
     * listener are set up only once.
     */
    PopupWindow orderEmployeesPopup;

    private boolean isAbnormal;       //是否是异常，默认不是
    /**
     * Dates are kept as the strings the date dialog returns; empty means no bound. Every filter
     * change made outside the screening panel clears both.
     */
    private String currentStartTime = "";       //开始时间
    private String currentEndTime = "";         //结束时间

    /**
     * Used only to log the request body as JSON in GetCheckOrderRecords.
     */
    Gson gson;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_car_record);
        // Binding must follow setContentView so the @BindView fields can be found in the inflated
        // layout; initViews below depends on them.
        ButterKnife.bind(this);
        gson = new Gson();
        checkConditions = new CheckConditions();
        layoutInflater = LayoutInflater.from(this);
        initBaseViews();
        // initViews creates employeesList with its placeholder, which must exist before the
        // technician reply checks its size.
        initViews();
        // Loads technicians without opening the popup (isRefresh false) so the tab can open at
        // once later. The first record page is requested in onResume, which follows onCreate,
        // rather than here.
        GetEmployeeOfTechnician(false);

        Log.i("tag", "执行到了这个页面了 ----------- " );


    }


    @Override
    public void onResume() {
        super.onResume();
        // Coming back to this screen, for example from OrderReceptionActivity or a detail page,
        // reloads page 1 with the current filters and refreshes the counts. This is also where the
        // first load happens.
        httpType = 0;
        PageIndex = 1;
        GetCheckOrderRecords(true);
        GetCheckOrderStatistics();
    }

    @Override
    protected void initViews() {
        // The lists are created before the adapters that wrap them, so both adapters hold these
        // exact instances.
        checkOrderList = new ArrayList<>();
        employeesList = new ArrayList<>();
        // Placeholder meaning all technicians: empty id, selected by default.
        EmployeeOfTechnician employeeOfTechnician = new EmployeeOfTechnician();
        employeeOfTechnician.setEmployeeName("全部");
        employeeOfTechnician.setEmployeeId("");
        employeeOfTechnician.setSelect(true);
        employeesList.add(employeeOfTechnician);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rv_check_car_record.setLayoutManager(linearLayoutManager);
        checkCarRecordAdapter = new CheckCarRecordAdapter(checkOrderList, context);
        rv_check_car_record.setAdapter(checkCarRecordAdapter);
        checkCarRecordAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClickListener(View view, int position) {
                // position indexes checkOrderList directly, the list the adapter was given.
                CheckOrder checkOrder = checkOrderList.get(position);
                Intent intent;
                // Status "1" opens the check report and any other status opens task details; both
                // receive the order id under the extra "checkOrderId".
                if (checkOrder.getStatus().equals("1")) {
                    intent = new Intent(CheckCarRecordActivity.this, CheckCarReportActivity.class);
                } else {
                    intent = new Intent(CheckCarRecordActivity.this, TaskDetailsActivity.class);
                }
                intent.putExtra("checkOrderId", checkOrder.getCheckOrderId());
                startActivity(intent);
            }
        });
        rv_check_car_record.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh always restarts from page 1 and replaces the list.
                httpType = 0;
                PageIndex = 1;
                GetCheckOrderRecords(true);
            }

            @Override
            public void onLoadMore() {
                // Asks for the next page. If that request fails while PageIndex is unchanged,
                // onFailure steps the number back so the same page is requested again.
                httpType = 2;
                PageIndex++;
                GetCheckOrderRecords(true);
            }
        });
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear button is visible only while there is text.
                if (s.toString().length() > 0) {
                    iv_close.setVisibility(View.VISIBLE);
                } else {
                    iv_close.setVisibility(View.GONE);
                }
                // Each text change starts a new page-1 search with a loading dialog, with no delay
                // or minimum length, so typing "abc" sends three requests.
                keyWord = s.toString();
                PageIndex = 1;
                httpType = 0;
                GetCheckOrderRecords(true);
            }
        });
    }

    /**
     * ButterKnife routes clicks from the five listed ids here.
     */
    @OnClick({R.id.ll_order_state, R.id.ll_order_employees, R.id.ll_screening, R.id.iv_add, R.id.iv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_add://添加
                Intent toOrder = new Intent(CheckCarRecordActivity.this, OrderReceptionActivity.class);
                startActivity(toOrder);
                break;
            case R.id.iv_close:
                // Clearing the text fires afterTextChanged, which hides this button and reloads
                // with an empty keyword, so no separate request is sent here.
                et_search.setText("");
                break;
            case R.id.ll_order_state://订单类型
                // The tab is marked open after the popup appears, and the popup's dismiss listener
                // calls changeTabState(-1) to undo it.
                showOrderStatePopup();
                changeTabState(0);
                break;
            case R.id.ll_order_employees://派单技师
                // Size 1 means only the placeholder is present. Technicians are fetched first, and
                // GetEmployeeOfTechnician(true) opens the popup and marks the tab once the reply
                // arrives; if the request fails, nothing opens.
                if (employeesList.size() == 1) {
                    GetEmployeeOfTechnician(true);
                } else {
                    showOrderEmployeesPopup();
                    changeTabState(1);
                }
                break;
            case R.id.ll_screening://筛选
                showOrderScreeningPopup();
                changeTabState(2);
                break;
            default:
                break;
        }
    }

    /**
     * type -1 ：都可用
     * type 0：启用订单类型
     * type 1：启用派单技师
     * type 2：启用筛选
     *
     * @param type
     */
    private void changeTabState(int type) {
        // For types 0 to 2 only that tab's text stays enabled, with an up arrow, and the other two
        // are disabled with down arrows. -1 enables all three with down arrows; any other value
        // changes nothing.
        switch (type) {
            case -1:
                tv_order_state.setEnabled(true);
                iv_order_state.setImageResource(R.mipmap.down);

                tv_order_employees.setEnabled(true);
                iv_order_employees.setImageResource(R.mipmap.down);

                tv_screening.setEnabled(true);
                iv_screening.setImageResource(R.mipmap.down);
                break;
            case 0:
                tv_order_state.setEnabled(true);
                iv_order_state.setImageResource(R.mipmap.up);

                tv_order_employees.setEnabled(false);
                iv_order_employees.setImageResource(R.mipmap.down);

                tv_screening.setEnabled(false);
                iv_screening.setImageResource(R.mipmap.down);
                break;
            case 1:
                tv_order_state.setEnabled(false);
                iv_order_state.setImageResource(R.mipmap.down);

                tv_order_employees.setEnabled(true);
                iv_order_employees.setImageResource(R.mipmap.up);

                tv_screening.setEnabled(false);
                iv_screening.setImageResource(R.mipmap.down);
                break;
            case 2:
                tv_order_state.setEnabled(false);
                iv_order_state.setImageResource(R.mipmap.down);

                tv_order_employees.setEnabled(false);
                iv_order_employees.setImageResource(R.mipmap.down);

                tv_screening.setEnabled(true);
                iv_screening.setImageResource(R.mipmap.up);
                break;
        }

    }

    /**
     * 展示切换订单弹窗
     */
    private void showOrderStatePopup() {
        // A new view and popup are built on every open, so the option marks always start from the
        // current orderState.
        View view = LayoutInflater.from(CheckCarRecordActivity.this).inflate(R.layout.popup_checkcar_record_state, null);
        LinearLayout ll_order_state_all = view.findViewById(R.id.ll_order_state_all);
        TextView tv_order_state_all = view.findViewById(R.id.tv_order_state_all);
        ImageView iv_order_state_all = view.findViewById(R.id.iv_order_state_all);

        LinearLayout ll_order_state_no_settlement = view.findViewById(R.id.ll_order_state_no_settlement);
        TextView tv_order_state_no_settlement = view.findViewById(R.id.tv_order_state_no_settlement);
        ImageView iv_order_state_no_settlement = view.findViewById(R.id.iv_order_state_no_settlement);

        LinearLayout ll_order_state_cancelled = view.findViewById(R.id.ll_order_state_cancelled);
        TextView tv_order_state_cancelled = view.findViewById(R.id.tv_order_state_cancelled);
        ImageView iv_order_state_cancelled = view.findViewById(R.id.iv_order_state_cancelled);

        // Marks the current status before any option is tapped.
        changeOrderState(orderState, tv_order_state_all, iv_order_state_all, tv_order_state_no_settlement, iv_order_state_no_settlement, tv_order_state_cancelled, iv_order_state_cancelled);
        ll_order_state_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Choosing a status starts a fresh query: orderState is set, the technician, date
                // range and abnormal flag are all cleared, and page 1 is reloaded. The codes are
                // "" for all and "2" and "1" for the other two options, the same values
                // changeOrderState and changeSrcenningState test.
                orderState = "";
                changeOrderState(orderState, tv_order_state_all, iv_order_state_all, tv_order_state_no_settlement, iv_order_state_no_settlement, tv_order_state_cancelled, iv_order_state_cancelled);
                orderStatePopup.dismiss();
                // Clears the technician filter and moves the selection mark back to the
                // placeholder at index 0.
                EmployeeId = "";
                for (int i = 0; i < employeesList.size(); i++) {
                    if (i == 0) {
                        employeesList.get(i).setSelect(true);
                    } else {
                        employeesList.get(i).setSelect(false);
                    }
                }
                if (checkCarRecordAdapter != null) {
                    checkCarRecordAdapter.notifyDataSetChanged();
                }
                currentStartTime = "";
                currentEndTime = "";
                isAbnormal = false;
                httpType = 0;
                PageIndex = 1;
                GetCheckOrderRecords(true);
            }
        });
        ll_order_state_no_settlement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same reset as the "全部" option, with status code "2".
                orderState = "2";
                changeOrderState(orderState, tv_order_state_all, iv_order_state_all, tv_order_state_no_settlement, iv_order_state_no_settlement, tv_order_state_cancelled, iv_order_state_cancelled);
                orderStatePopup.dismiss();
                EmployeeId = "";
                for (int i = 0; i < employeesList.size(); i++) {
                    if (i == 0) {
                        employeesList.get(i).setSelect(true);
                    } else {
                        employeesList.get(i).setSelect(false);
                    }
                }
                if (checkCarRecordAdapter != null) {
                    checkCarRecordAdapter.notifyDataSetChanged();
                }
                currentStartTime = "";
                currentEndTime = "";
                isAbnormal = false;
                httpType = 0;
                PageIndex = 1;
                GetCheckOrderRecords(true);
            }
        });
        ll_order_state_cancelled.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same reset again, with status code "1".
                orderState = "1";
                changeOrderState(orderState, tv_order_state_all, iv_order_state_all, tv_order_state_no_settlement, iv_order_state_no_settlement, tv_order_state_cancelled, iv_order_state_cancelled);
                orderStatePopup.dismiss();
                EmployeeId = "";
                for (int i = 0; i < employeesList.size(); i++) {
                    if (i == 0) {
                        employeesList.get(i).setSelect(true);
                    } else {
                        employeesList.get(i).setSelect(false);
                    }
                }
                if (checkCarRecordAdapter != null) {
                    checkCarRecordAdapter.notifyDataSetChanged();
                }
                currentStartTime = "";
                currentEndTime = "";
                isAbnormal = false;
                httpType = 0;
                PageIndex = 1;
                GetCheckOrderRecords(true);
            }
        });
        // Full width and content height; focusable and touchable so it takes taps, and with the
        // outside-touch setting a tap outside closes it.
        orderStatePopup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        orderStatePopup.setOutsideTouchable(true);
        // A background is set so the outside-touch dismissal above takes effect.
        orderStatePopup.setBackgroundDrawable(new BitmapDrawable());

        orderStatePopup.setTouchable(true);
        orderStatePopup.setFocusable(true);
        orderStatePopup.setAnimationStyle(R.style.popwindow_anim_style);

        // Dims the content behind the popup; the dismiss listener sets it back to transparent.
        ll_content.setBackgroundColor(getColors(R.color.result_view));
        int[] location = new int[2];
        // Places the popup just below the tab bar: getLocationOnScreen gives the bar's top-left
        // corner and the bar's height is added to y. For a bar at x 0, y 200 that is 96 pixels
        // tall, the popup's top lands at y 296.
        ll_check_car_record_tab.getLocationOnScreen(location);
        orderStatePopup.showAtLocation(ll_check_car_record_tab, Gravity.TOP, location[0], location[1] + ll_check_car_record_tab.getHeight());

        // Runs however the popup closes, whether by an option tap or an outside touch, and
        // re-enables all three tabs.
        orderStatePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ll_content.setBackgroundColor(getColors(R.color.transparent));
                changeTabState(-1);
            }
        });
    }

    /**
     * Shows one option as chosen, with its text enabled and check image visible, and the other two
     * disabled and hidden. Only "", "2" and "1" are handled; any other value leaves the views as
     * they were. Both the status popup and the screening panel call it with their own views.
     */
    private void changeOrderState(String orderState, TextView tv_order_state_all, ImageView iv_order_state_all, TextView tv_order_state_no_settlement, ImageView iv_order_state_no_settlement, TextView tv_order_state_cancelled, ImageView iv_order_state_cancelled) {
        if (orderState.equals("")) {
            tv_order_state_all.setEnabled(true);
            iv_order_state_all.setVisibility(View.VISIBLE);

            tv_order_state_no_settlement.setEnabled(false);
            iv_order_state_no_settlement.setVisibility(View.INVISIBLE);

            tv_order_state_cancelled.setEnabled(false);
            iv_order_state_cancelled.setVisibility(View.INVISIBLE);
        } else if (orderState.equals("2")) {
            tv_order_state_all.setEnabled(false);
            iv_order_state_all.setVisibility(View.INVISIBLE);

            tv_order_state_no_settlement.setEnabled(true);
            iv_order_state_no_settlement.setVisibility(View.VISIBLE);

            tv_order_state_cancelled.setEnabled(false);
            iv_order_state_cancelled.setVisibility(View.INVISIBLE);
        } else if (orderState.equals("1")) {
            tv_order_state_all.setEnabled(false);
            iv_order_state_all.setVisibility(View.INVISIBLE);

            tv_order_state_no_settlement.setEnabled(false);
            iv_order_state_no_settlement.setVisibility(View.INVISIBLE);

            tv_order_state_cancelled.setEnabled(true);
            iv_order_state_cancelled.setVisibility(View.VISIBLE);
        }

    }


    /**
     * 展示订单技师弹窗
     */
    private void showOrderEmployeesPopup() {
        // Built on first use only; later calls just reshow the same popup and adapter over the
        // same employeesList.
        if (orderEmployeesPopup == null) {
            View view = LayoutInflater.from(CheckCarRecordActivity.this).inflate(R.layout.popup_order_employees, null);
            RecyclerView rcv = view.findViewById(R.id.rcv);
            ListView lv = view.findViewById(R.id.lv);
            SideBar sideBar = view.findViewById(R.id.sideBar);

            // The layout also holds a ListView and a SideBar; only the RecyclerView is shown here.
            rcv.setVisibility(View.VISIBLE);
            lv.setVisibility(View.GONE);
            sideBar.setVisibility(View.GONE);

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(CheckCarRecordActivity.this);
            rcv.setLayoutManager(linearLayoutManager);
            // The adapter is given employeesList itself, the same list whose select flags the
            // other filters reset.
            orderEmployeesPopupAdapter = new OrderEmployeesPopupAdapter(employeesList, context);
            rcv.setAdapter(orderEmployeesPopupAdapter);
            orderEmployeesPopupAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
                @Override
                public void onClickListener(View view, int position) {
                    // Exactly one entry ends up selected: the tapped one.
                    for (int i = 0; i < employeesList.size(); i++) {
                        if (i == position) {
                            employeesList.get(i).setSelect(true);
                        } else {
                            employeesList.get(i).setSelect(false);
                        }
                    }
                    orderEmployeesPopup.dismiss();
                    orderEmployeesPopupAdapter.notifyDataSetChanged();

                    // Choosing a technician clears the status, abnormal flag and dates and reloads
                    // page 1; choosing the placeholder sets EmployeeId to its empty id.
                    EmployeeId = employeesList.get(position).getEmployeeId();
                    orderState = "";
                    isAbnormal = false;
                    currentStartTime = "";
                    currentEndTime = "";
                    httpType = 0;
                    PageIndex = 1;
                    GetCheckOrderRecords(true);
                }
            });
            orderEmployeesPopup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            orderEmployeesPopup.setOutsideTouchable(true);
            orderEmployeesPopup.setBackgroundDrawable(new BitmapDrawable());

            orderEmployeesPopup.setTouchable(true);
            orderEmployeesPopup.setFocusable(true);
            orderEmployeesPopup.setAnimationStyle(R.style.popwindow_anim_style);
            ll_content.setBackgroundColor(getColors(R.color.result_view));
            // Anchored directly below the tab bar with no offset, while the other two popups
            // compute a screen position instead.
            orderEmployeesPopup.showAsDropDown(ll_check_car_record_tab, 0, 0);
            // Registered once, so it also runs for every later reshow of this cached popup.
            orderEmployeesPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    ll_content.setBackgroundColor(getColors(R.color.transparent));
                    changeTabState(-1);
                }
            });
        } else {
            // Keeps the cached popup from being shown twice if it is already open.
            if (!orderEmployeesPopup.isShowing()) {
                // The dim is applied again because the dismiss listener cleared it when the popup
                // last closed.
                ll_content.setBackgroundColor(getColors(R.color.result_view));
                orderEmployeesPopup.showAsDropDown(ll_check_car_record_tab, 0, 0);
            }
        }
    }


    /**
     * 展示筛选弹窗
     */
    private void showOrderScreeningPopup() {
        // Choices in this panel only write the activity fields. No request is sent until the popup
        // is dismissed, by tv_sure or by a touch outside, and the dismiss listener then queries
        // with whatever was set.
        View view = LayoutInflater.from(CheckCarRecordActivity.this).inflate(R.layout.popup_checkcar_record_screening, null);
        RelativeLayout rl_order_screening_all = view.findViewById(R.id.rl_order_screening_all);
        TextView tv_order_screening_all = view.findViewById(R.id.tv_order_screening_all);
        ImageView iv_order_screening_all = view.findViewById(R.id.iv_order_screening_all);

        RelativeLayout rl_order_screening_no_settlement = view.findViewById(R.id.rl_order_screening_no_settlement);
        TextView tv_order_screening_no_settlement = view.findViewById(R.id.tv_order_screening_no_settlement);
        ImageView iv_order_screening_no_settlement = view.findViewById(R.id.iv_order_screening_no_settlement);

        RelativeLayout rl_order_screening_cancelled = view.findViewById(R.id.rl_order_screening_cancelled);
        TextView tv_order_screening_cancelled = view.findViewById(R.id.tv_order_screening_cancelled);
        ImageView iv_order_screening_cancelled = view.findViewById(R.id.iv_order_screening_cancelled);

        TextView tv_reset = view.findViewById(R.id.tv_reset);
        TextView tv_start_date = view.findViewById(R.id.tv_start_date);
        TextView tv_end_date = view.findViewById(R.id.tv_end_date);
        TextView tv_sure = view.findViewById(R.id.tv_sure);

        RadioGroup rg = view.findViewById(R.id.rg);
        // Restores the radio state from isAbnormal. This runs before the change listener is
        // attached, so it does not write back to isAbnormal itself.
        if (isAbnormal) {
            rg.check(R.id.rb_yes);
        } else {
            rg.check(R.id.rb_no);
        }

        // Both the check marks and the row highlights start from the current orderState.
        changeOrderState(orderState, tv_order_screening_all, iv_order_screening_all, tv_order_screening_no_settlement, iv_order_screening_no_settlement, tv_order_screening_cancelled, iv_order_screening_cancelled);
        changeSrcenningState(orderState, rl_order_screening_all, rl_order_screening_no_settlement, rl_order_screening_cancelled);

        // Shows the saved dates; empty strings leave the fields blank.
        tv_start_date.setText(currentStartTime);
        tv_end_date.setText(currentEndTime);

        rl_order_screening_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only updates orderState and the marks; the query waits until the panel is
                // dismissed.
                orderState = "";
                changeOrderState(orderState, tv_order_screening_all, iv_order_screening_all, tv_order_screening_no_settlement, iv_order_screening_no_settlement, tv_order_screening_cancelled, iv_order_screening_cancelled);
                changeSrcenningState(orderState, rl_order_screening_all, rl_order_screening_no_settlement, rl_order_screening_cancelled);
            }
        });
        rl_order_screening_no_settlement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orderState = "2";
                changeOrderState(orderState, tv_order_screening_all, iv_order_screening_all, tv_order_screening_no_settlement, iv_order_screening_no_settlement, tv_order_screening_cancelled, iv_order_screening_cancelled);
                changeSrcenningState(orderState, rl_order_screening_all, rl_order_screening_no_settlement, rl_order_screening_cancelled);
            }
        });
        rl_order_screening_cancelled.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orderState = "1";
                changeOrderState(orderState, tv_order_screening_all, iv_order_screening_all, tv_order_screening_no_settlement, iv_order_screening_no_settlement, tv_order_screening_cancelled, iv_order_screening_cancelled);
                changeSrcenningState(orderState, rl_order_screening_all, rl_order_screening_no_settlement, rl_order_screening_cancelled);
            }
        });
        tv_start_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DateUtils.showDateDialog(tv_start_date, CheckCarRecordActivity.this, new DateUtils.OnTimeClickListener() {
                    @Override
                    public void onTimeClick(String time) {
                        String endTime = tv_end_date.getText().toString();
                        // The new start date is checked against the end date currently shown. When
                        // DateUtils.isDate returns true for the pair, the pick is rejected with a
                        // toast and currentStartTime keeps its old value.
                        if (DateUtils.isDate(time, endTime, DateUtils.YYYYMMDD)) {
                            ToastUtil.show(R.string.error_start_end_time);
                        } else {
                            tv_start_date.setText(time);
                            currentStartTime = time;
                        }
                    }
                });
            }
        });
        tv_end_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DateUtils.showDateDialog(tv_end_date, CheckCarRecordActivity.this, new DateUtils.OnTimeClickListener() {
                    @Override
                    public void onTimeClick(String time) {
                        String startTime = tv_start_date.getText().toString();
                        // Mirror of the start-date check: the current start text goes first and
                        // the new end date second.
                        if (DateUtils.isDate(startTime, time, DateUtils.YYYYMMDD)) {
                            ToastUtil.show(R.string.error_end_start_time);
                        } else {
                            tv_end_date.setText(time);
                            currentEndTime = time;
                        }
                    }
                });
            }
        });
        // Resets status, abnormal flag, dates and technician without closing the panel or
        // querying; the reload happens when the panel is dismissed.
        tv_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orderState = "";
                changeOrderState(orderState, tv_order_screening_all, iv_order_screening_all, tv_order_screening_no_settlement, iv_order_screening_no_settlement, tv_order_screening_cancelled, iv_order_screening_cancelled);
                changeSrcenningState(orderState, rl_order_screening_all, rl_order_screening_no_settlement, rl_order_screening_cancelled);
                isAbnormal = false;
                // Checking rb_no also fires the radio listener, which sets isAbnormal to false
                // again.
                rg.check(R.id.rb_no);
                currentStartTime = "";
                currentEndTime = "";
                EmployeeId = "";
                tv_start_date.setText("");
                tv_end_date.setText("");
            }
        });
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirming only dismisses the panel, and the dismiss listener does the reload.
                orderScreeningPopup.dismiss();
            }
        });
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Keeps isAbnormal in step with the radio group as the user taps it, before any
                // confirmation.
                switch (checkedId) {
                    case R.id.rb_yes:
                        isAbnormal = true;
                        break;
                    case R.id.rb_no:
                        isAbnormal = false;
                        break;
                }
            }
        });
        orderScreeningPopup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        orderScreeningPopup.setOutsideTouchable(true);
        orderScreeningPopup.setBackgroundDrawable(new BitmapDrawable());

        orderScreeningPopup.setTouchable(true);
        orderScreeningPopup.setFocusable(true);
        orderScreeningPopup.setAnimationStyle(R.style.popwindow_anim_style);

        ll_content.setBackgroundColor(getColors(R.color.result_view));
        int[] location = new int[2];
        ll_check_car_record_tab.getLocationOnScreen(location);
        // Same placement below the tab bar as the status popup.
        orderScreeningPopup.showAtLocation(ll_check_car_record_tab, Gravity.TOP, location[0], location[1] + ll_check_car_record_tab.getHeight());

        // Closing the panel by any route applies it. The technician filter is cleared and the
        // selection goes back to the placeholder, then page 1 is reloaded with the status,
        // abnormal flag and dates chosen in the panel.
        orderScreeningPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ll_content.setBackgroundColor(getColors(R.color.transparent));
                changeTabState(-1);
                EmployeeId = "";
                for (int i = 0; i < employeesList.size(); i++) {
                    if (i == 0) {
                        employeesList.get(i).setSelect(true);
                    } else {
                        employeesList.get(i).setSelect(false);
                    }
                }
                if (checkCarRecordAdapter != null) {
                    checkCarRecordAdapter.notifyDataSetChanged();
                }
                httpType = 0;
                PageIndex = 1;
                GetCheckOrderRecords(true);
            }
        });
    }

    /**
     * Gives the chosen option's row shape_gray_blue_tv_bg and the other two shape_gray_tv_bg. Like
     * changeOrderState, it ignores values other than "", "2" and "1".
     */
    private void changeSrcenningState(String orderState, RelativeLayout rl_order_screening_all, RelativeLayout rl_order_screening_no_settlement, RelativeLayout rl_order_screening_cancelled) {
        if (orderState.equals("")) {
            rl_order_screening_all.setBackgroundResource(R.drawable.shape_gray_blue_tv_bg);
            rl_order_screening_no_settlement.setBackgroundResource(R.drawable.shape_gray_tv_bg);
            rl_order_screening_cancelled.setBackgroundResource(R.drawable.shape_gray_tv_bg);
        } else if (orderState.equals("2")) {
            rl_order_screening_all.setBackgroundResource(R.drawable.shape_gray_tv_bg);
            rl_order_screening_no_settlement.setBackgroundResource(R.drawable.shape_gray_blue_tv_bg);
            rl_order_screening_cancelled.setBackgroundResource(R.drawable.shape_gray_tv_bg);
        } else if (orderState.equals("1")) {
            rl_order_screening_all.setBackgroundResource(R.drawable.shape_gray_tv_bg);
            rl_order_screening_no_settlement.setBackgroundResource(R.drawable.shape_gray_tv_bg);
            rl_order_screening_cancelled.setBackgroundResource(R.drawable.shape_gray_blue_tv_bg);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Adds no handling beyond the base class.
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * 查车记录
     */
    private void GetCheckOrderRecords(boolean isShowDialog) {
        // All filter fields are copied in on every call, so callers only need to set the activity
        // fields first. For example, after typing "A" with no other filter, the request carries
        // keyword "A", page 1, size 10, status "", abnormal false, technician "" and empty dates.
        checkConditions.setKeywords(keyWord);
        checkConditions.setPageIndex(PageIndex);
        // Fixed page size of 10 records.
        checkConditions.setPageSize(10);
        checkConditions.setStatus(orderState);
        checkConditions.setIsBadResult(isAbnormal);
        checkConditions.setTechnician(EmployeeId);
        checkConditions.setStartTime(currentStartTime);
        checkConditions.setEndTime(currentEndTime);

        MLog.i("查车记录：" + gson.toJson(checkConditions));
        // httpType and PageIndex are captured now because the fields can change before the reply
        // arrives, for example when a refresh starts while a load-more is still pending.
        final int requestType = httpType;
        final int requestPage = PageIndex;
        // Every current caller passes true, so each request opens a new loading dialog and stores
        // it in dialog.
        if (isShowDialog) {
            dialog = DialogUtil.createLoadingDialog(this, getString(R.string.app_dialog_getData));
            dialog.show();
        }

        NetWorkManager.getServiceRequest(CheckOrderApiService.class)
                .GetCheckOrderRecords(checkConditions)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<Data<List<CheckOrder>>>(this, mDisposable) {
                    @Override
                    public void onSuccess(Data<List<CheckOrder>> newList, int resultCode, String message) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        MLog.i("查车记录:" + newList.toString());
                        // The httpType captured when the request was sent decides: 0 replaces the
                        // list with the new page. Any other value appends it after the pages
                        // already loaded, unless the page number has moved on since.
                        if (requestType == 0) {
                            // The contents are replaced in place, so the adapter's reference to
                            // the list stays valid.
                            checkOrderList.clear();
                            checkOrderList.addAll(newList.getData());
                            // refreshComplete and loadMoreComplete each stop only their own
                            // indicator, so the call matches that httpType.
                            rv_check_car_record.refreshComplete();
                        } else {
                            // Example: page 3 is requested, then a pull-to-refresh resets
                            // PageIndex to 1 before the reply arrives. requestPage 3 no longer
                            // matches, so the stale page is dropped, while loadMoreComplete still
                            // stops the indicator.
                            if (requestPage == PageIndex) {
                                checkOrderList.addAll(newList.getData());
                            }
                            rv_check_car_record.loadMoreComplete();
                        }

                        // Redraws after either branch, including when a stale page was dropped.
                        if (checkCarRecordAdapter != null) {
                            checkCarRecordAdapter.notifyDataSetChanged();
                        }
                        // The empty layout replaces the list whenever the merged result has no
                        // rows, whether after a refresh or a filter change.
                        if (checkOrderList.size() == 0) {
                            rv_check_car_record.setVisibility(View.GONE);
                            ll_empty.setVisibility(View.VISIBLE);
                        } else {
                            rv_check_car_record.setVisibility(View.VISIBLE);
                            ll_empty.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        MLog.i(errorMessage);
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        // The failure handler stops both indicators, and a failed load-more gives
                        // back its page number.
                        if (requestType == 2 && requestPage == PageIndex) {
                            // Example: a load-more for page 4 fails while PageIndex is still 4, so
                            // it drops to 3 and the next onLoadMore asks for page 4 again. If a
                            // refresh has already reset PageIndex, it is left alone.
                            PageIndex--;
                        }
                        rv_check_car_record.refreshComplete();
                        rv_check_car_record.loadMoreComplete();
                    }
                });
    }

    /**
     * 统计接口
     */
    private void GetCheckOrderStatistics() {
        // Fetches the three totals shown above the list. It sends no filter and runs only from
        // onResume, so the counts do not follow the search or the filters.
        NetWorkManager.getServiceRequest(CheckOrderApiService.class)
                .GetCheckOrderStatistics()
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<CheckOrderStatistics>(this, mDisposable) {
                    @Override
                    public void onSuccess(CheckOrderStatistics checkOrderStatistics, int resultCode, String message) {
                        if (checkOrderStatistics != null) {
                            // Numeric counts become text by appending an empty string.
                            tv_check_car_record_detection_number.setText(checkOrderStatistics.getCheckOrderCount() + "");
                            tv_check_car_record_abnormal_number.setText(checkOrderStatistics.getBadCount() + "");
                            tv_check_car_record_order_number.setText(checkOrderStatistics.getOrderCount() + "");
                        }
                    }

                    // A failed request leaves the previous counts on screen.
                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                    }
                });
    }

    /**
     * isRefresh true means the user is waiting on the technician tab, so the popup is opened once
     * the list arrives.
     */
    private void GetEmployeeOfTechnician(boolean isRefresh) {
        //技师列表接口
        NetWorkManager.getServiceRequest(ApiService.class)
                .GetEmployeeOfTechnician()
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<List<EmployeeOfTechnician>>(this, mDisposable) {
                    @Override
                    public void onSuccess(List<EmployeeOfTechnician> list, int resultCode, String message) {
                        // Matching technicians are appended after the placeholder at index 0, only
                        // while it is the sole entry. The list is never
                        // cleared here, and the popup adapter shows this same list.
                        if (employeesList.size() == 1 && list != null && list.size() > 0) {
                            for (int i = 0; i < list.size(); i++) {
                                // Only technicians with status "1" or "2" are added. Example:
                                // statuses 1, 2, 3, 1, 0 add three entries, giving a list of four
                                // with the placeholder.
                                if (list.get(i).getStatus().equals("1") || list.get(i).getStatus().equals("2")) {
                                    employeesList.add(list.get(i));
                                }
                            }
                        }
                        // The popup opens even when nothing matched, listing only the placeholder;
                        // this handler runs only on success, so a failed fetch opens nothing.
                        if (isRefresh) {
                            showOrderEmployeesPopup();
                            changeTabState(1);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        // Failure handling is left to ResultObserver.
                        super.onFailure(e, errorMessage);
                    }
                });
    }
}
