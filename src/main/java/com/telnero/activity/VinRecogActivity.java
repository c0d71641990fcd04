/*
 * onCreate launches the system image picker, and onActivityResult decodes the chosen image through
 * decode and hands the bitmap to the VIN engine. The screen then finishes on every branch, whether
 * or not a result was set.
 */
package com.telnero.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.telnero.model.VinKeyDatas;
import com.telnero.utils.StreamUtil;
import com.telnero.utils.ToastUtil;
import com.telnero.utils.VinConfig;
import com.telnero.vin.VINAPI;

import java.io.IOException;
import java.io.InputStream;

/**
 * 导入图片识别：opens the gallery, recognises the VIN in the picture chosen and returns it to
 * VinScanActivity with the same extras as a camera scan (RESULT_OK). No picture, or no VIN in it,
 * closes the screen without a result.
 */
public class VinRecogActivity extends Activity {

    private static final String TAG = VinRecogActivity.class.getSimpleName();
    private static final int REQUEST_PICK = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs only on first creation: after a recreation the pick request is still pending, and
        // launching it again would open a second picker.
        if (savedInstanceState == null) {
            Intent intent = new Intent(Intent.ACTION_PICK);
            intent.setType("image/*");
            startActivityForResult(intent, REQUEST_PICK);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, a foreign request code or an intent without a URI all end the screen
        // with no result set, so the caller sees RESULT_CANCELED.
        if (requestCode != REQUEST_PICK || resultCode != RESULT_OK || data == null || data.getData() == null) {
            finish();
            return;
        }
        Bitmap bitmap = decode(data.getData());
        VINAPI vinApi = VINAPI.getVinInstance();
        // Zero means a VIN was found; the VIN, the rule check and the saved picture are then read
        // from this same engine instance.
        int recogCode = vinApi.VinRecognizeBitmapImage(bitmap);
        if (recogCode == 0) {
            // Saves the whole picked image, not a crop; the returned path is empty if the write
            // fails.
            String thumbPath = new StreamUtil().saveBitmapFile(bitmap, VinConfig.saveImgPath, "VIN");
            Intent intent = new Intent();
            intent.putExtra(VinKeyDatas.RECOG_RESULT_VIN, vinApi.VinGetResult());
            intent.putExtra(VinKeyDatas.RECOG_CODE, recogCode);
            intent.putExtra(VinKeyDatas.THUMB_PATH, thumbPath);
            intent.putExtra(VinKeyDatas.RECOG_RESULT_RULE, vinApi.VinGetVinRuleResult());
            setResult(RESULT_OK, intent);
        } else {
            ToastUtil.show(this, "未识别到VIN码");
        }
        // Recycled only after recognition and saving, because both read its pixels.
        if (bitmap != null) {
            bitmap.recycle();
        }
        finish();
    }

    /**
     * Returns null when the URI cannot be opened or read; the stream is closed on both paths.
     */
    private Bitmap decode(Uri uri) {
        InputStream in = null;
        try {
            in = getContentResolver().openInputStream(uri);
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            Log.e(TAG, "图片读取失败", e);
            return null;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
