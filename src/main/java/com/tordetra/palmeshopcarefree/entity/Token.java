package com.tordetra.palmeshopcarefree.entity;

import java.io.Serializable;

/**
 * 访问Token
 *
 */
public class Token implements Serializable{

	/** 访问Token */
	private String Access_Token;

	/**
	 * @return the access_Token
	 */
	public String getAccess_Token() {
		// Returns the token as set, or null until setAccess_Token is called.
		return Access_Token;
	}

	/**
	 * @param access_Token the access_Token to set
	 */
	public void setAccess_Token(String access_Token) {
		Access_Token = access_Token;
	}
	
	
	
}
