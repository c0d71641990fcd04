/*
 * Lets the user edit a promotion's introduction, which is a title plus a list of
 * picture-and-description items. The items arrive as JSON in the "introduceList" extra and each
 * one becomes a row in ll_content. introduceList and the rows are kept in step: every row is
 * tagged with its ActivityIntroduce, edits to a row's text are written into that object, and
 * deleting a row removes its object. New items come from the camera or the photo picker through
 * onActivityResult. The camera path is held in path from launch until the result arrives. Saving
 * returns the title and the serialized list with result code 3003.
 */
package com.tordetra.palmeshopcarefree.activity.marketing;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.commonlib.util.FileUtil;
import com.tordetra.commonlib.util.GlideUtil;
import com.tordetra.commonlib.util.MLog;
import com.tordetra.commonlib.util.ToastUtil;
import com.tordetra.commonlib.util.Util;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.entity.ActivityIntroduce;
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

public class PosterEditActivity extends BaseActivity {

    @BindView(R.id.et_poster_edit)
    EditText et_poster_edit;
    @BindView(R.id.ll_content)
    LinearLayout ll_content;
    @BindView(R.id.ll_poster_edit_change_image)
    LinearLayout ll_poster_edit_change_image;
    @BindView(R.id.tv_poster_edit_save_image)
    TextView tv_poster_edit_save_image;
    @BindView(R.id.sv_poster_edit)
    ScrollView sv_poster_edit;

    /**
     * Deserialized in initViews and serialized back on save, so every add, delete and text edit
     * must go through this list for the caller to see it.
     */
    List<ActivityIntroduce> introduceList;

    private static final int REQUEST_CAPTURE = 100;
    /**
     * A new PopupWindow is built on each showPopup call, and each of its three buttons dismisses
     * it first.
     */
    PopupWindow pop;
    /**
     * Set just before the camera is launched to the file the camera will write into.
     * onActivityResult later reads it to either add that file as an item or delete it.
     */
    String path = "";
    /**
     * Given to the picker as its preselection and cleared on every picker result.
     */
    ArrayList<String> selectedPhotosImage = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_poster_edit);
        // Binding has to run before initViews, because initViews uses the bound fields.
        ButterKnife.bind(this);

        setTitle("活动介绍");

        initViews();

    }

    @Override
    protected void initViews() {
        // These are the same two extra keys that the save branch writes back, so a caller can
        // round-trip the result.
        et_poster_edit.setText(getIntent().getStringExtra("introduceName"));
        String data = getIntent().getStringExtra("introduceList");

        // The anonymous TypeToken subclass keeps the generic List<ActivityIntroduce> type, so Gson
        // builds ActivityIntroduce objects instead of generic maps.
        introduceList = GsonUtil.getInstance().fromJson(data, new TypeToken<List<ActivityIntroduce>>() {
        }.getType());

        // Clearing first means each item gets exactly one row, even if the rows are rebuilt.
        ll_content.removeAllViews();

        for (ActivityIntroduce introduce : introduceList) {
            ll_content.addView(setDataView(introduce));
        }

        // Scrolls to the bottom so that the last item is in view.
        sv_poster_edit.fullScroll(ScrollView.FOCUS_DOWN);

    }


    /**
     * Inflates one row with no parent, so the caller has to add it to ll_content. Because the
     * row's delete button, description box and image are all bound to the same ActivityIntroduce
     * object, changes reach introduceList directly.
     */
    private View setDataView(final ActivityIntroduce activityIntroduce) {
        View view = LayoutInflater.from(this).inflate(R.layout.poster_edit_item, null);
        final View inflate = view;
        // The delete handler reads the item back from this tag to know which list entry belongs to
        // the row.
        inflate.setTag(activityIntroduce);
        final ImageView iv_bg = (ImageView) inflate.findViewById(R.id.iv_bg);
        ImageView iv_delete = (ImageView) inflate.findViewById(R.id.iv_delete);
        EditText et_content = (EditText) inflate.findViewById(R.id.et_content);

        iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityIntroduce i = (ActivityIntroduce) inflate.getTag();
                // List.remove(Object) removes the first element that equals i. The row below is
                // removed from the screen whether or not a match was found.
                if (introduceList.contains(i))
                    introduceList.remove(i);

                ll_content.removeView(inflate);
            }
        });

        // The text is set before the watcher is attached, so this initial fill does not trigger a
        // write-back.
        et_content.setText(activityIntroduce.getPicDesc());

        et_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Writes into the object held in introduceList, so the JSON built on save already
                // carries the edit.
                activityIntroduce.setPicDesc(s.toString());
            }
        });

        //网络图片
        if (activityIntroduce.getPic().contains("http")) {
            // Any pic string containing "http" anywhere is loaded as a URL. Anything else is
            // treated as a local file path and wrapped in a file Uri for Glide.
            GlideUtil.getInstance().loadImage(context, activityIntroduce.getPic(), iv_bg);
        } else {//本地图片
            Uri uri = Uri.fromFile(new File(activityIntroduce.getPic()));
            Glide.with(context).load(uri).into(iv_bg);
        }

        return inflate;
    }

    /**
     * Both bound views route here through the binding class's debounced listeners.
     */
    @OnClick({R.id.ll_poster_edit_change_image, R.id.tv_poster_edit_save_image})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_poster_edit_change_image:
                // All three permissions must be held. If any one is missing, all three are
                // requested under code 100, and listener.onSucceed then opens the popup.
                if (!AndPermission.hasPermission(this, Manifest.permission.CAMERA) || !AndPermission.hasPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) || !AndPermission.hasPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    AndPermission.with(this).requestCode(100).permission(Manifest.permission.CAMERA,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                    ).send();
                } else {
                    showPopup();
                }
                break;
            case R.id.tv_poster_edit_save_image:
                // Saving is blocked only when the title is empty; an empty item list is still
                // returned.
                if (TextUtils.isEmpty(et_poster_edit.getText().toString())) {
                    ToastUtil.show("请填写活动介绍");
                    return;
                }

                Intent intent = new Intent(this, CreatePromotionsActivity.class);
                intent.putExtra("introduceName", et_poster_edit.getText().toString());
                intent.putExtra("introduceList", GsonUtil.getInstance().toJson(introduceList));
                // setResult hands this Intent's extras back to whichever activity started this one
                // for a result. The class named in the Intent plays no part in that delivery.
                setResult(3003, intent);

                finish();
                break;
        }
    }


    /**
     * Shows a bottom popup offering camera, album or cancel, and dims the activity window while
     * the popup is open.
     */
    private void showPopup() {
        View popview = LayoutInflater.from(this).inflate(R.layout.popup_taking_pictures, null);
        TextView tv_taking_pictures = (TextView) popview.findViewById(R.id.tv_taking_pictures);
        TextView tv_photo_album = (TextView) popview.findViewById(R.id.tv_photo_album);
        TextView tv_cancle = (TextView) popview.findViewById(R.id.tv_cancle);

        tv_taking_pictures.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop.dismiss();

                // Creates the base image folder if it does not exist, so the empty file below can
                // be created inside it.
                path = FileUtil.getBaseImagePath();
                File folder = new File(path);
                if (!folder.exists()) {
                    folder.mkdirs();
                }

                // The file name is the current time down to milliseconds plus ".jpg", so captures
                // taken in separate milliseconds never overwrite each other.
                path = path + Util.getNowTimeYYYYMMDDHHmmssSSS() + ".jpg";

                File file = new File(path);
                if (!file.exists()) {
                    try {
                        // If creation fails, the stack trace is printed and the camera is still
                        // launched with the same path.
                        file.createNewFile();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                //获取拍照后的原图路径
                File tempFile = new File(path);
                //启动相机程序
                Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                cameraIntent.putExtra("orientation", 0);
                Uri pictureUri = null;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    pictureUri = FileProvider.getUriForFile(PosterEditActivity.this, getPackageName() + ".provider", tempFile);
                } else {
                    pictureUri = Uri.fromFile(file);
                }
                // With EXTRA_OUTPUT set, the camera writes the full image to this Uri. That is why
                // the result handler relies on path rather than on the returned Intent.
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, pictureUri);
                startActivityForResult(cameraIntent, REQUEST_CAPTURE);

                MLog.i(path);
            }
        });

        tv_photo_album.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop.dismiss();

                // The picker allows one photo, shows its own camera tile and skips preview. Its
                // result comes back under PhotoPicker.REQUEST_CODE.
                PhotoPicker.builder()
                        .setPhotoCount(1)
                        .setShowCamera(true)
                        .setPreviewEnabled(false)
                        .setSelected(selectedPhotosImage)
                        .start(PosterEditActivity.this);
            }
        });

        tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop.dismiss();
            }
        });

        // The popup is full width and as tall as its content. The focusable setting below lets it
        // take key input, including Back.
        pop = new PopupWindow(popview, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        pop.setOutsideTouchable(true);

        pop.setBackgroundDrawable(new BitmapDrawable()); //要为popWindow设置一个背景才有效
        pop.setTouchable(true);
        pop.setFocusable(true);

        //设置popupWindow显示时的背景
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Sets the activity window to half opacity. The dismiss listener registered below sets it
        // back to 1 on every dismissal, whether from a button or an outside touch.
        params.alpha = 0.5f;
        getWindow().setAttributes(params);
        pop.setAnimationStyle(R.style.mypopwindow_anim_style);//动画
        pop.showAtLocation(ll_poster_edit_change_image, Gravity.BOTTOM, 0, 0);
        //在popupWindow视图消失时需要恢复activity背景
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1f;
                getWindow().setAttributes(params);
            }
        });
    }


    /**
     * Receives the permission results that onRequestPermissionsResult forwards to it. Only request
     * code 100 opens the popup. On denial, a settings dialog appears only when AndPermission
     * reports a permanently denied permission; otherwise nothing happens.
     */
    private PermissionListener listener = new PermissionListener() {
        @Override
        public void onSucceed(int requestCode, List<String> grantPermissions) {
            if (requestCode == 100) {
                showPopup();
            }
        }

        @Override
        public void onFailed(int requestCode, List<String> deniedPermissions) {
            if (AndPermission.hasAlwaysDeniedPermission(PosterEditActivity.this, deniedPermissions)) {
                AndPermission.defaultSettingDialog(PosterEditActivity.this, 300)
                        .setTitle("权限申请失败")
                        .setMessage("此功能必须拥有文件读取权限，请您到设置页面手动授权，否则功能无法正常使用！")
                        .setPositiveButton("好，去设置")
                        .show();
            }
        }
    };

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Without this forwarding, the listener above would never be called.
        AndPermission.onRequestPermissionsResult(requestCode, permissions, grantResults, listener);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Picker and preview results are handled together, and only when the user confirmed with
        // RESULT_OK.
        if (Activity.RESULT_OK == resultCode && (requestCode == PhotoPicker.REQUEST_CODE || requestCode == PhotoPreview.REQUEST_CODE)) {
            List<String> photos = null;
            if (data != null) {
                photos = data.getStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS);
            }

            selectedPhotosImage.clear();
            if (photos != null) {
                ActivityIntroduce introduce = new ActivityIntroduce();
                // Only the first path is used, which matches setPhotoCount(1).
                introduce.setPic(photos.get(0));
                // The item is appended to both the list and ll_content, so the two stay in the
                // same order.
                introduceList.add(introduce);

                ll_content.addView(setDataView(introduce));
                sv_poster_edit.fullScroll(ScrollView.FOCUS_DOWN);
            }
        }

        // This branch handles the camera. A cancelled capture deletes the prepared file; any other
        // result code is taken as a captured photo and its path is added.
        if (requestCode == REQUEST_CAPTURE) {
            if (resultCode == Activity.RESULT_CANCELED) {
                //取消拍照
                File file = new File(path);
                // Removes the empty file created before launch, so a cancelled capture leaves no
                // zero-byte image behind.
                if (file.exists()) {
                    file.delete();
                    MLog.i("删除图片");
                }
            } else {
                //拍照成功

                ActivityIntroduce introduce = new ActivityIntroduce();
                // Uses the path recorded when the camera was launched, because the camera wrote
                // the image straight into that file.
                introduce.setPic(path);
                introduceList.add(introduce);

                ll_content.addView(setDataView(introduce));
                sv_poster_edit.fullScroll(ScrollView.FOCUS_DOWN);
            }
        }

    }


}
