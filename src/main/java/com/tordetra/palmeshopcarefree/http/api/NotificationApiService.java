package com.tordetra.palmeshopcarefree.http.api;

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
     * PageList sends NoticeType as a repeated key, one per array element. An empty array adds no
     * key, and null leaves it out.
     */
    String PageList = "https://api.service.example/EShop/Notice/PageList";

    String NotificationDel = "https://api.service.example/EShop/Notice/Del";

    String NotificationRead = "https://api.service.example/EShop/Notice/Read";

    String GetUnReadNoticeTypeApi = "https://api.service.example/EShop/Notice/GetUnReadNoticeType";

    String UnRead = "https://api.service.example/EShop/Notice/UnRead";

    String NoticeSetApi = "https://api.service.example/EShop/Notice/NoticeSet";

    String GetSMSInfo = "https://api.service.example/EShop/Notice/GetSMSInfo";

    String SendNotice = "https://api.service.example/EShop/Notice/SendNotice";

    String GetNoticeSetApi = "https://api.service.example/EShop/Notice/GetNoticeSet";

    String GetNoticeHomePagePopup = "https://api.service.example/EShop/Notice/GetNoticeHomePagePopup";

    String GetNotificationDetail = "https://api.service.example/EShop/Notice/GetDetail";

    @GET(GetNotificationDetail)
    Observable<Response<NotificationDetails>> GetNotificationDetail(@Query("noticeId") int noticeId);

    /*获取消息通知*/
    @GET(PageList)
    Observable<Response<Data<List<Notification>>>> PageList(@Query("PageSize") int PageSize, @Query("PageIndex") int PageIndex, @Query("NoticeType") int[] NoticeType);

    @POST
    Observable<Response<Integer>> NotificationDel(@Url String url);

    @POST
    Observable<Response<Integer>> NotificationRead(@Url String url);

    @GET(GetUnReadNoticeTypeApi)
    Observable<Response<List<NotificationType>>> GetUnReadNoticeType();

    @GET(UnRead)
    Observable<Response<Integer>> UnRead();

    /**
     * NoticeSet posts the same type that GetNoticeSet returns, so a read-edit-write round trip
     * fits one class.
     */
    @POST(NoticeSetApi)
    Observable<Response<Integer>> NoticeSet(@Body NoticeSet noticeSet);

    @GET(GetSMSInfo)
    Observable<Response<SMSInfo>> GetSMSInfo();

    @POST(SendNotice)
    Observable<Response<Integer>> SendNotice(@Body SendNoticeSend sendNoticeSend);

    @GET(GetNoticeSetApi)
    Observable<Response<NoticeSet>> GetNoticeSet();

    @GET(GetNoticeHomePagePopup)
    Observable<Response<NoticeHomePagePopup>> GetNoticeHomePagePopup();

}
