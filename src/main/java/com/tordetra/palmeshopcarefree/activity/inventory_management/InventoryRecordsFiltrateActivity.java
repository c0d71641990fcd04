/*
 * Filter screen for the records list. It starts from the caller's Type, keyWord, startTime and
 * endTime extras. A two-cell grid sets Type ("2" for cell 0, "1" for cell 1). Date pickers fill
 * the start and end fields, and reset clears everything and sets Type to "0". Confirm reads the
 * keyword and dates from the views at that moment, puts them with Type into a result intent, and
 * finishes. Only Type is held in a field while the screen is open; the other values live in the
 * views.
 */
package com.tordetra.palmeshopcarefree.activity.inventory_management;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.commonlib.util.DateUtils;
import com.tordetra.commonlib.util.ToastUtil;
import com.tordetra.commonlib.util.Util;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.activity.business_set.parts.adapter.StatusFiltrateGridViewAdapter;
import com.tordetra.palmeshopcarefree.view.MyGridView;
import com.tordetra.palmeshopcarefree.view.SearchEditTextView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 出入库记录筛选
 */
public class InventoryRecordsFiltrateActivity extends BaseActivity {
    /**
     * The request code the list screen starts this screen with and checks in onActivityResult.
     * Confirm also uses it as the result code.
     */
    public static final int InventoryRecordsInventory_RecordsFiltrate = 1001;
    @BindView(R.id.mgv_inventory_records_filtrate)
    MyGridView mgv_inventory_records_filtrate;
    @BindView(R.id.set_inventory_records_filtrate_name)
    SearchEditTextView set_inventory_records_filtrate_name;
    @BindView(R.id.tv_inventory_records_filtrate_start_time)
    TextView tv_inventory_records_filtrate_start_time;
    @BindView(R.id.tv_inventory_records_filtrate_end_time)
    TextView tv_inventory_records_filtrate_end_time;
    @BindView(R.id.ll_inventory_records_filtrate_start_time)
    LinearLayout ll_inventory_records_filtrate_start_time;
    @BindView(R.id.ll_inventory_records_filtrate_end_time)
    LinearLayout ll_inventory_records_filtrate_end_time;
    @BindView(R.id.ll_inventory_records_filtrate_reset)
    LinearLayout ll_inventory_records_filtrate_reset;
    @BindView(R.id.ll_inventory_records_filtrate_confirm)
    LinearLayout ll_inventory_records_filtrate_confirm;

    StatusFiltrateGridViewAdapter statusFiltrateGridViewAdapter;


    //搜索关键字
    String keyWord;
    //状态
    String Type;
    //开始时间
    String startTime;
    //结束时间
    String endTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inventory_records_filtrate);
        ButterKnife.bind(this);
        setTitle(R.string.inventory_records_filtrate_title);

        // Read before initViews, which puts these values into the views and grid.
        keyWord = getIntent().getStringExtra("keyWord");
        Type = getIntent().getStringExtra("Type");
        startTime = getIntent().getStringExtra("startTime");
        endTime = getIntent().getStringExtra("endTime");

        initViews();

    }

    @Override
    protected void initViews() {
        tv_inventory_records_filtrate_start_time.setText(startTime);
        tv_inventory_records_filtrate_end_time.setText(endTime);
        set_inventory_records_filtrate_name.setBackgroundId(R.drawable.ll_border_corners_white_bg);
        set_inventory_records_filtrate_name.setText(keyWord);

        // List order fixes the mapping used below: position 0 maps to Type "2" and position 1 maps
        // to "1".
        List<String> list = new ArrayList<>();
        list.add(getString(R.string.inventory_records_stock_removal));
        list.add(getString(R.string.inventory_records_storage));
        statusFiltrateGridViewAdapter = new StatusFiltrateGridViewAdapter(list, this);
        mgv_inventory_records_filtrate.setAdapter(statusFiltrateGridViewAdapter);
        mgv_inventory_records_filtrate.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                statusFiltrateGridViewAdapter.setSelectPosition(position);
                switch (position) {
                    case 0:
                        Type = "2";
                        break;
                    case 1:
                        Type = "1";
                        break;
                }
                statusFiltrateGridViewAdapter.notifyDataSetChanged();
            }
        });

        // A Type other than "1" or "2", such as "0" after a reset, leaves no grid cell selected.
        switch (Type) {
            case "1":
                statusFiltrateGridViewAdapter.setSelectPosition(1);
                break;
            case "2":
                statusFiltrateGridViewAdapter.setSelectPosition(0);
                break;
        }
    }


    @OnClick({R.id.ll_inventory_records_filtrate_start_time, R.id.ll_inventory_records_filtrate_end_time,
            R.id.ll_inventory_records_filtrate_reset, R.id.ll_inventory_records_filtrate_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //开始时间
            case R.id.ll_inventory_records_filtrate_start_time:
                Util.hideSoftKeyboard(this);
                DateUtils.showDateDialogYearMonthDay(tv_inventory_records_filtrate_start_time, this, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // beginTime holds the end field's text and endTime holds the picked date
                        // in DateUtils.YYYYMMDD format. When DateUtils.isDate(picked, end field)
                        // is true, a toast is shown and the start field keeps its old value.
                        String beginTime = tv_inventory_records_filtrate_end_time.getText().toString();
                        String endTime = DateUtils.getTime(date, DateUtils.YYYYMMDD);
                        if (DateUtils.isDate(endTime, beginTime, DateUtils.YYYYMMDD)) {
                            ToastUtil.show((R.string.error_start_end_time));
                        } else {
                            tv_inventory_records_filtrate_start_time.setText(endTime);
                        }
                    }
                });
                break;
            //结束时间
            case R.id.ll_inventory_records_filtrate_end_time:
                Util.hideSoftKeyboard(this);
                DateUtils.showDateDialogYearMonthDay(tv_inventory_records_filtrate_end_time, this, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // Mirror of the start picker. The check is DateUtils.isDate(start field,
                        // picked), and the end field changes only when that is false.
                        String beginTime = tv_inventory_records_filtrate_start_time.getText().toString();
                        String endTime = DateUtils.getTime(date, DateUtils.YYYYMMDD);
                        if (DateUtils.isDate(beginTime, endTime, DateUtils.YYYYMMDD)) {
                            ToastUtil.show((R.string.error_end_start_time));
                        } else {
                            tv_inventory_records_filtrate_end_time.setText(endTime);
                        }
                    }
                });
                break;
            case R.id.ll_inventory_records_filtrate_reset:
                // -1 clears the grid selection. Type "0" matches neither tab code, and the list
                // screen handles it in onActivityResult.
                statusFiltrateGridViewAdapter.setSelectPosition(-1);
                statusFiltrateGridViewAdapter.notifyDataSetChanged();
                Type = "0";
                set_inventory_records_filtrate_name.setText("");
                tv_inventory_records_filtrate_end_time.setText("");
                tv_inventory_records_filtrate_start_time.setText("");
                break;
            case R.id.ll_inventory_records_filtrate_confirm:
                Intent intent = new Intent(this, InventoryRecordsActivity.class);
                intent.putExtra("Type", Type);
                // The keyword and dates come from the views at confirm time, so a reset followed
                // by confirm sends empty strings.
                intent.putExtra("keyWord", set_inventory_records_filtrate_name.getText());
                intent.putExtra("startTime", tv_inventory_records_filtrate_start_time.getText().toString());
                intent.putExtra("endTime", tv_inventory_records_filtrate_end_time.getText().toString());
                // The caller ignores the result code and checks only the request code and whether
                // data is non-null.
                setResult(InventoryRecordsInventory_RecordsFiltrate, intent);
                finish();
                break;

        }
    }
}
