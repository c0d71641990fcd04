/*
 * Shows a paged, searchable, sortable list of product stock, and opens the detail, record and
 * stock in/out screens from it. Every reload goes through GetProductAll, which reads the shared
 * fields page, size, keyWord, SortDir and httpType, so callers set httpType and page first: 1 with
 * page 1 replaces the list, and 2 with the next page appends to it. Refresh, load-more, each
 * search edit, the sort button and onResume all trigger it. requestSeq tags each call so that only
 * the reply to the latest request changes the list, and a failed load-more rolls page back so the
 * same page is asked for again.
 */
package com.tordetra.palmeshopcarefree.activity.inventory_management;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.commonlib.base.BaseAdapter;
import com.tordetra.commonlib.util.DialogUtil;
import com.tordetra.commonlib.util.Permission;
import com.tordetra.commonlib.util.Util;
import com.tordetra.commonlib.view.MyRecyclerView;
import com.tordetra.network.NetWorkManager;
import com.tordetra.network.response.Data;
import com.tordetra.network.response.ResultObserver;
import com.tordetra.network.schedulers.SchedulerProvider;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.activity.inventory_management.adapter.InventoryManagementAdapter;
import com.tordetra.palmeshopcarefree.entity.ProdItemModel;
import com.tordetra.palmeshopcarefree.http.api.InventoryApiService;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 库存管理
 */
public class InventoryManagementActivity extends BaseActivity {

    @BindView(R.id.mrv_inventory_management)
    MyRecyclerView mrv_inventory_management;
    @BindView(R.id.iv_inventory_management_search_delete)
    ImageView iv_inventory_management_search_delete;
    @BindView(R.id.et_inventory_management_search)
    EditText et_inventory_management_search;
    @BindView(R.id.iv_inventory_management)
    ImageView iv_inventory_management;
    @BindView(R.id.iv_inventory_sort)
    ImageView iv_inventory_sort;
    @BindView(R.id.ll_inventory_management_search)
    LinearLayout ll_inventory_management_search;
    @BindView(R.id.ll_inventory_management_out_library)
    LinearLayout ll_inventory_management_out_library;
    @BindView(R.id.ll_inventory_management_storage)
    LinearLayout ll_inventory_management_storage;
    @BindView(R.id.ll_content)
    LinearLayout ll_content;
    @BindView(R.id.ll_inventory_content)
    LinearLayout ll_inventory_content;
    InventoryManagementAdapter inventoryManagementAdapter;

    /**
     * Page length sent with every request; a reply shorter than this marks the list as having no
     * more pages.
     */
    int size = 20;
    /**
     * One-based page number sent with the next request; reset to 1 on every reload and raised by
     * one on load-more.
     */
    int page = 1;
    /**
     * Read by GetProductAll when it sends a request, to decide whether the reply replaces or
     * extends inventoryListDataList.
     */
    int httpType = 1; // 1  刷新      2  加载更多
    /**
     * Counts requests sent; only the reply to the latest one is applied.
     */
    int requestSeq = 0;


    /**
     * Rows shown by the adapter; GetProductAll clears and refills it or appends to it, and item
     * clicks read from it by position.
     */
    List<ProdItemModel> inventoryListDataList;
    Dialog dialog;
    /**
     * Search text from the input box, sent as it stands; it becomes the empty string when the box
     * is cleared.
     */
    String keyWord = "";
    /**
     * Changes on each tap of the sort icon; the empty string is sent when no direction has been
     * picked.
     */
    String SortDir = "";   // desc    asc

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inventory_management);
        // Must come after the layout is set, since the bound views are looked up in that layout.
        ButterKnife.bind(this);
        setTitle(R.string.inventory_management_title);
        setContentView(ll_content, ll_inventory_content);
        // Has to run here because onResume, which follows onCreate, calls GetProductAll and needs
        // the list and adapter to exist.
        initViews();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reloads page 1 with the loading dialog every time the screen comes back to the front, so
        // returning from the screens opened here always shows a fresh first page.
        httpType = 1;
        page = 1;
        GetProductAll(true);
    }

    @Override
    protected void initViews() {
        inventoryListDataList = new ArrayList<>();
        // The cast holds because the list was created as an ArrayList on the line above.
        inventoryManagementAdapter = new InventoryManagementAdapter((ArrayList<ProdItemModel>) inventoryListDataList, context);
        mrv_inventory_management.setAdapter(inventoryManagementAdapter);


        inventoryManagementAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClickListener(View v, int position) {   //跳转到库存详情
                Intent intent = new Intent(InventoryManagementActivity.this, InventoryDetailsActivity.class);
                // The row at the clicked position is handed to the detail screen under the key
                // "inventoryListData".
                intent.putExtra("inventoryListData", inventoryListDataList.get(position));
                startActivity(intent);
            }
        });

        mrv_inventory_management.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh restarts at page 1 without the loading dialog, since the list
                // shows its own refresh state.
                httpType = 1;
                page = 1;
                GetProductAll(false);
            }

            @Override
            public void onLoadMore() {
                // Asks for the next page; if that request fails, onFailure in GetProductAll puts
                // page back.
                httpType = 2;
                page = page + 1;
                GetProductAll(false);
            }
        });

        et_inventory_management_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    iv_inventory_management_search_delete.setVisibility(View.GONE);
                } else {
                    iv_inventory_management_search_delete.setVisibility(View.VISIBLE);
                }
                // Each edit reloads page 1 with the new text at once, so typing fires one request
                // per change; requestSeq stops an older reply that arrives late from overwriting a
                // newer result.
                httpType = 1;
                page = 1;
                keyWord = s.toString();
                GetProductAll(false);
            }
        });
    }


    @OnClick({R.id.iv_inventory_management_search_delete, R.id.iv_inventory_management, R.id.iv_inventory_sort, R.id.ll_inventory_management_out_library, R.id.ll_inventory_management_storage})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_inventory_management_search_delete:
                // Clearing the text goes through afterTextChanged, which hides this icon and
                // reloads with an empty keyword.
                et_inventory_management_search.setText("");
                break;
            case R.id.iv_inventory_management:
                toActivity(InventoryRecordsActivity.class);
                break;
            case R.id.iv_inventory_sort:
                // Example: from "" one tap sets "desc" with the down icon, a second tap sets "asc"
                // with the up icon, and a third returns to "" with the normal icon.
                switch (SortDir) {
                    case "":
                        SortDir = "desc";
                        iv_inventory_sort.setImageResource(R.mipmap.sort_inventory_down);
                        break;
                    case "desc":
                        SortDir = "asc";
                        iv_inventory_sort.setImageResource(R.mipmap.sort_inventory_up);
                        break;
                    case "asc":
                        SortDir = "";
                        iv_inventory_sort.setImageResource(R.mipmap.sort_inventory_normal);
                        break;
                }
                // A change of order reloads from page 1 with the loading dialog, replacing the
                // list.
                httpType = 1;
                page = 1;
                GetProductAll(true);
                break;
            case R.id.ll_inventory_management_storage:  //添加入库
                // The screen opens only if Util.getPermission returns true; otherwise the tap does
                // nothing here.
                if (Util.getPermission(Permission.OutboundOperation, this)) {
                    Intent intent = new Intent(this, AddReduceInventoryActivity.class);
                    intent.putExtra(TYPE, 1);  // 1  入库   2  出库
                    startActivity(intent);
                }

                break;
            case R.id.ll_inventory_management_out_library:  //添加出库
                if (Util.getPermission(Permission.OutboundOperation, this)) {
                    Intent intent = new Intent(this, AddReduceInventoryActivity.class);
                    intent.putExtra(TYPE, 2);  // 1  入库   2  出库
                    startActivity(intent);
                }
                break;
        }
    }


    /**
     * Sends one page request built from page, size, keyWord and SortDir, then merges the reply
     * into inventoryListDataList; isShow decides whether a loading dialog appears. Any exception
     * while building or sending the request is caught and logged, and the method returns before
     * the reply arrives.
     */
    private void GetProductAll(boolean isShow) {
        try {
            if (isShow) {
                dialog = DialogUtil.createLoadingDialog(this, getString(R.string.app_dialog_getData));
                dialog.show();
            }
            // Example: one search edit sends request 4 and another sends 5 before 4 answers; when
            // 4 replies, seq 4 differs from requestSeq 5 and that reply is dropped.
            final int seq = ++requestSeq;
            // Captured at send time so that a later refresh or load-more, which changes httpType,
            // does not change how this reply is merged.
            final int type = httpType;
            NetWorkManager.getServiceRequest(InventoryApiService.class).PageProductStock(page, size, keyWord, SortDir)
                    .compose(SchedulerProvider.getInstance().applySchedulers())
                    .subscribe(new ResultObserver<Data<List<ProdItemModel>>>(this, mDisposable) {
                        @Override
                        public void onSuccess(Data<List<ProdItemModel>> objectData, int what, String message) {
                            // A stale reply is dropped entirely, so it neither touches the list
                            // nor dismisses the dialog; the reply to the latest request handles
                            // both.
                            if (seq != requestSeq) return;
                            if (dialog != null) dialog.dismiss();
                            switch (type) {
                                case 1:
                                    inventoryListDataList.clear();
                                    inventoryListDataList.addAll(objectData.getData());
                                    mrv_inventory_management.refreshComplete();
                                    break;
                                case 2:
                                    inventoryListDataList.addAll(objectData.getData());
                                    mrv_inventory_management.loadMoreComplete();
                                    break;
                            }
                            // Example: with size 20, a reply of 13 rows sets no-more, so the list
                            // stops offering load-more.
                            if (objectData.getData().size() < size) {
                                mrv_inventory_management.setNoMore(true);
                            }

                            // The empty view depends on the server's total, not on how many rows
                            // this page returned.
                            if (objectData.getTotal() == 0) { // 没有数据
                                showEmptyView();
                            } else {
                                showContentView();
                            }

                            inventoryManagementAdapter.notifyDataSetChanged();
                        }

                        @Override
                        public void onFailure(Throwable e, String errorMsg) {
                            if (dialog != null) dialog.dismiss();
                            // Example: load-more for page 3 fails, page drops back to 2, and the
                            // next load-more asks for 3 again; a failed refresh or a stale failure
                            // leaves page unchanged.
                            if (seq == requestSeq && type == 2) page = page - 1;
                            // Both end calls run because the same handler serves refresh and
                            // load-more, and stale failures reach it as well.
                            mrv_inventory_management.refreshComplete();
                            mrv_inventory_management.loadMoreComplete();
                        }
                    });
        } catch (Exception e) {
            Log.i("TAg", "InventoryManagementActivity GetProductAll 发生报错 " + e.getMessage());
        }
        // Logged after every call, whether or not the request setup threw.
        Log.i("tag", "执行到 InventoryManagementActivity    GetProductAll");
    }

}
