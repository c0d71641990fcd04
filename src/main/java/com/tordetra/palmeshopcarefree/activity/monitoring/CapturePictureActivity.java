/*
 * Shows a three-column grid of screenshots saved on the device for one camera, lets the user pick
 * the camera, and deletes the selected pictures. initData scans the capture folder of the chosen
 * device serial and refills capturePictureList, the same list the adapter draws from, so every
 * refill ends with notifyDataSetChanged. The edit button switches IsDeleteState; only in that mode
 * do item taps toggle check marks. deleteImage removes the checked files on a worker thread and
 * posts a message to handlerUi, which reloads the grid on the main thread.
 */
package com.tordetra.palmeshopcarefree.activity.monitoring;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.commonlib.base.BaseAdapter;
import com.tordetra.commonlib.util.DialogUtil;
import com.tordetra.commonlib.util.FileUtil;
import com.tordetra.commonlib.util.ToastUtil;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.activity.monitoring.adapter.CapturePictureAdapter;
import com.tordetra.palmeshopcarefree.entity.CapturePicture;
import com.tordetra.palmeshopcarefree.view.popupwindowMenu.TopRightMenu;
import com.videogo.openapi.bean.EZDeviceInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CapturePictureActivity extends BaseActivity {

    @BindView(R.id.tv_capture_picture_edit)
    TextView tv_capture_picture_edit;
    @BindView(R.id.rv_capture_picture)
    RecyclerView rv_capture_picture;

    @BindView(R.id.ll_inventory_records_all)
    LinearLayout ll_inventory_records_all;
    @BindView(R.id.ll_capture_picture_empty)
    LinearLayout ll_capture_picture_empty;
    @BindView(R.id.tv_page_empty)
    TextView tv_page_empty;

    @BindView(R.id.ll_device_list)
    LinearLayout ll_device_list;
    @BindView(R.id.tv_device_name)
    TextView tv_device_name;

    @BindView(R.id.ll_capture_pictrue_delete)
    LinearLayout ll_capture_pictrue_delete;

    /**
     * Cameras passed in by the caller; may be null or empty, which initViews handles by disabling
     * the device picker.
     */
    List<EZDeviceInfo> deviceInfoList;

    /**
     * Serial of the camera whose pictures are shown; it names the subfolder initData reads, and
     * stays empty when there are no cameras.
     */
    String deviceSerial = "";

    CapturePictureAdapter capturePictureAdapter;
    /**
     * Shared by reference with capturePictureAdapter, so it is cleared and refilled in place
     * rather than replaced.
     */
    List<CapturePicture> capturePictureList;

    /**
     * True while the delete bar is shown; gates check toggling on item taps and decides what the
     * edit button does next.
     */
    boolean IsDeleteState = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_capture_picture);
        ButterKnife.bind(this);
        setTitle("截屏相册");
        deviceInfoList = (List<EZDeviceInfo>) this.getIntent().getSerializableExtra("deviceInfoList");
        // Runs after ButterKnife.bind, because initViews writes to the bound views.
        initViews();
    }

    @Override
    protected void initViews() {
        tv_page_empty.setText("相册为空");
        capturePictureList = new ArrayList<>();
        capturePictureAdapter = new CapturePictureAdapter(capturePictureList, this);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        rv_capture_picture.setLayoutManager(gridLayoutManager);
        rv_capture_picture.setAdapter(capturePictureAdapter);
        capturePictureAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClickListener(View view, int position) {
                // Outside delete mode a tap does nothing; inside it the tapped item's check flag
                // flips and the grid redraws to show the mark.
                if (IsDeleteState) {
                    if (capturePictureList.get(position).getIsCheck()) {
                        capturePictureList.get(position).setIsCheck(false);
                    } else {
                        capturePictureList.get(position).setIsCheck(true);
                    }
                    capturePictureAdapter.notifyDataSetChanged();
                }
            }
        });
        // With no cameras the picker row is disabled, so the menu that indexes into deviceInfoList
        // is never opened.
        if (deviceInfoList == null || deviceInfoList.size() == 0) {
            ll_device_list.setEnabled(false);
            tv_device_name.setText("当前账号无设备");
        } else {
            deviceSerial = deviceInfoList.get(0).getDeviceSerial();
            tv_device_name.setText(deviceInfoList.get(0).getDeviceName());
        }
        // Loads the first camera's pictures at once, or an empty grid when no serial was set.
        initData(deviceSerial);
    }

    @OnClick({R.id.ll_capture_pictrue_delete, R.id.tv_capture_picture_edit, R.id.tv_device_name, R.id.ll_device_list})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_capture_pictrue_delete:
                // Checks for at least one selected picture before starting the delete thread, so
                // an empty selection only shows a toast.
                boolean dataDelete = false;
                for (int i = 0; i < capturePictureList.size(); i++) {
                    if (capturePictureList.get(i).getIsCheck()) {
                        dataDelete = true;
                        break;
                    }
                }
                if (!dataDelete) {
                    ToastUtil.show("请选择图片");
                    return;
                }
                deleteImage();
                break;
            case R.id.ll_device_list:
                // Picking an entry switches deviceSerial and reloads the grid from that camera's
                // folder.
                TopRightMenu mTopRightMenu = new TopRightMenu(this, 4, deviceInfoList);

                mTopRightMenu.setOnMenuItemClickListener(new TopRightMenu.OnMenuItemClickListener() {
                    @Override
                    public void onMenuItemClick(int position) {
                        deviceSerial = deviceInfoList.get(position).getDeviceSerial();
                        tv_device_name.setText(deviceInfoList.get(position).getDeviceName());
                        initData(deviceSerial);
                    }
                })
                        .showAsDropDown(ll_inventory_records_all, -200, 0);
                break;
            case R.id.tv_capture_picture_edit:
                // Leaving delete mode clears every check flag so they do not reappear the next
                // time the mode is entered.
                if (IsDeleteState) {
                    tv_capture_picture_edit.setText("编辑");
                    IsDeleteState = false;
                    ll_capture_pictrue_delete.setVisibility(View.GONE);
                    for (int i = 0; i < capturePictureList.size(); i++) {
                        capturePictureList.get(i).setIsCheck(false);
                    }
                    capturePictureAdapter.notifyDataSetChanged();
                } else {
                    ll_capture_pictrue_delete.setVisibility(View.VISIBLE);
                    tv_capture_picture_edit.setText("取消");
                    IsDeleteState = true;
                }
                break;
        }
    }

    private void deleteImage() {
        // Reads the check flags on the worker thread and deletes each checked file that still
        // exists, then reports through handlerUi whether anything was checked.
        Thread thread = new Thread() {
            @Override
            public void run() {
                super.run();
                boolean dataDelete = false;
                for (int i = 0; i < capturePictureList.size(); i++) {
                    if (capturePictureList.get(i).getIsCheck()) {
                        dataDelete = true;
                        File fileDs = new File(capturePictureList.get(i).getImageUrl());
                        if (fileDs.exists()) {
                            fileDs.delete();
                        }
                    }
                }
                Message message = new Message();
                message.what = 1;
                message.obj = dataDelete;
                handlerUi.sendMessage(message);
            }
        };
        thread.start();
        // The dialog is assigned after the thread starts, but handlerUi handles messages on the
        // main thread only after this method returns, so dialog is set before it is dismissed.
        dialog = DialogUtil.createLoadingDialog(this, "删除中,请稍后...");
        dialog.show();
    }

    /**
     * Expects the layout CapturePicturePath/serial/group/file: each subfolder of the device folder
     * is a group, and a group counts if any of its files has an image extension. Once a group
     * counts, every entry in it becomes a grid item, group by group in the order listFiles returns
     * them.
     */
    private void initData(String DeviceSerial) {
        List<String> groupTitle = new ArrayList<>();
        capturePictureList.clear();
        File file = new File(FileUtil.CapturePicturePath);
        if (file.exists()) {
            File fileDs = new File(FileUtil.CapturePicturePath + "/" + DeviceSerial);
            if (fileDs.exists()) {
                File[] fileList = fileDs.listFiles();
                if (fileList.length > 0) {
                    for (int i = 0; i < fileList.length; i++) {
                        if (fileList[i].isDirectory()) {
                            File[] fileListOne = fileList[i].listFiles();
                            if (fileListOne.length > 0) {
                                boolean fileIsImage = false;
                                for (int j = 0; j < fileListOne.length; j++) {
                                    if (checkIsImageFile(fileListOne[j].getName())) {
                                        fileIsImage = true;
                                    }
                                }
                                if (fileIsImage) {
                                    groupTitle.add(fileList[i].getName());
                                }
                            }
                        }
                    }
                    if (groupTitle.size() > 0) {
                        for (int i = 0; i < groupTitle.size(); i++) {
                            // The folder is listed again here by rebuilding its path from the
                            // stored group name.
                            String path = FileUtil.CapturePicturePath + "/" + DeviceSerial + "/" + groupTitle.get(i);
                            File fileDate = new File(path);
                            File[] fileDateList = fileDate.listFiles();
                            for (int j = 0; j < fileDateList.length; j++) {
                                CapturePicture capturePicture = new CapturePicture();
                                capturePicture.setImageUrl(path + "/" + fileDateList[j].getName());
                                capturePicture.setIsCheck(false);
                                capturePictureList.add(capturePicture);
                            }
                        }
                    }
                }
            }
        }
        capturePictureAdapter.notifyDataSetChanged();
        // Shows either the empty message or the grid, depending on whether anything was found,
        // also when the device has no capture folder.
        if (capturePictureList.size() == 0) {
            ll_capture_picture_empty.setVisibility(View.VISIBLE);
            rv_capture_picture.setVisibility(View.GONE);
        } else {
            ll_capture_picture_empty.setVisibility(View.GONE);
            rv_capture_picture.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Loading dialog shown by deleteImage and dismissed by handlerUi.
     */
    Dialog dialog;

    //判断是否是图片文件
    private boolean checkIsImageFile(String fName) {

        boolean isImageFile = false;

        //获取拓展名
        String FileEnd = fName.substring(fName.lastIndexOf(".") + 1,

                fName.length()).toLowerCase();

        if (FileEnd.equals("jpg") || FileEnd.equals("png") || FileEnd.equals("gif")

                || FileEnd.equals("jpeg") || FileEnd.equals("bmp")) {

            isImageFile = true;

        } else {

            isImageFile = false;

        }

        return isImageFile;

    }

    /**
     * Created during construction on the main thread, so handleMessage runs there and may touch
     * views; msg.obj carries the Boolean from deleteImage.
     */
    Handler handlerUi = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            dialog.dismiss();
            // The grid is reloaded whether or not anything was deleted, so it always matches the
            // files now on disk.
            initData(deviceSerial);
            boolean boo = (boolean) msg.obj;
            if (boo) {
                ToastUtil.show("删除成功");
                // The edit button is still in delete mode here, so this click leaves it, hides the
                // delete bar and clears the remaining check flags.
                tv_capture_picture_edit.performClick();
            }

        }
    };

}
