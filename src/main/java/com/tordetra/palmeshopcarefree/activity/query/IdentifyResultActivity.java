/*
 * Shows the vehicles found for a vehicle identification code and, when none are found, lets the
 * user attach one photo and upload it. onCreate reads a mode from the TYPE extra: mode 0 looks the
 * code up over the network through GetVIN, and mode 1 parses a JSON list handed in by the caller.
 * A non-empty result fills the list, and an empty one switches the screen to the upload panel.
 * Tapping a result saves the visit and opens ScanResultActivity. An upload goes from the add-photo
 * tap through a permission check, showPopup, the camera or picker, onActivityResult filling
 * selectedPhotosImage, the upload click, compress and saveImage, and ends with message 1 or 2 on
 * saveDateHandler.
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
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.commonlib.base.BaseAdapter;
import com.tordetra.commonlib.util.FileUtil;
import com.tordetra.commonlib.util.MLog;
import com.tordetra.commonlib.util.ToastUtil;
import com.tordetra.commonlib.util.Util;
import com.tordetra.network.NetWorkManager;
import com.tordetra.network.response.ProgressObserver;
import com.tordetra.network.response.ResultObserver;
import com.tordetra.network.schedulers.SchedulerProvider;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.activity.pickCarDispatching.adapter.PhotoAdapter;
import com.tordetra.palmeshopcarefree.activity.pickCarDispatching.adapter.RecyclerItemClickListener;
import com.tordetra.palmeshopcarefree.activity.query.adapter.IdentifyResultAdapter;
import com.tordetra.palmeshopcarefree.entity.VIN;
import com.tordetra.palmeshopcarefree.entity.VinSub;
import com.tordetra.palmeshopcarefree.entity.VisitVehicleVin;
import com.tordetra.palmeshopcarefree.http.api.CustomerApiService;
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
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 识别结果
 */
public class IdentifyResultActivity extends BaseActivity {

    /**
     * Filled by ButterKnife.bind in onCreate through the generated binding class, so these stay
     * null until that call has run.
     */
    @BindView(R.id.rcv_identify_result)
    RecyclerView rcv_identify_result;
    @BindView(R.id.tv_identify_result_carcode)
    TextView tv_identify_result_carcode;
    @BindView(R.id.rcv_identify_result_upload)
    RecyclerView rcv_identify_result_upload;
    @BindView(R.id.tv_upload)
    TextView tv_upload;
    @BindView(R.id.ll_identify_result_no_data)
    LinearLayout ll_identify_result_no_data;

    /**
     * Holds a reference to vinList, so adding to that list and then calling notifyDataSetChanged
     * is enough to refresh the rows.
     */
    IdentifyResultAdapter identifyResultAdapter;
    /**
     * Paths of the chosen photos, shared with photoAdapterImage; camera results append to it,
     * while picker and preview results replace it, and only element 0 is ever uploaded.
     */
    ArrayList<String> selectedPhotosImage;
    PhotoAdapter photoAdapterImage;

    /**
     * Created in initViews, which must run before onCreate's switch or GetVIN add anything to it.
     */
    List<VIN> vinList;
    /**
     * Reused as the request code for both the permission request and the camera activity, and
     * onActivityResult and the permission listener tell the two apart by where they arrive.
     */
    private final static int REQUEST_CAPTURE = 100;
    PopupWindow pop;
    /**
     * The code being looked up; it is shown on the no-data panel and sent with
     * SaveVisitVehicleVin.
     */
    String vin;
    /**
     * 0 when the TYPE extra is absent, which selects the network lookup; a value other than 0 or 1
     * leaves the screen empty.
     */
    int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Layout before bind, and bind before initViews, because initViews uses the bound
        // RecyclerViews.
        setContentView(R.layout.activity_identify_result);
        ButterKnife.bind(this);
        initBaseViews();
        initViews();
        type = getIntent().getIntExtra(TYPE,0);
        switch (type){
            case 0:
                vin = getIntent().getStringExtra("VIN");
                GetVIN();
                break;
            case 1:
                // JSON array of VIN objects from the caller; the TypeToken keeps the generic
                // element type so Gson builds VIN objects rather than maps.
                String Data = getIntent().getStringExtra("vinList");
                vin = getIntent().getStringExtra("vinCode");
                List<VIN> list =  GsonUtil.getInstance().fromJson(Data, new TypeToken<List<VIN>>() {
                }.getType());
                // Both a null and an empty parse result fall through to the upload panel.
                if (list!=null&&list.size()>0){
                    rcv_identify_result.setVisibility(View.VISIBLE);
                    vinList.addAll(list);
                    identifyResultAdapter.notifyDataSetChanged();
                }else {
                    setTitle("上传车辆信息");
                    tv_identify_result_carcode.setText(vin);
                    ll_identify_result_no_data.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    @Override
    protected void initViews() {
        setTitle("识别结果");
        vinList = new ArrayList<>();
        identifyResultAdapter = new IdentifyResultAdapter(vinList,this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rcv_identify_result.setLayoutManager(linearLayoutManager);
        rcv_identify_result.setAdapter(identifyResultAdapter);
        // A tap on a result row saves the visit and, on success, leaves this screen.
        identifyResultAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClickListener(View view, int position) {
                SaveVisitVehicleVin(vinList.get(position));
            }
        });

        selectedPhotosImage = new ArrayList<>();
        photoAdapterImage = new PhotoAdapter(this, selectedPhotosImage);
        // Caps the photo list at one picture, matching the single-photo upload.
        photoAdapterImage.setMAX(1);
        rcv_identify_result_upload.setAdapter(photoAdapterImage);
        // A one-column staggered grid, so the photo cells stack vertically.
        rcv_identify_result_upload.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        // Taps are caught by a touch listener on the RecyclerView rather than by the adapter's own
        // click handling.
        rcv_identify_result_upload.addOnItemTouchListener(new RecyclerItemClickListener(this, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position1) {
                // 1 为添加图片的条目
                if (photoAdapterImage.getItemViewType(position1) == 1) {
                    // All three permissions are needed; if any is missing, all three are requested
                    // under REQUEST_CAPTURE, and the answer comes back through
                    // onRequestPermissionsResult into listener.
                    if (AndPermission.hasPermission(IdentifyResultActivity.this, Manifest.permission.CAMERA)
                            && AndPermission.hasPermission(IdentifyResultActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            && AndPermission.hasPermission(IdentifyResultActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                        showPopup();
                    } else {
                        AndPermission.with(IdentifyResultActivity.this)
                                .requestCode(REQUEST_CAPTURE)
                                .permission(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                                .send();
                    }
                } else {
                    // Tapping an existing photo previews it at that index, and the preview returns
                    // its selection to onActivityResult under PhotoPreview.REQUEST_CODE.
                    PhotoPreview.builder()
                            .setPhotos(selectedPhotosImage)
                            .setCurrentItem(position1)
                            .start(IdentifyResultActivity.this);
                }
            }
        }));
    }

    /**
     * Opens the popup only for REQUEST_CAPTURE grants, so grants under other request codes do
     * nothing here.
     */
    private PermissionListener listener = new PermissionListener() {
        @Override
        public void onSucceed(int requestCode, List<String> grantPermissions) {
            if (requestCode == REQUEST_CAPTURE) {
                showPopup();
            }
        }

        @Override
        public void onFailed(int requestCode, List<String> deniedPermissions) {
            // A plain denial does nothing; only a permission denied with "never ask again" brings
            // up the settings dialog, opened with request code 300.
            if (AndPermission.hasAlwaysDeniedPermission(IdentifyResultActivity.this, deniedPermissions)) {
                AndPermission.defaultSettingDialog(IdentifyResultActivity.this, 300)
                        .setTitle(getString(R.string.permission_fail_apply))
                        .setMessage(getString(R.string.permission_fail_apply_message_camera))
                        .setPositiveButton(getString(R.string.permission_set))
                        .show();
            }
        }
    };

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Without this forwarding, the permission grant or denial would never reach listener.
        AndPermission.onRequestPermissionsResult(requestCode, permissions, grantResults, listener);
    }

    /**
     * 弹窗
     */
    private void showPopup() {
        // Inflated with no parent because the PopupWindow, not the activity layout, hosts the
        // view.
        View view = LayoutInflater.from(this).inflate(R.layout.popup_taking_pictures, null);
        TextView tv_taking_pictures = view.findViewById(R.id.tv_taking_pictures);
        TextView tv_photo_album = view.findViewById(R.id.tv_photo_album);
        TextView tv_cancle = view.findViewById(R.id.tv_cancle);

        tv_taking_pictures.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing first also fires the dismiss listener, which restores the window
                // alpha.
                pop.dismiss();
                // Overwrites the shared path field; onActivityResult reads it to add or delete the
                // camera file.
                path = FileUtil.getBaseImagePath();
                File path1 = new File(path);
                if (!path1.exists()) path1.mkdirs(); // 创建文件夹
                // The file name is the current time down to milliseconds plus ".jpg", so repeated
                // shots get distinct files.
                path = path + Util.getNowTimeYYYYMMDDHHmmssSSS() + ".jpg"; // 生成图片名称
                File file1 = new File(path);
                // The empty target file is created up front; if creation fails, the error is only
                // printed and the camera is still launched.
                if (!file1.exists()) {
                    try {
                        file1.createNewFile();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                File tempFile = new File(path);
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                intent.putExtra("orientation", 0);
                Uri photoOutputUri = null;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    photoOutputUri = FileProvider.getUriForFile(
                            IdentifyResultActivity.this,
                            getPackageName() + ".provider",
                            tempFile);
                } else {
                    photoOutputUri = Uri.fromFile(file1);
                }
                intent.putExtra(MediaStore.EXTRA_OUTPUT, photoOutputUri);
                startActivityForResult(intent, REQUEST_CAPTURE);
                MLog.i(path);
            }
        });

        tv_photo_album.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop.dismiss();
                // Preselects the current photos; the picker returns the whole selection under
                // PhotoPicker.REQUEST_CODE, and that selection replaces the list.
                PhotoPicker.builder()
                        .setPhotoCount(1)
                        .setShowCamera(true)
                        .setPreviewEnabled(false)
                        .setSelected(selectedPhotosImage)
                        .start(IdentifyResultActivity.this);
            }
        });

        tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop.dismiss();
            }
        });

        pop = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        pop.setOutsideTouchable(true);
        pop.setBackgroundDrawable(new BitmapDrawable());// 要为popWindow设置一个背景才有效
        pop.setTouchable(true); // 设置popupwindow可点击
        pop.setFocusable(true);// 设置popupwindow获取焦点
        // Dims the activity to half opacity while the popup is up; the dismiss listener sets it
        // back to 1.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 0.5f;
        getWindow().setAttributes(params);
        pop.setAnimationStyle(R.style.mypopwindow_anim_style);
        pop.showAtLocation(rcv_identify_result_upload, Gravity.BOTTOM, 0, 0);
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
     * Absolute path of the latest camera target, kept between showPopup and onActivityResult; it
     * stays empty until the camera option is first used.
     */
    String path = "";

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Lets through every result that was not cancelled, plus a cancelled camera result; for
        // example, a cancelled picker skips the whole block and keeps the current selection.
        if (resultCode != RESULT_CANCELED || requestCode == REQUEST_CAPTURE) {
            if (requestCode == REQUEST_CAPTURE && resultCode != RESULT_CANCELED) {
                // The camera wrote straight to path, so its path is appended as is.
                selectedPhotosImage.add(path);
                photoAdapterImage.notifyDataSetChanged();
            } else if (requestCode == REQUEST_CAPTURE) {
                File file = new File(path);
                if (file.exists()) {
                    file.delete();
                    MLog.i("删除图片");
                }
            }
            // The picker and the preview both return the full selection, so clear plus addAll
            // replaces the list; missing data or a missing extra leaves it empty.
            if (resultCode == RESULT_OK && (requestCode == PhotoPicker.REQUEST_CODE || requestCode == PhotoPreview.REQUEST_CODE)) {
                List<String> photos = null;
                if (data != null) {
                    photos = data.getStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS);
                }
                selectedPhotosImage.clear();

                if (photos != null) {
                    selectedPhotosImage.addAll(photos);
                }
                if (photoAdapterImage != null)
                    photoAdapterImage.notifyDataSetChanged();
            }
        }
    }

    /**
     * Created lazily on the first upload and reused afterwards; saveDateHandler dismisses it.
     */
    Dialog dialog;

    @OnClick({R.id.tv_upload})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_upload:
                // With a photo chosen, only the first path goes to compress, and the dialog stays
                // up until saveDateHandler gets message 1 or 2.
                if (selectedPhotosImage.size() == 0) {
                    ToastUtil.show("请选择vin码图片");
                } else {
                    if (dialog == null) {
                        dialog = Util.createLoadingDialog(this, "上传中,请稍后...");
                        dialog.setCanceledOnTouchOutside(false);
                    }
                    dialog.show();
                    compress(selectedPhotosImage.get(0));
                }
                break;
        }
    }

    /**
     * Compresses the photo with Luban's third level; success hands the compressed file to
     * saveImage, and an error sends message 2 straight away.
     */
    private void compress(String path) {
        File file = new File(path);
        Luban.get(this)
                .load(file)                     //传人要压缩的图片
                .putGear(Luban.THIRD_GEAR)      //设定压缩档次，默认三挡
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        // 压缩成功后上传压缩后的图片文件
                        saveImage(file);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On compression failure the failure message dismisses the loading dialog.
                        e.printStackTrace();
                        saveDateHandler.sendEmptyMessage(2);
                    }
                }).launch();
    }

    private void saveImage(File file) {
        // A multipart form with one part named "file" that carries the compressed image under its
        // own file name.
        MultipartBody.Builder mBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        //MultipartBody.FORM  表单类型
        RequestBody imageBody = RequestBody.create(MEDIA_TYPE_PNG, file);
        mBuilder.addFormDataPart("file", file.getName(), imageBody);//file 后台接收图片流的参数名
        RequestBody requestBody = mBuilder.build();
        Request request = new Request.Builder().url("https://pubapi.vendor.example/Vehicle/File/UploadFile").post(requestBody).build();
        // enqueue runs the call asynchronously and invokes the callbacks off the main thread, so
        // UI work is posted to saveDateHandler instead of done here.
        NetWorkManager.getOkhttpClient().newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                System.out.println("上传失败:e.getLocalizedMessage() = " + e.getLocalizedMessage());
                // Network failure, including a timeout or no connection, ends in message 2.
                saveDateHandler.sendEmptyMessage(2);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    // Success is signalled when the status is successful and the body parses as a
                    // JSON object; its contents are not checked. Otherwise failure is signalled.
                    String jr = response.body().string();
                    JSONObject j = new JSONObject(jr);
                    saveDateHandler.sendEmptyMessage(response.isSuccessful() ? 1 : 2);
                } catch (JSONException e) {
                    e.printStackTrace();
                    saveDateHandler.sendEmptyMessage(2);
                }

            }

        });

    }

    /**
     * Content type of the image part built in saveImage; as an instance field it is set before any
     * method can call saveImage.
     */
    private final MediaType MEDIA_TYPE_PNG = MediaType.parse("image/jpg");

    /**
     * Created during construction on the main thread, so handleMessage runs there. Message 1
     * dismisses the dialog, shows success and closes the screen; message 2 dismisses it and stays,
     * so the user can retry. dialog is non-null here because an upload only starts after the click
     * handler has created it.
     */
    Handler saveDateHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    dialog.dismiss();
                    ToastUtil.show("上传成功");
                    finish();
                    break;
                case 2:
                    dialog.dismiss();
                    ToastUtil.show("上传失败");
                    break;
            }
        }
    };

    /**
     * 解析VIN码，并获取车辆信息
     */
    private void GetVIN() {
        // The request body carries only the vin field.
        VinSub vin1 = new VinSub();
        vin1.setVin(vin);
        NetWorkManager.getServiceRequest(CustomerApiService.class).VIN(vin1)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<VIN>(this, mDisposable) {
                    @Override
                    public void onSuccess(VIN list, int statusCode, String msg) {
                        // A non-null answer adds one vehicle row, and a null answer shows the
                        // upload panel with the code filled in.
                        if(list!=null){
                            rcv_identify_result.setVisibility(View.VISIBLE);
                            vinList.add(list);
                            identifyResultAdapter.notifyDataSetChanged();
                        }else {
                            setTitle("上传车辆信息");
                            tv_identify_result_carcode.setText(vin);
                            ll_identify_result_no_data.setVisibility(View.VISIBLE);
                        }
                    }
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // A failure is only logged, so neither the list nor the upload panel
                        // becomes visible.
                        MLog.i(errorMsg);
                    }
                });
    }

    /**
     * 保存到访车辆VIN，并跳转到扫描结果
     */
    private void SaveVisitVehicleVin(VIN v) {
        // The request sends the activity's vin field, while the tapped item v is passed on to
        // ScanResultActivity.
        VisitVehicleVin vin1 = new VisitVehicleVin();
        vin1.setVin(vin);
        NetWorkManager.getServiceRequest(QueryApiService.class).SaveVisitVehicleVin(vin1)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ProgressObserver<Integer>(this, mDisposable) {
                    @Override
                    public void onSuccess(Integer data, int statusCode, String msg) {
                        // Runs only when the save succeeds; the next screen gets the tapped
                        // vehicle, the code, and 2 under TYPE.
                        Intent intent = new Intent(IdentifyResultActivity.this, ScanResultActivity.class);
                        intent.putExtra("VIN",v);
                        intent.putExtra("vinCode", vin);
                        intent.putExtra(TYPE,2);
                        startActivity(intent);
                        // Closing this screen keeps the back button from returning to it.
                        finish();
                    }
                });
    }
}
