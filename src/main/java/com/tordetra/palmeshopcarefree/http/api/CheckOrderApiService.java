/*
 * Declares three Retrofit endpoints for vehicle check orders: overall statistics, a filtered list
 * whose criteria are posted as a CheckConditions body and returned as a paged Data list, and the
 * latest check order for one car.
 */
package com.tordetra.palmeshopcarefree.http.api;

import com.tordetra.network.Urls;
import com.tordetra.network.response.Data;
import com.tordetra.network.response.Response;
import com.tordetra.palmeshopcarefree.entity.CheckConditions;
import com.tordetra.palmeshopcarefree.entity.CheckOrder;
import com.tordetra.palmeshopcarefree.entity.CheckOrderStatistics;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 描述：检测单相关接口
 */
public interface CheckOrderApiService {

    String GetCheckOrderStatistics = Urls.HOST + "EShop/CarCheck/GetCheckOrderStatistics";
    String GetCheckOrderRecords = Urls.HOST + "EShop/CarCheck/GetCheckOrderRecords";
    /**
     * This path sits under EShop/Car, not EShop/CarCheck like the other two. CheckOrderLatest
     * omits the carId query parameter when the id is null.
     */
    String CheckOrderLatest = Urls.HOST + "EShop/Car/CheckOrderLatest";

    /**
     * 获取检测单统计信息
     * @return
     */
    @GET(GetCheckOrderStatistics)
    Observable<Response<CheckOrderStatistics>> GetCheckOrderStatistics();

    /**
     * 获取检测单列表
     * @param checkConditions
     * @return
     */
    @POST(GetCheckOrderRecords)
    Observable<Response<Data<List<CheckOrder>>>> GetCheckOrderRecords(@Body CheckConditions checkConditions);

    /**
     * 获取最新一次检测单
     * @param id
     * @return
     */
    @GET(CheckOrderLatest)
    Observable<Response<CheckOrder>> CheckOrderLatest(@Query("carId") String id);
}
