/*
 * A record kind offered for choice, holding an ObjType code and a TypeName label. Its isCheck flag
 * starts false and is toggled by setCheck.
 */
package com.tordetra.palmeshopcarefree.entity;

public class RecordType {

    private int ObjType;
    private String TypeName;
    private boolean isCheck;

    public int getObjType() {
        return ObjType;
    }

    public void setObjType(int objType) {
        ObjType = objType;
    }

    public String getTypeName() {
        return TypeName;
    }

    public void setTypeName(String typeName) {
        TypeName = typeName;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }
}
