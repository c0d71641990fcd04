/*
 * Wraps a list of PrintData pages; getPage returns null until setPage is called.
 */
package com.tordetra.palmeshopcarefree.entity;

import java.util.List;

public class OrderPrint {

    private List<PrintData> page;

    public List<PrintData> getPage() {
        return page;
    }

    public void setPage(List<PrintData> page) {
        this.page = page;
    }
}
