/*
 * Shows the motion-detection alarm pictures that EZOpenSDKUtil returns for one device from the
 * list passed in the intent, and lets the user select and delete them. Pull-to-refresh, load-more,
 * onResume and the device menu each set the paging fields and start a GetAlarmMessageTask. That
 * task's onPostExecute either replaces or appends to ezAlarmInfoList, the list the adapter draws
 * from. In edit mode an item click toggles its selection, and the delete bar hands the selected
 * alarm IDs to DeleteAlarmMessageTask, which removes those entries from the same list on success.
 * requestSeq makes sure that only the most recently created fetch task can change the list.
 */
package com.tordetra.palmeshopcarefree.activity.monitoring;

import android.app.Dialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.commonlib.base.BaseAdapter;
import com.tordetra.commonlib.util.ToastUtil;
import com.tordetra.commonlib.util.Util;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.activity.monitoring.adapter.DetectionRemindAdapter;
import com.tordetra.palmeshopcarefree.entity.EZAlarmInfo;
import com.tordetra.palmeshopcarefree.util.monitoring.ActivityUtils;
import com.tordetra.palmeshopcarefree.util.monitoring.EZOpenSDKUtil;
import com.tordetra.palmeshopcarefree.view.popupwindowMenu.TopRightMenu;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.videogo.errorlayer.ErrorInfo;
import com.videogo.exception.BaseException;
import com.videogo.openapi.EZConstants;
import com.videogo.openapi.bean.EZDeviceInfo;
import com.videogo.util.ConnectionDetector;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Lists motion-detection alarms for one device at a time in a three-column grid, with an edit mode
 * for selecting and deleting them. Every GetAlarmMessageTask shares the paging fields (pageIndex,
 * pageSize) and reads whatever values they hold when it runs; it keeps the httpType it was made with.
 */
public class DetectionRemindActivity extends BaseActivity {
    /**
     * Both tasks start with this code; any other value after doInBackground means the request
     * failed and the task's onError runs.
     */
    public static final int ERROR_WEB_NO_ERROR = 100000;//无错误
    public static final int ERROR_WEB_NO_DATA = 99998;//无数据
    @BindView(R.id.tv_detection_remind_edit)
    TextView tv_detection_remind_edit;
    @BindView(R.id.tv_device_name)
    TextView tv_device_name;
    @BindView(R.id.ll_device_list)
    LinearLayout ll_device_list;
    @BindView(R.id.rv_detection_remind)
    XRecyclerView rv_detection_remind;
    @BindView(R.id.ll_inventory_records_all)
    LinearLayout ll_inventory_records_all;
    @BindView(R.id.ll_detection_remind_empty)
    LinearLayout ll_detection_remind_empty;
    @BindView(R.id.tv_detection_remind_empty)
    TextView tv_detection_remind_empty;
    @BindView(R.id.ll_capture_pictrue_delete)
    LinearLayout ll_capture_pictrue_delete;
    DetectionRemindAdapter detectionRemindAdapter;
    /**
     * Created once in initViews and never reassigned; fetch and delete results change it in place
     * with clear, addAll and remove, and each change is followed by notifyDataSetChanged.
     */
    List<EZAlarmInfo> ezAlarmInfoList;
    /**
     * True while edit mode is on; item clicks then toggle selection and the delete bar is visible.
     */
    boolean IsDeleteState = false;
    /**
     * Comes from the intent extra and may be null or empty, in which case deviceSerial stays null
     * and refresh and onResume start no fetch.
     */
    List<EZDeviceInfo> deviceInfoList;

    /**
     * Each GetAlarmMessageTask copies this value when it is constructed, so changing it later does
     * not affect a task that already exists.
     */
    int httpType = 1;//1为刷新,2为加载更多
    /**
     * Each GetAlarmMessageTask constructor increments this; a task whose own seq no longer matches
     * it is stale and leaves the list untouched.
     */
    int requestSeq;
    /**
     * Serial of the device being shown. It is set from the first device in initViews or from the
     * device menu, and the fetch task reads it on its background thread.
     */
    String deviceSerial = null;
    int pageIndex = 0;// 告警图片页索引
    /**
     * 20 is the default that refresh and device switching restore; onResume may enlarge it.
     */
    int pageSize = 20;// 告警图片页大小
    String beginTime = null;// 开始时间
    String endTime = null;// 结束时间
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detection_remind);
        // Views must be bound before initViews touches them.
        ButterKnife.bind(this);
        setTitle("活动侦测提醒");
        // Unchecked cast of the serializable extra; it is null when the intent carries no list,
        // which initViews handles.
        deviceInfoList = (List<EZDeviceInfo>) getIntent().getSerializableExtra("deviceInfoList");
        initViews();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Before reloading from page 0, the page size grows to cover the pages already loaded.
        // With pageIndex 2 and pageSize 20, the request becomes page 0 of size 60. The larger size
        // stays in effect for later load-more calls until a refresh or device switch sets it back
        // to 20.
        if (pageIndex != 0) {
            pageSize = pageSize * (pageIndex + 1);
        }
        pageIndex = 0;
        httpType = 1;
        // On first start this is the only initial fetch, because initViews sets deviceSerial but
        // starts no task itself.
        if (deviceInfoList != null && deviceInfoList.size() > 0 && deviceSerial != null) {
            new GetAlarmMessageTask().execute();
        }
    }

    @Override
    protected void initViews() {
        tv_detection_remind_empty.setText("暂无活动侦测提醒");
        // With no devices the selector is disabled and deviceSerial stays null.
        if (deviceInfoList == null || deviceInfoList.size() == 0) {
            ll_device_list.setEnabled(false);
            tv_device_name.setText("当前账号无设备");
        } else {
            deviceSerial = deviceInfoList.get(0).getDeviceSerial();
            tv_device_name.setText(deviceInfoList.get(0).getDeviceName());
        }

        ezAlarmInfoList = new ArrayList<EZAlarmInfo>();
        detectionRemindAdapter = new DetectionRemindAdapter(ezAlarmInfoList, this);
        // Three alarm pictures per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        gridLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        rv_detection_remind.setLayoutManager(gridLayoutManager);
        rv_detection_remind.setAdapter(detectionRemindAdapter);
        detectionRemindAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClickListener(View view, int position) {
                // Outside edit mode a click does nothing here.
                if (IsDeleteState) {
                    //删除状态的点击
                    if (ezAlarmInfoList.get(position).getIsSelect()) {
                        ezAlarmInfoList.get(position).setIsSelect(false);
                    } else {
                        ezAlarmInfoList.get(position).setIsSelect(true);
                    }
                    detectionRemindAdapter.notifyDataSetChanged();
                }
            }
        });
        rv_detection_remind.getDefaultFootView().setNoMoreHint("我是有底线的~");
        rv_detection_remind.setLoadingListener(new XRecyclerView.LoadingListener() {

            @Override
            public void onRefresh() {
                // Refresh restarts from page 0 with the default size of 20. Without a device it
                // only stops both loading indicators, so the spinner does not hang.
                if (deviceInfoList != null && deviceInfoList.size() > 0 && deviceSerial != null) {
                    httpType = 1;
                    pageSize = 20;
                    pageIndex = 0;
                    new GetAlarmMessageTask().execute();
                } else {
                    rv_detection_remind.refreshComplete();
                    rv_detection_remind.loadMoreComplete();
                }

            }

            @Override
            public void onLoadMore() {
                // pageIndex is advanced before the task is created. If the fetch fails and this is
                // still the newest task, onPostExecute steps it back, so the next attempt asks for
                // the same page.
                httpType = 2;
                pageIndex++;
                new GetAlarmMessageTask().execute();
            }
        });
    }

    /**
     * 删除消息
     */
    private class DeleteAlarmMessageTask extends AsyncTask<Object, Void, Object> {
        private Dialog dialog;
        /**
         * Stays at the no-error value unless doInBackground records a network or SDK failure.
         */
        private int mErrorCode = ERROR_WEB_NO_ERROR;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog = Util.createLoadingDialog(DetectionRemindActivity.this, getString(R.string.app_delete_loading));
            dialog.show();
        }

        @Override
        protected Object doInBackground(Object... params) {
            if (!ConnectionDetector.isNetworkAvailable(DetectionRemindActivity.this)) {
                // onError maps this code to the network-failure toast.
                mErrorCode = 120006;
                return null;
            }
            List<String> deleteIds = new ArrayList<String>();
            if (params[0] instanceof com.videogo.openapi.bean.EZAlarmInfo) {
                com.videogo.openapi.bean.EZAlarmInfo alarmInfo = (com.videogo.openapi.bean.EZAlarmInfo) params[0];
                // An alarm with an empty ID adds nothing, so deleteAlarm may receive an empty
                // list.
                if (!TextUtils.isEmpty(alarmInfo.getAlarmId())) {
                    deleteIds.add(alarmInfo.getAlarmId());
                }
            } else if (params[0] instanceof List<?>) {
                List<String> alarmIds = (List<String>) params[0];
                if (alarmIds != null && alarmIds.size() > 0) {
                    deleteIds.addAll(alarmIds);
                }
            }
            try {
                EZOpenSDKUtil.getInstance().deleteAlarm(deleteIds);
            } catch (BaseException e) {
                e.printStackTrace();
                // The SDK error code replaces the default, so onPostExecute shows an error instead
                // of removing rows.
                ErrorInfo errorInfo = e.getObject();
                mErrorCode = errorInfo.errorCode;
            }
            return params[0];
        }

        @Override
        protected void onPostExecute(Object result) {
            super.onPostExecute(result);
            dialog.dismiss();
            if (result != null && mErrorCode == ERROR_WEB_NO_ERROR) {
                ToastUtil.show("删除成功");
                // Only the list form updates the screen; the single-object form shows the toast
                // but leaves the list unchanged.
                if (result instanceof List<?>) {
                    // The loop walks backward so that removing index i does not shift entries
                    // still to be checked. For example, list [a,b,c] with result [a,c]: i=2
                    // removes c, i=1 keeps b, i=0 removes a, leaving [b].
                    for (int i = ezAlarmInfoList.size() - 1; i >= 0; i--) {
                        if (((List<?>) result).contains(ezAlarmInfoList.get(i).getAlarmId())) {
                            ezAlarmInfoList.remove(i);
                        }
                    }
                    detectionRemindAdapter.notifyDataSetChanged();
                    // Shows the empty view once the last item has been deleted; edit mode and the
                    // delete bar are left as they were.
                    if (ezAlarmInfoList.size() == 0) {
                        ll_detection_remind_empty.setVisibility(View.VISIBLE);
                        rv_detection_remind.setVisibility(View.GONE);
                    }
                }
            }
            if (mErrorCode != ERROR_WEB_NO_ERROR) {
                onError(mErrorCode);
            }
        }

        /**
         * Codes 110002 and 120004 both go to ActivityUtils.handleSessionException; unlisted codes
         * get a toast with the code appended.
         */
        protected void onError(int errorCode) {
            switch (errorCode) {
                case 110002:
                    ActivityUtils.handleSessionException(DetectionRemindActivity.this);
                    break;
                case 120004:
                    ActivityUtils.handleSessionException(DetectionRemindActivity.this);
                    break;
                case 120006:
                    ToastUtil.show("删除失败,请检查网络");
                    break;
                case 150000:
                    ToastUtil.show("删除失败");
                    break;
                default:
                    ToastUtil.show("删除失败" + errorCode);
                    break;
            }
        }
    }

    /**
     * 更新消息的到已读状态
     */
    private class CheckAlarmInfoTask extends AsyncTask<EZAlarmInfo, Void, Boolean> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        /**
         * Sends setAlarmStatus with the read status for the single given alarm, or with an empty
         * ID list if that alarm is null. Returns false if the SDK throws.
         */
        @Override
        protected Boolean doInBackground(EZAlarmInfo... params) {
            EZAlarmInfo alarmInfo = params[0];
            List<String> alarmIds = new ArrayList<String>();
            if (alarmInfo != null) {
                alarmIds.add(alarmInfo.getAlarmId());
            }
            try {
                EZOpenSDKUtil.getInstance().setAlarmStatus(alarmIds, EZConstants.EZAlarmStatus.EZAlarmStatusRead);
                return true;
            } catch (BaseException e) {
                e.printStackTrace();
                return false;
            }
        }

        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            if (result) {
            }

        }
    }

    /**
     * 获取告警数据
     */
    private class GetAlarmMessageTask extends AsyncTask<String, Void, List<EZAlarmInfo>> {
        private int mErrorCode = ERROR_WEB_NO_ERROR;
        /**
         * Field initializers run in the constructor, so seq and requestType reflect the activity's
         * state when new is called, not when execute runs.
         */
        private final int seq = ++requestSeq;
        private final int requestType = httpType;

        @Override
        protected List<EZAlarmInfo> doInBackground(String... params) {
            if (!ConnectionDetector.isNetworkAvailable(DetectionRemindActivity.this)) {
                mErrorCode = 120006;
                return null;
            }
            List<com.videogo.openapi.bean.EZAlarmInfo> result = null;
            // Null time bounds are passed to getAlarmList.
            Calendar startTime = null;
            Calendar endTime = null;
            try {
                result = EZOpenSDKUtil.getInstance().getAlarmList(deviceSerial, pageIndex, pageSize, startTime, endTime);
            } catch (BaseException e) {
                e.printStackTrace();
                ErrorInfo errorInfo = e.getObject();
                mErrorCode = errorInfo.errorCode;
            }
            // Field-by-field copy, because the adapter's list holds the app entity (which also
            // carries isSelect) rather than the SDK bean.
            List<EZAlarmInfo> ezAlarmInfos = new ArrayList<EZAlarmInfo>();
            if (result != null) {
                for (int i = 0; i < result.size(); i++) {
                    EZAlarmInfo ezAlarmInfo = new EZAlarmInfo();
                    ezAlarmInfo.setAlarmId(result.get(i).getAlarmId());
                    ezAlarmInfo.setAlarmName(result.get(i).getAlarmName());
                    ezAlarmInfo.setAlarmPicUrl(result.get(i).getAlarmPicUrl());
                    ezAlarmInfo.setAlarmStartTime(result.get(i).getAlarmStartTime());
                    ezAlarmInfo.setAlarmType(result.get(i).getAlarmType());
                    ezAlarmInfo.setCameraNo(result.get(i).getCameraNo());
                    ezAlarmInfo.setCustomerInfo(result.get(i).getCustomerInfo());
                    ezAlarmInfo.setCustomerType(result.get(i).getCustomerType());
                    ezAlarmInfo.setDelayTime(result.get(i).getDelayTime());
                    ezAlarmInfo.setDeviceSerial(result.get(i).getDeviceSerial());
                    ezAlarmInfo.setIsEncrypt(result.get(i).getIsEncrypt());
                    ezAlarmInfo.setIsRead(result.get(i).getIsRead());
                    ezAlarmInfo.setPreTime(result.get(i).getPreTime());
                    ezAlarmInfo.setRecState(result.get(i).getRecState());
                    ezAlarmInfo.setDeviceName(result.get(i).getDeviceName());
                    ezAlarmInfos.add(ezAlarmInfo);
                }
            }
            return ezAlarmInfos;
        }

        @Override
        protected void onPostExecute(List<EZAlarmInfo> result) {
            super.onPostExecute(result);
            // Reached when the network was unavailable or the SDK call failed.
            if (result == null || mErrorCode != ERROR_WEB_NO_ERROR) {
                //result为null
                if (seq == requestSeq && requestType == 2 && pageIndex > 0) {
                    pageIndex--;
                }
                if (mErrorCode != ERROR_WEB_NO_ERROR) {
                    onError(mErrorCode);
                }
                rv_detection_remind.refreshComplete();
                rv_detection_remind.loadMoreComplete();
                return;
            }
            // A newer task was created after this one, so this result is dropped; only a stale
            // load-more stops the footer spinner here.
            if (seq != requestSeq) {
                if (requestType == 2) {
                    rv_detection_remind.loadMoreComplete();
                }
                return;
            }
            // The httpType captured when the task was created decides.
            if (requestType == 1) {
                // Refresh replaces the whole list, including the larger first page that onResume
                // may request.
                ezAlarmInfoList.clear();
                ezAlarmInfoList.addAll(result);
                rv_detection_remind.refreshComplete();
            } else {
                ezAlarmInfoList.addAll(result);
                rv_detection_remind.loadMoreComplete();
            }
            if (detectionRemindAdapter != null) {
                detectionRemindAdapter.notifyDataSetChanged();
            }
            // Switches between the empty view and the grid according to the list after the merge.
            if (ezAlarmInfoList.size() == 0) {
                ll_detection_remind_empty.setVisibility(View.VISIBLE);
                rv_detection_remind.setVisibility(View.GONE);
            } else {
                ll_detection_remind_empty.setVisibility(View.GONE);
                rv_detection_remind.setVisibility(View.VISIBLE);
            }
        }

        /**
         * Every error code gets the same retry toast, whatever its value.
         */
        protected void onError(int errorCode) {
            ToastUtil.show("获取数据失败,请重试!");
            rv_detection_remind.refreshComplete();
            rv_detection_remind.loadMoreComplete();
        }
    }

    @OnClick({R.id.tv_detection_remind_edit, R.id.tv_device_name, R.id.ll_device_list, R.id.ll_capture_pictrue_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_detection_remind_edit:
                // Leaving edit mode clears every selection, so old checks do not carry over into
                // the next edit session.
                if (IsDeleteState) {
                    tv_detection_remind_edit.setText("编辑");
                    IsDeleteState = false;
                    ll_capture_pictrue_delete.setVisibility(View.GONE);
                    for (int i = 0; i < ezAlarmInfoList.size(); i++) {
                        ezAlarmInfoList.get(i).setIsSelect(false);
                    }
                    detectionRemindAdapter.notifyDataSetChanged();
                } else {
                    ll_capture_pictrue_delete.setVisibility(View.VISIBLE);
                    tv_detection_remind_edit.setText("取消");
                    IsDeleteState = true;
                }
                break;
            case R.id.ll_device_list:

                // Dropdown built from deviceInfoList. Picking a device resets paging to page 0
                // with size 20 and refetches as a refresh, so the old device's items are replaced,
                // not appended.
                TopRightMenu mTopRightMenu = new TopRightMenu(this, 4, deviceInfoList);
                mTopRightMenu.setOnMenuItemClickListener(new TopRightMenu.OnMenuItemClickListener() {
                    @Override
                    public void onMenuItemClick(int position) {

                        deviceSerial = deviceInfoList.get(position).getDeviceSerial();
                        tv_device_name.setText(deviceInfoList.get(position).getDeviceName());
                        httpType = 1;
                        pageSize = 20;
                        pageIndex = 0;
                        new DetectionRemindActivity.GetAlarmMessageTask().execute();

                    }
                }).showAsDropDown(ll_inventory_records_all, -150, 0);
                break;
            case R.id.ll_capture_pictrue_delete:
                // Collects the IDs of the selected items; with none selected only a toast is shown
                // and no task starts.
                List<String> select = new ArrayList<String>();
                for (int i = 0; i < ezAlarmInfoList.size(); i++) {
                    if (ezAlarmInfoList.get(i).getIsSelect()) {
                        select.add(ezAlarmInfoList.get(i).getAlarmId());
                    }
                }
                if (select.size() == 0) {
                    ToastUtil.show("请选择图片");
                    return;
                }
                // Passing the ID list makes DeleteAlarmMessageTask take its List branch, which
                // removes the matching rows on success.
                new DeleteAlarmMessageTask().execute(select);
                break;
        }
    }
}
