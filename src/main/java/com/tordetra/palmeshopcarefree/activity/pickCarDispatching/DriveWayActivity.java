/*
 * Shows a fixed list of six drive-type labels and marks the one passed in under the intent extra
 * driveWay. A tap returns the tapped label under the same extra key with result code 1109, then
 * finishes. Preselection needs an exact string match, so an absent or unknown value leaves no row
 * marked.
 */
package com.tordetra.palmeshopcarefree.activity.pickCarDispatching;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.commonlib.base.BaseAdapter;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.activity.pickCarDispatching.adapter.DriveWayAdapter;

import java.util.ArrayList;
import java.util.List;

public class DriveWayActivity extends BaseActivity {


    @BindView(R.id.rv_fuel_meter_filling_amount)
    RecyclerView rv_fuel_meter_filling_amount;

    List<String> dataString;
    String driveWay;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_drive_way);
        ButterKnife.bind(this);
        initBaseViews();
        initViews();
    }

    @Override
    protected void initViews() {
        setTitle("驱动方式");
        // Null when the caller sent no extra; label.equals(null) is then false for every label, so
        // the loop below marks nothing.
        driveWay = getIntent().getStringExtra("driveWay");
        dataString = new ArrayList<>();
        dataString.add("分时四驱");
        dataString.add("后轮驱动");
        dataString.add("前轮驱动");
        dataString.add("全时驱动");
        dataString.add("适时驱动");
        dataString.add("四轮驱动");
        DriveWayAdapter driveWayAdapter = new DriveWayAdapter(dataString,this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rv_fuel_meter_filling_amount.setLayoutManager(linearLayoutManager);
        rv_fuel_meter_filling_amount.setAdapter(driveWayAdapter);
        driveWayAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClickListener(View v, int position) {
                driveWayAdapter.setSelectPosition(position);
                Intent intent =new Intent(DriveWayActivity.this,UpdateCarActivity.class);
                intent.putExtra("driveWay",dataString.get(position));
                // setResult carries only this Intent's extras back to the caller; the
                // UpdateCarActivity class named in it does not start here.
                setResult(1109,intent);
                finish();
            }
        });
        // Stops at the first exact match, so only one row is ever preselected.
        for (int i = 0; i <dataString.size() ; i++) {
            if (dataString.get(i).equals(driveWay)){
                driveWayAdapter.setSelectPosition(i);
                break;
            }
        }
    }
}
