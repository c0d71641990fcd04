/*
 * Serializable pair of the strings showTimes and text, each with a plain accessor and no checks.
 * It relies on the computed default serialVersionUID.
 */
package com.tordetra.palmeshopcarefree.entity;

import java.io.Serializable;

public class CbbCandidate implements Serializable {
    private String showTimes;

    public String getShowTimes() {
        return showTimes;
    }

    public void setShowTimes(String showTimes) {
        this.showTimes = showTimes;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    private String text;
}
