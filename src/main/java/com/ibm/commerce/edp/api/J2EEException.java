package com.ibm.commerce.edp.api;

// --------------------------------------------------------------------------
//      Class(public, abstract): J2EEException
//                               A custom application exception that can be
//                               used as a superclass for all exceptions thrown
//                               by the EDP framework when triggered via J2EE
//                               APIs.	Certain J2EE APIs such as JNDI may
//                               throw exceptions during normal operation such
//                               as being unable to locate a particular name
//                               context.
//
// --------------------------------------------------------------------------
public abstract class J2EEException
	extends BackendException
{
	// ---------------------------------------------------------------
	//      (Default) Constructors
	// ---------------------------------------------------------------

	/**
		 * Constructor for instantiating a J2EEException without arguments.
		 */
	public J2EEException()
	{
	}
	/**
	 * Constructor for instantiating a J2EEException with a message and key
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
	public J2EEException(java.lang.String resourceBundleName, java.lang.String messageKey,
			java.lang.Object[] detailMessageArgs,
			java.lang.String defaultText)
	{
		// Abstract; callers throw a concrete subclass such as JNDIException.
		super(resourceBundleName, messageKey, detailMessageArgs, defaultText);
	}
	/**
	 * Constructor for instantiating a J2EEException with an exception that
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
	public J2EEException(java.lang.String resourceBundleName, java.lang.String messageKey,
			java.lang.Object[] detailMessageArgs,
			java.lang.String defaultText,
			java.lang.Throwable previousException)
	{
		// The cause is stored both as Throwable cause and previous exception.
		super(resourceBundleName, messageKey, detailMessageArgs, defaultText, previousException);
	}
	/**
	 * Constructor for instantiating a J2EEException with an exception that
	 * was the previous reason for why this exception is being thrown without
	 * a localized message.
	 * @param previousException Previous exception that was the reason for this
	 *				exception being generated.
	 */
	public J2EEException(java.lang.Throwable previousException)
	{
		// Reaches the EDPException constructor that sets the EDP message bundle name.
		super(previousException);
	}
}
