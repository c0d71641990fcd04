/*
 * Declares the Retrofit endpoints for the product catalogue, parts and services, member-card
 * packages and product-sync approval. Each constant joins Urls.HOST with a path and feeds an HTTP
 * annotation. Every method returns an RxJava Observable wrapping the server's Response envelope,
 * some with a paged Data list inside. With the usual RxJava call adapter, the request is only sent
 * once that Observable is subscribed. Query and field names go on the wire exactly as spelled,
 * mixed casing included, so changing a string changes the request.
 */
package com.tordetra.palmeshopcarefree.http.api;

import com.tordetra.network.Urls;
import com.tordetra.network.response.Data;
import com.tordetra.network.response.Response;
import com.tordetra.palmeshopcarefree.entity.AddParts;
import com.tordetra.palmeshopcarefree.entity.AddServiceBean;
import com.tordetra.palmeshopcarefree.entity.BussinessCate;
import com.tordetra.palmeshopcarefree.entity.CarWashProdCate;
import com.tordetra.palmeshopcarefree.entity.CustCardPkgDetial;
import com.tordetra.palmeshopcarefree.entity.MemberCardPackage;
import com.tordetra.palmeshopcarefree.entity.MemberCardPackageUpdateLog;
import com.tordetra.palmeshopcarefree.entity.Part;
import com.tordetra.palmeshopcarefree.entity.PartsBrand;
import com.tordetra.palmeshopcarefree.entity.PkgStatusChangeSend;
import com.tordetra.palmeshopcarefree.entity.ProdCateModel;
import com.tordetra.palmeshopcarefree.entity.ProdItemModel;
import com.tordetra.palmeshopcarefree.entity.ProdItemModelResult;
import com.tordetra.palmeshopcarefree.entity.ShowSyncProdApproval;
import com.tordetra.palmeshopcarefree.entity.SyncProdItemListData;
import com.tordetra.palmeshopcarefree.entity.SyncProdList;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface BusinessApiService {

    /**
     * Interface fields are implicitly public static final. Because each one is used as an
     * annotation value, Urls.HOST plus the literal must stay a compile-time constant, or every
     * annotation that names it stops compiling.
     */
    String GetCarWashProdCate = Urls.HOST + "EShop/Product/GetCarWashProdCate";
    String GetBussinessCate = Urls.HOST + "EShop/Product/GetBussinessCate";
    /**
     * GetProdCate takes an int parentId, so the parentId query parameter is always present; a
     * value of 0 is sent as parentId=0, not left out.
     */
    String GetProdCate = Urls.HOST + "EShop/Product/GetProdCate";
    /**
     * PageProdItemByOrderUsed sends capitalised Page, Size, CustomerId, CarId and ProdType.
     * PageProdItem sends lower-case page and size, so each method's names must match its own
     * endpoint.
     */
    String PageProdItemByOrderUsed = Urls.HOST + "EShop/Product/PageProdItemByOrderUsed";
    /**
     * This path sits under CheckCar/Customer rather than Product. GetXCProdItems posts a single
     * form-encoded Keyword field, and Retrofit drops a null keyword from the form.
     */
    String GetXCProdItems = Urls.HOST + "EShop/CheckCar/Customer/GetXCProdItems";
    String GetProduct = Urls.HOST + "EShop/Product/GetProduct/";
    String GetCustCardPkgListFoPos = Urls.HOST + "EShop/MemberCard/GetCustCardPkgListFoPos";
    String DeleteCustCardPkg = Urls.HOST + "EShop/CheckCar/Customer/DeleteCustCardPkg";
    /**
     * PkgStatusChange sends its PkgStatusChangeSend as the request body, serialized by the
     * converter registered on the Retrofit instance.
     */
    String PkgStatusChange = Urls.HOST + "EShop/MemberCard/PkgStatusChange";
    String GetCustCardPkgById = Urls.HOST + "EShop/MemberCard/GetCustCardPkgById";
    /**
     * For PageProdItem, each element of the ProdCate array becomes its own repeated ProdCate query
     * parameter: {"a","b"} gives ProdCate=a&ProdCate=b. The int parameters custcardpkgid and
     * status are always sent, while String parameters that are null are left out of the query.
     */
    String PageProdItem = Urls.HOST + "EShop/Product/PageProdItem";
    /**
     * Despite the single id, PageProdItemById returns a paged Data list of ProdItemModel rather
     * than one item.
     */
    String PageProdItemById = Urls.HOST + "EShop/Product/PageProdItemById";
    String GetPartsBrand = Urls.HOST + "EShop/Product/GetPartsBrand";
    /**
     * SavePartsBrand posts an AddParts body and reads an Integer from the Response, unlike
     * AddParts and AddService, which read a String.
     */
    String SavePartsBrand = Urls.HOST + "EShop/Product/SavePartsBrand";
    String AddPartsApi = Urls.HOST + "EShop/Product/AddParts";
    String AddService = Urls.HOST + "EShop/Product/AddService";
    String CustCardPkgUpLog = Urls.HOST + "EShop/MemberCard/CustCardPkgUpLog";
    String EditCustCardPkg = Urls.HOST + "EShop/MemberCard/EditCustCardPkg";
    /**
     * DeleteParts and DeleteService are issued as GET with the id in the query string, so the id
     * appears in the request URL.
     */
    String DeleteParts = Urls.HOST + "EShop/Product/DeleteParts";
    String DeleteService = Urls.HOST + "EShop/Product/DeleteService";
    /**
     * SyncProdList posts form fields. PageSize and PageIndex are ints and always sent, while the
     * status, time-range, approver and keyword filters are sent only when non-null.
     */
    String SyncProdListApi = Urls.HOST + "EShop/Product/SyncProdList";
    /**
     * ShowSyncProdApprovalPopup is a POST with no parameters and no form encoding.
     */
    String ShowSyncProdApprovalPopup = Urls.HOST + "EShop/Product/ShowSyncProdApprovalPopup";
    /**
     * SyncProdApproval's form uses a capitalised SyncProdId but lower-case status and remark; the
     * server sees these names as written.
     */
    String SyncProdApproval = Urls.HOST + "EShop/Product/SyncProdApproval";
    /**
     * SyncProdItemList sends SyncProdId as a String, while SyncProdApproval sends the same field
     * name as an int. Both reach the form body as text.
     */
    String SyncProdItemListApi = Urls.HOST + "EShop/Product/SyncProdItemList";

    /**
     * 洗车产品分类
     *
     * @return
     */
    @GET(GetCarWashProdCate)
    Observable<Response<CarWashProdCate>> GetCarWashProdCate();

    /**
     * 产品业务分类
     *
     * @return
     */
    @GET(GetBussinessCate)
    Observable<Response<BussinessCate>> GetBussinessCate();

    /**
     * 产品分类
     *
     * @return
     */
    @GET(GetProdCate)
    Observable<Response<List<ProdCateModel>>> GetProdCate(@Query("parentId") int parentId);

    /**
     * 查询顾客已使用的产品
     *
     * @param page
     * @param size
     * @param consumerId
     * @param carId
     * @param prodType
     * @return
     */
    @GET(PageProdItemByOrderUsed)
    Observable<Response<Data<List<ProdItemModel>>>> PageProdItemByOrderUsed(@Query("Page") int page, @Query("Size") int size, @Query("CustomerId") String consumerId, @Query("CarId") String carId, @Query("ProdType") int prodType);

    /**
     * 按关键字查询产品列表
     *
     * @param keyword
     * @return
     */
    @FormUrlEncoded
    @POST(GetXCProdItems)
    Observable<Response<List<ProdItemModel>>> GetXCProdItems(@Field("Keyword") String keyword);

    /**
     * 获取产品详情
     *
     * @param url
     * @return
     */
    @GET
    Observable<Response<ProdItemModel>> GetProduct(@Url String url);

    /**
     * 会员卡套餐列表
     *
     * @param page
     * @param size
     * @param keyword
     * @param status
     * @return
     */
    @GET(GetCustCardPkgListFoPos)
    Observable<Response<Data<List<MemberCardPackage>>>> GetCustCardPkgListFoPos(@Query("page") int page, @Query("size") int size, @Query("keyword") String keyword, @Query("status") String status);

    /**
     * 删除会员卡服务
     *
     * @param url
     * @return
     */
    @POST
    Observable<Response<String>> DeleteCustCardPkg(@Url String url);

    /**
     * 套餐状态改变
     *
     * @param cpd
     * @return
     */
    @POST(PkgStatusChange)
    Observable<Response<String>> PkgStatusChange(@Body PkgStatusChangeSend cpd);

    /**
     * 获取会员卡套餐
     *
     * @return
     */
    @GET(GetCustCardPkgById)
    Observable<Response<MemberCardPackage>> GetCustCardPkgById(@Query("pkgId") String id);

    /**
     * 商品列表
     *
     * @param page
     * @param pageSize
     * @param keyword
     * @param prodType
     * @param adaptationModel
     * @param custCardPkgId
     * @param businessCateId
     * @param status
     * @param cardId
     * @param prodCate
     * @return
     */
    @GET(PageProdItem)
    Observable<Response<ProdItemModelResult>> PageProdItem(@Query("page") int page, @Query("size") int pageSize, @Query("keyword") String keyword, @Query("prodType") String prodType, @Query("AdaptationModel") String adaptationModel, @Query("custcardpkgid") int custCardPkgId, @Query("BusinessCateID") String businessCateId, @Query("status") int status, @Query("CustCardId") String cardId, @Query("ProdCate") String[] prodCate);

    /**
     * 产品详情
     *
     * @param id
     * @return
     */
    @GET(PageProdItemById)
    Observable<Response<Data<List<ProdItemModel>>>> PageProdItemById(@Query("id") String id);

    /**
     * 获取产品品牌列表
     *
     * @return
     */
    @GET(GetPartsBrand)
    Observable<Response<List<PartsBrand>>> GetPartsBrand();

    /**
     * 保存产品品牌
     *
     * @return
     */
    @POST(SavePartsBrand)
    Observable<Response<Integer>> SavePartsBrand(@Body AddParts addParts);

    /**
     * 添加或者修改配件
     *
     * @return
     */
    @POST(AddPartsApi)
    Observable<Response<String>> AddParts(@Body Part part);

    /**
     * 添加或者修改服务
     *
     * @return
     */
    @POST(AddService)
    Observable<Response<String>> AddService(@Body AddServiceBean service);

    /**
     * 会员卡套餐修改记录列表
     *
     * @param id
     * @return
     */
    @GET(CustCardPkgUpLog)
    Observable<Response<List<MemberCardPackageUpdateLog>>> CustCardPkgUpLog(@Query("pkgId") String id);

    /**
     * 添加或者修改会员卡套餐
     *
     * @return
     */
    @POST(EditCustCardPkg)
    Observable<Response<String>> EditCustCardPkg(@Body CustCardPkgDetial cpd);

    /**
     * 删除配件
     *
     * @param id
     * @return
     */
    @GET(DeleteParts)
    Observable<Response<String>> DeleteParts(@Query("id") String id);

    /**
     * 删除服务
     *
     * @param id
     * @return
     */
    @GET(DeleteService)
    Observable<Response<String>> DeleteService(@Query("id") String id);

    /**
     * 同步产品列表
     *
     * @return
     */
    @FormUrlEncoded
    @POST(SyncProdListApi)
    Observable<Response<Data<List<SyncProdList>>>> SyncProdList(@Field("Status") String status, @Field("ApprovalStartTime") String approvalStartTime, @Field("ApprovalEndTime") String approvalEndTime, @Field("ApprovalUserId") String approvalUserId, @Field("StartTime") String startTime, @Field("EndTime") String endTime, @Field("Keywords") String keywords, @Field("PageSize") int pageSize, @Field("PageIndex") int pageIndex);
    /**
     * 查看打开时弹框权限
     *
     * @return
     */
    @POST(ShowSyncProdApprovalPopup)
    Observable<Response<ShowSyncProdApproval>> ShowSyncProdApprovalPopup();
    /**
     * 审批通过/不通过
     *
     * @param syncProdId
     * @param status
     * @param remark
     * @return
     */
    @FormUrlEncoded
    @POST(SyncProdApproval)
    Observable<Response<String>> SyncProdApproval(@Field("SyncProdId")int syncProdId, @Field("status")int status, @Field("remark")String remark);

    /**
     * 查询产品明细
     *
     * @return
     */
    @FormUrlEncoded
    @POST(SyncProdItemListApi)
    Observable<Response<SyncProdItemListData>> SyncProdItemList(@Field("SyncProdId") String syncProdId, @Field("PageSize") int pageSize, @Field("PageIndex") int pageIndex);
}
