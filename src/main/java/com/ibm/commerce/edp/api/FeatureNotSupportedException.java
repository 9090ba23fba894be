package com.ibm.commerce.edp.api;

/**
 * Reports a requested feature the implementation does not offer; treated as an input problem since
 * it extends InputException.
 */
public class FeatureNotSupportedException
	extends InputException
{
	// ---------------------------------------------------------------
	//      (Default) Constructors
	// ---------------------------------------------------------------
	/**
		 * Constructor for instantiating a FeatureNotSupportedException without arguments.
		 */
	public FeatureNotSupportedException()
	{
	}
	/**
	 * Constructor for instantiating a FeatureNotSupportedException with a message and key
	 * and arguments.	The String that is passed in as the "message" argument
	 * should be a default localized message in nature.	If additionally a
	 * ResourceBundle name and message key and message arguments have been
	 * specified then the exception will try and obtain the localized version of
	 * the message.
	 * @param resourceBundleName Name of ResourceBundle containing localized
	 *				messages, can be <code>null</code>.
	 * @param messageKey Key of localized message, can be <code>null</code>.
	 * @param detailMessageArgs Array of objects, each to be converted into a
	 *				property present in the message, can be <code>null</code>.
	 * @param defaultText Default text that can be used if no localized message
	 *				can be obtained, cannot be <code>null</code>.
	 */
	public FeatureNotSupportedException(java.lang.String resourceBundleName, java.lang.String messageKey,
			java.lang.Object[] detailMessageArgs,
			java.lang.String defaultText)
	{
		// Pass-through; the bundle name given here is used for the localized lookup.
		super(resourceBundleName, messageKey, detailMessageArgs, defaultText);
	}
	/**
	 * Constructor for instantiating a FeatureNotSupportedException with an exception
	 * that was the previous reason for why this exception is being thrown.
	 * @param resourceBundleName Name of ResourceBundle containing localized
	 *				messages, can be <code>null</code>.
	 * @param messageKey Key of localized message, can be <code>null</code>.
	 * @param detailMessageArgs Array of objects, each to be converted into a
	 *				property present in the message, can be <code>null</code>.
	 * @param defaultText Default text that can be used if no localized message
	 *				can be obtained, cannot be <code>null</code>.
	 * @param previousException Previous exception that was the reason for this
	 *				exception being generated.
	 */
	public FeatureNotSupportedException(java.lang.String resourceBundleName, java.lang.String messageKey,
			java.lang.Object[] detailMessageArgs,
			java.lang.String defaultText,
			java.lang.Throwable previousException)
	{
		super(resourceBundleName, messageKey, detailMessageArgs, defaultText, previousException);
	}
	/**
	 * Constructor for instantiating a FeatureNotSupportedException with an exception
	 * that was the previous reason for why this exception is being thrown
	 * without a localized message.
	 * @param previousException Previous exception that was the reason for this
	 *				exception being generated.
	 */
	public FeatureNotSupportedException(java.lang.Throwable previousException)
	{
		// Cause-only path ends in EDPException, which assigns the EDP message bundle name.
		super(previousException);
	}
}
