/*
 * Binds the seven view fields of MemberCardPackageDiscountClassActivity to their layout ids and
 * clears them again on unbind. The one-argument constructor searches the activity's decor view.
 * The two-argument one looks up each id in the given root and fails when a view is missing or has
 * the wrong type.
 */
package com.tordetra.palmeshopcarefree.activity.business_set.member_card_package;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordetra.palmeshopcarefree.R;
import com.google.android.material.tabs.TabLayout;

public class MemberCardPackageDiscountClassActivity_ViewBinding implements Unbinder {
  private MemberCardPackageDiscountClassActivity target;

  public MemberCardPackageDiscountClassActivity_ViewBinding(
      MemberCardPackageDiscountClassActivity target) {
    // The decor view is the window's root, so every view of the content layout can be found under
    // it.
    this(target, target.getWindow().getDecorView());
  }

  public MemberCardPackageDiscountClassActivity_ViewBinding(
      MemberCardPackageDiscountClassActivity target, View source) {
    this.target = target;

    target.tv_class_number = Utils.findRequiredViewAsType(source, R.id.tv_class_number, "field 'tv_class_number'", TextView.class);
    target.ll_class_complete = Utils.findRequiredViewAsType(source, R.id.ll_class_complete, "field 'll_class_complete'", LinearLayout.class);
    target.tl_class_type = Utils.findRequiredViewAsType(source, R.id.tl_class_type, "field 'tl_class_type'", TabLayout.class);
    target.et_class_search = Utils.findRequiredViewAsType(source, R.id.et_class_search, "field 'et_class_search'", EditText.class);
    target.iv_class_searchClose = Utils.findRequiredViewAsType(source, R.id.iv_class_searchClose, "field 'iv_class_searchClose'", ImageView.class);
    target.lv_class_left = Utils.findRequiredViewAsType(source, R.id.lv_class_left, "field 'lv_class_left'", ListView.class);
    target.lv_class_right = Utils.findRequiredViewAsType(source, R.id.lv_class_right, "field 'lv_class_right'", ListView.class);
  }

  @Override
  public void unbind() {
    MemberCardPackageDiscountClassActivity target = this.target;
    // Unbinding works once: target is nulled right after this check, so a second call finds null
    // and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_class_number = null;
    target.ll_class_complete = null;
    target.tl_class_type = null;
    target.et_class_search = null;
    target.iv_class_searchClose = null;
    target.lv_class_left = null;
    target.lv_class_right = null;
  }
}
