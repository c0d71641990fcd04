/*
 * Wires the customer detail screen's layout to its activity. The constructor looks up each view by
 * resource id, casts it to the type of the matching activity field and stores it there. For
 * sixteen of those views it also installs a debounced click listener that passes the tapped view
 * to the activity's single onViewClicked method. The binding keeps its own references to those
 * sixteen views so that unbind can detach their listeners after the activity's fields are nulled.
 * Construction must happen after the layout is in the view tree, and unbind may run only once per
 * binding.
 */
package com.tordetra.palmeshopcarefree.activity.crm;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.view.CustomViewPager;

/**
 * Pairs one activity instance with one layout tree and holds both the activity and the clickable
 * views it attached listeners to until unbind.
 */
public class CustomerRelationshipDetailActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind treats null here as the sign that the
     * bindings were already cleared.
     */
    private CustomerRelationshipDetailActivity target;

    /**
     * Private copies of the sixteen views that got click listeners. Unbind nulls the activity's
     * fields for these same views first, so these copies are what still let it reach each view and
     * remove its listener.
     */
    private View iv_customer_details_update_view;
    private View iv_customer_details_more_view;
    private View rl_customer_detail_car_view;
    private View rl_customer_detail_card_gift_view;
    private View rl_customer_detail_records_consumption_view;
    private View rl_customer_detail_customer_care_view;
    private View ll_customer_detail_phone_view;
    private View ll_customer_detail_sms_view;
    private View ll_customer_detail_push_view;
    private View ll_customer_detail_return_visit_view;
    private View ll_customer_detail_car_view;
    private View ll_customer_detail_card_gift_view;
    private View ll_customer_consumption_record_consumption_view;
    private View ll_customer_consumption_record_checkcar_view;
    private View ll_customer_detail_records_consumption_view;
    private View ll_customer_detail_customer_care_view;

    /**
     * Activity form: it searches the whole window decor view, so the activity's content view must
     * already be set, or the first required lookup throws.
     */
    public CustomerRelationshipDetailActivity_ViewBinding(CustomerRelationshipDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Assigns every field in one pass, and the first missing id or type mismatch throws and aborts
     * it. Fields assigned before that point stay set and the rest stay untouched. The target
     * parameter is final because each anonymous listener below captures it.
     */
    public CustomerRelationshipDetailActivity_ViewBinding(final CustomerRelationshipDetailActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType combines lookup and cast; the quoted text only feeds the error
        // message that names the field when the id is absent from source or the view has another
        // type.
        target.tv_customer_details_name = Utils.findRequiredViewAsType(source, R.id.tv_customer_details_name, "field 'tv_customer_details_name'", TextView.class);
        target.iv_customer_details_vip = Utils.findRequiredViewAsType(source, R.id.iv_customer_details_vip, "field 'iv_customer_details_vip'", ImageView.class);
        // Scratch variable reused for every clickable view: it holds the uncast view long enough
        // to cast it into the activity field, copy it into the private field and attach the
        // listener.
        View view;
        // Lookup and cast are split here because the same uncast view also needs a listener; the
        // description names both the field and the method for the error text.
        view = Utils.findRequiredView(source, R.id.iv_customer_details_update, "field 'iv_customer_details_update' and method 'onViewClicked'");
        target.iv_customer_details_update = Utils.castView(view, R.id.iv_customer_details_update, "field 'iv_customer_details_update'", ImageView.class);
        // Must be set now, because unbind later calls setOnClickListener on this field without a
        // null check.
        iv_customer_details_update_view = view;
        // ButterKnife's debouncer gates clicks through one flag shared by all its listeners and
        // re-enables it on the next posted frame. A rapid second tap, even on a different bound
        // view, can therefore be dropped instead of reaching the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener in this class calls this same method with the tapped view, so the
                // view, for example its id, is the only thing that tells the sixteen sources
                // apart. Worked case: a tap on ll_customer_detail_sms passes that LinearLayout,
                // provided no other bound click was accepted in the same frame.
                target.onViewClicked(v);
            }
        });
        // Display-only fields are just looked up and cast with no listener, so they need no
        // private copy and unbind only nulls the activity field.
        target.tv_customer_details_mobile = Utils.findRequiredViewAsType(source, R.id.tv_customer_details_mobile, "field 'tv_customer_details_mobile'", TextView.class);
        target.tv_customer_detials_create_time = Utils.findRequiredViewAsType(source, R.id.tv_customer_detials_create_time, "field 'tv_customer_detials_create_time'", TextView.class);
        target.tv_customer_detials_create_name = Utils.findRequiredViewAsType(source, R.id.tv_customer_detials_create_name, "field 'tv_customer_detials_create_name'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_customer_details_more, "field 'iv_customer_details_more' and method 'onViewClicked'");
        target.iv_customer_details_more = Utils.castView(view, R.id.iv_customer_details_more, "field 'iv_customer_details_more'", ImageView.class);
        iv_customer_details_more_view = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tv_customer_detials_order_time = Utils.findRequiredViewAsType(source, R.id.tv_customer_detials_order_time, "field 'tv_customer_detials_order_time'", TextView.class);
        target.tv_customer_detials_order_number = Utils.findRequiredViewAsType(source, R.id.tv_customer_detials_order_number, "field 'tv_customer_detials_order_number'", TextView.class);
        target.tv_customer_detials_count_money = Utils.findRequiredViewAsType(source, R.id.tv_customer_detials_count_money, "field 'tv_customer_detials_count_money'", TextView.class);
        target.tv_customer_detials_debt_money = Utils.findRequiredViewAsType(source, R.id.tv_customer_detials_debt_money, "field 'tv_customer_detials_debt_money'", TextView.class);
        target.tv_customer_detials_type = Utils.findRequiredViewAsType(source, R.id.tv_customer_detials_type, "field 'tv_customer_detials_type'", TextView.class);
        target.tv_customer_detials_enterprise = Utils.findRequiredViewAsType(source, R.id.tv_customer_detials_enterprise, "field 'tv_customer_detials_enterprise'", TextView.class);
        target.tv_customer_detials_city = Utils.findRequiredViewAsType(source, R.id.tv_customer_detials_city, "field 'tv_customer_detials_city'", TextView.class);
        target.tv_customer_detials_address = Utils.findRequiredViewAsType(source, R.id.tv_customer_detials_address, "field 'tv_customer_detials_address'", TextView.class);
        target.tv_customer_detials_wecaht = Utils.findRequiredViewAsType(source, R.id.tv_customer_detials_wecaht, "field 'tv_customer_detials_wecaht'", TextView.class);
        target.tv_customer_detials_birthday = Utils.findRequiredViewAsType(source, R.id.tv_customer_detials_birthday, "field 'tv_customer_detials_birthday'", TextView.class);
        target.tv_customer_detials_label = Utils.findRequiredViewAsType(source, R.id.tv_customer_detials_label, "field 'tv_customer_detials_label'", TextView.class);
        target.tv_customer_detials_remark = Utils.findRequiredViewAsType(source, R.id.tv_customer_detials_remark, "field 'tv_customer_detials_remark'", TextView.class);
        // The layout must declare this id as a LinearLayout or a subclass of it, or castView
        // throws.
        target.ll_customer_details_more = Utils.findRequiredViewAsType(source, R.id.ll_customer_details_more, "field 'll_customer_details_more'", LinearLayout.class);
        target.tv_customer_detail_car = Utils.findRequiredViewAsType(source, R.id.tv_customer_detail_car, "field 'tv_customer_detail_car'", TextView.class);
        // No cast: the v_ fields accept any View type, so this lookup fails only when the id is
        // absent.
        target.v_customer_detail_car = Utils.findRequiredView(source, R.id.v_customer_detail_car, "field 'v_customer_detail_car'");
        // Each of the four rl_ rows repeats the update icon's four steps: find, cast to
        // RelativeLayout, keep a private copy and attach a forwarding listener.
        view = Utils.findRequiredView(source, R.id.rl_customer_detail_car, "field 'rl_customer_detail_car' and method 'onViewClicked'");
        target.rl_customer_detail_car = Utils.castView(view, R.id.rl_customer_detail_car, "field 'rl_customer_detail_car'", RelativeLayout.class);
        rl_customer_detail_car_view = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Each section binds a text view, a plain view and a clickable row as a group, and the
        // next two sections repeat the same pattern.
        target.tv_customer_detail_card_gift = Utils.findRequiredViewAsType(source, R.id.tv_customer_detail_card_gift, "field 'tv_customer_detail_card_gift'", TextView.class);
        target.v_customer_detail_card_gift = Utils.findRequiredView(source, R.id.v_customer_detail_card_gift, "field 'v_customer_detail_card_gift'");
        view = Utils.findRequiredView(source, R.id.rl_customer_detail_card_gift, "field 'rl_customer_detail_card_gift' and method 'onViewClicked'");
        target.rl_customer_detail_card_gift = Utils.castView(view, R.id.rl_customer_detail_card_gift, "field 'rl_customer_detail_card_gift'", RelativeLayout.class);
        rl_customer_detail_card_gift_view = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tv_customer_detail_records_consumption = Utils.findRequiredViewAsType(source, R.id.tv_customer_detail_records_consumption, "field 'tv_customer_detail_records_consumption'", TextView.class);
        target.v_customer_detail_records_consumption = Utils.findRequiredView(source, R.id.v_customer_detail_records_consumption, "field 'v_customer_detail_records_consumption'");
        view = Utils.findRequiredView(source, R.id.rl_customer_detail_records_consumption, "field 'rl_customer_detail_records_consumption' and method 'onViewClicked'");
        target.rl_customer_detail_records_consumption = Utils.castView(view, R.id.rl_customer_detail_records_consumption, "field 'rl_customer_detail_records_consumption'", RelativeLayout.class);
        rl_customer_detail_records_consumption_view = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Last of the four rl_ rows. Each row gets its own listener instance, but all of them call
        // the same target method.
        target.tv_customer_detail_customer_care = Utils.findRequiredViewAsType(source, R.id.tv_customer_detail_customer_care, "field 'tv_customer_detail_customer_care'", TextView.class);
        target.v_customer_detail_customer_care = Utils.findRequiredView(source, R.id.v_customer_detail_customer_care, "field 'v_customer_detail_customer_care'");
        view = Utils.findRequiredView(source, R.id.rl_customer_detail_customer_care, "field 'rl_customer_detail_customer_care' and method 'onViewClicked'");
        target.rl_customer_detail_customer_care = Utils.castView(view, R.id.rl_customer_detail_customer_care, "field 'rl_customer_detail_customer_care'", RelativeLayout.class);
        rl_customer_detail_customer_care_view = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The view under this id must be a CustomViewPager or a subclass; a plain ViewPager here
        // would make the cast throw.
        target.vp_bottom_customer_consumption_record = Utils.findRequiredViewAsType(source, R.id.vp_bottom_customer_consumption_record, "field 'vp_bottom_customer_consumption_record'", CustomViewPager.class);
        target.sv_customer_detail_content = Utils.findRequiredViewAsType(source, R.id.sv_customer_detail_content, "field 'sv_customer_detail_content'", ScrollView.class);
        // The ll_ rows from here on add ten more clickable views to the six above, giving sixteen
        // in all, one for each private _view field.
        view = Utils.findRequiredView(source, R.id.ll_customer_detail_phone, "field 'll_customer_detail_phone' and method 'onViewClicked'");
        target.ll_customer_detail_phone = Utils.castView(view, R.id.ll_customer_detail_phone, "field 'll_customer_detail_phone'", LinearLayout.class);
        ll_customer_detail_phone_view = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_customer_detail_sms, "field 'll_customer_detail_sms' and method 'onViewClicked'");
        target.ll_customer_detail_sms = Utils.castView(view, R.id.ll_customer_detail_sms, "field 'll_customer_detail_sms'", LinearLayout.class);
        ll_customer_detail_sms_view = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_customer_detail_push, "field 'll_customer_detail_push' and method 'onViewClicked'");
        target.ll_customer_detail_push = Utils.castView(view, R.id.ll_customer_detail_push, "field 'll_customer_detail_push'", LinearLayout.class);
        ll_customer_detail_push_view = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_customer_detail_return_visit, "field 'll_customer_detail_return_visit' and method 'onViewClicked'");
        target.ll_customer_detail_return_visit = Utils.castView(view, R.id.ll_customer_detail_return_visit, "field 'll_customer_detail_return_visit'", LinearLayout.class);
        ll_customer_detail_return_visit_view = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // ll_customer_detail_car and rl_customer_detail_car are different ids, each with its own
        // field, private copy and listener, so changing one does not touch the other.
        view = Utils.findRequiredView(source, R.id.ll_customer_detail_car, "field 'll_customer_detail_car' and method 'onViewClicked'");
        target.ll_customer_detail_car = Utils.castView(view, R.id.ll_customer_detail_car, "field 'll_customer_detail_car'", LinearLayout.class);
        ll_customer_detail_car_view = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_customer_detail_card_gift, "field 'll_customer_detail_card_gift' and method 'onViewClicked'");
        target.ll_customer_detail_card_gift = Utils.castView(view, R.id.ll_customer_detail_card_gift, "field 'll_customer_detail_card_gift'", LinearLayout.class);
        ll_customer_detail_card_gift_view = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Cast to ViewPager rather than CustomViewPager; the view under this id only needs to be a
        // ViewPager or a subclass.
        target.vp_customer_consumption_record = Utils.findRequiredViewAsType(source, R.id.vp_customer_consumption_record, "field 'vp_customer_consumption_record'", ViewPager.class);
        target.ll_customer_consumption_car_content = Utils.findRequiredViewAsType(source, R.id.ll_customer_consumption_car_content, "field 'll_customer_consumption_car_content'", LinearLayout.class);
        target.tv_customer_consumption_record_consumption = Utils.findRequiredViewAsType(source, R.id.tv_customer_consumption_record_consumption, "field 'tv_customer_consumption_record_consumption'", TextView.class);
        target.v_customer_consumption_record_consumption = Utils.findRequiredView(source, R.id.v_customer_consumption_record_consumption, "field 'v_customer_consumption_record_consumption'");
        // The consumption and checkcar tabs each pair a text view and a plain view with a
        // clickable row, like the sections above, but the row here is a LinearLayout.
        view = Utils.findRequiredView(source, R.id.ll_customer_consumption_record_consumption, "field 'll_customer_consumption_record_consumption' and method 'onViewClicked'");
        target.ll_customer_consumption_record_consumption = Utils.castView(view, R.id.ll_customer_consumption_record_consumption, "field 'll_customer_consumption_record_consumption'", LinearLayout.class);
        ll_customer_consumption_record_consumption_view = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tv_customer_consumption_record_checkcar = Utils.findRequiredViewAsType(source, R.id.tv_customer_consumption_record_checkcar, "field 'tv_customer_consumption_record_checkcar'", TextView.class);
        target.v_customer_consumption_record_checkcar = Utils.findRequiredView(source, R.id.v_customer_consumption_record_checkcar, "field 'v_customer_consumption_record_checkcar'");
        view = Utils.findRequiredView(source, R.id.ll_customer_consumption_record_checkcar, "field 'll_customer_consumption_record_checkcar' and method 'onViewClicked'");
        target.ll_customer_consumption_record_checkcar = Utils.castView(view, R.id.ll_customer_consumption_record_checkcar, "field 'll_customer_consumption_record_checkcar'", LinearLayout.class);
        ll_customer_consumption_record_checkcar_view = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The order of these lookups only decides which missing view is reported first; it does
        // not change what ends up bound.
        view = Utils.findRequiredView(source, R.id.ll_customer_detail_records_consumption, "field 'll_customer_detail_records_consumption' and method 'onViewClicked'");
        target.ll_customer_detail_records_consumption = Utils.castView(view, R.id.ll_customer_detail_records_consumption, "field 'll_customer_detail_records_consumption'", LinearLayout.class);
        ll_customer_detail_records_consumption_view = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_customer_detail_customer_care, "field 'll_customer_detail_customer_care' and method 'onViewClicked'");
        target.ll_customer_detail_customer_care = Utils.castView(view, R.id.ll_customer_detail_customer_care, "field 'll_customer_detail_customer_care'", LinearLayout.class);
        ll_customer_detail_customer_care_view = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The remaining lookups are display-only: counts, content containers, three RecyclerViews
        // and empty-state layouts, none with a listener.
        target.tv_customer_detail_car_num = Utils.findRequiredViewAsType(source, R.id.tv_customer_detail_car_num, "field 'tv_customer_detail_car_num'", TextView.class);
        target.ll_customer_detail_car_content = Utils.findRequiredViewAsType(source, R.id.ll_customer_detail_car_content, "field 'll_customer_detail_car_content'", LinearLayout.class);
        target.tv_customer_detail_customer_care_num = Utils.findRequiredViewAsType(source, R.id.tv_customer_detail_customer_care_num, "field 'tv_customer_detail_customer_care_num'", TextView.class);
        // Only the view is bound here; this class sets no adapter or layout manager on these
        // RecyclerViews.
        target.rcv_customer_detail_customer_care = Utils.findRequiredViewAsType(source, R.id.rcv_customer_detail_customer_care, "field 'rcv_customer_detail_customer_care'", RecyclerView.class);
        target.tv_customer_detail_card_num = Utils.findRequiredViewAsType(source, R.id.tv_customer_detail_card_num, "field 'tv_customer_detail_card_num'", TextView.class);
        target.tv_customer_detail_gift_num = Utils.findRequiredViewAsType(source, R.id.tv_customer_detail_gift_num, "field 'tv_customer_detail_gift_num'", TextView.class);
        target.rcv_customer_detail_card = Utils.findRequiredViewAsType(source, R.id.rcv_customer_detail_card, "field 'rcv_customer_detail_card'", RecyclerView.class);
        target.rcv_customer_detail_coupon = Utils.findRequiredViewAsType(source, R.id.rcv_customer_detail_coupon, "field 'rcv_customer_detail_coupon'", RecyclerView.class);
        // Empty-state containers are looked up like any other view, and this class does not show
        // or hide them.
        target.ll_no_data_vip = Utils.findRequiredViewAsType(source, R.id.ll_no_data_vip, "field 'll_no_data_vip'", LinearLayout.class);
        target.ll_no_data_customer_care = Utils.findRequiredViewAsType(source, R.id.ll_no_data_customer_care, "field 'll_no_data_customer_care'", LinearLayout.class);
        // Last lookup: the constructor returns only after every field above has been assigned,
        // which is what lets unbind skip null checks.
        target.ll_customer_detail_gift = Utils.findRequiredViewAsType(source, R.id.ll_customer_detail_gift, "field 'll_customer_detail_gift'", LinearLayout.class);
    }

    /**
     * Releases every binding by clearing the activity's fields, then removing each listener and
     * dropping the private copies. A second call throws IllegalStateException, because the first
     * call leaves target null.
     */
    @Override
    public void unbind() {
        // Read into a local so the field can be cleared right away while the activity's fields are
        // still nulled through the local.
        CustomerRelationshipDetailActivity target = this.target;
        // Refuses a repeated unbind; without this check the nulling below would dereference a null
        // target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before any other work, so the binding stops holding the activity even if a later
        // step fails.
        this.target = null;

        // Nulls all sixty-one view fields the constructor assigned, in the same order, so the
        // activity no longer holds the views after unbind.
        target.tv_customer_details_name = null;
        target.iv_customer_details_vip = null;
        target.iv_customer_details_update = null;
        target.tv_customer_details_mobile = null;
        target.tv_customer_detials_create_time = null;
        target.tv_customer_detials_create_name = null;
        target.iv_customer_details_more = null;
        target.tv_customer_detials_order_time = null;
        target.tv_customer_detials_order_number = null;
        target.tv_customer_detials_count_money = null;
        target.tv_customer_detials_debt_money = null;
        target.tv_customer_detials_type = null;
        target.tv_customer_detials_enterprise = null;
        target.tv_customer_detials_city = null;
        target.tv_customer_detials_address = null;
        target.tv_customer_detials_wecaht = null;
        target.tv_customer_detials_birthday = null;
        target.tv_customer_detials_label = null;
        target.tv_customer_detials_remark = null;
        target.ll_customer_details_more = null;
        target.tv_customer_detail_car = null;
        target.v_customer_detail_car = null;
        target.rl_customer_detail_car = null;
        target.tv_customer_detail_card_gift = null;
        target.v_customer_detail_card_gift = null;
        target.rl_customer_detail_card_gift = null;
        target.tv_customer_detail_records_consumption = null;
        target.v_customer_detail_records_consumption = null;
        target.rl_customer_detail_records_consumption = null;
        target.tv_customer_detail_customer_care = null;
        target.v_customer_detail_customer_care = null;
        target.rl_customer_detail_customer_care = null;
        target.vp_bottom_customer_consumption_record = null;
        target.sv_customer_detail_content = null;
        target.ll_customer_detail_phone = null;
        target.ll_customer_detail_sms = null;
        target.ll_customer_detail_push = null;
        target.ll_customer_detail_return_visit = null;
        target.ll_customer_detail_car = null;
        target.ll_customer_detail_card_gift = null;
        target.vp_customer_consumption_record = null;
        target.ll_customer_consumption_car_content = null;
        target.tv_customer_consumption_record_consumption = null;
        target.v_customer_consumption_record_consumption = null;
        target.ll_customer_consumption_record_consumption = null;
        target.tv_customer_consumption_record_checkcar = null;
        target.v_customer_consumption_record_checkcar = null;
        target.ll_customer_consumption_record_checkcar = null;
        target.ll_customer_detail_records_consumption = null;
        target.ll_customer_detail_customer_care = null;
        target.tv_customer_detail_car_num = null;
        target.ll_customer_detail_car_content = null;
        target.tv_customer_detail_customer_care_num = null;
        target.rcv_customer_detail_customer_care = null;
        target.tv_customer_detail_card_num = null;
        target.tv_customer_detail_gift_num = null;
        target.rcv_customer_detail_card = null;
        target.rcv_customer_detail_coupon = null;
        target.ll_no_data_vip = null;
        target.ll_no_data_customer_care = null;
        // Last activity field; from here on the clickable views are reachable only through the
        // private copies.
        target.ll_customer_detail_gift = null;

        // Each listener captured the activity, so while a view keeps its listener it keeps the
        // activity reachable. The copy needs no null check because the constructor set all sixteen
        // before returning.
        iv_customer_details_update_view.setOnClickListener(null);
        iv_customer_details_update_view = null;
        iv_customer_details_more_view.setOnClickListener(null);
        iv_customer_details_more_view = null;
        rl_customer_detail_car_view.setOnClickListener(null);
        rl_customer_detail_car_view = null;
        rl_customer_detail_card_gift_view.setOnClickListener(null);
        rl_customer_detail_card_gift_view = null;
        rl_customer_detail_records_consumption_view.setOnClickListener(null);
        rl_customer_detail_records_consumption_view = null;
        rl_customer_detail_customer_care_view.setOnClickListener(null);
        rl_customer_detail_customer_care_view = null;
        ll_customer_detail_phone_view.setOnClickListener(null);
        ll_customer_detail_phone_view = null;
        ll_customer_detail_sms_view.setOnClickListener(null);
        ll_customer_detail_sms_view = null;
        ll_customer_detail_push_view.setOnClickListener(null);
        ll_customer_detail_push_view = null;
        ll_customer_detail_return_visit_view.setOnClickListener(null);
        ll_customer_detail_return_visit_view = null;
        ll_customer_detail_car_view.setOnClickListener(null);
        ll_customer_detail_car_view = null;
        ll_customer_detail_card_gift_view.setOnClickListener(null);
        ll_customer_detail_card_gift_view = null;
        ll_customer_consumption_record_consumption_view.setOnClickListener(null);
        ll_customer_consumption_record_consumption_view = null;
        ll_customer_consumption_record_checkcar_view.setOnClickListener(null);
        ll_customer_consumption_record_checkcar_view = null;
        ll_customer_detail_records_consumption_view.setOnClickListener(null);
        ll_customer_detail_records_consumption_view = null;
        // Last pair; after it the binding holds neither views nor the activity.
        ll_customer_detail_customer_care_view.setOnClickListener(null);
        ll_customer_detail_customer_care_view = null;
    }
}
