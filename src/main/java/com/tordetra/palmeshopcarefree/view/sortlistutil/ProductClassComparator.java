package com.tordetra.palmeshopcarefree.view.sortlistutil;

import com.tordetra.palmeshopcarefree.entity.CDProductClass;

import java.util.Comparator;

/**
 * Sorts product classes by their sort letter: "@" entries before every other entry, "#" entries
 * after every other entry, the rest A to Z.
 */
public class ProductClassComparator implements Comparator<CDProductClass> {

    @Override
    public int compare(CDProductClass o1, CDProductClass o2) {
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
