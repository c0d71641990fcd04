/*
 * Shows a paged, searchable list of suppliers and returns the one the user taps to the screen that
 * opened it. The TYPE extra decides which result code and intent are set before the activity
 * finishes. Every load goes through GetAllSupplier. onResume, pull-to-refresh, load-more and
 * search edits each set page and supplierHttpType first, and the request copies both values.
 * requestSeq lets only the newest reply change supplierList. supplierList is the same list object
 * the adapter draws from, so replies change it in place and then notify the adapter.
 */
package com.tordetra.palmeshopcarefree.activity.purchase;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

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
import com.tordetra.palmeshopcarefree.activity.purchase.adapter.PurchaseSupplierAdapter;
import com.tordetra.palmeshopcarefree.entity.Supplier;
import com.tordetra.palmeshopcarefree.http.api.InventoryApiService;
import com.tordetra.palmeshopcarefree.view.SearchEditTextView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

//采购订单-选择供应商
public class SupplierListActivity extends BaseActivity {
    @BindView(R.id.set_purchase_supplier_inquiry_search)
    SearchEditTextView set_purchase_supplier_inquiry_search;
    @BindView(R.id.mrv_purchase_supplier_inquiry)
    MyRecyclerView mrv_purchase_supplier_inquiry;
    @BindView(R.id.ll_purchase_supplier_inquiry_add)
    LinearLayout ll_purchase_supplier_inquiry_add;
    @BindView(R.id.ll_supplier_content)
    LinearLayout ll_supplier_content;
    @BindView(R.id.ll_content)
    LinearLayout ll_content;

    PurchaseSupplierAdapter purchaseSupplierAdapter;

    /**
     * Handed to the adapter in initViews. Replies must clear and refill this object rather than
     * assign a new list, or the adapter would keep showing the old one.
     */
    List<Supplier> supplierList;
    /**
     * page is 1-based. size is both the page length sent to the server and the threshold for
     * deciding that no more pages exist.
     */
    int page = 1;
    int size = 10;
    int type;
    String supplierKeyWord = "";
    /**
     * 1 means replace the list (first load, pull-to-refresh or a new keyword). 2 means append the
     * next page. Each request keeps its own, and only the latest request's reply is applied.
     */
    int supplierHttpType = 1;
    /**
     * Bumped by every request. A reply whose captured number no longer matches belongs to a
     * superseded request.
     */
    int requestSeq;
    /**
     * Created only by loads that ask for a dialog. Both reply handlers dismiss whichever dialog
     * this field refers to at that moment.
     */
    Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_supplier_list);
        ButterKnife.bind(this);
        setTitle("选择供应商");
        setContentView(ll_content, ll_supplier_content);
        // Defaults to 0 when the extra is missing. In that case a tap matches no case and simply
        // finishes the activity.
        type = getIntent().getIntExtra(TYPE, 0);
        initViews();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs after onCreate and again on every return to this screen, for example after adding a
        // supplier. Each time it reloads from page 1, keeps the current keyword, and shows the
        // loading dialog.
        page = 1;
        supplierHttpType = 1;
        GetAllSupplier(true);
    }

    @Override
    protected void initViews() {
        supplierList = new ArrayList<>();
        purchaseSupplierAdapter = new PurchaseSupplierAdapter(supplierList, context);
        // Type 2 makes the adapter disable the swipe-to-delete menu on each row.
        purchaseSupplierAdapter.setType(2);
        mrv_purchase_supplier_inquiry.setAdapter(purchaseSupplierAdapter);
        purchaseSupplierAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClickListener(View v, int position) {
                Intent intent;
                // The result code equals the type value, so the caller can tell in
                // onActivityResult which flow the supplier was chosen for.
                switch (type) {
                    case 2903: //新建采购订单
                        intent = new Intent(SupplierListActivity.this, AddPurchaseOrderActivity.class);
                        intent.putExtra("supplier", supplierList.get(position));
                        setResult(2903, intent);
                        break;
                    case 2906: //新建采购退单
                        intent = new Intent(SupplierListActivity.this, AddReturnOrderActivity.class);
                        intent.putExtra("supplier", supplierList.get(position));
                        setResult(2906, intent);
                        break;
                }
                // Runs for every type. An unmatched type closes the screen without setting a
                // result.
                finish();
            }
        });
        mrv_purchase_supplier_inquiry.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                page = 1;
                supplierHttpType = 1;
                GetAllSupplier(false);
            }

            @Override
            public void onLoadMore() {
                // page advances before the request is sent. onFailure moves it back if this
                // request fails.
                page++;
                supplierHttpType = 2;
                GetAllSupplier(false);
            }
        });
        set_purchase_supplier_inquiry_search.addTextChangedListener(new SearchEditTextView.TextChangedListener() {
            @Override
            public void textChanged(String s) {
                // A new keyword always restarts at page 1 in replace mode, so results for the old
                // keyword are discarded rather than appended to.
                supplierHttpType = 1;
                page = 1;
                supplierKeyWord = s;
                GetAllSupplier(false);
            }
        });
    }

    @OnClick({R.id.ll_purchase_supplier_inquiry_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_purchase_supplier_inquiry_add:
                toActivity(AddPurchaseSupplierActivity.class);
                break;
        }
    }

    /**
     * 获取供应商
     */
    private void GetAllSupplier(boolean loading) {
        // Both values are captured now because the shared fields may change before the reply
        // arrives.
        final int seq = ++requestSeq;
        final int requestType = supplierHttpType;
        if (loading) {
            dialog = DialogUtil.createLoadingDialog(SupplierListActivity.this, getString(R.string.app_dialog_getData));
            dialog.show();
        }

        NetWorkManager.getServiceRequest(InventoryApiService.class)
                .GetAllSuppliersForApp(page, size, supplierKeyWord, true)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<Data<List<Supplier>>>(this, mDisposable) {
                    @Override
                    public void onSuccess(Data<List<Supplier>> data, int resultCode, String errorMessage) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        // A stale reply is discarded, but a stale load-more still ends its footer
                        // spinner. Example: load-more is sent as seq 3, then a search is sent as
                        // seq 4; reply 3 only calls loadMoreComplete.
                        if (seq != requestSeq) {
                            if (requestType == 2) {
                                mrv_purchase_supplier_inquiry.loadMoreComplete();
                            }
                            return;
                        }
                        // Type 1 replaces the list with page 1. Type 2 appends the next page after
                        // the rows already shown.
                        switch (requestType) {
                            case 1:
                                supplierList.clear();
                                supplierList.addAll(data.getData());
                                mrv_purchase_supplier_inquiry.refreshComplete();
                                break;
                            case 2:
                                supplierList.addAll(data.getData());
                                mrv_purchase_supplier_inquiry.loadMoreComplete();
                                break;
                        }
                        // A short page means the server has no more rows. For example, 7 rows with
                        // size 10 turns off load-more.
                        if (data.getData().size() < size) {
                            mrv_purchase_supplier_inquiry.setNoMore(true);
                        }
                        // The empty view is chosen from the server's total, not from the page size
                        // or the local list size.
                        if (data.getTotal() == 0) {
                            showEmptyView();
                        } else {
                            showContentView();
                        }
                        purchaseSupplierAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(Throwable t, String errorMessage) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        // A failed load-more steps page back so the next pull asks for the same page.
                        if (seq == requestSeq && requestType == 2 && page > 1) {
                            // Example: load-more raised page from 2 to 3 and failed, so page
                            // returns to 2 and the next onLoadMore asks for 3 again.
                            page--;
                        }
                        // Both indicators are ended because the failed request may have been
                        // either a refresh or a load-more.
                        mrv_purchase_supplier_inquiry.refreshComplete();
                        mrv_purchase_supplier_inquiry.loadMoreComplete();
                    }
                });
    }
}
