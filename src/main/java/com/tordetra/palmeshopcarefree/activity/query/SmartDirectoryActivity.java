/*
 * Lets the user narrow a vehicle-specific parts catalogue through three chained filter rows
 * (top-level product classes, their sub-classes, then brands) and lists the matching products with
 * their cart quantities. Each successful fetch selects its first entry and starts the next fetch.
 * GetCDProductClassList fills the top row when given no parent ids and the sub-class row when
 * given them; the sub-class row leads to GetCDProductBrandList unless a brand was fixed on entry,
 * and the brand row leads to GetCDProductList. Every row keeps a visible list of at most six
 * cells, the full server result and the current selection, and any change to a row clears every
 * row below it before refetching. Cart quantities live in the local LitePal table of CDProduct
 * rows, which the product rows edit and calculateNum sums into the cart badge.
 */
package com.tordetra.palmeshopcarefree.activity.query;

import android.content.ContentValues;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.commonlib.base.BaseAdapter;
import com.tordetra.network.NetWorkManager;
import com.tordetra.network.response.DataQuery;
import com.tordetra.network.response.ProgressObserver;
import com.tordetra.network.schedulers.SchedulerProvider;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.activity.query.adapter.SmartDirectoryClassificationAdapter;
import com.tordetra.palmeshopcarefree.activity.query.adapter.SmartDirectoryContentAdapter;
import com.tordetra.palmeshopcarefree.activity.util.PictureActivity;
import com.tordetra.palmeshopcarefree.entity.BrandInfo;
import com.tordetra.palmeshopcarefree.entity.CDProduct;
import com.tordetra.palmeshopcarefree.entity.CDProductBrandRequest;
import com.tordetra.palmeshopcarefree.entity.CDProductClass;
import com.tordetra.palmeshopcarefree.entity.VehicleTypeInfo;
import com.tordetra.palmeshopcarefree.entity.VisitVehicleVin;
import com.tordetra.palmeshopcarefree.http.api.QueryApiService;
import com.tordetra.palmeshopcarefree.util.GsonUtil;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

/**
 * Reads these extras: 'vehicleTypeInfo', which is dereferenced without a null check and so is
 * required; 'VehicleTypeId' and 'vinCode', which go into every request; the TYPE key; and then
 * either a 'CDProductClass' parcelable when TYPE is 1 or 'ProductBrandId' and 'ProductBrandName'
 * otherwise. In the brand fetch it also reads 'brandList', an optional JSON array of brands that
 * are listed ahead of the server's brands.
 */
public class SmartDirectoryActivity extends BaseActivity {
    /**
     * Top bar: the vehicle summary row, which opens the vehicle detail screen, and the cart button
     * with its count badge, which calculateNum hides when the stored total is zero.
     */
    @BindView(R.id.ll_car_more)
    LinearLayout ll_car_more;
    @BindView(R.id.tv_car_brand)
    TextView tv_car_brand;
    @BindView(R.id.fl_query_shopping_cart)
    FrameLayout fl_query_shopping_cart;
    @BindView(R.id.tv_number)
    TextView tv_number;

    /**
     * Top-level class row. The plain label replaces the grid when there is exactly one class or
     * when a class came in through the intent. The title shows the selection in brackets, and its
     * close icon is visible only while that title is non-empty.
     */
    @BindView(R.id.tv_smart_directoryc_classification)
    TextView tv_smart_directoryc_classification;
    @BindView(R.id.rcv_smart_directoryc_classification)
    RecyclerView rcv_smart_directoryc_classification;
    @BindView(R.id.iv_smart_directoryc_classification_close)
    ImageView iv_smart_directoryc_classification_close;
    @BindView(R.id.tv_smart_directoryc_classification_title)
    TextView tv_smart_directoryc_classification_title;
    /**
     * Shown in place of the product list when a product fetch leaves the content list empty.
     */
    @BindView(R.id.ll_page_empty)
    LinearLayout ll_page_empty;

    /**
     * Sub-class row, laid out the same way as the top-level row: a grid, a close icon, a bracketed
     * selection title and a single-entry label.
     */
    @BindView(R.id.rcv_smart_directoryc_classification_two)
    RecyclerView rcv_smart_directoryc_classification_two;
    @BindView(R.id.iv_smart_directoryc_classification_two_close)
    ImageView iv_smart_directoryc_classification_two_close;
    @BindView(R.id.tv_smart_directoryc_classification_title_two)
    TextView tv_smart_directoryc_classification_title_two;
    @BindView(R.id.tv_smart_directoryc_classification_two)
    TextView tv_smart_directoryc_classification_two;

    /**
     * Brand row. The label shows the fixed brand name on entry from a brand, or the only brand
     * when the fetch returns a single one.
     */
    @BindView(R.id.tv_smart_directoryc_brand)
    TextView tv_smart_directoryc_brand;
    @BindView(R.id.rcv_smart_directoryc_brand)
    RecyclerView rcv_smart_directoryc_brand;
    @BindView(R.id.iv_smart_directoryc_brand_close)
    ImageView iv_smart_directoryc_brand_close;
    @BindView(R.id.tv_smart_directoryc_brand_title)
    TextView tv_smart_directoryc_brand_title;

    @BindView(R.id.ll_smart_directoryc_classification_two)
    LinearLayout ll_smart_directoryc_classification_two;

    /**
     * Product list, backed by the content list and driven by the item, inquiry, add, subtract and
     * error-report callbacks set in initViews.
     */
    @BindView(R.id.rcv_smart_directoryc_content)
    RecyclerView rcv_smart_directoryc_content;

    /**
     * The brand adapter reuses the classification adapter class over BrandInfo items; each adapter
     * wraps the list object passed to it, so the code edits those lists in place and then calls
     * notifyDataSetChanged.
     */
    private SmartDirectoryClassificationAdapter smartDirectoryClassificationAdapter;
    private SmartDirectoryClassificationAdapter smartDirectoryClassificationAdapterTwo;
    private SmartDirectoryClassificationAdapter brandInfoAdapter;
    private SmartDirectoryContentAdapter smartDirectoryContentAdapter;

    /**
     * For each row: the visible list is what the grid shows (first five plus an id -1 "all" cell
     * when the server returns more than six), the total list holds the full result handed to the
     * picker screen, and the s-prefixed list holds the current selection.
     */
    private List<CDProductClass> classificationList;
    private ArrayList<CDProductClass> totalClassificationList;
    private List<CDProductClass> classificationListTwo;
    private ArrayList<CDProductClass> totalClassificationListTwo;
    private List<BrandInfo> brandInfoList;
    private ArrayList<BrandInfo> totalBrandInfoList;
    /**
     * After taps these hold the same objects as the visible lists. After a picker screen returns
     * they are replaced with the parcelled copies it sends back, which is why selection marks are
     * always re-matched by id rather than by reference.
     */
    private ArrayList<CDProductClass> sProductClassList;
    private ArrayList<CDProductClass> sProductClassListTwo;
    private ArrayList<BrandInfo> sBrandInfoList;
    /**
     * Products for the current filters. Each product's Number is overwritten with the stored cart
     * quantity when it is fetched and is kept in step with the local table by the inquiry, add and
     * subtract handlers.
     */
    private List<CDProduct> content;

    /**
     * Written into the shared product request only when it is first built, so every product query
     * asks for page 1 with up to 999 rows.
     */
    private int pageNo = 1;

    private int pageSize = 999;

    /**
     * Raw screen coordinates at touch-down, compared on touch-up to decide whether the cart button
     * was tapped or dragged.
     */
    private int downX;
    private int downY;
    private boolean clickormove = true; // true click false move
    private View contentView;//手机屏幕内容视图
    private int screenWidth;//手机屏幕宽度
    private int screenHeight;//手机屏幕高度
    /**
     * Set once by the pre-draw listener so screenHeight is replaced by the measured content height
     * a single time only.
     */
    private boolean hasMeasured = false;//是否已经测量过操作视图


    /**
     * Built lazily by the first GetCDProductList call and reused by later calls. Each call
     * overwrites the class and brand ids only when its argument is non-null, so a null argument
     * would leave the earlier ids in the request.
     */
    VisitVehicleVin visitVehicleVin;//页面配件查询访问参数model

    /**
     * Vehicle type id and VIN from the intent; both are copied into every class, brand and product
     * request.
     */
    private String VehicleTypeId;
    private int type;//0-选择品牌页面跳过来 1-选择配件页面跳过来
    private String vinCode;
    private VehicleTypeInfo vehicleTypeInfo;
    /**
     * Non-zero only when the screen was entered from a brand. In that case the brand row is never
     * fetched, brand resets are skipped, and this id is sent with every class and product query.
     */
    private int ProductBrandId;
    private int httpType;//http请求方式 0-不叠加之前的数据  1-叠加数据

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_smart_directory);
        ButterKnife.bind(this);
        initViews();
        type = getIntent().getIntExtra(TYPE, 0);

        VehicleTypeId = getIntent().getStringExtra("VehicleTypeId");
        vinCode = getIntent().getStringExtra("vinCode");
        vehicleTypeInfo = (VehicleTypeInfo) getIntent().getSerializableExtra("vehicleTypeInfo");
        // Builds the summary as brand plus type name with no separator between them, then
        // displacement and transmission. For example, "B", "T", "1.6L" and "AT" give "BT 1.6L AT";
        // any empty part is skipped.
        StringBuilder sf = new StringBuilder("");
        if (!TextUtils.isEmpty(vehicleTypeInfo.getBrandName())) {
            sf.append(vehicleTypeInfo.getBrandName());
        }
        if (!TextUtils.isEmpty(vehicleTypeInfo.getVehicleTypeName())) {
            sf.append(vehicleTypeInfo.getVehicleTypeName() + " ");
        }
        if (!TextUtils.isEmpty(vehicleTypeInfo.getDisplacement())) {
            sf.append(vehicleTypeInfo.getDisplacement() + " ");
        }
        if (!TextUtils.isEmpty(vehicleTypeInfo.getTransmissionDes())) {
            sf.append(vehicleTypeInfo.getTransmissionDes());
        }
        tv_car_brand.setText(sf.toString());
        // Entered from a class: the class is shown as a fixed label, and its id is sent as the
        // parent id, so the response fills the sub-class row and the top-level grid stays empty.
        if (type == 1) {
            CDProductClass cdProductClass = getIntent().getParcelableExtra("CDProductClass");
            tv_smart_directoryc_classification.setText(cdProductClass.getProductClassName());
            tv_smart_directoryc_classification.setVisibility(View.VISIBLE);
            GetCDProductClassList(new int[]{cdProductClass.getProductClassId()}, null);
        } else {
            // Entered from a brand: the brand is shown as a fixed label, and the top-level classes
            // are fetched with no parent id but filtered by this brand.
            ProductBrandId = getIntent().getIntExtra("ProductBrandId", 0);
            tv_smart_directoryc_brand.setText(getIntent().getStringExtra("ProductBrandName"));
            tv_smart_directoryc_brand.setVisibility(View.VISIBLE);
            GetCDProductClassList(null, new int[]{ProductBrandId});
        }
        // Shows the badge for whatever is already stored in the local cart before any product is
        // fetched.
        calculateNum();
    }

    @Override
    protected void initViews() {
        setTitle("配件查询");
        classificationList = new ArrayList<>();
        totalClassificationList = new ArrayList<>();
        classificationListTwo = new ArrayList<>();
        totalClassificationListTwo = new ArrayList<>();
        brandInfoList = new ArrayList<>();
        totalBrandInfoList = new ArrayList<>();
        sProductClassList = new ArrayList<>();
        sProductClassListTwo = new ArrayList<>();
        sBrandInfoList = new ArrayList<>();
        content = new ArrayList<>();
        smartDirectoryClassificationAdapter = new SmartDirectoryClassificationAdapter(classificationList, this);
        // Three-column grid with vertical scrolling turned off, so the grid does not scroll by
        // itself; the sub-class and brand rows use the same setup.
        rcv_smart_directoryc_classification.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rcv_smart_directoryc_classification.setAdapter(smartDirectoryClassificationAdapter);
        // Top-level cell tap: the "all" cell opens the class picker, and any other cell toggles
        // that class. Either way, every row below is reset and sub-classes are refetched for all
        // selected classes.
        smartDirectoryClassificationAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClickListener(View view, int position) {
                // Id -1 marks the synthetic "all" cell added when there are more than six classes.
                // The picker gets the current selection and the full list and returns through
                // request code 6004.
                if (classificationList.get(position).getProductClassId() == -1) {
                    Intent intent = new Intent(SmartDirectoryActivity.this, SelectProductClassActivity.class);
                    intent.putParcelableArrayListExtra("sProductClassList", sProductClassList);
                    intent.putParcelableArrayListExtra("totalClassificationList", totalClassificationList);
                    startActivityForResult(intent, 6004);
                    return;
                }
                // Toggles the cell's own isSelect flag and keeps the selection list in step. On
                // deselect, the entry is found by class id, because the selection may hold
                // parcelled copies rather than the same object.
                if (classificationList.get(position).isSelect) {
                    classificationList.get(position).isSelect = false;
                    int p = -1;
                    for (int i = 0; i < sProductClassList.size(); i++) {
                        if (classificationList.get(position).getProductClassId() == sProductClassList.get(i).getProductClassId()) {
                            p = i;
                            break;
                        }
                    }
                    sProductClassList.remove(p);
                } else {
                    classificationList.get(position).isSelect = true;
                    sProductClassList.add(classificationList.get(position));
                }
                smartDirectoryClassificationAdapter.notifyDataSetChanged();

                // A top-level change invalidates everything below it, so the sub-class row and its
                // selection, the brand row (unless a brand is fixed) and the product list are
                // emptied before the refetch fills them again.
                classificationListTwo.clear();
                smartDirectoryClassificationAdapterTwo.notifyDataSetChanged();
                sProductClassListTwo.clear();
                tv_smart_directoryc_classification_title_two.setText("");

                clearBrands();

                content.clear();
                smartDirectoryContentAdapter.notifyDataSetChanged();


                // Deselecting the last class clears the title and fetches nothing, so the lower
                // rows stay empty until something is selected again.
                if (sProductClassList.size() == 0) {
                    tv_smart_directoryc_classification_title.setText("");
                } else {
                    StringBuilder sf = new StringBuilder("");
                    int[] ints = new int[sProductClassList.size()];
                    for (int i = 0; i < sProductClassList.size(); i++) {
                        ints[i] = sProductClassList.get(i).getProductClassId();
                        sf.append(sProductClassList.get(i).getProductClassName());
                        sf.append("、");
                    }
                    // Joins the names with "、" and drops the trailing separator. For example,
                    // classes A and B build "A、B、", which becomes "(A、B)". The list is non-empty
                    // here, so the substring end is never negative.
                    tv_smart_directoryc_classification_title.setText("(" + sf.toString().substring(0, sf.toString().length() - 1) + ")");

                    // Each selected class id becomes a parent id, so the response goes to the
                    // sub-class branch of GetCDProductClassList. A fixed brand is passed along so
                    // the sub-classes are filtered by it.
                    if (ProductBrandId != 0) {
                        GetCDProductClassList(ints, new int[]{ProductBrandId});
                    } else {
                        GetCDProductClassList(ints, null);
                    }
                }
            }
        });
        smartDirectoryClassificationAdapterTwo = new SmartDirectoryClassificationAdapter(classificationListTwo, this);
        rcv_smart_directoryc_classification_two.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rcv_smart_directoryc_classification_two.setAdapter(smartDirectoryClassificationAdapterTwo);
        // Sub-class cell tap: the same toggle logic as the top row, but it leaves the top row
        // alone and goes on to brands, or straight to products when a brand is fixed.
        smartDirectoryClassificationAdapterTwo.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClickListener(View view, int position) {
                if (classificationListTwo.get(position).getProductClassId() == -1) {
                    Intent intent = new Intent(SmartDirectoryActivity.this, SelectProductClassActivity.class);
                    intent.putParcelableArrayListExtra("sProductClassList", sProductClassListTwo);
                    intent.putParcelableArrayListExtra("totalClassificationList", totalClassificationListTwo);
                    // TYPE 1 tells the class picker it is serving the sub-class row; the result
                    // comes back under request code 6005.
                    intent.putExtra(TYPE, 1);
                    startActivityForResult(intent, 6005);
                    return;
                }
                if (classificationListTwo.get(position).isSelect) {
                    classificationListTwo.get(position).isSelect = false;
                    int p = -1;
                    for (int i = 0; i < sProductClassListTwo.size(); i++) {
                        if (classificationListTwo.get(position).getProductClassId() == sProductClassListTwo.get(i).getProductClassId()) {
                            p = i;
                            break;
                        }
                    }
                    sProductClassListTwo.remove(p);
                } else {
                    classificationListTwo.get(position).isSelect = true;
                    sProductClassListTwo.add(classificationListTwo.get(position));
                }

                smartDirectoryClassificationAdapterTwo.notifyDataSetChanged();

                // Without a fixed brand, the brand row depends on the chosen sub-classes, so it is
                // emptied here and refilled by GetCDProductBrandList.
                if (ProductBrandId == 0) {
                    brandInfoList.clear();
                    brandInfoAdapter.notifyDataSetChanged();
                    sBrandInfoList.clear();
                    tv_smart_directoryc_brand_title.setText("");
                }

                content.clear();
                smartDirectoryContentAdapter.notifyDataSetChanged();
                if (sProductClassListTwo.size() == 0) {
                    tv_smart_directoryc_classification_title_two.setText("");
                } else {
                    StringBuilder sf = new StringBuilder("");
                    int[] ints = new int[sProductClassListTwo.size()];
                    for (int i = 0; i < sProductClassListTwo.size(); i++) {
                        ints[i] = sProductClassListTwo.get(i).getProductClassId();
                        sf.append(sProductClassListTwo.get(i).getProductClassName());
                        sf.append("、");
                    }
                    tv_smart_directoryc_classification_title_two.setText("(" + sf.toString().substring(0, sf.toString().length() - 1) + ")");
                    // With a fixed brand there is no brand row to fill, so products are fetched
                    // directly for the selected sub-classes and that brand.
                    if (ProductBrandId != 0) {
                        GetCDProductList(ints, new int[]{ProductBrandId});
                    } else {
                        GetCDProductBrandList(ints);
                    }
                }
            }
        });
        brandInfoAdapter = new SmartDirectoryClassificationAdapter(brandInfoList, this);
        rcv_smart_directoryc_brand.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rcv_smart_directoryc_brand.setAdapter(brandInfoAdapter);
        // Brand cell tap: the "all" cell opens the brand picker (request 6003), and any other cell
        // toggles that brand and refetches products for the selected sub-classes and brands.
        brandInfoAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClickListener(View view, int position) {
                if (brandInfoList.get(position).getProductBrandId() == -1) {
                    Intent intent = new Intent(SmartDirectoryActivity.this, SelectBrandActivity.class);
                    intent.putParcelableArrayListExtra("sBrandInfoList", sBrandInfoList);
                    intent.putParcelableArrayListExtra("totalBrandInfoList", totalBrandInfoList);
                    startActivityForResult(intent, 6003);
                    return;
                }
                if (brandInfoList.get(position).isSelect) {
                    brandInfoList.get(position).isSelect = false;
                    int p = -1;
                    for (int i = 0; i < sBrandInfoList.size(); i++) {
                        if (brandInfoList.get(position).getProductBrandId() == sBrandInfoList.get(i).getProductBrandId()) {
                            p = i;
                            break;
                        }
                    }
                    sBrandInfoList.remove(p);
                } else {
                    brandInfoList.get(position).isSelect = true;
                    sBrandInfoList.add(brandInfoList.get(position));
                }
                brandInfoAdapter.notifyDataSetChanged();


                smartDirectoryClassificationAdapterTwo.notifyDataSetChanged();

                content.clear();
                smartDirectoryContentAdapter.notifyDataSetChanged();

                if (sBrandInfoList.size() == 0) {
                    tv_smart_directoryc_brand_title.setText("");
                } else {
                    StringBuilder sf = new StringBuilder("");
                    int[] ints = new int[sBrandInfoList.size()];
                    for (int i = 0; i < sBrandInfoList.size(); i++) {
                        ints[i] = sBrandInfoList.get(i).getProductBrandId();
                        sf.append(sBrandInfoList.get(i).getProductBrandName());
                        sf.append("、");
                    }
                    tv_smart_directoryc_brand_title.setText("(" + sf.toString().substring(0, sf.toString().length() - 1) + ")");

                    // Products are filtered by every selected sub-class together with every
                    // selected brand; the top-level selection is not sent.
                    int[] ints1 = new int[sProductClassListTwo.size()];
                    for (int i = 0; i < sProductClassListTwo.size(); i++) {
                        ints1[i] = sProductClassListTwo.get(i).getProductClassId();
                    }
                    GetCDProductList(ints1, ints);
                }
            }
        });
        // The product list also has vertical scrolling turned off, so it does not scroll by
        // itself.
        smartDirectoryContentAdapter = new SmartDirectoryContentAdapter(content, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rcv_smart_directoryc_content.setLayoutManager(linearLayoutManager);
        rcv_smart_directoryc_content.setAdapter(smartDirectoryContentAdapter);
        // Opens the picture viewer only when the product has at least one picture URL; TYPE 1 is
        // passed to that screen.
        smartDirectoryContentAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClickListener(View view, int position) {
                if (content.get(position).getProductPicUrls() != null && content.get(position).getProductPicUrls().length > 0) {
                    Intent intent = new Intent(SmartDirectoryActivity.this, PictureActivity.class);
                    intent.putExtra("PicUrls", content.get(position).getProductPicUrls());
                    intent.putExtra(TYPE, 1);
                    startActivity(intent);
                }
            }
        });
        // Inquiry tap: puts the product in the local cart with quantity 1, either inserting a new
        // row or resetting an existing row's Number to 1, and then refreshes the row and the
        // badge.
        smartDirectoryContentAdapter.setOnItemInquiryClickListener(new SmartDirectoryContentAdapter.OnItemInquiryClickListener() {
            @Override
            public void onClickListener(View view, int position) {
                // Stored rows are matched to the displayed product by productId, not by the local
                // row id.
                List<CDProduct> cdProductList = LitePal.findAll(CDProduct.class);
                if (cdProductList != null && cdProductList.size() != 0) {
                    int a = -1;
                    for (int i = 0; i < cdProductList.size(); i++) {
                        if (content.get(position).getProductId().equals(cdProductList.get(i).getProductId())) {
                            a = i;
                            break;
                        }
                    }
                    // No stored row has this productId, so a new CDProduct is filled with the
                    // displayed product's fields and Number 1 and saved. The displayed object is
                    // not saved itself.
                    if (a == -1) {
                        CDProduct cdProduct1 = content.get(position);
                        CDProduct cdProduct = new CDProduct();
                        cdProduct.setNumber(1);
                        cdProduct.setManuProductSize(cdProduct1.getManuProductSize());
                        cdProduct.setProductBrandId(cdProduct1.getProductBrandId());
                        cdProduct.setProductBrandName(cdProduct1.getProductBrandName());
                        cdProduct.setProductClassName(cdProduct1.getProductClassName());
                        cdProduct.setProductCode(cdProduct1.getProductCode());
                        cdProduct.setProductId(cdProduct1.getProductId());
                        cdProduct.setProductPicUrls(cdProduct1.getProductPicUrls());
                        cdProduct.setProductTitle(cdProduct1.getProductTitle());
                        cdProduct.setQuantityUnit(cdProduct1.getQuantityUnit());
                        cdProduct.setSpecAndSize(cdProduct1.getSpecAndSize());
                        cdProduct.setUnit(cdProduct1.getUnit());
                        cdProduct.setUsageQuantity(cdProduct1.getUsageQuantity());
                        cdProduct.save();
                        cdProduct.save();
                    } else {
                        CDProduct cdProduct = cdProductList.get(a);
                        ContentValues contentValues = new ContentValues();
                        contentValues.put("Number", 1);
                        LitePal.update(CDProduct.class, contentValues, cdProduct.getId());
                    }
                } else {
                    // The local cart is empty, so the product is inserted with Number 1 using the
                    // same field copy as above.
                    CDProduct cdProduct1 = content.get(position);
                    CDProduct cdProduct = new CDProduct();
                    cdProduct.setNumber(1);
                    cdProduct.setManuProductSize(cdProduct1.getManuProductSize());
                    cdProduct.setProductBrandId(cdProduct1.getProductBrandId());
                    cdProduct.setProductBrandName(cdProduct1.getProductBrandName());
                    cdProduct.setProductClassName(cdProduct1.getProductClassName());
                    cdProduct.setProductCode(cdProduct1.getProductCode());
                    cdProduct.setProductId(cdProduct1.getProductId());
                    cdProduct.setProductPicUrls(cdProduct1.getProductPicUrls());
                    cdProduct.setProductTitle(cdProduct1.getProductTitle());
                    cdProduct.setQuantityUnit(cdProduct1.getQuantityUnit());
                    cdProduct.setSpecAndSize(cdProduct1.getSpecAndSize());
                    cdProduct.setUnit(cdProduct1.getUnit());
                    cdProduct.setUsageQuantity(cdProduct1.getUsageQuantity());
                    cdProduct.save();
                }
                // Mirrors the stored quantity on the displayed product so the row shows 1 without
                // a refetch.
                content.get(position).setNumber(1);
                smartDirectoryContentAdapter.notifyDataSetChanged();
                calculateNum();
            }

            @Override
            public void onAddClickListener(View view, int position) {
                int number = content.get(position).getNumber();
                number = number + 1;
                content.get(position).setNumber(number);
                smartDirectoryContentAdapter.notifyDataSetChanged();

                List<CDProduct> cdProductList = LitePal.findAll(CDProduct.class);
                int a = -1;
                for (int i = 0; i < cdProductList.size(); i++) {
                    if (content.get(position).getProductId().equals(cdProductList.get(i).getProductId())) {
                        a = i;
                        break;
                    }
                }
                if (a != -1) {
                    CDProduct cdProduct = cdProductList.get(a);
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("Number", number);
                    LitePal.update(CDProduct.class, contentValues, cdProduct.getId());
                }

                calculateNum();
            }

            @Override
            public void onSubClickListener(View view, int position) {
                int number = content.get(position).getNumber();
                number = number - 1;
                content.get(position).setNumber(number);
                smartDirectoryContentAdapter.notifyDataSetChanged();

                List<CDProduct> cdProductList = LitePal.findAll(CDProduct.class);
                int a = -1;
                for (int i = 0; i < cdProductList.size(); i++) {
                    if (content.get(position).getProductId().equals(cdProductList.get(i).getProductId())) {
                        a = i;
                        break;
                    }
                }
                if (number <= 0) {
                    if (a >= 0) {
                        cdProductList.get(a).delete();
                    }
                } else {
                    if (a != -1) {
                        CDProduct cdProduct = cdProductList.get(a);
                        ContentValues contentValues = new ContentValues();
                        contentValues.put("Number", number);
                        LitePal.update(CDProduct.class, contentValues, cdProduct.getId());
                    }
                }
                calculateNum();
            }
        });
        smartDirectoryContentAdapter.setOnItemMoreClickListener(new SmartDirectoryContentAdapter.OnItemMoreClickListener() {
            @Override
            public void onClickListener(View view, int position) {

            }
        });
        // Opens the error-correction screen with the tapped product, cast to Serializable, and the
        // vehicle type id.
        smartDirectoryContentAdapter.setOnItemErrorClickListener(new SmartDirectoryContentAdapter.OnItemErrorClickListener() {
            @Override
            public void onClickListener(View view, int position) {
                Intent intent = new Intent(SmartDirectoryActivity.this, ErrorCorrectionActivity.class);
                intent.putExtra("CDProduct", (Serializable) content.get(position));
                intent.putExtra("VehicleTypeId", VehicleTypeId);
                startActivity(intent);
            }
        });

        // Shows the top-level close icon only while the title has text, so clearing the title
        // anywhere also hides the icon.
        tv_smart_directoryc_classification_title.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    iv_smart_directoryc_classification_close.setVisibility(View.INVISIBLE);
                } else {
                    iv_smart_directoryc_classification_close.setVisibility(View.VISIBLE);
                }
            }
        });

        // Setting the sub-class title to empty from any path runs this cleanup: sub-class marks
        // are cleared, and then either the brand title is cleared (which in turn triggers the
        // brand watcher) or, with a fixed brand, the product list is emptied.
        tv_smart_directoryc_classification_title_two.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    iv_smart_directoryc_classification_two_close.setVisibility(View.INVISIBLE);

                    for (CDProductClass cdProductClass : classificationListTwo) {
                        cdProductClass.isSelect = false;
                    }
                    smartDirectoryClassificationAdapterTwo.notifyDataSetChanged();

                    if (ProductBrandId == 0) {
                        tv_smart_directoryc_brand_title.setText("");
                    } else {
                        content.clear();
                        smartDirectoryContentAdapter.notifyDataSetChanged();
                    }
                } else {
                    iv_smart_directoryc_classification_two_close.setVisibility(View.VISIBLE);
                }
            }
        });


        // Emptying the brand title clears every visible brand's mark, so the grid never shows a
        // brand as selected while the title says none is.
        tv_smart_directoryc_brand_title.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    iv_smart_directoryc_brand_close.setVisibility(View.INVISIBLE);

                    for (BrandInfo brandInfo : brandInfoList) {
                        brandInfo.isSelect = false;
                    }
                    brandInfoAdapter.notifyDataSetChanged();
                } else {
                    iv_smart_directoryc_brand_close.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    /**
     * Sets up dragging of the cart button within the content area and records screen bounds used
     * to keep it on screen.
     */
    private void initShoppingCarView() {//初始化可拖动的购物车按钮
        contentView = getWindow().findViewById(android.R.id.content);
        //获取屏幕的宽高
        DisplayMetrics dm = getResources().getDisplayMetrics();
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
        ViewTreeObserver vto = contentView.getViewTreeObserver();
        // The first pre-draw replaces the display height with the measured content view height,
        // which excludes system bars. The hasMeasured flag keeps later draws from changing it.
        vto.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                //这里执行一次屏幕高度的记录，
                //记录的是视图绘制后的高度值，保证减去了系统bar的高度值，
                // 保证了我们的操作View在操作状态栏时上下浮动的高度不会超出屏幕
                if (!hasMeasured) {
                    screenHeight = contentView.getMeasuredHeight();
                    hasMeasured = true;
                }
                // Returning true lets every draw pass go ahead.
                return true;
            }
        });

        // lastX and lastY track the previous pointer position so each move event shifts the button
        // by the delta since the last event, not since touch-down.
        fl_query_shopping_cart.setOnTouchListener(new View.OnTouchListener() {
            int lastX, lastY; // 记录移动的最后的位置

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int ea = event.getAction();
                switch (ea) {
                    case MotionEvent.ACTION_DOWN: // 按下
                        lastX = (int) event.getRawX();
                        lastY = (int) event.getRawY();
                        downX = (int) event.getRawX();
                        downY = (int) event.getRawY();
                        break;
                    // Shifts all four edges by the pointer delta and then clamps them so the
                    // button stays inside the screen width and the measured height.
                    case MotionEvent.ACTION_MOVE: // 移动
                        // 移动中动态设置位置
                        int dx = (int) event.getRawX() - lastX;
                        int dy = (int) event.getRawY() - lastY;
                        int left = v.getLeft() + dx;
                        int top = v.getTop() + dy;
                        int right = v.getRight() + dx;
                        int bottom = v.getBottom() + dy;

                        //设置不能出界
                        if (left < 0) {
                            left = 0;
                            right = left + v.getWidth();
                        }

                        if (right > screenWidth) {
                            right = screenWidth;
                            left = right - v.getWidth();
                        }

                        if (top < 0) {
                            top = 0;
                            bottom = top + v.getHeight();
                        }

                        if (bottom > screenHeight) {
                            bottom = screenHeight;
                            top = bottom - v.getHeight();
                        }

                        // Position is applied as top-left margins with NO_GRAVITY. Without
                        // clearing the gravity, the layout gravity would still place the view and
                        // the margins would not match the dragged position.
                        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) v.getLayoutParams();
                        layoutParams.leftMargin = left;
                        layoutParams.topMargin = top;
                        layoutParams.rightMargin = 0;
                        layoutParams.bottomMargin = 0;
                        layoutParams.gravity = Gravity.NO_GRAVITY;
                        v.setLayoutParams(layoutParams);

                        lastX = (int) event.getRawX();
                        lastY = (int) event.getRawY();
                        break;
                    case MotionEvent.ACTION_UP: // 抬起
                        // Counts as a drag only if the pointer moved more than 5 pixels on either
                        // axis between down and up. For example, down at (200,300) and up at
                        // (203,304) is a tap, while up at (210,300) is a drag.
                        if (Math.abs((int) (event.getRawX() - downX)) > 5 || Math.abs((int) (event.getRawY() - downY)) > 5) {//当移动距离大于5px时，认为是移动操作
                            clickormove = false;
                        } else {
                            clickormove = true;
                        }
                        break;
                }
                // Returning false leaves the event unconsumed, so the button's click handling
                // still receives it.
                return false;
            }
        });
    }

    /**
     * Sums Number over every stored cart row, not just the displayed products. For example, rows
     * holding 2 and 3 show "5", and an empty table hides the badge.
     */
    private void calculateNum() {
        List<CDProduct> cdProductList = LitePal.findAll(CDProduct.class);
        int num = 0;
        if (cdProductList != null && cdProductList.size() > 0) {
            for (CDProduct cdProduct : cdProductList) {
                num = num + cdProduct.getNumber();
            }
        }
        if (num == 0) {
            tv_number.setVisibility(View.INVISIBLE);
        } else {
            tv_number.setVisibility(View.VISIBLE);
            tv_number.setText(num + "");
        }
    }

    /**
     * Empties the brand row and its selection, unless a brand was fixed on entry.
     */
    private void clearBrands() {
        if (ProductBrandId == 0) {
            brandInfoList.clear();
            brandInfoAdapter.notifyDataSetChanged();
            sBrandInfoList.clear();
            tv_smart_directoryc_brand_title.setText("");
        }
    }

    /**
     * Handles the three close icons, the vehicle summary row and the cart button; each close icon
     * resets its own row and every row below it.
     */
    @OnClick({R.id.ll_car_more, R.id.fl_query_shopping_cart,
            R.id.iv_smart_directoryc_classification_close, R.id.iv_smart_directoryc_classification_two_close,
            R.id.iv_smart_directoryc_brand_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Clears the top-level selection and marks, empties the sub-class row and the product
            // list, and blanks the sub-class title last so its watcher runs on the already emptied
            // lists.
            case R.id.iv_smart_directoryc_classification_close:
                tv_smart_directoryc_classification_title.setText("");
                sProductClassList.clear();
                for (CDProductClass cdProductClass : classificationList) {
                    cdProductClass.isSelect = false;
                }
                smartDirectoryClassificationAdapter.notifyDataSetChanged();

                sProductClassListTwo.clear();
                classificationListTwo.clear();
                smartDirectoryClassificationAdapterTwo.notifyDataSetChanged();

                content.clear();
                smartDirectoryContentAdapter.notifyDataSetChanged();

                tv_smart_directoryc_classification_title_two.setText("");
                break;
            // Clears the sub-class selection. The brand row is emptied only when no brand is
            // fixed, because with a fixed brand it holds nothing to reset.
            case R.id.iv_smart_directoryc_classification_two_close:
                tv_smart_directoryc_classification_title_two.setText("");
                sProductClassListTwo.clear();
                for (CDProductClass cdProductClass : classificationListTwo) {
                    cdProductClass.isSelect = false;
                }
                smartDirectoryClassificationAdapterTwo.notifyDataSetChanged();
                if (ProductBrandId == 0) {
                    sBrandInfoList.clear();
                    brandInfoList.clear();
                    brandInfoAdapter.notifyDataSetChanged();
                    tv_smart_directoryc_brand_title.setText("");
                }
                content.clear();
                smartDirectoryContentAdapter.notifyDataSetChanged();
                break;
            // Clears only the brand selection, its marks and the products; both class rows keep
            // their state.
            case R.id.iv_smart_directoryc_brand_close:
                tv_smart_directoryc_brand_title.setText("");
                sBrandInfoList.clear();
                for (BrandInfo brandInfo : brandInfoList) {
                    brandInfo.isSelect = false;
                }
                brandInfoAdapter.notifyDataSetChanged();

                content.clear();
                smartDirectoryContentAdapter.notifyDataSetChanged();
                break;
            // Opens the vehicle detail screen with the same vehicle info and TYPE 2.
            case R.id.ll_car_more:
                Intent intent0 = new Intent(SmartDirectoryActivity.this, ScanResultCarMoreActivity.class);
                intent0.putExtra("vehicleTypeInfo", vehicleTypeInfo);
                intent0.putExtra(TYPE, 2);
                startActivity(intent0);
                break;
            // Opens the cart with request code 1, so products and the badge can be refreshed when
            // it returns.
            case R.id.fl_query_shopping_cart:
                Intent intent = new Intent(SmartDirectoryActivity.this, QueryInquiryShoppingCartActivity.class);
                startActivityForResult(intent, 1);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result without an Intent is ignored, including a cart return, so the badge is
        // recounted here only when data is present.
        if (data == null) {
            return;
        }
        switch (requestCode) {
            // After the cart screen, products are refetched only if some are on screen. The
            // current sub-class and brand selections (or the fixed brand) are reused, so the
            // merged quantities reflect cart edits.
            case 1:
                if (content.size() > 0) {//更新数字重新访问数据
                    int[] ints = new int[sProductClassListTwo.size()];
                    for (int i = 0; i < sProductClassListTwo.size(); i++) {
                        ints[i] = sProductClassListTwo.get(i).getProductClassId();
                    }
                    if (ProductBrandId == 0) {
                        int[] intsBrand = new int[sBrandInfoList.size()];
                        for (int i = 0; i < sBrandInfoList.size(); i++) {
                            intsBrand[i] = sBrandInfoList.get(i).getProductBrandId();
                        }
                        GetCDProductList(ints, intsBrand);
                    } else {
                        GetCDProductList(ints, new int[]{ProductBrandId});
                    }
                }
                calculateNum();
                break;
            // Brand picker result: replaces the brand selection with the returned list, re-marks
            // the visible cells and fetches products for it.
            case 6003:
                if (data.getBooleanExtra("isChange", false)) {
                    content.clear();
                    smartDirectoryContentAdapter.notifyDataSetChanged();

                    // The returned list holds parcelled copies, so visible cells are marked below
                    // by matching brand ids. Brands picked from beyond the first five have no
                    // visible cell and only appear in the title.
                    sBrandInfoList = data.getParcelableArrayListExtra("sBrandInfoList");
                    if (sBrandInfoList.size() == 0) {
                        tv_smart_directoryc_brand_title.setText("");
                    } else {
                        // All marks are cleared first so brands dropped in the picker lose their
                        // highlight.
                        for (BrandInfo brandInfo : brandInfoList) {
                            brandInfo.isSelect = false;
                        }
                        for (BrandInfo brandInfo : sBrandInfoList) {
                            for (BrandInfo brandInfo1 : brandInfoList) {
                                if (brandInfo1.getProductBrandId() == brandInfo.getProductBrandId()) {
                                    brandInfo1.isSelect = true;
                                    break;
                                }

                            }
                        }
                        brandInfoAdapter.notifyDataSetChanged();
                        StringBuilder sf = new StringBuilder("");
                        int[] ints = new int[sBrandInfoList.size()];
                        for (int i = 0; i < sBrandInfoList.size(); i++) {
                            ints[i] = sBrandInfoList.get(i).getProductBrandId();
                            sf.append(sBrandInfoList.get(i).getProductBrandName());
                            sf.append("、");
                        }
                        tv_smart_directoryc_brand_title.setText("(" + sf.toString().substring(0, sf.toString().length() - 1) + ")");

                        int[] ints1 = new int[sProductClassListTwo.size()];
                        for (int i = 0; i < sProductClassListTwo.size(); i++) {
                            ints1[i] = sProductClassListTwo.get(i).getProductClassId();
                        }
                        GetCDProductList(ints1, ints);
                    }
                }
                break;
            // Top-level picker result: resets the sub-class row, brands and products the same way
            // a top-row tap does, then applies the returned selection and fetches its sub-classes.
            case 6004:
                if (data.getBooleanExtra("isChange", false)) {
                    content.clear();
                    smartDirectoryContentAdapter.notifyDataSetChanged();

                    classificationListTwo.clear();
                    smartDirectoryClassificationAdapterTwo.notifyDataSetChanged();

                    sProductClassListTwo.clear();
                    tv_smart_directoryc_classification_title_two.setText("");

                    clearBrands();

                    // Adopts the picker's list as the new selection. An empty list just blanks the
                    // title and leaves the lower rows empty.
                    sProductClassList = data.getParcelableArrayListExtra("sProductClassList");
                    for (CDProductClass cdProductClass : classificationList) {
                        cdProductClass.isSelect = false;
                    }
                    for (CDProductClass cdProductClass1 : sProductClassList) {
                        for (CDProductClass cdProductClass : classificationList) {
                            if (cdProductClass.getProductClassId() == cdProductClass1.getProductClassId()) {
                                cdProductClass.isSelect = true;
                                break;
                            }
                        }
                    }
                    smartDirectoryClassificationAdapter.notifyDataSetChanged();
                    if (sProductClassList.size() == 0) {
                        tv_smart_directoryc_classification_title.setText("");
                    } else {
                        StringBuilder sf = new StringBuilder("");
                        int[] ints = new int[sProductClassList.size()];
                        for (int i = 0; i < sProductClassList.size(); i++) {
                            ints[i] = sProductClassList.get(i).getProductClassId();
                            sf.append(sProductClassList.get(i).getProductClassName());
                            sf.append("、");
                        }
                        tv_smart_directoryc_classification_title.setText("(" + sf.toString().substring(0, sf.toString().length() - 1) + ")");
                        if (ProductBrandId != 0) {
                            GetCDProductClassList(ints, new int[]{ProductBrandId});
                        } else {
                            GetCDProductClassList(ints, null);
                        }
                    }
                }
                break;
            // Sub-class picker result: clears the products and the brands (unless one is fixed),
            // then applies the returned selection and continues to brands or directly to products.
            case 6005:
                if (data.getBooleanExtra("isChange", false)) {
                    content.clear();
                    smartDirectoryContentAdapter.notifyDataSetChanged();
                    if (ProductBrandId == 0) {
                        brandInfoList.clear();
                        brandInfoAdapter.notifyDataSetChanged();
                        sBrandInfoList.clear();
                        tv_smart_directoryc_brand_title.setText("");
                    }
                    sProductClassListTwo = data.getParcelableArrayListExtra("sProductClassList");
                    if (sProductClassListTwo.size() == 0) {
                        tv_smart_directoryc_classification_title_two.setText("");
                    } else {
                        for (CDProductClass cdProductClass : classificationListTwo) {
                            cdProductClass.isSelect = false;
                        }

                        for (CDProductClass cdProductClass1 : sProductClassListTwo) {
                            for (CDProductClass cdProductClass : classificationListTwo) {
                                if (cdProductClass.getProductClassId() == cdProductClass1.getProductClassId()) {
                                    cdProductClass.isSelect = true;
                                    break;
                                }

                            }
                        }

                        smartDirectoryClassificationAdapterTwo.notifyDataSetChanged();
                        StringBuilder sf = new StringBuilder("");
                        int[] ints = new int[sProductClassListTwo.size()];
                        for (int i = 0; i < sProductClassListTwo.size(); i++) {
                            ints[i] = sProductClassListTwo.get(i).getProductClassId();
                            sf.append(sProductClassListTwo.get(i).getProductClassName());
                            sf.append("、");
                        }
                        tv_smart_directoryc_classification_title_two.setText("(" + sf.toString().substring(0, sf.toString().length() - 1) + ")");
                        if (ProductBrandId != 0) {
                            GetCDProductList(ints, new int[]{ProductBrandId});
                        } else {
                            GetCDProductBrandList(ints);
                        }
                    }
                }
                break;
        }
    }

    /**
     * With parentIds null, the response is treated as top-level classes; with parentIds, it is
     * treated as sub-classes of those ids. Brand ids, when given, are sent as a filter. A fresh
     * request object is built each call, shadowing the shared field.
     */
    private void GetCDProductClassList(int[] parentIds, int[] ProductBrandIds) {
        VisitVehicleVin visitVehicleVin = new VisitVehicleVin();
        visitVehicleVin.setVehicleTypeId(VehicleTypeId);
        if (parentIds != null) {
            visitVehicleVin.setParentIds(parentIds);
        }
        if (ProductBrandIds != null) {
            visitVehicleVin.setProductBrandIds(ProductBrandIds);
        }
        visitVehicleVin.setVin(vinCode);
        NetWorkManager.getServiceRequest(QueryApiService.class).GetCDProductClassList(visitVehicleVin)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ProgressObserver<List<CDProductClass>>(this, mDisposable) {
                    @Override
                    public void onSuccess(List<CDProductClass> result, int resultCode, String message) {
                        // The first returned class is marked selected before the list is copied,
                        // so that class appears selected in the grid without a tap.
                        List<CDProductClass> list = new ArrayList<>();
                        if (result != null && result.size() > 0) {
                            result.get(0).isSelect = true;
                            list.addAll(result);
                        }
                        // Top-level branch: replaces the full and visible lists, picks the first
                        // class, and then calls itself with that class as parent to fill the
                        // sub-class row.
                        if (parentIds == null) {
                            totalClassificationList.clear();
                            totalClassificationList.addAll(list);
                            classificationList.clear();
                            if (totalClassificationList.size() > 0) {
                                // Caps the grid at six cells. For example, eight classes show the
                                // first five plus an "all" cell with id -1, while exactly six are
                                // all shown with no "all" cell. The total list keeps all eight for
                                // the picker.
                                if (totalClassificationList.size() > 6) {
                                    for (int i = 0; i < 5; i++) {
                                        classificationList.add(totalClassificationList.get(i));
                                    }
                                    CDProductClass cdProductClass = new CDProductClass();
                                    cdProductClass.setProductClassName("全部分类");
                                    cdProductClass.setProductClassId(-1);
                                    classificationList.add(cdProductClass);
                                } else {
                                    classificationList.addAll(totalClassificationList);
                                }
                            }
                            smartDirectoryClassificationAdapter.notifyDataSetChanged();

                            // A single class is shown as a plain label instead of a grid, and the
                            // bracketed title is left empty, since the label already names it.
                            if (classificationList.size() == 1) {
                                tv_smart_directoryc_classification.setVisibility(View.VISIBLE);
                                rcv_smart_directoryc_classification.setVisibility(View.GONE);
                                tv_smart_directoryc_classification.setText(classificationList.get(0).getProductClassName());
                            } else {
                                tv_smart_directoryc_classification.setVisibility(View.GONE);
                                rcv_smart_directoryc_classification.setVisibility(View.VISIBLE);
                            }

                            // The first class is added to the selection without clearing the
                            // selection first, and the chain continues with its id as the parent
                            // and the same brand filter.
                            if (classificationList.size() > 0) {
                                sProductClassList.add(classificationList.get(0));
                                if (classificationList.size() == 1) {
                                    tv_smart_directoryc_classification_title.setText("");
                                } else {
                                    tv_smart_directoryc_classification_title.setText("(" + classificationList.get(0).getProductClassName() + ")");
                                }
                                if (ProductBrandIds != null) {
                                    GetCDProductClassList(new int[]{classificationList.get(0).getProductClassId()}, ProductBrandIds);
                                } else {
                                    GetCDProductClassList(new int[]{classificationList.get(0).getProductClassId()}, null);
                                }
                            }
                        } else {
                            // Sub-class branch: uses the same cap-at-six and single-label rules as
                            // the top-level branch, but fills the second row.
                            totalClassificationListTwo.clear();
                            totalClassificationListTwo.addAll(list);
                            classificationListTwo.clear();
                            if (totalClassificationListTwo.size() > 0) {
                                if (totalClassificationListTwo.size() > 6) {
                                    for (int i = 0; i < 5; i++) {
                                        classificationListTwo.add(totalClassificationListTwo.get(i));
                                    }
                                    CDProductClass cdProductClass = new CDProductClass();
                                    cdProductClass.setProductClassName("全部分类");
                                    cdProductClass.setProductClassId(-1);
                                    classificationListTwo.add(cdProductClass);
                                } else {
                                    classificationListTwo.addAll(totalClassificationListTwo);
                                }
                            }
                            smartDirectoryClassificationAdapterTwo.notifyDataSetChanged();
                            if (classificationListTwo.size() == 1) {
                                tv_smart_directoryc_classification_two.setVisibility(View.VISIBLE);
                                tv_smart_directoryc_classification_two.setText(classificationListTwo.get(0).getProductClassName());
                                rcv_smart_directoryc_classification_two.setVisibility(View.GONE);
                            } else {
                                tv_smart_directoryc_classification_two.setVisibility(View.GONE);
                                rcv_smart_directoryc_classification_two.setVisibility(View.VISIBLE);
                            }
                            // The first sub-class becomes the selection. Callers empty
                            // sProductClassListTwo before requesting, so this adds to an empty
                            // list.
                            if (classificationListTwo.size() > 0) {
                                sProductClassListTwo.add(classificationListTwo.get(0));
                                if (classificationListTwo.size() == 1) {
                                    tv_smart_directoryc_classification_title_two.setText("");
                                } else {
                                    tv_smart_directoryc_classification_title_two.setText("(" + classificationListTwo.get(0).getProductClassName() + ")");
                                }
                                // A brand filter present here means the brand is fixed, so
                                // products are fetched directly. Otherwise the brand row is loaded
                                // for this sub-class and continues the chain.
                                if (ProductBrandIds != null) {
                                    GetCDProductList(new int[]{classificationListTwo.get(0).getProductClassId()}, ProductBrandIds);
                                } else {
                                    GetCDProductBrandList(new int[]{classificationListTwo.get(0).getProductClassId()});
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        super.onFailure(e, errorMessage);

                    }
                });
    }

    /**
     * Queries products with the given class and brand ids through the shared request object, then
     * merges the stored cart quantities into the results before showing them.
     */
    private void GetCDProductList(int[] ProductClassIds, int[] ProductBrandIds) {
        if (visitVehicleVin == null) {
            visitVehicleVin = new VisitVehicleVin();
            visitVehicleVin.setVehicleTypeId(VehicleTypeId);
            visitVehicleVin.setVin(vinCode);
            visitVehicleVin.setPageSize(pageSize);
            visitVehicleVin.setPageIndex(pageNo);
        }

        if (ProductBrandIds != null) {
            visitVehicleVin.setProductBrandIds(ProductBrandIds);
        }

        if (ProductClassIds != null) {
            visitVehicleVin.setProductClassIds(ProductClassIds);
        }
        // Logs the request body as JSON for debugging.
        Gson vGson = new GsonBuilder().create();
        String str = vGson.toJson(visitVehicleVin);
        Log.d("xmx", "Result:" + str + "入参GetCDProductList");
        NetWorkManager.getServiceRequest(QueryApiService.class).GetCDProductList(visitVehicleVin)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ProgressObserver<DataQuery<CDProduct>>(this, mDisposable) {
                    @Override
                    public void onSuccess(DataQuery<CDProduct> result, int resultCode, String message) {
                        Gson vGson = new GsonBuilder().create();
                        String str = vGson.toJson(result);
                        Log.d("xmx", "Result:" + str + "出参Product/GetCDProductList");
                        List<CDProduct> list = new ArrayList<>();
                        if (result != null && result.getList() != null) {
                            list.addAll(result.getList());
                        }
                        // Copies each stored row's Number onto the fetched product with the same
                        // productId, so the quantity controls show what is already in the cart.
                        // Products not in the cart keep the Number sent by the server.
                        if (list.size() > 0) {
                            List<CDProduct> cdProductList = LitePal.findAll(CDProduct.class);
                            if (cdProductList != null && cdProductList.size() > 0) {
                                for (CDProduct cdProduct : list) {
                                    for (CDProduct product : cdProductList) {
                                        if (cdProduct.getProductId().equals(product.getProductId())) {
                                            cdProduct.setNumber(product.getNumber());
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                        // With httpType 0 the new page replaces the list; any other value appends
                        // it.
                        if (httpType == 0) {
                            content.clear();
                            content.addAll(list);
                        } else {
                            content.addAll(list);
                        }
                        smartDirectoryContentAdapter.notifyDataSetChanged();

                        // Switches between the product list and the empty-page view based on the
                        // final content size.
                        if (content.size() > 0) {
                            ll_page_empty.setVisibility(View.GONE);
                            rcv_smart_directoryc_content.setVisibility(View.VISIBLE);
                        } else {
                            ll_page_empty.setVisibility(View.VISIBLE);
                            rcv_smart_directoryc_content.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        super.onFailure(e, errorMessage);

                    }
                });
    }

    /**
     * Loads the brands available for the given sub-classes, with page 1 and size 9999 sent as
     * strings, then selects the first brand and fetches its products.
     */
    private void GetCDProductBrandList(int[] ProductClassIds) {
        CDProductBrandRequest cdProductBrandRequest = new CDProductBrandRequest();
        cdProductBrandRequest.setPageIndex("1");
        cdProductBrandRequest.setPageSize("9999");
        cdProductBrandRequest.setVin(vinCode);
        cdProductBrandRequest.setVehicleTypeId(VehicleTypeId);
        cdProductBrandRequest.setProductClassIds(ProductClassIds);
        Gson vGson = new GsonBuilder().create();
        String str = vGson.toJson(cdProductBrandRequest);
        Log.d("xmx", "cdProductBrandRequest:" + str + "入参GetCDProductBrandList " + "  SmartDirectoryActivity 页面");
        NetWorkManager.getServiceRequest(QueryApiService.class).GetCDProductBrandList(cdProductBrandRequest)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ProgressObserver<List<BrandInfo>>(this, mDisposable) {
                    @Override
                    public void onSuccess(List<BrandInfo> result, int resultCode, String message) {
                        Log.i("TAG", "返回对应品牌的数量为" + (result == null ? 0 : result.size()) + "SmartDirectoryActivity页面");
                        Gson vGson = new GsonBuilder().create();
                        String str = vGson.toJson(result);
                        Log.d("xmx", "cdProductBrandRequest:" + str + "GetCDProductBrandList" + " 出参SmartDirectoryActivity页面");
                        List<BrandInfo> list = new ArrayList<>();
                        // Brands from the 'brandList' JSON extra are put at the front of the list,
                        // so they fill the first visible cells and the first of them becomes the
                        // default selection.
                        String focusOnBrand = getIntent().getStringExtra("brandList");
                        if (!TextUtils.isEmpty(focusOnBrand)) {
                            List<BrandInfo> brandList = GsonUtil.getInstance().fromJson(focusOnBrand, new TypeToken<List<BrandInfo>>() {
                            }.getType());
                            if (brandList != null && brandList.size() > 0) {
                                list.addAll(brandList);
                            }
                        }
                        // Server brands are appended only if their id is not already present. For
                        // example, a focused list [5, 9] and a server list [9, 2] give [5, 9, 2].
                        if (result != null && result.size() > 0) {
                            for (BrandInfo brandInfo : result) {
                                boolean isAdd = false;
                                for (BrandInfo brandInfo1 : list) {
                                    if (brandInfo.getProductBrandId() == brandInfo1.getProductBrandId()) {
                                        isAdd = true;
                                        break;
                                    }
                                }
                                if (!isAdd) {
                                    list.add(brandInfo);
                                }
                            }

                        }
                        // Uses the same six-cell cap as the class rows, with an "all" cell of id
                        // -1. The first brand is marked selected before the visible list is built,
                        // so it appears highlighted.
                        totalBrandInfoList.clear();
                        totalBrandInfoList.addAll(list);
                        brandInfoList.clear();
                        if (totalBrandInfoList.size() > 0) {
                            totalBrandInfoList.get(0).isSelect = true;
                            if (totalBrandInfoList.size() > 6) {
                                for (int i = 0; i < 5; i++) {
                                    brandInfoList.add(totalBrandInfoList.get(i));
                                }
                                BrandInfo brandInfo = new BrandInfo();
                                brandInfo.setProductBrandName("全部品牌");
                                brandInfo.setProductBrandId(-1);
                                brandInfoList.add(brandInfo);
                            } else {
                                brandInfoList.addAll(totalBrandInfoList);
                            }
                        }
                        brandInfoAdapter.notifyDataSetChanged();

                        // Exactly one brand is shown as a plain label, with an empty bracketed
                        // title.
                        if (brandInfoList.size() == 1) {
                            tv_smart_directoryc_brand.setVisibility(View.VISIBLE);
                            tv_smart_directoryc_brand.setText(brandInfoList.get(0).getProductBrandName());
                            rcv_smart_directoryc_brand.setVisibility(View.GONE);
                        } else {
                            tv_smart_directoryc_brand.setVisibility(View.GONE);
                            rcv_smart_directoryc_brand.setVisibility(View.VISIBLE);
                        }

                        // The first brand becomes the selection, and products are fetched for it
                        // together with every selected sub-class.
                        if (brandInfoList.size() > 0) {
                            sBrandInfoList.add(brandInfoList.get(0));
                            if (brandInfoList.size() == 1) {
                                tv_smart_directoryc_brand_title.setText("");
                            } else {
                                tv_smart_directoryc_brand_title.setText("(" + brandInfoList.get(0).getProductBrandName() + ")");
                            }

                            int[] ints = new int[sProductClassListTwo.size()];
                            for (int i = 0; i < sProductClassListTwo.size(); i++) {
                                ints[i] = sProductClassListTwo.get(i).getProductClassId();
                            }
                            GetCDProductList(ints, new int[]{brandInfoList.get(0).getProductBrandId()});
                        }
                    }
                });
    }
}
