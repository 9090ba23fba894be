package com.ibm.commerce.order.facade.datatypes;

import com.ibm.commerce.foundation.common.datatypes.PersonIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;

/**
  * CSRCommentsType contains textual comments made by a CSR providing explanatory information about the change to the order.
*/
public interface CSRCommentsType 
{
	/**
	Date and time stamp when the comments were created.
	*/

	public Object getCreationDate();



	/**
	 * Typed as Object, so the timestamp's form is left to the implementation.
	 */
	public void setCreationDate( Object value);

	/**
	The comments entered by the CSR.
	*/

	public String getComment();



	public void setComment( String value);

	/**
	Reason code for the change.
	*/

	public ChangeReasonCodeType getChangeReasonCode();



	/**
	 * Links the comment to a reason code with its own description.
	 */
	public void setChangeReasonCode( ChangeReasonCodeType value);

	public PersonIdentifierType getCSRIdentifier();



	public void setCSRIdentifier( PersonIdentifierType value);

	/**
	A version indicating order modification.
	*/

	public String getOrderVersion();



	/**
	 * Kept as a string, so versions compare as text and not as numbers.
	 */
	public void setOrderVersion( String value);

	public UserDataType getUserData();



	public void setUserData( UserDataType value);
}
