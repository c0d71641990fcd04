/*
 * Wraps a single String Data value, with a plain getter and setter and no checks.
 */
package com.tordetra.palmeshopcarefree.entity;

/**
 * 同步员工账号
 */
public class SyncEmpolyeeAccountReslut {

    private String Data;

    public String getData() {
        return Data;
    }

    public void setData(String data) {
        Data = data;
    }
}
