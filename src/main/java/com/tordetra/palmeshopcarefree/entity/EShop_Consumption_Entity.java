/*
 * Bundles one order for transfer: the consumption header, the lists of service lines, product
 * lines, custom expenses and linked employee work records, plus the member id and the creator's
 * user name. The line lists start null and their getters return them as stored, except the
 * employee list, whose getter creates an empty ArrayList on first read and keeps it in the field,
 * so callers can add to it directly. getMemberID turns null into an empty string.
 */
package com.tordetra.palmeshopcarefree.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 点单实体类
 */
public class EShop_Consumption_Entity implements Serializable {
	

	/**
	 * Declared explicitly, unlike the product-line class, so the stream version stays fixed as
	 * members change; Java serialisation of the whole entity also needs every element type held in
	 * the lists to be serialisable.
	 */
	private static final long serialVersionUID = -5313474797912187240L;
	/**
	 * 消费单
	 * json key
	 */
	private EShop_Consumption EShop_Consumption;
	/**
	 * 消费项目 
	 * json key
	 */
	private List<EShop_Consumption_Details_Serv> EShop_Consumption_Details_Serv = null;
	/**
	 * 消费产品 
	 * json key
	 */
	private List<EShop_Consumption_Details_prod> EShop_Consumption_Details_Prod = null;
	/**
	 * 自定义开支集合
	 * json key
	 */
	private List<EShop_Consumption_OtherExpense> EShop_Consumption_OtherExpense = null;
	/**
	 * 关联员工
	 * json key
	 */
	private List<EShop_Shop_Employee_Work_M> EShop_Shop_Employee_Work_M;

	private String ConsumptionCreateUserName;
	/**
	 * 会员id
	 * json key
	 */
	public String getMemberID() {
		return MemberID == null ? "" : MemberID;
	}

	/**
	 * Starts as "", but setMemberID stores null as given, which is why getMemberID checks for null
	 * again.
	 */
	private String MemberID = "";


	public EShop_Consumption getEShop_Consumption() {
		return EShop_Consumption;
	}
	public void setEShop_Consumption(EShop_Consumption eShop_Consumption) {
		this.EShop_Consumption = eShop_Consumption;
	}
	public List<EShop_Consumption_Details_prod> getEShop_Consumption_Details_Prod() {
		return EShop_Consumption_Details_Prod;
	}
	/**
	 * The list is stored by reference with no copy, so later changes to the caller's list show
	 * through this entity, and the other way round.
	 */
	public void setEShop_Consumption_Details_Prod(List<EShop_Consumption_Details_prod> eShop_Consumption_Details_Prod) {
		this.EShop_Consumption_Details_Prod = eShop_Consumption_Details_Prod;
	}
	public void setMemberID(String MemberID) {
		this.MemberID = MemberID;
	}

	public List<EShop_Consumption_Details_Serv> getEShop_Consumption_Details_Serv() {
		return EShop_Consumption_Details_Serv;
	}

	public void setEShop_Consumption_Details_Serv(
			List<EShop_Consumption_Details_Serv> eShop_Consumption_Details_Serv) {
		this.EShop_Consumption_Details_Serv = eShop_Consumption_Details_Serv;
	}


	public List<EShop_Consumption_OtherExpense> getEShop_Consumption_OtherExpense() {
		return EShop_Consumption_OtherExpense;
	}

	public void setEShop_Consumption_OtherExpense(List<EShop_Consumption_OtherExpense> eShop_Consumption_OtherExpense) {
		EShop_Consumption_OtherExpense = eShop_Consumption_OtherExpense;
	}

	public List<EShop_Shop_Employee_Work_M> getEShop_Shop_Employee_Work_M() {
		// Because the new list is written back to the field, later calls return the same instance
		// and additions made through it persist.
		if(EShop_Shop_Employee_Work_M == null){
			EShop_Shop_Employee_Work_M = new ArrayList<>();
		}
		return EShop_Shop_Employee_Work_M;
	}

	public void setEShop_Shop_Employee_Work_M(List<EShop_Shop_Employee_Work_M> eShop_Shop_Employee_Work_M) {
		EShop_Shop_Employee_Work_M = eShop_Shop_Employee_Work_M;
	}

	public String getConsumptionCreateUserName() {
		return ConsumptionCreateUserName;
	}

	public void setConsumptionCreateUserName(String consumptionCreateUserName) {
		ConsumptionCreateUserName = consumptionCreateUserName;
	}
}
