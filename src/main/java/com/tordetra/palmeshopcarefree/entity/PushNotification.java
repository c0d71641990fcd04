package com.tordetra.palmeshopcarefree.entity;

import org.litepal.crud.LitePalSupport;

/**
 * A push message kept with LitePal for the home screen's message flipper: saved by MyReceiver when
 * a message arrives, read back per user (userId), newest first by id. objectType and objectId name
 * the screen and record that tapping the message opens; url is used for type 9.
 */
public class PushNotification extends LitePalSupport {

    private long id;
    private String notificationMessage;
    private int objectId;
    private int objectType;
    private String url;
    private int userId;

    public long getId() {
        return id;
    }

    public String getNotificationMessage() {
        return notificationMessage;
    }

    public void setNotificationMessage(String notificationMessage) {
        this.notificationMessage = notificationMessage;
    }

    public int getObjectId() {
        return objectId;
    }

    public void setObjectId(int objectId) {
        this.objectId = objectId;
    }

    public int getObjectType() {
        return objectType;
    }

    public void setObjectType(int objectType) {
        this.objectType = objectType;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
