package com.ibm.commerce.content.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

/**
 * Define the structure of a AcknowledgeManagedDirectory -
 * based on OAGIS standards
 */

public interface AcknowledgeManagedDirectoryType extends BusinessObjectDocumentType {

	/**
	 * The data area holds the acknowledge element and the acknowledged managed directories.
	 */
	public AcknowledgeManagedDirectoryDataAreaType getDataArea();
	public void setDataArea(AcknowledgeManagedDirectoryDataAreaType dataArea);

}
