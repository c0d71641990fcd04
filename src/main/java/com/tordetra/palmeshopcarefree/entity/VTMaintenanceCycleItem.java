package com.tordetra.palmeshopcarefree.entity;

import java.io.Serializable;
import java.util.List;

public class VTMaintenanceCycleItem implements Serializable {

    private static final long serialVersionUID = 2129376237043511406L;

    public boolean isShow;
    private String ItemCode;
    private String ItemName;
    private String ItemDescription;
    private String DetailUrl;
    private List<DetailAttrListBean> DetailAttrList;

    public String getItemCode() {
        return ItemCode;
    }

    public String getItemName() {
        return ItemName;
    }

    public String getItemDescription() {
        return ItemDescription;
    }

    public String getDetailUrl() {
        return DetailUrl;
    }

    public List<DetailAttrListBean> getDetailAttrList() {
        return DetailAttrList;
    }

    public static class DetailAttrListBean implements Serializable {
        private static final long serialVersionUID = 1L;

        private String AttrName;
        private String AttrValue;

        public String getAttrName() {
            return AttrName;
        }

        public String getAttrValue() {
            return AttrValue;
        }
    }
}
