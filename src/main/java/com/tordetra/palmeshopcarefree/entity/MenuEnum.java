/*
 * Lists app menu entries, each bound to a fixed integer id from 1 to 31 and grouped by the
 * comments into categories. getValue gives the id of a constant, and getMenuEnum maps an id back
 * to its constant through an explicit switch. The two stay in step only while every constant has a
 * matching case.
 */
package com.tordetra.palmeshopcarefree.entity;

public enum MenuEnum {

	//服务类
	Order_Management(1),//下单管理
    Check_Car_Management(2),//看车管理
	Customer_Management(3),//客户管理
	Member_Card_Management(4),//会员卡管理
	Purchase_Management(5),//采购管理
	Inventory_Management(6),//库存管理
	Reservation_Management(7),//预约管理
	Account_Management(8),//账户管理
	Business_Set(9),//经营设置
	Finance_Management(10),//财务管理
	Data_Analysis(11),//数据分析
	Coupon_Management(12),// 卡券管理
	Promotions_Management(13),//满减活动
	Group_Booking_Management(14),//团购领取管理
	//客商类
	Order_Goods(15),//定购商品
	Insurance_Purchase(16),//保险购买
	Vehicle_Repairing_Teaching(17),//汽修教学
    Parts_Inquire(18),//配件查询
	
	//员工类
	Staff_Performance(19),//员工业绩
	
	//商家类
	Sms_Recharge(20),//短信充值
	Wisdom_Shop(21),//智慧门店
	Vehicle_Repairing_Classroom(22),//汽修课堂
	Offer_Management(23),//报价管理
	Insurance_Query(24),//保险查询
	
	Crm_Management(25),//CRM管理
	Monitoring(26),//监控

	Store(27),//门店

	Tencent_Advertising(28),//广告设置
	Menu_More(29),//更多

	Shop_Goods_Management(30),//门店商品管理
	Tencent_Card_Voucher(31);//优惠券

	/**
	 * The id passed to the constructor. Ids are distinct across constants, so getMenuEnum can
	 * reverse them one to one.
	 */
	int value;

	private MenuEnum(int value) {
		this.value = value;
	}

	public int getValue() {
		return value;
	}
	
	/**
	 * Example: getMenuEnum(4) returns Member_Card_Management, while 0, 32 or any other id without
	 * a case returns null, so callers must check before use. A new constant needs a new case here,
	 * or lookups of its id return null.
	 */
	public static MenuEnum getMenuEnum(int menuId){
		switch (menuId) {
		case 1:
			return Order_Management;
		case 2:
			return Check_Car_Management;
		case 3:
			return Customer_Management;
		case 4:
			return Member_Card_Management;
		case 5:
			return Purchase_Management;
		case 6:
			return Inventory_Management;
		case 7:
			return Reservation_Management;
		case 8:
			return Account_Management;
		case 9:
			return Business_Set;
		case 10:
			return Finance_Management;
		case 11:
			return Data_Analysis;
		case 12:
			return Coupon_Management;
		case 13:
			return Promotions_Management;
		case 14:
			return Group_Booking_Management;
		case 15:
			return Order_Goods;
		case 16:
			return Insurance_Purchase;
		case 17:
			return Vehicle_Repairing_Teaching;
		case 18:
			return Parts_Inquire;
		case 19:
			return Staff_Performance;
		case 20:
			return Sms_Recharge;
		case 21:
			return Wisdom_Shop;
		case 22:
			return Vehicle_Repairing_Classroom;
		case 23:
			return Offer_Management;
		case 24:
			return Insurance_Query;
		case 25:
			return Crm_Management;
		case 26:
			return  Monitoring;
		case 27:
			return Store;
		case 28:
			return Tencent_Advertising;
		case 29:
			return Menu_More;
		case 30:
			return Shop_Goods_Management;
		case 31:
			return Tencent_Card_Voucher;
		default:
			return null;
		}
	}
}
