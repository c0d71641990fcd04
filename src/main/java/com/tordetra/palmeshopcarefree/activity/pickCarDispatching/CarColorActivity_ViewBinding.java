/*
 * Connects CarColorActivity to its layout with ButterKnife for ten choices, each a LinearLayout
 * row plus a CheckBox. The constructor looks up all twenty views in a fixed order and stores each
 * in the activity's field. It gives each one a debounced click listener that calls the activity's
 * single onViewClicked with the tapped view. Each clicked view is also kept in a field of this
 * class, because unbind nulls the activity's fields first and then needs these copies to remove
 * the listeners. After unbind, target is null and any further unbind throws.
 */
package com.tordetra.palmeshopcarefree.activity.pickCarDispatching;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.tordetra.palmeshopcarefree.R;

public class CarColorActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; its null state is what marks the binding as
   * already released.
   */
  private CarColorActivity target;

  /**
   * Each view* field mirrors one clicked view of the target: the ll fields hold the rows and the
   * cb fields hold the check boxes.
   */
  private View viewll_car_color_orange;

  /**
   * Kept so unbind can reach this check box, which shares onViewClicked with its row.
   */
  private View viewcb_car_color_orange;

  private View viewll_car_color_yellow;

  private View viewcb_car_color_yellow;

  private View viewll_car_color_pink;

  private View viewcb_car_color_pink;

  private View viewll_car_color_red;

  private View viewcb_car_color_red;

  private View viewll_car_color_blue;

  private View viewcb_car_color_blue;

  private View viewll_car_color_green;

  private View viewcb_car_color_green;

  private View viewll_car_color_gray;

  private View viewcb_car_color_gray;

  private View viewll_car_color_white;

  private View viewcb_car_color_white;

  private View viewll_car_color_black;

  private View viewcb_car_color_black;

  private View viewll_car_color_other;

  private View viewcb_car_color_other;

  /**
   * Binds against the window's decor view, so the content layout must already be set or every
   * lookup fails.
   */
  public CarColorActivity_ViewBinding(CarColorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous listeners below can capture it; they call the activity
   * directly rather than reading this.target.
   */
  public CarColorActivity_ViewBinding(final CarColorActivity target, View source) {
    this.target = target;

    // One local is reused for all twenty lookups; each view is moved into its fields before the
    // next lookup overwrites it.
    View view;
    // findRequiredView throws IllegalStateException, with the field and method description in the
    // message, when the id is missing. Because lookups run in order, a failure here leaves every
    // later view unbound.
    view = Utils.findRequiredView(source, R.id.ll_car_color_orange, "field 'll_car_color_orange' and method 'onViewClicked'");
    // castView throws if the found view is not a LinearLayout.
    target.ll_car_color_orange = Utils.castView(view, R.id.ll_car_color_orange, "field 'll_car_color_orange'", LinearLayout.class);
    // Stored for unbind, which needs the view after target's field has been nulled.
    viewll_car_color_orange = view;
    // Debounced: after one click, further clicks on any debounced view are dropped until a task
    // posted to the main thread re-enables them, so a fast double tap yields one onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The row and its box share this callback, so the activity must tell them apart by the
        // passed view, for example by its id.
        target.onViewClicked(p0);
      }
    });
    // CheckBox flips its own checked state in performClick before this listener runs, so
    // onViewClicked sees the new state, whereas a tap on the row leaves the box unchanged.
    view = Utils.findRequiredView(source, R.id.cb_car_color_orange, "field 'cb_car_color_orange' and method 'onViewClicked'");
    // castView requires a CheckBox here.
    target.cb_car_color_orange = Utils.castView(view, R.id.cb_car_color_orange, "field 'cb_car_color_orange'", CheckBox.class);
    viewcb_car_color_orange = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Yellow row and box, wired exactly like orange; both report to onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_car_color_yellow, "field 'll_car_color_yellow' and method 'onViewClicked'");
    target.ll_car_color_yellow = Utils.castView(view, R.id.ll_car_color_yellow, "field 'll_car_color_yellow'", LinearLayout.class);
    viewll_car_color_yellow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Like every cb view, a tap here reaches onViewClicked with the box already toggled.
    view = Utils.findRequiredView(source, R.id.cb_car_color_yellow, "field 'cb_car_color_yellow' and method 'onViewClicked'");
    target.cb_car_color_yellow = Utils.castView(view, R.id.cb_car_color_yellow, "field 'cb_car_color_yellow'", CheckBox.class);
    viewcb_car_color_yellow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Pink pair, bound in the same row-then-box order.
    view = Utils.findRequiredView(source, R.id.ll_car_color_pink, "field 'll_car_color_pink' and method 'onViewClicked'");
    target.ll_car_color_pink = Utils.castView(view, R.id.ll_car_color_pink, "field 'll_car_color_pink'", LinearLayout.class);
    viewll_car_color_pink = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_car_color_pink, "field 'cb_car_color_pink' and method 'onViewClicked'");
    target.cb_car_color_pink = Utils.castView(view, R.id.cb_car_color_pink, "field 'cb_car_color_pink'", CheckBox.class);
    viewcb_car_color_pink = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Red pair; a missing id here aborts the constructor with the later colours unbound.
    view = Utils.findRequiredView(source, R.id.ll_car_color_red, "field 'll_car_color_red' and method 'onViewClicked'");
    target.ll_car_color_red = Utils.castView(view, R.id.ll_car_color_red, "field 'll_car_color_red'", LinearLayout.class);
    viewll_car_color_red = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_car_color_red, "field 'cb_car_color_red' and method 'onViewClicked'");
    target.cb_car_color_red = Utils.castView(view, R.id.cb_car_color_red, "field 'cb_car_color_red'", CheckBox.class);
    viewcb_car_color_red = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Blue pair, same row-then-box pattern and shared callback.
    view = Utils.findRequiredView(source, R.id.ll_car_color_blue, "field 'll_car_color_blue' and method 'onViewClicked'");
    target.ll_car_color_blue = Utils.castView(view, R.id.ll_car_color_blue, "field 'll_car_color_blue'", LinearLayout.class);
    viewll_car_color_blue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_car_color_blue, "field 'cb_car_color_blue' and method 'onViewClicked'");
    target.cb_car_color_blue = Utils.castView(view, R.id.cb_car_color_blue, "field 'cb_car_color_blue'", CheckBox.class);
    viewcb_car_color_blue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Green pair, bound and wired like the others.
    view = Utils.findRequiredView(source, R.id.ll_car_color_green, "field 'll_car_color_green' and method 'onViewClicked'");
    target.ll_car_color_green = Utils.castView(view, R.id.ll_car_color_green, "field 'll_car_color_green'", LinearLayout.class);
    viewll_car_color_green = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_car_color_green, "field 'cb_car_color_green' and method 'onViewClicked'");
    target.cb_car_color_green = Utils.castView(view, R.id.cb_car_color_green, "field 'cb_car_color_green'", CheckBox.class);
    viewcb_car_color_green = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Gray pair, same pattern; the row must be a LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_car_color_gray, "field 'll_car_color_gray' and method 'onViewClicked'");
    target.ll_car_color_gray = Utils.castView(view, R.id.ll_car_color_gray, "field 'll_car_color_gray'", LinearLayout.class);
    viewll_car_color_gray = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_car_color_gray, "field 'cb_car_color_gray' and method 'onViewClicked'");
    target.cb_car_color_gray = Utils.castView(view, R.id.cb_car_color_gray, "field 'cb_car_color_gray'", CheckBox.class);
    viewcb_car_color_gray = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // White pair, wired to the same onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_car_color_white, "field 'll_car_color_white' and method 'onViewClicked'");
    target.ll_car_color_white = Utils.castView(view, R.id.ll_car_color_white, "field 'll_car_color_white'", LinearLayout.class);
    viewll_car_color_white = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_car_color_white, "field 'cb_car_color_white' and method 'onViewClicked'");
    target.cb_car_color_white = Utils.castView(view, R.id.cb_car_color_white, "field 'cb_car_color_white'", CheckBox.class);
    viewcb_car_color_white = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Black pair, same row-then-box pattern.
    view = Utils.findRequiredView(source, R.id.ll_car_color_black, "field 'll_car_color_black' and method 'onViewClicked'");
    target.ll_car_color_black = Utils.castView(view, R.id.ll_car_color_black, "field 'll_car_color_black'", LinearLayout.class);
    viewll_car_color_black = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_car_color_black, "field 'cb_car_color_black' and method 'onViewClicked'");
    target.cb_car_color_black = Utils.castView(view, R.id.cb_car_color_black, "field 'cb_car_color_black'", CheckBox.class);
    viewcb_car_color_black = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The other row and box come last, mirroring the order used in unbind.
    view = Utils.findRequiredView(source, R.id.ll_car_color_other, "field 'll_car_color_other' and method 'onViewClicked'");
    target.ll_car_color_other = Utils.castView(view, R.id.ll_car_color_other, "field 'll_car_color_other'", LinearLayout.class);
    viewll_car_color_other = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last lookup; a constructor that gets past it has bound all twenty views.
    view = Utils.findRequiredView(source, R.id.cb_car_color_other, "field 'cb_car_color_other' and method 'onViewClicked'");
    target.cb_car_color_other = Utils.castView(view, R.id.cb_car_color_other, "field 'cb_car_color_other'", CheckBox.class);
    viewcb_car_color_other = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Must be called only once, after which this binding is unusable; it only drops references and
   * listeners and does not reset the views' checked or visual state.
   */
  @Override
  public void unbind() {
    CarColorActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a repeat call throws instead of running twice.
    this.target = null;

    // After this, the activity's fields no longer point at the views, so activity code must not
    // read them once unbound.
    target.ll_car_color_orange = null;
    target.cb_car_color_orange = null;
    // Nulling runs per colour in constructor order, row then box.
    target.ll_car_color_yellow = null;
    target.cb_car_color_yellow = null;
    target.ll_car_color_pink = null;
    target.cb_car_color_pink = null;
    target.ll_car_color_red = null;
    target.cb_car_color_red = null;
    target.ll_car_color_blue = null;
    target.cb_car_color_blue = null;
    target.ll_car_color_green = null;
    target.cb_car_color_green = null;
    target.ll_car_color_gray = null;
    target.cb_car_color_gray = null;
    target.ll_car_color_white = null;
    target.cb_car_color_white = null;
    target.ll_car_color_black = null;
    target.cb_car_color_black = null;
    target.ll_car_color_other = null;
    target.cb_car_color_other = null;

    // Listeners are removed through the copies kept here, since the activity's fields are already
    // null.
    viewll_car_color_orange.setOnClickListener(null);
    viewll_car_color_orange = null;
    // Each pair of lines drops one view's listener and then this class's own reference to it.
    viewcb_car_color_orange.setOnClickListener(null);
    viewcb_car_color_orange = null;
    viewll_car_color_yellow.setOnClickListener(null);
    viewll_car_color_yellow = null;
    viewcb_car_color_yellow.setOnClickListener(null);
    viewcb_car_color_yellow = null;
    viewll_car_color_pink.setOnClickListener(null);
    viewll_car_color_pink = null;
    viewcb_car_color_pink.setOnClickListener(null);
    viewcb_car_color_pink = null;
    viewll_car_color_red.setOnClickListener(null);
    viewll_car_color_red = null;
    viewcb_car_color_red.setOnClickListener(null);
    viewcb_car_color_red = null;
    viewll_car_color_blue.setOnClickListener(null);
    viewll_car_color_blue = null;
    viewcb_car_color_blue.setOnClickListener(null);
    viewcb_car_color_blue = null;
    viewll_car_color_green.setOnClickListener(null);
    viewll_car_color_green = null;
    viewcb_car_color_green.setOnClickListener(null);
    viewcb_car_color_green = null;
    viewll_car_color_gray.setOnClickListener(null);
    viewll_car_color_gray = null;
    viewcb_car_color_gray.setOnClickListener(null);
    viewcb_car_color_gray = null;
    viewll_car_color_white.setOnClickListener(null);
    viewll_car_color_white = null;
    viewcb_car_color_white.setOnClickListener(null);
    viewcb_car_color_white = null;
    viewll_car_color_black.setOnClickListener(null);
    viewll_car_color_black = null;
    viewcb_car_color_black.setOnClickListener(null);
    viewcb_car_color_black = null;
    viewll_car_color_other.setOnClickListener(null);
    viewll_car_color_other = null;
    viewcb_car_color_other.setOnClickListener(null);
    viewcb_car_color_other = null;
  }
}
