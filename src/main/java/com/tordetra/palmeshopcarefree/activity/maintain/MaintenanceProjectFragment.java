/*
 * Shows a car's maintenance projects as groups of part items in an expandable list, keeps a price
 * total of the selected items, and turns the selection into a new order. Arguments supply the car,
 * mileage and a starting project list, which initViews prepares into maintenanceProjectList; the
 * adapter, updateTotal, onActivityResult and GetCard all read or change that one list. Tapping
 * replace on an item opens part selection with request code 9002, and its result swaps that item
 * in place. The order button checks the selection, then chains three requests (customer by car
 * code, the customer's cars, then member cards) that share one loading dialog, and the last one
 * opens the order screen.
 */
package com.tordetra.palmeshopcarefree.activity.maintain;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.tordetra.commonlib.base.BaseFragment;
import com.tordetra.commonlib.entity.User;
import com.tordetra.commonlib.util.SharedTools;
import com.tordetra.commonlib.util.ToastUtil;
import com.tordetra.commonlib.util.Util;
import com.tordetra.network.NetWorkManager;
import com.tordetra.network.response.ResultObserver;
import com.tordetra.network.schedulers.SchedulerProvider;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.activity.business_set.parts.SelectPartsActivity;
import com.tordetra.palmeshopcarefree.activity.checkcar.OrderCheckCarUtil;
import com.tordetra.palmeshopcarefree.activity.maintain.adapter.MaintenanceProjectListViewAdapter;
import com.tordetra.palmeshopcarefree.activity.order.NewOrderMessageActivity;
import com.tordetra.palmeshopcarefree.entity.Car;
import com.tordetra.palmeshopcarefree.entity.Customer;
import com.tordetra.palmeshopcarefree.entity.MaintenanceProject;
import com.tordetra.palmeshopcarefree.entity.MaintenanceProjectItem;
import com.tordetra.palmeshopcarefree.entity.MemberCard;
import com.tordetra.palmeshopcarefree.entity.ProdItemModel;
import com.tordetra.palmeshopcarefree.http.api.CustomerApiService;
import com.tordetra.palmeshopcarefree.util.Arith;
import com.tordetra.palmeshopcarefree.util.GsonUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class MaintenanceProjectFragment extends BaseFragment {

    /**
     * Binding created in onCreateView and released in onDestroyView, which clears the three bound
     * view fields.
     */
    Unbinder unbinder;
    View view;

    @BindView(R.id.elv_maintenance_project)
    ExpandableListView elv_maintenance_project;
    @BindView(R.id.tv_maintenance_project_count)
    TextView tv_maintenance_project_count;
    @BindView(R.id.rl_maintenance_project_order)
    RelativeLayout rl_maintenance_project_order;


    MaintenanceProjectListViewAdapter maintenanceProjectListViewAdapter;
    /**
     * Working list shown by the adapter and changed in place by the replace flow. It is a new
     * ArrayList, but it holds the same project objects as oldMaintenanceProjectList, so edits to
     * those projects and their items also show through the old list.
     */
    List<MaintenanceProject> maintenanceProjectList;
    List<MaintenanceProject> oldMaintenanceProjectList;

    Car car;
    String currentMileage;

    private int page = 1;
    private int size = 50;

    /**
     * Loading dialog shared by the whole request chain. Every branch that ends the chain (a
     * failure, a disabled customer, no cars, or the final card step) dismisses it.
     */
    Dialog dialog;
    User user;
    List<Car> carList;
    List<MemberCard> memberCardList;
    Customer customer;
    int type = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.maintenance_project_fragment, null);
        unbinder = ButterKnife.bind(this, view);
        // The arguments must hold a non-null car, because initViews, the replace click and the
        // order click all read its grade, ids and code.
        car = (Car) getArguments().getSerializable("car");
        currentMileage = getArguments().getString("currentMileage");
        // The stored user supplies the shop id for the customer lookup in getCustomerByCarCode.
        user = (User) SharedTools.readObject(SharedTools.User);
        // May be null; initViews then leaves the working list empty.
        oldMaintenanceProjectList = (List<MaintenanceProject>) getArguments().getSerializable("maintenanceProjectList");
        initViews();
        return view;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.maintenance_project_fragment;
    }


    private void initViews() {
        maintenanceProjectList = new ArrayList<>();
        if (oldMaintenanceProjectList != null) {
            maintenanceProjectList.clear();
            maintenanceProjectList.addAll(oldMaintenanceProjectList);
            // Projects without a category name are collected here and removed after the loop.
            // Removing them inside the index loop would shift the indexes and skip the next entry.
            List<MaintenanceProject> deleteList = new ArrayList<>();
            for (int i = 0; i < maintenanceProjectList.size(); i++) {
                // Every project in the input must have a non-null item list. Each item that
                // already has a part ID is marked selected with quantity 1, so it counts toward
                // the first total. Items without an ID keep their own state.
                if (maintenanceProjectList.get(i).getProductItemList().size() > 0) {
                    for (int j = 0; j < maintenanceProjectList.get(i).getProductItemList().size(); j++) {
                        if (maintenanceProjectList.get(i).getProductItemList().get(j).getProdItemID() != null && !maintenanceProjectList.get(i).getProductItemList().get(j).getProdItemID().equals("")) {
                            maintenanceProjectList.get(i).getProductItemList().get(j).setIsSelect(true);
                            maintenanceProjectList.get(i).getProductItemList().get(j).setSelectNum(1);
                        }
                    }
                } else {
                    // A project with no items gets one placeholder item. It copies the project's
                    // message and category but has no part ID, so the group still shows a row the
                    // user can fill through replace.
                    List<MaintenanceProjectItem> maintenanceProjectItems = new ArrayList<>();
                    MaintenanceProjectItem maintenanceProjectItem = new MaintenanceProjectItem();
                    maintenanceProjectItem.setMessageNews(maintenanceProjectList.get(i).getMessageNews());
                    maintenanceProjectItem.setProdCateID(maintenanceProjectList.get(i).getProdCateID());
                    maintenanceProjectItem.setProdCateName(maintenanceProjectList.get(i).getProdCateName());
                    maintenanceProjectItems.add(maintenanceProjectItem);
                    maintenanceProjectList.get(i).setProductItemList(maintenanceProjectItems);
                }
                if (maintenanceProjectList.get(i).getProdCateName() == null) {
                    deleteList.add(maintenanceProjectList.get(i));
                }

            }
            maintenanceProjectList.removeAll(deleteList);
        }
        // The adapter gets the car grade together with the same list instance, so later in-place
        // edits appear after notifyDataSetChanged.
        maintenanceProjectListViewAdapter = new MaintenanceProjectListViewAdapter(car.getCarGrade(), getActivity(), maintenanceProjectList);
        elv_maintenance_project.setAdapter(maintenanceProjectListViewAdapter);
        elv_maintenance_project.setGroupIndicator(null);
        // Returning true consumes every group click, so groups cannot be collapsed. All of them
        // are expanded at the end of initViews.
        elv_maintenance_project.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView expandableListView, View view, int i, long l) {
                return true;
            }
        });
        maintenanceProjectListViewAdapter.setOnClickListener(new MaintenanceProjectListViewAdapter.OnListener() {
            @Override
            public void OnClickListenerReplace(int groupId, int childId) {
                Intent intent = new Intent(getActivity(), SelectPartsActivity.class);
                intent.putExtra("TYPE", 9002);
                intent.putExtra("carLevel", car.getCarGrade());
                intent.putExtra("groupId", groupId);
                intent.putExtra("childId", childId);
                intent.putExtra("ComsumerId", car.getComsumerId());
                intent.putExtra("CarId", car.getCarId());
                intent.putExtra("ProdCateID", maintenanceProjectList.get(groupId).getProdCateID());
                startActivityForResult(intent, 9002);
            }

            @Override
            public void onPriceChangeListener() {
                updateTotal();
            }
        });
        rl_maintenance_project_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // First pass: the order needs at least one selected item anywhere in the list. The
                // break leaves only the inner loop, which does not change the result.
                boolean isSelect = false;
                for (int i = 0; i < maintenanceProjectList.size(); i++) {
                    for (int j = 0; j < maintenanceProjectList.get(i).getProductItemList().size(); j++) {
                        if (maintenanceProjectList.get(i).getProductItemList().get(j).getIsSelect()) {
                            isSelect = true;
                            break;
                        }
                    }
                }
                if (!isSelect) {
                    ToastUtil.show("请选择项目!");
                    return;
                }
                // Second pass: every selected item must carry a part ID. A selected placeholder
                // with no part blocks the order.
                boolean isNull = false;
                for (int i = 0; i < maintenanceProjectList.size(); i++) {
                    for (int j = 0; j < maintenanceProjectList.get(i).getProductItemList().size(); j++) {
                        if (maintenanceProjectList.get(i).getProductItemList().get(j).getIsSelect()) {
                            if (maintenanceProjectList.get(i).getProductItemList().get(j).getProdItemID() == null || maintenanceProjectList.get(i).getProductItemList().get(j).getProdItemID().equals("")) {
                                isNull = true;
                                break;
                            }
                        }
                    }
                }
                if (isNull) {
                    ToastUtil.show("项目内的配件不能为空!");
                    return;
                }
                // An empty card code leaves the card code returned by the server in place.
                getCustomerByCarCode(car.getCarCode(), "");
            }
        });
        // This first total adds only the selected items.
        updateTotal();
        for (int i = 0; i < maintenanceProjectList.size(); i++) {
            elv_maintenance_project.expandGroup(i);
        }
    }

    /**
     * For each selected item, multiplies its quantity by its price (parsed with Util.getDouble)
     * using Arith.mul and adds the product to the sum. Unselected items add nothing, and an empty
     * list gives 0. The sum is written to the footer through Util.doubleTwo.
     */
    private void updateTotal() {
        double count = 0;
        for (int i = 0; i < maintenanceProjectList.size(); i++) {
            for (int j = 0; j < maintenanceProjectList.get(i).getProductItemList().size(); j++) {
                if (maintenanceProjectList.get(i).getProductItemList().get(j).getIsSelect()) {
                    double price = Arith.mul(maintenanceProjectList.get(i).getProductItemList().get(j).getSelectNum(), Util.getDouble(maintenanceProjectList.get(i).getProductItemList().get(j).getPrice()));
                    count = count + price;
                }
            }

        }
        tv_maintenance_project_count.setText(Util.doubleTwo(count));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When the picker returns no data, nothing changes.
        if (data != null) {
            if (requestCode == 9002) {
                ProdItemModel prodItemModel = (ProdItemModel) data.getSerializableExtra("prodItemModel");
                // Both indexes default to 0 if missing. They must still be valid for the current
                // list, or get fails.
                int groupId = data.getIntExtra("groupId", 0);
                int childId = data.getIntExtra("childId", 0);
                MaintenanceProjectItem oldMaintenanceProjectItem = maintenanceProjectList.get(groupId).getProductItemList().get(childId);
                // Builds a fresh selected item with quantity 1 from the picked part. It keeps only
                // the old item's category name and ID, so any other state of the old item, such as
                // its message, is dropped.
                MaintenanceProjectItem maintenanceProjectItem = new MaintenanceProjectItem();
                maintenanceProjectItem.setIsSelect(true);
                maintenanceProjectItem.setProdCateName(oldMaintenanceProjectItem.getProdCateName());
                maintenanceProjectItem.setProdCateID(oldMaintenanceProjectItem.getProdCateID());
                maintenanceProjectItem.setProdItemID(prodItemModel.getProdItemId());
                maintenanceProjectItem.setProductName(prodItemModel.getProdItemName());
                maintenanceProjectItem.setPrice(prodItemModel.getPrice());
                maintenanceProjectItem.setSelectNum(1);
                maintenanceProjectItem.setBrandName(prodItemModel.getBrandName());
                maintenanceProjectItem.setModel(prodItemModel.getModelNum());
                maintenanceProjectItem.setSpec(prodItemModel.getSpec());

                // Remove followed by add at the same index replaces the item without changing the
                // group's order.
                maintenanceProjectList.get(groupId).getProductItemList().remove(childId);
                maintenanceProjectList.get(groupId).getProductItemList().add(childId, maintenanceProjectItem);
                // setEditor(false) is applied to the new item before the adapter redraws.
                maintenanceProjectList.get(groupId).getProductItemList().get(childId).setEditor(false);
                maintenanceProjectListViewAdapter.notifyDataSetChanged();
                // The total is recomputed because the new item is selected and may have a
                // different price.
                updateTotal();
            }
        }
    }

    /**
     * First link of the chain: looks up the customer for this shop by car code and stores it in
     * the customer field. It moves on to getCar only when the status is "1". For any other status
     * it dismisses the dialog and shows a toast; on failure it only dismisses the dialog. A
     * non-empty cardCode overwrites the customer's card code.
     */
    private void getCustomerByCarCode(String carCode, String cardCode) {
        dialog = Util.createLoadingDialog(getActivity(), getString(R.string.app_dialog_getData));
        dialog.show();
        NetWorkManager.getServiceRequest(CustomerApiService.class)
                .GetConsumer("2", user.getShopId() + "", carCode)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<Customer>(getActivity(), mDisposable, false) {
                    @Override
                    public void onSuccess(Customer customerData, int resultCode, String message) {
                        customer = customerData;
                        if (!cardCode.equals("")) {
                            customer.setCardCode(cardCode);
                        }

                        // The status must be non-null here, or equals throws.
                        if (customer.getStatus().equals("1")) {
                            getCar(carCode);
                        } else {
                            if (dialog != null) {
                                dialog.dismiss();
                            }

                            ToastUtil.show("客户已被停用!");
                            return;
                        }

                    }

                    @Override
                    public void onFailure(Throwable throwable, String message) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }

                });

    }

    /**
     * Second link: loads the stored customer's cars by customer id. A null or empty result stops
     * the chain with a toast. Otherwise it stores carList and calls GetCard, passing carCode on
     * unchanged.
     */
    private void getCar(String carCode) {

        NetWorkManager.getServiceRequest(CustomerApiService.class)
                .GetCar("2", customer.getId() + "", "")
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<List<Car>>(getActivity(), mDisposable) {
                    @Override
                    public void onSuccess(List<Car> carListData, int resultCode, String message) {
                        if (carListData == null || carListData.size() == 0) {
                            if (dialog != null) {
                                dialog.dismiss();
                            }

                            ToastUtil.show("此客户无车辆信息");
                            return;
                        }
                        carList = carListData;
                        GetCard(carCode);

                    }

                    @Override
                    public void onFailure(Throwable throwable, String message) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }

                    }
                });
    }

    /**
     * Last link: loads the customer's member cards, then builds and starts the order screen from
     * the customer, cars, cards and selected items.
     */
    private void GetCard(String carCode) {
        NetWorkManager.getServiceRequest(CustomerApiService.class)
                .GetCard("2", customer.getConsumerId(), "", "true")
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<List<MemberCard>>(getActivity(), mDisposable) {
                    @Override
                    public void onSuccess(List<MemberCard> memberCardListData, int resultCode, String message) {
                        // This is the final step, so the dialog is dismissed first on success.
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        memberCardList = memberCardListData;
                        // A null result becomes an empty list, so the order screen always receives
                        // a list.
                        if (memberCardList == null || memberCardList.size() == 0) {
                            memberCardList = new ArrayList<>();
                        }
                        // Replaces the field car with the fetched car whose code matches. If none
                        // matches, the car from the arguments is kept.
                        for (int i = 0; i < carList.size(); i++) {
                            if (carList.get(i).getCarCode().equals(carCode)) {
                                car = carList.get(i);
                                break;
                            }
                        }
                        MemberCard memberCard = null;
                        // The first card, if there is one, is flagged selected and sent as the
                        // default card. Otherwise memberCard stays null.
                        if (memberCardList.size() > 0 && customer != null) {
                            memberCardList.get(0).setSelect(true);
                            memberCard = memberCardList.get(0);
                        }
                        // Merges the selected items into one part model per part ID, in first-seen
                        // order. For example, two selected items with ID A and quantities 3 and 2
                        // give one entry with selectNumberPart 3 + 1 = 4 and selectNumber 3. A
                        // repeat adds 1, not its own quantity, and selectNumber keeps the first
                        // item's value.
                        LinkedHashMap<String, ProdItemModel> prodItemModelMap = new LinkedHashMap<>();
                        if (maintenanceProjectList != null) {
                            for (int i = 0; i < maintenanceProjectList.size(); i++) {
                                for (int j = 0; j < maintenanceProjectList.get(i).getProductItemList().size(); j++) {
                                    MaintenanceProjectItem maintenanceProjectItem = maintenanceProjectList.get(i).getProductItemList().get(j);
                                    if (maintenanceProjectItem.getIsSelect()) {
                                        String key = maintenanceProjectItem.getProdItemID();
                                        if (prodItemModelMap.containsKey(key)) {
                                            prodItemModelMap.get(key).setSelectNumberPart(prodItemModelMap.get(key).getSelectNumberPart() + 1);
                                        } else {
                                            ProdItemModel prodItemModel = new ProdItemModel();
                                            prodItemModel.setProdItemId(maintenanceProjectItem.getProdItemID());
                                            prodItemModel.setProdItemName(maintenanceProjectItem.getProductName());
                                            prodItemModel.setPrice(maintenanceProjectItem.getPrice());
                                            prodItemModel.setProdType("配件");
                                            // Each new entry starts with discount "100" and the
                                            // part type set here.
                                            prodItemModel.setDiscount("100");
                                            prodItemModel.setSelectNumberPart(maintenanceProjectItem.getSelectNum());
                                            prodItemModel.setSelectNumber(maintenanceProjectItem.getSelectNum());
                                            prodItemModelMap.put(key, prodItemModel);
                                        }
                                    }
                                }
                            }
                        }
                        Intent intent = new Intent(getActivity(), NewOrderMessageActivity.class);
                        intent.putExtra("customer", customer);
                        intent.putExtra("car", car);
                        intent.putExtra("memberCard", memberCard);
                        intent.putExtra("carList", (Serializable) carList);
                        intent.putExtra("memberCardList", (Serializable) memberCardList);
                        intent.putExtra("TYPE", 9003);
                        // The static orderHelper from OrderCheckCarUtil is passed on as it is.
                        intent.putExtra("orderHelper", OrderCheckCarUtil.orderHelper);
                        // The map travels as a JSON string from GsonUtil rather than as a
                        // Serializable extra.
                        intent.putExtra("prodItemModelMap", GsonUtil.getInstance().toJson(prodItemModelMap));
                        startActivity(intent);
                    }

                    @Override
                    public void onFailure(Throwable throwable, String message) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }

                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears the view fields so they do not outlive the destroyed view.
        unbinder.unbind();
    }
}
