/*
 * Shows the statistics of one promotion: browse, receive and redemption totals, two rate strings,
 * and a list of receive records. The promotion comes from the intent as an ActivityListBean. Its
 * name is shown once on create, and its activity id is sent with each request. The data is fetched
 * again in every onResume rather than in onCreate, so the figures refresh each time the screen
 * comes back to the foreground. An empty-state layout replaces the list when there are no records.
 */
package com.tordetra.palmeshopcarefree.activity.tencent_card_voucher;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.commonlib.util.SharedTools;
import com.tordetra.network.NetWorkManager;
import com.tordetra.network.response.ProgressObserver;
import com.tordetra.network.schedulers.SchedulerProvider;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.activity.tencent_card_voucher.adapter.TencentActiveDataAdapter;
import com.tordetra.palmeshopcarefree.entity.ActivityListBean;
import com.tordetra.palmeshopcarefree.entity.TencentActiveData;
import com.tordetra.palmeshopcarefree.entity.TencentActiveListData;
import com.tordetra.palmeshopcarefree.http.api.CarShopApiService;

import java.util.ArrayList;
import java.util.List;

public class TencentActiveDataActivity extends BaseActivity {
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_browse)
    TextView tv_browse;
    @BindView(R.id.tv_receive)
    TextView tv_receive;
    @BindView(R.id.tv_verification)
    TextView tv_verification;
    @BindView(R.id.tv_receive_rate)
    TextView tv_receive_rate;
    @BindView(R.id.tv_to_store_rate)
    TextView tv_to_store_rate;
    @BindView(R.id.rcv)
    RecyclerView rcv;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;

    /**
     * Read from the intent and dereferenced in onCreate and in every request, so it must be
     * present.
     */
    ActivityListBean activityListBean;
    String token;

    List<TencentActiveListData> dataList;
    TencentActiveDataAdapter tencentActiveDataAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tencent_active_data);
        ButterKnife.bind(this);
        setTitle(R.string.promotions_data_title);
        token = SharedTools.getString(SharedTools.Token);
        activityListBean = (ActivityListBean) getIntent().getSerializableExtra("activityListBean");
        tv_name.setText(activityListBean.getAcName());

        initViews();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the first load also happens here, after onCreate has set up the
        // list.
        GetTencentActivitysData();
    }

    @Override
    protected void initViews() {
        dataList = new ArrayList<>();
        rcv.setLayoutManager(new LinearLayoutManager(this));
        tencentActiveDataAdapter = new TencentActiveDataAdapter(dataList, this);
        rcv.setAdapter(tencentActiveDataAdapter);
    }

    private void GetTencentActivitysData() {
        NetWorkManager.getServiceRequest(CarShopApiService.class).GetTencentActivitysData(token, 12, user.getDMSShopCode(), activityListBean.getActivityId())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ProgressObserver<TencentActiveData>(this, mDisposable) {
                    @Override
                    public void onSuccess(TencentActiveData result, int resultCode, String message) {
                        // A null result leaves whatever the screen showed before.
                        if (result != null) {
                            tv_browse.setText(result.getBrowseTotal() + "");
                            tv_receive.setText(result.getReceiveTotal() + "");
                            tv_verification.setText(result.getCancellationTotal() + "");
                            // A rate is shown exactly as received unless it is empty or exactly
                            // "0", in which case "0%" is shown. For example, "0" becomes "0%".
                            if (!TextUtils.isEmpty(result.getReceiveRate()) && !result.getReceiveRate().equals("0")) {
                                tv_receive_rate.setText(result.getReceiveRate());
                            } else {
                                tv_receive_rate.setText("0%");
                            }
                            if (!TextUtils.isEmpty(result.getArrivalRate()) && !result.getArrivalRate().equals("0")) {
                                tv_to_store_rate.setText(result.getArrivalRate());
                            } else {
                                tv_to_store_rate.setText("0%");
                            }
                            // Cleared before the refill so repeated resumes do not stack rows; a
                            // null or empty list leaves it empty.
                            dataList.clear();
                            if (result.getReceiveList() != null && result.getReceiveList().size() > 0) {
                                dataList.addAll(result.getReceiveList());
                            }
                            tencentActiveDataAdapter.notifyDataSetChanged();
                            // The placeholder is shown only when no records came back; otherwise
                            // it is hidden.
                            if (dataList.size() == 0) {
                                ll_empty.setVisibility(View.VISIBLE);
                            } else {
                                ll_empty.setVisibility(View.GONE);
                            }
                        }
                    }
                });
    }
}
