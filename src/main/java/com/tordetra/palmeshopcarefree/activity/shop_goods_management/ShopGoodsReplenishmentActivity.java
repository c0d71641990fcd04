/*
 * Shows a paged, searchable list of replenishment records and opens screens to view one record,
 * add one, or set automatic rules. Every load goes through GetReplenishList, which reads the
 * shared pageNo, httpType and ketWord fields, so callers set those first: page 1 with type 0
 * replaces the list, and the next page with type 1 appends to it. A generation counter is bumped
 * by each replace-type request, which lets replies that belong to an older list be dropped.
 * Returning from the detail or add screen with result data reloads page 1 with the loading dialog.
 */
package com.tordetra.palmeshopcarefree.activity.shop_goods_management;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.commonlib.base.BaseAdapter;
import com.tordetra.commonlib.util.DialogUtil;
import com.tordetra.commonlib.view.MyRecyclerView;
import com.tordetra.network.NetWorkManager;
import com.tordetra.network.response.Data;
import com.tordetra.network.response.ResultObserver;
import com.tordetra.network.schedulers.SchedulerProvider;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.activity.shop_goods_management.adapter.ShopGoodsReplenishmentAdapter;
import com.tordetra.palmeshopcarefree.entity.ShopGoodsReplenishEntity;
import com.tordetra.palmeshopcarefree.http.api.ShopGoodsApiService;
import com.tordetra.palmeshopcarefree.view.SearchEditTextView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品补货
 */
public class ShopGoodsReplenishmentActivity extends BaseActivity {

    @BindView(R.id.set)
    SearchEditTextView set;
    @BindView(R.id.mrcv)
    MyRecyclerView mrcv;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    @BindView(R.id.tv_shop_goods_replenishment_add_replenishment)
    TextView tv_shop_goods_replenishment_add_replenishment;
    @BindView(R.id.tv_shop_goods_replenishment_auto_replenishment)
    TextView tv_shop_goods_replenishment_auto_replenishment;

    private List<ShopGoodsReplenishEntity> dataList;
    private ShopGoodsReplenishmentAdapter shopGoodsReplenishmentAdapter;

    private int pageNo = 1;
    private int pageSize = 10;
    private int httpType; //0：刷新，1：加载
    /**
     * Only replace-type requests increment this. Each request captures its value so that its reply
     * can tell whether the list it belongs to is still current.
     */
    private int listGeneration;
    /**
     * Sent with every request and overwritten on each text change from the search box.
     */
    private String ketWord = "";

    /**
     * Created on the first load that asks for a dialog, then reused.
     */
    Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_goods_replenishment);
        ButterKnife.bind(this);

        initViews();
    }

    @Override
    protected void initViews() {
        setTitle(R.string.shop_goods_replenishment_title);

        set.addTextChangedListener(new SearchEditTextView.TextChangedListener() {
            @Override
            public void textChanged(String text) {
                ketWord = text;
                // A new keyword restarts at page 1 as a replace request with no dialog, so replies
                // to earlier keystrokes become stale and are dropped.
                pageNo = 1;
                httpType = 0;
                GetReplenishList(false);
            }
        });

        dataList = new ArrayList<>();
        // The cast holds because dataList was built as an ArrayList on the line above.
        shopGoodsReplenishmentAdapter = new ShopGoodsReplenishmentAdapter((ArrayList<ShopGoodsReplenishEntity>) dataList, this);
        mrcv.setAdapter(shopGoodsReplenishmentAdapter);

        shopGoodsReplenishmentAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClickListener(View view, int position) {
                Intent intent = new Intent(ShopGoodsReplenishmentActivity.this, ReplenishmentDetailActivity.class);
                // The click position indexes dataList directly, so it must match what the adapter
                // shows.
                intent.putExtra("OrderId", dataList.get(position).getOrderId());
                // Request code 7603 is one of the two codes onActivityResult reloads on.
                startActivityForResult(intent, 7603);
            }
        });

        mrcv.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageNo = 1;
                httpType = 0;
                GetReplenishList(false);
            }

            @Override
            public void onLoadMore() {
                // The page is advanced before the request is sent, and onFailure steps it back if
                // the load fails.
                pageNo = pageNo + 1;
                httpType = 1;
                GetReplenishList(false);
            }
        });

        // httpType still has its default 0 here, so the first load is a replace request for page 1
        // with the dialog shown.
        GetReplenishList(true);
    }

    @OnClick({R.id.tv_shop_goods_replenishment_add_replenishment, R.id.tv_shop_goods_replenishment_auto_replenishment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_shop_goods_replenishment_add_replenishment:
                Intent intent = new Intent(this, AddReplenishmentActivity.class);
                // Request code 7604 also triggers a reload on return.
                startActivityForResult(intent, 7604);
                break;
            case R.id.tv_shop_goods_replenishment_auto_replenishment:
                // No result is requested, so returning from the rules screen does not reload the
                // list.
                toActivity(AutoReplenishmentRuleActivity.class);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is not checked; any return from 7603 or 7604 that carries an Intent
        // reloads.
        if (data != null) {
            if (requestCode == 7603 || requestCode == 7604) {
                pageNo = 1;
                httpType = 0;
                GetReplenishList(true);
            }
        }
    }

    /**
     * 补货记录列表
     */
    private void GetReplenishList(boolean isShowDialog) {
        if (isShowDialog) {
            if (dialog == null) {
                dialog = DialogUtil.createLoadingDialog(this, getString(R.string.app_dialog_getData));
            }
            dialog.show();
        }
        // httpType is captured because it is a shared field, and another refresh or load-more can
        // change it before this reply arrives.
        final int requestType = httpType;
        if (requestType == 0) {
            // For example, a refresh at generation 3 moves the counter to 4. A load-more that
            // started at 3 and is still in flight then sees 3 != 4 and is dropped.
            listGeneration++;
        }
        final int requestGeneration = listGeneration;
        NetWorkManager.getServiceRequest(ShopGoodsApiService.class)
                .GetReplenishList(pageSize, pageNo, ketWord)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<Data<List<ShopGoodsReplenishEntity>>>(this, mDisposable) {
                    @Override
                    public void onSuccess(Data<List<ShopGoodsReplenishEntity>> data, int resultCode, String message) {
                        // The dialog is dismissed before the staleness check, so it closes even
                        // when this reply is discarded.
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        // A reply to a list that a newer refresh or search has replaced is dropped.
                        if (requestGeneration != listGeneration) {
                            // A stale load-more still ends the footer indicator so the list is not
                            // left spinning.
                            if (requestType == 1) {
                                mrcv.loadMoreComplete();
                            }
                            return;
                        }
                        // The items are copied into a fresh list, so a null body or null data
                        // becomes an empty page instead of an error.
                        List<ShopGoodsReplenishEntity> list = new ArrayList<>();
                        if (data != null && data.getData() != null && data.getData().size() > 0) {
                            list.addAll(data.getData());
                        }

                        if (requestType == 0) {
                            // A refresh clears the old rows before adding page 1, while a
                            // load-more only appends.
                            dataList.clear();
                            dataList.addAll(list);
                            mrcv.refreshComplete();
                        } else {
                            dataList.addAll(list);
                            mrcv.loadMoreComplete();
                        }

                        if (shopGoodsReplenishmentAdapter != null) {
                            shopGoodsReplenishmentAdapter.notifyDataSetChanged();
                        }

                        // The empty view depends on the whole list. An empty load-more page
                        // therefore keeps the rows already shown.
                        if (dataList.size() == 0) {
                            mrcv.setVisibility(View.GONE);
                            ll_empty.setVisibility(View.VISIBLE);
                        } else {
                            mrcv.setVisibility(View.VISIBLE);
                            ll_empty.setVisibility(View.GONE);
                        }

                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        // A failed load-more steps pageNo back so the next pull asks for the same page.
                        if (requestType == 1 && requestGeneration == listGeneration) {
                            // This runs only while the generation is current. A newer refresh has
                            // already set pageNo to 1, and stepping back from there would give 0.
                            // For example, if page 3 fails, pageNo returns to 2 and the next pull
                            // asks for 3 again.
                            pageNo--;
                        }
                        // Both indicators are ended; ending the idle one does nothing.
                        mrcv.refreshComplete();
                        mrcv.loadMoreComplete();
                    }
                });
    }
}
