/*
 * Adds per-store settings to the user data of each OnlineStore noun that getNouns supplies.
 * performExecute first seeds iStoreIdsMap with every store's unique ID mapped to "0".
 * updateCatalogOverrideFlagForStores then runs one named query over all those IDs and sets the
 * matched stores to "1". A second pass over the nouns reads that map and asks
 * ExternalContentConfigurationHelper and StoreHelper for the other values. Because the map is
 * instance state shared by both methods, the seeding pass must finish before the query runs, and
 * the query before the second pass.
 */
package com.ibm.commerce.infrastructure.facade.server.commands;

import com.ibm.commerce.content.facade.server.utils.ExternalContentConfigurationHelper;
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.datatypes.StoreIdentifierType;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.server.services.search.util.StoreHelper;
import com.ibm.commerce.foundation.server.command.bod.AbstractInsertMoreNounDataCmdImpl;
import com.ibm.commerce.foundation.server.services.dataaccess.JDBCQueryService;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.QueryServiceApplicationException;
import com.ibm.commerce.infrastructure.facade.datatypes.OnlineStoreType;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

public class InsertMoreOnlineStoreDataCmdImpl extends
        AbstractInsertMoreNounDataCmdImpl implements
        InsertMoreOnlineStoreDataCmd {

    private static final Logger LOGGER = LoggingHelper.getLogger(InsertMoreOnlineStoreDataCmdImpl.class);
    public static final String COPYRIGHT =
            "(c) Copyright International Business Machines Corporation 1996,2008";

    private static final String CLASSNAME = InsertMoreOnlineStoreDataCmdImpl.class.getName();

    private static final String CATALOG_OVERRIDE = "isCatalogOverrideEnabled";
    /**
     * Catalog override flags are stored in user data as the strings "1" and "0", not as booleans.
     */
    private static final String CATALOG_OVERRIDE_ENABLED = "1";
    private static final String CATALOG_OVERRIDE_DISABLED = "0";
    private static final String CATALOG_OVERRIDE_QUERY_NAME = "IBM_Catalog_Override";
    /**
     * Parameter name the named query binds to the list of all store IDs taken from the map keys.
     */
    private static final String CATALOG_OVERRIDE_QUERY_ID = "storeId";

    /**
     * Only the three mode strings below are written under this key; any other helper result is
     * reported as DISABLED.
     */
    private static final String EXTERNAL_CONTENT_ENABLEMENT_MODE = "externalContentEnablementMode";
    private static final String DISABLED = "DISABLED";
    private static final String ENABLED = "ENABLED";
    private static final String COMPATIBILITY = "COMPATIBILITY";

    private static final String STORECONFIG_UNREGISTER_MARKETING_EVENT = "unregisterMarketingEvent";

    /**
     * Keys are store unique IDs as strings and values are "0" or "1"; the seeding loop fills it
     * and the query method updates it before the second pass reads it.
     */
    Map<String, String> iStoreIdsMap = new HashMap<String, String>();

    public InsertMoreOnlineStoreDataCmdImpl() {
        super();
    }


    /**
     * Adds the catalog override flag, external content settings and the
     * unregister marketing event setting to the user data of each online store.
     *
     * @throws Exception
     */
    @SuppressWarnings("rawtypes")
    public void performExecute() throws Exception {
        final String METHODNAME = "performExecute";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, "performExecute");
        }

        StoreIdentifierType storeIdentifierType;
        String storeId;

        List storeNouns = getNouns();

        // With a null or empty noun list the method does nothing, and the catalog override query
        // is not run.
        if (storeNouns != null && storeNouns.size() > 0) {
            Iterator anIt = storeNouns.iterator();

            // Update storeMap keys with available storeIds
            while (anIt.hasNext()) {
                OnlineStoreType aOnlineStore = (OnlineStoreType) anIt.next();
                storeIdentifierType = aOnlineStore.getOnlineStoreIdentifier();
                storeId = storeIdentifierType.getUniqueID();
                // Every store starts as "0" so the lookup in the second pass always finds an entry
                // for it; a duplicate ID just overwrites the same key.
                iStoreIdsMap.put(storeId, CATALOG_OVERRIDE_DISABLED);
            }

            // Query database to get the cga enabled stores
            updateCatalogOverrideFlagForStores();

            // A fresh iterator is needed because the first one was used up by the seeding loop.
            anIt = storeNouns.iterator();
            while (anIt.hasNext()) {

                OnlineStoreType aOnlineStore = (OnlineStoreType) anIt.next();
                storeIdentifierType = aOnlineStore.getOnlineStoreIdentifier();
                storeId = storeIdentifierType.getUniqueID();
                // User data is created on demand so that the puts below never run against a null
                // container.
                if (aOnlineStore.getUserData() == null) {
                    aOnlineStore.setUserData(CommerceFoundationFactory.eINSTANCE.createUserDataType());
                }
                // if the store type is not CPS and catalog override properties were found for the store
                // enable catalog override flag for the store
                if (!"CPS".equals(aOnlineStore.getStoreType())
                        && iStoreIdsMap.get(storeId).equalsIgnoreCase("1")) {
                    aOnlineStore.getUserData().getUserDataField().put(CATALOG_OVERRIDE, CATALOG_OVERRIDE_ENABLED);
                } else {
                    aOnlineStore.getUserData().getUserDataField().put(CATALOG_OVERRIDE, CATALOG_OVERRIDE_DISABLED);
                }
                // A unique ID that is not a decimal integer makes Integer.valueOf throw
                // NumberFormatException, which ends performExecute with that exception.
                Integer intStoreid = Integer.valueOf(storeId);
                // Handle external content enablement mode.  If it is null set it to DISABLED.
                String externalContentEnablementMode = ExternalContentConfigurationHelper.getExternalContentEnablement(intStoreid);
                // A null result, "DISABLED" or any unrecognised value all end as DISABLED. The
                // comparison is case-sensitive, so "enabled" is stored as DISABLED.
                if ((externalContentEnablementMode != null) && !externalContentEnablementMode.equals(DISABLED)) {
                    if (externalContentEnablementMode.equals(ENABLED)) {
                        aOnlineStore.getUserData().getUserDataField().put(EXTERNAL_CONTENT_ENABLEMENT_MODE, ENABLED);
                    } else if (externalContentEnablementMode.equals(COMPATIBILITY)) {
                        aOnlineStore.getUserData().getUserDataField().put(EXTERNAL_CONTENT_ENABLEMENT_MODE, COMPATIBILITY);
                    } else {
                        aOnlineStore.getUserData().getUserDataField().put(EXTERNAL_CONTENT_ENABLEMENT_MODE, DISABLED);
                    }
                } else {
                    aOnlineStore.getUserData().getUserDataField().put(EXTERNAL_CONTENT_ENABLEMENT_MODE, DISABLED);
                }

                String wchTenantId = ExternalContentConfigurationHelper.getTenantId(intStoreid);
                // A null tenant ID or host name becomes an empty string. The context root and
                // picker URL below are put exactly as the helper returns them, with no such
                // substitution.
                wchTenantId = (wchTenantId == null) ? "" : wchTenantId;
                String hostName = ExternalContentConfigurationHelper.getHostName(intStoreid);
                hostName = (hostName == null) ? "" : hostName;

                aOnlineStore.getUserData().getUserDataField().put("wc.externalContent.UIContextRoot", ExternalContentConfigurationHelper.getUIContextRoot(intStoreid));
                aOnlineStore.getUserData().getUserDataField().put("wc.externalContent.pickerURL", ExternalContentConfigurationHelper.getExternalContentPickerURL(intStoreid));
                aOnlineStore.getUserData().getUserDataField().put("wc.externalContent.tenant-id", wchTenantId);
                aOnlineStore.getUserData().getUserDataField().put("wc.externalContent.hostName", hostName);

                // check if the store is headless, set it if so
                String headlessStore = ExternalContentConfigurationHelper.getHeadlessStore(intStoreid);
                // The headlessStore key is added only when the helper returns a value,
                // upper-cased; otherwise the key is left absent.
                if (headlessStore != null) {
                    aOnlineStore.getUserData().getUserDataField().put("headlessStore", headlessStore.toUpperCase());
                }

                // Add unRegisterMarketingEvent property
                String unregister = StoreHelper.getUnRegisterMarketingEvent(storeId);
                // The unregister marketing event value is stored exactly as StoreHelper returns
                // it.
                aOnlineStore.getUserData().getUserDataField().put(STORECONFIG_UNREGISTER_MARKETING_EVENT, unregister);
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, "performExecute");
        }
    }

    /**
     * Queries the catalog override groups for the store IDs in the map and marks
     * the stores that have one as catalog override enabled.
     *
     * @throws SQLException
     * @throws QueryServiceApplicationException 
     */
    private void updateCatalogOverrideFlagForStores()
            throws SQLException, QueryServiceApplicationException {
        final String METHODNAME = "updateCatalogOverrideFlagForStores";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, "updateCatalogOverrideFlagForStores");
        }

        Map params = new HashMap();
        // The list holds every key currently in the map, so all seeded stores are checked with a
        // single query rather than one query per store.
        List listOfstoreIds = new ArrayList(iStoreIdsMap.keySet());
        params.put(CATALOG_OVERRIDE_QUERY_ID, listOfstoreIds);
        JDBCQueryService query = new JDBCQueryService("com.ibm.commerce.infrastructure");
        // Each result record is a map from column name to value. Only STOREENT_ID is read below,
        // and each returned row marks its store as enabled.
        List results = query.executeQuery(CATALOG_OVERRIDE_QUERY_NAME, params);
        // The parameter map is cleared once the query has run because it is not needed again.
        params.clear();
        Iterator it = results.iterator();
        while (it.hasNext()) {
            @SuppressWarnings("unchecked")
            Map<String, Object> record = (Map) it.next();
            // String.valueOf turns the column value into the map key. For example, a numeric 10001
            // becomes "10001", which matches the seeded key for that store.
            String overrideStoreId = String.valueOf(record.get("STOREENT_ID"));
            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
                        CLASSNAME,
                        METHODNAME,
                        "Catalog override group exists for online store = " + overrideStoreId);
            }
            // put overwrites the seeded "0". An ID that was not seeded would be added as a new key
            // that the second pass never reads.
            iStoreIdsMap.put(overrideStoreId, CATALOG_OVERRIDE_ENABLED);
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, "updateCatalogOverrideFlagForStores");
        }
    }
}
