/*
 * City record that LitePal persists and Android can pass in a Parcel, holding its own ids and name
 * plus a list of Area objects. Areas come two ways: getAreasList returns the in-memory list,
 * creating it empty on first use, while getAreasListAll queries the stored Area rows. The Parcel
 * constructor and writeToParcel must keep the same field order, with the area list last and
 * rebuilt through Area.CREATOR.
 */
package com.tordetra.palmeshopcarefree.entity;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;
import java.util.List;
import org.litepal.LitePal;
import org.litepal.crud.LitePalSupport;

public class City extends LitePalSupport implements Parcelable {

    private int id;
    private int cityId;
    private String cityName;
    private int parentID;
    private String sortLetters;
    /**
     * May be null after construction; read it through getAreasList, which never returns null.
     */
    private List<Area> areasList;

    public City() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public int getParentID() {
        return parentID;
    }

    public void setParentID(int parentID) {
        this.parentID = parentID;
    }

    public String getSortLetters() {
        return sortLetters;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }

    public List<Area> getAreasList() {
        // Creates an empty list on first use so callers can add to it without a null check; the
        // returned list is the field itself, so additions stay in this City.
        if (areasList == null) {
            areasList = new ArrayList<>();
        }
        return areasList;
    }

    /**
     * The areas saved under this city: the rows whose parentID is this city's id.
     */
    public List<Area> getAreasListAll() {
        // Matches on cityId, not id; e.g. cityId 5 finds every Area whose parentID is 5. Each call
        // runs a fresh database query.
        return LitePal.where("parentID = ?", String.valueOf(cityId)).find(Area.class);
    }

    protected City(Parcel in) {
        id = in.readInt();
        cityId = in.readInt();
        cityName = in.readString();
        parentID = in.readInt();
        sortLetters = in.readString();
        // A list written as null comes back null, and getAreasList then replaces it with an empty
        // one.
        areasList = in.createTypedArrayList(Area.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(cityId);
        dest.writeString(cityName);
        dest.writeInt(parentID);
        dest.writeString(sortLetters);
        // The list is written last, so the constructor must read it last.
        dest.writeTypedList(areasList);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<City> CREATOR = new Creator<City>() {
        @Override
        public City createFromParcel(Parcel in) {
            return new City(in);
        }

        @Override
        public City[] newArray(int size) {
            return new City[size];
        }
    };
}
