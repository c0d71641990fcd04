/*
 * Holds one category discount entry of a count card: category id and top category id, discount
 * rate, name and item count, serializable so it can travel inside CustCardModel's CustCardDisCate
 * list.
 */
package com.tordetra.palmeshopcarefree.entity;

import java.io.Serializable;

public class CustCardDisCate implements Serializable {
    private String ProdCateId;//项目ID
    /**
     * The rate is text and never parsed here, so its scale is whatever the caller supplies.
     */
    private String DisRate;//折扣
    private String ProdCateName;//项目名称
    /**
     * Primitive int, so an entry whose count was never set reads as 0.
     */
    private int ItemNum;//项目数量
    private String TopProdCateId;//项目类别id

    public String getTopProdCateId() {
        return TopProdCateId;
    }

    public void setTopProdCateId(String topProdCateId) {
        TopProdCateId = topProdCateId;
    }

    public String getProdCateId() {
        return ProdCateId;
    }

    public void setProdCateId(String prodCateId) {
        ProdCateId = prodCateId;
    }

    public String getDisRate() {
        return DisRate;
    }

    public void setDisRate(String disRate) {
        DisRate = disRate;
    }

    public String getProdCateName() {
        return ProdCateName;
    }

    public void setProdCateName(String prodCateName) {
        ProdCateName = prodCateName;
    }

    public int getItemNum() {
        return ItemNum;
    }

    public void setItemNum(int itemNum) {
        ItemNum = itemNum;
    }
}
