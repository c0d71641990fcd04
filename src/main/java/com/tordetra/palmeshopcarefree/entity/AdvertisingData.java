/*
 * Mutable holder for a province, city and area name plus an int count, each with a plain getter
 * and setter.
 */
package com.tordetra.palmeshopcarefree.entity;

public class AdvertisingData {

    private String Area;
    private String City;
    /**
     * Number is a primitive int, so it reads 0 until set.
     */
    private int Number;
    private String Provinces;

    public String getArea() {
        return Area;
    }

    public void setArea(String area) {
        Area = area;
    }

    public String getCity() {
        return City;
    }

    public void setCity(String city) {
        City = city;
    }

    public int getNumber() {
        return Number;
    }

    public void setNumber(int number) {
        Number = number;
    }

    public String getProvinces() {
        return Provinces;
    }

    public void setProvinces(String provinces) {
        Provinces = provinces;
    }
}
