package com.ibm.commerce.order.facade.datatypes;

import com.ibm.commerce.foundation.common.datatypes.UserDataType;

import java.util.List;

/**
  * Contains the information of calculation of the order or quote.
*/
public interface CalculationInfoType 
{
	/**
	Specifies the usage scenario.
	*/

	public String getUsage();



	/**
	 * Free text; nothing here restricts it to a set of scenarios.
	 */
	public void setUsage( String value);

	/**
	Flag indicating whether the prices of the order items should be updated.
	*/

	public Object getPriceUpdateFlag();



	/**
	 * Typed as Object rather than boolean, so unset and false can be told apart.
	 */
	public void setPriceUpdateFlag( Object value);

	/**
	The extra adjustments to be included while the calculation occurs.
	*/

	public List getExtraAdjustments();

	/**
	The date used for pricing.
	*/

	public Object getPricingDate();



	/**
	 * Typed as Object; the date form is left to the implementation.
	 */
	public void setPricingDate( Object value);

	public UserDataType getUserData();



	public void setUserData( UserDataType value);
}
