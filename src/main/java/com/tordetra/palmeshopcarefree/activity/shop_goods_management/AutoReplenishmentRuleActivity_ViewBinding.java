/*
 * Connects AutoReplenishmentRuleActivity's view fields to views found by id under a root view.
 * Clicks on the cycle row and on the confirm text both go to onViewClicked(View), which tells them
 * apart by the clicked view's id. unbind() clears the fields and both click listeners, and a
 * second call throws because the target is already null.
 */
package com.tordetra.palmeshopcarefree.activity.shop_goods_management;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.view.SearchEditTextView;

public class AutoReplenishmentRuleActivity_ViewBinding implements Unbinder {
  private AutoReplenishmentRuleActivity target;

  /**
   * Each click-listening view is kept in its own field so unbind() can remove both listeners.
   */
  private View view7f0905e1;

  private View view7f090e69;

  /**
   * Searches the window's decor view, so every bound id must exist in the activity's content.
   */
  public AutoReplenishmentRuleActivity_ViewBinding(AutoReplenishmentRuleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AutoReplenishmentRuleActivity_ViewBinding(final AutoReplenishmentRuleActivity target,
                                                   View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_auto_replenishment_rule_cycle, "field 'll_auto_replenishment_rule_cycle' and method 'onViewClicked'");
    target.ll_auto_replenishment_rule_cycle = Utils.castView(view, R.id.ll_auto_replenishment_rule_cycle, "field 'll_auto_replenishment_rule_cycle'", LinearLayout.class);
    view7f0905e1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view so the activity's switch on getId() can pick the branch.
        target.onViewClicked(p0);
      }
    });
    target.set = Utils.findRequiredViewAsType(source, R.id.set, "field 'set'", SearchEditTextView.class);
    target.mrcv = Utils.findRequiredViewAsType(source, R.id.mrcv, "field 'mrcv'", RecyclerView.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_auto_replenishment_rule_sure_effect, "field 'tv_auto_replenishment_rule_sure_effect' and method 'onViewClicked'");
    target.tv_auto_replenishment_rule_sure_effect = Utils.castView(view, R.id.tv_auto_replenishment_rule_sure_effect, "field 'tv_auto_replenishment_rule_sure_effect'", TextView.class);
    view7f090e69 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_auto_replenishment_rule_cycle = Utils.findRequiredViewAsType(source, R.id.tv_auto_replenishment_rule_cycle, "field 'tv_auto_replenishment_rule_cycle'", TextView.class);
    target.ll_auto_replenishment_rule_sure_effect = Utils.findRequiredViewAsType(source, R.id.ll_auto_replenishment_rule_sure_effect, "field 'll_auto_replenishment_rule_sure_effect'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AutoReplenishmentRuleActivity target = this.target;
    // The nulled target is the only record that unbind() has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_auto_replenishment_rule_cycle = null;
    target.set = null;
    target.mrcv = null;
    target.ll_empty = null;
    target.tv_auto_replenishment_rule_sure_effect = null;
    target.tv_auto_replenishment_rule_cycle = null;
    target.ll_auto_replenishment_rule_sure_effect = null;

    // Removing both listeners drops their references to the activity once it is unbound.
    view7f0905e1.setOnClickListener(null);
    view7f0905e1 = null;
    view7f090e69.setOnClickListener(null);
    view7f090e69 = null;
  }
}
