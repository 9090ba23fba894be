/*
 * Identifier of a rule to payment method association, held as one unique ID.
 */
package com.ibm.commerce.installment.facade.datatypes;

public interface InstallmentRulePaymentMethodAssociationIdentifierType {

	String getUniqueID();
	
	void setUniqueID(String uniqueID);
	
}
