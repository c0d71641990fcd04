/*
 * Binds IdentifyResultActivity's views for ButterKnife. The constructor looks up each view by id
 * in the source view, casts it and stores it in the activity's package-visible fields. It also
 * routes tv_upload clicks to onViewClicked. unbind clears those fields and the click listener, and
 * it can run only once.
 */
package com.tordetra.palmeshopcarefree.activity.query;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordetra.palmeshopcarefree.R;

public class IdentifyResultActivity_ViewBinding implements Unbinder {
  private IdentifyResultActivity target;

  /**
   * Keeps tv_upload so unbind can remove the click listener it attached.
   */
  private View view7f09149f;

  public IdentifyResultActivity_ViewBinding(IdentifyResultActivity target) {
    // With no source given, the window's decor view is searched, which contains the whole content
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public IdentifyResultActivity_ViewBinding(final IdentifyResultActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has the wrong type; the
    // description string names the field in that error.
    target.rcv_identify_result = Utils.findRequiredViewAsType(source, R.id.rcv_identify_result, "field 'rcv_identify_result'", RecyclerView.class);
    target.tv_identify_result_carcode = Utils.findRequiredViewAsType(source, R.id.tv_identify_result_carcode, "field 'tv_identify_result_carcode'", TextView.class);
    target.rcv_identify_result_upload = Utils.findRequiredViewAsType(source, R.id.rcv_identify_result_upload, "field 'rcv_identify_result_upload'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_upload, "field 'tv_upload' and method 'onViewClicked'");
    target.tv_upload = Utils.castView(view, R.id.tv_upload, "field 'tv_upload'", TextView.class);
    view7f09149f = view;
    // The debouncing listener drops rapid repeat taps, so one burst of clicks starts at most one
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_identify_result_no_data = Utils.findRequiredViewAsType(source, R.id.ll_identify_result_no_data, "field 'll_identify_result_no_data'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    IdentifyResultActivity target = this.target;
    // A second unbind throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcv_identify_result = null;
    target.tv_identify_result_carcode = null;
    target.rcv_identify_result_upload = null;
    target.tv_upload = null;
    target.ll_identify_result_no_data = null;

    // Removing the listener drops the reference it holds to the activity, so a view that outlives
    // the activity does not keep it alive.
    view7f09149f.setOnClickListener(null);
    view7f09149f = null;
  }
}
