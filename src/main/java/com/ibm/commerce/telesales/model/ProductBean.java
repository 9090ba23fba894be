/*
 * Collects attribute data from the items that getSubProducts returns. getAttributeNames gathers
 * every attribute name across all items, and getValuesForAttribute gathers every value found under
 * one name. Both drop duplicates with Vector.contains, so each result keeps the order in which
 * entries were first met. getNumberOfAttributes rebuilds the whole name list on every call, so
 * each call walks all items again.
 */
package com.ibm.commerce.telesales.model;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * This bean models a Product catalog Entry: a product whose items (sub-products) are told apart
 * by their defining attributes.
 */
public class ProductBean extends Product {

	private final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

	public ProductBean() {
		setProductType("Product"); //$NON-NLS-1$
	}

	/**
	 * Returns the names of the defining attributes of the items, in the order first met.
	 */
	public String[] getAttributeNames() {
		// Vector.contains compares with equals, so a name shared by several items appears once:
		// items with {color, size} and {color, weight} give color, size and weight. Within one
		// item, the order follows that item's Hashtable key enumeration.
		Vector names = new Vector();
		Vector items = getSubProducts();
		for (int i = 0; i < items.size(); i++) {
			Enumeration keys = ((Product) items.elementAt(i)).getAttributes().keys();
			while (keys.hasMoreElements()) {
				Object name = keys.nextElement();
				if (!names.contains(name)) {
					names.addElement(name);
				}
			}
		}
		// Every attribute key must be a String; storing any other key into the String[] throws an
		// ArrayStoreException.
		return (String[]) names.toArray(new String[0]);
	}

	/**
	 * Returns the number of defining attributes of the items.
	 */
	public int getNumberOfAttributes() {
		return getAttributeNames().length;
	}

	/**
	 * Returns the distinct values the items have for the attribute <code>name</code>.
	 */
	public String[] getValuesForAttribute(String name) {
		Vector values = new Vector();
		Vector items = getSubProducts();
		for (int i = 0; i < items.size(); i++) {
			Hashtable attributes = ((Product) items.elementAt(i)).getAttributes();
			// An item without this attribute yields null and is skipped, so an unknown name or an
			// empty item list gives an empty array.
			Object value = attributes.get(name);
			if (value != null && !values.contains(value)) {
				values.addElement(value);
			}
		}
		return (String[]) values.toArray(new String[0]);
	}
}
