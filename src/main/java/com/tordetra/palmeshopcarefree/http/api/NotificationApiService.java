/*
 * Declares the Retrofit endpoints for in-app notices: paging and detail, marking read and
 * deleting, unread counts and types, notice settings, SMS info and sending, and the home-page
 * popup. Each method returns an RxJava Observable of the shared Response envelope. Most URLs are
 * fixed in the annotations from Urls.HOST, but the delete and read calls take their full URL as an
 * argument.
 */
package com.tordetra.palmeshopcarefree.http.api;

import com.tordetra.network.Urls;
import com.tordetra.network.response.Data;
import com.tordetra.network.response.Response;
import com.tordetra.palmeshopcarefree.entity.NoticeHomePagePopup;
import com.tordetra.palmeshopcarefree.entity.NoticeSet;
import com.tordetra.palmeshopcarefree.entity.Notification;
import com.tordetra.palmeshopcarefree.entity.NotificationDetails;
import com.tordetra.palmeshopcarefree.entity.NotificationType;
import com.tordetra.palmeshopcarefree.entity.SMSInfo;
import com.tordetra.palmeshopcarefree.entity.SendNoticeSend;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface NotificationApiService {
    /**
     * PageList sends the NoticeType array as one repeated query key per element, for example {1,
     * 3} gives NoticeType=1&NoticeType=3, and an empty array adds no key.
     */
    String PageList = Urls.HOST + "EShop/Notice/PageList";

    /**
     * No annotation uses this constant, because NotificationDel below receives its URL at call
     * time.
     */
    String NotificationDel = Urls.HOST + "EShop/Notice/Del";

    String NotificationRead = Urls.HOST + "EShop/Notice/Read";

    String GetUnReadNoticeTypeApi = Urls.HOST + "EShop/Notice/GetUnReadNoticeType";

    String UnRead = Urls.HOST + "EShop/Notice/UnRead";

    String NoticeSetApi = Urls.HOST + "EShop/Notice/NoticeSet";

    String GetSMSInfo = Urls.HOST + "EShop/Notice/GetSMSInfo";

    String SendNotice = Urls.HOST + "EShop/Notice/SendNotice";

    String GetNoticeSetApi = Urls.HOST + "EShop/Notice/GetNoticeSet";

    String GetNoticeHomePagePopup = Urls.HOST + "EShop/Notice/GetNoticeHomePagePopup";

    String GetNotificationDetail = Urls.HOST + "EShop/Notice/GetDetail";

    @GET(GetNotificationDetail)
    Observable<Response<NotificationDetails>> GetNotificationDetail(@Query("noticeId") int noticeId);

    /*获取消息通知*/
    @GET(PageList)
    Observable<Response<Data<List<Notification>>>> PageList(@Query("PageSize") int PageSize, @Query("PageIndex") int PageIndex, @Query("NoticeType") int[] NoticeType);

    @POST
    Observable<Response<Integer>> NotificationDel(@Url String url);

    /**
     * Works like NotificationDel: the caller passes the complete read URL.
     */
    @POST
    Observable<Response<Integer>> NotificationRead(@Url String url);

    /**
     * Returns the list of notice types that have unread items, while UnRead below returns only a
     * single Integer.
     */
    @GET(GetUnReadNoticeTypeApi)
    Observable<Response<List<NotificationType>>> GetUnReadNoticeType();

    @GET(UnRead)
    Observable<Response<Integer>> UnRead();

    /**
     * Posts the same NoticeSet type that GetNoticeSet returns, so settings can be read, edited and
     * sent back.
     */
    @POST(NoticeSetApi)
    Observable<Response<Integer>> NoticeSet(@Body NoticeSet noticeSet);

    @GET(GetSMSInfo)
    Observable<Response<SMSInfo>> GetSMSInfo();

    @POST(SendNotice)
    Observable<Response<Integer>> SendNotice(@Body SendNoticeSend sendNoticeSend);

    /**
     * Takes no parameters and returns the current NoticeSet, the same type that NoticeSet posts.
     */
    @GET(GetNoticeSetApi)
    Observable<Response<NoticeSet>> GetNoticeSet();

    @GET(GetNoticeHomePagePopup)
    Observable<Response<NoticeHomePagePopup>> GetNoticeHomePagePopup();

}
