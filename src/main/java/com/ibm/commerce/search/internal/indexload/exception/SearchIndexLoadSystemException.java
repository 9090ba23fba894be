package com.ibm.commerce.search.internal.indexload.exception;

import com.ibm.commerce.search.exception.SearchSystemException;

/**
 * This exception is caused by a search index data loading system error.
 * 
 *
 */
public class SearchIndexLoadSystemException extends SearchSystemException {

	private static final String COPYRIGHT =
		"(c) Copyright Sample Vendor Ltd 1996,2008";

	/**
	 * Constructor with list of parameters. 
	 * 
	 * @param messageKey the message key
	 * @param params the parameters for the message key
	 * @param className the class name at where the exception has occurred 
	 * @param methodName the method name at where the exception has occurred
	 * @param cause the actual exception thrown
	 */
	public SearchIndexLoadSystemException(String messageKey, Object[] params, String className, String methodName, Throwable cause) {
		// Carries the cause so the original failure stays in the stack trace.
		super(messageKey, params, className, methodName, cause);
	}
	
	/**
	 * Constructor with list of parameters. 
	 * 
	 * @param messageKey the message key
	 * @param param the parameter for the message key
	 * @param className the class name at where the exception has occurred 
	 * @param methodName the method name at where the exception has occurred
	 */
	public SearchIndexLoadSystemException(String messageKey, Object[] param, String className, String methodName) {
		// No cause is attached, for errors detected directly rather than caught.
		super(messageKey, param, className, methodName, null);
	}
	
	/**
	 * Returns the name of the Resource Bundle for the package for messages translation
	 * 
	 * @return String, The name of the ResourceBundle to be used when looking up a 
	 * localized message.
	 */
	protected String getResourceBundleName()
    {
        // Shares its bundle with SearchIndexLoadException, so keys for both exceptions must be
        // defined there.
        return "com.ibm.commerce.search.internal.indexload.logging.properties.WcIndexloadMessages";
    }
	
}
