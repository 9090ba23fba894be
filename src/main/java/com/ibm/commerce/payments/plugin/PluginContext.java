package com.ibm.commerce.payments.plugin;

import java.io.Serializable;
import java.util.Locale;

/**
 * This interface defines a context for calls to plugin components.
 * The context is established by the calling component and can hold
 * various context specific data.
 */
public interface PluginContext extends Serializable {
	/**
	 * The interface extends Serializable, so every field an implementation holds must itself be
	 * serializable. Otherwise serializing the context fails at run time with
	 * NotSerializableException.
	 */
	public static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * Returns the merchant specific plugin configuration based on the context, if applicable.
	 *
	 * @return The plugin configuration.
	 */
	PluginConfiguration getConfiguration();

	/**
	 * Returns the locale based on the context, if applicable.
	 *
	 * @return The requestor's locale.
	 */
	Locale getLocale();
	
	/**
	 * Return a textual representation of this object.
	 *
     * @return A string representing this object.
	 */
	String toString();
    
	/**
    * Return the payment configuration group id of the payment customer.
    * 
    * @return The payment configuration group id.
	 */
	String getPaymentConfigurationGroupId();
   
	/**
    * Return the ID of the channel which originates the payment.
    * 
    * @return The order channel ID of a payment.
	 */
	String getOrderChannelId();
}
