package com.ibm.commerce.edp.api;

// --------------------------------------------------------------------------
//      Class(public): InvalidRequestException
//                     A custom application exception that can be used for the
//                     EDP framework to inform that a request made to EDP was
//                     invalid in some way.
//
// --------------------------------------------------------------------------
public class InvalidRequestException
	extends InputException
{
	// ---------------------------------------------------------------
	//      Class Constants
	// ---------------------------------------------------------------
	private static final int INIT_SIZE = 1024;
	/**
	 * Labels are padded to equal width so the three values line up.
	 */
	private static final String FAILED_REQUEST = "failed request:  ";
	private static final String OBJECT_ID = "object id:       ";
	private static final String OBJECT_TYPE = "object type:     ";

	// ---------------------------------------------------------------
	//      Member variables
	// ---------------------------------------------------------------
	private java.lang.String objectId;
	/**
	 * These fields have no explicit initialiser, but as object fields they start null like the
	 * others.
	 */
	private java.lang.String objectType;
	private java.lang.String failedRequest;

	// ---------------------------------------------------------------
	//      (Default) Constructors
	// ---------------------------------------------------------------
	/**
	 * Constructor for instantiating a InvalidRequestException without arguments.
	 */
	public InvalidRequestException()
	{
	}
	/**
	 * Constructor for instantiating a InvalidRequestException with a message and key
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
	public InvalidRequestException(java.lang.String resourceBundleName, java.lang.String messageKey,
			java.lang.Object[] detailMessageArgs,
			java.lang.String defaultText)
	{
		// The request details set below are not used in the localized message, only in
		// dumpException.
		super(resourceBundleName, messageKey, detailMessageArgs, defaultText);
	}
	/**
	 * Constructor for instantiating a InvalidRequestException with an exception that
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
	public InvalidRequestException(java.lang.String resourceBundleName, java.lang.String messageKey,
			java.lang.Object[] detailMessageArgs,
			java.lang.String defaultText,
			java.lang.Throwable previousException)
	{
		super(resourceBundleName, messageKey, detailMessageArgs, defaultText, previousException);
	}
	/**
	 * Constructor for instantiating a InvalidRequestException with an exception that
	 * was the previous reason for why this exception is being thrown without
	 * a localized message.
	 * @param previousException Previous exception that was the reason for this
	 *				exception being generated.
	 */
	public InvalidRequestException(java.lang.Throwable previousException)
	{
		// Cause-only path gets the EDP bundle name from EDPException, but no message key.
		super(previousException);
	}

	// ---------------------------------------------------------------
	//      Public Methods
	// ---------------------------------------------------------------

	/**
	 * Sets the value of an invalid request that cannot be performed for some reason against
	 * the EDP implementation's back-end systems.
	 * @param localFailedRequest java.lang.String - the failed request.
	 * @return void
	 */
	public void setFailedRequest(java.lang.String localFailedRequest)
	{
		// store off given invalid request
		this.failedRequest = localFailedRequest;
	}
	/**
	 * Gets the value of an invalid request that cannot be performed for some reason against
	 * the EDP implementation's back-end systems.
	 * @return java.lang.String - the failed request, can be <code>null</code>.
	 */
	public java.lang.String getFailedRequest()
	{
		// return invalid request (can be null)
		return this.failedRequest;
	}
	/**
	 * Sets the id of an object that cannot be found in the EDP implementation's back-end systems.
	 * @param localObjectId java.lang.String - the id of the unknown (invalid) object.
	 * @return void
	 */
	public void setObjectId(java.lang.String localObjectId)
	{
		// store off given invalid object id
		this.objectId = localObjectId;
	}
	/**
	 * Gets the id of an object that cannot be found in the EDP implementation's back-end systems.
	 * @return java.lang.String - the id of the unknown (invalid) object, can be <code>null</code>.
	 */
	public java.lang.String getObjectId()
	{
		// return invalid object id (can be null)
		return this.objectId;
	}
	/**
	 * Sets the type of an object that cannot be found in the EDP implementation's back-end systems.
	 * @param localObjectType java.lang.String - the type of the unknown (invalid) object.
	 * @return void
	 */
	public void setObjectType(java.lang.String localObjectType)
	{
		// store off given invalid object type
		this.objectType = localObjectType;
	}
	/**
	 * Gets the type of an object that cannot be found in the EDP implementation's back-end systems.
	 * @return java.lang.String - the type of an unknown (invalid) object, can be <code>null</code>.
	 */
	public java.lang.String getObjectType()
	{
		// return invalid object type (can be null)
		return this.objectType;
	}
	
	/**
	 * Returns a string representation of the information contained
	 * in this exception.
	 * @return A string representation of the exception.
	 */
	public String dumpException()
	{
		// Prints the failed request, object id and object type in that order, each "null" when
		// unset.
		StringBuffer buffer = new StringBuffer(INIT_SIZE);
		buffer.append(FAILED_REQUEST);
		buffer.append(getFailedRequest());
		buffer.append(com.ibm.commerce.edp.utils.Constants.NEW_LINE);
		buffer.append(OBJECT_ID);
		buffer.append(getObjectId());
		buffer.append(com.ibm.commerce.edp.utils.Constants.NEW_LINE);
		buffer.append(OBJECT_TYPE);
		buffer.append(getObjectType());
		buffer.append(com.ibm.commerce.edp.utils.Constants.NEW_LINE);
		return buffer.toString();

	}
}
