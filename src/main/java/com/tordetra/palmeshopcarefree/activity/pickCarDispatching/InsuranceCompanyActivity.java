/*
 * Lets the user pick an insurance company from a list fetched from the server, narrow it by
 * typing, and return the pick. The fetch fills two lists: insuranceCompanyListAll keeps every
 * company, while dataString is the adapter's backing list and is rebuilt from it on each text
 * change. The name passed in under the extra insuranceCompany is marked whenever it appears in the
 * visible list. Tapping a row returns that company's name under the same extra key with result
 * code 1110, then finishes. The back icon finishes without setting a result, and the clear icon
 * empties the search field.
 */
package com.tordetra.palmeshopcarefree.activity.pickCarDispatching;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordetra.commonlib.base.BaseAdapter;
import com.tordetra.commonlib.util.statusbar.StatusBarUtil;
import com.tordetra.network.NetWorkManager;
import com.tordetra.network.response.ProgressObserver;
import com.tordetra.network.schedulers.SchedulerProvider;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.activity.pickCarDispatching.adapter.InsuranceCompanyAdapter;
import com.tordetra.palmeshopcarefree.entity.InsuranceCompany;
import com.tordetra.palmeshopcarefree.http.api.ApiService;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

public class InsuranceCompanyActivity extends Activity  {

    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.iv_search_clase)
    ImageView iv_search_clase;
    @BindView(R.id.rv_fuel_meter_filling_amount)
    RecyclerView rv_fuel_meter_filling_amount;
    /**
     * The same list object is handed to the adapter, so it is cleared and refilled in place and
     * never reassigned after initViews.
     */
    List<InsuranceCompany> dataString;
    /**
     * Every company from the fetch; the search filter reads this list without changing it.
     */
    List<InsuranceCompany> insuranceCompanyListAll;
    String insuranceCompany;
    InsuranceCompanyAdapter insuranceCompanyAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_insurance_company);
        ButterKnife.bind(this);
        StatusBarUtil.setStatusBarMode(this, true, R.color.title_color);
        initViews();
    }

    protected void initViews() {
        et_search.setHint("搜索保险公司");
        // The watcher is attached before the lists and adapter further down exist, so it depends
        // on no text change arriving until initViews has finished.
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon shows only while the field holds text.
                if (TextUtils.isEmpty(s.toString())) {
                    iv_search_clase.setVisibility(View.GONE);
                } else {
                    iv_search_clase.setVisibility(View.VISIBLE);
                }
                // Filtering is a case-sensitive substring match on the company name; empty text
                // matches every name, so clearing the field brings back the full list.
                dataString.clear();
                for (int i = 0; i < insuranceCompanyListAll.size(); i++) {
                    if (insuranceCompanyListAll.get(i).getInsuranceCompanyName().contains(s.toString())) {
                        dataString.add(insuranceCompanyListAll.get(i));
                    }
                }
                // Left at -1 when no visible row is the preselected company, so after filtering
                // the mark follows the company and not its old index; for example, a company at
                // index 5 of the full list that the filter leaves second gets position 1.
                int position = -1;
                for (int i = 0; i < dataString.size(); i++) {
                    if (!TextUtils.isEmpty(insuranceCompany) && dataString.get(i).getInsuranceCompanyName().equals(insuranceCompany)) {
                        position = i;
                        break;
                    }
                }
                insuranceCompanyAdapter.setSelectPosition(position);
                insuranceCompanyAdapter.notifyDataSetChanged();
            }
        });
        insuranceCompanyListAll = new ArrayList<>();
        // May be null; the TextUtils.isEmpty checks keep a null or empty name from marking any
        // row.
        insuranceCompany =getIntent().getStringExtra("insuranceCompany");
        dataString = new ArrayList<>();
        insuranceCompanyAdapter = new InsuranceCompanyAdapter(dataString, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rv_fuel_meter_filling_amount.setLayoutManager(linearLayoutManager);
        rv_fuel_meter_filling_amount.setAdapter(insuranceCompanyAdapter);
        insuranceCompanyAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClickListener(View v, int position) {
                insuranceCompanyAdapter.setSelectPosition(position);
                Intent intent = new Intent(InsuranceCompanyActivity.this, UpdateCarActivity.class);
                // The name is read from dataString, so position indexes the filtered list the
                // adapter is showing, not insuranceCompanyListAll.
                intent.putExtra("insuranceCompany", dataString.get(position).getInsuranceCompanyName());
                setResult(1110, intent);
                finish();
            }
        });
        InsuranceCompanyList();
    }

    @OnClick({R.id.iv_left, R.id.iv_search_clase})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.iv_search_clase:
                et_search.setText("");
                break;
        }
    }

    /**
     * Requests the company list once, runs it on the schedulers from applySchedulers, and passes a
     * loading string resource to ProgressObserver.
     */
    private void InsuranceCompanyList() {
        NetWorkManager.getServiceRequest(ApiService.class).InsuranceCompanyList()
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ProgressObserver<List<InsuranceCompany>>(this, R.string.app_getDate_loading,new CompositeDisposable()) {
                    @Override
                    public void onSuccess(List<InsuranceCompany> insuranceCompanies,int code, String message) {
                        // Replaces the visible list and appends the same items to the full list,
                        // so both start out identical and later searches filter from this set.
                        dataString.clear();
                        dataString.addAll(insuranceCompanies);
                        insuranceCompanyListAll.addAll(dataString);
                        for (int i = 0; i < dataString.size(); i++) {
                            if (!TextUtils.isEmpty(insuranceCompany)&&dataString.get(i).getInsuranceCompanyName().equals(insuranceCompany)) {
                                insuranceCompanyAdapter.setSelectPosition(i);
                                return;
                            }
                        }
                        insuranceCompanyAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {

                    }
                });
    }

}
