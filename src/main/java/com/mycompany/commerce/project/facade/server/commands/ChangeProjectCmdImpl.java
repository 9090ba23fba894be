/*
 * Builds the RespondProject reply after the inherited change processing is done; the reply holds
 * an empty Respond verb from the OAGIS factory and the Project nouns taken from the request.
 */
package com.mycompany.commerce.project.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.bom.AbstractChangeNounUsingBusinessObjectMediatorCmdImpl;
import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;
import com.mycompany.commerce.project.facade.datatypes.ChangeProjectType;
import com.mycompany.commerce.project.facade.datatypes.ProjectFactory;
import com.mycompany.commerce.project.facade.datatypes.RespondProjectType;

import java.util.Map;

/**
 * Runs the actions of a ChangeProject document through the change part commands of the noun
 * (ChangeProjectPartActionCmd, keyed by the XPath of the part) and the change business object mediator, and
 * answers with the changed nouns in a RespondProject document.
 */
public class ChangeProjectCmdImpl extends AbstractChangeNounUsingBusinessObjectMediatorCmdImpl implements ChangeProjectCmd {

	protected BusinessObjectDocumentType buildRespondBusinessObjectDocument(Map nounsAndActions, Map persistentObjects) {
		RespondProjectType response = ProjectFactory.eINSTANCE.createRespondProjectType();
		// The data area must be set first, because the next lines read it back through
		// getDataArea.
		response.setDataArea(ProjectFactory.eINSTANCE.createRespondProjectDataAreaType());
		response.getDataArea().setRespond(getOagis9Factory().createRespondType());
		ChangeProjectType request = (ChangeProjectType) getRequestBusinessObjectDocument();
		// The Project nouns come from the request's data area in request order, so a request with
		// no Project nouns gives a reply with an empty project list.
		response.getDataArea().getProject().addAll(request.getDataArea().getProject());
		return response;
	}
}
