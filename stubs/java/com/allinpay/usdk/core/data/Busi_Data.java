// Stand-in for the Allinpay uSDK business ids, which no registry serves: the id the settlement
// screens send for a QR-code sale.
package com.allinpay.usdk.core.data;

public class Busi_Data {
    public static final String BUSI_SALE_QR = "SALE_QR";
}
