/*
 * Identifier of an installment rule condition, held as one unique ID.
 */
package com.ibm.commerce.installment.facade.datatypes;

public interface InstallmentRuleConditionIdentifierType {

	String getUniqueID();
	
	void setUniqueID(String uniqueID);
	
}
