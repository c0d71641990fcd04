/*
 * Describes a payment acquirer channel and turns its numeric ids, type strings and capability bit
 * masks into display labels. Each instance holds a name, an enable flag, a receipt count, merchant
 * and terminal ids, a numeric acquirer id and a capability mask. The two parse overloads convert
 * instances to and from JSON with fastjson, and toString combines the fields with the capability
 * label. getAllAcquireInfos builds a default list of disabled entries that callers can then fill
 * in.
 */
package com.dalsalin.pay.sdk.config;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;

/**
 * 收单行说明
 *
 */

public class AcquirerInfo {
    // 以65536起5位数字为微商户通道
    public static final int ACQUIRER_UNIONPAY_MAXID     = 65535;

    /**
     * These three ids sit below ACQUIRER_UNIONPAY_MAXID, while the channel ids below (65537 to
     * 65541) are all above it.
     */
    public static final int ACQUIRER_ID_QIANBAO         = 1;
    public static final int ACQUIRER_ID_FUFEITONG       = 2;
    public static final int ACQUIRER_ID_HUASHI          = 3;

    // 微商户通道ID
    public static final int ACQUIRER_ID_ZHIFUBAO        = 65537;
    public static final int ACQUIRER_ID_WEIXIN          = 65538;
    public static final int ACQUIRER_ID_BAIDU           = 65539;
    public static final int ACQUIRER_ID_QQQIANBAO       = 65540;
    public static final int ACQUIRER_ID_JINGDONGQIANBAO = 65541;

    /**
     * Each capability is a single bit, so capabilities are combined with OR; for example SALE |
     * REFUND is 1 | 8 = 9.
     */
    public static final int TRADE_CAP_SALE                  = (1 << 0); //消费
    public static final int TRADE_CAP_QUERYBALANCE          = (1 << 1); //查余额
    public static final int TRADE_CAP_PREAUTH               = (1 << 2); //预授权
    public static final int TRADE_CAP_REFUND                = (1 << 3); //退货
    /**
     * ~0 is -1 with every bit set, so it includes every flag; getTradeCapabilityDesc gives exactly
     * this value its own label.
     */
    public static final int TRADE_CAP_ALL                   = ~0;        //全部

    // 收单行类型
    public static String ACQUIRER_TYPE_CUPS         = "cups";       // 银联卡
    public static String ACQUIRER_TYPE_UNIFYSCAN    = "unifyScan";  // 统一扫码(B扫C)
    public static String ACQUIRER_TYPE_ALIPAY       = "alipay";     // 支付宝钱包
    public static String ACQUIRER_TYPE_WECHAT       = "wechat";     // 微信钱包
    public static String ACQUIRER_TYPE_BAIDU        = "baidu";      // 百度钱包
    public static String ACQUIRER_TYPE_JD           = "jd";         // 京东钱包
    public static String ACQUIRER_TYPE_QQ           = "qq";         // QQ钱包
    public static String ACQUIRER_TYPE_BESTPAY      = "bestpay";    // 翼支付钱包
    public static String ACQUIRER_TYPE_SMARTPAY     = "smartpay";   // 预付费
    public static String ACQUIRER_TYPE_CASH         = "cash";       // 现金
    public static String ACQUIRER_TYPE_MEITUAN      = "meituan";    // 美团
    public static String ACQUIRER_TYPE_DIANPING     = "dianping";   // 大众点评
    public static String ACQUIRER_TYPE_NUOMI        = "nuomi";      // 糯米
    public static String ACQUIRER_TYPE_POINT        = "point";      // 积分
    public static String ACQUIRER_TYPE_VALUE        = "value";      // 储值卡
    public static String ACQUIRER_TYPE_COUPON       = "coupon";     // 优惠券
    public static String ACQUIRER_TYPE_DISCOUNT     = "discount";   // 会员打折
    public static String ACQUIRER_TYPE_OTHER        = "other";      // 其它卡

    public String name;
    public boolean enabled;
    public int receiptCount;
    public String merchantId;
    public String terminalId;
    public int acquirerId;
    /**
     * A bit mask made from the TRADE_CAP_ flags.
     */
    public int tradeCapbilities;

    /**
     * Builds a new list on each call with six entries, all disabled, each with a receipt count of
     * 2, empty merchant and terminal ids and every capability. The first entry's id is
     * ACQUIRER_UNIONPAY_MAXID - 1 = 65534, which matches no named id, so getAcquirerIdDesc gives
     * it the unknown label.
     */
    public static ArrayList<AcquirerInfo> getAllAcquireInfos() {
        ArrayList<AcquirerInfo> acquirerInfos = new ArrayList<>();

        acquirerInfos.add(new AcquirerInfo("银联", false, 2, "", "", ACQUIRER_UNIONPAY_MAXID-1, TRADE_CAP_ALL));
        acquirerInfos.add(new AcquirerInfo("微信支付", false, 2, "", "", ACQUIRER_ID_WEIXIN, TRADE_CAP_ALL));
        acquirerInfos.add(new AcquirerInfo("支付宝", false, 2, "", "", ACQUIRER_ID_ZHIFUBAO, TRADE_CAP_ALL));
        acquirerInfos.add(new AcquirerInfo("QQ钱包", false, 2, "", "", ACQUIRER_ID_QQQIANBAO, TRADE_CAP_ALL));
        acquirerInfos.add(new AcquirerInfo("百度钱包", false, 2, "", "", ACQUIRER_ID_BAIDU, TRADE_CAP_ALL));
        acquirerInfos.add(new AcquirerInfo("京东钱包", false, 2, "", "", ACQUIRER_ID_JINGDONGQIANBAO, TRADE_CAP_ALL));

        return acquirerInfos;
    }

    /**
     * Matching is exact and case-sensitive. Null yields an empty string, and any string that
     * matches none of the types yields the error label.
     */
    public static String getAcquirerTypeDesc(String acquireType) {
        if (acquireType == null) {
            return "";
        }
        if (acquireType.equals(ACQUIRER_TYPE_CUPS)) {
            return "银联卡";
        } else if (acquireType.equals(ACQUIRER_TYPE_UNIFYSCAN)) {
            return "统一扫码付(B扫C)"; //B扫C
        } else if (acquireType.equals(ACQUIRER_TYPE_ALIPAY)) {
            return "支付宝钱包"; // 支付宝
        } else if (acquireType.equals(ACQUIRER_TYPE_WECHAT)) {
            return "微信钱包"; // 微信
        }  else if (acquireType.equals(ACQUIRER_TYPE_BAIDU)) {
            return "百度钱包"; // 百度钱包
        }  else if (acquireType.equals(ACQUIRER_TYPE_JD)) {
            return "京东钱包"; // 京东钱包
        }  else if (acquireType.equals(ACQUIRER_TYPE_QQ)) {
            return "QQ钱包"; // QQ钱包
        }  else if (acquireType.equals(ACQUIRER_TYPE_BESTPAY)) {
            return "翼支付钱包"; // 翼支付钱包
        }  else if (acquireType.equals(ACQUIRER_TYPE_SMARTPAY)) {
            return "预付费卡"; // 预付费卡
        }  else if (acquireType.equals(ACQUIRER_TYPE_CASH)) {
            return "现金记账"; // 现金
        }  else if (acquireType.equals(ACQUIRER_TYPE_MEITUAN)) {
            return "美团记账"; // 美团
        }  else if (acquireType.equals(ACQUIRER_TYPE_DIANPING)) {
            return "大众点评记账"; // 点评
        }  else if (acquireType.equals(ACQUIRER_TYPE_NUOMI)) {
            return "糯米记账"; // 糯米
        }  else if (acquireType.equals(ACQUIRER_TYPE_POINT)) {
            return "积分(会员)"; // 积分
        }  else if (acquireType.equals(ACQUIRER_TYPE_VALUE)) {
            return "储值卡(会员)"; // 储值卡
        }  else if (acquireType.equals(ACQUIRER_TYPE_COUPON)) {
            return "优惠券(会员)"; // 优惠券
        }  else if (acquireType.equals(ACQUIRER_TYPE_DISCOUNT)) {
            return "会员打折(会员)"; // 会员打折
        }  else if (acquireType.equals(ACQUIRER_TYPE_OTHER)) {
            return "其他记账"; // 其他卡
        } else {
            return "错误";
        }
    }

    /**
     * The argument must not be null, because equals is called on it. Only the six wallet types
     * return true; cups, unifyScan and the ledger and member types return false.
     */
    public static boolean isWalletType(String acqurierType) {
        return acqurierType.equals(ACQUIRER_TYPE_ALIPAY) ||
                acqurierType.equals(ACQUIRER_TYPE_WECHAT) ||
                acqurierType.equals(ACQUIRER_TYPE_BAIDU) ||
                acqurierType.equals(ACQUIRER_TYPE_JD) ||
                acqurierType.equals(ACQUIRER_TYPE_QQ) ||
                acqurierType.equals(ACQUIRER_TYPE_BESTPAY);
    }

    /**
     * Allows an empty instance whose public fields or setters are filled in afterwards.
     */
    public AcquirerInfo() {

    }

    public AcquirerInfo(String name, boolean enabled, int receiptCount, String merchantId, String terminalId, int acquirerId, int tradeCapbilities) {
        this.name = name;
        this.enabled = enabled;
        this.receiptCount = receiptCount;
        this.merchantId = merchantId;
        this.terminalId = terminalId;
        this.acquirerId = acquirerId;
        this.tradeCapbilities = tradeCapbilities;
    }

    /**
     * Null content returns null; otherwise fastjson binds the JSON keys onto the fields.
     */
    public static AcquirerInfo parse(String content) {
        if (content == null) {
            return null;
        }

        return JSON.parseObject(content, AcquirerInfo.class);
    }

    /**
     * The reverse of parse(String): it writes the object out as a JSON string.
     */
    public static String parse(AcquirerInfo result) {

        return JSON.toJSONString(result);
    }

    /**
     * Only the eight named ids have labels; any other id, including the 65534 used in the default
     * list, gets the unknown label.
     */
    public static String getAcquirerIdDesc(int acquirerId) {
        if (acquirerId == ACQUIRER_ID_QIANBAO) {
            return "钱宝";
        } else if (acquirerId == ACQUIRER_ID_FUFEITONG) {
            return "付费通";
        } else if (acquirerId == ACQUIRER_ID_HUASHI) {
            return "华势";
        } else if (acquirerId == ACQUIRER_ID_ZHIFUBAO) {
            return "支付宝";
        } else if (acquirerId == ACQUIRER_ID_WEIXIN) {
            return "微信";
        } else if (acquirerId == ACQUIRER_ID_BAIDU) {
            return "百度";
        } else if (acquirerId == ACQUIRER_ID_QQQIANBAO) {
            return "QQ钱包";
        } else if (acquirerId == ACQUIRER_ID_JINGDONGQIANBAO) {
            return "京东钱包";
        } else {
            return  "未知";
        }

    }

    public static String getTradeCapabilityDesc(int type) {
        String ret = "";

        // This check must come before the bit tests, because -1 has every bit set and would
        // otherwise list all four labels one by one.
        if (type == TRADE_CAP_ALL) {
            return "全部";
        }

        // Labels are appended in the order sale, pre-auth, balance query, refund, which is not bit
        // order, and each is followed by a space. So 9 gives the sale and refund labels with a
        // trailing space, and 0 gives an empty string.
        if ((type & TRADE_CAP_SALE) != 0) {
            ret += "消费 ";
        }

        if ((type & TRADE_CAP_PREAUTH) != 0) {
            ret += "预授权 ";
        }

        if ((type & TRADE_CAP_QUERYBALANCE) != 0) {
            ret += "余额查询 ";
        }

        if ((type & TRADE_CAP_REFUND) != 0) {
            ret += "退款 ";
        }

        return ret;
    }

    @Override
    public String toString() {
        return String.format("支付方式名[%s],商户号[%s],终端号[%s],支付功能[%s]",
                name, merchantId, terminalId, getTradeCapabilityDesc(tradeCapbilities));
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public int getReceiptCount() {
        return receiptCount;
    }

    public void setReceiptCount(int receiptCount) {
        this.receiptCount = receiptCount;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public String getTerminalId() {
        return terminalId;
    }

    public void setTerminalId(String terminalId) {
        this.terminalId = terminalId;
    }

    public int getAcquirerId() {
        return acquirerId;
    }

    public void setAcquirerId(int acquirerId) {
        this.acquirerId = acquirerId;
    }

    public int getTradeCapbilities() {
        return tradeCapbilities;
    }

    public void setTradeCapbilities(int tradeCapbilities) {
        this.tradeCapbilities = tradeCapbilities;
    }
}
