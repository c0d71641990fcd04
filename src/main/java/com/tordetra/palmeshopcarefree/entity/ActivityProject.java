/*
 * Wraps a list of service item entries. The setter stores the caller's list reference, so later
 * changes to that list show here, and the getter returns null until set.
 */
package com.tordetra.palmeshopcarefree.entity;

import java.io.Serializable;
import java.util.List;

public class ActivityProject implements Serializable {
	private List<ActivityListProject> ItemPackageList;

	public List<ActivityListProject> getItemPackageList() {
		return ItemPackageList;
	}

	public void setItemPackageList(List<ActivityListProject> itemPackageList) {
		ItemPackageList = itemPackageList;
	}
}
