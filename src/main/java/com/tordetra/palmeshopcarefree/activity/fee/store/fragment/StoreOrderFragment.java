/*
 * Lists the shop's hardware orders fetched from the server, filtered by a status chosen from three
 * tabs, and opens an order detail screen when a row is clicked. onCreateView binds the views,
 * reads the saved User and wires the listeners. Loading starts in onResume, so the list is fetched
 * again each time the fragment comes back to the foreground. Selecting a tab sets status and
 * reloads with a dialog, while pull-to-refresh and load-more reload without one. Each response
 * replaces the contents of dataList, which the adapter holds by reference, and switches between
 * the list and the empty layout.
 */
package com.tordetra.palmeshopcarefree.activity.fee.store.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.tordetra.commonlib.base.BaseAdapter;
import com.tordetra.commonlib.base.BaseFragment;
import com.tordetra.commonlib.entity.User;
import com.tordetra.commonlib.util.DialogUtil;
import com.tordetra.commonlib.util.SharedTools;
import com.tordetra.commonlib.view.MyRecyclerView;
import com.tordetra.network.NetWorkManager;
import com.tordetra.network.response.Data;
import com.tordetra.network.response.ResultObserver;
import com.tordetra.network.schedulers.SchedulerProvider;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.activity.fee.store.StoreOrderDetailsActivity;
import com.tordetra.palmeshopcarefree.activity.fee.store.adapter.StoreOrderAdapter;
import com.tordetra.palmeshopcarefree.entity.QueryIntelligentHardwareOrder;
import com.tordetra.palmeshopcarefree.http.api.StoreAipService;
import com.google.android.material.tabs.TabLayout;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品商城 订单
 */
public class StoreOrderFragment extends BaseFragment {
    // 商品订单
    List<QueryIntelligentHardwareOrder> dataList;

    StoreOrderAdapter storeOrderAdapter;
    /**
     * GetDealerOrderList reads the shop code from this object, so it must be set before the first
     * load.
     */
    User user;
    Dialog dialog;
    /**
     * Sent with every request; it is empty for tab 0 and otherwise one of two fixed status strings
     * set by onTabSelected.
     */
    String status = "";

    View view;
    Unbinder unbinder;
    @BindView(R.id.tl_store_order)
    TabLayout tl_store_order;                   //标题
    @BindView(R.id.mrv_store_order)
    MyRecyclerView mrv_store_order;             //列表
    @BindView(R.id.ll_store_order_empty)
    LinearLayout ll_store_order_empty;          //空布局
    @BindView(R.id.tv_page_empty)
    TextView tv_page_empty;                     //空页面


    @Override
    protected int getLayoutId() {
        return R.layout.store_order_fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        // Read here, before onResume triggers the first load that needs the shop code.
        user = (User) SharedTools.readObject(SharedTools.User);
        initViews();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first one after the view is created.
        GetDealerOrderList(true);
    }

    private void initViews() {
        dataList = new ArrayList<>();
        storeOrderAdapter = new StoreOrderAdapter(dataList, getActivity());
        mrv_store_order.setAdapter(storeOrderAdapter);

        storeOrderAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClickListener(View view, int postion) {
                Intent intent = new Intent(getActivity(), StoreOrderDetailsActivity.class);
                // Only the order's getVasOrderNo value is passed, under the key orderId.
                intent.putExtra("orderId", dataList.get(postion).getVasOrderNo());
                startActivity(intent);
            }
        });
        mrv_store_order.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                GetDealerOrderList(false);
            }

            @Override
            public void onLoadMore() {
                GetDealerOrderList(false);
            }
        });
        // A transparent ripple removes the visible touch feedback on the tabs.
        tl_store_order.setTabRippleColor(ColorStateList.valueOf(getResources().getColor(R.color.transparent)));
        tl_store_order.addOnTabSelectedListener(new TabLayout.BaseOnTabSelectedListener() {

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // A position other than 0, 1 or 2 leaves status unchanged but still reloads.
                switch (tab.getPosition()) {
                    case 0:
                        status = "";
                        break;
                    case 1:
                        status = "待发货";
                        break;
                    case 2:
                        status = "已发货";
                        break;
                }
                GetDealerOrderList(true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            // Tapping the tab that is already selected does nothing; only a change of tab reloads.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * 获取商品订单
     */
    private void GetDealerOrderList(boolean isDialog) {
        if (isDialog) {
            // A dialog still showing from an earlier call is closed before the new one takes the
            // field.
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            // A new dialog is created on every call that asks for one, unlike the reuse in
            // StoreFragment.
            dialog = DialogUtil.createLoadingDialog(getActivity(), getString(R.string.app_dialog_getData));
            dialog.show();
        }
        // Requests page arguments 1 and 1000 plus the fixed value 2, using the shop code and the
        // current status; the observer is tied to mDisposable.
        NetWorkManager.getServiceRequest(StoreAipService.class)
                .QueryIntelligentHardwareOrder(user.getDMSShopCode(), status, 1, 1000, 2)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<Data<List<QueryIntelligentHardwareOrder>>>(getActivity(), mDisposable) {
                    @Override
                    public void onSuccess(Data<List<QueryIntelligentHardwareOrder>> listData, int resultCode, String msg) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        dataList.clear();
                        if (listData != null && listData.getData() != null) {
                            dataList.addAll(listData.getData());
                        }
                        // A missing or empty result shows the empty layout and hides the list; for
                        // example, a response whose data is null leaves dataList empty, so
                        // ll_store_order_empty becomes visible.
                        if (dataList.size() == 0) {
                            ll_store_order_empty.setVisibility(View.VISIBLE);
                            mrv_store_order.setVisibility(View.GONE);
                        } else {
                            ll_store_order_empty.setVisibility(View.GONE);
                            mrv_store_order.setVisibility(View.VISIBLE);
                        }
                        mrv_store_order.refreshComplete();
                        mrv_store_order.loadMoreComplete();
                        storeOrderAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // On failure the previous list and its visibility stay as they were.
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        mrv_store_order.refreshComplete();
                        mrv_store_order.loadMoreComplete();
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields once the view is destroyed.
        unbinder.unbind();
    }
}
