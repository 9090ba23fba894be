package com.ibm.commerce.search.indexsetup.exception;

/**
 * This is a system Exception for SearchIndexSetup
 */
public class SearchIndexSetupSystemException extends SearchIndexSetupException {
    /** COPYRIGHT MARKER */
    public static final String COPYRIGHT = "(c) Copyright Sample Vendor Ltd 1996,2008";

    /**
     *  Empty constructor.
     */
    public SearchIndexSetupSystemException() {
        // The cast picks the String overload; without it the call would be ambiguous.
        super((String) null);
    }

    /**
     * Default message thrown.
     * 
     * @param astrMessage the message to throw.
     */
    public SearchIndexSetupSystemException(String astrMessage) {
        // Passes null class and method names; the message acts as the lookup key unless a
        // localized message is later available.
        super(astrMessage, null, null);
    }

    /**
     * Class and method name thrown.
     * 
     * @param astrMessage the message to thrown.
     * @param astrClassName the class name where the exception is thrown.
     * @param astrMethodName the method name where the exception is thrown.
     */
    public SearchIndexSetupSystemException(String astrMessage, String astrClassName, String astrMethodName) {
        // Inserts a null params array, so the key is formatted with no substitutions.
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
	public SearchIndexSetupSystemException(String astrMessageKey, Object[] aParams, String astrClassName,
			String astrMethodName) {
		// A null cause is passed on, so the exception has no underlying Throwable.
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
	public SearchIndexSetupSystemException(String astrMessage, String astrClassName, String astrMethodName, Throwable aCause) {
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
	public SearchIndexSetupSystemException(String astrMessageKey, Object[] aParams, String astrClassName, String astrMethodName,
			Throwable aCause) {
		// Leaves the resource bundle null.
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
	public SearchIndexSetupSystemException(String astrMessageKey, Object[] aParams, String aResourceBundle,
			String astrClassName, String astrMethodName, Throwable aCause) {
		// Leaves the localized message and error code null, so the message always comes from the
		// key lookup.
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
	public SearchIndexSetupSystemException(String astrMessageKey, String aLocalizedMsg, String aErrorCode, Object[] aParams,
			String aResourceBundle, String astrClassName, String astrMethodName, Throwable aCause) {
		// The only constructor that sets a localized message or error code.
		super(astrMessageKey, aLocalizedMsg, aErrorCode, aParams, aResourceBundle, astrClassName, astrMethodName, aCause);
	}
}
