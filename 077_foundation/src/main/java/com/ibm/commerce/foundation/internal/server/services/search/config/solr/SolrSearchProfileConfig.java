/*
 * Holds the parsed settings of one named search profile: its parent profile name, index name,
 * free-form parameters and a set of optional sections for query, result, highlight, facets, sort,
 * group, spell check, mapping and navigation suggestions. Each section is its own nested holder,
 * attached through a setter and left null until then. Inside the sections, private helpers keep
 * ordered name lists that can be appended to, merged without duplicates, prepended in order, or
 * pruned. Facets are grouped by a scope key in CategoryConfig, and FacetsConfig derives min count,
 * limit, sort and facet method lazily from its parameter map. There is no synchronization, so
 * every instance must be built before it is shared across threads.
 */
package com.ibm.commerce.foundation.internal.server.services.search.config.solr;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

/**
 * Mutable container for one profile. Only the name is fixed at construction. The parent name,
 * index name and sections are filled in later through setters, and the parameter map is filled
 * through getParameters, by whatever code loads the profile.
 */
public class SolrSearchProfileConfig {

    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    /**
     * Class name passed to the entering/exiting trace calls. The statically nested classes that
     * declare no CLASSNAME or LOGGER of their own (FacetsConfig, MappingConfig and
     * SuggestionConfig) resolve to this field and to LOGGER, so their trace lines carry this outer
     * class's name.
     */
    private static final String CLASSNAME = SolrSearchProfileConfig.class.getName();
    private static final Logger LOGGER = LoggingHelper.getLogger(SolrSearchProfileConfig.class);
    /**
     * Every section reference starts as null and stays null until its setter runs, so callers must
     * null-check each getter's result. toString prints "null" for any unset section.
     */
    private QueryConfig iQueryConfig = null;
    private ResultConfig iResultConfig = null;
    private HighlightConfig iHighlightConfig = null;
    private FacetsConfig iFacetsConfig = null;
    private SortConfig iSortConfig = null;
    private GroupConfig iGroupConfig = null;
    private SpellCheckConfig iSpellCheckConfig = null;
    private MappingConfig iMappingConfig = null;
    private NavigationSuggestionConfig iNavigationSuggestionConfig = null;
    private String istrProfileName = null;
    private String istrParentProfileName = null;
    private String istrIndexName = null;
    /**
     * Profile-level parameters. The map instance is created here and handed out directly by
     * getParameters, so loaders add entries to it in place instead of replacing it.
     */
    private Map<String, String> imapParameters = new HashMap<String, String>();
    /**
     * Starts as true and changes only through setNeedsFoundParent. Only its getter and setter
     * touch it here; nothing in this class reads it to decide anything.
     */
    private boolean ibNeedsFoundParent = true;

    /**
     * The name is stored as given with no null or empty check. It is the only value this class
     * sets at construction.
     */
    public SolrSearchProfileConfig(String profileName) {
        istrProfileName = profileName;
    }

    @Override
    public String toString() {
        // Builds a one-line debug dump. Each section contributes its own toString text, and string
        // concatenation turns a null section into the text "null", so an empty profile still
        // prints every label.
        StringBuffer buffer = new StringBuffer();
        buffer.append("[name:" + this.istrProfileName);
        buffer.append(", parent:" + this.istrParentProfileName);
        buffer.append(", index:" + this.istrIndexName);
        buffer.append(", parameters:" + this.imapParameters);
        buffer.append(", query:" + this.iQueryConfig);
        buffer.append(", result:" + this.iResultConfig);
        buffer.append(", highlight:" + this.iHighlightConfig);
        buffer.append(", facet:" + this.iFacetsConfig);
        buffer.append(", sort:" + this.iSortConfig);
        buffer.append(", group:" + this.iGroupConfig);
        buffer.append(", spell:" + this.iSpellCheckConfig);
        buffer.append(", mapping:" + this.iMappingConfig);
        buffer.append(", suggestion:" + this.iNavigationSuggestionConfig);
        buffer.append("]");
        return buffer.toString();
    }

    public String getProfileName() {
        return this.istrProfileName;
    }

    /**
     * Only records the parent's name. No lookup or merging of the parent's sections happens in
     * this class.
     */
    public void setParentProfileName(String parentProfileName) {
        this.istrParentProfileName = parentProfileName;
    }

    /**
     * Reports the flag set through setNeedsFoundParent, which defaults to true.
     */
    protected boolean needsFoundParent() {
        return ibNeedsFoundParent;
    }

    protected void setNeedsFoundParent(boolean found) {
        ibNeedsFoundParent = found;
    }

    public String getParentProfileName() {
        return this.istrParentProfileName;
    }

    /**
     * Returns the live map, not a copy, so entries put by the caller become part of this profile
     * and show up in toString.
     */
    public Map<String, String> getParameters() {
        return this.imapParameters;
    }

    public String getIndexName() {
        return this.istrIndexName;
    }

    /**
     * Stored as given with no validation.
     */
    public void setIndexName(String indexName) {
        this.istrIndexName = indexName;
    }

    /**
     * Replaces any previously attached highlight section. Its counterpart getter is
     * getHighlightConfig below.
     */
    public void setHighlighConfig(HighlightConfig highlightConfig) {
        this.iHighlightConfig = highlightConfig;
    }

    public HighlightConfig getHighlightConfig() {
        return this.iHighlightConfig;
    }

    public FacetsConfig getFacetsConfig() {
        return this.iFacetsConfig;
    }

    public void setFacetsConfig(FacetsConfig facetsConfig) {
        this.iFacetsConfig = facetsConfig;
    }

    public SortConfig getSortConfig() {
        return iSortConfig;
    }

    public void setSortConfig(SortConfig sortConfig) {
        this.iSortConfig = sortConfig;
    }

    public GroupConfig getGroupConfig() {
        return iGroupConfig;
    }

    public void setGroupConfig(GroupConfig groupConfig) {
        this.iGroupConfig = groupConfig;
    }

    public MappingConfig getMappingConfig() {
        return iMappingConfig;
    }

    public void setMappingConfig(MappingConfig mappingConfig) {
        this.iMappingConfig = mappingConfig;
    }

    public SpellCheckConfig getSpellCheckConfig() {
        return iSpellCheckConfig;
    }

    public void setSpellCheckConfig(SpellCheckConfig spellCheckConfig) {
        this.iSpellCheckConfig = spellCheckConfig;
    }

    public QueryConfig getQueryConfig() {
        return this.iQueryConfig;
    }

    public void setQueryConfig(QueryConfig queryConfig) {
        this.iQueryConfig = queryConfig;
    }

    /**
     * Query section. It keeps query fields with optional per-field values, and three kinds of
     * class-name lists (providers, preprocessors and postprocessors). Each kind has one enabled
     * list and one separate disabled list. The two lists are independent instances, so a name can
     * sit in both, and nothing here checks them against each other.
     */
    public final static class QueryConfig {

        public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

        private static final String CLASSNAME = QueryConfig.class.getName();
        private static final Logger LOGGER = LoggingHelper.getLogger(QueryConfig.class);
        /**
         * Query field names in insertion order, each with an optional value stored through
         * addQueryField.
         */
        private FieldConfig iFieldConfig = new FieldConfig();
        private ProviderConfig iProviderConfig = new ProviderConfig();
        /**
         * Disabled providers live in their own ProviderConfig, so adding, inserting or reading
         * here never touches the enabled provider list above.
         */
        private ProviderConfig iProviderDisabledConfig = new ProviderConfig();
        private PreprocessorConfig iPreprocessorConfig = new PreprocessorConfig();
        private PreprocessorConfig iPreprocessorDisabledConfig = new PreprocessorConfig();
        private PostprocessorConfig iPostprocessorConfig = new PostprocessorConfig();
        private PostprocessorConfig iPostprocessorDisabledConfig = new PostprocessorConfig();
        /**
         * Section-level parameters. getParameters hands out this live map.
         */
        private Map<String, String> imapParameters = new HashMap<String, String>();
        /**
         * Set only by the constructor. Only isInherits and toString read it within this class.
         */
        private boolean ibInherits = true;

        public QueryConfig(boolean inherits) {
            ibInherits = inherits;
        }

        public boolean isInherits() {
            return ibInherits;
        }

        public Map<String, String> getParameters() {
            return this.imapParameters;
        }

        /**
         * Appends the name unconditionally, even if it is already present. Use addQueryProviders
         * when duplicates must be skipped.
         */
        public void addQueryProvider(String classname) {
            final String METHODNAME = "addQueryProvider(String classname)";

            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                Object[] param = { classname };
                LOGGER.entering(CLASSNAME, METHODNAME, param);
            }

            iProviderConfig.addProvider(classname);

            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }
        }

        /**
         * Merges names in array order, skipping any already present once the list is non-empty. A
         * null array is ignored. See ProviderConfig.addProviders for the empty-list case.
         */
        public void addQueryProviders(String[] providerNames) {
            iProviderConfig.addProviders(providerNames);
        }

        /**
         * Only the enabled provider list can be pruned. The disabled list has no remove
         * counterpart in this section.
         */
        public void removeQueryProviders(String[] providerNames) {
            iProviderConfig.removeProviders(providerNames);
        }

        /**
         * Prepends the names while keeping their array order, and skips any already present.
         */
        public void insertQueryProvidersAtBeginning(String[] providerNames) {
            iProviderConfig.insertProvidersAtBeginning(providerNames);
        }

        /**
         * Returns a fresh array copy, or null when no provider has been added. Callers must handle
         * null, not an empty array.
         */
        public String[] getQueryProviders() {
            final String METHODNAME = "getQueryProviders()";

            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.entering(CLASSNAME, METHODNAME);
            }
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }

            return iProviderConfig.getProviderNames();
        }

        /**
         * Appends to the disabled list without a duplicate check, mirroring addQueryProvider for
         * the enabled list.
         */
        public void addQueryProviderDisabled(String classname) {
            final String METHODNAME = "addQueryProviderDisabled(String classname)";

            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                Object[] param = { classname };
                LOGGER.entering(CLASSNAME, METHODNAME, param);
            }

            iProviderDisabledConfig.addProvider(classname);

            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }
        }

        public void addQueryProvidersDisabled(String[] providerNames) {
            iProviderDisabledConfig.addProviders(providerNames);
        }

        public void insertQueryProvidersDisabledAtBeginning(String[] providerNames) {
            iProviderDisabledConfig.insertProvidersAtBeginning(providerNames);
        }

        /**
         * Returns a copy of the disabled names, or null when there are none.
         */
        public String[] getQueryProvidersDisabled() {
            final String METHODNAME = "getQueryProvidersDisabled()";

            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.entering(CLASSNAME, METHODNAME);
            }
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }

            return iProviderDisabledConfig.getProviderNames();
        }

        /**
         * Records the field name and its value. A repeated name is appended to the name list a
         * second time, and its value is overwritten in the value map, so the last value wins.
         */
        public void addQueryField(String fieldName, String fieldValue) {
            final String METHODNAME = "addQueryFieldName(String, String)";

            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                Object[] param = { fieldName, fieldValue };
                LOGGER.entering(CLASSNAME, METHODNAME, param);
            }

            iFieldConfig.addField(fieldName, fieldValue);

            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }
        }

        /**
         * Adds names with no values. FieldConfig skips names already present once the list is
         * non-empty, but a null array does nothing.
         */
        public void addQueryFields(String[] fieldNames) {
            iFieldConfig.addFields(fieldNames);
        }

        public void insertQueryFieldsAtBeginning(String[] fieldNames) {
            iFieldConfig.insertFieldsAtBeginning(fieldNames);
        }

        /**
         * Returns the names in list order, or null when none were added.
         */
        public String[] getQueryFields() {
            final String METHODNAME = "getQueryFieldNames()";

            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.entering(CLASSNAME, METHODNAME);
            }
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }

            return iFieldConfig.getFieldNames();
        }

        /**
         * Appends without a duplicate check. The batch methods below skip duplicates instead.
         */
        public void addQueryPreprocessor(String classname) {
            final String METHODNAME = "addQueryPreprocessor(String classname)";

            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                Object[] param = { classname };
                LOGGER.entering(CLASSNAME, METHODNAME, param);
            }

            iPreprocessorConfig.addPreprocessor(classname);

            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }
        }

        public void addQueryPreprocessors(String[] preprocessorNames) {
            iPreprocessorConfig.addPreprocessors(preprocessorNames);
        }

        /**
         * Each name present in the enabled preprocessor list loses its first occurrence. Absent
         * names are ignored.
         */
        public void removeQueryPreprocessors(String[] preprocessorNames) {
            iPreprocessorConfig.removePreprocessors(preprocessorNames);
        }

        /**
         * Prepends in array order, skipping names already in the enabled list.
         */
        public void insertQueryPreprocessorsAtBeginning(String[] preprocessorNames) {
            iPreprocessorConfig.insertPreprocessorsAtBeginning(preprocessorNames);
        }

        /**
         * Copy of the enabled preprocessor names, or null when the list is empty.
         */
        public String[] getQueryPreprocessors() {
            final String METHODNAME = "getQueryPreprocessors()";

            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.entering(CLASSNAME, METHODNAME);
            }
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }

            return iPreprocessorConfig.getPreprocessorNames();
        }

        /**
         * Disabled preprocessors are kept apart from the enabled ones, and only this family of
         * methods fills them.
         */
        public void addQueryPreprocessorDisabled(String classname) {
            final String METHODNAME = "addQueryPreprocessorDisabled(String classname)";

            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                Object[] param = { classname };
                LOGGER.entering(CLASSNAME, METHODNAME, param);
            }

            iPreprocessorDisabledConfig.addPreprocessor(classname);

            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }
        }

        public void addQueryPreprocessorsDisabled(String[] preprocessorNames) {
            iPreprocessorDisabledConfig.addPreprocessors(preprocessorNames);
        }

        public void insertQueryPreprocessorsDisabledAtBeginning(String[] preprocessorNames) {
            iPreprocessorDisabledConfig.insertPreprocessorsAtBeginning(preprocessorNames);
        }

        /**
         * Copy of the disabled preprocessor names, or null when the list is empty.
         */
        public String[] getQueryPreprocessorsDisabled() {
            final String METHODNAME = "getQueryPreprocessorsDisabled()";

            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.entering(CLASSNAME, METHODNAME);
            }
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }

            return iPreprocessorDisabledConfig.getPreprocessorNames();
        }

        /**
         * Appends to the enabled postprocessor list without checking for duplicates.
         */
        public void addQueryPostprocessor(String classname) {
            final String METHODNAME = "addQueryPostprocessor(String classname)";

            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                Object[] param = { classname };
                LOGGER.entering(CLASSNAME, METHODNAME, param);
            }

            iPostprocessorConfig.addPostprocessor(classname);

            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }
        }

        public void addQueryPostprocessors(String[] postprocessorNames) {
            iPostprocessorConfig.addPostprocessors(postprocessorNames);
        }

        /**
         * Only the enabled postprocessor list supports removal.
         */
        public void removeQueryPostprocessors(String[] postprocessorNames) {
            iPostprocessorConfig.removePostprocessors(postprocessorNames);
        }

        /**
         * Prepends while keeping array order. For example, with existing [c], inserting [a, b]
         * yields [a, b, c].
         */
        public void insertQueryPostprocessorsAtBeginning(String[] postprocessorNames) {
            iPostprocessorConfig.insertPostprocessorsAtBeginning(postprocessorNames);
        }

        public String[] getQueryPostprocessors() {
            final String METHODNAME = "getQueryPostprocessors()";

            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.entering(CLASSNAME, METHODNAME);
            }
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }

            return iPostprocessorConfig.getPostprocessorNames();
        }

        public void addQueryPostprocessorDisabled(String classname) {
            final String METHODNAME = "addQueryPostprocessorDisabled(String classname)";

            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                Object[] param = { classname };
                LOGGER.entering(CLASSNAME, METHODNAME, param);
            }

            iPostprocessorDisabledConfig.addPostprocessor(classname);

            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }
        }

        public void addQueryPostprocessorsDisabled(String[] postprocessorNames) {
            iPostprocessorDisabledConfig.addPostprocessors(postprocessorNames);
        }

        public void insertQueryPostprocessorsDisabledAtBeginning(String[] postprocessorNames) {
            iPostprocessorDisabledConfig.insertPostprocessorsAtBeginning(postprocessorNames);
        }

        /**
         * Copy of the disabled postprocessor names, or null when there are none.
         */
        public String[] getQueryPostprocessorsDisabled() {
            final String METHODNAME = "getQueryPostprocessorsDisabled()";

            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.entering(CLASSNAME, METHODNAME);
            }
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }

            return iPostprocessorDisabledConfig.getPostprocessorNames();
        }

        /**
         * Each list helper's toString returns null when it is empty, so an empty list prints as
         * "null" here. Fields print through FieldConfig's value map only.
         */
        @Override
        public String toString() {
            StringBuffer buffer = new StringBuffer();
            buffer.append("[inherits:" + this.ibInherits);
            buffer.append(", parameters:" + this.imapParameters);
            buffer.append(", fields:" + this.iFieldConfig);
            buffer.append(", providers:" + this.iProviderConfig);
            buffer.append(", providers(disabled):" + this.iProviderDisabledConfig);
            buffer.append(", preprocessors:" + this.iPreprocessorConfig);
            buffer.append(", preprocessors(disabled):" + this.iPreprocessorDisabledConfig);
            buffer.append(", postprocessors:" + this.iPostprocessorConfig);
            buffer.append(", postprocessors(disabled):" + this.iPostprocessorDisabledConfig);
            buffer.append("]");
            return buffer.toString();
        }

    }

    /**
     * Null until setResultConfig runs.
     */
    public ResultConfig getResultConfig() {
        return this.iResultConfig;
    }

    public void setResultConfig(ResultConfig resultConfig) {
        this.iResultConfig = resultConfig;
    }

    /**
     * Null until setNavigationSuggestionConfig runs.
     */
    public NavigationSuggestionConfig getNavigationSuggestionConfig() {
        return this.iNavigationSuggestionConfig;
    }

    public void setNavigationSuggestionConfig(NavigationSuggestionConfig navigationSuggestionConfig) {
        this.iNavigationSuggestionConfig = navigationSuggestionConfig;
    }

    /**
     * Result section. It keeps result field names, plus enabled and disabled filter class-name
     * lists, each backed by its own helper instance.
     */
    public final static class ResultConfig {

        public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

        private static final String CLASSNAME = ResultConfig.class.getName();
        private static final Logger LOGGER = LoggingHelper.getLogger(ResultConfig.class);

        private FieldConfig iFieldConfig = new FieldConfig();
        private FilterConfig iFilterConfig = new FilterConfig();
        private FilterConfig iFilterDisabledConfig = new FilterConfig();
        /**
         * Package-private, unlike the other sections' flags, so code in this package can read it
         * directly as well as through isInherits.
         */
        boolean ibInherits = true;

        public ResultConfig(boolean inherits) {
            ibInherits = inherits;
        }

        public boolean isInherits() {
            return ibInherits;
        }

        /**
         * Appends a field name without a value. FieldConfig's toString prints only its value map,
         * so names added this way do not show up in toString output.
         */
        public void addResultField(String fieldName) {
            final String METHODNAME = "addResultFieldName(String)";

            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                Object[] param = { fieldName };
                LOGGER.entering(CLASSNAME, METHODNAME, param);
            }

            iFieldConfig.addField(fieldName);

            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }
        }

        /**
         * Merges the names, skipping those already present once the list is non-empty.
         */
        public void addResultFields(String[] fieldNames) {
            iFieldConfig.addFields(fieldNames);
        }

        public void insertResultFieldsAtBeginning(String[] fieldNames) {
            iFieldConfig.insertFieldsAtBeginning(fieldNames);
        }

        /**
         * Copy of the result field names, or null when none were added.
         */
        public String[] getResultFields() {
            final String METHODNAME = "getResultFieldNames()";

            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.entering(CLASSNAME, METHODNAME);
            }
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }

            return iFieldConfig.getFieldNames();
        }

        /**
         * Appends to the disabled filter list without a duplicate check.
         */
        public void addResultFilterDisabled(String classname) {
            final String METHODNAME = "addResultFilterDisabled(String classname)";

            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                Object[] param = { classname };
                LOGGER.entering(CLASSNAME, METHODNAME, param);
            }

            iFilterDisabledConfig.addFilter(classname);

            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }
        }

        /**
         * Merges into the disabled filter list with FilterConfig's duplicate-skipping rule.
         */
        public void addResultFiltersDisabled(String[] filterNames) {
            iFilterDisabledConfig.addFilters(filterNames);
        }

        public void insertResultFiltersDisabledAtBeginning(String[] filterNames) {
            iFilterDisabledConfig.insertFiltersAtBeginning(filterNames);
        }

        /**
         * Copy of the disabled filter names, or null when there are none.
         */
        public String[] getResultFiltersDisabled() {
            final String METHODNAME = "getResultFiltersDisabled()";

            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.entering(CLASSNAME, METHODNAME);
            }
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }

            return iFilterDisabledConfig.getFilterNames();
        }

        /**
         * Appends to the enabled filter list without a duplicate check.
         */
        public void addResultFilter(String classname) {
            final String METHODNAME = "addResultFilter(String classname)";

            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                Object[] param = { classname };
                LOGGER.entering(CLASSNAME, METHODNAME, param);
            }

            iFilterConfig.addFilter(classname);

            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }
        }

        public void addResultFilters(String[] filterNames) {
            iFilterConfig.addFilters(filterNames);
        }

        /**
         * Removes one occurrence of each listed name from the enabled filters. The disabled list
         * has no remove method here.
         */
        public void removeResultFilters(String[] filterNames) {
            iFilterConfig.removeFilters(filterNames);
        }

        /**
         * Prepends in array order, skipping filters already present.
         */
        public void insertResultFiltersAtBeginning(String[] filterNames) {
            iFilterConfig.insertFiltersAtBeginning(filterNames);
        }

        /**
         * Copy of the enabled filter names, or null when there are none.
         */
        public String[] getResultFilters() {
            final String METHODNAME = "getResultFilters()";

            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.entering(CLASSNAME, METHODNAME);
            }
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }

            return iFilterConfig.getFilterNames();
        }

        /**
         * Filter lists print as bracketed arrays, or as "null" when empty.
         */
        @Override
        public String toString() {
            StringBuffer buffer = new StringBuffer();
            buffer.append("[inherits:" + this.ibInherits);
            buffer.append(", fields:" + this.iFieldConfig);
            buffer.append(", filters:" + this.iFilterConfig);
            buffer.append(", filters(disabled):" + this.iFilterDisabledConfig);
            buffer.append("]");
            return buffer.toString();
        }

    }

    /**
     * Ordered list of provider class names. Like PreprocessorConfig, PostprocessorConfig and
     * FilterConfig, it has two ways to add: single add/insert calls append without checks, while
     * the array forms skip names already in the list.
     */
    private final static class ProviderConfig {

        public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

        private static final String CLASSNAME = ProviderConfig.class.getName();
        private static final Logger LOGGER = LoggingHelper.getLogger(ProviderConfig.class);
        /**
         * The insertion order is the order getProviderNames reports.
         */
        private List<String> iProviderNames = new ArrayList<String>();

        /**
         * No null or duplicate check. ArrayList accepts both.
         */
        public void addProvider(String providerName) {
            final String METHODNAME = "addProvider(String)";

            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                Object[] param = { providerName };
                LOGGER.entering(CLASSNAME, METHODNAME, param);
            }

            iProviderNames.add(providerName);

            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }
        }

        /**
         * List.remove(Object) drops only the first equal element. For example, [a, a, b] minus a
         * gives [a, b].
         */
        public void removeProvider(String providerName) {
            final String METHODNAME = "removeProvider(String)";

            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                Object[] param = { providerName };
                LOGGER.entering(CLASSNAME, METHODNAME, param);
            }

            iProviderNames.remove(providerName);

            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }
        }

        /**
         * Appends in array order, skipping names already held. Because the list grows during the
         * loop, duplicates inside the array itself are also skipped, so existing [x] plus [a, a]
         * gives [x, a].
         */
        public void addProviders(String[] providerNames) {
            final String METHODNAME = "addProviders(String[])";

            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.entering(CLASSNAME, METHODNAME, providerNames);
            }

            // A null array is silently ignored.
            if (providerNames != null) {
                // The duplicate check runs only when the list already holds names.
                if (iProviderNames.size() != 0) {
                    for (int i = 0; i < providerNames.length; i++) {
                        if (!iProviderNames.contains(providerNames[i])) {
                            addProvider(providerNames[i]);
                        }
                    }
                } else {
                    // When the list is empty, the whole array is copied in unchecked, so [a, a]
                    // becomes [a, a], unlike the non-empty branch.
                    iProviderNames.addAll(Arrays.asList(providerNames));
                }
            }

            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }
        }

        /**
         * Each array entry removes at most one occurrence. Passing [a, a] against [a, a, b]
         * removes both a's, because the second pass still finds one.
         */
        public void removeProviders(String[] providerNames) {
            final String METHODNAME = "removeProviders(String[])";

            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.entering(CLASSNAME, METHODNAME, providerNames);
            }

            if (providerNames != null) {
                for (int i = 0; i < providerNames.length; i++) {
                    // The contains guard makes absent names a no-op. remove would also tolerate
                    // them, but this keeps removeProvider's trace limited to real removals.
                    if (iProviderNames.contains(providerNames[i])) {
                        removeProvider(providerNames[i]);
                    }
                }
            }

            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }
        }

        /**
         * ArrayList.add(int, E) throws IndexOutOfBoundsException when pos is negative or greater
         * than the current size.
         */
        public void insertProvider(int pos, String providerName) {
            final String METHODNAME = "insertProvider(int, String)";

            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                Object[] param = { new Integer(pos), providerName };
                LOGGER.entering(CLASSNAME, METHODNAME, param);
            }

            iProviderNames.add(pos, providerName);

            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }
        }

        /**
         * Walks the array from the last element to the first, inserting each at index 0, so the
         * result keeps the array's order ahead of the old entries. For example, [c] with [a, b]
         * gives: b first, then [b, c], then a, then [a, b, c].
         */
        public void insertProvidersAtBeginning(String[] providerNames) {
            final String METHODNAME = "insertProvidersAtBeginning(String[])";

            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.entering(CLASSNAME, METHODNAME, providerNames);
            }

            if (providerNames != null) {
                // As in addProviders, the duplicate check runs only on a non-empty list.
                if (iProviderNames.size() != 0) {
                    for (int i = providerNames.length - 1; i >= 0; i--) {
                        if (!iProviderNames.contains(providerNames[i])) {
                            insertProvider(0, providerNames[i]);
                        }
                    }
                } else {
                    // An empty list takes the array as-is, so duplicates inside the array survive.
                    iProviderNames.addAll(Arrays.asList(providerNames));
                }
            }
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }
        }

        /**
         * Returns a new array filled from the list, so callers can change it without affecting
         * this list. An empty list yields null, not a zero-length array.
         */
        public String[] getProviderNames() {
            final String METHODNAME = "getProviders()";

            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.entering(CLASSNAME, METHODNAME);
            }
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.exiting(CLASSNAME, METHODNAME, iProviderNames.size() > 0 ? iProviderNames : null);
            }

            return this.iProviderNames.size() > 0 ? this.iProviderNames.toArray(new String[this.iProviderNames
                            .size()]) : null;
        }

        /**
         * Returns null, not "[]", when there are no providers, so enclosing toString calls print
         * "null".
         */
        @Override
        public String toString() {
            String[] providerNames = this.getProviderNames();
            if (providerNames != null) {
                return Arrays.deepToString(providerNames);
            }
            return null;
        }

    }

    /**
     * Ordered field names plus an optional name-to-value map. Names added without a value have no
     * map entry, so getFieldValue returns null for them.
     */
    private final static class FieldConfig {

        public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

        private static final String CLASSNAME = FieldConfig.class.getName();
        private static final Logger LOGGER = LoggingHelper.getLogger(FieldConfig.class);
        /**
         * The name order here drives getFieldNames. The value map below is keyed by the same names
         * but is unordered.
         */
        private List<String> iFieldNames = new ArrayList<String>();
        private Map<String, String> iFieldValues = new HashMap<String, String>();

        /**
         * Appends only the name. The value map is left untouched.
         */
        public void addField(String fieldName) {
            final String METHODNAME = "addField(String)";

            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                Object[] param = { fieldName };
                LOGGER.entering(CLASSNAME, METHODNAME, param);
            }

            iFieldNames.add(fieldName);

            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }
        }

        /**
         * Appends the name even if it is already listed, and put replaces any earlier value for
         * it, so the last value wins.
         */
        public void addField(String fieldName, String fieldValue) {
            final String METHODNAME = "addField(String, String)";

            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                Object[] param = { fieldName, fieldValue };
                LOGGER.entering(CLASSNAME, METHODNAME, param);
            }

            iFieldNames.add(fieldName);
            iFieldValues.put(fieldName, fieldValue);

            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }
        }

        /**
         * Same merge rule as ProviderConfig.addProviders: duplicates are skipped only when the
         * list is already non-empty. No values are recorded.
         */
        public void addFields(String[] fieldNames) {
            final String METHODNAME = "addFields(String[])";

            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.entering(CLASSNAME, METHODNAME, fieldNames);
            }

            if (fieldNames != null) {
                if (iFieldNames.size() != 0) {
                    for (int i = 0; i < fieldNames.length; i++) {
                        if (!iFieldNames.contains(fieldNames[i])) {
                            addField(fieldNames[i]);
                        }
                    }
                } else {
                    iFieldNames.addAll(Arrays.asList(fieldNames));
                }
            }

            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }
        }

        /**
         * Inserts at pos using ArrayList's bounds rule (0 through size). The value map is not
         * touched.
         */
        public void insertField(int pos, String fieldName) {
            final String METHODNAME = "insertField(int, String)";

            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                Object[] param = { new Integer(pos), fieldName };
                LOGGER.entering(CLASSNAME, METHODNAME, param);
            }

            iFieldNames.add(pos, fieldName);

            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }
        }

        /**
         * Backward walk with inserts at 0 keeps the array's order at the front. Names already
         * present are skipped, and an empty list takes the array unchecked.
         */
        public void insertFieldsAtBeginning(String[] fieldNames) {
            final String METHODNAME = "insertFieldsAtBeginning(String[])";

            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.entering(CLASSNAME, METHODNAME, fieldNames);
            }

            if (fieldNames != null) {
                if (iFieldNames.size() != 0) {
                    for (int i = fieldNames.length - 1; i >= 0; i--) {
                        if (!iFieldNames.contains(fieldNames[i])) {
                            insertField(0, fieldNames[i]);
                        }
                    }
                } else {
                    iFieldNames.addAll(Arrays.asList(fieldNames));
                }
            }
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }
        }

        /**
         * Adds one name with its value at the front. A null name is ignored. On an empty list it
         * simply appends. On a non-empty list, a name already present is left where it is and
         * keeps its old value.
         */
        public void insertFieldAtBeginning(String fieldName, String fieldValue) {
            final String METHODNAME = "insertFieldsAtBeginning(String, String)";

            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                Object[] param = { fieldName, fieldValue };
                LOGGER.entering(CLASSNAME, METHODNAME, param);
            }

            if (fieldName != null) {
                if (iFieldNames.size() == 0) {
                    addField(fieldName, fieldValue);
                } else {
                    if (!iFieldNames.contains(fieldName)) {
                        insertField(0, fieldName);
                        iFieldValues.put(fieldName, fieldValue);
                    }
                }
            }

            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }
        }

        /**
         * Copy of the names in order, or null when empty. Values must be fetched one at a time
         * through getFieldValue.
         */
        public String[] getFieldNames() {
            final String METHODNAME = "getFields()";

            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.entering(CLASSNAME, METHODNAME);
            }
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.exiting(CLASSNAME, METHODNAME, iFieldNames.size() > 0 ? iFieldNames : null);
            }

            return this.iFieldNames.size() > 0 ? this.iFieldNames.toArray(new String[this.iFieldNames
                            .size()]) : null;
        }

        /**
         * Null both for unknown names and for names added without a value, so the two cases cannot
         * be told apart here.
         */
        public String getFieldValue(String fieldName) {
            final String METHODNAME = "getFieldValue(String)";

            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.entering(CLASSNAME, METHODNAME, fieldName);
            }
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.exiting(CLASSNAME, METHODNAME, iFieldValues.get(fieldName));
            }

            return iFieldValues.get(fieldName);
        }

        /**
         * Prints only the value map, so names added without values, such as result or highlight
         * fields, never appear. An empty map prints "{}".
         */
        @Override
        public String toString() {
            if (iFieldValues != null) {
                return iFieldValues.toString();
            }
            return null;
        }

    }

    /**
     * Ordered list of preprocessor class names. It follows the same add, merge, prepend and remove
     * rules as ProviderConfig.
     */
    private final static class PreprocessorConfig {

        public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

        private static final String CLASSNAME = PreprocessorConfig.class.getName();
        private static final Logger LOGGER = LoggingHelper.getLogger(PreprocessorConfig.class);
        private List<String> iPreprocessorNames = new ArrayList<String>();

        public void addPreprocessor(String preprocessorName) {
            final String METHODNAME = "addPreprocessor(String)";

            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                Object[] param = { preprocessorName };
                LOGGER.entering(CLASSNAME, METHODNAME, param);
            }

            // Unchecked append. Duplicates and null are accepted.
            iPreprocessorNames.add(preprocessorName);

            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }
        }

        public void removePreprocessor(String preprocessorName) {
            final String METHODNAME = "removePreprocessor(String)";

            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                Object[] param = { preprocessorName };
                LOGGER.entering(CLASSNAME, METHODNAME, param);
            }

            // Removes only the first equal element.
            iPreprocessorNames.remove(preprocessorName);

            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }
        }

        /**
         * In the non-empty case, names already present, including ones just added from earlier in
         * the same array, are skipped. An empty list takes the whole array unchecked.
         */
        public void addPreprocessors(String[] preprocessorNames) {
            final String METHODNAME = "addPreprocessors(String[])";

            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.entering(CLASSNAME, METHODNAME, preprocessorNames);
            }

            if (preprocessorNames != null) {
                if (iPreprocessorNames.size() != 0) {
                    for (int i = 0; i < preprocessorNames.length; i++) {
                        if (!iPreprocessorNames.contains(preprocessorNames[i])) {
                            addPreprocessor(preprocessorNames[i]);
                        }
                    }
                } else {
                    iPreprocessorNames.addAll(Arrays.asList(preprocessorNames));
                }
            }

            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }
        }

        /**
         * One removal per array entry, and only when the name is present.
         */
        public void removePreprocessors(String[] preprocessorNames) {
            final String METHODNAME = "removePreprocessors(String[])";

            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.entering(CLASSNAME, METHODNAME, preprocessorNames);
            }

            if (preprocessorNames != null) {
                for (int i = 0; i < preprocessorNames.length; i++) {
                    if (iPreprocessorNames.contains(preprocessorNames[i])) {
                        removePreprocessor(preprocessorNames[i]);
                    }
                }
            }

            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }
        }

        /**
         * pos must lie between 0 and the current size, or ArrayList throws.
         */
        public void insertPreprocessor(int pos, String preprocessorName) {
            final String METHODNAME = "insertPreprocessor(int, String)";

            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                Object[] param = { new Integer(pos), preprocessorName };
                LOGGER.entering(CLASSNAME, METHODNAME, param);
            }

            iPreprocessorNames.add(pos, preprocessorName);

            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }
        }

        /**
         * Reverse iteration with inserts at index 0 preserves the array's order at the front of
         * the list.
         */
        public void insertPreprocessorsAtBeginning(String[] preprocessorNames) {
            final String METHODNAME = "insertPreprocessorsAtBeginning(String[])";

            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.entering(CLASSNAME, METHODNAME, preprocessorNames);
            }

            if (preprocessorNames != null) {
                if (iPreprocessorNames.size() != 0) {
                    for (int i = preprocessorNames.length - 1; i >= 0; i--) {
                        if (!iPreprocessorNames.contains(preprocessorNames[i])) {
                            insertPreprocessor(0, preprocessorNames[i]);
                        }
                    }
                } else {
                    iPreprocessorNames.addAll(Arrays.asList(preprocessorNames));
                }
            }
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }
        }

        /**
         * New array in list order, or null when empty.
         */
        public String[] getPreprocessorNames() {
            final String METHODNAME = "getPreprocessors()";

            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.entering(CLASSNAME, METHODNAME);
            }
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.exiting(CLASSNAME, METHODNAME, iPreprocessorNames.size() > 0 ? iPreprocessorNames : null);
            }

            return this.iPreprocessorNames.size() > 0 ? this.iPreprocessorNames
                            .toArray(new String[this.iPreprocessorNames.size()]) : null;
        }

        /**
         * Returns null rather than "[]" for an empty list.
         */
        @Override
        public String toString() {
            String[] preprocessorNames = this.getPreprocessorNames();
            if (preprocessorNames != null) {
                return Arrays.deepToString(preprocessorNames);
            }
            return null;
        }

    }

    /**
     * Ordered list of postprocessor class names. It follows the same rules as ProviderConfig and
     * PreprocessorConfig.
     */
    private final static class PostprocessorConfig {

        public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

        private static final String CLASSNAME = PostprocessorConfig.class.getName();
        private static final Logger LOGGER = LoggingHelper.getLogger(PostprocessorConfig.class);
        private List<String> iPostprocessorNames = new ArrayList<String>();

        public void addPostprocessor(String postprocessorName) {
            final String METHODNAME = "addPostprocessor(String)";

            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                Object[] param = { postprocessorName };
                LOGGER.entering(CLASSNAME, METHODNAME, param);
            }

            // Unchecked append.
            iPostprocessorNames.add(postprocessorName);

            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }
        }

        public void removePostprocessor(String postprocessorName) {
            final String METHODNAME = "removePostprocessor(String)";

            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                Object[] param = { postprocessorName };
                LOGGER.entering(CLASSNAME, METHODNAME, param);
            }

            // Drops the first equal element only.
            iPostprocessorNames.remove(postprocessorName);

            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }
        }

        /**
         * Duplicates are skipped only when the list already has entries.
         */
        public void addPostprocessors(String[] postprocessorNames) {
            final String METHODNAME = "addPostprocessors(String[])";

            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.entering(CLASSNAME, METHODNAME, postprocessorNames);
            }

            if (postprocessorNames != null) {
                if (iPostprocessorNames.size() != 0) {
                    for (int i = 0; i < postprocessorNames.length; i++) {
                        if (!iPostprocessorNames.contains(postprocessorNames[i])) {
                            addPostprocessor(postprocessorNames[i]);
                        }
                    }
                } else {
                    iPostprocessorNames.addAll(Arrays.asList(postprocessorNames));
                }
            }

            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }
        }

        /**
         * Removes one occurrence per listed name that is present.
         */
        public void removePostprocessors(String[] postprocessorNames) {
            final String METHODNAME = "removePostprocessors(String[])";

            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.entering(CLASSNAME, METHODNAME, postprocessorNames);
            }

            if (postprocessorNames != null) {
                for (int i = 0; i < postprocessorNames.length; i++) {
                    if (iPostprocessorNames.contains(postprocessorNames[i])) {
                        removePostprocessor(postprocessorNames[i]);
                    }
                }
            }

            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }
        }

        /**
         * Index bounds are enforced by ArrayList.
         */
        public void insertPostprocessor(int pos, String postprocessorName) {
            final String METHODNAME = "insertPostprocessor(int, String)";

            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                Object[] param = { new Integer(pos), postprocessorName };
                LOGGER.entering(CLASSNAME, METHODNAME, param);
            }

            iPostprocessorNames.add(pos, postprocessorName);

            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }
        }

        /**
         * Walking backward keeps array order. For example, [z] with [x, y] gives [x, y, z].
         */
        public void insertPostprocessorsAtBeginning(String[] postprocessorNames) {
            final String METHODNAME = "insertPostprocessorsAtBeginning(String[])";

            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.entering(CLASSNAME, METHODNAME, postprocessorNames);
            }

            if (postprocessorNames != null) {
                if (iPostprocessorNames.size() != 0) {
                    for (int i = postprocessorNames.length - 1; i >= 0; i--) {
                        if (!iPostprocessorNames.contains(postprocessorNames[i])) {
                            insertPostprocessor(0, postprocessorNames[i]);
                        }
                    }
                } else {
                    iPostprocessorNames.addAll(Arrays.asList(postprocessorNames));
                }
            }

            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }
        }

        /**
         * Copy of the names, or null when empty.
         */
        public String[] getPostprocessorNames() {
            final String METHODNAME = "getPostprocessors()";

            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.entering(CLASSNAME, METHODNAME);
            }
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.exiting(CLASSNAME, METHODNAME, iPostprocessorNames.size() > 0 ? iPostprocessorNames : null);
            }

            return this.iPostprocessorNames.size() > 0 ? this.iPostprocessorNames
                            .toArray(new String[this.iPostprocessorNames.size()]) : null;
        }

        /**
         * Bracketed names, or null.
         */
        @Override
        public String toString() {
            String[] postprocessorNames = this.getPostprocessorNames();
            if (postprocessorNames != null) {
                return Arrays.deepToString(postprocessorNames);
            }
            return null;
        }

    }

    /**
     * Ordered list of result filter class names. It follows the same add, merge, prepend and
     * remove rules as ProviderConfig.
     */
    private final static class FilterConfig {

        public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

        private static final String CLASSNAME = FilterConfig.class.getName();
        private static final Logger LOGGER = LoggingHelper.getLogger(FilterConfig.class);
        private List<String> iFilterNames = new ArrayList<String>();

        public void addFilter(String filterName) {
            final String METHODNAME = "addFilter(String)";

            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                Object[] param = { filterName };
                LOGGER.entering(CLASSNAME, METHODNAME, param);
            }

            // Unchecked append.
            iFilterNames.add(filterName);

            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }
        }

        public void removeFilter(String filterName) {
            final String METHODNAME = "removeFilter(String)";

            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                Object[] param = { filterName };
                LOGGER.entering(CLASSNAME, METHODNAME, param);
            }

            // First equal element only.
            iFilterNames.remove(filterName);

            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }
        }

        /**
         * Duplicate skipping applies only to a non-empty list. Otherwise the array is copied
         * as-is.
         */
        public void addFilters(String[] filterNames) {
            final String METHODNAME = "addFilters(String[])";

            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.entering(CLASSNAME, METHODNAME, filterNames);
            }

            if (filterNames != null) {
                if (iFilterNames.size() != 0) {
                    for (int i = 0; i < filterNames.length; i++) {
                        if (!iFilterNames.contains(filterNames[i])) {
                            addFilter(filterNames[i]);
                        }
                    }
                } else {
                    iFilterNames.addAll(Arrays.asList(filterNames));
                }
            }

            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }
        }

        /**
         * Each present name loses one occurrence.
         */
        public void removeFilters(String[] filterNames) {
            final String METHODNAME = "removeFilters(String[])";

            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.entering(CLASSNAME, METHODNAME, filterNames);
            }

            if (filterNames != null) {
                for (int i = 0; i < filterNames.length; i++) {
                    if (iFilterNames.contains(filterNames[i])) {
                        removeFilter(filterNames[i]);
                    }
                }
            }

            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }
        }

        /**
         * pos is bounds-checked by ArrayList.
         */
        public void insertFilter(int pos, String filterName) {
            final String METHODNAME = "insertFilter(int, String)";

            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                Object[] param = { new Integer(pos), filterName };
                LOGGER.entering(CLASSNAME, METHODNAME, param);
            }

            iFilterNames.add(pos, filterName);

            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }
        }

        /**
         * Backward walk with inserts at 0 keeps the array's order. Names already present are
         * skipped.
         */
        public void insertFiltersAtBeginning(String[] filterNames) {
            final String METHODNAME = "insertFiltersAtBeginning(String[])";

            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.entering(CLASSNAME, METHODNAME, filterNames);
            }

            if (filterNames != null) {
                if (iFilterNames.size() != 0) {
                    for (int i = filterNames.length - 1; i >= 0; i--) {
                        if (!iFilterNames.contains(filterNames[i])) {
                            insertFilter(0, filterNames[i]);
                        }
                    }
                } else {
                    iFilterNames.addAll(Arrays.asList(filterNames));
                }
            }
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }
        }

        /**
         * New array, or null when there are no filters.
         */
        public String[] getFilterNames() {
            final String METHODNAME = "getFilters()";

            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.entering(CLASSNAME, METHODNAME);
            }
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.exiting(CLASSNAME, METHODNAME, iFilterNames.size() > 0 ? iFilterNames : null);
            }

            return this.iFilterNames.size() > 0 ? this.iFilterNames.toArray(new String[this.iFilterNames.size()]) : null;
        }

        /**
         * Null for an empty list.
         */
        @Override
        public String toString() {
            String[] filterNames = this.getFilterNames();
            if (filterNames != null) {
                return Arrays.deepToString(filterNames);
            }
            return null;
        }

    }

    /**
     * Highlight section. It keeps highlight field names (without values), the two simple pre/post
     * strings, and its own parameter map.
     */
    public final static class HighlightConfig {

        public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

        private static final String CLASSNAME = HighlightConfig.class.getName();
        private static final Logger LOGGER = LoggingHelper.getLogger(HighlightConfig.class);
        private FieldConfig iFieldConfig = new FieldConfig();
        /**
         * The pre and post strings are stored and returned as given. No part of this class reads
         * or uses them.
         */
        private String istrSimplePre = null;
        private String istrSimplePost = null;
        /**
         * Live map handed out by getParameters.
         */
        private Map<String, String> imapParameters = new HashMap<String, String>();
        private boolean ibInherits = true;

        public HighlightConfig(boolean inherits) {
            ibInherits = inherits;
        }

        public boolean isInherits() {
            return ibInherits;
        }

        public Map<String, String> getParameters() {
            return this.imapParameters;
        }

        /**
         * Name only, so the name is absent from toString's field output, which prints
         * FieldConfig's value map.
         */
        public void addHighlightField(String fieldName) {
            final String METHODNAME = "addHighlightFieldName(String)";

            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                Object[] param = { fieldName };
                LOGGER.entering(CLASSNAME, METHODNAME, param);
            }

            iFieldConfig.addField(fieldName);

            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }
        }

        /**
         * Merges, skipping names already present when the list is non-empty.
         */
        public void addHighlightFields(String[] fieldNames) {
            iFieldConfig.addFields(fieldNames);
        }

        /**
         * Prepends while keeping array order.
         */
        public void insertHighlightFieldsAtBeginning(String[] fieldNames) {
            iFieldConfig.insertFieldsAtBeginning(fieldNames);
        }

        /**
         * Copy of the names, or null when none were added.
         */
        public String[] getHighlightFields() {
            final String METHODNAME = "getHighlightFieldNames()";

            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.entering(CLASSNAME, METHODNAME);
            }
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }

            return iFieldConfig.getFieldNames();
        }

        public void setHighlightSimplePre(String simplePre) {
            this.istrSimplePre = simplePre;
        }

        public String getHighlightSimplePre() {
            return this.istrSimplePre;
        }

        public void setHighlightSimplePost(String simplePost) {
            this.istrSimplePost = simplePost;
        }

        public String getHighlightSimplePost() {
            return this.istrSimplePost;
        }

        /**
         * The fields part prints "{}" whenever only names without values have been added.
         */
        @Override
        public String toString() {
            StringBuffer buffer = new StringBuffer();
            buffer.append("[inherits:" + this.ibInherits);
            buffer.append(", pre:" + this.istrSimplePre);
            buffer.append(", post:" + this.istrSimplePost);
            buffer.append(", parameters:" + this.imapParameters);
            buffer.append(", fields:" + this.iFieldConfig);
            buffer.append("]");
            return buffer.toString();
        }

    }

    /**
     * Facets for one scope. It keeps an ordered facet name list, a separate ordered exclude list,
     * and two maps from facet name to a query string and to a converter string. Unlike the other
     * list helpers, its getters return an empty array when a list is empty.
     */
    private final static class FacetConfig {

        public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

        private static final String CLASSNAME = FacetConfig.class.getName();
        private static final Logger LOGGER = LoggingHelper.getLogger(FacetConfig.class);
        /**
         * Names from addFacet, addFacetQuery and addFacetConverter all go into this one list, so a
         * name given both a query and a converter appears twice.
         */
        private List<String> iFacetNames = new ArrayList<String>();
        /**
         * Exclusions are kept in their own list and never checked against the facet list.
         */
        private List<String> iExcludeFacetNames = new ArrayList<String>();
        private Map<String, String> iFacetQueries = new HashMap<String, String>();
        private Map<String, String> iFacetConverters = new HashMap<String, String>();

        /**
         * Unchecked append, so a repeated call lists the name twice.
         */
        public void addFacet(String facetName) {
            final String METHODNAME = "addFacet(String)";

            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                Object[] param = { facetName };
                LOGGER.entering(CLASSNAME, METHODNAME, param);
            }

            iFacetNames.add(facetName);

            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }
        }

        /**
         * Unchecked append to the exclude list.
         */
        public void addExcludeFacet(String facetName) {
            final String METHODNAME = "addExcludeFacet(String)";

            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                Object[] param = { facetName };
                LOGGER.entering(CLASSNAME, METHODNAME, param);
            }

            iExcludeFacetNames.add(facetName);

            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }
        }

        /**
         * Appends the name even if present, and put keeps only the latest query for that name.
         */
        public void addFacetQuery(String facetName, String facetQuery) {
            final String METHODNAME = "addFacetQuery(String, String)";

            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                Object[] param = { facetName, facetQuery };
                LOGGER.entering(CLASSNAME, METHODNAME, param);
            }

            iFacetNames.add(facetName);
            iFacetQueries.put(facetName, facetQuery);

            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }
        }

        /**
         * Appends the name even if present, and put keeps only the latest converter for that name.
         */
        public void addFacetConverter(String facetName, String facetConverter) {
            final String METHODNAME = "addFacetQuery(String, String)";

            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                Object[] param = { facetName, facetConverter };
                LOGGER.entering(CLASSNAME, METHODNAME, param);
            }

            iFacetNames.add(facetName);
            iFacetConverters.put(facetName, facetConverter);

            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }
        }

        /**
         * Merges into the facet list, skipping present names once the list is non-empty. An empty
         * list takes the array unchecked.
         */
        public void addFacets(String[] facetNames) {
            final String METHODNAME = "addFacets(String[])";

            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.entering(CLASSNAME, METHODNAME, facetNames);
            }

            if (facetNames != null) {
                if (iFacetNames.size() != 0) {
                    for (int i = 0; i < facetNames.length; i++) {
                        if (!iFacetNames.contains(facetNames[i])) {
                            addFacet(facetNames[i]);
                        }
                    }
                } else {
                    iFacetNames.addAll(Arrays.asList(facetNames));
                }
            }

            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }
        }

        /**
         * pos must be within 0 through size, or ArrayList throws.
         */
        public void insertFacet(int pos, String facetName) {
            final String METHODNAME = "insertFacet(int, String)";

            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                Object[] param = { new Integer(pos), facetName };
                LOGGER.entering(CLASSNAME, METHODNAME, param);
            }

            iFacetNames.add(pos, facetName);

            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }
        }

        /**
         * Same bounds rule as insertFacet, applied to the exclude list.
         */
        public void insertExcludeFacet(int pos, String facetName) {
            final String METHODNAME = "insertExcludeFacet(int, String)";

            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                Object[] param = { new Integer(pos), facetName };
                LOGGER.entering(CLASSNAME, METHODNAME, param);
            }

            iExcludeFacetNames.add(pos, facetName);

            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }
        }

        /**
         * Wraps the name in a one-element array, so the array method's duplicate skipping applies.
         * A null name on a non-empty list is added only if the list lacks null.
         */
        public void insertFacetAtBeginning(String facetName) {
            final String METHODNAME = "insertFacetAtBeginning(String)";

            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.entering(CLASSNAME, METHODNAME, facetName);
            }

            insertFacetsAtBeginning(new String[] { facetName });

            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }
        }

        /**
         * Delegates to the array form for the exclude list.
         */
        public void insertExcludeFacetAtBeginning(String facetName) {
            final String METHODNAME = "insertExcludeFacetAtBeginning(String)";

            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.entering(CLASSNAME, METHODNAME, facetName);
            }

            insertExcludeFacetsAtBeginning(new String[] { facetName });

            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }
        }

        /**
         * Backward iteration with inserts at 0 keeps array order. For example, [c] with [a, b]
         * gives [a, b, c].
         */
        public void insertFacetsAtBeginning(String[] facetNames) {
            final String METHODNAME = "insertFacetsAtBeginning(String[])";

            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.entering(CLASSNAME, METHODNAME, facetNames);
            }

            if (facetNames != null) {
                if (iFacetNames.size() != 0) {
                    for (int i = facetNames.length - 1; i >= 0; i--) {
                        if (!iFacetNames.contains(facetNames[i])) {
                            insertFacet(0, facetNames[i]);
                        }
                    }
                } else {
                    iFacetNames.addAll(Arrays.asList(facetNames));
                }
            }
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }
        }

        /**
         * Same algorithm as insertFacetsAtBeginning, but checks and changes only the exclude list.
         */
        public void insertExcludeFacetsAtBeginning(String[] facetNames) {
            final String METHODNAME = "insertExcludeFacetsAtBeginning(String[])";

            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.entering(CLASSNAME, METHODNAME, facetNames);
            }

            if (facetNames != null) {
                if (iExcludeFacetNames.size() != 0) {
                    for (int i = facetNames.length - 1; i >= 0; i--) {
                        if (!iExcludeFacetNames.contains(facetNames[i])) {
                            insertExcludeFacet(0, facetNames[i]);
                        }
                    }
                } else {
                    iExcludeFacetNames.addAll(Arrays.asList(facetNames));
                }
            }
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }
        }

        /**
         * A null name is ignored. On an empty list it delegates to addFacetQuery. On a non-empty
         * list an already-listed name is left alone, and its stored query is not replaced, unlike
         * addFacetQuery.
         */
        public void insertFacetQueryAtBeginning(String facetName, String facetQuery) {
            final String METHODNAME = "insertFacetQueryAtBeginning(String, String)";

            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                Object[] param = { facetName, facetQuery };
                LOGGER.entering(CLASSNAME, METHODNAME, param);
            }

            if (facetName != null) {
                if (iFacetNames.size() == 0) {
                    addFacetQuery(facetName, facetQuery);
                } else {
                    if (!iFacetNames.contains(facetName)) {
                        insertFacet(0, facetName);
                        iFacetQueries.put(facetName, facetQuery);
                    }
                }
            }

            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }
        }

        /**
         * Mirrors insertFacetQueryAtBeginning for converters. An already-listed name keeps its
         * earlier converter.
         */
        public void insertFacetConverterAtBeginning(String facetName, String facetConverter) {
            final String METHODNAME = "insertFacetConverterAtBeginning(String, String)";

            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                Object[] param = { facetName, facetConverter };
                LOGGER.entering(CLASSNAME, METHODNAME, param);
            }

            if (facetName != null) {
                if (iFacetNames.size() == 0) {
                    addFacetConverter(facetName, facetConverter);
                } else {
                    if (!iFacetNames.contains(facetName)) {
                        insertFacet(0, facetName);
                        iFacetConverters.put(facetName, facetConverter);
                    }
                }
            }

            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }
        }

        /**
         * Always returns an array: a zero-length one when empty, never null, unlike the other
         * helpers' getters.
         */
        public String[] getFacetNames() {
            final String METHODNAME = "getFacetNames()";

            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.entering(CLASSNAME, METHODNAME);
            }

            String[] facetNames = new String[0];
            if (iFacetNames.size() > 0) {
                facetNames = iFacetNames.toArray(new String[iFacetNames.size()]);
            }

            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.exiting(CLASSNAME, METHODNAME, facetNames);
            }

            return facetNames;
        }

        /**
         * Zero-length array when there are no exclusions.
         */
        public String[] getExcludeFacetNames() {
            final String METHODNAME = "getExcludeFacetNames()";

            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.entering(CLASSNAME, METHODNAME);
            }

            String[] excludeFacetNames = new String[0];
            if (iExcludeFacetNames.size() > 0) {
                excludeFacetNames = iExcludeFacetNames.toArray(new String[iExcludeFacetNames.size()]);
            }

            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.exiting(CLASSNAME, METHODNAME, excludeFacetNames);
            }

            return excludeFacetNames;
        }

        /**
         * Null when no query was stored under that name.
         */
        public String getFacetQuery(String facetName) {
            final String METHODNAME = "getFacetQuery(String)";

            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.entering(CLASSNAME, METHODNAME, facetName);
            }
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.exiting(CLASSNAME, METHODNAME, iFacetQueries.get(facetName));
            }

            return iFacetQueries.get(facetName);
        }

        /**
         * Null when no converter was stored under that name.
         */
        public String getFacetConverter(String facetName) {
            final String METHODNAME = "getFacetConverter(String)";

            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.entering(CLASSNAME, METHODNAME, facetName);
            }
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.exiting(CLASSNAME, METHODNAME, iFacetConverters.get(facetName));
            }

            return iFacetConverters.get(facetName);
        }

        @Override
        public String toString() {
            StringBuffer buffer = new StringBuffer();
            buffer.append("[facets:" + this.iFacetNames);
            buffer.append(", queries:" + this.iFacetQueries);
            buffer.append(", converters:" + this.iFacetConverters);
            buffer.append("]");
            return buffer.toString();
        }

    }

    /**
     * Facet settings for the profile. Category-scoped facet lists sit in CategoryConfig, while min
     * count, limit, sort and facet method are read lazily from the parameter map and cached in
     * fields on first access.
     */
    public final static class FacetsConfig {

        public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

        private CategoryConfig iCategoryConfig = new CategoryConfig();
        /**
         * Null until getMinCount parses the "minCount" parameter or setMinCount supplies a value.
         */
        private Integer inMinCount = null;
        private Integer inLimit = null;
        private String istrSort = null;
        private Map<String, String> imapParameters = new HashMap<String, String>();
        /**
         * Kept apart from the per-facet converters in CategoryConfig, and returned live by
         * getConverters.
         */
        private Map<String, String> imapConverters = new HashMap<String, String>();
        private boolean ibInherits = true;
        private String istrFacetMethod = null;
        /**
         * Marks that getFacetMethod has already read and validated the "facetMethod" parameter, so
         * that validation happens only once even when the result is null.
         */
        private boolean ibFacetMethodInitialized = false;

        public FacetsConfig(boolean inherits) {
            ibInherits = inherits;
        }

        public boolean isInherits() {
            return ibInherits;
        }

        public Map<String, String> getParameters() {
            return this.imapParameters;
        }

        /**
         * Raw Map type wrapping the same live map of string pairs.
         */
        public Map getConverters() {
            return imapConverters;
        }

        /**
         * The CategoryConfig is created with this object and never replaced, so it is never null.
         */
        public CategoryConfig getCategory() {
            return iCategoryConfig;
        }

        /**
         * On the first call with a cached null, parses the "minCount" parameter. A non-numeric
         * value makes the Integer constructor throw NumberFormatException. When the parameter is
         * absent, the method returns null and looks again on the next call.
         */
        public Integer getMinCount() {
            if (inMinCount == null) {
                String minCount = imapParameters.get("minCount");
                if (minCount != null) {
                    inMinCount = new Integer(minCount);
                }
            }
            return inMinCount;
        }

        /**
         * Overrides the cache. Passing null makes the next getMinCount read the parameter map
         * again.
         */
        public void setMinCount(Integer minCount) {
            this.inMinCount = minCount;
        }

        /**
         * Obtains the valid facet method from the "facetMethod" parameter, validating it on first use.
         * 
         * @return The valid facet method, null if no valid facet method is configured.
         */
        public String getFacetMethod() {
            final String METHODNAME = "getFacetMethod()";

            // FacetsConfig declares no LOGGER or CLASSNAME, so its trace calls go through the
            // enclosing class's logger and name.
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                // Tracing entry to method.
                LOGGER.entering(CLASSNAME, METHODNAME);
            }

            // If the facet method has not been initialized, grab it from the config and validate it. Otherwise, just use
            // the cached value.
            if (!ibFacetMethodInitialized) {
                // Grab the facet method out of the config.
                final String strFacetMethod = imapParameters.get("facetMethod");

                // Validate the facet method.
                this.istrFacetMethod = validateFacetMethod(strFacetMethod);

                // Flag the facet method as initialized.
                ibFacetMethodInitialized = true;
            }

            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                // Tracing exit from method.
                LOGGER.exiting(CLASSNAME, METHODNAME, istrFacetMethod);
            }

            // After the first call, the cached value is returned even if the "facetMethod"
            // parameter changes later.
            return istrFacetMethod;
        }

        /**
         * Sets the facet method.
         * 
         * @param astrFacetMethod
         *            The facet method.
         */
        public void setFacetMethod(String astrFacetMethod) {
            // Stores the value without validation and without touching the initialized flag. If
            // this runs before the first getFacetMethod call, that call replaces the value with
            // the validated parameter.
            this.istrFacetMethod = astrFacetMethod;
        }

        /**
         * Validates the facet method. If not a valid facet method, will return null.
         * 
         * @param astrFacetMethod
         *            The facet method.
         * @return A valid facet method, null if not a valid facet method is sent in.
         */
        public String validateFacetMethod(String astrFacetMethod) {
            // For example, "FC" passes the case-insensitive check and is returned unchanged as
            // "FC", while "bogus" or null yields null.
            final String METHODNAME = "validateFacetMethod(String)";

            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                // Tracing entry to method.
                LOGGER.entering(CLASSNAME, METHODNAME, astrFacetMethod);
            }

            // Assign the facet method to be used. Default to the facet method, and if the facet method is not valid,
            // switch to null.
            String strFacetMethod = astrFacetMethod;

            // If the facet method is not valid ("enum", or "fc"), set the facet method to null.
            if ( (astrFacetMethod == null) || ( (!astrFacetMethod.equalsIgnoreCase("enum")) && (!astrFacetMethod.equalsIgnoreCase("fc")))) {
                // The facet method is not valid, set it as null.
                strFacetMethod = null;

                // Only the rejection path is logged, and only when general tracing is on. Null and
                // unrecognized values get different messages.
                if (LoggingHelper.isTraceEnabled(LOGGER)) {
                    if (astrFacetMethod == null) {
                        // Tracing that the facet method is not configured.
                        LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Facet method is not configured");
                    } else {
                        // Tracing that the facet method is not configured properly.
                        LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Facet method '" + astrFacetMethod
                               + "' is invalid.");
                    }
                }
            }

            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                // Tracing exit from method.
                LOGGER.exiting(CLASSNAME, METHODNAME, strFacetMethod);
            }

            // An accepted value keeps the caller's original letter case.
            return strFacetMethod;
        }

        /**
         * Parses and caches the "limit" parameter the same way getMinCount does. Bad text throws
         * NumberFormatException, and a missing parameter leaves null to be looked up again.
         */
        public Integer getLimit() {
            if (inLimit == null) {
                String limit = imapParameters.get("limit");
                if (limit != null) {
                    inLimit = new Integer(limit);
                }
            }
            return inLimit;
        }

        /**
         * Setting null re-enables the lookup from the parameter map.
         */
        public void setLimit(Integer limit) {
            this.inLimit = limit;
        }

        /**
         * Caches the "sort" parameter once found. While it is absent, each call looks it up again.
         */
        public String getSort() {
            if (istrSort == null) {
                istrSort = imapParameters.get("sort");
            }
            return istrSort;
        }

        public void setSort(String sort) {
            this.istrSort = sort;
        }

        /**
         * Prints the cached fields directly, so min, limit and sort show null until their getters
         * or setters have filled them.
         */
        @Override
        public String toString() {
            StringBuffer buffer = new StringBuffer();
            buffer.append("[inherits:" + this.ibInherits);
            buffer.append(", min:" + this.inMinCount);
            buffer.append(", limit:" + this.inLimit);
            buffer.append(", sort:" + this.istrSort);
            buffer.append(", parameters:" + this.imapParameters);
            buffer.append(", converters:" + this.imapConverters);
            buffer.append(", category:" + this.iCategoryConfig);
            buffer.append("]");
            return buffer.toString();
        }

    }

    /**
     * Maps a scope key to its own FacetConfig. Every method has three overloads: no scope (which
     * uses SCOPE_GLOBAL), one scope, and a list of scopes that applies the call to each scope in
     * turn.
     */
    public final static class CategoryConfig {

        public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

        /**
         * Scope used when none is given, and also when getFacetConfig receives null or an empty
         * string.
         */
        public static final String SCOPE_GLOBAL = "all";
        /**
         * Filled on demand by getFacetConfig, so even read calls can add an entry.
         */
        private Map<String, FacetConfig> iFacetConfigs = new HashMap<String, FacetConfig>();

        /**
         * Goes to the global scope.
         */
        public void addFacetQuery(String facetName, String facetQuery) {
            addFacetQuery(facetName, facetQuery, SCOPE_GLOBAL);
        }

        public void addFacetQuery(String facetName, String facetQuery, String scope) {
            getFacetConfig(scope).addFacetQuery(facetName, facetQuery);
        }

        /**
         * The scopes list must not be null. A scope listed twice gets the facet name appended
         * twice, because FacetConfig.addFacetQuery does not skip duplicates.
         */
        public void addFacetQuery(String facetName, String facetQuery, List<String> scopes) {
            for (int i = 0; i < scopes.size(); i++) {
                getFacetConfig(scopes.get(i)).addFacetQuery(facetName, facetQuery);
            }
        }

        public void addFacetConverter(String facetName, String facetConverter) {
            addFacetConverter(facetName, facetConverter, SCOPE_GLOBAL);
        }

        public void addFacetConverter(String facetName, String facetConverter, String scope) {
            getFacetConfig(scope).addFacetConverter(facetName, facetConverter);
        }

        /**
         * Applies the converter to each listed scope in turn, creating missing scopes as needed.
         */
        public void addFacetConverter(String facetName, String facetConverter, List<String> scopes) {
            for (int i = 0; i < scopes.size(); i++) {
                getFacetConfig(scopes.get(i)).addFacetConverter(facetName, facetConverter);
            }
        }

        /**
         * Merges into the global scope with FacetConfig's duplicate-skipping rule.
         */
        public void addFacets(String[] facetNames) {
            addFacets(facetNames, SCOPE_GLOBAL);
        }

        public void addFacets(String[] facetNames, String scope) {
            getFacetConfig(scope).addFacets(facetNames);
        }

        /**
         * Each scope merges the same names independently, so a name can be skipped in one scope
         * and added in another.
         */
        public void addFacets(String[] facetNames, List<String> scopes) {
            for (int i = 0; i < scopes.size(); i++) {
                getFacetConfig(scopes.get(i)).addFacets(facetNames);
            }
        }

        /**
         * Global scope, unchecked append.
         */
        public void addFacet(String facetName) {
            addFacet(facetName, SCOPE_GLOBAL);
        }

        public void addFacet(String facetName, String scope) {
            getFacetConfig(scope).addFacet(facetName);
        }

        /**
         * Unchecked append in every listed scope.
         */
        public void addFacet(String facetName, List<String> scopes) {
            for (int i = 0; i < scopes.size(); i++) {
                getFacetConfig(scopes.get(i)).addFacet(facetName);
            }
        }

        /**
         * Adds to the exclude list of the global scope.
         */
        public void addExcludeFacet(String facetName) {
            addExcludeFacet(facetName, SCOPE_GLOBAL);
        }

        public void addExcludeFacet(String facetName, String scope) {
            getFacetConfig(scope).addExcludeFacet(facetName);
        }

        public void addExcludeFacet(String facetName, List<String> scopes) {
            for (int i = 0; i < scopes.size(); i++) {
                getFacetConfig(scopes.get(i)).addExcludeFacet(facetName);
            }
        }

        public void insertFacetAtBeginning(String facetName) {
            insertFacetAtBeginning(facetName, SCOPE_GLOBAL);
        }

        /**
         * Wraps the name in a one-element array, so it is skipped if that scope already lists it.
         */
        public void insertFacetAtBeginning(String facetName, String scope) {
            getFacetConfig(scope).insertFacetsAtBeginning(new String[] { facetName });
        }

        public void insertFacetAtBeginning(String facetName, List<String> scopes) {
            for (int i = 0; i < scopes.size(); i++) {
                getFacetConfig(scopes.get(i)).insertFacetsAtBeginning(new String[] { facetName });
            }
        }

        public void insertExcludeFacetAtBeginning(String facetName) {
            insertExcludeFacetAtBeginning(facetName, SCOPE_GLOBAL);
        }

        /**
         * Prepends to the exclude list of the given scope, skipping a name already present there.
         */
        public void insertExcludeFacetAtBeginning(String facetName, String scope) {
            getFacetConfig(scope).insertExcludeFacetsAtBeginning(new String[] { facetName });
        }

        public void insertExcludeFacetAtBeginning(String facetName, List<String> scopes) {
            for (int i = 0; i < scopes.size(); i++) {
                getFacetConfig(scopes.get(i)).insertExcludeFacetsAtBeginning(new String[] { facetName });
            }
        }

        public void insertFacetsAtBeginning(String[] facetNames) {
            insertFacetsAtBeginning(facetNames, SCOPE_GLOBAL);
        }

        /**
         * Order-preserving prepend within a single scope.
         */
        public void insertFacetsAtBeginning(String[] facetNames, String scope) {
            getFacetConfig(scope).insertFacetsAtBeginning(facetNames);
        }

        public void insertFacetsAtBeginning(String[] facetNames, List<String> scopes) {
            for (int i = 0; i < scopes.size(); i++) {
                getFacetConfig(scopes.get(i)).insertFacetsAtBeginning(facetNames);
            }
        }

        public void insertExcludeFacetsAtBeginning(String[] facetNames) {
            insertExcludeFacetsAtBeginning(facetNames, SCOPE_GLOBAL);
        }

        /**
         * Order-preserving prepend into the given scope's exclude list.
         */
        public void insertExcludeFacetsAtBeginning(String[] facetNames, String scope) {
            getFacetConfig(scope).insertExcludeFacetsAtBeginning(facetNames);
        }

        public void insertExcludeFacetsAtBeginning(String[] facetNames, List<String> scopes) {
            for (int i = 0; i < scopes.size(); i++) {
                getFacetConfig(scopes.get(i)).insertExcludeFacetsAtBeginning(facetNames);
            }
        }

        public void insertFacetQueryAtBeginning(String facetName, String facetQuery) {
            insertFacetQueryAtBeginning(facetName, facetQuery, SCOPE_GLOBAL);
        }

        /**
         * Within the scope, an already-listed facet keeps its old query.
         */
        public void insertFacetQueryAtBeginning(String facetName, String facetQuery, String scope) {
            getFacetConfig(scope).insertFacetQueryAtBeginning(facetName, facetQuery);
        }

        public void insertFacetQueryAtBeginning(String facetName, String facetQuery, List<String> scopes) {
            for (int i = 0; i < scopes.size(); i++) {
                getFacetConfig(scopes.get(i)).insertFacetQueryAtBeginning(facetName, facetQuery);
            }
        }

        public void insertFacetConverterAtBeginning(String facetName, String facetConverter) {
            insertFacetConverterAtBeginning(facetName, facetConverter, SCOPE_GLOBAL);
        }

        /**
         * Within the scope, an already-listed facet keeps its old converter.
         */
        public void insertFacetConverterAtBeginning(String facetName, String facetConverter, String scope) {
            getFacetConfig(scope).insertFacetConverterAtBeginning(facetName, facetConverter);
        }

        public void insertFacetConverterAtBeginning(String facetName, String facetConverter, List<String> scopes) {
            for (int i = 0; i < scopes.size(); i++) {
                getFacetConfig(scopes.get(i)).insertFacetConverterAtBeginning(facetName, facetConverter);
            }
        }

        /**
         * Creates the global scope if it is missing. The result is a zero-length array, not null,
         * when the scope has no facets.
         */
        public String[] getFacets() {
            return getFacets(SCOPE_GLOBAL);
        }

        public String[] getFacets(String scope) {
            return getFacetConfig(scope).getFacetNames();
        }

        public String[] getExcludeFacets() {
            return getExcludeFacets(SCOPE_GLOBAL);
        }

        /**
         * Reading an unknown scope creates an empty entry for it, so later toString output
         * includes that scope.
         */
        public String[] getExcludeFacets(String scope) {
            return getFacetConfig(scope).getExcludeFacetNames();
        }

        public String getFacetQuery(String facetName) {
            return getFacetQuery(facetName, SCOPE_GLOBAL);
        }

        /**
         * Null when the scope has no query under that facet name.
         */
        public String getFacetQuery(String facetName, String scope) {
            return getFacetConfig(scope).getFacetQuery(facetName);
        }

        public String getFacetConverter(String facetName) {
            return getFacetConverter(facetName, SCOPE_GLOBAL);
        }

        public String getFacetConverter(String facetName, String scope) {
            return getFacetConfig(scope).getFacetConverter(facetName);
        }

        /**
         * Null and "" fold into "all", so getFacets(null) and getFacets("") read the same
         * FacetConfig as getFacets(). An unknown scope gets a new empty FacetConfig, which is
         * stored before it is returned.
         */
        private FacetConfig getFacetConfig(String scope) {
            if (scope == null || scope.length() == 0) {
                scope = SCOPE_GLOBAL;
            }

            FacetConfig facetConfig = iFacetConfigs.get(scope);
            if (facetConfig == null) {
                facetConfig = new FacetConfig();
                iFacetConfigs.put(scope, facetConfig);
            }
            return facetConfig;
        }

        /**
         * Prints each scope key with its FacetConfig text, in HashMap order.
         */
        @Override
        public String toString() {
            if (iFacetConfigs != null) {
                return iFacetConfigs.toString();
            }
            return null;
        }

    }

    /**
     * Sort section. It has no tracing of its own, and keeps sort field names with optional
     * per-field values in a FieldConfig, plus a parameter map.
     */
    public final static class SortConfig {

        public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

        private FieldConfig iFieldConfig = new FieldConfig();
        private boolean ibInherits = true;
        private Map<String, String> imapParameters = new HashMap<String, String>();

        public SortConfig(boolean inherits) {
            ibInherits = inherits;
        }

        public boolean isInherits() {
            return ibInherits;
        }

        public Map<String, String> getParameters() {
            return this.imapParameters;
        }

        /**
         * Name and value are stored together. A repeated name is listed twice and keeps the last
         * value.
         */
        public void addSortField(String fieldName, String fieldValue) {
            iFieldConfig.addField(fieldName, fieldValue);
        }

        /**
         * Names added this way have no value, so getSortFieldValue returns null for them.
         */
        public void addSortFields(String[] fieldNames) {
            iFieldConfig.addFields(fieldNames);
        }

        public void insertSortFieldsAtBeginning(String[] fieldNames) {
            iFieldConfig.insertFieldsAtBeginning(fieldNames);
        }

        /**
         * Copy of the names in order, or null when none were added.
         */
        public String[] getSortFields() {
            return iFieldConfig.getFieldNames();
        }

        public String getSortFieldValue(String fieldName) {
            return iFieldConfig.getFieldValue(fieldName);
        }

        /**
         * The fields part shows only names that carry values.
         */
        @Override
        public String toString() {
            StringBuffer buffer = new StringBuffer();
            buffer.append("[inherits:" + this.ibInherits);
            buffer.append(", parameters:" + this.imapParameters);
            buffer.append(", fields:" + this.iFieldConfig);
            buffer.append("]");
            return buffer.toString();
        }

    }

    /**
     * Group section. Its structure and rules are the same as SortConfig's, with group fields in
     * place of sort fields.
     */
    public final static class GroupConfig {

        public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

        private FieldConfig iFieldConfig = new FieldConfig();
        private boolean ibInherits = true;
        private Map<String, String> imapParameters = new HashMap<String, String>();

        public GroupConfig(boolean inherits) {
            ibInherits = inherits;
        }

        public boolean isInherits() {
            return ibInherits;
        }

        public Map<String, String> getParameters() {
            return this.imapParameters;
        }

        /**
         * Stores the name with its value. A repeated name is appended again and its value is
         * overwritten.
         */
        public void addGroupField(String fieldName, String fieldValue) {
            iFieldConfig.addField(fieldName, fieldValue);
        }

        /**
         * Value-less names, merged with duplicate skipping when the list is non-empty.
         */
        public void addGroupFields(String[] fieldNames) {
            iFieldConfig.addFields(fieldNames);
        }

        public void insertGroupFieldsAtBeginning(String[] fieldNames) {
            iFieldConfig.insertFieldsAtBeginning(fieldNames);
        }

        public String[] getGroupFields() {
            return iFieldConfig.getFieldNames();
        }

        /**
         * Null for unknown names and for names added without a value.
         */
        public String getGroupFieldValue(String fieldName) {
            return iFieldConfig.getFieldValue(fieldName);
        }

        @Override
        public String toString() {
            StringBuffer buffer = new StringBuffer();
            buffer.append("[inherits:" + this.ibInherits);
            buffer.append(", parameters:" + this.imapParameters);
            buffer.append(", fields:" + this.iFieldConfig);
            buffer.append("]");
            return buffer.toString();
        }

    }

    /**
     * Mapping section. It holds only an inherits flag and a parameter map, and getParameterNames
     * exposes the map's keys.
     */
    public final static class MappingConfig {

        public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

        private boolean ibInherits = true;
        private Map<String, String> imapParameters = new HashMap<String, String>();

        public MappingConfig(boolean inherits) {
            ibInherits = inherits;
        }

        public boolean isInherits() {
            return ibInherits;
        }

        public Map<String, String> getParameters() {
            return this.imapParameters;
        }

        /**
         * Key order follows the HashMap and is unspecified. The result is a fresh array, or null
         * when the map is empty. Tracing goes through the enclosing class's LOGGER and CLASSNAME.
         */
        public String[] getParameterNames() {
            final String METHODNAME = "getParameterNames()";

            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.entering(CLASSNAME, METHODNAME);
            }
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.exiting(CLASSNAME, METHODNAME, imapParameters.size() > 0 ? imapParameters.keySet() : null);
            }

            // keySet is a live view, but toArray copies it, so the returned array does not change
            // with later puts.
            Set<String> paramNames = imapParameters.keySet();
            return paramNames.size() > 0 ? paramNames.toArray(new String[paramNames.size()]) : null;
        }

        @Override
        public String toString() {
            StringBuffer buffer = new StringBuffer();
            buffer.append("[inherits:" + this.ibInherits);
            buffer.append(", parameters:" + this.imapParameters);
            buffer.append("]");
            return buffer.toString();
        }

    }

    /**
     * Spell check section, holding just an inherits flag and a live parameter map.
     */
    public final static class SpellCheckConfig {

        public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

        private boolean ibInherits = true;
        private Map<String, String> imapParameters = new HashMap<String, String>();

        public SpellCheckConfig(boolean inherits) {
            ibInherits = inherits;
        }

        public boolean isInherits() {
            return ibInherits;
        }

        public Map<String, String> getParameters() {
            return this.imapParameters;
        }

        @Override
        public String toString() {
            StringBuffer buffer = new StringBuffer();
            buffer.append("[inherits:" + this.ibInherits);
            buffer.append(", parameters:" + this.imapParameters);
            buffer.append("]");
            return buffer.toString();
        }

    }

    /**
     * Ordered list of suggestion entries. It has no inherits flag, unlike the other sections.
     */
    public final static class NavigationSuggestionConfig {
        public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
        private List<SuggestionConfig> iSuggestionList = new ArrayList<SuggestionConfig>();

        /**
         * Null entries are dropped silently. Anything else, including repeats, is appended.
         */
        public void addSuggestionConfig(SuggestionConfig config) {
            if (config != null) {
                iSuggestionList.add(config);
            }
        }

        /**
         * Returns the live list, so callers can change it directly and bypass the null check in
         * addSuggestionConfig.
         */
        public List<SuggestionConfig> getSuggestionConfig() {
            return iSuggestionList;
        }

        /**
         * The list is created at construction and never reassigned, so this method prints the list
         * text, "[]" when empty.
         */
        @Override
        public String toString() {
            if (iSuggestionList != null) {
                return iSuggestionList.toString();
            }
            return null;
        }
    }

    /**
     * One suggestion entry: a name, a handler class name and parameters. The name and handler
     * class name are plain fields with no validation.
     */
    public final static class SuggestionConfig {

        public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

        private String iHandlerClassName = null;
        private String iName = null;
        private Map<String, String> imapParameters = new HashMap<String, String>();

        public String getHandlerClassName() {
            return iHandlerClassName;
        }

        public void setHandlerClassName(String handlerClassName) {
            this.iHandlerClassName = handlerClassName;
        }

        public String getName() {
            return iName;
        }

        public void setName(String name) {
            this.iName = name;
        }

        public Map<String, String> getParameters() {
            return this.imapParameters;
        }

        /**
         * Returns the parameter keys in unspecified HashMap order as a new array, or null when
         * there are none. Trace output goes through the enclosing class's logger.
         */
        public String[] getParameterNames() {
            final String METHODNAME = "getParameterNames()";

            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.entering(CLASSNAME, METHODNAME);
            }
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.exiting(CLASSNAME, METHODNAME, imapParameters.size() > 0 ? imapParameters.keySet() : null);
            }

            Set<String> paramNames = imapParameters.keySet();
            return paramNames.size() > 0 ? paramNames.toArray(new String[paramNames.size()]) : null;
        }

        /**
         * Prints the name, handler and parameters, with "null" for any unset string.
         */
        @Override
        public String toString() {
            StringBuffer buffer = new StringBuffer();
            buffer.append("[name:" + this.iName);
            buffer.append(", handler:" + this.iHandlerClassName);
            buffer.append(", parameters:" + this.imapParameters);
            buffer.append("]");
            return buffer.toString();
        }
    }
}
