/*
 * Ranking response in which Data holds the current user's own row, objectListInfos holds the
 * ranked rows, and TotalCount is a separate count. Nothing here keeps TotalCount equal to the list
 * size, and the getters return null for unset lists.
 */
package com.tordetra.palmeshopcarefree.entity;

import java.util.List;

/*******************************************************************
        * Description：员工业绩排行
 ****************************************************************** */

public class AchievementRankEntity{
	private AchievementRankDetail Data;//我的排名
	private List<AchievementRankDetail> objectListInfos;
	private int TotalCount;


	public AchievementRankDetail getData() {
		return Data;
	}

	public void setData(AchievementRankDetail data) {
		Data = data;
	}

	public List<AchievementRankDetail> getObjectListInfos() {
		return objectListInfos;
	}

	public void setObjectListInfos(List<AchievementRankDetail> objectListInfos) {
		this.objectListInfos = objectListInfos;
	}

	public int getTotalCount() {
		return TotalCount;
	}

	public void setTotalCount(int totalCount) {
		TotalCount = totalCount;
	}
}
