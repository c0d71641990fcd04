/*
 * Describes which financial service provider the terminal uses and the acquirers it lists, with
 * JSON conversion through fastjson. The SP_ constants give the provider ids, and constructTestInfo
 * builds a sample with eight acquirers after checking the provider id. The two parse overloads
 * convert between the object and its JSON text.
 */
package com.dalsalin.pay.sdk.config;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;

public class PaymentConfig {
    public static final int SP_UNKNOWN = 0;
    public static final int SP_ZHIFUTONG = 1;
    public static final int SP_YUFU = 2;

    /**
     * 金融服务提供商
     * 0 ------ 未知
     * 1 ------ 智付通
     * 2 ------ 宇付
     */
    // 金融服务提供商, Service Provider Id
    public int serviceProviderId;

    // 所有可以支持的收单信息
    public ArrayList<AcquirerInfo> acquirers;

    /**
     * The explicit no-argument constructor lets fastjson create an instance before filling its
     * fields in parse(String).
     */
    public PaymentConfig(){}

    /**
     * A null argument returns null. Otherwise JSON.parseObject builds the object, and acquirers
     * stays null when its key is absent, so check it before iterating.
     */
    public static PaymentConfig parse(String json) {
        if (json == null) {
            return null;
        }

        return JSON.parseObject(json, PaymentConfig.class);
    }

    public static String parse(PaymentConfig paymentInfomation) {
        return JSON.toJSONString(paymentInfomation);
    }

    /**
     * Only SP_ZHIFUTONG (1) and SP_YUFU (2) pass the check; SP_UNKNOWN and any other number throw
     * IllegalArgumentException before anything is built.
     */
    public static PaymentConfig constructTestInfo(int serviceProviderId) {
        if (serviceProviderId != PaymentConfig.SP_ZHIFUTONG && serviceProviderId != PaymentConfig.SP_YUFU)
            throw new IllegalArgumentException("ServiceProvider Id is wrong!");

        PaymentConfig paymentInfomation = new PaymentConfig();
        paymentInfomation.serviceProviderId = serviceProviderId;
        paymentInfomation.acquirers = new ArrayList<>();
        // Eight entries are added, and this insertion order is the order callers see in acquirers.
        // The first three share one argument pattern (3 and 13) and the last five another (1 and
        // -1). The sixth argument is not ascending, since 65538 comes before 65537, so code must
        // not treat the list as sorted by it.
        paymentInfomation.acquirers.add(new AcquirerInfo(
                "钱宝",
                true,
                3,
                "银联商户号1234",
                "银联终端号1234",
                1,
                13));

        paymentInfomation.acquirers.add(new AcquirerInfo(
                "付费通",
                true,
                3,
                "银联商户号1234",
                "银联终端号1234",
                2,
                13));

        paymentInfomation.acquirers.add(new AcquirerInfo(
                "华势支付",
                true,
                3,
                "银联商户号1234",
                "银联终端号1234",
                3,
                13));

        paymentInfomation.acquirers.add(new AcquirerInfo(
                "微信支付",
                true,
                1,
                "微信商户号1234",
                "微信终端号1234",
                65538,
                -1));

        paymentInfomation.acquirers.add(new AcquirerInfo(
                "支付宝",
                true,
                1,
                "支付宝商户号1234",
                "支付宝终端号1234",
                65537,
                -1));

        paymentInfomation.acquirers.add(new AcquirerInfo(
                "百度钱包",
                true,
                1,
                "百度钱包商户号1234",
                "百度钱包终端号1234",
                65539,
                -1));

        paymentInfomation.acquirers.add(new AcquirerInfo(
                "QQ钱包",
                true,
                1,
                "QQ钱包商户号1234",
                "QQ钱包终端号1234",
                65540,
                -1));

        paymentInfomation.acquirers.add(new AcquirerInfo(
                "京东钱包",
                true,
                1,
                "京东钱包商户号1234",
                "京东钱包终端号1234",
                65541,
                -1));

        return paymentInfomation;
    }

    /**
     * 金融服务提供商
     * 0 ------ 未知
     * 1 ------ 智付通
     * 2 ------ 宇付
     */
    public int getServiceProviderId() {
        return serviceProviderId;
    }

    public void setServiceProviderId(int serviceProviderId) {
        this.serviceProviderId = serviceProviderId;
    }

    /**
     * Returns the field's own list, so adding or removing entries through it changes this config.
     */
    public ArrayList<AcquirerInfo> getAcquirers() {
        return acquirers;
    }

    public void setAcquirers(ArrayList<AcquirerInfo> acquirers) {
        this.acquirers = acquirers;
    }
}
