package com.ibm.commerce.payments.plugin;

/** Thrown when the payment handler detects an issue with the plug-in configuration. 
 *                         Possible scenarios include the following errors:
 *                         <ul>
 *                         <li>required properties are not specified 
 *                         <li>one or more properties passed to the plug-in were not specified correctly
 *                         <li>specified properties are invalid or unrecognized
 *                         </ul>       */

public class ConfigurationException extends PluginException
{
	/**
	 * Private to this class; subclasses do not see it.
	 */
	private static final String COPYRIGHT =
		"(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * Constructs a ConfigurationException with no detail message. A detail
	 * message is a String that describes this particular exception.
	 */
	public ConfigurationException()
   {
		// Plugin.checkPaymentInstruction declares this type for communication that failed because
		// of wrong configuration.
		super();
   }

	/**
	 * Constructs a ConfigurationException with a detail message. Detail 
	 * messages allow translated messages.
	 */
	public ConfigurationException
										(
										String			Local_resource_bundle_name, 
										String			Local_message_key, 
										Object[]			Local_array_of_values, 
										String			Local_message_text
										)
	{
		// The four values go to PluginException as given, with no checks here.
		super(Local_resource_bundle_name, Local_message_key, Local_array_of_values, Local_message_text);
	}

	/**
	 * Constructs a ConfigurationException with a detail message and throwable 
	 * object. Detail messages allow translated messages.
	 */
   public ConfigurationException(String		Local_resource_bundle_name,	
											String		Local_message_key,				
											Object[]		Local_array_of_values,			
											String		Local_message_text,				
											Throwable	Local_throwable_object			
											)
	{
		// Adds the lower-level failure as a fifth argument after the message text.
		super(	Local_resource_bundle_name, 
					Local_message_key, 
					Local_array_of_values, 
					Local_message_text, 
					Local_throwable_object);
	}

	/**
	 * Constructs a ConfigurationException with a throwable 
	 * object.
	 */
   public ConfigurationException(Throwable	Local_throwable_object			
											)
	{
		// Wraps only the failure; no bundle, key or text is supplied.
		super(Local_throwable_object);
	}

}
