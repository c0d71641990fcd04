package com.tordetra.palmeshopcarefree.entity;

import java.io.Serializable;

public class VTSuotedPrice implements Serializable {

    private static final long serialVersionUID = 1846802846219831499L;

    private String ProductClassName;
    private String SuotedPriceDescription;

    public String getProductClassName() {
        return ProductClassName;
    }

    public String getSuotedPriceDescription() {
        return SuotedPriceDescription;
    }
}
