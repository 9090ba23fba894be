/*
 * Identifier of a rule to catalog entry association, held as one unique ID.
 */
package com.ibm.commerce.installment.facade.datatypes;

public interface InstallmentRuleCatalogEntryAssociationIdentifierType {

	String getUniqueID();
	
	void setUniqueID(String uniqueID);
	
}
