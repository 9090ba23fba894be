package com.ibm.commerce.search.indexsetup.exception;

/**
 * This is an Application Exception for SearchIndexSetup
 */

public class SearchIndexSetupApplicationException extends SearchIndexSetupException {
    /** COPYRIGHT MARKER */
    public static final String COPYRIGHT = "(c) Copyright Sample Vendor Ltd 1996,2008";

    /**
     * Default empty constructor.
     */
    public SearchIndexSetupApplicationException() {
        // The cast to String picks the single-message constructor, since a bare null would be
        // ambiguous between overloads.
        super((String) null);
    }

    /**
     * Default message.
     * 
     * @param astrMessage Exception message.
     */
    public SearchIndexSetupApplicationException(String astrMessage) {
        // Passes null class and method names; a message with no params is still looked up as a key
        // by the parent when no localized text is set.
        super(astrMessage, null, null);
    }

    /**
     * Class and method name thrown.
     * 
     * @param astrMessage the message to thrown.
     * @param astrClassName the class name where the exception is thrown.
     * @param astrMethodName the method name where the exception is thrown.
     */
    public SearchIndexSetupApplicationException(String astrMessage, String astrClassName, String astrMethodName) {
        // Inserts a null params array so the message is treated as a key with no substitutions.
        super(astrMessage, null, astrClassName, astrMethodName);
	}


	/**
	 * List of objects to format the message thrown.
	 * 
	 * @param astrMessageKey the message key to throw.
	 * @param aParams the list of objects to format the message where the exception is thrown.
	 * @param astrClassName the class name where to throw the exception.
	 * @param astrMethodName the method name where to throw the exception.
	 */
	public SearchIndexSetupApplicationException(String astrMessageKey, Object[] aParams, String astrClassName,
			String astrMethodName) {
		super(astrMessageKey, aParams, astrClassName, astrMethodName, null);
	}

    /**
     * Cause thrown.
     * 
     * @param astrMessage the message to thrown.
     * @param astrClassName the class name where the exception is thrown.
     * @param astrMethodName the method name where the exception is thrown.
     * @param aCause the cause where to throw the exception.
     */
    public SearchIndexSetupApplicationException(String astrMessage, String astrClassName, String astrMethodName,
            Throwable aCause) {
        super(astrMessage, null, astrClassName, astrMethodName, aCause);
    }

	/**
	 * Cause thrown.
	 * 
	 * @param astrMessageKey the message key to throw.
	 * @param aParams the list of objects to format the message where the exception is thrown.
	 * @param astrClassName the class name where to throw the exception.
	 * @param astrMethodName the method name where to throw the exception.
	 * @param aCause the cause where to throw the exception.
	 */
	public SearchIndexSetupApplicationException(String astrMessageKey, Object[] aParams, String astrClassName,
			String astrMethodName, Throwable aCause) {
		// A null resource bundle is passed on; the parent only stores it.
		super(astrMessageKey, aParams, null, astrClassName, astrMethodName, aCause);
	}

	/**
	 * Full constructor of the exception.
	 * 
	 * @param astrMessageKey the message key to throw.
	 * @param aParams the list of objects to format the message where the exception is thrown.
	 * @param aResourceBundle the resource bundle where to take the message.
	 * @param astrClassName the class name where to throw the exception.
	 * @param astrMethodName the method name where to throw the exception.
	 * @param aCause the cause where to throw the exception.
	 */
	public SearchIndexSetupApplicationException(String astrMessageKey, Object[] aParams, String aResourceBundle,
			String astrClassName, String astrMethodName, Throwable aCause) {
		// Null localized message and error code, so getLocalizedMessage always falls back to
		// looking up the key.
		super(astrMessageKey, null, null, aParams, aResourceBundle, astrClassName, astrMethodName, aCause);
	}

	/**
	 * Full constructor for the exception.
	 * 
	 * @param astrMessageKey the message key to throw.
	 * @param aLocalizedMsg the message to throw.
	 * @param aErrorCode the error code.
	 * @param aParams the list of objects to format the message where the exception is thrown.
	 * @param aResourceBundle the resource bundle where to take the message.
	 * @param astrClassName the class name where to throw the exception.
	 * @param astrMethodName the method name where to throw the exception.
	 * @param aCause the cause where to throw the exception.
	 */
	public SearchIndexSetupApplicationException(String astrMessageKey, String aLocalizedMsg, String aErrorCode,
			Object[] aParams, String aResourceBundle, String astrClassName, String astrMethodName, Throwable aCause) {
		// Passes every argument straight to the parent; this is the only constructor here that can
		// set a localized message or error code.
		super(astrMessageKey, aLocalizedMsg, aErrorCode, aParams, aResourceBundle, astrClassName, astrMethodName, aCause);
	}
}
