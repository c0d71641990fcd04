/*
 * Read-only pair of strings: an id and its words.
 */
package com.tordetra.palmeshopcarefree.entity;

public class CbbPartsFault {

    private String id;
    private String words;

    public String getId() {
        return id;
    }

    public String getWords() {
        return words;
    }
}
