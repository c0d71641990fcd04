/*
 * Serializable permission node that nests other Power nodes in two lists, SonList and PowerList,
 * forming a tree. Both list getters create and keep an empty ArrayList when the field is null, so
 * callers can add entries directly; the other fields are plain values. No serialVersionUID is
 * declared, so any change to the members changes the one the JVM derives.
 */
package com.tordetra.palmeshopcarefree.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Power implements Serializable {
    /**
     * PowerName : 系统授权
     * PowerType : 1
     * ParentID : 1
     * PowerKey : 7,
     * Status : 1
     * Url :
     * ImgPath :
     */

    private int PowerID;
    private String PowerName;
    private int PowerType;
    private int ParentID;
    private String PowerKey;
    private int Status;
    private String Url;
    private String ImgPath;
    /**
     * Serializing a node also writes every Power reachable through SonList and PowerList.
     */
    private List<Power> SonList;//子集

    public List<Power> getPowerList() {
        // Because the list is created on demand, this getter never returns null, even after
        // setPowerList(null); getSonList works the same way.
        if (PowerList==null){
            PowerList=new ArrayList<>();
        }
        return PowerList;
    }

    public void setPowerList(List<Power> powerList) {
        PowerList = powerList;
    }

    private List<Power> PowerList;//职员管理、上级数组

    public List<Power> getSonList() {
        if (SonList==null){
            SonList=new ArrayList<>();
        }
        return SonList;
    }

    public void setSonList(List<Power> sonList) {
        SonList = sonList;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    /**
     * Selection flag that starts false; it is accessed through isSelect and setSelect.
     */
    private boolean isSelect;

    public int getPowerID() {
        return PowerID;
    }

    public void setPowerID(int powerID) {
        PowerID = powerID;
    }

    public String getPowerName() {
        return PowerName;
    }

    public void setPowerName(String powerName) {
        PowerName = powerName;
    }

    public int getPowerType() {
        return PowerType;
    }

    public void setPowerType(int powerType) {
        PowerType = powerType;
    }

    /**
     * ParentID is set independently of SonList, and nothing here keeps a child's ParentID equal to
     * its parent's PowerID.
     */
    public int getParentID() {
        return ParentID;
    }

    public void setParentID(int parentID) {
        ParentID = parentID;
    }

    public String getPowerKey() {
        return PowerKey;
    }

    public void setPowerKey(String powerKey) {
        PowerKey = powerKey;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public String getUrl() {
        return Url;
    }

    public void setUrl(String url) {
        Url = url;
    }

    public String getImgPath() {
        return ImgPath;
    }

    public void setImgPath(String imgPath) {
        ImgPath = imgPath;
    }



}
