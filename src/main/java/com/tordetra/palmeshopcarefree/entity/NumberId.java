package com.tordetra.palmeshopcarefree.entity;

import java.io.Serializable;

/**
 * DispatchingActivity keeps a map of these by employee while dispatching; no member of it is read
 * there yet.
 */
public class NumberId implements Serializable {
}
