/*
 * Lets a shop assign employees to each service item of an order. onCreate reads the entry type,
 * and getGetEmployeeAll loads the shop's employees. Only after that does it build one row per
 * item, either from the order fetched by GetOrderDetail (any type other than 3) or from the item
 * map passed in the intent (type 3). Each row's employee list is a single list object kept in
 * sgrMap, and both the per-item and batch dialogs edit it in place; itemView holds the row views
 * whose checkboxes drive batch dispatch. Confirming turns sgrMap into work records, which are
 * posted for types 1 and 2 or returned to the caller otherwise.
 */
package com.tordetra.palmeshopcarefree.activity.order_management;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.commonlib.util.MLog;
import com.tordetra.commonlib.util.ToastUtil;
import com.tordetra.network.NetWorkManager;
import com.tordetra.network.response.ProgressObserver;
import com.tordetra.network.schedulers.SchedulerProvider;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.activity.order.AddOrderActivity;
import com.tordetra.palmeshopcarefree.entity.EShop_Employee;
import com.tordetra.palmeshopcarefree.entity.EShop_Shop_Employee_WorkList;
import com.tordetra.palmeshopcarefree.entity.NumberId;
import com.tordetra.palmeshopcarefree.entity.ProdItemModel;
import com.tordetra.palmeshopcarefree.entity.SimpleOrderModel;
import com.tordetra.palmeshopcarefree.http.api.ApiService;
import com.tordetra.palmeshopcarefree.util.GsonUtil;
import com.tordetra.palmeshopcarefree.view.fiuidLayout.FluidLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 订单派工
 */
public class DispatchingActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Result code passed to setResult by both exits that return item data to the caller.
     */
    public  static  final  int AddOrder_Dispatching=10223;
    CheckBox cb_dispatching_qx;
    LinearLayout ll_dispatching_item;
    TextView iv_dispatching_pl, iv_sure;
    /**
     * Employees assigned per item, keyed by item id. Each value is the same list object that the
     * row's click listener and the dialogs mutate, so edits land here without any copy back.
     */
    Map<String, List<EShop_Employee>> sgrMap = new HashMap<>();
    /**
     * Inflated row view per item id; its rb_dispatching_check decides which rows count as checked
     * when batch employees are gathered.
     */
    Map<String, View> itemView = new HashMap<>();
    Gson gson;
     /**
      * JSON of the work-record map built on confirm; it is logged before posting and returned to
      * the caller when nothing is posted.
      */
     String pgMsg = "";
    String ConsumptionId;
    int type;//派工页面进来的类型，1、2 查询订单，3 使用传入的项目数据
    /**
     * Items parsed from the intent, used for type 3 only; confirm writes the chosen employees back
     * into it before returning it as JSON. Stays null for types 1 and 2.
     */
    LinkedHashMap<String, ProdItemModel> prodItemModelMap;
    HashMap<String, NumberId> dispatchingNumberMap;
    SimpleOrderModel simpleOrderModel;//订单详情数据
    List<ProdItemModel> pmList;//项目列表
    List<EShop_Employee> employees;
    List<EShop_Employee> dispatchingEmployeesBatchDispatching=new ArrayList<>();//批量派工人员

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dispatching);
        initBaseViews();
        gson = new Gson();
        dispatchingNumberMap = new HashMap<>();
        // A missing extra defaults to 1, so the page then fetches the order by ConsumptionId.
        type = getIntent().getIntExtra("type", 1);
        if (type == 1 || type == 2) {//这两种类型直接查询订单
            ConsumptionId = getIntent().getStringExtra("ConsumptionId");
        }
        // initViews runs before the request because it creates the employees list that the
        // request's onNext appends to.
        initViews();
        // Rows are only built after this request succeeds, so a failed request leaves the page
        // with no items.
        getGetEmployeeAll();
    }

    @Override
    protected void initViews() {
        employees = new ArrayList<>();
        ll_dispatching_item = findViewById(R.id.ll_dispatching_item);
        iv_dispatching_pl = findViewById(R.id.iv_dispatching_pl);
        iv_dispatching_pl.setOnClickListener(this);
        iv_sure = findViewById(R.id.iv_sure);
        iv_sure.setOnClickListener(this);
        cb_dispatching_qx = findViewById(R.id.cb_dispatching_qx);
        cb_dispatching_qx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
             try
                {
                    Log.i("TAG","执行到了这个地方");
                    CheckBox cb = (CheckBox) v;
                    // setChecked does not fire a row checkbox's OnClickListener, so each item's
                    // select flag has to be set separately in the loop below.
                    for (View view : itemView.values()) {
                        CheckBox rb_dispatching_check = view.findViewById(R.id.rb_dispatching_check);
                        rb_dispatching_check.setChecked(cb.isChecked());
                    }
                    try {
                        for (ProdItemModel prodItemModel : pmList) {
                            prodItemModel.setIsDispatchingSelect(cb.isChecked());
                        }
                    }catch (Exception e){
                        handleException(e);
                    }
                    // Recomputes the batch employee union from the now uniform checkbox state;
                    // this also sets the select-all box back to checked when every row is checked
                    // or when there are no rows.
                    initDispatchingAllData();
                } catch (Exception e) {
                    e.getMessage();
                }
            }
        });
    }

    /**
     * 异常处理
     * @param e
     */
    private void handleException(Exception e) {
        // Prints the stack trace, logs an error and shows the message as a short toast; it is
        // called only from the select-all handler.
        e.printStackTrace();
        Log.e("DispatchingActivity", "An error occurred: " + e.getMessage());
        Toast.makeText(this, "An error occurred: " + e.getMessage(), Toast.LENGTH_SHORT).show();
    }

    /**
     * 获取到订单后的结果，根据该订单返回的项目自动生成派工数据
     */
    private void initProjectInformation() {
        // Copies each order item's product id, name and assigned employees into a ProdItemModel,
        // so both entry paths build rows through the same dispatching method.
        pmList = new ArrayList<>();
        for (int i = 0; i < simpleOrderModel.getItems().size(); i++) {
            ProdItemModel pm = new ProdItemModel();
            pm.setProdItemId(simpleOrderModel.getItems().get(i).getOrderProductId());
            pm.setProdItemName(simpleOrderModel.getItems().get(i).getProductName());
            pm.setEmployees(simpleOrderModel.getItems().get(i).getEmployees());
            pmList.add(pm);
        }
        for (int i = 0; i < pmList.size(); i++) {
            // An item with no employees gets its own fresh empty list instead of null, because the
            // row's dialog and sgrMap both need a mutable list to add to.
            if (pmList.get(i).getEmployees() != null && pmList.get(i).getEmployees().size() != 0) {
                dispatching(pmList.get(i), pmList.get(i).getEmployees());
            } else {
                List<EShop_Employee> dispatchingEmployees = new ArrayList<>();
                dispatching(pmList.get(i), dispatchingEmployees);
            }
        }
    }

    private void initData() {
        // The intent carries a JSON LinkedHashMap keyed by item id; the LinkedHashMap keeps the
        // caller's item order when rows are built.
        String data=getIntent().getStringExtra("prodItemModelMap");
        prodItemModelMap = GsonUtil.getInstance().fromJson(data, new TypeToken<LinkedHashMap<String, ProdItemModel>>() {
        }.getType());
        pmList = new ArrayList<>();
        // pmList holds the same objects as the map values, so select flags set through pmList are
        // also visible in prodItemModelMap.
        for (ProdItemModel prodItemModel : prodItemModelMap.values()) {
            pmList.add(prodItemModel);
        }
        for (ProdItemModel prodItemModel : prodItemModelMap.values()) {
            if (prodItemModel.getEmployees()!=null&&prodItemModel.getEmployees().size()!=0){
                dispatching(prodItemModel,prodItemModel.getEmployees());
            }else{
                List<EShop_Employee> dispatchingEmployees = new ArrayList<>();
                dispatching(prodItemModel, dispatchingEmployees);
            }
        }

    }

    /**
     * 汇总已勾选项目的派工人员（去重），并同步全选状态
     */
    private void initDispatchingAllData(){
        // Rebuilt from scratch on every call as the union of employees over all checked rows,
        // deduplicated by employeeId with the first occurrence kept. For checked rows holding [e1,
        // e2] and [e2, e3], the result is e1, e2, e3, taken in map iteration order.
        dispatchingEmployeesBatchDispatching.clear();
        List<List<EShop_Employee>> employees=new ArrayList<>();
        boolean isCheckAll=true;
        // itemView is a HashMap, so rows are visited in no fixed order; any unchecked row clears
        // isCheckAll.
        Iterator<String> it = itemView.keySet().iterator();
        while (it.hasNext()) {
            String key = it.next();
            CheckBox rb_dispatching_check = itemView.get(key).findViewById(R.id.rb_dispatching_check);
            if (rb_dispatching_check.isChecked()){
                employees.add(sgrMap.get(key));
            }else{
                isCheckAll=false;
            }
        }
        // setChecked updates the select-all box without firing its OnClickListener, so this call
        // does not loop back into this method.
        cb_dispatching_qx.setChecked(isCheckAll);
        for (int i=0;i<employees.size();i++){
            for (int j=0;j<employees.get(i).size();j++){
                if (dispatchingEmployeesBatchDispatching.size()==0){
                    dispatchingEmployeesBatchDispatching.add(employees.get(i).get(j));
                }else{
                    boolean isExists=false;
                    for (int k=0;k<dispatchingEmployeesBatchDispatching.size();k++){
                        // Compares by employeeId, so two employee objects for the same person
                        // coming from different rows are counted once.
                        if (dispatchingEmployeesBatchDispatching.get(k).getEmployeeId().equals(employees.get(i).get(j).getEmployeeId())){
                            isExists=true;
                        }

                    }
                    if (!isExists){
                        dispatchingEmployeesBatchDispatching.add(employees.get(i).get(j));
                    }
                }
            }
        }
    }
    
    /**
     * 自动生成派工内容
     */
    private void dispatching(ProdItemModel pm, List<EShop_Employee> dispatchingEmployees) {
        // Inflated with no parent, so the row takes its layout params from ll_dispatching_item
        // when it is added below.
        View dispatching_item = LayoutInflater.from(this).inflate(R.layout.dispatching_item, null);
        TextView tv_dispatching_xmmc = dispatching_item.findViewById(R.id.tv_dispatching_xmmc);
        tv_dispatching_xmmc.setText(pm.getProdItemName());
        LinearLayout ll_dispatching_employees = dispatching_item.findViewById(R.id.ll_dispatching_employees);
        LinearLayout ll_dispatching_employees_items = dispatching_item.findViewById(R.id.ll_dispatching_employees_items);
        LinearLayout ll_dispatching_item_click = dispatching_item.findViewById(R.id.ll_dispatching_item_click);
        CheckBox rb_dispatching_check = dispatching_item.findViewById(R.id.rb_dispatching_check);
        // The listener captures this row's list, so dialog edits go straight into the list that
        // sgrMap also stores.
        ll_dispatching_item_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogEmployee(dispatchingEmployees, ll_dispatching_employees, ll_dispatching_employees_items);
            }
        });
        // Names are shown only for a non-empty list; otherwise the whole employee area is hidden.
        if (dispatchingEmployees.size() > 0) {
            ll_dispatching_employees.setVisibility(View.VISIBLE);
            for (int i = 0; i < dispatchingEmployees.size(); i++) {
                View view = LayoutInflater.from(this).inflate(R.layout.order_details_fwxm_employees_item, null);
                TextView tv_odfe_employess_name = view.findViewById(R.id.tv_odfe_employess_name);
                tv_odfe_employess_name.setText(dispatchingEmployees.get(i).getEmployeeName());
                ll_dispatching_employees_items.addView(view);
            }
        } else {
            ll_dispatching_employees.setVisibility(View.GONE);
        }
        rb_dispatching_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CheckBox cb = (CheckBox) v;
                // Keeps the model flag in step with the box; dialogEmployeeAll reads this flag,
                // not the checkbox, to pick which rows to overwrite.
                pm.setIsDispatchingSelect(cb.isChecked());
                initDispatchingAllData();
            }
        });
        // Both maps are keyed by item id. If two items share an id, only the later one stays in
        // itemView and sgrMap, while both rows remain on screen.
        itemView.put(pm.getProdItemId(), dispatching_item);
        ll_dispatching_item.addView(dispatching_item);
        sgrMap.put(pm.getProdItemId(), dispatchingEmployees);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Batch dispatch needs at least one checked row; the loop stops at the first checked
            // box it finds.
            case R.id.iv_dispatching_pl:
                boolean isSelect=false;
                Iterator<String> it = itemView.keySet().iterator();
                while (it.hasNext()) {
                String key = it.next();
                    CheckBox rb_dispatching_check = itemView.get(key).findViewById(R.id.rb_dispatching_check);
                if (rb_dispatching_check.isChecked()){
                    isSelect=true;
                    break;
                }
                }
                if (isSelect){
                    dialogEmployeeAll();
                }else{
                    ToastUtil.show("请勾选需要批量派工的项目");
                }
                break;
            case R.id.iv_left:
                finish();
                break;
            case R.id.iv_sure:
                // b becomes true when any item has at least one employee; items left empty produce
                // no work records.
                boolean b = false;
                for (String key : sgrMap.keySet()) {
                    if (sgrMap.get(key).size() > 0) {
                        b = true;
                    }
                }
                if (b) {
                    determineDispatching();
                }else{
                    // With nothing assigned, types 1 and 2 ask for a selection. Other types return
                    // the unchanged item map with isDispatching set to false.
                    if (type==1||type==2){
                        ToastUtil.show("请选择派工人员!");
                    }else{
                        Intent intent=new Intent(this, AddOrderActivity.class);
                        intent.putExtra("prodItemModelMap",GsonUtil.getInstance().toJson(prodItemModelMap));
                        intent.putExtra("isDispatching",false);
                        setResult(AddOrder_Dispatching,intent);
                        finish();
                    }
                }
                break;
        }
    }

    private void getGetEmployeeAll() {
        // Loads every employee of the user's company and shop; both ids are sent as strings.
        NetWorkManager.getServiceRequest(ApiService.class)
                .GetEmployeeAll(user.getCompanyId()+"", user.getShopId()+"")
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Observer<List<EShop_Employee>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The subscription goes into the same mDisposable container that the
                        // progress observers below are given.
                        mDisposable.add(d);
                    }
                    @Override
                    public void onNext(List<EShop_Employee> list) {
                        for (int i=0;i<list.size();i++){
                            // Only employees with status "1" or "2" are kept as selectable in the
                            // dialogs.
                            if (list.get(i).getStatus().equals("1")||list.get(i).getStatus().equals("2")){
                                employees.add(list.get(i));
                            }
                        }
                        // Rows are built only at this point, once the employee list is ready,
                        // because the dialogs offer exactly the entries of employees.
                        if (type!=3){
                            GetOrderDetail();
                        }else{
                            initData();
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        MLog.i(e.toString());
                        ToastUtil.showNetworkError();
                    }
                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 确定派工，并返回数据到上个页面
     */
    private void determineDispatching() {
        // Builds one work record per item-employee pair, so two items with two and one employees
        // give three records. Each record carries the employee, the order id, the item id as
        // detail id, type "1" and work id "0".
        List<EShop_Shop_Employee_WorkList> w_list = new ArrayList<>();
        for (String key : sgrMap.keySet()) {
            List<EShop_Employee> viewList = sgrMap.get(key);
            for (int i = 0; i < viewList.size(); i++) {
                EShop_Shop_Employee_WorkList eWork = new EShop_Shop_Employee_WorkList();
                eWork.setEmployeeId(viewList.get(i).getEmployeeId());
                // ConsumptionId is read from the intent only for types 1 and 2, so it is null in
                // records built for other types.
                eWork.setConsumptionId(ConsumptionId);
                eWork.setDetailId(key);//订单详情Id
                eWork.setType("1");
                eWork.setWorkId("0");
                w_list.add(eWork);
            }
        }
        Map<String, List<EShop_Shop_Employee_WorkList>> w_map = new HashMap<>();
        // The records are wrapped under the key "list". This one map is both posted and serialized
        // into pgMsg.
        w_map.put("list", w_list);
        pgMsg = gson.toJson(w_map);
        if (type == 1|| type == 2) {//类型1、2通过接口保存派工，其他类型将派工人员写回项目后直接返回
            Dispatching(w_map);
        } else {
            // Writes each item's final employee list back into the matching entry of
            // prodItemModelMap; keys with no match are skipped.
            for (String key:sgrMap.keySet()){
                List<EShop_Employee> viewList = sgrMap.get(key);
                for (String pmKey:prodItemModelMap.keySet()){
                    if (key.equals(pmKey)){
                        prodItemModelMap.get(pmKey).setEmployees(viewList);
                        break;
                    }
                }
            }
             // Returns the updated items and the work-record JSON to the caller under result code
             // AddOrder_Dispatching.
             Intent intent=new Intent(this, AddOrderActivity.class);
            intent.putExtra("prodItemModelMap",GsonUtil.getInstance().toJson(prodItemModelMap));
            intent.putExtra("pgMsg",pgMsg);
            setResult(AddOrder_Dispatching,intent);
           finish();
        }
    }

    /**
     * 提交派工
     *
     * @param w_map
     */
    private void Dispatching(Map<String, List<EShop_Shop_Employee_WorkList>> w_map) {
        // determineDispatching sets pgMsg just before this call, so the log shows the exact
        // payload being posted.
        MLog.i("派工:" + pgMsg);
        // The ProgressObserver is given the save string resource and the shared mDisposable.
        NetWorkManager.getServiceRequest(ApiService.class)
                .PostEmployeeWork(w_map)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ProgressObserver<Integer>(this, R.string.app_dialog_save, mDisposable) {
                    @Override
                    public void onSuccess(Integer integer, int resultCode, String message) {
                        ToastUtil.show("派工成功！");
                        // A successful save closes the page without setting a result. A failure
                        // logs and goes to the default handler, and the page stays open.
                        finish();
                    }
                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        MLog.i(errorMessage);
                        super.onFailure(e, errorMessage);
                    }
                });
    }

    /**
     * 获取订单详情
     */
    private void GetOrderDetail() {
        try {
            NetWorkManager.getServiceRequest(ApiService.class)
                    .GetOrderDetail(ConsumptionId)
                    .compose(SchedulerProvider.getInstance().applySchedulers())
                    .subscribe(new ProgressObserver<SimpleOrderModel>(this, mDisposable) {
                        @Override
                        public void onSuccess(SimpleOrderModel som, int resultCode, String message) {
                            // A null model only shows a toast and builds no rows, which leaves
                            // confirm with nothing to send.
                            simpleOrderModel=som;
                            if (simpleOrderModel!=null){
                                initProjectInformation();
                            }else{
                                ToastUtil.show("获取订单数据失败!");
                            }
                        }

                        @Override
                        public void onFailure(Throwable e, String errorMessage) {
                            super.onFailure(e, errorMessage);
                        }
                    });
        } catch (Exception e) {
            e.getMessage();
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back closes the page without setting a result, so any assignment not yet confirmed is
        // not passed on.
        finish();
    }

    /**
     * 单个项目选择员工弹窗
     */
    private void dialogEmployee(List<EShop_Employee> employeeSelecteds, LinearLayout ll_dispatching_employees, LinearLayout ll_dispatching_employees_items) {
        // The dialog is shown before its window is sized and given content, so width and layout
        // apply to the live window; the views are looked up only after setContentView.
        final AlertDialog builder = new AlertDialog.Builder(this, R.style.my_dialog_style)
                .create();
        builder.setCancelable(true);// 返回键可关闭
        builder.setCanceledOnTouchOutside(true);//点击外面消失
        builder.show();
        Window win = builder.getWindow();
        win.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = win.getAttributes();
        // The decor padding is zeroed above and the width set to full screen, so the content
        // reaches both edges.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        win.setAttributes(lp);
        win.setContentView(R.layout.dispatching_employee);
        FluidLayout dispatching_employee_fluid_layout=builder.findViewById(R.id.dispatching_employee_fluid_layout);
        LinearLayout ll_dispatching_employee_save = builder.findViewById(R.id.ll_dispatching_employee_save);
        // initFluidLayout adds and removes employees in employeeSelecteds as each box is toggled.
        // Changes take effect at once, even if the dialog is closed without saving. Saving, or
        // closing the dialog, only redraws the names.
        initFluidLayout(dispatching_employee_fluid_layout,employeeSelecteds);
        ll_dispatching_employee_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                builder.dismiss();
                ll_dispatching_employees_items.removeAllViews();
                if (employeeSelecteds.size() > 0) {
                    ll_dispatching_employees.setVisibility(View.VISIBLE);
                    for (int i = 0; i < employeeSelecteds.size(); i++) {
                        View view = LayoutInflater.from(DispatchingActivity.this).inflate(R.layout.order_details_fwxm_employees_item, null);
                        TextView tv_odfe_employess_name = view.findViewById(R.id.tv_odfe_employess_name);
                        tv_odfe_employess_name.setText(employeeSelecteds.get(i).getEmployeeName());
                        ll_dispatching_employees_items.addView(view);
                    }
                } else {
                    ll_dispatching_employees.setVisibility(View.GONE);
                }
                // This row may be checked, so the batch employee union is recomputed after its
                // list changed.
                initDispatchingAllData();
            }
        });
        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                // Back or an outside touch runs the same redraw as save, so the row always shows
                // the list that the checkboxes edited.
                ll_dispatching_employee_save.performClick();
            }
        });
    }

    /**
     * 员工派工 批量派工
     * 所有勾选的项目统一设置为弹窗中选择的员工
     */
    private void dialogEmployeeAll() {
        final AlertDialog builder = new AlertDialog.Builder(this, R.style.my_dialog_style)
                .create();
        builder.setCancelable(true);// 返回键可关闭
        builder.setCanceledOnTouchOutside(true);//点击外面消失
        builder.show();
        Window win = builder.getWindow();
        win.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        win.setAttributes(lp);
        win.setContentView(R.layout.dispatching_employee);
        FluidLayout dispatching_employee_fluid_layout=builder.findViewById(R.id.dispatching_employee_fluid_layout);
        LinearLayout ll_dispatching_employee_save = builder.findViewById(R.id.ll_dispatching_employee_save);
        // The batch dialog starts from the current union of checked rows and edits that list
        // directly.
        initFluidLayout(dispatching_employee_fluid_layout,dispatchingEmployeesBatchDispatching);
        // No cancel listener is set, so closing the batch dialog without save leaves every row as
        // it was, while the batch list keeps its edits until the next recompute.
        ll_dispatching_employee_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                builder.dismiss();
                // Rows are chosen by each model's select flag rather than by the on-screen
                // checkbox.
                for(int i=0;i<pmList.size();i++){
                    if (pmList.get(i).getIsDispatchingSelect()){
                        String key=pmList.get(i).getProdItemId();
                        View view=itemView.get(key);
                        LinearLayout ll_dispatching_employees_items= view.findViewById(R.id.ll_dispatching_employees_items);
                        LinearLayout ll_dispatching_employees=view.findViewById(R.id.ll_dispatching_employees);
                        ll_dispatching_employees_items.removeAllViews();
                        // clear and addAll refill the list instead of replacing it, so sgrMap and
                        // the row's own dialog listener keep sharing the same list object.
                        sgrMap.get(key).clear();
                        sgrMap.get(key).addAll(dispatchingEmployeesBatchDispatching);
                        if (sgrMap.get(key).size() > 0) {
                            ll_dispatching_employees.setVisibility(View.VISIBLE);
                            for (int j = 0; j < sgrMap.get(key).size(); j++) {
                                View v1 = LayoutInflater.from(DispatchingActivity.this).inflate(R.layout.order_details_fwxm_employees_item, null);
                                TextView tv_odfe_employess_name = v1.findViewById(R.id.tv_odfe_employess_name);
                                tv_odfe_employess_name.setText(sgrMap.get(key).get(j).getEmployeeName());
                                ll_dispatching_employees_items.addView(v1);
                            }
                        } else {
                            ll_dispatching_employees.setVisibility(View.GONE);
                        }
                    }
                }
            }
        });
    }

    private void initFluidLayout(FluidLayout dispatching_employee_fluid_layout,List<EShop_Employee> employeeSelecteds){
        // Clears old checkboxes so that reopening a dialog does not stack duplicates.
        dispatching_employee_fluid_layout.removeAllViews();

        dispatching_employee_fluid_layout.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        // One checkbox per loaded employee, in the order the server returned them.
        for (int i=0;i<employees.size();i++){
            EShop_Employee eShop_employee=employees.get(i);
            View view=LayoutInflater.from(this).inflate(R.layout.dispatching_employee_item,null);
            CheckBox cb_dispatching_employee_item= view.findViewById(R.id.cb_dispatching_employee_item);
            cb_dispatching_employee_item.setText(employees.get(i).getEmployeeName());
            // The listener is attached before the initial setChecked below, so pre-selected
            // employees also get the white checked text; that call finds the id already present
            // and adds nothing.
            cb_dispatching_employee_item.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    boolean bool=false;
                    // The id is checked before adding, so a person is never listed twice in the
                    // selection.
                    if (b){
                        cb_dispatching_employee_item.setTextColor(getResources().getColor(R.color.white));
                        for (int j=0;j<employeeSelecteds.size();j++){
                            if (employeeSelecteds.get(j).getEmployeeId().equals(eShop_employee.getEmployeeId())){
                                bool=true;
                            }
                        }
                        if (!bool){
                            employeeSelecteds.add(eShop_employee);
                        }
                    }else{
                        cb_dispatching_employee_item.setTextColor(getResources().getColor(R.color.blue));
                        EShop_Employee removeEShop_Employee=null;
                        // If several entries share the id, only the last one found is removed.
                        for (int j=0;j<employeeSelecteds.size();j++){
                            if (employeeSelecteds.get(j).getEmployeeId().equals(eShop_employee.getEmployeeId())){
                                removeEShop_Employee=employeeSelecteds.get(j);
                            }
                        }
                        if (removeEShop_Employee!=null){
                            employeeSelecteds.remove(removeEShop_Employee);
                        }
                    }
                }
            });
            // The box is checked when the employee's id appears in the current selection;
            // unselected boxes keep the layout's default look until they are toggled.
            if (employeeSelecteds!=null){
                for (int j=0;j<employeeSelecteds.size();j++){
                    if (employees.get(i).getEmployeeId().equals(employeeSelecteds.get(j).getEmployeeId())){
                        cb_dispatching_employee_item.setChecked(true);
                    }
                }
            }
            FluidLayout.LayoutParams params = new FluidLayout.LayoutParams(FluidLayout.LayoutParams.WRAP_CONTENT, FluidLayout.LayoutParams.WRAP_CONTENT);
            // Margins are given in raw pixels, not dp.
            params.setMargins(12, 12, 12, 12);
            dispatching_employee_fluid_layout.addView(view, params);
        }
    }
}
