/*
 * Binds MemberReplaceServiceActivity's one RecyclerView and nulls it on unbind; there are no click
 * handlers.
 */
package com.tordetra.palmeshopcarefree.activity.member_card;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.tordetra.palmeshopcarefree.R;

public class MemberReplaceServiceActivity_ViewBinding implements Unbinder {
  private MemberReplaceServiceActivity target;

  public MemberReplaceServiceActivity_ViewBinding(MemberReplaceServiceActivity target) {
    // Searches from the window's decor view, so setContentView must come first.
    this(target, target.getWindow().getDecorView());
  }

  public MemberReplaceServiceActivity_ViewBinding(MemberReplaceServiceActivity target, View source) {
    this.target = target;

    target.rv_member_replace_service = Utils.findRequiredViewAsType(source, R.id.rv_member_replace_service, "field 'rv_member_replace_service'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MemberReplaceServiceActivity target = this.target;
    // Setting target to null makes a repeat unbind throw rather than pass silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_member_replace_service = null;
  }
}
