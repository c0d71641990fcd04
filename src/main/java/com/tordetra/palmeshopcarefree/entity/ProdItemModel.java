/*
 * Holds one product or service line as a mutable bean: catalog identity (item, category, brand and
 * shop ids and names), several price fields kept as text, stock figures, selection flags, salesman
 * and employee assignments, and activity-pack data. Nearly every member is a plain getter and
 * setter pair, so the class needs no call order. The exceptions are getType, which derives a
 * numeric kind from ProdType, and getBrandName, getSpec, getModelNum, getRemark and
 * getProdItemModelMap, which replace a null field with an empty value and store it. Instances can
 * nest through prodItemModelMap, so one item can carry the products of a pack.
 */
package com.tordetra.palmeshopcarefree.entity;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

/**
 * Implements Serializable, so every non-transient field is part of the serialized form, including
 * the employee list and the nested map of further ProdItemModel instances.
 */
public class ProdItemModel implements Serializable {
    /**
     * Fixed serialization version; changing it makes instances serialized under the old value fail
     * to deserialize with an InvalidClassException.
     */
    private static final long serialVersionUID = 3422182972105519635L;
    private String ProdItemId;
    private String ProdItemName;
    private String ProdCateName;
    private String BusinessCateName;
    private String BusinessCateId;
    /**
     * Public, so it can be read or written directly as well as through isExtra and setExtra; both
     * paths touch this same field.
     */
    public boolean IsExtra;
    private String MainUnit;

    /**
     * Kept as text like every other price field in this class, so any arithmetic needs the caller
     * to parse it, and an unset price is null rather than zero.
     */
    private String Price;//售价

    public String getDetailsId() {
        return DetailsId;
    }

    public void setDetailsId(String detailsId) {
        DetailsId = detailsId;
    }

    private String DetailsId;
    private String WorkHour;

    /**
     * Returns 1 only when ProdType equals exactly "服务"; a null ProdType or any other text,
     * including the same word with extra spaces, returns 2. For example, ProdType "服务" gives 1 and
     * null gives 2. The null check runs first so equals is never called on a null reference.
     */
    public int getType() {
        if (ProdType != null && ProdType.equals("服务")) {
            return 1;
        } else {
            return 2;
        }
    }

    /**
     * Free-text kind read by getType, which compares it with equals, so the whole string must
     * match exactly for the service result.
     */
    private String ProdType;

    /**
     * Three tiered prices held independently of Price; no method here chooses among them or keeps
     * them consistent with Price.
     */
    private String TopPrice;
    private String NormalPrice;
    private String MediumPrice;

    public List<EShop_Employee> getEmployees() {
        return Employees;
    }

    public void setEmployees(List<EShop_Employee> employees) {
        Employees = employees;
    }

    /**
     * Stays null until setEmployees is called, unlike prodItemModelMap; the getter and setter pass
     * the same list reference, so edits a caller makes to the returned list are seen by this
     * model.
     */
    private List<EShop_Employee> Employees;

    private String ModelNum;

    /**
     * Replaces a null brand name with "" and writes it back, so after the first call the field
     * stays non-null until setBrandName(null) is called again, and callers can compare or
     * concatenate without a null check.
     */
    public String getBrandName() {
        if (BrandName == null) {
            BrandName = "";
        }
        return BrandName;
    }

    public void setBrandName(String brandName) {
        BrandName = brandName;
    }

    public String getBrandId() {
        return BrandId;
    }

    public void setBrandId(String brandId) {
        BrandId = brandId;
    }

    public String getProdCateId() {
        return ProdCateId;
    }

    public void setProdCateId(String prodCateId) {
        ProdCateId = prodCateId;
    }

    private String BrandName;
    private String BrandId;
    private String ProdCateId;

    /**
     * Plain string id with no lookup or validation here; null until setShopId is called.
     */
    private String ShopId;

    public String getShopId() {
        return ShopId;
    }

    public void setShopId(String shopId) {
        ShopId = shopId;
    }

    public String getMainUnit() {
        return MainUnit;
    }

    public void setMainUnit(String mainUnit) {
        MainUnit = mainUnit;
    }

    public boolean getPublicReservation() {
        return PublicReservation;
    }

    public void setPublicReservation(boolean publicReservation) {
        PublicReservation = publicReservation;
    }

    private boolean PublicReservation;

    public String getBarCode() {
        return BarCode;
    }

    public void setBarCode(String barCode) {
        BarCode = barCode;
    }

    private String BarCode;


    /**
     * Held as text, like StoreNum and BeginningNum, so quantities must be parsed before they are
     * compared or summed.
     */
    private String TotalNumber;//总数量

    public String getTotalNumber() {
        return TotalNumber;
    }

    public void setTotalNumber(String totalNumber) {
        TotalNumber = totalNumber;
    }

    public int getOrderItemType() {
        return orderItemType;
    }

    public void setOrderItemType(int orderItemType) {
        this.orderItemType = orderItemType;
    }

    private String Spec;

    /**
     * Same null-to-empty rule as getBrandName: the empty string is written back into Spec, so
     * later reads of the field see "" instead of null.
     */
    public String getSpec() {
        if (Spec == null) {
            Spec = "";
        }
        return Spec;
    }

    public void setSpec(String spec) {
        this.Spec = spec;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    private String endTime;

    public int getTopProdCateID() {
        return TopProdCateID;
    }

    public void setTopProdCateID(int topProdCateID) {
        TopProdCateID = topProdCateID;
    }

    /**
     * An int that defaults to 0 when never set, while the other category and brand ids in this
     * class are strings that default to null.
     */
    private int TopProdCateID;


    /**
     * Separate from itemType; each has its own accessors, both default to 0, and setting one
     * leaves the other unchanged.
     */
    private int orderItemType;
    private String activityPackDetailId;
    private String activityPackId;
    private String PackDesc;

    public String getActivityPackDetailId() {
        return activityPackDetailId;
    }

    public void setActivityPackDetailId(String activityPackDetailId) {
        this.activityPackDetailId = activityPackDetailId;
    }

    public String getActivityPackId() {
        return activityPackId;
    }

    public void setActivityPackId(String activityPackId) {
        this.activityPackId = activityPackId;
    }

    public String getPackDesc() {
        return PackDesc;
    }

    public void setPackDesc(String packDesc) {
        PackDesc = packDesc;
    }

    /**
     * Values are instances of this same class, so a pack item can hold its products and each of
     * those can hold its own map; serializing the outer item carries the whole nested structure.
     */
    private HashMap<String, ProdItemModel> prodItemModelMap;//用来储存该套餐内的产品
    /**
     * A double, unlike the int selectNumber, so it can hold a fractional quantity; the two are
     * stored independently and setting one does not update the other.
     */
    private double selectNumberPart;//选中的数量  用于计算优惠价格

    /**
     * When the field is null this creates an empty HashMap and stores it before returning, so
     * entries a caller puts into the returned map stay on this model; after
     * setProdItemModelMap(null) the next call creates a fresh empty map.
     */
    public HashMap<String, ProdItemModel> getProdItemModelMap() {
        if (prodItemModelMap == null) {
            prodItemModelMap = new HashMap<>();
        }
        return prodItemModelMap;
    }

    public void setProdItemModelMap(HashMap<String, ProdItemModel> prodItemModelMap) {
        this.prodItemModelMap = prodItemModelMap;
    }

    public String getLastPurchasePrice() {
        return LastPurchasePrice;
    }

    public void setLastPurchasePrice(String lastPurchasePrice) {
        LastPurchasePrice = lastPurchasePrice;
    }

    private String LastPurchasePrice;//最后采购价

    public String getBeginningNum() {
        return BeginningNum;
    }

    public void setBeginningNum(String beginningNum) {
        BeginningNum = beginningNum;
    }

    private String BeginningNum;//期初库存

    public double getLockNum() {
        return LockNum;
    }

    public void setLockNum(double lockNum) {
        LockNum = lockNum;
    }

    /**
     * A double defaulting to 0.0, while StoreNum and BeginningNum are strings; no method here
     * combines them into an available quantity.
     */
    private double LockNum;//锁定库存

    public String getMarkPrice() {
        return MarkPrice;
    }

    public void setMarkPrice(String markPrice) {
        MarkPrice = markPrice;
    }

    private String MarkPrice;//标价

    public int getPromotionType() {
        return PromotionType;
    }

    public void setPromotionType(int promotionType) {
        PromotionType = promotionType;
    }

    /**
     * Int code defaulting to 0 until set; this class attaches no meaning to its values and does
     * not check their range.
     */
    private int PromotionType;

    public String getCalcPrice() {
        return CalcPrice;
    }

    public void setCalcPrice(String calcPrice) {
        CalcPrice = calcPrice;
    }

    private String CalcPrice;

    public String getProdQuality() {
        return ProdQuality;
    }

    public void setProdQuality(String prodQuality) {
        ProdQuality = prodQuality;
    }

    private String ProdQuality;

    public String getSortNum() {
        return SortNum;
    }

    public void setSortNum(String sortNum) {
        SortNum = sortNum;
    }

    private String SortNum;

    public String getProdItemId() {
        return ProdItemId;
    }

    public void setProdItemId(String prodItemId) {
        ProdItemId = prodItemId;
    }

    public String getProdItemName() {
        return ProdItemName;
    }

    public void setProdItemName(String prodItemName) {
        ProdItemName = prodItemName;
    }

    public String getProdCateName() {
        return ProdCateName;
    }

    public void setProdCateName(String prodCateName) {
        ProdCateName = prodCateName;
    }

    public String getBusinessCateName() {
        return BusinessCateName;
    }

    public void setBusinessCateName(String businessCateName) {
        BusinessCateName = businessCateName;
    }

    public String getBusinessCateId() {
        return BusinessCateId;
    }

    public void setBusinessCateId(String businessCateId) {
        BusinessCateId = businessCateId;
    }

    public String getProdType() {
        return ProdType;
    }

    public void setProdType(String prodType) {
        ProdType = prodType;
    }

    public String getPrice() {
        return Price;
    }

    public void setPrice(String price) {
        Price = price;
    }

    public String getWorkHour() {
        return WorkHour;
    }

    public void setWorkHour(String workHour) {
        WorkHour = workHour;
    }

    /**
     * Same null-to-empty rule as getBrandName, writing "" back into ModelNum on the first call
     * when it is null.
     */
    public String getModelNum() {
        if (ModelNum == null) {
            ModelNum = "";
        }
        return ModelNum;
    }

    public void setModelNum(String modelNum) {
        ModelNum = modelNum;
    }

    /**
     * Whole-number count, defaulting to 0, kept apart from the fractional selectNumberPart.
     */
    private int selectNumber;//选中的数量

    public int getSelectNumber() {
        return selectNumber;
    }

    public void setSelectNumber(int selectNumber) {
        this.selectNumber = selectNumber;
    }

    public String getSearchCode() {
        return SearchCode;
    }

    public void setSearchCode(String searchCode) {
        SearchCode = searchCode;
    }

    /**
     * Stored as given; nothing in this class builds or refreshes it from ProdItemName, so it can
     * drift from the name if only one is updated.
     */
    private String SearchCode;//拼音搜索码

    public String getStoreNum() {
        return StoreNum;
    }

    public void setStoreNum(String storeNum) {
        StoreNum = storeNum;
    }

    private String StoreNum;//库存数量

    public String getCostPrice() {
        return CostPrice;
    }

    public void setCostPrice(String costPrice) {
        CostPrice = costPrice;
    }

    private String CostPrice;//成本价

    public String getLastPrice() {
        return LastPrice;
    }

    public void setLastPrice(String lastPrice) {
        LastPrice = lastPrice;
    }

    private String LastPrice;//折后价

    public String getDiscount() {
        return Discount;
    }

    public void setDiscount(String discount) {
        Discount = discount;
    }

    private String Discount;//折扣率

    public String getActualUnitPrice() {
        return ActualUnitPrice;
    }

    public void setActualUnitPrice(String actualUnitPrice) {
        ActualUnitPrice = actualUnitPrice;
    }

    private String ActualUnitPrice;//实际收单价

    public boolean getIsVip() {
        return isVip;
    }

    public void setIsVip(boolean isVip) {
        this.isVip = isVip;
    }

    /**
     * This flag and the two selection flags below all default to false and are independent;
     * setting one never changes the others.
     */
    private boolean isVip; //VIP专享标志

    private boolean isSelect;//选择项目 是否被选中
    private boolean isDispatchingSelect;//派工选择项目 是否被选中

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    private int itemType;// 标准类型

    public int getDiscountsItem() {
        return discountsItem;
    }

    public void setDiscountsItem(int discountsItem) {
        this.discountsItem = discountsItem;
    }

    private int discountsItem;//折扣类型

    public String getProductName() {
        return ProductName;
    }

    public void setProductName(String productName) {
        ProductName = productName;

    }

    private String ProductName;//	产品套餐名称

    public boolean getPreferential() {
        return Preferential;
    }

    public void setPreferential(boolean preferential) {
        Preferential = preferential;
    }

    private boolean Preferential;//是否有优惠

    /**
     * Same null-to-empty rule as getBrandName, storing "" in Remark so later reads skip the null
     * case.
     */
    public String getRemark() {
        if (Remark == null) {
            Remark = "";
        }
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    private String Remark;//备注

    public String getProdItemID() {
        return ProdItemID;
    }

    public void setProdItemID(String prodItemID) {
        ProdItemID = prodItemID;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    /**
     * A field distinct from ProdItemId with its own getProdItemID and setProdItemID; the names
     * differ only in the case of the last letter, so setting one leaves the other unchanged.
     */
    private String ProdItemID;//	产品明细ID
    private String Status;//	状态

    public int getSort() {
        return Sort;
    }

    public void setSort(int sort) {
        Sort = sort;
    }

    /**
     * Numeric ordering key kept separately from the string SortNum; it defaults to 0, so items
     * that were never given a value share that key.
     */
    private int Sort;// 排序id

    public double getSelectNumberPart() {
        return selectNumberPart;
    }

    public void setSelectNumberPart(double selectNumberPart) {
        this.selectNumberPart = selectNumberPart;
    }

    public boolean getIsDispatchingSelect() {
        return isDispatchingSelect;
    }

    public void setIsDispatchingSelect(boolean dispatchingSelect) {
        isDispatchingSelect = dispatchingSelect;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public boolean isCarGradeSetting() {
        return CarGradeSetting;
    }

    public void setCarGradeSetting(boolean carGradeSetting) {
        CarGradeSetting = carGradeSetting;
    }

    private boolean CarGradeSetting;//是否是车型档次

    public String getNormalPrice() {
        return NormalPrice;
    }

    public void setNormalPrice(String normalPrice) {
        NormalPrice = normalPrice;
    }

    public String getMediumPrice() {
        return MediumPrice;
    }

    public void setMediumPrice(String mediumPrice) {
        MediumPrice = mediumPrice;
    }

    public String getTopPrice() {
        return TopPrice;
    }

    public void setTopPrice(String topPrice) {
        TopPrice = topPrice;
    }

    public boolean isExtra() {
        return IsExtra;
    }

    public void setExtra(boolean extra) {
        this.IsExtra = extra;
    }

    public String getSalesMan() {
        return SalesMan;
    }

    public void setSalesMan(String salesMan) {
        SalesMan = salesMan;
    }

    /**
     * Public like SalesManName, so it can be assigned directly or through setSalesMan with the
     * same effect; nothing links it to SalesManName, so each must be set on its own.
     */
    public String SalesMan;

    public String getSalesManName() {
        return SalesManName;
    }

    public void setSalesManName(String salesManName) {
        SalesManName = salesManName;
    }

    public String SalesManName;

    public String getOldPrice() {
        return OldPrice;
    }

    public void setOldPrice(String oldPrice) {
        OldPrice = oldPrice;
    }

    /**
     * Stored independently of Price; no method here copies Price into OldPrice, so it holds
     * whatever the caller last set.
     */
    private String OldPrice;

    public double getLastUseNum() {
        return LastUseNum;
    }

    public void setLastUseNum(double lastUseNum) {
        LastUseNum = lastUseNum;
    }

    /**
     * A double defaulting to 0.0, paired with LastUseTime, which is text; the two are set
     * separately and not kept in step here.
     */
    private double LastUseNum;// 最后耗用

    public String getLastUseTime() {
        return LastUseTime;
    }

    public void setLastUseTime(String lastUseTime) {
        LastUseTime = lastUseTime;
    }

    private String LastUseTime;// 最后耗用时间

    public String getPresentedItem() {
        return PresentedItem;
    }

    public void setPresentedItem(String presentedItem) {
        PresentedItem = presentedItem;
    }

    private String PresentedItem;// 赠送

    public String getCardItemNum() {
        return CardItemNum;
    }

    public void setCardItemNum(String cardItemNum) {
        CardItemNum = cardItemNum;
    }

    private String CardItemNum;// 卡项数量

    public double getPingkuNum() {
        return PingkuNum;
    }

    public void setPingkuNum(double pingkuNum) {
        PingkuNum = pingkuNum;
    }

    /**
     * A double defaulting to 0.0; only its own getter and setter touch it.
     */
    private double PingkuNum;

}
