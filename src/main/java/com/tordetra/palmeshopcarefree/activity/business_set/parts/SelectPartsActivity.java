/*
 * Lets the user browse a paged product list and pick items, then sends the picks back to the
 * screen that opened it. The integer TYPE extra, held in uiType, decides the title, which extras
 * are read, and which result code and extra key are returned. Picks are kept in selectProdItem,
 * keyed by product item id and seeded from the caller's map, which is also held in
 * selectProdItemOld. Every filter change (keyword, car model, category chip, filter pops, tabs,
 * pull gestures) resets page and httpType and calls getPageProdItem, which drops any response that
 * is not from the latest request. Category data is fetched once; its callback builds the quick
 * chip strip and then fetches the business categories used by the filter grid.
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
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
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
import com.tordetra.commonlib.util.Util;
import com.tordetra.commonlib.view.MyRecyclerView;
import com.tordetra.network.NetWorkManager;
import com.tordetra.network.response.Data;
import com.tordetra.network.response.ProgressObserver;
import com.tordetra.network.response.ResultObserver;
import com.tordetra.network.schedulers.SchedulerProvider;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.activity.business_set.member_card_package.AddMemberCardPackageActivity;
import com.tordetra.palmeshopcarefree.activity.business_set.parts.adapter.SelectPartsAdapter;
import com.tordetra.palmeshopcarefree.activity.business_set.parts.adapter.ServicePartsClassAdapter;
import com.tordetra.palmeshopcarefree.activity.business_set.parts.adapter.ServicePartsClassTwoAdapter;
import com.tordetra.palmeshopcarefree.activity.business_set.parts.adapter.StatusFiltrateGridViewAdapter;
import com.tordetra.palmeshopcarefree.activity.business_set.service.adapter.ServiceAdapter;
import com.tordetra.palmeshopcarefree.activity.business_set.service.adapter.ServiceHistoryAdapter;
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
import com.tordetra.palmeshopcarefree.activity.reservation.ReservationSetActivity;
import com.tordetra.palmeshopcarefree.entity.BussinessCate;
import com.tordetra.palmeshopcarefree.entity.OrderItemClass;
import com.tordetra.palmeshopcarefree.entity.ProdCateModel;
import com.tordetra.palmeshopcarefree.entity.ProdItemModel;
import com.tordetra.palmeshopcarefree.entity.ProdItemModelResult;
import com.tordetra.palmeshopcarefree.entity.ServicePartsSearch;
import com.tordetra.palmeshopcarefree.http.api.BusinessApiService;
import com.tordetra.palmeshopcarefree.util.GsonUtil;
import com.tordetra.palmeshopcarefree.view.SearchEditTextView;
import com.tordetra.palmeshopcarefree.view.fiuidLayout.FluidLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.litepal.LitePal;

/**
 * 选择商品
 */
public class SelectPartsActivity extends BaseActivity {

    @BindView(R.id.mrv_parts)
    MyRecyclerView mrv_parts;   //公用RecyclerView
    /**
     * Quick category chip strip built by initPartsClassData; the list's touch listener hides it
     * while the finger moves up and shows it while the finger moves down.
     */
    @BindView(R.id.fl_select_parts_class)
    FluidLayout fl_select_parts_class;  //分类 typeSelectLayout
    @BindView(R.id.ll_content)
    LinearLayout ll_content;
    @BindView(R.id.ll_parts_content)
    LinearLayout ll_parts_content;  //配件内容
    @BindView(R.id.set_parts)
    SearchEditTextView set_parts;   //搜索框
    @BindView(R.id.tl_select_parts)
    TabLayout tl_select_parts;  //tabLayout
    @BindView(R.id.fl_select_parts)
    FluidLayout fl_select_parts;    //搜索热词 typeSelectLayout
    @BindView(R.id.fl_parts_complete)
    FrameLayout fl_parts_complete;  //选择完成fl
    @BindView(R.id.rl_parts_title)
    RelativeLayout rl_parts_title;  //Toolbar
    @BindView(R.id.et_parts_car_search)
    EditText et_parts_car_search;   //设置适用车型分类
    @BindView(R.id.iv_parts_car_search_close)
    ImageView iv_parts_car_search_close;    //清除适用车型分类
    /**
     * Badge showing how many selected entries selecItem counts; it is INVISIBLE rather than GONE
     * when the count is 0, so its layout space is kept.
     */
    @BindView(R.id.tv_parts_select_number)
    TextView tv_parts_select_number;    //选择的商品数量
    @BindView(R.id.ll_parts_complete)
    LinearLayout ll_parts_complete; //全部完成 LL
    @BindView(R.id.ll_page_empty)
    LinearLayout ll_page_empty; //空视图
    @BindView(R.id.iv_parts_add)
    ImageView iv_parts_add; //添加产品
    @BindView(R.id.ll_select_parts_content)
    LinearLayout ll_select_parts_content;   //商品列表内容
    @BindView(R.id.mrv_history_parts)
    MyRecyclerView mrv_history_parts;   //历史商品购买的RecyclerView
    @BindView(R.id.ll_history_content)
    LinearLayout ll_history_content;    //历史
    @BindView(R.id.ll_select_parts_history_content)
    LinearLayout ll_select_parts_history_content;   //历史布局的内容
    @BindView(R.id.ll_parts_history_content)
    LinearLayout ll_parts_history_content;  //历史商品购买内容
    /**
     * Recent-search chip area; shown only while the search box has focus.
     */
    @BindView(R.id.ll_select_parts_search_history)
    LinearLayout ll_select_parts_search_history;    //搜索历史LL

    private String customerId;  //客户id
    private String carId;   //车辆id

    Dialog dialog;
    List<ProdItemModel> prodItemModelList;  //商品集合
    SelectPartsAdapter partsAdapter;    //商品Adapter

    /**
     * Current selection, keyed by product item id. LinkedHashMap keeps insertion order, so the
     * JSON sent back lists items in the order they were first picked. Rows whose id is in here are
     * drawn as checked after each load.
     */
    LinkedHashMap<String, ProdItemModel> selectProdItem = new LinkedHashMap<>();   //已选择的商品 用于默认选择
    /**
     * Caller-supplied entries, kept unchanged as a baseline. On completion, quantity, discount,
     * remark, price and promotion type are copied from here onto the matching selected entries.
     */
    LinkedHashMap<String, ProdItemModel> selectProdItemOld = new LinkedHashMap<>(); //传入的已选商品

    /**
     * Raw Y of the current touch's down point; -1 means no gesture is in progress, and the
     * listener then takes the first event's Y.
     */
    float lastDy = -1;  //recyclerView 的上下滑动监听
    boolean IsFirstTime = true; //是否首次调用商品接口

    /**
     * Read once at the start of each getPageProdItem call, so changing it later does not affect a
     * request already sent.
     */
    int httpType;   //1 更新 2 加载更多
    /**
     * Incremented for each product query; a response is applied only if its captured value still
     * equals this field, i.e. no newer query was issued.
     */
    int requestSeq;
    /**
     * "2" is sent when no category ids are chosen, and "" when ProdCate carries chosen category
     * ids.
     */
    String prodType = "2"; //商品类型
    String keyWord = "";//搜索关键字
    int page = 1;
    int size = 10;
    String AdaptationModel = "";//适用车型
    /**
     * Sent as the status filter; setTitle sets it to -1 for uiType 1, and the filter pop copies
     * its working status into it on confirm.
     */
    int Status = 1;//状态 1 上架 3 已下架
    /**
     * "-1" is sent whenever no business-category chip is committed; otherwise it holds the value
     * of the chosen bussinessList entry.
     */
    String BusinessCateID = "-1";//业务分类
    /**
     * Total row count from the last applied product response; the filter pops show it as the
     * current product count.
     */
    int totalNumber = 0; //商品总条数
    /**
     * 参数
     */
    int uiType; //进入界面类型
    /**
     * Read only for the add-product uiTypes in setTitle, and passed unchanged to every product
     * query.
     */
    String memberCardId;
    /**
     * Passed to every product query as is; no code here assigns it.
     */
    int custcardpkgid;  //套餐id

    /**
     * Set from the add screen's "isEmploy" result; when true, the new product is fetched and
     * auto-selected.
     */
    boolean isSelectIndex = false; //新增的配件是否直接选择

    //弹框
    PopupWindow partsSearchPop; //弹框
    /**
     * Mask view of whichever filter pop was built most recently; both pop builders assign this
     * field, and the pops' dismiss and click listeners use it.
     */
    View view_service_parts_search_pop; //弹框
    /**
     * Category label in the filter pop; the category pop's dismiss listener writes the joined
     * names of the chosen categories into it.
     */
    TextView tv_service_parts_class_name;  //弹框分类内容
    TextView tv_service_parts_search_number;  //弹框当前商品数

    PopupWindow partsSearchClassPop; //弹框

    //查询分类
    List<ProdCateModel> productCategoriesList; //商品分类数据
    List<ProdCateModel> productCategoriesListOne; //分类1级子类信息
    StatusFiltrateGridViewAdapter statusFiltrateGridViewAdapter;    //商品中业务分类 Adapter
    ServicePartsClassTwoAdapter servicePartsClassTwoAdapter;    //商品分类 2级 Adapter

    /**
     * Committed second-level categories, whose ids fill ProdCate. The category pop edits a copy of
     * this list and writes it back on dismiss.
     */
    List<ProdCateModel> selectProdCateModelList; //已选择的分类 集合, 上一次的分类
    List<BussinessCate.Bussiness> bussinessList;    //业务分类
    /**
     * Index in productCategoriesList of the first-level category whose children the category pop
     * shows.
     */
    int selectPosition = 0; //一级分类选择位置
    /**
     * Working status picked in the filter pop (1 or 3, -1 when none); it is copied into Status
     * only on confirm.
     */
    int status = 0; //弹框中选择的状态

    /**
     * Committed business-grid index; -1 means none. It is copied from positionYw on confirm.
     */
    int selectPositionYW = -1;
    /**
     * Working business-grid index while the filter pop is open.
     */
    int positionYw = -1;

    /**
     * Tells the filter pop's dismiss listener whether the confirm button closed it, so working
     * values are reset only when the pop is cancelled.
     */
    boolean isConfirmDismissPop = false;//判断pop窗口是否确定键消失
    /**
     * Category ids sent to the product query; null means no category filter. For example, chosen
     * categories with ids "11" and "12" give {"11","12"}.
     */
    String[] ProdCate = null;  //按分类id 搜索
    /**
     * Stays true unless the category pop's Done button closes it; in that case the dismiss
     * listener keeps the new ticks instead of undoing them.
     */
    boolean isDelete = true;  //判断分类pop关闭时是否删除未确定的数据

    /**
     * 历史
     */
    ServiceHistoryAdapter partsHistoryAdapter;    //商品购买历史 Adapter
    List<ProdItemModel> prodItemModelHistoryList;  //商品购买历史 集合
    /**
     * Same roles as httpType, requestSeq, size and page, but for the history list.
     */
    int httpTypeHistory = 1;  //1 更新 2 加载更多
    int historyRequestSeq;
    int sizeHistory = 10;
    int pageHistory = 1;

    /**
     * 添加配件替换标记,  replaceProdItemModel == null 时，不是配件替换，集合按添加集合进行
     */
    ProdItemModel replaceProdItemModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setTitle must run before initViews. It fills selectProdItem and selectProdItemOld and
        // may set Status and ProdCate, which the first product query in onResume reads. The
        // callback of the category request writes into lists that initViews creates.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_parts);
        ButterKnife.bind(this);
        // Defaults to 1 (plain product browsing, with no completion button) when the caller sets
        // no TYPE.
        uiType = getIntent().getIntExtra(TYPE, 1);

        // Both ids are used only by the history query.
        customerId = getIntent().getStringExtra("ComsumerId");   //客户id
        carId = getIntent().getStringExtra("CarId");  //车辆id

        GetProdCate();  //请求分类数据
        setTitle();
        setContentView(ll_content, ll_parts_content);
        initViews();

        Log.i("TAG", "执行到了  SelectPartsActivity  也页面");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads page 1 of the product list with the loading dialog. When
        // IsFirstTime is false, the reload is posted to run 2000 ms later instead of at once.
        if (IsFirstTime) {
            httpType = 1;
            page = 1;
            getPageProdItem(true);  //商品
        } else {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    httpType = 1;
                    page = 1;
                    getPageProdItem(true);  //商品
                }
            }, 2000);
        }
    }

    /**
     * Chooses the title and seeds the selection from the caller's extras according to uiType, then
     * shows or hides the history tab and the completion button.
     */
    private void setTitle() {
        switch (uiType) {
            case 1: //默认
                setTitle(R.string.parts_title);
                // Browsing mode asks for products of every status rather than status 1 only.
                Status = -1;
                break;
            case 1001:
            case 2506:
            case 2808:
            case 2901:
            case 2905:
            case 2908:
            case 3001:
            case 3102:
            case 8004:
                setTitle("添加商品");
                // The caller must supply this JSON map for these types; it is parsed into the
                // baseline and copied into the live selection.
                String data = getIntent().getStringExtra("prodItemModelMap");
                //由于默认 选择集合传送 selectProdItem 没法还原到界面上，所以拿到这次数据，做个比较，相同id，则默认选择
                selectProdItemOld = (LinkedHashMap<String, ProdItemModel>) GsonUtil.getInstance().
                        fromJson(data, new TypeToken<LinkedHashMap<String, ProdItemModel>>() {
                        }.getType());
                selectProdItem.putAll(selectProdItemOld);
                memberCardId = getIntent().getStringExtra("memberCardId"); //默认不传
                break;
            case 1002:    //套餐卡添加可替换商品项
                setTitle("添加可替换商品");
                //获取这次替换集合
                replaceProdItemModel = (ProdItemModel) getIntent().getSerializableExtra("prodItemModel");
                // The model's own map seeds both the baseline and the selection, which is keyed by
                // product item id as a tap removes it. At completion the selection becomes the
                // replacement map of this model.
                selectProdItemOld.putAll(replaceProdItemModel.getProdItemModelMap());
                // Entries are re-keyed by their own product item id, so a tap on the row, which
                // removes by that id, finds them.
                for (ProdItemModel prodItemModel : replaceProdItemModel.getProdItemModelMap().values()) {
                    selectProdItem.put(prodItemModel.getProdItemId(), prodItemModel);
                }
                break;
            case 1003:
            case 2809:
                setTitle("添加优惠商品");
                // Same seeding as the add-product types, but read from the discount-items extra.
                String dataDiscounts = getIntent().getStringExtra("prodItemModelDiscountsItemMap");
                //由于默认 选择集合传送 selectProdItem 没法还原到界面上，所以拿到这次数据，做个比较，相同id，则默认选择
                selectProdItemOld = (LinkedHashMap<String, ProdItemModel>) GsonUtil.getInstance().
                        fromJson(dataDiscounts, new TypeToken<LinkedHashMap<String, ProdItemModel>>() {
                        }.getType());
                selectProdItem.putAll(selectProdItemOld);
                break;
            case 2803:
            case 2810:
            case 2814:
                setTitle("添加赠送商品");
                // Same seeding, read from the gift-items extra.
                String dataGive = getIntent().getStringExtra("prodItemModelMap");
                //由于默认 选择集合传送 selectProdItem 没法还原到界面上，所以拿到这次数据，做个比较，相同id，则默认选择
                selectProdItemOld = (LinkedHashMap<String, ProdItemModel>) GsonUtil.getInstance().
                        fromJson(dataGive, new TypeToken<LinkedHashMap<String, ProdItemModel>>() {
                        }.getType());
                selectProdItem.putAll(selectProdItemOld);
                break;
            case 9002:  //保养推荐选择新商品
                setTitle("替换配件");
                // Starts the query already filtered to the one category the caller passed. Picking
                // a row in this mode returns it at once, through selecItem.
                String ProdCateID = getIntent().getStringExtra("ProdCateID");
                //初始化分类id
                ProdCate = new String[1];
                ProdCate[0] = ProdCateID;
                break;
        }
        // The history tab is meaningful only where a customer and car are passed; for every other
        // type, the tab strip is hidden.
        if (uiType != 1001 && uiType != 2506) {
            tl_select_parts.setVisibility(View.GONE);   //其它类型不显示历史tab
        }
        // Every type except plain browsing returns a selection, so the completion button is shown
        // for all of them.
        if (uiType != 1) {
            ll_parts_complete.setVisibility(View.VISIBLE); //全部完成显示
        }
    }

    @Override
    protected void initViews() {
        // These lists are created here, before any callback that fills them can run, and are never
        // replaced except productCategoriesListOne.
        productCategoriesList = new ArrayList<>();
        productCategoriesListOne = new ArrayList<>();
        bussinessList = new ArrayList<>();  //业务分类
        selectProdCateModelList = new ArrayList<>();
        /** 商品*/
        prodItemModelList = new ArrayList<>();
        partsAdapter = new SelectPartsAdapter(prodItemModelList, SelectPartsActivity.this);
        mrv_parts.setAdapter(partsAdapter);
        // Tapping a row body always opens the product editor (TYPE 2), whatever the uiType.
        partsAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClickListener(View view, int position) {
                //点击编辑
                Intent intent = new Intent(SelectPartsActivity.this, AddPartsActivity.class);
                intent.putExtra("prodItemModel", prodItemModelList.get(position));
                intent.putExtra(TYPE, 2);
                startActivity(intent);
            }
        });
        partsAdapter.setOnItemDeleteClickListener(new BaseAdapter.OnItemDeleteClickListener() {
            @Override
            public void onDeleteClickListener(View view, int position) {}
        });
        // Check-box handling depends on uiType. Browsing opens the editor, type 4001 returns the
        // tapped product with result 4001 and closes, and every other type toggles the pick.
        partsAdapter.setOnCheckedChangeListener(new ServiceAdapter.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(int position, boolean isChecked) {
                Intent intent;
                switch (uiType) {
                    case 1:     //查看商品
                        intent = new Intent(SelectPartsActivity.this, AddPartsActivity.class);
                        intent.putExtra("prodItemModel", prodItemModelList.get(position));
                        intent.putExtra(TYPE, 2);
                        startActivity(intent);
                        break;
                    case 4001:  //预约服务商品
                        intent = new Intent(SelectPartsActivity.this, ReservationSetActivity.class);
                        intent.putExtra("prodItemModel", prodItemModelList.get(position));
                        setResult(4001, intent);
                        finish();
                        break;
                    default:
                        selecItem(prodItemModelList.get(position), isChecked);
                        break;
                }
            }
        });
        // Hides the category strip while the finger moves above its down point and shows it when
        // the finger moves below. lastDy is not updated during ACTION_MOVE, so the comparison is
        // always against the down point. Returning false lets the list still scroll.
        mrv_parts.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (lastDy == -1) {
                    lastDy = event.getRawY();
                }
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        lastDy = event.getRawY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        float dy = event.getRawY();
                        if (dy - lastDy < 0) {// 上滑
                            fl_select_parts_class.setVisibility(View.GONE);
                        } else if (dy - lastDy > 0) { // 下滑
                            fl_select_parts_class.setVisibility(View.VISIBLE);
                        }
                        break;
                    default:
                        // Up, cancel and other actions end the gesture, so the next event sets a
                        // new reference point.
                        lastDy = -1;
                        break;
                }
                return false;
            }
        });
        // Pull-down reloads page 1 and replaces the list; pull-up asks for the next page and
        // appends it. Neither shows the loading dialog, because the list shows its own indicator.
        mrv_parts.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() { // 下拉
                httpType = 1;
                page = 1;
                getPageProdItem(false);
            }

            @Override
            public void onLoadMore() { // 上拉
                httpType = 2;
                page++;
                getPageProdItem(false);
            }
        });

        // A new keyword restarts from page 1. Each non-empty keyword is stored as a new type-2 row
        // in the local database, and the recent-search chips are rebuilt from it.
        set_parts.addTextChangedListener(new SearchEditTextView.TextChangedListener() {
            @Override
            public void textChanged(String text) {
                httpType = 1;
                page = 1;
                keyWord = text;
                getPageProdItem(false);
                if (!text.equals("")) {
                    //保存到本地数据库
                    ServicePartsSearch serviceSearch = new ServicePartsSearch();
                    serviceSearch.setContext(text);
                    serviceSearch.setType(2);
                    serviceSearch.save();
                    initSearchFluidLayout();    //初始化搜索热词
                }
            }
        });
        et_parts_car_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            // The clear icon shows only while there is text. Any change, including clearing
            // through the icon, re-queries page 1 with the new car-model filter.
            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.toString().length() > 0)
                    iv_parts_car_search_close.setVisibility(View.VISIBLE);
                else
                    iv_parts_car_search_close.setVisibility(View.GONE);
                page = 1;
                httpType = 1;
                AdaptationModel = editable.toString();
                getPageProdItem(false);
            }
        });
        //默认隐藏搜索历史
        ll_select_parts_search_history.setVisibility(View.GONE);
        // Recent searches appear only while the search box has focus, and are re-read from the
        // database each time it gains focus.
        set_parts.setOnFocusChangeListener(new SearchEditTextView.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus){  //获取焦点
                    //历史搜索
                    ll_select_parts_search_history.setVisibility(View.VISIBLE);
                    initSearchFluidLayout();    //初始化搜索热词
                }else
                    ll_select_parts_search_history.setVisibility(View.GONE);
            }
        });

        /**
         * 历史tab 布局切换
         */
        tl_select_parts.addOnTabSelectedListener(new TabLayout.BaseOnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab 0 shows the product list and reloads page 1 of it; tab 1 shows the history
                // list and reloads page 1 of the history.
                switch (tab.getPosition()) {
                    case 0:
                       ll_select_parts_content.setVisibility(View.VISIBLE);
                       ll_select_parts_history_content.setVisibility(View.GONE);
                        httpType = 1;
                        page = 1;
                        getPageProdItem(false);
                        break;
                    case 1:
                        ll_select_parts_content.setVisibility(View.GONE);
                        ll_select_parts_history_content.setVisibility(View.VISIBLE);
                        httpTypeHistory = 1;
                        pageHistory = 1;
                        PageProdItemByOrderUsed(false);
                        break;
                }
            }
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        /**
         * 商品购买历史
         */
        prodItemModelHistoryList = new ArrayList<>();
        partsHistoryAdapter = new ServiceHistoryAdapter(prodItemModelHistoryList, SelectPartsActivity.this);
        mrv_history_parts.setAdapter(partsHistoryAdapter);
        partsHistoryAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClickListener(View view, int position) {}
        });
        partsHistoryAdapter.setOnItemDeleteClickListener(new BaseAdapter.OnItemDeleteClickListener() {
            @Override
            public void onDeleteClickListener(View view, int position) {}
        });
        // Checking a history row goes through the same selection path as the main list, so both
        // lists share selectProdItem.
        partsHistoryAdapter.setOnCheckedChangeListener(new ServiceHistoryAdapter.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(int position, boolean isChecked) {
                selecItem(prodItemModelHistoryList.get(position), isChecked);
            }
        });

        // Paging for the history list works like the main list, using the history counters.
        mrv_history_parts.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                httpTypeHistory = 1;
                pageHistory = 1;
                PageProdItemByOrderUsed(false);
            }

            @Override
            public void onLoadMore() {
                httpTypeHistory = 2;
                pageHistory = pageHistory + 1;
                PageProdItemByOrderUsed(false);
            }
        });
    }

    /**
     * 初始化热门搜索值
     */
    private void initSearchFluidLayout() {
        // Newest ten saved searches of type 2, newest first by descending row id; repeated terms
        // appear once per saved row.
        List<ServicePartsSearch> dataList = LitePal.where("type=?", "2")
                .limit(10).order("id desc").find(ServicePartsSearch.class);
        fl_select_parts.removeAllViews();
        fl_select_parts.setGravity(Gravity.CENTER);
        for (int i = 0; i < dataList.size(); i++) {
            View view = layoutInflater.inflate(R.layout.select_service_parts_search_item, null);
            LinearLayout ll_select_service_parts_search_item = (LinearLayout) view.findViewById(R.id.ll_select_service_parts_search_item);
            final TextView tv_select_service_parts_search_text = (TextView) view.findViewById(R.id.tv_select_service_parts_search_text);
            tv_select_service_parts_search_text.setText(dataList.get(i).getContext());
            // A chip puts its term into the search box and moves the cursor to the end of it.
            ll_select_service_parts_search_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    set_parts.setText(tv_select_service_parts_search_text.getText().toString());
                    set_parts.setSelection(set_parts.getText().length());
                }
            });
            FluidLayout.LayoutParams params = new FluidLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // The margins are raw pixel values, not dp.
            params.setMargins(5, 5, 8, 8);
            fl_select_parts.addView(view, params);
        }
    }

    /**
     * 选择or取关 商品
     * @param prodItemModel
     * @param isChecked
     */
    private void selecItem(ProdItemModel prodItemModel, boolean isChecked) {
        // Updates the selection, then recounts the badge from the whole map rather than adjusting
        // it by one. For uiType 9002 it instead returns the tapped product at once.
        String key = prodItemModel.getProdItemId(); //商品id
        if (uiType != 9002) {
            if (isChecked) {    //选择
                // A fresh check resets the item to quantity 1 and discount "100". If the id is
                // already selected, the stored object is kept, and only the tapped object gets
                // these defaults.
                prodItemModel.setSelect(true);
                prodItemModel.setSelectNumberPart(1);   //默认第一个单位选择1个
                prodItemModel.setDiscount("100");   //默认不打折
                if (!selectProdItem.containsKey(key))
                    selectProdItem.put(key, prodItemModel);
            } else {  //清掉
                prodItemModel.setSelect(false);
                selectProdItem.remove(key);
            }
            //计算个数，循环判断
            int countNumber = 0;
            for (ProdItemModel prodItem : selectProdItem.values()) {
                if (prodItem.getType() == 2 && !prodItem.getIsVip() && !prodItem.getPreferential()
                        && prodItem.getOrderItemType() != 5) {
                    countNumber++;
                }
            }
            if (countNumber == 0) {     //没有不显示
                tv_parts_select_number.setText("0");
                tv_parts_select_number.setVisibility(View.INVISIBLE);
            } else {
                tv_parts_select_number.setText(countNumber + "");
                tv_parts_select_number.setVisibility(View.VISIBLE);
            }
        } else {    //保养推荐直接返回所选商品
            Intent intent = new Intent(SelectPartsActivity.this, MaintainRecommendedActivity.class);
            intent.putExtra("prodItemModel", prodItemModel);
            // groupId and childId are echoed from the incoming intent (0 if absent), so the caller
            // can tell which slot the product replaces.
            intent.putExtra("groupId", getIntent().getIntExtra("groupId",0));
            intent.putExtra("childId", getIntent().getIntExtra("childId",0));
            setResult(9002, intent);
            finish();
        }
    }

    @OnClick({R.id.iv_parts_add, R.id.ll_parts_complete, R.id.fl_parts_complete,
            R.id.iv_parts_car_search_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_parts_add: //新增配件
                // The add screen opens only when the permission check passes. Its result comes
                // back in onActivityResult with this request code.
                if (Util.getPermission(Permission.AppAddService, SelectPartsActivity.this)) {
                    Intent addIntent = new Intent(SelectPartsActivity.this, AddPartsActivity.class);
                    addIntent.putExtra(TYPE, uiType);
                    addIntent.putExtra("AddType", PartsActivity.Parts_AddParts);
                    startActivityForResult(addIntent, PartsActivity.Parts_AddParts);    //添加配件
                    isSelectIndex = false;
                }
                break;
            case R.id.iv_parts_car_search_close: //安装车型
                // Clearing the text triggers the car-model watcher, which re-queries without the
                // filter.
                et_parts_car_search.setText("");
                break;
            case R.id.ll_parts_complete:    //全部完成
            // Completion first restores the caller's per-item values, then marks card-covered
            // items, and then returns the selection under a result code equal to uiType.
            case R.id.fl_parts_complete:
                //需要在这里对之前的价格进行重新赋值
                for (String key : selectProdItem.keySet()) {
                    // A caller-supplied item that was unchecked and checked again comes back with
                    // the list row's defaults (quantity 1, discount "100"). This block copies back
                    // the caller's quantity, discount, remark, price and promotion type. Type 1
                    // keeps its count in selectNumber, other types in selectNumberPart.
                    if (selectProdItemOld.containsKey(key)) {   //不是这次的服务
                        //数量：
                        if (selectProdItem.get(key).getType() == 1) {
                            selectProdItem.get(key).setSelectNumber(selectProdItemOld.get(key).getSelectNumber());
                        } else {
                            selectProdItem.get(key).setSelectNumberPart(selectProdItemOld.get(key).getSelectNumberPart());
                        }
                        //折扣
                        selectProdItem.get(key).setDiscount(selectProdItemOld.get(key).getDiscount());
                        //备注
                        selectProdItem.get(key).setRemark(selectProdItemOld.get(key).getRemark());
                        //配件应收
                        selectProdItem.get(key).setActualUnitPrice(selectProdItemOld.get(key).getActualUnitPrice());
                        //付款方式
                        selectProdItem.get(key).setPromotionType(selectProdItemOld.get(key).getPromotionType());
                    }
                        // Applied to every selected entry, old or new. A presentedItem of "0" or
                        // "1" marks the entry as VIP and as a card item, with a unit price of
                        // "0.00" and a total equal to its card item count.
                        if (selectProdItem.get(key).getPresentedItem() != null) {
                            if(selectProdItem.get(key).getPresentedItem().equals("0") ||
                                    selectProdItem.get(key).getPresentedItem().equals("1")){ //0/1 存在会员卡
                                selectProdItem.get(key).setIsVip(true);
                                selectProdItem.get(key).setPromotionType(OrderItemClass.CardItem.getValue());
                                selectProdItem.get(key).setActualUnitPrice("0.00"); //0应收
                                selectProdItem.get(key).setTotalNumber(selectProdItem.get(key).getCardItemNum());
                            }
                        }
                }
                Intent intent;
                // setResult delivers the intent to whichever activity started this one; the class
                // named in each intent does not route it. Types with no case here, such as 9002,
                // finish without setting a result.
                switch (uiType) {
                    case 2506:  //销售单
                        intent = new Intent(SelectPartsActivity.this, NewOrderMessageActivity.class);
                        intent.putExtra("prodItemModelMap", GsonUtil.getInstance().toJson(selectProdItem));
                        setResult(2506, intent);
                        break;
                    case 2803:  //办理会员卡
                        intent = new Intent(SelectPartsActivity.this, TransactMemberCardActivity.class);
                        intent.putExtra("prodItemModelMap", GsonUtil.getInstance().toJson(selectProdItem));
                        setResult(2803, intent);
                        break;
                    case 2814:  //会员卡续费
                        intent = new Intent(SelectPartsActivity.this, MemberCardRenewActivity.class);
                        intent.putExtra("prodItemModelMap", GsonUtil.getInstance().toJson(selectProdItem));
                        setResult(2814, intent);
                        break;
                    case 2901:  //库存增减
                        intent = new Intent(SelectPartsActivity.this, AddReduceInventoryActivity.class);
                        intent.putExtra("prodItemModelMap", GsonUtil.getInstance().toJson(selectProdItem));
                        setResult(2901, intent);
                        break;
                    case 2905:  //采购单
                        intent = new Intent(SelectPartsActivity.this, AddPurchaseOrderActivity.class);
                        intent.putExtra("prodItemModelMap", GsonUtil.getInstance().toJson(selectProdItem));
                        setResult(2905, intent);
                        break;
                    case 2908:  //退货单
                        intent = new Intent(SelectPartsActivity.this, AddReturnOrderActivity.class);
                        intent.putExtra("prodItemModelMap", GsonUtil.getInstance().toJson(selectProdItem));
                        setResult(2908, intent);
                        break;
                    case 3001:  //新建套餐
                        intent = new Intent(SelectPartsActivity.this, CreatePromotionsActivity.class);
                        intent.putExtra("prodItemModelMap", GsonUtil.getInstance().toJson(selectProdItem));
                        setResult(3001, intent);
                        break;
                    case 3102:  //适用商品
                        intent = new Intent(SelectPartsActivity.this, ApplicableProductSettingActivity.class);
                        intent.putExtra("prodItemModelMap", GsonUtil.getInstance().toJson(selectProdItem));
                        setResult(3102, intent);
                        break;
                    case 8004:  //报价单
                        intent = new Intent(SelectPartsActivity.this, AddQuotationActivity.class);
                        intent.putExtra("prodItemModelMap", GsonUtil.getInstance().toJson(selectProdItem));
                        setResult(8004, intent);
                        break;
                    case 1001:  //套餐卡添加套餐项
                        intent = new Intent(SelectPartsActivity.this, AddMemberCardPackageActivity.class);
                        // Package-item mode uses its own extra key, which the caller reads instead
                        // of "prodItemModelMap".
                        intent.putExtra("prodItemModelPackageItemMap", GsonUtil.getInstance().toJson(selectProdItem));
                        setResult(1001, intent);
                        break;
                    case 1002:  //套餐卡添加可替换商品项
                        // The edited model is returned whole, carrying the new selection as its
                        // replacement map, rather than as a JSON string.
                        replaceProdItemModel.setProdItemModelMap(selectProdItem);
                        intent = new Intent(SelectPartsActivity.this, AddMemberCardPackageActivity.class);
                        intent.putExtra("replaceProdItemModel", replaceProdItemModel);
                        setResult(1002, intent);
                        break;
                    case 1003:  //套餐卡添加优惠商品
                        intent = new Intent(SelectPartsActivity.this, AddMemberCardPackageActivity.class);
                        intent.putExtra("prodItemModelDiscountsItemMap", GsonUtil.getInstance().toJson(selectProdItem));
                        setResult(1003, intent);
                        break;
                    case 2808:  //定制会员卡
                        intent = new Intent(SelectPartsActivity.this, TransanctCustomizeMemberCardActivity.class);
                        intent.putExtra("prodItemModelMap", GsonUtil.getInstance().toJson(selectProdItem));
                        setResult(2808, intent);
                        break;
                    case 2809:
                        intent = new Intent(SelectPartsActivity.this, TransanctCustomizeMemberCardActivity.class);
                        intent.putExtra("prodItemModelMap", GsonUtil.getInstance().toJson(selectProdItem));
                        setResult(2809, intent);
                        break;
                    case 2810:
                        intent = new Intent(SelectPartsActivity.this, TransanctCustomizeMemberCardActivity.class);
                        intent.putExtra("prodItemModelMap", GsonUtil.getInstance().toJson(selectProdItem));
                        setResult(2810, intent);
                        break;
                }
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the add-product request is handled, and only when the add screen sent data back.
        // "isEmploy" asks for the new product to be selected.
        if (data != null) {
            if (requestCode == PartsActivity.Parts_AddParts) {    //配件
                isSelectIndex = data.getBooleanExtra("isEmploy", false);
                if (isSelectIndex) {
                    String partsId = data.getStringExtra("partsId");
                    GetProduct(partsId);
                }
            }
        }
    }

    /**
     * 根据id查询配件数据
     *
     * @param partsId
     */
    private void GetProduct(String partsId) {
        //接口地址拼上配件ID
        String url = BusinessApiService.GetProduct + partsId;
        NetWorkManager
                .getServiceRequest(BusinessApiService.class)
                .GetProduct(url)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ProgressObserver<ProdItemModel>(SelectPartsActivity.this,
                        R.string.app_dialog_getData, mDisposable) {
                    @Override
                    public void onSuccess(ProdItemModel result, int resultCode, String message) {
                        selecItem(result, true);    //默认选择
                        // performClick runs onViewClicked with the completion view, which sets the
                        // result and finishes this screen.
                        ll_parts_complete.performClick();   //自动点击完成
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                    }
                });
    }

    /**
     * 分页查询 商品
     */
    private void getPageProdItem(boolean isShowDialog) {
        // The sequence number and request type are captured now, so the callbacks can recognise
        // stale responses and apply the right mode. For example, typing "a" then "ab" sends
        // requests 5 and 6, and if response 5 arrives after 6 was sent, it is dropped.
        final int seq = ++requestSeq;
        final int requestType = httpType;
        if (isShowDialog) {
            // The field holds the most recently created dialog, so whichever response arrives next
            // closes it.
            dialog = DialogUtil.createLoadingDialog(SelectPartsActivity.this, getString(R.string.app_dialog_getData));
            dialog.show();
        }
        Log.i("TAG", "商品搜索入参数据为:   page :" + page + ",    size:" + size + ",    keyWord:" + keyWord
                + ",    prodType:" + prodType
                + ",    AdaptationModel:" + AdaptationModel);
        Log.i("TAG", "商品搜索入参数据为:   custcardpkgid :" + custcardpkgid + ",    BusinessCateID:" + BusinessCateID
                + ",    Status:" + Status
                + ",    memberCardId:" + memberCardId
                + ",    ProdCate:" + new Gson().toJson(ProdCate));
        NetWorkManager
                .getServiceRequest(BusinessApiService.class)
                .PageProdItem(page, size, keyWord, prodType, AdaptationModel,
                        custcardpkgid, BusinessCateID, Status, memberCardId, ProdCate)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<ProdItemModelResult>(SelectPartsActivity.this, mDisposable) {
                    @Override
                    public void onSuccess(ProdItemModelResult result, int resultCode, String message) {
                        if (dialog != null)
                            dialog.dismiss();
                        // A stale response is discarded, but a stale load-more still closes the
                        // footer spinner it started.
                        if (seq != requestSeq) {
                            if (requestType == 2) {
                                mrv_parts.loadMoreComplete();
                            }
                            return;
                        }
                        totalNumber = result.getTotal();    //总条数
                        switch (requestType) {
                            case 1: //下拉刷新
                                prodItemModelList.clear();
                                prodItemModelList.addAll(result.getData());
                                mrv_parts.refreshComplete();
                                break;
                            case 2: //上拉加载
                                prodItemModelList.addAll(result.getData());
                                mrv_parts.loadMoreComplete();
                                break;
                        }
                        // A page shorter than size ends paging; for example, 4 rows with size 10
                        // sets no-more.
                        if (result.getData().size() < size) {//服务器数据小于size
                            mrv_parts.setNoMore(true);  //没有更多数据了
                        }
                        // The empty view depends on the server's total, not on the rows in this
                        // page.
                        if (result.getTotal() == 0) {    //查询为空
                            showEmptyView("门店暂无任何商品请添加");
                        } else {
                            showContentView();
                        }
                        //展示选择状态
                        if (selectProdItemOld.size() > 0 || selectProdItem.size() > 0) {
                            //通过比较id来确定选择状态
                            for (int i = 0; i < prodItemModelList.size(); i++) {
                                for (ProdItemModel modelItem : selectProdItemOld.values()) {
                                    // An incoming entry the user has since unchecked no longer
                                    // checks its row.
                                    if (prodItemModelList.get(i).getProdItemId().equals(modelItem.getProdItemId())
                                            && selectProdItem.containsValue(modelItem)) {    //在选择集合中
                                        prodItemModelList.get(i).setSelect(true);
                                        break;
                                    }
                                }
                                for (ProdItemModel modelItem : selectProdItem.values()) {
                                    if (prodItemModelList.get(i).getProdItemId().equals(modelItem.getProdItemId())) {    //在选择集合中
                                        prodItemModelList.get(i).setSelect(true);
                                        break;
                                    }
                                }
                            }
                        }
                        partsAdapter.notifyDataSetChanged();
                    }
                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        if (dialog != null)
                            dialog.dismiss();
                        // A failed load-more steps page back so the next pull asks for the same page.
                        if (seq == requestSeq && requestType == 2 && page > 1) {
                            page--;
                        }
                        // Both indicators are closed because a failure can come from either
                        // gesture.
                        mrv_parts.refreshComplete();
                        mrv_parts.loadMoreComplete();
                    }
                });
    }

    /**
     * 分页查询 通过订单 查询所需商品
     */
    private void PageProdItemByOrderUsed(boolean isShowDialog) {
        // Same latest-request guard as the product query, using its own counter, so the two lists
        // never discard each other's responses.
        final int seq = ++historyRequestSeq;
        final int requestType = httpTypeHistory;
        if (isShowDialog) {
            dialog = DialogUtil.createLoadingDialog(SelectPartsActivity.this, getString(R.string.app_dialog_getData));
            dialog.show();
        }
        NetWorkManager
                .getServiceRequest(BusinessApiService.class)
                .PageProdItemByOrderUsed(pageHistory, sizeHistory, customerId, carId, 2)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<Data<List<ProdItemModel>>>(SelectPartsActivity.this, mDisposable) {
                    @Override
                    public void onSuccess(Data<List<ProdItemModel>> result, int resultCode, String message) {
                        if (dialog != null)
                            dialog.dismiss();
                        if (seq != historyRequestSeq) {
                            if (requestType == 2) {
                                mrv_history_parts.loadMoreComplete();
                            }
                            return;
                        }
                        switch (requestType) {
                            case 1: //下拉刷新
                                prodItemModelHistoryList.clear();
                                prodItemModelHistoryList.addAll(result.getData());
                                mrv_history_parts.refreshComplete();
                                break;
                            case 2: //上拉加载
                                prodItemModelHistoryList.addAll(result.getData());
                                mrv_history_parts.loadMoreComplete();
                                break;
                        }
                        // Both page sizes are 10, so a history page with fewer than 10 rows ends
                        // paging.
                        if (result.getData().size() < size) {//服务器数据小于size
                            mrv_history_parts.setNoMore(true);  //没有更多数据了
                        }
                        //展示选择状态
                        if (selectProdItemOld.size() > 0 || selectProdItem.size() > 0) {
                            //通过比较id来确定选择状态
                            for (int i = 0; i < prodItemModelHistoryList.size(); i++) {
                                // In the history list, VIP and preferential entries with a
                                // matching id do not check the row, nor does an incoming entry
                                // the user has since unchecked.
                                for (ProdItemModel modelItem : selectProdItemOld.values()) {
                                    //判断服务Id
                                    if (prodItemModelHistoryList.get(i).getProdItemId().equals(modelItem.getProdItemId())
                                            && selectProdItem.containsValue(modelItem)
                                            && !modelItem.getIsVip() //不是套餐卡
                                            && !modelItem.getPreferential()) { //不是优惠的
                                        prodItemModelHistoryList.get(i).setSelect(true);
                                        break;
                                    }
                                }
                                for (ProdItemModel modelItem : selectProdItem.values()) {
                                    //判断服务Id
                                    if (prodItemModelHistoryList.get(i).getProdItemId().equals(modelItem.getProdItemId())
                                            && !modelItem.getIsVip()
                                            && !modelItem.getPreferential()) {
                                        prodItemModelHistoryList.get(i).setSelect(true);
                                        break;
                                    }
                                }
                            }
                        }
                        partsHistoryAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        if (dialog != null)
                            dialog.dismiss();
                        // The history page counter steps back only for the latest failed
                        // load-more, as in the product query.
                        if (seq == historyRequestSeq && requestType == 2 && pageHistory > 1) {
                            pageHistory--;
                        }
                        mrv_history_parts.refreshComplete();
                        mrv_history_parts.loadMoreComplete();
                    }
                });
    }

    /**
     * 查询商品配件分类
     */
    public void GetProdCate() {
        // Loads the category tree once. On success it rebuilds the quick chips and only then
        // requests the business categories. On failure neither step runs, so the chip strip and
        // the business grid stay empty.
        NetWorkManager
                .getServiceRequest(BusinessApiService.class)
                .GetProdCate(2)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<List<ProdCateModel>>(SelectPartsActivity.this, mDisposable) {
                    @Override
                    public void onSuccess(List<ProdCateModel> result, int resultCode, String message) {
                        productCategoriesList.clear();
                        // A null result leaves the list empty instead of failing.
                        if (result != null)
                            productCategoriesList.addAll(result);
                        //添加分类
                        initPartsClassData();
                        GetBussinessCate();//业务分类
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                    }
                });
    }

    /**
     * 查询Business配件分类
     */
    public void GetBussinessCate() {
        NetWorkManager
                .getServiceRequest(BusinessApiService.class)
                .GetBussinessCate()
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<BussinessCate>(SelectPartsActivity.this, mDisposable) {
                    @Override
                    public void onSuccess(BussinessCate result, int resultCode, String message) {
                        // Replaces the business list with the "part" group of the response; the
                        // filter pop's grid shows these entries.
                        bussinessList.clear();
                        bussinessList.addAll(result.getPart());
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                    }
                });
    }

    /**
     * 商品搜索栏PopupWindow
     */
    private void showPartsSearchPOP() {
        // Builds and shows the full filter pop. Its choices stay in working fields (status,
        // positionYw, the category list) until confirm copies them into the query fields and
        // reloads page 1.
        status = -1;
        positionYw = -1;
        isConfirmDismissPop = false;
        //pop内容
        if (selectProdCateModelList == null) {
            selectProdCateModelList = new ArrayList<>();
        }

        View view = layoutInflater.inflate(R.layout.service_parts_search_pop, null);
        tv_service_parts_class_name = (TextView) view.findViewById(R.id.tv_service_parts_class_name);
        view_service_parts_search_pop = view.findViewById(R.id.view_service_parts_search_pop);
        LinearLayout ll_search_reset = (LinearLayout) view.findViewById(R.id.ll_search_reset); //分布式选择重置
        LinearLayout ll_search_reset_one = (LinearLayout) view.findViewById(R.id.ll_search_reset_one); //分布式选择重置

        //状态选择按钮，上架 下架
        LinearLayout rb_service_parts_search_putaway = (LinearLayout) view.findViewById(R.id.rb_service_parts_search_putaway);
        LinearLayout rb_service_parts_search_soldout = (LinearLayout) view.findViewById(R.id.rb_service_parts_search_soldout);
        //文字
        final TextView tv_service_parts_search_putaway = (TextView) view.findViewById(R.id.tv_service_parts_search_putaway);
        final TextView tv_service_parts_search_soldout = (TextView) view.findViewById(R.id.tv_service_parts_search_soldout);

        //给分类赋值
        String className = "";
        for (int i = 0; i < selectProdCateModelList.size(); i++) {
            if (className.equals(""))
                className = selectProdCateModelList.get(i).getProdCateName();
            else
                className = className + "、" + selectProdCateModelList.get(i).getProdCateName();
        }
        tv_service_parts_class_name.setText(className);
        //业务分类
        GridView gv_service_parts_business_class = (GridView) view.findViewById(R.id.gv_service_parts_business_class);
        LinearLayout ll_service_parts_search_status = (LinearLayout) view.findViewById(R.id.ll_service_parts_search_status);
        // The status row is offered only in browsing mode; other modes keep the Status set by
        // setTitle.
        if (uiType != 1) {
            ll_service_parts_search_status.setVisibility(View.GONE);
        }

        tv_service_parts_search_number = (TextView) view.findViewById(R.id.tv_service_parts_search_number);
        // Shows the total from the last applied product response, not a live count.
        tv_service_parts_search_number.setText("当前商品数（" + totalNumber + "）");

        TextView tv_service_parts_class_type_name =
                (TextView) view.findViewById(R.id.tv_service_parts_class_type_name);
        tv_service_parts_class_type_name.setText("商品分类");

        rb_service_parts_search_putaway.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                status = 1;//上架
                rb_service_parts_search_putaway.setBackgroundResource(R.drawable.button_blue);
                tv_service_parts_search_putaway.setTextColor(getColors(R.color.white));
                rb_service_parts_search_soldout.setBackgroundResource(R.drawable.button_blue_while);
                tv_service_parts_search_soldout.setTextColor(getColors(R.color.blue));
            }
        });
        rb_service_parts_search_soldout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                status = 3;//已下架
                rb_service_parts_search_soldout.setBackgroundResource(R.drawable.button_blue);
                tv_service_parts_search_soldout.setTextColor(getColors(R.color.white));
                rb_service_parts_search_putaway.setBackgroundResource(R.drawable.button_blue_while);
                tv_service_parts_search_putaway.setTextColor(getColors(R.color.blue));

            }
        });

        LinearLayout ll_service_parts_search_confirm = (LinearLayout) view.findViewById(R.id.ll_service_parts_search_confirm);
        LinearLayout ll_service_parts_search_cancel = (LinearLayout) view.findViewById(R.id.ll_service_parts_search_cancel);
        LinearLayout ll_service_parts_class = (LinearLayout) view.findViewById(R.id.ll_service_parts_class);
        ll_service_parts_class.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPartsSearchClassPOP();
            }
        });

        // Highlights the button matching the committed Status. If Status is neither 1 nor 3, both
        // buttons keep their layout style and status stays -1.
        if (Status == 1) {
            status = 1;//上架
            rb_service_parts_search_putaway.setBackgroundResource(R.drawable.button_blue);
            tv_service_parts_search_putaway.setTextColor(getColors(R.color.white));
            rb_service_parts_search_soldout.setBackgroundResource(R.drawable.button_blue_while);
            tv_service_parts_search_soldout.setTextColor(getColors(R.color.blue));
        }
        if (Status == 3) {
            status = 3;//已下架
            rb_service_parts_search_soldout.setBackgroundResource(R.drawable.button_blue);
            tv_service_parts_search_soldout.setTextColor(getColors(R.color.white));
            rb_service_parts_search_putaway.setBackgroundResource(R.drawable.button_blue_while);
            tv_service_parts_search_putaway.setTextColor(getColors(R.color.blue));

        }

        // Flags the first top-level category whose id equals prodType; with prodType "" no
        // category matches.
        for (int i = 0; i < productCategoriesList.size(); i++) {
            if (prodType.equals(productCategoriesList.get(i).getProdCateId())) {
                productCategoriesList.get(i).setSelect(true);
                break;
            }
        }

        // The grid starts from the committed business index, and taps change only the working
        // positionYw.
        statusFiltrateGridViewAdapter = new StatusFiltrateGridViewAdapter(bussinessList, SelectPartsActivity.this);
        statusFiltrateGridViewAdapter.setSelectPosition(selectPositionYW);
        gv_service_parts_business_class.setAdapter(statusFiltrateGridViewAdapter);

        gv_service_parts_business_class.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View v, int position, long l) {
                // Tapping the highlighted chip again clears it, so at most one business category
                // is chosen.
                if (statusFiltrateGridViewAdapter.getSelectPosition() == position) {
                    statusFiltrateGridViewAdapter.setSelectPosition(-1);
                    positionYw = -1;
                } else {
                    statusFiltrateGridViewAdapter.setSelectPosition(position);//当前选择
                    positionYw = position;
                }
                statusFiltrateGridViewAdapter.notifyDataSetChanged();
            }
        });

        // The extra reset button exists for non-browsing modes. It clears committed filters at
        // once: business category, category ids and flags, and prodType back to "2". Only browsing
        // mode also resets Status.
        if (uiType != 1) {
            ll_search_reset_one.setVisibility(View.VISIBLE);
            ll_service_parts_search_status.setVisibility(View.GONE);
        }
        ll_search_reset_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i("TAG", "prodType  数据值为11111111111111 : " + prodType);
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
                BusinessCateID = "-1";

                prodType = "2";
                statusFiltrateGridViewAdapter.setSelectPosition(-1);
                statusFiltrateGridViewAdapter.notifyDataSetChanged();
                for (int i = 0; i < productCategoriesList.size(); i++) {
                    for (int j = 0; j < productCategoriesList.get(i).getChildren().size(); j++) {
                        productCategoriesList.get(i).getChildren().get(j).setSelect(false);
                    }
                }
                selectProdCateModelList.clear();
                ProdCate = null;
                selectPosition = 0;
                prodType = "2";
                tv_service_parts_class_name.setText("");
            }
        });

        // This reset clears only the working choices and the label; the committed filters and the
        // category flags stay until confirm or dismiss.
        ll_search_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //商品
                rb_service_parts_search_soldout.setBackgroundResource(R.drawable.button_blue_while);
                tv_service_parts_search_soldout.setTextColor(getColors(R.color.blue));
                rb_service_parts_search_putaway.setBackgroundResource(R.drawable.button_blue_while);
                tv_service_parts_search_putaway.setTextColor(getColors(R.color.blue));
                selectPosition = 0;
                if (uiType == 1)
                    status = -1;
                positionYw = -1;
                Log.i("TAG", "prodType  数据值为222222 : " + prodType);
                statusFiltrateGridViewAdapter.setSelectPosition(-1);
                statusFiltrateGridViewAdapter.notifyDataSetChanged();
                tv_service_parts_class_name.setText("");
            }
        });

        // Full-screen, focusable pop anchored under the title bar. Outside touches dismiss it, and
        // the set background lets those touches reach the pop.
        partsSearchPop = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        partsSearchPop.setOutsideTouchable(true);
        partsSearchPop.setBackgroundDrawable(new BitmapDrawable());
        partsSearchPop.setTouchable(true);
        partsSearchPop.setFocusable(true);
        partsSearchPop.setAnimationStyle(R.style.AlertDialogStyle);
        partsSearchPop.showAsDropDown(rl_parts_title, 0, 0);

        //设置背景颜色
        view_service_parts_search_pop.setBackgroundColor(getColors(R.color.result_view));

        // Any dismissal makes the mask transparent. Cancelling also drops the working status and
        // resets the first-level index. If no category filter is committed, all category flags and
        // the chosen list are cleared.
        partsSearchPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //设置背景颜色透明
                view_service_parts_search_pop.setBackgroundColor(getColors(R.color.transparent));
                if (!isConfirmDismissPop) {//没有点确定就关闭时恢复默认
                    selectPosition = 0;
                    status = -1;
                }

                if (ProdCate == null) {   //没有分类条件时清除分类选择
                    for (int i = 0; i < productCategoriesList.size(); i++) {
                        for (int j = 0; j < productCategoriesList.get(i).getChildren().size(); j++) {
                            productCategoriesList.get(i).getChildren().get(j).setSelect(false);
                        }
                    }
                    selectProdCateModelList.clear();
                }
            }
        });
        //遮罩层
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
        // Confirm commits every working value and reloads page 1 with the dialog. Category ids are
        // used only when categories are chosen and the label shows them; otherwise the flags are
        // cleared and ProdCate becomes null. Status takes the working status, which may be -1.
        ll_service_parts_search_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isConfirmDismissPop = true;
                //条件查询
                //按分类搜索时 2级。
                    //通过头部获取的字符串不为空
                    if (selectProdCateModelList.size() != 0 && !tv_service_parts_class_name.getText().toString().equals("")) {
                        prodType = "";
                        //将选中的分类id作为搜索条件
                        ProdCate = new String[selectProdCateModelList.size()];
                        for (int i = 0; i < selectProdCateModelList.size(); i++) {
                            ProdCate[i] = selectProdCateModelList.get(i).getProdCateId();
                        }
                    } else {
                        for (int i = 0; i < productCategoriesList.size(); i++) {
                            for (int j = 0; j < productCategoriesList.get(i).getChildren().size(); j++) {
                                productCategoriesList.get(i).getChildren().get(j).setSelect(false);
                            }
                        }
                        ProdCate = null;
                    }
                    Status = status;
                    if (selectProdCateModelList.size() == 0)//没有选择分类
                        prodType = "2";
                    Log.i("TAG", "prodType  数据值为333 : " + prodType);
                httpType = 1;
                page = 1;
                selectPositionYW = positionYw;
                if (selectPositionYW == -1) {
                    BusinessCateID = "-1";
                } else {
                    // The committed business value is read from bussinessList at the confirmed
                    // index.
                    BusinessCateID = bussinessList.get(selectPositionYW).getValue();
                }
                getPageProdItem(true);
                partsSearchPop.dismiss();
                partsSearchPop.dismiss();
            }
        });
    }

    /**
     * Second-level category picker opened from the filter pop. Ticks go into a local copy of the
     * committed list, and the dismiss listener decides which ticks survive. It also reassigns the
     * shared mask and count fields to its own views.
     */
    private void showPartsSearchClassPOP() {
        isDelete = true;
        List<ProdCateModel> selectProdCateModels = new ArrayList<ProdCateModel>();
        selectProdCateModels.addAll(selectProdCateModelList);//二次编辑原始数据
        //pop内容
        View view = layoutInflater.inflate(R.layout.service_parts_search_class_pop, null);
        view_service_parts_search_pop = view.findViewById(R.id.view_service_parts_search_pop);
        RecyclerView rv_service_parts_class = (RecyclerView) view.findViewById(R.id.rv_service_parts_class);
        RecyclerView rv_service_parts = (RecyclerView) view.findViewById(R.id.rv_service_parts);
        tv_service_parts_search_number = (TextView) view.findViewById(R.id.tv_service_parts_search_number);
        tv_service_parts_search_number.setText("当前商品数（" + totalNumber + "）");

        LinearLayout ll_search_reset = (LinearLayout) view.findViewById(R.id.ll_search_reset); //重置
        LinearLayout ll_service_parts_search_confirm = (LinearLayout) view.findViewById(R.id.ll_service_parts_search_confirm); //完成
        LinearLayout ll_service_parts_search_back = (LinearLayout) view.findViewById(R.id.ll_service_parts_search_back);   //回退

        // Shows the children of the remembered first-level index, so reopening returns to the last
        // viewed group.
        if (productCategoriesList.size() > 0)
            productCategoriesListOne = productCategoriesList.get(selectPosition).getChildren();
        //2级分类
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rv_service_parts.setLayoutManager(linearLayoutManager);
        rv_service_parts.addItemDecoration(new RecycleViewDivider(this,
                LinearLayoutManager.VERTICAL, 1, getColors(R.color.DDDDDD)));    //设置分割线
        servicePartsClassTwoAdapter = new ServicePartsClassTwoAdapter(productCategoriesListOne, context);
        // Position 1 is the adapter's marker that a selection already exists; the adapter's own
        // code decides how it is drawn.
        if (selectProdCateModels.size() > 0)
            servicePartsClassTwoAdapter.setSelectPosition(1);//默认参数1 ，用以取消其他的勾选按钮
        rv_service_parts.setAdapter(servicePartsClassTwoAdapter);
        servicePartsClassTwoAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClickListener(View view, int position) {
                // Ticking toggles the child's own flag and adds it to or removes it from the
                // working copy; the committed list changes only on dismiss.
                if (productCategoriesListOne.get(position).isSelect()) {
                    productCategoriesListOne.get(position).setSelect(false);
                    selectProdCateModels.remove(productCategoriesListOne.get(position));//存在则删除
                } else {
                    productCategoriesListOne.get(position).setSelect(true);
                    selectProdCateModels.add(productCategoriesListOne.get(position));
                }
                servicePartsClassTwoAdapter.setSelectPosition(1);
                servicePartsClassTwoAdapter.notifyDataSetChanged();
            }
        });
        //1级分类
        final LinearLayoutManager linearLayoutManagerClass = new LinearLayoutManager(this);
        rv_service_parts_class.setLayoutManager(linearLayoutManagerClass);
        rv_service_parts_class.addItemDecoration(new RecycleViewDivider(this,
                LinearLayoutManager.VERTICAL, 1, getColors(R.color.DDDDDD)));    //设置分割线
        final ServicePartsClassAdapter servicePartsClassAdapter = new ServicePartsClassAdapter(productCategoriesList, context);
        servicePartsClassAdapter.setSelectPosition(selectPosition);//当前选择的1级分类
        rv_service_parts_class.setAdapter(servicePartsClassAdapter);
        servicePartsClassAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClickListener(View v, final int position) {
                // Switching first-level group rebuilds the child adapter, with its own tick
                // listener, over the new group's children. Earlier ticks stay in the working copy.
                if (position != selectPosition) {
                    selectPosition = position;
                    servicePartsClassAdapter.setSelectPosition(position);
                    productCategoriesListOne = productCategoriesList.get(position).getChildren();
                    servicePartsClassTwoAdapter = new ServicePartsClassTwoAdapter(productCategoriesListOne, SelectPartsActivity.this.context);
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
                    servicePartsClassTwoAdapter.setSelectPosition(1);//默认参数1 ，用以取消其他的勾选按钮
                    rv_service_parts.setAdapter(servicePartsClassTwoAdapter);
                }
            }
        });
        //重置
        ll_search_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset empties the working copy and returns to the first group. It does not clear
                // the children's isSelect flags.
                selectProdCateModels.clear();
                selectPosition = 0;
                prodType = "1";
                Log.i("TAG", "prodType  数据值为4444444444 : " + prodType);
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
        partsSearchClassPop = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        partsSearchClassPop.setOutsideTouchable(true);
        partsSearchClassPop.setBackgroundDrawable(new BitmapDrawable());
        partsSearchClassPop.setTouchable(true);
        partsSearchClassPop.setFocusable(true);
        partsSearchClassPop.setAnimationStyle(R.style.AlertDialogStyle);
        partsSearchClassPop.showAsDropDown(rl_parts_title, 0, 0);

        //设置背景颜色
        view_service_parts_search_pop.setBackgroundColor(getColors(R.color.result_view));
        // Closing by back, mask or outside touch (isDelete true) keeps only the committed entries
        // that are still ticked. For example, with A and B committed, unticking B and ticking C
        // leaves A. Done instead commits the working copy as it is.
        partsSearchClassPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //设置背景颜色透明
                view_service_parts_search_pop.setBackgroundColor(getColors(R.color.transparent));
                if (isDelete) {   //删除取消的分类
                    List<ProdCateModel> prodCateModels = new ArrayList<>(); //要删除的数据
                    // Collects working entries whose id is not in the committed list, i.e. ticks
                    // made in this pop.
                    for (int i = 0; i < selectProdCateModels.size(); i++) {
                        boolean bs = false;
                        for (int j = 0; j < selectProdCateModelList.size(); j++) {
                            if (selectProdCateModels.get(i).getProdCateId().equals(selectProdCateModelList.get(j).getProdCateId())) {//存在
                                bs = true;
                                break;
                            }
                        }
                        //删除没有的数据
                        if (!bs)
                            prodCateModels.add(selectProdCateModels.get(i));
                    }
                    //相互删除
                    selectProdCateModels.removeAll(prodCateModels);
                    //清空上一次选择的集合
                    selectProdCateModelList.clear();
                    selectProdCateModelList.addAll(selectProdCateModels);
                    // Clears the flag of every child whose id matches a dropped tick, so the tree
                    // agrees with the restored list.
                    for (int i = 0; i < productCategoriesList.size(); i++) {
                        for (int j = 0; j < productCategoriesList.get(i).getChildren().size(); j++) {
                            for (int k = 0; k < prodCateModels.size(); k++) {
                                if (productCategoriesList.get(i).getChildren().get(j).getProdCateId().equals(prodCateModels.get(k).getProdCateId())) {
                                    productCategoriesList.get(i).getChildren().get(j).setSelect(false);
                                    break;
                                }
                            }
                        }
                    }
                } else {
                    // An empty Done clears every flag in the tree, because no child should stay
                    // shown as ticked.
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
                // Derives the query fields from the result; no reload happens here, since the
                // filter pop's confirm does that. With nothing chosen, prodType goes back to "2"
                // and ProdCate is left as it was.
                if (selectProdCateModelList != null && selectProdCateModelList.size() > 0) {
                    prodType = "";
                    //将选中的分类id作为搜索条件
                    ProdCate = new String[selectProdCateModelList.size()];
                    for (int i = 0; i < selectProdCateModelList.size(); i++) {
                        ProdCate[i] = selectProdCateModelList.get(i).getProdCateId();
                    }
                } else {
                    prodType = "2";
                }
                Log.i("TAG", "prodType  数据值为5555555 : " + prodType);
                //给分类赋值
                String className = "";
                for (int i = 0; i < selectProdCateModelList.size(); i++) {
                    if (className.equals(""))
                        className = selectProdCateModelList.get(i).getProdCateName();
                    else
                        className = className + "、" + selectProdCateModelList.get(i).getProdCateName();
                }
                // Writes into the label of the filter pop that opened this one.
                tv_service_parts_class_name.setText(className);
            }
        });

        //遮罩层
        view_service_parts_search_pop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                partsSearchClassPop.dismiss();
            }
        });
        //完成
        ll_service_parts_search_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Marks the close as a commit, so the dismiss listener keeps every tick.
                isDelete = false; //不要删除数据
                partsSearchClassPop.dismiss();
            }
        });
    }

    /**
     * 初始化 商品搜索分类
     */
    private void initPartsClassData() {
        // For each fixed name fragment, in order, each top-level group adds its first child whose
        // name contains that fragment. One fragment can therefore add several chips, one from each
        // group.
        List<ProdCateModel> dataList = new ArrayList<>();
        String[] classStr = {"机油", "机油滤清器", "空气滤清器", "空调滤清器", "燃油滤清器", "火花塞", "刹车片", "轮胎", "洗车"};
        for (int j = 0; j < classStr.length; j++) {
            for (int i = 0; i < productCategoriesList.size(); i++) {
                for (int k = 0; k < productCategoriesList.get(i).getChildren().size(); k++) {
                    if (productCategoriesList.get(i).getChildren().get(k).getProdCateName().contains(classStr[j])) {
                        dataList.add(productCategoriesList.get(i).getChildren().get(k));
                        break;
                    }
                }
            }
        }
        // Sentinel chip with no id, always last; it is recognised by its name and opens the full
        // filter pop.
        ProdCateModel prodCateModelAll = new ProdCateModel();
        prodCateModelAll.setProdCateName("查看全部");
        dataList.add(prodCateModelAll);
        fl_select_parts_class.removeAllViews();
        fl_select_parts_class.setGravity(Gravity.CENTER);
        for (int i = 0; i < dataList.size(); i++) {
            final ProdCateModel prodCateModel = dataList.get(i);
            View view = layoutInflater.inflate(R.layout.select_service_parts_search_item, null);
            final LinearLayout ll_select_service_parts_search_item = (LinearLayout) view.findViewById(R.id.ll_select_service_parts_search_item);
            final TextView tv_select_service_parts_search_text = (TextView) view.findViewById(R.id.tv_select_service_parts_search_text);
            tv_select_service_parts_search_text.setText(prodCateModel.getProdCateName());
            //可选择数据
            final ImageView iv_select_service_parts_search = (ImageView) view.findViewById(R.id.iv_select_service_parts_search);
            ll_select_service_parts_search_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    set_parts.setText(tv_select_service_parts_search_text.getText().toString());
                    set_parts.setSelection(set_parts.getText().length());
                }
            });
            // Tapping a real chip toggles its flag and style. It then rebuilds the chosen list
            // from every flagged child in the tree, after setting the same flag on children with
            // the chip's id. Finally it sets ProdCate and prodType and reloads page 1 with the
            // dialog.
            ll_select_service_parts_search_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!prodCateModel.getProdCateName().equals("查看全部")) {
                        if (prodCateModel.isSelect()) { //已选择过 不选
                            prodCateModel.setSelect(false);
                            ll_select_service_parts_search_item.setBackgroundResource(R.drawable.tv_corners_gray_bg);
                            tv_select_service_parts_search_text.setTextColor(getColors(R.color.text_gray_3));

                        } else {
                            prodCateModel.setSelect(true);
                            ll_select_service_parts_search_item.setBackgroundResource(R.drawable.tv_corners_blue_bg);
                            tv_select_service_parts_search_text.setTextColor(getColors(R.color.white));
                        }
                        //判断对应的分类是否选择
                        selectProdCateModelList.clear();
                        for (int i = 0; i < productCategoriesList.size(); i++) {
                            for (int k = 0; k < productCategoriesList.get(i).getChildren().size(); k++) {
                                if (prodCateModel.getProdCateId().equals(productCategoriesList.get(i).getChildren().get(k).getProdCateId()))
                                    productCategoriesList.get(i).getChildren().get(k).setSelect(prodCateModel.isSelect());
                                if (productCategoriesList.get(i).getChildren().get(k).isSelect())
                                    selectProdCateModelList.add(productCategoriesList.get(i).getChildren().get(k));
                            }
                        }
                        // Unticking the last chip clears every flag and the category filter.
                        if (selectProdCateModelList.size() == 0) {//示例：点击机油后，再次点击，默认没有选择
                            for (int i = 0; i < productCategoriesList.size(); i++) {
                                for (int j = 0; j < productCategoriesList.get(i).getChildren().size(); j++) {
                                    productCategoriesList.get(i).getChildren().get(j).setSelect(false);
                                }
                            }
                            ProdCate = null;
                        } else { //不为空，按选择的分类搜索
                            prodType = "";
                            //将选中的分类id作为搜索条件
                            ProdCate = new String[selectProdCateModelList.size()];
                            for (int i = 0; i < selectProdCateModelList.size(); i++) {
                                ProdCate[i] = selectProdCateModelList.get(i).getProdCateId();
                            }
                        }
                        // As in the filter pop, prodType is "" when categories are chosen and "2"
                        // (parts) when none are.
                        if (selectProdCateModelList.size() == 0)//无选择的分类
                            prodType = "2";
                        else    //有选择的分类
                            prodType = "";
                        httpType = 1;
                        page = 1;
                        getPageProdItem(true);
                    } else {    //查看全部
                        showPartsSearchPOP();
                    }
                }
            });
            // Chips take their style from the current flags, so a rebuild after the tree reloads
            // shows earlier choices; the sentinel gets its own style and icon.
            if (prodCateModel.isSelect()) {
                ll_select_service_parts_search_item.setBackgroundResource(R.drawable.tv_corners_blue_bg);
                tv_select_service_parts_search_text.setTextColor(getColors(R.color.white));
            } else {
                ll_select_service_parts_search_item.setBackgroundResource(R.drawable.tv_corners_gray_bg);
                tv_select_service_parts_search_text.setTextColor(getColors(R.color.text_gray_3));
            }
            if (prodCateModel.getProdCateName().equals("查看全部")) {
                iv_select_service_parts_search.setVisibility(View.VISIBLE);
                ll_select_service_parts_search_item.setBackgroundResource(R.drawable.tv_corners_orange_one_bg);
                tv_select_service_parts_search_text.setTextColor(getColors(R.color.orange));
            }

            FluidLayout.LayoutParams params = new FluidLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // Raw pixel margins, as for the search chips.
            params.setMargins(5, 5, 8, 8);
            fl_select_parts_class.addView(view, params);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes a loading dialog still showing, so it does not outlive its window.
        if (dialog != null)
            dialog.dismiss();
    }

}
