/*
 * Lets the user toggle customer labels and returns the chosen ones. onCreate reads the incoming
 * labels and requests the shop's full label list. The reply rebuilds labelList, marking entries
 * whose Id matches an incoming label, and initViews redraws one chip per entry. Selection lives in
 * each label object's isSelected flag: chip clicks flip it and the confirm button reads it. Labels
 * added through AddCustomerLabelActivity join labelList with Id "" and start selected.
 */
package com.tordetra.palmeshopcarefree.activity.customer;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.network.NetWorkManager;
import com.tordetra.network.response.ProgressObserver;
import com.tordetra.network.schedulers.SchedulerProvider;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.entity.Customer;
import com.tordetra.palmeshopcarefree.http.api.ApiService;
import com.tordetra.palmeshopcarefree.view.fiuidLayout.FluidLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 客户标签：列出店内全部标签，带进来的 "labels" 为选中状态，点一下切换选中。
 * 新增标签由 AddCustomerLabelActivity 返回名称，新标签的 Id 为 ""，由调用方上传。
 * 确定时以 resultCode 1 返回选中的 "labels"。
 */
public class CustomerLabelActivity extends BaseActivity {
    @BindView(R.id.fl_customer_label)
    FluidLayout fl_customer_label;
    @BindView(R.id.tv_add_customer_label)
    TextView tv_add_customer_label;
    @BindView(R.id.tv_sure)
    TextView tv_sure;

    /**
     * Rebuilt by each network reply; initViews draws exactly what it holds.
     */
    List<Customer.ConsumerLabelEntity> labelList;//全部标签
    List<Customer.ConsumerLabelEntity> selectLabels;//带进来的标签

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_label);
        ButterKnife.bind(this);
        setTitle("客户标签");
        labelList = new ArrayList<>();
        // The extra must be a Serializable list of label entities; a missing extra becomes an
        // empty list, so the matching loops need no null check.
        selectLabels = (List<Customer.ConsumerLabelEntity>) getIntent().getSerializableExtra("labels");
        if (selectLabels == null) {
            selectLabels = new ArrayList<>();
        }
        // Chips are drawn only after the request ends in success or failure; until then the layout
        // is empty.
        getAllConsumerLabel();
    }

    @Override
    protected void initViews() {
        // Removing the old chips first lets initViews run after every change without duplicating
        // chips.
        fl_customer_label.removeAllViews();
        for (int i = 0; i < labelList.size(); i++) {
            final Customer.ConsumerLabelEntity label = labelList.get(i);
            View inflate = layoutInflater.inflate(R.layout.blue_screen_tick_item, null);
            final FrameLayout fl_item = inflate.findViewById(R.id.fl_item);
            final TextView tv_item = inflate.findViewById(R.id.tv_item);
            final ImageView iv_item = inflate.findViewById(R.id.iv_item);
            tv_item.setText(label.getName());
            showSelected(label, fl_item, tv_item, iv_item);
            fl_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Flips the flag on the same object held in labelList, so the confirm button
                    // sees the change.
                    label.setIsSelected(!label.getIsSelected());
                    showSelected(label, fl_item, tv_item, iv_item);
                }
            });
            fl_customer_label.addView(inflate);
        }
    }

    /**
     * Selected shows a blue outline, the tick and enabled text. Unselected shows a gray
     * background, disabled text and an INVISIBLE tick, so the chip keeps its width.
     */
    private void showSelected(Customer.ConsumerLabelEntity label, FrameLayout fl_item, TextView tv_item, ImageView iv_item) {
        if (label.getIsSelected()) {
            fl_item.setBackgroundResource(R.drawable.button_blue_stroke_five);
            iv_item.setVisibility(View.VISIBLE);
            tv_item.setEnabled(true);
        } else {
            fl_item.setBackgroundResource(R.drawable.tv_corners_gray_bg);
            iv_item.setVisibility(View.INVISIBLE);
            tv_item.setEnabled(false);
        }
    }

    /**
     * 全部标签，客户已有的标签（同一 Id）标为选中
     */
    private void getAllConsumerLabel() {
        NetWorkManager.getServiceRequest(ApiService.class)
                .GetAllConsumerLabel()
                .compose(SchedulerProvider.getInstance().<List<Customer.ConsumerLabelEntity>>applySchedulers())
                .subscribe(new ProgressObserver<List<Customer.ConsumerLabelEntity>>(this, mDisposable) {
                    @Override
                    public void onSuccess(List<Customer.ConsumerLabelEntity> list, int resultCode, String message) {
                        labelList.clear();
                        if (list != null) {
                            labelList.addAll(list);
                        }
                        for (Customer.ConsumerLabelEntity label : labelList) {
                            // Each label is reset, then marked if any incoming label has the same
                            // Id; a null Id is never matched. E.g. server Ids 3, 5 and 8 with
                            // incoming Ids 5 and "" mark only 5.
                            label.setIsSelected(false);
                            for (Customer.ConsumerLabelEntity select : selectLabels) {
                                if (label.getId() != null && label.getId().equals(select.getId())) {
                                    label.setIsSelected(true);
                                }
                            }
                        }
                        //尚未上传的新标签（Id 为 ""）也保留
                        for (Customer.ConsumerLabelEntity select : selectLabels) {
                            // In that example the incoming label with Id "" is appended as
                            // selected, giving four chips.
                            if ("".equals(select.getId())) {
                                select.setIsSelected(true);
                                labelList.add(select);
                            }
                        }
                        initViews();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        //请求失败时保留带进来的标签
                        for (Customer.ConsumerLabelEntity select : selectLabels) {
                            // Every incoming label is shown selected, uploaded ones included, so
                            // the user can still confirm without the full list.
                            select.setIsSelected(true);
                            labelList.add(select);
                        }
                        initViews();
                    }
                });
    }

    @OnClick({R.id.tv_add_customer_label, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_add_customer_label:
                // Request code 1; onActivityResult does not check it.
                startActivityForResult(new Intent(this, AddCustomerLabelActivity.class), 1);
                break;
            case R.id.tv_sure:
                List<Customer.ConsumerLabelEntity> labels = new ArrayList<>();
                for (Customer.ConsumerLabelEntity label : labelList) {
                    // Only the labels still selected are returned, in labelList order: server
                    // labels first, then unsaved ones.
                    if (label.getIsSelected()) {
                        labels.add(label);
                    }
                }
                // setResult only hands this intent back to the caller; its UpdateCustomerActivity
                // target starts nothing.
                Intent intent = new Intent(this, UpdateCustomerActivity.class);
                // Writing the extra needs the list and every entity in it to be Serializable.
                intent.putExtra("labels", (Serializable) labels);
                setResult(1, intent);
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //AddCustomerLabelActivity 只在有名称时返回 1
        if (resultCode == 1 && data != null) {
            Customer.ConsumerLabelEntity label = new Customer.ConsumerLabelEntity();
            label.setName(data.getStringExtra("name"));
            // Id "" marks a label as not yet saved; getAllConsumerLabel uses the same mark to keep
            // unsaved incoming labels.
            label.setId("");
            label.setIsSelected(true);
            labelList.add(label);
            initViews();
        }
    }
}
