/*
 * Adds the category identifiers to the common discount properties. read fills the superclass's
 * fields first and then takes every catgpIdentifier value, in XML order.
 */
package com.ibm.commerce.tools.epromotion;

import java.util.Map;
import java.util.Vector;

/**
 * A discount of the products of categories: the identifiers of the categories it applies to.
 */
public abstract class RLCategoryLevelPromotion extends RLPromotion {

	private static final long serialVersionUID = 1L;

	/**
	 * Stays empty when the XML has no catgpIdentifier element.
	 */
	private Vector catgpIdentifiers = new Vector();

	protected void read(Map xml) {
		super.read(xml);
		catgpIdentifiers = values(xml, "catgpIdentifier");
	}

	/**
	 * @return the identifiers of the categories the discount applies to
	 */
	public Vector getCatgpIdentifiers() {
		return catgpIdentifiers;
	}
}
