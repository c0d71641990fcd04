/*
 * Lets the user pick one SMS template category from a server-fetched list and hands it back to the
 * activity that started this one. The caller's current category label arrives as the
 * "smsClassification" extra. initViews builds the list and adapter, then GetTemplateType fills the
 * list and preselects the row whose value matches that label. Tapping a row only moves the
 * highlight and updates selectPosition. The confirm button returns the selected SmsTemplateType
 * through setResult and closes the screen.
 */
package com.tordetra.palmeshopcarefree.activity.crm;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.commonlib.base.BaseAdapter;
import com.tordetra.network.NetWorkManager;
import com.tordetra.network.response.ResultObserver;
import com.tordetra.network.schedulers.SchedulerProvider;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.activity.member_card.adapter.FiltrateListViewAdapter;
import com.tordetra.palmeshopcarefree.entity.SmsTemplateType;
import com.tordetra.palmeshopcarefree.http.api.CrmApiService;

import java.util.ArrayList;
import java.util.List;

public class SmsClassificationActivity extends BaseActivity {

    FiltrateListViewAdapter filtrateListViewAdapter;

    @BindView(R.id.rcv_sms_classification)
    RecyclerView rcv_sms_classification;
    @BindView(R.id.tv_sure)
    TextView tv_sure;
    List<SmsTemplateType> dataString;
    /**
     * Index of the highlighted row. It starts at 0, so if the user taps nothing and no row matches
     * the incoming label, the first category is returned.
     */
    int selectPosition;
    /**
     * Label text from the caller. It is compared against each category's value to preselect a row.
     */
    String smsClassification;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sms_classification);
        ButterKnife.bind(this);
        initBaseViews();
        initViews();
        GetTemplateType();

    }

    @Override
    protected void initViews() {
        setTitle("短信分类");
        smsClassification = getIntent().getStringExtra("smsClassification");
        dataString = new ArrayList<>();
        // The adapter wraps this same list instance, so the clear/addAll in GetTemplateType
        // changes what it shows once notified. The raw ArrayList cast holds because the list was
        // created as an ArrayList just above.
        filtrateListViewAdapter = new FiltrateListViewAdapter((ArrayList) dataString,this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        rcv_sms_classification.setLayoutManager(linearLayoutManager);
        rcv_sms_classification.setAdapter(filtrateListViewAdapter);
        filtrateListViewAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClickListener(View view, int position) {
                // The adapter draws the highlight, and the field keeps the index that the confirm
                // button reads.
                filtrateListViewAdapter.setSelectPosition(position);
                selectPosition = position;
            }
        });

    }

    @OnClick({R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_sure:
                // If the list is still empty, because the fetch has not finished or returned
                // nothing, the tap does nothing and the screen stays open.
                if (dataString.isEmpty()) {
                    break;
                }
                // The class named here plays no part in delivery: setResult sends the intent back
                // to whichever activity started this one for a result, and
                // SmsTemplateSettingActivity reads it by request code.
                Intent intent = new Intent(this, SmsTemplateSettingActivity.class);
                intent.putExtra("smsTemplateType", dataString.get(selectPosition));
                // 7203: request code used by SmsTemplateSettingActivity
                setResult(7203, intent);
                finish();
                break;
        }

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
                        // Cleared before refilling so that a repeated fetch cannot duplicate rows.
                        dataString.clear();
                        if (result != null && result.size() > 0) {
                            dataString.addAll(result);
                        }
                        // The first category whose value equals the incoming label wins. For
                        // example, label "B" against [A, B, C] selects index 1. With no match,
                        // selectPosition keeps its previous value.
                        for (int i = 0; i < dataString.size(); i++) {
                            if (smsClassification != null && smsClassification.equals(dataString.get(i).getValue())){
                                filtrateListViewAdapter.setSelectPosition(i);
                                selectPosition = i;
                                break;
                            }
                        }
                        // Notifying after the preselection redraws the rows and the highlight in
                        // one pass.
                        if (filtrateListViewAdapter != null) {
                            filtrateListViewAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }
}
