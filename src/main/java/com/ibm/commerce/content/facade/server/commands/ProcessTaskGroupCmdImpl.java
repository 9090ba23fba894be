/*
 * Builds the answer to a ProcessTaskGroup after the inherited process command has run an action
 * command on each noun. The answer holds the request's own TaskGroup nouns, so the ids and
 * identifiers that the create action set on them reach the caller, unchanged for a commit.
 */
package com.ibm.commerce.content.facade.server.commands;

import com.ibm.commerce.content.facade.datatypes.AcknowledgeTaskGroupType;
import com.ibm.commerce.content.facade.datatypes.ContentFactory;
import com.ibm.commerce.content.facade.datatypes.ProcessTaskGroupType;
import com.ibm.commerce.foundation.server.command.bod.AbstractProcessBusinessObjectDocumentCmdImpl;
import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

import java.util.Map;

/**
 * Runs the actions of a ProcessTaskGroup (ProcessTaskGroupActionCmd by action code) and answers
 * AcknowledgeTaskGroup with the nouns of the request, the ids of the created ones set.
 */
public class ProcessTaskGroupCmdImpl extends AbstractProcessBusinessObjectDocumentCmdImpl implements ProcessTaskGroupCmd {

	/**
	 * The maps are not read. The answer comes from the request document after the actions have
	 * run, and the cast needs a ProcessTaskGroupType request.
	 */
	protected BusinessObjectDocumentType buildAcknowledgeBusinessObjectDocument(Map nounsAndActions, Map persistentObjects) {
		AcknowledgeTaskGroupType bod = ContentFactory.eINSTANCE.createAcknowledgeTaskGroupType();
		bod.setDataArea(ContentFactory.eINSTANCE.createAcknowledgeTaskGroupDataAreaType());
		bod.getDataArea().setAcknowledge(getOagis9Factory().createAcknowledgeType());
		bod.getDataArea().getTaskGroup().addAll(((ProcessTaskGroupType) getRequestBusinessObjectDocument()).getDataArea().getTaskGroup());
		return bod;
	}
}
