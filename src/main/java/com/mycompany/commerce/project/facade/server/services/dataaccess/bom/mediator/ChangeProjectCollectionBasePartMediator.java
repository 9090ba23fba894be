/*
 * Treats the whole collection noun as a single part (XPath "/"). It reads and validates nothing
 * itself; on update it finds the collection's row among the rows the parent mediator read,
 * matching on the unique ID, and writes the name into it. copyFields is static and
 * package-visible, and ChangeProjectCollectionMediator.create calls it to fill a new row.
 */
package com.mycompany.commerce.project.facade.server.services.dataaccess.bom.mediator;

import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.server.services.dataaccess.PhysicalDataContainer;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractChangeBusinessObjectPartMediatorImpl;
import com.mycompany.commerce.project.facade.datatypes.ProjectCollectionType;
import com.mycompany.commerce.project.facade.server.entity.datatypes.Xprojcol;

import java.util.List;
import java.util.Map;

/**
 * The base part of a project collection (its own fields): a change writes the name that the noun gives into
 * the collection's XPROJCOL row, which the collection mediator has read.
 */
public class ChangeProjectCollectionBasePartMediator extends AbstractChangeBusinessObjectPartMediatorImpl {

	/**
	 * The single XPath "/" maps this part to the root of the noun rather than to one of its child
	 * lists.
	 */
	private static final String[] NOUN_PART_XPATHS = { "/" };

	public String[] getNounPartXPaths() {
		return NOUN_PART_XPATHS;
	}

	protected boolean resolveByExternalIdentifier(Object aNoun, Object aNounPart) {
		return false;
	}

	/**
	 * Returns null because the part keeps no data of its own; findPhysicalEntity uses
	 * getParentPhysicalDataContainer instead.
	 */
	protected PhysicalDataContainer initializePhysicalDataContainer(Map amapNounParts) {
		return null;
	}

	public List validateCreate(Object aNoun, Object aNounPart) {
		return null;
	}

	public List validateChange(Object aNoun, Object aNounPart) {
		return null;
	}

	public List validateDelete(Object aNoun, Object aNounPart) {
		return null;
	}

	/**
	 * Empty because ChangeProjectCollectionMediator.create calls copyFields on its new row itself.
	 */
	public void create(Object aNoun, Object aNounPart) {
	}

	public void update(Object aNoun, Object aNounPart) throws AbstractApplicationException {
		copyFields((ProjectCollectionType) aNoun, (Xprojcol) findPhysicalEntity(aNoun, aNounPart));
	}

	/**
	 * Empty because ChangeProjectCollectionMediator.delete removes the whole row.
	 */
	public void delete(Object aNoun, Object aNounPart) {
	}

	/** The collection's XPROJCOL row among those that the collection mediator read, or null. */
	public Object findPhysicalEntity(Object aNoun, Object aNounPart) {
		String collectionId = ((ProjectCollectionType) aNoun).getProjectCollectionIdentifier().getUniqueID();
		for (Object xprojcol : getParentPhysicalDataContainer().getPhysicalObjects()) {
			// Keys are compared as text: the row key 1001L becomes "1001", which must equal the
			// noun's unique ID exactly.
			if (String.valueOf(((Xprojcol) xprojcol).getXprojcol_id()).equals(collectionId)) {
				return xprojcol;
			}
		}
		return null;
	}

	/** Copies the name that the collection noun gives to its row. */
	static void copyFields(ProjectCollectionType aCollection, Xprojcol aXprojcol) {
		String name = aCollection.getProjectCollectionIdentifier().getExternalIdentifier().getName();
		// A null name leaves the row's current name in place.
		if (name != null) {
			aXprojcol.setName(name);
		}
	}
}
