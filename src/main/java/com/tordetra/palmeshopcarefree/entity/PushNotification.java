package com.tordetra.palmeshopcarefree.entity;

import org.litepal.crud.LitePalSupport;

public class PushNotification extends LitePalSupport {

    private int userId;
    private String notificationMessage;
    private int objectType;
    private int objectId;
    private String url;

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getNotificationMessage() {
        return notificationMessage;
    }

    public void setNotificationMessage(String notificationMessage) {
        this.notificationMessage = notificationMessage;
    }

    public int getObjectType() {
        return objectType;
    }

    public void setObjectType(int objectType) {
        this.objectType = objectType;
    }

    public int getObjectId() {
        return objectId;
    }

    public void setObjectId(int objectId) {
        this.objectId = objectId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
