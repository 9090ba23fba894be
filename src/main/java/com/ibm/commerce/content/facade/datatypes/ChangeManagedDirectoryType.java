package com.ibm.commerce.content.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

/**
 * Define the structure of a ChangeManagedDirectory -
 * based on OAGIS standards
 */

public interface ChangeManagedDirectoryType extends BusinessObjectDocumentType {


	/**
	 * The data area holds the change verb and the managed directories it applies to.
	 */
	ChangeManagedDirectoryDataAreaType getDataArea();
	void setDataArea(ChangeManagedDirectoryDataAreaType changeManagedDirectoryDataAreaType);


}
