package com.ibm.commerce.payments.plugin;

/** Thrown when the plug-in rejects a payment instruction 
 *                         for transaction processing. For example, the plug-in might reject a transaction as a 
 *                         result of a risk check.   */

public class InvalidPaymentInstructionException extends FinancialException
{
	/**
	 * Private to this class and not inherited.
	 */
	private static final String COPYRIGHT =
		"(c) Copyright International Business Machines Corporation 1996,2008";
	
	/** Constructs a InvalidPaymentInstructionException with no detail message. A detail
	 *  message is a String that describes this particular exception.
	 */
	public InvalidPaymentInstructionException()
	{
		// Extends FinancialException, so FinancialException handlers receive it. Plugin declares
		// it on checkPaymentInstruction, credit, reverseCredit and validatePaymentInstruction.
		super();
	}
	
   /** Constructs a InvalidPaymentInstructionException with a detail message. Detail 
	 * messages allow translated messages.
	 */
		public InvalidPaymentInstructionException
		(
		String	 Local_resource_bundle_name, 
		String	 Local_message_key, 
		Object[] Local_array_of_values, 
		String	 Local_message_text
		)
		{
			// The message values go unchanged to FinancialException.
			super(Local_resource_bundle_name, 
					Local_message_key, 
					Local_array_of_values, 
					Local_message_text);
			
		}
		
	/** Constructs a InvalidPaymentInstructionException with a detail message and 
	 * throwable object. Detail messages allow translated messages.
	 */
		public InvalidPaymentInstructionException
		(
		String	 Local_resource_bundle_name,	
		String	Local_message_key,				
		Object[] Local_array_of_values,		
		String	Local_message_text,				
		Throwable Local_throwable_object			
		)
		{
			// Passes the triggering failure, such as a risk-check error, as the last argument.
			super(	Local_resource_bundle_name, 
					Local_message_key, 
					Local_array_of_values, 
					Local_message_text, 
					Local_throwable_object);
		}
		
/** Constructs a InvalidPaymentInstructionException with a 
 * throwable object.
 */
		public InvalidPaymentInstructionException
		(
		Throwable Local_throwable_object
		)
		{
			// Only the failure, with no message values.
			super(Local_throwable_object);
		}
		
}
