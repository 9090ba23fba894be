/*
 * Works like the collection read mediator: createNounType supplies an empty project noun, and
 * buildNoun fills it from one XPROJECT row. The unique ID and the collection IDs are written as
 * text, the form that ChangeProjectMediator and the relation part mediator later compare against
 * row keys. Optional columns are copied only when they are set.
 */
package com.mycompany.commerce.project.facade.server.services.dataaccess.bom.mediator;

import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.datatypes.StoreIdentifierType;
import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractReadBusinessObjectMediatorImpl;
import com.mycompany.commerce.project.facade.datatypes.ProjectCollectionIdentifierType;
import com.mycompany.commerce.project.facade.datatypes.ProjectCollectionReferenceType;
import com.mycompany.commerce.project.facade.datatypes.ProjectDifficultyType;
import com.mycompany.commerce.project.facade.datatypes.ProjectExternalIdentifierType;
import com.mycompany.commerce.project.facade.datatypes.ProjectFactory;
import com.mycompany.commerce.project.facade.datatypes.ProjectIdentifierType;
import com.mycompany.commerce.project.facade.datatypes.ProjectType;
import com.mycompany.commerce.project.facade.server.entity.datatypes.Xprojcolrel;
import com.mycompany.commerce.project.facade.server.entity.datatypes.Xproject;

import java.math.BigInteger;
import java.util.Iterator;

/**
 * Builds a project noun from its XPROJECT row: its identifier (unique ID, name and store), the time it takes,
 * its difficulty and, where the access profile reads them, the collections it belongs to (XPROJCOLREL).
 */
public class ReadProjectMediator extends AbstractReadBusinessObjectMediatorImpl {

	protected Object createNounType() throws AbstractApplicationException {
		// A new noun is created for each row, and buildNoun fills it.
		return ProjectFactory.eINSTANCE.createProjectType();
	}

	protected void buildNoun(Object aLogicalEntity, Object aPhysicalEntity) throws AbstractApplicationException {
		ProjectType project = (ProjectType) aLogicalEntity;
		Xproject xproject = (Xproject) aPhysicalEntity;

		StoreIdentifierType storeIdentifier = CommerceFoundationFactory.eINSTANCE.createStoreIdentifierType();
		storeIdentifier.setUniqueID(String.valueOf(xproject.getStoreent_id()));
		ProjectExternalIdentifierType externalIdentifier = ProjectFactory.eINSTANCE.createProjectExternalIdentifierType();
		externalIdentifier.setName(xproject.getName());
		externalIdentifier.setStoreIdentifier(storeIdentifier);
		ProjectIdentifierType identifier = ProjectFactory.eINSTANCE.createProjectIdentifierType();
		// The key is written as decimal text; for example, key 12 becomes "12".
		identifier.setUniqueID(String.valueOf(xproject.getXproject_id()));
		identifier.setExternalIdentifier(externalIdentifier);
		project.setProjectIdentifier(identifier);

		// A null column leaves timeToComplete unset instead of writing zero.
		if (xproject.getTimetocomplete() != null) {
			// Converted to BigInteger through longValue; for example, 45 stays 45.
			project.setTimeToComplete(BigInteger.valueOf(xproject.getTimetocomplete().longValue()));
		}
		if (xproject.getDifficulty() != null) {
			// A stored difficulty is passed to the enumeration type's get method, and a null
			// column leaves the difficulty unset.
			project.setDifficulty(ProjectDifficultyType.get(xproject.getDifficulty()));
		}

		// Each relation becomes a reference that carries only the collection's unique ID, with no
		// name or store.
		for (Iterator it = xproject.getXprojcolrelForXproject().iterator(); it.hasNext();) {
			Xprojcolrel xprojcolrel = (Xprojcolrel) it.next();
			ProjectCollectionIdentifierType collectionIdentifier = ProjectFactory.eINSTANCE.createProjectCollectionIdentifierType();
			collectionIdentifier.setUniqueID(String.valueOf(xprojcolrel.getXprojcol_id()));
			ProjectCollectionReferenceType collection = ProjectFactory.eINSTANCE.createProjectCollectionReferenceType();
			collection.setProjectCollectionIdentifier(collectionIdentifier);
			project.getCollection().add(collection);
		}
	}
}
