/*
 * Serializable wrapper around one list of strings.
 */
package com.tordetra.palmeshopcarefree.entity;

import java.io.Serializable;
import java.util.List;

public class CarBag implements Serializable {

    private static final long serialVersionUID = 1078022405985061169L;

    /**
     * Null until setData is called; the getter returns this same list, not a copy.
     */
    private List<String> Data;

    public List<String> getData() {
        return Data;
    }

    public void setData(List<String> data) {
        Data = data;
    }
}
