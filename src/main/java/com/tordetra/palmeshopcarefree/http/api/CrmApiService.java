/*
 * Declares the Retrofit endpoints for customer care: care lists and return-visit records, SMS
 * templates and sending, coupon recommendation and pushing, reminders and shop activities.
 * GetConsumerCareList posts its filter as a body and gets a paged Data list back. Every other POST
 * sends a request object and reads an Integer from the Response. Each path is joined to Urls.HOST
 * at compile time, and the call runs when the returned Observable is subscribed.
 */
package com.tordetra.palmeshopcarefree.http.api;

import com.tordetra.network.Urls;
import com.tordetra.network.response.Data;
import com.tordetra.network.response.Response;
import com.tordetra.palmeshopcarefree.entity.ActivePushRequest;
import com.tordetra.palmeshopcarefree.entity.ConsumerCareDetai;
import com.tordetra.palmeshopcarefree.entity.ConsumerCareListEntity;
import com.tordetra.palmeshopcarefree.entity.ConsumerCareListRequest;
import com.tordetra.palmeshopcarefree.entity.CouponPush;
import com.tordetra.palmeshopcarefree.entity.CouponPushRequest;
import com.tordetra.palmeshopcarefree.entity.ReturnVisitRequest;
import com.tordetra.palmeshopcarefree.entity.SMSToCustomerRequest;
import com.tordetra.palmeshopcarefree.entity.SendRemindRequest;
import com.tordetra.palmeshopcarefree.entity.SmsTemplateEntity;
import com.tordetra.palmeshopcarefree.entity.SmsTemplateType;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 描述：crm接口
 */
public interface CrmApiService {

    /**
     * The care list is fetched with POST, so its filters travel in the ConsumerCareListRequest
     * body rather than the URL.
     */
    String GetConsumerCareList = Urls.HOST + "EShop/ConsumerCare/GetConsumerCareList";
    String EditCustReview = Urls.HOST + "EShop/Consumer/EditCustReview";
    /**
     * GetConsumerCareDetail returns the return-visit records that EditCustReview adds, keyed by a
     * consumerId query parameter.
     */
    String GetConsumerCareDetail = Urls.HOST + "EShop/ConsumerCare/GetConsumerCareDetail";
    /**
     * In SMSTemplateList, PageSize and PageIndex are ints and always sent, while Keywords and
     * TemplateType are dropped when null. The reply is a plain List, not the paged Data wrapper
     * used by GetAIPushCouponList.
     */
    String SMSTemplateList = Urls.HOST + "EShop/SMSMng/SMSTemplateList";
    /**
     * EditTemplate posts the same SmsTemplateEntity type that SMSTemplateList returns, and reads
     * an Integer back.
     */
    String EditTemplate = Urls.HOST + "EShop/SMSMng/EditTemplate";
    String GetTemplateType = Urls.HOST + "EShop/SMSMng/GetTemplateType";
    String SMSToCustomer = Urls.HOST + "EShop/SMSMng/SMSToCustomer";
    /**
     * GetAIPushCouponList takes shopId, pageIndex, then pageSize, the reverse of SMSTemplateList's
     * pageSize-then-pageIndex order. Callers passing ints by position must follow each signature,
     * or the two values swap silently.
     */
    String GetAIPushCouponList = Urls.HOST + "EShop/Coupon/GetAIPushCouponList";
    /**
     * GetConsumerUseCoupon returns CouponPush items, the same type GetAIPushCouponList pages
     * through, but as a plain List for one consumerId.
     */
    String GetConsumerUseCoupon = Urls.HOST + "EShop/Coupon/GetConsumerUseCoupon";
    String PushCouponToCustomer = Urls.HOST + "EShop/Coupon/PushCouponToCustomer";
    String SendRemind = Urls.HOST + "EShop/Consumer/SendRemind";
    /**
     * PushCarShopActive sits under the Coupon path, although it posts an ActivePushRequest rather
     * than a coupon request.
     */
    String PushCarShopActive = Urls.HOST + "EShop/Coupon/PushCarShopActive";

    /**
     * 顾客关爱列表
     *
     * @param request
     * @return
     */
    @POST(GetConsumerCareList)
    Observable<Response<Data<List<ConsumerCareListEntity>>>> GetConsumerCareList(@Body ConsumerCareListRequest request);

    /**
     * 新增回访记录
     *
     * @param request
     * @return
     */
    @POST(EditCustReview)
    Observable<Response<Integer>> EditCustReview(@Body ReturnVisitRequest request);

    /**
     * 回访记录列表
     *
     * @param consumerId
     * @return
     */
    @GET(GetConsumerCareDetail)
    Observable<Response<List<ConsumerCareDetai>>> GetConsumerCareDetail(@Query("consumerId") String consumerId);

    /**
     * 短信模板列表
     *
     * @param pageSize
     * @param pageIndex
     * @param keywords
     * @param templateType
     * @return
     */
    @GET(SMSTemplateList)
    Observable<Response<List<SmsTemplateEntity>>> SMSTemplateList(@Query("PageSize") int pageSize, @Query("PageIndex") int pageIndex, @Query("Keywords") String keywords, @Query("TemplateType") String templateType);

    /**
     * 添加/更新短信模板
     *
     * @param request
     * @return
     */
    @POST(EditTemplate)
    Observable<Response<Integer>> EditTemplate(@Body SmsTemplateEntity request);

    /**
     * 短信模板类型列表 无参数
     *
     * @return
     */
    @GET(GetTemplateType)
    Observable<Response<List<SmsTemplateType>>> GetTemplateType();

    /**
     * 发送短信给客户
     *
     * @param request
     * @return
     */
    @POST(SMSToCustomer)
    Observable<Response<Integer>> SMSToCustomer(@Body SMSToCustomerRequest request);

    /**
     * AI垂直领域推荐优惠券列表
     * @param shopId
     * @param pageIndex
     * @param pageSize
     * @return
     */
    @GET(GetAIPushCouponList)
    Observable<Response<Data<List<CouponPush>>>> GetAIPushCouponList(@Query("ShopId") String shopId,@Query("PageIndex")int pageIndex,@Query("PageSize")int pageSize);

    /**
     * 获取客户的优惠券
     * @param consumerId
     * @return
     */
    @GET(GetConsumerUseCoupon)
    Observable<Response<List<CouponPush>>> GetConsumerUseCoupon(@Query("consumerId")String consumerId);

    /**
     * 给用户推送优惠券
     * @param couponPush
     * @return
     */
    @POST(PushCouponToCustomer)
    Observable<Response<Integer>> PushCouponToCustomer(@Body CouponPushRequest couponPush);

    /**
     * 发送提醒
     *
     * @param sendRemindRequest
     * @return
     */
    @POST(SendRemind)
    Observable<Response<Integer>> SendRemind(@Body SendRemindRequest sendRemindRequest);

    /**
     * 发起活动
     *
     * @param activePushRequest
     * @return
     */
    @POST(PushCarShopActive)
    Observable<Response<Integer>> PushCarShopActive(@Body ActivePushRequest activePushRequest);
}
