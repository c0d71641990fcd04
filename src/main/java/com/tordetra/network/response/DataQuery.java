/*
 * Generic holder for one page of items; getList returns null until the field is set.
 */
package com.tordetra.network.response;

import java.util.List;

/**
 * 查询接口（GetVisitVehicleVinList、GetCDProductList）的一页结果：List 为本页的条目。
 */
public class DataQuery<T> {

    private List<T> List;

    public List<T> getList() {
        return List;
    }

    public void setList(List<T> list) {
        List = list;
    }
}
