/*
 * Holds one line of a purchase document as plain text fields: identifiers, prices, quantities,
 * product descriptors, and extra columns used by stock-in, change, return and assessment forms.
 * Every value, numeric or not, is stored as a String, so any arithmetic or comparison needs the
 * caller to parse it first and to handle null or non-numeric text. No method checks or converts
 * anything: each getter returns the field exactly as last set, and a field that was never set
 * stays null. The class is Serializable with a fixed version id, so instances can be written to
 * and read back from Java object streams.
 */
package com.tordetra.palmeshopcarefree.entity;

import java.io.Serializable;

public class PurchaseOrderDetialItem implements Serializable {

    /**
     * Fixed so that serialized instances stay readable after compatible field changes; changing
     * this number makes previously serialized data fail to deserialize with an
     * InvalidClassException.
     */
    private static final long serialVersionUID = 5547637477649961756L;

    private String POProductID;
    private String PurchaseOrderID;
    private String ProdItemID;
    /**
     * Price fields keep the caller's exact text, for example "12.50", with no rounding or parsing;
     * an unset price is null, not zero.
     */
    private String UnitPrice;
    private String AveUnitPrice;
	/**
	 * Num and TotalNum are independent strings; setting one never updates the other.
	 */
	private String Num;
	private String TotalNum;
	/**
	 * LargessNum is kept apart from Num, so a count that includes both must be summed by the
	 * caller after parsing each.
	 */
	private String LargessNum;
	
    private String Remark;
    private String RemainNum;
    /**
     * Amount is stored, not derived: with UnitPrice "2.5" and Num "4" it still returns whatever
     * was last set, not "10".
     */
    private String Amount;

    private String ObjName;//供应商名称
    private String SaleNum;//库存数量
    private String MaxNum;
    private String Spec;//规格
    private String BrandName;//品牌
    private String Model;//型号
    private String MainUnit;
    private String MarkPrice;//牌价
    private String ProductName;

    //入库单相关参数
    private String ThisNum;//入库单详细信息中的本次入库数量
    private String StoreInNum;//入库单详细信息中的当前已入库数量
    //修改单相关参数
    private String ChangeNum;//采购修改单详细信息中的修改后数量
    /**
     * These change-form fields sit beside the originals (Num, LargessNum, UnitPrice, AveUnitPrice,
     * Amount), so one object carries both the before and after values; nothing copies one set into
     * the other.
     */
    private String ChangeLargessNum;//采购修改单详细信息中的修改后赠品数量
    private String ChangeUnitPrice;//采购修改单详细信息中的修改后单价
    private String ChangeAveUnitPrice;//采购修改单详细信息中的修改后平均单价
    private String ChangeAmount;//采购修改单详细信息中的修改后金额
    //退货单相应参数
    private String ReturnNum;//采购退货单详细信息中的数量 未退
    private String ThisReturnNum; //采购退货单详细信息中的本次退货数量
    private String Product;//产品

    private String PingkuNum;//评估单详细信息的评估数量

    /**
     * WarehouseID and WarehouseName are set independently, so nothing here keeps the name matching
     * the id.
     */
    private String WarehouseID;//仓库ID
    private String WarehouseName;//仓库名称


    private String LastUnitPrice;//上次交易价格

    public String getPOProductID() {
        return POProductID;
    }

    /**
     * The parameter has the same name as the field, so the this. prefix is what makes the
     * assignment reach the field; without it the parameter would be assigned to itself and the
     * field left unchanged.
     */
    public void setPOProductID(String POProductID) {
        this.POProductID = POProductID;
    }

    public String getPurchaseOrderID() {
        return PurchaseOrderID;
    }

    /**
     * The parameter differs from the field only in the case of its first letter, so the bare name
     * here already refers to the field; the other setters in this class work the same way.
     */
    public void setPurchaseOrderID(String purchaseOrderID) {
        PurchaseOrderID = purchaseOrderID;
    }

    public String getProdItemID() {
        return ProdItemID;
    }

    public void setProdItemID(String prodItemID) {
        ProdItemID = prodItemID;
    }

    public String getUnitPrice() {
        return UnitPrice;
    }

    public void setUnitPrice(String unitPrice) {
        UnitPrice = unitPrice;
    }

    public String getAveUnitPrice() {
        return AveUnitPrice;
    }

    public void setAveUnitPrice(String aveUnitPrice) {
        AveUnitPrice = aveUnitPrice;
    }

	public String getNum() {
		return Num;
	}

	public void setNum(String num) {
		Num = num;
	}

	
	
    public String getTotalNum()
    {
        return TotalNum;
    }

    public void setTotalNum(String totalNum)
    {
        TotalNum = totalNum;
    }

    public String getLargessNum()
    {
        return LargessNum;
    }

    public void setLargessNum(String largessNum)
    {
        LargessNum = largessNum;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public String getRemainNum() {
        return RemainNum;
    }

    public void setRemainNum(String remainNum) {
        RemainNum = remainNum;
    }

    public String getAmount() {
        return Amount;
    }

    public void setAmount(String amount) {
        Amount = amount;
    }

    public String getObjName() {
        return ObjName;
    }

    public void setObjName(String objName) {
        ObjName = objName;
    }

    public String getSaleNum() {
        return SaleNum;
    }

    public void setSaleNum(String saleNum) {
        SaleNum = saleNum;
    }

    public String getMaxNum() {
        return MaxNum;
    }

    public void setMaxNum(String maxNum) {
        MaxNum = maxNum;
    }

    public String getSpec() {
        return Spec;
    }

    public void setSpec(String spec) {
        Spec = spec;
    }


    public String getBrandName()
    {
        return BrandName;
    }

    public void setBrandName(String brandName)
    {
        BrandName = brandName;
    }


    public String getModel()
    {
        return Model;
    }

    public void setModel(String model)
    {
        Model = model;
    }

    public String getMainUnit() {
        return MainUnit;
    }

    public void setMainUnit(String mainUnit) {
        MainUnit = mainUnit;
    }

    public String getMarkPrice() {
        return MarkPrice;
    }

    public void setMarkPrice(String markPrice) {
        MarkPrice = markPrice;
    }

    public String getProductName()
    {
        return ProductName;
    }

    public void setProductName(String productName)
    {
        ProductName = productName;
    }


    public String getThisNum()
    {
        return ThisNum;
    }

    public void setThisNum(String thisNum)
    {
        ThisNum = thisNum;
    }

    public String getStoreInNum()
    {
        return StoreInNum;
    }

    public void setStoreInNum(String storeInNum)
    {
        StoreInNum = storeInNum;
    }

    public String getChangeNum()
    {
        return ChangeNum;
    }

    public void setChangeNum(String changeNum)
    {
        ChangeNum = changeNum;
    }

    public String getChangeLargessNum()
    {
        return ChangeLargessNum;
    }

    public void setChangeLargessNum(String changeLargessNum)
    {
        ChangeLargessNum = changeLargessNum;
    }

    public String getChangeUnitPrice()
    {
        return ChangeUnitPrice;
    }

    public void setChangeUnitPrice(String changeUnitPrice)
    {
        ChangeUnitPrice = changeUnitPrice;
    }
    public String getChangeAveUnitPrice()
    {
        return ChangeAveUnitPrice;
    }

    public void setChangeAveUnitPrice(String changeAveUnitPrice)
    {
        ChangeAveUnitPrice = changeAveUnitPrice;
    }

    public String getChangeAmount()
    {
        return ChangeAmount;
    }

    public void setChangeAmount(String changeAmount)
    {
        ChangeAmount = changeAmount;
    }

    public String getReturnNum()
    {
        return ReturnNum;
    }

    public void setReturnNum(String returnNum)
    {
        ReturnNum = returnNum;
    }


    public String getThisReturnNum()
    {
        return ThisReturnNum;
    }

    public void setThisReturnNum(String thisReturnNum)
    {
        ThisReturnNum = thisReturnNum;
    }

    public String getProduct()
    {
        return Product;
    }

    public void setProduct(String product)
    {
        Product = product;
    }


    public String getPingkuNum()
    {
        return PingkuNum;
    }

    public void setPingkuNum(String pingkuNum)
    {
        PingkuNum = pingkuNum;
    }

    public String getWarehouseID() {
        return WarehouseID;
    }

    public void setWarehouseID(String warehouseID) {
        WarehouseID = warehouseID;
    }

    public String getWarehouseName() {
        return WarehouseName;
    }

    public void setWarehouseName(String warehouseName) {
        WarehouseName = warehouseName;
    }

    public String getLastUnitPrice() {
        return LastUnitPrice;
    }
    public void setLastUnitPrice(String lastUnitPrice) {
        LastUnitPrice = lastUnitPrice;
    }
}
