/*
 * Adds the product catalog entries to the common discount properties. read fills the superclass's
 * fields first and then takes every catalogEntryID value, in XML order.
 */
package com.ibm.commerce.tools.epromotion;

import java.util.Map;
import java.util.Vector;

/**
 * A discount of products: the catalog entry IDs of the products (and packages) it applies to.
 */
public abstract class RLProductLevelPromotion extends RLPromotion {

	private static final long serialVersionUID = 1L;

	/**
	 * Stays empty when the XML has no catalogEntryID element.
	 */
	private Vector catalogEntryIDs = new Vector();

	protected void read(Map xml) {
		super.read(xml);
		catalogEntryIDs = values(xml, "catalogEntryID");
	}

	/**
	 * @return the catalog entry IDs of the products the discount applies to
	 */
	public Vector getCatalogEntryIDs() {
		return catalogEntryIDs;
	}
}
