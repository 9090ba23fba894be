/*
 * Adds the item catalog entries to the common discount properties. read fills the superclass's
 * fields first and then takes every catalogEntrySKU value, in XML order.
 */
package com.ibm.commerce.tools.epromotion;

import java.util.Map;
import java.util.Vector;

/**
 * A discount of items: the catalog entry IDs of the items (SKUs) it applies to.
 */
public abstract class RLItemLevelPromotion extends RLPromotion {

	private static final long serialVersionUID = 1L;

	/**
	 * Stays empty when the XML has no catalogEntrySKU element.
	 */
	private Vector catalogEntrySKUs = new Vector();

	protected void read(Map xml) {
		super.read(xml);
		catalogEntrySKUs = values(xml, "catalogEntrySKU");
	}

	/**
	 * @return the catalog entry IDs of the items the discount applies to
	 */
	public Vector getCatalogEntrySKUs() {
		return catalogEntrySKUs;
	}
}
