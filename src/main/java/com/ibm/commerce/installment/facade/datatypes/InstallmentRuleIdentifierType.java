/*
 * Identifier of an installment rule, holding a unique ID and an external name-and-store
 * identifier.
 */
package com.ibm.commerce.installment.facade.datatypes;

public interface InstallmentRuleIdentifierType {

	String getUniqueID();
	
	void setUniqueID(String uniqueID);
	
	InstallmentRuleExternalIdentifierType getExternalIdentifier();
	
	void setExternalIdentifier(InstallmentRuleExternalIdentifierType externalIdentifier);
}
