/*
 * Declares Retrofit endpoints for dealer maintenance orders, marketing and hardware payment
 * orders, product and advertisement listings, shop lookup and binding, SMS codes and a payment
 * order lookup. Their paths sit under DMS, InnerPay and EShop after Urls.HOST. Order creation,
 * detail and query calls post request entities as the body, while listing and lookup calls send
 * GET query parameters. Both order creation calls decode into PreOrderRes, and both shop queries
 * decode into ShopandAuthInfo. Each method returns an Observable wrapping the reply in Response,
 * and the methods share no state.
 */
package com.tordetra.palmeshopcarefree.http.api;

import com.tordetra.network.Urls;
import com.tordetra.network.response.Data;
import com.tordetra.network.response.Response;
import com.tordetra.palmeshopcarefree.entity.AddGoodsOrder;
import com.tordetra.palmeshopcarefree.entity.AdvertisementGoods;
import com.tordetra.palmeshopcarefree.entity.ArticleInfolistByWhereRequest;
import com.tordetra.palmeshopcarefree.entity.BindShopCodeandStationCode;
import com.tordetra.palmeshopcarefree.entity.DealerOrderDetailRequest;
import com.tordetra.palmeshopcarefree.entity.DealerOrderDetailResponse;
import com.tordetra.palmeshopcarefree.entity.DealerOrderlistRequest;
import com.tordetra.palmeshopcarefree.entity.DealerOrderlistResponse;
import com.tordetra.palmeshopcarefree.entity.GetArticleInfolistByWhereSend;
import com.tordetra.palmeshopcarefree.entity.Goods;
import com.tordetra.palmeshopcarefree.entity.PreOrderRes;
import com.tordetra.palmeshopcarefree.entity.QueryIntelligentHardwareOrder;
import com.tordetra.palmeshopcarefree.entity.QueryOrderRequest;
import com.tordetra.palmeshopcarefree.entity.ShopCodeByStationCode;
import com.tordetra.palmeshopcarefree.entity.ShopandAuthInfo;
import com.tordetra.palmeshopcarefree.entity.StoreGoods;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Method names need not match their constants. QueryIntelligentHardwareOrder uses
 * QueryIntelligentHardwareOrder_APP, and QueryMarketingDurationOrder2_APP uses
 * QueryIntelligentHardwareOrder2_APP, so trace a call's address through its annotation, not its
 * name.
 */
public interface StoreAipService {

    /**
     * The call on this address posts a DealerOrderlistRequest and decodes a bare List, not a Data
     * wrapper. QueryTencentAdvertisingOrder_APP returns the same DealerOrderlistResponse element
     * type, but inside Data.
     */
    String GetDealerOrderList = Urls.HOST + "DMS/Order/GetDealerOrderList";
    String GetArticleInfolistByWhere = Urls.HOST + "DMS/Order/GetArticleInfolistByWhere";
    /**
     * AddOrder posts an ArticleInfolistByWhereRequest, and AddOrder_APP posts an AddGoodsOrder.
     * Both decode into PreOrderRes, so a change to that type reaches both creation paths.
     */
    String AddOrder = Urls.HOST + "DMS/Order/AddOrder";
    String AddOrder_APP = Urls.HOST + "InnerPay/Order/api/OrderOpenApi/AddOrder_APP";
    /**
     * The list call on this address can leave out orderCusStatus by passing null. page, pagesize
     * and payStatus are ints, so they are always sent; a caller cannot omit payStatus.
     */
    String QueryIntelligentHardwareOrder_APP = Urls.HOST + "InnerPay/Order/api/OrderOpenApi/QueryIntelligentHardwareOrder_APP";
    String GetDealerOrderDetailExtend = Urls.HOST + "DMS/Order/GetDealerOrderDetailExtend";
    /**
     * GetShopAuthExpirdDate and GetShopAccountInfo use different paths but both send the
     * lower-case query name shopcode and decode into ShopandAuthInfo. The InnerPay calls spell the
     * name shopCode, and the two spellings are sent exactly as written.
     */
    String GetShopAuthExpirdDate = Urls.HOST + "DMS/Shop/GetShopAuthExpirdDate";
    String QueryOrder = Urls.HOST + "DMS/Order/QueryOrder";
    String GetShopCodeByStationCode = Urls.HOST + "DMS/Shop/GetShopCodeByStationCode";
    /**
     * The annotation refers to this suffixed constant. The unsuffixed name
     * BindShopCodeandStationCode belongs both to the imported request body type and to the method,
     * so the suffix keeps the three apart.
     */
    String BindShopCodeandStationCodeApi = Urls.HOST + "DMS/Shop/BindShopCodeandStationCode";
    /**
     * The call on this address takes no parameters and decodes a single AdvertisementGoods rather
     * than a paged list.
     */
    String GetAdvertisement = Urls.HOST + "InnerPay/Goods/api/GoodsOpenApi/GetAdGoods";
    /**
     * GetGoodsInfoEShop sends orderType as an int, so it is always present.
     * GetGoodsInfoEShop_Multiple sends orderType as a String, so passing null drops the parameter.
     */
    String GetGoodsInfoEShop = Urls.HOST + "InnerPay/Goods/api/GoodsOpenApi/GetGoodsInfoEShop";
    String QueryTencentAdvertisingOrder_APP = Urls.HOST + "InnerPay/Order/api/OrderOpenApi/QueryTencentAdvertisingOrder_APP";
    String GetGoodsInfoExt = Urls.HOST + "InnerPay/Goods/api/GoodsOpenApi/GetGoodsInfoExt";
    String GetGoodsInfoEShop_Multiple = Urls.HOST + "InnerPay/Goods/api/GoodsOpenApi/GetGoodsInfoEShop_Multiple";
    /**
     * The mobile number is sent as a GET query parameter, so it is part of the request URL. The
     * reply is a plain String inside Response.
     */
    String SendSMS = Urls.HOST + "InnerPay/Order/api/OrderOpenApi/SendSMS";
    /**
     * The result is a single Boolean per shop code, so one flag covers the advertising and
     * marketing check named in the method's comment.
     */
    String JudgeBugAdAndMarket = Urls.HOST + "InnerPay/Account/api/AccountOpenApi/JudgeBugAdAndMarket";
    /**
     * The order number is sent under the query name OrderNO with that exact capitalisation. The
     * reply stays a raw String, and any parsing is left to the caller.
     */
    String GetOrderInfoLaKaLa = Urls.HOST + "InnerPay/Order/api/OrderOpenApi/GetOrderInfoLaKaLa";
    String QueryIntelligentHardwareOrder2_APP = Urls.HOST + "InnerPay/Order/api/OrderOpenApi/QueryIntelligentHardwareOrder2_APP";
    /**
     * This is the only EShop path in this service; every other constant points under DMS or
     * InnerPay.
     */
    String GetShopAccountInfo = Urls.HOST + "EShop/Account/GetShopAccountInfo";

    /**
     * 查询养修订单列表
     */
    @POST(GetDealerOrderList)
    Observable<Response<List<DealerOrderlistResponse>>> GetDealerOrderList(@Body DealerOrderlistRequest request);


    /**
     * 根据订单id查询订单详情
     */
    @POST(GetDealerOrderDetailExtend)
    Observable<Response<DealerOrderDetailResponse>> GetDealerOrderDetailExtend(@Body DealerOrderDetailRequest request);

    /**
     * 分页查询服务产品
     */
    @POST(GetArticleInfolistByWhere)
    Observable<Response<List<StoreGoods>>> GetArticleInfolistByWhere(@Body GetArticleInfolistByWhereSend send);


    /**
     * 创建订单
     */
    @POST(AddOrder)
    Observable<Response<PreOrderRes>> AddOrder(@Body ArticleInfolistByWhereRequest request);

    /**
     * 营销支付订单
     */
    @POST(AddOrder_APP)
    Observable<Response<PreOrderRes>> AddOrder_APP(@Body AddGoodsOrder addGoodsOrder);


    /**
     * 查询智能硬件订单列表
     */
    @GET(QueryIntelligentHardwareOrder_APP)
    Observable<Response<Data<List<QueryIntelligentHardwareOrder>>>> QueryIntelligentHardwareOrder(@Query("shopCode") String shopCode,
                                                                                                  @Query("orderCusStatus") String orderCusStatus,
                                                                                                  @Query("page") int page,
                                                                                                  @Query("pagesize") int pagesize,
                                                                                                  @Query("payStatus") int payStatus);

    /**
     * 根据订单号查询订单
     */
    @GET(QueryIntelligentHardwareOrder2_APP)
    Observable<Response<QueryIntelligentHardwareOrder>> QueryMarketingDurationOrder2_APP(@Query("vasOrderNo") String vasOrderNo);

    /**
     * 查询单据
     */
    @POST(QueryOrder)
    Observable<Response<String>> QueryOrder(@Body QueryOrderRequest request);

    /**
     * 绑定门店编码与站号
     */
    @POST(BindShopCodeandStationCodeApi)
    Observable<Response<String>> BindShopCodeandStationCode(@Body BindShopCodeandStationCode request);

    /**
     * 查询服务产品列表
     */
    @GET(GetGoodsInfoEShop)
    Observable<Response<Data<List<Goods>>>> GetGoodsInfoEShop(@Query("page") int page,
                                                              @Query("pagesize") int pagesize,
                                                              @Query("orderType") int orderType);

    /**
     * 查询营销产品列表
     */
    @GET(GetGoodsInfoEShop_Multiple)
    Observable<Response<Data<List<Goods>>>> GetGoodsInfoEShop_Multiple(@Query("page") int page,
                                                                       @Query("pagesize") int pagesize,
                                                                       @Query("orderType") String orderType);

    /**
     * 按分类查询产品列表
     */
    @GET(GetGoodsInfoExt)
    Observable<Response<Data<List<Goods>>>> GetGoodsInfoExt(@Query("page") int page,
                                                            @Query("pagesize") int pagesize,
                                                            @Query("categoryCode") String categoryCode);

    /**
     * 查询广告
     */
    @GET(GetAdvertisement)
    Observable<Response<AdvertisementGoods>> GetAdvertisement();

    /**
     * 根据站号查询门店信息
     */
    @GET(GetShopCodeByStationCode)
    Observable<Response<ShopCodeByStationCode>> GetShopCodeByStationCode(@Query("code") String code,
                                                                         @Query("paraType") int paraType);

    /**
     * 查询门店授权相关信息
     */
    @GET(GetShopAuthExpirdDate)
    Observable<Response<ShopandAuthInfo>> GetShopAuthExpirdDate(@Query("shopcode") String shopcode);

    /**
     * 查询门店账户信息
     */
    @GET(GetShopAccountInfo)
    Observable<Response<ShopandAuthInfo>> GetShopAccountInfo(@Query("shopcode") String shopcode);

    /**
     * 判断广告与营销的购买状态
     */
    @GET(JudgeBugAdAndMarket)
    Observable<Response<Boolean>> JudgeBugAdAndMarket(@Query("shopCode") String shopCode);

    /**
     * 查询广点通订单列表
     */
    @GET(QueryTencentAdvertisingOrder_APP)
    Observable<Response<Data<List<DealerOrderlistResponse>>>> QueryTencentAdvertisingOrder_APP(@Query("shopCode") String shopCode,
                                                                                               @Query("page") int page,
                                                                                               @Query("pagesize") int pagesize);


    /**
     * 获得验证码
     */
    @GET(SendSMS)
    Observable<Response<String>> SendSMS(@Query("mobile") String mobile);


    /**
     * 查询拉卡拉订单信息
     */
    @GET(GetOrderInfoLaKaLa)
    Observable<Response<String>> GetOrderInfoLaKaLa(@Query("OrderNO") String OrderNO);

}
