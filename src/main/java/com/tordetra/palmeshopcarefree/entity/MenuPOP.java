/*
 * Holds the id, display name and icon id of one popup menu entry. The only constructor takes all
 * three values, and the setters can change them afterwards.
 */
package com.tordetra.palmeshopcarefree.entity;

public class MenuPOP {
	
	public MenuPOP(int menuPOPId, String menuPOPName,int menuPOPIconId) {
		this.menuPOPId = menuPOPId;
		this.menuPOPName = menuPOPName;
		this.menuPOPIconId = menuPOPIconId;
	}
	
	public int getMenuPOPId() {
		return menuPOPId;
	}

	public void setMenuPOPId(int menuPOPId) {
		this.menuPOPId = menuPOPId;
	}

	public String getMenuPOPName() {
		return menuPOPName;
	}

	public void setMenuPOPName(String menuPOPName) {
		this.menuPOPName = menuPOPName;
	}

	public int getMenuPOPIconId() {
		return menuPOPIconId;
	}

	public void setMenuPOPIconId(int menuPOPIconId) {
		this.menuPOPIconId = menuPOPIconId;
	}

	/**
	 * Declared after the accessors; field order has no effect on behaviour.
	 */
	private int menuPOPId;
	private String menuPOPName;
	private int menuPOPIconId;

	

}
