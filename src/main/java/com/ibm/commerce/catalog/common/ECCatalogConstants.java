/*
 * Holds shared catalog constants in a class that cannot be instantiated; the collection form wraps
 * the single invalidation ID in an unmodifiable list.
 */
package com.ibm.commerce.catalog.common;

import java.util.Collection;
import java.util.Collections;

/**
 * Constants of the catalog component that other components share.
 */
public class ECCatalogConstants {

	/**
	 * The quantity that asks to clear a maximum quantity: a blank maximum quantity in a request
	 * is stored as -1.0.
	 */
	public static final Double DEFAULT_NULL_QUANTITY = Double.valueOf(-1.0);

	/** The cache invalidation id of the cached pages of the electronic catalogs. */
	public static final String EC_CAT_ELECTRONIC_CATALOGS = "ElectronicCatalogs";

	/** The cache invalidation ids that clear the cached pages of the electronic catalogs. */
	public static final Collection EC_CAT_ELECTRONIC_CATALOGS_COLLECTION =
		Collections.unmodifiableList(Collections.singletonList(EC_CAT_ELECTRONIC_CATALOGS));

	/**
	 * Private, so the class serves only as a holder of constants.
	 */
	private ECCatalogConstants() {
	}
}
