/*
 * Loads a car check order by its id, then the order's check template, and lets the user record
 * results category by category before saving. The load is a chain: GetCheckOrder, then
 * GetCheckModelDetail, then initViews. initViews splits the template items into eight lists by
 * parent id, merges the saved results into them, drops menu entries with no items and shows one
 * fragment per selected entry, with that entry's list in its arguments. Saving turns all eight
 * lists back into order items and posts the order. It then compresses and uploads each new photo
 * one at a time; saveDateHandler reports progress and errors on the main thread, and saveSucces
 * decides where to go next from the launch type.
 */
package com.tordetra.palmeshopcarefree.activity.checkcar;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordetra.commonlib.util.MLog;
import com.tordetra.commonlib.util.ToastUtil;
import com.tordetra.commonlib.util.Util;
import com.tordetra.commonlib.util.sideslip.ActivityLifecycleHelper;
import com.tordetra.commonlib.util.statusbar.StatusBarUtil;
import com.tordetra.network.NetWorkManager;
import com.tordetra.network.Urls;
import com.tordetra.network.response.ProgressObserver;
import com.tordetra.network.schedulers.SchedulerProvider;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.activity.checkcar.adapter.CheckCarMenuListViewAdapter;
import com.tordetra.palmeshopcarefree.activity.checkcar.fragment.BrakeFragment;
import com.tordetra.palmeshopcarefree.activity.checkcar.fragment.DrivingSystemFragment;
import com.tordetra.palmeshopcarefree.activity.checkcar.fragment.EngineFragment;
import com.tordetra.palmeshopcarefree.activity.checkcar.fragment.ExhaustSystemFragment;
import com.tordetra.palmeshopcarefree.activity.checkcar.fragment.FinalInspectionFragment;
import com.tordetra.palmeshopcarefree.activity.checkcar.fragment.GlassFragment;
import com.tordetra.palmeshopcarefree.activity.checkcar.fragment.LightFragment;
import com.tordetra.palmeshopcarefree.activity.checkcar.fragment.SteeringSystemFragment;
import com.tordetra.palmeshopcarefree.activity.maintain.WearingPartsActivity;
import com.tordetra.palmeshopcarefree.activity.myTask.TaskDetailsActivity;
import com.tordetra.palmeshopcarefree.activity.pickCarDispatching.CheckCarReportActivity;
import com.tordetra.palmeshopcarefree.entity.CarCheckModel;
import com.tordetra.palmeshopcarefree.entity.CarCheckModelItem;
import com.tordetra.palmeshopcarefree.entity.CheckCarMenu;
import com.tordetra.palmeshopcarefree.entity.CheckImageSubmit;
import com.tordetra.palmeshopcarefree.entity.CheckOrder;
import com.tordetra.palmeshopcarefree.entity.CheckOrderItem;
import com.tordetra.palmeshopcarefree.entity.CheckOrderItemElement;
import com.tordetra.palmeshopcarefree.entity.CheckOrderItemImageUtil;
import com.tordetra.palmeshopcarefree.entity.ImageOfObj;
import com.tordetra.palmeshopcarefree.entity.ModelItems;
import com.tordetra.palmeshopcarefree.http.api.ApiService;
import com.tordetra.palmeshopcarefree.view.MessageDialog;
import com.google.gson.Gson;

import io.reactivex.disposables.CompositeDisposable;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * @desc: 查车单
 */
public class CheckCarActivity extends FragmentActivity {

    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.ll_check_car_complete)
    LinearLayout ll_check_car_complete;
    @BindView(R.id.lv_check_car_menu)
    ListView lv_check_car_menu;
    @BindView(R.id.ll_check_car_inspection_qualified)
    LinearLayout ll_check_car_inspection_qualified;
    @BindView(R.id.tv_check_car_save_draft)
    TextView tv_check_car_save_draft;//保存草稿
    @BindView(R.id.tv_check_car_complete)
    TextView tv_check_car_complete;//完成/保存
    @BindView(R.id.fl_check_car_conent)
    FrameLayout fl_check_car_conent;
    /**
     * Bound through the pospay module's R class; it displays the car code taken from the launching
     * intent.
     */
    @BindView(com.tordetra.pospay.R.id.tv_title)
    TextView tv_title;

    /**
     * Reassigned from fragmentManager before every fragment change, so each commit uses its own
     * fresh transaction.
     */
    FragmentTransaction transaction;
    FragmentManager fragmentManager;
    //灯光类
    LightFragment lightFragment;
    /**
     * Each of these is recreated on every switch to its category and replaces whatever fragment
     * the container held, so a reference kept here is only the most recently shown instance.
     */
    GlassFragment glassFragment;
    EngineFragment engineFragment;
    BrakeFragment brakeFragment;
    SteeringSystemFragment steeringSystemFragment;
    DrivingSystemFragment drivingSystemFragment;
    ExhaustSystemFragment exhaustSystemFragment;
    FinalInspectionFragment finalInspectionFragment;

    /**
     * Built with eight entries whose ids are 1 to 8, then entries whose category has no items are
     * removed. Ids therefore stay fixed while list positions can shift.
     */
    List<CheckCarMenu> checkCarMenuList;
    //查车单
    CheckOrder checkOrder;
    /**
     * All three come from intent extras; currentMileage is written into the order on every save.
     */
    String checkOrderId, carCode,currentMileage;
    //查车类型(1：新增 2:更换配件 3:预检维修  4:接车时查车)
    int type=1;

    //车辆检测模板
    CarCheckModel carCheckModel;
    //查车菜单Adapter
    CheckCarMenuListViewAdapter checkCarMenuListViewAdapter;

    /**
     * The lists map to template parent ids as follows: light 1, glass 2, engine 3, brake 4,
     * drivingSystem 5 (shown by SteeringSystemFragment), exhaustSystem 6 (DrivingSystemFragment),
     * finalInspection 7 (ExhaustSystemFragment) and steeringSystemn 8 (FinalInspectionFragment).
     * The split in initViews, initData, both fragment switches and the menu removals all follow
     * this mapping, so it has to be changed everywhere at once.
     */
    List<ModelItems> lightFragmentModelItemsList;//灯光检测类
    List<ModelItems> glassFragmentModelItemsList;//玻璃检测类
    List<ModelItems> engineFragmentModelItemsList;//发动机检测类
    List<ModelItems> brakeModelItemsList;//制动系统检测
    List<ModelItems> steeringSystemnModelItemsList;//收尾检查
    List<ModelItems> drivingSystemModelItemsList;//转向系统检测
    List<ModelItems> exhaustSystemModelItemsList;//行驶系统检测
    List<ModelItems> finalInspectionModelItemsList;//排气系统检测


    /**
     * Raised by updateProgress and passed as the "progress" argument to every fragment shown by a
     * switch.
     */
    int progress = 0;//模块进度
    Dialog dialog;

    /**
     * Handed to each ProgressObserver and disposed in onDestroy.
     */
    CompositeDisposable mDisposable;
    //推荐检测类容
    List<String> willCheck;
    /**
     * Set once the order itself has been stored, and read by the back button and the left icon to
     * decide whether to ask before leaving.
     */
    boolean isSave=false;

    /**
     * Static handle to the live instance, set in onCreate and cleared in onDestroy.
     */
    public static CheckCarActivity myActivity;

    //当前查车的分类(0灯光检测,1玻璃检测,2发动机检测,3制动系统检测,4转向系统检测,5行驶系统检测,6排气系统检测,7收尾检查)
    int checkCarMeunCheck=0;
    /**
     * Index into checkImageSubmitList of the image being uploaded. It goes back to 0 after the
     * last upload or after an upload or file error.
     */
    int submitIndex=0;
    /**
     * Set to 1 for complete or 2 for draft just before saveCheck; saveSucces reads it once the
     * save has finished.
     */
    int status;
    /**
     * Reads the launch extras and starts the load chain; nothing else is drawn until both network
     * calls have returned.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_car);
        StatusBarUtil.setStatusBarMode(CheckCarActivity.this, false, R.color.title_color);

        ButterKnife.bind(this);
        myActivity=this;
        gson=new Gson();
        mDisposable=new CompositeDisposable();
        // A missing extra gives 0, which matches none of the types 1 to 4, so the draft button
        // stays visible and saveSucces takes no action.
        type=getIntent().getIntExtra("type",0);
        // Recommended items come from the intent only for type 2; every other type gets an empty
        // list, so no item is marked as recommended.
        if(type==2){
            willCheck= (List<String>) getIntent().getSerializableExtra("willCheck");
        }else{
            this.willCheck=new ArrayList<>();
        }
        currentMileage=getIntent().getStringExtra("currentMileage");
        checkOrderId=getIntent().getStringExtra("checkOrderId");
        carCode=getIntent().getStringExtra("carCode");
        tv_title.setText(carCode);
        // initViews needs both checkOrder and carCheckModel, so it is reached only through this
        // call and GetCheckModelDetail, in that order.
        GetCheckOrder();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Builds the menu, fills the eight category lists from the template, merges the saved order
     * into them, hides empty categories and shows the first fragment. It must run after checkOrder
     * and carCheckModel are set.
     */
    private void initViews() {
        //菜单项初始化
        checkCarMenuList = new ArrayList<>();
        // The menu is filled before the adapter is created, and the adapter is handed this same
        // list object, so later removals show up after notifyDataSetChanged.
        getMenuData();
        checkCarMenuListViewAdapter = new CheckCarMenuListViewAdapter(checkCarMenuList, this);
        lv_check_car_menu.setAdapter(checkCarMenuListViewAdapter);
        // Tapping an entry swaps the content fragment; the switch works on the menu entry's id, so
        // it stays right after entries have been removed.
        checkCarMenuListViewAdapter.setOnClickListener(new CheckCarMenuListViewAdapter.OnClickListener() {
            @Override
            public void setOnClickListener(int position) {
                // Tapping the entry that is already selected does nothing, so its fragment is not
                // rebuilt.
                if (!checkCarMenuList.get(position).isSelect()) {
                    // Stores the position in the current menu, not the category. After glass (id
                    // 2) is removed, position 1 is the engine entry with id 3.
                    checkCarMeunCheck=position;
                    for (int i = 0; i < checkCarMenuList.size(); i++) {
                        checkCarMenuList.get(i).setSelect(false);
                    }
                    checkCarMenuList.get(position).setSelect(true);
                    checkCarMenuListViewAdapter.notifyDataSetChanged();
                    Bundle bundle = new Bundle();
                    // Uses id minus 1, so case 4 is menu id 5. switchChoose switches on the id
                    // itself, so its case numbers are one higher for the same list.
                    switch (checkCarMenuList.get(position).getId() - 1) {
                        case 0:
                            transaction = fragmentManager.beginTransaction();
                            lightFragment = new LightFragment();
                            bundle.putSerializable("modelItemsList", (Serializable) lightFragmentModelItemsList);
                            bundle.putSerializable("progress",progress);
                            lightFragment.setArguments(bundle);
                            transaction.replace(R.id.fl_check_car_conent, lightFragment);
                            transaction.commit();
                            break;
                        case 1:
                            transaction = fragmentManager.beginTransaction();
                            glassFragment = new GlassFragment();
                            bundle.putSerializable("modelItemsList", (Serializable) glassFragmentModelItemsList);
                            bundle.putSerializable("progress",progress);
                            glassFragment.setArguments(bundle);
                            transaction.replace(R.id.fl_check_car_conent, glassFragment);
                            transaction.commit();
                            break;
                        case 2:
                            transaction = fragmentManager.beginTransaction();
                            engineFragment = new EngineFragment();
                            bundle.putSerializable("modelItemsList", (Serializable) engineFragmentModelItemsList);
                            bundle.putSerializable("progress",progress);
                            engineFragment.setArguments(bundle);
                            transaction.replace(R.id.fl_check_car_conent, engineFragment);
                            transaction.commit();
                            break;
                        case 3:
                            transaction = fragmentManager.beginTransaction();
                            brakeFragment = new BrakeFragment();
                            bundle.putSerializable("modelItemsList", (Serializable) brakeModelItemsList);
                            bundle.putSerializable("progress",progress);
                            brakeFragment.setArguments(bundle);
                            transaction.replace(R.id.fl_check_car_conent, brakeFragment);
                            transaction.commit();
                            break;
                        case 4:
                            transaction = fragmentManager.beginTransaction();
                            steeringSystemFragment = new SteeringSystemFragment();
                            bundle.putSerializable("modelItemsList", (Serializable) drivingSystemModelItemsList);
                            bundle.putSerializable("progress",progress);
                            steeringSystemFragment.setArguments(bundle);
                            transaction.replace(R.id.fl_check_car_conent, steeringSystemFragment);
                            transaction.commit();
                            break;
                        case 5:
                            transaction = fragmentManager.beginTransaction();
                            drivingSystemFragment = new DrivingSystemFragment();
                            bundle.putSerializable("modelItemsList", (Serializable) exhaustSystemModelItemsList);
                            bundle.putSerializable("progress",progress);
                            drivingSystemFragment.setArguments(bundle);
                            transaction.replace(R.id.fl_check_car_conent, drivingSystemFragment);
                            transaction.commit();
                            break;
                        case 6:
                            transaction = fragmentManager.beginTransaction();
                            exhaustSystemFragment = new ExhaustSystemFragment();
                            bundle.putSerializable("modelItemsList", (Serializable) finalInspectionModelItemsList);
                            bundle.putSerializable("progress",progress);
                            exhaustSystemFragment.setArguments(bundle);
                            transaction.replace(R.id.fl_check_car_conent, exhaustSystemFragment);
                            transaction.commit();
                            break;
                        case 7:
                            transaction = fragmentManager.beginTransaction();
                            finalInspectionFragment = new FinalInspectionFragment();
                            bundle.putSerializable("modelItemsList", (Serializable) steeringSystemnModelItemsList);
                            bundle.putSerializable("progress",progress);
                            finalInspectionFragment.setArguments(bundle);
                            transaction.replace(R.id.fl_check_car_conent, finalInspectionFragment);
                            transaction.commit();
                            break;
                    }
                }
            }
        });

        //检测数据初始化
        lightFragmentModelItemsList = new ArrayList<>();
        // These lists must exist before the split, before initData and before the emptiness checks
        // that follow.
        glassFragmentModelItemsList = new ArrayList<>();
        engineFragmentModelItemsList = new ArrayList<>();
        brakeModelItemsList = new ArrayList<>();
        drivingSystemModelItemsList = new ArrayList<>();
        exhaustSystemModelItemsList = new ArrayList<>();
        finalInspectionModelItemsList = new ArrayList<>();
        steeringSystemnModelItemsList = new ArrayList<>();


        // Marks each template item whose name exactly equals a recommended name; saveCheck later
        // blocks the save while any marked item is unchecked.
        if(willCheck.size()>0){
            for (int j=0;j<carCheckModel.getModelItems().size();j++){
                for (int i = 0; i < willCheck.size(); i++) {
                    if (carCheckModel.getModelItems().get(j).getItemName().equals(willCheck.get(i))) {
                        carCheckModel.getModelItems().get(j).setWillCheck(true);
                    }
                }
            }
        }

        // The menu still holds all eight entries here, so index i always belongs to id i+1. For
        // example, i=4 collects items whose parent id is "5" into drivingSystemModelItemsList.
        for (int i = 0; i < checkCarMenuList.size(); i++) {
            for (int j = 0; j < carCheckModel.getModelItems().size(); j++) {
                if (carCheckModel.getModelItems().get(j).getParentId().equals("" + checkCarMenuList.get(i).getId())) {
                    switch (i) {
                        case 0:
                            lightFragmentModelItemsList.add(carCheckModel.getModelItems().get(j));
                            break;
                        case 1:
                            glassFragmentModelItemsList.add(carCheckModel.getModelItems().get(j));
                            break;
                        case 2:
                            engineFragmentModelItemsList.add(carCheckModel.getModelItems().get(j));
                            break;
                        case 3:
                            brakeModelItemsList.add(carCheckModel.getModelItems().get(j));
                            break;
                        case 4:
                            drivingSystemModelItemsList.add(carCheckModel.getModelItems().get(j));
                            break;
                        case 5:
                            exhaustSystemModelItemsList.add(carCheckModel.getModelItems().get(j));
                            break;
                        case 6:
                            finalInspectionModelItemsList.add(carCheckModel.getModelItems().get(j));
                            break;
                        case 7:
                            steeringSystemnModelItemsList.add(carCheckModel.getModelItems().get(j));
                            break;
                        default:
                            break;
                    }
                }
            }
        }


        // Must run before the removals below. initItemData indexes checkCarMenuList by parent id
        // minus 1, which matches only while all eight entries are present.
        initData();

        // Each check removes the menu entry for a category whose list is empty, comparing by
        // display name. Names are unique, so each loop removes at most one entry.
        if (lightFragmentModelItemsList.size() == 0) {
            for (int i = 0; i < checkCarMenuList.size(); i++) {
                if (checkCarMenuList.get(i).getMenuName().equals(getString(R.string.check_car_light))) {
                    checkCarMenuList.remove(i);
                }
            }
        }
        if (glassFragmentModelItemsList.size() == 0) {
            for (int i = 0; i < checkCarMenuList.size(); i++) {
                if (checkCarMenuList.get(i).getMenuName().equals(getString(R.string.check_car_glass))) {
                    checkCarMenuList.remove(i);
                }
            }
        }

        if (engineFragmentModelItemsList.size() == 0) {
            for (int i = 0; i < checkCarMenuList.size(); i++) {
                if (checkCarMenuList.get(i).getMenuName().equals(getString(R.string.check_car_engine))) {
                    checkCarMenuList.remove(i);
                }
            }
        }
        if (brakeModelItemsList.size() == 0) {
            for (int i = 0; i < checkCarMenuList.size(); i++) {
                if (checkCarMenuList.get(i).getMenuName().equals(getString(R.string.check_car_brake))) {
                    checkCarMenuList.remove(i);
                }
            }
        }

        if (drivingSystemModelItemsList.size() == 0) {
            for (int i = 0; i < checkCarMenuList.size(); i++) {
                if (checkCarMenuList.get(i).getMenuName().equals(getString(R.string.check_car_steering_system))) {
                    checkCarMenuList.remove(i);
                }
            }
        }

        if (exhaustSystemModelItemsList.size() == 0) {
            for (int i = 0; i < checkCarMenuList.size(); i++) {
                if (checkCarMenuList.get(i).getMenuName().equals(getString(R.string.check_car_driving_system))) {
                    checkCarMenuList.remove(i);
                }
            }
        }
        if (finalInspectionModelItemsList.size() == 0) {
            for (int i = 0; i < checkCarMenuList.size(); i++) {
                if (checkCarMenuList.get(i).getMenuName().equals(getString(R.string.check_car_exhaust_system))) {
                    checkCarMenuList.remove(i);
                }
            }
        }
        if (steeringSystemnModelItemsList.size() == 0) {
            for (int i = 0; i < checkCarMenuList.size(); i++) {
                if (checkCarMenuList.get(i).getMenuName().equals(getString(R.string.check_car_final_inspection))) {
                    checkCarMenuList.remove(i);
                }
            }
        }
        // The adapter shares checkCarMenuList, so this one refresh shows both the removals and the
        // error counts set by initData.
        checkCarMenuListViewAdapter.notifyDataSetChanged();

        Bundle bundle = new Bundle();
        bundle.putSerializable("modelItemsList", (Serializable) lightFragmentModelItemsList);
        // fragmentManager is first assigned here, so the menu listener and switchChoose only work
        // after initViews has run. When the light entry leads the menu, its fragment is added
        // rather than replaced because the container is still empty, and its arguments carry no
        // progress value. Otherwise the first remaining entry is shown through switchChoose.
        fragmentManager = getSupportFragmentManager();
        if (checkCarMenuList.size() > 0 && checkCarMenuList.get(0).getId() != 1) {
            switchChoose(0);
        } else {
            transaction = fragmentManager.beginTransaction();
            lightFragment = new LightFragment();
            lightFragment.setArguments(bundle);
            transaction.add(R.id.fl_check_car_conent, lightFragment);
            transaction.commit();
        }

        // Types 2, 3 and 4 can only be completed, not saved as a draft; type 2 also relabels the
        // complete button.
        if(type==2||type==3||type==4){
            tv_check_car_save_draft.setVisibility(View.GONE);
            if(type==2){
                tv_check_car_complete.setText("完成");
            }
        }
    }

    /**
     * Copies saved results into the matching category list by the order item's parent id; parent
     * ids outside "1" to "8" are ignored.
     */
    private void initData() {
        for (int i = 0; i < checkOrder.getItems().size(); i++) {
            CheckOrderItem checkOrderItem = checkOrder.getItems().get(i);
            switch (checkOrderItem.getParentId()) {
                case "1":
                    initItemData(checkOrderItem, lightFragmentModelItemsList);
                    break;
                case "2":
                    initItemData(checkOrderItem, glassFragmentModelItemsList);
                    break;
                case "3":
                    initItemData(checkOrderItem, engineFragmentModelItemsList);
                    break;
                case "4":
                    initItemData(checkOrderItem, brakeModelItemsList);
                    break;
                case "5":
                    initItemData(checkOrderItem, drivingSystemModelItemsList);
                    break;
                case "6":
                    initItemData(checkOrderItem, exhaustSystemModelItemsList);
                    break;
                case "7":
                    initItemData(checkOrderItem, finalInspectionModelItemsList);
                    break;
                case "8":
                    initItemData(checkOrderItem, steeringSystemnModelItemsList);
                    break;
            }
        }
    }

    /**
     * Finds the template item with the same check item id and copies the saved remark, advice,
     * dates, checked flag, photos and element results into it. Only the first match is used; the
     * outer break stops after it.
     */
    private void initItemData(CheckOrderItem checkOrderItem, List<ModelItems> modelItemsList) {
        for (int j = 0; j < modelItemsList.size(); j++) {
            ModelItems modelItems = modelItemsList.get(j);
            if (checkOrderItem.getCarCheckItemId().equals(modelItems.getCarCheckItemId())) {
                if(checkOrderItem.getPicList()!=null&&checkOrderItem.getPicList().size()>0){
                    modelItems.setPicList(checkOrderItem.getPicList());
                    modelItems.setResultsImage(true);
                }
                modelItems.setRemark(checkOrderItem.getRemark());
                modelItems.setNextMileage(checkOrderItem.getNextMileage());
                modelItems.setNextMaintainTime(checkOrderItem.getNextMaintainTime());
                modelItems.setCheckAdvice(checkOrderItem.getCheckAdvice());
                modelItems.setErrorDescription(checkOrderItem.getErrorDescription());
                modelItems.setChecked(checkOrderItem.isChecked());
                modelItems.setStatus(checkOrderItem.isChecked());
                // Saved photos force the status to true, overriding the value taken from the
                // checked flag above.
                if(checkOrderItem.getPicList()!=null&&checkOrderItem.getPicList().size()>0){
                    modelItems.setResultsImage(true);
                    modelItems.setStatus(true);
                    modelItems.setPicList(checkOrderItem.getPicList());
                }
                // One failing element is enough to mark the whole item. The menu's error count
                // then rises once per item, so an item with two elements at result "3" adds 1, not
                // 2.
                boolean isError=false;
                for (int k = 0; k < checkOrderItem.getElements().size(); k++) {
                    CheckOrderItemElement checkOrderItemElement = checkOrderItem.getElements().get(k);
                    for (int n = 0; n < modelItems.getElements().size(); n++) {
                        if (checkOrderItemElement.getCarCheckElementId().equals(modelItems.getElements().get(n).getCarCheckElementId())) {
                            // Each saved element result is a string; it is stored back as an int.
                            // getSaveData turns it into a string again with "" + value.
                            modelItems.getElements().get(n).setCheckResultValue(Util.getInt(checkOrderItemElement.getResult()));
                            // Result "3" labels the item with the failed result and forces its
                            // status on.
                            if (checkOrderItemElement.getResult().equals("3")) {
                                modelItems.setResults("不合格");
                                modelItems.setStatus(true);
                                isError=true;
                            }
                            modelItems.getElements().get(n).setCheckNumberValue(checkOrderItemElement.getCheckNumber());
                            modelItems.getElements().get(n).setCheckMethodValue(checkOrderItemElement.getMethod());
                            modelItems.getElements().get(n).setCheckMethodName(checkOrderItemElement.getMethod());
                            break;
                        }
                    }
                }

                // Uses parent id minus 1 as the menu position, which is only valid before empty
                // categories are removed. Parent id "4" adds 1 to the brake entry at position 3.
                if(isError){
                    checkCarMenuList.get(Util.getInt(checkOrderItem.getParentId())-1).setErrorNumber(checkCarMenuList.get(Util.getInt(checkOrderItem.getParentId())-1).getErrorNumber()+1);
                }
                break;
            }
        }
    }

    /**
     * Handles the back icon, complete, save draft and "batch qualified" buttons.
     */
    @OnClick({R.id.iv_left, R.id.ll_check_car_complete, R.id.ll_check_car_inspection_qualified, R.id.tv_check_car_save_draft})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                // Leaves at once after a successful save; otherwise it asks first, exactly like
                // onBackPressed.
                if(isSave){
                    finish();
                }else{
                    //弹出提示框
                    final MessageDialog messageDialog = new MessageDialog(CheckCarActivity.this, "查车单还未保存，确定退出吗?", new MessageDialog.OnClickListener() {
                        @Override
                        public void onConfirmClick() {
                            finish();
                        }

                        @Override
                        public void onCancelClick() {

                        }
                    });
                    messageDialog.show();
                }
                break;
            case R.id.ll_check_car_complete:
                // Same template check as GetCheckOrder; without a template id the order cannot be
                // saved.
                if(checkOrder!=null&&!TextUtils.isEmpty(checkOrder.getCarCheckModelId())&&!checkOrder.getCarCheckModelId().equals("0")){
                    // saveSucces reads status after the network round trip, so it is set before
                    // saveCheck starts.
                    status=1;
                    saveCheck(1);
                }else{
                    ToastUtil.show("查车单模版获取失败");
                    return;
                }
                break;
            //草稿
            case R.id.tv_check_car_save_draft:
                if(checkOrder!=null&&!TextUtils.isEmpty(checkOrder.getCarCheckModelId())&&!checkOrder.getCarCheckModelId().equals("0")){
                    status=2;
                    saveCheck(2);
                }else{
                    ToastUtil.show("查车单模版获取失败");
                    return;
                }
                break;
            case R.id.ll_check_car_inspection_qualified:
                //弹出提示框
                final MessageDialog messageDialog = new MessageDialog(CheckCarActivity.this, "确定将未检测的项目批量检测为合格吗?", new MessageDialog.OnClickListener() {
                    @Override
                    public void onConfirmClick() {
                        //按当前菜单项对应的分类ID选择检测数据
                        int category = checkCarMeunCheck < checkCarMenuList.size()
                                ? checkCarMenuList.get(checkCarMeunCheck).getId() - 1 : checkCarMeunCheck;
                        // Turns the selected menu position into a category through the entry's id.
                        // With glass removed and position 1 selected, the entry is engine (id 3),
                        // so category is 2 and the engine list is used. A position past the menu
                        // end is used as is.
                        switch (category) {
                            case 0:
                                batchQualified(lightFragmentModelItemsList);
                                break;
                            case 1:
                                batchQualified(glassFragmentModelItemsList);
                                break;
                            case 2:
                                batchQualified(engineFragmentModelItemsList);
                                break;
                            case 3:
                                batchQualified(brakeModelItemsList);
                                break;
                            case 4:
                                batchQualified(drivingSystemModelItemsList);
                                break;
                            case 5:
                                batchQualified(exhaustSystemModelItemsList);
                                break;
                            case 6:
                                batchQualified(finalInspectionModelItemsList);
                                break;
                            case 7:
                                batchQualified(steeringSystemnModelItemsList);
                                break;
                        }
                    }

                    @Override
                    public void onCancelClick() {

                    }
                });
                messageDialog.show();
                break;

        }
    }

    /**
     * 将未检测的项目批量检测为通过
     *
     * @param modelItems
     */
    private void batchQualified(List<ModelItems> modelItems) {
        // Marks every item that is not yet checked as passed. Elements without a result of 1 or 2
        // get result 1, and the item's notes, dates and photos are cleared.
        for (int i = 0; i < modelItems.size(); i++) {
            ModelItems model = modelItems.get(i);
            // Items already checked are left untouched, including their photos and failed
            // elements.
            if (!model.isChecked()) {
                for (int j = 0; j < model.getElements().size(); j++) {
                    //设置结果
                    if (model.getElements().get(j).getCheckResultValue() != 1 && model.getElements().get(j).getCheckResultValue() != 2) {
                        // Elements that already hold 1 or 2 keep their method, number and result;
                        // every other result is overwritten with 1.
                        model.getElements().get(j).setCheckMethodValue("");
                        model.getElements().get(j).setCheckNumberValue("");
                        model.getElements().get(j).setCheckResultValue(1);
                    }
                }
                model.setStatus(true);
                model.setChecked(true);
                model.setResults("合格");
                model.setErrorDescription("");
                model.setCheckAdvice("");
                model.setNextMaintainTime("");
                model.setNextMileage("");
                model.setRemark("");
                // Clearing the photo list also drops any new photos, so getSaveData will not queue
                // them for upload.
                if(model.getPicList()!=null){
                    model.getPicList().clear();
                }
            }
        }
        // Rebuilds the current fragment so it is created with the updated list; refreshing the
        // adapter alone would not redraw it.
        switchChoose(checkCarMeunCheck);
        checkCarMenuListViewAdapter.notifyDataSetChanged();
    }
    /**
     * Photos waiting for upload, rebuilt on every saveCheck by getSaveData. saveData fills in
     * their order item ids, and the upload chain walks the list by submitIndex.
     */
    List<CheckImageSubmit> checkImageSubmitList;
    /**
     * The parameter type hides the field of the same name: here 1 means complete and 2 means
     * draft, not the launch type.
     */
    private void saveCheck(int type) {
        // Must be reset before the getSaveData calls, which append new photos to it as they go.
        checkImageSubmitList=new ArrayList<>();
        List<CheckOrderItem> checkOrderItems = new ArrayList<>();
        checkOrderItems.addAll(getSaveData(lightFragmentModelItemsList));
        checkOrderItems.addAll(getSaveData(glassFragmentModelItemsList));
        checkOrderItems.addAll(getSaveData(engineFragmentModelItemsList));
        checkOrderItems.addAll(getSaveData(brakeModelItemsList));
        checkOrderItems.addAll(getSaveData(drivingSystemModelItemsList));
        checkOrderItems.addAll(getSaveData(exhaustSystemModelItemsList));
        checkOrderItems.addAll(getSaveData(finalInspectionModelItemsList));
        checkOrderItems.addAll(getSaveData(steeringSystemnModelItemsList));

        // The order's items are replaced outright with the rebuilt list.
        checkOrder.setItems(checkOrderItems);
        if(type==1){
            checkOrder.setStatus("1");
        }else{
            checkOrder.setStatus("2");
        }
        checkOrder.setMileage(currentMileage);

        //推荐检测内容是否检测完
        boolean isWillCheck=false;
        boolean isSubmit=false;
        // Stops at the first recommended item that is unchecked. isSubmit is only set after
        // isWillCheck, so the check below amounts to "some recommended item is unchecked".
        for (int i=0;i<checkOrderItems.size();i++){
            if(checkOrderItems.get(i).isWillCheck()){
                isWillCheck=true;
                if(!checkOrderItems.get(i).isChecked()){
                    isSubmit=true;
                    break;
                }
            }
        }

        // While a recommended item is unchecked nothing is sent, and the user is asked to check it
        // first.
        if(isWillCheck&&isSubmit){
            ToastUtil.show("请对推荐检测类容进行检测");
        }else{
            saveData();
        }
    }

    /**
     * Used only to log the order as JSON before it is sent.
     */
    Gson gson;
    /**
     * Posts the whole order. The response lists, for each check item id, the order item id the
     * server assigned; the photo upload URL needs that id.
     */
    private void saveData() {
        MLog.i("保存查车任务：" + gson.toJson(checkOrder));
        NetWorkManager.getServiceRequest(ApiService.class)
                .SaveCheckOrder(checkOrder)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ProgressObserver<List<CheckOrderItemImageUtil>>(this,R.string.app_dialog_save,mDisposable) {
                    @Override
                    public void onSuccess(List<CheckOrderItemImageUtil> result, int resultCode, String message) {
                        MLog.i("保存查车任务:"+result.toString());
                        //给图片添加明细ID
                        for(int i=0;i<result.size();i++){
                            // Every queued photo with a matching check item id gets the server's
                            // order item id. A photo with no match keeps whatever id it already
                            // had.
                            for(int j=0;j<checkImageSubmitList.size();j++){
                                if(result.get(i).getCarCheckItemId().equals(checkImageSubmitList.get(j).getCarCheckItemId())){
                                    checkImageSubmitList.get(j).setCheckOrderItemId(result.get(i).getCheckOrderItemId());
                                }
                            }
                        }
                        //图片不为空时，提交图片
                        if(checkImageSubmitList.size()>0){
                            // With photos queued, the success message and navigation wait until
                            // the last upload finishes; with none, they happen right away.
                            saveImageData();
                        }else{
                            ToastUtil.show("保存成功!");
                            saveSucces();
                        }
                        // Set once the order is stored, even though the photo uploads may still
                        // fail later.
                        isSave=true;
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        // A failed order save is only logged; isSave stays false, so leaving still
                        // asks first.
                        MLog.i(errorMessage);
                    }
                });
    }

    /**
     * Created anew for each upload run; its maximum is the number of queued photos.
     */
    ProgressDialog progressDialog;
    /**
     * Opens a non-cancelable progress dialog and starts the chain of compress, then saveImage,
     * then the next compress, beginning at submitIndex.
     */
    private void saveImageData(){
        progressDialog = new ProgressDialog(CheckCarActivity.this);
        progressDialog.setTitle("提交图片中,请稍后...");
        progressDialog.setCancelable(false);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setMax(checkImageSubmitList.size());
        progressDialog.show();
        compress(checkImageSubmitList.get(submitIndex).getImageUrl());
    }

    /**
     * Every upload is sent with this media type, whatever the file's extension.
     */
    private final MediaType MEDIA_TYPE_PNG = MediaType.parse("image/jpg");
    /**
     * 上传图片
     */
    private void saveImage(File file) {
        //创建RequestBody对象
        RequestBody requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(), RequestBody.create(MEDIA_TYPE_PNG, file))
                .build();
        //创建Request对象
        Request request = new Request.Builder()
                .url(Urls.AddImgForCheckItem + "?checkItemId=" + checkImageSubmitList.get(submitIndex).getCheckOrderItemId())
                .post(requestBody)
                .build();
        //发送执行请求
        NetWorkManager.getOkhttpClient().newCall(request).enqueue(new okhttp3.Callback() {
            // On an I/O failure, the upload run ends and the user is told to save again.
            @Override
            public void onFailure(Call call, IOException e) {
                // This runs on the HTTP client's thread, so the failure reaches the UI through
                // saveDateHandler.
                e.printStackTrace();
                MLog.i("图片提交失败");
                saveDateHandler.sendEmptyMessage(4);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A non-2xx reply closes the response and ends the run like an I/O failure,
                // through message 4.
                if(!response.isSuccessful()){
                    response.close();
                    saveDateHandler.sendEmptyMessage(4);
                    return;
                }
                // Reading the body string consumes the response body.
                MLog.i("第"+submitIndex+"张图片提交成功,"+response.body().string());
                // The index is advanced before message 2 is sent, so the handler shows the number
                // of photos done. With 3 photos, after the first upload the dialog reads 1 of 3.
                submitIndex=submitIndex+1;
                // The next photo's compression is started from this callback, so the photos are
                // uploaded strictly one after another.
                if(submitIndex<checkImageSubmitList.size()){
                    saveDateHandler.sendEmptyMessage(2);
                    compress(checkImageSubmitList.get(submitIndex).getImageUrl());
                }else{
                    // After the last upload the index goes back to 0 for the next save, and
                    // message 1 triggers the success path on the main thread.
                    progressDialog.dismiss();
                    submitIndex=0;
                    saveDateHandler.sendEmptyMessage(1);
                }
            }
        });
    }

    /**
     * 压缩图片
     *
     * @param imagePath
     */
    private void compress(String imagePath) {
        // Compresses one photo with Luban and hands the result to saveImage; any file problem
        // sends message 3, which ends the run.
        File file = null;
        try {
            // A null path makes the File constructor throw, which is caught here and reported as
            // message 3.
            file = new File(imagePath);
        } catch (Exception e) {
            saveDateHandler.sendEmptyMessage(3);
            e.printStackTrace();
        }
        // A path to a file that is missing from the device is reported through message 3 as well.
        if (file != null && file.exists()) {
            // THIRD_GEAR sets Luban's compression level; the compressed file, not the original, is
            // uploaded.
            Luban.get(this)
                    .load(file)
                    .putGear(Luban.THIRD_GEAR)
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onSuccess(File file) {
                            // The compressed file is uploaded under the order item id of the photo
                            // at submitIndex.
                            saveImage(file);
                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            saveDateHandler.sendEmptyMessage(3);

                        }
                    }).launch();
        } else {
            saveDateHandler.sendEmptyMessage(3);
        }
    }
    //刷新数据Handler
    Handler saveDateHandler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                //保存明细成功
                case 1:
                    // Reached only after every queued photo has uploaded.
                    ToastUtil.show("保存成功!");
                    saveSucces();
                    break;
                //更新上传图片进度
                case 2:
                    // Reads submitIndex when the message is handled, which already counts the
                    // photo just uploaded.
                    progressDialog.setProgress(submitIndex);
                    break;
                //上传图片出现异常
                case 3:
                    // The failing photo's category name is read before submitIndex is reset, since
                    // the reset would point the message at the first photo.
                    ToastUtil.show(checkImageSubmitList.get(submitIndex).getParentName()+"中图片出现问题,请重新拍照选择!");
                    progressDialog.dismiss();
                    submitIndex=0;
                    break;
                //图片提交失败
                case 4:
                    ToastUtil.show("图片提交失败,请重新保存!");
                    progressDialog.dismiss();
                    submitIndex=0;
                    break;
            }
        }
    };
    /**
     * Decides where to go after a full save from the launch type; for type 3, and for the default
     * 0, no case matches and the activity stays open.
     */
    private void saveSucces() {
        Intent intent;
        // Type 2 hands the order id back to the caller with result code 9001; types 1 and 4 open
        // the check report for this order.
        switch (type) {
            case 2:
                //完成更换配件，返回结果
                intent=new Intent(CheckCarActivity.this, WearingPartsActivity.class);
                intent.putExtra("checkOrderId",checkOrder.getCheckOrderId());
                setResult(9001,intent);
                finish();
                break;
            case 1:
            case 4:
                //接车、新增时，进入查车报告
                if(status==1){
                    // After a complete, as opposed to a draft, the task details screen is removed
                    // from the helper's activity stack before the report opens.
                    ActivityLifecycleHelper.build().removeFromStack(TaskDetailsActivity.class);
                }
                intent = new Intent(CheckCarActivity.this, CheckCarReportActivity.class);
                intent.putExtra("checkOrderId",checkOrder.getCheckOrderId());
                intent.putExtra("type",1);
                startActivity(intent);
                finish();
                break;
        }
    }


    /**
     * Converts one category list into order items, copying fields and element results and sorting
     * photos by type code; new photos also go into checkImageSubmitList.
     */
    private List<CheckOrderItem> getSaveData(List<ModelItems> modelItemses) {
        List<CheckOrderItem> checkOrderItems = new ArrayList<>();
        for (int i = 0; i < modelItemses.size(); i++) {
            ModelItems modelItems = modelItemses.get(i);
            CheckOrderItem checkOrderItem = new CheckOrderItem();
            checkOrderItem.setCheckOrderId(checkOrder.getCheckOrderId());
            checkOrderItem.setCarCheckItemId(modelItems.getCarCheckItemId());
            checkOrderItem.setCheckAdvice(modelItems.getCheckAdvice());
            checkOrderItem.setErrorDescription(modelItems.getErrorDescription());
            checkOrderItem.setNextMaintainTime(modelItems.getNextMaintainTime());
            checkOrderItem.setNextMileage(modelItems.getNextMileage());
            checkOrderItem.setChecked(modelItems.isChecked());
            checkOrderItem.setRemark(modelItems.getRemark());
            checkOrderItem.setWillCheck(modelItems.isWillCheck());
            checkOrderItem.setParentId(modelItems.getParentId());
            checkOrderItem.setCheckItem(modelItems.getItemName());
            // Photos with type code 1 are queued for upload, type code 2 go into the delete list,
            // and every other code goes into the add list. The delete and add lists are created
            // only when needed, so they stay null if no photo of that kind exists.
            if (modelItems.getPicList() != null) {
                for (int j=0;j<modelItems.getPicList().size();j++){
                    // A queued photo carries its category name, looked up by parent id, so message
                    // 3 can name where the bad photo is.
                    if(modelItems.getPicList().get(j).getTypeCode()==1){
                        //如果是新增的图片
                        CheckImageSubmit checkImageSubmit=new CheckImageSubmit();
                        checkImageSubmit.setParentId(modelItems.getParentId());
                        checkImageSubmit.setParentName(getMenuNameById(Util.getInt(modelItems.getParentId())));
                        checkImageSubmit.setCarCheckItemId(modelItems.getCarCheckItemId());
                        checkImageSubmit.setCarCheckItemName(modelItems.getItemName());
                        checkImageSubmit.setImageUrl(modelItems.getPicList().get(j).getImageUrl());
                        checkImageSubmitList.add(checkImageSubmit);
                    }else if(modelItems.getPicList().get(j).getTypeCode()==2){
                        if(checkOrderItem.getDeletepicList()==null){
                            checkOrderItem.setDeletepicList(new ArrayList<>());
                        }
                        checkOrderItem.getDeletepicList().add(modelItems.getPicList().get(j));
                    }else{
                        if(checkOrderItem.getAddpicList()==null){
                            checkOrderItem.setAddpicList(new ArrayList<>());
                        }
                        checkOrderItem.getAddpicList().add(modelItems.getPicList().get(j));
                    }
                }
            }
            // Each element is sent with its result as a string, for example 1 becomes "1";
            // initItemData reads it back with Util.getInt.
            List<CheckOrderItemElement> checkOrderItemElements = new ArrayList<>();
            for (int j = 0; j < modelItems.getElements().size(); j++) {
                CarCheckModelItem carCheckModelItem = modelItems.getElements().get(j);
                CheckOrderItemElement checkOrderItemElement = new CheckOrderItemElement();
                checkOrderItemElement.setCarCheckElementId(carCheckModelItem.getCarCheckElementId());
                // The element's check item id is sent in the check order item id field.
                checkOrderItemElement.setCheckOrderItemId(carCheckModelItem.getCarCheckItemId());
                checkOrderItemElement.setId(carCheckModelItem.getId());
                checkOrderItemElement.setCheckNumber(carCheckModelItem.getCheckNumberValue());
                checkOrderItemElement.setMethod(carCheckModelItem.getCheckMethodValue());
                checkOrderItemElement.setName(carCheckModelItem.getElementName());
                checkOrderItemElement.setResult("" + carCheckModelItem.getCheckResultValue());
                checkOrderItemElement.setStandard(carCheckModelItem.getStandard());
                checkOrderItemElements.add(checkOrderItemElement);
            }
            checkOrderItem.setElements(checkOrderItemElements);
            checkOrderItems.add(checkOrderItem);
        }
        return checkOrderItems;
    }

    /**
     * Scans the current menu for an id, so it returns "" when no entry has that id, for example
     * one removed for having no items.
     */
    private String getMenuNameById(int id) {
        for (CheckCarMenu menu : checkCarMenuList) {
            if (menu.getId() == id) {
                return menu.getMenuName();
            }
        }
        return "";
    }

    //获取菜单栏数据
    private void getMenuData() {
        // Ids 1 to 8 tie each entry to template parent ids; only the light entry is built with
        // true as its last argument.
        CheckCarMenu light = new CheckCarMenu(1, getString(R.string.check_car_light), 0, R.mipmap.check_car_light, true);
        CheckCarMenu glass = new CheckCarMenu(2, getString(R.string.check_car_glass), 0, R.mipmap.check_car_glass, false);
        CheckCarMenu engine = new CheckCarMenu(3, getString(R.string.check_car_engine), 0, R.mipmap.check_car_engine, false);
        CheckCarMenu brake = new CheckCarMenu(4, getString(R.string.check_car_brake), 0, R.mipmap.check_car_brake, false);
        CheckCarMenu steeringSystem = new CheckCarMenu(5, getString(R.string.check_car_steering_system), 0, R.mipmap.check_car_steering_system, false);
        CheckCarMenu drivingSystem = new CheckCarMenu(6, getString(R.string.check_car_driving_system), 0, R.mipmap.check_car_driving_system, false);
        CheckCarMenu exhaustSystem = new CheckCarMenu(7, getString(R.string.check_car_exhaust_system), 0, R.mipmap.check_car_exhaust_system, false);
        CheckCarMenu finalInspection = new CheckCarMenu(8, getString(R.string.check_car_final_inspection), 0, R.mipmap.check_car_final_inspection, false);
        // Added in id order, so before any removal the position of an entry is always its id minus
        // 1.
        checkCarMenuList.add(light);
        checkCarMenuList.add(glass);
        checkCarMenuList.add(engine);
        checkCarMenuList.add(brake);
        checkCarMenuList.add(steeringSystem);
        checkCarMenuList.add(drivingSystem);
        checkCarMenuList.add(exhaustSystem);
        checkCarMenuList.add(finalInspection);
    }


    /**
     * Selects the menu entry at a position, shows its fragment and stores the position;
     * batchQualified and initViews use it to rebuild a fragment.
     */
    public void switchChoose(int position) {
        // A position past the last entry changes nothing and only shows a toast saying there is no
        // next item.
        if (position < checkCarMenuList.size()) {
            checkCarMeunCheck=position;
            for (int i = 0; i < checkCarMenuList.size(); i++) {
                checkCarMenuList.get(i).setSelect(false);
            }
            checkCarMenuList.get(position).setSelect(true);
            checkCarMenuListViewAdapter.notifyDataSetChanged();
            Bundle bundle = new Bundle();
            // Switches on the entry's id, so case 5 is the steering entry and shows
            // drivingSystemModelItemsList, the same pairing the menu listener uses through id
            // minus 1.
            switch (checkCarMenuList.get(position).getId()) {
                case 1:
                    transaction = fragmentManager.beginTransaction();
                    lightFragment = new LightFragment();
                    // An empty category list is refilled from the template items whose parent id
                    // equals the entry's id, before the list is put into the fragment's arguments.
                    if (lightFragmentModelItemsList.size() == 0) {
                        List<ModelItems> modelItemsList = new ArrayList<>();
                        for (int i = 0; i < carCheckModel.getModelItems().size(); i++) {
                            if (carCheckModel.getModelItems().get(i).getParentId().equals("" + checkCarMenuList.get(position).getId())) {
                                modelItemsList.add(carCheckModel.getModelItems().get(i));
                            }
                        }
                        lightFragmentModelItemsList.addAll(modelItemsList);
                    }
                    bundle.putSerializable("modelItemsList", (Serializable) lightFragmentModelItemsList);
                    bundle.putSerializable("progress",progress);
                    lightFragment.setArguments(bundle);
                    transaction.replace(R.id.fl_check_car_conent, lightFragment);
                    transaction.commit();
                    break;
                case 2:
                    transaction = fragmentManager.beginTransaction();
                    glassFragment = new GlassFragment();
                    if (glassFragmentModelItemsList.size() == 0) {
                        List<ModelItems> modelItemsList = new ArrayList<>();
                        for (int i = 0; i < carCheckModel.getModelItems().size(); i++) {
                            if (carCheckModel.getModelItems().get(i).getParentId().equals("" + checkCarMenuList.get(position).getId())) {
                                modelItemsList.add(carCheckModel.getModelItems().get(i));
                            }
                        }
                        glassFragmentModelItemsList.addAll(modelItemsList);
                    }
                    bundle.putSerializable("modelItemsList", (Serializable) glassFragmentModelItemsList);
                    bundle.putSerializable("progress",progress);
                    glassFragment.setArguments(bundle);
                    transaction.replace(R.id.fl_check_car_conent, glassFragment);
                    transaction.commit();
                    break;
                case 3:
                    transaction = fragmentManager.beginTransaction();
                    engineFragment = new EngineFragment();
                    if (engineFragmentModelItemsList.size() == 0) {
                        List<ModelItems> modelItemsList = new ArrayList<>();
                        for (int i = 0; i < carCheckModel.getModelItems().size(); i++) {
                            if (carCheckModel.getModelItems().get(i).getParentId().equals("" + checkCarMenuList.get(position).getId())) {
                                modelItemsList.add(carCheckModel.getModelItems().get(i));
                            }
                        }
                        engineFragmentModelItemsList.addAll(modelItemsList);
                    }
                    bundle.putSerializable("modelItemsList", (Serializable) engineFragmentModelItemsList);
                    bundle.putSerializable("progress",progress);
                    engineFragment.setArguments(bundle);
                    transaction.replace(R.id.fl_check_car_conent, engineFragment);
                    transaction.commit();
                    break;
                case 4:
                    transaction = fragmentManager.beginTransaction();
                    brakeFragment = new BrakeFragment();
                    if (brakeModelItemsList.size() == 0) {
                        List<ModelItems> modelItemsList = new ArrayList<>();
                        for (int i = 0; i < carCheckModel.getModelItems().size(); i++) {
                            if (carCheckModel.getModelItems().get(i).getParentId().equals("" + checkCarMenuList.get(position).getId())) {
                                modelItemsList.add(carCheckModel.getModelItems().get(i));
                            }
                        }
                        brakeModelItemsList.addAll(modelItemsList);
                    }
                    bundle.putSerializable("modelItemsList", (Serializable) brakeModelItemsList);
                    bundle.putSerializable("progress",progress);
                    brakeFragment.setArguments(bundle);
                    transaction.replace(R.id.fl_check_car_conent, brakeFragment);
                    transaction.commit();
                    break;
                case 5:
                    transaction = fragmentManager.beginTransaction();
                    steeringSystemFragment = new SteeringSystemFragment();
                    if (drivingSystemModelItemsList.size() == 0) {
                        List<ModelItems> modelItemsList = new ArrayList<>();
                        for (int i = 0; i < carCheckModel.getModelItems().size(); i++) {
                            if (carCheckModel.getModelItems().get(i).getParentId().equals("" + checkCarMenuList.get(position).getId())) {
                                modelItemsList.add(carCheckModel.getModelItems().get(i));
                            }
                        }
                        drivingSystemModelItemsList.addAll(modelItemsList);
                    }
                    bundle.putSerializable("modelItemsList", (Serializable) drivingSystemModelItemsList);
                    bundle.putSerializable("progress",progress);
                    steeringSystemFragment.setArguments(bundle);
                    transaction.replace(R.id.fl_check_car_conent, steeringSystemFragment);
                    transaction.commit();
                    break;
                case 6:
                    transaction = fragmentManager.beginTransaction();
                    drivingSystemFragment = new DrivingSystemFragment();
                    if (exhaustSystemModelItemsList.size() == 0) {
                        List<ModelItems> modelItemsList = new ArrayList<>();
                        for (int i = 0; i < carCheckModel.getModelItems().size(); i++) {
                            if (carCheckModel.getModelItems().get(i).getParentId().equals("" + checkCarMenuList.get(position).getId())) {
                                modelItemsList.add(carCheckModel.getModelItems().get(i));
                            }
                        }
                        exhaustSystemModelItemsList.addAll(modelItemsList);
                    }
                    bundle.putSerializable("modelItemsList", (Serializable) exhaustSystemModelItemsList);
                    bundle.putSerializable("progress",progress);
                    drivingSystemFragment.setArguments(bundle);
                    transaction.replace(R.id.fl_check_car_conent, drivingSystemFragment);
                    transaction.commit();
                    break;
                case 7:
                    transaction = fragmentManager.beginTransaction();
                    exhaustSystemFragment = new ExhaustSystemFragment();
                    if (finalInspectionModelItemsList.size() == 0) {
                        List<ModelItems> modelItemsList = new ArrayList<>();
                        for (int i = 0; i < carCheckModel.getModelItems().size(); i++) {
                            if (carCheckModel.getModelItems().get(i).getParentId().equals("" + checkCarMenuList.get(position).getId())) {
                                modelItemsList.add(carCheckModel.getModelItems().get(i));
                            }
                        }
                        finalInspectionModelItemsList.addAll(modelItemsList);
                    }
                    bundle.putSerializable("modelItemsList", (Serializable) finalInspectionModelItemsList);
                    bundle.putSerializable("progress",progress);
                    exhaustSystemFragment.setArguments(bundle);
                    transaction.replace(R.id.fl_check_car_conent, exhaustSystemFragment);
                    transaction.commit();
                    break;
                case 8:
                    transaction = fragmentManager.beginTransaction();
                    finalInspectionFragment = new FinalInspectionFragment();
                    if (steeringSystemnModelItemsList.size() == 0) {
                        List<ModelItems> modelItemsList = new ArrayList<>();
                        for (int i = 0; i < carCheckModel.getModelItems().size(); i++) {
                            if (carCheckModel.getModelItems().get(i).getParentId().equals("" + checkCarMenuList.get(position).getId())) {
                                modelItemsList.add(carCheckModel.getModelItems().get(i));
                            }
                        }
                        steeringSystemnModelItemsList.addAll(modelItemsList);
                    }
                    bundle.putSerializable("modelItemsList", (Serializable) steeringSystemnModelItemsList);
                    bundle.putSerializable("progress",progress);
                    finalInspectionFragment.setArguments(bundle);
                    transaction.replace(R.id.fl_check_car_conent, finalInspectionFragment);
                    transaction.commit();
                    break;
            }
        } else {
            ToastUtil.show("已经没有下一项啦~");
        }
    }

    /**
     * 更新异常项数量
     *
     * @param position
     * @param number
     */
    public void updateAbnormalNumber(int position, final int number) {
        // position is a category index, matched against id minus 1, not a menu position. Position
        // 3 updates the entry with id 4 (brake) wherever it now sits in the list.
        for (int i = 0; i < checkCarMenuList.size(); i++) {
            if (position + 1 == checkCarMenuList.get(i).getId()) {
                // The count is replaced, not added to, unlike the increment done in initItemData.
                checkCarMenuList.get(i).setErrorNumber(number);
                checkCarMenuListViewAdapter.notifyDataSetChanged();
                break;
            }
        }
    }


    /**
     * 刷新进度
     */
    public void updateProgress() {
        // Adds one share of 10000 spread evenly over all items in the eight lists.
        int itemTotals=lightFragmentModelItemsList.size()+glassFragmentModelItemsList.size()+engineFragmentModelItemsList.size()
                +brakeModelItemsList.size()+drivingSystemModelItemsList.size()+exhaustSystemModelItemsList.size()
                +finalInspectionModelItemsList.size()+steeringSystemnModelItemsList.size();
        // Integer division drops the remainder: 40 items give 250 per call and reach 10000 after
        // 40 calls, while 30 items give 333 per call and reach 9990. With no items at all the
        // division throws ArithmeticException, so this must only be called once some list has
        // items.
        int oneProgress=10000/itemTotals;
        progress +=oneProgress;
    }

    /**
     * 获取当前进度
     * @return
     */
    public int getProgress() {
        return progress;
    }

    /**
     * Fetches the template named by checkOrder and builds the screen from it; it needs checkOrder,
     * so it is only called once GetCheckOrder has succeeded.
     */
    private void GetCheckModelDetail() {
        NetWorkManager.getServiceRequest(ApiService.class)
                .GetCheckModelDetail(checkOrder.getCarCheckModelId())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ProgressObserver<CarCheckModel>(this,R.string.app_getDate_loading,mDisposable) {
                    @Override
                    public void onSuccess(CarCheckModel result, int resultCode, String message) {
                        carCheckModel=result;
                        //初始化界面
                        if(carCheckModel!=null){
                            // A null template leaves the screen without a menu or fragment;
                            // nothing else reports it.
                            initViews();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        // A failure is only logged; the screen stays empty and checkOrder stays
                        // set.
                        MLog.i(errorMessage);

                    }
                });
    }

    /**
     * First step of loading: fetches the order by the id from the intent, then asks for its
     * template.
     */
    private void GetCheckOrder() {
        NetWorkManager.getServiceRequest(ApiService.class)
                .GetCheckOrder(checkOrderId)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ProgressObserver<CheckOrder>(this,R.string.app_getDate_loading,mDisposable) {
                    @Override
                    public void onSuccess(CheckOrder result, int resultCode, String message) {
                        checkOrder=result;
                        // An empty template id or "0" stops loading with a toast, and the same
                        // check guards both save buttons.
                        if(checkOrder!=null&&!TextUtils.isEmpty(checkOrder.getCarCheckModelId())&&!checkOrder.getCarCheckModelId().equals("0")){
                            GetCheckModelDetail();
                        }else{
                            ToastUtil.show("查车单模版获取失败");
                            return;
                        }

                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        MLog.i(errorMessage);

                    }
                });
    }
    /**
     * Disposes the composite shared with every ProgressObserver, then drops the static handle so
     * it no longer points at this destroyed instance.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mDisposable is null after this, so it must not be used once the activity is destroyed.
        mDisposable.dispose();
        mDisposable=null;
        myActivity=null;
    }

    /**
     * Behaves like the back icon: leaves at once only after a successful save, otherwise asks for
     * confirmation first.
     */
    @Override
    public void onBackPressed() {
        if(isSave){
            super.onBackPressed();
        }else{
            //弹出提示框
            final MessageDialog messageDialog = new MessageDialog(CheckCarActivity.this, "查车单还未保存，确定退出吗?", new MessageDialog.OnClickListener() {
                @Override
                public void onConfirmClick() {
                    finish();
                }

                @Override
                public void onCancelClick() {

                }
            });
            messageDialog.show();
        }
    }


}
