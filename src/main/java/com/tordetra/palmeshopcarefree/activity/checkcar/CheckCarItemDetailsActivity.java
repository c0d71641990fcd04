/*
 * Shows one vehicle inspection item received through the intent, lets the user edit it, and
 * returns it to the calling screen. onCreate reads the item, a title and a progress value.
 * initViews then fills the shared form fields, builds the fault-picture grid from the item's
 * picture list, and inflates one row per check element; each row's listeners write edits straight
 * into that element object. onActivityResult keeps the picture list and the grid's path list in
 * step after photos are picked, previewed or captured, and a camera/storage permission check
 * guards the photo popup. Complete and skip both put the item into a result intent with code 1401
 * and finish.
 */
package com.tordetra.palmeshopcarefree.activity.checkcar;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.commonlib.util.DateUtils;
import com.tordetra.commonlib.util.MLog;
import com.tordetra.commonlib.util.Util;
import com.tordetra.commonlib.util.statusbar.StatusBarUtil;
import com.tordetra.network.Urls;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.activity.pickCarDispatching.adapter.PhotoAdapter;
import com.tordetra.palmeshopcarefree.activity.pickCarDispatching.adapter.RecyclerItemClickListener;
import com.tordetra.palmeshopcarefree.entity.CarCheckModelItem;
import com.tordetra.palmeshopcarefree.entity.ImageOfObj;
import com.tordetra.palmeshopcarefree.entity.ModelItems;
import com.tordetra.palmeshopcarefree.view.MessageDialog;
import com.tordetra.palmeshopcarefree.view.SwitchButton;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import me.iwf.photopicker.PhotoPicker;
import me.iwf.photopicker.PhotoPreview;

/**
 * 检查项目详情
 */
public class CheckCarItemDetailsActivity extends BaseActivity {

    /**
     * Request code for the camera intent. onActivityResult matches it to either add the file at
     * path or delete that file when the capture is cancelled.
     */
    private static final int REQUEST_CAPTURE = 100;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.ll_check_car_fault)
    LinearLayout ll_check_car_fault;
    @BindView(R.id.tv_check_car_fault)
    TextView tv_check_car_fault;
    @BindView(R.id.v_check_car_fault)
    View v_check_car_fault;
    @BindView(R.id.ll_check_car_advice)
    LinearLayout ll_check_car_advice;
    @BindView(R.id.tv_check_car_advice)
    TextView tv_check_car_advice;
    @BindView(R.id.v_check_car_advice)
    View v_check_car_advice;
    @BindView(R.id.ll_check_car_item_details_complete)
    LinearLayout ll_check_car_item_details_complete;
    @BindView(R.id.ll_check_car_item_details_skip)
    LinearLayout ll_check_car_item_details_skip;
    @BindView(R.id.ll_check_car_item_details_fault_description)
    LinearLayout ll_check_car_item_details_fault_description;
    @BindView(R.id.ll_check_car_item_details_fault_pictures)
    LinearLayout ll_check_car_item_details_fault_pictures;
    @BindView(R.id.ll_check_car_item_details_detection_advice)
    LinearLayout ll_check_car_item_details_detection_advice;
    @BindView(R.id.ll_check_car_item_details_next_maintenance_time)
    LinearLayout ll_check_car_item_details_next_maintenance_time;
    @BindView(R.id.ll_check_car_item_details_next_maintenance_mileage)
    LinearLayout ll_check_car_item_details_next_maintenance_mileage;
    @BindView(R.id.ll_check_car_item_details_items)
    LinearLayout ll_check_car_item_details_items;
    //故障图片
    ArrayList<String> faultPictures;
    //故障图片
    PhotoAdapter faultPicturesPhotoAdapter;
    /**
     * Grid of fault pictures. It displays the faultPictures path list, which is rebuilt whenever
     * the item's picture list changes.
     */
    @BindView(R.id.recycler_check_car_item_details_fault_pictures)
    RecyclerView recycler_check_car_item_details_fault_pictures;
    //检测进度
    @BindView(R.id.pb_check_car_item_details_progress)
    ProgressBar pb_check_car_item_details_progress;
    @BindView(R.id.tv_check_car_item_details_progress)
    TextView tv_check_car_item_details_progress;
    /**
     * Set in onCreate before initViews runs. It inflates element rows, the check-method checkbox
     * and the photo popup.
     */
    LayoutInflater layoutInflater;
    @BindView(R.id.et_check_car_item_details_fault_description)
    EditText et_check_car_item_details_fault_description;
    @BindView(R.id.et_check_car_item_details_detection_advice)
    EditText et_check_car_item_details_detection_advice;
    @BindView(R.id.tv_check_car_item_details_next_maintenance_time)
    TextView tv_check_car_item_details_next_maintenance_time;
    @BindView(R.id.et_check_car_item_details_next_maintenance_mileage)
    EditText et_check_car_item_details_next_maintenance_mileage;
    @BindView(R.id.et_check_car_item_details_remark)
    EditText et_check_car_item_details_remark;
    @BindView(R.id.sb_check_car_item_details_maintenance_remind)
    SwitchButton sb_check_car_item_details_maintenance_remind;
    //检查项
    ModelItems modelItems;
    /**
     * Read from the "progress" extra, defaulting to 0, and drawn on the progress bar and its label
     * in initViews.
     */
    int progress = 0;
    /**
     * Receives the permission results that onRequestPermissionsResult forwards through
     * AndPermission. A grant for request code 100, the code used by the grid's add cell, opens the
     * photo popup.
     */
    private PermissionListener listener = new PermissionListener() {
        @Override
        public void onSucceed(int requestCode, List<String> grantPermissions) {
            if (requestCode == 100) {
                showPhotoPop();
            }
        }

        @Override
        public void onFailed(int requestCode, List<String> deniedPermissions) {
            // Shows the settings dialog only when a denied permission was marked never to be asked
            // again. Otherwise a denial leaves the screen unchanged.
            if (AndPermission.hasAlwaysDeniedPermission(CheckCarItemDetailsActivity.this, deniedPermissions)) {
                AndPermission.defaultSettingDialog(CheckCarItemDetailsActivity.this, 300)
                        .setTitle(getString(R.string.permission_fail_apply))
                        .setMessage(getString(R.string.permission_fail_apply_message_camera))
                        .setPositiveButton(getString(R.string.permission_set))
                        .show();
            }
        }
    };

    /**
     * Order matters here. ButterKnife.bind must run before initBaseViews and initViews, which use
     * the bound views. modelItems and layoutInflater must be assigned before initViews, which
     * dereferences both.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_car_item_details);
        StatusBarUtil.setStatusBarMode(this, false, R.color.title_color);
        ButterKnife.bind(this);
        initBaseViews();
        // The screen title is the "title" extra with a fixed suffix appended.
        setTitle(getIntent().getStringExtra("title") + "检测");
        modelItems = (ModelItems) getIntent().getSerializableExtra("modelItems");
        layoutInflater = LayoutInflater.from(this);
        progress = getIntent().getIntExtra("progress", 0);
        initViews();
    }

    @Override
    protected void initViews() {
        // Fills the form from the item so that reopening an item shows what was saved earlier. The
        // complete handler reads these same fields back.
        et_check_car_item_details_fault_description.setText(modelItems.getErrorDescription());
        et_check_car_item_details_detection_advice.setText(modelItems.getCheckAdvice());
        // The stored next-maintenance time is shown through Util.getYYYYMMDD. On completion, the
        // displayed text, not the raw value, is written back.
        tv_check_car_item_details_next_maintenance_time.setText(Util.getYYYYMMDD(modelItems.getNextMaintainTime()));
        et_check_car_item_details_next_maintenance_mileage.setText(modelItems.getNextMileage());
        et_check_car_item_details_remark.setText(modelItems.getRemark());
        faultPictures = new ArrayList<>();
        // A null picture list is replaced by an empty one. Later loops here, in the skip handler
        // and in onActivityResult call size() and add() on it directly.
        if (modelItems.getPicList() == null) {
            modelItems.setPicList(new ArrayList<ImageOfObj>());
        }
        // Type code 0 entries carry a server code. Their URL is built as BASE_IMAGE plus code and
        // written back into imageUrl, so later path comparisons in onActivityResult match. Type 1
        // entries already hold a path and are shown as is. Any other code, such as 2, is left out
        // of the grid. For example, [0 "a", 1 "/x.jpg", 2] gives the grid [BASE_IMAGE+"a",
        // "/x.jpg"].
        for (int i = 0; i < modelItems.getPicList().size(); i++) {
            if (modelItems.getPicList().get(i).getTypeCode() == 0) {
                modelItems.getPicList().get(i).setImageUrl(Urls.BASE_IMAGE + modelItems.getPicList().get(i).getCode());
                faultPictures.add(Urls.BASE_IMAGE + modelItems.getPicList().get(i).getCode());
            } else if (modelItems.getPicList().get(i).getTypeCode() == 1) {
                faultPictures.add(modelItems.getPicList().get(i).getImageUrl());
            }
        }
        pb_check_car_item_details_progress.setProgress(progress);
        // The bar gets the raw value, but the label integer-divides it by 100, so a progress of
        // 4500 reads "45%".
        tv_check_car_item_details_progress.setText((progress / 100) + "%");
        faultPicturesPhotoAdapter = new PhotoAdapter(CheckCarItemDetailsActivity.this, faultPictures);
        // Five columns, with orientation 1 meaning vertical.
        recycler_check_car_item_details_fault_pictures.setLayoutManager(new StaggeredGridLayoutManager(5, 1));
        // Passes the same limit of 5 that the picker uses in showPhotoPop.
        faultPicturesPhotoAdapter.setMAX(5);
        recycler_check_car_item_details_fault_pictures.setAdapter(faultPicturesPhotoAdapter);
        recycler_check_car_item_details_fault_pictures.addOnItemTouchListener(new RecyclerItemClickListener(this, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // View type 1 is handled as the add cell. It opens the popup at once if camera and
                // both storage permissions are held; otherwise it requests all three with code
                // 100, and listener opens the popup on success. Any other cell opens a preview of
                // faultPictures at that position, and the result returns with
                // PhotoPreview.REQUEST_CODE.
                if (faultPicturesPhotoAdapter.getItemViewType(position) == 1) {
                    if (AndPermission.hasPermission(CheckCarItemDetailsActivity.this, Manifest.permission.CAMERA)
                            && (AndPermission.hasPermission(CheckCarItemDetailsActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE))
                            && (AndPermission.hasPermission(CheckCarItemDetailsActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE))) {
                        showPhotoPop();
                    } else {
                        AndPermission
                                .with(CheckCarItemDetailsActivity.this)
                                .requestCode(100)
                                .permission(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                                .send();
                    }
                } else {
                    PhotoPreview.builder()
                            .setPhotos(faultPictures)
                            .setCurrentItem(position)
                            .start(CheckCarItemDetailsActivity.this);
                }
            }
        }));

        // One row is built per element. Each anonymous listener captures the final checkCarItem,
        // so edits land in the element object inside modelItems, which is the object the complete
        // handler returns.
        for (int i = 0; i < modelItems.getElements().size(); i++) {
            final CarCheckModelItem checkCarItem = modelItems.getElements().get(i);
            // Inflated without a parent and attached to the items container at the end of the
            // loop.
            final View itemView = layoutInflater.inflate(R.layout.check_car_item_details_item, null);
            TextView tv_check_car_item_details_item_name = (TextView) itemView.findViewById(R.id.tv_check_car_item_details_item_name);
            TextView tv_check_car_item_details_item_remark = (TextView) itemView.findViewById(R.id.tv_check_car_item_details_item_remark);
            LinearLayout ll_check_car_item_details_testing_way = (LinearLayout) itemView.findViewById(R.id.ll_check_car_item_details_testing_way);
            LinearLayout ll_check_car_item_details_testing_way_items = (LinearLayout) itemView.findViewById(R.id.ll_check_car_item_details_testing_way_items);
            RadioGroup rg_check_car_item_details_test_results = (RadioGroup) itemView.findViewById(R.id.rg_check_car_item_details_test_results);
            LinearLayout ll_check_car_item_details_test_results = (LinearLayout) itemView.findViewById(R.id.ll_check_car_item_details_test_results);
            RadioButton rb_check_car_item_details_good = (RadioButton) itemView.findViewById(R.id.rb_check_car_item_details_good);
            RadioButton rb_check_car_item_details_pay_attention_observe = (RadioButton) itemView.findViewById(R.id.rb_check_car_item_details_pay_attention_observe);
            RadioButton rb_check_car_item_details_abnormal = (RadioButton) itemView.findViewById(R.id.rb_check_car_item_details_abnormal);
            LinearLayout ll_check_car_item_details_test_numerical = (LinearLayout) itemView.findViewById(R.id.ll_check_car_item_details_test_numerical);
            EditText et_check_car_item_details_test_numerical = (EditText) itemView.findViewById(R.id.et_check_car_item_details_test_numerical);
            TextView tv_check_car_item_details_test_numerical_unit = (TextView) itemView.findViewById(R.id.tv_check_car_item_details_test_numerical_unit);
            LinearLayout ll_check_car_item_details_standard_specification = (LinearLayout) itemView.findViewById(R.id.ll_check_car_item_details_standard_specification);
            TextView tv_check_car_item_details_standard_specification = (TextView) itemView.findViewById(R.id.tv_check_car_item_details_standard_specification);
            tv_check_car_item_details_item_name.setText(checkCarItem.getElementName());
            tv_check_car_item_details_test_numerical_unit.setText(checkCarItem.getUnit());
            // The check-method section appears only when the element's method flag is set and its
            // name is non-empty. It then holds a single checkbox labelled with that name.
            if (checkCarItem.getCheckMethod() && checkCarItem.getCheckMethodName() != null && !checkCarItem.getCheckMethodName().equals("")) {
                ll_check_car_item_details_testing_way.setVisibility(View.VISIBLE);
                /**
                 * 添加检查方式子项,这个可以用流局布局
                 */
                final View testingWay = layoutInflater.inflate(R.layout.check_car_item_details_testing_way_item, null);
                final CheckBox cb_check_car_item_details_testing_way = (CheckBox) testingWay.findViewById(R.id.cb_check_car_item_details_testing_way);
                cb_check_car_item_details_testing_way.setText(checkCarItem.getCheckMethodName());
                ll_check_car_item_details_testing_way_items.addView(testingWay);
                // Checking stores the method name as the element's value, and unchecking stores an
                // empty string. The empty-string test just below treats that as unchecked when the
                // screen is reopened.
                cb_check_car_item_details_testing_way.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                        if (isChecked) {
                            cb_check_car_item_details_testing_way.setTextColor(getResources().getColor(R.color.white));
                            checkCarItem.setCheckMethodValue(checkCarItem.getCheckMethodName());
                        } else {
                            cb_check_car_item_details_testing_way.setTextColor(getResources().getColor(R.color.blue));
                            checkCarItem.setCheckMethodValue("");
                        }
                    }
                });
                // The listener is attached before this setChecked call, so restoring the state
                // also fires it and rewrites the value to the method name, which is the same text.
                if (checkCarItem.getCheckMethodValue() != null && !checkCarItem.getCheckMethodValue().equals("")) {
                    cb_check_car_item_details_testing_way.setChecked(true);
                    cb_check_car_item_details_testing_way.setTextColor(getResources().getColor(R.color.white));
                }
            } else {
                ll_check_car_item_details_testing_way.setVisibility(View.GONE);
            }
            // Result values 1, 2 and 3 select good, observe and abnormal. Any other value, such as
            // the 0 written by skip, leaves no button checked. The group listener is registered
            // after this switch, so this restore does not fire it.
            switch (checkCarItem.getCheckResultValue()) {
                case 1:
                    rg_check_car_item_details_test_results.check(R.id.rb_check_car_item_details_good);
                    break;
                case 2:
                    rg_check_car_item_details_test_results.check(R.id.rb_check_car_item_details_pay_attention_observe);
                    break;
                case 3:
                    rg_check_car_item_details_test_results.check(R.id.rb_check_car_item_details_abnormal);
                    break;
            }
            rg_check_car_item_details_test_results.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup radioGroup, int i) {
                    // Maps the chosen button back to 1, 2 or 3. A value of 3 on any element makes
                    // the complete handler mark the whole item as failed.
                    switch (i) {
                        case R.id.rb_check_car_item_details_good:
                            checkCarItem.setCheckResultValue(1);
                            break;
                        case R.id.rb_check_car_item_details_pay_attention_observe:
                            checkCarItem.setCheckResultValue(2);
                            break;
                        case R.id.rb_check_car_item_details_abnormal:
                            checkCarItem.setCheckResultValue(3);
                            break;
                    }
                }
            });
            // The text is set before the watcher is added, so restoring the saved value does not
            // go through afterTextChanged. After that, each edit stores the whole current text.
            et_check_car_item_details_test_numerical.setText(checkCarItem.getCheckNumberValue());
            et_check_car_item_details_test_numerical.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Stores the full text after every change, so the element always holds what is
                    // currently in the field.
                    checkCarItem.setCheckNumberValue(editable.toString());
                }
            });
            // The element's flags decide which of the result radio group and the numeric entry are
            // shown. Their listeners are attached either way.
            if (checkCarItem.getCheckResult()) {
                ll_check_car_item_details_test_results.setVisibility(View.VISIBLE);
            } else {
                ll_check_car_item_details_test_results.setVisibility(View.GONE);
            }
            if (checkCarItem.getCheckNumber()) {
                ll_check_car_item_details_test_numerical.setVisibility(View.VISIBLE);
            } else {
                ll_check_car_item_details_test_numerical.setVisibility(View.GONE);
            }
            // The standard specification row is shown only when the element has a non-empty
            // standard.
            if (checkCarItem.getStandard() == null || checkCarItem.getStandard().equals("")) {
                ll_check_car_item_details_standard_specification.setVisibility(View.GONE);
            } else {
                ll_check_car_item_details_standard_specification.setVisibility(View.VISIBLE);
                tv_check_car_item_details_standard_specification.setText(checkCarItem.getStandard());
            }
            ll_check_car_item_details_items.addView(itemView);
        }
    }

    /**
     * Handles the two tabs (fault versus advice), the complete and skip buttons, and the
     * next-maintenance date row.
     */
    @OnClick({R.id.ll_check_car_fault, R.id.ll_check_car_advice, R.id.ll_check_car_item_details_complete, R.id.ll_check_car_item_details_skip, R.id.ll_check_car_item_details_next_maintenance_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_check_car_fault:
                // Tapping the tab that is already showing returns early and changes nothing.
                // Otherwise the fault description and pictures are shown, the advice section is
                // hidden, and the tab colours and underline are swapped.
                if (ll_check_car_item_details_fault_description.getVisibility() == View.VISIBLE) {
                    return;
                }
                ll_check_car_item_details_fault_description.setVisibility(View.VISIBLE);
                ll_check_car_item_details_fault_pictures.setVisibility(View.VISIBLE);
                ll_check_car_item_details_detection_advice.setVisibility(View.GONE);
                tv_check_car_fault.setTextColor(getResources().getColor(R.color.blue));
                v_check_car_fault.setVisibility(View.VISIBLE);
                tv_check_car_advice.setTextColor(getResources().getColor(R.color.text_gray_6));
                v_check_car_advice.setVisibility(View.INVISIBLE);
                break;
            case R.id.ll_check_car_advice:
                // Mirror of the fault tab: shows only the advice section and highlights the advice
                // tab.
                if (ll_check_car_item_details_detection_advice.getVisibility() == View.VISIBLE) {
                    return;
                }
                ll_check_car_item_details_fault_description.setVisibility(View.GONE);
                ll_check_car_item_details_fault_pictures.setVisibility(View.GONE);
                ll_check_car_item_details_detection_advice.setVisibility(View.VISIBLE);
                tv_check_car_fault.setTextColor(getResources().getColor(R.color.text_gray_6));
                v_check_car_fault.setVisibility(View.INVISIBLE);
                tv_check_car_advice.setTextColor(getResources().getColor(R.color.blue));
                v_check_car_advice.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_check_car_item_details_complete:
                // Copies every form field into the item and marks it as checked. Element values
                // were already written by the row listeners.
                modelItems.setErrorDescription(et_check_car_item_details_fault_description.getText().toString());
                modelItems.setCheckAdvice(et_check_car_item_details_detection_advice.getText().toString());
                modelItems.setNextMaintainTime(tv_check_car_item_details_next_maintenance_time.getText().toString());
                modelItems.setNextMileage(et_check_car_item_details_next_maintenance_mileage.getText().toString());
                modelItems.setRemark(et_check_car_item_details_remark.getText().toString());
                modelItems.setStatus(true);
                modelItems.setChecked(true);
                // Any element with result 3 gives the fail label; otherwise the item gets the pass
                // label. For example, results [1, 2, 3] stop at the third element and fail. An
                // empty element list passes.
                String isQualified = "true";
                for (int i = 0; i < modelItems.getElements().size(); i++) {
                    if (modelItems.getElements().get(i).getCheckResultValue() == 3) {
                        isQualified = "false";
                        break;
                    }
                }
                modelItems.setResults(isQualified.equals("true") ? "合格" : "不合格");
                // The results-image flag is set only when the picture list is non-empty. This
                // handler never clears it.
                if (modelItems.getPicList() != null && modelItems.getPicList().size() > 0) {
                    modelItems.setResultsImage(true);
                }
                Intent intent = new Intent(this, CheckCarActivity.class);
                intent.putExtra("modelItem", modelItems);
                intent.putExtra("ElementId", modelItems.getCarCheckItemId());
                // The caller receives result code 1401 with the item under "modelItem" and its
                // check item id under "ElementId".
                setResult(1401, intent);
                finish();
                break;
            case R.id.ll_check_car_item_details_skip:
                // Asks for confirmation first. Cancelling does nothing, and confirming resets the
                // item and returns it.
                MessageDialog messageDialog = new MessageDialog(this, "此页数据将不会保存,确定跳过此项吗?", new MessageDialog.OnClickListener() {
                    @Override
                    public void onConfirmClick() {
                        // Skip clears every element's method, number and result once the skip is
                        // confirmed.
                        for (int i = 0; i < modelItems.getElements().size(); i++) {
                            modelItems.getElements().get(i).setCheckMethodValue("");
                            modelItems.getElements().get(i).setCheckNumberValue("");
                            modelItems.getElements().get(i).setCheckResultValue(0);
                        }
                        // Keeps every entry whose type code is not 1, so pictures added on this
                        // screen are dropped while server (0) and removed (2) entries stay. For
                        // example, [0, 1, 2] becomes [0, 2].
                        List<ImageOfObj> newImageObj = new ArrayList<>();
                        for (int i = 0; i < modelItems.getPicList().size(); i++) {
                            if (modelItems.getPicList().get(i).getTypeCode() != 1) {
                                newImageObj.add(modelItems.getPicList().get(i));
                            }
                        }
                        // The same list object is cleared and refilled in place rather than
                        // replaced on the item.
                        modelItems.getPicList().clear();
                        modelItems.getPicList().addAll(newImageObj);
                        // A skipped item goes back with status and checked false, no results
                        // image, and the pass label.
                        modelItems.setStatus(false);
                        modelItems.setResultsImage(false);
                        modelItems.setResults("合格");
                        modelItems.setChecked(false);
                        // Same result code and extras as the complete path, so the caller handles
                        // both the same way.
                        Intent intent = new Intent(CheckCarItemDetailsActivity.this, CheckCarActivity.class);
                        intent.putExtra("ElementId", modelItems.getCarCheckItemId());
                        intent.putExtra("modelItem", modelItems);
                        setResult(1401, intent);
                        finish();
                    }

                    @Override
                    public void onCancelClick() {

                    }
                });
                messageDialog.show();
                break;
            case R.id.ll_check_car_item_details_next_maintenance_time:
                // Passes the text view whose text the complete handler later stores as the next
                // maintenance time.
                DateUtils.showDateDialogYearMonthDay(tv_check_car_item_details_next_maintenance_time, CheckCarItemDetailsActivity.this, true);
                break;
        }
    }

    /**
     * Has two independent branches: picker or preview results when the result is OK, and camera
     * results for REQUEST_CAPTURE.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Both the picker and the preview return their selection under KEY_SELECTED_PHOTOS.
            // This branch treats that list as the complete new set of fault pictures.
            if (requestCode == PhotoPicker.REQUEST_CODE || requestCode == PhotoPreview.REQUEST_CODE) {
                List<String> photos = null;
                if (data != null) {
                    photos = data.getStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS);
                }
                // Cleared here and refilled from the returned list, so the grid ends up showing
                // exactly that list.
                faultPictures.clear();
                if (modelItems.getPicList().size() != 0) {
                    // First pass: each existing entry whose imageUrl is not in the returned list
                    // gets type code 2. It stays in the list instead of being removed, which keeps
                    // a record of the deletion.
                    for (int i = 0; i < modelItems.getPicList().size(); i++) {
                        boolean isExists = false;
                        for (int j = 0; j < photos.size(); j++) {
                            if (modelItems.getPicList().get(i).getImageUrl().equals(photos.get(j))) {
                                isExists = true;
                            }
                        }
                        if (!isExists) {
                            modelItems.getPicList().get(i).setTypeCode(2);
                        }
                    }
                    // Second pass: each returned path that matches no entry other than a type-2
                    // one is added as a new type 1 entry. For example, [A(0), B(1)] with photos
                    // [A, C] becomes [A(0), B(2), C(1)], and the grid shows [A, C].
                    for (int j = 0; j < photos.size(); j++) {
                        boolean isExists = false;
                        for (int i = 0; i < modelItems.getPicList().size(); i++) {
                            if (modelItems.getPicList().get(i).getTypeCode() != 2 && modelItems.getPicList().get(i).getImageUrl().equals(photos.get(j))) {
                                isExists = true;
                            }
                        }
                        if (!isExists) {
                            ImageOfObj imageItem = new ImageOfObj();
                            imageItem.setTypeCode(1);
                            imageItem.setImageUrl(photos.get(j));
                            modelItems.getPicList().add(imageItem);
                        }
                    }
                } else {
                    // With no existing entries, every returned path is added as a new type 1
                    // entry.
                    for (int j = 0; j < photos.size(); j++) {
                        ImageOfObj imageItem = new ImageOfObj();
                        imageItem.setTypeCode(1);
                        imageItem.setImageUrl(photos.get(j));
                        modelItems.getPicList().add(imageItem);
                    }
                }
                if (photos != null) {
                    faultPictures.addAll(photos);
                }
                // The grid is refreshed only after both faultPictures and the item's list are
                // updated.
                faultPicturesPhotoAdapter.notifyDataSetChanged();
            }
        }

        // Any result other than cancelled keeps the capture: the file at path is added as a type 1
        // entry and shown in the grid.
        if (requestCode == REQUEST_CAPTURE) {
            if (resultCode != Activity.RESULT_CANCELED) {
                ImageOfObj imageItem = new ImageOfObj();
                imageItem.setTypeCode(1);
                imageItem.setImageUrl(path);
                modelItems.getPicList().add(imageItem);
                faultPictures.add(path);
                faultPicturesPhotoAdapter.notifyDataSetChanged();
            } else {
                // On cancel, the empty file created before launching the camera is deleted, so no
                // blank image stays behind.
                File file = new File(path);
                if (file.exists()) {
                    file.delete();
                    MLog.i("删除图片");
                }
            }
        }
    }

    /**
     * Hands platform permission results to AndPermission, which calls back into listener.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        AndPermission.onRequestPermissionsResult(requestCode, permissions, grantResults, listener);
    }

    /**
     * Set by the camera option to the target file of the current capture and read back when
     * REQUEST_CAPTURE returns. It tracks one capture at a time.
     */
    String path = "";

    /**
     * Opens a bottom popup with gallery, camera and cancel options. While it is open the window
     * alpha is 0.5, and the dismiss listener sets it back to 1.0.
     */
    private void showPhotoPop() {
        View photoPopView = layoutInflater.inflate(R.layout.photograph_pop, null);
        TextView tv_pp_xchq = (TextView) photoPopView.findViewById(R.id.tv_pp_xchq);
        TextView tv_pp_pzhq = (TextView) photoPopView.findViewById(R.id.tv_pp_pzhq);
        TextView tv_pp_qx = (TextView) photoPopView.findViewById(R.id.tv_pp_qx);
        final PopupWindow photpPop = new PopupWindow(photoPopView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        photpPop.setOutsideTouchable(true);
        // Together with outside-touchable, setting a background drawable lets a tap outside the
        // popup dismiss it on older platform versions.
        photpPop.setBackgroundDrawable(new BitmapDrawable());
        photpPop.setTouchable(true);
        photpPop.setFocusable(true);
        // The activity window is dimmed through its layout params. The dismiss listener below
        // restores it, whichever option closes the popup.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 0.5f;
        getWindow().setAttributes(params);
        photpPop.setAnimationStyle(R.style.mypopwindow_anim_style);
        photpPop.showAtLocation(recycler_check_car_item_details_fault_pictures, Gravity.BOTTOM, 0, 0);
        photpPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1.0f;
                getWindow().setAttributes(params);
            }
        });
        tv_pp_xchq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker allows up to 5 photos, has the camera enabled, and preselects the
                // current faultPictures. Its result arrives with PhotoPicker.REQUEST_CODE and is
                // merged into the picture list.
                PhotoPicker.builder()
                        .setPhotoCount(5)
                        .setShowCamera(true)
                        .setPreviewEnabled(false)
                        .setSelected(faultPictures)
                        .start(CheckCarItemDetailsActivity.this);
                photpPop.dismiss();
            }
        });
        tv_pp_pzhq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                photpPop.dismiss();
                Uri photoOutputUri;
                // The capture directory is created if it is missing, and then a file name made
                // from a time stamp from Util plus ".jpg" is appended.
                path = Environment.getExternalStorageDirectory().getPath() + "/CheckCarAssistant/image/";
                File file = new File(path);
                if (!file.exists()) {
                    file.mkdirs();
                }
                path += Util.getNowTimeYYYYMMDDHHmmssSSS() + ".jpg";
                file = new File(path);
                if (!file.exists()) {
                    try {
                        // An empty file is created ahead of the capture so that a cancelled
                        // capture has something to delete in onActivityResult.
                        file.createNewFile();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                final File tempFile = new File(path);

                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                intent.putExtra("orientation", 0);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    photoOutputUri = FileProvider.getUriForFile(CheckCarItemDetailsActivity.this, getPackageName()
                            + ".provider", tempFile);
                } else {
                    photoOutputUri = Uri.fromFile(file);
                }
                intent.putExtra(MediaStore.EXTRA_OUTPUT, photoOutputUri);
                // The camera writes into the URI given as EXTRA_OUTPUT, and onActivityResult picks
                // up the file through path.
                startActivityForResult(intent, REQUEST_CAPTURE);
                MLog.i("拍照图片保存路径:" + path);

            }
        });
        // Cancel only dismisses the popup; the dismiss listener restores the window alpha.
        tv_pp_qx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                photpPop.dismiss();
            }
        });
    }
}
