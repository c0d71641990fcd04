package com.tordetra.palmeshopcarefree.entity;

public class SpendingType {

    public boolean isCheck;
    private String Name;
    private int Value;

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public int getValue() {
        return Value;
    }

    public void setValue(int value) {
        Value = value;
    }
}
