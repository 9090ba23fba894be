package com.ibm.commerce.order.facade.datatypes;

import com.ibm.commerce.foundation.common.datatypes.DescriptionType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;

/**
  * A code and description of a reason for an order/quote being changed
*/
public interface ChangeReasonCodeType 
{
	/**
	Reason code
	*/

	public String getReasonCode();



	/**
	 * Free-text code; nothing here checks it against a known list.
	 */
	public void setReasonCode( String value);

	public DescriptionType getDescription();



	public void setDescription( DescriptionType value);

	public UserDataType getUserData();



	public void setUserData( UserDataType value);
}
