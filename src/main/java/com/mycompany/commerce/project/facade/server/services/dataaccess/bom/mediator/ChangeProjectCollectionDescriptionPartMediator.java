/*
 * Maps each Description of a project collection to a row keyed by the collection and the language.
 * It reads nothing itself: findPhysicalEntity walks the collections in the parent mediator's
 * container and then each one's description list. Only a create is validated. Create writes a new
 * row keyed by the noun's unique ID, update falls back to create when the language has no row, and
 * delete ignores a missing row.
 */
package com.mycompany.commerce.project.facade.server.services.dataaccess.bom.mediator;

import com.ibm.commerce.foundation.common.datatypes.DescriptionType;
import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.exception.ApplicationError;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.PhysicalDataContainer;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractChangeBusinessObjectPartMediatorImpl;
import com.mycompany.commerce.project.facade.datatypes.ProjectCollectionType;
import com.mycompany.commerce.project.facade.server.entity.datatypes.Xprojcol;
import com.mycompany.commerce.project.facade.server.entity.datatypes.Xprojcoldesc;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/**
 * The descriptions of a project collection (its Description[] part), one XPROJCOLDESC row per language:
 * adding one writes the row, changing one writes its text into the row of its language (or adds the
 * row), deleting one removes the row.
 */
public class ChangeProjectCollectionDescriptionPartMediator extends AbstractChangeBusinessObjectPartMediatorImpl {

	/**
	 * Its resource bundle name is attached to the validation errors raised here.
	 */
	private static final Logger LOGGER = LoggingHelper.getLogger(ChangeProjectCollectionDescriptionPartMediator.class);

	/**
	 * The [] marks the noun's Description list, so in every method below aNounPart is a single
	 * DescriptionType.
	 */
	private static final String[] NOUN_PART_XPATHS = { "/Description[]" };

	public String[] getNounPartXPaths() {
		return NOUN_PART_XPATHS;
	}

	protected boolean resolveByExternalIdentifier(Object aNoun, Object aNounPart) {
		return false;
	}

	protected PhysicalDataContainer initializePhysicalDataContainer(Map amapNounParts) {
		return null;
	}

	/** A description names its language by the language's ID. */
	public List validateCreate(Object aNoun, Object aNounPart) {
		List errors = new ArrayList();
		try {
			// Integer.parseInt(null) also throws NumberFormatException, so a missing language is
			// reported with the same error; "-1" passes and "en" fails.
			Integer.parseInt(((DescriptionType) aNounPart).getLanguage());
		} catch (NumberFormatException e) {
			errors.add(new ApplicationError((short) 0, "_APP_PROJECT_COLLECTION_DESCRIPTION_LANGUAGE_INVALID",
					new Object[] { ((DescriptionType) aNounPart).getLanguage() }, LOGGER.getResourceBundleName()));
		}
		return errors;
	}

	public List validateChange(Object aNoun, Object aNounPart) {
		return null;
	}

	public List validateDelete(Object aNoun, Object aNounPart) {
		return null;
	}

	public void create(Object aNoun, Object aNounPart) {
		DescriptionType description = (DescriptionType) aNounPart;
		// The row is created in the parent's container; its key columns and text are filled from
		// the noun on the next lines.
		Xprojcoldesc xprojcoldesc = (Xprojcoldesc) getParentPhysicalDataContainer().createPhysicalObject(null, Xprojcoldesc.class);
		// The collection's unique ID must already be set. ChangeProjectCollectionMediator.create
		// stores the new key on the noun before it creates the descriptions, and Long.valueOf
		// parses that key, for example "1001" to 1001L.
		xprojcoldesc.setXprojcol_id(Long.valueOf(((ProjectCollectionType) aNoun).getProjectCollectionIdentifier().getUniqueID()));
		// Integer.valueOf gives the same number that parseInt accepted in validateCreate, for
		// example "-1" to -1.
		xprojcoldesc.setLanguage_id(Integer.valueOf(description.getLanguage()));
		xprojcoldesc.setDescription(description.getValue());
	}

	public void update(Object aNoun, Object aNounPart) throws AbstractApplicationException {
		DescriptionType description = (DescriptionType) aNounPart;
		Xprojcoldesc xprojcoldesc = (Xprojcoldesc) findPhysicalEntity(aNoun, aNounPart);
		// The language has no row yet, so the change adds one instead of failing.
		if (xprojcoldesc == null) {
			create(aNoun, aNounPart);
			return;
		}
		// Only the text changes; the row's key and language stay as they are.
		xprojcoldesc.setDescription(description.getValue());
	}

	public void delete(Object aNoun, Object aNounPart) throws AbstractApplicationException {
		Object xprojcoldesc = findPhysicalEntity(aNoun, aNounPart);
		// Deleting a language that has no row does nothing.
		if (xprojcoldesc != null) {
			getParentPhysicalDataContainer().removePhysicalObject(xprojcoldesc);
		}
	}

	/** The XPROJCOLDESC row of the collection (as the collection mediator read it) in the description's language, or null. */
	public Object findPhysicalEntity(Object aNoun, Object aNounPart) {
		String collectionId = ((ProjectCollectionType) aNoun).getProjectCollectionIdentifier().getUniqueID();
		String language = ((DescriptionType) aNounPart).getLanguage();
		// The parent container holds collection rows, so each object is cast to Xprojcol and
		// matched on its key as text.
		for (Object xprojcol : getParentPhysicalDataContainer().getPhysicalObjects()) {
			if (String.valueOf(((Xprojcol) xprojcol).getXprojcol_id()).equals(collectionId)) {
				for (Object xprojcoldesc : ((Xprojcol) xprojcol).getXprojcoldescForXprojcol()) {
					// Languages are compared as text: language_id -1 becomes "-1", so the noun
					// must write the language as that plain integer; a padded "01" does not find
					// the row of language 1.
					if (String.valueOf(((Xprojcoldesc) xprojcoldesc).getLanguage_id()).equals(language)) {
						return xprojcoldesc;
					}
				}
			}
		}
		return null;
	}
}
