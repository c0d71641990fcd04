/*
 * Wraps a shop name and a nested MerchantBaseInfo that holds ids, a shop number and an approval
 * status, all set and read through plain accessors.
 */
package com.tordetra.palmeshopcarefree.entity;

public class GetMerchantInputInfoResult {

    /**
     * The field shares its type's name; Java tells the two apart by context, so inside the
     * accessors the bare name refers to the field.
     */
    private MerchantBaseInfo MerchantBaseInfo;
    private String ShopName;

    public String getShopName() {
        return ShopName;
    }

    public void setShopName(String ShopName) {
        this.ShopName = ShopName;
    }

    public MerchantBaseInfo getMerchantBaseInfo() {
        return MerchantBaseInfo;
    }

    public void setMerchantBaseInfo(MerchantBaseInfo MerchantBaseInfo) {
        this.MerchantBaseInfo = MerchantBaseInfo;
    }

    /**
     * A non-static inner class, so each instance needs an enclosing result object and is created
     * as result.new MerchantBaseInfo(); its int fields read 0 until set.
     */
    public class MerchantBaseInfo {

        private int Id;
        private int contractId;
        private String shopNo;
        private int approveStatus;

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public int getContractId() {
            return contractId;
        }

        public void setContractId(int contractId) {
            this.contractId = contractId;
        }

        public String getShopNo() {
            return shopNo;
        }

        public void setShopNo(String shopNo) {
            this.shopNo = shopNo;
        }

        public int getApproveStatus() {
            return approveStatus;
        }

        public void setApproveStatus(int approveStatus) {
            this.approveStatus = approveStatus;
        }
    }

}
