/*
 * Binds a StoresInformationActivity's two buttons, a RecyclerView and two text inputs, sending
 * both button clicks to the activity's onViewClicked. Construction looks up every id at once and
 * fails if one is missing. unbind clears the five fields and the two listeners, and may run only
 * once.
 */
package com.tordetra.palmeshopcarefree.activity.tencent_card_voucher;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.tordetra.palmeshopcarefree.R;

public class StoresInformationActivity_ViewBinding implements Unbinder {
  private StoresInformationActivity target;

  private View viewtv_back;

  private View viewtv_next;

  /**
   * Uses the window's decor view, so the ids are searched across the activity's whole window.
   */
  public StoresInformationActivity_ViewBinding(StoresInformationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StoresInformationActivity_ViewBinding(final StoresInformationActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tv_back' and method 'onViewClicked'");
    target.tv_back = Utils.castView(view, R.id.tv_back, "field 'tv_back'", TextView.class);
    viewtv_back = view;
    // Debounced; the activity receives the clicked view and can tell tv_back from tv_next by it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tv_next' and method 'onViewClicked'");
    target.tv_next = Utils.castView(view, R.id.tv_next, "field 'tv_next'", TextView.class);
    viewtv_next = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list and the two inputs get no listener, so only the two buttons need view references
    // kept for unbind.
    target.rcv = Utils.findRequiredViewAsType(source, R.id.rcv, "field 'rcv'", RecyclerView.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
  }

  @Override
  public void unbind() {
    StoresInformationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_back = null;
    target.tv_next = null;
    target.rcv = null;
    target.et_name = null;
    target.et_phone = null;

    // The binding's own references are used here because the activity's fields were already nulled
    // above.
    viewtv_back.setOnClickListener(null);
    viewtv_back = null;
    viewtv_next.setOnClickListener(null);
    viewtv_next = null;
  }
}
