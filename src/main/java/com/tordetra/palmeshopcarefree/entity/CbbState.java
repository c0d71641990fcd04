/*
 * Serializable holder of the strings showTimes and text with plain accessors, shaped like
 * CbbCandidate but carrying an extra icon field.
 */
package com.tordetra.palmeshopcarefree.entity;

import java.io.Serializable;

public class CbbState implements Serializable {

    private String icon;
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
