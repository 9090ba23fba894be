/*
 * Provides shared lookups for the marketing data-load mediators: the store and language ids from
 * the business context configuration, store ids resolved from store identifiers, store owner
 * member ids, and attachment ids. Store-scoped lookups fan out through STOREREL.
 * getRelatedStoreIdList builds the ordered list of a store plus its related stores for one
 * relation type. getAttachmentId and resolveIdWithRelatedStoreId then try each store in that order
 * through resolveIdWithException and stop at the first id found. Context ids, owner ids and
 * related-store lists are cached per mediator instance, and the related-store prepared statement
 * stays open until close releases it.
 */
package com.ibm.commerce.marketing.dataload.mediator;

import com.ibm.commerce.foundation.common.datatypes.AttachmentExternalIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.AttachmentIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.StoreExternalIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.StoreIdentifierType;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.dataload.businessobjectmediator.AbstractBusinessObjectMediator;
import com.ibm.commerce.foundation.dataload.database.DBPreparedStatement;
import com.ibm.commerce.foundation.dataload.exception.DataLoadApplicationException;
import com.ibm.commerce.foundation.dataload.exception.DataLoadException;
import com.ibm.commerce.foundation.dataload.exception.DataLoadSQLException;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/**
 * Subclasses call these lookups from their transform methods. The caches live as long as the
 * mediator instance, so a context value read once stays fixed for that instance.
 */
public abstract class AbstractMarketingMediator extends AbstractBusinessObjectMediator {
    private static final String COPYRIGHT = "(c) Copyright Sample Vendor Ltd. 1996,2008";

    private static final String CLASSNAME = AbstractMarketingMediator.class.getName();

    private static final Logger LOGGER = LoggingHelper
            .getLogger(AbstractMarketingMediator.class);

    /**
     * StoreRelationType for Marketing
     */
    public static final String MARKETING_STORE_RELATION_TYPE_ID = "-3";

    /**
     * StoreRelationType for Catalog
     */
    public static final String CATALOG_STORE_RELATION_TYPE_ID = "-4";

    /**
     * StoreRelationType for Segmentation
     */
    public static final String SEGMENTATION_STORE_RELATION_TYPE_ID = "-9";

    /**
     * StoreRelationType for View
     */
    public static final String VIEW_STORE_RELATION_TYPE_ID = "-11";

    /**
     * StoreRelationType for Promotion
     */
    public static final String PROMOTION_STORE_RELATION_TYPE_ID = "-23";

    /**
     * StoreRelationType for Content
     */
    public static final String CONTENT_STORE_RELATION_TYPE_ID = "-29";

    private static final String TABLE_STOREENT = "STOREENT";

    private static final String TABLE_ATCHTGT = "ATCHTGT";

    private static final String COLUMN_IDENTIFIER = "IDENTIFIER";

    private static final String COLUMN_MEMBER_ID = "MEMBER_ID";

    private static final String COLUMN_STOREENT_ID = "STOREENT_ID";

    /**
     * Parameter 1 is the store id and parameter 2 the relation type id, both bound by
     * getRelatedStoreIdList; rows come back in SEQUENCE order, which sets the order in which
     * candidate stores are tried.
     */
    private static final String SLELECT_RELATED_STORE_ID = "SELECT RELATEDSTORE_ID FROM "
            + "STOREREL WHERE STORE_ID = ? AND STRELTYP_ID = ? ORDER BY SEQUENCE";

    /**
     * Read lazily from the storeId business context property. While the property yields null the
     * field stays null and the property is read again on every call.
     */
    private String iStoreIdInContext = null;

    /**
     * Read lazily from the langId business context property, with the same null behaviour as the
     * store id.
     */
    private String iLanguageIdInContext = null;

    /**
     * Maps a STOREENT_ID to its owner MEMBER_ID and is filled by getStoreOwnerId; created on first
     * use.
     */
    private Map<String, String> iStoreIdToStoreOwnerIdMap = null;

    /**
     * Keyed by a two-element list [storeId, relationTypeId]. ArrayList equality compares elements,
     * so a freshly built key finds an earlier entry. The values are the same list objects returned
     * to callers.
     */
    private Map<List<String>, List<String>> iRelatedStoreIdListMap = null;

    /**
     * Created on the first uncached related-store lookup and reused for later ones; only close
     * releases it.
     */
    private DBPreparedStatement iSelectRelatedStoreId = null;

    /**
     * Get the Id of the Language in the context of the Connector. This value is
     * taken from the business context configuration properties.
     * 
     * @return the id of Language in the context of the Connector.
     * @exception DataLoadException
     *                if a problem occurred when getting the properties file.
     */
    protected String getLanguageIdInContext() throws DataLoadException {
        final String METHODNAME = "getLanguageIdInContext";
        if (LoggingHelper.isTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        if (iLanguageIdInContext == null) {
            iLanguageIdInContext = getConfigProperties().getBusinessContextProperty("langId");
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, iLanguageIdInContext);
        }
        return iLanguageIdInContext;
    }

    /**
     * Get the Id of the Store in the context of the Connector.
     * 
     * @return the id of Store in the context of the Connector.
     * @exception DataLoadException
     *                if a problem occurred when getting the properties file.
     */
    protected String getStoreIdInContext() throws DataLoadException {
        final String METHODNAME = "getStoreIdInContext";
        if (LoggingHelper.isTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        if (iStoreIdInContext == null) {
            iStoreIdInContext = getConfigProperties().getBusinessContextProperty("storeId");
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, iStoreIdInContext);
        }

        return iStoreIdInContext;
    }

    /**
     * Returns the unique ID whenever it is set, without looking at the external identifier.
     * Otherwise it resolves STOREENT by its IDENTIFIER column using the trimmed name, so " Outlet
     * " is matched as "Outlet". It returns null when the identifier, its external identifier or
     * the name is null.
     */
    protected String getStoreId(StoreIdentifierType storeIdentifier) throws DataLoadException {
        final String METHODNAME = "getStoreId(StoreIdentifierType)";
        if (LoggingHelper.isTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, storeIdentifier);
        }

        String storeId = null;
        if (storeIdentifier != null) {
            storeId = storeIdentifier.getUniqueID();
            if (storeId == null) {
                StoreExternalIdentifierType externalIdentifier = storeIdentifier
                        .getExternalIdentifier();
                if (externalIdentifier != null) {
                    String storeName = externalIdentifier.getNameIdentifier();
                    if (storeName != null) {
                        Map<String, String> uniqueIndexValueMap = new HashMap<String, String>();
                        uniqueIndexValueMap.put(COLUMN_IDENTIFIER, storeName.trim());

                        storeId = resolveId(TABLE_STOREENT, uniqueIndexValueMap, false);
                    }
                }
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, storeId);
        }

        return storeId;
    }

    /**
     * Returns the MEMBER_ID of the store's STOREENT row, or null if no row matches, checking the
     * per-instance cache first. On a miss it prepares a one-off statement, reads only the first
     * row, and closes both the result set and the statement in finally before caching the value.
     */
    protected String getStoreOwnerId(String storeId) throws DataLoadException {
        final String METHODNAME = "getStoreOwnerId)";
        if (LoggingHelper.isTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { storeId });
        }

        String storeOwnerId = null;

        if (iStoreIdToStoreOwnerIdMap == null) {
            iStoreIdToStoreOwnerIdMap = new HashMap<String, String>();
        }

        storeOwnerId = iStoreIdToStoreOwnerIdMap.get(storeId);
        if (storeOwnerId == null) {
            final String SLELECT_STORE_OWNER_ID = "SELECT MEMBER_ID FROM STOREENT WHERE "
                    + "STOREENT_ID = ?";
            DBPreparedStatement ps = new DBPreparedStatement(SLELECT_STORE_OWNER_ID);

            ResultSet rs = null;
            try {
                ps.setString(1, storeId);
                rs = ps.executeQuery();
                if (rs.next()) {
                    storeOwnerId = rs.getString(1);
                }
            } catch (SQLException e) {
                // SQL failures, including failures while closing the result set, are rethrown as
                // DataLoadSQLException carrying the driver message.
                throw new DataLoadSQLException("_ERR_SQL_EXCEPTION", new Object[] { e
                        .getMessage() }, CLASSNAME, METHODNAME, e);
            } finally {
                if (rs != null) {
                    try {
                        rs.close();
                    } catch (SQLException e) {
                        throw new DataLoadSQLException("_ERR_SQL_EXCEPTION", new Object[] { e
                                .getMessage() }, CLASSNAME, METHODNAME, e);
                    }
                }
                if (ps != null) {
                    ps.close();
                }
            }

            // A null result is stored as well, but get cannot tell it from a miss, so that store
            // is queried again on the next call.
            iStoreIdToStoreOwnerIdMap.put(storeId, storeOwnerId);
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, storeOwnerId);
        }

        return storeOwnerId;
    }

    /**
     * Binds the parameters to positions 1..n in array order, runs the query and returns the first
     * column of the first row. It returns null when there is no row or ps is null. Only the result
     * set is closed, so the statement remains with the caller for reuse.
     */
    protected String resolveId(DBPreparedStatement ps, String[] parameters) throws DataLoadException {
        final String METHODNAME = "resolveId)";
        if (LoggingHelper.isTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { ps, parameters });
        }

        String id = null;

        if (ps != null) {
            ResultSet rs = null;
            try {
                if (parameters != null && parameters.length > 0) {
                    for (int i = 0; i < parameters.length; i++) {
                        ps.setString(i + 1, parameters[i]);
                    }
                }

                rs = ps.executeQuery();
                if (rs.next()) {
                    id = rs.getString(1);
                }
            } catch (SQLException e) {
                throw new DataLoadSQLException("_ERR_SQL_EXCEPTION", new Object[] { e
                        .getMessage() }, CLASSNAME, METHODNAME, e);
            } finally {
                if (rs != null) {
                    try {
                        rs.close();
                    } catch (SQLException e) {
                        throw new DataLoadSQLException("_ERR_SQL_EXCEPTION", new Object[] { e
                                .getMessage() }, CLASSNAME, METHODNAME, e);
                    }
                }
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, id);
        }

        return id;
    }

    /**
     * Combines the context store id with the cached owner lookup for that store.
     */
    protected String getStoreOwnerId() throws DataLoadException {
        String storeId = getStoreIdInContext();

        return getStoreOwnerId(storeId);
    }

    /**
     * Get the ATCHTGT_ID of the given AttachmentIdentifier
     * 
     * @param attachmentIdentifier
     * @return The ATCHTGT_ID of the given AttachmentIdentifier
     * @throws DataLoadException
     */
    protected String getAttachmentId(AttachmentIdentifierType attachmentIdentifier)
            throws DataLoadException {
        // Resolves the ATCHTGT row by IDENTIFIER, STOREENT_ID and MEMBER_ID, trying the
        // attachment's store first and then its content-related stores (relation type -29).
        final String METHODNAME = "getAttachmentId";
        if (LoggingHelper.isTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { attachmentIdentifier });
        }

        String attachmentId = null;

        if (attachmentIdentifier != null) {
            AttachmentExternalIdentifierType externalIdentifier = attachmentIdentifier
                    .getExternalIdentifier();

            if (externalIdentifier != null) {
                String attachmentName = externalIdentifier.getIdentifier();
                StoreIdentifierType storeIdentifier = externalIdentifier.getStoreIdentifier();
                // A missing or unresolvable store identifier falls back to the context store.
                String storeId = getStoreId(storeIdentifier);
                if (storeId == null) {
                    storeId = getStoreIdInContext();
                }

                // One map serves every candidate store: IDENTIFIER stays fixed while each pass
                // overwrites STOREENT_ID and the owner MEMBER_ID.
                Map uniqueIndexValueMap = new HashMap<String, String>();
                uniqueIndexValueMap.put(COLUMN_IDENTIFIER, attachmentName);

                DataLoadException exception = null;

                // For store 10 with content relations to 20 and 30, the list is [10, 20, 30]. An
                // attachment of that name owned by store 10 is therefore found before one in store
                // 20.
                List<String> relatedStoreIdList = getRelatedStoreIdList(storeId,
                        CONTENT_STORE_RELATION_TYPE_ID);
                if (relatedStoreIdList != null && relatedStoreIdList.size() > 0) {
                    for (String relatedStoreId : relatedStoreIdList) {
                        String storeOwnerId = getStoreOwnerId(relatedStoreId);
                        uniqueIndexValueMap.put(COLUMN_STOREENT_ID, relatedStoreId);
                        uniqueIndexValueMap.put(COLUMN_MEMBER_ID, storeOwnerId);

                        Object[] obj = resolveIdWithException(TABLE_ATCHTGT, uniqueIndexValueMap);
                        attachmentId = (String) obj[0];
                        // Only the first cannot-resolve failure is kept; later ones are dropped.
                        if (exception == null) {
                            exception = (DataLoadException) obj[1];
                        }

                        if (attachmentId != null) {
                            break;
                        }
                    }

                    // Rethrows the kept resolution failure in place of the generic
                    // missing-property error below.
                    if (attachmentId == null && exception != null) {
                        throw exception;
                    }
                }
            }
        }

        // Reached with a null id when the identifier, its external identifier or the store list is
        // null, or when every store was tried and none returned an id or a failure.
        if (attachmentId == null) {
            Object[] param = { "Identifier", "AttachmentType",
                    "AttachmentIdentifier/ExternalIdentifier/Identifier" };
            throw new DataLoadApplicationException(
                    "_ERR_BUSINESS_OBJECT_MANDATORY_PROPERTY_MISSING_WITH_PATH", param, CLASSNAME,
                    METHODNAME);
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, attachmentId);
        }

        return attachmentId;
    }

    /**
     * Resolves the id and returns it together with a "cannot resolve id"
     * exception instead of throwing it: element 0 is the id, element 1 the
     * exception or null.
     */
    protected Object[] resolveIdWithException(String tableName, Map uniqueIndexValueMap)
            throws DataLoadException {
        // Only the _ERR_CANNOT_RESOLVE_ID key becomes a return value; any other application
        // exception propagates unchanged. Returning that failure instead of throwing it lets
        // callers go on to the next candidate store.
        final String METHODNAME = "resolveIdWithException";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { tableName, uniqueIndexValueMap });
        }

        String id = null;
        DataLoadApplicationException e = null;

        try {
            id = resolveId(tableName, uniqueIndexValueMap, false);
        } catch (DataLoadApplicationException ex) {
            if (!ex.getMessageKey().equals("_ERR_CANNOT_RESOLVE_ID")) {
                throw ex;
            }
            e = ex;
        }

        Object[] obj = new Object[2];
        obj[0] = id;
        obj[1] = e;

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, obj);
        }

        return obj;
    }

    /**
     * Tries the given store and then its related stores in order until the id
     * resolves; throws the first resolution failure if none matches.
     */
    protected String resolveIdWithRelatedStoreId(String tableName, Map uniqueIndexValueMap,
            String columnName, String storeId, String storeRelationTypeId,
            boolean usingStoreOwnerId) throws DataLoadException {
        // usingStoreOwnerId selects what goes into columnName for each candidate: the store's
        // owner MEMBER_ID when true, the store id itself when false. The caller's map is changed
        // in place and is left holding the last candidate tried. A null storeId or relation type
        // produces no list, so null is returned without any lookup.
        final String METHODNAME = "resolveIdAndStoreIdWithRelatedStoreId";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { tableName, uniqueIndexValueMap,
                    columnName, storeId, storeRelationTypeId });
        }

        String id = null;
        DataLoadException exception = null;

        List<String> relatedStoreIdList = getRelatedStoreIdList(storeId, storeRelationTypeId);
        if (relatedStoreIdList != null && relatedStoreIdList.size() > 0) {
            for (String relatedStoreId : relatedStoreIdList) {
                if (usingStoreOwnerId) {
                    String storeOwnerId = getStoreOwnerId(relatedStoreId);
                    uniqueIndexValueMap.put(columnName, storeOwnerId);
                } else {
                    uniqueIndexValueMap.put(columnName, relatedStoreId);
                }

                Object[] obj = resolveIdWithException(tableName, uniqueIndexValueMap);
                id = (String) obj[0];
                // Only the first failure is kept, and it is thrown only if no store yields an id.
                if (exception == null) {
                    exception = (DataLoadException) obj[1];
                }

                if (id != null) {
                    break;
                }
            }

            if (id == null && exception != null) {
                throw exception;
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, id);
        }

        return id;
    }

    /**
     * Builds the candidate list: storeId first, then the RELATEDSTORE_IDs in SEQUENCE order,
     * skipping any row equal to storeId so the store appears once. For example, rows 10, 20, 30
     * for store 10 give [10, 20, 30]. It returns null if either argument is null. The cached list
     * object itself is returned, so changing it would alter later results.
     */
    protected List<String> getRelatedStoreIdList(String storeId, String storeRelationTypeId)
            throws DataLoadException {
        final String METHODNAME = "getRelatedStoreIdList)";
        if (LoggingHelper.isTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { storeId, storeRelationTypeId });
        }

        List<String> relatedStoreIdList = null;
        if (storeId != null && storeRelationTypeId != null) {
            if (iRelatedStoreIdListMap == null) {
                iRelatedStoreIdListMap = new HashMap<List<String>, List<String>>();
            }

            List<String> storeIdAndTypeId = new ArrayList<String>();
            storeIdAndTypeId.add(storeId);
            storeIdAndTypeId.add(storeRelationTypeId);
            relatedStoreIdList = iRelatedStoreIdListMap.get(storeIdAndTypeId);
            if (relatedStoreIdList == null) {
                relatedStoreIdList = new ArrayList<String>();
                // Adding the store itself first makes it the first candidate, even when STOREREL
                // has no rows for it.
                relatedStoreIdList.add(storeId);
                
                // The shared statement is rebound with both parameters on every cache miss.
                if (iSelectRelatedStoreId == null)
                {
                    iSelectRelatedStoreId = new DBPreparedStatement(SLELECT_RELATED_STORE_ID);
                }

                ResultSet rs = null;
                try {
                    iSelectRelatedStoreId.setString(1, storeId);
                    iSelectRelatedStoreId.setString(2, storeRelationTypeId);
                    rs = iSelectRelatedStoreId.executeQuery();
                    while (rs.next()) {
                        String relatedStoreid = rs.getString(1);
                        if (!storeId.equals(relatedStoreid)) {
                            relatedStoreIdList.add(relatedStoreid);
                        }
                    }
                } catch (SQLException e) {
                    throw new DataLoadSQLException("_ERR_SQL_EXCEPTION", new Object[] { e
                            .getMessage() }, CLASSNAME, METHODNAME, e);
                } finally {
                    if (rs != null) {
                        try {
                            rs.close();
                        } catch (SQLException e) {
                            throw new DataLoadSQLException("_ERR_SQL_EXCEPTION", new Object[] { e
                                    .getMessage() }, CLASSNAME, METHODNAME, e);
                        }
                    }
                }

                // The list is cached only after the query succeeds; an SQL failure leaves no
                // entry, so the next call queries again.
                iRelatedStoreIdListMap.put(storeIdAndTypeId, relatedStoreIdList);
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, relatedStoreIdList);
        }

        return relatedStoreIdList;
    }

    @Override
    public void close() throws DataLoadException
    {
        // Releases the shared related-store statement before the superclass closes. Statements
        // passed to resolveId(ps, ...) remain with their owners.
        if (iSelectRelatedStoreId != null)
        {
            iSelectRelatedStoreId.close();
        }
        
        super.close();
    }
}
