package com.ibm.commerce.installment.facade.server.services.dataaccess.bom.mediator;

import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.exception.ApplicationError;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.PhysicalDataContainer;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.exception.BusinessObjectMediatorException;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractChangeBusinessObjectPartMediatorImpl;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.DataMediatorException;
import com.ibm.commerce.installment.facade.datatypes.InstallmentRuleIdentifierType;
import com.ibm.commerce.installment.facade.datatypes.InstallmentRuleType;
import com.ibm.commerce.installment.facade.server.entity.datatypes.Insrule;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Base mediator for parts of an installment rule noun; subclasses supply the entity class, UID
 * accessors and field mapping. The parent rows are Insrule entities matched on the rule
 * identifier's unique ID, so a part is always tied to one installment rule.
 */
public abstract class AbstractChangeInstallmentRulePartMediatorImpl
		extends AbstractChangeBusinessObjectPartMediatorImpl {

	/**
	 * Indicates the copyright.
	 */
	private final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * Class name.
	 */
	private static final String CLASSNAME = AbstractChangeInstallmentRulePartMediatorImpl.class
			.getName();

	/**
	 * Logger.
	 */
	private static final Logger LOGGER = LoggingHelper
			.getLogger(AbstractChangeInstallmentRulePartMediatorImpl.class);

	/**
	 * Returns the physical entity class.
	 */
	protected abstract Class getPhysicalEntityClass();

	/**
	 * Returns the physical entity not found message key.
	 */
	protected abstract String getPhysicalEntityNotFoundMessageKey();

	/**
	 * Returns the noun part's UID.
	 */
	protected abstract Long getNounPartUID(Object aNounPart);

	/**
	 * Sets the given noun part's UID.
	 */
	protected abstract void setNounPartUID(Object aNounPart, Long aNounPartUID);

	/**
	 * Returns the physical entity's UID.
	 */
	protected abstract Long getPhysicalEntityUID(Object aPhysicalEntity);

	/**
	 * Sets the given physical entity's UID.
	 */
	protected abstract void setPhysicalEntityUID(Object aPhysicalEntity,
			Long aPhysicalEntityUID);

	/**
	 * Sets the given physical entity's parent UID.
	 */
	protected abstract void setPhysicalEntityParentUID(Object aPhysicalEntity,
			Long aParentUID);

	/**
	 * Updates the given physical entity with the values from the given noun
	 * part.
	 */
	protected abstract void updatePhysicalEntity(Object aNounPart,
			Object aPhysicalEntity);

	/**
	 * Finds the physical entities determined by the given UIDs.
	 */
	protected abstract PhysicalDataContainer findPhysicalEntitiesByUIDs(
			List aUIDs) throws DataMediatorException;

	/**
	 * Validates the given noun part's mandatory fields.
	 */
	protected abstract List validateMandatoryFields(Object aNounPart);

	/**
	 * Validates the given noun part, this method must not validate the
	 * mandatory fields.
	 */
	protected abstract List validateNounPart(Object aNounPart);

	/**
	 * @see com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractChangeNounPartMediatorImpl#create(java.lang.Object,
	 *      java.lang.Object)
	 */
	public void create(Object aNoun, Object aNounPart)
			throws BusinessObjectMediatorException, DataMediatorException {
		// Define method's name.
		final String METHODNAME = "create";

		// Log entering(...).
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun,
					aNounPart });
		}

		// Retrieve PhysicalDataContainer buffer.
		PhysicalDataContainer pdc = getPhysicalDataContainer();

		// Create a new physical entity as a new child of the found noun
		// physical entity.
		Object physicalEntity = pdc.createPhysicalObject(
				findParentPhysicalEntity(aNoun), getPhysicalEntityClass());

		// Generate a new uid for the new physical entity.
		Long nUID = pdc.getNextPrimaryKey(getPhysicalEntityClass());

		// Log trace with the new uid.
		if (LoggingHelper.isTraceEnabled(LOGGER))
			LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "uid=" + nUID);

		// Update the noun part and physical entity's UIDs.
		setNounPartUID(aNounPart, nUID);
		// The same generated UID goes on both objects, so findPhysicalEntity can later locate this
		// new entity in the buffer through the noun part's UID, for example when a later update in
		// the same request targets this part.
		setPhysicalEntityUID(physicalEntity, nUID);

		// Update the physical entity's parent UID with its noun.
		setPhysicalEntityParentUID(physicalEntity, getNounUID(aNoun));

		// Update the new physical entity from the noun part.
		updatePhysicalEntity(aNounPart, physicalEntity);

		// Log exiting(...).
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * @see com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractChangeNounPartMediatorImpl#update(java.lang.Object,
	 *      java.lang.Object)
	 */
	public void update(Object aNoun, Object aNounPart)
			throws AbstractApplicationException {
		// Define method's name.
		final String METHODNAME = "update";

		// Log entering(...).
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun,
					aNounPart });
		}

		// Find the noun part's physical entity.
		Object physicalEntity = findPhysicalEntity(aNoun, aNounPart);

		// Update the physical entity from the noun part.
		updatePhysicalEntity(aNounPart, physicalEntity);

		// Log exiting(...).
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * @see com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractChangeNounPartMediatorImpl#delete(java.lang.Object,
	 *      java.lang.Object)
	 */
	public void delete(Object aNoun, Object aNounPart)
			throws BusinessObjectMediatorException, DataMediatorException {
		// Define method's name.
		final String METHODNAME = "delete";

		// Log entering(...).
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun });
		}

		// Find the noun part's physical entity.
		Object physicalEntity = findPhysicalEntity(aNoun, aNounPart);

		// Mark the physical entity as deleted.
		if (physicalEntity != null) {
			// An unmatched part is skipped here without error; reporting a missing entity is left
			// to validateDelete.
			getPhysicalDataContainer().removePhysicalObject(physicalEntity);
		}

		// Log exiting(...).
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * @see com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractChangeNounPartMediatorImpl#resolveByExternalIdentifier(java.lang.Object,
	 *      java.lang.Object)
	 */
	protected boolean resolveByExternalIdentifier(Object aNoun,
			Object aNounPart) {
		// Define method's name.
		final String METHODNAME = "resolveByExternalIdentifier";

		// Log entering(...) and exiting(...).
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			// No noun part is ever resolved by external identifier here, because the method always
			// returns false; subclasses must override it to enable that lookup.
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun,
					aNounPart });
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

		// By default return false.
		return false;
	}

	/**
	 * Initializes a PhysicalDataContainer from the noun part's grouped by noun
	 * UID.
	 */
	protected PhysicalDataContainer initializePhysicalDataContainer(
			Map aMapNounPart) throws DataMediatorException {
		// Define method's name.
		final String METHODNAME = "initializePhysicalDataContainer";

		// Log entering(...).
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME,
					new Object[] { aMapNounPart });
		}

		// Create an empty list.
		List listUIDs = new ArrayList();
		// Iterate through all groups of noun parts.
		Iterator itListNounParts = aMapNounPart.values().iterator();
		// Every map value must be a List of noun parts, or the cast below throws
		// ClassCastException. An empty map still calls findPhysicalEntitiesByUIDs, with an empty
		// list.
		while (itListNounParts.hasNext()) {
			List listNounParts = (List) itListNounParts.next();
			Iterator itNounParts = listNounParts.iterator();
			// Iterate through all noun parts for a given noun.
			while (itNounParts.hasNext()) {
				Object nounPart = itNounParts.next();
				// Retrieve the noun part's UID.
				Long nUID = getNounPartUID(nounPart);
				// Parts without a UID have nothing to load; create assigns them one later. For
				// example, groups [10, null] and [11] give the list ["10", "11"].
				if (nUID != null) {
					// Add the noun part's UID to the list of uids.
					listUIDs.add(nUID.toString());
				}
			}
		}

		// Find the physical entities determined by the list of uids.
		PhysicalDataContainer pdc = findPhysicalEntitiesByUIDs(listUIDs);

		// Log exiting(...).
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, pdc);
		}

		// Return the PhysicalDataContainer.
		return pdc;
	}

	/**
	 * Finds the noun part's physical entity.
	 */
	public Object findPhysicalEntity(Object aNoun, Object aNounPart)
			throws DataMediatorException {
		// Define method's name.
		final String METHODNAME = "findPhysicalEntity";

		// Log entering(...).
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun,
					aNounPart });
		}

		// Initialize the noun part's physical entity null.
		Object match = null;

		// Get the noun part's UID.
		Long nUID = getNounPartUID(aNounPart);

		// Log trace with the uid.
		if (LoggingHelper.isTraceEnabled(LOGGER))
			LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "uid=" + nUID);

		// Retrieve the PhysicalDataContainer buffer.
		Iterator itPhysicalEntities = getPhysicalDataContainer()
				.getPhysicalObjects().iterator();

		// Iterate through all physical entities in the
		// PhysicalDataContainer buffer.
		while (itPhysicalEntities.hasNext()) {
			// Only entities already in the buffer are searched and nothing is queried here; the
			// first match wins. Every buffered entity must have a non-null UID, or equals throws
			// NullPointerException. A null noun part UID never matches, so null is returned.
			Object physicalEntity = itPhysicalEntities.next();
			// Compare the physical entity's UID with the noun part's
			// UID.
			if (getPhysicalEntityUID(physicalEntity).equals(nUID)) {
				// Update the reference to the noun part's physical
				// entity.
				match = physicalEntity;
				break;
			}
		}

		// Log exiting(...).
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, match);
		}

		// Return the noun part's physical entity.
		return match;
	}

	/**
	 * @see com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractChangeNounPartMediatorImpl#validateCreate(java.lang.Object,
	 *      java.lang.Object)
	 */
	public List validateCreate(Object aNoun, Object aNounPart)
			throws DataMediatorException {
		// Define method's name.
		final String METHODNAME = "validateCreate";

		// Log entering(...).
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			// Mandatory fields are checked only on create. validateNounPart must not repeat those
			// checks, or create would report the same error twice.
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun,
					aNounPart });
		}

		// Create a new list of exceptions.
		List listExceptions = new ArrayList();

		// Validate the noun part's mandatory fields.
		listExceptions.addAll(validateMandatoryFields(aNounPart));

		// Validate the noun part, but omit the mandatory fields' validation.
		listExceptions.addAll(validateNounPart(aNounPart));

		// Log exiting(...).
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, listExceptions);
		}

		// Return the list of resolved exceptions.
		return listExceptions;
	}

	/**
	 * @see com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractChangeNounPartMediatorImpl#validateChange(java.lang.Object,
	 *      java.lang.Object)
	 */
	public List validateChange(Object aNoun, Object aNounPart)
			throws DataMediatorException {
		// Define method's name.
		final String METHODNAME = "validateChange";

		// Log entering(...).
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			// On change the mandatory fields are not required, but the target entity must already
			// be in the buffer. The error carries the noun, not the part, as its message
			// parameter.
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun,
					aNounPart });
		}

		// Create a new list of exceptions.
		List listExceptions = new ArrayList();

		// Validate the noun part's physical entity exists.
		Object physicalEntity = findPhysicalEntity(aNoun, aNounPart);
		// Check whether the physical entity exists.
		if (physicalEntity == null) {
			// Add an ApplicationError object to the list of exceptions.
			listExceptions.add(new ApplicationError((short) 0,
					getPhysicalEntityNotFoundMessageKey(),
					new Object[] { aNoun }, LOGGER.getResourceBundleName()));
		}

		// Validate the noun part, but omit the mandatory fields' validation.
		listExceptions.addAll(validateNounPart(aNounPart));

		// Log exiting(...).
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, listExceptions);
		}

		// Return the list of resolved exceptions.
		return listExceptions;
	}

	/**
	 * @see com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractChangeNounPartMediatorImpl#validateDelete(java.lang.Object,
	 *      java.lang.Object)
	 */
	public List validateDelete(Object aNoun, Object aNounPart)
			throws DataMediatorException {
		// Define method's name.
		final String METHODNAME = "validateDelete";

		// Log entering(...).
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			// Delete checks only that the entity exists; the part's field values are not
			// validated.
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun,
					aNounPart });
		}

		// Create a new list of exceptions.
		List listExceptions = new ArrayList();

		// Validate the noun part's physical entity exists.
		Object physicalEntity = findPhysicalEntity(aNoun, aNounPart);
		// Check whether the physical entity exists.
		if (physicalEntity == null) {
			// Add an ApplicationError object to the list of exceptions.
			listExceptions.add(new ApplicationError((short) 0,
					getPhysicalEntityNotFoundMessageKey(),
					new Object[] { aNoun }, LOGGER.getResourceBundleName()));
		}

		// Log exiting(...).
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, listExceptions);
		}

		// Return the list of resolved exceptions.
		return listExceptions;
	}

	/**
	 * Finds the noun part's parent physical entity.
	 */
	protected Object findParentPhysicalEntity(Object aNoun)
			throws DataMediatorException {
		// Define method's name.
		final String METHODNAME = "findParentPhysicalEntity";

		// Log entering(...).
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun });
		}

		// Initialize the noun part's parent physical entity null.
		Object match = null;

		// Get the noun's UID.
		Long nParentUID = getNounUID(aNoun);

		// Log trace with the parent's uid.
		if (LoggingHelper.isTraceEnabled(LOGGER))
			LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "parentUID="
					+ nParentUID);

		// Retrieve the parent PhysicalDataContainer buffer.
		Iterator itParentPhysicalEntities = getParentPhysicalDataContainer()
				.getPhysicalObjects().iterator();

		// Iterate through all physical entities in the parent
		// PhysicalDataContainer buffer.
		while (itParentPhysicalEntities.hasNext()) {
			// getParentPhysicalEntityUID casts to Insrule, so the parent buffer must hold only
			// Insrule objects. If the noun UID is null or has no match, null is returned and
			// create passes null as the parent to createPhysicalObject.
			Object parentPhysicalEntity = itParentPhysicalEntities.next();
			// Compare the parent physical entity's UID with the
			// noun part's noun UID.
			if (getParentPhysicalEntityUID(parentPhysicalEntity).equals(
					nParentUID)) {
				// Update the reference to the noun part's parent physical
				// entity.
				match = parentPhysicalEntity;
				break;
			}
		}

		// Log exiting(...).
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, match);
		}

		// Return the noun part's parent physical entity.
		return match;
	}

	/**
	 * Returns the noun's UID.
	 */
	protected Long getNounUID(Object aNoun) {
		// Throws ClassCastException if the noun is not an InstallmentRuleType.
		InstallmentRuleType rule = (InstallmentRuleType) aNoun;
		InstallmentRuleIdentifierType ruleIdentifier = rule
				.getInstallmentRuleIdentifier();
		// A missing identifier, or a null or empty unique ID, gives a null UID instead of an
		// exception.
		String strRuleId = ruleIdentifier == null ? null : ruleIdentifier
				.getUniqueID();
		// A non-numeric unique ID throws NumberFormatException; "12345" gives 12345L.
		return strRuleId != null && strRuleId.length() != 0 ? Long
				.valueOf(strRuleId) : null;
	}

	/**
	 * Returns the parent physical entity's UID.
	 */
	protected Long getParentPhysicalEntityUID(Object aParentPhysicalEntity) {
		Insrule insrule = (Insrule) aParentPhysicalEntity;
		// The ID is boxed so Long.equals compares values against the Long from getNounUID; equals
		// with a null argument returns false.
		return new Long(insrule.getInsrule_id());
	}
}
