/*
 * Plain data holders describing one sellable goods item: its category, identifiers, name,
 * pictures, an SKU payload kept as a raw string, a remark, a publish status and a list of price
 * strategies. Each field is set and read through its own getter/setter pair with no checks. The
 * three nested types are inner (non-static) classes, so each instance is tied to an enclosing
 * Goods. Only getContentPic and getPriceStrategies create an empty list when their field is null;
 * the other reference getters can return null.
 */
package com.tordetra.palmeshopcarefree.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 商品实体
 *
 */
public class Goods implements Serializable {

    /**
     * Fixed serial version so serialized Goods objects stay readable while the class shape stays
     * compatible.
     */
    private static final long serialVersionUID = 8368539406050406564L;
    private String GoodsCategoryCode; //商品类别代码
    private String GoodsCategoryName; //商品类别名称
    private int OrderType; //订货方式
    private String ThumbnailUrl;
    private int GoodsSPUId;
    private String GoodsSPUCode;
    private String GoodsSPUName;
    /**
     * Has no lazy initialisation, so getShowPic returns null until setShowPic is called with a
     * list.
     */
    private List<GoodsShowPic> ShowPic;
    /**
     * Its elements are typed as GoodsShowPic, the same element type as ShowPic, not
     * GoodsContentPic.
     */
    private List<GoodsShowPic> ContentPic;
    /**
     * SKU data is kept as an unparsed string; nothing in this class reads or checks its content.
     */
    private String SKUJson;
    private String GoodsRemark;
    private int PublishStatus;
    private List<PriceStrategyModel> PriceStrategies;
    /**
     * Not transient, so this flag is serialized along with the goods data; its accessors are named
     * isSelect/setSelect rather than get/set.
     */
    private boolean isSelect;

    public boolean isSelect() {
        return this.isSelect;
    }

    public void setSelect(boolean select) {
        this.isSelect = select;
    }

    public Goods() {
    }

    public String getGoodsCategoryCode() {
        return GoodsCategoryCode;
    }

    public void setGoodsCategoryCode(String goodsCategoryCode) {
        GoodsCategoryCode = goodsCategoryCode;
    }

    public String getGoodsCategoryName() {
        return GoodsCategoryName;
    }

    public void setGoodsCategoryName(String goodsCategoryName) {
        GoodsCategoryName = goodsCategoryName;
    }

    public int getOrderType() {
        return OrderType;
    }

    public void setOrderType(int orderType) {
        OrderType = orderType;
    }

    public String getThumbnailUrl() {
        return ThumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        ThumbnailUrl = thumbnailUrl;
    }

    public int getGoodsSPUId() {
        return GoodsSPUId;
    }

    public void setGoodsSPUId(int goodsSPUId) {
        GoodsSPUId = goodsSPUId;
    }

    public String getGoodsSPUCode() {
        return GoodsSPUCode;
    }

    public void setGoodsSPUCode(String goodsSPUCode) {
        GoodsSPUCode = goodsSPUCode;
    }

    public String getGoodsSPUName() {
        return GoodsSPUName;
    }

    public void setGoodsSPUName(String goodsSPUName) {
        GoodsSPUName = goodsSPUName;
    }

    public List<GoodsShowPic> getShowPic() {
        return ShowPic;
    }

    public void setShowPic(List<GoodsShowPic> showPic) {
        ShowPic = showPic;
    }

    /**
     * Never returns null: on the first call with a null field it stores a new empty list, so items
     * added to the returned list stay on this object. After setContentPic(null) the next call
     * creates another empty list.
     */
    public List<GoodsShowPic> getContentPic() {
        if (ContentPic == null) {
            ContentPic = new ArrayList<GoodsShowPic>();
        }
        return ContentPic;
    }

    public void setContentPic(List<GoodsShowPic> contentPic) {
        ContentPic = contentPic;
    }

    public String getSKUJson() {
        return SKUJson;
    }

    public void setSKUJson(String sKUJson) {
        SKUJson = sKUJson;
    }

    public String getGoodsRemark() {
        return GoodsRemark;
    }

    public void setGoodsRemark(String goodsRemark) {
        GoodsRemark = goodsRemark;
    }

    public int getPublishStatus() {
        return PublishStatus;
    }

    public void setPublishStatus(int publishStatus) {
        PublishStatus = publishStatus;
    }

    /**
     * Same lazy rule as getContentPic: a null field is replaced by a stored empty list, so callers
     * can add strategies directly to the returned list.
     */
    public List<PriceStrategyModel> getPriceStrategies() {
        if (PriceStrategies == null) {
            PriceStrategies = new ArrayList<PriceStrategyModel>();
        }
        return PriceStrategies;
    }

    public void setPriceStrategies(List<PriceStrategyModel> priceStrategies) {
        PriceStrategies = priceStrategies;
    }

    /**
     * Inner class, so it must be created through an existing Goods, as goods.new
     * PriceStrategyModel(), and it holds a reference to that Goods; serializing a strategy also
     * serializes its enclosing Goods.
     */
    public class PriceStrategyModel implements Serializable {
        private static final long serialVersionUID = -5419794938238950902L;
        private int GoodsPriceCategoryId;
        private String PriceCategoryCode;
        private String PriceCategoryName;
        /**
         * Both prices are doubles, so sums or comparisons of them carry normal binary
         * floating-point rounding.
         */
        private double SalePrice;
        private double DiscountPrice;

        public int getGoodsPriceCategoryId() {
            return GoodsPriceCategoryId;
        }

        public void setGoodsPriceCategoryId(int goodsPriceCategoryId) {
            GoodsPriceCategoryId = goodsPriceCategoryId;
        }

        public String getPriceCategoryCode() {
            return PriceCategoryCode;
        }

        public void setPriceCategoryCode(String priceCategoryCode) {
            PriceCategoryCode = priceCategoryCode;
        }

        public String getPriceCategoryName() {
            return PriceCategoryName;
        }

        public void setPriceCategoryName(String priceCategoryName) {
            PriceCategoryName = priceCategoryName;
        }

        public double getSalePrice() {
            return SalePrice;
        }

        public void setSalePrice(double salePrice) {
            SalePrice = salePrice;
        }

        public double getDiscountPrice() {
            return DiscountPrice;
        }

        public void setDiscountPrice(double discountPrice) {
            DiscountPrice = discountPrice;
        }
    }


    /**
     * Inner class like PriceStrategyModel; ShowPic and ContentPic both hold instances of this
     * type.
     */
    public class GoodsShowPic implements Serializable {
        private static final long serialVersionUID = 1872019669803867432L;
        private int GoodsSPUId;
        private int GoodsShowPicId;
        private String GoodsPicUrl;
        private boolean IsMain;
        private int DispalySort;
        private boolean IsEnable;

        public int getGoodsSPUId() {
            return GoodsSPUId;
        }

        public void setGoodsSPUId(int goodsSPUId) {
            GoodsSPUId = goodsSPUId;
        }

        public int getGoodsShowPicId() {
            return GoodsShowPicId;
        }

        public void setGoodsShowPicId(int goodsShowPicId) {
            GoodsShowPicId = goodsShowPicId;
        }

        public String getGoodsPicUrl() {
            return GoodsPicUrl;
        }

        public void setGoodsPicUrl(String goodsPicUrl) {
            GoodsPicUrl = goodsPicUrl;
        }

        /**
         * Boolean getters here use the getIs prefix rather than is.
         */
        public boolean getIsMain() {
            return IsMain;
        }

        public void setIsMain(boolean isMain) {
            IsMain = isMain;
        }

        public int getDispalySort() {
            return DispalySort;
        }

        public void setDispalySort(int dispalySort) {
            DispalySort = dispalySort;
        }

        public boolean getIsEnable() {
            return IsEnable;
        }

        public void setIsEnable(boolean isEnable) {
            IsEnable = isEnable;
        }
    }

    /**
     * Inner class with the same picture fields as GoodsShowPic apart from the main-picture flag;
     * neither list field of Goods is typed with it.
     */
    public class GoodsContentPic implements Serializable {
        private static final long serialVersionUID = 6866263647494641484L;
        private int GoodsSPUId;
        private int GoodsContentPicId;
        private String GoodsPicUrl;
        private int DispalySort;
        private boolean IsEnable;

        public int getGoodsSPUId() {
            return GoodsSPUId;
        }

        public void setGoodsSPUId(int goodsSPUId) {
            GoodsSPUId = goodsSPUId;
        }

        public int getGoodsContentPicId() {
            return GoodsContentPicId;
        }

        public void setGoodsContentPicId(int goodsContentPicId) {
            GoodsContentPicId = goodsContentPicId;
        }

        public String getGoodsPicUrl() {
            return GoodsPicUrl;
        }

        public void setGoodsPicUrl(String goodsPicUrl) {
            GoodsPicUrl = goodsPicUrl;
        }

        public int getDispalySort() {
            return DispalySort;
        }

        public void setDispalySort(int dispalySort) {
            DispalySort = dispalySort;
        }

        public boolean getIsEnable() {
            return IsEnable;
        }

        public void setIsEnable(boolean isEnable) {
            IsEnable = isEnable;
        }
    }
}
