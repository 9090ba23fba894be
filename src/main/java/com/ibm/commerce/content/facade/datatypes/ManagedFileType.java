package com.ibm.commerce.content.facade.datatypes;

import com.ibm.commerce.foundation.common.datatypes.ManagedDirectoryIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.ManagedFileIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;

/**
 * A data type to represent the noun <code>ManagedFile</code>.
 * 
 */
public interface ManagedFileType {
	/**
	 * Gets the identifier of the noun.
	 * 
	 * @return the identifier of the noun
	 * @see com.ibm.commerce.foundation.common.datatypes.ManagedFileIdentifierType
	 */
	public ManagedFileIdentifierType getManagedFileIdentifier();

	/**
	 * Sets the identifier of the noun.
	 * 
	 * @param value
	 *            the identifier of the noun
	 * @see com.ibm.commerce.foundation.common.datatypes.ManagedFileIdentifierType
	 */
	public void setManagedFileIdentifier(ManagedFileIdentifierType value);

	/**
	 * Gets the <em>ManagedDirectoryIdentifier</em> property of the noun.
	 * 
	 * @return the <em>ManagedDirectoryIdentifier</em> property
	 * @see com.ibm.commerce.foundation.common.datatypes.ManagedDirectoryIdentifierType
	 */
	public ManagedDirectoryIdentifierType getManagedDirectoryIdentifier();

	/**
	 * Sets the <em>ManagedDirectoryIdentifier</em> property of the noun.
	 * 
	 * @param value
	 *            the <em>ManagedDirectoryIdentifier</em> property
	 * @see com.ibm.commerce.foundation.common.datatypes.ManagedDirectoryIdentifierType
	 */
	public void setManagedDirectoryIdentifier(ManagedDirectoryIdentifierType value);

	/**
	 * Gets the <em>FileSize</em> property of the noun.
	 * 
	 * @return the <em>FileSize</em> property
	 */
	public String getFileSize();

	/**
	 * Sets the <em>FileSize</em> property of the noun.
	 * 
	 * @param value
	 *            the <em>FileSize</em> property
	 */
	public void setFileSize(String value);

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

	/**
	 * Gets the <em>Associated</em> property of the noun.
	 * 
	 * @return the <em>Associated</em> property
	 */
	public int getAssociated();

	/**
	 * Sets the <em>Associated</em> property of the noun.
	 * 
	 * @param value
	 *            the <em>Associated</em> property
	 */
	public void setAssociated(int value);

	/**
	 * Unsets the <em>Associated</em> property.
	 */
	public void unsetAssociated();

	/**
	 * Returns <code>true</code> if the <em>Associated</em> property has been set, otherwise <code>false</code>.
	 * 
	 * @return <code>true</code> if the <em>Associated</em> property has been set, otherwise <code>false</code>
	 */
	public boolean isSetAssociated();
}
