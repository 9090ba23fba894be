/*
 * Wraps the fetched nouns in a ShowProjectCollection reply; the typed setter and getter forward to
 * the generic request and result slots of the base command.
 */
package com.mycompany.commerce.project.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.AbstractGetBusinessObjectDocumentCmdImpl;
import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;
import com.ibm.commerce.oagis9.datatypes.ShowType;
import com.mycompany.commerce.project.facade.datatypes.GetProjectCollectionType;
import com.mycompany.commerce.project.facade.datatypes.ProjectFactory;
import com.mycompany.commerce.project.facade.datatypes.ShowProjectCollectionType;

import java.util.List;

/**
 * Answers a GetProjectCollection document: the nouns that FetchProjectCollectionCmd reads for its expression, in a ShowProjectCollection
 * document.
 */
public class GetProjectCollectionCmdImpl extends AbstractGetBusinessObjectDocumentCmdImpl implements GetProjectCollectionCmd {

	protected BusinessObjectDocumentType buildShowBusinessObjectDocument(ShowType show, List nouns) {
		ShowProjectCollectionType bod = ProjectFactory.eINSTANCE.createShowProjectCollectionType();
		// The data area is created first, because the next two lines read it back through
		// getDataArea.
		bod.setDataArea(ProjectFactory.eINSTANCE.createShowProjectCollectionDataAreaType());
		bod.getDataArea().setShow(show);
		// The nouns keep the order of the list passed in, so an empty list gives a reply with a
		// show verb and no collections.
		bod.getDataArea().getProjectCollection().addAll(nouns);
		return bod;
	}

	public void setGetProjectCollection(GetProjectCollectionType getProjectCollection) {
		setRequestBusinessObjectDocument(getProjectCollection);
	}

	public ShowProjectCollectionType getShowProjectCollection() {
		// The cast throws ClassCastException if the result slot holds any other document type.
		return (ShowProjectCollectionType) getResultBusinessObjectDocument();
	}
}
