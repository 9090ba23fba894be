package com.ibm.commerce.marketing.facade.server.services.dataaccess.bom.mediator;

import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.exception.ApplicationError;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.PhysicalDataContainer;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractChangeBusinessObjectPartMediatorImpl;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.DataMediatorException;
import com.ibm.commerce.marketing.facade.datatypes.MarketingSpotType;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Emspot;
import com.ibm.commerce.marketing.facade.server.metadata.MarketingMetadata;
import com.ibm.commerce.marketing.internal.runtime.persistence.ActivityPersistenceManager;
import com.ibm.commerce.marketing.runtime.engine.MarketingEngineCache;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class provides concrete implementation of the create, update and delete part mediator for the
 * MarketingSpot Business Object.
 */
public class ChangeMarketingSpotPartMediator extends AbstractChangeBusinessObjectPartMediatorImpl {

	/** Copyright */
	private static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008"; //$NON-NLS-1$
	/** Class name for logging purposes. */
	private final static String CLASSNAME = ChangeMarketingSpotPartMediator.class.getName();
	
	/** Logger for logging purposes. */
	private final static Logger LOGGER = LoggingHelper.getLogger(ChangeMarketingSpotPartMediator.class);
	
	
	/**
	 * @see com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractChangeBusinessObjectPartMediatorImpl#create(java.lang.Object, java.lang.Object)
	 */
	@Override
	public void create(Object aNoun, Object aNounPart)
	throws AbstractApplicationException {
		// Creation is a no-op in this part mediator, and so is delete below. Only update changes
		// stored data.
		final String METHODNAME = "create";  //$NON-NLS-1$
		// Trace the entry for this class but leave it only at FINEST level
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME,METHODNAME, new Object[]{aNoun, aNounPart});			
			LOGGER.exiting(CLASSNAME, METHODNAME);		
		}
	}

	/**
	 * @see com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractChangeBusinessObjectPartMediatorImpl#update(java.lang.Object, java.lang.Object)
	 */
	@Override
	public void update(Object aNoun, Object aNounPart)
	throws AbstractApplicationException {
		final String METHODNAME = "update";  //$NON-NLS-1$
		// Trace the entry for this class but leave it only at FINEST level
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME,METHODNAME, new Object[]{aNoun, aNounPart});			
		}
		//emspotToUpdate is the emspot after update or being updated
		MarketingSpotType emspotToUpdate = (MarketingSpotType) aNoun;
		//Find the existing database record that will be updated with the changes
		Emspot existingMarketingSpot = (Emspot) findPhysicalEntity(aNoun, aNounPart);
		
		//If the name of the emspot is being changed, clear both the old and the new name from the EMarketingSpot cache.
		if (emspotToUpdate.getMarketingSpotIdentifier().getExternalIdentifier() != null &&
			emspotToUpdate.getMarketingSpotIdentifier().getExternalIdentifier().getName() != null){

			// The stored name is compared to the requested one so that the cache is cleared only
			// for a real rename. The old name is cleared so stale lookups stop resolving. The new
			// name is cleared too, in case an entry was already cached under it. Both clears use
			// the stored usage type and store, not values from the request.
			if (!existingMarketingSpot.getName().equals(emspotToUpdate.getMarketingSpotIdentifier().getExternalIdentifier().getName())){
				//remove the old name from the cache
				MarketingEngineCache.singleton().clearEMarketingSpotFromRegistry(existingMarketingSpot.getName(), existingMarketingSpot.getUsagetype(), existingMarketingSpot.getStoreent_id(),null);

				//remove any entry already cached under the new name
				MarketingEngineCache.singleton().clearEMarketingSpotFromRegistry(emspotToUpdate.getMarketingSpotIdentifier().getExternalIdentifier().getName(), existingMarketingSpot.getUsagetype(), existingMarketingSpot.getStoreent_id(),null);
			}
			
			// The name is assigned even when unchanged. The cache is touched only for a real
			// rename.
			existingMarketingSpot.setName(emspotToUpdate.getMarketingSpotIdentifier().getExternalIdentifier().getName());
		}

		// A null description means no change requested. It does not clear the stored value. The
		// same rule applies to the display and managing tool flags below.
		if (emspotToUpdate.getDescription() != null)
			existingMarketingSpot.setDescription(emspotToUpdate.getDescription());
		//When the record is been updated, set the lastupdate, lastupdatedby 
		//set the lastupdate to the current system timestamp
		//set the lastupdatedby to the Context Parameters.
		existingMarketingSpot.setLastupdate(MarketingMetadata.getCurrentTime());
		// The editor is recorded as the string form of the current context parameters.
		existingMarketingSpot.setLastupdatedby(MarketingMetadata.getContextParameters().toString());

		// The existing supported types are copied into a new buffer, so the record keeps its old
		// value until the merged string is written back below.
		StringBuffer supportedTypeString = null;
		if (existingMarketingSpot.getSupportedtypes() != null){
			supportedTypeString = new StringBuffer(existingMarketingSpot.getSupportedtypes());
		}else{
			supportedTypeString = new StringBuffer();
		}

		// Each call edits the same buffer in place and returns it. A type letter is appended only
		// when its flag is 1 and not already present, and removed only when its flag is 0. A null
		// flag or any other value leaves the letter as it is. Starting from "AC", a widget flag of
		// 1 with a catalog group flag of 0 gives "AW".
		supportedTypeString = updateSupportedTypesString(supportedTypeString, emspotToUpdate.getSupportsMarketingContent(), "A");
		supportedTypeString = updateSupportedTypesString(supportedTypeString, emspotToUpdate.getSupportsCatalogGroup(), "C");
		supportedTypeString = updateSupportedTypesString(supportedTypeString, emspotToUpdate.getSupportsCatalogEntry(), "P");
		supportedTypeString = updateSupportedTypesString(supportedTypeString, emspotToUpdate.getSupportsWidget(), "W");

		//update the supported types field in the EMSPOT database record
		if (supportedTypeString.length() > 0){
			existingMarketingSpot.setSupportedtypes(supportedTypeString.toString());
		}else{
			existingMarketingSpot.setSupportedtypes(null);
		}

		if (emspotToUpdate.getUIDisplayable() != null)
			existingMarketingSpot.setUidisplayable(emspotToUpdate.getUIDisplayable().shortValue());

		if (emspotToUpdate.getManagingTool() != null)
			existingMarketingSpot.setManagingtool(emspotToUpdate.getManagingTool().shortValue());

		// User data fields are merged last, after the fixed columns have been set.
		updateNameValuePairType(emspotToUpdate, existingMarketingSpot);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME, METHODNAME);		
		}
	}

	/**
	 * Update the supportedTypes String using a merge operation. Figure out which of the marketing types have been specified for addition or removal
	 * into/from the supported types String and make the appropriate change.
	 * @param existingSupportedTypes The current supported types String from the EMSPOT database record
	 * @param modifiedValue The value in the property that represents the given marketing type (a null indicates no change requested)
	 * @param type The value of the marketing type to set in the supported types String
	 * @return the StringBuffer representing the merged values.
	 */
	protected StringBuffer updateSupportedTypesString(StringBuffer existingSupportedTypes, BigInteger modifiedValue, String type){
		final String METHODNAME = "updateSupportedTypesString";  //$NON-NLS-1$
		// Trace the entry for this class but leave it only at FINEST level
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME,METHODNAME, new Object[]{modifiedValue, existingSupportedTypes, type});			
		}
		if (modifiedValue != null){
			// Only the values 1 and 0 act. shortValue keeps only the low bits, so a BigInteger far
			// outside the short range can still compare equal to 1 or 0.
			if (modifiedValue.shortValue() == 1){
				if (existingSupportedTypes.indexOf(type) == -1)
					existingSupportedTypes.append(type);
			}else if (modifiedValue.shortValue() == 0){
				// Only the first occurrence is removed. This is enough because additions never
				// append a letter that is already present.
				int location = existingSupportedTypes.indexOf(type);
				if (location != -1)
					existingSupportedTypes.deleteCharAt(location);
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME, METHODNAME,existingSupportedTypes);		
		}
		return existingSupportedTypes;
	}
	
	
	/**
	 * @see com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractChangeBusinessObjectPartMediatorImpl#delete(java.lang.Object, java.lang.Object)
	 */
	@Override
	public void delete(Object aNoun, Object aNounPart)
	throws AbstractApplicationException {
		final String METHODNAME = "delete";  //$NON-NLS-1$
		// Trace the entry for this class but leave it only at FINEST level
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME,METHODNAME, new Object[]{aNoun, aNounPart});			
			LOGGER.exiting(CLASSNAME, METHODNAME);		
		}
	}
	/**
	 * A single root path means this part mediator handles the whole noun, not a sub-part.
	 */
	private final static String XPATH[] = {"/"};
	/**
	 * @see com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractBusinessObjectPartMediatorImpl#getNounPartXPaths()
	 */
	@Override
	public String[] getNounPartXPaths() {
		return ChangeMarketingSpotPartMediator.XPATH;
	}

	/**
	 * @see com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractBusinessObjectPartMediatorImpl#initializePhysicalDataContainer(java.util.Map)
	 */
	@Override
	protected PhysicalDataContainer initializePhysicalDataContainer(Map aMapNounPart) {
		final String METHODNAME = "initializePhysicalDataContainer";  //$NON-NLS-1$
		// Trace the entry for this class but leave it only at FINEST level
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME,METHODNAME, new Object[]{aMapNounPart});			
		}	
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME, METHODNAME);		
		}
		// This mediator supplies no container of its own. findPhysicalEntity relies on the parent
		// container instead.
		return null;
	}

	/**
	 * @see com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractBusinessObjectPartMediatorImpl#resolveByExternalIdentifier(java.lang.Object, java.lang.Object)
	 */
	@Override
	protected boolean resolveByExternalIdentifier(
			Object aNoun, Object aNounPart) 
	{
		final String METHODNAME = "resolveByExternalIdentifier";  //$NON-NLS-1$
		// Trace the entry for this class but leave it only at FINEST level
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME,METHODNAME, new Object[]{aNoun, aNounPart});			
			LOGGER.exiting(CLASSNAME, METHODNAME);		
		}
		// Returning false means the spot is never resolved by its external identifier here. Lookup
		// goes by unique ID in findPhysicalEntity.
		return false;
	}

	/**
	 * @see com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractChangeBusinessObjectPartMediatorImpl#validateCreate(java.lang.Object, java.lang.Object)
	 */
	@Override
	public List validateCreate(Object aNoun, Object aNounPart)
	throws DataMediatorException {
		final String METHODNAME = "validateCreate";  //$NON-NLS-1$
		// Trace the entry for this class but leave it only at FINEST level
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME,METHODNAME, new Object[]{aNoun, aNounPart});			
			LOGGER.exiting(CLASSNAME, METHODNAME);		
		}
		return null;
	}

	/**
	 * @see com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractChangeBusinessObjectPartMediatorImpl#validateChange(java.lang.Object, java.lang.Object)
	 */
	@Override
	public List validateChange(Object aNoun, Object aNounPart)
	throws DataMediatorException {
		final String METHODNAME = "validateChange";  //$NON-NLS-1$
		// Trace the entry for this class but leave it only at FINEST level
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME,METHODNAME, new Object[]{aNoun, aNounPart});			
		}

		List validationErrors = new ArrayList(0);
		// Validation is skipped entirely when no stored record is found. In that case an empty
		// list is returned, not null, so no errors are reported.
		Emspot existingMarketingSpot = (Emspot) findPhysicalEntity(aNoun, aNounPart);
		if(existingMarketingSpot!=null) {
			MarketingSpotType emspot = (MarketingSpotType) aNoun;
			
			// Validate the new name when the marketing spot name is being changed
			if (emspot.getMarketingSpotIdentifier() != null && emspot.getMarketingSpotIdentifier().getExternalIdentifier() != null && emspot.getMarketingSpotIdentifier().getExternalIdentifier().getName()!=null && !emspot.getMarketingSpotIdentifier().getExternalIdentifier().getName().equals(existingMarketingSpot.getName())){
				
				String emspotName = emspot.getMarketingSpotIdentifier().getExternalIdentifier().getName();
				// The name was already checked for null above, so only the empty case is left. An
				// empty name is reported as its own error, and no length or uniqueness check runs
				// for it.
				if (emspotName != null && emspotName.length() != 0) {
					if (LoggingHelper.isTraceEnabled(LOGGER))
						LOGGER.logp(Level.FINE, CLASSNAME,"validateChange", "validate emspot name: " + emspotName);								 //$NON-NLS-1$ //$NON-NLS-2$
					// Check string length 
					if (MarketingMetadata.invalidStringLength(emspotName, MarketingMetadata.STRING_LENGTH_256)) {
						ApplicationError validateError = new ApplicationError(
								(short) 0,
								"_APP_MARKETINGSPOT_MARKETINGSPOT_NAME_TOO_LONG",
								null, LOGGER.getResourceBundleName());
						validationErrors.add(validateError);
					} else {
						// When the request carries no usage, the uniqueness check is scoped to
						// "MARKETING".
						String spotUsage = "MARKETING"; 
						Object usage = emspot.getUsage();
						if(usage != null){
							spotUsage = usage.toString();                                              
						}
						// Uniqueness is checked by name and usage only, and only when the name is
						// actually changing. Renaming a spot to its own current name never reports
						// it as a duplicate.
						if (ActivityPersistenceManager.checkForExistingMarketingSpot(emspotName, spotUsage) != null) {
							ApplicationError validateError = new ApplicationError(
									(short) 0,
									"_APP_MARKETINGSPOT_MARKETINGSPOT_NAME_ALREADY_EXISTS",
									new Object[] { emspotName},
									LOGGER.getResourceBundleName());
							validationErrors.add(validateError);
						}
					}
				} else {
					ApplicationError validateError = new ApplicationError(
							(short) 0,
							"_APP_MARKETINGSPOT_MARKETINGSPOT_NAME_EMPTY",
							null, LOGGER.getResourceBundleName());
					validationErrors.add(validateError);
				}
			}

			// check description length			
	     	if (MarketingMetadata.invalidStringLength(emspot.getDescription(), MarketingMetadata.STRING_LENGTH_254)) {
				ApplicationError validateError = new ApplicationError(
						(short) 0,
						"_APP_MARKETINGSPOT_MARKETINGSPOT_DESCRIPTION_TOO_LONG",
						null, LOGGER.getResourceBundleName());
				validationErrors.add(validateError);
	     	}
	     	
            
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME, METHODNAME, validationErrors);		
		}
		return validationErrors;
	}

	/**
	 * @see com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractChangeBusinessObjectPartMediatorImpl#validateDelete(java.lang.Object, java.lang.Object)
	 */
	@Override
	public List validateDelete(Object aNoun, Object aNounPart)
	throws DataMediatorException {
		final String METHODNAME = "validateDelete";  //$NON-NLS-1$
		// Trace the entry for this class but leave it only at FINEST level
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME,METHODNAME, new Object[]{aNoun, aNounPart});			
			LOGGER.exiting(CLASSNAME, METHODNAME);		
		}
		return null;
	}
	
	/**
	 * @see com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractChangeBusinessObjectPartMediatorImpl#findPhysicalEntity(java.lang.Object, java.lang.Object)
	 */
	@Override
	public Object findPhysicalEntity(Object aNoun, Object aNounPart)
	throws DataMediatorException {
		final String METHODNAME = "findPhysicalEntity";  //$NON-NLS-1$
		// Trace the entry for this class but leave it only at FINEST level
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME,METHODNAME, new Object[]{aNoun});			
		}	
		Emspot aRootPhysicalEntity = null;

		PhysicalDataContainer pdc = getParentPhysicalDataContainer();
		// Without a parent data container there is nothing to look in, so null is returned. update
		// then dereferences that null and fails.
		if (pdc != null){
			MarketingSpotType emspot = (MarketingSpotType) aNoun;
			// The unique ID is parsed as an Integer. A non-numeric or null ID throws here, before
			// any lookup is done.
			Integer emspotId = Integer.valueOf(emspot.getMarketingSpotIdentifier().getUniqueID());
			if(LoggingHelper.isTraceEnabled(LOGGER)) {LOGGER.logp(Level.FINE, CLASSNAME,METHODNAME, "Find emspot: " + emspotId); }
			aRootPhysicalEntity = ActivityPersistenceManager.getMarketingSpot(pdc, emspotId);	
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME, METHODNAME);		
		}		
		return aRootPhysicalEntity;
	}

	private void updateNameValuePairType(Object aNoun, Object aPhysicalEntity)throws AbstractApplicationException {
		final String METHODNAME = "updateNameValuePairType"; //$NON-NLS-1$
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME, METHODNAME,new Object[] { aNoun, aPhysicalEntity });
		}
		// User data is optional. When it is absent, the stored name-value pairs are left as they
		// are.
		if(((MarketingSpotType)aNoun).getUserData()!=null){
			updateNameValuePairType(((MarketingSpotType)aNoun).getUserData().getUserDataField(), aNoun, aPhysicalEntity);
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
}
