/*
 * Screen for picking a service or parts category from a two-level list: the left list holds
 * top-level categories, and the right list shows the tapped one followed by its children. onCreate
 * reads the type (1 means service, anything else means parts) and an optional id to preselect,
 * then getData loads the categories. On success getData chains GetBussinessCate, which loads a
 * mapping from category names to a business id and name kept in prodCateModel. Tapping a
 * right-hand row hands that row and the business values back to the caller through setResult and
 * closes the screen. The loading dialog stays open across both requests until one of them fails or
 * the second succeeds.
 */
package com.tordetra.palmeshopcarefree.activity.business_set.parts;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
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
import com.tordetra.palmeshopcarefree.activity.business_set.member_card_package.adapter.SelectServicePopAdapter;
import com.tordetra.palmeshopcarefree.activity.business_set.service.AddServiceActivity;
import com.tordetra.palmeshopcarefree.entity.BussinessCate;
import com.tordetra.palmeshopcarefree.entity.ProdCateModel;
import com.tordetra.palmeshopcarefree.http.api.BusinessApiService;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ServicePartsClassActivity extends BaseActivity {
    //添加用户选择类型
    public static final int AddService_ServicePartsClass = 1001;
    /**
     * Result code used for the parts branch; 1001 above is used when parentId is 1.
     */
    public static final int AddParts_ServicePartsClass = 1002;

    @BindView(R.id.lv_class_left)
    ListView lv_class_left;
    @BindView(R.id.lv_class_right)
    ListView lv_class_right;
    private SelectServicePopAdapter adapter;
    /**
     * Adapter for the right list, backed by list_content.
     */
    private SelectServicePopAdapter adapterContent;
    /**
     * Top-level categories from GetProdCate, refilled in place so the left adapter keeps seeing
     * the same list.
     */
    private List<ProdCateModel> list;
    private List<ProdCateModel> list_contentAll;
    /**
     * Rows on the right: the selected parent at index 0, then its children, so child j sits at row
     * j + 1.
     */
    private List<ProdCateModel> list_content;
    Dialog dialog;
    /**
     * Category type sent to GetProdCate; it also picks the title and the result code.
     */
    int parentId;
    //bussinessCate该添加新类别要用到的参数
    BussinessCate bussinessCate;
    /**
     * Business id and name resolved from bussinessCate for the selected left category, returned as
     * BusinessID and BusinessName.
     */
    ProdCateModel prodCateModel;
    //传过来要的关联的值
    String prodCateModelId;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_parts_class);
        ButterKnife.bind(this);
        // When the TYPE extra is absent this defaults to 1, which takes the service branch.
        parentId = getIntent().getIntExtra(TYPE,1);
        // Id of a category to preselect; an empty string means no preselection (see getData).
        prodCateModelId = getIntent().getStringExtra("prodCateModelId");
        if (parentId==1)
            setTitle(R.string.service_parts_class_service_title);
        else
            setTitle(R.string.service_parts_class_parts_title);
        // The adapters must exist before getData, because its callback fills the lists they wrap.
        initViews();
        // Empty placeholders so the left click handler has objects to read before GetBussinessCate
        // replaces bussinessCate.
        bussinessCate = new BussinessCate();
        prodCateModel = new ProdCateModel();
        getData();
    }

    @Override
    protected void initViews() {
        list_contentAll = new ArrayList<>();
        list = new ArrayList<>();
        list_content = new ArrayList<>();
        adapter = new SelectServicePopAdapter(this, list,1);
        adapterContent = new SelectServicePopAdapter(this, list_content,2);
        lv_class_left.setAdapter(adapter);
        lv_class_left.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                isChange = false;
                adapter.setPosition(i);
                adapter.notifyDataSetChanged();
                list_content.clear();
                // A left row whose id is "0" shows list_contentAll instead of a single parent and
                // its children.
                if (list.get(i).getProdCateId().equals("0")) {
                    list_content.addAll(list_contentAll);
                } else {
                    if (list.get(i).getChildren()!=null) {
                        list_content.add(list.get(i));
                        list_content.addAll(list.get(i).getChildren());
                    } else {
                        list_content.add(list.get(i));
                    }
                }
                // Clears the right-hand highlight, since the old row index no longer matches the
                // new contents.
                adapterContent.setPosition(-1);
                adapterContent.notifyDataSetChanged();
                //获取当前行业的种类值
                if (bussinessCate.getPart()!=null&&bussinessCate.getPart().size()>0){
                    for (int j = 0; j < bussinessCate.getPart().size(); j++) {
                        if (bussinessCate.getPart().get(j).getInclude() != null) {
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
                adapterContent.setPosition(i);
                if (parentId == 1) {
                    Intent intent = new Intent(ServicePartsClassActivity.this, AddServiceActivity.class);
                    // Stamps the row with the current type before it is serialized into the
                    // result.
                    list_content.get(i).setType(parentId);
                    intent.putExtra("ProdCateModel", (Serializable) list_content.get(i));
                    intent.putExtra("BusinessName", prodCateModel.getProdCateName());
                    intent.putExtra("BusinessID", prodCateModel.getProdCateId());
                    // The Intent only carries extras back to the caller, which reads them with
                    // this result code; AddServiceActivity is not started from here.
                    ServicePartsClassActivity.this.setResult(AddService_ServicePartsClass, intent);
                } else {
                    Intent intent = new Intent(ServicePartsClassActivity.this, AddPartsActivity.class);
                    list_content.get(i).setType(parentId);
                    intent.putExtra("ProdCateModel", (Serializable) list_content.get(i));
                    intent.putExtra("BusinessName", prodCateModel.getProdCateName());
                    intent.putExtra("BusinessID", prodCateModel.getProdCateId());
                    ServicePartsClassActivity.this.setResult(AddParts_ServicePartsClass, intent);
                }
                // Closing the screen delivers the result set above.
                finish();
            }
        });
    }
    boolean isChange = true;
    /**
     * 获取数据
     */
    public void getData() {
        dialog = DialogUtil.createLoadingDialog(ServicePartsClassActivity.this, ServicePartsClassActivity.this.getString(R.string.app_dialog_getData));//获取数据
        dialog.show();
        // Opens the loading dialog; it is dismissed later by either failure handler or by
        // GetBussinessCate's success.
        NetWorkManager.getServiceRequest(BusinessApiService.class)
                .GetProdCate(parentId)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<List<ProdCateModel>>(this,mDisposable) {
                    @Override
                    public void onSuccess(List<ProdCateModel> prodCateModels, int ret, String retMsg) {
                        list.clear();
                        if (prodCateModels != null) {
                            list.addAll(prodCateModels);
                        }

                        // With a preselected id, this searches the parents and then each parent's
                        // children for that id.
                        if (!prodCateModelId.equals("")) {
                            //子节点的 ID 和左右的值
                            int ids = -1, idw = -1;
                            for (int i = 0; i < list.size(); i++) {
                                if (prodCateModelId.equals(list.get(i).getProdCateId())) {
                                    ids = i;
                                    idw = 0;
                                    break;
                                }
                                for (int j = 0; j < list.get(i).getChildren().size(); j++) {
                                    if (prodCateModelId.equals(list.get(i).getChildren().get(j).getProdCateId())) {
                                        ids = i;
                                        idw = j + 1;
                                        break;
                                    }
                                }
                            }
                            // If nothing matched, both indexes stay -1, the selection is left
                            // unchanged and the lists are only refreshed.
                            if (ids >= 0) {
                                adapter.setPosition(ids);
                                list_content.clear();
                                list_content.add(list.get(ids));
                                list_content.addAll(list.get(ids).getChildren());
                                adapterContent.setPosition(idw);
                            }
                            adapter.notifyDataSetChanged();
                            adapterContent.notifyDataSetChanged();
                        } else {
                            //添加第一次进来如果选的是第一层选中第一个，清空list_content的值
                            adapter.setPosition(0);
                            list_content.clear();
                            if (!list.isEmpty()) {
                                list_content.add(list.get(0));
                                list_content.addAll(list.get(0).getChildren());
                            }
                        }
                        // Chained after the category list so the mapping below can be matched
                        // against list.
                        GetBussinessCate();
                    }
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // On failure only the dialog is closed, so the lists stay as they were and
                        // no mapping is fetched.
                        dialog.dismiss();
                    }
                });
    }
    public void GetBussinessCate() {
        NetWorkManager.getServiceRequest(BusinessApiService.class)
                .GetBussinessCate()
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<BussinessCate>(this,mDisposable) {
                    @Override
                    public void onSuccess(BussinessCate businessCate, int ret, String retMsg) {
                        // Replaces the placeholder from onCreate, so later left-row taps are
                        // resolved against the loaded mapping.
                        bussinessCate = businessCate;
                        dialog.dismiss();
                        // Resolves the business values from the name of left row 0, whichever row
                        // was preselected; the list-size check guards the get(0).
                        if (bussinessCate.getPart()!=null&&bussinessCate.getPart().size()>0&&!list.isEmpty()&&list.get(0)!=null){
                            for (int j = 0; j < bussinessCate.getPart().size(); j++) {
                                if (bussinessCate.getPart().get(j).getInclude() != null) {
                                    for (int k = 0; k < bussinessCate.getPart().get(j).getInclude().length; k++) {
                                        if (bussinessCate.getPart().get(j).getInclude()[k].equals(list.get(0).getProdCateName())) {
                                            prodCateModel.setProdCateId(bussinessCate.getPart().get(j).getValue());
                                            prodCateModel.setProdCateName(bussinessCate.getPart().get(j).getText());
                                        }
                                    }
                                }
                            }
                        }
                        // Redraws the left list so the selection set in getData becomes visible.
                        adapter.notifyDataSetChanged();
                    }
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        dialog.dismiss();
                    }
                });
    }
}
