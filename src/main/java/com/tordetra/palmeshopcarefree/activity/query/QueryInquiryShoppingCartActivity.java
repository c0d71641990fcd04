/*
 * Shows a cart of products stored locally as CDProduct rows in LitePal, with one inflated row per
 * product holding a checkbox, a quantity stepper and a delete button. onResume reloads the rows
 * into dataList, and initData rebuilds the whole list from it, so the layout's children and
 * dataList stay in the same order. Quantity changes and deletions are written to LitePal at once.
 * Both submit buttons first copy the checked rows into removeList. One posts a price inquiry and,
 * on success, deletes those rows and redraws; the other registers the products with the server and
 * opens CustomerQueryActivity with the returned items.
 */
package com.tordetra.palmeshopcarefree.activity.query;

import android.content.ContentValues;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.commonlib.util.GlideUtil;
import com.tordetra.commonlib.util.MLog;
import com.tordetra.commonlib.util.Permission;
import com.tordetra.commonlib.util.SharedTools;
import com.tordetra.commonlib.util.ToastUtil;
import com.tordetra.commonlib.util.Util;
import com.tordetra.network.NetWorkManager;
import com.tordetra.network.response.ProgressObserver;
import com.tordetra.network.response.ResultObserver;
import com.tordetra.network.schedulers.SchedulerProvider;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.activity.customer.CustomerQueryActivity;
import com.tordetra.palmeshopcarefree.entity.CDProduct;
import com.tordetra.palmeshopcarefree.entity.DMSCompany;
import com.tordetra.palmeshopcarefree.entity.InquiryAddRequest;
import com.tordetra.palmeshopcarefree.entity.InquiryListRequest;
import com.tordetra.palmeshopcarefree.entity.ProdItemModel;
import com.tordetra.palmeshopcarefree.entity.ProductAddInfo;
import com.tordetra.palmeshopcarefree.entity.ProductAddRequest;
import com.tordetra.palmeshopcarefree.http.api.CarShopApiService;
import com.tordetra.palmeshopcarefree.util.GsonUtil;
import com.tordetra.palmeshopcarefree.view.MessageDialog;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.litepal.LitePal;

/**
 * 询价购物车
 */
public class QueryInquiryShoppingCartActivity extends BaseActivity {

    @BindView(R.id.ll_inquiry_shopping_cart_content)
    LinearLayout ll_inquiry_shopping_cart_content;// 询价购物车内容
    @BindView(R.id.ll_no_data)
    LinearLayout ll_no_data;// 空数据
    @BindView(R.id.cb_inquiry_shopping_cart_future_generations)
    CheckBox cb_inquiry_shopping_cart_future_generations;//全选
    /**
     * Products currently shown, in the same order as the rows in ll_inquiry_shopping_cart_content;
     * created in initViews and refilled on every resume.
     */
    List<CDProduct> dataList;
    /**
     * Checked products collected by the last submit click; both AddPriceQuery and GetOrAdd read
     * from it, and it is cleared at the start of each collection.
     */
    List<CDProduct> removeList;
    @BindView(R.id.ll_inquiry_shopping_cart_future_generations)
    LinearLayout ll_inquiry_shopping_cart_future_generations;
    @BindView(R.id.tv_inquiry_shopping_cart_clear)
    TextView tv_inquiry_shopping_cart_clear;
    @BindView(R.id.tv_inquiry_shopping_cart_name)
    TextView tv_inquiry_shopping_cart_name;
    @BindView(R.id.tv_inquiry_shopping_cart_inquiry)
    TextView tv_inquiry_shopping_cart_inquiry;
    @BindView(R.id.tv_inquiry_shopping_cart_submit_inquiry_order)
    TextView tv_inquiry_shopping_cart_submit_inquiry_order;
    /**
     * Company looked up by the user's DMS code; while it is null, each resume and each successful
     * inquiry ask for it again.
     */
    DMSCompany dmsCompany;
    /**
     * Created on the first clear click and then reused, so only one confirm dialog exists.
     */
    MessageDialog messageDialog;
    /**
     * LitePal snapshot from the last load, which the clear dialog deletes from; dataList is copied
     * from it but is a separate list.
     */
    List<CDProduct> cdProductList;
    /**
     * Items built from the GetOrAdd response, keyed by product item id; insertion order is kept
     * for the JSON passed to the next screen.
     */
    LinkedHashMap<String, ProdItemModel> prodItemModelMap = new LinkedHashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_query_inquiry_shopping_cart);
        // Binding must happen before initViews, which hides a bound button; initViews also creates
        // dataList and removeList, which onResume clears right after.
        ButterKnife.bind(this);
        initBaseViews();
        initViews();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clearing first keeps repeated resumes from appending the same rows twice; this is also
        // when the cdProductList snapshot used by the clear dialog is refreshed.
        dataList.clear();
        cdProductList = LitePal.findAll(CDProduct.class);
        if (cdProductList != null && cdProductList.size() > 0) {
            dataList.addAll(cdProductList);
        }
        initData();

        // Stays null after a null result, so the lookup runs again on the next resume until a
        // company is returned.
        if (dmsCompany == null) {
            GetCompanyByDMSCode();
        }
    }

    @Override
    protected void initViews() {
        setTitle("购物车");
        dataList = new ArrayList<CDProduct>();
        removeList = new ArrayList<>();

        // The inquiry button stays usable only when the stored IsOrderAssistant flag reads true
        // and the PlaceOrder permission is held; INVISIBLE keeps its layout space.
        if (!SharedTools.getBooleanFalse(SharedTools.IsOrderAssistant) || !Util.getPermission(Permission.PlaceOrder)) {
            tv_inquiry_shopping_cart_inquiry.setVisibility(View.INVISIBLE);
        }
    }

    private void initData() {
        // A rebuild creates every row checkbox unchecked, so the select-all box is reset to match.
        cb_inquiry_shopping_cart_future_generations.setChecked(false);
        ll_inquiry_shopping_cart_content.removeAllViews();

        // An empty cart shows the empty view and hides the clear button; a non-empty one does the
        // reverse.
        if (dataList.size() > 0) {
            ll_no_data.setVisibility(View.GONE);
            ll_inquiry_shopping_cart_content.setVisibility(View.VISIBLE);
            tv_inquiry_shopping_cart_clear.setVisibility(View.VISIBLE);
        } else {
            ll_no_data.setVisibility(View.VISIBLE);
            ll_inquiry_shopping_cart_content.setVisibility(View.GONE);
            tv_inquiry_shopping_cart_clear.setVisibility(View.GONE);
        }

        for (int i = 0; i < dataList.size(); i++) {
            // Each row is tagged with its CDProduct so the delete handler and both submit handlers
            // can get the product back from the view alone.
            final View view = layoutInflater.inflate(R.layout.inquiry_shopping_cart_content_item, null);
            view.setTag(dataList.get(i));

            final CDProduct cdProduct = dataList.get(i);
            CheckBox cb_item = (CheckBox) view.findViewById(R.id.cb_item);
            ImageView iv_logo = (ImageView) view.findViewById(R.id.iv_logo);
            TextView tv_name = (TextView) view.findViewById(R.id.tv_name);
            TextView tv_specifications = (TextView) view.findViewById(R.id.tv_specifications);
            TextView tv_model = (TextView) view.findViewById(R.id.tv_model);
            TextView tv_brand = (TextView) view.findViewById(R.id.tv_brand);
            TextView tv_unit = (TextView) view.findViewById(R.id.tv_unit);
            TextView tv_number = (TextView) view.findViewById(R.id.tv_number);
            TextView tv_unit_price = (TextView) view.findViewById(R.id.tv_unit_price);
            TextView tv_total_price = (TextView) view.findViewById(R.id.tv_total_price);

            LinearLayout ll_delete = (LinearLayout) view.findViewById(R.id.ll_delete);

            final TextView tv_itme_number = (TextView) view.findViewById(R.id.tv_itme_number);
            ImageView iv_itme_sub = (ImageView) view.findViewById(R.id.iv_itme_sub);
            ImageView iv_itme_add = (ImageView) view.findViewById(R.id.iv_itme_add);

            // Falls back to the bundled product icon when the product has no picture URL.
            if (!TextUtils.isEmpty(cdProduct.getPicUrl())) {
                GlideUtil.getInstance().loadImage(context, cdProduct.getPicUrl(), iv_logo);
            } else {
                GlideUtil.getInstance().loadImage(context, R.mipmap.product_icon, iv_logo);
            }

            tv_name.setText(cdProduct.getProductClassName());
            tv_model.setText(cdProduct.getManuProductSize());
            tv_brand.setText(cdProduct.getProductBrandName());
            tv_specifications.setText(cdProduct.getSpecAndSize());
            tv_unit.setText(cdProduct.getUnit());
            tv_itme_number.setText(cdProduct.getNumber() + "");

            iv_itme_sub.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the count from the label rather than from cdProduct, because the label
                    // holds the latest value; at 1 the tap returns early and writes nothing, so
                    // the count never drops below 1.
                    int number = Integer.parseInt(tv_itme_number.getText().toString());
                    if (number <= 1) {
                        return;
                    }
                    number -= 1;
                    tv_itme_number.setText(number + "");

                    // Persists at once by updating the Number column of the row with this
                    // product's LitePal id; the in-memory cdProduct keeps its old number until a
                    // reload or a submit copies the label back onto it.
                    ContentValues cv = new ContentValues();
                    cv.put("Number", number);
                    LitePal.update(CDProduct.class, cv, cdProduct.getId());
                }
            });

            iv_itme_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // No upper limit is checked; each tap adds one and writes the new count
                    // straight to LitePal.
                    int number = Integer.parseInt(tv_itme_number.getText().toString());
                    number += 1;
                    tv_itme_number.setText(number + "");

                    ContentValues cv = new ContentValues();
                    cv.put("Number", number);
                    LitePal.update(CDProduct.class, cv, cdProduct.getId());
                }
            });

            cb_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Select-all is checked only when every row is checked: with 3 rows and 2
                    // checked it ends unchecked. The loop stops at the first unchecked row.
                    boolean isCheckAll = true;
                    for (int i = 0; i < ll_inquiry_shopping_cart_content.getChildCount(); i++) {
                        CheckBox cb_item = (CheckBox) ll_inquiry_shopping_cart_content.getChildAt(i).findViewById(R.id.cb_item);
                        if (!cb_item.isChecked()) {
                            isCheckAll = false;
                            break;
                        }
                    }
                    if (isCheckAll) {
                        cb_inquiry_shopping_cart_future_generations.setChecked(true);
                    } else {
                        cb_inquiry_shopping_cart_future_generations.setChecked(false);
                    }
                }
            });

            ll_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Finds the product's index in dataList by product id; when several rows share
                    // an id, the last match is used.
                    CDProduct cdProduct = (CDProduct) view.getTag();
                    int position = -1;
                    for (int i = 0; i < dataList.size(); i++) {
                        if (cdProduct.getProductId().equals(dataList.get(i).getProductId())) {
                            position = i;
                        }
                    }
                    // Removes the product from dataList, the LitePal table and the layout
                    // together, so all three stay aligned without a full rebuild.
                    dataList.remove(position);
                    cdProduct.delete();
                    ll_inquiry_shopping_cart_content.removeView(view);

                    // Re-evaluates the empty state from the remaining row count, so deleting the
                    // last row shows the empty view.
                    if (ll_inquiry_shopping_cart_content.getChildCount() > 0) {
                        ll_no_data.setVisibility(View.GONE);
                        ll_inquiry_shopping_cart_content.setVisibility(View.VISIBLE);
                        tv_inquiry_shopping_cart_clear.setVisibility(View.VISIBLE);
                    } else {
                        ll_no_data.setVisibility(View.VISIBLE);
                        ll_inquiry_shopping_cart_content.setVisibility(View.GONE);
                        tv_inquiry_shopping_cart_clear.setVisibility(View.GONE);
                    }
                }
            });

            ll_inquiry_shopping_cart_content.addView(view);
        }
    }

    @Override
    protected void onLeftClick() {
        // Returns result code 1 to the caller before closing, the same as the hardware back key
        // below.
        setResult(1, new Intent());
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here so the result is set before finishing; other keys go to the
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(1, new Intent());
            finish();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.cb_inquiry_shopping_cart_future_generations, R.id.ll_inquiry_shopping_cart_future_generations, R.id.tv_inquiry_shopping_cart_clear, R.id.tv_inquiry_shopping_cart_inquiry, R.id.tv_inquiry_shopping_cart_submit_inquiry_order})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // There is no break here. performClick toggles the select-all box, which re-enters
            // this method under the checkbox id, and control then falls into that case and applies
            // the state to the rows again.
            case R.id.ll_inquiry_shopping_cart_future_generations:
                cb_inquiry_shopping_cart_future_generations.performClick();
            case R.id.cb_inquiry_shopping_cart_future_generations:
                // Copies the select-all state onto every row checkbox; with no rows, nothing
                // changes.
                if (ll_inquiry_shopping_cart_content.getChildCount() > 0) {
                    for (int i = 0; i < ll_inquiry_shopping_cart_content.getChildCount(); i++) {
                        View vv = ll_inquiry_shopping_cart_content.getChildAt(i);
                        CheckBox cb_item = (CheckBox) vv.findViewById(R.id.cb_item);
                        cb_item.setChecked(cb_inquiry_shopping_cart_future_generations.isChecked());
                    }
                }
                break;
            case R.id.tv_inquiry_shopping_cart_clear:
                showClearDialog();
                break;
            case R.id.tv_inquiry_shopping_cart_inquiry:
                // Collects checked rows into removeList; if none are checked, only a prompt is
                // shown and no request is sent.
                boolean isCheckInquiry = false;
                removeList.clear();
                for (int i = 0; i < ll_inquiry_shopping_cart_content.getChildCount(); i++) {
                    View v = ll_inquiry_shopping_cart_content.getChildAt(i);
                    TextView tv_itme_number = (TextView) v.findViewById(R.id.tv_itme_number);
                    CheckBox cb_item = (CheckBox) v.findViewById(R.id.cb_item);
                    if (cb_item.isChecked()) {
                        isCheckInquiry = true;
                        CDProduct cdProduct = (CDProduct) v.getTag();
                        // Copies the displayed count onto the product so the request carries what
                        // the user sees, even if it has not been reloaded since the last stepper
                        // tap.
                        cdProduct.setNumber(Util.getInt(tv_itme_number.getText().toString()));
                        removeList.add(cdProduct);
                    }
                }
                // Sends the price inquiry only when at least one product was checked.
                if (isCheckInquiry) {
                    AddPriceQuery();
                } else {
                    ToastUtil.show("请勾选产品");
                }
                break;
            case R.id.tv_inquiry_shopping_cart_submit_inquiry_order:
                boolean isCheck = false;
                removeList.clear();
                // Same collection as the inquiry button, but the checked products go to GetOrAdd
                // instead.
                for (int i = 0; i < ll_inquiry_shopping_cart_content.getChildCount(); i++) {
                    View v = ll_inquiry_shopping_cart_content.getChildAt(i);
                    TextView tv_itme_number = (TextView) v.findViewById(R.id.tv_itme_number);
                    CheckBox cb_item = (CheckBox) v.findViewById(R.id.cb_item);
                    if (cb_item.isChecked()) {
                        isCheck = true;
                        CDProduct cdProduct = (CDProduct) v.getTag();
                        cdProduct.setNumber(Util.getInt(tv_itme_number.getText().toString()));
                        removeList.add(cdProduct);
                    }
                }
                if (isCheck) {
                    GetOrAdd();
                } else {
                    ToastUtil.show("请勾选产品");
                }
                break;
        }
    }

    /**
     * 清空按钮的弹框
     */
    private void showClearDialog() {
        // On the first click the dialog is built and shown; after that the same instance is shown
        // again only if it is not already visible.
        if (messageDialog == null) {
            messageDialog = new MessageDialog(this, "确定清空么?", new MessageDialog.OnClickListener() {
                @Override
                public void onConfirmClick() {
                    // Deletes every product in the snapshot from the last load, then empties
                    // dataList and the layout and shows the empty view directly instead of calling
                    // initData.
                    for (CDProduct cdProduct : cdProductList) {
                        cdProduct.delete();
                    }
                    dataList.clear();
                    ll_inquiry_shopping_cart_content.removeAllViews();
                    ll_inquiry_shopping_cart_content.setVisibility(View.GONE);
                    tv_inquiry_shopping_cart_clear.setVisibility(View.GONE);
                    ll_no_data.setVisibility(View.VISIBLE);
                }

                @Override
                public void onCancelClick() {

                }
            });
            messageDialog.show();
        } else {
            if (!messageDialog.isShowing()) {
                messageDialog.show();
            }
        }
    }

    /**
     * Request body for GetOrAdd, reused across calls and cleared at the start of each one.
     */
    List<ProductAddRequest> requestList = new ArrayList<>();

    private void GetOrAdd() {
        requestList.clear();
        for (CDProduct cdProduct : removeList) {
            ProductAddRequest productAddRequest = new ProductAddRequest();

            // Joins the non-empty class name, brand, spec and size with single spaces. For
            // example, class "Filter", an empty brand, spec "A1" and size "B2" give "Filter A1
            // B2".
            StringBuffer str = new StringBuffer("");
            if (!TextUtils.isEmpty(cdProduct.getProductClassName())) {
                str.append(cdProduct.getProductClassName());
            }
            if (!TextUtils.isEmpty(cdProduct.getProductBrandName())) {
                if (str.length() > 0) {
                    str.append(" " + cdProduct.getProductBrandName());
                } else {
                    str.append(cdProduct.getProductBrandName());
                }
            }
            if (!TextUtils.isEmpty(cdProduct.getSpecAndSize())) {
                if (str.length() > 0) {
                    str.append(" " + cdProduct.getSpecAndSize());
                } else {
                    str.append(cdProduct.getSpecAndSize());
                }
            }
            if (!TextUtils.isEmpty(cdProduct.getManuProductSize())) {
                if (str.length() > 0) {
                    str.append(" " + cdProduct.getManuProductSize());
                } else {
                    str.append(cdProduct.getManuProductSize());
                }
            }

            // The joined text is sent as the name, while brand and size are also sent as separate
            // fields.
            productAddRequest.setName(str.toString());
            productAddRequest.setBrand(cdProduct.getProductBrandName());
            productAddRequest.setModel(cdProduct.getManuProductSize());
            requestList.add(productAddRequest);
        }
        // A progress-showing call; the response lists the server's product records for the sent
        // names.
        NetWorkManager.getServiceRequest(CarShopApiService.class)
                .GetOrAdd(requestList)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ProgressObserver<List<ProductAddInfo>>(this, mDisposable) {
                    @Override
                    public void onSuccess(List<ProductAddInfo> result, int resultCode, String message) {
                        // A null or empty result does nothing, so the user stays on this screen.
                        if (result != null && result.size() > 0) {
                            prodItemModelMap.clear();
                            String removeListId = "";
                            for (ProductAddInfo productAddInfo : result) {
                                ProdItemModel prodItemModel = new ProdItemModel();
                                prodItemModel.setProdItemName(productAddInfo.getProductName());

                                // Takes the quantity from the first checked product whose size and
                                // spec are each empty or contained in the returned name. For
                                // example, a product with spec "A1" and size "B2" matches the name
                                // "Filter A1 B2". When no product matches, the quantity is not
                                // set.
                                for (int i = 0; i < removeList.size(); i++) {
                                    if (prodItemModel.getProdItemName() != null && (TextUtils.isEmpty(removeList.get(i).getManuProductSize()) || prodItemModel.getProdItemName().contains(removeList.get(i).getManuProductSize())) && (TextUtils.isEmpty(removeList.get(i).getSpecAndSize()) || prodItemModel.getProdItemName().contains(removeList.get(i).getSpecAndSize()))) {
                                        prodItemModel.setSelectNumberPart(removeList.get(i).getNumber());
                                        break;
                                    }
                                }

                                prodItemModel.setProdItemId(productAddInfo.getProdItemID());
                                prodItemModel.setProdCateId(productAddInfo.getProdCateID());
                                prodItemModel.setBrandId(productAddInfo.getBrandID());
                                prodItemModel.setMainUnit(productAddInfo.getMainUnit());
                                prodItemModel.setSpec(productAddInfo.getSpec());
                                prodItemModel.setStatus(productAddInfo.getStatus());

                                // Price, stock, discount and product type are filled with fixed
                                // starting values, since the response gives none.
                                prodItemModel.setCostPrice("0.00");
                                prodItemModel.setPrice("0.00");
                                prodItemModel.setOldPrice("0.00");
                                prodItemModel.setLastPrice("0.00");
                                prodItemModel.setIsVip(false);
                                prodItemModel.setStoreNum("0");
                                prodItemModel.setProdType("配件");
                                prodItemModel.setDiscount("100");

                                // Keyed by product item id, so a repeated id in the response
                                // replaces the earlier entry.
                                prodItemModelMap.put(prodItemModel.getProdItemId(), prodItemModel);
                            }

                            // Joins the LitePal ids of the checked rows with commas; rows with ids
                            // 3 and 7 give "3,7".
                            for (int i = 0; i < removeList.size(); i++) {
                                if (removeListId.equals("")) {
                                    removeListId = removeList.get(i).getId() + "";
                                } else {
                                    removeListId += "," + removeList.get(i).getId();
                                }
                            }
                            Intent intent = new Intent(QueryInquiryShoppingCartActivity.this, CustomerQueryActivity.class);
                            // Passes the type code 6001, the comma-joined row ids and the item map
                            // as JSON; this screen stays open underneath and its rows are not
                            // deleted here.
                            intent.putExtra("TYPE", 6001);
                            intent.putExtra("removeList", removeListId);
                            intent.putExtra("prodItemModelMap", GsonUtil.getInstance().toJson(prodItemModelMap));
                            startActivity(intent);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        super.onFailure(e, errorMessage);
                    }
                });
    }

    /**
     * 获取DMS公司信息
     */
    private void GetCompanyByDMSCode() {
        NetWorkManager.getServiceRequest(CarShopApiService.class)
                .GetCompanyByDMSCode(user.getDMSCode())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<DMSCompany>(this, mDisposable, false) {
                    @Override
                    public void onSuccess(DMSCompany result, int resultCode, String message) {
                        // Saved even when null, which makes later resumes request it again; the
                        // name view is updated only for a non-null company.
                        dmsCompany = result;
                        if (dmsCompany != null) {
                            tv_inquiry_shopping_cart_name.setText(dmsCompany.getText());
                        }
                    }
                });
    }

    /**
     * 询价
     */
    private void AddPriceQuery() {
        InquiryAddRequest inquiryAddRequest = new InquiryAddRequest();
        List<InquiryListRequest> list = new ArrayList<>();
        // Builds one inquiry line per checked product, using the count copied from its label.
        for (CDProduct cdProduct : removeList) {
            InquiryListRequest inquiryListRequest = new InquiryListRequest();
            inquiryListRequest.setNum(cdProduct.getNumber());
            inquiryListRequest.setProductBrandName(cdProduct.getProductBrandName());
            inquiryListRequest.setProductId(cdProduct.getProductId());
            inquiryListRequest.setProductClassName(cdProduct.getProductClassName());
            inquiryListRequest.setManuProductCode(cdProduct.getManuProductSize());
            inquiryListRequest.setProductTitle(cdProduct.getProductTitle());
            inquiryListRequest.setProductCode(cdProduct.getProductCode());
            inquiryListRequest.setUnit(cdProduct.getUnit());
            inquiryListRequest.setSpecAndSize(cdProduct.getSpecAndSize());
            // Only the first picture URL is sent; with no pictures, an empty string is sent.
            if (cdProduct.getProductPicUrls() != null && cdProduct.getProductPicUrls().length > 0) {
                inquiryListRequest.setProductPicUrls(cdProduct.getProductPicUrls()[0]);
            } else {
                inquiryListRequest.setProductPicUrls("");
            }
            list.add(inquiryListRequest);
        }

        // Header fields come from the logged-in user; tax flag and rate are sent as 0, and the
        // callback URL is empty.
        inquiryAddRequest.setSubordinateShopCode(user.getDMSShopCode());
        inquiryAddRequest.setPriceQueryOrderProduct(list);
        inquiryAddRequest.setPriceQueryPerson(user.getDMSName());
        inquiryAddRequest.setPriceQueryPhone(user.getMobile());
        inquiryAddRequest.setCustomerDMSCode(user.getDMSCode());
        inquiryAddRequest.setPriceQueryCustomerName(user.getWCustName());
        inquiryAddRequest.setCustomerName(user.getWCustName());
        inquiryAddRequest.setCallBackURL("");
        inquiryAddRequest.setIsTax(0);
        inquiryAddRequest.setTaxRate(0);

        // The request is serialized to a JSON string, logged, and that string is passed to the API
        // call.
        String s = GsonUtil.getInstance().toJson(inquiryAddRequest);
        MLog.i("新增询价单:", s);
        NetWorkManager.getServiceRequest(CarShopApiService.class)
                .AddPriceQuery(s)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ProgressObserver<Integer>(this, mDisposable) {
                    @Override
                    public void onSuccess(Integer integer, int resultCode, String message) {
                        MLog.i("新增询价单" + integer);
                        ToastUtil.show("询价成功");
                        // When a QueryActivity instance is registered, it switches to tab index 3.
                        if (QueryActivity.queryActivity != null) {
                            QueryActivity.queryActivity.changeTab(3);
                        }
                        // Once the inquiry succeeds, the submitted products are deleted, the cart
                        // is reloaded from LitePal and the list is rebuilt, repeating the onResume
                        // steps, including the company lookup while dmsCompany is null.
                        for (CDProduct cdProduct : removeList) {
                            cdProduct.delete();
                        }
                        dataList.clear();
                        cdProductList = LitePal.findAll(CDProduct.class);
                        if (cdProductList != null && cdProductList.size() > 0) {
                            dataList.addAll(cdProductList);
                        }
                        initData();

                        if (dmsCompany == null) {
                            GetCompanyByDMSCode();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        super.onFailure(e, errorMessage);
                    }
                });
    }

}
