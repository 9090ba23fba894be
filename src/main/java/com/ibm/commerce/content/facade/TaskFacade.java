/*
 * Declares the task service, mapping Get to Show, Process to Acknowledge and Change to Respond.
 */
package com.ibm.commerce.content.facade;

import com.ibm.commerce.content.facade.datatypes.AcknowledgeTaskType;
import com.ibm.commerce.content.facade.datatypes.ChangeTaskType;
import com.ibm.commerce.content.facade.datatypes.GetTaskType;
import com.ibm.commerce.content.facade.datatypes.ProcessTaskType;
import com.ibm.commerce.content.facade.datatypes.RespondTaskType;
import com.ibm.commerce.content.facade.datatypes.ShowTaskType;

public interface TaskFacade
{
	public final static String COPYRIGHT =
		"(c) Copyright Example Vendor Ltd 1996,2008"; //$NON-NLS-1$

	/**
	 * Navigates in Task nouns
	 */
	ShowTaskType getTask (GetTaskType getRequest);

	/**
	 * Processes Task nouns
	 */
	AcknowledgeTaskType processTask (ProcessTaskType processRequest);
	
	/**
	 * Changes Task nouns
	 */
	RespondTaskType changeTask (ChangeTaskType changeRequest);
}
