/*
 * Edits the shop's repair-record connection: exchange platform, enterprise name and code, user
 * name and password. On create it loads any existing record into the form and keeps its id and
 * template id. The platform is picked on ExchangePlatformActivity, which returns a
 * TrafficTemplate. Submit checks that a platform is chosen and all four text fields are non-empty,
 * then posts a SetTrafficERecord built from the fields and the kept ids, shows a progress dialog,
 * and closes on success. Id and TemplateId are shared by loading, picking and submitting, so the
 * most recent of these steps decides what gets sent.
 */
package com.tordetra.palmeshopcarefree.activity.my.car_repair_rile;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.commonlib.util.ToastUtil;
import com.tordetra.network.NetWorkManager;
import com.tordetra.network.response.ProgressObserver;
import com.tordetra.network.response.ResultObserver;
import com.tordetra.network.schedulers.SchedulerProvider;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.entity.SetTrafficERecord;
import com.tordetra.palmeshopcarefree.entity.TrafficERecord;
import com.tordetra.palmeshopcarefree.entity.TrafficTemplate;
import com.tordetra.palmeshopcarefree.http.api.AccountApiService;

/**
 * 汽修电子档案设置：选交换平台（ExchangePlatformActivity 以结果码 1001 带回 "trafficTemplate"），
 * 填企业名称、企业编码、用户名、密码后提交。已设置过的先读出来回显。
 */
public class CarRepairFileSetActivity extends BaseActivity {

    @BindView(R.id.et_car_repair_file_set_enterprise_name)
    EditText et_car_repair_file_set_enterprise_name;
    @BindView(R.id.et_car_repair_file_set_enterprise_code)
    EditText et_car_repair_file_set_enterprise_code;
    @BindView(R.id.et_car_repair_file_set_user_name)
    EditText et_car_repair_file_set_user_name;
    @BindView(R.id.et_car_repair_file_set_user_password)
    EditText et_car_repair_file_set_user_password;
    @BindView(R.id.et_car_repair_file_set_exchange_platform)
    TextView et_car_repair_file_set_exchange_platform;
    @BindView(R.id.ll_car_repair_file_set_exchange_platform)
    LinearLayout ll_car_repair_file_set_exchange_platform;
    @BindView(R.id.ll_car_repair_file_set_submit)
    LinearLayout ll_car_repair_file_set_submit;
    @BindView(R.id.ll_car_repair_file_set_content)
    LinearLayout ll_car_repair_file_set_content;

    /**
     * Holds the id of the loaded record and is sent back on save. It stays 0 when no record was
     * loaded.
     */
    int Id;
    /**
     * The value -1 means no platform is chosen and blocks submit. It is replaced either by the
     * loaded record's template id or by the picker's result.
     */
    int TemplateId = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_repair_file_set);
        // ButterKnife.bind must run after setContentView so the annotated fields find their views,
        // and before anything that touches those fields.
        ButterKnife.bind(this);
        setTitle(R.string.car_repair_file_set_title);
        initViews();
        // The fetch starts after binding because its callback writes into the bound fields.
        GetTrafficERecord();
    }

    @Override
    protected void initViews() {
    }

    @OnClick({R.id.ll_car_repair_file_set_exchange_platform, R.id.ll_car_repair_file_set_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_car_repair_file_set_exchange_platform:
                Intent intent = new Intent(this, ExchangePlatformActivity.class);
                // The current template id goes to the picker, or -1 when none is chosen yet.
                intent.putExtra("TemplateId", TemplateId);
                startActivityForResult(intent, 1001);
                break;
            case R.id.ll_car_repair_file_set_submit:
                // The platform is checked first. With no platform, the toast asks for one even if
                // the text fields are also empty.
                if (TemplateId == -1) {
                    ToastUtil.show(R.string.car_repair_file_set_exchange_platform_hint);
                    return;
                }
                // Only exactly empty text is rejected. A field holding a single space passes and
                // is submitted as is.
                if (et_car_repair_file_set_enterprise_name.getText().toString().equals("")
                        || et_car_repair_file_set_enterprise_code.getText().toString().equals("")
                        || et_car_repair_file_set_user_name.getText().toString().equals("")
                        || et_car_repair_file_set_user_password.getText().toString().equals("")) {
                    ToastUtil.show(R.string.car_repair_file_set_input_hint);
                    return;
                }
                SetTrafficERecord();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result is handled when it has data and result code 1001, whatever the request code.
        // A cancelled picker returns another code, so the previous choice stays.
        if (data != null && resultCode == 1001) {
            // The cast expects the picker to put a TrafficTemplate under "trafficTemplate". Its id
            // then replaces TemplateId, which unblocks submit.
            TrafficTemplate trafficTemplate = (TrafficTemplate) data.getSerializableExtra("trafficTemplate");
            TemplateId = trafficTemplate.getTemplateId();
            et_car_repair_file_set_exchange_platform.setText(trafficTemplate.getTemplateName());
        }
    }

    private void GetTrafficERecord() {
        NetWorkManager.getServiceRequest(AccountApiService.class).GetTrafficERecord()
                .compose(SchedulerProvider.getInstance().<TrafficERecord>applySchedulers())
                .subscribe(new ResultObserver<TrafficERecord>(this, mDisposable) {
                    @Override
                    public void onSuccess(TrafficERecord trafficERecord, int resultCode, String message) {
                        // 没设置过（id 或模板为 0）就保持空白
                        if (trafficERecord != null && trafficERecord.getId() != 0 && trafficERecord.getTemplateId() != 0) {
                            // Both ids are kept so a later save sends them back with whatever the
                            // form holds then.
                            Id = trafficERecord.getId();
                            TemplateId = trafficERecord.getTemplateId();
                            et_car_repair_file_set_exchange_platform.setText(trafficERecord.getTemplateName());
                            et_car_repair_file_set_enterprise_name.setText(trafficERecord.getEnterpriseName());
                            et_car_repair_file_set_enterprise_code.setText(trafficERecord.getEnterpriseCode());
                            et_car_repair_file_set_user_name.setText(trafficERecord.getUserName());
                            // The stored password fills the field, so saving without edits sends
                            // it again unchanged.
                            et_car_repair_file_set_user_password.setText(trafficERecord.getPassword());
                        }
                    }
                });
    }

    private void SetTrafficERecord() {
        // The request body is built from the field contents at submit time, plus the kept Id and
        // TemplateId.
        SetTrafficERecord setTrafficERecord = new SetTrafficERecord();
        setTrafficERecord.setId(Id);
        setTrafficERecord.setTemplateId(TemplateId);
        setTrafficERecord.setEnterpriseName(et_car_repair_file_set_enterprise_name.getText().toString());
        setTrafficERecord.setEnterpriseCode(et_car_repair_file_set_enterprise_code.getText().toString());
        setTrafficERecord.setUserName(et_car_repair_file_set_user_name.getText().toString());
        setTrafficERecord.setPassword(et_car_repair_file_set_user_password.getText().toString());
        NetWorkManager.getServiceRequest(AccountApiService.class).SetTrafficERecord(setTrafficERecord)
                .compose(SchedulerProvider.getInstance().<String>applySchedulers())
                .subscribe(new ProgressObserver<String>(this, R.string.app_dialog_save, mDisposable) {
                    @Override
                    public void onSuccess(String data, int resultCode, String message) {
                        ToastUtil.show(R.string.car_repair_file_set_success);
                        // When this screen was opened from CarRepairFileActivity, finishing
                        // returns there, and that screen's onResume reload shows the saved values.
                        finish();
                    }
                });
    }
}
