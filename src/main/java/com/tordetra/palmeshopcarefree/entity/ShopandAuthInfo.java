/*
 * Describes a shop and its authorization state: identifying codes and name, current and previous
 * version names, an expiry date string, an integer status, an expired-notification flag, and a
 * list of AuthCodeInfo entries. The getters for both version names and for the code list never
 * return null. Each replaces a null field with an empty value and stores it, so later reads return
 * that same object. AuthCodeInfo is a non-static inner class, so every instance is bound to an
 * enclosing ShopandAuthInfo.
 */
package com.tordetra.palmeshopcarefree.entity;

import java.util.ArrayList;
import java.util.List;

public class ShopandAuthInfo {
    private List<AuthCodeInfo> AuthCodesInfo;
    private String dmscode;
    private String shopcode;
    private String shopname;
    private String VersionName;
    private String ExpireDate;
    private String OldVersionName;
    private String txbuyurl;
    private int AuthStatus;
    private boolean isExpiredNotify;//是否免费版过期弹窗通知

    public boolean isExpiredNotify() {
        return isExpiredNotify;
    }

    public void setExpiredNotify(boolean expiredNotify) {
        isExpiredNotify = expiredNotify;
    }

    /**
     * Replaces null with "" and writes it back, so a read can change the field. Comparisons on the
     * result need no null check.
     */
    public String getOldVersionName() {
        if (OldVersionName == null) {
            OldVersionName = "";
        }
        return OldVersionName;
    }

    public void setOldVersionName(String oldVersionName) {
        OldVersionName = oldVersionName;
    }

    /**
     * Returned as raw text with no default, so it may be null. No date parsing happens in this
     * class.
     */
    public String getExpireDate() {
        return ExpireDate;
    }

    public void setExpireDate(String expireDate) {
        ExpireDate = expireDate;
    }

    /**
     * Same null-to-empty rule as getOldVersionName. An empty result means the name was never set
     * or was set to null or "".
     */
    public String getVersionName() {
        if (VersionName == null) {
            VersionName = "";
        }
        return VersionName;
    }

    public void setVersionName(String versionName) {
        VersionName = versionName;
    }

    /**
     * Plain int, so an unset status reads as 0.
     */
    public int getAuthStatus() {
        return AuthStatus;
    }

    public void setAuthStatus(int authStatus) {
        AuthStatus = authStatus;
    }

    public String getDmscode() {
        return dmscode;
    }

    public void setDmscode(String dmscode) {
        this.dmscode = dmscode;
    }

    public String getShopcode() {
        return shopcode;
    }

    public void setShopcode(String shopcode) {
        this.shopcode = shopcode;
    }

    public String getShopname() {
        return shopname;
    }

    public void setShopname(String shopname) {
        this.shopname = shopname;
    }

    public String getTxbuyurl() {
        return txbuyurl;
    }

    public void setTxbuyurl(String txbuyurl) {
        this.txbuyurl = txbuyurl;
    }

    /**
     * On the first read with a null field, creates and stores an empty ArrayList, so entries added
     * to the returned list stay in this object. After setAuthCodesInfo with a non-null list, the
     * caller's list itself is returned.
     */
    public List<AuthCodeInfo> getAuthCodesInfo() {
        if (AuthCodesInfo == null) {
            AuthCodesInfo = new ArrayList<>();
        }
        return AuthCodesInfo;
    }

    public void setAuthCodesInfo(List<AuthCodeInfo> authCodesInfo) {
        AuthCodesInfo = authCodesInfo;
    }

    /**
     * As a non-static inner class, it can only be created through an existing outer instance
     * (outer.new AuthCodeInfo()) and holds a reference to it.
     */
    public class AuthCodeInfo {
        private String ArticleName;
        private String ArticleCode;
        /**
         * Activation date and validity period are kept as raw strings, and nothing here parses or
         * compares them.
         */
        private String ActivationDate;
        private String TermofValidity;
        private int ShopMatureStatus;//是否成熟
        private int VerSortType;//版本类型
        private String VerSortName;

        public int getShopMatureStatus() {
            return ShopMatureStatus;
        }

        public void setShopMatureStatus(int shopMatureStatus) {
            ShopMatureStatus = shopMatureStatus;
        }

        public String getArticleName() {
            return ArticleName;
        }

        public void setArticleName(String articleName) {
            ArticleName = articleName;
        }

        public String getArticleCode() {
            return ArticleCode;
        }

        public void setArticleCode(String articleCode) {
            ArticleCode = articleCode;
        }

        public String getActivationDate() {
            return ActivationDate;
        }

        public void setActivationDate(String activationDate) {
            ActivationDate = activationDate;
        }

        public String getTermofValidity() {
            return TermofValidity;
        }

        public void setTermofValidity(String termofValidity) {
            TermofValidity = termofValidity;
        }

        public int getVerSortType() {
            return VerSortType;
        }

        public void setVerSortType(int verSortType) {
            VerSortType = verSortType;
        }

        public String getVerSortName() {
            return VerSortName;
        }

        public void setVerSortName(String verSortName) {
            VerSortName = verSortName;
        }
    }

}
