/*
 * Shows the shop's advertising orders in a refreshable list, with a placeholder when there are
 * none, plus buttons to contact support or open the purchase screen. onCreate binds the views and
 * builds the list and adapter once. Each onResume then fetches the orders behind a loading dialog,
 * while pull-to-refresh and load-more fetch again without one. The fetch callback empties and
 * refills the shared list in place and then notifies the adapter, so the adapter and the activity
 * keep working on the same list object.
 */
package com.tordetra.palmeshopcarefree.activity.fee.advertising;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.commonlib.util.DialogUtil;
import com.tordetra.commonlib.view.MyRecyclerView;
import com.tordetra.network.NetWorkManager;
import com.tordetra.network.response.Data;
import com.tordetra.network.response.ResultObserver;
import com.tordetra.network.schedulers.SchedulerProvider;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.activity.fee.advertising.adapter.AdvertisingManagementAdapter;
import com.tordetra.palmeshopcarefree.activity.my.ContactUsActivity;
import com.tordetra.palmeshopcarefree.entity.DealerOrderlistResponse;
import com.tordetra.palmeshopcarefree.http.api.StoreAipService;
import com.tordetra.palmeshopcarefree.util.UMengEventType;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 广告管理列表
 */

public class AdvertisingManagementActivity extends BaseActivity {
    @BindView(R.id.mrv_advertising_management)
    MyRecyclerView mrvAdvertisingManagement;
    @BindView(R.id.iv_advertising_buy_service)
    ImageView ivAdvertisingBuyService;
    @BindView(R.id.ll_advertisin_management_buy)
    LinearLayout llAdvertisinManagementBuy;
    @BindView(R.id.ll_advertising_management_content)
    FrameLayout ll_advertising_management_content;
    @BindView(R.id.ll_advertising_management_nodata)
    LinearLayout ll_advertising_management_nodata;
    /**
     * Backing list shared with the adapter; after initViews it is only cleared and refilled, never
     * reassigned.
     */
    List<DealerOrderlistResponse> dealerOrderlistResponseList;
    AdvertisingManagementAdapter advertisingManagementAdapter;
    /**
     * Holds the most recently created loading dialog; both fetch callbacks dismiss whatever it
     * holds when it is non-null.
     */
    Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_advertising_management);
        // Binding must come before initViews, which sets the adapter and listener on the bound
        // recycler view.
        ButterKnife.bind(this);
        setTitle("腾讯广告服务");
        initViews();
    }

    @Override
    protected void initViews() {
        // The list must exist before onResume starts the first fetch, because the success callback
        // clears and fills it.
        dealerOrderlistResponseList = new ArrayList<>();
        advertisingManagementAdapter =new AdvertisingManagementAdapter(dealerOrderlistResponseList,this);
        mrvAdvertisingManagement.setAdapter(advertisingManagementAdapter);
        // Refresh and load-more both reload the complete order list rather than a next page, and
        // neither shows the loading dialog.
        mrvAdvertisingManagement.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                GetDealerOrderList(false);
            }

            @Override
            public void onLoadMore() {
                GetDealerOrderList(false);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every return to the screen, so the list reflects changes made while another
        // screen was in front.
        GetDealerOrderList(true);

    }

    @OnClick({R.id.iv_advertising_buy_service, R.id.ll_advertisin_management_buy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_advertising_buy_service:
                // Records an analytics event, then opens the contact screen with a type of 2 and a
                // page address under the path extra.
                MobclickAgent.onEvent(context, UMengEventType.lianxikefu.getValue());
                Intent intent = new Intent(this, ContactUsActivity.class);
                intent.putExtra(TYPE, 2);
                intent.putExtra("path", "https://support-chat.example/im_client/?web_plugin_id=WEB_PLUGIN_ID&group_id=GROUP_ID");
                startActivity(intent);


                break;
            case R.id.ll_advertisin_management_buy:
                toActivity(AdvertisingBuyActivity.class);
                break;
        }
    }

    /**
     * 获取经销商订单
     *
     * @param isShowDialog 是否显示等待弹窗
     */
    private void GetDealerOrderList(boolean isShowDialog) {
        if (isShowDialog) {
            dialog = DialogUtil.createLoadingDialog(this, getString(R.string.app_dialog_getData));
            dialog.show();
        }
        // Requests the orders for the user's shop code with the fixed arguments 1 and 1000. The
        // result is delivered on the threads chosen by the scheduler provider, and the observer is
        // given this activity and mDisposable.
        NetWorkManager.getServiceRequest(StoreAipService.class)
                .QueryTencentAdvertisingOrder_APP(user.getDMSShopCode(),1,1000)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<Data<List<DealerOrderlistResponse>>>(this, mDisposable) {
                    @Override
                    public void onSuccess(Data<List<DealerOrderlistResponse>> result,
                                          int code, String message) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        // A null data payload is handled as an empty result, which then shows the
                        // no-data placeholder.
                        dealerOrderlistResponseList.clear();
                        if(result.getData()!=null){
                            dealerOrderlistResponseList.addAll(result.getData());
                        }
                        // After each successful load, exactly one of the placeholder and the list
                        // container is visible; for example, zero orders gives placeholder VISIBLE
                        // and content GONE.
                        if(dealerOrderlistResponseList.size()==0){
                            ll_advertising_management_nodata.setVisibility(View.VISIBLE);
                            ll_advertising_management_content.setVisibility(View.GONE);
                        }else {
                            ll_advertising_management_nodata.setVisibility(View.GONE);
                            ll_advertising_management_content.setVisibility(View.VISIBLE);
                        }
                        // Both completion calls run whichever gesture started the fetch, so the
                        // refresh and load-more indicators both stop.
                        mrvAdvertisingManagement.refreshComplete();
                        mrvAdvertisingManagement.loadMoreComplete();

                        advertisingManagementAdapter.notifyDataSetChanged();

                    }



                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        mrvAdvertisingManagement.refreshComplete();
                        mrvAdvertisingManagement.loadMoreComplete();
                    }
                });
    }
}
