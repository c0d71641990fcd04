/*
 * Carries a single store id, kept as a String, with a plain getter and setter.
 */
package com.tordetra.palmeshopcarefree.entity;

/**
 * 同步数据
 */
public class SynchronizationStoreResult {

    private String StoreId;

    public String getStoreId() {
        return StoreId;
    }

    public void setStoreId(String storeId) {
        StoreId = storeId;
    }
}
