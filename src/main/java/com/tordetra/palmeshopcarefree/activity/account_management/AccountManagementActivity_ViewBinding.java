/*
 * Connects AccountManagementActivity's annotated fields and click method to the views of its
 * layout, and removes that link on unbind. The constructor looks up four required views under the
 * given root, which is the window's decor view when only the activity is passed. It attaches a
 * debouncing click listener on the add row that calls onViewClicked; unbind clears the fields and
 * that listener.
 */
package com.tordetra.palmeshopcarefree.activity.account_management;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordetra.commonlib.view.MyRecyclerView;
import com.tordetra.palmeshopcarefree.R;

public class AccountManagementActivity_ViewBinding implements Unbinder {
  private AccountManagementActivity target;

  /**
   * Keeps the add row so that unbind can remove its click listener after the activity's field is
   * cleared.
   */
  private View view7f09052b;

  public AccountManagementActivity_ViewBinding(AccountManagementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AccountManagementActivity_ViewBinding(final AccountManagementActivity target,
      View source) {
    this.target = target;

    View view;
    // Required lookups throw when the id is missing or the view has another type, so a renamed or
    // retyped view fails at bind time.
    target.rv_account_memagement = Utils.findRequiredViewAsType(source, R.id.rv_account_memagement, "field 'rv_account_memagement'", MyRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_account_memagement_add, "field 'll_account_memagement_add' and method 'onViewClicked'");
    target.ll_account_memagement_add = Utils.castView(view, R.id.ll_account_memagement_add, "field 'll_account_memagement_add'", LinearLayout.class);
    view7f09052b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_account_memagement_content = Utils.findRequiredViewAsType(source, R.id.ll_account_memagement_content, "field 'll_account_memagement_content'", LinearLayout.class);
    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AccountManagementActivity target = this.target;
    // unbind works only once; target is cleared on the first call, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_account_memagement = null;
    target.ll_account_memagement_add = null;
    target.ll_account_memagement_content = null;
    target.ll_content = null;

    view7f09052b.setOnClickListener(null);
    view7f09052b = null;
  }
}
