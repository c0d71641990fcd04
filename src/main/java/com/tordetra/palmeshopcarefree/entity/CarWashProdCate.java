/*
 * Pairs a ProdCateModel with a BussinessCate.Bussiness value, both held by reference and returned
 * as set, with no copying or null checks.
 */
package com.tordetra.palmeshopcarefree.entity;

public class CarWashProdCate {
	private ProdCateModel ProdCate;
	private BussinessCate.Bussiness BusinessCate;

	public ProdCateModel getProdCate() {
		return ProdCate;
	}

	public void setProdCate(ProdCateModel prodCate) {
		ProdCate = prodCate;
	}

	public BussinessCate.Bussiness getBusinessCate() {
		return BusinessCate;
	}

	public void setBusinessCate(BussinessCate.Bussiness businessCate) {
		BusinessCate = businessCate;
	}
}
