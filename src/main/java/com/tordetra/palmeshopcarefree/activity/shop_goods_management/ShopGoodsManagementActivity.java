/*
 * Shows the latest distribution record returned by ShopGoodsApiService for the current search
 * keyword and lets the user act on its product items. Every load goes through
 * GetLatestDistributionMain, whose success callback stores the response in shopGoods, switches the
 * header and bottom controls through setView, refills dataList in place and recomputes the
 * selection total with totalPrice. The adapter holds that same dataList instance, and its check
 * callback calls totalPrice again. Return and storage actions collect the checked items into
 * selectList, ask for a remark, and open a detail screen. Confirming arrival may first save edited
 * prices through EditProdsPrice and then chains into ConfirmDistributionMain, which reloads the
 * record.
 */
package com.tordetra.palmeshopcarefree.activity.shop_goods_management;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.tordetra.commonlib.util.Util;
import com.tordetra.network.NetWorkManager;
import com.tordetra.network.response.ProgressObserver;
import com.tordetra.network.response.ProgressTObserver;
import com.tordetra.network.response.Result;
import com.tordetra.network.response.ResultObserver;
import com.tordetra.network.schedulers.SchedulerProvider;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.activity.shop_goods_management.adapter.ShopGoodsManagementAdapter;
import com.tordetra.palmeshopcarefree.entity.MenuPOP;
import com.tordetra.palmeshopcarefree.entity.ProdItemModel;
import com.tordetra.palmeshopcarefree.entity.ProdsPriceEntity;
import com.tordetra.palmeshopcarefree.entity.ShopGoods;
import com.tordetra.palmeshopcarefree.entity.ShopGoodsProdItem;
import com.tordetra.palmeshopcarefree.http.api.ApiService;
import com.tordetra.palmeshopcarefree.http.api.ShopGoodsApiService;
import com.tordetra.palmeshopcarefree.util.GsonUtil;
import com.tordetra.palmeshopcarefree.view.SearchEditTextView;
import com.tordetra.palmeshopcarefree.view.popupwindowMenu.TopRightMenu;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen for one distribution record: a header with supplier and stock figures, a product list
 * with optional selection mode, and bottom actions that change with the record's status value.
 */
public class ShopGoodsManagementActivity extends BaseActivity {
    @BindView(R.id.set_shop_goods_management_search)
    SearchEditTextView set_shop_goods_management_search;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    @BindView(R.id.ll_shop_goods_management_shop_goods_replenishment)
    LinearLayout ll_shop_goods_management_shop_goods_replenishment;
    @BindView(R.id.ll_shop_goods_management_edit)
    LinearLayout ll_shop_goods_management_edit;
    @BindView(R.id.ll_shop_goods_management_wait_sure_to_shop)
    LinearLayout ll_shop_goods_management_wait_sure_to_shop;
    @BindView(R.id.tv_shop_goods_management_shop_name)
    TextView tv_shop_goods_management_shop_name;
    @BindView(R.id.tv_shop_goods_management_shop_goods_products_number)
    TextView tv_shop_goods_management_shop_goods_products_number;
    @BindView(R.id.tv_shop_goods_management_shop_goods_total_price)
    TextView tv_shop_goods_management_shop_goods_total_price;
    @BindView(R.id.tv_shop_goods_management_used_inventory)
    TextView tv_shop_goods_management_used_inventory;
    @BindView(R.id.tv_shop_goods_management_available_inventory)
    TextView tv_shop_goods_management_available_inventory;
    @BindView(R.id.iv_shop_goods_management_edit)
    ImageView iv_shop_goods_management_edit;
    @BindView(R.id.tv_shop_goods_management_cancle)
    TextView tv_shop_goods_management_cancle;
    @BindView(R.id.cb_shop_goods_management_select_all)
    CheckBox cb_shop_goods_management_select_all;
    @BindView(R.id.tv_shop_goods_management_total_price)
    TextView tv_shop_goods_management_total_price;
    @BindView(R.id.tv_shop_goods_management_return_goods)
    TextView tv_shop_goods_management_return_goods;
    @BindView(R.id.tv_shop_goods_management_put_in_storage)
    TextView tv_shop_goods_management_put_in_storage;
    @BindView(R.id.tv_shop_goods_management_sure_to_shop)
    TextView tv_shop_goods_management_sure_to_shop;
    @BindView(R.id.iv_right)
    TextView iv_right;
    @BindView(R.id.mrcv)
    RecyclerView mrcv;

    /**
     * Created once in initViews with dataList, so later loads change the list contents rather than
     * replacing the adapter.
     */
    private ShopGoodsManagementAdapter shopGoodsManagementAdapter;
    /**
     * The same instance is handed to the adapter, so it is only cleared and refilled, never
     * reassigned; reassigning it would detach the adapter from the data.
     */
    private List<ShopGoodsProdItem> dataList;
    /**
     * Rebuilt from the checked items on each return or storage tap, then serialized to JSON for
     * the detail screen.
     */
    private List<ShopGoodsProdItem> selectList;

    /**
     * Loading dialog, created on first use and reused for every later load that asks for it.
     */
    Dialog dialog;
    /**
     * Latest non-null response; it stays null until the first successful load and is passed as an
     * extra to every child screen.
     */
    private ShopGoods shopGoods;
    @BindView(R.id.ll_content)
    LinearLayout ll_content;
    @BindView(R.id.ll_no_shop_goods_data)
    LinearLayout ll_no_shop_goods_data;

    /**
     * Current search text sent with each load; whether it is empty decides which empty-state view
     * appears when no items come back.
     */
    private String ketWord = "";
    /**
     * Set just before opening the replenishment screen so that the next onResume reloads once; it
     * is cleared there so later resumes do not refetch.
     */
    boolean loadData;
    /**
     * Created on first price edit and reused; only its item list is replaced on each call.
     */
    ProdsPriceEntity prodsPriceEntity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_goods_management);
        // Views must be bound before initViews, which uses them right away.
        ButterKnife.bind(this);
        initViews();
    }

    @Override
    public void onResume() {
        super.onResume();
        //订货归来，需要刷新数据
        if (loadData) {
            // Cleared before reloading so only the first resume after replenishment triggers a
            // fetch.
            loadData = false;
            GetLatestDistributionMain(true);
        }
    }

    /**
     * 视图初始化
     */
    @Override
    protected void initViews() {
        setTitle(R.string.shop_goods_management_title);
        // Each text change stores the keyword and refetches without the loading dialog, so typing
        // does not block the screen.
        set_shop_goods_management_search.addTextChangedListener(new SearchEditTextView.TextChangedListener() {
            @Override
            public void textChanged(String text) {
                ketWord = text;
                GetLatestDistributionMain(false);
            }
        });
        // Both lists exist before the adapter is built and before any callback can touch them.
        selectList=new ArrayList<>();
        dataList = new ArrayList<>();
        shopGoodsManagementAdapter = new ShopGoodsManagementAdapter(dataList, this);
        mrcv.setLayoutManager(new LinearLayoutManager(this));
        mrcv.setAdapter(shopGoodsManagementAdapter);
        shopGoodsManagementAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {

            @Override
            public void onClickListener(View view, int position) {
            }
        });
        // Toggling an item's check in the adapter refreshes the total, the select-all box and the
        // action buttons.
        shopGoodsManagementAdapter.setOnCheckClickLinstener(new ShopGoodsManagementAdapter.OnCheckClickLinstener() {
            @Override
            public void onCheck() {
                totalPrice();
            }
        });
        // First load shows the loading dialog.
        GetLatestDistributionMain(true);
    }

    /**
     * Fills the header from shopGoods and picks the bottom controls; it needs shopGoods non-null
     * and is only called from onSuccess right after it is assigned. Numbers are joined with "" to
     * turn them into text.
     */
    private void setView() {
        tv_shop_goods_management_shop_name.setText(shopGoods.getSupplierName());
        tv_shop_goods_management_shop_goods_products_number.setText(shopGoods.getMainNum() + "");
        tv_shop_goods_management_shop_goods_total_price.setText(Util.doubleTwo(shopGoods.getMainAmt()));
        tv_shop_goods_management_used_inventory.setText(shopGoods.getUsedStock() + "");
        tv_shop_goods_management_available_inventory.setText(shopGoods.getStock() + "");

        //按配货状态切换底部按钮
        switch (shopGoods.getDStatus()) {
            case 1:
                ll_shop_goods_management_shop_goods_replenishment.setVisibility(View.GONE);
                iv_shop_goods_management_edit.setVisibility(View.GONE);
                tv_shop_goods_management_cancle.setVisibility(View.GONE);
                tv_shop_goods_management_sure_to_shop.setVisibility(View.VISIBLE);
                ll_shop_goods_management_wait_sure_to_shop.setVisibility(View.GONE);
                ll_shop_goods_management_edit.setVisibility(View.GONE);
                break;
            case 2:
                ll_shop_goods_management_shop_goods_replenishment.setVisibility(View.GONE);
                iv_shop_goods_management_edit.setVisibility(View.GONE);
                tv_shop_goods_management_cancle.setVisibility(View.GONE);
                tv_shop_goods_management_sure_to_shop.setVisibility(View.GONE);
                ll_shop_goods_management_wait_sure_to_shop.setVisibility(View.VISIBLE);
                ll_shop_goods_management_edit.setVisibility(View.GONE);
                break;
            case 3:
                ll_shop_goods_management_shop_goods_replenishment.setVisibility(View.VISIBLE);
                iv_shop_goods_management_edit.setVisibility(View.VISIBLE);
                // Case 3 leaves the cancel button and edit bar to changeView(0), which also turns
                // the adapter's selection controls off after a reload.
                changeView(0);
                tv_shop_goods_management_sure_to_shop.setVisibility(View.GONE);
                ll_shop_goods_management_wait_sure_to_shop.setVisibility(View.GONE);
                break;
            case 4:
                ll_shop_goods_management_shop_goods_replenishment.setVisibility(View.GONE);
                iv_shop_goods_management_edit.setVisibility(View.GONE);
                tv_shop_goods_management_cancle.setVisibility(View.GONE);
                tv_shop_goods_management_sure_to_shop.setVisibility(View.GONE);
                ll_shop_goods_management_wait_sure_to_shop.setVisibility(View.GONE);
                ll_shop_goods_management_edit.setVisibility(View.GONE);
                break;
        }

    }

    /**
     * Type 0 is normal mode with only the edit icon; type 1 is selection mode with cancel, the
     * return/storage bar and the adapter's selection controls shown. Other values do nothing.
     */
    private void changeView(int type) {
        switch (type) {
            case 0:
                //编辑按钮
                iv_shop_goods_management_edit.setVisibility(View.VISIBLE);
                tv_shop_goods_management_cancle.setVisibility(View.GONE);
                ll_shop_goods_management_edit.setVisibility(View.GONE);
                if (shopGoodsManagementAdapter != null) {
                    shopGoodsManagementAdapter.setShow(false);
                }
                break;
            case 1:
                //取消或者退货入库
                iv_shop_goods_management_edit.setVisibility(View.GONE);
                tv_shop_goods_management_cancle.setVisibility(View.VISIBLE);
                ll_shop_goods_management_edit.setVisibility(View.VISIBLE);
                if (shopGoodsManagementAdapter != null) {
                    shopGoodsManagementAdapter.setShow(true);
                }
                break;
        }
    }

    /**
     * Sums cost price times selectNum over checked items. Example: checked items with cost "12.5"
     * × 2 and "3" × 1 give 25 + 3 = 28, shown through Util.doubleTwo; unchecked items add nothing
     * and clear isSelectAll.
     */
    private void totalPrice() {
        double price = 0;
        boolean isSelectAll = true;
        boolean isSelect = false;
        for (ShopGoodsProdItem info : dataList) {
            if (info.isCheck) {
                isSelect = true;
                price += Util.getDouble(info.getCostPrice()) * info.selectNum;
            } else {
                isSelectAll = false;
            }
        }
        tv_shop_goods_management_total_price.setText(Util.doubleTwo(price));
        // With an empty list isSelectAll stays true, so without the size check the select-all box
        // would tick with nothing to select.
        if (0 < dataList.size() && isSelectAll) {
            cb_shop_goods_management_select_all.setChecked(true);
        } else {
            cb_shop_goods_management_select_all.setChecked(false);
        }
        // Return and storage are enabled and styled blue only when at least one item is checked;
        // otherwise both are disabled and drawn gray.
        if (isSelect) {
            tv_shop_goods_management_return_goods.setEnabled(true);
            tv_shop_goods_management_put_in_storage.setEnabled(true);
            tv_shop_goods_management_return_goods.setTextColor(getResources().getColor(R.color.blue));
            tv_shop_goods_management_put_in_storage.setTextColor(getResources().getColor(R.color.white));

            tv_shop_goods_management_return_goods.setBackgroundResource(R.drawable.blue_stroke_content_five);
            tv_shop_goods_management_put_in_storage.setBackgroundResource(R.drawable.blue_content_radius_five_button);
        } else {
            tv_shop_goods_management_return_goods.setEnabled(false);
            tv_shop_goods_management_put_in_storage.setEnabled(false);
            tv_shop_goods_management_return_goods.setTextColor(getResources().getColor(R.color.text_gray_9));
            tv_shop_goods_management_put_in_storage.setTextColor(getResources().getColor(R.color.text_gray_9));

            tv_shop_goods_management_return_goods.setBackgroundResource(R.drawable.button_gray);
            tv_shop_goods_management_put_in_storage.setBackgroundResource(R.drawable.button_gray);
        }
    }

    /**
     * One handler for all bound click targets, dispatched by view id.
     */
    @OnClick({R.id.iv_right, R.id.ll_shop_goods_management_shop_goods_replenishment, R.id.iv_shop_goods_management_edit,
            R.id.cb_shop_goods_management_select_all, R.id.tv_shop_goods_management_cancle, R.id.tv_shop_goods_management_return_goods,
            R.id.tv_shop_goods_management_put_in_storage
    ,R.id.tv_shop_goods_management_sure_to_shop})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_right:
                // Menu position 0 opens return records and 1 opens storage records, each given the
                // current shopGoods.
                List<MenuPOP> menuPOPList = new ArrayList<>();
                menuPOPList.add(new MenuPOP(1, "退货记录", R.mipmap.add_income));
                menuPOPList.add(new MenuPOP(2, "入库记录", R.mipmap.add_spending));
                TopRightMenu mTopRightMenu = new TopRightMenu(ShopGoodsManagementActivity.this, 1, menuPOPList);
                mTopRightMenu.setOnMenuItemClickListener(new TopRightMenu.OnMenuItemClickListener() {
                    @Override
                    public void onMenuItemClick(int position) {
                        switch (position) {
                            case 0:
                                Intent intent = new Intent(ShopGoodsManagementActivity.this, ShopGoodsReturnActivity.class);
                                intent.putExtra("shopGoods", shopGoods);
                                startActivity(intent);
                                break;
                            case 1:
                                intent = new Intent(ShopGoodsManagementActivity.this, ShopGoodsPurchaseReceiptActivity.class);
                                intent.putExtra("shopGoods", shopGoods);
                                startActivity(intent);
                                break;
                        }
                    }
                }).showAsDropDown(iv_right, -100, 0);
                break;
            case R.id.ll_shop_goods_management_shop_goods_replenishment:
                // Makes onResume reload after the user comes back from ordering.
                loadData = true;
                //订货
                toActivity(ShopGoodsReplenishmentActivity.class);
                break;
            case R.id.iv_shop_goods_management_edit:
                //编辑退货加入商品
                changeView(1);
                break;

            case R.id.tv_shop_goods_management_cancle:
                //取消退货
                changeView(0);
                break;
            case R.id.cb_shop_goods_management_select_all:
                // Copies the select-all state to every item; the adapter is notified because the
                // items changed outside it, then totals and buttons are recomputed.
                for (ShopGoodsProdItem info : dataList) {
                    info.isCheck = cb_shop_goods_management_select_all.isChecked();
                }
                shopGoodsManagementAdapter.notifyDataSetChanged();
                totalPrice();
                break;
            case R.id.tv_shop_goods_management_put_in_storage:
            case R.id.tv_shop_goods_management_return_goods:
                //入库或者退货
                selectList.clear();
                for (ShopGoodsProdItem info : dataList) {
                    if (info.isCheck) {
                        if (info.selectNum == 0) {
                            ToastUtil.show("操作数量不能为0");
                            return;
                        } else {
                            selectList.add(info);
                        }
                    }
                }
                // Reached when no item is checked.
                if (selectList.size() == 0) {
                    ToastUtil.show("请勾选商品");
                    return;
                }
                // The remark dialog gets type 1 for storage and 0 for return.
                showRemarkDialog(view.getId()==R.id.tv_shop_goods_management_put_in_storage?1:0);
                break;
            case  R.id.tv_shop_goods_management_sure_to_shop:
                //确认到店
                boolean isNeed=false;
                for (ShopGoodsProdItem info : dataList) {
                   if(info.isFromUp()){
                       //调整过商品的售价成本价的
                       isNeed=true;
                   }
                }
                //-判断是否对商品的售价成本价做出过调整，调整的为true不调整的为false
                if(isNeed) {
                    EditProdsPrice(shopGoods.getDMainId());
                }else{
                    ConfirmDistributionMain(shopGoods.getDMainId());
                }
                break;
        }
    }

    /**
     * Remark prompt before the return or storage detail screen. The window is styled and given
     * dialog_remark as content only after show(), replacing the dialog's default layout. The back
     * key can cancel it, but touching outside cannot.
     */
    private void showRemarkDialog(final int type) {
        final AlertDialog alertDialog = new AlertDialog.Builder(new ContextThemeWrapper(this, R.style.my_dialog_style)).create();
        alertDialog.setCancelable(true);
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();
        Window win = alertDialog.getWindow();
        win.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        win.setAttributes(lp);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_remark, null);
        final TextView tv_remark = view.findViewById(R.id.tv_remark);
        TextView tv_cancle = view.findViewById(R.id.tv_cancle);
        TextView tv_sure = view.findViewById(R.id.tv_sure);
        tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm opens the return detail (request 7601) or the inventory detail (7602),
                // passing the selection as JSON, shopGoods and the typed remark.
                alertDialog.dismiss();
                Intent intent;
                if (type == 0) {
                    intent = new Intent(ShopGoodsManagementActivity.this, ShopGoodsReturnDetailActivity.class);
                    intent.putExtra("selectList", GsonUtil.getInstance().toJson(selectList));
                    intent.putExtra("shopGoods", shopGoods);
                    intent.putExtra("remark", tv_remark.getText().toString());
                    startActivityForResult(intent, 7601);
                } else {
                    intent = new Intent(ShopGoodsManagementActivity.this, ShopGoodsInventoryDetailsActivity.class);
                    intent.putExtra("selectList", GsonUtil.getInstance().toJson(selectList));
                    intent.putExtra("shopGoods", shopGoods);
                    intent.putExtra("remark", tv_remark.getText().toString());
                    startActivityForResult(intent, 7602);
                }
            }
        });
        win.setContentView(view);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only when the child returns a non-null intent for one of the two request codes,
        // so a child that finishes without result data leaves the list as it was.
        if (data != null && (requestCode == 7601 || requestCode == 7602)) {
            GetLatestDistributionMain(true);
        }
    }

    /**
     * 获取商品的数据
     */
    private void GetLatestDistributionMain(boolean isShowDialog) {
        if (isShowDialog) {
            if (dialog == null) {
                dialog = DialogUtil.createLoadingDialog(this, getString(R.string.app_dialog_getData));
            }
            dialog.show();
        }
        NetWorkManager.<ShopGoodsApiService>getServiceRequest(ShopGoodsApiService.class)
                .GetLatestDistributionMain(ketWord)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<ShopGoods>(ShopGoodsManagementActivity.this, mDisposable) {
                    @Override
                    public void onSuccess(ShopGoods data, int resultCode, String message) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        List<ShopGoodsProdItem> shopGoodsProdItemList = new ArrayList<>();
                        // New items take the current select-all state, so a refresh while
                        // select-all is ticked arrives fully checked.
                        if (data != null) {
                            if (data.getProdItems() != null && data.getProdItems().size() > 0) {
                                for (ShopGoodsProdItem info : data.getProdItems()) {
                                    info.isCheck = cb_shop_goods_management_select_all.isChecked();
                                    shopGoodsProdItemList.add(info);
                                }
                            }
                            // A null response keeps the previous shopGoods and header but still
                            // empties the list below.
                            shopGoods = data;
                            setView();
                        }
                        dataList.clear();
                        dataList.addAll(shopGoodsProdItemList);
                        if (shopGoodsManagementAdapter != null) {
                            // Sales prices are shown in the list only for status 1.
                            if(data!=null&&data.getDStatus()==1){
                                shopGoodsManagementAdapter.setShowSalesPrice(true);
                            }else{
                                shopGoodsManagementAdapter.setShowSalesPrice(false);
                            }
                        }
                        // Runs after the list is replaced so the total, select-all box and buttons
                        // match the new items.
                        totalPrice();
                        // With no keyword, an empty result replaces the whole content with the
                        // no-data view; with a keyword, the content stays and only the list gives
                        // way to ll_empty.
                        if (dataList.size() == 0) {
                            if (TextUtils.isEmpty(ketWord)) {
                                ll_content.setVisibility(View.GONE);
                                ll_no_shop_goods_data.setVisibility(View.VISIBLE);
                            } else {
                                mrcv.setVisibility(View.GONE);
                                ll_empty.setVisibility(View.VISIBLE);
                                ll_content.setVisibility(View.VISIBLE);
                                ll_no_shop_goods_data.setVisibility(View.GONE);
                            }
                        } else {
                            mrcv.setVisibility(View.VISIBLE);
                            ll_empty.setVisibility(View.GONE);
                            ll_content.setVisibility(View.VISIBLE);
                            ll_no_shop_goods_data.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        // On failure only the dialog is closed; the list and header keep their
                        // last state.
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }
                });
    }


    /**
     * 供货商修改了商品的价格的话   -调用修改商品价格接口
     */
    private void EditProdsPrice(final String dMainId) {
        // Builds one ProdItemModel per isFromUp item with its id, sale price, cost price and top
        // category 2, then sends them in a single request.
        if (prodsPriceEntity==null) {
            prodsPriceEntity = new ProdsPriceEntity();
        }
        List<ProdItemModel> list = new ArrayList<>();
        for(ShopGoodsProdItem item:dataList){
            if(item.isFromUp()){
                ProdItemModel prodItemModel = new ProdItemModel();
                prodItemModel.setProdItemID(item.getProdId());
                prodItemModel.setPrice(item.getSalePrice());
                prodItemModel.setCostPrice(item.getCostPrice());
                prodItemModel.setTopProdCateID(2);
                list.add(prodItemModel);
            }
        }
        prodsPriceEntity.setItemList(list);
        NetWorkManager.<ApiService>getServiceRequest(ApiService.class)
                .EditProdsPrice(prodsPriceEntity)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ProgressTObserver<Result>(ShopGoodsManagementActivity.this, mDisposable) {
                    @Override
                    public void onSuccess(Result result) {
                        // A null or unsuccessful result shows a toast and skips the arrival
                        // confirmation.
                        if (result != null && result.isSuccess()) {
                            ConfirmDistributionMain(dMainId);
                        } else {
                            ToastUtil.show("销售定价修改失败");
                        }
                    }
                });
    }

    /**
     * 配货确认到货  - 确定到店接口
     *
     * @param dMainId
     */
    private void ConfirmDistributionMain(String dMainId) {
        // On success shows a toast and reloads with the dialog, so setView redraws the controls
        // for the record's new status; failure is left to the observer with nothing done here.
        NetWorkManager.<ShopGoodsApiService>getServiceRequest(ShopGoodsApiService.class)
                .ConfirmDistributionMain(dMainId)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ProgressObserver<String>(ShopGoodsManagementActivity.this, mDisposable) {
                    @Override
                    public void onSuccess(String s, int resultCode, String message) {
                        ToastUtil.show("确认到店成功");
                        GetLatestDistributionMain(true);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {

                    }
                });
    }
}
