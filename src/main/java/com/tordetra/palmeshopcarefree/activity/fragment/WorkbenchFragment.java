/*
 * Builds the workbench screen: it loads the stored Menu rows from LitePal, resolves their icons by
 * reflection and splits them into a "my service" grid plus one grid per menu type. A tap in a grid
 * goes through toActivity(MenuEnum), which applies the version-type, version-switch and permission
 * checks before it opens a screen, a tab or a web page. An edit mode, toggled by tv_right, moves
 * Menu objects between my service and their type grids through onOperationClickListener. These
 * moves are buffered in selectMenuMap and removeMenuMap and written back as isSelect values only
 * when edit mode is left; cancel discards them by rebuilding from the database. Setup starts from
 * setUserVisibleHint and needs onCreateView to have bound the views first. In POS mode a separate
 * added-services grid replaces several sections, and its taps open a download hint screen chosen
 * by MenuEnum ordinal.
 */
package com.tordetra.palmeshopcarefree.activity.fragment;

import android.content.ContentValues;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tordetra.commonlib.base.BaseAdapter;
import com.tordetra.commonlib.base.BaseFragment;
import com.tordetra.commonlib.entity.User;
import com.tordetra.commonlib.util.ConstantsModel;
import com.tordetra.commonlib.util.Permission;
import com.tordetra.commonlib.util.SharedTools;
import com.tordetra.commonlib.util.ToastUtil;
import com.tordetra.commonlib.util.Util;
import com.tordetra.network.Urls;
import com.tordetra.palmeshopcarefree.MainActivity;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.activity.account_management.AccountManagementActivity;
import com.tordetra.palmeshopcarefree.activity.business_set.BusinessSetActivity;
import com.tordetra.palmeshopcarefree.activity.checkcar.CheckCarRecordActivity;
import com.tordetra.palmeshopcarefree.activity.crm.CustomerRelationshipManagementActivity;
import com.tordetra.palmeshopcarefree.activity.customer.CustomerQueryActivity;
import com.tordetra.palmeshopcarefree.activity.fee.advertising.AdvertisingBuyActivity;
import com.tordetra.palmeshopcarefree.activity.fee.pay.SmsDetailActivity;
import com.tordetra.palmeshopcarefree.activity.fee.store.StoreManagementActivity;
import com.tordetra.palmeshopcarefree.activity.financial_management.FinancialManagementActivity;
import com.tordetra.palmeshopcarefree.activity.fragment.adapter.WorkbenchFunctionAdatper;
import com.tordetra.palmeshopcarefree.activity.insurance.CarInsurancePayActivity;
import com.tordetra.palmeshopcarefree.activity.inventory_management.InventoryManagementActivity;
import com.tordetra.palmeshopcarefree.activity.marketing.PromotionsManagementActivity;
import com.tordetra.palmeshopcarefree.activity.marketing.discount_coupon.DiscountCouponSetActivity;
import com.tordetra.palmeshopcarefree.activity.member_card.MemberCardMessageActivity;
import com.tordetra.palmeshopcarefree.activity.monitoring.MonitoringManagementActivity;
import com.tordetra.palmeshopcarefree.activity.my.InsurancePurchaseActivity;
import com.tordetra.palmeshopcarefree.activity.order_management.OrderManagementActivity;
import com.tordetra.palmeshopcarefree.activity.performance.MyStaffPerformanceActivity;
import com.tordetra.palmeshopcarefree.activity.performance.StaffPerformanceActivity;
import com.tordetra.palmeshopcarefree.activity.purchase.PurchaseManagementActivity;
import com.tordetra.palmeshopcarefree.activity.query.QueryScanActivity;
import com.tordetra.palmeshopcarefree.activity.quotation.QuotationListActivity;
import com.tordetra.palmeshopcarefree.activity.reservation.ReservationManagementActivity;
import com.tordetra.palmeshopcarefree.activity.shop_goods_management.ShopGoodsManagementActivity;
import com.tordetra.palmeshopcarefree.activity.tencent_card_voucher.TencentCardVoucherActivity;
import com.tordetra.palmeshopcarefree.activity.util.POSDownloadHintActivity;
import com.tordetra.palmeshopcarefree.activity.wisdomstores.WisdomStoresActivity;
import com.tordetra.palmeshopcarefree.entity.ClientVersionPlat;
import com.tordetra.palmeshopcarefree.entity.Menu;
import com.tordetra.palmeshopcarefree.entity.MenuEnum;
import com.tordetra.palmeshopcarefree.util.UMengEventType;
import com.tordetra.palmeshopcarefree.util.VersionUtil;
import com.tordetra.palmeshopcarefree.util.WeChatAuthenticationUtil;
import com.tordetra.webview.WebViewActivity;
import com.umeng.analytics.MobclickAgent;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.litepal.LitePal;

/**
 * Holds the state for the whole screen: the lists behind each grid, their adapters, the two
 * pending-edit maps and the isUpdateStatus flag. initViews rebuilds every list and adapter, but it
 * leaves the maps and the flag as they are.
 */
public class WorkbenchFragment extends BaseFragment {

    /**
     * Receives results through onRequestPermissionsResult. On success, only request code 1001 does
     * anything. On failure, a dialog appears only when AndPermission reports a permission as
     * always denied; any other denial is silently ignored.
     */
    private PermissionListener listener = new PermissionListener() {
        @Override
        public void onSucceed(int requestCode, List<String> grantPermissions) {
            // The value 1001 is used both as the permission request code and as the activity
            // request code for the scan screen.
            if (requestCode == 1001) {
                Intent intent1Shoping = new Intent(getActivity(), QueryScanActivity.class);
                // Resets selectPisotion on the query fragment reached through the static
                // MainActivity.mainActivity before the scan opens, so that static reference and
                // its queryFragment must already be set.
                MainActivity.mainActivity.queryFragment.selectPisotion = 0;
                startActivityForResult(intent1Shoping, 1001);
            }
        }

        @Override
        public void onFailed(int requestCode, List<String> deniedPermissions) {
            if (AndPermission.hasAlwaysDeniedPermission(getActivity(), deniedPermissions)) {
                // The value 300 is passed to AndPermission as the request code for the settings
                // dialog.
                AndPermission.defaultSettingDialog(getActivity(), 300)
                        .setTitle(getString(R.string.permission_fail_apply))
                        .setMessage(getString(R.string.permission_fail_apply_message_camera))
                        .setPositiveButton(getString(R.string.permission_set))
                        .show();
            }
        }
    };

    Unbinder unbinder;
    /**
     * Becomes true once onCreateView has bound the views and is never cleared in this class. As a
     * result, every later setUserVisibleHint(true) rebuilds the grids through initViews, not only
     * the first one.
     */
    boolean isFirstTime = false;
    View view;
    /**
     * Logged-in user, read from SharedTools each time the view is created. initViews and
     * toActivity read its fields directly, so a stored User must exist before the screen becomes
     * visible.
     */
    User user;
    /**
     * One grid per section. Each gets a four-column GridLayoutManager and its own adapter in
     * initViews, or in initPosData for the POS grid.
     */
    @BindView(R.id.rv_workbench_my_service)
    RecyclerView rv_workbench_my_service;
    @BindView(R.id.rv_workbench_management_function)
    RecyclerView rv_workbench_management_function;
    @BindView(R.id.rv_workbench_marketing_function)
    RecyclerView rv_workbench_marketing_function;
    @BindView(R.id.rv_workbench_part_purchase)
    RecyclerView rv_workbench_part_purchase;
    @BindView(R.id.rv_workbench_financial_service)
    RecyclerView rv_workbench_financial_service;
    @BindView(R.id.rv_workbench_technical_training)
    RecyclerView rv_workbench_technical_training;
    @BindView(R.id.rv_workbench_added_services)
    RecyclerView rv_workbench_added_services;
    @BindView(R.id.rv_workbench_added_services_pos)
    RecyclerView rv_workbench_added_services_pos;
    /**
     * Containers around the two added-services grids; initPosData makes exactly one of them
     * visible, depending on ConstantsModel.ISPOS().
     */
    @BindView(R.id.ll_workbench_added_services)
    LinearLayout ll_workbench_added_services;
    @BindView(R.id.ll_workbench_added_services_pos)
    LinearLayout ll_workbench_added_services_pos;
    /**
     * Adapters for the two added-services grids. Both start from the same type 6 menus, the POS
     * one also gets extra menus in initPosData, and onMenuDeleteClick sends a removed type 6 menu
     * back to only one of them.
     */
    WorkbenchFunctionAdatper addedServicesAdapter;
    WorkbenchFunctionAdatper addedServicesAdapterPos;

    /**
     * Serves as the edit/complete toggle. onViewClicked reads isUpdateStatus to decide which way
     * it switches, and setUserVisibleHint clicks it from code.
     */
    @BindView(R.id.tv_right)
    TextView tv_right;

    /**
     * Returns the bound toggle view, which is null before onCreateView binds it and after
     * onDestroyView unbinds it.
     */
    public TextView getTv_right() {

        return tv_right;
    }

    /**
     * The hint text and the cancel button are visible only while edit mode is on; every branch of
     * onViewClicked sets both together.
     */
    @BindView(R.id.tv_workbench_hint)
    TextView tv_workbench_hint;

    @BindView(R.id.tv_workbench_cancel)
    TextView tv_workbench_cancel;

    /**
     * Marketing container. initViews hides it when its list is empty, and initPosData hides it in
     * POS mode; in this class only onMenuDeleteClick makes it visible again.
     */
    @BindView(R.id.ll_workbench_marketing_function)
    LinearLayout ll_workbench_marketing_function;

    /**
     * Part-purchase container. initPosData hides it in POS mode, and no code here makes it visible
     * again.
     */
    @BindView(R.id.ll_workbench_part_purchase)
    LinearLayout ll_workbench_part_purchase;

    /**
     * Every Menu row loaded in initViews, after icons are resolved and the order-goods entry is
     * possibly removed; it is used only to fill the section lists.
     */
    List<Menu> menuListAll;
    /**
     * Section contents behind the adapters. A menu sits in myServiceList when its isSelect is 1
     * and in the list for its type otherwise; edit actions move the same Menu objects between
     * these lists.
     */
    List<Menu> addedServicesList, addedServicesListPos, myServiceList, managementFunctionList, marketingFunctionList, financialServiceList, technicalTrainingList, partPurchaseList;

    /**
     * One adapter per list above, recreated on every initViews call; the tv_right toggle switches
     * all of them between display types.
     */
    WorkbenchFunctionAdatper myServiceAdapter, managementFunctionAdapter, marketingFunctionAdapter, partPurchaseAdapter, financialServiceAdapter, technicalTrainingAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.workbench_fragment;
    }

    /**
     * Binds the views and loads the user, but leaves grid setup to setUserVisibleHint, so nothing
     * is populated until the fragment is reported visible.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        isFirstTime = true;
        user = (User) SharedTools.readObject(SharedTools.User);

        return view;
    }

    /**
     * Drives both setup and auto-save. When the fragment becomes visible after view creation, it
     * rebuilds all grids. On the first such call ever, it also hides MainActivity's workbench
     * hint, shows the hint popup and stores the flag so the popup does not show again. Any other
     * call made while editing, such as being hidden, commits the edits by clicking tv_right. Calls
     * that arrive before onCreateView do nothing, because isFirstTime is still false and
     * isUpdateStatus is false.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (isVisibleToUser && isFirstTime) {
            initViews();
            boolean IsFirstTimeWorkbench = SharedTools.getBooleanFalse(SharedTools.IsFirstTimeWorkbench);
            if (!IsFirstTimeWorkbench) {
                ((MainActivity) getActivity()).hiddenWorkbenchHint();
                showWorkbenchHintPop();
                SharedTools.saveData(SharedTools.IsFirstTimeWorkbench, true);
            }
        } else if (isUpdateStatus) {
            // performClick runs onViewClicked, which, with isUpdateStatus true, leaves edit mode
            // and writes the pending changes to the database.
            tv_right.performClick();
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Rebuilds every section list and adapter from the database, so in-memory moves that were
     * never saved are lost; cancel relies on this. Each menu gets its icon resolved, the
     * order-goods entry is dropped when ordering rights are missing, and each menu is routed by
     * isSelect and type before the adapters and click handlers are attached. initPosData runs last
     * because it appends to addedServicesListPos, which is filled here.
     */
    private void initViews() {
        // findAll loads every stored Menu row. An empty table leaves all sections empty, and the
        // marketing container is then hidden.
        menuListAll = LitePal.findAll(Menu.class);
        // Read once per rebuild; when no shop version is stored, the gray icon variants are never
        // chosen.
        ClientVersionPlat shopVersion = (ClientVersionPlat) SharedTools.readObject(SharedTools.ShopVersion);
        Menu orderGoodsMenu = null;
        // Resolves menuIconId from menuIconIdStr. When getVersionType is false and the stored
        // version text contains the literal marker, the _gray variant is preferred. For example,
        // for the name "abc", R.mipmap.abc_gray is tried first; if that field is missing,
        // getImageID returns -1 and R.mipmap.abc is used instead. Otherwise the plain name is
        // used, and a missing icon stays -1.
        for (int i = 0; i < menuListAll.size(); i++) {
            if (!VersionUtil.INSTANCE.getVersionType(getActivity())
                    && shopVersion != null && shopVersion.getVersion().contains("试用")) {
                int resourceID = getImageID(menuListAll.get(i).getMenuIconIdStr() + "_gray");
                if (resourceID == -1) {
                    resourceID = getImageID(menuListAll.get(i).getMenuIconIdStr());
                }
                menuListAll.get(i).setMenuIconId(resourceID);
            } else {
                menuListAll.get(i).setMenuIconId(getImageID(menuListAll.get(i).getMenuIconIdStr()));
            }
            // Keeps a reference so the entry can be removed after the loop; if several rows share
            // this name, the last one found is the one removed.
            if (menuListAll.get(i).getMenuName().equals(getString(R.string.order_goods))) {
                orderGoodsMenu = menuListAll.get(i);
            }
            //判断员工绩效是否为自己
            if (menuListAll.get(i).getMenuName().equals(getString(R.string.staff_performance)) && user.getDMSAccountType() == 1) {
                // Renames the loaded object for account type 1 only; nothing here saves the new
                // name back to the database.
                menuListAll.get(i).setMenuName(getString(R.string.staff_performance_my));
            }
        }
        //判断在线订货权限
        if (!SharedTools.getBooleanFalse(SharedTools.IsOrderAssistant) || !Util.getPermission(Permission.PlaceOrder)) {
            // The entry is removed when either the order-assistant flag is false or PlaceOrder
            // permission is missing, so both must hold to keep it.
            if (orderGoodsMenu != null) {
                menuListAll.remove(orderGoodsMenu);
            }
        }
        // Fresh lists are created on every call, so a second initViews does not duplicate entries;
        // the old adapters keep their old lists until they are replaced below.
        myServiceList = new ArrayList<>();
        managementFunctionList = new ArrayList<>();
        marketingFunctionList = new ArrayList<>();
        partPurchaseList = new ArrayList<>();
        financialServiceList = new ArrayList<>();
        technicalTrainingList = new ArrayList<>();
        addedServicesList = new ArrayList<>();
        addedServicesListPos = new ArrayList<>();
        for (int i = 0; i < menuListAll.size(); i++) {
            // isSelect 1 wins over type, so a selected menu appears only in my service. Any other
            // isSelect value, including 2, which is written for removed items, falls through to
            // its type list; types outside 1 to 6 are not shown anywhere.
            if (menuListAll.get(i).getIsSelect() == 1) {
                myServiceList.add(menuListAll.get(i));
            } else {
                switch (menuListAll.get(i).getType()) {
                    case 1:
                        managementFunctionList.add(menuListAll.get(i));
                        break;
                    case 2:
                        marketingFunctionList.add(menuListAll.get(i));
                        break;
                    case 3:
                        partPurchaseList.add(menuListAll.get(i));
                        break;
                    case 4:
                        financialServiceList.add(menuListAll.get(i));
                        break;
                    case 5:
                        technicalTrainingList.add(menuListAll.get(i));
                        break;
                    // Type 6 menus go into both added-services lists; initPosData later decides
                    // which of the two grids is visible.
                    case 6:
                        addedServicesList.add(menuListAll.get(i));
                        addedServicesListPos.add(menuListAll.get(i));
                        break;
                    default:
                        break;
                }

            }
        }

        // Each section below repeats this setup: a four-column grid, the shared
        // onOperationClickListener for edit actions, and an item listener. That listener maps the
        // tapped menu's menuId to a MenuEnum and opens it through toActivity. It reads the list by
        // position, so each list and its adapter must stay in step.
        myServiceAdapter = new WorkbenchFunctionAdatper(myServiceList, getActivity());
        rv_workbench_my_service.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        rv_workbench_my_service.setAdapter(myServiceAdapter);
        myServiceAdapter.setOnOperationClickListener(onOperationClickListener);
        myServiceAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClickListener(View view, int position) {
                MenuEnum menuEnum = MenuEnum.getMenuEnum(myServiceList.get(position).getMenuId());
                toActivity(menuEnum);
            }
        });

        managementFunctionAdapter = new WorkbenchFunctionAdatper(managementFunctionList, getActivity());
        rv_workbench_management_function.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        rv_workbench_management_function.setAdapter(managementFunctionAdapter);
        managementFunctionAdapter.setOnOperationClickListener(onOperationClickListener);
        managementFunctionAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClickListener(View view, int position) {
                MenuEnum menuEnum = MenuEnum.getMenuEnum(managementFunctionList.get(position).getMenuId());
                toActivity(menuEnum);
            }
        });

        // The section is hidden when empty but never set visible here, so after a rebuild it stays
        // gone until onMenuDeleteClick adds a marketing item.
        if (marketingFunctionList.size() == 0) {
            ll_workbench_marketing_function.setVisibility(View.GONE);
        }
        marketingFunctionAdapter = new WorkbenchFunctionAdatper(marketingFunctionList, getActivity());
        rv_workbench_marketing_function.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        rv_workbench_marketing_function.setAdapter(marketingFunctionAdapter);
        marketingFunctionAdapter.setOnOperationClickListener(onOperationClickListener);
        marketingFunctionAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClickListener(View view, int position) {
                MenuEnum menuEnum = MenuEnum.getMenuEnum(marketingFunctionList.get(position).getMenuId());
                toActivity(menuEnum);
            }
        });

        partPurchaseAdapter = new WorkbenchFunctionAdatper(partPurchaseList, getActivity());
        rv_workbench_part_purchase.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        rv_workbench_part_purchase.setAdapter(partPurchaseAdapter);
        partPurchaseAdapter.setOnOperationClickListener(onOperationClickListener);
        partPurchaseAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClickListener(View view, int position) {
                MenuEnum menuEnum = MenuEnum.getMenuEnum(partPurchaseList.get(position).getMenuId());
                toActivity(menuEnum);
            }
        });

        financialServiceAdapter = new WorkbenchFunctionAdatper(financialServiceList, getActivity());
        rv_workbench_financial_service.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        rv_workbench_financial_service.setAdapter(financialServiceAdapter);
        financialServiceAdapter.setOnOperationClickListener(onOperationClickListener);
        financialServiceAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClickListener(View view, int position) {
                MenuEnum menuEnum = MenuEnum.getMenuEnum(financialServiceList.get(position).getMenuId());
                toActivity(menuEnum);
            }
        });

        technicalTrainingAdapter = new WorkbenchFunctionAdatper(technicalTrainingList, getActivity());
        rv_workbench_technical_training.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        rv_workbench_technical_training.setAdapter(technicalTrainingAdapter);
        technicalTrainingAdapter.setOnOperationClickListener(onOperationClickListener);
        technicalTrainingAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClickListener(View view, int position) {
                MenuEnum menuEnum = MenuEnum.getMenuEnum(technicalTrainingList.get(position).getMenuId());
                toActivity(menuEnum);
            }
        });

        // Taps in this grid go through toActivity, so type 6 menus here get the full version and
        // permission checks, unlike taps in the POS grid.
        addedServicesAdapter = new WorkbenchFunctionAdatper(addedServicesList, getActivity());
        rv_workbench_added_services.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        rv_workbench_added_services.setAdapter(addedServicesAdapter);
        addedServicesAdapter.setOnOperationClickListener(onOperationClickListener);
        addedServicesAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClickListener(View view, int position) {
                MenuEnum menuEnum = MenuEnum.getMenuEnum(addedServicesList.get(position).getMenuId());
                toActivity(menuEnum);
            }
        });
        // Must run after the lists above exist, because it appends to addedServicesListPos and
        // then builds the adapter for it.
        initPosData();

    }

    /**
     * Central router for a tapped menu. Most cases split on getVersionType, and when it is false
     * several cases first call changeVersion(false) and stop if it returns true. On a denied
     * permission, the true branch shows the toast only when notHavePermissionDialog returns true;
     * in the false branch, getAccountPosition chooses between that dialog and a plain toast. Cases
     * that use the two-argument getPermission show no fallback message here. MenuEnum values
     * without a case do nothing.
     */
    private void toActivity(final MenuEnum menuEnum) {
        int adminFlag;
        switch (menuEnum) {
            case Order_Goods://在线订货
                if (!VersionUtil.INSTANCE.getVersionType(getActivity())) {
                    if (MainActivity.mainActivity.changeVersion(false)) return;
                }
                // The analytics event is logged only after the changeVersion gate has let the tap
                // through.
                MobclickAgent.onEvent(context, UMengEventType.zaixiandinghuo.getValue());
                // Builds the web-order URL from user fields and the stored token. Only the shop
                // name and the company name go through Uri.encode; the other values are appended
                // as they are, so they must already be URL-safe.
                String path = Urls.Order_Goods;
                path = path + "?Eshop_DMSCode=" + user.getDMSCode() + "&Eshop_ShopCode=" + user.getDMSShopCode()
                        + "&tab=2&isApp=1&UserType=" + user.getDMSAccountType() + "&Eshop_Name=" + Uri.encode(user.getShopName())
                        + "&Eshop_Company=" + Uri.encode(user.getCompanyName()) + "&Eshop_Mobile=" + user.getMobile()
                        + "&Eshop_UserToken=" + SharedTools.getString(SharedTools.Token) + "&PlatformType=13";
                // The same value, 2602, is sent as the TYPE extra and used as the navigation
                // request code.
                ARouter.getInstance().build("/webview/WebView").withString("url", path).withInt("TYPE", 2602)
                        .navigation(getActivity(), 2602);
                break;
            case Parts_Inquire://配件查询
                // Parts query switches MainActivity to another tab instead of opening an activity.
                // The tab index is 3 when getVersionType is true (which also needs QueryData
                // permission) and 2 otherwise.
                if (VersionUtil.INSTANCE.getVersionType(getActivity())) {
                    if (Util.getPermission(Permission.QueryData)) {
                        ((MainActivity) getActivity()).toMenuIndex(3);
                    } else {
                        // The toast depends on the boolean that notHavePermissionDialog returns;
                        // when it returns false, this case shows nothing more.
                        if (VersionUtil.INSTANCE.notHavePermissionDialog(getActivity())) {
                            ToastUtil.show(getString(R.string.system_permission));
                        }
                    }
                } else {
                    if (MainActivity.mainActivity.changeVersion(false)) return;
                    ((MainActivity) getActivity()).toMenuIndex(2);
                }
                break;
            case Check_Car_Management://检车记录管理
                // The permission key depends on the version type: CheckCarManagementStandard when
                // getVersionType is true, CheckCarManagement when it is false.
                if (VersionUtil.INSTANCE.getVersionType(getActivity())) {
                    if (Util.getPermission(Permission.CheckCarManagementStandard)) {
                        toActivity(CheckCarRecordActivity.class);
                    } else {
                        if (VersionUtil.INSTANCE.notHavePermissionDialog(getActivity())) {
                            ToastUtil.show(getString(R.string.system_permission));
                        }
                    }
                } else {
                    if (MainActivity.mainActivity.changeVersion(false)) return;
                    if (Util.getPermission(Permission.CheckCarManagement)) {
                        toActivity(CheckCarRecordActivity.class);
                    } else {
                        // In this branch the dialog's return value is ignored, and
                        // getAccountPosition alone decides between the dialog and the toast.
                        if (VersionUtil.INSTANCE.getAccountPosition()) {
                            VersionUtil.INSTANCE.notHavePermissionDialog(getActivity());
                        } else {
                            ToastUtil.show(context.getString(R.string.system_permission));
                        }
                    }
                }
                break;
            case Customer_Management://顾客管理
                // When getVersionType is true, only the two-argument permission check runs, with
                // no message from this method on denial; the false branch has no changeVersion
                // step.
                if (VersionUtil.INSTANCE.getVersionType(getActivity())) {
                    if (Util.getPermission(Permission.AppCustomer, getActivity())) {
                        toActivity(CustomerQueryActivity.class);
                    }
                } else {
                    if (Util.getPermission(Permission.AppCustomer)) {
                        toActivity(CustomerQueryActivity.class);
                    } else {
                        if (VersionUtil.INSTANCE.getAccountPosition()) {
                            VersionUtil.INSTANCE.notHavePermissionDialog(getActivity());
                        } else {
                            ToastUtil.show(context.getString(R.string.system_permission));
                        }
                    }
                }
                break;
            case Member_Card_Management://会员卡管理
                if (VersionUtil.INSTANCE.getVersionType(getActivity())) {
                    if (Util.getPermission(Permission.AppCard)) {
                        toActivity(MemberCardMessageActivity.class);
                    } else {
                        if (VersionUtil.INSTANCE.notHavePermissionDialog(getActivity())) {
                            ToastUtil.show(getString(R.string.system_permission));
                        }
                    }
                } else {
                    if (Util.getPermission(Permission.AppCard)) {
                        toActivity(MemberCardMessageActivity.class);
                    } else {
                        if (VersionUtil.INSTANCE.getAccountPosition()) {
                            VersionUtil.INSTANCE.notHavePermissionDialog(getActivity());
                        } else {
                            ToastUtil.show(context.getString(R.string.system_permission));
                        }
                    }
                }
                break;
            case Reservation_Management://预约管理
                // Only the changeVersion gate applies here, with no permission check in either
                // branch; Insurance_Purchase, Shop_Goods_Management, Insurance_Query and
                // Monitoring follow the same pattern.
                if (!VersionUtil.INSTANCE.getVersionType(getActivity())) {
                    if (MainActivity.mainActivity.changeVersion(false)) return;
                }
                toActivity(ReservationManagementActivity.class);
                break;
            case Business_Set://营业设置
                // No version split here; only the two-argument permission check decides.
                if (Util.getPermission(Permission.AppBusiness, getActivity())) {
                    toActivity(BusinessSetActivity.class);
                }
                break;
            case Coupon_Management://优惠券管理
                if (Util.getPermission(Permission.AppMarketing, getActivity())) {
                    toActivity(DiscountCouponSetActivity.class);
                }
                break;
            case Promotions_Management://店内促销
                // Promotions and group booking open the same activity and differ only in the TYPE
                // extra, 1 or 2. Both need AppMarketing permission and WeChat authentication;
                // without authentication, the authentication dialog opens instead.
                if (Util.getPermission(Permission.AppMarketing, getActivity())) {
                    if (WeChatAuthenticationUtil.getInstance().getIsWeChatAuthentication()) {
                        Intent intent = new Intent(getActivity(), PromotionsManagementActivity.class);
                        intent.putExtra("TYPE", 1);
                        startActivity(intent);
                    } else {
                        WeChatAuthenticationUtil.getInstance().toWeChatAuthenticationDailog(getActivity());
                    }
                }
                break;
            case Group_Booking_Management://团购预约
                if (Util.getPermission(Permission.AppMarketing, getActivity())) {
                    if (WeChatAuthenticationUtil.getInstance().getIsWeChatAuthentication()) {
                        Intent intent = new Intent(getActivity(), PromotionsManagementActivity.class);
                        intent.putExtra("TYPE", 2);
                        startActivity(intent);
                    } else {
                        WeChatAuthenticationUtil.getInstance().toWeChatAuthenticationDailog(getActivity());
                    }
                }
                break;

            case Account_Management://账户管理
                if (VersionUtil.INSTANCE.getVersionType(getActivity())) {
                    if (Util.getPermission(Permission.AppEmployee)) {
                        toActivity(AccountManagementActivity.class);
                    } else {
                        if (VersionUtil.INSTANCE.notHavePermissionDialog(getActivity())) {
                            ToastUtil.show(getString(R.string.system_permission));
                        }
                    }
                } else {
                    // The false branch checks changeVersion before permission and uses the
                    // two-argument form, so it shows no fallback message from this method.
                    if (MainActivity.mainActivity.changeVersion(false)) return;
                    if (Util.getPermission(Permission.AppEmployee, getActivity())) {
                        toActivity(AccountManagementActivity.class);
                    }
                }
                break;
            case Finance_Management://财务管理
                if (VersionUtil.INSTANCE.getVersionType(getActivity())) {
                    if (Util.getPermission(Permission.AppFinance)) {
                        toActivity(FinancialManagementActivity.class);
                    } else {
                        if (VersionUtil.INSTANCE.notHavePermissionDialog(getActivity())) {
                            ToastUtil.show(getString(R.string.system_permission));
                        }
                    }
                } else {
                    if (Util.getPermission(Permission.AppFinance, getActivity())) {
                        toActivity(FinancialManagementActivity.class);
                    }
                }
                break;
            case Staff_Performance://员工绩效
                // The event is logged before any check, so it fires even when the screen does not
                // open. Both denial paths return early, so only permitted users reach the
                // account-type choice below.
                MobclickAgent.onEvent(context, UMengEventType.yuangongjixiao.getValue());
                if (!VersionUtil.INSTANCE.getVersionType(getActivity())) {
                    if (MainActivity.mainActivity.changeVersion(false)) return;
                    if (!Util.getPermission(Permission.EmployeesPerformance)) {
                        if (VersionUtil.INSTANCE.getAccountPosition()) {
                            VersionUtil.INSTANCE.notHavePermissionDialog(getActivity());
                        } else {
                            ToastUtil.show(R.string.system_permission);
                        }
                        return;
                    }
                } else {
                    if (!Util.getPermission(Permission.EmployeePerformanceStandard)) {
                        if (VersionUtil.INSTANCE.notHavePermissionDialog(getActivity())) {
                            ToastUtil.show(getString(R.string.system_permission));
                        }
                        return;
                    }
                }
                // Account type 0 opens the general performance screen. Any other type opens the
                // personal view with TYPE 1 and the user's customer id as a string; account type
                // 1, which initViews renames the menu for, lands here.
                if (user.getDMSAccountType() == 0) {
                    Intent intent = new Intent(getActivity(), StaffPerformanceActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getActivity(), MyStaffPerformanceActivity.class);
                    intent.putExtra("TYPE",1);
                    intent.putExtra("EmployeeId",""+user.getCustomerId());
                    startActivity(intent);
                }
                break;
            case Data_Analysis://数据分析
                //1=管理员 2=普通员工
                if (user.getPosition().equals("管理员")) {
                    adminFlag = 1;
                } else {
                    adminFlag = 2;
                }
                String token = SharedTools.getString(SharedTools.Token);
                // The token is appended without encoding. The URL is built before the permission
                // check, so it is computed even when access is then denied.
                String url = Urls.Report + "?token=" + token + "&isadmin=" + adminFlag;
                if (VersionUtil.INSTANCE.getVersionType(getActivity())) {
                    if (Util.getPermission(Permission.AppDataAnalysis)) {
                        WebViewActivity.startCommonWebView(getActivity(), "数据分析", url);
                    } else {
                        if (VersionUtil.INSTANCE.notHavePermissionDialog(getActivity())) {
                            ToastUtil.show(getString(R.string.system_permission));
                        }
                    }
                } else {
                    if (Util.getPermission(Permission.AppDataAnalysis)) {
                        WebViewActivity.startCommonWebView(getActivity(), "数据分析", url);
                    } else {
                        if (VersionUtil.INSTANCE.getAccountPosition()) {
                            VersionUtil.INSTANCE.notHavePermissionDialog(getActivity());
                        } else {
                            ToastUtil.show(R.string.system_permission);
                        }
                    }
                }
                break;
            case Sms_Recharge://短信充值
                toActivity(SmsDetailActivity.class);
                break;
            case Crm_Management://CRM管理
                if (VersionUtil.INSTANCE.getVersionType(getActivity())) {
                    // When getVersionType is true, CRM needs both AppSeeConsumerMobile and
                    // CustomerCare; the false branch checks only CustomerCare, after
                    // changeVersion.
                    if (!Util.getPermission(Permission.AppSeeConsumerMobile) || !Util.getPermission(Permission.CustomerCare)) {
                        if (VersionUtil.INSTANCE.notHavePermissionDialog(getActivity())) {
                            ToastUtil.show(getString(R.string.system_permission));
                        }
                        return;
                    }
                    toActivity(CustomerRelationshipManagementActivity.class);
                } else {
                    if (MainActivity.mainActivity.changeVersion(false)) return;
                    if (Util.getPermission(Permission.CustomerCare)) {
                        toActivity(CustomerRelationshipManagementActivity.class);
                    } else {
                        if (VersionUtil.INSTANCE.getAccountPosition()) {
                            VersionUtil.INSTANCE.notHavePermissionDialog(getActivity());
                        } else {
                            ToastUtil.show(R.string.system_permission);
                        }
                    }
                }
                break;
            case Insurance_Purchase://保险购买
                if (!VersionUtil.INSTANCE.getVersionType(getActivity())) {
                    if (MainActivity.mainActivity.changeVersion(false)) return;
                }
                toActivity(InsurancePurchaseActivity.class);
                break;
            case Order_Management://订单管理
                if (VersionUtil.INSTANCE.getVersionType(getActivity())) {
                    if (Util.getPermission(Permission.AppOrder, getActivity())) {
                        toActivity(OrderManagementActivity.class);
                    }
                } else {
                    if (Util.getPermission(Permission.AppOrder)) {
                        toActivity(OrderManagementActivity.class);
                    } else {
                        if (VersionUtil.INSTANCE.getAccountPosition()) {
                            VersionUtil.INSTANCE.notHavePermissionDialog(getActivity());
                        } else {
                            ToastUtil.show(context.getString(R.string.system_permission));
                        }
                    }
                }
                break;
            case Wisdom_Shop: //智慧门店
                // The event is logged before the version and permission checks, so it counts taps
                // that open nothing.
                MobclickAgent.onEvent(context, UMengEventType.zhihuimendian.getValue());
                if (VersionUtil.INSTANCE.getVersionType(getActivity())) {
                    if (Util.getPermission(Permission.WisdomShopStandard)) {
                        toActivity(WisdomStoresActivity.class);
                    } else {
                        if (VersionUtil.INSTANCE.notHavePermissionDialog(getActivity())) {
                            ToastUtil.show(getString(R.string.system_permission));
                        }
                    }
                } else {
                    if (MainActivity.mainActivity.changeVersion(false)) return;
                    if (Util.getPermission(Permission.WisdomShop)) {
                        toActivity(WisdomStoresActivity.class);
                    } else {
                        if (VersionUtil.INSTANCE.getAccountPosition()) {
                            VersionUtil.INSTANCE.notHavePermissionDialog(getActivity());
                        } else {
                            ToastUtil.show(R.string.system_permission);
                        }
                    }
                }
                break;
            case Shop_Goods_Management://店内商品管理
                if (!VersionUtil.INSTANCE.getVersionType(getActivity())) {
                    if (MainActivity.mainActivity.changeVersion(false)) return;
                }
                toActivity(ShopGoodsManagementActivity.class);
                break;
            case Inventory_Management://仓库管理
                // When getVersionType is false, there is no changeVersion step, and the
                // two-argument permission check runs without a fallback message here.
                if (VersionUtil.INSTANCE.getVersionType(getActivity())) {
                    if (Util.getPermission(Permission.AppStore)) {
                        toActivity(InventoryManagementActivity.class);
                    } else {
                        if (VersionUtil.INSTANCE.notHavePermissionDialog(getActivity())) {
                            ToastUtil.show(getString(R.string.system_permission));
                        }
                    }
                } else {
                    if (Util.getPermission(Permission.AppStore, getActivity())) {
                        toActivity(InventoryManagementActivity.class);
                    }
                }

                break;
            case Purchase_Management://采购管理
                if (VersionUtil.INSTANCE.getVersionType(getActivity())) {
                    if (Util.getPermission(Permission.AppPurchase)) {
                        toActivity(PurchaseManagementActivity.class);
                    } else {
                        if (VersionUtil.INSTANCE.notHavePermissionDialog(getActivity())) {
                            ToastUtil.show(getString(R.string.system_permission));
                        }
                    }
                } else {
                    if (Util.getPermission(Permission.AppPurchase)) {
                        toActivity(PurchaseManagementActivity.class);
                    } else {
                        if (VersionUtil.INSTANCE.getAccountPosition()) {
                            VersionUtil.INSTANCE.notHavePermissionDialog(getActivity());
                        } else {
                            ToastUtil.show(context.getString(R.string.system_permission));
                        }
                    }
                }
                break;
            case Menu_More://更多
                // More switches MainActivity to tab 2 or tab 1 depending on the version type, the
                // same kind of tab switch that Parts_Inquire uses.
                if (VersionUtil.INSTANCE.getVersionType(getActivity())) {
                    ((MainActivity) getActivity()).toMenuIndex(2);
                } else {
                    ((MainActivity) getActivity()).toMenuIndex(1);
                }
                break;
            case Tencent_Advertising://腾讯广告通
                toActivity(AdvertisingBuyActivity.class);
                break;
            case Tencent_Card_Voucher://腾讯卡券
                // Card vouchers need only WeChat authentication, with no version or permission
                // check.
                if (!WeChatAuthenticationUtil.getInstance().getIsWeChatAuthentication()) {
                    WeChatAuthenticationUtil.getInstance().toWeChatAuthenticationDailog(getActivity());
                } else {
                    toActivity(TencentCardVoucherActivity.class);
                }
                break;
            case Offer_Management://报价管理
                if (VersionUtil.INSTANCE.getVersionType(getActivity())) {
                    if (Util.getPermission(Permission.OfferManagement)) {
                        toActivity(QuotationListActivity.class);
                    } else {
                        if (VersionUtil.INSTANCE.notHavePermissionDialog(getActivity())) {
                            ToastUtil.show(getString(R.string.system_permission));
                        }
                    }
                } else {
                    // In the false branch, the quotation list opens with no permission check once
                    // changeVersion returns false.
                    if (MainActivity.mainActivity.changeVersion(false)) return;
                    toActivity(QuotationListActivity.class);
                }
                break;
            case Vehicle_Repairing_Classroom: //汽修课堂
                MobclickAgent.onEvent(context, UMengEventType.qixiuketang.getValue());
                if (VersionUtil.INSTANCE.getVersionType(getActivity())) {
                    // The classroom opens by ARouter path rather than by class, and the event
                    // above is logged before either branch runs.
                    if (Util.getPermission(Permission.VehicleRepairingClassroomStandard)) {
                        ARouter.getInstance().build("/addedservices/ClassRoomActivity").navigation();
                    } else {
                        if (VersionUtil.INSTANCE.notHavePermissionDialog(getActivity())) {
                            ToastUtil.show(getString(R.string.system_permission));
                        }
                    }
                } else {
                    if (Util.getPermission(Permission.VehicleRepairingClassroom)) {
                        ARouter.getInstance().build("/addedservices/ClassRoomActivity").navigation();
                    } else {
                        if (VersionUtil.INSTANCE.getAccountPosition()) {
                            VersionUtil.INSTANCE.notHavePermissionDialog(getActivity());
                        } else {
                            ToastUtil.show(R.string.system_permission);
                        }
                    }
                }
                break;
            case Insurance_Query://保险查询
                if (!VersionUtil.INSTANCE.getVersionType(getActivity())) {
                    if (MainActivity.mainActivity.changeVersion(false)) return;
                }
                toActivity(CarInsurancePayActivity.class);
                break;
            case Monitoring: //监控查询
                if (!VersionUtil.INSTANCE.getVersionType(getActivity())) {
                    if (MainActivity.mainActivity.changeVersion(false)) return;
                }
                toActivity(MonitoringManagementActivity.class);
                break;
            case Store:
                // Store opens with no version or permission check, as do Sms_Recharge and
                // Tencent_Advertising.
                toActivity(StoreManagementActivity.class);
                break;
            default:
                break;
        }
    }

    /**
     * Handles the edit toggle and cancel. Entering edit mode sets display type 1 on the my-service
     * adapter and 2 on the others, and shows the hint and cancel. Leaving sets type 3 on all of
     * them and writes the pending changes. Cancel discards changes by clearing both maps and
     * rebuilding from the database, which still holds the last saved isSelect values.
     */
    @OnClick({R.id.tv_right, R.id.tv_workbench_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_right:
                if (isUpdateStatus) {
                    tv_right.setText(getString(R.string.app_edit));
                    tv_workbench_cancel.setVisibility(View.GONE);
                    tv_workbench_hint.setVisibility(View.GONE);
                    myServiceAdapter.setType(3);
                    myServiceAdapter.notifyDataSetChanged();
                    managementFunctionAdapter.setType(3);
                    managementFunctionAdapter.notifyDataSetChanged();
                    marketingFunctionAdapter.setType(3);
                    marketingFunctionAdapter.notifyDataSetChanged();
                    partPurchaseAdapter.setType(3);
                    partPurchaseAdapter.notifyDataSetChanged();
                    financialServiceAdapter.setType(3);
                    financialServiceAdapter.notifyDataSetChanged();
                    technicalTrainingAdapter.setType(3);
                    technicalTrainingAdapter.notifyDataSetChanged();
                    addedServicesAdapter.setType(3);
                    addedServicesAdapter.notifyDataSetChanged();
                    isUpdateStatus = false;
                    // Each pending menu is updated by its id: isSelect 1 for menus moved into my
                    // service, 2 for menus moved out. The maps are not cleared here, so a later
                    // save writes the same rows again with the same values.
                    for (Menu menu : selectMenuMap.values()) {
                        ContentValues values = new ContentValues();
                        values.put("isSelect", 1);
                        LitePal.update(Menu.class, values, menu.getId());
                    }
                    for (Menu menu : removeMenuMap.values()) {
                        ContentValues values = new ContentValues();
                        values.put("isSelect", 2);
                        LitePal.update(Menu.class, values, menu.getId());
                    }
                } else {
                    tv_workbench_hint.setVisibility(View.VISIBLE);
                    tv_right.setText(getString(R.string.app_complete));
                    tv_workbench_cancel.setVisibility(View.VISIBLE);
                    myServiceAdapter.setType(1);
                    myServiceAdapter.notifyDataSetChanged();
                    managementFunctionAdapter.setType(2);
                    managementFunctionAdapter.notifyDataSetChanged();
                    marketingFunctionAdapter.setType(2);
                    marketingFunctionAdapter.notifyDataSetChanged();
                    partPurchaseAdapter.setType(2);
                    partPurchaseAdapter.notifyDataSetChanged();
                    financialServiceAdapter.setType(2);
                    financialServiceAdapter.notifyDataSetChanged();
                    technicalTrainingAdapter.setType(2);
                    technicalTrainingAdapter.notifyDataSetChanged();
                    addedServicesAdapter.setType(2);
                    addedServicesAdapter.notifyDataSetChanged();
                    isUpdateStatus = true;
                }
                break;
            case R.id.tv_workbench_cancel:
                selectMenuMap.clear();
                removeMenuMap.clear();
                // Rebuilding replaces every list and adapter, discarding on-screen moves that were
                // never written.
                initViews();
                tv_right.setText(getString(R.string.app_edit));
                tv_workbench_cancel.setVisibility(View.GONE);
                tv_workbench_hint.setVisibility(View.GONE);
                isUpdateStatus = false;
                break;
        }
    }

    /**
     * Pending edits keyed by Menu id, filled by onOperationClickListener and written by the
     * tv_right toggle. A menu is in at most one map, because each action removes it from the
     * other, so the last action decides what is saved. For example, adding and then deleting the
     * same menu leaves it only in removeMenuMap, and the save writes isSelect 2.
     */
    Map<Integer, Menu> selectMenuMap = new HashMap<>();
    Map<Integer, Menu> removeMenuMap = new HashMap<>();

    /**
     * Shared by every grid's adapter. The adapter passes in its own list and itself, so one
     * handler can move a menu out of whichever section was tapped.
     */
    WorkbenchFunctionAdatper.OnOperationClickListener onOperationClickListener = new WorkbenchFunctionAdatper.OnOperationClickListener() {
        @Override
        public void onMenuAddClick(int position, List<Menu> menuList, WorkbenchFunctionAdatper workbenchFunctionAdatper) {
            // The menu is read before removeData shifts positions. It is marked selected in
            // memory, appended to my service and announced at its new last index, then recorded as
            // a pending selection.
            Menu menu = menuList.get(position);
            menu.setIsSelect(1);
            myServiceList.add(menu);
            myServiceAdapter.addItem(myServiceList.size() - 1);
            selectMenuMap.put(menu.getId(), menu);
            removeMenuMap.remove(menu.getId());
            workbenchFunctionAdatper.removeData(position, 1);
        }

        @Override
        public void onMenuDeleteClick(int position, List<Menu> menuList, WorkbenchFunctionAdatper workbenchFunctionAdatper) {
            // The menu is captured first, then removed from my service and routed back by type.
            // Its in-memory isSelect is left as it was; only the database write on save marks it
            // 2.
            Menu menu = menuList.get(position);
            workbenchFunctionAdatper.removeData(position, 1);
            removeMenuMap.put(menu.getId(), menu);
            selectMenuMap.remove(menu.getId());
            // A type outside 1 to 6 matches no case: the menu leaves my service without appearing
            // in any grid, yet it is still saved as removed.
            switch (menu.getType()) {
                case 1:
                    managementFunctionList.add(menu);
                    managementFunctionAdapter.addItem(managementFunctionList.size() - 1);
                    break;

                case 2:
                    marketingFunctionList.add(menu);
                    marketingFunctionAdapter.addItem(marketingFunctionList.size() - 1);
                    break;
                case 3:
                    partPurchaseList.add(menu);
                    partPurchaseAdapter.addItem(partPurchaseList.size() - 1);
                    break;
                case 4:
                    financialServiceList.add(menu);
                    financialServiceAdapter.addItem(financialServiceList.size() - 1);
                    break;
                case 5:
                    technicalTrainingList.add(menu);
                    technicalTrainingAdapter.addItem(technicalTrainingList.size() - 1);
                    break;
                case 6:
                    // Type 6 returns to the POS list when ConstantsModel.ISPOS() is true and to
                    // the regular added-services list otherwise, which is the list whose grid
                    // initPosData made visible.
                    if (ConstantsModel.ISPOS()) {
                        addedServicesListPos.add(menu);
                        addedServicesAdapterPos.addItem(addedServicesListPos.size() - 1);
                    } else {
                        addedServicesList.add(menu);
                        addedServicesAdapter.addItem(addedServicesList.size() - 1);
                    }

                    break;
            }
            // Shows the marketing section again once it has an item, but never in POS mode, where
            // initPosData keeps it hidden.
            if (marketingFunctionList.size() != 0 && !ConstantsModel.ISPOS()) {
                ll_workbench_marketing_function.setVisibility(View.VISIBLE);
            }
        }
    };

    /**
     * True while edit mode is on. It is read by setUserVisibleHint, onViewClicked and the POS tap
     * handler, and changed only by onViewClicked.
     */
    boolean isUpdateStatus = false;

    /**
     * Forwards every permission result to AndPermission, which reports success or failure to the
     * listener field.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // 将结果转发给Listener。
        AndPermission.onRequestPermissionsResult(requestCode, permissions, grantResults, listener);
    }

    /**
     * Shows the first-run hint as a dropdown under tv_right, shifted left by 100 dp converted to
     * pixels, and dims the whole activity window to half alpha until the popup is dismissed.
     */
    private void showWorkbenchHintPop() {
        View viewPop = getLayoutInflater().inflate(R.layout.workbench_hint_pop, null);
        PopupWindow popupWindow = new PopupWindow(viewPop, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        // The BitmapDrawable gives the popup a background, which PopupWindow needs on older
        // platform levels to dismiss on touches outside it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        // The dim is applied to the activity window, not to the popup, so the dismiss listener
        // must restore alpha 1 or the screen stays dimmed.
        WindowManager.LayoutParams wlBackground = getActivity().getWindow().getAttributes();
        wlBackground.alpha = 0.5f;
        getActivity().getWindow().setAttributes(wlBackground);
        popupWindow.showAsDropDown(tv_right, -Util.dipToPx(context, 100.0f), 0);
        //添加pop窗口关闭事件
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Runs at dismissal and calls getActivity() again, so the fragment must still be
                // attached at that moment.
                WindowManager.LayoutParams wlBackground = getActivity().getWindow().getAttributes();
                wlBackground.alpha = 1f;
                getActivity().getWindow().setAttributes(wlBackground);
            }
        });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Looks up a static field of R.mipmap by name through reflection; field.get(null) works
     * because the field is static. The value goes through toString and parseInt back to an int.
     * Any failure, such as no field with that name or a null name, is printed and yields -1, which
     * initViews uses to fall back from the gray icon.
     */
    public int getImageID(String imageName) {
        int resultIcon = -1;
        try {
            Field field = R.mipmap.class.getDeclaredField(imageName);
            String temp = field.get(null).toString();
            resultIcon = Integer.parseInt(temp);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return resultIcon;
    }

    /**
     * Chooses which added-services grid is visible and builds the POS one; in POS mode, marketing,
     * part purchase and regular added services are hidden. The order-goods and CRM menus are
     * queried by name straight from the database, so neither initViews' permission filter nor the
     * edit state applies to them. They are appended after the type 6 menus already in
     * addedServicesListPos, and their icons skip the gray-variant logic.
     */
    private void initPosData() {
        if (ConstantsModel.ISPOS()) {
            ll_workbench_added_services_pos.setVisibility(View.VISIBLE);
            ll_workbench_marketing_function.setVisibility(View.GONE);
            ll_workbench_added_services.setVisibility(View.GONE);
            ll_workbench_part_purchase.setVisibility(View.GONE);
        } else {
            ll_workbench_added_services_pos.setVisibility(View.GONE);
            ll_workbench_added_services.setVisibility(View.VISIBLE);
        }
        List<Menu> menuList1 = LitePal.where("menuName=?", getString(R.string.order_goods)).find(Menu.class);
        List<Menu> menuList2 = LitePal.where("menuName=?", getString(R.string.crm_management)).find(Menu.class);
        for (int i = 0; i < menuList1.size(); i++) {
            menuList1.get(i).setMenuIconId(getImageID(menuList1.get(i).getMenuIconIdStr()));
        }
        for (int i = 0; i < menuList2.size(); i++) {
            menuList2.get(i).setMenuIconId(getImageID(menuList2.get(i).getMenuIconIdStr()));
        }
        addedServicesListPos.addAll(menuList1);
        addedServicesListPos.addAll(menuList2);
        addedServicesAdapterPos = new WorkbenchFunctionAdatper(addedServicesListPos, getActivity());
        rv_workbench_added_services_pos.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        rv_workbench_added_services_pos.setAdapter(addedServicesAdapterPos);
        addedServicesAdapterPos.setOnOperationClickListener(onOperationClickListener);
        addedServicesAdapterPos.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            // Taps are ignored in edit mode. Otherwise, the menu's MenuEnum ordinal decides the
            // title and image extras for POSDownloadHintActivity, except that the monitoring case
            // opens the monitoring screen and returns before that.
            @Override
            public void onClickListener(View view, int position) {
                MenuEnum menuEnum = MenuEnum.getMenuEnum(addedServicesListPos.get(position).getMenuId());
                if (isUpdateStatus) return;
                Intent intent = new Intent(getActivity(), POSDownloadHintActivity.class);
                // cases are MenuEnum ordinals
                switch (menuEnum.ordinal()) {
                    // Matching on ordinal ties these cases to the declaration order of MenuEnum,
                    // so inserting or reordering constants there changes which branch a menu
                    // takes.
                    case 14: //在线订货
                        MobclickAgent.onEvent(context, UMengEventType.zaixiandinghuo.getValue());
                        intent.putExtra("title", getString(R.string.pos_download_title_1));
                        intent.putExtra("imgId", R.mipmap.pos_order_goods_bg);
                        break;
                    case 21: //汽修课堂
                        MobclickAgent.onEvent(context, UMengEventType.qixiuketang.getValue());
                        intent.putExtra("title", getString(R.string.pos_download_title_2));
                        intent.putExtra("imgId", R.mipmap.pos_vehicle_repairing_classroom_bg);
                        break;
                    case 27://腾讯广告
                        intent.putExtra("title", getString(R.string.pos_download_title_3));
                        intent.putExtra("imgId", R.mipmap.pos_tencent_advertising_bg);
                        break;
                    case 25: //监控
                        toActivity(MonitoringManagementActivity.class);
                        return;
                    // These three ordinals share the generic title and image.
                    case 19:
                    case 24:
                    case 26:
                        intent.putExtra("title", getString(R.string.pos_download_title));
                        intent.putExtra("imgId", R.mipmap.pos_download_bg);
                        break;
                    default:
                        break;
                }
                // Started for every case but 25, including default. In that case the intent
                // carries no title or imgId extra.
                startActivity(intent);
            }
        });
    }
}
