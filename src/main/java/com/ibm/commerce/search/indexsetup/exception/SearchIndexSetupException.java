package com.ibm.commerce.search.indexsetup.exception;

import com.ibm.commerce.search.indexsetup.utils.SearchIndexSetupStringHelper;

import java.util.Locale;

/**
 * This is base/parent class for all Search Index Setup Exceptions
 */
public class SearchIndexSetupException extends Exception {
	private static final String	COPYRIGHT = "(c) Copyright Sample Vendor Ltd 1996,2008";

	/**
	 * Every path ends in the full constructor, so these fields are set once and never changed
	 * after construction, except the locale.
	 */
	private String					iMessageKey = null;
	private Throwable					iCause = null;
	private Object[]					iParams = null;
	private String					iResourceBundle = null;
	private String					iClassName = null;
	private String					iMethodName = null;
	private String					iLocalizedMessage = null;
	/**
	 * Only set through setLocale; no constructor sets it, and nothing in this class reads it apart
	 * from the getter.
	 */
	private Locale					iLocale = null;
	private String					iErrorCode = null;

	/**
	 * Method to get the locale
	 * 
	 * @return The locale.
	 */
	public Locale getLocale() {
		return iLocale;
	}

	/**
	 * Method to set the locale
	 */
	public void setLocale(Locale locale) {
		iLocale = locale;
	}

	/**
	 * Default, empty constructor.
	 */
	public SearchIndexSetupException() {
		// The cast picks the String overload; a bare null would be ambiguous.
		this((String) null);
	}

	/**
	 * @param astrMessage the message to throw.
	 */
	public SearchIndexSetupException(String astrMessage) {
		this(astrMessage, null, null);
	}

	/**
	 * @param astrMessage the message to throw.
	 * @param astrClassName the class name where the exception is thrown.
	 * @param astrMethodName the method name where the exception is thrown.
	 */
	public SearchIndexSetupException(String astrMessage, String astrClassName, String astrMethodName) {
		this(astrMessage, null, astrClassName, astrMethodName);
	}

	/**
	 * @param astrMessageKey the message key to throw.
	 * @param aParams the list of objects to format the message where the exception is thrown.
	 * @param astrClassName the class name where to throw the exception.
	 * @param astrMethodName the method name where to throw the exception.
	 */
	public SearchIndexSetupException(String astrMessageKey, Object[] aParams, String astrClassName, String astrMethodName) {
		this(astrMessageKey, aParams, astrClassName, astrMethodName, null);
	}

	/**
	 * @param astrMessage the message to throw.
	 * @param astrClassName the class name where the exception is thrown.
	 * @param astrMethodName the method name where the exception is thrown.
	 * @param aCause the cause from the caller.
	 */
	public SearchIndexSetupException(String astrMessage, String astrClassName, String astrMethodName, Throwable aCause) {
		this(astrMessage, null, astrClassName, astrMethodName, aCause);
	}

	/**
	 * @param astrMessageKey the message key to throw.
	 * @param aParams the list of objects to format the message where the exception is thrown.
	 * @param astrClassName the class name where to throw the exception.
	 * @param astrMethodName the method name where to throw the exception.
	 * @param aCause the cause from the caller.
	 */
	public SearchIndexSetupException(String astrMessageKey, Object[] aParams, String astrClassName, String astrMethodName, Throwable aCause) {
		this(astrMessageKey, aParams, null, astrClassName, astrMethodName, aCause);
	}

	/**
	 * @param astrMessageKey the message key to throw.
	 * @param aParams the list of objects to format the message where the exception is thrown.
	 * @param aResourceBundle the resource bundle where to take the message.
	 * @param astrClassName the class name where to throw the exception.
	 * @param astrMethodName the method name where to throw the exception.
	 * @param aCause the cause from the caller.
	 */
	public SearchIndexSetupException(String astrMessageKey, Object[] aParams, String aResourceBundle, String astrClassName,
			String astrMethodName, Throwable aCause) {
		this(astrMessageKey, null, null, aParams, aResourceBundle, astrClassName, astrMethodName, aCause);
	}

	/**
	 * @param astrMessageKey the message key to throw.
	 * @param aLocalizedMsg the message to throw.
	 * @param aErrorCode the error code
	 * @param aParams the list of objects to format the message where the exception is thrown.
	 * @param aResourceBundle the resource bundle where to take the message.
	 * @param astrClassName the class name where to throw the exception.
	 * @param astrMethodName the method name where to throw the exception.
	 * @param aCause the cause from the caller.
	 */
	public SearchIndexSetupException(String astrMessageKey, String aLocalizedMsg, String aErrorCode, Object[] aParams,
			String aResourceBundle, String astrClassName, String astrMethodName, Throwable aCause) {
		// The key is passed up as the raw Throwable message, but getMessage is overridden, so
		// callers see the localized text instead.
		super(astrMessageKey, aCause);
		iMessageKey = astrMessageKey;
		// Kept in a separate field beside the cause given to the superclass; both hold the same
		// reference.
		iCause = aCause;
		iParams = aParams;
		iResourceBundle = aResourceBundle;
		iClassName = astrClassName;
		iMethodName = astrMethodName;
		iLocalizedMessage = aLocalizedMsg;
		iErrorCode = aErrorCode;
	}

	/**
	 * Returns the localized message.
	 * 
	 * @see java.lang.Throwable#getLocalizedMessage()
	 */
	public String getLocalizedMessage() {
		String localizedMessage = iLocalizedMessage;
		// A blank localized message counts as missing, so text of only spaces also falls back to
		// the key lookup.
		if ((null == iLocalizedMessage) || "".equals(iLocalizedMessage.trim())) {
			 // Looks up the text for the key and formats it with the params, which may be null.
			 localizedMessage = SearchIndexSetupStringHelper.getLocalizedMessage(iMessageKey, iParams);
		}
		return localizedMessage;
	}

	/**
	 * Returns the message
	 * 
	 * @see java.lang.Throwable#getMessage()
	 */
	public String getMessage() {
		// Made the same as getLocalizedMessage so that toString and stack traces show the resolved
		// text and not the raw key.
		return getLocalizedMessage();
	}

	/**
	 * Returns the message key
	 * 
	 * @return message key
	 */
	public String getMessageKey() {
		return iMessageKey;
	}

	/**
	 * Returns the parameter array to match resource bundle key and value
	 * 
	 * @return string array to match error message key and error message value
	 */
	public Object[] getMessageParams() {
		// Returns the stored array itself, so callers share it with this exception.
		return iParams;
	}

}
