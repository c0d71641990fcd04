/*
 * Drives a bulk SMS send to the mobile numbers passed in the "mobileList" extra. The user narrows
 * the template list by keyword and by category, chosen from a popup, then marks one template and
 * confirms. onResume reloads the remaining SMS balance, the category list and the template list
 * every time the screen is shown, so returning from template editing or top-up refreshes them.
 * Each template request reads the shared keyWords and templateType fields, so the keyword and
 * category filters combine. Confirming first checks that the fetched balance covers every
 * recipient, then sends the chosen template's ID and content for all numbers and closes.
 */
package com.tordetra.palmeshopcarefree.activity.crm;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.commonlib.base.BaseAdapter;
import com.tordetra.commonlib.util.DialogUtil;
import com.tordetra.commonlib.util.ToastUtil;
import com.tordetra.network.NetWorkManager;
import com.tordetra.network.response.ProgressObserver;
import com.tordetra.network.response.ResultObserver;
import com.tordetra.network.schedulers.SchedulerProvider;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.activity.crm.adapter.SmsTemplateAdapter;
import com.tordetra.palmeshopcarefree.activity.crm.adapter.SmsTemplateTypeAdapter;
import com.tordetra.palmeshopcarefree.activity.fee.pay.SmsBuyActivity;
import com.tordetra.palmeshopcarefree.activity.my.ContactUsActivity;
import com.tordetra.palmeshopcarefree.entity.SMSInfo;
import com.tordetra.palmeshopcarefree.entity.SMSToCustomerItem;
import com.tordetra.palmeshopcarefree.entity.SMSToCustomerRequest;
import com.tordetra.palmeshopcarefree.entity.SmsTemplateEntity;
import com.tordetra.palmeshopcarefree.entity.SmsTemplateType;
import com.tordetra.palmeshopcarefree.http.api.CarShopApiService;
import com.tordetra.palmeshopcarefree.http.api.CrmApiService;
import com.tordetra.palmeshopcarefree.util.UMengEventType;
import com.tordetra.palmeshopcarefree.view.SearchEditTextView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class SmsTemplateActivity extends BaseActivity {
    @BindView(R.id.ll_type)
    LinearLayout ll_type;
    @BindView(R.id.iv_type)
    ImageView iv_type;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.tv_sure)
    TextView tv_sure;
    @BindView(R.id.set)
    SearchEditTextView set;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.tv_sms_top_up)
    TextView tv_sms_top_up;
    @BindView(R.id.tv_sms_template_customer_service)
    TextView tv_sms_template_customer_service;
    @BindView(R.id.rcv_sms_template)
    RecyclerView rcv_sms_template;
    @BindView(R.id.tv_sms_remaining)
    TextView tv_sms_remaining;


    List<SmsTemplateEntity> dataList;
    SmsTemplateAdapter smsTemplateAdapter;

    Dialog dialog;

    /**
     * Kept between requests, so choosing a category does not clear an active keyword search.
     */
    private String keyWords = "";//搜索关键字
    /**
     * Category key sent with each template request. It stays unset until a popup entry is picked;
     * the "全部" (all) entry is created without a key.
     */
    private String templateType;
    private String content;
    private String templateId;
    /**
     * Remaining SMS count from GetSMSInfo, 0 until that call succeeds. The send is refused
     * whenever it is below the recipient count, e.g. 2 left for 3 recipients.
     */
    private int smsCount;
    private PopupWindow typePopup;
    List<SmsTemplateType> smsTemplateTypeList;

    private SmsTemplateTypeAdapter smsTemplateTypeAdapter;
    /**
     * Read in onCreate and used without a null check for the button label and the balance check,
     * so callers must always supply this extra.
     */
    ArrayList<String> mobileList;

    /**
     * Built on the first send only. Later sends reuse the same recipient list and overwrite just
     * the template ID and content.
     */
    SMSToCustomerRequest smsToCustomerRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sms_template);
        ButterKnife.bind(this);
        mobileList = getIntent().getStringArrayListExtra("mobileList");
        // The label shows how many recipients were passed in, e.g. 5 numbers produce "确定（选中5位客户）".
        tv_sure.setText("确定（选中"+mobileList.size()+"位客户）");
        initBaseViews();
        initViews();
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume also runs right after onCreate, so these three calls make up the initial load
        // as well as every refresh.
        GetSMSInfo();
        GetTemplateType();
        SMSTemplateList(true);
    }

    @Override
    protected void initViews() {
        setTitle("短信模板");
        smsTemplateTypeList = new ArrayList<>();
        set.addTextChangedListener(new SearchEditTextView.TextChangedListener() {
            @Override
            public void textChanged(String s) {
                //关键字搜索且不显示dialog
                keyWords = s;
                SMSTemplateList(false);
            }
        });
        dataList = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        rcv_sms_template.setLayoutManager(linearLayoutManager);
        smsTemplateAdapter = new SmsTemplateAdapter(dataList,this);
        rcv_sms_template.setAdapter(smsTemplateAdapter);
        smsTemplateAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClickListener(View view, int position) {
                Intent intent = new Intent(SmsTemplateActivity.this,SmsTemplateSettingActivity.class);
                // TYPE 1 tells SmsTemplateSettingActivity to open in edit mode with this
                // template's fields filled in.
                intent.putExtra("SmsTemplateEntity",dataList.get(position));
                intent.putExtra(TYPE,1);
                startActivity(intent);
            }
        });
    }

    @OnClick({R.id.ll_type, R.id.tv_right, R.id.tv_sms_top_up, R.id.tv_sms_template_customer_service, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_type:
                // If the categories have not loaded yet, a lone "全部" entry is added so the popup
                // is not empty. GetTemplateType later clears and rebuilds the list.
                if (smsTemplateTypeList.size() == 0){
                    SmsTemplateType smsTemplateType = new SmsTemplateType();
                    smsTemplateType.setValue("全部");
                    smsTemplateTypeList.add(smsTemplateType);
                }
                showTypePopup();
                break;
            case R.id.tv_right://添加模板
                toActivity(SmsTemplateSettingActivity.class);
                break;
            case R.id.tv_sms_top_up://充值
                toActivity(SmsBuyActivity.class);
                break;
            case R.id.tv_sms_template_customer_service://联系客服
                MobclickAgent.onEvent(context, UMengEventType.lianxikefu.getValue());
                toActivity(ContactUsActivity.class);
                break;
            case R.id.tv_sure://确定
                // Balance check before anything else: one SMS per recipient number.
                if (smsCount < mobileList.size()){
                    ToastUtil.show("短信剩余条数不足，请充值");
                    return;
                }
                boolean isCheck =false;
                // Only the first template with isCheck set is used; its content and ID are stored
                // in fields that SMSToCustomer reads.
                for (SmsTemplateEntity smsTemplateEntity:dataList){
                    if (smsTemplateEntity.isCheck){
                        isCheck = true;
                        //找到选中的那个
                        content = smsTemplateEntity.getContent();
                        templateId = smsTemplateEntity.getTemplateID();
                        break ;
                    }
                }
                if (!isCheck){
                    ToastUtil.show("请选择短信模板");
                    return;
                }
                SMSToCustomer();
                break;
        }
    }

    /**
     * The popup and its adapter are created on the first open and reused afterwards. The adapter
     * holds smsTemplateTypeList itself, so later reloads in GetTemplateType appear once notified.
     * Picking an entry closes the popup, shows its value, stores its key in templateType and
     * reloads templates with the loading dialog.
     */
    private void showTypePopup() {
        if (typePopup == null) {
            View popupView = layoutInflater.inflate(R.layout.popup_sms_template_type, null);
            RecyclerView rcv = popupView.findViewById(R.id.rcv);
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
            rcv.setLayoutManager(mLayoutManager);
            //给RecyclerView添加Adapter
            smsTemplateTypeAdapter = new SmsTemplateTypeAdapter(smsTemplateTypeList, this);
            rcv.setAdapter(smsTemplateTypeAdapter);
            smsTemplateTypeAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
                @Override
                public void onClickListener(View view, int position) {
                    typePopup.dismiss();
                    tv_type.setText(smsTemplateTypeList.get(position).getValue());
                    templateType = smsTemplateTypeList.get(position).getKey();
                    SMSTemplateList(true);
                }
            });
            typePopup = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            typePopup.setOutsideTouchable(true);
            // Giving the popup a background drawable together with outside-touchable and focusable
            // lets outside taps and the back key dismiss it.
            typePopup.setBackgroundDrawable(new BitmapDrawable());
            typePopup.setTouchable(true);
            typePopup.setFocusable(true);
            typePopup.setAnimationStyle(R.style.popwindow_anim_style);
            // Drops the popup below the category bar, offset 5 pixels down.
            typePopup.showAsDropDown(ll_type, 0, 5);
        } else {
            typePopup.showAsDropDown(ll_type, 0, 5);
        }
    }

    /**
     * 获取短信信息
     */
    private void GetSMSInfo() {
        NetWorkManager.getServiceRequest(CarShopApiService.class).GetSMSInfo()
                .compose(SchedulerProvider.getInstance().<SMSInfo>applySchedulers())
                .subscribe(new ResultObserver<SMSInfo>(this, mDisposable) {
                    @Override
                    public void onSuccess(SMSInfo result, int resultCode, String message) {
                        // A null result leaves the previous balance and label unchanged.
                        if (result != null) {
                            smsCount = result.getSmsCount();
                            tv_sms_remaining.setText("短信剩余" + result.getSmsCount() + "条");
                        }
                    }

                    // Failures are ignored, so the balance shown stays whatever was last fetched.
                    @Override
                    public void onFailure(Throwable e, String errorMessage) {

                    }
                });
    }

    /**
     * @param is 是否显示加载动画
     */
    private void SMSTemplateList(boolean is) {
        if (is) {
            // The dialog is kept in a field so that both callbacks can dismiss it.
            dialog = DialogUtil.createLoadingDialog(this, getString(R.string.app_dialog_getData));
            dialog.show();
        }
        // keyWords and templateType carry the current search text and category into every request.
        NetWorkManager.getServiceRequest(CrmApiService.class).SMSTemplateList(99, 1, keyWords, templateType)
                .compose(SchedulerProvider.getInstance().<List<SmsTemplateEntity>>applySchedulers())
                .subscribe(new ResultObserver<List<SmsTemplateEntity>>(this, mDisposable) {
                    @Override
                    public void onSuccess(List<SmsTemplateEntity> result, int resultCode, String message) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        // The list is replaced wholesale, so the adapter only ever shows the
                        // latest response.
                        dataList.clear();
                        if (result != null && result.size() > 0) {
                            dataList.addAll(result);
                        }
                        smsTemplateAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }
                });
    }

    /**
     * 获取模板类型
     */
    private void GetTemplateType() {
        NetWorkManager.getServiceRequest(CrmApiService.class).GetTemplateType()
                .compose(SchedulerProvider.getInstance().<List<SmsTemplateType>>applySchedulers())
                .subscribe(new ResultObserver<List<SmsTemplateType>>(this,mDisposable) {
                    @Override
                    public void onSuccess(List<SmsTemplateType> result, int resultCode, String message) {
                        // "全部" is prepended only when the server returns at least one category. An
                        // empty or null result leaves the list empty, and the next popup open adds
                        // "全部" alone again.
                        smsTemplateTypeList.clear();
                        if (result != null && result.size() > 0) {
                            SmsTemplateType smsTemplateType = new SmsTemplateType();
                            smsTemplateType.setValue("全部");
                            smsTemplateTypeList.add(smsTemplateType);
                            smsTemplateTypeList.addAll(result);
                        }
                        // The adapter is null until the popup has been opened once.
                        if (smsTemplateTypeAdapter != null) {
                            smsTemplateTypeAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }


    /**
     * 给多个会员群发短信
     */
    private void SMSToCustomer() {
        // Each mobile number becomes one SMSToCustomerItem, so the request covers every number
        // passed in.
        if (smsToCustomerRequest == null){
            smsToCustomerRequest = new SMSToCustomerRequest();
            List<SMSToCustomerItem> SendSMSToCustItemDetialList = new ArrayList<>();
            for (String mobile:mobileList){
                SMSToCustomerItem smsToCustomerItem = new SMSToCustomerItem();
                smsToCustomerItem.setMobile(mobile);
                SendSMSToCustItemDetialList.add(smsToCustomerItem);
            }
            smsToCustomerRequest.setSendSMSToCustItemDetialList(SendSMSToCustItemDetialList);
        }
        smsToCustomerRequest.setTemplateID(templateId);
        smsToCustomerRequest.setContent(content);
        NetWorkManager.getServiceRequest(CrmApiService.class).SMSToCustomer(smsToCustomerRequest)
                .compose(SchedulerProvider.getInstance().<Integer>applySchedulers())
                .subscribe(new ProgressObserver<Integer>(this,mDisposable) {
                    @Override
                    public void onSuccess(Integer result, int resultCode, String message) {
                        ToastUtil.show("发送成功");
                        // The screen closes only after a successful send.
                        finish();
                    }
                });
    }

}
