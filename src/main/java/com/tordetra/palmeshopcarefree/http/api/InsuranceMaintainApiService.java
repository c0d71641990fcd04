package com.tordetra.palmeshopcarefree.http.api;

import com.tordetra.network.Urls;
import com.tordetra.network.response.Response;
import com.tordetra.palmeshopcarefree.entity.CarConsumeHis;
import com.tordetra.palmeshopcarefree.entity.CarMaintainInfo;
import com.tordetra.palmeshopcarefree.entity.MaintainItem;
import com.tordetra.palmeshopcarefree.entity.MaintainRecord;
import com.tordetra.palmeshopcarefree.entity.MaintenanceProject;
import com.tordetra.palmeshopcarefree.entity.YSAccessToken;
import com.tordetra.palmeshopcarefree.util.CreateLiveUrlResult;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 保险和维护API
 */
public interface InsuranceMaintainApiService {

    /**
     * 获取视频播放URL
     */
    String CreateLiveUrl = Urls.HOST + "EShop/YS/CreateLiveUrl";

    /**
     * 获取萤石云token
     */
    String GetAccessToken = Urls.HOST + "EShop/YS/GetAccessToken";

    /**
     * 根据车型查询维保项目
     */
    String GetCarCateList = Urls.HOST + "EShop/ProductMaintain/GetCarCateList";

    /**
     * 根据品牌车型id查询车型消费历史
     */
    String GetCarConsumeHis = Urls.HOST + "EShop/Car/GetCarConsumeHis";

    /**
     * 获取客户车辆维保信息
     */
    String GetCarMaintainInfo = Urls.HOST + "EShop/ProductMaintain/GetCarMaintainInfo";

    /**
     * 获取检查过的项目
     */
    String GetCheckProductRecord = Urls.HOST + "EShop/ProductMaintain/GetCheckProductRecord";

    /**
     * 获取维保项目列表
     */
    String GetMaintainList = Urls.HOST + "EShop/ProductMaintain/GetMaintainList";

    /**
     * 获取客户维保记录
     */
    String GetPageByMaintainRecord = Urls.HOST + "EShop/ProductMaintain/GetPageByMaintainRecord";

    /**
     * 添加客户维保记录
     */
    String SaveRecord = Urls.HOST + "EShop/ProductMaintain/SaveRecord";

    /**
     * 添加摄像头设备
     */
    String AddDevice = Urls.HOST + "EShop/YS/AddDevice";

    /**
     * 解除摄像头加密
     */
    String EncryptOff = Urls.HOST + "EShop/YS/EncryptOff";

    /**
     * 删除设备
     */
    String DeleteDevice = Urls.HOST + "EShop/YS/DeleteDevice";

    // 萤石云: the system property server.base points it at this machine, as EZOpenSDK's cloud base
    String YS7 = System.getProperty("server.base", "https://open.ys7.com/");
    // 萤石云获取设备布撤防计划
    String GetDefencePlan = YS7 + "api/lapp/device/defence/plan/get";
    // 萤石云设置设备布撤防计划
    String SetDefencePlan = YS7 + "api/lapp/device/defence/plan/set";

    /**
     * 删除摄像头设备
     *
     * @param deviceSerial deviceSerial
     */
    @FormUrlEncoded
    @POST(DeleteDevice)
    Observable<Response<String>> DeleteDevice(@Field("deviceSerial") String deviceSerial);

    /**
     * 添加摄像头设备
     *
     * @param validateCode validateCode
     * @param deviceSerial String deviceSerial
     */
    @FormUrlEncoded
    @POST(AddDevice)
    Observable<Response<String>> AddDevice(@Field("deviceSerial") String deviceSerial, @Field("validateCode") String validateCode);


    /**
     * 根据车型查询维保项目
     *
     * @param carId             车型id
     * @param storeId           门店id
     * @param currentMaxCyclet  下保周期
     * @param currentMaxMileage 下保公里
     * @return MaintenanceProject
     */
    @GET(GetCarCateList)
    Observable<Response<List<MaintenanceProject>>> GetCarCateList(@Query("currentMaxMileage") int currentMaxMileage,
                                                                  @Query("currentMaxCyclet") int currentMaxCyclet,
                                                                  @Query("storeId") int storeId,
                                                                  @Query("carId") String carId);

    /**
     * 获取维保项目列表
     *
     * @return MaintainItem
     */
    @GET(GetMaintainList)
    Observable<Response<List<MaintainItem>>> GetMaintainList();

    /**
     * 获取分页检查过的项目
     *
     * @param storeId        门店id
     * @param carCode        车牌号
     * @param currentMileage 车辆当前里程数
     * @return MaintenanceProject
     */
    @GET(GetCheckProductRecord)
    Observable<Response<List<MaintenanceProject>>> GetCheckProductRecord(@Query("page") int page, @Query("size") int size,
                                                                         @Query("storeId") int storeId, @Query("carCode") String carCode,
                                                                         @Query("currentMileage") String currentMileage,
                                                                         @Query("CheckOrderId") String CheckOrderId);

    /**
     * 获取客户车辆维保信息
     *
     * @param storeId        门店id
     * @param carCode        车牌号
     * @param currentMileage 当前里程数
     * @return CarMaintainInfo
     */
    @GET(GetCarMaintainInfo)
    Observable<Response<CarMaintainInfo>> GetCarMaintainInfo(@Query("storeId") String storeId, @Query("carCode") String carCode,
                                                             @Query("currentMileage") String currentMileage);

    /**
     * 获取分页维保记录
     *
     * @param storeId 门店id
     * @param carCode 车牌号
     * @return MaintainRecord
     */
    @GET(GetPageByMaintainRecord)
    Observable<Response<List<MaintainRecord>>> GetPageByMaintainRecord(@Query("page") int page, @Query("size") int size,
                                                                       @Query("storeId") int storeId, @Query("carCode") String carCode);

    /**
     * 添加客户维保记录
     *
     * @param model MaintainRecord
     * @return String
     */
    @POST(SaveRecord)
    Observable<Response<String>> SaveRecord(@Body MaintainRecord model);

    /**
     * 根据品牌车型id查询车型消费历史
     *
     * @param carId carId
     * @return CarConsumeHis
     */
    @GET(GetCarConsumeHis)
    Observable<Response<List<CarConsumeHis>>> GetCarConsumeHis(@Query("CarId") String carId);

    /**
     * 获取token
     *
     * @return YSAccessToken
     */
    @GET(GetAccessToken)
    Observable<Response<YSAccessToken>> GetAccessToken();

    /**
     * 获取视频流
     *
     * @return CreateLiveUrlResult
     */
    @FormUrlEncoded
    @POST(CreateLiveUrl)
    Observable<Response<CreateLiveUrlResult>> CreateLiveUrl(@Field("deviceSerial") String deviceSerial,
                                                            @Field("minutes") int minutes,
                                                            @Field("channelNo") int channelNo);

    // 解除摄像头加密
    @FormUrlEncoded
    @POST(EncryptOff)
    Observable<Response<String>> EncryptOff(@Field("deviceSerial") String deviceSerial);
}
