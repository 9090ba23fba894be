/*
 * One shared AttributeInfo instance, reachable only through getSingleton, hands its table and
 * column names to the base constructor.
 */
package com.ibm.commerce.search.catalog;

import com.ibm.commerce.search.base.AttributeInfo;

/**
 * The catalog entry attribute of the part number (SKU): column PARTNUMBER of table CATENTRY.
 */
public class CatEntryPartnumberAttributeInfo extends AttributeInfo {

	/**
	 * Created when the class loads; the private constructor keeps it the only instance.
	 */
	private static final CatEntryPartnumberAttributeInfo singleton = new CatEntryPartnumberAttributeInfo();

	private CatEntryPartnumberAttributeInfo() {
		super("CATENTRY", "PARTNUMBER");
	}

	public static CatEntryPartnumberAttributeInfo getSingleton() {
		return singleton;
	}
}
