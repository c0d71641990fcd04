/*
 * Holds one maintenance item for a type code, with its detail values in the inner Data object.
 * Data repeats CType and ItemCode, and the setters do not keep the outer and inner copies equal.
 * All prices and quantities are strings, so callers parse them before any arithmetic.
 */
package com.tordetra.palmeshopcarefree.entity;

public class VTMaintenanceCycleVIN {

	private String CType;
	private String ItemCode;
	private String ItemName;
	/**
	 * Null until setDetail runs, so callers must check it before reading detail values.
	 */
	private Data Detail;
	
	public String getCType() {
		return CType;
	}
	public void setCType(String cType) {
		CType = cType;
	}
	public String getItemCode() {
		return ItemCode;
	}
	public void setItemCode(String itemCode) {
		ItemCode = itemCode;
	}
	public String getItemName() {
		return ItemName;
	}
	public void setItemName(String itemName) {
		ItemName = itemName;
	}
	public Data getDetail() {
		return Detail;
	}
	public void setDetail(Data detail) {
		Detail = detail;
	}
	
	/**
	 * Non-static inner class, so a Data instance needs an existing outer object, as in item.new
	 * Data(), and keeps a reference to it.
	 */
	public class Data{
		private String CType;
		private String ItemCode;
		private String SysPrice;
		private String Num;
		private String HourPrice;
		/**
		 * Stored as given; nothing here computes it from SysPrice, Num or HourPrice.
		 */
		private String TotalPrice;
		private String OI;
		private String OG;
		private String VG;
		private String Unit;
		/**
		 * A string, not a boolean, so callers decide which text counts as true.
		 */
		private String HasBrandPart;
		public String getCType() {
			return CType;
		}
		public void setCType(String cType) {
			CType = cType;
		}
		public String getItemCode() {
			return ItemCode;
		}
		public void setItemCode(String itemCode) {
			ItemCode = itemCode;
		}
		public String getSysPrice() {
			return SysPrice;
		}
		public void setSysPrice(String sysPrice) {
			SysPrice = sysPrice;
		}
		public String getNum() {
			return Num;
		}
		public void setNum(String num) {
			Num = num;
		}
		public String getHourPrice() {
			return HourPrice;
		}
		public void setHourPrice(String hourPrice) {
			HourPrice = hourPrice;
		}
		public String getTotalPrice() {
			return TotalPrice;
		}
		public void setTotalPrice(String totalPrice) {
			TotalPrice = totalPrice;
		}
		public String getOI() {
			return OI;
		}
		public void setOI(String oI) {
			OI = oI;
		}
		public String getOG() {
			return OG;
		}
		public void setOG(String oG) {
			OG = oG;
		}
		public String getVG() {
			return VG;
		}
		public void setVG(String vG) {
			VG = vG;
		}
		public String getUnit() {
			return Unit;
		}
		public void setUnit(String unit) {
			Unit = unit;
		}
		public String getHasBrandPart() {
			return HasBrandPart;
		}
		public void setHasBrandPart(String hasBrandPart) {
			HasBrandPart = hasBrandPart;
		}
		
	}
	
}
