package com.ibm.commerce.search.internal.indexload.exception;

import com.ibm.commerce.search.exception.SearchApplicationException;

/**
 * This exception is caused by a search index data loading error.
 *
 */
public class SearchIndexLoadException extends SearchApplicationException {

	private static final String COPYRIGHT = 
		"(c) Copyright Sample Vendor Ltd 1996,2008";

	/**
	 * Constructor with cause. 
	 * 
	 * @param cause the underlying exception
	 */
	public SearchIndexLoadException(Throwable cause) {

		// A null message key and an empty parameter array are passed, so the message rests on the
		// cause.
		super(cause, null, new Object[0]);
	}
	
	/**
	 * Constructor with message key. 
	 * 
	 * @param messageKey	Message key in the search property file 
	 */
	public SearchIndexLoadException(String messageKey) {
		//To initialize super(String)
		super(messageKey);
	}	

	/**
	 * Constructor without parameter.
	 * 
	 * @param messageKey	Message key in the search property file
	 * @param className Name of the class where the exception has occurred
	 * @param methodName Name of the method where the exception has occurred
	 */
	public SearchIndexLoadException(String messageKey, String className, String methodName) {
		
		//To initialize super(String, Object[], String, String, Throwable)
		super(messageKey, null, className, methodName, null);
	}	
	
	/**
	 * Constructor with message key, class name and method name. 
	 *
	 * @param messageKey	Message key in the search property file 
	 * @param className Name of the class where the exception has occurred
	 * @param methodName Name of the method where the exception has occurred
	 * @param cause
	 */
	public SearchIndexLoadException(String messageKey, String className, String methodName, Throwable cause) {
		
		//To initialize super(String, Object[], String, String, Throwable)
		super(messageKey, null, className, methodName, cause);
	}	
	
	/**
	 * Constructor with parameters.  
	 *
	 * @param messageKey	Message key in the search property file 
	 * @param param		Parameters for the message in the property file 
	 * @param className Name of the class where the exception has occurred
	 * @param methodName Name of the method where the exception has occurred
	 */
	public SearchIndexLoadException(String messageKey, Object[] param, String className, String methodName) {
		// No cause is attached; use the five-argument form when wrapping another exception.
		super(messageKey, param, className, methodName, null);
	}
	
	/**
	 * Constructor with parameters.  
	 *
	 * @param messageKey	Message key in the search property file 
	 * @param param		Parameters for the message in the property file 
	 * @param className Name of the class where the exception has occurred
	 * @param methodName Name of the method where the exception has occurred
	 * @param cause
	 */
	public SearchIndexLoadException(String messageKey, Object[] param, String className, String methodName, Throwable cause) {
		super(messageKey, param, className, methodName, cause);
	}
	
	/**
	 * Returns the name of the Resource Bundle for the package for messages translation
	 * 
	 * @return String, The name of the ResourceBundle to be used when looking up a 
	 * localized message.
	 */
	protected String getResourceBundleName()
    {
        // Message keys such as "_ERR_FILE_NOT_FOUND" are looked up in this bundle, and the system
        // exception uses the same one.
        return "com.ibm.commerce.search.internal.indexload.logging.properties.WcIndexloadMessages";
	}
	
}
