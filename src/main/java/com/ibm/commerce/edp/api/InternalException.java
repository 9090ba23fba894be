package com.ibm.commerce.edp.api;

// --------------------------------------------------------------------------
//      Class(public): InternalException
//                     A generic custom application exception that the EDP
//                     framework may throw whenever something unexpected occurs
//                     in EDP itself (as opposed to a mis-configuration of the
//                     EDP that is considered as an EDP configuration issue).
//
// --------------------------------------------------------------------------
public class InternalException
	extends EDPException
{
	// ---------------------------------------------------------------
	//      (Default) Constructors
	// ---------------------------------------------------------------

	/**
		 * Constructor for instantiating a InternalException without arguments.
		 */
	public InternalException()
	{
	}
	/**
	 * Constructor for instantiating a InternalException with a message and key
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
	public InternalException(java.lang.String resourceBundleName, java.lang.String messageKey,
			java.lang.Object[] detailMessageArgs,
			java.lang.String defaultText)
	{
		// Unlike the configuration exceptions, this class is concrete and can be thrown directly.
		super(resourceBundleName, messageKey, detailMessageArgs, defaultText);
	}
	/**
	 * Constructor for instantiating a InternalException with an exception that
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
	public InternalException(java.lang.String resourceBundleName, java.lang.String messageKey,
			java.lang.Object[] detailMessageArgs,
			java.lang.String defaultText,
			java.lang.Throwable previousException)
	{
		super(resourceBundleName, messageKey, detailMessageArgs, defaultText, previousException);
	}
	/**
	 * Constructor for instantiating a InternalException with an exception that
	 * was the previous reason for why this exception is being thrown without
	 * a localized message.
	 * @param previousException Previous exception that was the reason for this
	 *				exception being generated.
	 */
	public InternalException(java.lang.Throwable previousException)
	{
		// No default text is stored, so getMessage returns null until setDefaultMessage is called.
		super(previousException);
	}
}
