/*
 * Copies changes from a logical price-equation noun onto its stored Prequation row.
 * initializePhysicalDataContainer collects the unique ID of every price equation in the request
 * and loads the matching rows with one selection-criteria query. findPhysicalEntity then searches
 * that container for the row whose numeric ID equals the noun part's unique ID. validateChange
 * reports an error when no row matches, and update copies identifier, description, value, a new
 * timestamp and user data onto the row, then removes the equation from the price rule cache;
 * create, delete and their validations only trace.
 */
package com.ibm.commerce.price.facade.server.services.dataaccess.bom.mediator;

import com.ibm.commerce.foundation.client.util.oagis.RelationalExpression;
import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.exception.ApplicationError;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.PhysicalDataContainer;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractChangeBusinessObjectPartMediatorImpl;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.DataMediatorException;
import com.ibm.commerce.price.facade.datatypes.PriceEquationType;
import com.ibm.commerce.price.facade.server.entity.datatypes.Prequation;
import com.ibm.commerce.price.facade.server.metadata.PriceMetadata;
import com.ibm.commerce.price.rule.runtime.engine.PriceRuleCache;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

public class ChangePriceEquationBasePartMediator extends
		AbstractChangeBusinessObjectPartMediatorImpl {

	static final public String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	private static final String CLASSNAME = ChangePriceEquationBasePartMediator.class.getName();

	private static final Logger LOGGER = LoggingHelper
			.getLogger(ChangePriceEquationBasePartMediator.class);

	/**
	 * The single root path makes the whole noun the part this mediator handles; getNounPartXPaths
	 * returns this array.
	 */
	private static final String[] XPATH = { "/" };
	
	/**
	 * Message key for the ApplicationError that validateChange raises when no stored row matches
	 * the noun.
	 */
	private static final String _ERR_PRICEEQUATION_PHYSICAL_SDO_DOES_NOT_EXIST = "_ERR_PRICEEQUATION_PHYSICAL_SDO_DOES_NOT_EXIST";


	/**
	 * Writes nothing; entry and exit are both traced inside the same check, one right after the
	 * other.
	 */
	public void create(final Object aNoun, final Object aNounPart)
			throws AbstractApplicationException {
		
		final String METHODNAME = "create";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun,
					aNounPart });

			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	public void update(final Object aNoun, final Object aNounPart) throws AbstractApplicationException {

		final String METHODNAME = "update";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun,
					aNounPart });
		}

		// The caller must pass a PriceEquationType, or the cast throws ClassCastException.
		final PriceEquationType logicalPriceEquation = (PriceEquationType) aNoun;
		// The lookup searches only the container built by initializePhysicalDataContainer, so the
		// row must have been loaded there first.
		final Prequation physicalPriceEquation = (Prequation) findPhysicalEntity(aNoun, aNounPart);

		// The identifier changes only when the whole chain of formula identifier, external
		// identifier and name is present; any null link leaves the stored identifier as it was.
		if (logicalPriceEquation.getFormulaIdentifier() != null && logicalPriceEquation.getFormulaIdentifier().getExternalIdentifier()!= null && logicalPriceEquation.getFormulaIdentifier().getExternalIdentifier().getName()!=null) {
			physicalPriceEquation.setIdentifier(logicalPriceEquation.getFormulaIdentifier()
					.getExternalIdentifier().getName());
		}		
		// A null description or value means "leave unchanged", so a request can update only some
		// of the fields.
		if ((logicalPriceEquation.getDescription())!=null) {
			physicalPriceEquation.setDescription(logicalPriceEquation.getDescription());
		}
		if ((logicalPriceEquation.getValue()) != null) {
			physicalPriceEquation.setValue((logicalPriceEquation.getValue()));
		}
		// The last-update time is set on every call, even when no other field was copied.
		physicalPriceEquation.setLastupdate(new Timestamp(System.currentTimeMillis()));

		// Copies the noun's user data name-value pairs onto the same physical row.
		updateNameValuePairType(logicalPriceEquation, physicalPriceEquation);

		// Removes the cached entry under the same unique ID that findPhysicalEntity matched, so
		// the cache does not keep the equation as it was before this change.
		if (logicalPriceEquation != null
				&& logicalPriceEquation.getFormulaIdentifier() != null
				&& logicalPriceEquation.getFormulaIdentifier().getUniqueID() != null) {
			// Remove cached object.
			PriceRuleCache.singleton().removePriceEquation(logicalPriceEquation.getFormulaIdentifier().getUniqueID());
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, "update");
		}
	}

	/**
	 * Deletes nothing; it only traces entry and exit.
	 */
	public void delete(final Object aNoun, final Object aNounPart) throws AbstractApplicationException {
		
		final String METHODNAME = "delete";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun,
					aNounPart });

			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

	}

	/**
	 * Returns the shared static array, so callers see the same single "/" entry each time.
	 */
	public String[] getNounPartXPaths() {
		return XPATH;
	}

	/* (non-Javadoc)
	 * @see com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractChangeBusinessObjectPartMediatorImpl#initializePhysicalDataContainer(java.util.Map)
	 */
	@Override
	protected PhysicalDataContainer initializePhysicalDataContainer(final Map aMapNounPart) 
	{
		final String METHODNAME = "initializePhysicalDataContainer";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME,
					METHODNAME,
					new Object[] { aMapNounPart });
		}

        // Remains null if the data service throws, because the catch block below does not assign
        // it.
        PhysicalDataContainer pdc = null;
		final List identifiers = new ArrayList();
		// Only the map's keys, the price-equation nouns, are used; the values are ignored.
		final Iterator aListNounIter = aMapNounPart.keySet().iterator();
		while (aListNounIter.hasNext()) 
		{
			final PriceEquationType aPriceEquation = (PriceEquationType)aListNounIter.next();
			// Each unique ID is added as it is, with no check for null or duplicates.
			final String uniqueId = aPriceEquation.getFormulaIdentifier().getUniqueID();
			identifiers.add(uniqueId);
		}

		// Example: nouns with unique IDs "10001" and "10002" produce one query whose UniqueID
		// parameter lists both, instead of one query per equation.
		if ((identifiers != null) && ((identifiers.size()) > 0)) {
			final SelectionCriteria anExpression = new SelectionCriteria();
			// The UniqueID placeholder in this key is bound to the identifier list by the
			// relational expression set below.
			anExpression.setXPathKey("/PriceEquation/FormulaIdentifier[(UniqueID=)]");
			// Uses the update access profile, so the loaded rows are the ones the change is later
			// applied to.
			anExpression.setAccessProfile(getUpdateAccessProfile());
			anExpression.setXPathParameter(new RelationalExpression("UniqueID",
					identifiers));
			try {
				pdc = PriceMetadata.getDataServiceFacade()
						.getPhysicalDataContainer(anExpression);
			} catch (DataMediatorException e) {
				// The failure is logged at FINE only when tracing is enabled.
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(Level.FINE, CLASSNAME,
							"initializePhysicalDataContainer",
							"Exception thrown when getting pdc.".concat(e
									.toString()));
				}
				e.printStackTrace();
			}
		} else {
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(Level.FINE, CLASSNAME,
						"initializePhysicalDataContainer",
						"No available identifier, so get empty pdc.");
			}
			// With no identifiers the container is empty, so findPhysicalEntity finds no row and
			// validateChange reports the missing-row error.
			pdc = PriceMetadata.getDataServiceFacade().getEmptyPhysicalDataContainer();
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) 
		{
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		
		return pdc;
	}

	/* (non-Javadoc)
	 * @see com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractChangeBusinessObjectPartMediatorImpl#resolveByExternalIdentifier(java.lang.Object, java.lang.Object)
	 */
	@Override
	protected boolean resolveByExternalIdentifier(final Object aNoun, final Object aNounPart) 
	{
		
		final String METHODNAME = "resolveByExternalIdentifier";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun,
					aNounPart });

			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

		// Always false: this mediator never resolves a price equation by its external identifier.
		return false;

	}

	/* (non-Javadoc)
	 * @see com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractChangeBusinessObjectPartMediatorImpl#validateCreate(java.lang.Object, java.lang.Object)
	 */
	public List validateCreate(final Object aNoun, final Object aNounPart) 
		throws DataMediatorException 
	{
		
		final String METHODNAME = "validateCreate";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun, aNounPart });
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

		// Returns null, not an empty list, and adds no checks for create.
		return null;
	}

	/* (non-Javadoc)
	 * @see com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractChangeBusinessObjectPartMediatorImpl#validateChange(java.lang.Object, java.lang.Object)
	 */
	public List validateChange(final Object aNoun, final Object aNounPart)
		throws DataMediatorException 
	{
		
		final String METHODNAME = "validateChange";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun, aNounPart });
		}
			
		// An empty list tells the caller the change passed validation.
		final List validationErrors = new ArrayList();

		final Prequation aPhysicalPriceEquation = (Prequation) findPhysicalEntity(aNoun, aNounPart);
		// Null here means no loaded row carries the noun part's unique ID.
		if (aPhysicalPriceEquation == null) 
		{
			// The error carries the noun as its message parameter and uses the logger's resource
			// bundle for the text.
			final ApplicationError validateError = new ApplicationError(
					(short)0,
					_ERR_PRICEEQUATION_PHYSICAL_SDO_DOES_NOT_EXIST,
					new Object[] { aNoun },					
					LOGGER.getResourceBundleName());
			validationErrors.add(validateError);
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME, validationErrors);
		}
		
		return validationErrors;
	}

	/* (non-Javadoc)
	 * @see com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractChangeBusinessObjectPartMediatorImpl#validateDelete(java.lang.Object, java.lang.Object)
	 */
	public List validateDelete(final Object aNoun, final Object aNounPart)
		throws DataMediatorException 
	{
		
		final String METHODNAME = "validateDelete";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun,
					aNounPart });
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

		return null;
	}

	/* (non-Javadoc)
	 * @see com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractChangeBusinessObjectPartMediatorImpl#findPhysicalEntity(java.lang.Object, java.lang.Object)
	 */
	public Object findPhysicalEntity(final Object aNoun, final Object aNounPart) throws DataMediatorException {
		
		final String METHODNAME = "findPhysicalEntity";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun,
					aNounPart });
		}
		// Reads the unique ID from the noun part, not from the noun.
		final PriceEquationType aPriceEquation = (PriceEquationType) aNounPart;
		Prequation aPhysicalPriceEquation = null;

		Prequation matchPhysicalPriceEquation = null;
		final List aListPhysicalPriceEquation = getPhysicalDataContainer()
				.getPhysicalObjects();

		// Stays 0 when the unique ID is null, so only a row whose ID is 0 could match.
		long priceEquationId = 0L;
		final String uniqueId = aPriceEquation.getFormulaIdentifier().getUniqueID();
		if (uniqueId != null) {
			// Example: "12345" becomes 12345L; a non-numeric ID makes Long.parseLong throw
			// NumberFormatException.
			priceEquationId = Long.parseLong(uniqueId);
		}

		if (aListPhysicalPriceEquation != null) 
		{			
			for(final Iterator objIter=aListPhysicalPriceEquation.iterator();
				objIter.hasNext();)
			{
				aPhysicalPriceEquation = (Prequation) objIter.next();
				// Linear scan; the first row with an equal ID wins, and the loop stops there.
				if (aPhysicalPriceEquation.getPrequation_id() == priceEquationId)
				{
					matchPhysicalPriceEquation = aPhysicalPriceEquation;
					break;
				}
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

		// Null when the container's list is null or no row has the ID.
		return matchPhysicalPriceEquation;
	}

	
	/**
	 * Does nothing when the noun has no user data; otherwise it passes the list of user data
	 * fields to the overload that takes three arguments.
	 */
	private void updateNameValuePairType(final Object aNoun, final Object aPhysicalEntity)
		throws AbstractApplicationException {

		final String METHODNAME = "updateNameValuePairType";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun,
					aPhysicalEntity });
		}
		
		if (((PriceEquationType)aNoun).getUserData() != null ) {
			this.updateNameValuePairType(((PriceEquationType)aNoun).getUserData().getUserDataField(), aNoun, aPhysicalEntity);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
}
