/*
 * Declares a typed pair of entry points around execution: the Change person document is set before
 * the command runs, and the Respond person document is read once it has run.
 */
package com.ibm.commerce.member.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.BusinessObjectDocumentCmd;
import com.ibm.commerce.member.facade.datatypes.ChangePersonType;
import com.ibm.commerce.member.facade.datatypes.RespondPersonType;

/**
 * The command of a Change person request: each action runs the person part command of its action
 * expression (ChangePersonPartActionCmd) and the Respond person document answers with the persons.
 */
public interface ChangePersonCmd extends BusinessObjectDocumentCmd
{
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	public void setChangePerson(ChangePersonType changePerson);

	/**
	 * The reply exists only after execution, since the implementation returns the result document
	 * the base command stores.
	 */
	public RespondPersonType getRespondPerson();
}
