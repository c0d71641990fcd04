/*
 * Drives the screen that creates a member card package (type 1) or edits an existing one (type 2),
 * with three tabs: stored value, metered items and special discounts. In edit mode the package is
 * fetched from the server and initData fills the form from it. Picked items and discount
 * categories are kept in maps, and each entry has a row view. Child selection screens hand back
 * whole maps or single entries through onActivityResult; the rows are then rebuilt, and
 * updateTitleNumber recomputes the tab badges, sale price and market price. Saving validates the
 * form and sends the package, then uses the id that request returns to send a second request that
 * sets the on-sale status and renewal flag before the screen closes.
 */
package com.tordetra.palmeshopcarefree.activity.business_set.member_card_package;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.commonlib.util.Permission;
import com.tordetra.commonlib.util.ToastUtil;
import com.tordetra.commonlib.util.Util;
import com.tordetra.network.NetWorkManager;
import com.tordetra.network.response.ProgressObserver;
import com.tordetra.network.response.ResultObserver;
import com.tordetra.network.schedulers.SchedulerProvider;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.activity.business_set.parts.SelectPartsActivity;
import com.tordetra.palmeshopcarefree.activity.business_set.service.SelectServiceActivity;
import com.tordetra.palmeshopcarefree.entity.CustCardDisCate;
import com.tordetra.palmeshopcarefree.entity.CustCardPkgDetial;
import com.tordetra.palmeshopcarefree.entity.CustCardPkgDisCate;
import com.tordetra.palmeshopcarefree.entity.CustCardPkgItemDetial;
import com.tordetra.palmeshopcarefree.entity.MemberCardPackage;
import com.tordetra.palmeshopcarefree.entity.MemberCardPackageItem;
import com.tordetra.palmeshopcarefree.entity.PkgItemOption;
import com.tordetra.palmeshopcarefree.entity.PkgStatusChangeSend;
import com.tordetra.palmeshopcarefree.entity.ProdCateModel;
import com.tordetra.palmeshopcarefree.entity.ProdItemModel;
import com.tordetra.palmeshopcarefree.http.api.BusinessApiService;
import com.tordetra.palmeshopcarefree.util.GsonUtil;
import com.tordetra.palmeshopcarefree.view.EditTextCursor;
import com.tordetra.palmeshopcarefree.view.SwipeMenuLayout;
import com.tordetra.palmeshopcarefree.view.SwitchButton;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 新增会员卡套餐
 */
public class AddMemberCardPackageActivity extends BaseActivity {

    /**
     * On/off-sale switch. It is read at save time for both the status code and the status-change
     * request, and its listener in initViews swaps the status label and the visibility of the
     * renewal checkbox.
     */
    @BindView(R.id.sb_add_member_card_package_status)
    SwitchButton sb_add_member_card_package_status;
    @BindView(R.id.tv_add_member_card_package_status)
    TextView tv_add_member_card_package_status;

    /**
     * When checked, the package has no end date and the period field is cleared and disabled by
     * the checkbox listener, so an empty period is accepted at save time.
     */
    @BindView(R.id.cb_add_member_card_package_permanent_validity)
    CheckBox cb_add_member_card_package_permanent_validity;
    /**
     * Renewal flag, sent as ISContinueCard 1 or 0 in the package body and as a boolean in the
     * status-change request. It is shown only while the sale switch is off.
     */
    @BindView(R.id.cb_add_member_card_package_allow)
    CheckBox cb_add_member_card_package_allow;

    @BindView(R.id.ll_add_member_card_package_permanent_validity)
    LinearLayout ll_add_member_card_package_permanent_validity;

    /**
     * Stored-value amount. Each edit recomputes the badges and overwrites both price fields
     * through updateTitleNumber, and save requires it to be no greater than the sale price.
     */
    @BindView(R.id.et_add_member_card_package_recharge)
    EditText et_add_member_card_package_recharge;
    @BindView(R.id.et_add_member_card_package_gift)
    EditText et_add_member_card_package_gift;

    /**
     * Tab label and underline for the stored-value tab; onViewClicked colours the active tab's
     * label blue and shows only its underline.
     */
    @BindView(R.id.tv_add_member_card_package_stored_value)
    TextView tv_add_member_card_package_stored_value;
    @BindView(R.id.view_add_member_card_package_stored_value)
    View view_add_member_card_package_stored_value;
    /**
     * Badge on the stored-value tab, holding how many of recharge and gift are above zero (0, 1 or
     * 2). It is hidden at zero.
     */
    @BindView(R.id.ll_add_member_card_package_stored_value_hint)
    TextView ll_add_member_card_package_stored_value_hint;
    @BindView(R.id.tv_add_member_card_package_metering_item)
    TextView tv_add_member_card_package_metering_item;
    @BindView(R.id.view_add_member_card_package_metering_item)
    View view_add_member_card_package_metering_item;
    @BindView(R.id.ll_add_member_card_package_metering_item_hint)
    TextView ll_add_member_card_package_metering_item_hint;

    @BindView(R.id.tv_add_member_card_package_special_discount)
    TextView tv_add_member_card_package_special_discount;
    @BindView(R.id.view_add_member_card_package_special_discount)
    View view_add_member_card_package_special_discount;
    @BindView(R.id.ll_add_member_card_package_special_discount_hint)
    TextView ll_add_member_card_package_special_discount_hint;

    /**
     * Content panel of the stored-value tab. Exactly one of the three tab panels is visible after
     * any tab click.
     */
    @BindView(R.id.ll_add_member_card_package_stored_value_content)
    LinearLayout ll_add_member_card_package_stored_value_content;

    @BindView(R.id.ll_add_member_card_package_item_content)
    LinearLayout ll_add_member_card_package_item_content;

    @BindView(R.id.et_add_member_card_package_limited_period)
    EditText et_add_member_card_package_limited_period;
    @BindView(R.id.et_add_member_card_package_terms_usage)
    EditText et_add_member_card_package_terms_usage;

    @BindView(R.id.ll_add_member_card_package_metering_item)
    LinearLayout ll_add_member_card_package_metering_item;

    @BindView(R.id.ll_add_member_card_package_special_discount)
    LinearLayout ll_add_member_card_package_special_discount;
    @BindView(R.id.ll_add_member_card_package_discounts_item_content)
    LinearLayout ll_add_member_card_package_discounts_item_content;

    /**
     * Link to the change history. initData makes it visible, so it only appears in edit mode,
     * where memberCardPackage holds an id.
     */
    @BindView(R.id.tv_add_member_card_package_update_record)
    TextView tv_add_member_card_package_update_record;

    /**
     * Notice shown only when the loaded package belongs to another shop and the form is made
     * read-only.
     */
    @BindView(R.id.ll_add_member_card_package_hint)
    LinearLayout ll_add_member_card_package_hint;
    /**
     * Container of the add-service/add-part buttons for metered items, hidden in read-only mode.
     */
    @BindView(R.id.ll_add_member_card_package_item_btn)
    LinearLayout ll_add_member_card_package_item_btn;
    @BindView(R.id.et_add_member_card_package_name)
    EditText et_add_member_card_package_name;

    /**
     * Sale price field. updateTitleNumber overwrites it with the computed total whenever recharge,
     * gift, quantities or the item list change, so a typed value lasts only until the next such
     * change.
     */
    @BindView(R.id.et_add_member_card_package_discount_price)
    EditText et_add_member_card_package_discount_price;

    /**
     * Market price label, always prefixed with "￥". EditCustCardPkg strips that prefix to get the
     * number it sends.
     */
    @BindView(R.id.tv_add_member_card_package_market_price)
    TextView tv_add_member_card_package_market_price;

    @BindView(R.id.ll_add_member_card_package_save)
    LinearLayout ll_add_member_card_package_save;

    @BindView(R.id.ll_add_member_card_package_item)
    LinearLayout ll_add_member_card_package_item;
    @BindView(R.id.ll_add_member_card_package_item_add_service)
    LinearLayout ll_add_member_card_package_item_add_service;
    @BindView(R.id.ll_add_member_card_package_item_add_parts)
    LinearLayout ll_add_member_card_package_item_add_parts;

    /**
     * Keys match prodItemModelPackageItemMap, so a 1002 result can find the row whose
     * replaceable-count label it must update.
     */
    LinkedHashMap<String, View> prodItemModelPackageItemMapView = new LinkedHashMap<>();//记录添加项目的View

    /**
     * 特殊折扣
     */
    @BindView(R.id.et_add_member_card_package_service_discounts)
    EditText et_add_member_card_package_service_discounts;
    @BindView(R.id.et_add_member_card_package_part_discounts)
    EditText et_add_member_card_package_part_discounts;
    @BindView(R.id.ll_add_member_card_package_discounts_class_item)
    LinearLayout ll_add_member_card_package_discounts_class_item;
    @BindView(R.id.ll_add_member_card_package_discounts_item)
    LinearLayout ll_add_member_card_package_discounts_item;
    @BindView(R.id.ll_add_member_card_package_discounts_item_add_service)
    LinearLayout ll_add_member_card_package_discounts_item_add_service;
    @BindView(R.id.ll_add_member_card_package_discounts_item_add_parts)
    LinearLayout ll_add_member_card_package_discounts_item_add_parts;
    @BindView(R.id.ll_add_member_card_package_discounts_item_add_class)
    LinearLayout ll_add_member_card_package_discounts_item_add_class;
    /**
     * Replaced wholesale by each 1003 result and sent to the select screens as JSON, so they can
     * show what is already picked.
     */
    LinkedHashMap<String, ProdItemModel> prodItemModelDiscountsItemMap = new LinkedHashMap<>();//记录特殊折扣项目
    /**
     * Shared by item rows (keyed by product id) and category rows (keyed by category id plus
     * "class"). The suffix keeps the two kinds of key from colliding.
     */
    LinkedHashMap<String, View> prodItemModelDiscountsItemMapView = new LinkedHashMap<>();//记录特殊折扣项目View
    @BindView(R.id.ll_add_member_card_package_discounts_btn)
    LinearLayout ll_add_member_card_package_discounts_btn;

    /**
     * 1 means create and 2 means edit, read from the TYPE extra with 1 as the default. It decides
     * the title, whether the package is fetched, the id sent on save and whether save needs a
     * permission.
     */
    int type;
    /**
     * In edit mode this first holds the package passed in the intent (used only for its id), then
     * the server copy. After a successful save it is replaced by a bare object holding the
     * returned id.
     */
    MemberCardPackage memberCardPackage;
    /**
     * Metered items, in the order their rows are shown. It is created in initViews and replaced
     * wholesale by 1001 and 7501 results.
     */
    LinkedHashMap<String, ProdItemModel> prodItemModelPackageItemMap;
    /**
     * Keyed by category id plus "class". A category whose key is already present is not added
     * again.
     */
    Map<String, ProdCateModel> prodCateModelMap = new HashMap<>();//记录分类折扣
    /**
     * Loading dialog created by EditCustCardPkg and left open across both save requests. It is
     * dismissed by whichever callback ends the chain.
     */
    Dialog dialog;

    /**
     * Label giving the priceNum count. It is rewritten after every rebuild of the metered rows and
     * after each row deletion.
     */
    @BindView(R.id.tv_cost_price_num)
    TextView tv_cost_price_num;
    /**
     * Opens UpdateCostPriceActivity with the current item map (request 7501).
     */
    @BindView(R.id.tv_edit_price)
    TextView tv_edit_price;
    /**
     * Recounted from scratch in addPackageItemView and in each delete handler, never adjusted
     * incrementally.
     */
    int priceNum;//成本价或原价为空的数量

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_member_card_package);
        ButterKnife.bind(this);

        // With no TYPE extra the screen starts in create mode.
        type = getIntent().getIntExtra(TYPE, 1);
        if (type == 1) {
            setTitle(R.string.add_member_card_package_title);
        } else {
            setTitle(R.string.update_member_card_package_title);
            // Edit mode needs this extra: initViews reads its id right away to fetch the full
            // package.
            memberCardPackage = (MemberCardPackage) getIntent().getSerializableExtra("memberCardPackage");
        }
        // Runs after memberCardPackage is assigned, because initViews uses it in edit mode.
        initViews();
    }

    @Override
    protected void initViews() {
        // Created here rather than at declaration. Listeners, onActivityResult and initData all
        // assume it is non-null after this point.
        prodItemModelPackageItemMap = new LinkedHashMap<>();
        // Checked means on sale: the renewal checkbox is then hidden with INVISIBLE, which keeps
        // its space in the layout, and is shown again when the switch is turned off.
        sb_add_member_card_package_status.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (isChecked) {
                    tv_add_member_card_package_status.setText(getString(R.string.member_card_package_details_status_putaway));
                    cb_add_member_card_package_allow.setVisibility(View.INVISIBLE);
                } else {
                    tv_add_member_card_package_status.setText(getString(R.string.member_card_package_details_status_soldout));
                    cb_add_member_card_package_allow.setVisibility(View.VISIBLE);
                }
            }
        });

        // Disables the period field while permanent validity is checked. A CompoundButton keeps
        // one checked-change listener, so the registration further down replaces this one.
        cb_add_member_card_package_permanent_validity.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                et_add_member_card_package_limited_period.setEnabled(!isChecked);
            }
        });
        et_add_member_card_package_recharge.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // A value starting with "." is wiped. setText("") fires this watcher again with
                // empty text, so updateTitleNumber runs for both the wipe and the empty value.
                if (editable.toString().startsWith(".")) {
                    et_add_member_card_package_recharge.setText("");
                }
                updateTitleNumber();
            }
        });
        et_add_member_card_package_gift.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Same leading-dot rule as the recharge field, also followed by recomputing badges
                // and prices, since gift feeds the market price.
                if (editable.toString().startsWith(".")) {
                    et_add_member_card_package_gift.setText("");
                }
                updateTitleNumber();
            }
        });
        // Edit mode loads the full package (items, discounts, categories) from the server. The
        // intent copy is used only for its id.
        if (type == 2) {
            GetCustCardPkgById("" + memberCardPackage.getCustCardPkgID());
        }
        et_add_member_card_package_service_discounts.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // An empty field is left alone. A value above 100 has its last character removed,
                // so typing "101" becomes "10", and the cursor moves to the end. The re-fired
                // watcher then sees a value of 100 or less and stops.
                if (editable != null && !editable.toString().equals("")) {
                    if (Util.getInt(editable.toString()) > 100) {
                        et_add_member_card_package_service_discounts.setText(editable.toString().substring(0, editable.toString().length() - 1));
                        et_add_member_card_package_service_discounts.setSelection(et_add_member_card_package_service_discounts.getText().toString().length());
                    }
                }
            }
        });
        et_add_member_card_package_part_discounts.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable != null && !editable.toString().equals("")) {
                    // Same cap as the service discount: above 100, the last character is removed
                    // and the cursor goes to the end. This one parses with Integer.parseInt.
                    if (Integer.parseInt(editable.toString()) > 100) {
                        et_add_member_card_package_part_discounts.setText(editable.toString().substring(0, editable.toString().length() - 1));
                        et_add_member_card_package_part_discounts.setSelection(et_add_member_card_package_part_discounts.getText().toString().length());
                    }
                }
            }
        });
        et_add_member_card_package_discount_price.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only the leading-dot case is handled here. This watcher does not call
                // updateTitleNumber, so a typed sale price never changes the badges or the market
                // price.
                if (editable.toString().startsWith(".")) {
                    et_add_member_card_package_discount_price.setText("");
                }
            }
        });

        // This listener supersedes the one registered above. Checking clears and disables the
        // period field; unchecking refills it with 36 and enables it, so the user starts from that
        // default.
        cb_add_member_card_package_permanent_validity.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    et_add_member_card_package_limited_period.setText("");
                    et_add_member_card_package_limited_period.setEnabled(false);
                } else {
                    et_add_member_card_package_limited_period.setText("36");
                    et_add_member_card_package_limited_period.setEnabled(true);
                }
            }
        });

    }

    @OnClick({R.id.ll_add_member_card_package_stored_value, R.id.ll_add_member_card_package_metering_item,
            R.id.ll_add_member_card_package_special_discount, R.id.tv_add_member_card_package_update_record,
            R.id.ll_add_member_card_package_item_add_service, R.id.ll_add_member_card_package_item_add_parts,
            R.id.ll_add_member_card_package_permanent_validity, R.id.ll_add_member_card_package_discounts_item_add_class,
            R.id.ll_add_member_card_package_discounts_item_add_service, R.id.ll_add_member_card_package_discounts_item_add_parts,
            R.id.ll_add_member_card_package_save, R.id.tv_edit_price})
    public void onViewClicked(View view) {
        // The first three cases switch tabs: each shows its own content panel, hides the other
        // two, and marks only its own label and underline as active.
        switch (view.getId()) {
            case R.id.ll_add_member_card_package_stored_value:
                ll_add_member_card_package_stored_value_content.setVisibility(View.VISIBLE);
                ll_add_member_card_package_discounts_item_content.setVisibility(View.GONE);
                ll_add_member_card_package_item_content.setVisibility(View.GONE);

                tv_add_member_card_package_stored_value.setTextColor(getColors(R.color.blue));
                view_add_member_card_package_stored_value.setVisibility(View.VISIBLE);
                tv_add_member_card_package_metering_item.setTextColor(getColors(R.color.text_gray_6));
                view_add_member_card_package_metering_item.setVisibility(View.INVISIBLE);
                tv_add_member_card_package_special_discount.setTextColor(getColors(R.color.text_gray_6));
                view_add_member_card_package_special_discount.setVisibility(View.INVISIBLE);
                break;
            case R.id.ll_add_member_card_package_metering_item:
                ll_add_member_card_package_stored_value_content.setVisibility(View.GONE);
                ll_add_member_card_package_discounts_item_content.setVisibility(View.GONE);
                ll_add_member_card_package_item_content.setVisibility(View.VISIBLE);

                tv_add_member_card_package_stored_value.setTextColor(getColors(R.color.text_gray_6));
                view_add_member_card_package_stored_value.setVisibility(View.INVISIBLE);
                tv_add_member_card_package_metering_item.setTextColor(getColors(R.color.blue));
                view_add_member_card_package_metering_item.setVisibility(View.VISIBLE);
                tv_add_member_card_package_special_discount.setTextColor(getColors(R.color.text_gray_6));
                view_add_member_card_package_special_discount.setVisibility(View.INVISIBLE);
                break;
            case R.id.ll_add_member_card_package_special_discount:
                ll_add_member_card_package_stored_value_content.setVisibility(View.GONE);
                ll_add_member_card_package_discounts_item_content.setVisibility(View.VISIBLE);
                ll_add_member_card_package_item_content.setVisibility(View.GONE);

                tv_add_member_card_package_stored_value.setTextColor(getColors(R.color.text_gray_6));
                view_add_member_card_package_stored_value.setVisibility(View.INVISIBLE);
                tv_add_member_card_package_metering_item.setTextColor(getColors(R.color.text_gray_6));
                view_add_member_card_package_metering_item.setVisibility(View.INVISIBLE);
                tv_add_member_card_package_special_discount.setTextColor(getColors(R.color.blue));
                view_add_member_card_package_special_discount.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_add_member_card_package_item_add_service:
                // The current item map goes out as JSON so the picker can start from the existing
                // selection. The picker returns the full updated map under request 1001.
                Intent toSelectServiceActivity = new Intent(this, SelectServiceActivity.class);
                toSelectServiceActivity.putExtra("prodItemModelMap", GsonUtil.getInstance().toJson(prodItemModelPackageItemMap));
                toSelectServiceActivity.putExtra(TYPE, 1001);
                startActivityForResult(toSelectServiceActivity, 1001);
                break;
            case R.id.ll_add_member_card_package_item_add_parts:
                Intent toSelectPartsActivity = new Intent(this, SelectPartsActivity.class);
                toSelectPartsActivity.putExtra("prodItemModelMap", GsonUtil.getInstance().toJson(prodItemModelPackageItemMap));
                toSelectPartsActivity.putExtra(TYPE, 1001);
                startActivityForResult(toSelectPartsActivity, 1001);
                break;
            case R.id.tv_add_member_card_package_update_record:
                Intent toUpdateRecord = new Intent(this, MemberCardPackageUpdateRecordActivity.class);
                // Uses memberCardPackage's id. This link is only made visible by initData, so it
                // is reachable only in edit mode.
                toUpdateRecord.putExtra("memberCardPackageId", "" + memberCardPackage.getCustCardPkgID());
                startActivity(toUpdateRecord);
                break;
            case R.id.ll_add_member_card_package_discounts_item_add_service:
                Intent toDiscountService = new Intent(this, SelectServiceActivity.class);
                // Same flow as the metered pickers, but with the discount map and request 1003.
                toDiscountService.putExtra("prodItemModelDiscountsItemMap", GsonUtil.getInstance().toJson(prodItemModelDiscountsItemMap));
                toDiscountService.putExtra(TYPE, 1003);
                startActivityForResult(toDiscountService, 1003);
                break;
            case R.id.ll_add_member_card_package_discounts_item_add_parts:
                Intent toDiscountParts = new Intent(this, SelectPartsActivity.class);
                toDiscountParts.putExtra("prodItemModelDiscountsItemMap", GsonUtil.getInstance().toJson(prodItemModelDiscountsItemMap));
                toDiscountParts.putExtra(TYPE, 1003);
                startActivityForResult(toDiscountParts, 1003);
                break;
            case R.id.ll_add_member_card_package_discounts_item_add_class:
                // The category screen returns one ProdCateModel per result, which
                // addProdCateModelView appends.
                Intent toDiscountClass = new Intent(this, MemberCardPackageDiscountClassActivity.class);
                toDiscountClass.putExtra(TYPE, 1007);
                startActivityForResult(toDiscountClass, 1007);
                break;
            case R.id.ll_add_member_card_package_permanent_validity:
                // Toggles the checkbox; its checked-change listener then clears and disables the
                // period field, or refills it with "36" and enables it.
                cb_add_member_card_package_permanent_validity.toggle();
                break;
            case R.id.ll_add_member_card_package_save:
                // Creating a package saves straight away. Editing requires Util.getPermission to
                // allow Permission.AppAddCardPkg first.
                if (type == 1 || Util.getPermission(Permission.AppAddCardPkg, this)) {
                    EditCustCardPkg();
                }
                break;
            case R.id.tv_edit_price:
                // The returned map (request 7501) replaces the metered items and rebuilds their
                // rows, so changed prices and the priceNum count are refreshed.
                Intent intent = new Intent(this, UpdateCostPriceActivity.class);
                intent.putExtra("prodItemModelMap", GsonUtil.getInstance().toJson(prodItemModelPackageItemMap));
                startActivityForResult(intent, 7501);
                break;
        }
    }

    /**
     * Recomputes the three tab badges and both price fields from recharge, gift and the in-memory
     * maps. It is called by the recharge, gift and quantity watchers and at the end of each row
     * rebuild.
     */
    private void updateTitleNumber() {
        String recharge = et_add_member_card_package_recharge.getText().toString();
        String gift = et_add_member_card_package_gift.getText().toString();

        int priceNumber = 0;
        if (!TextUtils.isEmpty(recharge)) {
            if (Util.getDouble(recharge) > 0) {
                priceNumber++;
            }
        }
        if (!TextUtils.isEmpty(gift)) {
            if (Util.getDouble(gift) > 0) {
                priceNumber++;
            }
        }
        // The count text is set even when the badge is hidden, so the text can be stale but is
        // never shown at zero.
        if (priceNumber > 0) {
            ll_add_member_card_package_stored_value_hint.setVisibility(View.VISIBLE);
        } else {
            ll_add_member_card_package_stored_value_hint.setVisibility(View.GONE);
        }
        ll_add_member_card_package_stored_value_hint.setText(priceNumber + "");

        if (prodItemModelPackageItemMap.size() > 0) {
            ll_add_member_card_package_metering_item_hint.setText(prodItemModelPackageItemMap.size() + "");
            ll_add_member_card_package_metering_item_hint.setVisibility(View.VISIBLE);
        } else {
            ll_add_member_card_package_metering_item_hint.setVisibility(View.GONE);
        }

        // The discount badge counts discount items plus discount categories. For example, 2 items
        // and 1 category show "3".
        if (prodItemModelDiscountsItemMap.size() > 0 || prodCateModelMap.size() > 0) {
            ll_add_member_card_package_special_discount_hint.setText((prodItemModelDiscountsItemMap.size() + prodCateModelMap.size()) + "");
            ll_add_member_card_package_special_discount_hint.setVisibility(View.VISIBLE);
        } else {
            ll_add_member_card_package_special_discount_hint.setVisibility(View.GONE);
        }

        // Sale price is recharge plus unit price times quantity for each metered item, with
        // services using the integer count and parts the decimal count. For example, recharge 500,
        // a service at 80 × 3 and a part at 20 × 1.5 give 770. With gift 100, the market price is
        // ￥870.
        double dePrice = 0;
        dePrice += Util.getDouble(recharge);
        for (ProdItemModel prodItemModel : prodItemModelPackageItemMap.values()) {
            if (prodItemModel.getType() == 1) {
                dePrice += Util.getDouble(prodItemModel.getPrice()) * prodItemModel.getSelectNumber();
            } else {
                dePrice += Util.getDouble(prodItemModel.getPrice()) * prodItemModel.getSelectNumberPart();
            }
        }
        et_add_member_card_package_discount_price.setText(Util.formatFloatNumber(dePrice));
        tv_add_member_card_package_market_price.setText("￥" + Util.formatFloatNumber(dePrice + Util.getDouble(gift)));
    }

    /**
     * Validates the form, builds a CustCardPkgDetial from the fields and maps, and sends it. On
     * success it chains into PkgStatusChange. Each failed check shows a toast and returns before
     * anything is sent.
     */
    private void EditCustCardPkg() {
        String packageName = et_add_member_card_package_name.getText().toString();
        if (packageName.equals("")) {
            ToastUtil.show("套餐名称不能为空!");
            return;
        }
        String klje = et_add_member_card_package_recharge.getText().toString();
        // With no recharge amount, at least one of metered items, discount categories, discount
        // items, service discount or part discount must be filled. A package with only a name is
        // rejected here.
        if (klje.equals("")) {
            if (prodItemModelPackageItemMap.size() == 0
                    && prodCateModelMap.size() == 0
                    && prodItemModelDiscountsItemMap.size() == 0
                    && et_add_member_card_package_service_discounts.getText().toString().equals("")
                    && et_add_member_card_package_part_discounts.getText().toString().equals("")
            ) {
                ToastUtil.show("储值金额、计次项目和优惠折扣三项只少填写一项!");
                return;
            }
        }
        // Only a discount of exactly "0" is rejected. An empty discount is allowed and sent as an
        // empty string.
        if (et_add_member_card_package_service_discounts.getText().toString().equals("0")) {
            ToastUtil.show("服务折扣不能为0!");
            return;
        }
        if (et_add_member_card_package_part_discounts.getText().toString().equals("0")) {
            ToastUtil.show("商品折扣不能为0!");
            return;
        }

        String spzk = et_add_member_card_package_part_discounts.getText().toString();
        String fwzk = et_add_member_card_package_service_discounts.getText().toString();
        String zsje = et_add_member_card_package_gift.getText().toString();
        String gkyf = et_add_member_card_package_discount_price.getText().toString();
        if (gkyf.equals("")) {
            ToastUtil.show("卡销售价不能为空!");
            return;
        }
        // Recharge may not exceed the sale price. For example, recharge 600 with sale price 500 is
        // rejected, while 500 with 500 passes.
        if (Util.getDouble(klje) > Util.getDouble(gkyf)) {
            ToastUtil.show("充值金额必须小于等于卡销售价！");
            return;
        }
        String kyxq = et_add_member_card_package_limited_period.getText().toString();
        // The period is required only for non-permanent cards. For permanent ones the listener has
        // emptied it, and the empty value is still sent as the end day.
        if (!cb_add_member_card_package_permanent_validity.isChecked()) {
            if (kyxq.equals("")) {
                ToastUtil.show("卡有效期不能为空!");
                return;
            }
        }

        CustCardPkgDetial custCardPkgDetial = new CustCardPkgDetial();

        // Each selected category becomes a DisCateList entry: its type goes to TopProdCateId and
        // its discount to DisRate.
        for (ProdCateModel prodCateModel : prodCateModelMap.values()) {
            CustCardPkgDisCate custCardPkgDisCate = new CustCardPkgDisCate();
            custCardPkgDisCate.setTopProdCateId(prodCateModel.getType());
            custCardPkgDisCate.setDisRate(prodCateModel.getDiscount());
            custCardPkgDisCate.setProdCateId(prodCateModel.getProdCateId());
            custCardPkgDetial.getDisCateList().add(custCardPkgDisCate);
        }
        custCardPkgDetial.setPermanent(cb_add_member_card_package_permanent_validity.isChecked());//是否是永久卡
        custCardPkgDetial.setUseRemark(et_add_member_card_package_terms_usage.getText().toString());//使用须知
        custCardPkgDetial.setRechargeAmount(klje);//储值金额
        custCardPkgDetial.setGiveAmount(zsje);//赠送金额

        // "0" marks a new package. An edit sends the existing id so the server updates that
        // package instead.
        if (type == 2) {
            custCardPkgDetial.setCustCardPkgID(memberCardPackage.getCustCardPkgID() + "");//套餐 ID
        } else
            custCardPkgDetial.setCustCardPkgID("0");//套餐 ID
        custCardPkgDetial.setName(packageName);//套餐 名称
        // The market price is read from the label rather than recomputed, so it reflects the last
        // updateTitleNumber run or the value initData loaded.
        custCardPkgDetial.setMarkPrice(tv_add_member_card_package_market_price.getText().toString().replace("￥", ""));//套餐 市场价
        custCardPkgDetial.setAmount(klje);//金额
        // The switch maps to status "1" when on sale and "4" otherwise. initData treats only
        // status 1 as on sale when loading.
        if (sb_add_member_card_package_status.isChecked()) {
            custCardPkgDetial.setStatus("1");//状态
        } else {
            custCardPkgDetial.setStatus("4");//状态
        }
        custCardPkgDetial.setDiscount(fwzk);//服务折扣
        custCardPkgDetial.setRemark("");//备注
        custCardPkgDetial.setProdDiscount(spzk);//商品折扣
        custCardPkgDetial.setPrice(gkyf);//售价
        if (cb_add_member_card_package_allow.isChecked()) {
            custCardPkgDetial.setISContinueCard(1);//续费时是否允许赠送
        } else {
            custCardPkgDetial.setISContinueCard(0);//续费时是否允许赠送
        }
        custCardPkgDetial.setEndDay(kyxq);//卡有效期
        // One list carries both kinds of entry: metered items first (ObjTyp "1", amount = unit
        // price), then discount items (ObjTyp "2", amount = discount rate).
        List<CustCardPkgItemDetial> custCardPkgDetials = new ArrayList<>();
        for (ProdItemModel prodItemModel : prodItemModelPackageItemMap.values()) {
            CustCardPkgItemDetial custCardPkgItemDetial = new CustCardPkgItemDetial();
            custCardPkgItemDetial.setObjID(prodItemModel.getProdItemId());//ID
            custCardPkgItemDetial.setObjName(prodItemModel.getProdItemName());//名称
            custCardPkgItemDetial.setCalcPrice(prodItemModel.getCalcPrice());

            // Type 1 (service) is sent as "1" with the integer count; anything else is sent as "2"
            // with the decimal part count.
            if (prodItemModel.getType() == 1) {
                custCardPkgItemDetial.setTopProductId("1");//种类
                custCardPkgItemDetial.setNum(prodItemModel.getSelectNumber() + "");//数量
            } else {
                custCardPkgItemDetial.setTopProductId("2");//种类
                custCardPkgItemDetial.setNum(prodItemModel.getSelectNumberPart() + "");//数量
            }

            custCardPkgItemDetial.setISContinueCard("1");//是否支持续费（1是，0否）
            custCardPkgItemDetial.setObjTyp("1");//计次项目(1计次,2特殊折扣)
            custCardPkgItemDetial.setAmount(prodItemModel.getPrice());
            custCardPkgItemDetial.setEDay(prodItemModel.getEndTime());

            //处理 替换项目
            for (ProdItemModel prodItemModelItem : prodItemModel.getProdItemModelMap().values()) {
                PkgItemOption pkgItemOption = new PkgItemOption();
                pkgItemOption.setProdItemId(prodItemModelItem.getProdItemId());
                if (prodItemModel.getType() == 1) {
                    pkgItemOption.setTopProdCateId("1");
                } else {
                    pkgItemOption.setTopProdCateId("2");
                }
                custCardPkgItemDetial.getItemOption().add(pkgItemOption);
            }


            custCardPkgDetials.add(custCardPkgItemDetial);
        }
        for (ProdItemModel prodItemModel : prodItemModelDiscountsItemMap.values()) {
            CustCardPkgItemDetial custCardPkgItemDetial = new CustCardPkgItemDetial();
            custCardPkgItemDetial.setObjID(prodItemModel.getProdItemId());//ID
            custCardPkgItemDetial.setObjName(prodItemModel.getProdItemName());//名称
            custCardPkgItemDetial.setCalcPrice(prodItemModel.getCalcPrice());
            if (prodItemModel.getType() == 1) {
                custCardPkgItemDetial.setTopProductId("1");//种类
                custCardPkgItemDetial.setNum(prodItemModel.getSelectNumber() + "");//数量
            } else {
                custCardPkgItemDetial.setTopProductId("2");//种类
                custCardPkgItemDetial.setNum(prodItemModel.getSelectNumberPart() + "");//数量
            }

            custCardPkgItemDetial.setISContinueCard("1");//是否支持续费（1是，0否）
            custCardPkgItemDetial.setObjTyp("2");//计次项目(1计次,2特殊折扣)
            // For discount entries the amount field carries the item's discount rate rather than a
            // price.
            custCardPkgItemDetial.setAmount(prodItemModel.getDiscount());//折扣
            custCardPkgItemDetial.setEDay(prodItemModel.getEndTime());

            //处理 替换项目
            for (ProdItemModel prodItemModelItem : prodItemModel.getProdItemModelMap().values()) {
                PkgItemOption pkgItemOption = new PkgItemOption();
                pkgItemOption.setProdItemId(prodItemModelItem.getProdItemId());
                if (prodItemModel.getType() == 1) {
                    pkgItemOption.setTopProdCateId("1");
                } else {
                    pkgItemOption.setTopProdCateId("2");
                }
                custCardPkgItemDetial.getItemOption().add(pkgItemOption);
            }
            custCardPkgDetials.add(custCardPkgItemDetial);
        }
        custCardPkgDetial.setItemList(custCardPkgDetials);

        // This dialog stays open until PkgStatusChange finishes or either request fails.
        dialog = Util.createLoadingDialog(this, getString(R.string.app_dialog_save));
        dialog.show();
        NetWorkManager.getServiceRequest(BusinessApiService.class)
                .EditCustCardPkg(custCardPkgDetial)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<String>(this, mDisposable) {
                    @Override
                    public void onSuccess(String reslut, int resultCode, String message) {
                        // The result string is parsed as the package id. A fresh MemberCardPackage
                        // holding only that id replaces the old one, and PkgStatusChange reads it,
                        // which in create mode is the first time it is non-null.
                        memberCardPackage = new MemberCardPackage();
                        memberCardPackage.setCustCardPkgID(Util.getInt(reslut));
                        PkgStatusChange();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        // Only the dialog is closed here, so the form stays as it was for another
                        // attempt.
                        dialog.dismiss();
                    }
                });
    }

    /**
     * Second save step: sends the package id with the sale switch and renewal checkbox as
     * booleans. It is called only from EditCustCardPkg's success, so memberCardPackage and dialog
     * are set by then.
     */
    private void PkgStatusChange() {
        PkgStatusChangeSend pkgStatusChangeSend = new PkgStatusChangeSend();
        if (memberCardPackage != null) {
            pkgStatusChangeSend.setPkgId(memberCardPackage.getCustCardPkgID());
        }
        pkgStatusChangeSend.setValid(sb_add_member_card_package_status.isChecked());
        pkgStatusChangeSend.setISContinueCard(cb_add_member_card_package_allow.isChecked());
        NetWorkManager.getServiceRequest(BusinessApiService.class)
                .PkgStatusChange(pkgStatusChangeSend)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<String>(this, mDisposable) {
                    @Override
                    public void onSuccess(String reslut, int resultCode, String message) {
                        // Closes the dialog opened in EditCustCardPkg, shows a success toast and
                        // closes the screen.
                        dialog.dismiss();
                        ToastUtil.show("保存成功");
                        finish();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        dialog.dismiss();
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result is applied only when the child screen returned data.
        if (data != null) {
            switch (requestCode) {
                case 1001:
                case 1002:
                    // 1001 replaces the whole metered map with the one returned and rebuilds every
                    // row. 1002 changes only one existing item.
                    if (requestCode == 1001) {
                        String Data = data.getStringExtra("prodItemModelPackageItemMap");
                        prodItemModelPackageItemMap = GsonUtil.getInstance().fromJson(Data, new TypeToken<LinkedHashMap<String, ProdItemModel>>() {
                        }.getType());
                        addPackageItemView();
                    } else {
                        //添加可替换
                        final ProdItemModel prodItemModel = (ProdItemModel) data.getSerializableExtra("replaceProdItemModel");
                        prodItemModelPackageItemMap.get(prodItemModel.getProdItemId()).setProdItemModelMap(prodItemModel.getProdItemModelMap());
                        TextView tv_member_card_package_item_replaceable_number = prodItemModelPackageItemMapView.get(prodItemModel.getProdItemId()).findViewById(R.id.tv_member_card_package_item_replaceable_number);
                        tv_member_card_package_item_replaceable_number.setText(prodItemModel.getProdItemModelMap().size() + "");
                    }

                    break;

                case 1003:
                    // The returned discount map replaces the current one, and all discount item
                    // rows are rebuilt.
                    String dataDiscounts = data.getStringExtra("prodItemModelDiscountsItemMap");
                    prodItemModelDiscountsItemMap = GsonUtil.getInstance().fromJson(dataDiscounts, new TypeToken<LinkedHashMap<String, ProdItemModel>>() {
                    }.getType());
                    addDiscountsItemView();
                    break;
                case 1007:
                    // One category per result. A category already in prodCateModelMap is skipped
                    // by addProdCateModelView.
                    ProdCateModel prodCateModel = (ProdCateModel) data.getSerializableExtra("ProdCateModel");
                    addProdCateModelView(prodCateModel);
                    break;
                case 7501:
                    // The map from UpdateCostPriceActivity replaces the metered items. Rebuilding
                    // recounts the items whose price or cost is zero.
                    String Data = data.getStringExtra("prodItemModelPackageItemMap");
                    prodItemModelPackageItemMap = GsonUtil.getInstance().fromJson(Data, new TypeToken<LinkedHashMap<String, ProdItemModel>>() {
                    }.getType());
                    addPackageItemView();
                    break;
            }
        }

    }

    /**
     * Rebuilds every metered row from prodItemModelPackageItemMap in key order, wiring quantity
     * edits, replacement picking and deletion back into the map. It ends by refreshing the
     * zero-price label and the totals.
     */
    private void addPackageItemView() {
        ll_add_member_card_package_item.removeAllViews();
        priceNum = 0;
        for (String key : prodItemModelPackageItemMap.keySet()) {

            ProdItemModel prodItemModel = prodItemModelPackageItemMap.get(key);

            // An item counts when its price or its cost price is zero. For example, three items,
            // one of which has cost 0, show 【1】 in the label.
            if (Util.getDouble(prodItemModel.getPrice()) == 0 || Util.getDouble(prodItemModel.getCostPrice()) == 0) {
                priceNum++;
            }
            View view = layoutInflater.inflate(R.layout.member_card_package_service_parts_item, null);

            SwipeMenuLayout layout = view.findViewById(R.id.sml_member_card_package_item);
            TextView tv_member_card_package_item_name = view.findViewById(R.id.tv_member_card_package_item_name);

            TextView tv_member_card_package_item_replaceable = view.findViewById(R.id.tv_member_card_package_item_replaceable);
            EditTextCursor et_member_card_package_item_number = view.findViewById(R.id.et_member_card_package_item_number);

            TextView tv_member_card_package_item_replaceable_number = view.findViewById(R.id.tv_member_card_package_item_replaceable_number);

            TextView tv_member_card_package_item_price = view.findViewById(R.id.tv_member_card_package_item_price);

            LinearLayout ll_member_card_package_item_delete = view.findViewById(R.id.ll_member_card_package_item_delete);
            String itemName;
            // Services take whole numbers only; parts accept a decimal quantity.
            if (prodItemModel.getType() == 1) {
                et_member_card_package_item_number.setText(prodItemModel.getSelectNumber() + "");
                itemName = "服务 — ";
                tv_member_card_package_item_replaceable.setText("添加可替换服务");
                et_member_card_package_item_number.setInputType(InputType.TYPE_CLASS_NUMBER);
            } else {
                itemName = "商品 — ";
                et_member_card_package_item_number.setText(prodItemModel.getSelectNumberPart() + "");
                tv_member_card_package_item_replaceable.setText("添加可替换商品");
                et_member_card_package_item_number.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            }
            // The watcher is attached after the initial setText, so filling the row does not feed
            // back into the model or the totals.
            et_member_card_package_item_number.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    String temp = editable.toString();
                    // 小数点后最多保留一位
                    int posDot = temp.indexOf(".");
                    if (posDot > 0) {
                        if (temp.length() - posDot > 2) {
                            editable.delete(posDot + 1, posDot + 2);
                        }
                    }
                    // Writes the typed quantity back into the model, which is the object held in
                    // the map, so updateTitleNumber and the save body see it at once.
                    if (prodItemModel.getType() == 1) {
                        prodItemModel.setSelectNumber(Util.getInt(editable.toString()));
                    } else {
                        prodItemModel.setSelectNumberPart(Util.getDouble(editable.toString()));
                    }

                    updateTitleNumber();
                }
            });

            tv_member_card_package_item_name.setText(itemName + prodItemModel.getProdItemName());
            tv_member_card_package_item_replaceable_number.setText(prodItemModel.getProdItemModelMap().size() + "");
            tv_member_card_package_item_price.setText(Util.doubleTwo(prodItemModel.getPrice()));
            // Sends this item to the matching picker under request 1002. The picker's returned
            // item is matched back to this row by its product id.
            tv_member_card_package_item_replaceable.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent;
                    if (prodItemModel.getType() == 1) {
                        intent = new Intent(AddMemberCardPackageActivity.this, SelectServiceActivity.class);
                    } else {
                        intent = new Intent(AddMemberCardPackageActivity.this, SelectPartsActivity.class);
                    }
                    intent.putExtra("prodItemModel", prodItemModel);
                    intent.putExtra(TYPE, 1002);
                    startActivityForResult(intent, 1002);
                }
            });

            ll_member_card_package_item_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Removes the row and both map entries for this key, refreshes the totals,
                    // then recounts the zero-price items left and updates the label.
                    ll_add_member_card_package_item.removeView(view);
                    prodItemModelPackageItemMapView.remove(key);
                    prodItemModelPackageItemMap.remove(key);
                    updateTitleNumber();
                    priceNum = 0;
                    for (String key : prodItemModelPackageItemMap.keySet()) {
                        ProdItemModel prodItemModel = prodItemModelPackageItemMap.get(key);
                        if (Util.getDouble(prodItemModel.getPrice()) == 0 || Util.getDouble(prodItemModel.getCostPrice()) == 0) {
                            priceNum++;
                        }
                    }
                    tv_cost_price_num.setText("共有【" + priceNum + "】个成本价或原价为空的项目，价格影响营业收入");
                }
            });

            ll_add_member_card_package_item.addView(view);

            // Recorded so a later 1002 result can reach this row's replaceable-count label.
            prodItemModelPackageItemMapView.put(key, view);
        }

        tv_cost_price_num.setText("共有【" + priceNum + "】个成本价或原价为空的项目，价格影响营业收入");

        updateTitleNumber();
    }

    /**
     * Rebuilds every discount item row from prodItemModelDiscountsItemMap, with the discount field
     * writing back into the model, then refreshes badges and prices.
     */
    private void addDiscountsItemView() {
        ll_add_member_card_package_discounts_item.removeAllViews();
        for (String key : prodItemModelDiscountsItemMap.keySet()) {

            ProdItemModel prodItemModel = prodItemModelDiscountsItemMap.get(key);

            View view = layoutInflater.inflate(R.layout.member_card_package_discounts_item, null);

            SwipeMenuLayout layout = view.findViewById(R.id.sml_member_card_package_discounts_item);
            TextView tv_member_card_package_discounts_item_name = view.findViewById(R.id.tv_member_card_package_discounts_item_name);
            TextView tv_member_card_package_discounts_item_number = view.findViewById(R.id.tv_member_card_package_discounts_item_number);
            EditTextCursor et_member_card_package_discounts_item_discounts = view.findViewById(R.id.et_member_card_package_discounts_item_discounts);
            LinearLayout ll_member_card_package_discounts_item_delete = view.findViewById(R.id.ll_member_card_package_discounts_item_delete);
            String itemName;
            if (prodItemModel.getType() == 1) {
                itemName = "服务 — ";
            } else {
                itemName = "商品 — ";
            }
            tv_member_card_package_discounts_item_name.setText(itemName + prodItemModel.getProdItemName());
            tv_member_card_package_discounts_item_number.setText("1");
            // Only the integer part of the stored discount is shown. For example, "85.5" appears
            // as 85.
            et_member_card_package_discounts_item_discounts.setText((int) Util.getDouble(prodItemModel.getDiscount()) + "");
            et_member_card_package_discounts_item_discounts.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // A value above 100 is replaced with "100". The re-fired watcher then stores
                    // "100", so the model never holds more than 100. Any other text, including
                    // empty, is stored as typed.
                    if (Util.getDouble(s.toString()) > 100) {
                        et_member_card_package_discounts_item_discounts.setText("100");
                        return;
                    }
                    prodItemModel.setDiscount(s.toString());
                }
            });
            ll_member_card_package_discounts_item_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Removes the row and both entries, keyed by the item's product id.
                    ll_add_member_card_package_discounts_item.removeView(view);
                    prodItemModelDiscountsItemMapView.remove(prodItemModel.getProdItemId());
                    prodItemModelDiscountsItemMap.remove(prodItemModel.getProdItemId());
                }
            });

            ll_add_member_card_package_discounts_item.addView(view);
            prodItemModelDiscountsItemMapView.put(prodItemModel.getProdItemId(), view);
        }

        updateTitleNumber();
    }

    /**
     * Appends one discount-category row unless the category is already present. The model object
     * passed in is stored and edited in place by the row's discount field.
     */
    private void addProdCateModelView(ProdCateModel prodCateModel) {

        // The "class" suffix keeps category keys apart from product ids in the shared view map.
        // For example, category 12 is stored under "12class".
        final String key = prodCateModel.getProdCateId() + "class";
        if (!prodCateModelMap.containsKey(key)) {
            View view = layoutInflater.inflate(R.layout.member_card_package_discounts_item, null);

            SwipeMenuLayout layout = view.findViewById(R.id.sml_member_card_package_discounts_item);
            TextView tv_member_card_package_discounts_item_name = view.findViewById(R.id.tv_member_card_package_discounts_item_name);
            TextView tv_member_card_package_discounts_item_number = view.findViewById(R.id.tv_member_card_package_discounts_item_number);
            EditTextCursor et_member_card_package_discounts_item_discounts = view.findViewById(R.id.et_member_card_package_discounts_item_discounts);
            LinearLayout ll_member_card_package_discounts_item_delete = view.findViewById(R.id.ll_member_card_package_discounts_item_delete);
            TextView tv_member_card_package_discounts_item_number_hint = view.findViewById(R.id.tv_member_card_package_discounts_item_number_hint);
            String itemName;
            if (prodCateModel.getType() == 1) {
                itemName = "服务分类 — ";
            } else {
                itemName = "商品分类 — ";
                // Type 1 keeps the layout's default hint; any other type gets the goods-count
                // hint.
                tv_member_card_package_discounts_item_number_hint.setText("折扣商品数量");
            }
            tv_member_card_package_discounts_item_name.setText(itemName + prodCateModel.getProdCateName());
            tv_member_card_package_discounts_item_number.setText(prodCateModel.getItemNum() + "");
            et_member_card_package_discounts_item_discounts.setText((int) Util.getDouble(prodCateModel.getDiscount()) + "");
            et_member_card_package_discounts_item_discounts.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Same cap as the item rows: values above 100 become "100", and anything else
                    // is stored as the category discount.
                    if (Util.getDouble(s.toString()) > 100) {
                        et_member_card_package_discounts_item_discounts.setText("100");
                        return;
                    }
                    prodCateModel.setDiscount(s.toString());
                }
            });
            ll_member_card_package_discounts_item_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Removes the category row from its own container and its entries from both
                    // maps under the same key.
                    ll_add_member_card_package_discounts_class_item.removeView(view);
                    prodCateModelMap.remove(key);
                    prodItemModelDiscountsItemMapView.remove(key);
                }
            });
            ll_add_member_card_package_discounts_class_item.addView(view);
            prodCateModelMap.put(key, prodCateModel);
            prodItemModelDiscountsItemMapView.put(key, view);
        }
    }

    /**
     * Loads the full package behind a progress dialog and hands it to initData. A failure leaves
     * the form empty.
     */
    private void GetCustCardPkgById(String pkgId) {
        NetWorkManager.getServiceRequest(BusinessApiService.class)
                .GetCustCardPkgById(pkgId)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ProgressObserver<MemberCardPackage>(this, R.string.app_dialog_getData, mDisposable) {
                    @Override
                    public void onSuccess(MemberCardPackage memberCardPackageData, int resultCode, String message) {

                        memberCardPackage = memberCardPackageData;

                        initData();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {

                    }
                });
    }

    /**
     * Fills the form from the loaded package, rebuilds the item, discount and category rows, then
     * sets the price fields. It makes the form read-only when the package belongs to another shop.
     */
    private void initData() {
        tv_add_member_card_package_update_record.setVisibility(View.VISIBLE);
        et_add_member_card_package_name.setText(memberCardPackage.getName());
        // Checking the box makes its listener clear and disable the period. Otherwise the stored
        // end day is shown.
        if (memberCardPackage.isPermanent()) {
            cb_add_member_card_package_permanent_validity.setChecked(true);
        } else {
            et_add_member_card_package_limited_period.setText(memberCardPackage.getEndDay() + "");
        }
        if (memberCardPackage.getRechargeAmount() != 0) {
            et_add_member_card_package_recharge.setText(Util.doubleTwo(memberCardPackage.getRechargeAmount()));
        }
        if (memberCardPackage.getGiveAmount() != 0) {
            et_add_member_card_package_gift.setText(Util.doubleTwo(memberCardPackage.getGiveAmount()));
        }
        et_add_member_card_package_terms_usage.setText(memberCardPackage.getUseRemark());

        if (memberCardPackage.getStatus() == 1) {
            sb_add_member_card_package_status.setChecked(true);
        } else {
            sb_add_member_card_package_status.setChecked(false);
        }
        if (memberCardPackage.isISContinueCard() == 1) {
            cb_add_member_card_package_allow.setChecked(true);
        } else {
            cb_add_member_card_package_allow.setChecked(false);
        }

        List<ProdItemModel> normalList = new ArrayList<>();//普通(套餐项目)
        List<ProdItemModel> discountsList = new ArrayList<>();//特殊折扣
        if (memberCardPackage.getItems() != null && memberCardPackage.getItems().size() > 0) {
            for (int i = 0; i < memberCardPackage.getItems().size(); i++) {
                MemberCardPackageItem custCardPkgItem = memberCardPackage.getItems().get(i);
                ProdItemModel prodItemModel = new ProdItemModel();
                prodItemModel.setProdItemId(custCardPkgItem.getObjID());
                prodItemModel.setProdItemName(custCardPkgItem.getProdItemName());
                prodItemModel.setPrice(custCardPkgItem.getPrice());
                prodItemModel.setCalcPrice(custCardPkgItem.getCalcPrice());
                // Top product id "1" marks a service; anything else is loaded as a part.
                if (custCardPkgItem.getTopProductId().equals("1")) {
                    prodItemModel.setProdType("服务");
                    // The stored quantity is truncated to an int for services. For example, "2.0"
                    // becomes 2.
                    prodItemModel.setSelectNumber((int) Util.getDouble(custCardPkgItem.getNum()));
                } else {
                    prodItemModel.setProdType("配件");
                    prodItemModel.setSelectNumberPart(Util.getDouble(custCardPkgItem.getNum()));
                }
                prodItemModel.setEndTime(custCardPkgItem.getEDay());
                prodItemModel.setDiscountsItem(0);
                prodItemModel.setDiscount("100");
                prodItemModel.setPreferential(false);
                prodItemModel.setCostPrice(custCardPkgItem.getCostPrice());

                // Each stored option becomes a nested ProdItemModel in the parent's replacement
                // map.
                for (int j = 0; j < custCardPkgItem.getItemOption().size(); j++) {
                    PkgItemOption pkgItemOption = custCardPkgItem.getItemOption().get(j);
                    ProdItemModel prodItemModelItem = new ProdItemModel();
                    prodItemModelItem.setProdItemId(pkgItemOption.getProdItemId());
                    prodItemModelItem.setProdItemName(pkgItemOption.getProdItemName());
                    prodItemModelItem.setPrice(pkgItemOption.getPrice());
                    prodItemModelItem.setCalcPrice(pkgItemOption.getCalcPrice());
                    if (pkgItemOption.getTopProdCateId().equals("1")) {
                        prodItemModelItem.setProdType("服务");
                    } else {
                        prodItemModelItem.setProdType("配件");
                    }
                    prodItemModelItem.setDiscountsItem(0);
                    prodItemModelItem.setEndTime(pkgItemOption.getEDay());
                    // Keys are the id, then the discountsItem value 0, then "A". For example, id
                    // "123" gives "1230A".
                    prodItemModel.getProdItemModelMap().put(prodItemModelItem.getProdItemId() + prodItemModelItem.getDiscountsItem() + "A", prodItemModelItem);
                }


                normalList.add(prodItemModel);
            }
        }
        if (memberCardPackage.getDisItems() != null && memberCardPackage.getDisItems().size() > 0) {
            for (int i = 0; i < memberCardPackage.getDisItems().size(); i++) {
                MemberCardPackageItem custCardPkgItem = memberCardPackage.getDisItems().get(i);
                ProdItemModel prodItemModel = new ProdItemModel();
                prodItemModel.setProdItemId(custCardPkgItem.getObjID());
                prodItemModel.setProdItemName(custCardPkgItem.getProdItemName());
                prodItemModel.setPrice(custCardPkgItem.getPrice());
                prodItemModel.setCalcPrice(custCardPkgItem.getCalcPrice());
                if (custCardPkgItem.getTopProductId().equals("1")) {
                    prodItemModel.setProdType("服务");
                    prodItemModel.setSelectNumber(Util.getInt(custCardPkgItem.getNum()));
                } else {
                    prodItemModel.setProdType("配件");
                    prodItemModel.setSelectNumberPart(Util.getDouble(custCardPkgItem.getNum()));
                }
                // The end day is normalised through Util.getInt before being stored as a string.
                prodItemModel.setEndTime(Util.getInt(custCardPkgItem.getEDay()) + "");
                // Marks the entry as a discount item (2, preferential) with its stored amount as
                // the discount, in contrast to the 0 / "100" / false set on metered items above.
                prodItemModel.setDiscountsItem(2);
                prodItemModel.setDiscount(custCardPkgItem.getAmount());
                prodItemModel.setPreferential(true);

                discountsList.add(prodItemModel);
            }
        }
        // Discount rows are built first, then metered rows. Each build calls updateTitleNumber,
        // which overwrites the price fields until they are set from the server below.
        if (discountsList.size() > 0) {
            for (int i = 0; i < discountsList.size(); i++) {
                prodItemModelDiscountsItemMap.put(discountsList.get(i).getProdItemId(), discountsList.get(i));
            }
            addDiscountsItemView();
        }

        if (normalList.size() > 0) {
            for (int i = 0; i < normalList.size(); i++) {
                prodItemModelPackageItemMap.put(normalList.get(i).getProdItemId(), normalList.get(i));
            }
            addPackageItemView();
        }
        // Each stored category is converted to a ProdCateModel and added through the same path as
        // a 1007 result.
        for (int i = 0; i < memberCardPackage.getDisCateList().size(); i++) {
            CustCardDisCate custCardPkgDisCate = memberCardPackage.getDisCateList().get(i);
            ProdCateModel prodCateModel = new ProdCateModel();
            prodCateModel.setProdCateName(custCardPkgDisCate.getProdCateName());
            prodCateModel.setItemNum(custCardPkgDisCate.getItemNum());
            prodCateModel.setDiscount(custCardPkgDisCate.getDisRate());
            prodCateModel.setProdCateId(custCardPkgDisCate.getProdCateId());
            prodCateModel.setType(Util.getInt(custCardPkgDisCate.getTopProdCateId()));
            addProdCateModelView(prodCateModel);
        }

        // Overwrites the computed sale price with the stored one.
        et_add_member_card_package_discount_price.setText(Util.doubleTwo(memberCardPackage.getPrice()));
        // These setText calls fire the recharge and gift watchers, which recompute and overwrite
        // both price fields. That is why the stored price is set again below and the market price
        // only at the end.
        et_add_member_card_package_recharge.setText(Util.doubleTwo(memberCardPackage.getRechargeAmount()));
        et_add_member_card_package_gift.setText(Util.doubleTwo(memberCardPackage.getGiveAmount()));
        et_add_member_card_package_service_discounts.setText(memberCardPackage.getDiscount() + "");
        et_add_member_card_package_part_discounts.setText(memberCardPackage.getProdDiscount() + "");
        if (memberCardPackage.isISContinueCard() == 1) {
            cb_add_member_card_package_allow.setChecked(true);
        } else {
            cb_add_member_card_package_allow.setChecked(false);
        }
        // The stored sale price must be set after the recharge and gift updates, or their watchers
        // would leave the computed total in place.
        et_add_member_card_package_discount_price.setText(Util.doubleTwo(memberCardPackage.getPrice()));
        // A package owned by another shop is shown read-only: inputs are disabled, the notice is
        // shown, and the save, add-item and add-discount buttons are hidden.
        if (memberCardPackage.getCompanyID() != user.getShopId()) {
            et_add_member_card_package_name.setEnabled(false);
            et_add_member_card_package_discount_price.setEnabled(false);
            et_add_member_card_package_limited_period.setEnabled(false);
            ll_add_member_card_package_permanent_validity.setClickable(false);
            cb_add_member_card_package_permanent_validity.setEnabled(false);
            et_add_member_card_package_recharge.setEnabled(false);
            et_add_member_card_package_gift.setEnabled(false);
            et_add_member_card_package_terms_usage.setEnabled(false);
            sb_add_member_card_package_status.setEnabled(false);
            ll_add_member_card_package_hint.setVisibility(View.VISIBLE);

            ll_add_member_card_package_save.setVisibility(View.GONE);
            ll_add_member_card_package_item_btn.setVisibility(View.GONE);

            et_add_member_card_package_service_discounts.setEnabled(false);
            et_add_member_card_package_part_discounts.setEnabled(false);

            ll_add_member_card_package_discounts_btn.setVisibility(View.GONE);
        }
        // The stored market price is set last so no later watcher replaces it.
        tv_add_member_card_package_market_price.setText("￥" + Util.formatFloatNumber(memberCardPackage.getMarkPrice()));
    }

    @Override
    protected void onDestroy() {
        // Empties the item, discount and category maps and their view maps when the screen is
        // destroyed.
        super.onDestroy();
        prodItemModelPackageItemMap.clear();
        prodItemModelPackageItemMapView.clear();
        prodItemModelDiscountsItemMap.clear();
        prodItemModelDiscountsItemMapView.clear();
        prodCateModelMap.clear();
    }
}
