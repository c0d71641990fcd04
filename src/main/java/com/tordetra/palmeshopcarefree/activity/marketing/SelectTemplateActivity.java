/*
 * Lists promotion templates fetched from the server, lets the user filter them by tags, and lets
 * them either start a new activity from a template or add and remove it from their collection. The
 * TYPE extra sets the mode: type 0 shows three tabs, types 1 and 2 fix a single list, and type
 * 3002 hands the picked activity template's id back to the caller. Loading starts in onResume: the
 * tags are fetched first if none are held, then the selected tab's list. Every request shares
 * pageNo, httpType, TagIds and one loading dialog. Each template request takes a new requestSeq
 * value, so only the newest reply changes a list.
 */
package com.tordetra.palmeshopcarefree.activity.marketing;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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
import com.tordetra.palmeshopcarefree.activity.marketing.adapter.TypeNameAdapter;
import com.tordetra.palmeshopcarefree.activity.tencent_card_voucher.CreateTencentActiveActivity;
import com.tordetra.palmeshopcarefree.activity.tencent_card_voucher.adapter.SelectTencentTemplateAdapter;
import com.tordetra.palmeshopcarefree.entity.AcTagEntity;
import com.tordetra.palmeshopcarefree.entity.AcTagName;
import com.tordetra.palmeshopcarefree.entity.ActivityListTemplates;
import com.tordetra.palmeshopcarefree.entity.ActivityTemplates;
import com.tordetra.palmeshopcarefree.entity.TencentAcTemplate;
import com.tordetra.palmeshopcarefree.http.api.CarShopApiService;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择模板
 */
public class SelectTemplateActivity extends BaseActivity {

    @BindView(R.id.tl_select_template_management)
    TabLayout tl_select_template_management;
    @BindView(R.id.rcv)
    RecyclerView rcv;
    @BindView(R.id.mrv_select_template)
    MyRecyclerView mrv_select_template;
    @BindView(R.id.mrv_select_tencent_template)
    MyRecyclerView mrv_select_tencent_template;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    /**
     * Made visible only for type 0. A click on it opens the collection screen through
     * onViewClicked.
     */
    @BindView(R.id.tv_right)
    TextView tv_right;
    /**
     * Built on the first load that shows it, then reused by both template requests.
     */
    Dialog dialog;
    TypeNameAdapter typeNameAdapter;
    SelectTemplateAdapter selectAcTemplateAdapter;
    SelectTencentTemplateAdapter selectTencentTemplateAdapter;
    /**
     * Read once in onCreate and sent with every request.
     */
    String token = "";
    int type;
    int httpType;//0：下拉刷新 1：加载更多
    /**
     * Raised by each template request. A reply whose captured value no longer matches is dropped
     * by isSuperseded.
     */
    int requestSeq;
    /**
     * Shared by both lists. Any refresh, tab switch, tag change or collection change puts it back
     * to 1; a load-more raises it by one.
     */
    int pageNo = 1;
    int pageSize = 10;
    /**
     * Holds content tags followed by scene tags. It stays empty until GetAcTemTags succeeds, which
     * makes onResume fetch the tags again.
     */
    List<AcTagName> tagNameList;
    List<ActivityListTemplates> acList;
    List<TencentAcTemplate> tencentList;
    /**
     * Sent to GetActivityTemplates and passed on to CreatePromotionsActivity. The tabs set it to 1
     * for activities and 3 for group booking; otherwise it keeps the launch extra.
     */
    int PromotionsType;
    /**
     * Comma-joined ids of the checked tags, or empty when none are checked. Sent with both
     * template requests.
     */
    String TagIds = "";//标签id
    /**
     * 0 is activities, 1 is group booking, 2 is WeChat vouchers. It decides which request a tag
     * click, a collection change or a resume runs.
     */
    int selectTabPosition;//tablayout,选中

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_template);
        ButterKnife.bind(this);
        setTitle(R.string.select_temolate_title);
        Log.i("TAG","进入到选择模块中");
        // Defaults to 1 when the launcher passes no value.
        PromotionsType = getIntent().getIntExtra("PromotionsType", 1);
        token = SharedTools.getString(SharedTools.Token);
        // Defaults to 0, the tabbed mode, when the extra is missing.
        type = getIntent().getIntExtra(TYPE, 0);
        // Must run here, before onResume, because onResume reads tagNameList and the adapters are
        // created in initViews.
        initViews();
    }

    @Override
    public void onResume() {
        super.onResume();
        httpType = 0;
        pageNo = 1;
        // Tags are fetched only while the list is still empty. Once they are loaded, a resume just
        // reloads the current tab from page 1 with the current filter.
        if (tagNameList.size() == 0){
            GetAcTemTags();
        }else {
            loadSelectedTab();
        }
    }

    @Override
    protected void initViews() {
        switch (type) {
            case 0://营销管理
                tv_right.setVisibility(View.VISIBLE);
                tl_select_template_management.setVisibility(View.VISIBLE);
                //营销活动
                TabLayout.Tab tab_order = tl_select_template_management.newTab().setText(getString(R.string.marketing_promotions));
                tl_select_template_management.addTab(tab_order);
                //拼团营销
                TabLayout.Tab tab_group_booking = tl_select_template_management.newTab().setText(getString(R.string.marketing_group_booking));
                tl_select_template_management.addTab(tab_group_booking);
                //微信卡券
                TabLayout.Tab tab_customer = tl_select_template_management.newTab().setText(getString(R.string.marketing_tencent_card_voucher));
                tl_select_template_management.addTab(tab_customer);
                // The listener is registered after all three tabs are added, so the first tab's
                // automatic selection does not call it. The first load therefore comes from
                // onResume with selectTabPosition still 0.
                tl_select_template_management.addOnTabSelectedListener(new TabLayout.BaseOnTabSelectedListener() {
                    TabLayout.Tab oldTab;

                    @Override
                    public void onTabSelected(TabLayout.Tab tab) {
                        selectTabPosition = tab.getPosition();
                        // A tab switch always restarts from page 1 and replaces the list.
                        httpType = 0;
                        pageNo = 1;
                        switch (selectTabPosition) {
                            case 0://营销活动
                                mrv_select_template.setVisibility(View.VISIBLE);
                                mrv_select_tencent_template.setVisibility(View.GONE);
                                PromotionsType = 1;
                                GetActivityTemplates(true);
                                break;
                            case 1://拼团营销
                                mrv_select_template.setVisibility(View.VISIBLE);
                                mrv_select_tencent_template.setVisibility(View.GONE);
                                PromotionsType = 3;
                                GetActivityTemplates(true);
                                break;
                            case 2://微信卡券
                                mrv_select_template.setVisibility(View.GONE);
                                mrv_select_tencent_template.setVisibility(View.VISIBLE);
                                // The voucher request takes no PromotionsType, so PromotionsType
                                // keeps the value from the last activity tab.
                                GetTencentAcTemplateList(true);
                                break;
                        }
                    }

                    @Override
                    public void onTabUnselected(TabLayout.Tab tab) {
                        oldTab = tab;
                    }

                    @Override
                    public void onTabReselected(TabLayout.Tab tab) {

                    }
                });
                break;
            // Types 1 and 2 show no tabs. Here selectTabPosition only decides which request a tag
            // click, a collection toggle or a resume reruns. Type 3002 has no case and keeps
            // position 0, the activity list.
            case 1://营销活动管理
                // Any PromotionsType other than 1 maps to position 1. Both positions run the same
                // activity request with PromotionsType, so only position 2 changes which list
                // loads.
                if (PromotionsType == 1) {
                    selectTabPosition = 0;
                } else {
                    selectTabPosition = 1;
                }
                break;
            case 2://微信卡券
                selectTabPosition = 2;
                break;
        }
        // The lists are created here and afterwards only cleared and refilled, never reassigned.
        tagNameList = new ArrayList<>();
        typeNameAdapter = new TypeNameAdapter(tagNameList, SelectTemplateActivity.this, 96);
        // Shows the tags as a three-column vertical staggered grid.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        rcv.setLayoutManager(staggeredGridLayoutManager);
        rcv.setAdapter(typeNameAdapter);
        typeNameAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClickListener(View view, int position) {
                // Each click flips one tag. More than one tag can be checked at the same time.
                if (tagNameList.get(position).isCheck) {
                    tagNameList.get(position).isCheck = false;
                } else {
                    tagNameList.get(position).isCheck = true;
                }
                typeNameAdapter.notifyDataSetChanged();
                // Rebuilds the filter from every checked tag. For example, with tags 5 and 9
                // checked the buffer becomes "5,9," and the line below trims it to "5,9".
                StringBuffer sf = new StringBuffer("");
                for (int i = 0; i < tagNameList.size(); i++) {
                    if (tagNameList.get(i).isCheck) {
                        sf.append(tagNameList.get(i).getItemId() + ",");
                    }
                }
                // With no tags checked the buffer stays empty and the filter is cleared, so the
                // request is not filtered by tag.
                if (TextUtils.isEmpty(sf.toString())) {
                    TagIds = "";
                } else {
                    TagIds = sf.toString().substring(0, sf.toString().length() - 1);
                }
                // A new filter makes the old pages stale, so paging restarts at 1 and the reply
                // replaces the list.
                httpType = 0;
                pageNo = 1;
                switch (selectTabPosition) {
                    case 0://营销活动
                        GetActivityTemplates(true);
                        break;
                    case 1://拼团营销
                        GetActivityTemplates(true);
                        break;
                    case 2://微信卡券
                        GetTencentAcTemplateList(true);
                        break;
                }
            }
        });

        //活动
        acList = new ArrayList<>();
        Log.i("TAG","赋值适配器时的时候数据为 " + new Gson().toJson(acList));
        selectAcTemplateAdapter = new SelectTemplateAdapter(acList, context);
        mrv_select_template.setAdapter(selectAcTemplateAdapter);
        selectAcTemplateAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClickListener(View view, int position) {
                Intent intent = new Intent(SelectTemplateActivity.this, CreatePromotionsActivity.class);
                // In type 3002 the template id goes back to the caller with result code 3002. The
                // intent's target class does not matter because the intent is never started.
                if (type == 3002) {
                    intent.putExtra("ActivityTemplateId", acList.get(position).getActivityTemplateId());
                    setResult(3002, intent);
                    finish();
                } else {
                    // Opens the create screen with TYPE 1, the picked template and the
                    // PromotionsType now in use.
                    intent.putExtra(TYPE, 1);
                    intent.putExtra("ActivityTemplateId", acList.get(position).getActivityTemplateId());
                    intent.putExtra("PromotionsType", PromotionsType);
                    startActivity(intent);
                }
            }
        });
        selectAcTemplateAdapter.setOnCollectionLinstener(new SelectTemplateAdapter.onCollectionLinstener() {
            @Override
            public void onCollection(int position) {
                // A collection count above 0 counts as already collected, so a tap removes it;
                // otherwise a tap adds it.
                if (acList.get(position).getCollectionCount() > 0) {
                    DeleteTemplateCollection(acList.get(position).getActivityTemplateId());
                } else {
                    SaveTemplateCollection(acList.get(position).getActivityTemplateId());
                }
            }
        });
        // A pull-to-refresh or load-more passes false, so no dialog is shown; the list shows its
        // own indicator.
        mrv_select_template.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                httpType = 0;
                pageNo = 1;
                GetActivityTemplates(false);
            }

            @Override
            public void onLoadMore() {
                httpType = 1;
                // pageNo is raised before the request. If the request fails, the failure handler
                // lowers it again.
                pageNo++;
                GetActivityTemplates(false);
            }
        });

        //微信卡券
        tencentList = new ArrayList<>();
        selectTencentTemplateAdapter = new SelectTencentTemplateAdapter(tencentList, context);
        mrv_select_tencent_template.setAdapter(selectTencentTemplateAdapter);
        selectTencentTemplateAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClickListener(View view, int position) {
                Intent intent = new Intent(SelectTemplateActivity.this, CreateTencentActiveActivity.class);
                intent.putExtra("ActivityTemplateId", tencentList.get(position).getActivityTemplateId());
                intent.putExtra(TYPE, 1);
                startActivity(intent);
            }
        });
        // Uses the same collection calls as the activity list. The reload after success is chosen
        // by selectTabPosition.
        selectTencentTemplateAdapter.setOnCollectionLinstener(new SelectTemplateAdapter.onCollectionLinstener() {
            @Override
            public void onCollection(int position) {
                if (tencentList.get(position).getCollectionCount() > 0) {
                    DeleteTemplateCollection(tencentList.get(position).getActivityTemplateId());
                } else {
                    SaveTemplateCollection(tencentList.get(position).getActivityTemplateId());
                }
            }
        });
        mrv_select_tencent_template.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                httpType = 0;
                pageNo = 1;
                GetTencentAcTemplateList(false);
            }

            @Override
            public void onLoadMore() {
                httpType = 1;
                pageNo++;
                GetTencentAcTemplateList(false);
            }
        });
    }

    /**
     * 活动标签
     */
    private void GetAcTemTags() {
        // Fetches the tag groups used to filter templates. ProgressObserver also handles the
        // progress display for this request.
        NetWorkManager.getServiceRequest(CarShopApiService.class)
                .GetAcTemTags(token, 12, user.getDMSShopCode())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ProgressObserver<AcTagEntity>(this, mDisposable) {
                    @Override
                    public void onSuccess(AcTagEntity result, int resultCode, String message) {
                        // The list is cleared first so a repeat fetch cannot add duplicate tags.
                        // Content tags are placed before scene tags.
                        tagNameList.clear();
                        if (result != null) {
                            if (result.getAcTemTagContentList() != null && result.getAcTemTagContentList().size() > 0) {
                                tagNameList.addAll(result.getAcTemTagContentList());
                            }
                            if (result.getAcTemTagSceneList() != null && result.getAcTemTagSceneList().size() > 0) {
                                tagNameList.addAll(result.getAcTemTagSceneList());
                            }
                        }
                        typeNameAdapter.notifyDataSetChanged();
                        // The templates load only after the tags arrive, so the first list is
                        // requested once the tag fetch ends.
                        loadSelectedTab();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        super.onFailure(e, errorMessage);
                        // Even without tags, the templates for the selected tab are still loaded from page 1.
                        httpType = 0;
                        pageNo = 1;
                        loadSelectedTab();
                    }
                });
    }

    private void GetActivityTemplates(boolean isShow) {
        // Captured before the call so the reply can tell whether a newer template request has
        // started since.
        final int seq = ++requestSeq;
        // A snapshot is taken because httpType is shared and may change before this reply arrives.
        // The reply must replace or append based on what this request asked for.
        final int requestType = httpType;
        if (isShow) {
            // The dialog is made once and kept in the field. Later loads that pass true show the
            // same instance.
            if (dialog == null) {
                dialog = DialogUtil.createLoadingDialog(this, getString(R.string.app_dialog_getData));
            }
            dialog.show();
        }
        NetWorkManager.getServiceRequest(CarShopApiService.class)
                .GetActivityTemplates(token, 12, user.getDMSShopCode(), PromotionsType, pageNo, pageSize, TagIds)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<ActivityTemplates>(this, mDisposable) {
                    @Override
                    public void onSuccess(ActivityTemplates result, int resultCode, String message) {
                        Log.i("TAG","接口返回数据为：" + new Gson().toJson(result));
                        // The dialog is closed before the superseded check so it cannot stay on
                        // screen when an older reply is dropped.
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        if (isSuperseded(seq, requestType, mrv_select_template)) {
                            return;
                        }
                        List<ActivityListTemplates> list = new ArrayList<>();
                        // A null or empty template list counts as zero rows. On a refresh this
                        // empties acList.
                        if (result.getTemplateList() != null && result.getTemplateList().size() > 0) {
                            list.addAll(result.getTemplateList());
                        }
                        // A refresh replaces all rows with page 1. A load-more adds the new page
                        // to the end. Each ends its own indicator on the list.
                        if (requestType == 0) {
                            acList.clear();
                            acList.addAll(list);
                            mrv_select_template.refreshComplete();
                        } else {
                            acList.addAll(list);
                            mrv_select_template.loadMoreComplete();
                        }
                        selectAcTemplateAdapter.notifyDataSetChanged();

                        // The empty view replaces the activity list whenever it has no rows after
                        // the update. This includes a refresh that cleared it.
                        if (acList.size() == 0) {
                            mrv_select_template.setVisibility(View.GONE);
                            ll_empty.setVisibility(View.VISIBLE);
                        } else {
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
                        if (isSuperseded(seq, requestType, mrv_select_template)) {
                            return;
                        }
                        // A failed refresh keeps the rows already shown.
                        if (requestType == 0) {
                            mrv_select_template.refreshComplete();
                        } else {
                            // Lowers the page raised in onLoadMore so the next load-more asks for
                            // the same page again. For example, if page 3 fails, pageNo goes back
                            // to 2 and the next attempt asks for 3.
                            pageNo--;
                            mrv_select_template.loadMoreComplete();
                        }
                    }
                });
    }

    /**
     * 获取微信卡券模板
     */
    private void GetTencentAcTemplateList(boolean isShow) {
        // Uses the same sequence and snapshot scheme as GetActivityTemplates, so activity and
        // voucher requests also replace each other.
        final int seq = ++requestSeq;
        final int requestType = httpType;
        if (isShow) {
            if (dialog == null) {
                dialog = DialogUtil.createLoadingDialog(this, getString(R.string.app_dialog_getData));
            }
            dialog.show();
        }
        NetWorkManager.getServiceRequest(CarShopApiService.class)
                .GetTencentAcTemplateList(token, 12, user.getDMSShopCode(), pageNo, pageSize, TagIds)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<List<TencentAcTemplate>>(this, mDisposable) {
                    @Override
                    public void onSuccess(List<TencentAcTemplate> result, int resultCode, String message) {
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        if (isSuperseded(seq, requestType, mrv_select_tencent_template)) {
                            return;
                        }
                        List<TencentAcTemplate> list = new ArrayList<>();
                        // A null or empty reply adds no rows. This list never switches to the
                        // empty view.
                        if (result != null && result.size() > 0) {
                            list.addAll(result);
                        }
                        if (requestType == 0) {
                            tencentList.clear();
                            tencentList.addAll(list);
                            mrv_select_tencent_template.refreshComplete();
                        } else {
                            tencentList.addAll(list);
                            mrv_select_tencent_template.loadMoreComplete();
                        }
                        selectTencentTemplateAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        super.onFailure(e, errorMessage);
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        if (isSuperseded(seq, requestType, mrv_select_tencent_template)) {
                            return;
                        }
                        // A failed refresh empties the voucher list, while the activity list keeps
                        // its old rows.
                        if (requestType == 0) {
                            tencentList.clear();
                            mrv_select_tencent_template.refreshComplete();
                        } else {
                            // Lowers pageNo so the failed page is asked for again on the next
                            // load-more.
                            pageNo--;
                            mrv_select_tencent_template.loadMoreComplete();
                        }
                        selectTencentTemplateAdapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * Loads the selected tab's list: WeChat vouchers for tab 2, activity templates otherwise.
     */
    private void loadSelectedTab() {
        // Positions 0 and 1 both load activity templates. Which kind loads depends on
        // PromotionsType.
        if (selectTabPosition == 2) {
            GetTencentAcTemplateList(true);
        } else {
            GetActivityTemplates(true);
        }
    }

    /**
     * Whether a reply belongs to a request that a newer one has replaced. A replaced load-more
     * still ends its list's loading indicator.
     */
    private boolean isSuperseded(int seq, int requestType, MyRecyclerView list) {
        // The reply is current only if no template request has started since it was sent. For
        // example, a refresh takes seq 4, a tag click then takes 5, and the reply for 4 is
        // ignored.
        if (seq == requestSeq) {
            return false;
        }
        // A dropped load-more still ends the footer indicator. A dropped refresh leaves its
        // indicator to the newer request.
        if (requestType == 1) {
            list.loadMoreComplete();
        }
        return true;
    }

    /**
     * 模板收藏
     */
    private void SaveTemplateCollection(String AcTemId) {
        NetWorkManager.getServiceRequest(CarShopApiService.class)
                .SaveTemplateCollection(token, 12, user.getDMSShopCode(), AcTemId)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ProgressObserver<ActivityTemplates>(this, mDisposable) {
                    @Override
                    public void onSuccess(ActivityTemplates result, int resultCode, String message) {
                        // After a successful save the current tab reloads from page 1 so its
                        // collection counts match the server.
                        httpType = 0;
                        pageNo = 1;
                        switch (selectTabPosition) {
                            case 0://营销活动
                            case 1://拼团营销
                                GetActivityTemplates(true);
                                break;
                            case 2://微信卡券
                                GetTencentAcTemplateList(true);
                                break;

                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        super.onFailure(e, errorMessage);
                    }
                });
    }

    /**
     * 模板取消收藏
     */
    private void DeleteTemplateCollection(String AcTemId) {
        NetWorkManager.getServiceRequest(CarShopApiService.class)
                .DeleteTemplateCollection(token, 12, user.getDMSShopCode(), AcTemId)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ProgressObserver<ActivityTemplates>(this, mDisposable) {
                    @Override
                    public void onSuccess(ActivityTemplates result, int resultCode, String message) {
                        // Same reload as after a save, so the removed collection shows in the
                        // current tab's list.
                        httpType = 0;
                        pageNo = 1;
                        switch (selectTabPosition) {
                            case 0://营销活动
                            case 1://拼团营销
                                GetActivityTemplates(true);
                                break;
                            case 2://微信卡券
                                GetTencentAcTemplateList(true);
                                break;
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        super.onFailure(e, errorMessage);
                    }
                });
    }

    @OnClick({R.id.tv_right})
    public void onViewClicked(View view) {
        // Only tv_right is bound to this handler.
        switch (view.getId()) {
            case R.id.tv_right://跳转收藏夹界面
                toActivity(CollectionClipActivity.class);
                break;
        }
    }
}
