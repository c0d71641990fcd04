package com.tordetra.network.response;

/**
 * Pairs a payload of type T with an integer Total, both exposed as plain get/set fields.
 */
public class Data<T> {

    private T Data;
    private int Total;

    public T getData() {
        return Data;
    }

    public void setData(T data) {
        Data = data;
    }

    public int getTotal() {
        return Total;
    }

    public void setTotal(int total) {
        Total = total;
    }
}
