/*
 * Composes inventory availability nouns for each requested catalog entry against each non-null
 * online store ID and non-blank physical store ID. Each noun comes from a memory cache, a database
 * cache, an external order management call, or fallback data taken from the inventory
 * configuration. execute walks the catalog entries one at a time and calls
 * fetchDOMInventoryAvailabilityNouns for every store; that method returns cached or fallback
 * nouns, or queues the store ID in one of two uncached lists and saves its configuration in
 * configurationMap. After all stores of an entry are visited, the queued stores go out in one
 * external request. The answers are mapped back to internal IDs, written to the caches, and any
 * queued store still without an answer gets fallback data; the queues are shared instance state,
 * cleared at the start of each entry.
 */
package com.ibm.commerce.inventory.facade.server.commands;

import com.ibm.commerce.component.contextservice.ActivityToken;
import com.ibm.commerce.component.contextservice.BusinessContextServiceFactory;
import com.ibm.commerce.component.contextserviceimpl.BusinessContextInternalService;
import com.ibm.commerce.context.base.BaseContext;
import com.ibm.commerce.context.baseimpl.ContextHelper;
import com.ibm.commerce.context.globalization.GlobalizationContext;
import com.ibm.commerce.foundation.client.facade.bod.AbstractBusinessObjectDocumentFacadeClient;
import com.ibm.commerce.foundation.client.util.oagis.RelationalExpression;
import com.ibm.commerce.foundation.common.datatypes.BusinessContextType;
import com.ibm.commerce.foundation.common.datatypes.CatalogEntryIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.datatypes.ContextDataType;
import com.ibm.commerce.foundation.common.datatypes.InventoryAvailabilityExternalIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.InventoryAvailabilityIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.PartNumberIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.PhysicalStoreIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.StoreExternalIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.StoreIdentifierType;
import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.common.util.logging.PerformanceLoggingHelper;
import com.ibm.commerce.foundation.internal.common.environment.ExecutionContext;
import com.ibm.commerce.foundation.internal.common.exception.FoundationApplicationException;
import com.ibm.commerce.foundation.server.services.dataaccess.DataServiceFacade;
import com.ibm.commerce.foundation.server.services.dataaccess.PhysicalDataContainer;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.ReadBusinessObjectMediator;
import com.ibm.commerce.integration.sterling.oms.helper.SterlingOMSHelper;
import com.ibm.commerce.inventory.facade.client.ExternalInventoryFacadeClient;
import com.ibm.commerce.inventory.facade.client.util.GetInventoryAvailabilityExpressionBuilder;
import com.ibm.commerce.inventory.facade.datatypes.GetInventoryAvailabilityType;
import com.ibm.commerce.inventory.facade.datatypes.InventoryAvailabilityType;
import com.ibm.commerce.inventory.facade.datatypes.InventoryFactory;
import com.ibm.commerce.inventory.facade.datatypes.InventoryStatusEnumerationType;
import com.ibm.commerce.inventory.facade.datatypes.ShowInventoryAvailabilityType;
import com.ibm.commerce.inventory.facade.server.entity.datatypes.Invcnf;
import com.ibm.commerce.inventory.facade.server.exception.InventoryApplicationException;
import com.ibm.commerce.inventory.facade.server.helper.DBCacheHelper;
import com.ibm.commerce.inventory.facade.server.helper.InventoryConfiguration;
import com.ibm.commerce.inventory.facade.server.helper.MemoryCacheHelper;
import com.ibm.commerce.inventory.facade.server.helper.XMLDateTimeHelper;
import com.ibm.commerce.inventory.facade.server.memorycache.InventoryAvailabilityMemoryCache;
import com.ibm.commerce.inventory.facade.server.memorycache.InventoryAvailabilityMemoryCacheKey;
import com.ibm.commerce.oagis9.datatypes.ExpressionType;
import com.ibm.commerce.price.utils.QuantityAmount;
import com.ibm.commerce.price.utils.QuantityManager;
import com.ibm.commerce.component.util.TimestampHelper;
import com.ibm.websphere.command.CommandException;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/**
 * This command composes DOM inventory availability Nouns given Catalog Entry
 * ids, online store ids and physical store ids.<br>
 * <p>
 * The fetched inventory data will be cached to memory and/or database if the
 * cache options are enabled in the inventory configuration.
 */
public class ComposeDOMInventoryAvailabilityCmdImpl extends AbstractComposeInventoryAvailabilityCmdImpl {
 
    public static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008"; //$NON-NLS-1$
    
    private static final String CLASSNAME = ComposeDOMInventoryAvailabilityCmdImpl.class.getName();
    
    private static final Logger LOGGER = LoggingHelper.getLogger(ComposeDOMInventoryAvailabilityCmdImpl.class);
    
    /**
     * Turns the expiry settings, which the arithmetic treats as seconds, into milliseconds so they
     * can be compared with the difference of two Date times; for example a setting of 300 becomes
     * 300000.
     */
    private static final long THOUSAND = 1000;
    
    /**
     * Operation name written to the performance log for each timed external call made in
     * callGetInventoryAvailabilityService.
     */
    private static final String SERVICE_GET_INVENTORY_AVAILABILITY_ONLINE = "monitorItemAvailability"; //$NON-NLS-1$

    /**
     * Online store IDs whose inventory was not found in either memory or
     * database cache for the current catalog entry.
     */
    private List iUncachedOnlineStoreIds = new ArrayList();

    /**
     * Physical store IDs whose inventory was not found in either memory or
     * database cache for the current catalog entry.
     */
    private List iUncachedPhysicalStoreIds = new ArrayList();
    
    /**
     * The configuration map that includes inventory configurations by Catalog
     * entry IDs and by either online store ids or physical store ids.
     */
    private Map configurationMap = new HashMap();

    /**
     * Fallback status codes from the inventory configuration.
     * composeInventoryAvailabilityWithFallbackData compares the trimmed configured code against
     * these three values and maps them to the available, backorderable and unavailable status
     * literals; any other code leaves the noun's status unset.
     */
    private static final String DOM_AVAILABLE = "AVL"; //$NON-NLS-1$
    
    private static final String DOM_BACKORDERABLE = "BA"; //$NON-NLS-1$
    
    private static final String DOM_UNAVAILABLE = "UAVL"; //$NON-NLS-1$
    
    
    /**
     * return the list of online store identifiers that need retrieving from DOM.
     *
     * @return the list of online store identifiers that need retrieving from DOM.
     */
    public List getUncachedOnlineStoreIds() {
        // Returns the field itself, not a copy, so a caller sees the same list that execute clears
        // at the start of every catalog entry and that fetchDOMInventoryAvailabilityNouns appends
        // to.
        return iUncachedOnlineStoreIds;
    }

    /**
     * return the list of physical store identifiers that need retrieving from DOM.
     *
     * @return the list of physical store identifiers that need retrieving from DOM.
     */
    public List getUncachedPhysicalStoreIds() {
        // Same live list that getInventoryAvailabilityFromDOM and nounNumberExpected read for the
        // catalog entry currently being processed.
        return iUncachedPhysicalStoreIds;
    }

    /**
     * Fetches DOM inventory availability nouns given the catalog entry ID, the
     * online store ID, and the physical store ID.
     * 
     * If data is found in cache, it is returned. Otherwise, if DOM lookup is
     * enabled, add the uncached store identifier into the list and store the
     * configuration to the configuration map for later use; if not, compose
     * the fallback data.
     * 
     * @param catentryId
     *            the catalog entry ID.
     * @param onlineStoreId
     *            the online store ID.
     * @param physicalStoreId
     *            the physical store ID.
     * @return the list of DOM inventory availability nouns.
     * @throws AbstractApplicationException
     *             if any errors occurs.
     */
    protected List fetchDOMInventoryAvailabilityNouns(String catentryId, String onlineStoreId,
            String physicalStoreId) throws AbstractApplicationException {
        // Handles one store per call. When onlineStoreId is non-blank it decides the configuration
        // lookup and physicalStoreId is ignored there; execute always passes null for the store
        // kind it is not handling, so in practice exactly one of the two is set.
        final String METHODNAME = "fetchDOMInventoryAvailabilityNouns(String, String, String)"; //$NON-NLS-1$

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        final boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

        // Stays empty when the store is queued for the external call or when no configuration was
        // read; an empty result adds nothing to the command's noun list.
        List listNouns = new ArrayList();

        Invcnf inventoryConfiguration = null;
        // A failed configuration read, including a NullPointerException, is only traced.
        // inventoryConfiguration then stays null and the method returns an empty list, so this
        // store gets no noun, is not queued and gets no fallback. The read methods throw when no
        // configuration row matches, so a store with no configuration ends up on this path.
        try {
            if (onlineStoreId != null && onlineStoreId.trim().length() > 0) {
                inventoryConfiguration = readInventoryConfigurationByCatentryIdAndOnlineStoreId(
                        catentryId, onlineStoreId);
            } else if (physicalStoreId != null && physicalStoreId.trim().length() > 0) {
                inventoryConfiguration = readInventoryConfigurationByCatentryIdAndPhysicalStoreId(
                        catentryId, physicalStoreId);
            }
        } catch (AbstractApplicationException e) {
            if (traceEnabled) {
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, e.getMessage());
            }
        } catch (NullPointerException ex) {
            if (traceEnabled) {
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, ex.getMessage());
            }
        }
        if (inventoryConfiguration != null) {
            // The flags are a bit set: value 1 turns on the memory cache check, value 2 the
            // database cache check, and value 4 decides below whether a cache miss is queued for
            // the external call or answered with fallback data. For example flags 5 (4 + 1) checks
            // memory only and queues the store on a miss.
            int flags = inventoryConfiguration.getFlags();
            if ((flags & 1) != 0) {
                // check the memory cache
                InventoryAvailabilityMemoryCacheKey cacheKey = new InventoryAvailabilityMemoryCacheKey(
                        catentryId, onlineStoreId, physicalStoreId);
                InventoryAvailabilityType invAvl = null;
                if (cacheKey != null) {
                    // The key combines catalog entry, online store and physical store, with the
                    // unused store kind null, so online and physical answers for the same entry
                    // are cached apart.
                    invAvl = InventoryAvailabilityMemoryCache.instance().getInventory(cacheKey);
                }
                if (invAvl != null) {
                    // A memory hit is used only when it is not expired; an expired hit leaves
                    // listNouns empty, so the database check below can still run.
                    boolean isMemoryCacheExpired = isMemoryCacheExpired(invAvl, inventoryConfiguration);
                    if (!isMemoryCacheExpired) {
                        listNouns.add(invAvl);
                        if (traceEnabled) {
                            LOGGER.logp(
                                    LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
                                    CLASSNAME,
                                    METHODNAME,
                                    "find inventory from memory cache : " + cacheKey); //$NON-NLS-1$
                        }
                    }
                }
            }
            // The database is read only when memory produced nothing, so a fresh memory hit skips
            // the query entirely.
            if ((flags & 2) != 0 && listNouns.isEmpty()) {
                // check the db cache
                ReadBusinessObjectMediator mediator = null;
                try {
                    SelectionCriteria searchExpression = new SelectionCriteria();
                    // UniqueID.1 is bound to the catalog entry and UniqueID.2 to whichever store
                    // ID is present, matching the two UniqueID placeholders of the XPath key
                    // picked below; the online store is checked first, as in the configuration
                    // lookup.
                    searchExpression.setXPathParameter(new RelationalExpression("UniqueID.1",
                            catentryId));
                    if (onlineStoreId != null) {
                        searchExpression
                                .setXPathKey("/InventoryAvailability[InventoryAvailabilityIdentifier/ExternalIdentifier[CatalogEntryIdentifier[(UniqueID=)] and OnlineStoreIdentifier[(UniqueID=)]]]");
                        searchExpression.setXPathParameter(new RelationalExpression("UniqueID.2",
                                onlineStoreId));
                    } else if (physicalStoreId != null) {
                        searchExpression
                                .setXPathKey("/InventoryAvailability[InventoryAvailabilityIdentifier/ExternalIdentifier[CatalogEntryIdentifier[(UniqueID=)] and PhysicalStoreIdentifier[(UniqueID=)]]]");
                        searchExpression.setXPathParameter(new RelationalExpression("UniqueID.2",
                                physicalStoreId));
                    }
                    // The database read uses the same access profile as this command's own search
                    // expression.
                    searchExpression.setAccessProfile(getSearchExpression().getAccessProfile());
                    DataServiceFacade dataService = DataServiceFacade.getInstance(getComponentId());
                    mediator = dataService
                            .getReadNounMediator(searchExpression);
                } catch (AbstractApplicationException e) {
                    throw e;
                } catch (Exception e) {
                    throw new FoundationApplicationException("CWXFD3134E", new Object[] { //$NON-NLS-1$
                                    e.getMessage() }, CLASSNAME, METHODNAME, e);
                }
                if (mediator != null) {
                    List dbNouns = mediator.getNouns();
                    boolean isDatabaseCacheExpired = false;
                    // Only the first database noun is tested for expiry, but when it is fresh the
                    // whole returned list becomes the result for this store.
                    if (dbNouns != null && dbNouns.size() > 0) {
                        InventoryAvailabilityType invAvl = (InventoryAvailabilityType) dbNouns.get(0);
                        isDatabaseCacheExpired = isDatabaseCacheExpired(invAvl, inventoryConfiguration);
                        if (!isDatabaseCacheExpired) {
                            listNouns = dbNouns;
                            if (traceEnabled) {
                                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
                                        METHODNAME, "find inventory from db cache"); //$NON-NLS-1$
                            }
                        }
                    }
                }
            }
            // Reached after a miss in both caches, and also when both cache checks are switched
            // off in the flags.
            if (listNouns.isEmpty()) {
                // With flag value 4 set the store is not answered now: its ID is queued for the
                // single external call that execute makes after all stores of this catalog entry
                // have been visited.
                if ((flags & 4) == 4) {
                    if (onlineStoreId != null && onlineStoreId.trim().length() > 0) {
                        iUncachedOnlineStoreIds.add(onlineStoreId);
                        if (traceEnabled) {
                            LOGGER.logp(
                                    LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
                                    CLASSNAME,
                                    METHODNAME,
                                    "Can not find any record in cache, add online store id to fetch from DOM later : " + onlineStoreId); //$NON-NLS-1$
                        }
                    } else if (physicalStoreId != null && physicalStoreId.trim().length() > 0) {
                        iUncachedPhysicalStoreIds.add(physicalStoreId);
                        if (traceEnabled) {
                            LOGGER.logp(
                                    LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
                                    CLASSNAME,
                                    METHODNAME,
                                    "Can not find any record in cache, add physical  store id to fetch from DOM later : " + physicalStoreId); //$NON-NLS-1$
                        }
                    }
                    // The configuration is saved under the same three-part key that updateCache
                    // builds from a returned noun and that execute builds for fallback, so those
                    // later lookups find it only if all three places combine the IDs the same way.
                    configurationMap.put(new InventoryAvailabilityMemoryCacheKey(catentryId,
                            onlineStoreId, physicalStoreId), inventoryConfiguration);
                } else {
                    // DOM lookup is not enabled, so use the configured fallback data.
                    if (onlineStoreId != null && onlineStoreId.trim().length() > 0) {
                        // Without flag value 4 the fallback noun is built at once; the other store
                        // argument is forced to null so the identifier carries only this store.
                        List<InventoryAvailabilityType> listFallbackNouns = composeInventoryAvailabilityWithFallbackData(
                                catentryId, onlineStoreId, null, inventoryConfiguration);
                        if (listFallbackNouns != null) {
                            listNouns.addAll(listFallbackNouns);
                        }
                    } else if (physicalStoreId != null && physicalStoreId.trim().length() > 0) {
                        List<InventoryAvailabilityType> listFallbackNouns = composeInventoryAvailabilityWithFallbackData(
                                catentryId, null, physicalStoreId, inventoryConfiguration);
                        if (listFallbackNouns != null) {
                            listNouns.addAll(listFallbackNouns);
                        }
                    }
                }
            }
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
        return listNouns;
    }

    /**
     * Construct and call DOM service to get data for the Catalog entry ID.
     * 
     * 
     * @param catalogEntryId
     *            the Catalog entry ID.
     * @return the list of retrieved inventory availability Nouns.
     */
    protected List getInventoryAvailabilityFromDOM(String catalogEntryId) {
        // Builds one request for a single catalog entry that covers every queued online and
        // physical store, so fetchDOMInventoryAvailabilityNouns must already have filled the
        // queues for this entry.
        final String METHODNAME = "getInventoryAvailabilityFromDOM"; //$NON-NLS-1$

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        List inventoryAvailability = new ArrayList();

        Map paramMap = new HashMap();
        // Every request asks for the IBM_Store_Details access profile.
        paramMap.put("accessProfile", //$NON-NLS-1$
                new String[] { "IBM_Store_Details" }); //$NON-NLS-1$
        // The part number is taken from the position of the catalog entry ID in the command's
        // arrays; when the ID is not found no partNumber parameter is added.
        int index = getCatalogEntryIndex(catalogEntryId);
        if (index != -1) {
            paramMap.put("partNumber", //$NON-NLS-1$
                    new String[] { getPartNumbers()[index] });
        }

        if (iUncachedOnlineStoreIds != null && !iUncachedOnlineStoreIds.isEmpty()) {
            // Each queued online store ID is replaced by the external store identifier at the same
            // array position. An ID with no position leaves its slot null, so the array length
            // always equals the queue size.
            String strOnlineStoreIdentifiers[] = new String[iUncachedOnlineStoreIds.size()];
            for (int i = 0; i < strOnlineStoreIdentifiers.length; ++i) {
                int idxOnlineStore = getOnlineStoreIndex(iUncachedOnlineStoreIds.get(i).toString());
                if (idxOnlineStore != -1) {
                    strOnlineStoreIdentifiers[i] = getOnlineStoreIdentifiers()[idxOnlineStore];
                }
            }
            paramMap.put("onlineStoreIdentifier", //$NON-NLS-1$
                    strOnlineStoreIdentifiers);
        }

        if (iUncachedPhysicalStoreIds != null && !iUncachedPhysicalStoreIds.isEmpty()) {
            // Same translation for physical store IDs: the position found by getPhysicalStoreIndex
            // selects the external physical store identifier, and a slot stays null when no
            // position is found.
            String strPhysicalStoreIdentifiers[] = new String[iUncachedPhysicalStoreIds.size()];
            for (int i = 0; i < iUncachedPhysicalStoreIds.size(); ++i) {
                int idxPhysicalStore = getPhysicalStoreIndex(iUncachedPhysicalStoreIds.get(i)
                        .toString());
                if (idxPhysicalStore != -1) {
                    strPhysicalStoreIdentifiers[i] = getPhysicalStoreIdentifiers()[idxPhysicalStore];
                }
            }
            paramMap.put("physicalStoreIdentifier", //$NON-NLS-1$
                    strPhysicalStoreIdentifiers);
        }
        // The parameter map is turned into a get expression, which is wrapped in a Get verb inside
        // a new request data area before the external call.
        ExpressionType expression = new GetInventoryAvailabilityExpressionBuilder()
                .findInventoryAvailabilityByPartNumbersAndOnlineStoreIdentifiersAndPhysicalStoreIdentifiers(paramMap);

        GetInventoryAvailabilityType getInventoryAvailability = InventoryFactory.eINSTANCE
                .createGetInventoryAvailabilityType();
        getInventoryAvailability.setDataArea(InventoryFactory.eINSTANCE
                .createGetInventoryAvailabilityDataAreaType());
        getInventoryAvailability.getDataArea().setGet(
                AbstractBusinessObjectDocumentFacadeClient.createGetVerb(expression));
        inventoryAvailability = callGetInventoryAvailabilityService(getInventoryAvailability);
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, inventoryAvailability);
        }
        return inventoryAvailability;
    }

    /**
     * Call DOM service for inventory availability information.
     * 
     * @param getInventoryAvailability
     *            the constructed DOM service request.
     * @return the list of fetched inventory availability Nouns if success;
     *         otherwise, an empty list.
     */
    protected List callGetInventoryAvailabilityService(
            GetInventoryAvailabilityType getInventoryAvailability) {
        // Does not throw: each failure path returns the list it holds, which stays empty unless
        // the external response was read.
        final String METHODNAME = "callGetInventoryAvailabilityService"; //$NON-NLS-1$

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        final boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

        // The client receives a business context built from the current execution context, with
        // storeId and langId added from the activity token when missing.
        ExternalInventoryFacadeClient extClient = new ExternalInventoryFacadeClient(
                getBusinessContext(), null);

        List inventoryAvailability = new ArrayList();

        boolean isSystemOutageTolerable = false;
        try {
            // When outages are tolerated and the registry marks the inventory system as down, the
            // call is skipped and an empty list is returned, so each queued store later gets
            // fallback data. If reading the tolerance setting fails the flag stays false; if only
            // the registry read fails the flag keeps its value; either way the call goes ahead.
            isSystemOutageTolerable = SterlingOMSHelper.getIsSystemOutageTolerable();
            if (isSystemOutageTolerable && !SterlingOMSHelper.getInventoryRegistryState()) {
                if (traceEnabled) {
                    LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                            "Sterling inventory system is marked down in registry."); //$NON-NLS-1$
                }
                return inventoryAvailability;
            }
        } catch (Exception e) {
            if (traceEnabled) {
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                        e.getMessage(), e);
            }
        }

        try {
            // The start time is taken just before the external call, so the performance log
            // records only that round trip.
            final long startTime = System.currentTimeMillis();
            ShowInventoryAvailabilityType respond = extClient
                    .getInventoryAvailability(getInventoryAvailability);
            PerformanceLoggingHelper.logCommunicationInfo(startTime, "External OMS", //$NON-NLS-1$
                    SERVICE_GET_INVENTORY_AVAILABILITY_ONLINE);
            // Any failure here, including a response or data area that is null, is traced and
            // leaves the list empty.
            inventoryAvailability = respond.getDataArea().getInventoryAvailability();
        } catch (Exception e) {
            if (traceEnabled) {
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                        e.getMessage(), e);
            }
        }
        try {
            // Check inventory system availability when no result was returned
            if (isSystemOutageTolerable && inventoryAvailability.size() == 0) {
                if (!SterlingOMSHelper.checkAndUpdateInventorySystemState() && traceEnabled) {
                    LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                            "Sterling inventory system is down."); //$NON-NLS-1$
                }
            }
        } catch (Exception e) {
            if (traceEnabled) {
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                        e.getMessage(), e);
            }
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, inventoryAvailability);
        }
        return inventoryAvailability;
    }

    /**
     * Maps the external identifiers of the DOM nouns (part number, online
     * store name and physical store identifier) back to the corresponding
     * unique IDs of this command.
     * 
     * @param alistNouns
     *            the list of DOM inventory availability nouns.
     * @return the list of DOM inventory availability Nouns after refinement.
     */
    protected List refineDOMResults(List alistNouns) {
        // The external answer names rows by part number, online store name and physical store
        // identifier. This maps them back to the command's unique IDs in place and returns the
        // same list, which matters because updateCache and nounIsFoundFromDOM match on unique IDs
        // only.
        final String METHODNAME = "refineDOMResults(List)"; //$NON-NLS-1$

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { alistNouns });
        }
        // A null or empty list is returned as given, so callers must handle a null coming back.
        if (alistNouns == null || alistNouns.isEmpty()) {
            return alistNouns;
        }

        for (int i = 0; i < alistNouns.size(); i++) {
            InventoryAvailabilityType iatNoun = (InventoryAvailabilityType) alistNouns.get(i);
            InventoryAvailabilityIdentifierType iaiType = iatNoun.getInventoryAvailabilityIdentifier();

            if (iaiType != null && iaiType.getExternalIdentifier() != null) {
                CatalogEntryIdentifierType cetType = iaiType.getExternalIdentifier()
                        .getCatalogEntryIdentifier();
                StoreIdentifierType sitType = iaiType.getExternalIdentifier()
                        .getOnlineStoreIdentifier();
                PhysicalStoreIdentifierType psitType = iaiType.getExternalIdentifier()
                        .getPhysicalStoreIdentifier();
                if (cetType != null && cetType.getExternalIdentifier() != null) {
                    // The position found for the part number selects the catalog entry ID at the
                    // same position; for example a part number at position 2 takes
                    // getCatalogEntryIds at position 2. An unknown part number leaves the unique
                    // ID as the response had it.
                    int index = getCatalogEntryIndex(cetType.getExternalIdentifier().getPartNumber());
                    if (index != -1) {
                        cetType.setUniqueID(String.valueOf(getCatalogEntryIds()[index]));
                    }
                }
                if (sitType != null && sitType.getExternalIdentifier() != null) {
                    // The store name is looked up through getOnlineStoreIndex and, when found, the
                    // online store ID at that position becomes the unique ID.
                    int index = getOnlineStoreIndex(sitType.getExternalIdentifier()
                            .getNameIdentifier());
                    if (index != -1) {
                        sitType.setUniqueID(getOnlineStoreIds()[index].toString());
                    }
                }
				if (psitType != null) {
					// getPhysicalStoreIndex accepts an identifier or an ID, so the external
					// identifier finds its position and the physical store ID there replaces the
					// unique ID.
					int index = getPhysicalStoreIndex(psitType.getExternalIdentifier());
					if (index != -1) {
						psitType.setUniqueID(getPhysicalStoreIds()[index]);
					}
				}
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, new Object[] { alistNouns });
        }

        return alistNouns;
    }

    /**
     * Retrieve the physical store index from the physical store ID array or
     * the physical store identifier array.
     * 
     * @param astrIdentifierOrId
     *            the physical store identifier or physical store ID to be used
     *            to search for the index in the array specified by physical
     *            store ID or the physical store identifier array respectively.
     * @return the corresponding physical store index if found; otherwise, -1.
     */
    protected int getPhysicalStoreIndex(String astrIdentifierOrId) {
        // Searches the identifiers first with an exact match, then the IDs with both sides
        // trimmed; the first hit wins. Example: with identifiers {"A", "B"} and IDs {"7", "42"},
        // input "B" returns 1 from the first loop and input " 42 " returns 1 from the second loop
        // because of the trim. A null input returns -1.
        final String METHODNAME = "getPhysicalStoreIndex(String)"; //$NON-NLS-1$

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { astrIdentifierOrId });
        }

        String[] strPhysicalStoreIdentifiers = getPhysicalStoreIdentifiers();
        String[] strPhysicalStoreIds = getPhysicalStoreIds();

        if (strPhysicalStoreIdentifiers != null && astrIdentifierOrId != null) {
            for (int i = 0; i < strPhysicalStoreIdentifiers.length; ++i) {
                if (astrIdentifierOrId.equals(strPhysicalStoreIdentifiers[i])) {
                    return i;
                }
            }
        }
        // A value that appears in both arrays returns its identifier position, since that loop
        // runs first.
        if (strPhysicalStoreIds != null && astrIdentifierOrId != null) {
            for (int i = 0; i < strPhysicalStoreIds.length; ++i) {
                // Entries of the ID array are trimmed without a null check, so that array must
                // hold no null entries once this loop runs.
                if (astrIdentifierOrId.trim().equals(strPhysicalStoreIds[i].trim())) {
                    return i;
                }
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }

        return -1;
    }

    /**
     * Update cache with input NounList.
     * 
     * @param nounList
     *            nounList that need to update cache.
     * @throws AbstractApplicationException
     *             if any errors occurs.
     */
    protected void updateCache(List nounList) throws AbstractApplicationException {
        // Writes each external noun back to the caches using the configuration saved by
        // fetchDOMInventoryAvailabilityNouns. A noun whose key has no saved configuration, such as
        // one for a store that was never queued, is skipped.
        final String METHODNAME = "upcateCache(List)"; //$NON-NLS-1$

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { nounList });
        }

        final boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

        // A null list means nothing to cache; an empty list runs the loop zero times.
        if (nounList == null) {
            return;
        }

        for (int i = 0; i < nounList.size(); i++) {
            String tmpCatentryId = null;
            String tmpOnlineStoreId = null;
            String tmpPhysicalStoreId = null;

            InventoryAvailabilityType noun = (InventoryAvailabilityType) nounList.get(i);
            if (noun != null) {
                if (noun.getInventoryAvailabilityIdentifier() != null
                        && noun.getInventoryAvailabilityIdentifier().getExternalIdentifier() != null) {
                    if (noun.getInventoryAvailabilityIdentifier().getExternalIdentifier()
                            .getCatalogEntryIdentifier() != null) {
                        tmpCatentryId = noun.getInventoryAvailabilityIdentifier()
                                .getExternalIdentifier().getCatalogEntryIdentifier().getUniqueID();
                    }
                    if (noun.getInventoryAvailabilityIdentifier().getExternalIdentifier()
                            .getOnlineStoreIdentifier() != null) {
                        tmpOnlineStoreId = noun.getInventoryAvailabilityIdentifier()
                                .getExternalIdentifier().getOnlineStoreIdentifier().getUniqueID();
                    }
                    if (noun.getInventoryAvailabilityIdentifier().getExternalIdentifier()
                            .getPhysicalStoreIdentifier() != null) {
                        tmpPhysicalStoreId = noun.getInventoryAvailabilityIdentifier()
                                .getExternalIdentifier().getPhysicalStoreIdentifier().getUniqueID();
                    }
                }

                // A cache key is built only from a non-blank catalog entry ID plus at least one
                // non-blank store ID. Other nouns are skipped, which is why refineDOMResults must
                // run first to fill these unique IDs.
                if (tmpCatentryId != null && !tmpCatentryId.trim().equals("") //$NON-NLS-1$
                        && ((tmpOnlineStoreId != null && !tmpOnlineStoreId.trim().equals("")) //$NON-NLS-1$
                        || (tmpPhysicalStoreId != null && !tmpPhysicalStoreId.trim().equals("")))) { //$NON-NLS-1$
                    InventoryAvailabilityMemoryCacheKey cacheKey = new InventoryAvailabilityMemoryCacheKey(
                            tmpCatentryId, tmpOnlineStoreId, tmpPhysicalStoreId);
                    // The key is built from the noun's own IDs, so it finds a configuration only
                    // when it equals the key stored for the queued store, with the other store
                    // kind null.
                    Invcnf configuration = (Invcnf) configurationMap.get(cacheKey);
                    // Each cache write receives a one-element list holding just this noun.
                    List tmpList = new ArrayList();
                    tmpList.add(noun);
                    // Flag value 16 must be set for any cache write. Inside it, value 1 updates
                    // the memory cache and value 2 the database cache, the latter only when
                    // DBCacheHelper.needToUpdateDBCache agrees. Example: flags 19 (16 + 2 + 1)
                    // writes both caches, while flags 3 writes neither.
                    if (configuration != null && (configuration.getFlags() & 16) == 16) {
                        if ((configuration.getFlags() & 1) == 1) {
                            MemoryCacheHelper.updateMemoryCache(cacheKey, tmpList, configuration);
                            if (traceEnabled) {
                                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
                                        METHODNAME, "Have updated the Memory cache.",
                                        new Object[] { cacheKey, tmpList, configuration }); //$NON-NLS-1$
                            }
                        }
                        if ((configuration.getFlags() & 2) == 2) {
                            if (DBCacheHelper.needToUpdateDBCache(noun, configuration)) {
                                DBCacheHelper.updateDatabaseCache(tmpList);
                                if (traceEnabled) {
                                    LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
                                            METHODNAME, "Have updated the DB cache.",
                                            new Object[] { cacheKey, tmpList, configuration }); //$NON-NLS-1$
                                }
                            }
                        }
                    }
                }
            }
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * Number of Nouns expected from calling DOM.
     * 
     * @return Number of Nouns expected from calling DOM.
     */
    private int nounNumberExpected() {
        // Counts one expected noun per queued store for the single catalog entry being processed,
        // since catentryNumber is fixed at 1. Example: two queued online stores and one queued
        // physical store give 1 * 2 + 1 * 1 = 3.
        final String METHODNAME = "nounNumberExpected"; //$NON-NLS-1$

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        int catentryNumber = 1;
        int onlineStoreNumber = 0;
        int physicalStoreNumber = 0;
        if (iUncachedOnlineStoreIds != null && !iUncachedOnlineStoreIds.isEmpty()) {
            onlineStoreNumber = iUncachedOnlineStoreIds.size();
        }
        if (iUncachedPhysicalStoreIds != null && !iUncachedPhysicalStoreIds.isEmpty()) {
            physicalStoreNumber = iUncachedPhysicalStoreIds.size();
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
        return catentryNumber * onlineStoreNumber + catentryNumber * physicalStoreNumber;
    }

    /**
     * check the catentryId/onlineStoreId/physicalStoreId combination in the list of Nouns.
     * 
     * @param catentryId
     *            the catentryId
     * @param onlineStoreId
     *            the online store id
     * @param physicalStoreId
     *            physical store id
     * @param nounList
     *            the list of Nouns returned from DOM
     * @return true if the combination be found; otherwise, false.
     */
    private boolean nounIsFoundFromDOM(
            String catentryId,
            String onlineStoreId,
            String physicalStoreId,
            List nounList) {
        // Returns true when some noun has the same catalog entry unique ID and either the same
        // online store ID or the same physical store ID; a blank store argument never matches.
        // nounList must not be null, because isEmpty is called on it first.
        final String METHODNAME = "nounIsFoundFromDOM(String,String,String,List)"; //$NON-NLS-1$

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { catentryId, onlineStoreId,
                    physicalStoreId, nounList });
        }

        boolean result = false;
        // A blank or null catalog entry ID returns false without looking at any noun.
        if (!nounList.isEmpty() && catentryId != null && !catentryId.trim().equals("")) { //$NON-NLS-1$
            for (int i = 0; i < nounList.size(); i++) {
                InventoryAvailabilityType noun = (InventoryAvailabilityType) nounList.get(i);
                if (noun != null && noun.getInventoryAvailabilityIdentifier() != null
                        && noun.getInventoryAvailabilityIdentifier().getExternalIdentifier() != null
                        && noun.getInventoryAvailabilityIdentifier().getExternalIdentifier()
                                .getCatalogEntryIdentifier() != null
                        && catentryId.equals(noun.getInventoryAvailabilityIdentifier()
                                .getExternalIdentifier().getCatalogEntryIdentifier().getUniqueID())) {
                    // Since && binds tighter than ||, this reads as (online store match) ||
                    // (physical store match). Only the argument is trimmed, so an argument of " 5"
                    // matches a noun ID of "5", but an argument of "5" does not match a noun ID of
                    // " 5".
                    if ((onlineStoreId != null && !onlineStoreId.trim().equals(""))//$NON-NLS-1$
                            && noun.getInventoryAvailabilityIdentifier().getExternalIdentifier()
                                    .getOnlineStoreIdentifier() != null
                            && onlineStoreId.trim().equals(
                                    noun.getInventoryAvailabilityIdentifier().getExternalIdentifier()
                                            .getOnlineStoreIdentifier().getUniqueID())
                            || (physicalStoreId != null && !physicalStoreId.trim().equals(""))//$NON-NLS-1$
                            && noun.getInventoryAvailabilityIdentifier().getExternalIdentifier()
                                    .getPhysicalStoreIdentifier() != null
                            && physicalStoreId.trim().equals(
                                    noun.getInventoryAvailabilityIdentifier().getExternalIdentifier()
                                            .getPhysicalStoreIdentifier().getUniqueID())) {
                        result = true;
                        break;
                    }
                }
            }
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, new Object[] { result });
        }
        return result;
    }

    /**
     * Compose data with fallback information from inventory configuration.
     * 
     * @param catentryId
     *            the catalog entry ID.
     * @param onlineStoreId
     *            the online store ID.
     * @param physicalStoreId
     *            the physical store ID.
     * @param inventoryConfiguration
     *            the inventory configuration.
     * @return the list of fallback inventory availability nouns.
     */
    protected List composeInventoryAvailabilityWithFallbackData(String catentryId,
            String onlineStoreId, String physicalStoreId, Invcnf inventoryConfiguration) {
        // Builds exactly one noun from the configuration: status from the fallback code,
        // identifier from the given IDs, availability time when the formatter returns one, and
        // offset when set. The configuration must not be null, because its fallback code is read
        // first.
        final String METHODNAME = "ComposeInventoryAvailabilityWithFallbackData"; //$NON-NLS-1$

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { catentryId, onlineStoreId,
                    physicalStoreId, inventoryConfiguration });
        }

        InventoryStatusEnumerationType inventoryStatus = null;
        if (inventoryConfiguration.getFallbackinvstat() != null) {
            // The code is trimmed before comparison, so " AVL " counts as available; a code that
            // matches none of the three constants leaves inventoryStatus null.
            if (DOM_AVAILABLE.equals(inventoryConfiguration.getFallbackinvstat().trim())) {
                inventoryStatus = InventoryStatusEnumerationType.AVAILABLE_LITERAL;
            } else if (DOM_UNAVAILABLE.equals(inventoryConfiguration.getFallbackinvstat().trim())) {
                inventoryStatus = InventoryStatusEnumerationType.UNAVAILABLE_LITERAL;
            } else if (DOM_BACKORDERABLE.equals(inventoryConfiguration.getFallbackinvstat().trim())) {
                inventoryStatus = InventoryStatusEnumerationType.BACKORDERABLE_LITERAL;
            }
        } else {
            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
                        METHODNAME , "fallback inventory status type of " //$NON-NLS-1$
                                + inventoryConfiguration.getFallbackinvstat()
                                + " is not supported!"); //$NON-NLS-1$
            }
        }
        List listInvAvl = new ArrayList();
        InventoryAvailabilityType invAvl = getInventoryFactory()
                .createInventoryAvailabilityType();
        listInvAvl.add(invAvl);
        InventoryAvailabilityIdentifierType invAvlId = composeInventoryAvailabilityIdentifier(
                catentryId, onlineStoreId, physicalStoreId);
        invAvl.setInventoryAvailabilityIdentifier(invAvlId);
        invAvl.setInventoryStatus(inventoryStatus);
        // Only a non-null formatted time is stored, so a noun built without one carries no
        // availability time.
        String fallbackAvaiTime = XMLDateTimeHelper.format(inventoryConfiguration
                .getFallbackavailtime());
        if (fallbackAvaiTime != null) {
            invAvl.setAvailabilityDateTime(fallbackAvaiTime);
        }
        if (inventoryConfiguration.getFallbackinvoffset() != null) {
            // The offset passes through its string form into a BigInteger, so that string must be
            // a plain integer such as 3.
            invAvl.setAvailabilityOffset(new BigInteger(inventoryConfiguration
                    .getFallbackinvoffset().toString()));
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
        return listInvAvl;
    }

    /**
     * Read InventoryConfiguration from DB by catEntryId and onlineStoreId.
     * 
     * @param catentryId
     *            Catalog entry ID.
     * @param onlineStoreId
     *            the online store ID.
     * @return the inventory configuration for the catalog entry ID and online store ID.
     * @throws AbstractApplicationException
     *             if an errors occurs.
     */
    protected Invcnf readInventoryConfigurationByCatentryIdAndOnlineStoreId(String catentryId,
            String onlineStoreId) throws AbstractApplicationException {
        // Null inputs return null with no query. Otherwise the query on catalog entry and store ID
        // returns the matching row with the highest precedence, or throws an
        // InventoryApplicationException when no row matches.
        final String METHODNAME = "readInventoryConfigurationByCatentryIdAndOnlineStoreId"; //$NON-NLS-1$

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        if (catentryId == null || onlineStoreId == null) {
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }
            return null;
        }
        Invcnf inventoryConfiguration = null;
        PhysicalDataContainer pdc = null;
        SelectionCriteria query = new SelectionCriteria();
        query.setXPathKey("/InventoryConfiguration[catEntryId= and storeId=]"); //$NON-NLS-1$
        query.setAccessProfile("IBM_Details"); //$NON-NLS-1$
        query.setXPathParameter(new RelationalExpression("catEntryId", catentryId)); //$NON-NLS-1$
        query.setXPathParameter(new RelationalExpression("storeId", onlineStoreId)); //$NON-NLS-1$
        // Application exceptions from the data service pass through; any other failure is wrapped
        // with message key CWXFD3134E.
        try {
            DataServiceFacade dataService = DataServiceFacade.getInstance(getComponentId());
            pdc = dataService.getPhysicalDataContainer(query);
        } catch (AbstractApplicationException e) {
            throw e;
        } catch (Exception e) {
            throw new FoundationApplicationException("CWXFD3134E", new Object[] { //$NON-NLS-1$
                            e.getMessage() }, CLASSNAME, METHODNAME, e);
        }
        if (pdc != null && pdc.getPhysicalObjects() != null && pdc.getPhysicalObjects().size() > 0) {
            Iterator itrInventoryConfiguration = pdc.getPhysicalObjects().iterator();
            while (itrInventoryConfiguration.hasNext()) {
                Invcnf tempInventoryConfiguration = (Invcnf) itrInventoryConfiguration.next();
                // A later row replaces the current pick only when its precedence is strictly
                // greater, so among equal precedences the first row returned is kept. Example:
                // precedences 0, 5, 5 pick the first row with 5.
                if (inventoryConfiguration == null ||
                        tempInventoryConfiguration.getPrecedence() > inventoryConfiguration.getPrecedence()) {
                    inventoryConfiguration = tempInventoryConfiguration;
                }
            }
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }
            return inventoryConfiguration;
        }

        throw new InventoryApplicationException(
                "_APP_INVENTORYCONFIGURATION_NOT_FOUND_FOR_CATENTRY_IN_ONLINE_STORE", //$NON-NLS-1$
                new Object[] { catentryId, onlineStoreId }, CLASSNAME, METHODNAME);
    }

    /**
     * Read InventoryConfiguration from DB by catEntryId and physicalStoreId.
     * 
     * @param catentryId
     *            Catalog entry ID.
     * @param physicalStoreId
     *            the physical store ID.
     * @return the inventory configuration for the catalog entry ID and physical store ID.
     * @throws AbstractApplicationException
     *             if an errors occurs.
     */
    protected Invcnf readInventoryConfigurationByCatentryIdAndPhysicalStoreId(String catentryId,
            String physicalStoreId) throws AbstractApplicationException {
        // Same rules as the online variant: null inputs return null, the highest precedence wins,
        // first among equals, and no match throws. The query filters on stlocId instead of
        // storeId.
        final String METHODNAME = "readInventoryConfigurationByCatentryIdAndPhysicalStoreId"; //$NON-NLS-1$

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        if (catentryId == null || physicalStoreId == null) {
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }
            return null;
        }
        Invcnf inventoryConfiguration = null;
        PhysicalDataContainer pdc = null;
        SelectionCriteria query = new SelectionCriteria();
        query.setXPathKey("/InventoryConfiguration[catEntryId= and stlocId=]"); //$NON-NLS-1$
        query.setAccessProfile("IBM_Details"); //$NON-NLS-1$
        query.setXPathParameter(new RelationalExpression("catEntryId", catentryId)); //$NON-NLS-1$
        query.setXPathParameter(new RelationalExpression("stlocId", physicalStoreId)); //$NON-NLS-1$
        try {
            DataServiceFacade dataService = DataServiceFacade.getInstance(getComponentId());
            pdc = dataService.getPhysicalDataContainer(query);
        } catch (AbstractApplicationException e) {
            throw e;
        } catch (Exception e) {
            throw new FoundationApplicationException("CWXFD3134E", new Object[] { //$NON-NLS-1$
                            e.getMessage() }, CLASSNAME, METHODNAME, e);
        }
        if (pdc != null && pdc.getPhysicalObjects() != null && pdc.getPhysicalObjects().size() > 0) {
            Iterator itrInventoryConfiguration = pdc.getPhysicalObjects().iterator();
            while (itrInventoryConfiguration.hasNext()) {
                Invcnf tempInventoryConfiguration = (Invcnf) itrInventoryConfiguration.next();
                // The strict greater-than keeps the first row returned when precedences tie, as in
                // the online variant.
                if (inventoryConfiguration == null ||
                        tempInventoryConfiguration.getPrecedence() > inventoryConfiguration.getPrecedence()) {
                    inventoryConfiguration = tempInventoryConfiguration;
                }
            }
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }
            return inventoryConfiguration;
        }

        throw new InventoryApplicationException(
                "_APP_INVENTORYCONFIGURATION_NOT_FOUND_FOR_CATENTRY_IN_PHYSICAL_STORE", //$NON-NLS-1$
                new Object[] { catentryId, physicalStoreId }, CLASSNAME, METHODNAME);
    }

    /**
     * Construct InventoryAvailabilityIdentifier for InventoryAvailabilityType.
     * 
     * @param catentryId
     *            the catalog entry ID.
     * @param onlineStoreId
     *            the online store ID.
     * @param physicalStoreId
     *            the physical store ID.
     * @return the constructed inventory availability identifier.
     */
    protected InventoryAvailabilityIdentifierType composeInventoryAvailabilityIdentifier(
            String catentryId, String onlineStoreId, String physicalStoreId) {
        // Always creates the external identifier wrapper, then adds a catalog entry, online store
        // or physical store part for each non-null argument. Each part gets the given unique ID
        // and also, when the command's arrays hold a non-empty value at the matching position, the
        // part number, store name or physical store identifier.
        final String METHODNAME = "composeInventoryAvailabilityIdentifier"; //$NON-NLS-1$

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { catentryId, onlineStoreId,
                    physicalStoreId });
        }

        InventoryAvailabilityIdentifierType aInventoryAvailabilityIdentifier = getCommerceFoundationFactory()
                .createInventoryAvailabilityIdentifierType();
        InventoryAvailabilityExternalIdentifierType invAvlExId = getCommerceFoundationFactory()
                .createInventoryAvailabilityExternalIdentifierType();
        aInventoryAvailabilityIdentifier.setExternalIdentifier(invAvlExId);
        if (catentryId != null) {
            CatalogEntryIdentifierType catEntryIdentifier = getCommerceFoundationFactory()
                    .createCatalogEntryIdentifierType();
            invAvlExId.setCatalogEntryIdentifier(catEntryIdentifier);
            catEntryIdentifier.setUniqueID(catentryId);
            // The part number is attached so the identifier matches the part-number form that
            // refineDOMResults reads back from external answers.
            int index = getCatalogEntryIndex(catentryId);
            if (index != -1) {
                String partNumber = getPartNumbers()[index];
                if (partNumber != null && !partNumber.isEmpty()) {
                    PartNumberIdentifierType partNumberIdentifierType = getCommerceFoundationFactory()
                            .createPartNumberIdentifierType();
                    partNumberIdentifierType.setPartNumber(partNumber);
                    catEntryIdentifier.setExternalIdentifier(partNumberIdentifierType);
                }
            }
        }
        if (onlineStoreId != null) {
            StoreIdentifierType storeIdentifier = getCommerceFoundationFactory()
                    .createStoreIdentifierType();
            invAvlExId.setOnlineStoreIdentifier(storeIdentifier);
            storeIdentifier.setUniqueID(onlineStoreId);
            // The store name is attached only when getOnlineStoreIndex finds the ID and the name
            // at that position is not empty.
            int onlineStoreIdentifierIndex = getOnlineStoreIndex(onlineStoreId);
            if (onlineStoreIdentifierIndex != -1) {
                String onlineStoreName = getOnlineStoreIdentifiers()[onlineStoreIdentifierIndex];
                if (onlineStoreName != null && !onlineStoreName.isEmpty()) {
                    StoreExternalIdentifierType storeExternalIdentifierType = getCommerceFoundationFactory()
                            .createStoreExternalIdentifierType();
                    storeExternalIdentifierType.setNameIdentifier(onlineStoreName);
                    storeIdentifier.setExternalIdentifier(storeExternalIdentifierType);
                }
            }
        }
        if (physicalStoreId != null) {
            PhysicalStoreIdentifierType physicalStoreIdentifier = getCommerceFoundationFactory()
                    .createPhysicalStoreIdentifierType();
            invAvlExId.setPhysicalStoreIdentifier(physicalStoreIdentifier);
            physicalStoreIdentifier.setUniqueID(physicalStoreId);
            // getPhysicalStoreIndex is given the ID here, so it resolves through its second loop
            // unless the ID also equals an identifier.
            int physicalStoreIdentifierIndex = getPhysicalStoreIndex(physicalStoreId);
			if (physicalStoreIdentifierIndex != -1) {
				String physicalStoreName = getPhysicalStoreIdentifiers()[physicalStoreIdentifierIndex];
				if (physicalStoreName != null && !physicalStoreName.isEmpty()) {
					physicalStoreIdentifier.setExternalIdentifier(physicalStoreName);
				}
			}
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
        return aInventoryAvailabilityIdentifier;
    }

    /**
     * Check whether database cache is expired for the given inventory availability data.
     * 
     * @param aInventoryAvailability
     *            the inventory availability data to be checked.
     * @param aInventoryConfiguration
     *            the inventory configuration.
     * @return whether the given inventory availability data is expired.
     */
    protected boolean isDatabaseCacheExpired(
            InventoryAvailabilityType aInventoryAvailability, Invcnf aInventoryConfiguration) {
        // Decides expiry from the noun's age and from how its quantity compares with the
        // configured threshold. Age is now minus the last update time; a missing time, or one that
        // parse returns as null, counts as now, so the age is 0 and only a below-threshold setting
        // of 0 can expire it.
        final String METHODNAME = "isDatabaseCacheExpired"; //$NON-NLS-1$

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        boolean isDatabaseCacheExpired = false;
        Date currentTime = TimestampHelper.now();
        Date lastUpdateTime = null;
        if (aInventoryAvailability.getLastUpdateDateTime() != null) {
            lastUpdateTime = XMLDateTimeHelper.parse(aInventoryAvailability
                    .getLastUpdateDateTime().toString());
        }
        if (lastUpdateTime == null) {
            lastUpdateTime = currentTime;
        }

        Double availableQuantity = null;

        if (aInventoryAvailability.getAvailableQuantity() == null) {
            // A missing quantity counts as infinitely large, so it always takes the
            // at-or-above-threshold branch.
            availableQuantity = new Double(Double.POSITIVE_INFINITY);
        } else {
            availableQuantity = new Double(aInventoryAvailability.getAvailableQuantity().getValue());
        }

        String availableQuantityUom = (aInventoryAvailability.getAvailableQuantity() == null) ? null
                : aInventoryAvailability.getAvailableQuantity().getUom();

        Double thresholdQuantity = aInventoryConfiguration.getThresholdquantity();
        String invCnfUom = aInventoryConfiguration.getQuantitymeasure().trim();

        // Without a threshold only the above-threshold setting applies. Example: setting 300 and
        // age 360000 ms give 360000 > 300000, so the noun is expired; an age of exactly 300000 ms
        // is not. A null setting never expires.
        if (thresholdQuantity == null) {
            Integer cacheExpiryAboveThres = aInventoryConfiguration.getChexpabovethres();
            if (cacheExpiryAboveThres != null
                    && (currentTime.getTime() - lastUpdateTime.getTime()) > (cacheExpiryAboveThres
                            .intValue() * THOUSAND)) {
                isDatabaseCacheExpired = true;
            }
        } else {
            //quantity conversion
            if (availableQuantityUom != null && !availableQuantityUom.equals("") //$NON-NLS-1$ 
                    && !availableQuantityUom.equals(invCnfUom)) {
                try {
                    QuantityAmount confThreshHoldQuantity = 
                        QuantityManager.getInstance().convert(new QuantityAmount(thresholdQuantity, invCnfUom), availableQuantityUom);
                    thresholdQuantity = new Double(confThreshHoldQuantity.getValue());
                } catch (Exception e) {
                    if (LoggingHelper.isTraceEnabled(LOGGER)) {
                        LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME , METHODNAME 
                                , "Failed to convert quantity measure", e); //$NON-NLS-1$
                    }  
                }
            }

            // The comparison is inclusive, so a quantity equal to the threshold uses the above
            // setting. Below the threshold, a setting of 0 expires at once and otherwise it is
            // compared with the age. Example: quantity 4, threshold 10, below setting 60 and age
            // 90000 ms give 90000 > 60000, so expired.
            if (availableQuantity >= thresholdQuantity) {
                Integer cacheExpiryAboveThres = aInventoryConfiguration.getChexpabovethres();
                if (cacheExpiryAboveThres != null
                        && (currentTime.getTime() - lastUpdateTime.getTime()) > (cacheExpiryAboveThres
                                .intValue() * THOUSAND)) {
                    isDatabaseCacheExpired = true;
                }
            } else {
                Integer cacheExpiryBelowThres = aInventoryConfiguration.getChexpbelowthres();
                if (cacheExpiryBelowThres != null) {
                    if (cacheExpiryBelowThres.intValue() == 0
                            || (currentTime.getTime() - lastUpdateTime.getTime()) > (cacheExpiryBelowThres
                                    .intValue() * THOUSAND)) {
                        isDatabaseCacheExpired = true;
                    }
                }
            }
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, Boolean.valueOf(isDatabaseCacheExpired));
        }
        return isDatabaseCacheExpired;
    }

    /**
     * Checks whether the command is ready to be executed.
     * @return true if the command is ready to be executed.
     */
    public boolean isReadyToCallExecute() {

        // No parameters are checked before execute runs.
        return true;
    }

    /**
     * Composes the inventory availability nouns for all catalog entries and
     * stores, from cache, DOM or fallback data.
     */
    @Override
    public void execute() throws CommandException {
        // Collects nouns across all catalog entries into one list and passes it to setNouns at the
        // end. An application failure from the configuration-backed cache reads or from
        // updateCache ends the whole command as a CommandException, while external call failures
        // only lead to fallback data.
        final String METHODNAME = "execute()"; //$NON-NLS-1$

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        List iInventoryAvailabilityNouns = new ArrayList();
        Long[] nCatalogEntryIds = getCatalogEntryIds();
        Integer[] nOnlineStoreIds = getOnlineStoreIds();
        String[] strPhysicalStoreIds = getPhysicalStoreIds();
        
        if (nCatalogEntryIds != null) {
            for (int i = 0; i < nCatalogEntryIds.length; i++) {
                String catentryId = null;
                if (nCatalogEntryIds[i] != null) {
                    // A null catalog entry ID stays null; the configuration readers return null
                    // for it, so its stores yield no nouns.
                    catentryId = nCatalogEntryIds[i].toString();
                }
                //clear the uncached identifier for each iteration
                iUncachedOnlineStoreIds.clear();
                iUncachedPhysicalStoreIds.clear();
                
                // fetch data from cache first, uncached parts are listed for later
                // refetch from OMS
                if (nOnlineStoreIds != null && nOnlineStoreIds.length > 0) {
                	for (int j = 0; j < nOnlineStoreIds.length; j++) {
                		// Null online store IDs are skipped, and the physical store loop below
                		// skips blank IDs.
                		if (nOnlineStoreIds[j] != null) {
                            String onlineStoreId = nOnlineStoreIds[j].toString();
                            try {
                                iInventoryAvailabilityNouns.addAll(fetchDOMInventoryAvailabilityNouns(catentryId, onlineStoreId, null));
                            } catch (AbstractApplicationException e) {
                                throw new CommandException(e);
                            }
                        }
                    }
                }
                
                if (strPhysicalStoreIds != null && strPhysicalStoreIds.length > 0) {
                    for (int j = 0; j < strPhysicalStoreIds.length; j++) {
                        String physicalStoreId = strPhysicalStoreIds[j];
                        if (physicalStoreId != null && physicalStoreId.trim().length() > 0) {
                            try {
                                iInventoryAvailabilityNouns.addAll(fetchDOMInventoryAvailabilityNouns(catentryId, null, physicalStoreId));
                            } catch (AbstractApplicationException e) {
                                throw new CommandException(e);
                            }
                        }
                    }
                }

                // The external call runs once per catalog entry, and only when at least one store
                // was queued.
                if (!iUncachedOnlineStoreIds.isEmpty() || !iUncachedPhysicalStoreIds.isEmpty()) {
                    List tempList = getInventoryAvailabilityFromDOM(catentryId);
                    // Mapping back to unique IDs must come before updateCache and
                    // nounIsFoundFromDOM, which both match on those IDs.
                    List refinedDOMResults = refineDOMResults(tempList);
                    iInventoryAvailabilityNouns.addAll(refinedDOMResults);

                    try {
                        // The caches are fed only the external results, before fallback nouns are
                        // added, so fallback data is never cached here.
                        updateCache(refinedDOMResults);
                    } catch (AbstractApplicationException e) {
                        throw new CommandException(e);
                    }

                    // Fallback is considered only when fewer nouns came back than stores were
                    // queued. Example: three queued stores and two returned nouns give 3 > 2, so
                    // each queued store is checked and any without a matching noun gets fallback
                    // data from the configuration saved for it. When the count is met, no
                    // per-store check runs.
                    if (nounNumberExpected() > tempList.size()) {
                        for (int j = 0; j < iUncachedOnlineStoreIds.size(); j++) {
                            String tempOnlineStoreId = (String) iUncachedOnlineStoreIds.get(j);
                            if (!nounIsFoundFromDOM(catentryId, tempOnlineStoreId, null, refinedDOMResults)) {
                                List<InventoryAvailabilityType> listFallbackNouns = composeInventoryAvailabilityWithFallbackData(
                                        catentryId, tempOnlineStoreId, null,
                                        (Invcnf) configurationMap.get(new InventoryAvailabilityMemoryCacheKey(catentryId, tempOnlineStoreId, null)));
                                if (listFallbackNouns != null) {
                                    iInventoryAvailabilityNouns.addAll(listFallbackNouns);
                                }
                            }
                        }
                        for (int j = 0; j < iUncachedPhysicalStoreIds.size(); j++) {
                            String tempPhysicalStoreId = (String) iUncachedPhysicalStoreIds.get(j);
                            if (!nounIsFoundFromDOM(catentryId, null, tempPhysicalStoreId, refinedDOMResults)) {
                                List<InventoryAvailabilityType> listFallbackNouns = composeInventoryAvailabilityWithFallbackData(
                                        catentryId, null, tempPhysicalStoreId,
                                        (Invcnf) configurationMap.get(new InventoryAvailabilityMemoryCacheKey(catentryId, null, tempPhysicalStoreId)));
                                if (listFallbackNouns != null) {
                                    iInventoryAvailabilityNouns.addAll(listFallbackNouns);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Nouns are ordered per catalog entry: cached and direct fallback nouns in store order,
        // then external results, then late fallback nouns.
        setNouns(iInventoryAvailabilityNouns);
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

	public void reset() {
	}

	/**
	 * Builds the business context for the external call from the current
	 * execution context, adding the store and language IDs from the activity
	 * token when they are missing.
	 * 
	 * @return the business context.
	 */
	protected BusinessContextType getBusinessContext() {
    	// Copies each name and value pair of the current execution context into a new context,
    	// noting whether storeId and langId were among them; only the missing ones are filled from
    	// the activity token.
    	BusinessContextType businessContext = CommerceFoundationFactory.eINSTANCE
        .createBusinessContextType();
    	boolean bStoreId = false;
    	boolean bLangId = false;
    	BusinessContextType previousBusinessContext = ExecutionContext
    			.getInstance().getBusinessContext();
    	if (previousBusinessContext != null) {
    		for (ContextDataType previousContextData : previousBusinessContext.getContextData()) {
    			String strName = previousContextData.getName();
    			String strValue = previousContextData.getValue();
    			bStoreId = bStoreId || "storeId".equals(strName); //$NON-NLS-1$
    			bLangId = bLangId || "langId".equals(strName); //$NON-NLS-1$
    			ContextDataType contextData = CommerceFoundationFactory.eINSTANCE
                .createContextDataType();
    			contextData.setName(strName);
    			contextData.setValue(strValue);
    			businessContext.getContextData().add(contextData);
    		}
    	}
    	if (!bStoreId || !bLangId) {
    		
    		// The business context service must be a BusinessContextInternalService for this cast
    		// to succeed; a null activity token adds nothing.
    		ActivityToken activityToken = ((BusinessContextInternalService)BusinessContextServiceFactory.getBusinessContextService()).getActivityToken();
    		if (activityToken != null) {
        		if (!bStoreId) {
        		// The store ID comes from the base context and is added only when that context is
        		// present.
        		BaseContext baseContext = (BaseContext) ContextHelper.getContext(activityToken, "com.ibm.commerce.context.base.BaseContext"); //$NON-NLS-1$
        		if (baseContext != null) {
        			ContextDataType contextData = CommerceFoundationFactory.eINSTANCE
            			.createContextDataType();
        			contextData.setName("storeId"); //$NON-NLS-1$
        			contextData.setValue(baseContext
                	.getStoreId().toString());
        			businessContext.getContextData().add(contextData);
        			}
        		}
        		if (!bLangId) {
        		// The language ID comes from the globalization context and is added only when that
        		// context is present.
        		GlobalizationContext globalizationContext = (GlobalizationContext) ContextHelper
                .getContext(activityToken,
                        "com.ibm.commerce.context.globalization.GlobalizationContext"); //$NON-NLS-1$
        		if (globalizationContext != null) {
        			ContextDataType contextData = CommerceFoundationFactory.eINSTANCE
            			.createContextDataType();
        			contextData.setName("langId"); //$NON-NLS-1$
        			contextData.setValue(globalizationContext
                .getLanguageId().toString());
        			businessContext.getContextData().add(contextData);		
        			}
        		}
    			
    		}
		}

        return businessContext;
    }
	
	 /**
     * Check whether memory cache is expired for the given inventory availability data.
     * 
     * @param aInventoryAvailability
     *            the inventory availability data to be checked.
     * @param aInventoryConfiguration
     *            the inventory configuration.
     * @return whether the given inventory availability data is expired.
     */
    protected boolean isMemoryCacheExpired(
            InventoryAvailabilityType aInventoryAvailability, Invcnf aInventoryConfiguration) {
        final String METHODNAME = "isMemoryCacheExpired"; //$NON-NLS-1$

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        // Applies the same age and threshold rules as isDatabaseCacheExpired, but only when the
        // memory cache expiry check is switched on; otherwise every memory entry counts as fresh,
        // whatever its age.
        boolean toChechMeoryCacheExpiry = isCheckMemoryCacheExpiryEnabled();
        if (toChechMeoryCacheExpiry == false) {
            return false;
        }
        boolean isMemoryCacheExpired = false;
        Date currentTime = TimestampHelper.now();
        Date lastUpdateTime = null;
        if (aInventoryAvailability.getLastUpdateDateTime() != null) {
            lastUpdateTime = XMLDateTimeHelper.parse(aInventoryAvailability
                    .getLastUpdateDateTime().toString());
        }
        if (lastUpdateTime == null) {
            lastUpdateTime = currentTime;
        }

        Double availableQuantity = null;

        if (aInventoryAvailability.getAvailableQuantity() == null) {
            availableQuantity = new Double(Double.POSITIVE_INFINITY);
        } else {
            availableQuantity = new Double(aInventoryAvailability.getAvailableQuantity().getValue());
        }

        String availableQuantityUom = (aInventoryAvailability.getAvailableQuantity() == null) ? null
                : aInventoryAvailability.getAvailableQuantity().getUom();

        Double thresholdQuantity = aInventoryConfiguration.getThresholdquantity();
        String invCnfUom = aInventoryConfiguration.getQuantitymeasure().trim();

        if (thresholdQuantity == null) {
            Integer cacheExpiryAboveThres = aInventoryConfiguration.getChexpabovethres();
            if (cacheExpiryAboveThres != null
                    && (currentTime.getTime() - lastUpdateTime.getTime()) > (cacheExpiryAboveThres
                            .intValue() * THOUSAND)) {
                isMemoryCacheExpired = true;
            }
        } else {
            //quantity conversion
            if (availableQuantityUom != null && !availableQuantityUom.equals("") //$NON-NLS-1$ 
                    && !availableQuantityUom.equals(invCnfUom)) {
                try {
                    QuantityAmount confThreshHoldQuantity = 
                        QuantityManager.getInstance().convert(new QuantityAmount(thresholdQuantity, invCnfUom), availableQuantityUom);
                    thresholdQuantity = new Double(confThreshHoldQuantity.getValue());
                } catch (Exception e) {
                    if (LoggingHelper.isTraceEnabled(LOGGER)) {
                        LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME , METHODNAME 
                                , "Failed to convert quantity measure", e);   //$NON-NLS-1$
                    }  
                }
            }

            // Example: a threshold of 10 in the configured unit that converts to 12 in the noun's
            // unit, with 12 available, takes this branch because the comparison is inclusive.
            if (availableQuantity >= thresholdQuantity) {
                Integer cacheExpiryAboveThres = aInventoryConfiguration.getChexpabovethres();
                if (cacheExpiryAboveThres != null
                        && (currentTime.getTime() - lastUpdateTime.getTime()) > (cacheExpiryAboveThres
                                .intValue() * THOUSAND)) {
                    isMemoryCacheExpired = true;
                }
            } else {
                Integer cacheExpiryBelowThres = aInventoryConfiguration.getChexpbelowthres();
                if (cacheExpiryBelowThres != null) {
                    if (cacheExpiryBelowThres.intValue() == 0
                            || (currentTime.getTime() - lastUpdateTime.getTime()) > (cacheExpiryBelowThres
                                    .intValue() * THOUSAND)) {
                        isMemoryCacheExpired = true;
                    }
                }
            }
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, Boolean.valueOf(isMemoryCacheExpired));
        }
        return isMemoryCacheExpired;
    }

	/**
     * Read check memory cache expiry config.
     * 
     * @return whether to check memory cache expiry.
     */
    protected boolean isCheckMemoryCacheExpiryEnabled() {
        final String METHODNAME = "readCheckMemoryExpiryEnabledConfig"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        boolean isChechMemoryCacheExpiry = false;

        // Reads the checkExpiry entry of the MemoryCache section. A missing entry means false, and
        // Boolean.parseBoolean yields true only for "true" in any letter case, so any other text
        // also means false.
        String checkMemoryCacheExpiryStr = InventoryConfiguration.instance().get(
                "MemoryCache", //$NON-NLS-1$
                "checkExpiry"); //$NON-NLS-1$

        if (checkMemoryCacheExpiryStr != null) {
            isChechMemoryCacheExpiry = Boolean.parseBoolean(checkMemoryCacheExpiryStr);
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, Boolean.valueOf(isChechMemoryCacheExpiry));
        }
        return isChechMemoryCacheExpiry;
    }

}
