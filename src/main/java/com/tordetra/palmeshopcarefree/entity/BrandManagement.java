/*
 * Holds a brand's name, id and picture, plus a check flag for selection state. It is Serializable,
 * so the whole object can be written to a stream.
 */
package com.tordetra.palmeshopcarefree.entity;

import java.io.Serializable;

public class BrandManagement implements Serializable {
    /**
     * ProductBrandName : 道奇
     * ProductBrandId : 3
     * ProductBrandPic : 品牌图片地址
     */

    private String ProductBrandName;
    private int ProductBrandId;
    private String ProductBrandPic;
    /**
     * isCheck is public and is also reached through isCheck() and setCheck(); both routes change
     * the same field, which starts false.
     */
    public boolean isCheck;

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public String getProductBrandName() {
        return ProductBrandName;
    }

    public void setProductBrandName(String ProductBrandName) {
        this.ProductBrandName = ProductBrandName;
    }

    public int getProductBrandId() {
        return ProductBrandId;
    }

    public void setProductBrandId(int ProductBrandId) {
        this.ProductBrandId = ProductBrandId;
    }

    public String getProductBrandPic() {
        return ProductBrandPic;
    }

    public void setProductBrandPic(String ProductBrandPic) {
        this.ProductBrandPic = ProductBrandPic;
    }
}
