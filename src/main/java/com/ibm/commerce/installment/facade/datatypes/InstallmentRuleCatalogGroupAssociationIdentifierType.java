/*
 * Identifier of a rule to catalog group association, held as one unique ID.
 */
package com.ibm.commerce.installment.facade.datatypes;

public interface InstallmentRuleCatalogGroupAssociationIdentifierType {

	String getUniqueID();
	
	void setUniqueID(String uniqueID);
	
}
