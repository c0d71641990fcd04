/*
 * Shows the shopping cart stored locally as CDProduct rows (read through LitePal). The user can
 * change quantities, delete one item, clear all, and send the checked items either to an
 * inquiry-creation endpoint or to a get-or-add product endpoint. onResume reloads dataList from
 * the database and calls initData. initData rebuilds one inflated row view per item and tags each
 * row with its CDProduct. The click handlers read the checked state and the shown quantity back
 * from those row views into removeList, which AddPriceQuery and GetOrAdd then consume. Quantity
 * changes are written to the database at once, while a successful inquiry deletes the sent rows
 * and rebuilds the list.
 */
package com.tordetra.palmeshopcarefree.activity.query.fragment;

import android.content.ContentValues;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.tordetra.commonlib.base.BaseFragment;
import com.tordetra.commonlib.entity.User;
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
import com.tordetra.palmeshopcarefree.activity.query.QueryActivity;
import com.tordetra.palmeshopcarefree.entity.CDProduct;
import com.tordetra.palmeshopcarefree.entity.DMSCompany;
import com.tordetra.palmeshopcarefree.entity.InquiryAddRequest;
import com.tordetra.palmeshopcarefree.entity.InquiryListRequest;
import com.tordetra.palmeshopcarefree.entity.ProdItemModel;
import com.tordetra.palmeshopcarefree.entity.ProductAddInfo;
import com.tordetra.palmeshopcarefree.entity.ProductAddRequest;
import com.tordetra.palmeshopcarefree.http.api.CarShopApiService;
import com.tordetra.palmeshopcarefree.util.GsonUtil;
import com.tordetra.palmeshopcarefree.util.VersionUtil;
import com.tordetra.palmeshopcarefree.view.MessageDialog;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.litepal.LitePal;

public class QueryInquiryShoppingCartFragment extends BaseFragment {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.ll_no_data)
    LinearLayout ll_no_data;
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.ll_inquiry_shopping_cart_title)
    LinearLayout ll_inquiry_shopping_cart_title;
    @BindView(R.id.ll_inquiry_shopping_cart_future_generations)
    LinearLayout ll_inquiry_shopping_cart_future_generations;
    @BindView(R.id.cb_inquiry_shopping_cart_future_generations)
    CheckBox cb_inquiry_shopping_cart_future_generations;
    @BindView(R.id.tv_inquiry_shopping_cart_clear)
    TextView tv_inquiry_shopping_cart_clear;
    @BindView(R.id.ll_inquiry_shopping_cart_content)
    LinearLayout ll_inquiry_shopping_cart_content;
    @BindView(R.id.tv_inquiry_shopping_cart_inquiry)
    TextView tv_inquiry_shopping_cart_inquiry;
    @BindView(R.id.tv_inquiry_shopping_cart_submit_inquiry_order)
    TextView tv_inquiry_shopping_cart_submit_inquiry_order;
    @BindView(R.id.tv_inquiry_shopping_cart_name)
    TextView tv_inquiry_shopping_cart_name;

    Unbinder unbinder;
    User user;
    DMSCompany dmsCompany;
    /**
     * Rows loaded by the last database query; the clear dialog deletes exactly these rows.
     */
    List<CDProduct> cdProductList;
    /**
     * In-memory copy that initData turns into row views; the per-row delete handler also removes
     * from it.
     */
    List<CDProduct> dataList;
    /**
     * Checked items collected at click time, each with its number overwritten from the row's
     * quantity text; read by AddPriceQuery and GetOrAdd.
     */
    List<CDProduct> removeList;
    MessageDialog messageDialog;
    View view;
    /**
     * Keyed by ProdItemId, so a repeated id replaces the earlier entry; the LinkedHashMap keeps
     * response order when the map is turned into JSON.
     */
    LinkedHashMap<String, ProdItemModel> prodItemModelMap = new LinkedHashMap<>();
    /**
     * Reused across calls and cleared at the start of GetOrAdd.
     */
    List<ProductAddRequest> requestList = new ArrayList<>();


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_query_inquiry_shopping_cart;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ButterKnife binds the @BindView fields to the view that BaseFragment inflates from
        // getLayoutId; the Unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, view = super.onCreateView(inflater, container, savedInstanceState));
        // Read once per view creation; GetCompanyByDMSCode and AddPriceQuery take their codes,
        // names and phone from it.
        user = (User) SharedTools.readObject(SharedTools.User);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // dataList exists here because initViews runs from onViewCreated, before onResume;
        // clearing first stops rows from doubling each time the fragment resumes.
        dataList.clear();
        // 查询购物车数据
        cdProductList = LitePal.findAll(CDProduct.class);
        if (cdProductList != null && cdProductList.size() > 0) {
            dataList.addAll(cdProductList);
        }
        initData();
        // The company is fetched until one is stored, so a null response leads to another try on
        // the next resume.
        if (dmsCompany == null) {
            GetCompanyByDMSCode();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initViews must run before the first onResume because it creates dataList and removeList.
        initViews();
    }

    private void initViews() {
        tv_title.setText("购物车");
        dataList = new ArrayList<>();
        removeList = new ArrayList<>();

        // The inquiry button is hidden, keeping its space, unless the stored IsOrderAssistant flag
        // reads true and the PlaceOrder permission is granted.
        if (!SharedTools.getBooleanFalse(SharedTools.IsOrderAssistant) || !Util.getPermission(Permission.PlaceOrder)) {
            tv_inquiry_shopping_cart_inquiry.setVisibility(View.INVISIBLE);
        }
        // When getVersionType returns false, the title bar that holds the company name is removed
        // and the inquiry button is hidden, whatever the check above decided.
        if (!VersionUtil.INSTANCE.getVersionType(getActivity())){
            ll_inquiry_shopping_cart_title.setVisibility(View.GONE);
            tv_inquiry_shopping_cart_inquiry.setVisibility(View.INVISIBLE);
        }

    }

    private void initData() {
        // Rows are rebuilt unchecked, so the select-all box must be reset to match them.
        cb_inquiry_shopping_cart_future_generations.setChecked(false);
        // Old row views are dropped before new ones are inflated; without this, each call would
        // append a second copy of the list.
        ll_inquiry_shopping_cart_content.removeAllViews();
        // An empty list shows the placeholder and hides the clear button, and a non-empty one does
        // the reverse.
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
            // Inflated with a null parent, so the row joins the list only at addView below; the
            // layout attributes on the row's root are not applied.
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.inquiry_shopping_cart_content_item, null);
            // The tag lets the delete handler and onViewClicked get the item back from a row view
            // without relying on dataList indexes.
            view.setTag(dataList.get(i));
            CDProduct cdProduct = dataList.get(i);
            CheckBox cb_item = view.findViewById(R.id.cb_item);
            ImageView iv_logo = view.findViewById(R.id.iv_logo);
            TextView tv_name = view.findViewById(R.id.tv_name);
            TextView tv_specifications = view.findViewById(R.id.tv_specifications);
            TextView tv_model = view.findViewById(R.id.tv_model);
            TextView tv_brand = view.findViewById(R.id.tv_brand);
            TextView tv_unit = view.findViewById(R.id.tv_unit);
            TextView tv_number = view.findViewById(R.id.tv_number);
            TextView tv_unit_price = view.findViewById(R.id.tv_unit_price);
            TextView tv_total_price = view.findViewById(R.id.tv_total_price);
            LinearLayout ll_delete = view.findViewById(R.id.ll_delete);
            TextView tv_itme_number = view.findViewById(R.id.tv_itme_number);
            ImageView iv_itme_sub = view.findViewById(R.id.iv_itme_sub);
            ImageView iv_itme_add = view.findViewById(R.id.iv_itme_add);
            // 加载图片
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
            // The shown text is the working quantity; the minus, plus and submit handlers all
            // parse it back rather than reading cdProduct.getNumber.
            tv_itme_number.setText(cdProduct.getNumber() + "");
            iv_itme_sub.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Minus stops at 1. For example, 3 becomes 2 in the text and in the Number
                    // column of the row with this id. The in-memory cdProduct keeps its old
                    // number.
                    int number = Integer.parseInt(tv_itme_number.getText().toString());
                    if (number <= 1) {
                        return;
                    } else {
                        number--;
                        tv_itme_number.setText(number + "");
                        ContentValues contentValues = new ContentValues();
                        contentValues.put("Number", number);
                        LitePal.update(CDProduct.class, contentValues, cdProduct.getId());
                    }
                }
            });
            iv_itme_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Plus has no upper bound; each tap writes the new value to the database by
                    // row id, as minus does.
                    int number = Integer.parseInt(tv_itme_number.getText().toString());
                    number++;
                    tv_itme_number.setText(number + "");
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("Number", number);
                    LitePal.update(CDProduct.class, contentValues, cdProduct.getId());
                }
            });
            cb_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // After any row toggle, all rows are scanned and the select-all box is checked
                    // only if every row is checked. For example, two of three rows checked leaves
                    // it unchecked.
                    boolean isCheckAll = true;
                    for (int i = 0; i < ll_inquiry_shopping_cart_content.getChildCount(); i++) {
                        CheckBox cb_item = ll_inquiry_shopping_cart_content.getChildAt(i).findViewById(R.id.cb_item);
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
                    // The item comes from this row's tag. The loop keeps the last dataList index
                    // whose ProductId matches, and that index is removed.
                    CDProduct cdProduct = (CDProduct) view.getTag();
                    int position = -1;
                    for (int j = 0; j < dataList.size(); j++) {
                        if (cdProduct.getProductId().equals(dataList.get(j).getProductId())) {
                            position = j;
                        }
                    }
                    dataList.remove(position);
                    // Deletes the stored row, so the item stays gone after the next reload in
                    // onResume.
                    cdProduct.delete();
                    ll_inquiry_shopping_cart_content.removeView(view);
                    // Visibility is worked out again from the remaining child count, so removing
                    // the last row shows the placeholder.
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


    /**
     * ButterKnife sends clicks from all six listed views here and branches on the view id.
     */
    @OnClick({R.id.iv_left, R.id.ll_inquiry_shopping_cart_future_generations, R.id.cb_inquiry_shopping_cart_future_generations
            , R.id.tv_inquiry_shopping_cart_clear, R.id.tv_inquiry_shopping_cart_inquiry, R.id.tv_inquiry_shopping_cart_submit_inquiry_order})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The host must be a QueryActivity, because the back action is passed to it through a
            // cast.
            case R.id.iv_left:
                ((QueryActivity) getActivity()).toBack();
                break;
            // performClick toggles the select-all box and also runs its own click case below; the
            // loop then copies the new state onto every row.
            case R.id.ll_inquiry_shopping_cart_future_generations:
                cb_inquiry_shopping_cart_future_generations.performClick();
                if (ll_inquiry_shopping_cart_content.getChildCount() > 0) {
                    for (int i = 0; i < ll_inquiry_shopping_cart_content.getChildCount(); i++) {
                        View v = ll_inquiry_shopping_cart_content.getChildAt(i);
                        CheckBox cb_item = v.findViewById(R.id.cb_item);
                        cb_item.setChecked(cb_inquiry_shopping_cart_future_generations.isChecked());
                    }
                }
                break;
            // Copies the select-all state onto each row's checkbox; with no rows nothing changes.
            case R.id.cb_inquiry_shopping_cart_future_generations:
                if (ll_inquiry_shopping_cart_content.getChildCount() > 0) {
                    for (int i = 0; i < ll_inquiry_shopping_cart_content.getChildCount(); i++) {
                        View v = ll_inquiry_shopping_cart_content.getChildAt(i);
                        CheckBox cb_item = v.findViewById(R.id.cb_item);
                        cb_item.setChecked(cb_inquiry_shopping_cart_future_generations.isChecked());
                    }
                }
                break;
            case R.id.tv_inquiry_shopping_cart_clear:
                //清空
                showClearDialog();
                break;
            // Collects the checked rows with their shown quantities, sends them as an inquiry, or
            // shows a toast when none is checked.
            case R.id.tv_inquiry_shopping_cart_inquiry:
                boolean isCheckInquiry = false;
                //询价
                removeList.clear();
                // Rows are walked in display order, so removeList keeps that order for the
                // request.
                for (int i = 0; i < ll_inquiry_shopping_cart_content.getChildCount(); i++) {
                    View v = ll_inquiry_shopping_cart_content.getChildAt(i);
                    TextView tv_itme_number = v.findViewById(R.id.tv_itme_number);
                    CheckBox cb_item = v.findViewById(R.id.cb_item);
                    if (cb_item.isChecked()) {
                        isCheckInquiry = true;
                        CDProduct cdProduct = (CDProduct) v.getTag();
                        // Util.getInt turns the shown quantity into the number that is sent, since
                        // the item's own field is not updated by the plus and minus buttons.
                        cdProduct.setNumber(Util.getInt(tv_itme_number.getText().toString()));
                        removeList.add(cdProduct);
                    }
                }
                if (isCheckInquiry) {
                    AddPriceQuery();
                } else {
                    ToastUtil.show("请勾选产品");
                }

                break;
            // Collects the checked rows the same way as the inquiry case, then passes them to
            // GetOrAdd instead.
            case R.id.tv_inquiry_shopping_cart_submit_inquiry_order:
                //提交询价单
                boolean isCheck = false;
                removeList.clear();
                for (int i = 0; i < ll_inquiry_shopping_cart_content.getChildCount(); i++) {
                    View v = ll_inquiry_shopping_cart_content.getChildAt(i);
                    TextView tv_itme_number = v.findViewById(R.id.tv_itme_number);
                    CheckBox cb_item = v.findViewById(R.id.cb_item);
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
     * 清空
     */
    private void showClearDialog() {
        // The dialog is built once and reused. Later calls only show it again if it is not already
        // visible.
        if (messageDialog == null) {
            messageDialog = new MessageDialog(getActivity(), "确定清空么?", new MessageDialog.OnClickListener() {
                @Override
                public void onConfirmClick() {
                    // Deletes every row held in cdProductList, then empties dataList and the views
                    // so the screen shows the empty state with no reload.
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
     * 批量查询/新增配件基础信息
     */
    private void GetOrAdd() {
        // Builds one ProductAddRequest per checked item, then asks the server to resolve or create
        // the matching product items.
        requestList.clear();
        for (CDProduct cdProduct : removeList) {
            ProductAddRequest productAddRequest = new ProductAddRequest();
            // The name joins class, brand, spec and model in that order, with single spaces, and
            // skips empty parts. For example, class "Filter", an empty brand, spec "A1" and model
            // "X9" give "Filter A1 X9".
            StringBuffer nameBuilder = new StringBuffer("");
            if (!TextUtils.isEmpty(cdProduct.getProductClassName())) {
                nameBuilder.append(cdProduct.getProductClassName());
            }
            if (!TextUtils.isEmpty(cdProduct.getProductBrandName())) {
                if (nameBuilder.length() > 0) {
                    nameBuilder.append(" " + cdProduct.getProductBrandName());
                } else {
                    nameBuilder.append(cdProduct.getProductBrandName());
                }
            }
            if (!TextUtils.isEmpty(cdProduct.getSpecAndSize())) {
                if (nameBuilder.length() > 0) {
                    nameBuilder.append(" " + cdProduct.getSpecAndSize());
                } else {
                    nameBuilder.append(cdProduct.getSpecAndSize());
                }

            }
            if (!TextUtils.isEmpty(cdProduct.getManuProductSize())) {
                if (nameBuilder.length() > 0) {
                    nameBuilder.append(" " + cdProduct.getManuProductSize());
                } else {
                    nameBuilder.append(cdProduct.getManuProductSize());
                }

            }
            productAddRequest.setName(nameBuilder.toString());
            // Brand and model are also sent as separate fields, unchanged, even when they are
            // empty.
            productAddRequest.setBrand(cdProduct.getProductBrandName());
            productAddRequest.setModel(cdProduct.getManuProductSize());
            requestList.add(productAddRequest);
        }
        // ProgressObserver handles the request's progress display and failure reporting;
        // mDisposable comes from BaseFragment.
        NetWorkManager.getServiceRequest(CarShopApiService.class)
                .GetOrAdd(requestList).compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ProgressObserver<List<ProductAddInfo>>(getActivity(), mDisposable) {
                    @Override
                    public void onSuccess(List<ProductAddInfo> result, int resultCode, String message) {
                        // A null or empty result does nothing: no map is built and no screen
                        // opens.
                        if (result != null && result.size() > 0) {
                            prodItemModelMap.clear();
                            // Filled after the loop below with the checked rows' database ids,
                            // joined by commas.
                            String removeListId = "";
                            for (ProductAddInfo productAddInfo : result) {
                                // Each returned product becomes a ProdItemModel; its chosen
                                // quantity comes from the first cart item that matches by name, as
                                // described at the inner loop.
                                ProdItemModel prodItemModel = new ProdItemModel();
                                prodItemModel.setProdItemName(productAddInfo.getProductName());
                                //用户选择购买的数量
                                for (int i = 0; i < removeList.size(); i++) {
                                    // Results are matched to cart items by product name: the name
                                    // must contain the model and the spec of a cart item, where set. The
                                    // first match wins. A result with no match never gets
                                    // SelectNumberPart set here.
                                    if (prodItemModel.getProdItemName() != null && (removeList.get(i).getManuProductSize() == null || prodItemModel.getProdItemName()
                                            .contains(removeList.get(i).getManuProductSize())) && (removeList.get(i).getSpecAndSize() == null || prodItemModel.getProdItemName()
                                            .contains(removeList.get(i).getSpecAndSize()))) {
                                        prodItemModel.setSelectNumberPart(removeList.get(i).getNumber());
                                        break;
                                    }
                                }

                                // Ids, unit, spec and status come from the server; the price,
                                // stock, VIP and discount fields below get fixed defaults instead.
                                prodItemModel.setProdItemId(productAddInfo.getProdItemID());
                                prodItemModel.setProdCateId(productAddInfo.getProdCateID());
                                prodItemModel.setBrandId(productAddInfo.getBrandID());
                                prodItemModel.setMainUnit(productAddInfo.getMainUnit());
                                prodItemModel.setSpec(productAddInfo.getSpec());
                                prodItemModel.setStatus(productAddInfo.getStatus());
                                //默认值
                                prodItemModel.setCostPrice("0.00");
                                prodItemModel.setPrice("0.00");
                                prodItemModel.setOldPrice("0.00");
                                prodItemModel.setLastPrice("0.00");
                                prodItemModel.setIsVip(false);
                                prodItemModel.setStoreNum("0");
                                prodItemModel.setProdType("配件");
                                prodItemModel.setDiscount("100");
                                // Entries are keyed by ProdItemId, so two results with the same id
                                // leave only the later one in the map.
                                prodItemModelMap.put(prodItemModel.getProdItemId(), prodItemModel);
                            }
                            // For example, checked rows with ids 4 and 7 give "4,7"; the first id
                            // is written without a leading comma.
                            for (int i = 0; i < removeList.size(); i++) {
                                if (removeListId.equals("")) {
                                    removeListId = removeList.get(i).getId() + "";
                                } else {
                                    removeListId = removeListId + "," + removeList.get(i).getId();
                                }
                            }
                            // This path does not delete the cart rows itself. It passes their ids
                            // to CustomerQueryActivity along with the product map.
                            Intent intent = new Intent(getActivity(), CustomerQueryActivity.class);
                            // TYPE is sent as the fixed value 6001.
                            intent.putExtra("TYPE", 6001);
                            intent.putExtra("removeList", removeListId);
                            // The map goes across as a Gson JSON string, not as a Parcelable.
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
     * 获取公司信息
     */
    private void GetCompanyByDMSCode() {
        // Looks up the company by the stored user's DMS code and shows its text in the cart name
        // field.
        NetWorkManager.getServiceRequest(CarShopApiService.class)
                .GetCompanyByDMSCode(user.getDMSCode())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<DMSCompany>(getActivity(), mDisposable, false) {
                    @Override
                    public void onSuccess(DMSCompany result, int resultCode, String message) {
                        dmsCompany = result;
                        // The bound view is checked because ButterKnife sets it to null on unbind,
                        // and the response can arrive after the view is destroyed.
                        if (dmsCompany != null && tv_inquiry_shopping_cart_name != null) {
                            tv_inquiry_shopping_cart_name.setText(dmsCompany.getText());
                        }
                    }
                });
    }

    /**
     * 新增询价单
     */
    private void AddPriceQuery() {
        // Builds an inquiry from removeList and the stored user, sends it as JSON and, on success,
        // deletes the sent items and rebuilds the list.
        InquiryAddRequest inquiryAddRequest = new InquiryAddRequest();
        List<InquiryListRequest> list = new ArrayList<>();
        // One InquiryListRequest per checked item, carrying the quantity read from the row at
        // click time.
        for (CDProduct cdProduct : removeList) {
            InquiryListRequest inquiryListRequest = new InquiryListRequest();
            inquiryListRequest.setNum(cdProduct.getNumber());
            inquiryListRequest.setProductBrandName(cdProduct.getProductBrandName());
            inquiryListRequest.setProductId(cdProduct.getProductId());
            inquiryListRequest.setProductClassName(cdProduct.getProductClassName());
            // The manufacturer code field is filled from ManuProductSize.
            inquiryListRequest.setManuProductCode(cdProduct.getManuProductSize());
            inquiryListRequest.setProductTitle(cdProduct.getProductTitle());
            inquiryListRequest.setProductCode(cdProduct.getProductCode());
            inquiryListRequest.setUnit(cdProduct.getUnit());
            inquiryListRequest.setSpecAndSize(cdProduct.getSpecAndSize());
            // Only the first picture URL is sent; an empty string goes out when the item has none.
            if (cdProduct.getProductPicUrls() != null && cdProduct.getProductPicUrls().length > 0) {
                inquiryListRequest.setProductPicUrls(cdProduct.getProductPicUrls()[0]);
            } else {
                inquiryListRequest.setProductPicUrls("");
            }
            list.add(inquiryListRequest);
        }

        // The shop code, contact person, phone, customer code and customer names all come from the
        // stored user.
        inquiryAddRequest.setSubordinateShopCode(user.getDMSShopCode());
        inquiryAddRequest.setPriceQueryOrderProduct(list);
        inquiryAddRequest.setPriceQueryPerson(user.getDMSName());
        inquiryAddRequest.setPriceQueryPhone(user.getMobile());
        inquiryAddRequest.setCustomerDMSCode(user.getDMSCode());
        inquiryAddRequest.setPriceQueryCustomerName(user.getWCustName());
        inquiryAddRequest.setCustomerName(user.getWCustName());
        // The callback URL is left empty, and the tax flag and tax rate are both 0.
        inquiryAddRequest.setCallBackURL("");
        inquiryAddRequest.setIsTax(0);
        inquiryAddRequest.setTaxRate(0);

        // The request is turned into a JSON string, which is logged and then passed to
        // AddPriceQuery as its body.
        String json = GsonUtil.getInstance().toJson(inquiryAddRequest);
        MLog.i("新增询价单:", json);
        NetWorkManager.getServiceRequest(CarShopApiService.class)
                .AddPriceQuery(json)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ProgressObserver<Integer>(getActivity(), mDisposable) {
                    @Override
                    public void onSuccess(Integer integer, int resultCode, String message) {
                        MLog.i("新增询价单" + integer);
                        ToastUtil.show("询价成功");
                        // The tab switch uses a static reference on QueryActivity and is skipped
                        // when that reference is null.
                        if (QueryActivity.queryActivity != null) {
                            QueryActivity.queryActivity.changeTab(3);
                        }
                        // Only the submitted rows are deleted, so unchecked items stay in the
                        // cart.
                        for (CDProduct cdProduct : removeList) {
                            cdProduct.delete();
                        }
                        dataList.clear();
                        // Reloads from the database, as onResume does, so cdProductList and the
                        // row views show what is left.
                        cdProductList = LitePal.findAll(CDProduct.class);
                        if (cdProductList != null && cdProductList.size() > 0) {
                            dataList.addAll(cdProductList);
                        }
                        initData();
                        // Retries the company lookup if no company has been stored yet.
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
