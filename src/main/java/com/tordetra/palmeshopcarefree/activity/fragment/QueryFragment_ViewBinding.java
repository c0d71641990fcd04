/*
 * Binds a QueryFragment to its inflated layout. The constructor looks up sixteen views under the
 * source view and stores each in a field of the fragment. It also attaches a debounced click
 * listener to ten of them, and each listener forwards the tap to the fragment's single
 * onViewClicked method. Those ten clickable views are also kept in this object's own fields. That
 * way unbind, which may run only once after construction, can null the fragment's fields and still
 * reach each view to detach its listener.
 */
package com.tordetra.palmeshopcarefree.activity.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordetra.palmeshopcarefree.R;

public class QueryFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the views. Unbind sets it to null, and that null then marks the
   * bindings as already cleared.
   */
  private QueryFragment target;

  /**
   * Kept apart from the fragment's field so unbind can still reach this view to remove its
   * listener after the fragment's field is cleared. The other nine View fields below do the same
   * for the other clickable views.
   */
  private View tvQuerySweepRecordView;

  private View tvQueryVinView;

  private View tvQueryHistoricalInquiryView;

  private View tvQueryCarInformationView;

  private View tvQueryResultOfferView;

  private View tvQueryMaintenanceCycleView;

  private View tvQueryBarndManagementView;

  private View flQueryShoppingCartView;

  private View ivQueryCloseView;

  private View ivQueryBrandModelCloseView;

  /**
   * source must be the root of a layout that already holds every id used below. A missing id, or a
   * view of the wrong class, makes the ButterKnife lookup throw at once with the field named in
   * the message. So a layout change that drops or retypes one of these views fails here, not later
   * as a null field.
   */
  public QueryFragment_ViewBinding(final QueryFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: it is looked up once as a plain View, cast for the
    // fragment's typed field, and then given the listener.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_query_sweep_record, "field 'tv_query_sweep_record' and method 'onViewClicked'");
    target.tv_query_sweep_record = Utils.castView(view, R.id.tv_query_sweep_record, "field 'tv_query_sweep_record'", TextView.class);
    tvQuerySweepRecordView = view;
    // DebouncingOnClickListener drops a click that arrives before the main thread has handled its
    // next message, so a fast double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All ten listeners call the same method with the clicked view, so the fragment has to
        // tell them apart from that argument. A clickable view added here needs a matching case
        // there.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_query_vin, "field 'tv_query_vin' and method 'onViewClicked'");
    target.tv_query_vin = Utils.castView(view, R.id.tv_query_vin, "field 'tv_query_vin'", TextView.class);
    tvQueryVinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and cast in one call and are not kept in this class,
    // because unbind has no listener to remove from them.
    target.tv_query_shopping_cart = Utils.findRequiredViewAsType(source, R.id.tv_query_shopping_cart, "field 'tv_query_shopping_cart'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_query_historical_inquiry, "field 'tv_query_historical_inquiry' and method 'onViewClicked'");
    target.tv_query_historical_inquiry = Utils.castView(view, R.id.tv_query_historical_inquiry, "field 'tv_query_historical_inquiry'", TextView.class);
    tvQueryHistoricalInquiryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_query_car_information, "field 'tv_query_car_information' and method 'onViewClicked'");
    target.tv_query_car_information = Utils.castView(view, R.id.tv_query_car_information, "field 'tv_query_car_information'", TextView.class);
    tvQueryCarInformationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_query_result_offer, "field 'tv_query_result_offer' and method 'onViewClicked'");
    target.tv_query_result_offer = Utils.castView(view, R.id.tv_query_result_offer, "field 'tv_query_result_offer'", TextView.class);
    tvQueryResultOfferView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_query_maintenance_cycle, "field 'tv_query_maintenance_cycle' and method 'onViewClicked'");
    target.tv_query_maintenance_cycle = Utils.castView(view, R.id.tv_query_maintenance_cycle, "field 'tv_query_maintenance_cycle'", TextView.class);
    tvQueryMaintenanceCycleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rcv_query_parts_classification = Utils.findRequiredViewAsType(source, R.id.rcv_query_parts_classification, "field 'rcv_query_parts_classification'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_query_barnd_management, "field 'tv_query_barnd_management' and method 'onViewClicked'");
    target.tv_query_barnd_management = Utils.castView(view, R.id.tv_query_barnd_management, "field 'tv_query_barnd_management'", TextView.class);
    tvQueryBarndManagementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rcv_query_brand_directory = Utils.findRequiredViewAsType(source, R.id.rcv_query_brand_directory, "field 'rcv_query_brand_directory'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.fl_query_shopping_cart, "field 'fl_query_shopping_cart' and method 'onViewClicked'");
    target.fl_query_shopping_cart = Utils.castView(view, R.id.fl_query_shopping_cart, "field 'fl_query_shopping_cart'", FrameLayout.class);
    flQueryShoppingCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.et_query_vin = Utils.findRequiredViewAsType(source, R.id.et_query_vin, "field 'et_query_vin'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_query_close, "field 'iv_query_close' and method 'onViewClicked'");
    target.iv_query_close = Utils.castView(view, R.id.iv_query_close, "field 'iv_query_close'", ImageView.class);
    ivQueryCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_query_brand_model = Utils.findRequiredViewAsType(source, R.id.tv_query_brand_model, "field 'tv_query_brand_model'", TextView.class);
    target.tv_query_vin_content = Utils.findRequiredViewAsType(source, R.id.tv_query_vin_content, "field 'tv_query_vin_content'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_query_brand_model_close, "field 'iv_query_brand_model_close' and method 'onViewClicked'");
    target.iv_query_brand_model_close = Utils.castView(view, R.id.iv_query_brand_model_close, "field 'iv_query_brand_model_close'", ImageView.class);
    ivQueryBrandModelCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * A second call finds target null and throws IllegalStateException. The fragment's fields are
   * nulled before the listeners are removed, which works because the listeners are reached through
   * this class's own view references, not the fragment's.
   */
  @Override
  public void unbind() {
    QueryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeat call trips the guard above even if a later line throws.
    this.target = null;

    // Nulling the fragment's view fields lets the views be released while the fragment object
    // lives on. After this, the fragment must not use these fields.
    target.tv_query_sweep_record = null;
    target.tv_query_vin = null;
    target.tv_query_shopping_cart = null;
    target.tv_query_historical_inquiry = null;
    target.tv_query_car_information = null;
    target.tv_query_result_offer = null;
    target.tv_query_maintenance_cycle = null;
    target.rcv_query_parts_classification = null;
    target.tv_query_barnd_management = null;
    target.rcv_query_brand_directory = null;
    target.fl_query_shopping_cart = null;
    target.et_query_vin = null;
    target.iv_query_close = null;
    target.tv_query_brand_model = null;
    target.tv_query_vin_content = null;
    target.iv_query_brand_model_close = null;

    // Each anonymous listener holds the fragment through the captured target, so leaving it on the
    // view would keep the fragment reachable from the view tree. Each saved reference is nulled
    // right after its listener is removed.
    tvQuerySweepRecordView.setOnClickListener(null);
    tvQuerySweepRecordView = null;
    tvQueryVinView.setOnClickListener(null);
    tvQueryVinView = null;
    tvQueryHistoricalInquiryView.setOnClickListener(null);
    tvQueryHistoricalInquiryView = null;
    tvQueryCarInformationView.setOnClickListener(null);
    tvQueryCarInformationView = null;
    tvQueryResultOfferView.setOnClickListener(null);
    tvQueryResultOfferView = null;
    tvQueryMaintenanceCycleView.setOnClickListener(null);
    tvQueryMaintenanceCycleView = null;
    tvQueryBarndManagementView.setOnClickListener(null);
    tvQueryBarndManagementView = null;
    flQueryShoppingCartView.setOnClickListener(null);
    flQueryShoppingCartView = null;
    ivQueryCloseView.setOnClickListener(null);
    ivQueryCloseView = null;
    ivQueryBrandModelCloseView.setOnClickListener(null);
    ivQueryBrandModelCloseView = null;
  }
}
