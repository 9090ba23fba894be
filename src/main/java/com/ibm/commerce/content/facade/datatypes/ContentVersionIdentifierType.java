/*
 * Identifies a content version by a unique ID string, a nested external identifier, or both.
 */
package com.ibm.commerce.content.facade.datatypes;

public interface ContentVersionIdentifierType {
	String getUniqueID();
	void setUniqueID(String value);
	ContentVersionExternalIdentifierType getExternalIdentifier();
	void setExternalIdentifier(ContentVersionExternalIdentifierType value);
}
