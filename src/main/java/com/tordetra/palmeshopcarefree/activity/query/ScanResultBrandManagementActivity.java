/*
 * Lets the user review and prune the followed-brand list stored through SharedTools under the
 * Brand key. initViews parses that JSON into BrandInfo items, copies id, name and picture into
 * BrandManagement rows, and shows them in a vertical list. The edit and complete buttons toggle
 * the edit mode passed to the adapter, along with the visibility of the three header buttons.
 * Cancel attention drops every checked row, refreshes the list and writes the remaining brands
 * back as JSON. dataList is shared with the adapter, so changes to it show up after
 * notifyDataSetChanged.
 */
package com.tordetra.palmeshopcarefree.activity.query;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.commonlib.util.SharedTools;
import com.tordetra.commonlib.util.ToastUtil;
import com.tordetra.commonlib.view.MyRecyclerView;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.activity.query.adapter.ScanResultBrandManagementAdapter;
import com.tordetra.palmeshopcarefree.entity.BrandInfo;
import com.tordetra.palmeshopcarefree.entity.BrandManagement;
import com.tordetra.palmeshopcarefree.util.GsonUtil;
import com.tordetra.palmeshopcarefree.view.SearchEditTextView;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class ScanResultBrandManagementActivity extends BaseActivity {

    @BindView(R.id.tv_brand_management_edit)
    TextView tv_brand_management_edit;
    @BindView(R.id.tv_brand_management_complete)
    TextView tv_brand_management_complete;
    @BindView(R.id.tv_brand_management_cancel_attention)
    TextView tv_brand_management_cancel_attention;
    @BindView(R.id.set_brand_management)
    SearchEditTextView set_brand_management;
    @BindView(R.id.rcv_brand_management)
    MyRecyclerView rcv_brand_management;
    /**
     * The backing list handed to the adapter. It is changed in place and never reassigned after
     * initViews, so the adapter's reference stays current.
     */
    List<BrandManagement> dataList;
    ScanResultBrandManagementAdapter scanResultBrandManagementAdapter;
    /**
     * Edit-mode flag. It is false when the adapter is created and is flipped only by the edit and
     * complete buttons.
     */
    boolean isOpen;
    /**
     * A scratch list, cleared and refilled on each cancel-attention click with the rows that stay.
     */
    List<BrandManagement> addList;
    /**
     * Brands as parsed from storage. It is rebuilt from dataList after a removal and serialized
     * back.
     */
    List<BrandInfo> infoList;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_result_brand_management);
        ButterKnife.bind(this);
        initBaseViews();
        initViews();
    }


    @Override
    protected void initViews() {
        setTitle("关注的品牌目录");
        dataList = new ArrayList<>();
        addList = new ArrayList<>();

        // An empty or absent stored string skips parsing and leaves the list empty.
        String brand = SharedTools.getString(SharedTools.Brand);
        if (!TextUtils.isEmpty(brand)){
            // The anonymous TypeToken subclass carries the generic List<BrandInfo> type, so Gson
            // builds BrandInfo elements.
            infoList = GsonUtil.getInstance().fromJson(brand, new TypeToken<List<BrandInfo>>() {
            }.getType());
           for (BrandInfo bean:infoList){
               BrandManagement  brandManagement=new BrandManagement();
               brandManagement.setProductBrandId(bean.getProductBrandId());
               brandManagement.setProductBrandName(bean.getProductBrandName());
               brandManagement.setProductBrandPic(bean.getProductBrandPic());
               dataList.add(brandManagement);
           }
        }
        scanResultBrandManagementAdapter = new ScanResultBrandManagementAdapter(dataList,this,isOpen);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcv_brand_management.setLayoutManager(linearLayoutManager);
        rcv_brand_management.setAdapter(scanResultBrandManagementAdapter);


        set_brand_management.addTextChangedListener(new SearchEditTextView.TextChangedListener() {
            @Override
            public void textChanged(String text) {

            }
        });
    }
    /**
     * 品牌目录管理
     */
    @OnClick({R.id.tv_brand_management_edit, R.id.tv_brand_management_complete, R.id.tv_brand_management_cancel_attention})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_brand_management_edit:
                tv_brand_management_edit.setVisibility(View.GONE);
                tv_brand_management_complete.setVisibility(View.VISIBLE);
                tv_brand_management_cancel_attention.setVisibility(View.VISIBLE);
                // The new mode is pushed to the adapter as well, since it was given the old value
                // at construction.
                isOpen=true;
                if (scanResultBrandManagementAdapter!=null){
                    scanResultBrandManagementAdapter.setOpen(isOpen);
                }
                break;
            case R.id.tv_brand_management_complete:
                tv_brand_management_edit.setVisibility(View.VISIBLE);
                tv_brand_management_complete.setVisibility(View.GONE);
                tv_brand_management_cancel_attention.setVisibility(View.GONE);
                isOpen=false;
                if (scanResultBrandManagementAdapter!=null){
                    scanResultBrandManagementAdapter.setOpen(isOpen);
                }
                break;
            case R.id.tv_brand_management_cancel_attention:
                addList.clear();
                // isA records whether at least one row is checked, while the loop collects every
                // unchecked row. For example, with A checked and B and C unchecked, isA is true
                // and addList ends as [B, C].
                boolean isA=false;
                for (BrandManagement brandManagement:dataList){
                    if (brandManagement.isCheck){
                        isA=true;
                    }else {
                        addList.add(brandManagement);
                    }
                }
                // When nothing is checked, a toast is shown and both the list and the stored data
                // stay unchanged.
                if (!isA){
                    ToastUtil.show("请勾选需要取消关注的品牌条目");
                    return;
                }
                // The contents are replaced rather than the list object, which keeps the adapter's
                // reference valid.
                dataList.clear();
                dataList.addAll(addList);
                scanResultBrandManagementAdapter.notifyDataSetChanged();
                // infoList is rebuilt from the surviving rows so the saved JSON holds exactly what
                // the list now shows.
                infoList.clear();
                for (BrandManagement brandManagement:dataList){
                    BrandInfo info=new BrandInfo();
                    info.setProductBrandId(brandManagement.getProductBrandId());
                    info.setProductBrandName(brandManagement.getProductBrandName());
                    info.setProductBrandPic(brandManagement.getProductBrandPic());
                    infoList.add(info);
                }
                // Overwrites the stored brands. If every row was checked, this saves an empty JSON
                // array.
                SharedTools.saveData(SharedTools.Brand,GsonUtil.getInstance().toJson(infoList));
                break;
        }
    }
}
