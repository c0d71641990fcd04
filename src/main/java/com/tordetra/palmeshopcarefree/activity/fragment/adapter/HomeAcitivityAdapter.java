package com.tordetra.palmeshopcarefree.activity.fragment.adapter;

/**
 * Declared by HomeFragment (field homeAcitivityAdapter) for its activity list, which the screen
 * no longer builds: nothing creates or calls it.
 */
public class HomeAcitivityAdapter {
}
