package com.ibm.commerce.payments.plugin;

/** Thrown when the plug-in processes a transaction (approve or deposit) on a
 * payment that is expired.   */

public class ApprovalExpiredException extends FinancialException
{
	/**
	 * Private to this class, so subclasses neither inherit nor see this notice; each exception
	 * class declares its own.
	 */
	private static final String COPYRIGHT =
		"(c) Copyright International Business Machines Corporation 1996,2008";


	/** Constructs a ApprovalExpiredException with no detail message. A detail
	 *  message is a String that describes this particular exception.
	 */

	public ApprovalExpiredException()
   {
		// Carries no bundle, key, text or cause.
		super();
   }

	/** Constructs a ApprovalExpiredException with a detail message. Detail 
	 * messages allow translated messages.
	 */
	public ApprovalExpiredException
		(
		String			Local_resource_bundle_name, 
		String			Local_message_key, 
		Object[]			Local_array_of_values, 
		String			Local_message_text
		)
		{
		// The four values pass unchanged to FinancialException, in the same order.
		super(Local_resource_bundle_name, Local_message_key, Local_array_of_values, Local_message_text);
		}

	/** Constructs a ApprovalExpiredException with a detail message and throwable 
	 * object. Detail messages allow translated messages.
	 */
   public ApprovalExpiredException
		(
		String			Local_resource_bundle_name,	
		String			Local_message_key,				
		Object[]			Local_array_of_values,		
		String			Local_message_text,				
		Throwable		Local_throwable_object			
		)
		{
		super(	Local_resource_bundle_name, 
					Local_message_key, 
					Local_array_of_values, 
					Local_message_text, 
					Local_throwable_object);
		}

	/** Constructs a ApprovalExpiredException with a throwable 
	 * object.
	 */
   public ApprovalExpiredException
		(
		Throwable		Local_throwable_object
		)
		{
		// Because this extends FinancialException, a catch for FinancialException also receives
		// it.
		super(Local_throwable_object);
		}
}
