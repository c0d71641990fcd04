/*
 * Holds a single route path constant, for the classroom activity.
 */
package com.tordetra.commonlib.activityurl;

public class ConstanceAddedServiceUrl {
    public static final String ACTIVITY_CLASS_ROOM = "/addedservices/ClassRoomActivity"; //课堂
}
