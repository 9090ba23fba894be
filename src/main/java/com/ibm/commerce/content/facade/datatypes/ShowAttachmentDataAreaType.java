package com.ibm.commerce.content.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.ShowType;

import java.util.List;

/**
 * A data type to represent the data area for the BOD <code>ShowAttachment</code>.
 * 
 */
public interface ShowAttachmentDataAreaType {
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
	 * Gets the <em>Attachment</em> noun sub-area of the data area.
	 * 
	 * <p>
	 * Each of the elements in the <code>List</code> should be of type {@link com.ibm.commerce.foundation.common.datatypes.AttachmentType}.
	 * 
	 * @return the <em>Attachment</em> noun sub-area
	 */
	public List getAttachment();
}
