/*
 * Declares the Process person command. setProcessPerson supplies the request before execution, and
 * getAcknowledgePerson returns the acknowledgement holding the processed persons after it.
 */
package com.ibm.commerce.member.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.BusinessObjectDocumentCmd;
import com.ibm.commerce.member.facade.datatypes.AcknowledgePersonType;
import com.ibm.commerce.member.facade.datatypes.ProcessPersonType;

/**
 * The command of a Process person request: each action of the request runs the person action
 * command of its action code (ProcessPersonActionCmd) and the Acknowledge person document answers
 * with the persons.
 */
public interface ProcessPersonCmd extends BusinessObjectDocumentCmd
{
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	public void setProcessPerson(ProcessPersonType processPerson);

	public AcknowledgePersonType getAcknowledgePerson();
}
