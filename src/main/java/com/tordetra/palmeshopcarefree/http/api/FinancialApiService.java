/*
 * Declares Retrofit endpoints for shop-level finance data: account labels, income and expense
 * record types, customer account records and supplier purchase statistics. Addresses are built on
 * two bases, Urls.HOST and Urls.BASE_BOOS. All four Retrofit methods here target HOST-based
 * addresses, and each returns an Observable of Response<T>, which Retrofit sends when subscribed.
 */
package com.tordetra.palmeshopcarefree.http.api;

import com.tordetra.network.Urls;
import com.tordetra.network.response.Response;
import com.tordetra.palmeshopcarefree.entity.AccountLabel;
import com.tordetra.palmeshopcarefree.entity.CustBankAccountRecordModel;
import com.tordetra.palmeshopcarefree.entity.RecordType;
import com.tordetra.palmeshopcarefree.entity.SupplierPurchaseItemData;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 店级财务报表
 *
 */
public interface FinancialApiService {
    // 获得账户标签列表接口
    String GetAccountLabels = Urls.HOST + "EShop/Finance/AccountLabels";
    // 根据财务记录标签获得相应的收支类型标签列表（收入/支出）
    String GetRecordType = Urls.HOST + "EShop/Finance/GetRecordType";

    //客户账户流水
    String FinanceDetial = Urls.HOST + "EShop/Finance/FinanceDetial";

    /**
     * Built on Urls.HOST, unlike the BASE_BOOS report addresses that follow.
     */
    String SupplierPurchaseStatistics = Urls.HOST + "EShop/Purchase/SupplierPurchaseStatistics";

    // 财务概要
    String PaymentSummary = Urls.BASE_BOOS + "Finance/Summary";

    // 应收帐款
    String ReceivableSummary = Urls.BASE_BOOS + "Finance/ReceivableList";

    // 应付帐款
    String CopeWithSummary = Urls.BASE_BOOS + "Finance/PaymentList";

    // Kanban班表排班
    String KanbanSchedule = Urls.BASE_BOOS + "Statistic/KanbanSchedule";

    // 入场概要
    String EnteringSummary = Urls.BASE_BOOS + "Statistic/EnteringSummary";

    // 日新送保的列表
    String DataAnalysisList = Urls.BASE_BOOS + "DataAnalysis/DataAnalysisList";

    //客户贡献
    String CustContribution = Urls.BASE_BOOS + "Statistic/CustContribution";
    //会员卡
    String CustCard = Urls.BASE_BOOS + "Finance/CustCard";
    //员工
    String StaffResult = Urls.BASE_BOOS + "Statistic/StaffResult";
    //库存消化统计
    String Inventory = Urls.BASE_BOOS + "Statistic/Inventory";
    //到店取货统计
    String StoreDelivery = Urls.BASE_BOOS + "Statistic/StoreDelivery";

    /**
     * 获得账户标签列表接口
     */
    @GET(GetAccountLabels)
    Observable<Response<List<AccountLabel>>> GetAccountLabels();

    /**
     * 根据财务记录标签获得相应的收支类型标签列表（收入/支出）
     */
    @GET(GetRecordType)
    Observable<Response<List<RecordType>>> GetRecordType();

    //客户账户流水
    @POST(FinanceDetial)
    Observable<Response<String>> FinanceDetial(@Body CustBankAccountRecordModel model);

    /**
     * The method adds a Get prefix to the constant's name. The page and size ints are always sent,
     * and any null time or keyword filter is left out of the query.
     */
    @GET(SupplierPurchaseStatistics)
    Observable<Response<List<SupplierPurchaseItemData>>> GetSupplierPurchaseStatistics(@Query("timeStart") String timeStart, @Query("timeEnd") String timeEnd
            , @Query("keyword") String keyword, @Query("page") int page, @Query("size") int size);

}
