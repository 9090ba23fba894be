/*
 * Interface that adds only constants to ViewCommand: a name for the command and the implementation
 * class used when a view names none.
 */
package com.ibm.commerce.messaging.viewcommands;

import com.ibm.commerce.command.ViewCommand;

/**
 * A view command that the messaging system runs to compose a message: it processes a JSP or
 * other dynamic content, also outside of an HTTP request.
 */
public interface MessagingViewCommand extends ViewCommand
{
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2001,2003";

	/** The name of the interface. */
	public static final String NAME = "com.ibm.commerce.messaging.viewcommands.MessagingViewCommand";

	/** The implementation used when a view names none. */
	public static final String defaultCommandClassName = "com.ibm.commerce.messaging.viewcommands.MessagingViewCommandImpl";
}
