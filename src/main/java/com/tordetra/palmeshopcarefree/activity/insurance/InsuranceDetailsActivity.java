/*
 * Shows the shop's insurance status passed in by the caller and its progress toward a target of 50
 * completed orders. onCreate binds the views, reads an InsureByShopCode from the intent extra
 * "insureByShopCode" and then calls initViews. initViews picks the active or inactive images from
 * isHasInsure and shows the validity period only when insurance is active. It ends by requesting a
 * count of orders between that object's start and end dates, which fills the progress bar and its
 * label when it arrives.
 */
package com.tordetra.palmeshopcarefree.activity.insurance;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.commonlib.util.DateUtils;
import com.tordetra.network.NetWorkManager;
import com.tordetra.network.response.ResultObserver;
import com.tordetra.network.schedulers.SchedulerProvider;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.entity.InsureByShopCode;
import com.tordetra.palmeshopcarefree.http.api.OrderApiService;

public class InsuranceDetailsActivity extends BaseActivity {

    @BindView(R.id.tv_introduction_insurance)
    TextView tv_introduction_insurance;
    @BindView(R.id.tv_insurance_details_time)
    TextView tv_insurance_details_time;
    @BindView(R.id.pb_insurance_details)
    ProgressBar pb_insurance_details;
    @BindView(R.id.tv_insurance_details_progress)
    TextView tv_insurance_details_progress;
    @BindView(R.id.ll_insurance_details_participation)
    LinearLayout ll_insurance_details_participation;
    @BindView(R.id.iv_insurance_details_bg)
    ImageView iv_insurance_details_bg;
    @BindView(R.id.iv_insurance_status)
    ImageView iv_insurance_status;
    @BindView(R.id.tv_insurance_details_hint)
    TextView tv_insurance_details_hint;

    /**
     * Set in onCreate from the intent. initViews and the request both read it without a null
     * check, so the starting intent must carry it.
     */
    InsureByShopCode insureByShopCode;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_insurance_details);
        ButterKnife.bind(this);
        setTitle("保险服务");
        insureByShopCode = (InsureByShopCode) getIntent().getSerializableExtra("insureByShopCode");
        initViews();
    }

    /**
     * Bound to two views, but only the introduction text acts, by opening
     * InsuranceIntroduceActivity.
     */
    @OnClick({R.id.ll_insurance_details_participation, R.id.tv_introduction_insurance})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_introduction_insurance) {
            Intent intent = new Intent(this, InsuranceIntroduceActivity.class);
            startActivity(intent);
        }
    }

    @Override
    protected void initViews() {
        if (insureByShopCode.isHasInsure()) {
            iv_insurance_details_bg.setImageResource(R.mipmap.insurance_bg_true);
            iv_insurance_status.setImageResource(R.mipmap.insurance_status_true);
            ll_insurance_details_participation.setVisibility(View.GONE);
            tv_insurance_details_time.setVisibility(View.VISIBLE);
            // The start and end dates are formatted with the same DateUtils pattern and joined as
            // "start - end" after a fixed prefix.
            tv_insurance_details_time.setText("有效期：" + DateUtils.getDate(insureByShopCode.getStartDate(), DateUtils.YYYYMMDDONE) + " - " + DateUtils.getDate(insureByShopCode.getEndDate(), DateUtils.YYYYMMDDONE));
        } else {
            iv_insurance_details_bg.setImageResource(R.mipmap.insurance_bg_false);
            iv_insurance_status.setImageResource(R.mipmap.insurance_status_false);
            // In this branch the participation layout keeps the visibility it has in the layout.
            tv_insurance_details_time.setVisibility(View.GONE);
        }
        //已完成数量
        GetOrderNumByCashierType();
    }

    private void GetOrderNumByCashierType() {
        NetWorkManager.getServiceRequest(OrderApiService.class)
                .GetOrderNumByCashierType(insureByShopCode.getStartDate(), insureByShopCode.getEndDate())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<Integer>(this, mDisposable, false) {
                    @Override
                    public void onSuccess(Integer data, int resultCode, String message) {
                        // The count is unboxed straight into the bar and the label. For example, a
                        // count of 12 sets the progress to 12 and the text to "已完成12/50".
                        pb_insurance_details.setProgress(data);
                        tv_insurance_details_progress.setText("已完成" + data + "/50");
                    }

                    // On failure nothing is updated, so the bar and label keep their layout
                    // values.
                    @Override
                    public void onFailure(Throwable e, String errorMessage) {

                    }
                });

    }

}
