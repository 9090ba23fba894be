package com.ibm.commerce.edp.api;

// --------------------------------------------------------------------------
//      Class(public, abstract): InputException
//                               A custom application exception that can be
//                               used as a superclass for all exceptions thrown
//                               due to the input data being incorrect for the
//                               EDP API call.
//
// --------------------------------------------------------------------------
public abstract class InputException
	extends EDPException
{
	// ---------------------------------------------------------------
	//      (Default) Constructors
	// ---------------------------------------------------------------

	/**
		 * Constructor for instantiating a InputException without arguments.
		 */
	public InputException()
	{
	}
	/**
	 * Constructor for instantiating a InputException with a message and key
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
	public InputException(java.lang.String resourceBundleName, java.lang.String messageKey,
			java.lang.Object[] detailMessageArgs,
			java.lang.String defaultText)
	{
		// Keeps the caller's bundle name; only the no-argument and cause-only paths set the EDP
		// default.
		super(resourceBundleName, messageKey, detailMessageArgs, defaultText);
	}
	/**
	 * Constructor for instantiating a InputException with an exception that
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
	public InputException(java.lang.String resourceBundleName, java.lang.String messageKey,
			java.lang.Object[] detailMessageArgs,
			java.lang.String defaultText,
			java.lang.Throwable previousException)
	{
		super(resourceBundleName, messageKey, detailMessageArgs, defaultText, previousException);
	}
	/**
	 * Constructor for instantiating a InputException with an exception that
	 * was the previous reason for why this exception is being thrown without
	 * a localized message.
	 * @param previousException Previous exception that was the reason for this
	 *				exception being generated.
	 */
	public InputException(java.lang.Throwable previousException)
	{
		// The cause is kept as the previous exception, so its localized message is appended when
		// it is a BaseException.
		super(previousException);
	}
}
