/*
 * Read-only detail of one care message: type, title, detail text, next content, and send and end
 * times, all strings.
 */
package com.tordetra.palmeshopcarefree.entity;

public class ConsumerCareDetai {

    private String Type;
    private String Title;
    private String Detail;
    private String NextContent;
    /**
     * Times are stored as text, so nothing here parses or checks them as dates.
     */
    private String SendTime;
    private String EndTime;

    public String getType() {
        return Type;
    }

    public String getTitle() {
        return Title;
    }

    public String getDetail() {
        return Detail;
    }

    public String getNextContent() {
        return NextContent;
    }

    public String getSendTime() {
        return SendTime;
    }

    public String getEndTime() {
        return EndTime;
    }
}
