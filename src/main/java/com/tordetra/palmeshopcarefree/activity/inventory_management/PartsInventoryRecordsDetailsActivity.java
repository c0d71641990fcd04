/*
 * Shows one stock movement record together with the item header it belongs to. onCreate reads the
 * item and the record from intent extras, then initViews fills every bound view. Both extras must
 * be present, because each is dereferenced without a check. The header repeats the list screen's
 * available quantity and its brand / spec / model line.
 */
package com.tordetra.palmeshopcarefree.activity.inventory_management;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.commonlib.util.DateUtils;
import com.tordetra.commonlib.util.Util;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.entity.ProdItemModel;
import com.tordetra.palmeshopcarefree.entity.ReceiveAndDeliveryPartsRecord;

public class PartsInventoryRecordsDetailsActivity extends BaseActivity {
    ReceiveAndDeliveryPartsRecord data;
    ProdItemModel prodItemModel;
    @BindView(R.id.tv_parts_inentory_records_inventory_number)
    TextView tv_parts_inentory_records_inventory_number;
    @BindView(R.id.tv_parts_inentory_records_message)
    TextView tv_parts_inentory_records_message;
    @BindView(R.id.tv_parts_inentory_records_name)
    TextView tv_parts_inentory_records_name;
    @BindView(R.id.tv_parts_inventory_records_details_createuser)
    TextView tv_parts_inventory_records_details_createuser;
    @BindView(R.id.tv_parts_inventory_records_details_number)
    TextView tv_parts_inventory_records_details_number;
    @BindView(R.id.tv_parts_inventory_records_details_order_code)
    TextView tv_parts_inventory_records_details_order_code;
    @BindView(R.id.tv_parts_inventory_records_details_remark)
    TextView tv_parts_inventory_records_details_remark;
    @BindView(R.id.tv_parts_inventory_records_details_residue)
    TextView tv_parts_inventory_records_details_residue;
    @BindView(R.id.tv_parts_inventory_records_details_time)
    TextView tv_parts_inventory_records_details_time;
    @BindView(R.id.tv_parts_inventory_records_details_way)
    TextView tv_parts_inventory_records_details_way;

    public PartsInventoryRecordsDetailsActivity() {
        super();
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_parts_inventory_records_details);
        ButterKnife.bind(this);
        this.setTitle("\u5546\u54c1\u5386\u53f2\u8bb0\u5f55");
        // These keys match the ones the records list screen puts when a row is tapped.
        this.prodItemModel = (ProdItemModel) this.getIntent().getSerializableExtra("prodItemModel");
        this.data = (ReceiveAndDeliveryPartsRecord) this.getIntent().getSerializableExtra("receiveAndDeliveryPartsRecord");
        this.initViews();
    }

    protected void initViews() {
        this.tv_parts_inentory_records_name.setText(this.prodItemModel.getProdItemName());
        // Available quantity is the parsed store count minus the locked count. For example, store
        // "8" and lock 3 give 5 before formatting.
        this.tv_parts_inentory_records_inventory_number.setText(Util.doubleTwo(Double.valueOf(Util.getDouble(this.prodItemModel.getStoreNum()) - this.prodItemModel.getLockNum())));
        // Same join as the list screen: the non-empty brand, spec and model number are separated
        // by " / ", and an empty result leaves the line blank.
        String message = "";
        if(this.prodItemModel.getBrandName() != null && !this.prodItemModel.getBrandName().equals("")) {
            message = this.prodItemModel.getBrandName();
        }

        if(this.prodItemModel.getSpec() != null && !this.prodItemModel.getSpec().equals("")) {
            if(!message.equals("")) {
                message = message + " / " + this.prodItemModel.getSpec();
            }
            else {
                message = this.prodItemModel.getSpec();
            }
        }

        if(this.prodItemModel.getModelNum() != null && !this.prodItemModel.getModelNum().equals("")) {
            if(!message.equals("")) {
                message = message + " / " + this.prodItemModel.getModelNum();
            }
            else {
                message = this.prodItemModel.getModelNum();
            }
        }

        this.tv_parts_inentory_records_message.setText(message);
        // The record's creation time is formatted with the year-to-minute pattern from DateUtils.
        this.tv_parts_inventory_records_details_time.setText(DateUtils.getDateOne(this.data.getCreateTime(), DateUtils.YYYYMMDDHHMM));
        this.tv_parts_inventory_records_details_way.setText(this.data.getObjTypeName());
        // Type 1 shows the quantity with a minus sign and any other type with a plus. For example,
        // num 4 gives "-4" for type 1 and "+4" otherwise.
        if(this.data.getType() == 1) {
            this.tv_parts_inventory_records_details_number.setText("-" + this.data.getNum());
        }
        else {
            this.tv_parts_inventory_records_details_number.setText("+" + this.data.getNum());
        }

        // The remaining count shown here comes from getSaleNum.
        this.tv_parts_inventory_records_details_residue.setText(this.data.getSaleNum());
        // Creator, order code and remark are shown as the record holds them.
        this.tv_parts_inventory_records_details_createuser.setText(this.data.getCreateName());
        this.tv_parts_inventory_records_details_order_code.setText(this.data.getCode());
        this.tv_parts_inventory_records_details_remark.setText(this.data.getRemark());
    }
}
