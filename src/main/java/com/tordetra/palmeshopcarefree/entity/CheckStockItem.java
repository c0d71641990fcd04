/*
 * Write-only pair of a product id and a count, both kept as strings.
 */
package com.tordetra.palmeshopcarefree.entity;

public class CheckStockItem {

    private String ProductId;
    private String Num;

    public void setProductId(String productId) {
        ProductId = productId;
    }

    public void setNum(String num) {
        Num = num;
    }
}
