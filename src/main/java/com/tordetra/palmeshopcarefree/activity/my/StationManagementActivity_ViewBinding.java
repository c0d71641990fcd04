/*
 * Wires StationManagementActivity's views through ButterKnife. It looks up three EditText fields,
 * three ImageView fields and one TextView by id, assigns them to the activity, and connects the
 * three images and the text view to the activity's onViewClicked through debouncing click
 * listeners. Every lookup is required, so a layout missing any of these ids makes binding throw,
 * naming the field quoted in the call. unbind may run only once: it clears every field and
 * listener, and a second call throws.
 */
package com.tordetra.palmeshopcarefree.activity.my;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.tordetra.palmeshopcarefree.R;

public class StationManagementActivity_ViewBinding implements Unbinder {
  private StationManagementActivity target;

  /**
   * The clickable views are kept here so unbind can still reach them to remove their listeners
   * after the activity's fields are nulled.
   */
  private View viewiv_station_management_quick;

  private View viewiv_station_management_wash;

  private View viewiv_station_management_other;

  private View viewtv_sure;

  public StationManagementActivity_ViewBinding(StationManagementActivity target) {
    // This binds against the window's decor view, so the activity's layout must already be set
    // when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public StationManagementActivity_ViewBinding(final StationManagementActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds the view and casts it in one step. The quoted description is
    // used only in the error raised when the view is absent or has the wrong type.
    target.et_station_management_quick = Utils.findRequiredViewAsType(source, R.id.et_station_management_quick, "field 'et_station_management_quick'", EditText.class);
    target.et_station_management_wash = Utils.findRequiredViewAsType(source, R.id.et_station_management_wash, "field 'et_station_management_wash'", EditText.class);
    target.et_station_management_other = Utils.findRequiredViewAsType(source, R.id.et_station_management_other, "field 'et_station_management_other'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_station_management_quick, "field 'iv_station_management_quick' and method 'onViewClicked'");
    target.iv_station_management_quick = Utils.castView(view, R.id.iv_station_management_quick, "field 'iv_station_management_quick'", ImageView.class);
    viewiv_station_management_quick = view;
    // DebouncingOnClickListener filters out rapid repeated clicks before calling doClick, so a
    // double tap triggers the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four clickable views share onViewClicked, which must tell them apart by the view's
        // id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_station_management_wash, "field 'iv_station_management_wash' and method 'onViewClicked'");
    target.iv_station_management_wash = Utils.castView(view, R.id.iv_station_management_wash, "field 'iv_station_management_wash'", ImageView.class);
    viewiv_station_management_wash = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_station_management_other, "field 'iv_station_management_other' and method 'onViewClicked'");
    target.iv_station_management_other = Utils.castView(view, R.id.iv_station_management_other, "field 'iv_station_management_other'", ImageView.class);
    viewiv_station_management_other = view;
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
  }

  @Override
  public void unbind() {
    StationManagementActivity target = this.target;
    // The target is nulled right after this check, so a second unbind fails here instead of
    // clearing everything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_station_management_quick = null;
    target.et_station_management_wash = null;
    target.et_station_management_other = null;
    target.iv_station_management_quick = null;
    target.iv_station_management_wash = null;
    target.iv_station_management_other = null;
    target.tv_sure = null;

    // Removing the listeners means the views stop holding references to the activity through their
    // click handlers.
    viewiv_station_management_quick.setOnClickListener(null);
    viewiv_station_management_quick = null;
    viewiv_station_management_wash.setOnClickListener(null);
    viewiv_station_management_wash = null;
    viewiv_station_management_other.setOnClickListener(null);
    viewiv_station_management_other = null;
    viewtv_sure.setOnClickListener(null);
    viewtv_sure = null;
  }
}
