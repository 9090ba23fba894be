package com.ibm.commerce.price.facade.server.services.dataaccess.bom.mediator;

import com.ibm.commerce.foundation.client.util.oagis.RelationalExpression;
import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.exception.ApplicationError;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.PhysicalDataContainer;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractChangeBusinessObjectPartMediatorImpl;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.DataMediatorException;
import com.ibm.commerce.foundation.server.services.valuemapping.ValueMappingService;
import com.ibm.commerce.price.facade.datatypes.PriceEquationEntryIdentifierType;
import com.ibm.commerce.price.facade.datatypes.PriceEquationEntryType;
import com.ibm.commerce.price.facade.datatypes.PriceEquationType;
import com.ibm.commerce.price.facade.datatypes.PriceFactory;
import com.ibm.commerce.price.facade.server.entity.datatypes.Preqentry;
import com.ibm.commerce.price.facade.server.entity.datatypes.Prequation;
import com.ibm.commerce.price.facade.server.metadata.PriceMetadata;
import com.ibm.commerce.price.rule.runtime.engine.PriceRuleCache;
import com.ibm.commerce.price.rule.runtime.persistence.PriceEquationPersistenceManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This mediator handles physical changes to the following Business Objects
 * according to the Business Object Mediator Framework's Per Noun Set
 * architecture and guidelines: PriceEquation >
 * PriceEquationEntry
 */
public class ChangePriceEquationPriceEquationEntryPartMediator extends
		AbstractChangeBusinessObjectPartMediatorImpl {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	// Static fields
	private static final String CLASSNAME = ChangePriceEquationPriceEquationEntryPartMediator.class
			.getName();

	private static final Logger LOGGER = LoggingHelper.getLogger(ChangePriceEquationPriceEquationEntryPartMediator.class);

	private static final String _ERR_PRICEEQUATION_PHYSICAL_SDO_DOES_NOT_EXIST = "_ERR_PRICEEQUATION_PHYSICAL_SDO_DOES_NOT_EXIST";

	public ChangePriceEquationPriceEquationEntryPartMediator() {
		super();
	}

	/**
	 * Creates a new physical price equation entry for the given price equation.
	 * 
	 * @param aNoun
	 *            java.lang.Object
	 * @param aNounPart
	 *            java.lang.Object
	 */
	public void create(Object aNoun, Object aNounPart)
			throws AbstractApplicationException {
		final String METHODNAME = "create";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun, aNounPart }); //$NON-NLS-1$

		// Get the physical data container
		PhysicalDataContainer pdc = getPhysicalDataContainer();

		// Cast the noun and nounPart objects to their expected types
		PriceEquationType priceEquation = (PriceEquationType) aNoun;
		PriceEquationEntryType priceEquationEntry = (PriceEquationEntryType) aNounPart;
		
		// Create the new price equation entry
		Preqentry newPriceEquationEntry = (Preqentry) pdc
				.createPhysicalObject(null, Preqentry.class);		

		// Get the primary key
		Long entryId = pdc
				.getNextPrimaryKey(Preqentry.class);

		// Store the needed identifiers
		String strEquationId = priceEquation.getFormulaIdentifier()
				.getUniqueID();
		// The equation's UniqueID must be a decimal long string; a null identifier or non-numeric
		// ID fails here before anything is stored on the new entry.
		Long equationId = Long.valueOf(strEquationId);
		newPriceEquationEntry.setPrequation_id(equationId);
		newPriceEquationEntry.setPreqentry_id(entryId);
		String newEntryId = String.valueOf(entryId);

		// Store the identifier for return
		if (priceEquationEntry.getPriceEquationEntryIdentifier() == null) {

			PriceEquationEntryIdentifierType identifierType = PriceFactory.eINSTANCE
					.createPriceEquationEntryIdentifierType();

			priceEquationEntry
					.setPriceEquationEntryIdentifier(identifierType);
		}
		// The generated key is written back onto the business object so the caller sees the new
		// entry's identifier.
		priceEquationEntry.getPriceEquationEntryIdentifier()
				.setUniqueID(newEntryId);

		if (LoggingHelper.isTraceEnabled(LOGGER))
			LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "new elementId= " //$NON-NLS-1$
					+ newEntryId);

		if (priceEquationEntry.getPriceEquationEntryFormat() != null) {
			String priceEquationEntryType = priceEquationEntry
					.getPriceEquationEntryFormat().toString();
			
			Object format = ValueMappingService.getInstance(
					"com.ibm.commerce.price").getInternalValue(
					"PriceEquationEntryType", priceEquationEntryType);

			// An entry type with no mapping in the value mapping service leaves the type id unset
			// rather than failing; a mapped value must parse as a long.
			if (format != null) {
				newPriceEquationEntry.setPreqentrytype_id(Long
						.parseLong(format.toString()));
			}
			
			// The match is case-insensitive, and for this type the literal "InputPrice" is stored
			// in place of whatever value the request carried.
			if (priceEquationEntryType.equalsIgnoreCase("InputPrice")) {
				//if it's InputPrice, then store InputPrice as the value
				newPriceEquationEntry.setValue("InputPrice");
			} else {
				// Unlike update, this copies the value even when it is null.
				newPriceEquationEntry.setValue(priceEquationEntry.getValue());
			}
		}

		// The sequence is unboxed without a null check, so creating an entry without a sequence
		// fails here, whereas update skips a null sequence.
		newPriceEquationEntry.setSeq(Double.valueOf(priceEquationEntry
				.getPriceEquationEntrySequence()));

		// Update the last update timestamp of the price equation that owns the
		// new price equation entry
		PriceEquationPersistenceManager.updatePriceEquationLastUpdate(String
				.valueOf(strEquationId));

		// Store the user data of the entry, if any
		updateNameValuePairType(priceEquationEntry, newPriceEquationEntry);

		// Remove related items from the rule cache
		if (priceEquation != null
				&& priceEquation.getFormulaIdentifier() != null
				&& priceEquation.getFormulaIdentifier().getUniqueID() != null) {
			// The cached equation is dropped after the database change so the rule engine rebuilds
			// it with the new entry.
			PriceRuleCache.singleton().removePriceEquation(
					priceEquation.getFormulaIdentifier().getUniqueID());
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME);
	}

	/**
	 * Updates the physical price equation entry matching the given noun part.
	 * 
	 * @param aNoun
	 *            java.lang.Object
	 * @param aNounPart
	 *            java.lang.Object
	 */
	public void update(Object aNoun, Object aNounPart)
			throws AbstractApplicationException {
		final String METHODNAME = "update";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun, aNounPart }); //$NON-NLS-1$
		// Cast the noun and nounPart objects to their expected types
		PriceEquationType priceEquation = (PriceEquationType) aNoun;
		PriceEquationEntryType priceEquationEntry = (PriceEquationEntryType) aNounPart;

		// Get the entity to be updated
		Preqentry updatePriceEquationEntry = (Preqentry) findPhysicalEntity(
				aNoun, aNounPart);

		// Update the type
		if (priceEquationEntry.getPriceEquationEntryFormat() != null) {
			String priceEquationEntryType = priceEquationEntry
					.getPriceEquationEntryFormat().toString();
			Object format = ValueMappingService.getInstance(
					"com.ibm.commerce.price").getInternalValue(
					"PriceEquationEntryType", priceEquationEntryType);

			if (format != null) {
				updatePriceEquationEntry.setPreqentrytype_id(Long
						.parseLong(format.toString()));
			}
			
			if (priceEquationEntryType.equalsIgnoreCase("InputPrice")) {
				//if it's InputPrice, then store InputPrice as the value
				updatePriceEquationEntry.setValue("InputPrice");
			} else if (priceEquationEntry.getValue() != null) {
				updatePriceEquationEntry.setValue(priceEquationEntry.getValue());
			}
		}

		// Update the sequence number
		if (priceEquationEntry.getPriceEquationEntrySequence() != null) {
			updatePriceEquationEntry.setSeq(Double
					.valueOf(priceEquationEntry.getPriceEquationEntrySequence()));
		}

		// Update the last update timestamp of the price equation that owns
		// this price equation entry
		PriceEquationPersistenceManager
				.updatePriceEquationLastUpdate(String
						.valueOf(updatePriceEquationEntry
								.getPrequation_id()));

		// Update the user data of the entry, if any
		updateNameValuePairType(priceEquationEntry, updatePriceEquationEntry);

		// Remove related items from the rule cache
		if (priceEquation != null
				&& priceEquation.getFormulaIdentifier() != null
				&& priceEquation.getFormulaIdentifier().getUniqueID() != null) {
			PriceRuleCache.singleton().removePriceEquation(
					priceEquation.getFormulaIdentifier().getUniqueID());
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME);
	}

	/**
	 * Deletes the physical price equation entry matching the given noun part.
	 * 
	 * @param aNoun
	 *            java.lang.Object
	 * @param aNounPart
	 *            java.lang.Object
	 */
	public void delete(Object aNoun, Object aNounPart)
			throws AbstractApplicationException {
		final String METHODNAME = "delete";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun, aNounPart }); //$NON-NLS-1$

		// Get the entity to be deleted
		Preqentry aPhysicalEntity = (Preqentry) findPhysicalEntity(
				aNoun, aNounPart);

		// Remove it
		getPhysicalDataContainer().removePhysicalObject(aPhysicalEntity);

		// Update the last update timestamp of the price equation that owns this
		// price equation entry
		PriceEquationPersistenceManager
				.updatePriceEquationLastUpdate(((PriceEquationType) aNoun)
						.getFormulaIdentifier().getUniqueID());

		// Remove related items from the rule cache
		PriceEquationType priceEquation = (PriceEquationType) aNoun;
		// This check runs after the noun was already dereferenced above, so a null noun or
		// identifier fails earlier.
		if (priceEquation != null
				&& priceEquation.getFormulaIdentifier() != null
				&& priceEquation.getFormulaIdentifier().getUniqueID() != null) {
			PriceRuleCache.singleton().removePriceEquation(
					priceEquation.getFormulaIdentifier().getUniqueID());
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME);
	}

	/**
	 * Returns an array of Strings where each one represents a valid OAGIS XPath
	 * that this mediator may handle. Caution should be taken when defining an
	 * XPath that will return an array as each member of the array will be
	 * handled individually across many requests to this mediator.
	 * 
	 * @return java.lang.String[]
	 */
	private static final String[] XPATH = { "/PriceEquationEntry[]" }; //$NON-NLS-1$

	public String[] getNounPartXPaths() {
		return XPATH;
	}

	/**
	 * Initializes the PhysicalDataContainer with the price equations owning
	 * the identified price equation entries, or an empty one when there are
	 * no identifiers or the retrieval fails.
	 * <p>
	 * 
	 * @param aMapNounPart
	 *            java.util.Map
	 * 
	 * @return PhysicalDataContainer
	 */
	protected PhysicalDataContainer initializePhysicalDataContainer(
			Map aMapNounPart) throws DataMediatorException {
		final String METHODNAME = "initializePhysicalDataContainer";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aMapNounPart }); //$NON-NLS-1$

		PhysicalDataContainer pdc = null;
		List identifiers = new ArrayList();
		Collection values = aMapNounPart.values();
		Iterator valueIterator = values.iterator();

		// Collect the identifiers of the price equation entries
		while (valueIterator.hasNext()) {
			// Each map value is expected to be a list of PriceEquationEntryType parts; any other
			// value type fails the cast.
			ArrayList arrayList = (ArrayList) valueIterator.next();
			for (int i = 0; i < arrayList.size(); i++) {
				PriceEquationEntryType aPriceEquationEntry = (PriceEquationEntryType) arrayList
						.get(i);
				if (aPriceEquationEntry != null
						&& aPriceEquationEntry.getPriceEquationEntryIdentifier() != null) {
					String uniqueId = aPriceEquationEntry
							.getPriceEquationEntryIdentifier().getUniqueID();
					if (uniqueId != null) {
						identifiers.add(uniqueId);
					}
				}
			}
		}

		// With no identifiers there is nothing to select by, so an empty container is used and
		// later lookups in this mediator find nothing.
		if (identifiers != null && identifiers.size() > 0) {
			// Create the SelectionCriteria
			SelectionCriteria anExpression = new SelectionCriteria();
			anExpression
					.setXPathKey("/PriceEquation[PriceEquationEntry[PriceEquationEntryIdentifier[(UniqueID=)]]]");
			anExpression.setAccessProfile(getUpdateAccessProfile());
			anExpression.setXPathParameter(new RelationalExpression("UniqueID",
					identifiers));
			try {
				// Now retrieve the pdc
				pdc = PriceMetadata.getDataServiceFacade()
						.getPhysicalDataContainer(anExpression);
			} catch (DataMediatorException e) {
				if (LoggingHelper.isTraceEnabled(LOGGER))
					LOGGER
							.logp(
									Level.FINE,
									CLASSNAME,
									METHODNAME,
									"Exception thrown when getting pdc, then get empty pdc."+e);
				// On failure fall back to an empty pdc
				pdc = PriceMetadata.getDataServiceFacade()
						.getEmptyPhysicalDataContainer();
				e.printStackTrace();
			}
		} else {
			if (LoggingHelper.isTraceEnabled(LOGGER))
				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
						"No available identifier, so get empty pdc.");
			pdc = PriceMetadata.getDataServiceFacade()
					.getEmptyPhysicalDataContainer();
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME);

		return pdc;
	}

	/**
	 * This method determines whether during a "change" operation the KeyMap
	 * should be checked for an external identifier to be resolved from the
	 * physical data container. True is returned if applicable and enabled,
	 * false otherwise
	 * <p>
	 * 
	 * @param aNoun
	 *            java.lang.Object
	 * @param aNounPart
	 *            java.lang.Object
	 * 
	 * @return boolean
	 */
	protected boolean resolveByExternalIdentifier(Object aNoun, Object aNounPart) {
		final String METHODNAME = "resolveByExternalIdentifier";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun, aNounPart }); //$NON-NLS-1$

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME);
		// Entries are resolved only by UniqueID through findPhysicalEntity, never by an external
		// key.
		return false; // this is not applicable, so return false
	}

	/**
	 * Performs any validations that should occur during the create() method.
	 * 
	 * @param aNoun
	 *            java.lang.Object
	 * @param aNounPart
	 *            java.lang.Object
	 */
	public List validateCreate(Object aNoun, Object aNounPart)
			throws DataMediatorException {
		final String METHODNAME = "validateCreate";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun, aNounPart }); //$NON-NLS-1$

		// No create-time checks are made; an empty list lets every create proceed.
		List validationErrors = new ArrayList();

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME, validationErrors);

		return validationErrors;
	}

	/**
	 * Performs any validations that should occur during the change() method.
	 * 
	 * @param aNoun
	 *            java.lang.Object
	 * @param aNounPart
	 *            java.lang.Object
	 */
	public List validateChange(Object aNoun, Object aNounPart)
			throws DataMediatorException {
		final String METHODNAME = "validateChange";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun, aNounPart }); //$NON-NLS-1$

		List validationErrors = new ArrayList();

		// Make sure we can find the price equation entry to be changed
		if (findPhysicalEntity(aNoun, aNounPart) == null) {
			ApplicationError validateError = new ApplicationError(
					(short) 0,
					_ERR_PRICEEQUATION_PHYSICAL_SDO_DOES_NOT_EXIST,
					new Object[] { aNoun }, LOGGER.getResourceBundleName());
			validationErrors.add(validateError);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME, validationErrors);

		return validationErrors;
	}

	/**
	 * Performs any validations that should occur during the delete() method.
	 * 
	 * @param aNoun
	 *            java.lang.Object
	 * @param aNounPart
	 *            java.lang.Object
	 */
	public List validateDelete(Object aNoun, Object aNounPart)
			throws DataMediatorException {
		final String METHODNAME = "validateDelete";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun, aNounPart }); //$NON-NLS-1$

		List validationErrors = new ArrayList();

		// Make sure we can find the price equation entry to be deleted
		if (findPhysicalEntity(aNoun, aNounPart) == null) {
			ApplicationError validateError = new ApplicationError(
					(short) 0,
					_ERR_PRICEEQUATION_PHYSICAL_SDO_DOES_NOT_EXIST,
					new Object[] { aNoun }, LOGGER.getResourceBundleName());
			validationErrors.add(validateError);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME, validationErrors);

		return validationErrors;
	}

	/**
	 * Finds the physical price equation entry for the specified
	 * noun/nounPart combination by searching the entries of the price
	 * equations in the physical data container for the entry's unique ID.
	 * 
	 * @return java.lang.Object
	 * @param aNoun
	 *            java.lang.Object
	 * @param aNounPart
	 *            java.lang.Object
	 *            
	 */
	public Object findPhysicalEntity(Object aNoun, Object aNounPart)
			throws DataMediatorException {
		final String METHODNAME = "findPhysicalEntity";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun }); //$NON-NLS-1$

		/* Initialize results to return */
		PriceEquationEntryType aPriceEquationEntry = (PriceEquationEntryType) aNounPart;
		Object matchPhysicalPriceEquationEntry = null;
		long priceEquationEntryId = 0;
		Prequation aPhysicalPriceEquation = null;
		Preqentry aPhysicalPriceEquationEntry = null;
		Iterator objIter = null;
		Iterator objEntryIter = null;

		// Retrieve the physical data objects
		List aListPhysicalPriceEquationEntry = getPhysicalDataContainer()
				.getPhysicalObjects();

		// The part must carry an identifier object; only a null UniqueID inside it is tolerated,
		// and a non-numeric one throws NumberFormatException.
		String uniqueId = aPriceEquationEntry.getPriceEquationEntryIdentifier()
				.getUniqueID();
		if (uniqueId != null) {
			priceEquationEntryId = Long.parseLong(uniqueId);
		}

		if (aListPhysicalPriceEquationEntry != null) {

			objIter = aListPhysicalPriceEquationEntry.iterator();

			// Iterate through the list of physical price equations
			while ((objIter.hasNext())) {
				aPhysicalPriceEquation = (Prequation) objIter.next();

				if (aPhysicalPriceEquation != null) {
					
					List aPhysicalPriceEquationEntryList = aPhysicalPriceEquation.getPreqentryForPrequation();

					if (aPhysicalPriceEquationEntryList != null && aPhysicalPriceEquationEntryList.size()>0) {
						objEntryIter = aPhysicalPriceEquationEntryList
								.iterator();

						// Iterate through the list of price equations entries
						while ((objEntryIter.hasNext())) {
							aPhysicalPriceEquationEntry = (Preqentry) objEntryIter
								.next();
	
							// Compares against 0 when the incoming UniqueID is null, so an entry
							// without an identifier only matches a physical entry whose key is 0.
							if (aPhysicalPriceEquationEntry.getPreqentry_id() == priceEquationEntryId) {
								matchPhysicalPriceEquationEntry = aPhysicalPriceEquationEntry;
								// Breaks only the inner loop, so the scan continues through the
								// remaining equations; a later entry with the same key would
								// replace this match.
								break;
							}
						}
					}						
				}else{
					if (LoggingHelper.isTraceEnabled(LOGGER))
						LOGGER
								.logp(
										Level.FINE,
										CLASSNAME,
										METHODNAME,
										"PriceEquation not found for price equation entry id "
												+ priceEquationEntryId + ".");
				}

			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME);

		return matchPhysicalPriceEquationEntry;
	}

	/**
	 * Creates/updates the name-value pairs of the physical entity with the
	 * user data on the business object
	 * 
	 * @param aNoun
	 *            java.lang.Object
	 * @param aPhysicalEntity
	 *            java.lang.Object
	 */
	private void updateNameValuePairType(Object aNoun, Object aPhysicalEntity)
			throws AbstractApplicationException {
		final String METHODNAME = "updateNameValuePairType";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun, aPhysicalEntity }); //$NON-NLS-1$

		// Parts with no user data leave the entity's name-value pairs untouched.
		if (((PriceEquationEntryType) aNoun).getUserData() != null) {
			updateNameValuePairType(
					((PriceEquationEntryType) aNoun).getUserData()
							.getUserDataField(), aNoun, aPhysicalEntity);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME);
	}
}
