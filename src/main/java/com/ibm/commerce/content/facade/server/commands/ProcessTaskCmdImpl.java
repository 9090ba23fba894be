/*
 * Builds the answer to a ProcessTask after the inherited process command has run an action command
 * on each noun. The answer holds the request's own Task nouns, so the id and identifier that the
 * create action set on them reach the caller.
 */
package com.ibm.commerce.content.facade.server.commands;

import com.ibm.commerce.content.facade.datatypes.AcknowledgeTaskType;
import com.ibm.commerce.content.facade.datatypes.ContentFactory;
import com.ibm.commerce.content.facade.datatypes.ProcessTaskType;
import com.ibm.commerce.foundation.server.command.bod.AbstractProcessBusinessObjectDocumentCmdImpl;
import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

import java.util.Map;

/**
 * Runs the actions of a ProcessTask (ProcessTaskActionCmd by action code) and answers
 * AcknowledgeTask with the nouns of the request, the ids of the created ones set.
 */
public class ProcessTaskCmdImpl extends AbstractProcessBusinessObjectDocumentCmdImpl implements ProcessTaskCmd {

	/**
	 * The maps are not read. The answer comes from the request document after the actions have
	 * run, and the cast needs a ProcessTaskType request.
	 */
	protected BusinessObjectDocumentType buildAcknowledgeBusinessObjectDocument(Map nounsAndActions, Map persistentObjects) {
		AcknowledgeTaskType bod = ContentFactory.eINSTANCE.createAcknowledgeTaskType();
		bod.setDataArea(ContentFactory.eINSTANCE.createAcknowledgeTaskDataAreaType());
		bod.getDataArea().setAcknowledge(getOagis9Factory().createAcknowledgeType());
		bod.getDataArea().getTask().addAll(((ProcessTaskType) getRequestBusinessObjectDocument()).getDataArea().getTask());
		return bod;
	}
}
