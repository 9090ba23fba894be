/*
 * Main change mediator of the ProjectCollection noun. resolveByExternalIdentifier completes a
 * noun's identifier and, given a store and a name, looks up its unique ID.
 * initializePhysicalDataContainer reads, in one query, the rows of every noun that has a unique
 * ID, and findPhysicalEntity matches nouns against those rows. Validation returns lists of
 * ApplicationError: a create needs a store and a name with no existing row, and a change or delete
 * needs a row. create builds the row, copies the name through
 * ChangeProjectCollectionBasePartMediator and passes each description on to createNounPart.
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
import com.mycompany.commerce.project.facade.datatypes.ProjectCollectionExternalIdentifierType;
import com.mycompany.commerce.project.facade.datatypes.ProjectCollectionIdentifierType;
import com.mycompany.commerce.project.facade.datatypes.ProjectCollectionType;
import com.mycompany.commerce.project.facade.datatypes.ProjectFactory;
import com.mycompany.commerce.project.facade.server.entity.datatypes.Xprojcol;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Logger;

/**
 * Reads the XPROJCOL rows of the project collections that a change or process request names (by unique ID,
 * or by name in a store), creates a collection's row (and, through the description part mediator, its
 * descriptions), and refuses a change of a collection that has no row.
 */
public class ChangeProjectCollectionMediator extends AbstractChangeBusinessObjectMediatorImpl {

	/**
	 * Its resource bundle name is attached to every ApplicationError raised here.
	 */
	private static final Logger LOGGER = LoggingHelper.getLogger(ChangeProjectCollectionMediator.class);

	/**
	 * Selects this component's data service; it is the same ID that ProjectMetadata returns.
	 */
	private static final String COMPONENT_ID = "com.mycompany.commerce.project";

	/** Fills the missing identifier objects, the store from the business context, and the unique ID from the name in the store. */
	protected boolean resolveByExternalIdentifier(Object aNoun) throws Exception {
		ProjectCollectionType collection = (ProjectCollectionType) aNoun;
		ProjectCollectionIdentifierType identifier = collection.getProjectCollectionIdentifier();
		// Each missing identifier level is created here, so validateCreate and create can walk
		// from the identifier through the external identifier to the store identifier without null
		// checks.
		if (identifier == null) {
			identifier = ProjectFactory.eINSTANCE.createProjectCollectionIdentifierType();
			collection.setProjectCollectionIdentifier(identifier);
		}
		ProjectCollectionExternalIdentifierType externalIdentifier = identifier.getExternalIdentifier();
		if (externalIdentifier == null) {
			externalIdentifier = ProjectFactory.eINSTANCE.createProjectCollectionExternalIdentifierType();
			identifier.setExternalIdentifier(externalIdentifier);
		}
		StoreIdentifierType storeIdentifier = externalIdentifier.getStoreIdentifier();
		if (storeIdentifier == null) {
			storeIdentifier = CommerceFoundationFactory.eINSTANCE.createStoreIdentifierType();
			externalIdentifier.setStoreIdentifier(storeIdentifier);
		}
		if (ChangeProjectMediator.isEmpty(storeIdentifier.getUniqueID())) {
			try {
				// The store defaults to the request's store from BaseContext, for example store
				// 10101 becomes "10101"; if that fails, the store is left empty and validateCreate
				// reports the identifier as missing.
				BaseContext baseContext = (BaseContext) ContextServiceFactory.getContextService().findContext(BaseContext.class.getName());
				storeIdentifier.setUniqueID(String.valueOf(baseContext.getStoreId().intValue()));
			} catch (Exception e) {
				// no business context: the store stays unset
			}
		}
		boolean resolved = false;
		// The lookup runs only when no unique ID is given and both a store and a name are known.
		if (ChangeProjectMediator.isEmpty(identifier.getUniqueID()) && !ChangeProjectMediator.isEmpty(storeIdentifier.getUniqueID()) && externalIdentifier.getName() != null) {
			SelectionCriteria selectionCriteria = new SelectionCriteria();
			selectionCriteria.setAccessProfile("IBM_IdResolve");
			// The two parameters set below supply the Name and the store's UniqueID for this key.
			selectionCriteria.setXPathKey("/ProjectCollection[ProjectCollectionIdentifier/ExternalIdentifier[Name= and StoreIdentifier[UniqueID=]]]");
			selectionCriteria.setXPathParameter(new RelationalExpression("Name", externalIdentifier.getName()));
			selectionCriteria.setXPathParameter(new RelationalExpression("UniqueID", storeIdentifier.getUniqueID()));
			List xprojcols = DataServiceFacade.getInstance(COMPONENT_ID).getPhysicalDataContainer(selectionCriteria).getPhysicalObjects();
			// Exactly one row must match; with none or several, the unique ID stays unset and
			// false is returned.
			if (xprojcols.size() == 1) {
				identifier.setUniqueID(String.valueOf(((Xprojcol) xprojcols.get(0)).getXprojcol_id()));
				resolved = true;
			}
		}
		return resolved;
	}

	/** The XPROJECT rows (with their collection relations) of the projects whose unique IDs the nouns give. */
	protected PhysicalDataContainer initializePhysicalDataContainer(List aListNoun) throws Exception {
		List collectionIds = new ArrayList();
		for (Iterator it = aListNoun.iterator(); it.hasNext();) {
			ProjectCollectionIdentifierType identifier = ((ProjectCollectionType) it.next()).getProjectCollectionIdentifier();
			// Nouns without a unique ID, such as collections still to be created, are left out of
			// the query.
			if (identifier != null && !ChangeProjectMediator.isEmpty(identifier.getUniqueID())) {
				collectionIds.add(identifier.getUniqueID());
			}
		}
		DataServiceFacade facade = DataServiceFacade.getInstance(COMPONENT_ID);
		// With no IDs, an empty container is returned and no query runs.
		if (collectionIds.isEmpty()) {
			return facade.getEmptyPhysicalDataContainer();
		}
		SelectionCriteria selectionCriteria = new SelectionCriteria();
		// The description part mediator walks each row's XprojcoldescForXprojcol list, so this
		// profile's query must also bring the description rows.
		selectionCriteria.setAccessProfile(getUpdateAccessProfile());
		selectionCriteria.setXPathKey("/ProjectCollection[ProjectCollectionIdentifier[(UniqueID=)]]");
		// A list parameter lets one query match every ID, for example ["1001", "1002"].
		selectionCriteria.setXPathParameter(new RelationalExpression("UniqueID", collectionIds));
		return facade.getPhysicalDataContainer(selectionCriteria);
	}

	/** A new collection needs its store and its name. */
	public List validateCreate(Object aNoun) throws AbstractApplicationException {
		List errors = new ArrayList();
		ProjectCollectionIdentifierType identifier = ((ProjectCollectionType) aNoun).getProjectCollectionIdentifier();
		// resolveByExternalIdentifier creates any missing identifier level, which lets this chain
		// be walked.
		ProjectCollectionExternalIdentifierType externalIdentifier = identifier.getExternalIdentifier();
		if (ChangeProjectMediator.isEmpty(externalIdentifier.getStoreIdentifier().getUniqueID()) || ChangeProjectMediator.isEmpty(externalIdentifier.getName())) {
			errors.add(new ApplicationError((short) 0, "_APP_PROJECT_COLLECTION_IDENTIFIER_MISSING", null, LOGGER.getResourceBundleName()));
		} else if (findPhysicalEntity(aNoun) != null) {
			errors.add(new ApplicationError((short) 0, "_APP_PROJECT_COLLECTION_ALREADY_EXISTS", new Object[] { externalIdentifier.getName() },
					LOGGER.getResourceBundleName()));
		}
		return errors;
	}

	public List validateChange(Object aNoun) throws AbstractApplicationException {
		return validateExists(aNoun);
	}

	public List validateDelete(Object aNoun) throws AbstractApplicationException {
		return validateExists(aNoun);
	}

	/**
	 * Shared by change and delete; when there is no row, the error names the collection through
	 * collectionName.
	 */
	private List validateExists(Object aNoun) {
		List errors = new ArrayList();
		if (findPhysicalEntity(aNoun) == null) {
			errors.add(new ApplicationError((short) 0, "_APP_PROJECT_COLLECTION_NOT_FOUND", new Object[] { collectionName(aNoun) },
					LOGGER.getResourceBundleName()));
		}
		return errors;
	}

	/** The collection's XPROJCOL row among those read, or null. */
	public Object findPhysicalEntity(Object aNoun) {
		ProjectCollectionIdentifierType identifier = ((ProjectCollectionType) aNoun).getProjectCollectionIdentifier();
		String collectionId = identifier == null ? null : identifier.getUniqueID();
		// Without a unique ID nothing is searched, so a noun known only by its name finds no row.
		if (!ChangeProjectMediator.isEmpty(collectionId)) {
			for (Iterator it = getPhysicalDataContainer().getPhysicalObjects().iterator(); it.hasNext();) {
				Xprojcol xprojcol = (Xprojcol) it.next();
				// The row key 1001L becomes "1001", and the comparison is exact text.
				if (collectionId.equals(String.valueOf(xprojcol.getXprojcol_id()))) {
					return xprojcol;
				}
			}
		}
		return null;
	}

	/** A new XPROJECT row with a new key, the noun's fields, and a relation for each collection the noun names. */
	public void create(Object aNoun) throws AbstractApplicationException {
		ProjectCollectionType collection = (ProjectCollectionType) aNoun;
		PhysicalDataContainer pdc = getPhysicalDataContainer();
		// The row is created in the container first and then receives a new key from
		// getNextPrimaryKey.
		Xprojcol xprojcol = (Xprojcol) pdc.createPhysicalObject(null, Xprojcol.class);
		Long collectionId = pdc.getNextPrimaryKey(Xprojcol.class);
		ProjectCollectionIdentifierType identifier = collection.getProjectCollectionIdentifier();
		// The new key goes onto the noun before any description is created, because the
		// description part's create parses this unique ID to fill its own row's key.
		identifier.setUniqueID(String.valueOf(collectionId));
		xprojcol.setXprojcol_id(collectionId);
		// Integer.valueOf parses the store's unique ID, which validateCreate required, for example
		// "10101" to 10101.
		xprojcol.setStoreent_id(Integer.valueOf(identifier.getExternalIdentifier().getStoreIdentifier().getUniqueID()));
		ChangeProjectCollectionBasePartMediator.copyFields(collection, xprojcol);
		// Descriptions are created only after the row's key is set; an empty list creates none.
		for (Iterator it = collection.getDescription().iterator(); it.hasNext();) {
			createNounPart(collection, it.next(), xprojcol);
		}
	}

	public void delete(Object aNoun) throws AbstractApplicationException {
		getPhysicalDataContainer().removePhysicalObject(findPhysicalEntity(aNoun));
	}

	private static String collectionName(Object aNoun) {
		ProjectCollectionIdentifierType identifier = ((ProjectCollectionType) aNoun).getProjectCollectionIdentifier();
		if (identifier == null) {
			return null;
		}
		// The unique ID names the collection when it is set, or when there is no external
		// identifier (in which case it may be null); otherwise the name is used, so a collection
		// with no ID and the name "Kitchen" gives "Kitchen".
		return !ChangeProjectMediator.isEmpty(identifier.getUniqueID()) || identifier.getExternalIdentifier() == null ? identifier.getUniqueID()
				: identifier.getExternalIdentifier().getName();
	}
}
