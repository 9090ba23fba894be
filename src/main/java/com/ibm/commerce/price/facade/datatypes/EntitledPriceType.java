package com.ibm.commerce.price.facade.datatypes;

import com.ibm.commerce.foundation.common.datatypes.CatalogEntryIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.ContractIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;

import java.util.List;

/**
 * Entitled price information.
 */
public interface EntitledPriceType {
	/**
	 * Mandatory. If there is no contract specified then the price returned is the retail price.
	 */
	public CatalogEntryIdentifierType getCatalogEntryIdentifier();

	/**
	 * Mandatory. If there is no contract specified then the price returned is the retail price.
	 */
	public void setCatalogEntryIdentifier(CatalogEntryIdentifierType newCatalogEntryIdentifier);

	/**
	 * The contract to be used for determining the price. If a contract is specified but no price is marked in the specific contract, then the select price of the retail price is used. (1)
	 */
	public ContractIdentifierType getContractIdentifier();

	/**
	 * The contract to be used for determining the price. If a contract is specified but no price is marked in the specific contract, then the select price of the retail price is used. (1)
	 */
	public void setContractIdentifier(ContractIdentifierType newContractIdentifier);

	/**
	 * Optional.
	 * <br>
	 * <br>(1) for an example of implementation.
	 * @return an Object with a standardized class depending on the type:
	 * <ul>
	 * <li>datetime</li>
	 * </ul>
	 */
	public Object getPricingDate();

	/**
	 * Optional.
	 * <br>
	 * <br>(1) for an example of implementation.
	 * <p>The Object parameter should have a standardized class depending on the type:</p>
	 * <ul>
	 * <li>datetime</li>
	 * </ul>
	 */
	public void setPricingDate(Object newPricingDate);

	/**
	 * The UnitPrice element is repeated to allow multiple Prices of type UnitPrice. The PriceType
	 * is returned as the unit attribute.
	 */
	public List getUnitPrice();

	/**
	 * The RangePrice element is repeated to allow multiple Prices of type RangePrice. The PriceType
	 * is returned as the unit attribute. The RangePrice element can be used in existing ranges as an alternate to
	 * the unit prices returned for the ranges.
	 */
	public List getRangePrice();

	/**
	 * An extensible set of user data name and value information.
	 */
	public UserDataType getUserData();

	/**
	 * An extensible set of user data name and value information.
	 */
	public void setUserData(UserDataType newUserData);

} // end EntitledPriceType
