/*
 * Name and phone pair that can move between Android components either in a Parcel or by Java
 * serialization. The Parcel constructor reads Name then Phone, matching writeToParcel, and the
 * public no-arg constructor lets code build one through the setters.
 */
package com.tordetra.palmeshopcarefree.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * 通讯录里的一位联系人。ContactActivity 以 Parcelable 带回，有的调用方按 Serializable 读，两者都实现。
 */
public class ContactInfo implements Serializable, Parcelable {

    /**
     * Only the Serializable path uses this; the Parcel path ignores it.
     */
    private static final long serialVersionUID = 2013878599198592728L;

    private String Name;
    private String Phone;

    public String getName() {
        return Name;
    }

    public String getPhone() {
        return Phone;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    public ContactInfo() {
    }

    /**
     * Reads fields in write order; reading Phone first would swap the two values.
     */
    protected ContactInfo(Parcel in) {
        Name = in.readString();
        Phone = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(Name);
        dest.writeString(Phone);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The static CREATOR is required for the Parcelable path; newArray only allocates an array of
     * nulls.
     */
    public static final Creator<ContactInfo> CREATOR = new Creator<ContactInfo>() {
        @Override
        public ContactInfo createFromParcel(Parcel in) {
            return new ContactInfo(in);
        }

        @Override
        public ContactInfo[] newArray(int size) {
            return new ContactInfo[size];
        }
    };
}
