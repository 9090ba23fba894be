/*
 * A Product whose constructor only sets its product type to Bundle.
 */
package com.ibm.commerce.telesales.model;

/**
 * This bean models a Bundle catalog Entry: a group of products sold together and ordered as
 * separate lines.
 */
public class BundleBean extends Product {

	private final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

	public BundleBean() {
		setProductType("Bundle"); //$NON-NLS-1$
	}
}
