/*
 * Shows the detail screen of one advertising placement, split by a two-tab header into a detail
 * panel and a data panel. onCreate binds the views and calls initViews, which builds the tabs and
 * fills the keyword grids, region list, data form and chart series with fixed sample values. It
 * then calls initBarChart, which styles the MPAndroidChart bar chart and hands off to
 * showBarChart, and finally setView, which builds the coloured HTML prompt. onViewClicked then
 * reacts to taps by flipping string view tags between "close" and "open", refilling the shown
 * keyword lists in place and switching the visible data panel.
 */
package com.tordetra.palmeshopcarefree.activity.fee.advertising;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.activity.fee.advertising.adapter.AdvertisingPutInDetailFormAdapter;
import com.tordetra.palmeshopcarefree.activity.fee.advertising.adapter.AdvertisingPutInDetailKeyWordAdapter;
import com.tordetra.palmeshopcarefree.activity.fee.advertising.adapter.AdvertisingPutInDetailRegionalAdapter;
import com.tordetra.palmeshopcarefree.view.MessageDialog;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class AdvertisingPutInDetailActivity extends BaseActivity {
    @BindView(R.id.iv_advertising_put_in_detail)
    ImageView iv_advertising_put_in_detail;
    @BindView(R.id.tv_advertising_put_in_detail_year_month_day)
    TextView tv_advertising_put_in_detail_year_month_day;
    @BindView(R.id.tv_advertising_put_in_detail_title)
    TextView tv_advertising_put_in_detail_title;
    @BindView(R.id.tv_advertising_put_in_detail_state)
    TextView tv_advertising_put_in_detail_state;
    @BindView(R.id.tl_advertising_put_in_detail)
    TabLayout tl_advertising_put_in_detail;
    @BindView(R.id.tv_advertising_put_in_detail_time)
    TextView tv_advertising_put_in_detail_time;
    @BindView(R.id.bct_advertising_put_in_data_histogram)
    BarChart mBarChart;
    /**
     * Date labels for the chart's x axis, one per bar group; index i lines up with index i of each
     * of the three value lists below.
     */
    List<String> xLabel = new ArrayList<>();
    /**
     * Exposure counts per date, drawn as the first bar of each group; showBarChart reads this list
     * by xLabel's index, so it needs at least as many entries as xLabel.
     */
    List<Integer> yAxisValues1 = new ArrayList<>();
    /**
     * Click counts per date, the second bar in each group, indexed like the first series.
     */
    List<Integer> yAxisValues2 = new ArrayList<>();
    /**
     * Participation counts per date, the third bar in each group, indexed the same way.
     */
    List<Integer> yAxisValues3 = new ArrayList<>();
    @BindView(R.id.ll_advertising_put_in_detail)
    LinearLayout ll_advertising_put_in_detail;
    @BindView(R.id.ll_advertising_put_in_data)
    LinearLayout ll_advertising_put_in_data;
    @BindView(R.id.iv_advertising_put_in_detail_bg)
    ImageView iv_advertising_put_in_detail_bg;
    @BindView(R.id.tv_advertising_put_in_detail_copy_put_in)
    TextView tv_advertising_put_in_detail_copy_put_in;
    @BindView(R.id.ll_advertising_put_in_detail_buttom_menu)
    LinearLayout ll_advertising_put_in_detail_buttom_menu;
    @BindView(R.id.iv_advertising_put_in_data_form)
    ImageView iv_advertising_put_in_data_form;
    @BindView(R.id.iv_advertising_put_in_data_histogram)
    ImageView iv_advertising_put_in_data_histogram;
    /**
     * Position of the last tab chosen by the tab listener: 0 for the detail panel, 1 for the data
     * panel.
     */
    private int selectTabPosition;
    @BindView(R.id.iv_advertising_put_in_detail_interest_keyword)
    ImageView iv_advertising_put_in_detail_interest_keyword;
    @BindView(R.id.iv_advertising_put_in_detail_behavior_keyword)
    ImageView iv_advertising_put_in_detail_behavior_keyword;
    @BindView(R.id.ll_advertising_put_in_detail_interest_keyword)
    LinearLayout ll_advertising_put_in_detail_interest_keyword;
    @BindView(R.id.ll_advertising_put_in_detail_behavior_keyword)
    LinearLayout ll_advertising_put_in_detail_behavior_keyword;
    /**
     * The interest keywords currently handed to interestAdapter; onViewClicked refills this same
     * list object in place to expand or collapse the grid.
     */
    private List<String> interestList;
    /**
     * Full set of interest keywords; the collapsed grid shows only its first 4 entries.
     */
    private List<String> interestAllList;
    /**
     * The behavior keywords currently handed to behaviorAdapter, refilled in place like
     * interestList.
     */
    private List<String> behaviorList;
    /**
     * Full set of behavior keywords, cut to its first 4 entries when collapsed.
     */
    private List<String> behaviorAllList;
    @BindView(R.id.rcv_advertising_put_in_detail_interest_keyword)
    RecyclerView rcv_advertising_put_in_detail_interest_keyword;
    @BindView(R.id.rcv_advertising_put_in_detail_behavior_keyword)
    RecyclerView rcv_advertising_put_in_detail_behavior_keyword;
    private AdvertisingPutInDetailKeyWordAdapter interestAdapter;
    private AdvertisingPutInDetailKeyWordAdapter behaviorAdapter;
    private AdvertisingPutInDetailRegionalAdapter regionalAdapter;
    private List<String> regionalList;
    @BindView(R.id.rcv_advertising_put_in_detail_regional)
    RecyclerView rcv_advertising_put_in_detail_regional;
    private AdvertisingPutInDetailFormAdapter formAdapter;
    private List<String> formList;
    @BindView(R.id.rcv_advertising_put_in_data_form)
    RecyclerView rcv_advertising_put_in_data_form;
    @BindView(R.id.ll_advertising_put_in_data_form)
    LinearLayout ll_advertising_put_in_data_form;
    @BindView(R.id.ll_advertising_put_in_data_histogram)
    FrameLayout ll_advertising_put_in_data_histogram;
    /**
     * When this view is visible, the form and histogram taps return before changing which data
     * panel is shown.
     */
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    @BindView(R.id.ll_advertising_put_in_data_form_item)
    LinearLayout ll_advertising_put_in_data_form_item;
    @BindView(R.id.tv_advertising_put_in_detail_save_draft)
    TextView tv_advertising_put_in_detail_save_draft;
    @BindView(R.id.tv_advertising_put_in_detail_submit_review)
    TextView tv_advertising_put_in_detail_submit_review;
    @BindView(R.id.tv_advertising_put_in_detail_preview)
    TextView tv_advertising_put_in_detail_preview;
    @BindView(R.id.tv_advertising_put_in_detail_offer)
    TextView tv_advertising_put_in_detail_offer;
    @BindView(R.id.tv_advertising_put_in_detail_sensitive_words)
    TextView tv_advertising_put_in_detail_sensitive_words;
    @BindView(R.id.tv_advertising_put_in_detail_in_review)
    TextView tv_advertising_put_in_detail_in_review;
    @BindView(R.id.tv_advertising_put_in_detail_type)
    TextView tv_advertising_put_in_detail_type;
    @BindView(R.id.tv_advertising_put_in_detail_sex)
    TextView tv_advertising_put_in_detail_sex;
    @BindView(R.id.tv_advertising_put_in_detail_age)
    TextView tv_advertising_put_in_detail_age;
    @BindView(R.id.tv_advertising_put_in_detail_expect_cost)
    TextView tv_advertising_put_in_detail_expect_cost;
    @BindView(R.id.tv_advertising_put_in_detail_shop_lable)
    TextView tv_advertising_put_in_detail_shop_lable;
    @BindView(R.id.tv_advertising_put_in_detail_prompt)
    TextView tv_advertising_put_in_detail_prompt;
    @BindView(R.id.tv_advertising_put_in_detail_change_advertising)
    TextView tv_advertising_put_in_detail_change_advertising;
    @BindView(R.id.tv_advertising_put_in_detail_price)
    TextView tv_advertising_put_in_detail_price;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_advertising_put_in_detail);
        ButterKnife.bind(this);
        setTitle(R.string.advertising_put_in_detail_title);
        initViews();
    }

    @Override
    protected void initViews() {
        // Tab 0 is the detail panel and tab 1 the data panel; the switch in the listener relies on
        // this order.
        TabLayout.Tab title = tl_advertising_put_in_detail.newTab().setText(getString(R.string.advertising_put_in_detail_title));
        tl_advertising_put_in_detail.addTab(title);
        TabLayout.Tab data = tl_advertising_put_in_detail.newTab().setText(getString(R.string.advertising_put_in_detail_data));
        tl_advertising_put_in_detail.addTab(data);
        // The listener is added after both tabs, so the automatic selection of the first tab does
        // not reach it; the starting panel visibility comes from the layout.
        tl_advertising_put_in_detail.addOnTabSelectedListener(new TabLayout.BaseOnTabSelectedListener() {
            // Holds the most recently unselected tab.
            TabLayout.Tab oldTab;

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Each tab shows one panel and hides the other, so only one panel is ever visible
                // after a switch.
                selectTabPosition = tab.getPosition();
                switch (selectTabPosition) {
                    case 0:
                        ll_advertising_put_in_detail.setVisibility(View.VISIBLE);
                        ll_advertising_put_in_data.setVisibility(View.GONE);
                        break;
                    case 1:
                        ll_advertising_put_in_detail.setVisibility(View.GONE);
                        ll_advertising_put_in_data.setVisibility(View.VISIBLE);
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Remembers the tab that just lost selection.
                oldTab = tab;
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        //折叠标签流式布局展开还是折叠标记
        iv_advertising_put_in_detail_interest_keyword.setTag("close");
        // Every view whose tag onViewClicked compares must get a tag here, because getTag().equals
        // would throw on a null tag.
        iv_advertising_put_in_detail_behavior_keyword.setTag("close");
        iv_advertising_put_in_detail.setTag("close");
        //兴趣关键字
        interestAllList = new ArrayList<>();
        // Full list of 8 entries against a shown list of 4, so the grid starts collapsed, matching
        // the "close" tag set above.
        for (int i = 0; i < 8; i++) {
            interestAllList.add("汽车服务");
        }
        interestList = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            interestList.add("汽车服务");
        }
        // Four spans, so the 4 collapsed keywords fill one row and the 8 expanded ones fill two;
        // vertical scrolling is turned off so the grid never scrolls by itself.
        StaggeredGridLayoutManager interestLinearLayoutManager = new StaggeredGridLayoutManager(4
                , StaggeredGridLayoutManager.VERTICAL) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rcv_advertising_put_in_detail_interest_keyword.setLayoutManager(interestLinearLayoutManager);
        // The adapter gets the shown list, not the full list; expanding and collapsing work by
        // changing this list's contents.
        interestAdapter = new AdvertisingPutInDetailKeyWordAdapter(interestList, this);
        rcv_advertising_put_in_detail_interest_keyword.setAdapter(interestAdapter);
        //行为关键字
        behaviorAllList = new ArrayList<>();
        // Same 8-entry full list and 4-entry shown list as the interest keywords, so this grid
        // also starts collapsed.
        for (int i = 0; i < 8; i++) {
            behaviorAllList.add("汽车服务");
        }
        behaviorList = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            behaviorList.add("汽车服务");
        }
        // Same four-span, non-scrolling grid as the interest keywords.
        StaggeredGridLayoutManager behaviorLinearLayoutManager = new StaggeredGridLayoutManager(4
                , StaggeredGridLayoutManager.VERTICAL) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rcv_advertising_put_in_detail_behavior_keyword.setLayoutManager(behaviorLinearLayoutManager);
        behaviorAdapter = new AdvertisingPutInDetailKeyWordAdapter(behaviorList, this);
        rcv_advertising_put_in_detail_behavior_keyword.setAdapter(behaviorAdapter);
        //重点区域
        regionalList = new ArrayList<>();
        // Two sample region rows, each an address with a radius.
        regionalList.add("示例市示例区示例路1号… +5.0km");
        regionalList.add("示例市示例区示例路1号… +5.0km");
        // Vertical list with scrolling turned off, like the keyword grids.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rcv_advertising_put_in_detail_regional.setLayoutManager(layoutManager);
        regionalAdapter = new AdvertisingPutInDetailRegionalAdapter(regionalList, this);
        rcv_advertising_put_in_detail_regional.setAdapter(regionalAdapter);
        // Gives the form's header row a grey background.
        ll_advertising_put_in_data_form_item.setBackgroundColor(getResources().getColor(R.color.DDDDDD));
        // Seven placeholder rows for the data form; the adapter gets one row per entry.
        formList = new ArrayList<>();
        formList.add("a");
        formList.add("a");
        formList.add("a");
        formList.add("a");
        formList.add("a");
        formList.add("a");
        formList.add("a");
        LinearLayoutManager formLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rcv_advertising_put_in_data_form.setLayoutManager(formLayoutManager);
        formAdapter = new AdvertisingPutInDetailFormAdapter(formList, this);
        rcv_advertising_put_in_data_form.setAdapter(formAdapter);
        // Each date adds one value to each of the three series, keeping the four lists the same
        // length; seven dates give seven bar groups.
        xLabel.add("6/18");
        yAxisValues1.add(1);
        yAxisValues2.add(3);
        yAxisValues3.add(2);
        xLabel.add("6/19");
        yAxisValues1.add(2);
        yAxisValues2.add(2);
        yAxisValues3.add(1);
        xLabel.add("6/20");
        yAxisValues1.add(3);
        yAxisValues2.add(2);
        yAxisValues3.add(4);
        xLabel.add("6/21");
        yAxisValues1.add(5);
        yAxisValues2.add(3);
        yAxisValues3.add(4);
        xLabel.add("6/22");
        yAxisValues1.add(3);
        yAxisValues2.add(5);
        yAxisValues3.add(5);
        xLabel.add("6/23");
        yAxisValues1.add(6);
        yAxisValues2.add(4);
        yAxisValues3.add(5);
        xLabel.add("6/24");
        yAxisValues1.add(5);
        yAxisValues2.add(3);
        yAxisValues3.add(6);
        // Must run after the lists above are filled, since initBarChart sets the label count from
        // xLabel and showBarChart reads all four lists.
        initBarChart();
        setView();
    }

    /**
     * Styles the chart, axes and legend, then draws the data through showBarChart as its last
     * step.
     */
    private void initBarChart() {
        /***图表设置***/
        mBarChart.getDescription().setEnabled(false);
        //不支持缩放
        mBarChart.setScaleEnabled(false);
        // With scaling and clicks off, the chart is for display only.
        mBarChart.setClickable(false);
        //设置true则x轴和y同时缩放
        mBarChart.setPinchZoom(true);
        //图表底部和顶部的额外偏移
        mBarChart.setExtraBottomOffset(10f);
        mBarChart.setExtraTopOffset(30f);
        /***XY轴的设置***/
        XAxis xAxis = mBarChart.getXAxis();
        //X轴设置显示位置在底部
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        /**
         * X坐标轴的坐标旋转
         * 负数表示逆时针旋转
         * 整数表示顺时针旋转
         * */
        xAxis.setLabelRotationAngle(0f);
        xAxis.setTextSize(10f);
        //设置x轴的颜色
        xAxis.setAxisLineColor(Color.RED);
        // A step of 1 keeps x labels on whole group positions, one per date.
        xAxis.setGranularity(1f);
        //设置x轴的宽度
        xAxis.setAxisLineWidth(1f);
        // Axis minimum 0 matches the start given to groupBars, and centred labels put each date
        // under the middle of its group.
        xAxis.setAxisMinimum(0f);
        xAxis.setCenterAxisLabels(true);
        // One label per date, seven with the sample data.
        xAxis.setLabelCount(xLabel.size());
        //x轴标签按下标显示日期
        xAxis.setValueFormatter(new IndexAxisValueFormatter(xLabel));

        //右边的y轴线不显示
        YAxis mRAxis = mBarChart.getAxisRight();
        mRAxis.setEnabled(false);
        //Y轴
        YAxis mLAxis = mBarChart.getAxisLeft();
        //画轴线
        mLAxis.setDrawAxisLine(true);
        // Bars are measured from zero, so heights compare directly.
        mLAxis.setAxisMinimum(0f);
        //画网格
        mLAxis.setDrawGridLines(true);
        mLAxis.setGridColor(getResources().getColor(R.color.text_gray_9));
        //设置表内的轴标签数
        mLAxis.setLabelCount(6);

        /*****图表类型展示标签，比如各个图表类型代表的意思*****/
        Legend legend = mBarChart.getLegend();
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        legend.setDrawInside(false);
        legend.setDirection(Legend.LegendDirection.LEFT_TO_RIGHT);
        legend.setForm(Legend.LegendForm.CIRCLE);
        legend.setTextSize(10f);
        showBarChart(xLabel);
    }

    /**
     * Builds the three series from the value lists and draws them as grouped bars. Group width is
     * 3 × (0.15 + 0.05) + 0.4 = 1.0, so group i spans x from i to i+1, which keeps the index-based
     * date labels under the right groups; changing any of these three numbers changes that width.
     */
    public void showBarChart(List<String> xLabel) {
        float groupSpace = 0.4f;
        float barSpace = 0.05f;
        float barWidth = 0.15f;
        ArrayList<BarEntry> yValues1 = new ArrayList<>();
        ArrayList<BarEntry> yValues2 = new ArrayList<>();
        ArrayList<BarEntry> yValues3 = new ArrayList<>();
        // The loop is bounded by xLabel, so a shorter value list would throw
        // IndexOutOfBoundsException on get(i).
        for (int i = 0; i < xLabel.size(); i++) {
            // x starts as the date index; groupBars later moves each bar to its slot inside its
            // group.
            yValues1.add(new BarEntry(i, yAxisValues1.get(i)));
            yValues2.add(new BarEntry(i, yAxisValues2.get(i)));
            yValues3.add(new BarEntry(i, yAxisValues3.get(i)));
        }
        BarDataSet barDataSet1 = new BarDataSet(yValues1, "曝光量");
        barDataSet1.setColor(getResources().getColor(R.color.blue));
        BarDataSet barDataSet2 = new BarDataSet(yValues2, "点击量");
        barDataSet2.setColor(getResources().getColor(R.color.green));
        BarDataSet barDataSet3 = new BarDataSet(yValues3, "参与量");
        barDataSet3.setColor(getResources().getColor(R.color.orange_deep));
        // Dataset order sets the left-to-right bar order in each group and the order of the legend
        // entries.
        BarData barData = new BarData(barDataSet1, barDataSet2, barDataSet3);
        //每个柱的顶上的值的大小设置
        barData.setValueTextSize(6f);
        // Must equal the barWidth used in the group width sum below, or the groups no longer span
        // exactly one unit.
        barData.setBarWidth(barWidth);
        barData.setValueFormatter(new IValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                // Drops the fraction so counts show as whole numbers, e.g. 5.0 is shown as "5".
                return String.valueOf(Float.valueOf(value).intValue());
            }
        });
        // setData must come before getBarData and groupBars, which both work on the data set here.
        mBarChart.setData(barData);
        /**
         * barData.getGroupWidth(...)是一组柱图的宽度
         *  groupSpace是组间距
         *  barSpace是柱图之间的间距
         */
        //x轴最大值为一组的宽度乘以组数
        mBarChart.getXAxis().setAxisMaximum(mBarChart.getBarData().getGroupWidth(groupSpace, barSpace) * xLabel.size());
        //这个group是使组与组之间对齐
        mBarChart.groupBars(0, groupSpace, barSpace);
    }


    @OnClick({R.id.ll_advertising_put_in_detail_interest_keyword, R.id.ll_advertising_put_in_detail_behavior_keyword,
            R.id.iv_advertising_put_in_data_form, R.id.iv_advertising_put_in_data_histogram,
            R.id.iv_advertising_put_in_detail, R.id.tv_advertising_put_in_detail_copy_put_in,
            R.id.tv_advertising_put_in_detail_preview, R.id.tv_advertising_put_in_detail_save_draft,
            R.id.tv_advertising_put_in_detail_submit_review, R.id.tv_advertising_put_in_detail_in_review,
            R.id.tv_advertising_put_in_detail_change_advertising})
    public void onViewClicked(View view) {
        // Tags are compared as the strings "close" and "open"; any other tag value falls into the
        // else branch.
        switch (view.getId()) {
            // A message dialog is shown first; the icon and its tag flip only when confirm is
            // pressed, and cancel leaves both as they were.
            case R.id.iv_advertising_put_in_detail:
                /**
                 * 提示弹窗
                 */
                String content = "已在审核中，请等待通过";
                MessageDialog messageDialog = new MessageDialog(AdvertisingPutInDetailActivity.this, content, new MessageDialog.OnClickListener() {
                    @Override
                    public void onConfirmClick() {
                        // "close" turns to "open" with the open icon, and any other tag turns back
                        // to "close" with the close icon.
                        if (iv_advertising_put_in_detail.getTag().equals("close")) {
                            iv_advertising_put_in_detail.setTag("open");
                            iv_advertising_put_in_detail.setImageResource(R.mipmap.open_advertising);
                        } else {
                            iv_advertising_put_in_detail.setTag("close");
                            iv_advertising_put_in_detail.setImageResource(R.mipmap.close_advertising);
                        }
                    }

                    @Override
                    public void onCancelClick() {

                    }
                });
                messageDialog.show();
                break;
            case R.id.ll_advertising_put_in_detail_interest_keyword:
                // The arrow and the tag always flip, but the list is only refilled when the full
                // list has more than 4 entries; with 8 entries, expanding shows all 8 and
                // collapsing shows the first 4.
                if (iv_advertising_put_in_detail_interest_keyword.getTag().equals("close")) {
                    iv_advertising_put_in_detail_interest_keyword.setTag("open");
                    iv_advertising_put_in_detail_interest_keyword.setImageResource(R.mipmap.up);
                    //全部展示
                    if (interestAllList.size() > 4) {
                        // Clear before addAll, or the 4 shown entries would appear twice.
                        interestList.clear();
                        interestList.addAll(interestAllList);
                        interestAdapter.notifyDataSetChanged();
                    }
                } else {
                    iv_advertising_put_in_detail_interest_keyword.setTag("close");
                    iv_advertising_put_in_detail_interest_keyword.setImageResource(R.mipmap.down);
                    //部分显示
                    if (interestAllList.size() > 4) {
                        interestList.clear();
                        // Taking the first 4 cannot go out of range, because this branch runs only
                        // when the full list has more than 4 entries.
                        for (int i = 0; i < 4; i++) {
                            interestList.add(interestAllList.get(i));
                        }
                        interestAdapter.notifyDataSetChanged();
                    }
                }
                break;
            case R.id.ll_advertising_put_in_detail_behavior_keyword:
                // Same expand and collapse logic as the interest keywords, using the behavior
                // lists and adapter.
                if (iv_advertising_put_in_detail_behavior_keyword.getTag().equals("close")) {
                    iv_advertising_put_in_detail_behavior_keyword.setTag("open");
                    iv_advertising_put_in_detail_behavior_keyword.setImageResource(R.mipmap.up);
                    //全部展示
                    if (behaviorAllList.size() > 4) {
                        behaviorList.clear();
                        behaviorList.addAll(behaviorAllList);
                        behaviorAdapter.notifyDataSetChanged();
                    }
                } else {
                    iv_advertising_put_in_detail_behavior_keyword.setTag("close");
                    iv_advertising_put_in_detail_behavior_keyword.setImageResource(R.mipmap.down);
                    //部分显示
                    if (behaviorAllList.size() > 4) {
                        behaviorList.clear();
                        for (int i = 0; i < 4; i++) {
                            behaviorList.add(behaviorAllList.get(i));
                        }
                        behaviorAdapter.notifyDataSetChanged();
                    }
                }
                break;
            // The icons are updated before the empty check, so they change even when the panels
            // stay as they are.
            case R.id.iv_advertising_put_in_data_form:
                iv_advertising_put_in_data_form.setImageResource(R.mipmap.form_bg);
                iv_advertising_put_in_data_histogram.setImageResource(R.mipmap.histogram_bg);
                if (ll_empty.getVisibility() == View.VISIBLE) {
                    return;
                }
                // Shows the form and hides the histogram; the histogram tap below does the
                // reverse.
                ll_advertising_put_in_data_form.setVisibility(View.VISIBLE);
                ll_advertising_put_in_data_histogram.setVisibility(View.GONE);
                break;
            case R.id.iv_advertising_put_in_data_histogram:
                iv_advertising_put_in_data_form.setImageResource(R.mipmap.form_bg);
                iv_advertising_put_in_data_histogram.setImageResource(R.mipmap.histogram_bg);
                // Same early return as the form tap while the empty view is visible.
                if (ll_empty.getVisibility() == View.VISIBLE) {
                    return;
                }
                ll_advertising_put_in_data_form.setVisibility(View.GONE);
                ll_advertising_put_in_data_histogram.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Builds the end-of-placement prompt from six HTML font fragments: a red asterisk, grey text
     * and the amount in red, which appears twice.
     */
    private void setView() {
        String lookNum = "1000";
        String t1 = "<font color='red'>*</font>";
        String t2 = "<font color='#BABABA'>日期至投放结束时间或曝光消耗</font>";
        String t3 = "<font color='red'>" + lookNum + "</font>";
        String t4 = "<font color='#BABABA'>元时，本次投放截止。如有消耗</font>";
        String t5 = "<font color='red'>" + lookNum + "</font>";
        String t6 = "<font color='#BABABA'>元以上的长期广告需求，请和客服联系操作。</font>";
        String[] tt = {t1, t2, t3, t4, t5, t6};
        String tt_t = "";
        for (String s : tt) {
            // Joins the fragments in array order, so their order in tt is the order in which they
            // are read.
            tt_t += s;
        }
        // Html.fromHtml turns the font tags into coloured text on the prompt view.
        tv_advertising_put_in_detail_prompt.setText(Html.fromHtml(tt_t));
    }
}
