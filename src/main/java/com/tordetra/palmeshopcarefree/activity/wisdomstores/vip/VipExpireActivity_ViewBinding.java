/*
 * Binds the views of VipExpireActivity to its fields and connects five clickable rows to its
 * onViewClicked method. The constructor looks up each required view under the source root, casts
 * it to the field's type and stores it on the target. For each row it keeps its own reference and
 * sets a debouncing click listener that forwards the tapped view. unbind() undoes all of this
 * once: it clears the target's fields, removes the five listeners and drops its references, and a
 * second call throws IllegalStateException.
 */
package com.tordetra.palmeshopcarefree.activity.wisdomstores.vip;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordetra.palmeshopcarefree.R;

public class VipExpireActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind() sets it to null, and that null is how a second
   * unbind() is detected.
   */
  private VipExpireActivity target;

  /**
   * This and the four fields below hold the clickable rows, so that unbind() can remove their
   * listeners without looking the views up again.
   */
  private View view7f0909e1;

  private View view7f0909e0;

  private View view7f0909de;

  private View view7f0909df;

  private View view7f0909e7;

  /**
   * Uses the window's decor view as the search root, so every lookup covers the whole activity
   * content; the activity's layout must already be set, or the required lookups fail.
   */
  public VipExpireActivity_ViewBinding(VipExpireActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VipExpireActivity_ViewBinding(final VipExpireActivity target, View source) {
    this.target = target;

    // One local reused for each clickable row: it is found as a plain View, cast for the target
    // field, then saved in its own field and given the listener.
    View view;
    target.tv_vip_expire_hykgq_tx = Utils.findRequiredViewAsType(source, R.id.tv_vip_expire_hykgq_tx, "field 'tv_vip_expire_hykgq_tx'", TextView.class);
    target.tv_vip_expire_hykgq_yjtx = Utils.findRequiredViewAsType(source, R.id.tv_vip_expire_hykgq_yjtx, "field 'tv_vip_expire_hykgq_yjtx'", TextView.class);
    // The description string is only used in the error raised when this id is missing from the
    // layout; it names both the field and the click method it serves.
    view = Utils.findRequiredView(source, R.id.ll_vip_expire_hykgq_tx, "field 'll_vip_expire_hykgq_tx' and method 'onViewClicked'");
    target.ll_vip_expire_hykgq_tx = Utils.castView(view, R.id.ll_vip_expire_hykgq_tx, "field 'll_vip_expire_hykgq_tx'", LinearLayout.class);
    view7f0909e1 = view;
    // The debouncing listener drops further clicks until the pending one has been handled, so a
    // quick double tap calls onViewClicked once; passing the tapped view lets the activity's
    // single handler tell the five rows apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_vip_expire_hykfw_tx = Utils.findRequiredViewAsType(source, R.id.tv_vip_expire_hykfw_tx, "field 'tv_vip_expire_hykfw_tx'", TextView.class);
    target.tv_vip_expire_hykfw_yjtx = Utils.findRequiredViewAsType(source, R.id.tv_vip_expire_hykfw_yjtx, "field 'tv_vip_expire_hykfw_yjtx'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_vip_expire_hykfw_tx, "field 'll_vip_expire_hykfw_tx' and method 'onViewClicked'");
    target.ll_vip_expire_hykfw_tx = Utils.castView(view, R.id.ll_vip_expire_hykfw_tx, "field 'll_vip_expire_hykfw_tx'", LinearLayout.class);
    view7f0909e0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_vip_expire_hykdq90_tx = Utils.findRequiredViewAsType(source, R.id.tv_vip_expire_hykdq90_tx, "field 'tv_vip_expire_hykdq90_tx'", TextView.class);
    target.tv_vip_expire_hykdq90_yjtx = Utils.findRequiredViewAsType(source, R.id.tv_vip_expire_hykdq90_yjtx, "field 'tv_vip_expire_hykdq90_yjtx'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_vip_expire_hykdq90_tx, "field 'll_vip_expire_hykdq90_tx' and method 'onViewClicked'");
    target.ll_vip_expire_hykdq90_tx = Utils.castView(view, R.id.ll_vip_expire_hykdq90_tx, "field 'll_vip_expire_hykdq90_tx'", LinearLayout.class);
    view7f0909de = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_vip_expire_hykfw90_tx = Utils.findRequiredViewAsType(source, R.id.tv_vip_expire_hykfw90_tx, "field 'tv_vip_expire_hykfw90_tx'", TextView.class);
    target.tv_vip_expire_hykfw90_yjtx = Utils.findRequiredViewAsType(source, R.id.tv_vip_expire_hykfw90_yjtx, "field 'tv_vip_expire_hykfw90_yjtx'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_vip_expire_hykfw90_tx, "field 'll_vip_expire_hykfw90_tx' and method 'onViewClicked'");
    target.ll_vip_expire_hykfw90_tx = Utils.castView(view, R.id.ll_vip_expire_hykfw90_tx, "field 'll_vip_expire_hykfw90_tx'", LinearLayout.class);
    view7f0909df = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_vip_expire_yebzhyk_tx = Utils.findRequiredViewAsType(source, R.id.tv_vip_expire_yebzhyk_tx, "field 'tv_vip_expire_yebzhyk_tx'", TextView.class);
    target.tv_vip_expire_yebzhyk_yjtx = Utils.findRequiredViewAsType(source, R.id.tv_vip_expire_yebzhyk_yjtx, "field 'tv_vip_expire_yebzhyk_yjtx'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_vip_expire_yebzhyk_tx, "field 'll_vip_expire_yebzhyk_tx' and method 'onViewClicked'");
    target.ll_vip_expire_yebzhyk_tx = Utils.castView(view, R.id.ll_vip_expire_yebzhyk_tx, "field 'll_vip_expire_yebzhyk_tx'", LinearLayout.class);
    view7f0909e7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three hint text views are bound without click handling, so they are not kept in fields
    // and unbind() only nulls them on the target.
    target.tv_vip_expire_hykdq90_hint = Utils.findRequiredViewAsType(source, R.id.tv_vip_expire_hykdq90_hint, "field 'tv_vip_expire_hykdq90_hint'", TextView.class);
    target.tv_vip_expire_hykfw90_hint = Utils.findRequiredViewAsType(source, R.id.tv_vip_expire_hykfw90_hint, "field 'tv_vip_expire_hykfw90_hint'", TextView.class);
    target.tv_tv_vip_expire_yebzhyk_tx_hint = Utils.findRequiredViewAsType(source, R.id.tv_tv_vip_expire_yebzhyk_tx_hint, "field 'tv_tv_vip_expire_yebzhyk_tx_hint'", TextView.class);
  }

  @Override
  public void unbind() {
    // Reads the target into a local before clearing the field, so the nulling below still reaches
    // the activity after this binding is marked cleared.
    VipExpireActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_vip_expire_hykgq_tx = null;
    target.tv_vip_expire_hykgq_yjtx = null;
    target.ll_vip_expire_hykgq_tx = null;
    target.tv_vip_expire_hykfw_tx = null;
    target.tv_vip_expire_hykfw_yjtx = null;
    target.ll_vip_expire_hykfw_tx = null;
    target.tv_vip_expire_hykdq90_tx = null;
    target.tv_vip_expire_hykdq90_yjtx = null;
    target.ll_vip_expire_hykdq90_tx = null;
    target.tv_vip_expire_hykfw90_tx = null;
    target.tv_vip_expire_hykfw90_yjtx = null;
    target.ll_vip_expire_hykfw90_tx = null;
    target.tv_vip_expire_yebzhyk_tx = null;
    target.tv_vip_expire_yebzhyk_yjtx = null;
    target.ll_vip_expire_yebzhyk_tx = null;
    target.tv_vip_expire_hykdq90_hint = null;
    target.tv_vip_expire_hykfw90_hint = null;
    target.tv_tv_vip_expire_yebzhyk_tx_hint = null;

    // Each listener holds a reference to the target, so clearing them keeps the views from holding
    // on to the activity after unbinding.
    view7f0909e1.setOnClickListener(null);
    view7f0909e1 = null;
    view7f0909e0.setOnClickListener(null);
    view7f0909e0 = null;
    view7f0909de.setOnClickListener(null);
    view7f0909de = null;
    view7f0909df.setOnClickListener(null);
    view7f0909df = null;
    view7f0909e7.setOnClickListener(null);
    view7f0909e7 = null;
  }
}
