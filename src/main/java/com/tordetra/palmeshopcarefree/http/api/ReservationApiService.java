/*
 * Declares Retrofit endpoints for appointments: paging and reading them, cancelling and closing
 * them, managing dates that cannot be booked, and setting which product items can be booked and
 * how many. Each method returns an RxJava Observable of Response that makes its call on
 * subscription. CloseAppt, DeleteApptSet and SetMaxApptNum have no path in their annotation and
 * take the whole request address as a @Url argument, so callers build that address themselves. The
 * other methods use the constants below.
 */
package com.tordetra.palmeshopcarefree.http.api;

import com.tordetra.network.Urls;
import com.tordetra.network.response.Data;
import com.tordetra.network.response.Response;
import com.tordetra.palmeshopcarefree.entity.AddNoApptDateDetailSend;
import com.tordetra.palmeshopcarefree.entity.ApptProductItemList;
import com.tordetra.palmeshopcarefree.entity.CancelApptSend;
import com.tordetra.palmeshopcarefree.entity.NoApptDateList;
import com.tordetra.palmeshopcarefree.entity.Reservation;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * 预约相关api
 */
public interface ReservationApiService {

    /**
     * PageAppt always sends its int page and size. Retrofit omits StartDate, EndDate or Status
     * from the query string when any is null.
     */
    String PageAppt = Urls.HOST + "EShop/Appt/PageAppt";
    /**
     * GetApptInfoById sends apptId as a query value and parses a single Reservation.
     */
    String GetApptInfoById = Urls.HOST + "EShop/appt/GetApptInfoById";

    /**
     * CancelAppt posts a CancelApptSend body. The CloseAppt method gets its address from its
     * argument named apptId, which is used as the URL rather than sent as a value.
     */
    String CancelAppt = Urls.HOST + "EShop/Appt/CancelAppt";
    String CloseAppt = Urls.HOST + "EShop/Appt/CloseAppt";

    /**
     * Both paged lists send int page and size; the product-item list also sends Keywords, which is
     * dropped when null.
     */
    String NoApptDateListApi = Urls.HOST + "EShop/Appt/NoApptDateList";
    String AddNoApptDateDetail = Urls.HOST + "EShop/Appt/NoApptDateDetail";
    String ApptProductItemListApi = Urls.HOST + "EShop/Appt/ApptProductItemList";

    /**
     * The DeleteApptSet and SetMaxApptNum methods use their single String argument as the request
     * URL, so a null argument makes Retrofit throw when building the request.
     */
    String DeleteApptSet = Urls.HOST + "EShop/Appt/DeleteApptSet";
    String SetMaxApptNum = Urls.HOST + "EShop/Appt/SetMaxApptNum";
    String SetPublicReservation = Urls.HOST + "EShop/Appt/SetPublicReservation";

    /**
     * 取消预约
     */
    @POST(CancelAppt)
    Observable<Response<String>> CancelAppt(
            @Body CancelApptSend cancelApptSend
    );

    /**
     * 关闭预约
     */
    @POST
    Observable<Response<String>> CloseAppt(
            @Url String apptId
    );

    /**
     * GetApptInfoById
     */
    @GET(GetApptInfoById) Observable<Response<Reservation>> GetApptInfoById(
            @Query("apptId") String apptId);


    /**
     * 获取不可预约日期列表
     */
    @GET(NoApptDateListApi) Observable<Response<Data<List<NoApptDateList>>>> NoApptDateList(
            @Query("page") int page,
            @Query("size") int size
    );

    /**
     * 添加不可预约日期
     */
    @POST(AddNoApptDateDetail) Observable<Response<String>> AddNoApptDateDetail(
            @Body AddNoApptDateDetailSend addNoApptDateDetailSend
    );

    /**
     * 可预约商品项目列表
     */
    @GET(ApptProductItemListApi) Observable<Response<Data<List<ApptProductItemList>>>> ApptProductItemList(
            @Query("page") int page,
            @Query("size") int size,
            @Query("Keywords") String Keywords
    );

    /**
     * 删除商品项目的可预约
     */
    @POST
    Observable<Response<String>> DeleteApptSet(
            @Url String ApptSetId);

    /**
     * 设置最大预约数量
     */
    @POST
    Observable<Response<String>> SetMaxApptNum(
            @Url String MaxApptNum);

    /**
     * 获取数据集合分页
     */
    @GET(PageAppt) Observable<Response<Data<List<Reservation>>>> PageAppt(
            @Query("page") int page,
            @Query("size") int size,
            @Query("StartDate") String StartDate,
            @Query("EndDate") String EndDate,
            @Query("Status") String Status
    );

    /**
     * prodItemID is a list, so Retrofit writes one pair per non-null element. For example, [3, 7]
     * with status 1 becomes prodItemID=3&prodItemID=7&status=1, and an empty list sends only
     * status.
     */
    @FormUrlEncoded
    @POST(SetPublicReservation)
    Observable<Response<String>> SetPublicReservation(
            @Field("prodItemID") List<Integer> prodItemID,
            @Field("status") int status
    );
}
