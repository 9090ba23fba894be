package com.ibm.commerce.infrastructure.facade.server.commands;

import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.datatypes.StoreIdentifierType;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.AbstractInsertMoreNounDataCmdImpl;
import com.ibm.commerce.foundation.server.services.dataaccess.JDBCQueryService;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.QueryServiceApplicationException;
import com.ibm.commerce.infrastructure.facade.datatypes.OnlineStoreType;

import java.rmi.RemoteException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import javax.ejb.CreateException;
import javax.naming.NamingException;

/**
 * The command implementation for inserting additional data into Online Store nouns.
 *It marks each Online Store noun with whether catalog override is enabled for the store.
 */
public class InsertMoreOnlineStoreDataCmdImpl extends AbstractInsertMoreNounDataCmdImpl implements
InsertMoreOnlineStoreDataCmd {
    /**
     * Defines the Logger. All logging should be done through this Logger.
     */
    private final static Logger LOGGER = LoggingHelper.getLogger(InsertMoreOnlineStoreDataCmdImpl.class);
    /**
     * Represents the copyright notice.
     */
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
    /**
     * Represents the name of the class.
     */
    private static final String CLASSNAME = InsertMoreOnlineStoreDataCmdImpl.class.getName();
    /**
     * The user data key telling whether catalog override is enabled.
     */
    private static final String CATALOG_OVERRIDE = "isCatalogOverrideEnabled";
    /**
     * Catalog override is enabled.
     */
    private static final String CATALOG_OVERRIDE_ENABLED ="1";
    /**
     * Catalog override is not enabled.
     */
    private static final String CATALOG_OVERRIDE_DISABLED ="0";
    /**
     * Query Name as defined in Facade query list.
     */
    private static final String CATALOG_OVERRIDE_QUERY_NAME = "IBM_Catalog_Override";
    /**
     * The parameter key of the query.
     */
    private static final String CATALOG_OVERRIDE_QUERY_ID = "storeId";
    /**
     * The map of store ids to the flag "1" if catalog override is enabled for the store, or "0" if it is not.
     */
    Map<String, String> iStoreIdsMap = new HashMap<String, String>();

    /**
     * {@inheritDoc}
     */
    public void performExecute() throws Exception {
        final String METHODNAME = "performExecute";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        // With a null or empty noun list nothing is queried or marked, and the method only traces.
        List storeNouns = getNouns();
        if ((storeNouns != null) && (storeNouns.size() > 0)) {
            for (Iterator anIt = storeNouns.iterator(); anIt.hasNext();) {
                OnlineStoreType aOnlineStore = (OnlineStoreType)anIt.next();
                StoreIdentifierType storeIdentifierType = aOnlineStore.getOnlineStoreIdentifier();
                // A noun without an identifier fails here with a NullPointerException; nouns
                // sharing an ID share one map entry.
                String storeId = storeIdentifierType.getUniqueID();
                // Every store starts out marked "0", so each noun has a map entry before the
                // lookup below, and stores the query does not return stay disabled.
                iStoreIdsMap.put(storeId, CATALOG_OVERRIDE_DISABLED);
            }
            // This must run after the map is seeded, because the query takes its store ID list
            // from the map keys.
            updateCatalogOverrideFlagForStores();
            for (Iterator anIt = storeNouns.iterator(); anIt.hasNext();) {
                OnlineStoreType aOnlineStore = (OnlineStoreType)anIt.next();
                StoreIdentifierType storeIdentifierType = aOnlineStore.getOnlineStoreIdentifier();
                String storeId = storeIdentifierType.getUniqueID();
                // The lookup cannot be null, since the first loop put every noun's ID into the
                // map; for example, IDs "10" and "11" with only "10" returned by the query give
                // "1" and "0".
                if (aOnlineStore.getUserData() == null) {
                    aOnlineStore.setUserData(CommerceFoundationFactory.eINSTANCE.createUserDataType());
                }
                if (iStoreIdsMap.get(storeId).equalsIgnoreCase(CATALOG_OVERRIDE_ENABLED)) {
                    // The flag is stored under the user data key; a noun without user data is
                    // given an empty user data section above.
                    aOnlineStore.getUserData().getUserDataField().put(CATALOG_OVERRIDE, CATALOG_OVERRIDE_ENABLED);
                } else {
                    aOnlineStore.getUserData().getUserDataField().put(CATALOG_OVERRIDE, CATALOG_OVERRIDE_DISABLED);
                }
            }
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * Marks the stores that have a catalog override group as catalog override enabled.
     * @throws RemoteException if there is a failure with the underlying EJB call.
     * @throws NamingException if there is a naming error with the underlying EJB call.
     * @throws CreateException if there is a failure creating the EJB home for the underlying EJB call.
     * @throws SQLException if there is a SQL error.
     * @throws QueryServiceApplicationException - if the SQL statement failed to return the expected results.
     */
    private void updateCatalogOverrideFlagForStores() throws RemoteException, NamingException, CreateException,
            SQLException, QueryServiceApplicationException {
        final String METHODNAME = "updateCatalogOverrideFlagForStores";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        Map params = new HashMap();
        // Each distinct store ID is sent once, however many nouns share it.
        List listOfstoreIds = new ArrayList(iStoreIdsMap.keySet());
        params.put(CATALOG_OVERRIDE_QUERY_ID, listOfstoreIds);
        JDBCQueryService query = new JDBCQueryService("com.ibm.commerce.infrastructure");
        List results = query.executeQuery(CATALOG_OVERRIDE_QUERY_NAME, params);
        // The parameters are not used once the query has returned.
        params.clear();
        for (Iterator it = results.iterator(); it.hasNext();) {
            Map<String, Object> record = (Map)it.next();
            // String.valueOf turns a numeric column into text that matches the String keys; a
            // record without STOREENT_ID gives the key "null".
            String overrideStoreId = String.valueOf(record.get("STOREENT_ID"));
            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                        "Catalog override group exists for online store = " + overrideStoreId);
            }
            // A returned ID that no noun has still enters the map, but no noun reads it.
            iStoreIdsMap.put(overrideStoreId, CATALOG_OVERRIDE_ENABLED);
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }
}
