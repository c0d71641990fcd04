package com.tordetra.palmeshopcarefree.entity;

/**
 * 订单内项目分类
 */

public enum OrderItemClass {
    /**
     * Normal(0),              //普通项目
     * CardItem(1),            //会员卡指定项目
     * CardItemDiscount(2),    //会员卡选择折扣
     * CardCateDiscount(3),    //会员卡指定项目所属分类折扣
     * CardFullDiscount(4)     //会员卡满减优惠,
     */

    Normal(0), CardItem(1), CardItemDiscount(2), CardCateDiscount(3), CardFullDiscount(4), Discount(5), Coupon(6), Package(7);

    /**
     * Callers should read the code from getValue, not ordinal(). Keep each number fixed when
     * constants are added or reordered.
     */
    OrderItemClass(int value) {
        this.value = value;
    }

    int value;

    public int getValue() {
        return value;
    }
}
