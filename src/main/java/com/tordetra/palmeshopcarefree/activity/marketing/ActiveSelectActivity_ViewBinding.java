/*
 * Binds ActiveSelectActivity's count text, close icon, confirm text, search box and RecyclerView.
 * Close and confirm taps go to onViewClicked. unbind nulls all five fields and detaches both
 * listeners.
 */
package com.tordetra.palmeshopcarefree.activity.marketing;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.tordetra.palmeshopcarefree.R;

public class ActiveSelectActivity_ViewBinding implements Unbinder {
  private ActiveSelectActivity target;

  /**
   * Only the two clickable views are remembered; the others need no cleanup beyond their fields.
   */
  private View viewiv_close;

  private View viewtv_sure;

  public ActiveSelectActivity_ViewBinding(ActiveSelectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ActiveSelectActivity_ViewBinding(final ActiveSelectActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds and casts in one step, throwing IllegalStateException if the id
    // is missing or the view has another type.
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'iv_close' and method 'onViewClicked'");
    target.iv_close = Utils.castView(view, R.id.iv_close, "field 'iv_close'", ImageView.class);
    viewiv_close = view;
    // Close and confirm share onViewClicked, which receives the tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tv_sure' and method 'onViewClicked'");
    target.tv_sure = Utils.castView(view, R.id.tv_sure, "field 'tv_sure'", TextView.class);
    viewtv_sure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    target.rcv = Utils.findRequiredViewAsType(source, R.id.rcv, "field 'rcv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ActiveSelectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated unbind throws instead of running twice.
    this.target = null;

    target.tv_num = null;
    target.iv_close = null;
    target.tv_sure = null;
    target.et_search = null;
    target.rcv = null;

    viewiv_close.setOnClickListener(null);
    viewiv_close = null;
    viewtv_sure.setOnClickListener(null);
    viewtv_sure = null;
  }
}
