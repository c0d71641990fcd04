/*
 * Shows the item packages of one marketing activity in a vertical list. onCreate reads the
 * activity id from the launching intent and the token from shared storage, then initViews binds
 * the RecyclerView to an adapter built on dataList. Every onResume refetches the packages, and the
 * success callback replaces the contents of dataList in place before telling the adapter to
 * redraw. initViews must run before the first fetch, because the callback uses both dataList and
 * the adapter.
 */
package com.tordetra.palmeshopcarefree.activity.marketing;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.commonlib.base.BaseAdapter;
import com.tordetra.commonlib.util.SharedTools;
import com.tordetra.network.NetWorkManager;
import com.tordetra.network.response.ProgressObserver;
import com.tordetra.network.schedulers.SchedulerProvider;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.activity.marketing.adapter.PromotionsDataItemAdapter;
import com.tordetra.palmeshopcarefree.entity.ActivityListProject;
import com.tordetra.palmeshopcarefree.entity.ActivityProject;
import com.tordetra.palmeshopcarefree.http.api.CarShopApiService;

import java.util.ArrayList;
import java.util.List;

public class PromotionsDataItemActivity  extends BaseActivity {
    @BindView(R.id.rv_promotions_data_item)
    RecyclerView rv_promotions_data_item;
    PromotionsDataItemAdapter promotionsDataItemAdapter;
    List<ActivityListProject> dataList;
    String ActivityId = "";
    String token="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {//创建Activity时自动执行该方法
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_promotions_data_item);//设置布局文件
        ButterKnife.bind(this);//绑定当前Activity
        // getStringExtra returns null when the intent has no "ActivityId" extra, which replaces
        // the empty default and is sent as-is in the request.
        ActivityId=getIntent().getStringExtra("ActivityId");
        token= SharedTools.getString(SharedTools.Token);
        initViews();
        setTitle(R.string.promotions_data_item_title);
    }
    @Override
    public void onResume() {
        super.onResume();

        // Fetching here rather than in onCreate reloads the list each time the screen returns to
        // the foreground, not only on first launch.
        GetActivityPackage();
    }
    @Override
    protected void initViews() {

        // The adapter is given this same list instance, and the fetch callback clears and refills
        // it instead of assigning a new list.
        dataList=new ArrayList<>();
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(this);
        rv_promotions_data_item.setLayoutManager(linearLayoutManager);
        rv_promotions_data_item.setNestedScrollingEnabled(false);
        promotionsDataItemAdapter=new PromotionsDataItemAdapter(dataList,context);
        rv_promotions_data_item.setAdapter(promotionsDataItemAdapter);


        promotionsDataItemAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClickListener(View view, int pos) {
            }
        });
    }

    private void GetActivityPackage(){
        // Sends the token, the current user's shop code and the activity id, and applies the
        // shared schedulers before a progress-showing observer subscribes.
        NetWorkManager.getServiceRequest(CarShopApiService.class)
                .GetActivityPackage(token,12,user.getDMSShopCode(),ActivityId)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ProgressObserver<ActivityProject>(PromotionsDataItemActivity.this,mDisposable) {
                    @Override
                    public void onSuccess(ActivityProject result, int resultCode, String message) {
                        // A null result or a null package list leaves res empty, so the clear
                        // below blanks the list instead of keeping stale rows.
                        List<ActivityListProject> res = new ArrayList<>();
                        if (result!=null&&result.getItemPackageList()!=null) {
                            res.addAll(result.getItemPackageList());
                        }
                        dataList.clear();
                        dataList.addAll(res);
                        promotionsDataItemAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(Throwable e,String errorMessage) {

                    }
                });
    }
}
