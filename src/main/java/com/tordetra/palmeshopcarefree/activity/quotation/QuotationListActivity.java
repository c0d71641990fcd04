/*
 * Shows a paged, searchable list of quotations fetched from the order service and opens other
 * screens from it. Each trigger (resume, pull-to-refresh, load-more, search text change) first
 * sets page and httpType, and for search also keyWord, then calls QuotationSystemList. Each
 * request captures its own sequence number and type, so a reply changes the list only if no newer
 * request has started since. Replies fill the same quotationSystemList that the adapter reads,
 * either clearing it first or appending to it. Tapping an item opens AddQuotationActivity in mode
 * 2 with that item, and the add icon opens CustomerQueryActivity with type 8001.
 */
package com.tordetra.palmeshopcarefree.activity.quotation;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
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
import com.tordetra.palmeshopcarefree.activity.customer.CustomerQueryActivity;
import com.tordetra.palmeshopcarefree.activity.quotation.adapter.QuotationListAdapter;
import com.tordetra.palmeshopcarefree.entity.QuotationSystem;
import com.tordetra.palmeshopcarefree.http.api.OrderApiService;
import com.tordetra.palmeshopcarefree.view.SearchEditTextView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class QuotationListActivity extends BaseActivity {

    @BindView(R.id.iv_quotation_list_add)
    ImageView iv_quotation_list_add;
    @BindView(R.id.set_quotation_list)
    SearchEditTextView set_quotation_list;
    @BindView(R.id.mrv_quotation_list)
    MyRecyclerView mrv_quotation_list;
    @BindView(R.id.ll_quotation_list_content)
    LinearLayout ll_quotation_list_content;
    @BindView(R.id.ll_content)
    LinearLayout ll_content;

    /**
     * The adapter is built over this exact list instance, so updates must change it in place.
     * Assigning a new list would leave the adapter showing the old one.
     */
    List<QuotationSystem> quotationSystemList;
    QuotationListAdapter quotationListAdapter;

    /**
     * Holds the last loading dialog created. A dialog is only created when a request asks for one,
     * yet every later reply, stale or not, dismisses it.
     */
    Dialog dialog;
    /**
     * 1 replaces the list with the response and 2 appends to it. It is set just before each
     * request, and each request keeps the value it was sent with.
     */
    int httpType = 1;
    /**
     * Search text sent with every request. Neither refresh nor resume resets it, so a reload keeps
     * the current filter.
     */
    String keyWord = "";
    int page = 1;
    /**
     * Incremented for each request; only the response of the latest request is applied.
     */
    int requestSeq = 0;
    /**
     * Page size sent to the service, and also the threshold for deciding that no more pages exist.
     */
    int size = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quotation_list);
        // Binding must follow setContentView so the views exist, and must precede initViews, which
        // uses the bound fields.
        ButterKnife.bind(this);
        setTitle(R.string.quotation_list_title);
        setContentView(ll_content, ll_quotation_list_content);
        initViews();
    }

    @Override
    public void onResume() {
        // Runs after onCreate and each time the activity returns to the foreground, reloading the
        // first page with a loading dialog. Pull-to-refresh and search reload without one.
        super.onResume();
        httpType = 1;
        page = 1;
        QuotationSystemList(true);
    }

    @Override
    protected void initViews() {
        quotationSystemList = new ArrayList<>();
        // Item positions reported by the adapter are used directly as indexes into
        // quotationSystemList.
        quotationListAdapter = new QuotationListAdapter(quotationSystemList, context);
        mrv_quotation_list.setAdapter(quotationListAdapter);
        quotationListAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClickListener(View view, int position) {
                Intent intent = new Intent(QuotationListActivity.this, AddQuotationActivity.class);
                intent.putExtra(TYPE, 2);
                intent.putExtra("quotationSystem", quotationSystemList.get(position));
                startActivity(intent);
            }
        });
        mrv_quotation_list.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                httpType = 1;
                page = 1;
                QuotationSystemList(false);
            }

            @Override
            public void onLoadMore() {
                httpType = 2;
                // page is advanced before the request is sent; onFailure undoes this if that
                // request fails.
                page++;
                QuotationSystemList(false);
            }
        });
        set_quotation_list.addTextChangedListener(new SearchEditTextView.TextChangedListener() {
            @Override
            public void textChanged(String to) {
                // Fires on every text change, so typing sends one request per change and the
                // sequence check keeps only the last result. For example, typing "a" then "ab"
                // sends requests 1 and 2; if the reply to 1 arrives last, 1 != 2 and it is
                // dropped.
                httpType = 1;
                page = 1;
                keyWord = to;
                QuotationSystemList(false);
            }
        });
    }

    @OnClick({R.id.iv_quotation_list_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_quotation_list_add: {
                Intent intent = new Intent(QuotationListActivity.this, CustomerQueryActivity.class);
                intent.putExtra(TYPE, 8001);
                startActivity(intent);
                break;
            }
            default: {
                break;
            }
        }

    }

    /**
     * 获取报价单列表
     */
    private void QuotationSystemList(boolean isShowDialog) {
        if (isShowDialog) {
            dialog = DialogUtil.createLoadingDialog(this, getString(R.string.app_dialog_getData));
            dialog.show();
        }
        // Both values are copied into finals because the fields can change before the reply
        // arrives. type must match the request actually sent, not a later httpType.
        final int seq = ++requestSeq;
        final int type = httpType;
        NetWorkManager.getServiceRequest(OrderApiService.class)
                .QuotationSystemList(user.getShopId(), user.getCompanyId(),
                        keyWord, page, size, "", "")
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<Data<List<QuotationSystem>>>(this, mDisposable) {
                    @Override
                    public void onSuccess(Data<List<QuotationSystem>> data, int resultCode, String message) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        // A superseded reply is discarded. A discarded load-more still completes
                        // the list's load-more state.
                        if (seq != requestSeq) {
                            if (type == 2) {
                                mrv_quotation_list.loadMoreComplete();
                            }
                            return;
                        }
                        switch (type) {
                            case 1: {
                                quotationSystemList.clear();
                                quotationSystemList.addAll(data.getData());
                                mrv_quotation_list.refreshComplete();
                                break;
                            }
                            case 2: {
                                quotationSystemList.addAll(data.getData());
                                mrv_quotation_list.loadMoreComplete();
                                break;
                            }
                        }
                        // Fewer items than size means the last page was reached. With size 10, a
                        // reply of 7 items turns off further load-more.
                        if (data.getData().size() < size) {
                            mrv_quotation_list.setNoMore(true);
                        }
                        // Emptiness is judged from the total reported by the server, not from the
                        // local list size.
                        if (data.getTotal() == 0) {
                            showEmptyView();
                        } else {
                            showContentView();
                        }
                        quotationListAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        // A failed load-more steps page back so the next pull asks for the same page.
                        if (seq == requestSeq && type == 2 && page > 1) {
                            // For example, if loading page 3 fails, page returns to 2 and the next
                            // pull asks for 3 again. Only the latest request may do this, and the
                            // page > 1 guard keeps page at 1 or above.
                            page--;
                        }
                        // Both completions are signalled; ending the idle one does nothing.
                        mrv_quotation_list.refreshComplete();
                        mrv_quotation_list.loadMoreComplete();
                    }
                });
    }

}
