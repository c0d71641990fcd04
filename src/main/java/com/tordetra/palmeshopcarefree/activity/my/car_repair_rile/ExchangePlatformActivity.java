/*
 * Shows the traffic templates fetched from AccountApiService and returns the one the user taps to
 * the screen that opened it. onCreate reads the preselected TemplateId extra, builds the empty
 * list and its adapter in initViews, then requests the templates. On success the shared
 * trafficTemplateList is refilled in place, the template matching TemplateId is flagged as
 * selected, and the adapter is told to redraw. Tapping a row puts that template into the result
 * intent with code 1001 and closes the screen. initViews must run before the request, because the
 * callback writes into the list and adapter that initViews creates.
 */
package com.tordetra.palmeshopcarefree.activity.my.car_repair_rile;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.network.NetWorkManager;
import com.tordetra.network.response.ProgressObserver;
import com.tordetra.network.schedulers.SchedulerProvider;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.activity.my.car_repair_rile.adapter.ExchangePlatformListViewAdapter;
import com.tordetra.palmeshopcarefree.entity.TrafficTemplate;
import com.tordetra.palmeshopcarefree.http.api.AccountApiService;

import java.util.ArrayList;
import java.util.List;

public class ExchangePlatformActivity extends BaseActivity {

    @BindView(R.id.lv_exchange_platform)
    ListView lv_exchange_platform;
    ExchangePlatformListViewAdapter exchangePlatformListViewAdapter;
    List<TrafficTemplate> trafficTemplateList;
    /**
     * Is -1 when the caller passed no TemplateId extra, which means no template is preselected.
     */
    int TemplateId;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exchange_platform);
        ButterKnife.bind(this);
        setTitle(R.string.car_repair_file_exchange_platform_title);
        TemplateId = getIntent().getIntExtra("TemplateId",-1);
        initViews();
        GetTrafficTemplate();
    }

    @Override
    protected void initViews() {
        // The adapter keeps this same list object, so the later clear and addAll become visible to
        // it once notifyDataSetChanged is called.
        trafficTemplateList = new ArrayList<>();
        exchangePlatformListViewAdapter = new ExchangePlatformListViewAdapter(trafficTemplateList,ExchangePlatformActivity.this);
        lv_exchange_platform.setAdapter(exchangePlatformListViewAdapter);
        lv_exchange_platform.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(ExchangePlatformActivity.this, CarRepairFileSetActivity.class);
                // The list position indexes trafficTemplateList directly, because that list is
                // exactly what the adapter shows.
                intent.putExtra("trafficTemplate",trafficTemplateList.get(position));
                // The caller has to match result code 1001 to read the chosen template from the
                // trafficTemplate extra.
                setResult(1001,intent);
                finish();
            }
        });
    }

    private  void  GetTrafficTemplate(){
        NetWorkManager.getServiceRequest(AccountApiService.class)
                .GetTrafficTemplate()
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ProgressObserver<List<TrafficTemplate>>(this,R.string.app_dialog_getData,mDisposable) {
                    @Override
                    public void onSuccess(List<TrafficTemplate> data, int resultCode, String message) {
                       // A null response leaves the list that is already shown untouched.
                       if(data != null){
                           trafficTemplateList.clear();
                           trafficTemplateList.addAll(data);
                           // Only the first template with a matching id is flagged: with
                           // TemplateId 5 and template ids 3, 5, 5, only the one at index 1 is
                           // selected.
                           if(TemplateId!=-1){
                               for (int i = 0; i < trafficTemplateList.size(); i++) {
                                   if(trafficTemplateList.get(i).getTemplateId() == TemplateId){
                                       trafficTemplateList.get(i).setSelect(true);
                                       break;
                                   }
                               }
                           }
                           exchangePlatformListViewAdapter.notifyDataSetChanged();
                       }

                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {

                    }
                });
    }
}
