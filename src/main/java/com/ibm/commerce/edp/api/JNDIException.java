package com.ibm.commerce.edp.api;

// --------------------------------------------------------------------------
//      Class(public): JNDIException
//                     A custom application exception that can be used for
//                     situations when a JNDI problem occurs in the EDP API.
//
// --------------------------------------------------------------------------
public class JNDIException
	extends J2EEException
{
	// ---------------------------------------------------------------
	//      (Default) Constructors
	// ---------------------------------------------------------------

	/**
		 * Constructor for instantiating a JNDIException without arguments.
		 */
	public JNDIException()
	{
	}
	/**
	 * Constructor for instantiating a JNDIException with a message and key
	 * and arguments.  The String that is passed in as the "message" argument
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
	public JNDIException(java.lang.String resourceBundleName, java.lang.String messageKey,
			java.lang.Object[] detailMessageArgs,
			java.lang.String defaultText)
	{
		// Keeps the caller's bundle name as given, null included.
		super(resourceBundleName, messageKey, detailMessageArgs, defaultText);
	}
	/**
	 * Constructor for instantiating a JNDIException with an exception that
	 * was the previous reason for why this exception is being thrown.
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
	public JNDIException(java.lang.String resourceBundleName, java.lang.String messageKey,
			java.lang.Object[] detailMessageArgs,
			java.lang.String defaultText,
			java.lang.Throwable previousException)
	{
		// A chained BaseException cause has its localized message appended to this one's.
		super(resourceBundleName, messageKey, detailMessageArgs, defaultText, previousException);
	}
	/**
	 * Constructor for instantiating a JNDIException with an exception that
	 * was the previous reason for why this exception is being thrown without
	 * a localized message.
	 * @param previousException Previous exception that was the reason for this
	 *				exception being generated.
	 */
	public JNDIException(java.lang.Throwable previousException)
	{
		// Wraps the cause with no default text, so getMessage returns null until one is set.
		super(previousException);
	}
}
