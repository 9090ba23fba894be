package com.ibm.commerce.payments.plugin;

/** Thrown when the plug-in detects that a deposit, approval and deposit, or 
 *   check function is not supported for this type of transaction.    */

public class FunctionNotSupportedException extends PluginException
{
	/**
	 * Private to this class; subclasses do not inherit it.
	 */
	private static final String COPYRIGHT =
		"(c) Copyright International Business Machines Corporation 1996,2008";


	/** Constructs a FunctionNotSupportedException with no detail message. A detail
	 *  message is a String that describes this particular exception.
	 */

	public FunctionNotSupportedException()
   {
		// Payment requires this type for any deposit after the payment has expired. Plugin
		// declares it on approveAndDeposit, reverseCredit, reverseDeposit and
		// validatePaymentInstruction.
		super();
   }

	/** Constructs a FunctionNotSupportedException with a detail message. 
	 * Detail messages allow translated messages.
	 */
	public FunctionNotSupportedException
											(
											String			Local_resource_bundle_name, 
											String			Local_message_key, 
											Object[]			Local_array_of_values, 
											String			Local_message_text
											)
	{
		// Passes bundle name, key, values and text, in that order.
		super(Local_resource_bundle_name, 
				Local_message_key, 
				Local_array_of_values, 
				Local_message_text);
	}

	/** Constructs a FunctionNotSupportedException with a detail message and 
	 * throwable object. Detail messages allow translated messages.
	 */
   public FunctionNotSupportedException(String		Local_resource_bundle_name,	
   													String		Local_message_key,				
   													Object[]		Local_array_of_values,		
   													String		Local_message_text,	
   													Throwable	Local_throwable_object
													)
	{
		// The same message values, with the causing Throwable appended.
		super(	Local_resource_bundle_name, 
					Local_message_key, 
					Local_array_of_values, 
					Local_message_text, 
					Local_throwable_object);
	}

	/** Constructs a FunctionNotSupportedException with a throwable 
	 * object.
	 */
   public FunctionNotSupportedException( Throwable	Local_throwable_object )
	{
		// Only a cause is given; the four message values are absent.
		super( Local_throwable_object );
	}
}
