/*
 * Treats the whole project noun as a single part (XPath "/"). It reads nothing and validates
 * nothing itself; on update it finds the project's row among the rows that the parent mediator
 * read, matching on the unique ID, and copies the fields that were given into that row. Create and
 * delete do nothing. copyFields is static and package-visible, so other code in this package can
 * fill a new row by the same rules.
 */
package com.mycompany.commerce.project.facade.server.services.dataaccess.bom.mediator;

import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.server.services.dataaccess.PhysicalDataContainer;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractChangeBusinessObjectPartMediatorImpl;
import com.mycompany.commerce.project.facade.datatypes.ProjectType;
import com.mycompany.commerce.project.facade.server.entity.datatypes.Xproject;

import java.util.List;
import java.util.Map;

/**
 * The base part of a project (its own fields): a change writes the name, the time to complete and the
 * difficulty that the noun gives into the project's XPROJECT row, which the project mediator has read.
 */
public class ChangeProjectBasePartMediator extends AbstractChangeBusinessObjectPartMediatorImpl {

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

	public void create(Object aNoun, Object aNounPart) {
	}

	public void update(Object aNoun, Object aNounPart) throws AbstractApplicationException {
		copyFields((ProjectType) aNoun, (Xproject) findPhysicalEntity(aNoun, aNounPart));
	}

	public void delete(Object aNoun, Object aNounPart) {
	}

	/** The project's XPROJECT row among those that the project mediator read, or null. */
	public Object findPhysicalEntity(Object aNoun, Object aNounPart) {
		String projectId = ((ProjectType) aNoun).getProjectIdentifier().getUniqueID();
		for (Object xproject : getParentPhysicalDataContainer().getPhysicalObjects()) {
			// Keys are compared as text: the row key 2001L becomes "2001", which must equal the
			// noun's unique ID exactly; the first match is returned.
			if (String.valueOf(((Xproject) xproject).getXproject_id()).equals(projectId)) {
				return xproject;
			}
		}
		return null;
	}

	/** Copies the fields that the project noun gives (its name, time to complete and difficulty) to its row. */
	static void copyFields(ProjectType aProject, Xproject aXproject) {
		String name = aProject.getProjectIdentifier().getExternalIdentifier().getName();
		// A field the noun leaves out keeps the row's current value: a null name, a null time to
		// complete or an unset difficulty writes nothing.
		if (name != null) {
			aXproject.setName(name);
		}
		if (aProject.getTimeToComplete() != null) {
			// intValue() converts the noun's number into the Integer that the column holds.
			aXproject.setTimetocomplete(Integer.valueOf(aProject.getTimeToComplete().intValue()));
		}
		// Uses isSetDifficulty rather than a null check, so only a difficulty given explicitly is
		// stored, as its enum literal.
		if (aProject.isSetDifficulty()) {
			aXproject.setDifficulty(aProject.getDifficulty().getLiteral());
		}
	}
}
