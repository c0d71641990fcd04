package com.tordetra.palmeshopcarefree.entity;

import java.io.Serializable;

public class UseCycle implements Serializable {

    private static final long serialVersionUID = 1642477459572676358L;

    private String Name;
    private boolean isCheck;

    public UseCycle(String name) {
        Name = name;
    }

    public UseCycle(String name, boolean check) {
        Name = name;
        isCheck = check;
    }

    public String getName() {
        return Name;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }


    /**
     * The same flag under the name Kotlin callers use (useCycle.check).
     */
    public boolean getCheck() {
        return isCheck;
    }
}
