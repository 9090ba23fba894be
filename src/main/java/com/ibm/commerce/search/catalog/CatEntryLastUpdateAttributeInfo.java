/*
 * One shared AttributeInfo instance, reachable only through getSingleton, hands its table and
 * column names to the base constructor.
 */
package com.ibm.commerce.search.catalog;

import com.ibm.commerce.search.base.AttributeInfo;

/**
 * The catalog entry attribute of the time of the last update: column LASTUPDATE of table CATENTRY.
 */
public class CatEntryLastUpdateAttributeInfo extends AttributeInfo {

	/**
	 * Created when the class loads; the private constructor keeps it the only instance.
	 */
	private static final CatEntryLastUpdateAttributeInfo singleton = new CatEntryLastUpdateAttributeInfo();

	private CatEntryLastUpdateAttributeInfo() {
		super("CATENTRY", "LASTUPDATE");
	}

	public static CatEntryLastUpdateAttributeInfo getSingleton() {
		return singleton;
	}
}
