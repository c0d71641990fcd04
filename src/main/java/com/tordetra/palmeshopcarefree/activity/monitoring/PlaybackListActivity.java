/*
 * Shows the video record files a device stored for one day, using the camera, device and day
 * string passed in the launching intent. A background task asks EZOpenSDKUtil to search the device
 * for that whole day. On the UI thread, onPostExecute wraps a non-null result in a Bundle and
 * posts it to the handler, which refills the list the adapter shares. Pull-to-refresh reruns the
 * same task, and load-more only stops the loading indicators. Tapping an item opens
 * PlayBackActivity for that record file, and task errors go to onError after the list is handled.
 */
package com.tordetra.palmeshopcarefree.activity.monitoring;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.commonlib.base.BaseAdapter;
import com.tordetra.commonlib.util.MLog;
import com.tordetra.commonlib.util.ToastUtil;
import com.tordetra.commonlib.view.MyRecyclerView;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.activity.monitoring.adapter.PlaybackListAdapter;
import com.tordetra.palmeshopcarefree.util.monitoring.ActivityUtils;
import com.tordetra.palmeshopcarefree.util.monitoring.EZOpenSDKUtil;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.videogo.errorlayer.ErrorInfo;
import com.videogo.exception.BaseException;
import com.videogo.openapi.bean.EZCameraInfo;
import com.videogo.openapi.bean.EZDeviceInfo;
import com.videogo.openapi.bean.EZDeviceRecordFile;
import com.videogo.util.ConnectionDetector;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class PlaybackListActivity extends BaseActivity {

    @BindView(R.id.tv_playback_time)
    TextView tv_playback_time;
    @BindView(R.id.alv_playback)
    MyRecyclerView alv_playback;
    /**
     * The adapter keeps a reference to ezDeviceRecordFiles, so the list is changed in place with
     * clear and addAll and never reassigned; a new list would not reach the adapter.
     */
    PlaybackListAdapter adapter;
    List<EZDeviceRecordFile> ezDeviceRecordFiles;
    EZCameraInfo mCameraInfo;
    EZDeviceInfo mDeviceInfo;
    /**
     * The day string must have the form yyyy-MM-dd, because the task appends a clock time to it
     * and parses the result with "yyyy-MM-dd HH:mm:ss"; it is also shown in tv_playback_time.
     */
    String time;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_playback_list);
        // Binding must happen before initViews, which uses tv_playback_time and alv_playback.
        ButterKnife.bind(this);
        setTitle("录像列表");
        mCameraInfo = getIntent().getParcelableExtra("mCameraInfo");
        mDeviceInfo = getIntent().getParcelableExtra("mDeviceInfo");
        time = getIntent().getStringExtra("time");
        initViews();
        // The first load relies on type already being 1, so the handler replaces the empty list.
        new GetSearchRecordFileFromDeviceTask().execute();
    }

    @Override
    protected void initViews() {
        ezDeviceRecordFiles = new ArrayList<>();
        adapter = new PlaybackListAdapter(ezDeviceRecordFiles, this);
        alv_playback.setAdapter(adapter);
        alv_playback.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // The handler only acts when type is 1, so a refresh always replaces the whole
                // list rather than appending to it.
                type = 1;
                new GetSearchRecordFileFromDeviceTask().execute();
            }

            @Override
            public void onLoadMore() {
                // There is no paging: load-more stops both indicators at once without fetching
                // anything.
                alv_playback.refreshComplete();
                alv_playback.loadMoreComplete();
            }
        });
        adapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClickListener(View view, int position) {
                Intent intent = new Intent(PlaybackListActivity.this, PlayBackActivity.class);
                intent.putExtra("ezDeviceRecordFile", ezDeviceRecordFiles.get(position));
                intent.putExtra("mDeviceInfo", mDeviceInfo);
                startActivity(intent);
            }
        });
        tv_playback_time.setText(time);
    }

    /**
     * The handler is created while the activity is constructed on the main thread, so
     * handleMessage runs there and may touch the adapter and views.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The key "ezDeviceInfos" must match the one onPostExecute puts in the Bundle.
            List<EZDeviceRecordFile> result = (List<EZDeviceRecordFile>) msg.getData().getSerializable("ezDeviceInfos");
            // A message is ignored when type is not 1; the shown code only ever sets type to 1.
            if (type == 1) {
                ezDeviceRecordFiles.clear();
                ezDeviceRecordFiles.addAll(result);
                if (adapter != null) adapter.notifyDataSetChanged();
                alv_playback.refreshComplete();
                alv_playback.loadMoreComplete();
            }
        }
    };

    int type = 1;

    private class GetSearchRecordFileFromDeviceTask extends AsyncTask<Void, Void, List<EZDeviceRecordFile>> {

        /**
         * Zero means success; the network check or a BaseException sets it, and onPostExecute
         * reads it.
         */
        private int mErrorCode = 0;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected List<EZDeviceRecordFile> doInBackground(Void... params) {
            // If the activity is closing, no search is run and null is returned; onPostExecute
            // then returns early on the same check.
            if (isFinishing()) {
                return null;
            }
            if (!ConnectionDetector.isNetworkAvailable(PlaybackListActivity.this)) {
                // no network available
                mErrorCode = 120006;
                return null;
            }
            try {
                // For a day D the range is D 00:00:00 to D 23:59:59, so the whole day is searched
                // in the default time zone that SimpleDateFormat and Calendar use.
                String strStopCalendar=time+" 23:59:59";
                String strStartCalendar=time+" 00:00:00";
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date startDate = null,stopDate = null;
                try {
                    startDate = sdf.parse(strStartCalendar);
                    stopDate = sdf.parse(strStopCalendar);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                Calendar startCalendar = Calendar.getInstance();
                startCalendar.setTime(startDate);
                Calendar stopCalendar = Calendar.getInstance();
                stopCalendar.setTime(stopDate);
                // The search is made by device serial and camera number and may throw a
                // BaseException, which is caught below.
                List<EZDeviceRecordFile> result = EZOpenSDKUtil.getInstance().
                        searchRecordFileFromDevice(mDeviceInfo.getDeviceSerial(), mCameraInfo.getCameraNo(),
                                startCalendar, stopCalendar);
                return result;
            } catch (BaseException e) {
                // The SDK error code is kept for onError, and the full ErrorInfo is written to the
                // log.
                ErrorInfo errorInfo = e.getObject();
                mErrorCode = errorInfo.errorCode;
                MLog.i(errorInfo.toString());
                return null;
            }
        }

        @Override
        protected void onPostExecute(List<EZDeviceRecordFile> result) {
            super.onPostExecute(result);
            if (isFinishing()) {
                return;
            }
            // A null result (activity closing, no network, SDK error) only ends the refresh
            // animation and leaves the current list as it is.
            if (result != null) {
                Message message = new Message();
                Bundle bundle = new Bundle();
                bundle.putSerializable("ezDeviceInfos", (Serializable) result);
                message.setData(bundle);
                handler.sendMessage(message);
            } else {
                alv_playback.refreshComplete();
            }
            // Errors are reported after the list is handled, so a failed refresh shows a toast or
            // a session prompt over the old list.
            if (mErrorCode != 0) {
                onError(mErrorCode);
            }
        }

        /**
         * Codes 110002 and 110003 are passed to ActivityUtils.handleSessionException; any other
         * code shows a toast with the code appended.
         */
        protected void onError(int errorCode) {
            switch (errorCode) {
                // session errors
                case 110002:
                case 110003:
                    ActivityUtils.handleSessionException(PlaybackListActivity.this);
                    break;
                default:
                    ToastUtil.show("获取设备列表失败" + errorCode);
                    break;
            }
        }
    }
}
