package com.ibm.commerce.price.facade.datatypes;

import com.ibm.commerce.foundation.common.datatypes.CatalogEntryIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.PriceRuleIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;

import java.util.List;

/**
 * Display price information.
 */
public interface DisplayPriceType {
	/**
	 * The CatalogEntryIdentifier specifies which CatalogEntry the DisplayPrice is. If this is
	 * not specified then the PriceRuleIdentifer must be specified.
	 */
	public CatalogEntryIdentifierType getCatalogEntryIdentifier();

	/**
	 * The CatalogEntryIdentifier specifies which CatalogEntry the DisplayPrice is. If this is
	 * not specified then the PriceRuleIdentifer must be specified.
	 */
	public void setCatalogEntryIdentifier(CatalogEntryIdentifierType newCatalogEntryIdentifier);

	/**
	 * The PriceRuleIdentifier is an optional element. If it is not specified, then the 
	 * unit price before discounts caluculated for the specified CatalogEntryIdentifier are 
	 * returned. If it is specified then the unit price after discounts calculated for the 
	 * specified CatalogEntryIdentifier following the specified Pricing Rule are returned. 
	 * Only store-specific Pricing Rules will be considered for computation of discounts.
	 */
	public PriceRuleIdentifierType getPriceRuleIdentifier();

	/**
	 * The PriceRuleIdentifier is an optional element. If it is not specified, then the 
	 * unit price before discounts caluculated for the specified CatalogEntryIdentifier are 
	 * returned. If it is specified then the unit price after discounts calculated for the 
	 * specified CatalogEntryIdentifier following the specified Pricing Rule are returned. 
	 * Only store-specific Pricing Rules will be considered for computation of discounts.
	 */
	public void setPriceRuleIdentifier(PriceRuleIdentifierType newPriceRuleIdentifier);

	/**
	 * The UnitPrice element is repeated to allow multiple Prices of type UnitPrice. The PriceType
	 * is returned as the unit attribute.
	 */
	public List getUnitPrice();

	/**
	 * An extensible set of user data name and value information.
	 */
	public UserDataType getUserData();

	/**
	 * An extensible set of user data name and value information.
	 */
	public void setUserData(UserDataType newUserData);

} // end DisplayPriceType
