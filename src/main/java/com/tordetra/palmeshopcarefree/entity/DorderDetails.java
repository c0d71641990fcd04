/*
 * One line of a dealer order detail, the element type of DealerOrderDetailResponse's list. It
 * holds PruPic, AcName, sellPrice and OrderTime as text and PruNum as an int that reads 0 when
 * unset. No line total is computed from sellPrice and PruNum.
 */
package com.tordetra.palmeshopcarefree.entity;

import java.io.Serializable;

public class DorderDetails implements Serializable {
    /**
     * Fixed, so serialized forms stay readable after compatible changes such as adding a field.
     */
    private static final long serialVersionUID = 1938638969855471725L;
    private String PruPic;
    private String AcName;
    private String sellPrice;
    private int PruNum; //数量
    private String OrderTime;

    public String getOrderTime() {
        return OrderTime;
    }

    public void setOrderTime(String orderTime) {
        OrderTime = orderTime;
    }

    public String getAcName() {
        return AcName;
    }

    public void setAcName(String acName) {
        AcName = acName;
    }

    public String getSellPrice() {
        return sellPrice;
    }

    public void setSellPrice(String sellPrice) {
        this.sellPrice = sellPrice;
    }

    public int getPruNum() {
        return PruNum;
    }

    public void setPruNum(int pruNum) {
        PruNum = pruNum;
    }

    public String getPruPic() {
        return PruPic;
    }

    public void setPruPic(String pruPic) {
        PruPic = pruPic;
    }
}
