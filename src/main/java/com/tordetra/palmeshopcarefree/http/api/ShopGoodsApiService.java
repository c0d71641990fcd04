/*
 * Declares the Retrofit endpoints for restocking and distribution orders. Each method pairs one
 * address built from Urls.HOST with an HTTP verb, and maps its arguments to query parameters, a
 * serialized @Body object or form fields. Every call returns an RxJava Observable that wraps the
 * server reply in Response, and paged lists are also wrapped in Data. With Retrofit's RxJava
 * adapter, a request is sent only when a caller subscribes. The methods share no state; several of
 * them reuse the same entity types for bodies and results.
 */
package com.tordetra.palmeshopcarefree.http.api;

import com.tordetra.network.Urls;
import com.tordetra.network.response.Data;
import com.tordetra.network.response.Response;
import com.tordetra.palmeshopcarefree.entity.ShopGoods;
import com.tordetra.palmeshopcarefree.entity.ShopGoodsInventory;
import com.tordetra.palmeshopcarefree.entity.ShopGoodsOperateRequest;
import com.tordetra.palmeshopcarefree.entity.ShopGoodsOrderEntity;
import com.tordetra.palmeshopcarefree.entity.ShopGoodsReplenish;
import com.tordetra.palmeshopcarefree.entity.ShopGoodsReplenishDetailData;
import com.tordetra.palmeshopcarefree.entity.ShopGoodsReplenishEntity;
import com.tordetra.palmeshopcarefree.entity.ShopGoodsReplenishSetRequest;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit builds the implementation from these annotations at runtime, so a method's own name
 * never reaches the server; only the annotation's address and each parameter's annotated name do.
 * Annotation values must be compile-time constants, so Urls.HOST has to be a constant too, and
 * each address is fixed at compile time rather than when Retrofit is set up.
 */
public interface ShopGoodsApiService {
    String ReplenishSet = Urls.HOST + "EShop/DistributionOrder/ReplenishSet";
    String GetLatestDistributionMain = Urls.HOST + "EShop/DistributionMain/GetLatestDistributionMain";
    /**
     * The constant's name and its path differ: the path ends in Product/CheckDistributionMain. The
     * call on it posts a ShopGoodsInventory and decodes a list of the same type, so changing that
     * entity affects both the request and the reply.
     */
    String CheckDistributionMainInventory = Urls.HOST + "EShop/Product/CheckDistributionMain";
    String CreateReplenish = Urls.HOST + "EShop/DistributionOrder/CreateReplenish";
    /**
     * The list call on this address sends nine query parameters. Retrofit leaves out any String
     * argument passed as null, so callers skip a filter with null. The int PageSize and PageIndex
     * are always sent.
     */
    String PageDistributionOrder = Urls.HOST + "EShop/DistributionOrder/PageDistributionOrder";
    String GetDistributionOrderByID = Urls.HOST + "EShop/DistributionOrder/GetDistributionOrderByID";
    /**
     * Paging here uses the query names PageSize and PageIndex, as PageDistributionOrder and
     * GetReplenishDetailList do; the other two services use page with pagesize or size.
     */
    String GetReplenishList = Urls.HOST + "EShop/DistributionOrder/GetReplenishList";
    String OperateDistribution = Urls.HOST + "EShop/DistributionOrder/OperateDistribution";
    String ConfirmDistributionMain = Urls.HOST + "EShop/DistributionMain/ConfirmDistributionMain";
    String GetReplenishDetailList = Urls.HOST + "EShop/DistributionOrder/GetReplenishDetailList";
    String ReplenishConfirm = Urls.HOST + "EShop/DistributionOrder/ReplenishConfirm";

    /**
     * 补货设置
     */
    @POST(ReplenishSet)
    Observable<Response<String>> ReplenishSet(@Body ShopGoodsReplenishSetRequest request);


    /**
     * 获取最新配货单
     *
     * @param keywords 关键字
     */
    @GET(GetLatestDistributionMain)
    Observable<Response<ShopGoods>> GetLatestDistributionMain(@Query("keywords") String keywords);

    /**
     * 创建补货单
     */
    @POST(CreateReplenish)
    Observable<Response<String>> CreateReplenish(@Body ShopGoodsReplenish request);

    /**
     * 分页获取配单列表
     */
    @GET(PageDistributionOrder)
    Observable<Response<Data<List<ShopGoodsOrderEntity>>>> PageDistributionOrder(@Query("PageSize") int PageSize,
                                                                                 @Query("PageIndex") int PageIndex,
                                                                                 @Query("Keywords") String Keywords,
                                                                                 @Query("StartTime") String StartTime,
                                                                                 @Query("EndTime") String EndTime,
                                                                                 @Query("OrderStatus") String OrderStatus,
                                                                                 @Query("OrderType") String OrderType,
                                                                                 @Query("DMainId") String DMainId,
                                                                                 @Query("CreateId") String CreateId);


    /**
     * 根据ID查询配货单详情
     */
    @GET(GetDistributionOrderByID)
    Observable<Response<ShopGoodsOrderEntity>> GetDistributionOrderByID(@Query("orderId") String orderId);


    /**
     * 分页查询补货单列表
     */
    @GET(GetReplenishList)
    Observable<Response<Data<List<ShopGoodsReplenishEntity>>>> GetReplenishList(@Query("PageSize") int PageSize,
                                                                                @Query("PageIndex") int PageIndex,
                                                                                @Query("Keywords") String Keywords);

    /**
     * 确认配货
     */
    @POST(OperateDistribution)
    Observable<Response<String>> OperateDistribution(@Body ShopGoodsOperateRequest shopGoodsOperateRequest);

    /**
     * 检查配货单库存
     */
    @POST(CheckDistributionMainInventory)
    Observable<Response<List<ShopGoodsInventory>>> CheckDistributionMainInventory(@Body ShopGoodsInventory shopGoodsInventory);

    /**
     * 确认配货单
     */
    @FormUrlEncoded
    @POST(ConfirmDistributionMain)
    Observable<Response<String>> ConfirmDistributionMain(@Field("dMainId") String dMainId);

    /**
     * 获取分页补货明细列表
     */
    @GET(GetReplenishDetailList)
    Observable<Response<ShopGoodsReplenishDetailData>> GetReplenishDetailList(@Query("OrderId") String OrderId,
                                                                              @Query("PageSize") int PageSize,
                                                                              @Query("PageIndex") int PageIndex,
                                                                              @Query("Keywords") String Keywords);

    /**
     * 确认补货
     */
    @FormUrlEncoded
    @POST(ReplenishConfirm)
    Observable<Response<String>> ReplenishConfirm(@Field("OrderId") String OrderId);
}
