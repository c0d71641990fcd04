/*
 * Reads the photo path, the recognised VIN and the caller type from the launching intent, then
 * initViews fills the image and the editable VIN field and wires two buttons. The again button
 * only finishes, setting a result first for one caller type. The confirm button normalises and
 * length-checks the typed VIN before opening IdentifyResultActivity with it and closing this page.
 */
package com.tordetra.palmeshopcarefree.activity.query;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.commonlib.util.ToastUtil;
import com.tordetra.palmeshopcarefree.R;

/**
 * 识别确认：显示拍下/选中的车架号照片（"path"）和识别出的 "VIN"，可改后确认去查询（IdentifyResultActivity）。
 * "重新识别"：从首页扫一扫来（TYPE 2603）时带结果回去，首页重新打开扫一扫；其他来源直接返回。
 * "saveType"：1 拍照，0 相册。
 */
public class IdentifyConfirmationActivity extends BaseActivity {

    ImageView iv_identify_confirmation_image;
    EditText et_identify_confirmation_vin;
    TextView tv_identify_confirmation_again;
    TextView tv_identify_confirmation_confirm;
    String path;
    String VIN;
    int saveType;
    int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_identify_confirmation);
        setTitle(R.string.identify_confirmation_title);
        path = getIntent().getStringExtra("path");
        VIN = getIntent().getStringExtra("VIN");
        saveType = getIntent().getIntExtra("saveType", 0);
        type = getIntent().getIntExtra(TYPE, 0);
        initViews();
    }

    @Override
    protected void initViews() {
        iv_identify_confirmation_image = (ImageView) findViewById(R.id.iv_identify_confirmation_image);
        et_identify_confirmation_vin = (EditText) findViewById(R.id.et_identify_confirmation_vin);
        tv_identify_confirmation_again = (TextView) findViewById(R.id.tv_identify_confirmation_again);
        tv_identify_confirmation_confirm = (TextView) findViewById(R.id.tv_identify_confirmation_confirm);
        // Either extra may be absent, and the image stays empty without a path. decodeFile returns
        // null for an unreadable file, which leaves the view blank.
        if (path != null) {
            iv_identify_confirmation_image.setImageBitmap(BitmapFactory.decodeFile(path));
        }
        if (VIN != null) {
            et_identify_confirmation_vin.setText(VIN);
        }
        tv_identify_confirmation_again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any other caller gets no explicit result, so an activity that started this page
                // for a result sees RESULT_CANCELED.
                if (type == 2603) {
                    setResult(2603, new Intent());
                }
                finish();
            }
        });
        tv_identify_confirmation_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming and upper-casing happen before the length check. An entry of 17
                // lower-case characters with a surrounding space therefore passes and is sent in
                // upper case.
                String vin = et_identify_confirmation_vin.getText().toString().trim().toUpperCase();
                // 车架号 17 位
                if (vin.length() != 17) {
                    ToastUtil.show(R.string.identify_confirmation_vin_hint);
                    return;
                }
                // Calling finish after startActivity keeps this page off the back stack, so going
                // back from the result page skips it.
                Intent intent = new Intent(IdentifyConfirmationActivity.this, IdentifyResultActivity.class);
                intent.putExtra("VIN", vin);
                startActivity(intent);
                finish();
            }
        });
    }
}
