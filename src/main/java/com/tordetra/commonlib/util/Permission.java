package com.tordetra.commonlib.util;

/**
 * Each constant holds a permission code. Longer codes start with a five-digit code, e.g.
 * AppMTWriteoff 2400401 starts with AppMarketing's 24004.
 */
public enum Permission {

    EDTApp("24000"), // APP权限

    AppLogin("24016"), // APP登录
    AppPurchase("24001"), // APP采购
    AppFinance("24002"), // APP财务
    AppEmployee("24003"), // APP员工
    AppMarketing("24004"), // APP营销
    AppMTWriteoff("2400401"), // APP营销核销
    AppMTCommission("2400402"), // APP营销提成
    AppDataAnalysis("24005"), // APP数据分析
    AppHome("24009"), // APP首页
    AppOrder("24010"), // APP订单
    AppOrderPay("2401005"), //APP订单-收款权限
    AppOrderOperation("2401006"), //APP订单-撤销,反结算等操作权限
    AppCustomer("24011"), // APP客户
    AppAddCard("2401101"), // APP客户-添加会员卡
    AppAddConsumer("2401105"), // APP客户-手动添加消费记录
    AppSeeConsumerMobile("2401106"), // APP客户-查看消费记录-手机号码
    AppCard("24012"), // APP卡
    AppAddCardPkg("2401201"), // APP卡-新建会员卡套餐
    AppStore("24013"), // APP商品
    AppBusiness("24015"), // APP业务
    AppAddService("2401501"), // APP业务-新增服务
    ProdCostPrice("2401511"),//查看/修改成本价
    PlaceOrder("2400101"),//开单权限
    ReturnGoods("2401007"),//退货权限
    ReturnMemberCard("2401202"),//退卡权限
    OutboundOperation("2401301"),// 库存出库操作
    QueryData("24023"), // APP查询资料
    CustomerCare("24018"), // APP客户关怀
    VehicleRepairingClassroom("24019"), // APP修车课堂
    CheckCarManagement("24020"), // APP检车管理
    EmployeesPerformance("24021"), // APP员工绩效
    WisdomShop("24022"), // APP智慧店

    // 标准版权限
    CheckCarManagementStandard("2401901"), // 标准版APP检车管理
    CheckCarStandard("2401902"), // 标准版APP检车
    EmployeePerformanceStandard("2402001"), // 标准版APP员工绩效
    /**
     * Same code 24021 as EmployeesPerformance, so a lookup by value cannot tell them apart.
     */
    WisdomShopStandard("24021"), // 标准版APP智慧店
    MarketingShowStandard("2400403"), // 标准版APP营销活动
    MarketingCreateStandard("2400404"), // 标准版APP新建活动
    /**
     * Same code 24022 as WisdomShop, so a lookup by value cannot tell them apart.
     */
    VehicleRepairingClassroomStandard("24022"), // 标准版APP修车课堂
    OfferManagement("24024") // 报价管理

    ;


    Permission(String value) {
        this.value = value;
    }
    String value;

    public String getValue() {
        return value;
    }
}
