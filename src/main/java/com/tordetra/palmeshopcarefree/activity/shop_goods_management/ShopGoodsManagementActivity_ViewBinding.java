/*
 * Finds views in the activity's layout by resource id, casts each to its expected widget type and
 * stores it in a field of the activity. It also attaches click listeners to eight of those views,
 * all forwarding to the activity's single onViewClicked handler. The clickable views are also kept
 * in private fields of this binding, because unbind needs them to detach the listeners after the
 * activity's fields are cleared. A binding can be unbound only once; a second unbind call throws.
 */
package com.tordetra.palmeshopcarefree.activity.shop_goods_management;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.view.SearchEditTextView;

public class ShopGoodsManagementActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled in; set to null by unbind, and that null is how a repeated
     * unbind is detected.
     */
    private ShopGoodsManagementActivity target;

    /**
     * Each of these eight fields holds one view that received a click listener (for example
     * view7f090472 holds the view stored in iv_right), so unbind can remove the listener without
     * going through the activity.
     */
    private View view7f090472;
    private View view7f090497;
    private View view7f090944;
    private View view7f0900fe;
    private View view7f0913bd;
    private View view7f0913bf;
    private View view7f0913be;
    private View view7f0913c3;

    /**
     * Searches the activity's window decor view, so any view in the window can be found; the
     * layout must already be in place or the required lookups below fail.
     */
    public ShopGoodsManagementActivity_ViewBinding(ShopGoodsManagementActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Binds in field order as written: each lookup that fails stops the constructor with an
     * exception, leaving later fields unset.
     */
    public ShopGoodsManagementActivity_ViewBinding(final ShopGoodsManagementActivity target, View source) {
        this.target = target;

        // Reused for every clickable view, since each one needs the raw View for both the cast and
        // the listener.
        View view;
        // The view is required: if no view with this id exists under source, the lookup throws,
        // and the description string names the field and method in that error.
        view = Utils.findRequiredView(source, R.id.iv_right, "field 'iv_right' and method 'onViewClicked'");
        // castView throws if the found view is not a TextView, so a layout change to another
        // widget type surfaces here at bind time.
        target.iv_right = Utils.castView(view, R.id.iv_right, "field 'iv_right'", TextView.class);
        // Kept so unbind can clear this listener later.
        view7f090472 = view;
        // The debouncing listener drops rapid repeat clicks; the clicked view is passed through so
        // the one shared handler can tell which control fired.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views with no click handling use findRequiredViewAsType, which does the required lookup
        // and the cast in one call with the same failure rules.
        target.tv_shop_goods_management_shop_name = Utils.findRequiredViewAsType(source, R.id.tv_shop_goods_management_shop_name, "field 'tv_shop_goods_management_shop_name'", TextView.class);
        target.tv_shop_goods_management_shop_goods_products_number = Utils.findRequiredViewAsType(source, R.id.tv_shop_goods_management_shop_goods_products_number, "field 'tv_shop_goods_management_shop_goods_products_number'", TextView.class);
        target.tv_shop_goods_management_shop_goods_total_price = Utils.findRequiredViewAsType(source, R.id.tv_shop_goods_management_shop_goods_total_price, "field 'tv_shop_goods_management_shop_goods_total_price'", TextView.class);
        target.tv_shop_goods_management_used_inventory = Utils.findRequiredViewAsType(source, R.id.tv_shop_goods_management_used_inventory, "field 'tv_shop_goods_management_used_inventory'", TextView.class);
        target.tv_shop_goods_management_available_inventory = Utils.findRequiredViewAsType(source, R.id.tv_shop_goods_management_available_inventory, "field 'tv_shop_goods_management_available_inventory'", TextView.class);
        // Replenishment row is a LinearLayout, yet it uses the same click path and shared handler
        // as the text and image views.
        view = Utils.findRequiredView(source, R.id.ll_shop_goods_management_shop_goods_replenishment, "field 'll_shop_goods_management_shop_goods_replenishment' and method 'onViewClicked'");
        target.ll_shop_goods_management_shop_goods_replenishment = Utils.castView(view, R.id.ll_shop_goods_management_shop_goods_replenishment, "field 'll_shop_goods_management_shop_goods_replenishment'", LinearLayout.class);
        view7f090944 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_shop_goods_management_edit, "field 'iv_shop_goods_management_edit' and method 'onViewClicked'");
        target.iv_shop_goods_management_edit = Utils.castView(view, R.id.iv_shop_goods_management_edit, "field 'iv_shop_goods_management_edit'", ImageView.class);
        view7f090497 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_shop_goods_management_cancle, "field 'tv_shop_goods_management_cancle' and method 'onViewClicked'");
        target.tv_shop_goods_management_cancle = Utils.castView(view, R.id.tv_shop_goods_management_cancle, "field 'tv_shop_goods_management_cancle'", TextView.class);
        view7f0913bd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The list and the empty-state container are bound here only; nothing in this class reacts
        // to their state.
        target.mrcv = Utils.findRequiredViewAsType(source, R.id.mrcv, "field 'mrcv'", RecyclerView.class);
        target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_shop_goods_management_sure_to_shop, "field 'tv_shop_goods_management_sure_to_shop' and method 'onViewClicked'");
        target.tv_shop_goods_management_sure_to_shop = Utils.castView(view, R.id.tv_shop_goods_management_sure_to_shop, "field 'tv_shop_goods_management_sure_to_shop'", TextView.class);
        view7f0913c3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The select-all CheckBox is wired through a plain click listener, so the handler sees
        // taps on it, not checked-state change events.
        view = Utils.findRequiredView(source, R.id.cb_shop_goods_management_select_all, "field 'cb_shop_goods_management_select_all' and method 'onViewClicked'");
        target.cb_shop_goods_management_select_all = Utils.castView(view, R.id.cb_shop_goods_management_select_all, "field 'cb_shop_goods_management_select_all'", CheckBox.class);
        view7f0900fe = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Bound between two clickable views; order here has no effect beyond which missing view is
        // reported first.
        target.tv_shop_goods_management_total_price = Utils.findRequiredViewAsType(source, R.id.tv_shop_goods_management_total_price, "field 'tv_shop_goods_management_total_price'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_shop_goods_management_return_goods, "field 'tv_shop_goods_management_return_goods' and method 'onViewClicked'");
        target.tv_shop_goods_management_return_goods = Utils.castView(view, R.id.tv_shop_goods_management_return_goods, "field 'tv_shop_goods_management_return_goods'", TextView.class);
        view7f0913bf = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_shop_goods_management_put_in_storage, "field 'tv_shop_goods_management_put_in_storage' and method 'onViewClicked'");
        target.tv_shop_goods_management_put_in_storage = Utils.castView(view, R.id.tv_shop_goods_management_put_in_storage, "field 'tv_shop_goods_management_put_in_storage'", TextView.class);
        view7f0913be = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The remaining containers and the search field are bound without listeners, so toggling
        // their visibility or content is left to the activity.
        target.ll_shop_goods_management_edit = Utils.findRequiredViewAsType(source, R.id.ll_shop_goods_management_edit, "field 'll_shop_goods_management_edit'", LinearLayout.class);
        target.set_shop_goods_management_search = Utils.findRequiredViewAsType(source, R.id.set_shop_goods_management_search, "field 'set_shop_goods_management_search'", SearchEditTextView.class);
        target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
        target.ll_no_shop_goods_data = Utils.findRequiredViewAsType(source, R.id.ll_no_shop_goods_data, "field 'll_no_shop_goods_data'", LinearLayout.class);
        target.ll_shop_goods_management_wait_sure_to_shop = Utils.findRequiredViewAsType(source, R.id.ll_shop_goods_management_wait_sure_to_shop, "field 'll_shop_goods_management_wait_sure_to_shop'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Local copy lets the field be nulled before the activity's fields are cleared.
        ShopGoodsManagementActivity target = this.target;
        // Guards against unbinding twice: after the first call the field is null, so the second
        // call ends here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so that even if a later step fails, the binding is already marked as
        // unbound.
        this.target = null;

        // Dropping the view references keeps the activity from holding on to views after its
        // layout is gone; code touching these fields afterwards sees null.
        target.iv_right = null;
        target.tv_shop_goods_management_shop_name = null;
        target.tv_shop_goods_management_shop_goods_products_number = null;
        target.tv_shop_goods_management_shop_goods_total_price = null;
        target.tv_shop_goods_management_used_inventory = null;
        target.tv_shop_goods_management_available_inventory = null;
        target.ll_shop_goods_management_shop_goods_replenishment = null;
        target.iv_shop_goods_management_edit = null;
        target.tv_shop_goods_management_cancle = null;
        target.mrcv = null;
        target.ll_empty = null;
        target.tv_shop_goods_management_sure_to_shop = null;
        target.cb_shop_goods_management_select_all = null;
        target.tv_shop_goods_management_total_price = null;
        target.tv_shop_goods_management_return_goods = null;
        target.tv_shop_goods_management_put_in_storage = null;
        target.ll_shop_goods_management_edit = null;
        target.set_shop_goods_management_search = null;
        target.ll_content = null;
        target.ll_no_shop_goods_data = null;
        target.ll_shop_goods_management_wait_sure_to_shop = null;

        // The anonymous listeners capture the activity, so each one is removed from its view to
        // break the view-to-activity reference; this uses the binding's own fields because the
        // activity's copies were just nulled.
        view7f090472.setOnClickListener(null);
        view7f090472 = null;
        view7f090944.setOnClickListener(null);
        view7f090944 = null;
        view7f090497.setOnClickListener(null);
        view7f090497 = null;
        view7f0913bd.setOnClickListener(null);
        view7f0913bd = null;
        view7f0913c3.setOnClickListener(null);
        view7f0913c3 = null;
        view7f0900fe.setOnClickListener(null);
        view7f0900fe = null;
        view7f0913bf.setOnClickListener(null);
        view7f0913bf = null;
        view7f0913be.setOnClickListener(null);
        // After this every view field of the binding is null, matching the cleared target.
        view7f0913be = null;
    }
}
