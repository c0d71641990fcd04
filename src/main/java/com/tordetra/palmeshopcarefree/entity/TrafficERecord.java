package com.tordetra.palmeshopcarefree.entity;

public class TrafficERecord {

    private int Id;
    private int TemplateId;

    public int getId() {
        return Id;
    }

    public int getTemplateId() {
        return TemplateId;
    }
}
