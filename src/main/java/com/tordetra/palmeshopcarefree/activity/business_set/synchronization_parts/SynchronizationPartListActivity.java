/*
 * Shows a paged list of parts-sync records, filtered by status, approver and two date ranges, and
 * opens a detail screen when a row is tapped. GetSyncProdList sends the current filter fields with
 * PageSize and PageIndex, then replaces or appends rows based on httpType. A sequence counter
 * drops answers that are no longer the newest. Three dropdown popups under the tab strip change
 * the shared filter fields: the status list, the employee list and the date filter. Each then
 * resets paging to page 1 and reloads. The employee list is fetched once in onCreate, filtered by
 * status, tagged with a first letter from its pinyin and sorted before the employee popup shows
 * it.
 */
package com.tordetra.palmeshopcarefree.activity.business_set.synchronization_parts;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.commonlib.base.BaseAdapter;
import com.tordetra.commonlib.util.DateUtils;
import com.tordetra.commonlib.util.DialogUtil;
import com.tordetra.commonlib.util.MLog;
import com.tordetra.commonlib.util.ToastUtil;
import com.tordetra.commonlib.view.MyRecyclerView;
import com.tordetra.network.NetWorkManager;
import com.tordetra.network.response.Data;
import com.tordetra.network.response.ResultObserver;
import com.tordetra.network.schedulers.SchedulerProvider;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.activity.business_set.synchronization_parts.adapter.SynchronizationListAdapter;
import com.tordetra.palmeshopcarefree.entity.EShop_Employee;
import com.tordetra.palmeshopcarefree.entity.EShop_Employee_P;
import com.tordetra.palmeshopcarefree.entity.SyncProdList;
import com.tordetra.palmeshopcarefree.http.api.ApiService;
import com.tordetra.palmeshopcarefree.http.api.BusinessApiService;
import com.tordetra.palmeshopcarefree.view.sortlistutil.CharacterParser;
import com.tordetra.palmeshopcarefree.view.sortlistutil.ComparatorAdapter;
import com.tordetra.palmeshopcarefree.view.sortlistutil.ComparatorInfoComparator;
import com.tordetra.palmeshopcarefree.view.sortlistutil.SideBar;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The list rows are loaded by onResume, not by onCreate. The first load and every return from the
 * detail screen both start again at page 1 with the loading dialog.
 */
public class SynchronizationPartListActivity extends BaseActivity {
    @BindView(R.id.ll_synchronization_part_status)
    LinearLayout ll_synchronization_part_status;// 状态
    @BindView(R.id.iv_synchronization_part_status)
    ImageView iv_synchronization_part_status;
    @BindView(R.id.tv_synchronization_part_status)
    TextView tv_synchronization_part_status;
    @BindView(R.id.ll_synchronization_part_user)
    LinearLayout ll_synchronization_part_user;// 员工
    @BindView(R.id.iv_synchronization_part_user)
    ImageView iv_synchronization_part_user;
    @BindView(R.id.tv_synchronization_part_user)
    TextView tv_synchronization_part_user;
    @BindView(R.id.ll_synchronization_part_screen)
    LinearLayout ll_synchronization_part_screen;// 筛选
    @BindView(R.id.iv_synchronization_part_screen)
    ImageView iv_synchronization_part_screen;
    @BindView(R.id.tv_synchronization_part_screen)
    TextView tv_synchronization_part_screen;
    @BindView(R.id.ll_content)
    LinearLayout ll_content;
    @BindView(R.id.ll_synchronization_part_content)
    LinearLayout ll_synchronization_part_content;
    @BindView(R.id.ll_synchronization_part_filtrate_count)
    LinearLayout ll_synchronization_part_filtrate_count;// 筛选
    @BindView(R.id.mrv_synchronization_part)
    MyRecyclerView mrv_synchronization_part;
    @BindView(R.id.ll_synchronization_part_content_bg)
    LinearLayout ll_synchronization_part_content_bg;// 背景
    // 状态
    LinearLayout ll_synchronization_part_all;// 全部
    LinearLayout ll_synchronization_part_examine;// 待审核
    LinearLayout ll_synchronization_part_consent;// 同意
    LinearLayout ll_synchronization_part_reject;// 驳回

    PopupWindow statusPOP;     // 状态弹窗
    PopupWindow filtratePOP;     // 筛选弹窗
    PopupWindow createStaffPOP;  // 员工弹窗
    /**
     * This list is shared with synchronizationListAdapter, so it is changed in place with clear
     * and addAll and never replaced. The click handler reads it by adapter position.
     */
    List<SyncProdList> syncProdListList;
    SynchronizationListAdapter synchronizationListAdapter;
    /**
     * Holds only the most recently created loading dialog; both result callbacks dismiss whatever
     * this field points to.
     */
    Dialog dialog;

    /**
     * These four text views belong to the date filter popup. They stay null until showFiltratePOP
     * first builds it and are reused on every later open.
     */
    TextView tv_synchronization_list_filtrate_sqstart_time;
    TextView tv_synchronization_list_filtrate_sqend_time;
    TextView tv_synchronization_list_filtrate_spstart_time;
    TextView tv_synchronization_list_filtrate_spend_time;
    // 1 刷新 2 加载更多
    int httpType = 1;
    /**
     * Raised once for each list request. A response whose captured number no longer equals this
     * value is treated as stale and does not touch the list.
     */
    int requestSeq;

    /**
     * Filter value sent to the server. The status popup sets it to "", "1", "2" or "3", and its
     * switch matches on exactly these four values to restore the highlight.
     */
    String Status = "";
    String ApprovalStartTime = "";
    String ApprovalEndTime = "";
    /**
     * Stays null until a row is picked in the employee popup, and is passed to the request as it
     * is.
     */
    String ApprovalUserId;   // 审批人
    String StartTime = "";
    String EndTime = "";
    /**
     * Every assignment in this class sets it to an empty string, just before a filtered reload.
     */
    String Keywords = "";
    /**
     * Page length sent to the server. A returned page shorter than this turns off load-more.
     */
    int PageSize = 10;
    /**
     * One-based page number. onLoadMore raises it before the request, and onFailure lowers it
     * again for the latest load-more request, so a failed page can be fetched again.
     */
    int PageIndex = 1;
    /**
     * Set by the status rows' click handlers. The status popup's dismiss listener reloads only
     * when it is true, then clears it, so closing the popup by an outside touch without a pick
     * does not reload.
     */
    boolean isClick = false;

    // 员工列表
    ComparatorAdapter comparatorAdapter;
    /**
     * Created in GetEmployeeAll before filledData runs, because filledData uses it to get each
     * name's pinyin.
     */
    private CharacterParser characterParser;
    ComparatorInfoComparator comparatorInfoComparator;
    // 员工列表
    List<EShop_Employee_P> employeeList;
    /**
     * Index into the sorted employeeList of the chosen approver; -1 means no employee has been
     * chosen yet.
     */
    int selectPosition = -1;

    /**
     * Binds the views, builds the list and adapter, and starts the one-time employee fetch. The
     * row fetch itself is left to onResume, which runs right after.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_synchronization_part_list);

        ButterKnife.bind(this);
        setTitle(R.string.synchronization_part_title);

        // BaseActivity's two-view setContentView overload receives the outer container and the
        // content area here, and showEmptyView and showContentView switch between them.
        setContentView(ll_content, ll_synchronization_part_content);
        initViews();
        // 员工列表
        employeeList = new ArrayList<>();
        // The list must exist before this call, since the response handler clears and fills it and
        // the employee popup adapter is built on it.
        GetEmployeeAll();
    }

    /**
     * Resets to a page-1 replace before fetching, so data loaded earlier with load-more is dropped
     * and the list reloads from the top.
     */
    @Override
    public void onResume() {
        super.onResume();
        httpType = 1;
        PageIndex = 1;
        GetSyncProdList(true);
    }

    /**
     * Wires the adapter to syncProdListList and connects pull-to-refresh and load-more to
     * GetSyncProdList. Neither of these shows the loading dialog, since the recycler view shows
     * its own indicator.
     */
    @Override
    protected void initViews() {
        syncProdListList = new ArrayList<>();
        synchronizationListAdapter = new SynchronizationListAdapter(syncProdListList, this);
        synchronizationListAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClickListener(View item, int position) {
                Intent intent = new Intent(SynchronizationPartListActivity.this, SynchronizationPartDetailsActivity.class);
                // The id is turned into a String by joining it with an empty string, and the
                // detail screen reads it under the "SyncProdId" key.
                intent.putExtra("SyncProdId", syncProdListList.get(position).getSyncProdId() + "");
                startActivity(intent);
            }
        });
        mrv_synchronization_part.setAdapter(synchronizationListAdapter);
        // Refresh and load-more set httpType first, because GetSyncProdList copies it at send time
        // to decide whether to replace or append.
        mrv_synchronization_part.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                httpType = 1;
                PageIndex = 1;
                GetSyncProdList(false);
            }

            @Override
            public void onLoadMore() {
                httpType = 2;
                // The page number is raised before the request. If this request fails while it is
                // still the newest, onFailure lowers it again.
                PageIndex++;
                GetSyncProdList(false);

            }
        });
    }

    /**
     * Each tab turns itself dark with an up arrow and greys the other two before opening its
     * popup. Each popup's dismiss listener turns only its own tab back to grey.
     */
    @OnClick({R.id.ll_synchronization_part_status, R.id.ll_synchronization_part_user, R.id.ll_synchronization_part_screen})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_synchronization_part_status:
                tv_synchronization_part_status.setTextColor(getColors(R.color.text_gray_3));
                iv_synchronization_part_status.setImageResource(R.mipmap.up_black);
                tv_synchronization_part_user.setTextColor(getColors(R.color.text_gray_6));
                iv_synchronization_part_user.setImageResource(R.mipmap.down_gray);
                tv_synchronization_part_screen.setTextColor(getColors(R.color.text_gray_6));
                iv_synchronization_part_screen.setImageResource(R.mipmap.down_gray);
                showStatusPop();
                break;
            case R.id.ll_synchronization_part_user:
                tv_synchronization_part_status.setTextColor(getColors(R.color.text_gray_6));
                iv_synchronization_part_status.setImageResource(R.mipmap.down_gray);
                tv_synchronization_part_user.setTextColor(getColors(R.color.text_gray_3));
                iv_synchronization_part_user.setImageResource(R.mipmap.up_black);
                tv_synchronization_part_screen.setTextColor(getColors(R.color.text_gray_6));
                iv_synchronization_part_screen.setImageResource(R.mipmap.down_gray);
                showCreateStaffPOP();
                break;
            case R.id.ll_synchronization_part_screen:
                tv_synchronization_part_status.setTextColor(getColors(R.color.text_gray_6));
                iv_synchronization_part_status.setImageResource(R.mipmap.down_gray);
                tv_synchronization_part_user.setTextColor(getColors(R.color.text_gray_6));
                iv_synchronization_part_user.setImageResource(R.mipmap.down_gray);
                tv_synchronization_part_screen.setTextColor(getColors(R.color.text_gray_3));
                iv_synchronization_part_screen.setImageResource(R.mipmap.up_black);
                showFiltratePOP();
                break;
        }
    }

    //======================================== 请求 ========================================

    private void GetSyncProdList(boolean isShow) {
        // Copying the counter and httpType into finals ties the callback to the state at send
        // time. For example, a refresh (seq 5) sent while load-more (seq 4) is pending leaves seq
        // 4 stale when it answers.
        final int seq = ++requestSeq;
        final int requestType = httpType;
        // Only onResume and the filter popups pass true. Pull gestures pass false because the
        // recycler view already shows progress.
        if (isShow) {
            dialog = DialogUtil.createLoadingDialog(this, getString(R.string.app_dialog_getData));
            dialog.show();
        }
        // The nine filter and paging fields are read here at send time. Changes made to them after
        // this call affect only the next request.
        NetWorkManager.getServiceRequest(BusinessApiService.class)
                .SyncProdList(Status, ApprovalStartTime, ApprovalEndTime, ApprovalUserId, StartTime, EndTime, Keywords, PageSize, PageIndex)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<Data<List<SyncProdList>>>(this, mDisposable) {
                    @Override
                    public void onSuccess(Data<List<SyncProdList>> listData, int resultCode, String message) {
                        if (dialog != null) dialog.dismiss();
                        // A stale response is discarded. Only a stale load-more still calls
                        // loadMoreComplete, which stops the footer spinner it started.
                        if (seq != requestSeq) {
                            // The stale branch returns before any list change, so out-of-order
                            // responses cannot mix rows from two filter states.
                            if (requestType == 2) {
                                mrv_synchronization_part.loadMoreComplete();
                            }
                            return;
                        }
                        // The httpType captured when the request was sent decides: 1 replaces the
                        // list and 2 appends the page.
                        switch (requestType) {
                            case 1:
                                syncProdListList.clear();
                                syncProdListList.addAll(listData.getData());
                                mrv_synchronization_part.refreshComplete();
                                break;
                            case 2:
                                syncProdListList.addAll(listData.getData());
                                mrv_synchronization_part.loadMoreComplete();
                                break;
                        }
                        // With PageSize 10, a page of 7 rows marks the end of the list, and a page
                        // of exactly 10 leaves load-more on.
                        if (listData.getData().size() < PageSize)
                            mrv_synchronization_part.setNoMore(true);
                        // The empty view is chosen from the server's total, not from the page
                        // size, so an empty later page still keeps the content view.
                        if (listData.getTotal() == 0) showEmptyView("暂无数据");
                        else showContentView();
                        // A single notify after both branches rebuilds the whole list, whether
                        // rows were replaced or appended.
                        synchronizationListAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(Throwable throwable, String message) {
                        if (dialog != null) dialog.dismiss();
                        // The page is rolled back only for the newest load-more request. A stale
                        // request's failure does not change PageIndex, because a newer request may
                        // already own it.
                        if (seq == requestSeq && requestType == 2) PageIndex--;
                        // Both completion calls are made whatever the request type, so the
                        // pull-down header and the load-more footer both stop spinning after an
                        // error.
                        mrv_synchronization_part.refreshComplete();
                        mrv_synchronization_part.loadMoreComplete();
                    }
                });
    }

    /**
     * Inflates a new status popup on every open, unlike the employee and filter popups, which are
     * built once and reused.
     */
    private void showStatusPop() {
        View view = layoutInflater.inflate(R.layout.synchronization_part_status_pop, null);
        // The four row views are kept in fields, while their labels and check icons stay local and
        // are captured by the click handlers below.
        statusPOP = new PopupWindow(view, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        // 初始化筛选
        ll_synchronization_part_all = view.findViewById(R.id.ll_synchronization_part_all);
        TextView tv_synchronization_part_all = view.findViewById(R.id.tv_synchronization_part_all);
        ImageView iv_synchronization_part_all = view.findViewById(R.id.iv_synchronization_part_all);
        ll_synchronization_part_examine = view.findViewById(R.id.ll_synchronization_part_examine);
        TextView tv_synchronization_part_examine = view.findViewById(R.id.tv_synchronization_part_examine);
        ImageView iv_synchronization_part_examine = view.findViewById(R.id.iv_synchronization_part_examine);
        ll_synchronization_part_consent = view.findViewById(R.id.ll_synchronization_part_consent);
        TextView tv_synchronization_part_consent = view.findViewById(R.id.tv_synchronization_part_consent);
        ImageView iv_synchronization_part_consent = view.findViewById(R.id.iv_synchronization_part_consent);
        ll_synchronization_part_reject = view.findViewById(R.id.ll_synchronization_part_reject);
        TextView tv_synchronization_part_reject = view.findViewById(R.id.tv_synchronization_part_reject);
        ImageView iv_synchronization_part_reject = view.findViewById(R.id.iv_synchronization_part_reject);
        // Each row handler sets Status, highlights its own label and check icon and greys the
        // rest, marks isClick and closes the popup. The dismiss listener then runs the reload.
        ll_synchronization_part_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Status = "";
                tv_synchronization_part_all.setTextColor(getColors(R.color.blue));
                iv_synchronization_part_all.setVisibility(View.VISIBLE);
                tv_synchronization_part_examine.setTextColor(getColors(R.color.text_gray_6));
                iv_synchronization_part_examine.setVisibility(View.GONE);
                tv_synchronization_part_consent.setTextColor(getColors(R.color.text_gray_6));
                iv_synchronization_part_consent.setVisibility(View.GONE);
                tv_synchronization_part_reject.setTextColor(getColors(R.color.text_gray_6));
                iv_synchronization_part_reject.setVisibility(View.GONE);
                // This flag is how the dismiss listener tells a pick from an outside touch.
                isClick = true;
                statusPOP.dismiss();
            }
        });
        ll_synchronization_part_examine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Status = "1";
                tv_synchronization_part_all.setTextColor(getColors(R.color.text_gray_6));
                iv_synchronization_part_all.setVisibility(View.GONE);
                tv_synchronization_part_examine.setTextColor(getColors(R.color.blue));
                iv_synchronization_part_examine.setVisibility(View.VISIBLE);
                tv_synchronization_part_consent.setTextColor(getColors(R.color.text_gray_6));
                iv_synchronization_part_consent.setVisibility(View.GONE);
                tv_synchronization_part_reject.setTextColor(getColors(R.color.text_gray_6));
                iv_synchronization_part_reject.setVisibility(View.GONE);
                isClick = true;
                statusPOP.dismiss();
            }
        });
        ll_synchronization_part_consent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Status = "2";
                tv_synchronization_part_all.setTextColor(getColors(R.color.text_gray_6));
                iv_synchronization_part_all.setVisibility(View.GONE);
                tv_synchronization_part_examine.setTextColor(getColors(R.color.text_gray_6));
                iv_synchronization_part_examine.setVisibility(View.GONE);
                tv_synchronization_part_consent.setTextColor(getColors(R.color.blue));
                iv_synchronization_part_consent.setVisibility(View.VISIBLE);
                tv_synchronization_part_reject.setTextColor(getColors(R.color.text_gray_6));
                iv_synchronization_part_reject.setVisibility(View.GONE);
                isClick = true;
                statusPOP.dismiss();
            }
        });
        ll_synchronization_part_reject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Status = "3";
                tv_synchronization_part_all.setTextColor(getColors(R.color.text_gray_6));
                iv_synchronization_part_all.setVisibility(View.GONE);
                tv_synchronization_part_examine.setTextColor(getColors(R.color.text_gray_6));
                iv_synchronization_part_examine.setVisibility(View.GONE);
                tv_synchronization_part_consent.setTextColor(getColors(R.color.text_gray_6));
                iv_synchronization_part_consent.setVisibility(View.GONE);
                tv_synchronization_part_reject.setTextColor(getColors(R.color.blue));
                iv_synchronization_part_reject.setVisibility(View.VISIBLE);
                isClick = true;
                statusPOP.dismiss();
            }
        });
        // Replays a click on the row that matches the current Status so the new popup shows the
        // existing choice. The dismiss listener is attached only further down, so this replay
        // cannot trigger a reload.
        switch (Status) {
            case "":
                ll_synchronization_part_all.performClick();
                break;
            case "1":
                ll_synchronization_part_examine.performClick();
                break;
            case "2":
                ll_synchronization_part_consent.performClick();
                break;
            case "3":
                ll_synchronization_part_reject.performClick();
                break;
        }

        // A non-null background with outside touch on lets a tap outside the popup close it.
        // Focusable sends key events, such as back, to the popup first.
        statusPOP.setOutsideTouchable(true);
        statusPOP.setBackgroundDrawable(new BitmapDrawable());
        statusPOP.setTouchable(true);
        statusPOP.setFocusable(true);
        // Dims the content behind the dropdown; every dismiss listener in this class sets this
        // view back to transparent.
        ll_synchronization_part_content_bg.setBackgroundColor(getColors(R.color.result_view));
        statusPOP.setAnimationStyle(R.style.popwindow_anim_top_bottom);
        // All three popups drop down from the same anchor, just under the tab strip.
        statusPOP.showAsDropDown(ll_synchronization_part_filtrate_count, 0, 0);
        // Resets the status tab's look and, only after a row was picked, clears Keywords and
        // reloads page 1 with the loading dialog.
        statusPOP.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ll_synchronization_part_content_bg.setBackgroundColor(getColors(R.color.transparent));
                tv_synchronization_part_status.setTextColor(getColors(R.color.text_gray_6));
                iv_synchronization_part_status.setImageResource(R.mipmap.down_gray);
                // isClick is cleared after the reload starts so that the next dismiss without a
                // pick does nothing.
                if (isClick) {
                    Keywords = "";
                    httpType = 1;
                    PageIndex = 1;
                    GetSyncProdList(true);
                    isClick = false;
                }
            }
        });
    }

    /**
     * 为ListView填充数据
     */
    private List<EShop_Employee_P> filledData(List<EShop_Employee_P> date) {
        // Makes a new copy of each employee with the same id, name, status and worker id, plus a
        // sort letter. The input list is not changed.
        List<EShop_Employee_P> mSortList = new ArrayList<>();

        for (int i = 0; i < date.size(); i++) {
            EShop_Employee_P sortModel = new EShop_Employee_P();
            sortModel.setEmployeeId(date.get(i).getEmployeeId());
            sortModel.setEmployeeName(date.get(i).getEmployeeName());
            sortModel.setStatus(date.get(i).getStatus());
            sortModel.setWorkerId(date.get(i).getWorkerId());
            //汉字转换成拼音
            String pinyin = characterParser.getSelling(date.get(i).getEmployeeName());
            // Takes the first pinyin character in upper case, so "zhang" gives "Z". substring(0,
            // 1) needs getSelling to return at least one character.
            String sortString = pinyin.substring(0, 1).toUpperCase();
            // 正则表达式，判断首字母是否是英文字母
            if (sortString.matches("[A-Z]")) {
                sortModel.setSortLetters(sortString.toUpperCase());
            } else {
                // Names whose first character is not A–Z, such as digits or symbols, all share the
                // "#" group.
                sortModel.setSortLetters("#");
            }
            mSortList.add(sortModel);
        }
        return mSortList;
    }

    // 员工列表
    private void GetEmployeeAll() {

        // Fetches the shop's employees once, using the company and shop ids from the logged-in
        // user. This observer handles the raw list itself instead of going through ResultObserver.
        NetWorkManager.getServiceRequest(ApiService.class).GetEmployeeAll(user.getCompanyId() + "", user.getShopId() + "")
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Observer<List<EShop_Employee>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Adding the subscription to mDisposable lets BaseActivity dispose of it
                        // together with the list requests.
                        mDisposable.add(d);
                    }

                    @Override
                    public void onNext(List<EShop_Employee> eShop_employeeList) {
                        // A null or empty response shows the same "no employees" toast as a list
                        // where no one has status "1" or "2".
                        if (eShop_employeeList != null && eShop_employeeList.size() > 0) {
                            List<EShop_Employee_P> eShop_employee_pList = new ArrayList<>();
                            for (int i = 0; i < eShop_employeeList.size(); i++) {
                                // Only employees whose status is "1" or "2" are copied into the
                                // list that the approver popup shows.
                                if (eShop_employeeList.get(i).getStatus().equals("1") || eShop_employeeList.get(i).getStatus().equals("2")) {
                                    EShop_Employee_P eShop_employee_p = new EShop_Employee_P();
                                    eShop_employee_p.setEmployeeId(eShop_employeeList.get(i).getEmployeeId());
                                    eShop_employee_p.setEmployeeName(eShop_employeeList.get(i).getEmployeeName());
                                    eShop_employee_p.setStatus(eShop_employeeList.get(i).getStatus());
                                    eShop_employee_p.setWorkerId(eShop_employeeList.get(i).getWorkerId());
                                    eShop_employee_pList.add(eShop_employee_p);
                                }
                            }
                            // employeeList is only changed when at least one employee qualifies,
                            // so an empty answer leaves the list as it was.
                            if (eShop_employee_pList.size() > 0) {
                                // The parser and comparator are created here, just before their
                                // first use in filledData and the sort below.
                                characterParser = CharacterParser.getInstance();
                                comparatorInfoComparator = new ComparatorInfoComparator();
                                List<EShop_Employee_P> sourceDateList = filledData(eShop_employee_pList);
                                // The same list object that the employee popup adapter is given is
                                // cleared and refilled here, so it must not be reassigned.
                                employeeList.clear();
                                employeeList.addAll(sourceDateList);
                                // 根据a-z进行排序源数据
                                Collections.sort(employeeList, comparatorInfoComparator);
                            }
                            else ToastUtil.show("暂无员工");
                        }
                        else ToastUtil.show("暂无员工");
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network error is only logged and shown as a toast. employeeList stays
                        // empty and the popup opens with no rows.
                        MLog.i(e.toString());
                        ToastUtil.showNetworkError();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Builds the employee popup on first use and reuses it after that. Later opens only re-apply
     * the saved selection and show it again.
     */
    private void showCreateStaffPOP() {
        // Whether the letter side bar is shown is decided only on this first build, based on how
        // many employees are loaded at that moment.
        if (createStaffPOP == null) {
            View view = layoutInflater.inflate(R.layout.popup_order_employees, null);
            ListView lv = view.findViewById(R.id.lv);
            SideBar sideBar = view.findViewById(R.id.sideBar);
            // The side bar is kept only for lists of 30 or more employees. A touched letter
            // scrolls the list to that letter's first row, and -1 means the letter has no rows.
            if (employeeList.size() >= 30) {
                sideBar.setOnTouchingLetterChangedListener(
                        new SideBar.OnTouchingLetterChangedListener() {
                            @Override
                            public void onTouchingLetterChanged(String s) {
                                //该字母首次出现的位置
                                int position = comparatorAdapter.getPositionForSection(s.charAt(0));
                                // getPositionForSection returns -1 for a letter with no employees,
                                // and the list is then left where it is.
                                if (position != -1) {
                                    lv.setSelection(position);
                                }
                            }
                        });
            } else {
                sideBar.setVisibility(View.GONE);
            }

            // The adapter is built on employeeList itself, so the sorted copy that GetEmployeeAll
            // writes into this list is what it displays.
            comparatorAdapter = new ComparatorAdapter(context, employeeList);
            lv.setAdapter(comparatorAdapter);
            // Picking a row closes the popup, records the row as the approver filter and reloads
            // page 1 with the loading dialog.
            comparatorAdapter.setOnItemAddListener(new ComparatorAdapter.OnItemAddListener() {
                @Override
                public void AddListener(View item, int position) {
                    // Closing first runs the dismiss listener, which resets the tab's look and the
                    // dimmed background before the reload starts.
                    createStaffPOP.dismiss();
                    selectPosition = position;
                    comparatorAdapter.setSelectPosition(selectPosition);
                    // The id is read from the sorted employeeList at the tapped position, so the
                    // adapter rows and this list must stay in the same order.
                    ApprovalUserId = employeeList.get(selectPosition).getEmployeeId();
                    Keywords = "";
                    httpType = 1;
                    PageIndex = 1;
                    GetSyncProdList(true);
                }
            });

            // The popup settings match the status popup: full width, outside touch closes it, the
            // background is dimmed and it drops down from the tab strip.
            createStaffPOP = new PopupWindow(view, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            createStaffPOP.setOutsideTouchable(true);
            createStaffPOP.setBackgroundDrawable(new BitmapDrawable());
            createStaffPOP.setTouchable(true);
            createStaffPOP.setFocusable(true);
            ll_synchronization_part_content_bg.setBackgroundColor(getColors(R.color.result_view));
            createStaffPOP.setAnimationStyle(R.style.popwindow_anim_top_bottom);
            createStaffPOP.showAsDropDown(ll_synchronization_part_filtrate_count, 0, 0);
            // Unlike the status popup, dismissing this one never reloads; only a row pick does.
            createStaffPOP.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    ll_synchronization_part_content_bg.setBackgroundColor(getColors(R.color.transparent));
                    tv_synchronization_part_user.setTextColor(getColors(R.color.text_gray_6));
                    iv_synchronization_part_user.setImageResource(R.mipmap.down_gray);

                }
            });
        } else {
            // Re-applies the saved row highlight before showing the reused popup again.
            comparatorAdapter.setSelectPosition(selectPosition);
            ll_synchronization_part_content_bg.setBackgroundColor(getColors(R.color.result_view));
            createStaffPOP.showAsDropDown(ll_synchronization_part_filtrate_count, 0, 0);
        }
    }

    /**
     * Builds the date filter popup once, with two date ranges. The sq fields feed StartTime and
     * EndTime, and the sp fields feed ApprovalStartTime and ApprovalEndTime.
     */
    private void showFiltratePOP() {
        // The four text views are stored in fields on this first build so the else branch can
        // refill them from the saved filter on later opens.
        if (filtratePOP == null) {
            View view = layoutInflater.inflate(R.layout.synchronization_list_filtrate_pop, null);
            LinearLayout ll_synchronization_list_filtrate_sqstart_time =
                    view.findViewById(R.id.ll_synchronization_list_filtrate_sqstart_time);
            tv_synchronization_list_filtrate_sqstart_time =
                    view.findViewById(R.id.tv_synchronization_list_filtrate_sqstart_time);
            LinearLayout ll_synchronization_list_filtrate_sqend_time =
                    view.findViewById(R.id.ll_synchronization_list_filtrate_sqend_time);
            tv_synchronization_list_filtrate_sqend_time =
                    view.findViewById(R.id.tv_synchronization_list_filtrate_sqend_time);
            LinearLayout ll_synchronization_list_filtrate_spstart_time =
                    view.findViewById(R.id.ll_synchronization_list_filtrate_spstart_time);
            tv_synchronization_list_filtrate_spstart_time =
                    view.findViewById(R.id.tv_synchronization_list_filtrate_spstart_time);
            LinearLayout ll_synchronization_list_filtrate_spend_time =
                    view.findViewById(R.id.ll_synchronization_list_filtrate_spend_time);
            tv_synchronization_list_filtrate_spend_time =
                    view.findViewById(R.id.tv_synchronization_list_filtrate_spend_time);
            // Each date field opens a picker. A picked date is written only if DateUtils.isDate
            // returns false for the (start, end) pair; otherwise a toast appears and the old text
            // stays.
            ll_synchronization_list_filtrate_spstart_time.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    DateUtils.showDateDialog(tv_synchronization_list_filtrate_spstart_time,
                            SynchronizationPartListActivity.this,
                            new DateUtils.OnTimeClickListener() {
                                @Override
                                public void onTimeClick(String time) {
                                    String endTime = tv_synchronization_list_filtrate_spend_time.getText().toString();
                                    // The new start date is checked against the end date currently
                                    // shown, which may not be saved yet, and not against
                                    // ApprovalEndTime.
                                    if (DateUtils.isDate(time, endTime, DateUtils.YYYYMMDD))
                                        ToastUtil.show(R.string.error_start_end_time);
                                    else tv_synchronization_list_filtrate_spstart_time.setText(time);
                                }
                            });
                }
            });


            // The end picker checks the other way round: the shown start date against the newly
            // picked end date.
            ll_synchronization_list_filtrate_spend_time.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    DateUtils.showDateDialog(tv_synchronization_list_filtrate_spend_time,
                            SynchronizationPartListActivity.this,
                            new DateUtils.OnTimeClickListener() {
                                @Override
                                public void onTimeClick(String time) {
                                    String startTime = tv_synchronization_list_filtrate_spstart_time.getText().toString();
                                    // The shown start text can be empty here when no start date
                                    // has been picked.
                                    if (DateUtils.isDate(startTime, time, DateUtils.YYYYMMDD))
                                        ToastUtil.show(R.string.error_end_start_time);
                                    else tv_synchronization_list_filtrate_spend_time.setText(time);
                                }
                            });
                }
            });
            // The other date range (sq) uses the same start-before-end check on its own pair of
            // fields.
            ll_synchronization_list_filtrate_sqstart_time.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    DateUtils.showDateDialog(tv_synchronization_list_filtrate_sqstart_time,
                            SynchronizationPartListActivity.this,
                            new DateUtils.OnTimeClickListener() {
                                @Override
                                public void onTimeClick(String time) {
                                    String endTime = tv_synchronization_list_filtrate_sqend_time.getText().toString();
                                    if (DateUtils.isDate(time, endTime, DateUtils.YYYYMMDD))
                                        ToastUtil.show(R.string.error_start_end_time);
                                    else tv_synchronization_list_filtrate_sqstart_time.setText(time);
                                }
                            });
                }
            });


            // This range's end picker checks the pair the same way as the other range's end
            // picker.
            ll_synchronization_list_filtrate_sqend_time.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    DateUtils.showDateDialog(tv_synchronization_list_filtrate_sqend_time,
                            SynchronizationPartListActivity.this,
                            new DateUtils.OnTimeClickListener() {
                                @Override
                                public void onTimeClick(String time) {
                                    String startTime = tv_synchronization_list_filtrate_sqstart_time.getText().toString();
                                    if (DateUtils.isDate(startTime, time, DateUtils.YYYYMMDD))
                                        ToastUtil.show(R.string.error_end_start_time);
                                    else tv_synchronization_list_filtrate_sqend_time.setText(time);
                                }
                            });
                }
            });
            // On the first build, only non-empty saved values are written, so the layout's own
            // text stays in empty fields.
            if (!StartTime.equals("")) tv_synchronization_list_filtrate_sqstart_time.setText(StartTime);
            if (!EndTime.equals("")) tv_synchronization_list_filtrate_sqend_time.setText(EndTime);
            if (!ApprovalStartTime.equals("")) tv_synchronization_list_filtrate_spstart_time.setText(ApprovalStartTime);
            if (!ApprovalEndTime.equals("")) tv_synchronization_list_filtrate_spend_time.setText(ApprovalEndTime);

            LinearLayout ll_synchronization_list_filtrate_reset =
                    view.findViewById(R.id.ll_synchronization_list_filtrate_reset);
            LinearLayout ll_synchronization_list_filtrate_confirm =
                    view.findViewById(R.id.ll_synchronization_list_filtrate_confirm);
            // Reset clears only the shown dates. The saved filter fields stay as they are until
            // confirm, and an outside dismiss after reset leaves the filter unchanged.
            ll_synchronization_list_filtrate_reset.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    tv_synchronization_list_filtrate_sqstart_time.setText("");
                    tv_synchronization_list_filtrate_sqend_time.setText("");
                    tv_synchronization_list_filtrate_spstart_time.setText("");
                    tv_synchronization_list_filtrate_spend_time.setText("");
                }
            });
            // Confirm is the only path that copies the shown dates into the filter fields.
            // Dismissing this popup in any other way discards unsaved edits.
            ll_synchronization_list_filtrate_confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Whatever the text views show is copied as it is, so an empty view gives an
                    // empty filter value.
                    StartTime = tv_synchronization_list_filtrate_sqstart_time.getText().toString();
                    EndTime = tv_synchronization_list_filtrate_sqend_time.getText().toString();
                    // Closing the popup first runs its dismiss listener, which resets the tab's
                    // look. The reload below still sees the new values, since nothing here reads
                    // them before the request.
                    filtratePOP.dismiss();

                    // The approval range is copied after the dismiss. It is still set before
                    // GetSyncProdList reads the fields.
                    ApprovalStartTime = tv_synchronization_list_filtrate_spstart_time.getText().toString();
                    ApprovalEndTime = tv_synchronization_list_filtrate_spend_time.getText().toString();

                    // Like the other filters, confirming clears Keywords and starts again at page
                    // 1 with the loading dialog.
                    Keywords = "";
                    httpType = 1;
                    PageIndex = 1;
                    GetSyncProdList(true);
                }
            });
            // Same popup settings as the other two. A non-null background lets outside touches
            // close it, and focus sends the back key to it.
            filtratePOP = new PopupWindow(view, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            // 设置可以响应外部点击
            filtratePOP.setOutsideTouchable(true);
            // Without some background drawable set, outside touches would not close this popup.
            filtratePOP.setBackgroundDrawable(new BitmapDrawable());
            filtratePOP.setTouchable(true);
            filtratePOP.setFocusable(true);
            ll_synchronization_part_content_bg.setBackgroundColor(getColors(R.color.result_view));
            filtratePOP.setAnimationStyle(R.style.popwindow_anim_top_bottom);
            filtratePOP.showAsDropDown(ll_synchronization_part_filtrate_count, 0, 0);
            // Dismissing this popup never reloads by itself; only the confirm handler calls
            // GetSyncProdList.
            filtratePOP.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    ll_synchronization_part_content_bg.setBackgroundColor(getColors(R.color.transparent));
                    tv_synchronization_part_screen.setTextColor(getColors(R.color.text_gray_6));
                    iv_synchronization_part_screen.setImageResource(R.mipmap.down_gray);
                }
            });
        } else {
            // On later opens, all four fields are rewritten from the saved filter, empty ones
            // included, so edits left from an unconfirmed visit are thrown away.
            tv_synchronization_list_filtrate_sqstart_time.setText(StartTime);
            tv_synchronization_list_filtrate_sqend_time.setText(EndTime);
            tv_synchronization_list_filtrate_spstart_time.setText(ApprovalStartTime);
            tv_synchronization_list_filtrate_spend_time.setText(ApprovalEndTime);

            ll_synchronization_part_content_bg.setBackgroundColor(getColors(R.color.result_view));
            filtratePOP.showAsDropDown(ll_synchronization_part_filtrate_count, 0, 0);
        }
    }
}
