/*
 * Builds the acknowledgement reply for a workspace process request after the inherited document
 * processing has run its actions. The reply is a fresh acknowledgement document whose data area
 * holds an empty acknowledge element and the request's own workspace nouns.
 */
package com.ibm.commerce.content.facade.server.commands;

import com.ibm.commerce.content.facade.datatypes.AcknowledgeWorkspaceType;
import com.ibm.commerce.content.facade.datatypes.ContentFactory;
import com.ibm.commerce.content.facade.datatypes.ProcessWorkspaceType;
import com.ibm.commerce.foundation.server.command.bod.AbstractProcessBusinessObjectDocumentCmdImpl;
import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

import java.util.Map;

/**
 * Runs the actions of a ProcessWorkspace (ProcessWorkspaceActionCmd by action code) and answers
 * AcknowledgeWorkspace with the nouns of the request, the ids of the created ones set.
 */
public class ProcessWorkspaceCmdImpl extends AbstractProcessBusinessObjectDocumentCmdImpl implements ProcessWorkspaceCmd {

	protected BusinessObjectDocumentType buildAcknowledgeBusinessObjectDocument(Map nounsAndActions, Map persistentObjects) {
		AcknowledgeWorkspaceType bod = ContentFactory.eINSTANCE.createAcknowledgeWorkspaceType();
		// The data area has to be set before the acknowledge element and the workspace list can be
		// reached through it.
		bod.setDataArea(ContentFactory.eINSTANCE.createAcknowledgeWorkspaceDataAreaType());
		bod.getDataArea().setAcknowledge(getOagis9Factory().createAcknowledgeType());
		// Adds the request's workspace noun objects themselves to the reply, so whatever the
		// actions set on those objects is echoed back. The two maps passed in are not read here.
		bod.getDataArea().getWorkspace().addAll(((ProcessWorkspaceType) getRequestBusinessObjectDocument()).getDataArea().getWorkspace());
		return bod;
	}
}
