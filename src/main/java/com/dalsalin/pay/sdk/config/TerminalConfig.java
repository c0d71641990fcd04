/*
 * Holds per-terminal switches for card entry, password entry, e-signature, bypass and daily auto
 * settlement, and converts them to and from JSON with fastjson. The fields are package-private, so
 * JSON reads and writes them through the public accessors. For fields whose names already start
 * with "is", the accessors are named isIsX and setIsX, so the property they expose keeps the
 * leading "is".
 */
package com.dalsalin.pay.sdk.config;

import com.alibaba.fastjson.JSON;

public class TerminalConfig  {
    // 是否使用电子签名
    boolean useESignature;

    //是否在交易的时候输入卡号
    boolean isOpenInputCard;

    // 退货类、撤销类(消费撤销、预授权完成撤销)交易是否需要输入卡号
    boolean isSaleVoidUseCard; // used to indicate the need to swipe a card

    // 撤销类(消费撤销、预授权完成撤销)交易是否需要输入密码
    boolean isSaleVoidUsePassword;

    // 预授权完成撤销交易是否需要输入密码
    boolean isPreAuthCompleteVoidUsePassword;

    // 预授权完成交易是否需要输入密码
    boolean isPreAuthCompleteUsePassword;

    // 是否每天定时日结
    boolean isAutoSettlement;

    // 日结时间
    String autoSettlementTime;

    /**
     * Like the other flags it defaults to false, and outside this package it can be reached only
     * through isIsPreAuthCompleteVoidUseCard and its setter.
     */
    boolean isPreAuthCompleteVoidUseCard;

    /**
     * Both bypass flags default to false, and constructTestInfo leaves them untouched.
     */
    boolean bypassPin;
    boolean bypassSign;

    /**
     * Returns null for a null argument. Otherwise fastjson fills the fields through the setters,
     * and keys missing from the JSON leave a flag false and autoSettlementTime null.
     */
    public static TerminalConfig parse(String json) {
        if (json == null) {
            return null;
        }

        return JSON.parseObject(json, TerminalConfig.class);
    }

    public static String parse(TerminalConfig result) {
        return JSON.toJSONString(result);
    }

    public TerminalConfig() {
    }

    /**
     * Turns on only useESignature. Every other flag stays false, auto settlement is off and
     * autoSettlementTime stays null.
     */
    public static TerminalConfig constructTestInfo() {
        TerminalConfig terminalConfig = new TerminalConfig();
        terminalConfig.useESignature = true;
        return terminalConfig;
    }

    public boolean isUseESignature() {
        return useESignature;
    }

    public void setUseESignature(boolean useESignature) {
        this.useESignature = useESignature;
    }

    public boolean isIsOpenInputCard() {
        return isOpenInputCard;
    }

    /**
     * The parameter name drops the "is" prefix, but the setter still assigns the isOpenInputCard
     * field; the other setIs methods follow the same pattern.
     */
    public void setIsOpenInputCard(boolean openInputCard) {
        isOpenInputCard = openInputCard;
    }

    public boolean isIsSaleVoidUseCard() {
        return isSaleVoidUseCard;
    }

    public void setIsSaleVoidUseCard(boolean saleVoidUseCard) {
        isSaleVoidUseCard = saleVoidUseCard;
    }

    public boolean isIsSaleVoidUsePassword() {
        return isSaleVoidUsePassword;
    }

    public void setIsSaleVoidUsePassword(boolean saleVoidUsePassword) {
        isSaleVoidUsePassword = saleVoidUsePassword;
    }

    public boolean isIsPreAuthCompleteVoidUsePassword() {
        return isPreAuthCompleteVoidUsePassword;
    }

    public void setIsPreAuthCompleteVoidUsePassword(boolean preAuthCompleteVoidUsePassword) {
        isPreAuthCompleteVoidUsePassword = preAuthCompleteVoidUsePassword;
    }

    public boolean isIsPreAuthCompleteUsePassword() {
        return isPreAuthCompleteUsePassword;
    }

    public void setIsPreAuthCompleteUsePassword(boolean preAuthCompleteUsePassword) {
        isPreAuthCompleteUsePassword = preAuthCompleteUsePassword;
    }

    public boolean isIsAutoSettlement() {
        return isAutoSettlement;
    }

    public void setIsAutoSettlement(boolean autoSettlement) {
        isAutoSettlement = autoSettlement;
    }

    public String getAutoSettlementTime() {
        return autoSettlementTime;
    }

    public void setAutoSettlementTime(String autoSettlementTime) {
        this.autoSettlementTime = autoSettlementTime;
    }

    public boolean isIsPreAuthCompleteVoidUseCard() {
        return isPreAuthCompleteVoidUseCard;
    }

    public void setIsPreAuthCompleteVoidUseCard(boolean preAuthCompleteVoidUseCard) {
        isPreAuthCompleteVoidUseCard = preAuthCompleteVoidUseCard;
    }

    public boolean isBypassPin() {
        return bypassPin;
    }

    public void setBypassPin(boolean bypassPin) {
        this.bypassPin = bypassPin;
    }

    public boolean isBypassSign() {
        return bypassSign;
    }

    public void setBypassSign(boolean bypassSign) {
        this.bypassSign = bypassSign;
    }
}
