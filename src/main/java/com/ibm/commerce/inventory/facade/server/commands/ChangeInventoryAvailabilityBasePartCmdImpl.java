/*
 * Applies one inventory availability noun from a change request. It first resolves the catalog
 * entry, online store and physical store ids from the noun's external identifier. It then reads
 * the inventory configuration with the highest precedence for that catalog entry and store. The
 * configuration's flag bits decide the outcome: the noun goes to the memory cache, to the database
 * through the superclass change, to both, or to neither. change fixes the order of calls:
 * parseInventoryAvailabilityIdentifier fills three instance fields, readInventoryConfiguration
 * reads them, and the chosen configuration is kept in iInventoryConfiguration.
 */
package com.ibm.commerce.inventory.facade.server.commands;

import com.ibm.commerce.foundation.client.util.oagis.RelationalExpression;
import com.ibm.commerce.foundation.common.datatypes.CatalogEntryIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.InventoryAvailabilityExternalIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.InventoryAvailabilityIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.PartNumberIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.PhysicalStoreIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.StoreExternalIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.StoreIdentifierType;
import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.bom.AbstractChangeNounPartUsingBusinessObjectMediatorCmdImpl;
import com.ibm.commerce.foundation.server.services.dataaccess.DataServiceFacade;
import com.ibm.commerce.foundation.server.services.dataaccess.PhysicalDataContainer;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.DataMediatorException;
import com.ibm.commerce.inventory.facade.datatypes.InventoryAvailabilityType;
import com.ibm.commerce.inventory.facade.server.entity.datatypes.Invcnf;
import com.ibm.commerce.inventory.facade.server.exception.InventoryApplicationException;
import com.ibm.commerce.inventory.facade.server.helper.MemoryCacheHelper;
import com.ibm.commerce.inventory.facade.server.helper.ResolveIdHelper;
import com.ibm.commerce.inventory.facade.server.memorycache.InventoryAvailabilityMemoryCacheKey;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Logger;

/**
 * The ChangeInventoryAvailabilityBasePartCmdImpl is the base/default implementation
 * for handling the ChangeInventoryAvailability Business Object Document message.
 * 
 */
public class ChangeInventoryAvailabilityBasePartCmdImpl extends
		AbstractChangeNounPartUsingBusinessObjectMediatorCmdImpl
		implements ChangeInventoryAvailabilityPartCmd {
	/**
	 * Class name and logger used only for the entry and exit trace in validate and
	 * readInventoryConfiguration.
	 */
	private static final String CLASSNAME = ChangeInventoryAvailabilityBasePartCmdImpl.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(ChangeInventoryAvailabilityBasePartCmdImpl.class);

    /**
     * The ChangeInventoryAvailabilityBasePartCmdImpl constructor
     */
	public ChangeInventoryAvailabilityBasePartCmdImpl() {
		super();
	}
	
	/**
     * Validate the NounParts associated with this cmd using the base class validation.
     * @throws AbstractApplicationException
     */
    public void validate() throws AbstractApplicationException {
        String METHODNAME = "validate()";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        // All validation is done by the superclass; this override only adds tracing around it.
        super.validate();

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }
	
	
	
    /**
     * A null id means the identifier gave neither a usable unique ID nor a value that resolved to
     * one. Set by parseInventoryAvailabilityIdentifier, then read by readInventoryConfiguration,
     * the error message and the cache key.
     */
    private String iCatentryId = null;
    private String iOnlineStoreId = null;
    private String iPhysicalStoreId = null;
    /**
     * Holds the configuration chosen by the most recent change call on this instance.
     */
    private Invcnf iInventoryConfiguration = null;
    
    /**
     * @return iCatentryId
     */
    protected String getCatalogEntryId() {
        return iCatentryId;
    }

    /**
     * @return iOnlineStoreId
     */
    protected String getOnlineStoreId() {
        return iOnlineStoreId;
    }

    /**
     * @return iPhysicalStoreId
     */
    protected String getPhysicalStoreId() {
        return iPhysicalStoreId;
    }
    
    /**
     * This method will be called to change the Part on the Noun
     * @param aNoun
     * @param aNounPart
     * @param alistControlParameters
     * @throws AbstractApplicationException
     */
    protected void change(Object aNoun, Object aNounPart, List alistControlParameters)
        throws AbstractApplicationException {
    	String METHODNAME = "change";
    	
        // Parse the InventoryAvailabilityIdentifier
    	parseInventoryAvailabilityIdentifier(aNoun);
    	
    	// Read the Inventory Configuration for the Catentry and Store...
    	iInventoryConfiguration = readInventoryConfiguration();
    	
    	// Check if found..
    	if (iInventoryConfiguration == null) {
    		   // The message key follows the same priority as readInventoryConfiguration: the
    		   // catalog entry with online store pair first, then the catalog entry with physical
    		   // store pair.
    		   String messageKey = null;
    		   Object [] params = null;
    		   if ((iCatentryId != null) && (iOnlineStoreId != null)) {
    			   messageKey = "_APP_INVENTORYCONFIGURATION_NOT_FOUND_FOR_CATENTRY_IN_ONLINE_STORE";
    			   params = new Object [] {iCatentryId, iOnlineStoreId};
    	       } else if ((iCatentryId != null) && (iPhysicalStoreId != null)) {
    			   messageKey = "_APP_INVENTORYCONFIGURATION_NOT_FOUND_FOR_CATENTRY_IN_PHYSICAL_STORE";
    			   params = new Object [] {iCatentryId, iPhysicalStoreId};
    		   }
    		   throw new InventoryApplicationException(messageKey, params, CLASSNAME, METHODNAME);
    	}
		// flag bit 1: keep in memory cache, flag bit 2: keep in database
		if ((iInventoryConfiguration.getFlags() & 1) == 1) {
    		// Example of the flag test: flags 3 keeps the noun in both cache and database, 1 only
    		// in the cache, 2 only in the database, and 0 in neither, with no error raised. The
    		// cache key carries all three ids, so one of the store ids may be null in it.
    		InventoryAvailabilityMemoryCacheKey cacheKey = new InventoryAvailabilityMemoryCacheKey(iCatentryId, iOnlineStoreId, iPhysicalStoreId);
    		// The cache helper takes a list of nouns, so the single noun is wrapped in a
    		// one-element list.
    		List listNouns = new ArrayList();
    		listNouns.add(aNoun);
    		updateMemoryCache(cacheKey, listNouns, iInventoryConfiguration);
    	}
    	if ((iInventoryConfiguration.getFlags() & 2) == 2) {
    		// Only this branch persists through the base class business object mediator and passes
    		// on the control parameters.
    		super.change(aNoun, aNounPart, alistControlParameters);
    	}
    }
    

	
	/**
	 * parseInventoryAvailabilityIdentifier parses the InventoryAvailabilityIdentifier for the catalog entry and store information.
	 */
    protected void parseInventoryAvailabilityIdentifier(Object aNoun) throws AbstractApplicationException {
    	// Fails with ClassCastException if the noun is not an InventoryAvailabilityType.
    	InventoryAvailabilityType aInventoryAvailability = (InventoryAvailabilityType)aNoun;
    	
		// reset
		iCatentryId = null;
		// Clearing all three ids stops values from a noun handled earlier by this instance from
		// being reused when the new noun lacks them.
		iOnlineStoreId = null;
		iPhysicalStoreId = null;
    	
		InventoryAvailabilityIdentifierType aInventoryAvailabilityIdentifier = aInventoryAvailability.getInventoryAvailabilityIdentifier();
		// When the identifier or its external identifier is missing, all ids stay null and change
		// then throws the not-found exception.
		if (aInventoryAvailabilityIdentifier != null) {
    		InventoryAvailabilityExternalIdentifierType aInventoryAvailabilityExternalIdentifier = aInventoryAvailabilityIdentifier.getExternalIdentifier();
			if (aInventoryAvailabilityExternalIdentifier != null) {
				CatalogEntryIdentifierType aCatalogEntryIdentifier = aInventoryAvailabilityExternalIdentifier.getCatalogEntryIdentifier();
				StoreIdentifierType aOnlineStoreIdentifier = aInventoryAvailabilityExternalIdentifier.getOnlineStoreIdentifier();
				PhysicalStoreIdentifierType aPhysicalStoreIdentifier = aInventoryAvailabilityExternalIdentifier.getPhysicalStoreIdentifier();
				
				// The uniqueID as catentry is an unique string (not number)
				if ((aCatalogEntryIdentifier != null) && (aCatalogEntryIdentifier.getUniqueID() != null) && (aCatalogEntryIdentifier.getUniqueID().trim().length() > 0)) {
					// The unique ID is trimmed only for the blank check and is stored as given.
					// For example, " 10 " is kept with its spaces.
					iCatentryId = aCatalogEntryIdentifier.getUniqueID();
				} else if (aCatalogEntryIdentifier != null) {
					// Fallback when the unique ID is null or blank: look the catalog entry up by
					// its trimmed part number.
					PartNumberIdentifierType partNumberId = aCatalogEntryIdentifier.getExternalIdentifier();
					if ((partNumberId != null) && (partNumberId.getPartNumber() != null) && (partNumberId.getPartNumber().trim().length() > 0)) {
						String partNumber = partNumberId.getPartNumber().trim();
						List partNumbers = new ArrayList();
						partNumbers.add(partNumber);
						// Only the first resolved id is used. An empty or null result leaves
						// iCatentryId null.
						List catentryIds = ResolveIdHelper.getCatentryIdsByPartNumbers(partNumbers);
						if ((catentryIds != null) && (!catentryIds.isEmpty())) {
							iCatentryId = (String)catentryIds.get(0);
						}
					}
				}
				
				if (aOnlineStoreIdentifier != null) {
					// The uniqueID as store external ID is an unique string (not number)
					if ((aOnlineStoreIdentifier.getUniqueID() != null) && (aOnlineStoreIdentifier.getUniqueID().trim().length() > 0)) {
						// A non-blank unique ID takes priority over the name identifier, as it
						// does for the catalog entry.
						iOnlineStoreId = aOnlineStoreIdentifier.getUniqueID();
					} else {
						StoreExternalIdentifierType storeExtId = aOnlineStoreIdentifier.getExternalIdentifier();
						if ((storeExtId != null) && (storeExtId.getNameIdentifier() != null) && (storeExtId.getNameIdentifier().trim().length() > 0)) {
							String storeIdentifier = storeExtId.getNameIdentifier().trim();
							List storeIdentifiers = new ArrayList();
							storeIdentifiers.add(storeIdentifier);
							// Resolves the store by its trimmed name identifier and keeps the
							// first id found, if any.
							List storeIds = ResolveIdHelper.getOnlineStoreIdsByNameIdentifiers(storeIdentifiers);
							if ((storeIds != null) && (!storeIds.isEmpty())) {
								iOnlineStoreId = (String)storeIds.get(0);
							}
						}
					}
				}
				
				if (aPhysicalStoreIdentifier != null) {
					// The uniqueID as store external ID is an unique string (not number)
					if ((aPhysicalStoreIdentifier.getUniqueID() != null) && (aPhysicalStoreIdentifier.getUniqueID().trim().length() > 0)) {
						iPhysicalStoreId = aPhysicalStoreIdentifier.getUniqueID();
					} else if ((aPhysicalStoreIdentifier.getExternalIdentifier() != null) && (aPhysicalStoreIdentifier.getExternalIdentifier().trim().length() > 0)) {
						// Here the physical store's external identifier is a plain string rather
						// than a nested type, so it is trimmed and resolved directly.
						String physicalStoreIdentifer = aPhysicalStoreIdentifier.getExternalIdentifier().trim();
						List physicalStoreIdentifiers = new ArrayList();
						physicalStoreIdentifiers.add(physicalStoreIdentifer);
						// As with the other lookups, only the first id is used, and no match
						// leaves iPhysicalStoreId null.
						List physicalStoreIds = ResolveIdHelper.getPhysicalStoreIdsByExternalIdentifiers(physicalStoreIdentifiers);
						if ((physicalStoreIds != null) && (!physicalStoreIds.isEmpty())) {
							iPhysicalStoreId = (String)physicalStoreIds.get(0);
						}
					}
				}
			}
		}
	}
    
	
    /**
     * readInventoryConfiguration reads the Configuration using IBM Details access profile
     * and DataMediator in a selection criteria assignment.
     * @throws DataMediatorException
     * @return Invcnf
     */
	protected Invcnf readInventoryConfiguration() throws DataMediatorException {
    	String METHODNAME = "readInventoryConfiguration";
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
    		LOGGER.entering(CLASSNAME, METHODNAME);
    	}
    	
    	// Stays null when no criteria apply or no rows match, which change turns into the
    	// not-found exception.
    	Invcnf inventoryConfiguration = null;  // the one with highest precedence
    	
    	PhysicalDataContainer pdc = null;
    	SelectionCriteria selectionCriteria = new SelectionCriteria();
    	// When both store ids are set, the online store query wins and the physical store id is
    	// ignored. When the catalog entry id is null, no query runs and pdc stays null.
    	if ((iCatentryId != null) && (iOnlineStoreId != null)) {
			selectionCriteria.setXPathKey("/InventoryConfiguration[catEntryId= and storeId=]");
			selectionCriteria.setAccessProfile("IBM_Details");
			// The parameter names must match the attribute names in the XPath key set above.
			selectionCriteria.setXPathParameter(new RelationalExpression("catEntryId", iCatentryId));
			selectionCriteria.setXPathParameter(new RelationalExpression("storeId", iOnlineStoreId));
			pdc = DataServiceFacade.getInstance("com.ibm.commerce.inventory").getPhysicalDataContainer(selectionCriteria);
		} else if ((iCatentryId != null) && (iPhysicalStoreId != null)) {
			selectionCriteria.setXPathKey("/InventoryConfiguration[catEntryId= and stlocId=]");
			selectionCriteria.setAccessProfile("IBM_Details");
			selectionCriteria.setXPathParameter(new RelationalExpression("catEntryId", iCatentryId));
			selectionCriteria.setXPathParameter(new RelationalExpression("stlocId", iPhysicalStoreId));
			pdc = DataServiceFacade.getInstance("com.ibm.commerce.inventory").getPhysicalDataContainer(selectionCriteria);
		}
    	
    	// A null container, a null object list or an empty result all fall through and return
    	// null.
    	if (pdc != null && pdc.getPhysicalObjects() != null && pdc.getPhysicalObjects().size() > 0) {
    		Iterator itrInventoryConfiguration = pdc.getPhysicalObjects().iterator();
    		while (itrInventoryConfiguration.hasNext()) {
    			Invcnf tempInventoryConfiguration = (Invcnf)itrInventoryConfiguration.next();
    			// check precedence..
        		if (inventoryConfiguration == null || 
        		    tempInventoryConfiguration.getPrecedence() > inventoryConfiguration.getPrecedence()) {
        			// Only a strictly higher precedence replaces the current pick, so ties keep
        			// the earliest row. For example, rows with precedence 0, 5, 5 return the first
        			// row with 5.
        			inventoryConfiguration = tempInventoryConfiguration;
        		}
    		}
    	}
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		return inventoryConfiguration;
	}

	/**
	 * updateMemoryCache inserts the nouns onto the memory cache.
	 * @param aCacheKey (MemoryCacheKey)
	 * @param alistNouns (List)
	 * @param aInventoryConfiguration (Invcnf)
	 */
	protected void updateMemoryCache(InventoryAvailabilityMemoryCacheKey aCacheKey, List alistNouns, Invcnf aInventoryConfiguration) {
		// Kept as a separate protected method so a subclass can change how the cache is updated
		// without overriding change.
		MemoryCacheHelper.updateMemoryCache(aCacheKey, alistNouns, aInventoryConfiguration);
	}

}
