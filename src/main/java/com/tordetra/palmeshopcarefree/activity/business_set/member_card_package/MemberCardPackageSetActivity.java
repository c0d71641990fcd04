/*
 * Lists member card packages page by page from a paged backend query, with keyword search, a
 * status filter popup, pull-to-refresh, load-more and delete. Every list load goes through
 * GetCustCardPkgListFoPos, which reads the shared fields page, size, keyWord, Status and httpType,
 * so callers must set those first. httpType 1 replaces the list and 2 appends to it. A sequence
 * counter lets only the newest request's response change the list. The launch type from the intent
 * decides what tapping a row does: open it for editing (0) or hand it back to the caller as a
 * result (2801).
 */
package com.tordetra.palmeshopcarefree.activity.business_set.member_card_package;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.commonlib.base.BaseAdapter;
import com.tordetra.commonlib.util.DialogUtil;
import com.tordetra.commonlib.util.Permission;
import com.tordetra.commonlib.util.ToastUtil;
import com.tordetra.commonlib.util.Util;
import com.tordetra.commonlib.view.MyRecyclerView;
import com.tordetra.network.NetWorkManager;
import com.tordetra.network.response.Data;
import com.tordetra.network.response.ProgressObserver;
import com.tordetra.network.response.ResultObserver;
import com.tordetra.network.schedulers.SchedulerProvider;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.activity.business_set.member_card_package.adapter.MemberPackageSetAdapter;
import com.tordetra.palmeshopcarefree.activity.member_card.TransactMemberCardActivity;
import com.tordetra.palmeshopcarefree.entity.MemberCardPackage;
import com.tordetra.palmeshopcarefree.http.api.BusinessApiService;
import com.tordetra.palmeshopcarefree.view.MessageDialog;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class MemberCardPackageSetActivity extends BaseActivity {
    @BindView(R.id.et_member_package_set_search)
    EditText et_member_package_set_search;// 会员卡搜索
    @BindView(R.id.iv_member_package_set_search_delete)
    ImageView iv_member_package_set_search_delete;// 会员卡搜索删除
    @BindView(R.id.ll_member_package_set_search)
    LinearLayout ll_member_package_set_search;// 会员卡搜索
    @BindView(R.id.tv_member_package_set_cancel)
    TextView tv_member_package_set_cancel;// 会员卡搜索取消
    @BindView(com.tordetra.pospay.R.id.tv_title)
    TextView tv_title;// 标题
    @BindView(R.id.iv_search)
    ImageView iv_search;// 搜索图标
    @BindView(R.id.tv_member_package_set_count_number)
    TextView tv_member_package_set_count_number;// 会员卡套餐总数量
    @BindView(R.id.iv_member_package_set_filtrate)
    ImageView iv_member_package_set_filtrate;// 筛选图标
    @BindView(R.id.rv_member_package_set)
    MyRecyclerView rv_member_package_set;// 会员卡套餐列表
    @BindView(R.id.ll_member_package_set_add)
    LinearLayout ll_member_package_set_add;// 增加会员卡套餐入口
    @BindView(R.id.ll_member_package_set_content)
    LinearLayout ll_member_package_set_content; // 整个的内容主题body
    @BindView(R.id.ll_content)
    LinearLayout ll_content;

    /**
     * Rows shown by the list. The click and delete handlers index into it by adapter position, and
     * loads clear it or append to it in place rather than replacing the object.
     */
    List<MemberCardPackage> memberCardPackageList;
    PopupWindow filtratePop;
    Dialog dialog;
    MemberPackageSetAdapter memberPackageSetAdapter;

    /**
     * Search text sent with every load; it is set from the search box on each text change.
     */
    String keyWord = "";
    /**
     * 1-based page number. It is reset to 1 for replacing loads and raised by one for each
     * load-more.
     */
    int page = 1;
    /**
     * Page size; a page shorter than this marks the end of the list.
     */
    int size = 10;
    /**
     * Chooses how a response is applied: 1 replaces the list and ends refresh, 2 appends and ends
     * load-more. Each request captures it, so a later change does not alter how an earlier
     * response is applied.
     */
    int httpType = 1;
    /**
     * Counts issued list requests. Each request keeps its own number and compares it with this on
     * reply to tell whether it is still the newest.
     */
    int requestSeq;

    /**
     * 筛选状态（1=正常，4=已下架，空字符串表示全部）
     */
    String Status = "";
    /**
     * Pending choice in the filter popup. It is copied into Status only when the popup's confirm
     * is pressed, so cancelling leaves the active filter unchanged.
     */
    String status = "";
    /**
     * Launch mode from the intent extra TYPE (0 when absent); it decides row click behaviour and
     * is passed to the adapter.
     */
    int type;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_card_package_set);

        ButterKnife.bind(this);
        setTitle(R.string.member_package_set_title);
        setContentView(ll_content, ll_member_package_set_content);

        type = getIntent().getIntExtra(TYPE, 0);
        initViews();

        // In selection mode the filter starts at status 1. This runs before onResume issues the
        // first load, so the first request is already filtered.
        if (type == 2801) {
            Status = "1";
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every return to the screen, including the first start and coming back from the add or
        // edit screen, reloads page 1 with a loading dialog so the list reflects changes.
        page = 1;
        httpType = 1;
        GetCustCardPkgListFoPos(true);
    }

    @Override
    protected void initViews() {

        et_member_package_set_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Each edit, including setText("") from the clear and cancel buttons, restarts from
            // page 1 with the new keyword and shows no loading dialog. The clear icon shows only
            // while there is text.
            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    iv_member_package_set_search_delete.setVisibility(View.VISIBLE);
                } else {
                    iv_member_package_set_search_delete.setVisibility(View.GONE);
                }
                httpType = 1;
                page = 1;
                keyWord = s.toString();
                GetCustCardPkgListFoPos(false);
            }
        });
        memberCardPackageList = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rv_member_package_set.setLayoutManager(linearLayoutManager);
        memberPackageSetAdapter = new MemberPackageSetAdapter(memberCardPackageList, context);
        memberPackageSetAdapter.setType(type);
        rv_member_package_set.setAdapter(memberPackageSetAdapter);
        Log.i("tag", "type的值为" + type);
        memberPackageSetAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClickListener(View view, int position) {
                Intent intent;
                switch (type) {
                    // Edit mode opens the tapped package in the add/edit screen with TYPE 2.
                    case 0:
                        intent = new Intent(MemberCardPackageSetActivity.this, AddMemberCardPackageActivity.class);
                        intent.putExtra("memberCardPackage", memberCardPackageList.get(position));
                        intent.putExtra(TYPE, 2);
                        startActivity(intent);
                        break;
                    // Selection mode returns the tapped package to the caller with result code
                    // 2801 and closes. The intent only carries the extra; setResult does not start
                    // TransactMemberCardActivity.
                    case 2801:
                        intent = new Intent(MemberCardPackageSetActivity.this, TransactMemberCardActivity.class);
                        intent.putExtra("memberCardPackage", memberCardPackageList.get(position));
                        setResult(2801, intent);
                        finish();
                        break;
                    default:
                        break;
                }
            }
        });

        memberPackageSetAdapter.setOnItemDeleteClickListener(new BaseAdapter.OnItemDeleteClickListener() {
            @Override
            public void onDeleteClickListener(View view, int position) {
                // The position captured when delete is tapped is reused after confirmation and
                // again when the server replies.
                MessageDialog messageDialog = new MessageDialog(MemberCardPackageSetActivity.this, "确定删除该套餐么？", new MessageDialog.OnClickListener() {
                    @Override
                    public void onConfirmClick() {
                        DeleteCustCardPkg(memberCardPackageList.get(position).getCustCardPkgID() + "", position);
                    }

                    @Override
                    public void onCancelClick() {

                    }
                });
                messageDialog.show();
            }
        });

        rv_member_package_set.setLoadingListener(new XRecyclerView.LoadingListener() {

            @Override
            public void onRefresh() {
                // Pull-to-refresh restarts from page 1 with the current keyword and filter.
                httpType = 1;
                page = 1;
                GetCustCardPkgListFoPos(false);
            }

            @Override
            public void onLoadMore() {
                // Load-more asks for the next page and appends it; if the request fails, onFailure
                // steps page back.
                httpType = 2;
                page = page + 1;
                GetCustCardPkgListFoPos(false);
            }
        });

    }

    @OnClick({R.id.ll_member_package_set_add, R.id.iv_member_package_set_search_delete, R.id.tv_member_package_set_cancel, R.id.iv_search, R.id.iv_member_package_set_filtrate})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_member_package_set_add:
                // Adding requires the AppAddCardPkg permission, and the add screen is opened with
                // TYPE 1.
                if (Util.getPermission(Permission.AppAddCardPkg, this)) {
                    Intent intent = new Intent(this, AddMemberCardPackageActivity.class);
                    intent.putExtra(TYPE, 1);
                    startActivity(intent);
                }
                break;
            case R.id.iv_member_package_set_search_delete:
                // Clearing the text fires the watcher, which reloads page 1 with an empty keyword.
                et_member_package_set_search.setText("");
                break;
            case R.id.tv_member_package_set_cancel:
                // Cancel hides the search bar and restores the title. Clearing the text also
                // reloads the list with an empty keyword.
                tv_title.setVisibility(View.VISIBLE);
                iv_search.setVisibility(View.VISIBLE);
                ll_member_package_set_search.setVisibility(View.GONE);
                et_member_package_set_search.setText("");
                tv_member_package_set_cancel.setVisibility(View.GONE);
                break;
            case R.id.iv_search:
                tv_title.setVisibility(View.GONE);
                iv_search.setVisibility(View.GONE);
                ll_member_package_set_search.setVisibility(View.VISIBLE);
                et_member_package_set_search.setText("");
                tv_member_package_set_cancel.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_member_package_set_filtrate:
                // The icon shows as selected while the popup is open; the popup's dismiss listener
                // restores it.
                iv_member_package_set_filtrate.setImageResource(R.mipmap.filtrate_selected);
                showFiltratePop(iv_member_package_set_filtrate);
                break;
        }
    }

    /**
     * 获取会员卡套餐列表
     */
    private void GetCustCardPkgListFoPos(boolean isShowDialog) {

        // The caller decides whether a blocking dialog is shown. Search, refresh and load-more
        // pass false.
        if (isShowDialog) {
            dialog = DialogUtil.createLoadingDialog(this, getString(R.string.app_dialog_getData));
            dialog.show();
        }

        // Number this request and freeze its mode now, because httpType and requestSeq can change
        // before the reply arrives. Example: typing "a" then "ab" issues requests 5 and 6. If
        // request 5 replies last, seq 5 != requestSeq 6, so its reply is ignored.
        final int seq = ++requestSeq;
        final int requestType = httpType;
        NetWorkManager.getServiceRequest(BusinessApiService.class).GetCustCardPkgListFoPos(
                page,
                size,
                keyWord,
                Status).compose(SchedulerProvider.getInstance().<Data<List<MemberCardPackage>>>applySchedulers()).subscribe(new ResultObserver<Data<List<MemberCardPackage>>>(this, mDisposable) {
            @Override
            public void onSuccess(Data<List<MemberCardPackage>> data, int resultCode, String message) {

                if (dialog != null) {
                    dialog.dismiss();
                }

                // A response superseded by a newer request (new keyword, refresh, filter) is dropped.
                if (seq != requestSeq) {
                    // A dropped load-more still ends the footer's loading state so the footer does
                    // not stay in loading.
                    if (requestType == 2) {
                        rv_member_package_set.loadMoreComplete();
                    }
                    return;
                }
                // The count label shows the server total of all matches, not the number of rows
                // loaded.
                String total = getString(R.string.member_package_set_count_number);
                String text = String.format(total, data.getTotal());
                tv_member_package_set_count_number.setText(text);

                switch (requestType) {
                    case 1:
                        memberCardPackageList.clear();
                        memberCardPackageList.addAll(data.getData());
                        rv_member_package_set.refreshComplete();
                        break;
                    case 2:
                        memberCardPackageList.addAll(data.getData());
                        rv_member_package_set.loadMoreComplete();
                        break;
                }

                // Fewer than size rows (for example 7 of 10) means this was the last page, so
                // load-more is turned off.
                if (data.getData().size() < size) {
                    rv_member_package_set.setNoMore(true);
                }

                // The empty state depends on the server total, not on this page's row count.
                if (data.getTotal() == 0) {
                    showEmptyView("暂无任何会员卡套餐");
                } else {
                    showContentView();
                }
                memberPackageSetAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Throwable e, String errorMessage) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                // A failed load more steps the page back so the same page is requested again.
                if (seq == requestSeq && requestType == 2) {
                    // Example: loading page 3 fails, so page returns to 2 and the next load-more
                    // asks for page 3 again. A stale failure leaves page alone because a newer
                    // request now owns it.
                    page = page - 1;
                }
                // Both loading states are ended because this handler does not check which kind of
                // load failed.
                rv_member_package_set.refreshComplete();
                rv_member_package_set.loadMoreComplete();
            }
        });
    }


    private void DeleteCustCardPkg(String pakgId, final int position) {

        // The package id is sent as a query parameter of a full request path passed to the delete
        // call.
        String path = "https://api.example/EShop/CheckCar/Customer/DeleteCustCardPkg?pkgId=" + pakgId;

        NetWorkManager.getServiceRequest(BusinessApiService.class).DeleteCustCardPkg(path
        ).compose(SchedulerProvider.getInstance().<String>applySchedulers()).subscribe(new ProgressObserver<String>(this, R.string.app_delete_loading, mDisposable) {
            @Override
            public void onSuccess(String result, int resultCode, String message) {
                // Removes the row at the position captured when delete was tapped; the list is not
                // reloaded from the server.
                memberPackageSetAdapter.removeData(position);
                ToastUtil.show("删除成功");
            }

            @Override
            public void onFailure(Throwable e, String errorMessage) {
            }
        });
    }

    /**
     * 显示筛选的弹窗
     *
     * @param v 弹窗的锚点视图
     */
    private void showFiltratePop(View v) {

        // The pending choice starts from the active filter, so the popup opens showing the current
        // state.
        status = Status;

        // A new popup and layout are built each time the filter icon is tapped.
        View view = layoutInflater.inflate(R.layout.member_package_set_filtrate_pop, null);
        filtratePop = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        LinearLayout ll_search_reset = view.findViewById(R.id.ll_search_reset);// 用于获取筛选弹窗中的重置
        LinearLayout ll_member_package_set_cancel = view.findViewById(R.id.ll_member_package_set_cancel); // 用于获取筛选弹窗中的取消
        LinearLayout ll_member_package_set_confirm = view.findViewById(R.id.ll_member_package_set_confirm); // 用于获取筛选弹窗中的确定
        final TextView rb_member_package_set_normal = view.findViewById(R.id.rb_member_package_set_normal); // 用于获取筛选弹窗中正常状态
        final TextView rb_member_package_set_soldout = view.findViewById(R.id.rb_member_package_set_soldout); // 用于获取筛选弹窗中已下架
        View view_pop = view.findViewById(R.id.view_pop);// 弹窗外的空白区域，点击关闭弹窗

        rb_member_package_set_normal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rb_member_package_set_normal.setTextColor(getResources().getColor(R.color.white));
                // Selecting one status highlights it and un-highlights the other; only the pending
                // value changes.
                status = "1";
                rb_member_package_set_normal.setBackgroundResource(R.drawable.button_blue);
                rb_member_package_set_soldout.setTextColor(getResources().getColor(R.color.blue));
                rb_member_package_set_soldout.setBackgroundResource(R.drawable.ll_border_corners_white_bg);
            }
        });

        rb_member_package_set_soldout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rb_member_package_set_soldout.setTextColor(getResources().getColor(R.color.white));
                status = "4";
                rb_member_package_set_soldout.setBackgroundResource(R.drawable.button_blue);
                rb_member_package_set_normal.setTextColor(getResources().getColor(R.color.blue));
                rb_member_package_set_normal.setBackgroundResource(R.drawable.ll_border_corners_white_bg);
            }
        });

        // The highlight follows the active filter. With no filter, both options are shown
        // unselected.
        if (Status.equals("1")) {
            rb_member_package_set_normal.setTextColor(getResources().getColor(R.color.white));
            rb_member_package_set_normal.setBackgroundResource(R.drawable.button_blue);
        } else if (Status.equals("4")) {
            rb_member_package_set_soldout.setTextColor(getResources().getColor(R.color.white));
            rb_member_package_set_soldout.setBackgroundResource(R.drawable.button_blue);
        } else {
            rb_member_package_set_normal.setTextColor(getResources().getColor(R.color.blue));
            rb_member_package_set_normal.setBackgroundResource(R.drawable.ll_border_corners_white_bg);
            rb_member_package_set_soldout.setTextColor(getResources().getColor(R.color.blue));
            rb_member_package_set_soldout.setBackgroundResource(R.drawable.ll_border_corners_white_bg);
        }

        ll_search_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rb_member_package_set_normal.setTextColor(getResources().getColor(R.color.blue));
                rb_member_package_set_normal.setBackgroundResource(R.drawable.ll_border_corners_white_bg);
                rb_member_package_set_soldout.setTextColor(getResources().getColor(R.color.blue));
                rb_member_package_set_soldout.setBackgroundResource(R.drawable.ll_border_corners_white_bg);
                // Reset clears only the pending choice; the list stays filtered until confirm is
                // pressed.
                status = "";
            }
        });

        ll_member_package_set_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                filtratePop.dismiss();
            }
        });

        view_pop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                filtratePop.dismiss();
                view_pop.setBackgroundColor(getColors(R.color.transparent));
            }
        });

        ll_member_package_set_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Commit the pending choice and reload from page 1 with a loading dialog.
                Status = status;
                filtratePop.dismiss();
                httpType = 1;
                page = 1;
                GetCustCardPkgListFoPos(true);

            }
        });


        filtratePop.setContentView(view);
        filtratePop.setOutsideTouchable(true);
        // A background drawable is set alongside outside-touchable so that taps outside the popup
        // dismiss it.
        filtratePop.setBackgroundDrawable(new BitmapDrawable());
        filtratePop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        filtratePop.setTouchable(true);
        filtratePop.setFocusable(true);
        filtratePop.setAnimationStyle(R.style.AlertDialogStyle);
        filtratePop.showAsDropDown(v, 0, 0);
        filtratePop.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {

                // This runs whenever the popup is dismissed, whether by cancel, confirm or an
                // outside tap, so the icon returns to its unselected image.
                iv_member_package_set_filtrate.setImageResource(R.mipmap.filtrate);

            }
        });
    }

}
