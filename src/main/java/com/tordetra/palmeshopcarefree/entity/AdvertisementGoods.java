/*
 * Wraps a list of AdGoodsInfo entries; the getter returns null until a list is set, and the setter
 * keeps the caller's list rather than a copy.
 */
package com.tordetra.palmeshopcarefree.entity;

import java.util.List;

public class AdvertisementGoods {

    private List<AdGoodsInfo> AdGoodsInfo;

    public List<AdGoodsInfo> getAdGoodsInfo() {
        return AdGoodsInfo;
    }

    public void setAdGoodsInfo(List<AdGoodsInfo> adGoodsInfo) {
        AdGoodsInfo = adGoodsInfo;
    }
}
