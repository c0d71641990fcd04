/*
 * LitePal-persisted area row with an id, a name and a parent id that can only be read here; unlike
 * Area, it is not Parcelable.
 */
package com.tordetra.palmeshopcarefree.entity;

import org.litepal.crud.LitePalSupport;

public class Areas extends LitePalSupport {

    private int AreaID;
    private String Name;
    private int ParentID;

    public int getAreaID() {
        return AreaID;
    }

    public String getName() {
        return Name;
    }

    public int getParentID() {
        return ParentID;
    }
}
