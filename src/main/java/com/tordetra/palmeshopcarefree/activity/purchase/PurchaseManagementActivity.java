/*
 * Runs a three-tab purchasing screen: a paged list of purchase orders with search, a pay-status
 * dropdown and a date/status/type filter; a paged supplier list with add, edit and delete; and a
 * paged list of return orders filtered by a status tab and search text. Each list keeps its own
 * page number, a request type (1 replaces the list, 2 appends a page) and a request sequence
 * counter. Tab switches, search edits, filters, pull-to-refresh and load-more set these fields and
 * then call that list's loader. Each loader captures the counter and type when it sends, so only
 * the newest reply edits the list. onResume reloads the visible tab, and the single dialog field
 * is shared by all three loaders.
 */
package com.tordetra.palmeshopcarefree.activity.purchase;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.commonlib.base.BaseAdapter;
import com.tordetra.commonlib.util.DateUtils;
import com.tordetra.commonlib.util.DialogUtil;
import com.tordetra.commonlib.util.Permission;
import com.tordetra.commonlib.util.SharedTools;
import com.tordetra.commonlib.util.ToastUtil;
import com.tordetra.commonlib.util.Util;
import com.tordetra.commonlib.view.MyRecyclerView;
import com.tordetra.network.NetWorkManager;
import com.tordetra.network.Urls;
import com.tordetra.network.response.Data;
import com.tordetra.network.response.ProgressObserver;
import com.tordetra.network.response.ResultObserver;
import com.tordetra.network.schedulers.SchedulerProvider;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.activity.business_set.parts.adapter.StatusFiltrateGridViewAdapter;
import com.tordetra.palmeshopcarefree.activity.purchase.adapter.PurchaseInquiryAdapter;
import com.tordetra.palmeshopcarefree.activity.purchase.adapter.PurchaseSupplierAdapter;
import com.tordetra.palmeshopcarefree.activity.purchase.adapter.ReturnListAdapter;
import com.tordetra.palmeshopcarefree.entity.PurchaseOrder;
import com.tordetra.palmeshopcarefree.entity.ReturnOrder;
import com.tordetra.palmeshopcarefree.entity.Supplier;
import com.tordetra.palmeshopcarefree.http.api.InventoryApiService;
import com.tordetra.palmeshopcarefree.util.VersionUtil;
import com.tordetra.palmeshopcarefree.view.MessageDialog;
import com.tordetra.palmeshopcarefree.view.MyGridView;
import com.tordetra.palmeshopcarefree.view.SearchEditTextView;
import com.tordetra.webview.WebViewActivity;
import com.google.android.material.tabs.TabLayout;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Context, user, layoutInflater, mDisposable, TYPE, toActivity and getColors are used here without
 * being declared, so they come from BaseActivity. Every view field below is bound by ButterKnife
 * in onCreate and must exist before initViews touches it.
 */
public class PurchaseManagementActivity extends BaseActivity {


    @BindView(R.id.ll_content)
    LinearLayout ll_content;
    @BindView(R.id.tl_purchase_management)
    TabLayout tl_purchase_management;
    @BindView(R.id.ll_purchase_inquiry_filtrate)
    LinearLayout ll_purchase_inquiry_filtrate;
    @BindView(R.id.ll_purchase_inquiry_content)
    LinearLayout ll_purchase_inquiry_content;
    @BindView(R.id.tv_purchase_inquiry_filtrate)
    TextView tv_purchase_inquiry_filtrate;
    @BindView(R.id.iv_purchase_inquiry_filtrate)
    ImageView iv_purchase_inquiry_filtrate;
    @BindView(R.id.mrv_purchase_management)
    MyRecyclerView mrv_purchase_management;
    @BindView(R.id.tv_purchase_management_status)
    TextView tv_purchase_management_status;
    @BindView(R.id.iv_purchase_management_status)
    ImageView iv_purchase_management_status;
    @BindView(R.id.ll_purchase_management_status)
    LinearLayout ll_purchase_management_status;
    @BindView(R.id.ll_purchase_management_empty)
    LinearLayout ll_purchase_management_empty;
    @BindView(R.id.ll_purchase_management_purchase)
    LinearLayout ll_purchase_management_purchase;
    @BindView(R.id.ll_purchase_supplier_inquiry_add)
    LinearLayout ll_purchase_supplier_inquiry_add;
    @BindView(R.id.mrv_purchase_supplier_inquiry)
    MyRecyclerView mrv_purchase_supplier_inquiry;
    @BindView(R.id.ll_supplier_inquiry_empty)
    LinearLayout ll_supplier_inquiry_empty;
    @BindView(R.id.set_purchase_management_search)
    SearchEditTextView set_purchase_management_search;
    @BindView(R.id.ll_purchase_supplier_inquiry_content)
    LinearLayout ll_purchase_supplier_inquiry_content;
    @BindView(R.id.set_purchase_supplier_inquiry_search)
    SearchEditTextView set_purchase_supplier_inquiry_search;
    @BindView(R.id.ll_pruchase_return_content)
    LinearLayout ll_pruchase_return_content;
    @BindView(R.id.tl_purchase_return_list_status)
    TabLayout tl_purchase_return_list_status;
    @BindView(R.id.mrv_purchase_return_list)
    MyRecyclerView mrv_purchase_return_list;
    @BindView(R.id.ll_purchase_return_list_empty)
    LinearLayout ll_purchase_return_list_empty;
    @BindView(R.id.set_purchase_return_list_search)
    SearchEditTextView set_purchase_return_list_search;
    @BindView(R.id.tv_purchase_return_list_order)
    TextView tv_purchase_return_list_order;

    /**
     * Purchase-order query state. PageIndex starts at 1. PageSize is both the page length sent to
     * the server and the threshold that ends load-more. The string filters are sent as they stand,
     * empty strings included, on every purchase request.
     */
    int PageIndex = 1;
    int PageSize = 10;
    String keyword = "";
    String Status = "";
    String PayStatus = "";
    String StartDate = "";
    String EndDate = "";
    String PurchaseType = "";
    /**
     * A value of 1 makes the next purchase reply clear and refill purchaseOrderList, and 2 makes
     * it append. The loader reads this once, at send time, so changing it later does not affect a
     * request already in flight.
     */
    int purchaseHttpType = 1;
    /**
     * Incremented by every purchase request. A reply whose captured value no longer equals this
     * field was overtaken by a newer request and is discarded.
     */
    int purchaseRequestSeq;

    /**
     * Supplier paging starts at page 1. size is sent as the supplier page length and is also the
     * page length used for return orders.
     */
    int page = 1;
    int size = 10;
    String supplierKeyWord = "";

    /**
     * Plays the same replace/append and staleness roles for the supplier list as the purchase pair
     * does for orders.
     */
    int supplierHttpType = 1;
    int supplierRequestSeq;

    /**
     * Return-order paging state. returnPayStatus comes from the status tab and returnKeyWord from
     * the return search box.
     */
    int returnPage = 1;
    int returnHttpType = 1;
    int returnRequestSeq;
    String returnKeyWord = "";
    String returnPayStatus = "";

    /**
     * Index of the selected main tab: 0 for orders, 1 for suppliers, 2 for returns. onResume
     * reloads only this list. It starts at 0, so the first onResume after creation loads purchase
     * orders.
     */
    int tabPosition;

    /**
     * Each backing list is created once in initViews and handed to its adapter. The loaders
     * therefore change these lists in place and then notify the adapter, rather than assigning new
     * lists.
     */
    List<PurchaseOrder> purchaseOrderList;
    PurchaseInquiryAdapter purchaseInquiryAdapter;
    /**
     * The pay-status popup is built once and reused. The filter popup on the next line is rebuilt
     * on every open.
     */
    PopupWindow purchaseManagementStatePOP;
    PopupWindow purchaseInquiryFiltratePOP;
    /**
     * Holds the most recent loading dialog from any of the three loaders. Every reply or failure
     * dismisses whatever this field refers to at that moment.
     */
    Dialog dialog;
    List<Supplier> supplierList;
    PurchaseSupplierAdapter purchaseSupplierAdapter;
    /**
     * Kept in a field because the confirm callback is created inside the dialog's own constructor
     * call and has no other way to dismiss it.
     */
    MessageDialog messageDialog;

    List<ReturnOrder> returnList;
    ReturnListAdapter returnListAdapter;
    @BindView(R.id.tv_purchase_management_online_order)
    TextView tv_purchase_management_online_order;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase_management);
        // Binding has to come before initViews, which dereferences every bound view.
        ButterKnife.bind(this);
        initViews();
        setTitle(R.string.purchase_management_title);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skips the reload when the tab layout was never bound, which would otherwise leave every
        // view field null.
        if (tl_purchase_management == null) {
            return;
        }

        // Restarts the visible list at page 1 in replace mode, with a loading dialog. Example: if
        // returns are showing (tabPosition 2), returnPage becomes 1 and returnHttpType becomes 1,
        // and the return list is fetched again when the user comes back from a detail or add
        // screen.
        switch (tabPosition) {
            case 0:
                purchaseHttpType = 1;
                PageIndex = 1;
                PagePurchaseOrderQuery(true);
                break;
            case 1:
                supplierHttpType = 1;
                page = 1;
                GetAllSupplier(true);
                break;
            case 2:
                returnHttpType = 1;
                returnPage = 1;
                GetNoPReturnOrderList(true);
                break;
        }
    }

    /**
     * Wires all three lists in one pass: main tab switching, the adapters and their item clicks,
     * pull-to-refresh and load-more, the return status tabs and the three search boxes. Finally it
     * hides the online-order entry unless all of its checks pass.
     */
    @Override
    protected void initViews() {
        purchaseOrderList = new ArrayList<>();
        tl_purchase_management.setTabRippleColor(ColorStateList.valueOf(getResources().getColor(R.color.transparent)));
        // Adding the listener does not fire it for the tab that is already selected. The first
        // tab's initial load therefore comes from onResume.
        tl_purchase_management.addOnTabSelectedListener(new TabLayout.BaseOnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                switch (tab.getPosition()) {
                    case 0:
                        tabPosition = 0;
                        ll_purchase_inquiry_content.setVisibility(View.VISIBLE);
                        ll_purchase_supplier_inquiry_content.setVisibility(View.GONE);
                        ll_pruchase_return_content.setVisibility(View.GONE);
                        // When the search box is empty, this branch resets keyword and page and
                        // loads at once. Otherwise it only clears the box and sends nothing here.
                        // The reload is left to the box's text-changed listener further down,
                        // which resets the keyword and page itself.
                        if (set_purchase_management_search.getText().equals("")) {
                            purchaseHttpType = 1;
                            PageIndex = 1;
                            keyword = "";
                            PagePurchaseOrderQuery(true);
                        } else {
                            set_purchase_management_search.setText("");
                        }
                        break;
                    case 1:
                        tabPosition = 1;
                        ll_purchase_inquiry_content.setVisibility(View.GONE);
                        ll_purchase_supplier_inquiry_content.setVisibility(View.VISIBLE);
                        ll_pruchase_return_content.setVisibility(View.GONE);
                        // Same rule as the order tab, using the supplier search box,
                        // supplierKeyWord and page.
                        if (set_purchase_supplier_inquiry_search.getText().equals("")) {
                            supplierHttpType = 1;
                            page = 1;
                            supplierKeyWord = "";
                            GetAllSupplier(true);
                        } else {
                            set_purchase_supplier_inquiry_search.setText("");
                        }
                        break;
                    case 2:
                        tabPosition = 2;
                        ll_purchase_inquiry_content.setVisibility(View.GONE);
                        ll_purchase_supplier_inquiry_content.setVisibility(View.GONE);
                        ll_pruchase_return_content.setVisibility(View.VISIBLE);
                        // Same rule as the order tab, using the return search box, returnKeyWord
                        // and returnPage. returnPayStatus is left as the status tab set it.
                        if (set_purchase_return_list_search.getText().equals("")) {
                            returnHttpType = 1;
                            returnPage = 1;
                            returnKeyWord = "";
                            GetNoPReturnOrderList(true);
                        } else {
                            set_purchase_return_list_search.setText("");
                        }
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
        purchaseInquiryAdapter = new PurchaseInquiryAdapter(purchaseOrderList, context);
        mrv_purchase_management.setAdapter(purchaseInquiryAdapter);
        purchaseInquiryAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClickListener(View view, int position) {
                Intent intent = new Intent(PurchaseManagementActivity.this, PurchaseOrderDetailsActivity.class);
                // The adapter was built on purchaseOrderList itself, so the reported position
                // reads the order shown in that row. Only its id is passed on to the detail
                // screen.
                intent.putExtra("PurchaseDetailsId", purchaseOrderList.get(position).getPurchaseOrderId());
                startActivity(intent);
            }
        });
        mrv_purchase_management.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh goes back to page 1 in replace mode. No dialog is shown because
                // the list shows its own refresh state, which the loader closes with
                // refreshComplete.
                purchaseHttpType = 1;
                PageIndex = 1;
                PagePurchaseOrderQuery(false);
            }

            @Override
            public void onLoadMore() {
                // PageIndex is advanced before the request, and the failure handler steps it back.
                // Example: on page 2 a pull-up sets PageIndex to 3 and sends 3; if that request
                // fails, PageIndex returns to 2 and the next pull-up asks for 3 again.
                purchaseHttpType = 2;
                PageIndex++;
                PagePurchaseOrderQuery(false);
            }
        });

        supplierList = new ArrayList<>();
        purchaseSupplierAdapter = new PurchaseSupplierAdapter(supplierList, context);
        mrv_purchase_supplier_inquiry.setAdapter(purchaseSupplierAdapter);
        purchaseSupplierAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClickListener(View view, int position) {
                Intent intent = new Intent(PurchaseManagementActivity.this, AddPurchaseSupplierActivity.class);
                // Passes the whole Supplier object as an extra, so it must be Serializable or
                // Parcelable. TYPE 2 is sent here, while the add button sends TYPE 1 to the same
                // screen.
                intent.putExtra("supplier", supplierList.get(position));
                intent.putExtra(TYPE, 2);
                startActivity(intent);
            }
        });
        purchaseSupplierAdapter.setOnItemDeleteClickListener(new BaseAdapter.OnItemDeleteClickListener() {
            @Override
            public void onDeleteClickListener(View view, final int position) {
                // The position is captured when delete is tapped. It is used both to read the
                // supplier id and, after the server confirms the delete, to remove that row.
                messageDialog = new MessageDialog(PurchaseManagementActivity.this, "确定删除吗？", new MessageDialog.OnClickListener() {
                    @Override
                    public void onConfirmClick() {
                        messageDialog.dismiss();
                        // The confirm dialog closes first. DeleteSupplier then runs through a
                        // ProgressObserver with the delete-loading text.
                        DeleteSupplier(supplierList.get(position).getSuppID() + "", position);
                    }

                    @Override
                    public void onCancelClick() {

                    }
                });
                messageDialog.show();
            }
        });
        mrv_purchase_supplier_inquiry.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Supplier pull-to-refresh: page 1 in replace mode, without a dialog.
                supplierHttpType = 1;
                page = 1;
                GetAllSupplier(false);
            }

            @Override
            public void onLoadMore() {
                // Advances page before sending. GetAllSupplier steps it back if this load-more
                // fails while it is still the newest supplier request.
                supplierHttpType = 2;
                page = page + 1;
                GetAllSupplier(false);
            }
        });

        returnList = new ArrayList<>();
        returnListAdapter = new ReturnListAdapter(returnList, this);
        returnListAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClickListener(View view, int position) {
                Intent intent = new Intent(PurchaseManagementActivity.this, ReturnOrderDetailActivity.class);
                intent.putExtra("ReturnOrderId", returnList.get(position).getPReturnOrderID());
                startActivity(intent);
            }
        });
        mrv_purchase_return_list.setAdapter(returnListAdapter);
        mrv_purchase_return_list.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Return pull-to-refresh keeps the current status tab and keyword, and only
                // restarts paging.
                returnPage = 1;
                returnHttpType = 1;
                GetNoPReturnOrderList(false);
            }

            @Override
            public void onLoadMore() {
                // Advances returnPage before sending. The failure handler rolls it back if this
                // request is still the newest and was a load-more.
                returnPage++;
                returnHttpType = 2;
                GetNoPReturnOrderList(false);
            }
        });

        tl_purchase_return_list_status.setTabRippleColor(ColorStateList.valueOf(getResources().getColor(R.color.transparent)));
        tl_purchase_return_list_status.addOnTabSelectedListener(new TabLayout.BaseOnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Every status tab change restarts at page 1 in replace mode with a dialog. The
                // search keyword is kept.
                returnHttpType = 1;
                returnPage = 1;
                switch (tab.getPosition()) {
                    case 0:
                        // The mapping is by position: tab 0 sends an empty status, tab 1 sends
                        // "2", tab 2 sends "1". Reordering these tabs in the layout changes which
                        // code each tab sends.
                        returnPayStatus = "";
                        GetNoPReturnOrderList(true);
                        break;
                    case 1:
                        returnPayStatus = "2";
                        GetNoPReturnOrderList(true);
                        break;
                    case 2:
                        returnPayStatus = "1";
                        GetNoPReturnOrderList(true);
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
        // Every text change restarts the supplier list at page 1 with the box's text as
        // supplierKeyWord, with no dialog.
        set_purchase_supplier_inquiry_search.addTextChangedListener(new SearchEditTextView.TextChangedListener() {
            @Override
            public void textChanged(String keyword) {
                supplierHttpType = 1;
                page = 1;
                supplierKeyWord = keyword;
                GetAllSupplier(false);
            }
        });
        // The parameter keyword shadows the field of the same name, which is why the field is
        // written through PurchaseManagementActivity.this.
        set_purchase_management_search.addTextChangedListener(new SearchEditTextView.TextChangedListener() {
            @Override
            public void textChanged(String keyword) {
                purchaseHttpType = 1;
                PageIndex = 1;
                PurchaseManagementActivity.this.keyword = keyword;
                PagePurchaseOrderQuery(false);
            }
        });
        // Return search works like the other two boxes: it stores the keyword, restarts at page 1
        // in replace mode and reloads without a dialog.
        set_purchase_return_list_search.addTextChangedListener(new SearchEditTextView.TextChangedListener() {
            @Override
            public void textChanged(String keyword) {
                returnKeyWord = keyword;
                returnHttpType = 1;
                returnPage = 1;
                GetNoPReturnOrderList(false);
            }
        });
        // The online-order entry stays visible only when three checks all pass: the
        // order-assistant flag read through SharedTools is true, the user holds the PlaceOrder
        // permission, and the VersionUtil check below succeeds. Any one failing hides it.
        if (!SharedTools.getBooleanFalse(SharedTools.IsOrderAssistant) || !Util.getPermission(Permission.PlaceOrder)) {
            tv_purchase_management_online_order.setVisibility(View.GONE);
        }
        if (!VersionUtil.INSTANCE.getVersionType(this)) {
            tv_purchase_management_online_order.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.ll_purchase_inquiry_filtrate, R.id.ll_purchase_management_status, R.id.ll_purchase_supplier_inquiry_add,
            R.id.ll_purchase_management_purchase, R.id.tv_purchase_management_online_order, R.id.tv_purchase_return_list_order
    })
    public void onViewClicked(View view) {
        // One handler serves all six bound views, and the clicked view's id picks the action.
        switch (view.getId()) {
            case R.id.tv_purchase_return_list_order:
                toActivity(AddReturnOrderActivity.class);
                break;

            case R.id.tv_purchase_management_online_order:
                // Builds the order page address from the signed-in user's fields and the stored
                // token. Only the shop name and company name go through Uri.encode. Every other
                // value is appended exactly as it is returned.
                String url = Urls.Order_Goods;
                url += ("?Eshop_DMSCode=" + user.getDMSCode()) +
                        "&Eshop_ShopCode=" + user.getDMSShopCode() +
                        "&UserType=" + user.getDMSAccountType() +
                        "&tab=" + "2" +
                        "&Eshop_Name=" + Uri.encode(user.getShopName()) +
                        "&Eshop_Company=" + Uri.encode(user.getCompanyName()) +
                        "&Eshop_Mobile=" + user.getMobile() +
                        "&Eshop_UserToken=" + SharedTools.getString(SharedTools.Token) +
                        "&PlatformType=" + 13;
                WebViewActivity.startCommonWebView(this, "", url, 2602, false);
                break;
            case R.id.ll_purchase_inquiry_filtrate:
                showPurchaseInquiryFiltratePOP();
                break;
            case R.id.ll_purchase_management_status:
                showPurchaseManagementStatePOP();
                break;
            case R.id.ll_purchase_supplier_inquiry_add:
                // TYPE 1 opens the supplier screen for adding. The edit path from a row click
                // passes TYPE 2 together with the supplier.
                Intent intent = new Intent(this, AddPurchaseSupplierActivity.class);
                intent.putExtra(TYPE, 1);
                startActivity(intent);
                break;
            case R.id.ll_purchase_management_purchase:
                toActivity(AddPurchaseOrderActivity.class);
                break;
        }
    }

    /**
     * Requests one page of purchase orders for the current shop, sending every filter field. seq
     * and requestType are captured before sending, so later changes to purchaseHttpType, or newer
     * requests, cannot change how this reply is applied. showDialog is true for tab switches,
     * filters and onResume, and false for pulls and search edits.
     */
    private void PagePurchaseOrderQuery(boolean showDialog) {
        final int seq = ++purchaseRequestSeq;
        final int requestType = purchaseHttpType;
        if (showDialog) {
            dialog = DialogUtil.createLoadingDialog(this, getString(R.string.app_dialog_getData));
            dialog.show();
        }

        NetWorkManager.getServiceRequest(InventoryApiService.class)
                .PagePurchaseOrderQuery(PageIndex, PageSize, keyword, Status, PayStatus, user.getShopId() + "", StartDate, EndDate, PurchaseType)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<Data<List<PurchaseOrder>>>(this, mDisposable) {
                    @Override
                    public void onSuccess(Data<List<PurchaseOrder>> data, int resultCode, String message) {
                        // The dialog is dismissed before the staleness check, so it closes even
                        // when the reply is dropped.
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        // Stale reply: a newer purchase request was sent after this one. Example:
                        // a load-more sends seq 4, then a search edit sends seq 5. When 4 arrives
                        // it is dropped, but because it was a load-more its footer is closed so
                        // the list does not stay in loading state. Seq 5 closes the refresh
                        // itself.
                        if (seq != purchaseRequestSeq) {
                            if (requestType == 2) {
                                mrv_purchase_management.loadMoreComplete();
                            }
                            return;
                        }
                        // The purchaseHttpType captured when the request was sent decides.
                        switch (requestType) {
                            case 1:
                                purchaseOrderList.clear();
                                purchaseOrderList.addAll(data.getData());
                                mrv_purchase_management.refreshComplete();
                                break;
                            case 2:
                                purchaseOrderList.addAll(data.getData());
                                mrv_purchase_management.loadMoreComplete();
                                break;
                        }
                        // A page shorter than PageSize means the end was reached. With PageSize
                        // 10, a reply of 7 orders turns off further load-more.
                        if (data.getData().size() < PageSize) {
                            mrv_purchase_management.setNoMore(true);
                        }
                        // Emptiness is decided by the server's total, not by this page. An empty
                        // appended page therefore keeps the existing rows visible.
                        if (data.getTotal() == 0) {
                            ll_purchase_management_empty.setVisibility(View.VISIBLE);
                            mrv_purchase_management.setVisibility(View.GONE);
                        } else {
                            mrv_purchase_management.setVisibility(View.VISIBLE);
                            ll_purchase_management_empty.setVisibility(View.GONE);
                        }

                        // Called after both the list change and the visibility change, so the rows
                        // redraw from the updated purchaseOrderList.
                        purchaseInquiryAdapter.notifyDataSetChanged();

                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        // A failed load-more steps the page back so the next pull asks for the same page.
                        if (seq == purchaseRequestSeq && requestType == 2 && PageIndex > 1) {
                            PageIndex--;
                        }
                        // Both are closed; ending the idle one does nothing.
                        mrv_purchase_management.refreshComplete();
                        mrv_purchase_management.loadMoreComplete();
                    }
                });
    }

    /**
     * Uses the same protocol as PagePurchaseOrderQuery, for suppliers: captured seq and type,
     * stale replies dropped, replace or append by type, and a failed load-more steps the page
     * back. It sends page, size and supplierKeyWord, with the last argument fixed to false.
     */
    private void GetAllSupplier(boolean showDialog) {
        final int seq = ++supplierRequestSeq;
        final int requestType = supplierHttpType;
        if (showDialog) {
            dialog = DialogUtil.createLoadingDialog(this, getString(R.string.app_dialog_getData));
            dialog.show();
        }

        NetWorkManager.getServiceRequest(InventoryApiService.class)
                .GetAllSuppliersForApp(page, size, supplierKeyWord, false)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<Data<List<Supplier>>>(this, mDisposable) {
                    @Override
                    public void onSuccess(Data<List<Supplier>> data, int resultCode, String message) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        // A newer supplier request exists. This reply is ignored, but its
                        // load-more footer is still closed so it does not keep spinning.
                        if (seq != supplierRequestSeq) {
                            if (requestType == 2) {
                                mrv_purchase_supplier_inquiry.loadMoreComplete();
                            }
                            return;
                        }
                        switch (requestType) {
                            case 1:
                                supplierList.clear();
                                supplierList.addAll(data.getData());
                                mrv_purchase_supplier_inquiry.refreshComplete();
                                break;
                            case 2:
                                supplierList.addAll(data.getData());
                                mrv_purchase_supplier_inquiry.loadMoreComplete();
                                break;
                        }
                        // PageSize and size both hold 10, so a reply with fewer than 10 suppliers
                        // ends load-more.
                        if (data.getData().size() < PageSize) {
                            mrv_purchase_supplier_inquiry.setNoMore(true);
                        }
                        if (data.getTotal() == 0) {
                            ll_supplier_inquiry_empty.setVisibility(View.VISIBLE);
                            mrv_purchase_supplier_inquiry.setVisibility(View.GONE);
                        } else {
                            mrv_purchase_supplier_inquiry.setVisibility(View.VISIBLE);
                            ll_supplier_inquiry_empty.setVisibility(View.GONE);
                        }
                        purchaseSupplierAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        // Only the newest request rolls the page back, so a failure that was
                        // already overtaken cannot undo a page change made since. The page never
                        // goes below 1.
                        if (seq == supplierRequestSeq && requestType == 2 && page > 1) {
                            page--;
                        }
                        mrv_purchase_supplier_inquiry.refreshComplete();
                        mrv_purchase_supplier_inquiry.loadMoreComplete();
                    }
                });
    }

    /**
     * Deletes the supplier on the server by id. The row at the given position is removed only when
     * the call succeeds. The failure callback does nothing here, so on failure the row stays in
     * the list.
     */
    private void DeleteSupplier(String SupplierId, final int position) {
        NetWorkManager.getServiceRequest(InventoryApiService.class)
                .DeleteSupplier(SupplierId)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ProgressObserver<String>(this, R.string.app_delete_loading, mDisposable) {
                    @Override
                    public void onSuccess(String data, int resultCode, String message) {
                        ToastUtil.show("删除成功");
                        purchaseSupplierAdapter.removeData(position);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {

                    }
                });
    }

    /**
     * Shows the pay-status dropdown under its header. The dropdown is built only on the first
     * call; later calls just show it again and restyle the header. Picking an item sets PayStatus,
     * updates the header text and reloads page 1 of orders with a dialog.
     */
    private void showPurchaseManagementStatePOP() {
        if (purchaseManagementStatePOP == null) {

            View view = layoutInflater.inflate(R.layout.purchase_management_status_pop, null);
            final MyGridView mgv_purchase_inquiry_filtrate_pay_status = (MyGridView) view.findViewById(R.id.mgv_purchase_inquiry_filtrate_pay_status);
            // The label order fixes the codes used in the switch below: position 0 → "", 1 → "2",
            // 2 → "4", 3 → "1". The reverse switch after the listener must use the same pairs.
            final List<String> payStatusList = new ArrayList<>();
            payStatusList.add("全部");
            payStatusList.add("未结算");
            payStatusList.add("月结");
            payStatusList.add("已结算");
            final StatusFiltrateGridViewAdapter statusFiltrateGridViewAdapterPay = new StatusFiltrateGridViewAdapter(payStatusList, this);
            mgv_purchase_inquiry_filtrate_pay_status.setAdapter(statusFiltrateGridViewAdapterPay);
            mgv_purchase_inquiry_filtrate_pay_status.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                    // Dismissing first lets the dismiss listener restore the header styling. The
                    // new header text and the reload follow.
                    purchaseManagementStatePOP.dismiss();
                    tv_purchase_management_status.setText(payStatusList.get(position));
                    statusFiltrateGridViewAdapterPay.setSelectPosition(position);
                    switch (position) {
                        case 0:
                            PayStatus = "";
                            break;
                        case 1:
                            PayStatus = "2";
                            break;
                        case 2:
                            PayStatus = "4";
                            break;
                        case 3:
                            PayStatus = "1";
                            break;
                    }
                    purchaseHttpType = 1;
                    PageIndex = 1;
                    PagePurchaseOrderQuery(true);
                }
            });
            // Preselects the grid item from the current PayStatus. This runs only when the popup
            // is first built; after that, the click handler keeps the adapter's selection up to
            // date.
            switch (PayStatus) {
                case "":
                    statusFiltrateGridViewAdapterPay.setSelectPosition(0);
                    break;
                case "2":
                    statusFiltrateGridViewAdapterPay.setSelectPosition(1);
                    break;
                case "4":
                    statusFiltrateGridViewAdapterPay.setSelectPosition(2);
                    break;
                case "1":
                    statusFiltrateGridViewAdapterPay.setSelectPosition(3);
                    break;
            }

            // Full width and content height. The non-null background drawable, together with
            // setOutsideTouchable, lets a touch outside the popup dismiss it.
            purchaseManagementStatePOP = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            purchaseManagementStatePOP.setOutsideTouchable(true);
            purchaseManagementStatePOP.setBackgroundDrawable(new BitmapDrawable());
            purchaseManagementStatePOP.setTouchable(true);
            purchaseManagementStatePOP.setFocusable(true);
            purchaseManagementStatePOP.setAnimationStyle(R.style.popwindow_anim_top_bottom);
            // Dims the content area while the popup is open. The dismiss listener sets it back to
            // transparent.
            ll_content.setBackgroundColor(getColors(R.color.result_view));
            purchaseManagementStatePOP.showAsDropDown(ll_purchase_management_status, 0, 0);
            tv_purchase_management_status.setTextColor(getColors(R.color.blue));
            iv_purchase_management_status.setImageResource(R.mipmap.up_blue);

            // Registered only on the first build, and the same listener serves every later reshow
            // of this popup.
            purchaseManagementStatePOP.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    ll_content.setBackgroundColor(getColors(R.color.transparent));
                    tv_purchase_management_status.setTextColor(getColors(R.color.text_gray_3));
                    iv_purchase_management_status.setImageResource(R.mipmap.down);
                }
            });
        } else {
            // The reshow path repeats the dimming and header styling from the first build, because
            // the dismiss listener undoes them after every close.
            ll_content.setBackgroundColor(getColors(R.color.result_view));
            purchaseManagementStatePOP.showAsDropDown(ll_purchase_management_status, 0, 0);
            tv_purchase_management_status.setTextColor(getColors(R.color.blue));
            iv_purchase_management_status.setImageResource(R.mipmap.up_blue);
        }
    }

    /**
     * Builds a new filter popup on every call, with two date pickers, an order-status grid, a
     * purchase-type grid, and reset and confirm buttons, each primed from the current fields. Grid
     * taps write Status and PurchaseType at once, and reset clears them and both date fields at
     * once. Date picks only change the text views until confirm copies them into StartDate and
     * EndDate and reloads page 1.
     */
    private void showPurchaseInquiryFiltratePOP() {
        View view = layoutInflater.inflate(R.layout.purchase_inquiry_filtrate_pop, null);
        final LinearLayout ll_purchase_inquiry_filtrate_start_time = (LinearLayout) view.findViewById(R.id.ll_purchase_inquiry_filtrate_start_time);
        final TextView tv_purchase_inquiry_filtrate_start_time = (TextView) view.findViewById(R.id.tv_purchase_inquiry_filtrate_start_time);
        final LinearLayout ll_purchase_inquiry_filtrate_end_time = (LinearLayout) view.findViewById(R.id.ll_purchase_inquiry_filtrate_end_time);
        final TextView tv_purchase_inquiry_filtrate_end_time = (TextView) view.findViewById(R.id.tv_purchase_inquiry_filtrate_end_time);
        final MyGridView mgv_purchase_inquiry_filtrate_order_status = (MyGridView) view.findViewById(R.id.mgv_purchase_inquiry_filtrate_order_status);
        final MyGridView mgv_purchase_inquiry_filtrate_type = (MyGridView) view.findViewById(R.id.mgv_purchase_inquiry_filtrate_type);
        LinearLayout ll_notification_search_reset = (LinearLayout) view.findViewById(R.id.ll_notification_search_reset);
        LinearLayout ll_notification_search_confirm = (LinearLayout) view.findViewById(R.id.ll_notification_search_confirm);

        ll_purchase_inquiry_filtrate_start_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A chosen start date is rejected with a toast when DateUtils.isDate returns true
                // for it against the end date currently shown. The previous start text then stays.
                DateUtils.showDateDialog(tv_purchase_inquiry_filtrate_start_time, PurchaseManagementActivity.this, new DateUtils.OnTimeClickListener() {
                    @Override
                    public void onTimeClick(String date) {
                        String startTime = tv_purchase_inquiry_filtrate_end_time.getText().toString();
                        boolean isReturn = DateUtils.isDate(date, startTime, DateUtils.YYYYMMDD);
                        if (isReturn) {
                            ToastUtil.show(R.string.error_start_end_time);
                            return;
                        }
                        tv_purchase_inquiry_filtrate_start_time.setText(date);
                    }
                });
            }
        });
        // Starts from StartDate, so a reopened popup shows the last confirmed or reset value.
        tv_purchase_inquiry_filtrate_start_time.setText(StartDate);
        ll_purchase_inquiry_filtrate_end_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The check receives the shown start date first and the newly chosen end date
                // second. A true result shows a toast and keeps the old end text.
                DateUtils.showDateDialog(tv_purchase_inquiry_filtrate_end_time, PurchaseManagementActivity.this, new DateUtils.OnTimeClickListener() {
                    @Override
                    public void onTimeClick(String date) {
                        String startTime = tv_purchase_inquiry_filtrate_start_time.getText().toString();
                        boolean isReturn = DateUtils.isDate(startTime, date, DateUtils.YYYYMMDD);
                        if (isReturn) {
                            ToastUtil.show(R.string.error_end_start_time);
                            return;
                        }
                        tv_purchase_inquiry_filtrate_end_time.setText(date);
                    }
                });
            }
        });
        tv_purchase_inquiry_filtrate_end_time.setText(EndDate);
        // Two labels, mapped by position: position 0 sets Status to "1" and position 1 sets it to
        // "5". The switch below maps them back to preselect the grid.
        final List<String> orderStatusList = new ArrayList<>();
        orderStatusList.add("未入库");
        orderStatusList.add("已入库");
        final StatusFiltrateGridViewAdapter statusFiltrateGridViewAdapterOrder = new StatusFiltrateGridViewAdapter(orderStatusList, this);
        mgv_purchase_inquiry_filtrate_order_status.setAdapter(statusFiltrateGridViewAdapterOrder);
        mgv_purchase_inquiry_filtrate_order_status.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                statusFiltrateGridViewAdapterOrder.setSelectPosition(position);
                switch (position) {
                    case 0:
                        Status = "1";
                        break;
                    case 1:
                        Status = "5";
                        break;
                }
            }
        });
        // An empty Status matches no case, so the grid opens with nothing selected.
        switch (Status) {
            case "1":
                statusFiltrateGridViewAdapterOrder.setSelectPosition(0);
                break;
            case "5":
                statusFiltrateGridViewAdapterOrder.setSelectPosition(1);
                break;
        }
        // Purchase type is mapped by position: position 0 → "1" and position 1 → "2". An empty
        // PurchaseType preselects nothing.
        final List<String> orderStatusListType = new ArrayList<>();
        orderStatusListType.add("采购开单");
        orderStatusListType.add("在线订货");
        final StatusFiltrateGridViewAdapter statusFiltrateGridViewAdapterOrderType = new StatusFiltrateGridViewAdapter(orderStatusListType, this);
        mgv_purchase_inquiry_filtrate_type.setAdapter(statusFiltrateGridViewAdapterOrderType);
        mgv_purchase_inquiry_filtrate_type.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                statusFiltrateGridViewAdapterOrderType.setSelectPosition(position);
                switch (position) {
                    case 0:
                        PurchaseType = "1";
                        break;
                    case 1:
                        PurchaseType = "2";
                        break;
                }
            }
        });
        switch (PurchaseType) {
            case "1":
                statusFiltrateGridViewAdapterOrderType.setSelectPosition(0);
                break;
            case "2":
                statusFiltrateGridViewAdapterOrderType.setSelectPosition(1);
                break;
        }


        // The field is replaced on every open, so the confirm handler dismisses the instance
        // created in this call.
        purchaseInquiryFiltratePOP = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        purchaseInquiryFiltratePOP.setOutsideTouchable(true);
        purchaseInquiryFiltratePOP.setBackgroundDrawable(new BitmapDrawable());
        purchaseInquiryFiltratePOP.setTouchable(true);
        purchaseInquiryFiltratePOP.setFocusable(true);
        purchaseInquiryFiltratePOP.setAnimationStyle(R.style.popwindow_anim_top_bottom);
        ll_content.setBackgroundColor(getColors(R.color.result_view));
        purchaseInquiryFiltratePOP.showAsDropDown(ll_purchase_inquiry_filtrate, 0, 0);
        tv_purchase_inquiry_filtrate.setTextColor(getColors(R.color.blue));
        iv_purchase_inquiry_filtrate.setImageResource(R.mipmap.up_blue);

        ll_notification_search_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passing -1 clears the grid highlight. Reset sends no request and leaves the
                // popup open, so the list keeps its previous results until confirm is tapped.
                statusFiltrateGridViewAdapterOrder.setSelectPosition(-1);
                statusFiltrateGridViewAdapterOrderType.setSelectPosition(-1);
                tv_purchase_inquiry_filtrate_start_time.setText("");
                tv_purchase_inquiry_filtrate_end_time.setText("");
                PurchaseType = "";
                Status = "";
                EndDate = "";
                StartDate = "";
            }
        });
        ll_notification_search_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The date texts become the filter only here. The query is sent before the popup
                // is dismissed, and the dismiss listener then restores the header styling.
                StartDate = tv_purchase_inquiry_filtrate_start_time.getText().toString();
                EndDate = tv_purchase_inquiry_filtrate_end_time.getText().toString();
                purchaseHttpType = 1;
                PageIndex = 1;
                PagePurchaseOrderQuery(true);
                purchaseInquiryFiltratePOP.dismiss();
            }
        });
        purchaseInquiryFiltratePOP.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ll_content.setBackgroundColor(getColors(R.color.transparent));
                tv_purchase_inquiry_filtrate.setTextColor(getColors(R.color.text_gray_3));
                iv_purchase_inquiry_filtrate.setImageResource(R.mipmap.down);
            }
        });
    }

    //获取采购未退货列表
    private void GetNoPReturnOrderList(boolean showDialog) {
        // Uses the same sequence and paging protocol as the other two loaders, for return orders
        // filtered by returnPayStatus and returnKeyWord. Two of the arguments are sent as empty
        // strings, and size serves as the page length.
        final int seq = ++returnRequestSeq;
        final int requestType = returnHttpType;
        if (showDialog) {
            dialog = DialogUtil.createLoadingDialog(this, getString(R.string.app_dialog_getData));
            dialog.show();
        }
        NetWorkManager.getServiceRequest(InventoryApiService.class)
                .GetNoPReturnOrderList(returnPayStatus, returnKeyWord, "", "", returnPage, size)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<Data<List<ReturnOrder>>>(this, mDisposable) {
                    @Override
                    public void onSuccess(Data<List<ReturnOrder>> data, int resultCode, String message) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        // A newer return request was sent. This reply is dropped, and only its
                        // load-more footer is closed.
                        if (seq != returnRequestSeq) {
                            if (requestType == 2) {
                                mrv_purchase_return_list.loadMoreComplete();
                            }
                            return;
                        }
                        // Copies the page into a fresh list, so a null Data or a null page counts
                        // as zero orders. Every later step reads only resultList.
                        List<ReturnOrder> resultList = new ArrayList<>();
                        if (data != null) {
                            if (data.getData() != null && data.getData().size() > 0) {
                                resultList.addAll(data.getData());
                            }
                        }
                        switch (requestType) {
                            case 1:
                                returnList.clear();
                                returnList.addAll(resultList);
                                mrv_purchase_return_list.refreshComplete();
                                break;
                            case 2:
                                returnList.addAll(resultList);
                                mrv_purchase_return_list.loadMoreComplete();
                                break;
                        }
                        // Example: with size 10, a page of 4 return orders ends load-more, and so
                        // does a page of 0.
                        if (resultList.size() < size) {
                            mrv_purchase_return_list.setNoMore(true);
                        }
                        // Unlike the other two loaders, emptiness here is judged from this page's
                        // count, with no server total involved.
                        if (resultList.size() == 0) {
                            ll_purchase_return_list_empty.setVisibility(View.VISIBLE);
                            mrv_purchase_return_list.setVisibility(View.GONE);
                        } else {
                            mrv_purchase_return_list.setVisibility(View.VISIBLE);
                            ll_purchase_return_list_empty.setVisibility(View.GONE);
                        }
                        returnListAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        // Rolls back a failed load-more only for the newest return request, and
                        // never below page 1.
                        if (seq == returnRequestSeq && requestType == 2 && returnPage > 1) {
                            returnPage--;
                        }
                        // Both the refresh and the load-more state are closed; ending the idle one
                        // does nothing.
                        mrv_purchase_return_list.refreshComplete();
                        mrv_purchase_return_list.loadMoreComplete();
                    }
                });
    }
}
