/*
 * Declares Retrofit endpoints for customer care reminders under EShop/Consumer. It covers
 * maintenance records, card coupon reminders and birthday reminders, read through index, paged
 * list and by-id calls. Other calls close, skip or send reminders. Three of the action calls post
 * the same SendRemind body to different paths. The card reminder list takes a full address from
 * the caller instead of a fixed one. Each method returns an RxJava Observable wrapping the reply
 * in Response, and paged lists are also wrapped in Data.
 */
package com.tordetra.palmeshopcarefree.http.api;

import com.tordetra.network.Urls;
import com.tordetra.network.response.Data;
import com.tordetra.network.response.Response;
import com.tordetra.palmeshopcarefree.entity.BirthdayRemindIndex;
import com.tordetra.palmeshopcarefree.entity.BirthdayRemindList;
import com.tordetra.palmeshopcarefree.entity.CardRemindIndex;
import com.tordetra.palmeshopcarefree.entity.CardRemindModel;
import com.tordetra.palmeshopcarefree.entity.CustomerMaintain;
import com.tordetra.palmeshopcarefree.entity.MaintainInfo;
import com.tordetra.palmeshopcarefree.entity.SendRemind;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface WisdomStoresApiService {
    /**
     * The call on this address sends maintainTopCate as an int, so a category value is always
     * present. The same int category is also sent by the paged maintenance list.
     */
    String MaintainInfoApi = Urls.HOST + "EShop/Consumer/MaintainInfo";
    String GetMaintainById = Urls.HOST + "EShop/Consumer/MaintainById";
    /**
     * The Java parameters pageNumber and PageSize map to the query names page and size. The
     * status, time and maintainType filters are Strings, and Retrofit omits them when null.
     */
    String PageMaintainConsumerList = Urls.HOST + "EShop/Consumer/PageMaintainConsumerList";
    String CardRemindIndexApi = Urls.HOST + "EShop/Consumer/CardRemindIndex";
    String BirthdayRemindIndexApi = Urls.HOST + "EShop/Consumer/BirthdayRemindIndex";
    String CardRemindList = Urls.HOST + "EShop/Consumer/CardRemindList";
    String CardRemindById = Urls.HOST + "EShop/Consumer/CardRemindById";
    String BirthdayRemindListApi = Urls.HOST + "EShop/Consumer/BirthdayRemindList";
    /**
     * CloseRemind is a form POST that sends MaintainId as a body field. NotRemindEvent, SendRemind
     * and SendRemaindEvent instead post a SendRemind object.
     */
    String CloseRemind = Urls.HOST + "EShop/Consumer/CloseRemind";
    String NotRemindEvent = Urls.HOST + "EShop/Consumer/NotRemindEvent";
    /**
     * NotRemindEvent, SendRemind and SendRemaindEvent all post the same SendRemind body. Only the
     * path decides which action the server performs, so pointing a method at the wrong constant
     * still compiles.
     */
    String SendRemind = Urls.HOST + "EShop/Consumer/SendRemind";
    String SendRemaindEvent = Urls.HOST + "EShop/Consumer/SendRemaindEvent";


    /**
     * 获取配置信息
     *
     * @param maintainTopCate 养护类别
     */
    @GET(MaintainInfoApi)
    Observable<Response<MaintainInfo>> GetMaintainInfo(@Query("maintainTopCate") int maintainTopCate);

    /**
     * 获取保养客户详情
     *
     * @param MaintainId 保养记录id
     */
    @GET(GetMaintainById)
    Observable<Response<CustomerMaintain>> GetMaintainById(@Query("MaintainId") String MaintainId);


    /**
     * 列表结果
     *
     * @param pageNumber      当前页数
     * @param PageSize        每页大小
     * @param status          状态
     * @param endTime         结束时间
     * @param startTime       开始时间
     * @param maintainType    养护类型
     * @param maintainTopCate 养护类别
     */
    @GET(PageMaintainConsumerList)
    Observable<Response<Data<List<CustomerMaintain>>>> PageMaintainConsumerList(@Query("page") int pageNumber,
                                                                                @Query("size") int PageSize,
                                                                                @Query("status") String status,
                                                                                @Query("EndTime") String endTime,
                                                                                @Query("StartTime") String startTime,
                                                                                @Query("maintainType") String maintainType,
                                                                                @Query("maintainTopCate") int maintainTopCate);

    /**
     * 卡券提醒首页
     */
    @GET(CardRemindIndexApi)
    Observable<Response<CardRemindIndex>> CardRemindIndex();

    /**
     * 活动信息
     */
    @GET(CardRemindById)
    Observable<Response<CardRemindModel>> GetCardRemindById(@Query("RemindEventId") String remindEventId);

    /**
     * 列表，完整地址由调用方传入
     */
    @GET
    Observable<Response<Data<List<CardRemindModel>>>> GetCardRemindList(@Url String url);

    /**
     * 生日提醒首页
     */
    @GET(BirthdayRemindIndexApi)
    Observable<Response<BirthdayRemindIndex>> GetBirthdayRemindIndex();


    /**
     * 生日列表
     *
     * @param page      当前页数
     * @param size      每页大小
     * @param status    状态
     * @param endTime   结束时间
     * @param startTime 开始时间
     */
    @GET(BirthdayRemindListApi)
    Observable<Response<Data<List<BirthdayRemindList>>>> GetBirthdayRemindList(@Query("page") int page,
                                                                               @Query("size") int size,
                                                                               @Query("status") String status,
                                                                               @Query("EndTime") String endTime,
                                                                               @Query("StartTime") String startTime);


    /**
     * 关闭提醒
     */
    @FormUrlEncoded
    @POST(CloseRemind)
    Observable<Response<String>> CloseRemind(@Field("MaintainId") String MaintainId);

    /**
     * 不提醒
     */
    @POST(NotRemindEvent)
    Observable<Response<String>> NotRemindEvent(@Body SendRemind request);

    /**
     * 发送提醒
     */
    @POST(SendRemind)
    Observable<Response<String>> SendRemind(@Body SendRemind request);

    /**
     * 发送活动提醒
     */
    @POST(SendRemaindEvent)
    Observable<Response<String>> SendRemaindEvent(@Body SendRemind request);

}
