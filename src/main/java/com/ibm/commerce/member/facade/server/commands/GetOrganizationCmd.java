/*
 * Callers set the Get organization document before the command runs and read the Show organization
 * document once it has run. Both methods are typed views of the base command's request and result.
 */
package com.ibm.commerce.member.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.BusinessObjectDocumentCmd;
import com.ibm.commerce.member.facade.datatypes.GetOrganizationType;
import com.ibm.commerce.member.facade.datatypes.ShowOrganizationType;

/**
 * The command of a Get organization request: it runs the fetch command of the organization noun
 * (FetchOrganizationCmd) and answers the Show organization document with the organizations found.
 */
public interface GetOrganizationCmd extends BusinessObjectDocumentCmd
{
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	public void setGetOrganization(GetOrganizationType getOrganization);

	public ShowOrganizationType getShowOrganization();
}
