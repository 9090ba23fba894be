package com.ibm.commerce.payments.plugin;

import java.io.Serializable;
import java.util.HashMap;

/**
 * This object describes the payment processor type. A configuration object supports many
 * merchant accounts.
 *
 */

public interface PluginConfiguration extends Serializable
{
	/**
	 * getHomeClass feeds Class.forName, and a new instance is made from the result. The named
	 * class must therefore be on the class path and have an accessible no-argument constructor, or
	 * loading or instantiation fails. getProperties holds the processor-type settings in a raw
	 * HashMap. toString must leave out anything that could compromise this system or the payment
	 * system.
	 */
	public static final String COPYRIGHT =
		"(c) Copyright International Business Machines Corporation 1996,2008";


	/** 
	 * Returns the implementation class name. You can use the Class.forName method to get the
	 * implementation class and to instantiate a new instance of that class.
	 */
	public  String getHomeClass();	
	

	/** 
	 * Returns "true" if the payment processor also supports independent credit, the ability to credit
	 * a customer procs that are capable of taking a totally independent transaction (that is, without relating to
	 * a payment instruction linked to an order or other transaction).   
	 */
	public  boolean isIndepedentCreditSupported();	


	/** 
	 * Do not use.
	 */
	public  String getLookupName();	
	

	/** 
	 * Gets the payment processor type name, such as Secure Sockets Layer Authorization. 
	 * This name displays in the Configurator interface for payment processor configurations.
	 * Plug-ins do not need this name in the manager object.
	 */
	public  String getName(); 	
	

	/** 
	 * Gets a map containing configuration properties for a vendor payment processor type.
	 */
	public  HashMap getProperties();	

	
	/** 
	 * Returns the vendor name, such as IBM. Commerce does not use this value.
	 */
	public  String getVendor();


	/** 
	 * Returns the Plugin version number.
	 */
	public  String getVersion();


	/** 
	 * Reserved for future use.
	 */
	public  String getVirtualTerminal();


	
	/** 
	 * Returns additional information about this object. You can use this method to enhance 
	 * debugging statements. Caution: Do not return any sensitive information from this method 
   * (that is, information that can potentially compromise the security of either this system or 
   * the payment system).
	 */
	public  String toString();
	

}
