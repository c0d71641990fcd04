/*
 * Holds a list of ProdItemModel entries in Data and an int Total reported with it. Data reads null
 * if it was never filled.
 */
package com.tordetra.palmeshopcarefree.entity;

import java.util.List;

public class ProdItemModelResult {

    private List<ProdItemModel> Data;
    private int Total;

    public List<ProdItemModel> getData() {
        return Data;
    }

    public int getTotal() {
        return Total;
    }
}
