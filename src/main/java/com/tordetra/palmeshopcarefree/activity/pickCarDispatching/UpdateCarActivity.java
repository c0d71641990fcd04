/*
 * Add-or-edit form for one vehicle. onCreate reads the mode from the "type" extra, and initViews
 * copies the Car into the form fields and sorts its saved pictures into five photo groups. Child
 * pickers, scanners, the camera and the photo picker write back through onActivityResult. A
 * 17-character VIN that differs from the saved one starts a chain of requests that fills vehicle
 * fields through UpdateView. Saving checks the plate and VIN, then uploads new local photos one at
 * a time before saveData or returnAddCustomer sends the car. Fields such as photoType, path,
 * index, count and mapAllIndex carry state between these asynchronous steps, so each holds only
 * one photo flow or upload chain at a time.
 */
package com.tordetra.palmeshopcarefree.activity.pickCarDispatching;

import android.Manifest;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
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
import com.tordetra.commonlib.util.DialogUtil;
import com.tordetra.commonlib.util.MLog;
import com.tordetra.commonlib.util.Permission;
import com.tordetra.commonlib.util.ToastUtil;
import com.tordetra.commonlib.util.Util;
import com.tordetra.network.NetWorkManager;
import com.tordetra.network.Urls;
import com.tordetra.network.response.ProgressObserver;
import com.tordetra.network.response.ResultObserver;
import com.tordetra.network.schedulers.SchedulerProvider;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.activity.customer.AddCustomerActivity;
import com.tordetra.palmeshopcarefree.activity.customer.CarBrandActivity;
import com.tordetra.palmeshopcarefree.activity.customer.TransferWwnershipActivity;
import com.tordetra.palmeshopcarefree.activity.order.NewOrderActivity;
import com.tordetra.palmeshopcarefree.activity.pickCarDispatching.adapter.PhotoAdapter;
import com.tordetra.palmeshopcarefree.activity.pickCarDispatching.adapter.PhotoTwoAdapter;
import com.tordetra.palmeshopcarefree.activity.pickCarDispatching.adapter.RecyclerItemClickListener;
import com.tordetra.palmeshopcarefree.activity.pickCarDispatching.adapter.VINDialogAdapter;
import com.tordetra.palmeshopcarefree.activity.quotation.AddQuotationActivity;
import com.tordetra.palmeshopcarefree.activity.scan.ScanActivity;
import com.tordetra.palmeshopcarefree.entity.Car;
import com.tordetra.palmeshopcarefree.entity.CarBrand;
import com.tordetra.palmeshopcarefree.entity.CarWorkOrderApproach;
import com.tordetra.palmeshopcarefree.entity.Customer;
import com.tordetra.palmeshopcarefree.entity.ImageItem;
import com.tordetra.palmeshopcarefree.entity.ImageOfObj;
import com.tordetra.palmeshopcarefree.entity.VIN;
import com.tordetra.palmeshopcarefree.entity.VinSub;
import com.tordetra.palmeshopcarefree.http.api.ApiService;
import com.tordetra.palmeshopcarefree.http.api.CustomerApiService;
import com.tordetra.palmeshopcarefree.util.UMengEventType;
import com.tordetra.palmeshopcarefree.view.mySpinnerPopup.MyPopupListAdapter;
import com.tordetra.palmeshopcarefree.view.mySpinnerPopup.MyPopupWindow;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.umeng.analytics.MobclickAgent;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.iwf.photopicker.PhotoPicker;
import me.iwf.photopicker.PhotoPreview;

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

public class UpdateCarActivity extends BaseActivity {

  /**
   * Views injected by ButterKnife.bind in onCreate. They stay null until that call, so initViews
   * and every click handler must run after it.
   */
  @BindView(R.id.iv_more_message_title)
  ImageView iv_more_message_title;
  @BindView(R.id.ll_more_message_title)
  LinearLayout ll_more_message_title;
  @BindView(R.id.ll_more_message_content)
  LinearLayout ll_more_message_content;
  @BindView(R.id.iv_update_car_code)
  ImageView iv_update_car_code;
  @BindView(R.id.tv_ucm_car_VIN)
  TextView tv_ucm_car_VIN;
  @BindView(R.id.iv_update_car_VIN)
  ImageView iv_update_car_VIN;
  @BindView(R.id.ll_update_car_color)
  LinearLayout ll_update_car_color;
  @BindView(R.id.iv_update_car_color)
  ImageView iv_update_car_color;
  @BindView(R.id.ll_update_car_variableBox)
  LinearLayout ll_update_car_variableBox;
  @BindView(R.id.iv_update_car_variableBox)
  ImageView iv_update_car_variableBox;
  @BindView(R.id.ll_update_car_factoryTime)
  LinearLayout ll_update_car_factoryTime;
  @BindView(R.id.iv_update_car_factoryTime)
  ImageView iv_update_car_factoryTime;
  @BindView(R.id.ll_update_car_displacement)
  LinearLayout ll_update_car_displacement;
  @BindView(R.id.iv_update_car_displacement_TL)
  ImageView iv_update_car_displacement_TL;
  @BindView(R.id.ll_update_car_vehicleLicense)
  LinearLayout ll_update_car_vehicleLicense;
  @BindView(R.id.iv_update_car_vehicleLicense)
  ImageView iv_update_car_vehicleLicense;
  @BindView(R.id.ll_update_car_city)
  LinearLayout ll_update_car_city;
  @BindView(R.id.iv_update_car_city)
  ImageView iv_update_car_city;
  @BindView(R.id.ll_update_car_insuranceCompany)
  LinearLayout ll_update_car_insuranceCompany;
  @BindView(R.id.iv_update_car_insuranceCompany)
  ImageView iv_update_car_insuranceCompany;
  @BindView(R.id.iv_update_car_mileageDelete)
  ImageView iv_update_car_mileageDelete;
  @BindView(R.id.ll_update_car_commercialInsurance_time)
  LinearLayout ll_update_car_commercialInsurance_time;
  @BindView(R.id.iv_update_car_commercialInsurance_time)
  ImageView iv_update_car_commercialInsurance_time;
  @BindView(R.id.iv_update_car_commercialInsurance_numberDelete)
  ImageView iv_update_car_commercialInsurance_numberDelete;
  @BindView(R.id.ll_update_car_InsuranceTime)
  LinearLayout ll_update_car_InsuranceTime;
  @BindView(R.id.iv_update_car_InsuranceTime)
  ImageView iv_update_car_InsuranceTime;
  @BindView(R.id.iv_update_car_InsuranceNumberDelete)
  ImageView iv_update_car_InsuranceNumberDelete;
  @BindView(R.id.iv_update_car_paragraphDelete)
  ImageView iv_update_car_paragraphDelete;
  @BindView(R.id.iv_update_car_engine_modelDelete)
  ImageView iv_update_car_engine_modelDelete;
  @BindView(R.id.iv_update_car_cylinders_numberDelete)
  ImageView iv_update_car_cylinders_numberDelete;
  @BindView(R.id.ll_ucm_car_jqxx)
  LinearLayout ll_ucm_car_jqxx;
  @BindView(R.id.ll_update_car_drive_way)
  LinearLayout ll_update_car_drive_way;
  @BindView(R.id.iv_update_car_number_gearDelete)
  ImageView iv_update_car_number_gearDelete;
  @BindView(R.id.ll_update_car_model)
  LinearLayout ll_update_car_model;
  @BindView(R.id.iv_update_car_model)
  ImageView iv_update_car_model;
  @BindView(R.id.iv_update_car_EngineNumberDelete)
  ImageView iv_update_car_EngineNumberDelete;
  @BindView(R.id.rg_update_car_variablebox)
  RadioGroup rg_update_car_variablebox;
  @BindView(R.id.rb_update_car_variablebox_automatic)
  RadioButton rb_update_car_variablebox_automatic;
  @BindView(R.id.rb_update_car_variablebox_manual)
  RadioButton rb_update_car_variablebox_manual;
  @BindView(R.id.iv_update_car_salesCarsDelete)
  ImageView iv_update_car_salesCarsDelete;
  @BindView(R.id.iv_car_cylinders_priceDelete)
  ImageView iv_car_cylinders_priceDelete;
  @BindView(R.id.iv_car_chassis_numberDelete)
  ImageView iv_car_chassis_numberDelete;
  @BindView(R.id.ll_update_car_save)
  LinearLayout ll_update_car_save;
  @BindView(R.id.et_update_car_code)
  TextView et_update_car_code;
  @BindView(R.id.et_update_car_VIN)
  EditText et_update_car_VIN;
  @BindView(R.id.tv_update_car_color)
  TextView tv_update_car_color;
  @BindView(R.id.tv_update_car_variableBox)
  TextView tv_update_car_variableBox;
  @BindView(R.id.tv_update_car_factoryTime)
  TextView tv_update_car_factoryTime;
  @BindView(R.id.et_update_car_EngineNumber)
  EditText et_update_car_EngineNumber;
  @BindView(R.id.tv_update_car_vehicleLicense)
  TextView tv_update_car_vehicleLicense;
  @BindView(R.id.tv_update_car_city)
  TextView tv_update_car_city;
  @BindView(R.id.tv_update_car_insuranceCompany)
  TextView tv_update_car_insuranceCompany;
  @BindView(R.id.et_update_car_mileage)
  EditText et_update_car_mileage;
  @BindView(R.id.ll_update_car_transfer_wwnership)
  LinearLayout ll_update_car_transfer_wwnership;
  @BindView(R.id.ll_update_car_holder_more)
  LinearLayout ll_update_car_holder_more;
  @BindView(R.id.iv_update_car_holder)
  ImageView iv_update_car_holder;
  @BindView(R.id.et_update_car_holder)
  EditText et_update_car_holder;
  @BindView(R.id.tv_update_car_commercialInsurance_time)
  TextView tv_update_car_commercialInsurance_time;//商业险到期日期
  @BindView(R.id.et_update_car_commercialInsurance_number)
  EditText et_update_car_commercialInsurance_number;//商业险保险单号
  @BindView(R.id.tv_update_car_InsuranceTime)
  TextView tv_update_car_InsuranceTime;//交强险到期日期
  @BindView(R.id.et_update_car_InsuranceNumber)
  EditText et_update_car_InsuranceNumber;//交强险保险单号
  @BindView(R.id.ll_update_car_insuranceCompany_more)
  LinearLayout ll_update_car_insuranceCompany_more;
  @BindView(R.id.et_update_car_paragraph)
  EditText et_update_car_paragraph;
  @BindView(R.id.tv_update_car_model)
  TextView tv_update_car_model;
  @BindView(R.id.et_update_car_engine_model)
  EditText et_update_car_engine_model;
  @BindView(R.id.et_update_car_cylinders_number)
  EditText et_update_car_cylinders_number;
  @BindView(R.id.tv_update_car_drive_way)
  TextView tv_update_car_drive_way;
  @BindView(R.id.et_update_car_number_gear)
  EditText et_update_car_number_gear;
  @BindView(R.id.tv_ucm_car_jqxx)
   TextView tv_ucm_car_jqxx;
  @BindView(R.id.et_update_car_salesCars)
  EditText et_update_car_salesCars;
  @BindView(R.id.et_car_cylinders_price)
  EditText et_car_cylinders_price;
  @BindView(R.id.et_car_chassis_number)
  EditText et_car_chassis_number;
  @BindView(R.id.ll_update_car_sources_vehicle)
  LinearLayout ll_update_car_sources_vehicle;//车辆来源
  @BindView(R.id.tv_update_car_sources_vehicle)
  TextView tv_update_car_sources_vehicle;//车辆来源
  @BindView(R.id.iv_update_car_sources_vehicle)
  ImageView iv_update_car_sources_vehicle;
  @BindView(R.id.et_car_level)
  TextView et_car_level;//等级
  @BindView(R.id.tv_update_car_displacement_TL)
  TextView tv_update_car_displacement_TL;
  @BindView(R.id.tv_update_car_displacement)
  EditText tv_update_car_displacement;
  @BindView(R.id.et_car_refilled)
  EditText et_car_refilled;//补充量
  @BindView(R.id.iv_car_refilled_Delete)
  ImageView iv_car_refilled_Delete;

  /**
   * Shared loading dialog for the VIN lookup chain. Each step dismisses it when it fails or
   * finishes, and showVinPromptDialog and CheckVinCode put a new loading dialog here before they
   * call getCarBrandList.
   */
  Dialog dialog;
  /**
   * Kept so that initViews can detach the watcher it added on an earlier call. initViews runs
   * again after an ownership transfer, and without this two watchers would each start a lookup.
   */
  TextWatcher vinTextWatcher;
  /**
   * Horizontal progress dialog for photo uploads. saveImageAll builds a new one on every save; the
   * upload callbacks and saveDateHandler update and dismiss it.
   */
  ProgressDialog progressDialog;
  /**
   * Built in onCreate. saveData and GetCarWorkOrderApproach each create their own local Gson
   * instead.
   */
  Gson gson;
  /**
   * Request code for the system camera intent that showPhotoPop sends. onActivityResult tests it
   * against requestCode, not resultCode.
   */
  private static final int REQUEST_CAPTURE = 100;
  /**
   * Receives AndPermission results. Request 100 opens the photo popup and request 101 opens the
   * VIN scanner. Request 100 is sent by both the plate-scan button and the photo grids.
   */
  private PermissionListener listener = new PermissionListener() {
    @Override
    public void onSucceed(int requestCode, @NonNull List<String> grantedPermissions) {
      if (requestCode == 100) {
        showPhotoPop();
      } else if (requestCode == 101) {
        Intent intent = new Intent(UpdateCarActivity.this, ScanActivity.class);
        intent.putExtra(TYPE, 1104);
        intent.putExtra("businessType", 3);//VIN码
        startActivityForResult(intent, 1104);
      }
    }
    @Override
    public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {
      // The settings dialog appears only when the user chose never to be asked again. Other
      // denials are dropped without feedback. The 300 passed here is the request code for the
      // settings screen.
      if (AndPermission.hasAlwaysDeniedPermission(UpdateCarActivity.this, deniedPermissions)) {
        AndPermission.defaultSettingDialog(UpdateCarActivity.this, 300)
                .setTitle(getString(R.string.permission_fail_apply))
                .setMessage(getString(R.string.permission_fail_apply_message_camera))
                .setPositiveButton(getString(R.string.permission_set))
                .show();
      }
    }
  };

  /**
   * The vehicle being added or edited. saveData and returnAddCustomer write every form value back
   * into this same object before it is sent or returned. After a transfer (1112) it is replaced by
   * the object the child screen returns.
   */
  Car car;
  /**
   * Set in modes 1501, 1504 and the edit group. Add mode reads the consumer id and name from it,
   * and the transfer screen receives it as an extra.
   */
  Customer customer;
  /**
   * Result of the VIN decode request. The matching steps then add brand, model, displacement, year
   * and sales names to it, and UpdateView and showCarCoveDialog read them from here.
   */
  VIN vin;

  /**
   * Absolute path of the file made for the latest camera shot. onActivityResult adds it to a photo
   * group on success or deletes the empty file when the capture is cancelled.
   */
  String path = "";//打开摄像
  /**
   * index is the position of the next file within the group now uploading; count is that group's
   * size. onResponse moves to the next group once index reaches count.
   */
  int index = 0;
  int count = 0;
  /**
   * Position in mapAll.keySet() of the group now uploading. It is resolved by toArray on each use,
   * so the order depends on HashMap iteration, not on the order of the put calls.
   */
  int mapAllIndex = 0;
  /**
   * Uploads finished across all groups. The progress bar shows it against the total set in
   * saveImageAll.
   */
  int indexDialog = 0;//进度条
  /**
   * Set by each grid's click listener before the picker, camera or preview opens, and read again
   * in onActivityResult to choose which group takes the result. A second flow started before the
   * first returns would overwrite it.
   */
  int photoType = 1;//1车架号照片,2行驶证照片,3质保单,4交强险,5商业险
  /**
   * Content type given to every uploaded file part in saveImage.
   */
  private final MediaType MEDIA_TYPE_PNG = MediaType.parse("image/jpg");
  /**
   * Launch mode taken from the intent. It decides the title, whether AddCar or UpdateCar is
   * called, whether the car goes back to the customer screen (1701) and which result code
   * AddOrUpdayeCar sets.
   */
  int type;

  //所有图片数据
  Map<String, List<String>> mapAll;
  /**
   * Key of the mapAll group now uploading. onResponse maps it to the KeyValue stored with each
   * uploaded picture.
   */
  String saveImageType;

  //新增修改车辆网络照片数据
  List<ImageOfObj> ImageOfObjList;
  //删除车辆网络照片数据
  List<ImageOfObj> imageOfObjListDelete;

  //变速箱
  CarBrand variableBox;


  /**
   * Each of the five photo grids gets a 4-column vertical StaggeredGridLayoutManager in initViews.
   */
  @BindView(R.id.recycler_view_xsz)
  RecyclerView recycler_view_xsz;
  @BindView(R.id.recycler_view_VIN)
  RecyclerView recycler_view_VIN;
  @BindView(R.id.recycler_view_guarantee_slip)
  RecyclerView recycler_view_guarantee_slip;
  @BindView(R.id.recycler_view_InsuranceNumber)
  RecyclerView recycler_view_InsuranceNumber;
  @BindView(R.id.recycler_view_commercialInsurance_number)
  RecyclerView recycler_view_commercialInsurance_number;

  /**
   * Paths or full image URLs shown by each grid's adapter. They are also handed to the picker as
   * its preselection, so the picker returns the whole new selection, not only additions.
   */
  ArrayList<String> selectedPhotosXsz;
  ArrayList<String> selectedPhotosVIN;//车架号照片数据
  ArrayList<String> selectedPhotosGuaranteeSlip;
  ArrayList<String> selectedPhotosInsuranceNumber;
  ArrayList<String> selectedPhotosCommercialInsuranceNumber;

  /**
   * One ImageItem per photo, in parallel with the selected lists. Code 1 means keep or upload,
   * code 2 means removed by the user. Pictures loaded from the car also carry their server id,
   * which saveImageAll uses to find the record to delete.
   */
  List<ImageItem> imageItemsXsz;
  List<ImageItem> imageItemsVIN;
  List<ImageItem> imageItemsGuaranteeSlip;
  List<ImageItem> imageItemsInsuranceNumber;
  List<ImageItem> imageItemsCommercialInsuranceNumber;

  /**
   * Empty-group prompts. normalPage shows a prompt in place of an empty grid; updatePage hides all
   * of them.
   */
  TextView tv_car_xsz_NoDataPrompt, tv_car_vin_NoDataPrompt, tv_car_guarantee_slip_NoDataPrompt, tv_car_InsuranceNumber_NoDataPrompt, tv_car_commercialInsurance_number_NoDataPrompt;
  /**
   * Listeners used by the read-only grids (normalPage) and by the editable grids (updatePage).
   * Each page removes the other page's listener before adding its own, so a tap is not handled
   * twice.
   */
  RecyclerItemClickListener normalItemClickListenerXsz, normalItemClickListenerVIN, normalItemClickListenerGuaranteeSlip, normalItemClickListenerInsuranceNumber, normalItemClickListenerCommercialInsuranceNumber;
  RecyclerItemClickListener updateItemClickListenerXsz, updateItemClickListenerVIN, updateItemClickListenerGuaranteeSlip, updateItemClickListenerInsuranceNumber, updateItemClickListenerCommercialInsuranceNumber;
  /**
   * PhotoAdapter backs the editable grids with an add cell; PhotoTwoAdapter backs the read-only
   * grids. Each adapter is built over the matching selected list, so notifyDataSetChanged is
   * enough after that list changes.
   */
  PhotoAdapter photoAdapterXsz, photoAdapterVIN, photoAdapterGuaranteeSlip, photoAdapterInsuranceNumber, photoAdapterCommercialInsuranceNumber;
  PhotoTwoAdapter photoAdapterXszTwo, photoAdapterVINTwo, photoAdapterGuaranteeSlipTwo, photoAdapterInsuranceNumberTwo, photoAdapterCommercialInsuranceNumberTwo;
  /**
   * Raw threshold text from GetCarGradePrice, split on ";" by UpdateView. It stays null until that
   * request succeeds. UpdateView declares a local of the same name partway through, so this field
   * is read only before that declaration.
   */
  String CarGrade;//车辆等级
  /**
   * Chosen vehicle source. It is copied into the car on save only when it is non-null, otherwise
   * the car keeps the source it already had.
   */
  CarWorkOrderApproach carWorkOrderApproach;//车辆来源
  /**
   * One handler for all bound clicks, chosen by view id. Entries that open other screens pass a
   * distinct number as both the "type" extra and the request code, and the child screen sends the
   * same number back as resultCode.
   */
  @OnClick({
          R.id.et_update_car_code,
          R.id.iv_update_car_code, R.id.iv_update_car_VIN, R.id.ll_update_car_model, R.id.ll_update_car_color, R.id.ll_update_car_variableBox,
          R.id.ll_update_car_factoryTime, R.id.ll_update_car_vehicleLicense, R.id.ll_update_car_city, R.id.ll_update_car_insuranceCompany,
          R.id.ll_update_car_commercialInsurance_time, R.id.ll_update_car_InsuranceTime, R.id.iv_update_car_paragraphDelete,
          R.id.iv_update_car_engine_modelDelete, R.id.iv_update_car_cylinders_numberDelete, R.id.ll_ucm_car_jqxx, R.id.ll_update_car_drive_way,
          R.id.iv_update_car_number_gearDelete, R.id.iv_update_car_EngineNumberDelete, R.id.iv_update_car_salesCarsDelete,
          R.id.iv_car_cylinders_priceDelete, R.id.iv_car_chassis_numberDelete, R.id.ll_update_car_save, R.id.iv_update_car_holder,
          R.id.iv_update_car_mileageDelete, R.id.ll_update_car_transfer_wwnership, R.id.ll_more_message_title, R.id.iv_update_car_InsuranceNumberDelete,
          R.id.iv_update_car_commercialInsurance_numberDelete, R.id.ll_update_car_sources_vehicle,R.id.ll_update_car_displacement,
          R.id.iv_car_refilled_Delete
  })
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.et_update_car_code:
        // Manual plate entry. The chosen plate comes back under resultCode 1103 and fills the same
        // field as a scanned plate.
        Intent intent3 = new Intent(this, LicensePlateActivity.class);
        intent3.putExtra("type", 1103);
        startActivityForResult(intent3, 1103);
        break;
      case R.id.ll_update_car_sources_vehicle:
        // Sends the current source text so the child screen can mark it. The reply returns a full
        // CarWorkOrderApproach, not only text.
        Intent intentCarWorkOrderApproach = new Intent(this, SourcesVehicleActivity.class);
        intentCarWorkOrderApproach.putExtra("type", 1106);
        intentCarWorkOrderApproach.putExtra("sourcesVehicle", tv_update_car_sources_vehicle.getText().toString());
        startActivityForResult(intentCarWorkOrderApproach, 1106);
        break;
      case R.id.iv_update_car_holder:
        // A second tap inside Util.isDoubleClick's window is ignored, so the scanner does not open
        // twice.
        if (Util.isDoubleClick()) {
          return;
        }
        Intent VinIdentify = new Intent(this, ScanActivity.class);
        VinIdentify.putExtra(TYPE, 1105);
        VinIdentify.putExtra("businessType", 4);//行驶证
        startActivityForResult(VinIdentify, 1105);
        break;
      case R.id.iv_car_chassis_numberDelete:
        et_car_chassis_number.setText("");
        break;
      case R.id.iv_car_cylinders_priceDelete:
        // This delete icon clears both the guide price and the cylinder count.
        et_car_cylinders_price.setText("");
        et_update_car_cylinders_number.setText("");
        break;
      case R.id.iv_update_car_salesCarsDelete:
        // This delete icon clears both the sales model and the chassis number.
        et_update_car_salesCars.setText("");
        et_car_chassis_number.setText("");
        break;
      case R.id.iv_update_car_EngineNumberDelete:
        et_update_car_EngineNumber.setText("");
        break;
      case R.id.iv_update_car_number_gearDelete:
        et_update_car_number_gear.setText("");
        break;
      case R.id.ll_update_car_transfer_wwnership:
        // Without the AppAddConsumer permission the tap does nothing. The same check guards
        // saving.
        if (!Util.getPermission(Permission.AppAddConsumer, this)) {
          return;
        }
        Intent intent8 = new Intent(this, TransferWwnershipActivity.class);
        intent8.putExtra("type", 1112);
        // The transfer screen gets both the car and its owner. Its 1112 reply replaces car and
        // rebuilds the whole form.
        intent8.putExtra("car", car);
        intent8.putExtra("customer", customer);
        startActivityForResult(intent8, 1112);
        break;
      case R.id.iv_update_car_mileageDelete:
        et_update_car_mileage.setText("");
        break;
      case R.id.iv_update_car_commercialInsurance_numberDelete:
        et_update_car_commercialInsurance_number.setText("");
        break;
      case R.id.ll_more_message_title:
        // Collapses or expands the extra-details block together with the owner and insurance rows,
        // swapping the arrow icon to match.
        if (ll_more_message_content.getVisibility() == View.VISIBLE) {
          iv_more_message_title.setImageResource(R.mipmap.down);
          ll_more_message_content.setVisibility(View.GONE);
          ll_update_car_holder_more.setVisibility(View.GONE);
          ll_update_car_insuranceCompany_more.setVisibility(View.GONE);
        } else {
          iv_more_message_title.setImageResource(R.mipmap.up);
          ll_more_message_content.setVisibility(View.VISIBLE);
          ll_update_car_holder_more.setVisibility(View.VISIBLE);
          ll_update_car_insuranceCompany_more.setVisibility(View.VISIBLE);
        }
        break;
      case R.id.iv_update_car_InsuranceNumberDelete:
        et_update_car_InsuranceNumber.setText("");
        break;
      case R.id.iv_update_car_code:
        if (Util.isDoubleClick()) {
          return;
        }
        // The plate scanner starts only when camera, write and read storage are all granted.
        // Otherwise the permission request below is sent.
        if (AndPermission.hasPermission(this, Manifest.permission.CAMERA)
                && AndPermission.hasPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                && AndPermission.hasPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
          Intent intent = new Intent(this, ScanActivity.class);
          intent.putExtra(TYPE, 1102);
          intent.putExtra("businessType", 5);//车牌号码
          startActivityForResult(intent, 1102);
        } else {
          // Request code 100 makes listener.onSucceed open the photo popup after the grant, not
          // the plate scanner, so the user must tap again to scan.
          AndPermission.with(this)
                  .requestCode(100)
                  .permission(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                  .send();
        }
        break;
      case R.id.iv_update_car_VIN:
        if (Util.isDoubleClick()) {
          return;
        }
        // The analytics event is logged before the permission check, so it also counts taps that
        // end in a permission request.
        MobclickAgent.onEvent(context, UMengEventType.shibeivinma.getValue());
        // Same three permissions as the plate scanner. Here the fallback request uses code 101, so
        // a grant goes straight to the VIN scanner.
        if (AndPermission.hasPermission(this, Manifest.permission.CAMERA)
                && AndPermission.hasPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                && AndPermission.hasPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
          Intent intent = new Intent(this, ScanActivity.class);
          intent.putExtra(TYPE, 1104);
          intent.putExtra("businessType", 3);
          startActivityForResult(intent, 1104);
        } else {
          //申请相机权限
          AndPermission.with(this).requestCode(101)
                  .permission(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                  .send();
        }
        break;
      case R.id.ll_update_car_model:
        // The brand screen returns up to five CarBrand extras under resultCode 1101.
        // onActivityResult needs the brand, year, displacement and sales model; the model may be
        // missing.
        Intent intent10 = new Intent(this, CarBrandActivity.class);
        intent10.putExtra(TYPE, 1101);
        startActivityForResult(intent10, 1101);
        break;
      case R.id.ll_update_car_color:
        Intent intent1 = new Intent(this, CarColorActivity.class);
        intent1.putExtra("type", 1107);
        intent1.putExtra("color", tv_update_car_color.getText().toString());
        startActivityForResult(intent1, 1107);
        break;
      case R.id.ll_update_car_variableBox:
        Intent intent2 = new Intent(this, VariableBoxActivity.class);
        intent2.putExtra("type", 1111);
        intent2.putExtra("variableBox", tv_update_car_variableBox.getText().toString());
        startActivityForResult(intent2, 1111);
        break;
      case R.id.ll_update_car_factoryTime:
        // The date dialog writes its choice straight into the TextView, and saveData later reads
        // the text back. Factory time and annual inspection use year-month dialogs; the licence
        // and both insurance dates use year-month-day dialogs.
        DateUtils.showDateDialogYearMonth(tv_update_car_factoryTime, this);
        break;
      case R.id.ll_update_car_vehicleLicense:
        DateUtils.showDateDialogYearMonthDay(tv_update_car_vehicleLicense, this);
        break;
      case R.id.ll_update_car_city:
        DateUtils.showDateDialogYearMonth(tv_update_car_city, this);
        break;
      case R.id.ll_update_car_insuranceCompany:
        Intent intent7 = new Intent(this, InsuranceCompanyActivity.class);
        intent7.putExtra("type", 1110);
        intent7.putExtra("insuranceCompany", tv_update_car_insuranceCompany.getText().toString());
        startActivityForResult(intent7, 1110);
        break;
      case R.id.ll_update_car_commercialInsurance_time:
        DateUtils.showDateDialogYearMonthDay(tv_update_car_commercialInsurance_time, this);
        break;
      case R.id.ll_update_car_InsuranceTime:
        DateUtils.showDateDialogYearMonthDay(tv_update_car_InsuranceTime, this);
        break;
      case R.id.iv_update_car_paragraphDelete:
        et_update_car_paragraph.setText("");
        break;
      case R.id.iv_update_car_engine_modelDelete:
        et_update_car_engine_model.setText("");
        break;
      case R.id.iv_update_car_cylinders_numberDelete:
        et_update_car_cylinders_number.setText("");
        break;
      case R.id.ll_update_car_drive_way:
        Intent intent5 = new Intent(this, DriveWayActivity.class);
        intent5.putExtra("type", 1109);
        intent5.putExtra("driveWay", tv_update_car_drive_way.getText().toString());
        startActivityForResult(intent5, 1109);
        break;
      case R.id.ll_ucm_car_jqxx:
        Intent intent4 = new Intent(this, AirIntakeFormAcitivity.class);
        intent4.putExtra("type", 1108);
        intent4.putExtra("airIntakeForm", tv_ucm_car_jqxx.getText().toString());
        startActivityForResult(intent4, 1108);
        break;
      case R.id.ll_update_car_displacement:
        // Offers "T" and "L" in a dropdown as wide as the row. The chosen letter only changes
        // tv_update_car_displacement_TL, which neither save path reads.
        List<String> displacements=new ArrayList<>();
        displacements.add("T");
        displacements.add("L");
        MyPopupWindow displacementsPopupWindow=new MyPopupWindow(this,
                ll_update_car_displacement.getWidth(),displacements);
        displacementsPopupWindow.showAsDropDown(ll_update_car_displacement,0,0);
        displacementsPopupWindow.setOnItemClickListener(new MyPopupListAdapter.onItemClickListener() {
          @Override
          public void click(int position, View view) {
            tv_update_car_displacement_TL.setText(displacements.get(position));
          }
        });
        break;
      // Validation happens before any upload. Example: a 6-character plate is rejected, a 7- or
      // 8-character plate passes; a VIN may be empty or exactly 17 characters, so 16 is rejected.
      case R.id.ll_update_car_save:
        if (!Util.getPermission(Permission.AppAddConsumer, this)) {
          return;
        }
        String carCode = et_update_car_code.getText().toString();
        if (carCode.equals("")) {
          ToastUtil.show("车牌号不能为空!");
          return;
        } else if (carCode.length() != 7 && carCode.length() != 8) {
          ToastUtil.show("车牌号格式不正确!");
          return;
        }
        String vin = et_update_car_VIN.getText().toString();
        if (!vin.equals("") && vin.length() != 17) {
          ToastUtil.show("请输入正确的VIN码!");
          return;
        }
        // Nothing is sent to the car API here. saveImageAll uploads new photos first and, when
        // they are done, calls saveData or returnAddCustomer.
        saveImageAll();//更新车辆图片
        break;
      case R.id.iv_car_refilled_Delete:
        et_car_refilled.setText("");
        break;
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // setContentView and ButterKnife.bind must come before anything that touches a bound view, and
    // the switch must set car before initViews reads it.
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_update_car);
    ButterKnife.bind(this);
    initBaseViews();
    // With a type outside the cases below, car stays null.
    type = getIntent().getIntExtra("type", 0);
    gson = new Gson();
    switch (type) {
      // Add mode. It starts from an empty Car bound to the passed customer and fetches the list of
      // sources so the first one becomes the default.
      case 1501:
        setTitle(getString(R.string.ucm_add));
        car = new Car();
        customer = (Customer) getIntent().getSerializableExtra("customer");
        GetCarWorkOrderApproach();
        break;
      // Mode used from the new-customer screen. The car is edited locally and handed back through
      // returnAddCustomer without an API call.
      case 1701:
        setTitle(getString(R.string.ucm_bjclxx));
        car = (Car) getIntent().getSerializableExtra("car");
        GetCarWorkOrderApproach();
        break;
      // Edit mode that also shows the ownership-transfer row. The source is rebuilt from the car's
      // saved value and name, so saving without touching it keeps it unchanged.
      case 1504:
        setTitle("车辆信息");
        customer = (Customer) getIntent().getSerializableExtra("customer");
        car = (Car) getIntent().getSerializableExtra("car");
        carWorkOrderApproach=new CarWorkOrderApproach();
        carWorkOrderApproach.setText(car.getWorkOrderApproachName());
        carWorkOrderApproach.setValue(car.getWorkOrderApproach());
        ll_update_car_transfer_wwnership.setVisibility(View.VISIBLE);
        break;
      // Edit modes that share setup and differ only in the result AddOrUpdayeCar sends back.
      case 1305:
      case 2001:
      case 2105:
      case 2511:
      case 8002:
        setTitle(getString(R.string.ucm_bjclxx));
        customer = (Customer) getIntent().getSerializableExtra("customer");
        car = (Car) getIntent().getSerializableExtra("car");
        carWorkOrderApproach=new CarWorkOrderApproach();
        carWorkOrderApproach.setText(car.getWorkOrderApproachName());
        carWorkOrderApproach.setValue(car.getWorkOrderApproach());
        break;
    }


    initViews();//初始化
    // Grade thresholds load in the background. UpdateView uses them only if they have arrived, and
    // clears the grade otherwise.
    GetCarGradePrice();
  }

  /**
   * Copies car into the form, sorts its pictures into the five groups and switches the grids to
   * edit mode. It runs again after an ownership transfer: the ten lists are recreated, so the
   * groups are rebuilt from the new car rather than appended to.
   */
  @Override
  protected void initViews() {
    // Pairs each clearable field with its delete icon, which shows only while the field has text.
    addTextChangedListener(et_update_car_mileage, iv_update_car_mileageDelete);
    addTextChangedListener(et_update_car_InsuranceNumber, iv_update_car_InsuranceNumberDelete);
    addTextChangedListener(et_update_car_commercialInsurance_number, iv_update_car_commercialInsurance_numberDelete);
    addTextChangedListener(et_update_car_EngineNumber, iv_update_car_EngineNumberDelete);
    addTextChangedListener(et_update_car_number_gear, iv_update_car_number_gearDelete);
    addTextChangedListener(et_update_car_engine_model, iv_update_car_engine_modelDelete);
    addTextChangedListener(et_update_car_cylinders_number, iv_update_car_cylinders_numberDelete);
    addTextChangedListener(et_update_car_paragraph, iv_update_car_paragraphDelete);
    addTextChangedListener(et_car_chassis_number,iv_car_chassis_numberDelete);
    addTextChangedListener(et_car_cylinders_price,iv_car_cylinders_priceDelete);
    addTextChangedListener(et_car_refilled,iv_car_refilled_Delete);

    addTextChangedListener(et_update_car_salesCars,iv_update_car_salesCarsDelete);
    tv_car_xsz_NoDataPrompt = (TextView) findViewById(R.id.tv_car_xsz_NoDataPrompt);
    tv_car_vin_NoDataPrompt = (TextView) findViewById(R.id.tv_car_vin_NoDataPrompt);
    tv_car_guarantee_slip_NoDataPrompt = (TextView) findViewById(R.id.tv_car_guarantee_slip_NoDataPrompt);
    tv_car_InsuranceNumber_NoDataPrompt = (TextView) findViewById(R.id.tv_car_InsuranceNumber_NoDataPrompt);
    tv_car_commercialInsurance_number_NoDataPrompt = (TextView) findViewById(R.id.tv_car_commercialInsurance_number_NoDataPrompt);

    imageItemsXsz = new ArrayList<>();
    selectedPhotosXsz = new ArrayList<>();
    imageItemsVIN = new ArrayList<>();
    selectedPhotosVIN = new ArrayList<>();
    selectedPhotosGuaranteeSlip = new ArrayList<>();
    imageItemsGuaranteeSlip = new ArrayList<>();
    selectedPhotosInsuranceNumber = new ArrayList<>();
    imageItemsInsuranceNumber = new ArrayList<>();
    selectedPhotosCommercialInsuranceNumber = new ArrayList<>();
    imageItemsCommercialInsuranceNumber = new ArrayList<>();

    // Brand and model are shown as "brand-model". Example: brand "A" and model "B" show "A-B". A
    // model with no brand is not shown, and saveData later splits the text at its first "-".
    et_update_car_code.setText(car.getCarCode()); //车牌号
    String cx = "";
    if(car.getBrand()!=null&&!car.getBrand().equals("")){
      cx = car.getBrand();
    }
    if(car.getModel()!=null&&!car.getModel().equals("")) {
      if(!cx.equals("")){
        cx = cx + "-" + car.getModel();
      }
    }
    tv_update_car_model.setText(cx); //品牌
    tv_update_car_color.setText(car.getColor());//颜色
    tv_update_car_variableBox.setText(car.getGearbox());//变速箱
    tv_update_car_factoryTime.setText(Util.getYYYYMM(car.getBuyDate()));//出厂时间
    et_update_car_holder.setText(car.getDrivingPermitOwnerName());//行驶证车主
    tv_update_car_displacement.setText(car.getDisplacement());//排量
    et_update_car_salesCars.setText(car.getCarSaleName());//销售车型
    et_update_car_VIN.setText(car.getVINCode());//VIN号
    // Length counter beside the VIN, for example "(0/17)" for an empty VIN. The watcher below
    // keeps it current.
    tv_ucm_car_VIN.setText("(" + et_update_car_VIN.getText().toString().length() + "/17)");
    et_update_car_EngineNumber.setText(car.getEngineCode());//发动机号
    tv_update_car_vehicleLicense.setText(Util.getYYYYMMDDOne(car.getDrivingPermitDueDate()));//行驶证到期时间
    tv_update_car_city.setText(Util.getYYYYMM(car.getAnnualDate()));//城市年检日期
    tv_update_car_insuranceCompany.setText(car.getInsuranceCompany());//保险公司
    et_update_car_InsuranceNumber.setText(car.getTCINo());//交强险号码
    tv_update_car_InsuranceTime.setText(Util.getYYYYMMDD(car.getTCIDueDate()));//交强险到期时间
    tv_update_car_commercialInsurance_time.setText(Util.getYYYYMMDD(car.getVCIDueDate()));//商业险到期时间
    et_update_car_commercialInsurance_number.setText(car.getVCINo());//商业险号码
    et_update_car_paragraph.setText(car.getYears());//年款
    et_update_car_engine_model.setText(car.getEngineModel());//发动机型号
    et_update_car_cylinders_number.setText(car.getCylindersNum());//气缸数
    tv_update_car_drive_way.setText(car.getDrivingModel());//驱动方式
    et_update_car_number_gear.setText(car.getGearPower());//档位数
    tv_ucm_car_jqxx.setText(car.getIntakeType());
    et_car_cylinders_price.setText(car.getGuidePrice());
    et_car_chassis_number.setText(car.getChassisNo());
    et_car_refilled.setText(car.getEngineOilRefilled());
    et_update_car_mileage.setText(car.getMileage());
    tv_update_car_sources_vehicle.setText(car.getWorkOrderApproachName());//车辆来源
    Log.i("TAG", "车辆等级为" + car.getCarGrade());
    // Integer grade 1, 2 or 3 picks one of three labels. Any other value leaves the label empty,
    // and saveData then keeps the car's existing grade.
    switch (car.getCarGrade()) {
      case 1:
        et_car_level.setText("普通车");
        break;
      case 2:
        et_car_level.setText("中端车");
        break;
      case 3:
        et_car_level.setText("高端车");
        break;
    }
    //显示图片
    if (car.getPicList() != null && car.getPicList().size() > 0) {
      for(int i=0;i<car.getPicList().size();i++){
        ImageItem imageItem = new ImageItem();
        imageItem.setCode(1);
        imageItem.setId(car.getPicList().get(i).getId());
        imageItem.setImageUrl(Urls.BASE_IMAGE + car.getPicList().get(i).getCode());
        if (car.getPicList().get(i).getKeyValue() == 20001) { //行驶证
          imageItemsXsz.add(imageItem);
          selectedPhotosXsz.add(Urls.BASE_IMAGE + car.getPicList().get(i).getCode());
        } else if (car.getPicList().get(i).getKeyValue() == 20002) { //VIN码
          imageItemsVIN.add(imageItem);
          selectedPhotosVIN.add(Urls.BASE_IMAGE + car.getPicList().get(i).getCode());
        } else if (car.getPicList().get(i).getKeyValue() == 20003) { //质保单
          imageItemsGuaranteeSlip.add(imageItem);
          selectedPhotosGuaranteeSlip.add(Urls.BASE_IMAGE + car.getPicList().get(i).getCode());
        } else if (car.getPicList().get(i).getKeyValue() == 20004) { //交强险
          imageItemsInsuranceNumber.add(imageItem);
          selectedPhotosInsuranceNumber.add(Urls.BASE_IMAGE + car.getPicList().get(i).getCode());
        } else if (car.getPicList().get(i).getKeyValue() == 20005) { //商业险
          imageItemsCommercialInsuranceNumber.add(imageItem);
          selectedPhotosCommercialInsuranceNumber.add(Urls.BASE_IMAGE + car.getPicList().get(i).getCode());
        }
      }
    }
    // Removes any runnables still posted to the VIN field before the watcher is swapped.
    et_update_car_VIN.removeCallbacks(null);
    if (vinTextWatcher != null) {
      et_update_car_VIN.removeTextChangedListener(vinTextWatcher);
    }
    // Every edit updates the counter. A lookup starts only when the text is 17 characters long and
    // differs from the saved VIN. When isVinUpdate is false, the change came from code (a licence
    // scan or a restored VIN), so one change is skipped and the flag is set true again.
    et_update_car_VIN.addTextChangedListener(vinTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        tv_ucm_car_VIN.setText("(" + s.length() + "/17)");
        if (isVinUpdate) {
          if (s.length() == 17&&!s.toString().equals(car.getVINCode())) {
            GetVIN();
          }
        } else {
          isVinUpdate = true;
        }
      }
    });
    // Four columns per row in every photo grid.
    recycler_view_xsz.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));
    recycler_view_VIN.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));
    recycler_view_guarantee_slip.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));
    recycler_view_InsuranceNumber.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));
    recycler_view_commercialInsurance_number.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));
    // The screen opens in edit mode; in the code shown, normalPage is never called.
    updatePage();
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                         @NonNull int[] grantResults) {
    // AndPermission turns the grant results into calls on listener, matched by request code.
    AndPermission.onRequestPermissionsResult(requestCode, permissions, grantResults, listener);
  }

  /**
   * 页面返回
   */
  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Child screens reply with their own request number as resultCode, so
    // the switch below dispatches on resultCode, not requestCode.
    if (resultCode != RESULT_CANCELED) {
      // A null Intent skips only the field updates. The camera branch below still runs, because a
      // capture with an output Uri may come back without data.
      if (data != null) {
        switch (resultCode) {
          case 1110: //保险公司
            tv_update_car_insuranceCompany.setText(data.getStringExtra("insuranceCompany"));
            break;
          case 1108: //进气形式
            tv_ucm_car_jqxx.setText(data.getStringExtra("airIntakeForm"));
            break;
          case 1107: //颜色
            tv_update_car_color.setText(data.getStringExtra("color"));
            break;
          case 1106: //车辆来源
            // Replaces the whole source object, so saving sends both its value and text.
            carWorkOrderApproach = (CarWorkOrderApproach) data.getSerializableExtra("sourcesVehicle");
            tv_update_car_sources_vehicle.setText(carWorkOrderApproach.getText());
            break;
          case 1105: //行驶证识别
            ArrayList<String> message = data.getStringArrayListExtra("message");
            try {
              //数据解析
              if (message != null && message.size() == 10) {
                et_update_car_code.setText(message.get(0));//车牌号
                et_update_car_holder.setText(message.get(2));//车主
                tv_update_car_model.setText(message.get(5));//品牌型号
                et_update_car_EngineNumber.setText(message.get(7));//发动机号
                tv_update_car_vehicleLicense.setText(message.get(9));//到期日期
                // isVinUpdate is cleared before the VIN is set, so the watcher skips this change.
                // The lookup is then started explicitly, only when the scanned VIN is non-empty
                // and differs from the saved one.
                isVinUpdate = false;
                String VIN = message.get(6);
                et_update_car_VIN.setText(message.get(6));//VIN码
                if (VIN != null && !VIN.equals("")&&!VIN.equals(car.getVINCode())) {
                  GetVIN();
                }
              } else {
                ToastUtil.show("数据解析失败");
              }
            } catch (Exception e) {
              e.printStackTrace();
            }
            break;
          case 1104: //VIN码识别
            String VINHolder = data.getStringExtra("VIN");
            // Setting the scanned VIN fires the watcher, which starts a lookup if the text is 17
            // characters long and differs from the saved VIN.
            et_update_car_VIN.setText(VINHolder);
            break;
          case 1102: //车牌号
          case 1103: //手动输入车牌号
            String carCode = data.getStringExtra("carCode");
            et_update_car_code.setText(carCode);
            break;
          case 1109: //驱动方式
            tv_update_car_drive_way.setText(data.getStringExtra("driveWay"));
            break;
          case 1101: //品牌
            CarBrand carModel = (CarBrand) data.getSerializableExtra("carBrandMode");
            CarBrand carBrand = (CarBrand) data.getSerializableExtra("carBrand");
            CarBrand carDisplacement = (CarBrand) data.getSerializableExtra("carDisplacement");
            CarBrand carYearProduction = (CarBrand) data.getSerializableExtra("carYear");
            CarBrand carSellModel = (CarBrand) data.getSerializableExtra("carSellModel");
            // Builds the same "brand-model" text that initViews shows, for example "A-B", or just
            // "A" when no model came back. The ids chosen are stored on car at once.
            String carBrandModel=carBrand.getCateName();
            if(carModel!=null){
              car.setModelId(carModel.getCarInfoCateId());
              car.setCarSeries(carModel.getCarSeries());
              carBrandModel=carBrandModel + "-" + carModel.getCateName();
            }
            tv_update_car_model.setText(carBrandModel);
            //年款
            et_update_car_paragraph.setText(carYearProduction.getCateName());
            tv_update_car_displacement.setText(carDisplacement.getCateName());
            et_update_car_salesCars.setText(carSellModel.getCateName());
            if (car != null) {
              car.setBrandId(carBrand.getCarInfoCateId());
              if(carModel!=null){
                car.setModelId(carModel.getCarInfoCateId());
              }
            }
            break;
          case 1111: //变速箱
            variableBox =(CarBrand)data.getSerializableExtra("variableBox");
            tv_update_car_variableBox.setText(variableBox.getCateName());
            // The gearbox id goes on car here. The gearbox name is saved from the text field
            // later.
            car.setGearboxId(variableBox.getCarInfoCateId());
            break;
          case 1112: //车辆过户
            // The transfer screen returns an updated car. The source is taken from it and
            // initViews rebuilds the form and grids around it.
            car = (Car) data.getSerializableExtra("car");
            carWorkOrderApproach.setText(car.getWorkOrderApproachName());
            carWorkOrderApproach.setValue(car.getWorkOrderApproach());
            initViews();
            break;
        }
      }


      // The photo is already written to path. It goes into the group picked by photoType with code
      // 1, and because a local path does not contain "http", saveImageAll will upload it.
      if (requestCode == REQUEST_CAPTURE) {
        if(photoType==1){
          selectedPhotosVIN.add(path);
          photoAdapterVIN.notifyDataSetChanged();
          ImageItem imageItem = new ImageItem();
          imageItem.setCode(1);
          imageItem.setImageUrl(path);
          imageItemsVIN.add(imageItem);
        }else if(photoType==2){
          selectedPhotosXsz.add(path);
          photoAdapterXsz.notifyDataSetChanged();
          ImageItem imageItem = new ImageItem();
          imageItem.setCode(1);
          imageItem.setImageUrl(path);
          imageItemsXsz.add(imageItem);
        }else if(photoType==3){
          selectedPhotosGuaranteeSlip.add(path);
          photoAdapterGuaranteeSlip.notifyDataSetChanged();
          ImageItem imageItem = new ImageItem();
          imageItem.setCode(1);
          imageItem.setImageUrl(path);
          imageItemsGuaranteeSlip.add(imageItem);
        }else if(photoType==4){
          selectedPhotosInsuranceNumber.add(path);
          photoAdapterInsuranceNumber.notifyDataSetChanged();
          ImageItem imageItem = new ImageItem();
          imageItem.setCode(1);
          imageItem.setImageUrl(path);
          imageItemsInsuranceNumber.add(imageItem);
        }else if(photoType==5){
          selectedPhotosCommercialInsuranceNumber.add(path);
          photoAdapterCommercialInsuranceNumber.notifyDataSetChanged();
          ImageItem imageItem = new ImageItem();
          imageItem.setCode(1);
          imageItem.setImageUrl(path);
          imageItemsCommercialInsuranceNumber.add(imageItem);
        }
      }
    } else {
      // A cancelled capture leaves the empty file that showPhotoPop created beforehand, so it is
      // deleted here.
      if (requestCode == REQUEST_CAPTURE) {
        File file = new File(path);
        if (file.exists()) {
          file.delete();
          MLog.i("删除图片");
        }
      }
    }
    // 233: 相册选图返回, 666: 预览返回
    if (resultCode == RESULT_OK && (requestCode == PhotoPicker.REQUEST_CODE || requestCode == PhotoPreview.REQUEST_CODE)) {
      // Matches the group against the picker or preview result. Existing items missing from the
      // returned list get code 2, present ones get code 1, new paths are added with code 1, and
      // the selected list becomes the returned list. Example: items [u1,u2], returned [u2,p3]
      // gives u1 code 2, u2 code 1, p3 added, selected [u2,p3].
      if(photoType==1){
        List<String> photos = null;
        if (data != null) {
          photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
        }
        selectedPhotosVIN.clear();
        if (imageItemsVIN.size() != 0) {
          for (int i = 0; i < imageItemsVIN.size(); i++) {
            boolean isExists = false;
            for (int j = 0; j < photos.size(); j++) {
              if (imageItemsVIN.get(i).getImageUrl().equals(photos.get(j))) {
                isExists = true;
              }
            }
            if (!isExists) {
              imageItemsVIN.get(i).setCode(2);
            } else {
              imageItemsVIN.get(i).setCode(1);
            }
          }
          for (int j = 0; j < photos.size(); j++) {
            boolean isExists = false;
            for (int i = 0; i < imageItemsVIN.size(); i++) {
              if (imageItemsVIN.get(i).getImageUrl().equals(photos.get(j))) {
                isExists = true;
              }
            }
            if (!isExists) {
              ImageItem imageItem = new ImageItem();
              imageItem.setCode(1);
              imageItem.setImageUrl(photos.get(j));
              imageItemsVIN.add(imageItem);
            }
          }
        } else {
          for (int j = 0; j < photos.size(); j++) {
            ImageItem imageItem = new ImageItem();
            imageItem.setCode(1);
            imageItem.setImageUrl(photos.get(j));
            imageItemsVIN.add(imageItem);
          }
        }
        if (photos != null) {
          selectedPhotosVIN.addAll(photos);
        }
        // The adapter wraps selectedPhotosVIN, so refreshing it is enough to show the replaced
        // selection.
        if (photoAdapterVIN != null) {
          photoAdapterVIN.notifyDataSetChanged();
        }
      }else if(photoType==2){
        List<String> photos = null;
        if (data != null) {
          photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
        }
        selectedPhotosXsz.clear();
        if (imageItemsXsz.size() != 0) {
          for (int i = 0; i < imageItemsXsz.size(); i++) {
            boolean isExists = false;
            for (int j = 0; j < photos.size(); j++) {
              if (imageItemsXsz.get(i).getImageUrl().equals(photos.get(j))) {
                isExists = true;
              }
            }
            if (!isExists) {
              imageItemsXsz.get(i).setCode(2);
            } else {
              imageItemsXsz.get(i).setCode(1);
            }
          }
          for (int j = 0; j < photos.size(); j++) {
            boolean isExists = false;
            for (int i = 0; i < imageItemsXsz.size(); i++) {
              if (imageItemsXsz.get(i).getImageUrl().equals(photos.get(j))) {
                isExists = true;
              }
            }
            if (!isExists) {
              ImageItem imageItem = new ImageItem();
              imageItem.setCode(1);
              imageItem.setImageUrl(photos.get(j));
              imageItemsXsz.add(imageItem);
            }
          }
        } else {
          for (int j = 0; j < photos.size(); j++) {
            ImageItem imageItem = new ImageItem();
            imageItem.setCode(1);
            imageItem.setImageUrl(photos.get(j));
            imageItemsXsz.add(imageItem);
          }
        }
        if (photos != null) {
          selectedPhotosXsz.addAll(photos);
        }
        if (photoAdapterXsz != null) {
          photoAdapterXsz.notifyDataSetChanged();
        }
      }else if(photoType==3){
        List<String> photos = null;
        if (data != null) {
          photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
        }
        selectedPhotosGuaranteeSlip.clear();
        if (imageItemsGuaranteeSlip.size() != 0) {
          for (int i = 0; i < imageItemsGuaranteeSlip.size(); i++) {
            boolean isExists = false;
            for (int j = 0; j < photos.size(); j++) {
              if (imageItemsGuaranteeSlip.get(i).getImageUrl().equals(photos.get(j))) {
                isExists = true;
              }
            }
            if (!isExists) {
              imageItemsGuaranteeSlip.get(i).setCode(2);
            } else {
              imageItemsGuaranteeSlip.get(i).setCode(1);
            }
          }
          for (int j = 0; j < photos.size(); j++) {
            boolean isExists = false;
            for (int i = 0; i < imageItemsGuaranteeSlip.size(); i++) {
              if (imageItemsGuaranteeSlip.get(i).getImageUrl().equals(photos.get(j))) {
                isExists = true;
              }
            }
            if (!isExists) {
              ImageItem imageItem = new ImageItem();
              imageItem.setCode(1);
              imageItem.setImageUrl(photos.get(j));
              imageItemsGuaranteeSlip.add(imageItem);
            }
          }
        } else {
          for (int j = 0; j < photos.size(); j++) {
            ImageItem imageItem = new ImageItem();
            imageItem.setCode(1);
            imageItem.setImageUrl(photos.get(j));
            imageItemsGuaranteeSlip.add(imageItem);
          }
        }
        if (photos != null) {
          selectedPhotosGuaranteeSlip.addAll(photos);
        }
        if (photoAdapterGuaranteeSlip != null) {
          photoAdapterGuaranteeSlip.notifyDataSetChanged();
        }
      }else if(photoType==4){
        List<String> photos = null;
        if (data != null) {
          photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
        }
        selectedPhotosInsuranceNumber.clear();
        if (imageItemsInsuranceNumber.size() != 0) {
          for (int i = 0; i < imageItemsInsuranceNumber.size(); i++) {
            boolean isExists = false;
            for (int j = 0; j < photos.size(); j++) {
              if (imageItemsInsuranceNumber.get(i).getImageUrl().equals(photos.get(j))) {
                isExists = true;
              }
            }
            if (!isExists) {
              imageItemsInsuranceNumber.get(i).setCode(2);
            } else {
              imageItemsInsuranceNumber.get(i).setCode(1);
            }
          }
          for (int j = 0; j < photos.size(); j++) {
            boolean isExists = false;
            for (int i = 0; i < imageItemsInsuranceNumber.size(); i++) {
              if (imageItemsInsuranceNumber.get(i).getImageUrl().equals(photos.get(j))) {
                isExists = true;
              }
            }
            if (!isExists) {
              ImageItem imageItem = new ImageItem();
              imageItem.setCode(1);
              imageItem.setImageUrl(photos.get(j));
              imageItemsInsuranceNumber.add(imageItem);
            }
          }
        } else {
          for (int j = 0; j < photos.size(); j++) {
            ImageItem imageItem = new ImageItem();
            imageItem.setCode(1);
            imageItem.setImageUrl(photos.get(j));
            imageItemsInsuranceNumber.add(imageItem);
          }
        }
        if (photos != null) {
          selectedPhotosInsuranceNumber.addAll(photos);
        }
        if (photoAdapterInsuranceNumber != null) {
          photoAdapterInsuranceNumber.notifyDataSetChanged();
        }
      }else if(photoType==5){
        List<String> photos = null;
        if (data != null) {
          photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
        }
        selectedPhotosCommercialInsuranceNumber.clear();
        if (imageItemsCommercialInsuranceNumber.size() != 0) {
          for (int i = 0; i < imageItemsCommercialInsuranceNumber.size(); i++) {
            boolean isExists = false;
            for (int j = 0; j < photos.size(); j++) {
              if (imageItemsCommercialInsuranceNumber.get(i).getImageUrl().equals(photos.get(j))) {
                isExists = true;
              }
            }
            if (!isExists) {
              imageItemsCommercialInsuranceNumber.get(i).setCode(2);
            } else {
              imageItemsCommercialInsuranceNumber.get(i).setCode(1);
            }
          }
          for (int j = 0; j < photos.size(); j++) {
            boolean isExists = false;
            for (int i = 0; i < imageItemsCommercialInsuranceNumber.size(); i++) {
              if (imageItemsCommercialInsuranceNumber.get(i).getImageUrl().equals(photos.get(j))) {
                isExists = true;
              }
            }
            if (!isExists) {
              ImageItem imageItem = new ImageItem();
              imageItem.setCode(1);
              imageItem.setImageUrl(photos.get(j));
              imageItemsCommercialInsuranceNumber.add(imageItem);
            }
          }
        } else {
          for (int j = 0; j < photos.size(); j++) {
            ImageItem imageItem = new ImageItem();
            imageItem.setCode(1);
            imageItem.setImageUrl(photos.get(j));
            imageItemsCommercialInsuranceNumber.add(imageItem);
          }
        }
        if (photos != null) {
          selectedPhotosCommercialInsuranceNumber.addAll(photos);
        }
        if (photoAdapterCommercialInsuranceNumber != null) {
          photoAdapterCommercialInsuranceNumber.notifyDataSetChanged();
        }
      }
    }
  }


  /**
   * 更新车辆信息
   */
  private void saveData() {
    // A new car is sent with id "0" and tied to the customer passed in at launch.
    if (type == 1501) {
      car.setId("0");
      car.setComsumerId(customer.getConsumerId());
      car.setComsumerName(customer.getConsumerName());
    }
    car.setCarCode(et_update_car_code.getText().toString());
    String BrandModel = tv_update_car_model.getText().toString();
    // Splits at the first "-". Example: "A-B-C" saves brand "A" and model "B-C". Text with no dash
    // is saved whole as the brand with an empty model.
    if (!BrandModel.equals("")&&BrandModel.indexOf("-") > -1) {
      String barand = BrandModel.substring(0, BrandModel.indexOf("-"));
      String model = BrandModel.substring(BrandModel.indexOf("-") + 1);
      car.setBrand(barand);
      car.setModel(model);
    } else {
      car.setBrand(BrandModel);
      car.setModel("");
    }
    car.setColor(tv_update_car_color.getText().toString());
    car.setGearbox(tv_update_car_variableBox.getText().toString());
    // Dates and other picker values are saved as the text shown, in whatever format the date
    // dialogs or Util formatters wrote.
    car.setBuyDate(tv_update_car_factoryTime.getText().toString());
    String displacement = tv_update_car_displacement.getText().toString();
    car.setDisplacement(displacement);
    car.setVINCode(et_update_car_VIN.getText().toString());
    car.setEngineCode(et_update_car_EngineNumber.getText().toString());
    car.setDrivingPermitDueDate(tv_update_car_vehicleLicense.getText().toString());
    car.setAnnualDate(tv_update_car_city.getText().toString());
    car.setInsuranceCompany(tv_update_car_insuranceCompany.getText().toString());
    car.setMileage(et_update_car_mileage.getText().toString());
    car.setDrivingPermitOwnerName(et_update_car_holder.getText().toString());
    car.setVCIDueDate(tv_update_car_commercialInsurance_time.getText().toString());
    car.setVCINo(et_update_car_commercialInsurance_number.getText().toString());
    car.setTCIDueDate(tv_update_car_InsuranceTime.getText().toString());
    car.setTCINo(et_update_car_InsuranceNumber.getText().toString());
    car.setYears(et_update_car_paragraph.getText().toString());
    car.setEngineModel(et_update_car_engine_model.getText().toString());
    car.setCylindersNum(et_update_car_cylinders_number.getText().toString());
    car.setDrivingModel(tv_update_car_drive_way.getText().toString());
    car.setGearPower(et_update_car_number_gear.getText().toString());
    car.setIntakeType(tv_ucm_car_jqxx.getText().toString());
    car.setCarSaleName(et_update_car_salesCars.getText().toString());
    car.setGuidePrice(et_car_cylinders_price.getText().toString());
    car.setChassisNo(et_car_chassis_number.getText().toString());
    car.setEngineOilRefilled(et_car_refilled.getText().toString());
    // carWorkOrderApproach comes from the start extras or from GetCarWorkOrderApproach. If
    // neither set it, the car keeps its own source.
    if (carWorkOrderApproach != null) {
      car.setWorkOrderApproach(carWorkOrderApproach.getValue());
      car.setWorkOrderApproachName(carWorkOrderApproach.getText());
    }
    String s1 = et_car_level.getText().toString();
    // Maps the three labels back to "1", "2" and "3". An unrecognised or empty label leaves the
    // car's grade unchanged.
    switch (s1) {
      case "普通车":
        car.setCarGrade("1");
        break;
      case "中端车":
        car.setCarGrade("2");
        break;
      case "高端车":
        car.setCarGrade("3");
        break;
    }
    // Both lists were rebuilt by this save's saveImageAll: server pictures the user removed, and
    // server codes of the photos just uploaded.
    car.setDeletepicList(imageOfObjListDelete);
    car.setAddpicList(ImageOfObjList);
    Gson gson = new Gson();
    String json = gson.toJson(car);
    MLog.i("修改车辆：" + json);
    // Add mode uses ApiService.AddCar and the other modes use CustomerApiService.UpdateCar. Both
    // go on to AddOrUpdayeCar only on success; onFailure does nothing here, so the screen stays
    // open.
    if (type == 1501) { //添加车辆
      NetWorkManager.getServiceRequest(ApiService.class).AddCar(car)
              .compose(SchedulerProvider.getInstance().<Integer>applySchedulers())
              .subscribe(new ProgressObserver<Integer>(this, R.string.app_dialog_save, mDisposable) {
                @Override
                public void onFailure(Throwable e, String errorMessage) {

                }

                @Override
                public void onSuccess(Integer integer, int resultCode, String message) {
                  AddOrUpdayeCar();
                }
              });
    } else { //修改车辆
      NetWorkManager.getServiceRequest(CustomerApiService.class).UpdateCar(car)
              .compose(SchedulerProvider.getInstance().<Integer>applySchedulers())
              .subscribe(new ProgressObserver<Integer>(this, R.string.app_dialog_save, mDisposable) {
                @Override
                public void onFailure(Throwable e, String errorMessage) {

                }

                @Override
                public void onSuccess(Integer integer, int resultCode, String message) {
                  AddOrUpdayeCar();
                }
              });
    }
  }
  /**
   * After a successful save it brings car.getPicList() in line with what was sent, so a car passed
   * back to the caller shows the new pictures without the deleted ones. Then it reports by mode
   * and closes the screen.
   */
  private void AddOrUpdayeCar(){
    // saveImageAll creates both lists on every save, so after a save this block adds the uploads
    // and removes the deletions. The second removeAll below then finds nothing left to remove.
    if (ImageOfObjList != null && imageOfObjListDelete != null) {
      car.getPicList().addAll(ImageOfObjList);
      car.getPicList().removeAll(imageOfObjListDelete);
    }
    if (imageOfObjListDelete != null) {
      car.getPicList().removeAll(imageOfObjListDelete);
    }
    // Modes 2001, 8002 and 2511 return the updated car with a resultCode equal to the mode. Add
    // mode and the other edit modes only show a toast before finish.
    switch (type) {
      case 1501:
        ToastUtil.show("添加成功!");
        break;
      case 2001:
        Intent intent = new Intent(UpdateCarActivity.this, TransferWwnershipActivity.class);
        intent.putExtra("car", car);
        setResult(2001, intent);
        break;
      case 8002:
        Intent intent8002 = new Intent(UpdateCarActivity.this, AddQuotationActivity.class);
        intent8002.putExtra("car", car);
        setResult(8002, intent8002);
        break;
      case 2511:
        Intent intent2511 = new Intent(UpdateCarActivity.this, NewOrderActivity.class);
        intent2511.putExtra("car", car);
        setResult(2511, intent2511);
        break;
      default:
        ToastUtil.show("修改成功!");
        break;
    }
    finish();
  }

  /**
   * Bottom popup for adding photos to the group chosen by photoType: album, camera or cancel. The
   * window is dimmed to alpha 0.5 while it shows and restored to 1 when it closes.
   */
  private void showPhotoPop() {
    View photoPopView = LayoutInflater.from(this).inflate(R.layout.photograph_pop, null);
    TextView tv_pp_xchq = (TextView) photoPopView.findViewById(R.id.tv_pp_xchq);
    TextView tv_pp_pzhq = (TextView) photoPopView.findViewById(R.id.tv_pp_pzhq);
    TextView tv_pp_qx = (TextView) photoPopView.findViewById(R.id.tv_pp_qx);

    PopupWindow photpPop = new PopupWindow(photoPopView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    photpPop.setOutsideTouchable(true);
    // A background drawable is needed for PopupWindow to close on outside touches on older Android
    // versions.
    photpPop.setBackgroundDrawable(new BitmapDrawable());
    photpPop.setTouchable(true);
    photpPop.setFocusable(true);
    WindowManager.LayoutParams params = getWindow().getAttributes();
    params.alpha = 0.5f;
    getWindow().setAttributes(params);
    photpPop.setAnimationStyle(R.style.mypopwindow_anim_style);
    // recycler_view_xsz only supplies the window token; Gravity.BOTTOM puts the popup at the
    // bottom of the screen whichever group asked for it.
    photpPop.showAtLocation(recycler_view_xsz, Gravity.BOTTOM, 0, 0);

    photpPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
      @Override
      public void onDismiss() {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 1f;
        getWindow().setAttributes(params);
      }
    });
    tv_pp_xchq.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // The album allows up to 3 photos and starts from the group's current selection. Its
        // result comes back under PhotoPicker.REQUEST_CODE and is matched in onActivityResult.
        if(photoType==1){
          PhotoPicker.builder()
                  .setPhotoCount(3)
                  .setShowCamera(true)
                  .setPreviewEnabled(false)
                  .setSelected(selectedPhotosVIN)
                  .start(UpdateCarActivity.this);
        }else if(photoType==2){
          PhotoPicker.builder()
                  .setPhotoCount(3)
                  .setShowCamera(true)
                  .setPreviewEnabled(false)
                  .setSelected(selectedPhotosXsz)
                  .start(UpdateCarActivity.this);
        }else if(photoType==3){
          PhotoPicker.builder()
                  .setPhotoCount(3)
                  .setShowCamera(true)
                  .setPreviewEnabled(false)
                  .setSelected(selectedPhotosGuaranteeSlip)
                  .start(UpdateCarActivity.this);
        }else if(photoType==4){
          PhotoPicker.builder()
                  .setPhotoCount(3)
                  .setShowCamera(true)
                  .setPreviewEnabled(false)
                  .setSelected(selectedPhotosInsuranceNumber)
                  .start(UpdateCarActivity.this);
        }else if(photoType==5){
          PhotoPicker.builder()
                  .setPhotoCount(3)
                  .setShowCamera(true)
                  .setPreviewEnabled(false)
                  .setSelected(selectedPhotosCommercialInsuranceNumber)
                  .start(UpdateCarActivity.this);
        }
        photpPop.dismiss();
      }
    });
    tv_pp_pzhq.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        photpPop.dismiss();
        // Makes the image folder on external storage if needed, then creates an empty timestamped
        // .jpg there. The path is kept in the field for the result step.
        path = Environment.getExternalStorageDirectory().getPath() + "/CheckCarAssistant/image/";
        File dir = new File(path);
        if (!dir.exists()) {
          dir.mkdirs();
        }
        path = path + Util.getNowTimeYYYYMMDDHHmmssSSS() + ".jpg";
        File file = new File(path);
        if (!file.exists()) {
          try {
            file.createNewFile();
          } catch (IOException e) {
            e.printStackTrace();
          }
        }
        File tempFile=new File(path);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra("orientation", 0);
        Uri photoOutputUri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
          //API 24及以上通过FileProvider获取Uri
          photoOutputUri = FileProvider.getUriForFile(
                  UpdateCarActivity.this,
                  getPackageName() + ".provider",
                  tempFile
          );
        } else {
          photoOutputUri = Uri.fromFile(file);
        }
        // "output" is the key of MediaStore.EXTRA_OUTPUT, so the camera writes the full image to
        // the file instead of returning a thumbnail.
        intent.putExtra("output", photoOutputUri);
        startActivityForResult(intent, REQUEST_CAPTURE);
        MLog.i(path);
      }
    });
    tv_pp_qx.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        photpPop.dismiss();
      }
    });
  }

  /**
   * 设置监听
   *
   * @param et
   * @param iv
   */
  private void addTextChangedListener(EditText et, ImageView iv) {
    et.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

      }

      @Override
      public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

      }

      @Override
      public void afterTextChanged(Editable editable) {
        String str = editable.toString();
        if (str.length() <= 0) {
          iv.setVisibility(View.GONE);
        } else {
          iv.setVisibility(View.VISIBLE);
        }
      }
    });
  }

  /**
   * Starts a save. It works out which photos to upload and which server pictures to delete, then
   * begins the upload chain, or saves at once when nothing is waiting to upload.
   */
  private void saveImageAll() {
    // Counters reset on every save, so a retry after a failed upload starts again from the first
    // file.
    mapAllIndex = 0;
    indexDialog = 0;
    index = 0;
    progressDialog = new ProgressDialog(this);
    progressDialog.setTitle("提交图片中,请稍后...");
    // Not cancellable, so the user cannot leave while the uploads run one after another.
    progressDialog.setCancelable(false);
    progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);//设置进度条样式
    ImageOfObjList = new ArrayList<>();
    imageOfObjListDelete = new ArrayList<>();
    mapAll = new HashMap<>();
    // For each group, a code-1 item without "http" is a new local file to upload. A code-1 URL is
    // kept as it is. A code-2 URL is matched by id against car.getPicList and queued for deletion.
    // A code-2 local file is dropped. Example: [URL id 7 code 2, "/a.jpg" code 1] deletes picture
    // 7 and uploads /a.jpg.
    if (imageItemsXsz != null && imageItemsXsz.size() > 0) {
      List<String> xszNewImageUrlList = new ArrayList<>();
      for (int i = 0; i < imageItemsXsz.size(); i++) {
        if (imageItemsXsz.get(i).getCode() == 1) {
          if (!imageItemsXsz.get(i).getImageUrl().contains("http")) {
            xszNewImageUrlList.add(imageItemsXsz.get(i).getImageUrl());
          }
        } else {
          if (imageItemsXsz.get(i).getImageUrl().contains("http")) {
            if (car.getPicList() != null && car.getPicList().size() > 0) {
              for (int j = 0; j < car.getPicList().size(); j++) {
                if (imageItemsXsz.get(i).getId().equals(car.getPicList().get(j).getId())) {
                  imageOfObjListDelete.add(car.getPicList().get(j));
                }
              }
            }
          }
        }
      }
      // Only groups with files to upload become keys, so each mapAll list has at least one entry
      // and get(index) below never sees an empty group.
      if (xszNewImageUrlList.size() > 0) {
        mapAll.put("xsz", xszNewImageUrlList);
      }
    }
    // Same sorting for the VIN photos, under key "vin".
    if (imageItemsVIN != null && imageItemsVIN.size() > 0) {
      List<String> xszNewImageUrlList = new ArrayList<>();
      for (int i = 0; i < imageItemsVIN.size(); i++) {
        if (imageItemsVIN.get(i).getCode() == 1) {
          if (!imageItemsVIN.get(i).getImageUrl().contains("http")) {
            xszNewImageUrlList.add(imageItemsVIN.get(i).getImageUrl());
          }
        } else {
          if (imageItemsVIN.get(i).getImageUrl().contains("http")) {
            if (car.getPicList() != null && car.getPicList().size() > 0) {
              for (int j = 0; j < car.getPicList().size(); j++) {
                if (imageItemsVIN.get(i).getId().equals(car.getPicList().get(j).getId())) {
                  imageOfObjListDelete.add(car.getPicList().get(j));
                }
              }
            }
          }
        }
      }
      if (xszNewImageUrlList.size() > 0) {
        mapAll.put("vin", xszNewImageUrlList);
      }
    }
    //质保单
    if (imageItemsGuaranteeSlip != null && imageItemsGuaranteeSlip.size() > 0) {
      List<String> xszNewImageUrlList = new ArrayList<>();
      for (int i = 0; i < imageItemsGuaranteeSlip.size(); i++) {
        if (imageItemsGuaranteeSlip.get(i).getCode() == 1) {
          if (!imageItemsGuaranteeSlip.get(i).getImageUrl().contains("http")) {
            xszNewImageUrlList.add(imageItemsGuaranteeSlip.get(i).getImageUrl());
          }
        } else {
          if (imageItemsGuaranteeSlip.get(i).getImageUrl().contains("http")) {
            if (car.getPicList() != null && car.getPicList().size() > 0) {
              for (int j = 0; j < car.getPicList().size(); j++) {
                if (imageItemsGuaranteeSlip.get(i).getId().equals(car.getPicList().get(j).getId())) {
                  imageOfObjListDelete.add(car.getPicList().get(j));
                }
              }
            }
          }
        }
      }
      if (xszNewImageUrlList.size() > 0) {
        mapAll.put("GuaranteeSlip", xszNewImageUrlList);
      }
    }

    // Same sorting for compulsory-insurance photos; the key string is matched again in saveImage's
    // onResponse.
    if (imageItemsInsuranceNumber != null && imageItemsInsuranceNumber.size() > 0) {
      List<String> xszNewImageUrlList = new ArrayList<>();
      for (int i = 0; i < imageItemsInsuranceNumber.size(); i++) {
        if (imageItemsInsuranceNumber.get(i).getCode() == 1) {
          if (!imageItemsInsuranceNumber.get(i).getImageUrl().contains("http")) {
            xszNewImageUrlList.add(imageItemsInsuranceNumber.get(i).getImageUrl());
          }
        } else {
          if (imageItemsInsuranceNumber.get(i).getImageUrl().contains("http")) {
            if (car.getPicList() != null && car.getPicList().size() > 0) {
              for (int j = 0; j < car.getPicList().size(); j++) {
                if (imageItemsInsuranceNumber.get(i).getId().equals(car.getPicList().get(j).getId())) {
                  imageOfObjListDelete.add(car.getPicList().get(j));
                }
              }
            }
          }
        }
      }
      if (xszNewImageUrlList.size() > 0) {
        mapAll.put("InsuranceNumber", xszNewImageUrlList);
      }
    }

    // Same sorting for commercial-insurance photos, under key "CommercialInsuranceNumber".
    if (imageItemsCommercialInsuranceNumber != null && imageItemsCommercialInsuranceNumber.size() > 0) {
      List<String> xszNewImageUrlList = new ArrayList<>();
      for (int i = 0; i < imageItemsCommercialInsuranceNumber.size(); i++) {
        if (imageItemsCommercialInsuranceNumber.get(i).getCode() == 1) {
          if (!imageItemsCommercialInsuranceNumber.get(i).getImageUrl().contains("http")) {
            xszNewImageUrlList.add(imageItemsCommercialInsuranceNumber.get(i).getImageUrl());
          }
        } else {
          if (imageItemsCommercialInsuranceNumber.get(i).getImageUrl().contains("http")) {
            if (car.getPicList() != null && car.getPicList().size() > 0) {
              for (int j = 0; j < car.getPicList().size(); j++) {
                if (imageItemsCommercialInsuranceNumber.get(i).getId().equals(car.getPicList().get(j).getId())) {
                  imageOfObjListDelete.add(car.getPicList().get(j));
                }
              }
            }
          }
        }
      }
      if (xszNewImageUrlList.size() > 0) {
        mapAll.put("CommercialInsuranceNumber", xszNewImageUrlList);
      }
    }

    // The progress maximum is the total number of files. Example: two licence files and one VIN
    // file give a maximum of 3.
    int countDialog = 0;
    for (List<String> imageItems : mapAll.values()) {
      countDialog += imageItems.size();
    }
    progressDialog.setMax(countDialog);
    progressDialog.show();
    // Starts with the group at keySet position 0. Each upload's onResponse moves on to the next
    // file or group.
    if (!mapAll.isEmpty()) {
      saveImageType = mapAll.keySet().toArray()[mapAllIndex].toString();
      count = mapAll.get(saveImageType).size();
      compress(mapAll.get(saveImageType).get(index));
      MLog.i(saveImageType + " Url:" + mapAll.get(saveImageType).get(index));
    } else {
      // Nothing to upload, so the save goes ahead at once. Mode 1701 hands the car back locally
      // instead of calling the API.
      progressDialog.dismiss();
      if (type == 1701) {
        returnAddCustomer();
      } else {
        saveData();
      }
    }
  }


  /**
   * Posts one compressed file as a multipart form with fields "file" and "type"="2". The OkHttp
   * callbacks run on a background thread, so progress and the final save go through
   * saveDateHandler.
   */
  private void saveImage(File file) {
    MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
    builder.addFormDataPart("file", file.getName(), RequestBody.create(MEDIA_TYPE_PNG, file));
    builder.addFormDataPart("type", "2");
    RequestBody requestBody = builder.build();
    Request request = new Request.Builder()
            .url("https://pubapi.carservice.example/EShop/Car/AddCarImages")
            .post(requestBody)
            .build();
    NetWorkManager.getOkhttpClient().newCall(request).enqueue(new okhttp3.Callback() {
      @Override
      public void onFailure(Call call, IOException e) {
        // A failed request ends the chain and closes the progress dialog, as a failed compression
        // does; the next save starts the uploads again.
        System.out.println("上传失败:e.getLocalizedMessage() = " + e.getLocalizedMessage());
        progressDialog.dismiss();
        MLog.i(saveImageType + " Url:" + mapAll.get(saveImageType).get(index));
      }

      @Override
      public void onResponse(Call call, Response response) throws IOException {
        // Counters move on before the body is read. A reply without "Result" is still counted as
        // done and the chain continues, but no ImageOfObj is added for that file.
        index++;
        indexDialog++;
        // Message 2 sets the progress bar to indexDialog on the main thread.
        saveDateHandler.sendEmptyMessage(2);
        //向UI线程发传消息
        try {
          // The body is JSON whose "Result" holds the stored image code. initViews later builds
          // the image URL from this code with Urls.BASE_IMAGE.
          JSONObject object = new JSONObject(response.body().string());
          String Result = object.getString("Result");
          ImageOfObj imageOfObj = new ImageOfObj();
          imageOfObj.setCode(Result);
          // Gives each upload the KeyValue of its group, the same values initViews uses to sort
          // pictures back into groups.
          switch (saveImageType) {
            case "xsz":
              imageOfObj.setKeyValue(20001);
              break;
            case "vin":
              imageOfObj.setKeyValue(20002);
              break;
            case "GuaranteeSlip":
              imageOfObj.setKeyValue(20003);
              break;
            case "InsuranceNumber":
              imageOfObj.setKeyValue(20004);
              break;
            case "CommercialInsuranceNumber":
              imageOfObj.setKeyValue(20005);
              break;
          }
          ImageOfObjList.add(imageOfObj);
        } catch (JSONException e) {
          e.printStackTrace();
        }

        // A group is finished when index reaches count. Example: mapAll {vin:[a,b], xsz:[c]} in
        // that key order: b brings index to 2 equal to count, so the next group starts with c, and
        // after c mapAllIndex 1 equals size−1, which triggers the save.
        if (index == count) {
          System.out.println("第" + mapAllIndex + "个集合提交完成");
          if (mapAllIndex == mapAll.size() - 1) { //表示图片提交完成了
            progressDialog.dismiss();
            saveDateHandler.sendEmptyMessage(1);
          } else {
            mapAllIndex++;
            index = 0;
            saveImageType = mapAll.keySet().toArray()[mapAllIndex].toString();
            count = mapAll.get(saveImageType).size();
            compress(mapAll.get(saveImageType).get(index));
          }
        } else {
          MLog.i("saveImageType:" + saveImageType + " index:" + index
                  + " count:" + count + " size:" + mapAll.get(saveImageType).size());
          // Starts compressing the next file of the same group.
          if (index < mapAll.get(saveImageType).size()) {
            compress(mapAll.get(saveImageType).get(index));
            MLog.i(saveImageType + " Url:" + mapAll.get(saveImageType).get(index));
          }
        }

      }
    });
  }

  /**
   * Compresses the file with Luban's THIRD_GEAR preset and uploads the result in onSuccess.
   * onError closes the progress dialog and ends the chain, so the car is not saved.
   */
  private void compress(String path) {
    File file = new File(path);
    Luban.get(this)
            .load(file)
            .putGear(Luban.THIRD_GEAR)
            .setCompressListener(new OnCompressListener() {
              @Override
              public void onStart() {
              }

              @Override
              public void onSuccess(File file) {
                saveImage(file);
              }

              @Override
              public void onError(Throwable e) {
                e.printStackTrace();
                progressDialog.dismiss();
              }
            }).launch();
  }

  //图片上传进度，全部上传完成后保存车辆
  Handler saveDateHandler = new Handler() {
    @Override
    public void handleMessage(Message msg) {
      super.handleMessage(msg);
      switch (msg.what) {
        case 1:
          if (progressDialog != null) {
            progressDialog.setProgress(indexDialog);
          }
          // Same choice as when there is nothing to upload: mode 1701 returns the car locally, the
          // other modes call the API.
          if (type == 1701) {
            returnAddCustomer();
          } else {
            saveData();
          }
          break;
        case 2:
          progressDialog.setProgress(indexDialog);
          break;
      }
    }
  };

  /**
   * Read-only layout for all five groups. Non-empty groups get PhotoTwoAdapter grids whose taps
   * open a preview without a delete button; empty groups are hidden and show their prompt instead.
   */
  private void normalPage() {
    if (selectedPhotosVIN.size() > 0) {
      photoAdapterVINTwo = new PhotoTwoAdapter(this, selectedPhotosVIN);
      recycler_view_VIN.setAdapter(photoAdapterVINTwo);
      // The edit listener is removed before the preview listener is added, so a tap is handled
      // once.
      if (updateItemClickListenerVIN != null) {
        recycler_view_VIN.removeOnItemTouchListener(updateItemClickListenerVIN);
      }
      normalItemClickListenerVIN = new RecyclerItemClickListener(this, new RecyclerItemClickListener.OnItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
          // photoType is set before the preview opens so that, if the preview returns a result,
          // onActivityResult matches it against this group.
          photoType=1;
          PhotoPreview.builder()
                  .setPhotos(selectedPhotosVIN)
                  .setCurrentItem(position)
                  .setShowDeleteButton(false)
                  .start(UpdateCarActivity.this);
        }
      });
      recycler_view_VIN.addOnItemTouchListener(normalItemClickListenerVIN);
    } else {
      recycler_view_VIN.setVisibility(View.GONE);
      tv_car_vin_NoDataPrompt.setVisibility(View.VISIBLE);
    }


    // Same read-only setup for the driving-licence group.
    if (selectedPhotosXsz.size() > 0) {
      photoAdapterXszTwo = new PhotoTwoAdapter(this, selectedPhotosXsz);
      recycler_view_xsz.setAdapter(photoAdapterXszTwo);
      if (updateItemClickListenerXsz != null) {
        recycler_view_xsz.removeOnItemTouchListener(updateItemClickListenerXsz);
      }
      normalItemClickListenerXsz = new RecyclerItemClickListener(this, new RecyclerItemClickListener.OnItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
          photoType=2;
          PhotoPreview.builder()
                  .setPhotos(selectedPhotosXsz)
                  .setCurrentItem(position)
                  .setShowDeleteButton(false)
                  .start(UpdateCarActivity.this);
        }
      });
      recycler_view_xsz.addOnItemTouchListener(normalItemClickListenerXsz);
    } else {
      recycler_view_xsz.setVisibility(View.GONE);
      tv_car_xsz_NoDataPrompt.setVisibility(View.VISIBLE);
    }


    // Same read-only setup for the warranty group.
    if (selectedPhotosGuaranteeSlip.size() > 0) {
      photoAdapterGuaranteeSlipTwo = new PhotoTwoAdapter(this, selectedPhotosGuaranteeSlip);
      recycler_view_guarantee_slip.setAdapter(photoAdapterGuaranteeSlipTwo);
      if (updateItemClickListenerGuaranteeSlip != null) {
        recycler_view_guarantee_slip.removeOnItemTouchListener(updateItemClickListenerGuaranteeSlip);
      }
      normalItemClickListenerGuaranteeSlip = new RecyclerItemClickListener(this, new RecyclerItemClickListener.OnItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
          photoType=3;
          PhotoPreview.builder()
                  .setPhotos(selectedPhotosGuaranteeSlip)
                  .setCurrentItem(position)
                  .setShowDeleteButton(false)
                  .start(UpdateCarActivity.this);
        }
      });
      recycler_view_guarantee_slip.addOnItemTouchListener(normalItemClickListenerGuaranteeSlip);
    } else {
      recycler_view_guarantee_slip.setVisibility(View.GONE);
      tv_car_guarantee_slip_NoDataPrompt.setVisibility(View.VISIBLE);
    }


    // Same read-only setup for the compulsory-insurance group.
    if (selectedPhotosInsuranceNumber.size() > 0) {
      photoAdapterInsuranceNumberTwo = new PhotoTwoAdapter(this, selectedPhotosInsuranceNumber);
      recycler_view_InsuranceNumber.setAdapter(photoAdapterInsuranceNumberTwo);
      if (updateItemClickListenerInsuranceNumber != null) {
        recycler_view_InsuranceNumber.removeOnItemTouchListener(updateItemClickListenerInsuranceNumber);
      }
      normalItemClickListenerInsuranceNumber = new RecyclerItemClickListener(this, new RecyclerItemClickListener.OnItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
          photoType=4;
          PhotoPreview.builder()
                  .setPhotos(selectedPhotosInsuranceNumber)
                  .setCurrentItem(position)
                  .setShowDeleteButton(false)
                  .start(UpdateCarActivity.this);
        }
      });
      recycler_view_InsuranceNumber.addOnItemTouchListener(normalItemClickListenerInsuranceNumber);
    } else {
      recycler_view_InsuranceNumber.setVisibility(View.GONE);
      tv_car_InsuranceNumber_NoDataPrompt.setVisibility(View.VISIBLE);
    }


    // Same read-only setup for the commercial-insurance group.
    if (selectedPhotosCommercialInsuranceNumber.size() > 0) {
      photoAdapterCommercialInsuranceNumberTwo = new PhotoTwoAdapter(this, selectedPhotosCommercialInsuranceNumber);
      recycler_view_commercialInsurance_number.setAdapter(photoAdapterCommercialInsuranceNumberTwo);
      if (updateItemClickListenerCommercialInsuranceNumber != null) {
        recycler_view_commercialInsurance_number.removeOnItemTouchListener(updateItemClickListenerCommercialInsuranceNumber);
      }
      normalItemClickListenerCommercialInsuranceNumber = new RecyclerItemClickListener(this, new RecyclerItemClickListener.OnItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
          photoType=5;
          PhotoPreview.builder()
                  .setPhotos(selectedPhotosCommercialInsuranceNumber)
                  .setCurrentItem(position)
                  .setShowDeleteButton(false)
                  .start(UpdateCarActivity.this);
        }
      });
      recycler_view_commercialInsurance_number.addOnItemTouchListener(normalItemClickListenerCommercialInsuranceNumber);
    } else {
      recycler_view_commercialInsurance_number.setVisibility(View.GONE);
      tv_car_commercialInsurance_number_NoDataPrompt.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Editable layout for all five groups. Each grid is shown, gets a PhotoAdapter over its selected
   * list, and its preview listener is swapped for an add-or-preview listener.
   */
  private void updatePage() {
    recycler_view_xsz.setVisibility(View.VISIBLE);
    tv_car_xsz_NoDataPrompt.setVisibility(View.GONE);
    photoAdapterXsz = new PhotoAdapter(this, selectedPhotosXsz);
    recycler_view_xsz.setAdapter(photoAdapterXsz);
    if (normalItemClickListenerXsz != null) {
      recycler_view_xsz.removeOnItemTouchListener(normalItemClickListenerXsz);
    }
    updateItemClickListenerXsz = new RecyclerItemClickListener(this, new RecyclerItemClickListener.OnItemClickListener() {
      @Override
      public void onItemClick(View view, int position) {
        photoType=2;
        // A cell with view type 1 from PhotoAdapter opens the add popup, or asks for camera and
        // write permission under request 100 first. Any other cell opens the preview at that
        // position.
        if (photoAdapterXsz.getItemViewType(position) == 1) {
          if (AndPermission.hasPermission(UpdateCarActivity.this, Manifest.permission.CAMERA)
                  && AndPermission.hasPermission(UpdateCarActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            //已有权限，打开拍照/相册弹窗
            showPhotoPop();
          } else {
            //权限申请
            AndPermission.with(UpdateCarActivity.this)
                    .requestCode(100)
                    .permission(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .send();
          }
        } else {
          // This preview keeps its default delete button. Deletions come back under
          // PhotoPreview.REQUEST_CODE and onActivityResult marks the missing items with code 2.
          PhotoPreview.builder()
                  .setPhotos(selectedPhotosXsz)
                  .setCurrentItem(position)
                  .start(UpdateCarActivity.this);
        }
      }
    });
    //添加点击监听器
    recycler_view_xsz.addOnItemTouchListener(updateItemClickListenerXsz);

    // Same editable setup for the VIN group, which is photoType 1.
    recycler_view_VIN.setVisibility(View.VISIBLE);
    tv_car_vin_NoDataPrompt.setVisibility(View.GONE);
    photoAdapterVIN = new PhotoAdapter(this, selectedPhotosVIN);
    recycler_view_VIN.setAdapter(photoAdapterVIN);
    if (normalItemClickListenerVIN != null) {
      recycler_view_VIN.removeOnItemTouchListener(normalItemClickListenerVIN);
    }
    updateItemClickListenerVIN = new RecyclerItemClickListener(this, new RecyclerItemClickListener.OnItemClickListener() {
      @Override
      public void onItemClick(View view, int position) {
        photoType=1;
        if (photoAdapterVIN.getItemViewType(position) == 1) {
          if (AndPermission.hasPermission(UpdateCarActivity.this, Manifest.permission.CAMERA)
                  && AndPermission.hasPermission(UpdateCarActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            //已有权限，打开拍照/相册弹窗
            showPhotoPop();
          } else {
            //权限申请
            AndPermission.with(UpdateCarActivity.this)
                    .requestCode(100)
                    .permission(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .send();
          }
        } else {
          PhotoPreview.builder()
                  .setPhotos(selectedPhotosVIN)
                  .setCurrentItem(position)
                  .start(UpdateCarActivity.this);
        }
      }
    });
    //添加点击监听器
    recycler_view_VIN.addOnItemTouchListener(updateItemClickListenerVIN);


    // Same editable setup for the warranty group, which is photoType 3.
    recycler_view_guarantee_slip.setVisibility(View.VISIBLE);
    tv_car_guarantee_slip_NoDataPrompt.setVisibility(View.GONE);
    photoAdapterGuaranteeSlip = new PhotoAdapter(this, selectedPhotosGuaranteeSlip);
    recycler_view_guarantee_slip.setAdapter(photoAdapterGuaranteeSlip);
    if (normalItemClickListenerGuaranteeSlip != null) {
      recycler_view_guarantee_slip.removeOnItemTouchListener(normalItemClickListenerGuaranteeSlip);
    }
    updateItemClickListenerGuaranteeSlip = new RecyclerItemClickListener(this, new RecyclerItemClickListener.OnItemClickListener() {
      @Override
      public void onItemClick(View view, int position) {
        photoType=3;
        if (photoAdapterGuaranteeSlip.getItemViewType(position) == 1) {
          if (AndPermission.hasPermission(UpdateCarActivity.this, Manifest.permission.CAMERA)
                  && AndPermission.hasPermission(UpdateCarActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            //已有权限，打开拍照/相册弹窗
            showPhotoPop();
          } else {
            //权限申请
            AndPermission.with(UpdateCarActivity.this)
                    .requestCode(100)
                    .permission(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .send();
          }
        } else {
          PhotoPreview.builder()
                  .setPhotos(selectedPhotosGuaranteeSlip)
                  .setCurrentItem(position)
                  .start(UpdateCarActivity.this);
        }
      }
    });
    //添加点击监听器
    recycler_view_guarantee_slip.addOnItemTouchListener(updateItemClickListenerGuaranteeSlip);


    // Same editable setup for the compulsory-insurance group, which is photoType 4.
    recycler_view_InsuranceNumber.setVisibility(View.VISIBLE);
    tv_car_InsuranceNumber_NoDataPrompt.setVisibility(View.GONE);
    photoAdapterInsuranceNumber = new PhotoAdapter(this, selectedPhotosInsuranceNumber);
    recycler_view_InsuranceNumber.setAdapter(photoAdapterInsuranceNumber);
    if (normalItemClickListenerInsuranceNumber != null) {
      recycler_view_InsuranceNumber.removeOnItemTouchListener(normalItemClickListenerInsuranceNumber);
    }
    updateItemClickListenerInsuranceNumber = new RecyclerItemClickListener(this, new RecyclerItemClickListener.OnItemClickListener() {
      @Override
      public void onItemClick(View view, int position) {
        photoType=4;
        if (photoAdapterInsuranceNumber.getItemViewType(position) == 1) {
          if (AndPermission.hasPermission(UpdateCarActivity.this, Manifest.permission.CAMERA)
                  && AndPermission.hasPermission(UpdateCarActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            //已有权限，打开拍照/相册弹窗
            showPhotoPop();
          } else {
            //权限申请
            AndPermission.with(UpdateCarActivity.this)
                    .requestCode(100)
                    .permission(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .send();
          }
        } else {
          PhotoPreview.builder()
                  .setPhotos(selectedPhotosInsuranceNumber)
                  .setCurrentItem(position)
                  .start(UpdateCarActivity.this);
        }
      }
    });
    //添加点击监听器
    recycler_view_InsuranceNumber.addOnItemTouchListener(updateItemClickListenerInsuranceNumber);

    // Same editable setup for the commercial-insurance group, which is photoType 5.
    recycler_view_commercialInsurance_number.setVisibility(View.VISIBLE);
    tv_car_commercialInsurance_number_NoDataPrompt.setVisibility(View.GONE);
    photoAdapterCommercialInsuranceNumber = new PhotoAdapter(this, selectedPhotosCommercialInsuranceNumber);
    recycler_view_commercialInsurance_number.setAdapter(photoAdapterCommercialInsuranceNumber);
    if (normalItemClickListenerCommercialInsuranceNumber != null) {
      recycler_view_commercialInsurance_number.removeOnItemTouchListener(normalItemClickListenerCommercialInsuranceNumber);
    }
    updateItemClickListenerCommercialInsuranceNumber = new RecyclerItemClickListener(this, new RecyclerItemClickListener.OnItemClickListener() {
      @Override
      public void onItemClick(View view, int position) {
        photoType=5;
        if (photoAdapterCommercialInsuranceNumber.getItemViewType(position) == 1) {
          if (AndPermission.hasPermission(UpdateCarActivity.this, Manifest.permission.CAMERA)
                  && AndPermission.hasPermission(UpdateCarActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            //已有权限，打开拍照/相册弹窗
            showPhotoPop();
          } else {
            //权限申请
            AndPermission.with(UpdateCarActivity.this)
                    .requestCode(100)
                    .permission(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .send();
          }
        } else {
          PhotoPreview.builder()
                  .setPhotos(selectedPhotosCommercialInsuranceNumber)
                  .setCurrentItem(position)
                  .start(UpdateCarActivity.this);
        }
      }
    });
    //添加点击监听器
    recycler_view_commercialInsurance_number.addOnItemTouchListener(updateItemClickListenerCommercialInsuranceNumber);
  }

  /**
   * 返回新增客户关联车辆信息
   */
  private void returnAddCustomer() {
    car.setCarCode(et_update_car_code.getText().toString());
    String BrandModel = tv_update_car_model.getText().toString();
    // Same first-dash split as saveData: "A-B-C" gives brand "A" and model "B-C".
    if (!BrandModel.equals("")&&BrandModel.indexOf("-")!= -1) {
      String barand = BrandModel.substring(0, BrandModel.indexOf("-"));
      String model = BrandModel.substring(BrandModel.indexOf("-") + 1);
      car.setBrand(barand);
      car.setModel(model);
    } else {
      car.setBrand(BrandModel);
      car.setModel("");
    }
    car.setColor(tv_update_car_color.getText().toString());
    car.setGearbox(tv_update_car_variableBox.getText().toString());
    car.setBuyDate(tv_update_car_factoryTime.getText().toString());
    String displacement = tv_update_car_displacement.getText().toString();
    car.setDisplacement(displacement);
    car.setVINCode(et_update_car_VIN.getText().toString());
    car.setEngineCode(et_update_car_EngineNumber.getText().toString());
    car.setDrivingPermitDueDate(tv_update_car_vehicleLicense.getText().toString());
    car.setAnnualDate(tv_update_car_city.getText().toString());
    car.setInsuranceCompany(tv_update_car_insuranceCompany.getText().toString());
    car.setMileage(et_update_car_mileage.getText().toString());
    car.setDrivingPermitOwnerName(et_update_car_holder.getText().toString());
    car.setVCIDueDate(tv_update_car_commercialInsurance_time.getText().toString());
    car.setVCINo(et_update_car_commercialInsurance_number.getText().toString());
    car.setTCIDueDate(tv_update_car_InsuranceTime.getText().toString());
    car.setTCINo(et_update_car_InsuranceNumber.getText().toString());
    car.setYears(et_update_car_paragraph.getText().toString());
    car.setEngineModel(et_update_car_engine_model.getText().toString());
    car.setCylindersNum(et_update_car_cylinders_number.getText().toString());
    car.setDrivingModel(tv_update_car_drive_way.getText().toString());
    car.setGearPower(et_update_car_number_gear.getText().toString());
    car.setIntakeType(tv_ucm_car_jqxx.getText().toString());
    car.setEngineOilRefilled(et_car_refilled.getText().toString());
    // The tag holds the series name set by UpdateView after a VIN lookup. Without a lookup the car
    // keeps its existing series.
    if (tv_update_car_model.getTag() != null) {
      car.setCarSeries(tv_update_car_model.getTag().toString());
    }
    car.setCarSaleName(et_update_car_salesCars.getText().toString());
    car.setChassisNo(et_car_chassis_number.getText().toString());
    car.setGuidePrice(et_car_cylinders_price.getText().toString());
    if (carWorkOrderApproach != null) {
      car.setWorkOrderApproach(carWorkOrderApproach.getValue());
      car.setWorkOrderApproachName(carWorkOrderApproach.getText());
    }
    String s = et_car_level.getText().toString();
    // Unlike saveData, an unrecognised label clears the grade to "".
    switch (s) {
      case "普通车":
        car.setCarGrade("1");
        break;
      case "中端车":
        car.setCarGrade("2");
        break;
      case "高端车":
        car.setCarGrade("3");
        break;
      default:
        car.setCarGrade("");
        break;
    }

    car.setDeletepicList(imageOfObjListDelete);
    car.setAddpicList(ImageOfObjList);
    // The new pictures become the whole picture list, because this car has not been saved on the
    // server yet.
    car.setPicList(ImageOfObjList);
    Intent intent = new Intent(this, AddCustomerActivity.class);
    intent.putExtra("car", car);
    setResult(1701, intent);
    finish();
  }

  //    输入VIN
  boolean isVinUpdate = true;

  /**
   * First step of the VIN lookup. A decoded result goes on to the duplicate check; a null result
   * shows prompt type 2. On failure only the loading dialog is closed.
   */
  private void GetVIN() {
    VinSub vinSub = new VinSub();
    vinSub.setVin(et_update_car_VIN.getText().toString());
    NetWorkManager.getServiceRequest(CustomerApiService.class).VIN(vinSub)
            .compose(SchedulerProvider.getInstance().<VIN>applySchedulers())
            .subscribe(new ResultObserver<VIN>(this, mDisposable) {
              @Override
              public void onSuccess(VIN list, int resultCode, String message) {
                vin = list;
                if (vin != null) {
                  CheckVinCode(et_update_car_VIN.getText().toString());
                } else {
                  if (dialog != null) {
                    dialog.dismiss();
                  }
                  showVinPromptDialog(2);
                }
              }

              @Override
              public void onFailure(Throwable e, String errorMessage) {
                MLog.i(errorMessage);
                if (dialog != null) {
                  dialog.dismiss();
                }
              }
            });
  }

  /**
   * Type 1 asks whether to continue, with cancel and confirm buttons. Type 2 reports that the VIN
   * fails the check and shows confirm only. Cancel, or confirm on type 2, puts the saved VIN back
   * with isVinUpdate false so the restore does not start another lookup; confirm on type 1 goes on
   * to brand matching.
   */
  private void showVinPromptDialog(int type) {
    View view = layoutInflater.inflate(R.layout.vin_message_dialog, null);
    Dialog vinPrompt = DialogUtil.createDialog(this, view);
    vinPrompt.show();
    TextView tv_dialog_message = (TextView) view.findViewById(R.id.tv_dialog_message);
    LinearLayout cancel_btn = (LinearLayout) view.findViewById(R.id.cancel_btn);
    LinearLayout confirm_btn = (LinearLayout) view.findViewById(R.id.confirm_btn);
    if (type == 2) {
      cancel_btn.setVisibility(View.GONE);
      tv_dialog_message.setText("此VIN码不符合校验规则或为非国际码，请仔细核对VIN码!");
    }
    cancel_btn.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        vinPrompt.dismiss();
        if (dialog != null) {
          dialog.dismiss();
        }
        isVinUpdate = false;
        et_update_car_VIN.setText(car.getVINCode());
      }
    });
    confirm_btn.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (dialog != null) {
          dialog.dismiss();
        }
        vinPrompt.dismiss();
        if (type == 2) {
          isVinUpdate = false;
          et_update_car_VIN.setText(car.getVINCode());
        } else {
          // Opens a new loading dialog for the matching steps, each of which dismisses it when it
          // fails or finishes.
          dialog = DialogUtil.createLoadingDialog(UpdateCarActivity.this, getString(R.string.app_dialog_getData));
          dialog.show();
          getCarBrandList();
        }

      }
    });
  }

  /**
   * Checks the VIN against carid, which is "0" for a car with no id. A true answer shows prompt
   * type 1 before going on; false goes straight to brand matching.
   */
  private void CheckVinCode(String vinCode) {
    String carid;
    if (car != null && car.getId() != null) {
      carid = car.getId();
    } else {
      carid = "0";
    }
    NetWorkManager.getServiceRequest(CustomerApiService.class).CheckVinCode(vinCode, carid)
            .compose(SchedulerProvider.getInstance().<Boolean>applySchedulers())
            .subscribe(new ResultObserver<Boolean>(this, mDisposable) {
              @Override
              public void onSuccess(Boolean b, int resultCode, String message) {
                if (dialog != null) {
                  dialog.dismiss();
                }
                if (b) {
                  showVinPromptDialog(1);
                } else {
                  dialog = DialogUtil.createLoadingDialog(UpdateCarActivity.this, getString(R.string.app_dialog_getData));
                  dialog.show();
                  getCarBrandList();
                }
              }

              @Override
              public void onFailure(Throwable e, String errorMessage) {
                MLog.i(errorMessage);
                if (dialog != null) {
                  dialog.dismiss();
                }
              }
            });
  }

  /**
   * Loads every brand and takes the first whose name contains vin.getBrand(). Example: brand text
   * "AB" matches a category named "AB Cars". With no match the chain stops with a toast.
   */
  private void getCarBrandList() {
    //获取车辆品牌列表
    String parentName = "品牌";
    NetWorkManager.getServiceRequest(CustomerApiService.class).GetCarInfoCateByName(parentName)
            .compose(SchedulerProvider.getInstance().<List<CarBrand>>applySchedulers())
            .subscribe(new ResultObserver<List<CarBrand>>(this, mDisposable) {
              @Override
              public void onSuccess(List<CarBrand> list, int resultCode, String message) {
                CarBrand carBarand = null;
                for (int i = 0; i < list.size(); i++) {
                  if (list.get(i).getCateName().contains(vin.getBrand())) {
                    carBarand = list.get(i);
                    break;
                  }
                }
                if (carBarand != null) {
                  getListCarModel(carBarand);
                } else {
                  if (dialog != null) {
                    dialog.dismiss();
                  }
                  ToastUtil.show("没有匹配的车型");
                }
              }

              @Override
              public void onFailure(Throwable e, String errorMessage) {
                MLog.i(errorMessage);
                if (dialog != null) {
                  dialog.dismiss();
                }
              }
            });
  }

  /**
   * Looks through the models under the matched brand for the first name containing the decoded
   * vehicle type name. With a match it moves on to displacement. Without one it keeps the brand in
   * vin and applies it: directly when the car has neither brand nor model, otherwise after
   * showCarCoveDialog asks.
   */
  private void getListCarModel(CarBrand carBarand) {
    //获取车系 品牌下面的所有车系、
    NetWorkManager.getServiceRequest(CustomerApiService.class).GetCarModelByBrandId(carBarand.getCarInfoCateId())
            .compose(SchedulerProvider.getInstance().<List<CarBrand>>applySchedulers())
            .subscribe(new ResultObserver<List<CarBrand>>(this, mDisposable) {
              @Override
              public void onSuccess(List<CarBrand> list, int resultCode, String message) {
                CarBrand carModel = null;
                for (int i = 0; i < list.size(); i++) {
                  if (list.get(i).getCateName().contains(vin.getVehicleTypeName())) {
                    carModel = list.get(i);
                    break;
                  }
                }
                if (carModel != null) {
                  GetCarDisplacement(carBarand, carModel);
                } else {
                  vin.setBrandName(carBarand.getCateName());
                  vin.setBrandId(carBarand.getCarInfoCateId());
                  if ((car.getBrand()==null||car.getBrand().equals(""))
                          &&(car.getModel()==null||car.getModel().equals(""))) {
                    UpdateView();
                  } else {
                    showCarCoveDialog();
                  }
                }
              }

              @Override
              public void onFailure(Throwable e, String errorMessage) {
                MLog.i(errorMessage);
                if (dialog != null) {
                  dialog.dismiss();
                }
              }
            });
  }

  /**
   * Third level: the first displacement under the model whose name contains the decoded
   * displacement. A miss applies brand and model only, by the same rule on whether the car has a
   * brand or model.
   */
  private void GetCarDisplacement(CarBrand carBarand, CarBrand carModel) {
    //GetCarInfoCateById
    //排量
    NetWorkManager.getServiceRequest(CustomerApiService.class).GetCarInfoCateById(carModel.getCarInfoCateId())
            .compose(SchedulerProvider.getInstance().<List<CarBrand>>applySchedulers())
            .subscribe(new ResultObserver<List<CarBrand>>(this, mDisposable) {
              @Override
              public void onSuccess(List<CarBrand> list, int resultCode, String message) {
                CarBrand carDisplacement = null;
                for (int i = 0; i < list.size(); i++) {
                  if (list.get(i).getCateName().contains(vin.getDisplacement())) {
                    carDisplacement = list.get(i);
                    break;
                  }
                }
                if (carDisplacement != null) {
                  GetCarInfoCateByName(carBarand, carModel, carDisplacement);
                } else {
                  vin.setBrandName(carBarand.getCateName());
                  vin.setBrandId(carBarand.getCarInfoCateId());
                  vin.setModelId(carModel.getCarInfoCateId());
                  vin.setModelName(carModel.getCateName());
                  if ((car.getBrand()==null||car.getBrand().equals(""))
                          &&(car.getModel()==null||car.getModel().equals(""))) {
                    UpdateView();
                  } else {
                    showCarCoveDialog();
                  }
                }
              }

              @Override
              public void onFailure(Throwable e, String errorMessage) {
                MLog.i(errorMessage);
                if (dialog != null) {
                  dialog.dismiss();
                }
              }
            });
  }

  /**
   * Fourth level: the first year under the displacement whose name contains the decoded model
   * year. A miss applies brand, model and displacement, then closes the loading dialog.
   */
  private void GetCarInfoCateByName(CarBrand carBarand, CarBrand carModel, CarBrand carDisplacement) {
    //车型 年份
    NetWorkManager.getServiceRequest(CustomerApiService.class).GetCarInfoCateById(carDisplacement.getCarInfoCateId())
            .compose(SchedulerProvider.getInstance().<List<CarBrand>>applySchedulers())
            .subscribe(new ResultObserver<List<CarBrand>>(this, mDisposable) {
              @Override
              public void onSuccess(List<CarBrand> list, int resultCode, String message) {
                CarBrand carYear = null;
                for (int i = 0; i < list.size(); i++) {
                  if (list.get(i).getCateName().contains(vin.getModelYear())) {
                    carYear = list.get(i);
                    break;
                  }
                }
                if (carYear != null) {
                  getListCarModel(carBarand, carModel, carDisplacement, carYear);
                } else {
                  vin.setBrandName(carBarand.getCateName());
                  vin.setBrandId(carBarand.getCarInfoCateId());
                  vin.setModelId(carModel.getCarInfoCateId());
                  vin.setModelName(carModel.getCateName());
                  vin.setCarDisplacement(carDisplacement.getCateName());
                  if ((car.getBrand()==null||car.getBrand().equals(""))
                          &&(car.getModel()==null||car.getModel().equals(""))) {
                    UpdateView();
                  } else {
                    showCarCoveDialog();
                  }
                  dialog.dismiss();

                }
              }

              @Override
              public void onFailure(Throwable e, String errorMessage) {
                MLog.i(errorMessage);
                if (dialog != null) {
                  dialog.dismiss();
                }
              }
            });
  }

  /**
   * Last level: the first sales model under the year whose name contains the decoded sales name. A
   * match also sets the sales name and takes the intake type from the category code. A miss
   * applies everything except those two.
   */
  private void getListCarModel(CarBrand carBarand, CarBrand carModel, CarBrand carDisplacement, CarBrand carYear) {
    // 车型
    NetWorkManager.getServiceRequest(CustomerApiService.class).GetCarInfoCateById(carYear.getCarInfoCateId())
            .compose(SchedulerProvider.getInstance().<List<CarBrand>>applySchedulers())
            .subscribe(new ResultObserver<List<CarBrand>>(this, mDisposable) {
              @Override
              public void onSuccess(List<CarBrand> list, int resultCode, String message) {
                CarBrand salesModel = null;
                for (int i = 0; i < list.size(); i++) {
                  if (list.get(i).getCateName().contains(vin.getVehicleTypeSaleName())) {
                    salesModel = list.get(i);
                    break;
                  }
                }
                if (salesModel != null) {
                  vin.setBrandName(carBarand.getCateName());
                  vin.setBrandId(carBarand.getCarInfoCateId());
                  vin.setModelId(carModel.getCarInfoCateId());
                  vin.setModelName(carModel.getCateName());
                  vin.setCarYear(carYear.getCateName());
                  vin.setCarDisplacement(carDisplacement.getCateName());
                  vin.setSalesCars(salesModel.getCateName());
                  vin.setIntakeType(salesModel.getCateCode());
                  if ((car.getBrand()==null||car.getBrand().equals(""))
                          &&(car.getModel()==null||car.getModel().equals("")))  {
                    UpdateView();
                  } else {
                    showCarCoveDialog();
                  }
                } else {
                  vin.setBrandName(carBarand.getCateName());
                  vin.setBrandId(carBarand.getCarInfoCateId());
                  vin.setModelId(carModel.getCarInfoCateId());
                  vin.setModelName(carModel.getCateName());
                  vin.setCarYear(carYear.getCateName());
                  vin.setCarDisplacement(carDisplacement.getCateName());
                  if ((car.getBrand()==null||car.getBrand().equals(""))
                          &&(car.getModel()==null||car.getModel().equals("")))  {
                    UpdateView();
                  } else {
                    showCarCoveDialog();
                  }
                }
              }

              @Override
              public void onFailure(Throwable e, String errorMessage) {
                MLog.i(errorMessage);
                if (dialog != null) {
                  dialog.dismiss();
                }
              }
            });
  }

  /**
   * Lets the user pick one of several decode results. Tapping a row clears every other selection,
   * so at most one is marked. Confirm takes the marked entry into vin and starts brand matching.
   * The local dialog hides the shared field inside this method.
   */
  private void showVinDalog(List<VIN> vinList) {
    View view = layoutInflater.inflate(R.layout.vin_dialog, null);
    Dialog dialog = DialogUtil.createDialog(this, view);
    ImageView iv_vin_close = (ImageView) view.findViewById(R.id.iv_vin_close);
    ListView lv_vin = (ListView) view.findViewById(R.id.lv_vin);
    LinearLayout ll_vin_determine = (LinearLayout) view.findViewById(R.id.ll_vin_determine);
    iv_vin_close.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        dialog.dismiss();
      }
    });
    VINDialogAdapter adapter = new VINDialogAdapter(vinList, this);
    lv_vin.setAdapter(adapter);
    lv_vin.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        for (int i = 0; i < vinList.size(); i++) {
          vinList.get(i).setSelect(false);
        }
        vinList.get(position).setSelect(true);
        adapter.notifyDataSetChanged();
      }
    });
    ll_vin_determine.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        for (int i = 0; i < vinList.size(); i++) {
          if (vinList.get(i).isSelect()) {
            vin = vinList.get(i);
            break;
          }
        }
        if (vin == null) {
          ToastUtil.show("请选择数据");
        } else {
          dialog.dismiss();
          getCarBrandList();
        }
      }
    });
    dialog.setContentView(view);
    dialog.show();
  }

  /**
   * Shows the car's current model beside the decoded one before overwriting. Old parts that are
   * empty are left out; example: brand "A", model "B", displacement "1.5" and no year or sales
   * name give "A/B/1.5L". The new text always has all five parts. Confirm applies them through
   * UpdateView; cancel leaves the form as it was.
   */
  private void showCarCoveDialog() {
    View view = layoutInflater.inflate(R.layout.car_message_cover_dialog, null);
    Dialog dialog = DialogUtil.createDialog(this, view);
    dialog.show();
    TextView tv_car_old = (TextView) view.findViewById(R.id.tv_car_old);
    String old = car.getBrand()+"/"+car.getModel();
    if(car.getDisplacement()!=null&&!car.getDisplacement().equals("")){
       old+="/"+car.getDisplacement()+"L";
    }
    if(car.getYears()!=null&&!car.getYears().equals("")){
      old+="/"+car.getYears();
    }
    if(car.getCarSaleName()!=null&&!car.getCarSaleName().equals("")){
      old+="/"+car.getCarSaleName();
    }
    tv_car_old.setText(old);

    TextView tv_car_new = (TextView) view.findViewById(R.id.tv_car_new);
    String name = vin.getBrandName();
    name = name + "/" + vin.getModelName();
    name = name + "/" + vin.getCarDisplacement() + "L";
    name = name +  "/" + vin.getCarYear();
    name = name + "/" + vin.getSalesCars();
    tv_car_new.setText(name);
    LinearLayout ll_car_cancel = (LinearLayout) view.findViewById(R.id.ll_car_cancel);
    ll_car_cancel.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        dialog.dismiss();
      }
    });
    LinearLayout ll_car_determine = (LinearLayout) view.findViewById(R.id.ll_car_determine);
    ll_car_determine.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        dialog.dismiss();
        UpdateView();
      }
    });
  }

  /**
   * Writes the decoded fields into the form. Gear and cylinder counts are turned into text with +
   * "", and the oil quantity comes from the first engine-oil entry when there is one.
   */
  private void UpdateView() {
    if (dialog != null) {
      dialog.dismiss();
    }
    et_car_cylinders_price.setText(vin.getGuidePrice());
    et_car_chassis_number.setText(vin.getChassisNo());
    String carBrandModel = vin.getBrandName();
    // The series name goes in the tag so returnAddCustomer can save it.
    tv_update_car_model.setTag(vin.getVehicleSeriesName());
    if (vin.getModelName() != null) {
      carBrandModel = carBrandModel + "-" + vin.getModelName();
    }
    tv_update_car_model.setText(carBrandModel);
    et_update_car_paragraph.setText(vin.getCarYear());
    tv_update_car_displacement.setText(vin.getCarDisplacement());
    et_update_car_salesCars.setText(vin.getSalesCars());
    tv_ucm_car_jqxx.setText(vin.getIntakeType());
    tv_update_car_variableBox.setText(vin.getTransmissionType());
    et_update_car_engine_model.setText(vin.getEngineTypeNo());
    tv_update_car_drive_way.setText(vin.getDrivingMode());
    et_update_car_number_gear.setText(vin.getGearsNum() + "");
    et_update_car_cylinders_number.setText(vin.getCylinderNum() + "");
    if(vin.getEngineOil().size()>0) {
      et_car_refilled.setText(vin.getEngineOil().get(0).getRefilled()+"");
    }



    // CarGrade is read as "upper;lower". The guide price picks the grade: below the lower value
    // gives the label saveData maps to "1", above the upper gives "3", otherwise "2". Example:
    // "30;10" with price 5 gives "1", 40 gives "3", 20 gives "2". Text with fewer than two parts,
    // or CarGrade still null, clears the label.
    if(CarGrade!=null) {
      String[] priceSrr = CarGrade.split(";");
      String CarGrade="";
      if(priceSrr.length>1) {
        double carPrice = Util.getDouble(vin.getGuidePrice());
        if (carPrice < Util.getDouble(priceSrr[1])) {
          CarGrade = "普通车";
        } else if (carPrice > Util.getDouble(priceSrr[0])) {
          CarGrade = "高端车";
        } else {
          CarGrade = "中端车";
        }
      }
      et_car_level.setText(CarGrade);
    }else{
      et_car_level.setText("");
    }

  }

  /**
   * Takes the threshold text from the reply's message, not its data. A failure leaves CarGrade
   * null, so UpdateView then clears the grade.
   */
  private void GetCarGradePrice() {
    NetWorkManager.getServiceRequest(CustomerApiService.class).GetCarGradePrice()
            .compose(SchedulerProvider.getInstance().<Integer>applySchedulers())
            .subscribe(new ResultObserver<Integer>(this, mDisposable, false) {
              @Override
              public void onSuccess(Integer integer, int resultCode, String message) {
                Log.i("TAG", "message----" + message);
                CarGrade = message;
              }

              @Override
              public void onFailure(Throwable e, String errorMessage) {

              }
            });
  }

  /**
   * Loads the list of vehicle sources as JSON text. Its first entry becomes the default source and
   * is shown in the form. A failure or empty list leaves carWorkOrderApproach null, so saveData
   * keeps the car's own source.
   */
  private void GetCarWorkOrderApproach(){
    Log.i("TAG", "GetCarWorkOrderApproach 执行到了" );
    NetWorkManager.getServiceRequest(ApiService.class).GetCarWorkOrderApproach()
            .compose(SchedulerProvider.getInstance().<String>applySchedulers())
            .subscribe(new ResultObserver<String>(this, mDisposable) {
              @Override
              public void onSuccess(String result, int resultCode, String message) {
                Gson gson1 = new Gson();
                List<CarWorkOrderApproach> carWorkOrderApproachList = gson1.fromJson(result,new TypeToken<List<CarWorkOrderApproach>>(){}.getType());
                if(carWorkOrderApproachList!=null&& carWorkOrderApproachList.size()>0){
                  for(int i=0;i< carWorkOrderApproachList.size();i++){
                    carWorkOrderApproach=carWorkOrderApproachList.get(0);
                    tv_update_car_sources_vehicle.setText(carWorkOrderApproach.getText());
                  }
                }
              }

              @Override
              public void onFailure(Throwable e, String errorMessage) {

              }
            });
  }




}
