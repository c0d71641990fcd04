/*
 * Serializable, read-only search result row holding a title, summary text and source.
 */
package com.tordetra.palmeshopcarefree.entity;

import java.io.Serializable;

public class CbbSearchRow implements Serializable {

    /**
     * A fixed id keeps serialized rows readable as long as the fields stay compatible.
     */
    private static final long serialVersionUID = 275979323623342710L;

    private String title;
    private String summaryText;
    private String source;

    public String getTitle() {
        return title;
    }

    public String getSummaryText() {
        return summaryText;
    }

    public String getSource() {
        return source;
    }
}
