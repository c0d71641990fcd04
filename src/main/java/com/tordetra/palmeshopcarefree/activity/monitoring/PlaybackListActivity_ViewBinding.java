/*
 * Fills PlaybackListActivity's two view fields by id and clears them again on unbind.
 * Utils.findRequiredViewAsType fails if either view is missing or has the wrong type.
 */
package com.tordetra.palmeshopcarefree.activity.monitoring;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordetra.commonlib.view.MyRecyclerView;
import com.tordetra.palmeshopcarefree.R;

public class PlaybackListActivity_ViewBinding implements Unbinder {
  private PlaybackListActivity target;

  public PlaybackListActivity_ViewBinding(PlaybackListActivity target) {
    // This uses the window's decor view as root, so the content view must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public PlaybackListActivity_ViewBinding(PlaybackListActivity target, View source) {
    this.target = target;

    target.tv_playback_time = Utils.findRequiredViewAsType(source, R.id.tv_playback_time, "field 'tv_playback_time'", TextView.class);
    target.alv_playback = Utils.findRequiredViewAsType(source, R.id.alv_playback, "field 'alv_playback'", MyRecyclerView.class);
  }

  @Override
  public void unbind() {
    PlaybackListActivity target = this.target;
    // Because target is set to null below, a second unbind throws instead of failing quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_playback_time = null;
    target.alv_playback = null;
  }
}
