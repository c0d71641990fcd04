/*
 * Shows two paged lists for one member card, consumption records and edit records, on two tabs and
 * fetches each from CustomerApiService ten rows at a time. onCreate reads the card and the start
 * tab from the intent. Tab selection, pull-to-refresh and load-more each set that list's page and
 * mode fields before calling its fetch method. Each fetch snapshots a sequence number and the
 * mode, and its callback drops stale responses, replaces or appends rows in the backing list, and
 * on a failed load-more steps the page back. Both fetch methods share the single dialog field.
 */
package com.tordetra.palmeshopcarefree.activity.member_card;

import android.app.Dialog;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.commonlib.base.BaseAdapter;
import com.tordetra.commonlib.util.DialogUtil;
import com.tordetra.commonlib.view.MyRecyclerView;
import com.tordetra.network.NetWorkManager;
import com.tordetra.network.response.Data;
import com.tordetra.network.response.ResultObserver;
import com.tordetra.network.schedulers.SchedulerProvider;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.activity.member_card.adapter.MemberCardHistoryOrderAdatper;
import com.tordetra.palmeshopcarefree.activity.member_card.adapter.MemberCardUpdateHistoryAdapter;
import com.tordetra.palmeshopcarefree.entity.MemberCard;
import com.tordetra.palmeshopcarefree.entity.MemberCardEditRecode;
import com.tordetra.palmeshopcarefree.entity.MemberCardRecode;
import com.tordetra.palmeshopcarefree.http.api.CustomerApiService;
import com.google.android.material.tabs.TabLayout;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class MemberCardHistoryActivity extends BaseActivity {

    /**
     * Filled by ButterKnife.bind in onCreate, so these are null before that call and again after
     * the binding's unbind.
     */
    @BindView(R.id.rv_member_card_update_history)
    MyRecyclerView rv_member_card_update_history;
    @BindView(R.id.rv_member_card_consumption_history)
    MyRecyclerView rv_member_card_consumption_history;
    @BindView(R.id.tl_member_card_history)
    TabLayout tl_member_card_history;
    @BindView(R.id.ll_member_card_history_content)
    LinearLayout ll_member_card_history_content;
    @BindView(R.id.ll_content)
    LinearLayout ll_content;

    MemberCardUpdateHistoryAdapter memberCardUpdateHistoryAdapter;
    MemberCardHistoryOrderAdatper memberCardHistoryOrderAdatper;
    /**
     * Refreshes clear and refill these same list objects instead of replacing them, and
     * notifyDataSetChanged follows each change.
     */
    List<MemberCardRecode> memberCardRecodeList;
    List<MemberCardEditRecode> memberCardEditRecodeList;
    MemberCard memberCard;
    /**
     * Holds the most recently shown loading dialog, and any callback dismisses whatever this field
     * refers to when it runs.
     */
    Dialog dialog;
    /**
     * 1 opens on the edit-record tab; any other value, including the default 0, loads consumption
     * records on the first tab.
     */
    int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_card_history);
        ButterKnife.bind(this);

        // Must follow ButterKnife.bind because it passes the bound layouts, which are null before
        // binding.
        setContentView(ll_content, ll_member_card_history_content);
        setTitle(R.string.member_card_history_title);

        // Every request reads memberCard.getId(), so the intent must carry a MemberCard under
        // "memberCard" or the first fetch throws a NullPointerException.
        memberCard = (MemberCard) getIntent().getSerializableExtra("memberCard");
        type = getIntent().getIntExtra(TYPE, 0);
        initViews();
        // Tab 0 is already selected, so selecting it would fire no onTabSelected and the first
        // list is fetched directly. Selecting tab 1 fires the listener registered in initViews,
        // which loads the edit records.
        if (type == 1) {
            tl_member_card_history.getTabAt(1).select();
        } else {
            GetCustCardRecodeList(true);
        }
    }

    @Override
    protected void initViews() {
        memberCardRecodeList = new ArrayList<>();
        memberCardEditRecodeList = new ArrayList<>();
        tl_member_card_history.setTabRippleColor(ColorStateList.valueOf(getResources().getColor(R.color.transparent)));
        tl_member_card_history.addOnTabSelectedListener(new TabLayout.BaseOnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Position 0 is consumption records and position 1 is edit records; each switch
                // restarts that list at page 1 in replace mode and shows the loading dialog.
                int position = tab.getPosition();
                switch (position) {
                    case 0:
                        orderHttpType = 1;
                        orderPage = 1;
                        GetCustCardRecodeList(true);
                        rv_member_card_update_history.setVisibility(View.GONE);
                        rv_member_card_consumption_history.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        updateHttpType = 1;
                        updatePage = 1;
                        GetCustCardEditRecodeList(true);
                        rv_member_card_update_history.setVisibility(View.VISIBLE);
                        rv_member_card_consumption_history.setVisibility(View.GONE);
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

        memberCardUpdateHistoryAdapter = new MemberCardUpdateHistoryAdapter(memberCardEditRecodeList, context);
        rv_member_card_update_history.setAdapter(memberCardUpdateHistoryAdapter);
        memberCardUpdateHistoryAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClickListener(View v, int position) {

            }
        });
        rv_member_card_update_history.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A pull-to-refresh restarts at page 1 in replace mode without the dialog, because
                // the list shows its own refresh indicator.
                updatePage = 1;
                updateHttpType = 1;
                GetCustCardEditRecodeList(false);
            }

            @Override
            public void onLoadMore() {
                // The page is advanced before the request; if the request fails, the failure
                // callback steps it back.
                updatePage = updatePage + 1;
                updateHttpType = 2;
                GetCustCardEditRecodeList(false);
            }
        });

        memberCardHistoryOrderAdatper = new MemberCardHistoryOrderAdatper(memberCardRecodeList, context);
        rv_member_card_consumption_history.setAdapter(memberCardHistoryOrderAdatper);
        memberCardHistoryOrderAdatper.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClickListener(View v, int position) {

            }
        });
        rv_member_card_consumption_history.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                orderHttpType = 1;
                orderPage = 1;
                GetCustCardRecodeList(false);
            }

            @Override
            public void onLoadMore() {
                orderHttpType = 2;
                orderPage = orderPage + 1;
                GetCustCardRecodeList(false);
            }
        });

        // Matches the default selection of tab 0, so consumption records are visible before any
        // tab event.
        rv_member_card_update_history.setVisibility(View.GONE);
        rv_member_card_consumption_history.setVisibility(View.VISIBLE);
    }

    // httpType: 1 = refresh (replace list), 2 = load more (append)
    int orderPage = 1;
    /**
     * Pages are 1-based. Page and mode are set before each request; the request keeps its mode,
     * and only the latest request's response is applied.
     */
    int orderHttpType = 1;
    int updatePage = 1;
    int updateHttpType = 1;
    /**
     * Each list has its own counter, so a fetch on one tab never marks the other tab's pending
     * response as stale.
     */
    int orderRequestSeq;
    int updateRequestSeq;

    private void GetCustCardRecodeList(boolean isShowDialog) {
        // seq and requestType are captured now because the shared fields may change before the
        // response arrives.
        final int seq = ++orderRequestSeq;
        final int requestType = orderHttpType;
        if (isShowDialog) {
            dialog = DialogUtil.createLoadingDialog(this, getString(R.string.app_dialog_getData));
            dialog.show();
        }
        // Arguments are page size 10, the 1-based page number and the card id.
        NetWorkManager.getServiceRequest(CustomerApiService.class)
                .GetCustCardRecodeList(10, orderPage, memberCard.getId())
                .compose(SchedulerProvider.getInstance().<Data<List<MemberCardRecode>>>applySchedulers())
                .subscribe(new ResultObserver<Data<List<MemberCardRecode>>>(this, mDisposable) {

                    @Override
                    public void onSuccess(Data<List<MemberCardRecode>> result, int code, String msg) {
                        // The dialog is dismissed before the stale check so it also closes when
                        // the response is discarded.
                        if (dialog != null) dialog.dismiss();
                        if (seq != orderRequestSeq) {
                            // A superseded load-more still has to stop the list's footer
                            // indicator, or it keeps spinning.
                            if (requestType == 2) {
                                rv_member_card_consumption_history.loadMoreComplete();
                            }
                            return;
                        }
                        // A total of 0 shows the empty view and skips the list update, so rows
                        // from an earlier load stay in the list.
                        if (result.getTotal() == 0) {
                            rv_member_card_consumption_history.refreshComplete();
                            showEmptyView();
                        } else {
                            showContentView();
                            // Mode 1 replaces the rows and mode 2 appends them. For example, a
                            // refresh after three pages clears 30 rows and adds the first 10
                            // again.
                            switch (requestType) {
                                case 1:
                                    memberCardRecodeList.clear();
                                    memberCardRecodeList.addAll(result.getData());
                                    rv_member_card_consumption_history.refreshComplete();
                                    break;
                                case 2:
                                    memberCardRecodeList.addAll(result.getData());
                                    rv_member_card_consumption_history.loadMoreComplete();
                                    break;
                            }
                            // A page shorter than the page size means the server has no further
                            // rows. With 23 records, pages return 10, 10 and 3, and the third page
                            // turns off load-more.
                            if (result.getData().size() < 10) {
                                rv_member_card_consumption_history.setNoMore(true);
                            }
                            memberCardHistoryOrderAdatper.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String msg) {
                        if (dialog != null) dialog.dismiss();
                        // Both indicators are stopped because the callback does not check which
                        // one was running.
                        rv_member_card_consumption_history.refreshComplete();
                        rv_member_card_consumption_history.loadMoreComplete();
                        // Only the latest load-more steps the page back. If loading page 3 fails,
                        // orderPage returns to 2 and the next load-more asks for page 3 again.
                        if (seq == orderRequestSeq && requestType == 2) orderPage = orderPage - 1;
                    }
                });
    }

    /**
     * Follows the same sequence, mode and rollback rules as GetCustCardRecodeList, using the
     * edit-record counters and list.
     */
    private void GetCustCardEditRecodeList(boolean isShowDialog) {
        final int seq = ++updateRequestSeq;
        final int requestType = updateHttpType;
        if (isShowDialog) {
            dialog = DialogUtil.createLoadingDialog(this, getString(R.string.app_dialog_getData));
            dialog.show();
        }
        NetWorkManager.getServiceRequest(CustomerApiService.class)
                .GetCustCardEditRecodeList(10, updatePage, memberCard.getId())
                .compose(SchedulerProvider.getInstance().<Data<List<MemberCardEditRecode>>>applySchedulers())
                .subscribe(new ResultObserver<Data<List<MemberCardEditRecode>>>(this, mDisposable) {

                    @Override
                    public void onSuccess(Data<List<MemberCardEditRecode>> result, int code, String msg) {
                        if (dialog != null) dialog.dismiss();
                        // Stale edit-record responses are discarded here; only a load-more
                        // response still stops the footer.
                        if (seq != updateRequestSeq) {
                            if (requestType == 2) {
                                rv_member_card_update_history.loadMoreComplete();
                            }
                            return;
                        }
                        if (result.getTotal() == 0) {
                            showEmptyView();
                            rv_member_card_update_history.refreshComplete();
                        } else {
                            showContentView();
                            switch (requestType) {
                                case 1:
                                    memberCardEditRecodeList.clear();
                                    memberCardEditRecodeList.addAll(result.getData());
                                    rv_member_card_update_history.refreshComplete();
                                    break;
                                case 2:
                                    memberCardEditRecodeList.addAll(result.getData());
                                    rv_member_card_update_history.loadMoreComplete();
                                    break;
                            }
                            if (result.getData().size() < 10) {
                                rv_member_card_update_history.setNoMore(true);
                            }
                            memberCardUpdateHistoryAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String msg) {
                        if (dialog != null) dialog.dismiss();
                        rv_member_card_update_history.refreshComplete();
                        rv_member_card_update_history.loadMoreComplete();
                        // For example, a failed request for page 4 sets updatePage back to 3, so
                        // the next load-more asks for page 4 again.
                        if (seq == updateRequestSeq && requestType == 2) updatePage = updatePage - 1;
                    }
                });
    }
}
