/*
 * Declares a content format with a String unique ID and a name typed as plain Object.
 */
package com.ibm.commerce.marketing.facade.datatypes;

public interface MarketingContentFormatType {
	String getUniqueID();

	void setUniqueID(String value);

	Object getName();

	void setName(Object value);
}
