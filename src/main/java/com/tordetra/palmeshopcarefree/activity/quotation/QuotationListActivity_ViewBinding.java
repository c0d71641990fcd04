/*
 * Wires QuotationListActivity to its layout. The constructor finds five views by id under a source
 * view and type-checks them into the activity's fields. It also attaches a debounced click
 * listener to the add icon that forwards to onViewClicked. unbind, which may be called only once,
 * nulls those fields and removes the listener.
 */
package com.tordetra.palmeshopcarefree.activity.quotation;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordetra.commonlib.view.MyRecyclerView;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.view.SearchEditTextView;

public class QuotationListActivity_ViewBinding implements Unbinder {
  private QuotationListActivity target;

  private View ivQuotationListAddView;

  public QuotationListActivity_ViewBinding(QuotationListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * If any id is missing under source, or is bound under a different widget type, ButterKnife
   * throws here with the field's description.
   */
  public QuotationListActivity_ViewBinding(final QuotationListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_quotation_list_add, "field 'iv_quotation_list_add' and method 'onViewClicked'");
    target.iv_quotation_list_add = Utils.castView(view, R.id.iv_quotation_list_add, "field 'iv_quotation_list_add'", ImageView.class);
    // Kept separately so unbind can still remove the listener after nulling the activity's field.
    ivQuotationListAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.set_quotation_list = Utils.findRequiredViewAsType(source, R.id.set_quotation_list, "field 'set_quotation_list'", SearchEditTextView.class);
    target.mrv_quotation_list = Utils.findRequiredViewAsType(source, R.id.mrv_quotation_list, "field 'mrv_quotation_list'", MyRecyclerView.class);
    target.ll_quotation_list_content = Utils.findRequiredViewAsType(source, R.id.ll_quotation_list_content, "field 'll_quotation_list_content'", LinearLayout.class);
    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    QuotationListActivity target = this.target;
    // A second call throws because target was already nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_quotation_list_add = null;
    target.set_quotation_list = null;
    target.mrv_quotation_list = null;
    target.ll_quotation_list_content = null;
    target.ll_content = null;

    ivQuotationListAddView.setOnClickListener(null);
    ivQuotationListAddView = null;
  }
}
