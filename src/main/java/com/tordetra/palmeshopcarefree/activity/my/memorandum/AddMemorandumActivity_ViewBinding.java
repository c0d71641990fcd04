/*
 * Binds the six AddMemorandumActivity view fields by id under a source view, and routes clicks on
 * the operation icon and the complete button to the activity's onViewClicked. The two clicked
 * views are kept in fields so unbind can detach their listeners after it clears the target's
 * references.
 */
package com.tordetra.palmeshopcarefree.activity.my.memorandum;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordetra.palmeshopcarefree.R;

public class AddMemorandumActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private AddMemorandumActivity target;

  /**
   * Keeps the operation icon so unbind can remove its click listener.
   */
  private View view2131297267;

  private View view2131297653;

  public AddMemorandumActivity_ViewBinding(AddMemorandumActivity target) {
    // Searches from the activity's window decor view, so setContentView must already have run
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  public AddMemorandumActivity_ViewBinding(final AddMemorandumActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description when the id is absent from the layout, so
    // every bound view must exist there.
    view = Utils.findRequiredView(source, R.id.iv_memorandum_operation, "field 'iv_memorandum_operation' and method 'onViewClicked'");
    target.iv_memorandum_operation = Utils.castView(view, R.id.iv_memorandum_operation, "field 'iv_memorandum_operation'", ImageView.class);
    view2131297267 = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession, then forwards
    // to onViewClicked, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_add_memorandum_time = Utils.findRequiredViewAsType(source, R.id.tv_add_memorandum_time, "field 'tv_add_memorandum_time'", TextView.class);
    target.et_add_memorandum_content = Utils.findRequiredViewAsType(source, R.id.et_add_memorandum_content, "field 'et_add_memorandum_content'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_add_memorandum_complete, "field 'll_add_memorandum_complete' and method 'onViewClicked'");
    target.ll_add_memorandum_complete = Utils.castView(view, R.id.ll_add_memorandum_complete, "field 'll_add_memorandum_complete'", LinearLayout.class);
    view2131297653 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_add_memorandum_remind_time = Utils.findRequiredViewAsType(source, R.id.ll_add_memorandum_remind_time, "field 'll_add_memorandum_remind_time'", LinearLayout.class);
    target.tv_add_memorandum_remind_time = Utils.findRequiredViewAsType(source, R.id.tv_add_memorandum_remind_time, "field 'tv_add_memorandum_remind_time'", TextView.class);
  }

  @Override
  public void unbind() {
    AddMemorandumActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_memorandum_operation = null;
    target.tv_add_memorandum_time = null;
    target.et_add_memorandum_content = null;
    target.ll_add_memorandum_complete = null;
    target.ll_add_memorandum_remind_time = null;
    target.tv_add_memorandum_remind_time = null;

    // Removing the listeners stops the views from holding the activity through the target captured
    // by the anonymous listeners.
    view2131297267.setOnClickListener(null);
    view2131297267 = null;
    view2131297653.setOnClickListener(null);
    view2131297653 = null;
  }
}
