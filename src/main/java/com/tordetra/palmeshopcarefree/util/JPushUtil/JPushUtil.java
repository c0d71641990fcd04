/*
 * Holds the key under which the receiver saves a confirmed push alias.
 */
package com.tordetra.palmeshopcarefree.util.JPushUtil;

public class JPushUtil {
    public static final String JPushAlias = "JPushAlias";
}
