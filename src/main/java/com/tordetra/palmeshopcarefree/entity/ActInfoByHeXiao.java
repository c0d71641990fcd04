/*
 * Serializable activity record used for write-off, holding title, card fee, purchase time, current
 * and original price, and a list of PackDetail items. A public isCheck flag, false by default,
 * marks multi-select state. getPackDetailList lazily creates an empty list, so callers can iterate
 * or add without a null check, and a later setPackDetailList(null) makes the next get create a
 * fresh one. PackDetail is a non-static inner class, so each instance holds a reference to an
 * enclosing ActInfoByHeXiao and must be created through one, and serializing a PackDetail also
 * serializes that outer object.
 */
package com.tordetra.palmeshopcarefree.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/*******************************************************************
 * Description：核销用的活动信息
 ****************************************************************** */

public class ActInfoByHeXiao implements Serializable {

	private static final long serialVersionUID = 3233887805851619535L;

	private String AcTitle;// 活动名称

	private String PayFee;// 卡费

	private String PayTime;// 购买时间

	private String AmId;

	/**
	 * Prices are kept as text; no relation between XianJia and YuanJia is enforced.
	 */
	private String XianJia;//现价
	private String YuanJia;//原价

	public String getAmId() {
		return AmId;
	}

	public void setAmId(String amId) {
		AmId = amId;
	}

	public String getAcTitle() {
		return AcTitle;
	}

	public void setAcTitle(String acTitle) {
		AcTitle = acTitle;
	}


	public String getPayTime() {
		return PayTime;
	}

	public void setPayTime(String payTime) {
		PayTime = payTime;
	}


	public String getPayFee() {
		return PayFee;
	}

	public void setPayFee(String payFee) {
		PayFee = payFee;
	}

	public String getYuanJia() {
		return YuanJia;
	}

	public void setYuanJia(String yuanJia) {
		YuanJia = yuanJia;
	}

	public String getXianJia() {
		return XianJia;
	}

	public void setXianJia(String xianJia) {
		XianJia = xianJia;
	}

	public List<PackDetail> getPackDetailList() {
		// The new list is stored back into the field, so items added to the returned list stay in
		// this object.
		if (PackDetailList == null) {
			PackDetailList = new ArrayList<PackDetail>();
		}
		return PackDetailList;
	}

	public void setPackDetailList(List<PackDetail> packDetailList) {
		PackDetailList = packDetailList;
	}

	private List<PackDetail> PackDetailList;

	public class PackDetail implements Serializable {
		private static final long serialVersionUID = 8103794271437376988L;
		private String ObjId;
		/**
		 * PackDetail carries its own AmId, set independently of the outer record's AmId.
		 */
		private String AmId;
		private String ActivityPackDetailId;
		private String PackName;
		/**
		 * PackNum and WaitUseNum are strings, so comparing them with selectNumber needs parsing
		 * first.
		 */
		private String PackNum;
		private String WorkingHours;
		private String Prices;
		private String PackType;
		private String EshopFittingId;
		private String WaitUseNum;
		/**
		 * Selected count, an int that starts at 0; nothing here bounds it by PackNum or
		 * WaitUseNum.
		 */
		private int selectNumber;//选中数量

		public String getObjId() {
			return ObjId;
		}

		public void setObjId(String objId) {
			ObjId = objId;
		}

		public String getAmId() {
			return AmId;
		}

		public void setAmId(String amId) {
			AmId = amId;
		}

		public int getSelectNumber() {
			return selectNumber;
		}

		public void setSelectNumber(int selectNumber) {
			this.selectNumber = selectNumber;
		}

		public String getActivityPackDetailId() {
			return ActivityPackDetailId;
		}

		public void setActivityPackDetailId(String activityPackDetailId) {
			ActivityPackDetailId = activityPackDetailId;
		}

		public String getEshopFittingId() {
			return EshopFittingId;
		}

		public void setEshopFittingId(String eshopFittingId) {
			EshopFittingId = eshopFittingId;
		}

		public String getPackName() {
			return PackName;
		}

		public void setPackName(String packName) {
			PackName = packName;
		}

		public String getPackNum() {
			return PackNum;
		}

		public void setPackNum(String packNum) {
			PackNum = packNum;
		}

		public String getWorkingHours() {
			return WorkingHours;
		}

		public void setWorkingHours(String workingHours) {
			WorkingHours = workingHours;
		}

		public String getPrices() {
			return Prices;
		}

		public void setPrices(String prices) {
			Prices = prices;
		}

		public String getPackType() {
			return PackType;
		}

		public void setPackType(String packType) {
			PackType = packType;
		}

		public String getWaitUseNum() {
			return WaitUseNum;
		}

		public void setWaitUseNum(String waitUseNum) {
			WaitUseNum = waitUseNum;
		}
	}

	/**
	 * 多选-是否选中
	 */
	public boolean isCheck;

}
