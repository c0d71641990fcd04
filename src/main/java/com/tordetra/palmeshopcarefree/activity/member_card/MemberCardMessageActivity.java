/*
 * Lists the shop's member cards page by page under header totals, and lets the user narrow the
 * list by search text, by the employee who created the card, by a date range or by a sort order.
 * onCreate binds the views, starts loading the employees and wires the list and the search box;
 * onResume then resets to page 1 and requests both the card page and the statistics. The query
 * lives in fields (keyWord, CreateID, startTime, endTime, sortIndex, page, httpType) that each
 * PageList call reads when it is made. Each popup writes its own filter, clears the other two and
 * reloads page 1. PageList numbers its requests, so only the reply to the newest one changes the
 * list, while older replies only stop their own refresh or load-more indicator.
 */
package com.tordetra.palmeshopcarefree.activity.member_card;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.tordetra.commonlib.util.Util;
import com.tordetra.commonlib.view.MyRecyclerView;
import com.tordetra.network.NetWorkManager;
import com.tordetra.network.response.Data;
import com.tordetra.network.response.ResultObserver;
import com.tordetra.network.schedulers.SchedulerProvider;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.activity.business_set.member_card_package.MemberCardPackageSetActivity;
import com.tordetra.palmeshopcarefree.activity.member_card.adapter.MemberCardMessageAdapter;
import com.tordetra.palmeshopcarefree.entity.CustCardStatistics;
import com.tordetra.palmeshopcarefree.entity.EShop_Employee;
import com.tordetra.palmeshopcarefree.entity.EShop_Employee_P;
import com.tordetra.palmeshopcarefree.entity.MemberCardList;
import com.tordetra.palmeshopcarefree.http.api.ApiService;
import com.tordetra.palmeshopcarefree.http.api.CustomerApiService;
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
 * The current query is kept in fields, not passed as arguments: each request builds its parameters
 * from keyWord, startTime, endTime, CreateID and sortIndex at the moment it is sent, so a field
 * must be assigned before PageList is called for the new value to reach the server.
 */
public class MemberCardMessageActivity extends BaseActivity {
    /**
     * Views bound by ButterKnife.bind in onCreate; they are null until that call, so no code that
     * touches them may run earlier in the lifecycle.
     */
    @BindView(R.id.ll_content)
    LinearLayout ll_content;
    @BindView(R.id.tv_member_card_message_count)
    TextView tv_member_card_message_count;
    @BindView(R.id.tv_member_card_message_total_amount)
    TextView tv_member_card_message_total_amount;
    @BindView(R.id.tv_member_card_message_not_spending_amount)
    TextView tv_member_card_message_not_spending_amount;
    /**
     * Tinted with result_view while any of the three popups is open, and set back to transparent
     * by the dismiss listener of each popup.
     */
    @BindView(R.id.ll_member_card_message_content_bg)
    LinearLayout ll_member_card_message_content_bg;
    @BindView(R.id.et_member_card_message_search)
    EditText et_member_card_message_search;
    @BindView(R.id.iv_member_card_set)
    ImageView iv_member_card_set;
    @BindView(R.id.iv_member_card_message_search_delete)
    ImageView iv_member_card_message_search_delete;
    @BindView(R.id.ll_member_card_message_content)
    LinearLayout ll_member_card_message_content;
    /**
     * Anchor view below which all three popups drop down.
     */
    @BindView(R.id.ll_member_card_message_filtrate_count)
    LinearLayout ll_member_card_message_filtrate_count;
    @BindView(R.id.ll_member_card_message_create_staff)
    LinearLayout ll_member_card_message_create_staff;
    @BindView(R.id.tv_member_card_message_create_staff)
    TextView tv_member_card_message_create_staff;
    @BindView(R.id.iv_member_card_message_create_staff)
    ImageView iv_member_card_message_create_staff;
    @BindView(R.id.ll_member_card_message_filtrate)
    LinearLayout ll_member_card_message_filtrate;
    @BindView(R.id.tv_member_card_message_filtrate)
    TextView tv_member_card_message_filtrate;
    @BindView(R.id.iv_member_card_message_filtrate)
    ImageView iv_member_card_message_filtrate;
    @BindView(R.id.ll_member_card_message_sort)
    LinearLayout ll_member_card_message_sort;
    @BindView(R.id.tv_member_card_message_sort)
    TextView tv_member_card_message_sort;
    @BindView(R.id.iv_member_card_message_sort)
    ImageView iv_member_card_message_sort;

    /**
     * Drives pull-to-refresh and load-more through the loading listener set in initViews; each
     * finished request must call refreshComplete or loadMoreComplete on it, or its spinner keeps
     * turning.
     */
    @BindView(R.id.rv_member_card_message)
    MyRecyclerView rv_member_card_message;

    /**
     * Assigned only in GetEmployeeAll, right before filledData reads it, so filledData must not
     * run before that point.
     */
    private CharacterParser characterParser;
    /**
     * Created together with characterParser and used once to order employeeList by sort letter.
     */
    ComparatorInfoComparator comparatorInfoComparator;
    /**
     * Built on the first opening of the creator popup; the side bar listener reads it to turn a
     * letter into a list position.
     */
    ComparatorAdapter comparatorAdapter;
    MemberCardMessageAdapter memberCardMessageAdapter;
    /**
     * Filtered, lettered and sorted employees; refilled in place with clear and addAll, so the
     * instance given to ComparatorAdapter is the same one read by position when a creator is
     * chosen.
     */
    List<EShop_Employee_P> employeeList;
    /**
     * sortPOP is inflated anew on every opening, while createStaffPOP and filtratePOP are built on
     * first use and reused after that.
     */
    PopupWindow sortPOP, createStaffPOP, filtratePOP;
    /**
     * Date labels in the filter popup; they hold the pending range, and only the confirm button
     * copies them into startTime and endTime.
     */
    TextView tv_member_card_message_filtrate_start_time, tv_member_card_message_filtrate_end_time;
    /**
     * Rows of the sort popup; their click handlers set sortIndex to "" for the default row and "1"
     * to "4" for the other rows, in the order they are declared here.
     */
    LinearLayout ll_member_card_message_sort_default, ll_member_card_message_sort_residue_amount,
            ll_member_card_message_sort_recharge_amount, ll_member_card_message_sort_end_time,
            ll_member_card_message_sort_create_time;
    /**
     * 搜索条件
     */
    String keyWord = "";
    /**
     * 第几页
     */
    int page = 1;
    /**
     * 每页内数据数量
     */
    int size = 10;
    /**
     * 请求类型 1为下拉刷新 2为上拉加载
     */
    int httpType = 1;
    /**
     * Number of the latest list request; replies to older requests only end their own indicator.
     */
    int pageListRequestId = 0;
    /**
     * 员工ID
     */
    String CreateID = "";
    /**
     * 排序方式
     */
    String sortIndex = "";
    /**
     * 会员卡列表
     */
    List<MemberCardList> memberCardListList;
    /**
     * 是否被点击过
     */
    boolean isClick = false;


    /**
     * Index in employeeList of the chosen creator, or -1 when no creator filter is active; the
     * sort and date filters reset it to -1, so the creator popup shows no selection the next time
     * it opens.
     */
    int selectPosition = -1;

    /**
     * Loading dialog, reassigned only by a PageList(true) call; the reply to the newest request
     * dismisses whatever dialog this field holds, whether or not that request asked for one.
     */
    Dialog dialog;

    /**
     * 开始时间
     */
    String startTime = "";
    /**
     * 结束时间
     */
    String endTime = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_card_message);
        ButterKnife.bind(this);
        // Two-argument overload from BaseActivity, given the page root and the list container
        // after binding, once both references are set.
        setContentView(ll_content, ll_member_card_message_content);
        // Starts loading the shop's employees for the creator popup; the reply is handled
        // asynchronously in GetEmployeeAll.
        GetEmployeeAll();
        initViews();
        // When started with TYPE 2, the caller's startTime and endTime extras preset the date
        // filter; this runs before onResume, so the first list request already carries that range.
        if (getIntent().getIntExtra(TYPE, 0) == 2) {
            startTime = getIntent().getStringExtra("startTime");
            endTime = getIntent().getStringExtra("endTime");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every return to the screen, including the first one after onCreate, resets to page 1,
        // reloads the list with a loading dialog and refreshes the header totals.
        page = 1;
        httpType = 1;
        PageList(true);
        GetCustCardStatistics();
    }

    @Override
    protected void initViews() {
        // The adapter is given this same list instance, so PageList fills it in place and then
        // only has to call notifyDataSetChanged.
        memberCardListList = new ArrayList<>();
        employeeList = new ArrayList<>();
        memberCardMessageAdapter = new MemberCardMessageAdapter(memberCardListList, context);
        rv_member_card_message.setAdapter(memberCardMessageAdapter);
        memberCardMessageAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClickListener(View view, int position) {
                // The position indexes memberCardListList directly, which matches the adapter rows
                // because both use the same list; the card id is sent as a string extra named
                // memberCardId.
                Intent intent = new Intent(MemberCardMessageActivity.this, MemberCardDetailsActivity.class);
                intent.putExtra("memberCardId", "" + memberCardListList.get(position).getCustCardID());
                startActivity(intent);
            }
        });
        rv_member_card_message.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh starts again at page 1 without a dialog, because the list shows
                // its own refresh indicator.
                httpType = 1;
                page = 1;
                PageList(false);
            }

            @Override
            public void onLoadMore() {
                // Load-more asks for the next page; if that request fails while it is still the
                // latest one, onFailure steps page back so the same page is asked for again.
                httpType = 2;
                page++;
                PageList(false);
            }
        });
        et_member_card_message_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon is shown only while the box holds text.
                if (s.length() > 0) {
                    iv_member_card_message_search_delete.setVisibility(View.VISIBLE);
                } else {
                    iv_member_card_message_search_delete.setVisibility(View.GONE);
                }
                // Each keystroke resets to page 1 and sends a request; replies to earlier
                // keystrokes are ignored by the request-number check in PageList, so typing
                // quickly cannot leave an older result on screen.
                httpType = 1;
                page = 1;
                keyWord = s.toString();
                // With a keyword the adapter also shows each card's car code; an empty box hides
                // it again.
                if (keyWord.length() == 0) {
                    memberCardMessageAdapter.setShowCarCode(false);
                } else {
                    memberCardMessageAdapter.setShowCarCode(true);
                }
                PageList(false);
            }
        });
    }

    @OnClick({R.id.iv_member_card_message_search_delete, R.id.iv_member_card_set, R.id.ll_member_card_message_create_staff, R.id.ll_member_card_message_filtrate, R.id.ll_member_card_message_sort})
    public void onViewClicked(View view) {
        // Each tab click highlights its own label and arrow in text_gray_3 with up_black, greys
        // the other two tabs and then opens its popup; the dismiss listener of that popup greys
        // the tab again.
        switch (view.getId()) {
            case R.id.iv_member_card_message_search_delete:
                // Emptying the box goes through afterTextChanged, which clears keyWord, hides the
                // icon and reloads page 1.
                et_member_card_message_search.setText("");
                break;
            case R.id.iv_member_card_set:
                // Opens the card package settings screen; when the user comes back, onResume
                // reloads the list.
                toActivity(MemberCardPackageSetActivity.class);
                break;
            case R.id.ll_member_card_message_create_staff:
                tv_member_card_message_sort.setTextColor(getColors(R.color.text_gray_6));
                iv_member_card_message_sort.setImageResource(R.mipmap.down_gray);

                tv_member_card_message_create_staff.setTextColor(getColors(R.color.text_gray_3));
                iv_member_card_message_create_staff.setImageResource(R.mipmap.up_black);

                tv_member_card_message_filtrate.setTextColor(getColors(R.color.text_gray_6));
                iv_member_card_message_filtrate.setImageResource(R.mipmap.down_gray);
                showCreateStaffPOP();
                break;
            case R.id.ll_member_card_message_filtrate:
                tv_member_card_message_sort.setTextColor(getColors(R.color.text_gray_6));
                iv_member_card_message_sort.setImageResource(R.mipmap.down_gray);

                tv_member_card_message_create_staff.setTextColor(getColors(R.color.text_gray_6));
                iv_member_card_message_create_staff.setImageResource(R.mipmap.down_gray);

                tv_member_card_message_filtrate.setTextColor(getColors(R.color.text_gray_3));
                iv_member_card_message_filtrate.setImageResource(R.mipmap.up_black);
                showFiltratePOP();
                break;
            case R.id.ll_member_card_message_sort:
                tv_member_card_message_sort.setTextColor(getColors(R.color.text_gray_3));
                iv_member_card_message_sort.setImageResource(R.mipmap.up_black);

                tv_member_card_message_create_staff.setTextColor(getColors(R.color.text_gray_6));
                iv_member_card_message_create_staff.setImageResource(R.mipmap.down_gray);

                tv_member_card_message_filtrate.setTextColor(getColors(R.color.text_gray_6));
                iv_member_card_message_filtrate.setImageResource(R.mipmap.down_gray);
                showSortPOP();
                break;
            default:
                break;
        }
    }

    /**
     * 获取会员卡列表
     */
    private void PageList(boolean isShowDialog) {
        // The dialog is only created here, and the handler of the latest request dismisses it.
        if (isShowDialog) {
            dialog = DialogUtil.createLoadingDialog(this, getString(R.string.app_dialog_getData));
            dialog.show();
        }
        // Captured with the request, so a stale reply can tell which indicator it must stop even
        // after httpType has been changed by a newer request.
        final int requestType = httpType;
        // Example: a refresh gets id 4 and a keystroke then gets id 5; when the reply to id 4
        // arrives, 4 differs from 5, so it only ends the refresh indicator and leaves the list
        // alone.
        final int requestId = ++pageListRequestId;

        // Sends page size, page number and every current filter in one call; cleared filters and
        // an empty search box go out as empty strings.
        NetWorkManager.getServiceRequest(CustomerApiService.class)
                .PageList(size, page, keyWord, startTime, endTime, CreateID, sortIndex)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<Data<List<MemberCardList>>>(this, mDisposable) {
                    @Override
                    public void onSuccess(Data<List<MemberCardList>> data, int resultCode, String message) {
                        // A stale reply stops only the indicator of its own type and makes no
                        // change to the list, the dialog or page.
                        if (requestId != pageListRequestId) {
                            if (requestType == 2) {
                                rv_member_card_message.loadMoreComplete();
                            } else {
                                rv_member_card_message.refreshComplete();
                            }
                            return;
                        }
                        // Dismissed before the list is updated; dismissing a dialog that an
                        // earlier reply already closed is part of this path.
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        // Every assignment to httpType in this class is followed by a PageList
                        // call, so for the latest request this field still equals requestType: 1
                        // replaces the list and 2 appends to it.
                        switch (httpType) {
                            case 1:
                                memberCardListList.clear();
                                // A refresh or new filter clears the old rows first, so the list
                                // never mixes results from two queries.
                                memberCardListList.addAll(data.getData());
                                rv_member_card_message.refreshComplete();
                                break;
                            case 2:
                                memberCardListList.addAll(data.getData());
                                rv_member_card_message.loadMoreComplete();
                                break;
                        }
                        // A short page ends paging: with size 10, a reply of 7 cards sets no-more,
                        // so load-more stops asking for further pages.
                        if (data.getData().size() < size) {
                            rv_member_card_message.setNoMore(true);
                        }

                        // The empty or content view is chosen from the server total rather than
                        // from this page, so an empty later page does not hide the cards already
                        // shown.
                        if (data.getTotal() == 0) {
                            showEmptyView();
                        } else {
                            showContentView();
                        }
                        memberCardMessageAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        // Same stale check as in onSuccess: an old failure only ends its own
                        // indicator and leaves page untouched.
                        if (requestId != pageListRequestId) {
                            if (requestType == 2) {
                                rv_member_card_message.loadMoreComplete();
                            } else {
                                rv_member_card_message.refreshComplete();
                            }
                            return;
                        }
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        // Both indicators are ended for the latest request.
                        rv_member_card_message.refreshComplete();
                        rv_member_card_message.loadMoreComplete();
                        // Example: load-more raised page from 2 to 3 and failed, so page goes back
                        // to 2 and the next load-more asks for 3 again; a failed refresh keeps
                        // page at 1.
                        if (requestType == 2) {
                            page--;
                        }
                    }
                });
    }

    /**
     * 获取会员卡统计信息
     */
    private void GetCustCardStatistics() {
        // Fills the header with the card count and two amounts formatted by Util.doubleTwo; a null
        // body or a failed request leaves the earlier values on screen.
        NetWorkManager.getServiceRequest(CustomerApiService.class)
                .GetCustCardStatistics()
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<CustCardStatistics>(this, mDisposable) {
                    @Override
                    public void onSuccess(CustCardStatistics custCardStatistics, int resultCode, String message) {
                        if (custCardStatistics != null) {
                            tv_member_card_message_count.setText("" + custCardStatistics.getCarcCount());
                            tv_member_card_message_total_amount.setText(Util.doubleTwo(custCardStatistics.getAllAmt()));
                            tv_member_card_message_not_spending_amount.setText(Util.doubleTwo(custCardStatistics.getAmt()));
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {

                    }
                });
    }

    /**
     * 为ListView填充数据首字的拼音
     *
     * @param employeeList
     * @return
     */
    private List<EShop_Employee_P> filledData(List<EShop_Employee_P> employeeList) {
        // Builds fresh EShop_Employee_P copies carrying id, name, status and worker id, plus the
        // upper-case sort letter that the comparator and the side bar group by.
        List<EShop_Employee_P> mSortList = new ArrayList<EShop_Employee_P>();
        for (int i = 0; i < employeeList.size(); i++) {
            EShop_Employee_P sortModel = new EShop_Employee_P();
            sortModel.setEmployeeId(employeeList.get(i).getEmployeeId());
            sortModel.setEmployeeName(employeeList.get(i).getEmployeeName());
            sortModel.setStatus(employeeList.get(i).getStatus());
            sortModel.setWorkerId(employeeList.get(i).getWorkerId());

            // Takes the first character of what characterParser.getSelling returns for the name,
            // so that result must hold at least one character for substring(0, 1) to work.
            String sortString = characterParser.getSelling(employeeList.get(i).getEmployeeName()).substring(0, 1).toUpperCase();
            // Only the letters A to Z keep their own group; for example a result starting with 'z'
            // gives "Z", while one starting with a digit or a symbol falls into "#".
            if (sortString.matches("[A-Z]")) {
                sortModel.setSortLetters(sortString.toUpperCase());
            } else {
                sortModel.setSortLetters("#");
            }

            mSortList.add(sortModel);
        }
        return mSortList;
    }

    /**
     * 获取店铺内员工
     */
    private void GetEmployeeAll() {
        // Uses a plain Observer instead of ResultObserver, so it adds its own Disposable to
        // mDisposable and handles errors itself with a log line and a network-error toast.
        NetWorkManager.getServiceRequest(ApiService.class)
                .GetEmployeeAll(user.getCompanyId() + "", user.getShopId() + "")
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Observer<List<EShop_Employee>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposable.add(d);
                    }

                    @Override
                    public void onNext(List<EShop_Employee> eShop_employees) {
                        // A null or empty reply and a reply with no employee of status "1" or "2"
                        // both end in the same "no employees" toast, and employeeList is left as
                        // it was.
                        if (eShop_employees != null && eShop_employees.size() > 0) {
                            List<EShop_Employee_P> mList = new ArrayList<>();
                            for (int i = 0; i < eShop_employees.size(); i++) {
                                // Only employees whose status is "1" or "2" are copied for the
                                // creator list; others are skipped.
                                if (eShop_employees.get(i).getStatus().equals("1") || eShop_employees.get(i).getStatus().equals("2")) {
                                    EShop_Employee_P eShop_employee_p = new EShop_Employee_P();
                                    eShop_employee_p.setEmployeeId(eShop_employees.get(i).getEmployeeId());
                                    eShop_employee_p.setEmployeeName(eShop_employees.get(i).getEmployeeName());
                                    eShop_employee_p.setStatus(eShop_employees.get(i).getStatus());
                                    eShop_employee_p.setWorkerId(eShop_employees.get(i).getWorkerId());
                                    mList.add(eShop_employee_p);
                                }
                            }
                            // The parser and comparator are created only when there is someone to
                            // sort, and just before filledData needs the parser.
                            if (mList.size() > 0) {
                                //实例化汉字转拼音类
                                characterParser = CharacterParser.getInstance();
                                comparatorInfoComparator = new ComparatorInfoComparator();

                                List<EShop_Employee_P> brandInfos = filledData(mList);

                                // Cleared and refilled rather than replaced, which keeps the
                                // instance that the creator popup's adapter may already hold.
                                employeeList.clear();
                                employeeList.addAll(brandInfos);
                                Collections.sort(employeeList, comparatorInfoComparator);
                            } else {
                                ToastUtil.show("暂无员工");
                            }
                        } else {
                            ToastUtil.show("暂无员工");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        MLog.i(e.toString());
                        ToastUtil.showNetworkError();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 显示排序
     */
    private void showSortPOP() {
        // A new view and window are made on every opening, so the row highlight has to be rebuilt
        // from sortIndex each time.
        View view = layoutInflater.inflate(R.layout.member_card_message_sort_pop, null);
        sortPOP = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ll_member_card_message_sort_default = view.findViewById(R.id.ll_member_card_message_sort_default);
        TextView tv_member_card_message_sort_default = view.findViewById(R.id.tv_member_card_message_sort_default);
        ImageView iv_member_card_message_sort_default = view.findViewById(R.id.iv_member_card_message_sort_default);
        ll_member_card_message_sort_residue_amount = view.findViewById(R.id.ll_member_card_message_sort_residue_amount);
        TextView tv_member_card_message_sort_residue_amount = view.findViewById(R.id.tv_member_card_message_sort_residue_amount);
        ImageView iv_member_card_message_sort_residue_amount = view.findViewById(R.id.iv_member_card_message_sort_residue_amount);
        ll_member_card_message_sort_recharge_amount = view.findViewById(R.id.ll_member_card_message_sort_recharge_amount);
        TextView tv_member_card_message_sort_recharge_amount = view.findViewById(R.id.tv_member_card_message_sort_recharge_amount);
        ImageView iv_member_card_message_sort_recharge_amount = view.findViewById(R.id.iv_member_card_message_sort_recharge_amount);
        ll_member_card_message_sort_end_time = view.findViewById(R.id.ll_member_card_message_sort_end_time);
        TextView tv_member_card_message_sort_end_time = view.findViewById(R.id.tv_member_card_message_sort_end_time);
        ImageView iv_member_card_message_sort_end_time = view.findViewById(R.id.iv_member_card_message_sort_end_time);
        ll_member_card_message_sort_create_time = view.findViewById(R.id.ll_member_card_message_sort_create_time);
        TextView tv_member_card_message_sort_create_time = view.findViewById(R.id.tv_member_card_message_sort_create_time);
        ImageView iv_member_card_message_sort_create_time = view.findViewById(R.id.iv_member_card_message_sort_create_time);
        ll_member_card_message_sort_default.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each row handler stores its sortIndex, shows itself in blue with its tick
                // visible, greys the other four rows, sets isClick and closes the popup; the
                // reload itself happens in the dismiss listener.
                sortIndex = "";
                tv_member_card_message_sort_default.setTextColor(getColors(R.color.blue));
                iv_member_card_message_sort_default.setVisibility(View.VISIBLE);
                tv_member_card_message_sort_residue_amount.setTextColor(getColors(R.color.text_gray_6));
                iv_member_card_message_sort_residue_amount.setVisibility(View.GONE);
                tv_member_card_message_sort_recharge_amount.setTextColor(getColors(R.color.text_gray_6));
                iv_member_card_message_sort_recharge_amount.setVisibility(View.GONE);
                tv_member_card_message_sort_end_time.setTextColor(getColors(R.color.text_gray_6));
                iv_member_card_message_sort_end_time.setVisibility(View.GONE);
                tv_member_card_message_sort_create_time.setTextColor(getColors(R.color.text_gray_6));
                iv_member_card_message_sort_create_time.setVisibility(View.GONE);
                isClick = true;
                sortPOP.dismiss();
            }
        });
        ll_member_card_message_sort_residue_amount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sortIndex = "1";
                tv_member_card_message_sort_default.setTextColor(getColors(R.color.text_gray_6));
                iv_member_card_message_sort_default.setVisibility(View.GONE);
                tv_member_card_message_sort_residue_amount.setTextColor(getColors(R.color.blue));
                iv_member_card_message_sort_residue_amount.setVisibility(View.VISIBLE);
                tv_member_card_message_sort_recharge_amount.setTextColor(getColors(R.color.text_gray_6));
                iv_member_card_message_sort_recharge_amount.setVisibility(View.GONE);
                tv_member_card_message_sort_end_time.setTextColor(getColors(R.color.text_gray_6));
                iv_member_card_message_sort_end_time.setVisibility(View.GONE);
                tv_member_card_message_sort_create_time.setTextColor(getColors(R.color.text_gray_6));
                iv_member_card_message_sort_create_time.setVisibility(View.GONE);
                isClick = true;
                sortPOP.dismiss();
            }
        });
        ll_member_card_message_sort_recharge_amount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sortIndex = "2";
                tv_member_card_message_sort_default.setTextColor(getColors(R.color.text_gray_6));
                iv_member_card_message_sort_default.setVisibility(View.GONE);
                tv_member_card_message_sort_residue_amount.setTextColor(getColors(R.color.text_gray_6));
                iv_member_card_message_sort_residue_amount.setVisibility(View.GONE);
                tv_member_card_message_sort_recharge_amount.setTextColor(getColors(R.color.blue));
                iv_member_card_message_sort_recharge_amount.setVisibility(View.VISIBLE);
                tv_member_card_message_sort_end_time.setTextColor(getColors(R.color.text_gray_6));
                iv_member_card_message_sort_end_time.setVisibility(View.GONE);
                tv_member_card_message_sort_create_time.setTextColor(getColors(R.color.text_gray_6));
                iv_member_card_message_sort_create_time.setVisibility(View.GONE);
                isClick = true;
                sortPOP.dismiss();
            }
        });
        ll_member_card_message_sort_end_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sortIndex = "3";
                tv_member_card_message_sort_default.setTextColor(getColors(R.color.text_gray_6));
                iv_member_card_message_sort_default.setVisibility(View.GONE);
                tv_member_card_message_sort_residue_amount.setTextColor(getColors(R.color.text_gray_6));
                iv_member_card_message_sort_residue_amount.setVisibility(View.GONE);
                tv_member_card_message_sort_recharge_amount.setTextColor(getColors(R.color.text_gray_6));
                iv_member_card_message_sort_recharge_amount.setVisibility(View.GONE);
                tv_member_card_message_sort_end_time.setTextColor(getColors(R.color.blue));
                iv_member_card_message_sort_end_time.setVisibility(View.VISIBLE);
                tv_member_card_message_sort_create_time.setTextColor(getColors(R.color.text_gray_6));
                iv_member_card_message_sort_create_time.setVisibility(View.GONE);
                isClick = true;
                sortPOP.dismiss();
            }
        });
        ll_member_card_message_sort_create_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sortIndex = "4";
                tv_member_card_message_sort_default.setTextColor(getColors(R.color.text_gray_6));
                iv_member_card_message_sort_default.setVisibility(View.GONE);
                tv_member_card_message_sort_residue_amount.setTextColor(getColors(R.color.text_gray_6));
                iv_member_card_message_sort_residue_amount.setVisibility(View.GONE);
                tv_member_card_message_sort_recharge_amount.setTextColor(getColors(R.color.text_gray_6));
                iv_member_card_message_sort_recharge_amount.setVisibility(View.GONE);
                tv_member_card_message_sort_end_time.setTextColor(getColors(R.color.text_gray_6));
                iv_member_card_message_sort_end_time.setVisibility(View.GONE);
                tv_member_card_message_sort_create_time.setTextColor(getColors(R.color.blue));
                iv_member_card_message_sort_create_time.setVisibility(View.VISIBLE);
                isClick = true;
                sortPOP.dismiss();
            }
        });
        // Restores the highlight for the current sortIndex: the default case sets the colours
        // directly, and the numbered cases replay the click handler of the matching row.
        switch (sortIndex) {
            case "":
                tv_member_card_message_sort_default.setTextColor(getColors(R.color.blue));
                iv_member_card_message_sort_default.setVisibility(View.VISIBLE);
                tv_member_card_message_sort_residue_amount.setTextColor(getColors(R.color.text_gray_6));
                iv_member_card_message_sort_residue_amount.setVisibility(View.GONE);
                tv_member_card_message_sort_recharge_amount.setTextColor(getColors(R.color.text_gray_6));
                iv_member_card_message_sort_recharge_amount.setVisibility(View.GONE);
                tv_member_card_message_sort_end_time.setTextColor(getColors(R.color.text_gray_6));
                iv_member_card_message_sort_end_time.setVisibility(View.GONE);
                tv_member_card_message_sort_create_time.setTextColor(getColors(R.color.text_gray_6));
                iv_member_card_message_sort_create_time.setVisibility(View.GONE);
                break;
            case "1":
                ll_member_card_message_sort_residue_amount.performClick();
                break;
            case "2":
                ll_member_card_message_sort_recharge_amount.performClick();
                break;
            case "3":
                ll_member_card_message_sort_end_time.performClick();
                break;
            case "4":
                ll_member_card_message_sort_create_time.performClick();
                break;

        }
        // Outside touches close the popup, and the background drawable is set together with that
        // flag; focusable lets the popup take key and touch input while it is shown.
        sortPOP.setOutsideTouchable(true);
        sortPOP.setBackgroundDrawable(new BitmapDrawable());
        sortPOP.setTouchable(true);
        sortPOP.setFocusable(true);
        // Dims the content behind the popup until the dismiss listener clears it.
        ll_member_card_message_content_bg.setBackgroundColor(getColors(R.color.result_view));
        sortPOP.setAnimationStyle(R.style.popwindow_anim_top_bottom);
        sortPOP.showAsDropDown(ll_member_card_message_filtrate_count, 0, 0);
        sortPOP.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ll_member_card_message_content_bg.setBackgroundColor(getColors(R.color.transparent));
                tv_member_card_message_sort.setTextColor(getColors(R.color.text_gray_6));
                iv_member_card_message_sort.setImageResource(R.mipmap.down_gray);
                // Reloads only when a row was chosen; choosing a sort clears the creator and date
                // filters, so only the keyword and sortIndex go to the server, and isClick is
                // cleared after the call.
                if (isClick) {
                    CreateID = "";
                    selectPosition = -1;
                    startTime = "";
                    endTime = "";
                    httpType = 1;
                    page = 1;
                    PageList(true);
                    isClick = false;
                }
            }
        });
    }

    /**
     * 显示创建人
     */
    private void showCreateStaffPOP() {
        // Built once; later openings only reapply selectPosition and show the cached window again.
        if (createStaffPOP == null) {
            View view = layoutInflater.inflate(R.layout.popup_order_employees, null);
            ListView lv = (ListView) view.findViewById(R.id.lv);
            SideBar sideBar = (SideBar) view.findViewById(R.id.sideBar);
            // The letter side bar is wired only for 30 or more employees, judged from
            // employeeList's size at this first opening; with fewer it is hidden.
            if (employeeList.size() >= 30) {
                sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
                    @Override
                    public void onTouchingLetterChanged(String s) {
                        // getPositionForSection returns -1 when no employee has that letter, and
                        // the list is then left where it is.
                        int position = comparatorAdapter.getPositionForSection(s.charAt(0));
                        if (position != -1) {
                            lv.setSelection(position);
                        }
                    }
                });
            } else {
                sideBar.setVisibility(View.GONE);
            }
            // The adapter reads the shared employeeList, so the position it reports indexes that
            // list directly.
            comparatorAdapter = new ComparatorAdapter(context, employeeList);
            lv.setAdapter(comparatorAdapter);
            comparatorAdapter.setOnItemAddListener(new ComparatorAdapter.OnItemAddListener() {
                @Override
                public void AddListener(View v, int position) {
                    // Choosing a creator replaces the other filters: sortIndex and both dates are
                    // cleared, CreateID takes that employee's id, and page 1 is reloaded with a
                    // dialog.
                    createStaffPOP.dismiss();
                    selectPosition = position;
                    comparatorAdapter.setSelectPosition(selectPosition);
                    sortIndex = "";
                    startTime = "";
                    endTime = "";
                    CreateID = employeeList.get(selectPosition).getEmployeeId();
                    httpType = 1;
                    page = 1;
                    PageList(true);
                }
            });
            createStaffPOP = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            createStaffPOP.setOutsideTouchable(true);
            createStaffPOP.setBackgroundDrawable(new BitmapDrawable());
            createStaffPOP.setTouchable(true);
            createStaffPOP.setFocusable(true);
            ll_member_card_message_content_bg.setBackgroundColor(getColors(R.color.result_view));
            createStaffPOP.setAnimationStyle(R.style.popwindow_anim_top_bottom);
            createStaffPOP.showAsDropDown(ll_member_card_message_filtrate_count, 0, 0);
            createStaffPOP.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    ll_member_card_message_content_bg.setBackgroundColor(getColors(R.color.transparent));
                    tv_member_card_message_create_staff.setTextColor(getColors(R.color.text_gray_6));
                    iv_member_card_message_create_staff.setImageResource(R.mipmap.down_gray);
                }
            });
        } else {
            // selectPosition may have been reset to -1 by the sort or date filters, which removes
            // the highlight here.
            comparatorAdapter.setSelectPosition(selectPosition);
            ll_member_card_message_content_bg.setBackgroundColor(getColors(R.color.result_view));
            createStaffPOP.showAsDropDown(ll_member_card_message_filtrate_count, 0, 0);
        }
    }

    /**
     * 显示筛选
     */
    private void showFiltratePOP() {
        // Built once; later openings reload the labels from the applied range and show the cached
        // window.
        if (filtratePOP == null) {
            View view = layoutInflater.inflate(R.layout.member_card_message_filtrate_pop, null);
            LinearLayout ll_member_card_message_filtrate_start_time = view.findViewById(R.id.ll_member_card_message_filtrate_start_time);
            tv_member_card_message_filtrate_start_time = view.findViewById(R.id.tv_member_card_message_filtrate_start_time);
            LinearLayout ll_member_card_message_filtrate_end_time = view.findViewById(R.id.ll_member_card_message_filtrate_end_time);
            tv_member_card_message_filtrate_end_time = view.findViewById(R.id.tv_member_card_message_filtrate_end_time);
            ll_member_card_message_filtrate_start_time.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The picked start date is checked against the current end label; when
                    // DateUtils.isDate returns true for the pair, a toast is shown and the label
                    // keeps its old value.
                    DateUtils.showDateDialog(tv_member_card_message_filtrate_start_time, MemberCardMessageActivity.this, new DateUtils.OnTimeClickListener() {
                        @Override
                        public void onTimeClick(String time) {
                            // This local hides the endTime field, so the check uses the pending
                            // label value and not the range already applied.
                            String endTime = tv_member_card_message_filtrate_end_time.getText().toString();
                            if (DateUtils.isDate(time, endTime, DateUtils.YYYYMMDD)) {
                                ToastUtil.show(R.string.error_start_end_time);
                            } else {
                                tv_member_card_message_filtrate_start_time.setText(time);
                            }
                        }
                    });
                }
            });
            ll_member_card_message_filtrate_end_time.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DateUtils.showDateDialog(tv_member_card_message_filtrate_end_time, MemberCardMessageActivity.this, new DateUtils.OnTimeClickListener() {
                        @Override
                        public void onTimeClick(String time) {
                            // Likewise this local hides the startTime field, so the pick is
                            // checked against the pending start label.
                            String startTime = tv_member_card_message_filtrate_start_time.getText().toString();
                            if (DateUtils.isDate(startTime, time, DateUtils.YYYYMMDD)) {
                                ToastUtil.show(R.string.error_end_start_time);
                            } else {
                                tv_member_card_message_filtrate_end_time.setText(time);
                            }
                        }
                    });
                }
            });
            // On the first build, labels are prefilled only from non-empty applied dates, such as
            // a range passed in with TYPE 2.
            if (!startTime.equals("")) {
                tv_member_card_message_filtrate_start_time.setText(startTime);
            }
            if (!endTime.equals("")) {
                tv_member_card_message_filtrate_end_time.setText(endTime);
            }
            LinearLayout ll_member_card_filtrate_reset = view.findViewById(R.id.ll_member_card_filtrate_reset);
            LinearLayout ll_member_card_filtrate_confirm = view.findViewById(R.id.ll_member_card_filtrate_confirm);
            ll_member_card_filtrate_reset.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reset clears only the labels; the applied range and the list stay as they
                    // are until confirm.
                    tv_member_card_message_filtrate_start_time.setText("");
                    tv_member_card_message_filtrate_end_time.setText("");
                }
            });
            ll_member_card_filtrate_confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Confirm applies the labels as the range (empty labels give empty strings),
                    // clears the creator and sort filters, and reloads page 1 with a dialog.
                    startTime = tv_member_card_message_filtrate_start_time.getText().toString();
                    endTime = tv_member_card_message_filtrate_end_time.getText().toString();
                    filtratePOP.dismiss();
                    sortIndex = "";
                    CreateID = "";
                    selectPosition = -1;
                    httpType = 1;
                    page = 1;
                    PageList(true);

                }
            });
            filtratePOP = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            filtratePOP.setOutsideTouchable(true);
            filtratePOP.setBackgroundDrawable(new BitmapDrawable());
            filtratePOP.setTouchable(true);
            filtratePOP.setFocusable(true);
            ll_member_card_message_content_bg.setBackgroundColor(getColors(R.color.result_view));
            filtratePOP.setAnimationStyle(R.style.popwindow_anim_top_bottom);
            filtratePOP.showAsDropDown(ll_member_card_message_filtrate_count, 0, 0);
            filtratePOP.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    ll_member_card_message_content_bg.setBackgroundColor(getColors(R.color.transparent));
                    tv_member_card_message_filtrate.setTextColor(getColors(R.color.text_gray_6));
                    iv_member_card_message_filtrate.setImageResource(R.mipmap.down_gray);
                }
            });
        } else {
            // Reopening always overwrites the labels from the applied range, so picks that were
            // never confirmed are dropped, and the labels are empty after another filter has
            // cleared the range.
            tv_member_card_message_filtrate_start_time.setText(startTime);
            tv_member_card_message_filtrate_end_time.setText(endTime);
            ll_member_card_message_content_bg.setBackgroundColor(getColors(R.color.result_view));
            filtratePOP.showAsDropDown(ll_member_card_message_filtrate_count, 0, 0);
        }
    }
}
