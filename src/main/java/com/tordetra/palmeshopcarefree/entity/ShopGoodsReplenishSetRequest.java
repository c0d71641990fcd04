/*
 * Bundles per-item replenishment settings under one DMainId, together with an integer
 * ReplenishRule. The item list getter hands back the stored reference, which remains null until
 * setItems is called.
 */
package com.tordetra.palmeshopcarefree.entity;

import java.util.List;

public class ShopGoodsReplenishSetRequest {

    private String DMainId;
    private int ReplenishRule;
    private List<ShopGoodsReplenishSetEntity> Items;

    public String getDMainId() {
        return DMainId;
    }

    public void setDMainId(String DMainId) {
        this.DMainId = DMainId;
    }

    public int getReplenishRule() {
        return ReplenishRule;
    }

    public void setReplenishRule(int replenishRule) {
        ReplenishRule = replenishRule;
    }

    public List<ShopGoodsReplenishSetEntity> getItems() {
        return Items;
    }

    public void setItems(List<ShopGoodsReplenishSetEntity> items) {
        Items = items;
    }
}
