/*
 * Declares the two calls a caller makes on the Change organization command: one hands over the
 * request document, the other reads back the response.
 */
package com.ibm.commerce.member.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.BusinessObjectDocumentCmd;
import com.ibm.commerce.member.facade.datatypes.ChangeOrganizationType;
import com.ibm.commerce.member.facade.datatypes.RespondOrganizationType;

/**
 * The command of a Change organization request: each action runs the part command that the member
 * component registers for its action expression, and the Respond organization document answers with
 * the organizations.
 */
public interface ChangeOrganizationCmd extends BusinessObjectDocumentCmd
{
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * The implementation stores this as the command's request document.
	 */
	public void setChangeOrganization(ChangeOrganizationType changeOrganization);

	/**
	 * Typed view of the command's result document.
	 */
	public RespondOrganizationType getRespondOrganization();
}
