/*
 * Holds Token, PlatformType and ShopCode as text, plus ObjIdList, a list of
 * EShopAPPProjectNumSendId wrappers that each carry one ObjId. The list stays null until set, and
 * the getter returns it as stored.
 */
package com.tordetra.palmeshopcarefree.entity;

import java.util.List;

public class EShopAPPProjectNumSend {

    private String Token;
    private String PlatformType;
    private String ShopCode;
    private List<EShopAPPProjectNumSendId> ObjIdList;

    public String getToken() {
        return Token;
    }

    public void setToken(String token) {
        Token = token;
    }

    public String getPlatformType() {
        return PlatformType;
    }

    public void setPlatformType(String platformType) {
        PlatformType = platformType;
    }

    public String getShopCode() {
        return ShopCode;
    }

    public void setShopCode(String shopCode) {
        ShopCode = shopCode;
    }

    public List<EShopAPPProjectNumSendId> getObjIdList() {
        return ObjIdList;
    }

    public void setObjIdList(List<EShopAPPProjectNumSendId> objIdList) {
        ObjIdList = objIdList;
    }

    /**
     * This class is static nested, unlike the inner classes of CustomerRecord. It can therefore be
     * created with new EShopAPPProjectNumSend.EShopAPPProjectNumSendId() without an enclosing
     * instance. Each wrapper holds exactly one ObjId, so three ids need three list entries.
     */
    public static class EShopAPPProjectNumSendId{

        private String ObjId;

        public String getObjId() {
            return ObjId;
        }

        public void setObjId(String objId) {
            ObjId = objId;
        }
    }
}
