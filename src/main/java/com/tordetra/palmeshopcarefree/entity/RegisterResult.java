/*
 * Result of a registration. UID and Data can be read and set, while Mobile can only be set. It is
 * Serializable with a fixed serialVersionUID, so it can be passed as a whole.
 */
package com.tordetra.palmeshopcarefree.entity;

import java.io.Serializable;

public class RegisterResult implements Serializable {

    private static final long serialVersionUID = 897924850688911740L;

    private String UID;
    private String Data;
    private String Mobile;

    public String getUID() {
        return UID;
    }

    public void setUID(String uid) {
        UID = uid;
    }

    public String getData() {
        return Data;
    }

    public void setData(String data) {
        Data = data;
    }

    public void setMobile(String mobile) {
        Mobile = mobile;
    }
}
