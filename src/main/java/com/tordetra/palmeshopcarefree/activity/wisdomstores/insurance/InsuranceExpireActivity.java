/*
 * Screen with three tappable rows, each showing two counts from the response of
 * WisdomStoresApiService.GetMaintainInfo(2). Tapping a row opens InsuranceExpireListActivity with
 * a type code and a maintainType string for that row. Views are bound in onCreate, and the counts
 * are fetched again on every onResume, so they refresh when the user comes back from the list
 * screen. A failed request leaves whatever text the views already show.
 */
package com.tordetra.palmeshopcarefree.activity.wisdomstores.insurance;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.network.NetWorkManager;
import com.tordetra.network.response.ProgressObserver;
import com.tordetra.network.schedulers.SchedulerProvider;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.entity.MaintainInfo;
import com.tordetra.palmeshopcarefree.http.api.WisdomStoresApiService;
import com.tordetra.palmeshopcarefree.util.UMengEventType;
import com.umeng.analytics.MobclickAgent;

public class InsuranceExpireActivity extends BaseActivity {


    /**
     * Package-private rather than private, because ButterKnife's generated binding assigns these
     * fields directly. For each row, the plain tv_ field shows the need count and the _yjtx field
     * shows the yes count.
     */
    @BindView(R.id.tv_insurance_driving_license)
    TextView tv_insurance_driving_license;

    @BindView(R.id.ll_insurance_driving_license)
    LinearLayout ll_insurance_driving_license;

    @BindView(R.id.tv_insurance_commercial_insurance)
    TextView tv_insurance_commercial_insurance;

    @BindView(R.id.ll_insurance_commercial_insurance)
    LinearLayout ll_insurance_commercial_insurance;

    @BindView(R.id.tv_insurance_mandatory_insurance)
    TextView tv_insurance_mandatory_insurance;

    @BindView(R.id.ll_insurance_mandatory_insurance)
    LinearLayout ll_insurance_mandatory_insurance;

    @BindView(R.id.tv_insurance_driving_license_yjtx)
    TextView tv_insurance_driving_license_yjtx;

    @BindView(R.id.tv_insurance_commercial_insurance_yjtx)
    TextView tv_insurance_commercial_insurance_yjtx;

    @BindView(R.id.tv_insurance_mandatory_insurance_yjtx)
    TextView tv_insurance_mandatory_insurance_yjtx;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because binding looks the annotated IDs
        // up in the inflated views and throws for any that are missing.
        setContentView(R.layout.activity_insurance_expire);
        ButterKnife.bind(this);
        setTitle("保险到期提醒");
        initViews();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetching here rather than in onCreate reloads the counts every time the screen returns
        // to the foreground, for example after the list screen finishes.
        GetMaintainInfo();
    }

    @Override
    protected void initViews() {

    }

    /**
     * Only these three IDs are wired. The default branch is reached only if the method is called
     * with some other view, and then the list screen opens with no extras.
     */
    @OnClick({R.id.ll_insurance_driving_license,
            R.id.ll_insurance_commercial_insurance,
            R.id.ll_insurance_mandatory_insurance
    })
    public void onViewClicked(View view) {
        // One intent is built up front, and the switch only adds extras, so every path ends in
        // startActivity. For example, tapping the commercial insurance row logs its analytics
        // event and sends TYPE 2 with maintainType "18".
        Intent intent = new Intent(InsuranceExpireActivity.this, InsuranceExpireListActivity.class);
        switch (view.getId()) {
            case R.id.ll_insurance_driving_license:
                MobclickAgent.onEvent(context, UMengEventType.xingshizheng.getValue());
                intent.putExtra(TYPE, 1);
                intent.putExtra("maintainType", "17");
                break;
            case R.id.ll_insurance_commercial_insurance:
                MobclickAgent.onEvent(context, UMengEventType.shangyexian.getValue());
                intent.putExtra(TYPE, 2);
                intent.putExtra("maintainType", "18");
                break;
            case R.id.ll_insurance_mandatory_insurance:
                MobclickAgent.onEvent(context, UMengEventType.jiaoqiangxian.getValue());
                intent.putExtra(TYPE, 3);
                intent.putExtra("maintainType", "19");
                break;
            default:
                break;
        }
        startActivity(intent);
    }


    /**
     * 获取车辆保养事项提醒界面信息
     */
    private void GetMaintainInfo() {
        NetWorkManager.getServiceRequest(WisdomStoresApiService.class)
                .GetMaintainInfo(2)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ProgressObserver<MaintainInfo>(this, R.string.app_dialog_getData, mDisposable) {
                    @Override
                    public void onSuccess(MaintainInfo bean, int code, String msg) {
                        tv_insurance_driving_license.setText(bean.getNeedDrivingPermitDueNum());
                        tv_insurance_driving_license_yjtx.setText(bean.getYesDrivingPermitDueNum());
                        tv_insurance_commercial_insurance.setText(bean.getNeedVCIDueNum());
                        tv_insurance_commercial_insurance_yjtx.setText(bean.getYesVCIDueNum());
                        tv_insurance_mandatory_insurance.setText(bean.getNeedTCIDueNum());
                        tv_insurance_mandatory_insurance_yjtx.setText(bean.getYesTCIDueNum());
                    }

                    @Override
                    public void onFailure(Throwable e, String msg) {

                    }
                });
    }

}
