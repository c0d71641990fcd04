/*
 * Connects StoreFragment to its layout. The constructor looks up the three required views in
 * source, assigns them to the fragment's fields, and routes clicks on the service icon to
 * onViewClicked through a debouncing listener. unbind reverses this by nulling those fields and
 * removing the click listener, and it may run only once.
 */
package com.tordetra.palmeshopcarefree.activity.fee.store.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordetra.commonlib.view.MyRecyclerView;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.view.SearchEditTextView;

public class StoreFragment_ViewBinding implements Unbinder {
  private StoreFragment target;

  /**
   * Kept so that unbind can remove the service icon's click listener.
   */
  private View view7f0904b7;

  public StoreFragment_ViewBinding(final StoreFragment target, View source) {
    this.target = target;

    View view;
    target.mrv_store_fragment = Utils.findRequiredViewAsType(source, R.id.mrv_store_fragment, "field 'mrv_store_fragment'", MyRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_store_service, "field 'iv_store_service' and method 'onViewClicked'");
    target.iv_store_service = Utils.castView(view, R.id.iv_store_service, "field 'iv_store_service'", ImageView.class);
    view7f0904b7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.set_store_search = Utils.findRequiredViewAsType(source, R.id.set_store_search, "field 'set_store_search'", SearchEditTextView.class);
  }

  @Override
  public void unbind() {
    StoreFragment target = this.target;
    // A second call fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mrv_store_fragment = null;
    target.iv_store_service = null;
    target.set_store_search = null;

    view7f0904b7.setOnClickListener(null);
    view7f0904b7 = null;
  }
}
