/*
 * Handles the collection references in a project change request, one reference per call, using
 * data the project mediator has already read. validateCreate runs three checks in order. create
 * and delete then add or remove an XPROJCOLREL row in the parent mediator's physical data
 * container, and findPhysicalEntity finds that row under the project row read there. Because the
 * mediator has no container of its own, it sees only the relations that came back with the
 * parent's project rows. A reference cannot be changed or updated.
 */
package com.mycompany.commerce.project.facade.server.services.dataaccess.bom.mediator;

import com.ibm.commerce.foundation.client.util.oagis.RelationalExpression;
import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.exception.ApplicationError;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.DataServiceFacade;
import com.ibm.commerce.foundation.server.services.dataaccess.PhysicalDataContainer;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractChangeBusinessObjectPartMediatorImpl;
import com.mycompany.commerce.project.facade.datatypes.ProjectCollectionReferenceType;
import com.mycompany.commerce.project.facade.datatypes.ProjectType;
import com.mycompany.commerce.project.facade.server.entity.datatypes.Xprojcolrel;
import com.mycompany.commerce.project.facade.server.entity.datatypes.Xproject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/**
 * The collections a project belongs to (its Collection[] part): adding one writes an XPROJCOLREL row of the
 * project and the collection that the reference's unique ID names (an unknown collection, or one the project is
 * already in, is refused), deleting one removes that row.
 */
public class ChangeProjectCollectionRelPartMediator extends AbstractChangeBusinessObjectPartMediatorImpl {

	/**
	 * Used only for its resource bundle name, which each ApplicationError carries so that its
	 * message key can be resolved.
	 */
	private static final Logger LOGGER = LoggingHelper.getLogger(ChangeProjectCollectionRelPartMediator.class);

	/**
	 * The only noun part this mediator reports: the project's repeated list of collection
	 * references.
	 */
	private static final String[] NOUN_PART_XPATHS = { "/Collection[]" };

	public String[] getNounPartXPaths() {
		return NOUN_PART_XPATHS;
	}

	/**
	 * Always false, because a reference is matched only by the unique ID it carries and never by a
	 * name.
	 */
	protected boolean resolveByExternalIdentifier(Object aNoun, Object aNounPart) {
		return false;
	}

	/**
	 * There is no container of its own, so every read and write below goes through
	 * getParentPhysicalDataContainer.
	 */
	protected PhysicalDataContainer initializePhysicalDataContainer(Map amapNounParts) {
		return null;
	}

	/** A collection reference names, by its unique ID, a collection that has an XPROJCOL row and that the project is not in yet. */
	public List validateCreate(Object aNoun, Object aNounPart) throws AbstractApplicationException {
		List errors = new ArrayList();
		// Null when the reference carries no collection identifier, which the first check reports
		// as missing.
		String collectionId = collectionId(aNounPart);
		// Each check runs only when the ones before it passed, so a reference gets at most one
		// error. For example, ID "7" with no XPROJCOL row gives only NOT_FOUND, and the duplicate
		// check never runs.
		if (ChangeProjectMediator.isEmpty(collectionId)) {
			errors.add(new ApplicationError((short) 0, "_APP_PROJECT_COLLECTION_IDENTIFIER_MISSING", null,
					LOGGER.getResourceBundleName()));
		} else if (!collectionExists(collectionId)) {
			errors.add(new ApplicationError((short) 0, "_APP_PROJECT_COLLECTION_NOT_FOUND", new Object[] { collectionId },
					LOGGER.getResourceBundleName()));
		} else if (findPhysicalEntity(aNoun, aNounPart) != null) {
			// The duplicate check searches the parent's rows instead of querying, so it finds only
			// relations that were read with the project.
			errors.add(new ApplicationError((short) 0, "_APP_PROJECT_COLLECTION_REL_ALREADY_EXISTS", new Object[] { collectionId },
					LOGGER.getResourceBundleName()));
		}
		return errors;
	}

	/** Whether the collection has an XPROJCOL row. */
	private static boolean collectionExists(String collectionId) throws AbstractApplicationException {
		// Runs its own query on the project component's data service, so the collection does not
		// have to be one that was read with the project.
		SelectionCriteria selectionCriteria = new SelectionCriteria();
		selectionCriteria.setAccessProfile("IBM_Update");
		selectionCriteria.setXPathKey("/ProjectCollection[ProjectCollectionIdentifier[(UniqueID=)]]");
		selectionCriteria.setXPathParameter(new RelationalExpression("UniqueID", collectionId));
		// Any row counts as a match. An ID that matches no row gives an empty list, not an
		// exception.
		return !DataServiceFacade.getInstance("com.mycompany.commerce.project").getPhysicalDataContainer(selectionCriteria).getPhysicalObjects().isEmpty();
	}

	public List validateChange(Object aNoun, Object aNounPart) {
		return null;
	}

	/**
	 * Nothing is checked before a delete, and delete itself does nothing when no relation matches.
	 */
	public List validateDelete(Object aNoun, Object aNounPart) {
		return null;
	}

	public void create(Object aNoun, Object aNounPart) {
		// The new row goes into the parent's container, next to the project rows that were read
		// there.
		Xprojcolrel xprojcolrel = (Xprojcolrel) getParentPhysicalDataContainer().createPhysicalObject(null, Xprojcolrel.class);
		// Long.valueOf needs the project's unique ID as digits. For a new project,
		// ChangeProjectMediator.create writes the generated key into the noun before it hands over
		// the collection references.
		xprojcolrel.setXproject_id(Long.valueOf(((ProjectType) aNoun).getProjectIdentifier().getUniqueID()));
		xprojcolrel.setXprojcol_id(Long.valueOf(collectionId(aNounPart)));
	}

	/**
	 * A reference holds nothing but its ID, so there is nothing to update.
	 */
	public void update(Object aNoun, Object aNounPart) {
	}

	public void delete(Object aNoun, Object aNounPart) throws AbstractApplicationException {
		Object xprojcolrel = findPhysicalEntity(aNoun, aNounPart);
		// A relation that is not found is skipped without an error.
		if (xprojcolrel != null) {
			getParentPhysicalDataContainer().removePhysicalObject(xprojcolrel);
		}
	}

	/** The XPROJCOLREL row of the project (as the project mediator read it) and the referenced collection, or null. */
	public Object findPhysicalEntity(Object aNoun, Object aNounPart) {
		// IDs are compared as text, since the row keys are turned into strings. So project "12"
		// matches key 12, but "012" does not.
		String projectId = ((ProjectType) aNoun).getProjectIdentifier().getUniqueID();
		String collectionId = collectionId(aNounPart);
		for (Object xproject : getParentPhysicalDataContainer().getPhysicalObjects()) {
			if (String.valueOf(((Xproject) xproject).getXproject_id()).equals(projectId)) {
				// Only the relations loaded with the project row are searched, and the first one
				// with a matching collection ID is returned.
				for (Object xprojcolrel : ((Xproject) xproject).getXprojcolrelForXproject()) {
					if (String.valueOf(((Xprojcolrel) xprojcolrel).getXprojcol_id()).equals(collectionId)) {
						return xprojcolrel;
					}
				}
			}
		}
		return null;
	}

	/**
	 * Validation, create and lookup all read the ID through this method, so they read it the same
	 * way. A part that is not a ProjectCollectionReferenceType throws ClassCastException.
	 */
	private static String collectionId(Object aNounPart) {
		ProjectCollectionReferenceType reference = (ProjectCollectionReferenceType) aNounPart;
		return reference.getProjectCollectionIdentifier() == null ? null : reference.getProjectCollectionIdentifier().getUniqueID();
	}
}
