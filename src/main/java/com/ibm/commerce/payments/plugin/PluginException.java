package com.ibm.commerce.payments.plugin;

import com.ibm.commerce.edp.api.BaseException;

/**
 * This class represents an exception that is thrown by the 
 * platform, plugin components are using to calculate, authorize, and
 * capture payments.
 */
public class PluginException
    extends BaseException {
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	// The properties used to provide information about this exception
	private PaymentInstruction paymentInstruction = null;
	/**
	 * All four associations start null, and each getter returns null until its setter is called.
	 */
	private Payment payment = null;
	private Credit credit = null;
	private FinancialTransaction financialTransaction = null;

	/**
	 * Non-arg constructor.
	 */
	public PluginException() {
		// This constructor and the Throwable one always set the plugin bundle. The keyed
		// constructors below keep a bundle name the caller supplied.
		super();
		
		// Set the resource bundle name to use in case information that is missing on a getMessage
		setResourceBundleName(PluginMessages.PLUGIN_RESOURCE_BUNDLE_NAME);
	}

	/**
	 * This is one of the constructors for the PluginException class.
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
	public PluginException(String theResourceBundleName, String theKey, Object[] theArguments, String theDefaultText) {
		// The plugin bundle is a fallback only. If a name ended up set by the base constructor, it
		// is kept.
		super(theResourceBundleName, theKey, theArguments, theDefaultText);

        // If this exception has no resource bundle name
        if(getResourceBundleName() == null) {
            // Set the resource bundle name to use in case information that is missing on a getMessage
            setResourceBundleName(PluginMessages.PLUGIN_RESOURCE_BUNDLE_NAME);
        }        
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
	public PluginException(String theResourceBundleName, String theKey, Object[] theArguments, String theDefaultText, Throwable throwable) {
		// This has the same fallback rule as the four-argument constructor. The nested throwable
		// does not affect which bundle is used.
		super(theResourceBundleName, theKey, theArguments, theDefaultText, throwable);

        // If this exception has no resource bundle name
        if(getResourceBundleName() == null) {
            // Set the resource bundle name to use in case information that is missing on a getMessage
            setResourceBundleName(PluginMessages.PLUGIN_RESOURCE_BUNDLE_NAME);
        }
    }    
    
    /**
     * Constructor that contains the nested throwable.
     * @param throwable Nested throwable.
     */
    public PluginException(Throwable throwable) {
        // Unlike the keyed constructors, this one sets the plugin bundle unconditionally.
        super(throwable);
        
		// Set the resource bundle name to use in case information that is missing on a getMessage
		setResourceBundleName(PluginMessages.PLUGIN_RESOURCE_BUNDLE_NAME);
    }


	/**
	 * Sets the plugin credit associated with this exception, if applicable.
	 * This value is used to set a property of this exception.
	 *
	 * @param theCredit The plugin credit.
 	 */
	public void setCredit( Credit theCredit ) {
		credit = theCredit;
		// The value is recorded twice: in the field, which getCredit returns, and as the
		// base-class property "backend credit". Passing null stores null in both places.
		addProperty("backend credit", credit);
	}

	/**
	 * Returns the plugin credit associated with this exception, if available.
	 *
	 * @return The plugin credit or <code>null</code> if such an 
	 *          association does not exist.
	 */
	public Credit getCredit() {
		return credit;
	}
	
	/**
	 * Sets the plugin payment associated with this exception, if applicable.
	 * This value is used to set a property of this exception.
	 *
	 * @param thePayment The plugin payment.
 	 */
	public void setPayment( Payment thePayment ) {
		payment = thePayment;
		// This stores under the key "backend payment". The key strings differ per setter, so each
		// association appears as its own property.
		addProperty("backend payment", payment);
	}

	/**
	 * Returns the plugin payment associated with this exception, if available.
	 *
	 * @return The plugin payment or <code>null</code> if such an 
	 *          association does not exist.
	 */
	public Payment getPayment() {
		return payment;
	}

	/**
	 * Sets the payment instruction associated with this exception, if applicable.
	 * This value is used to set a property of this exception.
	 *
	 * @param thePaymentInstruction The payment instruction.
 	 */
	public void setPaymentInstruction( PaymentInstruction thePaymentInstruction ) {
		paymentInstruction = thePaymentInstruction;
		// This stores under the key "payment instruction", in addition to the field returned by
		// getPaymentInstruction.
		addProperty("payment instruction", paymentInstruction);
	}

	/**
	 * Returns the payment instruction associated with this exception, if available.
	 *
	 * @return The payment instruction or <code>null</code> if such an 
	 *          association does not exist.
	 */
	public PaymentInstruction getPaymentInstruction() {
		return paymentInstruction;
	}

	/**
	 * Sets the financial transaction associated with this exception, if applicable.
	 * This value is used to set a property of this exception.
	 *
	 * @param thePaymentTransaction The financial transaction.
 	 */
	public void setFinancialTransaction( FinancialTransaction thePaymentTransaction ) {
		financialTransaction = thePaymentTransaction;
		// This stores under the key "financial transaction". The parameter name differs from the
		// type, but the value is the FinancialTransaction passed in.
		addProperty("financial transaction", financialTransaction);
	}

	/**
	 * Returns the financial transaction associated with this exception, if available.
	 *
	 * @return The financial transaction or <code>null</code> if such an 
	 *          association does not exist.
	 */
	public FinancialTransaction getFinancialTransaction() {
		return financialTransaction;
	}    
}
