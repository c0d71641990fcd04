/*
 * Holds a tag's id and name with getters only, plus a public, freely settable isCheck flag.
 */
package com.tordetra.palmeshopcarefree.entity;

public class AcTagName {

    public boolean isCheck;
    private String ItemId;
    private String ItemName;

    public String getItemId() {
        return ItemId;
    }

    public String getItemName() {
        return ItemName;
    }
}
