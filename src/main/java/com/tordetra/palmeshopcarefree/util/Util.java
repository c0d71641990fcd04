package com.tordetra.palmeshopcarefree.util;

/**
 * The app's older name for com.tordetra.commonlib.util.Util (pf/http/NetWorkManager calls
 * Util.ping and Util.getVersionName through it). One class: everything is in commonlib's.
 */
public class Util extends com.tordetra.commonlib.util.Util {
}
