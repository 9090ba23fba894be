/*
 * Declares a filtered result that carries a String unique ID and a String format.
 */
package com.ibm.commerce.marketing.facade.datatypes;

public interface FilteredResultType {
	String getUniqueID();

	void setUniqueID(String value);

	String getFormat();

	void setFormat(String value);
}
