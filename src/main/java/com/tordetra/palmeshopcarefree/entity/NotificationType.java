/*
 * One notification category, with a name, an int NoticeType and an unread count kept as a String.
 * It also carries an isSelect flag that setSelect toggles and that starts false.
 */
package com.tordetra.palmeshopcarefree.entity;

public class NotificationType {

    private String Name;
    private int NoticeType;
    /**
     * UnRead is a String, so a caller that needs a number must parse it and handle null or
     * non-numeric text.
     */
    private String UnRead;
    private boolean isSelect;

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public int getNoticeType() {
        return NoticeType;
    }

    public void setNoticeType(int noticeType) {
        NoticeType = noticeType;
    }

    public String getUnRead() {
        return UnRead;
    }

    public void setUnRead(String unRead) {
        UnRead = unRead;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
