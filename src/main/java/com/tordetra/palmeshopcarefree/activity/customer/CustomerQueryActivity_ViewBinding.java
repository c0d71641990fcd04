/*
 * Fills CustomerQueryActivity's annotated view fields by id and sends clicks on the delete icon
 * and the sort, type, screen and add rows to its single onViewClicked. unbind clears every field
 * and detaches those five listeners, and may run only once. The constructor needs the layout
 * already set, since each lookup fails on a missing or mistyped view.
 */
package com.tordetra.palmeshopcarefree.activity.customer;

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

/**
 * Each field set here must exist on CustomerQueryActivity with a matching view type;
 * findRequiredViewAsType throws otherwise.
 */
public class CustomerQueryActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind uses it to reject a second call.
   */
  private CustomerQueryActivity target;

  /**
   * The five clickable views are held separately so unbind can remove their listeners after the
   * activity fields are nulled.
   */
  private View viewiv_customer_list_search_delete;

  private View viewll_customer_list_sort;

  private View viewll_customer_list_type;

  private View viewll_customer_list_screen;

  private View viewll_customer_list_add;

  public CustomerQueryActivity_ViewBinding(CustomerQueryActivity target) {
    // The search root is the window's decor view, covering the whole content tree.
    this(target, target.getWindow().getDecorView());
  }

  public CustomerQueryActivity_ViewBinding(final CustomerQueryActivity target, View source) {
    this.target = target;

    View view;
    target.et_customer_list_search = Utils.findRequiredViewAsType(source, R.id.et_customer_list_search, "field 'et_customer_list_search'", EditText.class);
    // The message names both the field and the handler, so a missing view is reported against
    // both.
    view = Utils.findRequiredView(source, R.id.iv_customer_list_search_delete, "field 'iv_customer_list_search_delete' and method 'onViewClicked'");
    target.iv_customer_list_search_delete = Utils.castView(view, R.id.iv_customer_list_search_delete, "field 'iv_customer_list_search_delete'", ImageView.class);
    viewiv_customer_list_search_delete = view;
    // Debounced so that a quick double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call the same onViewClicked, which must switch on the view id to tell
        // the delete icon, sort, type, screen and add apart.
        target.onViewClicked(p0);
      }
    });
    // The list view is bound as a field only; it has no click route here.
    target.rv_customer_list = Utils.findRequiredViewAsType(source, R.id.rv_customer_list, "field 'rv_customer_list'", MyRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_customer_list_sort, "field 'll_customer_list_sort' and method 'onViewClicked'");
    target.ll_customer_list_sort = Utils.castView(view, R.id.ll_customer_list_sort, "field 'll_customer_list_sort'", LinearLayout.class);
    viewll_customer_list_sort = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The icon and text inside each clickable row are bound as plain fields, so the activity can
    // update them when a row is tapped.
    target.iv_customer_list_sort = Utils.findRequiredViewAsType(source, R.id.iv_customer_list_sort, "field 'iv_customer_list_sort'", ImageView.class);
    target.tv_customer_list_sort = Utils.findRequiredViewAsType(source, R.id.tv_customer_list_sort, "field 'tv_customer_list_sort'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_customer_list_type, "field 'll_customer_list_type' and method 'onViewClicked'");
    target.ll_customer_list_type = Utils.castView(view, R.id.ll_customer_list_type, "field 'll_customer_list_type'", LinearLayout.class);
    viewll_customer_list_type = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv_customer_list_type = Utils.findRequiredViewAsType(source, R.id.iv_customer_list_type, "field 'iv_customer_list_type'", ImageView.class);
    target.tv_customer_list_type = Utils.findRequiredViewAsType(source, R.id.tv_customer_list_type, "field 'tv_customer_list_type'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_customer_list_screen, "field 'll_customer_list_screen' and method 'onViewClicked'");
    target.ll_customer_list_screen = Utils.castView(view, R.id.ll_customer_list_screen, "field 'll_customer_list_screen'", LinearLayout.class);
    viewll_customer_list_screen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv_customer_list_screen = Utils.findRequiredViewAsType(source, R.id.iv_customer_list_screen, "field 'iv_customer_list_screen'", ImageView.class);
    target.tv_customer_list_screen = Utils.findRequiredViewAsType(source, R.id.tv_customer_list_screen, "field 'tv_customer_list_screen'", TextView.class);
    // Content containers are plain lookups with no listener; unbind only nulls them.
    target.ll_customer_list_content = Utils.findRequiredViewAsType(source, R.id.ll_customer_list_content, "field 'll_customer_list_content'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_customer_list_add, "field 'll_customer_list_add' and method 'onViewClicked'");
    target.ll_customer_list_add = Utils.castView(view, R.id.ll_customer_list_add, "field 'll_customer_list_add'", LinearLayout.class);
    viewll_customer_list_add = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_customer_list_add_content = Utils.findRequiredViewAsType(source, R.id.ll_customer_list_add_content, "field 'll_customer_list_add_content'", LinearLayout.class);
    target.ll_customer_list_search = Utils.findRequiredViewAsType(source, R.id.ll_customer_list_search, "field 'll_customer_list_search'", LinearLayout.class);
    target.ll_customer_content = Utils.findRequiredViewAsType(source, R.id.ll_customer_content, "field 'll_customer_content'", LinearLayout.class);
    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
    // The last lookup; a failure on any earlier id stops binding, leaving later fields unset.
    target.ll_customer_query_tab = Utils.findRequiredViewAsType(source, R.id.ll_customer_query_tab, "field 'll_customer_query_tab'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CustomerQueryActivity target = this.target;
    // Calling unbind twice throws here instead of hitting the already-nulled view references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled in the order they were bound, so the activity keeps no view after
    // unbinding.
    target.et_customer_list_search = null;
    target.iv_customer_list_search_delete = null;
    target.rv_customer_list = null;
    target.ll_customer_list_sort = null;
    target.iv_customer_list_sort = null;
    target.tv_customer_list_sort = null;
    target.ll_customer_list_type = null;
    target.iv_customer_list_type = null;
    target.tv_customer_list_type = null;
    target.ll_customer_list_screen = null;
    target.iv_customer_list_screen = null;
    target.tv_customer_list_screen = null;
    target.ll_customer_list_content = null;
    target.ll_customer_list_add = null;
    target.ll_customer_list_add_content = null;
    target.ll_customer_list_search = null;
    target.ll_customer_content = null;
    target.ll_content = null;
    target.ll_customer_query_tab = null;

    // Detaches each listener before dropping its view, so clicks arriving later cannot reach the
    // unbound activity.
    viewiv_customer_list_search_delete.setOnClickListener(null);
    viewiv_customer_list_search_delete = null;
    viewll_customer_list_sort.setOnClickListener(null);
    viewll_customer_list_sort = null;
    viewll_customer_list_type.setOnClickListener(null);
    viewll_customer_list_type = null;
    viewll_customer_list_screen.setOnClickListener(null);
    viewll_customer_list_screen = null;
    viewll_customer_list_add.setOnClickListener(null);
    viewll_customer_list_add = null;
  }
}
