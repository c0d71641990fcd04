package com.tordetra.palmeshopcarefree.view.sortlistutil;

import com.tordetra.palmeshopcarefree.entity.BrandInfo;

import java.util.Comparator;

/**
 * Sorts brands by their sort letter: "@" entries before every other entry, "#" entries after
 * every other entry, the rest A to Z.
 */
public class BrandComparator implements Comparator<BrandInfo> {

    @Override
    public int compare(BrandInfo o1, BrandInfo o2) {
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
