package com.tordetra.palmeshopcarefree.entity;

public class TrafficERecord {

    private int Id;
    private int TemplateId;
    private String TemplateName;
    private String EnterpriseName;
    private String EnterpriseCode;
    private String UserName;
    private String Password;

    public int getId() {
        return Id;
    }

    public int getTemplateId() {
        return TemplateId;
    }

    public String getTemplateName() {
        return TemplateName;
    }

    public String getEnterpriseName() {
        return EnterpriseName;
    }

    public String getEnterpriseCode() {
        return EnterpriseCode;
    }

    public String getUserName() {
        return UserName;
    }

    public String getPassword() {
        return Password;
    }
}
