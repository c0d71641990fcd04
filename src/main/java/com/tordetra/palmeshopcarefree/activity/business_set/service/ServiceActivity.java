/*
 * Lists the shop's services page by page from the business API and serves two roles chosen by the
 * TYPE extra. In management mode (uiType 1) rows open an edit screen and can be deleted. In mode
 * 4001 a tapped row is returned to the caller. In the other modes rows are ticked and the whole
 * selection is sent back as JSON when the completion bar is pressed. The selection lives in two
 * LinkedHashMaps keyed by item id: selectProdItemOld holds what the caller passed in, and
 * selectProdItem holds what is picked now; it starts as a copy of the first and is changed by
 * selecItem. Every load goes through getPageProdItem, which reads the shared paging, keyword and
 * filter fields set by refresh, load-more, search and the filter popup's confirm. A sequence
 * number lets it drop responses that a newer request has superseded. Filtering uses two stacked
 * popups: one for shelf status and business category, and a category picker on top of it that
 * edits a working copy of the committed category list.
 */
package com.tordetra.palmeshopcarefree.activity.business_set.service;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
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
import com.tordetra.palmeshopcarefree.activity.business_set.parts.adapter.ServicePartsClassAdapter;
import com.tordetra.palmeshopcarefree.activity.business_set.parts.adapter.ServicePartsClassTwoAdapter;
import com.tordetra.palmeshopcarefree.activity.business_set.parts.adapter.StatusFiltrateGridViewAdapter;
import com.tordetra.palmeshopcarefree.activity.business_set.service.adapter.ServiceAdapter;
import com.tordetra.palmeshopcarefree.activity.marketing.CreatePromotionsActivity;
import com.tordetra.palmeshopcarefree.activity.marketing.discount_coupon.ApplicableProductSettingActivity;
import com.tordetra.palmeshopcarefree.activity.member_card.MemberCardRenewActivity;
import com.tordetra.palmeshopcarefree.activity.member_card.TransactMemberCardActivity;
import com.tordetra.palmeshopcarefree.activity.member_card.TransanctCustomizeMemberCardActivity;
import com.tordetra.palmeshopcarefree.activity.order.NewOrderMessageActivity;
import com.tordetra.palmeshopcarefree.activity.quotation.AddQuotationActivity;
import com.tordetra.palmeshopcarefree.activity.reservation.ReservationSetActivity;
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
 * 服務管理
 */
public class ServiceActivity extends BaseActivity {
    /**
     * Clicks on ll_service_select_all flip this box; the change listener set in initViews takes no
     * action, so flipping it leaves row selection as it is.
     */
    @BindView(R.id.cb_service_select_all)
    CheckBox cb_service_select_all;
    /**
     * Completion bar; setTitle makes it visible for every uiType except 1 and 4001, and a click on
     * it or on fl_service_complete returns the selection and finishes.
     */
    @BindView(R.id.ll_service_complete)
    LinearLayout ll_service_complete;
    @BindView(R.id.fl_service_complete)
    FrameLayout fl_service_complete;
    @BindView(R.id.ll_add_service)
    LinearLayout ll_add_service;
    @BindView(R.id.iv_service_add)
    ImageView iv_service_add;
    /**
     * XRecyclerView-based list whose pull-to-refresh and load-more callbacks, set in initViews,
     * drive paging.
     */
    @BindView(R.id.mrv_service)
    MyRecyclerView mrv_service;
    /**
     * Built over prodItemModelList itself, so the clear/addAll calls in getPageProdItem change
     * what it shows once notifyDataSetChanged runs.
     */
    ServiceAdapter serviceAdapter;
    @BindView(R.id.ll_service_select_all)
    LinearLayout ll_service_select_all;
    /**
     * Badge showing how many plain services are selected; selecItem recomputes it after every tick
     * or untick.
     */
    @BindView(R.id.tv_service_select_number)
    TextView tv_service_select_number;
    @BindView(R.id.ll_service_content)
    LinearLayout ll_service_content;
    @BindView(R.id.ll_service_class_filtrate)
    LinearLayout ll_service_class_filtrate;
    /**
     * One loading dialog shared by every request; each request that shows a dialog stores it here,
     * and the callbacks and onDestroy dismiss whatever this field holds.
     */
    Dialog dialog;
    /**
     * These constants serve both as uiType values passed in TYPE and as the result codes used with
     * setResult; Service_AddService is also the request code for creating a service.
     */
    public static final int AddMemberCardPackage_Service = 1001;
    public static final int AddMemberCardPackage_ReplaceService = 1002;
    public static final int AddMemberCardPackage_DiscountsService = 1003;
    public static final int Service_AddService = 1004;
    /**
     * Read from the TYPE extra with default 1: 1 is management, 4001 picks one reservable service,
     * and every other value is a multi-select mode that returns a map.
     */
    int uiType;
    @BindView(R.id.rl_service_title)
    RelativeLayout rl_service_title;

    /**
     * Current selection keyed by prodItemId; LinkedHashMap keeps insertion order, so the JSON
     * handed back lists items in the order they were added.
     */
    LinkedHashMap<String, ProdItemModel> selectProdItem = new LinkedHashMap<>();
    /**
     * Selection as the caller handed it in; completion copies its quantities, prices and promotion
     * fields back onto matching current entries, and getPageProdItem uses it to tick rows.
     */
    LinkedHashMap<String, ProdItemModel> selectProdItemOld = new LinkedHashMap<>();
    @BindView(R.id.set_service)
    SearchEditTextView set_service;
    //是否是第一次进入页面
    boolean IsFirstTime = true;
    /**
     * Sent as the product type; confirming the filter with child categories sets it to "" and
     * sends ProdCate instead, and each reset puts "1" back.
     */
    String prodType = "1";//商品大类
    String keyWord = "";//关键字
    /**
     * One-based page number; refresh, search and filter confirm reset it to 1, load-more
     * increments it, and a failed load-more rolls it back.
     */
    int page = 1;
    /**
     * Page size; a response with fewer rows than this turns off further load-more.
     */
    int size = 10;
    String AdaptationModel = "";//适用车型
    /**
     * Rows currently shown, shared with serviceAdapter; positions from adapter callbacks index
     * into it.
     */
    List<ProdItemModel> prodItemModelList;
    @BindView(R.id.tv_service_class_filtrate)
    TextView tv_service_class_filtrate;
    /**
     * productCategoriesList holds the top-level categories, fetched once by GetProdCate;
     * productCategoriesListOne points at the children of the highlighted top level and feeds the
     * picker's second column.
     */
    List<ProdCateModel> productCategoriesList, productCategoriesListOne;
    /**
     * Business categories shown in the filter popup's grid, filled by GetBussinessCate.
     */
    List<BussinessCate.Bussiness> bussinessList;
    /**
     * Left at its default 0 by this class and passed unchanged to PageProdItem.
     */
    int custcardpkgid;
    /**
     * Only set in replace mode; its map is read in setTitle and overwritten with selectProdItem at
     * completion before the model is returned.
     */
    ProdItemModel replaceProdItemModel;
    /**
     * Committed shelf-status filter sent with every request: 1 by default, -1 after setTitle in
     * management mode, and whatever the popup's pending status held when the filter was confirmed.
     */
    int Status = 1;//上下架
    /**
     * "-1" means no business-category filter; otherwise it holds the getValue of the confirmed
     * bussinessList entry.
     */
    String BusinessCateID = "-1";//业务分类
    /**
     * Null means no category filter; otherwise it holds the ids of the confirmed child categories,
     * in selection order.
     */
    String[] ProdCate = null;//商品分类;
    /**
     * Set when the create-service screen returns data, so the next page load ticks row 0 once and
     * clears the flag.
     */
    boolean isSelectIndex = false;
    /**
     * partsSearchPop is the status/business filter popup; partsSearchClassPop is the category
     * picker opened from it and shown over it.
     */
    PopupWindow partsSearchPop, partsSearchClassPop;
    View view_service_parts_search_pop;
    TextView tv_service_parts_search_number;
    /**
     * Total from the last accepted page response, shown in both popups' headers.
     */
    int totalNumber = 0;//当前商品（服务）数
    ServicePartsClassTwoAdapter servicePartsClassTwoAdapter;
    StatusFiltrateGridViewAdapter statusFiltrateGridViewAdapter;
    @BindView(R.id.ll_content)
    LinearLayout ll_content;
    /**
     * Index into productCategoriesList of the highlighted top-level category; it changes as soon
     * as the user taps in the picker, and a non-confirm dismiss of the filter popup resets it to
     * 0.
     */
    int selectPosition = 0;//商品(服务)第一级选中的分类位置
    TextView tv_service_parts_class_name;
    /**
     * Committed child categories chosen in the picker; they form the label in the filter popup and
     * become ProdCate when the filter is confirmed. It is created once and kept across popups.
     */
    List<ProdCateModel> selectProdCateModelList;
    /**
     * 1 replaces the list with the response and 2 appends it; getPageProdItem captures it per
     * request.
     */
    int httpType;
    /**
     * Incremented by each getPageProdItem call; only the response carrying the latest value is
     * applied.
     */
    int requestSeq;
    /**
     * Pending shelf status inside the filter popup: -1 none, 1 on shelf, 3 off shelf; it reaches
     * Status only when confirm is pressed.
     */
    int status = 0;//上下架默认不选
    /**
     * selectPositionYW is the committed business-grid index and positionYw the pending one; both
     * use -1 for none.
     */
    int selectPositionYW = -1;//已选业务分类
    int positionYw = -1;
    /**
     * True only when the filter popup is closed through its confirm button; any other dismissal
     * resets the pending state.
     */
    boolean isConfirmDismissPop = false;
    /**
     * Read from the intent only in the first group of multi-select modes in setTitle; otherwise
     * null, and passed as is to PageProdItem.
     */
    String memberCardId;
    /**
     * Stays true while the picker is open and becomes false only when it is confirmed; its dismiss
     * listener uses it to choose between reverting and committing the working copy.
     */
    boolean isDelete = true;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service);
        ButterKnife.bind(this);
        // Falls back to management mode when the starter passes no TYPE extra.
        uiType = getIntent().getIntExtra(TYPE, 1);
        // Must run after uiType is read because it switches on it; it also seeds the selection
        // maps and adjusts Status before onResume issues the first request.
        setTitle();
        setContentView(ll_content, ll_service_content);
        initViews();
        Log.i("TAG", "执行到了  ServiceActivity 页面");
    }

    @Override
    public void onResume() {
        // Each resume reloads page 1 with a loading dialog, so the list picks up changes made on
        // screens started from here.
        super.onResume();
        if (IsFirstTime) {
            httpType = 1;
            page = 1;
            getPageProdItem(true);
        } else {
            // This branch posts the same page-1 reload to run one second later through a Handler
            // on the main thread.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    httpType = 1;
                    page = 1;
                    getPageProdItem(true);
                }

            }, 1000);

        }
    }

    private void setTitle() {
        switch (uiType) {
            // Management mode sends Status -1 instead of the default 1; the other modes keep 1
            // unless the filter popup changes it.
            case 1://服务管理
                setTitle(R.string.service_title);
                Status = -1;
                break;
            // These modes expect "prodItemModelMap" as JSON of a map keyed by item id, plus an
            // optional memberCardId that is forwarded with each page request.
            case AddMemberCardPackage_Service:
            case 2506:
            case 3001://新建促销优惠
            case 3102:
            case 8004:
            case 2808:
                setTitle("添加服务");
                String data = getIntent().getStringExtra("prodItemModelMap");
                // Gson builds a new map, and putAll then puts the same ProdItemModel objects into
                // selectProdItem. The field copy at completion therefore only changes entries that
                // were unticked and ticked again, because those now hold the object from the
                // fetched page.
                selectProdItemOld = GsonUtil.getInstance().fromJson(data, new TypeToken<LinkedHashMap<String, ProdItemModel>>() {
                }.getType());
                selectProdItem.putAll(selectProdItemOld);
                memberCardId = getIntent().getStringExtra("memberCardId");
                break;
            // In replace mode the model's own map seeds both maps, the selection keyed by prodItemId
            // as selecItem removes it, so the returned map keeps the items not unchecked.
            case AddMemberCardPackage_ReplaceService:
                setTitle("添加可替换服务");
                // The caller must pass the model as a Serializable extra; its own map supplies the
                // items already chosen as replacements.
                replaceProdItemModel = (ProdItemModel) getIntent().getSerializableExtra("prodItemModel");
                selectProdItemOld.putAll(replaceProdItemModel.getProdItemModelMap());
                for (ProdItemModel prodItemModel : replaceProdItemModel.getProdItemModelMap().values()) {
                    selectProdItem.put(prodItemModel.getProdItemId(), prodItemModel);
                }
                break;
            // Discount modes read their map from "prodItemModelDiscountsItemMap" and set no
            // memberCardId.
            case AddMemberCardPackage_DiscountsService://优惠服务
            case 2809:
                setTitle("添加优惠服务");
                String dataDiscounts = getIntent().getStringExtra("prodItemModelDiscountsItemMap");
                selectProdItemOld = GsonUtil.getInstance().fromJson(dataDiscounts, new TypeToken<LinkedHashMap<String, ProdItemModel>>() {
                }.getType());
                selectProdItem.putAll(selectProdItemOld);
                break;
            // Gift modes read "prodItemModelMap" like the first group but do not read
            // memberCardId.
            case 2814://赠送服务
            case 2802:
            case 2810:
                setTitle("添加赠送服务");
                String dataGive = getIntent().getStringExtra("prodItemModelMap");
                selectProdItemOld = GsonUtil.getInstance().fromJson(dataGive, new TypeToken<LinkedHashMap<String, ProdItemModel>>() {
                }.getType());
                selectProdItem.putAll(selectProdItemOld);
                break;
            // Nothing is seeded here; a single row tap in initViews returns the chosen service.
            case 4001://添加可预约服务
                setTitle("添加可预约服务");
                break;
            default:
                break;
        }
        // Only the modes that return a map show the completion bar; modes 1 and 4001 work through
        // row taps.
        if (uiType != 1 && uiType != 4001) {
            ll_service_complete.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initViews() {
        // Created here before any request starts, so the popup code and network callbacks can
        // clear and refill them without null checks.
        productCategoriesList = new ArrayList<>();
        productCategoriesListOne = new ArrayList<>();
        bussinessList = new ArrayList<>();
        cb_service_select_all.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

            }
        });
        //服务列表
        prodItemModelList = new ArrayList<>();
        // Passing uiType lets the adapter vary its rows by mode; ticks reach this activity through
        // setOnCheckedChangeListener below.
        serviceAdapter = new ServiceAdapter(prodItemModelList, this);
        serviceAdapter.setType(uiType);
        mrv_service.setAdapter(serviceAdapter);
        //item点击处理
        serviceAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            // In management mode a tap opens the service for editing with TYPE 2; in mode 4001 it
            // returns the row and closes; in the other modes a tap does nothing, and selection
            // happens through the row checkbox.
            @Override
            public void onClickListener(View view, int position) {
                //item点击事件 直接添加 跳转编辑页面
                switch (uiType) {
                    case 1:
                        Intent intent = new Intent(ServiceActivity.this, AddServiceActivity.class);
                        intent.putExtra("prodItemModel", prodItemModelList.get(position));
                        intent.putExtra(TYPE, 2);
                        startActivity(intent);
                        break;
                    case 4001://添加可预约服务
                        // The target class of a result Intent does not route it; setResult
                        // delivers the extras to whichever activity started this one, with result
                        // code 4001. The same holds for every completion intent below.
                        Intent intentQuotation = new Intent(ServiceActivity.this, ReservationSetActivity.class);
                        intentQuotation.putExtra("prodItemModel", prodItemModelList.get(position));
                        setResult(4001, intentQuotation);
                        finish();
                        break;
                }

            }
        });
        //滑动删除按钮监听
        serviceAdapter.setOnItemDeleteClickListener(new BaseAdapter.OnItemDeleteClickListener() {
            @Override
            public void onDeleteClickListener(View view, int position) {
                // Deleting needs the same AppAddService permission as creating; when
                // Util.getPermission returns false the swipe action stops here.
                if (!Util.getPermission(Permission.AppAddService, ServiceActivity.this)) {
                    return;
                }
                MessageDialog messageDialog = new MessageDialog(ServiceActivity.this, "确认删除该服务么？", new MessageDialog.OnClickListener() {
                    @Override
                    public void onConfirmClick() {
                        // Uses the position captured when the swipe button was pressed;
                        // DeleteParts removes that adapter row only after the server confirms.
                        DeleteParts(prodItemModelList.get(position).getProdItemId(), position);
                    }

                    @Override
                    public void onCancelClick() {

                    }
                });
                messageDialog.show();
            }
        });
        serviceAdapter.setOnCheckedChangeListener(new ServiceAdapter.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(int position, boolean isChecked) {
                //单个选中处理
                selecItem(position, isChecked);
            }
        });
        //设置刷新控件
        mrv_service.setLoadingListener(new XRecyclerView.LoadingListener() {
            // Pull-to-refresh reloads page 1 without the modal dialog, since the list shows its
            // own refresh header.
            @Override
            public void onRefresh() {
                httpType = 1;
                page = 1;
                getPageProdItem(false);
            }

            @Override
            public void onLoadMore() {
                // Page is bumped before the request; onFailure steps it back if this was still the
                // latest request, so the same page is retried next time.
                httpType = 2;
                page++;
                getPageProdItem(false);
            }
        });

        set_service.addTextChangedListener(new SearchEditTextView.TextChangedListener() {
            @Override
            public void textChanged(String str) {
                // Each text change restarts at page 1 with the new keyword; because of requestSeq,
                // only the response for the most recent keyword fills the list.
                httpType = 1;
                page = 1;
                keyWord = str;
                getPageProdItem(false);
            }
        });
    }

    /**
     * 选中/非选中处理
     *
     * @param position
     * @param isChecked
     */
    private void selecItem(int position, boolean isChecked) {
        // Position comes from the adapter and indexes the current page list; the key is the item
        // id used throughout both maps.
        ProdItemModel prodItemModel = prodItemModelList.get(position);
        String key = prodItemModel.getProdItemId();
        if (isChecked) {
            // Ticking resets the row object to quantity 1 and discount "100" before it is cached.
            prodItemModel.setSelect(true);
            prodItemModel.setSelectNumber(1);
            prodItemModel.setDiscount("100");
            // An entry that already holds this id, such as one from the caller, is kept, so the
            // caller's quantity and price survive a re-tick of its row.
            if (!selectProdItem.containsKey(key)) {
                //进行缓存
                selectProdItem.put(key, prodItemModel);
            }
        } else {
            // Unticking removes whatever entry holds the id, including one passed in by the
            // caller, so it is left out of the returned map.
            prodItemModel.setSelect(false);
            //清除缓存
            selectProdItem.remove(key);
        }
        // The badge counts only entries with type 1 that are not VIP, not preferential and whose
        // orderItemType is not 5; for example, three services of which one is VIP give a badge of
        // 2.
        int countNumber = 0;
        for (ProdItemModel prodItemModel1 : selectProdItem.values()) {
            if (prodItemModel1.getType() == 1 &&
                    !prodItemModel1.getIsVip() &&
                    !prodItemModel1.getPreferential() &&
                    prodItemModel1.getOrderItemType() != 5) {
                countNumber++;
            }
        }
        // INVISIBLE rather than GONE keeps the badge's space in the layout when nothing is
        // counted.
        if (countNumber == 0) {
            tv_service_select_number.setText("0");
            tv_service_select_number.setVisibility(View.INVISIBLE);
        } else {
            tv_service_select_number.setText(countNumber + "");
            tv_service_select_number.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.iv_service_add, R.id.ll_service_complete, R.id.ll_service_select_all, R.id.fl_service_complete, R.id.ll_add_service, R.id.ll_service_class_filtrate})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_service_add:
            case R.id.ll_add_service://新建服务
                // Creating a service requires the AppAddService permission.
                if (!Util.getPermission(Permission.AppAddService, this)) {
                    return;
                }
                Intent intent = new Intent(ServiceActivity.this, AddServiceActivity.class);
                // Passes the current mode and AddType 1004, and starts for result so
                // onActivityResult can tell that a service was created.
                intent.putExtra(TYPE, uiType);
                intent.putExtra("AddType", Service_AddService);
                startActivityForResult(intent, Service_AddService);
                // Cleared before launch so that only a returned result with data sets it again.
                isSelectIndex = false;
                break;
            case R.id.ll_service_class_filtrate://分类筛选
                // The first open fetches product categories, then business categories, and then
                // shows the popup. Later opens reuse the cached lists, though an empty category
                // response causes a refetch on every open.
                if (productCategoriesList.size() == 0) {
                    //获取商品分类
                    GetProdCate();
                } else {
                    showPartsSearchPOP();
                }
                break;
            case R.id.fl_service_complete://完成选择
            case R.id.ll_service_complete://完成选择
                // For ids the caller supplied, restore the caller-side fields onto the current
                // entry: quantity goes to SelectNumber for type 1 and to SelectNumberPart
                // otherwise, followed by discount, price, remark, promotion and activity pack ids.
                for (String key : selectProdItem.keySet()) {
                    if (selectProdItemOld.containsKey(key)) {
                        if (selectProdItem.get(key).getType() == 1) {
                            selectProdItem.get(key).setSelectNumber(selectProdItemOld.get(key).getSelectNumber());
                        } else {
                            selectProdItem.get(key).setSelectNumberPart(selectProdItemOld.get(key).getSelectNumberPart());
                        }
                        selectProdItem.get(key).setDiscount(selectProdItemOld.get(key).getDiscount());
                        selectProdItem.get(key).setActualUnitPrice(selectProdItemOld.get(key).getActualUnitPrice());
                        selectProdItem.get(key).setRemark(selectProdItemOld.get(key).getRemark());
                        selectProdItem.get(key).setPromotionType(selectProdItemOld.get(key).getPromotionType());
                        selectProdItem.get(key).setOrderItemType(selectProdItemOld.get(key).getOrderItemType());
                        selectProdItem.get(key).setActivityPackDetailId(selectProdItemOld.get(key).getActivityPackDetailId());
                        selectProdItem.get(key).setActivityPackId(selectProdItemOld.get(key).getActivityPackId());
                    }
                    // Entries whose PresentedItem is "0" or "1" are turned into card items: VIP,
                    // promotion type CardItem, unit price "0.00", and total number taken from
                    // their card item count.
                    if (selectProdItem.get(key).getPresentedItem() != null) {
                        if (selectProdItem.get(key).getPresentedItem().equals("0") || selectProdItem.get(key).getPresentedItem().equals("1")) {
                            selectProdItem.get(key).setIsVip(true);
                            selectProdItem.get(key).setPromotionType(OrderItemClass.CardItem.getValue());
                            selectProdItem.get(key).setActualUnitPrice("0.00");
                            selectProdItem.get(key).setTotalNumber(selectProdItem.get(key).getCardItemNum());
                        }
                    }
                }
                Intent addIntent;
                // Every branch sends the same map serialized to JSON, varying only the extra key
                // and the result code, which matches uiType.
                switch (uiType) {
                    case AddMemberCardPackage_Service:
                        addIntent = new Intent(this, AddMemberCardPackageActivity.class);
                        addIntent.putExtra("prodItemModelPackageItemMap", GsonUtil.getInstance().toJson(selectProdItem));
                        setResult(AddMemberCardPackage_Service, addIntent);
                        break;
                    case 2506:
                        addIntent = new Intent(this, NewOrderMessageActivity.class);
                        addIntent.putExtra("prodItemModelMap", GsonUtil.getInstance().toJson(selectProdItem));
                        setResult(2506, addIntent);
                        break;
                    case AddMemberCardPackage_DiscountsService:
                        addIntent = new Intent(this, AddMemberCardPackageActivity.class);
                        addIntent.putExtra("prodItemModelDiscountsItemMap", GsonUtil.getInstance().toJson(selectProdItem));
                        setResult(AddMemberCardPackage_DiscountsService, addIntent);
                        break;
                    case AddMemberCardPackage_ReplaceService:
                        // Replace mode writes the id-keyed selection back into the model's own map
                        // and returns the whole model as a Serializable extra.
                        replaceProdItemModel.setProdItemModelMap(selectProdItem);
                        addIntent = new Intent(this, AddMemberCardPackageActivity.class);
                        addIntent.putExtra("replaceProdItemModel", replaceProdItemModel);
                        setResult(AddMemberCardPackage_ReplaceService, addIntent);
                        break;
                    case 8004:
                        Intent intentOne = new Intent(this, AddQuotationActivity.class);
                        intentOne.putExtra("prodItemModelMap", GsonUtil.getInstance().toJson(selectProdItem));
                        setResult(8004, intentOne);
                        break;
                    case 2808:
                        addIntent = new Intent(this, TransanctCustomizeMemberCardActivity.class);
                        addIntent.putExtra("prodItemModelMap", GsonUtil.getInstance().toJson(selectProdItem));
                        setResult(2808, addIntent);
                        break;
                    case 2809:
                        addIntent = new Intent(this, TransanctCustomizeMemberCardActivity.class);
                        addIntent.putExtra("prodItemModelMap", GsonUtil.getInstance().toJson(selectProdItem));
                        setResult(2809, addIntent);
                        break;
                    case 2810:
                        addIntent = new Intent(this, TransanctCustomizeMemberCardActivity.class);
                        addIntent.putExtra("prodItemModelMap", GsonUtil.getInstance().toJson(selectProdItem));
                        setResult(2810, addIntent);
                        break;
                    case 2814://添加赠送服务
                        addIntent = new Intent(this, MemberCardRenewActivity.class);
                        addIntent.putExtra("prodItemModelMap", GsonUtil.getInstance().toJson(selectProdItem));
                        setResult(2814, addIntent);
                        break;
                    case 2802://办卡 服务
                        addIntent = new Intent(this, TransactMemberCardActivity.class);
                        addIntent.putExtra("prodItemModelMap", GsonUtil.getInstance().toJson(selectProdItem));
                        setResult(2802, addIntent);
                        break;
                    case 3001://新建促销优惠
                        addIntent = new Intent(this, CreatePromotionsActivity.class);
                        addIntent.putExtra("prodItemModelMap", GsonUtil.getInstance().toJson(selectProdItem));
                        setResult(3001, addIntent);
                        break;
                    case 3102:
                        addIntent = new Intent(this, ApplicableProductSettingActivity.class);
                        addIntent.putExtra("prodItemModelMap", GsonUtil.getInstance().toJson(selectProdItem));
                        setResult(3102, addIntent);
                        break;
                }
                // Modes with no case above finish without setting a result.
                finish();
                break;
            case R.id.ll_service_select_all://全选
                // Clicks on the row flip the checkbox.
                if (cb_service_select_all.isChecked()) {
                    cb_service_select_all.setChecked(false);
                } else {
                    cb_service_select_all.setChecked(true);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result that carries data counts; onResume runs after this, and the reload it
        // triggers ticks row 0 because of the flag set here.
        if (data != null) {
            switch (requestCode) {
                case Service_AddService:
                    //新建服务
                    isSelectIndex = true;
                    break;
                default:
                    break;
            }
        }
    }

    //获取商品列表
    private void getPageProdItem(boolean isShowDialog) {
        // The sequence number and request type are captured now, because later calls can change
        // httpType and requestSeq before this response arrives.
        final int seq = ++requestSeq;
        final int requestType = httpType;
        if (isShowDialog) {
            // The modal dialog is shown only on calls that ask for it: onResume and filter
            // confirm.
            dialog = DialogUtil.createLoadingDialog(this, getString(R.string.app_dialog_getData));
            dialog.show();
        }

        // Paging, keyword and every filter field are read at call time, so callers must set page,
        // httpType and filters before calling.
        NetWorkManager.getServiceRequest(BusinessApiService.class)
                .PageProdItem(page, size, keyWord, prodType, AdaptationModel, custcardpkgid, BusinessCateID, Status, memberCardId, ProdCate)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<ProdItemModelResult>(this, mDisposable) {
                    @Override
                    public void onSuccess(ProdItemModelResult prodItemModelResult, int resultCode, String message) {
                        // The dialog is dismissed before the staleness check, so a superseded
                        // response still closes it.
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        // Superseded response: for example, if load-more sent seq 5 and typing
                        // then sent seq 6, seq 5's rows are dropped, but the load-more footer is
                        // still stopped.
                        if (seq != requestSeq) {
                            if (requestType == 2) {
                                mrv_service.loadMoreComplete();
                            }
                            return;
                        }
                        // The total comes only from accepted responses and feeds the popup
                        // headers.
                        totalNumber = prodItemModelResult.getTotal();
                        switch (requestType) {
                            case 1:
                                // Type 1 replaces the whole list and ends the refresh header.
                                prodItemModelList.clear();
                                prodItemModelList.addAll(prodItemModelResult.getData());
                                mrv_service.refreshComplete();
                                break;
                            case 2:
                                // Type 2 appends the page and ends the load-more footer.
                                prodItemModelList.addAll(prodItemModelResult.getData());
                                mrv_service.loadMoreComplete();
                                break;
                        }
                        // A short page ends paging; with size 10, a response of 7 rows turns
                        // load-more off.
                        if (prodItemModelResult.getData().size() < size) {
                            //禁止上滑
                            mrv_service.setNoMore(true);
                        }
                        // The empty view is chosen by the server total, not by the row count of
                        // this page.
                        if (prodItemModelResult.getTotal() == 0) {
                            showEmptyView("门店暂无任何服务请添加");
                        } else {
                            showContentView();
                        }
                        // Rows whose id appears in the selection are ticked; an entry from the
                        // caller the user has since unchecked no longer ticks its row. Entries
                        // flagged VIP or preferential are skipped, so card or discount entries from
                        // the caller never tick the plain row.
                        if (selectProdItemOld.size() > 0 || selectProdItem.size() > 0) {
                            //设置选中
                            for (int i = 0; i < prodItemModelList.size(); i++) {
                                for (ProdItemModel prodItemModel : selectProdItemOld.values()) {
                                    if (prodItemModelList.get(i).getProdItemId().equals(prodItemModel.getProdItemId()) && selectProdItem.containsValue(prodItemModel) && (!prodItemModel.getIsVip())  && (!prodItemModel.getPreferential())) {
                                        prodItemModelList.get(i).setSelect(true);
                                        break;
                                    }
                                }
                                for (ProdItemModel prodItemModel : selectProdItem.values()) {
                                    if (prodItemModelList.get(i).getProdItemId().equals(prodItemModel.getProdItemId()) && (!prodItemModel.getIsVip())  && (!prodItemModel.getPreferential())) {
                                        prodItemModelList.get(i).setSelect(true);
                                        break;
                                    }
                                }
                            }
                        }
                        // When isSelectIndex is set, the next load checks row 0 through selecItem.
                        if (isSelectIndex && prodItemModelList.size() > 0) {
                            // Runs through selecItem, so the row is cached in selectProdItem and
                            // the badge is updated just as for a manual tick.
                            selecItem(0, true);
                            isSelectIndex = false;
                        }
                        // A single notify after the list and selection flags are final redraws all
                        // rows.
                        serviceAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        // Both refresh and load-more indicators are stopped because the failing
                        // request may have been either kind.
                        mrv_service.refreshComplete();
                        mrv_service.loadMoreComplete();
                        // Rolls the page back only for the latest load-more; for example, page 2
                        // goes to 3, the request fails, and page returns to 2.
                        if (seq == requestSeq && requestType == 2) {
                            page--;
                        }
                    }
                });
    }

    //获取商品分类
    public void GetProdCate() {
        // The dialog opened here stays up through the following GetBussinessCate call, which
        // dismisses it on either outcome; this call dismisses it only on failure.
        dialog = DialogUtil.createLoadingDialog(this, getString(R.string.app_dialog_getData));
        dialog.show();
        NetWorkManager.getServiceRequest(BusinessApiService.class)
                .GetProdCate(1)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<List<ProdCateModel>>(this, mDisposable) {
                    @Override
                    public void onSuccess(List<ProdCateModel> prodCateModelList, int resultCode, String message) {
                        // Cleared before refilling so repeated fetches do not duplicate entries; a
                        // null body leaves the list empty.
                        productCategoriesList.clear();
                        if (prodCateModelList != null) {
                            productCategoriesList.addAll(prodCateModelList);
                        }
                        //获取业务分类
                        GetBussinessCate();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        dialog.dismiss();
                    }
                });
    }


    //获取业务分类
    public void GetBussinessCate() {
        NetWorkManager.getServiceRequest(BusinessApiService.class)
                .GetBussinessCate()
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<BussinessCate>(this, mDisposable) {
                    @Override
                    public void onSuccess(BussinessCate bussinessCate, int resultCode, String message) {
                        // Closes the dialog opened in GetProdCate.
                        dialog.dismiss();
                        bussinessList.clear();
                        bussinessList.addAll(bussinessCate.getPart());
                        // The popup is shown here on the first open; later opens call
                        // showPartsSearchPOP directly from the click handler.
                        showPartsSearchPOP();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        dialog.dismiss();
                    }
                });
    }

    private void showPartsSearchPOP() {
        // Pending popup state starts fresh on each open; the committed fields (Status,
        // selectPositionYW, ProdCate) are what the popup pre-selects below.
        status = -1;
        positionYw = -1;
        isConfirmDismissPop = false;
        // Created once and then kept, so confirmed categories carry over to later opens.
        if (selectProdCateModelList == null) {
            selectProdCateModelList = new ArrayList<>();
        }
        // A new view is inflated for each open, and the view fields are pointed at this instance's
        // widgets.
        View inflate = layoutInflater.inflate(R.layout.service_parts_search_pop, null);
        tv_service_parts_class_name = inflate.findViewById(R.id.tv_service_parts_class_name);
        view_service_parts_search_pop = inflate.findViewById(R.id.view_service_parts_search_pop);
        LinearLayout ll_search_reset = inflate.findViewById(R.id.ll_search_reset);
        LinearLayout ll_search_reset_one = inflate.findViewById(R.id.ll_search_reset_one);
        //上架
        LinearLayout rb_service_parts_search_putaway = inflate.findViewById(R.id.rb_service_parts_search_putaway);
        //下架
        LinearLayout rb_service_parts_search_soldout = inflate.findViewById(R.id.rb_service_parts_search_soldout);
        TextView tv_service_parts_search_putaway = inflate.findViewById(R.id.tv_service_parts_search_putaway);
        TextView tv_service_parts_search_soldout = inflate.findViewById(R.id.tv_service_parts_search_soldout);
        String className = "";
        // Joins the committed category names with "、"; for example, names A and B give "A、B", and
        // an empty list gives "".
        for (int i = 0; i < selectProdCateModelList.size(); i++) {
            if (className.equals("")) {
                className = selectProdCateModelList.get(i).getProdCateName();
            } else {
                className += "、" + selectProdCateModelList.get(i).getProdCateName();
            }
        }
        tv_service_parts_class_name.setText(className);
        //业务分类
        GridView gv_service_parts_business_class = inflate.findViewById(R.id.gv_service_parts_business_class);
        //上下架状态
        LinearLayout ll_service_parts_search_status = inflate.findViewById(R.id.ll_service_parts_search_status);
        tv_service_parts_search_number = inflate.findViewById(R.id.tv_service_parts_search_number);
        // Shows the total from the last accepted page load.
        tv_service_parts_search_number.setText("当前服务数（" + totalNumber + "）");
        TextView tv_service_parts_class_type_name = inflate.findViewById(R.id.tv_service_parts_class_type_name);
        tv_service_parts_class_type_name.setText("服务分类");
        //上架
        rb_service_parts_search_putaway.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the pending status and the button colours change here; the filter is
                // applied on confirm.
                status = 1;
                rb_service_parts_search_putaway.setBackgroundResource(R.drawable.button_blue);
                tv_service_parts_search_putaway.setTextColor(getColors(R.color.white));
                rb_service_parts_search_soldout.setBackgroundResource(R.drawable.button_blue_while);
                tv_service_parts_search_soldout.setTextColor(getColors(R.color.blue));
            }
        });
        //下架
        rb_service_parts_search_soldout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                status = 3;
                rb_service_parts_search_soldout.setBackgroundResource(R.drawable.button_blue);
                tv_service_parts_search_soldout.setTextColor(getColors(R.color.white));
                rb_service_parts_search_putaway.setBackgroundResource(R.drawable.button_blue_while);
                tv_service_parts_search_putaway.setTextColor(getColors(R.color.blue));
            }
        });
        //完成
        LinearLayout ll_service_parts_search_confirm = inflate.findViewById(R.id.ll_service_parts_search_confirm);
        //取消
        LinearLayout ll_service_parts_search_cancel = inflate.findViewById(R.id.ll_service_parts_search_cancel);
        //商品分类筛选
        LinearLayout ll_service_parts_class = inflate.findViewById(R.id.ll_service_parts_class);
        //筛选
        ll_service_parts_class.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPartsSearchClassPOP();
            }
        });
        // Pre-highlights the committed shelf status and copies it into the pending value, so
        // confirming without touching it keeps the filter.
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
        //商品分类
        for (int i = 0; i < productCategoriesList.size(); i++) {
            if (prodType.equals(productCategoriesList.get(i).getProdCateId())) {
                productCategoriesList.get(i).setSelect(true);
                break;
            }
        }
        //中间商品分类选择
        statusFiltrateGridViewAdapter = new StatusFiltrateGridViewAdapter(bussinessList, this);
        statusFiltrateGridViewAdapter.setSelectPosition(selectPositionYW);
        gv_service_parts_business_class.setAdapter(statusFiltrateGridViewAdapter);
        gv_service_parts_business_class.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Tapping the highlighted cell clears it to -1; any other cell becomes the pending
                // choice.
                if (statusFiltrateGridViewAdapter.getSelectPosition() == i) {
                    statusFiltrateGridViewAdapter.setSelectPosition(-1);
                    positionYw = -1;
                } else {
                    statusFiltrateGridViewAdapter.setSelectPosition(i);
                    positionYw = i;
                }
                statusFiltrateGridViewAdapter.notifyDataSetChanged();
            }
        });
        // Outside management mode the second reset button is shown and the shelf-status section is
        // hidden.
        if (uiType != 1) {
            ll_search_reset_one.setVisibility(View.VISIBLE);
            ll_service_parts_search_status.setVisibility(View.GONE);
        }
        //重置1
        ll_search_reset_one.setOnClickListener(new View.OnClickListener() {
            // This reset also clears the committed filter fields (business category, prodType,
            // ProdCate and all category ticks), but nothing reloads until confirm is pressed.
            @Override
            public void onClick(View view) {
                rb_service_parts_search_soldout.setBackgroundResource(R.drawable.button_blue_while);
                tv_service_parts_search_soldout.setTextColor(getColors(R.color.blue));
                rb_service_parts_search_putaway.setBackgroundResource(R.drawable.button_blue_while);
                tv_service_parts_search_putaway.setTextColor(getColors(R.color.blue));
                selectPosition = 0;
                // Only management mode resets the shelf filter; the other modes keep the status
                // they use.
                if (uiType == 1) {
                    Status = -1;
                    status = -1;
                }
                positionYw = -1;
                selectPositionYW = -1;
                BusinessCateID = "-1";
                prodType = "1";
                statusFiltrateGridViewAdapter.setSelectPosition(-1);
                statusFiltrateGridViewAdapter.notifyDataSetChanged();
                //清除已选的商品分类
                for (int i = 0; i < productCategoriesList.size(); i++) {
                    for (int j = 0; j < productCategoriesList.get(i).getChildren().size(); j++) {
                        productCategoriesList.get(i).getChildren().get(j).setSelect(false);
                    }
                }
                selectProdCateModelList.clear();
                ProdCate = null;
                selectPosition = 0;
                prodType = "1";
                tv_service_parts_class_name.setText("");
            }
        });
        //重置
        ll_search_reset.setOnClickListener(new View.OnClickListener() {
            // This reset clears only the pending state and the category label; the committed
            // category list stays, and confirm then ignores it because the label is empty.
            @Override
            public void onClick(View view) {
                //上下架状态
                rb_service_parts_search_soldout.setBackgroundResource(R.drawable.button_blue_while);
                tv_service_parts_search_soldout.setTextColor(getColors(R.color.blue));
                rb_service_parts_search_putaway.setBackgroundResource(R.drawable.button_blue_while);
                tv_service_parts_search_putaway.setTextColor(getColors(R.color.blue));

                selectPosition = 0;
                if (uiType == 1) {
                    status = -1;
                }
                positionYw = -1;
                //显示重置的状态
                statusFiltrateGridViewAdapter.setSelectPosition(-1);
                statusFiltrateGridViewAdapter.notifyDataSetChanged();
                tv_service_parts_class_name.setText("");
            }
        });
        // A full-screen popup anchored under the title bar, so the list behind it is covered by
        // its translucent overlay.
        partsSearchPop = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        partsSearchPop.setOutsideTouchable(true);

        // A non-null background drawable lets the outside-touch setting dismiss the popup on
        // Android versions that require one.
        partsSearchPop.setBackgroundDrawable(new BitmapDrawable());
        partsSearchPop.setTouchable(true);
        partsSearchPop.setFocusable(true);
        partsSearchPop.setAnimationStyle(R.style.AlertDialogStyle); //设置PopupWindow进入和退出动画
        partsSearchPop.showAsDropDown(rl_service_title, 0, 0);
        // Dims the overlay while the popup is open; onDismiss makes it transparent again.
        view_service_parts_search_pop.setBackgroundColor(getColors(R.color.result_view));
        partsSearchPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                view_service_parts_search_pop.setBackgroundColor(getColors(R.color.transparent));
                // Closing by back, cancel or overlay tap resets the highlighted top level and the
                // pending status.
                if (!isConfirmDismissPop) {//没有点击确定
                    selectPosition = 0;
                    status = -1;
                }
                // Without a committed category filter, every child tick and the committed list are
                // cleared, which discards picks that were never confirmed.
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

        // A tap on the dimmed area closes the popup, as cancel does.
        view_service_parts_search_pop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                partsSearchPop.dismiss();
            }
        });


        //取消
        ll_service_parts_search_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                partsSearchPop.dismiss();
            }
        });
        //确定
        ll_service_parts_search_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Set before dismiss so the dismiss listener keeps the pending state.
                isConfirmDismissPop = true;
                // Either no categories or a label emptied by reset counts as no category filter:
                // ticks are cleared, ProdCate becomes null and prodType goes back to "1".
                if (selectProdCateModelList.size() == 0 || tv_service_parts_class_name.getText().toString().equals("")) {
                    for (int i = 0; i < productCategoriesList.size(); i++) {
                        for (int j = 0; j < productCategoriesList.get(i).getChildren().size(); j++) {
                            productCategoriesList.get(i).getChildren().get(j).setSelect(false);
                        }
                    }
                    ProdCate = null;
                    prodType = "1";
                } else {
                    // With categories, the type is sent as "" and the chosen child ids are sent
                    // instead; for example, two picked children give a two-element ProdCate.
                    prodType = "";
                    ProdCate = new String[selectProdCateModelList.size()];
                    for (int i = 0; i < selectProdCateModelList.size(); i++) {
                        ProdCate[i] = selectProdCateModelList.get(i).getProdCateId();
                    }
                }
                // Commits the pending status and reloads from page 1.
                Status = status;
                httpType = 1;
                page = 1;
                selectPositionYW = positionYw;
                if (selectPositionYW == -1) {
                    BusinessCateID = "-1";
                } else {
                    // Maps the committed grid index to that business category's value.
                    BusinessCateID = bussinessList.get(selectPositionYW).getValue();
                }
                // Reloads with the modal dialog, then closes the popup; isConfirmDismissPop keeps
                // the new filter from being reset.
                getPageProdItem(true);
                partsSearchPop.dismiss();

            }
        });
    }


    private void showPartsSearchClassPOP() {
        // Stays true unless confirm is pressed, so back, overlay tap and outside touch all take
        // the revert path in onDismiss.
        isDelete = true;
        // Working copy of the committed categories; taps edit this list, and onDismiss decides
        // whether it replaces the committed one.
        List<ProdCateModel> selectProdCateModels = new ArrayList<>();
        selectProdCateModels.addAll(selectProdCateModelList);

        View inflate = layoutInflater.inflate(R.layout.service_parts_search_class_pop, null);
        view_service_parts_search_pop = inflate.findViewById(R.id.view_service_parts_search_pop);
        RecyclerView rv_service_parts_class = inflate.findViewById(R.id.rv_service_parts_class);
        RecyclerView rv_service_parts = inflate.findViewById(R.id.rv_service_parts);
        tv_service_parts_search_number = inflate.findViewById(R.id.tv_service_parts_search_number);
        tv_service_parts_search_number.setText("当前服务数（" + totalNumber + "）");
        LinearLayout ll_search_reset = inflate.findViewById(R.id.ll_search_reset);
        LinearLayout ll_service_parts_search_confirm = inflate.findViewById(R.id.ll_service_parts_search_confirm);
        LinearLayout ll_service_parts_search_back = inflate.findViewById(R.id.ll_service_parts_search_back);
        // Shows the children of the highlighted top level when categories are loaded; otherwise
        // the previous child list is kept.
        if (productCategoriesList.size() > 0) {
            productCategoriesListOne = productCategoriesList.get(selectPosition).getChildren();
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rv_service_parts.setLayoutManager(linearLayoutManager);
        rv_service_parts.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL, 1, getColors(R.color.DDDDDD)));
        servicePartsClassTwoAdapter = new ServicePartsClassTwoAdapter(productCategoriesListOne, context);
        rv_service_parts.setAdapter(servicePartsClassTwoAdapter);
        if (selectProdCateModels.size() > 0) {
            servicePartsClassTwoAdapter.setSelectPosition(1);
        }
        servicePartsClassTwoAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClickListener(View view, int position) {
                // Toggles the select flag on the shared category model, so the tick shows in both
                // columns, and adds or removes the model from the working copy.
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
                // Picking another top level updates selectPosition at once and builds a new child
                // adapter with the same toggle handler.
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
        //重置
        ll_search_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Empties the working copy and highlights the first top level again; the committed
                // list changes only in onDismiss.
                selectProdCateModels.clear();
                selectPosition = 0;
                prodType = "1";
                servicePartsClassTwoAdapter.setSelectPosition(-1);
                servicePartsClassTwoAdapter.notifyDataSetChanged();
                servicePartsClassAdapter.setSelectPosition(selectPosition);
            }
        });
        //返回
        ll_service_parts_search_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back closes without confirming, so onDismiss reverts.
                partsSearchClassPop.dismiss();
            }
        });

        partsSearchClassPop = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        partsSearchClassPop.setOutsideTouchable(true);

        // As with the filter popup, the background drawable lets outside touches dismiss it.
        partsSearchClassPop.setBackgroundDrawable(new BitmapDrawable());
        partsSearchClassPop.setTouchable(true);
        partsSearchClassPop.setFocusable(true);
        partsSearchClassPop.setAnimationStyle(R.style.AlertDialogStyle); //设置PopupWindow进入和退出动画
        partsSearchClassPop.showAsDropDown(rl_service_title, 0, 0);
        view_service_parts_search_pop.setBackgroundColor(getColors(R.color.result_view));
        partsSearchClassPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                view_service_parts_search_pop.setBackgroundColor(getColors(R.color.transparent));
                // Revert path: working items whose id is not in the committed list are dropped and
                // their ticks cleared. For example, committed {A} with B added gives a working
                // list {A, B}; B is dropped and unticked, and the committed list becomes {A}.
                if (isDelete) {//返回
                    List<ProdCateModel> deleleProdCate = new ArrayList<>();
                    for (int i = 0; i < selectProdCateModels.size(); i++) {
                        boolean isDelete = false;
                        for (int j = 0; j < selectProdCateModelList.size(); j++) {
                            if (selectProdCateModels.get(i).getProdCateId().equals(selectProdCateModelList.get(j).getProdCateId())) {
                                isDelete = true;
                                break;
                            }
                        }
                        if (!isDelete) {
                            deleleProdCate.add(selectProdCateModels.get(i));
                        }
                    }
                    selectProdCateModels.removeAll(deleleProdCate);
                    // The committed list is replaced only when the trimmed working copy is
                    // non-empty; otherwise it keeps its entries.
                    if (selectProdCateModels.size() != 0) {
                        selectProdCateModelList.clear();
                    }
                    selectProdCateModelList.addAll(selectProdCateModels);
                    for (int i = 0; i < productCategoriesList.size(); i++) {
                        for (int j = 0; j < productCategoriesList.get(i).getChildren().size(); j++) {
                            for (int k = 0; k < deleleProdCate.size(); k++) {
                                if (productCategoriesList.get(i).getChildren().get(j).getProdCateId().equals(deleleProdCate.get(k).getProdCateId())) {
                                    productCategoriesList.get(i).getChildren().get(j).setSelect(false);
                                    break;
                                }
                            }

                        }
                    }
                } else {
                    // Confirm path: the working copy becomes the committed list, and an empty
                    // selection clears every child tick.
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
                // Rebuilds the "、"-joined label on the filter popup beneath, which stays open.
                String className = "";
                for (int i = 0; i < selectProdCateModelList.size(); i++) {
                    if (className.equals("")) {
                        className = selectProdCateModelList.get(i).getProdCateName();
                    } else {
                        className += "、" + selectProdCateModelList.get(i).getProdCateName();
                    }
                }
                tv_service_parts_class_name.setText(className);
            }
        });

        view_service_parts_search_pop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                partsSearchClassPop.dismiss();
            }
        });
        //确定
        ll_service_parts_search_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Marks the dismiss as a confirm so onDismiss commits the working copy.
                isDelete = false;
                partsSearchClassPop.dismiss();
            }
        });
    }

    private void DeleteParts(String partsId, final int position) {
        // Replaces the shared dialog with a delete-progress dialog.
        dialog = DialogUtil.createLoadingDialog(this, R.string.app_delete_loading);
        dialog.show();
        NetWorkManager.getServiceRequest(BusinessApiService.class)
                .DeleteService(partsId)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<String>(this, mDisposable) {
                    @Override
                    public void onSuccess(String data, int resultCode, String message) {
                        dialog.dismiss();
                        // Removes the row at the position captured when the dialog was confirmed,
                        // only after the server reports success.
                        serviceAdapter.removeData(position);
                        ToastUtil.show("删除成功");
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }
                });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses a still-open loading dialog so it does not outlive the activity's window.
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
