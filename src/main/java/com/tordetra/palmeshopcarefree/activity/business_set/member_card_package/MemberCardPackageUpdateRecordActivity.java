/*
 * Shows the change history of one member card package. It reads the package id from the launching
 * intent and sets up a RecyclerView whose adapter wraps a list owned by the activity. It then
 * requests the log entries from the business API. On success the shared list is refilled in place
 * and the adapter redraws. The screen then shows either the list or an empty-state layout,
 * depending on whether any entries came back.
 */
package com.tordetra.palmeshopcarefree.activity.business_set.member_card_package;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.commonlib.base.BaseAdapter;
import com.tordetra.network.NetWorkManager;
import com.tordetra.network.response.ProgressObserver;
import com.tordetra.network.schedulers.SchedulerProvider;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.activity.business_set.member_card_package.adapter.MemberCardPackageUpdateHistoryAdapter;
import com.tordetra.palmeshopcarefree.entity.MemberCardPackageUpdateLog;
import com.tordetra.palmeshopcarefree.http.api.BusinessApiService;

import java.util.ArrayList;
import java.util.List;

public class MemberCardPackageUpdateRecordActivity extends BaseActivity {
    @BindView(R.id.rv_member_card_package_update_history)
    RecyclerView rv_member_card_package_update_history;

    MemberCardPackageUpdateHistoryAdapter memberCardPackageUpdateHistoryAdapter;
    List<MemberCardPackageUpdateLog> memberCardPackageUpdateLogList;
    String memberCardPackageId;

    @BindView(R.id.ll_member_card_package_update_history_empty)
    LinearLayout ll_member_card_package_update_history_empty;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_card_package_update_record);
        // Binding must come before initViews, because initViews configures the RecyclerView field
        // that this call fills in.
        ButterKnife.bind(this);

        setTitle("套餐修改记录");

        // Read before the request, which sends this value as its only argument; it stays null if
        // the extra was not supplied.
        memberCardPackageId = getIntent().getStringExtra("memberCardPackageId");

        // initViews has to run before the request so that the list and the adapter exist when
        // onSuccess touches them.
        initViews();
        CustCardPkgUpLog();
    }

    @Override
    protected void initViews() {
        // The adapter receives this same list instance, so the success callback must change it in
        // place, not replace it, for the RecyclerView to see new rows.
        memberCardPackageUpdateLogList = new ArrayList<>();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rv_member_card_package_update_history.setLayoutManager(linearLayoutManager);
        memberCardPackageUpdateHistoryAdapter = new MemberCardPackageUpdateHistoryAdapter(memberCardPackageUpdateLogList, context);
        rv_member_card_package_update_history.setAdapter(memberCardPackageUpdateHistoryAdapter);

        memberCardPackageUpdateHistoryAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClickListener(View view, int position) {

            }
        });
    }
    //获取套餐修改记录
    private void CustCardPkgUpLog() {
        // Applies the shared scheduler transformer and subscribes with an observer tied to this
        // activity and its mDisposable container, so this subscription is held alongside the
        // activity's others.
        NetWorkManager.getServiceRequest(BusinessApiService.class)
                .CustCardPkgUpLog(memberCardPackageId)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ProgressObserver<List<MemberCardPackageUpdateLog>>(this, R.string.app_dialog_getData, mDisposable) {
                    @Override
                    public void onSuccess(List<MemberCardPackageUpdateLog> memberCardPackageUpdateLogListData, int resultCode, String message) {
                        // Clearing and then adding keeps the adapter's list reference while
                        // dropping any earlier results.
                        memberCardPackageUpdateLogList.clear();
                        memberCardPackageUpdateLogList.addAll(memberCardPackageUpdateLogListData);

                        memberCardPackageUpdateHistoryAdapter.notifyDataSetChanged();

                        // An empty reply hides the RecyclerView and shows the empty layout; a
                        // non-empty reply reverses both, so after a response only one of the two
                        // is visible.
                        if(memberCardPackageUpdateLogListData.size() == 0){
                            ll_member_card_package_update_history_empty.setVisibility(View.VISIBLE);
                            rv_member_card_package_update_history.setVisibility(View.GONE);
                        }else{
                            ll_member_card_package_update_history_empty.setVisibility(View.GONE);
                            rv_member_card_package_update_history.setVisibility(View.VISIBLE);
                        }


                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                    }
                });
    }
}
