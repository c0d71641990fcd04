/*
 * Fills the view fields of a CarInsurancePayActivity from a root view and sends clicks on six
 * views (the help icon, the pay row and the four item frames) to the activity's single
 * onViewClicked(View). The constructor looks up each view by its R.id and stores it on the
 * activity. For the clickable views it also keeps the raw View in a private field of this class.
 * unbind() reverses all of this: it nulls every activity field, removes the six listeners and
 * drops the kept views. It may run only once per binding.
 */
package com.tordetra.palmeshopcarefree.activity.insurance;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordetra.palmeshopcarefree.R;

public class CarInsurancePayActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind() sets it to null and uses that null as its "already cleared"
   * marker.
   */
  private CarInsurancePayActivity target;

  /**
   * Raw view kept only so unbind() can remove its click listener; this one is the help icon. The
   * other View fields below do the same for the pay row and the four item frames.
   */
  private View view7f090368;

  private View view7f09060f;

  private View view7f0902b8;

  private View view7f0902ba;

  private View view7f0902b9;

  private View view7f0902b7;

  public CarInsurancePayActivity_ViewBinding(CarInsurancePayActivity target) {
    // Uses the window's decor view as the root, so every id is searched for in the whole window.
    // The activity's content view must already be set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because each anonymous listener below captures it and calls back into it.
   */
  public CarInsurancePayActivity_ViewBinding(final CarInsurancePayActivity target, View source) {
    this.target = target;

    View view;
    target.tv_car_insurance_pay_remaining = Utils.findRequiredViewAsType(source, R.id.tv_car_insurance_pay_remaining, "field 'tv_car_insurance_pay_remaining'", TextView.class);
    // Clickable views are looked up as a plain View first and cast in a separate step, so the
    // uncast View can be stored for unbind() and given a listener. The lookup throws
    // IllegalStateException naming this field and method if the id is not in the layout. The cast
    // throws if the view is not of the stated class.
    view = Utils.findRequiredView(source, R.id.iv_car_insurance_pay_help, "field 'iv_car_insurance_pay_help' and method 'onViewClicked'");
    target.iv_car_insurance_pay_help = Utils.castView(view, R.id.iv_car_insurance_pay_help, "field 'iv_car_insurance_pay_help'", ImageView.class);
    view7f090368 = view;
    // DebouncingOnClickListener drops a click that arrives before its re-enable post has run, so a
    // quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners forward to the same method with the clicked view, so onViewClicked has
        // to tell them apart by view id.
        target.onViewClicked(p0);
      }
    });
    target.tv_car_insurance_pay_total = Utils.findRequiredViewAsType(source, R.id.tv_car_insurance_pay_total, "field 'tv_car_insurance_pay_total'", TextView.class);
    target.tv_car_insurance_pay_total_amount = Utils.findRequiredViewAsType(source, R.id.tv_car_insurance_pay_total_amount, "field 'tv_car_insurance_pay_total_amount'", TextView.class);
    // Same pattern as the help icon: the pay row becomes both a field and a click source.
    view = Utils.findRequiredView(source, R.id.ll_car_insurance_pay, "field 'll_car_insurance_pay' and method 'onViewClicked'");
    target.ll_car_insurance_pay = Utils.castView(view, R.id.ll_car_insurance_pay, "field 'll_car_insurance_pay'", LinearLayout.class);
    view7f09060f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_car_insurance_pay_item_number_one = Utils.findRequiredViewAsType(source, R.id.tv_car_insurance_pay_item_number_one, "field 'tv_car_insurance_pay_item_number_one'", TextView.class);
    target.tv_car_insurance_pay_item_price_one = Utils.findRequiredViewAsType(source, R.id.tv_car_insurance_pay_item_price_one, "field 'tv_car_insurance_pay_item_price_one'", TextView.class);
    target.iv_car_insurance_pay_item_select_one = Utils.findRequiredViewAsType(source, R.id.iv_car_insurance_pay_item_select_one, "field 'iv_car_insurance_pay_item_select_one'", ImageView.class);
    // Items one to four each bind a number text, a price text and a select icon as plain fields,
    // then make the enclosing frame clickable. Only the frame gets a listener.
    view = Utils.findRequiredView(source, R.id.fl_car_insurance_pay_item_one, "field 'fl_car_insurance_pay_item_one' and method 'onViewClicked'");
    target.fl_car_insurance_pay_item_one = Utils.castView(view, R.id.fl_car_insurance_pay_item_one, "field 'fl_car_insurance_pay_item_one'", FrameLayout.class);
    view7f0902b8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_car_insurance_pay_item_number_two = Utils.findRequiredViewAsType(source, R.id.tv_car_insurance_pay_item_number_two, "field 'tv_car_insurance_pay_item_number_two'", TextView.class);
    target.tv_car_insurance_pay_item_price_two = Utils.findRequiredViewAsType(source, R.id.tv_car_insurance_pay_item_price_two, "field 'tv_car_insurance_pay_item_price_two'", TextView.class);
    target.iv_car_insurance_pay_item_select_two = Utils.findRequiredViewAsType(source, R.id.iv_car_insurance_pay_item_select_two, "field 'iv_car_insurance_pay_item_select_two'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.fl_car_insurance_pay_item_two, "field 'fl_car_insurance_pay_item_two' and method 'onViewClicked'");
    target.fl_car_insurance_pay_item_two = Utils.castView(view, R.id.fl_car_insurance_pay_item_two, "field 'fl_car_insurance_pay_item_two'", FrameLayout.class);
    view7f0902ba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_car_insurance_pay_item_number_three = Utils.findRequiredViewAsType(source, R.id.tv_car_insurance_pay_item_number_three, "field 'tv_car_insurance_pay_item_number_three'", TextView.class);
    target.tv_car_insurance_pay_item_price_three = Utils.findRequiredViewAsType(source, R.id.tv_car_insurance_pay_item_price_three, "field 'tv_car_insurance_pay_item_price_three'", TextView.class);
    target.iv_car_insurance_pay_item_select_three = Utils.findRequiredViewAsType(source, R.id.iv_car_insurance_pay_item_select_three, "field 'iv_car_insurance_pay_item_select_three'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.fl_car_insurance_pay_item_three, "field 'fl_car_insurance_pay_item_three' and method 'onViewClicked'");
    target.fl_car_insurance_pay_item_three = Utils.castView(view, R.id.fl_car_insurance_pay_item_three, "field 'fl_car_insurance_pay_item_three'", FrameLayout.class);
    view7f0902b9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_car_insurance_pay_item_number_four = Utils.findRequiredViewAsType(source, R.id.tv_car_insurance_pay_item_number_four, "field 'tv_car_insurance_pay_item_number_four'", TextView.class);
    target.tv_car_insurance_pay_item_price_four = Utils.findRequiredViewAsType(source, R.id.tv_car_insurance_pay_item_price_four, "field 'tv_car_insurance_pay_item_price_four'", TextView.class);
    target.iv_car_insurance_pay_item_select_four = Utils.findRequiredViewAsType(source, R.id.iv_car_insurance_pay_item_select_four, "field 'iv_car_insurance_pay_item_select_four'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.fl_car_insurance_pay_item_four, "field 'fl_car_insurance_pay_item_four' and method 'onViewClicked'");
    target.fl_car_insurance_pay_item_four = Utils.castView(view, R.id.fl_car_insurance_pay_item_four, "field 'fl_car_insurance_pay_item_four'", FrameLayout.class);
    view7f0902b7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The edit text is bound as a plain field with no listener. It is the last lookup, so a
    // missing id here fails after all the listeners above are already set.
    target.et_car_insurance_pay_item = Utils.findRequiredViewAsType(source, R.id.et_car_insurance_pay_item, "field 'et_car_insurance_pay_item'", EditText.class);
  }

  @Override
  public void unbind() {
    CarInsurancePayActivity target = this.target;
    // A second unbind() on the same binding throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that any later call hits the check above, while the rest of this method
    // keeps working through the local copy.
    this.target = null;

    // Nulling the activity's fields lets it stop holding the view tree after unbind.
    target.tv_car_insurance_pay_remaining = null;
    target.iv_car_insurance_pay_help = null;
    target.tv_car_insurance_pay_total = null;
    target.tv_car_insurance_pay_total_amount = null;
    target.ll_car_insurance_pay = null;
    target.tv_car_insurance_pay_item_number_one = null;
    target.tv_car_insurance_pay_item_price_one = null;
    target.iv_car_insurance_pay_item_select_one = null;
    target.fl_car_insurance_pay_item_one = null;
    target.tv_car_insurance_pay_item_number_two = null;
    target.tv_car_insurance_pay_item_price_two = null;
    target.iv_car_insurance_pay_item_select_two = null;
    target.fl_car_insurance_pay_item_two = null;
    target.tv_car_insurance_pay_item_number_three = null;
    target.tv_car_insurance_pay_item_price_three = null;
    target.iv_car_insurance_pay_item_select_three = null;
    target.fl_car_insurance_pay_item_three = null;
    target.tv_car_insurance_pay_item_number_four = null;
    target.tv_car_insurance_pay_item_price_four = null;
    target.iv_car_insurance_pay_item_select_four = null;
    target.fl_car_insurance_pay_item_four = null;
    target.et_car_insurance_pay_item = null;

    // Removing each listener breaks the reference from the view to the listener, and through it to
    // the captured target. Each kept view is then nulled.
    view7f090368.setOnClickListener(null);
    view7f090368 = null;
    view7f09060f.setOnClickListener(null);
    view7f09060f = null;
    view7f0902b8.setOnClickListener(null);
    view7f0902b8 = null;
    view7f0902ba.setOnClickListener(null);
    view7f0902ba = null;
    view7f0902b9.setOnClickListener(null);
    view7f0902b9 = null;
    view7f0902b7.setOnClickListener(null);
    view7f0902b7 = null;
  }
}
