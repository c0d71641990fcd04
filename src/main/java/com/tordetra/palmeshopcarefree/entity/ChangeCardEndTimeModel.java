/*
 * Plain, non-Serializable holder that pairs a card id and end time, both Strings, with a list of
 * ItemModel entries. The list setter keeps the caller's reference, and no field is validated.
 */
package com.tordetra.palmeshopcarefree.entity;

import java.util.List;

public class ChangeCardEndTimeModel {
    private String CustCardId;
    private String EndTime;
    private List<ItemModel> Items;

    public String getCustCardId() {
        return CustCardId;
    }

    public void setCustCardId(String custCardId) {
        CustCardId = custCardId;
    }

    public String getEndTime() {
        return EndTime;
    }

    public void setEndTime(String endTime) {
        EndTime = endTime;
    }

    public List<ItemModel> getItems() {
        return Items;
    }

    public void setItems(List<ItemModel> items) {
        Items = items;
    }
}
