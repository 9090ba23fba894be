package com.ibm.commerce.payments.plugin;

import java.util.Map;

/**
 * This interface defines methods on payment service provider plugins that
 * support punchout functionality.  Punchout describes a process in which
 * the consumer is re-directed to the payment service provider's web site
 * for authentication and authorization.
 */
public interface PunchoutPlugin
    extends QueryablePlugin {
	/**
	 * Extending QueryablePlugin means a punchout plugin must also implement getAvailableBalance,
	 * getCredit and getPayment, throwing FunctionNotSupportedException where the provider cannot
	 * serve them. Per the method comments, initAuthenticationSession stores the session ID in the
	 * payment instruction. preprocessProviderResponseData runs before processProviderResponse.
	 */
	public static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	

    /**
     * Initializes the authentication session with the payment service
     * provider and sets the authentication session ID in the payment
     * instruction.
     *
     * @param pluginContext  The plugin context.
     * @param paymentInstruction The payment instruction for which to get
     *          the authentication URI. The authentication session ID is set in
     *          this object.
     *
     * @exception CommunicationException 
     * @exception InvalidDataException 
     */
     void initAuthenticationSession(PluginContext pluginContext, PaymentInstruction paymentInstruction) throws CommunicationException, InvalidDataException;


    /**
     * Obtains the authentication URL from the plugin.
     *
     * @param pluginContext   The plugin context.
     * @param paymentInstruction The payment instruction for which to get
     *          the authentication URI.
     * @return The authentication URL.
     *   
     * @exception PluginException
     */
     String getAuthenticationURL(PluginContext pluginContext, PaymentInstruction paymentInstruction) throws PluginException;


    /**
     * Preprocesses the data received from the payment service provider
     * before processProviderResponse is called.
     *
     * @param pluginContext   The plugin context.
     * @param receivedData	responseData map received from hosted page component
     * @return the response data to be passed on for processing
     *
     * @exception PluginException
     */
     String preprocessProviderResponseData( PluginContext pluginContext, Map receivedData ) throws PluginException;


    /**
     * Processes responses coming from the payment service provider.
     *
     * @param pluginContext   The plugin context.
     * @param paymentInstruction The payment instruction.
     * @param responseData The response data
     * @return A Map of data that needs to be persisted over HTTP redirections.
     *
     * @exception PluginException
     */
     Map processProviderResponse( PluginContext pluginContext, PaymentInstruction paymentInstruction, Map responseData ) throws PluginException;
}
