package com.tordetra.palmeshopcarefree.entity;

public class NotificationType {

    private String Name;
    private String NoticeType;
    private String UnRead;
    private boolean isSelect;

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getNoticeType() {
        return NoticeType;
    }

    public void setNoticeType(String noticeType) {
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
