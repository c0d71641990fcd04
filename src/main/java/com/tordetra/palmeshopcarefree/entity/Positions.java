/*
 * One option in a position list: display Text, Value, Group and Level, plus the isSelect and isAdd
 * flags that callers toggle.
 */
package com.tordetra.palmeshopcarefree.entity;

import java.io.Serializable;

public class Positions implements Serializable {

    private static final long serialVersionUID = 1081869031133834860L;

    private String Text;
    private String Value;
    /**
     * Group has a getter but no setter, so it reads null unless it is filled from outside.
     */
    private String Group;
    private int Level;
    /**
     * Both flags read false on a new instance until setSelect or setAdd changes them.
     */
    private boolean isSelect;
    private boolean isAdd;

    public String getText() {
        return Text;
    }

    public void setText(String text) {
        Text = text;
    }

    public String getValue() {
        return Value;
    }

    public void setValue(String value) {
        Value = value;
    }

    public String getGroup() {
        return Group;
    }

    public int getLevel() {
        return Level;
    }

    public void setLevel(int level) {
        Level = level;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public boolean isAdd() {
        return isAdd;
    }

    public void setAdd(boolean add) {
        isAdd = add;
    }
}
