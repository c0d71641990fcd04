/*
 * Serializable wrapper pairing a car owner's mobile number with a list of ActInfoByHeXiao records.
 */
package com.tordetra.palmeshopcarefree.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/*******************************************************************
 * Description：活动详情
 ****************************************************************** */

public class ActInfoByHeXiaos implements Serializable {

	private static final long serialVersionUID = -7379865302136269471L;

	private List<ActInfoByHeXiao> ActInfoByHeXiaos;

	public List<ActInfoByHeXiao> getActInfoByHeXiaos() {
		// Creates and stores an empty list on first read, so this getter never returns null and
		// additions to its result are kept.
		if (ActInfoByHeXiaos == null) {
			ActInfoByHeXiaos = new ArrayList<ActInfoByHeXiao>();
		}
		return ActInfoByHeXiaos;
	}

	public void setActInfoByHeXiaos(List<ActInfoByHeXiao> actInfoByHeXiaos) {
		ActInfoByHeXiaos = actInfoByHeXiaos;
	}

	public String getCarOwner_Mobile() {
		return CarOwner_Mobile;
	}

	public void setCarOwner_Mobile(String carOwner_Mobile) {
		CarOwner_Mobile = carOwner_Mobile;
	}

	private String CarOwner_Mobile;


}
