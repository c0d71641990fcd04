/*
 * Finds the promotion-data screen's views by id and binds them to sixteen fields of
 * CreatePromotionsDataActivity. Four of those views also send clicks to the activity's
 * onViewClicked. The constructor casts each view to its field's type and keeps its own copy of
 * each clickable view. unbind nulls the activity's fields and then uses those copies to remove the
 * listeners. It may be called once; a second call throws.
 */
package com.tordetra.palmeshopcarefree.activity.marketing;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordetra.palmeshopcarefree.R;

/**
 * The caller holds this object as an Unbinder so it can call unbind when the views are done with.
 */
public class CreatePromotionsDataActivity_ViewBinding implements Unbinder {
  /**
   * Filled by the constructor and nulled by unbind; a null value here is how a repeated unbind is
   * detected.
   */
  private CreatePromotionsDataActivity target;

  /**
   * These four views are held here apart from the activity's fields, so their listeners can be
   * removed after the fields are cleared.
   */
  private View tvCreatePromotionsExamineView;

  private View llCreatePromotionsLimitationNumberSetView;

  private View llCratePromotionsDataBackView;

  private View llCratePromotionsDataNextView;

  /**
   * Uses the window decor view as the search root, which only works after the activity has set its
   * content view.
   */
  public CreatePromotionsDataActivity_ViewBinding(CreatePromotionsDataActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws, with a message built from its description string, when the id is
   * absent or the view has the wrong type. Fields after a failing view stay unset.
   */
  public CreatePromotionsDataActivity_ViewBinding(final CreatePromotionsDataActivity target,
      View source) {
    this.target = target;

    target.tv_create_promotions_original_price = Utils.findRequiredViewAsType(source, R.id.tv_create_promotions_original_price, "field 'tv_create_promotions_original_price'", TextView.class);
    // The untyped lookup is used because this view is needed twice: cast for the field, and kept
    // for removing its listener later.
    View view = Utils.findRequiredView(source, R.id.tv_create_promotions_examine, "field 'tv_create_promotions_examine' and method 'onViewClicked'");
    target.tv_create_promotions_examine = Utils.castView(view, R.id.tv_create_promotions_examine, "field 'tv_create_promotions_examine'", TextView.class);
    tvCreatePromotionsExamineView = view;
    // The debouncing listener drops a second tap made before its posted re-enable runs, so
    // onViewClicked is not called twice by a fast double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four handlers pass the clicked view on, so onViewClicked must branch on the view's
        // id.
        target.onViewClicked(p0);
      }
    });
    target.et_create_promotions_current_price = Utils.findRequiredViewAsType(source, R.id.et_create_promotions_current_price, "field 'et_create_promotions_current_price'", EditText.class);
    target.et_create_promotions_number_available = Utils.findRequiredViewAsType(source, R.id.et_create_promotions_number_available, "field 'et_create_promotions_number_available'", EditText.class);
    // The checkbox gets no listener of its own here; clicks for it are wired only on
    // ll_create_promotions_limitation_number_set.
    target.cb_create_promotions_limitation_number_set = Utils.findRequiredViewAsType(source, R.id.cb_create_promotions_limitation_number_set, "field 'cb_create_promotions_limitation_number_set'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.ll_create_promotions_limitation_number_set, "field 'll_create_promotions_limitation_number_set' and method 'onViewClicked'");
    target.ll_create_promotions_limitation_number_set = Utils.castView(view, R.id.ll_create_promotions_limitation_number_set, "field 'll_create_promotions_limitation_number_set'", LinearLayout.class);
    llCreatePromotionsLimitationNumberSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Input fields and containers with no click handler are looked up and cast in one call, and no
    // extra reference is kept.
    target.et_create_promotions_limitation_number = Utils.findRequiredViewAsType(source, R.id.et_create_promotions_limitation_number, "field 'et_create_promotions_limitation_number'", EditText.class);
    target.ll_create_promotions_limitation_number = Utils.findRequiredViewAsType(source, R.id.ll_create_promotions_limitation_number, "field 'll_create_promotions_limitation_number'", LinearLayout.class);
    target.ll_create_promotions_content = Utils.findRequiredViewAsType(source, R.id.ll_create_promotions_content, "field 'll_create_promotions_content'", LinearLayout.class);
    target.et_create_promotions_group_booking_price = Utils.findRequiredViewAsType(source, R.id.et_create_promotions_group_booking_price, "field 'et_create_promotions_group_booking_price'", EditText.class);
    target.et_create_promotions_group_booking_number = Utils.findRequiredViewAsType(source, R.id.et_create_promotions_group_booking_number, "field 'et_create_promotions_group_booking_number'", EditText.class);
    target.et_create_promotions_group_booking_aging_hour = Utils.findRequiredViewAsType(source, R.id.et_create_promotions_group_booking_aging_hour, "field 'et_create_promotions_group_booking_aging_hour'", EditText.class);
    target.et_create_promotions_group_booking_aging_minute = Utils.findRequiredViewAsType(source, R.id.et_create_promotions_group_booking_aging_minute, "field 'et_create_promotions_group_booking_aging_minute'", EditText.class);
    target.ll_create_promotions_group_booking_content = Utils.findRequiredViewAsType(source, R.id.ll_create_promotions_group_booking_content, "field 'll_create_promotions_group_booking_content'", LinearLayout.class);
    // The ids and field names spell "crate" here, and the layout must use exactly these ids or the
    // lookup throws.
    view = Utils.findRequiredView(source, R.id.ll_crate_promotions_data_back, "field 'll_crate_promotions_data_back' and method 'onViewClicked'");
    target.ll_crate_promotions_data_back = Utils.castView(view, R.id.ll_crate_promotions_data_back, "field 'll_crate_promotions_data_back'", LinearLayout.class);
    llCratePromotionsDataBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_crate_promotions_data_next, "field 'll_crate_promotions_data_next' and method 'onViewClicked'");
    target.ll_crate_promotions_data_next = Utils.castView(view, R.id.ll_crate_promotions_data_next, "field 'll_crate_promotions_data_next'", LinearLayout.class);
    llCratePromotionsDataNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local before this.target is nulled, so the clearing below still
    // has it.
    CreatePromotionsDataActivity target = this.target;
    // Throws on a repeated unbind instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing all sixteen fields stops the activity from holding on to views from the layout.
    target.tv_create_promotions_original_price = null;
    target.tv_create_promotions_examine = null;
    target.et_create_promotions_current_price = null;
    target.et_create_promotions_number_available = null;
    target.cb_create_promotions_limitation_number_set = null;
    target.ll_create_promotions_limitation_number_set = null;
    target.et_create_promotions_limitation_number = null;
    target.ll_create_promotions_limitation_number = null;
    target.ll_create_promotions_content = null;
    target.et_create_promotions_group_booking_price = null;
    target.et_create_promotions_group_booking_number = null;
    target.et_create_promotions_group_booking_aging_hour = null;
    target.et_create_promotions_group_booking_aging_minute = null;
    target.ll_create_promotions_group_booking_content = null;
    target.ll_crate_promotions_data_back = null;
    target.ll_crate_promotions_data_next = null;

    // Listeners are detached through the kept views, because the activity's matching fields are
    // already null at this point.
    tvCreatePromotionsExamineView.setOnClickListener(null);
    tvCreatePromotionsExamineView = null;
    llCreatePromotionsLimitationNumberSetView.setOnClickListener(null);
    llCreatePromotionsLimitationNumberSetView = null;
    llCratePromotionsDataBackView.setOnClickListener(null);
    llCratePromotionsDataBackView = null;
    llCratePromotionsDataNextView.setOnClickListener(null);
    llCratePromotionsDataNextView = null;
  }
}
