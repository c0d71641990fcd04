/*
 * Declares Retrofit endpoints for visitor and vehicle-type lookups, maintenance and price data,
 * the product catalogue, the CheBaoBao search services and the owner list. Every method except
 * GetConsumerByModel is a POST that sends one request object as the body through the configured
 * converter. Each returns an RxJava Observable of Response that makes its call when subscribed.
 * Most methods take a VisitVehicleVin, so one filled-in instance can feed several vehicle and
 * product queries. Paths are built from Urls.HOST, which must stay a compile-time constant because
 * annotation values require one.
 */
package com.tordetra.palmeshopcarefree.http.api;

import com.tordetra.network.Urls;
import com.tordetra.network.response.Data;
import com.tordetra.network.response.DataQuery;
import com.tordetra.network.response.Response;
import com.tordetra.palmeshopcarefree.entity.BrandInfo;
import com.tordetra.palmeshopcarefree.entity.CDProduct;
import com.tordetra.palmeshopcarefree.entity.CDProductBrandRequest;
import com.tordetra.palmeshopcarefree.entity.CDProductClass;
import com.tordetra.palmeshopcarefree.entity.CbbHotPush;
import com.tordetra.palmeshopcarefree.entity.CbbInfo;
import com.tordetra.palmeshopcarefree.entity.CbbInfoRequest;
import com.tordetra.palmeshopcarefree.entity.CbbPartsFault;
import com.tordetra.palmeshopcarefree.entity.CbbPartsFaultRequest;
import com.tordetra.palmeshopcarefree.entity.CbbState;
import com.tordetra.palmeshopcarefree.entity.CbbStateRequest;
import com.tordetra.palmeshopcarefree.entity.Owner;
import com.tordetra.palmeshopcarefree.entity.ProductError;
import com.tordetra.palmeshopcarefree.entity.VTMaintenanceCycle;
import com.tordetra.palmeshopcarefree.entity.VTMaintenanceCycleItem;
import com.tordetra.palmeshopcarefree.entity.VTSuotedPrice;
import com.tordetra.palmeshopcarefree.entity.VTTechnical;
import com.tordetra.palmeshopcarefree.entity.VehicleTypeInfo;
import com.tordetra.palmeshopcarefree.entity.VisitVehicleVin;
import com.tordetra.palmeshopcarefree.entity.VisitVehicleVinInfo;
import com.tordetra.palmeshopcarefree.entity.VisitVehicleVinRequest;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 消费者,车辆信息
 */
public interface QueryApiService {

    /**
     * These four are complete strings written out in full rather than built from Urls.HOST, so
     * changing Urls.HOST does not change them.
     */
    String BASE_QUERY_PATH = "http://test.garage-service.example:9086/Vehicle/";
    String BASE_ESHOP_PATH = "http://test.garage-service.example:9086/EShop/";
    String BASE_CHEBAOBAO = "http://test.garage-service.example:9086/CheBaoBao/";
    String BASE_ESHOP_UPLOAD = "http://test.garage-service.example:9086/Vehicle/File/UploadFile";

    /**
     * The visitor list comes back paged inside DataQuery. It is filtered by a
     * VisitVehicleVinRequest, not the plain VisitVehicleVin the vehicle calls below take.
     */
    String GetVisitVehicleVinList = Urls.HOST + "Vehicle/VehicleType/GetVisitVehicleVinList";

    /**
     * The vehicle-type reads from here down each post a VisitVehicleVin and differ only in how the
     * reply is parsed.
     */
    String GetVehicleTypeInfo = Urls.HOST + "Vehicle/VehicleType/GetVehicleTypeInfo";
    String GetVTTechnical = Urls.HOST + "Vehicle/VehicleType/GetVTTechnical";
    String GetVTMaintenanceCycleList = Urls.HOST + "Vehicle/VehicleType/GetVTMaintenanceCycleList";
    String GetVTMaintenanceCycleItemList = Urls.HOST + "Vehicle/VehicleType/GetVTMaintenanceCycleItemList";
    /**
     * Same path as OrderApiService's GetVTMaintenanceCycleItem, but this declaration sends a
     * VisitVehicleVin and parses the reply as a single VTMaintenanceCycleItem rather than
     * VTMaintenanceCycleVIN.
     */
    String GetVTMaintenanceCycleItem = Urls.HOST + "Vehicle/VehicleType/GetVTMaintenanceCycleItem";
    /**
     * SaveVisitVehicleVin is the only write in this group and is answered with an Integer.
     */
    String SaveVisitVehicleVin = Urls.HOST + "Vehicle/VehicleType/SaveVisitVehicleVin";
    String GetVTSuotedPriceList = Urls.HOST + "Vehicle/VehicleType/GetVTSuotedPriceList";
    /**
     * GetVTSuotedPrice parses its reply as VehicleTypeInfo, the same type as GetVehicleTypeInfo.
     * The list call above it parses VTSuotedPrice entries instead.
     */
    String GetVTSuotedPrice = Urls.HOST + "Vehicle/VehicleType/GetVTSuotedPrice";
    /**
     * The brand list has its own CDProductBrandRequest body. GetCDProductList and
     * GetCDProductClassList take a VisitVehicleVin, and only the product list comes back paged in
     * DataQuery.
     */
    String GetCDProductBrandList = Urls.HOST + "Vehicle/Product/GetCDProductBrandList";
    String GetCDProductList = Urls.HOST + "Vehicle/Product/GetCDProductList";
    String GetCDProductClassList = Urls.HOST + "Vehicle/Product/GetCDProductClassList";
    /**
     * Search and HotPush share the CbbInfoRequest body, but Search parses one CbbInfo while
     * HotPush parses a list of CbbHotPush.
     */
    String Search = Urls.HOST + "CheBaoBao/search_services/search";
    /**
     * Search_State has its own CbbStateRequest body and returns a list of CbbState.
     */
    String Search_State = Urls.HOST + "CheBaoBao/search_services/search_state";
    String HotPush = Urls.HOST + "CheBaoBao/searchPush/hotPush";
    /**
     * MobileTree posts a CbbPartsFaultRequest and returns a list of CbbPartsFault.
     */
    String MobileTree = Urls.HOST + "CheBaoBao/subject/mobileTree";
    /**
     * Posts one ProductError object and receives a String result.
     */
    String SaveProductError = Urls.HOST + "Vehicle/Product/SaveProductError";
    /**
     * This is the only GET here. Retrofit drops BrandModel or KeyWords from the query string when
     * null. Page and Size are ints, so they are always sent, e.g. Page=1&Size=10.
     */
    String GetConsumerByModel = Urls.HOST + "EShop/Consumer/GetConsumerByModel";

    /**
     * 来访信息分页列表
     */
    @POST(GetVisitVehicleVinList) Observable<Response<DataQuery<VisitVehicleVinInfo>>> GetVisitVehicleVinList(
        @Body VisitVehicleVinRequest queryVisitVehicleVin);

    /**
     * 车辆信息
     */
    @POST(GetVehicleTypeInfo) Observable<Response<VehicleTypeInfo>> GetVehicleTypeInfo(
        @Body VisitVehicleVin visitVehicleVin);

    /**
     * 修理信息
     */
    @POST(GetVTTechnical) Observable<Response<VTTechnical>> GetVTTechnical(
        @Body VisitVehicleVin visitVehicleVin);

    /**
     * 保养周期
     */
    @POST(GetVTMaintenanceCycleList)
    Observable<Response<List<VTMaintenanceCycle>>> GetVTMaintenanceCycleList(
        @Body VisitVehicleVin visitVehicleVin);

    /**
     * 保养项目
     */
    @POST(GetVTMaintenanceCycleItemList)
    Observable<Response<List<VTMaintenanceCycleItem>>> GetVTMaintenanceCycleItemList(
        @Body VisitVehicleVin visitVehicleVin);

    /**
     * 推荐保养项目
     */
    @POST(GetVTMaintenanceCycleItem)
    Observable<Response<VTMaintenanceCycleItem>> GetVTMaintenanceCycleItem(
        @Body VisitVehicleVin visitVehicleVin);

    /**
     * 修改保存
     */
    @POST(SaveVisitVehicleVin) Observable<Response<Integer>> SaveVisitVehicleVin(
        @Body VisitVehicleVin visitVehicleVin);

    /**
     * 商品标价
     */
    @POST(GetVTSuotedPriceList) Observable<Response<List<VTSuotedPrice>>> GetVTSuotedPriceList(
        @Body VisitVehicleVin visitVehicleVin);

    /**
     * 推荐标价
     */
    @POST(GetVTSuotedPrice) Observable<Response<VehicleTypeInfo>> GetVTSuotedPrice(
        @Body VisitVehicleVin visitVehicleVin);

    /**
     * 商品品牌
     */
    @POST(GetCDProductBrandList) Observable<Response<List<BrandInfo>>> GetCDProductBrandList(
        @Body CDProductBrandRequest cdProductBrandRequest);

    /**
     * 商品列表
     */
    @POST(GetCDProductList) Observable<Response<DataQuery<CDProduct>>> GetCDProductList(
        @Body VisitVehicleVin cdProductRequest);

    /**
     * 商品品类
     */
    @POST(GetCDProductClassList) Observable<Response<List<CDProductClass>>> GetCDProductClassList(
        @Body VisitVehicleVin visitVehicleVin);

    /**
     * 车宝宝搜索关键词
     */
    @POST(Search) Observable<Response<CbbInfo>> Search(
        @Body CbbInfoRequest cbbInfoRequest);

    /**
     * 车宝宝热点厂家
     */
    @POST(Search_State) Observable<Response<List<CbbState>>> Search_State(
        @Body CbbStateRequest cbbStateRequest);

    /**
     * 车宝宝搜索热点
     */
    @POST(HotPush) Observable<Response<List<CbbHotPush>>> HotPush(
        @Body CbbInfoRequest cbbInfoRequest);

    /**
     * 车宝宝手机树
     */
    @POST(MobileTree) Observable<Response<List<CbbPartsFault>>> MobileTree(
        @Body CbbPartsFaultRequest cbbPartsFaultRequest);

    /**
     * 数据纠错接口
     */
    @POST(SaveProductError) Observable<Response<String>> SaveProductError(
        @Body ProductError productError);

    /**
     * 车主列表
     */
    @GET(GetConsumerByModel)
    Observable<Response<Data<List<Owner>>>> GetConsumerByModel(
        @Query("BrandModel") String BrandModel,
        @Query("KeyWords") String KeyWords,
        @Query("Page") int Page,
        @Query("Size") int Size
    );
}
