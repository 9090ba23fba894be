package com.ibm.commerce.edp.api;

// --------------------------------------------------------------------------
//      Class(public, abstract): EDPException
//                               A custom application exception that can be
//                               used as a base class for all exceptions that
//                               are thrown from the EDP's public APIs.
//
// --------------------------------------------------------------------------
public abstract class EDPException
	extends BaseException
{
	// ---------------------------------------------------------------
	//      (Default) Constructors
	// ---------------------------------------------------------------

	/**
	 * Constructor for instantiating an EDPException without arguments.
	 */
	public EDPException()
	{
		super();
		// Only the no-argument and cause-only paths force the EDP bundle name; the others keep
		// whatever bundle the caller passed.
		setResourceBundleName("com.ibm.commerce.edp.Messages");
	}
	/**
	 * Constructor for instantiating an EDPException with a message and key
	 * and arguments.  The String that is passed in as the "message" argument
	 * should be a default localized message in nature.  If additionally a
	 * ResourceBundle name and message key and message arguments have been
	 * specified then the exception will try and obtain the localized version of
	 * the message.
	 * @param resourceBundleName Name of ResourceBundle containing localized
	 *        messages, can be <code>null</code>.
	 * @param messageKey Key of localized message, can be <code>null</code>.
	 * @param detailMessageArgs Array of objects, each to be converted into a
	 *        property present in the message, can be <code>null</code>.
	 * @param defaultText Default text that can be used if no localized message
	 *        can be obtained, cannot be <code>null</code>.
	 */
	public EDPException(java.lang.String resourceBundleName, java.lang.String messageKey,
		                  java.lang.Object[] detailMessageArgs,
		                  java.lang.String defaultText)
	{
		// The caller's bundle name is used as given, null included.
		super(resourceBundleName, messageKey, detailMessageArgs, defaultText);
	}
	/**
	 * Constructor for instantiating an EDPException with an exception that
	 * was the previous reason for why this exception is being thrown.
	 * @param resourceBundleName Name of ResourceBundle containing localized
	 *        messages, can be <code>null</code>.
	 * @param messageKey Key of localized message, can be <code>null</code>.
	 * @param detailMessageArgs Array of objects, each to be converted into a
	 *        property present in the message, can be <code>null</code>.
	 * @param defaultText Default text that can be used if no localized message
	 *        can be obtained, cannot be <code>null</code>.
	 * @param previousException Previous exception that was the reason for this
	 *        exception being generated.
	 */
	public EDPException(java.lang.String resourceBundleName, java.lang.String messageKey,
		                  java.lang.Object[] detailMessageArgs,
		                  java.lang.String defaultText,
		                  java.lang.Throwable previousException)
	{
		super(resourceBundleName, messageKey, detailMessageArgs, defaultText, previousException);
	}
	/**
	 * Constructor for instantiating an EDPException with an exception that
	 * was the previous reason for why this exception is being thrown without
	 * a localized message.
	 * @param previousException Previous exception that was the reason for this
	 *        exception being generated.
	 */
	public EDPException(java.lang.Throwable previousException)
	{
		super(previousException);
		// The message key is still unset here, so localization falls back to the default text
		// until setMessageKey is called.
		setResourceBundleName("com.ibm.commerce.edp.Messages");
	}
	
}
