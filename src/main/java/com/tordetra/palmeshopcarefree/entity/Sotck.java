/*
 * Describes a stock check result: a flag and a list of items, each holding an id and a name. The
 * field names follow the keys in the sample shown in the class comment.
 */
package com.tordetra.palmeshopcarefree.entity;

import java.util.List;

public class Sotck {

    /**
     * NegativeStock : true
     * Items : [{"ProdItemId":"adad","Name":"adaaa"}]
     */

    private boolean NegativeStock;
    /**
     * Stays null until setItems runs, and getItems returns it as is.
     */
    private List<SotckItem> Items;

    public boolean isNegativeStock() {
        return NegativeStock;
    }

    public void setNegativeStock(boolean negativeStock) {
        NegativeStock = negativeStock;
    }

    public List<SotckItem> getItems() {
        return Items;
    }

    public void setItems(List<SotckItem> items) {
        Items = items;
    }

    /**
     * SotckItem is a non-static inner class, so each instance holds a reference to an enclosing
     * Sotck and can only be created through one.
     */
    public class SotckItem {
        /**
         * ProdItemId : adad
         * Name : adaaa
         */

        private String ProdItemId;
        private String Name;

        public String getProdItemId() {
            return ProdItemId;
        }

        public void setProdItemId(String prodItemId) {
            ProdItemId = prodItemId;
        }

        public String getName() {
            return Name;
        }

        public void setName(String name) {
            Name = name;
        }
    }
}
