/*
 * Binds SmsClassificationActivity's RecyclerView and confirm text to its layout and routes confirm
 * clicks through a debounced listener to onViewClicked; unbind nulls both fields and detaches the
 * listener, and throws if called a second time.
 */
package com.tordetra.palmeshopcarefree.activity.crm;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.tordetra.palmeshopcarefree.R;

public class SmsClassificationActivity_ViewBinding implements Unbinder {
  private SmsClassificationActivity target;

  private View viewtv_sure;

  public SmsClassificationActivity_ViewBinding(SmsClassificationActivity target) {
    // Searches the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SmsClassificationActivity_ViewBinding(final SmsClassificationActivity target, View source) {
    this.target = target;

    View view;
    target.rcv_sms_classification = Utils.findRequiredViewAsType(source, R.id.rcv_sms_classification, "field 'rcv_sms_classification'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tv_sure' and method 'onViewClicked'");
    target.tv_sure = Utils.castView(view, R.id.tv_sure, "field 'tv_sure'", TextView.class);
    viewtv_sure = view;
    // Debounced: rapid repeat taps before the main thread re-enables clicks reach onViewClicked
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SmsClassificationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcv_sms_classification = null;
    target.tv_sure = null;

    // Detaching the listener releases its captured reference to the activity.
    viewtv_sure.setOnClickListener(null);
    viewtv_sure = null;
  }
}
