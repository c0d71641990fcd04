/*
 * Offers four ways to start a vehicle query: picking a model in CarBrandActivity, typing a VIN in
 * VinInput, live scanning in QueryScanActivity, and reading a VIN from a photo taken with the
 * camera or picked from the gallery. For photos, the image location is kept in the shared path
 * field. onActivityResult (camera) or setPhotos (gallery) then shows a loading dialog and queues
 * runnable on the single-thread recogTPE. runnable shrinks the image with getSmallBitmap and hands
 * it to vinApi, which onStart prepares. A zero result opens IdentifyConfirmationActivity with the
 * VIN, path and saveType, and any other result posts to handler, which shows a failure toast.
 * Camera and storage permissions are checked before scanning or opening the photo popup; missing
 * ones are requested and the answer arrives in listener.
 */
package com.tordetra.palmeshopcarefree.activity.query.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.minovel.utils.ConstantConfig;
import com.tordetra.commonlib.base.BaseFragment;
import com.tordetra.commonlib.util.FileUtil;
import com.tordetra.commonlib.util.MLog;
import com.tordetra.commonlib.util.ToastUtil;
import com.tordetra.commonlib.util.Util;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.activity.customer.CarBrandActivity;
import com.tordetra.palmeshopcarefree.activity.query.IdentifyConfirmationActivity;
import com.tordetra.palmeshopcarefree.activity.query.QueryActivity;
import com.tordetra.palmeshopcarefree.activity.query.QueryScanActivity;
import com.tordetra.palmeshopcarefree.activity.query.ScanResultActivity;
import com.tordetra.palmeshopcarefree.activity.query.VinInput;
import com.tordetra.palmeshopcarefree.entity.CarBrand;
import com.tordetra.palmeshopcarefree.util.UMengEventType;
import com.tordetra.palmeshopcarefree.view.cameraView.ClipViewLayout;
import com.telnero.vin.VINAPI;
import com.umeng.analytics.MobclickAgent;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import me.iwf.photopicker.PhotoPicker;

public class QueryHomeFragment extends BaseFragment {
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.tv_select_models)
    TextView tv_select_models;
    @BindView(R.id.tv_manually_enter)
    TextView tv_manually_enter;
    @BindView(R.id.rl_scan)
    RelativeLayout rl_scan;
    @BindView(R.id.tv_image_recognition)
    TextView tv_image_recognition;
    @BindView(R.id.ll_buttom_menu)
    LinearLayout ll_buttom_menu;
    Unbinder unbinder;
    View view;
    int screenWidth;
    int screenHeight;
    /**
     * Passed to PhotoPicker as the preselected list; nothing in this class adds to it, so the
     * picker opens with no preselection.
     */
    ArrayList<String> selectedPhotosImage = new ArrayList<>();
    /**
     * Shares the value 100 with the scan permission request code, but the two arrive through
     * different callbacks (onActivityResult and onRequestPermissionsResult), so they do not
     * collide.
     */
    private static final int REQUEST_CAPTURE = 100;
    /**
     * Rebuilt on every showPopup call; each of its three buttons dismisses it.
     */
    PopupWindow pop;
    /**
     * Set in onStart and then used from the recogTPE worker thread inside runnable.
     */
    private VINAPI vinApi;
    /**
     * 1 when the image came from the camera and 0 when it came from the album; forwarded to
     * IdentifyConfirmationActivity.
     */
    int saveType;
    /**
     * Created lazily and shared by the camera and album paths. Tapping outside cancels it, but
     * that does not stop a recognition already queued.
     */
    Dialog dialog;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_query_home;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The base class inflates the layout from getLayoutId; binding must follow inflation so
        // the @BindView fields point at this view tree.
        view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every onStart, so the recognition kernel is initialised again each time the
        // fragment becomes visible.
        vinApi = VINAPI.getVinInstance();
        int nRet = vinApi.initVinKernal(getActivity());
        // A non-zero return is treated as failure and only logged with ConstantConfig's message.
        // The recognition parameter is set only after a successful init.
        if (nRet != 0) {
            MLog.i("OCR核心激活失败:" + nRet + "\r\n错误信息：" + ConstantConfig.getErrorInfo(nRet));
        } else {
            vinApi.VinSetRecogParam(0);
        }
        // The screen size becomes the target size for decoding photos in runnable, so images are
        // never decoded much larger than the display.
        screenWidth = getActivity().getWindowManager().getDefaultDisplay().getWidth();
        screenHeight = getActivity().getWindowManager().getDefaultDisplay().getHeight();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views once the view hierarchy is gone; the ButterKnife fields are
        // unusable after this.
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // shutdown rejects new tasks but lets an already queued recognition finish.
        recogTPE.shutdown();
    }

    @OnClick({R.id.iv_left, R.id.tv_select_models, R.id.tv_manually_enter, R.id.rl_scan, R.id.tv_image_recognition})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.iv_left:
                //返回
                ((QueryActivity) getActivity()).toBack();
                break;
            case R.id.tv_select_models:
                //选择车型
                intent = new Intent(getActivity(), CarBrandActivity.class);
                intent.putExtra("TYPE", 2802);
                startActivityForResult(intent, 2802);
                break;
            case R.id.tv_manually_enter:
                //手动输入
                MobclickAgent.onEvent(context, UMengEventType.shoudongshuru.getValue());
                intent = new Intent(getActivity(), VinInput.class);
                intent.putExtra("TYPE", 2803);
                startActivity(intent);
                break;
            case R.id.rl_scan:
                //扫描vin码
                if (Util.isDoubleClick()) {
                    return;
                }
                MobclickAgent.onEvent(context, UMengEventType.shibeivinma.getValue());
                // All three permissions must already be granted. Otherwise they are requested
                // under code 100, which listener maps back to opening the scanner.
                if (AndPermission.hasPermission(getActivity(), Manifest.permission.CAMERA) && AndPermission.hasPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) && AndPermission.hasPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    toActivity(QueryScanActivity.class);
                } else {
                    AndPermission.with(getActivity()).requestCode(100).permission(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).send();
                }
                break;
            case R.id.tv_image_recognition:
                //图片识别vin码
                if (AndPermission.hasPermission(getActivity(), Manifest.permission.CAMERA) && AndPermission.hasPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) && AndPermission.hasPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    showPopup();
                } else {
                    AndPermission.with(getActivity()).requestCode(200).permission(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).send();
                }
                break;
        }
    }

    /**
     * 权限申请监听回调
     */
    private PermissionListener listener = new PermissionListener() {
        @Override
        public void onSucceed(int requestCode, @NonNull List<String> grantPermissions) {
            // The request code tells which button asked for the permissions: 100 means scan, 200
            // means photo popup.
            if (requestCode == 100) {
                toActivity(QueryScanActivity.class);
            } else if (requestCode == 200) {
                showPopup();
            }
        }

        @Override
        public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {
            // The settings dialog appears only when a permission was denied permanently. After an
            // ordinary denial nothing happens, and the user can tap again to be asked again.
            if (AndPermission.hasAlwaysDeniedPermission(getActivity(), deniedPermissions)) {
                AndPermission.defaultSettingDialog(getActivity(), 300)
                        .setTitle("权限申请失败")
                        .setMessage("此功能必须拥有文件读取权限，请您到设置页面手动授权，否则功能无法正常使用！")
                        .setPositiveButton("好，去设置")
                        .show();
            }
        }
    };

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Hands the system result to AndPermission, which calls onSucceed or onFailed on listener.
        AndPermission.onRequestPermissionsResult(requestCode, permissions, grantResults, listener);
    }


    /**
     * 打开照相机后的回调
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_CAPTURE) {
            // Any result except cancel counts as a captured photo; path still names the file
            // prepared in showPopup.
            if (resultCode != Activity.RESULT_CANCELED) {
                if (dialog == null) {
                    dialog = Util.createLoadingDialog(getActivity(), "识别中,请稍后...");
                    dialog.setCanceledOnTouchOutside(true);
                }
                dialog.show();
                recogTPE.execute(runnable);
            } else {
                // On cancel, the empty file created before launching the camera is removed so
                // aborted captures leave nothing behind.
                File file = new File(path);
                if (file.exists()) {
                    file.delete();
                    MLog.i("删除图片");
                }
            }
        }
    }

    /**
     * 设置图片后的回调
     */
    public void setPhotos(Intent data) {
        // When data is null or has no selection, nothing happens and no dialog is shown.
        List<String> photos = null;
        if (data != null) {
            photos = data.getStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS);
        }
        if (photos != null) {
            if (dialog == null) {
                dialog = Util.createLoadingDialog(getActivity(), "识别中,请稍后...");
                dialog.setCanceledOnTouchOutside(true);
            }
            dialog.show();
            // Only the first photo is used; the picker is limited to one selection anyway.
            path = photos.get(0);
            recogTPE.execute(runnable);
        }
    }

    /**
     * 按给定宽高采样解码图片
     */
    public Bitmap getSmallBitmap(String filePath, int reqWidth, int reqHeight) {
        // First decode with inJustDecodeBounds=true to check dimensions
        BitmapFactory.Options options = new BitmapFactory.Options();
        // A bounds-only decode fills outWidth and outHeight without allocating pixels, giving the
        // sample-size calculation the real image size.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);

        // Calculate inSampleSize
        options.inSampleSize = ClipViewLayout.calculateInSampleSize(options, reqWidth, reqHeight);

        // Decode bitmap with inSampleSize set
        options.inJustDecodeBounds = false;
        // Decodes in ARGB_8888, so each pixel takes 4 bytes; for example, a sample size of 2 turns
        // a 4000x3000 photo into about 2000x1500 pixels, roughly 12 MB.
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        options.inDither = true;

        // BitmapFactory.decodeFile returns null when the file cannot be decoded.
        return BitmapFactory.decodeFile(filePath, options);
    }

    /**
     * One core thread, one maximum and an unbounded queue, so recognitions run one at a time in
     * submission order; the keep-alive time has no effect on a core thread.
     */
    private ThreadPoolExecutor recogTPE = new ThreadPoolExecutor(1, 1, 1, TimeUnit.MILLISECONDS, new LinkedBlockingQueue());
    private Runnable runnable = new Runnable() {

        @Override
        public void run() {
            // Reads path when the task runs, not when it is queued, so it uses whatever path holds
            // at that moment.
            Bitmap bitmapSmall = getSmallBitmap(path, screenWidth, screenHeight);
            int nRet = vinApi.VinRecognizeBitmapImage(bitmapSmall);
            // The dialog is closed before the outcome is known, for success and failure alike.
            if (dialog != null) {
                dialog.dismiss();
            }
            if (nRet == 0) {
                String vinCode = vinApi.VinGetResult();
                MLog.i(vinCode);
                Activity activity = getActivity();
                // The fragment may have been detached while recognition ran; in that case the VIN
                // is logged but no screen opens.
                if (activity == null) {
                    return;
                }
                Intent intent = new Intent(activity, IdentifyConfirmationActivity.class);
                intent.putExtra("VIN", vinCode);
                intent.putExtra("path", path);
                intent.putExtra("saveType", saveType);
                activity.startActivity(intent);
            } else {
                // Reports failure through handler instead of showing the toast from the worker
                // thread.
                handler.sendEmptyMessage(1);
            }

        }
    };


    /**
     * Created with the fragment and ignores msg.what, so any message it receives shows the failure
     * toast.
     */
    Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            ToastUtil.show("识别失败，请重新识别");
        }

    };
    /**
     * Shared by showPopup, setPhotos, onActivityResult and runnable: set before recognition starts
     * and read when it runs.
     */
    String path = "";

    private void showPopup() {
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.popup_taking_pictures, null);
        TextView tv_taking_pictures = contentView.findViewById(R.id.tv_taking_pictures);
        TextView tv_photo_album = contentView.findViewById(R.id.tv_photo_album);
        TextView tv_cancle = contentView.findViewById(R.id.tv_cancle);
        tv_taking_pictures.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(context, UMengEventType.paizhao.getValue());
                // Marks the image as a camera capture before building the target file.
                saveType = 1;
                pop.dismiss();
                path = FileUtil.getBaseImagePath();
                File file1 = new File(path);
                if (!file1.exists()) {
                    file1.mkdirs();
                }
                // The file name is the base image directory plus a millisecond timestamp and
                // ".jpg"; the directory is created first so the file can be made in it.
                path = path + Util.getNowTimeYYYYMMDDHHmmssSSS() + ".jpg";
                File file = new File(path);
                if (!file.exists()) {
                    try {
                        // The empty file exists before the camera starts; if creating it fails,
                        // the error is only printed and the camera still launches.
                        file.createNewFile();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                File tempFile = new File(path);
                Intent imageCaptureIntent = new Intent("android.media.action.IMAGE_CAPTURE");
                imageCaptureIntent.putExtra("orientation", 0);

                Uri mImageUri;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    mImageUri = FileProvider.getUriForFile(getActivity(), getActivity().getPackageName() + ".provider", tempFile);
                } else {
                    mImageUri = Uri.fromFile(file);
                }
                imageCaptureIntent.putExtra(MediaStore.EXTRA_OUTPUT, mImageUri);
                // The camera writes to mImageUri, and control comes back in onActivityResult under
                // REQUEST_CAPTURE.
                startActivityForResult(imageCaptureIntent, REQUEST_CAPTURE);


                MLog.i(path);
            }
        });
        tv_photo_album.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveType = 0;
                pop.dismiss();
                // The picker is started from the host activity, so its result goes to the activity
                // rather than to this fragment's onActivityResult; setPhotos reads the
                // KEY_SELECTED_PHOTOS extra from that result.
                PhotoPicker.builder()
                        .setPhotoCount(1)
                        .setShowCamera(true)
                        .setPreviewEnabled(false)
                        .setSelected(selectedPhotosImage)
                        .start(getActivity());
            }
        });
        tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop.dismiss();
            }
        });
        //1.构造一个PopupWindow，参数依次是加载的View，宽高
        pop = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // Lets a tap outside the popup dismiss it, which also fires the dismiss listener that
        // restores the window alpha.
        pop.setOutsideTouchable(true);

        //2.设置popupWindow背景(关键代码,否则pw的dismiss()不响应)
        pop.setBackgroundDrawable(new BitmapDrawable());
        pop.setTouchable(true);

        pop.setFocusable(true);
        //3.设置背景变暗
        WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
        // Dims the whole activity window to half opacity while the popup is shown; the dismiss
        // listener sets it back.
        params.alpha = 0.5f;
        getActivity().getWindow().setAttributes(params);
        //4.设置popupWindow弹出收起效果
        pop.setAnimationStyle(R.style.mypopwindow_anim_style);
        //5.展示在屏幕的最下方
        pop.showAtLocation(ll_buttom_menu, Gravity.BOTTOM, 0, 0);
        //恢复背景色
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            //在dismiss中恢复透明度
            public void onDismiss() {
                // Every dismissal path (outside tap, cancel, or either choice) passes through here
                // and restores full opacity.
                WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
                params.alpha = 1.0f;
                getActivity().getWindow().setAttributes(params);
            }
        });
    }

    /**
     * 设置车型
     */
    public void setCarModel(Intent data) {
        // A null Intent does nothing. Otherwise the five CarBrand extras and imagePath are copied
        // unchanged to ScanResultActivity with TYPE 1, and any extra that is absent is passed on
        // as null.
        if (data != null) {
            CarBrand carBrandMode = (CarBrand) data.getSerializableExtra("carBrandMode");
            CarBrand carBrand = (CarBrand) data.getSerializableExtra("carBrand");
            CarBrand carDisplacement = (CarBrand) data.getSerializableExtra("carDisplacement");
            CarBrand carYear = (CarBrand) data.getSerializableExtra("carYear");
            CarBrand carSellModel = (CarBrand) data.getSerializableExtra("carSellModel");
            String imagePath = data.getStringExtra("imagePath");
            Intent intent = new Intent(getActivity(), ScanResultActivity.class);
            intent.putExtra("carBrandMode", carBrandMode);
            intent.putExtra("carBrand", carBrand);
            intent.putExtra("carDisplacement", carDisplacement);
            intent.putExtra("carYear", carYear);
            intent.putExtra("carSellModel", carSellModel);
            intent.putExtra("imagePath", imagePath);
            intent.putExtra("TYPE", 1);
            startActivity(intent);
        }
    }

}
