package com.ibm.commerce.order.facade.datatypes;

import com.ibm.commerce.foundation.common.datatypes.DescriptionType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;

/**
 * One requested price or shipping adjustment; usage and category are untyped and the value is kept
 * as text.
 */
public interface AdjustmentRequirementType 
{
	/**
	Usage is the planned use of the adjustment. It can be used to describe if the adjustment was planned for item pricing or shipment pricing.
	*/

	public Object getAdjustmentUsage();



	/**
	 * Typed as Object, so nothing here restricts the value to an AdjustmentUsageEnumerationType.
	 */
	public void setAdjustmentUsage( Object value);

	/**
	Category is used to describe the pricing category that the adjustment should be applied.
	*/

	public Object getAdjustmentCategory();



	/**
	 * Typed as Object, so nothing here restricts the value to a category enumeration.
	 */
	public void setAdjustmentCategory( Object value);

	/**
	Specifies the value of the adjustments.
	*/

	public String getAdjustmentValue();



	/**
	 * The value is a string; how it is read depends on the category.
	 */
	public void setAdjustmentValue( String value);

	public DescriptionType getComments();



	public void setComments( DescriptionType value);

	public UserDataType getUserData();



	public void setUserData( UserDataType value);
}
