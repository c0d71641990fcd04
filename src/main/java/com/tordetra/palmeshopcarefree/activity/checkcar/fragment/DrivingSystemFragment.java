/*
 * Shows one check category's items in a ListView and leads the user through them one at a time in
 * CheckCarItemDetailsActivity. The arguments supply the list, which is shared with
 * CheckCarSecondaryItemAdapter rather than copied, so a list write plus notifyDataSetChanged
 * updates the screen. Both click paths launch the detail screen with request code 1401 and record
 * the position in itemIndex. On return, onActivityResult stores the edited item and updates
 * progress and the abnormal count on the hosting CheckCarActivity. It then either opens the
 * following item or passes control to the activity.
 */
package com.tordetra.palmeshopcarefree.activity.checkcar.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.annotation.Nullable;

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
 * 行驶系统
 */
public class DrivingSystemFragment extends BaseFragment {

    View view;
    Unbinder unbinder;
    LayoutInflater layoutInflater;

    CheckCarSecondaryItemAdapter checkCarSecondaryItemAdapter;
    @BindView(R.id.lv_driving_system_content)
    ListView lv_driving_system_content;

    List<ModelItems> modelItemsList;
    int progress;
    /**
     * Stays -1 until a row is opened, and onActivityResult writes into the list only while it
     * holds a valid position.
     */
    int itemIndex = -1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.driving_system_fragment, null);
        setTitle(getString(R.string.check_car_driving_system));
        // ButterKnife fills lv_driving_system_content here, which initViews needs, so this call
        // must precede initViews.
        unbinder = ButterKnife.bind(this, view);
        layoutInflater = LayoutInflater.from(getActivity());
        // The list arrives through the arguments bundle and must be set before initViews hands it
        // to the adapter.
        modelItemsList = (List<ModelItems>) getArguments().getSerializable("modelItemsList");
        progress = getArguments().getInt("progress");
        initViews();
        return view;
    }

    private void initViews() {
        checkCarSecondaryItemAdapter = new CheckCarSecondaryItemAdapter(modelItemsList, getActivity());
        lv_driving_system_content.setAdapter(checkCarSecondaryItemAdapter);
        lv_driving_system_content.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity(), CheckCarItemDetailsActivity.class);
                intent.putExtra("modelItems", modelItemsList.get(position));
                intent.putExtra("title", modelItemsList.get(position).getItemName());
                // Progress is read live from the hosting activity, not from the progress argument,
                // and the cast fails unless the host is a CheckCarActivity.
                intent.putExtra("progress", ((CheckCarActivity) getActivity()).getProgress());
                startActivityForResult(intent, 1401);
                itemIndex = position;
            }
        });
        // The adapter's own click callback opens the same screen with the same extras and request
        // code, so its results are handled exactly like a row tap.
        checkCarSecondaryItemAdapter.setOnClickListener(new CheckCarSecondaryItemAdapter.onClickListener() {
            @Override
            public void onClickListener(int position) {
                Intent intent = new Intent(getActivity(), CheckCarItemDetailsActivity.class);
                intent.putExtra("modelItems", modelItemsList.get(position));
                intent.putExtra("title", modelItemsList.get(position).getItemName());
                intent.putExtra("progress", ((CheckCarActivity) getActivity()).getProgress());
                startActivityForResult(intent, 1401);
                itemIndex = position;
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning without data, for instance when the detail screen closes without calling
        // setResult, leaves the list, progress and counts untouched.
        if (data == null) return;
        if (requestCode == 1401) {
            ((CheckCarActivity) getActivity()).updateProgress();
            String ElementId = data.getStringExtra("ElementId");
            ModelItems modelItem = (ModelItems) data.getSerializableExtra("modelItem");
            // The returned object replaces the old entry outright, so the row shows exactly what
            // the detail screen sent back.
            if (itemIndex != -1 && itemIndex < modelItemsList.size()) {
                modelItemsList.set(itemIndex, modelItem);
            }

            checkCarSecondaryItemAdapter.notifyDataSetChanged();

            int errorNumber = 0;

            // Counting happens after the replacement, so the returned item's new Results is
            // included. Entries with a null Results are not counted.
            for (int j = 0; j < modelItemsList.size(); j++) {
                if (modelItemsList.get(j).getResults() != null && modelItemsList.get(j).getResults().equals("不合格")) {
                    errorNumber++;
                }
            }

            // The first entry's ParentId stands for the whole list. ParentId "2" reports
            // errorNumber into slot 1.
            if (modelItemsList != null && modelItemsList.size() > 0) {
                ((CheckCarActivity) getActivity()).updateAbnormalNumber(Util.getInt(modelItemsList.get(0).getParentId()) - 1, errorNumber);
            }

            // When item i comes back, the next item is opened straight away and itemIndex is
            // set to follow it. The final item hands
            // control back to the activity via its ParentId. ElementId must be non-null, and
            // ParentId must parse as an integer.
            for (int i = 0; i < modelItemsList.size(); i++) {
                // With three items, a match at index 0 opens index 1 and sets itemIndex to 1. A
                // match at index 2 calls switchChoose with index 2's ParentId.
                if (ElementId.equals(modelItemsList.get(i).getCarCheckItemId())) {
                    if (i < modelItemsList.size() - 1) {
                        Intent intent = new Intent(getActivity(), CheckCarItemDetailsActivity.class);
                        intent.putExtra("modelItems", modelItemsList.get(i + 1));
                        intent.putExtra("progress", ((CheckCarActivity) getActivity()).getProgress());
                        intent.putExtra("title", modelItemsList.get(i + 1).getItemName());
                        startActivityForResult(intent, 1401);
                        itemIndex = i + 1;
                    } else {
                        ((CheckCarActivity) getActivity()).switchChoose(Integer.parseInt(modelItemsList.get(i).getParentId()));
                    }
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife binding made in onCreateView, after which the bound ListView
        // field can no longer be used.
        unbinder.unbind();
    }
}
