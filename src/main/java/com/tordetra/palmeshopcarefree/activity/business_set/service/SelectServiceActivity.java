/*
 * Lets the user browse the shop's service catalogue page by page, filter it by keyword, category,
 * business category and status, and, in most modes, tick services into a selection that is handed
 * back to the calling screen. The integer extra read into uiType picks the mode: it sets the
 * title, which intent keys are read and written, and what a row tap does. Every catalogue load
 * goes through getPageProdItem, which reads the shared filter fields and page counters that the
 * search box, pull-to-refresh, quick category chips and the two filter popups set first. The
 * selection lives in selectProdItem, seeded from selectProdItemOld, and after each load both maps
 * are used to tick the matching rows again. A second tab, shown in two modes, lists services from
 * earlier orders through PageProdItemByOrderUsed with its own paging fields.
 */
package com.tordetra.palmeshopcarefree.activity.business_set.service;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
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
import com.tordetra.palmeshopcarefree.activity.business_set.parts.adapter.ServicePartsClassAdapter;
import com.tordetra.palmeshopcarefree.activity.business_set.parts.adapter.ServicePartsClassTwoAdapter;
import com.tordetra.palmeshopcarefree.activity.business_set.parts.adapter.StatusFiltrateGridViewAdapter;
import com.tordetra.palmeshopcarefree.activity.business_set.service.adapter.SelectServiceAdapter;
import com.tordetra.palmeshopcarefree.activity.business_set.service.adapter.ServiceHistoryAdapter;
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
import com.tordetra.palmeshopcarefree.entity.ServicePartsSearch;
import com.tordetra.palmeshopcarefree.http.api.BusinessApiService;
import com.tordetra.palmeshopcarefree.util.GsonUtil;
import com.tordetra.palmeshopcarefree.view.SearchEditTextView;
import com.tordetra.palmeshopcarefree.view.fiuidLayout.FluidLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.reflect.TypeToken;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.litepal.LitePal;

/**
 * Filter, paging and selection state are plain fields shared by the listeners below; a listener
 * must set them before calling a loader, because the loaders read them at call time.
 */
public class SelectServiceActivity extends BaseActivity {

    @BindView(R.id.ll_content)
    LinearLayout ll_content;
    @BindView(R.id.ll_service_content)
    LinearLayout ll_service_content;
    @BindView(R.id.iv_service_add)
    ImageView iv_service_add;
    @BindView(R.id.set_service)
    SearchEditTextView set_service;
    @BindView(R.id.mrv_service)
    MyRecyclerView mrv_service;
    @BindView(R.id.rl_service_title)
    RelativeLayout rl_service_title;
    @BindView(R.id.fl_service_complete)
    FrameLayout fl_service_complete;
    @BindView(R.id.ll_service_complete)
    LinearLayout ll_service_complete;
    @BindView(R.id.tl_select_service)
    TabLayout tl_select_service;
    @BindView(R.id.ll_select_service_search_history)
    LinearLayout ll_select_service_search_history;
    @BindView(R.id.ll_page_empty)
    LinearLayout ll_page_empty;
    @BindView(R.id.fl_select_service)
    FluidLayout fl_select_service;
    @BindView(R.id.fl_select_service_class)
    FluidLayout fl_select_service_class;
    @BindView(R.id.ll_select_service_content)
    LinearLayout ll_select_service_content;
    @BindView(R.id.ll_select_service_history_content)
    LinearLayout ll_select_service_history_content;
    @BindView(R.id.mrv_history_service)
    MyRecyclerView mrv_history_service;

    @BindView(R.id.tv_service_select_number)
    TextView tv_service_select_number;
    @BindView(R.id.ll_history_content)
    LinearLayout ll_history_content;
    @BindView(R.id.ll_service_history_content)
    LinearLayout ll_service_history_content;

    /**
     * Loading dialog shared by both list loaders; a newer call replaces the reference, and every
     * success, failure and onDestroy dismisses whatever it holds at that moment.
     */
    Dialog dialog;

    /**
     * Label in the filter popup listing the chosen category names; the category popup's dismiss
     * listener also writes to it, so the filter popup must have been built first.
     */
    TextView tv_service_parts_class_name;
    TextView tv_service_parts_search_number;
    /**
     * Dim backdrop of a popup; each popup reassigns it to the backdrop of its own layout.
     */
    View view_service_parts_search_pop;
    PopupWindow partsSearchPop;
    PopupWindow partsSearchClassPop;

    SelectServiceAdapter serviceAdapter;
    /**
     * Rows of the current catalogue query; refreshed in place by getPageProdItem and read by
     * position in the row and check box listeners.
     */
    List<ProdItemModel> prodItemModelList;


    /**
     * Set only in mode 1002, from the prodItemModel extra; on completion its map is replaced by
     * the selection and the object itself is returned.
     */
    ProdItemModel replaceProdItemModel;
    List<ProdItemModel> prodItemModelHistoryList;
    ServiceHistoryAdapter serviceHistoryAdapter;

    StatusFiltrateGridViewAdapter statusFiltrateGridViewAdapter;
    ServicePartsClassTwoAdapter servicePartsClassTwoAdapter;
    List<ProdCateModel> productCategoriesList;
    List<ProdCateModel> productCategoriesListOne;

    List<BussinessCate.Bussiness> bussinessList;

    /**
     * Committed child categories chosen in the popups or the quick chips; the filter confirm step
     * and the chip handler turn it into ProdCate.
     */
    List<ProdCateModel> selectProdCateModelList;

    /**
     * Current selection keyed by prodItemId in insertion order; this map is what gets serialised
     * back to the caller.
     */
    LinkedHashMap<String, ProdItemModel> selectProdItem = new LinkedHashMap<>();
    /**
     * Entries the caller passed in; on completion their edited values (quantity, discount, price
     * and more) are copied onto selection entries with the same key.
     */
    LinkedHashMap<String, ProdItemModel> selectProdItemOld = new LinkedHashMap<>();

    boolean IsFirstTime=true;

    private String customerId;
    private String carId;

    /**
     * -1 means no gesture start is recorded; the touch listener stores the raw Y of the
     * finger-down point here.
     */
    float lastDy = -1;

    String prodType = "1";//商品分类
    String keyWord = "";//关键字搜索
    /**
     * Pages start at 1; load-more increments page before the call and a failed load-more
     * decrements it again.
     */
    int page = 1;//当前页码
    int size = 10;//每页包含的条数，默认安10条记录进行分页
    String AdaptationModel="";//适配车型搜索
    /**
     * Committed status sent to the server; mode 1 sets it to -1 in setTitle, other modes keep 1,
     * and the filter popup's confirm replaces it with the working copy status.
     */
    int Status = 1;//状态
    /**
     * -1 is the value used when no business category cell is chosen; confirm otherwise sets it
     * from bussinessList at the chosen grid position.
     */
    String BusinessCateID="-1";//业务分类
    int custcardpkgid ;//会员卡包id
    /**
     * Ids of the chosen child categories, or null; whenever it is filled prodType is set to an
     * empty string, and when it is reset to null prodType goes back to "1".
     */
    String[] ProdCate  = null ;//选中的商品分类id
    String memberCardId;

    /**
     * Mode from the TYPE extra, default 1; it decides the title, which controls are visible, what
     * a row tap does and which result code and extra key are used on completion.
     */
    int uiType;
    /**
     * 1 replaces the rows and 2 appends them; each request captures the value so a later change
     * does not alter how a response in flight is applied.
     */
    int httpType;
    /**
     * Bumped for every catalogue request; a response whose captured number differs from the
     * current one is stale and is dropped.
     */
    int requestSeq;

    boolean isSelectIndex = false;
    /**
     * Total row count from the last accepted catalogue response; both popups show it.
     */
    int totalNumber = 0;

    /**
     * Same refresh/append and staleness scheme as httpType and requestSeq, used only by the order
     * history tab.
     */
    int httpTypeHistory = 1;
    int historyRequestSeq;
    int sizeHistory = 10;
    int pageHistory = 1;

    /**
     * Index of the top-level category shown on the left of the category popup; its children fill
     * the right-hand list.
     */
    int selectPosition = 0;

    /**
     * Working copy of Status while the filter popup is open; the putaway button sets 1, the
     * soldout button 3, and -1 means neither is chosen.
     */
    int status = 0;
    /**
     * selectPositionYW is the committed business grid position and positionYw the working one;
     * both use -1 for no cell.
     */
    int selectPositionYW = -1;
    int positionYw = -1;

    /**
     * Set by the filter popup's confirm button so its dismiss listener knows not to drop the
     * working status and top-level category.
     */
    boolean isConfirmDismissPop = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_service);
        ButterKnife.bind(this);
        // Views must be bound before setTitle, which hides the tab bar and shows the complete
        // button. GetProdCate's callback fills productCategoriesList, which initViews creates, so
        // this order relies on the response arriving after onCreate returns.
        uiType = getIntent().getIntExtra(TYPE, 1);
        GetProdCate();
        setTitle();
        setContentView(ll_content, ll_service_content);
        initViews();
        Log.i("TAG","执行到了   SelectServiceActivity");
    }
    @Override
    public void onResume() {
        // Every resume resets to page 1 in refresh mode and reloads with the loading dialog, so
        // changes made in screens opened from here, such as AddServiceActivity, show up in the
        // list.
        super.onResume();
        if (IsFirstTime){
            httpType = 1;
            page = 1;
            getPageProdItem(true);
        } else {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    httpType = 1;
                    page = 1;
                    getPageProdItem(true);
                }
            }, 1000);
        }
    }

    /**
     * Reads the caller's extras for the mode. Modes that pass a selection send JSON of a
     * LinkedHashMap keyed by prodItemId; it is parsed into selectProdItemOld and copied into
     * selectProdItem so both start equal. Only the first group of modes reads the customer and car
     * ids that the history tab sends.
     */
    private void setTitle() {
        switch (uiType) {
            case 1:
                setTitle(R.string.service_title);
                // In the plain catalogue mode the status filter starts at -1, so neither status
                // button is highlighted when the filter popup first opens.
                Status = -1;
                break;
            case 1001://添加会员卡包服务
            case 2506:
            case 2808:
            case 3001:
            case 3102:
            case 8004:
                setTitle("添加服务");
                String data = getIntent().getStringExtra("prodItemModelMap");
                customerId = getIntent().getStringExtra("ComsumerId");
                carId = getIntent().getStringExtra("CarId");
                selectProdItemOld = GsonUtil.getInstance().fromJson(data, new TypeToken<LinkedHashMap<String, ProdItemModel>>() {
                }.getType());
                selectProdItem.putAll(selectProdItemOld);
                memberCardId = getIntent().getStringExtra("memberCardId");
                break;
            case 2802:
            case 2810:
            case 2814:
                setTitle("添加赠送服务");
                String dataGive = getIntent().getStringExtra("prodItemModelMap");
                selectProdItemOld = GsonUtil.getInstance().fromJson(dataGive, new TypeToken<LinkedHashMap<String, ProdItemModel>>() {}.getType());
                selectProdItem.putAll(selectProdItemOld);
                break;
            case 1003:
            case 2809:
                setTitle("添加优惠服务");
                // Modes 1003 and 2809 read their selection under a different key from the other
                // modes.
                String dataDiscounts = getIntent().getStringExtra("prodItemModelDiscountsItemMap");
                selectProdItemOld = GsonUtil.getInstance().fromJson(dataDiscounts, new TypeToken<LinkedHashMap<String, ProdItemModel>>() {}.getType());
                selectProdItem.putAll(selectProdItemOld);
                break;
            case 1002:
                setTitle("添加可替换服务");
                replaceProdItemModel = (ProdItemModel) getIntent().getSerializableExtra("prodItemModel");
                // This mode needs a ProdItemModel extra. Its own map seeds both selectProdItemOld
                // and selectProdItem, which is keyed by prodItemId as selecItem removes it.
                selectProdItemOld.putAll(replaceProdItemModel.getProdItemModelMap());
                for (ProdItemModel prodItemModel : replaceProdItemModel.getProdItemModelMap().values()) {
                    selectProdItem.put(prodItemModel.getProdItemId(), prodItemModel);
                }
                break;
            case 4001:
                setTitle("添加可预约服务");
                break;
        }
        // Only modes 1001 and 2506 show the tab bar, so only they can reach the order history
        // list.
        if (uiType != 1001 && uiType != 2506) {
            tl_select_service.setVisibility(View.GONE);
        }
        // Modes 1 and 4001 act on a single tap and have no complete button; the other modes select
        // with check boxes and return through it.
        if (uiType != 1 && uiType != 4001) {
            ll_service_complete.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initViews() {
        productCategoriesList = new ArrayList<>();
        productCategoriesListOne = new ArrayList<>();
        bussinessList = new ArrayList<>();
        selectProdCateModelList = new ArrayList<>();

        prodItemModelList = new ArrayList<>();
        // The adapter is given this list; the loaders clear and append to it and then call
        // notifyDataSetChanged.
        serviceAdapter = new SelectServiceAdapter((ArrayList<ProdItemModel>) prodItemModelList, this);
        mrv_service.setAdapter(serviceAdapter);
        serviceAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClickListener(View view, int position) {
                Intent intent;
                // A row tap does something only in mode 1, where it opens the service for editing
                // with TYPE 2, and in mode 4001, where it returns that service with result code
                // 4001 and closes the screen.
                switch (uiType) {
                    case 1:
                        intent = new Intent(SelectServiceActivity.this, AddServiceActivity.class);
                        intent.putExtra("prodItemModel",prodItemModelList.get(position));
                        intent.putExtra(TYPE,2);
                        startActivity(intent);
                        break;
                    case 4001:
                        intent = new Intent(SelectServiceActivity.this, ReservationSetActivity.class);
                        intent.putExtra("prodItemModel", prodItemModelList.get(position));
                        setResult(4001, intent);
                        finish();
                        break;
                }
            }
        });

        //删除点击事件
        serviceAdapter.setOnItemDeleteClickListener(new BaseAdapter.OnItemDeleteClickListener() {
            @Override
            public void onDeleteClickListener(View view, int position) {

            }
        });

        //复选框选中事件
        serviceAdapter.setOnCheckedChangeListener(new SelectServiceAdapter.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(int position, boolean isChecked) {
                Intent intent;
                // Check boxes change the selection in every mode except 1 and 4001, which reuse
                // the row tap actions instead.
                switch (uiType) {
                    default:
                        selecItem(prodItemModelList.get(position), isChecked);
                        break;
                    case 1:
                        intent = new Intent(SelectServiceActivity.this, AddServiceActivity.class);
                        intent.putExtra("prodItemModel", prodItemModelList.get(position));
                        intent.putExtra(TYPE, 2);
                        startActivity(intent);
                        break;
                    case 4001:
                        intent = new Intent(SelectServiceActivity.this, ReservationSetActivity.class);
                        intent.putExtra("prodItemModel", prodItemModelList.get(position));
                        setResult(4001, intent);
                        finish();
                        break;
                }

            }
        });

        // RecyclerView 滑动监听
        mrv_service.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The down event may not reach this listener, so the first event of a gesture also
                // seeds lastDy.
                if (lastDy == -1) {
                    lastDy = event.getRawY();
                }
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        lastDy = event.getRawY();
                        break;
                    // Direction is measured from the finger-down point, since lastDy is not
                    // updated on moves. Example: down at y 500, move to 480 and the quick category
                    // strip hides; move back to 510 and it shows again.
                    case MotionEvent.ACTION_MOVE:
                        float dy = event.getRawY();
                        if (dy - lastDy < 0) {
                            fl_select_service_class.setVisibility(View.GONE);
                        } else if (dy - lastDy > 0) {
                            fl_select_service_class.setVisibility(View.VISIBLE);
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                    default:
                        lastDy = -1;
                        break;
                }
                // Returning false leaves the event to the list, so scrolling, pull-to-refresh and
                // load-more still work.
                return false;
            }
        });
        // Pull-to-refresh restarts at page 1 and replaces the rows; load-more bumps the page and
        // appends. Neither shows the loading dialog.
        mrv_service.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                httpType = 1;
                page = 1;
                getPageProdItem(false);
            }

            @Override
            public void onLoadMore() {
                httpType = 2;
                page++;
                getPageProdItem(false);
            }
        });
        // Every text change resets to page 1 and queries with the new keyword, including an empty
        // one. A non-empty keyword is also saved to the local LitePal table with type 1 and the
        // history chips are rebuilt, so it appears first.
        set_service.addTextChangedListener(new SearchEditTextView.TextChangedListener() {
            @Override
            public void textChanged(String text) {
                httpType = 1;
                page = 1;
                keyWord = text;
                getPageProdItem(false);
                if (!text.equals("")) {
                    ServicePartsSearch model = new ServicePartsSearch();
                    model.setContext(text);
                    model.setType(1);
                    model.save();
                    initSearchFluidLayout();
                }
            }
        });
        // The search history panel is visible only while the search field has focus.
        ll_select_service_search_history.setVisibility(View.GONE);
        set_service.setOnFocusChangeListener(new SearchEditTextView.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    ll_select_service_search_history.setVisibility(View.VISIBLE);
                    initSearchFluidLayout();
                } else {
                    ll_select_service_search_history.setVisibility(View.GONE);
                }
            }
        });

        // Tab 0 reloads the catalogue and tab 1 reloads the order history; each switch restarts
        // that list at page 1 without a dialog.
        tl_select_service.addOnTabSelectedListener(new TabLayout.BaseOnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                switch (tab.getPosition()) {
                    case 0:
                        ll_select_service_content.setVisibility(View.VISIBLE);
                        ll_select_service_history_content.setVisibility(View.GONE);
                        httpType = 1;
                        page = 1;
                        getPageProdItem(false);
                        break;
                    case 1:
                        ll_select_service_content.setVisibility(View.GONE);
                        ll_select_service_history_content.setVisibility(View.VISIBLE);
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


        // The history list has its own adapter and paging but ticks items into the same
        // selectProdItem as the catalogue, so a service ticked on either tab is returned.
        prodItemModelHistoryList = new ArrayList<>();
        serviceHistoryAdapter = new ServiceHistoryAdapter((ArrayList<ProdItemModel>) prodItemModelHistoryList, this);
        mrv_history_service.setAdapter(serviceHistoryAdapter);
        serviceHistoryAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClickListener(View view, int position) {

            }
        });

        //删除点击事件
        serviceHistoryAdapter.setOnItemDeleteClickListener(new BaseAdapter.OnItemDeleteClickListener() {
            @Override
            public void onDeleteClickListener(View view, int position) {
            }
        });

        //复选框选中事件
        serviceHistoryAdapter.setOnCheckedChangeListener(new ServiceHistoryAdapter.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(int position, boolean isChecked) {
                // A ticked history row goes through selecItem like a catalogue row, so the badge
                // count covers both tabs.
                selecItem(prodItemModelHistoryList.get(position), isChecked);
            }
        });

        mrv_history_service.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                httpTypeHistory = 1;
                pageHistory = 1;
                PageProdItemByOrderUsed(false);
            }

            @Override
            public void onLoadMore() {
                httpTypeHistory = 2;
                pageHistory++;
                PageProdItemByOrderUsed(false);
            }
        });
    }

    private void initSearchFluidLayout() {
        // Shows at most the 10 newest saved keywords of type 1, newest first by descending id;
        // repeated searches are saved again, so the same word can appear more than once.
        List<ServicePartsSearch> dataList = LitePal.where("type=?", "1").limit(10).order("id desc").find(ServicePartsSearch.class);
        fl_select_service.removeAllViews();
        fl_select_service.setGravity(Gravity.CENTER);
        for (int i = 0; i < dataList.size(); i++) {
            View view = layoutInflater.inflate(R.layout.select_service_parts_search_item, null);
            LinearLayout ll_select_service_parts_search_item = view.findViewById(R.id.ll_select_service_parts_search_item);
            TextView tv_select_service_parts_search_text = view.findViewById(R.id.tv_select_service_parts_search_text);
            tv_select_service_parts_search_text.setText(dataList.get(i).getContext());
            ll_select_service_parts_search_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping a history chip puts its text in the search field and moves the
                    // cursor to the end.
                    set_service.setText(tv_select_service_parts_search_text.getText().toString());
                    set_service.setSelection(set_service.getText().length());
                }
            });
            FluidLayout.LayoutParams params = new FluidLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(5, 5, 8, 8);
            fl_select_service.addView(view, params);
        }
    }


    /**
     * Adds or removes one service in selectProdItem by prodItemId, then recounts the badge. A
     * newly ticked row object is reset to quantity 1 and discount "100"; if its key is already
     * present the existing map entry is kept, so the values stored there are not replaced by this
     * object.
     */
    private void selecItem(ProdItemModel prodItemModel, boolean isChecked) {
        String key = prodItemModel.getProdItemId();
        if (isChecked) {
            prodItemModel.setSelect(true);
            prodItemModel.setSelectNumber(1);
            prodItemModel.setDiscount("100");
            if (!selectProdItem.containsKey(key)) {
                selectProdItem.put(key, prodItemModel);
            }
        } else {
            prodItemModel.setSelect(false);
            selectProdItem.remove(key);
        }
        int countNumber = 0;

        for (ProdItemModel prodItemModel1 : selectProdItem.values()) {
            // The badge counts only entries of type 1 that are neither VIP nor preferential and
            // whose order item type is not 5. Example: three selected services with one flagged
            // VIP show 2; an empty or fully excluded selection hides the badge.
            if (prodItemModel1.getType() == 1 && !prodItemModel1.getIsVip() && !prodItemModel1.getPreferential() && prodItemModel1.getOrderItemType() != 5) {
                countNumber++;
            }
        }
        if (countNumber == 0) {
            tv_service_select_number.setText("0");
            tv_service_select_number.setVisibility(View.INVISIBLE);
        } else {
            tv_service_select_number.setText(countNumber + "");
            tv_service_select_number.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Both complete views share one path that writes the result and finishes; the add icon opens
     * the create screen.
     */
    @OnClick({R.id.iv_service_add, R.id.fl_service_complete, R.id.ll_service_complete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_service_complete:
            case R.id.fl_service_complete:
                // Before returning, each entry that came in from the caller gets back the values
                // held in selectProdItemOld, so unticking and ticking it again does not lose them.
                // Example: an entry passed in with quantity 3 and discount "80" is unticked and
                // ticked again; selecItem puts the row object with 1 and "100", and this loop
                // restores 3 and "80".
                for (String key : selectProdItem.keySet()) {
                    if (selectProdItemOld.containsKey(key)) {
                        // Type 1 entries keep their count in selectNumber; all other types use
                        // selectNumberPart.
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
                    // Entries whose presentedItem is "0" or "1" become card items: marked VIP,
                    // promotion type set to the CardItem value, price "0.00", and total number
                    // taken from the card item count.
                    if (selectProdItem.get(key).getPresentedItem() != null) {
                        if (selectProdItem.get(key).getPresentedItem().equals("0") || selectProdItem.get(key).getPresentedItem().equals("1")) {
                            selectProdItem.get(key).setIsVip(true);
                            selectProdItem.get(key).setPromotionType(OrderItemClass.CardItem.getValue());
                            selectProdItem.get(key).setActualUnitPrice("0.00");
                            selectProdItem.get(key).setTotalNumber(selectProdItem.get(key).getCardItemNum());
                        }
                    }
                }
                // Each mode returns the selection as JSON under its own result code; 1001 and 1003
                // use their own extra keys and 1002 returns the updated ProdItemModel itself. A
                // mode without a case here finishes without setting a result.
                Intent intent;
                switch (uiType) {
                    case 2506:
                        intent = new Intent(this, NewOrderMessageActivity.class);
                        intent.putExtra("prodItemModelMap", GsonUtil.getInstance().toJson(selectProdItem));
                        setResult(2506, intent);
                        break;
                    case 3102:
                        intent = new Intent(this, ApplicableProductSettingActivity.class);
                        intent.putExtra("prodItemModelMap", GsonUtil.getInstance().toJson(selectProdItem));
                        setResult(3102, intent);
                        break;
                    case 3001:
                        intent = new Intent(this, CreatePromotionsActivity.class);
                        intent.putExtra("prodItemModelMap", GsonUtil.getInstance().toJson(selectProdItem));
                        setResult(3001, intent);
                        break;
                    case 8004:
                        intent = new Intent(this, AddQuotationActivity.class);
                        intent.putExtra("prodItemModelMap", GsonUtil.getInstance().toJson(selectProdItem));
                        setResult(8004, intent);
                        break;
                    case 1002:
                        // In mode 1002, selectProdItem starts with the items already in
                        // replaceProdItemModel. The returned map holds those plus the items
                        // checked on this screen.
                        replaceProdItemModel.setProdItemModelMap(selectProdItem);
                        intent = new Intent(this, AddMemberCardPackageActivity.class);
                        intent.putExtra("replaceProdItemModel", replaceProdItemModel);
                        setResult(1002, intent);
                        break;
                    case 1001://添加会员卡包服务
                        intent = new Intent(this, AddMemberCardPackageActivity.class);
                        intent.putExtra("prodItemModelPackageItemMap", GsonUtil.getInstance().toJson(selectProdItem));
                        setResult(1001, intent);
                        break;
                    case 1003:
                        intent = new Intent(this, AddMemberCardPackageActivity.class);
                        intent.putExtra("prodItemModelDiscountsItemMap", GsonUtil.getInstance().toJson(selectProdItem));
                        setResult(1003, intent);
                        break;
                    case 2802:
                        intent = new Intent(this,TransactMemberCardActivity.class);
                        intent.putExtra("prodItemModelMap", GsonUtil.getInstance().toJson(selectProdItem));
                        setResult(2802, intent);
                        break;
                    case 2814:
                        intent = new Intent(this, MemberCardRenewActivity.class);
                        intent.putExtra("prodItemModelMap", GsonUtil.getInstance().toJson(selectProdItem));
                        setResult(2814, intent);
                        break;
                    case 2808:
                        intent = new Intent(this,TransanctCustomizeMemberCardActivity.class);
                        intent.putExtra("prodItemModelMap", GsonUtil.getInstance().toJson(selectProdItem));
                        setResult(2808, intent);
                        break;
                    case 2809:
                        intent = new Intent(this,TransanctCustomizeMemberCardActivity.class);
                        intent.putExtra("prodItemModelMap", GsonUtil.getInstance().toJson(selectProdItem));
                        setResult(2809, intent);
                        break;
                    case 2810:
                        intent = new Intent(this,TransanctCustomizeMemberCardActivity.class);
                        intent.putExtra("prodItemModelMap", GsonUtil.getInstance().toJson(selectProdItem));
                        setResult(2810, intent);
                        break;
                }
                finish();
                break;
            case R.id.iv_service_add:
                // The create screen opens only when Util.getPermission grants AppAddService; its
                // result comes back under request code 1004.
                if (Util.getPermission(Permission.AppAddService, this)){
                    Intent intent1 = new Intent(this, AddServiceActivity.class);
                    intent1.putExtra(TYPE, uiType);
                    intent1.putExtra("AddType",1004);
                    startActivityForResult(intent1, 1004);
                    isSelectIndex = false;
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 1004 is handled, and only when the result carries an intent.
        if (data != null) {
            switch (requestCode) {
                case 1004:
                    if (uiType != 4001) {
                        isSelectIndex = false;
                        boolean isEmploy = data.getBooleanExtra("isEmploy", false);
                        // When the create screen reports isEmploy true with the new serviceId,
                        // that service is fetched, ticked and returned at once; mode 4001 ignores
                        // this result.
                        if (isEmploy) {
                            String serviceId = data.getStringExtra("serviceId");
                            PageProdItemById(serviceId);
                        }
                    }
                    break;
            }
        }
    }

    /**
     * 通过id获取服务信息
     */
    private void PageProdItemById(String serviceId) {
        // Fetches services by id and ticks the first one returned. performClick on the complete
        // view then runs the same completion path as a user tap, so the caller gets the selection
        // plus this service and the screen closes. An empty list does nothing.
        NetWorkManager.getServiceRequest(BusinessApiService.class)
                .PageProdItemById(serviceId)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ProgressObserver<Data<List<ProdItemModel>>>(this, R.string.app_dialog_getData, mDisposable) {
                    @Override
                    public void onSuccess(Data<List<ProdItemModel>> prodItemModels, int resultCode, String message) {
                        if (prodItemModels != null && prodItemModels.getData().size() > 0) {
                            selecItem(prodItemModels.getData().get(0), true);
                            ll_service_complete.performClick();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {

                    }
                });
    }

    /**
     * 获取商品数据列表
     */
    private void getPageProdItem(boolean isShowDialog) {
        // seq and requestType are captured now because the fields can change before the response
        // arrives. Example: a refresh sends seq 4, the user types and seq 5 goes out; when the seq
        // 4 response lands requestSeq is 5, so it is ignored.
        final int seq = ++requestSeq;
        final int requestType = httpType;
        if (isShowDialog) {
            dialog = DialogUtil.createLoadingDialog(this, getString(R.string.app_dialog_getData));
            dialog.show();
        }
        // All current filter fields go into the query: page and page size, keyword, prodType,
        // vehicle model filter, card package id, business category, status, member card id and the
        // category id array.
        NetWorkManager.getServiceRequest(BusinessApiService.class)
                .PageProdItem(page, size, keyWord, prodType, AdaptationModel, custcardpkgid,BusinessCateID,Status,memberCardId,ProdCate)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<ProdItemModelResult>(this, mDisposable) {
                    @Override
                    public void onSuccess(ProdItemModelResult prodItemModelResult, int resultCode, String message) {
                        // The dialog is closed before the staleness check, so a dropped response
                        // still closes it.
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        // A stale response is dropped, but a stale load-more still ends the footer
                        // spinner so the list can load again.
                        if (seq != requestSeq) {
                            if (requestType == 2) {
                                mrv_service.loadMoreComplete();
                            }
                            return;
                        }
                        // totalNumber is updated only from accepted responses, so the popups show
                        // the count for the filters in effect.
                        totalNumber = prodItemModelResult.getTotal();
                        switch (requestType) {
                            case 1: //刷新加载
                                prodItemModelList.clear();
                                prodItemModelList.addAll(prodItemModelResult.getData());
                                mrv_service.refreshComplete();
                                break;
                            case 2://加载更多
                                prodItemModelList.addAll(prodItemModelResult.getData());
                                mrv_service.loadMoreComplete();
                                break;
                        }

                        // A page shorter than size means nothing more is available. Example: 23
                        // services with size 10 come as 10, 10 and 3, and the third page sets
                        // no-more.
                        if (prodItemModelResult.getData().size() < size) {
                            mrv_service.setNoMore(true);
                        }
                        // The empty or content view is chosen from the server's total, not from
                        // the length of this page.
                        if (prodItemModelResult.getTotal() == 0) {
                            showEmptyView("门店暂无任何服务请添加");
                        } else {
                            showContentView();
                        }
                        // Rows from the server are new objects, so the check flag is re-applied
                        // after every load. A row is checked when the selection holds its prodItemId,
                        // unless that entry is VIP or preferential.
                        if (selectProdItemOld.size() > 0 || selectProdItem.size() > 0) {
                            for (int i = 0; i < prodItemModelList.size(); i++) {
                                for (ProdItemModel prodItemModel : selectProdItemOld.values()) {
                                    if (prodItemModelList.get(i).getProdItemId().equals(prodItemModel.getProdItemId()) && selectProdItem.containsValue(prodItemModel) && !prodItemModel.getIsVip() && !prodItemModel.getPreferential()) {
                                        prodItemModelList.get(i).setSelect(true);
                                        break;
                                    }
                                }
                                for (ProdItemModel prodItemModel : selectProdItem.values()) {
                                    if (prodItemModelList.get(i).getProdItemId().equals(prodItemModel.getProdItemId()) && !prodItemModel.getIsVip() && !prodItemModel.getPreferential()) {
                                        prodItemModelList.get(i).setSelect(true);
                                        break;
                                    }
                                }
                            }
                        }
                        serviceAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        mrv_service.refreshComplete();
                        mrv_service.loadMoreComplete();
                        // Only the latest load-more rolls the page back, so the next load-more
                        // asks for the same page again; a stale failure leaves page alone because
                        // a newer request already set it.
                        if (seq == requestSeq && requestType == 2) {
                            page--;
                        }
                    }
                });
    }

    /**
     * 订单使用过的服务
     */
    private void PageProdItemByOrderUsed(boolean isShowDialog) {
        // Same staleness guard as getPageProdItem, using historyRequestSeq and httpTypeHistory.
        final int seq = ++historyRequestSeq;
        final int requestType = httpTypeHistory;
        if (isShowDialog) {
            dialog = DialogUtil.createLoadingDialog(this, getString(R.string.app_dialog_getData));
            dialog.show();
        }
        // Asks for services used in earlier orders of customerId and carId, which setTitle reads
        // only in its first group of modes; the last argument is fixed at 1.
        NetWorkManager.getServiceRequest(BusinessApiService.class)
                .PageProdItemByOrderUsed(pageHistory, sizeHistory, customerId, carId, 1)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<Data<List<ProdItemModel>>>(this, mDisposable) {
                    @Override
                    public void onSuccess(Data<List<ProdItemModel>> data, int resultCode, String message) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        if (seq != historyRequestSeq) {
                            if (requestType == 2) {
                                mrv_history_service.loadMoreComplete();
                            }
                            return;
                        }
                        // A null body shows the empty view and ends both spinners without touching
                        // the current rows.
                        if (data == null) {
                            ll_page_empty.setVisibility(View.VISIBLE);
                            mrv_history_service.refreshComplete();
                            mrv_history_service.loadMoreComplete();
                            return;
                        }
                        ll_page_empty.setVisibility(View.GONE);
                        switch (requestType) {
                            case 1: //刷新加载
                                prodItemModelHistoryList.clear();
                                prodItemModelHistoryList.addAll(data.getData());
                                mrv_history_service.refreshComplete();
                                break;
                            case 2://加载更多
                                prodItemModelHistoryList.addAll(data.getData());
                                mrv_history_service.loadMoreComplete();
                                break;
                        }
                        if (data.getData().size() < size) {
                            mrv_history_service.setNoMore(true);
                        }
                        // History rows are ticked against the selection the same way as catalogue
                        // rows, so services chosen on the other tab show as checked here.
                        if (selectProdItemOld.size() > 0 || selectProdItem.size() > 0) {
                            for (int i = 0; i < prodItemModelHistoryList.size(); i++) {
                                for (ProdItemModel prodItemModel : selectProdItemOld.values()) {
                                    if (prodItemModelHistoryList.get(i).getProdItemId().equals(prodItemModel.getProdItemId()) && selectProdItem.containsValue(prodItemModel) && !prodItemModel.getIsVip() && !prodItemModel.getPreferential()) {
                                        prodItemModelHistoryList.get(i).setSelect(true);
                                        break;
                                    }
                                }
                                for (ProdItemModel prodItemModel : selectProdItem.values()) {
                                    if (prodItemModelHistoryList.get(i).getProdItemId().equals(prodItemModel.getProdItemId()) && !prodItemModel.getIsVip() && !prodItemModel.getPreferential()) {
                                        prodItemModelHistoryList.get(i).setSelect(true);
                                        break;
                                    }
                                }
                            }
                        }
                        serviceHistoryAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        mrv_history_service.refreshComplete();
                        mrv_history_service.loadMoreComplete();
                        if (seq == historyRequestSeq && requestType == 2) {
                            pageHistory--;
                        }
                    }
                });
    }

    /**
     * 获取商品分类
     */
    public void GetProdCate() {
        // Loads the category tree with argument 1. On success it rebuilds the quick chips and only
        // then requests business categories, so a failure here leaves the business list empty as
        // well.
        NetWorkManager.getServiceRequest(BusinessApiService.class)
                .GetProdCate(1)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<List<ProdCateModel>>(this, mDisposable) {
                    @Override
                    public void onSuccess(List<ProdCateModel> prodCateModelList, int resultCode, String message) {
                        productCategoriesList.clear();
                        if (prodCateModelList != null) {
                            productCategoriesList.addAll(prodCateModelList);
                        }
                        initServiceClassData();
                        GetBussinessCate();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {

                    }
                });
    }

    /**
     * 获取业务分类
     */
    public void GetBussinessCate() {
        NetWorkManager.getServiceRequest(BusinessApiService.class)
                .GetBussinessCate()
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<BussinessCate>(this, mDisposable) {
                    @Override
                    public void onSuccess(BussinessCate bussinessCate, int resultCode, String message) {
                        bussinessList.clear();
                        // Business categories come from the response's part list and feed the grid
                        // in the filter popup.
                        bussinessList.addAll(bussinessCate.getPart());
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {

                    }
                });
    }

    /**
     * 筛选服务
     */
    private void showPartsSearchPOP() {
        // Opens the full-screen filter popup. Status and business category are chosen on working
        // copies (status, positionYw) and copied into Status and BusinessCateID only by the
        // confirm button; the category row opens the second popup, which edits
        // selectProdCateModelList.
        status = -1;
        positionYw = -1;
        isConfirmDismissPop=false;

        View view = layoutInflater.inflate(R.layout.service_parts_search_pop, null);

        tv_service_parts_class_name = view.findViewById(R.id.tv_service_parts_class_name);
        view_service_parts_search_pop = view.findViewById(R.id.view_service_parts_search_pop);
        LinearLayout ll_search_reset = view.findViewById(R.id.ll_search_reset);
        LinearLayout ll_search_reset_one = view.findViewById(R.id.ll_search_reset_one);
        LinearLayout rb_service_parts_search_putaway = view.findViewById(R.id.rb_service_parts_search_putaway);
        LinearLayout rb_service_parts_search_soldout = view.findViewById(R.id.rb_service_parts_search_soldout);
        TextView tv_service_parts_search_putaway = view.findViewById(R.id.tv_service_parts_search_putaway);
        TextView tv_service_parts_search_soldout = view.findViewById(R.id.tv_service_parts_search_soldout);

        // The label joins the committed category names with 、; for example categories A and B show
        // as A、B, and none gives an empty label.
        String className = "";
        for (int i = 0; i < selectProdCateModelList.size(); i++) {
            if (className.equals("")) {
                className = selectProdCateModelList.get(i).getProdCateName();
            } else {
                className = className + "、" + selectProdCateModelList.get(i).getProdCateName();
            }
        }
        tv_service_parts_class_name.setText(className);

        GridView gv_service_parts_business_class = view.findViewById(R.id.gv_service_parts_business_class);

        LinearLayout ll_service_parts_search_status = view.findViewById(R.id.ll_service_parts_search_status);
        tv_service_parts_search_number = view.findViewById(R.id.tv_service_parts_search_number);
        tv_service_parts_search_number.setText("当前服务数（" + totalNumber + "）");

        TextView tv_service_parts_class_type_name = view.findViewById(R.id.tv_service_parts_class_type_name);
        tv_service_parts_class_type_name.setText("服务分类");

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


        LinearLayout ll_service_parts_search_confirm = view.findViewById(R.id.ll_service_parts_search_confirm);
        LinearLayout ll_service_parts_search_cancel = view.findViewById(R.id.ll_service_parts_search_cancel);
        LinearLayout ll_service_parts_class = view.findViewById(R.id.ll_service_parts_class);

        ll_service_parts_class.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPartsSearchClassPOP();
            }
        });

        // Highlights the button matching the committed status; with Status -1 neither is
        // highlighted and status stays -1.
        if (Status==1) {
            status =1;
            rb_service_parts_search_putaway.setBackgroundResource(R.drawable.button_blue);
            tv_service_parts_search_putaway.setTextColor(getColors(R.color.white));
            rb_service_parts_search_soldout.setBackgroundResource(R.drawable.button_blue_while);
            tv_service_parts_search_soldout.setTextColor(getColors(R.color.blue));
        }

        if (Status==3) {
            status = 3;
            rb_service_parts_search_soldout.setBackgroundResource(R.drawable.button_blue);
            tv_service_parts_search_soldout.setTextColor(getColors(R.color.white));
            rb_service_parts_search_putaway.setBackgroundResource(R.drawable.button_blue_while);
            tv_service_parts_search_putaway.setTextColor(getColors(R.color.blue));
        }

        // Marks the top-level category whose id equals prodType as selected; with the default "1"
        // that is the category with id "1", if present.
        for (int i=0;i<productCategoriesList.size();i++){
            if (prodType.equals(productCategoriesList.get(i).getProdCateId())){
                productCategoriesList.get(i).setSelect(true);
                break;
            }
        }

        statusFiltrateGridViewAdapter = new StatusFiltrateGridViewAdapter(bussinessList, this);
        statusFiltrateGridViewAdapter.setSelectPosition(selectPositionYW);
        gv_service_parts_business_class.setAdapter(statusFiltrateGridViewAdapter);
        gv_service_parts_business_class.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Tapping the highlighted business cell clears it back to -1 and tapping another
                // selects it; only positionYw changes until confirm.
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
        // Outside mode 1 the status row is hidden and the reset button that also clears committed
        // filters is shown.
        if (uiType != 1) {
            ll_search_reset_one.setVisibility(View.VISIBLE);
            ll_service_parts_search_status.setVisibility(View.GONE);
        }
        // This reset clears committed filters too: Status (mode 1 only), business category,
        // category flags in the tree, the selected list and ProdCate, with prodType back to "1".
        // No reload happens until confirm.
        ll_search_reset_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rb_service_parts_search_soldout.setBackgroundResource(R.drawable.button_blue_while);
                tv_service_parts_search_soldout.setTextColor(getColors(R.color.blue));
                rb_service_parts_search_putaway.setBackgroundResource(R.drawable.button_blue_while);
                tv_service_parts_search_putaway.setTextColor(getColors(R.color.blue));
                selectPosition = 0;
                if (uiType==1) {
                    Status = -1;
                    status = -1;
                }
                positionYw = -1;
                selectPositionYW = -1;
                BusinessCateID = "-1";
                prodType="1";
                statusFiltrateGridViewAdapter.setSelectPosition(-1);
                statusFiltrateGridViewAdapter.notifyDataSetChanged();
                for (int i =0 ; i< productCategoriesList.size();i++){
                    for (int j = 0; j< productCategoriesList.get(i).getChildren().size();j++){
                        productCategoriesList.get(i).getChildren().get(j).setSelect(false);
                    }
                }
                selectProdCateModelList.clear();
                ProdCate = null ;
                selectPosition = 0;
                prodType="1";
                tv_service_parts_class_name.setText("");
            }
        });

        // This reset clears only the working choices and the label; committed filters stay as they
        // are until confirm.
        ll_search_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rb_service_parts_search_soldout.setBackgroundResource(R.drawable.button_blue_while);
                tv_service_parts_search_soldout.setTextColor(getColors(R.color.blue));
                rb_service_parts_search_putaway.setBackgroundResource(R.drawable.button_blue_while);
                tv_service_parts_search_putaway.setTextColor(getColors(R.color.blue));
                selectPosition = 0;
                if (uiType==1) {
                    status = -1;
                }
                positionYw = -1;
                statusFiltrateGridViewAdapter.setSelectPosition(-1);
                statusFiltrateGridViewAdapter.notifyDataSetChanged();
                tv_service_parts_class_name.setText("");
            }
        });

        // The popup fills the screen below the title bar; a background drawable is set so touches
        // outside can dismiss it.
        partsSearchPop = new PopupWindow(view, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        partsSearchPop.setOutsideTouchable(true);
        partsSearchPop.setBackgroundDrawable(new BitmapDrawable());
        partsSearchPop.setTouchable(true);
        partsSearchPop.setFocusable(true);
        partsSearchPop.setAnimationStyle(R.style.AlertDialogStyle);
        partsSearchPop.showAsDropDown(rl_service_title, 0, 0);
        view_service_parts_search_pop.setBackgroundColor(getColors(R.color.result_view));
        partsSearchPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                view_service_parts_search_pop.setBackgroundColor(getColors(R.color.transparent));
                // Closing without confirm drops the working status and goes back to the first
                // top-level category.
                if (!isConfirmDismissPop){
                    selectPosition =0;
                    status = -1;
                }
                // With no committed category filter, category flags ticked while the popup was
                // open are cleared, so the tree and chips do not show choices that were never
                // applied.
                if (ProdCate==null){
                    for (int i =0 ; i< productCategoriesList.size();i++){
                        for (int j = 0; j< productCategoriesList.get(i).getChildren().size();j++){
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
                isConfirmDismissPop = true;
                // No categories, or a label emptied by a reset, means no category filter: flags
                // are cleared, ProdCate becomes null and prodType returns to "1". Otherwise
                // prodType is emptied and ProdCate takes the chosen ids, so categories with ids 12
                // and 15 give {"12", "15"}.
                if (selectProdCateModelList.size() == 0 || tv_service_parts_class_name.getText().toString().equals("")) {
                    for (int i = 0; i < productCategoriesList.size(); i++) {
                        for (int j = 0; j < productCategoriesList.get(i).getChildren().size(); j++) {
                            productCategoriesList.get(i).getChildren().get(j).setSelect(false);
                        }
                    }
                    ProdCate = null;
                    prodType = "1";
                } else {
                     prodType = "";
                    ProdCate = new String[selectProdCateModelList.size()];
                    for (int i = 0; i < selectProdCateModelList.size(); i++) {
                        ProdCate[i] = selectProdCateModelList.get(i).getProdCateId();
                    }
                }
                // Commits the working values, reloads page 1 with the dialog, and rebuilds the
                // chips so their highlight follows the new flags.
                Status = status;
                httpType = 1;
                page = 1;
                selectPositionYW = positionYw;
                if (selectPositionYW == -1) {
                    BusinessCateID = "-1";
                } else {
                    BusinessCateID = bussinessList.get(selectPositionYW).getValue();
                }
                getPageProdItem(true);
                initServiceClassData();
                partsSearchPop.dismiss();
            }
        });

    }


    private void showPartsSearchClassPOP() {
        // Opens the two-pane category picker. Ticks go into a working copy, selectProdCateModels,
        // and onto the flags of the shared tree; confirm clears isDelete so the dismiss listener
        // keeps them, while back or an outside tap rolls new ticks back.
        isDelete = true;
        List<ProdCateModel> selectProdCateModels = new ArrayList<>();
        selectProdCateModels.addAll(selectProdCateModelList);
        View view = layoutInflater.inflate(R.layout.service_parts_search_class_pop, null);
        view_service_parts_search_pop = view.findViewById(R.id.view_service_parts_search_pop);

        RecyclerView rv_service_parts_class = view.findViewById(R.id.rv_service_parts_class);
        RecyclerView rv_service_parts = view.findViewById(R.id.rv_service_parts);

        tv_service_parts_search_number = view.findViewById(R.id.tv_service_parts_search_number);
        tv_service_parts_search_number.setText("当前服务数（" + totalNumber + "）");

        LinearLayout ll_search_reset = view.findViewById(R.id.ll_search_reset);
        LinearLayout ll_service_parts_search_confirm = view.findViewById(R.id.ll_service_parts_search_confirm);
        LinearLayout ll_service_parts_search_back = view.findViewById(R.id.ll_service_parts_search_back);

        // The right pane starts with the children of the last shown top-level category; with an
        // empty tree it keeps the previous children list.
        if (productCategoriesList.size() > 0) {
            productCategoriesListOne = productCategoriesList.get(selectPosition).getChildren();
        }

        //默认选中
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rv_service_parts.setLayoutManager(linearLayoutManager);
        rv_service_parts.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL, 1, getColors(R.color.DDDDDD)));
        servicePartsClassTwoAdapter = new ServicePartsClassTwoAdapter(productCategoriesListOne, context);

        if (selectProdCateModels.size() > 0) {
            servicePartsClassTwoAdapter.setSelectPosition(1);
        }
        rv_service_parts.setAdapter(servicePartsClassTwoAdapter);
        servicePartsClassTwoAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClickListener(View view, int position) {

                // Toggling writes the flag straight onto the tree node and adds or removes it in
                // the working list, so the flag changes before any confirm.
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
        final ServicePartsClassAdapter servicePartsClassAdapter = new ServicePartsClassAdapter(productCategoriesList, context);
        servicePartsClassAdapter.setSelectPosition(selectPosition);
        rv_service_parts_class.setAdapter(servicePartsClassAdapter);
        servicePartsClassAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClickListener(View view, int position) {
                //刷新右侧列表
                if (position != selectPosition) {
                    // Switching top-level category builds a new right-pane adapter with the same
                    // toggle logic, because the list it shows is replaced.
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

        // Reset empties the working list, returns to the first top-level category and sets
        // prodType back to "1"; tree flags are not changed here.
        ll_search_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectProdCateModels.clear();
                selectPosition = 0;
                prodType="1";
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


        partsSearchClassPop = new PopupWindow(view, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        partsSearchClassPop.setOutsideTouchable(true);
        partsSearchClassPop.setBackgroundDrawable(new BitmapDrawable());
        partsSearchClassPop.setTouchable(true);
        partsSearchClassPop.setFocusable(true);
        partsSearchClassPop.setAnimationStyle(R.style.AlertDialogStyle);
        partsSearchClassPop.showAsDropDown(rl_service_title, 0, 0);

        view_service_parts_search_pop.setBackgroundColor(getColors(R.color.result_view));
        partsSearchClassPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                view_service_parts_search_pop.setBackgroundColor(getColors(R.color.transparent));
                // Rollback path: working entries whose ids are not in the committed list are new
                // ticks, so they are removed and their tree flags cleared. Example: committed {A},
                // the user adds B and backs out; B is dropped and unflagged and the committed list
                // stays {A}.
                if (isDelete) {
                    List<ProdCateModel> prodCateModels = new ArrayList<>();
                    for (int i = 0; i < selectProdCateModels.size(); i++) {
                        boolean bool = false;
                        for (int j = 0; j < selectProdCateModelList.size(); j++) {
                            if (selectProdCateModels.get(i).getProdCateId().equals(selectProdCateModelList.get(j).getProdCateId())) {
                                bool = true;
                                break;
                            }
                        }
                        if (!bool) {
                            prodCateModels.add(selectProdCateModels.get(i));
                        }
                    }
                    selectProdCateModels.removeAll(prodCateModels);
                    if (selectProdCateModels.size()!=0){
                        selectProdCateModelList.clear();
                    }
                    selectProdCateModelList.addAll(selectProdCateModels);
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
                    // Confirm path: the committed list becomes the working list, and when that is
                    // empty every flag in the tree is cleared.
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

                // Rewrites the filter popup's label from the committed names, joined by 、.
                String className = "";
                for (int i = 0; i < selectProdCateModelList.size(); i++) {
                    if (className.equals("")) {
                        className = selectProdCateModelList.get(i).getProdCateName();
                    } else {
                        className = className + "、" + selectProdCateModelList.get(i).getProdCateName();
                    }
                }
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
                isDelete = false;
                partsSearchClassPop.dismiss();
            }
        });
    }

    /**
     * True while the category popup is open and unconfirmed; its confirm button sets it false just
     * before dismissing.
     */
    boolean isDelete = true;

    /**
     * Builds the quick category chips. For each of the nine fixed name fragments, in order, it
     * takes from every top-level category the first child whose name contains that fragment, so
     * one fragment can add several chips or none.
     */
    private void initServiceClassData() {
        List<ProdCateModel> dataList = new ArrayList<>();
        String[] classStr = {"洗车", "冷却系统", "润滑系养护", "刹车系统养护", "燃油进排气养护", "变速箱系统养护", "轮胎修理", "四轮定位", "钣金"};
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
        // An extra entry named 查看全部 is appended; it has no id and is told apart by name, and
        // tapping it opens the filter popup instead of filtering.
        final ProdCateModel prodCateModelAll = new ProdCateModel();
        prodCateModelAll.setProdCateName("查看全部");
        dataList.add(prodCateModelAll);

        fl_select_service_class.removeAllViews();
        fl_select_service_class.setGravity(Gravity.CENTER);
        for (int i = 0; i < dataList.size(); i++) {
            final ProdCateModel prodCateModel = dataList.get(i);
            View view = layoutInflater.inflate(R.layout.select_service_parts_search_item, null);
            final LinearLayout ll_select_service_parts_search_item = view.findViewById(R.id.ll_select_service_parts_search_item);
            final TextView tv_select_service_parts_search_text = view.findViewById(R.id.tv_select_service_parts_search_text);
            tv_select_service_parts_search_text.setText(prodCateModel.getProdCateName());

            final ImageView iv_select_service_parts_search = view.findViewById(R.id.iv_select_service_parts_search);
            ll_select_service_parts_search_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    set_service.setText(tv_select_service_parts_search_text.getText().toString());
                    set_service.setSelection(set_service.getText().length());
                }
            });
            ll_select_service_parts_search_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A chip tap toggles its flag, copies it to every tree child with the same id,
                    // then rebuilds selectProdCateModelList from all flagged children, so picks
                    // from the popups and the chips merge.
                    if (!prodCateModel.getProdCateName().equals("查看全部")) {
                        if (prodCateModel.isSelect()) {
                            prodCateModel.setSelect(false);
                            ll_select_service_parts_search_item.setBackgroundResource(R.drawable.tv_corners_gray_bg);
                            tv_select_service_parts_search_text.setTextColor(getColors(R.color.text_gray_3));
                        } else {
                            prodCateModel.setSelect(true);
                            ll_select_service_parts_search_item.setBackgroundResource(R.drawable.tv_corners_blue_bg);
                            tv_select_service_parts_search_text.setTextColor(getColors(R.color.white));
                        }
                        selectProdCateModelList.clear();
                        for (int i =0;i<productCategoriesList.size();i++){
                            for(int k =0;k<productCategoriesList.get(i).getChildren().size();k++){
                                if (prodCateModel.getProdCateId().equals(productCategoriesList.get(i).getChildren().get(k).getProdCateId())) {
                                    productCategoriesList.get(i).getChildren().get(k).setSelect(prodCateModel.isSelect());
                                }
                                if (productCategoriesList.get(i).getChildren().get(k).isSelect()) {
                                    selectProdCateModelList.add(productCategoriesList.get(i).getChildren().get(k));
                                }
                            }
                        }

                        // No flagged children means no category filter, with ProdCate null and
                        // prodType "1"; otherwise prodType is emptied and ProdCate holds the ids
                        // in tree order. The list then reloads page 1 with the dialog.
                        if (selectProdCateModelList.size() == 0) {
                            for (int i = 0; i < productCategoriesList.size(); i++) {
                                for (int j = 0; j < productCategoriesList.get(i).getChildren().size(); j++) {
                                    productCategoriesList.get(i).getChildren().get(j).setSelect(false);
                                }
                            }
                            ProdCate = null;
                        } else {
                            prodType = "";
                            ProdCate = new String[selectProdCateModelList.size()];
                            for (int i = 0; i < selectProdCateModelList.size(); i++) {
                                ProdCate[i] = selectProdCateModelList.get(i).getProdCateId();
                            }
                        }
                        if (selectProdCateModelList.size()==0){
                            prodType="1";
                        }
                        httpType = 1;
                        page = 1;
                        getPageProdItem(true);
                    }else{
                        showPartsSearchPOP();
                    }
                }
            });


            // Chip colour follows the flag, so chips rebuilt after a confirm show the current
            // picks; the extra entry always gets its own style and icon.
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
            FluidLayout.LayoutParams params = new FluidLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(5, 5, 8, 8);
            fl_select_service_class.addView(view, params);
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A loading dialog still showing is dismissed when the activity is destroyed.
        if(dialog != null){
            dialog.dismiss();
        }
    }
}
