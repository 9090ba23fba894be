package com.ibm.commerce.payments.plugin;

/** Thrown when password information in the Payment Manager Configurator is incorrect. */

public class PaymentInstructionBlockedException extends FinancialException
{
	/**
	 * Private to this class and not inherited.
	 */
	private static final String COPYRIGHT =
		"(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * Constructs a PaymentInstructionBlockedException with no detail message. 
	 * A detail message is a String that describes this particular exception.
	 */
	public PaymentInstructionBlockedException()
   {
		// A FinancialException, so handlers for FinancialException or PluginException also receive
		// it.
		super();
   }
	
	/**
	 * Constructs a PaymentInstructionBlockedException with a detail message. Detail 
	 * messages allow translated messages.
	 */
		public PaymentInstructionBlockedException
		(
		String	 Local_resource_bundle_name, 
		String	 Local_message_key, 
		Object[] Local_array_of_values, 
		String	 Local_message_text
		)
		{
			// Forwards the four message values unchanged.
			super(Local_resource_bundle_name, 
					Local_message_key, 
					Local_array_of_values, 
					Local_message_text);
			
		}
		
		/**
		 * Constructs a PaymentInstructionBlockedException with a detail message and 
		 * throwable object. Detail messages allow translated messages.
		 */
		public PaymentInstructionBlockedException
		(
		String	 Local_resource_bundle_name,	
		String	Local_message_key,				
		Object[] Local_array_of_values,		
		String	Local_message_text,				
		Throwable Local_throwable_object			
		)
		{
			// Forwards the message values plus the causing Throwable.
			super(	Local_resource_bundle_name, 
					Local_message_key, 
					Local_array_of_values, 
					Local_message_text, 
					Local_throwable_object);
		}
		
		/**
		 * Constructs a PaymentInstructionBlockedException with a throwable object.
		 */
		public PaymentInstructionBlockedException
		(
		Throwable Local_throwable_object
		)
		{
			// Only a cause, with no message values.
			super(Local_throwable_object);
		}

}
