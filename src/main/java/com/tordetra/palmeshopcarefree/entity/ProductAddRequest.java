/*
 * Name, brand and model of a product to add, set one at a time; nothing here reads them back.
 */
package com.tordetra.palmeshopcarefree.entity;

public class ProductAddRequest {

    private String name;
    private String brand;
    private String model;

    public void setName(String name) {
        this.name = name;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setModel(String model) {
        this.model = model;
    }
}
