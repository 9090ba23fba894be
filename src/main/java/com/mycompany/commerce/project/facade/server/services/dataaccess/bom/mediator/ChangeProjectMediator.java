/*
 * Works in a fixed sequence. First, resolveByExternalIdentifier completes each noun's identifier
 * and, given a name and a store, finds its unique ID. Then initializePhysicalDataContainer reads,
 * in one query, the XPROJECT rows of every noun that now has a unique ID, and the validate methods
 * and findPhysicalEntity search only those rows. As a result, a noun named only by name is read
 * only if resolution ran first. create adds a row with a generated key and passes each collection
 * reference to createNounPart, which reaches the relation part mediator working in this container.
 * isEmpty is shared with that part mediator.
 */
package com.mycompany.commerce.project.facade.server.services.dataaccess.bom.mediator;

import com.ibm.commerce.context.base.BaseContext;
import com.ibm.commerce.foundation.client.util.oagis.RelationalExpression;
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.datatypes.StoreIdentifierType;
import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.exception.ApplicationError;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.services.businesscontext.ContextServiceFactory;
import com.ibm.commerce.foundation.server.services.dataaccess.DataServiceFacade;
import com.ibm.commerce.foundation.server.services.dataaccess.PhysicalDataContainer;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractChangeBusinessObjectMediatorImpl;
import com.mycompany.commerce.project.facade.datatypes.ProjectExternalIdentifierType;
import com.mycompany.commerce.project.facade.datatypes.ProjectFactory;
import com.mycompany.commerce.project.facade.datatypes.ProjectIdentifierType;
import com.mycompany.commerce.project.facade.datatypes.ProjectType;
import com.mycompany.commerce.project.facade.server.entity.datatypes.Xproject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Logger;

/**
 * Reads the XPROJECT rows of the projects that a change or process request names (by unique ID, or by name
 * in a store), creates a project's row (and, through the collection relation part mediator, the collections
 * it belongs to), and refuses a change of a project that has no row.
 */
public class ChangeProjectMediator extends AbstractChangeBusinessObjectMediatorImpl {

	/**
	 * Used only for the resource bundle name that each ApplicationError carries.
	 */
	private static final Logger LOGGER = LoggingHelper.getLogger(ChangeProjectMediator.class);

	/**
	 * Selects the project component's data service facade for every query in this class.
	 */
	private static final String COMPONENT_ID = "com.mycompany.commerce.project";

	/** Fills the missing identifier objects, the store from the business context, and the unique ID from the name in the store. */
	protected boolean resolveByExternalIdentifier(Object aNoun) throws Exception {
		ProjectType project = (ProjectType) aNoun;
		ProjectIdentifierType identifier = project.getProjectIdentifier();
		// Each missing level is created and attached to the noun, so the steps below and
		// validateCreate can read the store and name without null checks.
		if (identifier == null) {
			identifier = ProjectFactory.eINSTANCE.createProjectIdentifierType();
			project.setProjectIdentifier(identifier);
		}
		ProjectExternalIdentifierType externalIdentifier = identifier.getExternalIdentifier();
		if (externalIdentifier == null) {
			externalIdentifier = ProjectFactory.eINSTANCE.createProjectExternalIdentifierType();
			identifier.setExternalIdentifier(externalIdentifier);
		}
		StoreIdentifierType storeIdentifier = externalIdentifier.getStoreIdentifier();
		if (storeIdentifier == null) {
			storeIdentifier = CommerceFoundationFactory.eINSTANCE.createStoreIdentifierType();
			externalIdentifier.setStoreIdentifier(storeIdentifier);
		}
		// The business context supplies the store only when the request gave none. A store set in
		// the request is kept.
		if (isEmpty(storeIdentifier.getUniqueID())) {
			try {
				BaseContext baseContext = (BaseContext) ContextServiceFactory.getContextService().findContext(BaseContext.class.getName());
				// The store ID is written back as decimal text; for example, store 1 becomes "1".
				storeIdentifier.setUniqueID(String.valueOf(baseContext.getStoreId().intValue()));
			} catch (Exception e) {
				// no business context: the store stays unset
			}
		}
		boolean resolved = false;
		// The lookup runs only when no unique ID was given, a store is known and a name is
		// present. An empty name still takes part in the query.
		if (isEmpty(identifier.getUniqueID()) && !isEmpty(storeIdentifier.getUniqueID()) && externalIdentifier.getName() != null) {
			SelectionCriteria selectionCriteria = new SelectionCriteria();
			selectionCriteria.setAccessProfile("IBM_IdResolve");
			selectionCriteria.setXPathKey("/Project[ProjectIdentifier/ExternalIdentifier[Name= and StoreIdentifier[UniqueID=]]]");
			selectionCriteria.setXPathParameter(new RelationalExpression("Name", externalIdentifier.getName()));
			selectionCriteria.setXPathParameter(new RelationalExpression("UniqueID", storeIdentifier.getUniqueID()));
			List xprojects = DataServiceFacade.getInstance(COMPONENT_ID).getPhysicalDataContainer(selectionCriteria).getPhysicalObjects();
			// Only a single exact match is used. No row, or several rows, leaves the unique ID
			// unset and makes the method return false.
			if (xprojects.size() == 1) {
				identifier.setUniqueID(String.valueOf(((Xproject) xprojects.get(0)).getXproject_id()));
				resolved = true;
			}
		}
		// True only when this lookup set the ID, so a noun that arrived with a unique ID also
		// returns false.
		return resolved;
	}

	/** The XPROJECT rows (with their collection relations) of the projects whose unique IDs the nouns give. */
	protected PhysicalDataContainer initializePhysicalDataContainer(List aListNoun) throws Exception {
		// Nouns without a unique ID are left out of the query. A new project therefore has no row
		// here, and validateCreate finds no existing entry for it.
		List projectIds = new ArrayList();
		for (Iterator it = aListNoun.iterator(); it.hasNext();) {
			ProjectIdentifierType identifier = ((ProjectType) it.next()).getProjectIdentifier();
			if (identifier != null && !isEmpty(identifier.getUniqueID())) {
				projectIds.add(identifier.getUniqueID());
			}
		}
		DataServiceFacade facade = DataServiceFacade.getInstance(COMPONENT_ID);
		// When there are no IDs, no query runs, and the empty container makes findPhysicalEntity
		// return null for every noun.
		if (projectIds.isEmpty()) {
			return facade.getEmptyPhysicalDataContainer();
		}
		SelectionCriteria selectionCriteria = new SelectionCriteria();
		// The update access profile decides what is read with each row. The relation part mediator
		// looks for the project's collection relations in these rows.
		selectionCriteria.setAccessProfile(getUpdateAccessProfile());
		selectionCriteria.setXPathKey("/Project[ProjectIdentifier[(UniqueID=)]]");
		// All IDs go into one query through a single list parameter; for example, ["3","8"] reads
		// both projects at once.
		selectionCriteria.setXPathParameter(new RelationalExpression("UniqueID", projectIds));
		return facade.getPhysicalDataContainer(selectionCriteria);
	}

	/** A new project needs its store and its name. */
	public List validateCreate(Object aNoun) throws AbstractApplicationException {
		List errors = new ArrayList();
		ProjectIdentifierType identifier = ((ProjectType) aNoun).getProjectIdentifier();
		ProjectExternalIdentifierType externalIdentifier = identifier.getExternalIdentifier();
		// Both store and name are required. The store can come from the business context, and the
		// identifier objects read here were created during resolution.
		if (isEmpty(externalIdentifier.getStoreIdentifier().getUniqueID()) || isEmpty(externalIdentifier.getName())) {
			errors.add(new ApplicationError((short) 0, "_APP_PROJECT_IDENTIFIER_MISSING", null, LOGGER.getResourceBundleName()));
		} else if (findPhysicalEntity(aNoun) != null) {
			// Reached only when the noun carries a unique ID that matches a row already read, for
			// example after resolution found the same name in the same store.
			errors.add(new ApplicationError((short) 0, "_APP_PROJECT_ALREADY_EXISTS", new Object[] { externalIdentifier.getName() },
					LOGGER.getResourceBundleName()));
		}
		return errors;
	}

	public List validateChange(Object aNoun) throws AbstractApplicationException {
		// Change and delete share one check: the noun's unique ID must match a row read into the
		// container.
		return validateExists(aNoun);
	}

	public List validateDelete(Object aNoun) throws AbstractApplicationException {
		return validateExists(aNoun);
	}

	private List validateExists(Object aNoun) {
		List errors = new ArrayList();
		if (findPhysicalEntity(aNoun) == null) {
			// The error names the project through projectName, which gives the unique ID when one
			// is set.
			errors.add(new ApplicationError((short) 0, "_APP_PROJECT_NOT_FOUND", new Object[] { projectName(aNoun) },
					LOGGER.getResourceBundleName()));
		}
		return errors;
	}

	/** The project's XPROJECT row among those read, or null. */
	public Object findPhysicalEntity(Object aNoun) {
		ProjectIdentifierType identifier = ((ProjectType) aNoun).getProjectIdentifier();
		String projectId = identifier == null ? null : identifier.getUniqueID();
		// An empty or missing ID matches nothing, and no scan is done.
		if (!isEmpty(projectId)) {
			for (Iterator it = getPhysicalDataContainer().getPhysicalObjects().iterator(); it.hasNext();) {
				Xproject xproject = (Xproject) it.next();
				// IDs are compared as text, so "5" matches key 5 but " 5" does not.
				if (projectId.equals(String.valueOf(xproject.getXproject_id()))) {
					return xproject;
				}
			}
		}
		return null;
	}

	/** A new XPROJECT row with a new key, the noun's fields, and a relation for each collection the noun names. */
	public void create(Object aNoun) throws AbstractApplicationException {
		ProjectType project = (ProjectType) aNoun;
		PhysicalDataContainer pdc = getPhysicalDataContainer();
		// The row is created in this mediator's own container, with no parent.
		Xproject xproject = (Xproject) pdc.createPhysicalObject(null, Xproject.class);
		// A fresh key from the container becomes both the row's key and the noun's unique ID.
		Long projectId = pdc.getNextPrimaryKey(Xproject.class);
		ProjectIdentifierType identifier = project.getProjectIdentifier();
		// Written back before the loop below, because the relation part mediator's create reads
		// the project's unique ID from the noun.
		identifier.setUniqueID(String.valueOf(projectId));
		xproject.setXproject_id(projectId);
		// The store must parse as an integer, but validateCreate only checked that it is not
		// empty.
		xproject.setStoreent_id(Integer.valueOf(identifier.getExternalIdentifier().getStoreIdentifier().getUniqueID()));
		// The remaining fields are copied by the base part mediator's helper, after the key and
		// store are set.
		ChangeProjectBasePartMediator.copyFields(project, xproject);
		for (Iterator it = project.getCollection().iterator(); it.hasNext();) {
			// Each reference is passed to createNounPart together with the new row, and this is
			// how the relation part mediator's create adds the relation row.
			createNounPart(project, it.next(), xproject);
		}
	}

	public void delete(Object aNoun) throws AbstractApplicationException {
		// validateDelete has already confirmed that a row exists for this noun.
		getPhysicalDataContainer().removePhysicalObject(findPhysicalEntity(aNoun));
	}

	private static String projectName(Object aNoun) {
		ProjectIdentifierType identifier = ((ProjectType) aNoun).getProjectIdentifier();
		if (identifier == null) {
			return null;
		}
		// The unique ID is preferred. The name is used only when the ID is empty and an external
		// identifier exists. For example, ID "" with name "Deck" gives "Deck", and ID null without
		// an external identifier gives null.
		return !isEmpty(identifier.getUniqueID()) || identifier.getExternalIdentifier() == null ? identifier.getUniqueID()
				: identifier.getExternalIdentifier().getName();
	}

	/**
	 * Only null and "" count as empty; a string of spaces does not. Package visibility lets the
	 * relation part mediator use it.
	 */
	static boolean isEmpty(String value) {
		return value == null || value.length() == 0;
	}
}
