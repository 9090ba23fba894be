/*
 * One shared AttributeInfo instance, reachable only through getSingleton, hands its table and
 * column names to the base constructor.
 */
package com.ibm.commerce.search.catalog;

import com.ibm.commerce.search.base.AttributeInfo;

/**
 * The catalog entry attribute of the type (ItemBean, ProductBean, PackageBean, BundleBean, DynamicKitBean): column CATENTTYPE_ID of table CATENTRY.
 */
public class CatEntryTypeAttributeInfo extends AttributeInfo {

	/**
	 * Created when the class loads; the private constructor keeps it the only instance of this
	 * attribute.
	 */
	private static final CatEntryTypeAttributeInfo singleton = new CatEntryTypeAttributeInfo();

	private CatEntryTypeAttributeInfo() {
		super("CATENTRY", "CATENTTYPE_ID");
	}

	public static CatEntryTypeAttributeInfo getSingleton() {
		return singleton;
	}
}
