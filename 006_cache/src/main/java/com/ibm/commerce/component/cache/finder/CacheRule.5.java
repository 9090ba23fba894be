package com.ibm.commerce.component.cache.finder;

import com.ibm.commerce.component.cache.config.CacheControlParams;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Logger;

public final class CacheRule
{
    private static final String CLASS_NAME = CacheRule.class.getName();
    private static final String METHOD_INVOKE_ERR = "Error invoking method in " + CLASS_NAME + ": ";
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

    /**
     * A column value generator.
     */
    public static interface ColumnValueGenerator
    {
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
                    StringBuffer buf0 = new StringBuffer(strPrefix.length() + strTableName.length() + "+".length() + "?".length());
                    buf0.append(strPrefix).append(strTableName).append("+").append("?");
                    LowLevelRuleElement[] ruleElement = new LowLevelRuleElement[1];
                    LowLevelRuleElement.initialize(ruleElement);
                    ruleElement[0].value = buf0.toString();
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
            Object resultValue = (finderArgs != null && iArgIndex >= 0 && iArgIndex < finderArgs.size()) ? finderArgs.get(iArgIndex) : null;
            return resultValue;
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

    private static Method sMEMBER_CACHE_FIND_BY_PRIMARY_KEY_METHOD = null;
    private static volatile boolean sbMEMBER_CACHE_FIND_BY_PRIMARY_KEY_METHOD_INITIALIZED = false;
}
