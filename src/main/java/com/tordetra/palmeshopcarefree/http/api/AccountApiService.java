/*
 * Declares the Retrofit contract for account, login, employee, performance, shop, print and
 * warehouse calls, plus a streamed file download and two third-party OAuth calls. Each path
 * constant joins Urls.HOST with a route at compile time, and one method uses it as its annotation
 * value, so constants and methods come in pairs. The Observable methods need an RxJava call
 * adapter and send their request only when subscribed. Most replies decode into the shared
 * Response wrapper, and Data adds a paging layer inside it. The interface keeps no state; a
 * Retrofit instance generates the object that runs these calls.
 */
package com.tordetra.palmeshopcarefree.http.api;

import com.tordetra.network.Urls;
import com.tordetra.commonlib.entity.User;
import com.tordetra.network.response.Data;
import com.tordetra.network.response.Response;
import com.tordetra.palmeshopcarefree.entity.AddEmployeeWages;
import com.tordetra.palmeshopcarefree.entity.AuthorizeEmployeeSend;
import com.tordetra.palmeshopcarefree.entity.AuthorizeShopSub;
import com.tordetra.palmeshopcarefree.entity.BussinessSetting;
import com.tordetra.palmeshopcarefree.entity.CallBackDMSStatusUpdateSend;
import com.tordetra.palmeshopcarefree.entity.ClientVersionPlat;
import com.tordetra.palmeshopcarefree.entity.EmployeeAccount;
import com.tordetra.palmeshopcarefree.entity.EmployeeAccountNameUpdateSend;
import com.tordetra.palmeshopcarefree.entity.EmployeeWages;
import com.tordetra.palmeshopcarefree.entity.GetMerchantInputInfoResult;
import com.tordetra.palmeshopcarefree.entity.GetUserinfoResult;
import com.tordetra.palmeshopcarefree.entity.GetXiaoeToken;
import com.tordetra.palmeshopcarefree.entity.LoginResultData;
import com.tordetra.palmeshopcarefree.entity.LoginSub;
import com.tordetra.palmeshopcarefree.entity.PerformanceAllStatistics;
import com.tordetra.palmeshopcarefree.entity.PerformanceDetail;
import com.tordetra.palmeshopcarefree.entity.PerformanceStatistics;
import com.tordetra.palmeshopcarefree.entity.Positions;
import com.tordetra.palmeshopcarefree.entity.Power;
import com.tordetra.palmeshopcarefree.entity.QueryMobileShopCodeToUID;
import com.tordetra.palmeshopcarefree.entity.QueryMobileShopCodeToUIDResult;
import com.tordetra.palmeshopcarefree.entity.Register;
import com.tordetra.palmeshopcarefree.entity.RegisterResult;
import com.tordetra.palmeshopcarefree.entity.RelationEshop;
import com.tordetra.palmeshopcarefree.entity.RelationEshopSub;
import com.tordetra.palmeshopcarefree.entity.SendMsgModel;
import com.tordetra.palmeshopcarefree.entity.SetTrafficERecord;
import com.tordetra.palmeshopcarefree.entity.ShopInfo;
import com.tordetra.palmeshopcarefree.entity.SyncEmpolyeeAccountReslut;
import com.tordetra.palmeshopcarefree.entity.SyncEmpolyeeAccountSend;
import com.tordetra.palmeshopcarefree.entity.TraffiOrderProduct;
import com.tordetra.palmeshopcarefree.entity.TrafficERecord;
import com.tordetra.palmeshopcarefree.entity.TrafficTemplate;
import com.tordetra.palmeshopcarefree.entity.UpdatePasswordSend;
import com.tordetra.palmeshopcarefree.entity.UserMessage;
import com.tordetra.palmeshopcarefree.entity.WeChatResult;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * Interface fields are implicitly public static final, and annotation values must be constant
 * expressions, so every path below only compiles while Urls.HOST stays a compile-time String
 * constant.
 */
public interface AccountApiService {

    /**
     * The text after Urls.HOST must match the server route exactly, including capitalisation;
     * UserRegister and UserRegisterOther share the OAuth/Register prefix with RetrieveUserPwd,
     * SendMsg and SyncEmpolyeeAccount.
     */
    String UserRegister = Urls.HOST + "OAuth/Register/UserRegister";
    String UserRegisterOther = Urls.HOST + "OAuth/Register/UserRegisterOther";
    /**
     * ExistUserName sends the name to check as query parameter userName and reads a Boolean from
     * the wrapper.
     */
    String ExistUserName = Urls.HOST + "EShop/Account/ExistUserName";
    /**
     * The Api suffix keeps this field's name apart from the imported RelationEshop type and the
     * RelationEshop method that posts to it.
     */
    String RelationEshopApi = Urls.HOST + "DMS/Customer/RelationEshop";
    String OAuthLogin = Urls.HOST + "OAuth/Login/OAuthLogin";
    /**
     * Used by GetEmployeeWages, a form-encoded POST, so paging and sort values travel as form
     * fields rather than query parameters.
     */
    String EmployeeWagesApi = Urls.HOST + "EShop/Performance/EmployeeWages";
    String PagePerformance = Urls.HOST + "EShop/Performance/PagePerformance";
    /**
     * PageEmployee, unlike the form-based paging calls, sends lowercase page and size as URL query
     * parameters.
     */
    String PageEmployee = Urls.HOST + "EShop/Employee/PageEmployee";
    /**
     * GetUserInfoMore, GetPowerForERPApp and GetEmployeeInfo each send a boolean under the query
     * name isGetNewAppPower, so Retrofit writes it as the text true or false.
     */
    String GetUserInfoMore = Urls.HOST + "EShop/Account/GetUserInfoMore";
    String GetShopInfo = Urls.HOST + "EShop/Shop/GetShopInfo";
    String PerformanceStatisticsApi = Urls.HOST + "EShop/Performance/PerformanceStatistics";
    String PerformanceAllStatisticsApi = Urls.HOST + "EShop/Performance/PerformanceAllStatistics";
    String GetPositions = Urls.HOST + "EShop/Employee/GetPositions";
    String SaveEmployee = Urls.HOST + "EShop/Employee/SaveEmployee";
    String GetPower = Urls.HOST + "EShop/Account/GetPower";
    String GetEmployeeInfo = Urls.HOST + "EShop/Employee/GetEmployeeInfo";
    /**
     * ChangeEmployeeWages sends ShopId as an int form field, while GetXiaoeToken and
     * GetEmployeeWages send ShopId as a String.
     */
    String ChangeEmployeeWagesApi = Urls.HOST + "EShop/Performance/ChangeEmployeeWages";
    String ChangeShopBaseInfo = Urls.HOST + "EShop/Shop/ChangeShopBaseInfo";
    String GetTraffiOrderProduct = Urls.HOST + "EShop/Car/GetTraffiOrderProduct";
    /**
     * AddEmployeeWages posts a whole List as a JSON body, so one call can add several wage
     * entries.
     */
    String AddEmployeeWagesApi = Urls.HOST + "EShop/Performance/AddEmployeeWages";
    String RetrieveUserPwd = Urls.HOST + "OAuth/Register/RetrieveUserPwd";
    String GetUserInfo = Urls.HOST + "EShop/Account/GetUserInfo";
    String SendMsg = Urls.HOST + "OAuth/Register/SendMsg";
    /**
     * SetOrderPrint uses GET and carries the template choice as the int query value temp, so the
     * change travels in the URL and not in a body.
     */
    String SetOrderPrint = Urls.HOST + "EShop/HandPos/Print/SetOrderPrint";
    /**
     * OrderPrintSetting takes no parameters and reads the current setting back as an Integer
     * inside the wrapper.
     */
    String OrderPrintSetting = Urls.HOST + "EShop/HandPos/Print/OrderPrintSetting";
    String AuthorizeEmployee = Urls.HOST + "EShop/Account/AuthorizeEmployee";
    /**
     * Both status callbacks send and receive CallBackDMSStatusUpdateSend, though this route sits
     * beside the DMS one under OAuth/CallBack.
     */
    String CallBackAPSCMStatusUpdate = Urls.HOST + "OAuth/CallBack/CallBackAPSCMStatusUpdate";
    String CallBackDMSStatusUpdate = Urls.HOST + "OAuth/CallBack/CallBackDMSStatusUpdate";
    String EmployeeAccountNameUpdate = Urls.HOST + "OAuth/CallBack/EmployeeAccountNameUpdate";
    /**
     * The route keeps the spelling Empolyee, and so do the request and result type names used with
     * it; correcting the text would change the URL sent to the server.
     */
    String SyncEmpolyeeAccount = Urls.HOST + "OAuth/Register/SyncEmpolyeeAccount";
    /**
     * SetTrafficERecordApi (POST with a body) and GetTrafficERecord (GET, no parameters) write and
     * read the same warehouse-link record type family.
     */
    String SetTrafficERecordApi = Urls.HOST + "EShop/Car/SetTrafficERecord";
    String GetTrafficERecord = Urls.HOST + "EShop/Car/GetTrafficERecord";
    String GetTrafficTemplate = Urls.HOST + "EShop/Car/GetTrafficTemplate";
    String ClientVersionPlat = Urls.HOST + "EShop/ClientVersion/ClientVersionPlat";
    /**
     * LogoutAll is a POST with no body or fields, and it reads a String from the wrapper.
     */
    String LogoutAll = Urls.HOST + "EShop/Account/LogoutAll";
    /**
     * GetPayImage selects the image through the int query parameter type and returns it as a
     * String inside the wrapper.
     */
    String GetPayImage = Urls.HOST + "EShop/Shop/GetPayImage";
    String GetMerchantInputInfo = Urls.HOST + "DMS/Merchant/GetMerchantInputInfo";
    String AuthorizeShop = Urls.HOST + "EShop/Account/AuthorizeShop";
    String QueryMobileShopCodeToUID = Urls.HOST + "OAuth/Account/QueryMobileShopCodeToUID";
    String GetPowerForERPApp = Urls.HOST + "EShop/Employee/GetPowerForERPApp";
    /**
     * GetShopVersion decodes into the same ClientVersionPlat type as the version check, but
     * selects by query code instead of platName.
     */
    String GetShopVersion = Urls.HOST + "EShop/ClientVersion/GetShopVersion";
    String GetXiaoeTokenApi = Urls.HOST + "EShop/Xiaoe/GetXiaoeToken";
    /**
     * Used by GetBussinessSetting; the Bussiness spelling is part of both the route and the type
     * name.
     */
    String BussinessSettingApi = Urls.HOST + "EShop/Shop/BussinessSetting";

    /**
     * Unlike the HOST paths, these two are complete URLs, and Retrofit lets an absolute annotation
     * URL replace its base URL, so they reach the external OAuth service whatever base the
     * Retrofit instance was built with.
     */
    String GetAccess_token = "https://api.weixin.qq.com/sns/oauth2/access_token";
    /**
     * The access_token and openid this call needs are taken from the WeChatResult returned by
     * GetAccess_token, so the two calls run in that order.
     */
    String userinfo = "https://api.weixin.qq.com/sns/userinfo";

    /*
     *  下载文件
     *
     *  @Streaming 大文件需要加入这个判断，防止下载过程中写入到内存中
     *
     *  @Url 使用动态的下载地址
     */
    @Streaming
    @GET
    Call<ResponseBody> downloadFileUrl(@Url String fileUrl);

    /**
     * 小鹅通登录
     */
    @FormUrlEncoded
    @POST(GetXiaoeTokenApi)
    Observable<Response<GetXiaoeToken>> GetXiaoeToken(
            @Field("ShopId") String ShopId);

    /**
     * 版本检查
     */
    @GET(ClientVersionPlat)
    Observable<Response<ClientVersionPlat>> ClientVersionPlat(
            @Query("platName") String platName);

    /**
     * 获取智能库房模板
     */
    @GET(GetTrafficTemplate)
    Observable<Response<List<TrafficTemplate>>> GetTrafficTemplate();

    /**
     * 设置小票打印模板
     */
    @GET(SetOrderPrint)
    Observable<Response<String>> SetOrderPrint(@Query("temp") int temp);

    /**
     * 获取小票打印设置
     */
    @GET(OrderPrintSetting)
    Observable<Response<Integer>> OrderPrintSetting();

    /**
     * 同步账户数据
     */
    @POST(SyncEmpolyeeAccount)
    Observable<Response<SyncEmpolyeeAccountReslut>> SyncEmpolyeeAccount(
            @Body SyncEmpolyeeAccountSend syncEmpolyeeAccountSend);

    /**
     * 账户名称发生变化
     */
    @POST(EmployeeAccountNameUpdate)
    Observable<Response<EmployeeAccountNameUpdateSend>> EmployeeAccountNameUpdate(
            @Body EmployeeAccountNameUpdateSend empolyeeAccountNameUpdateSend);

    /**
     * DMS回调状态更新
     */
    @POST(CallBackDMSStatusUpdate)
    Observable<Response<CallBackDMSStatusUpdateSend>> CallBackDMSStatusUpdate(
            @Body CallBackDMSStatusUpdateSend callBackDMSStatusUpdateSend);

    /**
     * 库房回调状态更新
     */
    @POST(CallBackAPSCMStatusUpdate)
    Observable<Response<CallBackDMSStatusUpdateSend>> CallBackAPSCMStatusUpdate(
            @Body CallBackDMSStatusUpdateSend callBackDMSStatusUpdateSend);


    /**
     * 用户注册
     */
    @POST(UserRegister)
    Observable<Response<RegisterResult>> UserRegister(@Body Register register);


    /**
     * 其它app用户注册
     */
    @POST(UserRegisterOther)
    Observable<Response<UserMessage>> UserRegisterOther(@Body UserMessage userMessage);

    /**
     * 检测用户名是否唯一
     */
    @GET(ExistUserName)
    Observable<Response<Boolean>> ExistUserName(@Query("userName") String userName);

    /**
     * 关联Eshop账号
     */
    @Headers("Content-Type:application/json")
    @POST(RelationEshopApi)
    Observable<Response<RelationEshop>> RelationEshop(@Body RelationEshopSub relationEshopSub);

    /**
     * 登录
     */
    @POST(OAuthLogin)
    Observable<Response<LoginResultData>> OAuthLogin(@Body LoginSub baseModel);

    /**
     * 提成记录
     */
    @POST(EmployeeWagesApi)
    @FormUrlEncoded
    Observable<Response<Data<List<EmployeeWages>>>> GetEmployeeWages(@Field("ShopId") String ShopId,
                                                                     @Field("EmployeeId") String EmployeeId,
                                                                     @Field("Month") String Month,
                                                                     @Field("Year") String Year,
                                                                     @Field("Size") int Size,
                                                                     @Field("Page") int Page,
                                                                     @Field("SortField") String SortField,
                                                                     @Field("SortDir") String SortDir);

    /**
     * 绩效记录
     */
    @POST(PagePerformance)
    @FormUrlEncoded
    Observable<Response<Data<List<PerformanceDetail>>>> GetPagePerformance(@Field("CompanyId") String CompanyId,
                                                                           @Field("StartTime") String StartTime,
                                                                           @Field("EndTime") String EndTime,
                                                                           @Field("EmployeeId") String EmployeeId,
                                                                           @Field("From") String From,
                                                                           @Field("Months") String Months,
                                                                           @Field("Years") String Years,
                                                                           @Field("Size") int Size,
                                                                           @Field("Page") int Page,
                                                                           @Field("SortField") String SortField,
                                                                           @Field("SortDir") String SortDir);

    /**
     * 分页获取员工账号
     */
    @GET(PageEmployee)
    Observable<Response<Data<List<EmployeeAccount>>>> PageEmployee(@Query("page") int page,
                                                                   @Query("size") int size);

    /**
     * 添加账号数据
     */
    @POST(SaveEmployee)
    Observable<Response<Boolean>> SaveEmployee(@Body EmployeeAccount employeeAccount);


    /**
     * 获取用户信息
     */
    @GET(GetUserInfo)
    Observable<Response<User>> GetUserInfo();

    /**
     * 获取用户信息
     */
    @GET(GetUserInfoMore)
    Observable<Response<User>> GetUserInfoMore(@Query("isGetNewAppPower") boolean isGetNewAppPower);

    /**
     * Returns the account's permissions as a bare String array inside the wrapper, while
     * GetPowerForERPApp returns a list of Power objects and takes the isGetNewAppPower flag.
     */
    @GET(GetPower)
    Observable<Response<String[]>> GetPower();

    /**
     * Shares the isGetNewAppPower query name with GetUserInfoMore and GetEmployeeInfo, so the
     * server sees the same flag wherever it is sent.
     */
    @GET(GetPowerForERPApp)
    Observable<Response<List<Power>>> GetPowerForERPApp(@Query("isGetNewAppPower") boolean isGetNewAppPower);

    /**
     * Takes no parameters and returns the position list inside the Response wrapper, in the same
     * style as GetTrafficTemplate.
     */
    @GET(GetPositions)
    Observable<Response<List<Positions>>> GetPositions();

    /**
     * The reply decodes straight into EmployeeAccount with no Response wrapper, so callers cannot
     * read a wrapper status here. Query keys are sent as spelled: lowercase employeeId beside
     * capitalised Uid.
     */
    @GET(GetEmployeeInfo)
    Observable<EmployeeAccount> GetEmployeeInfo(@Query("employeeId") String employeeId, @Query("Uid") String uid, @Query("isGetNewAppPower") boolean isGetNewAppPower);

    /**
     * 获取产值统计
     */
    @GET(PerformanceStatisticsApi)
    Observable<Response<PerformanceStatistics>> GetPerformanceStatistics(@Query("year") String year, @Query("month") String month, @Query("EmployeeId") String employeeId);

    /**
     * 获取全部产值统计
     */
    @POST(PerformanceAllStatisticsApi)
    @FormUrlEncoded
    Observable<Response<Data<List<PerformanceAllStatistics>>>> PerformanceAllStatistics(@Field("Month") String Month,
                                                                                        @Field("Year") String Year,
                                                                                        @Field("Size") int Size,
                                                                                        @Field("Page") int Page,
                                                                                        @Field("SortField") String SortField,
                                                                                        @Field("SortDir") String SortDir);


    /**
     * 修改绩效提成
     */
    @POST(ChangeEmployeeWagesApi)
    @FormUrlEncoded
    Observable<Response<String>> ChangeEmployeeWages(@Field("EmployeeWagesId") String EmployeeWagesId,
                                                     @Field("Amount") String Amount,
                                                     @Field("SType") int SType,
                                                     @Field("ShopId") int ShopId);


    /**
     * 添加绩效提成
     */
    @POST(AddEmployeeWagesApi)
    Observable<Response<String>> AddEmployeeWages(@Body List<AddEmployeeWages> addEmployeeWages);


    /**
     * 获取门店信息
     */
    @GET(GetShopInfo)
    Observable<Response<ShopInfo>> GetShopInfo(@Query("shopId") String shopId);

    /**
     * Shares its reply type with ClientVersionPlat, so code that reads version results can handle
     * both calls the same way.
     */
    @GET(GetShopVersion)
    Observable<Response<ClientVersionPlat>> GetShopVersion(@Query("code") String code);

    /**
     * 修改门店基本信息
     */
    @POST(ChangeShopBaseInfo)
    Observable<Response<String>> ChangeShopBaseInfo(@Body ShopInfo shopInfo);


    /**
     * 根据时间分页查询配件
     */
    @GET(GetTraffiOrderProduct)
    Observable<Response<Data<List<TraffiOrderProduct>>>> GetTraffiOrderProduct(@Query("page") int page,
                                                                               @Query("size") int size,
                                                                               @Query("type") int type,
                                                                               @Query("StartTime") String StartTime,
                                                                               @Query("EndTime") String EndTime);

    /**
     * 修改用户是否对接智能库房
     */
    @POST(SetTrafficERecordApi)
    Observable<Response<String>> SetTrafficERecord(@Body SetTrafficERecord setTrafficERecord);

    /**
     * 获取用户是否对接智能库房
     */
    @GET(GetTrafficERecord)
    Observable<Response<TrafficERecord>> GetTrafficERecord();

    /**
     * 找回密码
     */
    @POST(RetrieveUserPwd)
    Observable<Response<UpdatePasswordSend>> RetrieveUserPwd(@Body UpdatePasswordSend updatePassword);

    /**
     * 获取短信验证码
     */
    @POST(SendMsg)
    Observable<Response<SendMsgModel>> SendMsg(@Body SendMsgModel sendMsgModel);

    /**
     * 授权给员工（是给员工开后台账号权限）
     */
    @POST(AuthorizeEmployee)
    Observable<Response<Boolean>> AuthorizeEmployee(@Body AuthorizeEmployeeSend authorizeEmployeeSend);

    /**
     * 退出登录
     */
    @POST(LogoutAll)
    Observable<Response<String>> LogoutAll();

    /**
     * 获取业务配置
     */
    @GET(BussinessSettingApi)
    Observable<Response<BussinessSetting>> GetBussinessSetting();


    /**
     * 获取二维码图片
     */
    @GET(GetPayImage)
    Observable<Response<String>> GetPayImage(@Query("type") int type);

    /**
     * 获取商家
     */
    @GET(GetMerchantInputInfo)
    Observable<Response<GetMerchantInputInfoResult>> GetMerchantInputInfo(@Query("ShopCode") String ShopCode);

    /**
     * 授权商家登录
     */
    @POST(AuthorizeShop)
    Observable<Response<String>> AuthorizeShop(@Body AuthorizeShopSub authorizeShopSub);


    /**
     * 查询商家id
     */
    @POST(QueryMobileShopCodeToUID)
    Observable<Response<QueryMobileShopCodeToUIDResult>> QueryMobileShopCodeToUID(@Body QueryMobileShopCodeToUID queryMobileShopCodeToUID);


    //————————————————————————————————————————————————————————微信授权登录—————————————————————————————————————————————————————

    /**
     * 获取access_token
     *
     * @param appid     App唯一凭证
     * @param secret    App唯一凭证密钥
     * @param code      用户点击同意后的微信授权码
     * @param grantType 授权类型（默认为authorization_code）
     */
    @GET(GetAccess_token)
    Observable<WeChatResult> GetAccess_token(@Query("appid") String appid,
                                             @Query("secret") String secret,
                                             @Query("code") String code,
                                             @Query("grant_type") String grantType);


    /**
     * 查询用户信息
     *
     * @param access_token Access_token
     * @param openid       OpenID
     */
    @GET(userinfo)
    Observable<GetUserinfoResult> GetUserinfo(@Query("access_token") String access_token,
                                              @Query("openid") String openid);

}
