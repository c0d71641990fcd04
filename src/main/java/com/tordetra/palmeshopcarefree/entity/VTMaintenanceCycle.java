/*
 * Holds one maintenance-cycle entry as four strings: an id, a type code, and the type's name and
 * description.
 */
package com.tordetra.palmeshopcarefree.entity;

import java.io.Serializable;

public class VTMaintenanceCycle implements Serializable {

	/**
	 * Fixed serialization id; changing it makes previously serialized copies unreadable.
	 */
	private static final long serialVersionUID = -1698406173317961378L;
	
	private String MaintenanceId;
	private String CType;
	private String CTypeName;
	private String CTypeDescription;

	public String getMaintenanceId() {
		return MaintenanceId;
	}

	public void setMaintenanceId(String maintenanceId) {
		MaintenanceId = maintenanceId;
	}

	public String getCType() {
		return CType;
	}

	/**
	 * The parameter shares the field's name, so this. is needed to assign the field.
	 */
	public void setCType(String CType) {
		this.CType = CType;
	}

	public String getCTypeName() {
		return CTypeName;
	}

	public void setCTypeName(String CTypeName) {
		this.CTypeName = CTypeName;
	}

	public String getCTypeDescription() {
		return CTypeDescription;
	}

	public void setCTypeDescription(String CTypeDescription) {
		this.CTypeDescription = CTypeDescription;
	}
}
