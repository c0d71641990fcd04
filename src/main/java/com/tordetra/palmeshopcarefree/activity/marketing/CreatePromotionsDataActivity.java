/*
 * Collects price and quantity settings for a promotion built from the products and template passed
 * in by the previous screen, uploads any local images, and saves the promotion through the shop
 * API. PromotionsType selects one of two forms and request entities: 1 uses the current-price and
 * stock fields with a SecondsKillEntity, and any other value uses the group price, group size and
 * time-limit fields with a SpellGroupEntity. On the next tap the input is checked first. Then the
 * ad image and each local introduce picture are compressed with Luban and posted one after another
 * with OkHttp, with each response starting the next step. Background callbacks report back through
 * handlerHttp: message 1 submits the entity and message 3 aborts, while introduceUrlList and index
 * carry the upload progress between steps. A successful save opens PosterSettingActivity, and once
 * an id exists, leaving hands it back with result 3004.
 */
package com.tordetra.palmeshopcarefree.activity.marketing;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.commonlib.util.MLog;
import com.tordetra.commonlib.util.SharedTools;
import com.tordetra.commonlib.util.ToastUtil;
import com.tordetra.commonlib.util.Util;
import com.tordetra.network.NetWorkManager;
import com.tordetra.network.response.ResultObserver;
import com.tordetra.network.schedulers.SchedulerProvider;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.entity.ActivityInfo;
import com.tordetra.palmeshopcarefree.entity.ActivityIntroduce;
import com.tordetra.palmeshopcarefree.entity.ActivityResult;
import com.tordetra.palmeshopcarefree.entity.ActivityTemplateInfo;
import com.tordetra.palmeshopcarefree.entity.ProdItemModel;
import com.tordetra.palmeshopcarefree.entity.SecondsKillEntity;
import com.tordetra.palmeshopcarefree.entity.SpellGroupEntity;
import com.tordetra.palmeshopcarefree.http.api.CarShopApiService;
import com.tordetra.palmeshopcarefree.util.GsonUtil;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class CreatePromotionsDataActivity extends BaseActivity {

    @BindView(R.id.ll_crate_promotions_data_back)
    LinearLayout ll_crate_promotions_data_back;
    @BindView(R.id.tv_create_promotions_examine)
    TextView tv_create_promotions_examine;
    @BindView(R.id.ll_create_promotions_limitation_number_set)
    LinearLayout ll_create_promotions_limitation_number_set;
    @BindView(R.id.cb_create_promotions_limitation_number_set)
    CheckBox cb_create_promotions_limitation_number_set;
    @BindView(R.id.ll_create_promotions_limitation_number)
    LinearLayout ll_create_promotions_limitation_number;
    @BindView(R.id.tv_create_promotions_original_price)
    TextView tv_create_promotions_original_price;
    @BindView(R.id.et_create_promotions_current_price)
    EditText et_create_promotions_current_price;
    @BindView(R.id.et_create_promotions_number_available)
    EditText et_create_promotions_number_available;
    @BindView(R.id.et_create_promotions_limitation_number)
    EditText et_create_promotions_limitation_number;
    @BindView(R.id.et_create_promotions_group_booking_price)
    EditText et_create_promotions_group_booking_price;
    @BindView(R.id.et_create_promotions_group_booking_number)
    EditText et_create_promotions_group_booking_number;
    @BindView(R.id.et_create_promotions_group_booking_aging_hour)
    EditText et_create_promotions_group_booking_aging_hour;
    @BindView(R.id.et_create_promotions_group_booking_aging_minute)
    EditText et_create_promotions_group_booking_aging_minute;

    @BindView(R.id.ll_crate_promotions_data_next)
    LinearLayout ll_crate_promotions_data_next;

    @BindView(R.id.ll_create_promotions_content)
    LinearLayout ll_create_promotions_content;
    @BindView(R.id.ll_create_promotions_group_booking_content)
    LinearLayout ll_create_promotions_group_booking_content;


    /**
     * Local path of an ad image to upload before saving; when it is empty, the entity keeps the
     * template's ad URL instead.
     */
    String AdUrl;
    /**
     * A value of 1 selects the first form and SecondsKillEntity; every other value, including the
     * default 0 when the extra is missing, selects the group form and SpellGroupEntity.
     */
    int PromotionsType;
    /**
     * Present only when an existing promotion is being edited; its values prefill the form in
     * initViews.
     */
    ActivityInfo activityInfo;

    /**
     * Selected products, used both to total the original price and to fill the examine dialog.
     */
    LinkedHashMap<String, ProdItemModel> selectProdItem;
    /**
     * Introduce pictures in display order; a pic containing "http" counts as already uploaded, and
     * anything else is treated as a local file path.
     */
    List<ActivityIntroduce> introduceList;

    String token;
    /**
     * Loading dialog, created on the first save and reused; it is dismissed on each submit result
     * and on message 3.
     */
    Dialog dialogUpload;

    /**
     * Examine dialog, built once in showExamineDialog and only re-shown afterwards.
     */
    AlertDialog dialog;

    SecondsKillEntity secondsKillEntity;
    SpellGroupEntity spellGroupEntity;
    /**
     * Empty for a new promotion; after a save it is replaced with the id from the server's result,
     * so later saves and back navigation use that id.
     */
    String ActivityId;
    String ActivityTemplateId;
    ActivityTemplateInfo info;

    /**
     * Position in introduceList of the local picture whose upload is in progress.
     */
    int index;

    /**
     * Introduce entries ready to submit, kept in introduceList order: remote entries are copied as
     * found and local ones are replaced by their uploaded URL. The list is kept after a completed
     * upload round, so a later tap submits without uploading again; it is cleared on message 3.
     */
    List<ActivityIntroduce> introduceUrlList = new ArrayList<>();

    /**
     * Moves upload results back to the main thread. Message 1 means every image is uploaded and
     * the activity can be submitted; message 3 means an image could not be prepared or uploaded, so
     * the save is aborted and the button re-enabled.
     */
    Handler handlerHttp = new Handler() {

        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            // The no-argument Handler binds to the looper of the thread that constructs the
            // activity, which is the main thread. Views can therefore be touched here even though
            // the messages are sent from OkHttp callback threads.
            switch (msg.what) {
                case 1:
                    if (PromotionsType == 1) {
                        AddActivityByLiBao();
                    } else {
                        AddActivityByPinTuan();
                    }
                    break;
                case 3:
                    ll_crate_promotions_data_next.setEnabled(true);
                    dialogUpload.dismiss();
                    ToastUtil.show("图片出现问题,请重新拍照选择!");
                    // Resetting index and the partial list makes the next tap rescan introduceList
                    // from its first entry.
                    index = 0;
                    introduceUrlList.clear();
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_promotions_data);
        ButterKnife.bind(this);
        setTitle(R.string.create_promotions_title);
        // The token is read once here and copied into whichever request entity initViews builds.
        token = SharedTools.getString(SharedTools.Token);
        AdUrl = getIntent().getStringExtra("AdUrl");
        ActivityId = getIntent().getStringExtra("ActivityId");
        ActivityTemplateId = getIntent().getStringExtra("ActivityTemplateId");
        info = (ActivityTemplateInfo) getIntent().getSerializableExtra("ActivityTemplateInfo");
        PromotionsType = getIntent().getIntExtra("PromotionsType", 0);
        // Both lists arrive as JSON strings and are rebuilt with Gson. initViews and the save path
        // read them directly, so callers must pass both extras along with ActivityTemplateInfo.
        String data = getIntent().getStringExtra("prodItemModelMap");
        selectProdItem = GsonUtil.getInstance().fromJson(data, new TypeToken<LinkedHashMap<String, ProdItemModel>>() {
        }.getType());
        String introduce = getIntent().getStringExtra("introduceList");
        introduceList = GsonUtil.getInstance().fromJson(introduce, new TypeToken<List<ActivityIntroduce>>() {
        }.getType());
        activityInfo = (ActivityInfo) getIntent().getSerializableExtra("ActivityInfo");
        initViews();
    }

    @Override
    protected void initViews() {
        // The original price is the sum over the selected products of price times count. Types
        // other than the two checked values use the part count cast to int, and the others use
        // selectNumber; for example, a price of 12.5 with a count of 3 adds 37.5.
        double original = 0.0;
        for (String key : selectProdItem.keySet()) {
            ProdItemModel prodItemModel = selectProdItem.get(key);
            if (!prodItemModel.getProdType().equals("1") && !prodItemModel.getProdType().equals("服务"))
                original = original + Double.parseDouble(prodItemModel.getPrice()) * (int) prodItemModel.getSelectNumberPart();
            else
                original = original + Double.parseDouble(prodItemModel.getPrice()) * prodItemModel.getSelectNumber();
        }
        // The save checks parse this displayed text back as a double, so both prices are compared
        // against this formatted figure.
        tv_create_promotions_original_price.setText(Util.doubleTwo(original));
        if (PromotionsType == 1) {
            ll_create_promotions_content.setVisibility(View.VISIBLE);
            ll_create_promotions_group_booking_content.setVisibility(View.GONE);
            secondsKillEntity = new SecondsKillEntity();
            secondsKillEntity.setToken(token);
            secondsKillEntity.setShopCode(user.getDMSShopCode());
            secondsKillEntity.setPlatformType(12);
            secondsKillEntity.setAcInfo(info.getAcInfo());
            secondsKillEntity.setAcTitle(info.getAcTitle());
            // The template's ad URL goes into the entity only when no local ad image was picked;
            // otherwise the uploaded URL is set later, in the upload response.
            if (TextUtils.isEmpty(AdUrl))
                secondsKillEntity.setAdUrl(info.getAdUrl());
            // An empty template id extra sends "0"; otherwise the id is taken from the template
            // info object, not from the extra itself.
            if (TextUtils.isEmpty(ActivityTemplateId)) {
                secondsKillEntity.setActivityTemplateId("0");
            } else {
                secondsKillEntity.setActivityTemplateId(info.getActivityTemplateId());
            }
            secondsKillEntity.setBeginTime(info.getBeginTime());
            secondsKillEntity.setEndTime(info.getEndTime());
            // The total computed above is also stored as the request's original price.
            secondsKillEntity.setActOriginalPrice(Util.doubleTwo(original));
            secondsKillEntity.setActivityPackDetail(info.getActivityPackDetail());
            // When editing, the form is prefilled from the existing promotion. The checkbox is set
            // before its listener is attached below, so the per-person row has to be made visible
            // explicitly here.
            if (activityInfo != null) {
                et_create_promotions_current_price.setText(Util.doubleTwo(activityInfo.getFee()));
                et_create_promotions_number_available.setText(activityInfo.getLimitNum());
                if (activityInfo.getIsLimitNumForPersonal() == 1) {
                    cb_create_promotions_limitation_number_set.setChecked(true);
                    ll_create_promotions_limitation_number.setVisibility(View.VISIBLE);
                    et_create_promotions_limitation_number.setText(activityInfo.getLimitNumForPersonal() + "");
                } else {
                    cb_create_promotions_limitation_number_set.setChecked(false);
                }
            }
        } else {
            ll_create_promotions_content.setVisibility(View.GONE);
            ll_create_promotions_group_booking_content.setVisibility(View.VISIBLE);
            spellGroupEntity = new SpellGroupEntity();
            spellGroupEntity.setToken(token);
            spellGroupEntity.setShopCode(user.getDMSShopCode());
            spellGroupEntity.setPlatformType(12);
            spellGroupEntity.setAcInfo(info.getAcInfo());
            spellGroupEntity.setAcTitle(info.getAcTitle());
            if (TextUtils.isEmpty(AdUrl))
                spellGroupEntity.setAdUrl(info.getAdUrl());
            if (TextUtils.isEmpty(ActivityTemplateId)) {
                spellGroupEntity.setActivityTemplateId("0");
            } else {
                spellGroupEntity.setActivityTemplateId(info.getActivityTemplateId());
            }
            spellGroupEntity.setBeginTime(info.getBeginTime());
            spellGroupEntity.setEndTime(info.getEndTime());
            spellGroupEntity.setOriginalPrice(Util.doubleTwo(original));
            spellGroupEntity.setActivityPackDetail(info.getActivityPackDetail());
            if (activityInfo != null) {
                et_create_promotions_group_booking_price.setText(Util.doubleTwo(activityInfo.getFightGroupPrice()));
                et_create_promotions_group_booking_number.setText(activityInfo.getFightGroupNum());
                et_create_promotions_group_booking_aging_hour.setText(activityInfo.getHour() + "");
                // Minutes under 10 get a leading zero, so 5 shows as 05. The minute text is later
                // sent as typed, so such a value is submitted as "05".
                if (activityInfo.getMinute() < 10)
                    et_create_promotions_group_booking_aging_minute.setText("0" + activityInfo.getMinute());
                else
                    et_create_promotions_group_booking_aging_minute.setText(activityInfo.getMinute() + "");
            }
        }
        // This listener is attached after the prefill, so the initial setChecked calls above do
        // not trigger it.
        cb_create_promotions_limitation_number_set.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    ll_create_promotions_limitation_number.setVisibility(View.VISIBLE);
                } else {
                    ll_create_promotions_limitation_number.setVisibility(View.GONE);
                }
            }
        });
        et_create_promotions_current_price.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A leading point clears the field, and returning skips the truncation step for
                // the emptied text.
                if (s.toString().startsWith(".")) {
                    et_create_promotions_current_price.setText("");
                    return;
                }
                // Keeps at most two digits after the point. For 12.345 the point is at index 2 and
                // 6-1-2 = 3 digits follow, so the text becomes 12.34 and the cursor moves to the
                // end. The setText fires this watcher again, which then finds only two decimals
                // and stops.
                if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        CharSequence charSequence = s.toString().subSequence(0, s.toString().indexOf(".") + 2 + 1);
                        et_create_promotions_current_price.setText(charSequence.toString());
                        et_create_promotions_current_price.setSelection(et_create_promotions_current_price.getText().toString().length());
                    }
                }
            }
        });
        et_create_promotions_group_booking_price.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same rules as the current-price watcher: a leading point clears the field, and
                // more than two decimals are cut to two.
                if (s.toString().startsWith(".")) {
                    et_create_promotions_group_booking_price.setText("");
                    return;
                }
                if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        CharSequence charSequence = s.toString().subSequence(0, s.toString().indexOf(".") + 2 + 1);
                        et_create_promotions_group_booking_price.setText(charSequence.toString());
                        et_create_promotions_group_booking_price.setSelection(et_create_promotions_group_booking_price.getText().toString().length());
                    }
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // When an id exists, result 3004 hands it back to the calling screen; with no id, the
        // result is left unset.
        if (!TextUtils.isEmpty(ActivityId)) {
            Intent intent = new Intent(CreatePromotionsDataActivity.this, CreatePromotionsActivity.class);
            intent.putExtra("ActivityId", ActivityId);
            setResult(3004, intent);
        }
        super.onBackPressed();
    }

    @Override
    protected void onLeftClick() {
        // The toolbar back button sets the same result as the system back key.
        if (!TextUtils.isEmpty(ActivityId)) {
            Intent intent = new Intent(CreatePromotionsDataActivity.this, CreatePromotionsActivity.class);
            intent.putExtra("ActivityId", ActivityId);
            setResult(3004, intent);
        }
        super.onLeftClick();
    }

    @OnClick({R.id.ll_crate_promotions_data_back, R.id.tv_create_promotions_examine, R.id.ll_create_promotions_limitation_number_set, R.id.ll_crate_promotions_data_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_crate_promotions_data_back:
                // The in-layout back button sets the same 3004 result and then finishes.
                if (!TextUtils.isEmpty(ActivityId)) {
                    Intent intent = new Intent(CreatePromotionsDataActivity.this, CreatePromotionsActivity.class);
                    intent.putExtra("ActivityId", ActivityId);
                    setResult(3004, intent);
                }
                finish();
                break;
            case R.id.tv_create_promotions_examine:
                showExamineDialog();
                break;
            case R.id.ll_create_promotions_limitation_number_set:
                // Tapping the whole row toggles the checkbox, whose listener then shows or hides
                // the per-person field.
                if (cb_create_promotions_limitation_number_set.isChecked()) {
                    cb_create_promotions_limitation_number_set.setChecked(false);
                } else {
                    cb_create_promotions_limitation_number_set.setChecked(true);
                }
                break;
            case R.id.ll_crate_promotions_data_next:
                // Type 1 checks: the price must be present and below the original price, and the
                // stock must be present. With the per-person limit enabled, that limit must also
                // be present, nonzero and not above the stock.
                if (PromotionsType == 1) {
                    if (TextUtils.isEmpty(et_create_promotions_current_price.getText().toString())) {
                        ToastUtil.show("请填写活动现价");
                        return;
                    }
                    if (Double.parseDouble(et_create_promotions_current_price.getText().toString()) >= Double.parseDouble(tv_create_promotions_original_price.getText().toString())) {
                        ToastUtil.show("活动现价必须小于活动原价");
                        return;
                    }
                    if (TextUtils.isEmpty(et_create_promotions_number_available.getText().toString())) {
                        ToastUtil.show("请填写可售数量");
                        return;
                    }
                    if (cb_create_promotions_limitation_number_set.isChecked()) {
                        if (TextUtils.isEmpty(et_create_promotions_limitation_number.getText().toString())) {
                            ToastUtil.show("请填写单人购买数量");
                            return;
                        }
                        if (Long.parseLong(et_create_promotions_limitation_number.getText().toString()) == 0) {
                            ToastUtil.show("单人购买数量必须大于0");
                            return;
                        }
                        // A stock of 0 skips this comparison: stock 0 with a limit of 12 passes,
                        // while stock 10 with a limit of 12 fails.
                        if (Long.parseLong(et_create_promotions_number_available.getText().toString()) != 0) {
                            if (Long.parseLong(et_create_promotions_limitation_number.getText().toString()) > Long.parseLong(et_create_promotions_number_available.getText().toString())) {
                                ToastUtil.show("单人购买数量不能大于可售数量");
                                return;
                            }
                        }
                    }
                } else {
                    // Group checks: the price must be below the original price, the group size at
                    // least 2, and both hour and minute present. They may not both be zero, and
                    // the minute must be at most 59. The hour has no upper bound here, so 30 h 0
                    // min passes while 0 h 60 min fails.
                    if (TextUtils.isEmpty(et_create_promotions_group_booking_price.getText().toString())) {
                        ToastUtil.show("请填写拼团价格");
                        return;
                    }
                    if (Double.parseDouble(et_create_promotions_group_booking_price.getText().toString()) >= Double.parseDouble(tv_create_promotions_original_price.getText().toString())) {
                        ToastUtil.show("拼团价格必须小于活动原价");
                        return;
                    }
                    if (TextUtils.isEmpty(et_create_promotions_group_booking_number.getText().toString())) {
                        ToastUtil.show("请填写成团人数");
                        return;
                    }
                    if (Long.parseLong(et_create_promotions_group_booking_number.getText().toString()) < 2) {
                        ToastUtil.show("成团人数最低为2");
                        return;
                    }
                    if (TextUtils.isEmpty(et_create_promotions_group_booking_aging_hour.getText().toString())) {
                        ToastUtil.show("请填写小时");
                        return;
                    }
                    if (TextUtils.isEmpty(et_create_promotions_group_booking_aging_minute.getText().toString())) {
                        ToastUtil.show("请填写分钟");
                        return;
                    }
                    long hour = Long.parseLong(et_create_promotions_group_booking_aging_hour.getText().toString());
                    long minute = Long.parseLong(et_create_promotions_group_booking_aging_minute.getText().toString());
                    if (hour == 0 && minute == 0) {
                        ToastUtil.show("时效不能为0");
                        return;
                    } else if (minute > 59) {
                        ToastUtil.show("分钟范围0-59");
                        return;
                    }
                }
                // Disabling the button keeps a second tap from starting a parallel save; the
                // submit results and message 3 re-enable it.
                ll_crate_promotions_data_next.setEnabled(false);
                if (dialogUpload == null)
                    dialogUpload = Util.createLoadingDialog(this, getString(R.string.app_dialog_save));
                dialogUpload.show();
                // A non-empty list means an earlier upload round finished, so the stored URLs are
                // submitted without uploading again.
                if (introduceUrlList.size() > 0) {
                    if (PromotionsType == 1) {
                        AddActivityByLiBao();
                    } else {
                        AddActivityByPinTuan();
                    }
                } else {
                    // Nothing needs uploading: there is no ad image and no introduce picture.
                    if (TextUtils.isEmpty(AdUrl) && introduceList.size() == 0) {
                        if (PromotionsType == 1) {
                            AddActivityByLiBao();
                        } else {
                            AddActivityByPinTuan();
                        }
                    } else {
                        // The ad image is uploaded first; its upload response then continues with
                        // the introduce pictures.
                        if (!TextUtils.isEmpty(AdUrl)) {
                            compress(AdUrl, true);
                        } else {
                            // Remote entries before the first local one are copied straight into
                            // introduceUrlList. index stops at the first local entry, which is
                            // compressed and uploaded next; for [remote, local] the list receives
                            // the first entry and index becomes 1.
                            index = 0;
                            boolean flag = false;
                            for (int i = 0; i < introduceList.size(); i++) {
                                if (!introduceList.get(i).getPic().contains("http")) {
                                    flag = true;
                                    index = i;
                                    break;
                                } else {
                                    introduceUrlList.add(introduceList.get(i));
                                }
                            }
                            if (flag) {
                                compress(introduceList.get(index).getPic(), false);
                            } else {
                                if (PromotionsType == 1) {
                                    AddActivityByLiBao();
                                } else {
                                    AddActivityByPinTuan();
                                }
                            }
                        }
                    }
                }
                break;

        }
    }

    private void showExamineDialog() {
        // The dialog is built only once. show() is called first, and then the padding, the full
        // width and the custom content are applied to the showing dialog's window.
        if (dialog == null) {
            dialog = new AlertDialog.Builder(new ContextThemeWrapper(this, R.style.my_dialog_style)).create();
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
            dialog.show();
            Window win = dialog.getWindow();
            win.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = win.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            win.setAttributes(lp);
            View view = LayoutInflater.from(this).inflate(R.layout.dialog_promotions_examine, null);
            LinearLayout ll_content = view.findViewById(R.id.ll_content);
            ll_content.removeAllViews();
            // Adds one row per selected product: the name and price, then either the part count or
            // the work hours, using the same type split as the original-price total.
            for (String key : selectProdItem.keySet()) {
                View inflate = LayoutInflater.from(this).inflate(R.layout.promotions_examine_item, null);
                TextView tv_name = inflate.findViewById(R.id.tv_name);
                TextView tv_price = inflate.findViewById(R.id.tv_price);
                TextView tv_work_or_number = inflate.findViewById(R.id.tv_work_or_number);
                ProdItemModel prodItemModel = selectProdItem.get(key);
                tv_name.setText(prodItemModel.getProdItemName());
                tv_price.setText("总价：" + Util.doubleTwo(prodItemModel.getPrice()) + "元");
                if (!prodItemModel.getProdType().equals("1") && !prodItemModel.getProdType().equals("服务"))
                    tv_work_or_number.setText("数量：" + prodItemModel.getSelectNumberPart());
                else
                    tv_work_or_number.setText("工时：" + Util.getDouble(prodItemModel.getWorkHour()));
                ll_content.addView(inflate);
            }
            win.setContentView(view);
        } else {
            dialog.show();
        }
    }

    @Override
    protected void onDestroy() {
        // Pending messages are dropped and the field is nulled, so an upload callback that
        // finishes after destruction finds no handler in sendHttpMessage and does nothing.
        handlerHttp.removeCallbacksAndMessages(null);
        handlerHttp = null;
        super.onDestroy();
    }

    private void sendHttpMessage(int what) {
        // The field is read once into a local, so an onDestroy running in between cannot null it
        // after the check has passed.
        Handler handler = handlerHttp;
        if (handler != null) {
            handler.sendEmptyMessage(what);
        }
    }

    private void compress(String path, boolean isAcUrl) {
        // new File throws only for a null path; that case and a missing file both end in message
        // 3.
        File file = null;
        try {
            file = new File(path);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (file != null && file.exists()) {
            Luban.get(this)
                    .load(file)
                    .putGear(Luban.THIRD_GEAR)
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onSuccess(File file) {
                            // isAcUrl is passed through so the upload response knows whether it
                            // holds the ad image or the introduce entry at index; the compressed
                            // file, not the original, is what gets uploaded.
                            saveImage(file, isAcUrl);
                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            sendHttpMessage(3);
                        }
                    }).launch();
        } else {
            sendHttpMessage(3);
        }
    }

    /**
     * Content type declared for every uploaded file part.
     */
    private final MediaType MEDIA_TYPE_PNG = MediaType.parse("image/jpg");
    private void saveImage(File file, boolean isAcUrl) {
        // Builds a multipart form with the image as "file", an OperationType of "2" for the ad
        // image or "1" for an introduce picture, and an empty PicDesc.
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        builder.addFormDataPart(
                "file", file.getName(),
                RequestBody.create(MEDIA_TYPE_PNG, file));
        if (isAcUrl) {
            builder.addFormDataPart("OperationType", "2");
        } else {
            builder.addFormDataPart("OperationType", "1");
        }
        builder.addFormDataPart("PicDesc", "");
        RequestBody requestBody = builder.build();
        Request request = new Request.Builder().url("https://pubapi.shopservice.example/CarShop/EShopApp/UploadEShopFileImg").post(requestBody).build();
        // enqueue runs these callbacks on an OkHttp worker thread. Results reach the views only
        // through sendHttpMessage, while the next compress call is started directly from the
        // callback.
        NetWorkManager.getOkhttpClient().newCall(request).enqueue(new okhttp3.Callback() {

            // A failed upload of the ad image or of a local introduce picture aborts the save
            // through message 3, as a bad image does; the next tap starts the uploads again.
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                MLog.i("图片提交失败");
                // Partial progress is dropped before introduceList is rescanned from its first
                // entry.
                introduceUrlList.clear();
                index = 0;
                if (TextUtils.isEmpty(AdUrl)) {
                    boolean flag = false;
                    for (int i = 0; i < introduceList.size(); i++) {
                        if (!introduceList.get(i).getPic().contains("http")) {
                            flag = true;
                            index = i;
                            break;
                        } else {
                            introduceUrlList.add(introduceList.get(i));
                        }
                    }
                    if (flag) {
                        sendHttpMessage(3);
                    } else {
                        sendHttpMessage(1);
                    }
                } else {
                    sendHttpMessage(3);
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    // onResponse runs for any HTTP status. The body must be JSON whose Result
                    // value, read as a string and parsed again, holds FileImgUrl; otherwise the
                    // JSONException path sends message 3.
                    JSONObject jsonObject = new JSONObject(response.body().string());
                    JSONObject result = new JSONObject(jsonObject.getString("Result"));
                    String FileImgUrl = result.getString("FileImgUrl");
                    // After the ad image, the introduce pictures are scanned from the start, as on
                    // the tap path, since introduceUrlList is still empty on this path.
                    if (isAcUrl) {
                        if (PromotionsType == 1) {
                            secondsKillEntity.setAdUrl(FileImgUrl);
                        } else {
                            spellGroupEntity.setAdUrl(FileImgUrl);
                        }
                        boolean flag = false;
                        for (int i = 0; i < introduceList.size(); i++) {
                            if (!introduceList.get(i).getPic().contains("http")) {
                                flag = true;
                                index = i;
                                break;
                            } else {
                                introduceUrlList.add(introduceList.get(i));
                            }
                        }
                        if (flag) {
                            compress(introduceList.get(index).getPic(), false);
                        } else {
                            sendHttpMessage(1);
                        }
                    } else {
                        // The uploaded URL replaces the local path, and the description is taken
                        // from the entry at index, so list order is kept.
                        ActivityIntroduce activityIntroduce = new ActivityIntroduce();
                        activityIntroduce.setPic(FileImgUrl);
                        activityIntroduce.setPicDesc(introduceList.get(index).getPicDesc());
                        introduceUrlList.add(activityIntroduce);
                        // Moves past the uploaded entry and looks for the next local one, copying
                        // remote entries met on the way. For [local A, remote B, local C], A's
                        // response appends A', copies B, sets index to 2 and uploads C. C's
                        // response appends C' and sets index to 3, which equals the size, so
                        // message 1 submits [A', B, C'].
                        index++;
                        if (index != introduceList.size()) {
                            boolean flag = false;
                            for (int i = index; i < introduceList.size(); i++) {
                                if (!introduceList.get(i).getPic().contains("http")) {
                                    flag = true;
                                    index = i;
                                    break;
                                } else {
                                    introduceUrlList.add(introduceList.get(i));

                                }
                            }
                            if (flag) {
                                compress(introduceList.get(index).getPic(), false);
                            } else {
                                sendHttpMessage(1);
                            }
                        } else {
                            // The last entry has been uploaded, so the entity is submitted.
                            sendHttpMessage(1);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    sendHttpMessage(3);
                }
            }
        });

    }

    /**
     * 立即添加活动
     */
    private void AddActivityByLiBao() {
        // ActivityId is null for a new promotion and holds the saved id otherwise, so a second
        // save after returning here sends that same id.
        secondsKillEntity.setActivityId(ActivityId);
        // The submitted introduce list is introduceUrlList as built by the upload steps.
        secondsKillEntity.setAcInfoList(introduceUrlList);
        secondsKillEntity.setFee(Util.doubleTwo(et_create_promotions_current_price.getText().toString()));
        secondsKillEntity.setLimitNum(et_create_promotions_number_available.getText().toString());
        // The flag is sent as "1" or "0", and the per-person count is set only when the box is
        // checked.
        if (cb_create_promotions_limitation_number_set.isChecked()) {
            secondsKillEntity.setIsLimitNumForPersonal("1");
            secondsKillEntity.setLimitNumForPersonal(et_create_promotions_limitation_number.getText().toString());
        } else {
            secondsKillEntity.setIsLimitNumForPersonal("0");
        }
        // The call is composed with the shared schedulers and tied to mDisposable, which is
        // inherited from BaseActivity.
        NetWorkManager.getServiceRequest(CarShopApiService.class)
                .AddActivityByLiBao(secondsKillEntity)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<ActivityResult>(this, mDisposable) {
                    @Override
                    public void onSuccess(ActivityResult result, int resultCode, String message) {
                        ll_crate_promotions_data_next.setEnabled(true);
                        dialogUpload.dismiss();
                        // Storing the returned id makes back navigation hand it back with 3004 and
                        // makes later saves send it.
                        ActivityId = result.getActivityId();
                        Intent intent = new Intent(CreatePromotionsDataActivity.this, PosterSettingActivity.class);
                        intent.putExtra("PromotionsType", PromotionsType);
                        intent.putExtra("ActivityId", result.getActivityId());
                        startActivity(intent);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        // On failure the uploaded URLs stay in introduceUrlList, so the next tap
                        // skips the uploads and only retries the submit.
                        dialogUpload.dismiss();
                        ll_crate_promotions_data_next.setEnabled(true);
                    }
                });

    }

    private void AddActivityByPinTuan() {
        // Follows the same flow as AddActivityByLiBao but with the group fields; the hour and
        // minute are sent exactly as typed.
        spellGroupEntity.setActivityId(ActivityId);
        spellGroupEntity.setAcInfoList(introduceUrlList);
        spellGroupEntity.setFightGroupPrice(Util.doubleTwo(et_create_promotions_group_booking_price.getText().toString()));
        spellGroupEntity.setFightGroupNum(et_create_promotions_group_booking_number.getText().toString());
        spellGroupEntity.setHour(et_create_promotions_group_booking_aging_hour.getText().toString());
        spellGroupEntity.setMinute(et_create_promotions_group_booking_aging_minute.getText().toString());
        NetWorkManager.getServiceRequest(CarShopApiService.class)
                .AddActivityByPinTuan(spellGroupEntity)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<ActivityResult>(this, mDisposable) {
                    @Override
                    public void onSuccess(ActivityResult result, int resultCode, String message) {
                        ll_crate_promotions_data_next.setEnabled(true);
                        dialogUpload.dismiss();
                        ActivityId = result.getActivityId();
                        Intent intent = new Intent(CreatePromotionsDataActivity.this, PosterSettingActivity.class);
                        intent.putExtra("PromotionsType", PromotionsType);
                        intent.putExtra("ActivityId", result.getActivityId());
                        startActivity(intent);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        dialogUpload.dismiss();
                        ll_crate_promotions_data_next.setEnabled(true);
                    }
                });
    }
}
