/*
 * Declares the Retrofit endpoints for the shop's stock side: part lookup and stock paging,
 * suppliers and supplier categories, purchase orders, return orders, payments against them, and
 * stock in and out records. Retrofit turns each method into an HTTP call and returns an RxJava
 * Observable of the shared Response envelope, with paged lists nested as Response<Data<List<T>>>.
 * Every path constant is prefixed with Urls.HOST, so the annotations carry absolute URLs, which
 * Retrofit uses as is instead of resolving them against the client's base URL. No state is shared
 * between calls, and a request is only sent when its Observable is subscribed.
 */
package com.tordetra.palmeshopcarefree.http.api;

import com.tordetra.network.Urls;
import com.tordetra.network.response.Data;
import com.tordetra.network.response.Response;
import com.tordetra.palmeshopcarefree.entity.AddPurchase;
import com.tordetra.palmeshopcarefree.entity.AddSupplierClass;
import com.tordetra.palmeshopcarefree.entity.GetSupplierMobileSettingResult;
import com.tordetra.palmeshopcarefree.entity.IONum;
import com.tordetra.palmeshopcarefree.entity.PReturnOrderDetial;
import com.tordetra.palmeshopcarefree.entity.ProdItemModel;
import com.tordetra.palmeshopcarefree.entity.PurchaseCost;
import com.tordetra.palmeshopcarefree.entity.PurchaseOrder;
import com.tordetra.palmeshopcarefree.entity.PurchaseOrderDetial;
import com.tordetra.palmeshopcarefree.entity.PurchaseOrderResult;
import com.tordetra.palmeshopcarefree.entity.PurchasePay;
import com.tordetra.palmeshopcarefree.entity.ReceiveAndDeliveryPartsRecord;
import com.tordetra.palmeshopcarefree.entity.ReceiveAndDeliveryRecord;
import com.tordetra.palmeshopcarefree.entity.ReturnOrder;
import com.tordetra.palmeshopcarefree.entity.ReturnOrderRequest;
import com.tordetra.palmeshopcarefree.entity.SaveDeliveryInfo;
import com.tordetra.palmeshopcarefree.entity.Supplier;
import com.tordetra.palmeshopcarefree.entity.SupplierCate;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The path constants must remain compile-time constants, a literal joined to a constant Urls.HOST,
 * because Java accepts only constant expressions as annotation values; making one a runtime value
 * would stop its annotation from compiling.
 */
public interface InventoryApiService {
    String GetProduct =  Urls.HOST + "EShop/Product/GetProduct";
    String GetAllSupplier = Urls.HOST + "EShop/Suppliers/GetAllSuppliersForApp";
    String SupplierCateList = Urls.HOST + "EShop/Suppliers/SupplierCateList";
    String PagePurchaseOrderQuery =  Urls.HOST + "EShop/Purchase/PagePurchaseOrderQuery";
    String SavePurchaseOrder =  Urls.HOST + "EShop/Purchase/SavePurchaseOrder";
    String PurchaseOrderDetialApi =  Urls.HOST + "EShop/Purchase/PurchaseOrderDetial";
    String PageProductStock =  Urls.HOST + "EShop/Product/PageProductStock";
    //获取退货单列表
    String GetNoPReturnOrderList = Urls.HOST + "EShop/Purchase/GetNoPReturnOrderList";
    //退货单收货
    String ReceiveNoPReturnOrder = Urls.HOST + "EShop/Purchase/ReceiveNoPReturnOrder";
    /**
     * The delete is sent as a POST with no body; id and PayStatus travel as URL query parameters.
     */
    String PurchaseOrderDelete = Urls.HOST + "EShop/Purchase/PurchaseOrderDelete";

    /**
     * Keyed by the part's ProdItemId, and returns a plain list rather than a Data-wrapped page, so
     * it takes no page or size.
     */
    String GetPOProductRecentPrice = Urls.HOST + "EShop/Product/GetPOProductRecentPrice";

    String SaveStoreReceive = Urls.HOST + "EShop/Purchase/SaveStoreReceive";
    //采购单退货单收支
    String FinancePurchaseOrder = Urls.HOST + "EShop/Finance/FinancePurchaseOrder";
    //保存退货单
    String SaveNoPReturnOrder = Urls.HOST + "EShop/Purchase/SaveNoPReturnOrder";
    //退货单详情
    String NoPReturnOrderDetial = Urls.HOST + "EShop/Purchase/NoPReturnOrderDetial";
    //获取门店所有入库出库记录
    String GetReceiveAndDeliveryRecord = Urls.HOST + "EShop/Store/GetReceiveAndDeliveryRecord";
    //获取门店单个的配件入库出库记录
    String GetReceiveAndDeliveryRecordApi = Urls.HOST + "EShop/Store/GetReceiveAndDeliveryRecord";
    //获取配件出入库数量
    String GetIONum = Urls.HOST + "EShop/Store/GetIONum";

    String GetSupplierMobileSetting = Urls.HOST + "EShop/Purchase/GetSupplierMobileSetting";

    /**
     * Both this path and SaveReceiveInfo post the same SaveDeliveryInfo body type, so only the
     * path chosen tells stock-out from stock-in.
     */
    String SaveDeliveryInfo = Urls.HOST + "EShop/Store/SaveDeliveryInfo";
    String SaveReceiveInfo = Urls.HOST + "EShop/Store/SaveReceiveInfo";

    String AddorUpdateSupplier = Urls.HOST + "EShop/Suppliers/AddorUpdateSupplier";

    String DeleteSupplier = Urls.HOST + "EShop/Suppliers/DeleteSupplier";

    String AddorUpdateSupplierCate = Urls.HOST + "EShop/Suppliers/AddorUpdateSupplierCate";

    String DeleteSupplierCate = Urls.HOST + "EShop/Suppliers/DeleteSupplierCate";

    /*获取配件信息*/
    @GET(GetProduct)
    Observable<Response<ProdItemModel>> GetProduct(@Query("id") String productId);

    /**
     * 获取所有供应商
     */
    @GET(GetAllSupplier)
    Observable<Response<Data<List<Supplier>>>> GetAllSuppliersForApp(@Query("page") int pageIndex, @Query("size") int pageSize, @Query("keyword") String keyword, @Query("IsFilterSuppliers") boolean IsFilterSuppliers);

    /**
     * Returns a bare list with no paging parameters, unlike the supplier list above.
     */
    @GET(SupplierCateList)
    Observable<Response<List<SupplierCate>>> SupplierCateList();

    /*获取采购单列表*/
    @GET(PagePurchaseOrderQuery)
    Observable<Response<Data<List<PurchaseOrder>>>> PagePurchaseOrderQuery(@Query("PageIndex") int pageIndex, @Query("PageSize") int pageSize ,@Query("Keyword") String Keyword,
                                                          @Query("Status") String Status,@Query("PayStatus") String PayStatus, @Query("ShopId") String ShopId,
                                                          @Query("StartDate") String StartDate,
                                                          @Query("EndDate") String EndDate,
                                                          @Query("PurchaseOrderType") String PurchaseOrderType);

    /*保存采购单*/
    @POST(SavePurchaseOrder)
    Observable<Response<PurchaseOrderResult>> SavePurchaseOrder(@Body AddPurchase addPurchase);

    @GET(PageProductStock)
    Observable<Response<Data<List<ProdItemModel>>>> PageProductStock(@Query("page") int pageIndex, @Query("size") int pageSize, @Query("keyword") String keyword,@Query("SortDir") String SortDir);

    /**
     * Both record constants hold the same URL, and Java picks this overload or the next one by
     * argument count. This four-argument form sends capitalised Page and Size plus ProductId, for
     * example (1, 20, shopId, productId) gives ?Page=1&Size=20&ShopId=...&ProductId=....
     */
    @GET(GetReceiveAndDeliveryRecordApi)
    Observable<Response<Data<List<ReceiveAndDeliveryPartsRecord>>>>GetReceiveAndDeliveryRecord(@Query("Page") int pageIndex, @Query("Size") int pageSize, @Query("ShopId") String ShopId, @Query("ProductId") String ProductId);

    /**
     * The seven-argument overload queries the whole shop's records, filtered by name, Type and a
     * StartTime to EndTime range, with lower-case page and size keys. GetIONum takes exactly the
     * same query set, so both can be called with one set of filter values.
     */
    @GET(GetReceiveAndDeliveryRecord)
    Observable<Response<Data<List<ReceiveAndDeliveryRecord>>>> GetReceiveAndDeliveryRecord(@Query("page") int page,
                                                                                           @Query("size") int size,
                                                                                           @Query("name") String name,
                                                                                           @Query("ShopId") String ShopId,
                                                                                           @Query("Type") String Type,
                                                                                           @Query("StartTime") String StartTime,
                                                                                           @Query("EndTime") String EndTime);




    /**
     * Returns one detail object for the order id, not a page.
     */
    @GET(PurchaseOrderDetialApi)
    Observable<Response<PurchaseOrderDetial>> PurchaseOrderDetial(@Query("id") String id);

    /*删除采购单*/
    @POST(PurchaseOrderDelete)
    Observable<Response<String>> PurchaseOrderDelete(@Query("id") String id, @Query("PayStatus") int payStatus);

    /*获取退货单列表*/
    @GET(GetNoPReturnOrderList)
    Observable<Response<Data<List<ReturnOrder>>>> GetNoPReturnOrderList(@Query("paystatus") String state, @Query("keywords") String text,
                                                                        @Query("StartTime")String StartTime, @Query("EndTime")String EndTime, @Query("page") int page, @Query("size") int size);

    /*获取采购单历史价格*/
    @GET(GetPOProductRecentPrice)
    Observable<Response<List<PurchaseCost>>> GetPOProductRecentPrice(@Query("ProdItemId") String ProdItemId);

    /*确认收货*/
    @FormUrlEncoded
    @POST(SaveStoreReceive)
    Observable<Response<String>> SaveStoreReceive(@Field("PurchaseOrderID") String PurchaseOrderID);

    /*采购单退货单收支*/
    @POST(FinancePurchaseOrder)
    Observable<Response<String>> FinancePurchaseOrder(@Body PurchasePay purchasePay);

    /**
     * The whole ReturnOrderRequest is serialised as the body, and the reply payload is a String.
     */
    @POST(SaveNoPReturnOrder)
    Observable<Response<String>> SaveNoPReturnOrder(@Body ReturnOrderRequest returnOrderRequest);

    //退货单详情
    @GET(NoPReturnOrderDetial)
    Observable<Response<PReturnOrderDetial>> NoPReturnOrderDetial(@Query("id") String id);

    /**
     * Shares its seven query keys and their order with the shop-wide GetReceiveAndDeliveryRecord
     * overload, but returns a single IONum rather than a list.
     */
    @GET(GetIONum)
    Observable<Response<IONum>> GetIONum(@Query("page") int pageIndex, @Query("size") int pageSize, @Query("name") String keyword,
                                         @Query("ShopId") String ShopId,  @Query("Type") String Type,
                                         @Query("StartTime") String StartTime, @Query("EndTime") String EndTime);

    //退货单收货
    @POST(ReceiveNoPReturnOrder)
    Observable<Response<String>> ReceiveNoPReturnOrder(@Body PurchasePay purchasePay);

    /**
     * Takes no parameters and returns a single settings result.
     */
    @GET(GetSupplierMobileSetting)
    Observable<Response<GetSupplierMobileSettingResult>> GetSupplierMobileSetting();

    //保存配件出库信息
    @POST(SaveDeliveryInfo)
    Observable<Response<String>> SaveDeliveryInfo(@Body SaveDeliveryInfo saveDeliveryInfo);


    //保存配件入库信息
    @POST(SaveReceiveInfo)
    Observable<Response<String>> SaveReceiveInfo(@Body SaveDeliveryInfo saveDeliveryInfo);

    /**
     * Going by its path, one call serves both adding and editing a supplier, with the whole
     * Supplier object sent as the body.
     */
    @POST(AddorUpdateSupplier)
    Observable<Response<String>> AddorUpdateSupplier(@Body Supplier supplier);


    /**
     * The delete is sent as a GET, with the id as the SupplierId query parameter.
     */
    @GET(DeleteSupplier)
    Observable<Response<String>> DeleteSupplier(@Query("SupplierId") String SupplierId);

    /**
     * The category delete is also a GET, but its id is an int under the lower-case key cateid,
     * while DeleteSupplier passes a String SupplierId.
     */
    @GET(DeleteSupplierCate)
    Observable<Response<String>> DeleteSupplierCate(@Query("cateid") int cateid);

    /**
     * Categories are saved with an AddSupplierClass body rather than the SupplierCate type that
     * SupplierCateList returns.
     */
    @POST(AddorUpdateSupplierCate)
    Observable<Response<String>> AddorUpdateSupplierCate(@Body AddSupplierClass addSupplierClass);




}
