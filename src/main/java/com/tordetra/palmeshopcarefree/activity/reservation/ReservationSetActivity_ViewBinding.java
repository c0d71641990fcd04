/*
 * Connects ReservationSetActivity's annotated fields to views found under a source view, which by
 * default is the activity window's decor view. The two add rows get debounced click listeners that
 * forward the clicked view to onViewClicked. unbind reverses this: it sets each bound field to
 * null, removes both click listeners, and throws if it is called again.
 */
package com.tordetra.palmeshopcarefree.activity.reservation;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordetra.commonlib.view.MyRecyclerView;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.view.SearchEditTextView;
import com.google.android.material.tabs.TabLayout;

public class ReservationSetActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound, or null once unbind has run.
   */
  private ReservationSetActivity target;

  /**
   * The two click-bound views are kept so unbind can remove their listeners.
   */
  private View view7f0908eb;

  private View view7f0908ef;

  /**
   * Binds against the decor view, so every id must be in the layout set by setContentView, which
   * onCreate calls before binding.
   */
  public ReservationSetActivity_ViewBinding(ReservationSetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReservationSetActivity_ViewBinding(final ReservationSetActivity target, View source) {
    this.target = target;

    View view;
    target.mrv_reservation_item = Utils.findRequiredViewAsType(source, R.id.mrv_reservation_item, "field 'mrv_reservation_item'", MyRecyclerView.class);
    // findRequiredView fails, naming the field and method given here, if the id is not in the
    // layout; castView then checks that the view is a LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_reservation_set_add_service, "field 'll_reservation_set_add_service' and method 'onViewClicked'");
    target.ll_reservation_set_add_service = Utils.castView(view, R.id.ll_reservation_set_add_service, "field 'll_reservation_set_add_service'", LinearLayout.class);
    view7f0908eb = view;
    // Debouncing drops a second click that arrives too soon after the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_reservation_set_item = Utils.findRequiredViewAsType(source, R.id.ll_reservation_set_item, "field 'll_reservation_set_item'", LinearLayout.class);
    target.mrv_reservation_time = Utils.findRequiredViewAsType(source, R.id.mrv_reservation_time, "field 'mrv_reservation_time'", MyRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_reservation_set_time_add, "field 'll_reservation_set_time_add' and method 'onViewClicked'");
    target.ll_reservation_set_time_add = Utils.castView(view, R.id.ll_reservation_set_time_add, "field 'll_reservation_set_time_add'", LinearLayout.class);
    view7f0908ef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_reservation_set_time = Utils.findRequiredViewAsType(source, R.id.ll_reservation_set_time, "field 'll_reservation_set_time'", LinearLayout.class);
    target.tl_reservation_set = Utils.findRequiredViewAsType(source, R.id.tl_reservation_set, "field 'tl_reservation_set'", TabLayout.class);
    target.set_reservation_set = Utils.findRequiredViewAsType(source, R.id.set_reservation_set, "field 'set_reservation_set'", SearchEditTextView.class);
    target.ll_reservation_item_empty = Utils.findRequiredViewAsType(source, R.id.ll_reservation_item_empty, "field 'll_reservation_item_empty'", LinearLayout.class);
    target.ll_reservation_time_empty = Utils.findRequiredViewAsType(source, R.id.ll_reservation_time_empty, "field 'll_reservation_time_empty'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ReservationSetActivity target = this.target;
    // target works as the bound flag: it is cleared before anything else, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mrv_reservation_item = null;
    target.ll_reservation_set_add_service = null;
    target.ll_reservation_set_item = null;
    target.mrv_reservation_time = null;
    target.ll_reservation_set_time_add = null;
    target.ll_reservation_set_time = null;
    target.tl_reservation_set = null;
    target.set_reservation_set = null;
    target.ll_reservation_item_empty = null;
    target.ll_reservation_time_empty = null;

    // Removing the listener releases the reference to the activity it held.
    view7f0908eb.setOnClickListener(null);
    view7f0908eb = null;
    view7f0908ef.setOnClickListener(null);
    view7f0908ef = null;
  }
}
