/*
 * Carries only an activity id, which is null until set.
 */
package com.tordetra.palmeshopcarefree.entity;

import java.io.Serializable;

public class ActivityResult implements Serializable{
	private String ActivityId;

	public String getActivityId() {
		return ActivityId;
	}

	public void setActivityId(String activityId) {
		ActivityId = activityId;
	}
}
