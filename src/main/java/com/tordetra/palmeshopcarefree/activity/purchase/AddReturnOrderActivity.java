/*
 * Builds and submits a return order to a supplier. The supplier, the employee in charge and the
 * parts are chosen in other activities started for a result, and the return date comes from a date
 * dialog. prodItemModelMap is the shared state: it goes to the parts picker as JSON and is
 * replaced by its reply. Row text watchers and delete buttons change it, calculateTotalPrice sums
 * it, and SaveNoPReturnOrder turns it into request items. The total is shown with a "￥" prefix,
 * and the submit reads the amount back from the payable view without that first character. On
 * success it opens the new order's detail screen and closes.
 */
package com.tordetra.palmeshopcarefree.activity.purchase;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.commonlib.util.DateUtils;
import com.tordetra.commonlib.util.ToastUtil;
import com.tordetra.commonlib.util.Util;
import com.tordetra.network.NetWorkManager;
import com.tordetra.network.response.ResultObserver;
import com.tordetra.network.schedulers.SchedulerProvider;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.activity.business_set.parts.SelectPartsActivity;
import com.tordetra.palmeshopcarefree.activity.util.SelectEmployeeActivity;
import com.tordetra.palmeshopcarefree.entity.AddReturnOrderItem;
import com.tordetra.palmeshopcarefree.entity.EShop_Employee;
import com.tordetra.palmeshopcarefree.entity.ProdItemModel;
import com.tordetra.palmeshopcarefree.entity.ReturnOrderRequest;
import com.tordetra.palmeshopcarefree.entity.Supplier;
import com.tordetra.palmeshopcarefree.http.api.InventoryApiService;
import com.tordetra.palmeshopcarefree.util.GsonUtil;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

public class AddReturnOrderActivity extends BaseActivity {
    @BindView(R.id.tv_add_return_order_supplier_name)
    TextView tv_add_return_order_supplier_name;
    @BindView(R.id.ll_add_return_order_supplier_name)
    LinearLayout ll_add_return_order_supplier_name;
    @BindView(R.id.tv_add_return_order_employees_name)
    TextView tv_add_return_order_employees_name;
    @BindView(R.id.ll_add_return_order_employees_name)
    LinearLayout ll_add_return_order_employees_name;
    @BindView(R.id.tv_add_return_order_time)
    TextView tv_add_return_order_time;
    @BindView(R.id.ll_add_return_order_time)
    LinearLayout ll_add_return_order_time;
    @BindView(R.id.tv_add_return_order_create_user)
    TextView tv_add_return_order_create_user;
    @BindView(R.id.ll_add_return_order_create_user)
    LinearLayout ll_add_return_order_create_user;
    @BindView(R.id.ll_add_return_order_parts_add)
    LinearLayout ll_add_return_order_parts_add;
    @BindView(R.id.ll_add_return_order_parts_items)
    LinearLayout ll_add_return_order_parts_items;
    @BindView(R.id.tv_add_return_order_total_amount)
    TextView tv_add_return_order_total_amount;
    @BindView(R.id.et_add_return_order_remark)
    EditText et_add_return_order_remark;
    @BindView(R.id.tv_add_return_order_amount_payable)
    TextView tv_add_return_order_amount_payable;
    @BindView(R.id.ll_add_return_order_return)
    LinearLayout ll_add_return_order_return;
    @BindView(R.id.tv_add_return_order_create_time)
    TextView tv_add_return_order_create_time;
    @BindView(R.id.ll_add_return_order_create_time)
    LinearLayout ll_add_return_order_create_time;

    /**
     * Insertion order is kept, so rows, totals and request items all follow the order the picker
     * returned. Each row's watchers hold its ProdItemModel and write edits straight into these map
     * values.
     */
    LinkedHashMap<String, ProdItemModel> prodItemModelMap = new LinkedHashMap<>();
    /**
     * Set only from the supplier picker's result; SaveNoPReturnOrder reads it once the supplier
     * name text is non-empty.
     */
    Supplier supplier;
    /**
     * Optional: while null, the picker gets an empty EmployeeId and the request gets no in-charge
     * id.
     */
    EShop_Employee eShop_employee;
    /**
     * The loading dialog for the save request, dismissed in both the success and the failure
     * callback.
     */
    Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_return_order);
        ButterKnife.bind(this);
        initBaseViews();
        initViews();
    }

    @Override
    protected void initViews() {
        this.setTitle(R.string.add_return_order_title);
        // The creation time carries a full timestamp and the return time only a date; both are
        // sent back later as the displayed strings.
        tv_add_return_order_create_time.setText(DateUtils.getCurrentTime(DateUtils.YYYYMMDDHHMMSS));
        tv_add_return_order_time.setText(DateUtils.getCurrentTime(DateUtils.YYYYMMDD));
        tv_add_return_order_create_user.setText(user.getRealName());
    }


    /**
     * Each picker gets the same number as its TYPE extra and its request code, and
     * onActivityResult switches on that number.
     */
    @OnClick({R.id.ll_add_return_order_supplier_name, R.id.ll_add_return_order_employees_name, R.id.ll_add_return_order_time, R.id.ll_add_return_order_parts_add, R.id.ll_add_return_order_return})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_add_return_order_supplier_name:
                Intent toSupplier = new Intent(this, SupplierListActivity.class);
                toSupplier.putExtra(TYPE, 2906);
                startActivityForResult(toSupplier, 2906);
                break;
            case R.id.ll_add_return_order_employees_name:
                Intent selectEmployee = new Intent(this, SelectEmployeeActivity.class);
                selectEmployee.putExtra("uiType", SelectEmployeeActivity.UITYPE_Radio);

                // Passes the current choice so the radio picker can mark it, or an empty id when
                // none was picked yet.
                selectEmployee.putExtra("EmployeeId", eShop_employee == null ? "" : eShop_employee.getEmployeeId());
                selectEmployee.putExtra(TYPE, 2907);

                startActivityForResult(selectEmployee, 2907);
                break;
            case R.id.ll_add_return_order_time:
                // The dialog writes the picked date into the text view, and that text is what the
                // request later sends as the return time.
                DateUtils.showDateDialogYearMonthDay(tv_add_return_order_time, this);
                break;
            case R.id.ll_add_return_order_parts_add:
                //跳转到选择配件
                Intent addParts = new Intent(this, SelectPartsActivity.class);
                // The current selection goes out as JSON so the picker can start from it; the
                // reply then replaces the whole map.
                addParts.putExtra("prodItemModelMap", GsonUtil.getInstance().toJson(prodItemModelMap));
                addParts.putExtra(TYPE, 2908);
                startActivityForResult(addParts, 2908);
                break;
            case R.id.ll_add_return_order_return:
                SaveNoPReturnOrder();   //直接退货
                break;
            default:

                break;

        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any returned intent is handled without looking at resultCode.
        if (data != null) {
            switch (requestCode) {
                case 2906:   //供应商
                    supplier = (Supplier) data.getSerializableExtra("supplier");
                    tv_add_return_order_supplier_name.setText(supplier.getSuppName());
                    break;

                case 2907:   //员工
                    eShop_employee = (EShop_Employee) data.getSerializableExtra("employee");
                    tv_add_return_order_employees_name.setText(eShop_employee.getEmployeeName());
                    break;

                case 2908:      //配件
                    String Data = data.getStringExtra("prodItemModelMap");
                    // The new map replaces the old one, so row views built for the old map must be
                    // rebuilt by addItemView.
                    prodItemModelMap = GsonUtil.getInstance().fromJson(Data,
                            new TypeToken<LinkedHashMap<String, ProdItemModel>>() {
                            }.getType());
                    // An empty map clears the rows and the total too.
                    addItemView();
                    break;

            }

        }


    }

    /**
     * Rebuilds every part row from prodItemModelMap, giving each a name, an editable unit price,
     * an editable quantity and a delete button, and then recomputes the total.
     */
    private void addItemView() {
        // Clearing first keeps rows from doubling, since every entry is inflated again.
        ll_add_return_order_parts_items.removeAllViews();
        Set<String> ks = prodItemModelMap.keySet();
        for (String key : ks) {
            ProdItemModel prodItemModel = prodItemModelMap.get(key);
            View view = layoutInflater.inflate(R.layout.add_return_order_parts_item, null);
            TextView tv_add_return_order_parts_name = view.findViewById(R.id.tv_add_return_order_parts_name);
            EditText et_add_return_order_price = view.findViewById(R.id.et_add_return_order_price);     //单价
            EditText et_add_return_order_number = view.findViewById(R.id.et_add_return_order_number);  //数量
            LinearLayout ll_add_return_order_parts_item_delete = view.findViewById(R.id.ll_add_return_order_parts_item_delete); //删除


            tv_add_return_order_parts_name.setText(prodItemModel.getProdItemName());
            // The text is set before the watcher is attached, so filling the field does not write
            // back into the model or recompute.
            et_add_return_order_price.setText(Util.doubleTwo(prodItemModel.getMarkPrice()));
            et_add_return_order_price.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    String temp = editable.toString();
                    // 判断小数点后只能输入两位
                    int posDot = temp.indexOf(".");
                    // A dot at index 0 is left alone. For "12.345", posDot is 2, 6 - 2 - 1 = 3 >
                    // 2, so delete(5, 6) removes the last "5", giving "12.34". The delete calls
                    // this watcher again, and that repeats until at most two decimals remain.
                    if (posDot > 0) {
                        if (temp.length() - posDot - 1 > 2) {
                            editable.delete(posDot + 3, posDot + 4);
                        }
                    }
                    // The price is stored as its raw text; calculateTotalPrice parses it with
                    // Util.getDouble.
                    prodItemModel.setMarkPrice(editable + "");
                    calculateTotalPrice();
                }
            });

            et_add_return_order_number.setText(prodItemModel.getSelectNumberPart() + "");
            et_add_return_order_number.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // A leading dot empties the field; the empty text comes back through this
                    // watcher and reaches the final else branch.
                    if (s.toString().startsWith(".")) {
                        et_add_return_order_number.setText("");
                        return;
                    }
                    if (s.toString().contains(".")) {
                        // Only one decimal digit is kept: "3.25" has the dot at 1, 4 - 1 - 1 = 2 >
                        // 1, so it becomes subSequence(0, 3) = "3.2". setText calls the watcher
                        // again, and that pass stores the value. The cursor is moved to the end
                        // because setText resets it.
                        if (s.length() - 1 - s.toString().indexOf(".") > 1) {//判断小数点后有几位
                            CharSequence charSequence = s.toString().subSequence(0, s.toString().indexOf(".") + 2);
                            et_add_return_order_number.setText(charSequence.toString());
                            et_add_return_order_number.setSelection(et_add_return_order_number.getText().toString().length());
                        } else {
                            prodItemModel.setSelectNumberPart(Util.getDouble(s.toString()));
                            calculateTotalPrice();
                        }

                    } else {
                        prodItemModel.setSelectNumberPart(Util.getDouble(s.toString()));
                        calculateTotalPrice();
                    }
                }
            });
            // Deleting removes only this row's view and its key, with no rebuild; the listener
            // keeps the view and key of its own loop pass.
            ll_add_return_order_parts_item_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ll_add_return_order_parts_items.removeView(view);
                    prodItemModelMap.remove(key);
                    calculateTotalPrice();
                }
            });
            ll_add_return_order_parts_items.addView(view);

        }
        calculateTotalPrice();
    }

    /**
     * 计算合计总价
     */
    private void calculateTotalPrice() {
        double totalPrice = 0;
        Collection<ProdItemModel> col = prodItemModelMap.values();
        for (ProdItemModel prodItemModel : col) {
            totalPrice += Util.getDouble(prodItemModel.getMarkPrice()) * prodItemModel.getSelectNumberPart();
        }
        tv_add_return_order_total_amount.setText("￥" + Util.formatFloatNumber(totalPrice));
        tv_add_return_order_amount_payable.setText("￥" + Util.formatFloatNumber(totalPrice));
    }

    /**
     * Checks in order that a supplier is shown, that there is at least one part and that no
     * quantity is zero. A failed check shows a toast and returns before any request is made.
     */
    private void SaveNoPReturnOrder() {
        // The check reads the text view, which is filled only by a supplier pick, so a non-empty
        // name means supplier is set.
        if (TextUtils.isEmpty(tv_add_return_order_supplier_name.getText().toString())) {
            ToastUtil.show("请选择供应商!");
            return;
        }
        if (prodItemModelMap.size() == 0) {
            ToastUtil.show("请选择退货项目!");
            return;
        }
        Collection<ProdItemModel> col = prodItemModelMap.values();
        boolean isZero = false; //退货数量是否有0

        for (ProdItemModel prodItemModel : col) {
            // The test is an exact comparison against 0 on the stored double.
            if (prodItemModel.getSelectNumberPart() == 0) {
                isZero = true;
                break;
            }
        }
        if (isZero) {
            ToastUtil.show("退货数量不能为0");
            return;
        }
        //请求实体
        ReturnOrderRequest returnOrderRequest = new ReturnOrderRequest();
        returnOrderRequest.setRealName(supplier.getSuppName());
        returnOrderRequest.setSupplierID(supplier.getSuppID() + "");
        returnOrderRequest.setCreateID(user.getCustomerId() + "");
        returnOrderRequest.setCreateName(user.getRealName());
        if (eShop_employee != null)
            returnOrderRequest.setInCharge(eShop_employee.getEmployeeId());
        returnOrderRequest.setCreateTime(tv_add_return_order_create_time.getText().toString());
        returnOrderRequest.setReturnTime(tv_add_return_order_time.getText().toString());
        returnOrderRequest.setRemark(et_add_return_order_remark.getText().toString());
        // substring(1) drops the one-character "￥" prefix. The text is always filled here: a
        // non-empty map only comes from onActivityResult, which runs addItemView and therefore
        // calculateTotalPrice.
        returnOrderRequest.setAmount(tv_add_return_order_amount_payable.getText().toString().substring(1));
        returnOrderRequest.setPayAmount(tv_add_return_order_amount_payable.getText().toString().substring(1));
        List<AddReturnOrderItem> PROProductDetialList = new ArrayList<>();
        Set<String> ks = prodItemModelMap.keySet();
        // Builds one request item per map entry, in map order; the quantity goes out as the
        // double's string form, e.g. 2.0 becomes "2.0".
        for (String key : ks) {
            ProdItemModel prodItemModel = prodItemModelMap.get(key);
            AddReturnOrderItem addReturnOrderItem = new AddReturnOrderItem();
            addReturnOrderItem.setNum(prodItemModel.getSelectNumberPart() + "");
            addReturnOrderItem.setObjName(prodItemModel.getProdItemName());
            addReturnOrderItem.setProdItemID(prodItemModel.getProdItemId());
            addReturnOrderItem.setReUnitPrice(prodItemModel.getMarkPrice());
            PROProductDetialList.add(addReturnOrderItem);
        }
        returnOrderRequest.setPROProductDetialList(PROProductDetialList);

        // The dialog is shown before the request is subscribed and is dismissed in whichever
        // callback runs.
        dialog = Util.createLoadingDialog(this, getString(R.string.app_dialog_save));
        dialog.show();
        NetWorkManager.getServiceRequest(InventoryApiService.class)
                .SaveNoPReturnOrder(returnOrderRequest)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<String>(this, mDisposable) {
                    @Override
                    public void onSuccess(String id, int resultCode, String message) {
                        dialog.dismiss();
                        ToastUtil.show("退货成功");
                        Intent intent = new Intent(AddReturnOrderActivity.this, ReturnOrderDetailActivity.class);
                        // Opens the detail screen with the id the server returned, and finish()
                        // keeps Back from landing on the filled-in form.
                        intent.putExtra("ReturnOrderId", id);
                        startActivity(intent);
                        finish();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        // Only the dialog is dismissed, so the form keeps its inputs and the user
                        // can submit again.
                        dialog.dismiss();
                    }
                });
    }
}
