/*
 * Shows a paged list of purchase orders that can be filtered by keyword, date range and salesman.
 * Every filter change, and every pull-to-refresh, resets pageNo to 1 and httpType to 0 and asks
 * PageDistributionOrder for a fresh page. Load-more instead advances pageNo and appends the
 * result. The request and its callback share dataList, pageNo and httpType: the callback uses the
 * page and mode captured when the request was sent, so a later filter change cannot flip how an
 * earlier response is merged. Salesmen are loaded by GetEmployeeAll into employeesList, which
 * backs the popup that sets EmployeeId.
 */
package com.tordetra.palmeshopcarefree.activity.shop_goods_management;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.commonlib.base.BaseAdapter;
import com.tordetra.commonlib.util.DateUtils;
import com.tordetra.commonlib.util.DialogUtil;
import com.tordetra.commonlib.util.ToastUtil;
import com.tordetra.commonlib.util.Util;
import com.tordetra.commonlib.view.MyRecyclerView;
import com.tordetra.network.NetWorkManager;
import com.tordetra.network.response.Data;
import com.tordetra.network.response.ResultObserver;
import com.tordetra.network.schedulers.SchedulerProvider;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.activity.checkcar.adapter.OrderEmployeesPopupAdapter;
import com.tordetra.palmeshopcarefree.activity.shop_goods_management.adapter.ShopGoodsPurchaseReceiptAdapter;
import com.tordetra.palmeshopcarefree.entity.EShop_Employee;
import com.tordetra.palmeshopcarefree.entity.EShop_Employee_P;
import com.tordetra.palmeshopcarefree.entity.ShopGoods;
import com.tordetra.palmeshopcarefree.entity.ShopGoodsOrderEntity;
import com.tordetra.palmeshopcarefree.http.api.ApiService;
import com.tordetra.palmeshopcarefree.http.api.ShopGoodsApiService;
import com.tordetra.palmeshopcarefree.view.SearchEditTextView;
import com.tordetra.palmeshopcarefree.view.sortlistutil.SideBar;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 进货单
 */
public class ShopGoodsPurchaseReceiptActivity extends BaseActivity {
    @BindView(R.id.set)
    SearchEditTextView set;
    @BindView(R.id.tv_shop_goods_purchase_receipt_salesman)
    TextView tv_shop_goods_purchase_receipt_salesman;//业务员
    @BindView(R.id.ll_shop_goods_purchase_receipt_salesman)
    LinearLayout ll_shop_goods_purchase_receipt_salesman;//业务员
    @BindView(R.id.tv_start_time)
    TextView tv_start_time;//开始时间
    @BindView(R.id.ll_start_time)
    LinearLayout ll_start_time;
    @BindView(R.id.tv_end_time)
    TextView tv_end_time;//结束时间
    @BindView(R.id.ll_end_time)
    LinearLayout ll_end_time;
    @BindView(R.id.mrcv)
    MyRecyclerView mrcv;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    /**
     * The same instance is handed to the adapter at construction, so it is only ever cleared and
     * refilled in place and then followed by notifyDataSetChanged; replacing the reference would
     * leave the adapter showing a stale list.
     */
    private List<ShopGoodsOrderEntity> dataList;
    private ShopGoodsPurchaseReceiptAdapter shopGoodsPurchaseReceiptAdapter;
    /**
     * Starts at 1. It is reset to 1 by every refresh or filter change, raised before each
     * load-more request, and stepped back when that load-more fails.
     */
    private int pageNo = 1;//页码
    private int pageSize = 10;//页面大小
    private String ketWord = "";//查询关键词
    private ShopGoods shopGoods;
    private String StartTime = "";//开始时间
    private String EndTime = "";//结束时间
    private String OrderStatus = "";//单据状态
    @BindView(R.id.ll_content)
    LinearLayout ll_content;
    /**
     * Index 0 is always the "所有业务员" entry with an empty id. A size of exactly 1 therefore means
     * the employee list has not been filled yet, which both onViewClicked and GetEmployeeAll test
     * for.
     */
    ArrayList<EShop_Employee_P> employeesList;

    /**
     * 0 makes the next response replace dataList (refresh or changed filter); 1 appends it (load
     * more). It is read when the request is sent, not when the response arrives.
     */
    private int httpType;

    /**
     * The placeholder entry carries an empty id, so choosing it in the popup restores this initial
     * value.
     */
    String EmployeeId = "";//业务员编号

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_goods_purchase_receipt);
        ButterKnife.bind(this);
        initViews();
        // Runs after initViews so that employeesList already holds the placeholder; false only
        // preloads the list and does not open the popup.
        GetEmployeeAll(false);
    }

    @Override
    protected void initViews() {
        setTitle(R.string.shop_goods_purchase_receipt_title);
        employeesList = new ArrayList<>();
        // The placeholder starts checked, matching the unfiltered first request.
        EShop_Employee_P eShop_employee_p1 = new EShop_Employee_P();
        eShop_employee_p1.setEmployeeId("");
        eShop_employee_p1.setEmployeeName("所有业务员");
        eShop_employee_p1.isCheck = true;
        employeesList.add(eShop_employee_p1);
        shopGoods = (ShopGoods) getIntent().getSerializableExtra("shopGoods");
        // Typing restarts at page 1 in replace mode without the loading dialog, so each
        // keystroke's result overwrites the list instead of appending.
        set.addTextChangedListener(new SearchEditTextView.TextChangedListener() {
            @Override
            public void textChanged(String text) {
                ketWord = text;
                pageNo = 1;
                httpType = 0;
                PageDistributionOrder(false);
            }
        });
        // dataList must exist before the adapter is built, and it must be an ArrayList because it
        // is cast to one when passed in.
        dataList = new ArrayList<>();
        shopGoodsPurchaseReceiptAdapter = new ShopGoodsPurchaseReceiptAdapter((ArrayList<ShopGoodsOrderEntity>) dataList, this);
        mrcv.setAdapter(shopGoodsPurchaseReceiptAdapter);
        // The clicked position indexes dataList directly, which works because the adapter shares
        // this list.
        shopGoodsPurchaseReceiptAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClickListener(View view, int postion) {
                Intent intent = new Intent(ShopGoodsPurchaseReceiptActivity.this, ShopGoodsInventoryDetailsActivity.class);
                intent.putExtra("ShopGoodsOrderEntity", (Serializable) dataList.get(postion));
                intent.putExtra(TYPE, 1);
                startActivity(intent);
            }
        });
        mrcv.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageNo = 1;
                httpType = 0;
                PageDistributionOrder(false);
            }

            @Override
            public void onLoadMore() {
                // The page is raised before sending; onFailure steps it back if the request fails.
                pageNo++;
                httpType = 1;
                PageDistributionOrder(false);
            }
        });
        // The first load shows the loading dialog; later refresh, load-more and search requests do
        // not.
        PageDistributionOrder(true);
    }

    @OnClick({R.id.ll_start_time, R.id.ll_end_time, R.id.ll_shop_goods_purchase_receipt_salesman})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_shop_goods_purchase_receipt_salesman://销售业务员
                // A size of 1 means only the placeholder is present, so the list is fetched first
                // and the popup is opened from that callback because true is passed.
                if (employeesList.size() == 1) {
                    GetEmployeeAll(true);
                } else {
                    showOrderEmployeesPopup();
                }
                break;
            case R.id.ll_start_time://开始时间
                Util.hideSoftKeyboard(this);
                //时间选择器
                DateUtils.showDateDialogYearMonthDay(tv_start_time, this, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        String endTime = tv_end_time.getText().toString();//结束时间
                        String getTime = DateUtils.getTime(date, DateUtils.YYYYMMDD);//选中时间
                        // When DateUtils.isDate returns true for this start against the end
                        // currently on screen, only a toast is shown; neither the label nor
                        // StartTime changes and no request is sent.
                        if (DateUtils.isDate(getTime, endTime, DateUtils.YYYYMMDD)) {
                            ToastUtil.show(R.string.error_start_end_time);
                        } else {
                            tv_start_time.setText(getTime);
                            StartTime = getTime;
                            pageNo = 1;
                            httpType = 0;
                            PageDistributionOrder(true);
                        }
                    }
                });
                break;
            case R.id.ll_end_time://结束时间
                Util.hideSoftKeyboard(this);
                //时间选择器
                DateUtils.showDateDialogYearMonthDay(tv_end_time, this, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        String startTime = tv_start_time.getText().toString();//开始时间
                        String getTime = DateUtils.getTime(date, DateUtils.YYYYMMDD);//选中时间
                        // Same check as for the start date, with the picked date now in the end
                        // position.
                        if (DateUtils.isDate(startTime, getTime, DateUtils.YYYYMMDD)) {
                            ToastUtil.show(R.string.error_start_end_time);
                        } else {
                            tv_end_time.setText(getTime);
                            EndTime = getTime;
                            pageNo = 1;
                            httpType = 0;
                            PageDistributionOrder(true);
                        }
                    }
                });
                break;
        }
    }

    Dialog dialog;

    /**
     * 分页查询进货单
     */
    private void PageDistributionOrder(boolean isShowDialog) {
        if (isShowDialog) {
            if (dialog == null)
                dialog = DialogUtil.createLoadingDialog(this, getString(R.string.app_dialog_getData));
            dialog.show();
        }
        // The mode and page are captured at send time. For example, load-more sets httpType 1 and
        // page 3; if a search then sets httpType 0 and page 1 before that response returns, the
        // page-3 result still appends because requestType is 1.
        final int requestType = httpType;
        final int requestPage = pageNo;
        NetWorkManager.getServiceRequest(ShopGoodsApiService.class)
                .PageDistributionOrder(pageSize, pageNo, ketWord, StartTime, EndTime, OrderStatus, "2", "", EmployeeId)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<Data<List<ShopGoodsOrderEntity>>>(this, mDisposable) {
                    @Override
                    public void onSuccess(Data<List<ShopGoodsOrderEntity>> result, int resultCode, String msg) {
                        if (dialog != null)
                            dialog.dismiss();
                        // A null result or empty data yields an empty list. In replace mode this
                        // empties the screen; in append mode it adds nothing.
                        List<ShopGoodsOrderEntity> getdataList = new ArrayList<>();
                        if (result != null) {
                            if (result.getData() != null && result.getData().size() > 0) {
                                getdataList.addAll(result.getData());
                            }
                        }
                        if (requestType == 0) {
                            dataList.clear();
                            dataList.addAll(getdataList);
                            mrcv.refreshComplete();
                        } else {
                            dataList.addAll(getdataList);
                            mrcv.loadMoreComplete();
                        }
                        if (shopGoodsPurchaseReceiptAdapter != null)
                            shopGoodsPurchaseReceiptAdapter.notifyDataSetChanged();
                        // The empty view depends on the whole list, so a load-more that returns
                        // nothing keeps the existing rows visible.
                        if (dataList.size() == 0) {
                            mrcv.setVisibility(View.GONE);
                            ll_empty.setVisibility(View.VISIBLE);
                        } else {
                            mrcv.setVisibility(View.VISIBLE);
                            ll_empty.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (dialog != null)
                            dialog.dismiss();
                        // A failed load-more steps pageNo back so the next pull asks for the same page.
                        if (requestType == 1 && pageNo == requestPage) {
                            // The equality check leaves pageNo alone when a refresh or filter
                            // change has reset it meanwhile. For example, if loading page 3 fails
                            // after a search set pageNo to 1, it stays 1 instead of becoming 0.
                            pageNo--;
                        }
                        // Both indicators are stopped; ending the idle one does nothing.
                        mrcv.refreshComplete();
                        mrcv.loadMoreComplete();
                    }
                });
    }

    /**
     * 获取业务员列表
     */
    private void GetEmployeeAll(boolean isRefresh) {
        // The company and shop ids come from the logged-in user and are sent as strings.
        NetWorkManager.getServiceRequest(ApiService.class)
                .GetEmployeeAll(user.getCompanyId() + "", user.getShopId() + "")
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Observer<List<EShop_Employee>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The subscription is added to the same mDisposable container that the
                        // page requests pass to ResultObserver.
                        mDisposable.add(d);
                    }

                    @Override
                    public void onNext(List<EShop_Employee> Erpcustomerallot_ps) {
                        if (Erpcustomerallot_ps != null && Erpcustomerallot_ps.size() > 0) {
                            List<EShop_Employee_P> mList = new ArrayList<>();
                            for (int i = 0; i < Erpcustomerallot_ps.size(); i++) {
                                // Only employees whose status is "1" or "2" are copied into the
                                // popup entries.
                                if (Erpcustomerallot_ps.get(i).getStatus().equals("1") || Erpcustomerallot_ps.get(i).getStatus().equals("2")) {
                                    EShop_Employee_P eShop_employee_p = new EShop_Employee_P();
                                    eShop_employee_p.setEmployeeId(Erpcustomerallot_ps.get(i).getEmployeeId());
                                    eShop_employee_p.setEmployeeName(Erpcustomerallot_ps.get(i).getEmployeeName());
                                    eShop_employee_p.setStatus(Erpcustomerallot_ps.get(i).getStatus());
                                    eShop_employee_p.setWorkerId(Erpcustomerallot_ps.get(i).getWorkerId());
                                    mList.add(eShop_employee_p);
                                }
                            }
                            // The size check stops duplicates when two loads both finish. For
                            // example, the onCreate preload and a tap-triggered load both return;
                            // the first grows the list to 1 + n, and the second finds a size above
                            // 1 and adds nothing.
                            if (mList.size() > 0 && employeesList.size() == 1)
                                employeesList.addAll(mList);
                        }
                        // The popup opens even when nothing new was added, in which case it lists
                        // only the placeholder.
                        if (isRefresh) {
                            showOrderEmployeesPopup();
                        }
                    }

                    // Failures leave employeesList at size 1, so the next tap on the salesman row
                    // tries the request again; the popup does not open on failure.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    OrderEmployeesPopupAdapter orderEmployeesPopupAdapter;
    PopupWindow orderEmployeesPopup;

    /***
     * 展开业务员选择
     */
    private void showOrderEmployeesPopup() {
        // The popup and its adapter are built once, on first use, and later calls only show it
        // again.
        if (orderEmployeesPopup == null) {
            View popMsgDetails = LayoutInflater.from(this).inflate(R.layout.popup_order_employees, null);
            RecyclerView rcv = popMsgDetails.findViewById(R.id.rcv);
            ListView lv = popMsgDetails.findViewById(R.id.lv);
            SideBar sideBar = popMsgDetails.findViewById(R.id.sideBar);
            rcv.setVisibility(View.VISIBLE);
            lv.setVisibility(View.GONE);
            sideBar.setVisibility(View.GONE);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            rcv.setLayoutManager(linearLayoutManager);
            // The adapter is built on employeesList itself, so the check flags set below are
            // exactly what it draws.
            orderEmployeesPopupAdapter = new OrderEmployeesPopupAdapter(employeesList, this.context);
            rcv.setAdapter(orderEmployeesPopupAdapter);
            orderEmployeesPopupAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
                @Override
                public void onClickListener(View view, int postion) {
                    // Keeps a single selection: only the tapped row ends up checked.
                    for (int i = 0; i < employeesList.size(); i++) {
                        if (i == postion) {
                            employeesList.get(i).isCheck = true;
                        } else {
                            employeesList.get(i).isCheck = false;
                        }
                    }
                    orderEmployeesPopup.dismiss();
                    orderEmployeesPopupAdapter.notifyDataSetChanged();
                    // The selected employee's id becomes the filter and the list reloads from page
                    // 1 with the loading dialog.
                    EmployeeId = employeesList.get(postion).getEmployeeId();
                    tv_shop_goods_purchase_receipt_salesman.setText(employeesList.get(postion).getEmployeeName());
                    httpType = 0;
                    pageNo = 1;
                    PageDistributionOrder(true);
                }

            });
            orderEmployeesPopup = new PopupWindow(popMsgDetails, ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            orderEmployeesPopup.setOutsideTouchable(true);
            // A background drawable is set together with outside-touchable, so that a tap outside
            // the popup dismisses it.
            orderEmployeesPopup.setBackgroundDrawable(new BitmapDrawable());
            orderEmployeesPopup.setTouchable(true);
            orderEmployeesPopup.setFocusable(true);
            orderEmployeesPopup.setAnimationStyle(R.style.popwindow_anim_style);
            // ll_content is tinted while the popup is open, and the dismiss listener below sets it
            // back to transparent.
            ll_content.setBackgroundColor(getColors(R.color.result_view));
            orderEmployeesPopup.showAsDropDown(ll_shop_goods_purchase_receipt_salesman, 0, 0);
            orderEmployeesPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    ll_content.setBackgroundColor(getColors(R.color.transparent));
                }
            });
        } else {
            // The popup is only reshown when it is not already visible, so the tint and the
            // drop-down are never applied twice.
            if (!orderEmployeesPopup.isShowing()) {
                ll_content.setBackgroundColor(getColors(R.color.result_view));
                orderEmployeesPopup.showAsDropDown(ll_shop_goods_purchase_receipt_salesman, 0, 0);
            }
        }
    }
}
