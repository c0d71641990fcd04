package com.tordetra.palmeshopcarefree.entity;

import java.io.Serializable;

public class SmsTemplateType implements Serializable {

    private static final long serialVersionUID = 1001681040374320939L;

    private String Key;
    private String Value;
    private String Remark;

    public String getKey() {
        return Key;
    }

    public void setKey(String key) {
        Key = key;
    }

    public String getValue() {
        return Value;
    }

    public void setValue(String value) {
        Value = value;
    }

    public String getRemark() {
        return Remark;
    }
}
