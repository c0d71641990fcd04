/*
 * Connects ParkingSpaceChooseActivity to its layout with ButterKnife. It places a ListView and a
 * confirm TextView into the activity and sends taps on the TextView to onViewClicked through a
 * debounced listener. unbind clears both fields and removes that listener.
 */
package com.tordetra.palmeshopcarefree.activity.pickCarDispatching;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.tordetra.palmeshopcarefree.R;

public class ParkingSpaceChooseActivity_ViewBinding implements Unbinder {
  private ParkingSpaceChooseActivity target;

  private View viewtv_sure;

  public ParkingSpaceChooseActivity_ViewBinding(ParkingSpaceChooseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ParkingSpaceChooseActivity_ViewBinding(final ParkingSpaceChooseActivity target, View source) {
    this.target = target;

    View view;
    // The field is filled from the view with id rcv_parking_space_choose, so the layout must carry
    // that id and the view there must be a ListView.
    target.lv_parking_space_choose = Utils.findRequiredViewAsType(source, R.id.rcv_parking_space_choose, "field 'lv_parking_space_choose'", ListView.class);
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tv_sure' and method 'onViewClicked'");
    target.tv_sure = Utils.castView(view, R.id.tv_sure, "field 'tv_sure'", TextView.class);
    viewtv_sure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ParkingSpaceChooseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv_parking_space_choose = null;
    target.tv_sure = null;

    // Reached through viewtv_sure because target.tv_sure is already null at this point.
    viewtv_sure.setOnClickListener(null);
    viewtv_sure = null;
  }
}
