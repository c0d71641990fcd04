/*
 * Shows the shop's goods list fetched from the server for a search keyword, lets the user pick a
 * settlement cycle from a bottom popup, and submits replenishment settings for the listed items.
 * initViews wires the search box and the list, then loads once with a loading dialog; each later
 * text change reloads without the dialog. Choosing a cycle stores ReplenishRule as 1 to 4. The
 * confirm button refuses while it is still -1; otherwise ReplenishSet builds the request from
 * shopGoods and dataList and closes the screen on success. dataList is shared by the fetch
 * callback, the adapter and ReplenishSet.
 */
package com.tordetra.palmeshopcarefree.activity.shop_goods_management;

import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.commonlib.base.BaseAdapter;
import com.tordetra.commonlib.util.DialogUtil;
import com.tordetra.commonlib.util.ToastUtil;
import com.tordetra.network.NetWorkManager;
import com.tordetra.network.response.ProgressObserver;
import com.tordetra.network.response.ResultObserver;
import com.tordetra.network.schedulers.SchedulerProvider;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.activity.shop_goods_management.adapter.AutoReplenishmentRuleAdapter;
import com.tordetra.palmeshopcarefree.activity.shop_goods_management.adapter.CycleRuleAdapter;
import com.tordetra.palmeshopcarefree.entity.ShopGoods;
import com.tordetra.palmeshopcarefree.entity.ShopGoodsProdItem;
import com.tordetra.palmeshopcarefree.entity.ShopGoodsReplenishSetEntity;
import com.tordetra.palmeshopcarefree.entity.ShopGoodsReplenishSetRequest;
import com.tordetra.palmeshopcarefree.http.api.ShopGoodsApiService;
import com.tordetra.palmeshopcarefree.view.SearchEditTextView;

import java.util.ArrayList;
import java.util.List;

public class AutoReplenishmentRuleActivity extends BaseActivity {
    @BindView(R.id.ll_auto_replenishment_rule_cycle)
    LinearLayout ll_auto_replenishment_rule_cycle;
    @BindView(R.id.set)
    SearchEditTextView set;  //搜索
    @BindView(R.id.mrcv)
    RecyclerView mrcv;  //列表
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;  //没有数据
    @BindView(R.id.tv_auto_replenishment_rule_sure_effect)
    TextView tv_auto_replenishment_rule_sure_effect;  //生效规则
    @BindView(R.id.tv_auto_replenishment_rule_cycle)
    TextView tv_auto_replenishment_rule_cycle;  //选择规则显示
    @BindView(R.id.ll_auto_replenishment_rule_sure_effect)
    LinearLayout ll_auto_replenishment_rule_sure_effect;  //生效规则Ll

    private AutoReplenishmentRuleAdapter autoReplenishmentRuleAdapter;//商品列表适配器
    private List<ShopGoodsProdItem> dataList;  //商品列表
    /**
     * Starts empty, so the first load sends an empty keyword.
     */
    private String ketWord = "";  //搜索关键字
    /**
     * Created on first use and reused for every later visible load.
     */
    Dialog dialog;  //加载框

    /**
     * Replaced only when a fetch returns non-null data. ReplenishSet reads the distribution main
     * id from it.
     */
    private ShopGoods shopGoods;  //获取商家商品主信息

    /**
     * Built on the first open and reused on later opens, so the list and its selection survive
     * between showings.
     */
    PopupWindow cyclePop;
    private CycleRuleAdapter cycleRuleAdapter;
    private List<String> cycleList;  //周期规则
    /**
     * -1 means no cycle has been picked yet. Otherwise it holds the popup position plus one.
     */
    private int ReplenishRule = -1;  //自动补货规则：
    //1==日结算，2==周结算，3==季结算，4==年结算
    ShopGoodsReplenishSetRequest ShopGoodsReplenishSetRequest;//自动补货设置请求

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auto_replenishment_rule);
        ButterKnife.bind(this);
        initViews();
    }

    @Override
    protected void initViews() {
        setTitle(R.string.auto_replenishment_rule_title);

        // Each text change sends a new request with show=false so typing does not flash the
        // loading dialog. Every success clears and refills the list, so the response that arrives
        // last decides what is shown.
        set.addTextChangedListener(new SearchEditTextView.TextChangedListener() {
            @Override
            public void textChanged(String text) {
                ketWord = text;
                GetLatestDistributionMain(false);
            }
        });

        // The adapter holds this same list instance, so clear/addAll plus notifyDataSetChanged()
        // update the screen without a new adapter.
        dataList = new ArrayList<>();
        autoReplenishmentRuleAdapter = new AutoReplenishmentRuleAdapter(dataList, this);
        mrcv.setLayoutManager(new LinearLayoutManager(this));
        mrcv.setAdapter(autoReplenishmentRuleAdapter);
        autoReplenishmentRuleAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClickListener(View v, int position) {

            }
        });

        // Only the first load shows the loading dialog.
        GetLatestDistributionMain(true);//获取商家商品主信息
    }

    @OnClick({R.id.ll_auto_replenishment_rule_cycle, R.id.tv_auto_replenishment_rule_sure_effect})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_auto_replenishment_rule_cycle:    //周期规则
                showCycleRulePopup();
                break;
            case R.id.tv_auto_replenishment_rule_sure_effect://生效规则
                // Blocks submission until a cycle has been chosen in the popup.
                if (ReplenishRule == -1) {
                    ToastUtil.show("请选择自动补货周期");
                    return;
                }
                ReplenishSet();//自动补货设置  生效规则
                break;
            default:
                break;
        }
    }

    /**
     * 周期规则 选择弹框显示
     */
    private void showCycleRulePopup() {
        // First open: builds the content, adapter, popup and dismiss listener. Later opens take
        // the else branch.
        if (cyclePop == null) {
            View view = LayoutInflater.from(this).inflate(R.layout.popup_cycle_rule, null);
            RecyclerView rcv = view.findViewById(R.id.rcv);
            rcv.setLayoutManager(new LinearLayoutManager(this));
            cycleList = new ArrayList<>();
            // The order of these entries sets the rule value: position 0 to 3 becomes
            // ReplenishRule 1 to 4. For example, tapping "季结算" at position 2 stores 3.
            cycleList.add("日结算");
            cycleList.add("周结算");
            cycleList.add("季结算");
            cycleList.add("年结算");
            cycleRuleAdapter = new CycleRuleAdapter(cycleList, this);
            rcv.setAdapter(cycleRuleAdapter);
            cycleRuleAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
                @Override
                public void onClickListener(View v, int position) {
                    //选择周期规则
                    cycleRuleAdapter.setSelectPosition(position);
                    tv_auto_replenishment_rule_cycle.setText(cycleList.get(position));
                    ReplenishRule = position + 1;
                    cyclePop.dismiss();
                }
            });
            cyclePop = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            cyclePop.setOutsideTouchable(true);
            // A background drawable must be set for setOutsideTouchable to take effect, so a touch
            // outside closes the popup.
            cyclePop.setBackgroundDrawable(new BitmapDrawable());
            cyclePop.setTouchable(true);
            cyclePop.setFocusable(true);
            // Dims the activity window to half opacity while the popup is showing.
            WindowManager.LayoutParams params = getWindow().getAttributes();
            params.alpha = 0.5f;
            getWindow().setAttributes(params);
            cyclePop.setAnimationStyle(R.style.mypopwindow_anim_style);
            cyclePop.showAtLocation(ll_auto_replenishment_rule_cycle, Gravity.BOTTOM, 0, 0);
            // Registered once on the reused popup, so every dismissal, by item tap or outside
            // touch, restores full opacity.
            cyclePop.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    WindowManager.LayoutParams params = getWindow().getAttributes();
                    params.alpha = 1.0f;
                    getWindow().setAttributes(params);
                }
            });
        } else {
            // The reuse path repeats only the dimming and the show call.
            WindowManager.LayoutParams params = getWindow().getAttributes();
            params.alpha = 0.5f;
            getWindow().setAttributes(params);
            cyclePop.showAtLocation(ll_auto_replenishment_rule_cycle, Gravity.BOTTOM, 0, 0);
        }
    }

    /**
     * 获取商家商品主信息
     */
    private void GetLatestDistributionMain(boolean show) {
        // When show is false, no dialog is created or shown. The callbacks' null checks still
        // dismiss one left over from an earlier load.
        if (show) {
            if (dialog == null) {
                dialog = DialogUtil.createLoadingDialog(this, getString(R.string.app_dialog_getData));
            }
            dialog.show();
        }
        NetWorkManager.getServiceRequest(ShopGoodsApiService.class).GetLatestDistributionMain(ketWord)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<ShopGoods>(this, mDisposable) {


                    @Override
                    public void onSuccess(ShopGoods data, int code, String message) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }

                        // Builds a fresh list so that null data, null prodItems and empty
                        // prodItems all end as an empty list.
                        List<ShopGoodsProdItem> shopGoodsProdItemList = new ArrayList<>();
                        if (data != null) {
                            if (data.getProdItems() != null) {
                                if (data.getProdItems().size() > 0) {
                                    shopGoodsProdItemList.addAll(data.getProdItems());
                                }
                            }
                            // A null response keeps the previous shopGoods.
                            shopGoods = data;  //商品主信息
                        }

                        dataList.clear();
                        dataList.addAll(shopGoodsProdItemList);
                        if (autoReplenishmentRuleAdapter != null) {
                            autoReplenishmentRuleAdapter.notifyDataSetChanged();
                        }
                        // With no items, the confirm row is hidden along with the list, so a rule
                        // cannot be submitted for an empty list.
                        if (dataList.size() == 0) {
                            mrcv.setVisibility(View.GONE);
                            ll_auto_replenishment_rule_sure_effect.setVisibility(View.GONE);
                            ll_empty.setVisibility(View.VISIBLE);
                        } else {
                            mrcv.setVisibility(View.VISIBLE);
                            ll_auto_replenishment_rule_sure_effect.setVisibility(View.VISIBLE);
                            ll_empty.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // A failure only closes the dialog; the list keeps its previous contents.
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }
                });
    }


    /**
     * 自动补货设置  生效规则
     */
    private void ReplenishSet() {


        // One request object is reused, and each call overwrites its main id, rule and items.
        if (ShopGoodsReplenishSetRequest == null) {
            ShopGoodsReplenishSetRequest = new ShopGoodsReplenishSetRequest();
        }
        // Depends on shopGoods from an earlier successful fetch.
        ShopGoodsReplenishSetRequest.setDMainId(shopGoods.getDMainId());  //分销主Id
        ShopGoodsReplenishSetRequest.setReplenishRule(ReplenishRule);  //自动补货规则：1==日结算，2==周结算，3==季结算，4==年结算
        List<ShopGoodsReplenishSetEntity> list = new ArrayList<>();
        // Sends one entry per item currently in dataList, that is, the items returned for the
        // current keyword. For example, with 3 matches only those 3 are submitted.
        for (ShopGoodsProdItem shopGoodsProdItem : dataList) {
            ShopGoodsReplenishSetEntity ShopGoodsReplenishSetEntity = new ShopGoodsReplenishSetEntity();
            ShopGoodsReplenishSetEntity.setPDetailId(shopGoodsProdItem.getPDetailId()); // 商品详情Id
            ShopGoodsReplenishSetEntity.setReplenishNum(shopGoodsProdItem.getReplenishNum()); //单次补货数量
            ShopGoodsReplenishSetEntity.setReplenishWarnNum(shopGoodsProdItem.getReplenishWarnNum());//（补货预警）低库存补货数量
            list.add(ShopGoodsReplenishSetEntity);
        }
        ShopGoodsReplenishSetRequest.setItems(list);  //自动补货设置 子项
        NetWorkManager.getServiceRequest(ShopGoodsApiService.class).ReplenishSet(ShopGoodsReplenishSetRequest)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ProgressObserver<String>(this, mDisposable) {
                    @Override
                    public void onSuccess(String data, int code, String message) {
                        ToastUtil.show("规则已生效");
                        // The screen closes only on success; on failure it stays open with the
                        // same selection.
                        finish();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {

                    }
                });
    }


}
