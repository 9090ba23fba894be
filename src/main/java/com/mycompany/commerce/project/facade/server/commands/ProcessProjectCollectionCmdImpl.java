/*
 * Builds the AcknowledgeProjectCollection reply after the inherited processing has run the
 * actions; the reply holds an empty Acknowledge verb from the OAGIS factory and the processed
 * ProjectCollection nouns.
 */
package com.mycompany.commerce.project.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.bom.AbstractProcessNounUsingBusinessObjectMediatorCmdImpl;
import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;
import com.mycompany.commerce.project.facade.datatypes.AcknowledgeProjectCollectionType;
import com.mycompany.commerce.project.facade.datatypes.ProjectFactory;

import java.util.Map;

/**
 * Runs the actions of a ProcessProjectCollection document through the action commands of the noun
 * (ProcessProjectCollectionActionCmd, keyed by the action code) and answers with the processed nouns in an
 * AcknowledgeProjectCollection document.
 */
public class ProcessProjectCollectionCmdImpl extends AbstractProcessNounUsingBusinessObjectMediatorCmdImpl implements ProcessProjectCollectionCmd {

	protected BusinessObjectDocumentType buildAcknowledgeBusinessObjectDocument(Map nounsAndActions, Map persistentObjects) {
		AcknowledgeProjectCollectionType response = ProjectFactory.eINSTANCE.createAcknowledgeProjectCollectionType();
		// The data area must be set first, because the next lines read it back through
		// getDataArea.
		response.setDataArea(ProjectFactory.eINSTANCE.createAcknowledgeProjectCollectionDataAreaType());
		response.getDataArea().setAcknowledge(getOagis9Factory().createAcknowledgeType());
		// The acknowledged nouns are the keys of nounsAndActions, so each noun appears once, in
		// that map's iteration order, and an empty map gives an empty list.
		response.getDataArea().getProjectCollection().addAll(nounsAndActions.keySet());
		return response;
	}
}
