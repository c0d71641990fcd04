/*
 * Connects AdvertisingPutInDetailActivity's view fields to the widgets in its layout and routes
 * clicks on eleven of them to the activity's single onViewClicked method. The constructor looks up
 * each view by resource id, casts it to the field's type, and stores it on the activity. For the
 * clickable views it also keeps its own reference and attaches a debouncing listener. unbind
 * reverses this: it nulls every activity field, then detaches and drops each listener view. The
 * binding must be created after the activity's content view exists, and unbind may run only once.
 */
package com.tordetra.palmeshopcarefree.activity.fee.advertising;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordetra.palmeshopcarefree.R;
import com.github.mikephil.charting.charts.BarChart;
import com.google.android.material.tabs.TabLayout;

/**
 * Implements ButterKnife's Unbinder, so the activity holds this object as its binding handle. It
 * calls unbind when the views are no longer needed, usually on destroy.
 */
public class AdvertisingPutInDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. It is set to null by unbind, and that null is the signal
   * that a second unbind call is an error.
   */
  private AdvertisingPutInDetailActivity target;

  /**
   * This field and the ten like it below hold the clickable views separately from the activity's
   * fields. unbind can then remove their listeners after the activity fields have already been
   * nulled.
   */
  private View ivAdvertisingPutInDetailView;

  private View tvAdvertisingPutInDetailCopyPutInView;

  private View tvAdvertisingPutInDetailPreviewView;

  private View tvAdvertisingPutInDetailSaveDraftView;

  private View tvAdvertisingPutInDetailSubmitReviewView;

  private View tvAdvertisingPutInDetailInReviewView;

  private View tvAdvertisingPutInDetailChangeAdvertisingView;

  private View llAdvertisingPutInDetailInterestKeywordView;

  private View llAdvertisingPutInDetailBehaviorKeywordView;

  private View ivAdvertisingPutInDataFormView;

  private View ivAdvertisingPutInDataHistogramView;

  /**
   * Convenience form that searches the whole window through the decor view. It only finds anything
   * if the activity's layout has already been set; otherwise the first required lookup fails.
   */
  public AdvertisingPutInDetailActivity_ViewBinding(AdvertisingPutInDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Does all lookups against source, in the order the fields appear. A missing id or wrong widget
   * type throws at that lookup, so the activity never sees a partly bound state that it could
   * ignore.
   */
  public AdvertisingPutInDetailActivity_ViewBinding(final AdvertisingPutInDetailActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType looks the view up and casts it in one step. The quoted string is used
    // only to name the field in the exception message if the view is absent or of another type.
    target.iv_advertising_put_in_detail_bg = Utils.findRequiredViewAsType(source, R.id.iv_advertising_put_in_detail_bg, "field 'iv_advertising_put_in_detail_bg'", ImageView.class);
    target.tv_advertising_put_in_detail_title = Utils.findRequiredViewAsType(source, R.id.tv_advertising_put_in_detail_title, "field 'tv_advertising_put_in_detail_title'", TextView.class);
    target.tv_advertising_put_in_detail_type = Utils.findRequiredViewAsType(source, R.id.tv_advertising_put_in_detail_type, "field 'tv_advertising_put_in_detail_type'", TextView.class);
    target.tv_advertising_put_in_detail_price = Utils.findRequiredViewAsType(source, R.id.tv_advertising_put_in_detail_price, "field 'tv_advertising_put_in_detail_price'", TextView.class);
    // Clickable views take two steps instead: findRequiredView gets the raw View, and castView
    // types it for the field. The same raw View is reused for the listener. The description names
    // both the field and the method so an error points at either binding.
    View view = Utils.findRequiredView(source, R.id.iv_advertising_put_in_detail, "field 'iv_advertising_put_in_detail' and method 'onViewClicked'");
    target.iv_advertising_put_in_detail = Utils.castView(view, R.id.iv_advertising_put_in_detail, "field 'iv_advertising_put_in_detail'", ImageView.class);
    // Kept here so that unbind can still reach this view after target.iv_advertising_put_in_detail
    // is set to null.
    ivAdvertisingPutInDetailView = view;
    // DebouncingOnClickListener drops clicks that follow a handled click too closely, so a fast
    // double tap does not run the action twice. Every click listener in this class calls the same
    // target.onViewClicked and passes the view that was clicked. The activity must therefore tell
    // the buttons apart by the view it receives, for example by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tv_advertising_put_in_detail_state = Utils.findRequiredViewAsType(source, R.id.tv_advertising_put_in_detail_state, "field 'tv_advertising_put_in_detail_state'", TextView.class);
    target.tv_advertising_put_in_detail_sensitive_words = Utils.findRequiredViewAsType(source, R.id.tv_advertising_put_in_detail_sensitive_words, "field 'tv_advertising_put_in_detail_sensitive_words'", TextView.class);
    target.tl_advertising_put_in_detail = Utils.findRequiredViewAsType(source, R.id.tl_advertising_put_in_detail, "field 'tl_advertising_put_in_detail'", TabLayout.class);
    // The local variable view is reused for each clickable widget. Only the matching field here,
    // not view, keeps each reference past this statement.
    view = Utils.findRequiredView(source, R.id.tv_advertising_put_in_detail_copy_put_in, "field 'tv_advertising_put_in_detail_copy_put_in' and method 'onViewClicked'");
    target.tv_advertising_put_in_detail_copy_put_in = Utils.castView(view, R.id.tv_advertising_put_in_detail_copy_put_in, "field 'tv_advertising_put_in_detail_copy_put_in'", TextView.class);
    tvAdvertisingPutInDetailCopyPutInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Same pattern as above. Each of the clickable TextViews that follow gets its own stored
    // reference and its own listener instance, all delegating to onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_advertising_put_in_detail_preview, "field 'tv_advertising_put_in_detail_preview' and method 'onViewClicked'");
    target.tv_advertising_put_in_detail_preview = Utils.castView(view, R.id.tv_advertising_put_in_detail_preview, "field 'tv_advertising_put_in_detail_preview'", TextView.class);
    tvAdvertisingPutInDetailPreviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_advertising_put_in_detail_save_draft, "field 'tv_advertising_put_in_detail_save_draft' and method 'onViewClicked'");
    target.tv_advertising_put_in_detail_save_draft = Utils.castView(view, R.id.tv_advertising_put_in_detail_save_draft, "field 'tv_advertising_put_in_detail_save_draft'", TextView.class);
    tvAdvertisingPutInDetailSaveDraftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Bound just like the other action texts. Which of them is visible at any time is left to the
    // activity; this class only wires them.
    view = Utils.findRequiredView(source, R.id.tv_advertising_put_in_detail_submit_review, "field 'tv_advertising_put_in_detail_submit_review' and method 'onViewClicked'");
    target.tv_advertising_put_in_detail_submit_review = Utils.castView(view, R.id.tv_advertising_put_in_detail_submit_review, "field 'tv_advertising_put_in_detail_submit_review'", TextView.class);
    tvAdvertisingPutInDetailSubmitReviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_advertising_put_in_detail_in_review, "field 'tv_advertising_put_in_detail_in_review' and method 'onViewClicked'");
    target.tv_advertising_put_in_detail_in_review = Utils.castView(view, R.id.tv_advertising_put_in_detail_in_review, "field 'tv_advertising_put_in_detail_in_review'", TextView.class);
    tvAdvertisingPutInDetailInReviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_advertising_put_in_detail_change_advertising, "field 'tv_advertising_put_in_detail_change_advertising' and method 'onViewClicked'");
    target.tv_advertising_put_in_detail_change_advertising = Utils.castView(view, R.id.tv_advertising_put_in_detail_change_advertising, "field 'tv_advertising_put_in_detail_change_advertising'", TextView.class);
    tvAdvertisingPutInDetailChangeAdvertisingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // A plain lookup with no listener: this container is exposed to the activity but clicks on it
    // are not routed here.
    target.ll_advertising_put_in_detail_buttom_menu = Utils.findRequiredViewAsType(source, R.id.ll_advertising_put_in_detail_buttom_menu, "field 'll_advertising_put_in_detail_buttom_menu'", LinearLayout.class);
    target.tv_advertising_put_in_detail_year_month_day = Utils.findRequiredViewAsType(source, R.id.tv_advertising_put_in_detail_year_month_day, "field 'tv_advertising_put_in_detail_year_month_day'", TextView.class);
    target.tv_advertising_put_in_detail_time = Utils.findRequiredViewAsType(source, R.id.tv_advertising_put_in_detail_time, "field 'tv_advertising_put_in_detail_time'", TextView.class);
    target.tv_advertising_put_in_detail_shop_lable = Utils.findRequiredViewAsType(source, R.id.tv_advertising_put_in_detail_shop_lable, "field 'tv_advertising_put_in_detail_shop_lable'", TextView.class);
    target.iv_advertising_put_in_detail_interest_keyword = Utils.findRequiredViewAsType(source, R.id.iv_advertising_put_in_detail_interest_keyword, "field 'iv_advertising_put_in_detail_interest_keyword'", ImageView.class);
    // The whole LinearLayout row is clickable rather than only the ImageView bound just above it,
    // so a tap anywhere on the row reaches onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_advertising_put_in_detail_interest_keyword, "field 'll_advertising_put_in_detail_interest_keyword' and method 'onViewClicked'");
    target.ll_advertising_put_in_detail_interest_keyword = Utils.castView(view, R.id.ll_advertising_put_in_detail_interest_keyword, "field 'll_advertising_put_in_detail_interest_keyword'", LinearLayout.class);
    llAdvertisingPutInDetailInterestKeywordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // RecyclerViews are only located here. Layout managers and adapters are not set in this class
    // and must be attached by the activity after binding.
    target.rcv_advertising_put_in_detail_interest_keyword = Utils.findRequiredViewAsType(source, R.id.rcv_advertising_put_in_detail_interest_keyword, "field 'rcv_advertising_put_in_detail_interest_keyword'", RecyclerView.class);
    target.iv_advertising_put_in_detail_behavior_keyword = Utils.findRequiredViewAsType(source, R.id.iv_advertising_put_in_detail_behavior_keyword, "field 'iv_advertising_put_in_detail_behavior_keyword'", ImageView.class);
    // Mirrors the interest keyword row: a clickable LinearLayout sits between an ImageView bound
    // without a listener and a RecyclerView.
    view = Utils.findRequiredView(source, R.id.ll_advertising_put_in_detail_behavior_keyword, "field 'll_advertising_put_in_detail_behavior_keyword' and method 'onViewClicked'");
    target.ll_advertising_put_in_detail_behavior_keyword = Utils.castView(view, R.id.ll_advertising_put_in_detail_behavior_keyword, "field 'll_advertising_put_in_detail_behavior_keyword'", LinearLayout.class);
    llAdvertisingPutInDetailBehaviorKeywordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.rcv_advertising_put_in_detail_behavior_keyword = Utils.findRequiredViewAsType(source, R.id.rcv_advertising_put_in_detail_behavior_keyword, "field 'rcv_advertising_put_in_detail_behavior_keyword'", RecyclerView.class);
    // Like the other RecyclerViews, this one is only located here and has no listener.
    target.rcv_advertising_put_in_detail_regional = Utils.findRequiredViewAsType(source, R.id.rcv_advertising_put_in_detail_regional, "field 'rcv_advertising_put_in_detail_regional'", RecyclerView.class);
    target.tv_advertising_put_in_detail_age = Utils.findRequiredViewAsType(source, R.id.tv_advertising_put_in_detail_age, "field 'tv_advertising_put_in_detail_age'", TextView.class);
    target.tv_advertising_put_in_detail_sex = Utils.findRequiredViewAsType(source, R.id.tv_advertising_put_in_detail_sex, "field 'tv_advertising_put_in_detail_sex'", TextView.class);
    target.tv_advertising_put_in_detail_offer = Utils.findRequiredViewAsType(source, R.id.tv_advertising_put_in_detail_offer, "field 'tv_advertising_put_in_detail_offer'", TextView.class);
    target.tv_advertising_put_in_detail_expect_cost = Utils.findRequiredViewAsType(source, R.id.tv_advertising_put_in_detail_expect_cost, "field 'tv_advertising_put_in_detail_expect_cost'", TextView.class);
    target.tv_advertising_put_in_detail_prompt = Utils.findRequiredViewAsType(source, R.id.tv_advertising_put_in_detail_prompt, "field 'tv_advertising_put_in_detail_prompt'", TextView.class);
    target.ll_advertising_put_in_detail = Utils.findRequiredViewAsType(source, R.id.ll_advertising_put_in_detail, "field 'll_advertising_put_in_detail'", LinearLayout.class);
    target.ll_advertising_put_in_data = Utils.findRequiredViewAsType(source, R.id.ll_advertising_put_in_data, "field 'll_advertising_put_in_data'", LinearLayout.class);
    // This and the next clickable ImageView are the last two routed to onViewClicked. With them,
    // eleven views in total share that handler.
    view = Utils.findRequiredView(source, R.id.iv_advertising_put_in_data_form, "field 'iv_advertising_put_in_data_form' and method 'onViewClicked'");
    target.iv_advertising_put_in_data_form = Utils.castView(view, R.id.iv_advertising_put_in_data_form, "field 'iv_advertising_put_in_data_form'", ImageView.class);
    ivAdvertisingPutInDataFormView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Listener for the histogram toggle. It uses the same single handler, so onViewClicked must
    // also distinguish this view.
    view = Utils.findRequiredView(source, R.id.iv_advertising_put_in_data_histogram, "field 'iv_advertising_put_in_data_histogram' and method 'onViewClicked'");
    target.iv_advertising_put_in_data_histogram = Utils.castView(view, R.id.iv_advertising_put_in_data_histogram, "field 'iv_advertising_put_in_data_histogram'", ImageView.class);
    ivAdvertisingPutInDataHistogramView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Unlike the views above, ll_advertising_put_in_data_histogram is bound as a FrameLayout. Its
    // field in the activity must be of a type that a FrameLayout can be assigned to, or this class
    // does not compile.
    target.ll_advertising_put_in_data_form_item = Utils.findRequiredViewAsType(source, R.id.ll_advertising_put_in_data_form_item, "field 'll_advertising_put_in_data_form_item'", LinearLayout.class);
    target.rcv_advertising_put_in_data_form = Utils.findRequiredViewAsType(source, R.id.rcv_advertising_put_in_data_form, "field 'rcv_advertising_put_in_data_form'", RecyclerView.class);
    target.ll_advertising_put_in_data_form = Utils.findRequiredViewAsType(source, R.id.ll_advertising_put_in_data_form, "field 'll_advertising_put_in_data_form'", LinearLayout.class);
    target.ll_advertising_put_in_data_histogram = Utils.findRequiredViewAsType(source, R.id.ll_advertising_put_in_data_histogram, "field 'll_advertising_put_in_data_histogram'", FrameLayout.class);
    // The field name differs from the id here: mBarChart is filled from
    // R.id.bct_advertising_put_in_data_histogram. Renaming either one means updating this line and
    // the matching null assignment in unbind.
    target.mBarChart = Utils.findRequiredViewAsType(source, R.id.bct_advertising_put_in_data_histogram, "field 'mBarChart'", BarChart.class);
    // Last lookup. Because each lookup throws on failure, reaching the end of the constructor
    // means every field listed here is non-null.
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
  }

  /**
   * Releases the activity's view references and listeners. It must be called at most once per
   * binding object.
   */
  @Override
  public void unbind() {
    // Copied to a local so the field can be cleared before the activity's fields are touched.
    AdvertisingPutInDetailActivity target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing. For
    // example, calling unbind from two lifecycle callbacks fails on the second.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that, even if a later step throws, this binding already counts as unbound.
    this.target = null;

    // Nulls every field set in the constructor, including mBarChart and ll_empty. Any activity
    // code that runs after unbind must expect these fields to be null.
    target.iv_advertising_put_in_detail_bg = null;
    target.tv_advertising_put_in_detail_title = null;
    target.tv_advertising_put_in_detail_type = null;
    target.tv_advertising_put_in_detail_price = null;
    target.iv_advertising_put_in_detail = null;
    target.tv_advertising_put_in_detail_state = null;
    target.tv_advertising_put_in_detail_sensitive_words = null;
    target.tl_advertising_put_in_detail = null;
    target.tv_advertising_put_in_detail_copy_put_in = null;
    target.tv_advertising_put_in_detail_preview = null;
    target.tv_advertising_put_in_detail_save_draft = null;
    target.tv_advertising_put_in_detail_submit_review = null;
    target.tv_advertising_put_in_detail_in_review = null;
    target.tv_advertising_put_in_detail_change_advertising = null;
    target.ll_advertising_put_in_detail_buttom_menu = null;
    target.tv_advertising_put_in_detail_year_month_day = null;
    target.tv_advertising_put_in_detail_time = null;
    target.tv_advertising_put_in_detail_shop_lable = null;
    target.iv_advertising_put_in_detail_interest_keyword = null;
    target.ll_advertising_put_in_detail_interest_keyword = null;
    target.rcv_advertising_put_in_detail_interest_keyword = null;
    target.iv_advertising_put_in_detail_behavior_keyword = null;
    target.ll_advertising_put_in_detail_behavior_keyword = null;
    target.rcv_advertising_put_in_detail_behavior_keyword = null;
    target.rcv_advertising_put_in_detail_regional = null;
    target.tv_advertising_put_in_detail_age = null;
    target.tv_advertising_put_in_detail_sex = null;
    target.tv_advertising_put_in_detail_offer = null;
    target.tv_advertising_put_in_detail_expect_cost = null;
    target.tv_advertising_put_in_detail_prompt = null;
    target.ll_advertising_put_in_detail = null;
    target.ll_advertising_put_in_data = null;
    target.iv_advertising_put_in_data_form = null;
    target.iv_advertising_put_in_data_histogram = null;
    target.ll_advertising_put_in_data_form_item = null;
    target.rcv_advertising_put_in_data_form = null;
    target.ll_advertising_put_in_data_form = null;
    target.ll_advertising_put_in_data_histogram = null;
    target.mBarChart = null;
    target.ll_empty = null;

    // Listeners are removed through the references kept in this class, not through the activity
    // fields, which were nulled just above. Each listener holds the final target, so detaching it
    // releases the activity from the view's click handler.
    ivAdvertisingPutInDetailView.setOnClickListener(null);
    ivAdvertisingPutInDetailView = null;
    tvAdvertisingPutInDetailCopyPutInView.setOnClickListener(null);
    tvAdvertisingPutInDetailCopyPutInView = null;
    tvAdvertisingPutInDetailPreviewView.setOnClickListener(null);
    tvAdvertisingPutInDetailPreviewView = null;
    tvAdvertisingPutInDetailSaveDraftView.setOnClickListener(null);
    tvAdvertisingPutInDetailSaveDraftView = null;
    tvAdvertisingPutInDetailSubmitReviewView.setOnClickListener(null);
    tvAdvertisingPutInDetailSubmitReviewView = null;
    tvAdvertisingPutInDetailInReviewView.setOnClickListener(null);
    tvAdvertisingPutInDetailInReviewView = null;
    tvAdvertisingPutInDetailChangeAdvertisingView.setOnClickListener(null);
    tvAdvertisingPutInDetailChangeAdvertisingView = null;
    llAdvertisingPutInDetailInterestKeywordView.setOnClickListener(null);
    llAdvertisingPutInDetailInterestKeywordView = null;
    llAdvertisingPutInDetailBehaviorKeywordView.setOnClickListener(null);
    llAdvertisingPutInDetailBehaviorKeywordView = null;
    ivAdvertisingPutInDataFormView.setOnClickListener(null);
    ivAdvertisingPutInDataFormView = null;
    // Last of the eleven listener views. Adding a clickable binding needs a field, a
    // setOnClickListener in the constructor and a matching pair of lines here.
    ivAdvertisingPutInDataHistogramView.setOnClickListener(null);
    ivAdvertisingPutInDataHistogramView = null;
  }
}
