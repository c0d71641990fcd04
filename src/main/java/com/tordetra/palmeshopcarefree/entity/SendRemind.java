/*
 * Describes a reminder send as a mutable bean with plain accessors: an object type, a list of
 * remind event ids, a send type, a reminder type and maintenance ids. Every value is a string or a
 * list of strings, so numeric codes such as Type travel as text and are never checked here.
 */
package com.tordetra.palmeshopcarefree.entity;

import java.util.List;

public class SendRemind {

    private String ObjType;
    private List<String> RemindEventIds; //上次创建返回id
    private String SendType; //发送方式 短信:1 微信:2｛不传为两者都发送｝
    private String Type; //保养提醒类型1保养提醒2 验车提醒3商业险到期（保险项目） 4交强险到期（保险项目） 5其他（保险项目）6年检
    private List<String> MaintainIds; //保养Id

    public String getObjType() {
        return ObjType;
    }

    public void setObjType(String objType) {
        ObjType = objType;
    }


    public List<String> getRemindEventIds() {
        return RemindEventIds;
    }

    public void setRemindEventIds(List<String> remindEventIds) {
        RemindEventIds = remindEventIds;
    }

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }

    public List<String> getMaintainIds() {
        return MaintainIds;
    }

    public void setMaintainIds(List<String> maintainIds) {
        MaintainIds = maintainIds;
    }

    public String getSendType() {
        return SendType;
    }

    public void setSendType(String sendType) {
        SendType = sendType;
    }
}
