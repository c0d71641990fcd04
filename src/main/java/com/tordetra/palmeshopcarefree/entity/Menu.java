package com.tordetra.palmeshopcarefree.entity;

import org.litepal.crud.LitePalSupport;

/**
 * A function entry of the home menu and the workbench, kept with LitePal. menuId is a MenuEnum
 * value, menuIconIdStr the mipmap name of its icon (menuIconId is that mipmap's id, looked up at
 * run time and not kept). isSelect: 1 shows the entry in "my service" and on the home menu, 2 not.
 * type: the workbench section (1 management, 2 marketing, 3 part purchase, 4 financial service,
 * 5 technical training, 6 added services).
 */
public class Menu extends LitePalSupport {

    private int id;
    private int menuId;
    private String menuName;
    private String menuIconIdStr;
    private int menuIconId;
    private int isSelect;
    private int type;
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

    public int getIsSelect() {
        return isSelect;
    }

    public void setIsSelect(int isSelect) {
        this.isSelect = isSelect;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isNew() {
        return isNew;
    }

    public void setNew(boolean isNew) {
        this.isNew = isNew;
    }
}
