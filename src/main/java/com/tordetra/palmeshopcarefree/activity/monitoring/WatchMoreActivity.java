/*
 * Shows up to four live camera feeds in slots one to four, and each slot has its own SurfaceView,
 * loading overlay, player, message handler and device field. The device list comes from the
 * launching Intent and is cut down to devices whose status is 1. The device whose serial matches
 * the Intent's deviceSerial goes into slot one. Tapping a slot selects it (selectIndex); an idle
 * slot opens the device list, and picking an entry starts a player whose handler updates that
 * slot's loading text. The capture button saves a still from the selected slot on a background
 * thread, and players are stopped in onStop, restarted in onResume and released in onDestroy.
 */
package com.tordetra.palmeshopcarefree.activity.monitoring;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.commonlib.util.FileUtil;
import com.tordetra.commonlib.util.ToastUtil;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.activity.monitoring.adapter.WatchMoreDeviceInfoListAdapter;
import com.tordetra.palmeshopcarefree.util.monitoring.AudioPlayUtil;
import com.tordetra.palmeshopcarefree.util.monitoring.DataManager;
import com.tordetra.palmeshopcarefree.util.monitoring.EZOpenSDKUtil;
import com.tordetra.palmeshopcarefree.util.monitoring.EZUtils;
import com.videogo.exception.InnerException;
import com.videogo.openapi.EZPlayer;
import com.videogo.openapi.bean.EZCameraInfo;
import com.videogo.openapi.bean.EZDeviceInfo;
import com.videogo.util.MediaScanner;
import com.videogo.util.SDCardUtil;
import com.videogo.util.Utils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Random;

/**
 * All four slots follow the same pattern, with the code repeated once per slot. Slot k's player
 * field being null is the test used everywhere for "slot k is idle": it decides the slot
 * backgrounds, whether the device list opens, and whether the capture button shows.
 */
public class WatchMoreActivity extends BaseActivity {
    /**
     * Devices that can still be assigned to a slot. The list is filtered to status 1 in onCreate,
     * and a device is removed from it when its slot's handler gets code 102, so the picker stops
     * offering a device that is already playing.
     */
    List<EZDeviceInfo> ezDeviceInfos;
    /**
     * View set for slot one: the surface the player draws into, its holder, the loading overlay
     * with its percentage text, and the add icon shown while the slot has no feed. The three
     * groups below mirror it for slots two to four.
     */
    SurfaceView realplay_one;
    SurfaceHolder surfaceHolderOne;
    LinearLayout ll_wm_one_loading;
    TextView tv_wm_one_loading;
    ImageView iv_wm_add_one;

    SurfaceView realplay_two;
    SurfaceHolder surfaceHolderTwo;
    LinearLayout ll_wm_two_loading;
    TextView tv_wm_two_loading;
    ImageView iv_wm_add_two;

    SurfaceView realplay_three;
    SurfaceHolder surfaceHolderThree;
    LinearLayout ll_wm_three_loading;
    TextView tv_wm_three_loading;
    ImageView iv_wm_add_three;

    SurfaceView realplay_four;
    SurfaceHolder surfaceHolderFour;
    LinearLayout ll_wm_four_loading;
    TextView tv_wm_four_loading;
    ImageView iv_wm_add_four;


    /**
     * Device picker: the list shows ezDeviceInfos, ll_wm_deviceInfo is the container toggled to
     * open or close it, and ll_wm_previously holds the capture button, shown only while the
     * selected slot has a player.
     */
    ListView lv_wm_deviceInfo;
    WatchMoreDeviceInfoListAdapter adapter;
    LinearLayout ll_wm_deviceInfo;
    LinearLayout ll_wm_previously_btn;
    LinearLayout ll_wm_previously;


    /**
     * Device assigned to each slot; null until the slot is filled from the Intent or the picker.
     */
    EZDeviceInfo mDeviceInfoOne = null;
    EZDeviceInfo mDeviceInfoTwo = null;
    EZDeviceInfo mDeviceInfoThree = null;
    EZDeviceInfo mDeviceInfoFour = null;
    /**
     * Shared scratch value: each place that starts a slot first overwrites it with camera 0 of
     * that slot's device. startPlayOne reads this field directly, so it must be set just before
     * startPlayOne is called.
     */
    EZCameraInfo mCameraInfo = null;

    /**
     * Sound player used in onCapturePicBtnClick to play the capture sound before the image is
     * saved.
     */
    AudioPlayUtil mAudioPlayUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_watch_more);
        // The list read here is the same object that initViews hands to the adapter a few lines
        // later.
        ezDeviceInfos = getIntent().getParcelableArrayListExtra("ezDeviceInfos");
        String deviceSerial = getIntent().getStringExtra("deviceSerial");
        // Keeps the display on while the live feeds run.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Runs before the filtering below, so the adapter is given the unfiltered list object; the
        // in-place clear and addAll keep that same object.
        initViews();
        // Keeps only entries whose status equals 1. Example: statuses [1, 0, 1] leave the first
        // and third entries.
        List<EZDeviceInfo> ezDeviceInfolist = new ArrayList<>();
        for (int i = 0; i < ezDeviceInfos.size(); i++) {
            if (ezDeviceInfos.get(i).getStatus() == 1) {
                ezDeviceInfolist.add(ezDeviceInfos.get(i));
            }
        }
        // Clearing and refilling, rather than assigning a new list, keeps the ezDeviceInfos field
        // pointing at the object the adapter already holds.
        ezDeviceInfos.clear();
        ezDeviceInfos.addAll(ezDeviceInfolist);
        // Finds the device requested by the Intent and puts it in slot one, setting the title and
        // camera info. If several entries match, the last one wins; if none match (or deviceSerial
        // is null, since equals(null) is false), slot one stays empty and waits for the picker.
        for (int i = 0; i < ezDeviceInfos.size(); i++) {
            if (ezDeviceInfos.get(i).getDeviceSerial().equals(deviceSerial)) {
                setTitle(ezDeviceInfos.get(i).getDeviceName());
                mDeviceInfoOne = ezDeviceInfos.get(i);
                mCameraInfo = EZUtils.getCameraInfoFromDevice(mDeviceInfoOne, 0);
            }
        }
        // 抓拍声音
        mAudioPlayUtil = AudioPlayUtil.getInstance(this.getApplication());
    }

    @Override
    public void onResume() {
        // Restarts every slot that has a device, whether this is the first start after onCreate or
        // a return after onStop stopped the feeds. A startPlay method reuses a player that is
        // still held rather than creating a new one. mCameraInfo is recomputed before each call
        // because it is shared.
        super.onResume();
        // Slot one is started through the field mCameraInfo, while slots two to four get it as a
        // parameter.
        if (mDeviceInfoOne != null) {
            mCameraInfo = EZUtils.getCameraInfoFromDevice(mDeviceInfoOne, 0);
            startPlayOne();
        }

        if (mDeviceInfoTwo != null) {
            mCameraInfo = EZUtils.getCameraInfoFromDevice(mDeviceInfoTwo, 0);
            startPlayTwo(mCameraInfo, mDeviceInfoTwo);
        }
        if (mDeviceInfoThree != null) {
            mCameraInfo = EZUtils.getCameraInfoFromDevice(mDeviceInfoThree, 0);
            startPlayThree(mCameraInfo, mDeviceInfoThree);
        }
        if (mDeviceInfoFour != null) {
            mCameraInfo = EZUtils.getCameraInfoFromDevice(mDeviceInfoFour, 0);
            startPlayFour(mCameraInfo, mDeviceInfoFour);
        }
    }

    /**
     * Binds the four slot view groups and the device picker. Each SurfaceView's click listener is
     * this activity, which routes into onClick to select the slot.
     */
    @Override
    protected void initViews() {
        realplay_one = (SurfaceView) findViewById(R.id.realplay_one);
        realplay_one.setOnClickListener(this);
        // The holder is the target the slot's player draws into, set later by setSurfaceHold in
        // startPlay.
        surfaceHolderOne = realplay_one.getHolder();
        ll_wm_one_loading = (LinearLayout) findViewById(R.id.ll_wm_one_loading);
        tv_wm_one_loading = (TextView) findViewById(R.id.tv_wm_one_loading);
        iv_wm_add_one = (ImageView) findViewById(R.id.iv_wm_add_one);

        realplay_two = (SurfaceView) findViewById(R.id.realplay_two);
        realplay_two.setOnClickListener(this);
        surfaceHolderTwo = realplay_two.getHolder();
        ll_wm_two_loading = (LinearLayout) findViewById(R.id.ll_wm_two_loading);
        tv_wm_two_loading = (TextView) findViewById(R.id.tv_wm_two_loading);
        iv_wm_add_two = (ImageView) findViewById(R.id.iv_wm_add_two);

        realplay_three = (SurfaceView) findViewById(R.id.realplay_three);
        realplay_three.setOnClickListener(this);
        surfaceHolderThree = realplay_three.getHolder();
        ll_wm_three_loading = (LinearLayout) findViewById(R.id.ll_wm_three_loading);
        tv_wm_three_loading = (TextView) findViewById(R.id.tv_wm_three_loading);
        iv_wm_add_three = (ImageView) findViewById(R.id.iv_wm_add_three);

        realplay_four = (SurfaceView) findViewById(R.id.realplay_four);
        realplay_four.setOnClickListener(this);
        surfaceHolderFour = realplay_four.getHolder();
        ll_wm_four_loading = (LinearLayout) findViewById(R.id.ll_wm_four_loading);
        tv_wm_four_loading = (TextView) findViewById(R.id.tv_wm_four_loading);
        iv_wm_add_four = (ImageView) findViewById(R.id.iv_wm_add_four);


        lv_wm_deviceInfo = (ListView) findViewById(R.id.lv_wm_deviceInfo);
        // The adapter is built from ezDeviceInfos before onCreate filters it. The picker rows are
        // refreshed with notifyDataSetChanged when a slot is opened.
        adapter = new WatchMoreDeviceInfoListAdapter(ezDeviceInfos, this);
        lv_wm_deviceInfo.setAdapter(adapter);
        // Assigns the tapped device to whichever slot is currently selected, then starts that
        // slot. position indexes straight into ezDeviceInfos, so the list must not have changed
        // since the adapter last drew it.
        lv_wm_deviceInfo.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // selectIndex starts at 1 and onClick only sets it to 1 to 4. Any other value
                // matches no case, and only the picker is closed.
                switch (selectIndex) {
                    case 1:
                        mDeviceInfoOne = ezDeviceInfos.get(position);
                        setTitle(mDeviceInfoOne.getDeviceName());
                        mCameraInfo = EZUtils.getCameraInfoFromDevice(mDeviceInfoOne, 0);
                        startPlayOne();
                        break;
                    case 2:
                        mDeviceInfoTwo = ezDeviceInfos.get(position);
                        setTitle(mDeviceInfoTwo.getDeviceName());
                        mCameraInfo = EZUtils.getCameraInfoFromDevice(mDeviceInfoTwo, 0);
                        startPlayTwo(mCameraInfo, mDeviceInfoTwo);
                        break;
                    case 3:
                        mDeviceInfoThree = ezDeviceInfos.get(position);
                        setTitle(mDeviceInfoThree.getDeviceName());
                        mCameraInfo = EZUtils.getCameraInfoFromDevice(mDeviceInfoThree, 0);
                        startPlayThree(mCameraInfo, mDeviceInfoThree);
                        break;
                    case 4:
                        mDeviceInfoFour = ezDeviceInfos.get(position);
                        setTitle(mDeviceInfoFour.getDeviceName());
                        mCameraInfo = EZUtils.getCameraInfoFromDevice(mDeviceInfoFour, 0);
                        startPlayFour(mCameraInfo, mDeviceInfoFour);
                        break;

                }
                // The picker closes whatever the switch did, even if the start was refused with a
                // toast.
                ll_wm_deviceInfo.setVisibility(View.GONE);
            }
        });
        // Assigned after the listener is registered. This holds because the listener can only run
        // on a later tap, by which time the field is set.
        ll_wm_deviceInfo = (LinearLayout) findViewById(R.id.ll_wm_deviceInfo);

        ll_wm_previously_btn = (LinearLayout) findViewById(R.id.ll_wm_previously_btn);
        ll_wm_previously_btn.setOnClickListener(this);
        ll_wm_previously = (LinearLayout) findViewById(R.id.ll_wm_previously);
    }

    /**
     * Slot the picker and the capture button act on. It defaults to 1, so slot one is the target
     * before any slot has been tapped.
     */
    private int selectIndex = 1;


    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.realplay_one:
                selectIndex = 1;
                realplay_one.setBackgroundResource(R.drawable.surface_view_selected_true);
                // An idle slot opens the picker with an empty title and hides the capture button,
                // because there is no player to capture from.
                if (mEZPlayerOne == null) {
                    ll_wm_deviceInfo.setVisibility(View.VISIBLE);
                    adapter.notifyDataSetChanged();
                    setTitle("");
                    ll_wm_previously.setVisibility(View.GONE);
                } else {
                    ll_wm_deviceInfo.setVisibility(View.GONE);
                    if (mDeviceInfoOne != null) {
                        setTitle(mDeviceInfoOne.getDeviceName());
                    }
                    ll_wm_previously.setVisibility(View.VISIBLE);
                }
                // The three unselected slots get the "playing" background if their player exists,
                // otherwise the empty background, so selection and play state are both visible.
                if (mEZPlayerTwo == null) {
                    realplay_two.setBackgroundResource(R.drawable.surface_view_selected_false);
                } else {
                    realplay_two.setBackgroundResource(R.drawable.surface_view_selected_paly_false);
                }
                if (mEZPlayerThree == null) {
                    realplay_three.setBackgroundResource(R.drawable.surface_view_selected_false);
                } else {
                    realplay_three.setBackgroundResource(R.drawable.surface_view_selected_paly_false);
                }
                if (mEZPlayerFour == null) {
                    realplay_four.setBackgroundResource(R.drawable.surface_view_selected_false);
                } else {
                    realplay_four.setBackgroundResource(R.drawable.surface_view_selected_paly_false);
                }

                break;
            case R.id.realplay_two:
                selectIndex = 2;
                realplay_two.setBackgroundResource(R.drawable.surface_view_selected_true);
                if (mEZPlayerTwo == null) {
                    ll_wm_deviceInfo.setVisibility(View.VISIBLE);
                    adapter.notifyDataSetChanged();
                    setTitle("");
                    ll_wm_previously.setVisibility(View.GONE);
                } else {
                    ll_wm_deviceInfo.setVisibility(View.GONE);
                    if (mDeviceInfoTwo != null) {
                        setTitle(mDeviceInfoTwo.getDeviceName());
                    }
                    ll_wm_previously.setVisibility(View.VISIBLE);
                }
                if (mEZPlayerOne == null) {
                    realplay_one.setBackgroundResource(R.drawable.surface_view_selected_false);
                } else {
                    realplay_one.setBackgroundResource(R.drawable.surface_view_selected_paly_false);
                }
                if (mEZPlayerThree == null) {
                    realplay_three.setBackgroundResource(R.drawable.surface_view_selected_false);
                } else {
                    realplay_three.setBackgroundResource(R.drawable.surface_view_selected_paly_false);
                }
                if (mEZPlayerFour == null) {
                    realplay_four.setBackgroundResource(R.drawable.surface_view_selected_false);
                } else {
                    realplay_four.setBackgroundResource(R.drawable.surface_view_selected_paly_false);
                }

                break;
            case R.id.realplay_three:
                selectIndex = 3;
                realplay_three.setBackgroundResource(R.drawable.surface_view_selected_true);
                if (mEZPlayerThree == null) {
                    ll_wm_deviceInfo.setVisibility(View.VISIBLE);
                    adapter.notifyDataSetChanged();
                    setTitle("");
                    ll_wm_previously.setVisibility(View.GONE);
                } else {
                    ll_wm_deviceInfo.setVisibility(View.GONE);
                    if (mDeviceInfoThree != null) {
                        setTitle(mDeviceInfoThree.getDeviceName());
                    }
                    ll_wm_previously.setVisibility(View.VISIBLE);
                }
                if (mEZPlayerOne == null) {
                    realplay_one.setBackgroundResource(R.drawable.surface_view_selected_false);
                } else {
                    realplay_one.setBackgroundResource(R.drawable.surface_view_selected_paly_false);
                }
                if (mEZPlayerTwo == null) {
                    realplay_two.setBackgroundResource(R.drawable.surface_view_selected_false);
                } else {
                    realplay_two.setBackgroundResource(R.drawable.surface_view_selected_paly_false);
                }
                if (mEZPlayerFour == null) {
                    realplay_four.setBackgroundResource(R.drawable.surface_view_selected_false);
                } else {
                    realplay_four.setBackgroundResource(R.drawable.surface_view_selected_paly_false);
                }

                break;
            case R.id.realplay_four:
                selectIndex = 4;
                realplay_four.setBackgroundResource(R.drawable.surface_view_selected_true);
                if (mEZPlayerFour == null) {
                    ll_wm_deviceInfo.setVisibility(View.VISIBLE);
                    adapter.notifyDataSetChanged();
                    setTitle("");
                    ll_wm_previously.setVisibility(View.GONE);
                } else {
                    ll_wm_deviceInfo.setVisibility(View.GONE);
                    if (mDeviceInfoFour != null) {
                        setTitle(mDeviceInfoFour.getDeviceName());
                    }
                    ll_wm_previously.setVisibility(View.VISIBLE);
                }
                if (mEZPlayerOne == null) {
                    realplay_one.setBackgroundResource(R.drawable.surface_view_selected_false);
                } else {
                    realplay_one.setBackgroundResource(R.drawable.surface_view_selected_paly_false);
                }
                if (mEZPlayerTwo == null) {
                    realplay_two.setBackgroundResource(R.drawable.surface_view_selected_false);
                } else {
                    realplay_two.setBackgroundResource(R.drawable.surface_view_selected_paly_false);
                }
                if (mEZPlayerThree == null) {
                    realplay_three.setBackgroundResource(R.drawable.surface_view_selected_false);
                } else {
                    realplay_three.setBackgroundResource(R.drawable.surface_view_selected_paly_false);
                }

                break;
            // The capture goes to the selected slot's player and device. The last branch catches
            // every selectIndex that is not 1 to 3.
            case R.id.ll_wm_previously_btn:
                if (selectIndex == 1) {
                    onCapturePicBtnClick(mEZPlayerOne, mDeviceInfoOne);
                } else if (selectIndex == 2) {
                    onCapturePicBtnClick(mEZPlayerTwo, mDeviceInfoTwo);
                } else if (selectIndex == 3) {
                    onCapturePicBtnClick(mEZPlayerThree, mDeviceInfoThree);
                } else {
                    onCapturePicBtnClick(mEZPlayerFour, mDeviceInfoFour);
                }
                break;
        }
    }

    /**
     * Receives status codes from slot one's player, delivered because startPlayOne registers it
     * with setHandler. It is built with the no-argument Handler constructor during field setup, so
     * it runs on the thread that creates the activity. updateLoadingProgressOne also posts its
     * delayed text refresh here.
     */
    Handler handlerOne = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Codes 100, 125, 126 and 127 move the loading text to 20, 40, 60 and 80 percent in
            // turn. Each update replaces the tag, so a pending random refresh from an earlier step
            // is dropped.
            switch (msg.what) {
                case 100://加载中
                    updateLoadingProgressOne(20);
                    break;
                case 125:
                    updateLoadingProgressOne(40);
                    break;
                case 126:
                    updateLoadingProgressOne(60);
                    break;
                case 127:
                    updateLoadingProgressOne(80);
                    break;
                // Code 102 hides the overlay and picker, shows the capture button, and removes the
                // slot's device from ezDeviceInfos so the picker no longer lists it.
                case 102:
                    ll_wm_one_loading.setVisibility(View.GONE);
                    ll_wm_deviceInfo.setVisibility(View.GONE);
                    ezDeviceInfos.remove(mDeviceInfoOne);
                    ll_wm_previously.setVisibility(View.VISIBLE);
                    break;
                // Code 103 returns the slot to idle: it hides the overlay, shows the add icon,
                // releases the player and clears the field, so the next tap opens the picker and
                // the next start creates a fresh player.
                case 103:
                    ll_wm_one_loading.setVisibility(View.GONE);
                    iv_wm_add_one.setVisibility(View.VISIBLE);
                    ll_wm_previously.setVisibility(View.GONE);
                    if (mEZPlayerOne != null) {
                        mEZPlayerOne.release();
                    }
                    mEZPlayerOne = null;
                    // The toast always carries the code that triggered it, which in this branch is
                    // 103.
                    ToastUtil.show("播放失败 " + msg.what);
                    break;
            }
        }
    };
    /**
     * Same code mapping as handlerOne, acting on slot two's views, player and device.
     */
    Handler handlerTwo = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 100://加载中
                    updateLoadingProgressTwo(20);
                    break;
                case 125:
                    updateLoadingProgressTwo(40);
                    break;
                case 126:
                    updateLoadingProgressTwo(60);
                    break;
                case 127:
                    updateLoadingProgressTwo(80);
                    break;
                case 102:
                    ll_wm_two_loading.setVisibility(View.GONE);
                    ll_wm_deviceInfo.setVisibility(View.GONE);
                    ezDeviceInfos.remove(mDeviceInfoTwo);
                    ll_wm_previously.setVisibility(View.VISIBLE);
                    break;
                case 103:
                    ll_wm_two_loading.setVisibility(View.GONE);

                    iv_wm_add_two.setVisibility(View.VISIBLE);
                    ll_wm_previously.setVisibility(View.GONE);
                    if (mEZPlayerTwo != null) {
                        mEZPlayerTwo.release();
                    }
                    mEZPlayerTwo = null;
                    ToastUtil.show("播放失败 " + msg.what);
                    break;
            }
        }
    };
    /**
     * Same code mapping as handlerOne, acting on slot three's views, player and device.
     */
    Handler handlerThree = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 100://加载中
                    updateLoadingProgressThree(20);
                    break;
                case 125:
                    updateLoadingProgressThree(40);
                    break;
                case 126:
                    updateLoadingProgressThree(60);
                    break;
                case 127:
                    updateLoadingProgressThree(80);
                    break;
                case 102:
                    ll_wm_three_loading.setVisibility(View.GONE);
                    ll_wm_deviceInfo.setVisibility(View.GONE);
                    ezDeviceInfos.remove(mDeviceInfoThree);
                    ll_wm_previously.setVisibility(View.VISIBLE);
                    break;
                case 103:
                    ll_wm_three_loading.setVisibility(View.GONE);
                    iv_wm_add_three.setVisibility(View.VISIBLE);
                    ll_wm_previously.setVisibility(View.GONE);
                    if (mEZPlayerThree != null) {
                        mEZPlayerThree.release();
                    }
                    mEZPlayerThree = null;
                    ToastUtil.show("播放失败 " + msg.what);
                    break;
            }
        }
    };
    /**
     * Same code mapping as handlerOne, acting on slot four's views, player and device.
     */
    Handler handlerFour = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 100://加载中
                    updateLoadingProgressFour(20);
                    break;
                case 125:
                    updateLoadingProgressFour(40);
                    break;
                case 126:
                    updateLoadingProgressFour(60);
                    break;
                case 127:
                    updateLoadingProgressFour(80);
                    break;
                case 102:
                    ll_wm_four_loading.setVisibility(View.GONE);
                    ll_wm_deviceInfo.setVisibility(View.GONE);
                    ezDeviceInfos.remove(mDeviceInfoFour);
                    ll_wm_previously.setVisibility(View.VISIBLE);
                    break;
                case 103:
                    ll_wm_four_loading.setVisibility(View.GONE);
                    iv_wm_add_four.setVisibility(View.VISIBLE);
                    ll_wm_previously.setVisibility(View.GONE);
                    if (mEZPlayerFour != null) {
                        mEZPlayerFour.release();
                    }
                    mEZPlayerFour = null;
                    ToastUtil.show("播放失败 " + msg.what);
                    break;
            }
        }
    };
    /**
     * One player per slot. Null means idle, and onClick and the handlers rely on that test. A
     * field is set in startPlay and cleared only by its handler's code 103.
     */
    EZPlayer mEZPlayerOne = null;
    EZPlayer mEZPlayerTwo = null;
    EZPlayer mEZPlayerThree = null;
    EZPlayer mEZPlayerFour = null;


    /**
     * Starts or restarts slot one from the field mCameraInfo and mDeviceInfoOne, then shows the
     * loading overlay at 0 percent. It reuses an existing player, so calling it again after onStop
     * restarts the same player.
     */
    private void startPlayOne() {
        // A device whose status is not 1 is refused with a toast before any player is created or
        // the overlay changes.
        if (mCameraInfo != null && mDeviceInfoOne != null && mDeviceInfoOne.getStatus() != 1) {
            ToastUtil.show(getString(R.string.realplay_fail_device_not_exist));
            return;
        }
        // When mCameraInfo is null the player block is skipped, and the overlay steps after it
        // still run.
        if (mCameraInfo != null) {
            // A player is created only once per slot, from the camera's serial and number. Later
            // calls reuse it until code 103 clears the field.
            if (mEZPlayerOne == null) {
                mEZPlayerOne = EZOpenSDKUtil.getInstance().createPlayer(mCameraInfo.getDeviceSerial(), mCameraInfo.getCameraNo());
            }
            // Creation can return null; the method then leaves before touching the overlay.
            if (null == mEZPlayerOne) {
                return;
            }
            if (mDeviceInfoOne == null) {
                return;
            }
            // Devices whose encrypt flag is 1 need the verify code stored in DataManager for their
            // serial before the stream can play.
            if (mDeviceInfoOne.getIsEncrypt() == 1) {
                mEZPlayerOne.setPlayVerifyCode(DataManager.getInstance().getDeviceSerialVerifyCode(mCameraInfo.getDeviceSerial()));
            }

            // The handler and surface are set before startRealPlay so the first status codes and
            // frames have somewhere to go.
            mEZPlayerOne.setHandler(handlerOne);
            mEZPlayerOne.setSurfaceHold(surfaceHolderOne);
            mEZPlayerOne.startRealPlay();
            realplay_one.setBackgroundResource(R.drawable.surface_view_selected_true);
        }
        // Unlike the other three slots, slot one also makes its percentage text visible, then
        // resets it to 0.
        iv_wm_add_one.setVisibility(View.GONE);
        ll_wm_one_loading.setVisibility(View.VISIBLE);
        tv_wm_one_loading.setVisibility(View.VISIBLE);
        updateLoadingProgressOne(0);
    }

    /**
     * Same steps as startPlayOne for slot two, but the camera and device come in as parameters
     * with the same names as the fields, so inside this method they refer to the arguments.
     */
    private void startPlayTwo(EZCameraInfo mCameraInfo, EZDeviceInfo mDeviceInfoTwo) {
        if (mCameraInfo != null && mDeviceInfoTwo != null && mDeviceInfoTwo.getStatus() != 1) {
            ToastUtil.show(getString(R.string.realplay_fail_device_not_exist));
            return;
        }
        if (mCameraInfo != null) {
            if (mEZPlayerTwo == null) {
                mEZPlayerTwo = EZOpenSDKUtil.getInstance().createPlayer(mCameraInfo.getDeviceSerial(), mCameraInfo.getCameraNo());
            }
            if (null == mEZPlayerTwo) {
                return;
            }
            if (mDeviceInfoTwo == null) {
                return;
            }
            if (mDeviceInfoTwo.getIsEncrypt() == 1) {
                mEZPlayerTwo.setPlayVerifyCode(DataManager.getInstance().getDeviceSerialVerifyCode(mCameraInfo.getDeviceSerial()));
            }

            mEZPlayerTwo.setHandler(handlerTwo);
            mEZPlayerTwo.setSurfaceHold(surfaceHolderTwo);
            mEZPlayerTwo.startRealPlay();
            realplay_two.setBackgroundResource(R.drawable.surface_view_selected_true);
        }
        // Resets the loading text to 0 percent before showing the overlay.
        updateLoadingProgressTwo(0);
        iv_wm_add_two.setVisibility(View.GONE);
        ll_wm_two_loading.setVisibility(View.VISIBLE);
    }

    /**
     * Same steps as startPlayTwo, applied to slot four's player, handler and views.
     */
    private void startPlayFour(EZCameraInfo mCameraInfo, EZDeviceInfo mDeviceInfoFour) {
        if (mCameraInfo != null && mDeviceInfoFour != null && mDeviceInfoFour.getStatus() != 1) {
            ToastUtil.show(getString(R.string.realplay_fail_device_not_exist));
            return;
        }
        if (mCameraInfo != null) {
            if (mEZPlayerFour == null) {
                mEZPlayerFour = EZOpenSDKUtil.getInstance().createPlayer(mCameraInfo.getDeviceSerial(), mCameraInfo.getCameraNo());
            }
            if (null == mEZPlayerFour) {
                return;
            }
            if (mDeviceInfoFour == null) {
                return;
            }
            if (mDeviceInfoFour.getIsEncrypt() == 1) {
                mEZPlayerFour.setPlayVerifyCode(DataManager.getInstance().getDeviceSerialVerifyCode(mCameraInfo.getDeviceSerial()));
            }

            mEZPlayerFour.setHandler(handlerFour);
            mEZPlayerFour.setSurfaceHold(surfaceHolderFour);
            mEZPlayerFour.startRealPlay();
            realplay_four.setBackgroundResource(R.drawable.surface_view_selected_true);
        }
        updateLoadingProgressFour(0);
        iv_wm_add_four.setVisibility(View.GONE);
        ll_wm_four_loading.setVisibility(View.VISIBLE);
    }

    /**
     * Same steps as startPlayTwo, applied to slot three's player, handler and views.
     */
    private void startPlayThree(EZCameraInfo mCameraInfo, EZDeviceInfo mDeviceInfoThree) {
        if (mCameraInfo != null && mDeviceInfoThree != null && mDeviceInfoThree.getStatus() != 1) {
            ToastUtil.show(getString(R.string.realplay_fail_device_not_exist));
            return;
        }
        if (mCameraInfo != null) {
            if (mEZPlayerThree == null) {
                mEZPlayerThree = EZOpenSDKUtil.getInstance().createPlayer(mCameraInfo.getDeviceSerial(), mCameraInfo.getCameraNo());
            }
            if (null == mEZPlayerThree) {
                return;
            }
            if (mDeviceInfoThree == null) {
                return;
            }
            if (mDeviceInfoThree.getIsEncrypt() == 1) {
                mEZPlayerThree.setPlayVerifyCode(DataManager.getInstance().getDeviceSerialVerifyCode(mCameraInfo.getDeviceSerial()));
            }

            mEZPlayerThree.setHandler(handlerThree);
            mEZPlayerThree.setSurfaceHold(surfaceHolderThree);
            mEZPlayerThree.startRealPlay();
            realplay_three.setBackgroundResource(R.drawable.surface_view_selected_true);
        }
        updateLoadingProgressThree(0);
        iv_wm_add_three.setVisibility(View.GONE);
        ll_wm_three_loading.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the given percentage and, 500 ms later, nudges it by a random 0 to 19 if no newer step
     * has arrived. Example: progress 40 first shows 40%; if the tag is still 40 after 500 ms, it
     * shows something between 40% and 59%.
     */
    private void updateLoadingProgressOne(final int progress) {
        tv_wm_one_loading.setText("加载中..." + progress + "%");
        // The tag records the latest step so the delayed task can tell whether it is stale.
        tv_wm_one_loading.setTag(progress);
        // Posted on the slot's own handler, so the delayed task runs on the same thread as the
        // status messages.
        handlerOne.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (tv_wm_one_loading == null) {
                    return;
                }
                // The task returns early when there is no text view or tag.
                Integer tag = (Integer) tv_wm_one_loading.getTag();
                if (tag == null) {
                    return;
                }
                // Integer compared with the int progress unboxes, so this is a value comparison.
                // If code 125 moved the tag from 20 to 40, the task posted for 20 does nothing.
                if (tag == progress) {
                    Random random = new Random();
                    tv_wm_one_loading.setText("加载中..." + (progress + random.nextInt(20)) + "%");
                }
            }
        }, 500);
    }

    /**
     * Same behaviour as updateLoadingProgressOne for slot two.
     */
    private void updateLoadingProgressTwo(final int progress) {
        tv_wm_two_loading.setText("加载中..." + progress + "%");
        tv_wm_two_loading.setTag(progress);
        handlerTwo.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (tv_wm_two_loading == null) {
                    return;
                }
                Integer tag = (Integer) tv_wm_two_loading.getTag();
                if (tag == null) {
                    return;
                }
                if (tag == progress) {
                    Random random = new Random();
                    tv_wm_two_loading.setText("加载中..." + (progress + random.nextInt(20)) + "%");
                }
            }
        }, 500);
    }

    /**
     * Same behaviour as updateLoadingProgressOne for slot three.
     */
    private void updateLoadingProgressThree(final int progress) {
        tv_wm_three_loading.setText("加载中..." + progress + "%");
        tv_wm_three_loading.setTag(progress);
        handlerThree.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (tv_wm_three_loading == null) {
                    return;
                }
                Integer tag = (Integer) tv_wm_three_loading.getTag();
                if (tag == null) {
                    return;
                }
                if (tag == progress) {
                    Random random = new Random();
                    tv_wm_three_loading.setText("加载中..." + (progress + random.nextInt(20)) + "%");
                }
            }
        }, 500);
    }

    /**
     * Same behaviour as updateLoadingProgressOne for slot four.
     */
    private void updateLoadingProgressFour(final int progress) {
        tv_wm_four_loading.setText("加载中..." + progress + "%");
        tv_wm_four_loading.setTag(progress);
        handlerFour.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (tv_wm_four_loading == null) {
                    return;
                }
                Integer tag = (Integer) tv_wm_four_loading.getTag();
                if (tag == null) {
                    return;
                }
                if (tag == progress) {
                    Random random = new Random();
                    tv_wm_four_loading.setText("加载中..." + (progress + random.nextInt(20)) + "%");
                }
            }
        }, 500);
    }


    @Override
    protected void onStop() {
        super.onStop();
        // Stops the streams but keeps the players, so onResume can restart them through the
        // startPlay methods.
        stopRealPlay();
    }

    /**
     * Stops each player that exists. Idle slots (null fields) are skipped.
     */
    private void stopRealPlay() {
        if (mEZPlayerOne != null) {
            mEZPlayerOne.stopRealPlay();
        }
        if (mEZPlayerTwo != null) {
            mEZPlayerTwo.stopRealPlay();
        }
        if (mEZPlayerThree != null) {
            mEZPlayerThree.stopRealPlay();
        }
        if (mEZPlayerFour != null) {
            mEZPlayerFour.stopRealPlay();
        }
    }

    @Override
    public void onBackPressed() {
        // Finishes at once; onDestroy then releases the players.
        finish();
    }


    @Override
    protected void onDestroy() {
        // Each existing player is released, and then the handler fields are set to null.
        super.onDestroy();
        if (mEZPlayerOne != null) {
            mEZPlayerOne.release();
        }
        if (mEZPlayerTwo != null) {
            mEZPlayerTwo.release();
        }
        if (mEZPlayerThree != null) {
            mEZPlayerThree.release();
        }
        if (mEZPlayerFour != null) {
            mEZPlayerFour.release();
        }
        handlerOne = null;
        handlerTwo = null;
        handlerThree = null;
        handlerFour = null;
    }

    /**
     * Saves a still from the given player into a folder per device serial and day. Storage checks
     * run first, on the calling thread. The capture and save run on a new thread, and the result
     * toasts are posted back with runOnUiThread. A null player, meaning an idle slot, does nothing
     * and shows no message.
     */
    private void onCapturePicBtnClick(final EZPlayer ezPlayer, final EZDeviceInfo deviceInfo) {
        // 判断 SDCard 是否可用
        if (!SDCardUtil.isSDCardUseable()) {
            Utils.showToast(this, R.string.remoteplayback_SDCard_disable_use);
            return;
        }
        // 判断 剩余容量
        if (SDCardUtil.getSDCardRemainSize() < 10 * 1024 * 1024) {// 小于 10M
            // Reached when free space is below 10 * 1024 * 1024 = 10,485,760 bytes, so a capture
            // needs at least about 10 MB free.
            Utils.showToast(this, R.string.remoteplayback_capture_fail_for_memory);
            return;
        }

        if (ezPlayer != null) {
            // A new thread is started for every capture, so repeated taps can run captures at the
            // same time.
            Thread captureThread = new Thread() {
                @Override
                public void run() {

                    // Taken outside the try block, so only failures in the save steps reach the
                    // InnerException handler.
                    Bitmap bmp = ezPlayer.capturePicture();
                    try {
                        // A null bitmap skips the sound, the save and both toasts.
                        if (bmp != null) {
                            /*
                             * 抓拍声音
                             */
                            mAudioPlayUtil.playAudioFile(AudioPlayUtil.CAPTURE_SOUND);
                            /*
                             * 获取抓拍所在的路径
                             */
                            final Date date = new Date();
                            // The path is the capture root, then the serial, then a year-month-day
                            // folder, then hour, minute, second and millisecond with no
                            // separators. %tH, %tM and %tS give two digits each and %tL gives
                            // three, so 14:30:05.123 gives 143005123.jpg.
                            String path = FileUtil.CapturePicturePath +
                                    deviceInfo.getDeviceSerial() + "/" +
                                    String.format("%tY", date) + "-" + String.format("%tm", date) + "-" + String.format("%td", date) + "/" +
                                    String.format("%tH", date) + String.format("%tM", date) + String.format("%tS", date) + String.format("%tL", date) + ".jpg";
                            if (TextUtils.isEmpty(path)) {
                                bmp.recycle();
                                return;
                            }
                            // The file is written first, then handed to MediaScanner as a jpg.
                            EZUtils.saveCapturePictrue(path, bmp);
                            MediaScanner mediaScanner = new MediaScanner(WatchMoreActivity.this);
                            mediaScanner.scanFile(path, "jpg");
                            // 提示截图成功
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(WatchMoreActivity.this, "截图保存成功", Toast.LENGTH_SHORT).show();
                                }
                            });

                        }
                    } catch (InnerException e) {
                        // If any call in the try block throws InnerException, a failure toast is
                        // shown on the UI thread.
                        e.printStackTrace();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(WatchMoreActivity.this, "截图保存失败", Toast.LENGTH_SHORT).show();
                            }
                        });
                    } finally {
                        // Recycling in finally frees the bitmap's memory on both success and
                        // failure, once the save has finished using it.
                        if (bmp != null) {
                            bmp.recycle();
                            bmp = null;
                        }
                    }
                    super.run();
                }
            };
            captureThread.start();
        }
    }

}
