/*
 * Hosts the query section as four fragments in a ViewPager: home, scan record, inquiry cart, and
 * historical inquiry. Pages are changed by selecting tabs, even though the tab strip itself is
 * hidden. onCreate builds the fragments and tab listener, then calls changeTab with the intent's
 * "position" extra. Other classes can call changeTab through the static queryActivity reference,
 * which also refreshes the target page's data. Back navigation always finishes with the
 * MainActivity.Main_Query result code. Activity results are passed on to the home fragment.
 */
package com.tordetra.palmeshopcarefree.activity.query;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.commonlib.util.statusbar.StatusBarUtil;
import com.tordetra.palmeshopcarefree.MainActivity;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.activity.fragment.adapter.MainMenuFragmentAdapter;
import com.tordetra.palmeshopcarefree.activity.query.fragment.QueryHistoricalInquiryFragment;
import com.tordetra.palmeshopcarefree.activity.query.fragment.QueryHomeFragment;
import com.tordetra.palmeshopcarefree.activity.query.fragment.QueryInquiryShoppingCartFragment;
import com.tordetra.palmeshopcarefree.activity.query.fragment.QueryScanRecordFragment;
import com.tordetra.palmeshopcarefree.view.ViewPager;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import me.iwf.photopicker.PhotoPicker;

public class QueryActivity extends BaseActivity {

    @BindView(R.id.tl_query_menu)
    TabLayout tl_query_menu;
    @BindView(R.id.viewPage_query_content)
    ViewPager viewPage_query_content;

    /**
     * Kept as fields because changeTab refreshes two of them and onActivityResult passes results
     * to the home one. The cart fragment needs no later access.
     */
    private QueryHomeFragment queryHomeFragment;
    private QueryScanRecordFragment queryScanRecordFragment;
    private QueryHistoricalInquiryFragment queryHistoricalInquiryFragment;
    /**
     * Holds the most recently created instance so other classes can reach it. It is set in
     * onCreate and cleared in onDestroy.
     */
    public static QueryActivity queryActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_query);
        ButterKnife.bind(this);
        queryActivity = this;

        // Must run before changeTab, so that the tab listener and fragments exist when a tab is
        // selected.
        initViews();
        StatusBarUtil.setStatusBarMode(QueryActivity.this, true, R.color.blue);
        int position = getIntent().getIntExtra("position", 0);
        changeTab(position);
        // The tab strip is hidden after the initial selection, so pages change only through
        // changeTab.
        tl_query_menu.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleared only when it still points to this instance, so a newer QueryActivity is not
        // cleared when an older one is destroyed.
        if (queryActivity == this) {
            queryActivity = null;
        }
    }

    public void changeTab(int position) {
        // Selecting a tab triggers the tab listener, which switches the page. A position with no
        // tab makes getTabAt return null, and the catch turns the call into a no-op.
        try {
            tl_query_menu.getTabAt(position).select();
            // Only pages 3 and 1 are refreshed. Page 1 also receives the intent's "TYPE" extra,
            // which defaults to 0.
            if (position == 3 && queryHistoricalInquiryFragment != null) {
                queryHistoricalInquiryFragment.refreshData();
            } else if (position == 1 && queryScanRecordFragment != null) {
                queryScanRecordFragment.refreshData(getIntent().getIntExtra("TYPE", 0));
            }
        } catch (Exception e) {
        }

    }

    @Override
    protected void initViews() {
        List<Fragment> fragmentList = new ArrayList<>();
        queryHomeFragment = new QueryHomeFragment();
        queryScanRecordFragment = new QueryScanRecordFragment();
        QueryInquiryShoppingCartFragment queryInquiryShoppingCartFragment = new QueryInquiryShoppingCartFragment();
        queryHistoricalInquiryFragment = new QueryHistoricalInquiryFragment();
        fragmentList.add(queryHomeFragment);
        fragmentList.add(queryScanRecordFragment);
        fragmentList.add(queryInquiryShoppingCartFragment);
        fragmentList.add(queryHistoricalInquiryFragment);

        tl_query_menu.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            // TabLayout reports the unselected tab before the newly selected one. So when
            // onTabSelected runs, oldTab is the tab that was just left, and its icon can be reset.
            TabLayout.Tab oldTab;

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPage_query_content.setCurrentItem(tab.getPosition());
                // Each page gets its checked icon. Home uses the blue status bar and the other
                // pages use title_color, with the boolean argument differing between them.
                switch (tab.getPosition()) {

                    case 0:
                        tab.setIcon(R.mipmap.query_home_check);
                        StatusBarUtil.setStatusBarMode(QueryActivity.this, true, R.color.blue);
                        break;
                    case 1:
                        tab.setIcon(R.mipmap.query_scan_record_check);
                        StatusBarUtil.setStatusBarMode(QueryActivity.this, false, R.color.title_color);
                        break;
                    case 2:
                        tab.setIcon(R.mipmap.query_inquiry_shopping_cart_check);
                        StatusBarUtil.setStatusBarMode(QueryActivity.this, false, R.color.title_color);
                        break;
                    case 3:
                        tab.setIcon(R.mipmap.query_historical_inquiry_check);
                        StatusBarUtil.setStatusBarMode(QueryActivity.this, false, R.color.title_color);
                        break;

                }
                if (oldTab != null) {
                    switch (oldTab.getPosition()) {
                        case 0:
                            oldTab.setIcon(R.mipmap.query_home);
                            break;
                        case 1:
                            oldTab.setIcon(R.mipmap.query_scan_record);
                            break;
                        case 2:
                            oldTab.setIcon(R.mipmap.query_inquiry_shopping_cart);
                            break;
                        case 3:
                            oldTab.setIcon(R.mipmap.query_historical_inquiry);
                            break;
                    }
                }
                // Rerun after icons change so that every icon keeps its 2 px bottom margin.
                changeIconImgBottomMargin(tl_query_menu);

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                oldTab = tab;
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        viewPage_query_content.setAdapter(new MainMenuFragmentAdapter(getSupportFragmentManager(), fragmentList, this));
        // A limit of 4 with four pages keeps every fragment alive, so changeTab's refresh calls
        // reach pages that already exist.
        viewPage_query_content.setOffscreenPageLimit(4);
        viewPage_query_content.setSlide(false);
        viewPage_query_content.setCurrentItem(0);
        changeIconImgBottomMargin(tl_query_menu);
        iv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toBack();
            }
        });
    }


    /**
     * Both the back key and iv_left end up here. The returned intent has no extras, so
     * MainActivity can only tell from the result code that this screen finished.
     */
    public void toBack() {
        Intent intent = new Intent(QueryActivity.this, MainActivity.class);
        setResult(MainActivity.Main_Query, intent);
        finish();
    }


    @Override
    public void onBackPressed() {
        toBack();
    }

    /**
     * 修改TabLayout中Icon的marginBottom
     */
    private void changeIconImgBottomMargin(ViewGroup parent) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (child instanceof ViewGroup) {
                changeIconImgBottomMargin((ViewGroup) child);
            } else {
                if (child instanceof ImageView) {
                    ViewGroup.MarginLayoutParams param = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
                    param.bottomMargin = 2;
                    child.requestLayout();
                }
            }
        }
    }

    @Override
    public boolean supportSlideBack() {
        return false;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful photo-picker result goes to setPhotos. Otherwise, a result code of 2802
        // passes the data to setCarModel, whatever the request code was.
        if (queryHomeFragment != null && resultCode == Activity.RESULT_OK && requestCode == PhotoPicker.REQUEST_CODE) {
            queryHomeFragment.setPhotos(data);
        } else if (queryHomeFragment != null && resultCode == 2802) {
            queryHomeFragment.setCarModel(data);
        }
    }
}
