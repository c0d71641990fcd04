package com.tordetra.palmeshopcarefree.view.sortlistutil;

import com.tordetra.palmeshopcarefree.entity.EShop_Employee_P;

import java.util.Comparator;

/**
 * Sorts employees by their sort letter: "@" entries before every other entry, "#" entries after
 * every other entry, the rest A to Z.
 */
public class ComparatorInfoComparator implements Comparator<EShop_Employee_P> {

    @Override
    public int compare(EShop_Employee_P o1, EShop_Employee_P o2) {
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
