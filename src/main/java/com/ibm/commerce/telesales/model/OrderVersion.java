/*
 * Holds one order version number and the list of changes recorded in it. The list is created once
 * in the constructor and then grows through addChangesObject.
 */
package com.ibm.commerce.telesales.model;

/**
 * A version of an order and the changes recorded in it.
 */
public class OrderVersion extends Session {

	private final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

	// Data keys
	public static final String PROP_VERSION = "version"; //$NON-NLS-1$
	public static final String PROP_CHANGES_LIST = "changesList"; //$NON-NLS-1$

	public OrderVersion() {
		super();
		// Creating the list here means getChangesList and addChangesObject never meet a null list.
		setData(PROP_CHANGES_LIST, new ModelObjectList());
	}

	/**
	 * The version is a boxed Short and is null until setVersion is called.
	 */
	public Short getVersion() {
		return (Short) getData(PROP_VERSION);
	}

	public void setVersion(Short version) {
		setData(PROP_VERSION, version);
	}

	public ModelObjectList getChangesList() {
		return (ModelObjectList) getData(PROP_CHANGES_LIST);
	}

	/**
	 * Adds a change to this version.
	 */
	public void addChangesObject(OrderChangeInformation change) {
		// Appends to the same list that getChangesList returns.
		getChangesList().addData(change);
	}
}
