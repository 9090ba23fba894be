package com.ibm.commerce.payments.plugin.impl;

import com.ibm.commerce.payments.plugin.PluginConfiguration;
import com.ibm.commerce.payments.plugin.PluginContext;

import java.io.Serializable;
import java.util.Locale;

/**
 * Carries the plugin configuration together with the locale, the payment configuration group id
 * and the order channel id.
 */
public class PluginContextImpl implements Serializable, Cloneable, PluginContext {
	private static final String COPYRIGHT = 
		"(c) Copyright Example Vendor 1996,2008";

	private static final int INIT_SIZE = 1024;	

	private PluginConfigurationImpl configuration = null;
	
	private Locale locale = null;
	private String channelId = null;
 
	private String paymentConfigurationGroupId = null;

	/**
	 * This constructor leaves the channel id null, so getOrderChannelId() returns null.
	 */
	public PluginContextImpl(PluginConfigurationImpl configurationData, Locale locale, String paymentConfigurationGroupId) {
		this.configuration = configurationData;
		this.locale = locale;		
		this.paymentConfigurationGroupId = paymentConfigurationGroupId;
	}

	public PluginContextImpl(PluginConfigurationImpl configurationData, Locale locale, String paymentConfigurationGroupId,
			String orderChannelId) {
		this.configuration = configurationData;
		this.locale = locale;		
		this.paymentConfigurationGroupId = paymentConfigurationGroupId;
		this.channelId = orderChannelId;
	}

	/**
 	* Returns configuration of the payment plug-in.
 	* 
 	* @return the configuration of the payment plug-in
  	*/
	@Override
	public PluginConfiguration getConfiguration() {
		return this.configuration;
	}

	/**
 	* Returns Locale for error messages.
 	* 
 	* @return Locale for error messages
 	*/
	@Override
	public Locale getLocale() {
		return this.locale;
	}

	/**
 	* Returns payment system configuration group identifier assign to specific instance
 	* of payment system configuration.
 	* 
 	* @return java.lang.String the specific instance of payment system configuration 
 	* group identifier representation.
 	*/
	@Override
	public String getPaymentConfigurationGroupId() {
		return this.paymentConfigurationGroupId;
	}

	@Override
	public Object clone() throws CloneNotSupportedException {
		PluginContextImpl result = (PluginContextImpl)super.clone();
		
		// The copy gets its own configuration, and with it its own properties map. The id Strings
		// are shared because they are immutable.
		result.configuration = (PluginConfigurationImpl)configuration.clone();
		result.locale = (Locale)locale.clone();
		
		return result;
	}

	/**
	 * Returns a string representation of this object.
 	 * 
 	 * @return A string representation of this object.	
 	 */
	@Override
	public String toString() {
		StringBuffer buffer;			 
		String PLUGIN_CONTEXT = "Plugin Context (Plugin)"; 
		String TARGETLOCALE = "Target Locale:              ";
		String PAYMENT_CONFIGURATION_ID = "Payment configuration id:   ";
		String PLUGIN_CONFIG_DATA = "Payment Configuration data: ";
		
		buffer = new StringBuffer(INIT_SIZE); 
        buffer.append(com.ibm.commerce.edp.utils.Constants.NEW_LINE);
		buffer.append(PLUGIN_CONTEXT).append(com.ibm.commerce.edp.utils.Constants.NEW_LINE); 
		buffer.append("---------------------------------------------").append(com.ibm.commerce.edp.utils.Constants.NEW_LINE);
		
		buffer.append(PAYMENT_CONFIGURATION_ID).append(this.paymentConfigurationGroupId).append(com.ibm.commerce.edp.utils.Constants.NEW_LINE);
		buffer.append(TARGETLOCALE).append(this.locale).append(com.ibm.commerce.edp.utils.Constants.NEW_LINE);
		// The configuration is printed through its own toString(), which masks values under
		// password keys.
		buffer.append(PLUGIN_CONFIG_DATA).append(this.configuration).append(com.ibm.commerce.edp.utils.Constants.NEW_LINE);

		return buffer.toString();
	}

	/**
	 * Returns the channel where the order originated.
	 *
	 * @return channel identifier
	 * @see PluginContext#getOrderChannelId()
	 */
	@Override
	public String getOrderChannelId() {
		return channelId;
	}

	
} // PluginContextImpl class
