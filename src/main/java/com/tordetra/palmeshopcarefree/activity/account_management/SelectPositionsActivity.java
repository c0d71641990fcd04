/*
 * Lets the user pick a position and returns it to the screen that opened this one. onCreate reads
 * the current position name and the caller type from the intent, then GetPositions loads the list
 * from AccountApiService while a loading dialog is showing. On success, positions that have a
 * group are gathered under a header row, and initViews attaches the adapter and the click handler.
 * A click on a real position sends it back through setResult and closes the screen; a click on a
 * header row does nothing.
 */
package com.tordetra.palmeshopcarefree.activity.account_management;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.tordetra.palmeshopcarefree.activity.account_management.adapter.PositionsListViewAdapter;
import com.tordetra.palmeshopcarefree.activity.my.UpdateShopMessageActivity;
import com.tordetra.palmeshopcarefree.entity.Positions;
import com.tordetra.palmeshopcarefree.http.api.AccountApiService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SelectPositionsActivity extends BaseActivity {

    /**
     * These two constants act both as the caller type read from the intent and as the result code
     * passed to setResult.
     */
    public static final int AddAccount_SelectPositions = 1001;
    public static final int UpdateShopMessage_SelectPositions = 1002;

    @BindView(R.id.lv_select_positions)
    ListView lv_select_positions;

    List<Positions> positionsList;
    PositionsListViewAdapter positionsListViewAdapter;
    Dialog dialog;
    /**
     * Name of the position that is already chosen; a loaded position whose text equals it is
     * marked selected.
     */
    String positionsName;
    int type;
    /**
     * Group names in the order they first appear; groupSonMap is a HashMap and keeps no order, so
     * this list sets the order of the header rows.
     */
    List<String> groupList;
    HashMap<String, List<Positions>> groupSonMap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_positions);
        ButterKnife.bind(this);
        setTitle(R.string.select_positions_title);
        positionsList = new ArrayList<Positions>();
        groupList = new ArrayList<String>();
        groupSonMap = new HashMap<String, List<Positions>>();
        positionsName = getIntent().getStringExtra("positionsName");
        // When the intent has no TYPE extra, the screen acts as if AddAccountActivity opened it.
        type = getIntent().getIntExtra(TYPE, AddAccount_SelectPositions);
        GetPositions();
    }

    @Override
    protected void initViews() {
        // Builds a new adapter over positionsList each time it runs; it is called from onSuccess,
        // once the list has been filled.
        positionsListViewAdapter = new PositionsListViewAdapter(this, positionsList);
        lv_select_positions.setAdapter(positionsListViewAdapter);
        lv_select_positions.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Header rows are marked with isAdd, so clicking a group title neither returns a
                // result nor closes the screen.
                if (positionsList.get(position).isAdd())
                    return;

                Intent intent;
                // The result code equals the type. For any other type value, no result is set, but
                // the screen still finishes.
                switch (type) {
                    case AddAccount_SelectPositions:
                        intent = new Intent(SelectPositionsActivity.this, AddAccountActivity.class);
                        intent.putExtra("positions", positionsList.get(position));
                        setResult(AddAccount_SelectPositions, intent);
                        break;
                    case UpdateShopMessage_SelectPositions:
                        intent = new Intent(SelectPositionsActivity.this, UpdateShopMessageActivity.class);
                        intent.putExtra("positions", positionsList.get(position));
                        setResult(UpdateShopMessage_SelectPositions, intent);
                        break;
                }
                finish();
            }
        });
    }

    private void GetPositions() {
        dialog = DialogUtil.createLoadingDialog(this, R.string.app_dialog_getData);
        dialog.show();
        AccountApiService restService = NetWorkManager.getServiceRequest(AccountApiService.class);
        restService.GetPositions()
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<List<Positions>>(SelectPositionsActivity.this, mDisposable) {
                    @Override
                    public void onSuccess(List<Positions> result, int code, String message) {
                        dialog.dismiss();
                        // A null result closes the dialog and returns without calling initViews,
                        // so the list view gets no adapter.
                        if (result == null)
                            return;

                        // Example: for A (no group), B (g1), C (g2), D (g1) the final order is A,
                        // header g1, B, D, header g2, C; ungrouped positions always come before
                        // the groups.
                        List<Positions> positionsListTemp = new ArrayList<Positions>();
                        for (int i = 0; i < result.size(); i++) {
                            // The selection check runs before any grouping, so a position inside a
                            // group can also be marked as selected.
                            if (!TextUtils.isEmpty(positionsName)) {
                                if (positionsName.equals(result.get(i).getText())) {
                                    result.get(i).setSelect(true);
                                }
                            }
                            if (TextUtils.isEmpty(result.get(i).getGroup())) {
                                positionsListTemp.add(result.get(i));
                            } else {
                                // Level 1 marks a child row under a group header, and level 0
                                // marks the header itself.
                                result.get(i).setLevel(1);
                                if (groupSonMap.containsKey(result.get(i).getGroup())) {
                                    groupSonMap.get(result.get(i).getGroup()).add(result.get(i));
                                } else {
                                    groupList.add(result.get(i).getGroup());
                                    List<Positions> sonList = new ArrayList<Positions>();
                                    sonList.add(result.get(i));
                                    groupSonMap.put(result.get(i).getGroup(), sonList);
                                }
                            }
                        }

                        if (groupList.size() > 0) {
                            for (String group : groupList) {
                                // The header is a synthetic Positions whose text and value are
                                // both the group name.
                                Positions positions = new Positions();
                                positions.setText(group);
                                positions.setValue(group);
                                positions.setLevel(0);
                                positions.setAdd(true);
                                positionsListTemp.add(positions);
                                // Map keys are unique, so this loop adds exactly one child list,
                                // and the children keep the order in which the server sent them.
                                for (String groupName : groupSonMap.keySet()) {
                                    if (groupName.equals(group)) {
                                        positionsListTemp.addAll(groupSonMap.get(groupName));
                                    }
                                }
                            }
                            positionsList.clear();
                            positionsList.addAll(positionsListTemp);
                        } else {
                            // When no position has a group, the result is shown as it came, with
                            // no header rows.
                            positionsList.clear();
                            positionsList.addAll(result);
                        }
                        initViews();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // On failure, only the dialog is closed; the list stays empty and
                        // initViews is not called.
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }
                });
    }
}
