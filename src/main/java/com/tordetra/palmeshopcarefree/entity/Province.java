/*
 * A province stored with LitePal that can also travel as a Parcelable together with its cities.
 * getCityList gives the in-memory list, created empty on the first call. getCityListAll instead
 * queries saved City rows by parentID. writeToParcel and the Parcel constructor keep the same
 * field order so that unparceling lines up.
 */
package com.tordetra.palmeshopcarefree.entity;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;
import java.util.List;
import org.litepal.LitePal;
import org.litepal.crud.LitePalSupport;

public class Province extends LitePalSupport implements Parcelable {

    private int provinceId;
    private String provinceName;
    private int parentID;
    private List<City> cityList;

    public Province() {
    }

    public int getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public void setParentID(int parentID) {
        this.parentID = parentID;
    }

    public List<City> getCityList() {
        // Creating the list on first use means callers never get null and can add cities straight
        // to the returned list.
        if (cityList == null) {
            cityList = new ArrayList<>();
        }
        return cityList;
    }

    /**
     * The cities saved under this province: the rows whose parentID is this province's id.
     */
    public List<City> getCityListAll() {
        // The where clause takes String arguments, so provinceId is converted first. A province
        // with id 0 finds the cities whose parentID is 0.
        return LitePal.where("parentID = ?", String.valueOf(provinceId)).find(City.class);
    }

    protected Province(Parcel in) {
        provinceId = in.readInt();
        provinceName = in.readString();
        parentID = in.readInt();
        // createTypedArrayList builds each City through City.CREATOR, matching the writeTypedList
        // below.
        cityList = in.createTypedArrayList(City.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(provinceId);
        dest.writeString(provinceName);
        dest.writeInt(parentID);
        // If cityList was never set, a null list is written here and reads back as null rather
        // than as an empty list.
        dest.writeTypedList(cityList);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Province> CREATOR = new Creator<Province>() {
        @Override
        public Province createFromParcel(Parcel in) {
            return new Province(in);
        }

        @Override
        public Province[] newArray(int size) {
            return new Province[size];
        }
    };
}
