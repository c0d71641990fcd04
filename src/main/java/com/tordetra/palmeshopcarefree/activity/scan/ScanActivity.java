package com.tordetra.palmeshopcarefree.activity.scan;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.commonlib.util.FileUtil;
import com.tordetra.commonlib.util.ToastUtil;
import com.tordetra.palmeshopcarefree.R;

import java.io.File;

/**
 * 扫一扫。调用方给 TYPE（作为结果码带回）和 "businessType"：1 首页通用（VIN/车牌/二维码），
 * 3 车架号，5 车牌，6 二维码。结果放在 "qrCode"、"VIN"+"savePath"、"carCode"，
 * 首页通用时另带 "TYPE"（2 二维码，3 VIN，5 车牌）。
 * 拍照后用 zxing 识别二维码；车架号、车牌的识别引擎还没有，识别不出时提示后可重拍。
 */
public class ScanActivity extends BaseActivity {

    public static final int REQUEST_CAPTURE = 100;

    TextView tv_scan_take_picture;
    TextView tv_scan_hint;
    int type;
    int businessType;
    String savePath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan);
        setTitle(R.string.scan_title);
        type = getIntent().getIntExtra(TYPE, 0);
        businessType = getIntent().getIntExtra("businessType", 1);
        initViews();
    }

    @Override
    protected void initViews() {
        tv_scan_take_picture = (TextView) findViewById(R.id.tv_scan_take_picture);
        tv_scan_hint = (TextView) findViewById(R.id.tv_scan_hint);
        switch (businessType) {
            case 3:
                tv_scan_hint.setText(R.string.scan_hint_vin);
                break;
            case 5:
                tv_scan_hint.setText(R.string.scan_hint_car_code);
                break;
            case 6:
                tv_scan_hint.setText(R.string.scan_hint_qr_code);
                break;
            default:
                tv_scan_hint.setText(R.string.scan_hint_all);
                break;
        }
        tv_scan_take_picture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                takePicture();
            }
        });
    }

    private void takePicture() {
        savePath = FileUtil.getRandomImgPath();
        File file = new File(savePath);
        Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".provider", file);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        startActivityForResult(intent, REQUEST_CAPTURE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CAPTURE && resultCode == Activity.RESULT_OK) {
            Bitmap bitmap = BitmapFactory.decodeFile(savePath);
            if (bitmap == null) {
                return;
            }
            if (businessType == 1 || businessType == 6) {
                String qrCode = decodeQRCode(bitmap);
                if (qrCode != null) {
                    Intent intent = new Intent();
                    intent.putExtra("qrCode", qrCode);
                    intent.putExtra("TYPE", 2);
                    setResult(type, intent);
                    finish();
                    return;
                }
            }
            ToastUtil.show(R.string.scan_fail);
        }
    }

    /**
     * 图中的二维码/条码内容，没有则 null
     */
    public static String decodeQRCode(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));
        try {
            return new MultiFormatReader().decode(binaryBitmap).getText();
        } catch (NotFoundException e) {
            return null;
        }
    }
}
