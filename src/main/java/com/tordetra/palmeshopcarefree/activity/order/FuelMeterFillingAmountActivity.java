/*
 * Lets the user pick a fuel-meter level from five fixed percentage strings and hands the choice
 * back to the caller. onCreate reads the current value from the "fuelMeter" extra before initViews
 * runs. initViews shows the list in the bound RecyclerView and pre-selects the matching entry.
 * Tapping a row returns that string under the same extra key, with result code
 * NewOrder_FuelMeterFillingAmount, and closes the screen.
 */
package com.tordetra.palmeshopcarefree.activity.order;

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
import com.tordetra.palmeshopcarefree.activity.member_card.adapter.FiltrateListViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class FuelMeterFillingAmountActivity extends BaseActivity {
    @BindView(R.id.rv_fuel_meter_filling_amount)
    RecyclerView rv_fuel_meter_filling_amount;

    /**
     * Passed to setResult as the result code, not as a request code, so the caller tells this
     * answer apart by resultCode.
     */
    public static final int NewOrder_FuelMeterFillingAmount = 10008;

    String fuelMeter;

    List<String> dataString;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fuel_meter_filling_amount);
        ButterKnife.bind(this);
        setTitle("进店油表");

        // Null when the extra is absent; the later equals check then never matches, and no row
        // starts selected.
        fuelMeter = getIntent().getStringExtra("fuelMeter");
        // Must follow ButterKnife.bind, since initViews uses the bound RecyclerView.
        initViews();
    }

    @Override
    protected void initViews() {
        dataString = new ArrayList<>();
        dataString.add("0%");
        dataString.add("25%");
        dataString.add("50%");
        dataString.add("75%");
        dataString.add("100%");

        FiltrateListViewAdapter filtrateListViewAdapter = new FiltrateListViewAdapter(dataString, FuelMeterFillingAmountActivity.this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(FuelMeterFillingAmountActivity.this);
        rv_fuel_meter_filling_amount.setLayoutManager(linearLayoutManager);
        rv_fuel_meter_filling_amount.setAdapter(filtrateListViewAdapter);

        filtrateListViewAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClickListener(View view, int position) {
                filtrateListViewAdapter.setSelectPosition(position);
                Intent intent = new Intent(FuelMeterFillingAmountActivity.this, NewOrderActivity.class);
                // Returns the label itself, so position 2 sends "50%".
                intent.putExtra("fuelMeter", dataString.get(position));
                setResult(NewOrder_FuelMeterFillingAmount,intent);
                finish();
            }
        });

        //初始化
        for (int i = 0; i < dataString.size(); i++) {
            // Calling equals on the list entry keeps a null fuelMeter from throwing. The match is
            // exact, so "50%" selects row 2 while "50" selects nothing.
            if (dataString.get(i).equals(fuelMeter)) {
                filtrateListViewAdapter.setSelectPosition(i);
                break;
            }
        }
    }


}
