/*
 * Holds one record as a mutable Serializable bean with a fixed serialVersionUID. The record has a
 * date range, supplier details, a quantity and an amount, stock figures, status and rule codes,
 * and a list of product items, plus a public isCheck flag for list selection. Quantities are
 * stored as doubles, but their getters return ints by truncating; amounts and dates stay strings.
 * The sample in the class comment shows the shape of one record.
 */
package com.tordetra.palmeshopcarefree.entity;

import java.io.Serializable;
import java.util.List;

public class ShopGoods implements Serializable {

    /**
     * DMainId : ed0e254058710667f5ea6e493c4d6fd0
     * BeginDate : 2017-12-01
     * EndDate : 2018-01-04
     * DistributeNo : PSD20180102002
     * SupplierId : 170045202800000694_OOB
     * SupplierCode : 10240320
     * SupplierName : 示例供应商
     * SupplierTel : 12345678901
     * MainNum : 4
     * MainAmt : 5725
     * IsCycleOver : false
     * ShopId : 0929
     * DStatus : 3
     * ReplenishRule : 1
     * CreateName : 10240320
     * CreateTime : 2018-01-04 16:53:17
     * Remarks :
     * CheckTime : 0001-01-01 00:00:00
     * ProdItems : [{"ProdItemId":"fb1c82503c4705b88885b44d17356660","ProdItemCode":"","ProdItemName":"蓝猩红C98IIS3","ProdAmt":4512,"Num":7,"ConfirmNum":2}]
     */
    private static final long serialVersionUID = -7751157167531826835L;


    private String DMainId;
    private String BeginDate;
    private String EndDate;
    private String DistributeNo;
    private String SupplierId;
    private String SupplierCode;
    private String SupplierName;
    private String SupplierTel;
    /**
     * MainNum, Stock and UsedStock are stored as doubles but read back as ints; see getMainNum for
     * how the truncation works.
     */
    private double MainNum;
    /**
     * MainAmt is a string, so an amount keeps whatever text was set, and any sum over amounts
     * needs parsing first.
     */
    private String MainAmt;
    private double Stock; //门店库存
    private double UsedStock; //在生库存
    private boolean IsCycleOver;
    private String ShopId;
    private String CreateName;
    private String CreateTime;
    private String Remarks;
    private String CheckTime;
    //配货状态 1草稿 2已发送 3配货中 4已完结 5已撤回
    private int DStatus;
    private int ReplenishRule; //计算规则
    private List<ShopGoodsProdItem> ProdItems;


    //列表选中
    public boolean isCheck;

    /**
     * The cast truncates toward zero and drops any fraction. For example, a MainNum of 4.9 returns
     * 4 and -1.5 returns -1. Values beyond the int range clamp to Integer.MAX_VALUE or
     * Integer.MIN_VALUE.
     */
    public int getMainNum() {
        return (int) MainNum;
    }

    public void setMainNum(double mainNum) {
        MainNum = mainNum;
    }

    public String getMainAmt() {
        return MainAmt;
    }

    public void setMainAmt(String mainAmt) {
        MainAmt = mainAmt;
    }

    /**
     * Truncates the same way as getMainNum, so a stock of 2.5 reads as 2 while the field still
     * keeps 2.5.
     */
    public int getStock() {
        return (int) Stock;
    }

    public void setStock(double stock) {
        Stock = stock;
    }

    public int getUsedStock() {
        return (int) UsedStock;
    }

    public void setUsedStock(double usedStock) {
        UsedStock = usedStock;
    }

    public String getDMainId() {
        return DMainId;
    }

    public void setDMainId(String DMainId) {
        this.DMainId = DMainId;
    }

    public String getBeginDate() {
        return BeginDate;
    }

    public void setBeginDate(String beginDate) {
        BeginDate = beginDate;
    }

    public String getEndDate() {
        return EndDate;
    }

    public void setEndDate(String endDate) {
        EndDate = endDate;
    }

    public String getDistributeNo() {
        return DistributeNo;
    }

    public void setDistributeNo(String distributeNo) {
        DistributeNo = distributeNo;
    }

    public String getSupplierId() {
        return SupplierId;
    }

    public void setSupplierId(String supplierId) {
        SupplierId = supplierId;
    }

    public String getSupplierCode() {
        return SupplierCode;
    }

    public void setSupplierCode(String supplierCode) {
        SupplierCode = supplierCode;
    }

    public String getSupplierName() {
        return SupplierName;
    }

    public void setSupplierName(String supplierName) {
        SupplierName = supplierName;
    }

    public String getSupplierTel() {
        return SupplierTel;
    }

    public void setSupplierTel(String supplierTel) {
        SupplierTel = supplierTel;
    }

    /**
     * The getter is isCycleOver and the setter is setCycleOver, so bean introspection derives the
     * property name cycleOver rather than isCycleOver from these accessors.
     */
    public boolean isCycleOver() {
        return IsCycleOver;
    }

    public void setCycleOver(boolean cycleOver) {
        IsCycleOver = cycleOver;
    }

    public String getShopId() {
        return ShopId;
    }

    public void setShopId(String shopId) {
        ShopId = shopId;
    }

    /**
     * Returns the raw status code. Nothing maps or validates it, so an unknown code passes through
     * unchanged.
     */
    public int getDStatus() {
        return DStatus;
    }

    public void setDStatus(int DStatus) {
        this.DStatus = DStatus;
    }

    public int getReplenishRule() {
        return ReplenishRule;
    }

    public void setReplenishRule(int replenishRule) {
        ReplenishRule = replenishRule;
    }

    public String getCreateName() {
        return CreateName;
    }

    public void setCreateName(String createName) {
        CreateName = createName;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public String getRemarks() {
        return Remarks;
    }

    public void setRemarks(String remarks) {
        Remarks = remarks;
    }

    public String getCheckTime() {
        return CheckTime;
    }

    public void setCheckTime(String checkTime) {
        CheckTime = checkTime;
    }

    /**
     * Returns the stored list itself, which is null when none was set; any change to the returned
     * list alters this record.
     */
    public List<ShopGoodsProdItem> getProdItems() {
        return ProdItems;
    }

    public void setProdItems(List<ShopGoodsProdItem> prodItems) {
        ProdItems = prodItems;
    }
}
