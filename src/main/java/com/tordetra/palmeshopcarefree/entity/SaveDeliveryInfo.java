/*
 * Gathers the fields of a record identified by StoreIOID and StoreIOCode for saving. These cover
 * IDs and codes for the record, its delivery and its receipt, the related object, the store and
 * company, the creator and last updater with times, status and type codes, and a list of product
 * lines held in the nested SIOProductDetialListData class. Numeric IDs and codes are int and read
 * as 0 when unset, while names, codes, times and amounts are String and read as null. Only the
 * product-list getter does more than store and return a value.
 */
package com.tordetra.palmeshopcarefree.entity;

import java.util.ArrayList;
import java.util.List;

public class SaveDeliveryInfo {
	
	/**
	 * LastUpdateTime, CreateTime and ConfirmTime are held as text, and no format is parsed or
	 * checked here.
	 */
	private String LastUpdateTime;
	/**
	 * ReceiveID, StoreIOID and DeliveryID are int, so an ID that was never set carries 0, and a
	 * caller cannot tell it from an explicit 0.
	 */
	private int ReceiveID;
	private int StoreIOID;
	private int DeliveryID;
	/**
	 * StoreIOType, Status and ObjType are bare int codes, and no constants or range checks for
	 * them exist in this class.
	 */
	private int StoreIOType;
	private int Status;
	private int ObjID;
	private String ObjCode;
	private int StoreID;
	private String CreateTime;
	private int CompanyID;
	private int ObjType;
	private String LastUpdateName;
	private String SuppName;
	private int CreateID;
	private String CreateName;
	private int LastUpdateID;
	private String ConfirmTime;
	/**
	 * DeliveryCode and ReceiveCode are text codes kept beside the int DeliveryID and ReceiveID,
	 * and nothing here keeps each pair in step.
	 */
	private String DeliveryCode;
	private String ReceiveCode;
	/**
	 * InCharge and EmployeeID are String while CreateID and LastUpdateID are int, so the two kinds
	 * of staff ID cannot be swapped without conversion.
	 */
	private String InCharge;
	private String EmployeeID;
	private String Title;
	private String StoreIOCode;
	private String Remark;
	/**
	 * The accessors for Operator sit above its field. Placement does not matter to Java, and they
	 * read and write the field like the others.
	 */
	public String getOperator() {
		return Operator;
	}
	public void setOperator(String operator) {
		Operator = operator;
	}
	private String Operator;
	/**
	 * Stays null until it is set or until the getter first runs.
	 */
	private List<SIOProductDetialListData> SIOProductDetialList;
	/**
	 * Creates and stores an empty ArrayList when the list is null, so callers can add lines to the
	 * returned list without a null check, and later calls return that same list. Passing null to
	 * the setter clears it, and the next get makes a new empty list.
	 */
	public List<SIOProductDetialListData> getSIOProductDetialList() {
		if(SIOProductDetialList == null)
			SIOProductDetialList=new ArrayList<>();
		return SIOProductDetialList;
	}
	
	public void setSIOProductDetialList(List<SIOProductDetialListData> SIOProductDetialList) {
		this.SIOProductDetialList = SIOProductDetialList;
	}
	public int getStoreIOID() {
		return StoreIOID;
	}
	
	public void setStoreIOID(int storeIOID) {
		StoreIOID = storeIOID;
	}
	
	public String getStoreIOCode() {
		return StoreIOCode;
	}
	
	public void setStoreIOCode(String storeIOCode) {
		StoreIOCode = storeIOCode;
	}
	
	public int getDeliveryID() {
		return DeliveryID;
	}
	
	public void setDeliveryID(int deliveryID) {
		DeliveryID = deliveryID;
	}
	
	public String getDeliveryCode() {
		return DeliveryCode;
	}
	
	public void setDeliveryCode(String deliveryCode) {
		DeliveryCode = deliveryCode;
	}
	
	public int getReceiveID() {
		return ReceiveID;
	}
	
	public void setReceiveID(int receiveID) {
		ReceiveID = receiveID;
	}
	
	public String getReceiveCode() {
		return ReceiveCode;
	}
	
	public void setReceiveCode(String receiveCode) {
		ReceiveCode = receiveCode;
	}
	
	public String getTitle() {
		return Title;
	}
	
	public void setTitle(String title) {
		Title = title;
	}
	
	public String getRemark() {
		return Remark;
	}
	
	public void setRemark(String remark) {
		Remark = remark;
	}
	
	public int getStoreIOType() {
		return StoreIOType;
	}
	
	public void setStoreIOType(int storeIOType) {
		StoreIOType = storeIOType;
	}
	
	public int getStatus() {
		return Status;
	}
	
	public void setStatus(int status) {
		Status = status;
	}
	
	public int getObjID() {
		return ObjID;
	}
	
	public void setObjID(int objID) {
		ObjID = objID;
	}
	
	public String getObjCode() {
		return ObjCode;
	}
	
	public void setObjCode(String objCode) {
		ObjCode = objCode;
	}
	
	public int getStoreID() {
		return StoreID;
	}
	
	public void setStoreID(int storeID) {
		StoreID = storeID;
	}
	
	public int getCreateID() {
		return CreateID;
	}
	
	public void setCreateID(int createID) {
		CreateID = createID;
	}
	
	public String getCreateTime() {
		return CreateTime;
	}
	
	public void setCreateTime(String createTime) {
		CreateTime = createTime;
	}
	
	public String getCreateName() {
		return CreateName;
	}
	
	public void setCreateName(String createName) {
		CreateName = createName;
	}
	
	public int getCompanyID() {
		return CompanyID;
	}
	
	public void setCompanyID(int companyID) {
		CompanyID = companyID;
	}
	
	public int getObjType() {
		return ObjType;
	}
	
	public void setObjType(int objType) {
		ObjType = objType;
	}
	
	public String getInCharge() {
		return InCharge;
	}
	
	public void setInCharge(String inCharge) {
		InCharge = inCharge;
	}
	
	public int getLastUpdateID() {
		return LastUpdateID;
	}
	
	public void setLastUpdateID(int lastUpdateID) {
		LastUpdateID = lastUpdateID;
	}
	
	public String getLastUpdateTime() {
		return LastUpdateTime;
	}
	
	public void setLastUpdateTime(String lastUpdateTime) {
		LastUpdateTime = lastUpdateTime;
	}
	
	public String getLastUpdateName() {
		return LastUpdateName;
	}
	
	public void setLastUpdateName(String lastUpdateName) {
		LastUpdateName = lastUpdateName;
	}
	
	public String getEmployeeID() {
		return EmployeeID;
	}
	
	public void setEmployeeID(String employeeID) {
		EmployeeID = employeeID;
	}
	
	public String getConfirmTime() {
		return ConfirmTime;
	}
	
	public void setConfirmTime(String confirmTime) {
		ConfirmTime = confirmTime;
	}
	
	public String getSuppName() {
		return SuppName;
	}
	
	public void setSuppName(String suppName) {
		SuppName = suppName;
	}
	
	/**
	 * One product line of the record: it links back by StoreIOID, DeliveryID and ReceiveID, names
	 * the product and its warehouse, and carries prices and counts. Being a static nested class,
	 * it can be created without an enclosing SaveDeliveryInfo.
	 */
	public static class SIOProductDetialListData {
		
		private int SIOProductID;
		private int StoreIOID;
		private int DeliveryID;
		private int ReceiveID;
		/**
		 * ProdItemID is a String here, while SIOProductID and the link IDs above are int and
		 * default to 0 when unset.
		 */
		private String ProdItemID;
		/**
		 * UnitPrice, Num, Amount and the other prices are text, and nothing here computes Amount
		 * from UnitPrice and Num, so callers keep them consistent.
		 */
		private String UnitPrice;
		private String Num;
		private String Amount;
		private String Remark;
		private String BatchCode;
		private String ObjName;
		private String Location;
		private int ObjID;
		private String Price;
		private String Spec;
		private int WarehouseID;
		private String WarehouseName;
		private String BrandName;
		private String ProductName;
		private String Model;
		private String MainUnit;
		private String AveUnitPrice;
		/**
		 * POProductID reads 0 when it was never set.
		 */
		private int POProductID;
		/**
		 * RemainNum is an int while Num and SaleNum are String, so comparing them takes a parse
		 * first. RemainNum reads 0 when unset.
		 */
		private int RemainNum;
		private String SaleNum;
		
		public int getSIOProductID() {
			return SIOProductID;
		}
		
		public void setSIOProductID(int SIOProductID) {
			this.SIOProductID = SIOProductID;
		}
		
		public int getStoreIOID() {
			return StoreIOID;
		}
		
		public void setStoreIOID(int storeIOID) {
			StoreIOID = storeIOID;
		}
		
		public int getDeliveryID() {
			return DeliveryID;
		}
		
		public void setDeliveryID(int deliveryID) {
			DeliveryID = deliveryID;
		}
		
		public int getReceiveID() {
			return ReceiveID;
		}
		
		public void setReceiveID(int receiveID) {
			ReceiveID = receiveID;
		}
		
		public String getProdItemID() {
			return ProdItemID;
		}
		
		public void setProdItemID(String prodItemID) {
			ProdItemID = prodItemID;
		}
		
		public String getUnitPrice() {
			return UnitPrice;
		}
		
		public void setUnitPrice(String unitPrice) {
			UnitPrice = unitPrice;
		}
		
		public String getNum() {
			return Num;
		}
		
		public void setNum(String num) {
			Num = num;
		}
		
		public String getAmount() {
			return Amount;
		}
		
		public void setAmount(String amount) {
			Amount = amount;
		}
		
		public String getRemark() {
			return Remark;
		}
		
		public void setRemark(String remark) {
			Remark = remark;
		}
		
		public int getRemainNum() {
			return RemainNum;
		}
		
		public void setRemainNum(int remainNum) {
			RemainNum = remainNum;
		}
		
		public String getBatchCode() {
			return BatchCode;
		}
		
		public void setBatchCode(String batchCode) {
			BatchCode = batchCode;
		}
		
		public String getObjName() {
			return ObjName;
		}
		
		public void setObjName(String objName) {
			ObjName = objName;
		}
		
		public String getLocation() {
			return Location;
		}
		
		public void setLocation(String location) {
			Location = location;
		}
		
		public int getObjID() {
			return ObjID;
		}
		
		public void setObjID(int objID) {
			ObjID = objID;
		}
		
		public String getSaleNum() {
			return SaleNum;
		}
		
		public void setSaleNum(String saleNum) {
			SaleNum = saleNum;
		}
		
		public String getSpec() {
			return Spec;
		}
		
		public void setSpec(String spec) {
			Spec = spec;
		}
		
		public String getBrandName() {
			return BrandName;
		}
		
		public void setBrandName(String brandName) {
			BrandName = brandName;
		}
		
		public String getModel() {
			return Model;
		}
		
		public void setModel(String model) {
			Model = model;
		}
		
		public String getMainUnit() {
			return MainUnit;
		}
		
		public void setMainUnit(String mainUnit) {
			MainUnit = mainUnit;
		}
		
		public int getWarehouseID() {
			return WarehouseID;
		}
		
		public void setWarehouseID(int warehouseID) {
			WarehouseID = warehouseID;
		}
		
		public String getWarehouseName() {
			return WarehouseName;
		}
		
		public void setWarehouseName(String warehouseName) {
			WarehouseName = warehouseName;
		}
		
		public String getProductName() {
			return ProductName;
		}
		
		public void setProductName(String productName) {
			ProductName = productName;
		}
		
		/**
		 * Stored as given and not averaged here.
		 */
		public String getAveUnitPrice() {
			return AveUnitPrice;
		}
		
		public void setAveUnitPrice(String aveUnitPrice) {
			AveUnitPrice = aveUnitPrice;
		}
		
		public int getPOProductID() {
			return POProductID;
		}
		
		public void setPOProductID(int POProductID) {
			this.POProductID = POProductID;
		}
		
		/**
		 * Price is a separate field from UnitPrice and AveUnitPrice, and each accessor reads or
		 * writes only its own field.
		 */
		public String getPrice() {
			return Price;
		}
		
		public void setPrice(String price) {
			Price = price;
		}
	}
}
