/*
 * Signals a refused add or delete path; as a WCAppManagementException subtype it is also caught by
 * handlers of the base type.
 */
package com.ibm.commerce.wc.appmanagement.exception;

/**
 * Thrown when a file may not be added to or deleted from the enterprise application, for example
 * a file outside the module or one of the module's descriptors.
 */
public class FileRestrictedException extends WCAppManagementException {

	/**
	 * @param message what went wrong, with the path of the file
	 */
	public FileRestrictedException(String message) {
		super(message);
	}
}
