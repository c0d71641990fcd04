/*
 * Builds a promotion draft on one screen (title, top image, start and end dates, a set of service
 * and part items, and an introduction) and passes it to CreatePromotionsDataActivity for the next
 * step. The launching intent's TYPE picks the mode: 1 fills the form from a template fetched by
 * ActivityTemplateId, 3 and 4 fill it from an existing activity fetched by ActivityId, and any
 * other value starts blank; mode 4 also clears the fetched id and dates. Items live in
 * prodItemModelMap in insertion order, and setItemView rebuilds the on-screen rows from it,
 * storing each row view under the same key in prodItemModelMapView so the edit dialog and the
 * delete button can reach it. Each sub-screen, for picking items, a template, a photo or the
 * introduction, returns through onActivityResult under request codes REQUEST_CAPTURE and 3001 to
 * 3004, and each result replaces its own slice of this shared state.
 */
package com.tordetra.palmeshopcarefree.activity.marketing;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.commonlib.util.DateUtils;
import com.tordetra.commonlib.util.DialogUtil;
import com.tordetra.commonlib.util.FileUtil;
import com.tordetra.commonlib.util.GlideUtil;
import com.tordetra.commonlib.util.MLog;
import com.tordetra.commonlib.util.SharedTools;
import com.tordetra.commonlib.util.ToastUtil;
import com.tordetra.commonlib.util.Util;
import com.tordetra.network.NetWorkManager;
import com.tordetra.network.response.ProgressObserver;
import com.tordetra.network.schedulers.SchedulerProvider;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.activity.business_set.parts.SelectPartsActivity;
import com.tordetra.palmeshopcarefree.activity.business_set.service.SelectServiceActivity;
import com.tordetra.palmeshopcarefree.entity.ActivityIntroduce;
import com.tordetra.palmeshopcarefree.entity.ActivityPackDetail;
import com.tordetra.palmeshopcarefree.entity.ActivityTemplateInfo;
import com.tordetra.palmeshopcarefree.entity.ProdItemModel;
import com.tordetra.palmeshopcarefree.entity.SecondsKillPreview;
import com.tordetra.palmeshopcarefree.http.api.CarShopApiService;
import com.tordetra.palmeshopcarefree.util.GsonUtil;
import com.google.gson.reflect.TypeToken;
import com.yanzhenjie.permission.AndPermission;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;

import me.iwf.photopicker.PhotoPicker;
import me.iwf.photopicker.PhotoPreview;

/**
 * 创建促销活动
 */
public class CreatePromotionsActivity extends BaseActivity{
    /**
     * Promotion title; the watcher set up in initViews caps it at 50 characters, and submit
     * refuses an empty value.
     */
    @BindView(R.id.et_promotions_title)
    EditText et_promotions_title;
    /**
     * Shows the live "length/50" counter for the title.
     */
    @BindView(R.id.tv_promotions_length)
    TextView tv_promotions_length;
    /**
     * Top image preview and the tap target for choosing one; onCreate disables it in modes 1, 3
     * and 4, so only the blank-form mode can pick a local image.
     */
    @BindView(R.id.iv_promotions_select_image)
    ImageView iv_promotions_select_image;
    @BindView(R.id.ll_promotions_start_time)
    LinearLayout ll_promotions_start_time;
    /**
     * Holds the chosen start date as text formatted with DateUtils.YYYYMMDD; submit reads it back
     * from here rather than from a separate field.
     */
    @BindView(R.id.tv_promotions_start_time)
    TextView tv_promotions_start_time;
    @BindView(R.id.ll_promotions_end_time)
    LinearLayout ll_promotions_end_time;
    @BindView(R.id.tv_promotions_end_time)
    TextView tv_promotions_end_time;

    /**
     * Container for rows whose item reports getType() == 1; setItemView empties and refills it.
     */
    @BindView(R.id.ll_promotions_service_item)
    LinearLayout ll_promotions_service_item;
    @BindView(R.id.ll_promotions_add_service_item)
    LinearLayout ll_promotions_add_service_item;

    /**
     * Container for every other item row, also rebuilt by setItemView.
     */
    @BindView(R.id.ll_promotions_parts_item)
    LinearLayout ll_promotions_parts_item;
    @BindView(R.id.ll_promotions_add_parts_item)
    LinearLayout ll_promotions_add_parts_item;

    @BindView(R.id.ll_promotions_next)
    LinearLayout ll_promotions_next;
    @BindView(R.id.ll_promotions_introduce)
    LinearLayout ll_promotions_introduce;
    /**
     * Its visible text is only a fixed marker that an introduction exists, while its tag holds the
     * actual introduction string, which is what submit validates and sends.
     */
    @BindView(R.id.tv_promotions_introduce)
    TextView tv_promotions_introduce;
    @BindView(R.id.tv_create_promotions_select_template)
    TextView tv_create_promotions_select_template;

    /**
     * One ButterKnife click handler for the whole form: each case either opens a sub-screen whose
     * result comes back in onActivityResult, or, for the next button, validates the form and moves
     * on.
     */
    @OnClick({   R.id.tv_create_promotions_select_template,
                R.id.iv_promotions_select_image,
                R.id.ll_promotions_add_parts_item,  R.id.ll_promotions_add_service_item,
                R.id.ll_promotions_start_time,      R.id.ll_promotions_end_time,
                R.id.ll_promotions_introduce,       R.id.ll_promotions_next, })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_promotions_select_image:// 点击选择图片
                // The popup is shown only when both camera and storage permissions are already
                // granted, because its two choices either take a photo or read from storage.
                if (AndPermission.hasPermission(this, Manifest.permission.CAMERA) &&
                        AndPermission.hasPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    showPhotoPop();
                } else {
                    // Otherwise both permissions are requested under the same request code used
                    // for the camera capture.
                    AndPermission.with(this)
                            .requestCode(REQUEST_CAPTURE)
                            .permission(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .send();
                }
                break;
            case R.id.ll_promotions_add_service_item:
                Intent addService = new Intent(CreatePromotionsActivity.this, SelectServiceActivity.class);
                // The current selection goes along as JSON so the selector can start from the
                // items already on the form.
                addService.putExtra("prodItemModelMap",GsonUtil.getInstance().toJson(prodItemModelMap));
                // TYPE and the request code are both 3001, and that request code is what
                // onActivityResult matches to replace prodItemModelMap with the returned
                // selection.
                addService.putExtra(TYPE, 3001);
                startActivityForResult(addService, 3001);
                break;
            case R.id.ll_promotions_add_parts_item:
                Intent addParts = new Intent(CreatePromotionsActivity.this, SelectPartsActivity.class);
                // The parts selector gets the same JSON map and the same 3001 code, so services
                // and parts share one map and one result path.
                addParts.putExtra("prodItemModelMap",GsonUtil.getInstance().toJson(prodItemModelMap));
                addParts.putExtra(TYPE, 3001);
                startActivityForResult(addParts, 3001);

                break;
            case R.id.ll_promotions_start_time:// 点击开始时间
                Util.hideSoftKeyboard(CreatePromotionsActivity.this);
                // The picker writes into tv_promotions_start_time; the listener below decides
                // whether the picked date is kept.
                DateUtils.showDateDialogYearMonthDay(tv_promotions_start_time, CreatePromotionsActivity.this,
                        new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // The picked start is checked against the current end text, which is still
                        // empty if no end has been chosen. When DateUtils.isDate returns true for
                        // the pair, the toast is shown and the previous start date stays.
                        String endTime = tv_promotions_end_time.getText().toString();
                        String startTime = DateUtils.getTime(date, DateUtils.YYYYMMDD);
                        if (DateUtils.isDate(startTime, endTime, DateUtils.YYYYMMDD)) {
                            ToastUtil.show(R.string.error_start_end_time);
                        } else {
                            tv_promotions_start_time.setText(startTime);
                        }
                    }
                }, 1);
                break;
            case R.id.ll_promotions_end_time:// 点击结束时间
                Util.hideSoftKeyboard(CreatePromotionsActivity.this);
                DateUtils.showDateDialogYearMonthDay(tv_promotions_end_time, CreatePromotionsActivity.this,
                        new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // Mirror of the start-date check: the new end is paired with the current
                        // start, and a true result from DateUtils.isDate rejects it.
                        String startTime = tv_promotions_start_time.getText().toString();
                        String endTime = DateUtils.getTime(date, DateUtils.YYYYMMDD);

                        if (DateUtils.isDate(startTime, endTime, DateUtils.YYYYMMDD)) {
                            ToastUtil.show(R.string.error_start_end_time);
                        } else {
                            tv_promotions_end_time.setText(endTime);
                        }
                    }
                }, 1);
                break;
            case R.id.ll_promotions_introduce:
                Intent intent = new Intent(CreatePromotionsActivity.this, PosterEditActivity.class);
                // The editor receives the current introduction list as JSON and the plain
                // introduction text taken from the tag.
                intent.putExtra("introduceList",GsonUtil.getInstance().toJson(introduceList));

                // The tag is null until an introduction has been set once, so it is seeded with an
                // empty string before toString is called below.
                if(tv_promotions_introduce.getTag()==null){
                    tv_promotions_introduce.setTag("");
                }
                intent.putExtra("introduceName",tv_promotions_introduce.getTag().toString());
                // Request 3003 sends the edited text and list back to onActivityResult.
                startActivityForResult(intent,3003);
                break;
            case R.id.tv_create_promotions_select_template:// 套用模板
                Intent select = new Intent(CreatePromotionsActivity.this,SelectTemplateActivity.class);
                // PromotionsType is passed on so the template list can match the kind of
                // promotion; request 3002 brings back the chosen template id.
                select.putExtra("PromotionsType",PromotionsType);
                select.putExtra(TYPE,3002);
                startActivityForResult(select,3002);
                break;
            case R.id.ll_promotions_next:// 提交
                 // Validation runs in a fixed order, and the first failed check shows a toast and
                 // returns, so nothing is built or sent until every check passes.
                 if(TextUtils.isEmpty(et_promotions_title.getText().toString())){
                    ToastUtil.show("请填写标题");
                    return;
                }

                if(TextUtils.isEmpty(tv_promotions_start_time.getText().toString())){
                    ToastUtil.show("请选择开始时间");
                    return;
                }
                if(TextUtils.isEmpty(tv_promotions_end_time.getText().toString())){
                    ToastUtil.show("请选择结束时间");
                    return;
                }

                // The introduction is checked through the tag, because the tag holds the real text
                // and the visible text is only a marker.
                if(tv_promotions_introduce.getTag()==null||TextUtils.isEmpty(tv_promotions_introduce.getTag().toString())){
                    ToastUtil.show("请填写活动介绍");
                    return;
                }

                // A top image counts as present when a local image was picked, a template was
                // loaded, or an existing activity was loaded; the last two also supply the
                // fallback AdUrl used further down.
                if(promotionsImages.size()==0&&activityTemplateInfo==null&&secondsKillPreview==null){
                    ToastUtil.show("请选择活动页顶图");
                    return;
                }

                if(prodItemModelMap.size()==0){
                    ToastUtil.show("请选择商品");
                    return;
                }
                // Example: a service at price "80.00" with SelectNumber 2 adds 160, and a part at
                // "35.5" with SelectNumberPart 2.7 adds 35.5 × 2 = 71, because the part quantity
                // is cast to int, for a total of 231.
                double PackPrice = 0;
                for(String key:prodItemModelMap.keySet()){
                    ProdItemModel prodItemModel = prodItemModelMap.get(key);
                    // A product type of "1" or the service label counts as a service and is
                    // counted by SelectNumber; every other type is counted by the truncated
                    // SelectNumberPart.
                    if(prodItemModel.getProdType().equals("1")||prodItemModel.getProdType().equals("服务")){
                        // Double.parseDouble throws on a price string that isn't numeric, so every
                        // item in the map needs a parseable price.
                        PackPrice += Double.parseDouble(prodItemModel.getPrice())*prodItemModel.getSelectNumber();
                    }else{
                        PackPrice += Double.parseDouble(prodItemModel.getPrice())*((int)prodItemModel.getSelectNumberPart());
                    }
                }
                // Only an exact total of 0 is refused, for example when every quantity truncates
                // to 0 or every price is 0.
                if(PackPrice==0){
                    ToastUtil.show("商品总金额不能为0");
                    return;
                }

                // This local variable hides the field of the same name; the code below uses
                // this.activityTemplateInfo to reach the fetched template and the bare name for
                // the new object being built.
                ActivityTemplateInfo activityTemplateInfo = new ActivityTemplateInfo();
                activityTemplateInfo.setAcTitle(et_promotions_title.getText().toString());
                activityTemplateInfo.setBeginTime(tv_promotions_start_time.getText().toString());
                activityTemplateInfo.setEndTime(tv_promotions_end_time.getText().toString());
                activityTemplateInfo.setAcInfo(tv_promotions_introduce.getTag().toString());
                // AcType carries PromotionsType, so the next screen knows which kind of promotion
                // is being built.
                activityTemplateInfo.setAcType(PromotionsType);

                // With a locally picked image, AdUrl is left unset here and the local path travels
                // separately as the "AdUrl" extra. Without one, a loaded activity's AdUrl takes
                // precedence over the template's; the earlier check guarantees that at least one
                // of the two is non-null.
                if(promotionsImages.size()==0){
                     if(this.secondsKillPreview==null){
                         activityTemplateInfo.setAdUrl(this.activityTemplateInfo.getAdUrl());
                     }else{
                         activityTemplateInfo.setAdUrl(this.secondsKillPreview.getActivityInfo().getAdUrl());
                     }
                }
                // When no template was used, the id is sent as "0".
                if(ActivityTemplateId!=null){
                    activityTemplateInfo.setActivityTemplateId(ActivityTemplateId);
                }else{
                    activityTemplateInfo.setActivityTemplateId("0");
                }

                // Each map entry becomes one ActivityPackDetail, in map order. PackType "0" marks
                // a service and "1" a part, which is the same split setDataView reads back when it
                // rebuilds items.
                List<ActivityPackDetail> activityPackDetailList = new ArrayList<>();
                for(String key:prodItemModelMap.keySet()){
                    ProdItemModel prodItemModel = prodItemModelMap.get(key);
                    ActivityPackDetail activityPackDetail  = new ActivityPackDetail();
                    // Every pack row is sent with EshopFittingId "0".
                    activityPackDetail.setEshopFittingId("0");
                    activityPackDetail.setPackName(prodItemModel.getProdItemName());
                    if(prodItemModel.getProdType().equals("1")||prodItemModel.getProdType().equals("服务")){
                        activityPackDetail.setPackNum(prodItemModel.getSelectNumber());
                        activityPackDetail.setPackType("0");
                    }else{
                        // The fractional part of a part quantity is dropped here, the same
                        // truncation used in the price total above.
                        activityPackDetail.setPackNum((int)prodItemModel.getSelectNumberPart());
                        activityPackDetail.setPackType("1");
                    }
                    activityPackDetail.setPrices(prodItemModel.getPrice());
                    activityPackDetail.setWorkingHours(prodItemModel.getWorkHour());
                    // PackDesc comes straight from the model, which the row watchers and the edit
                    // dialog keep in step with what was typed.
                    activityPackDetail.setPackDesc(prodItemModel.getPackDesc());
                    activityPackDetailList.add(activityPackDetail);
                }
                activityTemplateInfo.setActivityPackDetail(activityPackDetailList);

                Intent next = new Intent(CreatePromotionsActivity.this,CreatePromotionsDataActivity.class);
                // The raw item map goes along as JSON beside the assembled template object, so the
                // next screen has both the form's items and the packaged version.
                next.putExtra("prodItemModelMap",GsonUtil.getInstance().toJson(prodItemModelMap));
                next.putExtra("ActivityTemplateInfo",activityTemplateInfo);
                next.putExtra("ActivityTemplateId",ActivityTemplateId);

                // ActivityInfo is attached only when an existing activity was loaded and it
                // includes activity info.
                if(this.secondsKillPreview!=null&&this.secondsKillPreview.getActivityInfo()!=null){
                    next.putExtra("ActivityInfo",this.secondsKillPreview.getActivityInfo());
                }
                if(promotionsImages.size()>0){
                    // Only the first image path is sent, since the picker is limited to one photo
                    // and a capture replaces the list.
                    next.putExtra("AdUrl",promotionsImages.get(0));
                }
                next.putExtra("PromotionsType",PromotionsType);
                next.putExtra("introduceList",GsonUtil.getInstance().toJson(introduceList));

                // ActivityId is non-empty in mode 3, or after a 3004 result has returned one; mode
                // 4 blanks it after loading, so an empty value sends no extra.
                if(!TextUtils.isEmpty(ActivityId)){
                    next.putExtra("ActivityId",ActivityId);
                }

                // Request 3004 lets the next screen return an ActivityId, which is stored and sent
                // again on any later submit.
                startActivityForResult(next,3004);

                break;
        }
    }

    private static final int REQUEST_CAPTURE = 100;     //   调用照相机返回图片文件
    /**
     * Auth token read in onCreate and passed with every API call in this class.
     */
    String token = "";
    /**
     * Promotion kind: 1, the default, loads existing activities through GetActivitysInfoByLiBao
     * and any other value uses GetPinTuanActivityPreview; it is also forwarded to the template
     * picker and the next screen.
     */
    int PromotionsType;
    /**
     * Screen mode taken from the TYPE extra: 1 template, 3 preview, 4 edit, anything else blank.
     */
    int type;
    /**
     * path is the camera output file, set just before the camera is launched and read when
     * REQUEST_CAPTURE returns; ActivityId and ActivityTemplateId come from the intent, from
     * fetched data, or from sub-screen results.
     */
    String ActivityId,path = "",ActivityTemplateId;
    /**
     * The chosen top image paths; each result handler clears the list before filling it, and only
     * index 0 is ever read.
     */
    ArrayList<String> promotionsImages;
    /**
     * Template fetched by GetActivityTemplateInfo; submit falls back on its AdUrl when no image
     * was picked and no activity was loaded.
     */
    ActivityTemplateInfo activityTemplateInfo;
    /**
     * Activity loaded in modes 3 and 4; its ActivityInfo supplies the fallback AdUrl and the
     * ActivityInfo extra sent on submit.
     */
    SecondsKillPreview secondsKillPreview;
    /**
     * Selected items keyed by item id; LinkedHashMap keeps insertion order, so rows and submitted
     * packs appear in the order items were added.
     */
    LinkedHashMap<String,ProdItemModel> prodItemModelMap = new LinkedHashMap<>();
    /**
     * Row view for each key of prodItemModelMap, used by the edit dialog to update a row in place
     * and by delete to drop it.
     */
    LinkedHashMap<String,View> prodItemModelMapView = new LinkedHashMap<>();
    /**
     * Introduction entries passed to and returned from PosterEditActivity and sent on submit.
     */
    List<ActivityIntroduce> introduceList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind must run before initViews, which attaches a watcher to a bound view,
        // and initViews must run before the fetches below, because their success handlers add to
        // introduceList, which initViews creates.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_promotions);
        ButterKnife.bind(this);
        // A missing TYPE gives 0, which matches none of the branches below and leaves a blank
        // form.
        type = getIntent().getIntExtra(TYPE,0);
        PromotionsType = getIntent().getIntExtra("PromotionsType",1);
        token = SharedTools.getString(SharedTools.Token);

        setTitle(R.string.create_promotions_title);
        initViews();
        // Template mode: image picking is locked and the form is filled once the template arrives
        // from the network.
        if(type==1){
            iv_promotions_select_image.setEnabled(false);
            ActivityTemplateId = getIntent().getStringExtra("ActivityTemplateId");
            GetActivityTemplateInfo();
        }else if(type == 3||type == 4){// 预览
            // Preview and edit modes also lock image picking; which endpoint loads the activity
            // depends on PromotionsType.
            iv_promotions_select_image.setEnabled(false);
            ActivityId = getIntent().getStringExtra("ActivityId");
            if(PromotionsType==1){
                GetActivitysInfoByLiBao();
            }else{
                GetPinTuanActivityPreview();
            }
        }
    }

    @Override
    protected void initViews() {
        // Both lists are created here rather than where they are declared, so any code that
        // touches them has to run after initViews.
        promotionsImages = new ArrayList<>();
        introduceList = new ArrayList<>();

        et_promotions_title.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {  }
            @Override
            public void afterTextChanged(Editable editable) {
                // Example: pasting 60 characters gives a length over 50, so the text is cut to its
                // first 50 and the cursor moved to the end. The setText call runs this watcher
                // again with length 50, and that second pass writes "50/50".
                int length = editable.toString().length();
                if(length > 50){// 大于最大值 全部截断
                    String subtring = editable.toString().substring(0, 50);
                    et_promotions_title.setText(subtring);
                    int position = et_promotions_title.getText().toString().length();
                    et_promotions_title.setSelection(position);
                }else{
                    // The counter is updated only on this branch; after a cut, the re-entered call
                    // shown above updates it.
                    tv_promotions_length.setText(length+"/50");
                }

            }
        });
    }

    /**
     * 选择上传图片 dialog
     */
    private void showPhotoPop(){
        // Bottom popup with three actions: pick from the gallery, take a photo, or cancel.
        View photoPopView = layoutInflater.inflate(R.layout.photograph_pop,null);
        TextView tv_pp_xchq = photoPopView.findViewById(R.id.tv_pp_xchq);
        TextView tv_pp_pzhq = photoPopView.findViewById(R.id.tv_pp_pzhq);
        TextView tv_pp_qx = photoPopView.findViewById(R.id.tv_pp_qx);

        final PopupWindow photpPop = new PopupWindow(photoPopView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Outside touches together with a background drawable let a tap outside the popup close
        // it.
        photpPop.setOutsideTouchable(true);
        photpPop.setBackgroundDrawable(new BitmapDrawable());
        photpPop.setTouchable(true); // 设置popupwindow可点击
        photpPop.setFocusable(true); // 设置popupwindow可获取焦点

        // The window is dimmed to half opacity while the popup is open, and the dismiss listener
        // below restores full opacity however the popup closes.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha=0.5f;
        getWindow().setAttributes(params);
        // 设置弹出窗体的动画效果
        photpPop.setAnimationStyle(R.style.mypopwindow_anim_style);
        photpPop.showAtLocation(iv_promotions_select_image, Gravity.BOTTOM, 0, 0);
        photpPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha=1f;
                getWindow().setAttributes(params);
            }
        });
        tv_pp_xchq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker allows one photo and starts with the current image preselected; its
                // result arrives under PhotoPicker.REQUEST_CODE.
                PhotoPicker.builder()
                        .setPhotoCount(1)
                        .setShowCamera(true)
                        .setPreviewEnabled(false)
                        .setSelected(promotionsImages)
                        .start(CreatePromotionsActivity.this);
                photpPop.dismiss();
            }
        });
        tv_pp_pzhq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The popup is closed first, which also restores the window opacity, before the
                // camera starts.
                photpPop.dismiss();
                // **************** 拍照 ****************
                path = FileUtil.getBaseImagePath();
                File dir = new File(path);
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                path += Util.getNowTimeYYYYMMDDHHmmssSSS() + ".jpg";
                File file = new File(path);
                if (!file.exists()) {
                    try {
                        file.createNewFile();
                    } catch (IOException e) {
                        // A failure to create the file is only logged, and the camera is still
                        // launched with that path.
                        e.printStackTrace();
                    }
                }
                File tempFile = new File(path);
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                intent.putExtra("orientation", 0);  // 0 竖屏

                Uri uriForFile;
                //判断是否是AndroidN以及更高的版本
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    uriForFile = FileProvider.getUriForFile(CreatePromotionsActivity.this,
                            getPackageName() + ".provider", tempFile);
                } else {
                    uriForFile = Uri.fromFile(file);
                }
                intent.putExtra(MediaStore.EXTRA_OUTPUT, uriForFile);
                // path stays in the field so the REQUEST_CAPTURE result can load the photo the
                // camera wrote there.
                startActivityForResult(intent, REQUEST_CAPTURE);
                MLog.i("拍照图片保存路径:" + path);
            }
        });
        tv_pp_qx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                photpPop.dismiss();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Picker and preview results are handled the same way: on RESULT_OK the list is
            // replaced by the returned photos.
            case PhotoPicker.REQUEST_CODE:
            case PhotoPreview.REQUEST_CODE://  获取选取照片
                if (resultCode == RESULT_OK) {
                    List<String> photos = null;
                    if (data != null) {
                        photos =
                                data.getStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS);
                    }
                    // The list is cleared first, so an empty or missing selection leaves it empty
                    // and puts the placeholder image back.
                    promotionsImages.clear();
                    if (photos != null && photos.size() > 0) {
                        promotionsImages.addAll(photos);
                        // Glide is only asked to load while the activity is alive, since this
                        // callback can arrive during teardown.
                        if (!Util.isActivityDestoryed(CreatePromotionsActivity.this)) {
                            GlideUtil.getInstance().loadFileImage(CreatePromotionsActivity.this,promotionsImages.get(0),iv_promotions_select_image);
                        }
                    }else{

                        iv_promotions_select_image.setImageResource(R.mipmap.photo_bg);
                    }
                }
                break;
            case REQUEST_CAPTURE:// 确定拍摄照片
                // Any result other than RESULT_CANCELED is taken as a captured photo at the stored
                // path.
                if (resultCode != RESULT_CANCELED) {
                    promotionsImages.clear();
                    promotionsImages.add(path);
                    if (!Util.isActivityDestoryed(CreatePromotionsActivity.this)) {
                        GlideUtil.getInstance().loadFileImage(CreatePromotionsActivity.this,path,iv_promotions_select_image);
                    }
                }
                break;
            case 3001:// 选择商品
                // For codes 3001 to 3004 only a null Intent stops processing; resultCode isn't
                // checked.
                if(data==null){
                    return;
                }
                String Data = data.getStringExtra("prodItemModelMap");

                // The returned map replaces the current one as a whole, and setItemView rebuilds
                // every row from it, so edits made on rows travel through the selector's round
                // trip only if that screen returns them.
                prodItemModelMap = GsonUtil.getInstance().fromJson(Data,
                        new TypeToken<LinkedHashMap<String,ProdItemModel>>(){}.getType());
                setItemView();

                break;
            case 3002:// 选择模板
                if(data==null){
                    return;
                }
                // Picked images are cleared so the new template's AdUrl becomes the top image at
                // submit, and the fetch then refills the form through setDataView.
                ActivityTemplateId = data.getStringExtra("ActivityTemplateId");
                promotionsImages.clear();
                GetActivityTemplateInfo();

                break;
            case 3003:// 编辑海报
                if(data==null){
                    return;
                }
                String introduceName = data.getStringExtra("introduceName");

                // Both a null name and the exact string "introduceName" are treated as no
                // introduction: the marker text and the tag are cleared.
                if(introduceName!=null&&!introduceName.equals("introduceName")){
                    tv_promotions_introduce.setText("已输入");
                    tv_promotions_introduce.setTag(introduceName);
                }else{
                    tv_promotions_introduce.setText("");
                    tv_promotions_introduce.setTag("");
                }

                String introduce = data.getStringExtra("introduceList");

                // The introduction list is replaced by the one the editor returns.
                introduceList = GsonUtil.getInstance().fromJson(introduce,new TypeToken<List<ActivityIntroduce>>(){}.getType());

                break;
            case 3004:// 提交成功
                if(data==null){
                    return;
                }
                // The returned id is kept so the next submit passes it as ActivityId.
                ActivityId = data.getStringExtra("ActivityId");

                break;
        }
    }
    /**
     * 获取活动模板详情
     */
    private void GetActivityTemplateInfo() {
        // Fetches the template for ActivityTemplateId; ProgressObserver is given mDisposable so
        // the subscription can be disposed along with the screen.
        NetWorkManager.getServiceRequest(CarShopApiService.class)
                .GetActivityTemplateInfo(token, 12, user.getDMSShopCode(), ActivityTemplateId)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ProgressObserver<ActivityTemplateInfo>(CreatePromotionsActivity.this, mDisposable) {
                    @Override
                    public void onSuccess(ActivityTemplateInfo object, int resultCode, String message) {
                        // The result is stored before setDataView runs, since setDataView reads
                        // the field, and a null result leaves the form as it was.
                        activityTemplateInfo = object;
                        if (activityTemplateInfo != null) {
                            setDataView();
                        }
                    }
                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        // Failures go to the base handler only; the form keeps whatever it already
                        // showed.
                        super.onFailure(e, errorMessage);
                    }
                });
    }

    /**
     * Replaces the form's content with the fetched template: title, image, introduction, dates and
     * items. Both maps are cleared first, so items chosen earlier are dropped.
     */
    private void setDataView(){
        prodItemModelMap.clear();
        prodItemModelMapView.clear();
        et_promotions_title.setText(activityTemplateInfo.getAcTitle());

        if(!Util.isActivityDestoryed(this)){
            // 活动预览图
            GlideUtil.getInstance().loadImage(this,activityTemplateInfo.getAdUrl(),iv_promotions_select_image);
        }

        // The string "introduceName" counts as no introduction, the same rule used for the 3003
        // result.
        if(activityTemplateInfo.getAcInfo()!=null&&!activityTemplateInfo.getAcInfo().equals("introduceName")){
            tv_promotions_introduce.setText("已输入");
            tv_promotions_introduce.setTag(activityTemplateInfo.getAcInfo());
        }else{
            tv_promotions_introduce.setText("");
            tv_promotions_introduce.setTag("");
        }

        // Template times are reduced to date text through Util.getYYYYMMDD to match the picker
        // format.
        tv_promotions_start_time.setText(Util.getYYYYMMDD(activityTemplateInfo.getBeginTime()));
        tv_promotions_end_time.setText(Util.getYYYYMMDD(activityTemplateInfo.getEndTime()));

        // Each pack row becomes a ProdItemModel. Keys are a fixed prefix plus the row index, so
        // they are unique within one load and later loads reuse the same keys.
        if(activityTemplateInfo.getActivityPackDetail()!=null&&activityTemplateInfo.getActivityPackDetail().size()>0){
            for(int i = 0;i<activityTemplateInfo.getActivityPackDetail().size();i++){
                ActivityPackDetail activityPackDetail = activityTemplateInfo.getActivityPackDetail().get(i);
                ProdItemModel prodItemModel = new ProdItemModel();
                prodItemModel.setPrice(activityPackDetail.getPrices());
                prodItemModel.setWorkHour(""+Util.getDouble(activityPackDetail.getWorkingHours()));
                prodItemModel.setProdItemId("秒杀拼团项目"+i);
                prodItemModel.setProdItemName(activityPackDetail.getPackName());
                prodItemModel.setPackDesc(activityPackDetail.getPackDesc());
                // Items built from packs get OrderItemType 5.
                prodItemModel.setOrderItemType(5);
                // PackType "0" becomes a service counted by SelectNumber; any other value becomes
                // a part counted by SelectNumberPart, matching how submit writes PackType.
                if(activityPackDetail.getPackType().equals("0")){
                    prodItemModel.setProdType("服务");
                    prodItemModel.setSelectNumber(activityPackDetail.getPackNum());
                }else{
                    prodItemModel.setProdType("配件");
                    prodItemModel.setSelectNumberPart(activityPackDetail.getPackNum());
                }
                prodItemModelMap.put(prodItemModel.getProdItemId(),prodItemModel);
            }
        }
        setItemView();

    }

    /**
     * 设置已有活动的数据
     */
    public void setDataView(SecondsKillPreview secondsKillPreview) {
        // Same rebuilding as setDataView() but from a loaded activity. It also takes the template
        // id and appends the activity's introduction entries, and it reads getActivityInfo()
        // without a null check.
        prodItemModelMap.clear();
        prodItemModelMapView.clear();
        et_promotions_title.setText(secondsKillPreview.getActivityInfo().getAcTitle());

        if (!Util.isActivityDestoryed(this)) {
            // 活动预览图
            GlideUtil.getInstance().loadImage(this, secondsKillPreview.getActivityInfo().getAdUrl(), iv_promotions_select_image);
        }

        if (secondsKillPreview.getActivityInfo().getAcInfo() != null && !secondsKillPreview.getActivityInfo().getAcInfo().equals("introduceName")) {
            tv_promotions_introduce.setText("已输入");
            tv_promotions_introduce.setTag(secondsKillPreview.getActivityInfo().getAcInfo());
        } else {
            tv_promotions_introduce.setText("");
            tv_promotions_introduce.setTag("");
        }

        // Dates are filled only in preview mode. In edit mode they stay empty and the fetch has
        // blanked them anyway, so the user must pick new dates before submit will pass validation.
        if(type == 3){// 预览
            tv_promotions_start_time.setText(Util.getYYYYMMDD(secondsKillPreview.getActivityInfo().getBeginTime()));
            tv_promotions_end_time.setText(Util.getYYYYMMDD(secondsKillPreview.getActivityInfo().getEndTime()));
        }

        if(secondsKillPreview.getActivityPackDetail()!=null&&secondsKillPreview.getActivityPackDetail().size()>0){
            for(int i = 0;i<secondsKillPreview.getActivityPackDetail().size();i++){
                ActivityPackDetail activityPackDetail = secondsKillPreview.getActivityPackDetail().get(i);
                ProdItemModel prodItemModel = new ProdItemModel();
                prodItemModel.setPrice(activityPackDetail.getPrices());
                prodItemModel.setWorkHour(""+Util.getDouble(activityPackDetail.getWorkingHours()));
                prodItemModel.setProdItemId("秒杀拼团项目"+i);
                prodItemModel.setProdItemName(activityPackDetail.getPackName());
                prodItemModel.setPackDesc(activityPackDetail.getPackDesc());
                prodItemModel.setOrderItemType(5);
                if(activityPackDetail.getPackType().equals("0")){
                    prodItemModel.setProdType("服务");
                    prodItemModel.setSelectNumber(activityPackDetail.getPackNum());
                }else{
                    prodItemModel.setProdType("配件");
                    prodItemModel.setSelectNumberPart(activityPackDetail.getPackNum());
                }
                prodItemModelMap.put(prodItemModel.getProdItemId(),prodItemModel);
            }
        }

        setItemView();
        // The activity's template id is kept so submit sends it as ActivityTemplateId.
        ActivityTemplateId = secondsKillPreview.getActivityInfo().getActivityTemplateId();

        if(secondsKillPreview.getAcInfoList()!=null){
            // Entries are appended to the existing list rather than replacing it.
            introduceList.addAll(secondsKillPreview.getAcInfoList());
        }

    }
    /**
     * Redraws every item row from prodItemModelMap and records each row view in
     * prodItemModelMapView under its key; both containers are emptied first, so calling it twice
     * doesn't duplicate rows.
     */
    private void setItemView(){
        ll_promotions_service_item.removeAllViews();
        ll_promotions_parts_item.removeAllViews();
        for(final String key:prodItemModelMap.keySet()){
            final ProdItemModel prodItemModel = prodItemModelMap.get(key);

            // Each row is inflated without a parent and added to one of the two containers at the
            // end of the loop.
            final View view = layoutInflater.inflate(R.layout.promotions_service_parts_item,null);
            TextView tv_promotions_service_parts_item_name = view.findViewById(R.id.tv_promotions_service_parts_item_name);

            LinearLayout ll_promotions_service_parts_item_working_hours = view.findViewById(R.id.ll_promotions_service_parts_item_working_hours);
            TextView tv_promotions_service_parts_item_working_hours = view.findViewById(R.id.tv_promotions_service_parts_item_working_hours);
            TextView tv_promotions_service_parts_item_number = view.findViewById(R.id.tv_promotions_service_parts_item_number);
            TextView tv_promotions_service_parts_item_original_price = view.findViewById(R.id.tv_promotions_service_parts_item_original_price);
            LinearLayout ll_promotions_service_parts_item_update = view.findViewById(R.id.ll_promotions_service_parts_item_update);
            LinearLayout ll_promotions_service_parts_item_delete = view.findViewById(R.id.ll_promotions_service_parts_item_delete);
            final EditText et_promotions_service_parts_item_describe = view.findViewById(R.id.et_promotions_service_parts_item_describe);
            et_promotions_service_parts_item_describe.setText(prodItemModel.getPackDesc());

            // The description watcher writes each edit straight into the model, so submit sees
            // text typed on the row without any separate save step.
            et_promotions_service_parts_item_describe.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    prodItemModel.setPackDesc(editable.toString());
                }
            });

            tv_promotions_service_parts_item_name.setText(prodItemModel.getProdItemName());

            tv_promotions_service_parts_item_working_hours.setText(prodItemModel.getWorkHour());
            // The row price is shown through Util.doubleTwo with a currency sign.
            tv_promotions_service_parts_item_original_price.setText("￥"+Util.doubleTwo(prodItemModel.getPrice()));

            // getType() == 1 places the row in the service list, with working hours and the
            // integer SelectNumber; every other item goes to the parts list with its quantity
            // truncated to int.
            if(prodItemModel.getType()==1){
                ll_promotions_service_parts_item_working_hours.setVisibility(View.VISIBLE);
                tv_promotions_service_parts_item_number.setText(""+prodItemModel.getSelectNumber());
            }else{
                ll_promotions_service_parts_item_working_hours.setVisibility(View.GONE);
                tv_promotions_service_parts_item_number.setText(""+((int)prodItemModel.getSelectNumberPart()));
            }
            ll_promotions_service_parts_item_update.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The key, not the model, is passed on, so the dialog looks up both the model
                    // and this row view by key.
                    showUpdateItemDailog(key);
                }
            });
            ll_promotions_service_parts_item_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Delete drops the key from both maps and removes the view from whichever
                    // container the same getType() test placed it in.
                    prodItemModelMapView.remove(key);
                    prodItemModelMap.remove(key);
                    if(prodItemModel.getType()==1){
                        ll_promotions_service_item.removeView(view);
                    }else{
                        ll_promotions_parts_item.removeView(view);
                    }
                }
            });

            prodItemModelMapView.put(key,view);
            if(prodItemModel.getType()==1){
                ll_promotions_service_item.addView(view);
            }else{
                ll_promotions_parts_item.addView(view);
            }
        }
    }
    /**
     * 编辑项目dialog
     *
     * @param key
     */
    private void showUpdateItemDailog(final String key) {
        // Edit dialog for one item: it shows the current hours, quantity, price and remark, and on
        // confirm writes the new values into the model and into the existing row view without
        // rebuilding the list.
        final ProdItemModel prodItemModel = prodItemModelMap.get(key);
        final View dialogView = layoutInflater.inflate(R.layout.dialog_promotions_service_parts_item, null);
        final Dialog dialog = DialogUtil.createDialog(CreatePromotionsActivity.this, dialogView);
        dialog.show();

        TextView tv_order_item_dialog_name = (TextView) dialogView.findViewById(R.id.tv_order_item_dialog_name);

        final EditText tv_order_item_update_work_hours = (EditText) dialogView.findViewById(R.id.tv_order_item_update_work_hours);

        final EditText et_order_item_update_number = (EditText) dialogView.findViewById(R.id.et_order_item_update_number);

        final EditText et_order_item_update_unit_price = (EditText) dialogView
                .findViewById(R.id.et_order_item_update_unit_price);
        final TextView tv_order_item_remark = (TextView) dialogView.findViewById(R.id.tv_order_item_remark);

        LinearLayout ll_order_item_update_work_hours = (LinearLayout) dialogView.findViewById(R.id.ll_order_item_update_work_hours);

        LinearLayout ll_order_item_cancel = (LinearLayout) dialogView.findViewById(R.id.ll_order_item_cancel);
        LinearLayout ll_order_item_confirm = (LinearLayout) dialogView.findViewById(R.id.ll_order_item_confirm);

        ll_order_item_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        // The remark field starts from the model's pack description and is written back on
        // confirm.
        tv_order_item_remark.setText(prodItemModel.getPackDesc());

        tv_order_item_dialog_name.setText(prodItemModel.getProdItemName());// 配件名字

        // 工时
        tv_order_item_update_work_hours.setText(""+Util.getDouble(prodItemModel.getWorkHour()));
        // Hours are limited to one decimal: a leading "." clears the field, and "2.35" has two
        // digits after the point, so it is cut to "2.3". The setText call runs the watcher again,
        // which then finds one decimal and stops.
        tv_order_item_update_work_hours.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(s.toString().startsWith(".")){
                    tv_order_item_update_work_hours.setText("");
                    return;
                }
                if(s.toString().contains(".")){
                    if(s.length()-1-s.toString().indexOf(".") > 1){
                        CharSequence charSequence = s.toString().subSequence(0, s.toString().indexOf(".")+2);
                        tv_order_item_update_work_hours.setText(charSequence.toString());
                        tv_order_item_update_work_hours.setSelection(tv_order_item_update_work_hours.getText().toString().length());
                    }
                }
            }
        });

        // 服务
        if(prodItemModel.getProdType().equals("1")||prodItemModel.getProdType().equals("服务")){
            // Services show the hours row and the integer count; parts hide it and show
            // SelectNumberPart truncated to int.
            ll_order_item_update_work_hours.setVisibility(View.VISIBLE);
            et_order_item_update_number.setText(""+prodItemModel.getSelectNumber());
        }else{
            ll_order_item_update_work_hours.setVisibility(View.GONE);
            et_order_item_update_number.setText(""+((int)prodItemModel.getSelectNumberPart()));
        }
        // Select-all on focus, plus re-selecting on click, means a tap on a field that already has
        // focus still selects the whole value for replacement.
        et_order_item_update_number.setSelectAllOnFocus(true);
        et_order_item_update_number.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                et_order_item_update_number.setText(et_order_item_update_number.getText().toString());
                Selection.selectAll(et_order_item_update_number.getText());
            }
        });

        // This watcher is attached before the initial setText below, so the starting price also
        // passes through it. Prices are limited to two decimals: "12.345" has three digits after
        // the point, so it becomes "12.34".
        et_order_item_update_unit_price.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String temp = s.toString();
                if(temp.startsWith(".")){
                    et_order_item_update_unit_price.setText("");
                    return;
                }
                if(temp.contains(".")){
                    if(s.length()-1-temp.indexOf(".") > 2){
                        CharSequence charSequence = temp.subSequence(0, temp.indexOf(".")+2+1);
                        et_order_item_update_unit_price.setText(charSequence.toString());
                        et_order_item_update_unit_price.setSelection(et_order_item_update_unit_price.getText().toString().length());
                    }
                }
            }
        });

        et_order_item_update_unit_price.setText(Util.doubleTwo(prodItemModel.getPrice()));
        et_order_item_update_unit_price.setSelectAllOnFocus(true);
        et_order_item_update_unit_price.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                et_order_item_update_unit_price.setText(et_order_item_update_unit_price.getText().toString());
                Selection.selectAll(et_order_item_update_unit_price.getText());
            }
        });

        ll_order_item_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm rejects an empty quantity, a quantity that Util.getDouble reads as 0
                // (such as "0" or "0.0"), and an empty price; nothing is changed when any check
                // fails.
                if (et_order_item_update_number.getText().toString().equals("")) {
                    ToastUtil.show("数量不能为空!");
                    return;
                }
                if (Util.getDouble(et_order_item_update_number.getText().toString()) == 0) {
                    ToastUtil.show("数量不能0!");
                    return;
                }
                if (et_order_item_update_unit_price.getText().toString().equals("")) {
                    ToastUtil.show("单价不能为空!");
                    return;
                }
                // Hours are stored as the string form of the parsed number, and the price is
                // normalized through Util.doubleTwo before being stored.
                prodItemModel.setWorkHour(""+Util.getDouble(tv_order_item_update_work_hours.getText().toString()));
                prodItemModel.setPrice(Util.doubleTwo(et_order_item_update_unit_price.getText().toString()));
                prodItemModel.setPackDesc(tv_order_item_remark.getText().toString());

                // The row view is found by the same key, so the visible row updates in place.
                View view = prodItemModelMapView.get(key);
                TextView tv_promotions_service_parts_item_working_hours = view.findViewById(R.id.tv_promotions_service_parts_item_working_hours);
                TextView tv_promotions_service_parts_item_original_price = view.findViewById(R.id.tv_promotions_service_parts_item_original_price);
                TextView tv_promotions_service_parts_item_number = view.findViewById(R.id.tv_promotions_service_parts_item_number);
                EditText et_promotions_service_parts_item_describe = view.findViewById(R.id.et_promotions_service_parts_item_describe);

                tv_promotions_service_parts_item_working_hours.setText(prodItemModel.getWorkHour());
                tv_promotions_service_parts_item_original_price.setText(prodItemModel.getPrice());
                // Setting the row's description text fires that row's watcher, which writes the
                // same text back into the model, so both stay equal.
                et_promotions_service_parts_item_describe.setText(tv_order_item_remark.getText().toString());

                // 服务
                if(prodItemModel.getProdType().equals("1")||prodItemModel.getProdType().equals("服务")){
                    // For services the quantity is parsed and truncated to int, so "2.7" is stored
                    // and shown as 2.
                    prodItemModel.setSelectNumber((int) Util.getDouble(et_order_item_update_number.getText().toString()));
                    tv_promotions_service_parts_item_number.setText(""+prodItemModel.getSelectNumber());
                }else{
                    // For parts the quantity keeps its fraction in SelectNumberPart and is also
                    // stored truncated in SelectNumber. For "2.5" the row shows the doubleTwo form
                    // of 2.5, while submit counts (int) 2.5 = 2.
                    prodItemModel.setSelectNumberPart(Util.getDouble(et_order_item_update_number.getText().toString()));
                    prodItemModel.setSelectNumber((int) Util.getDouble(et_order_item_update_number.getText().toString()));
                    tv_promotions_service_parts_item_number.setText(Util.doubleTwo(Double.valueOf(prodItemModel.getSelectNumberPart())));
                }

                dialog.dismiss();
            }
        });
    }

    /**
     * 查看活动信息通过礼包ID
     */
    private void GetActivitysInfoByLiBao() {
        // Loads an existing activity by ActivityId, used when PromotionsType is 1.
        NetWorkManager.getServiceRequest(CarShopApiService.class)
                .GetActivitysInfoByLiBao(token, 12, user.getDMSShopCode(), ActivityId)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ProgressObserver<SecondsKillPreview>(CreatePromotionsActivity.this, mDisposable) {
                    @Override
                    public void onSuccess(SecondsKillPreview object, int resultCode, String message) {
                        secondsKillPreview = object;
                        if(secondsKillPreview!=null){
                            // Edit mode blanks ActivityId, so submit sends no ActivityId extra,
                            // and clears the begin and end times and their stamps, so the dates
                            // must be chosen again.
                            if(type==4){// 编辑
                                ActivityId = "";
                                if(secondsKillPreview.getActivityInfo()!=null){
                                    secondsKillPreview.getActivityInfo().setBeginTime("");
                                    secondsKillPreview.getActivityInfo().setEndTime("");

                                    secondsKillPreview.getActivityInfo().setBeginTime_Stamp(0L);
                                    secondsKillPreview.getActivityInfo().setEndTime_Stamp(0L);
                                }
                            }
                            // The form is filled after the edit-mode changes above, so those
                            // changes are what setDataView sees.
                            setDataView(secondsKillPreview);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        super.onFailure(e, errorMessage);
                    }
                });
    }
    /**
     * 查看已提交的活动信息
     */
    private void GetPinTuanActivityPreview() {
        // Loads an existing activity for any PromotionsType other than 1, with the same edit-mode
        // handling as GetActivitysInfoByLiBao.
        NetWorkManager.getServiceRequest(CarShopApiService.class)
                .GetPinTuanActivityPreview(token, 12, user.getDMSShopCode(), ActivityId)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ProgressObserver<SecondsKillPreview>(CreatePromotionsActivity.this, mDisposable) {
                    @Override
                    public void onSuccess(SecondsKillPreview object, int resultCode, String message) {
                        secondsKillPreview = object;

                        if(secondsKillPreview!=null){
                            // As in GetActivitysInfoByLiBao, edit mode blanks ActivityId and both
                            // times before the form is filled.
                            if(type==4){// 编辑
                                ActivityId = "";
                                if(secondsKillPreview.getActivityInfo()!=null){
                                    secondsKillPreview.getActivityInfo().setBeginTime("");
                                    secondsKillPreview.getActivityInfo().setEndTime("");

                                    secondsKillPreview.getActivityInfo().setBeginTime_Stamp(0L);
                                    secondsKillPreview.getActivityInfo().setEndTime_Stamp(0L);
                                }
                            }
                            setDataView(secondsKillPreview);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        super.onFailure(e, errorMessage);
                    }
                });
    }
}
