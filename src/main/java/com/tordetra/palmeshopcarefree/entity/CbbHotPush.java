/*
 * Holds one search-words string that can only be read here.
 */
package com.tordetra.palmeshopcarefree.entity;

public class CbbHotPush {

    private String searchWords;

    public String getSearchWords() {
        return searchWords;
    }
}
