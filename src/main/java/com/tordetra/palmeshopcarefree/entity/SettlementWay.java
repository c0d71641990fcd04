/*
 * Describes one settlement choice as a mutable bean: a name, an icon id, a list of account labels
 * and a selection flag.
 */
package com.tordetra.palmeshopcarefree.entity;

import java.util.ArrayList;
import java.util.List;

public class SettlementWay {

    private int settlementWayId;
    private String settlementName;
    private int settlementIconId;
    /**
     * This field is package-private rather than private. Classes in this package can therefore
     * read or replace it directly, bypassing the null check in getAccountLabelList.
     */
    List<AccountLabel> accountLabelList;

    private boolean isSelect;

    /**
     * The constructor leaves settlementWayId at 0 and isSelect at false. Call setSettlementWayId
     * afterwards whenever the id matters.
     */
    public SettlementWay(String settlementName, int settlementIconId, List<AccountLabel> accountLabelList) {
        this.settlementName = settlementName;
        this.settlementIconId = settlementIconId;
        this.accountLabelList = accountLabelList;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public List<AccountLabel> getAccountLabelList() {
        // A null list is replaced with a new empty list and stored. Callers therefore never get
        // null, and items they add to the returned list stay in this object.
        if (accountLabelList == null) {
            accountLabelList = new ArrayList<>();
        }
        return accountLabelList;
    }

    public void setAccountLabelList(List<AccountLabel> accountLabelList) {
        this.accountLabelList = accountLabelList;
    }

    public int getSettlementWayId() {
        return settlementWayId;
    }

    public void setSettlementWayId(int settlementWayId) {
        this.settlementWayId = settlementWayId;
    }

    public String getSettlementName() {
        return settlementName;
    }

    public void setSettlementName(String settlementName) {
        this.settlementName = settlementName;
    }

    public int getSettlementIconId() {
        return settlementIconId;
    }

    public void setSettlementIconId(int settlementIconId) {
        this.settlementIconId = settlementIconId;
    }

}
