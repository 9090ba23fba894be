/*
 * An association record that holds two Product objects and a type string in the inherited Session
 * data store. Unlike its sibling model classes, it registers no significant property of its own,
 * and each getter casts the stored value back to what the matching setter stored.
 */
package com.ibm.commerce.telesales.model;

/**
 * An association (cross-sell, up-sell, accessory, ...) of a product with a parent product.
 */
public class Association extends Session {

	private final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

	// Data keys
	public static final String PROP_PARENT_PRODUCT = "parentProduct"; //$NON-NLS-1$
	public static final String PROP_PRODUCT = "product"; //$NON-NLS-1$
	public static final String PROP_TYPE = "type"; //$NON-NLS-1$

	public Product getParentProduct() {
		return (Product) getData(PROP_PARENT_PRODUCT);
	}

	public void setParentProduct(Product parentProduct) {
		setData(PROP_PARENT_PRODUCT, parentProduct);
	}

	public Product getProduct() {
		return (Product) getData(PROP_PRODUCT);
	}

	public void setProduct(Product product) {
		setData(PROP_PRODUCT, product);
	}

	public String getType() {
		return (String) getData(PROP_TYPE);
	}

	public void setType(String type) {
		setData(PROP_TYPE, type);
	}
}
