package com.ibm.commerce.price.facade.datatypes;

import java.util.List;

/**
 * Catalog Entry Information is for referenced Catalog Entries so we know what kind of catalog entry is this information for.
 * Note: Either the CatalogEntryIdentifier or the CatalogEntryTypeCode should be specified.
 */
public interface CatalogEntryInformationType {
	/**
	 * A description of what this Catalog Entry is.
	 */
	public List getDescription();

	/**
	 * The type of the Catalog Entry, such as Items, Products, etc.
	 * @return an Object with a standardized class depending on the type:
	 * <ul>
	 * <li>string</li>
	 * </ul>
	 */
	public Object getCatalogEntryTypeCode();

	/**
	 * The type of the Catalog Entry, such as Items, Products, etc.
	 * <p>The Object parameter should have a standardized class depending on the type:</p>
	 * <ul>
	 * <li>string</li>
	 * </ul>
	 */
	public void setCatalogEntryTypeCode(Object newCatalogEntryTypeCode);

} // end CatalogEntryInformationType
