/*
 * Lists the distinct values that one column has among the product explorer's filtered rows, for
 * the shopper to narrow by; the inherited populate must have run first.
 */
package com.ibm.commerce.pa.beans;

import java.util.Collections;
import java.util.Comparator;
import java.util.Hashtable;
import java.util.Vector;

/**
 * The product explorer of a category (com.ibm.commerce.pa.metaphor.ProductExplorerMetaphor): the entries that meet the
 * constraints, and for each feature the metaphor shows, the values that those entries have, which the shopper narrows
 * the entries by.
 */
public class ProductExploreDataBean extends DynamicDataBeanImpl {

	private static final long serialVersionUID = 1L;

	public ProductExploreDataBean() {
	}

	protected String getMetaphorName() {
		return "com.ibm.commerce.pa.metaphor.ProductExplorerMetaphor";
	}

	/**
	 * @return the different values of the column among the rows, in order (numbers as numbers)
	 */
	public Vector getValues(String column) {
		Vector values = new Vector();
		Hashtable seen = new Hashtable();
		Vector rows = getRows();
		for (int i = 0; i < rows.size(); i++) {
			Object value = ((Hashtable) rows.elementAt(i)).get(column.toUpperCase());
			// Hashtable.put returns null only for a value not yet seen, so each exact string is
			// added once. "Red" and "red" count as two values.
			if (value != null && seen.put(value, value) == null) {
				values.addElement(value);
			}
		}
		// Uses the same compare as the constraints, so "9" sorts before "10" and text ignores
		// case.
		Collections.sort(values, new Comparator() {
			public int compare(Object a, Object b) {
				return DynamicDataBeanImpl.compare((String) a, (String) b, null);
			}
		});
		return values;
	}
}
