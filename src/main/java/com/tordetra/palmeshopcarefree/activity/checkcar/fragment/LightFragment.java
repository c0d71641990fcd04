/*
 * Displays the light check items from the fragment arguments and moves the user through their
 * detail screens in order. A row tap or an adapter click starts CheckCarItemDetailsActivity with
 * request code 1401 and saves the row in itemIndex. The returned item is written back at that
 * index, the list is redrawn and the failed count is sent to the host. The next item is then
 * opened, or switchChoose is called after the last. The scan for the returned item stops at its
 * first match. Each step casts getActivity() to CheckCarActivity, so only that activity can host
 * this fragment.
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
 * 灯光
 */

public class LightFragment extends BaseFragment {


    @BindView(R.id.lv_light_content)
    ListView lv_light_content;
    /**
     * Supplied by the "modelItemsList" argument and given to the adapter; edits land by setting
     * elements here and calling notifyDataSetChanged.
     */
    List<ModelItems> modelItemsList;

    View view;
    Unbinder unbinder;
    LayoutInflater layoutInflater;
    CheckCarSecondaryItemAdapter checkCarSecondaryItemAdapter;
    int progress;
    /**
     * -1 means nothing has been opened yet, so onActivityResult does not write back.
     */
    int itemIndex = -1;//当前编辑的二级项目下标

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.light_fragment, null);
        setTitle(getString(R.string.check_car_light));
        unbinder = ButterKnife.bind(this, view);
        layoutInflater = LayoutInflater.from(getActivity());
        // Read before initViews, which needs it to build the adapter.
        modelItemsList = (List<ModelItems>) getArguments().getSerializable("modelItemsList");
        progress = getArguments().getInt("progress");
        initViews();
        return view;
    }

    private void initViews() {
        checkCarSecondaryItemAdapter = new CheckCarSecondaryItemAdapter(modelItemsList, getActivity());
        lv_light_content.setAdapter(checkCarSecondaryItemAdapter);

        lv_light_content.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent mIntent = new Intent(getActivity(), CheckCarItemDetailsActivity.class);
                mIntent.putExtra("modelItems", modelItemsList.get(position));
                mIntent.putExtra("title",modelItemsList.get(position).getItemName());
                mIntent.putExtra("progress",((CheckCarActivity)getActivity()).getProgress());
                // onActivityResult reacts only to request code 1401.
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
        // resultCode is never checked, so any returned Intent is processed; a null Intent skips
        // even the progress update.
        if(data == null)
            return;
        if(requestCode == 1401){
            ((CheckCarActivity)getActivity()).updateProgress();
            String CarCheckItemDetailsId = data.getStringExtra("ElementId");
            ModelItems modelItem= (ModelItems) data.getSerializableExtra("modelItem");
            // The returned item replaces the opened one unless itemIndex is -1 or beyond the
            // list's end.
            if(itemIndex!=-1 && itemIndex < modelItemsList.size()){
                modelItemsList.set(itemIndex,modelItem);
            }

            checkCarSecondaryItemAdapter.notifyDataSetChanged();
            int errorNumber = 0;
            // Counts results equal to "不合格", ignoring null ones; [不合格, null, null] yields 1.
            for (int i = 0; i <modelItemsList.size() ; i++) {
                if(modelItemsList.get(i).getResults()!=null && modelItemsList.get(i).getResults().equals("不合格")){
                    errorNumber = errorNumber + 1;
                }
            }
            // Only the first item's parentId is used, minus one, as the host index: parentId "4"
            // updates index 3.
            if(modelItemsList!=null && modelItemsList.size()>0){
                ((CheckCarActivity)getActivity()).updateAbnormalNumber(
                        Util.getInt(modelItemsList.get(0).getParentId()) - 1,errorNumber);
            }

            // Finds the returned ElementId and steps ahead: in three items, a match at 1 opens
            // item 2, and a match at 2 calls switchChoose with its parentId, which must parse as
            // an int.
            for (int i = 0; i < modelItemsList.size(); i++) {
                if(CarCheckItemDetailsId.equals(modelItemsList.get(i).getCarCheckItemId())){
                    if(i < modelItemsList.size() - 1){
                        Intent mIntent = new Intent(getActivity(), CheckCarItemDetailsActivity.class);
                        mIntent.putExtra("modelItems", modelItemsList.get(i+1));
                        mIntent.putExtra("title",modelItemsList.get(i+1).getItemName());
                        mIntent.putExtra("progress",((CheckCarActivity)getActivity()).getProgress());
                        startActivityForResult(mIntent,1401);
                        // itemIndex now names the item just opened.
                        itemIndex = i + 1;
                        // Returning ends the scan at the first match, so one result starts at most
                        // one follow-up screen or one switchChoose call.
                        return;
                    }else{
                        ((CheckCarActivity)getActivity()).switchChoose(Integer.parseInt(modelItemsList.get(i).getParentId()));
                        return;
                    }
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Once unbound, the ButterKnife-bound ListView field is cleared and must not be touched.
        unbinder.unbind();
    }

}
