package com.tordetra.palmeshopcarefree.util;

/**
 * 权限码
 */
public enum Permission {
    /**
     * Seven-digit codes extend a five-digit parent code, e.g. AppMTWriteoff "2400401" sits under
     * AppMarketing "24004". Compare codes through getValue().
     */
    EDTApp("24000"), //总权限
    AppLogin("24016"), //登录
    AppPurchase("24001"), //采购
    AppFinance("24002"), //财务
    AppEmployee("24003"), //员工
    AppMarketing("24004"), //营销推广
    AppMTWriteoff("2400401"), //营销推广-营销核销（预约核销）
    AppMTCommission("2400402"), //营销推广-营销返佣（营销返佣）
    AppDataAnalysis("24005"), //数据分析
    AppHome("24009"), //首页
    AppOrder("24010"), //订单
    AppOrderPay("2401005"), //订单-订单挂单
    AppOrderOperation("2401006"), //订单-订单操作
    AppCustomer("24011"), //客户
    AppAddCard("2401101"), //客户-开卡
    AppAddConsumer("2401105"), //客户-添加消费
    AppSeeConsumerMobile("2401106"), //客户-查看消费者手机号码
    AppCard("24012"), //次卡
    AppAddCardPkg("2401201"), //次卡-购卡包
    AppStore("24013"), //仓库
    AppBusiness("24015"), //其它事务(营业)
    AppAddService("2401501"), //其它事务-添加非配件
    ProdCostPrice("2401511"),//商品信息成本价查看修改/工单配件商品成本价查看修改
    PlaceOrder("2400101"), //采购-下单
    ReturnGoods("2401007"), //订单-退货
    ReturnMemberCard("2401202"),//次卡充值-退卡功能
    OutboundOperation("2401301"),//仓库-出库操作

    QueryData("24023"),//查询数据

    CustomerCare("24018"),//客户关怀
    VehicleRepairingClassroom("24019"),//验车返修课堂
    CheckCarManagement("24020"),//验车管理
    EmployeesPerformance("24021"),//员工业绩
    WisdomShop("24022");//智慧商城


    String value;

    Permission(String str) {
        value = str;
    }

    public String getValue() {
        return value;
    }
}
