/*
 * Carries the unique-ID string that identifies a file upload job.
 */
package com.ibm.commerce.content.facade.datatypes;

public interface FileUploadJobIdentifierType {
	String getUniqueID();
	void setUniqueID(String value);
}
