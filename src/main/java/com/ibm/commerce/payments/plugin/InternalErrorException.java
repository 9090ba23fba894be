package com.ibm.commerce.payments.plugin;

/** Thrown when the plug-in detects an internal problem.  */

public class InternalErrorException extends PluginException
{
	/**
	 * Each exception class holds its own private copy of this notice.
	 */
	private static final String COPYRIGHT =
		"(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * Constructs a InternalErrorException with no detail message. A detail
	 * message is a String that describes this particular exception.
	 */
	public InternalErrorException()
   {
		// A PluginException but not a FinancialException, so catches of FinancialException do not
		// receive it.
		super();
   }
   
	/**
	 * Constructs a InternalErrorException with a detail message. Detail 
	 * messages allow translated messages.
	 */
	public InternalErrorException
										(
										String			Local_resource_bundle_name, 
										String			Local_message_key, 
										Object[]			Local_array_of_values, 
										String			Local_message_text
										)
	{
		// The four message values are forwarded unchanged.
		super(Local_resource_bundle_name, Local_message_key, Local_array_of_values, Local_message_text);
	}

	/**
	 * Constructs a InternalErrorException with a detail message and throwable 
	 * object. Detail messages allow translated messages.
	 */
   public InternalErrorException(String		Local_resource_bundle_name,	
   											String		Local_message_key,				
   											Object[]		Local_array_of_values,			
   											String		Local_message_text,				
   											Throwable	Local_throwable_object			
  												)
	{
		// Forwards the message values and the underlying Throwable.
		super(	Local_resource_bundle_name, 
					Local_message_key, 
					Local_array_of_values, 
					Local_message_text, 
					Local_throwable_object);
	}

	/**
	 * Constructs a InternalErrorException with a throwable 
	 * object.
	 */
   public InternalErrorException(Throwable	Local_throwable_object			
  												)
	{
		// Wraps a cause with no message values.
		super(Local_throwable_object);
	}

}
