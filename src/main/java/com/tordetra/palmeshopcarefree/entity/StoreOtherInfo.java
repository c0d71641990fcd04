package com.tordetra.palmeshopcarefree.entity;

import java.io.Serializable;

public class StoreOtherInfo implements Serializable {

    private static final long serialVersionUID = 2996564797218438660L;

    private String StoreName;
    private String MapAddress;

    public String getStoreName() {
        return StoreName;
    }

    public String getMapAddress() {
        return MapAddress;
    }
}
