/*
 * Declares the task group service, mapping a Get request to a Show response, a Process request to
 * an Acknowledge response and a Change request to a Respond response.
 */
package com.ibm.commerce.content.facade;

import com.ibm.commerce.content.facade.datatypes.AcknowledgeTaskGroupType;
import com.ibm.commerce.content.facade.datatypes.ChangeTaskGroupType;
import com.ibm.commerce.content.facade.datatypes.GetTaskGroupType;
import com.ibm.commerce.content.facade.datatypes.ProcessTaskGroupType;
import com.ibm.commerce.content.facade.datatypes.RespondTaskGroupType;
import com.ibm.commerce.content.facade.datatypes.ShowTaskGroupType;

public interface TaskGroupFacade
{
	/**
	 * Implicitly static and final, so it is a compile-time constant.
	 */
	public final static String COPYRIGHT =
		"(c) Copyright Example Vendor Ltd 1996,2008"; //$NON-NLS-1$

	/**
	 * Navigates in TaskGroup nouns
	 */
	ShowTaskGroupType getTaskGroup(GetTaskGroupType getRequest);

	/**
	 * Processes TaskGroup nouns
	 */
	AcknowledgeTaskGroupType processTaskGroup (
		ProcessTaskGroupType processTaskGroupRequest);
	
	/**
	 * Changes TaskGroup nouns
	 */
	RespondTaskGroupType changeTaskGroup(ChangeTaskGroupType changeRequest);
}
