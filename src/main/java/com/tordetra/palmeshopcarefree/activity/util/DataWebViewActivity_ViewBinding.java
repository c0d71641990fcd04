package com.tordetra.palmeshopcarefree.activity.util;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.tordetra.palmeshopcarefree.R;

public class DataWebViewActivity_ViewBinding<T extends DataWebViewActivity> implements Unbinder {
  protected T target;

  public DataWebViewActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.iv_right = finder.findRequiredViewAsType(source, R.id.iv_right, "field 'iv_right'", ImageView.class);
    target.iv_right_history = finder.findRequiredViewAsType(source, R.id.iv_right_history, "field 'iv_right_history'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_right = null;
    target.iv_right_history = null;

    this.target = null;
  }
}
