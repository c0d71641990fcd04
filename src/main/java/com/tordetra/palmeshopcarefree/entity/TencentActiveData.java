/*
 * Summarizes one activity's results: browse, receive and cancellation totals, receive and arrival
 * rates, and the list of receive records as TencentActiveListData. Accessors only read or write
 * fields.
 */
package com.tordetra.palmeshopcarefree.entity;

import java.util.List;

/**
 * 微信营销   活动数据
 */
public class TencentActiveData {
    private int BrowseTotal;
    private int ReceiveTotal;
    private int CancellationTotal;
    /**
     * ReceiveRate and ArrivalRate are strings set from outside; they are not computed from the
     * totals here, so changing ReceiveTotal or BrowseTotal leaves them as they were.
     */
    private String ReceiveRate;
    private String ArrivalRate;
    /**
     * ReceiveList is null until set, and its size is not tied to ReceiveTotal.
     */
    private List<TencentActiveListData> ReceiveList;

    public int getBrowseTotal() {
        return BrowseTotal;
    }

    public void setBrowseTotal(int browseTotal) {
        BrowseTotal = browseTotal;
    }

    public int getReceiveTotal() {
        return ReceiveTotal;
    }

    public void setReceiveTotal(int receiveTotal) {
        ReceiveTotal = receiveTotal;
    }

    public int getCancellationTotal() {
        return CancellationTotal;
    }

    public void setCancellationTotal(int cancellationTotal) {
        CancellationTotal = cancellationTotal;
    }

    public String getReceiveRate() {
        return ReceiveRate;
    }

    public void setReceiveRate(String receiveRate) {
        ReceiveRate = receiveRate;
    }

    public String getArrivalRate() {
        return ArrivalRate;
    }

    public void setArrivalRate(String arrivalRate) {
        ArrivalRate = arrivalRate;
    }

    public List<TencentActiveListData> getReceiveList() {
        return ReceiveList;
    }

    public void setReceiveList(List<TencentActiveListData> receiveList) {
        ReceiveList = receiveList;
    }
}
