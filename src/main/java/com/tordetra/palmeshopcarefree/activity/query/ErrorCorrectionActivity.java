/*
 * Lets the user report an error against a product by typing a correction, an optional phone
 * number, and attaching up to three photos from the camera or a picker. Submitting shows a loading
 * dialog and fills a ProductError from the intent's CDProduct and vehicle type. If there are
 * photos, each is compressed and uploaded in turn, and each upload's response starts the next one.
 * The collected relative URLs go into the report before SaveProductError posts it, and on success
 * the screen closes. selectedPhotosImage, SubmitterPicList and index are the state this chain
 * shares, and saveDateHandler brings its end or its failure back to the main thread.
 */
package com.tordetra.palmeshopcarefree.activity.query;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.commonlib.util.FileUtil;
import com.tordetra.commonlib.util.MLog;
import com.tordetra.commonlib.util.ToastUtil;
import com.tordetra.commonlib.util.Util;
import com.tordetra.network.NetWorkManager;
import com.tordetra.network.response.ResultObserver;
import com.tordetra.network.schedulers.SchedulerProvider;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.activity.pickCarDispatching.adapter.PhotoAdapter;
import com.tordetra.palmeshopcarefree.activity.pickCarDispatching.adapter.RecyclerItemClickListener;
import com.tordetra.palmeshopcarefree.entity.CDProduct;
import com.tordetra.palmeshopcarefree.entity.ProductError;
import com.tordetra.palmeshopcarefree.entity.UploadInfo;
import com.tordetra.palmeshopcarefree.http.api.QueryApiService;
import com.tordetra.palmeshopcarefree.util.GsonUtil;
import com.google.gson.reflect.TypeToken;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import me.iwf.photopicker.PhotoPicker;
import me.iwf.photopicker.PhotoPreview;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class ErrorCorrectionActivity extends BaseActivity {
    @BindView(R.id.et_error_correction_content)
    EditText et_error_correction_content;
    @BindView(R.id.et_error_correction_phone)
    EditText et_error_correction_phone;
    @BindView(R.id.rcv_et_error_correction)
    RecyclerView rcv_et_error_correction;
    @BindView(R.id.tv_error_correction_submit)
    TextView tv_error_correction_submit;


    /**
     * Paths of the attached photos, in the order they are compressed and uploaded;
     * onActivityResult changes this list in place and then refreshes photoAdapterImage.
     */
    ArrayList<String> selectedPhotosImage;
    PhotoAdapter photoAdapterImage;
    /**
     * Product being corrected, read from the "CDProduct" extra; its id and size seed the report,
     * so the first submit needs it non-null.
     */
    CDProduct cdProduct;
    /**
     * Built on the first submit and kept for later submits, so a retry after a failure reuses the
     * same object.
     */
    ProductError productError;
    String VehicleTypeId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_error_correction);
        ButterKnife.bind(this);
        cdProduct = (CDProduct) getIntent().getSerializableExtra("CDProduct");
        // getStringExtra returns null when the extra is absent, and that null goes into the report
        // unchanged.
        VehicleTypeId = getIntent().getStringExtra("VehicleTypeId");
        initViews();
    }

    @Override
    protected void initViews() {
        setTitle("纠错");
        // SubmitterPicList must exist before any submit, because onViewClicked clears it
        // unconditionally.
        selectedPhotosImage = new ArrayList<>();
        SubmitterPicList = new ArrayList<>();
        photoAdapterImage = new PhotoAdapter(this, selectedPhotosImage);
        // The adapter is capped at three photos, the same count the picker allows.
        photoAdapterImage.setMAX(3);
        rcv_et_error_correction.setAdapter(photoAdapterImage);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // Photos are shown in a four-column vertical grid.
        rcv_et_error_correction.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));
        rcv_et_error_correction.addOnItemTouchListener(new RecyclerItemClickListener(this, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                Util.hideSoftKeyboard(ErrorCorrectionActivity.this);
                // view type 1 is the "add photo" item
                if (photoAdapterImage.getItemViewType(i) == 1) {
                    // Camera and both storage permissions are needed before the popup opens: the
                    // shot is written as a file under the base image path and read back for
                    // compression.
                    boolean hasPermission = AndPermission.hasPermission(ErrorCorrectionActivity.this, Manifest.permission.CAMERA);
                    boolean hasPermissions = AndPermission.hasPermission(ErrorCorrectionActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    boolean hasPermissionsRead = AndPermission.hasPermission(ErrorCorrectionActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE);
                    if (hasPermission && hasPermissions && hasPermissionsRead) {
                        showPopup();
                    } else {
                        // The outcome arrives in onRequestPermissionsResult, which passes it to
                        // listener; that listener opens the popup only for REQUEST_CAPTURE.
                        AndPermission.with(ErrorCorrectionActivity.this)
                                .requestCode(REQUEST_CAPTURE).permission(
                                Manifest.permission.CAMERA,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE
                        ).send();
                    }

                } else {
                    // Any other item is a photo; the preview opens at position i, and an edited
                    // selection comes back in onActivityResult under PhotoPreview.REQUEST_CODE.
                    PhotoPreview.builder()
                            .setPhotos(selectedPhotosImage)
                            .setCurrentItem(i)
                            .start(ErrorCorrectionActivity.this);
                }
            }
        }));
    }

    /**
     * Receives permission results that onRequestPermissionsResult forwards through AndPermission.
     */
    private PermissionListener listener = new PermissionListener() {
        @Override
        public void onSucceed(int requestCode, @NonNull List<String> grantedPermissions) {
            // 权限申请成功回调。
            if (requestCode == REQUEST_CAPTURE) {
                showPopup();
            }
        }

        @Override
        public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {
            // 权限申请失败回调。
            if (AndPermission.hasAlwaysDeniedPermission(ErrorCorrectionActivity.this, deniedPermissions)) {
                // Only permissions that were denied permanently get this dialog pointing to
                // settings; after a plain denial nothing happens, and the user can tap the add
                // item again.
                AndPermission.defaultSettingDialog(ErrorCorrectionActivity.this, 300)
                        .setTitle(getString(R.string.permission_fail_apply))
                        .setMessage(getString(R.string.permission_fail_apply_message_camera))
                        .setPositiveButton(getString(R.string.permission_set))
                        .show();
            }
        }
    };

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // AndPermission matches the result to the request and calls listener's onSucceed or
        // onFailed.
        AndPermission.onRequestPermissionsResult(requestCode, permissions, grantResults, listener);
    }

    @OnClick(R.id.tv_error_correction_submit)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_error_correction_submit:
                // The content is the only required field; an empty phone number is sent as an
                // empty string.
                if (TextUtils.isEmpty(et_error_correction_content.getText().toString())) {
                    ToastUtil.show("请填写纠错内容");
                    return;
                }
                // The loading dialog is built once and reused; SaveProductError's callbacks and a
                // failed upload dismiss it.
                if (dialog == null) {
                    dialog = Util.createLoadingDialog(this, "数据提交中,请稍后...");
                    dialog.setCanceledOnTouchOutside(false);
                }
                dialog.show();
                // The report is built on the first submit; every tap takes the current text and
                // phone.
                if (productError == null) {
                    productError = new ProductError();
                    productError.setProductId(cdProduct.getProductId());
                    productError.setVehicleTypeId(VehicleTypeId);
                    productError.setErrorManuProductSize(cdProduct.getManuProductSize());
                }
                productError.setSubmitContent(et_error_correction_content.getText().toString());
                productError.setSubmitterMobile(et_error_correction_phone.getText().toString());
                // Resetting index and the URL list before each run makes a retry start again from
                // the first photo, so the list never mixes runs. With two photos: photo 0 is
                // uploaded, index 0 is not 1, so index becomes 1 and photo 1 is uploaded; index 1
                // equals 1, so message 1 saves the report.
                index = 0;
                SubmitterPicList.clear();
                // With no photos the report is saved at once, and its picture array is empty.
                if (selectedPhotosImage.size() == 0) {
                    SaveProductError();
                } else {
                    compress(selectedPhotosImage.get(0));
                }
                break;
        }
    }

    /**
     * Loading dialog shared by the submit path and both ends of the upload chain.
     */
    Dialog dialog;

    /**
     * Upload results in photo order; SaveProductError turns them into SubmitterArray.
     */
    List<UploadInfo> SubmitterPicList;
    String[] SubmitterArray;
    /**
     * Position in selectedPhotosImage of the photo now being compressed or uploaded.
     */
    int index;
    /**
     * Content type sent with every uploaded file.
     */
    private final MediaType MEDIA_TYPE_PNG = MediaType.parse("image/jpg");


    //    压缩后的文件上传
    Handler saveDateHandler = new Handler() {
        // Created on the main thread, so both messages run there rather than on OkHttp's callback
        // thread. 1: every photo is uploaded, so save the report. 2: an upload or compression
        // failed, so reset the chain and close the loading dialog.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // SaveProductError reads SubmitterPicList, so it runs only after the last
                    // upload has been added to it.
                    SaveProductError();
                    break;
                case 2:
                    // Resetting both keeps SubmitterPicList in step with selectedPhotosImage; the
                    // next submit restarts the whole set.
                    index = 0;
                    SubmitterPicList.clear();
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    ToastUtil.show("图片上传失败,请重试");
                    break;
            }
        }
    };

    /**
     * Compresses one photo and uploads the result. A compression error is logged and ends the chain
     * through message 2.
     */
    private void compress(String str) {
        File file1 = new File(str);

        // The compressed file, not the original path, is what gets passed to saveImage.
        Luban.get(this)
                .load(file1)                     //传人要压缩的图片
                .putGear(3)     //设定压缩档次
                .setCompressListener(new OnCompressListener() { //设置回调

                    @Override
                    public void onStart() {
                        // 压缩开始前调用
                    }

                    @Override
                    public void onSuccess(File file) {
                        // 压缩成功后调用，返回压缩后的图片文件
                        saveImage(file);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // 当压缩过去出现问题时调用
                        e.printStackTrace();
                        // Message 2 resets the chain and dismisses the dialog on the main thread.
                        saveDateHandler.sendEmptyMessage(2);
                    }
                }).launch();    //启动压缩
    }

    private void saveImage(File file1) {
        // Each request carries exactly one file, sent under the form field "file" with the file's
        // own name.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        RequestBody fileBody = RequestBody.create(MEDIA_TYPE_PNG, file1);
        builder.addFormDataPart("file", file1.getName(), fileBody);
        RequestBody requestBody = builder.build();
        Request request = new Request.Builder().url("https://pubapi.vehicle-service.example/Vehicle/File/UploadFile")
                .post(requestBody).build();
        // enqueue runs the call in the background, and OkHttp's callbacks run off the main thread,
        // so UI work is handed to saveDateHandler.
        NetWorkManager.getOkhttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                System.out.println("上传失败:e.getLocalizedMessage() = " + e.getLocalizedMessage());
                // A network failure ends the chain; photos already uploaded are dropped by the
                // reset in message 2.
                saveDateHandler.sendEmptyMessage(2);
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                try {
                    // The body's "Result" field holds the UploadInfo JSON; a body that isn't JSON,
                    // or lacks that field, sends message 2 and ends the chain.
                    JSONObject jsonObject = new JSONObject(response.body().string());
                    UploadInfo uploadInfo = GsonUtil.getInstance().fromJson(jsonObject.getString("Result"), new TypeToken<UploadInfo>() {
                    }.getType());
                    // The list grows in upload order, so its entries line up with
                    // selectedPhotosImage.
                    SubmitterPicList.add(uploadInfo);
                    // The last photo's upload ends the chain with message 1; otherwise the next
                    // photo is compressed, so uploads run strictly one after another.
                    if (index == selectedPhotosImage.size() - 1) {
                        saveDateHandler.sendEmptyMessage(1);
                    } else {
                        index++;
                        compress(selectedPhotosImage.get(index));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    saveDateHandler.sendEmptyMessage(2);
                }
            }
        });
    }


    /***
     * 底部弹出菜单的处理菜单。
     */
    PopupWindow pop;

    /**
     * Opens a bottom popup offering camera, album or cancel, and dims the activity window while it
     * is shown.
     */
    private void showPopup() {
        View parent = LayoutInflater.from(ErrorCorrectionActivity.this).inflate(R.layout.popup_taking_pictures, null);
        TextView tv_taking_pictures = parent.findViewById(R.id.tv_taking_pictures);
        TextView tv_photo_album = parent.findViewById(R.id.tv_photo_album);
        TextView tv_cancle = parent.findViewById(R.id.tv_cancle);
        tv_taking_pictures.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pop.dismiss();
                /***拍照***/
                path = FileUtil.getBaseImagePath();
                File file = new File(path);
                if (!file.exists()) {
                    file.mkdirs();
                }
                path = path + Util.getNowTimeYYYYMMDDHHmmssSSS() + ".jpg";
                File file2 = new File(path);

                try {
                    if (!file2.exists()) {
                        file2.createNewFile();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                File tempFile = new File(path);
                Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                takePictureIntent.putExtra("orientation", 0);
                Uri uri;
                //判断版本
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    uri = FileProvider.getUriForFile(ErrorCorrectionActivity.this, getPackageName() + ".provider", tempFile);
                } else {
                    uri = Uri.fromFile(file2);
                }

                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                // REQUEST_CAPTURE also serves as the request code for the camera result.
                startActivityForResult(takePictureIntent, REQUEST_CAPTURE);
                MLog.i(path);
            }
        });
        tv_photo_album.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker starts from the current selection and returns the whole new list, at
                // most three paths, which then replaces selectedPhotosImage in onActivityResult.
                pop.dismiss();
                /***相册 选择***/
                PhotoPicker.builder()
                        .setPhotoCount(3)
                        .setShowCamera(true)
                        .setPreviewEnabled(false)
                        .setSelected(selectedPhotosImage)
                        .start(ErrorCorrectionActivity.this);
            }
        });
        tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pop.dismiss();
            }
        });

        pop = new PopupWindow(parent, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        pop.setOutsideTouchable(true);
        // A background drawable is set so that touches outside the popup dismiss it.
        pop.setBackgroundDrawable(new BitmapDrawable());
        pop.setTouchable(true);
        pop.setFocusable(true);
        WindowManager.LayoutParams params = this.getWindow().getAttributes();
        // Half alpha dims the whole activity; the dismiss listener below sets it back to 1.0.
        params.alpha = 0.5f;
        this.getWindow().setAttributes(params);
        pop.setAnimationStyle(R.style.mypopwindow_anim_style);
        pop.showAtLocation(rcv_et_error_correction, Gravity.BOTTOM, 0, 0);

        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = getWindow().getAttributes();
                // 设置透明度为1.0f，恢复不透明
                params.alpha = 1.0f;
                //!_!!_!注意，如果这里不执行的话，依然是半透明效果，因为下边的背景没有去掉
                getWindow().setAttributes(params);
            }
        });
    }

    /**
     * Request code for both the permission request and the camera intent.
     */
    private static final int REQUEST_CAPTURE = 100;
    /**
     * Path of the most recent camera file; it stays empty until the camera is first opened.
     */
    String path = "";

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result is ignored, except for the camera, whose empty file still has to be
        // removed.
        if (resultCode != RESULT_CANCELED || requestCode == REQUEST_CAPTURE) {
            // The camera shot was written to path, or on cancel is deleted.
            if (requestCode == REQUEST_CAPTURE && resultCode != RESULT_CANCELED) {
                // A camera shot is appended to the existing selection instead of replacing it.
                selectedPhotosImage.add(path);
                photoAdapterImage.notifyDataSetChanged();
            } else if (requestCode == REQUEST_CAPTURE) {
                File file = new File(path);
                if (file.exists()) {
                    file.delete();
                    MLog.i("删除图片");
                }
            }
            // The picker and the preview both return the full selection, which replaces the list.
            // For example, removing one of three photos in the preview returns two paths, and the
            // list becomes those two. If data is null or the list is missing, the selection
            // becomes empty.
            if (resultCode == RESULT_OK && (requestCode == PhotoPicker.REQUEST_CODE || requestCode == PhotoPreview.REQUEST_CODE)) {
                List<String> photos = null;
                if (data != null) {
                    photos = data.getStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS);
                }
                selectedPhotosImage.clear();
                if (photos != null) {
                    selectedPhotosImage.addAll(photos);
                }
                if (photoAdapterImage != null) {
                    photoAdapterImage.notifyDataSetChanged();
                }
            }
        }
    }

    private void SaveProductError() {
        // Maps each UploadInfo to its relative URL in upload order; with no photos the array has
        // length zero.
        SubmitterArray = new String[SubmitterPicList.size()];
        for (int i = 0; i < SubmitterPicList.size(); i++) {
            SubmitterArray[i] = SubmitterPicList.get(i).getRelativeUrl();
        }
        productError.setSubmitterPicList(SubmitterArray);
        NetWorkManager.getServiceRequest(QueryApiService.class)
                .SaveProductError(productError)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<String>(this, mDisposable) {
                    @Override
                    public void onSuccess(String result, int resultCode, String message) {
                        // Success closes the screen. Failure keeps it open, and the report is
                        // reused on the next submit.
                        dialog.dismiss();
                        ToastUtil.show("纠错已提交");
                        finish();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        super.onFailure(e, errorMessage);
                        dialog.dismiss();
                    }
                });
    }
}
