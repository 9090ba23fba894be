package com.ibm.commerce.payments.plugincontroller.beans;

import java.sql.Timestamp;

/**
 * Plain snapshot of a PPCBatch. It holds the merchant configuration as its id rather than as an
 * entity, so it can be passed around without the entity.
 */
public class PPCBatchData {
	/**
	 * Field to hold copyright statement.
	 */
	public static final String COPYRIGHT =
		"(c) Copyright International Business Machines Corporation 1996,2008";

	// ------------------------------------
	// getter / setter methods
	// ------------------------------------

	public Long getMerchConfID() {
		return merchConfID;
	}

	public void setMerchConfID(Long value) {
		this.merchConfID = value;
	}

	public String getField3() {
		return field3;
	}

	public void setField3(String value) {
		this.field3 = value;
	}

	public java.sql.Timestamp getCreateTime() {
		return createTime;
	}

	public void setCreateTime(java.sql.Timestamp value) {
		this.createTime = value;
	}

	public String getField2() {
		return field2;
	}

	public void setField2(String value) {
		this.field2 = value;
	}

	public Boolean getMarkForDelete() {
		return markForDelete;
	}

	public void setMarkForDelete(Boolean value) {
		this.markForDelete = value;
	}

	public Integer getField1() {
		return field1;
	}

	public void setField1(Integer value) {
		this.field1 = value;
	}

	public java.sql.Timestamp getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(java.sql.Timestamp value) {
		this.updateTime = value;
	}

	public Long getBatchID() {
		return batchID;
	}

	public void setBatchID(Long value) {
		this.batchID = value;
	}

	public java.sql.Timestamp getCloseTime() {
		return closeTime;
	}

	public void setCloseTime(java.sql.Timestamp value) {
		this.closeTime = value;
	}

	public Short getState() {
		return state;
	}

	public void setState(Short value) {
		this.state = value;
	}

	/**
	 * A primitive short, so it reads 0 until initialize or the setter assigns it.
	 */
	public short getOptCounter() {
		return optCounter;
	}

	public void setOptCounter(short value) {
		this.optCounter = value;
	}

	// -----------------------------------
	// class attribute
	// -----------------------------------

	private java.lang.Long merchConfID;

	private java.lang.String field3;

	private java.sql.Timestamp createTime;

	private java.lang.String field2;

	private java.lang.Boolean markForDelete;

	private java.lang.Integer field1;

	private java.sql.Timestamp updateTime;

	private java.lang.Long batchID;

	private java.sql.Timestamp closeTime;

	private java.lang.Short state;

	/**
	 * Optimistic locking counter copied from the entity.
	 */
	private short optCounter;

	/**
	 * Initializes this data bean with the data of the given batch entity.
	 */
	public void initialize(PPCBatch initializer)
	{
		// A batch with no merchant configuration yields a null id here instead of a
		// NullPointerException.
		merchConfID = (initializer.getMerchConf() == null ? null : initializer.getMerchConf().getMerchantConfId());
		field3 = (initializer.getField3());
		// Timestamps are assigned as returned by the entity. They are not cloned here.
		createTime = (initializer.getCreateTime());
		field2 = (initializer.getField2());
		markForDelete = (initializer.getMarkForDelete());
		field1 = (initializer.getField1());
		updateTime = (initializer.getUpdateTime());
		batchID = (initializer.getBatchID());
		closeTime = (initializer.getCloseTime());
		state = (initializer.getState());
		// Copies the optimistic locking counter kept on the entity base class.
		optCounter = (initializer.getOptCounter());
	}}
