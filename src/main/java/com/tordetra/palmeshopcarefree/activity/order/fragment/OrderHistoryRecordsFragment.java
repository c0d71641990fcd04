/*
 * Shows a customer's order summary, a visit count and a total amount, above the first five of
 * their orders with no status or pay-status filter. Each resume fires two independent requests:
 * GetCustOrderInfo fills the two summary labels, and OrderHistory replaces the list. Either may
 * finish first, since they touch separate views. Tapping an entry opens the order detail screen,
 * except for entries whose pay status equals the literal checked in the click listener. The
 * customer comes from the fragment arguments, and the views are bound in onCreateView and released
 * in onDestroyView.
 */
package com.tordetra.palmeshopcarefree.activity.order.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.tordetra.commonlib.base.BaseAdapter;
import com.tordetra.commonlib.base.BaseFragment;
import com.tordetra.commonlib.util.Util;
import com.tordetra.network.NetWorkManager;
import com.tordetra.network.response.Data;
import com.tordetra.network.response.ResultObserver;
import com.tordetra.network.schedulers.SchedulerProvider;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.activity.order.fragment.adapter.OrderHistoryRecordsAdapter;
import com.tordetra.palmeshopcarefree.activity.order_management.OrderManagementDetailAcitivity;
import com.tordetra.palmeshopcarefree.entity.CustOrder;
import com.tordetra.palmeshopcarefree.entity.Customer;
import com.tordetra.palmeshopcarefree.entity.OrderHistory;
import com.tordetra.palmeshopcarefree.http.api.CustomerApiService;

import java.util.ArrayList;
import java.util.List;

public class OrderHistoryRecordsFragment extends BaseFragment {
    Unbinder unbinder;
    @BindView(R.id.mrv_order_history_records)
    RecyclerView mrv_order_history_records;
    OrderHistoryRecordsAdapter orderHistoryRecordsAdapter;
    Customer customer;
    @BindView(R.id.tv_order_history_records_total_number)
    TextView tv_order_history_records_total_number;
    @BindView(R.id.tv_order_history_records_total_amount)
    TextView tv_order_history_records_total_amount;


    List<OrderHistory> orderHistoryList;
    int page = 1;
    /**
     * No code changes page or size, so only the first five orders are listed.
     */
    int size = 5;
    int httpType = 1;
    String payStatus = "";
    String status/*订单状态*/ = "";
    View view;

    @Override
    protected int getLayoutId() {
        return R.layout.order_history_records_fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        customer = (Customer) getArguments().getSerializable("customer");
        // initViews depends on the binding above, because it configures the bound RecyclerView.
        initViews();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both requests run on every resume and do not wait for each other.
        GetCustOrderInfo();
        OrderHistory();
    }

    private void initViews() {
        orderHistoryList = new ArrayList<>();
        orderHistoryRecordsAdapter = new OrderHistoryRecordsAdapter(orderHistoryList, context);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        mrv_order_history_records.setLayoutManager(linearLayoutManager);
        mrv_order_history_records.setAdapter(orderHistoryRecordsAdapter);
        orderHistoryRecordsAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClickListener(View v, int position) {
                // The null check lets entries without a pay status open normally. Only an exact
                // match with the literal below makes the tap do nothing.
                if (orderHistoryList.get(position).getPayStatus() != null) {
                    if (orderHistoryList.get(position).getPayStatus().equals("期初导入")) {

                        return;
                    }
                }
                Intent intent = new Intent(getActivity(), OrderManagementDetailAcitivity.class);
                // The detail screen receives the order's id under the "orderId" key.
                intent.putExtra("orderId", orderHistoryList.get(position).getOrderID());
                startActivity(intent);
            }
        });


    }


    /**
     * Asks for page 1 with five rows, an empty fourth argument and empty status filters, then
     * replaces the shared list with the reply.
     */
    private void OrderHistory() {
        NetWorkManager.getServiceRequest(CustomerApiService.class)
                .OrderHistory(customer.getConsumerId(), page, size, "", payStatus, status)
                .compose(SchedulerProvider.getInstance().<Data<List<OrderHistory>>>applySchedulers())
                .subscribe(new ResultObserver<Data<List<OrderHistory>>>(getActivity(), mDisposable) {
                    @Override
                    public void onSuccess(Data<List<OrderHistory>> data, int resultCode, String message) {
                        orderHistoryList.clear();
                        // getData() must not be null, because ArrayList.addAll throws
                        // NullPointerException on null.
                        orderHistoryList.addAll(data.getData());
                        orderHistoryRecordsAdapter.notifyDataSetChanged();
                    }

                    // On failure the previous rows stay on screen.
                    @Override
                    public void onFailure(Throwable e, String errorMessage) {

                    }
                });
    }

    /*获取次数和金额汇总*/
    private void GetCustOrderInfo() {
        // Sends an empty first argument with the customer's consumer id; the reply fills only the
        // two summary labels.
        NetWorkManager.getServiceRequest(CustomerApiService.class)
                .GetCustOrderInfo("", customer.getConsumerId())
                .compose(SchedulerProvider.getInstance().<CustOrder>applySchedulers())
                .subscribe(new ResultObserver<CustOrder>(getActivity(), mDisposable) {
                    @Override
                    public void onSuccess(CustOrder custOrder, int resultCode, String message) {
                        try {
                            // A null or empty count is shown as "0次"; otherwise the server value
                            // is used as is, so "12" becomes "12次".
                            if (custOrder.getTotalNumber() != null && !custOrder.getTotalNumber().equals("")) {
                                tv_order_history_records_total_number.setText(custOrder.getTotalNumber() + "次");
                            } else {
                                tv_order_history_records_total_number.setText("0" + "次");
                            }
                            // The amount is formatted by Util.doubleTwo with a yuan prefix. If
                            // formatting throws, the catch only logs it, so the count may already
                            // be updated while the amount keeps its old text.
                            tv_order_history_records_total_amount.setText("￥" + Util.doubleTwo(custOrder.getAmount()));
                        } catch (Exception e) {
                            Log.i("TAG", "发生了报错");

                        }
                    }

                    // On failure both summary labels keep whatever they showed before.
                    @Override
                    public void onFailure(Throwable e, String errorMessage) {

                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
