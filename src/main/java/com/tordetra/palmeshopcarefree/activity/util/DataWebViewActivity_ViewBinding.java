/*
 * Fills the activity's iv_right and iv_right_history from a root view, by default the window's
 * decor view, and returns an Unbinder that clears them again. A lookup throws if a view is missing
 * or has the wrong type.
 */
package com.tordetra.palmeshopcarefree.activity.util;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordetra.palmeshopcarefree.R;

public class DataWebViewActivity_ViewBinding implements Unbinder {
  private DataWebViewActivity target;

  public DataWebViewActivity_ViewBinding(DataWebViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DataWebViewActivity_ViewBinding(DataWebViewActivity target, View source) {
    this.target = target;

    target.iv_right = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'iv_right'", ImageView.class);
    target.iv_right_history = Utils.findRequiredViewAsType(source, R.id.iv_right_history, "field 'iv_right_history'", TextView.class);
  }

  @Override
  public void unbind() {
    DataWebViewActivity target = this.target;
    // unbind may run only once; a second call throws because target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_right = null;
    target.iv_right_history = null;
  }
}
