package com.tordetra.palmeshopcarefree.entity;

import java.io.Serializable;

public class ContactInfo implements Serializable {

    private static final long serialVersionUID = 2013878599198592728L;

    private String Name;
    private String Phone;

    public String getName() {
        return Name;
    }

    public String getPhone() {
        return Phone;
    }
}
