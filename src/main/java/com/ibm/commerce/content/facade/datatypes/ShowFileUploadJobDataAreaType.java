package com.ibm.commerce.content.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.ShowType;

import java.util.List;

/**
 * A data type to represent the data area for the BOD <code>ShowFileUploadJob</code>.
 * 
 */
public interface ShowFileUploadJobDataAreaType {
	/**
	 * Gets the <em>Show</em> verb sub-area of the data area.
	 * 
	 * @return the <em>Show</em> verb sub-area
	 * @see com.ibm.commerce.oagis9.datatypes.ShowType
	 */
	public ShowType getShow();

	/**
	 * Sets the <em>Show</em> verb sub-area of the data area.
	 * 
	 * @param value
	 *            the <em>Show</em> verb sub-area
	 * 
	 * @see com.ibm.commerce.oagis9.datatypes.ShowType
	 */
	public void setShow(ShowType value);

	/**
	 * Gets the <em>FileUploadJob</em> noun sub-area of the data area.
	 * 
	 * <p>
	 * Each of the elements in the <code>List</code> should be of type {@link com.ibm.commerce.content.facade.datatypes.JobProcessType}.
	 * 
	 * @return the <em>FileUploadJob</em> noun sub-area
	 */
	public List getFileUploadJob();
}
