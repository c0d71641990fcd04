/*
 * Connects AddPartsActivity's fields to the views of its layout and sends clicks on seven of those
 * views to the activity's single onViewClicked handler. The constructor looks up each id under a
 * root view, casts the view to the field's type and stores it on the activity. For the clickable
 * views it also attaches a debouncing click listener and keeps the view in a private field. unbind
 * reverses all of this: it nulls every activity field and detaches every listener, and it may be
 * called only once per binding.
 */
package com.tordetra.palmeshopcarefree.activity.business_set.parts;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.view.SwitchButton;

public class AddPartsActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity. The constructor sets it and unbind clears it; a null value marks a
     * binding that has already been released.
     */
    private AddPartsActivity target;

    /**
     * Clickable views are kept here, apart from the activity's fields, so unbind can still reach
     * them to remove their listeners after the activity fields are nulled. viewMore has no
     * matching activity field at all.
     */
    private View viewBusinessClass;
    private View viewPartsClass;
    private View viewBrand;
    private View viewQuality;
    private View viewPartsSave;
    private View viewAddPartsSave;
    private View viewMore;

    /**
     * Uses the window's decor view as the search root, so every id is looked up across the whole
     * window. The activity's content must already be set, or the lookups fail.
     */
    public AddPartsActivity_ViewBinding(AddPartsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each findRequired call throws an IllegalStateException naming the field when the id is
     * absent under source. castView and findRequiredViewAsType also throw when the view has a
     * different class. So a layout change that drops or retypes one of these views fails here, not
     * later through a null field.
     */
    public AddPartsActivity_ViewBinding(final AddPartsActivity target, View source) {
        this.target = target;

        target.et_add_parts_name = Utils.findRequiredViewAsType(source, R.id.et_add_parts_name, "field 'et_add_parts_name'", EditText.class);
        target.tv_add_parts_business_class = Utils.findRequiredViewAsType(source, R.id.tv_add_parts_business_class, "field 'tv_add_parts_business_class'", TextView.class);
        // A clickable view is first looked up as a plain View and stored for unbind, then cast for
        // the activity field. The description names both the field and the handler, so a failed
        // lookup shows which binding broke.
        viewBusinessClass = Utils.findRequiredView(source, R.id.ll_add_parts_business_class, "field 'll_add_parts_business_class' and method 'onViewClicked'");
        target.ll_add_parts_business_class = Utils.castView(viewBusinessClass, R.id.ll_add_parts_business_class, "field 'll_add_parts_business_class'", LinearLayout.class);
        // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
        // still being handled, so a double tap on save does not act twice. The clicked view is
        // passed on so the one handler can tell the controls apart by id.
        viewBusinessClass.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_add_parts_class = Utils.findRequiredViewAsType(source, R.id.tv_add_parts_class, "field 'tv_add_parts_class'", TextView.class);
        viewPartsClass = Utils.findRequiredView(source, R.id.ll_add_parts_class, "field 'll_add_parts_class' and method 'onViewClicked'");
        target.ll_add_parts_class = Utils.castView(viewPartsClass, R.id.ll_add_parts_class, "field 'll_add_parts_class'", LinearLayout.class);
        viewPartsClass.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.et_add_parts_specification = Utils.findRequiredViewAsType(source, R.id.et_add_parts_specification, "field 'et_add_parts_specification'", EditText.class);
        target.et_add_parts_model = Utils.findRequiredViewAsType(source, R.id.et_add_parts_model, "field 'et_add_parts_model'", EditText.class);
        target.tv_add_parts_brand = Utils.findRequiredViewAsType(source, R.id.tv_add_parts_brand, "field 'tv_add_parts_brand'", TextView.class);
        viewBrand = Utils.findRequiredView(source, R.id.ll_add_parts_brand, "field 'll_add_parts_brand' and method 'onViewClicked'");
        target.ll_add_parts_brand = Utils.castView(viewBrand, R.id.ll_add_parts_brand, "field 'll_add_parts_brand'", LinearLayout.class);
        viewBrand.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_add_parts_quality = Utils.findRequiredViewAsType(source, R.id.tv_add_parts_quality, "field 'tv_add_parts_quality'", TextView.class);
        // The id and the field spelled ll_aadd_parts_quality must match the layout and the
        // activity exactly. Changing the spelling in only one place breaks the lookup.
        viewQuality = Utils.findRequiredView(source, R.id.ll_aadd_parts_quality, "field 'll_aadd_parts_quality' and method 'onViewClicked'");
        target.ll_aadd_parts_quality = Utils.castView(viewQuality, R.id.ll_aadd_parts_quality, "field 'll_aadd_parts_quality'", LinearLayout.class);
        viewQuality.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.et_add_parts_unit = Utils.findRequiredViewAsType(source, R.id.et_add_parts_unit, "field 'et_add_parts_unit'", EditText.class);
        target.et_add_parts_barcode = Utils.findRequiredViewAsType(source, R.id.et_add_parts_barcode, "field 'et_add_parts_barcode'", EditText.class);
        target.et_add_parts_quantity_stock = Utils.findRequiredViewAsType(source, R.id.et_add_parts_quantity_stock, "field 'et_add_parts_quantity_stock'", EditText.class);
        target.et_add_parts_purchasing_cost = Utils.findRequiredViewAsType(source, R.id.et_add_parts_purchasing_cost, "field 'et_add_parts_purchasing_cost'", EditText.class);
        target.et_add_parts_sales_price = Utils.findRequiredViewAsType(source, R.id.et_add_parts_sales_price, "field 'et_add_parts_sales_price'", EditText.class);
        target.et_add_parts_order_value = Utils.findRequiredViewAsType(source, R.id.et_add_parts_order_value, "field 'et_add_parts_order_value'", EditText.class);
        target.sb_add_parts_putaway = Utils.findRequiredViewAsType(source, R.id.sb_add_parts_putaway, "field 'sb_add_parts_putaway'", SwitchButton.class);
        viewPartsSave = Utils.findRequiredView(source, R.id.tv_parts_save, "field 'tv_parts_save' and method 'onViewClicked'");
        target.tv_parts_save = Utils.castView(viewPartsSave, R.id.tv_parts_save, "field 'tv_parts_save'", TextView.class);
        viewPartsSave.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.et_add_parts_vehicle_model = Utils.findRequiredViewAsType(source, R.id.et_add_parts_vehicle_model, "field 'et_add_parts_vehicle_model'", EditText.class);
        target.et_add_parts_search_code = Utils.findRequiredViewAsType(source, R.id.et_add_parts_search_code, "field 'et_add_parts_search_code'", EditText.class);
        viewAddPartsSave = Utils.findRequiredView(source, R.id.ll_add_parts_save, "field 'll_add_parts_save' and method 'onViewClicked'");
        target.ll_add_parts_save = Utils.castView(viewAddPartsSave, R.id.ll_add_parts_save, "field 'll_add_parts_save'", LinearLayout.class);
        viewAddPartsSave.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.et_add_parts_cost_price = Utils.findRequiredViewAsType(source, R.id.et_add_parts_cost_price, "field 'et_add_parts_cost_price'", EditText.class);
        // These two are bound as plain View with no cast, so any view type in the layout satisfies
        // them.
        target.v_add_parts_cost_price = Utils.findRequiredView(source, R.id.v_add_parts_cost_price, "field 'v_add_parts_cost_price'");
        target.ll_add_parts_cost_price = Utils.findRequiredViewAsType(source, R.id.ll_add_parts_cost_price, "field 'll_add_parts_cost_price'", LinearLayout.class);
        target.v_add_parts_purchasing_cost = Utils.findRequiredView(source, R.id.v_add_parts_purchasing_cost, "field 'v_add_parts_purchasing_cost'");
        target.ll_add_parts_purchasing_cost = Utils.findRequiredViewAsType(source, R.id.ll_add_parts_purchasing_cost, "field 'll_add_parts_purchasing_cost'", LinearLayout.class);
        target.iv_add_parts_more = Utils.findRequiredViewAsType(source, R.id.iv_add_parts_more, "field 'iv_add_parts_more'", ImageView.class);
        target.ll_add_parts_content = Utils.findRequiredViewAsType(source, R.id.ll_add_parts_content, "field 'll_add_parts_content'", LinearLayout.class);
        target.ll_add_parts_employ = Utils.findRequiredViewAsType(source, R.id.ll_add_parts_employ, "field 'll_add_parts_employ'", LinearLayout.class);
        target.sb_add_parts_employ = Utils.findRequiredViewAsType(source, R.id.sb_add_parts_employ, "field 'sb_add_parts_employ'", SwitchButton.class);
        // This view is bound only for its click and never stored on the activity, which is why its
        // description names just the method.
        viewMore = Utils.findRequiredView(source, R.id.ll_add_parts_more, "method 'onViewClicked'");
        viewMore.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Releases the binding; a second call throws because target is already null.
     */
    @Override
    public void unbind() {
        AddPartsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so a later call fails fast even though the local
        // copy is still used below.
        this.target = null;

        // After unbind, any use of these activity fields fails with a NullPointerException instead
        // of reaching a view from the released binding.
        target.et_add_parts_name = null;
        target.tv_add_parts_business_class = null;
        target.ll_add_parts_business_class = null;
        target.tv_add_parts_class = null;
        target.ll_add_parts_class = null;
        target.et_add_parts_specification = null;
        target.et_add_parts_model = null;
        target.tv_add_parts_brand = null;
        target.ll_add_parts_brand = null;
        target.tv_add_parts_quality = null;
        target.ll_aadd_parts_quality = null;
        target.et_add_parts_unit = null;
        target.et_add_parts_barcode = null;
        target.et_add_parts_quantity_stock = null;
        target.et_add_parts_purchasing_cost = null;
        target.et_add_parts_sales_price = null;
        target.et_add_parts_order_value = null;
        target.sb_add_parts_putaway = null;
        target.tv_parts_save = null;
        target.et_add_parts_vehicle_model = null;
        target.et_add_parts_search_code = null;
        target.ll_add_parts_save = null;
        target.et_add_parts_cost_price = null;
        target.v_add_parts_cost_price = null;
        target.ll_add_parts_cost_price = null;
        target.v_add_parts_purchasing_cost = null;
        target.ll_add_parts_purchasing_cost = null;
        target.iv_add_parts_more = null;
        target.ll_add_parts_content = null;
        target.ll_add_parts_employ = null;
        target.sb_add_parts_employ = null;

        // Each listener is an anonymous class that holds the activity, so it is detached from its
        // view. Otherwise a view outliving the binding would keep the activity reachable and could
        // still call onViewClicked.
        viewBusinessClass.setOnClickListener(null);
        viewBusinessClass = null;
        viewPartsClass.setOnClickListener(null);
        viewPartsClass = null;
        viewBrand.setOnClickListener(null);
        viewBrand = null;
        viewQuality.setOnClickListener(null);
        viewQuality = null;
        viewPartsSave.setOnClickListener(null);
        viewPartsSave = null;
        viewAddPartsSave.setOnClickListener(null);
        viewAddPartsSave = null;
        viewMore.setOnClickListener(null);
        viewMore = null;
    }
}
