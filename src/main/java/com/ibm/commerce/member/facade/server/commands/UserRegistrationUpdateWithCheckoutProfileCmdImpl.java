/*
 * Updates a user's registration and then their checkout (order) profile by running two controller
 * commands one after the other. Each nested command is created for the current store, gets this
 * command's context and current request properties, and runs with access checking turned off.
 * After each one runs, its request and response properties replace this command's own. The profile
 * update therefore sees any request changes made by the registration update, and the final
 * response is the profile command's. An exception from the registration update propagates and
 * stops the profile update from running.
 */
package com.ibm.commerce.member.facade.server.commands;

import com.ibm.commerce.command.CommandFactory;
import com.ibm.commerce.command.ControllerCommandImpl;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.order.commands.OrderProfileUpdateCmd;
import com.ibm.commerce.ras.ECTrace;
import com.ibm.commerce.usermanagement.commands.UserRegistrationUpdateCmd;

public class UserRegistrationUpdateWithCheckoutProfileCmdImpl  extends
		ControllerCommandImpl implements UserRegistrationUpdateWithCheckoutProfileCmd {

	public static final String COPYRIGHT = "(c) Copyright Example Software Group 1996,2008";

	public UserRegistrationUpdateWithCheckoutProfileCmdImpl() {
		super();
	}

	/**
	 * Updates the user registration and then the checkout profile.
	 * 
	 * @exception com.ibm.commerce.exception.ECException
	 *                The exception that is thrown if system error occurs or the
	 *                operation is not successful
	 */
	@Override
	public void performExecute() throws ECException {

		// The inherited execution runs before the entry trace and before either nested command.
		super.performExecute();

		final String METHODNAME = "performExecute"; //$NON-NLS-1$
		ECTrace.entry(4L, getClass().getName(),
				METHODNAME);

		UserRegistrationUpdateCmd userRegistrationUpdateCmd = (UserRegistrationUpdateCmd) CommandFactory
				.createCommand(
						"com.ibm.commerce.usermanagement.commands.UserRegistrationUpdateCmd", //$NON-NLS-1$
						getStoreId());

		userRegistrationUpdateCmd.setCommandContext(getCommandContext());

		userRegistrationUpdateCmd.setRequestProperties(getRequestProperties());

		// Access checking is turned off on the nested command before it runs.
		userRegistrationUpdateCmd.setAccCheck(false);

		userRegistrationUpdateCmd.execute();

		// Taking back both property objects means the profile command below receives the request
		// as the registration command left it.
		responseProperties = userRegistrationUpdateCmd
				.getResponseProperties();
		requestProperties = userRegistrationUpdateCmd
				.getRequestProperties();

		OrderProfileUpdateCmd orderProfileUpdateCmd = (OrderProfileUpdateCmd) CommandFactory
				.createCommand(
						"com.ibm.commerce.order.commands.OrderProfileUpdateCmd", //$NON-NLS-1$
						getStoreId());

		orderProfileUpdateCmd.setCommandContext(getCommandContext());

		// getRequestProperties now returns the object that the registration update handed back,
		// not the original request.
		orderProfileUpdateCmd.setRequestProperties(getRequestProperties());

		orderProfileUpdateCmd.setAccCheck(false);

		orderProfileUpdateCmd.execute();

		// This overwrites the registration command's response, so callers see only the profile
		// command's response properties.
		responseProperties = orderProfileUpdateCmd
				.getResponseProperties();
		requestProperties = orderProfileUpdateCmd
				.getRequestProperties();

		ECTrace.exit(4L, getClass().getName(),
				METHODNAME);
	}

}
