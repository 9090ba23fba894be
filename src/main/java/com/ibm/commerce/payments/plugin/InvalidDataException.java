package com.ibm.commerce.payments.plugin;

/** Thrown when an object attribute is of the wrong type, 
 *                         exceeds the maximum length, or does not match the required data formats.     */

public class InvalidDataException extends PluginException
{
	/**
	 * Private to this class and not inherited.
	 */
	private static final String COPYRIGHT =
		"(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * No message and no cause. Batch.setState declares this type for a state change its rules
	 * forbid.
	 */
	public InvalidDataException()
   {
		super();
   }

	
	/**
	 * Constructs a InvalidDataException with a detail message. Detail 
	 * messages allow translated messages.
	 */
	public InvalidDataException
										(
										String			Local_resource_bundle_name, 
										String			Local_message_key, 
										Object[]			Local_array_of_values, 
										String			Local_message_text
										)
	{
		// Forwards the four message values unchanged.
		super(Local_resource_bundle_name, Local_message_key, Local_array_of_values, Local_message_text);
	}

	/**
	 * Constructs a InvalidDataException with a detail message and throwable 
	 * object. Detail messages allow translated messages.
	 */
   public InvalidDataException(String		Local_resource_bundle_name,	
   											String		Local_message_key,				
   											Object[]		Local_array_of_values,			
   											String		Local_message_text,				
   											Throwable	Local_throwable_object			
  												)
	{
		// Adds the underlying Throwable after the message text.
		super(	Local_resource_bundle_name, 
					Local_message_key, 
					Local_array_of_values, 
					Local_message_text, 
					Local_throwable_object);
	}

	/**
	 * Constructs a InvalidDataException with a throwable 
	 * object.
	 */
   public InvalidDataException(Throwable	Local_throwable_object			
  												)
	{
		// Only a cause; no bundle, key or text.
		super(Local_throwable_object);
	}

}
