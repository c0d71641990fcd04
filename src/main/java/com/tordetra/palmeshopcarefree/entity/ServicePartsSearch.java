package com.tordetra.palmeshopcarefree.entity;

import org.litepal.crud.LitePalSupport;

/**
 * A search word typed on the service or parts picker, kept in LitePal's SQLite database so the
 * picker can show the latest ones. Type 1 is a service search, type 2 a parts search.
 */
public class ServicePartsSearch extends LitePalSupport {

    private int id;
    private String context;
    private int type;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
