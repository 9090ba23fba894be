package com.ibm.commerce.content.facade.datatypes;

import com.ibm.commerce.foundation.common.datatypes.ManagedDirectoryIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;

/**
 * A data type to represent the noun <code>ManagedDirectory</code>.
 * 
 */
public interface ManagedDirectoryType {
	/**
	 * Gets the identifier of the noun.
	 * 
	 * @return the identifier of the noun
	 * @see com.ibm.commerce.foundation.common.datatypes.ManagedDirectoryIdentifierType
	 */
	public ManagedDirectoryIdentifierType getManagedDirectoryIdentifier();

	/**
	 * Sets the identifier of the noun.
	 * 
	 * @param value
	 *            the identifier of the noun
	 * @see com.ibm.commerce.foundation.common.datatypes.ManagedDirectoryIdentifierType
	 */
	public void setManagedDirectoryIdentifier(ManagedDirectoryIdentifierType value);

	/**
	 * Gets the <em>DisplayName</em> property of the noun.
	 * 
	 * @return the <em>DisplayName</em> property
	 */
	public String getDisplayName();

	/**
	 * Sets the <em>DisplayName</em> property of the noun.
	 * 
	 * @param value
	 *            the <em>DisplayName</em> property
	 */
	public void setDisplayName(String value);

	/**
	 * Gets the <em>UserData</em> property of the noun.
	 * 
	 * @return the <em>UserData</em> property
	 * @see com.ibm.commerce.foundation.common.datatypes.UserDataType
	 */
	public UserDataType getUserData();

	/**
	 * Sets the <em>UserData</em> property of the noun.
	 * 
	 * @param value
	 *            the <em>UserData</em> property
	 * @see com.ibm.commerce.foundation.common.datatypes.UserDataType
	 */
	public void setUserData(UserDataType value);
}
