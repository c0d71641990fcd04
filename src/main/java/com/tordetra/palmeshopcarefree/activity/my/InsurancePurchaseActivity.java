/*
 * Works as a routing screen. On start it asks the server for the shop's car insurance status by
 * the user's DMS shop code. On success it opens either the insurance details screen, passing the
 * returned record, or the introduction screen, and then closes itself. While the request runs,
 * only this screen's own layout is visible.
 */
package com.tordetra.palmeshopcarefree.activity.my;

import android.content.Intent;
import android.os.Bundle;

import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.network.NetWorkManager;
import com.tordetra.network.response.ResultObserver;
import com.tordetra.network.schedulers.SchedulerProvider;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.activity.insurance.InsuranceDetailsActivity;
import com.tordetra.palmeshopcarefree.activity.insurance.InsuranceIntroduceActivity;
import com.tordetra.palmeshopcarefree.entity.InsureByShopCode;
import com.tordetra.palmeshopcarefree.http.api.CarShopApiService;

/**
 * 车险购买（首页、工作台菜单）：查门店的车险开通情况，已开通进车险详情，未开通进车险介绍，
 * 与首页车险卡片的去向相同。
 */
public class InsurancePurchaseActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_insurance_purchase);
        setTitle(R.string.insurance_purchase);
        initViews();
    }

    @Override
    protected void initViews() {
        // The subscription is registered with mDisposable from the base activity, which ties it to
        // this screen. The result arrives in onSuccess on the schedulers supplied by
        // SchedulerProvider.
        NetWorkManager.getServiceRequest(CarShopApiService.class).GetInsureByShopCode(user.getDMSShopCode())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<InsureByShopCode>(this, mDisposable) {
                    @Override
                    public void onSuccess(InsureByShopCode data, int resultCode, String message) {
                        Intent intent;
                        // When the flag is true, the whole returned object is handed to the
                        // details screen under "insureByShopCode". When it is false, the
                        // introduction screen opens with no extras.
                        if (data.isHasInsure()) {
                            intent = new Intent(InsurancePurchaseActivity.this, InsuranceDetailsActivity.class);
                            intent.putExtra("insureByShopCode", data);
                        } else {
                            intent = new Intent(InsurancePurchaseActivity.this, InsuranceIntroduceActivity.class);
                        }
                        startActivity(intent);
                        // Finishing removes this routing screen, so Back from either target skips
                        // past it.
                        finish();
                    }
                });
    }
}
