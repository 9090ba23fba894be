/*
 * Declares the workspace service with Get, Process and Change operations, answered by Show,
 * Acknowledge and Respond responses respectively.
 */
package com.ibm.commerce.content.facade;

import com.ibm.commerce.content.facade.datatypes.AcknowledgeWorkspaceType;
import com.ibm.commerce.content.facade.datatypes.ChangeWorkspaceType;
import com.ibm.commerce.content.facade.datatypes.GetWorkspaceType;
import com.ibm.commerce.content.facade.datatypes.ProcessWorkspaceType;
import com.ibm.commerce.content.facade.datatypes.RespondWorkspaceType;
import com.ibm.commerce.content.facade.datatypes.ShowWorkspaceType;

public interface WorkspaceFacade 
{
	/**
	 * A compile-time constant that is inherited by every implementing class.
	 */
	public final static String COPYRIGHT =
		"(c) Copyright Example Vendor Ltd 1996,2008"; //$NON-NLS-1$

	/**
	 *	getWorkspace
	 */
	ShowWorkspaceType getWorkspace (GetWorkspaceType getWorkspaceType);
	
	/**
	 *	processWorkspace
	 */
	AcknowledgeWorkspaceType processWorkspace (
		ProcessWorkspaceType processWorkspaceRequest);

	/**
	 *	changeWorkspace
	 */
	RespondWorkspaceType changeWorkspace(ChangeWorkspaceType workspaceInformation);
}
