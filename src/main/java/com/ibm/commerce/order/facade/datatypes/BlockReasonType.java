package com.ibm.commerce.order.facade.datatypes;

import com.ibm.commerce.foundation.common.datatypes.DescriptionType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;

/**
  * A reason for an order/quote being blocked
*/
public interface BlockReasonType 
{
	/**
	Reason code
	*/

	public String getReasonCode();



	/**
	 * The code is free text; nothing here checks it against a list.
	 */
	public void setReasonCode( String value);

	public DescriptionType getDescription();



	public void setDescription( DescriptionType value);

	/**
	Use this field to indicate the type of the blocking reason
	*/

	public String getReansonType();



	public void setReansonType( String value);

	public UserDataType getUserData();



	public void setUserData( UserDataType value);
}
