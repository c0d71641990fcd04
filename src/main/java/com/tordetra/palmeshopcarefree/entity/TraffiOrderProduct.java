/*
 * Carries one order's header values plus its list of line items, which are kept in a non-static
 * inner class. Amount, status and time are strings with no parsing here, while the car and
 * customer ids are ints that default to 0. The item list is created on first read, so callers can
 * add to it without a null check.
 */
package com.tordetra.palmeshopcarefree.entity;

import java.util.ArrayList;
import java.util.List;

public class TraffiOrderProduct {

    private String OrderID;
    private String OrderCode;
    /**
     * Amount stays a string, so any arithmetic needs the caller to parse it first.
     */
    private String PayAmount;
    private String PayStatus;
    private int CarID;
    private String CarCode;
    private int CustomerID;
    private String ConsumerName;
    private String SalesMan;
    private String EmployeeName;
    private String UpTime;
    private String ImgPath;
    private List<TraffiOrderItem> proList;

    public String getImgPath() {
        return ImgPath;
    }

    public void setImgPath(String imgPath) {
        ImgPath = imgPath;
    }

    public String getOrderID() {
        return OrderID;
    }

    public void setOrderID(String orderID) {
        OrderID = orderID;
    }

    public String getOrderCode() {
        return OrderCode;
    }

    public void setOrderCode(String orderCode) {
        OrderCode = orderCode;
    }

    public String getPayAmount() {
        return PayAmount;
    }

    public void setPayAmount(String payAmount) {
        PayAmount = payAmount;
    }

    public String getPayStatus() {
        return PayStatus;
    }

    public void setPayStatus(String payStatus) {
        PayStatus = payStatus;
    }

    public int getCarID() {
        return CarID;
    }

    public void setCarID(int carID) {
        CarID = carID;
    }

    public String getCarCode() {
        return CarCode;
    }

    public void setCarCode(String carCode) {
        CarCode = carCode;
    }

    public int getCustomerID() {
        return CustomerID;
    }

    public void setCustomerID(int customerID) {
        CustomerID = customerID;
    }

    public String getConsumerName() {
        return ConsumerName;
    }

    public void setConsumerName(String consumerName) {
        ConsumerName = consumerName;
    }

    public String getSalesMan() {
        return SalesMan;
    }

    public void setSalesMan(String salesMan) {
        SalesMan = salesMan;
    }

    public String getEmployeeName() {
        return EmployeeName;
    }

    public void setEmployeeName(String employeeName) {
        EmployeeName = employeeName;
    }

    public String getUpTime() {
        return UpTime;
    }

    public void setUpTime(String upTime) {
        UpTime = upTime;
    }

    /**
     * Creates and stores an empty ArrayList the first time it finds null, so each later call
     * returns that same list and additions made through it persist.
     */
    public List<TraffiOrderItem> getProList() {
        if (proList == null) {
            proList = new ArrayList<>();
        }
        return proList;
    }

    /**
     * Accepts null; the next getProList call then replaces it with a new empty list.
     */
    public void setProList(List<TraffiOrderItem> proList) {
        this.proList = proList;
    }

    /**
     * Non-static inner class, so each item must be made from an existing order object, for example
     * order.new TraffiOrderItem(), and it keeps a hidden reference to that order.
     */
    public class TraffiOrderItem {

        /**
         * An int here while the enclosing order's OrderID is a string; nothing links the two
         * values.
         */
        private int OrderID;
        private int ProdCateID;
        private int ProdItemID;
        private String ProductCode;
        private String ProductName;

        public int getOrderID() {
            return OrderID;
        }

        public void setOrderID(int orderID) {
            OrderID = orderID;
        }

        public int getProdCateID() {
            return ProdCateID;
        }

        public void setProdCateID(int prodCateID) {
            ProdCateID = prodCateID;
        }

        public int getProdItemID() {
            return ProdItemID;
        }

        public void setProdItemID(int prodItemID) {
            ProdItemID = prodItemID;
        }

        public String getProductCode() {
            return ProductCode;
        }

        public void setProductCode(String productCode) {
            ProductCode = productCode;
        }

        public String getProductName() {
            return ProductName;
        }

        public void setProductName(String productName) {
            ProductName = productName;
        }
    }
}
