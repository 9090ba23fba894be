package com.ibm.commerce.tools.optools.order.commands;

import com.ibm.commerce.command.TaskCommand;

/**
 * The task command with which a customer service representative places an order for a guest: it
 * creates a guest customer (a user whose registration type is "G") with the language set as the
 * customer's preferred language, and gives the new customer's ID.
 */
public interface CSRGuestCustomerAddCmd extends TaskCommand {

	/** The name of the interface. */
	public static final String NAME = CSRGuestCustomerAddCmd.class.getName();

	/** The implementation used when the command registration names none. */
	public static final String defaultCommandClassName = "com.ibm.commerce.tools.optools.order.commands.CSRGuestCustomerAddCmdImpl";

	/** Sets the preferred language of the guest customer. */
	void setLangId(Integer langId);

	/** @return the member ID of the guest customer created by execute */
	String getCustomerId();
}
