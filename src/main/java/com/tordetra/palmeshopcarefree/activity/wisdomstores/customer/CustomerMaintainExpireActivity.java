/*
 * Shows nine vehicle-system rows, each with a value that needs a reminder and a value that has
 * already been reminded, plus a hint line, and opens CustomerMaintainExpireListActivity for the
 * row that is tapped. onCreate sets the layout and binds the views. Each onResume calls
 * GetMaintainInfo, whose success callback writes the fetched values into the TextView pairs and
 * formats the hint. onViewClicked then reads those same TextViews back and passes their text to
 * the list screen, together with a type code and a title. A tap made before the request returns
 * therefore sends whatever text the views hold at that moment.
 */
package com.tordetra.palmeshopcarefree.activity.wisdomstores.customer;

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

public class CustomerMaintainExpireActivity extends BaseActivity {

    /**
     * Filled in onSuccess by formatting customer_maintain_expire_hint with the maintain day;
     * onViewClicked forwards its text as "hintText" whichever row is tapped.
     */
    @BindView(R.id.tv_customer_maintain_expire_hint)
    TextView tv_customer_maintain_expire_hint;
    /**
     * Each system has a pair of views: tv_remind_X holds the need-remind value and
     * tv_remind_X_yjtx the already-reminded one. Both are written in onSuccess and read back in
     * onViewClicked.
     */
    @BindView(R.id.tv_remind_lamplight)
    TextView tv_remind_lamplight;
    @BindView(R.id.tv_remind_lamplight_yjtx)
    TextView tv_remind_lamplight_yjtx;
    @BindView(R.id.tv_remind_bodywork)
    TextView tv_remind_bodywork;
    @BindView(R.id.tv_remind_bodywork_yjtx)
    TextView tv_remind_bodywork_yjtx;
    @BindView(R.id.tv_remind_engine)
    TextView tv_remind_engine;
    @BindView(R.id.tv_remind_engine_yjtx)
    TextView tv_remind_engine_yjtx;
    @BindView(R.id.tv_remind_braking)
    TextView tv_remind_braking;
    @BindView(R.id.tv_remind_braking_yjtx)
    TextView tv_remind_braking_yjtx;
    @BindView(R.id.tv_remind_chassis)
    TextView tv_remind_chassis;
    @BindView(R.id.tv_remind_chassis_yjtx)
    TextView tv_remind_chassis_yjtx;
    @BindView(R.id.tv_remind_steering)
    TextView tv_remind_steering;
    @BindView(R.id.tv_remind_steering_yjtx)
    TextView tv_remind_steering_yjtx;
    @BindView(R.id.tv_remind_exhaust)
    TextView tv_remind_exhaust;
    @BindView(R.id.tv_remind_exhaust_yjtx)
    TextView tv_remind_exhaust_yjtx;
    @BindView(R.id.tv_remind_inspection)
    TextView tv_remind_inspection;
    @BindView(R.id.tv_remind_inspection_yjtx)
    TextView tv_remind_inspection_yjtx;
    @BindView(R.id.tv_remind_engine_oil)
    TextView tv_remind_engine_oil;
    @BindView(R.id.tv_remind_engine_oil_yjtx)
    TextView tv_remind_engine_oil_yjtx;
    @BindView(R.id.ll_remind_lamplight)
    LinearLayout ll_remind_lamplight;
    @BindView(R.id.ll_remind_exhaust)
    LinearLayout ll_remind_exhaust;
    @BindView(R.id.ll_remind_bodywork)
    LinearLayout ll_remind_bodywork;
    @BindView(R.id.ll_remind_chassis)
    LinearLayout ll_remind_chassis;
    @BindView(R.id.ll_remind_inspection)
    LinearLayout ll_remind_inspection;
    @BindView(R.id.ll_remind_engine_oil)
    LinearLayout ll_remind_engine_oil;
    @BindView(R.id.ll_remind_braking)
    LinearLayout ll_remind_braking;
    @BindView(R.id.ll_remind_engine)
    LinearLayout ll_remind_engine;
    @BindView(R.id.ll_remind_steering)
    LinearLayout ll_remind_steering;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, since binding looks every @BindView id
        // up in the content view; no data is loaded here.
        setContentView(R.layout.activity_customer_maintain_expire);
        ButterKnife.bind(this);
        setTitle(R.string.customer_maintain_expire_title);
    }


    @Override
    public void onResume() {
        // The fetch runs on every resume, not only once in onCreate, so the values reload each
        // time the user comes back from the list screen.
        super.onResume();
        GetMaintainInfo();
    }

    @Override
    protected void initViews() {

    }

    /**
     * Builds one Intent; the matching case logs an analytics event and adds a type code, a title
     * and the row's two displayed values. For example, a tap on the engine row sends TYPE 3, the
     * title 发动机, and the current text of tv_remind_engine and tv_remind_engine_yjtx as
     * "needRemind" and "alreadyRemind".
     */
    @OnClick({R.id.ll_remind_lamplight, R.id.ll_remind_exhaust, R.id.ll_remind_engine_oil, R.id.ll_remind_inspection,
            R.id.ll_remind_bodywork, R.id.ll_remind_chassis, R.id.ll_remind_braking, R.id.ll_remind_engine, R.id.ll_remind_steering})
    public void onViewClicked(View view) {
        Intent intent = new Intent(this, CustomerMaintainExpireListActivity.class);
        // An id with no case here would start the list screen with only "hintText"; each of the
        // nine @OnClick ids has a case.
        switch (view.getId()) {
            case R.id.ll_remind_lamplight://灯光电子系统
                MobclickAgent.onEvent(context, UMengEventType.dengguangdianzixitong.getValue());
                intent.putExtra(TYPE, 1);
                intent.putExtra("title", "灯光电子系统");
                intent.putExtra("needRemind", tv_remind_lamplight.getText().toString());
                intent.putExtra("alreadyRemind", tv_remind_lamplight_yjtx.getText().toString());
                break;
            case R.id.ll_remind_bodywork://车身/内部/前挡玻璃
                MobclickAgent.onEvent(context, UMengEventType.cheshen_neibu_qiandangboli.getValue());
                intent.putExtra(TYPE, 2);
                intent.putExtra("title", "车身/内部/前挡玻璃");
                intent.putExtra("needRemind", tv_remind_bodywork.getText().toString());
                intent.putExtra("alreadyRemind", tv_remind_bodywork_yjtx.getText().toString());
                break;
            case R.id.ll_remind_engine://发动机
                MobclickAgent.onEvent(context, UMengEventType.fadongji.getValue());
                intent.putExtra(TYPE, 3);
                intent.putExtra("title", "发动机");
                intent.putExtra("needRemind", tv_remind_engine.getText().toString());
                intent.putExtra("alreadyRemind", tv_remind_engine_yjtx.getText().toString());
                break;
            case R.id.ll_remind_braking://制动系统
                MobclickAgent.onEvent(context, UMengEventType.zhidongxitong.getValue());
                intent.putExtra(TYPE, 4);
                intent.putExtra("title", "制动系统");
                intent.putExtra("needRemind", tv_remind_braking.getText().toString());
                intent.putExtra("alreadyRemind", tv_remind_braking_yjtx.getText().toString());
                break;
            case R.id.ll_remind_chassis://底盘
                MobclickAgent.onEvent(context, UMengEventType.zhuanxiangzhuangzhi_xuangua_dipanxitong.getValue());
                intent.putExtra(TYPE, 5);
                intent.putExtra("title", "转向装置/悬挂/底盘系统");
                intent.putExtra("needRemind", tv_remind_chassis.getText().toString());
                intent.putExtra("alreadyRemind", tv_remind_chassis_yjtx.getText().toString());
                break;
            case R.id.ll_remind_steering://驾驶系统
                MobclickAgent.onEvent(context, UMengEventType.jiashixitong.getValue());
                intent.putExtra(TYPE, 6);
                intent.putExtra("title", "驾驶系统");
                intent.putExtra("needRemind", tv_remind_steering.getText().toString());
                intent.putExtra("alreadyRemind", tv_remind_steering_yjtx.getText().toString());
                break;
            case R.id.ll_remind_exhaust://排气系统
                MobclickAgent.onEvent(context, UMengEventType.paiqixitong.getValue());
                intent.putExtra(TYPE, 7);
                intent.putExtra("title", "排气系统");
                intent.putExtra("needRemind", tv_remind_exhaust.getText().toString());
                intent.putExtra("alreadyRemind", tv_remind_exhaust_yjtx.getText().toString());
                break;
            case R.id.ll_remind_inspection://终检
                MobclickAgent.onEvent(context, UMengEventType.zhongjian.getValue());
                intent.putExtra(TYPE, 8);
                intent.putExtra("title", "终检");
                intent.putExtra("needRemind", tv_remind_inspection.getText().toString());
                intent.putExtra("alreadyRemind", tv_remind_inspection_yjtx.getText().toString());
                break;
            case R.id.ll_remind_engine_oil://机油保养
                MobclickAgent.onEvent(context, UMengEventType.jiyoubaoyang.getValue());
                // The engine-oil row sends 15, not the next number after 8; the list screen
                // receives the value exactly as written here.
                intent.putExtra(TYPE, 15);
                intent.putExtra("title", "机油保养");
                intent.putExtra("needRemind", tv_remind_engine_oil.getText().toString());
                intent.putExtra("alreadyRemind", tv_remind_engine_oil_yjtx.getText().toString());
                break;
        }
        // Added after the switch so every row passes the same hint, in the text last set by
        // onSuccess or by the layout.
        intent.putExtra("hintText", tv_customer_maintain_expire_hint.getText().toString());
        startActivity(intent);
    }

    private void GetMaintainInfo() {
        // Calls GetMaintainInfo(1) on the API service, applies the shared scheduler transformer,
        // and subscribes a ProgressObserver built with this activity, the loading-message resource
        // and mDisposable.
        NetWorkManager
                .getServiceRequest(WisdomStoresApiService.class)
                .GetMaintainInfo(1)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ProgressObserver<MaintainInfo>(this, R.string.app_dialog_getData, mDisposable) {
                    @Override
                    public void onSuccess(MaintainInfo maintainInfo, int resultCode, String message) {
                        tv_remind_lamplight.setText(maintainInfo.getNeedLightElectronic());
                        tv_remind_lamplight_yjtx.setText(maintainInfo.getYesLightElectronic());
                        tv_remind_bodywork.setText(maintainInfo.getNeedBody());
                        tv_remind_bodywork_yjtx.setText(maintainInfo.getYesBody());
                        tv_remind_engine.setText(maintainInfo.getNeedEngine());
                        tv_remind_engine_yjtx.setText(maintainInfo.getYesEngine());
                        tv_remind_braking.setText(maintainInfo.getNeedBraking());
                        tv_remind_braking_yjtx.setText(maintainInfo.getYesBraking());
                        tv_remind_chassis.setText(maintainInfo.getNeedTransfer());
                        tv_remind_chassis_yjtx.setText(maintainInfo.getYesTransfer());
                        tv_remind_steering.setText(maintainInfo.getNeedDriving());
                        tv_remind_steering_yjtx.setText(maintainInfo.getYesDriving());
                        tv_remind_exhaust.setText(maintainInfo.getNeedExhaust());
                        tv_remind_exhaust_yjtx.setText(maintainInfo.getYesExhaust());
                        tv_remind_inspection.setText(maintainInfo.getNeedFinal());
                        tv_remind_inspection_yjtx.setText(maintainInfo.getYesFinal());
                        tv_remind_engine_oil.setText(maintainInfo.getNeedOil());
                        tv_remind_engine_oil_yjtx.setText(maintainInfo.getYesOil());
                        //设置提示语
                        tv_customer_maintain_expire_hint.setText(String.format(getString(R.string.customer_maintain_expire_hint), maintainInfo.getMaintainDay()));
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                    }
                });
    }

}
