package com.ibm.commerce.component.cache.finder;
import com.ibm.commerce.component.cache.config.CacheControlParams;
import com.ibm.commerce.component.cache.datatype.MRUDynamicMap;
import com.ibm.commerce.component.cache.datatype.Scrubb;
import com.ibm.commerce.component.cache.provider.LocalDataCache;
import com.ibm.commerce.component.cache.register.CachesContainer;
import com.ibm.commerce.component.cache.util.TransactionCacheableCommandHelper;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.websphere.cache.DistributedMap;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.logging.Logger;

public final class CacheRule {

    private static final String CLASS_NAME = CacheRule.class.getName();

    /**
     * Table name to the distributed maps registered for it; synchronized since it is read on every
     * invalidation.
     */
    private static final Map MY_TABLE_2_DISTRIBUTED_MAPS = Collections.synchronizedMap(new HashMap());  // DistributedMap[]
    private static final Map MY_TABLE_2_LOCAL_DATA_CACHES = Collections.synchronizedMap(new HashMap());    // LocalDataCache[]

    // table name -> List { Method, String[] { table name, column names... }, ... }
    private static final Map MAP_TABLE_NAME_2_INVALIDATION_METHOD = new HashMap();
    // SQL query -> ArrayList { ArrayList { invalidatable tables }, ArrayList { non-auto-cacheable tables } }
    private static final MRUDynamicMap MAP_IMPLICITLY_CACHEABLE_QUERIES = new MRUDynamicMap(50, 5000, 10800, 0);

    /**
     * One element of a low level rule: a literal value or a value produced by a method.
     */
    private static final class LowLevelRuleElement {
        private static final void initialize(LowLevelRuleElement[] aarElement) {
            int len = (aarElement == null) ? 0 : aarElement.length;
            for (int i = 0 ; i < len ; i++ ) {
                aarElement[i] = new LowLevelRuleElement();
            }
        }

        private Object value = null;
        private boolean isMethod = false;
        private Object[] methodArgs = null;
    }

    private static final Logger LOGGER = LoggingHelper.getLogger(CLASS_NAME);

    /**
     * Read once at class load, so changing the setting later has no effect here.
     */
    private static final boolean REDUCE_INVALIDATION_IDS = CacheControlParams
            .isReduceInvalidationIdsGloballyEnabled();
    /**
     * These sets are built during static initialization and must come after the logger and
     * parameters they may use.
     */
    private static final Set SET_NOT_IMPLICITLY_CACHEABLE_TABLE_NAMES = myGetNotImplicitlyCacheableTableNames();
    private static final Set SET_NOT_AUTO_CACHEABLE_TABLE_NAMES = myGetNotAutoCacheableTableNames();

    public interface ColumnInfo {
        String getColumnName();

        ColumnValueGenerator getColumnValueGenerator();
    }

    public interface ColumnValueGenerator {
        Object generateColumnValue(AbstractFinderResult aFinderResult);

        boolean isMethod();

        ColumnValueGenerator setResultSizeThreshold(int aThreshold);

        int getResultSizeThreshold();
    }

    /**
     * Returns the tables named in the query that have invalidation methods, and fills the second
     * list with the ones that must not be auto-cached. Both lists are empty when the query is not
     * implicitly cacheable. Results are kept per query string in an MRU map, so the same query is
     * tokenized only once while it stays cached.
     */
    private static final ArrayList myExtractInvalidatableTableNames(String astrSQLQuery,
                                                                    ArrayList alistNonAutoCacheableTableNames) {
        // The caller's list is cleared first so it only ever holds the result for this query,
        // including on a cache hit.
        if (null != alistNonAutoCacheableTableNames) {
            alistNonAutoCacheableTableNames.clear();
        }

        // Results are cached per SQL query.
        ArrayList listCachedResult /* ArrayList { ArrayList {invalidatable}, ArrayList { non-autocacheable tables } } */
        = (ArrayList) MAP_IMPLICITLY_CACHEABLE_QUERIES.get(astrSQLQuery);
        if (listCachedResult != null) {
            if (null != alistNonAutoCacheableTableNames) {
                ArrayList listNonAutoCacheableTableNames = (ArrayList) listCachedResult.get(1);
                alistNonAutoCacheableTableNames.addAll(listNonAutoCacheableTableNames);
            }

            return (ArrayList) listCachedResult.get(0);
        }

        HashSet setResult = new HashSet();
        HashSet setNonAutoCacheableTableNames = new HashSet();
        boolean bInvalidatable = false;
        boolean bNotImplicitlyCacheable = false;

        // Split the query into identifiers at whitespace and SQL punctuation.
        StringTokenizer tokSQLIdentifiers = new StringTokenizer(astrSQLQuery,
                " \t\n\r\f~!@#$%^&*()+`-={}|[]\\:\";'<>?,./");
        // Scanning stops as soon as one identifier makes the query not implicitly cacheable; the
        // partial sets are then discarded below.
        while (bNotImplicitlyCacheable == false && tokSQLIdentifiers.hasMoreTokens()) {
            String strIdentifier = tokSQLIdentifiers.nextToken().toUpperCase();
            // A query reading the current timestamp can return a different result each time, so it
            // is never implicitly cached.
            if ("CURRENT_TIMESTAMP".equals(strIdentifier)) {
                bNotImplicitlyCacheable = true;
                continue;
            }
            // Identifiers with an underscore are skipped unless they start with PX_.
            if (strIdentifier.indexOf("_") != -1 && !strIdentifier.startsWith("PX_")) {
                continue;
            }
            ArrayList listMethodInfo = (ArrayList) MAP_TABLE_NAME_2_INVALIDATION_METHOD
                    .get(strIdentifier);
            if (listMethodInfo != null) {
                setResult.add(strIdentifier);
                bInvalidatable = true;
            }

            bNotImplicitlyCacheable = bNotImplicitlyCacheable
                    || SET_NOT_IMPLICITLY_CACHEABLE_TABLE_NAMES.contains(strIdentifier);

            // A table is recorded as not auto-cacheable when it is listed so, or when auto-caching
            // of invalidatable queries is off and its method info has a third entry.
            if (bNotImplicitlyCacheable == false
                    && (SET_NOT_AUTO_CACHEABLE_TABLE_NAMES.contains(strIdentifier) || (CacheControlParams
                            .isAutoCacheInvalidatableQueries() == false && listMethodInfo != null && listMethodInfo
                            .get(2) != null))) {
                setNonAutoCacheableTableNames.add(strIdentifier);
            }
        }

        // Cacheable only when at least one known invalidatable table appears and nothing forbids
        // implicit caching.
        boolean bImplicitlyCacheable = bInvalidatable && !bNotImplicitlyCacheable;

        listCachedResult = new ArrayList(2);
        if (!bImplicitlyCacheable) {
            listCachedResult.add(new ArrayList(0));
            listCachedResult.add(new ArrayList(0));
        } else {
            ArrayList listResult = new ArrayList(setResult.size());
            listResult.addAll(setResult);
            listCachedResult.add(listResult);

            ArrayList listNonAutoCacheableTableNames = new ArrayList(setNonAutoCacheableTableNames.size());
            listNonAutoCacheableTableNames.addAll(setNonAutoCacheableTableNames);
            listCachedResult.add(listNonAutoCacheableTableNames);

            if (null != alistNonAutoCacheableTableNames) {
                alistNonAutoCacheableTableNames.addAll(setNonAutoCacheableTableNames);
            }
        }

        // The result is passed through Scrubb before it is cached and returned, so callers get the
        // stored list.
        listCachedResult = (ArrayList) Scrubb.listt(listCachedResult, null);
        MAP_IMPLICITLY_CACHEABLE_QUERIES.put(astrSQLQuery, listCachedResult);
        return (ArrayList) listCachedResult.get(0);
    }

    public static final void generateAndIssueInvalidationsForTable(String astrTableName,
                                                                   int aOperation) {
        generateAndIssueInvalidationsForTable(astrTableName, null, aOperation);
    }

    /**
     * The invalidation ids are issued in immediate mode, regardless of the
     * existing setting.
     * 
     * @param astrTableName
     * @param amapColumnName2Value column name -> column value
     * @param aOperation
     */
    public static final void generateAndIssueInvalidationsForTableNowOnly(String astrTableName,
                                                                          Map amapColumnName2Value,
                                                                          int aOperation) {
        MyInvalidationIds myIds = myGetInvalidationIds();
        // The previous mode is restored in finally so a failure cannot leave immediate-only mode
        // switched on for later invalidations.
        boolean bImmediateOnlyPrev = myIds.setImmediateOnly(true);
        try {
            generateAndIssueInvalidationsForTable(astrTableName, amapColumnName2Value, aOperation);
        } finally {
            myIds.setImmediateOnly(bImmediateOnlyPrev);
        }
    }

    /**
     * Generates and issues the invalidations for a table. A column whose name is a key of
     * <code>amapColumnName2Value</code> is given the string form of the mapped value.
     * 
     * @param astrTableName
     * @param amapColumnName2Value column name -> column value
     * @param aOperation
     */
    public static final void generateAndIssueInvalidationsForTable(String astrTableName,
                                                                   Map amapColumnName2Value,
                                                                   int aOperation) {
        List listMethodInfo = (List) MAP_TABLE_NAME_2_INVALIDATION_METHOD.get(astrTableName
                .toUpperCase());
        if (listMethodInfo != null) {
            // Element 1 is { table name, column names... }, so the column count is its length
            // minus one.
            String[] arstrTableAndColumnNames = (String[]) (String[]) listMethodInfo.get(1);
            int numColumns = (arstrTableAndColumnNames == null) ? 0
                    : arstrTableAndColumnNames.length - 1;

            Method method = (Method) listMethodInfo.get(0);
            if (method != null) {
                // Arguments are (specified, value) pairs per column followed by the operation.
                int numArgPairs = 2 * numColumns;
                Object[] arArgs = new Object[numArgPairs + 1];
                for (int i = 0 ; i < numArgPairs ; i += 2 ) {
                    arArgs[i] = Boolean.FALSE;
                    arArgs[i + 1] = null;

                    if (amapColumnName2Value != null) {
                        String strColumnName = arstrTableAndColumnNames[1 + i / 2];
                        if (strColumnName != null
                                && amapColumnName2Value.containsKey(strColumnName)) {
                            arArgs[i] = Boolean.TRUE;
                            Object objColumnValue = amapColumnName2Value.get(strColumnName);
                            arArgs[i + 1] = (objColumnValue == null) ? null : objColumnValue
                                    .toString();
                        }
                    }
                }
                arArgs[numArgPairs] = aOperation;
                try {
                    method.invoke(/* static method */null, arArgs);
                } catch (InvocationTargetException itEx) {
                    // Unwraps the invoked method's exception so runtime exceptions reach the
                    // caller unchanged; checked ones are wrapped.
                    Throwable causeEx = itEx.getCause();
                    RuntimeException rtEx = null;
                    if (causeEx instanceof RuntimeException) {
                        rtEx = (RuntimeException) causeEx;
                    } else {
                        rtEx = new RuntimeException(causeEx);
                    }
                    throw rtEx;
                } catch (IllegalAccessException ex) {
                    throw new RuntimeException(ex);
                }
                return;
            }

            // Without a method, each column in the map gets a literal value generator and every
            // other column matches any value.
            String strTableName = arstrTableAndColumnNames[0];
            ColumnInfo[] arColumnInfo = new ColumnInfo[numColumns];
            for (int i = 0 ; i < numColumns ; i++ ) {
                String strColumnName = arstrTableAndColumnNames[1 + i];
                if (amapColumnName2Value != null && amapColumnName2Value.containsKey(strColumnName)) {
                    Object objColumnValue = amapColumnName2Value.get(strColumnName);
                    String strColumnValue = objColumnValue == null ? null : objColumnValue
                            .toString();
                    arColumnInfo[i] = CacheRule.newColumnInfo(strColumnName, CacheRule
                            .newValue(strColumnValue));
                } else {
                    arColumnInfo[i] = CacheRule.newColumnInfo(strColumnName, null);
                }
            }
            CacheRule.generateAndIssueInvalidations(strTableName, arColumnInfo, aOperation);
            return;
        }

        // Tables without registered invalidation info still invalidate implicitly cached queries
        // through the bare default prefix.
        if (CacheControlParams.isImplicitCachingEnabled()
                && !SET_NOT_IMPLICITLY_CACHEABLE_TABLE_NAMES.contains(astrTableName)) {
            issueInvalidations("", null, generateInvalidationRules("", null), 0);
        }
    }

    /**
     * @param astrTableName table name (empty or null for non table specific)
     * @param aarColumnNameAndValueOrMethod the columns and their value generators
     * @param aOperation the operation
     */
    public static final void generateAndIssueInvalidations(String astrTableName,
                                                           CacheRule.ColumnInfo[] aarColumnNameAndValueOrMethod,
                                                           int aOperation) {
        final String METHODNAME = "generateAndIssueInvalidations";
        boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
        if (traceEnabled) {
            LOGGER.entering(CLASS_NAME, METHODNAME, "Generating invalidations for (table,operation)=("
                    + astrTableName + "," + aOperation + ").");
        }

        if (CacheControlParams.isDynamicCachingGloballyEnabled()|| CacheControlParams.isTransactionCachingGloballyEnabled()) {
            if (astrTableName != null && astrTableName.length() > 0) {
                CacheRule.issueInvalidations(astrTableName, null,
                        CacheRule.generateInvalidationRules(astrTableName,
                                aarColumnNameAndValueOrMethod), aOperation);
            }
            if (CacheControlParams.isImplicitCachingEnabled()
                    && !SET_NOT_IMPLICITLY_CACHEABLE_TABLE_NAMES.contains(astrTableName)) {
                CacheRule.issueInvalidations("", null,
                        CacheRule.generateInvalidationRules("", null), 0);
            }
        }
    }

    public static final void issueBaseCacheInvalidations(Collection acollInvalidationIds) {
        if (acollInvalidationIds != null && acollInvalidationIds.size() > 0) {
            TransactionCacheableCommandHelper.invalidateTransactionCachedCommands(acollInvalidationIds, true); // extendInvalidationDuration
            MyInvalidationIds invalidationIds = CacheRule.myGetInvalidationIds();

            DistributedMap[] arDistributedMap = new DistributedMap[0];
            // Only transaction-cached commands and the invalidation id buffer see these ids; the
            // empty map array targets no distributed map.
            invalidationIds.addAllNoClear(arDistributedMap, null, acollInvalidationIds);

            boolean bBCSInvalidation = false;
            for (Iterator iter = acollInvalidationIds.iterator();
                 bBCSInvalidation == false && iter.hasNext(); ) {
                String strInvalidationId = String.valueOf(iter.next());
                // Only the first matching id matters; the loop stops once one id with this prefix
                // is found.
                bBCSInvalidation = strInvalidationId.startsWith("ContextDataSerValue");
            }
            if (bBCSInvalidation) {
                // Issue them once more in immediate mode unless that mode was already on.
                boolean bImmediateOnlyPrev = invalidationIds.setImmediateOnly(true);
                // If immediate mode was already on, the first pass was already immediate, so
                // repeating it would only duplicate work.
                if (!bImmediateOnlyPrev) {
                    try {
                        invalidationIds.addAllNoClear(arDistributedMap, null, acollInvalidationIds);
                    } finally {
                        invalidationIds.setImmediateOnly(bImmediateOnlyPrev);
                    }
                }
            }
        }
    }

    public static final void issueBaseCacheInvalidationsNoWait(Collection acollInvalidationIds) {
        MyInvalidationIds myIds = myGetInvalidationIds();
        // The previous wait setting is restored in finally even if issuing fails.
        boolean bWaitPrev = myIds.setWait(false);
        try {
            issueBaseCacheInvalidations(acollInvalidationIds);
        } finally {
            myIds.setWait(bWaitPrev);
        }
    }

    private static boolean sbCustomersInvalidationIdRequired = false;
    /**
     * "?" is the wildcard, so this id depends on the entire cache.
     */
    private static final String ENTIRE_CACHE_DEPENDENCY = "WCT+?";
    private static final String PREFIX = "WCT";
    private static final String DELETE_PREFIX = "WCD";
    private static final String NON_DELETE_PREFIX = "WCN";
    private static final String NAME_SEPARATOR = "+";
    private static final String ELEMENT_SEPARATOR = ":";
    private static final String WILD_CARD = "?";
    private static final String MATCH_ANY = "*";
    private static final String VALUE_INDICATOR = "%:";
    private static final String ELEMENT_SEPARATOR_VALUE_INDICATOR = ":%:";
    private static final String NULL_VALUE_INDICATOR = "";
    private static final String EMPTY_STRING = "";
    private static final String DEFAULT_PREFIX_SEP = "WCT+";
    private static final String DELETE_PREFIX_SEP = "WCD+";
    private static final String NON_DELETE_PREFIX_SEP = "WCN+";

    public static final boolean setCustomersInvalidationIdRequired(boolean abCustomersInvalidationIdRequired) {
        sbCustomersInvalidationIdRequired = abCustomersInvalidationIdRequired;
        return abCustomersInvalidationIdRequired;
    }

    public static final void issueCustomersInvalidation() {
        if (sbCustomersInvalidationIdRequired) {
        }
    }

    public static final void issueInvalidations(Collection acollInvalidationIds, List alistContextInfo) {
        int lenIds = acollInvalidationIds == null ? 0 : acollInvalidationIds.size();
        String strContextInfo = getContextInfo(alistContextInfo);
        // Append the context information to every id.
        if (strContextInfo.length() > 0 && acollInvalidationIds != null) {
            Collection collInvalidationIds = new ArrayList(lenIds);
            Iterator iter = acollInvalidationIds.iterator();
            while (iter.hasNext()) {
                String strInvalidationId = (String) iter.next();
                collInvalidationIds.add(String.valueOf(strInvalidationId) + strContextInfo);
            }
            acollInvalidationIds = collInvalidationIds;
        }
        DistributedMap[] arAllDistributedMaps = CachesContainer.getAllDistributedMaps();
        // The invalidation duration is extended only when at least one distributed map exists.
        TransactionCacheableCommandHelper.invalidateTransactionCachedCommands(acollInvalidationIds,
                arAllDistributedMaps != null && 0 < arAllDistributedMaps.length);
        if (CacheControlParams.isDynamicCachingGloballyEnabled()) {
            MyInvalidationIds invalidationIds = myGetInvalidationIds();
            invalidationIds.addAll(arAllDistributedMaps, CachesContainer.getAllLocalDataCaches(), acollInvalidationIds);
        }
    }

    public static final void issueInvalidationsNowOnly(Collection acollInvalidationIds, List alistContextInfo) {
        MyInvalidationIds myIds = myGetInvalidationIds();
        boolean bImmediateOnlyPrev = myIds.setImmediateOnly(true);
        try {
            issueInvalidations(acollInvalidationIds, alistContextInfo);
        } finally {
            myIds.setImmediateOnly(bImmediateOnlyPrev);
        }
    }

    private static final void issueInvalidations(String astrTableName, Collection acollFinderResult,
                                                 LowLevelRule[] aarLowLevelRules, int aOperation) {
        String strContextInfo = getContextInfo();
        Collection collInvalidations = generateIds(acollFinderResult, aarLowLevelRules, strContextInfo);
        DistributedMap[] arDMap = (DistributedMap[]) MY_TABLE_2_DISTRIBUTED_MAPS.get(astrTableName);
        boolean bExtendInvalidationDuration = arDMap != null && 0 < arDMap.length;
        TransactionCacheableCommandHelper.invalidateTransactionCachedCommands(collInvalidations,
                bExtendInvalidationDuration);
        Collection collInvalidationsForDelete = null;
        Collection collInvalidationsForNonDelete = null;
        boolean bMightBeDeletion = myMightBeDeletion(aOperation);
        boolean bMightBeNonDeletion = myMightBeNonDeletion(aOperation);
        // Ids with the delete and non-delete prefixes are issued as well.
        if (bMightBeDeletion && !REDUCE_INVALIDATION_IDS) {
            collInvalidationsForDelete = generateIdsForPrefix(collInvalidations, PREFIX, DELETE_PREFIX);
            TransactionCacheableCommandHelper.invalidateTransactionCachedCommands(collInvalidationsForDelete,
                    bExtendInvalidationDuration);
        }
        if (bMightBeNonDeletion && !REDUCE_INVALIDATION_IDS) {
            collInvalidationsForNonDelete = generateIdsForPrefix(collInvalidations, PREFIX, NON_DELETE_PREFIX);
            TransactionCacheableCommandHelper.invalidateTransactionCachedCommands(collInvalidationsForNonDelete,
                    bExtendInvalidationDuration);
        }
        if (CacheControlParams.isDynamicCachingGloballyEnabled()) {
            LocalDataCache[] arLDC = (LocalDataCache[]) MY_TABLE_2_LOCAL_DATA_CACHES.get(astrTableName);
            // Cache invalidation is skipped when no distributed map or local data cache is
            // registered for this table.
            if (arDMap != null || arLDC != null) {
                MyInvalidationIds invalidationIds = myGetInvalidationIds();
                invalidationIds.addAll(arDMap, arLDC, collInvalidations);
                if (bMightBeDeletion && !REDUCE_INVALIDATION_IDS) {
                    invalidationIds.addAll(arDMap, arLDC, collInvalidationsForDelete);
                }
                if (bMightBeNonDeletion && !REDUCE_INVALIDATION_IDS) {
                    invalidationIds.addAll(arDMap, arLDC, collInvalidationsForNonDelete);
                }
            }
        }
    }

    // Replaces the prefix of each id by another prefix of the same kind.
    private static final Collection generateIdsForPrefix(Collection acollIds, String strPrefixIn, String strPrefixOut) {
        int lenPrefixIn = strPrefixIn.length();
        int len = acollIds == null ? 0 : acollIds.size();
        Collection collResult = new ArrayList(len);
        if (acollIds != null) {
            Iterator iter = acollIds.iterator();
            while (iter.hasNext()) {
                String strIdIn = (String) iter.next();
                // Assumes every id starts with a prefix of the input length; "WCT+X" with "WCD"
                // gives "WCD+X".
                String strIdOut = strPrefixOut + strIdIn.substring(lenPrefixIn);
                collResult.add(strIdOut);
            }
        }
        return collResult;
    }

    /**
     * Builds the low level invalidation rules for a table: one rule for every combination
     * of the given columns.
     *
     * @param astrTablename the table name (empty or null for non table specific)
     * @param aarColumnInfo the columns and their value generators; a column without a value
     *            generator matches any value
     * @return the low level rules
     */
    private static final LowLevelRule[] generateInvalidationRules(String astrTablename,
                                                                  ColumnInfo[] aarColumnInfo) {
        // Null and empty table names differ: null gives the entire-cache dependency "WCT+?", empty
        // gives the bare default prefix "WCT+".
        if (astrTablename == null || astrTablename.length() == 0) {
            LowLevelRule[] result = new LowLevelRule[1];
            LowLevelRuleElement[] elements = new LowLevelRuleElement[1];
            LowLevelRuleElement.initialize(elements);
            elements[0].value = (astrTablename == null) ? ENTIRE_CACHE_DEPENDENCY
                    : DEFAULT_PREFIX_SEP;
            result[0] = new LowLevelRule(elements);
            return result;
        }

        int lenColumns = (aarColumnInfo == null) ? 0 : aarColumnInfo.length;
        // One rule per subset of columns: n columns give 2^n rules, so 3 columns give 8. Bit i set
        // in the mask drops column i; mask 0 uses every column. Large column counts grow the rule
        // array exponentially, and 31 or more columns overflow the shift.
        int lenRuleGroups = 1 << lenColumns;
        int lenRules = lenRuleGroups;
        String[] arstrColumnNames = new String[lenColumns];

        // make sure the prefix-buffer is large enough to avoid buffer expansions
        int lenBuf = PREFIX.length() + (1 + lenColumns) * NAME_SEPARATOR.length()
                + astrTablename.length();
        for (int i = 0 ; i < lenColumns ; i++ ) {
            ColumnInfo columnInfo = aarColumnInfo[i];
            String strColumnName = (columnInfo == null) ? EMPTY_STRING : String
                    .valueOf(columnInfo.getColumnName());
            lenBuf += strColumnName.length();
            arstrColumnNames[i] = strColumnName;
        }

        StringBuffer buf = new StringBuffer(lenBuf);
        buf.append(PREFIX).append(NAME_SEPARATOR).append(astrTablename);
        String strPrefix = buf.toString();

        LowLevelRuleElement ruleElement[] = null;
        // With no columns, two rules are issued: the table prefix followed by "+?" and the bare
        // table prefix.
        if (lenColumns == 0) {
            LowLevelRule[] result = new LowLevelRule[2];
            StringBuffer buf0 = new StringBuffer(strPrefix.length() + NAME_SEPARATOR.length()
                    + WILD_CARD.length());
            buf0.append(strPrefix).append(NAME_SEPARATOR).append(WILD_CARD);
            ruleElement = new LowLevelRuleElement[1];
            LowLevelRuleElement.initialize(ruleElement);
            ruleElement[0].value = buf0.toString();
            result[0] = new LowLevelRule(ruleElement);

            ruleElement = new LowLevelRuleElement[1];
            LowLevelRuleElement.initialize(ruleElement);
            ruleElement[0].value = strPrefix;
            result[1] = new LowLevelRule(ruleElement);

            return result;
        }

        LowLevelRule[] result = new LowLevelRule[lenRules];
        int resultIndex = 0;
        // A column takes part in the rule when its bit in iMask is not set.
        for (int iMask = 0 ; iMask < lenRuleGroups ; iMask++ ) {
            int lenColumnsUsed = 0;
            for (int i = 0 ; i < lenColumns ; i++ ) {
                if (0 == ((1 << i) & iMask)) {
                    lenColumnsUsed++;
                }
            }

            // Element 0 holds the name part (prefix plus used column names); each used column then
            // adds a separator element and a value element, so 2 used columns need 5 elements.
            int lenRuleElements = 1 + 2 * lenColumnsUsed;

            buf.delete(0, buf.length());
            buf.append(strPrefix);
            ruleElement = new LowLevelRuleElement[lenRuleElements];
            LowLevelRuleElement.initialize(ruleElement);
            int ruleElementIndex = 1; // index 0 is the prefix item

            for (int i = 0 ; i < lenColumns ; i++ ) {
                if (0 != ((1 << i) & iMask)) {
                    continue;
                }
                buf.append(NAME_SEPARATOR).append(arstrColumnNames[i]);
                ColumnInfo columnInfo = aarColumnInfo[i];
                ColumnValueGenerator valueGenerator = (columnInfo == null) ? null
                        : columnInfo.getColumnValueGenerator();
                Object theValue = (valueGenerator == null) ? null : valueGenerator
                        .generateColumnValue(/* Finder-Result */null);
                // A value from a method gets a plain ":" separator, a literal gets ":%:" so the
                // two kinds of value stay distinguishable in the generated id.
                if (theValue != null) {
                    boolean bIsMethod = valueGenerator.isMethod();
                    ruleElement[ruleElementIndex++ ].value = bIsMethod ? ELEMENT_SEPARATOR
                            : ELEMENT_SEPARATOR_VALUE_INDICATOR;

                    // A generator may hand back a ready element; it replaces the initialized one
                    // in that slot rather than being wrapped as a value.
                    if (theValue instanceof LowLevelRuleElement) {
                        ruleElement[ruleElementIndex++] = (LowLevelRuleElement) theValue;
                    } else {
                        ruleElement[ruleElementIndex].isMethod = bIsMethod;
                        ruleElement[ruleElementIndex++ ].value = theValue;
                    }
                } else {
                    ruleElement[ruleElementIndex++ ].value = ELEMENT_SEPARATOR;
                    if (valueGenerator == null) {
                        ruleElement[ruleElementIndex++ ].value = WILD_CARD;
                    } else {
                        ruleElement[ruleElementIndex++ ].value = NULL_VALUE_INDICATOR;
                    }
                }
            }

            // The name part is set only after the loop because the buffer collects the used column
            // names while the elements are filled.
            ruleElement[0].value = buf.toString();
            result[resultIndex++] = new LowLevelRule(ruleElement);
        }
        return result;
    }

}
