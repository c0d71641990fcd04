/*
 * Declares the Retrofit contract for the app's backend calls. Each abstract method pairs an HTTP
 * verb annotation with one of the URL constants. Retrofit turns a call into a request whose values
 * come from @Field (form body), @Query (URL query string) or @Body (an object serialized by the
 * Retrofit instance's converter). Every URL is Urls.HOST plus a path, so all endpoints share one
 * host but span several path prefixes. Results come back as RxJava 2 Observables, usually wrapping
 * the payload in Response<T>. No request is sent until a caller subscribes.
 */
package com.tordetra.palmeshopcarefree.http.api;

import com.tordetra.network.Urls;
import com.tordetra.commonlib.entity.User;
import com.tordetra.network.response.Data;
import com.tordetra.network.response.Response;
import com.tordetra.network.response.Result;
import com.tordetra.palmeshopcarefree.entity.AcTagEntity;
import com.tordetra.palmeshopcarefree.entity.AccountBalance;
import com.tordetra.palmeshopcarefree.entity.AchievementRankEntity;
import com.tordetra.palmeshopcarefree.entity.ActInfoByHeXiaos;
import com.tordetra.palmeshopcarefree.entity.ActivityBean;
import com.tordetra.palmeshopcarefree.entity.ActivityPosterImage;
import com.tordetra.palmeshopcarefree.entity.ActivityProject;
import com.tordetra.palmeshopcarefree.entity.ActivityResult;
import com.tordetra.palmeshopcarefree.entity.ActivitySpellGroup;
import com.tordetra.palmeshopcarefree.entity.ActivityTemplateInfo;
import com.tordetra.palmeshopcarefree.entity.ActivityTemplates;
import com.tordetra.palmeshopcarefree.entity.ActivityUser;
import com.tordetra.palmeshopcarefree.entity.AuthorizeStatuReslut;
import com.tordetra.palmeshopcarefree.entity.CapitalRecordList;
import com.tordetra.palmeshopcarefree.entity.CommissionEntity;
import com.tordetra.palmeshopcarefree.entity.Coupon;
import com.tordetra.palmeshopcarefree.entity.CouponAdd;
import com.tordetra.palmeshopcarefree.entity.CouponDetail;
import com.tordetra.palmeshopcarefree.entity.CouponReceived;
import com.tordetra.palmeshopcarefree.entity.DMSCompany;
import com.tordetra.palmeshopcarefree.entity.EShopAPPProjectNumResult;
import com.tordetra.palmeshopcarefree.entity.EShopAPPProjectNumSend;
import com.tordetra.palmeshopcarefree.entity.EShopEmployee;
import com.tordetra.palmeshopcarefree.entity.EShopEmployeeDetail;
import com.tordetra.palmeshopcarefree.entity.EmpAchievementsByActiveRequest;
import com.tordetra.palmeshopcarefree.entity.EmpAchievementsRequest;
import com.tordetra.palmeshopcarefree.entity.EmployeeAccountInfo;
import com.tordetra.palmeshopcarefree.entity.EmployeeQuitSend;
import com.tordetra.palmeshopcarefree.entity.GetMerchantTransactionRecordResult;
import com.tordetra.palmeshopcarefree.entity.GetMerchantTransactionRecordSend;
import com.tordetra.palmeshopcarefree.entity.InquiryDetail;
import com.tordetra.palmeshopcarefree.entity.InquiryEntity;
import com.tordetra.palmeshopcarefree.entity.InsureByShopCode;
import com.tordetra.palmeshopcarefree.entity.JoinDetail;
import com.tordetra.palmeshopcarefree.entity.MarkeingInfo;
import com.tordetra.palmeshopcarefree.entity.MarketingProjectInfo;
import com.tordetra.palmeshopcarefree.entity.MarketingProjectInfoBuy;
import com.tordetra.palmeshopcarefree.entity.Merchant;
import com.tordetra.palmeshopcarefree.entity.PayResultInfo;
import com.tordetra.palmeshopcarefree.entity.PictureMaterialType;
import com.tordetra.palmeshopcarefree.entity.ProductAddInfo;
import com.tordetra.palmeshopcarefree.entity.ProductAddRequest;
import com.tordetra.palmeshopcarefree.entity.QRCode;
import com.tordetra.palmeshopcarefree.entity.SMSInfo;
import com.tordetra.palmeshopcarefree.entity.SMSOrder;
import com.tordetra.palmeshopcarefree.entity.SMSPackage;
import com.tordetra.palmeshopcarefree.entity.SaveStoreInfo;
import com.tordetra.palmeshopcarefree.entity.SaveTencentActiveRequest;
import com.tordetra.palmeshopcarefree.entity.SecondsKillEntity;
import com.tordetra.palmeshopcarefree.entity.SecondsKillPreview;
import com.tordetra.palmeshopcarefree.entity.SendSMSReslut;
import com.tordetra.palmeshopcarefree.entity.SpellGroupEntity;
import com.tordetra.palmeshopcarefree.entity.StatisticsData;
import com.tordetra.palmeshopcarefree.entity.StoreAddress;
import com.tordetra.palmeshopcarefree.entity.StoreQRCode;
import com.tordetra.palmeshopcarefree.entity.SynchronizationStoreResult;
import com.tordetra.palmeshopcarefree.entity.SynchronizationStoreSend;
import com.tordetra.palmeshopcarefree.entity.TagName;
import com.tordetra.palmeshopcarefree.entity.TakeAndUseCoupon;
import com.tordetra.palmeshopcarefree.entity.TencentAcTemplate;
import com.tordetra.palmeshopcarefree.entity.TencentAcTemplateDetail;
import com.tordetra.palmeshopcarefree.entity.TencentActiveData;
import com.tordetra.palmeshopcarefree.entity.TencentActivitysDetail;
import com.tordetra.palmeshopcarefree.entity.TencentPictureMaterial;
import com.tordetra.palmeshopcarefree.entity.VerificationInvalidEntity;
import com.tordetra.palmeshopcarefree.entity.VerificationInvalidRequest;
import com.tordetra.palmeshopcarefree.entity.VerificationInvalidResult;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit implements this interface with a runtime proxy, so it holds no state and every method
 * is a pure request description. Annotation values must be compile-time constants, which forces
 * Urls.HOST to be a constant expression. Its value is therefore inlined into each URL here, and
 * changing it needs this interface recompiled. Each returned Observable is cold: every
 * subscription sends its own request and emits at most one item. A non-2xx reply arrives as an
 * HttpException and a transport failure as an IOException, both through onError.
 */
public interface CarShopApiService {

    /**
     * Implicitly public static final, and no method reads it. Callers are expected to pass it into
     * the PlatformType parameters. Form encoding turns an int parameter into text, so passing 12
     * to an int parameter sends PlatformType=12. A String parameter needs
     * String.valueOf(PlatformType) to put the same "12" on the wire.
     */
    int PlatformType = 12;

    //公用
    String UpdateEShopAPPEmployeeInfo = Urls.HOST + "CarShop/EShopApp/UpdateEShopAPPEmployeeInfo";
    String WeChatUntying = Urls.HOST + "CarShop/EShopApp/WeChatUntying";
    String SaveStoreInfoApi = Urls.HOST + "CarShop/EShopApp/SaveStoreInfo";
    /**
     * This endpoint and RegSMSAccount sit under the EShop/SMSMng prefix rather than
     * CarShop/EShopApp. They are still on the same host.
     */
    String GetSMSInfo = Urls.HOST + "EShop/SMSMng/GetSMSInfo";
    String RegSMSAccount = Urls.HOST + "EShop/SMSMng/RegSMSAccount";
    String GetStoreQRCode = Urls.HOST + "CarShop/EShopApp/GetStoreQRCode";
    String CheckDMSCodeInQPT = Urls.HOST + "CarShop/EShopApp/CheckDMSCodeInQPT";

    //悬浮按钮
    String AllWriteOffAutoAuthorization = Urls.HOST + "CarShop/EShopApp/AllWriteOffAutoAuthorization";
    String SetEmpAchievements = Urls.HOST + "CarShop/EShopApp/SetEmpAchievements";
    String SetEmpAuthorization = Urls.HOST + "CarShop/EShopApp/SetEmpAuthorization";
    String SetEmpAchievementsByAcId = Urls.HOST + "CarShop/EShopApp/SetEmpAchievementsByAcId";
    String SetEmpAuthorizationOneActivity = Urls.HOST + "CarShop/EShopApp/SetEmpAuthorizationOneActivity";

    //营销主页
    String GetEShopAppActivitysList = Urls.HOST + "CarShop/EShopApp/GetEShopAppActivitysList";
    String GetActivitysInfoByLiBao = Urls.HOST + "CarShop/EShopApp/GetActivitysInfoByLiBao";
    String GetActivitysHaiBao = Urls.HOST + "CarShop/EShopApp/GetActivitysHaiBao";
    String GetAcShareImage = Urls.HOST + "CarShop/EShopApp/GetAcShareImage";
    String GetActivityStatisticsData = Urls.HOST + "CarShop/EShopApp/GetActivityStatisticsData";
    String EditActivitySoldOut = Urls.HOST + "CarShop/EShopApp/EditActivitySoldOut";
    /**
     * Declared alongside the other marketing-page paths, but no method in this interface refers to
     * it.
     */
    String UploadEShopFileImg = Urls.HOST + "CarShop/EShopApp/UploadEShopFileImg";
    String GetActivityTemplates = Urls.HOST + "CarShop/EShopApp/GetActivityTemplates";
    String GetActivityTemplateInfo = Urls.HOST + "CarShop/EShopApp/GetActivityTemplateInfo";
    String AddActivityByLiBao = Urls.HOST + "CarShop/EShopApp/AddActivityByLiBao";
    String SubmitAuditStatus = Urls.HOST + "CarShop/EShopApp/SubmitAuditStatus";
    String GetCollectionTemplates = Urls.HOST + "CarShop/EShopApp/GetCollectionTemplates";
    String SaveTemplateCollection = Urls.HOST + "CarShop/EShopApp/SaveTemplateCollection";
    String DeleteTemplateCollection = Urls.HOST + "CarShop/EShopApp/DeleteTemplateCollection";
    String GetAcTemTags = Urls.HOST + "CarShop/EShopApp/GetAcTemTags";

    //秒杀活动
    String GetActivityPackage = Urls.HOST + "CarShop/EShopApp/GetActivityPackage";
    String GetMemJoinLiBaoInfo = Urls.HOST + "CarShop/EShopApp/GetMemJoinLiBaoInfo";
    String GetActivityByLiBaoJoinInfo = Urls.HOST + "CarShop/EShopApp/GetActivityByLiBaoJoinInfo";

    //核销列表
    String HeXiaoToVoid_List = Urls.HOST + "CarShop/EShopApp/HeXiaoToVoid_List";
    /**
     * Distinct from QueryOrder below, which posts to the Pay/LaKaLa path with different fields and
     * a different result type.
     */
    String LaKaLa_QueryOrder = Urls.HOST + "CarShop/EShopApp/LaKaLa_QueryOrder";
    String HeXiaoSweepCodeToVoid = Urls.HOST + "CarShop/EShopApp/HeXiaoSweepCodeToVoid";
    /**
     * Served under the DMS/Customer prefix and called with GET, unlike its CarShop neighbours.
     */
    String GetInsureByShopCode = Urls.HOST + "DMS/Customer/GetInsureByShopCode";

    //选择核销
    String GetActItemInfoByHeXiao = Urls.HOST + "CarShop/EShopApp/GetActItemInfoByHeXiao";

    //销讲统计
    String GetAchievementsListByAcId = Urls.HOST + "CarShop/EShopApp/GetAchievementsListByAcId";

    //销讲排行榜
    String GetAchievementRankList = Urls.HOST + "CarShop/EShopApp/GetAchievementRankList";

    //员工管理
    String GetEShopAPPEmployeeDetail = Urls.HOST + "CarShop/EShopApp/GetEShopAPPEmployeeDetail";

    //员工辞退
    String EmployeeQuitApi = Urls.HOST + "CarShop/EShopApp/EmployeeQuit";
    String GetEShopAPPProjectNum = Urls.HOST + "CarShop/EShopApp/GetEShopAPPProjectNum";

    //员工搜索
    String GetEShopAPPEmployeeList = Urls.HOST + "CarShop/EShopApp/GetEShopAPPEmployeeList";

    //员工工资
    String GetEmployeeAccountInfo = Urls.HOST + "CarShop/EShopApp/GetEmployeeAccountInfo";

    //账户余额
    String AccountBalanceApi = Urls.HOST + "CarShop/EShopApp/AccountBalance";

    //钱包--dmsCode
    String LoginEShopApi = Urls.HOST + "PartsCenter/ApiEnterprise/HasActiveDMSInCenter";
    /**
     * Used by GetTagNameList, which posts only the Token, PlatformType and ShopCode fields.
     */
    String GetTagNameList = Urls.HOST + "CarShop/EShopApp/GetTagNameList";
    String SMSRecharge = Urls.HOST + "EShop/SMSMng/SMSRecharge";
    String SMSRechargeQuery = Urls.HOST + "EShop/SMSMng/SMSRechargeQuery";
    String SendSMS = Urls.HOST + "CarShop/EShopApp/SendSMS";
    String CapitalRecordListApi = Urls.HOST + "CarShop/EShopApp/CapitalRecordList";
    String BalanceWithdrawal = Urls.HOST + "CarShop/EShopApp/BalanceWithdrawal";
    String CancelAutoAuthorization = Urls.HOST + "CarShop/EShopApp/CancelAutoAuthorization";//取消自动授权
    String AppGetStoreInfo = Urls.HOST + "CarShop/EShopApp/AppGetStoreInfo";

    String AddActivityByPinTuan = Urls.HOST + "CarShop/EShopApp/AddActivityByPinTuan";
    String GetPinTuanActivityPreview = Urls.HOST + "CarShop/EShopApp/GetPinTuanActivityPreview";
    String GetPinTuanActivityData = Urls.HOST + "CarShop/EShopApp/GetPinTuanActivityData";
    /**
     * This and GetMerchantTransactionRecord are under the Pay prefix, each with its own sub-path.
     */
    String GetMerchantStatus = Urls.HOST + "Pay/Merchant/GetMerchantStatus";
    String GetMerchantTransactionRecord = Urls.HOST + "Pay/PayMax/GetMerchantTransactionRecord";
    String QueryOrder = Urls.HOST + "Pay/LaKaLa/QueryOrder";
    String AuthorizeStatu = Urls.HOST + "CarShop/EShopApp/AuthorizeStatu";

    String GetQRCode = Urls.HOST + "CarShop/EShopApp/GetQRCode";
    String GetStoreInfo = Urls.HOST + "CarShop/EShopApp/GetStoreInfo";
    String GetStoreAddressList = Urls.HOST + "CarShop/EShopApp/GetStoreAddressList";

    //发布信息
    String UpdateCouponStatus = Urls.HOST + "EShop/Coupon/UpdateCouponStatus";

    //核销信息
    String GetTakeAndUseCoupon = Urls.HOST + "EShop/Coupon/GetTakeAndUseCoupon";
    String PageCouponReceivedList = Urls.HOST + "EShop/Coupon/PageCouponReceivedList";

    //优惠券
    String CouponListForApp = Urls.HOST + "EShop/Coupon/CouponListForApp";

    //新增优惠券
    String AddCoupon = Urls.HOST + "EShop/Coupon/AddCoupon";

    //获取优惠券信息
    String GetCouponInfoById = Urls.HOST + "EShop/Coupon/GetCouponInfoById";

    //公司信息
    String GetCompanyByDMSCode = Urls.HOST + "Parts/User/GetCompanyByDMSCode";

    //获取套餐
    String GetPayDetail = Urls.HOST + "EShop/SMSMng/GetPayDetail";

    //获取配件明细
    String GetPriceQueryDetails = Urls.HOST + "Parts/Order/GetPriceQueryDetails";

    //配件询价
    String AddPriceQuery = Urls.HOST + "Parts/Order/AddPriceQuery";

    //配件询价查询
    String GetPriceQueryOrderList = Urls.HOST + "Parts/Order/GetPriceQueryOrderList";

    String GetSysSellPriceList = Urls.HOST + "CarShop/EShopApp/GetSysSellPriceList";
    String SysSellPayByAPP = Urls.HOST + "CarShop/EShopApp/SysSellPayByAPP";

    String GetTencentPictureMaterialList = Urls.HOST + "CarShop/EShopApp/GetTencentPictureMaterialList";
    String GetSysPictureMaterialTypeList = Urls.HOST + "CarShop/EShopApp/GetSysPictureMaterialTypeList";
    String GetTencentAcTemplateList = Urls.HOST + "CarShop/EShopApp/GetTencentAcTemplateList";
    String GetTencentAcTemplateDetail = Urls.HOST + "CarShop/EShopApp/GetTencentAcTemplateDetail";
    String GetTencentActivitysDetailAPP = Urls.HOST + "CarShop/EShopApp/GetTencentActivitysDetailAPP";
    String GetTencentActivitysList = Urls.HOST + "CarShop/EShopApp/GetTencentActivitysList";
    String GetTencentActivitysData = Urls.HOST + "CarShop/EShopApp/GetTencentActivitysData";
    String SaveTencentActivity = Urls.HOST + "CarShop/EShopApp/SaveTencentActivity";
    /**
     * Paired with the JSON-body method SynchronizationStore near the end of the interface.
     */
    String SynchronizationStore = Urls.HOST + "CarShop/EShopApp/SynchronizationStore";

    /**
     * Sends the whole list as one JSON body through the converter and expects a list of
     * ProductAddInfo back. The annotation refers to a constant declared just below it. This is
     * legal because forward-reference limits apply only to field initializers, not to annotations
     * on methods.
     */
    @POST(GetOrAdd)
    Observable<Response<List<ProductAddInfo>>> GetOrAdd(@Body List<ProductAddRequest> list);

    /**
     * Declared after its method and apart from the grouped constants; position within an interface
     * does not affect its value.
     */
    String GetOrAdd = Urls.HOST + "EShop/Product/GetOrAdd";

    //进店扫码核销
    @POST(HeXiaoSweepCodeToVoid)
    Observable<Response<VerificationInvalidResult>> HeXiaoSweepCodeToVoid(@Body VerificationInvalidRequest requst);

    /**
     * A GET request, so every value goes into the query string under the quoted key, not the Java
     * parameter name. Retrofit omits a null String such as CouponId or Mobile entirely, while the
     * int values are always sent. For example, ShopId 5, page 1 and size 20 yield ShopId=5, page=1
     * and size=20 in the URL.
     */
    @GET(PageCouponReceivedList)
    Observable<Response<CouponReceived>> PageCouponReceivedList(@Query("CouponId") String CouponId,
                                                                @Query("ShopId") int ShopId,
                                                                @Query("keytype") int keytype,
                                                                @Query("Mobile") String Mobile,
                                                                @Query("page") int page,
                                                                @Query("size") int size);

    //修改优惠券状态
    @FormUrlEncoded
    @POST(UpdateCouponStatus)
    Observable<Response<Result>> UpdateCouponStatus(@Field("id") String id,
                                                    @Field("status") int status);


    /**
     * The payload is wrapped twice, so callers unwrap Response and then Data before reaching the
     * coupon list. The query keys are lowercase here, and the server reads them by exactly these
     * names.
     */
    @GET(CouponListForApp)
    Observable<Response<Data<List<Coupon>>>> CouponListForApp(@Query("companyId") int companyId,
                                                              @Query("status") int status,
                                                              @Query("page") int page,
                                                              @Query("size") int size);
    /**
     * PlatformType is a String in this signature but UserType is an int. Both end up as plain text
     * in the form body.
     */
    @FormUrlEncoded
    @POST(AuthorizeStatu)
    Observable<Response<AuthorizeStatuReslut>> AuthorizeStatu(@Field("Token") String Token,
                                                              @Field("PlatformType") String PlatformType,
                                                              @Field("ShopCode") String ShopCode,
                                                              @Field("UserType") int UserType);

    /**
     * Serializes CouponAdd as the JSON body. Because each subscription issues a fresh POST, a
     * retry operator or a second subscriber submits the coupon again.
     */
    @POST(AddCoupon)
    Observable<Response<Result>> AddCoupon(@Body CouponAdd couponAdd);

    /**
     * The query key is CouponId even though the Java parameter is couponId; only the annotation
     * string reaches the server.
     */
    @GET(GetCouponInfoById)
    Observable<Response<CouponDetail>> GetCouponInfoById(@Query("CouponId") String couponId);


    /**
     * Returns the raw Response type, so subscribers get the envelope with no typed payload.
     * Success has to be read from the envelope itself.
     */
    @FormUrlEncoded
    @POST(UpdateEShopAPPEmployeeInfo)
    Observable<Response> UpdateEShopAPPEmployeeInfo(@Field("Token") String Token,
                                                    @Field("PlatformType") int PlatformType,
                                                    @Field("ShopCode") String ShopCode,
                                                    @Field("EmployeeUID") String EmployeeUID,
                                                    @Field("EmployeeName") String EmployeeName);

    /**
     * Takes PlatformType as a String, unlike UpdateEShopAPPEmployeeInfo just above. Callers must
     * convert the int constant before calling.
     */
    @FormUrlEncoded
    @POST(WeChatUntying)
    Observable<Response> WeChatUntying(@Field("Token") String Token,
                                       @Field("PlatformType") String PlatformType,
                                       @Field("ShopCode") String ShopCode);

    /**
     * Posts SaveStoreInfo as JSON and expects the same type back. AppGetStoreInfo also returns
     * this type.
     */
    @POST(SaveStoreInfoApi)
    Observable<Response<SaveStoreInfo>> SaveStoreInfo(@Body SaveStoreInfo info);

    /**
     * A single form field posted to the Parts/User path. No Token or ShopCode is sent with it.
     */
    @FormUrlEncoded
    @POST(GetCompanyByDMSCode)
    Observable<Response<DMSCompany>> GetCompanyByDMSCode(@Field("DMSCode") String DMSCode);

    /**
     * Takes no parameters at all. The request carries only the URL and whatever the client adds to
     * every call.
     */
    @GET(GetPayDetail)
    Observable<Response<List<SMSPackage>>> GetPayDetail();

    /**
     * Sends a page size but no page number, so each call can only ask for the first slice as the
     * server orders it. OrderByColumnType selects that ordering.
     */
    @FormUrlEncoded
    @POST(GetPriceQueryDetails)
    Observable<Response<List<InquiryDetail>>> GetPriceQueryDetails(@Field("OrderCode") String OrderCode,
                                                                   @Field("OrderByColumnType") int OrderByColumnType,
                                                                   @Field("pageSize") int pageSize);

    /**
     * The JSON text travels as the value of one form field named jsondata, so the caller must
     * serialize it beforehand. Form encoding percent-escapes its braces and quotes on the wire.
     * The reply payload is a bare Integer.
     */
    @FormUrlEncoded
    @POST(AddPriceQuery)
    Observable<Response<Integer>> AddPriceQuery(@Field("jsondata") String jsondata);

    /**
     * Any of the String filters left null is dropped from the form body rather than sent as an
     * empty value. Paging uses pageSize and pageNo, spelled differently from the
     * CurrentPage/PageSize pair used elsewhere.
     */
    @FormUrlEncoded
    @POST(GetPriceQueryOrderList)
    Observable<Response<List<InquiryEntity>>> GetPriceQueryOrderList(@Field("DMSCode") String DMSCode,
                                                                     @Field("Code") String Code,
                                                                     @Field("PriceQueryStatus") String PriceQueryStatus,
                                                                     @Field("CustomerId") String CustomerId,
                                                                     @Field("CustomerName") String CustomerName,
                                                                     @Field("SubordinateShopCode") String SubordinateShopCode,
                                                                     @Field("pageSize") int pageSize,
                                                                     @Field("pageNo") int pageNo);

    /**
     * All three identifying fields are Strings here, including PlatformType. The reply uses the
     * same SaveStoreInfo type that SaveStoreInfo posts.
     */
    @FormUrlEncoded
    @POST(AppGetStoreInfo)
    Observable<Response<SaveStoreInfo>> AppGetStoreInfo(@Field("Token") String Token, @Field("PlatformType") String PlatformType, @Field("ShopCode") String ShopCode);

    /**
     * Returns Observable<Result> with no Response wrapper, so the body is decoded straight into
     * Result. None of the usual Token/ShopCode fields are sent.
     */
    @FormUrlEncoded
    @POST(SubmitAuditStatus)
    Observable<Result> SubmitAuditStatus(@Field("StoreName") String StoreName, @Field("ActivityId") String ActivityId, @Field("AcName") String AcName);


    /**
     * Posts ten form fields, including the SMS code, SecretKey and the amount as a preformatted
     * String WithDrawFee. Each subscription sends another withdrawal request, so the Observable
     * must not be resubscribed on error. The reply payload is typed as User.
     */
    @FormUrlEncoded
    @POST(BalanceWithdrawal)
    Observable<Response<User>> BalanceWithdrawal(@Field("SendSMSCode") String SendSMSCode, @Field("Mobile") String Mobile, @Field("SendSMSType") int SendSMSType, @Field("SecretKey") String SecretKey, @Field("WithDrawFee") String WithDrawFee, @Field("UserType") String UserType, @Field("Token") String Token, @Field("PlatformType") String PlatformType, @Field("ShopCode") String ShopCode, @Field("EmployeeUID") String EmployeeUID);

    /**
     * PlatformType is an int here. The payload type is MarkeingInfo, spelled as the entity class
     * is named.
     */
    @FormUrlEncoded
    @POST(GetStoreInfo)
    Observable<Response<MarkeingInfo>> GetStoreInfo(@Field("Token") String Token, @Field("PlatformType") int PlatformType, @Field("ShopCode") String ShopCode);

    /**
     * QRCodeType and Identify_Str are sent ahead of the usual identifying fields. Form keys are
     * matched by name, so their order in the body does not matter.
     */
    @FormUrlEncoded
    @POST(GetQRCode)
    Observable<Response<QRCode>> GetQRCode(@Field("QRCodeType") int QRCodeType, @Field("Identify_Str") String Identify_Str, @Field("Token") String Token, @Field("PlatformType") int PlatformType, @Field("ShopCode") String ShopCode);

    /**
     * The Java method name differs from its URL constant AccountBalanceApi. Every value, UserType
     * included, is passed as a String.
     */
    @FormUrlEncoded
    @POST(AccountBalanceApi)
    Observable<Response<AccountBalance>> GetAccountBalance(@Field("UserType") String UserType, @Field("Token") String Token, @Field("PlatformType") String PlatformType, @Field("ShopCode") String ShopCode);

    /**
     * A GET with ShopCode in the query string. A null ShopCode would be omitted, leaving the URL
     * with no query at all.
     */
    @GET(GetInsureByShopCode)
    Observable<Response<InsureByShopCode>> GetInsureByShopCode(@Query("ShopCode") String ShopCode);

    /**
     * companyId is an int, so it is always present in the query string, even when zero.
     */
    @GET(GetTakeAndUseCoupon)
    Observable<Response<TakeAndUseCoupon>> GetTakeAndUseCoupon(@Query("companyId") int companyId);


    /**
     * Takes twelve form fields; any null String among them is left out of the body. This lets a
     * caller skip filters such as BeginTime, EndTime, EmployeeId, ActivityId or FeeType by passing
     * null. TransactionTime and the date range are plain Strings that the caller formats.
     */
    @FormUrlEncoded
    @POST(CapitalRecordListApi)
    Observable<Response<CapitalRecordList>> GetCapitalRecordList(@Field("TransactionTime") String TransactionTime,
                                                                 @Field("CurrentPage") int CurrentPage,
                                                                 @Field("PageSize") int PageSize,
                                                                 @Field("UserType") String UserType,
                                                                 @Field("Token") String Token,
                                                                 @Field("PlatformType") String PlatformType,
                                                                 @Field("ShopCode") String ShopCode,
                                                                 @Field("BeginTime") String BeginTime,
                                                                 @Field("EndTime") String EndTime,
                                                                 @Field("EmployeeId") String EmployeeId,
                                                                 @Field("ActivityId") String ActivityId,
                                                                 @Field("FeeType") String FeeType
    );


    /**
     * Posts one field named code to the HasActiveDMSInCenter path under PartsCenter, despite the
     * Login naming. The reply payload is a Boolean.
     */
    @FormUrlEncoded
    @POST(LoginEShopApi)
    Observable<Response<Boolean>> LoginEShop(@Field("code") String code);

    /**
     * Only the three identifying fields are sent. The result is a list of TagName.
     */
    @FormUrlEncoded
    @POST(GetTagNameList)
    Observable<Response<List<TagName>>> GetTagNameList(@Field("Token") String Token, @Field("PlatformType") int PlatformType, @Field("ShopCode") String ShopCode);

    /**
     * Sends EmployeeQuitSend as a JSON body and reports the outcome as a Boolean payload.
     */
    @POST(EmployeeQuitApi)
    Observable<Response<Boolean>> EmployeeQuit(@Body EmployeeQuitSend sender);


    /**
     * ShopCode comes before PlatformType in this signature, unlike most siblings, so callers must
     * follow the parameter order shown here. A null Keywords or ActivityId is omitted from the
     * form body.
     */
    @FormUrlEncoded
    @POST(GetEShopAPPEmployeeList)
    Observable<Response<List<EShopEmployee>>> GetEShopAPPEmployeeList(@Field("Token") String Token,
                                                                      @Field("ShopCode") String ShopCode,
                                                                      @Field("PlatformType") int PlatformType,
                                                                      @Field("Keywords") String Keywords,
                                                                      @Field("ActivityId") String ActivityId);

    /**
     * Returns a list of MarketingProjectInfo. SysSellPayByAPP below takes a TypeId and PayFee as
     * Strings.
     */
    @FormUrlEncoded
    @POST(GetSysSellPriceList)
    Observable<Response<List<MarketingProjectInfo>>> GetSysSellPriceList(@Field("Token") String Token,
                                                                         @Field("PlatformType") int PlatformType,
                                                                         @Field("ShopCode") String ShopCode);

    //购买营销基础服务,充值--支付流程
    @FormUrlEncoded
    @POST(SysSellPayByAPP)
    Observable<Response<MarketingProjectInfoBuy>> SysSellPayByAPP(@Field("PayFee") String PayFee,
                                                                  @Field("TypeId") String TypeId,
                                                                  @Field("Token") String Token,
                                                                  @Field("PlatformType") int PlatformType,
                                                                  @Field("ShopCode") String ShopCode);

    /**
     * A GET with ShopCode and Uid as query keys, on the Pay/Merchant path. It returns a list of
     * Merchant.
     */
    @GET(GetMerchantStatus)
    Observable<Response<List<Merchant>>> GetMerchantStatus(@Query("ShopCode") String ShopCode, @Query("Uid") String Uid);

    /**
     * PayPlatformChannel and CompanyGroupsType are ints here, while SMSRechargeQuery takes its
     * channel as a String. Both produce the same text in a form body, and the reply payload is a
     * String.
     */
    @FormUrlEncoded
    @POST(QueryOrder)
    Observable<Response<String>> QueryOrder(@Field("PayPlatformChannel") int PayPlatformChannel, @Field("CompanyGroupsType") int CompanyGroupsType, @Field("orderId") String orderId);

    /**
     * EmployeeId and ActivityId are Strings; passing null omits that key from the form body.
     */
    @FormUrlEncoded
    @POST(GetEmployeeAccountInfo)
    Observable<Response<EmployeeAccountInfo>> GetEmployeeAccountInfo(@Field("Token") String Token,
                                                                     @Field("ShopCode") String ShopCode,
                                                                     @Field("PlatformType") int PlatformType,
                                                                     @Field("EmployeeId") String EmployeeId,
                                                                     @Field("ActivityId") String ActivityId);


    /**
     * Serializes EShopAPPProjectNumSend as JSON and returns a list of results.
     */
    @POST(GetEShopAPPProjectNum)
    Observable<Response<List<EShopAPPProjectNumResult>>> GetEShopAPPProjectNum(@Body EShopAPPProjectNumSend send);

    /**
     * Takes the same fields and returns the same type as DeleteTemplateCollection below; only the
     * URL tells the server which action to apply.
     */
    @FormUrlEncoded
    @POST(SaveTemplateCollection)
    Observable<Response<ActivityTemplates>> SaveTemplateCollection(@Field("Token") String Token, @Field("PlatformType") int PlatformType, @Field("ShopCode") String ShopCode, @Field("AcTemId") String AcTemId);

    /**
     * Sends an identical field set to SaveTemplateCollection, so swapping the two methods would
     * silently invert the action.
     */
    @FormUrlEncoded
    @POST(DeleteTemplateCollection)
    Observable<Response<ActivityTemplates>> DeleteTemplateCollection(@Field("Token") String Token, @Field("PlatformType") int PlatformType, @Field("ShopCode") String ShopCode, @Field("AcTemId") String AcTemId);

    /**
     * Sends ten form fields, with HasSelectAll and UserType as Strings and paging as
     * CurrentPage/PageSize ints. Null String values such as ActivityMemId or RandomStr are left
     * out of the body.
     */
    @FormUrlEncoded
    @POST(GetActItemInfoByHeXiao)
    Observable<Response<ActInfoByHeXiaos>> GetActItemInfoByHeXiao(@Field("CarOwner_Mobile") String CarOwner_Mobile,
                                                                  @Field("UserType") String UserType,
                                                                  @Field("ActivityMemId") String ActivityMemId,
                                                                  @Field("RandomStr") String RandomStr,
                                                                  @Field("HasSelectAll") String HasSelectAll,
                                                                  @Field("Token") String Token,
                                                                  @Field("PlatformType") String PlatformType,
                                                                  @Field("ShopCode") String ShopCode,
                                                                  @Field("CurrentPage") int CurrentPage,
                                                                  @Field("PageSize") int PageSize);

    /**
     * PlatformType comes after ShopCode in this signature.
     */
    @FormUrlEncoded
    @POST(GetAchievementsListByAcId)
    Observable<Response<CommissionEntity>> GetAchievementsListByAcId(@Field("Token") String Token, @Field("ShopCode") String ShopCode, @Field("PlatformType") int PlatformType, @Field("ActivityId") String ActivityId);

    /**
     * No PlatformType field is sent here. The page-size key is Pagesize, spelled exactly as in the
     * annotation, and SortNo is an int that is always sent.
     */
    @FormUrlEncoded
    @POST(GetAchievementRankList)
    Observable<Response<AchievementRankEntity>> GetAchievementRankList(@Field("Token") String Token,
                                                                       @Field("ShopCode") String ShopCode,
                                                                       @Field("CurrentPage") int CurrentPage,
                                                                       @Field("Pagesize") int Pagesize,
                                                                       @Field("BeginTime") String BeginTime,
                                                                       @Field("EndTime") String EndTime,
                                                                       @Field("ActivityId") String ActivityId,
                                                                       @Field("SortNo") int SortNo);

    /**
     * Identifies a single employee by EmployeeId within the given shop.
     */
    @FormUrlEncoded
    @POST(GetEShopAPPEmployeeDetail)
    Observable<Response<EShopEmployeeDetail>> GetEShopAPPEmployeeDetail(@Field("Token") String Token, @Field("ShopCode") String ShopCode, @Field("PlatformType") int PlatformType, @Field("EmployeeId") String EmployeeId);

    /**
     * A parameterless GET on the SMS management path.
     */
    @GET(GetSMSInfo)
    Observable<Response<SMSInfo>> GetSMSInfo();

    /**
     * Sends GetMerchantTransactionRecordSend as a JSON body to the Pay/PayMax path.
     */
    @POST(GetMerchantTransactionRecord)
    Observable<Response<GetMerchantTransactionRecordResult>> GetMerchantTransactionRecord(@Body GetMerchantTransactionRecordSend record);

    /**
     * A parameterless GET whose payload is a plain String.
     */
    @GET(RegSMSAccount)
    Observable<Response<String>> RegSMSAccount();

    /**
     * Both Amount and TradeType are Strings, so the caller formats the amount.
     */
    @FormUrlEncoded
    @POST(SMSRecharge)
    Observable<Response<SMSOrder>> SMSRecharge(@Field("Amount") String Amount, @Field("TradeType") String TradeType);

    /**
     * Returns PayResultInfo, the same payload type as LaKaLa_QueryOrder.
     */
    @FormUrlEncoded
    @POST(SMSRechargeQuery)
    Observable<Response<PayResultInfo>> SMSRechargeQuery(@Field("PayPlatformChannel") String PayPlatformChannel, @Field("orderId") String orderId);

    /**
     * Sends CurrentPage but no page size, so the server decides how many rows make up a page.
     */
    @FormUrlEncoded
    @POST(HeXiaoToVoid_List)
    Observable<Response<VerificationInvalidEntity>> HeXiaoToVoid_List(@Field("Token") String Token,
                                                                      @Field("ShopCode") String ShopCode,
                                                                      @Field("PlatformType") int PlatformType,
                                                                      @Field("CurrentPage") int CurrentPage,
                                                                      @Field("CarerMobile") String CarerMobile);

    /**
     * MemId and ActivityId are both Strings; a null value drops its key from the form body.
     */
    @FormUrlEncoded
    @POST(GetMemJoinLiBaoInfo)
    Observable<Response<JoinDetail>> GetMemJoinLiBaoInfo(@Field("Token") String Token, @Field("PlatformType") int PlatformType, @Field("ShopCode") String ShopCode, @Field("ActivityId") String ActivityId, @Field("MemId") String MemId);

    /**
     * States, CurrentPage and PageSize are ints and always sent; only Mobile can be omitted, by
     * passing null.
     */
    @FormUrlEncoded
    @POST(GetActivityByLiBaoJoinInfo)
    Observable<Response<ActivityUser>> GetActivityByLiBaoJoinInfo(@Field("Token") String Token, @Field("PlatformType") int PlatformType, @Field("ShopCode") String ShopCode, @Field("ActivityId") String ActivityId, @Field("Mobile") String Mobile, @Field("States") int States, @Field("CurrentPage") int CurrentPage, @Field("PageSize") int PageSize);

    /**
     * ActivityListType is an int; Mobile, as a String, is omitted when null.
     */
    @FormUrlEncoded
    @POST(GetPinTuanActivityData)
    Observable<Response<ActivitySpellGroup>> GetPinTuanActivityData(@Field("Token") String Token,
                                                                    @Field("PlatformType") int PlatformType,
                                                                    @Field("ShopCode") String ShopCode,
                                                                    @Field("ActivityId") String ActivityId,
                                                                    @Field("Mobile") String Mobile,
                                                                    @Field("ActivityListType") int ActivityListType);

    /**
     * Returns ActivityProject for one ActivityId.
     */
    @FormUrlEncoded
    @POST(GetActivityPackage)
    Observable<Response<ActivityProject>> GetActivityPackage(@Field("Token") String Token, @Field("PlatformType") int PlatformType, @Field("ShopCode") String ShopCode, @Field("ActivityId") String ActivityId);


    /**
     * Serializes SpellGroupEntity as JSON and returns the same ActivityResult type as
     * AddActivityByLiBao.
     */
    @POST(AddActivityByPinTuan)
    Observable<Response<ActivityResult>> AddActivityByPinTuan(@Body SpellGroupEntity send);

    /**
     * Each subscription posts a new creation request, so a retry creates the activity again.
     */
    @POST(AddActivityByLiBao)
    Observable<Response<ActivityResult>> AddActivityByLiBao(@Body SecondsKillEntity send);

    /**
     * This method and the next three share the EmpAchievementsRequest body and raw Response
     * result. They differ only in URL.
     */
    @POST(CancelAutoAuthorization)
    Observable<Response> CancelAutoAuthorization(@Body EmpAchievementsRequest request);

    /**
     * Raw Response result, so callers read success from the envelope.
     */
    @POST(AllWriteOffAutoAuthorization)
    Observable<Response> AllWriteOffAutoAuthorization(@Body EmpAchievementsRequest request);

    /**
     * Same request type as SetEmpAuthorization; only the URL separates them.
     */
    @POST(SetEmpAchievements)
    Observable<Response> SetEmpAchievements(@Body EmpAchievementsRequest request);

    /**
     * Raw Response result with no typed payload.
     */
    @POST(SetEmpAuthorization)
    Observable<Response> SetEmpAuthorization(@Body EmpAchievementsRequest request);

    /**
     * Uses EmpAchievementsByActiveRequest, the per-activity counterpart of the request type above.
     */
    @POST(SetEmpAchievementsByAcId)
    Observable<Response> SetEmpAchievementsByAcId(@Body EmpAchievementsByActiveRequest request);

    /**
     * Shares its body type with SetEmpAchievementsByAcId; only the path differs.
     */
    @POST(SetEmpAuthorizationOneActivity)
    Observable<Response> SetEmpAuthorizationOneActivity(@Body EmpAchievementsByActiveRequest request);

    /**
     * Returns SecondsKillPreview, the same type GetActivitysInfoByLiBao uses.
     */
    @FormUrlEncoded
    @POST(GetPinTuanActivityPreview)
    Observable<Response<SecondsKillPreview>> GetPinTuanActivityPreview(@Field("Token") String Token, @Field("PlatformType") int PlatformType, @Field("ShopCode") String ShopCode, @Field("ActivityId") String ActivityId);

    /**
     * AcType and AcState are ints and always sent; AcName is dropped when null.
     * CurrentPage/PageSize drive paging.
     */
    @FormUrlEncoded
    @POST(GetEShopAppActivitysList)
    Observable<Response<ActivityBean>> GetEShopAppActivitysList(@Field("Token") String Token,
                                                                @Field("PlatformType") int PlatformType,
                                                                @Field("ShopCode") String ShopCode,
                                                                @Field("AcType") int AcType,
                                                                @Field("AcState") int AcState,
                                                                @Field("CurrentPage") int CurrentPage,
                                                                @Field("PageSize") int PageSize,
                                                                @Field("AcName") String AcName);

    /**
     * Same field set as GetActivitysHaiBao, GetAcShareImage and GetActivityStatisticsData; only
     * the URL and result type change.
     */
    @FormUrlEncoded
    @POST(GetActivitysInfoByLiBao)
    Observable<Response<SecondsKillPreview>> GetActivitysInfoByLiBao(@Field("Token") String Token,
                                                                     @Field("PlatformType") int PlatformType,
                                                                     @Field("ShopCode") String ShopCode,
                                                                     @Field("ActivityId") String ActivityId);

    /**
     * Returns ActivityPosterImage, the same type as GetAcShareImage.
     */
    @FormUrlEncoded
    @POST(GetActivitysHaiBao)
    Observable<Response<ActivityPosterImage>> GetActivitysHaiBao(@Field("Token") String Token,
                                                                 @Field("PlatformType") int PlatformType,
                                                                 @Field("ShopCode") String ShopCode,
                                                                 @Field("ActivityId") String ActivityId);

    /**
     * Same signature and result type as GetActivitysHaiBao, posted to a different path.
     */
    @FormUrlEncoded
    @POST(GetAcShareImage)
    Observable<Response<ActivityPosterImage>> GetAcShareImage(@Field("Token") String Token,
                                                              @Field("PlatformType") int PlatformType,
                                                              @Field("ShopCode") String ShopCode,
                                                              @Field("ActivityId") String ActivityId);

    /**
     * Returns StatisticsData for one ActivityId.
     */
    @FormUrlEncoded
    @POST(GetActivityStatisticsData)
    Observable<Response<StatisticsData>> GetActivityStatisticsData(@Field("Token") String Token,
                                                                   @Field("PlatformType") int PlatformType,
                                                                   @Field("ShopCode") String ShopCode,
                                                                   @Field("ActivityId") String ActivityId);

    /**
     * Decodes the body straight into Result without the Response wrapper. The new state is sent as
     * the int AcState.
     */
    @FormUrlEncoded
    @POST(EditActivitySoldOut)
    Observable<Result> EditActivitySoldOut(@Field("Token") String Token,
                                           @Field("PlatformType") int PlatformType,
                                           @Field("ShopCode") String ShopCode,
                                           @Field("ActivityId") String ActivityId,
                                           @Field("AcState") int AcState);

    /**
     * All five fields are Strings, including SendSMSType and PlatformType.
     */
    @FormUrlEncoded
    @POST(SendSMS)
    Observable<Response<SendSMSReslut>> SendSMS(@Field("SendSMSType") String SendSMSType, @Field("Mobile") String Mobile, @Field("Token") String Token, @Field("PlatformType") String PlatformType, @Field("ShopCode") String ShopCode);

    /**
     * ActivityType is an int here but a String in GetCollectionTemplates. TagIds is one String, so
     * the caller joins multiple ids into it.
     */
    @FormUrlEncoded
    @POST(GetActivityTemplates)
    Observable<Response<ActivityTemplates>> GetActivityTemplates(@Field("Token") String Token,
                                                                 @Field("PlatformType") int PlatformType,
                                                                 @Field("ShopCode") String ShopCode,
                                                                 @Field("ActivityType") int ActivityType,
                                                                 @Field("CurrentPage") int CurrentPage,
                                                                 @Field("PageSize") int PageSize,
                                                                 @Field("TagIds") String TagIds);

    /**
     * Fetches a single template by ActivityTemplateId.
     */
    @FormUrlEncoded
    @POST(GetActivityTemplateInfo)
    Observable<Response<ActivityTemplateInfo>> GetActivityTemplateInfo(@Field("Token") String Token,
                                                                       @Field("PlatformType") int PlatformType,
                                                                       @Field("ShopCode") String ShopCode,
                                                                       @Field("ActivityTemplateId") String ActivityTemplateId);

    /**
     * SysPictureMaterialTypeId is taken as a String. The type list it refers to comes from
     * GetSysPictureMaterialTypeList.
     */
    @FormUrlEncoded
    @POST(GetTencentPictureMaterialList)
    Observable<Response<List<TencentPictureMaterial>>> GetTencentPictureMaterialList(@Field("Token") String Token,
                                                                                     @Field("PlatformType") int PlatformType,
                                                                                     @Field("ShopCode") String ShopCode,
                                                                                     @Field("SysPictureMaterialTypeId") String SysPictureMaterialTypeId);

    /**
     * Sends only the three identifying fields.
     */
    @FormUrlEncoded
    @POST(GetSysPictureMaterialTypeList)
    Observable<Response<List<PictureMaterialType>>> GetSysPictureMaterialTypeList(@Field("Token") String Token,
                                                                                  @Field("PlatformType") int PlatformType,
                                                                                  @Field("ShopCode") String ShopCode);

    /**
     * Paged with CurrentPage/PageSize; TagIds is omitted when null.
     */
    @FormUrlEncoded
    @POST(GetTencentAcTemplateList)
    Observable<Response<List<TencentAcTemplate>>> GetTencentAcTemplateList(@Field("Token") String Token,
                                                                           @Field("PlatformType") int PlatformType,
                                                                           @Field("ShopCode") String ShopCode,
                                                                           @Field("CurrentPage") int CurrentPage,
                                                                           @Field("PageSize") int PageSize,
                                                                           @Field("TagIds") String TagIds);

    /**
     * Fetches one template detail by ActivityTemplateId.
     */
    @FormUrlEncoded
    @POST(GetTencentAcTemplateDetail)
    Observable<Response<TencentAcTemplateDetail>> GetTencentAcTemplateDetail(@Field("Token") String Token,
                                                                             @Field("PlatformType") int PlatformType,
                                                                             @Field("ShopCode") String ShopCode,
                                                                             @Field("ActivityTemplateId") String ActivityTemplateId);

    /**
     * Returns TencentActivitysDetail for one ActivityId.
     */
    @FormUrlEncoded
    @POST(GetTencentActivitysDetailAPP)
    Observable<Response<TencentActivitysDetail>> GetTencentActivitysDetailAPP(@Field("Token") String Token,
                                                                              @Field("PlatformType") int PlatformType,
                                                                              @Field("ShopCode") String ShopCode,
                                                                              @Field("ActivityId") String ActivityId);

    /**
     * Returns ActivityBean, the same type as GetEShopAppActivitysList, but sends no AcType field.
     */
    @FormUrlEncoded
    @POST(GetTencentActivitysList)
    Observable<Response<ActivityBean>> GetTencentActivitysList(@Field("Token") String Token,
                                                               @Field("PlatformType") int PlatformType,
                                                               @Field("ShopCode") String ShopCode,
                                                               @Field("AcState") int AcState,
                                                               @Field("CurrentPage") int CurrentPage,
                                                               @Field("PageSize") int PageSize,
                                                               @Field("AcName") String AcName);

    /**
     * Returns TencentActiveData for one ActivityId.
     */
    @FormUrlEncoded
    @POST(GetTencentActivitysData)
    Observable<Response<TencentActiveData>> GetTencentActivitysData(@Field("Token") String Token,
                                                                    @Field("PlatformType") int PlatformType,
                                                                    @Field("ShopCode") String ShopCode,
                                                                    @Field("ActivityId") String ActivityId);

    /**
     * Serializes SaveTencentActiveRequest as JSON. It returns ActivityResult, like the other
     * activity-creation calls.
     */
    @POST(SaveTencentActivity)
    Observable<Response<ActivityResult>> SaveTencentActivity(@Body SaveTencentActiveRequest send);

    /**
     * Returns a list of StoreAddress for the shop.
     */
    @FormUrlEncoded
    @POST(GetStoreAddressList)
    Observable<Response<List<StoreAddress>>> GetStoreAddressList(@Field("Token") String Token,
                                                                 @Field("PlatformType") int PlatformType,
                                                                 @Field("ShopCode") String ShopCode);

    /**
     * Sends only the three identifying fields and returns AcTagEntity.
     */
    @FormUrlEncoded
    @POST(GetAcTemTags)
    Observable<Response<AcTagEntity>> GetAcTemTags(@Field("Token") String Token, @Field("PlatformType") int PlatformType, @Field("ShopCode") String ShopCode);

    /**
     * DMSCode and PlatformType are both Strings; the reply payload is a Boolean.
     */
    @FormUrlEncoded
    @POST(CheckDMSCodeInQPT)
    Observable<Response<Boolean>> CheckDMSCodeInQPT(@Field("DMSCode") String DMSCode, @Field("Token") String Token, @Field("PlatformType") String PlatformType, @Field("ShopCode") String ShopCode);

    /**
     * OrderId is sent under the key OrderId, while QueryOrder uses orderId. Keys are matched
     * exactly, case included.
     */
    @FormUrlEncoded
    @POST(LaKaLa_QueryOrder)
    Observable<Response<PayResultInfo>> LaKaLa_QueryOrder(@Field("OrderId") String OrderId,
                                                          @Field("Token") String Token,
                                                          @Field("PlatformType") int PlatformType,
                                                          @Field("ShopCode") String ShopCode);

    /**
     * Serializes SynchronizationStoreSend as a JSON body.
     */
    @POST(SynchronizationStore)
    Observable<Response<SynchronizationStoreResult>> SynchronizationStore(@Body SynchronizationStoreSend send);

    /**
     * ActivityType is a String here, unlike the int in GetActivityTemplates; both send the same
     * text in the form body.
     */
    @FormUrlEncoded
    @POST(GetCollectionTemplates)
    Observable<Response<ActivityTemplates>> GetCollectionTemplates(@Field("Token") String Token,
                                                                   @Field("PlatformType") int PlatformType,
                                                                   @Field("ShopCode") String ShopCode,
                                                                   @Field("ActivityType") String ActivityType,
                                                                   @Field("CurrentPage") int CurrentPage,
                                                                   @Field("PageSize") int PageSize,
                                                                   @Field("TagIds") String TagIds);

    /**
     * PlatformType is a String here, while GetQRCode takes an int and extra QR fields.
     */
    @FormUrlEncoded
    @POST(GetStoreQRCode)
    Observable<Response<StoreQRCode>> GetStoreQRCode(@Field("Token") String Token,
                                                     @Field("PlatformType") String PlatformType,
                                                     @Field("ShopCode") String ShopCode);
}
