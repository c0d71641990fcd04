/*
 * Shows a two-pane picker of product categories and hands the tapped one back to the screen that
 * opened it. getData loads the categories for the current tab's parentId (1 or 2) and fills the
 * left list with a made-up "全部" entry followed by the results. It also gathers every category's
 * children into list_contentAll, which the right list shows. It then chains GetBussinessCate,
 * which closes the loading dialog and keeps the business id and name matched to a category name in
 * prodCateModel. Typing in the search box filters list_contentAll by substring, a left tap narrows
 * the right list with isChange keeping the filter out of the way, and a right tap sets the result
 * and finishes.
 */
package com.tordetra.palmeshopcarefree.activity.business_set.member_card_package;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.commonlib.util.DialogUtil;
import com.tordetra.network.NetWorkManager;
import com.tordetra.network.response.ResultObserver;
import com.tordetra.network.schedulers.SchedulerProvider;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.activity.business_set.member_card_package.adapter.SelectServicePopAdapter;
import com.tordetra.palmeshopcarefree.activity.member_card.TransanctCustomizeMemberCardActivity;
import com.tordetra.palmeshopcarefree.entity.BussinessCate;
import com.tordetra.palmeshopcarefree.entity.ProdCateModel;
import com.tordetra.palmeshopcarefree.http.api.BusinessApiService;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

 /**
  * type comes from the launching intent and decides both the title and which result, if any, a
  * right-list tap returns.
  */
 public class MemberCardPackageDiscountClassActivity extends BaseActivity {
     @BindView(R.id.tv_class_number)
     TextView tv_class_number;//选择数量
     @BindView(R.id.ll_class_complete)
     LinearLayout ll_class_complete;//完成
     @BindView(R.id.tl_class_type)
     TabLayout tl_class_type;
     @BindView(R.id.et_class_search)
     EditText et_class_search;
     @BindView(R.id.iv_class_searchClose)
     ImageView iv_class_searchClose;
     @BindView(R.id.lv_class_left)
     ListView lv_class_left;
     @BindView(R.id.lv_class_right)
     ListView lv_class_right;
     /**
      * Backs the left pane: the made-up "全部" entry at index 0, then the categories from the
      * server.
      */
     private List<ProdCateModel> list;
     /**
      * Backs the right pane; it is cleared and refilled in place and never reassigned, because
      * adapterContent holds this same list object.
      */
     private List<ProdCateModel> list_content;
     /**
      * Children of every loaded category for the current tab; both the search filter and the "全部"
      * entry draw from it.
      */
     private List<ProdCateModel> list_contentAll;
     private SelectServicePopAdapter adapter;
     private SelectServicePopAdapter adapterContent;
     private Gson gson;
     /**
      * Sent to GetProdCate: 1 for tab 0, 2 for tab 1; it is also stamped on the picked item with
      * setType.
      */
     private int parentId = 1;
     int type;
     /**
      * Result code for package-card creation; together with 2812 it picks the title and the result
      * branch.
      */
     public static final int AddMemberCarPackage_MemberCardPackageDiscountClass = 0x3EF;
     Dialog dialog;
     BussinessCate bussinessCate;
     /**
      * Only its id and name are set, from the matched business part, and they go out as BusinessID
      * and BusinessName.
      */
     ProdCateModel prodCateModel;
     /**
      * When false, the next afterTextChanged skips filtering once and sets the flag back to true.
      */
     boolean isChange = true;

     @Override
     protected void onCreate(Bundle savedInstanceState) {
         super.onCreate(savedInstanceState);
         setContentView(R.layout.activity_member_card_package_discount_class);
         ButterKnife.bind(this);
         // Without the extra, type is 1: the title is "添加二级分类" and a right-list tap finishes
         // without setting a result.
         type = getIntent().getIntExtra(TYPE, 1);
         initView();
         initViews();
         // These must exist before the first left tap, which reads bussinessCate.getPart() and
         // writes prodCateModel even if GetBussinessCate has not returned yet.
         bussinessCate = new BussinessCate();
         prodCateModel = new ProdCateModel();
         getData();
     }

     @Override
     protected void initViews() {
         switch (type) {
             case 1:
                 setTitle("添加二级分类");
                 break;
             case AddMemberCarPackage_MemberCardPackageDiscountClass:
             case 2812:
                 setTitle("添加优惠分类");
                 break;
         }
     }

     public void initView() {
         list_contentAll = new ArrayList<>();
         et_class_search.setHint("搜索服务二级分类");
         et_class_search.addTextChangedListener(new TextWatcher() {
             @Override
             public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
             }

             @Override
             public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
             }

             @Override
             public void afterTextChanged(Editable editable) {
                 String keyWord = editable.toString();
                 if (keyWord.length() > 0) {
                     iv_class_searchClose.setVisibility(View.VISIBLE);
                 } else {
                     iv_class_searchClose.setVisibility(View.GONE);
                 }
                 if (isChange) {
                     // Search results span all parents, so the left selection goes back to "全部".
                     adapter.setPosition(0);
                     adapter.notifyDataSetChanged();
                     list_content.clear();
                     for (int i = 0; i < list_contentAll.size(); i++) {
                         // An empty keyword is contained in every name, so clearing the box
                         // restores the full child list; a keyword such as "油" keeps only the
                         // names that contain it.
                         if (list_contentAll.get(i).getProdCateName().contains(keyWord)) {
                             list_content.add(list_contentAll.get(i));
                         }
                     }
                     adapterContent.notifyDataSetChanged();
                 } else {
                     // Resetting here after the skipped pass makes the next real edit filter
                     // again.
                     isChange = true;
                 }
             }
         });
         tl_class_type.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
             @Override
             public void onTabSelected(TabLayout.Tab tab) {
                 int selectPosition = tab.getPosition();
                 switch (selectPosition) {
                     case 0:
                         et_class_search.setHint("搜索服务二级分类");
                         // Clearing the box first runs the filter over the old data; getData then
                         // replaces both lists.
                         et_class_search.setText("");
                         parentId = 1;
                         getData();
                         break;
                     case 1:
                         et_class_search.setHint("搜索配件二级分类");
                         et_class_search.setText("");
                         parentId = 2;
                         getData();
                         break;
                 }
             }

             @Override
             public void onTabUnselected(TabLayout.Tab tab) {

             }

             @Override
             public void onTabReselected(TabLayout.Tab tab) {

             }
         });
         gson = new Gson();
         list = new ArrayList<>();
         list_content = new ArrayList<>();
         adapter = new SelectServicePopAdapter(this, list, 1);     //创建Adapter数据
         adapterContent = new SelectServicePopAdapter(this, list_content, 1);     //创建Adapter数据
         lv_class_left.setAdapter(adapter);
         lv_class_left.setOnItemClickListener(new AdapterView.OnItemClickListener() {
             @Override
             public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                 // The flag is set before setText so that the watcher pass this call fires is
                 // skipped and does not overwrite the list_content built below.
                 isChange = false;
                 et_class_search.setText("");
                 adapter.setPosition(i);
                 adapter.notifyDataSetChanged();
                 list_content.clear();
                 // Id "0" is the made-up "全部" entry, so it shows all children; any other entry
                 // shows itself followed by its children, or only itself when it has none.
                 if (list.get(i).getProdCateId().equals("0")) {
                     list_content.addAll(list_contentAll);
                 } else if (list.get(i).getChildren() != null){
                     list_content.add(list.get(i));
                     list_content.addAll(list.get(i).getChildren());
                 }else {
                     list_content.add(list.get(i));
                 }
                 adapterContent.notifyDataSetChanged();
                 // The tapped name is looked up in each business part's include array, and a match
                 // copies that part's value and text into prodCateModel. A later match overwrites
                 // an earlier one, and with no match the previous values stay.
                 if (bussinessCate.getPart()!=null&&bussinessCate.getPart().size()>0){
                     for (int j = 0; j < bussinessCate.getPart().size(); j++) {
                         if (bussinessCate.getPart().get(j).getInclude()!=null){
                             for (int k = 0; k < bussinessCate.getPart().get(j).getInclude().length; k++) {
                                 if (bussinessCate.getPart().get(j).getInclude()[k].equals(list.get(i).getProdCateName())) {
                                     prodCateModel.setProdCateId(bussinessCate.getPart().get(j).getValue());
                                     prodCateModel.setProdCateName(bussinessCate.getPart().get(j).getText());
                                 }
                             }
                         }
                     }
                 }
             }
         });
         lv_class_right.setAdapter(adapterContent);
         lv_class_right.setOnItemClickListener(new AdapterView.OnItemClickListener() {
             @Override
             public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                 // The tapped item is changed in place, getting the tab's parentId and discount
                 // "100" before it is put into the result intent.
                 list_content.get(i).setType(parentId);
                 list_content.get(i).setDiscount("100");
                 Intent intent = null;
                 // Type 1 matches no case, so intent stays null, no result is set and the activity
                 // only finishes.
                 switch (type) {
                     case AddMemberCarPackage_MemberCardPackageDiscountClass://创建次卡套卡
                         intent = new Intent(MemberCardPackageDiscountClassActivity.this, AddMemberCardPackageActivity.class);
                         intent.putExtra("ProdCateModel", list_content.get(i));
                         intent.putExtra("BusinessName", prodCateModel.getProdCateName());
                         intent.putExtra("BusinessID", prodCateModel.getProdCateId());
                         // The result code equals the launching type, so the caller can tell which
                         // flow answered.
                         setResult(AddMemberCarPackage_MemberCardPackageDiscountClass, intent);
                         break;
                     case 2812://定制
                         intent = new Intent(MemberCardPackageDiscountClassActivity.this, TransanctCustomizeMemberCardActivity.class);
                         intent.putExtra("ProdCateModel", list_content.get(i));
                         setResult(2812, intent);
                         break;
                 }
                 finish();
             }
         });
         iv_class_searchClose.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View view) {
                 et_class_search.setText("");
             }
         });
     }

     //获取分类
     public void getData() {
         // A new dialog is made on each call; on success it stays open until GetBussinessCate
         // finishes, and getData's failure path closes it.
         dialog = DialogUtil.createLoadingDialog(this, getString(R.string.app_dialog_getData));
         dialog.show();
         NetWorkManager.getServiceRequest(BusinessApiService.class).GetProdCate(parentId).compose(SchedulerProvider.getInstance().applySchedulers()).subscribe(new ResultObserver<List<ProdCateModel>>(this, mDisposable) {
             @Override
             public void onSuccess(List<ProdCateModel> prodCateModelList, int resultCode, String message) {
                 // This local hides the field of the same name; it becomes the "全部" entry whose id
                 // "0" the left tap treats as "show everything".
                 ProdCateModel prodCateModel = new ProdCateModel();
                 prodCateModel.setProdCateId("0");
                 prodCateModel.setProdCateName("全部");
                 list.clear();
                 list_contentAll.clear();
                 // A null response leaves list empty, so the loop adds nothing and both panes end
                 // up empty.
                 if (prodCateModelList != null) {
                     list.add(prodCateModel);
                     list.addAll(prodCateModelList);
                 }
                 for (int i = 0; i < list.size(); i++) {
                     list.get(i).setProdCateModel(list.get(i));
                     list_contentAll.addAll(list.get(i).getChildren());
                 }
                 // The left selection is reset to "全部" to match the right pane, which now shows
                 // all children.
                 adapter.setPosition(0);
                 list_content.clear();
                 list_content.addAll(list_contentAll);
                 adapterContent.notifyDataSetChanged();
                 adapter.notifyDataSetChanged();
                 // Chained so that business categories are fetched only after the product
                 // categories load; this call closes the dialog.
                 GetBussinessCate();
             }

             @Override
             public void onFailure(Throwable e, String errorMessage) {
                 dialog.dismiss();
             }
         });
     }

     /**
      * 获取商家种类
      */
     public void GetBussinessCate() {
         NetWorkManager.getServiceRequest(BusinessApiService.class).GetBussinessCate().compose(SchedulerProvider.getInstance().applySchedulers()).subscribe(new ResultObserver<BussinessCate>(this, mDisposable) {
             @Override
             public void onSuccess(BussinessCate bussinessCate1, int resultCode, String message) {
                 dialog.dismiss();
                 // Kept for later left taps, which search it for the tapped category name.
                 bussinessCate = bussinessCate1;
                 adapterContent.notifyDataSetChanged();
                 adapter.notifyDataSetChanged();
                 if (bussinessCate1.getPart()!=null&&bussinessCate1.getPart().size()>0){
                     for (int j = 0; j < bussinessCate1.getPart().size(); j++) {
                         // Only list.get(0) is matched, which after a load is the "全部" entry, so
                         // prodCateModel starts with whichever part includes that name or keeps
                         // its earlier values.
                         if (!list.isEmpty()&&list.get(0)!=null) {
                             if (bussinessCate1.getPart().get(j).getInclude()!=null){
                                 for (int k = 0; k < bussinessCate1.getPart().get(j).getInclude().length; k++) {
                                     if (bussinessCate1.getPart().get(j).getInclude()[k].equals(list.get(0).getProdCateName())) {
                                         prodCateModel.setProdCateId(bussinessCate1.getPart().get(j).getValue());
                                         prodCateModel.setProdCateName(bussinessCate1.getPart().get(j).getText());
                                     }
                                 }
                             }
                         }
                     }
                 }
             }

             @Override
             public void onFailure(Throwable e, String errorMessage) {
                 dialog.dismiss();
             }
         });
     }
 }
