package com.ibm.commerce.content.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.ProcessType;

import java.util.List;

/**
 * A data type to represent the data area for the BOD <code>ProcessManagedFile</code>.
 * 
 */
public interface ProcessManagedFileDataAreaType {
	/**
	 * Gets the <em>Process</em> verb sub-area of the data area.
	 * 
	 * @return the <em>Process</em> verb sub-area
	 * @see com.ibm.commerce.oagis9.datatypes.ProcessType
	 */
	public ProcessType getProcess();

	/**
	 * Sets the <em>Process</em> verb sub-area of the data area.
	 * 
	 * @param value
	 *            the <em>Process</em> verb sub-area
	 * 
	 * @see com.ibm.commerce.oagis9.datatypes.ProcessType
	 */
	public void setProcess(ProcessType value);

	/**
	 * Gets the <em>ManagedFile</em> noun sub-area of the data area.
	 * 
	 * <p>
	 * Each of the elements in the <code>List</code> should be of type {@link com.ibm.commerce.content.facade.datatypes.ManagedFileType}.
	 * 
	 * @return the <em>ManagedFile</em> noun sub-area
	 */
	public List getManagedFile();
}
