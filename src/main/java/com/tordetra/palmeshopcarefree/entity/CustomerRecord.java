/*
 * Holds one customer's record as plain Serializable containers: a Customer, plus lists of
 * CarDetail, OrderItems and CheckOrders. Each OrderItems in turn carries OrderItemDetail lines and
 * OrderPayRecord payments, and each CheckOrders carries CheckOrderItem entries. Every method is a
 * plain getter or setter that stores or returns the reference it is given, so nothing is computed,
 * parsed or validated. The nested types are non-static inner classes, so each instance must be
 * created from an enclosing object, for example record.new OrderItems() and then order.new
 * OrderItemDetail(), and it keeps a hidden reference to that object.
 */
package com.tordetra.palmeshopcarefree.entity;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class structure.
 * Adding, removing or renaming a field here changes that value, and streams written before the
 * change then fail to deserialize.
 */
public class CustomerRecord implements Serializable {
    private Customer customer;
    /**
     * Each list stays null until its setter is called, so callers must null-check. The getters
     * return the stored list itself, so any change a caller makes to it is seen through this
     * record.
     */
    private List<CarDetail> carDetail;
    private List<OrderItems>orderItems;
    private List<CheckOrders> checkOrders;

    public Customer getCustomer() {
        return customer;
    }

    public void setCustomer(Customer customer) {
        this.customer = customer;
    }

    public List<CarDetail> getCarDetail() {
        return carDetail;
    }

    public void setCarDetail(List<CarDetail> carDetail) {
        this.carDetail = carDetail;
    }

    public List<OrderItems> getOrderItems() {
        return orderItems;
    }

    public void setOrderItems(List<OrderItems> orderItems) {
        this.orderItems = orderItems;
    }

    public List<CheckOrders> getCheckOrders() {
        return checkOrders;
    }

    public void setCheckOrders(List<CheckOrders> checkOrders) {
        this.checkOrders = checkOrders;
    }

    /**
     * One order of this customer. As an inner class it can only be created through a
     * CustomerRecord instance. Serializing it also writes that enclosing record, including its
     * customer and all of the record's lists.
     */
    public class OrderItems implements Serializable {
        private String OrderID;
        private String  OrderCode;
        private String  EmployeeName;
        private String  Fraction;
        private String  CustCardReduction;
        private String  SingleDiscount;
        private String  CouponAmount;
        private String  PayAmount; //应收
        /**
         * PayInAmount is kept alongside PayAmount as separate text, and nothing here checks or
         * computes their difference. A balance such as "100.00" due minus "80.00" received = 20.00
         * has to be worked out by the caller after parsing both values.
         */
        private String PayInAmount;//实收
        private String  MeetCarRemark;
        private String  CreateTime;  //创建时间
        private String  CRemark;     //备注
        /**
         * Status and PayStatus are independent free-text values. This class accepts any string for
         * either, so the set of valid values is fixed by whoever fills the object.
         */
        private String Status;
        private String PayStatus;
        /**
         * Stored as given; no lookup is made into the record's carDetail list to resolve it.
         */
        private String CarId;   //车辆ID

        /**
         * Both lists stay null until set. The objects placed in them must have been created from
         * an OrderItems instance, though not necessarily this one.
         */
        private List<OrderPayRecord>orderPayRecord;
        private List<OrderItemDetail>orderItemDetails;

        public String getCarId() {
            return CarId;
        }

        public void setCarId(String carId) {
            CarId = carId;
        }

        public String getPayInAmount() {
            return PayInAmount;
        }

        public void setPayInAmount(String payInAmount) {
            PayInAmount = payInAmount;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String createTime) {
            CreateTime = createTime;
        }

        public String getPayStatus() {
            return PayStatus;
        }

        public void setPayStatus(String payStatus) {
            PayStatus = payStatus;
        }

        public String getStatus() {
            return Status;
        }

        public void setStatus(String status) {
            Status = status;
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

        public String getEmployeeName() {
            return EmployeeName;
        }

        public void setEmployeeName(String employeeName) {
            EmployeeName = employeeName;
        }

        public String getFraction() {
            return Fraction;
        }

        public void setFraction(String fraction) {
            Fraction = fraction;
        }

        public String getCustCardReduction() {
            return CustCardReduction;
        }

        public void setCustCardReduction(String custCardReduction) {
            CustCardReduction = custCardReduction;
        }

        public String getSingleDiscount() {
            return SingleDiscount;
        }

        public void setSingleDiscount(String singleDiscount) {
            SingleDiscount = singleDiscount;
        }

        public String getCouponAmount() {
            return CouponAmount;
        }

        public void setCouponAmount(String couponAmount) {
            CouponAmount = couponAmount;
        }

        public String getPayAmount() {
            return PayAmount;
        }

        public void setPayAmount(String payAmount) {
            PayAmount = payAmount;
        }

        public String getMeetCarRemark() {
            return MeetCarRemark;
        }

        public void setMeetCarRemark(String meetCarRemark) {
            MeetCarRemark = meetCarRemark;
        }

        public String getCRemark() {
            return CRemark;
        }

        /**
         * The parameter has the field's name, hence the this. qualifier. Without it the parameter
         * would be assigned to itself and the remark would stay unset.
         */
        public void setCRemark(String CRemark) {
            this.CRemark = CRemark;
        }

        public List<OrderItemDetail> getOrderItemDetails() {
            return orderItemDetails;
        }

        public void setOrderItemDetails(List<OrderItemDetail> orderItemDetails) {
            this.orderItemDetails = orderItemDetails;
        }

        public List<OrderPayRecord> getOrderPayRecord() {
            return orderPayRecord;
        }

        public void setOrderPayRecord(List<OrderPayRecord> orderPayRecord) {
            this.orderPayRecord = orderPayRecord;
        }

        /**
         * One product line of an order, created via an OrderItems instance (order.new
         * OrderItemDetail()). It references that order, which in turn references its
         * CustomerRecord, so serializing a single line writes the whole chain.
         */
        public class OrderItemDetail implements Serializable {
            private String ProdItemID;
            private String ProductName;
            /**
             * Quantity and prices are all text and are not linked to each other. No line total,
             * such as Num times UnitPrice, is computed here.
             */
            private String Num;
            private String OldPrice; //原价
            private String UnitPrice;  //单价
            private String DisRate;   //折扣
            private String ModelNum;
            private String Brand;

            public String getProdItemID() {
                return ProdItemID;
            }

            public void setProdItemID(String prodItemID) {
                ProdItemID = prodItemID;
            }

            public String getProductName() {
                return ProductName;
            }

            public void setProductName(String productName) {
                ProductName = productName;
            }

            public String getNum() {
                return Num;
            }

            public void setNum(String num) {
                Num = num;
            }

            public String getOldPrice() {
                return OldPrice;
            }

            public void setOldPrice(String oldPrice) {
                OldPrice = oldPrice;
            }

            public String getUnitPrice() {
                return UnitPrice;
            }

            public void setUnitPrice(String unitPrice) {
                UnitPrice = unitPrice;
            }

            public String getDisRate() {
                return DisRate;
            }

            public void setDisRate(String disRate) {
                DisRate = disRate;
            }

            public String getModelNum() {
                return ModelNum;
            }

            public void setModelNum(String modelNum) {
                ModelNum = modelNum;
            }

            public String getBrand() {
                return Brand;
            }

            public void setBrand(String brand) {
                Brand = brand;
            }

        }     //单据详情

        /**
         * One payment toward the enclosing order, and an order may hold several in orderPayRecord.
         * Their PayAmount values are not summed or compared against the order's PayAmount or
         * PayInAmount here.
         */
        public class OrderPayRecord implements Serializable {
            private String Payment;  //内容
            private String PayAmount;

            public String getPayment() {
                return Payment;
            }

            public void setPayment(String payment) {
                Payment = payment;
            }

            public String getPayAmount() {
                return PayAmount;
            }

            public void setPayAmount(String payAmount) {
                PayAmount = payAmount;
            }
        }      //付款记录
    }

    /**
     * One check order of this customer, again an inner class that can only be created from a
     * CustomerRecord and that carries it along when serialized.
     */
    public class CheckOrders implements Serializable {
       private String ConsumerId;
       private String CheckOrderId;
      private String CheckOrderCode;
      private String CreateTime;
      private String CarId;
      private String CarCode;
      /**
       * BadNum and WatchNum are ints, so they read 0 until set. They are stored independently of
       * checkOrderItems and are never recounted from the items' status values.
       */
      private int BadNum;
      private int WatchNum;
      private List<CheckOrderItem> checkOrderItems;

        public int getBadNum() {
            return BadNum;
        }

        public void setBadNum(int badNum) {
            BadNum = badNum;
        }

        public int getWatchNum() {
            return WatchNum;
        }

        public void setWatchNum(int watchNum) {
            WatchNum = watchNum;
        }

        public String getConsumerId() {
            return ConsumerId;
        }

        public void setConsumerId(String consumerId) {
            ConsumerId = consumerId;
        }

        public String getCheckOrderId() {
            return CheckOrderId;
        }

        public void setCheckOrderId(String checkOrderId) {
            CheckOrderId = checkOrderId;
        }

        public String getCheckOrderCode() {
            return CheckOrderCode;
        }

         public void setCheckOrderCode(String checkOrderCode) {
             CheckOrderCode = checkOrderCode;
         }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String createTime) {
            CreateTime = createTime;
        }

        public String getCarId() {
            return CarId;
        }

        public void setCarId(String carId) {
            CarId = carId;
        }

        public String getCarCode() {
            return CarCode;
        }

        public void setCarCode(String carCode) {
            CarCode = carCode;
        }

        public List<CheckOrderItem> getCheckOrderItems() {
            return checkOrderItems;
        }

        public void setCheckOrderItems(List<CheckOrderItem> checkOrderItems) {
            this.checkOrderItems = checkOrderItems;
        }

        /**
         * The status field is the only int here and defaults to 0 when never set. Result is
         * separate text, and the two are not kept in step. Unlike its sibling fields, status is
         * spelled in lower case, so any name-based mapping sees it as status, not Status.
         */
        public class CheckOrderItem implements Serializable {
            private String Name;
            private String CarCheckItemName;
            private String CarCheckItemId;
            private String Result;
            private int status;

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getResult() {
                return Result;
            }

            public void setResult(String result) {
                Result = result;
            }

            public String getName() {
                return Name;
            }

            public void setName(String name) {
                Name = name;
            }

            public String getCarCheckItemName() {
                return CarCheckItemName;
            }

            public void setCarCheckItemName(String carCheckItemName) {
                CarCheckItemName = carCheckItemName;
            }

            public String getCarCheckItemId() {
                return CarCheckItemId;
            }

            public void setCarCheckItemId(String carCheckItemId) {
                CarCheckItemId = carCheckItemId;
            }
        }
    }

    /**
     * One vehicle of the customer, created through a CustomerRecord (record.new CarDetail()). Its
     * Status is held per car and is not derived from any order's Status.
     */
    public class CarDetail implements Serializable {
        private String CarID;  //查询用ID
        private String CarCode;  //车牌号码
        private String VINCode;  //车架号
        private String Brand;   //品牌
        private String Model;   //车型
        private String ImgPath;   //车图片路径
        private String Status;   //工单维修状态

        public String getImgPath() {
            return ImgPath;
        }

        public void setImgPath(String imgPath) {
            ImgPath = imgPath;
        }

        public String getCarID() {
            return CarID;
        }

        public void setCarID(String carID) {
            CarID = carID;
        }

        public String getCarCode() {
            return CarCode;
        }

        public void setCarCode(String carCode) {
            CarCode = carCode;
        }

        public String getVINCode() {
            return VINCode;
        }

        /**
         * The this. qualifier is required because the parameter shadows the field; dropping it
         * would leave VINCode null.
         */
        public void setVINCode(String VINCode) {
            this.VINCode = VINCode;
        }

        public String getBrand() {
            return Brand;
        }

        public void setBrand(String brand) {
            Brand = brand;
        }

        public String getModel() {
            return Model;
        }

        public void setModel(String model) {
            Model = model;
        }

        public String getStatus() {
            return Status;
        }

        public void setStatus(String status) {
            Status = status;
        }
    }
}
