/*
 * Shows a paged list of activity templates from the server and, when one is tapped, opens
 * CreateTencentActiveActivity with that template's ActivityTemplateId and TYPE set to 1. onCreate
 * reads the login token and the incoming TYPE, then builds the list. onResume resets to page 1 and
 * reloads, so the list is fetched again each time the screen returns to view. The shared fields
 * httpType and pageNo tell the single loader GetTencentAcTemplateList whether a response replaces
 * the rows or is appended, and which completion callback the recycler gets.
 */
package com.tordetra.palmeshopcarefree.activity.tencent_card_voucher;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.commonlib.base.BaseAdapter;
import com.tordetra.commonlib.util.SharedTools;
import com.tordetra.commonlib.view.MyRecyclerView;
import com.tordetra.network.NetWorkManager;
import com.tordetra.network.response.ResultObserver;
import com.tordetra.network.schedulers.SchedulerProvider;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.activity.tencent_card_voucher.adapter.SelectTencentTemplateAdapter;
import com.tordetra.palmeshopcarefree.entity.TencentAcTemplate;
import com.tordetra.palmeshopcarefree.http.api.CarShopApiService;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class SelectTencentTemplateActivity extends BaseActivity {
    @BindView(R.id.mrv_select_template)
    MyRecyclerView mrv_select_template;
    SelectTencentTemplateAdapter selectTemplateAdapter;
    List<TencentAcTemplate> dataList;

    int type;
    /**
     * Starts empty and is replaced in onCreate before onResume sends the first request.
     */
    String token = "";
    int pageNo = 1;
    /**
     * 0 means refresh (replace the rows), 1 means load more (append). It is set before each call
     * to GetTencentAcTemplateList and read later in its callbacks.
     */
    int httpType;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_template);
        ButterKnife.bind(this);

        setTitle(R.string.select_temolate_title);
        token = SharedTools.getString(SharedTools.Token);
        type = getIntent().getIntExtra(TYPE, 0);
        initViews();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both fields are reset here because an earlier load-more may have left httpType at 1 and
        // pageNo past 1, which would append a later page instead of replacing the list.
        httpType=0;
        pageNo=1;
        GetTencentAcTemplateList();
    }

    @Override
    protected void initViews() {
        dataList = new ArrayList<>();
        // The adapter is given dataList itself, so the callbacks change that list in place and
        // then call notifyDataSetChanged rather than replacing it.
        selectTemplateAdapter = new SelectTencentTemplateAdapter(dataList, context);
        mrv_select_template.setAdapter(selectTemplateAdapter);
        //选择模板
        selectTemplateAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClickListener(View v, int itemPosition) {
                Intent intent = new Intent(SelectTencentTemplateActivity.this, CreateTencentActiveActivity.class);
                // itemPosition indexes dataList directly, so the adapter's rows must stay in
                // dataList order.
                intent.putExtra("ActivityTemplateId", dataList.get(itemPosition).getActivityTemplateId());
                intent.putExtra(TYPE, 1);
                startActivity(intent);
            }
        });

        mrv_select_template.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                httpType = 0;
                pageNo = 1;
                GetTencentAcTemplateList();
            }

            @Override
            public void onLoadMore() {
                httpType = 1;
                // pageNo is raised before the request; after page 1 has loaded, load more asks for
                // page 2.
                pageNo++;
                GetTencentAcTemplateList();
            }
        });
        // With load-more switched off here, onLoadMore and the append branches run only if it is
        // enabled again.
        mrv_select_template.setLoadingMoreEnabled(false);

    }


    /**
     * Requests page pageNo with 10 items per page for the current user's shop; the result is
     * applied according to httpType.
     */
    private void GetTencentAcTemplateList() {
        NetWorkManager.getServiceRequest(CarShopApiService.class)
                .GetTencentAcTemplateList(token, 12, user.getDMSShopCode(), pageNo, 10, "")
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<List<TencentAcTemplate>>(this, mDisposable) {
                    @Override
                    public void onSuccess(List<TencentAcTemplate> result, int resultCode, String message) {
                        // Copying into a fresh list turns a null or empty result into an empty
                        // list, so a refresh with no data clears the screen instead of keeping old
                        // rows.
                        List<TencentAcTemplate> list = new ArrayList<>();
                        if (result != null && result.size() > 0) {
                            list.addAll(result);
                        }
                        if (httpType == 0) {
                            dataList.clear();
                            dataList.addAll(list);
                            mrv_select_template.refreshComplete();
                        } else {
                            dataList.addAll(list);
                            mrv_select_template.loadMoreComplete();
                        }
                        selectTemplateAdapter.notifyDataSetChanged();

                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        super.onFailure(e, errorMessage);
                        // A failed refresh empties the list, while a failed load-more keeps the
                        // rows already shown; both end the matching loading indicator.
                        if (httpType == 0) {
                            dataList.clear();
                            mrv_select_template.refreshComplete();
                        } else {
                            mrv_select_template.loadMoreComplete();
                        }
                        selectTemplateAdapter.notifyDataSetChanged();
                    }
                });
    }
}
