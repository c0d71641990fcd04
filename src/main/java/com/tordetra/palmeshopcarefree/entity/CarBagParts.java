/*
 * Name and id are fixed at construction, and the public isCheck flag is changed directly by
 * callers.
 */
package com.tordetra.palmeshopcarefree.entity;

public class CarBagParts {

    public boolean isCheck;
    private String Name;
    private int Id;

    public CarBagParts(String name, int id) {
        Name = name;
        Id = id;
    }

    public String getName() {
        return Name;
    }

    public int getId() {
        return Id;
    }
}
