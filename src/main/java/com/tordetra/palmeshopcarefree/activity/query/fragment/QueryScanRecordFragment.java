/*
 * Shows a paged, filterable list of scanned vehicle VIN records and sends a tapped record either
 * back to the calling activity or into the query screen. Every trigger sets pageNo and httpType
 * and then calls GetVisitVehicleVinList: resume, refreshData, pull-to-refresh, load-more, typed
 * search text and the date popup's confirm button. That method fills one shared request from the
 * current filter fields and sends it. With httpType 0 the success handler replaces dataList, and
 * with 1 it appends to it. The adapter holds that same dataList, so edits show after
 * notifyDataSetChanged, and type decides whether search text fills vinCode or vehicleTypeName.
 */
package com.tordetra.palmeshopcarefree.activity.query.fragment;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.tordetra.commonlib.base.BaseAdapter;
import com.tordetra.commonlib.base.BaseFragment;
import com.tordetra.commonlib.util.DateUtils;
import com.tordetra.commonlib.util.ToastUtil;
import com.tordetra.commonlib.view.MyRecyclerView;
import com.tordetra.network.NetWorkManager;
import com.tordetra.network.response.DataQuery;
import com.tordetra.network.response.ResultObserver;
import com.tordetra.network.schedulers.SchedulerProvider;
import com.tordetra.palmeshopcarefree.MainActivity;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.activity.query.QueryActivity;
import com.tordetra.palmeshopcarefree.activity.query.adapter.QueryScanRecordAdapter;
import com.tordetra.palmeshopcarefree.entity.VisitVehicleVinInfo;
import com.tordetra.palmeshopcarefree.entity.VisitVehicleVinRequest;
import com.tordetra.palmeshopcarefree.http.api.QueryApiService;
import com.tordetra.palmeshopcarefree.view.SearchEditTextView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

//扫描记录

public class QueryScanRecordFragment extends BaseFragment {

    /**
     * Root view returned by super.onCreateView; ButterKnife binds the annotated fields against it
     * and the Unbinder is kept for onDestroyView.
     */
    View view;
    Unbinder unbinder;
    @BindView(R.id.rcv_query_scan_record)
    MyRecyclerView rcv_query_scan_record;
    @BindView(R.id.ll_no_data)
    LinearLayout ll_no_data;

    /**
     * Built in onViewCreated around dataList; the success handler checks it for null before
     * notifying.
     */
    QueryScanRecordAdapter queryScanRecordAdapter;
    /**
     * 0 means the next response replaces the list (first page), 1 means it is appended
     * (load-more); read by both onSuccess and onFailure.
     */
    int httpType;
    /**
     * 1-based page index sent as PageIndex; after two load-mores from a fresh list it is 3, asking
     * for the third page of pageSize 20.
     */
    int pageNo = 1;
    int pageSize = 20;
    /**
     * After a text change only one of these two holds the text and the other is set to "", so each
     * request filters by a single field.
     */
    String vehicleTypeName="";
    String vinCode="";
    /**
     * One request object reused for every call; GetVisitVehicleVinList overwrites all six fields
     * before each send, so no stale value leaks between calls.
     */
    VisitVehicleVinRequest visitVehicleVinRequest=new VisitVehicleVinRequest();
    /**
     * Holds only the latest response page; it is cleared at the start of each success before being
     * copied into dataList.
     */
    List<VisitVehicleVinInfo> list = new ArrayList<>();
    /**
     * Backing list shared with the adapter, so it is cleared and refilled, never reassigned; it is
     * created in onViewCreated and stays null before that.
     */
    List<VisitVehicleVinInfo> dataList;
    @BindView(R.id.tv_query_scan_record)
    TextView tv_query_scan_record;
    @BindView(R.id.set_query_scan_record)
    SearchEditTextView set_query_scan_record;
    /**
     * Rebuilt on every tap of the type label; its own click handler dismisses it before switching
     * mode.
     */
    PopupWindow queryTypePopup;
    //    记录输入框中的类型，默认（按车型）
    int type;
    @BindView(R.id.iv_right)
    ImageView iv_right;
    @BindView(R.id.iv_left)
    ImageView iv_left;

    @BindView(R.id.ll_content)
    LinearLayout ll_content;

    /**
     * Created on the first open of the date filter and reused afterwards, together with
     * tv_start_date and tv_end_date.
     */
    private PopupWindow calendarPop;
    //    记录首页传过来的状态码
    int comeType;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_query_scan_record;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // 加载布局
        view = super.onCreateView(inflater, container, savedInstanceState);
        // 绑定控件
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // 解除绑定
        unbinder.unbind();
    }

    /**
     * Reloads the first page each time the fragment resumes, keeping the current text and date
     * filters.
     */
    @Override
    public void onResume() {
        super.onResume();
        pageNo=1;
        httpType=0;
        GetVisitVehicleVinList();
    }

    /**
     * Stores comeType, which decides what an item tap does (5001 returns the VIN to the caller),
     * then reloads from page 1.
     */
    public void refreshData(int comeType) {
        this.comeType = comeType;
        pageNo=1;
        httpType=0;
        GetVisitVehicleVinList();

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // tv_title is bound through an id from the com.tordetra.pospay R class, not this module's
        // R.
        tv_title.setText("扫描记录");
        // Created before the adapter so adapter and success handler share one instance; onResume
        // runs after this, so the list exists before the first load.
        dataList = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        rcv_query_scan_record.setLayoutManager(linearLayoutManager);
        queryScanRecordAdapter = new QueryScanRecordAdapter(dataList, context);
        rcv_query_scan_record.setAdapter(queryScanRecordAdapter);
        queryScanRecordAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClickListener(View view, int position) {
                // 5001 serves as both the incoming comeType and the result code, and the result
                // carries the tapped VIN under the "VIN" extra.
                if (comeType == 5001) {
                    Intent intent = new Intent();
                    intent.putExtra("VIN",dataList.get(position).getVinCode());
                    getActivity().setResult(5001, intent);
                    getActivity().finish();
                } else {
                    //切换到查询页并按该VIN查询
                    MainActivity.mainActivity.toMenuIndex(3);
                    // Goes through the static MainActivity.mainActivity instance: menu index 3 is
                    // selected first, then its queryFragment searches the tapped VIN, then this
                    // screen closes via toBack.
                    MainActivity.mainActivity.queryFragment.getData(dataList.get(position).getVinCode());
                    ((QueryActivity)getActivity()).toBack();
                }

            }
        });
        // Pull-down restarts at page 1 and replaces the list; pull-up advances pageNo and appends,
        // and onFailure steps pageNo back if that load fails.
        rcv_query_scan_record.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                httpType = 0;
                pageNo=1;
                GetVisitVehicleVinList();
            }

            @Override
            public void onLoadMore() {
                httpType = 1;
                pageNo++;
                GetVisitVehicleVinList();
            }
        });
        // Every text change restarts at page 1; with type 0 the text goes to vehicleTypeName,
        // otherwise to vinCode.
        set_query_scan_record.addTextChangedListener(new SearchEditTextView.TextChangedListener() {
            @Override
            public void textChanged(String text) {
                if(type==0){
                    vehicleTypeName=text;
                    vinCode="";
                }else {
                    vehicleTypeName="";
                    vinCode=text;
                }
                httpType = 0;
                pageNo=1;
                GetVisitVehicleVinList();
            }
        });
    }

    /**
     * One handler for three views; the generated binding class attaches it to each of them.
     */
    @OnClick({R.id.tv_query_scan_record, R.id.iv_right, R.id.iv_left,})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_query_scan_record:
                showQueryTypePop();
                break;
            case R.id.iv_right:
                showCalendarPop();
                break;
            case R.id.iv_left:
                ((QueryActivity)getActivity()).toBack();
                break;
            default:
                break;
        }
    }

    @BindView(com.tordetra.pospay.R.id.tv_title)
    TextView tv_title;

    /**
     * The popup offers only the mode not in use; tapping it flips type, updates the label and
     * hint, and empties the search box.
     */
    private void showQueryTypePop() {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.popup_query_type, null);
        TextView tv_content = (TextView) view.findViewById(com.tordetra.pospay.R.id.tv_content);
        if (type == 0) {
            tv_content.setText("按VIN码");
        } else {
            tv_content.setText("按车型");
        }
        tv_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                queryTypePopup.dismiss();
                if (type == 0) {
                    type = 1;
                    tv_query_scan_record.setText("按VIN码");
                    set_query_scan_record.setHint("请输入VIN码");
                } else {
                    type = 0;
                    tv_query_scan_record.setText("按车型");
                    set_query_scan_record.setHint("请输入车型");
                }
                set_query_scan_record.setText("");
            }
        });
        //设置窗口弹窗大小
        queryTypePopup = new PopupWindow(view, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        queryTypePopup.setOutsideTouchable(true);
        queryTypePopup.setBackgroundDrawable(new BitmapDrawable());
        queryTypePopup.setTouchable(true);
        queryTypePopup.setFocusable(true);
        // measure(0, 0) passes the UNSPECIFIED spec with size 0, so the wrap-content height is
        // known before the popup is shown.
        view.measure(0, 0);//计算宽高
        int popupHeight = view.getMeasuredHeight();
        //设置窗口弹出时背景变灰色
        WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
        // Dims the whole window to 0.9 alpha while the popup is open; the dismiss listener below
        // sets it back to 1.
        params.alpha = 0.9f;
        getActivity().getWindow().setAttributes(params);
        queryTypePopup.setAnimationStyle(R.style.popwindow_anim_style);
        int[] location = new int[2];
        tv_query_scan_record.getLocationOnScreen(location);
        // Places the popup at the label's left edge and one popup-height below its top; a label at
        // y=200 with an 80 px popup gives y=280.
        queryTypePopup.showAtLocation(tv_query_scan_record, Gravity.NO_GRAVITY, location[0] , location[1]+popupHeight);
        queryTypePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //设置窗口弹出时背景恢复正常
                WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
                params.alpha = 1f;
                getActivity().getWindow().setAttributes(params);
            }
        });
    }

    /**
     * Text views of the calendar popup, assigned when it is first built and reused when it is
     * shown again.
     */
    TextView tv_start_date, tv_end_date;
    /**
     * Draft dates edited in the popup; they are copied to StartDate and EndDate only on confirm,
     * so cancel or outside-touch drops them.
     */
    String startDate, endDate;

    private void showCalendarPop() {
        // Resets the drafts from the committed values on every open, discarding picks that were
        // never confirmed.
        startDate = StartDate;
        endDate = EndDate;
        // The first open builds and wires the popup; later opens only refill the two labels from
        // the committed values and show it again.
        if (calendarPop == null) {
            View view = getLayoutInflater().inflate(R.layout.popup_calendar, null);
            LinearLayout ll_start_date = view.findViewById(R.id.ll_start_date);
            LinearLayout ll_end_date = view.findViewById(R.id.ll_end_date);
            tv_start_date = view.findViewById(R.id.tv_start_date);
            tv_end_date = view.findViewById(R.id.tv_end_date);
            TextView tv_cancel =view. findViewById(R.id.tv_cancel);
            TextView tv_sure = view.findViewById(R.id.tv_sure);
            LinearLayout ll_search_reset = view.findViewById(R.id.ll_search_reset);
            ll_start_date.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DateUtils.showDateDialog(tv_start_date, getActivity(), new DateUtils.OnTimeClickListener() {
                        @Override
                        public void onTimeClick(String time) {
                            String endTime = tv_end_date.getText().toString();
                            // A true result from isDate is treated as an invalid range: the pick
                            // is rejected with a toast and neither label nor draft changes.
                            if (DateUtils.isDate(time, endTime, DateUtils.YYYYMMDD)) {
                                ToastUtil.show(R.string.error_start_end_time);
                            } else {
                                tv_start_date.setText(time);
                                // The start is widened to the day's first second and the end
                                // (below) to its last, so a range from one day to the next covers
                                // both whole days.
                                startDate = time+" 00:00:00";
                            }
                        }
                    });
                }
            });
            ll_end_date.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DateUtils.showDateDialog(tv_end_date, getActivity(), new DateUtils.OnTimeClickListener() {
                        @Override
                        public void onTimeClick(String time) {
                            String startTime = tv_start_date.getText().toString();
                            if (DateUtils.isDate(startTime, time, DateUtils.YYYYMMDD)) {
                                ToastUtil.show(R.string.error_end_start_time);
                            } else {
                                tv_end_date.setText(time);
                                endDate = time+" 23:59:59";
                            }
                        }
                    });
                }
            });
            // Reset clears only the drafts and labels; the list reloads with no dates only once
            // confirm is pressed.
            ll_search_reset.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startDate = "";
                    endDate = "";
                    tv_start_date.setText("");
                    tv_end_date.setText("");
                }
            });
            tv_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    calendarPop.dismiss();
                }
            });
            // Commits the drafts as the active filter and reloads from page 1 so the new range
            // replaces the old list.
            tv_sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    calendarPop.dismiss();
                    StartDate = startDate;
                    EndDate = endDate;
                    pageNo = 1;
                    httpType = 0;
                    GetVisitVehicleVinList();
                }
            });
            calendarPop = new PopupWindow(view, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            calendarPop.setOutsideTouchable(true);
            calendarPop.setBackgroundDrawable(new BitmapDrawable());
            calendarPop.setTouchable(true);
            calendarPop.setFocusable(true);
            calendarPop.setAnimationStyle(R.style.popwindow_anim_style);
            // Shades ll_content while the popup is open; the dismiss listener, set once here,
            // stays with the reused popup and clears the shade each time.
            ll_content.setBackgroundColor(getResources().getColor(R.color.result_view));
            calendarPop.showAsDropDown(iv_right, 0, 0);
            calendarPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    ll_content.setBackgroundColor(getResources().getColor(R.color.transparent));
                }
            });
        } else {
            tv_start_date.setText(startDate);
            tv_end_date.setText(endDate);
            ll_content.setBackgroundColor(getResources().getColor(R.color.result_view));
            calendarPop.showAsDropDown(iv_right, 0, 0);
        }
    }
    /**
     * Committed date filters sent with every request; both start empty, so loads before any
     * confirm send empty dates.
     */
    private String StartDate="";
    private String EndDate="";
    /**
     * 查询扫描记录列表
     */
    private void GetVisitVehicleVinList() {
        // Fills the shared request from the current filter and paging fields on each call, so the
        // request matches the state at send time.
        visitVehicleVinRequest.setVinCode(vinCode);
        visitVehicleVinRequest.setVehicleTypeName(vehicleTypeName);
        visitVehicleVinRequest.setBeginVisitTime(StartDate);
        visitVehicleVinRequest.setEndVisitTime(EndDate);
        visitVehicleVinRequest.setPageIndex(pageNo);
        visitVehicleVinRequest.setPageSize(pageSize);
        // The call runs on the schedulers from SchedulerProvider, and the observer receives the
        // activity and the base fragment's mDisposable.
        NetWorkManager
                .getServiceRequest(QueryApiService.class)
                .GetVisitVehicleVinList(visitVehicleVinRequest)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<DataQuery<VisitVehicleVinInfo>>(getActivity(), mDisposable) {
                    @Override
                    public void onSuccess(DataQuery<VisitVehicleVinInfo> result, int resultCode, String message) {
                        // The view fields are nulled by unbind in onDestroyView, so a response
                        // that arrives after the view is gone returns here untouched.
                        if (rcv_query_scan_record == null) {
                            return;
                        }
                        list.clear();
                        if (result != null && result.getList() != null) {
                            list.addAll(result.getList());
                        }
                        // On load-more, for example, 20 new rows on top of 20 shown rows give 40;
                        // a first-page load keeps only the new rows.
                        if (httpType == 0) {
                            dataList.clear();
                            dataList.addAll(list);
                            rcv_query_scan_record.refreshComplete();
                        } else {
                            dataList.addAll(list);
                            rcv_query_scan_record.loadMoreComplete();
                        }
                        if (queryScanRecordAdapter != null) {
                            queryScanRecordAdapter.notifyDataSetChanged();
                        }
                        // The empty-state layout follows the full list size, not the size of the
                        // last page.
                        if (dataList.size() > 0) {
                            ll_no_data.setVisibility(View.GONE);
                        } else {
                            ll_no_data.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        super.onFailure(e, errorMessage);
                        // A failed load-more steps pageNo back so the next pull asks for the same page.
                        if (httpType == 1 && pageNo > 1) {
                            pageNo--;
                        }
                        // Both are stopped; ending the idle one does nothing.
                        if (rcv_query_scan_record != null) {
                            rcv_query_scan_record.refreshComplete();
                            rcv_query_scan_record.loadMoreComplete();
                        }
                    }
                });
    }


}
