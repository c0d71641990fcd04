/*
 * Shows one participant's records for an activity. It reads an ActivityListUser and an activity id
 * from the launching intent and loads join details from the server each time the screen resumes.
 * The response's mobile number fills a text view, and its entry list is shown in a vertical
 * RecyclerView. The adapter is given dataList once, so each refresh clears and refills that same
 * list and then notifies the adapter.
 */
package com.tordetra.palmeshopcarefree.activity.marketing;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.commonlib.base.BaseAdapter;
import com.tordetra.commonlib.util.SharedTools;
import com.tordetra.network.NetWorkManager;
import com.tordetra.network.response.ProgressObserver;
import com.tordetra.network.schedulers.SchedulerProvider;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.activity.marketing.adapter.ParticipateDetailsAdapter;
import com.tordetra.palmeshopcarefree.entity.ActivityListUser;
import com.tordetra.palmeshopcarefree.entity.JoinDetail;
import com.tordetra.palmeshopcarefree.entity.JoinListDetail;
import com.tordetra.palmeshopcarefree.http.api.CarShopApiService;

import java.util.ArrayList;
import java.util.List;

public class ParticipateDetailsActivity extends BaseActivity {

    /**
     * Read from the intent in onCreate. Its getMid() value goes into every request, so the extra
     * must be present before onResume runs.
     */
    ActivityListUser activityListUser;
    @BindView(R.id.tv_participate_details_customer)
    TextView tv_participate_details_customer;
    @BindView(R.id.rv_participate_details)
    RecyclerView rv_participate_details;

    String ActivityId = "";
    String token = "";
    /**
     * The adapter holds this exact list instance, so the list must be changed in place; assigning
     * a new list would leave the adapter showing old data.
     */
    List<JoinListDetail> dataList;
    ParticipateDetailsAdapter participateDetailsAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_participate_details);
        // Binding must come before initViews, because initViews uses rv_participate_details.
        ButterKnife.bind(this);
        activityListUser = (ActivityListUser) getIntent().getSerializableExtra("ActivityListUser");
        ActivityId = getIntent().getStringExtra("ActivityId");
        token = SharedTools.getString(SharedTools.Token);
        // initViews runs in onCreate, before the first onResume, so the adapter and list exist
        // before the first request can use them.
        initViews();
        setTitle(R.string.participate_details_title);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetching in onResume reloads the data every time the user returns to this screen, not
        // only on first open.
        GetMemJoinLiBaoInfo();
    }

    @Override
    protected void initViews() {
        dataList = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_participate_details.setLayoutManager(linearLayoutManager);
        rv_participate_details.setNestedScrollingEnabled(false);
        // The adapter is created over the empty dataList, and later updates reach it only through
        // that shared list.
        participateDetailsAdapter = new ParticipateDetailsAdapter(dataList, context);
        rv_participate_details.setAdapter(participateDetailsAdapter);

        participateDetailsAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClickListener(View v, int position) {

            }
        });

    }

    private void GetMemJoinLiBaoInfo() {
        // The request takes the saved token, a fixed 12, the shop code, the activity id and the
        // member's mid. It is scheduled by SchedulerProvider, and the observer is given a
        // loading-text string and mDisposable.
        NetWorkManager.getServiceRequest(CarShopApiService.class)
                .GetMemJoinLiBaoInfo(token, 12, user.getDMSShopCode(), ActivityId, activityListUser.getMid())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ProgressObserver<JoinDetail>(this, R.string.app_dialog_getData, mDisposable) {
                    @Override
                    public void onSuccess(JoinDetail data, int status, String msg) {
                        // The mobile number is set first, before any list handling.
                        tv_participate_details_customer.setText(data.getMobile());

                        List<JoinListDetail> joinListDetailList = new ArrayList<>();

                        // A null or empty entry list leaves joinListDetailList empty, so the
                        // screen then shows no rows.
                        if (data.getMemJoinActivityInfo() != null && data.getMemJoinActivityInfo().size() > 0) {
                            joinListDetailList.addAll(data.getMemJoinActivityInfo());
                        }

                        // Clearing before adding replaces rows from an earlier resume, so entries
                        // are not duplicated.
                        dataList.clear();
                        dataList.addAll(joinListDetailList);
                        participateDetailsAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(Throwable e, String msg) {
                        // After the base failure handling, the list is emptied so rows from an
                        // earlier successful load are not left on screen.
                        super.onFailure(e, msg);
                        dataList.clear();
                        participateDetailsAdapter.notifyDataSetChanged();
                    }
                });
    }
}
