/*
 * Serializable pair of two strings, Text and Value, each readable and settable.
 */
package com.tordetra.palmeshopcarefree.entity;

import java.io.Serializable;

public class CarWorkOrderApproach implements Serializable {

    /**
     * A fixed serialVersionUID keeps stored copies compatible while the fields stay the same.
     */
    private static final long serialVersionUID = 1122443772275560441L;

    private String Text;
    private String Value;

    public String getText() {
        return Text;
    }

    public void setText(String text) {
        Text = text;
    }

    public String getValue() {
        return Value;
    }

    public void setValue(String value) {
        Value = value;
    }
}
