/*
 * Shows a paged list of shop goods orders from ShopGoodsApiService.PageDistributionOrder, filtered
 * by a search keyword, a status picked from a popup and a start and end date. Every filter change,
 * pull-to-refresh and return from the detail screen sets pageNo to 1 and httpType to 0 before
 * calling PageDistributionOrder, so the response replaces the list. Load-more raises pageNo and
 * sets httpType to 1, so the rows are appended. Every request reads the filters from shared fields
 * (ketWord, StartTime, EndTime, OrderStatus), and a sequence counter lets only the newest
 * request's response change the list. Tapping a row opens ShopGoodsReturnDetailActivity for that
 * order.
 */
package com.tordetra.palmeshopcarefree.activity.shop_goods_management;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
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
import com.tordetra.palmeshopcarefree.activity.shop_goods_management.adapter.ShopGoodsReturnAdapter;
import com.tordetra.palmeshopcarefree.entity.EShop_Employee;
import com.tordetra.palmeshopcarefree.entity.ShopGoods;
import com.tordetra.palmeshopcarefree.entity.ShopGoodsOrderEntity;
import com.tordetra.palmeshopcarefree.entity.ShopGoodsProdItem;
import com.tordetra.palmeshopcarefree.http.api.ShopGoodsApiService;
import com.tordetra.palmeshopcarefree.view.SearchEditTextView;
import com.tordetra.palmeshopcarefree.view.sortlistutil.SideBar;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ShopGoodsReturnActivity extends BaseActivity {

    @BindView(R.id.set)
    SearchEditTextView set;
    @BindView(R.id.tv_shop_goods_return_state)
    TextView tv_shop_goods_return_state;
    @BindView(R.id.ll_shop_goods_return_state)
    LinearLayout ll_shop_goods_return_state;
    @BindView(R.id.tv_start_time)
    TextView tv_start_time;
    @BindView(R.id.ll_start_time)
    LinearLayout ll_start_time;
    @BindView(R.id.tv_end_time)
    TextView tv_end_time;
    @BindView(R.id.ll_end_time)
    LinearLayout ll_end_time;
    @BindView(R.id.mrcv)
    MyRecyclerView mrcv;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    @BindView(R.id.ll_content)
    LinearLayout ll_content;

    /**
     * Both are created on the first call to showStatePopup and reused afterwards, so the popup
     * keeps its checked entry between openings.
     */
    OrderEmployeesPopupAdapter orderEmployeesPopupAdapter;
    PopupWindow statePopup;

    private ShopGoods shopGoods;
    /**
     * Holds the four status entries shown in the popup, not employees; each entry's index picks
     * the OrderStatus value in the click handler.
     */
    List<EShop_Employee> employeesList;
    private ShopGoodsReturnAdapter shopGoodsReturnAdapter;
    Dialog dialog;

    /**
     * 1-based page that the next request asks for; every replacing load resets it to 1.
     */
    private int pageNo = 1;
    private int httpType;//0:下拉刷新  1:加载更多
    /**
     * Incremented for each request sent; a response whose captured number no longer equals it is
     * stale and is ignored.
     */
    private int requestSeq;
    private int pageSize = 10;
    /**
     * These are sent with every request; each stays an empty string until the user sets that
     * filter.
     */
    private String ketWord = "";
    private String StartTime = "";
    private String EndTime = "";
    private String OrderStatus = "";
    /**
     * The adapter is given this same list, so it is only cleared and refilled and never
     * reassigned; reassigning it would leave the adapter showing the old list.
     */
    private List<ShopGoodsOrderEntity> dataList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_goods_return);
        ButterKnife.bind(this);
        initViews();
    }

    @Override
    protected void initViews() {
        setTitle(R.string.shop_goods_return_title);
        // Read from the "shopGoods" extra; it is null if the starting Intent did not carry one.
        shopGoods = (ShopGoods) getIntent().getSerializableExtra("shopGoods");
        // Each text change reloads from page 1 without the loading dialog, so fast typing sends
        // several requests; requestSeq lets only the last one fill the list.
        set.addTextChangedListener(new SearchEditTextView.TextChangedListener() {
            @Override
            public void textChanged(String str) {
                ketWord = str;
                pageNo = 1;
                httpType = 0;
                PageDistributionOrder(false);
            }
        });
        dataList = new ArrayList<>();
        shopGoodsReturnAdapter = new ShopGoodsReturnAdapter(dataList, this);
        mrcv.setAdapter(shopGoodsReturnAdapter);
        // The request code 7605 is the one onActivityResult checks to reload the list after the
        // detail screen closes.
        shopGoodsReturnAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClickListener(View v, int position) {
                Intent intent = new Intent(ShopGoodsReturnActivity.this, ShopGoodsReturnDetailActivity.class);
                intent.putExtra("OrderId", dataList.get(position).getOrderId());
                intent.putExtra(TYPE, 1);
                startActivityForResult(intent, 7605);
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
                // pageNo is advanced before the request and is stepped back in onFailure.
                pageNo++;
                httpType = 1;
                PageDistributionOrder(false);
            }
        });
       // Only the first load shows the loading dialog; refresh, load-more and search pass false
       // because the list indicator or the typing already shows activity.
       PageDistributionOrder(true);
    }

    @Override
    protected void   onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only when the detail screen returned an Intent; if it finished without result
        // data, the current rows are kept.
        if (data !=null && requestCode == 7605){
            pageNo = 1;
            httpType = 0;
            PageDistributionOrder(true);
        }
    }

    @OnClick({R.id.ll_shop_goods_return_state, R.id.ll_start_time, R.id.ll_end_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_shop_goods_return_state:
                showStatePopup();
                break;
            case R.id.ll_start_time:
                // The keyboard is hidden first so it does not cover the date picker.
                Util.hideSoftKeyboard(this);
                DateUtils.showDateDialogYearMonthDay(tv_start_time, this, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // The check uses the end date shown in tv_end_time, not the EndTime field;
                        // when DateUtils.isDate reports true for the pair, a toast is shown and
                        // neither the label nor the filter changes.
                        String endTime = tv_end_time.getText().toString();
                        String startDate = DateUtils.getTime(date, DateUtils.YYYYMMDD);
                        if (DateUtils.isDate(startDate, endTime, DateUtils.YYYYMMDD)) {
                            ToastUtil.show(R.string.error_start_end_time);
                        } else {
                            tv_start_time.setText(startDate);
                            StartTime = startDate;
                            pageNo = 1;
                            httpType = 0;
                            PageDistributionOrder(true);
                        }
                    }
                });
                break;
            case R.id.ll_end_time:
                Util.hideSoftKeyboard(this);
                DateUtils.showDateDialogYearMonthDay(tv_end_time, this, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // Mirrors the start-date case: the shown start date is paired with the new
                        // end date, and a pair that DateUtils.isDate flags is rejected with a
                        // toast.
                        String startTime = tv_start_time.getText().toString();
                        String endDate = DateUtils.getTime(date, DateUtils.YYYYMMDD);
                        if (DateUtils.isDate(startTime, endDate, DateUtils.YYYYMMDD)) {
                            ToastUtil.show(R.string.error_start_end_time);
                        } else {
                            tv_end_time.setText(endDate);
                            EndTime = endDate;
                            pageNo = 1;
                            httpType = 0;
                            PageDistributionOrder(true);
                        }
                    }
                });
                break;
        }
    }

    private void showStatePopup() {
        // The popup is built on the first call only; later calls just show it again if it is not
        // already showing.
        if (statePopup == null) {
            View contentView = LayoutInflater.from(this).inflate(R.layout.popup_order_employees, null);
            RecyclerView rcv = contentView.findViewById(R.id.rcv);
            ListView lv = contentView.findViewById(R.id.lv);
            SideBar sideBar = contentView.findViewById(R.id.sideBar);
            // The shared popup layout is reused with only the RecyclerView visible; its ListView
            // and SideBar are hidden.
            rcv.setVisibility(View.VISIBLE);
            lv.setVisibility(View.GONE);
            sideBar.setVisibility(View.GONE);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            rcv.setLayoutManager(linearLayoutManager);
            employeesList = new ArrayList<>();

            // The first entry starts checked, matching the initial empty OrderStatus; the click
            // handler maps positions 0–3 to "", "1", "2" and "3".
            EShop_Employee eShop_employee3 = new EShop_Employee();
            eShop_employee3.setEmployeeName("状态选择");
            eShop_employee3.isCheck = true;
            employeesList.add(eShop_employee3);

            EShop_Employee eShop_employee = new EShop_Employee();
            eShop_employee.setEmployeeName("保存");
            employeesList.add(eShop_employee);

            EShop_Employee eShop_employee2 = new EShop_Employee();
            eShop_employee2.setEmployeeName("完成");
            employeesList.add(eShop_employee2);

            EShop_Employee eShop_employee1 = new EShop_Employee();
            eShop_employee1.setEmployeeName("关闭");
            employeesList.add(eShop_employee1);

            orderEmployeesPopupAdapter = new OrderEmployeesPopupAdapter(employeesList, context);
            rcv.setAdapter(orderEmployeesPopupAdapter);
            orderEmployeesPopupAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
                @Override
                public void onClickListener(View v, int position) {
                    // Single-select: only the tapped entry ends up checked.
                    for (int i = 0; i < employeesList.size(); i++) {
                        if (i == position) {
                            employeesList.get(i).isCheck = true;
                        } else {
                            employeesList.get(i).isCheck = false;
                        }
                    }
                    // For example, tapping position 2 sets OrderStatus to "2", and position 0 sets
                    // it back to "", so the next request carries no status value.
                    switch (position) {
                        case 0:
                            OrderStatus="";
                            break;
                        case 1:
                            OrderStatus="1";
                            break;
                        case 2:
                            OrderStatus="2";
                            break;
                        case 3:
                            OrderStatus="3";
                            break;
                    }
                    statePopup.dismiss();
                    orderEmployeesPopupAdapter.notifyDataSetChanged();
                    // The filter label shows the text of the chosen entry.
                    tv_shop_goods_return_state.setText(employeesList.get(position).getEmployeeName());
                    httpType = 0;
                    pageNo = 1;
                    PageDistributionOrder(true);
                }
            });

            statePopup = new PopupWindow(contentView,
                    WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            statePopup.setOutsideTouchable(true);
            // Setting a background drawable together with outside-touchable and focusable lets a
            // touch outside the popup dismiss it.
            statePopup.setBackgroundDrawable(new BitmapDrawable());
            statePopup.setTouchable(true);
            statePopup.setFocusable(true);
            statePopup.setAnimationStyle(R.style.popwindow_anim_style);
            // ll_content is tinted while the popup is open; the dismiss listener clears the tint,
            // and the reshow branch below tints it again.
            ll_content.setBackgroundColor(getColors(R.color.result_view));
            statePopup.showAsDropDown(ll_shop_goods_return_state, 0, 0);
            statePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    ll_content.setBackgroundColor(getColors(R.color.transparent));
                }
            });
        } else {
            if (!statePopup.isShowing()) {
                ll_content.setBackgroundColor(getColors(R.color.result_view));
                statePopup.showAsDropDown(ll_shop_goods_return_state, 0, 0);
            }
        }
    }

    private void PageDistributionOrder(boolean isshow) {
        // httpType and the sequence number are captured when the request is sent, so later changes
        // to the fields do not change how this response is applied.
        final int type = httpType;
        final int seq = ++requestSeq;
        if (isshow){
            // The loading dialog is created once and reused for later requests.
            if (dialog == null) {
                dialog = DialogUtil.createLoadingDialog(this, getString(R.string.app_dialog_getData));
            }
            dialog.show();
        }
        // Each request sends pageSize 10, the current pageNo and the four filters; the remaining
        // arguments are the same on every call.
        NetWorkManager.getServiceRequest(ShopGoodsApiService.class).PageDistributionOrder(pageSize, pageNo, ketWord, StartTime, EndTime, OrderStatus, "3", "", "")
                .compose(SchedulerProvider.getInstance().<Data<List<ShopGoodsOrderEntity>>>applySchedulers())
                .subscribe(new ResultObserver<Data<List<ShopGoodsOrderEntity>>>(ShopGoodsReturnActivity.this, mDisposable) {
                    @Override
                    public void onSuccess(Data<List<ShopGoodsOrderEntity>> data, int code, String message) {
                        // The shared dialog is dismissed on any response, stale ones included.
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        // For example, if the user types "a" and then "ab", the first request has
                        // seq 1 and requestSeq is already 2 when its response arrives, so it is
                        // dropped; a stale load-more still stops its indicator.
                        if (seq != requestSeq) {
                            if (type == 1) {
                                mrcv.loadMoreComplete();
                            }
                            return;
                        }
                        // A null or empty response gives an empty dataList1, which empties the
                        // list on a replacing load and adds nothing on load-more.
                        List<ShopGoodsOrderEntity> dataList1 = new ArrayList<>();
                        if (data != null && data.getData() != null && data.getData().size() > 0) {
                            for (ShopGoodsOrderEntity shopGoodsOrderEntity : data.getData()) {
                                if (shopGoodsOrderEntity.getProdItems() != null && shopGoodsOrderEntity.getProdItems().size() > 0) {
                                    // Each product item's selectNum is preset to its order
                                    // quantity before the rows reach the adapter.
                                    for (ShopGoodsProdItem shopGoodsProdItem : shopGoodsOrderEntity.getProdItems()) {
                                        shopGoodsProdItem.selectNum=shopGoodsProdItem.getOrderNum();
                                    }
                                }
                            }
                            dataList1.addAll(data.getData());
                        }
                        // httpType 0 replaces the list and 1 appends to it. The flag is captured
                        // when the request is sent, and a response superseded by a newer request
                        // is dropped.
                        if (type == 0) {
                            dataList.clear();
                            dataList.addAll(dataList1);
                            mrcv.refreshComplete();
                        } else {
                            dataList.addAll(dataList1);
                            mrcv.loadMoreComplete();
                        }
                        if (shopGoodsReturnAdapter != null) {
                            shopGoodsReturnAdapter.notifyDataSetChanged();
                        }
                        // The empty view replaces the list whenever no rows remain after the
                        // update.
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
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        // For example, on page 2 load-more raises pageNo to 3; if that request
                        // fails, pageNo goes back to 2, so the next load-more asks for page 3
                        // again. Only the newest request rolls it back.
                        if (seq == requestSeq && type == 1) {
                            pageNo--;
                        }
                        // Both indicators are stopped; the existing rows are kept.
                        mrcv.refreshComplete();
                        mrcv.loadMoreComplete();
                    }
                });
    }
}
