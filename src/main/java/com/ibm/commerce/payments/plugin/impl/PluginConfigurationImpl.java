package com.ibm.commerce.payments.plugin.impl;

import com.ibm.commerce.payments.plugin.PluginConfiguration;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * The context of the plug-in includes general plug-in information as well as custom properties 
 * and other specific information.
 */
public class PluginConfigurationImpl 
implements Serializable, Cloneable, PluginConfiguration 
{
	/**
	 * Kept only as an embedded notice; nothing in the class reads it.
	 */
	private static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";

	private static final int INIT_SIZE = 1024;
	/**
	 * This is the plain length passed to maskSensitiveString for values whose key contains
	 * "password".
	 */
	private static final int SENSITIVEINFO_PLAIN_LENGTH = 0;
	
	/**
	 * SENSITIVE_INFO is used to recognize the keys for the configuration properties
	 * that represent sensitive information like password should not be printed 
	 * as a plain text. The toString() method masks such values
	 * using PrintHelper.maskSensitiveString(strValue, "*", SENSITIVEINFO_PLAIN_LENGTH);
	 */
	private static final String SENSITIVE_INFO = "password";

	private HashMap properties = null;
	
	private String name = null;
	private String lookupName = null;
	private String vendor = null; 
	
	private String homeClass = null;

	private String version = null;
	
	private boolean indepedentCredit = true;
	
	private String virtualTerminal = null;
	private boolean synchronizedLocalPaymentReversal = false;

	/**
	 * This constructor leaves synchronizedLocalPaymentReversal at false.
	 */
	public PluginConfigurationImpl (	String name, 
										String lookupName, 
										String homeClass, 
										String vendor, 
										String version, 
										boolean indepedentCredit,
										String virtualTerminal, 
										HashMap properties ) 
	{

		this.name = name;
		this.lookupName = lookupName;
		this.homeClass = homeClass;
		this.vendor = vendor;
		this.version = version;
		this.indepedentCredit =  indepedentCredit;
		this.virtualTerminal = virtualTerminal;
		
		this.properties = properties;
		// Properties are never null after construction or setProperties(). toString() and clone()
		// call into the map without a null check.
		if(this.properties == null)
			this.properties = new HashMap(0);
	}

	public PluginConfigurationImpl (	String name, 
			String lookupName, 
			String homeClass, 
			String vendor, 
			String version, 
			boolean indepedentCredit,
			String virtualTerminal, 
			boolean synchronizedLocalPaymentReversal, 
			HashMap properties ) 
	{

		this.name = name;
		this.lookupName = lookupName;
		this.homeClass = homeClass;
		this.vendor = vendor;
		this.version = version;
		this.indepedentCredit =  indepedentCredit;
		this.virtualTerminal = virtualTerminal;
		this.synchronizedLocalPaymentReversal = synchronizedLocalPaymentReversal;
		
		this.properties = properties;
		if(this.properties == null)
			this.properties = new HashMap(0);
	}
	
	/**
	 * Set the class name of the payment plug-in implementation that provides 
     * the implementation for the interface plugins (payment plug-in home interface).
     * @param homeClass payment plug-in home interface class name.
	 */
	public void setHomeClass(String homeClass) {
		this.homeClass = homeClass;
	}

	/**
     * Returns the class name of the payment plug-in implementation that provides 
     * the implementation for the interface plugins (payment plug-in home interface).
     * 
     * @return the class name of the plug-in implementation that provides the 
     * implementation for the interface plugins (payment plug-in home interface).
     */
	@Override
	public String getHomeClass() {
		return this.homeClass; 
	}

	/**
	 * Sets the value indicating whether the payment plug-in can perform 
     * independend credits. 
     * @param indepedentCredit the boolean value.
     *  
	 */
	public void setIndepedentCredit(boolean indepedentCredit) {
		this.indepedentCredit = indepedentCredit;
	}

	/**
	 * @return <code>boolean</code> indicating whether the payment plug-in supports independend credits.
	 */
	@Override
	public boolean isIndepedentCreditSupported() {
		return this.indepedentCredit;
	}

	/**
	 * Sets the look up name of the plug-in that is used to find it in the name space.
     * @param lookupName the lookup name of the plug-in.
	 */
	public void setLookupName(String lookupName) {
		this.lookupName = lookupName;
	}

	/**
     * Gets the look up name of the plug-in that is used to find it in the name space.
     *
     * @return the look up name of the plug-in.
     */
	@Override
	public String getLookupName() {
		return this.lookupName;
	}

	/**
	 * Sets the plug-in configuration name, the visual name of the plugin.
     * @param name the visual name of the plug-in.
	 */
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * @return the visual name of the plugin.
	 */
	@Override
	public String getName() {
		return this.name;
	}

	/**
	 * Sets properties that are provided by the configuration of the payment system.
     * The value is a vendor dependend property field represented as key value pairs.
     * A null value is replaced by an empty map.
     *  
     * @param properties properties that are provided by the configuration
     * of the payment system.
	 */
	public void setProperties(HashMap properties) {
		// The caller's map is kept as is, not copied. Later changes the caller makes to it show up
		// here.
		this.properties = properties;
		if(this.properties == null)
			this.properties = new HashMap(0);
	}

	/**
	* @return properties that are provided by the configuration of the payment system.
     * The value is a flat collection of key value pairs.
	 */
	@Override
	public HashMap getProperties() {
		// Returns the live map, so changes made through it alter this configuration.
		return this.properties;
	}

	/**
	 * Sets the vendor information of the plug-in.
     * @param vendor the vendor information of the plug-in.
	 */
	public void setVendor(String vendor) {
		this.vendor = vendor;
	}

	/**
	 * @return the vendor information of the plug-in.
	 */
	@Override
	public String getVendor() {
		return vendor;
	}

	/**
	 * Sets the version of the payment plug-in implementation.
     * @param version the version of the payment plug-in implementation.
	 */
	public void setVersion(String version) {
		this.version = version;
	}

	/**
	 * @return the version of the payment plug-in implementation.
	 */
	@Override
	public String getVersion() {
		return version;
	}

	/** 
 	 * Sets the JNDI name of the virtual terminal.
 	 * 
 	 * @param virtualTerminal the JNDI name of the virtual terminal.
	 */
	public void setVirtualTerminal(String virtualTerminal) {
		this.virtualTerminal = virtualTerminal;
	}

	/**
	 * @return the JNDI name of the virtual terminal.
	 */
	@Override
	public String getVirtualTerminal() {
		return virtualTerminal;
	}

	public boolean isSynchronizedLocalPaymentReversal() {
		return synchronizedLocalPaymentReversal;
	}

	public void setSynchronizedLocalPaymentReversal(
			boolean synchronizedLocalPaymentReversal) {
		this.synchronizedLocalPaymentReversal = synchronizedLocalPaymentReversal;
	}

	/**
	 * Returns a string representation of this object.
	 * 
	 * @return A string representation of this object.
	 */
	@Override
	public String toString() {		
		StringBuffer buffer;			 
		String PLUGIN_CONF_DATA = "Plugin Configuration Data (Plugin)";
		String NAME = " Plugin name:                ";
		String LOOKUPNAME = " JNDI look up name:          ";
		String VENDOR = " Vendor:                     ";
		String HOMECLASS = " Home interface:             ";
		String VERSION = " Version:                    ";
		String INDEPEDENTCREDIT = " Support Independent Credit: ";
		String VIRTUALTERMINAL = " Virtual Termial:            ";
		String SYNCHRONIZEDLOCALPAYMENTREVERSAL = "SynchronizedLocalPaymentReversal";
		String PROPERTIES = " Properties:                 ";
		String TAB = "                             ";
		String COLOM = " = ";
		
		buffer = new StringBuffer(INIT_SIZE); 
        buffer.append(com.ibm.commerce.edp.utils.Constants.NEW_LINE);
		buffer.append(PLUGIN_CONF_DATA).append(com.ibm.commerce.edp.utils.Constants.NEW_LINE); 
		buffer.append("---------------------------------------------").append(com.ibm.commerce.edp.utils.Constants.NEW_LINE);  
		
		buffer.append(NAME).append(name).append(com.ibm.commerce.edp.utils.Constants.NEW_LINE);
		buffer.append(LOOKUPNAME).append(lookupName).append(com.ibm.commerce.edp.utils.Constants.NEW_LINE);
		buffer.append(VENDOR).append(vendor).append(com.ibm.commerce.edp.utils.Constants.NEW_LINE);
		buffer.append(HOMECLASS).append(homeClass).append(com.ibm.commerce.edp.utils.Constants.NEW_LINE);
		buffer.append(VERSION).append(version).append(com.ibm.commerce.edp.utils.Constants.NEW_LINE);
		buffer.append(INDEPEDENTCREDIT).append(indepedentCredit).append(com.ibm.commerce.edp.utils.Constants.NEW_LINE);
		buffer.append(VIRTUALTERMINAL).append(virtualTerminal).append(com.ibm.commerce.edp.utils.Constants.NEW_LINE);
		buffer.append(SYNCHRONIZEDLOCALPAYMENTREVERSAL).append(synchronizedLocalPaymentReversal).append(com.ibm.commerce.edp.utils.Constants.NEW_LINE);
		
		buffer.append(PROPERTIES);
		boolean first = true;
		String strKey = null;
		String strValue = null;
		Map.Entry entry = null;
		Set propSet = properties.entrySet();
		Iterator i = propSet.iterator();  
		while(i.hasNext())
		{  
			entry = (Map.Entry) i.next();
			// Reset on every entry, so a null key or value prints "null" rather than text left
			// over from the previous entry.
			strKey = null;
			strValue = null;
			if(entry.getKey()!=null){
				strKey = entry.getKey().toString();
				if(	entry.getValue()!=null){
					strValue = entry.getValue().toString();
					// The match ignores case and finds the word anywhere in the key. So
					// "Password", "merchantPASSWORD" and "passwordHint" all have their values
					// masked. Only non-null values under non-null keys are masked.
					if(strKey.toLowerCase().indexOf(SENSITIVE_INFO) > -1)	//sensitive info 
						strValue= com.ibm.commerce.edp.utils.PrintHelper.maskSensitiveString(strValue, "*", SENSITIVEINFO_PLAIN_LENGTH);		
				}
			}
			// The first property follows the "Properties:" label on the same line. Later ones are
			// indented by TAB, whose width matches the labels, so keys line up.
			if(first) {
				buffer.append(strKey).append(COLOM).append(strValue).append(com.ibm.commerce.edp.utils.Constants.NEW_LINE);			
				first = false;
			} else {
				buffer.append(TAB).append(strKey).append(COLOM).append(strValue).append(com.ibm.commerce.edp.utils.Constants.NEW_LINE);			
			}
		}
		
		return buffer.toString();
	}

	@Override
	public Object clone() throws CloneNotSupportedException {
		PluginConfigurationImpl result = (PluginConfigurationImpl)super.clone();
		// HashMap.clone() is shallow. The copy gets its own map, so adding or removing entries
		// does not touch the original, but keys and values are shared.
		result.properties = (HashMap)properties.clone();
		result.name = name;
		result.lookupName = lookupName;
		result.vendor = vendor;
		result.homeClass = homeClass;
		result.version = version;
		result.indepedentCredit = indepedentCredit;
		result.virtualTerminal = virtualTerminal;	
		result.synchronizedLocalPaymentReversal = synchronizedLocalPaymentReversal;

		return result;
	}

}
