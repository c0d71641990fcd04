/*
 * Shows the glass check items from the fragment arguments and walks the user through their detail
 * screens one after another. A row tap, or the adapter's own click callback, starts
 * CheckCarItemDetailsActivity for result 1401 and records the row in itemIndex. When that screen
 * returns, the edited item is put back at itemIndex, the list refreshes and the host gets the
 * number of failed items. Next, the following item opens, or switchChoose runs once the last item
 * is done. getActivity() is cast to CheckCarActivity throughout, so that activity must be the
 * host.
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
 * 玻璃
 */

public class GlassFragment extends BaseFragment {


    @BindView(R.id.lv_glass_content)
    ListView lv_glass_content;
    /**
     * Taken from the "modelItemsList" argument and passed to the adapter constructor;
     * onActivityResult changes elements in place, then notifyDataSetChanged redraws them.
     */
    List<ModelItems> modelItemsList;

    View view;
    Unbinder unbinder;
    LayoutInflater layoutInflater;
    CheckCarSecondaryItemAdapter checkCarSecondaryItemAdapter;
    int progress;
    /**
     * Remains -1 until an item is opened, and onActivityResult skips the write-back in that case.
     */
    int itemIndex = -1;//当前编辑的二级项目下标
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.glass_fragment,null);
        setTitle(getString(R.string.check_car_glass));
        unbinder = ButterKnife.bind(this, view);
        layoutInflater = LayoutInflater.from(getActivity());
        // initViews builds the adapter from this list, so it must be read first.
        modelItemsList = (List<ModelItems>) getArguments().getSerializable("modelItemsList");
        progress = getArguments().getInt("progress");
        initViews();
        return view;
    }

    private void initViews() {
        checkCarSecondaryItemAdapter = new CheckCarSecondaryItemAdapter(modelItemsList,getActivity());
        lv_glass_content.setAdapter(checkCarSecondaryItemAdapter);

        lv_glass_content.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent mIntent = new Intent(getActivity(), CheckCarItemDetailsActivity.class);
                mIntent.putExtra("modelItems", modelItemsList.get(position));
                mIntent.putExtra("title",modelItemsList.get(position).getItemName());
                mIntent.putExtra("progress",((CheckCarActivity)getActivity()).getProgress());
                // 1401 is the one request code onActivityResult responds to.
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
        // resultCode is not examined; any returned Intent is handled, and a null one ends
        // processing before the progress update.
        if(data == null)
            return;
        if(requestCode == 1401){
            ((CheckCarActivity)getActivity()).updateProgress();
            String CarCheckItemDetailsId = data.getStringExtra("ElementId");
            ModelItems modelItem= (ModelItems) data.getSerializableExtra("modelItem");
            // No write-back happens for -1 or an index past the end; otherwise the returned item
            // overwrites the one that was opened.
            if(itemIndex!=-1 && itemIndex < modelItemsList.size()){
                modelItemsList.set(itemIndex,modelItem);
            }

            checkCarSecondaryItemAdapter.notifyDataSetChanged();
            int errorNumber = 0;
            // Counts items whose result is exactly "不合格", skipping null results; [不合格, 不合格, null]
            // gives 2.
            for (int i = 0; i <modelItemsList.size() ; i++) {
                if(modelItemsList.get(i).getResults()!=null && modelItemsList.get(i).getResults().equals("不合格")){
                    errorNumber = errorNumber + 1;
                }
            }
            // Reads only the first item's parentId, reporting to index parentId minus one:
            // parentId "2" updates index 1.
            if(modelItemsList!=null && modelItemsList.size()>0){
                ((CheckCarActivity)getActivity()).updateAbnormalNumber(
                        Util.getInt(modelItemsList.get(0).getParentId()) - 1,errorNumber);
            }

            // Looks up the returned ElementId and advances: with four items, a match at 2 opens
            // item 3, and a match at 3 calls switchChoose with its parentId, which must parse as
            // an int.
            for (int i = 0; i < modelItemsList.size(); i++) {
                if(CarCheckItemDetailsId.equals(modelItemsList.get(i).getCarCheckItemId())){
                    if(i < modelItemsList.size() - 1){
                        Intent mIntent = new Intent(getActivity(), CheckCarItemDetailsActivity.class);
                        mIntent.putExtra("modelItems", modelItemsList.get(i+1));
                        mIntent.putExtra("title",modelItemsList.get(i+1).getItemName());
                        mIntent.putExtra("progress",((CheckCarActivity)getActivity()).getProgress());
                        startActivityForResult(mIntent,1401);
                        // The next write-back lands on the item just opened.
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
        // unbind nulls the ButterKnife-bound ListView field, so it must not be used afterwards.
        unbinder.unbind();
    }

}
