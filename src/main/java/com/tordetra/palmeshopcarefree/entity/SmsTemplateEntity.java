/*
 * Holds an SMS template's identity, type and content as a Serializable object; the id and type
 * name have getters but no setters.
 */
package com.tordetra.palmeshopcarefree.entity;

import java.io.Serializable;

public class SmsTemplateEntity implements Serializable {

    /**
     * A fixed serialVersionUID, so Java serialization keeps accepting stored or passed instances
     * after compatible changes to the class.
     */
    private static final long serialVersionUID = 1083211915494196282L;

    /**
     * Public, with no getter or setter, unlike every other field here.
     */
    public boolean isCheck;
    private String TemplateID;
    private String TemplateName;
    private String TemplateType;
    private String TemplateTypeName;
    private String Content;

    public String getTemplateID() {
        return TemplateID;
    }

    public String getTemplateName() {
        return TemplateName;
    }

    public void setTemplateName(String templateName) {
        TemplateName = templateName;
    }

    public String getTemplateType() {
        return TemplateType;
    }

    public void setTemplateType(String templateType) {
        TemplateType = templateType;
    }

    public String getTemplateTypeName() {
        return TemplateTypeName;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        Content = content;
    }
}
