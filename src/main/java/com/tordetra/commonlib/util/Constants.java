/*
 * Holds fixed values with no behavior: one string and many int codes, grouped under the existing
 * headings and mostly numbered in blocks by leading digits, such as 1101–1112 or 2901–2908. Codes
 * are not unique across blocks, so anything that maps a code back to a meaning must also know
 * which group it came from.
 */
package com.tordetra.commonlib.util;

public class Constants {

    /**
     * At 100 it is lower than every other code here, so it cannot match any of them.
     */
    public static final int REQUEST_CAPTURE = 100;
    /**
     * The only String member here; every other member is an int.
     */
    public static final String defaultTemplate = "保养查车";

    // 设备添加
    public final static int AddDevice_Scan = 10001;

    // H5
    public final static int H5_QueryScan = 5001;

    // 查询
    public final static int Query_NewOrder = 6001;
    public final static int Query_Scan = 6002;
    public final static int SmartDirectory_SelectBrand = 6003;
    public final static int SmartDirectory_SelectProduct = 6004;
    public final static int SmartDirectory_SelectProductTwo = 6005;

    // 更新车辆信息
    public final static int UpdateCustomerCity = 1201;
    /**
     * The UpdateCar_ block runs 1101–1112 with no gaps, while UpdateCustomerCity above is in a
     * separate hundred at 1201.
     */
    public final static int UpdateCar_CarBrandSort = 1101;
    public final static int UpdateCar_ImageIdentify = 1102;
    public final static int UpdateCar_LicensePlate = 1103;
    public final static int UpdateCar_VIN = 1104;
    public final static int UpdateCar_VINIdentify = 1105;
    public final static int UpdateCar_SourcesVehicle= 1106;
    public final static int UpdateCar_CarColor = 1107;
    public final static int UpdateCar_AirIntakeForm = 1108;
    public final static int UpdateCar_DriveWay = 1109;
    public final static int UpdateCar_InsuranceCompany = 1110;
    public final static int UpdateCar_VariableBox = 1111;
    public final static int UpdateCar_TransferWwnership = 1112;

    // 选择技师，选择车位界面
    public final static int Customer_TechnicianChoose = 1301;
    /**
     * 1301 and 1302 here, together with 1304–1306 below, leave 1303 unassigned in this block.
     */
    public final static int Customer_ParkingSpaceChoose = 1302;

    // 任务详情
    public final static int TaskDetailsUpdateCustomer = 1304;
    public final static int TaskDetailsUpdateCar = 1305;
    public final static int TaskDetailsParkingSpace = 1306;

    // 检车
    public final static int CheckCar_CheckCarItemDetails = 1401;

    // 接车检车
    public final static int CustomerCarReception_InspectionAppearance = 1901;

    // 客户详情
    public final static int CusstomerDetails_AddCustomer = 1502;
    /**
     * Listed after CusstomerDetails_AddCustomer but numbered lower (1501 against 1502); the block
     * is still 1501–1504 with no gaps.
     */
    public final static int CustomerDetails_AddCar = 1501;
    public final static int CustomerDetailsUpdateCustomer = 1503;
    public final static int CustomerDetailsUpdateCar = 1504;

    //报价系统
    public final static int QuotationSystem_CustomerQuery = 1601;
    //问诊系统
    public final static int CarWashOrder_CustomerQuery = 1801;

    // 添加客户/车辆
    public final static int AddCustomer_UpdateCar = 1701;
    /**
     * AddCustomer_ codes are 1701–1704, 1706 and 1707; 1705 is not assigned anywhere in this
     * class.
     */
    public final static int AddCustomer_UpdateCustomer = 1702;
    public final static int AddCustomer_ImageIdentify = 1703;
    public final static int AddCustomer_LicensePlate = 1704;
    public final static int AddCustomer_VIN = 1706;
    public final static int AddCustomer_Brand = 1707;

    // 客户消费记录 再次提醒进场
    public final static int CustomerConsumptionRecordMorePickup = 2201;

    // 客户查询
    public final static int CustomerQuery_AddCustomer = 2401;

    // 更多进场事项
    public final static int MoreReceptionMatter_Scan = 2503;

    // 预约设置
    public final static int ReservationSet_Service = 4001;
    public final static int ReservationSet_Order = 4002;

    // 新建预约订单
    public final static int NewOrder_VIN = 2501;
    /**
     * 2502 is also the value of OrderManagement_CustomerQuery, as NewOrder_VIN's 2501 equals
     * OrderManagement_OrderManagementDetail, so neither pair can both be case labels in one
     * switch.
     */
    public final static int NewOrder_SelectEmployee = 2502;
    public final static int NewOrder_Service_Parts = 2506;
    public final static int NewOrder_MemberCardSelect = 2508;
    public final static int NewOrder_AddMaterial = 2509;
    public final static int NewOrder_UpdateCar = 2511;
    public final static int NewOrder_UpdateCustomer = 2512;

    /**
     * Listed after 2512 but takes 2507, filling the gap between NewOrder_Service_Parts (2506) and
     * NewOrder_MemberCardSelect (2508).
     */
    public final static int NewOrder_SelectEmployee_Item = 2507;
    public final static int NewOrder_PromotionsPackage = 2516;
    public final static int NewOrder_CarBrandSort = 2519;

    // 新建推广活动
    public final static int CreatPromotionsActivity_Service_Parts = 3001;
    public final static int CreatPromotionsActivity_PosterEdit = 3003;
    public final static int CreatPromotionsActivity_ActivityId = 3004;
    public final static int CreatPromotionsActivity_GetActivityIdAndImage = 3005;
    /**
     * Listed last yet numbered 3002, so this block covers 3001–3005 with no gaps.
     */
    public final static int CreatPromotionsActivity_SelectTemplate = 3002;

    // 新建推广套餐
    public final static int PromotionsPackage_NewOrder = 2515;

    // 接待
    public final static int OrderReception_CARCODE_QRCODE = 2505;
    /**
     * The OrderReception_ and CarWashOrder_ values (2505, 2510, 2517, 2518) are interleaved with
     * 25xx values from several other headings rather than forming their own block.
     */
    public final static int OrderReception_Customer = 2510;

    // 洗车接待
    public final static int CarWashOrder_CARCODE_QRCODE = 2518;
    public final static int CarWashOrder_Customer = 2517;

    // 地图定位
    public final static int CalculateCar_ShopLocation = 11001;

    //推广优惠券
    public final static int AddDiscountCoupon_ApplicableProductSetting = 3101;
    public final static int ApplicableProductSetting_Service_Part = 3102;
    public final static int DiscountCouponDeyail_ApplicableProductSetting= 3103;

    // 车辆信息
    public final static int CarInformationCarBrandModel = 2101;
    public final static int CarInformationLicensePlate = 2102;
    public final static int CarInformationVin = 2103;
    public final static int CarInformationSourcesVehicle = 2104;
    public final static int CarInformationUpdateCar = 2105;
    public final static int CarInformationTransferWwnership = 2106;

    // 创建会员卡套餐修改成本价
    public final static int AddMemberCardPackage_UpdateCostPrice = 7501;

    // 工单详情
    public final static int OrderDetails_NewOrderMessage = 2513;
    public final static int OrderDetails_NewOrderMessageOne = 2514;

    //订单管理
    public final static int OrderManagement_CustomerQuery = 2502;
    /**
     * Equal to NewOrder_VIN (2501), just as OrderManagement_CustomerQuery equals
     * NewOrder_SelectEmployee (2502); a receiver of 2501 cannot tell these names apart by value
     * alone.
     */
    public final static int OrderManagement_OrderManagementDetail = 2501;

    //工单管理订单派工
    public final static int OrderManagementDetailDispatching = 2301;

    //智能管家
    public final static int QueryScan_Brand = 2801;
    /**
     * These two, like QueryScan_Brand at 2801, repeat the values of
     * TransactMemberCard_MemberCardPackage, TransactMemberCard_Service and
     * TransactMemberCard_Parts below.
     */
    public final static int QueryHomeFragment_Brand = 2802;
    public final static int QueryHomeFragment_Vinput = 2803;

    // 首页
    public final static int Home_Scan = 2601; // 首页扫一扫
    public final static int Home_WebView = 2602; // 首页web
    public final static int Home_IdentifyConfirmation = 2603; // 首页智能识别
    public final static int Home_Marketing = 2604; // 首页营销
    public final static int Home_Query = 2605; // 首页问诊查询
    public final static int Home_QXKT = 2606;

    // 后台Planmanager扫一扫
    public final static int Receipt_Scan = 2701;

    //接待
    public final static int Settlement_SelectEmployee = 2702;
    /**
     * Settlement_ uses 2808–2810 out of order (2809, 2808, 2810), the same three values as the
     * TransanctCustomizeMemberCard_ service and parts codes, so each of these numbers matches two
     * names.
     */
    public final static int Settlement_Pay_San = 2809;
    public final static int Settlement_SettlementWay = 2808;
    public final static int Settlement_Pay_Result = 2810;

    // 营销活动
    public final static int MarketingBuy_BuyResult = 7001;
    public final static int SmsBuy_BuyResult = 7101;
    public final static int EmployeesAccount_ActiveSelect = 7303;
    public final static int Rank_ActiveSelect = 7304;
    public final static int PaymentWithdrawalDetails_ActiveSelect = 7305;

    // 会员卡
    public final static int TransactMemberCard_MemberCardPackage = 2801;
    public final static int TransactMemberCard_Service = 2802;
    public final static int TransactMemberCard_Parts = 2803;
    public final static int TransactMemberCard_SelectEmployee = 2804;

    // 开通会员卡
    public final static int Transcat_Pay_Scan = 2805;
    /**
     * Transcat_ codes 2805–2807 sit between the TransactMemberCard_ block (2801–2804) and the
     * shared 2808–2810 values, so 2801–2815 forms one unbroken run of values.
     */
    public final static int Transcat_Pay_Result = 2806;
    public final static int Transcat_SettlementWay = 2807;

    //服务配件的完善
    public final static int TransanctCustomizeMemberCard_Service_Parts = 2808;
    public final static int TransanctCustomizeMemberCard_Discount_Service_Parts = 2809;
    public final static int TransanctCustomizeMemberCard_Give_Service_Parts = 2810;
    //员工加载
    public final static int TransanctCustomizeMemberCard_SelectEmployee = 2811;
    public final static int TransanctCustomizeMemberCard_MemberCardPackageDiscountClass = 2812;

    //退卡结算页面
    public final static int MemberCardReturn_SettlementWay = 2813;
    //续卡结算
    public final static int MemberCardRenew_Service_Parts = 2814;
    public final static int MemberCardRenew_SettlementWay = 2815;

    //服务配件的完善
    public final static int AddQuotation_Service_Parts = 8004;
    //新增订单
    public final static int AddQuotation_NewOrder = 8005;
    //会员卡的选择
    public final static int AddQuotation_MemberCardSelect = 8006;
    //客户查询
    public final static int QuotationList_CustomerQuery = 8001;
    //修改车辆信息
    public final static int QuotationList_UpdateCar = 8002;
    //修改车辆客户信息
    public final static int QuotationList_UpdateCustomer = 8003;


    //易损件车况检查
    public final static int WearingParts_VehicleConditionCheck = 9001;
    //维修项目的完善
    public final static int MaintenanceProject_Parts = 9002;
    //维修项目的新增订单
    public final static int MaintenanceProject_NewOrder = 9003;

    //客户关系管理
    public final static int CuestomerRelationshipManagement_Carbrand = 7201;
    /**
     * The 72xx values are spread over three headings: 7201 and 7204 here, 7205 for
     * ReturnVisit_SelectEmployee, and 7202–7203 for the SMS template codes below.
     */
    public final static int CuestomerRelationshipManagement_RemindSet = 7204;

    //回访员工
    public final static int ReturnVisit_SelectEmployee = 7205;

    //短信模板设置
    public final static int SmsTemplate_SmsTemplateSetting = 7202;
    //短信类别选择
    public final static int SmsTemplateSetting_SmsClassification = 7203;

    //佣金提成设置
    //提成内容设置
    public final static int PromotionsCommissionSet_PromotionsCommissionContentSet = 7301;
    //选择核销员工
    public final static int PromotionsCommissionSet_SelectVerificationEmployees = 7302;

    //商户李库存 退还详情
    public final static int ShopGoodsManagement_ShopGoodsReturnDetail = 7601;
    //商户库存详情
    public final static int ShopGoodsManagement_ShopGoodsInventoryDetail = 7602;

    //商户库存补充详情
    public final static int ShopGoodsReplenishment_ReplenishmentDetail = 7603;
    public final static int ShopGoodsReplenishment_AddReplenishment = 7604;

    //商户库存退货详情
    public final static int ShopGoodsReturn_ShopGoodsReturnDetail = 7605;

    //创建服务号
    public final static int CreateTencentActive_StoresInformation = 7401;
    //选择模板下一页
    public final static int StoresInformation_SelectTencentTemplateTwo = 7402;

   //减少库存
    public final static int AddReduceInventory_Parts = 2901;
    /**
     * 2901–2908 run without gaps across the AddReduceInventory_, AddPurchaseOrder_ and
     * AddReturnOrder_ names, which all sit under one heading.
     */
    public final static int AddReduceInventory_SelectEmployee = 2902;
    public final static int AddPurchaseOrder_Supplier = 2903;
    public final static int AddPurchaseOrder_SelectEmployee = 2904;
    public final static int AddPurchaseOrder_Parts = 2905;
    public final static int AddReturnOrder_Supplier = 2906;
    public final static int AddReturnOrder_SelectEmployee = 2907;
    public final static int AddReturnOrder_Parts = 2908;

    // 接待
    public final static int AddOrder_AddCustomer = 2520;

    // 转让所有权
    public final static int TransferWwnershipUpdateCar = 2001;
    /**
     * These 2001–2004 codes differ from UpdateCar_TransferWwnership (1112) and
     * CarInformationTransferWwnership (2106), which share the spelling but not the value.
     */
    public final static int TransferWwnershipContact = 2002;
    public final static int TransferWwnershipCustomerQuery = 2003;
    public final static int TransferWwnershipUpdateCustomer = 2004;
}
