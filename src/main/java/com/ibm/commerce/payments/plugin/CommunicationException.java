package com.ibm.commerce.payments.plugin;

/** Thrown when the plug-in is unable to communicate with the payment system.  */

public class CommunicationException extends PluginException
{
	/**
	 * Private, so neither subclasses nor the superclass share it; each class keeps its own notice.
	 */
	private static final String COPYRIGHT =
		"(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * Constructs a CommunicationException with no detail message. A detail
	 * message is a String that describes this particular exception.
	 */

	public CommunicationException()
   {
		// No message and no cause; callers who want a translated message use the four-argument
		// form.
		super();
   }

	/**
	 * Constructs a CommunicationException with a detail message. Detail 
	 * messages allow translated messages.
	 */
	public CommunicationException(String   Local_resource_bundle_name, 
											String   Local_message_key,            /* Used to retrieve the message text from a resource bundle   */
											Object[] Local_array_of_values,			  /* Array that holds any parameters added to message           */
											String   Local_message_text)           /* If there is not message key or there is not resource bundle*/
	{
		// Parameters reach PluginException in the declared order: bundle, key, values, text.
		super(Local_resource_bundle_name, 
				Local_message_key, 
				Local_array_of_values, 
				Local_message_text);
	}

	/**
	 * Constructs a CommunicationException with a detail message and throwable 
	 * object. Detail messages allow translated messages.
	 */
	public CommunicationException(String     Local_resource_bundle_name, 
											String     Local_message_key,            /* Used to retrieve the message text from a resource bundle   */
											Object[]   Local_array_of_values,		  /* Array that holds any parameters added to message           */
											String     Local_message_text,           /* If there is not message key or there is not resource bundle*/
                       					   Throwable  Local_throwable_object)
	{
		// The same four values, followed by the failure that triggered this one.
		super(	Local_resource_bundle_name, 
					Local_message_key, 
					Local_array_of_values, 
					Local_message_text, 
					Local_throwable_object);
	}

	/**
	 * Constructs a CommunicationException with a throwable 
	 * object.
	 */
	public CommunicationException(Throwable  Local_throwable_object)
	{
		// Plugin.approve and reverseApproval declare this type beside PluginException, of which it
		// is a subclass.
		super(Local_throwable_object);
	}
}
