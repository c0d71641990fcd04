/*
 * Integer codes for transaction types, plus bit flags for the way a card was read, the card type
 * and signature bypass, with a lookup that turns a plain type code into its Chinese name.
 */
package com.dalsalin.pay.sdk.protocol;

public class TransType {
    public static final int SALE = 1; //消费
    public static final int SALE_VOID = 2; //消费撤销
    public static final int REFUND = 3; //退货
    public static final int CLOSED = 4; //关闭
    public static final int PREAUTH  = 5;    //预授权
    public static final int PREAUTH_VOID = 6;    //预授权撤销
    public static final int PREAUTH_COMPLETE  = 7; //预授权完成
    public static final int PREAUTH_COMPLETE_VOID = 8; //预授权完成撤销

    public static final int SALE_MEMBER = 10; //会员消费

    public static final int REVERSE = 9; //冲正

    /**
     * Keeps only the lowest two bits, so 0 means none of the three ways; for example 0x12 & 0x3 =
     * 2, which is WAY_BY_CARDINSERTED.
     */
    public static int getWayOfCard(int transType)
    {
        return transType&0x3;
    }


    public static final int WAY_BY_CARDSWIPED = 1;
    public static final int WAY_BY_CARDINSERTED = 2;
    public static final int WAY_BY_CARDSWING = 3;


    /**
     * Card type flags sit at bits 4, 8, 12 and 16, clear of the two way bits.
     */
    public static final int CARD_TYPE_UNKNOWN = (1<<16); //未知卡类型
    public static final int CARD_TYPE_CREDIT = (1<<4); //信用卡
    public static final int CARD_TYPE_DEBIT = (1<<8);//储蓄卡
    public static final int CARD_TYPE_PREPAID = (1<<12); //预付卡

    public static final int CARD_BYPASSSIGN = (1<<28); //免签
    /**
     * True when bit 28 is set, as in SALE | CARD_BYPASSSIGN; a plain type code such as SALE gives
     * false.
     */
    public static boolean ifByPassSign(int transType)
    {
       return (transType & CARD_BYPASSSIGN) != 0;
    }

    /**
     * Matches the whole value, so a code carrying flag bits, such as SALE | CARD_CREDIT (17),
     * falls to the default text.
     */
    public static String getTransTypeDesc(int type)
    {
        switch (type)
        {
            case SALE:
                return "消费";
            case SALE_VOID:
                return "消费撤销";
            case REFUND:
                return "退货";
            case CLOSED:
                return "关闭";
            case PREAUTH:
                return "预授权";
            case PREAUTH_VOID:
                return "预授权撤销";
            case PREAUTH_COMPLETE:
                return "预授权完成";
            case PREAUTH_COMPLETE_VOID:
                return "预授权完成撤销";
            case SALE_MEMBER:
                return "会员消费";
            case REVERSE:
                return "冲正";
            default:
                return "未定义状态";
        }
    }

}
