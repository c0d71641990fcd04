/*
 * Read-only entry in an order's operation history, holding the title, the content, who made it and
 * when. All four are Strings filled from outside.
 */
package com.tordetra.palmeshopcarefree.entity;

public class OrderOperationRecord {

    private String Title;
    private String Content;
    private String CreateName;
    private String CreateTime;

    public String getTitle() {
        return Title;
    }

    public String getContent() {
        return Content;
    }

    public String getCreateName() {
        return CreateName;
    }

    public String getCreateTime() {
        return CreateTime;
    }
}
