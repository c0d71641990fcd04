/*
 * Form for adding or editing an SMS template. Edit mode is entered with a "SmsTemplateEntity"
 * extra and TYPE 1, which prefill the form; otherwise a blank entity is used. The category is
 * picked in SmsClassificationActivity, started with request code 7203, and the returned
 * SmsTemplateType replaces both the category label and the content with that category's remark.
 * Confirming requires a category, a name and content, then copies the form into the entity, sends
 * it through EditTemplate, shows an add or edit message, and closes.
 */
package com.tordetra.palmeshopcarefree.activity.crm;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.tordetra.network.schedulers.SchedulerProvider;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.entity.SmsTemplateEntity;
import com.tordetra.palmeshopcarefree.entity.SmsTemplateType;
import com.tordetra.palmeshopcarefree.http.api.CrmApiService;

public class SmsTemplateSettingActivity extends BaseActivity {
    @BindView(R.id.ll_sms_template_classification)
    LinearLayout ll_sms_template_classification;
    @BindView(R.id.tv_sms_template_classification)
    TextView tv_sms_template_classification;
    @BindView(R.id.tv_sure)
    TextView tv_sure;
    @BindView(R.id.et_sms_template_name)
    EditText et_sms_template_name;
    @BindView(R.id.et_sms_template_content)
    EditText et_sms_template_content;

    /**
     * The entity that is sent to the server. In edit mode it keeps every field of the passed
     * template that the form does not overwrite.
     */
    SmsTemplateEntity smsTemplateEntity;
    /**
     * Category that supplies the type key on save. It stays null in add mode until a category is
     * picked.
     */
    SmsTemplateType smsTemplateType;
    int type;//是编辑还是添加 0添加 1编辑
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sms_template_setting);
        ButterKnife.bind(this);
        initBaseViews();
        setTitle("设置短信模板");
        type = getIntent().getIntExtra(TYPE, 0);//是编辑还是添加 0添加 1编辑
        smsTemplateEntity = (SmsTemplateEntity) getIntent().getSerializableExtra("SmsTemplateEntity");
        // In add mode the fields stay empty, initViews is skipped, and a category must be picked
        // before saving.
        if (smsTemplateEntity == null){
            smsTemplateEntity = new SmsTemplateEntity();
        }else {
            // Rebuilds the category from the entity so that an edit saved without reopening the
            // picker keeps the original type key.
            smsTemplateType = new SmsTemplateType();
            smsTemplateType.setValue(smsTemplateEntity.getTemplateTypeName());
            smsTemplateType.setKey(smsTemplateEntity.getTemplateType());
            initViews();
        }
    }

    @Override
    protected void initViews() {
        tv_sms_template_classification.setText(smsTemplateEntity.getTemplateTypeName());
        et_sms_template_name.setText(smsTemplateEntity.getTemplateName());
        et_sms_template_content.setText(smsTemplateEntity.getContent());

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code and a non-null intent are checked; the result code is not.
        if (data != null && requestCode == 7203) {
            smsTemplateType = (SmsTemplateType) data.getSerializableExtra("smsTemplateType");
            tv_sms_template_classification.setText(smsTemplateType.getValue());
            // Picking a category replaces any typed content with that category's remark.
            et_sms_template_content.setText(smsTemplateType.getRemark());
        }
    }

    @OnClick({R.id.ll_sms_template_classification, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_sms_template_classification:
                Intent intent = new Intent(this,SmsClassificationActivity.class);
                // The current label lets the category list preselect the matching row.
                intent.putExtra("smsClassification",tv_sms_template_classification.getText().toString());
                startActivityForResult(intent,7203);
                break;
            case R.id.tv_sure:
                // The checks run in order (category, name, content), and the first one that fails
                // shows its message and stops.
                if (smsTemplateType == null){
                    ToastUtil.show("请选择短信分类");
                    return;
                }
                if (TextUtils.isEmpty(et_sms_template_name.getText().toString())){
                    ToastUtil.show("请输入模板名词");
                    return;
                }
                if (TextUtils.isEmpty(et_sms_template_content.getText().toString())){
                    ToastUtil.show("请输入模板内容");
                    return;
                }
                EditTemplate();
                break;
        }

    }


    /**
     * 添加或编辑短信模板
     */
    private void EditTemplate() {
        smsTemplateEntity.setContent(et_sms_template_content.getText().toString());
        smsTemplateEntity.setTemplateName(et_sms_template_name.getText().toString());
        // The type key comes from the picked or rebuilt category, not from the label text.
        smsTemplateEntity.setTemplateType(smsTemplateType.getKey());

        NetWorkManager.getServiceRequest(CrmApiService.class).EditTemplate(smsTemplateEntity)
                .compose(SchedulerProvider.getInstance().<Integer>applySchedulers())
                .subscribe(new ProgressObserver<Integer>(this,mDisposable) {
                    @Override
                    public void onSuccess(Integer result, int resultCode, String message) {
                        // The same request serves both modes; only the success message depends on
                        // type.
                        if (type == 1){
                            ToastUtil.show("修改成功");
                        }else {
                            ToastUtil.show("添加成功");
                        }
                        finish();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        // The parent handler runs first, then the server's error message is shown
                        // and the form stays open.
                        super.onFailure(e, errorMessage);
                        ToastUtil.show(errorMessage);
                    }
                });
    }
}
