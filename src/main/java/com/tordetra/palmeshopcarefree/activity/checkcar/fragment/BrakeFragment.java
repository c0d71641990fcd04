/*
 * Lists one check category's items and steps the user through them in CheckCarItemDetailsActivity.
 * onCreateView gives the same list object from the arguments to CheckCarSecondaryItemAdapter, so
 * replacing an entry and calling notifyDataSetChanged refreshes its row. A row tap and the
 * adapter's click callback both start the detail screen with request code 1401 and remember the
 * row in itemIndex. onActivityResult writes the returned item back at itemIndex and reports
 * progress and the abnormal count to the hosting CheckCarActivity. It then opens the next item or
 * returns control to the activity.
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
 * 刹车
 */
public class BrakeFragment extends BaseFragment {

    View view;
    Unbinder unbinder;
    LayoutInflater layoutInflater;

    CheckCarSecondaryItemAdapter checkCarSecondaryItemAdapter;
    @BindView(R.id.lv_break_content)
    ListView lv_break_content;

    List<ModelItems> modelItemsList;
    int progress;
    /**
     * -1 means no row has been opened yet, so a result arriving then replaces nothing in the list.
     */
    int itemIndex = -1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.break_fragment, null);
        setTitle(getString(R.string.check_car_brake));
        // Binding must come before initViews, which reads lv_break_content as filled in here.
        unbinder = ButterKnife.bind(this, view);
        layoutInflater = LayoutInflater.from(getActivity());
        progress = getArguments().getInt("progress");
        // The list has to be read before initViews builds the adapter from it. The cast assumes
        // the creator stored a List of ModelItems under this key.
        modelItemsList = (List<ModelItems>) getArguments().getSerializable("modelItemsList");
        initViews();
        return view;
    }

    private void initViews() {
        checkCarSecondaryItemAdapter = new CheckCarSecondaryItemAdapter(modelItemsList, getActivity());
        lv_break_content.setAdapter(checkCarSecondaryItemAdapter);
        lv_break_content.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity(), CheckCarItemDetailsActivity.class);
                intent.putExtra("modelItems", modelItemsList.get(position));
                intent.putExtra("title", modelItemsList.get(position).getItemName());
                // The activity's current progress is sent rather than the argument stored in
                // onCreateView. The cast requires this fragment to be hosted by a
                // CheckCarActivity.
                intent.putExtra("progress", ((CheckCarActivity) getActivity()).getProgress());
                startActivityForResult(intent, 1401);
                itemIndex = position;
            }
        });
        // This repeats the row-tap launch for clicks reported through the adapter's own callback.
        // Both paths use the same extras and request code, so onActivityResult treats them alike.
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
        // A null Intent, as when the detail screen finishes without setting a result, skips every
        // update below, including progress.
        if (data == null) return;
        if (requestCode == 1401) {
            ((CheckCarActivity) getActivity()).updateProgress();

            String ElementId = data.getStringExtra("ElementId");
            ModelItems modelItem = (ModelItems) data.getSerializableExtra("modelItem");
            if (itemIndex != -1 && itemIndex < modelItemsList.size()) {
                modelItemsList.set(itemIndex, modelItem);
            }

            checkCarSecondaryItemAdapter.notifyDataSetChanged();

            int errorNumber = 0;

            // This runs after the replacement above, so the count already reflects the returned
            // item's new result. For example, Results of [the literal, null, anything else] gives
            // errorNumber 1.
            for (int j = 0; j < modelItemsList.size(); j++) {
                if (modelItemsList.get(j).getResults() != null && modelItemsList.get(j).getResults().equals("不合格")) {
                    errorNumber++;
                }
            }

            // Only the first item's ParentId is read, standing for the whole list, and it is
            // shifted down by one. With ParentId "3" the count goes to slot 2.
            if (modelItemsList != null && modelItemsList.size() > 0) {
                ((CheckCarActivity) getActivity()).updateAbnormalNumber(Util.getInt(modelItemsList.get(0).getParentId()) - 1, errorNumber);
            }

            // After item i is saved, item i + 1 opens automatically and itemIndex moves with it.
            // On the last item, the activity switches by
            // ParentId instead. ElementId must be present, and ParentId must be a plain integer
            // for parseInt.
            for (int i = 0; i < modelItemsList.size(); i++) {
                // Example with four items: a match on item 1 opens item 2 and sets itemIndex to 2.
                // A match on item 3 passes item 3's ParentId to switchChoose as an int.
                if (ElementId.equals(modelItemsList.get(i).getCarCheckItemId())) {
                    if (i < modelItemsList.size() - 1) {
                        Intent intent = new Intent(getActivity(), CheckCarItemDetailsActivity.class);
                        intent.putExtra("modelItems", modelItemsList.get(i + 1));
                        intent.putExtra("title", modelItemsList.get(i + 1).getItemName());
                        intent.putExtra("progress", ((CheckCarActivity) getActivity()).getProgress());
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
        // Unbinding drops ButterKnife's references into the destroyed view, so lv_break_content is
        // unusable until onCreateView binds again.
        unbinder.unbind();
    }
}
