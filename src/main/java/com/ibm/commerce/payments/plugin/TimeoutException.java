package com.ibm.commerce.payments.plugin;

/**
 * Thrown for timeouts in communications to the payment service provider.
 */
public class TimeoutException
    extends PluginException {

	/**
	 * TimeoutException is a PluginException. In a try with both catches, the TimeoutException
	 * catch must come first, or the PluginException catch takes timeouts too.
	 */
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * Non-arg constructor.
	 */
	public TimeoutException() {
		// This inherits the plugin bundle from PluginException's no-argument constructor.
		super();
	}

	/**
	 * This is one of the constructors for the TimeoutException class.
	 * It allows the caller to pass all properties to lower layers
	 * on the construction of this exception object.  It also 
	 * allows the caller to approve/override the default bundle 
	 * resource name
	 * 
	 * @param theResourceBundleName The name of the resource bundle containing
	 * 								the message to retrieve, which will override
	 *                                default of this class
	 * @param theKey The key values used to retrieve the message from the bundle
	 * @param theArguments Arguments used to format the message
	 * @param theDefaultText Text to default to if the message does not exist
	 *						  in the bundle
	 */
	public TimeoutException(String theResourceBundleName, String theKey, Object[] theArguments, String theDefaultText) {
		// Bundle handling comes from PluginException: the plugin bundle is used only when no name
		// ends up set.
		super(theResourceBundleName, theKey, theArguments, theDefaultText);
	}
	
	/**
	 * Constructor used to initialize the information returned by the getMessage method.
	 * This method also has a parameter that can be used to pass in a nested exception.
	 *
	 * @param theResourceBundleName The name of the resource bundle containing the
	 *								message to retrieve, which will override the
	 *								default value of this class.
	 * @param theKey                Key value do retrieve the message from the bundle
	 * @param theArguments          Arguments used to format the message.
	 * @param theDefaultText        Text to default to if the message does not exist in
	 *			                    in the bundle
	 * @param throwable  			Nested exception
	 */
	public TimeoutException(String theResourceBundleName, String theKey, Object[] theArguments, String theDefaultText, Throwable throwable) {
		// This uses the same fallback rule as the four-argument form. The nested throwable is kept
		// as the cause.
		super(theResourceBundleName, theKey, theArguments, theDefaultText, throwable);
    }    
    
    /**
     * Constructor that contains the nested throwable.
     * @param throwable Nested throwable.
     */
    public TimeoutException(Throwable throwable) {
        // PluginException's Throwable constructor always sets the plugin bundle.
        super(throwable);
    }
}
