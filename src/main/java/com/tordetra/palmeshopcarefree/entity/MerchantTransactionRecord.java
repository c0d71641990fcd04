/*
 * Carries one merchant transaction row as a plain bean: merchant, terminal and card data, trade
 * amounts, settlement state, and creator and updater stamps. Apart from the int _iD, every field
 * is a String, including amounts, dates and flags. Each accessor pair copies the value in or out
 * without parsing or checks. The accessor names keep the field names with their leading
 * underscore, such as get_trade_amount, so the bean property names carry the underscore as well.
 */
package com.tordetra.palmeshopcarefree.entity;

public class MerchantTransactionRecord {

	/**
	 * The only numeric field; it reads 0 until set_iD is called.
	 */
	private int _iD;
	
	private String  _merchant_id;
	
	/**
	 * _trade_date and _trade_datetime are kept as two separate strings. Nothing here ties one to
	 * the other or checks their format.
	 */
	private String  _trade_date;
	
	private String  _trade_datetime;
	
	private String  _settlementtime;
	
	private String  _termno;
	
	private String  _dotname;
	
	private String  _trade_type;
	
	private String  _trade_no;
	
	private String  _cardno;
	
	private String  _cardtype;
	
	private String  _bankname;
	
	/**
	 * _trade_amount, _fees and _settlement_amount are text. Any sum or difference between them
	 * needs parsing by the caller, and a null or malformed value fails only there.
	 */
	private String  _trade_amount;
	
	private String  _fees;
	
	private String  _settlement_amount;
	
	private String  _order_no;
	
	private String  _sys_reference_no;
	
	private String  _settlement_status;
	
	private String  _remark;
	
	/**
	 * Stored as a string, so whether it reads as a flag word or a number depends entirely on what
	 * the caller writes.
	 */
	private String  _isdelete;
	
	private String  _creator;
	
	private String  _createTime;
	
	private String  _updator;
	
	private String  _updateTime;

	/**
	 * Property introspection turns get_iD into the property "_iD", because the leading underscore
	 * is not an upper-case letter and is left as is.
	 */
	public int get_iD() {
		return _iD;
	}

	public void set_iD(int _iD) {
		this._iD = _iD;
	}

	public String get_merchant_id() {
		return _merchant_id;
	}

	public void set_merchant_id(String _merchant_id) {
		this._merchant_id = _merchant_id;
	}

	public String get_trade_date() {
		return _trade_date;
	}

	public void set_trade_date(String _trade_date) {
		this._trade_date = _trade_date;
	}

	public String get_trade_datetime() {
		return _trade_datetime;
	}

	public void set_trade_datetime(String _trade_datetime) {
		this._trade_datetime = _trade_datetime;
	}

	public String get_settlementtime() {
		return _settlementtime;
	}

	public void set_settlementtime(String _settlementtime) {
		this._settlementtime = _settlementtime;
	}

	public String get_termno() {
		return _termno;
	}

	public void set_termno(String _termno) {
		this._termno = _termno;
	}

	public String get_dotname() {
		return _dotname;
	}

	public void set_dotname(String _dotname) {
		this._dotname = _dotname;
	}

	public String get_trade_type() {
		return _trade_type;
	}

	public void set_trade_type(String _trade_type) {
		this._trade_type = _trade_type;
	}

	public String get_trade_no() {
		return _trade_no;
	}

	public void set_trade_no(String _trade_no) {
		this._trade_no = _trade_no;
	}

	public String get_cardno() {
		return _cardno;
	}

	public void set_cardno(String _cardno) {
		this._cardno = _cardno;
	}

	public String get_cardtype() {
		return _cardtype;
	}

	public void set_cardtype(String _cardtype) {
		this._cardtype = _cardtype;
	}

	public String get_bankname() {
		return _bankname;
	}

	public void set_bankname(String _bankname) {
		this._bankname = _bankname;
	}

	public String get_trade_amount() {
		return _trade_amount;
	}

	public void set_trade_amount(String _trade_amount) {
		this._trade_amount = _trade_amount;
	}

	public String get_fees() {
		return _fees;
	}

	public void set_fees(String _fees) {
		this._fees = _fees;
	}

	public String get_settlement_amount() {
		return _settlement_amount;
	}

	public void set_settlement_amount(String _settlement_amount) {
		this._settlement_amount = _settlement_amount;
	}

	public String get_order_no() {
		return _order_no;
	}

	public void set_order_no(String _order_no) {
		this._order_no = _order_no;
	}

	public String get_sys_reference_no() {
		return _sys_reference_no;
	}

	public void set_sys_reference_no(String _sys_reference_no) {
		this._sys_reference_no = _sys_reference_no;
	}

	public String get_settlement_status() {
		return _settlement_status;
	}

	public void set_settlement_status(String _settlement_status) {
		this._settlement_status = _settlement_status;
	}

	public String get_remark() {
		return _remark;
	}

	public void set_remark(String _remark) {
		this._remark = _remark;
	}

	public String get_isdelete() {
		return _isdelete;
	}

	public void set_isdelete(String _isdelete) {
		this._isdelete = _isdelete;
	}

	public String get_creator() {
		return _creator;
	}

	public void set_creator(String _creator) {
		this._creator = _creator;
	}

	public String get_createTime() {
		return _createTime;
	}

	public void set_createTime(String _createTime) {
		this._createTime = _createTime;
	}

	public String get_updator() {
		return _updator;
	}

	public void set_updator(String _updator) {
		this._updator = _updator;
	}

	public String get_updateTime() {
		return _updateTime;
	}

	public void set_updateTime(String _updateTime) {
		this._updateTime = _updateTime;
	}
}
