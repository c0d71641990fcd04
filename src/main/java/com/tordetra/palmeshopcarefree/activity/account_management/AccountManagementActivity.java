/*
 * Shows a paged, pull-to-refresh list of employee accounts and opens the add or detail screens
 * from it. Every load goes through PageEmployee, which reads the shared page, size and httpType
 * fields and sends one request. Its callbacks run after SchedulerProvider's schedulers and either
 * replace the list (refresh) or append to it (load more), then notify the adapter. onResume and
 * pull-to-refresh reset page to 1, while load-more advances it. A sequence counter lets only the
 * newest response change the list.
 */
package com.tordetra.palmeshopcarefree.activity.account_management;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.commonlib.base.BaseAdapter;
import com.tordetra.commonlib.util.DialogUtil;
import com.tordetra.commonlib.view.MyRecyclerView;
import com.tordetra.network.NetWorkManager;
import com.tordetra.network.response.Data;
import com.tordetra.network.response.ResultObserver;
import com.tordetra.network.schedulers.SchedulerProvider;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.activity.account_management.adapter.AccountManagementAdapter;
import com.tordetra.palmeshopcarefree.entity.EmployeeAccount;
import com.tordetra.palmeshopcarefree.http.api.AccountApiService;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：员工账户管理
 */
public class AccountManagementActivity extends BaseActivity {

    /**
     * This view supplies the refresh and load-more gestures; the listener set on it in initViews
     * starts every request except the one from onResume.
     */
    @BindView(R.id.rv_account_memagement)
    MyRecyclerView rv_account_memagement;
    @BindView(R.id.ll_account_memagement_add)
    LinearLayout ll_account_memagement_add;

    Dialog dialog;

    AccountManagementAdapter accountManagementAdapter;
    List<EmployeeAccount> employeeAccountList;

    /**
     * 1-based page index sent with each request. Load-more increments it before sending, and a
     * failed load-more that is still the latest request steps it back.
     */
    int page = 1;
    /**
     * Rows asked for per page, and also the cut-off for paging: a page with fewer rows than this
     * ends load-more.
     */
    int size = 20;

    int httpType = 1;//1刷新，2加载
    /**
     * Incremented once per request. Each response compares the number it captured with this field,
     * so only the most recent request may update the list.
     */
    int requestSeq;
    @BindView(R.id.ll_account_memagement_content)
    LinearLayout ll_account_memagement_content;
    @BindView(R.id.ll_content)
    LinearLayout ll_content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_management);
        // Binding must come before initViews and the second setContentView, because both use the
        // bound views.
        ButterKnife.bind(this);
        setTitle(R.string.account_management_title);

        initViews();
        setContentView(ll_content, ll_account_memagement_content);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to this screen, the first start included, reloads from page 1 with a loading
        // dialog, so changes made on the add or detail screens appear afterwards.
        httpType = 1;
        page = 1;
        PageEmployee(true);
    }

    @Override
    protected void initViews() {


        // The adapter is given this same list instance, so the later clear/addAll calls on it,
        // followed by notifyDataSetChanged, are what change the rows.
        employeeAccountList = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rv_account_memagement.setLayoutManager(linearLayoutManager);
        accountManagementAdapter = new AccountManagementAdapter(employeeAccountList, context);
        rv_account_memagement.setAdapter(accountManagementAdapter);


        accountManagementAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClickListener(View view, int position) {
                EmployeeAccount employeeAccount = employeeAccountList.get(position);
                // Clicking a manager account does nothing. Other accounts are passed to the detail
                // screen as a Serializable extra under "employeeAccount".
                if (!employeeAccount.isManager()) {
                    Intent intent = new Intent(AccountManagementActivity.this, AccountDetailsActivity.class);
                    intent.putExtra("employeeAccount", employeeAccountList.get(position));
                    startActivity(intent);
                }

            }
        });

        accountManagementAdapter.setOnItemDeleteClickListener(new BaseAdapter.OnItemDeleteClickListener() {
            @Override
            public void onDeleteClickListener(View view, int position) {
                // Deleting only calls the adapter's removeData for that position; this listener
                // sends no request.
                accountManagementAdapter.removeData(position);
            }
        });
        rv_account_memagement.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh restarts from page 1 without the loading dialog.
                httpType = 1;
                page = 1;
                PageEmployee(false);
            }

            @Override
            public void onLoadMore() {
                httpType = 2;
                // The page is advanced before the request is sent; onFailure undoes this for the
                // latest load-more, so the same page is asked for again next time.
                page++;
                PageEmployee(false);
            }
        });
    }

    @OnClick(R.id.ll_account_memagement_add)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_account_memagement_add:
                Intent intent = new Intent(this, AddAccountActivity.class);
                intent.putExtra(TYPE, 1);
                startActivity(intent);
                break;
        }
    }

    /**
     * 员工列表
     */
    private void PageEmployee(boolean isShowDialog) {
        // Sequence and type are captured now because httpType and requestSeq can change before the
        // reply arrives. Example: a refresh gets seq 4 and a load-more then gets seq 5; when seq
        // 4's reply comes, 4 != 5, so it is dropped.
        final int seq = ++requestSeq;
        final int requestType = httpType;
        // Only onResume asks for the dialog. The field keeps the last dialog created, and both
        // callbacks dismiss it if it is set.
        if (isShowDialog) {
            dialog = DialogUtil.createLoadingDialog(this, getString(R.string.app_dialog_getData));
            dialog.show();
        }

        NetWorkManager.getServiceRequest(AccountApiService.class)
                .PageEmployee(page, size)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<Data<List<EmployeeAccount>>>(this, mDisposable) {
                    @Override
                    public void onSuccess(Data<List<EmployeeAccount>> result, int resultCode, String message) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        if (seq != requestSeq) {
                            // A dropped load-more reply still ends the footer's loading state, so
                            // the list can take the next load-more gesture.
                            if (requestType == 2) {
                                rv_account_memagement.loadMoreComplete();
                            }
                            return;
                        }
                        // When data is null, both loading indicators are stopped and the list is
                        // left as it was.
                        if (result.getData() != null) {
                            switch (requestType) {
                                case 1:
                                    // A refresh replaces the whole list; a load-more (case 2)
                                    // appends after the rows already shown.
                                    employeeAccountList.clear();
                                    employeeAccountList.addAll(result.getData());
                                    rv_account_memagement.refreshComplete();
                                    break;
                                case 2:
                                    employeeAccountList.addAll(result.getData());
                                    rv_account_memagement.loadMoreComplete();
                                    break;
                            }

                            // Example: with size 20, a page of 13 rows marks the end and load-more
                            // stops. A full page of 20 keeps it enabled, even if the next page
                            // turns out empty.
                            if (result.getData().size() < size) {
                                rv_account_memagement.setNoMore(true);
                            }

                            accountManagementAdapter.notifyDataSetChanged();
                        } else {
                            rv_account_memagement.refreshComplete();
                            rv_account_memagement.loadMoreComplete();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        rv_account_memagement.refreshComplete();
                        rv_account_memagement.loadMoreComplete();
                        // Only the latest load-more rolls back. If page 3 fails, page returns to 2
                        // and the next load-more asks for 3 again. A stale failure leaves page
                        // alone, because a newer request has already set it.
                        if (seq == requestSeq && requestType == 2) {
                            page--;
                        }
                    }
                });
    }


}
