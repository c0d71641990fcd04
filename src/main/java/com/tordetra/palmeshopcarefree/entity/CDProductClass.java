/*
 * Describes a product category for a selectable, letter-sorted list: picture, id, a HaveFlag
 * string, name and a sort key. compare puts "@" first and "#" last and otherwise orders by
 * String.compareTo on sortLetters. The Parcelable code writes five fields in a fixed order that
 * the private Parcel constructor reads back in the same order.
 */
package com.tordetra.palmeshopcarefree.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Comparator;

public class CDProductClass implements Comparator<CDProductClass>, Parcelable {
    /**
     * ProductClassPic : 分类图片地址
     * ProductClassId : 1
     * HaveFlag : false
     * ProductClassName : 制动
     */

    public boolean isSelect;
    private String ProductClassPic;
    private int ProductClassId;
    private String HaveFlag;
    private String ProductClassName;


    private String sortLetters;
    public CDProductClass() {
    }

    public String getSortLetters() {
        return sortLetters;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }

    public String getProductClassPic() {
        return ProductClassPic;
    }

    public void setProductClassPic(String ProductClassPic) {
        this.ProductClassPic = ProductClassPic;
    }

    public String getHaveFlag() {
        return HaveFlag;
    }

    public void setHaveFlag(String HaveFlag) {
        this.HaveFlag = HaveFlag;
    }

    public int getProductClassId() {
        return ProductClassId;
    }

    public void setProductClassId(int ProductClassId) {
        this.ProductClassId = ProductClassId;
    }

    public String getProductClassName() {
        return ProductClassName;
    }

    public void setProductClassName(String ProductClassName) {
        this.ProductClassName = ProductClassName;
    }

    private CDProductClass(Parcel in) {
        this.ProductClassId = in.readInt();
        this.ProductClassName = in.readString();
        this.HaveFlag = in.readString();
        this.ProductClassPic = in.readString();
        this.sortLetters = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // isSelect is not written, so a copy rebuilt from the parcel always has it false. The
        // write order, id then name, HaveFlag, picture and sortLetters, must match the Parcel
        // constructor.
        dest.writeInt(this.ProductClassId);
        dest.writeString(this.ProductClassName);
        dest.writeString(this.HaveFlag);
        dest.writeString(this.ProductClassPic);
        dest.writeString(this.sortLetters);
    }

    /**
     * Android rebuilds instances from a Parcel through this public static final field, and it must
     * be named CREATOR.
     */
    public static final Parcelable.Creator<CDProductClass> CREATOR = new Parcelable.Creator<CDProductClass>() {
        @Override
        public CDProductClass createFromParcel(Parcel in) {
            return new CDProductClass(in);
        }

        @Override
        public CDProductClass[] newArray(int size) {
            return new CDProductClass[size];
        }
    };

    @Override
    public int compare(CDProductClass o1, CDProductClass o2) {
        //按字母顺序排序,"@"排在开头,"#"排在末尾
        if (o1.getSortLetters().equals(o2.getSortLetters())) {
            return 0;
        }
        // Both sortLetters must be non-null. For example, "@" against "B" gives -1 here, and so
        // does "B" against "#". "#" against "B" and "B" against "@" give 1, while "A" against "B"
        // falls through to compareTo and is negative.
        if (o1.getSortLetters().equals("@")
                || o2.getSortLetters().equals("#")) {
            return -1;
        } else if (o1.getSortLetters().equals("#")
                || o2.getSortLetters().equals("@")) {
            return 1;
        } else {
            return o1.getSortLetters().compareTo(o2.getSortLetters());
        }
    }
}
