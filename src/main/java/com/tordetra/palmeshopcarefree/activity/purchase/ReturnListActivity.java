/*
 * Shows the paged list of return orders, filtered by a status tab and a search keyword, and opens
 * the detail screen for a tapped order or the add screen from its button. Every load goes through
 * GetNoPReturnOrderList, which reads the shared fields page, size, httpType, PayStatus and
 * keyWord, so callers set those fields first. Mode 1 replaces the rows and starts a new request
 * generation, and mode 2 appends the next page. Replies tagged with an older generation are
 * dropped, so a late reply to an earlier search or tab cannot overwrite newer results.
 */
package com.tordetra.palmeshopcarefree.activity.purchase;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.ColorStateList;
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
import com.tordetra.palmeshopcarefree.activity.purchase.adapter.ReturnListAdapter;
import com.tordetra.palmeshopcarefree.entity.ReturnOrder;
import com.tordetra.palmeshopcarefree.http.api.InventoryApiService;
import com.tordetra.palmeshopcarefree.view.SearchEditTextView;
import com.google.android.material.tabs.TabLayout;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class ReturnListActivity extends BaseActivity {

    /**
     * 搜索
     **/
    @BindView(R.id.set_return_list_search)
    SearchEditTextView set_return_list_search;
    /**
     * 退货单列表
     **/
    @BindView(R.id.mrv_return_list)
    MyRecyclerView mrv_return_list;
    /**
     * 退货单列表适配器
     **/
    ReturnListAdapter returnListAdapter;
    /**
     * Created once in initViews and passed to the adapter. After that it is only cleared and
     * refilled in place, never reassigned, and item clicks index into it by position.
     */
    List<ReturnOrder> dataList;
    @BindView(R.id.tl_return_list_status)
    TabLayout tl_return_list_status;
    /**
     * 新增退货单
     **/
    @BindView(R.id.tv_return_list_order)
    TextView tv_return_list_order;

    /**
     * Holds the most recent loading dialog. Each call with isShowDialog true replaces it, and both
     * result handlers dismiss whatever it holds.
     */
    Dialog dialog;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_return_list);
        // Binding must come before initViews, which uses the bound views right away.
        ButterKnife.bind(this);
        initBaseViews();
        initViews();
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume runs after onCreate and again on every return to this screen, such as from the
        // detail or add screen. Each time, the list reloads from page 1 in replace mode with the
        // loading dialog.
        page = 1;
        httpType = 1;
        GetNoPReturnOrderList(true);
    }

    /*
     * 初始化数据
     * */
    protected void initViews() {
        setTitle(R.string.return_list_title);
        dataList = new ArrayList<>();

        set_return_list_search.addTextChangedListener(new SearchEditTextView.TextChangedListener() {
            @Override
            public void textChanged(String text) {
                // Each text change restarts from page 1 in replace mode without the dialog. The
                // new keyword stays in effect for later pages, tab changes and refreshes.
                page = 1;
                httpType = 1;
                keyWord = text;
                GetNoPReturnOrderList(false);
            }
        });
        tl_return_list_status.setTabRippleColor(ColorStateList.valueOf(getResources().getColor(R.color.transparent)));
        tl_return_list_status.addOnTabSelectedListener(new TabLayout.BaseOnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                httpType = 1;
                page = 1;
                // Tab position picks the status filter that is sent: position 0 sends an empty
                // filter, 1 sends "2" and 2 sends "1". Any other position matches no case and
                // sends nothing.
                switch (tab.getPosition()) {
                    case 0:
                        PayStatus = "";
                        GetNoPReturnOrderList(true);
                        break;
                    case 1:
                        PayStatus = "2";
                        GetNoPReturnOrderList(true);
                        break;
                    case 2:
                        PayStatus = "1";
                        GetNoPReturnOrderList(true);
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        returnListAdapter = new ReturnListAdapter(dataList, this);
        returnListAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClickListener(View view, int position) {
                Intent intent = new Intent(ReturnListActivity.this, ReturnOrderDetailActivity.class);
                intent.putExtra("ReturnOrderId", dataList.get(position).getPReturnOrderID());
                startActivity(intent);
            }
        });
        mrv_return_list.setAdapter(returnListAdapter);
        mrv_return_list.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                page = 1;
                httpType = 1;
                GetNoPReturnOrderList(false);
            }

            @Override
            public void onLoadMore() {
                // Load-more advances page before the call, and onFailure steps it back. Example:
                // after page 2 has loaded, onLoadMore asks for page 3; if that fails, page returns
                // to 2, so the next pull asks for 3 again.
                page++;
                httpType = 2;
                GetNoPReturnOrderList(false);
            }
        });
    }

    /** 点击事件 **/
    @OnClick({R.id.tv_return_list_order})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.tv_return_list_order:
                toActivity(AddReturnOrderActivity.class);
                break;
            default:
                break;
        }
    }

    /**
     * 筛选
     **/
    String PayStatus = "";
    /**
     * 搜索
     **/
    String keyWord = "";

    /**
     * Sends one page request built from the shared fields and applies the reply in the mode
     * httpType held at send time. isShowDialog only decides whether a modal loading dialog opens
     * first.
     */
    private void GetNoPReturnOrderList(boolean isShowDialog) {
        if (isShowDialog) {
            dialog = DialogUtil.createLoadingDialog(this, getString(R.string.app_dialog_getData));
            dialog.show();
        }
        // Only replace-mode calls open a new generation. Load-more calls share the generation of
        // the last replace, so pages appended after one search still count as current.
        if (httpType == 1) {
            requestGeneration++;
        }
        // Mode and generation are copied into finals because the shared fields can change before
        // the reply arrives.
        final int requestType = httpType;
        final int generation = requestGeneration;
        NetWorkManager.getServiceRequest(InventoryApiService.class)
                .GetNoPReturnOrderList(PayStatus, keyWord, "", "", page, size)
                .compose(SchedulerProvider.getInstance().<Data<List<ReturnOrder>>>applySchedulers())
                .subscribe(new ResultObserver<Data<List<ReturnOrder>>>(this, mDisposable) {
                    @Override
                    public void onSuccess(Data<List<ReturnOrder>> data, int resultCode, String message) {
                        // The dialog is dismissed before the staleness check, so a dropped reply
                        // still closes the loading dialog.
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        // Example: a search sends generation 4, then a tab switch sends 5. When
                        // the generation-4 reply lands, 4 != 5, so it returns without touching the
                        // rows.
                        if (generation != requestGeneration) {
                            return;
                        }
                        List<ReturnOrder> list = new ArrayList<>();
                        // A null body, null data or an empty page all give an empty list. In
                        // replace mode that clears dataList and brings up the empty view.
                        if (data != null && data.getData() != null && data.getData().size() > 0) {
                            list.addAll(data.getData());
                        }
                        switch (requestType) {
                            case 1:
                                dataList.clear();
                                dataList.addAll(list);
                                mrv_return_list.refreshComplete();
                                break;
                            case 2:
                                dataList.addAll(list);
                                mrv_return_list.loadMoreComplete();
                                break;
                        }
                        // A short page ends paging. With size 10, a reply of 7 rows sets no-more.
                        // A full page of 10 leaves load-more active, and an empty next page then
                        // sets it.
                        if (list.size() < size) {
                            mrv_return_list.setNoMore(true);
                        }
                        // Visibility follows the combined row count, not the size of this page.
                        if (dataList.size() == 0) {
                            ll_return_list_empty.setVisibility(View.VISIBLE);
                            mrv_return_list.setVisibility(View.GONE);
                        } else {
                            mrv_return_list.setVisibility(View.VISIBLE);
                            ll_return_list_empty.setVisibility(View.GONE);
                        }
                        returnListAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        // A failed load-more steps page back so the next pull asks for the same page.
                        if (requestType == 2 && generation == requestGeneration && page > 1) {
                            page--;
                        }
                        // The failure path does not branch on mode, so both indicators are
                        // stopped.
                        mrv_return_list.refreshComplete();
                        mrv_return_list.loadMoreComplete();
                    }
                });
    }

    /**
     * 请求当前页码
     **/
    int page = 1;
    /**
     * 请求数据量
     **/
    int size = 10;
    /**
     * 1-刷新  2-加载
     **/
    int httpType = 1;
    /**
     * Advanced by each replace-mode request; responses from an older value are ignored.
     */
    int requestGeneration;

    /**
     * 空视图
     */
    @BindView(R.id.ll_return_list_empty)
    LinearLayout ll_return_list_empty;

}
