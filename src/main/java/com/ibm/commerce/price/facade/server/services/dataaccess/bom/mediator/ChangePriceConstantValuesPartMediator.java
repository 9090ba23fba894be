/*
 * Stores price constant values as Prconvalue rows, one row per price constant and currency, inside
 * a physical data container that initializePhysicalDataContainer loads for all the nouns' unique
 * IDs in one query. create, update and delete find rows through findPhysicalEntity, which scans
 * that container, and then add, change or remove rows in it. Plain numeric values are kept under
 * the currency code "NA", and monetary amounts under their own currency code. After changing rows,
 * the change methods mark the constant's last update through PriceConstantPersistenceManager and
 * evict it from the PriceRuleCache so later price rule runs reload it.
 */
package com.ibm.commerce.price.facade.server.services.dataaccess.bom.mediator;

import com.ibm.commerce.foundation.client.util.oagis.RelationalExpression;
import com.ibm.commerce.foundation.common.datatypes.MonetaryAmountType;
import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.DataServiceFacade;
import com.ibm.commerce.foundation.server.services.dataaccess.PhysicalDataContainer;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractChangeBusinessObjectPartMediatorImpl;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.DataMediatorException;
import com.ibm.commerce.price.facade.datatypes.MonetaryValueType;
import com.ibm.commerce.price.facade.datatypes.PriceConstantType;
import com.ibm.commerce.price.facade.datatypes.PriceConstantValueType;
import com.ibm.commerce.price.facade.server.entity.datatypes.Prconvalue;
import com.ibm.commerce.price.rule.runtime.engine.PriceRuleCache;
import com.ibm.commerce.price.rule.runtime.persistence.PriceConstantPersistenceManager;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * 
 * The mediator class to handle the CRUD operation for price constant value.
 * 
 *  This also invalidates the PriceRuleCache in case a price constant is changed so that its clients can refresh their cached
 *  
 *     values.
 * 
 */
public class ChangePriceConstantValuesPartMediator extends AbstractChangeBusinessObjectPartMediatorImpl {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	private static final String CLASSNAME = ChangePriceConstantValuesPartMediator.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(ChangePriceConstantValuesPartMediator.class);

	/**
	 * 
	 * Constructor.
	 * 
	 * 
	 */
	public ChangePriceConstantValuesPartMediator() {
	}


	 /* (non-Javadoc)
	 * @see com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractChangeBusinessObjectPartMediatorImpl#create(java.lang.Object, java.lang.Object)
	 */
	public void create(Object aNoun, Object aNounPart)
			throws AbstractApplicationException {
		final String METHODNAME = "create";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun, aNounPart});
		}
		PriceConstantType aPriceConstant = (PriceConstantType) aNoun;
		// Long.valueOf throws NumberFormatException if the UniqueID is null or not numeric, so
		// every path here needs a numeric identifier.
		Long prconstant_id = Long.valueOf(aPriceConstant.getPriceConstantIdentifier().getUniqueID());
		if(aNounPart instanceof PriceConstantValueType){
			PriceConstantValueType aNounPartType = (PriceConstantValueType) aNounPart;
			BigDecimal value = aNounPartType.getNumberValue();
			// A null number value creates no row, but control still reaches the last-update and
			// cache calls below.
			if(value!=null){
				Prconvalue newPrconvalueEntity = (Prconvalue) getPhysicalDataContainer().createPhysicalObject(null, Prconvalue.class);
				newPrconvalueEntity.setPrconstant_id(prconstant_id);
				// "NA" marks a value with no currency; findPhysicalEntity looks for this code to
				// find the row again on update.
				newPrconvalueEntity.setCurrency("NA");
				newPrconvalueEntity.setValue(value);
			}
		} else if(aNounPart instanceof MonetaryAmountType){
			MonetaryAmountType aMonetaryValue = (MonetaryAmountType) aNounPart;	 
			Prconvalue newPrconvalueEntity = (Prconvalue) getPhysicalDataContainer().createPhysicalObject(null, Prconvalue.class);
			newPrconvalueEntity.setPrconstant_id(prconstant_id);
			newPrconvalueEntity.setCurrency(aMonetaryValue.getCurrency());
			newPrconvalueEntity.setValue(aMonetaryValue.getValue());
		} else {
			// Any other part type is rejected before the last-update marker or the cache is
			// touched.
			throw new UnsupportedOperationException();
		}
		// This runs only after a row has been built, or after a null numeric value was skipped.
		PriceConstantPersistenceManager.updatePriceConstantLastUpdate(String.valueOf(prconstant_id));
		invalidatePriceConstantCache((PriceConstantType) aNoun);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractChangeBusinessObjectPartMediatorImpl#update(java.lang.Object, java.lang.Object)
	 */
	public void update(Object aNoun, Object aNounPart)
			throws AbstractApplicationException {
		final String METHODNAME = "update";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun,
					aNounPart });
		}

		PriceConstantType aNounType = (PriceConstantType) aNoun;
		if (aNounPart instanceof PriceConstantValueType) {
			PriceConstantValueType aNounPartType = (PriceConstantValueType) aNounPart;
			BigDecimal value = aNounPartType.getNumberValue();
			if (value != null) {
				// The lookup matches on the constant's id and the "NA" currency, so each constant
				// has at most one numeric row that this method updates.
				Prconvalue anEntityToBeUpdated = (Prconvalue) this
						.findPhysicalEntity(aNounType, aNounPartType);
				if (anEntityToBeUpdated != null) {
					anEntityToBeUpdated.setValue(value);
					PriceConstantPersistenceManager
							.updatePriceConstantLastUpdate(String
									.valueOf(anEntityToBeUpdated
											.getPrconstant_id()));
				} else {
					// With no existing row, this falls back to create, which also marks the last
					// update and invalidates the cache, so this path invalidates the cache twice.
					this.create(aNoun, aNounPart);
				}
			}
		} else if (aNounPart instanceof MonetaryValueType) {
			// The monetary value holds one default currency amount and an optional list of
			// alternative currency amounts; each one is handled on its own, so a single request
			// can add one currency, change another and remove a third.
			MonetaryValueType aNounPartType = (MonetaryValueType) aNounPart;
			MonetaryAmountType defaultCurrencyValue = aNounPartType
					.getDefaultCurrencyValue();
			if (defaultCurrencyValue != null) {
				insertUpdateOrDelete(aNounType, defaultCurrencyValue);
			}
			if (aNounPartType.getAlternativeCurrencyValue() != null) {
				Iterator currencyIter = aNounPartType
						.getAlternativeCurrencyValue().iterator();
				while (currencyIter.hasNext()) {
					MonetaryAmountType altCurrencyValue = (MonetaryAmountType) currencyIter
							.next();
					insertUpdateOrDelete(aNounType, altCurrencyValue);
				}
			}
			// The last update is marked once for the whole set of currencies, using the noun's
			// UniqueID string directly.
			PriceConstantPersistenceManager
					.updatePriceConstantLastUpdate(aNounType
							.getPriceConstantIdentifier().getUniqueID());
		} else if (aNounPart instanceof MonetaryAmountType) {
			MonetaryAmountType aNounPartType = (MonetaryAmountType) aNounPart;
			Prconvalue anEntityToBeUpdated = (Prconvalue) this
					.findPhysicalEntity(aNounType, aNounPartType);
			// A missing row is created even when the amount is null; an existing row with a null
			// amount is left unchanged, unlike in insertUpdateOrDelete, where a null amount
			// removes the row.
			if (anEntityToBeUpdated == null) {
				this.create(aNoun, aNounPart);
			} else if (aNounPartType.getValue() != null) {
				anEntityToBeUpdated.setValue(aNounPartType.getValue());
				PriceConstantPersistenceManager
						.updatePriceConstantLastUpdate(String
								.valueOf(anEntityToBeUpdated
										.getPrconstant_id()));
			}
		}
		// This runs for every part type, including types that no branch above handles; those types
		// are ignored rather than rejected.
		invalidatePriceConstantCache((PriceConstantType) aNoun);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	 /*(non-Javadoc)
	 * @see com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractChangeBusinessObjectPartMediatorImpl#delete(java.lang.Object, java.lang.Object)
	 */
	public void delete(Object aNoun, Object aNounPart)
			throws AbstractApplicationException {
		final String METHODNAME = "delete";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun, aNounPart});
		}
		if(aNounPart instanceof MonetaryAmountType){
			Prconvalue aPrconvalueEntity = (Prconvalue) findPhysicalEntity(aNoun, aNounPart);
			// A missing row is not an error; the last-update marker and the cache are still
			// refreshed.
			if(aPrconvalueEntity !=null){
				getPhysicalDataContainer().removePhysicalObject(aPrconvalueEntity);
			}
			PriceConstantPersistenceManager.updatePriceConstantLastUpdate(((PriceConstantType) aNoun).getPriceConstantIdentifier().getUniqueID());
			invalidatePriceConstantCache((PriceConstantType) aNoun);
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME);
			}
		} else {
			// Only single currency amounts can be deleted; other part types are rejected.
			throw new UnsupportedOperationException();
		}
	}
		
	/**
	 * Creates, updates or removes the value row for the given currency.
	 * @param aNounType
	 * @param currencyValue
	 * @throws DataMediatorException
	 */
	private void insertUpdateOrDelete(PriceConstantType aNounType,
			MonetaryAmountType currencyValue) throws DataMediatorException {

		// Outcomes for a currency: no row and 5 creates a row with 5; a row and 7 sets the row to
		// 7; a row and 0 or null removes the row. With no row and 0, the value is non-null, so the
		// first branch creates a row holding 0.
		Prconvalue anEntityToBeUpdated = (Prconvalue) this
				.findPhysicalEntity(aNounType, currencyValue);
		Prconvalue aPrconvalueEntity = null;

		if (anEntityToBeUpdated == null && currencyValue.getValue() != null) {

			Long prconstantId = Long.valueOf(aNounType
					.getPriceConstantIdentifier().getUniqueID());

			aPrconvalueEntity = (Prconvalue) getPhysicalDataContainer()
					.createPhysicalObject(null, Prconvalue.class);
			aPrconvalueEntity.setPrconstant_id(prconstantId);
			aPrconvalueEntity.setCurrency(currencyValue.getCurrency());
			aPrconvalueEntity.setValue(currencyValue.getValue());

		} else if (currencyValue.getValue() == null
				|| currencyValue.getValue().compareTo(BigDecimal.valueOf(0)) == 0) {
			// compareTo ignores scale, so 0.00 counts as zero here and also removes the row.
			this.getPhysicalDataContainer().removePhysicalObject(
					anEntityToBeUpdated);
		} else if (anEntityToBeUpdated != null) {
			// Reached only for an existing row with a non-zero, non-null amount.
			anEntityToBeUpdated.setValue(currencyValue.getValue());
		}
	}

	/**
	 * Noun-part paths that this mediator handles, returned by getNounPartXPaths: the values
	 * element, the monetary value, its default currency amount and its alternative currency
	 * amounts.
	 */
	private static final String XPATH[] = { "/Values",
			"/Values/MonetaryValue",
			"/Values/MonetaryValue/DefaultCurrencyValue",
			"/Values/MonetaryValue/AlternativeCurrencyValue[]" };

	public String[] getNounPartXPaths() {
		return XPATH;
	}

	/**
	 * Query key for loading value rows; the UniqueID slot is filled by the RelationalExpression
	 * set on the criteria below.
	 */
	private static final String XPATH_PRICECONSTANTVALUE = "/PriceConstant[PriceConstantIdentifier[(UniqueID=)]]/Values";

	protected PhysicalDataContainer initializePhysicalDataContainer(
			Map aMapNounPart) throws DataMediatorException {
		final String METHODNAME = "initializePhysicalDataContainer";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME,
					new Object[] { aMapNounPart });
		}
		PhysicalDataContainer pdc = null;

		List prconstantIds = new ArrayList(); // for multiple noun/part
												// container we can get more
												// than one noun entries

		Iterator aPrconstantTypeIter = aMapNounPart.keySet().iterator();
		// The map's keys are the price constant nouns; nouns without a UniqueID are skipped and
		// get no rows loaded.
		while (aPrconstantTypeIter.hasNext()) {
			PriceConstantType aPriceConstant = (PriceConstantType) aPrconstantTypeIter
					.next();
			String uniqueId = aPriceConstant.getPriceConstantIdentifier()
					.getUniqueID();
			if (uniqueId != null) {
				prconstantIds.add(uniqueId);
			}
		}
		// With no IDs, an empty container is returned without a query, so later lookups find no
		// rows and updates fall back to creating rows.
		if (prconstantIds.size() > 0) {

			// Obtain the data from persistence store. Build a hierarchical
			// expression.
			SelectionCriteria anExpression = new SelectionCriteria();
			// Loading through the update access profile gives a container whose rows can be
			// changed and removed.
			final String accessProfile = this.getUpdateAccessProfile();

			LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
					"The update access profile name: " + accessProfile);

			anExpression.setXPathKey(XPATH_PRICECONSTANTVALUE);
			anExpression.setAccessProfile(accessProfile);
			anExpression.setXPathParameter(new RelationalExpression(
					"UniqueID", prconstantIds));
			// A single query fetches the value rows for all collected constants at once.
			pdc = DataServiceFacade.getInstance("com.ibm.commerce.price")
					.getPhysicalDataContainer(anExpression);
		} else {
			pdc = DataServiceFacade.getInstance("com.ibm.commerce.price")
					.getEmptyPhysicalDataContainer();
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		return pdc;
	}

	/**
	 * Always returns false; rows are matched by constant id and currency in findPhysicalEntity
	 * instead.
	 */
	protected boolean resolveByExternalIdentifier(Object aNoun,
			Object aNounPart) {
		final String METHODNAME = "resolveByExternalIdentifier";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun,
					aNounPart });
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		return false;
	}

	/**
	 * No create checks are made; a fresh empty list is returned, so no validation errors are
	 * reported.
	 */
	public List validateCreate(Object aNoun, Object aNounPart)
			throws DataMediatorException {
		final String METHODNAME = "validateCreate";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun,
					aNounPart });
		}
		List validationErrors = new ArrayList();
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, validationErrors);
		}
		return validationErrors;
	}

	/**
	 * No change checks are made; a fresh empty list is always returned.
	 */
	public List validateChange(Object aNoun, Object aNounPart)
			throws DataMediatorException {
		final String METHODNAME = "validateChange";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun,
					aNounPart });
		}
		List validationErrors = new ArrayList();
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, validationErrors);
		}
		return validationErrors;
	}

	/**
	 * No delete checks are made; a fresh empty list is always returned.
	 */
	public List validateDelete(Object aNoun, Object aNounPart)
			throws DataMediatorException {
		final String METHODNAME = "validateDelete";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun,
					aNounPart });
		}
		List validationErrors = new ArrayList();
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, validationErrors);
		}
		return validationErrors;
	}

	/**
	 * Scans the loaded container in order and returns the first row that belongs to the noun's
	 * constant and has the part's currency, or null if none does; the rows are only the ones
	 * loaded in initializePhysicalDataContainer.
	 */
	public Object findPhysicalEntity(Object aNoun, Object aNounPart)
			throws DataMediatorException {
		final String METHODNAME = "findPhysicalEntity";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun });
		}
		Prconvalue matchPhysicalPrconValue = null;

		PriceConstantType aPriceConstant = (PriceConstantType) aNoun;
		Long prconstantId = Long.valueOf(aPriceConstant
				.getPriceConstantIdentifier().getUniqueID());

		List aConstantValuePhysicalObjectList = getPhysicalDataContainer()
				.getPhysicalObjects();

		// A null row list returns null early, skipping the exit trace.
		if (aConstantValuePhysicalObjectList == null)
			return matchPhysicalPrconValue;

		Iterator objIter = aConstantValuePhysicalObjectList.iterator();
		if (aNounPart instanceof PriceConstantValueType) {
			PriceConstantValueType valueType = (PriceConstantValueType) aNounPart;
			// A numeric part with a null value never matches a row.
			if (valueType.getNumberValue() != null) {
				while (objIter.hasNext()) {
					Prconvalue aPhysicalPrconValue = (Prconvalue) objIter
							.next();
					// The stored currency is trimmed and compared to "NA" without regard to case,
					// so " na " still matches the numeric row.
					if (prconstantId.longValue() == aPhysicalPrconValue
							.getPrconstant_id()
							&& "NA"
									.equalsIgnoreCase(aPhysicalPrconValue
											.getCurrency().trim())) {
						matchPhysicalPrconValue = aPhysicalPrconValue;
						break;
					}
				}
			}
		} else if (aNounPart instanceof MonetaryAmountType) {
			MonetaryAmountType aMonetaryValue = (MonetaryAmountType) aNounPart;
			while (objIter.hasNext()) {
				Prconvalue aPhysicalPrconValue = (Prconvalue) objIter.next();
				// Currency is compared exactly, with no trim or case folding, so a stored "usd"
				// would not match a requested "USD".
				if (prconstantId.longValue() == aPhysicalPrconValue
						.getPrconstant_id()
						&& aMonetaryValue.getCurrency().equals(
								aPhysicalPrconValue.getCurrency())) {
					matchPhysicalPrconValue = aPhysicalPrconValue;
					break;
				}
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

		return matchPhysicalPrconValue;
	}
	

	/***
	 * invalidate the PriceConstant object cache in PriceRuleCache.
	 * @param priceconstant
	 */
	private void invalidatePriceConstantCache(PriceConstantType priceconstant) {
		// Without a unique ID there is no cache key, so nothing is invalidated.
		if (priceconstant == null
				|| priceconstant.getPriceConstantIdentifier() == null
				|| priceconstant.getPriceConstantIdentifier().getUniqueID() == null) {
			return;
		}
		// Removes the constant's entry, keyed by UniqueID, from the shared PriceRuleCache, so the
		// next price rule run reads the new values.
		PriceRuleCache.singleton().invalidatePriceConstantFromCache(
				priceconstant.getPriceConstantIdentifier().getUniqueID());
	}
}
