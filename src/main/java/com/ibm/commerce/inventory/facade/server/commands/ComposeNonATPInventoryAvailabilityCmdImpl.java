/*
 * Looks up inventory quantities directly, without ATP, and turns them into availability nouns.
 * execute walks the requested catalog entries in order. For each entry it first calls
 * fetchNonATPAvailableQuantities, which records a quantity and a unit for each of the command's
 * fulfillment centers. It then calls composeInventoryAvailability once for each requested online
 * store and each physical store, and that call reads the records back for the store's own
 * fulfillment centers. When the command's store has no inventory system, every quantity is
 * Double.MAX_VALUE. Otherwise each quantity comes from the store's own inventory row or, failing
 * that, from the first sharing store that has one.
 */
package com.ibm.commerce.inventory.facade.server.commands;

import com.ibm.commerce.catalog.objects.CatalogEntryAccessBean;
import com.ibm.commerce.common.helpers.StoreUtil;
import com.ibm.commerce.common.objects.StoreAccessBean;
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.datatypes.QuantityType;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.fulfillment.objects.CatalogEntryShippingAccessBean;
import com.ibm.commerce.fulfillment.objects.CatalogEntryShippingKey;
import com.ibm.commerce.fulfillment.objects.InventoryAccessBean;
import com.ibm.commerce.fulfillment.objsrc.CatalogEntryShippingCache;
import com.ibm.commerce.inventory.facade.datatypes.InventoryAvailabilityType;
import com.ibm.commerce.inventory.facade.datatypes.InventoryFactory;
import com.ibm.commerce.inventory.facade.datatypes.InventoryStatusEnumerationType;
import com.ibm.commerce.inventory.facade.server.exception.InventoryApplicationException;
import com.ibm.commerce.inventory.facade.server.exception.InventorySystemException;
import com.ibm.commerce.registry.StoreRegistry;
import com.ibm.commerce.store.facade.datatypes.PhysicalStoreType;
import com.ibm.websphere.command.CommandException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import javax.ejb.ObjectNotFoundException;

/**
 * Builds one inventory availability noun per catalog entry and requested online or physical store,
 * using quantities looked up directly rather than through ATP. Each noun reports the largest
 * quantity found across the store's fulfillment centers.
 */
public class ComposeNonATPInventoryAvailabilityCmdImpl extends AbstractComposeInventoryAvailabilityCmdImpl
{

    /**
     * Constant for capturing the copyright.
     */
    public static final String COPYRIGHT = "(c) Copyright International Business Machines "
        + "Corporation 1996,2008";

    private final static String CLASSNAME = FetchInventoryAvailabilityCmdImpl.class.getName();

    private final static Logger LOGGER = LoggingHelper.getLogger(FetchInventoryAvailabilityCmdImpl.class);

    /**
     * Holds the unit of measure per catalog entry and fulfillment center, keyed as
     * "catentryId/fulfillmentCenterId", e.g. "10001/5". Entries stay for the life of the command
     * instance.
     */
    private Map imapQuantityMeasures = new HashMap();

    /**
     * Quantity put in place of the stored figure when bit value 2 of the inventory flags is set,
     * in both the own-store lookup and the sharing-store lookup.
     */
    private static final Double QUANTITY_ONE = new Double(1.0);
    
    /**
     * Inventory system value meaning the store keeps no inventory. It is also the value used when
     * the store has no inventory system set.
     */
    private static final short NO_INVENTORY_SYSTEM = (short) -3;


    /**
     * Get the inventory system for the store Id given.
     * @return the inventory system identifier.  If the system is no inventory system, -3 is returned.
     */
    private short myGetStoreInventorySystem() throws InventoryApplicationException
    {
        final String METHODNAME = "myGetStoreInventorySystem()";
        if (LoggingHelper.isEntryExitTraceEnabled ( LOGGER ))
            LOGGER.entering ( CLASSNAME, METHODNAME  );
        short result = NO_INVENTORY_SYSTEM;
        try
        {
            // Looks up the command's own store from getStoreId, not any of the online stores being
            // composed, so every catalog entry in one execute sees the same inventory system.
            StoreAccessBean abStore = StoreRegistry.singleton().find(getStoreId());
            Short invSystem = abStore.getInventorySystem();
            if(invSystem != null)
            {
                result = invSystem.shortValue();
            }

        } catch(Exception e)
        {
            // Any failure in the lookup or the read, including a store that cannot be found,
            // becomes an InventoryApplicationException that carries the store id being looked up.
            throw new InventoryApplicationException(  
                "_APP_INVENTORYAVAILABILITY_FAILED_TO_FIND_ONLINE_STORE_BY_ID", 
                new Object[] {getStoreId()}, 
                CLASSNAME, 
                METHODNAME, 
                 e);
            
        }
        if (LoggingHelper.isEntryExitTraceEnabled ( LOGGER ))
            LOGGER.exiting(  CLASSNAME, METHODNAME );
        return result;
    }

    /**
     * Quantities for a catalog entry are fetched before its nouns are composed, because
     * composeInventoryAvailability reads them back by catalog entry and fulfillment center.
     * Unknown catalog entries and stores are skipped without error. Any failure is wrapped in a
     * CommandException.
     */
    public void execute() throws CommandException
    {
        final String METHODNAME = "fetchNonATPInventoryAvailability()";
        if (LoggingHelper.isEntryExitTraceEnabled ( LOGGER ))
            LOGGER.entering ( CLASSNAME, METHODNAME  );
            
        try
        {
            // Filled in catalog entry order, and for each entry the online store nouns come before
            // the physical store nouns. For example, 2 entries with 1 online and 2 physical stores
            // give up to 2 × 3 = 6 nouns, and fewer when a store lookup returns null.
            List listNouns = new ArrayList();
            
            Long[] nCatalogEntryIds = getCatalogEntryIds();
            // Either store array may be null or empty. An entry with no stores of either kind
            // still has its quantities fetched but adds no noun.
            Integer[] nOnlineStoreIds = getOnlineStoreIds();
            String[] strPhysicalStoreIds = getPhysicalStoreIds();
            
            // Need catalogentry id & online store and/or physical store.
            if ((nCatalogEntryIds != null) && (nCatalogEntryIds.length > 0))
            {
                for (int i = 0; i < nCatalogEntryIds.length; i ++)
                {
                    // A null catalog entry skips both the quantity fetch and every noun for that
                    // id.
                    CatalogEntryAccessBean abCatalogEntry = getCatalogEntry(nCatalogEntryIds[i]);
                    if (abCatalogEntry != null)
                    {
                        // Must run before either store loop below, which read the stored
                        // quantities.
                        fetchNonATPAvailableQuantities(nCatalogEntryIds[i]);
                        
                        if (nOnlineStoreIds != null && nOnlineStoreIds.length > 0)
                        {
                            for (int j = 0; j < nOnlineStoreIds.length; j ++)
                            {
                                StoreAccessBean abOnlineStore = getOnlineStore(nOnlineStoreIds[j]);
                                if (abOnlineStore != null)
                                {
                                    InventoryAvailabilityType sdoInventoryAvailability 
                                        = composeInventoryAvailability(abCatalogEntry, abOnlineStore, null);
                                    listNouns.add(sdoInventoryAvailability);
                                }
                                
                            }
                        }
                        
                        if (strPhysicalStoreIds != null && strPhysicalStoreIds.length > 0)
                        {
                            for (int j = 0; j < strPhysicalStoreIds.length; j ++)
                            {
                                // A null physical store skips only that store for this entry. The
                                // other stores and entries still produce nouns.
                                PhysicalStoreType sdoPhysicalStore = getPhysicalStore(strPhysicalStoreIds[j]);
                                if (sdoPhysicalStore != null)
                                {
                                    InventoryAvailabilityType sdoInventoryAvailability 
                                        = composeInventoryAvailability(abCatalogEntry, null, sdoPhysicalStore);
                                    listNouns.add(sdoInventoryAvailability);
                                }
                                
                            }
                        }
                    }
                }
            }
            
            // Reached even when no catalog entry ids were given, in which case the command ends
            // with an empty noun list.
            setNouns(listNouns);
        } catch (Exception e)
        {
            // Any failure abandons the whole request before setNouns runs, so no partial list is
            // set.
            throw new CommandException(  e);
        }
        if (LoggingHelper.isEntryExitTraceEnabled ( LOGGER ))
            LOGGER.exiting ( CLASSNAME, METHODNAME  );
        return;
    }

    /**
     * @param anCatalogEntryId
     */
    protected void fetchNonATPAvailableQuantities(Long anCatalogEntryId) throws InventoryApplicationException
    {
        final String METHODNAME = "fetchNonATPAvailableQuantities(Integer)";
        if (LoggingHelper.isEntryExitTraceEnabled ( LOGGER ))
            LOGGER.entering ( CLASSNAME, METHODNAME, new Object[] {anCatalogEntryId} );

        // A null id records nothing and skips the store lookup entirely.
        if (anCatalogEntryId != null)
        {
            // Evaluated once per call, so the store is looked up once, not once per fulfillment
            // center.
            boolean bNoInventorySystem = ( NO_INVENTORY_SYSTEM == myGetStoreInventorySystem() );
            String strNoInventoryQuantityMeasure = null;
            // For the input Catentry id, loop over the associated fulfillment center ids
            // to get available quantities
            Integer[] nFulfillmentCenterIds = getFulfillmentCenterIds();
            // Store key for the inventory row, and the starting point for finding the stores that
            // share inventory with it.
            Integer  nStoreId = getStoreId();
            
            // With no fulfillment centers, nothing is recorded for the entry.
            if (nFulfillmentCenterIds != null && nFulfillmentCenterIds.length > 0)
            {
                for (int i = 0; i < nFulfillmentCenterIds.length; i ++)
                {
                    // Both values are reset for each center, so a value from one center never
                    // carries over to the next.
                    Double dblAvailableQuantity = null;
                    String strQuantityMeasure = null;
                        
                    try
                    {
                        
                        
                        // With no inventory system, the quantity is Double.MAX_VALUE, so the entry
                        // always counts as available. The unit comes from the catalog entry's
                        // shipping data and is read only once for all fulfillment centers.
                        if (bNoInventorySystem) 
                        {
                            if (strNoInventoryQuantityMeasure == null)
                            {
                                CatalogEntryShippingKey catEntShipKey = new 
                                CatalogEntryShippingKey(anCatalogEntryId  );   
                                try
                                {
                                    CatalogEntryShippingAccessBean catEntShipAB = 
                                        CatalogEntryShippingCache.findByPrimaryKey(catEntShipKey);
                                    
        
                                    // Filled at most once per call, so every center gets the same
                                    // unit from this shipping lookup.
                                    strNoInventoryQuantityMeasure= catEntShipAB.getQuantityMeasure();
                                } catch(ObjectNotFoundException ex)
                                {
                                    // "C62" is the default unit here and elsewhere in this class,
                                    // as the comment marks it eaches.
                                    strNoInventoryQuantityMeasure = "C62"; // eaches.
                                }

                            }
                            strQuantityMeasure = strNoInventoryQuantityMeasure;
                            dblAvailableQuantity = new Double(Double.MAX_VALUE);
                        } else 
                        {
                            
                                // A fresh access bean for each center. The three key parts set
                                // below select the row for entry, center and store.
                                InventoryAccessBean abInventoryResult = new InventoryAccessBean();
                                // Becomes true only when the store's own row is missing. Any other
                                // failure goes to the outer catch instead.
                                boolean checkSharedStore = false;
                                try
                                {
                                    abInventoryResult.setInitKey_catalogEntryId(anCatalogEntryId.toString());
                                    abInventoryResult.setInitKey_fulfillmentCenterId(nFulfillmentCenterIds[i].toString());
                                    abInventoryResult.setInitKey_storeId(nStoreId.toString());
                                    // Loads the row for the key set above. A missing row surfaces
                                    // as ObjectNotFoundException, which switches to the
                                    // sharing-store search.
                                    abInventoryResult.refreshCopyHelper();
                                    
                                    // A null quantity is kept as null, and
                                    // composeInventoryAvailability then leaves it out of the
                                    // maximum.
                                    dblAvailableQuantity = (abInventoryResult.getQuantity() == null)?null:abInventoryResult.getQuantityInEJBType();
                                    // A null stored unit falls back to the default "C62".
                                    strQuantityMeasure = (abInventoryResult.getQuantityMeasure() == null)?"C62":abInventoryResult.getQuantityMeasure();
                                    // When bit value 2 of the inventory flags is set, the quantity
                                    // is forced to 1 whatever the stored figure.
                                    if ( (abInventoryResult.getInventoryFlagsInEJBType().intValue() & 2) > 0 )
                                        dblAvailableQuantity = QUANTITY_ONE;
                                        
                                    if (LoggingHelper.isTraceEnabled(LOGGER))
                                    {
                                        LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                                            "Inventory found for catentry_id: " + anCatalogEntryId 
                                            + " in store: " + nStoreId + " with fulfillment center: "
                                            + nFulfillmentCenterIds[i] + ". The quantity is " 
                                            + dblAvailableQuantity + " with quantity measure " + strQuantityMeasure
                                            + ".");
                                    }
                                } catch (ObjectNotFoundException ex)
                                {
                                    //set shared store key
                                    checkSharedStore = true;
                                    if (LoggingHelper.isTraceEnabled(LOGGER))
                                    {
                                        LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                                            "There's no inventory for catentry_id: " + anCatalogEntryId 
                                            + " in store: " + nStoreId + " with fulfillment center: "
                                            + nFulfillmentCenterIds[i]+".");                                           
                                    }
                                }
                                // If this store has no record, the stores sharing inventory with
                                // it are tried in order. The first one with a record wins, through
                                // the break below.
                                if(checkSharedStore)
                                {                      
                                    //Get the stores that share inventory with this store
                                    Integer[] relatedStorePath = StoreUtil.getRelatedStores(nStoreId, "com.ibm.commerce.inventory");
                                    // A null or empty path means there is no sharing store to try.
                                    if(relatedStorePath != null && relatedStorePath.length > 0)
                                    {
                                        // The access bean is reused, so each pass resets all three
                                        // key parts before refreshing.
                                        for(int j = 0 ; j < relatedStorePath.length; j++)
                                        {
                                            try
                                            {
                                                abInventoryResult.setInitKey_catalogEntryId(anCatalogEntryId.toString());
                                                abInventoryResult.setInitKey_fulfillmentCenterId(nFulfillmentCenterIds[i].toString());
                                                abInventoryResult.setInitKey_storeId(relatedStorePath[j].toString());
                                                // Same load as above, keyed with a sharing store's
                                                // id. If no sharing store has a row, the quantity
                                                // stays null for this center.
                                                abInventoryResult.refreshCopyHelper();
                                                
                                                dblAvailableQuantity = (abInventoryResult.getQuantity() == null)?null:abInventoryResult.getQuantityInEJBType();
                                                strQuantityMeasure = (abInventoryResult.getQuantityMeasure() == null)?"C62":abInventoryResult.getQuantityMeasure();
                                                // Same flag rule as for the store's own row: bit
                                                // value 2 forces a quantity of 1.
                                                if ( (abInventoryResult.getInventoryFlagsInEJBType().intValue() & 2) > 0 )
                                                    dblAvailableQuantity = QUANTITY_ONE;
                                                if (LoggingHelper.isTraceEnabled(LOGGER))
                                                {
                                                    LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                                                        "Inventory found for catentry_id: " + anCatalogEntryId 
                                                        + " in shared store: " + relatedStorePath[j] + " with fulfillment center: "
                                                        + nFulfillmentCenterIds[i] + ". The quantity is " 
                                                        + dblAvailableQuantity + " with quantity measure " + strQuantityMeasure
                                                        + ".");
                                                }
                                                // Stops at the first sharing store that has a row,
                                                // so later stores in the path are never read.
                                                break;
                                            }
                                            catch(ObjectNotFoundException e)
                                            {
                                                if (LoggingHelper.isTraceEnabled(LOGGER))
                                                {
                                                    LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                                                        "There's no inventory for catentry_id: " + anCatalogEntryId 
                                                        + " in shared store: " + relatedStorePath[j] + " with fulfillment center: "
                                                        + nFulfillmentCenterIds[i]+".");                                           
                                                }
                                            }                                       
                                        }
                                    }
                                    else
                                    {
                                        // With no sharing stores the quantity stays null, so this
                                        // center adds nothing to the maximum, while its unit is
                                        // the default.
                                        strQuantityMeasure = "C62";
                                        LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                                            "There's no shared store for storeId: " + nStoreId);                               
                                    }
                                }
                        }

                        
                    } catch (Exception e)
                    {
                        // Any other failure leaves the quantity null, which is treated as nothing
                        // available. The unit falls back to eaches.
                        strQuantityMeasure = "C62"; // eaches.
                        LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                            "The inventory for catentry_id: " + anCatalogEntryId 
                            + " can't be found, quantity will be set to Zero.", e);
                    }
                    
                    // Recorded on every path, so a later lookup for this pair finds an entry even
                    // when the quantity is null.
                    setAvailableQuantity(anCatalogEntryId, nFulfillmentCenterIds[i], dblAvailableQuantity);
                    setQuantityMeasure(anCatalogEntryId, nFulfillmentCenterIds[i], strQuantityMeasure);
                }
            } 

        }

        if (LoggingHelper.isEntryExitTraceEnabled ( LOGGER ))
            LOGGER.exiting ( CLASSNAME, METHODNAME );
    }
    


    /**
     * @param aabCatalogEntry
     * @param aabOnlineStore
     * @param asdoPhysicalStore
     * @return
     */
    protected InventoryAvailabilityType composeInventoryAvailability(CatalogEntryAccessBean aabCatalogEntry, 
        StoreAccessBean aabOnlineStore, PhysicalStoreType asdoPhysicalStore) throws InventoryApplicationException
    {
        final String METHODNAME = 
            "composeInventoryAvailability(CatalogentryAccessBean, StoreAccessBean, PhysicalStoreType)";
        if (LoggingHelper.isEntryExitTraceEnabled ( LOGGER ))
            LOGGER.entering ( CLASSNAME, METHODNAME, new Object[] {aabCatalogEntry, aabOnlineStore, 
                asdoPhysicalStore } );
        try
        {
            InventoryAvailabilityType sdoInventoryAvailability = 
                InventoryFactory.eINSTANCE.createInventoryAvailabilityType();
            
            // The identifier is built from the catalog entry and whichever store was passed.
            sdoInventoryAvailability.setInventoryAvailabilityIdentifier(composeInventoryAvailabilityIdentifier(
                aabCatalogEntry, aabOnlineStore, asdoPhysicalStore));
            
            Integer[] nFulfillmentCenterIds = null;
            
            // If both stores are passed, the online store's centers are used. If neither is
            // passed, the list stays null and the noun reports 0, UNAVAILABLE and "C62".
            if (aabOnlineStore != null)
            {
                nFulfillmentCenterIds = getOnlineStoreFulfillmentCenterIds(
                    aabOnlineStore.getStoreEntityIdInEJBType());
            } else if (asdoPhysicalStore != null)
            {
                nFulfillmentCenterIds = getPhysicalStoreFulfillmentCenterIds(
                    asdoPhysicalStore.getPhysicalStoreIdentifier().getUniqueID());
            } 
            // Key for reading back the records made per entry and center by
            // fetchNonATPAvailableQuantities.
            Long nCatalogEntryId = aabCatalogEntry.getCatalogEntryReferenceNumberInEJBType();

            // Starts at zero, so a negative stored quantity never wins, and a store with no
            // positive quantity ends at 0.
            Double bdMaxAvailableQuantity = new Double(0);
            String strQuantityMeasure = "C62"; //eaches
            
            if (nFulfillmentCenterIds != null && nFulfillmentCenterIds.length > 0)
            {

                for (int i = 0; i < nFulfillmentCenterIds.length ; i ++)
                {
                    Double dblAvailableQuantity = 
                        (Double) getAvailableQuantity(nCatalogEntryId, nFulfillmentCenterIds[i]);

                    // Overwritten on every pass, so the unit reported is the one recorded for the
                    // last center in the list, not the one for the center with the largest
                    // quantity.
                    strQuantityMeasure = getQuantityMeasure(nCatalogEntryId, nFulfillmentCenterIds[i]);

                    // Compared as double, so fractions count. For example, 0.5 beats 0,
                    // and 2.7 replaces 2.3. Double.MAX_VALUE still compares as larger.
                    if (dblAvailableQuantity != null && 
                        bdMaxAvailableQuantity.doubleValue() < dblAvailableQuantity.doubleValue())
                    {
                        bdMaxAvailableQuantity = dblAvailableQuantity;
                    }
                }
            }
            

            InventoryStatusEnumerationType inventoryStatus = null;
            // Worked example: centers 5 and 6 with quantities null and 3.0 give a maximum of 3.0
            // and AVAILABLE. Quantities null and 0 give 0 and UNAVAILABLE.
            if (bdMaxAvailableQuantity > 0)
            {
                inventoryStatus = InventoryStatusEnumerationType.AVAILABLE_LITERAL;
            } else
            {
                inventoryStatus = InventoryStatusEnumerationType.UNAVAILABLE_LITERAL;
            }
                
            sdoInventoryAvailability.setInventoryStatus(inventoryStatus);
            
            // The Double maximum is unboxed into composeQuantity's double parameter.
            sdoInventoryAvailability.setAvailableQuantity(composeQuantity(nCatalogEntryId, 
                bdMaxAvailableQuantity, strQuantityMeasure));

            if (LoggingHelper.isEntryExitTraceEnabled ( LOGGER ))
                LOGGER.exiting ( CLASSNAME, METHODNAME, new Object[] {sdoInventoryAvailability} );

            return sdoInventoryAvailability;
        } catch (Exception e)
        {
            // Every failure, including a physical store without an identifier, surfaces as an
            // InventorySystemException with an empty message key.
            throw new InventorySystemException("", null, CLASSNAME, METHODNAME, e);
        }

    }
    

    
    /**
     * @param anFulfillmentCenterId
     * @param astrMeasure
     */
    protected void setQuantityMeasure(Long anCatalogEntryId, Integer anFulfillmentCenterId, String astrMeasure)
    {
        // The key is the entry id, "/", then the center id, and either id being null throws
        // NullPointerException. A second call for the same pair replaces the unit.
        imapQuantityMeasures.put(anCatalogEntryId.toString() + '/' + anFulfillmentCenterId.toString(), astrMeasure);
    }
    
    /**
     * @param anFulfillmentCenterId
     * @return
     */
    protected String getQuantityMeasure(Long anCatalogEntryId, Integer anFulfillmentCenterId)
    {
        // Uses the same key format as setQuantityMeasure and returns null for a pair that was
        // never recorded.
        return (String) imapQuantityMeasures.get(anCatalogEntryId.toString() 
            + '/' + anFulfillmentCenterId.toString());
    }

    /**
     * @param anCatalogEntryId
     * @param adblQuantity
     * @param strQuantityMeasure
     * @return
     */
    protected QuantityType composeQuantity(Long anCatalogEntryId, double adblQuantity, 
        String strQuantityMeasure) throws InventoryApplicationException
    {
        final String METHODNAME = "composeQuantity(Long, double)";
        if (LoggingHelper.isEntryExitTraceEnabled ( LOGGER ))
            LOGGER.entering ( CLASSNAME, METHODNAME, new Object[] {anCatalogEntryId, 
                new Double(adblQuantity )} );
        try
        {
            // Builds a new quantity object on each call, with the value and unit taken exactly as
            // passed.
            QuantityType sdoQuantity = CommerceFoundationFactory.eINSTANCE.createQuantityType();
            sdoQuantity.setValue(adblQuantity);
            sdoQuantity.setUom(strQuantityMeasure);
            if (LoggingHelper.isEntryExitTraceEnabled ( LOGGER ))
                LOGGER.exiting ( CLASSNAME, METHODNAME, new Object[] {sdoQuantity} );
    
            return sdoQuantity;
        } catch (Exception e)
        {
            // Wraps failures the same way composeInventoryAvailability does.
            throw new InventorySystemException("", null, CLASSNAME, METHODNAME, e);
        }

    }



    /**
     * Always ready: no inputs are checked before execute.
     */
    public boolean isReadyToCallExecute()
    {
        return true;
    }

    /**
     * Does nothing, so units stored by earlier calls stay in the map.
     */
    public void reset()
    {

    }

}
