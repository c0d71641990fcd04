/*
 * Shows activity templates in a paged, pull-to-refresh list under four type tabs, opens an editor
 * for a tapped template and toggles a template's collection state. Tab changes, refresh and
 * load-more set pageNo and httpType and then call GetCollectionTemplates. httpType 0 replaces the
 * list and 1 appends to it. Each call is tagged with a sequence number, and only the reply to the
 * latest call changes the list, while an older load-more reply still ends its footer. Collecting
 * or uncollecting a template reloads from page 1 with the loading dialog, and an empty result
 * swaps the list for the empty view.
 */
package com.tordetra.palmeshopcarefree.activity.marketing;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.commonlib.base.BaseAdapter;
import com.tordetra.commonlib.util.DialogUtil;
import com.tordetra.commonlib.util.SharedTools;
import com.tordetra.commonlib.view.MyRecyclerView;
import com.tordetra.network.NetWorkManager;
import com.tordetra.network.response.ProgressObserver;
import com.tordetra.network.response.ResultObserver;
import com.tordetra.network.schedulers.SchedulerProvider;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.activity.marketing.adapter.SelectTemplateAdapter;
import com.tordetra.palmeshopcarefree.activity.tencent_card_voucher.CreateTencentActiveActivity;
import com.tordetra.palmeshopcarefree.entity.ActivityListTemplates;
import com.tordetra.palmeshopcarefree.entity.ActivityTemplates;
import com.tordetra.palmeshopcarefree.http.api.CarShopApiService;
import com.google.android.material.tabs.TabLayout;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class CollectionClipActivity extends BaseActivity {

    @BindView(R.id.tl_select_template_management)
    TabLayout tl_select_template_management;
    @BindView(R.id.mrv_select_template)
    MyRecyclerView mrv_select_template;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;

    String token = "";
    int selectTabPosition;
    int pageNo = 1;
    int pageSize = 10;
    /**
     * Comma-separated type filter sent with each request. Tab 0 asks for all three types and each
     * other tab asks for one.
     */
    String ActivityType = "1,3,7";
    Dialog dialog;
    List<ActivityListTemplates> acList;
    SelectTemplateAdapter selectAcTemplateAdapter;

    /**
     * Mode of the next request: 0 means its reply replaces the list and ends the refresh, 1 means
     * its reply is appended and ends load-more.
     */
    int httpType;
    /**
     * Incremented by every GetCollectionTemplates call. A reply whose captured number no longer
     * equals this value has been superseded.
     */
    int requestSeq;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collection_clip);
        ButterKnife.bind(this);
        setTitle(R.string.collection_clip_title);
        token = SharedTools.getString(SharedTools.Token);
        initViews();
        GetCollectionTemplates(true);
    }

    @Override
    protected void initViews() {

        //添加tab选项卡
        TabLayout.Tab tab1 = tl_select_template_management.newTab().setText(getString(R.string.collection_clip_all));
        tl_select_template_management.addTab(tab1);
        TabLayout.Tab tab2 = tl_select_template_management.newTab().setText(getString(R.string.marketing_promotions));
        tl_select_template_management.addTab(tab2);
        TabLayout.Tab tab3 = tl_select_template_management.newTab().setText(getString(R.string.marketing_group_booking));
        tl_select_template_management.addTab(tab3);
        TabLayout.Tab tab4 = tl_select_template_management.newTab().setText(getString(R.string.marketing_tencent_card_voucher));
        tl_select_template_management.addTab(tab4);
        //添加点击监听
        tl_select_template_management.addOnTabSelectedListener(new TabLayout.BaseOnTabSelectedListener() {
            TabLayout.Tab oldTab;
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                // A tab switch restarts at page 1 in replace mode and shows the dialog, so rows
                // from the earlier filter are cleared when the reply lands.
                selectTabPosition = tab.getPosition();
                httpType = 0;
                pageNo = 1;
                switch (selectTabPosition) {
                    case 0://全部
                        ActivityType = "1,3,7";
                        break;
                    case 1://促销优惠
                        ActivityType = "1";
                        break;
                    case 2:
                        ActivityType = "3";
                        break;
                    case 3://腾讯卡包
                        ActivityType = "7";
                        break;
                }

                GetCollectionTemplates(true);

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                oldTab = tab;
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        acList = new ArrayList<>();
        selectAcTemplateAdapter = new SelectTemplateAdapter(acList, context);

        mrv_select_template.setAdapter(selectAcTemplateAdapter);
        selectAcTemplateAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClickListener(View view, int position) {
                Intent intent ;
                // Types 1 and 3 open the promotion editor, with the type passed as
                // "PromotionsType"; any other type opens the card-voucher editor. Both get TYPE 1
                // and the template id.
                switch (acList.get(position).getAcType()) {
                    case 1://促销优惠
                    case 3:
                        intent = new Intent(CollectionClipActivity.this, CreatePromotionsActivity.class);
                        intent.putExtra("PromotionsType", acList.get(position).getAcType());
                        break;
                    default:
                        intent = new Intent(CollectionClipActivity.this, CreateTencentActiveActivity.class);
                        break;
                }
                intent.putExtra(TYPE, 1);
                intent.putExtra("ActivityTemplateId", acList.get(position).getActivityTemplateId());
                startActivity(intent);
            }
        });
        selectAcTemplateAdapter.setOnCollectionLinstener(new SelectTemplateAdapter.onCollectionLinstener() {
            @Override
            public void onCollection(int position) {
                // A positive collection count is taken to mean the template is already collected,
                // so the tap removes it; a count of zero or less adds it.
                if (acList.get(position).getCollectionCount() > 0) {
                    //取消收藏
                    DeleteTemplateCollection(acList.get(position).getActivityTemplateId());
                }
                else {
                    //收藏
                    SaveTemplateCollection(acList.get(position).getActivityTemplateId());
                }
            }
        });

        mrv_select_template.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A pull-to-refresh goes back to page 1 in replace mode, without the blocking
                // dialog.
                httpType = 0;
                pageNo = 1;
                GetCollectionTemplates(false);
            }
            @Override
            public void onLoadMore() {
                // Load-more moves pageNo ahead before the request is sent. If that page fails,
                // onFailure moves it back so the next attempt asks for the same page.
                httpType = 1;
                pageNo = pageNo + 1;
                GetCollectionTemplates(false);
            }
        });
    }

    /**
     * 获取收藏模板活动列表
     */
    private void GetCollectionTemplates(boolean isShow) {
        // The sequence number and mode are captured before the call, because later taps or scrolls
        // can change requestSeq and httpType before this reply arrives.
        final int seq = ++requestSeq;
        final int requestType = httpType;
        if (isShow) {
            if (dialog == null) {
                dialog = DialogUtil.createLoadingDialog(this, getString(R.string.app_dialog_getData));
            }
            dialog.show();
        }
        NetWorkManager.getServiceRequest(CarShopApiService.class)
                .GetCollectionTemplates(token,12,user.getDMSShopCode(),ActivityType,pageNo,pageSize,"")
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<ActivityTemplates>(this, mDisposable) {
                    @Override
                    public void onSuccess(ActivityTemplates result, int resultCode, String message) {
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        // A superseded reply is ignored. For example, tapping tab 1 (seq 3) and
                        // then tab 2 (seq 4) means that if seq 3 answers after seq 4 was sent, 3
                        // != 4 and it is skipped. If it was a load-more, its footer is still
                        // completed, since no newer load-more will do so.
                        if (seq != requestSeq) {
                            if (requestType == 1) {
                                mrv_select_template.loadMoreComplete();
                            }
                            return;
                        }

                        // A null or empty template list counts as an empty page, so a replace
                        // leaves the list empty and an append adds nothing.
                        List<ActivityListTemplates> clears = new ArrayList<>();
                        if (result.getTemplateList() != null && result.getTemplateList().size() > 0) {
                            clears.addAll(result.getTemplateList());
                        }

                        if (requestType == 0) {
                            acList.clear();
                            acList.addAll(clears);
                            mrv_select_template.refreshComplete();
                        }
                        else {
                            acList.addAll(clears);
                            mrv_select_template.loadMoreComplete();
                        }

                        selectAcTemplateAdapter.notifyDataSetChanged();
                        // The check looks at the whole merged list, so an empty later page keeps
                        // earlier rows visible, and only an empty first page shows the empty view.
                        if (acList.size() == 0) {
                            mrv_select_template.setVisibility(View.GONE);
                            ll_empty.setVisibility(View.VISIBLE);
                        }
                        else {
                            mrv_select_template.setVisibility(View.VISIBLE);
                            ll_empty.setVisibility(View.GONE);
                        }
                    }
                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        super.onFailure(e, errorMessage);
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        if (seq != requestSeq) {
                            if (requestType == 1) {
                                mrv_select_template.loadMoreComplete();
                            }
                            return;
                        }
                        // A failed refresh keeps the current rows. A failed load-more steps pageNo
                        // back; for example, if page 3 fails, pageNo returns to 2 and the next
                        // load-more asks for page 3 again.
                        if (requestType == 0) {
                            mrv_select_template.refreshComplete();
                        }
                        else {
                            pageNo = pageNo - 1;
                            mrv_select_template.loadMoreComplete();
                        }
                    }
                });
    }

    /**
     * 收藏模板
     */
    private void SaveTemplateCollection(String AcTemId) {
        NetWorkManager.getServiceRequest(CarShopApiService.class)
                .SaveTemplateCollection(token,12,user.getDMSShopCode(),AcTemId)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ProgressObserver<ActivityTemplates>(this, mDisposable) {
                    @Override
                    public void onSuccess(ActivityTemplates result, int resultCode, String message) {
                        // After a successful collect, the list is reloaded from page 1 with the
                        // dialog, so collection counts and the current filter are fetched again.
                        // On failure the list is left unchanged.
                        httpType = 0;
                        pageNo = 1;
                        GetCollectionTemplates(true);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        super.onFailure(e, errorMessage);
                    }
                });
    }

    /**
     * 取消收藏
     */
    private void DeleteTemplateCollection(String AcTemId) {
        NetWorkManager.getServiceRequest(CarShopApiService.class)
                .DeleteTemplateCollection(token,12,user.getDMSShopCode(),AcTemId)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ProgressObserver<ActivityTemplates>(this, mDisposable) {
                    @Override
                    public void onSuccess(ActivityTemplates result, int resultCode, String message) {
                        // Same reload as after collecting: page 1 in replace mode with the dialog,
                        // so the template's new collection state is shown.
                        httpType = 0;
                        pageNo = 1;
                        GetCollectionTemplates(true);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        super.onFailure(e, errorMessage);
                    }
                });
    }
}
