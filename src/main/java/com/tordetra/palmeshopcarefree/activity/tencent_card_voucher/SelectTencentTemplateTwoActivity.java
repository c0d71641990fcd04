/*
 * Lets the user pick a poster image for a Tencent activity and then saves the activity. onCreate
 * takes a SaveTencentActiveRequest and an optional TencentActivitysDetail from the intent, builds
 * a horizontal category list and a picture list, and loads the categories; the category result
 * then triggers loading of one category's pictures. When a detail object is present, the activity
 * is being edited and its stored category and picture are preselected; otherwise the first
 * category and first picture are chosen. SysPictureMaterialId holds the current choice; tv_create
 * writes it into the request after a confirm dialog and sends SaveTencentActivity, which on
 * success clears earlier screens of the flow and finishes.
 */
package com.tordetra.palmeshopcarefree.activity.tencent_card_voucher;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.commonlib.base.BaseAdapter;
import com.tordetra.commonlib.util.SharedTools;
import com.tordetra.commonlib.util.ToastUtil;
import com.tordetra.commonlib.util.sideslip.ActivityLifecycleHelper;
import com.tordetra.network.NetWorkManager;
import com.tordetra.network.response.ProgressObserver;
import com.tordetra.network.schedulers.SchedulerProvider;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.activity.marketing.CollectionClipActivity;
import com.tordetra.palmeshopcarefree.activity.marketing.SelectTemplateActivity;
import com.tordetra.palmeshopcarefree.activity.tencent_card_voucher.adapter.TencentPictureMaterialAdapter;
import com.tordetra.palmeshopcarefree.activity.tencent_card_voucher.adapter.TencentPictureTypeAdapter;
import com.tordetra.palmeshopcarefree.entity.ActivityResult;
import com.tordetra.palmeshopcarefree.entity.PictureMaterialType;
import com.tordetra.palmeshopcarefree.entity.SaveTencentActiveRequest;
import com.tordetra.palmeshopcarefree.entity.TencentActivitysDetail;
import com.tordetra.palmeshopcarefree.entity.TencentPictureMaterial;
import com.tordetra.palmeshopcarefree.http.api.CarShopApiService;
import com.tordetra.palmeshopcarefree.view.MessageDialog;

import java.util.ArrayList;
import java.util.List;

public class SelectTencentTemplateTwoActivity extends BaseActivity {
    @BindView(R.id.rcv)
    RecyclerView rcv;
    TencentPictureTypeAdapter tencentPictureTypeAdapter;
    List<PictureMaterialType> typeList;

    @BindView(R.id.tv_create)
    TextView tv_create;
    /**
     * The selected picture id, set by the loaders and by taps. It is set to null when a category
     * has no pictures or loading fails, and a null or empty value blocks creation in
     * onViewClicked.
     */
    String SysPictureMaterialId;

    @BindView(R.id.rcv_content)
    RecyclerView rcv_content;
    List<TencentPictureMaterial> pictureList;
    TencentPictureMaterialAdapter tencentPictureMaterialAdapter;

    String token;
    /**
     * Filled by an earlier screen; here only the picture id is set on it before sending. The
     * confirm path calls a setter on it, so the caller must supply it.
     */
    SaveTencentActiveRequest saveTencentActiveRequest;
    /**
     * Non-null means an existing activity is being edited. It switches the dialog and toast
     * wording and turns on preselection of the saved category and picture.
     */
    TencentActivitysDetail tencentActivitysDetail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_tencent_template_two);
        ButterKnife.bind(this);

        token = SharedTools.getString(SharedTools.Token);
        saveTencentActiveRequest = (SaveTencentActiveRequest) getIntent().getSerializableExtra("saveTencentActiveRequest");
        tencentActivitysDetail= (TencentActivitysDetail) getIntent().getSerializableExtra("tencentActivitysDetail");
        initBaseViews();
        initViews();
        // Runs after initViews because its callbacks write into typeList and the adapters created
        // there.
        GetSysPictureMaterialTypeList();
    }


    @Override
    protected void initViews() {
        setTitle("选择海报");
        typeList = new ArrayList<>();
        tencentPictureTypeAdapter = new TencentPictureTypeAdapter(typeList, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rcv.setLayoutManager(layoutManager);
        rcv.setAdapter(tencentPictureTypeAdapter);
        tencentPictureTypeAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClickListener(View v, int itemPosition) {
                // Tapping a category reloads with isFirst false, so the first picture of that
                // category becomes selected and replaces any earlier choice, including a saved one
                // when editing.
                GetTencentPictureMaterialList(typeList.get(itemPosition).getSysPictureMaterialTypeId(),false);

            }
        });


        pictureList = new ArrayList<>();
        tencentPictureMaterialAdapter = new TencentPictureMaterialAdapter(pictureList, this);
        rcv_content.setLayoutManager(new LinearLayoutManager(this));
        rcv_content.setAdapter(tencentPictureMaterialAdapter);
        tencentPictureMaterialAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClickListener(View v, int itemPosition) {
                // A tap on the picture that is already selected is ignored. Otherwise the tapped
                // row becomes the only checked item: tapping row 2 of 4 sets isCheck true on row 2
                // and false on rows 0, 1 and 3.
                if (!(SysPictureMaterialId != null && SysPictureMaterialId.equals(pictureList.get(itemPosition).getSysPictureMateriald()))) {
                    SysPictureMaterialId = pictureList.get(itemPosition).getSysPictureMateriald();
                    pictureList.get(itemPosition).isCheck = true;
                    for (int i = 0; i < pictureList.size(); i++) {
                        if (i != itemPosition) {
                            pictureList.get(i).isCheck = false;
                        }
                    }
                    tencentPictureMaterialAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @OnClick(R.id.tv_create)
    public void onViewClicked(View view) {
        if(view.getId()==R.id.tv_create){
            // Nothing is saved until a picture is chosen, either by a loader or by a tap.
            if(TextUtils.isEmpty(SysPictureMaterialId)){
                ToastUtil.show("请选择图片");
                return;
            }
            // The dialog asks to create when there is no detail object and to modify when there is
            // one.
            String sss="";
            if(tencentActivitysDetail==null){
                sss="确定创建?";
            }else {
                sss="确定修改?";
            }
            MessageDialog messageDialog=new MessageDialog(this, sss, new MessageDialog.OnClickListener() {
                @Override
                public void onConfirmClick() {
                    // The id is read when confirm is pressed, so a picture tapped while the dialog
                    // is open is not what gets saved; the current field value at confirm time is.
                    saveTencentActiveRequest.setSysPictureMaterialId(SysPictureMaterialId);
                    SaveTencentActivity();
                }

                @Override
                public void onCancelClick() {

                }
            });
            messageDialog.show();
        }
    }


    //获取腾讯活动海报图片素材类型列表
    private void GetSysPictureMaterialTypeList() {
        NetWorkManager.getServiceRequest(CarShopApiService.class)
                .GetSysPictureMaterialTypeList(token, 12, user.getDMSShopCode())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ProgressObserver<List<PictureMaterialType>>(this, mDisposable) {
                    @Override
                    public void onSuccess(List<PictureMaterialType> result, int resultCode, String message) {
                        List<PictureMaterialType> list = new ArrayList<>();
                        // Stays -1 unless the saved category is found; -1 means fall back to the
                        // first category.
                        int position = -1;
                        if (result != null && result.size() > 0) {
                            if (tencentActivitysDetail != null) {
                                for (int i = 0; i < result.size(); i++) {
                                    // Categories are matched by id against the saved detail, and
                                    // the first match wins.
                                    if (result.get(i).getSysPictureMaterialTypeId().equals(tencentActivitysDetail.getSysPictureMaterialTypeId())) {
                                        result.get(i).isCheck = true;
                                        position=i;
                                        break;
                                    }
                                }
                            }
                            list.addAll(result);
                        }
                        typeList.clear();
                        typeList.addAll(list);
                        // Without a match the first category is highlighted; setSelectPosition(0)
                        // is called even when the list is empty.
                        if(position==-1){
                            tencentPictureTypeAdapter.setSelectPosition(0);
                        }else {
                            tencentPictureTypeAdapter.setSelectPosition(position);
                        }

                        // Pictures are loaded only when there is at least one category. isFirst is
                        // true only when the saved category was found, so the saved picture is
                        // looked for only in that case.
                        if (typeList.size() > 0) {
                            if (position == -1) {
                                //默认加载第一个类型的素材
                                GetTencentPictureMaterialList(typeList.get(0).getSysPictureMaterialTypeId(), false);
                            }else {
                                GetTencentPictureMaterialList(typeList.get(position).getSysPictureMaterialTypeId(), true);
                            }
                        }

                    }


                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        super.onFailure(e, errorMessage);
                    }
                });
    }


    /**
     * Loads one category's pictures and selects one. With isFirst true it tries to reselect the
     * saved picture, which reads tencentActivitysDetail; the caller passes true only after
     * matching that object, so it is non-null then.
     */
    private void GetTencentPictureMaterialList(String SysPictureMaterialTypeId,boolean isFirst) {
        NetWorkManager.getServiceRequest(CarShopApiService.class)
                .GetTencentPictureMaterialList(token, 12, user.getDMSShopCode(), SysPictureMaterialTypeId)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ProgressObserver<List<TencentPictureMaterial>>(this, mDisposable) {
                    @Override
                    public void onSuccess(List<TencentPictureMaterial> result, int resultCode, String message) {
                        List<TencentPictureMaterial> list = new ArrayList<>();

                        if (result != null && result.size() > 0) {
                            if(isFirst) {
                                int existPosition=-1;
                                for(int i=0;i<result.size();i++) {
                                    // If the saved id is found at index 3, that item is checked
                                    // and becomes SysPictureMaterialId; if it is not found, index
                                    // 0 is used as in the default branch.
                                    if(result.get(i).getSysPictureMateriald().equals(tencentActivitysDetail.getSysPictureMaterialId())) {
                                        result.get(i).isCheck = true;
                                        SysPictureMaterialId=result.get(i).getSysPictureMateriald();
                                        existPosition=i;
                                        break;
                                    }
                                }
                                if(existPosition==-1){
                                    SysPictureMaterialId = result.get(0).getSysPictureMateriald();
                                    result.get(0).isCheck = true;
                                }
                            }else {
                                SysPictureMaterialId = result.get(0).getSysPictureMateriald();
                                result.get(0).isCheck = true;
                            }
                            list.addAll(result);
                        }else {
                            // An empty category clears the choice, so pressing tv_create shows the
                            // select-image toast.
                            SysPictureMaterialId=null;
                        }
                        pictureList.clear();
                        pictureList.addAll(list);
                        tencentPictureMaterialAdapter.notifyDataSetChanged();
                    }


                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        super.onFailure(e, errorMessage);
                        // A failed load also empties the list and clears the choice, so no picture
                        // from the previous category stays selected.
                        pictureList.clear();
                        tencentPictureMaterialAdapter.notifyDataSetChanged();
                        SysPictureMaterialId=null;
                    }
                });
    }



    private void SaveTencentActivity() {
        NetWorkManager.getServiceRequest(CarShopApiService.class)
                .SaveTencentActivity(saveTencentActiveRequest)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ProgressObserver<ActivityResult>(this, mDisposable) {
                    // finish() and the stack clean-up are reached only from onSuccess.
                    @Override
                    public void onSuccess(ActivityResult result, int resultCode, String message) {
                        if(tencentActivitysDetail==null){
                            ToastUtil.show("创建成功");
                        }else {
                            ToastUtil.show("修改成功");
                        }
                        // These earlier screens of the flow are removed from the activity stack,
                        // so finishing this screen does not return to them.
                        ActivityLifecycleHelper.build().removeFromStack(CreateTencentActiveActivity.class);
                        ActivityLifecycleHelper.build().removeFromStack(StoresInformationActivity.class);
                        ActivityLifecycleHelper.build().removeFromStack(SelectTencentTemplateActivity.class);
                        ActivityLifecycleHelper.build().removeFromStack(SelectTemplateActivity.class);
                        ActivityLifecycleHelper.build().removeFromStack(CollectionClipActivity.class);
                        SharedTools.saveData(SharedTools.isJumpNotOn, 3);
                        finish();

                    }

                });
    }
}
