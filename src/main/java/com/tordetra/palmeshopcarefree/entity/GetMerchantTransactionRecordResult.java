/*
 * Read-only result pairing a total amount, kept as a string, with a list of
 * MerchantTransactionRecord rows.
 */
package com.tordetra.palmeshopcarefree.entity;

import java.util.List;

public class GetMerchantTransactionRecordResult {

    private String totalamount;
    private List<MerchantTransactionRecord> list;

    public String getTotalamount() {
        return totalamount;
    }

    public List<MerchantTransactionRecord> getList() {
        return list;
    }
}
