/*
 * Wires AccountReceivableDetailsActivity's annotated fields to views in its inflated layout and
 * routes taps on the collection view to the activity's onViewClicked. The constructor resolves
 * every bound id under the source view and assigns it to the matching field, keeping the one
 * clickable view so its listener can be removed later. unbind nulls the same set of fields,
 * detaches that listener and marks the binding as used, so it may run only once.
 */
package com.tordetra.palmeshopcarefree.activity.financial_management;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordetra.palmeshopcarefree.R;

public class AccountReceivableDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. Its null value is what makes a second unbind
   * fail.
   */
  private AccountReceivableDetailsActivity target;

  /**
   * The same object as tv_account_receivable_details_collection, held here so unbind can clear its
   * listener after the activity's field is gone.
   */
  private View viewCollection;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set when this runs.
   */
  public AccountReceivableDetailsActivity_ViewBinding(AccountReceivableDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AccountReceivableDetailsActivity_ViewBinding(final AccountReceivableDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // ButterKnife's findRequiredViewAsType throws if the id is absent or the view has the wrong
    // type. The quoted text names the field in that error.
    target.tv_account_receivable_details_name_carcode = Utils.findRequiredViewAsType(source, R.id.tv_account_receivable_details_name_carcode, "field 'tv_account_receivable_details_name_carcode'", TextView.class);
    target.tv_account_receivable_details_code = Utils.findRequiredViewAsType(source, R.id.tv_account_receivable_details_code, "field 'tv_account_receivable_details_code'", TextView.class);
    target.tv_account_receivable_details_key = Utils.findRequiredViewAsType(source, R.id.tv_account_receivable_details_key, "field 'tv_account_receivable_details_key'", TextView.class);
    target.ll_account_receivable_details_project_content = Utils.findRequiredViewAsType(source, R.id.ll_account_receivable_details_project_content, "field 'll_account_receivable_details_project_content'", LinearLayout.class);
    target.tv_account_receivable_details_collection_time = Utils.findRequiredViewAsType(source, R.id.tv_account_receivable_details_collection_time, "field 'tv_account_receivable_details_collection_time'", TextView.class);
    target.tv_account_receivable_details_collection_price = Utils.findRequiredViewAsType(source, R.id.tv_account_receivable_details_collection_price, "field 'tv_account_receivable_details_collection_price'", TextView.class);
    target.tv_account_receivable_details_collection_type = Utils.findRequiredViewAsType(source, R.id.tv_account_receivable_details_collection_type, "field 'tv_account_receivable_details_collection_type'", TextView.class);
    target.tv_account_receivable_details_sales = Utils.findRequiredViewAsType(source, R.id.tv_account_receivable_details_sales, "field 'tv_account_receivable_details_sales'", TextView.class);
    target.tv_account_receivable_details_create_time = Utils.findRequiredViewAsType(source, R.id.tv_account_receivable_details_create_time, "field 'tv_account_receivable_details_create_time'", TextView.class);
    target.tv_account_receivable_details_note = Utils.findRequiredViewAsType(source, R.id.tv_account_receivable_details_note, "field 'tv_account_receivable_details_note'", TextView.class);
    // Fetched first as a plain View because it serves both the field and the click listener. The
    // message therefore names both uses.
    view = Utils.findRequiredView(source, R.id.tv_account_receivable_details_collection, "field 'tv_account_receivable_details_collection' and method 'onViewClicked'");
    target.tv_account_receivable_details_collection = Utils.castView(view, R.id.tv_account_receivable_details_collection, "field 'tv_account_receivable_details_collection'", TextView.class);
    viewCollection = view;
    // A debouncing listener ignores further taps until the main thread has handled the first one,
    // so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AccountReceivableDetailsActivity target = this.target;
    // A second unbind call fails here because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_account_receivable_details_name_carcode = null;
    target.tv_account_receivable_details_code = null;
    target.tv_account_receivable_details_key = null;
    target.ll_account_receivable_details_project_content = null;
    target.tv_account_receivable_details_collection_time = null;
    target.tv_account_receivable_details_collection_price = null;
    target.tv_account_receivable_details_collection_type = null;
    target.tv_account_receivable_details_sales = null;
    target.tv_account_receivable_details_create_time = null;
    target.tv_account_receivable_details_note = null;
    target.tv_account_receivable_details_collection = null;

    // Removing the listener drops the anonymous class's hold on the activity, which it captured as
    // the final constructor parameter.
    viewCollection.setOnClickListener(null);
    viewCollection = null;
  }
}
