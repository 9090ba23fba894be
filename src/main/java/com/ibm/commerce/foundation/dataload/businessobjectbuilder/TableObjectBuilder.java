package com.ibm.commerce.foundation.dataload.businessobjectbuilder;

/**
 * The builder of a load item that writes to tables of its own: each record becomes a table object,
 * the map of the builder's data mappings (each mapping's xpath names a column, its value the input
 * field or the fixed value), handed to the builder's mediators. Subclasses hook in before and after
 * each record and at the end of the item.
 */
public class TableObjectBuilder extends MapObjectBuilder {

	/**
	 * Copyright.
	 */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$
}
