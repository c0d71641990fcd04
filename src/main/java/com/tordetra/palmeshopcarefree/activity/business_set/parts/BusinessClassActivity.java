/*
 * Shows a list of business categories fetched from the server and returns the one the user taps to
 * the caller. onCreate reads the category kind and the currently chosen id from the launching
 * intent, then initViews wires up the list and starts the request. On success the request fills
 * the shared list, preselects the row whose value equals the passed id and refreshes the adapter.
 * A tap hands the chosen item back through setResult and closes the screen.
 */
package com.tordetra.palmeshopcarefree.activity.business_set.parts;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.commonlib.util.DialogUtil;
import com.tordetra.network.NetWorkManager;
import com.tordetra.network.response.ResultObserver;
import com.tordetra.network.schedulers.SchedulerProvider;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.activity.business_set.parts.adapter.BusinessClassListViewAdapter;
import com.tordetra.palmeshopcarefree.activity.business_set.service.AddServiceActivity;
import com.tordetra.palmeshopcarefree.entity.BussinessCate;
import com.tordetra.palmeshopcarefree.http.api.BusinessApiService;

import java.util.ArrayList;
import java.util.List;

public class BusinessClassActivity extends BaseActivity {

    @BindView(R.id.lv_business_class)
    ListView lv_business_class;
    BusinessClassListViewAdapter businessClassListViewAdapter;
    /**
     * The same list instance is given to the adapter, so refilling it in place and calling
     * notifyDataSetChanged updates the rows without creating a new adapter.
     */
    List<BussinessCate.Bussiness> bussinessList;
    Dialog dialog;
    /**
     * Value of the category the caller has already chosen. When the intent lacks it, this is null
     * and no row is preselected.
     */
    String BusinessID;
    /**
     * Result codes that tell the caller which kind of category came back: 1003 for service
     * categories, 1004 for part categories.
     */
    public static final int AddService_BusinessClass = 1003;
    public static final int AddParts_BusinessClass = 1004;
    // 1 lists service categories, any other value lists part categories
    int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_class);
        ButterKnife.bind(this);
        setTitle("选择业务分类");
        // Defaults to 1, so a caller that passes no type gets service categories.
        type = getIntent().getIntExtra(BaseActivity.TYPE, 1);
        BusinessID=getIntent().getStringExtra("BusinessID");
        initViews();


    }

    @Override
    protected void initViews() {
        bussinessList = new ArrayList<>();
        businessClassListViewAdapter = new BusinessClassListViewAdapter(bussinessList, this);
        lv_business_class.setAdapter(businessClassListViewAdapter);
        lv_business_class.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                businessClassListViewAdapter.setSelectPosition(position);
                if (type == 1) {
                    Intent intent = new Intent(BusinessClassActivity.this, AddServiceActivity.class);
                    intent.putExtra("bussiness", bussinessList.get(position));
                    setResult(AddService_BusinessClass, intent);
                } else {
                    Intent intent = new Intent(BusinessClassActivity.this, AddPartsActivity.class);
                    intent.putExtra("bussiness", bussinessList.get(position));
                    setResult(AddParts_BusinessClass, intent);
                }
                // Finishing here delivers the result to the caller. If the user leaves with back
                // instead, this code sets no result.
                finish();
            }
        });
        GetBussinessCate();
    }

    public void GetBussinessCate() {
        dialog = DialogUtil.createLoadingDialog(this, getString(R.string.app_dialog_getData));
        dialog.show();
        NetWorkManager.getServiceRequest(BusinessApiService.class).GetBussinessCate().compose(SchedulerProvider.getInstance().<BussinessCate>applySchedulers()).subscribe(new ResultObserver<BussinessCate>(this, mDisposable) {
            @Override
            public void onSuccess(BussinessCate bussinessCate, int resultCode, String message) {
                dialog.dismiss();
                // Cleared first so that a repeated call replaces the rows instead of appending to
                // them.
                bussinessList.clear();
                if (type == 1) {
                    bussinessList.addAll(bussinessCate.getService());
                } else {
                    bussinessList.addAll(bussinessCate.getPart());
                }
                // Only the first row whose value equals BusinessID is marked. When none match, for
                // example when BusinessID is null (equals with null is false), the selection is
                // left as it was.
                for (int i = 0; i < bussinessList.size(); i++) {
                    if(bussinessList.get(i).getValue().equals(BusinessID)){
                        businessClassListViewAdapter.setSelectPosition(i);
                        break;
                    }
                }
                businessClassListViewAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Throwable throwable, String errorMessage) {
                // Only the dialog is closed, so on failure the list keeps its previous rows, which
                // are empty on the first load.
                dialog.dismiss();
            }
        });


    }
}
