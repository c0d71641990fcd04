/*
 * Binds the single image view of a POSDownloadHintActivity to its field. With no click handlers,
 * unbind only nulls that field, and a second unbind throws IllegalStateException.
 */
package com.tordetra.palmeshopcarefree.activity.util;

import android.view.View;
import android.widget.ImageView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.tordetra.palmeshopcarefree.R;

public class POSDownloadHintActivity_ViewBinding implements Unbinder {
  private POSDownloadHintActivity target;

  /**
   * The decor view as source lets the id be found anywhere in the activity's window.
   */
  public POSDownloadHintActivity_ViewBinding(POSDownloadHintActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public POSDownloadHintActivity_ViewBinding(POSDownloadHintActivity target, View source) {
    this.target = target;

    target.iv_pos_download_hint = Utils.findRequiredViewAsType(source, R.id.iv_pos_download_hint, "field 'iv_pos_download_hint'", ImageView.class);
  }

  @Override
  public void unbind() {
    POSDownloadHintActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_pos_download_hint = null;
  }
}
