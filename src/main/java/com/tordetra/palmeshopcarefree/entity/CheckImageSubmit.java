/*
 * Non-Serializable holder of seven String fields with plain getters and setters and no checks, so
 * any unset field is null. The ids ParentId, CarCheckItemId, CarCheckElementId and
 * CheckOrderItemId are kept as text beside the names ParentName and CarCheckItemName. Nothing here
 * keeps an id and its name consistent.
 */
package com.tordetra.palmeshopcarefree.entity;

public class CheckImageSubmit {

    private String ParentId;
    private String CarCheckItemId;
    private String CarCheckElementId;
    /**
     * imageUrl is the only lower-case field. It is stored as a plain String with no URL parsing.
     */
    private String imageUrl;
    private String ParentName;
    private String CarCheckItemName;
    private String CheckOrderItemId;

    public String getParentId() {
        return ParentId;
    }

    public void setParentId(String parentId) {
        ParentId = parentId;
    }

    public String getCarCheckItemId() {
        return CarCheckItemId;
    }

    public void setCarCheckItemId(String carCheckItemId) {
        CarCheckItemId = carCheckItemId;
    }

    public String getCarCheckElementId() {
        return CarCheckElementId;
    }

    public void setCarCheckElementId(String carCheckElementId) {
        CarCheckElementId = carCheckElementId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getParentName() {
        return ParentName;
    }

    public void setParentName(String parentName) {
        ParentName = parentName;
    }

    public String getCarCheckItemName() {
        return CarCheckItemName;
    }

    public void setCarCheckItemName(String carCheckItemName) {
        CarCheckItemName = carCheckItemName;
    }

    public String getCheckOrderItemId() {
        return CheckOrderItemId;
    }

    public void setCheckOrderItemId(String checkOrderItemId) {
        CheckOrderItemId = checkOrderItemId;
    }
}
