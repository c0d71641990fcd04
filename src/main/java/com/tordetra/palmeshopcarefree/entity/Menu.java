package com.tordetra.palmeshopcarefree.entity;

import org.litepal.crud.LitePalSupport;

public class Menu extends LitePalSupport {

    private int id;
    private int menuId;
    private String menuName;
    private String menuIconIdStr;
    private int menuIconId;
    private int type;
    private int isSelect;
    private boolean isNew;

    public Menu() {
    }

    public Menu(int menuId, String menuName, String menuIconIdStr, int isSelect, int type) {
        this.menuId = menuId;
        this.menuName = menuName;
        this.menuIconIdStr = menuIconIdStr;
        this.isSelect = isSelect;
        this.type = type;
    }

    public int getId() {
        return id;
    }

    public int getMenuId() {
        return menuId;
    }

    public void setMenuId(int menuId) {
        this.menuId = menuId;
    }

    public String getMenuName() {
        return menuName;
    }

    public void setMenuName(String menuName) {
        this.menuName = menuName;
    }

    public String getMenuIconIdStr() {
        return menuIconIdStr;
    }

    public void setMenuIconIdStr(String menuIconIdStr) {
        this.menuIconIdStr = menuIconIdStr;
    }

    public int getMenuIconId() {
        return menuIconId;
    }

    public void setMenuIconId(int menuIconId) {
        this.menuIconId = menuIconId;
    }

    public int getType() {
        return type;
    }

    public int getIsSelect() {
        return isSelect;
    }

    public void setIsSelect(int isSelect) {
        this.isSelect = isSelect;
    }

    public boolean isNew() {
        return isNew;
    }

    public void setNew(boolean aNew) {
        isNew = aNew;
    }
}
