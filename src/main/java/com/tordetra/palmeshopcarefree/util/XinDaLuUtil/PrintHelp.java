/*
 * Wraps a list of PrintData entries as one page that is read or replaced as a whole.
 */
package com.tordetra.palmeshopcarefree.util.XinDaLuUtil;

import com.tordetra.palmeshopcarefree.entity.PrintData;

import java.util.List;

public class PrintHelp {
    private List<PrintData> page;

    public List<PrintData> getPage() {
        return page;
    }

    public void setPage(List<PrintData> page) {
        this.page = page;
    }
}
