/*
 * Lists three business report entries, each of which opens DataWebViewActivity with a
 * FinancialApiService page address in the "url" extra. onCreate binds the views, sets up the base
 * views and then the title. The click handler chooses the address by the tapped view's id.
 */
package com.tordetra.palmeshopcarefree.activity.data_analysis;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.http.api.FinancialApiService;
import com.tordetra.palmeshopcarefree.activity.util.DataWebViewActivity;

//营业报表
public class BusinessReportActivity extends BaseActivity {

    @BindView(R.id.ll_kanban_progress_statistics)
    LinearLayout ll_kanban_progress_statistics;//看板进度统计
    @BindView(R.id.ll_summary_of_times_of_entry_into_the_store)
    LinearLayout ll_summary_of_times_of_entry_into_the_store;//进店次数汇总
    @BindView(R.id.ll_faster_business_potential_analysis_tools)
    LinearLayout ll_faster_business_potential_analysis_tools;//更快营业潜力分析工具

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_report);
        ButterKnife.bind(this);
        initBaseViews();
        initViews();
    }

    @Override
    protected void initViews() {
        setTitle("营业报表");
    }
    @OnClick({R.id.ll_kanban_progress_statistics, R.id.ll_summary_of_times_of_entry_into_the_store, R.id.ll_faster_business_potential_analysis_tools})
    public void onViewClicked(View view) {
        // One intent is built up front and only its extra differs per row; the switch covers
        // exactly the three ids bound in @OnClick, so every tap sets a url.
        Intent intent = new Intent(this, DataWebViewActivity.class);
        switch (view.getId()) {
            case R.id.ll_kanban_progress_statistics:
                //看板进度统计
                intent.putExtra("url", FinancialApiService.KanbanSchedule);
                break;
            case R.id.ll_summary_of_times_of_entry_into_the_store:
                //进店次数汇总
                intent.putExtra("url", FinancialApiService.EnteringSummary);
                break;
            case R.id.ll_faster_business_potential_analysis_tools:
                //更快营业潜力分析工具
                intent.putExtra("url", FinancialApiService.DataAnalysisList);
                break;
        }
        startActivity(intent);
    }
}
