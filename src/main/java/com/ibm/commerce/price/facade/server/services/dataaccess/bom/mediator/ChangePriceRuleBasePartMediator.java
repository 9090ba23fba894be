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
import com.ibm.commerce.price.facade.datatypes.PriceRuleType;
import com.ibm.commerce.price.facade.server.entity.datatypes.Pricerule;
import com.ibm.commerce.price.facade.server.metadata.PriceMetadata;
import com.ibm.commerce.price.rule.runtime.engine.PriceRuleCache;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Logical Property Group mediator for ChangePriceRuleBasePart.
 * 
 */
public class ChangePriceRuleBasePartMediator extends AbstractChangeBusinessObjectPartMediatorImpl {
	
	/**
	 * The version and copyright statement.
	 */
	public static final String COPYRIGHT =
			"(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	// Fully qualified class name.
	private static final String CLASSNAME =
			ChangePriceRuleBasePartMediator.class.getName();
	// Logger instance.
	private static final Logger LOGGER = LoggingHelper.getLogger(ChangePriceRuleBasePartMediator.class);

	/*
    * XPaths for the property group/noun part.
    */
   private static final String[] XPATH =
   {
            "/"
     };

	/**
	 * This method creates a new physical entity.
	 */
	public void create(Object aNoun, Object aNounPart)
		throws AbstractApplicationException {
		// Nothing is inserted here, because the data resides in a single noun set.
		final String METHODNAME = "create"; //$NON-NLS-1$
		 
		// Entering method
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun, aNounPart });
		}
		
		// The data resides in a single noun set 
		
		// Exiting method
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * This method updates an existing physical entity.
	 */
	public void update(Object aNoun, Object aNounPart)
		throws AbstractApplicationException {
		// Method Name
		final String METHODNAME = "update"; //$NON-NLS-1$
		 
		// Entering method
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun, aNounPart });
		}
		
		// Applies only the logical fields that are present onto the loaded physical row; null
		// fields leave the stored values as they are.
		PriceRuleType logicalPriceRule = (PriceRuleType)aNoun;	
		
		// Find the physical entity 
		Pricerule physicalPriceRule = (Pricerule)findPhysicalEntity(aNoun, aNounPart); 
		
		// identifier
		if ( logicalPriceRule.getPriceRuleIdentifier() != null && logicalPriceRule.getPriceRuleIdentifier().getExternalIdentifier() != null
				&& logicalPriceRule.getPriceRuleIdentifier().getExternalIdentifier().getName() != null)
			{
				physicalPriceRule.setIdentifier(logicalPriceRule.getPriceRuleIdentifier().getExternalIdentifier().getName());
			}	
		
		// description
		if (logicalPriceRule.getDescription() != null) {
			physicalPriceRule.setDescription(logicalPriceRule.getDescription());
		}
		
		// last update time
		physicalPriceRule.setLastupdatetime(new Timestamp(System.currentTimeMillis()));
		
		// State
		if (logicalPriceRule.getState() != null) {
			// The logical state is translated to its internal code through the "PriceRuleState"
			// value mapping, and the code's string form must parse as a short or Short.valueOf
			// throws NumberFormatException; an unmapped state leaves the stored state unchanged.
			Object priceRuleState = ValueMappingService.getInstance("com.ibm.commerce.price").getInternalValue("PriceRuleState", logicalPriceRule.getState().toString()); //$NON-NLS-1$ //$NON-NLS-2$
			if (priceRuleState != null) {
				physicalPriceRule.setState(Short.valueOf(priceRuleState.toString()));
			}
		}
		
		// Format
		if (logicalPriceRule.getFormat() != null) {
			// The format maps to the physical type column through "PriceRuleFormat" under the same
			// rules as the state: the mapped value must parse as a short, and a null mapping skips
			// the change.
			Object priceRuleFormat = ValueMappingService.getInstance("com.ibm.commerce.price").getInternalValue("PriceRuleFormat", logicalPriceRule.getFormat().toString()); //$NON-NLS-1$ //$NON-NLS-2$
			if (priceRuleFormat != null) {
				physicalPriceRule.setType(Short.valueOf(priceRuleFormat.toString()));
			}
		}
		
		// UserData
		updateNameValuePairType(logicalPriceRule, physicalPriceRule);
		
		// remove the price rule's information from PriceRuleCache
		if (logicalPriceRule != null && logicalPriceRule.getPriceRuleIdentifier() != null && logicalPriceRule.getPriceRuleIdentifier().getUniqueID() != null)
		{
			// The cached runtime rule is evicted after the physical row is changed so that later
			// price evaluation reloads the updated rule instead of serving stale data.
			PriceRuleCache.singleton().removePriceRule(logicalPriceRule.getPriceRuleIdentifier().getUniqueID());
		}
		
		// Exiting method
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
	
	/**
	 * This method removes an existing physical entity.
	 */
	public void delete(Object aNoun, Object aNounPart)
		throws AbstractApplicationException {
		// Method Name
		final String METHODNAME = "delete"; //$NON-NLS-1$
		 
		// Entering method
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			// The physical row is not removed by this part mediator.
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun, aNounPart });
		}
		
		// Exiting method
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * This method is used to return the XPath of the 'Physical representation' of the managed Noun Part
	 */
	public String[] getNounPartXPaths() {
		// The single root path tells the framework that this mediator handles the whole price rule
		// noun instead of one sub-part.
		return XPATH;
	}

	/**
	 * This method initializes & returns a <code>PhysicalDataContainer</code>
	 * instance.
	 */
	protected PhysicalDataContainer initializePhysicalDataContainer(
			Map aMapNounPart) {
		
		// Method Name
		final String METHODNAME = "initializePhysicalDataContainer"; //$NON-NLS-1$
		 
		// Entering method
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aMapNounPart });
		}
		// Loads in a single query every price rule referenced by the nouns in the request, so that
		// findPhysicalEntity can match rows in memory.
		PhysicalDataContainer pdc = null;
			
		List identifiers = new ArrayList();

		for (Iterator aListNounIter = aMapNounPart.keySet().iterator(); aListNounIter
				.hasNext();) {
			// Each key of the map is expected to be a PriceRuleType with a non-null identifier; a
			// null identifier throws NullPointerException here.
			PriceRuleType aPriceRule = (PriceRuleType) aListNounIter.next();

			// collect the unique IDs of all price rules
	        String uniqueId = aPriceRule.getPriceRuleIdentifier().getUniqueID();
	        identifiers.add(uniqueId);
		}

		// An empty request gets an empty container instead of a query with an empty ID list.
		if (identifiers != null && identifiers.size() > 0) {
			
			SelectionCriteria anExpression = new SelectionCriteria();
			anExpression.setXPathKey("/PriceRule/PriceRuleIdentifier[(UniqueID=)]"); //$NON-NLS-1$
			anExpression.setAccessProfile(getUpdateAccessProfile());
			// All collected unique IDs are bound to one UniqueID expression, so one lookup covers
			// every noun; null IDs are added to the list as well.
			anExpression.setXPathParameter(new RelationalExpression("UniqueID", identifiers)); //$NON-NLS-1$

			// If the lookup fails, the exception is only logged and pdc stays null, so this method
			// can return null to its caller.
			try {
				pdc = PriceMetadata.getDataServiceFacade().getPhysicalDataContainer(
						anExpression);
			} catch (DataMediatorException e) {
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, new StringBuilder("Exception thrown when getting pdc.").append(e).toString()); //$NON-NLS-1$
				}
				e.printStackTrace();
			}
		} else {
			// no identifiers were collected, so use an empty container
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "No available identifier, so get empty pdc."); //$NON-NLS-1$
			}
			pdc = PriceMetadata.getDataServiceFacade().getEmptyPhysicalDataContainer();
		}
		
		// Exiting method
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		
		return pdc;
	}

	/**
	 * It resolves the physical entity populated in the 
	 * <code>PhysicalDataContainer</code> if the identifier passed in is an 
	 * external identifier.
	 */
	protected boolean resolveByExternalIdentifier(Object aNoun, Object aNounPart) {
		
		// Method Name
		final String METHODNAME = "resolveByExternalIdentifier"; //$NON-NLS-1$
		 
		// Entering method
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun, aNounPart });
		}

		// Exiting method
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		
		// Returning false means external identifiers are never resolved here; rows are found only
		// through their unique ID.
		return false;
	}

	/**
	 * This method validates the creation of a physical entity.
	 */
	public List validateCreate(Object aNoun, Object aNounPart)
		throws DataMediatorException {
		// Method Name
		final String METHODNAME = "validateCreate"; //$NON-NLS-1$
		 
		// Entering method
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun, aNounPart });
		}
		// Noun Part is being ignored as we are not modeling any attributes at this level

		// Exiting method
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		
		// A create needs no validation at this level, so null is returned instead of an error
		// list.
		return null;
	}

	/**
	 * This method validates the change of a physical entity.
	 */
	public List validateChange(Object aNoun, Object aNounPart)
		throws DataMediatorException {
		// Method Name
		final String METHODNAME = "validateChange"; //$NON-NLS-1$
		 
		// Entering method
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun, aNounPart });
		}

		// Initialize the validate errors list
		List validationErrors = new ArrayList();
		
		// Verify whether the physical entity exists or not.  If it does not
		// exists, add a new validate error to the validate errors list.
		Pricerule aPhysicalPriceRule = (Pricerule)findPhysicalEntity(aNoun, aNounPart);
		// A change to a rule that was not loaded into the container is reported as a validation
		// error instead of failing later in update.
		if (aPhysicalPriceRule == null) {
			// The noun itself is the message parameter for the error key.
			ApplicationError validateError = new ApplicationError((short) 0,
					"_ERR_PRICERULE_PHYSICAL_SDO_DOES_NOT_EXIST", new Object[] {aNoun}, LOGGER.getResourceBundleName());  //$NON-NLS-1$
			validationErrors.add(validateError);
		}
		
		// Exiting method
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, validationErrors);
		}
			
		// An empty list means the change is valid.
		return validationErrors;
	}

	/**
	 * This method validates the deletion of a physical entity.
	 */
	public List validateDelete(Object aNoun, Object aNounPart)
		throws DataMediatorException {
		// Method Name
		final String METHODNAME = "validateDelete"; //$NON-NLS-1$
		 
		// Entering method
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun, aNounPart });
		}

		// Exiting method
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		
		// Deletion is not validated at this level, and delete below changes nothing.
		return null;
	}
	
	/**
	 * This method finds the corresponding physical entity by an <code>Noun</code>.
	 * 
	 * @return 'Physical representation' of the price rule
	 */
	public Object findPhysicalEntity(Object aNoun, Object aNounPart)
			throws DataMediatorException {
		// Method Name
		final String METHODNAME = "findPhysicalEntity"; //$NON-NLS-1$

		// Entering method
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun });
		}
		
		// Resolves the physical price rule whose PRICERULE_ID equals the noun's unique ID,
		// searching only rows already loaded into the container by
		// initializePhysicalDataContainer; returns null when none match.
		PriceRuleType aPriceRule = (PriceRuleType) aNoun;
		Object matchPhysicalPriceRule = null;
		
		// A null unique ID leaves the search key at 0, so only a row whose id is 0 can match; a
		// non-numeric unique ID makes Long.parseLong throw NumberFormatException.
		long priceRuleId = 0;
		String uniqueId = aPriceRule.getPriceRuleIdentifier().getUniqueID();
		if (uniqueId != null) {
			priceRuleId = Long.parseLong(uniqueId);
		}
		
		List aListPhysicalPriceRule = getPhysicalDataContainer().getPhysicalObjects();

		if (aListPhysicalPriceRule != null) {

			for (Iterator objIter = aListPhysicalPriceRule.iterator(); objIter.hasNext();) {

				Pricerule aPhysicalPriceRule = (Pricerule) objIter.next();

				// The first matching row wins; for example, unique ID "10001" matches the row with
				// id 10001 and stops the scan.
				if (aPhysicalPriceRule.getPricerule_id() == priceRuleId) {

					matchPhysicalPriceRule = aPhysicalPriceRule;
					
					break;
				}
			}
		}

		// Exiting method
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

		return matchPhysicalPriceRule;
	}
	
	/**
	 * Helper method used by the update method when setting data for the 'UserData' element
	 */
	private void updateNameValuePairType(Object aNoun, Object aPhysicalEntity)throws AbstractApplicationException {
		// Method Name
		final String METHODNAME = "updateNameValuePairType"; //$NON-NLS-1$
		
		// Entering method
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun, aPhysicalEntity });
		}
		// User data is optional; when it is absent, the stored name-value pairs are left
		// untouched.
		if (((PriceRuleType)aNoun).getUserData() != null){
			// Passes the field list to the inherited overload, which writes the pairs onto the
			// physical entity.
			updateNameValuePairType(((PriceRuleType)aNoun).getUserData().getUserDataField(), aNoun, aPhysicalEntity);
		}
		// Exiting method
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
}
