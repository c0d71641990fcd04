/*
 * Request values that can only be written: every field has a setter and none has a getter, so
 * callers fill all six and the object is passed on as a whole.
 */
package com.tordetra.palmeshopcarefree.entity;

/**
 * 汽修电子档案账号的设置（CarRepairFileSetActivity 提交）：交换平台模板、企业名称、企业编码、用户名、密码。
 * Id 为 0 表示新建。
 */
public class SetTrafficERecord {
    /**
     * Id and TemplateId read 0 if their setters are never called, so an Id left unset falls into
     * the new-record case.
     */
    private int Id;
    private int TemplateId;
    private String EnterpriseName;
    private String EnterpriseCode;
    private String UserName;
    private String Password;

    public void setId(int id) {
        Id = id;
    }

    public void setTemplateId(int templateId) {
        TemplateId = templateId;
    }

    public void setEnterpriseName(String enterpriseName) {
        EnterpriseName = enterpriseName;
    }

    public void setEnterpriseCode(String enterpriseCode) {
        EnterpriseCode = enterpriseCode;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public void setPassword(String password) {
        Password = password;
    }
}
