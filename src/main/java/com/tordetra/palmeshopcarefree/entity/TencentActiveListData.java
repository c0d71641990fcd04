/*
 * Holds one receive record: the user's nickname, a pay time string and a head image URL, each
 * stored as given with plain accessors.
 */
package com.tordetra.palmeshopcarefree.entity;

/**
 * 微信营销   领取记录
 */
public class TencentActiveListData {

    private String NickName;
    private String PayTime;
    private String WeChatHeadUrl;

    public String getWeChatHeadUrl() {
        return WeChatHeadUrl;
    }

    public void setWeChatHeadUrl(String weChatHeadUrl) {
        WeChatHeadUrl = weChatHeadUrl;
    }

    public String getNickName() {
        return NickName;
    }

    public void setNickName(String nickName) {
        NickName = nickName;
    }

    public String getPayTime() {
        return PayTime;
    }

    public void setPayTime(String payTime) {
        PayTime = payTime;
    }
}
