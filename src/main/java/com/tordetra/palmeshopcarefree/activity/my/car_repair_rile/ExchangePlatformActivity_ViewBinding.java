/*
 * Wires the activity's lv_exchange_platform field to the ListView of that id and clears it again
 * on unbind; a second unbind on the same binding throws IllegalStateException.
 */
package com.tordetra.palmeshopcarefree.activity.my.car_repair_rile;

import android.view.View;
import android.widget.ListView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.tordetra.palmeshopcarefree.R;

public class ExchangePlatformActivity_ViewBinding implements Unbinder {
  private ExchangePlatformActivity target;

  public ExchangePlatformActivity_ViewBinding(ExchangePlatformActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set or
    // the lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public ExchangePlatformActivity_ViewBinding(ExchangePlatformActivity target, View source) {
    this.target = target;

    target.lv_exchange_platform = Utils.findRequiredViewAsType(source, R.id.lv_exchange_platform, "field 'lv_exchange_platform'", ListView.class);
  }

  @Override
  public void unbind() {
    ExchangePlatformActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv_exchange_platform = null;
  }
}
