/*
 * Holds two lists of business categories, Service and Part, each entry carrying a display text, a
 * value string and an array of included names. Both list getters replace a null field with a new
 * empty ArrayList and keep it, so callers always get a usable list, and later reads return that
 * same list.
 */
package com.tordetra.palmeshopcarefree.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 服务子栏目Result
 */

public class BussinessCate  implements Serializable {
    /**
     * Text : 销售
     * Include : ["普卡","压条","衣服","白板","保险","牌照","升级","开锁","服务"]
     * Value : 0
     */

    private List<Bussiness> Service;
    /**
     * Text : 养护
     * Include : []
     * Value : 2
     */

    private List<Bussiness> Part;

    public List<Bussiness> getService() {
        if (Service == null){
            Service = new ArrayList<>();
        }
        return Service;
    }

    public void setService(List<Bussiness> Service) {
        this.Service = Service;
    }

    public List<Bussiness> getPart() {
        if (Part == null){
            Part = new ArrayList<>();
        }
        return Part;
    }

    public void setPart(List<Bussiness> Part) {
        this.Part = Part;
    }

    /**
     * Being a non-static inner class, each Bussiness holds a reference to its enclosing
     * BussinessCate, and serializing it writes that outer object too. This works because
     * BussinessCate is also Serializable.
     */
    public class Bussiness implements Serializable{
        private String Text;
        private String Value;
        private String[] Include;

        public String getText() {
            return Text;
        }

        public void setText(String Text) {
            this.Text = Text;
        }

        /**
         * Returns the stored array itself rather than a copy, so changes to it show up in this
         * object; the result may be null if the array was never set.
         */
        public String[] getInclude() {
            return Include;
        }

        public void setInclude(String[] Include) {
            this.Include = Include;
        }

        public String getValue() {
            return Value;
        }

        public void setValue(String Value) {
            this.Value = Value;
        }
    }
}
