/*
 * Identifies an installment rule from outside by its name together with the store identifier.
 */
package com.ibm.commerce.installment.facade.datatypes;

import com.ibm.commerce.foundation.common.datatypes.StoreIdentifierType;

public interface InstallmentRuleExternalIdentifierType {

	String getName();
	
	void setName(String name);
	
	StoreIdentifierType getStoreIdentifier();
	
	void setStoreIdentifier(StoreIdentifierType storeIdentifier);
}
