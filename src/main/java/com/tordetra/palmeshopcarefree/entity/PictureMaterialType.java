/*
 * Picture material category holding an id and a name, plus a public isCheck flag.
 */
package com.tordetra.palmeshopcarefree.entity;

public class PictureMaterialType {
    /**
     * This flag is public and has no accessors, so it is read and written directly; it starts
     * false.
     */
    public boolean isCheck;

    public String getSysPictureMaterialTypeId() {
        return SysPictureMaterialTypeId;
    }

    public void setSysPictureMaterialTypeId(String sysPictureMaterialTypeId) {
        SysPictureMaterialTypeId = sysPictureMaterialTypeId;
    }

    private String SysPictureMaterialTypeId;

    public String getMaterialTypeName() {
        return MaterialTypeName;
    }

    public void setMaterialTypeName(String materialTypeName) {
        MaterialTypeName = materialTypeName;
    }

    private String MaterialTypeName;
}
