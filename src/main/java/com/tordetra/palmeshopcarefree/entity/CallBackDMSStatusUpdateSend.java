/*
 * Holds the values sent in a DMS status update: a DMS code, a shop code, a Uid and a
 * create-account flag, each with a plain accessor.
 */
package com.tordetra.palmeshopcarefree.entity;

/**
 * 重置DMS是否起用接口发送接口
 */

public class CallBackDMSStatusUpdateSend {
    private String DMSCode;
    private String ShopCode;
    private boolean IsCreateAccount;

    public String getUid() {
        return Uid;
    }

    public void setUid(String uid) {
        Uid = uid;
    }

    private String Uid;

    /**
     * This accessor pair is named isCreateAccount and setCreateAccount, without the field's Is
     * prefix; the flag starts false.
     */
    public boolean isCreateAccount() {
        return IsCreateAccount;
    }

    public void setCreateAccount(boolean createAccount) {
        IsCreateAccount = createAccount;
    }

    public String getDMSCode() {
        return DMSCode;
    }

    public void setDMSCode(String DMSCode) {
        this.DMSCode = DMSCode;
    }

    public String getShopCode() {
        return ShopCode;
    }

    public void setShopCode(String shopCode) {
        ShopCode = shopCode;
    }


}
