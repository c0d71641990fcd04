/*
 * Fills the layout-view fields of a MemberCardMessageActivity and routes clicks on five of those
 * views to the activity's onViewClicked. The constructor looks up each view by resource id under a
 * source view, casts it to the field's widget type and assigns it. Each clickable view also gets a
 * debouncing listener and is kept in a private field. unbind reverses this exactly once: it nulls
 * every assigned activity field, detaches the five listeners and drops the saved views, after
 * which a further unbind throws.
 */
package com.tordetra.palmeshopcarefree.activity.member_card;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordetra.commonlib.view.MyRecyclerView;
import com.tordetra.palmeshopcarefree.R;

public class MemberCardMessageActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields get filled. unbind sets this to null, and that null is how a
   * repeated unbind is detected.
   */
  private MemberCardMessageActivity target;

  /**
   * Kept only so unbind can remove the click listener again, as are the four view fields below.
   * Views bound without a listener are not stored in this class.
   */
  private View ivMemberCardSetView;

  private View llMemberCardMessageSortView;

  private View llMemberCardMessageCreateStaffView;

  private View llMemberCardMessageFiltrateView;

  private View ivMemberCardMessageSearchDeleteView;

  /**
   * Searches from the window's decor view, so this only works once the activity's content view has
   * been set. Before that, the required lookups fail.
   */
  public MemberCardMessageActivity_ViewBinding(MemberCardMessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup searches the subtree of source by id. A missing id, or a view of the wrong widget
   * class, throws IllegalStateException naming the quoted field, so no required field is ever left
   * silently null.
   */
  public MemberCardMessageActivity_ViewBinding(final MemberCardMessageActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the click method, because this one view serves
    // both.
    view = Utils.findRequiredView(source, R.id.iv_member_card_set, "field 'iv_member_card_set' and method 'onViewClicked'");
    // castView reuses the view already found instead of searching again, and only checks that it
    // is an ImageView.
    target.iv_member_card_set = Utils.castView(view, R.id.iv_member_card_set, "field 'iv_member_card_set'", ImageView.class);
    ivMemberCardSetView = view;
    // The anonymous listener captures target, so this view holds a reference to the activity until
    // unbind clears it. DebouncingOnClickListener ignores further clicks on any debounced view
    // until a task it posts re-enables clicking.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five clickable views call this one handler, which can only tell them apart through
        // the view p0 passed in, for example by its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_member_card_message_sort, "field 'll_member_card_message_sort' and method 'onViewClicked'");
    target.ll_member_card_message_sort = Utils.castView(view, R.id.ll_member_card_message_sort, "field 'll_member_card_message_sort'", LinearLayout.class);
    llMemberCardMessageSortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_member_card_message_create_staff, "field 'll_member_card_message_create_staff' and method 'onViewClicked'");
    target.ll_member_card_message_create_staff = Utils.castView(view, R.id.ll_member_card_message_create_staff, "field 'll_member_card_message_create_staff'", LinearLayout.class);
    llMemberCardMessageCreateStaffView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_member_card_message_filtrate, "field 'll_member_card_message_filtrate' and method 'onViewClicked'");
    target.ll_member_card_message_filtrate = Utils.castView(view, R.id.ll_member_card_message_filtrate, "field 'll_member_card_message_filtrate'", LinearLayout.class);
    llMemberCardMessageFiltrateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on, views with no click handling are found and cast in a single call and are not
    // stored in this class. unbind then only has to null the activity field.
    target.rv_member_card_message = Utils.findRequiredViewAsType(source, R.id.rv_member_card_message, "field 'rv_member_card_message'", MyRecyclerView.class);
    target.ll_member_card_message_filtrate_count = Utils.findRequiredViewAsType(source, R.id.ll_member_card_message_filtrate_count, "field 'll_member_card_message_filtrate_count'", LinearLayout.class);
    target.tv_member_card_message_sort = Utils.findRequiredViewAsType(source, R.id.tv_member_card_message_sort, "field 'tv_member_card_message_sort'", TextView.class);
    target.iv_member_card_message_sort = Utils.findRequiredViewAsType(source, R.id.iv_member_card_message_sort, "field 'iv_member_card_message_sort'", ImageView.class);
    target.tv_member_card_message_create_staff = Utils.findRequiredViewAsType(source, R.id.tv_member_card_message_create_staff, "field 'tv_member_card_message_create_staff'", TextView.class);
    target.iv_member_card_message_create_staff = Utils.findRequiredViewAsType(source, R.id.iv_member_card_message_create_staff, "field 'iv_member_card_message_create_staff'", ImageView.class);
    target.tv_member_card_message_filtrate = Utils.findRequiredViewAsType(source, R.id.tv_member_card_message_filtrate, "field 'tv_member_card_message_filtrate'", TextView.class);
    target.iv_member_card_message_filtrate = Utils.findRequiredViewAsType(source, R.id.iv_member_card_message_filtrate, "field 'iv_member_card_message_filtrate'", ImageView.class);
    target.ll_member_card_message_content = Utils.findRequiredViewAsType(source, R.id.ll_member_card_message_content, "field 'll_member_card_message_content'", LinearLayout.class);
    target.et_member_card_message_search = Utils.findRequiredViewAsType(source, R.id.et_member_card_message_search, "field 'et_member_card_message_search'", EditText.class);
    // The search-clear icon uses the same click pattern as the four views above. The order of
    // lookups does not change the result, because each one searches source on its own.
    view = Utils.findRequiredView(source, R.id.iv_member_card_message_search_delete, "field 'iv_member_card_message_search_delete' and method 'onViewClicked'");
    target.iv_member_card_message_search_delete = Utils.castView(view, R.id.iv_member_card_message_search_delete, "field 'iv_member_card_message_search_delete'", ImageView.class);
    ivMemberCardMessageSearchDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
    target.ll_member_card_message_content_bg = Utils.findRequiredViewAsType(source, R.id.ll_member_card_message_content_bg, "field 'll_member_card_message_content_bg'", LinearLayout.class);
    target.tv_member_card_message_count = Utils.findRequiredViewAsType(source, R.id.tv_member_card_message_count, "field 'tv_member_card_message_count'", TextView.class);
    target.tv_member_card_message_total_amount = Utils.findRequiredViewAsType(source, R.id.tv_member_card_message_total_amount, "field 'tv_member_card_message_total_amount'", TextView.class);
    target.tv_member_card_message_not_spending_amount = Utils.findRequiredViewAsType(source, R.id.tv_member_card_message_not_spending_amount, "field 'tv_member_card_message_not_spending_amount'", TextView.class);
  }

  @Override
  public void unbind() {
    MemberCardMessageActivity target = this.target;
    // Copying target into a local lets the field be cleared before the teardown runs, so a second
    // call sees null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each bound field drops the activity's references to its views. Any later use of them
    // in the activity then fails with a NullPointerException instead of reaching stale views.
    target.iv_member_card_set = null;
    target.ll_member_card_message_sort = null;
    target.ll_member_card_message_create_staff = null;
    target.ll_member_card_message_filtrate = null;
    target.rv_member_card_message = null;
    target.ll_member_card_message_filtrate_count = null;
    target.tv_member_card_message_sort = null;
    target.iv_member_card_message_sort = null;
    target.tv_member_card_message_create_staff = null;
    target.iv_member_card_message_create_staff = null;
    target.tv_member_card_message_filtrate = null;
    target.iv_member_card_message_filtrate = null;
    target.ll_member_card_message_content = null;
    target.et_member_card_message_search = null;
    target.iv_member_card_message_search_delete = null;
    target.ll_content = null;
    target.ll_member_card_message_content_bg = null;
    target.tv_member_card_message_count = null;
    target.tv_member_card_message_total_amount = null;
    target.tv_member_card_message_not_spending_amount = null;

    // Removing each listener breaks the reference from view to activity that the anonymous
    // listener holds. These saved views are non-null here, because the constructor either set all
    // five or threw.
    ivMemberCardSetView.setOnClickListener(null);
    ivMemberCardSetView = null;
    llMemberCardMessageSortView.setOnClickListener(null);
    llMemberCardMessageSortView = null;
    llMemberCardMessageCreateStaffView.setOnClickListener(null);
    llMemberCardMessageCreateStaffView = null;
    llMemberCardMessageFiltrateView.setOnClickListener(null);
    llMemberCardMessageFiltrateView = null;
    ivMemberCardMessageSearchDeleteView.setOnClickListener(null);
    ivMemberCardMessageSearchDeleteView = null;
  }
}
