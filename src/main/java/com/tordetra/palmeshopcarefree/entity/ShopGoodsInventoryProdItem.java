/*
 * Describes one inventory line whose product id can arrive in either ProdId or ProdItemId. Each id
 * getter falls back to the other field.
 */
package com.tordetra.palmeshopcarefree.entity;

import android.text.TextUtils;

public class ShopGoodsInventoryProdItem {
    private String DMainId;
    private String PDetailId;
    private String ProdItemId;
    private String Name;
    private double Num; //库存 外协使用  ProdId不传
    private String ProdId;

    /**
     * Prefers ProdId. With ProdId "a" and ProdItemId "b", this returns "a", while getProdId
     * returns "b". TextUtils.isEmpty treats null and "" alike, so an empty ProdId falls through to
     * ProdItemId even when that field is null.
     */
    public String getProdItemId() {
        if (!TextUtils.isEmpty(ProdId)) {
            return ProdId;
        }
        return ProdItemId;
    }

    public void setProdItemId(String prodItemId) {
        ProdItemId = prodItemId;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    /**
     * Truncates the stored double toward zero, so a stored 3.7 reads as 3.
     */
    public int getNum() {
        return (int) Num;
    }

    public void setNum(double num) {
        Num = num;
    }

    public String getDMainId() {
        return DMainId;
    }

    public void setDMainId(String DMainId) {
        this.DMainId = DMainId;
    }

    public String getPDetailId() {
        return PDetailId;
    }

    public void setPDetailId(String PDetailId) {
        this.PDetailId = PDetailId;
    }

    public String getProdId() {
        if (!TextUtils.isEmpty(ProdItemId)) {
            return ProdItemId;
        }
        return ProdId;
    }

    public void setProdId(String prodId) {
        ProdId = prodId;
    }
}
