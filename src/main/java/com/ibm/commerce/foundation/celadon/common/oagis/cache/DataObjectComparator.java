/*
 * Decides whether two data objects count as the same entry when a data object cache replaces or
 * deletes items.
 */
package com.ibm.commerce.foundation.celadon.common.oagis.cache;

import commonj.sdo.DataObject;

public interface DataObjectComparator {
	public static final String COPYRIGHT =
		"(c) Copyright International Business Machines Corporation 1996,2008";

	boolean matches(
			DataObject data_object_1,
			DataObject data_object_2);
}
