/*
 * Holds six values as public fields: an id, a store id, a set name, an external event name, an
 * external event description and a transaction type id. Each field has a plain getter and setter,
 * and the class inherits from ECEntityBean. No method checks or converts a value.
 */
package com.ibm.commerce.likeminds.objimpl;

public class LikeMindsEventMapBeanBase extends com.ibm.commerce.base.objects.ECEntityBean {

	/*
	 *
	 * Instance Variables
	 *
	 */
	public Integer id;
	/**
	 * The fields are public, so callers can read or write them directly without the accessors, and
	 * the Integer fields may hold null.
	 */
	public Integer storeId;
	public String setName;
	public String externalEventName;
	public String externalEventDescription;
	public Integer transactionTypeId;

	public String getExternalEventDescription() {
		return externalEventDescription;
	}

	public String getExternalEventName() {
		return externalEventName;
	}

	public Integer getId() {
		return id;
	}

	public String getSetName() {
		return setName;
	}

	public Integer getStoreId() {
		return storeId;
	}

	public Integer getTransactionTypeId() {
		return transactionTypeId;
	}

	/**
	 * Each setter stores its argument as given, null included, with no validation, trimming or
	 * length check.
	 */
	public void setExternalEventDescription(String newExternalEventDescription) {
		externalEventDescription = newExternalEventDescription;
	}

	public void setExternalEventName(String newExternalEventName) {
		externalEventName = newExternalEventName;
	}

	public void setId(Integer newId) {
		id = newId;
	}

	public void setSetName(String newSetName) {
		setName = newSetName;
	}

	public void setStoreId(Integer newStoreId) {
		storeId = newStoreId;
	}

	public void setTransactionTypeId(Integer newTransactionTypeId) {
		transactionTypeId = newTransactionTypeId;
	}
} // End LikeMindsEventMapBeanBase
