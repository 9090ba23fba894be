/*
 * Makes a Product whose product type is set to "Package" as soon as it is constructed.
 */
package com.ibm.commerce.telesales.model;

/**
 * This bean models a Package catalog Entry: a group of products sold as one unit.
 */
public class PackageBean extends Product {

	private final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

	public PackageBean() {
		// The implicit super() call runs Product's constructor first, so the lists and tables
		// already exist when the type is set.
		setProductType("Package"); //$NON-NLS-1$
	}
}
