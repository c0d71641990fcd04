/*
 * Collects a licence plate from three tap grids filled from string arrays and returns it to the
 * caller. Each tap writes to one of three text fields: tv_lp_cpsf for the first character,
 * tv_lp_cpzm for the second, and tv_lp_cpsz for the rest. The delete button removes input from the
 * right end across those fields. The finish button joins them in that order, checks the length,
 * and hands the plate back through setResult. The result code is the "type" extra that the caller
 * passed in.
 */
package com.tordetra.palmeshopcarefree.activity.pickCarDispatching;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.commonlib.util.ToastUtil;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.activity.customer.AddCustomerActivity;
import com.tordetra.palmeshopcarefree.activity.pickCarDispatching.adapter.LicensePlateSfGridViewAdapter;
import com.tordetra.palmeshopcarefree.view.adapter.LicensePlateSzGridViewAdapter;
import com.tordetra.palmeshopcarefree.activity.pickCarDispatching.adapter.LicensePlateZmGridViewAdapter;

public class LicensePlateActivity extends BaseActivity implements View.OnClickListener {

    ImageView iv_left;

    TextView tv_lp_cpsf, tv_lp_cpzm, tv_lp_cpsz,
            tv_lp_wc;
    GridView gv_lp_sf, gv_lp_zm, gv_lp_sz;
    LinearLayout ll_lp_delete;

    LicensePlateSfGridViewAdapter sfAdapter;
    LicensePlateZmGridViewAdapter zmAdapter;
    LicensePlateSzGridViewAdapter szAdapter;
    /**
     * Comes from the launching intent and picks the result path. With 1103 the plate goes back
     * under "carCode", and with 1704 it goes back under "cph". With any other value, including the
     * default 0, a valid plate leaves the screen open.
     */
    int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_license_plate);
        initBaseViews();
        // Read before initViews so the finish button already knows which result to build.
        type = getIntent().getIntExtra("type", 0);
        initViews();
    }

    @Override
    protected void initViews() {
        String sf[] = getResources().getStringArray(R.array.lp_sf_one);
        String zm[] = getResources().getStringArray(R.array.lp_zm);
        String sz[] = getResources().getStringArray(R.array.lp_sz_one);

        iv_left = findViewById(R.id.iv_left);
        iv_left.setOnClickListener(this);
        tv_lp_cpsf = findViewById(R.id.tv_lp_cpsf);
        tv_lp_cpzm = findViewById(R.id.tv_lp_cpzm);
        tv_lp_cpsz = findViewById(R.id.tv_lp_cpsz);
        ll_lp_delete = findViewById(R.id.ll_lp_delete);
        ll_lp_delete.setOnClickListener(this);
        tv_lp_wc = findViewById(R.id.tv_lp_wc);
        tv_lp_wc.setOnClickListener(this);

        gv_lp_sf = findViewById(R.id.gv_lp_sf);
        // A transparent selector hides the grid's default pressed highlight.
        gv_lp_sf.setSelector(new ColorDrawable(Color.TRANSPARENT));
        sfAdapter = new LicensePlateSfGridViewAdapter(sf, this);
        gv_lp_sf.setAdapter(sfAdapter);
        gv_lp_sf.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only these five characters are appended to the trailing field. Any other entry
                // replaces tv_lp_cpsf, so tapping a second entry overwrites the first instead of
                // adding to it.
                if (sf[position].equals("学") || sf[position].equals("警") || sf[position].equals("领") || sf[position].equals("港") || sf[position].equals("澳")) {
                    tv_lp_cpsz.setText(tv_lp_cpsz.getText().toString() + sf[position]);
                } else {
                    tv_lp_cpsf.setText(sf[position]);
                }
            }
        });
        gv_lp_zm = findViewById(R.id.gv_lp_zm);
        gv_lp_zm.setSelector(new ColorDrawable(Color.TRANSPARENT));
        zmAdapter = new LicensePlateZmGridViewAdapter(zm, this);
        gv_lp_zm.setAdapter(zmAdapter);
        gv_lp_zm.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The first tap fills tv_lp_cpzm only while it is empty. Every later tap appends
                // to tv_lp_cpsz.
                if (tv_lp_cpzm.getText().toString().equals("")) {
                    tv_lp_cpzm.setText(zm[position]);
                } else {
                    tv_lp_cpsz.setText(tv_lp_cpsz.getText().toString() + zm[position]);
                }
            }
        });

        gv_lp_sz = findViewById(R.id.gv_lp_sz);
        gv_lp_sz.setSelector(new ColorDrawable(Color.TRANSPARENT));
        szAdapter = new LicensePlateSzGridViewAdapter(sz, this);
        gv_lp_sz.setAdapter(szAdapter);
        gv_lp_sz.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Follows the same rule as the letter grid, so a tap here lands in tv_lp_cpzm if
                // that field is still empty.
                if (tv_lp_cpzm.getText().toString().equals("")) {
                    tv_lp_cpzm.setText(sz[position]);
                } else {
                    tv_lp_cpsz.setText(tv_lp_cpsz.getText().toString() + sz[position]);
                }
            }
        });


    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.ll_lp_delete:
                String szDelete = tv_lp_cpsz.getText().toString();
                String zmDelete = tv_lp_cpzm.getText().toString();
                String sfDelete = tv_lp_cpsf.getText().toString();
                // Each press removes one step from the right: first one character of tv_lp_cpsz,
                // then all of tv_lp_cpzm, then tv_lp_cpsf. For example, with fields "X", "A" and
                // "12", presses give "1", then "", then clear "A", then clear "X". When all three
                // fields are empty a press does nothing.
                if (!szDelete.equals("")) {
                    tv_lp_cpsz.setText(szDelete.substring(0, szDelete.length() - 1));
                } else if (!zmDelete.equals("")) {
                    tv_lp_cpzm.setText("");
                } else if (!sfDelete.equals("")) {
                    tv_lp_cpsf.setText("");
                }

                break;
            case R.id.tv_lp_wc:
                // Concatenated in display order, so the plate reads first character, second
                // character, then the rest.
                String carCode = tv_lp_cpsf.getText().toString() + tv_lp_cpzm.getText().toString() + tv_lp_cpsz.getText().toString();
                // The length is counted in chars: 1 + 1 + 5 gives 7, and 1 + 1 + 6 gives 8. Any
                // other count shows a toast and keeps the screen open.
                if (carCode.length() != 7 && carCode.length() != 8) {
                    ToastUtil.show("车牌号不合法!");
                } else {
                    if (type == 1103) {
                        Intent intent = new Intent(LicensePlateActivity.this, UpdateCarActivity.class);
                        intent.putExtra("carCode", carCode);
                        // The result code equals the request type, so the caller can tell which
                        // path produced the plate.
                        setResult(1103, intent);
                        finish();
                    } else if(type == 1704){
                        // The 1704 path uses the key "cph" rather than "carCode".
                        Intent intent = new Intent(LicensePlateActivity.this, AddCustomerActivity.class);
                        intent.putExtra("cph", carCode);
                        setResult(1704, intent);
                        finish();
                    }
                }

                break;

        }
    }
}
