/*
 * Offers two sales report rows, each opening DataWebViewActivity with a FinancialApiService
 * address in the "url" extra. onCreate binds the views, prepares the base views and sets the
 * title, and the click handler fills the intent according to the tapped row's id.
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

//销售报表
public class InventoryReportActivity extends BaseActivity {

    @BindView(R.id.ll_order_outbound_statistics)
    LinearLayout ll_order_outbound_statistics;//订单出库统计
    @BindView(R.id.ll_commodity_sales_ranking)
    LinearLayout ll_commodity_sales_ranking;//商品销售排名
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inventory_report);
        ButterKnife.bind(this);
        initBaseViews();
        initViews();
    }

    @Override
    protected void initViews() {
        setTitle("销售报表");
    }

    @OnClick({R.id.ll_order_outbound_statistics, R.id.ll_commodity_sales_ranking})
    public void onViewClicked(View view) {
        Intent intent = new Intent(this, DataWebViewActivity.class);
        switch (view.getId()) {
            case R.id.ll_order_outbound_statistics:
                //订单出库统计
                intent.putExtra("url", FinancialApiService.StoreDelivery);
                break;
            case R.id.ll_commodity_sales_ranking:
                //商品销售排名
                intent.putExtra("url", FinancialApiService.Inventory);
                // Only the ranking row also passes a "title" extra; the outbound row sends the url
                // alone.
                intent.putExtra("title", "商品销售排名");
                break;
        }
        startActivity(intent);
    }
}
