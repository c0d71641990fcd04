/*
 * Connects MemberCardPackageUpdateRecordActivity to its layout. The constructor looks up the
 * history RecyclerView and the empty-state LinearLayout by id in the given root view and stores
 * them in the activity's fields. unbind later clears those fields and drops its own reference to
 * the activity.
 */
package com.tordetra.palmeshopcarefree.activity.business_set.member_card_package;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordetra.palmeshopcarefree.R;

public class MemberCardPackageUpdateRecordActivity_ViewBinding implements Unbinder {
  private MemberCardPackageUpdateRecordActivity target;

  @UiThread
  public MemberCardPackageUpdateRecordActivity_ViewBinding(
      MemberCardPackageUpdateRecordActivity target) {
    // When no root is given, the search runs over the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MemberCardPackageUpdateRecordActivity_ViewBinding(
      MemberCardPackageUpdateRecordActivity target, View source) {
    this.target = target;

    // A required lookup fails at once if no view has that id or the view is not of the stated
    // type; the string names the field in that error.
    target.rv_member_card_package_update_history = Utils.findRequiredViewAsType(source, R.id.rv_member_card_package_update_history, "field 'rv_member_card_package_update_history'", RecyclerView.class);
    target.ll_member_card_package_update_history_empty = Utils.findRequiredViewAsType(source, R.id.ll_member_card_package_update_history_empty, "field 'll_member_card_package_update_history_empty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberCardPackageUpdateRecordActivity target = this.target;
    // A second unbind throws instead of doing nothing, because the first call already set the
    // target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_member_card_package_update_history = null;
    target.ll_member_card_package_update_history_empty = null;
  }
}
