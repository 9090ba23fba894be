package com.ibm.commerce.component.registry;

import com.ibm.commerce.component.content.preview.util.PreviewHelper;
import com.ibm.commerce.component.context.ComponentContextServiceFactory;
import com.ibm.commerce.component.dataobject.StoreData;
import com.ibm.commerce.component.helper.BusinessContextHelper;
import com.ibm.commerce.component.helper.InfrastructureHelper;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.servlet.http.HttpServletRequest;

/**
 *
 * Store Registry class.
 * <p>
 * This is an application scoped class responsible for storing configuration/state information of individual stores.
 *
 */
public class StoreRegistry {

    /**
     * Constant for holding the copyright
     */
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

    /**
     * The classname for the trace.
     */
    private static final String CLASSNAME = StoreRegistry.class.getName();

    /**
     * Instance of StoreRegistry.
     */
    private static StoreRegistry iRegistryInstance = null;

    /**
     * The logger for this registry.
     */
    private static final Logger LOGGER = LoggingHelper.getLogger(StoreRegistry.class);

    /**
     * Map for holding store data.
     */
    private Map<String, StoreData> dataMap = Collections.synchronizedMap(new HashMap<String, StoreData>());

    /**
     * Clears the cached store data so that it is read again on the next lookup.
     */
    public void refresh() {
        // Locks the same class monitor as the cache fill in findByStoreIdInBase, so a clear cannot
        // interleave with a fill in progress.
        synchronized (StoreRegistry.class) {
            dataMap.clear();
        }
    }

    /**
     * Returns the instance of StoreRegistry.
     * 
     * @return The instance of StoreRegistry.
     */
    public static StoreRegistry getInstance() {
        // The null check and assignment are not synchronized, so two threads starting together can
        // each create an instance; each instance keeps its own dataMap.
        if (iRegistryInstance == null) {
            iRegistryInstance = new StoreRegistry();
        }
        return iRegistryInstance;
    }

    /**
     * Returns the store data for the specified store.
     * 
     * @param storeId
     *            The store identifier for the requested store data
     * @return The store data for the requested store.
     */
    public StoreData findByStoreId(Integer storeId) {
        final String METHODNAME = "findByStoreId(Integer storeId)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { storeId });
        }
        // A null id returns null before any trace exit is logged.
        if (storeId == null)
            return null;

        boolean isPreview = false;
        HttpServletRequest request = null;
        String previewToken = null;

        // If the request or preview state cannot be read, isPreview stays false and the lookup
        // falls through to the shared base cache.
        try {
            request = BusinessContextHelper.getRequest();
            isPreview = PreviewHelper.isPreviewActive(request);
        } catch (Exception e) {
            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, "Error getting workspaceId " + e.getMessage(), e);
            }
        }

        String key = storeId.toString();
        // if preview
        if (isPreview) {
            Map<String, StoreData> previewStoreDataMap = null;
            try {
                // The preview cache lives in the component context service under
                // "previewStoreData", not in this registry, so refresh() does not clear it.
                previewStoreDataMap = (Map<String, StoreData>) ComponentContextServiceFactory.getComponentContextService().getContextObject("previewStoreData");
                // if map is null
                if (previewStoreDataMap == null) {
                    previewStoreDataMap = Collections.synchronizedMap(new HashMap<String, StoreData>());
                    ComponentContextServiceFactory.getComponentContextService().setContextObject("previewStoreData", previewStoreDataMap);
                }
                previewToken = BusinessContextHelper.getPreviewToken();
                // Prefixing the preview token keeps data for different previews apart. For
                // example, token "abc" and store 10001 give key "abc10001"; with no token the key
                // is just "10001".
                key = (previewToken == null ? key : previewToken + key);
                StoreData previewStoreData = previewStoreDataMap.get(key);
                // if preview store data for current thread does not exists
                if (previewStoreData == null) {
                    previewStoreData = getStoreDataFromRest(storeId);
                    // A null result is not cached, so the next preview call for this key asks the
                    // REST lookup again.
                    if (previewStoreData != null) {
                        previewStoreDataMap.put(key, previewStoreData);
                        if (LoggingHelper.isTraceEnabled(LOGGER)) {
                            LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "preview storedata for current thread " + previewStoreData);
                        }
                    }
                }
                // When no preview data is found, or an exception is caught below, the request
                // falls back to the base store data.
                if (previewStoreData != null) {
                    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                        LOGGER.exiting(CLASSNAME, METHODNAME, previewStoreData);
                    }
                    return previewStoreData;
                }
            } catch (Exception e) {
                if (LoggingHelper.isTraceEnabled(LOGGER)) {
                    LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, "Error getting store data from context service for preview.");
                }
            }
        }
        // Preview requests fall through to here when preview data was not found.
        return findByStoreIdInBase(storeId);

    }

    /**
     * Return store data
     * 
     * @param storeId
     * @return store data
     */
    public StoreData findByStoreIdInBase(Integer storeId) {

        final String METHODNAME = "findByStoreIdInBase(Integer storeId)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { storeId });
        }
        if (storeId == null)
            return null;

        String key = storeId.toString();
        // get store data from cache
        StoreData storeData = dataMap.get(key);
        if (storeData == null) {
            // Double-checked fill: the first get avoids the lock on a hit; the second get inside
            // the lock stops two threads from both calling the REST lookup for the same key.
            synchronized (StoreRegistry.class) {
                // read store data if it is not in cache
                storeData = dataMap.get(key);
                if (storeData == null) {
                    try {
                        storeData = getStoreDataFromRest(storeId);
                        // A null result from the REST lookup is stored too, so dataMap.get keeps
                        // returning null and every later call re-enters the lock and looks it up
                        // again.
                        dataMap.put(key, storeData);
                    } catch (Exception e) {
                        if (LoggingHelper.isTraceEnabled(LOGGER)) {
                            LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, "Error getting store data.");
                        }
                    }
                }
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, storeData);
        }
        return storeData;
    }

    /**
     * Gets the store data through the infrastructure REST lookup.
     * 
     * @param storeId
     */
    private StoreData getStoreDataFromRest(Integer storeId) throws Exception{
        final String METHODNAME = "getStoreDataFromRest(Integer storeId)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { storeId });
        }

        Map results = null;
        StoreData storeData = null;
        try {
            results = InfrastructureHelper.getStoreDataById(storeId);
        } catch (Exception e) {
            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, "Error getting store data.");
            }
            // Rethrown after logging, so callers choose how to react; both callers catch it.
            throw e;
        }
        if (results != null) {
            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "rest result for store is " + results);
            }
            storeData = new StoreData();
            storeData.setStoreId(storeId);
            // store MasterCatalogId
            String masterCatalogId = (String) results.get("masterCatalogId");
            // Numeric fields are parsed only when present. A present but non-numeric value throws
            // NumberFormatException out of this method.
            if (masterCatalogId != null)
                storeData.setMasterCatalogId(Long.valueOf(masterCatalogId));
            // store PersistentSession setting
            String persistentSession = (String) results.get("persistentSession");
            if (persistentSession != null)
                storeData.setPersistentSessionEnabled(Short.valueOf(persistentSession));
            // store directory
            String directory = (String) results.get("directory");
            storeData.setDirectory(directory);
            // store Identifier
            String identifier = (String) results.get("identifier");
            storeData.setIdentifier(identifier);
            // store OwnerId
            String ownerId = (String) results.get("ownerId");
            if (ownerId != null)
                storeData.setOwnerId(Long.valueOf(ownerId));
            // store LanguageId
            String languageId = (String) results.get("languageId");
            if (languageId != null)
                storeData.setLanguageId(Integer.valueOf(languageId));
            // store DefaultCatalogId
            String defaultCatalogId = (String) results.get("defaultCatalogId");
            if (defaultCatalogId != null) {
                storeData.setDefaultCatalogId(Long.valueOf(defaultCatalogId));
            } else {
                // With no defaultCatalogId, the master catalog id is used instead; if both are
                // missing, the default stays unset.
                if (masterCatalogId != null)
                    storeData.setDefaultCatalogId(Long.valueOf(masterCatalogId));
            }
            // parse the relationship paths into arrays
            Map<String, Integer[]> relMap = parseRelationships((Map) results.get("relationships"));
            storeData.setStorePath(relMap);
            // store Currency
            String currency = (String) results.get("currency");
            storeData.setCurrency(currency);
            // store enable flag
            String searchEnabled = (String) results.get("searchEnabled");
            // if the property is not defined, default is enabled.
            if (searchEnabled != null)
                storeData.setSearchEnabled(Boolean.parseBoolean(searchEnabled));
            else
                storeData.setSearchEnabled(true);

            // store catalog indexed setting
            String catalogIndexed = (String) results.get("catalogIndexed");
            // if the property is not defined, default is enabled.
            if (catalogIndexed != null)
                storeData.setCatalogIndexed(Boolean.parseBoolean(catalogIndexed));
            else
                storeData.setCatalogIndexed(true);
            //store entitlement enabled setting.
            String entitlement = (String) results.get("wc.search.entitlement");
            // Stored as the raw string, or null when the property is absent.
            storeData.setEntitlementEnabled(entitlement);
            //store price mode
            String priceMode = (String) results.get("wc.search.priceMode");
            // Missing price mode defaults to "1".
            if(priceMode==null){
                priceMode = "1";
            }
            storeData.setPriceMode(priceMode);
            //store compatiblePriceIndex
            String compatiblePriceIndex = (String) results.get("wc.search.priceMode.compatiblePriceIndex");
            storeData.setCompatiblePriceIndex(compatiblePriceIndex);
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, storeData);
        }
        return storeData;
    }

    /**
     * Parses the relationship paths, given as bracketed comma separated lists, into arrays of identifiers.
     * 
     * @param relMap
     * @return mapping data.
     */
    protected Map<String, Integer[]> parseRelationships(Map relMap) {
        final String METHODNAME = "parseRelationships(Map relMap)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { relMap });
        }
        Map<String, Integer[]> resultMap = null;
        // A null or empty relationship map yields null, not an empty map.
        if (relMap != null && relMap.size() != 0) {
            resultMap = new HashMap<String, Integer[]>(relMap.size());
            Iterator it = relMap.keySet().iterator();
            while (it.hasNext()) {
                String key = (String) it.next();
                String value = (String) relMap.get(key);
                // Entries with a null or empty value are left out of the result.
                if (value != null && !value.isEmpty()) {
                    // Only the first "[" and the first "]" are removed. For example, "[10001,
                    // 10002]" becomes {10001, 10002}. A blank element throws
                    // NumberFormatException.
                    String list = value.replaceFirst("\\[", "").replaceFirst("\\]", "").trim();
                    String[] storeIds = list.isEmpty() ? new String[0] : list.split(",");
                    Integer[] results = new Integer[storeIds.length];
                    for (int i = 0; i < storeIds.length; i++) {
                        results[i] = Integer.valueOf((storeIds[i].trim()));
                    }
                    resultMap.put(key, results);
                }
            }

            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }
            return resultMap;
        }
        return null;
    }

    /**
     * Returns the store data for the specified directory.
     * @param directory The directory for the requested store data.
     * @return The store data for the requested store.
     */
    public StoreData findByDirectory(String directory) {
        // Only stores already in the base cache are searched. Preview data is never searched, and
        // cached null StoreData entries or stores without a directory are skipped.
        synchronized (dataMap) {
            for (Object key : dataMap.keySet()) {
                StoreData data = dataMap.get(key);
                if  (data != null && data.getDirectory() != null && data.getDirectory().equals(directory)) {
                    return data;
                }
            }
        }
        return null;
    }

}
