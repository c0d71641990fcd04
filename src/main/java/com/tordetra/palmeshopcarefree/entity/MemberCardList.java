/*
 * Summary of a card created in the system that Android can pass between components as a
 * Parcelable. writeToParcel and the Parcel constructor must write and read the same fields in the
 * same order and types, because a Parcel carries no field names. The no-argument constructor
 * builds an empty instance for ordinary use.
 */
package com.tordetra.palmeshopcarefree.entity;

import android.os.Parcel;
import android.os.Parcelable;

// 系统所创建的会员卡实体
public class MemberCardList implements Parcelable {
	private int CustCardID;
	private String CardCode;
	private int CustCardPkgID;
	private String CustCardPkgName;
	private int ConsumerId;
	private String ConsumerName;
	private String Mobile;
	private String EndTime;// 过期时间
	private double Amount;// 卡结余金额
	private String CreateTime;
	/**
	 * CarCodes is not among the values written to the parcel, so an instance rebuilt from a parcel
	 * starts with it null.
	 */
	private String[] CarCodes;

	public String[] getCarCodes() {
		return CarCodes;
	}

	public void setCarCodes(String[] carCode) {
		CarCodes = carCode;
	}

	public int getCustCardID() {
		return CustCardID;
	}

	public void setCustCardID(int custCardID) {
		CustCardID = custCardID;
	}

	public int getConsumerId() {
		return ConsumerId;
	}

	public void setConsumerId(int consumerId) {
		ConsumerId = consumerId;
	}

	public String getConsumerName() {
		return ConsumerName;
	}

	public void setConsumerName(String consumerName) {
		ConsumerName = consumerName;
	}

	public String getMobile() {
		return Mobile;
	}

	public void setMobile(String mobile) {
		Mobile = mobile;
	}

	public String getCustCardPkgName() {
		return CustCardPkgName;
	}

	public void setCustCardPkgName(String custCardPkgName) {
		CustCardPkgName = custCardPkgName;
	}

	public int getCustCardPkgID() {
		return CustCardPkgID;
	}

	public void setCustCardPkgID(int custCardPkgID) {
		CustCardPkgID = custCardPkgID;
	}

	public String getCardCode() {
		return CardCode;
	}

	public void setCardCode(String cardCode) {
		CardCode = cardCode;
	}

	public double getAmount() {
		return Amount;
	}

	public void setAmount(double amount) {
		Amount = amount;
	}

	public String getCreateTime() {
		return CreateTime;
	}

	public void setCreateTime(String createTime) {
		CreateTime = createTime;
	}

	public String getEndTime() {
		return EndTime;
	}

	public void setEndTime(String endTime) {
		EndTime = endTime;
	}

	@Override
	public int describeContents() {
		// Returning 0 declares that the flattened content holds no file descriptors.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The order here is CustCardID, ConsumerId, ConsumerName, Mobile, CustCardPkgName,
		// CustCardPkgID, CardCode, Amount, CreateTime, EndTime; adding a field means adding it at
		// the same position in the Parcel constructor.
		dest.writeInt(this.CustCardID);
		dest.writeInt(this.ConsumerId);
		dest.writeString(this.ConsumerName);
		dest.writeString(this.Mobile);
		dest.writeString(this.CustCardPkgName);
		dest.writeInt(this.CustCardPkgID);
		dest.writeString(this.CardCode);
		dest.writeDouble(this.Amount);
		dest.writeString(this.CreateTime);
		dest.writeString(this.EndTime);
	}

	/**
	 * Android looks up this public static field named CREATOR to rebuild instances and arrays from
	 * a parcel.
	 */
	public static final Parcelable.Creator<MemberCardList> CREATOR = new Parcelable.Creator<MemberCardList>() {
		public MemberCardList createFromParcel(Parcel source) {
			return new MemberCardList(source);
		}

		public MemberCardList[] newArray(int size) {
			return new MemberCardList[size];
		}
	};

	public MemberCardList() {
	}

	/**
	 * Reads the values back in exactly the write order; reading an int where a string was written
	 * would shift every later field.
	 */
	protected MemberCardList(Parcel in) {
		this.CustCardID = in.readInt();
		this.ConsumerId = in.readInt();
		this.ConsumerName = in.readString();
		this.Mobile = in.readString();
		this.CustCardPkgName = in.readString();
		this.CustCardPkgID = in.readInt();
		this.CardCode = in.readString();
		this.Amount = in.readDouble();
		this.CreateTime = in.readString();
		this.EndTime = in.readString();
	}
}
