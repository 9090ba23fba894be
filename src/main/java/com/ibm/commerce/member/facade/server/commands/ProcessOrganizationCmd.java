/*
 * Declares the Process organization command. The request document goes in through
 * setProcessOrganization before the command runs, and getAcknowledgeOrganization returns the
 * Acknowledge organization document built from the processed organizations.
 */
package com.ibm.commerce.member.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.BusinessObjectDocumentCmd;
import com.ibm.commerce.member.facade.datatypes.AcknowledgeOrganizationType;
import com.ibm.commerce.member.facade.datatypes.ProcessOrganizationType;

/**
 * The command of a Process organization request: each action runs the organization action
 * command of its action code (ProcessOrganizationActionCmd) and the Acknowledge organization
 * document answers with the organizations.
 */
public interface ProcessOrganizationCmd extends BusinessObjectDocumentCmd
{
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	public void setProcessOrganization(ProcessOrganizationType processOrganization);

	/**
	 * Meaningful only after the command has run, because the result is the document the
	 * implementation builds during processing.
	 */
	public AcknowledgeOrganizationType getAcknowledgeOrganization();
}
