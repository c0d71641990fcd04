/*
 * Shows a paged, searchable list of parts loaded from the server. With uiType 1 it manages them:
 * tap to edit, delete, or add. For the other uiType values it works as a picker for the screen
 * that started it. Ticked items collect in selectProdItem, keyed by product item id. On completion
 * they are merged with the values the caller passed in, serialized to JSON and returned through
 * setResult, with the uiType as the result code. Every search, filter, refresh and paging trigger
 * first updates the shared query fields, page and httpType, then calls getPageProdItem. That
 * method numbers each request so that only the newest response changes the list. The filter popup
 * loads categories and then business categories once, and its nested category popup edits a
 * working copy of the chosen subcategories that is kept on confirm or rolled back on dismiss.
 */
package com.tordetra.palmeshopcarefree.activity.business_set.parts;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.commonlib.base.BaseAdapter;
import com.tordetra.commonlib.base.RecycleViewDivider;
import com.tordetra.commonlib.util.DialogUtil;
import com.tordetra.commonlib.util.Permission;
import com.tordetra.commonlib.util.ToastUtil;
import com.tordetra.commonlib.util.Util;
import com.tordetra.commonlib.view.MyRecyclerView;
import com.tordetra.network.NetWorkManager;
import com.tordetra.network.response.ResultObserver;
import com.tordetra.network.schedulers.SchedulerProvider;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.activity.business_set.member_card_package.AddMemberCardPackageActivity;
import com.tordetra.palmeshopcarefree.activity.business_set.parts.adapter.PartsAdapter;
import com.tordetra.palmeshopcarefree.activity.business_set.parts.adapter.ServicePartsClassAdapter;
import com.tordetra.palmeshopcarefree.activity.business_set.parts.adapter.ServicePartsClassTwoAdapter;
import com.tordetra.palmeshopcarefree.activity.business_set.parts.adapter.StatusFiltrateGridViewAdapter;
import com.tordetra.palmeshopcarefree.activity.business_set.service.adapter.ServiceAdapter;
import com.tordetra.palmeshopcarefree.activity.business_set.synchronization_parts.SynchronizationPartListActivity;
import com.tordetra.palmeshopcarefree.activity.inventory_management.AddReduceInventoryActivity;
import com.tordetra.palmeshopcarefree.activity.maintain.MaintainRecommendedActivity;
import com.tordetra.palmeshopcarefree.activity.marketing.CreatePromotionsActivity;
import com.tordetra.palmeshopcarefree.activity.marketing.discount_coupon.ApplicableProductSettingActivity;
import com.tordetra.palmeshopcarefree.activity.member_card.MemberCardRenewActivity;
import com.tordetra.palmeshopcarefree.activity.member_card.TransactMemberCardActivity;
import com.tordetra.palmeshopcarefree.activity.member_card.TransanctCustomizeMemberCardActivity;
import com.tordetra.palmeshopcarefree.activity.order.NewOrderMessageActivity;
import com.tordetra.palmeshopcarefree.activity.purchase.AddPurchaseOrderActivity;
import com.tordetra.palmeshopcarefree.activity.purchase.AddReturnOrderActivity;
import com.tordetra.palmeshopcarefree.activity.quotation.AddQuotationActivity;
import com.tordetra.palmeshopcarefree.entity.BussinessCate;
import com.tordetra.palmeshopcarefree.entity.OrderItemClass;
import com.tordetra.palmeshopcarefree.entity.ProdCateModel;
import com.tordetra.palmeshopcarefree.entity.ProdItemModel;
import com.tordetra.palmeshopcarefree.entity.ProdItemModelResult;
import com.tordetra.palmeshopcarefree.http.api.BusinessApiService;
import com.tordetra.palmeshopcarefree.util.GsonUtil;
import com.tordetra.palmeshopcarefree.view.MessageDialog;
import com.tordetra.palmeshopcarefree.view.SearchEditTextView;
import com.google.gson.reflect.TypeToken;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
  配件页面
 * @name PartsActivity
 */
public class PartsActivity extends BaseActivity {

    /**
     * Request code for opening AddPartsActivity. It is also sent as the "AddType" extra, and
     * onActivityResult matches on it.
     */
    public static int Parts_AddParts = 1001;

    @BindView(R.id.fl_parts_complete)
    FrameLayout fl_parts_complete;
    @BindView(R.id.ll_parts_content)
    LinearLayout ll_parts_content;
    @BindView(R.id.ll_content)
    LinearLayout ll_content;
    /**
     * Each text change sets keyWord, resets to page 1 and reloads at once. Stale responses from
     * fast typing are dropped by the requestSeq check.
     */
    @BindView(R.id.set_parts)
    SearchEditTextView set_parts;//搜索框
    @BindView(R.id.ll_add_parts)
    LinearLayout ll_add_parts;//添加
    @BindView(R.id.ll_parts_complete)
    LinearLayout ll_parts_complete;
    @BindView(R.id.mrv_parts)
    MyRecyclerView mrv_parts;
    @BindView(R.id.cb_parts_select_all)
    CheckBox cb_parts_select_all;
    /**
     * Shows how many picked items count toward the badge (see selecItem). It is hidden when that
     * count is zero.
     */
    @BindView(R.id.tv_parts_select_number)
    TextView tv_parts_select_number;
    @BindView(R.id.ll_parts_select_all)
    LinearLayout ll_parts_select_all;

    @BindView(R.id.ll_parts_class_filtrate)
    LinearLayout ll_parts_class_filtrate;
    @BindView(R.id.tv_parts_class_filtrate)
    TextView tv_parts_class_filtrate;
    /**
     * Rebuilt from the layout on every showPartsSearchPOP call, so no state survives in the view
     * itself between openings.
     */
    PopupWindow partsSearchPop;

    /**
     * Points at the label in the most recently built filter popup. The category popup's dismiss
     * handler writes the joined names here, and the filter popup's confirm reads it back to decide
     * whether a category filter applies.
     */
    TextView tv_service_parts_class_name;
    TextView tv_service_parts_search_number;
    @BindView(R.id.rl_parts_title)
    RelativeLayout rl_parts_title;
    /**
     * Shared by both popups and reassigned by each one as it is built, so it holds the dimmed
     * backdrop of whichever popup was inflated last.
     */
    View view_service_parts_search_pop;
    @BindView(R.id.iv_parts_add)
    ImageView iv_parts_add;
    /**
     * One loading dialog field reused by every request, so each new request overwrites the
     * reference. onDestroy dismisses whatever it last held.
     */
    Dialog dialog;

    /**
     * Backing list handed to PartsAdapter. It is cleared and refilled in place, never replaced, so
     * the adapter keeps seeing the same list object.
     */
    List<ProdItemModel> prodItemModelList;
    /**
     * Top-level categories from GetProdCate, each holding children that are the selectable
     * subcategories. Tapping the filter button loads them over the network only while this list is
     * empty.
     */
    List<ProdCateModel> productCategoriesList;
    /**
     * Reassigned to the children list of the highlighted top-level category rather than copied.
     * Select flags set through it therefore change the same objects that productCategoriesList
     * holds.
     */
    List<ProdCateModel> productCategoriesListOne;
    PartsAdapter partsAdapter;

    StatusFiltrateGridViewAdapter statusFiltrateGridViewAdapter;
    /**
     * Business categories for the grid in the filter popup. The getValue of the chosen entry
     * becomes BusinessCateID.
     */
    List<BussinessCate.Bussiness> bussinessList;
    /**
     * Current selection keyed by getProdItemId. LinkedHashMap keeps insertion order, so the
     * returned JSON lists items in the order they were picked.
     */
    LinkedHashMap<String, ProdItemModel> selectProdItem = new LinkedHashMap<>();
    /**
     * The selection the caller passed in. On completion, its quantity, discount, remark, price and
     * promotion type for each shared key override the defaults that selecItem sets.
     */
    LinkedHashMap<String, ProdItemModel> selectProdItemOld = new LinkedHashMap<>();
    boolean IsFirstTime = true;
    String memberCardId;
    int custcardpkgid;

    /**
     * Sent with every page query. It is "2" when no subcategory filter is committed and "" while
     * ProdCate carries ids; the reset actions set "1".
     */
    String prodType = "2";
    String keyWord="";
    /**
     * Page numbers start at 1 and size is the page length. A response shorter than size marks the
     * list as having no more pages.
     */
    int page = 1;
    int size = 10;
    /**
     * Car model search text from et_parts_car_search. An empty string means no model filter.
     */
    String AdaptationModel="";
    /**
     * Committed status filter sent to the server. It stays 1 for pickers, setTitle sets -1 for
     * uiType 1, and the filter popup's confirm copies the pending status into it (1 or 3 from its
     * two buttons, -1 after a reset).
     */
    int Status =1;
    /**
     * "-1" means no business category filter. Otherwise it holds the getValue of the chosen
     * bussinessList entry.
     */
    String BusinessCateID ="-1";
    /**
     * 1 replaces the list (refresh, search, filter) and 2 appends (load more). getPageProdItem
     * copies it when a request starts, because later triggers overwrite it.
     */
    int httpType;
    /**
     * Incremented by every getPageProdItem call. A response whose captured number no longer
     * matches was overtaken by a newer request.
     */
    int requestSeq;

    /**
     * 调用方类型，决定标题和返回结果的页面
     * 1：配件页面本身
     * 9002：选择替换配件后直接返回
     */
    int uiType;

    /**
     * Committed subcategory selection. ProdCate is rebuilt from the ids in this list, and the
     * category popup edits a copy of it.
     */
    List<ProdCateModel> selectProdCateModelList;
    ServicePartsClassTwoAdapter servicePartsClassTwoAdapter;
    /**
     * Second-level popup opened from the filter popup for picking subcategories.
     */
    PopupWindow partsSearchClassPop;

    @BindView(R.id.iv_parts_car_search_close)
    ImageView iv_parts_car_search_close;
    @BindView(R.id.et_parts_car_search)
    EditText et_parts_car_search;//搜索框
    
    /**
     * Category ids sent to the server; null means no category filter. uiType 9002 seeds it with
     * the single "ProdCateID" extra.
     */
    String [] ProdCate= null;
    boolean isSelectIndex=false;

    /**
     * Views are bound before setTitle because setTitle shows ll_parts_complete. uiType is read
     * before both setTitle and initViews because the adapter type depends on it. The first data
     * load happens in onResume, not here.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_parts);
        ButterKnife.bind(this);
        uiType = getIntent().getIntExtra(TYPE, 1);
        setTitle();
        setContentView(ll_content, ll_parts_content);
        initViews();
        Log.i("tag", "执行到了  PartsActivity  页面了");
    }

    /**
     * Total count from the last accepted response, shown in both popups as the current item count.
     */
    int totalNumber = 0;
    /**
     * Index of the highlighted top-level category in the category popup. It survives between
     * openings and resets to 0 on cancel or reset.
     */
    int selectPosition = 0;
    /**
     * Pending status while the filter popup is open. It is copied to Status only on confirm and
     * reset to -1 on any other dismiss.
     */
    int status = 0;
    /**
     * Committed grid index of the business category; -1 means none. positionYw holds the pending
     * index until confirm copies it here.
     */
    int selectPositionYW = -1;
    int positionYw = -1;
    /**
     * The item whose replacement list is being edited when uiType is 1002. Its map is returned on
     * completion.
     */
    ProdItemModel replaceProdItemModel;

    /**
     * The first resume loads page 1 at once with a loading dialog. Every later resume, such as
     * returning from AddPartsActivity, reloads page 1 after a 1000 ms delay, replacing the list.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (IsFirstTime) {
            httpType = 1;
            page = 1;
            getPageProdItem(true);
            return;
        }
        // The Handler is created on the main thread in onResume, so the delayed reload also runs
        // there and may touch views.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                httpType = 1;
                page = 1;
                getPageProdItem(true);
            }
        }, 1000);
    }

    /**
     * Chooses the title per uiType and seeds the selection maps from the intent extras. uiType
     * values not listed keep the defaults and show only the list.
     */
    private void setTitle() {
        switch (uiType) {

            case 1:
                setTitle(R.string.parts_title);
                // The management screen lists items of every status, while pickers keep the
                // default Status of 1.
                Status=-1;
                break;
            case 1001:
                setTitle("添加商品");
                String prodItemModelMap = getIntent().getStringExtra("prodItemModelMap");
                // The JSON extra replaces selectProdItemOld, and putAll then puts the same item
                // objects into selectProdItem, so those items start out already picked.
                selectProdItemOld = GsonUtil.getInstance().fromJson(prodItemModelMap, new TypeToken<LinkedHashMap<String, ProdItemModel>>() {
                }.getType());
                selectProdItem.putAll(selectProdItemOld);
                memberCardId = getIntent().getStringExtra("memberCardId");
                break;
            case 2506:
            case 2808:
            case 2901:
            case 2905:
            case 2908:
            case 3001:
            case 3102:
            case 8004:
                setTitle("添加商品");
                String prodItemModelPackageItemMap = getIntent().getStringExtra("prodItemModelMap");
                selectProdItemOld = GsonUtil.getInstance().fromJson(prodItemModelPackageItemMap, new TypeToken<LinkedHashMap<String, ProdItemModel>>() {
                }.getType());
                selectProdItem.putAll(selectProdItemOld);
                memberCardId = getIntent().getStringExtra("memberCardId");
                break;
            // Here the previous replacements go only into selectProdItemOld, so selectProdItem
            // starts empty. getPageProdItem still ticks those items in the list because it checks
            // both maps.
            case 1002://替换商品
                setTitle("添加可替换商品");
                replaceProdItemModel = (ProdItemModel) getIntent().getSerializableExtra("prodItemModel");
                selectProdItemOld.putAll(replaceProdItemModel.getProdItemModelMap());
                break;
            case 2803:
            case 2810:
            case 2814:
                setTitle("添加赠送商品");
                String prodItemModelMap2 = getIntent().getStringExtra("prodItemModelMap");
                selectProdItemOld = GsonUtil.getInstance().fromJson(prodItemModelMap2, new TypeToken<LinkedHashMap<String, ProdItemModel>>() {
                }.getType());
                selectProdItem.putAll(selectProdItemOld);
                break;
            case 1003:
            case 2809:
                setTitle("添加优惠商品");
                String prodItemModelDiscountsItemMap = getIntent().getStringExtra("prodItemModelDiscountsItemMap");
                selectProdItemOld = GsonUtil.getInstance().fromJson(prodItemModelDiscountsItemMap, new TypeToken<LinkedHashMap<String, ProdItemModel>>() {
                }.getType());
                selectProdItem.putAll(selectProdItemOld);
                break;
            // Limits the query to the single category id from the intent. Tapping a checkbox in
            // this mode returns immediately (see selecItem), so no merge step runs.
            case 9002://选择替换配件
                setTitle("替换配件");
                String ProdCateID=getIntent().getStringExtra("ProdCateID");
                ProdCate=new String[1];
                ProdCate[0]=ProdCateID;
                break;
        }
        // Every uiType except 1 shows the complete button that returns the selection.
        if (uiType != 1)
            ll_parts_complete.setVisibility(View.VISIBLE);
    }


    /**
     * Builds the lists and the adapter before any request can arrive, then wires the list, search
     * and car model listeners. Each listener resets the paging state before querying.
     */
    @Override
    protected void initViews() {
        productCategoriesList = new ArrayList<>();
        productCategoriesListOne = new ArrayList<>();
        bussinessList = new ArrayList<>();
        cb_parts_select_all.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            }
        });
        prodItemModelList = new ArrayList<>();
        partsAdapter = new PartsAdapter(prodItemModelList,this);
        partsAdapter.setType(uiType);
        mrv_parts.setAdapter(partsAdapter);
        // A row tap opens AddPartsActivity with the tapped item and TYPE 2 for editing. The reload
        // comes from onResume when the user returns.
        partsAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClickListener(View view, int position) {
                Intent intent = new Intent(PartsActivity.this, AddPartsActivity.class);
                intent.putExtra("prodItemModel", prodItemModelList.get(position));
                intent.putExtra(TYPE, 2);
                startActivity(intent);
            }
        });

        partsAdapter.setOnItemDeleteClickListener(new BaseAdapter.OnItemDeleteClickListener() {
            @Override
            public void onDeleteClickListener(View view, int position) {
                // Deleting needs the AppAddService permission; without it the tap is ignored.
                if (!Util.getPermission(Permission.AppAddService,PartsActivity.this)) {
                    return;
                }
                MessageDialog messageDialog = new MessageDialog(PartsActivity.this, "删除商品后，库存中的数量   将被清空，确定删除该配件么？", new MessageDialog.OnClickListener() {
                    @Override
                    public void onConfirmClick() {
                        // The position is the one captured when the delete icon was tapped, and
                        // DeleteParts removes that row on success.
                        DeleteParts(prodItemModelList.get(position).getProdItemId(), position);
                    }

                    @Override
                    public void onCancelClick() {

                    }
                });
                messageDialog.show();
            }
        });
        partsAdapter.setOnCheckedChangeListener(new ServiceAdapter.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(int position, boolean isChecked) {
                // The position indexes prodItemModelList, the same list the adapter shows, so the
                // tapped row and the model match.
                selecItem(prodItemModelList.get(position), isChecked);
            }
        });
        mrv_parts.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                httpType = 1;
                page = 1;
                // Pull-to-refresh reloads page 1 without the loading dialog, since the list shows
                // its own refresh indicator.
                getPageProdItem(false);
            }

            @Override
            public void onLoadMore() {
                httpType = 2;
                // page is incremented before the request. The failure handler in getPageProdItem
                // decrements it again so the same page can be retried.
                page++;
                getPageProdItem(false);
            }
        });

        set_parts.addTextChangedListener(new SearchEditTextView.TextChangedListener() {
            @Override
            public void textChanged(String text) {
                httpType = 1;
                page=1;
                keyWord=text;
                getPageProdItem(false);
            }
        });
        //对车型搜索的设置
        et_parts_car_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.toString().length() > 0) {
                    iv_parts_car_search_close.setVisibility(View.VISIBLE);
                }else{
                    iv_parts_car_search_close.setVisibility(View.GONE);
                }
                page=1;
                httpType=1;
                AdaptationModel=editable.toString();
                getPageProdItem(false);
            }
        });
    }

    /**
     * For pickers it toggles the item in selectProdItem and refreshes the badge. For uiType 9002
     * it returns the tapped item at once.
     */
    private void selecItem(ProdItemModel prodItemModel, boolean isChecked) {//选中配件   item
        String key = prodItemModel.getProdItemId();

        if (uiType != 9002) {
            if (isChecked) {
                // A newly ticked item gets quantity 1 and discount "100". For items the caller
                // passed in, the complete action later restores the caller's own values over
                // these.
                prodItemModel.setSelect(true);
                prodItemModel.setSelectNumberPart(1);//选中后默认数量为一
                prodItemModel.setDiscount("100");//设置折扣
                // containsKey keeps an existing entry under the same id, so an item passed in by
                // the caller keeps its original object in the map.
                if (!selectProdItem.containsKey(key))
                    selectProdItem.put(key, prodItemModel);
            } else {
                prodItemModel.setSelect(false);
                selectProdItem.remove(key);
            }

            // Only entries of type 2 that are not VIP, not preferential and not of order item type
            // 5 count. For example, with three picked entries, one of type 1 and one marked VIP,
            // the badge shows 1.
            int countNumber = 0;
            for (ProdItemModel prodItem : selectProdItem.values()) {
                if (prodItem.getType() == 2 && !prodItem.getIsVip() && !prodItem.getPreferential() && prodItem.getOrderItemType()!=5)
                    countNumber++;
            }

            if (countNumber == 0) {
                tv_parts_select_number.setText(0 + "");
                tv_parts_select_number.setVisibility(View.INVISIBLE);
            } else {
                tv_parts_select_number.setText(countNumber + "");
                tv_parts_select_number.setVisibility(View.VISIBLE);
            }
        } else {//维护推荐的替换配件
            // Returns the picked part to the caller with result code 9002. The "groupId" and
            // "childId" extras are passed back unchanged so the caller can find the row to
            // replace.
            Intent intent = new Intent(this, MaintainRecommendedActivity.class);
            intent.putExtra("prodItemModel", prodItemModel);
            intent.putExtra("groupId", getIntent().getIntExtra("groupId", 0));
            intent.putExtra("childId", getIntent().getIntExtra("childId", 0));
            setResult(9002, intent);
            finish();
        }
    }

    /**
     * Shows a loading dialog and calls the delete endpoint. On success it removes the row at the
     * given position from the adapter; on failure it only closes the dialog. totalNumber is not
     * changed here.
     */
    private void DeleteParts(String partsId, int position) {
        dialog = DialogUtil.createLoadingDialog(this, R.string.app_delete_loading);
        dialog.show();
        NetWorkManager.getServiceRequest(BusinessApiService.class).DeleteParts(partsId)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<String>(this, mDisposable) {
                    @Override
                    public void onSuccess(String s, int code, String message) {
                        dialog.dismiss();
                        partsAdapter.removeData(position);
                        ToastUtil.show("删除成功");
                    }

                    @Override
                    public void onFailure(Throwable t, String message) {
                        if (dialog != null)
                            dialog.dismiss();
                    }
                });
    }

    @OnClick({R.id.ll_add_parts, R.id.fl_parts_complete, R.id.ll_parts_complete,
            R.id.iv_parts_add, R.id.ll_parts_class_filtrate, R.id.ll_parts_select_all,R.id.tv_synchronization_part_list
    ,R.id.iv_parts_car_search_close})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.iv_parts_car_search_close: //搜索内容置空
                et_parts_car_search.setText("");
                break;

            case R.id.tv_synchronization_part_list:
                toActivity(SynchronizationPartListActivity.class);
                break;
            // The first tap loads categories. GetProdCate then GetBussinessCate open the popup
            // when done, and later taps reuse the cached lists.
            case R.id.ll_parts_class_filtrate://分类筛选
                if (productCategoriesList.size()==0)
                {
                    GetProdCate();
                }
                else
                {
                    showPartsSearchPOP();
                }
                break;
            case R.id.ll_parts_select_all://全选
                if (cb_parts_select_all.isChecked()) {
                    cb_parts_select_all.setChecked(false);
                } else
                    cb_parts_select_all.setChecked(true);
                break;
            // Merges values from the caller's original selection into the picked items, returns
            // them under a result code equal to uiType, and finishes.
            case R.id.ll_parts_complete://完成 并返回已选择数据
            case R.id.fl_parts_complete:
                for (String key : selectProdItem.keySet()) {
                    // An item the caller already had keeps the caller's quantity, discount,
                    // remark, price and promotion type instead of the defaults selecItem set. Type
                    // 1 items keep selectNumber and all others keep selectNumberPart.
                    if (selectProdItemOld.containsKey(key)) {
                        if (selectProdItem.get(key).getType() == 1)
                            selectProdItem.get(key).setSelectNumber(selectProdItemOld.get(key).getSelectNumber());
                        else
                            selectProdItem.get(key).setSelectNumberPart(selectProdItemOld.get(key).getSelectNumberPart());
                        selectProdItem.get(key).setDiscount(selectProdItemOld.get(key).getDiscount());
                        selectProdItem.get(key).setRemark(selectProdItemOld.get(key).getRemark());
                        selectProdItem.get(key).setActualUnitPrice(selectProdItemOld.get(key).getActualUnitPrice());
                        selectProdItem.get(key).setPromotionType(selectProdItemOld.get(key).getPromotionType());//修改价格
                    }
                    // Items whose presentedItem is "0" or "1" are returned as card items: marked
                    // VIP, promotion type CardItem, price "0.00", and total number taken from
                    // getCardItemNum.
                    if (selectProdItem.get(key).getPresentedItem()!=null) {
                        if (selectProdItem.get(key).getPresentedItem().equals("0") || selectProdItem.get(key).getPresentedItem().equals("1")) {
                            selectProdItem.get(key).setIsVip(true);
                            selectProdItem.get(key).setPromotionType(OrderItemClass.CardItem.getValue());
                            selectProdItem.get(key).setActualUnitPrice("0.00");
                            selectProdItem.get(key).setTotalNumber(selectProdItem.get(key).getCardItemNum());
                        }
                    }
                }
                // Most cases return the map as JSON under "prodItemModelMap". 1001 and 1003 use
                // their own extra keys, and 1002 returns the whole replaceProdItemModel. The class
                // set on each intent does not route anything: setResult delivers to whichever
                // activity started this one for a result.
                switch (uiType) {
                    case 2506:
                        intent = new Intent(this, NewOrderMessageActivity.class);
                        intent.putExtra("prodItemModelMap", GsonUtil.getInstance().toJson(selectProdItem));
                        setResult(2506, intent);
                        break;
                    case 1002:
                        // The chosen replacements are stored back into the model the caller
                        // passed, and that model is returned whole.
                        replaceProdItemModel.setProdItemModelMap(selectProdItem);
                        intent = new Intent(this, AddMemberCardPackageActivity.class);
                        intent.putExtra("replaceProdItemModel", replaceProdItemModel);
                        setResult(1002, intent);//替换商品
                        break;
                    case 1001:
                        intent = new Intent(this, AddMemberCardPackageActivity.class);
                        intent.putExtra("prodItemModelPackageItemMap", GsonUtil.getInstance().toJson(selectProdItem));
                        setResult(1001, intent);
                        break;
                    case 1003:
                        intent = new Intent(this, AddMemberCardPackageActivity.class);
                        intent.putExtra("prodItemModelDiscountsItemMap", GsonUtil.getInstance().toJson(selectProdItem));
                        setResult(1003, intent);
                        break;
                    case 2808:
                        intent = new Intent(this, TransanctCustomizeMemberCardActivity.class);
                        intent.putExtra("prodItemModelMap", GsonUtil.getInstance().toJson(selectProdItem));
                        setResult(2808, intent);
                        break;
                    case 2809:
                        intent = new Intent(this, TransanctCustomizeMemberCardActivity.class);
                        intent.putExtra("prodItemModelMap", GsonUtil.getInstance().toJson(selectProdItem));
                        setResult(2809, intent);
                        break;
                    case 2810:
                        intent = new Intent(this, TransanctCustomizeMemberCardActivity.class);
                        intent.putExtra("prodItemModelMap", GsonUtil.getInstance().toJson(selectProdItem));
                        setResult(2810, intent);
                        break;
                    case 2803:
                        intent = new Intent(this, TransactMemberCardActivity.class);
                        intent.putExtra("prodItemModelMap", GsonUtil.getInstance().toJson(selectProdItem));
                        setResult(2803, intent);
                        break;
                    case 2814:
                        intent = new Intent(this, MemberCardRenewActivity.class);
                        intent.putExtra("prodItemModelMap", GsonUtil.getInstance().toJson(selectProdItem));
                        setResult(2814, intent);
                        break;
                    case 2901://添加库存
                        intent = new Intent(this, AddReduceInventoryActivity.class);
                        intent.putExtra("prodItemModelMap", GsonUtil.getInstance().toJson(selectProdItem));
                        setResult(2901, intent);
                        break;
                    case 8004://报价
                        intent = new Intent(this, AddQuotationActivity.class);
                        intent.putExtra("prodItemModelMap", GsonUtil.getInstance().toJson(selectProdItem));
                        setResult(8004, intent);
                        break;
                    case 2905://采购单跳转
                        intent = new Intent(this, AddPurchaseOrderActivity.class);
                        intent.putExtra("prodItemModelMap", GsonUtil.getInstance().toJson(selectProdItem));
                        setResult(2905, intent);
                        break;
                    case 2908://采购退单
                        intent = new Intent(this, AddReturnOrderActivity.class);
                        intent.putExtra("prodItemModelMap", GsonUtil.getInstance().toJson(selectProdItem));
                        setResult(2908, intent);
                        break;
                    case 3001:
                        intent = new Intent(this, CreatePromotionsActivity.class);
                        intent.putExtra("prodItemModelMap", GsonUtil.getInstance().toJson(selectProdItem));
                        setResult(3001, intent);
                        break;
                    case 3102:
                        intent = new Intent(this, ApplicableProductSettingActivity.class);
                        intent.putExtra("prodItemModelMap", GsonUtil.getInstance().toJson(selectProdItem));
                        setResult(3102, intent);
                        break;
                }
                // Runs after the switch whether or not a case matched, so an unlisted uiType
                // finishes with no result set.
                finish();
                break;
            case R.id.iv_parts_add://添加配件
                // Adding needs the AppAddService permission; without it the tap does nothing.
                if (!Util.getPermission(Permission.AppAddService,PartsActivity.this)) {
                    return;
                }
                intent = new Intent(this, AddPartsActivity.class);
                intent.putExtra(TYPE, uiType);
                intent.putExtra("AddType", Parts_AddParts);
                // The current uiType goes to AddPartsActivity along with AddType.
                startActivityForResult(intent,Parts_AddParts);
                isSelectIndex=false;
                break;
            case R.id.ll_add_parts://添加配件
                if (!Util.getPermission(Permission.AppAddService,PartsActivity.this)) {
                    return;
                }
                intent = new Intent(this, AddPartsActivity.class);
                intent.putExtra(TYPE, uiType);
                intent.putExtra("AddType", Parts_AddParts);
                // Same flow as the add icon above.
                startActivityForResult(intent,Parts_AddParts);
                isSelectIndex=false;
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A canceled child activity may return no data, so the method stops there. The list itself
        // is refreshed by the delayed reload in onResume.
        if(data==null)
            return;
        if(requestCode==Parts_AddParts) {
            isSelectIndex=false;
            data.getStringExtra("partsId");
        }
    }

    /**
     * Requests one page using the shared query fields. The sequence number and request type are
     * captured first, because new triggers overwrite the fields before this response arrives.
     */
    private void getPageProdItem(boolean isShowDialog) {
        final int seq = ++requestSeq;
        final int requestType = httpType;
        if (isShowDialog) {
            dialog = DialogUtil.createLoadingDialog(PartsActivity.this, getString(R.string.app_dialog_getData));
            dialog.show();
        }
        // Paging, keyword, type, car model, card package, business category, status, member card
        // and category ids all come from fields, so callers set them before calling.
        NetWorkManager.getServiceRequest(BusinessApiService.class).PageProdItem(
                page, size, keyWord,prodType,AdaptationModel,custcardpkgid,BusinessCateID,Status,memberCardId,ProdCate)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<ProdItemModelResult>(this, mDisposable) {
                    @Override
                    public void onSuccess(ProdItemModelResult result, int code, String message) {
                        // The dialog is closed even for stale responses, since a newer request may
                        // have reused the same dialog field.
                        if (dialog != null)
                            dialog.dismiss();
                        // A newer request has started since this one, so this response is dropped
                        // and only a pending load-more spinner is stopped. For example, typing "a"
                        // then "ab" sends requests 3 and 4, and if request 3 answers after 4 was
                        // sent, its data is ignored.
                        if (seq != requestSeq) {
                            if (requestType == 2) {
                                mrv_parts.loadMoreComplete();
                            }
                            return;
                        }
                        // Kept for the item count shown in the filter popups.
                        totalNumber = result.getTotal();
                        switch (requestType) {
                            case 1:
                                prodItemModelList.clear();
                                prodItemModelList.addAll(result.getData());
                                mrv_parts.refreshComplete();
                                break;
                            case 2:
                                prodItemModelList.addAll(result.getData());
                                mrv_parts.loadMoreComplete();
                                break;
                        }
                        // A short page ends paging. For example, a total of 23 with size 10 gives
                        // pages of 10, 10 and 3, and the page with 3 items marks no more.
                        if (result.getData().size() < size)
                            mrv_parts.setNoMore(true);
                        // A total of 0 shows the empty view; any other total shows the list.
                        if (result.getTotal() ==0) {
                            //空视图
                            showEmptyView("门店暂无任何商品请添加");
                        } else {
                            showContentView();
                        }
                        // Ticks every loaded row whose id is in either map, so items picked
                        // earlier stay ticked after refreshes and on new pages. This loop only
                        // sets flags and never clears one.
                        if (selectProdItemOld.size() > 0 || selectProdItem.size() > 0)
                            for (int i = 0; i < prodItemModelList.size(); i++) {
                                for (ProdItemModel prodItem : selectProdItemOld.values()) {
                                    if (prodItemModelList.get(i).getProdItemId().equals(prodItem.getProdItemId())) {
                                        prodItemModelList.get(i).setSelect(true);
                                        break;
                                    }
                                }
                                for (ProdItemModel prodItem : selectProdItem.values()) {
                                    if (prodItemModelList.get(i).getProdItemId().equals(prodItem.getProdItemId())) {
                                        prodItemModelList.get(i).setSelect(true);
                                        break;
                                    }
                                }
                            }
                        partsAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(Throwable t, String message) {
                        if (dialog != null)
                            dialog.dismiss();
                        // Only the newest failed load-more steps back. For example, if page 3
                        // fails, page returns to 2 and the next load-more asks for page 3 again.
                        if (seq == requestSeq && requestType == 2 && page > 1) {
                            page--;
                        }
                        mrv_parts.refreshComplete();
                        mrv_parts.loadMoreComplete();
                    }
                });
    }
    /**
     * Loads the category tree. The loading dialog stays open into GetBussinessCate, which closes
     * it and opens the filter popup, so the popup appears only when both lists are loaded.
     */
    public void GetProdCate() {
        dialog = DialogUtil.createLoadingDialog(PartsActivity.this, getString(R.string.app_dialog_getData));
        dialog.show();
        NetWorkManager.getServiceRequest(BusinessApiService.class).GetProdCate(2).compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<List<ProdCateModel>>(this, mDisposable) {
                    @Override
                    public void onSuccess(List<ProdCateModel> prodCateModelsList, int code, String message) {
                        productCategoriesList.clear();
                        // A null body leaves the list empty, so the next filter tap tries the load
                        // again.
                        if (prodCateModelsList != null)
                            productCategoriesList.addAll(prodCateModelsList);
                        GetBussinessCate();
                    }

                    @Override
                    public void onFailure(Throwable t, String message) {
                        //网络加载失败不做处理
                        dialog.dismiss();
                    }
                });
    }
    /**
     * Must run after GetProdCate, because it closes the dialog that GetProdCate opened. It fills
     * bussinessList from getPart and then shows the filter popup.
     */
    public void GetBussinessCate() {

        NetWorkManager.getServiceRequest(BusinessApiService.class).
                GetBussinessCate().compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<BussinessCate>(this, mDisposable) {
                    @Override
                    public void onSuccess(BussinessCate result, int code, String message) {
                        dialog.dismiss();
                        bussinessList.clear();
                        bussinessList.addAll(result.getPart());

                        showPartsSearchPOP();
                    }

                    @Override
                    public void onFailure(Throwable t, String message) {
                        //网络加载失败不做处理
                        dialog.dismiss();
                    }
                });
    }

    /**
     * Builds a new filter popup from the committed filter fields. Pending choices (status,
     * positionYw) start cleared and are committed only when confirm is pressed.
     */
    private void showPartsSearchPOP() {
        status = -1;
        positionYw = -1;
        isConfirmDismissPop = false;
        if (selectProdCateModelList == null)
            selectProdCateModelList = new ArrayList<>();
        View partsPops = layoutInflater.inflate(R.layout.service_parts_search_pop, null);

        tv_service_parts_class_name = partsPops.findViewById(R.id.tv_service_parts_class_name);
        view_service_parts_search_pop = partsPops.findViewById(R.id.view_service_parts_search_pop);
        LinearLayout ll_search_reset = partsPops.findViewById(R.id.ll_search_reset);
        LinearLayout ll_search_reset_one = partsPops.findViewById(R.id.ll_search_reset_one);
        LinearLayout rb_service_parts_search_putaway = partsPops.findViewById(R.id.rb_service_parts_search_putaway);
        LinearLayout rb_service_parts_search_soldout = partsPops.findViewById(R.id.rb_service_parts_search_soldout);
        TextView tv_service_parts_search_putaway = partsPops.findViewById(R.id.tv_service_parts_search_putaway);
        TextView tv_service_parts_search_soldout = partsPops.findViewById(R.id.tv_service_parts_search_soldout);
        String className = "";
        // Joins the names of the committed subcategories with "、". For example, two categories A
        // and B give "A、B", and none gives "".
        for (int i = 0; i < selectProdCateModelList.size(); i++) {
            if (className.equals(""))
                className = selectProdCateModelList.get(i).getProdCateName();
            else
                className = className + "、" + selectProdCateModelList.get(i).getProdCateName();
        }
        //已选商品分类名称
        tv_service_parts_class_name.setText(className);
        GridView gv_service_parts_business_class = partsPops.findViewById(R.id.gv_service_parts_business_class);
        LinearLayout ll_service_parts_search_status = partsPops.findViewById(R.id.ll_service_parts_search_status);
        // The status choice appears only on the management screen.
        if(uiType!=1)
        {
            ll_service_parts_search_status.setVisibility(View.GONE);
        }

        tv_service_parts_search_number = partsPops.findViewById(R.id.tv_service_parts_search_number);
        tv_service_parts_search_number.setText("当前商品数（" + totalNumber + "）");
        TextView tv_service_parts_class_type_name = partsPops.findViewById(R.id.tv_service_parts_class_type_name);
        tv_service_parts_class_type_name.setText("商品分类");
        // Sets the pending status to 1 and highlights this button against the other.
        rb_service_parts_search_putaway.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                status = 1;
                rb_service_parts_search_putaway.setBackgroundResource(R.drawable.button_blue);
                tv_service_parts_search_putaway.setTextColor(getColors(R.color.white));
                rb_service_parts_search_soldout.setBackgroundResource(R.drawable.button_blue_while);
                tv_service_parts_search_soldout.setTextColor(getColors(R.color.blue));
            }
        });

        // Sets the pending status to 3 and highlights this button against the other.
        rb_service_parts_search_soldout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                status = 3;
                rb_service_parts_search_soldout.setBackgroundResource(R.drawable.button_blue);
                tv_service_parts_search_soldout.setTextColor(getColors(R.color.white));
                rb_service_parts_search_putaway.setBackgroundResource(R.drawable.button_blue_while);
                tv_service_parts_search_putaway.setTextColor(getColors(R.color.blue));
            }
        });
        LinearLayout ll_service_parts_search_confirm = partsPops.findViewById(R.id.ll_service_parts_search_confirm);
        LinearLayout ll_service_parts_search_cancel = partsPops.findViewById(R.id.ll_service_parts_search_cancel);
        LinearLayout ll_service_parts_class = partsPops.findViewById(R.id.ll_service_parts_class);
        ll_service_parts_class.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPartsSearchClassPOP();
            }
        });

        // Pre-highlights the button matching the committed Status and the pending status with it.
        // A Status of -1 leaves both buttons plain.
        if (Status == 1) {
            status = 1;
            rb_service_parts_search_putaway.setBackgroundResource(R.drawable.button_blue);
            tv_service_parts_search_putaway.setTextColor(getColors(R.color.white));
            rb_service_parts_search_soldout.setBackgroundResource(R.drawable.button_blue_while);
            tv_service_parts_search_soldout.setTextColor(getColors(R.color.blue));
        }
        if (Status == 3) {
            status = 3;
            rb_service_parts_search_soldout.setBackgroundResource(R.drawable.button_blue);
            tv_service_parts_search_soldout.setTextColor(getColors(R.color.white));
            rb_service_parts_search_putaway.setBackgroundResource(R.drawable.button_blue_while);
            tv_service_parts_search_putaway.setTextColor(getColors(R.color.blue));
        }
        // Flags the first top-level category whose id equals prodType.
        for (int i = 0; i < productCategoriesList.size(); i++) {
            if (prodType.equals(productCategoriesList.get(i).getProdCateId())) {
                productCategoriesList.get(i).setSelect(true);
                break;
            }
        }
        // The grid opens on the committed business category. Tapping the highlighted cell again
        // clears it, and tapping another cell moves the highlight; only positionYw changes until
        // confirm.
        statusFiltrateGridViewAdapter = new StatusFiltrateGridViewAdapter(bussinessList, this);
        statusFiltrateGridViewAdapter.setSelectPosition(selectPositionYW);
        gv_service_parts_business_class.setAdapter(statusFiltrateGridViewAdapter);
        gv_service_parts_business_class.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (statusFiltrateGridViewAdapter.getSelectPosition() == position) {
                    statusFiltrateGridViewAdapter.setSelectPosition(-1);
                    positionYw = -1;
                } else {
                    statusFiltrateGridViewAdapter.setSelectPosition(position);
                    positionYw = position;
                }
                statusFiltrateGridViewAdapter.notifyDataSetChanged();


            }
        });
        // Pickers get the full reset button and no status section.
        if (uiType != 1) {//如果不是配件页面
            ll_search_reset_one.setVisibility(View.VISIBLE);
            ll_service_parts_search_status.setVisibility(View.GONE);
        }
        // Full reset: it clears the committed business category, ProdCate, the subcategory flags
        // and the committed category list at once. The list reloads only when confirm is pressed,
        // and Status is cleared only on the management screen.
        ll_search_reset_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rb_service_parts_search_soldout.setBackgroundResource(R.drawable.button_blue_while);
                tv_service_parts_search_soldout.setTextColor(getColors(R.color.blue));
                rb_service_parts_search_putaway.setBackgroundResource(R.drawable.button_blue_while);
                tv_service_parts_search_putaway.setTextColor(getColors(R.color.blue));
                selectPosition = 0;

                if (uiType == 1) {
                    Status = -1;
                    status = -1;
                }
                positionYw = -1;
                selectPositionYW = -1;
                BusinessCateID="-1";

                prodType ="1";


                statusFiltrateGridViewAdapter.setSelectPosition(-1);
                statusFiltrateGridViewAdapter.notifyDataSetChanged();
                for (int i = 0; i < productCategoriesList.size(); i++) {
                    for (int j = 0; j < productCategoriesList.get(i).getChildren().size(); j++) {
                        productCategoriesList.get(i).getChildren().get(j).setSelect(false);
                    }
                }
                selectProdCateModelList.clear();
                ProdCate=null;
                selectPosition = 0;
                prodType = "1";
                tv_service_parts_class_name.setText("");
            }
        });
        // This reset clears only pending choices. It also empties the category label, which makes
        // confirm treat the category filter as empty, because confirm checks that label.
        ll_search_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rb_service_parts_search_soldout.setBackgroundResource(R.drawable.button_blue_while);
                tv_service_parts_search_soldout.setTextColor(getColors(R.color.blue));
                rb_service_parts_search_putaway.setBackgroundResource(R.drawable.button_blue_while);
                tv_service_parts_search_putaway.setTextColor(getColors(R.color.blue));
                selectPosition = 0;
                if (uiType == 1) {
                    status = -1;
                }
                positionYw = -1;
                statusFiltrateGridViewAdapter.setSelectPosition(-1);
                statusFiltrateGridViewAdapter.notifyDataSetChanged();
                tv_service_parts_class_name.setText("");

            }
        });


        // Full-screen popup anchored below the title bar. A background drawable is set so outside
        // touches and the back key can close it.
        partsSearchPop = new PopupWindow(partsPops, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置PopupWindow外部区域是否可触摸
        partsSearchPop.setOutsideTouchable(true);
        // 设置非PopupWindow区域可触摸
        partsSearchPop.setBackgroundDrawable(new BitmapDrawable());
        partsSearchPop.setTouchable(true);
        partsSearchPop.setFocusable(true);
        partsSearchPop.setAnimationStyle(R.style.AlertDialogStyle);
        partsSearchPop.showAsDropDown(rl_parts_title, 0, 0);//顶部下面对齐
        view_service_parts_search_pop.setBackgroundColor(getColors(R.color.result_view));  //popupWindow销毁
        // Restores the backdrop color. On cancel or outside tap the pending status and top-level
        // highlight are reset. When no category ids are committed, every subcategory flag and the
        // committed list are cleared as well.
        partsSearchPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                view_service_parts_search_pop.setBackgroundColor(getColors(R.color.transparent));
                if (!isConfirmDismissPop) {
                    //点击取消或点击外面
                    selectPosition = 0;
                    status = -1;
                }
                if (ProdCate == null) {
                    for (int i = 0; i < productCategoriesList.size(); i++) {
                        for (int j = 0; j < productCategoriesList.get(i).getChildren().size(); j++) {
                            productCategoriesList.get(i).getChildren().get(j).setSelect(false);
                        }
                    }
                    selectProdCateModelList.clear();
                }

            }
        });
        view_service_parts_search_pop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                partsSearchPop.dismiss();
            }
        });
        ll_service_parts_search_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                partsSearchPop.dismiss();
            }
        });
        ll_service_parts_search_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Set before dismiss so the dismiss listener keeps the pending values.
                isConfirmDismissPop = true;

                 // An empty committed list or an empty label means no category filter: flags are
                 // cleared and ProdCate becomes null. Otherwise ProdCate gets the committed ids
                 // and prodType is set to "".
                 if (selectProdCateModelList.size() == 0 ||
                        tv_service_parts_class_name.getText().toString().equals("")) {
                    //当前商品分类数是否为0
                    for (int i = 0; i < productCategoriesList.size(); i++) {
                        for (int j = 0; j < productCategoriesList.get(i).getChildren().size(); j++) {
                            productCategoriesList.get(i).getChildren().get(j).setSelect(false);
                        }
                    }
                    ProdCate=null;
                } else {
                    prodType = "";
                    ProdCate=new String[selectProdCateModelList.size()];
                     for (int i=0;i<selectProdCateModelList.size();i++)
                     {
                         ProdCate[i]=selectProdCateModelList.get(i).getProdCateId();
                     }
                }

                // Commits the pending status and business category, then reloads page 1 with the
                // dialog. prodType returns to "2" whenever no subcategory is committed.
                Status = status;
                if(selectProdCateModelList.size()==0)
                {
                    prodType="2";
                }

                httpType = 1;
                page = 1;
                selectPositionYW=positionYw;
                if(selectPositionYW==-1){
                    BusinessCateID="-1";
                }else{
                    // The grid index maps back to bussinessList, the same list the grid adapter
                    // was built from.
                    BusinessCateID=bussinessList.get(selectPositionYW).getValue();
                }
                getPageProdItem(true);
                partsSearchPop.dismiss();
                partsSearchPop.dismiss();
            }
        });

    }

    /**
     * True only when the filter popup is closed through confirm; it decides whether the dismiss
     * listener discards pending choices.
     */
    boolean isConfirmDismissPop = false;

    //查询的分类
    private void showPartsSearchClassPOP() {
        // Cleared only by confirm. Any other way of closing counts as a cancel.
        isDelete = true;

        List<ProdCateModel> selectProdCateModels = new ArrayList<>();
        selectProdCateModels.addAll(selectProdCateModelList);
        View partsPops = layoutInflater.inflate(R.layout.service_parts_search_class_pop, null);
        view_service_parts_search_pop = partsPops.findViewById(R.id.view_service_parts_search_pop);
        RecyclerView rv_service_parts_class = partsPops.findViewById(R.id.rv_service_parts_class);
        RecyclerView rv_service_parts = partsPops.findViewById(R.id.rv_service_parts);
        tv_service_parts_search_number = partsPops.findViewById(R.id.tv_service_parts_search_number);
        tv_service_parts_search_number.setText("当前商品数（" + totalNumber + "）");
        LinearLayout ll_search_reset = partsPops.findViewById(R.id.ll_search_reset);
        LinearLayout ll_service_parts_search_confirm = partsPops.findViewById(R.id.ll_service_parts_search_confirm);
        LinearLayout ll_service_parts_search_back = partsPops.findViewById(R.id.ll_service_parts_search_back);
        // Shows the children of the remembered top-level category. An empty category list leaves
        // the previous child list in place.
        if (productCategoriesList.size() > 0) {
            productCategoriesListOne = productCategoriesList.get(selectPosition).getChildren();
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rv_service_parts.setLayoutManager(linearLayoutManager);
        rv_service_parts.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL, 1, getColors(R.color.DDDDDD)));
        servicePartsClassTwoAdapter = new ServicePartsClassTwoAdapter(productCategoriesListOne, context);
        if (selectProdCateModels.size() > 0)
            servicePartsClassTwoAdapter.setSelectPosition(1);
        rv_service_parts.setAdapter(servicePartsClassTwoAdapter);
        servicePartsClassTwoAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClickListener(View view, int position) {

                // Flips the flag on the shared model and adds it to or removes it from the working
                // copy, so the committed list stays unchanged until the popup closes.
                if (productCategoriesListOne.get(position).isSelect()) {
                    productCategoriesListOne.get(position).setSelect(false);
                    selectProdCateModels.remove(productCategoriesListOne.get(position));
                } else {
                    productCategoriesListOne.get(position).setSelect(true);
                    selectProdCateModels.add(productCategoriesListOne.get(position));
                }
                servicePartsClassTwoAdapter.setSelectPosition(1);
                servicePartsClassTwoAdapter.notifyDataSetChanged();
            }
        });

        LinearLayoutManager linearLayoutManagerClass = new LinearLayoutManager(this);
        rv_service_parts_class.setLayoutManager(linearLayoutManagerClass);
        rv_service_parts_class.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL, 1, getColors(R.color.DDDDDD)));
        ServicePartsClassAdapter servicePartsClassAdapter = new ServicePartsClassAdapter(productCategoriesList, context);
        servicePartsClassAdapter.setSelectPosition(selectPosition);
        rv_service_parts_class.setAdapter(servicePartsClassAdapter);
        servicePartsClassAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClickListener(View view, int position) {
                // Switching the top-level category builds a new child adapter over that category's
                // children. Picks made under the previous category stay in the working copy.
                if (position != selectPosition) {
                    selectPosition = position;
                    servicePartsClassAdapter.setSelectPosition(position);
                    productCategoriesListOne = productCategoriesList.get(position).getChildren();
                    servicePartsClassTwoAdapter = new ServicePartsClassTwoAdapter(productCategoriesListOne, context);
                    servicePartsClassTwoAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
                        @Override
                        public void onClickListener(View view, int position) {

                            if (productCategoriesListOne.get(position).isSelect()) {
                                productCategoriesListOne.get(position).setSelect(false);
                                selectProdCateModels.remove(productCategoriesListOne.get(position));
                            } else {
                                productCategoriesListOne.get(position).setSelect(true);
                                selectProdCateModels.add(productCategoriesListOne.get(position));
                            }
                            servicePartsClassTwoAdapter.notifyDataSetChanged();
                        }
                    });
                    servicePartsClassTwoAdapter.setSelectPosition(1);
                    rv_service_parts.setAdapter(servicePartsClassTwoAdapter);
                }
            }
        });
        // Clears the working copy and returns to the first top-level category. The child flags are
        // cleared later by the dismiss handler if the popup is confirmed with nothing picked.
        ll_search_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectProdCateModels.clear();
                selectPosition = 0;
                prodType = "1";
                servicePartsClassTwoAdapter.setSelectPosition(-1);
                servicePartsClassTwoAdapter.notifyDataSetChanged();
                servicePartsClassAdapter.setSelectPosition(selectPosition);
            }
        });
        ll_service_parts_search_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                partsSearchClassPop.dismiss();
            }
        });
        partsSearchClassPop = new PopupWindow(partsPops, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        // 设置PopupWindow外部区域是否可触摸
        partsSearchClassPop.setOutsideTouchable(true);
        // 设置非PopupWindow区域可触摸
        partsSearchClassPop.setBackgroundDrawable(new BitmapDrawable());

        partsSearchClassPop.setTouchable(true);
        partsSearchClassPop.setFocusable(true);
        partsSearchClassPop.setAnimationStyle(R.style.AlertDialogStyle);
        partsSearchClassPop.showAsDropDown(rl_parts_title, 0, 0);//顶部下面对齐
        view_service_parts_search_pop.setBackgroundColor(getColors(R.color.result_view));
        //popupWindow销毁
        partsSearchClassPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                view_service_parts_search_pop.setBackgroundColor(getColors(R.color.transparent));
                // On cancel, entries in the working copy whose ProdCateId is not in the committed
                // list count as new. They are removed and their flags cleared. For example,
                // committed [A] and working [A, B] leave committed [A] with B unflagged.
                if (isDelete) {
                    // 未确认关闭：撤销本次新增的分类选择
                    List<ProdCateModel> prodCateModels = new ArrayList<>();
                    for (int i = 0; i < selectProdCateModels.size(); i++) {
                        Boolean isSame = false;
                        for (int j = 0; j < selectProdCateModelList.size(); j++) {

                            if (selectProdCateModels.get(i).getProdCateId().equals(selectProdCateModelList.get(j).getProdCateId())) {
                                isSame = true;
                                break;
                            }
                        }
                        if (!isSame) {
                            prodCateModels.add(selectProdCateModels.get(i));
                        }
                    }
                    selectProdCateModels.removeAll(prodCateModels);
                    selectProdCateModelList.clear();
                    selectProdCateModelList.addAll(selectProdCateModels);
                    for (int i = 0; i < productCategoriesList.size(); i++) {
                        for (int j = 0; j < productCategoriesList.get(i).getChildren().size(); j++) {
                            for (int k=0;k<prodCateModels.size();k++) {
                                if (productCategoriesList.get(i).getChildren().get(j).getProdCateId().equals(prodCateModels.get(k).getProdCateId())) {
                                    productCategoriesList.get(i).getChildren().get(j).setSelect(false);
                                    break;
                                }
                            }
                        }
                    }
                } else {
                    // On confirm the working copy becomes the committed list, and an empty pick
                    // clears every subcategory flag.
                    if (selectProdCateModels.size() == 0) {
                        for (int i = 0; i < productCategoriesList.size(); i++) {
                            for (int j = 0; j < productCategoriesList.get(i).getChildren().size(); j++) {
                                productCategoriesList.get(i).getChildren().get(j).setSelect(false);
                            }
                        }
                    }
                    selectProdCateModelList.clear();
                    selectProdCateModelList.addAll(selectProdCateModels);
                }
                // ProdCate and prodType are rebuilt here too. A reset of the outer popup clears
                // the label, so its confirm can still drop this filter.
                if (selectProdCateModelList != null && selectProdCateModelList.size() > 0) {
                    prodType = "";
                    ProdCate=new String[selectProdCateModelList.size()];
                    for (int i=0;i<selectProdCateModelList.size();i++)
                    {
                        ProdCate[i]=selectProdCateModelList.get(i).getProdCateId();
                    }

                } else {
                    prodType = "2";
                }

                String className = "";
                for (int i = 0; i < selectProdCateModelList.size(); i++) {
                    if (className.equals(""))
                        className = selectProdCateModelList.get(i).getProdCateName();
                    else
                        className = className + "、" + selectProdCateModelList.get(i).getProdCateName();
                }
                // Writes into the filter popup's label, which that popup's confirm checks.
                tv_service_parts_class_name.setText(className);
            }
        });
        view_service_parts_search_pop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                partsSearchClassPop.dismiss();
            }
        });
        ll_service_parts_search_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cleared before dismiss so the dismiss listener keeps the working copy instead of
                // rolling it back.
                isDelete = false;
                partsSearchClassPop.dismiss();
            }
        });

    }

    /**
     * Shared between the category popup's confirm and dismiss handlers; showPartsSearchClassPOP
     * sets it back to true on each opening.
     */
    boolean isDelete = true;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes a loading dialog still showing when the activity ends, so its window is not
        // leaked.
        if (dialog != null)
            dialog.dismiss();
    }
}
