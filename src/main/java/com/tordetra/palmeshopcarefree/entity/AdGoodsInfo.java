/*
 * Holds a pair of Goods objects, a main one and a sub one, each set and read independently; either
 * can be null, since nothing here requires both.
 */
package com.tordetra.palmeshopcarefree.entity;

public class AdGoodsInfo {

    private com.tordetra.palmeshopcarefree.entity.Goods MainGoods;
    private com.tordetra.palmeshopcarefree.entity.Goods SubGoods;

    public com.tordetra.palmeshopcarefree.entity.Goods getMainGoods() {
        return MainGoods;
    }

    public void setMainGoods(com.tordetra.palmeshopcarefree.entity.Goods mainGoods) {
        MainGoods = mainGoods;
    }

    public com.tordetra.palmeshopcarefree.entity.Goods getSubGoods() {
        return SubGoods;
    }

    public void setSubGoods(com.tordetra.palmeshopcarefree.entity.Goods subGoods) {
        SubGoods = subGoods;
    }
}
