package com.ibm.commerce.content.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.RespondType;

import java.util.List;

/**
 * A data type to represent the data area for the BOD <code>RespondManagedDirectory</code>.
 * 
 */
public interface RespondManagedDirectoryDataAreaType {
	/**
	 * Gets the <em>Respond</em> verb sub-area of the data area.
	 * 
	 * @return the <em>Respond</em> verb sub-area
	 * @see com.ibm.commerce.oagis9.datatypes.RespondType
	 */
	public RespondType getRespond();

	/**
	 * Sets the <em>Respond</em> verb sub-area of the data area.
	 * 
	 * @param value
	 *            the <em>Respond</em> verb sub-area
	 * 
	 * @see com.ibm.commerce.oagis9.datatypes.RespondType
	 */
	public void setRespond(RespondType value);

	/**
	 * Gets the <em>ManagedDirectory</em> noun sub-area of the data area.
	 * 
	 * <p>
	 * Each of the elements in the <code>List</code> should be of type {@link com.ibm.commerce.content.facade.datatypes.ManagedDirectoryType}.
	 * 
	 * @return the <em>ManagedDirectory</em> noun sub-area
	 */
	public List getManagedDirectory();
}
