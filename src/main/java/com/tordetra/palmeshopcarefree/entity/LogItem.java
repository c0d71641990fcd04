/*
 * Read-only log entry holding a title, content, creator name and creation time, all Strings. It is
 * Serializable, and the fixed serialVersionUID keeps the serialized form matched across builds.
 */
package com.tordetra.palmeshopcarefree.entity;

import java.io.Serializable;

public class LogItem implements Serializable {

    private static final long serialVersionUID = 785933924902870250L;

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
