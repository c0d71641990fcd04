/*
 * Stores one area row with an id, a name and a parent id, as a LitePal-persisted object that can
 * also travel in a Parcel.
 */
package com.tordetra.palmeshopcarefree.entity;

import android.os.Parcel;
import android.os.Parcelable;
import org.litepal.crud.LitePalSupport;

public class Area extends LitePalSupport implements Parcelable {

    private int areaID;
    private String name;
    private int parentID;

    /**
     * Public no-arg constructor, separate from the Parcel one, for code that builds an Area and
     * fills it through setters.
     */
    public Area() {
    }

    public int getAreaID() {
        return areaID;
    }

    public void setAreaID(int areaID) {
        this.areaID = areaID;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getParentID() {
        return parentID;
    }

    public void setParentID(int parentID) {
        this.parentID = parentID;
    }

    /**
     * Must read in the same order writeToParcel writes: areaID, name, parentID; swapping two int
     * reads would silently put parentID into areaID.
     */
    protected Area(Parcel in) {
        areaID = in.readInt();
        name = in.readString();
        parentID = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(areaID);
        dest.writeString(name);
        dest.writeInt(parentID);
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no special objects such as file descriptors.
        return 0;
    }

    /**
     * Android uses this static CREATOR to rebuild Area objects, including the typed list inside
     * City.
     */
    public static final Creator<Area> CREATOR = new Creator<Area>() {
        @Override
        public Area createFromParcel(Parcel in) {
            return new Area(in);
        }

        @Override
        public Area[] newArray(int size) {
            return new Area[size];
        }
    };
}
