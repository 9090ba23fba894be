/*
 * Builds the RespondProjectCollection reply after the inherited change processing is done; the
 * reply holds an empty Respond verb from the OAGIS factory and the ProjectCollection nouns taken
 * from the request.
 */
package com.mycompany.commerce.project.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.bom.AbstractChangeNounUsingBusinessObjectMediatorCmdImpl;
import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;
import com.mycompany.commerce.project.facade.datatypes.ChangeProjectCollectionType;
import com.mycompany.commerce.project.facade.datatypes.ProjectFactory;
import com.mycompany.commerce.project.facade.datatypes.RespondProjectCollectionType;

import java.util.Map;

/**
 * Runs the actions of a ChangeProjectCollection document through the change part commands of the noun
 * (ChangeProjectCollectionPartActionCmd, keyed by the XPath of the part) and the change business object mediator, and
 * answers with the changed nouns in a RespondProjectCollection document.
 */
public class ChangeProjectCollectionCmdImpl extends AbstractChangeNounUsingBusinessObjectMediatorCmdImpl implements ChangeProjectCollectionCmd {

	protected BusinessObjectDocumentType buildRespondBusinessObjectDocument(Map nounsAndActions, Map persistentObjects) {
		RespondProjectCollectionType response = ProjectFactory.eINSTANCE.createRespondProjectCollectionType();
		// The data area must be set first, because the next lines read it back through
		// getDataArea.
		response.setDataArea(ProjectFactory.eINSTANCE.createRespondProjectCollectionDataAreaType());
		response.getDataArea().setRespond(getOagis9Factory().createRespondType());
		ChangeProjectCollectionType request = (ChangeProjectCollectionType) getRequestBusinessObjectDocument();
		// The ProjectCollection nouns come from the request's data area in request order, so a
		// request with no nouns gives a reply with an empty collection list.
		response.getDataArea().getProjectCollection().addAll(request.getDataArea().getProjectCollection());
		return response;
	}
}
