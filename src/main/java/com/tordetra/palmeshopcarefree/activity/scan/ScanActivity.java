/*
 * Runs one scan: each capture button sets invalid, then takePicture has the camera app write a
 * photo to a fresh savePath. onActivityResult decodes that file and passes it to recognize, whose
 * first match becomes the result intent and closes the screen. A cancelled capture or an
 * unreadable file leaves the screen open silently, and a photo with no match shows a toast so the
 * user can shoot again. savePath and invalid are the only state carried across the camera round
 * trip.
 */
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

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.minovel.VL.VLCardAPI;
import com.minovel.plate.PlateAPI;
import com.minovel.utils.PlateInfoConfig;
import com.telnero.vin.VINAPI;
import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.commonlib.util.FileUtil;
import com.tordetra.commonlib.util.ToastUtil;
import com.tordetra.palmeshopcarefree.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

/**
 * 扫一扫。调用方给 TYPE（作为结果码带回）和 "businessType"：1 首页通用（VIN/车牌/二维码），
 * 3 车架号，5 车牌，6 二维码。结果放在 "qrCode"、"VIN"+"savePath"、"carCode"，
 * 首页通用时另带 "TYPE"（2 二维码，3 VIN，5 车牌；"扫码作废"拍的二维码为 7）。
 * 拍照后识别（二维码 zxing，VIN VINAPI，车牌 PlateAPI，行驶证 VLCardAPI），识别不出时提示后可重拍。
 * 行驶证（4）的结果在 "message"：十项，0 车牌，2 所有人，5 品牌型号，6 VIN，7 发动机号，9 日期。
 */
public class ScanActivity extends BaseActivity {

    public static final int REQUEST_CAPTURE = 100;

    TextView tv_scan_take_picture;
    TextView tv_scan_hint;
    TextView tv_scan_invalid;
    /**
     * Passed back unchanged as the result code in setResult, so the caller tells scans apart by
     * it; 0 when absent.
     */
    int type;
    /**
     * Defaults to 1, the home-page mode that tries every recogniser and shows the invalid button.
     */
    int businessType;
    String savePath;
    boolean invalid; //首页"扫码作废"拍的照片

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan);
        setTitle(R.string.scan_title);
        type = getIntent().getIntExtra(TYPE, 0);
        businessType = getIntent().getIntExtra("businessType", 1);
        // The camera app can push this activity out of memory; without restoring savePath the
        // returning photo could not be found, and without invalid recognize would take the wrong
        // branch.
        if (savedInstanceState != null) {
            savePath = savedInstanceState.getString("savePath");
            invalid = savedInstanceState.getBoolean("invalid");
        }
        initViews();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("savePath", savePath);
        outState.putBoolean("invalid", invalid);
    }

    @Override
    protected void initViews() {
        tv_scan_take_picture = (TextView) findViewById(R.id.tv_scan_take_picture);
        tv_scan_hint = (TextView) findViewById(R.id.tv_scan_hint);
        tv_scan_invalid = (TextView) findViewById(R.id.tv_scan_invalid);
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
                // Within the default branch only businessType 1 shows the invalid button; 4 and
                // any other value get the general hint without it.
                tv_scan_invalid.setVisibility(businessType == 1 ? View.VISIBLE : View.GONE);
                break;
        }
        tv_scan_take_picture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                invalid = false;
                takePicture();
            }
        });
        tv_scan_invalid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                invalid = true;
                takePicture();
            }
        });
    }

    private void takePicture() {
        savePath = FileUtil.getRandomImgPath();
        File file = new File(savePath);
        // The authority is the package name plus ".provider", so it must match the FileProvider
        // authority declared for the app or no URI can be built.
        Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".provider", file);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // Grants the camera app write access to the content URI, so it can save the full-size
        // photo at savePath.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        startActivityForResult(intent, REQUEST_CAPTURE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled capture, like an undecodable file just below, returns without any toast.
        if (requestCode == REQUEST_CAPTURE && resultCode == Activity.RESULT_OK) {
            Bitmap bitmap = BitmapFactory.decodeFile(savePath);
            if (bitmap == null) {
                return;
            }
            Intent intent = recognize(bitmap);
            if (intent != null) {
                setResult(type, intent);
                finish();
                return;
            }
            ToastUtil.show(R.string.scan_fail);
        }
    }

    /**
     * 按 businessType 识别：首页先二维码、再 VIN、再车牌；3 VIN（VINAPI），5 车牌（PlateAPI），
     * 4 行驶证（VLCardAPI，"message" 十项），6 二维码/条码；"扫码作废"只认二维码（TYPE 7）。识别不出为 null
     */
    private Intent recognize(Bitmap bitmap) {
        Intent intent = new Intent();
        if (invalid) {
            String qrCode = decodeQRCode(bitmap, true);
            return qrCode == null ? null : intent.putExtra("TYPE", 7).putExtra("qrCode", qrCode);
        }
        // Home mode (1) asks for QR codes only, while mode 6 accepts any format zxing knows; other
        // modes skip zxing entirely.
        String qrCode = businessType == 1 || businessType == 6 ? decodeQRCode(bitmap, businessType == 1) : null;
        if (qrCode != null) {
            return intent.putExtra("TYPE", 2).putExtra("qrCode", qrCode);
        }
        // Fetched in every mode, but the kernel is initialised only for modes 1 and 3 thanks to
        // short-circuiting; 0 counts as success for both init and recognition.
        VINAPI vinApi = VINAPI.getVinInstance();
        if ((businessType == 1 || businessType == 3) && vinApi.initVinKernal(this) == 0 && vinApi.VinRecognizeBitmapImage(bitmap) == 0) {
            return intent.putExtra("TYPE", 3).putExtra("VIN", vinApi.VinGetResult()).putExtra("savePath", savePath);
        }
        if ((businessType == 1 || businessType == 5)
                && PlateAPI.getPlateInstance().initPlateKernal(this, PlateInfoConfig.licenseId, PlateInfoConfig.nAultType) == 0) {
            // & ~1 clears the lowest bit, rounding each side down to even as nv21 needs, e.g. a
            // 3000×4001 photo is passed as 3000×4000.
            int width = bitmap.getWidth() & ~1, height = bitmap.getHeight() & ~1;
            char[] plate = new char[30];
            if (PlateAPI.getPlateInstance().RecognizePlateNV21(nv21(bitmap, width, height), width, height, 0, plate, plate.length, new int[4]) == 0) {
                // Unfilled slots of the 30-char buffer stay '\0', and trim removes them because it
                // strips every char at or below a space.
                return intent.putExtra("TYPE", 5).putExtra("carCode", new String(plate).trim());
            }
        }
        // Unlike the other recognisers this one reads the photo from the file at savePath, not
        // from the bitmap.
        if (businessType == 4 && VLCardAPI.getVlInstance().initVLKernal(this) == 0
                && VLCardAPI.getVlInstance().VLRecognizeImageFileW(savePath) == 0) {
            ArrayList<String> message = new ArrayList<>();
            for (int i = 0; i < 10; i++) {
                message.add(VLCardAPI.getVlInstance().VLGetResult(i));
            }
            return intent.putStringArrayListExtra("message", message);
        }
        // A photo nothing matches yields null, which makes onActivityResult show the failure
        // toast.
        return null;
    }

    /**
     * 照片的 NV21 数据（车牌内核识别相机帧的格式），宽高取偶数
     */
    private static byte[] nv21(Bitmap bitmap, int width, int height) {
        int[] argb = new int[width * height];
        bitmap.getPixels(argb, 0, width, 0, 0, width, height);
        // One luma byte per pixel plus one interleaved V/U pair per 2×2 block: a 4×2 image needs 8
        // + 4 = 12 bytes.
        byte[] yuv = new byte[width * height * 3 / 2];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int r = (argb[y * width + x] >> 16) & 0xff, g = (argb[y * width + x] >> 8) & 0xff, b = argb[y * width + x] & 0xff;
                // Fixed-point BT.601 luma in the 16–235 range: black gives (128>>8)+16 = 16, white
                // gives ((220×255+128)>>8)+16 = 235.
                yuv[y * width + x] = (byte) (((66 * r + 129 * g + 25 * b + 128) >> 8) + 16);
                if (y % 2 == 0 && x % 2 == 0) {
                    // Each chroma row holds width bytes (width/2 pairs), so for width 4 and height
                    // 2 the pixel (2,0) lands at 8 + 0 + 2 = 10.
                    int uv = width * height + y / 2 * width + x;
                    // NV21 stores V (Cr) before U (Cb) in each pair; a grey pixel has zero colour
                    // weight and gives 128 in both.
                    yuv[uv] = (byte) (((112 * r - 94 * g - 18 * b + 128) >> 8) + 128);
                    yuv[uv + 1] = (byte) (((-38 * r - 74 * g + 112 * b + 128) >> 8) + 128);
                }
            }
        }
        return yuv;
    }

    /**
     * 图中的二维码/条码内容（onlyQRCode 时只认二维码），没有则 null
     */
    public static String decodeQRCode(Bitmap bitmap, boolean onlyQRCode) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));
        try {
            // A null hint map lets MultiFormatReader try all its formats, while the single-entry
            // map limits it to QR_CODE.
            return new MultiFormatReader().decode(binaryBitmap, onlyQRCode
                    ? Collections.singletonMap(DecodeHintType.POSSIBLE_FORMATS, Collections.singletonList(BarcodeFormat.QR_CODE)) : null).getText();
        } catch (NotFoundException e) {
            return null;
        }
    }
}
