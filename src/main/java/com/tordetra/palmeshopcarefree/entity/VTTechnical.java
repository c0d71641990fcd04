/*
 * Wraps one string of technical parameter information in a Serializable object with a getter and
 * setter.
 */
package com.tordetra.palmeshopcarefree.entity;

import java.io.Serializable;

public class VTTechnical implements Serializable {
	private String TechnicalParamInfo;

	public String getTechnicalParamInfo() {
		return TechnicalParamInfo;
	}

	public void setTechnicalParamInfo(String technicalParamInfo) {
		TechnicalParamInfo = technicalParamInfo;
	}

}
