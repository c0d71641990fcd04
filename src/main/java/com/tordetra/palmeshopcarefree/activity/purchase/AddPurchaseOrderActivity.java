/*
 * Lets the user create or edit a purchase order for parts: pick a supplier, buyer, purchase date
 * and parts, enter unit prices, quantities and a discount, then either save the order or save it
 * and immediately book it into stock. Every part lives in prodItemModelMap, keyed by item id.
 * Whenever that map is filled (edit data, a preselected map, or the parts picker result),
 * GetPOProductRecentPrice fetches recent purchase prices and then calls addItemView, which
 * rebuilds one editable row per entry. Every price, quantity, discount or delete change updates
 * the map and calls calculateTotalPrice. Saving runs AddPurchase, which validates, posts the
 * order, and for storage chains SaveStoreReceive.
 */
package com.tordetra.palmeshopcarefree.activity.purchase;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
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
import com.tordetra.commonlib.util.sideslip.ActivityLifecycleHelper;
import com.tordetra.network.NetWorkManager;
import com.tordetra.network.response.ProgressObserver;
import com.tordetra.network.response.ResultObserver;
import com.tordetra.network.schedulers.SchedulerProvider;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.activity.business_set.parts.SelectPartsActivity;
import com.tordetra.palmeshopcarefree.activity.util.SelectEmployeeActivity;
import com.tordetra.palmeshopcarefree.entity.AddPurchase;
import com.tordetra.palmeshopcarefree.entity.AddPurchaseItem;
import com.tordetra.palmeshopcarefree.entity.EShop_Employee;
import com.tordetra.palmeshopcarefree.entity.ProdItemModel;
import com.tordetra.palmeshopcarefree.entity.PurchaseCost;
import com.tordetra.palmeshopcarefree.entity.PurchaseOrderDetial;
import com.tordetra.palmeshopcarefree.entity.PurchaseOrderDetialItem;
import com.tordetra.palmeshopcarefree.entity.PurchaseOrderResult;
import com.tordetra.palmeshopcarefree.entity.Supplier;
import com.tordetra.palmeshopcarefree.http.api.InventoryApiService;
import com.tordetra.palmeshopcarefree.util.GsonUtil;
import com.tordetra.palmeshopcarefree.view.SwipeMenuLayout;
import com.google.gson.reflect.TypeToken;

import java.util.LinkedHashMap;
import java.util.List;

public class AddPurchaseOrderActivity extends BaseActivity {

    @BindView(R.id.tv_add_purchase_order_code)
    TextView tv_add_purchase_order_code;
    @BindView(R.id.tv_add_purchase_order_supplier_name)
    TextView tv_add_purchase_order_supplier_name;
    @BindView(R.id.et_add_purchase_order_supplier_moblie)
    EditText et_add_purchase_order_supplier_moblie;
    @BindView(R.id.tv_add_purchase_order_purchase_time)
    TextView tv_add_purchase_order_purchase_time;
    @BindView(R.id.tv_add_purchase_order_purchase_user)
    TextView tv_add_purchase_order_purchase_user;
    @BindView(R.id.tv_add_purchase_order_create_time)
    TextView tv_add_purchase_order_create_time;
    @BindView(R.id.tv_add_purchase_order_create_user)
    TextView tv_add_purchase_order_create_user;
    @BindView(R.id.et_add_purchase_order_remark)
    EditText et_add_purchase_order_remark;
    @BindView(R.id.et_add_purchase_order_discount_amount)
    EditText et_add_purchase_order_discount_amount;
    @BindView(R.id.tv_add_purchase_order_total_amount)
    TextView tv_add_purchase_order_total_amount;
    @BindView(R.id.tv_add_purchase_order_amount_payable)
    TextView tv_add_purchase_order_amount_payable;
    @BindView(R.id.ll_add_purchase_order_parts_add)
    LinearLayout ll_add_purchase_order_parts_add;
    @BindView(R.id.ll_add_purchase_order_parts_items)
    LinearLayout ll_add_purchase_order_parts_items;
    @BindView(R.id.ll_add_purchase_order_save)
    LinearLayout ll_add_purchase_order_save;
    @BindView(R.id.ll_add_purchase_order_storage)
    LinearLayout ll_add_purchase_order_storage;
    @BindView(R.id.ll_add_purchase_order_purchase_time)
    LinearLayout ll_add_purchase_order_purchase_time;
    @BindView(R.id.ll_add_purchase_order_purchase_user)
    LinearLayout ll_add_purchase_order_purchase_user;
    @BindView(R.id.ll_add_purchase_order_create_time)
    LinearLayout ll_add_purchase_order_create_time;
    @BindView(R.id.ll_add_purchase_order_create_user)
    LinearLayout ll_add_purchase_order_create_user;
    /**
     * Supplier returned by the supplier list (request 2903); it is only read to fill the name and
     * mobile fields, and saving reads those fields instead.
     */
    Supplier supplier;

    /**
     * Buyer chosen through the employee picker, or rebuilt from the order in edit mode; when null,
     * AddPurchase falls back to the current user's customer id.
     */
    EShop_Employee eShop_employee;
    /**
     * Loading dialog shared by both save requests; for the storage path it stays open across
     * SavePurchaseOrder and is dismissed by SaveStoreReceive.
     */
    Dialog dialog;
    /**
     * Screen mode read from the TYPE extra: 2 edits an existing order, 3 starts from a passed-in
     * parts map, anything else (default 1) starts empty.
     */
    int type;

    /**
     * Selected parts keyed by item id, so picking the same part twice keeps one entry; insertion
     * order fixes the order of the rows on screen.
     */
    LinkedHashMap<String, ProdItemModel> prodItemModelMap = new LinkedHashMap<>();
    /**
     * Order being edited; only set in mode 2, and its presence is what makes AddPurchase send an
     * existing order id.
     */
    PurchaseOrderDetial purchaseOrderDetial;
    /**
     * initViews runs before the mode-specific loading so that the edit data in mode 2 overwrites
     * the defaults it writes.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_purchase_order);
        ButterKnife.bind(this);
        setTitle(R.string.add_purchase_order_title);
        type = getIntent().getIntExtra(TYPE, 1);
        initViews();
        if (type == 2) {
            // Mode 2 expects the order as a serializable extra under "purchaseOrderDetial";
            // initEditData reads it directly.
            purchaseOrderDetial = (PurchaseOrderDetial) getIntent().getSerializableExtra("purchaseOrderDetial");
            initEditData();
        }
        if (type==3){
            String data = getIntent().getStringExtra("selectItemModelMap");
            // Mode 3 receives the map as JSON in the same shape SelectPartsActivity returns it,
            // and asks for recent prices without first checking whether the map is empty.
            prodItemModelMap= (LinkedHashMap<String, ProdItemModel>) GsonUtil.getInstance().fromJson(data,new TypeToken<LinkedHashMap<String, ProdItemModel>>(){}.getType());
            GetPOProductRecentPrice();
        }

    }


    /**
     * Fills the defaults for a new order: today as purchase date, now as creation time, the
     * current user as creator and buyer, and a timestamp down to milliseconds as the order code.
     */
    @Override
    protected void initViews() {
        tv_add_purchase_order_purchase_time.setText(DateUtils.getNowTimeYYYYMMDD());
        tv_add_purchase_order_create_time.setText(DateUtils.getCurrentTime(DateUtils.YYYYMMDDHHMMSS));
        tv_add_purchase_order_create_user.setText(user.getRealName());
        tv_add_purchase_order_code.setText(DateUtils.getNowTimeYYYYMMDDHHmmssSSS());
        // Keeps the discount from exceeding the current total by dropping the character just typed
        // when it would.
        et_add_purchase_order_discount_amount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                double discountAmount = Util.getDouble(s.toString());
                // The total is read back from its label, so the currency sign written by
                // calculateTotalPrice has to be stripped before parsing.
                double totalAmount = Util.getDouble(tv_add_purchase_order_total_amount.getText().toString().replace("￥", ""));
                // Example: total ￥100.00 and the user types "1000"; 1000 > 100, so the text
                // becomes "100", which re-fires this watcher, passes the check and recalculates
                // the payable amount.
                if (discountAmount > totalAmount) {
                    ToastUtil.show("优惠金额不能大于合计费用");
                    et_add_purchase_order_discount_amount.setText(s.toString().substring(0, s.toString().length() - 1));
                    et_add_purchase_order_discount_amount.setSelection(et_add_purchase_order_discount_amount.getText().toString().length());

                } else {
                    calculateTotalPrice();
                }
            }
        });
        // Only the label shows the current user as buyer; eShop_employee stays null until the
        // picker or edit data sets it.
        tv_add_purchase_order_purchase_user.setText( user.getRealName());
    }

    /**
     * Both a row and its inner text view are bound for the purchase time and buyer, so a tap on
     * either opens the same picker.
     */
    @OnClick({R.id.ll_add_purchase_order_parts_add, R.id.ll_add_purchase_order_save, R.id.ll_add_purchase_order_storage, R.id.ll_add_purchase_order_supplier_name, R.id.ll_add_purchase_order_purchase_time, R.id.ll_add_purchase_order_purchase_user, R.id.tv_add_purchase_order_purchase_time, R.id.tv_add_purchase_order_purchase_user})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_add_purchase_order_parts_add:
                Intent addParts = new Intent(AddPurchaseOrderActivity.this, SelectPartsActivity.class);
                // The current selection is sent as JSON so the picker can show what is already
                // chosen; its result replaces the whole map.
                addParts.putExtra("prodItemModelMap", GsonUtil.getInstance().toJson(prodItemModelMap));
                addParts.putExtra(TYPE, 2905);
                startActivityForResult(addParts, 2905);
                break;
            case R.id.ll_add_purchase_order_save:
                // 1 means save only; 2 means save and then book into stock, which AddPurchase
                // passes on to its success handler.
                AddPurchase(1);
                break;
            case R.id.ll_add_purchase_order_storage:
                AddPurchase(2);
                break;
            case R.id.tv_add_purchase_order_purchase_time:
            case R.id.ll_add_purchase_order_purchase_time:
                DateUtils.showDateDialogYearMonthDay(tv_add_purchase_order_purchase_time, this);
                break;
            case R.id.tv_add_purchase_order_purchase_user:
            case R.id.ll_add_purchase_order_purchase_user:
                Intent selectEmployee = new Intent(AddPurchaseOrderActivity.this, SelectEmployeeActivity.class);
                selectEmployee.putExtra("uiType", SelectEmployeeActivity.UITYPE_Radio);
                // Passing the current employee id lets the single-choice picker mark the present
                // buyer; an empty id means none.
                if (eShop_employee != null) {
                    selectEmployee.putExtra("EmployeeId", eShop_employee.getEmployeeId());
                } else {
                    selectEmployee.putExtra("EmployeeId", "");
                }
                selectEmployee.putExtra(TYPE, 2904);
                startActivityForResult(selectEmployee, 2904);
                break;
            case R.id.ll_add_purchase_order_supplier_name:
                // Request codes 2903, 2904 and 2905 are matched again in onActivityResult to tell
                // the three pickers apart.
                Intent toSupplier = new Intent(AddPurchaseOrderActivity.this, SupplierListActivity.class);
                toSupplier.putExtra(TYPE, 2903);
                startActivityForResult(toSupplier, 2903);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the returned intent is checked, not the result code, so a picker that returns data
        // without RESULT_OK is still applied.
        if (data != null) {
            switch (requestCode) {
                case 2903:
                    // Fills both supplier fields from the chosen supplier; the mobile stays
                    // editable and is what gets validated and sent.
                    supplier = (Supplier) data.getSerializableExtra("supplier");
                    tv_add_purchase_order_supplier_name.setText(supplier.getSuppName());
                    et_add_purchase_order_supplier_moblie.setText(supplier.getMobile());
                    break;
                case 2904:
                    eShop_employee = (EShop_Employee) data.getSerializableExtra("employee");
                    tv_add_purchase_order_purchase_user.setText(eShop_employee.getEmployeeName());
                    break;
                case 2905:
                    // The returned map replaces the current one, including any prices or
                    // quantities edited in the rows, with whatever the picker sends back.
                    String data1 = data.getStringExtra("prodItemModelMap");
                    prodItemModelMap = (LinkedHashMap<String, ProdItemModel>) GsonUtil.getInstance().fromJson(data1, new TypeToken<LinkedHashMap<String, ProdItemModel>>() {
                    }.getType());
                    // An empty result skips the price lookup and so leaves the old rows on screen,
                    // although the map itself is now empty.
                    if (prodItemModelMap.size() > 0) {
                        GetPOProductRecentPrice();
                    }
                    break;

                default:
                    break;
            }
        }
    }

    /**
     * Copies an existing order into the form and the parts map, then fetches recent prices, whose
     * callback draws the rows.
     */
    private void initEditData() {
        tv_add_purchase_order_code.setText(purchaseOrderDetial.getPurchaseOrderCode());
        tv_add_purchase_order_supplier_name.setText(purchaseOrderDetial.getRealName());
        et_add_purchase_order_supplier_moblie.setText(purchaseOrderDetial.getTelePhone());
        tv_add_purchase_order_purchase_time.setText(DateUtils.getDateTYYYYMMDD(purchaseOrderDetial.getBuyDate()));
        tv_add_purchase_order_purchase_user.setText(purchaseOrderDetial.getInChargeName());
        eShop_employee = new EShop_Employee();
        eShop_employee.setEmployeeId(purchaseOrderDetial.getInCharge());
        eShop_employee.setEmployeeName(purchaseOrderDetial.getInChargeName());
        tv_add_purchase_order_create_time.setText(DateUtils.getDateT(purchaseOrderDetial.getCreateTime(), DateUtils.YYYYMMDDHHMM));
        tv_add_purchase_order_create_user.setText(purchaseOrderDetial.getCreateName());
        et_add_purchase_order_remark.setText(purchaseOrderDetial.getRemark());
        // setText fires the discount watcher, which compares against whatever the total label
        // holds at this moment, before any rows exist.
        et_add_purchase_order_discount_amount.setText(Util.doubleTwo(purchaseOrderDetial.getDisAmount()));
        // Each order line becomes a map entry: unit price becomes the editable price and quantity
        // is parsed to a double.
        for (int i = 0; i < purchaseOrderDetial.getPOProductDetialList().size(); i++) {
            PurchaseOrderDetialItem purchaseOrderDetialItem = purchaseOrderDetial.getPOProductDetialList().get(i);
            ProdItemModel prodItemModel = new ProdItemModel();
            prodItemModel.setProdItemName(purchaseOrderDetialItem.getProductName());
            prodItemModel.setMarkPrice( purchaseOrderDetialItem.getUnitPrice());
            prodItemModel.setSelectNumberPart(Util.getDouble(purchaseOrderDetialItem.getNum()));
            prodItemModel.setProdItemId(purchaseOrderDetialItem.getProdItemID());
            // The average unit price shows as the old price only until GetPOProductRecentPrice
            // finds a recent price for that item.
            prodItemModel.setLastPurchasePrice(purchaseOrderDetialItem.getAveUnitPrice());
            prodItemModel.setProdType("配件");
            // Lines sharing an item id collapse into one entry, the later line winning.
            prodItemModelMap.put(prodItemModel.getProdItemId(), prodItemModel);
        }
        // The rows are drawn only when this request succeeds; on failure the form shows header
        // data but no parts.
        GetPOProductRecentPrice();
    }

    /**
     * Rebuilds every row from the map, wiring each row's watchers to its own ProdItemModel so
     * edits write straight into the map.
     */
    private void addItemView() {
        // Clearing first stops rows from doubling up, since this runs after each price lookup.
        ll_add_purchase_order_parts_items.removeAllViews();
        for (final String key : prodItemModelMap.keySet()) {
            final ProdItemModel prodItemModel = prodItemModelMap.get(key);
            // The final view and key are captured by the delete listener so it removes exactly
            // this row and entry.
            final View view = layoutInflater.inflate(R.layout.add_purchase_order_parts_item, null);
            SwipeMenuLayout layout = view.findViewById(R.id.sml_add_purchase_order_parts_item);
            TextView tv_add_purchase_order_parts_name = view.findViewById(R.id.tv_add_purchase_order_parts_name);
            TextView tv_add_purchase_order_old_price = view.findViewById(R.id.tv_add_purchase_order_old_price);
            EditText et_add_purchase_order_price = view.findViewById(R.id.et_add_purchase_order_price);
            final EditText et_add_purchase_order_number = view.findViewById(R.id.et_add_purchase_order_number);
            LinearLayout ll_add_purchase_order_parts_item_delete = view.findViewById(R.id.ll_add_purchase_order_parts_item_delete);
            tv_add_purchase_order_parts_name.setText(prodItemModel.getProdItemName());
            // The old price column shows the last purchase price for reference; it is not edited
            // here.
            tv_add_purchase_order_old_price.setText(Util.doubleTwo( prodItemModel.getLastPurchasePrice()));
            et_add_purchase_order_price.setText(Util.doubleTwo(prodItemModel.getMarkPrice()));
            // Each price edit is trimmed, stored as text on the model and the totals recalculated.
            et_add_purchase_order_price.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    String temp = editable.toString();
                    // 保留两位小数
                    int posDot = temp.indexOf(".");
                    // Only a dot after at least one digit is trimmed; a leading dot is left as
                    // typed.
                    if (posDot > 0) {
                        // Example: "12.345" has the dot at index 2 and three decimals, so the
                        // character at index 5 is removed, giving "12.34"; the deletion re-fires
                        // this watcher, which then passes.
                        if (temp.length() - posDot - 1 > 2) {
                            editable.delete(posDot + 3, posDot + 4);
                        }
                    }
                    // The price is stored as the raw string; calculateTotalPrice and AddPurchase
                    // parse it with Util.getDouble.
                    prodItemModel.setMarkPrice(editable.toString());
                    calculateTotalPrice();
                }
            });
            // The quantity is a double, so it shows as "1.0" rather than "1".
            et_add_purchase_order_number.setText(prodItemModel.getSelectNumberPart() + "");
            et_add_purchase_order_number.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // A quantity starting with a dot is cleared, which re-enters this watcher with
                    // empty text and stores that as the quantity.
                    if (s.toString().startsWith(".")) {
                        et_add_purchase_order_number.setText("");
                    } else {
                        if (s.toString().contains(".")) {
                            // Quantities keep one decimal. Example: "2.35" has its dot at index 1
                            // and two decimals, so it becomes "2.3"; setText re-enters this
                            // watcher, which then stores 2.3.
                            if (s.length() - 1 - s.toString().indexOf(".") > 1) {
                                CharSequence truncated = s.toString().subSequence(0,
                                        s.toString().indexOf(".") + 2);
                                // After truncating, the model is updated by the re-entered
                                // watcher, not here, and the cursor is moved back to the end.
                                et_add_purchase_order_number.setText(truncated.toString());
                                et_add_purchase_order_number.setSelection(et_add_purchase_order_number.getText().toString().length());
                            } else {
                                prodItemModel.setSelectNumberPart(Util.getDouble(s.toString()));
                                calculateTotalPrice();
                            }
                        } else {
                            prodItemModel.setSelectNumberPart(Util.getDouble(s.toString()));
                            calculateTotalPrice();
                        }
                    }
                }
            });
            // Deleting removes the row view and its map entry directly, with no rebuild, then
            // recalculates the totals.
            ll_add_purchase_order_parts_item_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ll_add_purchase_order_parts_items.removeView(view);
                    prodItemModelMap.remove(key);
                    calculateTotalPrice();
                }
            });
            ll_add_purchase_order_parts_items.addView(view);
        }
        // Totals are recalculated once after all rows are built, covering a map emptied by the
        // pickers as well.
        calculateTotalPrice();
    }

    /**
     * Sums price times quantity over the map, shows it as the total and shows total minus
     * discount, floored at zero, as the amount payable.
     */
    private void calculateTotalPrice() {
        double totalPrice = 0;
        for (ProdItemModel prodItemModel : prodItemModelMap.values()) {
            // Example: parts at 10.5 × 2 and 3 × 1 give 24; with a discount of 4 the payable
            // amount is ￥20.00.
            totalPrice += Util.getDouble(prodItemModel.getMarkPrice()) * prodItemModel.getSelectNumberPart();
        }
        tv_add_purchase_order_total_amount.setText("￥" + Util.formatFloatNumber(totalPrice));
        double discountPrice = Util.getDouble(et_add_purchase_order_discount_amount.getText().toString());
        // A discount above the total shows ￥0.00 payable instead of a negative amount.
        if (discountPrice > totalPrice) {
            tv_add_purchase_order_amount_payable.setText("￥0.00");
        } else {
            tv_add_purchase_order_amount_payable.setText("￥" + Util.formatFloatNumber(totalPrice - discountPrice));
        }
    }

    /**
     * Validates the form, builds the request from the fields and the map, and posts it; type 1
     * only saves, type 2 also books the order into stock.
     */
    private void AddPurchase(final int type) {
        boolean isZero = false;
        // The zero-quantity check runs first, over the map only, so it never fires for an empty
        // map, which is rejected further down.
        for (ProdItemModel prodItemModel : prodItemModelMap.values()) {
            if (prodItemModel.getSelectNumberPart() == 0) {
                isZero = true;
                break;
            }
        }
        if (isZero) {
            ToastUtil.show("采购数量不能为0");
            return;
        }
        final AddPurchase addPurchase = new AddPurchase();
        // Only edit mode sends an order id, so a new order is created otherwise.
        if (purchaseOrderDetial != null) {
            addPurchase.setPurchaseOrderID(purchaseOrderDetial.getPurchaseOrderID());
        }

        addPurchase.setPurchaseOrderCode(tv_add_purchase_order_code.getText().toString());
        addPurchase.setRealName(tv_add_purchase_order_supplier_name.getText().toString());
        addPurchase.setTelephone(et_add_purchase_order_supplier_moblie.getText().toString());
        addPurchase.setCreateName(user.getRealName());
        addPurchase.setCreateTime(tv_add_purchase_order_create_time.getText().toString());
        // Without a picked buyer, the current user's customer id is sent as the person in charge.
        if (eShop_employee != null) {
            addPurchase.setInCharge(eShop_employee.getEmployeeId());
        } else {
            addPurchase.setInCharge(""+user.getCustomerId());
        }
        addPurchase.setBuyDate(tv_add_purchase_order_purchase_time.getText().toString());
        // The total is taken from its label, so it is the last value calculateTotalPrice
        // displayed, with the currency sign stripped.
        addPurchase.setPTAmount(tv_add_purchase_order_total_amount.getText().toString().replace("￥", ""));
        addPurchase.setRemark(et_add_purchase_order_remark.getText().toString());
        addPurchase.setDisAmount(et_add_purchase_order_discount_amount.getText().toString());
        // Checks run in order (parts, supplier name, mobile present, mobile length) and the first
        // failure shows a toast and stops.
        if (prodItemModelMap.size()==0){
            ToastUtil.show("请选择采购项目!");
            return;
        }
        if (addPurchase.getRealName().equals("")) {
            ToastUtil.show("请选择供应商!");
            return;
        }
        if (addPurchase.getTelephone().equals("")) {
            ToastUtil.show("请输入供应商手机号码!");
            return;
        }
        // The mobile number must be exactly 11 characters; only the length is checked, not the
        // characters.
        if (et_add_purchase_order_supplier_moblie.getText().toString().length() != 11) {
            ToastUtil.show("供应商手机号码必须为11位!");
            return;
        }
        // One request line per map entry, in map order.
        for (ProdItemModel prodItemModel : prodItemModelMap.values()) {
            AddPurchaseItem addPurchaseItem = new AddPurchaseItem();
            addPurchaseItem.setProdItemID(prodItemModel.getProdItemId());
            addPurchaseItem.setObjName(prodItemModel.getProdItemName());
            addPurchaseItem.setUnitPrice(prodItemModel.getMarkPrice());
            // Both the unit price and the average unit price are sent as the price entered in the
            // row.
            addPurchaseItem.setAveUnitPrice(prodItemModel.getMarkPrice());
            addPurchaseItem.setNum(prodItemModel.getSelectNumberPart() + "");
            // Line amount is price times quantity, formatted to two decimals; for example 10.5 ×
            // 2.0 gives 21.00.
            addPurchaseItem.setAmount(Util.doubleTwo(Util.getDouble(addPurchaseItem.getUnitPrice()) * prodItemModel.getSelectNumberPart()));
            addPurchase.getPOProductDetialList().add(addPurchaseItem);
        }
        // The dialog is kept in a field because the storage path dismisses it in SaveStoreReceive.
        dialog = Util.createLoadingDialog(AddPurchaseOrderActivity.this, getString(R.string.app_dialog_save));
        dialog.show();
        NetWorkManager.getServiceRequest(InventoryApiService.class)
                .SavePurchaseOrder(addPurchase)
                .compose(SchedulerProvider.getInstance().<PurchaseOrderResult>applySchedulers())
                .subscribe(new ResultObserver<PurchaseOrderResult>(this, mDisposable) {
                    @Override
                    public void onSuccess(PurchaseOrderResult data, int resultCode, String message) {
                        // For save only, the dialog is closed and the new order's details screen
                        // is opened in place of this one.
                        if (type == 1) {
                            dialog.dismiss();
                            ToastUtil.show("保存成功");
                            Intent intent = new Intent(AddPurchaseOrderActivity.this, PurchaseOrderDetailsActivity.class);
                            intent.putExtra("PurchaseDetailsId", data.getPurchaseOrderID());
                            startActivity(intent);
                            finish();
                            // Called after the details screen has been started and this screen
                            // finished.
                            ActivityLifecycleHelper.build().removeFromStack(PurchaseOrderDetailsActivity.class);
                        } else {
                            // For storage the dialog stays open and the saved order id is handed
                            // on for booking into stock.
                            SaveStoreReceive(data.getPurchaseOrderID());
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        // Failure only closes the dialog; the form stays as it was so the user can
                        // retry.
                        dialog.dismiss();
                    }
                });

    }

    /**
     * Books a saved purchase order into stock, then closes the dialog AddPurchase opened and opens
     * that order's details.
     */
    private void SaveStoreReceive(final String PurchaseOrderID) {
        NetWorkManager.getServiceRequest(InventoryApiService.class)
                .SaveStoreReceive(PurchaseOrderID)
                .compose(SchedulerProvider.getInstance().<String>applySchedulers())
                .subscribe(new ResultObserver<String>(this, mDisposable) {
                    @Override
                    public void onSuccess(String data, int resultCode, String message) {
                        // Dismisses the dialog shown in AddPurchase, which is still open at this
                        // point.
                        dialog.dismiss();
                        ToastUtil.show("入库成功");
                        Intent intent = new Intent(AddPurchaseOrderActivity.this, PurchaseOrderDetailsActivity.class);
                        intent.putExtra("PurchaseDetailsId", PurchaseOrderID);
                        startActivity(intent);
                        finish();
                        ActivityLifecycleHelper.build().removeFromStack(PurchaseOrderDetailsActivity.class);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        // If booking fails the order has already been saved, yet the form stays
                        // open and nothing is shown.
                        dialog.dismiss();
                    }
                });
    }

    /**
     * Fetches recent purchase prices for all parts in the map, copies them onto the matching
     * entries and then redraws the rows.
     */
    private void GetPOProductRecentPrice(){
        String prodItemModels = "";
        for (ProdItemModel prodItemModel : prodItemModelMap.values()) {
            // Joins the item ids with commas, for example ids A, B and C give "A,B,C"; an empty
            // map sends an empty string.
            if (prodItemModels.equals("")) {
                prodItemModels=prodItemModel.getProdItemId();
            } else {
                prodItemModels=prodItemModels+","+prodItemModel.getProdItemId();
            }
        }
        // ProgressObserver is given a loading text resource, so the request shows its own progress
        // while running.
        NetWorkManager.getServiceRequest(InventoryApiService.class)
                .GetPOProductRecentPrice(prodItemModels)
                .compose(SchedulerProvider.getInstance().<List<PurchaseCost>>applySchedulers())
                .subscribe(new ProgressObserver<List<PurchaseCost>>(this,R.string.app_dialog_getData,mDisposable) {
                    @Override
                    public void onSuccess(List<PurchaseCost> data, int resultCode, String message) {
                        // Each map entry takes the first result with the same item id; entries
                        // with no match keep their previous last purchase price and cost.
                        for (ProdItemModel prodItemModel:prodItemModelMap.values()){
                            for (int i=0;i<data.size();i++){
                                // The result's item id is compared against the map entry's, so the
                                // entry's id must not be null.
                                if (prodItemModel.getProdItemId().equals(data.get(i).getProdItemID()))
                                {
                                    prodItemModel.setLastPurchasePrice(data.get(i).getUnitPrice());
                                    prodItemModel.setCostPrice(data.get(i).getUnitPrice());
                                    break;
                                }
                            }
                        }
                        // Rows are drawn only here, so the picked parts appear only after the
                        // price lookup returns.
                        addItemView();
                    }

                    // On failure nothing is redrawn, so newly picked parts stay in the map but not
                    // on screen.
                    @Override
                    public void onFailure(Throwable e, String errorMessage) {

                    }
                });
    }
}
