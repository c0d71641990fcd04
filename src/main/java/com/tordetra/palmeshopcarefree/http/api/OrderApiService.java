/*
 * Declares the Retrofit endpoints for order payment, settlement, consumption, coupons, printing,
 * quotations and car inspection sheets. Retrofit generates the implementation at runtime. Each
 * method returns an RxJava Observable of Response, which makes its HTTP call when subscribed.
 * Every path is Urls.HOST plus a fixed segment. Annotation values must be compile-time constants,
 * so Urls.HOST has to stay a constant for these declarations to compile. Form methods send
 * url-encoded pairs, body methods send one object through the configured converter, and GET
 * methods put their arguments in the query string.
 */
package com.tordetra.palmeshopcarefree.http.api;

import com.tordetra.network.Urls;
import com.tordetra.network.response.Data;
import com.tordetra.network.response.Response;
import com.tordetra.palmeshopcarefree.entity.AddItemForActivitySend;
import com.tordetra.palmeshopcarefree.entity.CheckOrder;
import com.tordetra.palmeshopcarefree.entity.CheckSotck;
import com.tordetra.palmeshopcarefree.entity.ConsumerBeforeOrderItemInfo;
import com.tordetra.palmeshopcarefree.entity.ConsumerHistoryInfo;
import com.tordetra.palmeshopcarefree.entity.CouponOrder;
import com.tordetra.palmeshopcarefree.entity.Device;
import com.tordetra.palmeshopcarefree.entity.EShop_Finance_SettleAccountsRecords;
import com.tordetra.palmeshopcarefree.entity.GetVTMaintenanceCycleItemSub;
import com.tordetra.palmeshopcarefree.entity.OrderLabel;
import com.tordetra.palmeshopcarefree.entity.OrderPrint;
import com.tordetra.palmeshopcarefree.entity.PostConsumptionEntry;
import com.tordetra.palmeshopcarefree.entity.PreOrderRes;
import com.tordetra.palmeshopcarefree.entity.QueryOpOrderResult;
import com.tordetra.palmeshopcarefree.entity.QueryOpOrderSend;
import com.tordetra.palmeshopcarefree.entity.QueryOrderResult;
import com.tordetra.palmeshopcarefree.entity.QueryOrderSend;
import com.tordetra.palmeshopcarefree.entity.QuotationSystem;
import com.tordetra.palmeshopcarefree.entity.Sotck;
import com.tordetra.palmeshopcarefree.entity.VTMaintenanceCycleVIN;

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
 * 订单相关api
 */
public interface OrderApiService {

    /**
     * QueryOrder and opQueryOrder share a path prefix but take different request and result types,
     * QueryOrderSend/QueryOrderResult versus QueryOpOrderSend/QueryOpOrderResult, so a caller
     * cannot swap one call for the other.
     */
    String PayOrder = Urls.HOST + "EShop/PayOrder/Order";
    String QueryOrder = Urls.HOST + "Pay/LaKaLa/QueryOrder";
    String opQueryOrder = Urls.HOST + "Pay/LaKaLa/opQueryOrder";

    String GetOrderNumByCashierType = Urls.HOST + "EShop/AppHome/GetOrderNumByCashierType";
    String ConfirmFinance = Urls.HOST + "EShop/FinanceAPI/ConfirmFinance";
    String PreFinance = Urls.HOST + "EShop/FinanceAPI/PreFinance";
    /**
     * SetOrderYSDevice posts a device serial with an order id as form fields, while GetDevices
     * takes no arguments and returns a list of Device entries.
     */
    String SetOrderYSDevice = Urls.HOST + "EShop/ConsumeOrder/SetOrderYSDevice";
    String GetDevices = Urls.HOST + "EShop/YS/GetDevices";

    String GetOrderLabels = Urls.HOST + "EShop/ConsumeOrder/GetOrderLabels";
    String UpdateConsumptionState = Urls.HOST + "EShop/ConsumptionAPI/UpdateOrderState";
    String PostConsumption = Urls.HOST + "EShop/ConsumptionAPI/PostConsumption";

    /**
     * AddItemForActivity posts a JSON array and is answered with a list of the same element type.
     * OrderPayByMobileCode posts six form fields, all strings, so the caller formats every amount
     * and code.
     */
    String AddItemForActivity = Urls.HOST + "EShop/POS/ConsumptionAPI/AddItemForActivity";
    String OrderPayByMobileCode = Urls.HOST + "EShop/POS/ConsumptionAPI/OrderPayByMobileCode";

    /**
     * The GetCoupons method calls the GetCouponsValid path, not a path named GetCoupons.
     */
    String GetCoupons = Urls.HOST + "EShop/Coupon/GetCouponsValid";
    String UseCoupon = Urls.HOST + "EShop/Coupon/UseCoupon";

    String OrderPrintApi = Urls.HOST + "EShop/HandPos/Print/OrderPrint";

    /**
     * GetVTMaintenanceCycleItem has the same path as the constant of that name in QueryApiService.
     * Here it posts a GetVTMaintenanceCycleItemSub and parses VTMaintenanceCycleVIN. There it
     * posts a VisitVehicleVin and parses VTMaintenanceCycleItem.
     */
    String GetConsumerBeforeOrderItemInfo = Urls.HOST + "EShop/Product/GetConsumerBeforeOrderItemInfo";
    String GetConsumerHistoryInfo = Urls.HOST + "EShop/Consumer/GetConsumerHistoryInfo";
    String GetVTMaintenanceCycleItem = Urls.HOST + "Vehicle/VehicleType/GetVTMaintenanceCycleItem";
    /**
     * QuotationSystemList sends paging and sorting as form fields, returned inside Data.
     * EditQuotationSystem posts one QuotationSystem as the body.
     */
    String QuotationSystemList = Urls.HOST + "EShop/Car/QuotSystemList";
    String EditQuotationSystem = Urls.HOST + "EShop/Car/EditQuotSystem";

    /**
     * The inspection-sheet calls are keyed by checkOrderId: the get and send calls are GETs, and
     * the save call posts the whole CheckOrder.
     */
    String GetCarVisualInspection = Urls.HOST + "EShop/CarCheck/GetCarVisualInspection";
    String SaveCarVisualInspection = Urls.HOST + "EShop/CarCheck/SaveCarVisualInspection";
    String AddImgForCarVisual = Urls.HOST + "EShop/CarCheck/AddImgForCarVisual";
    String SendCarVisualInspection = Urls.HOST + "EShop/CarCheck/SendCarVisualInspection";
    String CheckSotckByApp = Urls.HOST + "EShop/Product/CheckSotckByApp";
    String UpdateSendStatus = Urls.HOST + "EShop/CarCheck/UpdateSendStatus";

    /**
     * Begin and End are sent exactly as the caller formats them, and the reply is a single
     * Integer.
     */
    @GET(GetOrderNumByCashierType) Observable<Response<Integer>> GetOrderNumByCashierType(
        @Query("Begin") String Begin,
        @Query("End") String End);

    /**
     * AreQR is a boolean, so Retrofit writes it as "true" or "false". PayAmount is a String, so an
     * amount of 12.5 goes out as "12.5" or "12.50", whichever the caller passes.
     */
    @FormUrlEncoded
    @POST(PayOrder) Observable<Response<PreOrderRes>> PayOrder(
        @Field("PreFinanceKey") String PreFinanceKey,
        @Field("PaymentPlatform") String PaymentPlatform,
        @Field("AreQR") boolean AreQR,
        @Field("PayAmount") String PayAmount);

    /**
     * The QueryOrderSend object is the whole request body, serialized by the converter.
     */
    @POST(QueryOrder) Observable<Response<QueryOrderResult>> QueryOrder(
        @Body QueryOrderSend queryOrderSend);

    @POST(opQueryOrder) Observable<Response<QueryOpOrderResult>> opQueryOrder(
        @Body QueryOpOrderSend queryOrderSend);

    @POST Observable<Response<String>> ConfirmFinance(
        @Url String url);

    /**
     * PreFinance posts a settlement record object and receives a String result.
     */
    @POST(PreFinance)
    Observable<Response<String>> PreFinance(
        @Body EShop_Finance_SettleAccountsRecords finance_settleAccounts);

    @FormUrlEncoded
    @POST(SetOrderYSDevice) Observable<Response<String>> SetOrderYSDevice(
        @Field("YSDeviceSerial") String YSDeviceSerial,
        @Field("OrderId") String OrderId);

    @GET(GetDevices)
    Observable<Response<List<Device>>> GetDevices(
    );

    /**
     * GetOrderLabels takes no arguments and returns a list of OrderLabel.
     */
    @GET(GetOrderLabels) Observable<Response<List<OrderLabel>>> GetOrderLabels(
    );

    /**
     * This call changes state through a GET. All four values travel in the URL query string, and
     * Retrofit leaves out any that is null.
     */
    @GET(UpdateConsumptionState) Observable<Response<Integer>> UpdateConsumptionState(
        @Query("state") String state,
        @Query("shopCode") String shopCode,
        @Query("consumptionId") String consumptionId,
        @Query("companyCode") String companyCode);

    /**
     * PostConsumption posts one PostConsumptionEntry as the body and receives a String.
     */
    @POST(PostConsumption) Observable<Response<String>> PostConsumption(
        @Body PostConsumptionEntry postConsumptionEntry);

    /**
     * The body is the list itself, so an empty list is sent as an empty JSON array.
     */
    @POST(AddItemForActivity) Observable<Response<List<AddItemForActivitySend>>> AddItemForActivity(
        @Body List<AddItemForActivitySend> addItemForActivitySends);

    @FormUrlEncoded
    @POST(OrderPayByMobileCode) Observable<Response<String>> OrderPayByMobileCode(
        @Field("OrderId") String OrderId,
        @Field("PayAmount") String PayAmount,
        @Field("PayChlTyp") String PayChlTyp,
        @Field("AuthCode") String AuthCode,
        @Field("OrderCode") String OrderCode,
        @Field("OrnReqLogNo") String OrnReqLogNo);

    /**
     * All four coupon filters are strings in the query string. amount is sent as the caller
     * formats it, and a null filter is left out of the URL.
     */
    @GET(GetCoupons) Observable<Response<List<CouponOrder>>> GetCoupons(
        @Query("OrderID") String OrderID,
        @Query("mobile") String mobile,
        @Query("shopid") String shopid,
        @Query("amount") String amount
    );

    /**
     * Coupon use is a GET, so code, orderCode, shopName and companyId all appear in the URL.
     */
    @GET(UseCoupon) Observable<Response<String>> UseCoupon(
        @Query("code") String code,
        @Query("orderCode") String orderCode,
        @Query("shopName") String shopName,
        @Query("companyId") String companyId
    );

        /**
         * Fetches the print data for one order by orderId.
         */
        @GET(OrderPrintApi) Observable<Response<OrderPrint>> OrderPrint(
                @Query("orderId") String orderId);

    /**
     * 获取消费记录
     */
    @GET(GetConsumerBeforeOrderItemInfo)
    Observable<Response<ConsumerBeforeOrderItemInfo>> GetConsumerBeforeOrderItemInfo(
        @Query("prodItemId") String prodItemId,
        @Query("consumerId") String consumerId,
        @Query("currentOrderId") String currentOrderId
    );

    /**
     * 获取消费记录
     */
    @GET(GetConsumerHistoryInfo) Observable<Response<ConsumerHistoryInfo>> GetConsumerHistoryInfo(
        @Query("consumerId") String consumerId,
        @Query("carId") String carId);

    /**
     * 获取保养
     */
    @POST(GetVTMaintenanceCycleItem)
    Observable<Response<VTMaintenanceCycleVIN>> GetVTMaintenanceCycleItem(
        @Body GetVTMaintenanceCycleItemSub visitVehicleVin
    );

    /**
     * 报价单列表
     */
    @FormUrlEncoded
    @POST(QuotationSystemList)
    Observable<Response<Data<List<QuotationSystem>>>> QuotationSystemList(
        @Field("ShopId") int ShopId,
        @Field("EmployeeId") int EmployeeId,
        @Field("Keyword") String Keyword,
        @Field("Page") int Page,
        @Field("Size") int Size,
        @Field("SortField") String SortField,
        @Field("SortDir") String SortDir
    );

    /**
     * 编辑报价单
     */
    @POST(EditQuotationSystem)
    Observable<Response<String>> EditQuotationSystem(
        @Body QuotationSystem quotationSystem
    );

    /**
     * 获取汽车检测单
     *
     * @param checkOrderId ID
     * @return CheckOrder
     */
    @GET(GetCarVisualInspection) Observable<Response<CheckOrder>> GetCarVisualInspection(
        @Query("checkOrderId") String checkOrderId
    );

    /**
     * 保存汽车外观检测单
     *
     * @param checkOrder 汽车外观检测单
     * @return String
     */
    @POST(SaveCarVisualInspection) Observable<Response<String>> SaveCarVisualInspection(
        @Body CheckOrder checkOrder
    );

    /**
     * 发送汽车检测单
     *
     * @param checkOrderId ID
     * @return String
     */
    @GET(SendCarVisualInspection) Observable<Response<String>> SendCarVisualInspection(
        @Query("checkOrderId") String checkOrderId
    );

    /**
     * Posts a CheckSotck object and parses a single Sotck from the reply.
     */
    @POST(CheckSotckByApp) Observable<Response<Sotck>> CheckSotckByApp(
        @Body CheckSotck sotckList
    );

    /**
     * UpdateSendStatus is a GET whose only parameter is checkOrderId, as with the get and send
     * inspection calls.
     */
    @GET(UpdateSendStatus) Observable<Response<String>> UpdateSendStatus(
            @Query("checkOrderId") String checkOrderId);
}
