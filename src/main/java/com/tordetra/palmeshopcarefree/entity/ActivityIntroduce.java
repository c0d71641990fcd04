/*
 * Pairs a picture with its description and gives the pair value equality.
 */
package com.tordetra.palmeshopcarefree.entity;

import java.io.Serializable;

public class ActivityIntroduce implements Serializable{
	private String Pic;
	private String PicDesc;

	public String getPic() {
		return Pic;
	}

	public void setPic(String pic) {
		Pic = pic;
	}

	public String getPicDesc() {
		return PicDesc;
	}

	public void setPicDesc(String picDesc) {
		PicDesc = picDesc;
	}

	/**
	 * Equal only when Pic and PicDesc both match, with null equal only to null. Classes must match
	 * exactly, so a subclass instance is never equal.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		ActivityIntroduce that = (ActivityIntroduce) o;

		if (Pic != null ? !Pic.equals(that.Pic) : that.Pic != null) return false;
		return PicDesc != null ? PicDesc.equals(that.PicDesc) : that.PicDesc == null;

	}

	/**
	 * Computes 31*hash(Pic)+hash(PicDesc) with null counted as 0, so equal objects share a hash;
	 * both null gives 0.
	 */
	@Override
	public int hashCode() {
		int result = Pic != null ? Pic.hashCode() : 0;
		result = 31 * result + (PicDesc != null ? PicDesc.hashCode() : 0);
		return result;
	}
}
