/*
 * Builds a stock-in or stock-out form (type 1 or 2 from the intent) from a JSON map of parts, lets
 * the user add parts through SelectPartsActivity and edit each part's amount in its own row, then
 * confirms operator and date in a bottom popup before sending one request for all parts.
 * prodItemModelMap holds the ProdItemModel objects whose selected amount the row listeners write
 * directly, and prodItemModelMapView maps the same keys to their row views for deletes and
 * scroll-to-error. addItemViews has to run again whenever the map is replaced, since it rebuilds
 * every row and the empty-state views. showConfirmPOP sets employee and the confirm TextViews,
 * which onActivityResult and SaveDeliveryInfo later read, so both rely on the popup having been
 * shown first.
 */
package com.tordetra.palmeshopcarefree.activity.inventory_management;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.commonlib.util.DateUtils;
import com.tordetra.commonlib.util.ToastUtil;
import com.tordetra.commonlib.util.Util;
import com.tordetra.network.NetWorkManager;
import com.tordetra.network.response.ProgressObserver;
import com.tordetra.network.schedulers.SchedulerProvider;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.activity.business_set.parts.SelectPartsActivity;
import com.tordetra.palmeshopcarefree.activity.util.SelectEmployeeActivity;
import com.tordetra.palmeshopcarefree.entity.EShop_Employee;
import com.tordetra.palmeshopcarefree.entity.ProdItemModel;
import com.tordetra.palmeshopcarefree.entity.SaveDeliveryInfo;
import com.tordetra.palmeshopcarefree.http.api.InventoryApiService;
import com.tordetra.palmeshopcarefree.util.Arith;
import com.tordetra.palmeshopcarefree.util.GsonUtil;
import com.tordetra.palmeshopcarefree.view.SwipeMenuLayout;
import com.google.gson.reflect.TypeToken;

import java.util.LinkedHashMap;

/**
 * 入库，出库activity
 */
public class AddReduceInventoryActivity extends BaseActivity {
    @BindView(R.id.sv_add_reduce_inventory)
    ScrollView sv_add_reduce_inventory;
    @BindView(R.id.iv_add_reduce_add)
    ImageView iv_add_reduce_add;
    @BindView(R.id.ll_add_reduce_inventory_item)
    LinearLayout ll_add_reduce_inventory_item; //配件items
    @BindView(R.id.ll_add_reduce_inventory_save)
    LinearLayout ll_add_reduce_inventory_save; //保存
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    @BindView(R.id.tv_add_reduce_inventory_hint)
    TextView tv_add_reduce_inventory_hint; //提示
    @BindView(R.id.tv_empty_hint)
    TextView tv_empty_hint;
    /**
     * Parts keyed by the strings the JSON carries. LinkedHashMap keeps insertion order, so rows
     * appear and are checked in the order they were added. The whole map is replaced on every
     * result from SelectPartsActivity.
     */
    LinkedHashMap<String, ProdItemModel> prodItemModelMap = new LinkedHashMap<>();
    /**
     * Row view for each key in prodItemModelMap, rebuilt by addItemViews. Used to scroll to the
     * first over-stock row and to detect an empty list after deletes.
     */
    LinkedHashMap<String, View> prodItemModelMapView = new LinkedHashMap<>();
    /**
     * popupWindow确定窗口
     */
    PopupWindow confirmPOP;
    /**
     * Reassigned each time showConfirmPOP inflates the popup; onActivityResult writes the picked
     * employee's name here.
     */
    TextView tv_add_reduce_inventory_confirm_user; //入库，出库人
    TextView tv_add_reduce_inventory_confirm_time; //入库出库时间
    /**
     * Reset to the logged-in user each time the popup opens, then replaced by the pick from
     * SelectEmployeeActivity. Its id is sent as EmployeeID.
     */
    EShop_Employee employee; //当前选中的员工
    /**
     * Read once in onCreate. The labels branch on type == 1, while the request in SaveDeliveryInfo
     * branches on type == 2.
     */
    int type;// 1是入库，2是出库


    /**
     * Left empty; onCreate calls it last, after binding and building the rows.
     */
    @Override
    protected void initViews() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_reduce_inventory);
        ButterKnife.bind(this);
        // A missing extra defaults to 1, stock-in.
        type = getIntent().getIntExtra(TYPE, 1);
        if (type == 1) {
            setTitle(R.string.add_reduce_inventory_add_title);
            tv_empty_hint.setText("暂无入库数据，点击右上角“+”添加");
        } else {
            setTitle(R.string.add_reduce_inventory_reduce_title);
            tv_empty_hint.setText("暂无出库数据，点击右上角“+”添加");
        }
        // The caller may pass a preselected map as JSON. Gson returns null for a null string,
        // which the check below turns into an empty map.
        String prodItemModelJson = getIntent().getStringExtra("prodItemModelMap");
        prodItemModelMap = GsonUtil.getInstance().fromJson(prodItemModelJson, new TypeToken<LinkedHashMap<String, ProdItemModel>>() {
        }.getType());
        // When nothing was passed, addItemViews is skipped, so the empty-state views keep the
        // visibility the layout gives them.
        if (prodItemModelMap == null) {
            prodItemModelMap = new LinkedHashMap<>();
        } else {
            addItemViews();
        }
        initViews();
    }

    @OnClick({R.id.iv_add_reduce_add, R.id.ll_add_reduce_inventory_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_add_reduce_add: //添加配件
                // Sends the current selection as JSON so the picker can show what is already
                // chosen, and expects the full updated map back under the same key. 2901 is both
                // the TYPE extra and the request code matched in onActivityResult.
                Intent addParts = new Intent(this, SelectPartsActivity.class);
                addParts.putExtra("prodItemModelMap", GsonUtil.getInstance().toJson(prodItemModelMap));
                addParts.putExtra(TYPE, 2901);
                startActivityForResult(addParts, 2901);

                break;
            case R.id.ll_add_reduce_inventory_save: //保存，入库确认界面
                // With no parts, the tap does nothing; the button background set in addItemViews
                // only shows this state.
                if (prodItemModelMap.size() == 0) {
                    return;
                }
                boolean isZero = false; //是否等于0 true表示等于0
                boolean isStoreNum = false; //是否大于库存量
                String msgError = "";
                View itemView=null;
                // The scan stops at the first item that is zero or, for stock-out, over stock, so
                // only that first problem is reported. For stock-out, a zero item after an
                // over-stock item is not seen on this pass.
                for (String key : prodItemModelMap.keySet()) {
                    // The selected amount is a double compared exactly with 0. A typed "0", or 1
                    // reduced by the minus button, stops here, while 0.1 passes.
                    if (prodItemModelMap.get(key).getSelectNumberPart() == 0) { //等于0
                        isZero = true;
                        break;
                    }
                    // Stock is a string parsed with Util.getDouble. For example, selecting 5
                    // against stock "3" stops the scan here and records that part's name and row.
                    if (type != 1 && prodItemModelMap.get(key).getSelectNumberPart() > Util.getDouble(prodItemModelMap.get(key).getStoreNum())) { //大于库存量
                        itemView = prodItemModelMapView.get(key);
                        msgError = prodItemModelMap.get(key).getProdItemName();
                        isStoreNum = true;
                        break;
                    }
                }
                if (isZero) { //等于0
                    ToastUtil.show("请输入正确的数量");
                    return;
                } else {
                    if (isStoreNum) { //出货不能存在大于库存量
                        ToastUtil.show(msgError + "库存不足，无法出库");
                        // Scrolls to the row's top offset within its parent so the part without
                        // enough stock comes into view.
                        int position1 = itemView.getTop();
                        sv_add_reduce_inventory.smoothScrollTo(0, position1);
                        return;
                    }

                }

                // Only reached when the loop ran to the end: every part has a nonzero amount and,
                // for stock-out, none exceeds its stock.
                showConfirmPOP();

                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Pickers that return no data end here. resultCode is not read, so any returned data is
        // used.
        if (data == null) {
            return;
        }
        switch (requestCode) {
            case 2901: //添加配件
                String prodItemModelJson = data.getStringExtra("prodItemModelMap");
                // The picker's map replaces the old one entirely, and the rows are rebuilt from
                // it. Edited amounts carry over because they were sent to the picker in the map.
                prodItemModelMap = GsonUtil.getInstance().fromJson(prodItemModelJson, new TypeToken<LinkedHashMap<String, ProdItemModel>>() {
                }.getType());
                addItemViews();
                break;
            case 2902: //选择入库人或出库人
                // Replaces the default user set in showConfirmPOP, and the name is shown in the
                // popup, which is still open.
                employee = (EShop_Employee) data.getSerializableExtra("employee");
                tv_add_reduce_inventory_confirm_user.setText(employee.getEmployeeName());
                break;
        }
    }


    /**
     * 添加配件items
     */
    private void addItemViews() {
        // Clears old rows and the key-to-view map first, so calling this again after the map
        // changes leaves no duplicates.
        ll_add_reduce_inventory_item.removeAllViews();
        prodItemModelMapView.clear();
        if (prodItemModelMap.size() > 0) {
            // The background only signals state; the save click handler checks the map size
            // itself.
            ll_add_reduce_inventory_save.setBackgroundResource(R.drawable.button_blue);
        } else {
            ll_add_reduce_inventory_save.setBackgroundResource(R.drawable.button_disable_bg);
        }
        for (String key : prodItemModelMap.keySet()) {
            final ProdItemModel prodItemModel = prodItemModelMap.get(key);

            // Inflated with a null parent, so the row layout's own root layout params are not
            // applied.
            View view = layoutInflater.inflate(R.layout.add_reduce_inventory_item, null);
            final SwipeMenuLayout layout = (SwipeMenuLayout) view.findViewById(R.id.sml_reduce_inventory);
            TextView tv_add_reduce_inventory_name = view.findViewById(R.id.tv_add_reduce_inventory_name);  //商品名称
            TextView tv_add_reduce_inventory_number_minus = view.findViewById(R.id.tv_add_reduce_inventory_number_minus); //减少数量
            TextView tv_add_reduce_inventory_message = view.findViewById(R.id.tv_add_reduce_inventory_message); //商品信息
            final EditText tv_reduce_inventory_goods_number = view.findViewById(R.id.tv_reduce_inventory_goods_number); //商品数量
            TextView tv_reduce_inventory_goods_number_add = view.findViewById(R.id.tv_reduce_inventory_goods_number_add); //增加数量
            final TextView tv_reduce_inventory_store_num = view.findViewById(R.id.tv_reduce_inventory_store_num); //可用库存
            LinearLayout ll_reduce_inventory_delete = view.findViewById(R.id.ll_reduce_inventory_delete); //删除界面
            tv_add_reduce_inventory_name.setText(prodItemModel.getProdItemName());
            tv_reduce_inventory_store_num.setText("可用库存" + Util.doubleOne(prodItemModel.getStoreNum()));
            // Stock-in hides the stock label, but its red or grey colour is still updated below
            // and in the watcher.
            if (type == 1) {
                tv_reduce_inventory_store_num.setVisibility(View.GONE);
            } else {
                tv_reduce_inventory_store_num.setVisibility(View.VISIBLE);
            }
            // Joins brand, spec and model with " / " and skips null or empty parts. For example,
            // brand "A", no spec and model "X1" give "A / X1".
            String message = "";
            if (prodItemModel.getBrandName() != null && !prodItemModel.getBrandName().equals("")) {
                message = prodItemModel.getBrandName();
            }
            if (prodItemModel.getSpec() != null && !prodItemModel.getSpec().equals("")) {
                if (message.equals("")) {
                    message = prodItemModel.getSpec();
                } else {
                    message = message + " / " + prodItemModel.getSpec();
                }
            }
            if (prodItemModel.getModelNum() != null && !prodItemModel.getModelNum().equals("")) {
                if (message.equals("")) {
                    message = prodItemModel.getModelNum();
                } else {
                    message = message + " / " + prodItemModel.getModelNum();
                }
            }
            tv_add_reduce_inventory_message.setText(message);
            // This setText fires no watcher, because the watcher is only added after it.
            // Arith.roundString formats the stored amount.
            tv_reduce_inventory_goods_number.setText(Arith.roundString(prodItemModel.getSelectNumberPart()));
            // Red marks a selected amount above stock, compared as doubles after parsing stock.
            // For example, 4 against "3.5" is red.
            if (prodItemModel.getSelectNumberPart() > Util.getDouble(prodItemModel.getStoreNum())) {
                tv_reduce_inventory_store_num.setTextColor(getColors(R.color.red));
            } else {
                tv_reduce_inventory_store_num.setTextColor(getColors(R.color.text_gray_9));
            }

            //输入数量EditText监听器
            tv_reduce_inventory_goods_number.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Input starting with a dot is wiped. That setText re-enters this watcher with
                    // an empty string, which takes the else branch below.
                    if (s.toString().startsWith(".")) {// .开头
                        tv_reduce_inventory_goods_number.setText("");
                    } else {

                        // Keeps at most one decimal place. For "2.35" the dot is at index 1 and 4
                        // - 1 - 1 = 2 > 1, so subSequence(0, 3) gives "2.3". That setText
                        // re-enters the watcher, which then takes the else branch and stores the
                        // value.
                        if (s.toString().contains(".") && s.length() - 1 - s.toString().indexOf(".") > 1) {
                            CharSequence s1 = s.toString().subSequence(0, s.toString().indexOf(".") + 2);
                            tv_reduce_inventory_goods_number.setText(s1.toString());
                            tv_reduce_inventory_goods_number.setSelection(tv_reduce_inventory_goods_number.getText().toString().length());
                        } else {
                            // The colour compares an int parse of the text with stock, while the
                            // stored amount below is the double parse of the same text.
                            int number = Util.getInt(tv_reduce_inventory_goods_number.getText().toString());
                            if (number > Util.getDouble(prodItemModel.getStoreNum())) {
                                tv_reduce_inventory_store_num.setTextColor(getColors(R.color.red));
                            } else {
                                tv_reduce_inventory_store_num.setTextColor(getColors(R.color.text_gray_9));
                            }
                            // Writes straight into the shared ProdItemModel, so the save check and
                            // the request see the edit without any further copy step.
                            prodItemModel.setSelectNumberPart(Util.getDouble(tv_reduce_inventory_goods_number.getText().toString()));
                        }

                    }
                }
            });

            tv_reduce_inventory_goods_number_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Adds 1 to the parsed text. setText fires the watcher, which stores the value
                    // as well, and the line below stores it again. A double such as 3.0 prints as
                    // "3.0", which has one decimal, so the watcher keeps it.
                    double number = Util.getDouble(tv_reduce_inventory_goods_number.getText().toString());
                    number = number + 1;
                    tv_reduce_inventory_goods_number.setText(number + "");
                    tv_reduce_inventory_goods_number.setSelection(tv_reduce_inventory_goods_number.getText().toString().length());
                    prodItemModel.setSelectNumberPart(number);
                }
            });


            tv_add_reduce_inventory_number_minus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    double number = Util.getDouble(tv_reduce_inventory_goods_number.getText().toString());
                    // Only subtracts when the amount is at least 1, so it never goes negative: 0.5
                    // stays 0.5, while 1.5 becomes 0.5.
                    if (number >= 1) {
                        number = number - 1;
                    }
                    tv_reduce_inventory_goods_number.setText(number + "");
                    tv_reduce_inventory_goods_number.setSelection(tv_reduce_inventory_goods_number.getText().toString().length());
                    prodItemModel.setSelectNumberPart(number);
                }
            });

            ll_reduce_inventory_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Removes this row and both map entries for the captured key, then repeats the
                    // empty-state check that ends addItemViews.
                    ll_add_reduce_inventory_item.removeView(view);
                    prodItemModelMapView.remove(key);
                    prodItemModelMap.remove(key);
                    if (prodItemModelMapView.size() == 0) {
                        ll_empty.setVisibility(View.VISIBLE);
                        tv_add_reduce_inventory_hint.setVisibility(View.GONE);
                        sv_add_reduce_inventory.setVisibility(View.GONE);
                    } else {
                        ll_empty.setVisibility(View.GONE);
                        tv_add_reduce_inventory_hint.setVisibility(View.VISIBLE);
                        sv_add_reduce_inventory.setVisibility(View.VISIBLE);
                    }
                }
            });

            // The container and the view map receive rows in map order, under the same key.
            ll_add_reduce_inventory_item.addView(view);
            prodItemModelMapView.put(key, view);

        }
        // An empty list shows the empty hint and hides the scroll view and the top hint.
        if (prodItemModelMapView.size() == 0) {
            ll_empty.setVisibility(View.VISIBLE);
            tv_add_reduce_inventory_hint.setVisibility(View.GONE);
            sv_add_reduce_inventory.setVisibility(View.GONE);
        } else {
            ll_empty.setVisibility(View.GONE);
            tv_add_reduce_inventory_hint.setVisibility(View.VISIBLE);
            sv_add_reduce_inventory.setVisibility(View.VISIBLE);
        }
    }


    /**
     * popupWindow入库出库确认选择界面
     */
    private void showConfirmPOP() {
        // Each opening resets the operator to the logged-in user and drops any earlier pick. The
        // customer id becomes the employee id as a string.
        employee = new EShop_Employee();
        employee.setEmployeeId(user.getCustomerId() + "");
        employee.setEmployeeName(user.getRealName());
        View view = layoutInflater.inflate(R.layout.add_reduce_inventory_confirm_pop, null);
        ImageView iv_add_reduce_inventory_confirm_back = view.findViewById(R.id.iv_add_reduce_inventory_confirm_back);
        TextView tv_add_reduce_inventory_confirm = view.findViewById(R.id.tv_add_reduce_inventory_confirm);
        LinearLayout ll_add_reduce_inventory_confirm_user = view.findViewById(R.id.ll_add_reduce_inventory_confirm_user);
        tv_add_reduce_inventory_confirm_user = view.findViewById(R.id.tv_add_reduce_inventory_confirm_user);
        LinearLayout ll_add_reduce_inventory_confirm_time = view.findViewById(R.id.ll_add_reduce_inventory_confirm_time);
        tv_add_reduce_inventory_confirm_time = view.findViewById(R.id._add_reduce_inventory_confirm_time);
        LinearLayout ll_add_reduce_inventory_confirm_save = view.findViewById(R.id.ll_add_reduce_inventory_confirm_save);
        TextView tv_add_reduce_inventory_confirm_user_hint = view.findViewById(R.id.tv_add_reduce_inventory_confirm_user_hint);
        TextView tv_add_reduce_inventory_confirm_time_hint = view.findViewById(R.id._add_reduce_inventory_confirm_time_hint);
        tv_add_reduce_inventory_confirm_user.setText(employee.getEmployeeName());
        // The date defaults to today's date string from DateUtils. The save handler only rejects
        // an empty string.
        tv_add_reduce_inventory_confirm_time.setText(DateUtils.getNowTimeYYYYMMDD());
        if (type == 1) {
            tv_add_reduce_inventory_confirm.setText(getString(R.string.add_reduce_inventory_add_confirm));
        } else {
            tv_add_reduce_inventory_confirm.setText(getString(R.string.add_reduce_inventory_reduce_confirm));
            tv_add_reduce_inventory_confirm_user_hint.setText("出库人");
            tv_add_reduce_inventory_confirm_time_hint.setText("出库时间");
        }

        ll_add_reduce_inventory_confirm_user.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent selectEmployee = new Intent(AddReduceInventoryActivity.this, SelectEmployeeActivity.class);
                // Opens a single-choice picker and passes the current id so it can be preselected.
                // 2902 routes the result to onActivityResult.
                selectEmployee.putExtra("uiType", SelectEmployeeActivity.UITYPE_Radio);
                if (employee != null) {
                    selectEmployee.putExtra("EmployeeId", employee.getEmployeeId());
                } else {
                    selectEmployee.putExtra("EmployeeId", "");
                }
                selectEmployee.putExtra(TYPE, 2902);
                startActivityForResult(selectEmployee, 2902);
            }
        });
        ll_add_reduce_inventory_confirm_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog's chosen time string goes straight into the TextView that
                // SaveDeliveryInfo reads as the confirm time.
                DateUtils.showDateDialog(tv_add_reduce_inventory_confirm_time, AddReduceInventoryActivity.this, new DateUtils.OnTimeClickListener() {
                    @Override
                    public void onTimeClick(String time) {
                        tv_add_reduce_inventory_confirm_time.setText(time);
                    }
                }, false, true);
            }
        });

        ll_add_reduce_inventory_confirm_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // employee is set when the popup opens, so this check only trips if a picker
                // result set it to null.
                if (employee == null) {
                    if (type == 1) {
                        ToastUtil.show("请选择入库人");
                    } else {
                        ToastUtil.show("请选择出库人");
                    }
                    return;
                }
                if (tv_add_reduce_inventory_confirm_time.getText().toString().equals("")) {
                    if (type == 1) {
                        ToastUtil.show("请选择入库时间");
                    } else {
                        ToastUtil.show("请选择出库时间");
                    }
                    return;

                }
                // Dismissing first lets the dismiss listener restore the window alpha before the
                // request starts.
                confirmPOP.dismiss();
                SaveDeliveryInfo();
            }
        });
        // A new popup is built on every save tap. Outside touch plus a non-null background lets a
        // tap outside or the back key close it.
        confirmPOP = new PopupWindow(view,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        confirmPOP.setOutsideTouchable(true);
        confirmPOP.setBackgroundDrawable(new BitmapDrawable());
        confirmPOP.setTouchable(true);
        confirmPOP.setFocusable(true);
        confirmPOP.setAnimationStyle(R.style.mypopwindow_anim_style);
        confirmPOP.showAtLocation(ll_add_reduce_inventory_save, Gravity.BOTTOM, 0, 0);
        // Dims the activity window to half while the popup shows; the dismiss listener sets it
        // back to 1.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 0.5f;
        getWindow().setAttributes(params);
        confirmPOP.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1f;
                getWindow().setAttributes(params);
            }
        });
        iv_add_reduce_inventory_confirm_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmPOP.dismiss();
            }
        });
    }


    /**
     * 配件库存出库
     */
    private void SaveDeliveryInfo() {
        // Builds one request for all parts. Header fields come from the logged-in user, operator
        // and date come from the popup, and there is one detail entry per map value, in map order.
        final SaveDeliveryInfo saveDeliveryInfo = new SaveDeliveryInfo(); //入库与出库
        if (type == 2) { //出库
            // Stock-out sets both type codes to 4, and stock-in sets both to 23. The same type
            // check below also picks the endpoint.
            saveDeliveryInfo.setStoreIOType(4);// 仓库出入库类型
            saveDeliveryInfo.setObjType(4);
        } else { //入库
            saveDeliveryInfo.setStoreIOType(23);//入库
            saveDeliveryInfo.setObjType(23);
        }

        saveDeliveryInfo.setStoreID(user.getShopId());// 门店ID
        saveDeliveryInfo.setCreateID(user.getCustomerId());// 出入库单的创建人
        // CreateTime is the current time, while ConfirmTime below is the date picked in the popup.
        saveDeliveryInfo.setCreateTime(DateUtils.getCurrentTime());// 入库或出单时间
        saveDeliveryInfo.setCompanyID(user.getCompanyId());// 入库或出单的所属商家
        saveDeliveryInfo.setCreateName(user.getRealName());// 出入库单的创建人姓名
        saveDeliveryInfo.setOperator(user.getRealName());// 操作人

        // Not null here, because the popup's save handler returns before this call when employee
        // is null.
        saveDeliveryInfo.setEmployeeID(employee.getEmployeeId()); //入库或出库人
        saveDeliveryInfo.setConfirmTime(tv_add_reduce_inventory_confirm_time.getText().toString()); //入库或出库时间
        for (ProdItemModel prodItemModel : prodItemModelMap.values()) {
            SaveDeliveryInfo.SIOProductDetialListData sIOProductDetialListData = new SaveDeliveryInfo.SIOProductDetialListData();
            sIOProductDetialListData.setProdItemID(prodItemModel.getProdItemId());
            // The part's price fills both UnitPrice and Price.
            sIOProductDetialListData.setUnitPrice(prodItemModel.getPrice());
            // The amount is sent as the double's string form, so 2 becomes "2.0".
            sIOProductDetialListData.setNum(prodItemModel.getSelectNumberPart() + "");
            sIOProductDetialListData.setSpec(prodItemModel.getSpec());
            sIOProductDetialListData.setBrandName(prodItemModel.getBrandName());
            sIOProductDetialListData.setModel(prodItemModel.getModelNum());
            sIOProductDetialListData.setMainUnit(prodItemModel.getMainUnit());
            sIOProductDetialListData.setProductName(prodItemModel.getProdItemName());
            sIOProductDetialListData.setPrice(prodItemModel.getPrice());
            saveDeliveryInfo.getSIOProductDetialList().add(sIOProductDetialListData);
        }
        if (type == 2) { //出库
            // ProgressObserver shows the saving dialog and is tied to mDisposable. On success a
            // toast shows and the activity closes. onFailure adds nothing here, so the screen
            // stays open with the popup already dismissed.
            NetWorkManager.getServiceRequest(InventoryApiService.class).SaveDeliveryInfo(saveDeliveryInfo)
                    .compose(SchedulerProvider.getInstance().applySchedulers())
                    .subscribe(new ProgressObserver<String>(this, R.string.app_dialog_save, mDisposable) {
                        @Override
                        public void onSuccess(String result, int resultCode, String message) {
                            ToastUtil.show("出库成功");
                            finish();
                        }

                        @Override
                        public void onFailure(Throwable e, String errorMessage) {

                        }
                    });
        } else { //入库
            // Stock-in sends the same payload to SaveReceiveInfo and handles success the same way.
            NetWorkManager.getServiceRequest(InventoryApiService.class).SaveReceiveInfo(saveDeliveryInfo)
                    .compose(SchedulerProvider.getInstance().applySchedulers())
                    .subscribe(new ProgressObserver<String>(this, R.string.app_dialog_save, mDisposable) {
                        @Override
                        public void onSuccess(String result, int resultCode, String message) {
                            ToastUtil.show("入库成功");
                            finish();
                        }

                        @Override
                        public void onFailure(Throwable e, String errorMessage) {

                        }
                    });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears both maps as the activity is destroyed.
        prodItemModelMapView.clear();
        prodItemModelMap.clear();
    }
}
