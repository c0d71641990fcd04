/*
 * Retrofit endpoint declarations for customers, cars, member cards and orders. Each address is a
 * constant built on Urls.HOST, and the HTTP annotations reference those constants. Java only
 * allows constant expressions in annotation values, so Urls.HOST must be a compile-time String
 * constant. Every method returns an RxJava Observable of Response<T>, and Retrofit's RxJava
 * adapter sends the request only when the Observable is subscribed. The card flow is a pre-step
 * (PreOpenCustCard or PreRenewCustCard) followed by a confirm call, and the caller must pass the
 * confirm call a complete request address because it has no fixed path.
 */
package com.tordetra.palmeshopcarefree.http.api;

import com.tordetra.network.Urls;
import com.tordetra.network.response.Data;
import com.tordetra.network.response.Response;
import com.tordetra.palmeshopcarefree.entity.BackCustCard;
import com.tordetra.palmeshopcarefree.entity.BackCustCardSend;
import com.tordetra.palmeshopcarefree.entity.Car;
import com.tordetra.palmeshopcarefree.entity.CarBrand;
import com.tordetra.palmeshopcarefree.entity.ChangeCardEndTimeModel;
import com.tordetra.palmeshopcarefree.entity.ComparePasswordModel;
import com.tordetra.palmeshopcarefree.entity.CustCardModel;
import com.tordetra.palmeshopcarefree.entity.CustCardStatistics;
import com.tordetra.palmeshopcarefree.entity.CustOrder;
import com.tordetra.palmeshopcarefree.entity.Customer;
import com.tordetra.palmeshopcarefree.entity.CustomerAndCar;
import com.tordetra.palmeshopcarefree.entity.MemberCard;
import com.tordetra.palmeshopcarefree.entity.MemberCardEditRecode;
import com.tordetra.palmeshopcarefree.entity.MemberCardList;
import com.tordetra.palmeshopcarefree.entity.MemberCardRecode;
import com.tordetra.palmeshopcarefree.entity.OrderHistory;
import com.tordetra.palmeshopcarefree.entity.OrderNoPay;
import com.tordetra.palmeshopcarefree.entity.VIN;
import com.tordetra.palmeshopcarefree.entity.VehicleLicenseByImgResult;
import com.tordetra.palmeshopcarefree.entity.VehiclePlateDistinguishByImgReslut;
import com.tordetra.palmeshopcarefree.entity.VinIdentifySub;
import com.tordetra.palmeshopcarefree.entity.VinSub;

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
 * 客户
 */
public interface CustomerApiService {

    /**
     * Fields and methods sit in separate namespaces, so this constant and the VINIdentifyUrl
     * method can share a name without clashing.
     */
    String VINIdentifyUrl = Urls.HOST + "EShop/Car/GetVinByImg";
    String VIN = Urls.HOST + "EShop/Car/GetVehicleTypeInfo";
    /**
     * Checks a VIN against a car id and answers with a Boolean.
     */
    String CheckVinCode = Urls.HOST + "EShop/Car/CheckVinCode";
    String AddCarImages = Urls.HOST + "EShop/Car/AddCarImages";
    /**
     * Used as a JSON body POST that saves a customer together with a car in one request.
     */
    String SaveConsumerWithCar = Urls.HOST + "EShop/Consumer/SaveConsumerWithCar";
    /**
     * The three car category lookups below (by parent id, by name, by brand) all return the same
     * List<CarBrand> shape.
     */
    String GetCarInfoCateById = Urls.HOST + "EShop/Car/GetCarInfoCateById";
    String GetCarInfoCateByName = Urls.HOST + "EShop/Car/GetCarInfoCateByName";
    String GetCarModelByBrandId = Urls.HOST + "EShop/Car/GetCarModelByBrandId";
    /**
     * The image recognition endpoints (licence, plate, and VINIdentifyUrl above) all take the same
     * VinIdentifySub body.
     */
    String GetVehicleLicenseByImg = Urls.HOST + "EShop/Car/GetVehicleLicenseByImg";
    String GetVehiclePlateDistinguishByImg = Urls.HOST + "EShop/Car/GetVehiclePlateDistinguishByImg";
    /**
     * Paged member card list, with page size and index sent as query parameters.
     */
    String PageList = Urls.HOST + "EShop/CustCard/PageList";
    //会员卡
    String GetCustCardRecodeList = Urls.HOST + "EShop/CustCard/GetCustCardRecodeList";
    //会员卡编辑日志
    String GetCustCardEditRecodeList = Urls.HOST + "EShop/CustCard/GetCustCardEditRecodeList";
    //预开卡
    String PreOpenCustCard = Urls.HOST + "EShop/Consumer/PreOpenCustCard";
    //续卡
    String PreRenewCustCard = Urls.HOST + "EShop/Consumer/PreRenewCustCard";
    //确认开卡
    String ConfirmOpenCustCard = Urls.HOST + "EShop/Consumer/ConfirmOpenCustCard";
    //确认续卡
    String ConfirmRenewCustCard = Urls.HOST + "EShop/Consumer/ConfirmRenewCustCard";
    /**
     * Paged order history filtered by consumer, keyword, pay status and status.
     */
    String OrderHistory = Urls.HOST + "EShop/ConsumeOrder/OrderHistory";
    String PageCusnsumerOrderNoPay = Urls.HOST + "EShop/Finance/PageCusnsumerOrderNoPay";
    /**
     * Takes a whole Car object as the JSON body.
     */
    String UpdateCar = Urls.HOST + "EShop/Customer/UpdateCar";
    //退卡
    String BackCustCard = Urls.HOST + "EShop/Consumer/BackCustCard";

    /******************************************************************************/
    String GetCar = Urls.HOST + "EShop/CheckCar/Customer/GetCar";
    /**
     * Sent as a form with Type, Id and Code, plus HasItem to choose which kind of card is
     * returned.
     */
    String GetCard = Urls.HOST + "EShop/CheckCar/Customer/GetCard";
    /**
     * The id and password go as form fields, not in the URL query.
     */
    String ChangePassword = Urls.HOST + "EShop/CheckCar/Customer/ChangePassword";
    /**
     * This address sits under EShop/CarCheck rather than EShop/CheckCar/Customer and is called
     * with no parameters.
     */
    String GetCarGradePrice = Urls.HOST + "EShop/CarCheck/GetCarGradePrice";
    /**
     * Takes the same Type, Id and Code form fields as GetCar but returns one Customer instead of a
     * list of cars.
     */
    String GetConsumer = Urls.HOST + "EShop/CheckCar/Customer/GetConsumer";
    //获取订单信息
    String GetCustOrderInfo = Urls.HOST + "EShop/ConsumeOrder/GetCustOrderInfo";
    //会员卡解密信息
    String ComparePassword = Urls.HOST + "EShop/MemberCard/ComparePassword";
    //修改到期时间
    String ChangeCardEndTime = Urls.HOST + "EShop/MemberCard/ChangeCardEndTime";
    //查询会员卡统计相关
    String GetCustCardStatistics = Urls.HOST + "EShop/CustCard/GetCustCardStatistics";
    /**
     * Same address as BackCustCard. The POST overload uses BackCustCard to submit a refund, and
     * the GET overload uses this constant to look up an ongoing refund by cardId.
     */
    String BackCustCardApi = Urls.HOST + "EShop/Consumer/BackCustCard";
    /**
     * Unlike GetCard, this returns card items even when their remaining count is zero.
     */
    String GetCardItemsIncludeZero = Urls.HOST + "EShop/MemberCard/GetCardItemsIncludeZero";

    /******************************************************************************/
    @POST(VINIdentifyUrl)
    Observable<Response<String>> VINIdentifyUrl(@Body VinIdentifySub model);

    /**
     * Posts a VinSub body and returns the vehicle type info parsed into the VIN entity.
     */
    @POST(VIN)
    Observable<Response<VIN>> VIN(@Body VinSub vin);

    @GET(CheckVinCode)
    Observable<Response<Boolean>> CheckVinCode(@Query("vin") String vin, @Query("carid") String carid);

    /**
     * Walks the category tree one level at a time: pass the id of the current level to get its
     * children.
     */
    @GET(GetCarInfoCateById)
    Observable<Response<List<CarBrand>>> GetCarInfoCateById(@Query("parentId") String parentId);

    /**
     * Looks up categories by a name string instead of an id.
     */
    @GET(GetCarInfoCateByName)
    Observable<Response<List<CarBrand>>> GetCarInfoCateByName(@Query("name") String name);

    /**
     * The query key is spelled brandID. Query names are matched exactly, so the case must stay as
     * it is.
     */
    @GET(GetCarModelByBrandId)
    Observable<Response<List<CarBrand>>> GetCarModelByBrandId(@Query("brandID") String brandID);

    /**
     * Returns the licence fields recognised from the image sent in the body.
     */
    @POST(GetVehicleLicenseByImg)
    Observable<Response<VehicleLicenseByImgResult>> GetVehicleLicenseByImg(@Body VinIdentifySub model);

    /**
     * Same request body as the licence call, but the result holds the recognised plate.
     */
    @POST(GetVehiclePlateDistinguishByImg)
    Observable<Response<VehiclePlateDistinguishByImgReslut>> GetVehiclePlateDistinguishByImg(@Body VinIdentifySub model);

    /**
     * The int paging arguments are always sent, while any null String filter is dropped from the
     * query. For example, PageSize 20 with PageIndex 1 and only Keywords set sends just those
     * three keys. The list arrives inside a Data wrapper.
     */
    @GET(PageList)
    Observable<Response<Data<List<MemberCardList>>>> PageList(@Query("PageSize") int PageSize, @Query("PageIndex") int PageIndex,
                                                              @Query("Keywords") String Keywords, @Query("StartTime") String StartTime,
                                                              @Query("EndTime") String EndTime, @Query("CreateID") String CreateID,
                                                              @Query("OrderType") String OrderType);

    //获取会员卡充值卡金日志列表根据卡号
    @GET(GetCustCardRecodeList)
    Observable<Response<Data<List<MemberCardRecode>>>> GetCustCardRecodeList(@Query("PageSize") int PageSize, @Query("PageIndex") int PageIndex,
                                                                                    @Query("CardId") String CardId);

    //获取会员卡编辑记录
    @GET(GetCustCardEditRecodeList)
    Observable<Response<Data<List<MemberCardEditRecode>>>> GetCustCardEditRecodeList(@Query("PageSize") int PageSize, @Query("PageIndex") int PageIndex,
                                                           @Query("CardId") String CardId);

    /**
     * 预开卡
     *
     * @param model CustCardModel
     */
    @POST(PreOpenCustCard)
    Observable<Response<String>> PreOpenCustCard(@Body CustCardModel model);

    /**
     * 预续卡
     *
     * @param model CustCardModel
     */
    @POST(PreRenewCustCard)
    Observable<Response<String>> PreRenewCustCard(@Body CustCardModel model);

    /**
     * 确认开卡
     *
     * @param info 完整的请求地址
     */
    @POST
    Observable<Response<String>> ConfirmOpenCustCard(@Url String info);

    /**
     * 确认续卡
     *
     * @param info 完整的请求地址
     */
    @POST
    Observable<Response<String>> ConfirmRenewCustCard(@Url String info);

    /**
     * This endpoint uses lower-case page and size keys, not PageSize and PageIndex, so the two
     * naming styles must not be swapped.
     */
    @GET(OrderHistory)
    Observable<Response<Data<List<OrderHistory>>>> OrderHistory(@Query("consumerId") String consumerId, @Query("page") int page,
                                                                @Query("size") int size, @Query("keyword") String keyword,
                                                                @Query("payStatus") String payStatus, @Query("status") String status);

    /**
     * The method name and path both keep the spelling Cusnsumer, which must match the server
     * route.
     */
    @GET(PageCusnsumerOrderNoPay)
    Observable<Response<Data<List<OrderNoPay>>>> PageCusnsumerOrderNoPay(@Query("consumerId") String consumerId, @Query("page") int page,
                                                                         @Query("size") int size);

    /**
     * Returns an Integer result for the updated car.
     */
    @POST(UpdateCar)
    Observable<Response<Integer>> UpdateCar(@Body Car car);

    /**
     * The CustomerAndCar body carries both records, so one call saves the customer and the car
     * together.
     */
    @POST(SaveConsumerWithCar)
    Observable<Response<Integer>> SaveConsumerWithCar(@Body CustomerAndCar customerAndCar);

    /**
     * 车辆到店
     *
     * @param type     车牌号车牌canph
     * @param id       客户id客户idid
     * @param code     车牌号code
     * @return Car
     */
    @FormUrlEncoded
    @POST(GetCar)
    Observable<Response<List<Car>>> GetCar(@Field("Type") String type, @Field("Id") String id, @Field("Code") String code);

    /**
     * 查询客户会员卡
     *
     * @param type     车牌号车牌canph
     * @param id       客户id客户idid
     * @param code     车牌号code
     * @param hasItem  1 查询项目卡,-1 查询次卡,0:查询充值卡
     * @return Card
     */
    @FormUrlEncoded
    @POST(GetCard)
    Observable<Response<List<MemberCard>>> GetCard(@Field("Type") String type, @Field("Id") String id,
                                                   @Field("Code") String code, @Field("HasItem") String hasItem);
    /**
     * 修改密码
     *
     * @param id       客户id
     * @param password 密码
     * @return String
     */
    @FormUrlEncoded
    @POST(ChangePassword)
    Observable<Response<String>> ChangePassword(@Field("id") String id, @Field("password") String password);

    /**
     * 获取车辆等级价格
     *
     * @return Integer
     */
    @GET(GetCarGradePrice)
    Observable<Response<Integer>> GetCarGradePrice();

    /**
     * 车辆到店
     *
     * @param type     车牌号车牌canph
     * @param id       客户id客户idid
     * @param code     车牌号code
     * @return Customer
     */
    @FormUrlEncoded
    @POST(GetConsumer)
    Observable<Response<Customer>> GetConsumer(@Field("Type") String type, @Field("Id") String id, @Field("Code") String code);

    //获取客户订单信息
    @GET(GetCustOrderInfo)
    Observable<Response<CustOrder>> GetCustOrderInfo(@Query("carCode") String carCode, @Query("customerId") String customerId);
    //会员卡解密信息
    @POST(ComparePassword)
    Observable<Response<String>> ComparePassword(
            @Body ComparePasswordModel model
    );
    //修改到期时间
    @POST(ChangeCardEndTime)
    Observable<Response<String>> ChangeCardEndTime(
            @Body ChangeCardEndTimeModel model
    );
    //查询会员卡统计相关
    @GET(GetCustCardStatistics)
    Observable<Response<CustCardStatistics>> GetCustCardStatistics();

    //退卡接口
    @POST(BackCustCard)
    Observable<Response<String>> BackCustCard(
            @Body BackCustCardSend backCustCardSend
    );

    //查询进行中的退卡
    @GET(BackCustCardApi)
    Observable<Response<BackCustCard>> BackCustCard(@Query("cardId")String cardId);

    //查询会员卡项目（包含数量为0的项目）
    @GET(GetCardItemsIncludeZero)
    Observable<Response<List<MemberCard>>> GetCardItemsIncludeZero(@Query("cardId") String cardId);
}
