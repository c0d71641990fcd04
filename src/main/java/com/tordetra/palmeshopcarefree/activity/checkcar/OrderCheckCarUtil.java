/*
 * Static holder for values passed between check-car screens; being static, they are shared by all
 * callers and last until some code overwrites them.
 */
package com.tordetra.palmeshopcarefree.activity.checkcar;

import com.tordetra.palmeshopcarefree.entity.OrderHelper;

public class OrderCheckCarUtil {

    //保存服务单服务单信息检车单车型的传递
    public static OrderHelper orderHelper;

    //保存检车单Id的传递
    public static String CheckCardId = "";
    //保存进入的类型
    public static int TYPE = 2;
    //保存里程

    public static String MaintainMileage = "";

    public OrderCheckCarUtil() {
    }

}
