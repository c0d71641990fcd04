/*
 * Serializable holder for an account's balance, total income, mobile number, a secret key and a
 * fee rate. The amounts are kept as strings, while the fee rate is a double that stays 0 when
 * never set.
 */
package com.tordetra.palmeshopcarefree.entity;

import java.io.Serializable;

/*******************************************************************
 * Description：账户余额
 ****************************************************************** */

public class AccountBalance implements Serializable
{
    /**
     * Changing this value makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = -4439028355912619683L;

    private String AccountBalance;
    private String SecretKey;
    private String IncomeTotal;
    private String Mobile;
     private double FeeRate;

    public double getFeeRate() {
        return FeeRate;
    }

    public void setFeeRate(double feeRate) {
        FeeRate = feeRate;
    }

    public String getAccountBalance() {
        return AccountBalance;
    }

    public void setAccountBalance(String accountBalance) {
        AccountBalance = accountBalance;
    }

    public String getSecretKey() {
        return SecretKey;
    }

    public void setSecretKey(String secretKey) {
        SecretKey = secretKey;
    }

    public String getIncomeTotal() {
        return IncomeTotal;
    }

    public void setIncomeTotal(String incomeTotal) {
        IncomeTotal = incomeTotal;
    }

    public String getMobile() {
        return Mobile;
    }

    public void setMobile(String mobile) {
        Mobile = mobile;
    }
}
