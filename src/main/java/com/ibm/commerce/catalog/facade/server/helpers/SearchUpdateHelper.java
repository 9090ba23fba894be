/*
 * Reads and writes the search index tables through ServerJDBCHelperAccessBean, whose queries
 * return a Vector of row Vectors. Changes are registered with registerIndexing or the perform
 * methods, which pick the delta table and ID column from the index type and skip a change already
 * present. The pending work is read back with searchForFullIndexing and the count methods. A "P"
 * row acts as a lock whose LASTUPDATE time is compared with a 24 hour timeout, while
 * isPerformingSearchIndexing checks only that the row exists. A null schema means the unqualified
 * table name.
 */
package com.ibm.commerce.catalog.facade.server.helpers;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.websphere.cache.DistributedMap;
import com.ibm.websphere.cache.DynamicCacheAccessor;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.logging.Logger;

/**
 * Helper methods that keep the search index in step with the catalog: the search configurations
 * of the index types and master catalogs (SRCHCONF), and the changes waiting to be indexed in the
 * delta tables (TI_DELTA_CATENTRY, TI_DELTA_CATGROUP, TI_DELTA_INVENTORY). An action "F" asks for
 * a full build, "U" and "D" for an update or delete of one entry or group, and "P" marks an
 * indexing run in progress for the master catalog.
 */
public class SearchUpdateHelper {

    private static final String CLASSNAME = SearchUpdateHelper.class.getName();

    private static final Logger LOGGER = LoggingHelper.getLogger(SearchUpdateHelper.class);

    private static final String INDEX_TYPE_CATALOG_ENTRY = "CatalogEntry";

    private static final String INDEX_TYPE_CATALOG_GROUP = "CatalogGroup";

    private static final String INDEX_TYPE_INVENTORY = "Inventory";

    private static final String ACTION_FULL = "F";

    private static final String ACTION_IN_PROGRESS = "P";

    /** How long an indexing run may hold its lock ("P" row) before the lock counts as stale. */
    private static final long INDEXING_LOCK_TIMEOUT = 24L * 60L * 60L * 1000L;

    /**
     * Map keys for the result columns, in the same order as the SELECT lists of both configuration
     * queries; querySearchConfiguration reads each row by position, so the three must change
     * together.
     */
    private static final String[] SEARCH_CONFIGURATION_COLUMNS = { "INDEXTYPE", "INDEXSCOPE", "CONFIG", "LANGUAGES" };

    private static final String SQL_SEARCH_CONFIGURATION =
        "SELECT INDEXTYPE, INDEXSCOPE, CONFIG, LANGUAGES FROM SRCHCONF WHERE INDEXTYPE = ?";

    /**
     * The master catalog ID is matched against INDEXSCOPE and is bound as the string it is passed
     * as.
     */
    private static final String SQL_SEARCH_CONFIGURATION_BY_MASTER_CATALOG =
        "SELECT INDEXTYPE, INDEXSCOPE, CONFIG, LANGUAGES FROM SRCHCONF WHERE INDEXTYPE = ? AND INDEXSCOPE = ?";

    private SearchUpdateHelper() {
    }

    /**
     * The search configurations of an index type, one map of the columns INDEXTYPE, INDEXSCOPE,
     * CONFIG and LANGUAGES for each master catalog.
     */
    public static List<Map<String, String>> getSearchConfiguration(String indexType) throws Exception {
        return querySearchConfiguration(SQL_SEARCH_CONFIGURATION, new Object[] { indexType });
    }

    /**
     * The search configurations of an index type for one master catalog.
     */
    public static List<Map<String, String>> getSearchConfigurationByMasterCatalog(String indexType, String masterCatalogId)
        throws Exception {
        return querySearchConfiguration(SQL_SEARCH_CONFIGURATION_BY_MASTER_CATALOG, new Object[] { indexType, masterCatalogId });
    }

    private static List<Map<String, String>> querySearchConfiguration(String sql, Object[] params) throws Exception {
        final String METHODNAME = "querySearchConfiguration(String, Object[])";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, params);
        }
        List<Map<String, String>> results = new ArrayList<Map<String, String>>();
        // Each element is one row as a Vector of column values in SELECT order; an empty result
        // gives an empty list.
        Vector rows = new ServerJDBCHelperAccessBean().executeParameterizedQuery(sql, params);
        for (int i = 0; i < rows.size(); i++) {
            Vector row = (Vector) rows.get(i);
            Map<String, String> map = new HashMap<String, String>();
            for (int j = 0; j < SEARCH_CONFIGURATION_COLUMNS.length; j++) {
                Object value = row.get(j);
                // Values of any column type are kept in their toString form, and a NULL column
                // stays null in the map.
                map.put(SEARCH_CONFIGURATION_COLUMNS[j], value == null ? null : value.toString());
            }
            results.add(map);
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, results);
        }
        return results;
    }

    /**
     * Invalidates the cached store headers of the master catalog in the given languages, so that
     * they are built again from the index.
     */
    public static void invalidateCacheForStoreHeader(String masterCatalogId, List<String> languageIds) {
        final String METHODNAME = "invalidateCacheForStoreHeader(String, List)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { masterCatalogId, languageIds });
        }
        // If the accessor returns null, nothing is invalidated.
        DistributedMap cache = DynamicCacheAccessor.getDistributedMap();
        if (cache != null) {
            for (String languageId : languageIds) {
                // The key joins catalog and language; for example catalog 10001 and language -1
                // give "StoreHeader:masterCatalogId:10001:langId:-1", which must match the key the
                // cached entry was stored under.
                cache.invalidate("StoreHeader:masterCatalogId:" + masterCatalogId + ":langId:" + languageId);
            }
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * Registers a change of a catalog entry of the master catalog to be indexed.
     */
    public static void registerIndexing(String masterCatalogId, String catalogEntryId, String action) throws Exception {
        // A null schema selects the current schema's CatalogEntry delta table.
        registerIndexing(INDEX_TYPE_CATALOG_ENTRY, masterCatalogId, catalogEntryId, null, action);
    }

    /**
     * Registers a change of a catalog entry or group (by index type) of the master catalog to be
     * indexed; a null ID registers the action for the whole master catalog.
     */
    public static void registerIndexing(String indexType, String masterCatalogId, String id, String action) throws Exception {
        registerIndexing(indexType, masterCatalogId, id, null, action);
    }

    /**
     * Registers a change to be indexed in the delta table of the given schema (a workspace), or of
     * the current schema when it is null. A change that is already registered is not added again.
     */
    public static void registerIndexing(String indexType, String masterCatalogId, String id, String schema, String action)
        throws Exception {
        final String METHODNAME = "registerIndexing(String, String, String, String, String)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { indexType, masterCatalogId, id, schema, action });
        }
        // Any index type other than CatalogGroup or Inventory falls to the catalog entry table,
        // and Inventory rows use CATENTRY_ID.
        String table = getDeltaTable(indexType, schema);
        String idColumn = getIdColumn(indexType);
        // A null ID is stored as -1, the row that stands for the whole master catalog; a
        // non-numeric ID or master catalog ID throws NumberFormatException.
        Long deltaId = new Long(id == null ? "-1" : id);
        ServerJDBCHelperAccessBean jdbcHelper = new ServerJDBCHelperAccessBean();
        // Table and column names are built from the fixed values of getDeltaTable and getIdColumn
        // plus the schema, while the values themselves are bound as parameters.
        Vector rows = jdbcHelper.executeParameterizedQuery("SELECT " + idColumn + " FROM " + table
            + " WHERE MASTERCATALOG_ID = ? AND " + idColumn + " = ? AND ACTION = ?",
            new Object[] { new Long(masterCatalogId), deltaId, action });
        // Inserting only when no row matches catalog, ID and action keeps a change from being
        // registered twice.
        if (rows.isEmpty()) {
            jdbcHelper.executeParameterizedUpdate("INSERT INTO " + table + " (MASTERCATALOG_ID, " + idColumn
                + ", ACTION) VALUES (?, ?, ?)", new Object[] { new Long(masterCatalogId), deltaId, action });
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * Registers the catalog groups of the master catalog for indexing: all of them (a full build)
     * when full is true or no group is given, else the given group.
     */
    public static void performCatalogGroupIndex(String schema, String masterCatalogId, String catalogGroupId, boolean full)
        throws Exception {
        // For example, full false and group 10051 register "U" for 10051, while a null group or
        // full true registers "F" with ID -1 for the whole catalog.
        registerIndexing(INDEX_TYPE_CATALOG_GROUP, masterCatalogId, full ? null : catalogGroupId, schema,
            (full || catalogGroupId == null) ? ACTION_FULL : "U");
    }

    /**
     * Registers the catalog entries of the master catalog for indexing: all of them (a full
     * build) when full is true or no entry is given, else the given entry.
     */
    public static void performCatalogEntryIndex(String schema, String masterCatalogId, String catalogEntryId, boolean full)
        throws Exception {
        // Catalog entries follow the same rule: full true drops the entry ID, so that "F" row
        // always carries -1.
        registerIndexing(INDEX_TYPE_CATALOG_ENTRY, masterCatalogId, full ? null : catalogEntryId, schema,
            (full || catalogEntryId == null) ? ACTION_FULL : "U");
    }

    /**
     * Whether an indexing run of the index type is in progress for the master catalog.
     */
    public static boolean isPerformingSearchIndexing(String indexType, String masterCatalogId) throws Exception {
        return isPerformingSearchIndexing(indexType, null, masterCatalogId, null);
    }

    /**
     * Whether an indexing run of the index type and subtype (Inventory, or null) is in progress
     * for the master catalog in the given schema.
     */
    public static boolean isPerformingSearchIndexing(String indexType, String indexSubType, String masterCatalogId, String schema)
        throws Exception {
        // Any "P" row counts here, however old; isIndexingLockValid adds the age check.
        return getIndexingLockTime(indexType, indexSubType, masterCatalogId, schema) != null;
    }

    /**
     * Whether the lock of the indexing run of the index type for the master catalog is still
     * valid, that is, taken less than the lock timeout ago.
     */
    public static boolean isIndexingLockValid(String indexType, String masterCatalogId) throws Exception {
        return isIndexingLockValid(indexType, null, masterCatalogId, null);
    }

    /**
     * Whether the lock of the indexing run of the index type and subtype for the master catalog
     * in the given schema is still valid, that is, taken less than the lock timeout ago.
     */
    public static boolean isIndexingLockValid(String indexType, String indexSubType, String masterCatalogId, String schema)
        throws Exception {
        Timestamp lockTime = getIndexingLockTime(indexType, indexSubType, masterCatalogId, schema);
        // With the 86,400,000 ms timeout, a lock taken 23 hours ago is valid and one taken 25
        // hours ago is not; when there is no lock, the result is false.
        return lockTime != null && System.currentTimeMillis() - lockTime.getTime() < INDEXING_LOCK_TIMEOUT;
    }

    private static Timestamp getIndexingLockTime(String indexType, String indexSubType, String masterCatalogId, String schema)
        throws Exception {
        // An Inventory subtype redirects the lookup to the inventory delta table; any other
        // subtype, or none, uses the index type's table.
        String type = INDEX_TYPE_INVENTORY.equalsIgnoreCase(indexSubType) ? INDEX_TYPE_INVENTORY : indexType;
        Vector rows = new ServerJDBCHelperAccessBean().executeParameterizedQuery("SELECT LASTUPDATE FROM "
            + getDeltaTable(type, schema) + " WHERE MASTERCATALOG_ID = ? AND ACTION = ?",
            new Object[] { new Long(masterCatalogId), ACTION_IN_PROGRESS });
        if (rows.isEmpty()) {
            return null;
        }
        // When there are several "P" rows, only the first is read.
        Object lastUpdate = ((Vector) rows.get(0)).get(0);
        // A LASTUPDATE that is not a Timestamp, such as NULL, is treated as taken now, so the lock
        // counts as present and fresh.
        return lastUpdate instanceof Timestamp ? (Timestamp) lastUpdate : new Timestamp(System.currentTimeMillis());
    }

    /**
     * The requests for a full build of the index type (CatalogEntry, CatalogGroup or Inventory)
     * of the master catalog, one row of the delta table each.
     */
    public static List searchForFullIndexing(String indexType, String masterCatalogId, String schema) throws Exception {
        // Each element is a row Vector of master catalog ID, entry or group ID, and action; an
        // empty list means no full build was requested.
        return new ServerJDBCHelperAccessBean().executeParameterizedQuery("SELECT MASTERCATALOG_ID, "
            + getIdColumn(indexType) + ", ACTION FROM " + getDeltaTable(indexType, schema)
            + " WHERE MASTERCATALOG_ID = ? AND ACTION = ?", new Object[] { new Long(masterCatalogId), ACTION_FULL });
    }

    /**
     * The number of changes of the index type waiting for a delta build of the master catalog.
     */
    public static int countDeltaIndexing(String indexType, String masterCatalogId, String schema) throws Exception {
        // Counts rows whose action is neither "F" nor "P", such as "U" and "D"; for example, two
        // "U" rows, one "D" and a "P" lock give 3.
        return count("SELECT COUNT(*) FROM " + getDeltaTable(indexType, schema)
            + " WHERE MASTERCATALOG_ID = ? AND ACTION NOT IN (?, ?)",
            new Object[] { new Long(masterCatalogId), ACTION_FULL, ACTION_IN_PROGRESS });
    }

    /**
     * The number of rows of any action in the delta table of the index type for the master
     * catalog.
     */
    public static int countAnyIndexing(String indexType, String masterCatalogId) throws Exception {
        // Always uses the current schema's table, and counts "F", "P" and delta rows alike.
        return count("SELECT COUNT(*) FROM " + getDeltaTable(indexType, null) + " WHERE MASTERCATALOG_ID = ?",
            new Object[] { new Long(masterCatalogId) });
    }

    private static int count(String sql, Object[] params) throws Exception {
        Vector rows = new ServerJDBCHelperAccessBean().executeParameterizedQuery(sql, params);
        // An empty result reads as zero; otherwise the first column of the first row is the count,
        // read through Number so any numeric type works.
        if (rows.isEmpty()) {
            return 0;
        }
        return ((Number) ((Vector) rows.get(0)).get(0)).intValue();
    }

    private static String getDeltaTable(String indexType, String schema) {
        String table;
        if (INDEX_TYPE_CATALOG_GROUP.equalsIgnoreCase(indexType)) {
            table = "TI_DELTA_CATGROUP";
        } else if (INDEX_TYPE_INVENTORY.equalsIgnoreCase(indexType)) {
            table = "TI_DELTA_INVENTORY";
        } else {
            table = "TI_DELTA_CATENTRY";
        }
        // For example, Inventory with schema S gives "S.TI_DELTA_INVENTORY", and an unknown type
        // with no schema gives "TI_DELTA_CATENTRY"; type matching ignores case.
        return schema == null ? table : schema + "." + table;
    }

    private static String getIdColumn(String indexType) {
        // Only CatalogGroup uses CATGROUP_ID; entries and Inventory both key on CATENTRY_ID.
        return INDEX_TYPE_CATALOG_GROUP.equalsIgnoreCase(indexType) ? "CATGROUP_ID" : "CATENTRY_ID";
    }
}
