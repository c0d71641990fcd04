/*
 * Groups six text properties of an engine oil entry in a serializable object. Each is read and
 * replaced through its own getter and setter with no conversion or checks.
 */
package com.tordetra.palmeshopcarefree.entity;

import java.io.Serializable;

public class EngineOil implements Serializable {


    /**
     * Fixed so that stored or transmitted instances stay readable after compatible edits; it must
     * be changed if the field set changes incompatibly.
     */
    private static final long serialVersionUID = -3269266556557974486L;
    private String refilled;

    public String getRefilled() {
        return refilled;
    }

    public void setRefilled(String refilled) {
        this.refilled = refilled;
    }

    public String getRanges() {
        return ranges;
    }

    public void setRanges(String ranges) {
        this.ranges = ranges;
    }

    /**
     * Declared between accessors, like the fields further down. Java allows fields anywhere in the
     * class body, so where they sit does not affect behavior.
     */
    private String ranges;

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getSpecification() {
        return specification;
    }

    public void setSpecification(String specification) {
        this.specification = specification;
    }

    public String getInitialFill() {
        return initialFill;
    }

    public void setInitialFill(String initialFill) {
        this.initialFill = initialFill;
    }

    public String getProductCategoryName() {
        return productCategoryName;
    }

    public void setProductCategoryName(String productCategoryName) {
        this.productCategoryName = productCategoryName;
    }

    private String grade;
    private String specification;
    private String initialFill;
    private String productCategoryName;
}
