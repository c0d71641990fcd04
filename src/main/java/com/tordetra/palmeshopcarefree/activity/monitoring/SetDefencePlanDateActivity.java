/*
 * Lets the user toggle a set of day keys "0" to "6", starting from the comma-separated "period"
 * extra, and returns the edited set as a comma-separated "period" string with result code 1.
 * periodMap holds the selected keys: a key's presence means it is selected, and its value is
 * always true. Each row click runs dateExists, which toggles the key together with its check
 * image. Both the title-bar back icon and the system back button refuse to leave while nothing is
 * selected and show a dialog instead. The returned order follows HashMap iteration, so it need not
 * be ascending.
 */
package com.tordetra.palmeshopcarefree.activity.monitoring;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.palmeshopcarefree.R;

import java.util.HashMap;
import java.util.Map;

public class SetDefencePlanDateActivity extends BaseActivity {

    RelativeLayout rl_sdpd_zr;
    ImageView iv_sdpd_zr;
    RelativeLayout rl_sdpd_zy;
    ImageView iv_sdpd_zy;
    RelativeLayout rl_sdpd_ze;
    ImageView iv_sdpd_ze;
    RelativeLayout rl_sdpd_zs;
    ImageView iv_sdpd_zs;
    RelativeLayout rl_sdpd_zsi;
    ImageView iv_sdpd_zsi;
    RelativeLayout rl_sdpd_zw;
    ImageView iv_sdpd_zw;
    RelativeLayout rl_sdpd_zl;
    ImageView iv_sdpd_zl;
    /**
     * Only the keys matter; the value is always true, and removing a key is how a day is
     * deselected.
     */
    Map<String, Boolean> periodMap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_defence_plan_date);
        setTitle("重复");
        String period = getIntent().getStringExtra("period");
        periodMap = new HashMap<>();
        // The extra must not be null; an empty string means no day is selected. For example,
        // "0,2,6" gives the keys 0, 2 and 6.
        if (!period.equals("")) {
            String[] periodSrr = period.split(",");
            for (int i = 0; i < periodSrr.length; i++) {
                periodMap.put(periodSrr[i], true);
            }
        }
        initViews();
    }

    @Override
    protected void initViews() {
        rl_sdpd_zr = (RelativeLayout) findViewById(R.id.rl_sdpd_zr);
        // Passing this works only because the activity is a View.OnClickListener; the onClick
        // override below routes each row to its key.
        rl_sdpd_zr.setOnClickListener(this);
        iv_sdpd_zr = (ImageView) findViewById(R.id.iv_sdpd_zr);
        rl_sdpd_zy = (RelativeLayout) findViewById(R.id.rl_sdpd_zy);
        rl_sdpd_zy.setOnClickListener(this);
        iv_sdpd_zy = (ImageView) findViewById(R.id.iv_sdpd_zy);
        rl_sdpd_ze = (RelativeLayout) findViewById(R.id.rl_sdpd_ze);
        rl_sdpd_ze.setOnClickListener(this);
        iv_sdpd_ze = (ImageView) findViewById(R.id.iv_sdpd_ze);
        rl_sdpd_zs = (RelativeLayout) findViewById(R.id.rl_sdpd_zs);
        rl_sdpd_zs.setOnClickListener(this);
        iv_sdpd_zs = (ImageView) findViewById(R.id.iv_sdpd_zs);
        rl_sdpd_zsi = (RelativeLayout) findViewById(R.id.rl_sdpd_zsi);
        rl_sdpd_zsi.setOnClickListener(this);
        iv_sdpd_zsi = (ImageView) findViewById(R.id.iv_sdpd_zsi);
        rl_sdpd_zw = (RelativeLayout) findViewById(R.id.rl_sdpd_zw);
        rl_sdpd_zw.setOnClickListener(this);
        iv_sdpd_zw = (ImageView) findViewById(R.id.iv_sdpd_zw);
        rl_sdpd_zl = (RelativeLayout) findViewById(R.id.rl_sdpd_zl);
        rl_sdpd_zl.setOnClickListener(this);
        iv_sdpd_zl = (ImageView) findViewById(R.id.iv_sdpd_zl);

        // The check image is shown for each key already in the map. A key outside "0" to "6"
        // matches no case but stays in the map and is returned unchanged.
        for (String s : periodMap.keySet()) {
            switch (s) {
                case "0":
                    iv_sdpd_zy.setVisibility(View.VISIBLE);
                    break;
                case "1":
                    iv_sdpd_ze.setVisibility(View.VISIBLE);
                    break;
                case "2":
                    iv_sdpd_zs.setVisibility(View.VISIBLE);
                    break;
                case "3":
                    iv_sdpd_zsi.setVisibility(View.VISIBLE);
                    break;
                case "4":
                    iv_sdpd_zw.setVisibility(View.VISIBLE);
                    break;
                case "5":
                    iv_sdpd_zl.setVisibility(View.VISIBLE);
                    break;
                case "6":
                    iv_sdpd_zr.setVisibility(View.VISIBLE);
                    break;
            }
        }

        // This applies the same rule as onBackPressed, but it finishes without calling
        // super.onBackPressed.
        iv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (periodMap.size() == 0) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(SetDefencePlanDateActivity.this);
                    builder.setTitle("提示");
                    builder.setMessage("重复日期至少选择一天哦~");
                    builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    });
                    builder.show();
                } else {
                    String period = "";
                    // A key gets no leading comma while period is still empty. For example, keys
                    // {0, 2} give "0,2" or "2,0", depending on HashMap order.
                    for (String s : periodMap.keySet()) {
                        if (period.equals("")) {
                            period += s;
                        } else {
                            period += "," + s;
                        }
                    }
                    Intent intent = new Intent(SetDefencePlanDateActivity.this, DefencePlanActivity.class);
                    intent.putExtra("period", period);
                    // The caller reads "period" from the result; setting DefencePlanActivity as
                    // the intent's target starts nothing here.
                    setResult(1, intent);
                    finish();
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Rows zy to zl map to keys "0" to "5" and zr to "6". This must match the mapping in the
        // initViews loop, or a click will toggle a different image than the one first shown.
        switch (view.getId()) {
            case R.id.rl_sdpd_zr:
                dateExists("6", iv_sdpd_zr);
                break;
            case R.id.rl_sdpd_zy:
                dateExists("0", iv_sdpd_zy);
                break;
            case R.id.rl_sdpd_ze:
                dateExists("1", iv_sdpd_ze);
                break;
            case R.id.rl_sdpd_zs:
                dateExists("2", iv_sdpd_zs);
                break;
            case R.id.rl_sdpd_zsi:
                dateExists("3", iv_sdpd_zsi);
                break;
            case R.id.rl_sdpd_zw:
                dateExists("4", iv_sdpd_zw);
                break;
            case R.id.rl_sdpd_zl:
                dateExists("5", iv_sdpd_zl);
                break;
        }
    }

    /**
     * The loop does the same job as periodMap.containsKey(week). If the key is present, its image
     * is hidden and the key removed; if not, it is shown and added. INVISIBLE keeps the image's
     * space in the layout, so the row does not shift.
     */
    private void dateExists(String week, ImageView iv) {
        boolean isExists = false;
        for (String s : periodMap.keySet()) {
            if (s.equals(week)) {
                isExists = true;
            }
        }

        if (isExists) {
            iv.setVisibility(View.INVISIBLE);
            periodMap.remove(week);
        } else {
            iv.setVisibility(View.VISIBLE);
            periodMap.put(week, true);
        }
    }

    @Override
    public void onBackPressed() {
        // This enforces at least one selected day, the same rule as the title-bar back icon.
        if (periodMap.size() == 0) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("提示");
            builder.setMessage("重复日期至少选择一天哦~");
            builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                }
            });
            builder.show();
        } else {
            String period = "";
            for (String s : periodMap.keySet()) {
                if (period.equals("")) {
                    period += s;
                } else {
                    period += "," + s;
                }
            }
            Intent intent = new Intent(this, DefencePlanActivity.class);
            intent.putExtra("period", period);
            setResult(1, intent);
            finish();
            // The result is already set, and super.onBackPressed after finish also just closes the
            // activity.
            super.onBackPressed();
        }
    }
}
