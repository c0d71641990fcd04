/*
 * Orders cities by sort letters with the same rule as the car brand comparator: "@" first, "#"
 * last, and all others by String.compareTo.
 */
package com.tordetra.palmeshopcarefree.activity.customer.adapter;

import com.tordetra.palmeshopcarefree.entity.City;

import java.util.Comparator;

public class CityComparator implements Comparator<City> {

    @Override
    public int compare(City o1, City o2) {

        // Sort letters must be non-null on both sides, since equals and compareTo are called on
        // them directly.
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

}
