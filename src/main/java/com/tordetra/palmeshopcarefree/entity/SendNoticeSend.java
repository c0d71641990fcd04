/*
 * Holds a notice id and a send type as ints with plain accessors; both are 0 until set, and no
 * range is checked.
 */
package com.tordetra.palmeshopcarefree.entity;

public class SendNoticeSend {

    private int NoticeId;
    private int NoticeSendType;

    public int getNoticeId() {
        return NoticeId;
    }

    public void setNoticeId(int noticeId) {
        NoticeId = noticeId;
    }

    public int getNoticeSendType() {
        return NoticeSendType;
    }

    public void setNoticeSendType(int noticeSendType) {
        NoticeSendType = noticeSendType;
    }
}
