/*
 * Serializable data holder for one service line of an order, keyed by ConsumptionId and
 * DetailsServId, with prices, work hours, promotion and card-benefit markers, ordering and
 * salesperson fields. Values are copied in and out without checks; only getOperator maps null to
 * an empty string, and it does not store that result. IsExtra, SalesMan and SalesManName are
 * public, so they can be written directly as well as through setters.
 */
package com.tordetra.palmeshopcarefree.entity;

import java.io.Serializable;

/**
 * 快修明细服务
 */

public class EShop_Consumption_Details_Serv implements Serializable {

    /**
     * All fields here are non-transient, public ones included, so every one of them is part of the
     * serialized form.
     */
    private String ConsumptionId;
    public void setConsumptionId(String ConsumptionId) {
        this.ConsumptionId = ConsumptionId;
    }
    public String getConsumptionId() {
        return ConsumptionId;
    }

    /**
     * 购物券的编码
     */
    private String CouponCode;
    private String ServerId;
    public void setServerId(String ServerId) {
        this.ServerId = ServerId;
    }
    public String getServerId() {
        return ServerId;
    }

    private String ServerName;
    public void setServerName(String ServerName) {
        this.ServerName = ServerName;
    }
    public String getServerName() {
        return ServerName;
    }

    private String Price;
    public void setPrice(String Price) {
        this.Price = Price;
    }
    public String getPrice() {
        return Price;
    }

    /**
     * Price, RatePrice and Total are independent Strings; Total is not computed from the other two
     * here, so callers must keep them in step.
     */
    private String RatePrice;
    public void setRatePrice(String RatePrice) {
        this.RatePrice = RatePrice;
    }
    public String getRatePrice() {
        return RatePrice;
    }

    private String Total;
    public void setTotal(String Total) {
        this.Total = Total;
    }
    public String getTotal() {
        return Total;
    }

    private String UseMemberServ;
    public void setUseMemberServ(String UseMemberServ) {
        this.UseMemberServ = UseMemberServ;
    }
    public String getUseMemberServ() {
        return UseMemberServ;
    }

    private String CompanyCode;
    public void setCompanyCode(String CompanyCode) {
        this.CompanyCode = CompanyCode;
    }
    public String getCompanyCode() {
        return CompanyCode;
    }

    private String ShopCode;
    public void setShopCode(String ShopCode) {
        this.ShopCode = ShopCode;
    }
    public String getShopCode() {
        return ShopCode;
    }

    /**
     * Number is text and is not checked against Price or Total.
     */
    private String Number;

    public String getNumber() {
        return Number;
    }

    public void setNumber(String number) {
        Number = number;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    private String Remark;

    /**
     * 工时
     */
    private String WorkHours;
    public void setWorkHours(String WorkHours) {
        this.WorkHours = WorkHours;
    }
    public String getWorkHours() {
        return WorkHours;
    }

    /**
     * 标准工时
     */
    private String StandardHours;
    public void setStandardHours(String StandardHours) {
        this.StandardHours = StandardHours;
    }
    public String getStandardHours() {
        return StandardHours;
    }

    /**
     * 服务明细编号*/
    private String DetailsServId;
    public void setDetailsServId(String DetailsServId) {
        this.DetailsServId = DetailsServId;
    }
    public String getDetailsServId() {
        return DetailsServId;
    }

    private String Operator;
    public void setOperator(String Operator) {
        this.Operator = Operator;
    }
    /**
     * Returns "" for a null operator without storing it, so the field itself stays null.
     */
    public String getOperator() {
        return Operator == null ? "" : Operator;
    }

    public String getObjId() {
        return ObjId;
    }

    public void setObjId(String objId) {
        ObjId = objId;
    }

    private String ObjId;
    /**
     * 促销类型
     */
    private int PromotionType;

    /**
     * An unset promotion type reads 0; no range is checked.
     */
    public int getPromotionType() {
        return PromotionType;
    }

    public void setPromotionType(int promotionType) {
        PromotionType = promotionType;
    }

    /**
     * Defaults to false until setCardBenefit is called.
     */
    private boolean CardBenefit;
    public boolean isCardBenefit() {
        return CardBenefit;
    }

    /**
     * 顺序
     */
    private int Sort;

    public void setCardBenefit(boolean cardBenefit) {
        CardBenefit = cardBenefit;
    }

    /**
     * Sort reads 0 when unset, so several unset lines share the same order value and their
     * relative order is left to whoever sorts them.
     */
    public int getSort() {
        return Sort;
    }

    public void setSort(int sort) {
        Sort = sort;
    }

    /**
     * 是否额外价格服务
     */
    public boolean IsExtra;

    /**
     * The accessor pair names the property extra, not IsExtra, while the field is public too, so
     * code may reach the same value either way.
     */
    public boolean isExtra() {
        return IsExtra;
    }

    public void setExtra(boolean extra) {
        IsExtra = extra;
    }

    /**
     * Public like IsExtra, so these can be assigned without the setters below.
     */
    public String SalesMan;
    public String SalesManName;

    public String getSalesMan() {
        return SalesMan;
    }

    public void setSalesMan(String salesMan) {
        SalesMan = salesMan;
    }

    public String getSalesManName() {
        return SalesManName;
    }

    public void setSalesManName(String salesManName) {
        SalesManName = salesManName;
    }

    public String getCouponCode() {
        return CouponCode;
    }

    public void setCouponCode(String couponCode) {
        CouponCode = couponCode;
    }

}
