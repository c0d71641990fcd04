/*
 * Lists the final-inspection check items passed in the fragment arguments and leads the user
 * through each one's detail screen in turn. Tapping a row, or a click reported by the adapter,
 * launches CheckCarItemDetailsActivity with request code 1401 and remembers the row in itemIndex.
 * On return, the edited item replaces that row, the list is redrawn and the count of failed items
 * goes to the host. The next item is then opened automatically, or switchChoose is called after
 * the last one. Every step casts getActivity() to CheckCarActivity, so the fragment only works
 * inside that activity.
 */
package com.tordetra.palmeshopcarefree.activity.checkcar.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.tordetra.commonlib.util.Util;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.activity.checkcar.CheckCarActivity;
import com.tordetra.palmeshopcarefree.activity.checkcar.CheckCarItemDetailsActivity;
import com.tordetra.palmeshopcarefree.activity.checkcar.adapter.CheckCarSecondaryItemAdapter;
import com.tordetra.palmeshopcarefree.entity.ModelItems;

import java.util.List;

/**
 * 最终检查
 */

public class FinalInspectionFragment extends BaseFragment {


    @BindView(R.id.lv_final_inspection_content)
    ListView lv_final_inspection_content;
    /**
     * Comes from the "modelItemsList" argument and is the list given to the adapter; edits are
     * made by setting elements here, then calling notifyDataSetChanged.
     */
    List<ModelItems> modelItemsList;

    View view;
    Unbinder unbinder;
    LayoutInflater layoutInflater;
    CheckCarSecondaryItemAdapter checkCarSecondaryItemAdapter;
    int progress;
    /**
     * While still -1 no detail screen has been launched, and onActivityResult leaves the list
     * untouched.
     */
    int itemIndex = -1;//当前编辑的二级项目下标
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.final_inspection_fragment,null);
        setTitle(getString(R.string.check_car_final_inspection));
        unbinder = ButterKnife.bind(this, view);
        layoutInflater = LayoutInflater.from(getActivity());
        // Has to be read before initViews runs, because the adapter is built from it.
        modelItemsList = (List<ModelItems>) getArguments().getSerializable("modelItemsList");
        progress = getArguments().getInt("progress");
        initViews();
        return view;
    }

    private void initViews() {
        checkCarSecondaryItemAdapter = new CheckCarSecondaryItemAdapter(modelItemsList,getActivity());
        lv_final_inspection_content.setAdapter(checkCarSecondaryItemAdapter);

        lv_final_inspection_content.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent mIntent = new Intent(getActivity(), CheckCarItemDetailsActivity.class);
                mIntent.putExtra("modelItems", modelItemsList.get(position));
                mIntent.putExtra("title",modelItemsList.get(position).getItemName());
                mIntent.putExtra("progress",((CheckCarActivity)getActivity()).getProgress());
                // onActivityResult handles only this request code, 1401.
                startActivityForResult(mIntent,1401);
                itemIndex = position;
            }
        });
        checkCarSecondaryItemAdapter.setOnClickListener(new CheckCarSecondaryItemAdapter.onClickListener(){
            @Override
            public void onClickListener(int position) {
                Intent mIntent = new Intent(getActivity(), CheckCarItemDetailsActivity.class);
                mIntent.putExtra("modelItems", modelItemsList.get(position));
                mIntent.putExtra("title",modelItemsList.get(position).getItemName());
                mIntent.putExtra("progress",((CheckCarActivity)getActivity()).getProgress());
                startActivityForResult(mIntent,1401);
                itemIndex = position;
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is ignored, so any returned Intent is processed; a null Intent returns before
        // even the progress update.
        if(data == null)
            return;
        if(requestCode == 1401){
            ((CheckCarActivity)getActivity()).updateProgress();
            String CarCheckItemDetailsId = data.getStringExtra("ElementId");
            ModelItems modelItem= (ModelItems) data.getSerializableExtra("modelItem");
            // The -1 and size checks stop the write-back when nothing was opened or the index is
            // out of range; otherwise the returned item takes the opened item's slot.
            if(itemIndex!=-1 && itemIndex < modelItemsList.size()){
                modelItemsList.set(itemIndex,modelItem);
            }

            checkCarSecondaryItemAdapter.notifyDataSetChanged();
            // Counts results equal to "不合格", with null results skipped; for results [null, 不合格]
            // errorNumber is 1.
            int errorNumber = 0;
            for (int i = 0; i <modelItemsList.size() ; i++) {
                if(modelItemsList.get(i).getResults()!=null && modelItemsList.get(i).getResults().equals("不合格")){
                    errorNumber = errorNumber + 1;
                }
            }
            // The host index is the first item's parentId minus one, so parentId "5" reports
            // errorNumber for index 4; no other item's parentId is read.
            if(modelItemsList!=null && modelItemsList.size()>0){
                ((CheckCarActivity)getActivity()).updateAbnormalNumber(
                        Util.getInt(modelItemsList.get(0).getParentId()) - 1,errorNumber);
            }

            // Matches the returned ElementId against each item and moves forward: in a two-item
            // list, a match at 0 opens item 1, and a match at 1 calls switchChoose with that
            // item's parentId, which must parse as an int.
            for (int i = 0; i < modelItemsList.size(); i++) {
                if(CarCheckItemDetailsId.equals(modelItemsList.get(i).getCarCheckItemId())){
                    if(i < modelItemsList.size() - 1){
                        Intent mIntent = new Intent(getActivity(), CheckCarItemDetailsActivity.class);
                        mIntent.putExtra("modelItems", modelItemsList.get(i+1));
                        mIntent.putExtra("title",modelItemsList.get(i+1).getItemName());
                        mIntent.putExtra("progress",((CheckCarActivity)getActivity()).getProgress());
                        startActivityForResult(mIntent,1401);
                        // Keeps itemIndex on the newly opened item.
                        itemIndex = i + 1;
                    }else{
                        ((CheckCarActivity)getActivity()).switchChoose(Integer.parseInt(modelItemsList.get(i).getParentId()));
                    }
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind the ButterKnife-bound ListView field is cleared and must not be used.
        unbinder.unbind();
    }

}
