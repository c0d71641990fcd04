/*
 * Presents one check category's items in a ListView and opens CheckCarItemDetailsActivity for each
 * in turn. The item list comes from the arguments and is the same instance the adapter displays,
 * so edits written into it show after notifyDataSetChanged. Row taps and the adapter's callback
 * both start the detail screen with request code 1401 and save the position in itemIndex for the
 * return. onActivityResult then updates the list, progress and abnormal count on CheckCarActivity.
 * Finally it chains to the next item or lets the activity switch on.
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
 * 发动机
 */
public class EngineFragment extends BaseFragment {

    View view;
    Unbinder unbinder;
    LayoutInflater layoutInflater;

    CheckCarSecondaryItemAdapter checkCarSecondaryItemAdapter;
    @BindView(R.id.lv_engine_content)
    ListView lv_engine_content;

    List<ModelItems> modelItemsList;
    int progress;
    /**
     * -1 marks that no detail screen has been opened from this list, and the bounds check in
     * onActivityResult then skips the write.
     */
    int itemIndex = -1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.engine_fragment, null);
        setTitle(getString(R.string.check_car_engine));
        // Binding precedes initViews because initViews sets the adapter on lv_engine_content,
        // which is filled here.
        unbinder = ButterKnife.bind(this, view);
        layoutInflater = LayoutInflater.from(getActivity());
        // Read before initViews so the adapter is built on this list. The key must hold a
        // Serializable List of ModelItems.
        modelItemsList = (List<ModelItems>) getArguments().getSerializable("modelItemsList");
        progress = getArguments().getInt("progress");
        initViews();
        return view;
    }

    private void initViews() {
        checkCarSecondaryItemAdapter = new CheckCarSecondaryItemAdapter(modelItemsList, getActivity());
        lv_engine_content.setAdapter(checkCarSecondaryItemAdapter);
        lv_engine_content.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity(), CheckCarItemDetailsActivity.class);
                intent.putExtra("modelItems", modelItemsList.get(position));
                intent.putExtra("title", modelItemsList.get(position).getItemName());
                // The value comes from the host activity at click time, which requires the host to
                // be a CheckCarActivity for the cast.
                intent.putExtra("progress", ((CheckCarActivity) getActivity()).getProgress());
                startActivityForResult(intent, 1401);
                itemIndex = position;
            }
        });
        // This mirrors the row-tap launch for clicks the adapter reports itself. Keeping request
        // code 1401 routes both through the same onActivityResult branch.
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
        // A null data Intent, as when the detail screen finishes without a result, ends handling
        // before progress or the list change.
        if (data == null) return;
        if (requestCode == 1401) {
            ((CheckCarActivity) getActivity()).updateProgress();
            String ElementId = data.getStringExtra("ElementId");
            ModelItems modelItem = (ModelItems) data.getSerializableExtra("modelItem");
            // Overwrites the entry at the remembered position with the item the detail screen
            // returned.
            if (itemIndex != -1 && itemIndex < modelItemsList.size()) {
                modelItemsList.set(itemIndex, modelItem);
            }

            checkCarSecondaryItemAdapter.notifyDataSetChanged();
            int errorNumber = 0;
            // Counted after the write-back so the edited item counts. Entries whose Results is
            // null or differs from the literal add nothing.
            for (int j = 0; j < modelItemsList.size(); j++) {
                if (modelItemsList.get(j).getResults() != null && modelItemsList.get(j).getResults().equals("不合格")) {
                    errorNumber++;
                }
            }

            // Only the first entry's ParentId is used, minus one, so ParentId "1" reports into
            // slot 0.
            if (modelItemsList != null && modelItemsList.size() > 0) {
                ((CheckCarActivity) getActivity()).updateAbnormalNumber(Util.getInt(modelItemsList.get(0).getParentId()) - 1, errorNumber);
            }

            // Once item i is saved, item i + 1 opens next and itemIndex moves to it. After the
            // last item, the activity switches using ParentId.
            // ElementId must be present, and ParentId must be an integer string for parseInt.
            for (int i = 0; i < modelItemsList.size(); i++) {
                // Example with five items: a match at index 3 opens index 4 and sets itemIndex to
                // 4. A match at index 4 hands its ParentId to switchChoose.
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
        // Undoes the ButterKnife binding so the fragment stops referencing views of the destroyed
        // layout.
        unbinder.unbind();
    }
}
