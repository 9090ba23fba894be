/*
 * One shared AttributeInfo instance, reachable only through getSingleton, hands its table and
 * column names to the base constructor.
 */
package com.ibm.commerce.search.catalog;

import com.ibm.commerce.search.base.AttributeInfo;

/**
 * The catalog entry attribute of the reference number (CATENTRY_ID): column CATENTRY_ID of table CATENTRY.
 */
public class CatEntryIdentifierAttributeInfo extends AttributeInfo {

	/**
	 * Created when the class loads; the private constructor keeps it the only instance.
	 */
	private static final CatEntryIdentifierAttributeInfo singleton = new CatEntryIdentifierAttributeInfo();

	private CatEntryIdentifierAttributeInfo() {
		super("CATENTRY", "CATENTRY_ID");
	}

	public static CatEntryIdentifierAttributeInfo getSingleton() {
		return singleton;
	}
}
