/*
 * Names a marketing spot page from outside by a page name string paired with a store identifier.
 */
package com.ibm.commerce.marketing.facade.datatypes;

import com.ibm.commerce.foundation.common.datatypes.StoreIdentifierType;

public interface MarketingSpotPageExternalIdentifier {
	public String getName();
	public void setName(String value);

	public StoreIdentifierType getStoreIdentifier();
	public void setStoreIdentifier(StoreIdentifierType value);

}
