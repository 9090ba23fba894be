/*
 * The base class routes each action either to change or to handleAction, and both funnel into
 * update with the name of a controller command. update builds request properties from the person
 * noun and runs the command for the person's unique ID. It then passes the command's result to
 * setIdentifiers along with the same noun. Create and delete go only to unsupportedAction.
 */
package com.ibm.commerce.member.facade.server.commands;

import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.server.command.bod.AbstractChangeNounPartActionCmdImpl;
import com.ibm.commerce.member.facade.datatypes.PersonType;
import com.ibm.commerce.usermanagement.commands.UserRegistrationUpdateCmd;

import java.util.List;

/**
 * The Update and UpdateWithCheckoutProfile actions on a person (/Person): the person's fields are
 * handed to the registration update command, with the checkout profile to its checkout profile
 * variant, run for the person the document names by unique ID (else for the caller); an unknown
 * person is refused. The person has no part to create or delete.
 */
public class ChangePersonPartActionCmdImpl extends AbstractChangeNounPartActionCmdImpl implements ChangePersonPartActionCmd
{
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	private static final String CLASSNAME = ChangePersonPartActionCmdImpl.class.getName();

	protected void change(Object noun, Object nounPart, List controlParameters) throws AbstractApplicationException
	{
		// The plain change path always runs the standard registration update command.
		update(UserRegistrationUpdateCmd.NAME, (PersonType) noun);
	}

	protected void handleAction(String action, Object noun, Object nounPart, List controlParameters)
			throws AbstractApplicationException
	{
		// Only this exact lower-case spelling matches. Every other action, including unknown ones,
		// is left to the base class.
		if ("updatewithcheckoutprofile".equals(action)) { //$NON-NLS-1$
			update(UserRegistrationUpdateWithCheckoutProfileCmd.class.getName(), (PersonType) noun);
		} else {
			super.handleAction(action, noun, nounPart, controlParameters);
		}
	}

	private void update(String controllerCommand, PersonType person) throws AbstractApplicationException
	{
		try {
			// When the noun has no PersonIdentifier, null is passed in place of the unique ID.
			ProcessPersonActionCmdImpl.setIdentifiers(person, ProcessPersonActionCmdImpl.runControllerCommand(controllerCommand,
					ProcessPersonActionCmdImpl.requestProperties(person),
					person.getPersonIdentifier() == null ? null : person.getPersonIdentifier().getUniqueID()));
		} catch (ECException e) {
			// Checked command exceptions are converted into the application exception that the
			// action contract declares, tagged with this class and the method name "update".
			throw ProcessPersonActionCmdImpl.applicationException(e, CLASSNAME, "update"); //$NON-NLS-1$
		}
	}

	protected void add(Object noun, Object nounPart, List controlParameters) throws AbstractApplicationException
	{
		// A person has no part to create or delete, so both are reported through unsupportedAction
		// with the verb name.
		unsupportedAction("Create", noun, nounPart); //$NON-NLS-1$
	}

	protected void delete(Object noun, Object nounPart, List controlParameters) throws AbstractApplicationException
	{
		unsupportedAction("Delete", noun, nounPart); //$NON-NLS-1$
	}
}
