/*
 * Wires the fragment's annotated fields to views found by id in the inflated layout and routes
 * clicks on the type label and the two icons to onViewClicked. unbind undoes this: it nulls the
 * fields and removes the listeners, and it may run only once.
 */
package com.tordetra.palmeshopcarefree.activity.query.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordetra.commonlib.view.MyRecyclerView;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.view.SearchEditTextView;

public class QueryScanRecordFragment_ViewBinding implements Unbinder {
  private QueryScanRecordFragment target;

  private View viewTvQueryScanRecord;
  private View viewIvRight;
  private View viewIvLeft;

  /**
   * Each findRequired call fails with a message naming the field when the id is missing from
   * source, so layout and fields must match.
   */
  public QueryScanRecordFragment_ViewBinding(final QueryScanRecordFragment target, View source) {
    this.target = target;

    View view;
    target.rcv_query_scan_record = Utils.findRequiredViewAsType(source, R.id.rcv_query_scan_record, "field 'rcv_query_scan_record'", MyRecyclerView.class);
    target.ll_no_data = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'll_no_data'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_query_scan_record, "field 'tv_query_scan_record' and method 'onViewClicked'");
    target.tv_query_scan_record = Utils.castView(view, R.id.tv_query_scan_record, "field 'tv_query_scan_record'", TextView.class);
    viewTvQueryScanRecord = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so one tap on the label opens a single
    // popup.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.set_query_scan_record = Utils.findRequiredViewAsType(source, R.id.set_query_scan_record, "field 'set_query_scan_record'", SearchEditTextView.class);
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'iv_right' and method 'onViewClicked'");
    target.iv_right = Utils.castView(view, R.id.iv_right, "field 'iv_right'", ImageView.class);
    viewIvRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'iv_left' and method 'onViewClicked'");
    target.iv_left = Utils.castView(view, R.id.iv_left, "field 'iv_left'", ImageView.class);
    viewIvLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_title is looked up through the com.tordetra.pospay R class, matching the id used on the
    // field.
    target.tv_title = Utils.findRequiredViewAsType(source, com.tordetra.pospay.R.id.tv_title, "field 'tv_title'", TextView.class);
    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    QueryScanRecordFragment target = this.target;
    // A second unbind throws; the target is detached first so that later calls fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields is what lets the fragment's null check in onSuccess detect a destroyed
    // view.
    target.rcv_query_scan_record = null;
    target.ll_no_data = null;
    target.tv_query_scan_record = null;
    target.set_query_scan_record = null;
    target.iv_right = null;
    target.iv_left = null;
    target.tv_title = null;
    target.ll_content = null;

    // The listeners are removed so the views no longer hold the fragment through their click
    // callbacks.
    viewTvQueryScanRecord.setOnClickListener(null);
    viewTvQueryScanRecord = null;
    viewIvRight.setOnClickListener(null);
    viewIvRight = null;
    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
  }
}
