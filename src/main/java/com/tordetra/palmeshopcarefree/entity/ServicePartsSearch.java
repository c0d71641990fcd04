/*
 * A LitePal row that pairs one search text, held in context, with an int type that reads 0 until
 * it is set.
 */
package com.tordetra.palmeshopcarefree.entity;

import org.litepal.crud.LitePalSupport;

public class ServicePartsSearch extends LitePalSupport {

    private String context;
    private int type;

    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public void setType(int type) {
        this.type = type;
    }
}
