/*
 * Reads the code typed into the VinCodeInput when the sure button is tapped and rejects anything
 * that is not 17 characters long with a toast. Otherwise it opens the result page and closes this
 * one.
 */
package com.tordetra.palmeshopcarefree.activity.query;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.commonlib.util.ToastUtil;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.view.VinCodeInput;

/**
 * 手动输入VIN码：the seventeen cells of VinCodeInput; "确定" looks the VIN up in
 * IdentifyResultActivity (its TYPE 0, the VIN in the "VIN" extra), as a recognised VIN is.
 */
public class VinInput extends BaseActivity {
    VinCodeInput vci_vin_input;
    TextView tv_vin_input_sure;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vin_input);
        initViews();
    }

    @Override
    protected void initViews() {
        setTitle("手动输入");
        vci_vin_input = findViewById(R.id.vci_vin_input);
        tv_vin_input_sure = findViewById(R.id.tv_vin_input_sure);
        tv_vin_input_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is used as returned, with no trimming or upper-casing, unlike on the
                // confirmation page.
                String vin = vci_vin_input.getText();
                if (vin.length() != 17) {
                    ToastUtil.show("请输入17位VIN码");
                    return;
                }
                // Reached only after a valid entry; for a rejected entry the keyboard method is
                // not called.
                vci_vin_input.KeyboardDismiss();
                Intent intent = new Intent(VinInput.this, IdentifyResultActivity.class);
                intent.putExtra("VIN", vin);
                startActivity(intent);
                finish();
            }
        });
    }
}
