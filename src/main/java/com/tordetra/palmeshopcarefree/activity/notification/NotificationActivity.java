/*
 * Shows the shop's notifications as a paged list, opens a detail screen chosen by each
 * notification's type code, and lets the user delete items, mark them read and filter the list by
 * type. onCreate binds the views, then initViews builds the list, and then the first page and the
 * list of unread types are requested. Pull-to-refresh, load-more and a confirmed filter all go
 * through PageList, which reads the shared fields httpType, page, size and NoticeType. Each
 * successful PageList call starts UnRead, and the UnRead callback is what dismisses the loading
 * dialog that PageList may have shown. The filter popup works on copies of notificationTypeList
 * and writes the selection back only on confirm.
 */
package com.tordetra.palmeshopcarefree.activity.notification;

import android.app.Dialog;
import android.content.Intent;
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

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.commonlib.base.BaseAdapter;
import com.tordetra.commonlib.util.DialogUtil;
import com.tordetra.commonlib.util.SharedTools;
import com.tordetra.commonlib.util.ToastUtil;
import com.tordetra.commonlib.view.MyRecyclerView;
import com.tordetra.network.NetWorkManager;
import com.tordetra.network.Urls;
import com.tordetra.network.response.Data;
import com.tordetra.network.response.ResultObserver;
import com.tordetra.network.schedulers.SchedulerProvider;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.activity.business_set.synchronization_parts.SynchronizationPartDetailsActivity;
import com.tordetra.palmeshopcarefree.activity.crm.CustomerRelationshipDetailActivity;
import com.tordetra.palmeshopcarefree.activity.notification.adapter.NotificationAdapter;
import com.tordetra.palmeshopcarefree.activity.notification.adapter.NotificationSearchAdapter;
import com.tordetra.palmeshopcarefree.activity.notification.remind.AnnualInspectionRemindDetailsActivity;
import com.tordetra.palmeshopcarefree.activity.notification.remind.BirthdayRemindActivity;
import com.tordetra.palmeshopcarefree.activity.notification.remind.RemindSetActivity;
import com.tordetra.palmeshopcarefree.activity.order_management.OrderManagementDetailAcitivity;
import com.tordetra.palmeshopcarefree.activity.reservation.ReservationDetailsActivity;
import com.tordetra.palmeshopcarefree.activity.shop_goods_management.ReplenishmentDetailActivity;
import com.tordetra.palmeshopcarefree.activity.shop_goods_management.ShopGoodsManagementActivity;
import com.tordetra.palmeshopcarefree.activity.shop_goods_management.ShopGoodsReturnDetailActivity;
import com.tordetra.palmeshopcarefree.activity.wisdomstores.customer.CustomerMaintainExpireDetailsActivity;
import com.tordetra.palmeshopcarefree.activity.wisdomstores.insurance.InsuranceExpireDetailsActivity;
import com.tordetra.palmeshopcarefree.activity.wisdomstores.vip.VipExpireDetailsActivity;
import com.tordetra.palmeshopcarefree.entity.Notification;
import com.tordetra.palmeshopcarefree.entity.NotificationType;
import com.tordetra.palmeshopcarefree.http.api.NotificationApiService;
import com.tordetra.palmeshopcarefree.view.MyGridView;
import com.tordetra.webview.RichTextWebViewActivity;
import com.tordetra.webview.WebViewActivity;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Uses the inherited BaseActivity members user, context, layoutInflater, TYPE, mDisposable,
 * toActivity, getColors, showEmptyView and showContentView; every request here passes mDisposable
 * to its ResultObserver.
 */
public class NotificationActivity extends BaseActivity {

    @BindView(R.id.ll_content)
    LinearLayout ll_content;

    @BindView(R.id.tv_notification_unread)
    TextView tv_notification_unread;

    @BindView(R.id.rv_notification)
    MyRecyclerView rv_notification;

    @BindView(R.id.ll_notification_content_bg)
    LinearLayout ll_notification_content_bg;

    @BindView(R.id.iv_notification_filtrate)
    ImageView iv_notification_filtrate;

    @BindView(R.id.ll_notification_hint)
    LinearLayout ll_notification_hint;

    @BindView(R.id.ll_notification_content)
    LinearLayout ll_notification_content;

    /**
     * Reads from notificationList and reports its changes through notifyDataSetChanged or
     * removeData after each change.
     */
    NotificationAdapter notificationAdapter;

    /**
     * PageList, NotificationRead and the click handlers all read or change this one list. It is
     * cleared and refilled in place and never reassigned.
     */
    List<Notification> notificationList;


    NotificationSearchAdapter notificationSearchAdapter;

    /**
     * Replaced wholesale by the GetUnReadNoticeType response. It also keeps each type's select
     * flag between popups, because a confirmed filter copies the edited flags back into it.
     */
    List<NotificationType> notificationTypeList;

    PopupWindow notificationSearchPop;

    /**
     * One dialog reference is shared by PageList and NotificationDel. It is dismissed by UnRead's
     * callbacks, by PageList's failure path and by NotificationDel's callbacks.
     */
    Dialog dialog;
    /**
     * httpType 1 means replace the list (first load, refresh, filter) and 2 means append
     * (load-more). page is 1-based. size is both the page size sent to the server and the
     * threshold for detecting the last page.
     */
    int httpType, page = 1, size = 10;
    /**
     * Incremented on every PageList call; each response compares the value it captured with this
     * one and ignores itself if a newer request has started. Example: a refresh sends seq 3, then
     * a filter confirm sends seq 4, so when response 3 arrives, 3 != 4 and it is dropped.
     */
    int requestSeq;

    /**
     * Notice-type codes chosen in the filter popup, sent with every page request; rebuilt only
     * when the popup is confirmed.
     */
    List<Integer> NoticeType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification);
        // Binding must happen after the layout is inflated and before the next line, which passes
        // bound fields that are still null before binding.
        ButterKnife.bind(this);
        setContentView(ll_content, ll_notification_content);
        setTitle(getString(R.string.notification_title));
        initViews();
        // Only this first load and a filter confirm pass true to show the blocking dialog; the
        // pull gestures pass false.
        httpType = 1;
        page = 1;
        PageList(true);
        GetUnReadNoticeType();
    }

    @Override
    protected void initViews() {
        // The lists are created before the adapter so that the adapter is built over the same
        // notificationList instance that PageList later fills.
        NoticeType = new ArrayList<>();
        notificationList = new ArrayList<>();
        notificationTypeList = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rv_notification.setLayoutManager(linearLayoutManager);
        notificationAdapter = new NotificationAdapter(notificationList, context);
        rv_notification.setAdapter(notificationAdapter);
        // Dispatches on the notice type code; a code with no case sends only the read request and
        // opens nothing.
        notificationAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClickListener(View view, int position) {
                final Notification notification = notificationList.get(position);
                // The read request runs alongside the navigation below and does not wait for it.
                // Its callback marks the row with this notice id as read when it succeeds.
                NotificationRead(notification.getNoticeId());
                // Stays null in cases 16 to 21 when the notification has neither URL nor content,
                // which is why that branch checks it before starting.
                Intent intent = null;
                switch (notification.getNoticeType()) {
                    case 1:
                        intent = new Intent(NotificationActivity.this, BirthdayRemindActivity.class);
                        intent.putExtra("notification", notification);
                        startActivity(intent);
                        break;
                    case 2:
                        intent = new Intent(NotificationActivity.this, AnnualInspectionRemindDetailsActivity.class);
                        intent.putExtra("notification", notification);
                        startActivity(intent);
                        break;
                    case 3://预约
                        intent = new Intent(NotificationActivity.this, ReservationDetailsActivity.class);
                        // The id is turned into a String by concatenation, so the detail screen
                        // receives a String extra rather than a number.
                        intent.putExtra("apptId", "" + notification.getApptId());
                        intent.putExtra(TYPE, 2);
                        startActivity(intent);
                        break;

                    case 4:
                        intent = new Intent(NotificationActivity.this, OrderManagementDetailAcitivity.class);
                        intent.putExtra("orderId", "" + notification.getOrderId());
                        startActivity(intent);
                        break;
                    case 5:
                        intent = new Intent(NotificationActivity.this, WebViewActivity.class);
                        // The shop's codes, account type, mobile and the stored session token are
                        // put into the query as they are; only the shop and company names go
                        // through Uri.encode. Example: a shop name "A&B" becomes "A%26B", so it
                        // does not split the query into an extra parameter.
                        String url5 = Urls.Order_Goods + "/khApplyInfo?Eshop_DMSCode=" + user.getDMSCode() + "&Eshop_ShopCode=" + user.getDMSShopCode() + "&UserType=" + user.getDMSAccountType() + "&tab=2&Eshop_Name=" + Uri.encode(user.getShopName()) + "&Eshop_Company=" + Uri.encode(user.getCompanyName()) + "&Eshop_Mobile=" + user.getMobile() + "&Eshop_UserToken=" + SharedTools.getString(SharedTools.Token)+ "&PlatformType=13";
                        intent.putExtra("url", url5);
                        intent.putExtra(TYPE, 2602);
                        startActivity(intent);
                        break;
                    case 8:
                        intent = new Intent(NotificationActivity.this, WebViewActivity.class);
                        String url8 = Urls.Order_Goods + "orderDetail?Eshop_DMSCode=" + user.getDMSCode() + "&Eshop_ShopCode=" + user.getDMSShopCode() + "&UserType=" + user.getDMSAccountType() + "&tab=2&Eshop_Name=" + Uri.encode(user.getShopName()) + "&Eshop_Company=" + Uri.encode(user.getCompanyName()) + "&Eshop_Mobile=" + user.getMobile() + "&Eshop_UserToken=" + SharedTools.getString(SharedTools.Token) + "&id=" + notification.getPurchaseIdentity() +"&cp=2&PlatformType=13";
                        // A brief of exactly "1" adds Type=2; any other brief, including null,
                        // adds Type=1. The null check comes first so equals is never called on
                        // null.
                        if(notification.getBrief() != null&&notification.getBrief().equals("1")){
                            url8 = url8+"&Type=2";
                        }else{
                            url8 = url8+"&Type=1";
                        }
                        intent.putExtra("url", url8);
                        intent.putExtra(TYPE, 2602);
                        startActivity(intent);
                        break;
                    case 9://客户维护到期
                        intent = new Intent(NotificationActivity.this, CustomerMaintainExpireDetailsActivity.class);
                        intent.putExtra(TYPE, 2);
                        intent.putExtra("MaintainId", notification.getMaintainId());
                        startActivity(intent);
                        break;
                    case 10://保险到期
                        intent = new Intent(NotificationActivity.this, InsuranceExpireDetailsActivity.class);
                        intent.putExtra(TYPE, 2);
                        // Java string concatenation turns a null brief into the text "null" in
                        // front of the suffix.
                        intent.putExtra("title",notification.getBrief()+"详情");
                        intent.putExtra("MaintainId", notification.getMaintainId());
                        startActivity(intent);
                        break;
                    case 11://会员到期
                        intent = new Intent(NotificationActivity.this, VipExpireDetailsActivity.class);
                        intent.putExtra(TYPE, 2);
                        // For this type the MaintainId extra carries the remind event id, not the
                        // maintain id used by cases 9 and 10.
                        intent.putExtra("MaintainId",  notification.getRemindEventId());
                        startActivity(intent);
                        break;
                    case 12:
                        intent = new Intent(NotificationActivity.this, CustomerRelationshipDetailActivity.class);
                        intent.putExtra(TYPE, 2);
                        intent.putExtra("customerId", "" + notification.getCustId());
                        startActivity(intent);
                        break;
                    case 13:
                        intent = new Intent(NotificationActivity.this, SynchronizationPartDetailsActivity.class);
                        intent.putExtra("SyncProdId", "" + notification.getSyncProdId());
                        startActivity(intent);
                        break;
                    case 14:
                        // With a null or empty URL nothing is opened for this type.
                        if (notification.getUrl() != null && !notification.getUrl().equals("")) {
                            intent = new Intent(NotificationActivity.this, WebViewActivity.class);
                            String url = notification.getUrl();
                            if (isOrderGoodsHost(url)) {
                                if (url.contains("?")) {
                                    url = url + "&Eshop_DMSCode=" + user.getDMSCode();
                                } else {
                                    url = url + "?Eshop_DMSCode=" + user.getDMSCode();
                                }
                                url = url + "&Eshop_ShopCode=" + user.getDMSShopCode() + "&UserType=" + user.getDMSAccountType() + "&tab=2&Eshop_Name=" + Uri.encode(user.getShopName()) + "&Eshop_Company=" + Uri.encode(user.getCompanyName()) + "&Eshop_Mobile=" + user.getMobile() + "&Eshop_UserToken=" + SharedTools.getString(SharedTools.Token) +"&PlatformType=13";
                            }
                            intent.putExtra("url", url);
                            intent.putExtra(TYPE, 2602);
                            startActivity(intent);
                        }
                        break;
                    case 16:
                    case 17:
                    case 18:
                    case 19:
                    case 20:
                    case 21:
                        if (notification.getUrl() != null && !notification.getUrl().equals("")) {
                            // This exact marker text is not loaded as a URL; it opens the
                            // order-goods home page with isApp=1 and the shop's identity instead.
                            if (notification.getUrl().equals("在线订货")) {
                                intent = new Intent(NotificationActivity.this, WebViewActivity.class);
                                String ZXDH = Urls.Order_Goods;
                                ZXDH = ZXDH + "?Eshop_DMSCode=" + user.getDMSCode() + "&Eshop_ShopCode=" + user.getDMSShopCode() + "&tab=2&isApp=1&UserType=" + user.getDMSAccountType() + "&Eshop_Name=" + Uri.encode(user.getShopName()) + "&Eshop_Company=" + Uri.encode(user.getCompanyName()) + "&Eshop_Mobile=" + user.getMobile() + "&Eshop_UserToken=" + SharedTools.getString(SharedTools.Token) +"&PlatformType=13";
                                intent.putExtra("url", ZXDH);
                            } else {
                                intent = new Intent(NotificationActivity.this, WebViewActivity.class);
                                intent.putExtra("url", notification.getUrl());
                            }
                        } else if (notification.getContent() != null && !notification.getContent().equals("")) {
                            // Without a URL, the notification's own content is handed to the
                            // rich-text viewer.
                            intent = new Intent(NotificationActivity.this, RichTextWebViewActivity.class);
                            intent.putExtra("content", notification.getContent());
                        }

                        if (intent != null) {
                            startActivity(intent);
                        }
                        break;
                    case 22:
                        intent = new Intent(NotificationActivity.this, OrderManagementDetailAcitivity.class);
                        intent.putExtra("orderId", "" + notification.getOrderId());
                        startActivity(intent);
                        break;
                    case 23:
                        intent = new Intent(NotificationActivity.this, ReplenishmentDetailActivity.class);
                        intent.putExtra("OrderId", "" + notification.getOrderId());
                        startActivity(intent);
                        break;
                    case 24:
                        intent = new Intent(NotificationActivity.this, ShopGoodsReturnDetailActivity.class);
                        intent.putExtra("OrderId", notification.getOrderId());
                        intent.putExtra(TYPE, 1);
                        startActivity(intent);
                        break;
                    // Case order does not matter in a switch, so 26 listed before 25 has no effect
                    // on dispatch.
                    case 26:
                        intent = new Intent(NotificationActivity.this, NotificationDetailsActivity.class);
                        intent.putExtra("notification", notification);
                        startActivity(intent);
                        break;
                    case 25:
                        // Opens the goods management screen without any extras from the
                        // notification.
                        toActivity(ShopGoodsManagementActivity.class);
                        break;
                }
            }
        });
        notificationAdapter.setOnItemDeleteClickListener(new BaseAdapter.OnItemDeleteClickListener() {
            @Override
            public void onDeleteClickListener(View view, int position) {
                // The position is captured at click time and used to remove the row only after the
                // server confirms the delete.
                NotificationDel(notificationList.get(position).getNoticeId(), position);
            }
        });
        rv_notification.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Refresh resets to page 1 in replace mode.
                httpType = 1;
                page = 1;
                PageList(false);
            }

            @Override
            public void onLoadMore() {
                // The page is advanced before the request; PageList's failure path steps it back
                // if this load fails.
                httpType = 2;
                page++;
                PageList(false);
            }
        });
    }

    /**
     * Compares only scheme and host, both case-insensitively, after trimming whitespace; port,
     * path and query are ignored. A relative or malformed URL parses with a null host and returns
     * false.
     */
    private boolean isOrderGoodsHost(String url) {
        Uri target = Uri.parse(url.trim());
        Uri base = Uri.parse(Urls.Order_Goods);
        return target.getHost() != null && target.getHost().equalsIgnoreCase(base.getHost())
                && target.getScheme() != null && target.getScheme().equalsIgnoreCase(base.getScheme());
    }

    @OnClick({R.id.iv_notification_filtrate, R.id.iv_notification_set})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_notification_filtrate:
                showSearchPOP();
                // Shows the selected filter icon while the popup is open; the popup's dismiss
                // listener puts back the normal icon.
                iv_notification_filtrate.setImageResource(R.mipmap.filtrate_selected);
                break;
            case R.id.iv_notification_set:
                toActivity(RemindSetActivity.class);
                break;
        }
    }

    private void PageList(boolean isShowDialog) {
        // seq and requestType are captured now so the callback judges this response by the state
        // at send time, even if a later gesture changes httpType or starts another request first.
        final int seq = ++requestSeq;
        final int requestType = httpType;
        if (isShowDialog) {
            dialog = DialogUtil.createLoadingDialog(NotificationActivity.this, getString(R.string.app_dialog_getData));
            dialog.show();
        }

        // Copies the selected codes into the int[] the API method takes; with no filter, an empty
        // array is sent.
        int[] NoticeTypeArr = new int[NoticeType.size()];
        for (int i = 0; i < NoticeType.size(); i++) {
            NoticeTypeArr[i] = NoticeType.get(i);
        }

        NetWorkManager.getServiceRequest(NotificationApiService.class)
                .PageList(size, page, NoticeTypeArr)
                .compose(SchedulerProvider.getInstance().<Data<List<Notification>>>applySchedulers())
                .subscribe(new ResultObserver<Data<List<Notification>>>(NotificationActivity.this, mDisposable) {
                    @Override
                    public void onSuccess(Data<List<Notification>> data, int resultCode, String message) {
                        // Runs before the staleness check, so even an ignored response refreshes
                        // the unread count and, through UnRead's callbacks, dismisses the loading
                        // dialog.
                        UnRead();
                        if (seq != requestSeq) {
                            // A stale response still ends the load-more spinner so the list does
                            // not stay in the loading state.
                            if (requestType == 2) {
                                rv_notification.loadMoreComplete();
                            }
                            return;
                        }
                        // A total of zero switches to the empty view and still replaces the list
                        // with the returned data.
                        if (data.getTotal() == 0) {
                            showEmptyView();
                            notificationList.clear();
                            notificationList.addAll(data.getData());
                            rv_notification.refreshComplete();
                        } else {
                            showContentView();
                            // Replace mode ends the pull-refresh indicator; append mode ends the
                            // load-more indicator.
                            switch (requestType) {
                                case 1:
                                    notificationList.clear();
                                    notificationList.addAll(data.getData());
                                    rv_notification.refreshComplete();
                                    break;
                                case 2:
                                    notificationList.addAll(data.getData());
                                    rv_notification.loadMoreComplete();
                                    break;

                            }
                            // A page shorter than size marks the end. Example: with size 10, a
                            // page of 7 items sets no-more, while exactly 10 leaves load-more
                            // enabled.
                            if (data.getData().size() < size) {
                                rv_notification.setNoMore(true);
                            }
                        }
                        notificationAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        // Dismissed here directly because UnRead, which normally closes the
                        // dialog, is not called on failure.
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        // A failed load-more steps page back so the next pull asks for the same page.
                        if (seq == requestSeq && requestType == 2 && page > 1) {
                            // Example: loading page 3 fails, page goes back to 2, and the next
                            // load-more asks for page 3 again.
                            page--;
                        }
                        // Both indicators are ended because the failed request could have come
                        // from either gesture.
                        rv_notification.refreshComplete();
                        rv_notification.loadMoreComplete();
                    }
                });
    }

    /**
     * Fetches the unread total and writes it into the header through a format string resource.
     * Both outcomes dismiss the shared dialog, which closes any dialog PageList opened.
     */
    private void UnRead() {
        NetWorkManager.getServiceRequest(NotificationApiService.class)
                .UnRead()
                .compose(SchedulerProvider.getInstance().<Integer>applySchedulers())
                .subscribe(new ResultObserver<Integer>(NotificationActivity.this, mDisposable) {
                    @Override
                    public void onSuccess(Integer number, int resultCode, String message) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        // The format string from resources receives the count as its only
                        // argument.
                        String result = String.format(getString(R.string.notification_unread), number);
                        tv_notification_unread.setText(result);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }
                });
    }

    /**
     * Loads the types shown in the filter popup. On failure the list keeps its current contents,
     * which is empty at start, so the popup would show no types.
     */
    private void GetUnReadNoticeType() {
        NetWorkManager.getServiceRequest(NotificationApiService.class)
                .GetUnReadNoticeType()
                .compose(SchedulerProvider.getInstance().<List<NotificationType>>applySchedulers())
                .subscribe(new ResultObserver<List<NotificationType>>(NotificationActivity.this, mDisposable) {
                    @Override
                    public void onSuccess(List<NotificationType> notificationTypes, int resultCode, String message) {
                        notificationTypeList = notificationTypes;
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {

                    }
                });
    }

    private void NotificationDel(int notificationId, final int position) {
        // Reassigns the shared dialog field, so the callbacks below dismiss whichever dialog was
        // assigned last.
        dialog = DialogUtil.createLoadingDialog(NotificationActivity.this, getString(R.string.app_delete_loading));
        dialog.show();

        // The notice id is put into the URL path rather than a query parameter.
        String url = Urls.HOST + "EShop/Notice/Del/" + notificationId;
        NetWorkManager.getServiceRequest(NotificationApiService.class)
                .NotificationDel(url)
                .compose(SchedulerProvider.getInstance().<Integer>applySchedulers())
                .subscribe(new ResultObserver<Integer>(NotificationActivity.this, mDisposable) {
                    @Override
                    public void onSuccess(Integer number, int resultCode, String message) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        ToastUtil.show("删除成功");
                        // Removes by the position captured at click time, not by matching the
                        // notice id.
                        notificationAdapter.removeData(position);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }
                });


    }

    /**
     * Called on every item click, whether or not the item is already read; failures are ignored
     * and the row keeps its state.
     */
    private void NotificationRead(final int notificationId) {
        String NotificationRead = Urls.HOST + "EShop/Notice/Read/" + notificationId;
        NetWorkManager.getServiceRequest(NotificationApiService.class)
                .NotificationRead(NotificationRead)
                .compose(SchedulerProvider.getInstance().<Integer>applySchedulers())
                .subscribe(new ResultObserver<Integer>(NotificationActivity.this, mDisposable) {
                    @Override
                    public void onSuccess(Integer number, int resultCode, String message) {
                        // The row with this notice id is marked read, then the unread count
                        // is fetched again.
                        for (Notification item : notificationList) {
                            if (item.getNoticeId() == notificationId) {
                                item.setRead(true);
                            }
                        }
                        notificationAdapter.notifyDataSetChanged();
                        UnRead();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {

                    }
                });
    }

    /**
     * notificationTypeList stays empty until GetUnReadNoticeType has loaded it.
     */
    private void showSearchPOP() {
        // Works on copies so that toggling in the popup leaves notificationTypeList untouched
        // until confirm; cancel or an outside tap discards the edits.
        final List<NotificationType> notificationTypes = new ArrayList<>();
        for (int i = 0; i < notificationTypeList.size(); i++) {
            NotificationType notificationType = new NotificationType();
            notificationType.setSelect(notificationTypeList.get(i).isSelect());
            notificationType.setName(notificationTypeList.get(i).getName());
            notificationType.setNoticeType(notificationTypeList.get(i).getNoticeType());
            notificationType.setUnRead(notificationTypeList.get(i).getUnRead());
            notificationTypes.add(notificationType);
        }
        View view = layoutInflater.inflate(R.layout.notification_search_pop, null);
        View view_notification_search_pop = view.findViewById(R.id.view_notification_search_pop);
        MyGridView mgv_notification_search = view.findViewById(R.id.mgv_notification_search);
        notificationSearchAdapter = new NotificationSearchAdapter(notificationTypes, NotificationActivity.this);
        mgv_notification_search.setAdapter(notificationSearchAdapter);
        mgv_notification_search.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Each tap flips that type's selection; any number of types can be selected at
                // once.
                if (notificationTypes.get(position).isSelect()) {
                    notificationTypes.get(position).setSelect(false);
                } else {
                    notificationTypes.get(position).setSelect(true);
                }
                notificationSearchAdapter.notifyDataSetChanged();
            }
        });


        LinearLayout ll_search_reset = view.findViewById(R.id.ll_search_reset);
        LinearLayout ll_notification_search_cancel = view.findViewById(R.id.ll_notification_search_cancel);
        LinearLayout ll_notification_search_confirm = view.findViewById(R.id.ll_notification_search_confirm);

        // The popup fills the screen; the view_notification_search_pop area acts as a backdrop
        // that closes it when tapped.
        notificationSearchPop = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        notificationSearchPop.setOutsideTouchable(true);
        //设置一个透明的背景，不然无法实现点击弹框外，弹框消失
        notificationSearchPop.setBackgroundDrawable(new BitmapDrawable());
        notificationSearchPop.setTouchable(true);
        notificationSearchPop.setFocusable(true);
        // Dims the list behind the popup; the dismiss listener sets it back to transparent.
        ll_notification_content_bg.setBackgroundColor(getColors(R.color.result_view));
        notificationSearchPop.setAnimationStyle(R.style.popwindow_search_animation);
        notificationSearchPop.showAsDropDown(ll_notification_hint, 0, 0);

        view_notification_search_pop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                notificationSearchPop.dismiss();
            }
        });
        ll_notification_search_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the edited types back, rebuilds NoticeType from the selected ones and
                // reloads page 1 in replace mode with the dialog. Example: selecting the types
                // with codes 3 and 9 gives NoticeType [3, 9], which PageList sends as the filter.
                notificationSearchPop.dismiss();
                NoticeType.clear();
                notificationTypeList.clear();
                notificationTypeList.addAll(notificationTypes);
                for (int i = 0; i < notificationTypeList.size(); i++) {
                    if (notificationTypeList.get(i).isSelect()) {
                        NoticeType.add(notificationTypeList.get(i).getNoticeType());
                    }
                }
                httpType = 1;
                page = 1;
                PageList(true);
            }
        });
        ll_search_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears only the popup's copies; the request filter changes only if confirm is
                // pressed afterwards.
                for (int i = 0; i < notificationTypes.size(); i++) {
                    notificationTypes.get(i).setSelect(false);
                }
                notificationSearchAdapter.notifyDataSetChanged();
            }
        });
        ll_notification_search_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing without confirm leaves NoticeType and notificationTypeList as they
                // were.
                notificationSearchPop.dismiss();
            }
        });

        // Runs for every way the popup closes (confirm, cancel, backdrop or outside tap), so the
        // background and icon are always restored.
        notificationSearchPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ll_notification_content_bg.setBackgroundColor(getColors(R.color.transparent));
                iv_notification_filtrate.setImageResource(R.mipmap.filtrate);
            }
        });

    }
}
