package com.ibm.commerce.price.facade.datatypes;

import com.ibm.commerce.foundation.common.datatypes.CatalogEntryIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.OfferPriceType;

/**
 * The Price Entry is the simplest way to represent a price. It is essentially a value for one of the price types
 * for a catalog entry,
 * <br>
 * <br>The Price Entry also represents a component for a price that is calculated from other price entries through an equation. The current
 * <ul>
 *   <li>preferred price display resource type is an equation price entry.</li>
 * </ul>
 */
public interface PriceEntryType extends OfferPriceType {
	/**
	 * Identifies the catalog entry that has the price.
	 * <p>It is mandatory.</p>
	 */
	public CatalogEntryIdentifierType getCatalogEntryIdentifier();

	/**
	 * Identifies the catalog entry that has the price.
	 * <p>It is mandatory.</p>
	 */
	public void setCatalogEntryIdentifier(CatalogEntryIdentifierType newCatalogEntryIdentifier);

	/**
	 * A description of what Catalog Entry is used in the price rule.
	 * <p>It is mandatory.</p>
	 */
	public CatalogEntryInformationType getCatalogEntryInformation();

	/**
	 * A description of what Catalog Entry is used in the price rule.
	 * <p>It is mandatory.</p>
	 */
	public void setCatalogEntryInformation(CatalogEntryInformationType newCatalogEntryInformation);

} // end PriceEntryType
