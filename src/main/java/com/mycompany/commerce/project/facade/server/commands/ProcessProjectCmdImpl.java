/*
 * Builds the AcknowledgeProject reply after the inherited processing has run the actions; the
 * reply holds an empty Acknowledge verb from the OAGIS factory and the processed Project nouns.
 */
package com.mycompany.commerce.project.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.bom.AbstractProcessNounUsingBusinessObjectMediatorCmdImpl;
import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;
import com.mycompany.commerce.project.facade.datatypes.AcknowledgeProjectType;
import com.mycompany.commerce.project.facade.datatypes.ProjectFactory;

import java.util.Map;

/**
 * Runs the actions of a ProcessProject document through the action commands of the noun
 * (ProcessProjectActionCmd, keyed by the action code) and answers with the processed nouns in an
 * AcknowledgeProject document.
 */
public class ProcessProjectCmdImpl extends AbstractProcessNounUsingBusinessObjectMediatorCmdImpl implements ProcessProjectCmd {

	protected BusinessObjectDocumentType buildAcknowledgeBusinessObjectDocument(Map nounsAndActions, Map persistentObjects) {
		AcknowledgeProjectType response = ProjectFactory.eINSTANCE.createAcknowledgeProjectType();
		// The data area must be set first, because the next lines read it back through
		// getDataArea.
		response.setDataArea(ProjectFactory.eINSTANCE.createAcknowledgeProjectDataAreaType());
		response.getDataArea().setAcknowledge(getOagis9Factory().createAcknowledgeType());
		// The acknowledged nouns are the keys of nounsAndActions, so each noun appears once, in
		// that map's iteration order.
		response.getDataArea().getProject().addAll(nounsAndActions.keySet());
		return response;
	}
}
