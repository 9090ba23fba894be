/*
 * Carries two string identifiers for a financial transaction, an internal unique ID and an
 * external one.
 */
package com.ibm.commerce.order.facade.datatypes;

public interface FinancialTransactionIdentifierType {
	String getUniqueID();

	void setUniqueID(String value);

	String getExternalIdentifier();

	void setExternalIdentifier(String value);

}
