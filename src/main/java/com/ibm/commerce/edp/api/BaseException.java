package com.ibm.commerce.edp.api;

// ---------------------------------------------------------------
//      Class(public, abstract): BaseException
//                               A custom application exception that can be
//                               used as a base class for all exceptions that
//                               are thrown from the EDP's public APIs.  It
//                               keeps the previous "chained" exception and
//                               additionally supports localized messages
//                               and exception properties.
//
// ---------------------------------------------------------------
public abstract class BaseException
	extends java.lang.Exception
	implements java.io.Serializable
{
	/**
	 * Kept beside Throwable's own cause because getLocalizedMessage walks this field, and
	 * setPreviousException can change it after construction.
	 */
	private java.lang.Throwable _previousException = null;
	private java.lang.String _defaultMessage = null;
	private java.lang.String _classSource = null;
	private java.lang.String _methodSource = null;
	private java.lang.String _resourceBundleName = null;
	private java.lang.String _messageKey = null;
	private java.lang.Object[] _formatArguments = null;
	private java.util.Properties _properties = null;
	
	public BaseException()
	{
	}
	   
	public BaseException(java.lang.String resourceBundleName, java.lang.String messageKey, 
		                  java.lang.Object[] detailMessageArgs,
		                  java.lang.String defaultText)
	{
		// Throwable keeps the default text too, but getMessage is overridden to read
		// _defaultMessage, so setDefaultMessage changes what callers see.
		super(defaultText);
		_resourceBundleName = resourceBundleName;
		_messageKey = messageKey;
		_formatArguments = detailMessageArgs;
		_defaultMessage = defaultText;
	}
	public BaseException(java.lang.String resourceBundleName, java.lang.String messageKey, 
		                  java.lang.Object[] detailMessageArgs,
		                  java.lang.String defaultText,
		                  java.lang.Throwable previousException)
	{
		super(defaultText, previousException);
		_resourceBundleName = resourceBundleName;
		_messageKey = messageKey;
		_formatArguments = detailMessageArgs;
		_defaultMessage = defaultText;
		_previousException = previousException;
	}
	/**
	 * No default text is stored here, so getMessage returns null unless setDefaultMessage is
	 * called later.
	 */
	public BaseException(java.lang.Throwable previousException)
	{
		super(previousException);
		_previousException = previousException;
	}
	
	// class
	public void setClassSource(java.lang.String theClass)
	{
		_classSource = theClass;
	}
	public java.lang.String getClassSource()
	{
		return _classSource;
	}
	// getMessage() returns the default message as well
	public java.lang.String getDefaultMessage()
	{
		return _defaultMessage;
	}
	public java.lang.String getMessage()
	{
		// Returns the stored default text, not Throwable's detail message; for the cause-only
		// constructor this is null rather than the cause's text.
		return getDefaultMessage();
	}
	// message key
	public void setMessageKey(java.lang.String theKey)
	{
		_messageKey = theKey;
	}
	public java.lang.String getMessageKey()
	{
		return _messageKey;
	}
	// method
	public void setMethodSource(java.lang.String theMethod)
	{
		_methodSource = theMethod;
	}
	public java.lang.String getMethodSource()
	{
		return _methodSource;
	}
	// previous exception
	public void setPreviousException(java.lang.Throwable localPreviousException)
	{
		_previousException = localPreviousException;
	}
	public java.lang.Throwable getPreviousException()
	{
		return _previousException;
	}
	// properties
	public void setProperties(java.util.Properties properties)
	{
		_properties = properties;
	}
	public java.util.Properties getProperties()
	{
		return _properties;
	}
	// resource bundle name
	public void setResourceBundleName(java.lang.String theBundle)
	{
		_resourceBundleName = theBundle;
	}
	public java.lang.String getResourceBundleName()
	{
		return _resourceBundleName;
	}

	// adds all of the properties of a java.util.Properties object to this exception
    public void addProperties(java.util.Properties properties)
    {
        // first make sure we have some place to put them
        if (_properties == null) {
            _properties = new java.util.Properties();
        }
        // then put them in a safe place
        if (properties != null) {
            _properties.putAll(properties);
        }
    }

	/**
	 * Unlike the Properties overload, a null map is not guarded and putAll will throw a
	 * NullPointerException.
	 */
	public void addProperties(java.util.Map map)
    {
        // first make sure we have some place to put them
        if (_properties == null) {
            _properties = new java.util.Properties();
        }
        // then put them in a safe place
        _properties.putAll(map);
    }

	// adds one property to this exception
    public void addProperty(String key, Object value) 
    {
        // first make sure we have some place to put them
        if (_properties == null) {
            _properties = new java.util.Properties();
        }
        
        // then put them in a safe place
        if (key == null) {
            // A null key or value is replaced with a placeholder because Properties, being a
            // Hashtable, rejects nulls.
            key = "<unknown>";
        }
        if (value == null) {
            value = "null";
        }
        // Values are stored as strings so the result stays usable as string properties.
        _properties.put(key, value.toString());
    }

    // dumps exception information in a readable way; overridden by sub-classes.
	public java.lang.String dumpException()
	{
	    // Empty by default; subclasses with extra fields return a labelled dump of them.
	    return "";
	}

	public void setDefaultMessage(java.lang.String defaultMessage)
	{
		_defaultMessage = defaultMessage;
	}
	
	public java.lang.String getLocalizedMessage()
	{
		// A null locale makes the lookup below use the JVM default locale.
		return getLocalizedMessage(null);
	}
	/**
	 * Lookup happens only when both bundle name and key are set; any failure (missing bundle,
	 * missing key, bad pattern) falls back to the default text.
	 */
	public java.lang.String getLocalizedMessage(java.util.Locale locale)
	{
		java.lang.String retMessage = null;
		
		if (_resourceBundleName != null && _messageKey != null) 
		{
			try
			{
				if (locale == null)
				{
					locale = java.util.Locale.getDefault();
				}
				java.util.ResourceBundle rb = java.util.ResourceBundle.getBundle(_resourceBundleName, locale);
				java.lang.String messagePattern = rb.getString(_messageKey);
				java.text.MessageFormat formatter = new java.text.MessageFormat(messagePattern);
				formatter.setLocale(locale);
				// A null argument array leaves placeholders such as {0} unreplaced in the output.
				retMessage = formatter.format(_formatArguments);
			}
			catch (java.lang.Throwable ex)
			{
				retMessage = _defaultMessage;
			}
		}
		else
		{
			retMessage = _defaultMessage;
		}

		// append the localized message of a chained BaseException
		if(getPreviousException()!= null && getPreviousException() instanceof com.ibm.commerce.edp.api.BaseException)
		{
		 // Messages of chained BaseExceptions are joined with no separator, recursively down the
		 // chain; other Throwable causes contribute nothing.
		 if(retMessage != null)
		 {
		      retMessage = retMessage + ((BaseException)getPreviousException()).getLocalizedMessage(locale);
		 }
		 else
		 {
		 	retMessage = ((BaseException)getPreviousException()).getLocalizedMessage(locale);
		 }
		}
		return retMessage;
	}

	/**
	 * Returns the argument for message formatting for the getLocalizedMessage method.
	 * 
	 * @return Object[] _formatArguments
	 */
	public java.lang.Object[] getFormatArguments() {
		return _formatArguments;
	}

	/**
	 * Sets the argument for message formatting for the getLocalizedMessage method.
	 * 
	 * @param obs Object[] - the format arguments
	 */
	public void setFormatArguments(Object[] obs) {
		_formatArguments = obs;
	}

}
