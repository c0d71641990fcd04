/*
 * Connects WalletScanRecordActivity to its layout. The constructor looks up each annotated view in
 * the given source view, stores it in the activity's field, and attaches a debounced click
 * listener to the month row that forwards to onViewClicked. unbind undoes this by nulling the
 * fields and the listener, and it may run only once per binding.
 */
package com.tordetra.palmeshopcarefree.activity.my.wallet;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordetra.commonlib.view.MyRecyclerView;
import com.tordetra.palmeshopcarefree.R;

public class WalletScanRecordActivity_ViewBinding implements Unbinder {
  private WalletScanRecordActivity target;

  /**
   * Kept so that unbind can remove the click listener from the month row.
   */
  private View view7f0909f2;

  public WalletScanRecordActivity_ViewBinding(WalletScanRecordActivity target) {
    // When only an activity is given, the window's decor view is the root searched for every view.
    this(target, target.getWindow().getDecorView());
  }

  public WalletScanRecordActivity_ViewBinding(final WalletScanRecordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field when the id is missing or the
    // view has another type, so a layout mismatch shows up at bind time rather than as a null
    // later.
    target.tv_wallet_scan_record_item = Utils.findRequiredViewAsType(source, R.id.tv_wallet_scan_record_item, "field 'tv_wallet_scan_record_item'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_wallet_scan_record_item, "field 'll_wallet_scan_record_item' and method 'onViewClicked'");
    target.ll_wallet_scan_record_item = Utils.castView(view, R.id.ll_wallet_scan_record_item, "field 'll_wallet_scan_record_item'", LinearLayout.class);
    view7f0909f2 = view;
    // Debouncing ignores a tap that arrives before the previous one has been handled, so quick
    // repeated taps do not each reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_wallet_scan_record_income = Utils.findRequiredViewAsType(source, R.id.tv_wallet_scan_record_income, "field 'tv_wallet_scan_record_income'", TextView.class);
    target.mrv_wallet_scan_record = Utils.findRequiredViewAsType(source, R.id.mrv_wallet_scan_record, "field 'mrv_wallet_scan_record'", MyRecyclerView.class);
    target.ll_wallet_scan_record_content = Utils.findRequiredViewAsType(source, R.id.ll_wallet_scan_record_content, "field 'll_wallet_scan_record_content'", LinearLayout.class);
    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    WalletScanRecordActivity target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_wallet_scan_record_item = null;
    target.ll_wallet_scan_record_item = null;
    target.tv_wallet_scan_record_income = null;
    target.mrv_wallet_scan_record = null;
    target.ll_wallet_scan_record_content = null;
    target.ll_content = null;

    view7f0909f2.setOnClickListener(null);
    view7f0909f2 = null;
  }
}
