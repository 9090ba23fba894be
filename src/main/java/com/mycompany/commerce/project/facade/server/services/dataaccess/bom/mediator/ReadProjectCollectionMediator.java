/*
 * The read framework gets an empty noun from createNounType and then fills it in buildNoun from
 * one XPROJCOL row. buildNoun always sets a new identifier built only from the row, and adds one
 * description for each XPROJCOLDESC row the entity holds.
 */
package com.mycompany.commerce.project.facade.server.services.dataaccess.bom.mediator;

import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.datatypes.DescriptionType;
import com.ibm.commerce.foundation.common.datatypes.StoreIdentifierType;
import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractReadBusinessObjectMediatorImpl;
import com.mycompany.commerce.project.facade.datatypes.ProjectCollectionExternalIdentifierType;
import com.mycompany.commerce.project.facade.datatypes.ProjectCollectionIdentifierType;
import com.mycompany.commerce.project.facade.datatypes.ProjectCollectionType;
import com.mycompany.commerce.project.facade.datatypes.ProjectFactory;
import com.mycompany.commerce.project.facade.server.entity.datatypes.Xprojcol;
import com.mycompany.commerce.project.facade.server.entity.datatypes.Xprojcoldesc;

import java.util.Iterator;

/**
 * Builds a project collection noun from its XPROJCOL row: its identifier (unique ID, name and store) and,
 * where the access profile reads them, its descriptions in each language (XPROJCOLDESC).
 */
public class ReadProjectCollectionMediator extends AbstractReadBusinessObjectMediatorImpl {

	protected Object createNounType() throws AbstractApplicationException {
		// A new noun is created for each row, and buildNoun fills it.
		return ProjectFactory.eINSTANCE.createProjectCollectionType();
	}

	protected void buildNoun(Object aLogicalEntity, Object aPhysicalEntity) throws AbstractApplicationException {
		ProjectCollectionType collection = (ProjectCollectionType) aLogicalEntity;
		Xprojcol xprojcol = (Xprojcol) aPhysicalEntity;

		StoreIdentifierType storeIdentifier = CommerceFoundationFactory.eINSTANCE.createStoreIdentifierType();
		// Numeric keys become decimal text, so store 1 becomes "1".
		storeIdentifier.setUniqueID(String.valueOf(xprojcol.getStoreent_id()));
		ProjectCollectionExternalIdentifierType externalIdentifier = ProjectFactory.eINSTANCE.createProjectCollectionExternalIdentifierType();
		externalIdentifier.setName(xprojcol.getName());
		externalIdentifier.setStoreIdentifier(storeIdentifier);
		ProjectCollectionIdentifierType identifier = ProjectFactory.eINSTANCE.createProjectCollectionIdentifierType();
		// The unique ID is the row key as text, the same form that the change mediators compare
		// against.
		identifier.setUniqueID(String.valueOf(xprojcol.getXprojcol_id()));
		identifier.setExternalIdentifier(externalIdentifier);
		collection.setProjectCollectionIdentifier(identifier);

		// Descriptions are appended, one per related row, in the order the entity returns them.
		// When none were read, the list is unchanged.
		for (Iterator it = xprojcol.getXprojcoldescForXprojcol().iterator(); it.hasNext();) {
			Xprojcoldesc xprojcoldesc = (Xprojcoldesc) it.next();
			DescriptionType description = CommerceFoundationFactory.eINSTANCE.createDescriptionType();
			// The language is given as its numeric ID in text (for example, 1 becomes "1"), not as
			// a locale code.
			description.setLanguage(String.valueOf(xprojcoldesc.getLanguage_id()));
			description.setValue(xprojcoldesc.getDescription());
			collection.getDescription().add(description);
		}
	}
}
