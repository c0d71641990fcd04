/*
 * Orders brands by their sort letter: "@" first, "#" last, other letters by String order between
 * them.
 */
package com.tordetra.palmeshopcarefree.activity.business_set.parts.adapter;

import com.tordetra.palmeshopcarefree.entity.PartsBrand;

import java.util.Comparator;

public class PartsBrandComparator implements Comparator<PartsBrand> {
    @Override
    public int compare(PartsBrand o1, PartsBrand o2) {
        // Examples: "#" against "A" returns 1, so "A" comes first; "@" against "#" returns -1.
        // Sort letters must be non-null.
        if (o1.getSortLetters().equals(o2.getSortLetters())) {
            return 0;
        } else if (o1.getSortLetters().equals("@") || o2.getSortLetters().equals("#")) {
            return -1;
        } else if (o1.getSortLetters().equals("#") || o2.getSortLetters().equals("@")) {
            return 1;
        } else {
            return o1.getSortLetters().compareTo(o2.getSortLetters());
        }
    }
}
