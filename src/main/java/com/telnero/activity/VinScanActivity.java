/*
 * Runs a camera VIN scanner: it shows a live preview with a guide frame and an animated scan line,
 * hands preview frames one at a time to the native VINAPI recognizer on a single worker thread,
 * and returns the recognized text, rule code and saved image paths to the caller. onCreate builds
 * the views and the image folder, and onStart fetches the recognizer and shows its license or
 * error state. The camera size callback records the preview size, sets the region of interest
 * (ROI) and only then registers for frames. The isRecogVin flag, borders and orientation are
 * shared between the UI thread and the worker.
 */
package com.telnero.activity;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.telnero.camera.CommonCameraView;
import com.telnero.model.VinKeyDatas;
import com.telnero.utils.DensityUtil;
import com.telnero.utils.DetectStateUtil;
import com.telnero.utils.NV21ToARGBUtil;
import com.telnero.utils.StatusBarUtil;
import com.telnero.utils.StreamUtil;
import com.telnero.utils.ToastUtil;
import com.telnero.utils.VinConfig;
import com.telnero.utils.VinOcrUtils;
import com.telnero.view.VinScanRectView;
import com.telnero.vin.VINAPI;
import com.telnero.vinlibrary.R;

import java.io.File;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Receives preview frames from CommonCameraView and handles clicks on the back, orientation, flash
 * and import controls.
 */
public class VinScanActivity extends Activity implements CommonCameraView.PreviewFrameListener,View.OnClickListener{

    private final String TAG = VinScanActivity.class.getSimpleName();

    private ImageButton mTitleIbBack,mTitleIbChange;
    private CommonCameraView mCameraView;
    private VinScanRectView mRectview;
    private ImageView mIvvScanLine,mIvhScanLine,mIvFlashLight;
    private LinearLayout mLlFlashLight,mImportLayout;
    private TextView mTvCue,vin_lic_tip;
    /**
     * Starts true to match the initVerticalView call in onCreate; the right title button flips it.
     */
    private boolean isVertical = true;
    private boolean isOpenFlash = false;

    /**
     * screenHeight is overwritten in the camera size callback when the root layout is shrunk, so
     * later overlay margins use the reduced height.
     */
    private int screenHeight,screenWidth;
    /**
     * Stays zero until the camera reports its preview size; setIsVerticalRecog and processFrame
     * both depend on these values.
     */
    public int preWidth = 0,preHeight=0;

    private VINAPI vinApi;
    private TranslateAnimation verticalAnimation;
    private TranslateAnimation horizontalAnimation;
    /**
     * Gate for frame submission: setPreviewFrame clears it before queueing a frame, and
     * processFrame sets it back after a failed or debug-saved frame. It stays false after a
     * success, so no more frames are queued while the activity finishes.
     */
    private boolean isRecogVin = true;
    /**
     * One worker thread with an unbounded queue; with the gate, frames are recognized strictly one
     * after another off the UI thread.
     */
    private final ThreadPoolExecutor recogTPE = new ThreadPoolExecutor(1, 1, 1L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>());
    /**
     * 1 for vertical and 0 for horizontal scanning; it is passed to the recognizer and decides
     * which axes the ROI crop uses.
     */
    private int orientation;
    private final int buffl = 30;
    /**
     * Output buffer whose length buffl is passed alongside it to the recognizer.
     */
    private final char[] recogval = new char[buffl];
    /**
     * Filled by the recognizer and later read as a 400×80 bitmap: 400 × 80 = 32000, exactly 640 ×
     * 50 entries.
     */
    private final int[] pLineWarp = new int[640 * 50];

    private RelativeLayout vin_rl_title;
    private DetectStateUtil detectStateUtil;
    private RelativeLayout mRootLayout;
    /**
     * Number of frames processed since the last debug save; it is shown in the cue text in debug
     * mode.
     */
    private int debugCount = 0;
    /**
     * Holds {left, top, right, bottom} from setIsVerticalRecog; it stays null until the camera
     * size callback runs.
     */
    private int[] borders;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setTranslucent(this);
        setContentView(R.layout.activity_scan_vin);
        initView();
        // Runs before the preview size is known, so it lays out against the full screen height;
        // the camera callback may redo it.
        initVerticalView();
        initListener();
        File saveDir = new File(VinConfig.saveImgPath);
        // A failed mkdirs is only logged; processFrame checks that the folder exists before
        // writing any image.
        if (!saveDir.exists() || !saveDir.isDirectory()) {
            boolean isOK = saveDir.mkdirs();
            if (!isOK) {
                Log.e(TAG, "图像存储位置创建失败");
            }
        }
        detectStateUtil = new DetectStateUtil();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Reopens the frame gate every time the activity becomes visible, for example after
        // returning from the import screen.
        isRecogVin = true;
        vinApi = VINAPI.getVinInstance();
        int initKernalCode = vinApi.getInitCode();
        Log.e("initKernalCode", initKernalCode + "");
        VinOcrUtils.getOcrInfo(this, vinApi);
        // Code 0 shows the license end-date hint; any other code is shown in the cue with its text
        // from VinConfig.getErrorInfo.
        if (initKernalCode == 0){
            vin_lic_tip.setText(VinOcrUtils.getLicStopDate(vinApi.VinGetEndTime(),30));
        }else {
            mTvCue.setText(getResources().getString(R.string.ocr_vin_error,initKernalCode, VinConfig.getErrorInfo(initKernalCode)));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Queued recognition work may still run after shutdown, but the executor accepts no new
        // tasks.
        recogTPE.shutdown();
    }

    private void initView(){
        FrameLayout mFrameLayout = (FrameLayout) findViewById(R.id.aevs_vin_frame_layout);
        vin_rl_title = (RelativeLayout) findViewById(R.id.vin_rl_title);
        mRootLayout = (RelativeLayout) findViewById(R.id.vin_root_layout);
        mImportLayout = findViewById(R.id.vin_import_recog);
        mTitleIbBack = findViewById(R.id.title_ib_left);
        TextView mTitleTvHead = findViewById(R.id.title_tv_head);
        mTitleIbChange = findViewById(R.id.title_ib_right);
        mRectview = (VinScanRectView) findViewById(R.id.aevs_vsrv_rectview);
        mIvvScanLine = (ImageView) findViewById(R.id.aevs_ivv_scanline);
        mIvhScanLine = (ImageView) findViewById(R.id.aevs_ivh_scanline);
        mLlFlashLight = (LinearLayout) findViewById(R.id.aevs_ll_flashlight);
        mIvFlashLight = (ImageView) findViewById(R.id.aevs_iv_flashlight);
        mTvCue = (TextView) findViewById(R.id.aevs_tv_cue);
        vin_lic_tip = (TextView) findViewById(R.id.vin_lic_tip);

        DisplayMetrics metrics = new DisplayMetrics();
        // Real metrics include the system bars, which matches the translucent status bar set in
        // onCreate.
        getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        screenHeight = metrics.heightPixels;
        screenWidth = metrics.widthPixels;
        mTitleTvHead.setText(getResources().getString(R.string.ocr_vin_title));


        mCameraView = new CommonCameraView(this, screenWidth, screenHeight, 333, 0);
        mFrameLayout.addView(mCameraView);

        // VinConfig flags decide whether the license hint and the import-from-image entry appear.
        if (!VinConfig.isLicTip){
            vin_lic_tip.setVisibility(View.GONE);
        }
        if (!VinConfig.isImportScan){
            mImportLayout.setVisibility(View.GONE);
        }
    }

    private void initListener(){
        mTitleIbBack.setOnClickListener(this);
        mTitleIbChange.setOnClickListener(this);
        mLlFlashLight.setOnClickListener(this);
        mImportLayout.setOnClickListener(this);

        mCameraView.setOnCameraSizeListener(new CommonCameraView.CameraSizeListener() {
            @Override
            public void setCameraSize(int[] w_h) {

                // A null size array is treated as missing camera permission, and no frame listener
                // is registered.
                if (w_h != null) {
                    preWidth = w_h[0];
                    preHeight = w_h[1];
                    // The ROI and borders must be set before the listener is registered, because
                    // processFrame crops with borders.
                    setIsVerticalRecog(true);

                    mCameraView.setOnPreviewFrameListener(VinScanActivity.this);

                    // Example: a 1920×1080 preview on a 1080×2340 screen gives hw_scale 0.5625 and
                    // sw_scale ≈ 0.4615. The root height then becomes 1080 / 0.5625 = 1920.
                    double hw_scale = (double) preHeight / preWidth;
                    double sw_scale = (double) screenWidth / screenHeight;
                    // Shrink the root layout when the preview is relatively taller than the screen
                    if (Math.abs(hw_scale - sw_scale) > 0.01) {
                        if (hw_scale > sw_scale) {
                            ViewGroup.LayoutParams layoutParams = mRootLayout.getLayoutParams();
                            int height = (int) (screenWidth / hw_scale);
                            layoutParams.height = height ;
                            mRootLayout.setLayoutParams(layoutParams);
                            // Keeping screenHeight in step with the shrunken root makes the
                            // overlay re-layout below place its margins inside the visible
                            // preview.
                            screenHeight = height;
                            if (isVertical) {
                                initVerticalView();
                            } else {
                                initHorizontalView();
                            }
                        }
                    }
                } else {
                    Toast.makeText(VinScanActivity.this, "请开启相机权限", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }


    @Override
    public void onClick(View v) {
        // Debounces rapid taps so that a double tap cannot toggle a mode twice.
        if (VinOcrUtils.isFastClick()) return;
        int mId = v.getId();
        if (mId == R.id.title_ib_left) {
            finish();

        } else if (mId == R.id.title_ib_right) {
            // Switches the overlay first and the recognizer ROI second, then records the new mode.
            if (isVertical) {
                initHorizontalView();
                setIsVerticalRecog(false);

                isVertical = false;
            } else {
                initVerticalView();
                setIsVerticalRecog(true);
                isVertical = true;
            }
        } else if (mId == R.id.aevs_ll_flashlight) {
            isOpenFlash = !isOpenFlash;
            // Flash mode 3 is requested when turning on and 2 when turning off; the icon changes
            // only if the call reports support.
            boolean isSupport = mCameraView.alterFlash(isOpenFlash ? 3 : 2);
            if (isSupport)
                mIvFlashLight.setBackgroundResource(isOpenFlash ? R.mipmap.vin_flash_light_on : R.mipmap.vin_flash_light);
            else ToastUtil.show(this, "当前设备不支持闪光灯");

        } else if (mId == R.id.vin_import_recog) {
            Intent intent = new Intent(this, VinRecogActivity.class);
            // The result comes back in onActivityResult, which does not check the request code.
            startActivityForResult(intent, 1);

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The import screen's result is passed to this activity's caller
        // unchanged, without an AREA_PATH extra.
        if (resultCode == RESULT_OK && data != null){
            String vinResult = data.getStringExtra(VinKeyDatas.RECOG_RESULT_VIN);
            // Missing extras default to a code of -1 and a rule of 0.
            int recogCode = data.getIntExtra(VinKeyDatas.RECOG_CODE,-1);
            String vinThumbPath = data.getStringExtra(VinKeyDatas.THUMB_PATH);
            int vinRule = data.getIntExtra(VinKeyDatas.RECOG_RESULT_RULE,0);

            Intent intent = new Intent();
            intent.putExtra(VinKeyDatas.RECOG_RESULT_VIN, vinResult);
            intent.putExtra(VinKeyDatas.THUMB_PATH,vinThumbPath);
            intent.putExtra(VinKeyDatas.RECOG_CODE,recogCode);
            intent.putExtra(VinKeyDatas.RECOG_RESULT_RULE,vinRule);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void setPreviewFrame(final byte[] data) {
        if (isRecogVin) {
            isRecogVin = false;
            // The frame array is captured by the task, and the recognizer reads it later on the
            // worker thread.
            recogTPE.execute(new Runnable() {
                @Override
                public void run() {
                    // Locks the same monitor as setIsVerticalRecog, so the ROI, borders and
                    // orientation cannot change while a frame is being recognized.
                    synchronized (VinScanActivity.this) {
                        processFrame(data);
                    }
                }
            });
        }
    }

    private void processFrame(byte[] datas){

        debugCount++;
        int exposure = detectStateUtil.detectExposureLight(datas, preWidth, preHeight);
        // Only the levels -1, 0 and 1 are applied to the camera; any other result from the
        // detector leaves exposure unchanged.
        if (exposure == 1 || exposure == 0 || exposure == -1){
            mCameraView.setExposureCompensationLevel(exposure);
        }

        Log.e("processFrame", "开始识别");
        int recogCode;
        // Fills recogval and pLineWarp; the recognized text itself is read afterwards through
        // VinGetResult.
        recogCode = vinApi.VinRecognizeNV21Android(
                datas,
                preWidth, preHeight,recogval,buffl,pLineWarp,orientation
        );

        Log.e("recogCode", recogCode + "");
        // In debug mode every successful frame is cropped and saved to the debug folder and the
        // gate is reopened, so scanning continues and nothing is returned to the caller.
        if (VinConfig.isDebugGet && recogCode == 0){
            final int savedCount = debugCount;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mTvCue.setText(getResources().getString(R.string.ocr_vin_save_count, savedCount));
                }
            });
            int[] nArgb = new NV21ToARGBUtil().convertYUV420_NV21toARGB8888(datas,
                    preWidth, preHeight);
            Bitmap bitmap = Bitmap.createBitmap(nArgb, preWidth, preHeight, Bitmap.Config.RGB_565);
            Bitmap saveBm;
            if (orientation == 0) {
                // A horizontal crop takes the borders as x=l, y=t, width r−l and height b−t
                // directly on the preview bitmap.
                saveBm = Bitmap.createBitmap(bitmap, borders[0],borders[1],borders[2]-borders[0],borders[3]-borders[1]);
                bitmap.recycle();
                new StreamUtil().saveBitmapFile(saveBm, VinConfig.saveDebugImgPath,"VIN_Y");
            } else {
                // A vertical ROI lies along the other axes, so the crop swaps them: x=t, y=l,
                // width b−t and height r−l. Because r equals preHeight, the height spans the whole
                // preview.
                saveBm = Bitmap.createBitmap(bitmap, borders[1],borders[0],borders[3]-borders[1],borders[2]-borders[0]);
                bitmap.recycle();
                new StreamUtil().saveBitmapFile2(saveBm, VinConfig.saveDebugImgPath,"VIN_Y");

            }
            debugCount = 0;
            isRecogVin = true;
            return;
        }

        if (recogCode == 0){
            // Keeps the gate closed so that frames arriving during finish are ignored.
            isRecogVin = false;
            Vibrator vibrator = (Vibrator) getSystemService(Service.VIBRATOR_SERVICE);
            vibrator.vibrate(100);
            String recogResult = vinApi.VinGetResult();
            int vinRule = vinApi.VinGetVinRuleResult();
            Log.e("recogResult", recogResult);
            // These stay empty strings when the image folder is missing, and are returned as such.
            String vinThumbPath = "";
            String vinAreaPath = "";

            //保存assist图像
            File saveDir = new File(VinConfig.saveImgPath);
            if (saveDir.exists() && saveDir.isDirectory()) {
                // Wraps the recognizer's warped line image; 400×80 uses all 32000 ints of
                // pLineWarp.
                Bitmap bitmap = Bitmap.createBitmap(pLineWarp,400,80, Bitmap.Config.RGB_565);
                vinThumbPath = new StreamUtil().saveBitmapFile(bitmap, VinConfig.saveImgPath, "VIN");
                bitmap.recycle();
            }

            if (saveDir.exists() && saveDir.isDirectory()) {
                // The whole NV21 frame is converted to ARGB first and then cut down to the ROI
                // with the same axis rule as the debug save.
                int[] nArgb = new NV21ToARGBUtil().convertYUV420_NV21toARGB8888(datas,
                        preWidth, preHeight);
                Bitmap bitmap = Bitmap.createBitmap(nArgb, preWidth, preHeight, Bitmap.Config.RGB_565);
                Bitmap saveBm;
                if (orientation == 0) {
                    saveBm = Bitmap.createBitmap(bitmap, borders[0],borders[1],borders[2]-borders[0],borders[3]-borders[1]);
                    bitmap.recycle();
                    vinAreaPath = new StreamUtil().saveBitmapFile(saveBm, VinConfig.saveImgPath,"VIN_Y");
                } else {
                    saveBm = Bitmap.createBitmap(bitmap, borders[1],borders[0],borders[3]-borders[1],borders[2]-borders[0]);
                    bitmap.recycle();
                    vinAreaPath = new StreamUtil().saveBitmapFile2(saveBm, VinConfig.saveImgPath,"VIN_Y");

                }
            }

            Intent intent = new Intent();
            intent.putExtra(VinKeyDatas.RECOG_RESULT_VIN, recogResult);
            intent.putExtra(VinKeyDatas.RECOG_RESULT_RULE,vinRule);
            intent.putExtra(VinKeyDatas.RECOG_CODE,recogCode);
            intent.putExtra(VinKeyDatas.THUMB_PATH,vinThumbPath);
            intent.putExtra(VinKeyDatas.AREA_PATH, vinAreaPath);
            setResult(RESULT_OK, intent);
            finish();
        } else {
            // A failed recognition reopens the gate so that the next preview frame is tried.
            isRecogVin = true;
        }
    }

    /**
     * Synchronized with the worker, so a change of ROI waits for any frame already in recognition.
     * Vertical mode spans the preview height (l=0, r=preHeight) and takes t and b as fractions of
     * preWidth. Horizontal mode sets b = preHeight − t; with preHeight 1080 and t at 300, b is
     * 780.
     */
    public synchronized void setIsVerticalRecog(boolean isVerticalRecog) {
        int l,t,r,b;
        if (isVerticalRecog) {  //竖版预处理
            orientation = 1;
            l = 0;
            t = (int) (preWidth * VinConfig.TOP_V_SCALE);
            r = preHeight;
            b = (int) (preWidth * VinConfig.BUTTOM_V_SCALE);

        } else {
            orientation = 0;
            l = (int) (preWidth * VinConfig.LEFT_H_SCALE);
            t = (int) (preHeight * VinConfig.TOP_H_SCALE);
            r = (int) (preWidth * VinConfig.RIGHT_H_SCALE);
            b = preHeight - t;
        }
        borders  = new int[]{l,t,r,b};
        // The recognizer receives the borders together with the preview size they refer to.
        vinApi.VinSetROI(borders, preWidth, preHeight);
    }

    private void initHorizontalView() {
        int statusHeight = StatusBarUtil.getStatusBarHeight(this);
        RelativeLayout.LayoutParams tltlerl = (RelativeLayout.LayoutParams) vin_rl_title.getLayoutParams();
        tltlerl.topMargin = statusHeight;
        vin_rl_title.setLayoutParams(tltlerl);

        RelativeLayout.LayoutParams lpll = (RelativeLayout.LayoutParams) mLlFlashLight.getLayoutParams();
        // Horizontal placement is fixed: the flash control sits at 83%, the cue at 43.5% and the
        // scan line at 45% of screenHeight.
        lpll.topMargin = (int) (screenHeight * 0.83);
        mLlFlashLight.setLayoutParams(lpll);

        RelativeLayout.LayoutParams lpTv = (RelativeLayout.LayoutParams) mTvCue.getLayoutParams();
        lpTv.topMargin = (int) (screenHeight * 0.435);
        mTvCue.setLayoutParams(lpTv);
        // Rotated so the cue reads correctly when the phone is held sideways.
        mTvCue.setRotation(90);

        RelativeLayout.LayoutParams lphScan = (RelativeLayout.LayoutParams) mIvhScanLine.getLayoutParams();
        lphScan.topMargin = (int) (screenHeight * 0.45);
        mIvhScanLine.setLayoutParams(lphScan);

        // Stops and hides the vertical scan line so that only one animation runs.
        if (verticalAnimation != null) {
            verticalAnimation.cancel();
            mIvvScanLine.clearAnimation();
            mIvvScanLine.invalidate();
            mIvvScanLine.setVisibility(View.GONE);
        }
        // Sweeps the line from −12.5% to +12.5% of the parent width, reversing every 950 ms
        // without end.
        horizontalAnimation  = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_PARENT, -0.125f, TranslateAnimation.RELATIVE_TO_PARENT, 0.125f,
                TranslateAnimation.RELATIVE_TO_PARENT, 0f, TranslateAnimation.RELATIVE_TO_PARENT, 0f);
        horizontalAnimation.setDuration(950);
        horizontalAnimation.setRepeatMode(Animation.REVERSE);
        horizontalAnimation.setRepeatCount(Animation.INFINITE);
        mIvhScanLine.startAnimation(horizontalAnimation);
        mIvhScanLine.setVisibility(View.VISIBLE);

        mRectview.setIsVertical(false);
    }

    private void initVerticalView() {
        int statusHeight = StatusBarUtil.getStatusBarHeight(this);
        RelativeLayout.LayoutParams tltlerl = (RelativeLayout.LayoutParams) vin_rl_title.getLayoutParams();
        tltlerl.topMargin = statusHeight;
        vin_rl_title.setLayoutParams(tltlerl);

        RelativeLayout.LayoutParams lpll = (RelativeLayout.LayoutParams) mLlFlashLight.getLayoutParams();
        // The flash control sits 5% of screen height below the bottom ROI fraction, and the cue 5%
        // below the top fraction. These are the same fractions as the ROI but applied to
        // screenHeight.
        lpll.topMargin = (int) (screenHeight * (VinConfig.BUTTOM_V_SCALE + 0.05));
        mLlFlashLight.setLayoutParams(lpll);

        RelativeLayout.LayoutParams lpTv = (RelativeLayout.LayoutParams) mTvCue.getLayoutParams();
        lpTv.topMargin = (int) (screenHeight * (VinConfig.TOP_V_SCALE + 0.05));
        mTvCue.setLayoutParams(lpTv);
        mTvCue.setRotation(0);

        mRectview.setIsVertical(true);

        if (horizontalAnimation != null) {
            horizontalAnimation.cancel();
            mIvhScanLine.clearAnimation();
            mIvhScanLine.invalidate();
            mIvhScanLine.setVisibility(View.GONE);
        }
        // The scan line moves from the top of the guide frame to 90 dp below it; at density 3 that
        // is 270 px.
        float startY = (int) (screenHeight * VinConfig.TOP_V_SCALE);
        float stopY = DensityUtil.dip2px(this, 90) + startY;
        verticalAnimation = new TranslateAnimation(0f, 0f, startY, stopY);
        verticalAnimation.setDuration(1000);
        verticalAnimation.setRepeatMode(Animation.REVERSE);
        verticalAnimation.setRepeatCount(Animation.INFINITE);
        mIvvScanLine.startAnimation(verticalAnimation);
        mIvvScanLine.setVisibility(View.VISIBLE);
    }
}
