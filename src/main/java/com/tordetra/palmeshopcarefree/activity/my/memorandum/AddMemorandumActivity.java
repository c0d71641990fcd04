/*
 * Screen for creating or editing one memorandum record, chosen by the int extra under TYPE: 1 (the
 * default) creates, and 2 edits the Memorandum passed as the "memorandum" extra. onCreate binds
 * the views and then calls initViews, which builds the top-right menu list and, in edit mode,
 * preloads the record's text and stored time into the views. The menu icon opens that list, and
 * its first entry opens a date-and-time picker whose choice fills the reminder text and shows the
 * reminder row. The complete button checks the content, inserts or updates the record through
 * LitePal, and finishes, so the calling list screen sees the change when it resumes.
 */
package com.tordetra.palmeshopcarefree.activity.my.memorandum;

import android.content.ContentValues;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.commonlib.util.DateUtils;
import com.tordetra.commonlib.util.ToastUtil;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.entity.Memorandum;
import com.tordetra.palmeshopcarefree.entity.MenuPOP;
import com.tordetra.palmeshopcarefree.view.MessageDialog;
import com.tordetra.palmeshopcarefree.view.popupwindowMenu.TopRightMenu;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.litepal.LitePal;

public class AddMemorandumActivity extends BaseActivity {


    @BindView(R.id.iv_memorandum_operation)
    ImageView iv_memorandum_operation;
    @BindView(R.id.et_add_memorandum_content)
    EditText et_add_memorandum_content;
    @BindView(R.id.tv_add_memorandum_time)
    TextView tv_add_memorandum_time;
    @BindView(R.id.ll_add_memorandum_complete)
    LinearLayout ll_add_memorandum_complete;
    @BindView(R.id.ll_add_memorandum_remind_time)
    LinearLayout ll_add_memorandum_remind_time;
    @BindView(R.id.tv_add_memorandum_remind_time)
    TextView tv_add_memorandum_remind_time;

    /**
     * Mode flag read in onCreate before initViews runs, because initViews branches on it.
     * initViews loads a record only for 2, while saving inserts only for 1 and updates for any
     * other value.
     */
    int type;
    /**
     * The record being edited, set only when type is 2. The update on save targets the row with
     * its id.
     */
    Memorandum memorandum;

    /**
     * Menu entries in display order. The click handler switches on position, so entry 0 is the
     * reminder picker and entry 1, added only in edit mode, is the delete confirmation.
     */
    List<MenuPOP> menuPOPList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_memorandum);
        ButterKnife.bind(this);
        setTitle(R.string.add_memorandum);
        type = getIntent().getIntExtra(TYPE, 1);
        initViews();
    }

    @Override
    protected void initViews() {
        menuPOPList = new ArrayList<>();
        menuPOPList.add(new MenuPOP(1, "设置提醒", R.mipmap.alarm_clock));
        if (type == 2) {
            menuPOPList.add(new MenuPOP(2, "删除", R.mipmap.delete_blue));
            // Edit mode expects this extra to be present. Its stored time goes into the reminder
            // text, so saving without picking a new time writes the same value back.
            memorandum = (Memorandum) getIntent().getSerializableExtra("memorandum");
            tv_add_memorandum_remind_time.setText(memorandum.getMemorandumTime());
            et_add_memorandum_content.setText(memorandum.getMemorandumContent());
        }
        // Shows the current time at screen open, formatted with YYYYMMDDHHMM. In create mode this
        // text is what gets saved when no reminder time was picked.
        tv_add_memorandum_time.setText(DateUtils.getCurrentTime(DateUtils.YYYYMMDDHHMM));
    }

    @OnClick({R.id.iv_memorandum_operation, R.id.ll_add_memorandum_complete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_memorandum_operation:
                // A fresh menu is built from menuPOPList on every tap and anchored to the
                // operation icon with offsets -100 and 0.
                TopRightMenu mTopRightMenu = new TopRightMenu(this, 1, menuPOPList);
                mTopRightMenu
                        .setOnMenuItemClickListener(new TopRightMenu.OnMenuItemClickListener() {
                            @Override
                            public void onMenuItemClick(int position) {
                                switch (position) {
                                    case 0:
                                        DateUtils.showDateDialogYearMonthDayHoursMinutes(tv_add_memorandum_remind_time, AddMemorandumActivity.this, new TimePickerView.OnTimeSelectListener() {
                                            @Override
                                            public void onTimeSelect(Date date, View v) {
                                                // The picked date is formatted with the same pattern
                                                // as the creation time set in initViews, so both
                                                // kinds of stored time share one format.
                                                String time = DateUtils.getTime(date, DateUtils.YYYYMMDDHHMM);
                                                tv_add_memorandum_remind_time.setText(time);
                                                ll_add_memorandum_remind_time.setVisibility(View.VISIBLE);
                                            }
                                        });
                                        break;
                                    case 1:
                                        MessageDialog messageDialog = new MessageDialog(AddMemorandumActivity.this, "确定删除吗？", new MessageDialog.OnClickListener() {
                                            @Override
                                            public void onConfirmClick() {

                                            }

                                            @Override
                                            public void onCancelClick() {

                                            }
                                        });
                                        messageDialog.show();
                                        break;
                                }
                            }
                        })
                        .showAsDropDown(iv_memorandum_operation, -100, 0);
                break;
            case R.id.ll_add_memorandum_complete:
                String content = et_add_memorandum_content.getText().toString();
                // Only the exact empty string is rejected; content made only of spaces passes and
                // is saved. The early return keeps the screen open so the user can type.
                if(content.equals("")){
                    ToastUtil.show("请输入内容");
                    return;
                }
                // A new record stores the picked reminder time, or the on-screen creation time when
                // none was picked. It is tied to the current user id converted to a string.
                if (type == 1) {
                    // This local shadows the memorandum field, which stays null in create mode.
                    Memorandum memorandum = new Memorandum();
                    memorandum.setMemorandumTime(tv_add_memorandum_remind_time.getText().length() > 0 ? tv_add_memorandum_remind_time.getText().toString() : tv_add_memorandum_time.getText().toString());
                    memorandum.setMemorandumContent(content);
                    memorandum.setUserId(user.getUserId() + "");
                    memorandum.save();
                    ToastUtil.show("保存成功");
                } else {
                    // Edit mode writes only these two columns to the row whose id matches the
                    // loaded record. The keys name the columns LitePal updates for Memorandum.
                    ContentValues values = new ContentValues();
                    values.put("MemorandumContent", content);
                    values.put("MemorandumTime", tv_add_memorandum_remind_time.getText().toString());
                    LitePal.update(Memorandum.class, values, memorandum.getId());
                    ToastUtil.show("修改成功");
                }
                // Both branches finish and return to the list screen, whose onResume reloads the
                // records from the database.
                finish();
                break;
        }
    }

}
