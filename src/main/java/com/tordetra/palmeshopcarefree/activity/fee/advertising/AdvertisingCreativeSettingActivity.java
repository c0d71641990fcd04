/*
 * Screen where the user enters an ad creative: one image, ad copy, and a share card title and
 * description. Tapping the image first checks camera and storage permissions. With no image chosen
 * yet, it opens the photo popup, whose returned path is picked up by onActivityResult under code
 * 100; with an image already chosen, it opens a preview that allows deletion. onActivityResult
 * rewrites selectedPhotos, shows the first image and restyles the preview button. compress shrinks
 * the file with Luban and hands it to saveImage, which posts it as a multipart form. Background
 * callbacks report back through handlerHttp.
 */
package com.tordetra.palmeshopcarefree.activity.fee.advertising;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.commonlib.util.DialogUtil;
import com.tordetra.commonlib.util.GlideUtil;
import com.tordetra.commonlib.util.MLog;
import com.tordetra.commonlib.util.ToastUtil;
import com.tordetra.commonlib.util.Util;
import com.tordetra.network.NetWorkManager;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.view.MyButton;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import me.iwf.photopicker.PhotoPicker;
import me.iwf.photopicker.PhotoPreview;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class AdvertisingCreativeSettingActivity extends BaseActivity {
    @BindView(R.id.mbt_advertising_creative_setting_preview)
    MyButton mbt_advertising_creative_setting_preview;//预览
    @BindView(R.id.iv_advertising_creative_setting_image)
    ImageView iv_advertising_creative_setting_image;//上传广告图片
    @BindView(R.id.ll_advertising_creative_setting_image)
    LinearLayout ll_advertising_creative_setting_image;//显示上传广告图片布局
    @BindView(R.id.et_advertising_creative_setting_copy)
    EditText et_advertising_creative_setting_copy;//广告文案
    @BindView(R.id.et_advertising_creative_setting_share_card_title)
    EditText et_advertising_creative_setting_share_card_title;//分享卡片标题
    @BindView(R.id.et_advertising_creative_setting_share_card_describe)
    EditText et_advertising_creative_setting_share_card_describe;//分享卡片描述
    @BindView(R.id.tv_advertising_creative_setting_save_drafts)
    TextView tv_advertising_creative_setting_save_drafts;//存草稿
    @BindView(R.id.tv_advertising_creative_setting_confirm_submit)
    TextView tv_advertising_creative_setting_confirm_submit;//确认提交

    /**
     * Holds the chosen image paths, and element 0 is the one displayed. While the list is empty,
     * submitting is blocked and tapping the image opens the picker instead of the preview.
     */
    ArrayList<String> selectedPhotos;  // 添加图片
    /**
     * Path returned by the photo popup, read by onActivityResult for code 100; it must be set
     * before that result arrives.
     */
    String path;

    /**
     * Dismissed on message 3 only when it is non-null and showing.
     */
    Dialog dialogUpload;

    /**
     * A Handler built without a looper uses the looper of the thread that creates it, here the
     * activity's main thread. That lets compression and OkHttp callbacks reach the UI through
     * sendEmptyMessage. Messages 1 and 2 do nothing; message 3 closes the upload dialog and asks
     * the user to pick the photo again.
     */
    Handler handlerHttp = new Handler() {

        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    break;
                case 2:

                    break;
                case 3:
                    if (dialogUpload != null && dialogUpload.isShowing()) {
                        dialogUpload.dismiss();
                    }
                    ToastUtil.show("图片出现问题,请重新拍照选择!");
                    break;
            }
        }

    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_advertising_creative_setting);
        ButterKnife.bind(this);
        setTitle(R.string.advertising_creative_setting_title);

        initViews();
    }

    @Override
    protected void initViews() {
        // Must run before any click or activity result, because those read selectedPhotos without
        // a null check.
        selectedPhotos = new ArrayList<>();
    }

    @OnClick({R.id.iv_advertising_creative_setting_image, R.id.tv_advertising_creative_setting_save_drafts, R.id.tv_advertising_creative_setting_confirm_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_advertising_creative_setting_image://上传图片
                // All three permissions must be held. If any one is missing, all three are
                // requested together under code 100, and the answer arrives in
                // onRequestPermissionsResult.
                if (AndPermission.hasPermission(this, Manifest.permission.CAMERA) && AndPermission.hasPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) && AndPermission.hasPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    // 有权限，开始选择图片
                    if (selectedPhotos.size() == 0)
                        path = DialogUtil.showPhotoPopupWindow(layoutInflater, AdvertisingCreativeSettingActivity.this, 1, selectedPhotos, iv_advertising_creative_setting_image);
                    else {
                        // The preview returns under PhotoPreview.REQUEST_CODE. If the user deleted
                        // every photo, onActivityResult empties the selection.
                        PhotoPreview.builder().setPhotos(selectedPhotos).setShowDeleteButton(true).start(AdvertisingCreativeSettingActivity.this);
                    }
                } else {
                    // 申请权限。
                    AndPermission.with(AdvertisingCreativeSettingActivity.this).requestCode(100).permission(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).send();
                }
                break;
            case R.id.tv_advertising_creative_setting_save_drafts://保存草稿
                break;
            case R.id.tv_advertising_creative_setting_confirm_submit://确认提交
                // Submitting needs at least one image; with an empty list it shows a toast and
                // stops.
                if (selectedPhotos.size() == 0) {
                    ToastUtil.show("请上传广告图片");
                    return;
                }
                if (selectedPhotos.get(0).startsWith("http")) {

                } else {

                }
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Passes the raw result to AndPermission, which calls listener.onSucceed or onFailed with
        // the matching request code.
        AndPermission.onRequestPermissionsResult(requestCode, permissions, grantResults, listener);
    }

    private PermissionListener listener = new PermissionListener() {
        @Override
        public void onSucceed(int requestCode, List<String> grantPermissions) {
            // Only code 100 is handled. It opens the same popup as a tap made with permissions
            // already held, and it does not check whether an image is already chosen.
            if (requestCode == 100) {
                // 有权限，开始选择图片
                path = DialogUtil.showPhotoPopupWindow(layoutInflater, AdvertisingCreativeSettingActivity.this, 1, selectedPhotos, iv_advertising_creative_setting_image);
            }

        }

        @Override
        public void onFailed(int requestCode, List<String> deniedPermissions) {
            // The settings dialog, under request code 300, appears only for permissions denied
            // permanently; any other denial is silent.
            if (AndPermission.hasAlwaysDeniedPermission(AdvertisingCreativeSettingActivity.this, deniedPermissions)) {
                AndPermission.defaultSettingDialog(AdvertisingCreativeSettingActivity.this, 300).setTitle(getString(R.string.permission_fail_apply)).setMessage(getString(R.string.permission_fail_apply_message_location)).setPositiveButton(getString(R.string.permission_set)).show();
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 100 stores the single path that the popup recorded, while the picker and preview
        // codes read a list from the result intent.
        switch (requestCode) {
            case 100:
                // Any result other than cancel counts. For example, a selection of two photos
                // becomes a list of just path.
                if (resultCode != RESULT_CANCELED) {
                    selectedPhotos.clear();
                    selectedPhotos.add(path);
                    // The image load is skipped if the activity is already destroyed, but the
                    // button style is still updated.
                    if (!Util.isActivityDestoryed(AdvertisingCreativeSettingActivity.this))
                        GlideUtil.getInstance().loadFileImage(AdvertisingCreativeSettingActivity.this, path, iv_advertising_creative_setting_image);
                    // Style 3 is applied whenever an image is present, and style 6 when the
                    // selection ends up empty.
                    mbt_advertising_creative_setting_preview.setBgColor(3);
                }
                break;
            case PhotoPicker.REQUEST_CODE:
            case PhotoPreview.REQUEST_CODE:
                if (resultCode == RESULT_OK) {
                    List<String> photos = null;
                    if (data != null) {
                        photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                    }
                    // The list is cleared even when the intent carries no photos, so such a result
                    // leaves nothing selected and the view falls back to the add icon.
                    selectedPhotos.clear();

                    if (photos != null && photos.size() > 0) {
                        selectedPhotos.addAll(photos);
                        if (!Util.isActivityDestoryed(AdvertisingCreativeSettingActivity.this))
                            GlideUtil.getInstance().loadFileImage(AdvertisingCreativeSettingActivity.this, selectedPhotos.get(0), iv_advertising_creative_setting_image);
                        mbt_advertising_creative_setting_preview.setBgColor(3);
                    } else {
                        iv_advertising_creative_setting_image.setImageResource(R.mipmap.add_orange);
                        mbt_advertising_creative_setting_preview.setBgColor(6);
                    }

                }

                break;
        }
    }

    /**
     * Content type attached to the uploaded file part in saveImage.
     */
    final private MediaType MEDIA_TYPE_PNG = MediaType.parse("image/jpg");

    /**
     * Checks that the file exists, then compresses it asynchronously with Luban at THIRD_GEAR and
     * passes the compressed file to saveImage. A compression error is only printed, so neither an
     * upload nor a message follows it.
     */
    private void compress(String path) {
        File file = null;
        try {
            // A null path makes this constructor throw, which sends message 3. The file then stays
            // null, so the else branch below sends message 3 a second time.
            file = new File(path);
        } catch (Exception e) {
            handlerHttp.sendEmptyMessage(3);

            e.printStackTrace();

        }
        if (file != null && file.exists()) {
            Luban.get(this).load(file).putGear(Luban.THIRD_GEAR).setCompressListener(new OnCompressListener() {

                @Override
                public void onStart() {
                }

                @Override
                public void onSuccess(File file) {
                    saveImage(file);
                }

                @Override
                public void onError(Throwable e) {
                    e.printStackTrace();
                }
            }).launch();
        } else {
            handlerHttp.sendEmptyMessage(3);
        }
    }

    /**
     * Builds a form with a single part named "file" that carries the file's name and contents. It
     * posts the form asynchronously through the shared OkHttp client, and the callbacks run off
     * the main thread.
     */
    private void saveImage(File file) {
        //上传图片
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        builder.addFormDataPart("file", file.getName(), RequestBody.create(MEDIA_TYPE_PNG, file));
        RequestBody requestBody = builder.build();
        Request request = new Request.Builder().url("").post(requestBody).build();
        NetWorkManager.getOkhttpClient().newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                MLog.i("图片提交失败，重新提交");
                compress(selectedPhotos.get(0));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    JSONObject jsonObject = null;

                    // Expects a body whose "Result" holds a JSON object, or its text, containing
                    // "FileImgUrl", e.g. {"Result":{"FileImgUrl":"..."}}. A parse error is only
                    // printed, so no message is sent in that case.
                    jsonObject = new JSONObject(response.body().string());

                    JSONObject jsonObject_Result = new JSONObject(jsonObject.getString("Result"));

                    String url = jsonObject_Result.getString("FileImgUrl");

                    // Reached only after both fields parse.
                    handlerHttp.sendEmptyMessage(1);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

    }

}
