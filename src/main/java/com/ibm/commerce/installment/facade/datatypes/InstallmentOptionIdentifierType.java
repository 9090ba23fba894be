/*
 * Identifier of an installment option, held as a single unique ID string.
 */
package com.ibm.commerce.installment.facade.datatypes;

public interface InstallmentOptionIdentifierType {

	String getUniqueID();
	
	void setUniqueID(String uniqueID);
	
}
