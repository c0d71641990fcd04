/*
 * Binds MemorandumActivity's RecyclerView, count label, add icon and save button by id, and
 * forwards clicks on the save button to onViewClicked. Only the save button gets a click listener
 * here; unbind clears all four field references and removes that listener.
 */
package com.tordetra.palmeshopcarefree.activity.my.memorandum;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordetra.palmeshopcarefree.R;

public class MemorandumActivity_ViewBinding implements Unbinder {
  private MemorandumActivity target;

  /**
   * Kept so unbind can detach the save button's listener.
   */
  private View view2131297655;

  public MemorandumActivity_ViewBinding(MemorandumActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MemorandumActivity_ViewBinding(final MemorandumActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails when its id is missing from the layout, so all four views must
    // exist there.
    target.mrv_memorandum = Utils.findRequiredViewAsType(source, R.id.mrv_memorandum, "field 'mrv_memorandum'", RecyclerView.class);
    target.tv_memorandum_number = Utils.findRequiredViewAsType(source, R.id.tv_memorandum_number, "field 'tv_memorandum_number'", TextView.class);
    target.iv_memorandum_add = Utils.findRequiredViewAsType(source, R.id.iv_memorandum_add, "field 'iv_memorandum_add'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_add_memorandum_save, "field 'll_add_memorandum_save' and method 'onViewClicked'");
    target.ll_add_memorandum_save = Utils.castView(view, R.id.ll_add_memorandum_save, "field 'll_add_memorandum_save'", LinearLayout.class);
    view2131297655 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MemorandumActivity target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mrv_memorandum = null;
    target.tv_memorandum_number = null;
    target.iv_memorandum_add = null;
    target.ll_add_memorandum_save = null;

    view2131297655.setOnClickListener(null);
    view2131297655 = null;
  }
}
