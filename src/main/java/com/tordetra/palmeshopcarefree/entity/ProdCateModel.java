/*
 * Serializable category node for service items or products. It holds an id and a name, a child
 * list created on demand, two counts, a discount string, a type code, a selection flag, a single
 * ProdCateModel reference and a BussinessCate.Bussiness reference.
 */
package com.tordetra.palmeshopcarefree.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 服务项目分类和产品分类
 */
public class ProdCateModel implements Serializable {

    /**
     * Fixed, so serialized copies survive compatible class changes; changing the number makes old
     * copies unreadable.
     */
    private static final long serialVersionUID = 6331957786985209531L;
    private String ProdCateId;
    private String ProdCateName;
    private List<ProdCateModel> Children;//子集
    private int OrderValue;//项目可做数量
    private int ItemNum;//总数量
    private String Discount;//折扣率
    /**
     * Explicitly 0, which is the same as Java's default, so an unset type reads as 0.
     */
    private int type=0;
    private ProdCateModel prodCateModel;
    private boolean isSelect;
    /**
     * Serializing a node also writes its Children, prodCateModel and bussiness. If bussiness is
     * non-null and its class is not Serializable, writeObject throws NotSerializableException.
     */
    private BussinessCate.Bussiness bussiness;

    public BussinessCate.Bussiness getBussiness() {
        return bussiness;
    }

    public void setBussiness(BussinessCate.Bussiness bussiness) {
        this.bussiness = bussiness;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getProdCateName() {
        return ProdCateName;
    }

    public void setProdCateName(String prodCateName) {
        ProdCateName = prodCateName;
    }

    public String getProdCateId() {
        return ProdCateId;
    }

    public void setProdCateId(String prodCateId) {
        ProdCateId = prodCateId;
    }

    public List<ProdCateModel> getChildren() {
        // Creates and stores an empty list when the field is null, so the result is never null and
        // anything added goes straight into this node.
        if (Children == null)
            Children = new ArrayList<>();
        return Children;
    }

    public void setChildren(List<ProdCateModel> children) {
        Children = children;
    }

    public int getOrderValue() {
        return OrderValue;
    }

    public void setOrderValue(int orderValue) {
        OrderValue = orderValue;
    }

    public int getItemNum() {
        return ItemNum;
    }

    public void setItemNum(int itemNum) {
        ItemNum = itemNum;
    }

    public String getDiscount() {
        return Discount;
    }

    public void setDiscount(String discount) {
        Discount = discount;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public ProdCateModel getProdCateModel() {
        return prodCateModel;
    }

    public void setProdCateModel(ProdCateModel prodCateModel) {
        this.prodCateModel = prodCateModel;
    }
}
