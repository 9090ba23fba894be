package com.ibm.commerce.content.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.GetType;

import java.util.List;

/**
 * A data type to represent the data area for the BOD <code>GetManagedFile</code>.
 * 
 */
public interface GetManagedFileDataAreaType {
	/**
	 * Gets the <em>Get</em> verb sub-area of the data area.
	 * 
	 * @return the <em>Get</em> verb sub-area
	 * @see com.ibm.commerce.oagis9.datatypes.GetType
	 */
	public GetType getGet();

	/**
	 * Sets the <em>Get</em> verb sub-area of the data area.
	 * 
	 * @param value
	 *            the <em>Get</em> verb sub-area
	 * 
	 * @see com.ibm.commerce.oagis9.datatypes.GetType
	 */
	public void setGet(GetType value);

	/**
	 * Gets the <em>ManagedFile</em> noun sub-area of the data area.
	 * 
	 * <p>
	 * <code>
	 * Get verb is a special case that can return multiple nouns.
	 * </code>
	 * </p>
	 * Each of the elements in the <code>List</code> should be of type {@link com.ibm.commerce.content.facade.datatypes.ManagedFileType}.
	 * 
	 * @return the <em>ManagedFile</em> noun sub-area
	 */
	public List getManagedFile();
}
