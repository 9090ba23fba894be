/*
 * Identifier for a configuration, holding only its unique ID string.
 */
package com.ibm.commerce.infrastructure.facade.datatypes;

public interface ConfigurationIdentifierType {
	String getUniqueID();

	void setUniqueID(String value);

}
