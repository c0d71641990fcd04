/*
 * Shows a paged list of customers awaiting a return visit, fetched from the CRM service, with
 * search, pull-to-refresh and load-more. Each trigger (resume, search text change, refresh,
 * load-more) sets page and httpType, then calls GetConsumerCareList. An httpType of 0 replaces the
 * shown list and 1 appends to it. One request object is built on first use and updated for each
 * call. Replies whose captured type and page no longer match the current state are dropped, so an
 * old reply cannot overwrite newer results.
 */
package com.tordetra.palmeshopcarefree.activity.crm;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.commonlib.base.BaseAdapter;
import com.tordetra.commonlib.view.MyRecyclerView;
import com.tordetra.network.NetWorkManager;
import com.tordetra.network.response.Data;
import com.tordetra.network.response.ResultObserver;
import com.tordetra.network.schedulers.SchedulerProvider;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.activity.crm.adapter.CustomerRelationshipManagermentAdapter;
import com.tordetra.palmeshopcarefree.entity.ConsumerCareListEntity;
import com.tordetra.palmeshopcarefree.entity.ConsumerCareListRequest;
import com.tordetra.palmeshopcarefree.entity.Customer;
import com.tordetra.palmeshopcarefree.http.api.CrmApiService;
import com.tordetra.palmeshopcarefree.view.SearchEditTextView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class WaitReturnVisitActivity extends BaseActivity {

    /**
     * 0 means the next reply replaces dataList and 1 means it is appended. It is also compared in
     * the callbacks to spot outdated replies.
     */
    int httpType;
    /**
     * 1-based page sent to the server. It is reset to 1 by resume, search and refresh, and raised
     * by load-more.
     */
    int page = 1;
    int size = 20;
    /**
     * Latest search text. Resume and refresh do not reset it, so they reload the filtered list.
     */
    String keyWord = "";

    /**
     * The same instance is given to the adapter. It is cleared and refilled in place, so
     * notifyDataSetChanged is enough to show the changes.
     */
    private List<ConsumerCareListEntity> dataList;
    CustomerRelationshipManagermentAdapter customerRelationshipManagermentAdapter;
    /**
     * Created on the first load and reused afterwards.
     */
    ConsumerCareListRequest consumerCareListRequest;

    @BindView(R.id.rcv_wait_return_visit)
    MyRecyclerView rcv_wait_return_visit;
    @BindView(R.id.set)
    SearchEditTextView set;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wait_return_visit);
        ButterKnife.bind(this);
        initBaseViews();
        initViews();
    }
    @Override
    public void onResume() {
        super.onResume();
        // onResume also runs after onCreate, so the first load happens here. Every later return to
        // this screen reloads from page 1 and replaces what is shown.
        page = 1;
        httpType = 0;
        GetConsumerCareList();
    }

    @Override
    protected void initViews() {

        setTitle("待回访客户");
        // Must exist before the adapter is built below, because the adapter keeps this same list.
        dataList = new ArrayList<>();
        set.setHint("搜索客户姓名、联系电话、车牌号");
        set.addTextChangedListener(new SearchEditTextView.TextChangedListener() {
            @Override
            public void textChanged(String keyword) {
                // Each change of search text starts a fresh first-page query. Replies still in
                // flight from earlier queries fail the staleness check and are ignored.
                page = 1;
                httpType = 0;
                keyWord = keyword;
                GetConsumerCareList();
            }
        });
        customerRelationshipManagermentAdapter = new CustomerRelationshipManagermentAdapter(dataList, this, true);
        rcv_wait_return_visit.setAdapter(customerRelationshipManagermentAdapter);
        customerRelationshipManagermentAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClickListener(View view, int position) {
                Intent intent = new Intent(WaitReturnVisitActivity.this, CustomerRelationshipDetailActivity.class);
                Customer customer = new Customer();
                // Customer takes the id as a string, so the numeric id is turned into text by
                // concatenation.
                customer.setConsumerId(dataList.get(position).getConsumerId() + "");
                intent.putExtra("customer",customer);
                startActivity(intent);
            }
        });
        rcv_wait_return_visit.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                page = 1;
                httpType = 0;
                GetConsumerCareList();
            }

            @Override
            public void onLoadMore() {
                // Example: after pages 1 and 2 have loaded, load-more requests page 3 and appends
                // it. If that request fails, onFailure sets page back to 2.
                page++;
                httpType = 1;
                GetConsumerCareList();
            }
        });
    }

    private void GetConsumerCareList() {

        // Shop id and custReview are set only when the request is first built. Page, size and
        // keyword are refreshed on every call.
        if (consumerCareListRequest == null) {
            consumerCareListRequest = new ConsumerCareListRequest();
            consumerCareListRequest.setShopID(user.getShopId());
            consumerCareListRequest.setCustReview(1);
        }
        consumerCareListRequest.setPage(page);
        consumerCareListRequest.setSize(size);
        consumerCareListRequest.setKeyWords(keyWord);
        // Snapshot of the paging state this request was made for, compared with the live fields
        // when the reply arrives.
        final int requestType = httpType;
        final int requestPage = page;
        NetWorkManager.getServiceRequest(CrmApiService.class).GetConsumerCareList(consumerCareListRequest)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<Data<List<ConsumerCareListEntity>>>(this,mDisposable) {
                    @Override
                    public void onSuccess(Data<List<ConsumerCareListEntity>> result, int resultCode, String message) {
                        // Example: a load-more for page 3 is in flight when the user searches,
                        // which sets page 1 and type 0. The page-3 reply no longer matches and is
                        // discarded.
                        if (requestType != httpType || requestPage != page) {
                            return;
                        }
                        // After the check above, httpType equals the type this request was made
                        // with.
                        if (httpType == 0) {
                            dataList.clear();
                        }
                        // Null or empty data adds nothing. On a replace, the list ends up empty
                        // and the empty view is shown.
                        if (result != null && result.getData() != null && result.getData().size() > 0) {
                            dataList.addAll(result.getData());
                        }
                        // Both indicators are stopped, since either a refresh or a load-more may
                        // have started this request.
                        rcv_wait_return_visit.refreshComplete();
                        rcv_wait_return_visit.loadMoreComplete();
                        customerRelationshipManagermentAdapter.notifyDataSetChanged();
                        if (dataList.size() == 0) {
                            ll_empty.setVisibility(View.VISIBLE);
                        } else {
                            ll_empty.setVisibility(View.GONE);
                        }
                    }
                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        // On failure, the list and the empty view keep their previous state. Only
                        // the loading indicators are stopped, and a failed load-more steps the page back.
                        if (requestType == 1 && requestPage == page) {
                            // Stepped back only while this failed load-more is still the current
                            // request, so a newer refresh's page 1 is left alone.
                            page--;
                        }
                        rcv_wait_return_visit.refreshComplete();
                        rcv_wait_return_visit.loadMoreComplete();
                    }
                });
    }
}
