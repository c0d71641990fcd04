/*
 * Outgoing parameters for a package status change: a package id and two booleans. Each defaults to
 * 0 or false when not set.
 */
package com.tordetra.palmeshopcarefree.entity;

/**
 * 更新套餐余额，短信，赠送金额传给服务器参数实体类
 */
public class PkgStatusChangeSend {
    private int PkgId;
    private boolean IsValid;  //是否发送短信
    private boolean ISContinueCard;  //是否暂停套餐

    public int getPkgId() {
        return PkgId;
    }

    public void setPkgId(int pkgId) {
        PkgId = pkgId;
    }

    /**
     * The bean-style accessors isValid and setValid read and write the IsValid field.
     */
    public boolean isValid() {
        return IsValid;
    }

    public void setValid(boolean valid) {
        IsValid = valid;
    }

    public boolean isISContinueCard() {
        return ISContinueCard;
    }

    public void setISContinueCard(boolean ISContinueCard) {
        this.ISContinueCard = ISContinueCard;
    }
}
