/*
 * Maps external XPath keys to internal ones for each component, using regular expressions loaded
 * from the "XPathKey" value mapping of the component's ValueMappingService. getInstance builds and
 * caches one instance per component id on first use. It rebuilds the instance on every call while
 * the component configuration asks for reload. Each instance maps expression text to a compiled
 * pattern paired with its internal key; the first mapping seen for an expression is kept and later
 * duplicates are only logged. findInternalXPathKey returns the internal key of a pattern matching
 * the whole input, or the input itself.
 */
package com.ibm.commerce.foundation.server.services.dataaccess;

import com.ibm.commerce.foundation.common.config.ComponentConfiguration;
import com.ibm.commerce.foundation.common.config.ComponentConfigurationRegistry;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.services.valuemapping.ValueMapping;
import com.ibm.commerce.foundation.server.services.valuemapping.ValueMappingService;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Logger;
import java.util.regex.Pattern;

public class XPathKeyMap {
    private static final String COPYRIGHT = "(c) Copyright Acme Works 1996,2008";
    private static final Logger LOGGER = LoggingHelper.getLogger(XPathKeyMap.class);
    private static final String CLASSNAME = XPathKeyMap.class.getName();

    private static final int KEY_MAP_LENGTH = 100;
    /**
     * Key is the raw expression text, value an ExternalKeyInternalKeyValuePair; being a HashMap,
     * its iteration order follows hashing, not insertion.
     */
    private Map ihmExternalToInternalKeyMaps = new HashMap();

    // Sizing of the per-component caches below
    private static final int INITIAL_CAPACITY = 10;
    private static final float DEFAULT_LOAD_FACTOR = 0.75f;
    /**
     * A concurrency level of 1 sizes the maps for a single writer; all writes happen inside the
     * synchronized initialize.
     */
    private static final int CONCURRENCY_LEVEL = 1;

    // Cached XPathKeyMap instances per component
    // Key = component id, value = XPathKeyMap
    private static Map iXPathKeyMaps = new ConcurrentHashMap(INITIAL_CAPACITY, DEFAULT_LOAD_FACTOR, CONCURRENCY_LEVEL);
    /**
     * Marks component ids whose map has been built; getInstance checks this map, while initialize
     * checks iXPathKeyMaps itself.
     */
    private static Map iMapInitialized = new ConcurrentHashMap(INITIAL_CAPACITY, DEFAULT_LOAD_FACTOR, CONCURRENCY_LEVEL);
    private static final String XPATH_KEY_MAPPING_SERVICE = "XPathKey";

    /**
     * Reads here are unsynchronized; initialize is synchronized and checks the cache again, so
     * that without a reload two threads racing on a new component build its map once. While
     * isReloadConfig() is true, every call rebuilds and replaces the cached instance.
     */
    public static XPathKeyMap getInstance(String astrComponentId) {
        ComponentConfiguration config = ComponentConfigurationRegistry.instance().getComponentConfiguration(
                astrComponentId);
        boolean bPurgeCachedConfiguration = config.isReloadConfig();
        if (bPurgeCachedConfiguration || (iMapInitialized.get(astrComponentId) == null)) {
            initialize(astrComponentId, bPurgeCachedConfiguration);
        }
        return (XPathKeyMap) iXPathKeyMaps.get(astrComponentId);
    }

    private XPathKeyMap(String astrComponentId) {
        final String METHODNAME = "XPathKeyMap";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, astrComponentId);
        }

        // Use XPath keys in the XPath MappingService and populate the
        // internal XPath map data structure
        ValueMappingService valueMappingSevice = ValueMappingService.getInstance(astrComponentId);
        // Every external value of a mapping is a regular expression, and getInternalValue gives
        // its internal key; isNewXPathKeyMap drops repeats, so the earliest expression wins across
        // all mappings.
        Iterator itrXPathKeyMappings = valueMappingSevice.getInternalKeyRelationships(XPATH_KEY_MAPPING_SERVICE)
                .iterator();
        while (itrXPathKeyMappings.hasNext()) {
            ValueMapping valueMapping = (ValueMapping) itrXPathKeyMappings.next();
            Iterator itrXPathKeyMatchExpressions = valueMapping.getAllExternalValues().iterator();
            while (itrXPathKeyMatchExpressions.hasNext()) {
                String strXPathKeyMatchExpression = (String) itrXPathKeyMatchExpressions.next();
                String strXPathInternalXPathKey = (String) valueMapping.getInternalValue(strXPathKeyMatchExpression);
                if (isNewXPathKeyMap(strXPathKeyMatchExpression, strXPathInternalXPathKey)) {
                    add(strXPathKeyMatchExpression, strXPathInternalXPathKey);
                }
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, toString());
        }

    }

    /**
     * Being static and synchronized, this locks on the class, so builds for different components
     * also run one at a time.
     */
    private synchronized static void initialize(String astrComponentId, boolean abPurgeCachedConfiguration) {
        final String METHODNAME = "initialize";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { astrComponentId });
        }

        // Unless a purge is requested, do not initialize an already cached XPath key map again
        if (abPurgeCachedConfiguration || iXPathKeyMaps.get(astrComponentId) == null) {
            XPathKeyMap xpathKeyMap = new XPathKeyMap(astrComponentId);
            iXPathKeyMaps.put(astrComponentId, xpathKeyMap);
            // Reading back the entry just stored means iMapInitialized is marked only after the
            // instance is in the cache.
            Object obj = iXPathKeyMaps.get(astrComponentId);
            if (obj != null) {
                iMapInitialized.put(astrComponentId, obj);
            }
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * Pairs a compiled external pattern with its internal key; toString prints the pattern text,
     * not the Pattern object.
     */
    private class ExternalKeyInternalKeyValuePair {
        private Pattern iExternalXPathKeyExpression = null;
        private String istrInternalXPathKey = null;

        private ExternalKeyInternalKeyValuePair(Pattern aExternalXPathKeyExpression, String astrInternalXPathKey) {
            iExternalXPathKeyExpression = aExternalXPathKeyExpression;
            istrInternalXPathKey = astrInternalXPathKey;
        }

        /**
         * Return external key expression
         */
        public Pattern getExternalXPathKeyExpression() {
            return iExternalXPathKeyExpression;
        }

        /**
         * Return internal XPath key
         */
        public String getInternalXPathKey() {
            return istrInternalXPathKey;
        }

        /**
         * Return instance in the form: <external key, internal key>
         */
        @Override
        public String toString() {
            // The starting size is the two string lengths plus 3 for "<", "," and ">"; the buffer
            // still grows if needed.
            StringBuffer sb = new StringBuffer(iExternalXPathKeyExpression.toString().length()
                    + istrInternalXPathKey.length() + 3);
            sb
                    .append("<").append(iExternalXPathKeyExpression.pattern()).append(",").append(istrInternalXPathKey).append(">"); //$NON-NLS-1$ //$NON-NLS-3$ //$NON-NLS-2$ //$NON-NLS-4$
            return sb.toString();
        }
    }

    /**
     * @param - external XPath key matching expression
     * @param - internal XPath key
     *        This method adds an instance of ExternalKeyInternalKeyValuePair with the given
     *        associations into a map. If the given parameters are not valid, it simply returns.
     */
    public void add(String astrExternalXPathKeyMatchingExpression, String astrInternalXPathKey) {
        // Both arguments must be non-null and the expression not yet present; otherwise the call
        // does nothing, so an existing entry is never replaced. Pattern.compile throws
        // PatternSyntaxException for an invalid expression, and nothing is stored then.
        if ((astrExternalXPathKeyMatchingExpression != null) &&
                (astrInternalXPathKey != null) &&
                (ihmExternalToInternalKeyMaps.get(astrExternalXPathKeyMatchingExpression) == null)) {
            Pattern externalKey = Pattern.compile(astrExternalXPathKeyMatchingExpression);
            ihmExternalToInternalKeyMaps.put(astrExternalXPathKeyMatchingExpression,
                    new ExternalKeyInternalKeyValuePair(externalKey, astrInternalXPathKey));
        }
    }

    /**
     * @param astrExternalXPathKeyMatchingExpression
     * @param astrInternalXPathKey
     * @return true If there is no XPath key map with the same external key. Log overriden XPath keys.
     */
    private boolean isNewXPathKeyMap(String astrExternalXPathKeyMatchingExpression, String astrInternalXPathKey) {
        final String METHODNAME = "isNewXPathKeyMap";

        boolean bNewMap = true;
        ExternalKeyInternalKeyValuePair extKeyInternalKeyValuePair = (ExternalKeyInternalKeyValuePair) ihmExternalToInternalKeyMaps
                .get(astrExternalXPathKeyMatchingExpression);
        // The logged pair joins the existing pattern with the rejected internal key, and the
        // existing entry stays in the map.
        if (extKeyInternalKeyValuePair != null) {
            bNewMap = false;
            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                // Log - XPath key has been overriden
                ExternalKeyInternalKeyValuePair overridenMap = new ExternalKeyInternalKeyValuePair(
                        extKeyInternalKeyValuePair.getExternalXPathKeyExpression(), astrInternalXPathKey);

                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "XPath key map " + overridenMap //$NON-NLS-1$
                        + " has been overriden with " + extKeyInternalKeyValuePair); //$NON-NLS-1$
            }
        }

        return bNewMap;
    }

    /**
     * @param - external key expression
     * @return - Internal key. If no expression matches, it simply returns the given
     *         external key.
     */
    public String findInternalXPathKey(String astrExternalKey) {

        final String METHODNAME = "findInternalXPathKey";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, astrExternalKey);
        }

        String strInternalKey = null;
        Iterator itrKeyMaps = ihmExternalToInternalKeyMaps.values().iterator();
        // The loop stops at the first match; matches() needs the whole input to match, so
        // "/Catalog/.*" matches "/Catalog/Name" but not "/Store/Catalog/Name". When several
        // patterns match, the one chosen depends on HashMap iteration order.
        while (itrKeyMaps.hasNext() && strInternalKey == null) {
            ExternalKeyInternalKeyValuePair extKeyIntKeyValuePair = (ExternalKeyInternalKeyValuePair) itrKeyMaps.next();
            if (extKeyIntKeyValuePair.getExternalXPathKeyExpression().matcher(astrExternalKey)
                    .matches()) {
                if (LoggingHelper.isTraceEnabled(LOGGER)) {
                    LOGGER
                            .logp(
                                    LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
                                    CLASSNAME,
                                    METHODNAME,
                                    "Matching external key: '" + extKeyIntKeyValuePair.getExternalXPathKeyExpression().pattern() + "'"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                }
                strInternalKey = extKeyIntKeyValuePair.getInternalXPathKey();
            }
        }

        // Unmatched keys pass through unchanged, including every key when the map is empty, so a
        // non-null input always gives a non-null result.
        if (strInternalKey == null) {
            strInternalKey = astrExternalKey;
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, strInternalKey);
        }
        return strInternalKey;
    }

    /**
     * Return a String representation of the XPathKeyMap instance. The string representation
     * contains all instances of <External,Internal> key map entries in XPathKeyMap data
     * structure.
     */
    @Override
    public String toString() {
        // Output looks like "{ <p1,i1> <p2,i2> }", or "{ }" for an empty map; KEY_MAP_LENGTH is
        // only the starting buffer size.
        StringBuffer sb = new StringBuffer(KEY_MAP_LENGTH);
        sb.append("{ "); //$NON-NLS-1$

        Iterator itrKeyMaps = ihmExternalToInternalKeyMaps.values().iterator();
        while (itrKeyMaps.hasNext()) {
            ExternalKeyInternalKeyValuePair extKeyIntKeyValuePair = (ExternalKeyInternalKeyValuePair) itrKeyMaps.next();
            sb.append(extKeyIntKeyValuePair.toString()).append(" "); //$NON-NLS-1$
        }
        sb.append("}"); //$NON-NLS-1$
        return sb.toString();
    }
}
