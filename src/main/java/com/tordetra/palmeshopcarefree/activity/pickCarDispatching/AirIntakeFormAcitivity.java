/*
 * Lets the user pick an air intake form from five fixed options. The current value arrives as the
 * "airIntakeForm" extra, and if it matches an option, that row is preselected. Tapping a row marks
 * it and returns the chosen text under the same extra key with result code 1108, then closes the
 * screen.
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
import com.tordetra.palmeshopcarefree.activity.pickCarDispatching.adapter.AirIntakeFormAdapter;

import java.util.ArrayList;
import java.util.List;

public class AirIntakeFormAcitivity  extends BaseActivity {

    @BindView(R.id.rv_fuel_meter_filling_amount)
    RecyclerView rv_fuel_meter_filling_amount;
    String airIntakeForm; //进气形式
    List<String>  dataString;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_air_intake_form);
        ButterKnife.bind(this);
        initBaseViews();
        initViews();

    }

    @Override
    protected void initViews() {
        setTitle("进气形式");
        // This is null when the caller sends no extra; equals(null) is then false for every
        // option, so nothing is preselected.
        airIntakeForm = getIntent().getStringExtra("airIntakeForm");
        dataString = new ArrayList<>();
        dataString.add("机械+涡轮增压");
        dataString.add("机械增压");
        dataString.add("双涡轮增压");
        dataString.add("涡轮增压");
        dataString.add("自然吸气");
        AirIntakeFormAdapter airIntakeFormAdapter = new AirIntakeFormAdapter(dataString,this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rv_fuel_meter_filling_amount.setLayoutManager(linearLayoutManager);
        rv_fuel_meter_filling_amount.setAdapter(airIntakeFormAdapter);
        airIntakeFormAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClickListener(View view, int position) {
                airIntakeFormAdapter.setSelectPosition(position);

                Intent  intent = new Intent(AirIntakeFormAcitivity.this,UpdateCarActivity.class);
                intent.putExtra("airIntakeForm",dataString.get(position));
                // The caller tells this result apart by code 1108 and reads the choice from the
                // "airIntakeForm" extra. The UpdateCarActivity class set on the intent has no
                // effect on where setResult delivers it.
                setResult(1108,intent);
                finish();


            }
        });
        //触发默认选择
        for (int i= 0; i< dataString.size(); i++) {
            if (dataString.get(i).equals(airIntakeForm)) {
                airIntakeFormAdapter.setSelectPosition(i);
                break;
            }
        }

    }
}
