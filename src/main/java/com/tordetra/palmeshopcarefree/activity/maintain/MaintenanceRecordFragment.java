/*
 * Shows the maintenance records of one car for the current shop in a list, loaded from a paged
 * remote service. onCreateView inflates and binds the layout, reads the car from the fragment
 * arguments and the user from shared storage, then connects an empty list to the adapter. Each
 * onResume resets to page 1 in refresh mode and requests records. The success callback replaces or
 * appends to that same list, depending on httpType, and then notifies the adapter. Tapping the add
 * row opens AddMaintenanceRecordActivity for the same car.
 */
package com.tordetra.palmeshopcarefree.activity.maintain;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.tordetra.commonlib.base.BaseFragment;
import com.tordetra.commonlib.entity.User;
import com.tordetra.commonlib.util.SharedTools;
import com.tordetra.commonlib.view.MyRecyclerView;
import com.tordetra.network.NetWorkManager;
import com.tordetra.network.response.ResultObserver;
import com.tordetra.network.schedulers.SchedulerProvider;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.activity.maintain.adapter.MaintenanceRecordListViewAdapter;
import com.tordetra.palmeshopcarefree.entity.Car;
import com.tordetra.palmeshopcarefree.entity.MaintainRecord;
import com.tordetra.palmeshopcarefree.http.api.InsuranceMaintainApiService;

import java.util.ArrayList;
import java.util.List;

public class MaintenanceRecordFragment extends BaseFragment {

    /**
     * 当前page
     */
    private int page = 1;
    /**
     * 每页加载条数
     */
    private int size = 500;
    /**
     * Root view inflated in onCreateView and used as the ButterKnife binding source.
     */
    View view;
    /**
     * Returned by ButterKnife.bind; released in onDestroyView so the bound view fields stop
     * pointing at a destroyed hierarchy.
     */
    Unbinder unbinder;

    @BindView(R.id.alv_maintenance_record)
    MyRecyclerView alv_maintenance_record;

    /**
     * 保养记录
     */
    List<MaintainRecord> maintainRecordList;

    MaintenanceRecordListViewAdapter maintenanceRecordListViewAdapter;

    @BindView(R.id.ll_maintenance_record_add)
    LinearLayout ll_maintenance_record_add;

    /**
     * Read from the "car" argument; its car code filters the request and it is passed on to the
     * add screen.
     */
    Car car;

    /**
     * Read from shared storage; its shop id filters the request, so it must be stored before this
     * fragment is created.
     */
    User user;

    /**
     * 1下拉刷新 2上拉加载
     */
    int httpType = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.maintenance_record_fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(getLayoutId(),null);
        unbinder = ButterKnife.bind(this,view);
        // The fragment must be created with arguments holding a Car under "car"; without arguments
        // getArguments() returns null and this line throws.
        car = (Car) getArguments().getSerializable("car");
        user = (User) SharedTools.readObject(SharedTools.User);

        // Runs after binding because it sets the layout manager and adapter on the bound recycler
        // view.
        initViews();

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Every resume reloads from the first page in refresh mode, so records added on another
        // screen appear when this one is shown again.
        page = 1;
        httpType = 1;
        GetPageByMaintainRecord();

    }

    private void initViews() {

        maintainRecordList = new ArrayList<MaintainRecord>();
        maintenanceRecordListViewAdapter = new MaintenanceRecordListViewAdapter(maintainRecordList,getActivity());
        LinearLayoutManager ms = new LinearLayoutManager(context);
        alv_maintenance_record.setLayoutManager(ms);
        alv_maintenance_record.setAdapter(maintenanceRecordListViewAdapter);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.ll_maintenance_record_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_maintenance_record_add:

                Intent intent = new Intent(getActivity(), AddMaintenanceRecordActivity.class);
                intent.putExtra("car",car);
                startActivity(intent);

                break;
        }
    }

    /**
     * Requests one page of records for the user's shop and the car's code; with size 500, one page
     * holds up to 500 records.
     */
    private void GetPageByMaintainRecord() {


        NetWorkManager.getServiceRequest(InsuranceMaintainApiService.class)
                .GetPageByMaintainRecord(page,size,user.getShopId(),car.getCarCode())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<List<MaintainRecord>>(getActivity(),mDisposable) {
                    @Override
                    public void onSuccess(List<MaintainRecord> newList, int count, String cursor) {

                        // With 3 records shown and 2 returned, refresh mode leaves 2 and load-more
                        // mode leaves 5; any other httpType value leaves the list unchanged but
                        // still notifies the adapter.
                        switch (httpType){
                            case 1:
                                maintainRecordList.clear();
                                maintainRecordList.addAll(newList);
                                alv_maintenance_record.refreshComplete();
                                break;
                            case 2:
                                maintainRecordList.addAll(newList);
                                alv_maintenance_record.loadMoreComplete();
                                break;
                        }

                        maintenanceRecordListViewAdapter.notifyDataSetChanged();
                    }

                    // On failure the list keeps whatever it already showed.
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {

                    }
                });


    }


}
