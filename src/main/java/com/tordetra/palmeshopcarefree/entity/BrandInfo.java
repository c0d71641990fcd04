/*
 * Describes a product brand for a selectable list: name, id, picture, an add flag kept as a
 * string, a selection flag and a sort key. compare orders brands by sortLetters with "@" first and
 * "#" last. The Parcelable code writes five fields in a fixed order that the private Parcel
 * constructor reads back in the same order, so instances can be passed between Android components.
 */
package com.tordetra.palmeshopcarefree.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Comparator;

public class BrandInfo implements Comparator<BrandInfo>, Parcelable {

    /**
     * IsAdd : true
     * ProductBrandName : 米其林
     * ProductBrandId : 1
     * ProductBrandPic : 品牌图片地址
     */

    private String isAdd;
    /**
     * isSelect is not written to the parcel, so a copy rebuilt from a Parcel always has it false.
     */
    public boolean isSelect;
    private String ProductBrandName;
    private int ProductBrandId;
    private String ProductBrandPic;

    private String sortLetters;
    public BrandInfo() {
    }

    public String getIsAdd() {
        return isAdd;
    }

    public void setIsAdd(String isAdd) {
        this.isAdd = isAdd;
    }

    public String getProductBrandName() {
        return ProductBrandName;
    }

    public void setProductBrandName(String ProductBrandName) {
        this.ProductBrandName = ProductBrandName;
    }

    public int getProductBrandId() {
        return ProductBrandId;
    }

    public void setProductBrandId(int ProductBrandId) {
        this.ProductBrandId = ProductBrandId;
    }

    public String getProductBrandPic() {
        return ProductBrandPic;
    }

    public void setProductBrandPic(String ProductBrandPic) {
        this.ProductBrandPic = ProductBrandPic;
    }



    public String getSortLetters() {
        return sortLetters;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }

    @Override
    public int compare(BrandInfo o1, BrandInfo o2) {
        if (o1.getSortLetters().equals(o2.getSortLetters())) {
            return 0;
        } else if (o1.getSortLetters().equals("@")
                || o2.getSortLetters().equals("#")) {
            return -1;
        } else if (o1.getSortLetters().equals("#")
                || o2.getSortLetters().equals("@")) {
            return 1;
        } else {
            return o1.getSortLetters().compareTo(o2.getSortLetters());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order, int id then name, picture, isAdd and sortLetters, must match the Parcel
        // constructor exactly.
        dest.writeInt(this.ProductBrandId);
        dest.writeString(this.ProductBrandName);
        dest.writeString(this.ProductBrandPic);
        dest.writeString(this.isAdd);
        dest.writeString(this.sortLetters);
    }

    /**
     * Reads in the order writeToParcel wrote; reordering one side without the other would put
     * values into the wrong fields.
     */
    private BrandInfo(Parcel in) {
        this.ProductBrandId = in.readInt();
        this.ProductBrandName = in.readString();
        this.ProductBrandPic = in.readString();
        this.isAdd = in.readString();
        this.sortLetters = in.readString();
    }

    public static final Parcelable.Creator<BrandInfo> CREATOR = new Parcelable.Creator<BrandInfo>() {
        @Override
        public BrandInfo createFromParcel(Parcel source) {
            return new BrandInfo(source);
        }

        @Override
        public BrandInfo[] newArray(int size) {
            return new BrandInfo[size];
        }
    };
}
