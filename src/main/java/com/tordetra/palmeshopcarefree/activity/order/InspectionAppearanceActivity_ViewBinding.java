/*
 * Binds an InspectionAppearanceActivity to its layout. The constructor finds fourteen required
 * views under the given root and assigns them to the activity's fields. Six rows (scratch, crack,
 * sunken, damage, save, send) also get a debounced click listener, and each listener passes the
 * clicked view to the activity's single onViewClicked. Each of those six views is also held in a
 * private field of this class, so unbind can detach its listener after nulling the activity's
 * fields; unbind throws if called a second time.
 */
package com.tordetra.palmeshopcarefree.activity.order;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.view.taglibrary.view.ImageDotLayout;

public class InspectionAppearanceActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which makes it the guard against a second unbind.
   */
  private InspectionAppearanceActivity target;

  /**
   * This and the five fields below each hold one clickable row, in binding order. Only unbind
   * reads them.
   */
  private View view7f090701;

  private View view7f0906fe;

  private View view7f090703;

  private View view7f0906ff;

  private View view7f090700;

  private View view7f090702;

  public InspectionAppearanceActivity_ViewBinding(InspectionAppearanceActivity target) {
    // Searches from the window's decor view, so setContentView must have run first, or every
    // required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public InspectionAppearanceActivity_ViewBinding(final InspectionAppearanceActivity target,
      View source) {
    this.target = target;

    View view;
    // The lookup throws if the id is absent from the tree or the view has a different type. The
    // quoted text names the field in that error.
    target.idl_bg = Utils.findRequiredViewAsType(source, R.id.idl_bg, "field 'idl_bg'", ImageDotLayout.class);
    // The description names both the field and onViewClicked because this single view fills both
    // roles. It is fetched untyped so the same reference can be cast for the field and kept for
    // its listener.
    view = Utils.findRequiredView(source, R.id.ll_inspection_appearance_scratch, "field 'll_inspection_appearance_scratch' and method 'onViewClicked'");
    target.ll_inspection_appearance_scratch = Utils.castView(view, R.id.ll_inspection_appearance_scratch, "field 'll_inspection_appearance_scratch'", LinearLayout.class);
    view7f090701 = view;
    // All six listeners call the same onViewClicked and pass the clicked view, so that method must
    // tell the rows apart from its argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Crack, sunken and damage repeat the scratch pattern, each with its own private field for
    // unbind.
    view = Utils.findRequiredView(source, R.id.ll_inspection_appearance_crack, "field 'll_inspection_appearance_crack' and method 'onViewClicked'");
    target.ll_inspection_appearance_crack = Utils.castView(view, R.id.ll_inspection_appearance_crack, "field 'll_inspection_appearance_crack'", LinearLayout.class);
    view7f0906fe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_inspection_appearance_sunken, "field 'll_inspection_appearance_sunken' and method 'onViewClicked'");
    target.ll_inspection_appearance_sunken = Utils.castView(view, R.id.ll_inspection_appearance_sunken, "field 'll_inspection_appearance_sunken'", LinearLayout.class);
    view7f090703 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_inspection_appearance_damage, "field 'll_inspection_appearance_damage' and method 'onViewClicked'");
    target.ll_inspection_appearance_damage = Utils.castView(view, R.id.ll_inspection_appearance_damage, "field 'll_inspection_appearance_damage'", LinearLayout.class);
    view7f0906ff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The five RecyclerViews are only stored, with no listeners, so unbind has nothing to detach
    // for them.
    target.rv_inspection_appearance_front = Utils.findRequiredViewAsType(source, R.id.rv_inspection_appearance_front, "field 'rv_inspection_appearance_front'", RecyclerView.class);
    target.rv_inspection_appearance_left = Utils.findRequiredViewAsType(source, R.id.rv_inspection_appearance_left, "field 'rv_inspection_appearance_left'", RecyclerView.class);
    target.rv_inspection_appearance_right = Utils.findRequiredViewAsType(source, R.id.rv_inspection_appearance_right, "field 'rv_inspection_appearance_right'", RecyclerView.class);
    target.rv_inspection_appearance_top = Utils.findRequiredViewAsType(source, R.id.rv_inspection_appearance_top, "field 'rv_inspection_appearance_top'", RecyclerView.class);
    target.rv_inspection_appearance_queen = Utils.findRequiredViewAsType(source, R.id.rv_inspection_appearance_queen, "field 'rv_inspection_appearance_queen'", RecyclerView.class);
    // Save and send follow the same pattern as the four damage-type rows.
    view = Utils.findRequiredView(source, R.id.ll_inspection_appearance_save, "field 'll_inspection_appearance_save' and method 'onViewClicked'");
    target.ll_inspection_appearance_save = Utils.castView(view, R.id.ll_inspection_appearance_save, "field 'll_inspection_appearance_save'", LinearLayout.class);
    view7f090700 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_inspection_appearance_send, "field 'll_inspection_appearance_send' and method 'onViewClicked'");
    target.ll_inspection_appearance_send = Utils.castView(view, R.id.ll_inspection_appearance_send, "field 'll_inspection_appearance_send'", LinearLayout.class);
    view7f090702 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Like the RecyclerViews, these two are bound as plain fields, with no click handling.
    target.rl_idl_bg = Utils.findRequiredViewAsType(source, R.id.rl_idl_bg, "field 'rl_idl_bg'", RelativeLayout.class);
    target.tv_inspection_appearance_send = Utils.findRequiredViewAsType(source, R.id.tv_inspection_appearance_send, "field 'tv_inspection_appearance_send'", TextView.class);
  }

  @Override
  public void unbind() {
    InspectionAppearanceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the field cleanup makes any later call fail at the check above.
    this.target = null;

    // Nulling these fields drops the activity's references to the bound views.
    target.idl_bg = null;
    target.ll_inspection_appearance_scratch = null;
    target.ll_inspection_appearance_crack = null;
    target.ll_inspection_appearance_sunken = null;
    target.ll_inspection_appearance_damage = null;
    target.rv_inspection_appearance_front = null;
    target.rv_inspection_appearance_left = null;
    target.rv_inspection_appearance_right = null;
    target.rv_inspection_appearance_top = null;
    target.rv_inspection_appearance_queen = null;
    target.ll_inspection_appearance_save = null;
    target.ll_inspection_appearance_send = null;
    target.rl_idl_bg = null;
    target.tv_inspection_appearance_send = null;

    // Listeners are removed through this class's private copies, because the activity's matching
    // fields are already null by now.
    view7f090701.setOnClickListener(null);
    view7f090701 = null;
    view7f0906fe.setOnClickListener(null);
    view7f0906fe = null;
    view7f090703.setOnClickListener(null);
    view7f090703 = null;
    view7f0906ff.setOnClickListener(null);
    view7f0906ff = null;
    view7f090700.setOnClickListener(null);
    view7f090700 = null;
    view7f090702.setOnClickListener(null);
    view7f090702 = null;
  }
}
