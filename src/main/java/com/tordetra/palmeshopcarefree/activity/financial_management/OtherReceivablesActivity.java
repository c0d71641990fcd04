/*
 * Sets up a detail screen for an other-receivable record: onCreate inflates the layout, binds
 * eight text views through ButterKnife, then runs the base setup and this screen's setup. Clicks
 * on the collection view reach onViewClicked.
 */
package com.tordetra.palmeshopcarefree.activity.financial_management;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.palmeshopcarefree.R;

public class OtherReceivablesActivity extends BaseActivity {

    @BindView(R.id.tv_other_receivables_code)
    TextView tv_other_receivables_code;
    @BindView(R.id.tv_other_receivables_price)
    TextView tv_other_receivables_price;
    @BindView(R.id.tv_other_receivables_type)
    TextView tv_other_receivables_type;
    @BindView(R.id.tv_other_receivables_collection_time)
    TextView tv_other_receivables_collection_time;
    @BindView(R.id.tv_other_receivables_note)
    TextView tv_other_receivables_note;
    @BindView(R.id.tv_other_receivables_create_time)
    TextView tv_other_receivables_create_time;
    @BindView(R.id.tv_other_receivables_create_name)
    TextView tv_other_receivables_create_name;
    @BindView(R.id.tv_other_receivables_collection)
    TextView tv_other_receivables_collection;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_other_receivables);
        // Binding must follow setContentView, since the annotated views are found in the layout
        // inflated there.
        ButterKnife.bind(this);
        initBaseViews();
        initViews();
    }

    @Override
    protected void initViews() {
        // Only the title is set here; the bound text views are left as the layout defines them.
        setTitle("其他应收收入");

    }

    /**
     * Wired to the collection view by the binding class, which passes the clicked view so the id
     * can be checked.
     */
    @OnClick({R.id.tv_other_receivables_collection})
    public void onViewClicked(View view) {
        switch (view.getId()) {
        }
    }
}
