/*
 * Binds a QueryHistoricalInquiryFragment's history list, left and right image buttons and title
 * text under the fragment's view. Taps on both buttons go through debounced listeners to
 * onViewClicked. unbind nulls the four fields, then detaches the listeners from the two stored
 * views; a second call throws.
 */
package com.tordetra.palmeshopcarefree.activity.query.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.tordetra.commonlib.view.MyRecyclerView;
import com.tordetra.palmeshopcarefree.R;

public class QueryHistoricalInquiryFragment_ViewBinding implements Unbinder {
  private QueryHistoricalInquiryFragment target;

  private View viewiv_left;

  private View viewiv_right;

  /**
   * There is only a constructor that takes an explicit root, since a fragment has no window; pass
   * the fragment's inflated view.
   */
  public QueryHistoricalInquiryFragment_ViewBinding(final QueryHistoricalInquiryFragment target, View source) {
    this.target = target;

    View view;
    target.rcv_historical_inquiry = Utils.findRequiredViewAsType(source, R.id.rcv_historical_inquiry, "field 'rcv_historical_inquiry'", MyRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'iv_left' and method 'onViewClicked'");
    target.iv_left = Utils.castView(view, R.id.iv_left, "field 'iv_left'", ImageView.class);
    viewiv_left = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'iv_right' and method 'onViewClicked'");
    target.iv_right = Utils.castView(view, R.id.iv_right, "field 'iv_right'", ImageView.class);
    viewiv_right = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title id comes from the pospay module's R class, so that view must be in this layout
    // under that id.
    target.tv_title = Utils.findRequiredViewAsType(source, com.tordetra.pospay.R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  public void unbind() {
    QueryHistoricalInquiryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcv_historical_inquiry = null;
    target.iv_left = null;
    target.tv_title = null;
    target.iv_right = null;

    // Listeners are cleared last, through the stored views, because the target's fields are
    // already null by then.
    viewiv_left.setOnClickListener(null);
    viewiv_left = null;
    viewiv_right.setOnClickListener(null);
    viewiv_right = null;
  }
}
