/*
 * Pairs an int id with a name for a part quality and makes it Parcelable, so Android can pass it
 * between components. writeToParcel writes the id and then the name, and the protected Parcel
 * constructor reads them back in that same order; the two must stay in step.
 */
package com.tordetra.palmeshopcarefree.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 配件品质,新件／旧件等
 */
public class PartsQuality implements Parcelable {
    private int partsQualityId;
    private String partsQualityName;

    public PartsQuality(int partsQualityId, String partsQualityName) {
        this.partsQualityId = partsQualityId;
        this.partsQualityName = partsQualityName;
    }

    public int getPartsQualityId() {
        return partsQualityId;
    }

    public void setPartsQualityId(int partsQualityId) {
        this.partsQualityId = partsQualityId;
    }

    public String getPartsQualityName() {
        return partsQualityName;
    }

    public void setPartsQualityName(String partsQualityName) {
        this.partsQualityName = partsQualityName;
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild instances; newArray supplies
     * typed arrays when a list of them is unparcelled.
     */
    public static final Creator<PartsQuality> CREATOR = new Creator<PartsQuality>() {
        @Override
        public PartsQuality createFromParcel(Parcel source) {
            return new PartsQuality(source);
        }

        @Override
        public PartsQuality[] newArray(int size) {
            return new PartsQuality[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.partsQualityId);
        dest.writeString(this.partsQualityName);
    }

    /**
     * Reads must mirror writeToParcel; swapping them would read the string data as the int and
     * corrupt the object.
     */
    protected PartsQuality(Parcel in) {
        this.partsQualityId = in.readInt();
        this.partsQualityName = in.readString();
    }
}
