/*
 * Lets the user pick a supplier category, delete one or add a new one, and returns the pick to the
 * calling screen. The current category arrives in the intent extra supplierCate. SupplierCateList
 * reloads the categories from the server into supplierCateList in place and marks the entry with
 * the same id as selected. Tapping a row sends the tapped category back with result code 1002 and
 * finishes. Delete is refused for the selected entry and otherwise asks for confirmation; add
 * reads a name from a dialog. Successful adds and deletes both end by calling SupplierCateList
 * again.
 */
package com.tordetra.palmeshopcarefree.activity.purchase;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.commonlib.util.DialogUtil;
import com.tordetra.commonlib.util.ToastUtil;
import com.tordetra.network.NetWorkManager;
import com.tordetra.network.response.ProgressObserver;
import com.tordetra.network.response.ResultObserver;
import com.tordetra.network.schedulers.SchedulerProvider;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.activity.purchase.adapter.SupplierClassListViewAdapter;
import com.tordetra.palmeshopcarefree.entity.AddSupplierClass;
import com.tordetra.palmeshopcarefree.entity.SupplierCate;
import com.tordetra.palmeshopcarefree.http.api.InventoryApiService;
import com.tordetra.palmeshopcarefree.view.MessageDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 供应商分类
 */
public class SupplierClassActivity extends BaseActivity {

    /**
     * Holds the delete confirmation, so the delete request's success handler can dismiss it.
     */
    MessageDialog messageDialog;
    /**
     * Holds the add-category dialog, which is closed only when the add request succeeds.
     */
    Dialog AlertDialog;

    /**
     * 供应商分类列表
     */
    @BindView(R.id.lv_supplier_class)
    ListView lv_supplier_class;
    /**
     * 供应商分类适配器
     */
    SupplierClassListViewAdapter supplierClassListViewAdapter;

    /**
     * 新增供应商分类
     */
    @BindView(R.id.ll_supplier_class_add)
    LinearLayout ll_supplier_class_add;

    /**
     * 供应商分类
     */
    List<SupplierCate> supplierCateList;
    /**
     * 首次传入的类型
     */
    SupplierCate supplierCate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_supplier_class);
        ButterKnife.bind(this);
        setTitle("选择供应商分类");
        // The list is created before initViews builds the adapter on it, and the adapter must
        // exist before the load's success handler notifies it.
        supplierCateList = new ArrayList<>();
        // The incoming category is read before the first load, since the load's success handler
        // compares every row against its id.
        supplierCate = (SupplierCate) getIntent().getSerializableExtra("supplierCate");
        initViews();
        SupplierCateList();
    }

    /**
     * 供应商分类列表空视图
     */
    @BindView(R.id.lv_supplier_class_empty)
    LinearLayout lv_supplier_class_empty;

    /**
     * 适配供应商分类项
     */
    protected void initViews() {
        supplierClassListViewAdapter = new SupplierClassListViewAdapter(supplierCateList, this);
        lv_supplier_class.setAdapter(supplierClassListViewAdapter);
        supplierClassListViewAdapter.setOnClickListener(new SupplierClassListViewAdapter.OnClickListener() {
            @Override
            public void onDeleteClick(int position) {
                // The entry marked selected, the one matching the incoming category, cannot be
                // deleted. A toast explains, and no dialog opens.
                if (supplierCateList.get(position).isSelect()) {
                    ToastUtil.show("选择的供应商分类不可以删除");
                    return;
                }
                messageDialog = new MessageDialog(SupplierClassActivity.this, "确定删除吗？", new MessageDialog.OnClickListener() {
                    @Override
                    public void onConfirmClick() {
                        // The row is looked up again at confirm time, so the id sent is that of
                        // whatever sits at this position when the user confirms.
                        DeleteSupplierCate(supplierCateList.get(position).getCommonCateId());
                    }

                    @Override
                    public void onCancelClick() {
                    }
                });
                messageDialog.show();
            }

            @Override
            public void onClick(int position) {
                // Marks the row whose id matches the incoming category, stopping at the first
                // match, before handing back the tapped row. The tapped row need not be the marked
                // one.
                for (int i = 0; i < supplierCateList.size(); i++) {
                    if (supplierCate.getCommonCateId() == supplierCateList.get(i).getCommonCateId()) {
                        supplierCateList.get(i).setSelect(true);
                        break;
                    }
                }
                Intent intent = new Intent(SupplierClassActivity.this, AddPurchaseSupplierActivity.class);
                intent.putExtra("supplierCate", supplierCateList.get(position));
                // The caller receives result code 1002, with the tapped category under the extra
                // key supplierCate, before this screen finishes.
                setResult(1002, intent);
                finish();

            }
        });
    }

    /**
     * 点击事件
     **/
    @OnClick({R.id.ll_supplier_class_add})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.ll_supplier_class_add:
                showAddSupplierCalss();
                break;
            default:
                break;
        }
    }

    /**
     * 新增供应商分类
     */
    private void showAddSupplierCalss() {
        View view = layoutInflater.inflate(R.layout.add_supplier_class_dialog, null);
        AlertDialog = DialogUtil.createDialog(this, view);
        AlertDialog.show();
        EditText et_add_supplier_class_name = view.findViewById(R.id.et_add_supplier_class_name);
        LinearLayout confirm_btn = view.findViewById(R.id.confirm_btn);
        confirm_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String commonCateName = et_add_supplier_class_name.getText().toString();
                // Only an exact empty string is rejected; a name made only of spaces passes and is
                // sent.
                if (!commonCateName.equals("")) {
                    AddorUpdateSupplierCate(commonCateName);
                } else {
                    ToastUtil.show("请输入供应商分类名称!");
                }
            }
        });
    }

    /**
     * 新增或修改供应商分类
     **/
    private void AddorUpdateSupplierCate(String commonCateName) {
        AddSupplierClass addSupplierClass = new AddSupplierClass();
        // Only the name is set before sending.
        addSupplierClass.setCommonCateName(commonCateName);
        NetWorkManager.getServiceRequest(InventoryApiService.class).AddorUpdateSupplierCate(addSupplierClass)
                .compose(SchedulerProvider.getInstance().applySchedulers()).subscribe(new ProgressObserver<String>(this, R.string.app_dialog_save, mDisposable) {
            @Override
            public void onSuccess(String data, int resultCode, String message) {
                // On success the add dialog closes and the list reloads. The failure handler does
                // nothing, so the dialog stays open with the typed name for another try.
                ToastUtil.show("添加成功");
                AlertDialog.dismiss();
                SupplierCateList();
            }

            @Override
            public void onFailure(Throwable e, String errorMessage) {

            }
        });
    }

    /**
     * 获取供应商分类
     **/
    private void SupplierCateList() {
        NetWorkManager.getServiceRequest(InventoryApiService.class).SupplierCateList()
                .compose(SchedulerProvider.getInstance().applySchedulers()).subscribe(new ResultObserver<List<SupplierCate>>(this, mDisposable) {
            @Override
            public void onSuccess(List<SupplierCate> data, int resultCode, String message) {
                // The rows are replaced in place rather than reassigned, because the adapter was
                // built on this list object.
                supplierCateList.clear();
                supplierCateList.addAll(data);
                // The selected mark is reapplied after every reload, since the rows come fresh
                // from the server. Only the first row with a matching id is marked.
                for (int i = 0; i < supplierCateList.size(); i++) {
                    if (supplierCate.getCommonCateId() == supplierCateList.get(i).getCommonCateId()) {
                        supplierCateList.get(i).setSelect(true);
                        break;
                    }
                }
                supplierClassListViewAdapter.notifyDataSetChanged();
                // With no categories, the empty view replaces the list; otherwise the list shows.
                if (supplierCateList.size() == 0) {
                    lv_supplier_class_empty.setVisibility(View.VISIBLE);
                    lv_supplier_class.setVisibility(View.GONE);
                } else {
                    lv_supplier_class_empty.setVisibility(View.GONE);
                    lv_supplier_class.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Throwable e, String errorMessage) {

            }
        });
    }


    /**
     * 删除供应商分类
     **/
    private void DeleteSupplierCate(int CommonCateId) {
        NetWorkManager.getServiceRequest(InventoryApiService.class).DeleteSupplierCate(CommonCateId)
                .compose(SchedulerProvider.getInstance().applySchedulers()).subscribe(new ProgressObserver<String>(this, R.string.app_delete_loading, mDisposable) {
            @Override
            public void onSuccess(String data, int resultCode, String message) {
                // After a successful delete, the confirmation closes and the list reloads from the
                // server.
                ToastUtil.show("删除成功");
                messageDialog.dismiss();
                SupplierCateList();
            }

            @Override
            public void onFailure(Throwable e, String errorMessage) {

            }
        });
    }
}
