/*
 * Lists the current user's memorandum records in a RecyclerView with a count label, highest id
 * first. initViews, run from onCreate, connects the adapter to memorandumList and sets the item
 * handlers. A tap opens AddMemorandumActivity in edit mode with that record, and the delete action
 * asks for confirmation before removing the row from the database. onResume refills the same list
 * from LitePal on every return, which is how new and edited records appear after the add screen
 * finishes. The save button opens the add screen in create mode.
 */
package com.tordetra.palmeshopcarefree.activity.my.memorandum;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.commonlib.base.BaseAdapter;
import com.tordetra.commonlib.base.RecycleViewDivider;
import com.tordetra.commonlib.util.ToastUtil;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.activity.my.memorandum.adapter.MemorandumAdapter;
import com.tordetra.palmeshopcarefree.entity.Memorandum;
import com.tordetra.palmeshopcarefree.view.MessageDialog;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

/**
 * 备忘录界面
 */
public class MemorandumActivity extends BaseActivity {

    @BindView(R.id.mrv_memorandum)
    RecyclerView mrv_memorandum;
    @BindView(R.id.tv_memorandum_number)
    TextView tv_memorandum_number;
    @BindView(R.id.iv_memorandum_add)
    ImageView iv_memorandum_add;
    @BindView(R.id.ll_add_memorandum_save)
    LinearLayout ll_add_memorandum_save;

    /**
     * Shared with the adapter by reference. It is refilled in place rather than replaced so the
     * adapter keeps showing it.
     */
    List<Memorandum> memorandumList;
    MemorandumAdapter memorandumAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_memorandum);
        ButterKnife.bind(this);
        setTitle(R.string.memorandum_title);
        initViews();
    }

    @Override
    public void onResume() {
        super.onResume();
        // initViews has already run from onCreate by the time onResume is first called, so this
        // check passes once the screen is set up.
        if (memorandumAdapter != null) {
            // Filters by the user id as a string, matching how AddMemorandumActivity stores it.
            // For example, user id 7 queries userId = "7".
            List<Memorandum> memorandumListAll = LitePal.where("userId=?", user.getUserId() + "").order("id desc").find(Memorandum.class);
            memorandumList.clear();
            memorandumList.addAll(memorandumListAll);
            // The count label is filled from the format resource with the list size, and it is
            // recomputed the same way after a delete.
            String countStr = String.format(getString(R.string.memorandum_number), memorandumList.size());
            tv_memorandum_number.setText(countStr);
            memorandumAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void initViews() {
        memorandumList = new ArrayList<>();
        // The cast requires memorandumList to be an ArrayList, which the line above guarantees.
        memorandumAdapter = new MemorandumAdapter((ArrayList<Memorandum>) memorandumList, context);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        mrv_memorandum.setLayoutManager(layoutManager);
        mrv_memorandum.setAdapter(memorandumAdapter);
        mrv_memorandum.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL));
        memorandumAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClickListener(View view, int position) {
                Intent intent = new Intent(MemorandumActivity.this, AddMemorandumActivity.class);
                intent.putExtra(TYPE, 2);
                // The record is passed as a serializable extra, and AddMemorandumActivity reads it
                // back under the same key.
                intent.putExtra("memorandum", memorandumList.get(position));
                startActivity(intent);
            }
        });
        memorandumAdapter.setOnItemDeleteClickListener(new BaseAdapter.OnItemDeleteClickListener() {
            @Override
            public void onDeleteClickListener(View view, int position) {
                MessageDialog messageDialog = new MessageDialog(MemorandumActivity.this, "确定删除吗？", new MessageDialog.OnClickListener() {
                    @Override
                    public void onConfirmClick() {
                        // The position captured when the delete action was tapped picks both the
                        // database row to delete and the adapter entry to remove.
                        memorandumList.get(position).delete();
                        memorandumAdapter.removeData(position, 1);
                        String countStr = String.format(getString(R.string.memorandum_number), memorandumList.size());
                        tv_memorandum_number.setText(countStr);
                        ToastUtil.show("删除成功");
                    }

                    @Override
                    public void onCancelClick() {

                    }
                });
                messageDialog.show();
            }
        });
    }

    @OnClick({R.id.ll_add_memorandum_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_add_memorandum_save:
                Intent intent = new Intent(this, AddMemorandumActivity.class);
                // Type 1 makes the add screen insert a new record on save.
                intent.putExtra(TYPE, 1);
                startActivity(intent);
                break;
        }
    }
}
