/*
 * Creates the catalog component's list price objects through one shared instance; each call
 * returns a new, separate ListPriceImpl.
 */
package com.ibm.commerce.catalog.facade.server.entity.datatypes.impl;

import com.ibm.commerce.catalog.facade.server.entity.datatypes.ListPrice;

/**
 * Creates the catalog component's physical data objects.
 */
public class CatalogEntityFactoryImpl {

	/** The factory's single instance. */
	public static final CatalogEntityFactoryImpl eINSTANCE = new CatalogEntityFactoryImpl();

	/**
	 * @return a new, empty list price
	 */
	public ListPrice createListPrice() {
		return new ListPriceImpl();
	}
}
