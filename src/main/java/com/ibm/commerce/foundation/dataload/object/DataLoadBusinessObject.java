/*
 * Bundles one record's reader input with the data object built from it and an action code. The
 * input is fixed at construction. The data object and action code start as null and 0 and are set
 * afterwards.
 */
package com.ibm.commerce.foundation.dataload.object;

/**
 * The business object that a business object builder hands to the mediators: the input data the
 * reader gave, the data object built from it, and the action code of the record.
 */
public class DataLoadBusinessObject {

	/**
	 * Copyright.
	 */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	/**
	 * The input data.
	 */
	private Object iInputData = null;

	/**
	 * The data object built from the input data.
	 */
	private Object iDataObject = null;

	/**
	 * The action code of the record.
	 */
	private int iActionCode = 0;

	/**
	 * @param aInputData
	 *            the input data
	 */
	public DataLoadBusinessObject(Object aInputData) {
		// The input is kept as passed and may be null.
		iInputData = aInputData;
	}

	/**
	 * @return the input data
	 */
	public Object getInputData() {
		return iInputData;
	}

	/**
	 * @return the data object built from the input data, null when none was built
	 */
	public Object getDataObject() {
		return iDataObject;
	}

	/**
	 * @param aDataObject
	 *            the data object built from the input data
	 */
	public void setDataObject(Object aDataObject) {
		iDataObject = aDataObject;
	}

	/**
	 * @param aActionCode
	 *            the action code of the record
	 */
	public void setActionCode(int aActionCode) {
		// The code is stored unchecked; any int is accepted.
		iActionCode = aActionCode;
	}
}
