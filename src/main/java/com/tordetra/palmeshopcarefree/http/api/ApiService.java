/*
 * Declares the Retrofit endpoints the app uses to reach one backend for customers, cars, vehicle
 * checks, orders, returns, staff, shop settings and finance records. Each endpoint pairs a String
 * constant, built from HOST plus a path, with a method whose annotation names that constant.
 * Retrofit turns each method into an RxJava Observable; the HTTP call runs only when something
 * subscribes. Most replies are wrapped in Response, Result or Data, but a few endpoints map the
 * raw reply body straight to an entity or list. No calls share state, so they can be made in any
 * order.
 */
package com.tordetra.palmeshopcarefree.http.api;

import com.tordetra.commonlib.util.SharedTools;
import com.tordetra.network.response.Data;
import com.tordetra.network.response.Response;
import com.tordetra.network.response.Result;
import com.tordetra.palmeshopcarefree.entity.Advertisement;
import com.tordetra.palmeshopcarefree.entity.Areas;
import com.tordetra.palmeshopcarefree.entity.Car;
import com.tordetra.palmeshopcarefree.entity.CarCheckModel;
import com.tordetra.palmeshopcarefree.entity.CarOut;
import com.tordetra.palmeshopcarefree.entity.CheckConditions;
import com.tordetra.palmeshopcarefree.entity.CheckOrder;
import com.tordetra.palmeshopcarefree.entity.CheckOrderItemImageUtil;
import com.tordetra.palmeshopcarefree.entity.Customer;
import com.tordetra.palmeshopcarefree.entity.CustomerAndCar;
import com.tordetra.palmeshopcarefree.entity.CustomerRecord;
import com.tordetra.palmeshopcarefree.entity.EShop_Employee;
import com.tordetra.palmeshopcarefree.entity.EShop_Shop_Employee_WorkList;
import com.tordetra.palmeshopcarefree.entity.EmployeeOfTechnician;
import com.tordetra.palmeshopcarefree.entity.HomeData;
import com.tordetra.palmeshopcarefree.entity.InsuranceCompany;
import com.tordetra.palmeshopcarefree.entity.MaintenanceProject;
import com.tordetra.palmeshopcarefree.entity.MergeConsumerModel;
import com.tordetra.palmeshopcarefree.entity.OrderOperationRecord;
import com.tordetra.palmeshopcarefree.entity.ParkingSpaceChoose;
import com.tordetra.palmeshopcarefree.entity.ProdsPriceEntity;
import com.tordetra.palmeshopcarefree.entity.RecordAmt;
import com.tordetra.palmeshopcarefree.entity.RecordModel;
import com.tordetra.palmeshopcarefree.entity.ReturnOrderDetail;
import com.tordetra.palmeshopcarefree.entity.ReturnOrderRefund;
import com.tordetra.palmeshopcarefree.entity.ReturnOrderSave;
import com.tordetra.palmeshopcarefree.entity.ServiceUrlBean;
import com.tordetra.palmeshopcarefree.entity.SimpleOrderEmployee;
import com.tordetra.palmeshopcarefree.entity.SimpleOrderModel;
import com.tordetra.palmeshopcarefree.entity.StationSet;
import com.tordetra.palmeshopcarefree.entity.UpCheckOrderTask;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ApiService {

    /**
     * Every annotation below reads this value through a constant, and Java only allows
     * compile-time constants in annotation arguments, so Urls.HOST must itself be a constant
     * String. Changing it to a runtime value would stop the file from compiling.
     */
    String HOST = com.tordetra.network.Urls.HOST;
    /**
     * Interface fields are implicitly static and final, so this runs once, when the interface is
     * first initialized. It holds "IAuth " followed by the token SharedTools had stored at that
     * moment. It calls a method, so it is not a compile-time constant and could not be used in an
     * annotation.
     */
    String TOKEN = "IAuth " + SharedTools.getString(SharedTools.Token);

    //添加标签
    String AddLabels = HOST + "EShop/CustLabel/AddLabels";
    /**
     * The whole list is serialized as the JSON request body. The reply is the label list, wrapped
     * in Response.
     */
    @POST(AddLabels)
    Observable<Response<List<Customer.ConsumerLabelEntity>>> AddLabels(@Body List<Customer.ConsumerLabelEntity> list);

    //获取所有标签
    String GetAllConsumerLabel = HOST + "EShop/CustLabel/GetAllConsumerLabel";
    @GET(GetAllConsumerLabel)
    Observable<Response<List<Customer.ConsumerLabelEntity>>> GetAllConsumerLabel();

    //获取车的信息
    String GetCar = HOST + "EShop/CheckCar/Customer/GetCar";
    @FormUrlEncoded
    @POST(GetCar)
    Observable<Response<List<Car>>> GetCar(@Field("Type") String Type, @Field("Id") String Id, @Field("Code") String Code);

    //获取客户信息
    String GetConsumer = HOST + "EShop/CheckCar/Customer/GetConsumer";
    @FormUrlEncoded
    @POST(GetConsumer)
    Observable<Response<Customer>> GetConsumer(@Field("Type") String Type, @Field("Id") String Id, @Field("Code") String Code);

    //客户列表
    String PageCustomerApi = HOST + "EShop/CheckCar/Customer/GetConsumerList";
    @GET(PageCustomerApi)
    Observable<Response<Data<List<Customer>>>> PageCustomer(@Query("Page") int pageIndex,
                                                            @Query("Size") int size,
                                                            @Query("keyword") String keyword,
                                                            @Query("Order") String order,
                                                            @Query("Sex") String sex,
                                                            @Query("IsVip") String isVip,
                                                            @Query("StartTime") String StartTime,
                                                            @Query("EndTime") String EndTime);

    //首页获取数据
    String GetData = HOST + "EShop/AppHome/GetData";
    @GET(GetData)
    Observable<Response<HomeData>> GetData();

    //首页 加载广告
    String GetList = HOST + "EShop/Advertisement/GetList";
    /**
     * Page size comes before page index here, the reverse of PageCustomer and PageOrder, so
     * callers must keep the argument order. Retrofit sends an int[] as one repeated parameter per
     * element, e.g. {1, 3} gives Types=1&Types=3.
     */
    @GET(GetList)
    Observable<Response<Data<List<Advertisement>>>> GetList(@Query("PageSize") int PageSize,
                                                            @Query("PageIndex") int PageIndex,
                                                            @Query("Types") int[] types);

    //服务器列表
    String GetService = HOST + "EShop/Service/GetConsumerServiceUrl";
    @GET(GetService)
    Observable<Response<ServiceUrlBean>> GetService();

    //地区列表
    String GetAreas = HOST + "EShop/Service/GetAreas";
    @GET(GetAreas)
    Observable<Response<List<Areas>>> GetAreas();

    //获取员工列表
    String GetEmployeeAll = HOST + "EShop/Employee/GetEmployeeAll";
    /**
     * There is no Response wrapper, so the reply body must itself be a JSON array of employees.
     */
    @GET(GetEmployeeAll)
    Observable<List<EShop_Employee>> GetEmployeeAll(@Query("companyCode") String companyCode,
                                                    @Query("shopCode") String shopCode);

    //门店设置账期
    String GetStationSet = HOST + "EShop/Shop/GetStationSet";
    @GET(GetStationSet)
    Observable<Response<StationSet>> GetStationSet();

    //门店设置账期
    String StationSet = HOST + "EShop/Shop/StationSet";
    /**
     * Returns a bare Result, not a Response, so its reply has a different shape from the
     * GetStationSet reply above it.
     */
    @POST(StationSet)
    Observable<Result> StationSet(@Body StationSet stationSetBean);

    //开始考勤
    String PostEmployeeWork = HOST + "EShop/POS/EmployeeAPI/PostEmployeeWork";
    /**
     * The map is sent as a JSON object whose keys come from the map's keys, each holding a list of
     * work entries. The reply is an Integer wrapped in Response.
     */
    @POST(PostEmployeeWork)
    Observable<Response<Integer>> PostEmployeeWork(@Body Map<String, List<EShop_Shop_Employee_WorkList>> workListMap);

    //招财接口
    String OrderDeity = HOST + "EShop/ConsumeOrder/OrderDeity";
    /**
     * Both values go in a form body under the keys OrderId and DeityDate. The date is a String, so
     * its format depends on what the caller builds.
     */
    @FormUrlEncoded
    @POST(OrderDeity)
    Observable<Response<Result>> OrderDeity(@Field("OrderId") String OrderId,
                                            @Field("DeityDate") String DeityDate);

    //订单详情
    String GetOrderDetail = HOST + "EShop/ConsumeOrder/GetOrderDetailForApp";
    @GET(GetOrderDetail)
    Observable<Response<SimpleOrderModel>> GetOrderDetail(@Query("orderId") String orderId);

    //订单列表
    String PageOrder = HOST + "EShop/ConsumeOrder/PageOrderForApp";
    /**
     * The two booleans and PayType are primitives, so they are always sent; false and 0 go out as
     * real values, not as missing filters. The String filters are left out when null.
     */
    @GET(PageOrder)
    Observable<Response<Data<List<SimpleOrderModel>>>> PageOrder(@Query("page") int page,
                                                                 @Query("size") int size,
                                                                 @Query("keyword") String keyword,
                                                                 @Query("status") String status,
                                                                 @Query("payStatus") String payStatus,
                                                                 @Query("IsOReturnOrder") boolean IsOReturnOrder,
                                                                 @Query("StartTime") String StartTime,
                                                                 @Query("EndTime") String EndTime,
                                                                 @Query("CreateId") String CreateId,
                                                                 @Query("PayStart") String PayStart,
                                                                 @Query("PayEnd") String PayEnd,
                                                                 @Query("FilterPayStatus") String FilterPayStatus,
                                                                 @Query("PayType") int PayType,
                                                                 @Query("showZero") boolean showZero);

    //获取项目列表
    String GetMaintainRecommendBychckIdList = HOST + "EShop/ProductMaintain/GetMaintainRecommendBychckIdList";
    /**
     * chckIdList is a single String parameter, not an array, so several ids must be joined into
     * one string by the caller.
     */
    @GET(GetMaintainRecommendBychckIdList)
    Observable<Response<List<MaintenanceProject>>> GetMaintainRecommendBychckIdList(@Query("carCode") String carCode,
                                                                                    @Query("storeId") String storeId,
                                                                                    @Query("chckIdList") String chckIdList);

    //保存接车单
    String SaveConsumerWithCar = HOST + "EShop/Consumer/SaveConsumerWithCar";
    /**
     * Sends the customer and car together in one JSON body, through the CustomerAndCar entity.
     */
    @POST(SaveConsumerWithCar)
    Observable<Response<Integer>> SaveConsumerWithCar(@Body CustomerAndCar obj);

    //修改客户信息
    String UpdateConsumer = HOST + "EShop/Customer/UpdateConsumer";
    @POST(UpdateConsumer)
    Observable<Response<Integer>> UpdateConsumer(@Body Customer customerBean);

    //添加车辆
    String AddCar = HOST + "EShop/CheckCar/Customer/AddCar";
    @POST(AddCar)
    Observable<Response<Integer>> AddCar(@Body Car carBean);

    //修改车的信息
    String UpdateCar = HOST + "EShop/CheckCar/Customer/UpdateCar";

    //合并客户
    String MergeConsumer = HOST + "EShop/Consumer/MergeConsumer";
    /**
     * The reply Integer comes back inside Response.
     */
    @POST(MergeConsumer)
    Observable<Response<Integer>> MergeConsumer(@Body MergeConsumerModel mergeConsumerModel);

    //获取服务顾问
    String GetEmployeeOfTechnician = HOST + "EShop/CarCheck/GetEmployeeOfTechnician";
    @GET(GetEmployeeOfTechnician)
    Observable<Response<List<EmployeeOfTechnician>>> GetEmployeeOfTechnician();

    //保存出库单
    String SaveReturnOrder = HOST + "EShop/POS/ConsumptionAPI/SaveReturnOrder";
    /**
     * Unlike ReturnOrderStoreIn, which sends the same body type, this endpoint replies with a
     * String.
     */
    @POST(SaveReturnOrder)
    Observable<Response<String>> SaveReturnOrder(@Body ReturnOrderSave returnOrderSave);

    //根据订单编号获取该消费单可退数量清单
    String GetOrderForReturn = HOST + "EShop/POS/ConsumptionAPI/GetOrderForReturn";
    /**
     * Uses the same SimpleOrderModel type as GetOrderDetail, so both replies go through one entity
     * class.
     */
    @GET(GetOrderForReturn)
    Observable<Response<SimpleOrderModel>> GetOrderForReturn(@Query("orderId") String orderId);

    //出库入库
    String ReturnOrderStoreIn = HOST + "EShop/POS/ConsumptionAPI/ReturnOrderStoreIn";
    @POST(ReturnOrderStoreIn)
    Observable<Response<Boolean>> ReturnOrderStoreIn(@Body ReturnOrderSave returnOrderSave);

    //退货退款
    String ReturnOrderPay = HOST + "EShop/POS/ConsumptionAPI/ReturnOrderPay";
    /**
     * The refund step takes its own ReturnOrderRefund body, not the ReturnOrderSave used by the
     * save and store-in calls.
     */
    @POST(ReturnOrderPay)
    Observable<Response<Boolean>> ReturnOrderPay(@Body ReturnOrderRefund returnOrderRefund);

    //根据id获取出库单信息
    String ReturnOrderDetail = HOST + "EShop/POS/ConsumptionAPI/ReturnOrderDetail";
    @GET(ReturnOrderDetail)
    Observable<Response<ReturnOrderDetail>> ReturnOrderDetail(@Query("id") String id);

    //通过id删除出库单
    String ReturnOrderDelete = HOST + "EShop/POS/ConsumptionAPI/ReturnOrderDelete";
    /**
     * The delete is a GET; the id goes in the query string under the key oReturnOrderID.
     */
    @GET(ReturnOrderDelete)
    Observable<Response<Integer>> ReturnOrderDelete(@Query("oReturnOrderID") String oReturnOrderID);

    //后台加载赔偿企业列表
    String InsuranceCompanyList = HOST + "EShop/Car/InsuranceCompanyList";
    @GET(InsuranceCompanyList)
    Observable<Response<List<InsuranceCompany>>> InsuranceCompanyList();

    //门店接车进厂
    String CarOuting = HOST + "EShop/Car/CarOuting";
    @POST(CarOuting)
    Observable<Response<Integer>> CarOuting(@Body CarOut carOut);

    //保存检查单
    String SaveCheckOrder = HOST + "EShop/CarCheck/SaveCheckOrder";
    /**
     * The reply is a list of CheckOrderItemImageUtil, not the saved order, so callers read item
     * image data from what this returns.
     */
    @POST(SaveCheckOrder)
    Observable<Response<List<CheckOrderItemImageUtil>>> SaveCheckOrder(@Body CheckOrder checkOrder);

    //检查单召回
    String GetCheckOrder = HOST + "EShop/CarCheck/GetCheckOrder";
    @GET(GetCheckOrder)
    Observable<Response<CheckOrder>> GetCheckOrder(@Query("checkOrderId") String checkOrderId);

    //检查单列表
    String GetCheckOrderRecords = HOST + "EShop/CarCheck/GetCheckOrderRecords";
    /**
     * The filters travel in a JSON body through CheckConditions, not as query parameters. The
     * paged result comes back as Data.
     */
    @POST(GetCheckOrderRecords)
    Observable<Response<Data<List<CheckOrder>>>> GetCheckOrderRecords(@Body CheckConditions checkConditions);

    //检查模板
    String GetCheckModel = HOST + "EShop/CarCheck/GetCheckModel";
    @GET(GetCheckModel)
    Observable<Response<List<CarCheckModel>>> GetCheckModel();

    //会员卡修改项目价格
    String EditProdsPrice = HOST + "EShop/MemberCard/EditProdsPrice";
    /**
     * Like StationSet, this returns a bare Result without the Response wrapper.
     */
    @POST(EditProdsPrice)
    Observable<Result> EditProdsPrice(@Body ProdsPriceEntity prodsPriceEntity);

    //订单返工
    String ResetOrder = HOST + "EShop/ConsumeOrder/ResetOrder";
    /**
     * The second argument is named DeityDate but goes into the form under the key PostDate, so the
     * Java parameter name does not decide what the server receives.
     */
    @FormUrlEncoded
    @POST(ResetOrder)
    Observable<Response<Integer>> ResetOrder(@Field("OrderId") String OrderId,
                                             @Field("PostDate") String DeityDate);

    //获取模板数据
    String GetCheckModelDetail = HOST + "EShop/CarCheck/GetCheckModelDetail";
    /**
     * modelId is a String query value; a null id leaves the parameter out of the URL.
     */
    @GET(GetCheckModelDetail)
    Observable<Response<CarCheckModel>> GetCheckModelDetail(@Query("modelId") String modelId);

    //获取检查车位
    String GetStation = HOST + "EShop/CarCheck/GetStation";
    @GET(GetStation)
    Observable<Response<ParkingSpaceChoose>> GetStation();

    //上传检查单任务
    String UpCheckOrderTaskApi = HOST + "EShop/CarCheck/UpCheckOrderTask";
    @POST(UpCheckOrderTaskApi)
    Observable<Response<Boolean>> UpCheckOrderTask(@Body UpCheckOrderTask upCheckOrderTask);

    //获取进厂方式列表
    String GetCarWorkOrderApproach = HOST + "EShop/Car/GetCarWorkOrderApproach";
    /**
     * The approach list comes back as a single String inside Response, not as a list, so callers
     * must parse it.
     */
    @GET(GetCarWorkOrderApproach)
    Observable<Response<String>> GetCarWorkOrderApproach();

    //删除检查单
    String DelCheckOrder = HOST + "EShop/CarCheck/DelCheckOrder";
    /**
     * The delete is a GET with the id in the query string. The reply is a String inside Response.
     */
    @GET(DelCheckOrder)
    Observable<Response<String>> DelCheckOrder(@Query("checkOrderId") String checkOrderId);

    //发送提醒给客户
    String SendRemindToCustomer = HOST + "EShop/CarCheck/SendRemindToCustomer";
    @GET(SendRemindToCustomer)
    Observable<Response<String>> SendRemindToCustomer(@Query("checkOrderId") String checkOrderId);

    //获取员工详情
    String GetEmployeeInfo = HOST + "EShop/Employee/GetEmployeeInfo";
    /**
     * The reply maps straight to SimpleOrderEmployee with no wrapper, like GetEmployeeAll.
     */
    @GET(GetEmployeeInfo)
    Observable<SimpleOrderEmployee> GetEmployeeInfo(@Query("employeeId") String employeeId);

    //获取订单操作日志
    String GetOperation = HOST + "EShop/Log/GetOperation";
    @GET(GetOperation)
    Observable<Response<List<OrderOperationRecord>>> GetOperation(@Query("id") String id);

    //获取客户历史
    String GetCustomerConsumeRecord = HOST + "EShop/ConsumeOrder/GetCustomerConsumeRecord";
    @GET(GetCustomerConsumeRecord)
    Observable<Response<CustomerRecord>> GetCustomerConsumeRecord(@Query("consumerId") String consumerId);

    //作废订单
    String CancellationCon = HOST + "EShop/POS/ConsumptionAPI/CancellationConForApp";
    /**
     * Both values are query parameters, so the cancel remark travels in the URL; Retrofit
     * URL-encodes it.
     */
    @GET(CancellationCon)
    Observable<Response<Integer>> CancellationCon(@Query("consumptionID") String consumptionID,
                                                  @Query("CancelRemark") String CancelRemark);

    //账务流水
    String PageRecord = HOST + "EShop/Finance/PageRecord";
    /**
     * Each ObjType element is sent as a repeated ObjType parameter. The start and end times use
     * lowercase keys here, while PageOrder and PageCustomer use StartTime and EndTime.
     */
    @GET(PageRecord)
    Observable<Response<Data<List<RecordModel>>>> PageRecord(@Query("page") int page,
                                                             @Query("size") int size,
                                                             @Query("startTime") String StartTime,
                                                             @Query("endTime") String EndTime,
                                                             @Query("ObjType") int[] ObjType);

    //账务流水金额
    String GetRecordAmt = HOST + "EShop/Finance/GetRecordAmt";
    /**
     * The key is written as "ObjType[]", so each element is sent under that key with the brackets,
     * unlike PageRecord's plain ObjType. The time filters here match PageRecord's, so both calls
     * can share the same values.
     */
    @GET(GetRecordAmt)
    Observable<Response<RecordAmt>> GetRecordAmt(@Query("startTime") String StartTime,
                                                 @Query("endTime") String EndTime,
                                                 @Query("ObjType[]") int[] ObjType);
}
