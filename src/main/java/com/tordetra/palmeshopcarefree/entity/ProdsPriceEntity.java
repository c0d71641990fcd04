/*
 * Wraps a list of ProdItemModel entries; getItemList returns null until setItemList is called.
 */
package com.tordetra.palmeshopcarefree.entity;

import java.util.List;

public class ProdsPriceEntity {

    private List<ProdItemModel> ItemList;

    public List<ProdItemModel> getItemList() {
        return ItemList;
    }

    public void setItemList(List<ProdItemModel> itemList) {
        ItemList = itemList;
    }
}
