package com.ibm.commerce.component.cache.finder;

import com.ibm.commerce.component.cache.config.CacheConfigInfo;
import com.ibm.commerce.component.cache.config.CacheConfigProperties;
import com.ibm.commerce.component.cache.config.CacheControlParams;
import com.ibm.commerce.component.cache.provider.LocalDataCache;
import com.ibm.commerce.component.cache.register.CachesContainer;
import com.ibm.commerce.component.cache.util.TransactionCacheableCommandHelper;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.websphere.cache.DistributedMap;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;
import com.ibm.commerce.component.registry.StoreRegistry;
import com.ibm.commerce.component.cache.datatype.MRUDynamicMap;
import com.ibm.commerce.component.registry.ViewWithACCFlagRegistry;
import com.ibm.commerce.component.cache.datatype.Scrubb;
import java.lang.reflect.InvocationTargetException;
import java.util.StringTokenizer;
import java.util.Arrays;
import com.ibm.commerce.component.cache.datatype.TransactionProperty;
import com.ibm.commerce.component.cache.invalidation.DCInvalidationTaskCmdImpl;
import com.ibm.commerce.component.cache.util.TransactionCache;
import com.ibm.commerce.component.exception.ExceptionHandler;
import java.util.logging.Level;
import com.ibm.commerce.component.cache.datatype.CustomProperties;
import com.ibm.commerce.component.cache.util.ThreadLocalProxy;

/**
 * This class holds the caching rules used by the finder: which table names are excluded from
 * implicit caching and invalidation, the result size limit, and whether to wait for invalidation.
 * All of it is static state fixed when the class initializes, apart from the per-thread
 * invalidation ids.
 */
public final class CacheRule {
  /**
   * Must stay the first static field. Static fields initialize in textual order, and every
   * mySetInvalidationMethodInfo call below registers into this map while the class loads. If the
   * map were declared later, those calls would see it as null.
   */
  private static final Map MAP_TABLE_NAME_2_INVALIDATION_METHOD = new HashMap();

    /**
     * Table column information: (column name, value generator).
     *
     * <pre>
     * 1. If the ColumnValueGenerator.generateColumnValue(anAbstractFinderResult) method returns
     * a LowLevelRuleElement object, the LowLevelRuleElement instance is used directly.
     * 
     * 2. If the ColumnValueGenerator.isMethod() method for the same object returns true
     * as well as the ColumnValueGenerator.generateColumnValue(anAbstractFinderResult) method
     * returns an object, the Object is invoked as a method.
     * 
     * 3. If the ColumnValueGenerator.isMethod() method for the same object returns false,
     * the value is used directly in the dependency id.
     * </pre>
     */
    public static interface ColumnInfo
    {
        /**
         * The column name qualifier.
         * 
         * @return The column name qualifier.
         */
        public String getColumnName();

        /**
         * The column value generator.
         * 
         * @return The column value generator.
         */
        public ColumnValueGenerator getColumnValueGenerator();
	}

    public interface ColumnValueGenerator {
        /**
         * Generate the column value.
         * 
         * @param aFinderResult The finder result.
         * 
         * @return The column value.
         */
        public Object generateColumnValue(AbstractFinderResult aFinderResult);

        /**
         * True if generateColumnValue() returns a method to invoke.
         * 
         * @return True if generateColumnValue() returns a method to invoke.
         */
        public boolean isMethod();

        /**
         * Set the result size threshold.
         * <p>
         * If the number of elements returned by a finder is above a non-negative threshold, no column based
         * dependency ids are generated for the rule. A negative value means no threshold.
         * 
         * @param aResultSizeThreshold The maximal number of elements to use as dependency ids.
         */
        public ColumnValueGenerator setResultSizeThreshold(int aResultSizeThreshold);

        /**
         * Get the result size threshold.
         * 
         * @return The result size threshold. A negative value means no threshold.
         */
        public int getResultSizeThreshold();
    }

    /**
     * Generate the dependency ids using the finder result.
     * 
     * @param aFinderResult The finder result.
     * @param alistContextInfo The context fields to use for constructing a dependency id.
     * 
     * @return The dependency ids.
     */
    public static Collection generateDependencyIds(AbstractFinderResult aFinderResult, List alistContextInfo)
    {
        Collection collFinderResult = (aFinderResult == null) ? null : aFinderResult.getFinderResult();
        int lenFinderResult = (collFinderResult == null) ? 0 : collFinderResult.size();
        CacheRule[] arDependencyIdGenerationRules = (aFinderResult == null) ? null : aFinderResult.getDependencyIdGenerationRules();
        int lenCacheRules = (arDependencyIdGenerationRules == null) ? 0 : arDependencyIdGenerationRules.length;
        // Implicit caching applies only when there are no high level rules and no dependency id
        // generator. A null finder result also counts as implicit.
        boolean bImplicitCaching = lenCacheRules == 0 && (aFinderResult == null || aFinderResult.getDependencyIdGenerator() == null);
        ColumnInfo[][] ararColumnInfo = new ColumnInfo[lenCacheRules][];
        CacheRule cacheRule;

        //------------------------------
        // Determine size of generated low level rule array.
        //------------------------------
        int lenLowLevelRules = 0;
        for (int ii = 0; ii < lenCacheRules; ii++)
        {
            cacheRule = arDependencyIdGenerationRules[ii];
            if (cacheRule != null)
            {
                // If any generator's non-negative threshold is below the result size, this returns
                // null. The rule then counts as column-less: it yields only prefix plus table name
                // and no "+?" rule. For example, with threshold 10 and 11 results, no column ids
                // are made.
                ColumnInfo[] arColumnInfo = cacheRule.getColumnInfo(lenFinderResult);
                ararColumnInfo[ii] = arColumnInfo;
                int lenColumns = (arColumnInfo == null) ? 0 : arColumnInfo.length;
                // Each rule adds 2^n masked variants plus one table-wide "+?" rule. A rule with no
                // columns adds only one. For example, two columns give 4 + 1 = 5. This count must
                // match what the second loop writes, or arGeneratedRule overflows or leaves nulls.
                lenLowLevelRules += (lenColumns == 0) ? 1 : (1 << lenColumns) + 1;
            }
        }

        //------------------------------
        // Generate low level rules
        //------------------------------
        LowLevelRule[] arGeneratedRule = new LowLevelRule[(bImplicitCaching) ? 2 : lenLowLevelRules + 1];
        int generatedRuleIndex = 0;
        for (int ii = 0; ii < lenCacheRules; ii++)
        {
            cacheRule = arDependencyIdGenerationRules[ii];
            if (cacheRule != null)
            {
                ColumnInfo[] arColumnInfo = ararColumnInfo[ii];
                int lenColumns = (arColumnInfo == null) ? 0 : arColumnInfo.length;

                //------------------------------
                // Generate low level rules for a high level rule.
                //------------------------------
                String strPrefix = cacheRule.getPrefix();
                // A null table name becomes the text "null" rather than failing.
                String strTableName = String.valueOf(cacheRule.getTableName());
                int lenTableName = strTableName.length();
                int lenLowLevelRulesForii = 1 << lenColumns;
                // In the code below, the first element of LowLevelRuleElements is fixed
                // on a per table basis. Compute just that element (character array) to
                // minimize
                // the number of String concatenations and buffer allocations.
                int lenFirstElement = (strPrefix.length() + lenColumns * "+".length() + lenTableName);
                String[] arstrColumnNames = new String[lenColumns];
                for (int i = 0; i < lenColumns; i++)
                {
                    ColumnInfo columnInfo = arColumnInfo[i];
                    // A null column info contributes an empty name, so the id still has a "+" for
                    // that column position.
                    String strColumnName = (columnInfo == null) ? "" : String.valueOf(columnInfo.getColumnName());
                    lenFirstElement += strColumnName.length();
                    arstrColumnNames[i] = strColumnName;
                }
                StringBuffer buf = new StringBuffer(lenFirstElement);
                buf.append(strPrefix).append(strTableName);
                for (int i = 0; i < lenColumns; i++)
                {
                    String strColumnName = arstrColumnNames[i];
                    buf.append("+").append(strColumnName);
                }
                String strFirstElement = buf.toString();
                // Generate rule elements; each bit of jMask replaces a column value with "?"
                int lenRuleElements = 1 + 2 * lenColumns;
                for (int jMask = 0; jMask < lenLowLevelRulesForii; jMask++)
                {
                    LowLevelRuleElement[] ruleElement = new LowLevelRuleElement[lenRuleElements];
                    LowLevelRuleElement.initialize(ruleElement);
                    int ruleElementIndex = 0;
                    // Every variant of this rule shares the same first element, so it is computed
                    // once outside the mask loop.
                    ruleElement[ruleElementIndex++].value = strFirstElement;
                    for (int i = 0; i < lenColumns; i++)
                    {
                        ColumnInfo columnInfo = arColumnInfo[i];
                        // Bit i of jMask replaces column i's value with "?". With two columns,
                        // masks 0 to 3 give four variants: both values, first "?", second "?", and
                        // both "?". So one id set matches both exact and wildcard invalidations.
                        if (0 == ((1 << i) & jMask))
                        {
                            ColumnValueGenerator valueGenerator = (columnInfo == null) ? null : columnInfo.getColumnValueGenerator();
                            if (valueGenerator == null)
                            {
                                // With no generator, the column matches any value through "*".
                                ruleElement[ruleElementIndex++].value = ":";
                                ruleElement[ruleElementIndex++].value = "*";
                            }
                            else
                            {
                                Object theValue = valueGenerator.generateColumnValue(aFinderResult);
                                if (theValue == null)
                                {
                                    ruleElement[ruleElementIndex++].value = ":";
                                    // A null generated value yields a separator with an empty
                                    // value, not "null".
                                    ruleElement[ruleElementIndex++].value = "";
                                }
                                else
                                {
                                    boolean bIsMethod = valueGenerator.isMethod();
                                    // A method fragment gets "%:" prepended per element when it is
                                    // evaluated. So both a plain value and a non-null method
                                    // result end up as ":%:value". A method that returns null
                                    // leaves only ":".
                                    ruleElement[ruleElementIndex++].value = (bIsMethod) ? ":" : ":%:";
                                    if (theValue instanceof LowLevelRuleElement)
                                    {
                                        // The generator supplied a prepared rule element,
                                        // such as a method invocation. Use it as is.
                                        ruleElement[ruleElementIndex++] = (LowLevelRuleElement) theValue;
                                    }
                                    else
                                    {
                                        // Plain value, or a method to invoke per result element.
                                        ruleElement[ruleElementIndex].isMethod = bIsMethod;
                                        ruleElement[ruleElementIndex++].value = theValue;
                                    }
                                }
                            }
                        }
                        else
                        {
                            ruleElement[ruleElementIndex++].value = ":";
                            ruleElement[ruleElementIndex++].value = "?";
                        }
                    }
                    arGeneratedRule[generatedRuleIndex++] = (new LowLevelRule(ruleElement)).setRestrictedToEmptyResult(cacheRule.isRestrictedToEmptyResult()).setRestrictedToNonEmptyResult(cacheRule.isRestrictedToNonEmptyResult());
                }

                //------------------------------
                // Generate low level rule for the table as a whole.
                //------------------------------
                if (lenColumns > 0)
                {
                    // This rule is built only for rules with columns, giving "prefix + table + ?".
                    StringBuffer ruleValue = new StringBuffer(strPrefix.length() + strTableName.length() + "+".length() + "?".length());
                    ruleValue.append(strPrefix).append(strTableName).append("+").append("?");
                    LowLevelRuleElement[] ruleElement = new LowLevelRuleElement[1];
                    LowLevelRuleElement.initialize(ruleElement);
                    ruleElement[0].value = ruleValue.toString();
                    arGeneratedRule[generatedRuleIndex++] = (new LowLevelRule(ruleElement)).setRestrictedToEmptyResult(cacheRule.isRestrictedToEmptyResult()).setRestrictedToNonEmptyResult(cacheRule.isRestrictedToNonEmptyResult());
                }
            }
        }

        //------------------------------
        // Generate low level rules for implied rules.
        //------------------------------
        if (bImplicitCaching)
        {
            LowLevelRuleElement[] ruleElement = new LowLevelRuleElement[1];
            LowLevelRuleElement.initialize(ruleElement);
            // Index 0 is filled below with "WCT+?", so the implicit case always yields those two
            // ids.
            ruleElement[0].value = "WCT+";
            arGeneratedRule[1] = new LowLevelRule(ruleElement);
        }

        // Generate a low level rule for all cached entries.
        LowLevelRuleElement[] ruleElement = new LowLevelRuleElement[1];
        LowLevelRuleElement.initialize(ruleElement);
        // This id is generated for every call, whatever the rules and result size.
        ruleElement[0].value = "WCT+?";
        arGeneratedRule[lenLowLevelRules] = (new LowLevelRule(ruleElement));

        //------------------------------
        // Call generateIds
        //------------------------------
        String strContextInfo = getContextInfo(alistContextInfo);
        // The context string is appended unchanged to every generated id.
        return generateIds(collFinderResult, arGeneratedRule, strContextInfo);
    }

    /**
     * Generate the dependency ids using the finder result.
     * 
     * @param acollFinderResult The finder result.
     * @param aarIdGenerationRules The low level rules for generating additional dependency ids.
     * @param astrContextInfo The context information appended to each dependency id.
     * 
     * @return Collection
     */
    private static Collection generateIds(Collection acollFinderResult, LowLevelRule[] aarIdGenerationRules, String astrContextInfo)
    {
        // Allocate array for output id strings
        int lenFinderResult = (acollFinderResult == null) ? 0 : acollFinderResult.size();
        int lenLowLevelRules = (aarIdGenerationRules == null) ? 0 : aarIdGenerationRules.length;
        int lenGeneratedIds = 0;
        for (int i = 0; i < lenLowLevelRules; i++)
        {
            LowLevelRule lowLevelRule = aarIdGenerationRules[i];
            if (lowLevelRule != null)
            {
                // A rule restricted to non-empty results is skipped when the result is empty, and
                // the reverse. A rule with both flags set is never emitted. This test must stay
                // identical to the one in the second loop, because it sizes the list.
                if ((lenFinderResult != 0 || !lowLevelRule.isRestrictedToNonEmptyResult()) && (lenFinderResult == 0 || !lowLevelRule.isRestrictedToEmptyResult()))
                {
                    // Method-based rules yield one id per result element, matching the array
                    // length built in LowLevelRule.generateDependencyIds. All other rules yield
                    // exactly one id.
                    lenGeneratedIds += (lowLevelRule.isForEachResultElement()) ? lenFinderResult : 1;
                }
            }
        }
        Collection collDependencyIds = new ArrayList(lenGeneratedIds);

        // Generate ids
        for (int i = 0; i < lenLowLevelRules; i++)
        {
            LowLevelRule lowLevelRule = aarIdGenerationRules[i];
            if (lowLevelRule != null)
            {
                // Same filter as the sizing loop above, so the list capacity matches the ids
                // added.
                if ((lenFinderResult != 0 || !lowLevelRule.isRestrictedToNonEmptyResult()) && (lenFinderResult == 0 || !lowLevelRule.isRestrictedToEmptyResult()))
                {
                    // Array order is kept, so ids appear in rule order and, within a rule, in
                    // finder result iteration order.
                    collDependencyIds.addAll(Arrays.asList(lowLevelRule.generateDependencyIds(acollFinderResult, astrContextInfo)));
                }
            }
        }
        return collDependencyIds;
    }

    /**
     * @param aClass The class. If aClass is null, null is returned.
     * @param astrMethodName The method name.
     * @param aarArgClasses The argument classes.
     * @param astrClassName String The class name.
     * @return Method The method.
     */
    public static final Method getMethod(Class aClass, String astrMethodName, Class[] aarArgClasses, String astrClassName)
    {
        Method methodResult = null;
        try
        {
            // A null class returns null instead of throwing.
            if (aClass != null)
            {
                methodResult = aClass.getMethod(astrMethodName, aarArgClasses);
            }
        }
        catch (Exception e)
        {
            // Any lookup failure, such as a missing method or a security error, surfaces as a
            // NullPointerException naming astrClassName.
            throw new NullPointerException("Static initialization error in " + astrClassName + String.valueOf(e));
        }
        return methodResult;
    }

    /**
     * Generate a column value using a finder arg index.
     * 
     * @param aArgIndex The finder arg index. If the finder args are null or the index is out of range, the
     *        generated value is null.
     * 
     * @return The column value generator.
     */
    public static ColumnValueGenerator newFinderArgIndex(int aArgIndex)
    {
        return new MyFinderArgIndex(aArgIndex);
    }

    /**
     * Column value generator using a finder arg index.
     */
    private static final class MyFinderArgIndex implements ColumnValueGenerator
    {
        private int iArgIndex;
        /**
         * -1 means no threshold, so this generator never suppresses column ids by default.
         */
        private int iResultSizeThreshold = -1;
        private MyFinderArgIndex(int aArgIndex)
        {
            iArgIndex = aArgIndex;
        }
        @Override
        public Object generateColumnValue(AbstractFinderResult aFinderResult)
        {
            List finderArgs = (aFinderResult == null) ? null : aFinderResult.getFinderArgs();
            // A negative or out-of-range index, or null args, yields null. The caller then emits
            // an empty value.
            return (finderArgs != null && iArgIndex >= 0 && iArgIndex < finderArgs.size()) ? finderArgs.get(iArgIndex) : null;
        }
        @Override
        public boolean isMethod()
        {
            return false;
        }
        @Override
        public ColumnValueGenerator setResultSizeThreshold(int aResultSizeThreshold)
        {
            iResultSizeThreshold = aResultSizeThreshold;
            return this;
        }
        @Override
        public int getResultSizeThreshold()
        {
            return iResultSizeThreshold;
        }
    }

    /**
     * Generate a column value using a method invocation.
     * 
     * @param aMethod The method.
     * 
     * @return The column value generator.
     */
    public static ColumnValueGenerator newMethod(Method aMethod)
    {
        return new MyMethodd(aMethod);
    }

    /**
     * Generate a column value using a method invocation.
     * 
     * @param aMethod The method.
     * @param aarMethodArgs The method arguments.
     * 
     * @return The column value generator.
     */
    public static ColumnValueGenerator newMethod(Method aMethod, Object[] aarMethodArgs)
    {
        return new MyMethodd(aMethod, aarMethodArgs);
    }

    /**
     * Generate a column value using a method invocation.
     * 
     * @param aMethod The method.
     * @param aMethodArg The method argument.
     * 
     * @return The column value generator.
     */
    public static ColumnValueGenerator newMethod(Method aMethod, Object aMethodArg)
    {
        return new MyMethodd(aMethod, aMethodArg);
    }

    /**
     * Generate a column value using a method invocation.
     */
    private static final class MyMethodd implements ColumnValueGenerator
    {
        private Method iMethod;
        private Object[] iMethodArgs;
        /**
         * Method generators default to the global threshold. Value and arg-index generators
         * default to -1, which means no threshold.
         */
        private int iResultSizeThreshold = RESULT_SIZE_THRESHOLD;
        private MyMethodd(Method aMethod)
        {
            iMethod = aMethod;
            iMethodArgs = null;
        }
        private MyMethodd(Method aMethod, Object[] aarMethodArgs)
        {
            iMethod = aMethod;
            iMethodArgs = aarMethodArgs;
        }
        private MyMethodd(Method aMethod, Object aMethodArg)
        {
            iMethod = aMethod;
            iMethodArgs = new Object[] { aMethodArg };
        }
        @Override
        public Object generateColumnValue(AbstractFinderResult aFinderResult)
        {
            // A new element is made on each call, so rules never share mutable element state.
            LowLevelRuleElement result = new LowLevelRuleElement();
            result.value = iMethod;
            result.isMethod = true;
            result.methodArgs = iMethodArgs;
            return result;
        }
        @Override
        public boolean isMethod()
        {
            return true;
        }
        @Override
        public ColumnValueGenerator setResultSizeThreshold(int aResultSizeThreshold)
        {
            iResultSizeThreshold = aResultSizeThreshold;
            return this;
        }
        @Override
        public int getResultSizeThreshold()
        {
            return iResultSizeThreshold;
        }
    }

    /**
     * Generate a column value using a value.
     * 
     * @param aValue The Object.
     * 
     * @return The column value generator.
     */
    public static ColumnValueGenerator newValue(Object aValue)
    {
        return new MyValue(aValue);
    }

    /**
     * Generate a column value using a value.
     */
    private static final class MyValue implements ColumnValueGenerator
    {
        private Object iValue;
        private int iResultSizeThreshold = -1;
        private MyValue(Object aValue)
        {
            iValue = aValue;
        }
        @Override
        public Object generateColumnValue(AbstractFinderResult aFinderResult)
        {
            return iValue;
        }
        @Override
        public boolean isMethod()
        {
            return false;
        }
        @Override
        public ColumnValueGenerator setResultSizeThreshold(int aResultSizeThreshold)
        {
            iResultSizeThreshold = aResultSizeThreshold;
            return this;
        }
        @Override
        public int getResultSizeThreshold()
        {
            return iResultSizeThreshold;
        }
    }

    /**
     * Create a new column info instance.
     * 
     * @param astrColumnName The column name.
     * @param aColumnValueGenerator The column value generator.
     * 
     * @return The new column info instance.
     */
    public static ColumnInfo newColumnInfo(String astrColumnName, ColumnValueGenerator aColumnValueGenerator)
    {
        return new MyColumnInfoImpl(astrColumnName, aColumnValueGenerator);
    }

    /**
     * Create a new column info instance without a column value generator.
     * 
     * @param astrColumnName The column name.
     * 
     * @return The new column info instance.
     */
    public static ColumnInfo newColumnInfo(String astrColumnName)
    {
        return new MyColumnInfoImpl(astrColumnName);
    }

    /**
     * Column information class.
     */
    private static final class MyColumnInfoImpl implements ColumnInfo
    {
        private String istrColumnName;
        private ColumnValueGenerator iColumnValueGenerator;
        private MyColumnInfoImpl(String astrColumnName, ColumnValueGenerator aColumnValueGenerator)
        {
            istrColumnName = astrColumnName;
            iColumnValueGenerator = aColumnValueGenerator;
        }
        private MyColumnInfoImpl(String astrColumnName)
        {
            istrColumnName = astrColumnName;
            iColumnValueGenerator = null;
        }
        @Override
        public String getColumnName()
        {
            return istrColumnName;
        }
        @Override
        public ColumnValueGenerator getColumnValueGenerator()
        {
            return iColumnValueGenerator;
        }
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
            String[] arstrTableAndColumnNames = (String[]) listMethodInfo.get(1);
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
            StringBuffer ruleValue = new StringBuffer(strPrefix.length() + NAME_SEPARATOR.length()
                    + WILD_CARD.length());
            ruleValue.append(strPrefix).append(NAME_SEPARATOR).append(WILD_CARD);
            ruleElement = new LowLevelRuleElement[1];
            LowLevelRuleElement.initialize(ruleElement);
            ruleElement[0].value = ruleValue.toString();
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

  /**
   * Convenience overload that passes the default operation code 7, the code every short overload
   * in this class uses.
   */
  public static final void generateAndIssueInvalidationsForSeourlkeyword (
    final boolean abSeoUrlKeywordIdKnown,
    final Long anSeoUrlKeywordId,
    final boolean abMobileUrlKeywordKnown,
    final String astrMobileUrlKeyword,
    final boolean abSeoUrlIdKnown,
    final Long anSeoUrlId,
    final boolean abUrlKeywordKnown,
    final String astrUrlKeyword
  ) {
    generateAndIssueInvalidationsForSeourlkeyword (
      abSeoUrlKeywordIdKnown, anSeoUrlKeywordId,
      abMobileUrlKeywordKnown, astrMobileUrlKeyword,
      abSeoUrlIdKnown, anSeoUrlId,
      abUrlKeywordKnown, astrUrlKeyword,
      7
    );
  }

  /**
   * Converts the numeric ids to strings so that all overloads end up in the String version. A null
   * id stays null and is not turned into the text "null".
   */
  public static final void generateAndIssueInvalidationsForSeourlkeyword (
    final boolean abSeoUrlKeywordIdKnown,
    final Long anSeoUrlKeywordId,
    final boolean abMobileUrlKeywordKnown,
    final String astrMobileUrlKeyword,
    final boolean abSeoUrlIdKnown,
    final Long anSeoUrlId,
    final boolean abUrlKeywordKnown,
    final String astrUrlKeyword,
    final int aOperation
  ) {
    generateAndIssueInvalidationsForSeourlkeyword (
      abSeoUrlKeywordIdKnown, anSeoUrlKeywordId==null ?null:anSeoUrlKeywordId.toString(),
      abMobileUrlKeywordKnown, astrMobileUrlKeyword,
      abSeoUrlIdKnown, anSeoUrlId==null ?null:anSeoUrlId.toString(),
      abUrlKeywordKnown, astrUrlKeyword,
      aOperation
    );
  }

  /**
   * Issues the cache invalidations for a change to the SEOURLKEYWORD table.
   * A column whose value is not known is passed without a value.
   */
  public static final void generateAndIssueInvalidationsForSeourlkeyword (
    final boolean abSeoUrlKeywordIdKnown,
    final String astrSeoUrlKeywordId,
    final boolean abMobileUrlKeywordKnown,
    final String astrMobileUrlKeyword,
    final boolean abSeoUrlIdKnown,
    final String astrStoreEntityId,
    final boolean abUrlKeywordKnown,
    final String astrUrlKeyword,
    final int aOperation
  ) {
    // Columns are listed in the same order as their name constants, with indexes 1 to 4. An
    // unknown column gets a null generator, so its value plays no part in the invalidation.
    generateAndIssueInvalidations ( 
      SEOURLKEYWORD_TABLE,
      new ColumnInfo[] {
        newColumnInfo (
          CacheRule.SEOURLKEYWORD_KEY_COLUMN_SEOURLKEYWORD_ID_1,
          abSeoUrlKeywordIdKnown       ? newValue (astrSeoUrlKeywordId) : null
        ),
        newColumnInfo (
          CacheRule.SEOURLKEYWORD_COLUMN_MOBILEURLKEYWORD_2,
          abMobileUrlKeywordKnown      ? newValue (astrMobileUrlKeyword) : null
        ),
        newColumnInfo (
          CacheRule.SEOURLKEYWORD_COLUMN_SEOURL_ID_3,
          abSeoUrlIdKnown              ? newValue (astrStoreEntityId) : null
        ),
        newColumnInfo (
          CacheRule.SEOURLKEYWORD_COLUMN_URLKEYWORD_4,
          abUrlKeywordKnown            ? newValue (astrUrlKeyword) : null
        )
      },
      aOperation
    );
    myMightBeDeletion (aOperation);
  }

  private static final String[] EMSPOT_NAMES = mySetInvalidationMethodInfo (
      new String[] {
        "EMSPOT", "EMSPOT_ID", "NAME", "STOREENT_ID", "USAGETYPE"
      },
      "generateAndIssueInvalidationsForEmspot"
    );

  public static final String EMSPOT_TABLE = EMSPOT_NAMES[0];
  public static final String EMSPOT_KEY_COLUMN_EMSPOT_ID_1 = EMSPOT_NAMES[1];
  public static final String EMSPOT_COLUMN_NAME_2 = EMSPOT_NAMES[2];
  public static final String EMSPOT_COLUMN_STOREENT_ID_3 = EMSPOT_NAMES[3];
  public static final String EMSPOT_COLUMN_USAGETYPE_4 = EMSPOT_NAMES[4];

  public static final void generateAndIssueInvalidationsForEmspot (
    final Integer anEMarketingSpotId,
    final String astrName,
    final Integer anStoreEntityId,
    final String astrUsageType
  ) {
    // Treats every column as known. A null value passed here is therefore still sent as a known
    // value, wrapped by newValue.
    generateAndIssueInvalidationsForEmspot (
      true, anEMarketingSpotId,
      true, astrName,
      true, anStoreEntityId,
      true, astrUsageType,
      7
    );
  }

  public static final void generateAndIssueInvalidationsForEmspot (
    final boolean abEMarketingSpotIdKnown,
    final Integer anEMarketingSpotId,
    final boolean abNameKnown,
    final String astrName,
    final boolean abStoreEntityIdKnown,
    final Integer anStoreEntityId,
    final boolean abUsageTypeKnown,
    final String astrUsageType
    ) {
    generateAndIssueInvalidationsForEmspot (
        abEMarketingSpotIdKnown, anEMarketingSpotId,
        abNameKnown, astrName,
        abStoreEntityIdKnown, anStoreEntityId,
        abUsageTypeKnown, astrUsageType,
        7
      );
  }

  public static final void generateAndIssueInvalidationsForEmspot (
    final boolean abEMarketingSpotIdKnown,
    final Integer anEMarketingSpotId,
    final boolean abNameKnown,
    final String astrName,
    final boolean abStoreEntityIdKnown,
    final Integer anStoreEntityId,
    final boolean abUsageTypeKnown,
    final String astrUsageType,
    final int aOperation
  ) {
    // The String overload is the only one that issues invalidations. The other overloads only fill
    // in defaults and convert types.
    generateAndIssueInvalidationsForEmspot (
      abEMarketingSpotIdKnown, anEMarketingSpotId==null ?null:anEMarketingSpotId.toString(),
      abNameKnown, astrName,
      abStoreEntityIdKnown, anStoreEntityId==null ?null:anStoreEntityId.toString(),
      abUsageTypeKnown, astrUsageType==null?null:astrUsageType.toString(),
      aOperation
    );
  }

  /**
   * Issues the cache invalidations for a change to the EMSPOT table. When the change may be a
   * deletion, the dependent DMEMSPOTDEF rows are invalidated as well.
   */
  public static final void generateAndIssueInvalidationsForEmspot (
    final boolean abEMarketingSpotIdKnown,
    final String astrEMarketingSpotId,
    final boolean abNameKnown,
    final String astrName,
    final boolean abStoreEntityIdKnown,
    final String astrStoreEntityId,
    final boolean abUsageTypeKnown,
    final String astrUsageType,
    final int aOperation
  ) {
    // The invalidation for the EMSPOT row itself is issued first. After that, the dependent
    // DMEMSPOTDEF rows may be invalidated as well.
    generateAndIssueInvalidations ( 
      EMSPOT_TABLE,
      new ColumnInfo[] {
          newColumnInfo (
              CacheRule.EMSPOT_KEY_COLUMN_EMSPOT_ID_1,
              abEMarketingSpotIdKnown       ? newValue (astrEMarketingSpotId) : null
            ),
          newColumnInfo (
              CacheRule.EMSPOT_COLUMN_NAME_2,
              abNameKnown       ? newValue (astrName) : null
            ),
          newColumnInfo (
              CacheRule.EMSPOT_COLUMN_STOREENT_ID_3,
              abStoreEntityIdKnown       ? newValue (astrStoreEntityId) : null
            ),
          newColumnInfo (
              CacheRule.EMSPOT_COLUMN_USAGETYPE_4,
              abUsageTypeKnown       ? newValue (astrUsageType) : null
            ),
      },
      aOperation
    );

    // This decides whether the cascade below runs. When the operation cannot be a deletion, only
    // the EMSPOT invalidation above is issued.
    final boolean bMightBeDeletion = myMightBeDeletion (aOperation);

    if (bMightBeDeletion) {
      // Only the EMSPOT_ID column of DMEMSPOTDEF can be derived from an EMSPOT row, so the
      // DMEMSPOTDEF id and store columns are passed as unknown. The cascade uses operation code 4
      // instead of the caller's aOperation.
      generateAndIssueInvalidationsForDmemspotdef (false, null,
        abEMarketingSpotIdKnown, astrEMarketingSpotId,
        false, null,
        4
      );
    }
  }

  /**
   * Registers DMEMSPOTDEF so that isInvalidatable and requiresInvalidations accept its table name.
   */
  private static final String[] DMEMSPOTDEF_NAMES = mySetInvalidationMethodInfo (
      new String[] {
        "DMEMSPOTDEF", "DMEMSPOTDEF_ID", "EMSPOT_ID", "STOREENT_ID"
      },
      "generateAndIssueInvalidationsForDmemspotdef"
    );

  public static final String DMEMSPOTDEF_TABLE = DMEMSPOTDEF_NAMES[0];
  public static final String DMEMSPOTDEF_KEY_COLUMN_DMEMSPOTDEF_ID_1 = DMEMSPOTDEF_NAMES[1];
  public static final String DMEMSPOTDEF_COLUMN_EMSPOT_ID_2 = DMEMSPOTDEF_NAMES[2];
  public static final String DMEMSPOTDEF_COLUMN_STOREENT_ID_3 = DMEMSPOTDEF_NAMES[3];

  public static final void generateAndIssueInvalidationsForDmemspotdef (
    final Integer anDmemspotdefId,
    final Integer anEmspotId,
    final Integer anStoreEntityId
  ) {
    // All three columns are marked known and the default operation code 7 is used.
    generateAndIssueInvalidationsForDmemspotdef (
      true, anDmemspotdefId,
      true, anEmspotId,
      true, anStoreEntityId,
      7
    );
  }

  public static final void generateAndIssueInvalidationsForDmemspotdef (
    final boolean abDmemspotdefIdKnown,
    final Integer anDmemspotdefId,
    final boolean abEmspotIdKnown,
    final Integer anEmspotId,
    final boolean abStoreEntityIdKnown,
    final Integer anStoreEntityId
    ) {
    generateAndIssueInvalidationsForDmemspotdef (
        abDmemspotdefIdKnown, anDmemspotdefId,
        abEmspotIdKnown, anEmspotId,
        abStoreEntityIdKnown, anStoreEntityId,
        7
      );
  }

  public static final void generateAndIssueInvalidationsForDmemspotdef (
    final boolean abDmemspotdefIdKnown,
    final Integer anDmemspotdefId,
    final boolean abEmspotIdKnown,
    final Integer anEmspotId,
    final boolean abStoreEntityIdKnown,
    final Integer anStoreEntityId,
    final int aOperation
  ) {
    generateAndIssueInvalidationsForDmemspotdef (
      abDmemspotdefIdKnown, anDmemspotdefId==null ?null:anDmemspotdefId.toString(),
      abEmspotIdKnown, anEmspotId==null ?null:anEmspotId.toString(),
      abStoreEntityIdKnown, anStoreEntityId==null ?null:anStoreEntityId.toString(),
      aOperation
    );
  }

  /**
   * Issues the cache invalidations for a change to the DMEMSPOTDEF table.
   * A column whose value is not known is passed without a value.
   */
  public static final void generateAndIssueInvalidationsForDmemspotdef (
    final boolean abDmemspotdefIdKnown,
    final String astrDmemspotdefId,
    final boolean abEmspotIdKnown,
    final String astrEmspotId,
    final boolean abStoreEntityIdKnown,
    final String astrStoreEntityId,
    final int aOperation
  ) {
    // Only the DMEMSPOTDEF table is invalidated here. Unlike EMSPOT, nothing cascades from it.
    generateAndIssueInvalidations ( 
      DMEMSPOTDEF_TABLE,
      new ColumnInfo[] {
        newColumnInfo (
          CacheRule.DMEMSPOTDEF_KEY_COLUMN_DMEMSPOTDEF_ID_1,
          abDmemspotdefIdKnown       ? newValue (astrDmemspotdefId) : null
        ),
        newColumnInfo (
          CacheRule.DMEMSPOTDEF_COLUMN_EMSPOT_ID_2,
          abEmspotIdKnown       ? newValue (astrEmspotId) : null
        ),
        newColumnInfo (
          CacheRule.DMEMSPOTDEF_COLUMN_STOREENT_ID_3,
          abStoreEntityIdKnown       ? newValue (astrStoreEntityId) : null
        )
      },
      aOperation
    );
  }

  /**
   * MBRROLE is registered like the other tables, so isInvalidatable reports it even though its
   * handler issues no column invalidations.
   */
  private static final String[] MBRROLE_NAMES = mySetInvalidationMethodInfo (
      new String[] {
        "MBRROLE", "MEMBER_ID", "ORGENTITY_ID", "ROLE_ID"
      },
      "generateAndIssueInvalidationsForMbrrole"
    );

  public static final String MBRROLE_TABLE = MBRROLE_NAMES[0];
  public static final String MBRROLE_KEY_COLUMN_MEMBER_ID_1 = MBRROLE_NAMES[1];
  public static final String MBRROLE_KEY_COLUMN_ORGENTITY_ID_2 = MBRROLE_NAMES[2];
  public static final String MBRROLE_KEY_COLUMN_ROLE_ID_3 = MBRROLE_NAMES[3];

  public static final void generateAndIssueInvalidationsForMbrrole (
    final Long anMemberId,
    final Long anOrgEntityId,
    final Integer anRoleId
  ) {
    generateAndIssueInvalidationsForMbrrole (
      true, anMemberId,
      true, anOrgEntityId,
      true, anRoleId,
      7
    );
  }

  public static final void generateAndIssueInvalidationsForMbrrole (
    final boolean abMemberIdKnown,
    final Long anMemberId,
    final boolean abOrgEntityIdKnown,
    final Long anOrgEntityId,
    final boolean abRoleIdKnown,
    final Integer anRoleId,
    final int aOperation
  ) {
    // The String overload ignores all of its column arguments, so converting them here has no
    // effect on the outcome.
    generateAndIssueInvalidationsForMbrrole (
      abMemberIdKnown, anMemberId==null ?null:anMemberId.toString(),
      abOrgEntityIdKnown, anOrgEntityId==null ?null:anOrgEntityId.toString(),
      abRoleIdKnown, anRoleId==null ?null:anRoleId.toString(),
      aOperation
    );
  }

  public static final void generateAndIssueInvalidationsForMbrrole (
    final boolean abMemberIdKnown,
    final Long anMemberId,
    final boolean abOrgEntityIdKnown,
    final Long anOrgEntityId,
    final boolean abRoleIdKnown,
    final Integer anRoleId
    ) {
    generateAndIssueInvalidationsForMbrrole (
        abMemberIdKnown, anMemberId,
        abOrgEntityIdKnown, anOrgEntityId,
        abRoleIdKnown, anRoleId,
        7
      );
  }

  /**
   * Handles a change to the MBRROLE table by refreshing the access control registry.
   */
  public static final void generateAndIssueInvalidationsForMbrrole (
    final boolean abMemberIdKnown,
    final String astrMemberId,
    final boolean abOrgEntityIdKnown,
    final String astrOrgEntityId,
    final boolean abRoleIdKnown,
    final String astrRoleId,
    final int aOperation
  ) {
    // Registry of local access configurations needs to be refreshed to reflect these changes.
    final ViewWithACCFlagRegistry viewaccregRegistry = ViewWithACCFlagRegistry.getInstance();
    // Any change to MBRROLE, of any operation and with any known columns, triggers a full refresh
    // of the registry.
    viewaccregRegistry.refresh();
  }

  private static final String[] MBRREL_NAMES = mySetInvalidationMethodInfo (
      new String[] {
        "MBRREL", "ANCESTOR_ID", "DESCENDANT_ID"
      },
      "generateAndIssueInvalidationsForMbrrel"
    );

  public static final String MBRREL_TABLE = MBRREL_NAMES[0];
  public static final String MBRREL_KEY_COLUMN_ANCESTOR_ID_1 = MBRREL_NAMES[1];
  public static final String MBRREL_KEY_COLUMN_DESCENDANT_ID_2 = MBRREL_NAMES[2];
  /**
   * This is a derived table name. It is not registered through mySetInvalidationMethodInfo, so
   * isInvalidatable does not report it. Its column names are shared with MBRREL by index.
   */
  public static final String MBRREL_DESCENDANT_ORGENTITY_ID_TABLE = "MBRREL_DESCENDANT_ORGENTITY_ID";
  public static final String MBRREL_DESCENDANT_ORGENTITY_ID_COLUMN_ANCESTOR_ID_1 = CacheRule.MBRREL_NAMES[1];
  public static final String MBRREL_DESCENDANT_ORGENTITY_ID_COLUMN_DESCENDANT_ID_2 = CacheRule.MBRREL_NAMES[2];

  public static final void generateAndIssueInvalidationsForMbrrel (
    final Long anAncestorId,
    final Long anDescendantId
  ) {
    generateAndIssueInvalidationsForMbrrel (
      true, anAncestorId,
      true, anDescendantId,
      7
    );
  }

  public static final void generateAndIssueInvalidationsForMbrrel (
    final boolean abAncestorIdKnown,
    final Long anAncestorId,
    final boolean abDescendantIdKnown,
    final Long anDescendantId
    ) {
    generateAndIssueInvalidationsForMbrrel (
        abAncestorIdKnown, anAncestorId,
        abDescendantIdKnown, anDescendantId,
        7
      );
  }

  public static final void generateAndIssueInvalidationsForMbrrel (
    final boolean abAncestorIdKnown,
    final Long anAncestorId,
    final boolean abDescendantIdKnown,
    final Long anDescendantId,
    final int aOperation
  ) {
    generateAndIssueInvalidationsForMbrrel (
      abAncestorIdKnown, anAncestorId==null ?null:anAncestorId.toString(),
      abDescendantIdKnown, anDescendantId==null ?null:anDescendantId.toString(),
      aOperation
    );
  }

  /**
   * Handles a change to the MBRREL table by refreshing the access control registry.
   */
  public static final void generateAndIssueInvalidationsForMbrrel (
    final boolean abAncestorIdKnown,
    final String astrAncestorId,
    final boolean abDescendantIdKnown,
    final String astrDescendantId,
    final int aOperation
  ) {
    // Registry of local access configurations needs to be refreshed to reflect these changes.
    final ViewWithACCFlagRegistry viewaccregRegistry = ViewWithACCFlagRegistry.getInstance();
    // Any change to MBRREL triggers a full registry refresh, whatever columns or operation are
    // given.
    viewaccregRegistry.refresh();
  }

  private static final String[] MBRGRPMBR_NAMES = mySetInvalidationMethodInfo (
      new String[] {
        "MBRGRPMBR", "MBRGRP_ID", "MEMBER_ID"
      },
      "generateAndIssueInvalidationsForMbrgrpmbr"
    );

  public static final String MBRGRPMBR_TABLE = MBRGRPMBR_NAMES[0];
  public static final String MBRGRPMBR_KEY_COLUMN_MBRGRP_ID_1 = MBRGRPMBR_NAMES[1];
  public static final String MBRGRPMBR_KEY_COLUMN_MEMBER_ID_2 = MBRGRPMBR_NAMES[2];

  /**
   * These match the arguments of the query map below: 50, 5000, 10800 and 0. Note that 3*60*60 is
   * 10800, the same value as MAX_INACTIVITY_TIME.
   */
  private static final int MIN_SIZE = 50;
  private static final int MAX_SIZE = 5000;
  private static final int MAX_INACTIVITY_TIME = 10800;
  private static final int MAX_TIME_TO_LIVE = 0;

  public static final void generateAndIssueInvalidationsForMbrgrpmbr (
    final Long anMbrGrpId,
    final Long anMemberId
  ) {
    generateAndIssueInvalidationsForMbrgrpmbr (
      true, anMbrGrpId,
      true, anMemberId,
      7
    );
  }

  public static final void generateAndIssueInvalidationsForMbrgrpmbr (
    final boolean abMbrGrpIdKnown,
    final Long anMbrGrpId,
    final boolean abMemberIdKnown,
    final Long anMemberId
    ) {
    generateAndIssueInvalidationsForMbrgrpmbr (
        abMbrGrpIdKnown, anMbrGrpId,
        abMemberIdKnown, anMemberId,
        7
      );
  }

  public static final void generateAndIssueInvalidationsForMbrgrpmbr (
    final boolean abMbrGrpIdKnown,
    final Long anMbrGrpId,
    final boolean abMemberIdKnown,
    final Long anMemberId,
    final int aOperation
  ) {
    generateAndIssueInvalidationsForMbrgrpmbr (
        abMbrGrpIdKnown, anMbrGrpId==null ?null:anMbrGrpId.toString(),
        abMemberIdKnown, anMemberId==null ?null:anMemberId.toString(),
        aOperation
      );
  }

  /**
   * Handles a change to the MBRGRPMBR table by refreshing the access control registry.
   */
  public static final void generateAndIssueInvalidationsForMbrgrpmbr (
    final boolean abMbrGrpIdKnown,
    final String astrMbrGrpId,
    final boolean abMemberIdKnown,
    final String astrMemberId,
    final int aOperation
  ) {
    // Registry of local access configurations needs to be refreshed to reflect these changes.
    final ViewWithACCFlagRegistry viewaccregRegistry = ViewWithACCFlagRegistry.getInstance();
    // Any change to MBRGRPMBR triggers a full registry refresh, whatever columns or operation are
    // given.
    viewaccregRegistry.refresh();
  }

  //------------------------------------------------------------------------------------------------
  //
  // "Dependency Checks"
  // -------------------
  //
  // Determine whether changes to a table require cache invalidations.
  //
  //------------------------------------------------------------------------------------------------

  public static final boolean requiresInvalidations (
    final String astrTableName
  ) {
    // Names are registered in upper case, so the lookup is case-insensitive for callers. A null
    // table name throws a NullPointerException here.
    final String strTableName = astrTableName.toUpperCase();

    // With implicit caching enabled, every table needs invalidations except those in the excluded
    // set. Registered tables need them whether implicit caching is on or off.
    return (  CacheControlParams.isImplicitCachingEnabled() 
            && !SET_NOT_IMPLICITLY_CACHEABLE_TABLE_NAMES.contains (strTableName)
         )
         || MAP_TABLE_NAME_2_INVALIDATION_METHOD.get (strTableName) != null;
  }

  public static final boolean isInvalidatable (
    final String astrTableName
  ) {
    final String strTableName = astrTableName.toUpperCase();

    // Unlike requiresInvalidations, this ignores the implicit caching setting and reports only
    // tables registered with an invalidation method.
    return MAP_TABLE_NAME_2_INVALIDATION_METHOD.get (strTableName) != null;
  }

  //------------------------------------------------------------------------------------------------
  //
  // "SQL Queries"
  // -------------
  //
  // Parse SQL queries and extract the table names.
  //
  //------------------------------------------------------------------------------------------------

  private static final MRUDynamicMap MAP_IMPLICITLY_CACHEABLE_QUERIES
    = new MRUDynamicMap (50, 5000, 3*60*60, 0);

    /**
     * Low level rule element class.
     */
    private static final class LowLevelRuleElement
    {
        private static void initialize(LowLevelRuleElement[] aarElement)
        {
            int len = (aarElement == null) ? 0 : aarElement.length;
            for (int i = 0; i < len; i++)
            {
                aarElement[i] = new LowLevelRuleElement();
            }
        }
        // The fragment value, or the Method to invoke on each finder result element.
        private Object value = null;
        // Optional: should be set true if value is a method.
        private boolean isMethod = false;
        // Method arguments (may be null).
        private Object[] methodArgs = null;
    }

    /**
     * Low level rule class.
     */
    private static final class LowLevelRule
    {
        private LowLevelRuleElement[] iarRuleElement = null;
        private boolean ibHasMethod = false;
        private boolean ibRestrictedToEmptyResult = false;
        private boolean ibRestrictedToNonEmptyResult = false;

        /**
         * Low level rule constructor.
         * 
         * @param aarRuleElement The rule elements.
         */
        private LowLevelRule(LowLevelRuleElement[] aarRuleElement)
        {
            int len = (aarRuleElement == null) ? 0 : aarRuleElement.length;
            iarRuleElement = aarRuleElement;
            // The loop stops at the first method element, because one is enough to make the rule
            // per-element.
            for (int i = 0; i < len && !ibHasMethod; i++)
            {
                ibHasMethod = ibHasMethod || iarRuleElement[i].isMethod;
            }
        }

        /**
         * Set restricted to empty result flag.
         * 
         * @param abRestrictedToEmptyResult The restricted to empty result flag.
         */
        private LowLevelRule setRestrictedToEmptyResult(boolean abRestrictedToEmptyResult)
        {
            ibRestrictedToEmptyResult = abRestrictedToEmptyResult;
            return this;
        }

        /**
         * Get restricted to empty result flag.
         * 
         * @return boolean The restricted to empty result flag.
         */
        private boolean isRestrictedToEmptyResult()
        {
            return ibRestrictedToEmptyResult;
        }

        /**
         * Set restricted to non-empty result flag.
         * 
         * @param abRestrictedToNonEmptyResult The restricted to non-empty result flag.
         */
        private LowLevelRule setRestrictedToNonEmptyResult(boolean abRestrictedToNonEmptyResult)
        {
            ibRestrictedToNonEmptyResult = abRestrictedToNonEmptyResult;
            return this;
        }

        /**
         * Get restricted to non-empty result flag.
         * 
         * @return boolean The restricted to non-empty result flag.
         */
        private boolean isRestrictedToNonEmptyResult()
        {
            return ibRestrictedToNonEmptyResult;
        }

        /**
         * Is the low level rule to be evaluated for each element of the finder result?
         * 
         * @return boolean True if the low level rule is to be evaluated for each element of the finder result.
         */
        private boolean isForEachResultElement()
        {
            return ibHasMethod;
        }

        /**
         * Generate the dependency ids.
         * 
         * @return The dependency ids.
         * 
         * @param acollFinderResult The finder result.
         * @param astrContextInfo The context fields to use for constructing a dependency id.
         */
        private String[] generateDependencyIds(Collection acollFinderResult, String astrContextInfo)
        {
            int len = iarRuleElement.length;
            String[] result = null;
            String[] strFragments = new String[len];
            // Fixed fragments and the context are measured once. Method fragments are added per
            // element into lenBuf.
            int lenResult = astrContextInfo.length();
            for (int i = 0; i < len; i++)
            {
                // Method elements stay null here and are filled for each result element below.
                if (!iarRuleElement[i].isMethod)
                {
                    Object theValue = iarRuleElement[i].value;
                    strFragments[i] = (theValue == null) ? "" : String.valueOf(theValue);
                    lenResult += strFragments[i].length();
                }
            }
            if (!ibHasMethod)
            {
                StringBuffer buf = new StringBuffer(lenResult);
                for (int i = 0; i < len; i++)
                {
                    buf.append(strFragments[i]);
                }
                buf.append(astrContextInfo);
                result = new String[] { buf.toString() };
            }
            else
            {
                int lenColl = (acollFinderResult == null) ? 0 : acollFinderResult.size();
                // If ibHasMethod is set and the result is null or empty, this returns an empty
                // array, so the rule adds no ids.
                result = new String[lenColl];
                if (acollFinderResult != null)
                {
                    int j = 0;
                    for (Iterator iter = acollFinderResult.iterator(); iter.hasNext();)
                    {
                        Object finderResultElement = iter.next();
                        int lenBuf = lenResult;
                        for (int i = 0; i < len; i++)
                        {
                            if (iarRuleElement[i].isMethod)
                            {
                                Object methodResult = null;
                                try
                                {
                                    // methodArgs may be null, which Method.invoke treats as no
                                    // arguments.
                                    methodResult = ((Method) iarRuleElement[i].value).invoke(finderResultElement, iarRuleElement[i].methodArgs);
                                }
                                catch (Exception exception)
                                {
                                    // Any reflection failure is rethrown unchecked with the
                                    // element class and method named in the message, which aborts
                                    // the whole id generation.
                                    throw new RuntimeException(METHOD_INVOKE_ERR + finderResultElement.getClass().getName() + " " + iarRuleElement[i].value.toString() + " " + String.valueOf(exception), exception);
                                }
                                // strFragments is reused across elements. This overwrites only the
                                // method slots, while the fixed slots keep their values.
                                strFragments[i] = (methodResult == null) ? "" : "%:" + String.valueOf(methodResult);
                                lenBuf += strFragments[i].length();
                            }
                        }
                        StringBuffer buf = new StringBuffer(lenBuf);
                        for (int i = 0; i < len; i++)
                        {
                            buf.append(strFragments[i]);
                        }
                        buf.append(astrContextInfo);
                        result[j++] = buf.toString();
                    }
                }
            }
            return result;
        }
    }

  /**
   * The delimiters are whitespace and punctuation. An underscore is not among them, so names such
   * as PX_ or MBRREL_DESCENDANT_ORGENTITY_ID stay as one token.
   */
  private static final String SQL_QUERY_DELIMS = " \t\n\r\f~!@#$%^&*()+`-={}|[]\\:\";'<>?,./";

  private static final String NOT_IN_TABLE_NAMES    = "_";
  private static final String PX_TABLE_NAME_PREFIX  = "PX_";
  private static final String CURRENT_TIMESTAMP = "CURRENT_TIMESTAMP";

  private static final String IMPLICIT_CACHE_DEPENDENCY = "WCT+";
  private static final String IMPLICIT_TABLE_NAME = "";
  private static final String DATA_DEPENDENCY_ID_GROUP = "ContextDataSerValue";
 
  public static final boolean isImplicitlyCacheable (
    final String astrSQLQuery
  ) {
    // A query that yields no invalidatable table names is not implicitly cacheable.
    return !myExtractInvalidatableTableNames (astrSQLQuery, null).isEmpty();
  }

  /**
   * A query is auto-cacheable when it has invalidatable table names and none of its tables is
   * non-auto-cacheable.
   */
  public static final boolean isAutoCacheable (
    final String astrSQLQuery
  ) {
    // This list is filled by the extraction as a side effect, and the result depends on it staying
    // empty.
    final ArrayList listNonAutoCacheableTableNames = new ArrayList (4);

    // Both conditions are required. The query must name at least one invalidatable table, and it
    // must name no table that is not auto-cacheable.
    return !myExtractInvalidatableTableNames (astrSQLQuery, listNonAutoCacheableTableNames).isEmpty()
      && listNonAutoCacheableTableNames.isEmpty();
  }

  /**
   * Obtain an <code>ArrayList</code> of String table names for invalidations from a SQL query string.
   *
   * @param astrSQLQuery a <code>String</code> containing the SQL query
   * 
   * @return an <code>ArrayList</code> of String elements.
   */
  public static final ArrayList extractInvalidatableTableNames (
    final String astrSQLQuery
  ) {
    // Passing null means the non-auto-cacheable table names are not collected.
    return myExtractInvalidatableTableNames (astrSQLQuery, null);
  }

  /**
   * Obtain an <code>ArrayList</code> of String table names for invalidations from a SQL query string,
   * also collecting the table names which are not auto-cacheable.
   * 
   * @param astrSQLQuery a <code>String</code> containing the SQL query
   * 
   * @param alistNonAutoCacheableTableNames an <code>ArrayList</code> receiving the non-auto-cacheable
   * table names (may be null for nothing).
   * 
   * @return an <code>ArrayList</code> of String elements.
   */
  public static final ArrayList extractInvalidatableTableNames (
    final String astrSQLQuery,
    final ArrayList alistNonAutoCacheableTableNames
  ) {
    return myExtractInvalidatableTableNames (astrSQLQuery, alistNonAutoCacheableTableNames);
  }
	private static final String COPYRIGHT ="(c) Copyright Sample Software Ltd. 1996,2008";
    /**
     * The class name is used as the namespace key when storing this class's data in the
     * transaction cache.
     */
    private static final String CLASS_NAME = CacheRule.class.getName();

    /**
     * This holder keeps one set of invalidation ids for each thread. It is filled lazily by
     * myGetInvalidationIds.
     */
    private static final ThreadLocalProxy MY_INVALIDATION_IDS_HOLDER = ThreadLocalProxy.newThreadLocalProxy();

    /**
     * Returns the invalidation ids invalidated by the current thread
     * within the scope of the transaction.
     */
    private static MyInvalidationIds myGetInvalidationIds() {
        // Each thread gets its own holder, so ids recorded here are never shared between threads.
        // When the holder is empty, a new instance is created on this thread's first call.
        MyInvalidationIds myInvalidationIds = (MyInvalidationIds) MY_INVALIDATION_IDS_HOLDER.get();
        if (myInvalidationIds == null) {
            // Creation and both registrations happen together. The thread-local and the
            // transaction cache therefore always refer to the same instance, and ids added later
            // through either one are seen by both.
            myInvalidationIds = new MyInvalidationIds();
            MY_INVALIDATION_IDS_HOLDER.set(myInvalidationIds);
            CustomProperties transactionCache = TransactionCache.get();
            // The instance is stored in the transaction cache under this class name with the fixed
            // key "1", which ties it to the current transaction's scope. Any other code that
            // stores under the same class name and key would replace it.
            transactionCache.put(CLASS_NAME, "1", myInvalidationIds);
        }
        return myInvalidationIds;
    }

    /**
     * The size of the result, in kilobytes, that exceeds which
     * the result obtained from the services is not stored and
     * cached. The value is always 8KB.
     */
    private static int getResultSizeThreshold() {
        // The configuration name is formed by appending "/defaultResultSizeThreshold" to the
        // dynamic cache configuration name.
        final String DEFAULT_RESULT_SIZE_THRESHOLD_CONFIG =
            CacheControlParams.getDynamicCacheConfigName() + "/defaultResultSizeThreshold";
        final String DEFAULT_DEFAULT_RESULT_SIZE_THRESHOLD = "8";
        final String DEFAULT_RESULT_SIZE_THRESHOLD = "8";
        int resultSizeThreshold = -1;
        try {
            // Integer.valueOf parses the text as a base-10 int. For "8" the result is 8.
            resultSizeThreshold = Integer.valueOf(DEFAULT_RESULT_SIZE_THRESHOLD);
        } catch (NumberFormatException ex) {
            resultSizeThreshold = Integer.valueOf(DEFAULT_RESULT_SIZE_THRESHOLD);
        }
        return resultSizeThreshold;
    }

   /** Logger for this class. */
   private static final Logger LOGGER = LoggingHelper.getLogger(CLASS_NAME);

    // Default prefix. Can be overwritten with setPrefix().
    private String istrPrefix = "WCT+";

    private String istrTableName;
    private ColumnInfo[] iarColumnInfo;
    private boolean ibRestrictedToEmptyResult = false;
    private boolean ibRestrictedToNonEmptyResult = false;
    private boolean ibRestrictedToDelete = false;
    private boolean ibRestrictedToNonDelete = false;

    /**
     * High level rule constructor.
     * 
     * @param astrTableName The table name.
     * @param aarColumnInfo The column information.
     */
    public CacheRule(String astrTableName, ColumnInfo[] aarColumnInfo)
    {
        istrTableName = astrTableName;
        iarColumnInfo = aarColumnInfo;
    }

    /**
     * High level rule constructor.
     * 
     * @param astrTableName The table name.
     */
    public CacheRule(String astrTableName)
    {
        istrTableName = astrTableName;
        iarColumnInfo = null;
    }

    /**
     * Get the table or view name.
     * 
     * @return String The table or view name.
     */
    public String getTableName()
    {
        return istrTableName;
    }

    /**
     * Get the column information.
     * 
     * @return ColumnInfo[] The column information.
     */
    public ColumnInfo[] getColumnInfo()
    {
        return iarColumnInfo;
    }

    /**
     * Get the column information array. If any column value generator has a non-negative resultSizeThreshold()
     * that is less than the finder result size, return null. Otherwise, return the column info array.
     * 
     * @param aResultSize The finder result size.
     * 
     * @return The column info array.
     */
    private ColumnInfo[] getColumnInfo(int aResultSize)
    {
        ColumnInfo[] result = iarColumnInfo;
        int lenColumnInfo = (iarColumnInfo == null) ? 0 : iarColumnInfo.length;
        for (int i = 0; i < lenColumnInfo; i++)
        {
            ColumnInfo columnInfo = iarColumnInfo[i];
            if (columnInfo != null)
            {
                ColumnValueGenerator generator = columnInfo.getColumnValueGenerator();
                if (generator != null)
                {
                    int threshold = generator.getResultSizeThreshold();
                    if (threshold >= 0 && threshold < aResultSize)
                    {
                        result = null;
                        break;
                    }
                }
            }
        }
        return result;
    }

    /**
     * Set the prefix.
     * 
     * @param astrPrefix The prefix.
     * 
     * @return CacheRule The instance of this object.
     */
    public CacheRule setPrefix(String astrPrefix)
    {
        // Null restores the default prefix, because later concatenation relies on a non-null
        // prefix.
        istrPrefix = (astrPrefix == null) ? "WCT+" : astrPrefix;
        return this;
    }

    /**
     * Get the prefix.
     * 
     * @return String The prefix.
     */
    public String getPrefix()
    {
        return istrPrefix;
    }

    /**
     * Set restricted to empty result flag.
     * 
     * @param abRestrictedToEmptyResult The restricted to empty result flag.
     * 
     * @return CacheRule The instance of this object.
     */
    public CacheRule setRestrictedToEmptyResult(boolean abRestrictedToEmptyResult)
    {
        ibRestrictedToEmptyResult = abRestrictedToEmptyResult;
        return this;
    }

    /**
     * Get the restricted to empty result flag.
     * 
     * @return boolean The restricted to empty result flag.
     */
    public boolean isRestrictedToEmptyResult()
    {
        return ibRestrictedToEmptyResult;
    }

    /**
     * Set restrict to non-empty result flag.
     * 
     * @param abRestrictedToNonEmptyResult The restrict to non-empty result flag.
     * 
     * @return CacheRule This instance of this object.
     */
    public CacheRule setRestrictedToNonEmptyResult(boolean abRestrictedToNonEmptyResult)
    {
        ibRestrictedToNonEmptyResult = abRestrictedToNonEmptyResult;
        return this;
    }

    /**
     * Get restrict to non-empty result flag.
     * 
     * @return boolean The restrict to non-empty result flag.
     */
    public boolean isRestrictedToNonEmptyResult()
    {
        return ibRestrictedToNonEmptyResult;
    }

    /**
     * Set restrict to delete flag.
     * 
     * @param abRestrictedToDelete The restrict to delete flag.
     * 
     * @return CacheRule This instance of this object.
     */
    public CacheRule setRestrictedToDelete(boolean abRestrictedToDelete)
    {
        ibRestrictedToDelete = abRestrictedToDelete;
        // This overwrites any prefix set by setPrefix, and resets it to "WCT+" when the flag is
        // false. Call setPrefix after the restriction setters to keep a custom prefix. With global
        // reduction enabled, the prefix always becomes "WCT+".
        istrPrefix = (abRestrictedToDelete && !REDUCE_INVALIDATION_IDS) ? "WCD+" : "WCT+";
        return this;
    }

    /**
     * Get restrict to delete flag.
     * 
     * @return boolean The restrict to delete flag.
     */
    public boolean isRestrictedToDelete()
    {
        return ibRestrictedToDelete;
    }

    /**
     * Set restrict to non-delete flag.
     * 
     * @param abRestrictedToNonDelete The restrict to non-delete flag.
     * 
     * @return CacheRule This instance of this object.
     */
    public CacheRule setRestrictedToNonDelete(boolean abRestrictedToNonDelete)
    {
        ibRestrictedToNonDelete = abRestrictedToNonDelete;
        // As with setRestrictedToDelete, this replaces the current prefix. Calling both setters
        // leaves the prefix of whichever was called last.
        istrPrefix = (abRestrictedToNonDelete && !REDUCE_INVALIDATION_IDS) ? "WCN+" : "WCT+";
        return this;
    }

    /**
     * Get restrict to non-delete flag.
     * 
     * @return boolean The restrict to non-delete flag.
     */
    public boolean isRestrictedToNonDelete()
    {
        return ibRestrictedToNonDelete;
    }

    /**
     * @param astrClassName String The class name.
     * @return Class The class, or null if it cannot be loaded.
     */
    private static final Class myInitClass(String astrClassName)
    {
        Class classResult = null;
        try
        {
            LOGGER.entering(CLASS_NAME, "myInitClass", "Initializing class=" + astrClassName);
            // This returns null when the class is not on the class path. Runtime failures during
            // loading are printed and rethrown.
            classResult = Class.forName(astrClassName);
        }
        catch (ClassNotFoundException exception)
        {
            exception = null;
            // Class is not in the class path. Do nothing.
            LOGGER.entering(CLASS_NAME, "myInitClass", "ClassNotFoundException class=" + astrClassName);
        }
        catch (NoClassDefFoundError exception)
        {
            exception = null;
            // Class is not in the class path. Do nothing.
            LOGGER.entering(CLASS_NAME, "myInitClass", "NoClassDefFoundError class=" + astrClassName);
        }
        catch (RuntimeException ex)
        {
            ex.printStackTrace();
            throw ex;
        }
        return classResult;
    }

   /** MemberCache class findByPrimaryKey method for reflection invocation. */
   private static Method sMEMBER_CACHE_FIND_BY_PRIMARY_KEY_METHOD = null;
    private static volatile boolean sbMEMBER_CACHE_FIND_BY_PRIMARY_KEY_METHOD_INITIALIZED = false;

    /**
     * This is true only when the configured duration is negative. A duration of zero or any
     * positive number of seconds makes it false. It is read once, when the class loads.
     */
    private static final boolean WAIT_FOR_INVALIDATION_TO_COMPLETE =
        0 > CacheControlParams.getDynamicInvalidationDurationSeconds();

   /**
    * Get the MemberCache findByPrimaryKey method for reflection invocation.
    *
    * @return The MemberCache findByPrimaryKey method, or null if not accessible.
    */
   private static final Method myGetMemberCacheFindByPrimaryKeyMethod()
   {
      // Double-checked initialization. The volatile flag is written after the method field, so a
      // reader that sees true also sees the field. A null result is cached as well and never
      // retried.
      if (!sbMEMBER_CACHE_FIND_BY_PRIMARY_KEY_METHOD_INITIALIZED)
      {
         synchronized(CacheRule.class)
         {
            if (!sbMEMBER_CACHE_FIND_BY_PRIMARY_KEY_METHOD_INITIALIZED)
            {
               Method result = null;

               final String MEMBER_CACHE_CLASS_NAME = "com.ibm.commerce.user.objsrc.MemberCache";
               Class classMemberCache = myInitClass(MEMBER_CACHE_CLASS_NAME);

               if (classMemberCache != null)
               {
                  final String FIND_BY_PRIMARY_KEY_METHOD_NAME = "findByPrimaryKey";
                  result = getMethod(classMemberCache, FIND_BY_PRIMARY_KEY_METHOD_NAME, new Class[]{String.class}, CLASS_NAME);
               }

               sMEMBER_CACHE_FIND_BY_PRIMARY_KEY_METHOD = result;

               sbMEMBER_CACHE_FIND_BY_PRIMARY_KEY_METHOD_INITIALIZED = true;
            }
         }
      }

      return sMEMBER_CACHE_FIND_BY_PRIMARY_KEY_METHOD;
   }

   /** MemberAccessBean getType method for reflection invocation. */
   private static Method sMEMBER_GET_TYPE_METHOD = null;
   private static volatile boolean sbMEMBER_GET_TYPE_METHOD_INITIALIZED = false;

   /**
    * Get the MemberAccessBean getType method for reflection invocation.
    *
    * @return The MemberAccessBean getType method, or null if not accessible.
    */
   private static final Method myGetMemberGetTypeMethod()
   {
      // Same double-checked pattern as the MemberCache lookup. A missing class or method yields
      // null permanently.
      if (!sbMEMBER_GET_TYPE_METHOD_INITIALIZED)
      {
         synchronized(CacheRule.class)
         {
            if (!sbMEMBER_GET_TYPE_METHOD_INITIALIZED)
            {
               Method result = null;

               final String MEMBER_ACCESS_BEAN_CLASS_NAME = "com.ibm.commerce.user.objects.MemberAccessBean";
               Class classMemberAB = myInitClass(MEMBER_ACCESS_BEAN_CLASS_NAME);

               if (classMemberAB != null)
               {
                  final String GET_TYPE_METHOD_NAME = "getType";
                  result = getMethod(classMemberAB, GET_TYPE_METHOD_NAME, new Class[0], CLASS_NAME);
               }

               sMEMBER_GET_TYPE_METHOD = result;

               sbMEMBER_GET_TYPE_METHOD_INITIALIZED = true;
            }
         }
      }

      return sMEMBER_GET_TYPE_METHOD;
   }

   /** Key of the invalidation ids instance. */
   private static final String INVALIDATION_IDS_INSTANCE = "1";

   /**
    * Collects invalidation ids during a transaction and issues them on
    * transaction notification.
    */
   private static final class MyInvalidationIds implements TransactionProperty
   {
      /** Factor for the hash set capacity computation. */
      private static final int ONE_HUNDRED = 100;

      /** Factor for the hash set capacity computation. */
      private static final int SEVENTY_FIVE = 75;

      /** Size optimization for invalidations to be sent. */
      private static final int INITIAL_SIZE = 20;

      /** Hash set capacity for INITIAL_SIZE entries at a 0.75 load factor. */
      private static final int INITIAL_CAPACITY = 27;

      /** Flag indicating whether there is an active transaction. */
      private boolean ibTransactionActive = TransactionCache.isTransactionKnownToBeActive();

      /**
       * Boolean to indicate whether immediate invalidations should only be issued, and not
       * stored for later sending.
       */
      private boolean ibImmediateOnly = false;

      /**
       * Boolean passed to the DistributedMap invalidation to tell whether to wait
       * for the invalidation to complete.
       */
      private boolean ibWait = true;

      /**
       * Set by any stored add, and it guards both clear() and issuing, so nothing is walked when
       * nothing was stored.
       */
      private boolean ibHasInvalidationsToIssue = false;
      private boolean ibHasNoClearInvalidations = false;

      /**
       * Counts stored invalidations for the transaction; -1 means clear-cache mode has been
       * entered and later addAll calls are ignored.
       */
      private int iNumInvalidationsIssued = 0;

      private String istrMemberIdToCheck = null;

      /** The distributed map specific map of invalidation ids to be sent. */
      private Map imapDMap2MapMemberId2InvalidationIds;

      /** The local data cache specific map of invalidation ids to be sent. */
      private Map imapLDC2MapMemberId2InvalidationIds;

      /**
       * Created lazily on the first non-empty member id and reset by clear().
       */
      private Map imapMemberId2IsOrganization = null;

      private static final String TYPE_ORGANIZATION = "OrganizationBean";

      /**
       * Default constructor.
       */
      private MyInvalidationIds()
      {
         // Identity maps key by cache instance, so two caches that compare equal still keep
         // separate id collections.
         imapDMap2MapMemberId2InvalidationIds = new IdentityHashMap(4);
         imapLDC2MapMemberId2InvalidationIds = new IdentityHashMap(4);
      }

      /**
       * Set whether invalidations should be issued immediately only, and not collected
       * for later sending.
       *
       * @param abImmediateOnly true to set immediate invalidations only, or false to
       *        set collected for later sending only.
       * @return The previous value.
       */
      private boolean setImmediateOnly(boolean abImmediateOnly)
      {
         boolean bImmediateOnlyPrev = ibImmediateOnly;

         ibImmediateOnly = abImmediateOnly;

         return bImmediateOnlyPrev;
      }

      /**
       * Set whether DistributedMap invalidations should wait for completion.
       *
       * @param abWait true to set waiting mode, false otherwise.
       * @return The previous value.
       */
      private boolean setWait(boolean abWait)
      {
         boolean bWaitPrev = ibWait;

         ibWait = abWait;

         return bWaitPrev;
      }

      private String setMemberIdToCheck(String astrMemberIdToCheck)
      {
         String strPrev = istrMemberIdToCheck;

         istrMemberIdToCheck = astrMemberIdToCheck;

         return strPrev;
      }

      /**
       * Clear this object, which may then be re-used.
       */
      private void clear()
      {
         // Sets under a null or empty member key are emptied and kept for reuse, while entries for
         // real member ids are removed. Map entries for caches are never removed, so the issuing
         // loops may visit empty sets.
         if (ibHasInvalidationsToIssue)
         {
            Map[] ararMapMemberId2SetInvalidationIds = {imapDMap2MapMemberId2InvalidationIds, imapLDC2MapMemberId2InvalidationIds};

            for (int i = 0; i < ararMapMemberId2SetInvalidationIds.length; ++i)
            {
               Iterator iter = ararMapMemberId2SetInvalidationIds[i].values().iterator();

               while(iter.hasNext())
               {
                  Map mapMemberId2SetInvalidationIds = (Map)iter.next();
                  // Special handling of "organization members".
                  Iterator iterEntries = mapMemberId2SetInvalidationIds.entrySet().iterator();

                  while(iterEntries.hasNext())
                  {
                     Map.Entry entry = (Map.Entry)iterEntries.next();
                     String strMemberId = (String)entry.getKey();

                     if (strMemberId != null && strMemberId.length() > 0)
                     {
                        // Remove the organization member entries.
                        iterEntries.remove();
                     }
                     else
                     {
                        Set setInvalidationIds = (Set)entry.getValue();
                        setInvalidationIds.clear();
                     }
                  }
               }
            }
         }

         // These resets return the object to the state of a new instance, apart from
         // ibTransactionActive, which transactionNotify maintains.
         ibImmediateOnly = false;
         ibWait = true;

         iNumInvalidationsIssued = 0;

         istrMemberIdToCheck = null;

         // The organization lookup cache lives only for one transaction, so a member type seen
         // earlier is looked up again afterwards.
         imapMemberId2IsOrganization = null;

         ibHasInvalidationsToIssue = false;
         ibHasNoClearInvalidations = false;
      }

      /**
       * Add all invalidation ids to be sent for each of the distributed maps.
       * If a transaction is active, collect them for later sending.
       * Otherwise, issue them immediately.
       *
       * @param aarDistributedMap Specific List of cache instances to be
       *        invalidated.
       * @param aarLocalDataCache Specific List of cache instances to be
       *        invalidated.
       * @param acollInvalidationIds Specific invalidation ids to be sent.
       * @throws NullPointerException if acollInvalidationIds is passed as null.
       */
      private void addAll(DistributedMap[] aarDistributedMap, LocalDataCache[] aarLocalDataCache, Collection acollInvalidationIds)
      {
         int lenToAdd = acollInvalidationIds.size();
         // A negative counter means clear-cache mode was already entered, so later adds are
         // ignored entirely. An empty collection also does nothing.
         if (lenToAdd > 0 && iNumInvalidationsIssued >= 0)
         {
            boolean bImmediateOnly = ibImmediateOnly;

            int lenDMap = (aarDistributedMap == null)? 0 : aarDistributedMap.length;
            int lenLDC = (aarLocalDataCache == null)? 0 : aarLocalDataCache.length;

            // Only stored invalidations are counted, one per id per target cache. For example, 5
            // ids for 2 distributed maps and 1 local cache add 15. Immediate-only adds count 0.
            iNumInvalidationsIssued += (bImmediateOnly)? 0 : (lenToAdd * (lenDMap + lenLDC));
            // When the per-transaction maximum is exceeded, either every cache is switched to
            // clear dependencies and further adds stop, or this add is sent immediately instead of
            // being stored.
            if (iNumInvalidationsIssued > CacheControlParams.getMaxDynamicInvalidationIdsPerTransaction())
            {
               boolean bClearCache = CacheControlParams.isClearCacheOnMaxDynamicInvalidationIdsPerTransaction();
               if (bClearCache)
               {
                  // The caller's ids and target caches are replaced by all caches and the clear
                  // dependencies, so everything is invalidated rather than the individual ids.
                  acollInvalidationIds = CacheRule.getClearCacheDependencies();
                  aarDistributedMap = CachesContainer.getAllDistributedMaps();
                  lenDMap = (aarDistributedMap == null)? 0 : aarDistributedMap.length;
                  aarLocalDataCache = CachesContainer.getAllLocalDataCaches();
                  lenLDC = (aarLocalDataCache == null)? 0 : aarLocalDataCache.length;
                  // Do not process further adds.
                  iNumInvalidationsIssued = -1;
               }
               else
               {
                  // Only this call becomes immediate; ibImmediateOnly is left as is, so the next
                  // add is counted and checked again.
                  bImmediateOnly = true;
               }
            }

            for (int i = 0; i < lenDMap; ++i)
            {
               DistributedMap dMap = aarDistributedMap[i];

               if (!bImmediateOnly)
               {
                  Map mapMemberId2SetInvalidationIds = (Map)imapDMap2MapMemberId2InvalidationIds.get(dMap);
                  if (mapMemberId2SetInvalidationIds == null)
                  {
                     mapMemberId2SetInvalidationIds = new HashMap(4);
                     imapDMap2MapMemberId2InvalidationIds.put(dMap, mapMemberId2SetInvalidationIds);
                  }
                  // The key selects the bucket for this distributed map. A set member id wins.
                  // Otherwise null marks waiting invalidations and "" marks non-waiting ones.
                  // myIssueDynamicCacheInvalidations() reads the key back: a null or non-empty key
                  // waits and may add a cache-specific delay, while "" does neither.
                  String strMemberIdToCheck = (istrMemberIdToCheck != null)? istrMemberIdToCheck : (ibWait)? null : "";
                  Set setInvalidationIds = (Set)mapMemberId2SetInvalidationIds.get(strMemberIdToCheck);
                  // A fresh set replaces the collected one when clear mode is active (counter
                  // negative) and no addAllNoClear ids are stored. The clear-cache dependencies
                  // then supersede earlier ids instead of being merged with them.
                  if (setInvalidationIds == null ||
                      // no new clear invalidations to add:
                      (!ibHasNoClearInvalidations &&
                         // and top level invalidations when clear invalidation ids is expected:
                         iNumInvalidationsIssued < 0))
                  {
                     setInvalidationIds = new HashSet(INITIAL_CAPACITY);

                     mapMemberId2SetInvalidationIds.put(strMemberIdToCheck, setInvalidationIds);
                  }

                  setInvalidationIds.addAll(acollInvalidationIds);

                  ibHasInvalidationsToIssue = true;
               }

               // No active transaction or immediate only?
               if ((!ibTransactionActive || bImmediateOnly) &&
                   (istrMemberIdToCheck == null || myMightBeOrganization(istrMemberIdToCheck)))
               {
                  myIssueDynamicCacheInvalidations(dMap, acollInvalidationIds, ibWait);
               }
            }

            for (int i = 0; i < lenLDC; ++i)
            {
               LocalDataCache ldc = aarLocalDataCache[i];

               if (!bImmediateOnly)
               {
                  Map mapMemberId2SetInvalidationIds = (Map)imapLDC2MapMemberId2InvalidationIds.get(ldc);
                  if (mapMemberId2SetInvalidationIds == null)
                  {
                     mapMemberId2SetInvalidationIds = new HashMap(4);
                     imapLDC2MapMemberId2InvalidationIds.put(ldc, mapMemberId2SetInvalidationIds);
                  }
                  // Local data caches key only by the member id, so null holds both waiting and
                  // non-waiting ids; the wait flag has no meaning for them.
                  Set setInvalidationIds = (Set)mapMemberId2SetInvalidationIds.get(istrMemberIdToCheck);
                  // Same replacement rule as for distributed maps, so clear mode discards ids
                  // already collected for this cache and member key.
                  if (setInvalidationIds == null ||
                      // no new clear invalidations to add:
                      (!ibHasNoClearInvalidations &&
                         // and top level invalidations when clear invalidation ids is expected:
                         iNumInvalidationsIssued < 0))
                  {
                     setInvalidationIds = new HashSet(INITIAL_CAPACITY);

                     mapMemberId2SetInvalidationIds.put(istrMemberIdToCheck, setInvalidationIds);
                  }

                  setInvalidationIds.addAll(acollInvalidationIds);

                  ibHasInvalidationsToIssue = true;
               }

               // No active transaction or immediate only?
               if ((!ibTransactionActive || bImmediateOnly) &&
                   (istrMemberIdToCheck == null || myMightBeOrganization(istrMemberIdToCheck)))
               {
                  myIssueLocalDataCacheInvalidations(ldc, acollInvalidationIds);
               }
            }

         }
      }

      /**
       * Add all invalidation ids to be sent for each of the distributed maps,
       * without switching to clearing the caches when the maximum is exceeded.
       * If a transaction is active, collect them for later sending.
       * Otherwise, issue them immediately.
       *
       * @param aarDistributedMap Specific List of cache instances to be
       *        invalidated.
       * @param aarLocalDataCache Specific List of cache instances to be
       *        invalidated.
       * @param acollInvalidationIds Specific invalidation ids to be sent.
       * @throws NullPointerException if acollInvalidationIds is passed as null.
       */
      private void addAllNoClear(DistributedMap[] aarDistributedMap, LocalDataCache[] aarLocalDataCache, Collection acollInvalidationIds)
      {
         int lenToAdd = acollInvalidationIds.size();
         if (lenToAdd > 0)
         {
            int lenDMap = (aarDistributedMap == null)? 0 : aarDistributedMap.length;
            int lenLDC = (aarLocalDataCache == null)? 0 : aarLocalDataCache.length;

            if (iNumInvalidationsIssued >= 0)
            {
               iNumInvalidationsIssued += (ibImmediateOnly)? 0 : (lenToAdd * (lenDMap + lenLDC));
            }

            // Unlike addAll, exceeding the maximum never switches to clearing caches; it only
            // makes this call immediate. The counter is not advanced once it is negative.
            boolean bImmediateOnly = ibImmediateOnly || (iNumInvalidationsIssued > CacheControlParams.getMaxDynamicInvalidationIdsPerTransaction());

            for (int i = 0; i < lenDMap; ++i)
            {
               DistributedMap dMap = aarDistributedMap[i];

               if (!bImmediateOnly)
               {
                  Map mapMemberId2SetInvalidationIds = (Map)imapDMap2MapMemberId2InvalidationIds.get(dMap);
                  if (mapMemberId2SetInvalidationIds == null)
                  {
                     mapMemberId2SetInvalidationIds = new HashMap(4);
                     imapDMap2MapMemberId2InvalidationIds.put(dMap, mapMemberId2SetInvalidationIds);
                  }
                  String strMemberIdToCheck = (istrMemberIdToCheck != null)? istrMemberIdToCheck : (ibWait)? null : "";
                  Set setInvalidationIds = (Set)mapMemberId2SetInvalidationIds.get(strMemberIdToCheck);
                  if (setInvalidationIds == null)
                  {
                     setInvalidationIds = new HashSet(INITIAL_CAPACITY);

                     mapMemberId2SetInvalidationIds.put(strMemberIdToCheck, setInvalidationIds);
                  }
                  setInvalidationIds.addAll(acollInvalidationIds);

                  ibHasInvalidationsToIssue = true;

                  // Marks that ids not replaceable by clear mode are stored, which stops a later
                  // addAll in clear mode from replacing the sets.
                  ibHasNoClearInvalidations = true;
               }

               // No active transaction or immediate only?
               if ((!ibTransactionActive || bImmediateOnly) &&
                   (istrMemberIdToCheck == null || myMightBeOrganization(istrMemberIdToCheck)))
               {
                  myIssueDynamicCacheInvalidations(dMap, acollInvalidationIds, ibWait);
               }
            }

            for (int i = 0; i < lenLDC; ++i)
            {
               LocalDataCache ldc = aarLocalDataCache[i];

               if (!bImmediateOnly)
               {
                  Map mapMemberId2SetInvalidationIds = (Map)imapLDC2MapMemberId2InvalidationIds.get(ldc);
                  if (mapMemberId2SetInvalidationIds == null)
                  {
                     mapMemberId2SetInvalidationIds = new HashMap(4);
                     imapLDC2MapMemberId2InvalidationIds.put(ldc, mapMemberId2SetInvalidationIds);
                  }
                  Set setInvalidationIds = (Set)mapMemberId2SetInvalidationIds.get(istrMemberIdToCheck);
                  if (setInvalidationIds == null)
                  {
                     setInvalidationIds = new HashSet(INITIAL_CAPACITY);

                     mapMemberId2SetInvalidationIds.put(istrMemberIdToCheck, setInvalidationIds);
                  }
                  setInvalidationIds.addAll(acollInvalidationIds);

                  ibHasInvalidationsToIssue = true;

                  ibHasNoClearInvalidations = true;
               }

               // No active transaction or immediate only?
               if ((!ibTransactionActive || bImmediateOnly) &&
                   (istrMemberIdToCheck == null || myMightBeOrganization(istrMemberIdToCheck)))
               {
                  myIssueLocalDataCacheInvalidations(ldc, acollInvalidationIds);
               }
            }

         }
      }

      /**
       * Wait for the given duration.
       *
       * @param aWaitDurationMilliseconds Set to the actual duration (0 for no wait).
       * @param abTraceEnabled Set to the tracing state for efficiency reasons.
       * @param astrMethodName Set to the method name used for tracing.
       */
      private static void myWait(int aWaitDurationMilliseconds, boolean abTraceEnabled, String astrMethodName)
      {
         // Zero or negative durations return at once.
         if (aWaitDurationMilliseconds > 0)
         {
            long now = System.currentTimeMillis();

            long timeToWait = aWaitDurationMilliseconds;
            long expiryTime = now + aWaitDurationMilliseconds;

            // The monitor is local and never notified, so wait() acts only as a timed sleep.
            Object monitor = new Object();

            if (abTraceEnabled)
            {
               LOGGER.logp(Level.FINER, CLASS_NAME, astrMethodName,
                           "Sleeping " + timeToWait + " milliseconds.");
            }

            // The loop recomputes the remaining time from a fixed expiry, so early wakeups and
            // interrupts never shorten the total wait. The interrupt is logged and not restored.
            while(timeToWait > 0)
            {
               synchronized (monitor)
               {
                  try
                  {
                     monitor.wait(timeToWait);
                  }
                  catch (InterruptedException ex)
                  {
                     if (abTraceEnabled)
                     {
                        LOGGER.logp(Level.FINER, CLASS_NAME, astrMethodName,
                                    "Received InterruptedException: " + ExceptionHandler.convertStackTraceToString(ex));
                     }
                  }
               }

               timeToWait = expiryTime - System.currentTimeMillis();
            }
         }
      }

      /**
       * Immediately issue all collected dynamic cache invalidations.
       */
      private void myIssueDynamicCacheInvalidations()
      {
         if (ibHasInvalidationsToIssue)
         {
            Iterator iter = imapDMap2MapMemberId2InvalidationIds.entrySet().iterator();

            // The configured delay is read only when distributed maps have entries;
            // local-cache-only work never waits.
            int delayMilliseconds = (iter.hasNext())? CacheControlParams.getDelayAfterInvalidationMilliseconds() : 0;

            while(iter.hasNext())
            {
               Map.Entry entry = (Map.Entry)iter.next();

               DistributedMap dMap = (DistributedMap)entry.getKey();
               Map mapMemberId2SetInvalidationIds = (Map)entry.getValue();

               if (mapMemberId2SetInvalidationIds != null)
               {
                  Iterator iter2 = mapMemberId2SetInvalidationIds.entrySet().iterator();
                  while(iter2.hasNext())
                  {
                     Map.Entry entry2 = (Map.Entry)iter2.next();

                     Collection collInvalidationIds = (Collection)entry2.getValue();
                     if (collInvalidationIds != null && collInvalidationIds.size() > 0)
                     {
                        String strMemberIdToCheck = (String)entry2.getKey();
                        if (strMemberIdToCheck == null || myMightBeOrganization(strMemberIdToCheck))
                        {
                           // A null key or a real member id waits for completion. Only the "" key,
                           // collected while ibWait was false, is sent without waiting.
                           boolean bWait = strMemberIdToCheck == null || strMemberIdToCheck.length() > 0;

                           myIssueDynamicCacheInvalidations(dMap, collInvalidationIds, bWait);

                           if (bWait)
                           {
                              // The delay used is the largest of the configured delay and the
                              // cache-specific delays of the maps that waited. For example, a
                              // configured 50 ms and map delays of 20 and 200 give 200 ms.
                              Integer nCacheSpecificDelayMillis = MY_DMAP_2_DELAY_MILLIS.get(dMap);
                              int cacheSpecificDelayMillis = (nCacheSpecificDelayMillis == null)? 0 : nCacheSpecificDelayMillis.intValue();

                              if (cacheSpecificDelayMillis > delayMilliseconds)
                              {
                                 delayMilliseconds = cacheSpecificDelayMillis;
                              }
                           }
                        }
                     }
                  }
               }
            }

            iter = imapLDC2MapMemberId2InvalidationIds.entrySet().iterator();
            while(iter.hasNext())
            {
               Map.Entry entry = (Map.Entry)iter.next();

               LocalDataCache ldc = (LocalDataCache)entry.getKey();
               Map mapMemberId2SetInvalidationIds = (Map)entry.getValue();

               if (mapMemberId2SetInvalidationIds != null)
               {
                  Iterator iter2 = mapMemberId2SetInvalidationIds.entrySet().iterator();
                  while(iter2.hasNext())
                  {
                     Map.Entry entry2 = (Map.Entry)iter2.next();

                     Collection collInvalidationIds = (Collection)entry2.getValue();
                     if (collInvalidationIds != null && collInvalidationIds.size() > 0)
                     {
                        String strMemberIdToCheck = (String)entry2.getKey();
                        if (strMemberIdToCheck == null || myMightBeOrganization(strMemberIdToCheck))
                        {
                           myIssueLocalDataCacheInvalidations(ldc, collInvalidationIds);
                        }
                     }
                  }
               }
            }

            // The wait happens once, after both distributed maps and local caches have been
            // issued, rather than once per cache.
            myWait(delayMilliseconds, LoggingHelper.isTraceEnabled(LOGGER), "myIssueDynamicCacheInvalidations");
         }
      }

      /**
       * Get whether the member might be an organization bean.
       * If the member AB cannot be accessed, the answer will be yes.
       *
       * @return true for a member that may be an organization, false
       *         for a member that is known to be a user only.
       */
      private boolean myMightBeOrganization(String astrMemberIdToCheck)
      {
         // The default is true. Null or empty ids, and members whose accessor methods cannot be
         // found, are treated as possible organizations and receive invalidations.
         boolean bMightBeOrganization = true;

         if (astrMemberIdToCheck != null && astrMemberIdToCheck.length() > 0)
         {
            if (imapMemberId2IsOrganization == null)
            {
               imapMemberId2IsOrganization = new HashMap(4);
            }

            // The answer is cached per member id so the reflective lookup runs once per member
            // until clear().
            Boolean isOrganization = (Boolean)imapMemberId2IsOrganization.get(astrMemberIdToCheck);
            if(isOrganization != null)
            {
               bMightBeOrganization = isOrganization.booleanValue();
            }
            else
            {
               // Call MemberCache.findByPrimaryKey(memberId).
               Method memberCacheFindByPrimaryKeyMethod = myGetMemberCacheFindByPrimaryKeyMethod();
               if (memberCacheFindByPrimaryKeyMethod != null)
               {
                  Method memberGetTypeMethod = myGetMemberGetTypeMethod();
                  if (memberGetTypeMethod != null)
                  {
                     try
                     {
                        Object memberAB = memberCacheFindByPrimaryKeyMethod.invoke(null, new Object[]{astrMemberIdToCheck});
                        // A member that is not found keeps the default true.
                        if (memberAB != null)
                        {
                           Object type = memberGetTypeMethod.invoke(memberAB, new Object[0]);

                           // Only the exact type string marks an organization; any other type,
                           // including null, counts as a user.
                           bMightBeOrganization = TYPE_ORGANIZATION.equals(type);
                        }
                     }
                     catch(Exception ex)
                     {
                        // ignore, assume organization.
                        bMightBeOrganization = true;
                     }
                  }
               }

               // Failures are cached as true too, so a failing lookup is not retried for this
               // member.
               imapMemberId2IsOrganization.put(astrMemberIdToCheck, (bMightBeOrganization)? Boolean.TRUE : Boolean.FALSE);
            }
         }

         return bMightBeOrganization;
      }

      /**
       * Issue all cache invalidations for a distributed map.
       *
       * @param aDistributedMap The map to be invalidated.
       * @param acollInvalidationIds The invalidation ids.
       * @param abWait The last invalidation id will wait for completion.
       */
      private static void myIssueDynamicCacheInvalidations(DistributedMap aDistributedMap, Collection acollInvalidationIds, boolean abWait)
      {
         final String METHODNAME = "myIssueDynamicCacheInvalidations";

         boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

         // A null map is skipped silently, but the collection must not be null.
         if (aDistributedMap != null)
         {
            Iterator iter = acollInvalidationIds.iterator();
            while(iter.hasNext())
            {
               // String.valueOf turns non-string ids into their text form, and a null element into
               // "null".
               String strInvalidationId = String.valueOf(iter.next());

               // Only the last id of the collection may block, and only when the global setting
               // asks for waiting and the caller passed true. Earlier ids are always sent without
               // waiting.
               boolean bWait = WAIT_FOR_INVALIDATION_TO_COMPLETE && !iter.hasNext() && abWait;

               if (traceEnabled)
               {
                  LOGGER.logp(Level.FINER, CLASS_NAME, METHODNAME,
                              "Issuing invalidation id: "+strInvalidationId+".");
               }

               DCInvalidationTaskCmdImpl.issueInvalidation(aDistributedMap, strInvalidationId, bWait);
            }
         }
      }

      /**
       * Immediately issue the local cache invalidations for a local data cache.
       *
       * @param aLocalDataCache The cache to be invalidated.
       * @param acollInvalidationIds The invalidation ids.
       */
      private static void myIssueLocalDataCacheInvalidations(LocalDataCache aLocalDataCache, Collection acollInvalidationIds)
      {
         final String METHODNAME = "myIssueLocalDataCacheInvalidations";

         boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

         if (aLocalDataCache != null)
         {
            if (traceEnabled)
            {
               LOGGER.logp(Level.FINER, CLASS_NAME, METHODNAME,
                           "Issuing local invalidation ids: "+acollInvalidationIds+".");
            }
            // The whole collection goes to the local cache in one call, unlike distributed maps,
            // which get one call per id.
            aLocalDataCache.invalidate(acollInvalidationIds);
         }
      }

      /**
       * Transaction notification.
       *
       * @param aTransactionEvent The transaction event.
       * @return Always false.
       */
      @Override
      public boolean transactionNotify(int aTransactionEvent)
      {
         // Events 1 and 2 issue the collected invalidations before clearing. Event 3 only clears,
         // which drops them unsent. Other values change nothing.
         switch(aTransactionEvent)
         {
            case 1:
               // Event 1 marks a transaction active, so later adds are stored. Anything collected
               // before it is issued first so it is not lost.
               ibTransactionActive = true;
               myIssueDynamicCacheInvalidations();
               clear();// just in case.
               break;

            case 2:
               // After event 2 the transaction is inactive, so later adds are issued immediately.
               ibTransactionActive = false;
               myIssueDynamicCacheInvalidations();
               clear();
               break;

            case 3:
               ibTransactionActive = false;
               clear();
               break;

            default:
               break;
         }

         return false;
      }

   }
    /**
     * True if invalidation ids are reduced globally, as reported by
     * CacheControlParams.isReduceInvalidationIdsGloballyEnabled(). When true, the delete and non-delete restrictions
     * do not change the prefix.
     */
    private static final boolean REDUCE_INVALIDATION_IDS = CacheControlParams.isReduceInvalidationIdsGloballyEnabled();

    /**
     * The globally configured result size threshold, used as the default threshold for method based column value
     * generators.
     */
    private static final int RESULT_SIZE_THRESHOLD = getResultSizeThreshold();
	
	//
	// PAGELAYOUT
	//
	
	private static final String[] PAGELAYOUT_NAMES =
		mySetInvalidationMethodInfo(
		    new String[]
			{
		        "PAGELAYOUT",        // table name     - [0]
				"PAGELAYOUT_ID"      // key column     - [1]
			},
			"generateAndIssueInvalidationsForPagelayout");
	
	public static final String PAGELAYOUT_TABLE = PAGELAYOUT_NAMES[0];
	
	public static final String PAGELAYOUT_KEY_COLUMN_PAGELAYOUT_ID_1 = PAGELAYOUT_NAMES[1];
	
	/**
	 * Shorthand for a change of unspecified kind to one known page layout. The operation defaults
	 * to 7.
	 */
	public static final void generateAndIssueInvalidationsForPagelayout(Long pagelayoutId) {
		generateAndIssueInvalidationsForPagelayout(true /* known */, pagelayoutId);
	}
	
	/**
	 * Operation codes: 1 create, 2 update, 4 delete. The Create, Update and Delete variants differ
	 * only in which code they pass.
	 */
	public static final void generateAndIssueInvalidationsForPagelayoutCreate(Long pagelayoutId) {
		generateAndIssueInvalidationsForPagelayout(true /* known */, pagelayoutId, 1);		
	}
	
	public static final void generateAndIssueInvalidationsForPagelayoutUpdate(Long pagelayoutId) {
		generateAndIssueInvalidationsForPagelayout(true /* known */, pagelayoutId, 2);
	}
	
	public static final void generateAndIssueInvalidationsForPagelayoutDelete(Long pagelayoutId) {
		generateAndIssueInvalidationsForPagelayout(true /* known */, pagelayoutId, 4);
	}
	
	/**
	 * A false known flag passes a null value, not a value of null. The column is then left out of
	 * the match, so every PAGELAYOUT entry is affected rather than one row.
	 */
	public static void generateAndIssueInvalidationsForPagelayout(		
			// plain search
			boolean pagelayoutIdKnown,        
			Long pagelayoutId)
	{
		// 7 is the default when the kind of change is unspecified. It is create (1), update (2)
		// and delete (4) combined: 1 | 2 | 4 = 7.
		generateAndIssueInvalidationsForPagelayout(
				// plain search
				pagelayoutIdKnown,
				pagelayoutId,
				7);
	}
	
	public static void generateAndIssueInvalidationsForPagelayout(		
			// plain search
			boolean pagelayoutIdKnown,        
			Long pagelayoutId,
			int aOperation)
	{
		// A null id stays null instead of becoming the text "null". A known flag with a null id
		// therefore still reaches newValue with null.
		generateAndIssueInvalidationsForPagelayout(		
				// plain search
				pagelayoutIdKnown,        
				(pagelayoutId == null) ? null : pagelayoutId.toString(),
				aOperation);
	}
	
	/**
	 * Innermost overload; all the others funnel into it. Values reach the invalidation layer as
	 * strings, so the Long and Integer overloads convert first.
	 */
	public static void generateAndIssueInvalidationsForPagelayout(		
			// plain search
			boolean pagelayoutIdKnown,        
			String pagelayoutId,
			int aOperation)
	{		
		generateAndIssueInvalidations(
				PAGELAYOUT_TABLE,
				// plain search
				new ColumnInfo[]
		        	{
						// plain keyword
						newColumnInfo(
							PAGELAYOUT_KEY_COLUMN_PAGELAYOUT_ID_1,              
							(pagelayoutIdKnown ?
								newValue(
									pagelayoutId) :
								null))
		        	},
				aOperation);
	}
	private static final String METHOD_INVOKE_ERR = "Error invoking method in " + CLASS_NAME + ": ";
	public static final int CREATE = 1;
	public static final int UPDATE = 2;
	public static final int DELETE = 4;
	/**
	 * UNKNOWN has all three bits set, so both myMightBeDeletion and myMightBeNonDeletion return
	 * true for it.
	 */
	public static final int UNKNOWN = CREATE | UPDATE | DELETE;
	private static final int CREATE_OR_UPDATE = CREATE | UPDATE;
	
	private static boolean myMightBeDeletion(final int aOperation) 
	{
		// True whenever the DELETE bit is set, including UNKNOWN (7).
		return 0 != (aOperation & DELETE);
	}
	
	private static boolean myMightBeNonDeletion(final int aOperation) 
	{
		// True whenever CREATE or UPDATE is set, so UNKNOWN counts as both a deletion and a
		// non-deletion.
		return 0 != (aOperation & CREATE_OR_UPDATE);
	}
	
	private static final Map MY_DYNAMIC_INVALIDATION_ENABLED_TABLES = new HashMap();

    /**
     * Table name to the distributed maps registered for it; synchronized since it is read on every
     * invalidation.
     */
    private static final Map MY_TABLE_2_DISTRIBUTED_MAPS = Collections.synchronizedMap(new HashMap());
	private static final Map MY_LOCAL_DATA_CACHE_INVALIDATION_ENABLED_TABLES = new HashMap();  // DistributedMap[]
    private static final Map MY_TABLE_2_LOCAL_DATA_CACHES = Collections.synchronizedMap(new HashMap());
	/**
	 * Keyed by identity, so two distinct DistributedMap objects keep separate delays even if they
	 * compare equal.
	 */
	private static final Map<DistributedMap, Integer> MY_DMAP_2_DELAY_MILLIS = Collections.synchronizedMap(new IdentityHashMap<DistributedMap, Integer>());	
	private static final int ONE_HUNDRED = 100;
	private static final int SEVENTY_FIVE = 75;
	
	public static void enableDynamicInvalidationsForTable(final String astrTableName)
	{
		enableDynamicInvalidationsForTables(Collections.singleton(astrTableName),null);
	}
	
	public static void enableDynamicInvalidationsForTable(final String astrTableName, final String astrCacheName)
	{
		enableDynamicInvalidationsForTables(Collections.singleton(astrTableName),astrCacheName);
	}
		
	public static void enableDynamicInvalidationsForTables(final String[] aarstrTableName, final String astrCacheName)
	{
		// A null array is treated the same as an empty one, and nothing is registered.
		final int len = (aarstrTableName == null ? 0 : aarstrTableName.length);
		//Allocate a set to hold table names that is sized with load factor of 0.75.		
		final Set setNames = new HashSet(1 + (len * ONE_HUNDRED)/SEVENTY_FIVE);
		
		for (int i=0; i<len; i++)
		{
			final String strTableName = aarstrTableName[i];
			
			if (strTableName != null) //Defense. Should never be null.
				setNames.add(strTableName);
		}
		
		enableDynamicInvalidationsForTables(setNames,astrCacheName);
	}
	
	public static void enableDynamicInvalidationsForTables(final Set asetstrTableName, final String astrCacheName)
	{
		final int len = (asetstrTableName == null ? 0 : asetstrTableName.size());
		
		// Nothing is registered when the set is empty or when dynamic caching is globally
		// disabled.
		if ((len > 0) && CacheControlParams.isDynamicCachingGloballyEnabled())
		{			
			//This cache is being defined. Add the tables for dynamic invalidation.
			final CacheConfigInfo cacheInfo = CachesContainer.getCacheInfo(astrCacheName);
			// Tables are added to the distributed-map lookup only when
			// addTableNamesForDynamicInvalidations returns false; when it returns true, only the
			// local data cache lookup is updated here, and distributed maps are not registered for
			// these tables.
			final boolean bRegisterNow = ! cacheInfo.addTableNamesForDynamicInvalidations(asetstrTableName);
			final Iterator iter = asetstrTableName.iterator();
			
			for (;iter.hasNext();)
			{
				final String strTableName = (String)iter.next();
				
				// Both the local data cache maps and the distributed map maps are read and
				// rewritten under this one lock, so the get-then-put on each per-table set stays
				// atomic across threads.
				synchronized(MY_DYNAMIC_INVALIDATION_ENABLED_TABLES)
				{
					Set setLDC = (Set)MY_LOCAL_DATA_CACHE_INVALIDATION_ENABLED_TABLES.get(strTableName);
					
					if (setLDC == null)
					{
						setLDC = new HashSet();
						MY_LOCAL_DATA_CACHE_INVALIDATION_ENABLED_TABLES.put(strTableName,setLDC);
					}
					
					final LocalDataCache ldc = cacheInfo.getLocalDataCache();
					
					// The array is rebuilt only when this cache is new for the table, so
					// registering the same cache again costs nothing.
					if ((ldc != null) && setLDC.add(ldc)) //If not already present, put local data cache in set.
					{
						// A fresh array is built each time a new cache joins and then replaces the
						// map value, so readers of MY_TABLE_2_LOCAL_DATA_CACHES get a snapshot
						// that is never changed after it is published.
						final LocalDataCache[] arLDC = new LocalDataCache[setLDC.size()];
						setLDC.toArray(arLDC);
						//Put array of local data caches as value for table name key.
						MY_TABLE_2_LOCAL_DATA_CACHES.put(strTableName, arLDC);
					}
					
					if (bRegisterNow)
					{
						Set setDMap = (Set)MY_DYNAMIC_INVALIDATION_ENABLED_TABLES.get(strTableName);
						
						if (setDMap == null)
						{
							setDMap = new HashSet(2);
							MY_DYNAMIC_INVALIDATION_ENABLED_TABLES.put(strTableName,setDMap);
						}
						
						final DistributedMap dMap = cacheInfo.getDistributedMap();
						
						// A cache that does local caching only gets neither a delay entry nor a
						// place in the per-table distributed map array, although the per-table set
						// itself is still created.
						if (dMap != null && ! cacheInfo.isLocalCachingOnly()) //NOTE: Defense. DMap should not be null.
						{
							//Collect the maximum delay in the cache infos for each dMap.  
							//If there are two caches with the same dmap with different delays,
							//the longer of the two will be used for the dmap.
							final int delayMillis =  cacheInfo.getDelayAfterInvalidationMillis();
							
							if (delayMillis > 0)
							{
								Integer nDelayAfterInvalidationMillis = MY_DMAP_2_DELAY_MILLIS.get(dMap);
								
								// Only a larger delay replaces the stored one, so after two caches
								// sharing a map with delays 200 and 500 register, the map keeps
								// 500 whatever the order. A delay of zero or less never enters the
								// map.
								if (nDelayAfterInvalidationMillis == null || delayMillis > nDelayAfterInvalidationMillis.intValue())
								{
									nDelayAfterInvalidationMillis = delayMillis;
									MY_DMAP_2_DELAY_MILLIS.put(dMap,nDelayAfterInvalidationMillis);
								}
							}
	
							if (setDMap.add(dMap))
							{
								// Same copy-on-add rule as for local data caches: the published
								// array is replaced, not modified in place.
								final DistributedMap[] arDMap = new DistributedMap[setDMap.size()];
								setDMap.toArray(arDMap);
								MY_TABLE_2_DISTRIBUTED_MAPS.put(strTableName, arDMap);
							}
						}
					}
				}
			}
		}
	}
	
	/**
	 * Issues "WCT+?" as the invalidation id for the entire cache.
	 * 
	 * When dynamic caching is enabled, the invalidation is also recorded
	 * for all distributed maps and all registered 'local data caches'.
	 */	
	public static final void clearCache()
	{
		final String METHODNAME = "clearCache";
		final boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
		final String strInvalidationId = "WCT+?";
		
		if (traceEnabled)
			LOGGER.entering(CLASS_NAME, METHODNAME,"Issuing invalidation " + strInvalidationId + " for entire cache.");

		final DistributedMap[] arAllDistributedMaps = CachesContainer.getAllDistributedMaps();
		final Collection collInvalidations = Collections.singletonList(strInvalidationId);
		
		// The flag passed is true only when at least one distributed map exists.
		TransactionCacheableCommandHelper.invalidateTransactionCachedCommands(
		    collInvalidations,
		    (arAllDistributedMaps != null && 0 < arAllDistributedMaps.length));
				
		if (CacheControlParams.isDynamicCachingGloballyEnabled())
		{
			final MyInvalidationIds invalidationIds = myGetInvalidationIds();
			invalidationIds.addAll(arAllDistributedMaps,
									CachesContainer.getAllLocalDataCaches(),
									collInvalidations);
		}
	}
	
	/**
	 * Returns the same id that clearCache issues, so entries that depend on it are dropped by a
	 * full clear.
	 */
	public static final Collection getClearCacheDependencies()
	{
		return Collections.singleton("WCT+?");
	}
	
	/**
	 * The default context is an empty context.
	 * 
	 * @param alistContextInfo context information; ignored.
	 * @return the context.
	 */
	private static final String getContextInfo(final List alistContextInfo)
	{
		return ""; //Default context value is empty string
	}
	
	/**
	 * The default context is an empty context.
	 * 
	 * @return the context.
	 */
	private static final String getContextInfo()
	{
		return ""; //Default context value is empty string
	}
	/**
	 * Registers the invalidation method for a table once per upper-cased table name and returns
	 * the given array unchanged, so the name constants below can be taken from it. A second call
	 * for the same table only clears the flag, and only when the method name is null; the first
	 * method and column names are kept.
	 */
	private static String[] mySetInvalidationMethodInfo(final String[] aarstrTableAndColumnNames, final String astrMethodName)
	{
		// Element 0 is the table name and must not be null. The array itself is dereferenced here
		// before the null check further down.
		final String strTableName = aarstrTableAndColumnNames[0].toUpperCase();
		List listMethodInfo = (List)MAP_TABLE_NAME_2_INVALIDATION_METHOD.get(strTableName);		
		
		if (listMethodInfo != null)
		{
			//The table name is already registered. Passing null for the method name
			//indicates do not map to a method; in this case clear the context indicator.
			if (astrMethodName == null)
				listMethodInfo.set(2,null); 
		}
		else 
		{
			Method method = null;
			
			if (astrMethodName != null && astrMethodName.length() > 0)
			{
				// numColumns is the array length minus the table name; with 4 names that gives 3
				// columns.
				final int numColumns = ((aarstrTableAndColumnNames == null) ? 0 : aarstrTableAndColumnNames.length-1);
				// The method looked up takes a boolean and String pair for each column, then a
				// trailing int. With 3 columns that is 7 parameters: (boolean, String, boolean,
				// String, boolean, String, int).
				final int lenClassesLess1 = 2 * numColumns;
				final Class[] arArgClasses = new Class[1+lenClassesLess1];
				arArgClasses[lenClassesLess1] = Integer.TYPE;
				
				for (int i=0; i<lenClassesLess1; i+=2) //setup boolean and String pairs
				{
					arArgClasses[i] = Boolean.TYPE;
					// "".getClass() is String.class.
					arArgClasses[i+1] = "".getClass();
				}
				
				try
				{
					// This runs during static initialization, so a missing or misspelled method
					// name makes the lookup fail, and the class then fails to load.
					method = CacheRule.class.getMethod(astrMethodName,arArgClasses);
				}
				catch(Exception e)
				{
					throw new NullPointerException("Static initialization error in " + CLASS_NAME + String.valueOf(e));
				}
			}
				
			// Null means no method applies to this table; an empty string marks it as mapped. Slot
			// 2 of the stored list holds this flag.
			final String strFlag = astrMethodName == null ? null : ""; 
			// Slot order is fixed: 0 holds the Method, or null; 1 holds the table and column
			// names; 2 holds the flag. The set(2, null) call above depends on this order.
			listMethodInfo = new ArrayList(3);
			listMethodInfo.add(method);
			listMethodInfo.add(aarstrTableAndColumnNames);
			listMethodInfo.add(strFlag);
			
			MAP_TABLE_NAME_2_INVALIDATION_METHOD.put(strTableName,listMethodInfo);
		}
		
		return aarstrTableAndColumnNames;
	}
	
	/**
	 * Column names will be in the following order: 
	 * <table border='1'>
	 * 		<tr><td><b>Name</b></td><td><b>Description</b></td></tr>
	 * 		<tr><td><code>SEOURL</code></td><td>This is the table name.</td></tr>
	 * 		<tr><td><code>SEOURL_ID</code></td><td>This is the first column.</td></tr>
	 * 		<tr><td><code>TOKENNAME</code></td><td>This is the second column.</td></tr>
	 * 		<tr><td><code>TOKENVALUE</code></td><td>This is the third column.</td></tr>
	 * </table>
	 */
	private static final String[] SEOURL_NAMES = 
		mySetInvalidationMethodInfo(
				new String[]{"SEOURL","SEOURL_ID","TOKENNAME","TOKENVALUE"},
				"generateAndIssueInvalidationsForSeourl"
		);
	
	
	/**
	 * These constants are read from the array that was registered, so the names used when issuing
	 * invalidations are the same ones stored in the method map.
	 */
	public static final String SEOURL_TABLE = SEOURL_NAMES[0];
	public static final String SEOURL_KEY_COLUMN_SEOURL_ID_1 = SEOURL_NAMES[1];
	public static final String SEOURL_COLUMN_TOKENNAME_2 = SEOURL_NAMES[2];
	public static final String SEOURL_COLUMN_TOKENVALUE_3 = SEOURL_NAMES[3];
	
	/**
	 * The token name and value are already strings, so only the URL id needs converting in the
	 * overloads below.
	 */
	public static final void generateAndIssueInvalidationsForSeourl(		
			// plain search
			Long anUrlId,        
			String astrTokenName,
			String astrTokenValue)
	{
		generateAndIssueInvalidationsForSeourl(		
				// plain search
				true,               
				anUrlId,
				true,               
				astrTokenName,
				true,               
				astrTokenValue,
				7);
	}
	
	public static final void generateAndIssueInvalidationsForSeourlCreate(		
			// plain search
			Long anUrlId,        
			String astrTokenName,
			String astrTokenValue)
	{
		generateAndIssueInvalidationsForSeourl(		
				// plain search
				true,               
				anUrlId,
				true,               
				astrTokenName,
				true,               
				astrTokenValue,
				1);
	}
	
	public static final void generateAndIssueInvalidationsForSeourlUpdate(		
			// plain search
			Long anUrlId,        
			String astrTokenName,
			String astrTokenValue)
	{
		generateAndIssueInvalidationsForSeourl(		
				// plain search
				true,               
				anUrlId,
				true,               
				astrTokenName,
				true,               
				astrTokenValue,
				2);
	}
	
	public static final void generateAndIssueInvalidationsForSeourlDelete(		
			// plain search
			Long anUrlId,        
			String astrTokenName,
			String astrTokenValue)
	{
		generateAndIssueInvalidationsForSeourl(		
				// plain search
				true,               
				anUrlId,
				true,               
				astrTokenName,
				true,               
				astrTokenValue,
				4);
	}
	
	public static final void generateAndIssueInvalidationsForSeourl(		
			// plain search
			boolean abUrlIdKnown,        
			Long anUrlId,        
			boolean abTokenNameKnown,
			String astrTokenName,
			boolean abTokenValueKnown,
			String astrTokenValue)
	{
		generateAndIssueInvalidationsForSeourl(		
				// plain search
				abUrlIdKnown,               
				anUrlId,
				abTokenNameKnown,               
				astrTokenName,
				abTokenValueKnown,               
				astrTokenValue,
				7);
	}

	public static final void generateAndIssueInvalidationsForSeourl(		
			// plain search
			boolean abUrlIdKnown,        
			Long anUrlId,        
			boolean abTokenNameKnown,
			String astrTokenName,
			boolean abTokenValueKnown,
			String astrTokenValue,
			int aOperation)
	{
		generateAndIssueInvalidationsForSeourl(		
				// plain search
				abUrlIdKnown,               
				(anUrlId == null) ? null : anUrlId.toString(),
				abTokenNameKnown,               
				astrTokenName,
				abTokenValueKnown,               
				astrTokenValue,
				aOperation);
	}
	
	/**
	 * Invalidates SEOURL on up to three columns. Then, depending on the operation, it cascades to
	 * the keywords of the same URL id.
	 */
	public static final void generateAndIssueInvalidationsForSeourl(		
			// plain search
			boolean abUrlIdKnown,        
			String astrUrlId,        
			boolean abTokenNameKnown,
			String astrTokenName,
			boolean abTokenValueKnown,
			String astrTokenValue,
			int aOperation)
	{		
		generateAndIssueInvalidations(
				SEOURL_TABLE,
				// plain search
				new ColumnInfo[]
		        	{
						// plain keyword
						newColumnInfo(
							SEOURL_KEY_COLUMN_SEOURL_ID_1,              
							(abUrlIdKnown ?
								newValue(
									astrUrlId) :
								null)),
						// plain keyword
						newColumnInfo(
							SEOURL_COLUMN_TOKENNAME_2,              
							(abTokenNameKnown ?
								newValue(
									astrTokenName) :
								null)),
						// plain keyword
						newColumnInfo(
							SEOURL_COLUMN_TOKENVALUE_3,              
							(abTokenValueKnown ?
								newValue(
									astrTokenValue) :
								null))
		        	},
				aOperation);
		
		// Only deletion can orphan keyword rows, so the keyword pass below runs when aOperation
		// may include delete (4 on its own or inside 7), not on a pure create (1) or update (2).
		boolean bMightBeDeletion =		
			myMightBeDeletion(aOperation);
		
		// A deleted SEO URL also invalidates the URL keywords that belong to it.
 		
        if (bMightBeDeletion)
		{
			// The keywords are matched by their SEOURL_ID column alone. The other three columns
			// are passed as unknown so that every keyword of this URL is selected, and the
			// operation is fixed at 4 (delete) whatever the caller passed.
			generateAndIssueInvalidationsForSeourlkeyword(		
					// plain search
					false,        
					(String) null,        
					false,        
					(String) null,        
					abUrlIdKnown,               
					astrUrlId,
					false,        
					(String) null,
					4);
		}
	}
	
	//
	// SEOURLKEYWORD
	//
	
	private static final String[] SEOURLKEYWORD_NAMES =
		mySetInvalidationMethodInfo(
	        new String[]
			{
		        "SEOURLKEYWORD",        // table name     - [0]
				"SEOURLKEYWORD_ID",            // key column     - [1]
				"MOBILEURLKEYWORD", // [2]
				"SEOURL_ID", // [3]
				"URLKEYWORD"        
			},
			"generateAndIssueInvalidationsForSeourlkeyword");

  /**
   * These names are read by index, so the position of each name in its array is fixed. Index 0 is
   * the table name and indexes 1 onwards are the columns.
   */
  public static final String SEOURLKEYWORD_TABLE = CacheRule.SEOURLKEYWORD_NAMES[0];
	
	public static final String SEOURLKEYWORD_KEY_COLUMN_SEOURLKEYWORD_ID_1 = SEOURLKEYWORD_NAMES[1];
	public static final String SEOURLKEYWORD_COLUMN_MOBILEURLKEYWORD_2 = SEOURLKEYWORD_NAMES[2];
	public static final String SEOURLKEYWORD_COLUMN_SEOURL_ID_3 = SEOURLKEYWORD_NAMES[3];
	public static final String SEOURLKEYWORD_COLUMN_URLKEYWORD_4 = SEOURLKEYWORD_NAMES[4];

  /**
   * Initialized after the map above, during class loading. requiresInvalidations reads this set
   * and expects it to be non-null.
   */
  private static final Set SET_NOT_IMPLICITLY_CACHEABLE_TABLE_NAMES = myGetNotImplicitlyCacheableTableNames();

    /**
     * This method builds a mutable set of upper-case names. HashSet lookups are case sensitive, so
     * callers must compare names in upper case for a match. Adding a name twice has no effect.
     */
    private static Set myGetNotImplicitlyCacheableTableNames() {
        // A raw Set is used, so elements are plain Objects. Anything added from the caches
        // container must be a String for lookups by table name to match.
        final Set setNotImplicitlyCacheableTableNames = new HashSet();
        /*
         * ===================================================
         * Data in all of these tables is dynamic.
         * None of the following services need to be cached.
         * Furthermore, predicates are insufficient for
         * invalidation.
         * ===================================================
         */
        setNotImplicitlyCacheableTableNames.add("AUCPAYINFO");
        setNotImplicitlyCacheableTableNames.add("AUCTDESC");
        setNotImplicitlyCacheableTableNames.add("AUCTION");
        setNotImplicitlyCacheableTableNames.add("AUCTIONLOG");
        setNotImplicitlyCacheableTableNames.add("AUCTSTRREL");
        setNotImplicitlyCacheableTableNames.add("AUTOBID");
        setNotImplicitlyCacheableTableNames.add("AUCTBIDVW");
        setNotImplicitlyCacheableTableNames.add("AUCTVIEW");
        setNotImplicitlyCacheableTableNames.add("BID");
        setNotImplicitlyCacheableTableNames.add("BIDLOG");
        setNotImplicitlyCacheableTableNames.add("BIDORDRREL");
        setNotImplicitlyCacheableTableNames.add("BIDPAYMENT");
        setNotImplicitlyCacheableTableNames.add("BKORDALLOC");
        setNotImplicitlyCacheableTableNames.add("BKORDITEM");
        setNotImplicitlyCacheableTableNames.add("BUACCTDET");
        setNotImplicitlyCacheableTableNames.add("BUADDR");
        setNotImplicitlyCacheableTableNames.add("BUCONT");
        setNotImplicitlyCacheableTableNames.add("BUSAUDIT");
        setNotImplicitlyCacheableTableNames.add("BUSEVENT");
        setNotImplicitlyCacheableTableNames.add("BUYERPO");
        setNotImplicitlyCacheableTableNames.add("BIDPAYSUM");
        setNotImplicitlyCacheableTableNames.add("CACHEIVL");
        setNotImplicitlyCacheableTableNames.add("CALADJUST");
        setNotImplicitlyCacheableTableNames.add("CCOMMENT");
        setNotImplicitlyCacheableTableNames.add("CERT_X509");
        setNotImplicitlyCacheableTableNames.add("CIITEMLIST");
        setNotImplicitlyCacheableTableNames.add("CLEANCONF");
        setNotImplicitlyCacheableTableNames.add("CMFILE");
        setNotImplicitlyCacheableTableNames.add("CMFILEDIR");
        setNotImplicitlyCacheableTableNames.add("CMFTASK");
        setNotImplicitlyCacheableTableNames.add("CMFTASKDSC");
        setNotImplicitlyCacheableTableNames.add("CMFTASKGRP");
        setNotImplicitlyCacheableTableNames.add("CMFTGCMT");
        setNotImplicitlyCacheableTableNames.add("CMFTGDSC");
        setNotImplicitlyCacheableTableNames.add("CMFTGTSKREL");
        setNotImplicitlyCacheableTableNames.add("CMFTSKMBREL");
        setNotImplicitlyCacheableTableNames.add("CMFWKSPC");
        setNotImplicitlyCacheableTableNames.add("CMFWKSPCDSC");
        setNotImplicitlyCacheableTableNames.add("CMFWSTGREL");
        setNotImplicitlyCacheableTableNames.add("CMLARGEFILE");
        setNotImplicitlyCacheableTableNames.add("CMMETADATA");
        setNotImplicitlyCacheableTableNames.add("CMSMALLFILE");
        setNotImplicitlyCacheableTableNames.add("CMWORKSPACE");
        setNotImplicitlyCacheableTableNames.add("CMWSSCHEMA");
        setNotImplicitlyCacheableTableNames.add("COLLABWS");
        setNotImplicitlyCacheableTableNames.add("CPENDORDER");
        setNotImplicitlyCacheableTableNames.add("CPGNLOG");
        setNotImplicitlyCacheableTableNames.add("CPGNSTATS");
        setNotImplicitlyCacheableTableNames.add("CREDITLINE");
        setNotImplicitlyCacheableTableNames.add("CTXDATA");
        setNotImplicitlyCacheableTableNames.add("CTXMGMT");
        setNotImplicitlyCacheableTableNames.add("CWMEMBER");
        setNotImplicitlyCacheableTableNames.add("DMACTATTR");
        setNotImplicitlyCacheableTableNames.add("DMELESTATS");
        setNotImplicitlyCacheableTableNames.add("DMEMSPOTSTATS");
        setNotImplicitlyCacheableTableNames.add("DMEXPLOG");
        setNotImplicitlyCacheableTableNames.add("DMEXPSTATS");
        setNotImplicitlyCacheableTableNames.add("DMMBRGRPPZN");
        setNotImplicitlyCacheableTableNames.add("DMTRIGSND");
        setNotImplicitlyCacheableTableNames.add("DMUSERBHVR");
        setNotImplicitlyCacheableTableNames.add("ECEOUT");
        setNotImplicitlyCacheableTableNames.add("ECETMPT");
        setNotImplicitlyCacheableTableNames.add("ECTPTITM");
        setNotImplicitlyCacheableTableNames.add("EDPATMPAY");
        setNotImplicitlyCacheableTableNames.add("EDPATMREF");
        setNotImplicitlyCacheableTableNames.add("EDPORDER");
        setNotImplicitlyCacheableTableNames.add("EDPPAYHIST");
        setNotImplicitlyCacheableTableNames.add("EDPPAYINST");
        setNotImplicitlyCacheableTableNames.add("EDPREFINST");
        setNotImplicitlyCacheableTableNames.add("EDPRELEASE");
        setNotImplicitlyCacheableTableNames.add("EDPRELHIST");
        setNotImplicitlyCacheableTableNames.add("EDPRMA");
        setNotImplicitlyCacheableTableNames.add("EMLBADADDR");
        setNotImplicitlyCacheableTableNames.add("EMLBOUNCED");
        setNotImplicitlyCacheableTableNames.add("EMLRCPTS");
        setNotImplicitlyCacheableTableNames.add("EMLRPTEVTS");
        setNotImplicitlyCacheableTableNames.add("EMLUSRRECV");
        setNotImplicitlyCacheableTableNames.add("EXCHORDERS");
        setNotImplicitlyCacheableTableNames.add("EXPLOG");
        setNotImplicitlyCacheableTableNames.add("EXPRESULT");
        setNotImplicitlyCacheableTableNames.add("EXPSTATS");
        setNotImplicitlyCacheableTableNames.add("FILEUPLOAD");
        setNotImplicitlyCacheableTableNames.add("FLCOMPOSE");
        setNotImplicitlyCacheableTableNames.add("FLDOMNDESC");
        setNotImplicitlyCacheableTableNames.add("FLINSTANCE");
        setNotImplicitlyCacheableTableNames.add("FLOW");
        setNotImplicitlyCacheableTableNames.add("FLOWADMIN");
        setNotImplicitlyCacheableTableNames.add("FLOWDESC");
        setNotImplicitlyCacheableTableNames.add("FLOWDOMAIN");
        setNotImplicitlyCacheableTableNames.add("FLOWTYPE");
        setNotImplicitlyCacheableTableNames.add("FLSTATEDCT");
        setNotImplicitlyCacheableTableNames.add("FLSTATEGP");
        setNotImplicitlyCacheableTableNames.add("FLSTATEREL");
        setNotImplicitlyCacheableTableNames.add("FLSTDCTDSC");
        setNotImplicitlyCacheableTableNames.add("FLSTGPDSC");
        setNotImplicitlyCacheableTableNames.add("FLTRANSDSC");
        setNotImplicitlyCacheableTableNames.add("FLTRANSITN");
        setNotImplicitlyCacheableTableNames.add("FLTYPEDESC");
        setNotImplicitlyCacheableTableNames.add("FORUM");
        setNotImplicitlyCacheableTableNames.add("FORUMMSG");
        setNotImplicitlyCacheableTableNames.add("GRADDR");
        setNotImplicitlyCacheableTableNames.add("GRANNHIST");
        setNotImplicitlyCacheableTableNames.add("GREMLLIST");
        setNotImplicitlyCacheableTableNames.add("GREVTRMDLG");
        setNotImplicitlyCacheableTableNames.add("GRGFTITM");
        setNotImplicitlyCacheableTableNames.add("GRGFTREG");
        setNotImplicitlyCacheableTableNames.add("GRPERATTR");
        setNotImplicitlyCacheableTableNames.add("GRPURREC");
        setNotImplicitlyCacheableTableNames.add("GRRGSTRNT");
        setNotImplicitlyCacheableTableNames.add("GRUSERAUTH");
        setNotImplicitlyCacheableTableNames.add("HISTOATTR");
        setNotImplicitlyCacheableTableNames.add("HISTOFREQ");
        setNotImplicitlyCacheableTableNames.add("HISTONVP");
        setNotImplicitlyCacheableTableNames.add("HMBITEMS");
        setNotImplicitlyCacheableTableNames.add("ICCNCPTLNK");
        setNotImplicitlyCacheableTableNames.add("ICCONSTRNT");
        setNotImplicitlyCacheableTableNames.add("ICCONSTVAL");
        setNotImplicitlyCacheableTableNames.add("ICDATAREG");
        setNotImplicitlyCacheableTableNames.add("ICDEWIDREG");
        setNotImplicitlyCacheableTableNames.add("ICEXPLDESC");
        setNotImplicitlyCacheableTableNames.add("ICEXPLFEAT");
        setNotImplicitlyCacheableTableNames.add("ICFEATPROP");
        setNotImplicitlyCacheableTableNames.add("ICKNOWDESC");
        setNotImplicitlyCacheableTableNames.add("ICKNOWLEDG");
        setNotImplicitlyCacheableTableNames.add("ICMERDESC");
        setNotImplicitlyCacheableTableNames.add("ICMERTREE");
        setNotImplicitlyCacheableTableNames.add("ICMETAFEAT");
        setNotImplicitlyCacheableTableNames.add("ICMETAPHOR");
        setNotImplicitlyCacheableTableNames.add("ICMETAPROP");
        setNotImplicitlyCacheableTableNames.add("ICMETAREG");
        setNotImplicitlyCacheableTableNames.add("ICMREGDESC");
        setNotImplicitlyCacheableTableNames.add("ICROOTCAT");
        setNotImplicitlyCacheableTableNames.add("ICTPRICES");
        setNotImplicitlyCacheableTableNames.add("IITEM");
        setNotImplicitlyCacheableTableNames.add("IITEMLIST");
        setNotImplicitlyCacheableTableNames.add("INIRULEVAL");
        setNotImplicitlyCacheableTableNames.add("INVADJUST");
        setNotImplicitlyCacheableTableNames.add("INVAVL");
        setNotImplicitlyCacheableTableNames.add("INVENTORY");
        setNotImplicitlyCacheableTableNames.add("INVOICE");
        setNotImplicitlyCacheableTableNames.add("INVRESERVE");
        setNotImplicitlyCacheableTableNames.add("ITEMFFMCTR");
        setNotImplicitlyCacheableTableNames.add("INVITMVW");
        setNotImplicitlyCacheableTableNames.add("INVSTFFMVW");
        setNotImplicitlyCacheableTableNames.add("INVSTVW");
        setNotImplicitlyCacheableTableNames.add("KEYS");
        setNotImplicitlyCacheableTableNames.add("LPOPURAMT");
        setNotImplicitlyCacheableTableNames.add("MANIFEST");
        setNotImplicitlyCacheableTableNames.add("MBINFO");
        setNotImplicitlyCacheableTableNames.add("MBRATTR");
        setNotImplicitlyCacheableTableNames.add("MBRATTRVAL");
        setNotImplicitlyCacheableTableNames.add("MBRVIEWPRF");
        setNotImplicitlyCacheableTableNames.add("MEMBRAUCT");
        setNotImplicitlyCacheableTableNames.add("MERPROFILE");
        setNotImplicitlyCacheableTableNames.add("MESSAGE");
        setNotImplicitlyCacheableTableNames.add("EMLPROMO");
        setNotImplicitlyCacheableTableNames.add("MGPCONDELE");
        setNotImplicitlyCacheableTableNames.add("MGPCONDELENVP");
        setNotImplicitlyCacheableTableNames.add("MGPTRDPSCN");
        setNotImplicitlyCacheableTableNames.add("MLTIME");
        setNotImplicitlyCacheableTableNames.add("MOPICONFIG");
        setNotImplicitlyCacheableTableNames.add("MSGARCHIVE");
        setNotImplicitlyCacheableTableNames.add("MSGMEMREL");
        setNotImplicitlyCacheableTableNames.add("MSGSTORE");
        setNotImplicitlyCacheableTableNames.add("MSALESVW");
        setNotImplicitlyCacheableTableNames.add("MSGCOUNTVW");
        setNotImplicitlyCacheableTableNames.add("MSGVIEW");
        setNotImplicitlyCacheableTableNames.add("MUSRTRVW");
        setNotImplicitlyCacheableTableNames.add("NOTIFY");
        setNotImplicitlyCacheableTableNames.add("NSLOG");
        setNotImplicitlyCacheableTableNames.add("OIBTB");
        setNotImplicitlyCacheableTableNames.add("OICOMPLIST");
        setNotImplicitlyCacheableTableNames.add("OICOMPREL");
        setNotImplicitlyCacheableTableNames.add("ONLOG");
        setNotImplicitlyCacheableTableNames.add("ONQUEUE");
        setNotImplicitlyCacheableTableNames.add("ONSLOG");
        setNotImplicitlyCacheableTableNames.add("ORCOMMENT");
        setNotImplicitlyCacheableTableNames.add("ORCPMAP");
        setNotImplicitlyCacheableTableNames.add("ORDADJDSC");
        setNotImplicitlyCacheableTableNames.add("ORDADJTXEX");
        setNotImplicitlyCacheableTableNames.add("ORDADJUST");
        setNotImplicitlyCacheableTableNames.add("ORDBTB");
        setNotImplicitlyCacheableTableNames.add("ORDCALCD");
        setNotImplicitlyCacheableTableNames.add("ORDERBLK");
        setNotImplicitlyCacheableTableNames.add("ORDERHIST");
        setNotImplicitlyCacheableTableNames.add("ORDERITEMGIFT");
        setNotImplicitlyCacheableTableNames.add("ORDERITEMS");
        setNotImplicitlyCacheableTableNames.add("ORDERMGP");
        setNotImplicitlyCacheableTableNames.add("ORDERMSG");
        setNotImplicitlyCacheableTableNames.add("ORDERS");
        setNotImplicitlyCacheableTableNames.add("ORDERTMPL");
        setNotImplicitlyCacheableTableNames.add("ORDIADJUST");
        setNotImplicitlyCacheableTableNames.add("ORDICALCD");
        setNotImplicitlyCacheableTableNames.add("ORDIMEEXTN");
        setNotImplicitlyCacheableTableNames.add("ORDIOFFER");
        setNotImplicitlyCacheableTableNames.add("ORDIPROF");
        setNotImplicitlyCacheableTableNames.add("ORDISTAT");
        setNotImplicitlyCacheableTableNames.add("ORDITAX");
        setNotImplicitlyCacheableTableNames.add("ORDITEMCONF");
        setNotImplicitlyCacheableTableNames.add("ORDITPROMOCD");
        setNotImplicitlyCacheableTableNames.add("ORDITRD");
        setNotImplicitlyCacheableTableNames.add("ORDMEEXTN");
        setNotImplicitlyCacheableTableNames.add("ORDOPTIONS");
        setNotImplicitlyCacheableTableNames.add("ORDPAYINFO");
        setNotImplicitlyCacheableTableNames.add("ORDPAYMTHD");
        setNotImplicitlyCacheableTableNames.add("ORDPICKHST");
        setNotImplicitlyCacheableTableNames.add("ORDPROMOCD");
        setNotImplicitlyCacheableTableNames.add("ORDQUOTREL");
        setNotImplicitlyCacheableTableNames.add("ORDRELEASE");
        setNotImplicitlyCacheableTableNames.add("ORDRLSTTLS");
        setNotImplicitlyCacheableTableNames.add("ORDSHIPHST");
        setNotImplicitlyCacheableTableNames.add("ORDSTAT");
        setNotImplicitlyCacheableTableNames.add("ORDTAX");
        setNotImplicitlyCacheableTableNames.add("ORDUSERS");
        setNotImplicitlyCacheableTableNames.add("PAREQINFO");
        setNotImplicitlyCacheableTableNames.add("PARTICIPNT");
        setNotImplicitlyCacheableTableNames.add("PASTATS");
        setNotImplicitlyCacheableTableNames.add("PATTRVALUE");
        setNotImplicitlyCacheableTableNames.add("PAYMTHD");
        setNotImplicitlyCacheableTableNames.add("PAYMTHDDSC");
        setNotImplicitlyCacheableTableNames.add("PAYMTHDSUP");
        setNotImplicitlyCacheableTableNames.add("PAYSTATUS");
        setNotImplicitlyCacheableTableNames.add("PAYSUMMARY");
        setNotImplicitlyCacheableTableNames.add("PAYSYNCH");
        setNotImplicitlyCacheableTableNames.add("PCSTATS");
        setNotImplicitlyCacheableTableNames.add("PESTATS");
        setNotImplicitlyCacheableTableNames.add("PICKBATCH");
        setNotImplicitlyCacheableTableNames.add("PKGITEMREL");
        setNotImplicitlyCacheableTableNames.add("PPCBATCH");
        setNotImplicitlyCacheableTableNames.add("PPCCREDIT");
        setNotImplicitlyCacheableTableNames.add("PPCEXTDATA");
        setNotImplicitlyCacheableTableNames.add("PPCPAYINST");
        setNotImplicitlyCacheableTableNames.add("PPCPAYMENT");
        setNotImplicitlyCacheableTableNames.add("PPCPAYTRAN");
        setNotImplicitlyCacheableTableNames.add("PROCMSGVW");
        setNotImplicitlyCacheableTableNames.add("PVCBINDING");
        setNotImplicitlyCacheableTableNames.add("PVCBUFFER");
        setNotImplicitlyCacheableTableNames.add("PVCSESSION");
        setNotImplicitlyCacheableTableNames.add("PX_COUPON");
        setNotImplicitlyCacheableTableNames.add("PX_PROMOAUDIT");
        setNotImplicitlyCacheableTableNames.add("PX_RWDOPTION");
        setNotImplicitlyCacheableTableNames.add("PX_USAGE");
        setNotImplicitlyCacheableTableNames.add("PRATRSTATR");
        setNotImplicitlyCacheableTableNames.add("PRCEOFFPRD");
        setNotImplicitlyCacheableTableNames.add("PRCOFFRPRC");
        setNotImplicitlyCacheableTableNames.add("PRDATRAVAL");
        setNotImplicitlyCacheableTableNames.add("PRODATR");
        setNotImplicitlyCacheableTableNames.add("QUEUECSR");
        setNotImplicitlyCacheableTableNames.add("SCHORDERS");
        setNotImplicitlyCacheableTableNames.add("SHIPINFO");
        setNotImplicitlyCacheableTableNames.add("SUBSCRIPTION");
        setNotImplicitlyCacheableTableNames.add("SUBSCRSCHJOBS");
        setNotImplicitlyCacheableTableNames.add("SUBSCRSUSPEND");
        setNotImplicitlyCacheableTableNames.add("WALLET");
        setNotImplicitlyCacheableTableNames.add("WALLETITEM");
        /*
         * ===================================================
         * Add those words with a special meaning to the database.
         * ===================================================
         */
        setNotImplicitlyCacheableTableNames.add("CURRENT");
        setNotImplicitlyCacheableTableNames.add("TIMESTAMP");
        setNotImplicitlyCacheableTableNames.add("SYSDATE");

        /*
         * ====================================================
         * Add into the set any table names registered with
         * the caches container.
         * ====================================================
         */
        if (CachesContainer.getNotImplicitlyCacheableTableNames() != null) {
            // Names registered with the caches container are copied in only at the moment this
            // class initializes. Names registered after that are not added. If the container
            // returns null, the set keeps only the names listed above.
            setNotImplicitlyCacheableTableNames.addAll(CachesContainer.getNotImplicitlyCacheableTableNames());
        }
        // The returned set is mutable and is shared through a static final field. Modifying it
        // later changes the rules for every thread.
        return setNotImplicitlyCacheableTableNames;
    }

    /**
     * The set of names of tables that should not be used for
     * automatic invalidations.
     */
    private static final Set SET_NOT_AUTO_CACHEABLE_TABLE_NAMES = myGetNotAutoCacheableTableNames();
	
	/**
	 * The four values follow the SEOURLKEYWORD_NAMES order after the table name: keyword id [1],
	 * mobile keyword [2], SEO URL id [3], keyword [4]. All are treated as known and the operation
	 * defaults to 7.
	 */
	public static final void generateAndIssueInvalidationsForSeourlkeyword(		
			// plain search
			Long anSeoUrlKeywordId,        // 1
			String astrMobileUrlKeyword,        
			Long anSeoUrlId,		     // 2
			String astrUrlKeyword)
	{
		generateAndIssueInvalidationsForSeourlkeyword(		
				// plain search
				true /* known */,               
				anSeoUrlKeywordId,
				true /* known */,               
				astrMobileUrlKeyword,
				true /* known */,               
				anSeoUrlId,
				true /* known */,               
				astrUrlKeyword,
				7);
	}
	
	public static final void generateAndIssueInvalidationsForSeourlkeywordCreate(		
			// plain search
			Long anSeoUrlKeywordId,        // 1
			String astrMobileUrlKeyword,        
			Long anSeoUrlId,		     // 2
			String astrUrlKeyword)
	{
		generateAndIssueInvalidationsForSeourlkeyword(		
				// plain search
				true /* known */,               
				anSeoUrlKeywordId,
				true /* known */,               
				astrMobileUrlKeyword,
				true /* known */,               
				anSeoUrlId,
				true /* known */,               
				astrUrlKeyword,
				1);
	}
	
	public static final void generateAndIssueInvalidationsForSeourlkeywordUpdate(		
			// plain search
			Long anSeoUrlKeywordId,        // 1
			String astrMobileUrlKeyword,        
			Long anSeoUrlId,		     // 2
			String astrUrlKeyword)
	{
		generateAndIssueInvalidationsForSeourlkeyword(		
				// plain search
				true /* known */,               
				anSeoUrlKeywordId,
				true /* known */,               
				astrMobileUrlKeyword,
				true /* known */,               
				anSeoUrlId,
				true /* known */,               
				astrUrlKeyword,
				2);
	}
	
	public static final void generateAndIssueInvalidationsForSeourlkeywordDelete(		
			// plain search
			Long anSeoUrlKeywordId,        // 1
			String astrMobileUrlKeyword,        
			Long anSeoUrlId,		     // 2
			String astrUrlKeyword)
	{
		generateAndIssueInvalidationsForSeourlkeyword(		
				// plain search
				true /* known */,               
				anSeoUrlKeywordId,
				true /* known */,               
				astrMobileUrlKeyword,
				true /* known */,               
				anSeoUrlId,
				true /* known */,               
				astrUrlKeyword,
				4);
	}
	
	/**
	 * Column names will be in the following order: 
	 * <table border='1'>
	 * 		<tr><td><b>Name</b></td><td><b>Description</b></td></tr>
	 * 		<tr><td><code>SEOREDIRECT</code></td><td>This is the table name.</td></tr>
	 * 		<tr><td><code>SEOREDIRECT_ID</code></td><td>This is the first column.</td></tr>
	 * 		<tr><td><code>SEOURLKWD_ID_NEW</code></td><td>This is the second column.</td></tr>
	 * 		<tr><td><code>SEOURLKWD_ID_ORIG</code></td><td>This is the third column.</td></tr>
	 * </table>
	 */
	private static final String[] SEOREDIRECT_NAMES =
		mySetInvalidationMethodInfo(
				new String[]{"SEOREDIRECT","SEOREDIRECT_ID","SEOURLKWD_ID_NEW","SEOURLKWD_ID_ORIG"},
				"generateAndIssueInvalidationsForSeoredirect"
		);
	
	//
	// SEOREDIRECT
	//
	
	public static final String SEOREDIRECT_TABLE = SEOREDIRECT_NAMES[0];
	public static final String SEOREDIRECT_KEY_COLUMN_SEOREDIRECT_ID_1 = SEOREDIRECT_NAMES[1];
	public static final String SEOREDIRECT_COLUMN_SEOURLKWD_ID_NEW_2 = SEOREDIRECT_NAMES[2];
	public static final String SEOREDIRECT_COLUMN_SEOURLKWD_ID_ORIG_3 = SEOREDIRECT_NAMES[3];
	
	/**
	 * Both the new and the original keyword ids are matched. A redirect can then be invalidated
	 * from either end.
	 */
	public static final void generateAndIssueInvalidationsForSeoredirect(		
			// plain search
			Long anRedirectId,        // 1
			Long anUrlKeywordIdNew,        
			Long anUrlKeywordIdOrig) // 2
	{
		generateAndIssueInvalidationsForSeoredirect(		
				// plain search
				true /* known */,               
				anRedirectId,
				true /* known */,               
				anUrlKeywordIdNew,
				true /* known */,               
				anUrlKeywordIdOrig,
				7);
	}
	
	public static final void generateAndIssueInvalidationsForSeoredirect(		
			// plain search
			boolean abRedirectIdKnown,        // 1
			Long anRedirectId,        
			boolean abUrlKeywordIdNewKnown,        
			Long anUrlKeywordIdNew,
			boolean abUrlKeywordIdOrigKnown,
			Long anUrlKeywordIdOrig) // 2
	{
		generateAndIssueInvalidationsForSeoredirect(		
				// plain search
				abRedirectIdKnown,               
				anRedirectId,
				abUrlKeywordIdNewKnown,               
				anUrlKeywordIdNew,
				abUrlKeywordIdOrigKnown,               
				anUrlKeywordIdOrig,
				7);
	}

	public static final void generateAndIssueInvalidationsForSeoredirect(		
			// plain search
			boolean abRedirectIdKnown,        // 1
			Long anRedirectId,        
			boolean abUrlKeywordIdNewKnown,        
			Long anUrlKeywordIdNew,
			boolean abUrlKeywordIdOrigKnown,
			Long anUrlKeywordIdOrig, // 2
			int aOperation)
	{
		generateAndIssueInvalidationsForSeoredirect(		
				// plain search
				abRedirectIdKnown,               
				(anRedirectId == null) ? null : anRedirectId.toString(),
				abUrlKeywordIdNewKnown,               
				(anUrlKeywordIdNew == null) ? null : anUrlKeywordIdNew.toString(),
				abUrlKeywordIdOrigKnown,               
				(anUrlKeywordIdOrig == null) ? null : anUrlKeywordIdOrig.toString(),
				aOperation);
	}
	
	/**
	 * Each column with a false flag is left out of the match. The ids arrive already converted to
	 * strings, or are null.
	 */
	public static final void generateAndIssueInvalidationsForSeoredirect(		
			// plain search
			boolean abRedirectIdKnown,        // 1
			String astrRedirectId,        
			boolean abUrlKeywordIdNewKnown,        
			String astrUrlKeywordIdNew,
			boolean abUrlKeywordIdOrigKnown,
			String astrUrlKeywordIdOrig, // 2				
			int aOperation)
	{		
		generateAndIssueInvalidations(
				SEOREDIRECT_TABLE,
				// plain search
				new ColumnInfo[]
		        	{
						// plain keyword
						newColumnInfo(
							SEOREDIRECT_KEY_COLUMN_SEOREDIRECT_ID_1,              
							(abRedirectIdKnown ?
								newValue(
									astrRedirectId) :
								null)),
						// plain keyword
						newColumnInfo(
							SEOREDIRECT_COLUMN_SEOURLKWD_ID_NEW_2,              
							(abUrlKeywordIdNewKnown ?
								newValue(
									astrUrlKeywordIdNew) :
								null)),
						// plain keyword
						newColumnInfo(
							SEOREDIRECT_COLUMN_SEOURLKWD_ID_ORIG_3,              
							(abUrlKeywordIdOrigKnown ?
								newValue(
									astrUrlKeywordIdOrig) :
								null))
		        	},
				aOperation);
	}
	
	/**
	 * Convenience entry: the store entity id is known and the operation defaults to 7.
	 */
	public static final void generateAndIssueInvalidationsForStoreent(
			Integer anStoreEntityId)
	{
		generateAndIssueInvalidationsForStoreent(true /* known */, anStoreEntityId, 7);
	}
	
	public static final void generateAndIssueInvalidationsForStoreent(boolean abStoreEntityIdKnown, Integer anStoreEntityId)
	{		
		generateAndIssueInvalidationsForStoreent(abStoreEntityIdKnown, anStoreEntityId, 
				7);
	}
	
	public static final void generateAndIssueInvalidationsForStoreent(boolean abStoreEntityIdKnown, Integer anStoreEntityId, int aOperation)
	{
		generateAndIssueInvalidationsForStoreent(abStoreEntityIdKnown,
				(anStoreEntityId == null) ? null : anStoreEntityId.toString(), aOperation);
	}
	
	/**
	 * One store id invalidates two tables, STOREENT by STOREENT_ID and STORE by STORE_ID, with the
	 * same value. This is why STORE_NAMES is registered under this method's name.
	 */
	public static final void generateAndIssueInvalidationsForStoreent(boolean abStoreEntityIdKnown, String astrStoreEntityId, int aOperation)
	{		
		myMightBeDeletion(aOperation);		
		
		generateAndIssueInvalidations(
			STOREENT_TABLE,					
			// plain keyword
			new ColumnInfo[] 
        	{
				// plain keyword
				newColumnInfo(
					STOREENT_KEY_COLUMN_STOREENT_ID_1,              
					(abStoreEntityIdKnown ?
						newValue(
							astrStoreEntityId) :
						null))
        	},
			aOperation);
		
		generateAndIssueInvalidations(
				STORE_TABLE,					
				// plain keyword
				new ColumnInfo[] 
	        	{
					// plain keyword
					newColumnInfo(
						STORE_KEY_COLUMN_STORE_ID_1,              
						(abStoreEntityIdKnown ?
							newValue(
								astrStoreEntityId) :
							null))
	        	},
				aOperation);
	}
	
	/**
	 * Column names will be in the following order: 
	 * <table border='1'>
	 * 		<tr><td><b>Name</b></td><td><b>Description</b></td></tr>
	 * 		<tr><td><code>RESTTAG</code></td><td>This is the table name.</td></tr>
	 * 		<tr><td><code>RESOURCE_TYPE</code></td><td>This is the first column.</td></tr>
	 * 		<tr><td><code>STORE_ID</code></td><td>This is the second column.</td></tr>
	 * </table>
	 */
	private static final String[] RESTTAG_NAMES = 
		mySetInvalidationMethodInfo(
				new String[]{"RESTTAG","RESOURCE_TYPE","STORE_ID"},
				"generateAndIssueInvalidationsForResttag"
		);
	
	
	public static final String RESTTAG_TABLE = RESTTAG_NAMES[0];
	public static final String RESTTAG_KEY_COLUMN_RESOURCE_TYPE_1 = RESTTAG_NAMES[1];
	public static final String RESTTAG_KEY_COLUMN_STORE_ID_2 = RESTTAG_NAMES[2];
	
	/**
	 * Generates invalidations for the Resttag table.
	 * @param astrResourceType the resource type column value for which to generate invalidations.
	 * @param anStoreId the store identifier value for which to generate invalidations.
	 */
	public static final void generateAndIssueInvalidationsForResttag(final String astrResourceType, final Integer anStoreId)
	{
		// The convenience overloads mark every column as known. Passing UNKNOWN lets a change
		// count as both a deletion and a non-deletion.
		generateAndIssueInvalidationsForResttag(true,astrResourceType, true, anStoreId, UNKNOWN);
	}
	
	/**
	 * Generates invalidations for the Resttag table.
	 * @param astrResourceType the resource type column value for which to generate invalidations.
	 * @param anStoreId the store identifier value for which to generate invalidations.
	 */
	public static final void generateAndIssueInvalidationsForResttagCreate(final String astrResourceType, final Integer anStoreId)
	{
		generateAndIssueInvalidationsForResttag(true,astrResourceType, true, anStoreId, CREATE);
	}
	
	/**
	 * Generates invalidations for the Resttag table.
	 * @param astrResourceType the resource type column value for which to generate invalidations.
	 * @param anStoreId the store identifier value for which to generate invalidations.
	 */
	public static final void generateAndIssueInvalidationsForResttagUpdate(final String astrResourceType, final Integer anStoreId)
	{
		generateAndIssueInvalidationsForResttag(true,astrResourceType, true, anStoreId, UPDATE);
	}
	
	/**
	 * Generates invalidations for the Resttag table.
	 * @param astrResourceType the resource type column value for which to generate invalidations.
	 * @param anStoreId the store identifier value for which to generate invalidations.
	 */
	public static final void generateAndIssueInvalidationsForResttagDelete(final String astrResourceType, final Integer anStoreId)
	{
		generateAndIssueInvalidationsForResttag(true,astrResourceType, true, anStoreId, DELETE);
	}

	public static final void generateAndIssueInvalidationsForResttag(final boolean abResourceTypeKnown, final String astrResourceType, final boolean abStoreIdKnown, final Integer anStoreId)
	{
		generateAndIssueInvalidationsForResttag(abResourceTypeKnown,astrResourceType, abStoreIdKnown, anStoreId,UNKNOWN);
	}
	
	public static final void generateAndIssueInvalidationsForResttag(final boolean abResourceTypeKnown, final String astrResourceType, final boolean abStoreIdKnown, final Integer anStoreId, final int aOperation)
	{
		// A null store id stays null instead of becoming the text "null".
		generateAndIssueInvalidationsForResttag(abResourceTypeKnown,astrResourceType,abStoreIdKnown,anStoreId == null ? null : anStoreId.toString(),aOperation);
	}
	
	public static final void generateAndIssueInvalidationsForResttag(final boolean abResourceTypeKnown, final String astrResourceType, final boolean abStoreIdKnown, final String astrStoreId, final int aOperation)
	{
		generateAndIssueInvalidations(
				RESTTAG_TABLE,
				new ColumnInfo[]{
						newColumnInfo(RESTTAG_KEY_COLUMN_RESOURCE_TYPE_1,abResourceTypeKnown ? newValue(astrResourceType) : null),
						newColumnInfo(RESTTAG_KEY_COLUMN_STORE_ID_2,abStoreIdKnown ? newValue(astrStoreId) : null)
				},
				aOperation
		);
	}
	
	/**
	 * Column names will be in the following order: 
	 * <table border='1'>
	 * 		<tr><td><b>Name</b></td><td><b>Description</b></td></tr>
	 * 		<tr><td><code>PLWIDGETDEF</code></td><td>This is the table name.</td></tr>
	 * 		<tr><td><code>PLWIDGETDEF_ID</code></td><td>This is the '_ID' column.</td></tr>
	 * 		<tr><td><code>STOREENT_ID</code></td><td>This is the store column.</td></tr>
	 * 		<tr><td><code>IDENTIFIER</code></td><td>This is the identifier column.</td></tr>
	 * </table>
	 */
	private static final String[] PLWIDGETDEF_NAMES = 
	mySetInvalidationMethodInfo(
			new String[]{"PLWIDGETDEF","PLWIDGETDEF_ID","STOREENT_ID","IDENTIFIER"},
		            "generateAndIssueInvalidationsForPlwidgetdef"
	);
	
	public static final String PLWIDGETDEF_TABLE 				= CacheRule.PLWIDGETDEF_NAMES[0];
	public static final String PLWIDGETDEF_KEY_COLUMN_PLWIDGETDEF_ID_1 = CacheRule.PLWIDGETDEF_NAMES[1];
	public static final String PLWIDGETDEF_COLUMN_STOREENT_ID_2 = CacheRule.PLWIDGETDEF_NAMES[2];
	public static final String PLWIDGETDEF_COLUMN_IDENTIFIER_3 = CacheRule.PLWIDGETDEF_NAMES[3];
	
		
	private static final String[] STOREENT_NAMES =
		mySetInvalidationMethodInfo(
			new String[]
			{
				"STOREENT",        // table name     - [0]
				"STOREENT_ID"   // key column     - [1]
			},
			"generateAndIssueInvalidationsForStoreent");
	
	public static final String STOREENT_TABLE = STOREENT_NAMES[0];
	
	public static final String STOREENT_KEY_COLUMN_STOREENT_ID_1 = STOREENT_NAMES[1];
	
	//
	// STORE
	//
	
	private static final String[] STORE_NAMES =
		mySetInvalidationMethodInfo(
			new String[]
			{
				"STORE",        // table name     - [0]
				"STORE_ID"   // key column     - [1]
			},
			"generateAndIssueInvalidationsForStoreent");
	
	public static final String STORE_TABLE = STORE_NAMES[0];
	
	public static final String STORE_KEY_COLUMN_STORE_ID_1 = STORE_NAMES[1];
	
	//
	// STOREREL
	//
	
	private static final String[] STOREREL_NAMES =
		mySetInvalidationMethodInfo(
	        new String[]
			{
				"STOREREL",                // table name             - [0]
				"RELATEDSTORE_ID",        // top key column         - [1]
	        	"STORE_ID",                // 2nd key column        - [2]
	        	"STRELTYP_ID"            // 3rd key column        - [3]
			},
			"generateAndIssueInvalidationsForStorerel");
	
	public static final String STOREREL_TABLE = STOREREL_NAMES[0];
	
	public static final String STOREREL_KEY_COLUMN_RELATEDSTORE_ID_1 = "RELATEDSTORE_ID";
	public static final String STOREREL_KEY_COLUMN_STORE_ID_2 = "STORE_ID";
	public static final String STOREREL_KEY_COLUMN_STRELTYP_ID_3 = "STRELTYP_ID";
	
	/**
	 * All three keys are treated as known, so a null argument is matched as a null value and is
	 * not left out of the match.
	 */
	public static final void generateAndIssueInvalidationsForStorerel(
			// plain search
			Integer anRelatedStoreId,
			Integer anStoreId,
			Integer anStoreRelationshipTypeId)
	{
		generateAndIssueInvalidationsForStorerel(
				// plain search
				true,					// known
				anRelatedStoreId,
				true,					// known
				anStoreId,
				true,					// known
				anStoreRelationshipTypeId,
				7);
	}
	
	public static final void generateAndIssueInvalidationsForStorerel(	
			// plain search
			boolean abRelatedStoreIdKnown,
			Integer anRelatedStoreId,
			boolean abStoreIdKnown,
			Integer anStoreId,
			boolean abStoreRelationshipTypeIdKnown,
			Integer anStoreRelationshipTypeId)
	{
		generateAndIssueInvalidationsForStorerel(	
				// plain search
				abRelatedStoreIdKnown,
				anRelatedStoreId,
				abStoreIdKnown,
				anStoreId,
				abStoreRelationshipTypeIdKnown,
				anStoreRelationshipTypeId,
				7);
	}
	
	public static final void generateAndIssueInvalidationsForStorerel(	
			// plain search
			boolean abRelatedStoreIdKnown,
			Integer anRelatedStoreId,
			boolean abStoreIdKnown,
			Integer anStoreId,
			boolean abStoreRelationshipTypeIdKnown,
			Integer anStoreRelationshipTypeId,
			int aOperation)
	{
		generateAndIssueInvalidationsForStorerel(	
				// plain search
				abRelatedStoreIdKnown,
				(anRelatedStoreId == null) ? null : anRelatedStoreId.toString(),
				abStoreIdKnown,
				(anStoreId == null) ? null : anStoreId.toString(),
				abStoreRelationshipTypeIdKnown,
				(anStoreRelationshipTypeId == null) ? null : anStoreRelationshipTypeId.toString(),
				aOperation);
	}
	
	/**
	 * Each column whose flag is false is left out of the match. With all three false, every
	 * STOREREL entry is affected for the given operation.
	 */
	public static final void generateAndIssueInvalidationsForStorerel(	
			// plain search
			boolean abRelatedStoreIdKnown,
			String astrRelatedStoreId,
			boolean abStoreIdKnown,
			String astrStoreId,
			boolean abStoreRelationshipTypeIdKnown,
			String astrStoreRelationshipTypeId,
			int aOperation)
	{		
		generateAndIssueInvalidations(
				STOREREL_TABLE,
				// plain search
				new ColumnInfo[]
		        	{
						// plain keyword
						newColumnInfo(
							STOREREL_KEY_COLUMN_RELATEDSTORE_ID_1,              
							(abRelatedStoreIdKnown ?
								newValue(
									astrRelatedStoreId) :
								null)),
						// plain keyword
						newColumnInfo(
							STOREREL_KEY_COLUMN_STORE_ID_2,              
							(abStoreIdKnown ?
								newValue(
									astrStoreId) :
								null)),
						// plain keyword
						newColumnInfo(
							STOREREL_KEY_COLUMN_STRELTYP_ID_3,              
							(abStoreRelationshipTypeIdKnown ?
								newValue(
									astrStoreRelationshipTypeId) :
								null))
		        	},
				aOperation);
	}

	//
	// STOREDEFAULTCATALOG
	//
	
	private static final String[] STOREDEFAULTCATALOG_NAMES =
		mySetInvalidationMethodInfo(
			new String[]
			{
				"STOREDEFCAT",            // table name - [0]
				"STOREENT_ID", // [1]
				"CATALOG_ID"        
			},
			"generateAndIssueInvalidationsForStoredefcat");			
	
	public static final String STOREDEFAULTCATALOG_TABLE = STOREDEFAULTCATALOG_NAMES[0];
	public static final String STOREDEFAULTCATALOG_TABLE_STOREID_COLUMN = STOREDEFAULTCATALOG_NAMES[1]; 
	public static final String STOREDEFAULTCATALOG_TABLE_CATALOGID_COLUMN = STOREDEFAULTCATALOG_NAMES[2]; 
	
	/**
	 * Convenience overloads with both ids known and the operation defaulting to 7. The Create,
	 * Update and Delete forms pass 1, 2 and 4.
	 */
	public static final void generateAndIssueInvalidationsForStoredefcat(		
			// plain search
			Integer anStoreId,
			Integer anCatalogId)
	{
		generateAndIssueInvalidationsForStoredefcat(
				true /* known */,
				anStoreId,
				true /* known */,
				anCatalogId,
				7);
	}
	
	public static final void generateAndIssueInvalidationsForStoredefcatCreate(		
			// plain search
			Integer anStoreId,
			Integer anCatalogId)
	{
		generateAndIssueInvalidationsForStoredefcat(
				true /* known */,
				anStoreId,
				true /* known */,
				anCatalogId,
				1);
	}
	
	public static final void generateAndIssueInvalidationsForStoredefcatUpdate(		
			// plain search
			Integer anStoreId,
			Integer anCatalogId)
	{
		generateAndIssueInvalidationsForStoredefcat(
				true /* known */,
				anStoreId,
				true /* known */,
				anCatalogId,
				2);
	}
	
	public static final void generateAndIssueInvalidationsForStoredefcatDelete(		
			// plain search
			Integer anStoreId,
			Integer anCatalogId)
	{
		generateAndIssueInvalidationsForStoredefcat(
				true /* known */,
				anStoreId,
				true /* known */,
				anCatalogId,
				4);
	}
	
	public static final void generateAndIssueInvalidationsForStoredefcat(		
			// plain search
			boolean abStoreIdKnown,        
			Integer anStoreId,
			boolean abCatalogIdKnown,
			Integer anCatalogId)
	{
		generateAndIssueInvalidationsForStoredefcat(
				abStoreIdKnown,
				anStoreId,
				abCatalogIdKnown,
				anCatalogId,
				7);
	}

	public static final void generateAndIssueInvalidationsForStoredefcat(		
			// plain search
			boolean abStoreIdKnown,
			Integer anStoreId,
			boolean abCatalogIdKnown,
			Integer anCatalogId,
			int aOperation)
	{
		generateAndIssueInvalidationsForStoredefcat(		
				abStoreIdKnown,
				(anStoreId == null) ? null : anStoreId.toString(),
				abCatalogIdKnown,
				(anCatalogId == null) ? null : anCatalogId.toString(),
				aOperation);
	}
	
    /**
     * Unlike the other tables, a store default catalog change issues no column-based invalidation
     * here. It reloads the whole store registry instead, so the ids and operation are used only
     * for tracing.
     */
    public static final void generateAndIssueInvalidationsForStoredefcat(		
        	// plain search
    		boolean abStoreIdKnown,
    		String astrStoreId,
    		boolean abCatalogIdKnown,
    		String astrCatalogId,
    		int aOperation)
    {
        final String METHODNAME = "generateAndIssueInvalidationsForStoredefcat" +
                "(abStoreIdKnown, astrStoreId, abCatalogIdKnown, astrCatalogId, aOperation)";
		
        final boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
		
        if (traceEnabled)
            LOGGER.entering(CLASS_NAME, METHODNAME,
                    new Object[]
                    {
                        abStoreIdKnown, astrStoreId, abCatalogIdKnown, astrCatalogId, aOperation
                    });
		
        // A change to a store's default catalog is picked up by reloading the store registry.
        StoreRegistry.getInstance().refresh();
		
        if (traceEnabled)
            LOGGER.exiting(CLASS_NAME, METHODNAME);
    }
	
    /**
     * Generates invalidations for the Plwidgetdef table.
     * 
     * @param aPlwidgetDefId
     * @param aStoreentId
     * @param anIdentifier
     */
    public static final void generateAndIssueInvalidationsForPlwidgetdef(
            Long aPlwidgetDefId, Integer aStoreentId,String anIdentifier) {
        generateAndIssueInvalidationsForPlwidgetdef(true,aPlwidgetDefId,true,aStoreentId,true,anIdentifier);
    }
    /**
     * Generates invalidations for the Plwidgetdef table.
     * 
     * @param aPlwidgetDefId
     * @param aStoreentId
     * @param anIdentifier
     */
    public static final void generateAndIssueInvalidationsForPlwidgetdefCreate(
            Long aPlwidgetDefId, Integer aStoreentId,String anIdentifier) {
        generateAndIssueInvalidationsForPlwidgetdef(true,aPlwidgetDefId,true,aStoreentId,true,anIdentifier,CREATE);
    }
    /**
     * Generates invalidations for the Plwidgetdef table.
     * 
     * @param aPlwidgetDefId
     * @param aStoreentId
     * @param anIdentifier
     */
    public static final void generateAndIssueInvalidationsForPlwidgetdefUpdate(
            Long aPlwidgetDefId, Integer aStoreentId,String anIdentifier) {
        generateAndIssueInvalidationsForPlwidgetdef(true,aPlwidgetDefId,true,aStoreentId,true,anIdentifier,UPDATE);
    }
    /**
     * Generates invalidations for the Plwidgetdef table.
     * 
     * @param aPlwidgetDefId
     * @param aStoreentId
     * @param anIdentifier
     */
    public static final void generateAndIssueInvalidationsForPlwidgetdefDelete(
            Long aPlwidgetDefId, Integer aStoreentId,String anIdentifier) {
        generateAndIssueInvalidationsForPlwidgetdef(true,aPlwidgetDefId,true,aStoreentId,true,anIdentifier,DELETE);
    }

    /**
     * Generates invalidations for the Plwidgetdef table.
     * 
     * @param plwidgetDefIdKnown
     * @param plwidgetDefId
     * @param storeentIdKnown
     * @param storeentId
     * @param identifierKnown
     * @param anIdentifier
     */
    public static void generateAndIssueInvalidationsForPlwidgetdef(
            boolean plwidgetDefIdKnown, Long plwidgetDefId,
            boolean storeentIdKnown, Integer storeentId,boolean identifierKnown,String anIdentifier) {
		generateAndIssueInvalidationsForPlwidgetdef(
			plwidgetDefIdKnown, plwidgetDefId, storeentIdKnown, storeentId, identifierKnown,  anIdentifier, UNKNOWN);
    }

    public static void generateAndIssueInvalidationsForPlwidgetdef(
            boolean plwidgetDefIdKnown, Long plwidgetDefId,
            boolean storeentIdKnown, Integer storeentId,boolean identifierKnown,String anIdentifier, int operation) {
		// Long and Integer ids are turned into Strings, and null stays null. The null check on
		// anIdentifier passes the value through unchanged.
		generateAndIssueInvalidationsForPlwidgetdef(plwidgetDefIdKnown, plwidgetDefId == null ? null : plwidgetDefId.toString(), storeentIdKnown, storeentId == null ? null : storeentId.toString(), identifierKnown, anIdentifier == null ? null : anIdentifier, operation);
    }
	
    /**
     * Issues invalidation.
     * 
     * @param plwidgetDefIdKnown
     * @param plwidgetDefId
     * @param storeentIdKnown
     * @param storeentId
     * @param identifierKnown
     * @param anIdentifier
     * @param operation
     */
    public static void generateAndIssueInvalidationsForPlwidgetdef(
            boolean plwidgetDefIdKnown, String plwidgetDefId,
            boolean storeentIdKnown, String storeentId,boolean identifierKnown,String anIdentifier, int operation) {
        // Columns must be given in the same order as PLWIDGETDEF_NAMES, matching the boolean and
        // String pairs of the registered method.
        generateAndIssueInvalidations(
            PLWIDGETDEF_TABLE,
            new ColumnInfo[] {
                newColumnInfo(
                           PLWIDGETDEF_KEY_COLUMN_PLWIDGETDEF_ID_1, 
                           plwidgetDefIdKnown ? newValue(plwidgetDefId) : null),
                newColumnInfo(
                           PLWIDGETDEF_COLUMN_STOREENT_ID_2,    
                           storeentIdKnown ? newValue(storeentId) : null),
                newColumnInfo(
                           PLWIDGETDEF_COLUMN_IDENTIFIER_3,    
                           identifierKnown ? newValue(anIdentifier) : null)
            },
            operation);
    }

	/**
	 * Column names will be in the following order: 
	 * <table border='1'>
	 * 		<tr><td><b>Name</b></td><td><b>Description</b></td></tr>
	 * 		<tr><td><code>PLSTOREWIDGET</code></td><td>This is the table name.</td></tr>
	 * 		<tr><td><code>PLSTOREWIDGET_ID</code></td><td>This is the '_ID' column.</td></tr>
	 * 		<tr><td><code>PLWIDGETDEF_ID</code></td><td>This is the foreign key column.</td></tr>
	 * 		<tr><td><code>STOREENT_ID</code></td><td>This is the store column.</td></tr>
	 * </table>
	 */
	private static final String[] PLSTOREWIDGET_NAMES = 
		mySetInvalidationMethodInfo(
				new String[]{"PLSTOREWIDGET","PLSTOREWIDGET_ID","PLWIDGETDEF_ID","STOREENT_ID"},
				"generateAndIssueInvalidationsForPlstorewidget"
		);
	
	
	public static final String PLSTOREWIDGET_TABLE = PLSTOREWIDGET_NAMES[0];
	public static final String PLSTOREWIDGET_KEY_COLUMN_PLSTOREWIDGET_ID_1 = PLSTOREWIDGET_NAMES[1];
	public static final String PLSTOREWIDGET_COLUMN_PLWIDGETDEF_ID_2 = PLSTOREWIDGET_NAMES[2];
	public static final String PLSTOREWIDGET_COLUMN_STOREENT_ID_3 = PLSTOREWIDGET_NAMES[3];
	
	/**
	 * Generates invalidations for the Plstorewidget table.
	 * @param anPageLayoutStoreWidgetId
	 * @param anPagelayoutWidgetDefinitionId
	 * @param anStoreentId
	 */
	public static final void generateAndIssueInvalidationsForPlstorewidget(final Long anPageLayoutStoreWidgetId, final Long anPagelayoutWidgetDefinitionId, final Integer anStoreentId)
	{
		generateAndIssueInvalidationsForPlstorewidget(true,anPageLayoutStoreWidgetId, true,anPagelayoutWidgetDefinitionId, true,anStoreentId);
	}
	/**
	 * Generates invalidations for the Plstorewidget table.
	 * @param anPageLayoutStoreWidgetId
	 * @param anPagelayoutWidgetDefinitionId
	 * @param anStoreentId
	 */
	public static final void generateAndIssueInvalidationsForPlstorewidgetCreate(final Long anPageLayoutStoreWidgetId, final Long anPagelayoutWidgetDefinitionId, final Integer anStoreentId)
	{
		generateAndIssueInvalidationsForPlstorewidget(true,anPageLayoutStoreWidgetId, true,anPagelayoutWidgetDefinitionId, true,anStoreentId,CREATE);
	}
	/**
	 * Generates invalidations for the Plstorewidget table.
	 * @param anPageLayoutStoreWidgetId
	 * @param anPagelayoutWidgetDefinitionId
	 * @param anStoreentId
	 */
	public static final void generateAndIssueInvalidationsForPlstorewidgetUpdate(final Long anPageLayoutStoreWidgetId, final Long anPagelayoutWidgetDefinitionId, final Integer anStoreentId)
	{
		generateAndIssueInvalidationsForPlstorewidget(true,anPageLayoutStoreWidgetId, true,anPagelayoutWidgetDefinitionId, true,anStoreentId,UPDATE);
	}
	/**
	 * Generates invalidations for the Plstorewidget table.
	 * @param anPageLayoutStoreWidgetId
	 * @param anPagelayoutWidgetDefinitionId
	 * @param anStoreentId
	 */
	public static final void generateAndIssueInvalidationsForPlstorewidgetDelete(final Long anPageLayoutStoreWidgetId, final Long anPagelayoutWidgetDefinitionId, final Integer anStoreentId)
	{
		generateAndIssueInvalidationsForPlstorewidget(true,anPageLayoutStoreWidgetId, true,anPagelayoutWidgetDefinitionId, true,anStoreentId,DELETE);
	}
	
	public static void generateAndIssueInvalidationsForPlstorewidget(final boolean abPageLayoutStoreWidgetIdKnown, final Long anPageLayoutStoreWidgetId, final boolean abPagelayoutWidgetDefinitionIdKnown, final Long anPagelayoutWidgetDefinitionId, final boolean abStoreentIdKnown, final Integer anStoreentId)
	{
		generateAndIssueInvalidationsForPlstorewidget(abPageLayoutStoreWidgetIdKnown, anPageLayoutStoreWidgetId, abPagelayoutWidgetDefinitionIdKnown, anPagelayoutWidgetDefinitionId, abStoreentIdKnown, anStoreentId, UNKNOWN);
	}

	public static void generateAndIssueInvalidationsForPlstorewidget(final boolean abPageLayoutStoreWidgetIdKnown, final Long anPageLayoutStoreWidgetId, final boolean abPagelayoutWidgetDefinitionIdKnown, final Long anPagelayoutWidgetDefinitionId, final boolean abStoreentIdKnown, final Integer anStoreentId, final int operation)
	{
		// Null ids are passed on as null rather than converted to text.
		generateAndIssueInvalidationsForPlstorewidget(abPageLayoutStoreWidgetIdKnown, anPageLayoutStoreWidgetId == null ? null : anPageLayoutStoreWidgetId.toString(), abPagelayoutWidgetDefinitionIdKnown, anPagelayoutWidgetDefinitionId == null ? null : anPagelayoutWidgetDefinitionId.toString(), abStoreentIdKnown, anStoreentId == null ? null : anStoreentId.toString(), operation);
	}
	
	/**
	 * Issues invalidation.
	 * @param abPageLayoutStoreWidgetIdKnown
	 * @param anPageLayoutStoreWidgetId
	 * @param abPagelayoutWidgetDefinitionIdKnown
	 * @param anPagelayoutWidgetDefinitionId
	 * @param abStoreentIdKnown
	 * @param anStoreentId
	 * @param operation
	 */
	public static void generateAndIssueInvalidationsForPlstorewidget(final boolean abPageLayoutStoreWidgetIdKnown, final String anPageLayoutStoreWidgetId, final boolean abPagelayoutWidgetDefinitionIdKnown, final String anPagelayoutWidgetDefinitionId, final boolean abStoreentIdKnown, final String anStoreentId, final int operation)
	{
		// The column order follows PLSTOREWIDGET_NAMES: the id column, then the widget definition
		// id, then the store id.
		generateAndIssueInvalidations
		(
			PLSTOREWIDGET_TABLE,
			new ColumnInfo[]
			{
				newColumnInfo(PLSTOREWIDGET_KEY_COLUMN_PLSTOREWIDGET_ID_1,	  abPageLayoutStoreWidgetIdKnown        ? newValue(anPageLayoutStoreWidgetId)	: null),
				newColumnInfo(PLSTOREWIDGET_COLUMN_PLWIDGETDEF_ID_2, abPagelayoutWidgetDefinitionIdKnown ? newValue(anPagelayoutWidgetDefinitionId)	: null),
                newColumnInfo(PLSTOREWIDGET_COLUMN_STOREENT_ID_3, abStoreentIdKnown                 ? newValue(anStoreentId)	: null)
			},
			operation
		);
	}

	
	//
	// Table and column names that the callers use to build their own cache rules and dependency
	// ids. These tables are not registered here: they have no invalidation method in this class, and
	// registering them would change how the static block above marks the query tables.
	//

	public static final String ACCOUNT_KEY_COLUMN_ACCOUNT_ID_1 = "ACCOUNT_ID";
	public static final String ACCOUNT_TABLE = "ACCOUNT";

	public static final String ATCHRLUS_TABLE = "ATCHRLUS";

	public static final String ATTRDESC_KEY_COLUMN_ATTR_ID_1 = "ATTR_ID";
	public static final String ATTRDESC_TABLE = "ATTRDESC";

	public static final String ATTR_COLUMN_IDENTIFIER_2 = "IDENTIFIER";
	public static final String ATTR_KEY_COLUMN_ATTR_ID_1 = "ATTR_ID";
	public static final String ATTR_TABLE = "ATTR";

	public static final String CALCODEDSC_KEY_COLUMN_CALCODE_ID_1 = "CALCODE_ID";
	public static final String CALCODEDSC_TABLE = "CALCODEDSC";

	public static final String CATENCALCD_TABLE = "CATENCALCD";

	public static final String CATENTREL_KEY_COLUMN_CATENTRY_ID_CHILD_1 = "CATENTRY_ID_CHILD";
	public static final String CATENTREL_TABLE = "CATENTREL";

	public static final String CATENTRY_TABLE = "CATENTRY";

	public static final String CATFILTER_TABLE = "CATFILTER";

	public static final String CATGPCALCD_COLUMN_CATGROUP_ID_3 = "CATGROUP_ID";
	public static final String CATGPCALCD_TABLE = "CATGPCALCD";

	public static final String CATGPENREL_KEY_COLUMN_CATGROUP_ID_3 = "CATGROUP_ID";
	public static final String CATGPENREL_TABLE = "CATGPENREL";

	public static final String CATGROUP_TABLE = "CATGROUP";

	public static final String CATGRPDESC_TABLE = "CATGRPDESC";

	public static final String CATGRPREL_KEY_COLUMN_CATGROUP_ID_CHILD_2 = "CATGROUP_ID_CHILD";
	public static final String CATGRPREL_TABLE = "CATGRPREL";

	public static final String CFCATGROUP_TABLE = "CFCATGROUP";

	public static final String CFCONDGRP_TABLE = "CFCONDGRP";

	public static final String CFCONDVAL_TABLE = "CFCONDVAL";

	public static final String CFCOND_TABLE = "CFCOND";

	public static final String CFPRODUCTSET_TABLE = "CFPRODUCTSET";

	public static final String CONTRACT_TABLE = "CONTRACT";

	public static final String EXPRESSION_TABLE = "EXPRESSION";

	public static final String FACETCATGRP_TABLE = "FACETCATGRP";

	public static final String FACET_TABLE = "FACET";

	public static final String LANGUAGE_KEY_COLUMN_LANGUAGE_ID_1 = "LANGUAGE_ID";
	public static final String LANGUAGE_TABLE = "LANGUAGE";

	public static final String MASSOCCECE_COLUMN_CATENTRY_ID_FROM_1 = "CATENTRY_ID_FROM";
	public static final String MASSOCCECE_TABLE = "MASSOCCECE";

	public static final String PARTICIPNT_COLUMN_TERMCOND_ID_3 = "TERMCOND_ID";
	public static final String PARTICIPNT_TABLE = "PARTICIPNT";

	public static final String ROLE_TABLE = "ROLE";

	public static final String SEARCHRULEQUERY_TABLE = "SEARCHRULEQUERY";

	public static final String SEOPAGEDEFDESC_KEY_COLUMN_SEOPAGEDEF_ID_1 = "SEOPAGEDEF_ID";
	public static final String SEOPAGEDEFDESC_TABLE = "SEOPAGEDEFDESC";

	public static final String SEOPAGEDEFOVR_COLUMN_OBJECTTYPE_3 = "OBJECTTYPE";
	public static final String SEOPAGEDEFOVR_COLUMN_OBJECT_ID_2 = "OBJECT_ID";
	public static final String SEOPAGEDEFOVR_TABLE = "SEOPAGEDEFOVR";

	public static final String SEOPAGEDEF_COLUMN_PAGENAME_2 = "PAGENAME";
	public static final String SEOPAGEDEF_KEY_COLUMN_SEOPAGEDEF_ID_1 = "SEOPAGEDEF_ID";
	public static final String SEOPAGEDEF_TABLE = "SEOPAGEDEF";

	public static final String SRCHATTRPROP_TABLE = "SRCHATTRPROP";

	public static final String SRCHATTR_TABLE = "SRCHATTR";

	public static final String SRCHCONF_KEY_COLUMN_INDEXTYPE_2 = "INDEXTYPE";
	public static final String SRCHCONF_TABLE = "SRCHCONF";

	public static final String SRCHPROPRELV_COLUMN_CATALOG_ID_3 = "CATALOG_ID";
	public static final String SRCHPROPRELV_COLUMN_CATGROUP_ID_2 = "CATGROUP_ID";
	public static final String SRCHPROPRELV_TABLE = "SRCHPROPRELV";

	public static final String SRCHTERMASSOC_KEY_COLUMN_SRCHTERMASSOC_ID_1 = "SRCHTERMASSOC_ID";
	public static final String SRCHTERMASSOC_TABLE = "SRCHTERMASSOC";

	public static final String SRCHTERM_KEY_COLUMN_SRCHTERMASSOC_ID_1 = "SRCHTERMASSOC_ID";
	public static final String SRCHTERM_KEY_COLUMN_TERM_2 = "TERM";
	public static final String SRCHTERM_TABLE = "SRCHTERM";

	public static final String STORECAT_TABLE = "STORECAT";

	public static final String STORECENT_KEY_COLUMN_CATENTRY_ID_1 = "CATENTRY_ID";
	public static final String STORECENT_TABLE = "STORECENT";

	public static final String STORECNTR_KEY_COLUMN_STORE_ID_2 = "STORE_ID";
	public static final String STORECNTR_TABLE = "STORECNTR";

	public static final String STORECONF_KEY_COLUMN_NAME_2 = "NAME";
	public static final String STORECONF_KEY_COLUMN_STOREENT_ID_1 = "STOREENT_ID";
	public static final String STORECONF_TABLE = "STORECONF";

	public static final String STORELANG_TABLE = "STORELANG";

	public static final String TICKLER_COLUMN_RESPONSIBLEMEMBER_2 = "RESPONSIBLEMEMBER";
	public static final String TICKLER_COLUMN_STATUS_3 = "STATUS";
	public static final String TICKLER_KEY_COLUMN_TICKLER_ID_1 = "TICKLER_ID";
	public static final String TICKLER_TABLE = "TICKLER";

	public static final String TRADING_TABLE = "TRADING";
	
	//
	// CALCODE
	//
	
	private static final String[] CALCODE_NAMES =
		mySetInvalidationMethodInfo(
			new String[]
			{
				"CALCODE",           // table name - [0]
				"CALCODE_ID",        // column - [1]
				"CALUSAGE_ID",       // column - [2]
				"STOREENT_ID"       // column - [3]
			},
			"generateAndIssueInvalidationsForCalcode");
	
	public static final String CALCODE_TABLE = CALCODE_NAMES[0];
	public static final String CALCODE_KEY_COLUMN_CALCODE_ID_1 = CALCODE_NAMES[1];
	public static final String CALCODE_COLUMN_CALUSAGE_ID_2 = CALCODE_NAMES[2];
	public static final String CALCODE_COLUMN_STOREENT_ID_3 = CALCODE_NAMES[3];
	
	/**
	 * The Create, Update and Delete variants treat every column as known and differ only in the
	 * operation code they pass: 1 create, 2 update, 4 delete.
	 */
	public static final void generateAndIssueInvalidationsForCalcodeCreate(Integer aCalcodeId, Integer aCalusageId, Integer aStoreentId) {
		generateAndIssueInvalidationsForCalcode(true, aCalcodeId, true, aCalusageId, true, aStoreentId, CREATE);
	}
	
	public static final void generateAndIssueInvalidationsForCalcodeUpdate(Integer aCalcodeId, Integer aCalusageId, Integer aStoreentId) {
		generateAndIssueInvalidationsForCalcode(true, aCalcodeId, true, aCalusageId, true, aStoreentId, UPDATE);
	}
	
	public static final void generateAndIssueInvalidationsForCalcodeDelete(Integer aCalcodeId, Integer aCalusageId, Integer aStoreentId) {
		generateAndIssueInvalidationsForCalcode(true, aCalcodeId, true, aCalusageId, true, aStoreentId, DELETE);
	}
	
	/**
	 * A change of unspecified kind; the operation defaults to UNKNOWN (7).
	 */
	public static final void generateAndIssueInvalidationsForCalcode(boolean abCalcodeIdKnown, Integer aCalcodeId, boolean abCalusageIdKnown, Integer aCalusageId, boolean abStoreentIdKnown, Integer aStoreentId) {
		generateAndIssueInvalidationsForCalcode(abCalcodeIdKnown, aCalcodeId, abCalusageIdKnown, aCalusageId, abStoreentIdKnown, aStoreentId, UNKNOWN);
	}
	
	/**
	 * Converts the numeric ids to strings; a null id stays null instead of becoming the text "null".
	 */
	public static final void generateAndIssueInvalidationsForCalcode(boolean abCalcodeIdKnown, Integer aCalcodeId, boolean abCalusageIdKnown, Integer aCalusageId, boolean abStoreentIdKnown, Integer aStoreentId, int aOperation) {
		generateAndIssueInvalidationsForCalcode(
			abCalcodeIdKnown, (aCalcodeId == null) ? null : aCalcodeId.toString(),
			abCalusageIdKnown, (aCalusageId == null) ? null : aCalusageId.toString(),
			abStoreentIdKnown, (aStoreentId == null) ? null : aStoreentId.toString(),
			aOperation);
	}
	
	/**
	 * Issues the cache invalidations for a change to the CALCODE table. A column whose value is not
	 * known gets a null generator, so its value plays no part in the invalidation. This is the
	 * overload that CALCODE_NAMES registers.
	 */
	public static final void generateAndIssueInvalidationsForCalcode(boolean abCalcodeIdKnown, String astrCalcodeId, boolean abCalusageIdKnown, String astrCalusageId, boolean abStoreentIdKnown, String astrStoreentId, int aOperation) {
		generateAndIssueInvalidations(
			CALCODE_TABLE,
			new ColumnInfo[] {
				newColumnInfo(CALCODE_KEY_COLUMN_CALCODE_ID_1, abCalcodeIdKnown ? newValue(astrCalcodeId) : null),
				newColumnInfo(CALCODE_COLUMN_CALUSAGE_ID_2, abCalusageIdKnown ? newValue(astrCalusageId) : null),
				newColumnInfo(CALCODE_COLUMN_STOREENT_ID_3, abStoreentIdKnown ? newValue(astrStoreentId) : null)
			},
			aOperation);
	}
	
	//
	// CATENTSHIP
	//
	
	private static final String[] CATENTSHIP_NAMES =
		mySetInvalidationMethodInfo(
			new String[]
			{
				"CATENTSHIP",        // table name - [0]
				"CATENTRY_ID"       // column - [1]
			},
			"generateAndIssueInvalidationsForCatentship");
	
	public static final String CATENTSHIP_TABLE = CATENTSHIP_NAMES[0];
	public static final String CATENTSHIP_KEY_COLUMN_CATENTRY_ID_1 = CATENTSHIP_NAMES[1];
	
	/**
	 * The Create, Update and Delete variants treat every column as known and differ only in the
	 * operation code they pass: 1 create, 2 update, 4 delete.
	 */
	public static final void generateAndIssueInvalidationsForCatentshipCreate(Long aCatentryId) {
		generateAndIssueInvalidationsForCatentship(true, aCatentryId, CREATE);
	}
	
	public static final void generateAndIssueInvalidationsForCatentshipUpdate(Long aCatentryId) {
		generateAndIssueInvalidationsForCatentship(true, aCatentryId, UPDATE);
	}
	
	public static final void generateAndIssueInvalidationsForCatentshipDelete(Long aCatentryId) {
		generateAndIssueInvalidationsForCatentship(true, aCatentryId, DELETE);
	}
	
	/**
	 * A change of unspecified kind; the operation defaults to UNKNOWN (7).
	 */
	public static final void generateAndIssueInvalidationsForCatentship(boolean abCatentryIdKnown, Long aCatentryId) {
		generateAndIssueInvalidationsForCatentship(abCatentryIdKnown, aCatentryId, UNKNOWN);
	}
	
	/**
	 * Converts the numeric ids to strings; a null id stays null instead of becoming the text "null".
	 */
	public static final void generateAndIssueInvalidationsForCatentship(boolean abCatentryIdKnown, Long aCatentryId, int aOperation) {
		generateAndIssueInvalidationsForCatentship(
			abCatentryIdKnown, (aCatentryId == null) ? null : aCatentryId.toString(),
			aOperation);
	}
	
	/**
	 * Issues the cache invalidations for a change to the CATENTSHIP table. A column whose value is not
	 * known gets a null generator, so its value plays no part in the invalidation. This is the
	 * overload that CATENTSHIP_NAMES registers.
	 */
	public static final void generateAndIssueInvalidationsForCatentship(boolean abCatentryIdKnown, String astrCatentryId, int aOperation) {
		generateAndIssueInvalidations(
			CATENTSHIP_TABLE,
			new ColumnInfo[] {
				newColumnInfo(CATENTSHIP_KEY_COLUMN_CATENTRY_ID_1, abCatentryIdKnown ? newValue(astrCatentryId) : null)
			},
			aOperation);
	}
	
	//
	// SHIPMODE
	//
	
	private static final String[] SHIPMODE_NAMES =
		mySetInvalidationMethodInfo(
			new String[]
			{
				"SHIPMODE",          // table name - [0]
				"SHIPMODE_ID",       // column - [1]
				"STOREENT_ID"       // column - [2]
			},
			"generateAndIssueInvalidationsForShipmode");
	
	public static final String SHIPMODE_TABLE = SHIPMODE_NAMES[0];
	public static final String SHIPMODE_KEY_COLUMN_SHIPMODE_ID_1 = SHIPMODE_NAMES[1];
	public static final String SHIPMODE_COLUMN_STOREENT_ID_2 = SHIPMODE_NAMES[2];
	
	/**
	 * The Create, Update and Delete variants treat every column as known and differ only in the
	 * operation code they pass: 1 create, 2 update, 4 delete.
	 */
	public static final void generateAndIssueInvalidationsForShipmodeCreate(Integer aShipmodeId, Integer aStoreentId) {
		generateAndIssueInvalidationsForShipmode(true, aShipmodeId, true, aStoreentId, CREATE);
	}
	
	public static final void generateAndIssueInvalidationsForShipmodeUpdate(Integer aShipmodeId, Integer aStoreentId) {
		generateAndIssueInvalidationsForShipmode(true, aShipmodeId, true, aStoreentId, UPDATE);
	}
	
	public static final void generateAndIssueInvalidationsForShipmodeDelete(Integer aShipmodeId, Integer aStoreentId) {
		generateAndIssueInvalidationsForShipmode(true, aShipmodeId, true, aStoreentId, DELETE);
	}
	
	/**
	 * A change of unspecified kind; the operation defaults to UNKNOWN (7).
	 */
	public static final void generateAndIssueInvalidationsForShipmode(boolean abShipmodeIdKnown, Integer aShipmodeId, boolean abStoreentIdKnown, Integer aStoreentId) {
		generateAndIssueInvalidationsForShipmode(abShipmodeIdKnown, aShipmodeId, abStoreentIdKnown, aStoreentId, UNKNOWN);
	}
	
	/**
	 * Converts the numeric ids to strings; a null id stays null instead of becoming the text "null".
	 */
	public static final void generateAndIssueInvalidationsForShipmode(boolean abShipmodeIdKnown, Integer aShipmodeId, boolean abStoreentIdKnown, Integer aStoreentId, int aOperation) {
		generateAndIssueInvalidationsForShipmode(
			abShipmodeIdKnown, (aShipmodeId == null) ? null : aShipmodeId.toString(),
			abStoreentIdKnown, (aStoreentId == null) ? null : aStoreentId.toString(),
			aOperation);
	}
	
	/**
	 * Issues the cache invalidations for a change to the SHIPMODE table. A column whose value is not
	 * known gets a null generator, so its value plays no part in the invalidation. This is the
	 * overload that SHIPMODE_NAMES registers.
	 */
	public static final void generateAndIssueInvalidationsForShipmode(boolean abShipmodeIdKnown, String astrShipmodeId, boolean abStoreentIdKnown, String astrStoreentId, int aOperation) {
		generateAndIssueInvalidations(
			SHIPMODE_TABLE,
			new ColumnInfo[] {
				newColumnInfo(SHIPMODE_KEY_COLUMN_SHIPMODE_ID_1, abShipmodeIdKnown ? newValue(astrShipmodeId) : null),
				newColumnInfo(SHIPMODE_COLUMN_STOREENT_ID_2, abStoreentIdKnown ? newValue(astrStoreentId) : null)
			},
			aOperation);
	}
	
	//
	// SHPARRANGE
	//
	
	private static final String[] SHPARRANGE_NAMES =
		mySetInvalidationMethodInfo(
			new String[]
			{
				"SHPARRANGE",        // table name - [0]
				"FFMCENTER_ID",      // column - [1]
				"SHIPMODE_ID",       // column - [2]
				"SHPARRANGE_ID",     // column - [3]
				"STORE_ID"          // column - [4]
			},
			"generateAndIssueInvalidationsForShparrange");
	
	public static final String SHPARRANGE_TABLE = SHPARRANGE_NAMES[0];
	public static final String SHPARRANGE_COLUMN_FFMCENTER_ID_1 = SHPARRANGE_NAMES[1];
	public static final String SHPARRANGE_COLUMN_SHIPMODE_ID_2 = SHPARRANGE_NAMES[2];
	public static final String SHPARRANGE_KEY_COLUMN_SHPARRANGE_ID_3 = SHPARRANGE_NAMES[3];
	public static final String SHPARRANGE_COLUMN_STORE_ID_4 = SHPARRANGE_NAMES[4];
	
	/**
	 * The Create, Update and Delete variants treat every column as known and differ only in the
	 * operation code they pass: 1 create, 2 update, 4 delete.
	 */
	public static final void generateAndIssueInvalidationsForShparrangeCreate(Integer aFfmcenterId, Integer aShipmodeId, Integer aShparrangeId, Integer aStoreId) {
		generateAndIssueInvalidationsForShparrange(true, aFfmcenterId, true, aShipmodeId, true, aShparrangeId, true, aStoreId, CREATE);
	}
	
	public static final void generateAndIssueInvalidationsForShparrangeUpdate(Integer aFfmcenterId, Integer aShipmodeId, Integer aShparrangeId, Integer aStoreId) {
		generateAndIssueInvalidationsForShparrange(true, aFfmcenterId, true, aShipmodeId, true, aShparrangeId, true, aStoreId, UPDATE);
	}
	
	public static final void generateAndIssueInvalidationsForShparrangeDelete(Integer aFfmcenterId, Integer aShipmodeId, Integer aShparrangeId, Integer aStoreId) {
		generateAndIssueInvalidationsForShparrange(true, aFfmcenterId, true, aShipmodeId, true, aShparrangeId, true, aStoreId, DELETE);
	}
	
	/**
	 * A change of unspecified kind; the operation defaults to UNKNOWN (7).
	 */
	public static final void generateAndIssueInvalidationsForShparrange(boolean abFfmcenterIdKnown, Integer aFfmcenterId, boolean abShipmodeIdKnown, Integer aShipmodeId, boolean abShparrangeIdKnown, Integer aShparrangeId, boolean abStoreIdKnown, Integer aStoreId) {
		generateAndIssueInvalidationsForShparrange(abFfmcenterIdKnown, aFfmcenterId, abShipmodeIdKnown, aShipmodeId, abShparrangeIdKnown, aShparrangeId, abStoreIdKnown, aStoreId, UNKNOWN);
	}
	
	/**
	 * Converts the numeric ids to strings; a null id stays null instead of becoming the text "null".
	 */
	public static final void generateAndIssueInvalidationsForShparrange(boolean abFfmcenterIdKnown, Integer aFfmcenterId, boolean abShipmodeIdKnown, Integer aShipmodeId, boolean abShparrangeIdKnown, Integer aShparrangeId, boolean abStoreIdKnown, Integer aStoreId, int aOperation) {
		generateAndIssueInvalidationsForShparrange(
			abFfmcenterIdKnown, (aFfmcenterId == null) ? null : aFfmcenterId.toString(),
			abShipmodeIdKnown, (aShipmodeId == null) ? null : aShipmodeId.toString(),
			abShparrangeIdKnown, (aShparrangeId == null) ? null : aShparrangeId.toString(),
			abStoreIdKnown, (aStoreId == null) ? null : aStoreId.toString(),
			aOperation);
	}
	
	/**
	 * Issues the cache invalidations for a change to the SHPARRANGE table. A column whose value is not
	 * known gets a null generator, so its value plays no part in the invalidation. This is the
	 * overload that SHPARRANGE_NAMES registers.
	 */
	public static final void generateAndIssueInvalidationsForShparrange(boolean abFfmcenterIdKnown, String astrFfmcenterId, boolean abShipmodeIdKnown, String astrShipmodeId, boolean abShparrangeIdKnown, String astrShparrangeId, boolean abStoreIdKnown, String astrStoreId, int aOperation) {
		generateAndIssueInvalidations(
			SHPARRANGE_TABLE,
			new ColumnInfo[] {
				newColumnInfo(SHPARRANGE_COLUMN_FFMCENTER_ID_1, abFfmcenterIdKnown ? newValue(astrFfmcenterId) : null),
				newColumnInfo(SHPARRANGE_COLUMN_SHIPMODE_ID_2, abShipmodeIdKnown ? newValue(astrShipmodeId) : null),
				newColumnInfo(SHPARRANGE_KEY_COLUMN_SHPARRANGE_ID_3, abShparrangeIdKnown ? newValue(astrShparrangeId) : null),
				newColumnInfo(SHPARRANGE_COLUMN_STORE_ID_4, abStoreIdKnown ? newValue(astrStoreId) : null)
			},
			aOperation);
	}
	
	//
	// SHPMODEDSC
	//
	
	private static final String[] SHPMODEDSC_NAMES =
		mySetInvalidationMethodInfo(
			new String[]
			{
				"SHPMODEDSC",        // table name - [0]
				"LANGUAGE_ID",       // column - [1]
				"SHIPMODE_ID"       // column - [2]
			},
			"generateAndIssueInvalidationsForShpmodedsc");
	
	public static final String SHPMODEDSC_TABLE = SHPMODEDSC_NAMES[0];
	public static final String SHPMODEDSC_KEY_COLUMN_LANGUAGE_ID_1 = SHPMODEDSC_NAMES[1];
	public static final String SHPMODEDSC_KEY_COLUMN_SHIPMODE_ID_2 = SHPMODEDSC_NAMES[2];
	
	/**
	 * The Create, Update and Delete variants treat every column as known and differ only in the
	 * operation code they pass: 1 create, 2 update, 4 delete.
	 */
	public static final void generateAndIssueInvalidationsForShpmodedscCreate(Integer aLanguageId, Integer aShipmodeId) {
		generateAndIssueInvalidationsForShpmodedsc(true, aLanguageId, true, aShipmodeId, CREATE);
	}
	
	public static final void generateAndIssueInvalidationsForShpmodedscUpdate(Integer aLanguageId, Integer aShipmodeId) {
		generateAndIssueInvalidationsForShpmodedsc(true, aLanguageId, true, aShipmodeId, UPDATE);
	}
	
	public static final void generateAndIssueInvalidationsForShpmodedscDelete(Integer aLanguageId, Integer aShipmodeId) {
		generateAndIssueInvalidationsForShpmodedsc(true, aLanguageId, true, aShipmodeId, DELETE);
	}
	
	/**
	 * A change of unspecified kind; the operation defaults to UNKNOWN (7).
	 */
	public static final void generateAndIssueInvalidationsForShpmodedsc(boolean abLanguageIdKnown, Integer aLanguageId, boolean abShipmodeIdKnown, Integer aShipmodeId) {
		generateAndIssueInvalidationsForShpmodedsc(abLanguageIdKnown, aLanguageId, abShipmodeIdKnown, aShipmodeId, UNKNOWN);
	}
	
	/**
	 * Converts the numeric ids to strings; a null id stays null instead of becoming the text "null".
	 */
	public static final void generateAndIssueInvalidationsForShpmodedsc(boolean abLanguageIdKnown, Integer aLanguageId, boolean abShipmodeIdKnown, Integer aShipmodeId, int aOperation) {
		generateAndIssueInvalidationsForShpmodedsc(
			abLanguageIdKnown, (aLanguageId == null) ? null : aLanguageId.toString(),
			abShipmodeIdKnown, (aShipmodeId == null) ? null : aShipmodeId.toString(),
			aOperation);
	}
	
	/**
	 * Issues the cache invalidations for a change to the SHPMODEDSC table. A column whose value is not
	 * known gets a null generator, so its value plays no part in the invalidation. This is the
	 * overload that SHPMODEDSC_NAMES registers.
	 */
	public static final void generateAndIssueInvalidationsForShpmodedsc(boolean abLanguageIdKnown, String astrLanguageId, boolean abShipmodeIdKnown, String astrShipmodeId, int aOperation) {
		generateAndIssueInvalidations(
			SHPMODEDSC_TABLE,
			new ColumnInfo[] {
				newColumnInfo(SHPMODEDSC_KEY_COLUMN_LANGUAGE_ID_1, abLanguageIdKnown ? newValue(astrLanguageId) : null),
				newColumnInfo(SHPMODEDSC_KEY_COLUMN_SHIPMODE_ID_2, abShipmodeIdKnown ? newValue(astrShipmodeId) : null)
			},
			aOperation);
	}
	
	//
	// CTXMGMT
	//
	
	private static final String[] CTXMGMT_NAMES =
		mySetInvalidationMethodInfo(
			new String[]
			{
				"CTXMGMT",           // table name - [0]
				"ACTIVITY_ID"       // column - [1]
			},
			"generateAndIssueInvalidationsForCtxmgmt");
	
	public static final String CTXMGMT_TABLE = CTXMGMT_NAMES[0];
	public static final String CTXMGMT_KEY_COLUMN_ACTIVITY_ID_1 = CTXMGMT_NAMES[1];
	
	/**
	 * A change of unspecified kind; the operation defaults to UNKNOWN (7).
	 */
	public static final void generateAndIssueInvalidationsForCtxmgmt(boolean abActivityIdKnown, Long aActivityId) {
		generateAndIssueInvalidationsForCtxmgmt(abActivityIdKnown, aActivityId, UNKNOWN);
	}
	
	/**
	 * Converts the numeric ids to strings; a null id stays null instead of becoming the text "null".
	 */
	public static final void generateAndIssueInvalidationsForCtxmgmt(boolean abActivityIdKnown, Long aActivityId, int aOperation) {
		generateAndIssueInvalidationsForCtxmgmt(
			abActivityIdKnown, (aActivityId == null) ? null : aActivityId.toString(),
			aOperation);
	}
	
	/**
	 * Issues the cache invalidations for a change to the CTXMGMT table. A column whose value is not
	 * known gets a null generator, so its value plays no part in the invalidation. This is the
	 * overload that CTXMGMT_NAMES registers.
	 */
	public static final void generateAndIssueInvalidationsForCtxmgmt(boolean abActivityIdKnown, String astrActivityId, int aOperation) {
		generateAndIssueInvalidations(
			CTXMGMT_TABLE,
			new ColumnInfo[] {
				newColumnInfo(CTXMGMT_KEY_COLUMN_ACTIVITY_ID_1, abActivityIdKnown ? newValue(astrActivityId) : null)
			},
			aOperation);
	}
	
	/**
	 * Configuration key that says whether the TERM column of SRCHTERM is compared case-sensitively.
	 */
	private static final String SEARCH_TERM_CASE_SENSITIVE_KEY = "SearchTermCaseSensitive";
	
	/**
	 * Search terms are case-insensitive unless configured otherwise; then the invalidation ids for
	 * the SRCHTERM TERM column are built from the upper case value, and callers upper-case the term
	 * they put into their cache keys the same way.
	 */
	private static final boolean SEARCH_TERM_CASE_SENSITIVE =
		CacheConfigProperties.getBooleanConfigValue(SEARCH_TERM_CASE_SENSITIVE_KEY, false);
	
	/**
	 * True when search terms are compared case-sensitively; false when the cache keys and
	 * invalidation ids use the upper case term.
	 */
	public static final boolean isSearchTermCaseSensitive() {
		return SEARCH_TERM_CASE_SENSITIVE;
	}

	// registers invalidation info for the auto cacheable tables and, if enabled, for the invalidatable query tables
	static {
		// The static block runs once, on first use of CacheRule, so entries registered here
		// reflect the container and control params as they stand at class load; later changes are
		// not picked up.
		String[][] ararstrInvalidatableTableAndColumnNames = CachesContainer.getAutoCacheableTableAndColumnNames();
				
		// A null result from the container is treated as no auto cacheable tables, so the loop is
		// skipped rather than failing class initialization.
		int lenTables = ararstrInvalidatableTableAndColumnNames == null
			? 0 : ararstrInvalidatableTableAndColumnNames.length;
		
    	for (int i = 0; i < lenTables; i++) {
    		// Each entry is passed as given; a null second argument marks these as auto cacheable
    		// tables, unlike the query tables below, which pass an empty string.
    		mySetInvalidationMethodInfo(ararstrInvalidatableTableAndColumnNames[i], null);
    	}
    	
		if (CacheControlParams.isAutoCacheInvalidatableQueries()) {
			// Each array starts with the table name; any further elements are column names, and
			// single-element arrays register the table alone.
			mySetInvalidationMethodInfo(new String[]{"COLLATERAL", "COLLATERAL_ID", "NAME", "STOREENT_ID"}, "");
			mySetInvalidationMethodInfo(new String[]{"CATFILTER", "CATALOG_ID", "CATFILTER_ID", "IDENTIFIER", "STOREENT_ID"}, "");
			mySetInvalidationMethodInfo(new String[]{"CATFLTDSC"}, "");
			mySetInvalidationMethodInfo(new String[]{"CFPRODUCTSET"}, "");
			mySetInvalidationMethodInfo(new String[]{"CFCATGROUP"}, "");
			mySetInvalidationMethodInfo(new String[]{"CFCONDGRP"}, "");
			mySetInvalidationMethodInfo(new String[]{"CFCOND"}, "");
			mySetInvalidationMethodInfo(new String[]{"CFCONDVAL"}, "");
			mySetInvalidationMethodInfo(new String[]{"ATTR"}, "");
			mySetInvalidationMethodInfo(new String[]{"ATTRVAL"}, "");
			mySetInvalidationMethodInfo(new String[]{"ATTRVALDESC"}, "");
			mySetInvalidationMethodInfo(new String[]{"CALCODEMGP"}, "");
			mySetInvalidationMethodInfo(new String[]{"PX_ELEMENT"}, "");
			mySetInvalidationMethodInfo(new String[]{"PX_ELEMENTNVP"}, "");
			mySetInvalidationMethodInfo(new String[]{"PX_PROMOAUTH"}, "");
			mySetInvalidationMethodInfo(new String[]{"STORETRANS"}, "");
			mySetInvalidationMethodInfo(new String[]{"CATENTSUBS"}, "");
			mySetInvalidationMethodInfo(new String[]{"SUBSCPTYPE"}, "");
			mySetInvalidationMethodInfo(new String[]{"SUBSCRTEMPLATE"}, "");
			mySetInvalidationMethodInfo(new String[]{"SUBSCRTMPLITEMLIST"}, "");
			mySetInvalidationMethodInfo(new String[]{"STLFFMREL"}, "");
			mySetInvalidationMethodInfo(new String[]{"CONTRACT"}, "");
			mySetInvalidationMethodInfo(new String[]{"TRDDESC"}, "");
			mySetInvalidationMethodInfo(new String[]{"BASEITEM"}, "");
			mySetInvalidationMethodInfo(new String[]{"ITEMSPC"}, "");
			mySetInvalidationMethodInfo(new String[]{"JURST"}, "");
			mySetInvalidationMethodInfo(new String[]{"ATCHAST"}, "");
			mySetInvalidationMethodInfo(new String[]{"ATCHASTLG"}, "");
			mySetInvalidationMethodInfo(new String[]{"ATCHOBJTYP"}, "");
			mySetInvalidationMethodInfo(new String[]{"ATCHREL"}, "");
			mySetInvalidationMethodInfo(new String[]{"ATCHRELDSC"}, "");
			mySetInvalidationMethodInfo(new String[]{"ATCHRLUS"}, "");
			mySetInvalidationMethodInfo(new String[]{"ATCHRLUSDS"}, "");
			mySetInvalidationMethodInfo(new String[]{"ATCHTGT"}, "");
			mySetInvalidationMethodInfo(new String[]{"ATCHTGTDSC"}, "");
			mySetInvalidationMethodInfo(new String[]{"ATTACHMENT"}, "");
			mySetInvalidationMethodInfo(new String[]{"ATTACHUSG"}, "");
			// ATTR, ATTRVAL and ATTRVALDESC are registered a second time in this list, so
			// mySetInvalidationMethodInfo is called twice for each of them.
			mySetInvalidationMethodInfo(new String[]{"ATTR"}, "");
			mySetInvalidationMethodInfo(new String[]{"ATTRDESC"}, "");
			mySetInvalidationMethodInfo(new String[]{"ATTRDICT"}, "");
			mySetInvalidationMethodInfo(new String[]{"ATTRDICTGRP"}, "");
			mySetInvalidationMethodInfo(new String[]{"ATTRDICTGRPATTRREL"}, "");
			mySetInvalidationMethodInfo(new String[]{"ATTRDICTGRPDESC"}, "");
			mySetInvalidationMethodInfo(new String[]{"ATTRDICTGRPREL"}, "");
			mySetInvalidationMethodInfo(new String[]{"ATTRDICTSRCHCONF"}, "");
			mySetInvalidationMethodInfo(new String[]{"ATTRIBUTE"}, "");
			mySetInvalidationMethodInfo(new String[]{"ATTRTYPE"}, "");
			mySetInvalidationMethodInfo(new String[]{"ATTRVAL"}, "");
			mySetInvalidationMethodInfo(new String[]{"ATTRVALDESC"}, "");
			mySetInvalidationMethodInfo(new String[]{"ATTRVALUE"}, "");
			mySetInvalidationMethodInfo(new String[]{"CATENTRYATTR"}, "");
		}
	}
	
	/**
	 * Returns a fresh HashSet on every call, so callers may modify it without touching the
	 * container's set; a null container result yields an empty set.
	 */
	private static Set myGetNotAutoCacheableTableNames() {
		Set setNotAutoCacheableTableNames = new HashSet();
		
		if (CachesContainer.getNotAutoCacheableTableNames() != null) {
			setNotAutoCacheableTableNames.addAll(CachesContainer.getNotAutoCacheableTableNames());
		}
		
		return setNotAutoCacheableTableNames;
	}
}
