/*
 * Pairs a list of SyncProdItemList rows in Data with one SyncProdList header in Other; both stay
 * null until their setters are called.
 */
package com.tordetra.palmeshopcarefree.entity;

import java.util.List;

/**
 * 同步商品
 */
public class SyncProdItemListData {

    private List<SyncProdItemList> Data;
    private SyncProdList Other;

    public List<SyncProdItemList> getData() {
        return Data;
    }

    public void setData(List<SyncProdItemList> data) {
        Data = data;
    }

    public SyncProdList getOther() {
        return Other;
    }

    public void setOther(SyncProdList other) {
        Other = other;
    }
}
