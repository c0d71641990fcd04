/*
 * Binds SelectTemplateActivity's tab bar, three lists, empty-state layout and right-hand title
 * text. Only the right-hand text gets a click, routed to onViewClicked. unbind nulls all six
 * fields and detaches that one listener.
 */
package com.tordetra.palmeshopcarefree.activity.marketing;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.google.android.material.tabs.TabLayout;
import com.tordetra.commonlib.view.MyRecyclerView;
import com.tordetra.palmeshopcarefree.R;

public class SelectTemplateActivity_ViewBinding implements Unbinder {
  private SelectTemplateActivity target;

  /**
   * The only clickable view, kept so that unbind can remove its listener.
   */
  private View viewtv_right;

  public SelectTemplateActivity_ViewBinding(SelectTemplateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectTemplateActivity_ViewBinding(final SelectTemplateActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException if the layout lacks the id or the view has another
    // type, so all six views must be in the layout.
    target.tl_select_template_management = Utils.findRequiredViewAsType(source, R.id.tl_select_template_management, "field 'tl_select_template_management'", TabLayout.class);
    target.rcv = Utils.findRequiredViewAsType(source, R.id.rcv, "field 'rcv'", RecyclerView.class);
    target.mrv_select_template = Utils.findRequiredViewAsType(source, R.id.mrv_select_template, "field 'mrv_select_template'", MyRecyclerView.class);
    target.mrv_select_tencent_template = Utils.findRequiredViewAsType(source, R.id.mrv_select_tencent_template, "field 'mrv_select_tencent_template'", MyRecyclerView.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    // findRequiredView followed by castView, rather than findRequiredViewAsType, keeps the untyped
    // view for the listener and for unbind.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'onViewClicked'");
    target.tv_right = Utils.castView(view, R.id.tv_right, "field 'tv_right'", TextView.class);
    viewtv_right = view;
    // Debounced: a second tap before the re-enable post runs is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectTemplateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind throw.
    this.target = null;

    target.tl_select_template_management = null;
    target.rcv = null;
    target.mrv_select_template = null;
    target.mrv_select_tencent_template = null;
    target.ll_empty = null;
    target.tv_right = null;

    viewtv_right.setOnClickListener(null);
    viewtv_right = null;
  }
}
