package com.ibm.commerce.edp.api;

// --------------------------------------------------------------------------
//      Class(public): InvalidDataException
//                     A custom application exception that can be used for the
//                     EDP framework to inform that data passed to the EDP was
//                     invalid in some way.
//
// --------------------------------------------------------------------------
public class InvalidDataException
	extends InputException
{
	// ---------------------------------------------------------------
	//      Class Constants
	// ---------------------------------------------------------------
	private static final int INIT_SIZE = 1024;
	/**
	 * Labels are padded to the same width so values line up in the dump.
	 */
	private static final String ATTRIBUTE_NAME = "attribute name:    ";
	private static final String ATTRIBUTE_TYPE = "attribute type:    ";
	private static final String ATTRIBUTE_VALUE = "attribute value:   ";

	// ---------------------------------------------------------------
	//      Member variables
	// ---------------------------------------------------------------
	private java.lang.String invalidAttributeName = null;
	/**
	 * Held as a string; setInvalidAttributeValue converts any object with toString at the time of
	 * the call.
	 */
	private java.lang.String invalidAttributeValue = null;
	private java.lang.String invalidAttributeType = null;

	// ---------------------------------------------------------------
	//      (Default) Constructors
	// ---------------------------------------------------------------
	/**
	 * Constructor for instantiating a InvalidDataException without arguments.
	 */
	public InvalidDataException()
	{
	}
	/**
	 * Constructor for instantiating a InvalidDataException with a message and key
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
	public InvalidDataException(java.lang.String resourceBundleName, java.lang.String messageKey,
			java.lang.Object[] detailMessageArgs,
			java.lang.String defaultText)
	{
		// Attribute name, type and value are not part of the localized message; they appear only
		// in dumpException.
		super(resourceBundleName, messageKey, detailMessageArgs, defaultText);
	}
	/**
	 * Constructor for instantiating a InvalidDataException with an exception that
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
	public InvalidDataException(java.lang.String resourceBundleName, java.lang.String messageKey,
			java.lang.Object[] detailMessageArgs,
			java.lang.String defaultText,
			java.lang.Throwable previousException)
	{
		super(resourceBundleName, messageKey, detailMessageArgs, defaultText, previousException);
	}
	/**
	 * Constructor for instantiating a InvalidDataException with an exception that
	 * was the previous reason for why this exception is being thrown without
	 * a localized message.
	 * @param previousException Previous exception that was the reason for this
	 *				exception being generated.
	 */
	public InvalidDataException(java.lang.Throwable previousException)
	{
		// Attribute fields stay null until set; the dump then prints "null" for each.
		super(previousException);
	}

	// ---------------------------------------------------------------
	//      Public Methods
	// ---------------------------------------------------------------

	/**
	 * Sets the name of the invalid attribute name to the input value.
	 * @param localInvalidAttributeName java.lang.String - new name of the invalid attribute name.
	 * @return void
	 */
	public void setInvalidAttributeName(java.lang.String localInvalidAttributeName)
	{
		// store off given invalid attribute name
		this.invalidAttributeName = localInvalidAttributeName;
	}
	/**
	 * Gets the name of the invalid attribute.
	 * @return java.lang.String - the name of the invalid attribute, can be <code>null</code>.
	 */
	public java.lang.String getInvalidAttributeName()
	{
		// return invalid attribute name (can be null)
		return this.invalidAttributeName;
	}
	/**
	 * Sets the invalid attribute type.
	 * @param localInvalidAttributeType java.lang.String - the invalid attribute type.
	 * @return void
	 */
	public void setInvalidAttributeType(java.lang.String localInvalidAttributeType)
	{
		// store off given invalid attribute type
		this.invalidAttributeType = localInvalidAttributeType;
	}
	/**
	 * Gets the type of the invalid attribute.
	 * @return java.lang.String - the type of the invalid attribute, can be <code>null</code>.
	 */
	public java.lang.String getInvalidAttributeType()
	{
		// return invalid attribute type (can be null)
		return this.invalidAttributeType;
	}
	/**
	 * Sets the invalid attribute value.
	 * @param localInvalidAttributeValue java.lang.Object - the invalid attribute value.
	 * @return void
	 */
	public void setInvalidAttributeValue(java.lang.Object localInvalidAttributeValue)
	{
		// store off given invalid attribute value
		this.invalidAttributeValue = (localInvalidAttributeValue != null) ? localInvalidAttributeValue.toString() : null;
	}
	/**
	 * Gets the value of the invalid attribute.
	 * @return java.lang.String - the value of the invalid attribute, can be <code>null</code>.
	 */
	public java.lang.String getInvalidAttributeValue()
	{
		// return invalid attribute value (can be null)
		return this.invalidAttributeValue;
	}
    
    /**
     * Returns a string representation of the information contained
     * in this exception.
     * @return A string representation of the exception.
     */
    public java.lang.String dumpException()
    {
		// Unset attributes print as "null"; the localized message and cause are not included in
		// this dump.
		StringBuffer buffer = new StringBuffer(INIT_SIZE);
		buffer.append(ATTRIBUTE_NAME);
		buffer.append(getInvalidAttributeName());
		buffer.append(com.ibm.commerce.edp.utils.Constants.NEW_LINE);		
		buffer.append(ATTRIBUTE_TYPE);
		buffer.append(getInvalidAttributeType());
		buffer.append(com.ibm.commerce.edp.utils.Constants.NEW_LINE);
		buffer.append(ATTRIBUTE_VALUE);
		buffer.append(getInvalidAttributeValue());
		buffer.append(com.ibm.commerce.edp.utils.Constants.NEW_LINE);
		return buffer.toString();
    }   
    
}
