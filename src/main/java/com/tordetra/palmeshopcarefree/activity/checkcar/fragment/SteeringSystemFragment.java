/*
 * Lists the check items of one inspection section and lets the user step through them in a details
 * screen. A row tap or the adapter's click callback opens CheckCarItemDetailsActivity for that
 * item and records its position in itemIndex. onActivityResult then writes the returned item back
 * at that position, counts items whose results are "不合格", and reports that count to the host
 * CheckCarActivity. It then either opens the next item or asks the host to switch sections. The
 * host activity must be a CheckCarActivity, since every launch and result path casts getActivity()
 * to it.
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
 * 描述：转向系统
 */

public class SteeringSystemFragment extends BaseFragment {
    View view;
    @BindView(R.id.lv_steering_system_content)
    ListView lv_steering_system_content;
    LayoutInflater layoutInflater;
    int progress;//进度
    List<ModelItems> modelItemsList;
    CheckCarSecondaryItemAdapter checkCarSecondaryItemAdapter;
    Unbinder unbinder;
    /**
     * Position of the item whose details screen is open. It is -1 until the first item is opened,
     * and onActivityResult only replaces a list entry when the value is in range.
     */
    int itemIndex=-1;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.steering_system_fragment, null);
        setTitle(getString(R.string.check_car_steering_system));
        unbinder= ButterKnife.bind(this,view);
        layoutInflater = LayoutInflater.from(getActivity());
        // The fragment relies on its arguments carrying the item list under "modelItemsList" and
        // an int under "progress".
        modelItemsList= (List<ModelItems>) getArguments().getSerializable("modelItemsList");
        progress=getArguments().getInt("progress");
        initViews();
        return view;
    }

    private void initViews() {
        checkCarSecondaryItemAdapter=new CheckCarSecondaryItemAdapter(modelItemsList,getActivity());
        lv_steering_system_content.setAdapter(checkCarSecondaryItemAdapter);
        // Row taps and the adapter's own click callback below launch the same details request, so
        // a change to one should be mirrored in the other.
        lv_steering_system_content.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent=new Intent(getActivity(), CheckCarItemDetailsActivity.class);
                intent.putExtra("modelItems",modelItemsList.get(position));
                intent.putExtra("title",modelItemsList.get(position).getItemName());
                intent.putExtra("progress",((CheckCarActivity)getActivity()).getProgress());
                // Request code 1401 is the only one onActivityResult acts on, and the chained
                // launch below reuses it.
                startActivityForResult(intent,1401);
                itemIndex=position;
            }
        });
        checkCarSecondaryItemAdapter.setOnClickListener(new CheckCarSecondaryItemAdapter.onClickListener() {
            @Override
            public void onClickListener(int position) {
                Intent intent=new Intent(getActivity(), CheckCarItemDetailsActivity.class);
                intent.putExtra("modelItems",modelItemsList.get(position));
                intent.putExtra("title",modelItemsList.get(position).getItemName());
                intent.putExtra("progress",((CheckCarActivity)getActivity()).getProgress());
                startActivityForResult(intent,1401);
                itemIndex=position;
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result that carries no data changes nothing, not even the progress.
        if (data!=null) {
            if (requestCode==1401) {
                ((CheckCarActivity) getActivity()).updateProgress();
                String ElementId = data.getStringExtra("ElementId");
                ModelItems modelItem= (ModelItems) data.getSerializableExtra("modelItem");
                // Replaces the edited item in place so the refreshed adapter and the failure count
                // below see the returned state.
                if (itemIndex!=-1&&itemIndex<modelItemsList.size()){
                    modelItemsList.set(itemIndex,modelItem);
                }
                checkCarSecondaryItemAdapter.notifyDataSetChanged();
                int errorNumber = 0;
                for (int i = 0; i < modelItemsList.size(); i++) {
                    if (modelItemsList.get(i).getResults() != null && modelItemsList.get(i).getResults().equals("不合格")) {
                        errorNumber++;
                    }
                }
                if (modelItemsList!=null&&modelItemsList.size()>0){
                    ((CheckCarActivity) getActivity()).updateAbnormalNumber(Util.getInt(modelItemsList.get(0).getParentId()) - 1, errorNumber);
                }
                // Finds the item the details screen just handled and chains to its successor. With
                // four items and ElementId matching the one at index 1, the item at index 2 is
                // opened and itemIndex becomes 2. When the last item matches, the host switches
                // using that item's parentId parsed as an integer.
                for (int i = 0; i < modelItemsList.size(); i++) {
                    if (ElementId.equals(modelItemsList.get(i).getCarCheckItemId())) {
                        if (i < modelItemsList.size() - 1) {
                            Intent intent = new Intent(getActivity(), CheckCarItemDetailsActivity.class);
                            intent.putExtra("modelItems", modelItemsList.get(i + 1));
                            intent.putExtra("title", modelItemsList.get(i + 1).getItemName());
                            intent.putExtra("progress", ((CheckCarActivity)getActivity()).getProgress());
                            startActivityForResult(intent, 1401);
                            itemIndex=i+1;

                        } else {
                            ((CheckCarActivity) getActivity()).switchChoose(Integer.parseInt(modelItemsList.get(i).getParentId()));
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view bindings made in onCreateView once the view is gone.
        unbinder.unbind();
    }
}
