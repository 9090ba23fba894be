/*
 * Wraps the fetched nouns in a ShowProject reply; the typed setter and getter forward to the
 * generic request and result slots of the base command.
 */
package com.mycompany.commerce.project.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.AbstractGetBusinessObjectDocumentCmdImpl;
import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;
import com.ibm.commerce.oagis9.datatypes.ShowType;
import com.mycompany.commerce.project.facade.datatypes.GetProjectType;
import com.mycompany.commerce.project.facade.datatypes.ProjectFactory;
import com.mycompany.commerce.project.facade.datatypes.ShowProjectType;

import java.util.List;

/**
 * Answers a GetProject document: the nouns that FetchProjectCmd reads for its expression, in a ShowProject
 * document.
 */
public class GetProjectCmdImpl extends AbstractGetBusinessObjectDocumentCmdImpl implements GetProjectCmd {

	protected BusinessObjectDocumentType buildShowBusinessObjectDocument(ShowType show, List nouns) {
		ShowProjectType bod = ProjectFactory.eINSTANCE.createShowProjectType();
		// The data area is created first, because the next two lines read it back through
		// getDataArea.
		bod.setDataArea(ProjectFactory.eINSTANCE.createShowProjectDataAreaType());
		bod.getDataArea().setShow(show);
		// The project list of the data area is a containment list, so each noun is moved into it,
		// and an object already in the list is not added a second time.
		bod.getDataArea().getProject().addAll(nouns);
		return bod;
	}

	public void setGetProject(GetProjectType getProject) {
		setRequestBusinessObjectDocument(getProject);
	}

	public ShowProjectType getShowProject() {
		// The cast throws ClassCastException if the result slot holds any other document type.
		return (ShowProjectType) getResultBusinessObjectDocument();
	}
}
