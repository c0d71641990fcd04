/*
 * Connects TechnicianChooseActivity's grid and confirm view to its fields by resource ID, and
 * routes clicks on the confirm view to onViewClicked. unbind clears those fields and the listener,
 * and throws if it is called a second time.
 */
package com.tordetra.palmeshopcarefree.activity.pickCarDispatching;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordetra.palmeshopcarefree.R;

public class TechnicianChooseActivity_ViewBinding implements Unbinder {
  private TechnicianChooseActivity target;

  private View tvDetermineView;

  public TechnicianChooseActivity_ViewBinding(TechnicianChooseActivity target) {
    // The window's decor view serves as the root for the ID lookups.
    this(target, target.getWindow().getDecorView());
  }

  public TechnicianChooseActivity_ViewBinding(final TechnicianChooseActivity target, View source) {
    this.target = target;

    View view;
    target.rcv_technician_choose = Utils.findRequiredViewAsType(source, R.id.rcv_technician_choose, "field 'rcv_technician_choose'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_determine, "field 'tv_determine' and method 'onViewClicked'");
    target.tv_determine = Utils.castView(view, R.id.tv_determine, "field 'tv_determine'", TextView.class);
    tvDetermineView = view;
    // ButterKnife's DebouncingOnClickListener ignores a second click that arrives in the same
    // frame, so the confirm handler does not run twice from one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TechnicianChooseActivity target = this.target;
    // target is set to null just below, so a second unbind lands here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcv_technician_choose = null;
    target.tv_determine = null;

    tvDetermineView.setOnClickListener(null);
    tvDetermineView = null;
  }
}
