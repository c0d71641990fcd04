/*
 * Lets the user pick a parts quality from a fixed local list of five entries and returns the
 * chosen name to the caller. onCreate calls initViews directly, and initViews builds the list
 * through initData before creating the adapter; no network call is made.
 */
package com.tordetra.palmeshopcarefree.activity.business_set.parts;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.commonlib.base.BaseAdapter;
import com.tordetra.commonlib.base.RecycleViewDivider;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.activity.business_set.parts.adapter.PartsQualityAdapter;
import com.tordetra.palmeshopcarefree.entity.PartsQuality;

import java.util.ArrayList;
import java.util.List;

/**
 * @Title: PartsQualityActivity
 * @Package com.tordetra.palmeshopcarefree.activity.business_set.parts
 * 配件属性
 */
public class PartsQualityActivity extends BaseActivity {

    @BindView(R.id.rv_parts_quality)
    RecyclerView rv_parts_quality;
    PartsQualityAdapter partsQualityAdapter;
    List<PartsQuality> partsQualityList;

    /**
     * Passed to setResult as the result code, so the caller can tell this result apart from the
     * brand picker's.
     */
    public static final int AddParts_PartsQuality = 3001;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_parts_quality);
        ButterKnife.bind(this);
        setTitle(R.string.parts_quality_title);
        initViews();

    }

    @Override
    protected void initViews() {
        // Must run before the adapter is built, because it creates the list the adapter receives.
        initData();
        //布局管理
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rv_parts_quality.setLayoutManager(manager);
        rv_parts_quality.addItemDecoration(new RecycleViewDivider(
                context, LinearLayoutManager.VERTICAL));
        partsQualityAdapter = new PartsQualityAdapter(partsQualityList, context);
        rv_parts_quality.setAdapter(partsQualityAdapter);
        partsQualityAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClickListener(View view, int position) {
                Intent intent = new Intent(PartsQualityActivity.this, AddPartsActivity.class);
                // Only the name is returned, under "partsQualityName"; the numeric id of the entry
                // is not passed back.
                intent.putExtra("partsQualityName", partsQualityList.get(position).getPartsQualityName());
                setResult(AddParts_PartsQuality, intent);
                finish();
            }
        });
    }

    private void initData() {
        // Creates a new list on each call, so running initViews again replaces the entries instead
        // of appending duplicates.
        partsQualityList = new ArrayList<>();
        partsQualityList.add(new PartsQuality(1, "品牌配件"));
        partsQualityList.add(new PartsQuality(2, "原厂配件"));
        partsQualityList.add(new PartsQuality(3, "修复配件"));
        partsQualityList.add(new PartsQuality(4, "精品配件"));
        partsQualityList.add(new PartsQuality(5, "其它"));
    }


}
