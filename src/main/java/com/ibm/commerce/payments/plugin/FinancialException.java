package com.ibm.commerce.payments.plugin;

/** Thrown when a plug-in reports a failure in credit, credit reversal,
 *   approval, approval reversal, or deposit processing.  */

public class FinancialException extends PluginException
{
	/**
	 * Private, so each subclass declares its own copy.
	 */
	private static final String COPYRIGHT =
	"(c) Copyright International Business Machines Corporation 1996,2008";

	/** Constructs a FinancialException with no detail message. A detail
	 *  message is a String that describes this particular exception.
	 */

	public FinancialException()
   {
		// Base of ApprovalExpiredException, InvalidPaymentInstructionException and
		// PaymentInstructionBlockedException; list those first in a catch chain, since a catch of
		// this type placed earlier takes them all.
		super();
   }

	/** Constructs a FinancialException with a detail message. Detail 
	 * messages allow translated messages.
	 */
	public FinancialException
		(
		String			Local_resource_bundle_name, 
		String			Local_message_key, 
		Object[]			Local_array_of_values, 
		String			Local_message_text
		)
		{
		// Forwards the four message values to PluginException.
		super(Local_resource_bundle_name, Local_message_key, Local_array_of_values, Local_message_text);
		}

	/** Constructs a FinancialException with a detail message and throwable 
	 * object. Detail messages allow translated messages.
	 */
  	public FinancialException
		(
		String			Local_resource_bundle_name,	
		String			Local_message_key,				
		Object[]			Local_array_of_values,		
		String			Local_message_text,				
		Throwable		Local_throwable_object			
		)
		{
		// Adds the causing Throwable after the message text.
		super(	Local_resource_bundle_name, 
					Local_message_key, 
					Local_array_of_values, 
					Local_message_text, 
					Local_throwable_object);
		}

   /** Constructs a FinancialException with a throwable 
	 * object.
	 */
   public FinancialException
		(
		Throwable		Local_throwable_object
		)
		{
		// Only a cause; no message values.
		super(Local_throwable_object);
		}
}
