/*
 * Shows the shop's electronic repair-record setup: the exchange platform and enterprise names when
 * a record exists, or a "not open" text otherwise. The record is fetched in onResume rather than
 * onCreate, so coming back from the settings screen, opened by the set button, reloads it and
 * shows any change. initViews runs in onCreate, before the first onResume, because the fetch
 * callback writes into the two text views it looks up.
 */
package com.tordetra.palmeshopcarefree.activity.my.car_repair_rile;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.network.NetWorkManager;
import com.tordetra.network.response.ResultObserver;
import com.tordetra.network.schedulers.SchedulerProvider;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.entity.TrafficERecord;
import com.tordetra.palmeshopcarefree.http.api.AccountApiService;

/**
 * 汽修电子健康档案（我的）：显示门店对接的交换平台和企业，未设置显示未开通；点设置进
 * CarRepairFileSetActivity，回来后重新读取。
 */
public class CarRepairFileActivity extends BaseActivity {
    TextView tv_car_repair_file_platform;
    TextView tv_car_repair_file_enterprise;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_repair_file);
        setTitle(R.string.car_repair_file_title);
        initViews();
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, including the first one after onCreate, so the screen
        // reflects any edit made on the settings screen.
        GetTrafficERecord();
    }

    @Override
    protected void initViews() {
        tv_car_repair_file_platform = findViewById(R.id.tv_car_repair_file_platform);
        tv_car_repair_file_enterprise = findViewById(R.id.tv_car_repair_file_enterprise);
        findViewById(R.id.tv_car_repair_file_set).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(CarRepairFileActivity.this, CarRepairFileSetActivity.class));
            }
        });
    }

    /**
     * Each call starts a new request tied to mDisposable. The latest response to arrive overwrites
     * both text views.
     */
    private void GetTrafficERecord() {
        NetWorkManager.getServiceRequest(AccountApiService.class).GetTrafficERecord()
                .compose(SchedulerProvider.getInstance().<TrafficERecord>applySchedulers())
                .subscribe(new ResultObserver<TrafficERecord>(this, mDisposable) {
                    @Override
                    public void onSuccess(TrafficERecord record, int resultCode, String message) {
                        // A record counts as set only when it exists and both its id and template
                        // id are nonzero. For example, id 12 with template 0 still shows "not
                        // open".
                        if (record != null && record.getId() != 0 && record.getTemplateId() != 0) {
                            tv_car_repair_file_platform.setText(record.getTemplateName());
                            tv_car_repair_file_enterprise.setText(record.getEnterpriseName());
                        } else {
                            tv_car_repair_file_platform.setText(R.string.car_repair_file_not_open);
                            // The enterprise text is cleared so that an earlier value does not
                            // linger when a reload finds no record.
                            tv_car_repair_file_enterprise.setText("");
                        }
                    }
                });
    }
}
