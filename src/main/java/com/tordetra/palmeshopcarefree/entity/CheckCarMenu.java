/*
 * One menu entry with a fixed id, name and icon id, plus an error count and a selection flag that
 * can change after creation.
 */
package com.tordetra.palmeshopcarefree.entity;

public class CheckCarMenu {

    private int Id;
    private String MenuName;
    private int IconId;
    private int ErrorNumber;
    private boolean isSelect;

    /**
     * The argument order is id, name, error count, icon id, selected, so errorNumber comes before
     * iconId, unlike the field order; the two int arguments are easy to swap without a compile
     * error.
     */
    public CheckCarMenu(int id, String menuName, int errorNumber, int iconId, boolean select) {
        Id = id;
        MenuName = menuName;
        ErrorNumber = errorNumber;
        IconId = iconId;
        isSelect = select;
    }

    public int getId() {
        return Id;
    }

    public String getMenuName() {
        return MenuName;
    }

    public int getIconId() {
        return IconId;
    }

    public int getErrorNumber() {
        return ErrorNumber;
    }

    public void setErrorNumber(int errorNumber) {
        ErrorNumber = errorNumber;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
