/*
 * Photographs a VIN plate and passes the result on. The button stores a fresh file path in
 * savePath and starts the camera app writing to it, and onActivityResult reads that same path to
 * run recognition and open IdentifyConfirmationActivity. The page closes once a photo arrives; any
 * other request code or result leaves it open.
 */
package com.tordetra.palmeshopcarefree.activity.query;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.telnero.vin.VINAPI;
import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.commonlib.util.FileUtil;
import com.tordetra.palmeshopcarefree.R;

import java.io.File;

/**
 * 查询用的车架号扫描：拍下车架号照片，识别出的 VIN 连同照片交给识别确认页（IdentifyConfirmationActivity，"VIN"、"path"、"saveType" 1），
 * 在那里核对/输入 VIN 后查询。车型选择页（2801）带来的车型 extras 原样传下去。
 */
public class QueryScanActivity extends BaseActivity {

    public static final int REQUEST_CAPTURE = 100;

    TextView tv_query_scan_take_picture;
    String savePath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_query_scan);
        setTitle(R.string.query_scan_title);
        initViews();
    }

    @Override
    protected void initViews() {
        tv_query_scan_take_picture = (TextView) findViewById(R.id.tv_query_scan_take_picture);
        tv_query_scan_take_picture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                savePath = FileUtil.getRandomImgPath();
                // getUriForFile needs a FileProvider declared under the package name plus
                // .provider that covers this path. The camera app receives the content URI with
                // write permission.
                Uri uri = FileProvider.getUriForFile(QueryScanActivity.this, getPackageName() + ".provider", new File(savePath));
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                startActivityForResult(intent, REQUEST_CAPTURE);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CAPTURE && resultCode == Activity.RESULT_OK) {
            Intent intent = new Intent(this, IdentifyConfirmationActivity.class);
            if (getIntent().getExtras() != null) {
                // Incoming extras are copied first, so the VIN, path and saveType put afterwards
                // overwrite any extras with the same names.
                intent.putExtras(getIntent().getExtras());
            }
            VINAPI vinApi = VINAPI.getVinInstance();
            // The && short-circuits, so recognition runs only if initialising returns 0. The VIN
            // is attached only when both calls return 0; otherwise the confirmation page opens
            // without one and the user types it.
            if (vinApi.initVinKernal(this) == 0 && vinApi.VinRecognizeBitmapImage(BitmapFactory.decodeFile(savePath)) == 0) {
                intent.putExtra("VIN", vinApi.VinGetResult());
            }
            intent.putExtra("path", savePath);
            intent.putExtra("saveType", 1);
            startActivity(intent);
            finish();
        }
    }
}
