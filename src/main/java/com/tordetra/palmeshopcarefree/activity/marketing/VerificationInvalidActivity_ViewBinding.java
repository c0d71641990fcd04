/*
 * Binds VerificationInvalidActivity's phone text, tv_invalid button text and list, routing button
 * taps to onViewClicked; unbind clears them and works only once.
 */
package com.tordetra.palmeshopcarefree.activity.marketing;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.tordetra.palmeshopcarefree.R;

public class VerificationInvalidActivity_ViewBinding implements Unbinder {
  private VerificationInvalidActivity target;

  /**
   * Kept only so that unbind can remove the listener.
   */
  private View viewtv_invalid;

  public VerificationInvalidActivity_ViewBinding(VerificationInvalidActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VerificationInvalidActivity_ViewBinding(final VerificationInvalidActivity target, View source) {
    this.target = target;

    View view;
    // tv_phone is only found and type-checked; it has no listener.
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_invalid, "field 'tv_invalid' and method 'onViewClicked'");
    target.tv_invalid = Utils.castView(view, R.id.tv_invalid, "field 'tv_invalid'", TextView.class);
    viewtv_invalid = view;
    // Debounced, so one tap on tv_invalid yields one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rcv = Utils.findRequiredViewAsType(source, R.id.rcv, "field 'rcv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    VerificationInvalidActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A second unbind throws.
    this.target = null;

    target.tv_phone = null;
    target.tv_invalid = null;
    target.rcv = null;

    viewtv_invalid.setOnClickListener(null);
    viewtv_invalid = null;
  }
}
