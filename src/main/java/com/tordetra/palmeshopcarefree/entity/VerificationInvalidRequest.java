/*
 * Bundles PlatformType, ShopCode and Token with a list of ActivityMemId wrappers into one request
 * object, and only stores what callers set.
 */
package com.tordetra.palmeshopcarefree.entity;

import java.util.List;

public class VerificationInvalidRequest {
    private int PlatformType;
    private String ShopCode;
    private String Token;
    /**
     * The setter stores the list reference as given and the getter returns it unchanged, so
     * changes the caller makes to the list afterwards show through this object. If the list is
     * never set it is null, not empty.
     */
    private List<VerificationInvalidContentRequest> ActivityMemId_List;

    public int getPlatformType() {
        return PlatformType;
    }

    public void setPlatformType(int platformType) {
        PlatformType = platformType;
    }

    public String getShopCode() {
        return ShopCode;
    }

    public void setShopCode(String shopCode) {
        ShopCode = shopCode;
    }

    public String getToken() {
        return Token;
    }

    public void setToken(String token) {
        Token = token;
    }

    public List<VerificationInvalidContentRequest> getActivityMemId_List() {
        return ActivityMemId_List;
    }

    public void setActivityMemId_List(List<VerificationInvalidContentRequest> activityMemId_List) {
        ActivityMemId_List = activityMemId_List;
    }
}
