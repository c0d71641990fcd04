/*
 * The camera's lifetime follows the surface: surfaceCreated opens and configures it and
 * surfaceDestroyed releases it. While no camera is held, alterFlash and
 * setExposureCompensationLevel do nothing. Set the listeners before the surface is created,
 * because the size is reported only once, from surfaceCreated.
 */
package com.telnero.camera;

import android.content.Context;
import android.hardware.Camera;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.util.List;

/**
 * 相机预览：a SurfaceView that opens the camera when its surface is created, picks the preview
 * size nearest the screen's shape, tells CameraSizeListener that size (null when the camera can't
 * be opened) and hands every preview frame (NV21) to PreviewFrameListener.
 */
public class CommonCameraView extends SurfaceView implements SurfaceHolder.Callback, Camera.PreviewCallback {

    private static final String TAG = "CommonCameraView";

    /**
     * Screen size in pixels; only its aspect ratio is used, to choose the preview size.
     */
    private final int screenWidth;
    private final int screenHeight;
    /** 预览最小宽度（像素）：smaller preview sizes are not used unless there is no other */
    private final int minPreviewWidth;
    private final int cameraId;
    private Camera camera;
    private CameraSizeListener cameraSizeListener;
    private PreviewFrameListener previewFrameListener;

    /**
     * @param minPreviewWidth 预览最小宽度
     * @param cameraId        摄像头编号，0 为后置
     */
    public CommonCameraView(Context context, int screenWidth, int screenHeight, int minPreviewWidth, int cameraId) {
        super(context);
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
        this.minPreviewWidth = minPreviewWidth;
        this.cameraId = cameraId;
        getHolder().addCallback(this);
    }

    public void setOnCameraSizeListener(CameraSizeListener cameraSizeListener) {
        this.cameraSizeListener = cameraSizeListener;
    }

    public void setOnPreviewFrameListener(PreviewFrameListener previewFrameListener) {
        this.previewFrameListener = previewFrameListener;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        int[] size = null;
        try {
            // Any failure from here on, such as a camera already in use, lands in the catch, which
            // releases the camera and leaves size null.
            camera = Camera.open(cameraId);
            Camera.Parameters parameters = camera.getParameters();
            Camera.Size previewSize = choosePreviewSize(parameters.getSupportedPreviewSizes());
            // Without a usable size the camera keeps its default preview size.
            if (previewSize != null) {
                parameters.setPreviewSize(previewSize.width, previewSize.height);
            }
            List<String> focusModes = parameters.getSupportedFocusModes();
            if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
            }
            camera.setParameters(parameters);
            // Rotates the displayed preview for a portrait screen; the frame bytes passed to the
            // listener stay in the sensor's landscape layout.
            camera.setDisplayOrientation(90);
            camera.setPreviewDisplay(holder);
            camera.setPreviewCallback(this);
            camera.startPreview();
            // The size is read back from the camera rather than taken from previewSize, because
            // the default may have been kept.
            Camera.Size used = camera.getParameters().getPreviewSize();
            size = new int[]{used.width, used.height};
        } catch (Exception e) {
            Log.e(TAG, "相机打开失败", e);
            releaseCamera();
        }
        if (cameraSizeListener != null) {
            cameraSizeListener.setCameraSize(size);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        releaseCamera();
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        // Each array is one NV21 frame of the size reported to CameraSizeListener.
        if (previewFrameListener != null && data != null) {
            previewFrameListener.setPreviewFrame(data);
        }
    }

    /**
     * 闪光灯：3 开（常亮），2 关。Returns false when the camera has no such flash mode.
     */
    public boolean alterFlash(int mode) {
        if (camera == null) {
            return false;
        }
        Camera.Parameters parameters = camera.getParameters();
        List<String> flashModes = parameters.getSupportedFlashModes();
        // Any mode other than 3 asks for FLASH_MODE_OFF.
        String flashMode = mode == 3 ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF;
        if (flashModes == null || !flashModes.contains(flashMode)) {
            return false;
        }
        parameters.setFlashMode(flashMode);
        camera.setParameters(parameters);
        return true;
    }

    /**
     * 曝光补偿：-1 减暗，0 恢复，1 增亮（按补偿步长一级）
     */
    public void setExposureCompensationLevel(int level) {
        if (camera == null) {
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        // Steps at most one unit either way, limited by the camera's range. With a range of -2..2,
        // level -5 gives -1; with a range of 0..0, any level gives 0.
        int value = level < 0 ? Math.max(parameters.getMinExposureCompensation(), -1)
                : level > 0 ? Math.min(parameters.getMaxExposureCompensation(), 1) : 0;
        // Skips setParameters when the camera already uses that value.
        if (parameters.getExposureCompensation() != value) {
            parameters.setExposureCompensation(value);
            camera.setParameters(parameters);
        }
    }

    /**
     * The preview is landscape and the screen portrait, so a size's width/height is compared with
     * the screen's height/width.
     */
    private Camera.Size choosePreviewSize(List<Camera.Size> sizes) {
        if (sizes == null || sizes.isEmpty()) {
            return null;
        }
        // Long side over short side, e.g. 1080x1920 gives 1.777.
        double screenRatio = (double) Math.max(screenWidth, screenHeight) / Math.min(screenWidth, screenHeight);
        Camera.Size best = null;
        double bestDiff = Double.MAX_VALUE;
        for (Camera.Size size : sizes) {
            // Sizes narrower than minPreviewWidth are skipped; if every size is skipped, the first
            // listed size is returned.
            if (size.width < minPreviewWidth) {
                continue;
            }
            double diff = Math.abs((double) size.width / size.height - screenRatio);
            // Ratios within 0.001 count as equal, and then the wider size wins. For a 1080x1920
            // screen, 1280x720 and 1920x1080 both differ by about 0.0001, so 1920x1080 is chosen.
            if (best == null || diff < bestDiff - 0.001 || (Math.abs(diff - bestDiff) <= 0.001 && size.width > best.width)) {
                best = size;
                bestDiff = diff;
            }
        }
        return best != null ? best : sizes.get(0);
    }

    private void releaseCamera() {
        if (camera != null) {
            // The callback is cleared before stopping so no frame reaches the listener after
            // release, and camera is nulled so later calls see no camera.
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    public interface CameraSizeListener {
        void setCameraSize(int[] w_h);
    }

    public interface PreviewFrameListener {
        void setPreviewFrame(byte[] data);
    }
}
