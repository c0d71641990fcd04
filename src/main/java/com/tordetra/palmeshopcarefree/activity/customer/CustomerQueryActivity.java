/*
 * Shows a paged, filterable customer list and acts on the row the user taps. Filter state
 * (keyword, sort code, VIP code, sex code, date range) lives in fields. The three tab popups and
 * the search box write those fields, and the refresh overloads copy them in and reload page 1.
 * getPageConsumer sends the current fields with page and size, then merges only the newest reply
 * into customerList, which the adapter shares. The launch mode read in onCreate decides whether a
 * tap opens details, hands the customer back through setResult and finishes, or starts another
 * screen.
 */
package com.tordetra.palmeshopcarefree.activity.customer;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.commonlib.base.BaseAdapter;
import com.tordetra.commonlib.util.DateUtils;
import com.tordetra.commonlib.util.DialogUtil;
import com.tordetra.commonlib.util.MLog;
import com.tordetra.commonlib.util.Permission;
import com.tordetra.commonlib.util.ToastUtil;
import com.tordetra.commonlib.util.Util;
import com.tordetra.commonlib.view.MyRecyclerView;
import com.tordetra.network.NetWorkManager;
import com.tordetra.network.response.Data;
import com.tordetra.network.response.ProgressObserver;
import com.tordetra.network.response.ResultObserver;
import com.tordetra.network.schedulers.SchedulerProvider;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.activity.customer.adapter.CustomerListAdapter;
import com.tordetra.palmeshopcarefree.activity.order.CarWashOrderActivity;
import com.tordetra.palmeshopcarefree.activity.order.OrderReceptionActivity;
import com.tordetra.palmeshopcarefree.activity.quotation.AddQuotationActivity;
import com.tordetra.palmeshopcarefree.entity.Customer;
import com.tordetra.palmeshopcarefree.http.api.ApiService;
import com.tordetra.palmeshopcarefree.http.api.CustomerApiService;
import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class CustomerQueryActivity extends BaseActivity {
    @BindView(R.id.et_customer_list_search)
    EditText et_customer_list_search;
    @BindView(R.id.iv_customer_list_search_delete)
    ImageView iv_customer_list_search_delete;
    @BindView(R.id.rv_customer_list)
    MyRecyclerView rv_customer_list;
    @BindView(R.id.ll_customer_list_sort)
    LinearLayout ll_customer_list_sort;
    @BindView(R.id.iv_customer_list_sort)
    ImageView iv_customer_list_sort;
    @BindView(R.id.tv_customer_list_sort)
    TextView tv_customer_list_sort;
    @BindView(R.id.ll_customer_list_type)
    LinearLayout ll_customer_list_type;
    @BindView(R.id.iv_customer_list_type)
    ImageView iv_customer_list_type;
    @BindView(R.id.tv_customer_list_type)
    TextView tv_customer_list_type;
    @BindView(R.id.ll_customer_list_screen)
    LinearLayout ll_customer_list_screen;
    @BindView(R.id.iv_customer_list_screen)
    ImageView iv_customer_list_screen;
    @BindView(R.id.tv_customer_list_screen)
    TextView tv_customer_list_screen;
    @BindView(R.id.ll_customer_list_content)
    LinearLayout ll_customer_list_content;
    @BindView(R.id.ll_customer_list_add)
    LinearLayout ll_customer_list_add;
    @BindView(R.id.ll_customer_list_add_content)
    LinearLayout ll_customer_list_add_content;
    @BindView(R.id.ll_customer_list_search)
    LinearLayout ll_customer_list_search;
    @BindView(R.id.ll_customer_content)
    LinearLayout ll_customer_content;
    @BindView(R.id.ll_content)
    LinearLayout ll_content;
    @BindView(R.id.ll_customer_query_tab)
    LinearLayout ll_customer_query_tab;

    /**
     * Read from the TYPE extra in onCreate, defaulting to 0, and checked by the row-click switch
     * when a row is tapped; a value matching none of its cases makes a tap do nothing.
     */
    int type;//0、2 客户详情，2003 过户，2510 接车单，2517 洗车单，6001 接车开单，8001 报价单
    /**
     * customerList is the instance given to the adapter; responses clear it or append to it in
     * place, so the adapter keeps seeing the same list.
     */
    CustomerListAdapter customerListAdapter;
    List<Customer> customerList;
    /**
     * Glide manager for this activity, paused while the list scrolls and resumed when it goes
     * idle.
     */
    private RequestManager requestManager;
    /**
     * One-based page number sent with each request: refresh paths set it to 1, load-more adds 1
     * before sending, and a failed load-more takes it back.
     */
    int page = 1;
    /**
     * Rows per page; a reply with fewer rows than this marks the list as having no more pages.
     */
    int size = 10;
    /**
     * Search text sent as the keyword; the text watcher sets it, and the five-argument refresh
     * clears it together with the search box.
     */
    String keyWord = "";
    PopupWindow typePopup, sortPopup, orderScreeningPopup;
    /**
     * One-shot flag: refresh sets it false before clearing the search box, so the watcher call
     * caused by that clear only resets it to true instead of sending a second request.
     */
    boolean canRefresh = true;
    /**
     * Sort code sent to the server; the sort popup sets "", "N", "A" or "T".
     */
    String sortState = "";
    /**
     * VIP filter code: "" for all, "1" or "2" for the other two options, matching the branches of
     * changeTypeState.
     */
    String isVip = "";
    /**
     * Sex filter code: "0" for all, "1" or "2" otherwise; it starts as "", which changeTypeState
     * also treats as the first option.
     */
    String sex = "";

    /**
     * Date range sent with the request as yyyy-MM-dd style strings from the date dialog; in mode 2
     * both are prefilled from the launching intent.
     */
    String startTime = "";
    String endTime = "";
    /**
     * Holds the most recently created loading dialog; every reply dismisses whatever dialog this
     * field holds at that moment.
     */
    Dialog dialog;
    Gson gson;
    int httpType = 1;//1刷新，2，加载更多
    /**
     * Incremented for every request; a reply whose captured number differs from the current value
     * is stale and is not merged.
     */
    int requestSeq;
    /**
     * Strings received in mode 6001 and forwarded unchanged to OrderReceptionActivity when a row
     * is picked.
     */
    String prodItemModelMap, removeList;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_query);
        ButterKnife.bind(this);
        // BaseActivity helper taking the outer container and the content area, called right after
        // binding so both views exist.
        setContentView(ll_content, ll_customer_content);
        initBaseViews();
        gson = new Gson();
        // The mode must be stored before initViews; the click listener reads it later, when a row
        // is tapped.
        type = getIntent().getIntExtra(TYPE, 0);
        // Only modes 2 and 6001 read extra data; mode 2 presets the date filter, and mode 6001
        // keeps the two strings that are passed on later.
        switch (type) {
            case 2:
                startTime = getIntent().getStringExtra("startTime");
                endTime = getIntent().getStringExtra("endTime");
                break;
            case 6001:
                prodItemModelMap = getIntent().getStringExtra("prodItemModelMap");
                removeList = getIntent().getStringExtra("removeList");
                break;
        }
        initViews();
    }

    /**
     * Reloads page 1 with the loading dialog each time the screen becomes visible, including first
     * launch and return from any screen started here.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Both are reset first so the reply replaces the list rather than being appended as a
        // load-more.
        httpType = 1;
        page = 1;
        getPageConsumer(true);
    }

    /**
     * Wires the adapter, pull-to-refresh and load-more, Glide pausing during scrolls, and the live
     * search box; called once from onCreate after the mode is read.
     */
    @Override
    protected void initViews() {
        customerList = new ArrayList<>();
        customerListAdapter = new CustomerListAdapter(customerList, this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rv_customer_list.setLayoutManager(manager);
        rv_customer_list.setAdapter(customerListAdapter);
        customerListAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClickListener(View view, int position) {
                // Guards taps that arrive while the list is empty, so get(position) is never
                // called on an empty list.
                if (customerList.size() == 0) {
                    return;
                }
                Intent intent;
                Customer customer = customerList.get(position);
                // Modes 0 and 2 open details; 2003 fetches the full record first; 2510 and 2517
                // return the customer to the caller; 6001 and 8001 start a new screen and close
                // this one.
                switch (type) {
                    case 0://客户详情
                    case 2:
                        intent = new Intent(CustomerQueryActivity.this, CustomerDetailsActivity.class);
                        intent.putExtra("customer", customer);
                        startActivity(intent);
                        break;
                    case 2003://过户
                        // The result for 2003 is only set after getCustomerById's request
                        // succeeds, so the tap alone does not close the screen.
                        getCustomerById(customer);
                        break;
                    case 2510://接车单
                        // Order modes need a plate number: a null or empty carcode shows a toast
                        // and keeps the list open.
                        if (customer.getCarcode() != null && !customer.getCarcode().equals("")) {
                            intent = new Intent(CustomerQueryActivity.this, OrderReceptionActivity.class);
                            intent.putExtra("customer", customer);
                            // setResult does not start the class named in the intent; the intent
                            // only carries the customer back to the caller under result code 2510.
                            setResult(2510, intent);
                            finish();
                        } else {
                            ToastUtil.show("客户车牌号不能为空");
                        }

                        break;
                    case 2517://洗车单
                        if (customer.getCarcode() != null && !customer.getCarcode().equals("")) {
                            intent = new Intent(CustomerQueryActivity.this, CarWashOrderActivity.class);
                            intent.putExtra("customer", customer);
                            setResult(2517, intent);
                            finish();
                        } else {
                            ToastUtil.show("客户车牌号不能为空");
                        }
                        break;
                    case 6001://接车开单
                        // Unlike 2510, this starts OrderReceptionActivity directly and passes mode
                        // 6001 plus the two forwarded strings, then closes the list so back does
                        // not return here.
                        if (customer.getCarcode() != null && !customer.getCarcode().equals("")) {
                            intent = new Intent(CustomerQueryActivity.this, OrderReceptionActivity.class);
                            intent.putExtra("customer", customer);
                            intent.putExtra("prodItemModelMap", prodItemModelMap);
                            intent.putExtra("removeList", removeList);
                            intent.putExtra(TYPE,6001);
                            startActivity(intent);
                            finish();
                        } else {
                            ToastUtil.show("客户车牌号不能为空");
                        }
                        break;
                    case 8001://报价单
                        if (customer.getCarcode() != null && !customer.getCarcode().equals("")) {
                            intent = new Intent(CustomerQueryActivity.this, AddQuotationActivity.class);
                            intent.putExtra("customer", customer);
                            startActivity(intent);
                            finish();
                        } else {
                            ToastUtil.show("客户车牌号不能为空");
                        }
                        break;
                }
            }
        });
        // Neither gesture shows the dialog, since the list's own spinner is visible; load-more
        // increments page before the request is built.
        rv_customer_list.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                httpType = 1;
                page = 1;
                getPageConsumer(false);
            }

            @Override
            public void onLoadMore() {
                httpType = 2;
                page++;
                getPageConsumer(false);
            }
        });
        requestManager = Glide.with(this);

        // Image requests are paused during drags and flings so rows scrolling by do not start
        // loads; any pending ones resume once scrolling stops.
        rv_customer_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    requestManager.resumeRequests();
                } else {
                    requestManager.pauseRequests();
                }
            }
        });

        // Only afterTextChanged does work; it runs once per edit with the final text.
        et_customer_list_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon is shown only while the box holds text.
                if (s.length() > 0) {
                    iv_customer_list_search_delete.setVisibility(View.VISIBLE);
                } else {
                    iv_customer_list_search_delete.setVisibility(View.GONE);
                }
                // Each edit reloads page 1 with the new keyword and resets the other filters to
                // their defaults ("", "", "0", "", ""), without a dialog. When refresh has just
                // cleared the box, the flag is false: this call only restores it and sends
                // nothing.
                if (canRefresh) {
                    keyWord = s.toString();
                    refresh("", "", "0", "", "", false);
                } else {
                    canRefresh = true;
                }
            }
        });
    }

    /**
     * Each tab opens its popup and then marks itself as the open tab; the add button first checks
     * the add-customer permission.
     */
    @OnClick({R.id.iv_customer_list_search_delete, R.id.ll_customer_list_sort,
            R.id.ll_customer_list_type, R.id.ll_customer_list_screen, R.id.ll_customer_list_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_customer_list_search_delete:
                et_customer_list_search.setText("");
                break;
            case R.id.ll_customer_list_sort:
                showSortPopup();
                changeTabState(0);
                break;
            case R.id.ll_customer_list_type:
                showTypePopup();
                changeTabState(1);
                break;
            case R.id.ll_customer_list_screen:
                showOrderScreeningPopup();
                changeTabState(2);
                break;
            case R.id.ll_customer_list_add:
                if (Util.getPermission(Permission.AppAddConsumer, this)) {
                    Intent intent = new Intent(CustomerQueryActivity.this, AddCustomerActivity.class);
                    intent.putExtra("type", 2401);
                    // Request code 2401 is matched in onActivityResult to reload the list after a
                    // customer is added.
                    startActivityForResult(intent, 2401);
                }
                break;
        }
    }

    /**
     * Reloads page 1 only when the add screen returned a non-null intent; onResume then sends
     * another request, and the sequence number lets only the later reply update the list.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            switch (requestCode) {
                case 2401:
                    httpType = 1;
                    page = 1;
                    getPageConsumer(false);
                    break;
            }
        }
    }

    /**
     * Builds a new screening popup each time it opens. Option taps write isVip, sex and the dates
     * straight into the fields and re-highlight the choice, without any request. The single reload
     * happens in the dismiss listener, whether the popup closes through the confirm button or a
     * touch outside.
     */
    private void showOrderScreeningPopup() {
        View view = layoutInflater.inflate(R.layout.popup_customer_screening, null);
        RelativeLayout rl_order_screening_all = view.findViewById(R.id.rl_order_screening_all);
        TextView tv_order_screening_all = view.findViewById(R.id.tv_order_screening_all);
        ImageView iv_order_screening_all = view.findViewById(R.id.iv_order_screening_all);

        RelativeLayout rl_order_screening_settled = view.findViewById(R.id.rl_order_screening_settled);
        TextView tv_order_screening_settled = view.findViewById(R.id.tv_order_screening_settled);
        ImageView iv_order_screening_settled = view.findViewById(R.id.iv_order_screening_settled);

        RelativeLayout rl_order_screening_are_cancelled = view.findViewById(R.id.rl_order_screening_are_cancelled);
        TextView tv_order_screening_are_cancelled = view.findViewById(R.id.tv_order_screening_are_cancelled);
        ImageView iv_order_screening_are_cancelled = view.findViewById(R.id.iv_order_screening_are_cancelled);

        RelativeLayout rl_sex_all = view.findViewById(R.id.rl_sex_all);
        TextView tv_sex_all = view.findViewById(R.id.tv_sex_all);
        ImageView iv_sex_all = view.findViewById(R.id.iv_sex_all);

        RelativeLayout rl_sex_man = view.findViewById(R.id.rl_sex_man);
        TextView tv_sex_man = view.findViewById(R.id.tv_sex_man);
        ImageView iv_sex_man = view.findViewById(R.id.iv_sex_man);

        RelativeLayout rl_sex_woman = view.findViewById(R.id.rl_sex_woman);
        TextView tv_sex_woman = view.findViewById(R.id.tv_sex_woman);
        ImageView iv_sex_woman = view.findViewById(R.id.iv_sex_woman);

        TextView tv_start_date = view.findViewById(R.id.tv_start_date);
        TextView tv_end_date = view.findViewById(R.id.tv_end_date);
        TextView tv_reset = view.findViewById(R.id.tv_reset);
        TextView tv_sure = view.findViewById(R.id.tv_sure);

        // The first highlight reflects the current field values, so reopening shows the filters
        // already in effect.
        changeTypeState(isVip, rl_order_screening_all, tv_order_screening_all, iv_order_screening_all, rl_order_screening_settled, tv_order_screening_settled, iv_order_screening_settled, rl_order_screening_are_cancelled, tv_order_screening_are_cancelled, iv_order_screening_are_cancelled);
        changeTypeState(sex, rl_sex_all, tv_sex_all, iv_sex_all, rl_sex_man, tv_sex_man, iv_sex_man, rl_sex_woman, tv_sex_woman, iv_sex_woman);

        tv_start_date.setText(startTime);
        tv_end_date.setText(endTime);

        rl_order_screening_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each option sets its code and repaints all three rows of its group, so exactly
                // one stays highlighted.
                isVip = "";
                changeTypeState(isVip, rl_order_screening_all, tv_order_screening_all, iv_order_screening_all, rl_order_screening_settled, tv_order_screening_settled, iv_order_screening_settled, rl_order_screening_are_cancelled, tv_order_screening_are_cancelled, iv_order_screening_are_cancelled);
            }
        });

        rl_order_screening_settled.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isVip = "1";
                changeTypeState(isVip, rl_order_screening_all, tv_order_screening_all, iv_order_screening_all, rl_order_screening_settled, tv_order_screening_settled, iv_order_screening_settled, rl_order_screening_are_cancelled, tv_order_screening_are_cancelled, iv_order_screening_are_cancelled);
            }
        });

        rl_order_screening_are_cancelled.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isVip = "2";
                changeTypeState(isVip, rl_order_screening_all, tv_order_screening_all, iv_order_screening_all, rl_order_screening_settled, tv_order_screening_settled, iv_order_screening_settled, rl_order_screening_are_cancelled, tv_order_screening_are_cancelled, iv_order_screening_are_cancelled);
            }
        });

        rl_sex_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // "0" is the sex group's all option, the same value the type and sort popups pass
                // for sex.
                sex = "0";
                changeTypeState(sex, rl_sex_all, tv_sex_all, iv_sex_all, rl_sex_man, tv_sex_man, iv_sex_man, rl_sex_woman, tv_sex_woman, iv_sex_woman);
            }
        });

        rl_sex_man.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sex = "1";
                changeTypeState(sex, rl_sex_all, tv_sex_all, iv_sex_all, rl_sex_man, tv_sex_man, iv_sex_man, rl_sex_woman, tv_sex_woman, iv_sex_woman);
            }
        });

        rl_sex_woman.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sex = "2";
                changeTypeState(sex, rl_sex_all, tv_sex_all, iv_sex_all, rl_sex_man, tv_sex_man, iv_sex_man, rl_sex_woman, tv_sex_woman, iv_sex_woman);
            }
        });

        tv_start_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog's pick is checked against the end date currently shown: when
                // DateUtils.isDate(time, end) returns true, a toast appears and neither label nor
                // field changes.
                DateUtils.showDateDialog(tv_start_date, CustomerQueryActivity.this, new DateUtils.OnTimeClickListener() {
                    @Override
                    public void onTimeClick(String time) {
                        // This local shadows the endTime field and reads the label, which holds
                        // the same value unless the label was never set.
                        String endTime = tv_end_date.getText().toString();
                        if (DateUtils.isDate(time, endTime, DateUtils.YYYYMMDD)) {
                            ToastUtil.show(R.string.error_start_end_time);
                        } else {
                            tv_start_date.setText(time);
                            startTime = time;
                        }
                    }
                });
            }
        });

        tv_end_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DateUtils.showDateDialog(tv_end_date, CustomerQueryActivity.this, new DateUtils.OnTimeClickListener() {
                    @Override
                    public void onTimeClick(String time) {
                        // The mirror check for the end date reads the start label; on success only
                        // endTime and its label change.
                        String startTime = tv_start_date.getText().toString();
                        if (DateUtils.isDate(startTime, time, DateUtils.YYYYMMDD)) {
                            ToastUtil.show(R.string.error_end_start_time);
                        } else {
                            tv_end_date.setText(time);
                            endTime = time;
                        }
                    }
                });
            }
        });
        // Reset restores the defaults (VIP "", sex "0", no dates) on screen and in the fields, but
        // leaves the popup open; the list reloads when it is dismissed.
        tv_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isVip = "";
                sex = "0";
                changeTypeState(isVip, rl_order_screening_all, tv_order_screening_all, iv_order_screening_all, rl_order_screening_settled, tv_order_screening_settled, iv_order_screening_settled, rl_order_screening_are_cancelled, tv_order_screening_are_cancelled, iv_order_screening_are_cancelled);
                changeTypeState(sex, rl_sex_all, tv_sex_all, iv_sex_all, rl_sex_man, tv_sex_man, iv_sex_man, rl_sex_woman, tv_sex_woman, iv_sex_woman);
                startTime = "";
                endTime = "";
                tv_start_date.setText("");
                tv_end_date.setText("");
            }
        });
        // Confirm only closes the popup; the dismiss listener below applies the filters.
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orderScreeningPopup.dismiss();
            }
        });
        // A full-width popup whose height follows its content. Focus and outside touch let a tap
        // elsewhere dismiss it, and the background drawable is what lets PopupWindow handle that
        // outside touch.
        orderScreeningPopup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        orderScreeningPopup.setOutsideTouchable(true);
        orderScreeningPopup.setBackgroundDrawable(new BitmapDrawable());
//        设置弹窗可触摸
        orderScreeningPopup.setTouchable(true);
        //设置弹框获取焦点
        orderScreeningPopup.setFocusable(true);
        //设置弹出和消失动画
        orderScreeningPopup.setAnimationStyle(R.style.popwindow_anim_style);
        // Both content areas are dimmed while the popup is open; every dismiss listener sets them
        // back to transparent.
        ll_customer_list_content.setBackgroundColor(getColors(R.color.result_view));
        ll_customer_list_add_content.setBackgroundColor(getColors(R.color.result_view));
        // The popup is placed just under the tab row: for example, a tab row at screen y=200 with
        // height 48 puts the popup top at 248.
        int[] location = new int[2];
        ll_customer_query_tab.getLocationOnScreen(location);
        orderScreeningPopup.showAtLocation(ll_customer_query_tab, Gravity.TOP, location[0], location[1] + ll_customer_query_tab.getHeight());
        orderScreeningPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ll_customer_list_content.setBackgroundColor(getColors(R.color.transparent));
                ll_customer_list_add_content.setBackgroundColor(getColors(R.color.transparent));
                changeTabState(-1);
                // Passes "" as the sort, so applying screening clears any chosen sort, and this
                // overload also clears the search keyword.
                refresh(isVip, "", sex, startTime, endTime);
            }
        });
    }

    /**
     * VIP-type popup with three options; each one closes the popup and reloads at once. Those
     * reloads reset sort to "", sex to "0", the dates and the keyword, keeping only the chosen VIP
     * code.
     */
    private void showTypePopup() {
        View view = LayoutInflater.from(this).inflate(R.layout.popup_customer_type_state, null);
        LinearLayout ll_order_state_all = view.findViewById(R.id.ll_order_state_all);
        TextView tv_order_state_all = view.findViewById(R.id.tv_order_state_all);
        ImageView iv_order_state_all = view.findViewById(R.id.iv_order_state_all);

        LinearLayout ll_order_state_settled = view.findViewById(R.id.ll_order_state_settled);
        TextView tv_order_state_settled = view.findViewById(R.id.tv_order_state_settled);
        ImageView iv_order_state_settled = view.findViewById(R.id.iv_order_state_settled);

        LinearLayout ll_order_state_are_cancelled = view.findViewById(R.id.ll_order_state_are_cancelled);
        TextView tv_order_state_are_cancelled = view.findViewById(R.id.tv_order_state_are_cancelled);
        ImageView iv_order_state_are_cancelled = view.findViewById(R.id.iv_order_state_are_cancelled);
        // Nulls are passed for the row backgrounds because this layout's rows are LinearLayouts;
        // changeTypeState then updates only the text and tick views.
        changeTypeState(isVip, null, tv_order_state_all, iv_order_state_all, null, tv_order_state_settled, iv_order_state_settled, null, tv_order_state_are_cancelled, iv_order_state_are_cancelled);

        ll_order_state_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                typePopup.dismiss();
                refresh("", "", "0", "", "");
            }
        });

        ll_order_state_settled.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                typePopup.dismiss();
                refresh("1", "", "0", "", "");
            }
        });

        ll_order_state_are_cancelled.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                typePopup.dismiss();
                refresh("2", "", "0", "", "");
            }
        });

        typePopup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        typePopup.setOutsideTouchable(true);
        typePopup.setBackgroundDrawable(new BitmapDrawable());
//        设置弹窗可触摸
        typePopup.setTouchable(true);
        //设置弹框获取焦点
        typePopup.setFocusable(true);
        //设置弹出和消失动画
        typePopup.setAnimationStyle(R.style.popwindow_anim_style);
        ll_customer_list_content.setBackgroundColor(getColors(R.color.result_view));
        ll_customer_list_add_content.setBackgroundColor(getColors(R.color.result_view));
        int[] location = new int[2];
        ll_customer_query_tab.getLocationOnScreen(location);
        typePopup.showAtLocation(ll_customer_query_tab, Gravity.TOP, location[0], location[1] + ll_customer_query_tab.getHeight());
        // Dismissing here only restores the dim and the tab arrows; the option clicks already sent
        // the request.
        typePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ll_customer_list_content.setBackgroundColor(getColors(R.color.transparent));
                ll_customer_list_add_content.setBackgroundColor(getColors(R.color.transparent));
                changeTabState(-1);
            }
        });
    }

    /**
     * Replaces every filter, clears the keyword and search box, and reloads page 1 with the
     * loading dialog. canRefresh is lowered before setText, so the watcher call caused by clearing
     * the box does not send a second request.
     */
    private void refresh(String isVip, String sortState, String sex, String startTime, String endTime) {
        this.isVip = isVip;
        this.sortState = sortState;
        this.sex = sex;
        this.startTime = startTime;
        this.endTime = endTime;
        canRefresh = false;
        keyWord = "";
        et_customer_list_search.setText("");
        httpType = 1;
        page = 1;
        getPageConsumer(true);
    }

    /**
     * Same reset of filters and paging but leaves keyWord and the search box alone; the text
     * watcher uses it, so the keyword it just stored is what gets sent.
     */
    private void refresh(String isVip, String sortState, String sex, String startTime, String endTime, boolean isShow) {
        this.isVip = isVip;
        this.sortState = sortState;
        this.sex = sex;
        this.startTime = startTime;
        this.endTime = endTime;
        httpType = 1;
        page = 1;
        getPageConsumer(isShow);
    }

    /**
     * Highlights one of three options from a code: "" or "0" picks the first, "1" the second, "2"
     * the third, and any other code leaves the views unchanged. The chosen text is enabled with
     * its tick visible and the others are disabled with ticks hidden; row backgrounds change only
     * when the row views are given.
     */
    private void changeTypeState(String isVip, RelativeLayout rl_order_screening_all, TextView tv_order_state_all, ImageView iv_order_state_all, RelativeLayout rl_order_screening_settled, TextView tv_order_state_settled, ImageView iv_order_state_settled, RelativeLayout rl_order_screening_are_cancelled, TextView tv_order_state_are_cancelled, ImageView iv_order_state_are_cancelled) {
        if ("".equals(isVip) || "0".equals(isVip)) {
            if (rl_order_screening_all != null) {
                rl_order_screening_all.setBackgroundResource(R.drawable.shape_gray_blue_tv_bg);
                rl_order_screening_settled.setBackgroundResource(R.drawable.shape_gray_tv_bg);
                rl_order_screening_are_cancelled.setBackgroundResource(R.drawable.shape_gray_tv_bg);
            }
            tv_order_state_all.setEnabled(true);
            iv_order_state_all.setVisibility(View.VISIBLE);
            tv_order_state_settled.setEnabled(false);
            iv_order_state_settled.setVisibility(View.INVISIBLE);
            tv_order_state_are_cancelled.setEnabled(false);
            iv_order_state_are_cancelled.setVisibility(View.INVISIBLE);
        } else if ("1".equals(isVip)) {
            if (rl_order_screening_all != null) {
                rl_order_screening_all.setBackgroundResource(R.drawable.shape_gray_tv_bg);
                rl_order_screening_settled.setBackgroundResource(R.drawable.shape_gray_blue_tv_bg);
                rl_order_screening_are_cancelled.setBackgroundResource(R.drawable.shape_gray_tv_bg);
            }
            tv_order_state_all.setEnabled(false);
            iv_order_state_all.setVisibility(View.INVISIBLE);
            tv_order_state_settled.setEnabled(true);
            iv_order_state_settled.setVisibility(View.VISIBLE);
            tv_order_state_are_cancelled.setEnabled(false);
            iv_order_state_are_cancelled.setVisibility(View.INVISIBLE);
        } else if ("2".equals(isVip)) {
            if (rl_order_screening_all != null) {
                rl_order_screening_all.setBackgroundResource(R.drawable.shape_gray_tv_bg);
                rl_order_screening_settled.setBackgroundResource(R.drawable.shape_gray_tv_bg);
                rl_order_screening_are_cancelled.setBackgroundResource(R.drawable.shape_gray_blue_tv_bg);
            }
            tv_order_state_all.setEnabled(false);
            iv_order_state_all.setVisibility(View.INVISIBLE);
            tv_order_state_settled.setEnabled(false);
            iv_order_state_settled.setVisibility(View.INVISIBLE);
            tv_order_state_are_cancelled.setEnabled(true);
            iv_order_state_are_cancelled.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sort popup with four options mapping to sortState "", "N", "A" and "T". Each one closes the
     * popup and calls the five-argument refresh, which clears the VIP, sex, date and keyword
     * filters.
     */
    private void showSortPopup() {
        View view = LayoutInflater.from(this).inflate(R.layout.popup_customer_sort_state, null);
        LinearLayout ll_order_state_all = view.findViewById(R.id.ll_order_state_all);
        TextView tv_order_state_all = view.findViewById(R.id.tv_order_state_all);
        ImageView iv_order_state_all = view.findViewById(R.id.iv_order_state_all);

        LinearLayout ll_order_state_settled = view.findViewById(R.id.ll_order_state_settled);
        TextView tv_order_state_settled = view.findViewById(R.id.tv_order_state_settled);
        ImageView iv_order_state_settled = view.findViewById(R.id.iv_order_state_settled);

        LinearLayout ll_order_state_are_cancelled = view.findViewById(R.id.ll_order_state_are_cancelled);
        TextView tv_order_state_are_cancelled = view.findViewById(R.id.tv_order_state_are_cancelled);
        ImageView iv_order_state_are_cancelled = view.findViewById(R.id.iv_order_state_are_cancelled);

        LinearLayout ll_order_state_no_settlement = view.findViewById(R.id.ll_order_state_no_settlement);
        TextView tv_order_state_no_settlement = view.findViewById(R.id.tv_order_state_no_settlement);
        ImageView iv_order_state_no_settlement = view.findViewById(R.id.iv_order_state_no_settlement);

        // Marks the option matching the current sortState field before the popup is shown.
        changeOrderState(tv_order_state_all, iv_order_state_all, tv_order_state_settled, iv_order_state_settled, tv_order_state_are_cancelled, iv_order_state_are_cancelled, tv_order_state_no_settlement, iv_order_state_no_settlement);

        ll_order_state_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sortPopup.dismiss();
                refresh("", "", "0", "", "");
            }
        });

        ll_order_state_settled.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sortPopup.dismiss();
                refresh("", "N", "0", "", "");
            }
        });

        ll_order_state_are_cancelled.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sortPopup.dismiss();
                refresh("", "A", "0", "", "");
            }
        });

        ll_order_state_no_settlement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sortPopup.dismiss();
                refresh("", "T", "0", "", "");
            }
        });

        sortPopup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        sortPopup.setOutsideTouchable(true);
        sortPopup.setBackgroundDrawable(new BitmapDrawable());
//        设置弹窗可触摸
        sortPopup.setTouchable(true);
        //设置弹框获取焦点
        sortPopup.setFocusable(true);
        //设置弹出和消失动画
        sortPopup.setAnimationStyle(R.style.popwindow_anim_style);
        ll_customer_list_content.setBackgroundColor(getColors(R.color.result_view));
        ll_customer_list_add_content.setBackgroundColor(getColors(R.color.result_view));
        int[] location = new int[2];
        ll_customer_query_tab.getLocationOnScreen(location);
        sortPopup.showAtLocation(ll_customer_query_tab, Gravity.TOP, location[0], location[1] + ll_customer_query_tab.getHeight());
        sortPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ll_customer_list_content.setBackgroundColor(getColors(R.color.transparent));
                ll_customer_list_add_content.setBackgroundColor(getColors(R.color.transparent));
                changeTabState(-1);
            }
        });
    }

    /**
     * Same one-of-N highlight as changeTypeState, for four options keyed on the sortState field;
     * an unrecognised code leaves all views as they were.
     */
    private void changeOrderState(TextView tv_order_state_all, ImageView iv_order_state_all, TextView tv_order_state_settled, ImageView iv_order_state_settled, TextView tv_order_state_are_cancelled, ImageView iv_order_state_are_cancelled, TextView tv_order_state_no_settlement, ImageView iv_order_state_no_settlement) {
        if (TextUtils.isEmpty(sortState)) {
            tv_order_state_all.setEnabled(true);
            iv_order_state_all.setVisibility(View.VISIBLE);
            tv_order_state_settled.setEnabled(false);
            iv_order_state_settled.setVisibility(View.INVISIBLE);
            tv_order_state_are_cancelled.setEnabled(false);
            iv_order_state_are_cancelled.setVisibility(View.INVISIBLE);
            tv_order_state_no_settlement.setEnabled(false);
            iv_order_state_no_settlement.setVisibility(View.INVISIBLE);
        } else if (sortState.equals("N")) {
            tv_order_state_all.setEnabled(false);
            iv_order_state_all.setVisibility(View.INVISIBLE);
            tv_order_state_settled.setEnabled(true);
            iv_order_state_settled.setVisibility(View.VISIBLE);
            tv_order_state_are_cancelled.setEnabled(false);
            iv_order_state_are_cancelled.setVisibility(View.INVISIBLE);
            tv_order_state_no_settlement.setEnabled(false);
            iv_order_state_no_settlement.setVisibility(View.INVISIBLE);
        } else if (sortState.equals("A")) {
            tv_order_state_all.setEnabled(false);
            iv_order_state_all.setVisibility(View.INVISIBLE);
            tv_order_state_settled.setEnabled(false);
            iv_order_state_settled.setVisibility(View.INVISIBLE);
            tv_order_state_are_cancelled.setEnabled(true);
            iv_order_state_are_cancelled.setVisibility(View.VISIBLE);
            tv_order_state_no_settlement.setEnabled(false);
            iv_order_state_no_settlement.setVisibility(View.INVISIBLE);
        } else if (sortState.equals("T")) {
            tv_order_state_all.setEnabled(false);
            iv_order_state_all.setVisibility(View.INVISIBLE);
            tv_order_state_settled.setEnabled(false);
            iv_order_state_settled.setVisibility(View.INVISIBLE);
            tv_order_state_are_cancelled.setEnabled(false);
            iv_order_state_are_cancelled.setVisibility(View.INVISIBLE);
            tv_order_state_no_settlement.setEnabled(true);
            iv_order_state_no_settlement.setVisibility(View.VISIBLE);
        }
    }

    /**
     * -1 returns all three tabs to enabled with down arrows. 0, 1 and 2 give the sort, type or
     * screening tab an up arrow and disable the other two. The parameter shadows the type field.
     */
    private void changeTabState(int type) {
        switch (type) {
            case -1:
                tv_customer_list_sort.setEnabled(true);
                iv_customer_list_sort.setImageResource(R.mipmap.down_gray);

                tv_customer_list_type.setEnabled(true);
                iv_customer_list_type.setImageResource(R.mipmap.down_gray);

                tv_customer_list_screen.setEnabled(true);
                iv_customer_list_screen.setImageResource(R.mipmap.down_gray);
                break;

            case 0:
                tv_customer_list_sort.setEnabled(true);
                iv_customer_list_sort.setImageResource(R.mipmap.up_black);

                tv_customer_list_type.setEnabled(false);
                iv_customer_list_type.setImageResource(R.mipmap.down_gray);

                tv_customer_list_screen.setEnabled(false);
                iv_customer_list_screen.setImageResource(R.mipmap.down_gray);
                break;
            case 1:
                tv_customer_list_sort.setEnabled(false);
                iv_customer_list_sort.setImageResource(R.mipmap.down_gray);

                tv_customer_list_type.setEnabled(true);
                iv_customer_list_type.setImageResource(R.mipmap.up_black);

                tv_customer_list_screen.setEnabled(false);
                iv_customer_list_screen.setImageResource(R.mipmap.down_gray);
                break;
            case 2:
                tv_customer_list_sort.setEnabled(false);
                iv_customer_list_sort.setImageResource(R.mipmap.down_gray);

                tv_customer_list_type.setEnabled(false);
                iv_customer_list_type.setImageResource(R.mipmap.down_gray);

                tv_customer_list_screen.setEnabled(true);
                iv_customer_list_screen.setImageResource(R.mipmap.up_black);
                break;
        }
    }

    /**
     * Sends the current page, size, keyword, sort, sex, VIP and date fields. The sequence number
     * and httpType are captured now because the fields may change before the reply arrives.
     */
    private void getPageConsumer(boolean isShowDialog) {
        // Example: a refresh sends seq 5, then typing sends seq 6. If reply 5 arrives last, 5 does
        // not equal 6, so it is dropped, and its load-more spinner is still stopped when it was a
        // load-more.
        final int seq = ++requestSeq;
        final int requestType = httpType;
        if (isShowDialog) {
            // Each shown dialog overwrites the field, so a reply dismisses the most recent dialog,
            // not necessarily the one its own request opened.
            dialog = DialogUtil.createLoadingDialog(this, getString(R.string.app_dialog_getData));
            dialog.show();
        }
        NetWorkManager.getServiceRequest(ApiService.class)
                .PageCustomer(page, size, keyWord, sortState, sex, isVip, startTime, endTime)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<Data<List<Customer>>>(this, mDisposable) {
                    @Override
                    public void onSuccess(Data<List<Customer>> result, int resultCode, String message) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        if (seq != requestSeq) {
                            if (requestType == 2) {
                                rv_customer_list.loadMoreComplete();
                            }
                            return;
                        }
                        List<Customer> customerModel = new ArrayList<>();
                        // A null result leaves the new rows empty; a refresh reply then still
                        // clears the visible list.
                        if (result != null) {
                            customerModel.clear();
                            customerModel.addAll(result.getData());
                        }
                        // httpType is set just before each request. 1 replaces the list and ends
                        // the pull-to-refresh, 2 appends and ends load-more. Each request keeps
                        // its own, and only the latest request's reply is merged.
                        switch (requestType) {
                            case 1:
                                customerList.clear();
                                customerList.addAll(customerModel);
                                rv_customer_list.refreshComplete();
                                break;
                            case 2:
                                customerList.addAll(customerModel);
                                rv_customer_list.loadMoreComplete();
                                break;
                        }
                        if (result != null) {
                            // A short page ends paging: with size 10, a reply of 7 rows sets
                            // no-more and stops further load-more calls.
                            if (result.getData().size() < size) {
                                rv_customer_list.setNoMore(true);
                            }
                            // Empty versus content view is chosen from the server's total, not
                            // from the list size, and only when a result was returned.
                            if (result.getTotal() == 0) {
                                showEmptyView();
                            } else {
                                showContentView();
                            }
                        }
                        customerListAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        // Failures leave customerList untouched; only the dialog and spinners are
                        // reset.
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        MLog.i("获取客户：", errorMessage);
                        // A failed load-more steps page back so the next pull asks for the same page.
                        if (seq == requestSeq && requestType == 2 && page > 1) {
                            page--;
                        }
                        // Both spinners are stopped whatever the request type or sequence, so
                        // neither stays running after an error.
                        rv_customer_list.refreshComplete();
                        rv_customer_list.loadMoreComplete();
                    }
                });
    }


    /**
     * Used for mode 2003: loads the tapped customer's full record by consumer id. It copies name
     * and id into the consumer fields of the fetched object and returns it under result code 2003.
     * On failure nothing happens, and the list stays open.
     */
    private void getCustomerById(Customer customer) {
        NetWorkManager.getServiceRequest(CustomerApiService.class)
                .GetConsumer("1", customer.getConsumerId(), "")
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ProgressObserver<Customer>(this, mDisposable) {
                    @Override
                    public void onSuccess(Customer responseData, int resultCode, String message) {
                        responseData.setConsumerName(responseData.getName());
                        responseData.setConsumerId(responseData.getId());
                        Intent intent = new Intent(CustomerQueryActivity.this, TransferWwnershipActivity.class);
                        intent.putExtra("customer", responseData);
                        setResult(2003, intent);
                        finish();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {

                    }
                });
    }
}
