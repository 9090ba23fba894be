package com.ibm.commerce.foundation.internal.server.services.search.config.solr;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

/**
 * This class provides a data structure for storing Solr search profiles.
 *
 */
public class SolrSearchProfileConfig {
	
	public final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    private final static String CLASSNAME = SolrSearchProfileConfig.class.getName();
    private final static Logger LOGGER = LoggingHelper.getLogger(SolrSearchProfileConfig.class);

    /**
     * Together with LOAD_FACTOR_DENOMINATOR gives 100 / 75, the inverse of the default hash load
     * factor 0.75.
     */
    private static final int LOAD_FACTOR_NUMERATOR = 100;	// Load factor numerator used to calculate HashMap/HashSet initial capacity.
    private static final int LOAD_FACTOR_DENOMINATOR = 75;	// Load factor denominator used to calculate HashMap/HashSet initial capacity.
    /**
     * Shared by every nested toString as the starting StringBuilder size; it only avoids early
     * regrowth.
     */
    private static final int INITIAL_BUILDER_CAPACITY = 256;
    
    private QueryConfig iQueryConfig = null;
    private ResultConfig iResultConfig = null;
    private HighlightConfig iHighlightConfig = null;
    private FacetsConfig iFacetsConfig = null;
    private SortConfig iSortConfig = null;
    private GroupConfig iGroupConfig = null;
    private HeroConfig iHeroConfig = null;
    private SpellCheckConfig iSpellCheckConfig = null;
    private MappingConfig iMappingConfig = null;
    private NavigationSuggestionConfig iNavigationSuggestionConfig = null;
    
    private String istrProfileName = null;
    private String istrParentProfileName = null;
    private String istrIndexName = null;
    private JoinConfig iSolrJoinConfig = null;
    
    /**
     * Synchronized so single calls are thread safe; iterating over the returned map still needs a
     * lock on the map.
     */
    private Map<String,String> imapParameters = Collections.synchronizedMap(new HashMap<String,String>(1));
    
    /**
     * Starts true, meaning the parent profile still has to be found.
     */
    private boolean ibNeedsFoundParent = true;


    /**
     * Every sub-config starts null and stays null until its setter is called.
     */
    public SolrSearchProfileConfig(String profileName)
    {
        istrProfileName = profileName;
    }

    /**
     * Prints the internal state of this search profile.
     */
    public String toString()
    {
        StringBuilder buffer = new StringBuilder(INITIAL_BUILDER_CAPACITY);
        buffer.append("[name:").append(istrProfileName);
        buffer.append(", parent:").append(istrParentProfileName);
        buffer.append(", index:").append(istrIndexName);
        buffer.append(", parameters:").append(imapParameters);
        buffer.append(", query:").append(iQueryConfig);
        buffer.append(", result:").append(iResultConfig);
        buffer.append(", highlight:").append(iHighlightConfig);
        buffer.append(", facet:").append(iFacetsConfig);
        buffer.append(", sort:").append(iSortConfig);
        buffer.append(", group:").append(iGroupConfig);
        buffer.append(", heroproduct:").append(iHeroConfig);
        buffer.append(", spell:").append(iSpellCheckConfig);
        buffer.append(", mapping:").append(iMappingConfig);
        buffer.append(", suggestion:").append(iNavigationSuggestionConfig);
        buffer.append(", solrJoin:").append(iSolrJoinConfig);
        
        buffer.append("]");
        return buffer.toString();
    }

    public String getProfileName()
    {
        return this.istrProfileName;
    }

    public void setParentProfileName(String parentProfileName)
    {
        this.istrParentProfileName = parentProfileName;
    }

    /**
     * Returns the flag that tracks whether the parent profile of this profile still has to be found.
     * @return the needs-found-parent flag.
     */
    protected boolean needsFoundParent(){
    	return ibNeedsFoundParent;
    }
    
    /**
     * Sets the flag that tracks whether the parent profile of this profile still has to be found.
     * @param found the new value of the flag.
     */
    protected void setNeedsFoundParent(boolean found){
    	ibNeedsFoundParent = found;
    }
    
    public String getParentProfileName()
    {
        return this.istrParentProfileName;
    }

    public Map<String,String> getParameters()
    {
        return this.imapParameters;
    }

    public String getIndexName()
    {
        return this.istrIndexName;
    }

    public void setIndexName(String indexName)
    {
        this.istrIndexName = indexName;
    }

    public void setHighlighConfig(HighlightConfig highlightConfig) {
        this.iHighlightConfig = highlightConfig;
    }

    /**
     * Returns the highlight config. The highlight config may be null if a highlight config is not associated with this search profile.
     */
    public HighlightConfig getHighlightConfig() {
        return this.iHighlightConfig;
    }

    public FacetsConfig getFacetsConfig() {
        return iFacetsConfig;
    }

    public void setFacetsConfig(FacetsConfig facetsConfig) {
        iFacetsConfig = facetsConfig;
    }

    /**
     * Returns the sort config. The sort config may be null if a sort config is not associated with this search profile.
     */
    public SortConfig getSortConfig() {
        return iSortConfig;
    }

    public void setSortConfig(SortConfig sortConfig) {
        this.iSortConfig = sortConfig;
    }

    /**
     * Returns the group config. The group config may be null if a group config is not associated with this search profile.
     */
    public GroupConfig getGroupConfig() {
        return iGroupConfig;
    }

    public void setGroupConfig(GroupConfig groupConfig) {
        this.iGroupConfig = groupConfig;
    }

    /**
     * Returns the heroproduct config. The heroproduct config may be null if a heroproduct config is not associated with this search profile.
     */
    public HeroConfig getHeroConfig() {
        return this.iHeroConfig;
    }

    public void setHeroConfig(HeroConfig heroConfig) {
        this.iHeroConfig = heroConfig;
    }

	/**
	 * Returns the join config. The join config may be null if a join config is not associated with this search profile.
	 */
	public JoinConfig getSolrJoinConfig()
	{
		return this.iSolrJoinConfig;
	}
	
	public void setSolrJoinConfig(JoinConfig solrConfig) {
		this.iSolrJoinConfig = solrConfig;
	}	

    /**
     * Returns the mapping config. The mapping config may be null if a mapping config is not associated with this search profile.
     */
    public MappingConfig getMappingConfig() {
        return this.iMappingConfig;
    }

    public void setMappingConfig(MappingConfig mappingConfig) {
        this.iMappingConfig = mappingConfig;
    }

    /**
     * Returns the spell check config. The spell check config may be null if a spell check config is not associated with this search profile.
     */
    public SpellCheckConfig getSpellCheckConfig() {
        return this.iSpellCheckConfig;
    }

    public void setSpellCheckConfig(SpellCheckConfig spellCheckConfig) {
        this.iSpellCheckConfig = spellCheckConfig;
    }

    /**
     * Returns the query config. The query config may be null if a query config is not associated with this search profile.
     */
    public QueryConfig getQueryConfig()
    {
        return iQueryConfig;
    }

    public void setQueryConfig(QueryConfig queryConfig)
    {
        this.iQueryConfig = queryConfig;
    }

    /**
     * Stores the query configuration for a Solr search profile.
     *
     */
    public static final class QueryConfig
    {
    	public final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

        private final static String CLASSNAME = QueryConfig.class.getName();
        private final static Logger LOGGER = LoggingHelper.getLogger(QueryConfig.class);

        /**
         * All lists start empty; the enabled and disabled lists are kept as separate objects.
         */
        private FieldConfig iFieldConfig = new FieldConfig();
        private ProviderConfig iProviderConfig = new ProviderConfig();
        private ProviderConfig iProviderDisabledConfig = new ProviderConfig();
        private PreprocessorConfig iPreprocessorConfig = new PreprocessorConfig();
        private PreprocessorConfig iPreprocessorDisabledConfig = new PreprocessorConfig();
        private PostprocessorConfig iPostprocessorConfig = new PostprocessorConfig();
        private PostprocessorConfig iPostprocessorDisabledConfig = new PostprocessorConfig();
        private Map<String,String> imapParameters = Collections.synchronizedMap(new HashMap<String,String>(1));
        private boolean ibInherits = true;
        private Set<String> iOverrideConfig = Collections.synchronizedSet(new LinkedHashSet<String>(1));

        public QueryConfig(boolean inherits)
        {
            this.ibInherits = inherits;
        }

        public boolean isInherits()
        {
            return this.ibInherits;
        }
        
        public Map<String,String> getParameters()
        {
            return this.imapParameters;
        }
        
		/**
		 * Elements are added to the existing set, never replacing it; repeats are kept once in
		 * first-seen order. The raw List is not checked for String elements.
		 */
		public void setOverrideConfig(List config) {
			iOverrideConfig.addAll(config);
		}
		public Set<String> getOverrideConfig() {
			return this.iOverrideConfig;
		}        

        /**
         * Adds a query provider to the list of query providers.
         */
        public void addQueryProvider(String classname)
        {
            final String METHODNAME = "addQueryProvider(String classname)";
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            {
                Object[] param = new Object[] { classname };
                LOGGER.entering(CLASSNAME, METHODNAME, param);
            }
            iProviderConfig.addProvider(classname);
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            {
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }
        }

        /**
         * Adds the query providers to the list of query providers.
         */
        public void addQueryProviders(String[] providerNames)
        {
            iProviderConfig.addProviders(providerNames);
        }

        /**
         * Removes the query providers to the list of query providers.
         */
        public void removeQueryProviders(String[] providerNames)
        {
            iProviderConfig.removeProviders(providerNames);
        }

        /**
         * Inserts the query providers at the beginning of the list of query providers.
         * This method inserts new query providers before existing query providers, and removes any existing query providers whose names match the new query provider`s name. 
         */
        public void insertQueryProvidersAtBeginning(String[] providerNames)
        {
            iProviderConfig.insertProvidersAtBeginning(providerNames);
        }

        /**
         * Returns the list of query providers. Returns null if no query providers were configured.
         */
        public String[] getQueryProviders()
        {
            final String METHODNAME = "getQueryProviders()";
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            {
                LOGGER.entering(CLASSNAME, METHODNAME);
            }
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            {
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }
            // Null when no providers were added.
            return iProviderConfig.getProviderNames();
        }

        /**
         * Adds a query provider to the list of query providers to disable.
         */
        public void addQueryProviderDisabled(String classname)
        {
            final String METHODNAME = "addQueryProviderDisabled(String classname)";
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            {
                Object[] param = new Object[] { classname };
                LOGGER.entering(CLASSNAME, METHODNAME, param);
            }
            iProviderDisabledConfig.addProvider(classname);
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            {
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }
        }

        /**
         * Adds the query providers to the list of query providers to disable.
         */
        public void addQueryProvidersDisabled(String[] providerNames)
        {
            iProviderDisabledConfig.addProviders(providerNames);
        }

        /**
         * Removes the query providers to the list of query providers to disable.
         */
        public void removeQueryProvidersDisabled(String[] providerNames)
        {
            iProviderDisabledConfig.removeProviders(providerNames);
        }

        /**
         * Inserts the query providers at the beginning of the list of query providers to disable.
         * This method inserts new query providers before existing query providers, and removes any existing query providers whose names match the new query provider's name. 
         */
        public void insertQueryProvidersDisabledAtBeginning(String[] providerNames)
        {
            iProviderDisabledConfig.insertProvidersAtBeginning(providerNames);
        }

        /**
         * Returns the list of query providers to disable. Returns null if no query providers were configured.
         */
        public String[] getQueryProvidersDisabled()
        {
            final String METHODNAME = "getQueryProvidersDisabled()";
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            {
                LOGGER.entering(CLASSNAME, METHODNAME);
            }
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            {
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }
            return iProviderDisabledConfig.getProviderNames();
        }

        /**
         * Adds a query field to the list of query fields.
         */
        public void addQueryField(String fieldName, String fieldValue)
        {
            final String METHODNAME = "addQueryFieldName(String, String)";
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            {
                Object[] param = new Object[] { fieldName, fieldValue };
                LOGGER.entering(CLASSNAME, METHODNAME, param);
            }
            iFieldConfig.addField(fieldName, fieldValue);
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            {
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }
        }

        /**
         * Adds the query fields to the list of query fields.
         */
        public void addQueryFields(String[] fieldNames)
        {
            iFieldConfig.addFields(fieldNames);
        }

        /**
         * Inserts the query fields at the beginning of the list of query fields.
         * This method inserts new query fields before existing query fields, and removes any existing query fields whose names match the new query field's name.
         */
        public void insertQueryFieldsAtBeginning(String[] fieldNames)
        {
            iFieldConfig.insertFieldsAtBeginning(fieldNames);
        }

        /**
         * Returns the list of query fields. Returns null if no query fields were configured.
         */
        public String[] getQueryFields()
        {
            final String METHODNAME = "getQueryFieldNames()";
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            {
                LOGGER.entering(CLASSNAME, METHODNAME);
            }
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            {
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }
            return iFieldConfig.getFieldNames();
        }

        /**
         * Adds a query pre-processor to the list of query preprocessors.
         */
        public void addQueryPreprocessor(String classname)
        {
            final String METHODNAME = "addQueryPreprocessor(String classname)";
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            {
                Object[] param = new Object[] { classname };
                LOGGER.entering(CLASSNAME, METHODNAME, param);
            }
            iPreprocessorConfig.addPreprocessor(classname);
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            {
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }
        }

        /**
         * Adds the query preprocessors to the list of query preprocessors.
         */
        public void addQueryPreprocessors(String[] preprocessorNames)
        {
            iPreprocessorConfig.addPreprocessors(preprocessorNames);
        }

        /**
         * Removes the query preprocessors to the list of query preprocessors.
         */
        public void removeQueryPreprocessors(String[] preprocessorNames)
        {
            iPreprocessorConfig.removePreprocessors(preprocessorNames);
        }

        /**
         * Inserts the query preprocessors at the beginning of the list of query preprocessors.
         * This method inserts new query preprocessors before existing query preprocessors, and removes any existing query preprocessors whose names match the new query preprocessor`s name.
         */
        public void insertQueryPreprocessorsAtBeginning(String[] preprocessorNames)
        {
            iPreprocessorConfig.insertPreprocessorsAtBeginning(preprocessorNames);
        }

        /**
         * Returns the list of query preprocessors. Returns null if no query preprocessors were configured.
         */
        public String[] getQueryPreprocessors()
        {
            if (LoggingHelper.isTraceEnabled(LOGGER))
            {
                final String METHODNAME = "getQueryPreprocessors()";
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "returning query pre-processors list.");
            }
            // Null when no preprocessors were added.
            return iPreprocessorConfig.getPreprocessorNames();
        }

        /**
         * Adds a query pre-processor to the list of query preprocessors to disable.
         */
        public void addQueryPreprocessorDisabled(String classname)
        {
            final String METHODNAME = "addQueryPreprocessorDisabled(String classname)";
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            {
                Object[] param = new Object[] { classname };
                LOGGER.entering(CLASSNAME, METHODNAME, param);
            }
            iPreprocessorDisabledConfig.addPreprocessor(classname);
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            {
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }
        }

        /**
         * Adds the query preprocessors to the list of query preprocessors to disable.
         */
        public void addQueryPreprocessorsDisabled(String[] preprocessorNames)
        {
            iPreprocessorDisabledConfig.addPreprocessors(preprocessorNames);
        }

        /**
         * Removes the query preprocessors to the list of query preprocessors to disable.
         */
        public void removeQueryPreprocessorsDisabled(String[] preprocessorNames)
        {
            iPreprocessorDisabledConfig.removePreprocessors(preprocessorNames);
        }

        /**
         * Inserts the query preprocessors at the beginning of the list of query preprocessors to disable.
         * This method inserts new query preprocessors before existing query preprocessors, and
         * removes any existing query preprocessors whose names match the new query preprocessor's name.
         */
        public void insertQueryPreprocessorsDisabledAtBeginning(String[] preprocessorNames)
        {
            iPreprocessorDisabledConfig.insertPreprocessorsAtBeginning(preprocessorNames);
        }

        /**
         * Returns the list of query preprocessors to disable. Returns null if no query preprocessors were configured.
         */
        public String[] getQueryPreprocessorsDisabled()
        {
            if (LoggingHelper.isTraceEnabled(LOGGER))
            {
                final String METHODNAME = "getQueryPreprocessorsDisabled()";
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "returning disabled query pre-processors list.");
            }
            return iPreprocessorDisabledConfig.getPreprocessorNames();
        }

        /**
         * Adds a query post-processor to the list of query postprocessors.
         */
        public void addQueryPostprocessor(String classname)
        {
            final String METHODNAME = "addQueryPostprocessor(String classname)";
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            {
                Object[] param = new Object[] { classname };
                LOGGER.entering(CLASSNAME, METHODNAME, param);
            }
            iPostprocessorConfig.addPostprocessor(classname);
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            {
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }
        }

        /**
         * Adds the query postprocessors to the list of query postprocessors.
         */
        public void addQueryPostprocessors(String[] postprocessorNames)
        {
            iPostprocessorConfig.addPostprocessors(postprocessorNames);
        }

        /**
         * Removes the query postprocessors to the list of query postprocessors.
         */
        public void removeQueryPostprocessors(String[] postprocessorNames)
        {
            iPostprocessorConfig.removePostprocessors(postprocessorNames);
        }

        /**
         * Inserts the query postprocessors at the beginning of the list of query postprocessors.
         * This method inserts new query postprocessors before existing query postprocessors, and removes any existing query postprocessors whose names match the new query postprocessor's name. 
         */
        public void insertQueryPostprocessorsAtBeginning(String[] postprocessorNames)
        {
            iPostprocessorConfig.insertPostprocessorsAtBeginning(postprocessorNames);
        }

        /**
         * Returns the list of query postprocessors. Returns null if no query postprocessors were configured.
         */
        public String[] getQueryPostprocessors()
        {
            if (LoggingHelper.isTraceEnabled(LOGGER))
            {
                final String METHODNAME = "getQueryPostprocessors()";
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "returning query post-processors list.");
            }
            // Null when no postprocessors were added.
            return iPostprocessorConfig.getPostprocessorNames();
        }

        /**
         * Adds a query post-processor to the list of query postprocessors to disable.
         */
        public void addQueryPostprocessorDisabled(String classname)
        {
            final String METHODNAME = "addQueryPostprocessorDisabled(String classname)";
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            {
                Object[] param = new Object[] { classname };
                LOGGER.entering(CLASSNAME, METHODNAME, param);
            }
            iPostprocessorDisabledConfig.addPostprocessor(classname);
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            {
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }
        }

        /**
         * Adds the query postprocessors to the list of query postprocessors to disable.
         */
        public void addQueryPostprocessorsDisabled(String[] postprocessorNames)
        {
            iPostprocessorDisabledConfig.addPostprocessors(postprocessorNames);
        }

        /**
         * Removes the query postprocessors to the list of query postprocessors to disable.
         */
        public void removeQueryPostprocessorsDisabled(String[] postprocessorNames)
        {
            iPostprocessorDisabledConfig.removePostprocessors(postprocessorNames);
        }

        /**
         * Inserts the query postprocessors at the beginning of the list of query postprocessors to disable.
         * This method inserts new query postprocessors before existing query postprocessors, and removes any existing query postprocessors whose names match the new query postprocessor's name. 
         */
        public void insertQueryPostprocessorsDisabledAtBeginning(String[] postprocessorNames)
        {
            iPostprocessorDisabledConfig.insertPostprocessorsAtBeginning(postprocessorNames);
        }

        /**
         * Returns the list of query postprocessors to disable. Returns null if no query postprocessors were configured.
         */
        public String[] getQueryPostprocessorsDisabled()
        {
            if (LoggingHelper.isTraceEnabled(LOGGER))
            {
                final String METHODNAME = "getQueryPostprocessorsDisabled()";
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "returning disabled query post-processors list.");
            }
            return iPostprocessorDisabledConfig.getPostprocessorNames();
        }

        public String toString()
        {
            StringBuilder buffer = new StringBuilder(INITIAL_BUILDER_CAPACITY);
            buffer.append("[inherits:").append(ibInherits);
            buffer.append(", parameters:").append(imapParameters);
            buffer.append(", fields:").append(iFieldConfig);
            buffer.append(", providers:").append(iProviderConfig);
            buffer.append(", providers(disabled):").append(iProviderDisabledConfig);
            buffer.append(", preprocessors:").append(iPreprocessorConfig);
            buffer.append(", preprocessors(disabled):").append(iPreprocessorDisabledConfig);
            buffer.append(", postprocessors:").append(iPostprocessorConfig);
            buffer.append(", postprocessors(disabled):").append(iPostprocessorDisabledConfig);
            buffer.append("]");
            return buffer.toString();
        }
    }

    public ResultConfig getResultConfig()
    {
        return iResultConfig;
    }

    public void setResultConfig(ResultConfig resultConfig)
    {
        this.iResultConfig = resultConfig;
    }

    public NavigationSuggestionConfig getNavigationSuggestionConfig() {
        return iNavigationSuggestionConfig;
    }

    public void setNavigationSuggestionConfig(NavigationSuggestionConfig navigationSuggestionConfig) {
        this.iNavigationSuggestionConfig = navigationSuggestionConfig;
    }    
    
    /**
     * Stores the result configuration for a Solr search profile.
     *
     */
    public static final class ResultConfig
    {
		public final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

        private final static String CLASSNAME = ResultConfig.class.getName();
        private final static Logger LOGGER = LoggingHelper.getLogger(ResultConfig.class);
        
        private FieldConfig iFieldConfig = new FieldConfig();
        private FilterConfig iFilterConfig = new FilterConfig();
        private FilterConfig iFilterDisabledConfig = new FilterConfig();
        /**
         * Package-private, unlike the inherits flag of the other configs.
         */
        boolean ibInherits = true;

        public ResultConfig(boolean inherits)
        {
            this.ibInherits = inherits;
        }

        public boolean isInherits()
        {
            return this.ibInherits;
        }

        /**
         * Adds a result field to the list of result fields.
         */
        public void addResultField(String fieldName)
        {
            final String METHODNAME = "addResultFieldName(String)";
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            {
                Object[] param = new Object[] { fieldName };
                LOGGER.entering(CLASSNAME, METHODNAME, param);
            }
            iFieldConfig.addField(fieldName);
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            {
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }
        }

        /**
         * Adds the result fields to the list of result fields.
         */
        public void addResultFields(String[] fieldNames)
        {
            iFieldConfig.addFields(fieldNames);
        }

        /**
         * Inserts the result fields at the beginning of the list of result fields.
         * This method inserts new result fields before existing result fields, and removes any existing result fields whose names match the new result field's name.
         */
        public void insertResultFieldsAtBeginning(String[] fieldNames)
        {
            iFieldConfig.insertFieldsAtBeginning(fieldNames);
        }

        /**
         * Returns the list of result fields. Returns null if no result fields were configured.
         */
        public String[] getResultFields()
        {
            final String METHODNAME = "getResultFieldNames()";
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            {
                LOGGER.entering(CLASSNAME, METHODNAME);
            }
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            {
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }
            // Null when no result fields were added.
            return iFieldConfig.getFieldNames();
        }

        /**
         * Adds a result filter to list of result filters to disable.
         */
        public void addResultFilterDisabled(String classname)
        {
            final String METHODNAME = "addResultFilterDisabled(String classname)";
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            {
                Object[] param = new Object[] { classname };
                LOGGER.entering(CLASSNAME, METHODNAME, param);
            }
            iFilterDisabledConfig.addFilter(classname);
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            {
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }
        }

        /**
         * Adds the result filter names to list of result filters to disable.
         */
        public void addResultFiltersDisabled(String[] filterNames)
        {
            iFilterDisabledConfig.addFilters(filterNames);
        }

        /**
         * Removes the result filter names from list of result filters to disable.
         */
        public void removeResultFiltersDisabled(String[] filterNames)
        {
            iFilterDisabledConfig.removeFilters(filterNames);
        }
        
        /**
         * Inserts the result filters at the beginning of the list of result filters to disable.
         * This method inserts new result filter before existing result filters, and
         * removes any existing result filters whose names match the new result filter's name.
         */
        public void insertResultFiltersDisabledAtBeginning(String[] filterNames)
        {
            iFilterDisabledConfig.insertFiltersAtBeginning(filterNames);
        }

        /**
         * Returns the list of result filters to disable. Returns null if no result filters were configured.
         */
        public String[] getResultFiltersDisabled()
        {
            final String METHODNAME = "getResultFiltersDisabled()";
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            {
                LOGGER.entering(CLASSNAME, METHODNAME);
            }
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            {
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }
            return iFilterDisabledConfig.getFilterNames();
        }

        /**
         * Adds a result filter to list of result filters.
         */
        public void addResultFilter(String classname)
        {
            final String METHODNAME = "addResultFilter(String classname)";
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            {
                Object[] param = new Object[] { classname };
                LOGGER.entering(CLASSNAME, METHODNAME, param);
            }
            iFilterConfig.addFilter(classname);
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            {
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }
        }

        /**
         * Adds the result filter names to list of result filters.
         */
        public void addResultFilters(String[] filterNames)
        {
            iFilterConfig.addFilters(filterNames);
        }

        /**
         * Removes the result filter names from list of result filters.
         */
        public void removeResultFilters(String[] filterNames)
        {
            iFilterConfig.removeFilters(filterNames);
        }

        /**
         * Inserts the result filters at the beginning of the list of result filters.
         * This method inserts new result filter before existing result filters, and removes any existing result filters whose names match the new result filter's name.
         */
        public void insertResultFiltersAtBeginning(String[] filterNames)
        {
            iFilterConfig.insertFiltersAtBeginning(filterNames);
        }

        /**
         * Returns the list of result filters. Returns null if no result filters were configured.
         */
        public String[] getResultFilters()
        {
            final String METHODNAME = "getResultFilters()";
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            {
                LOGGER.entering(CLASSNAME, METHODNAME);
            }
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            {
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }
            return iFilterConfig.getFilterNames();
        }

        public String toString()
        {
            StringBuilder buffer = new StringBuilder(INITIAL_BUILDER_CAPACITY);
            buffer.append("[inherits:").append(ibInherits);
            buffer.append(", fields:").append(iFieldConfig);
            buffer.append(", filters:").append(iFilterConfig);
            buffer.append(", filters(disabled):").append(iFilterDisabledConfig);
            buffer.append("]");
            return buffer.toString();
        }
    }

    /**
     * Stores the configuration for a list of query/result providers  for a Solr search profile.
     *
     */
    private static final class ProviderConfig
    {
    	public final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
    	
        private final static String CLASSNAME = ProviderConfig.class.getName();
        private final static Logger LOGGER = LoggingHelper.getLogger(ProviderConfig.class);
        
        private Set<String> iProviderNames = new LinkedHashSet<String>(1);

        /**
         * Adds a query/result provider to the list of providers.
         */
        public void addProvider(String providerName)
        {
            final String METHODNAME = "addProvider(String)";
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            {
                Object[] param = new Object[] { providerName };
                LOGGER.entering(CLASSNAME, METHODNAME, param);
            }
            synchronized (this)
            {
            	iProviderNames.add(providerName);
            }
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            {
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }
        }

        /**
         * Removes a query/result provider from the list of providers.
         */
        public void removeProvider(String providerName)
        {
            final String METHODNAME = "removeProvider(String)";
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            {
                Object[] param = new Object[] { providerName };
                LOGGER.entering(CLASSNAME, METHODNAME, param);
            }
            synchronized (this)
            {
                iProviderNames.remove(providerName);
            }
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            {
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }
        }

        /**
         * Adds the list of query/result provider names to the list of providers.
         */
        public void addProviders(String[] providerNames)
        {
            final String METHODNAME = "addProviders(String[])";
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            {
                LOGGER.entering(CLASSNAME, METHODNAME, providerNames);
            }
            if (providerNames != null)
            {
                synchronized (this)
                {
                	iProviderNames.addAll(Arrays.asList(providerNames));
                }
            }
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            {
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }
        }

        /**
         * Removes the list of query/result provider names from the list of providers.
         */
        public void removeProviders(String[] providerNames)
        {
            final String METHODNAME = "removeProviders(String[])";
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            {
                LOGGER.entering(CLASSNAME, METHODNAME, providerNames);
            }
            if (providerNames != null)
            {
                synchronized (this)
                {
                    iProviderNames.removeAll(Arrays.asList(providerNames));
                }
            }
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            {
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }
        }

        /**
         * Inserts the list of query/result provider names at the beginning of the list of providers.
         * This method inserts new query/result providers before existing query/result providers, and removes any
         * existing query/result providers whose names match the new query/result provider's name. 
         */
        public void insertProvidersAtBeginning(String[] providerNames)
        {
            final String METHODNAME = "insertProvidersAtBeginning(String[])";
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            {
                LOGGER.entering(CLASSNAME, METHODNAME, providerNames);
            }
            if (providerNames != null)
            {
            	// An empty array passes this check and only rebuilds the set with its current
            	// order unchanged.
            	int len = providerNames.length;
                List listProviderNames = Arrays.asList(providerNames);
                synchronized (this)
                {
                	// Matching names are removed first so that the later addAll of the old entries
                	// cannot keep them at their old positions; the new names end up first, in the
                	// order given.
                	iProviderNames.removeAll(listProviderNames);
                    // Capacity is sized so the rebuilt set never rehashes while filling: (len +
                    // remaining) * 100 / 75 + 1, e.g. 3 new plus 6 kept gives 9 * 100 / 75 + 1 =
                    // 13 buckets.
                    Set<String> newProviderNames = new LinkedHashSet<String>(1 + (len + iProviderNames.size()) * LOAD_FACTOR_NUMERATOR / LOAD_FACTOR_DENOMINATOR);
                    // New names go in before the surviving old ones, which is what puts them at
                    // the beginning of the iteration order.
                    newProviderNames.addAll(listProviderNames);
                    newProviderNames.addAll(iProviderNames);
                    // The field is replaced with a new set rather than edited in place, so the
                    // reorder is only seen once the whole set is built, under the same lock the
                    // readers take.
                    iProviderNames = newProviderNames;
                }
            }
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            {
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }
        }

        /**
         * Returns the list of query/result provider names. Returns null if no query/result providers were configured.
         */
        public String[] getProviderNames()
        {
            final String METHODNAME = "getProviders()";
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            {
                LOGGER.entering(CLASSNAME, METHODNAME);
            }
            // Stays null when the set is empty, so callers get null rather than a zero-length
            // array.
            String[] providerNames = null;
            int len = 0;
            synchronized (this)
            {
            	len = iProviderNames.size();
            	if (len > 0 )
            	{
            		// The array is sized and filled inside the lock so the size cannot change
            		// between the two steps.
            		providerNames = new String[len];
            		iProviderNames.toArray(providerNames);
            	}
            }
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            {
                // The null guard keeps Arrays.asList from being handed a null array when nothing
                // was configured.
                LOGGER.exiting(CLASSNAME, METHODNAME, (len > 0 )? Arrays.asList(providerNames) : null);
            }
            return providerNames;
        }

        public String toString()
        {
        	// Prints "null" for an empty list, since the getter returns null then.
        	String[] providerNames = getProviderNames();
        	return java.util.Arrays.deepToString(providerNames);
        }
    }

    /**
     * Stores the configuration for a list of query/result fields  for a Solr search profile.
     *
     */
    private static final class FieldConfig
    {
    	public final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
    	
        private final static String CLASSNAME = FieldConfig.class.getName();
        private final static Logger LOGGER = LoggingHelper.getLogger(FieldConfig.class);
        
        /**
         * Ordered set keeps field order; values are kept in a separate map keyed by name.
         */
        private Set<String> iFieldNames = new LinkedHashSet<String>(1);
        private Map<String,String> iFieldValues = new HashMap<String,String>(1);

        /**
         * Adds a query/result field name to the list of fields.
         */
        public void addField(String fieldName)
        {
            final String METHODNAME = "addField(String)";
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            {
                Object[] param = new Object[] { fieldName };
                LOGGER.entering(CLASSNAME, METHODNAME, param);
            }
            synchronized (this)
            {
            	// Names added this way have no entry in iFieldValues, so getFieldValue returns
            	// null for them.
            	iFieldNames.add(fieldName);
            }
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            {
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }
        }

        /**
         * Adds a query/result field name and value to the list of fields and values.
         */
        public void addField(String fieldName, String fieldValue)
        {
            final String METHODNAME = "addField(String, String)";
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            {
                Object[] param = new Object[] { fieldName, fieldValue };
                LOGGER.entering(CLASSNAME, METHODNAME, param);
            }
            synchronized (this)
            {
            	iFieldNames.add(fieldName);
                // A repeated name keeps its first position in the ordered set while its value is
                // overwritten.
                iFieldValues.put(fieldName, fieldValue);
            }
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            {
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }
        }

        /**
         * Removes a query/result field name and value from the list of fields and values.
         */
        public void removeField(String fieldName)
        {
            final String METHODNAME = "removeField(String)";
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            {
                Object[] param = new Object[] { fieldName };
                LOGGER.entering(CLASSNAME, METHODNAME, param);
            }
            synchronized (this)
            {
            	iFieldNames.remove(fieldName);
                // Both the name and its value go, under one lock, so a reader never sees one
                // without the other.
                iFieldValues.remove(fieldName);
            }
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            {
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }
        }

        /**
         * Adds the list of query/result field names to the list of fields.
         */
        public void addFields(String[] fieldNames)
        {
            final String METHODNAME = "addFields(String[])";
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            {
                LOGGER.entering(CLASSNAME, METHODNAME, fieldNames);
            }
            // Unlike the other addAll methods, an empty array also returns without taking the
            // lock; the result is the same.
            if (fieldNames != null && fieldNames.length > 0)
            {
                synchronized (this)
                {
                    iFieldNames.addAll(Arrays.asList(fieldNames));
                }
            }
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            {
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }
        }

        /**
         * Inserts the list of query/result field names at the beginning of the list of fields.
         * This method inserts new fields before existing fields, and removes any
         * existing fields whose names match the new field's name. 
         */
        public void insertFieldsAtBeginning(String[] fieldNames)
        {
            final String METHODNAME = "insertFieldsAtBeginning(String[])";
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            {
                LOGGER.entering(CLASSNAME, METHODNAME, fieldNames);
            }
            if (fieldNames != null)
            {
            	int len = fieldNames.length;
                List listFieldNames = Arrays.asList(fieldNames);
                synchronized (this)
                {
                    // Only the name set is reordered; values stored in iFieldValues stay keyed by
                    // name and are untouched.
                    iFieldNames.removeAll(listFieldNames);
                    // Same sizing rule as the other insert methods: (3 new + 6 kept) * 100 / 75 +
                    // 1 = 13 buckets, enough to avoid a rehash.
                    Set<String> newFieldNames = new LinkedHashSet<String>(1 + (len + iFieldNames.size()) * LOAD_FACTOR_NUMERATOR / LOAD_FACTOR_DENOMINATOR);
                	newFieldNames.addAll(listFieldNames);
                    newFieldNames.addAll(iFieldNames);
                    iFieldNames = newFieldNames;
                }
            }
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            {
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }
        }

        /**
         * Inserts the query/result field name and value at the beginning of the list of fields.
         * This method inserts the new field before existing fields, and removes any
         * existing fields whose names match the new field's name. 
         */
        public void insertFieldAtBeginning(String fieldName, String fieldValue)
        {
            final String METHODNAME = "insertFieldsAtBeginning(String, String)";
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            {
                Object[] param = new Object[] { fieldName, fieldValue };
                LOGGER.entering(CLASSNAME, METHODNAME, param);
            }
            // A null name is skipped entirely, so no null key is stored in the value map by this
            // path.
            if (fieldName != null)
            {
                // The lock is reentrant, so the nested synchronized call in
                // insertFieldsAtBeginning does not deadlock, and the name move and the value put
                // happen as one step.
                synchronized (this)
                {
                    insertFieldsAtBeginning(new String[] {fieldName});
                    iFieldValues.put(fieldName, fieldValue);
                }
            }
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            {
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }
        }

        /**
         * Returns the list of query/result field names. Returns null if no query/result field names were configured.
         */
        public String[] getFieldNames()
        {
            final String METHODNAME = "getFields()";
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            {
                LOGGER.entering(CLASSNAME, METHODNAME);
            }
            String[] fieldNames = null;
            int len = 0;
            synchronized (this)
            {
            	len = iFieldNames.size();
            	if (len > 0 )
            	{
                    fieldNames = new String[len];
                    iFieldNames.toArray(fieldNames);
            	}
            }
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            {
                LOGGER.exiting(CLASSNAME, METHODNAME, (len > 0 )? Arrays.asList(fieldNames) : null);
            }
            return fieldNames;
        }

        /**
         * Returns the value of the query/result field whose name matches the given name.
         */
        public String getFieldValue(String fieldName)
        {
            final String METHODNAME = "getFieldValue(String)";
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            {
                LOGGER.entering(CLASSNAME, METHODNAME, fieldName);
            }
            String value;
            synchronized (this)
            {
                value = iFieldValues.get(fieldName);
            }
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            {
                LOGGER.exiting(CLASSNAME, METHODNAME, value);
            }
            return value;
        }

        public String toString()
        {
        	synchronized (this)
        	{
        		// Only the value map is printed, so names added without a value do not show up in
        		// toString, and the order follows the hash map, not the insert order.
        		return iFieldValues.toString();
        	}
        }
    }

    /**
     * Stores the configuration for a list of query preprocessors for a Solr search profile.
     *
     */
    private static final class PreprocessorConfig
    {
    	public final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
    	
        private final static String CLASSNAME = PreprocessorConfig.class.getName();
        private final static Logger LOGGER = LoggingHelper.getLogger(PreprocessorConfig.class);
        
        private Set<String> iPreprocessorNames = new LinkedHashSet<String>(1);

        /**
         * Adds a query preprocessor to the list of preprocessors.
         */
        public void addPreprocessor(String preprocessorName)
        {
            final String METHODNAME = "addPreprocessor(String)";
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            {
                Object[] param = new Object[] { preprocessorName };
                LOGGER.entering(CLASSNAME, METHODNAME, param);
            }
            synchronized (this)
            {
            	iPreprocessorNames.add(preprocessorName);
            }
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            {
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }
        }

        /**
         * Removes a query preprocessor from the list of preprocessors.
         */
        public void removePreprocessor(String preprocessorName)
        {
            final String METHODNAME = "removePreprocessor(String)";
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            {
                Object[] param = new Object[] { preprocessorName };
                LOGGER.entering(CLASSNAME, METHODNAME, param);
            }
            synchronized (this)
            {
            	iPreprocessorNames.remove(preprocessorName);
            }
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            {
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }
        }

        /**
         * Adds the list of query preprocessor names to the list of preprocessors.
         */
        public void addPreprocessors(String[] preprocessorNames)
        {
            final String METHODNAME = "addPreprocessors(String[])";
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            {
                LOGGER.entering(CLASSNAME, METHODNAME, preprocessorNames);
            }
            if (preprocessorNames != null)
            {
                synchronized (this)
                {
                	iPreprocessorNames.addAll(Arrays.asList(preprocessorNames));
                }
            }
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            {
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }
        }

        /**
         * Removes the list of query preprocessor names from the list of preprocessors.
         */
        public void removePreprocessors(String[] preprocessorNames)
        {
            final String METHODNAME = "removePreprocessors(String[])";
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            {
                LOGGER.entering(CLASSNAME, METHODNAME, preprocessorNames);
            }
            if (preprocessorNames != null)
            {
                synchronized (this)
                {
                	iPreprocessorNames.removeAll(Arrays.asList(preprocessorNames));
                }
            }
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            {
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }
        }

        /**
         * Inserts the list of query preprocessor names at the beginning of the list of preprocessors.
         * This method inserts new query preprocessors before existing preprocessors, and removes any
         * existing preprocessors whose names match the new preprocessor's name. 
         */
        public void insertPreprocessorsAtBeginning(String[] preprocessorNames)
        {
            final String METHODNAME = "insertPreprocessorsAtBeginning(String[])";
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            {
                LOGGER.entering(CLASSNAME, METHODNAME, preprocessorNames);
            }
            if (preprocessorNames != null)
            {
            	int len = preprocessorNames.length;
                List listPreprocessorNames = Arrays.asList(preprocessorNames);
                synchronized (this)
                {
                	iPreprocessorNames.removeAll(listPreprocessorNames);
                    Set<String> newPreprocessorNames = new LinkedHashSet<String>(1 + (len + iPreprocessorNames.size()) * LOAD_FACTOR_NUMERATOR / LOAD_FACTOR_DENOMINATOR);
                    newPreprocessorNames.addAll(listPreprocessorNames);
                    newPreprocessorNames.addAll(iPreprocessorNames);
                    iPreprocessorNames = newPreprocessorNames;
                }
            }
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            {
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }
        }

        /**
         * Returns the list of query preprocessor names. Returns null if no query preprocessors were configured.
         */
        public String[] getPreprocessorNames()
        {
            final String METHODNAME = "getPreprocessors()";
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            {
                LOGGER.entering(CLASSNAME, METHODNAME);
            }
            String[] preprocessorNames = null;
            int len = 0;
            synchronized (this)
            {
            	len = iPreprocessorNames.size();
            	if (len > 0 )
            	{
            		preprocessorNames = new String[len];
                    iPreprocessorNames.toArray(preprocessorNames);
            	}
            }
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            {
                LOGGER.exiting(CLASSNAME, METHODNAME, (len > 0 )? Arrays.asList(preprocessorNames) : null);
            }
            return preprocessorNames;
        }

        public String toString()
        {
        	// Prints "null" when no preprocessors are set.
        	String[] preprocessorNames = getPreprocessorNames();
        	return java.util.Arrays.deepToString(preprocessorNames);
        }
    }

    /**
     * Stores the configuration for a list of query postprocessors for a Solr search profile.
     *
     */
    private static final class PostprocessorConfig
    {
    	public final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

        private final static String CLASSNAME = PostprocessorConfig.class.getName();
        private final static Logger LOGGER = LoggingHelper.getLogger(PostprocessorConfig.class);
        
        private Set<String> iPostprocessorNames = new LinkedHashSet<String>(1);

        /**
         * Adds a query postprocessor to the list of postprocessors.
         */
        public void addPostprocessor(String postprocessorName)
        {
            final String METHODNAME = "addPostprocessor(String)";
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            {
                Object[] param = new Object[] { postprocessorName };
                LOGGER.entering(CLASSNAME, METHODNAME, param);
            }
            synchronized (this)
            {
            	iPostprocessorNames.add(postprocessorName);
            }
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            {
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }
        }

        /**
         * Removes a query postprocessor from the list of postprocessors.
         */
        public void removePostprocessor(String postprocessorName)
        {
            final String METHODNAME = "removePostprocessor(String)";
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            {
                Object[] param = new Object[] { postprocessorName };
                LOGGER.entering(CLASSNAME, METHODNAME, param);
            }
            synchronized (this)
            {
            	iPostprocessorNames.remove(postprocessorName);
            }
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            {
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }
        }

        /**
         * Adds the list of query postprocessor names to the list of postprocessors.
         */
        public void addPostprocessors(String[] postprocessorNames)
        {
            final String METHODNAME = "addPostprocessors(String[])";
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            {
                LOGGER.entering(CLASSNAME, METHODNAME, postprocessorNames);
            }
            if (postprocessorNames != null)
            {
                synchronized (this)
                {
                	iPostprocessorNames.addAll(Arrays.asList(postprocessorNames));
                }
            }
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            {
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }
        }

        /**
         * Removes the list of query postprocessor names from the list of postprocessors.
         */
        public void removePostprocessors(String[] postprocessorNames)
        {
            final String METHODNAME = "removePostprocessors(String[])";
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            {
                LOGGER.entering(CLASSNAME, METHODNAME, postprocessorNames);
            }
            if (postprocessorNames != null)
            {
                synchronized (this)
                {
                	iPostprocessorNames.removeAll(Arrays.asList(postprocessorNames));
                }
            }
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            {
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }
        }

        /**
         * Inserts the list of query postprocessor names at the beginning of the list of postprocessors.
         * This method inserts new query postprocessors before existing postprocessors, and removes any
         * existing postprocessors whose names match the new postprocessor's name. 
         */
        public void insertPostprocessorsAtBeginning(String[] postprocessorNames)
        {
            final String METHODNAME = "insertPostprocessorsAtBeginning(String[])";
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            {
                LOGGER.entering(CLASSNAME, METHODNAME, postprocessorNames);
            }
            if (postprocessorNames != null)
            {
            	int len = postprocessorNames.length;
                List listPostprocessorNames = Arrays.asList(postprocessorNames);
                synchronized (this)
                {
                	iPostprocessorNames.removeAll(listPostprocessorNames);
                    Set<String> newPostprocessorNames = new LinkedHashSet<String>(1 + (len + iPostprocessorNames.size()) * LOAD_FACTOR_NUMERATOR / LOAD_FACTOR_DENOMINATOR);
                    newPostprocessorNames.addAll(listPostprocessorNames);
                    newPostprocessorNames.addAll(iPostprocessorNames);
                    iPostprocessorNames = newPostprocessorNames;
                }
            }
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            {
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }
        }

        /**
         * Returns the list of query postprocessor names. Returns null if no query postprocessors were configured.
         */
        public String[] getPostprocessorNames()
        {
            final String METHODNAME = "getPostprocessors()";
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            {
                LOGGER.entering(CLASSNAME, METHODNAME);
            }
            String[] postprocessorNames = null;
            int len = 0;
            synchronized (this)
            {
            	len = iPostprocessorNames.size();
            	if (len > 0 )
            	{
            		postprocessorNames = new String[len];
                    iPostprocessorNames.toArray(postprocessorNames);
            	}
            }
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            {
                LOGGER.exiting(CLASSNAME, METHODNAME, (len > 0 )? Arrays.asList(postprocessorNames) : null);
            }
            return postprocessorNames;
        }

        public String toString()
        {
        	// Prints "null" when no postprocessors are set.
        	String[] postprocessorNames = getPostprocessorNames();
        	return java.util.Arrays.deepToString(postprocessorNames);
        }
    }

    /**
     * Stores the configuration for a list of query/result filters for a Solr search profile.
     *
     */
    private static final class FilterConfig
    {
    	public final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
    	
        private final static String CLASSNAME = FilterConfig.class.getName();
        private final static Logger LOGGER = LoggingHelper.getLogger(FilterConfig.class);
        
        private Set<String> iFilterNames = new LinkedHashSet<String>(1);

        /**
         * Adds a query/result filter to the list of filters.
         */
        public void addFilter(String filterName)
        {
            final String METHODNAME = "addFilter(String)";
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            {
                Object[] param = new Object[] { filterName };
                LOGGER.entering(CLASSNAME, METHODNAME, param);
            }
            synchronized (this)
            {
                iFilterNames.add(filterName);
            }
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            {
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }
        }

        /**
         * Removes a query/result filter from the list of filters.
         */
        public void removeFilter(String filterName)
        {
            final String METHODNAME = "removeFilter(String)";
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            {
                Object[] param = new Object[] { filterName };
                LOGGER.entering(CLASSNAME, METHODNAME, param);
            }
            synchronized (this)
            {
                iFilterNames.remove(filterName);
            }
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            {
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }
        }

        /**
         * Adds the list of query/result filter names to the list of filters.
         */
        public void addFilters(String[] filterNames)
        {
            final String METHODNAME = "addFilters(String[])";
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            {
                LOGGER.entering(CLASSNAME, METHODNAME, filterNames);
            }
            if (filterNames != null)
            {
                synchronized (this)
                {
                    iFilterNames.addAll(Arrays.asList(filterNames));
                }
            }
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            {
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }
        }

        /**
         * Removes the list of query/result filter names from the list of filters.
         */
        public void removeFilters(String[] filterNames)
        {
            final String METHODNAME = "removeFilters(String[])";
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            {
                LOGGER.entering(CLASSNAME, METHODNAME, filterNames);
            }
            if (filterNames != null)
            {
                synchronized (this)
                {
                    iFilterNames.removeAll(Arrays.asList(filterNames));
                }
            }
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            {
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }
        }

        /**
         * Inserts the list of query/result filter names at the beginning of the list of filters.
         * This method inserts new filters before existing filters, and removes any
         * existing filters whose names match the new filter's name. 
         */
        public void insertFiltersAtBeginning(String[] filterNames)
        {
            final String METHODNAME = "insertFiltersAtBeginning(String[])";
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            {
                LOGGER.entering(CLASSNAME, METHODNAME, filterNames);
            }
            if (filterNames != null)
            {
            	int len = filterNames.length;
                List listFilterNames = Arrays.asList(filterNames);
                synchronized (this)
                {
                    iFilterNames.removeAll(listFilterNames);
                    Set<String> newFilterNames = new LinkedHashSet<String>(1 + (len + iFilterNames.size()) * LOAD_FACTOR_NUMERATOR / LOAD_FACTOR_DENOMINATOR);
                    newFilterNames.addAll(listFilterNames);
                    newFilterNames.addAll(iFilterNames);
                    iFilterNames = newFilterNames;
                }
            }
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            {
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }
        }

        /**
         * Returns the list of query/result filter names. Returns null if no query/result filters were configured.
         */
        public String[] getFilterNames()
        {
            final String METHODNAME = "getFilters()";
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            {
                LOGGER.entering(CLASSNAME, METHODNAME);
            }
            String[] filterNames = null;
            int len = 0;
            synchronized (this)
            {
            	len = iFilterNames.size();
            	if (len > 0)
            	{
            		filterNames = new String[len];
                    iFilterNames.toArray(filterNames);
            	}
            }
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            {
                LOGGER.exiting(CLASSNAME, METHODNAME, (len > 0)? Arrays.asList(filterNames) : null);
            }
            return filterNames;
        }

        public String toString()
        {
        	// Prints "null" when no filters are set.
        	String[] filterNames = getFilterNames();
        	return java.util.Arrays.deepToString(filterNames);
        }
    }

    /**
     * Stores the highlight configuration for a Solr search profile.
     *
     */
    public static final class HighlightConfig
    {
    	public final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
    	
        private final static String CLASSNAME = HighlightConfig.class.getName();
        private final static Logger LOGGER = LoggingHelper.getLogger(HighlightConfig.class);
        
        private FieldConfig iFieldConfig = new FieldConfig();
        private String istrSimplePre = null;
        private String istrSimplePost = null;
        private Map<String,String> imapParameters = Collections.synchronizedMap(new HashMap<String,String>(1));
        private boolean ibInherits = true;

        public HighlightConfig(boolean inherits)
        {
            this.ibInherits = inherits;
        }

        public boolean isInherits()
        {
            return this.ibInherits;
        }
        
        public Map<String,String> getParameters()
        {
            return this.imapParameters;
        }

        /**
         * Adds a highlight field to the list of highlight fields.
         */
        public void addHighlightField(String fieldName)
        {
            final String METHODNAME = "addHighlightFieldName(String)";
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            {
                Object[] param = new Object[] { fieldName };
                LOGGER.entering(CLASSNAME, METHODNAME, param);
            }
            iFieldConfig.addField(fieldName);
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            {
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }
        }

        /**
         * Adds the highlight fields to the list of highlight fields.
         */
        public void addHighlightFields(String[] fieldNames)
        {
            iFieldConfig.addFields(fieldNames);
        }

        /**
         * Inserts the highlight fields at the beginning of the list of highlight fields.
         * This method inserts new highlight fields before existing highlight fields, and removes any existing highlight fields whose names match the new highlight field's name.
         */
        public void insertHighlightFieldsAtBeginning(String[] fieldNames)
        {
            iFieldConfig.insertFieldsAtBeginning(fieldNames);
        }

        /**
         * Returns the list of highlight fields. Returns null if no highlight fields were configured.
         */
        public String[] getHighlightFields()
        {
            final String METHODNAME = "getHighlightFieldNames()";
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            {
                LOGGER.entering(CLASSNAME, METHODNAME);
            }
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            {
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }
            return iFieldConfig.getFieldNames();
        }

        /**
         * Sets the simple highlight pre tag.
         */
        public void setHighlightSimplePre(String simplePre)
        {
            this.istrSimplePre = simplePre;
        }

        /**
         * Returns the simple highlight pre tag.
         */
        public String getHighlightSimplePre()
        {
            return istrSimplePre;
        }

        /**
         * Sets the simple highlight post tag.
         */
        public void setHighlightSimplePost(String simplePost)
        {
            this.istrSimplePost = simplePost;
        }

        /**
         * Returns the simple highlight post tag.
         */
        public String getHighlightSimplePost()
        {
            return istrSimplePost;
        }

        public String toString()
        {
            StringBuilder buffer = new StringBuilder(INITIAL_BUILDER_CAPACITY);
            buffer.append("[inherits:").append(ibInherits);
            buffer.append(", pre:").append(istrSimplePre);
            buffer.append(", post:").append(istrSimplePost);
            buffer.append(", parameters:").append(imapParameters);
            buffer.append(", fields:").append(iFieldConfig);
            buffer.append("]");
            return buffer.toString();
        }
    }

    /**
     * Stores the configuration for a list of query/result facets for a Solr search profile.
     *
     */
    private static final class FacetConfig
    {
    	public final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

        private final static String CLASSNAME = FacetConfig.class.getName();
        private final static Logger LOGGER = LoggingHelper.getLogger(FacetConfig.class);
        
        /**
         * Facet and exclude names are kept in order; queries and converters are looked up by facet
         * name.
         */
        private Set<String> iFacetNames        = new LinkedHashSet<String>(1);
        private Set<String> iExcludeFacetNames = new LinkedHashSet<String>(1);
        private Map<String,String> iFacetQueries = new HashMap<String, String>(1);
        private Map<String,String> iFacetConverters = new HashMap<String, String>(1);

        /**
         * Adds a query/result facet name to the list of facets.
         */
        public void addFacet(String facetName)
        {
            final String METHODNAME = "addFacet(String)";
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            {
                Object[] param = new Object[] { facetName };
                LOGGER.entering(CLASSNAME, METHODNAME, param);
            }
            synchronized (this)
            {
                iFacetNames.add(facetName);
            }
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            {
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }
        }

        /**
         * Adds a query/result exclude facet name to the list of exclude facets.
         */
        public void addExcludeFacet(String facetName)
        {
            final String METHODNAME = "addExcludeFacet(String)";
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            {
                Object[] param = new Object[] { facetName };
                LOGGER.entering(CLASSNAME, METHODNAME, param);
            }
            synchronized (this)
            {
                iExcludeFacetNames.add(facetName);
            }
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            {
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }
        }

        /**
         * Adds a query/result facet name and query to the list of facets and queries.
         */
        public void addFacetQuery(String facetName, String facetQuery)
        {
            final String METHODNAME = "addFacetQuery(String, String)";
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            {
                Object[] param = new Object[] { facetName, facetQuery };
                LOGGER.entering(CLASSNAME, METHODNAME, param);
            }
            synchronized (this)
            {
                iFacetNames.add(facetName);
                iFacetQueries.put(facetName, facetQuery);
            }
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            {
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }
        }

        /**
         * Adds a query/result facet name and converter to the list of facets and converters.
         */
        public void addFacetConverter(String facetName, String facetConverter)
        {
            // The trace name here reads addFacetQuery although the method stores a converter.
            final String METHODNAME = "addFacetQuery(String, String)";
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            {
                Object[] param = new Object[] { facetName, facetConverter };
                LOGGER.entering(CLASSNAME, METHODNAME, param);
            }
            synchronized (this)
            {
                iFacetNames.add(facetName);
                iFacetConverters.put(facetName, facetConverter);
            }
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            {
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }
        }

        /**
         * Adds the list of query/result facet names to the list of facets.
         */
        public void addFacets(String[] facetNames)
        {
            final String METHODNAME = "addFacets(String[])";
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            {
                LOGGER.entering(CLASSNAME, METHODNAME, facetNames);
            }
            if (facetNames != null)
            {
                synchronized (this)
                {
                    iFacetNames.addAll(Arrays.asList(facetNames));
                }
            }
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            {
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }
        }

        /**
         * Inserts the query/result facet name at the beginning of the list of facets.
         * This method inserts the facet before existing facets, and
         * removes any existing facet whose name match the facet's name. 
         */
        public void insertFacetAtBeginning(String facetName)
        {
            final String METHODNAME = "insertFacetAtBeginning(String)";
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            {
                LOGGER.entering(CLASSNAME, METHODNAME, facetName);
            }

            // The single name is wrapped in an array so it follows the same remove-then-prepend
            // path; a null name becomes a one-element array holding null, not a skipped call.
            insertFacetsAtBeginning(new String[] {facetName});

            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            {
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }
        }

        /**
         * Inserts the query/result exclude facet name at the beginning of the list of exclude facets.
         * This method inserts the exclude facet before existing exclude facets, and
         * removes any existing exclude facet whose name match the exclude facet's name. 
         */
        public void insertExcludeFacetAtBeginning(String facetName)
        {
            final String METHODNAME = "insertExcludeFacetAtBeginning(String)";
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            {
                LOGGER.entering(CLASSNAME, METHODNAME, facetName);
            }

            insertExcludeFacetsAtBeginning(new String[] {facetName});

            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            {
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }
        }

        /**
         * Inserts the list of query/result facet names at the beginning of the list of facets.
         * This method inserts new facets before existing facets, and removes any
         * existing facets whose names match the new facet's name. 
         */
        public void insertFacetsAtBeginning(String[] facetNames)
        {
            final String METHODNAME = "insertFacetsAtBeginning(String[])";
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            {
                LOGGER.entering(CLASSNAME, METHODNAME, facetNames);
            }
            if (facetNames != null)
            {
            	int len = facetNames.length;
                List listFacetNames = Arrays.asList(facetNames);
                synchronized (this)
                {
                    iFacetNames.removeAll(listFacetNames);
                    // (len + kept) * 100 / 75 + 1, e.g. 2 new and 4 kept gives 6 * 100 / 75 + 1 =
                    // 9.
                    Set<String> newFacetNames = new LinkedHashSet<String>(1 + (len + iFacetNames.size()) * LOAD_FACTOR_NUMERATOR / LOAD_FACTOR_DENOMINATOR);
                	newFacetNames.addAll(listFacetNames);
                    newFacetNames.addAll(iFacetNames);
                    iFacetNames = newFacetNames;
                }
            }
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            {
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }
        }

        /**
         * Inserts the list of query/result exclude facet names at the beginning of the list of exclude facets.
         * This method inserts new exclude facets before existing exclude facets, and removes any
         * existing exclude facets whose names match the new exclude facet's name. 
         */
        public void insertExcludeFacetsAtBeginning(String[] facetNames)
        {
            final String METHODNAME = "insertExcludeFacetsAtBeginning(String[])";
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            {
                LOGGER.entering(CLASSNAME, METHODNAME, facetNames);
            }
            if (facetNames != null)
            {
            	int len = facetNames.length;
                List listExcludeFacetNames = Arrays.asList(facetNames);
                synchronized (this)
                {
                    iExcludeFacetNames.removeAll(listExcludeFacetNames);
                    // The exclude set is rebuilt by the same rule as the facet set but is kept
                    // apart from it; queries and converters are keyed only by facet name.
                    Set<String> newExcludeFacetNames = new LinkedHashSet<String>(1 + (len + iExcludeFacetNames.size()) * LOAD_FACTOR_NUMERATOR / LOAD_FACTOR_DENOMINATOR);
                    newExcludeFacetNames.addAll(listExcludeFacetNames);
                    newExcludeFacetNames.addAll(iExcludeFacetNames);
                    iExcludeFacetNames = newExcludeFacetNames;
                }
            }
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            {
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }
        }

        /**
         * Inserts the query/result facet name and query at the beginning of the list of facets.
         * This method inserts the new facet before existing facets, and removes any
         * existing facets whose names match the facet's name. 
         */
        public void insertFacetQueryAtBeginning(String facetName, String facetQuery)
        {
            final String METHODNAME = "insertFacetQueryAtBeginning(String, String)";
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            {
                Object[] param = new Object[] { facetName, facetQuery };
                LOGGER.entering(CLASSNAME, METHODNAME, param);
            }
            if (facetName != null)
            {
                synchronized (this)
                {
                    // Held lock is reentrant, so the nested synchronized insert runs within this
                    // block and the reorder and query put are done together.
                    insertFacetsAtBeginning(new String[] {facetName});
                    iFacetQueries.put(facetName, facetQuery);
                }
            }
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            {
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }
        }

        /**
         * Inserts the query/result facet name and converter at the beginning of the list of facets.
         * This method inserts the new facet before existing facets, and removes any
         * existing facets whose names match the facet's name. 
         */
        public void insertFacetConverterAtBeginning(String facetName, String facetConverter)
        {
            final String METHODNAME = "insertFacetConverterAtBeginning(String, String)";
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            {
                Object[] param = new Object[] { facetName, facetConverter };
                LOGGER.entering(CLASSNAME, METHODNAME, param);
            }
            if (facetName != null)
            {
                synchronized (this)
                {
                    insertFacetsAtBeginning(new String[] {facetName});
                    iFacetConverters.put(facetName, facetConverter);
                }
            }
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            {
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }
        }

        /**
         * Returns the list of query/result facet names. The list may be empty if no query/result facet names were configured.
         */
        public String[] getFacetNames()
        {
            final String METHODNAME = "getFacetNames()";
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            {
                LOGGER.entering(CLASSNAME, METHODNAME);
            }
            // Unlike the other name getters, this one returns an empty array, never null, when no
            // facets are set.
            String[] facetNames = new String[0];
            synchronized (this)
            {
            	int len = iFacetNames.size();
            	if (len > 0 )
            	{
                    facetNames = iFacetNames.toArray(new String[len]);
            	}
            }
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            {
                LOGGER.exiting(CLASSNAME, METHODNAME, facetNames);
            }
            return facetNames;
        }

        /**
         * Returns the list of query/result exclude facet names. The list may be empty if no query/result exclude facet names were configured.
         */
        public String[] getExcludeFacetNames()
        {
            final String METHODNAME = "getExcludeFacetNames()";
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            {
                LOGGER.entering(CLASSNAME, METHODNAME);
            }
            String[] excludeFacetNames = new String[0];
            synchronized (this)
            {
            	int len = iExcludeFacetNames.size();
            	if (len > 0 )
            	{
            		excludeFacetNames = iExcludeFacetNames.toArray(new String[len]);
            	}
            }
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            {
                LOGGER.exiting(CLASSNAME, METHODNAME, excludeFacetNames);
            }
            return excludeFacetNames;
        }

        /**
         * Returns the query for the facet whose name matches the given name.
         */
        public String getFacetQuery(String facetName)
        {
            final String METHODNAME = "getFacetQuery(String)";
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            {
                LOGGER.entering(CLASSNAME, METHODNAME, facetName);
            }
            String value;
            synchronized (this)
            {
                value = iFacetQueries.get(facetName);
            }
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            {
                LOGGER.exiting(CLASSNAME, METHODNAME, value);
            }
            return value;
        }

        /**
         * Returns the facet converter for the facet whose name matches the given name.
         */
        public String getFacetConverter(String facetName)
        {
            final String METHODNAME = "getFacetConverter(String)";
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            {
                LOGGER.entering(CLASSNAME, METHODNAME, facetName);
            }
            String value;
            synchronized (this)
            {
                value = iFacetConverters.get(facetName);
            }
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            {
                LOGGER.exiting(CLASSNAME, METHODNAME, value);
            }
            return value;
        }

        public synchronized String toString()
        {
            StringBuilder buffer = new StringBuilder(INITIAL_BUILDER_CAPACITY);
            buffer.append("[facets:").append(iFacetNames);
            buffer.append(", queries:").append(iFacetQueries);
            buffer.append(", converters:").append(iFacetConverters);
            buffer.append("]");
            return buffer.toString();
        }
    }

    /**
     * Stores the configuration for a list of query/result facets for a Solr search profile.
     *
     */
    public static final class FacetsConfig
    {
    	public final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
    	
        /**
         * Created up front, so getCategory never returns null.
         */
        private CategoryConfig iCategoryConfig = new CategoryConfig();
        private Integer inMinCount = null;
        private Integer inLimit = null;
        private String istrSort = null;
        private Map<String,String> imapParameters = Collections.synchronizedMap(new HashMap<String,String>(1));
        private Map<String,String> imapConverters = Collections.synchronizedMap(new HashMap<String,String>(1));
        private boolean ibInherits = true;
        
        /**
         * The facet method for this profile.
         */
        private String istrFacetMethod = null;
        private boolean ibFacetMethodInitialized = false;

        public FacetsConfig(boolean inherits)
        {
            this.ibInherits = inherits;
        }

        public boolean isInherits()
        {
            return this.ibInherits;
        }
        
        public Map<String,String> getParameters()
        {
            return this.imapParameters;
        }

        /**
         * Returns the live synchronized map, not a copy; changes made through it are seen by this
         * config.
         */
        public Map getConverters()
        {
            return this.imapConverters;
        }

        public CategoryConfig getCategory()
        {
            return iCategoryConfig;
        }

        public Integer getMinCount()
        {
            // Parsed lazily from the "minCount" parameter and cached; a value that is not a number
            // throws NumberFormatException on each call until set.
            if (this.inMinCount == null)
            {
                String minCount = imapParameters.get("minCount");
                if (minCount != null)
                {
                    // Once cached, later changes to the "minCount" parameter are not seen;
                    // setMinCount(null) clears the cache so the parameter is read again.
                    this.inMinCount = Integer.valueOf(minCount);
                }
            }
            return this.inMinCount;
        }

        public void setMinCount(Integer minCount)
        {
            this.inMinCount = minCount;
        }

        /**
         * Returns the facet method for this search profile, taken from the facet method config parameter of the profile.
         * If the parameter is missing or invalid, return null.
         * @return the facet method for this search profile.
         */
        public String getFacetMethod()
        {
            final String METHODNAME = "getFacetMethod()";
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            {
                LOGGER.entering(CLASSNAME, METHODNAME);
            }
            // Double-checked so the parameter is read and checked only once; the inner check stops
            // a second thread from redoing it after waiting on the lock.
            if (!ibFacetMethodInitialized)
            {
                synchronized(this)
                {
                    if (!ibFacetMethodInitialized)
                    {
                        String strFacetMethod = imapParameters.get("facetMethod");
                        istrFacetMethod = validateFacetMethod(strFacetMethod);
                        // The flag is set only after the method value is stored, so a thread that
                        // sees it true reads the stored value.
                        ibFacetMethodInitialized = true;
                    }
                }
            }
			
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            {
                LOGGER.exiting(CLASSNAME, METHODNAME, istrFacetMethod);
            }

            return istrFacetMethod;
        }

        /**
         * Sets the facet method for this search profile.
         * @param astrFacetMethod the facet method for this search profile
         */
        public void setFacetMethod(String astrFacetMethod)
        {
            // Does not set the initialized flag, so a later first call to getFacetMethod can
            // replace this value with the one from the parameters.
            this.istrFacetMethod = astrFacetMethod;
        }
        
        /**
         * Validate the facet method. Return null if the method is invalid.
         * @param astrFacetMethod the facet method to validate
         * @return the facet method if valid; otherwise null.
         */
        public String validateFacetMethod( String astrFacetMethod)
        {
            final String METHODNAME = "validateFacetMethod(String)";
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            {
                LOGGER.entering(CLASSNAME, METHODNAME, astrFacetMethod);
            }
                        
            String strFacetMethod = astrFacetMethod;
            // Make sure that the method value a valid one.  If not, return null.
            if (astrFacetMethod == null || 
                    (!astrFacetMethod.equalsIgnoreCase("enum") && !astrFacetMethod.equalsIgnoreCase("fc")))
            {
                strFacetMethod = null;
                if (LoggingHelper.isTraceEnabled(LOGGER))
                {
                    if (astrFacetMethod == null)
                    {
                        LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Facet method is not configured");
                    }
                    else
                    {
                        LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Facet method \'" + astrFacetMethod + "\' is invalid.");
                    }
                }
            }
                        
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            {
                LOGGER.exiting(CLASSNAME, METHODNAME, strFacetMethod);
            }
            return strFacetMethod;
        }

        public Integer getLimit()
        {
            // Parsed lazily from the "limit" parameter and cached; a non-numeric value throws
            // NumberFormatException.
            if (this.inLimit == null)
            {
                String limit = imapParameters.get("limit");
                if (limit != null)
                {
                    this.inLimit = Integer.valueOf(limit);
                }
            }
            return this.inLimit;
        }

        public void setLimit(Integer limit)
        {
            this.inLimit = limit;
        }

        public String getSort()
        {
            // Read from the "sort" parameter while unset; a missing parameter leaves it null, so
            // the map is consulted again next call.
            if (this.istrSort == null)
            {
                istrSort = imapParameters.get("sort");
            }
            return this.istrSort;
        }

        public void setSort(String sort)
        {
            this.istrSort = sort;
        }

        public String toString()
        {
            StringBuilder buffer = new StringBuilder(INITIAL_BUILDER_CAPACITY);
            buffer.append("[inherits:").append(ibInherits);
            buffer.append(", min:").append(inMinCount);
            buffer.append(", limit:").append(inLimit);
            buffer.append(", sort:").append(istrSort);
            buffer.append(", parameters:").append(imapParameters);
            buffer.append(", converters:").append(imapConverters);
            buffer.append(", category:").append(iCategoryConfig);
            buffer.append("]");
            return buffer.toString();
        }
    }

    /**
     * Stores the category configuration for a Solr search profile.
     *
     */
    public static final class CategoryConfig
    {
    	public final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
    	
		/**
		 * Default scope used when a call gives no scope, or a null or empty one.
		 */
		public final static String SCOPE_GLOBAL = "all";

        /**
         * One FacetConfig per scope, made on first use by getFacetConfig.
         */
        private Map<String,FacetConfig> iFacetConfigs = Collections.synchronizedMap(new HashMap<String,FacetConfig>(1));

        public CategoryConfig()
        {
        	
        }

        /**
         * Adds a category query to this profile's facet configuration. The query is used as a facet for this profile's facet group.
         */
        public void addFacetQuery(String facetName, String facetQuery)
        {
        	addFacetQuery(facetName, facetQuery, SCOPE_GLOBAL);
        }

        /**
         * Adds a category query to this profile's facet configuration. The query is used as a facet for the given facet group.
         */
        public void addFacetQuery(String facetName, String facetQuery, String scope)
        {
        	getFacetConfig(scope).addFacetQuery(facetName, facetQuery);
        }

        /**
         * Adds a category query to this profile's facet configuration. The query is added to each of the specified facet groups. 
         */
        public void addFacetQuery(String facetName, String facetQuery, List<String> scopes)
        {
        	// A null list throws NullPointerException here; an empty list does nothing.
        	for (int i=0; i<scopes.size(); i++)
        	{
        		getFacetConfig(scopes.get(i)).addFacetQuery(facetName, facetQuery);
        	}
        }

        /**
         * Adds a category converter to this profile.
         */
        public void addFacetConverter(String facetName, String facetConverter)
        {
        	addFacetConverter(facetName, facetConverter, SCOPE_GLOBAL);
        }

        /**
         * Adds a category converter to this profile. The converter is used as a facet converter for the given facet group.
         */
        public void addFacetConverter(String facetName, String facetConverter, String scope)
        {
        	getFacetConfig(scope).addFacetConverter(facetName, facetConverter);
        }

        /**
         * Adds a category converter to this profile. The converter is added to each of the specified facet groups. 
         */
        public void addFacetConverter(String facetName, String facetConverter, List<String> scopes)
        {
        	for (int i=0; i<scopes.size(); i++)
        	{
        		getFacetConfig(scopes.get(i)).addFacetConverter(facetName, facetConverter);
        	}
        }

        /**
         * Adds a category to this profile's facet configuration.
         */
        public void addFacets(String[] facetNames)
        {
        	addFacets(facetNames, SCOPE_GLOBAL);
        }

        /**
         * Adds a category to this profile's facet configuration. The field name is added to the given facet group.
         */
        public void addFacets(String[] facetNames, String scope)
        {
        	getFacetConfig(scope).addFacets(facetNames);
        }

        /**
         * Adds a category to this profile's facet configuration. The field is added to each of the specified facet groups. 
         */
        public void addFacets(String[] facetNames, List<String> scopes)
        {
        	for (int i=0; i<scopes.size(); i++)
        	{
        		getFacetConfig(scopes.get(i)).addFacets(facetNames);
        	}
        }
        
        /**
         * Adds an category to this profile's facet configuration.
         */
        public void addFacet(String facetName)
        {
        	addFacet(facetName, SCOPE_GLOBAL);
        }

        /**
         * Adds an category to this profile's facet configuration. The category is added to the given facet group.
         */
        public void addFacet(String facetName, String scope)
        {
        	getFacetConfig(scope).addFacet(facetName);
        }

        /**
         * Adds an category to this profile's facet configuration. The category is added to each of the specified facet groups. 
         */
        public void addFacet(String facetName, List<String> scopes)
        {
        	for (int i=0; i<scopes.size(); i++)
        	{
        		getFacetConfig(scopes.get(i)).addFacet(facetName);
        	}
        }

        /**
         * Adds an exclude category to this profile's facet configuration.
         */
        public void addExcludeFacet(String facetName)
        {
        	addExcludeFacet(facetName, SCOPE_GLOBAL);
        }

        /**
         * Adds an exclude category to this profile's facet configuration. The category is added to the given facet group.
         */
        public void addExcludeFacet(String facetName, String scope)
        {
        	getFacetConfig(scope).addExcludeFacet(facetName);
        }

        /**
         * Adds an exclude category to this profile's facet configuration. The category is added to each of the specified facet groups. 
         */
        public void addExcludeFacet(String facetName, List<String> scopes)
        {
        	for (int i=0; i<scopes.size(); i++)
        	{
        		getFacetConfig(scopes.get(i)).addExcludeFacet(facetName);
        	}
        }

        /**
         * Inserts the category name at the beginning of this profile's facet configuration.
         * This method inserts the new category before existing categories, and
         * removes any existing categories whose names match the facet's name. 
         */
        public void insertFacetAtBeginning(String facetName)
        {
        	insertFacetAtBeginning(facetName, SCOPE_GLOBAL);
        }

        /**
         * Inserts the category name at the beginning of this profile's facet configuration.
         * This method inserts the new category before existing categories, and
         * removes any existing categories whose names match the facet's name. 
         */
        public void insertFacetAtBeginning(String facetName, String scope)
        {
        	getFacetConfig(scope).insertFacetsAtBeginning(new String[] { facetName });
        }

        /**
         * Inserts the category name at the beginning of this profile's facet configuration.
         * This method inserts the new category before existing categories, and
         * removes any existing categories whose names match the facet's name. 
         */
        public void insertFacetAtBeginning(String facetName, List<String> scopes)
        {
        	for (int i=0; i<scopes.size(); i++)
        	{
        		getFacetConfig(scopes.get(i)).insertFacetsAtBeginning(new String[] { facetName });
        	}
        }

        /**
         * Inserts the category name at the beginning of this profile's exclude facet configuration.
         * This method inserts the new exclude category before existing exclude categories, and
         * removes any existing exclude categories whose names match the exclude facet's name. 
         */
        public void insertExcludeFacetAtBeginning(String facetName)
        {
        	insertExcludeFacetAtBeginning(facetName, SCOPE_GLOBAL);
        }

        /**
         * Inserts the category name at the beginning of this profile's exclude facet configuration.
         * This method inserts the new exclude category before existing exclude categories, and
         * removes any existing exclude categories whose names match the exclude facet's name. 
         */
        public void insertExcludeFacetAtBeginning(String facetName, String scope)
        {
        	getFacetConfig(scope).insertExcludeFacetsAtBeginning(new String[] { facetName });
        }

        /**
         * Inserts the category name at the beginning of this profile's exclude facet configuration.
         * This method inserts the new exclude category before existing exclude categories, and
         * removes any existing exclude categories whose names match the exclude facet's name. 
         */
        public void insertExcludeFacetAtBeginning(String facetName, List<String> scopes)
        {
        	for (int i=0; i<scopes.size(); i++)
        	{
                getFacetConfig(scopes.get(i)).insertExcludeFacetsAtBeginning(new String[] { facetName });
        	}
        }

        /**
         * Inserts the category names at the beginning of this profile's facet configuration.
         * This method inserts new categories before existing categories, and removes any
         * existing categories whose names match the new category's name. 
         */
        public void insertFacetsAtBeginning(String[] facetNames)
        {
        	insertFacetsAtBeginning(facetNames, SCOPE_GLOBAL);
        }

        /**
         * Inserts the category names at the beginning of the given facet group.
         * This method inserts new categories before existing categories, and
         * removes any existing categories whose names match the new category's name. 
         */
        public void insertFacetsAtBeginning(String[] facetNames, String scope)
        {
        	getFacetConfig(scope).insertFacetsAtBeginning(facetNames);
        }

        /**
         * Inserts the category names at the beginning of this profile's facet configuration.
         * This method inserts new categories before existing categories, and removes any
         * existing categories whose names match the new category's name. 
         */
        public void insertFacetsAtBeginning(String[] facetNames, List<String> scopes)
        {
        	for (int i=0; i<scopes.size(); i++)
        	{
        		getFacetConfig(scopes.get(i)).insertFacetsAtBeginning(facetNames);
        	}
        }

        /**
         * Inserts the category names at the beginning of this profile's exclude facet configuration.
         * This method inserts new exclude categories before existing exclude categories, and
         * removes any existing exclude categories whose names match the new exclude category's name. 
         */
        public void insertExcludeFacetsAtBeginning(String[] facetNames)
        {
        	insertExcludeFacetsAtBeginning(facetNames, SCOPE_GLOBAL);
        }

        /**
         * Inserts the category names at the beginning of the given exclude facet group.
         * This method inserts new exclude categories before existing exclude categories, and
         * removes any existing exclude categories whose names match the new exclude category's name. 
         */
        public void insertExcludeFacetsAtBeginning(String[] facetNames, String scope)
        {
        	getFacetConfig(scope).insertExcludeFacetsAtBeginning(facetNames);
        }

        /**
         * Inserts the category names at the beginning of this profile's exclude facet configuration.
         * This method inserts new exclude categories before existing exclude categories, and
         * removes any existing exclude categories whose names match the new exclude category's name. 
         */
        public void insertExcludeFacetsAtBeginning(String[] facetNames, List<String> scopes)
        {
        	for (int i=0; i<scopes.size(); i++)
        	{
        		getFacetConfig(scopes.get(i)).insertExcludeFacetsAtBeginning(facetNames);
        	}
        }

        /**
         * Inserts the category name and query at the beginning of this profile's facet configuration.
         * This method inserts the new category before existing categories, and
         * removes any existing category whose name matches the category's name. 
         */
        public void insertFacetQueryAtBeginning(String facetName, String facetQuery)
        {
        	insertFacetQueryAtBeginning(facetName, facetQuery, SCOPE_GLOBAL);
        }

        /**
         * Inserts the category name and query at the beginning of the given facet group.
         * This method inserts the new category before existing categories, and
         * removes any existing category whose name matches the category's name. 
         */
        public void insertFacetQueryAtBeginning(String facetName, String facetQuery, String scope)
        {
        	getFacetConfig(scope).insertFacetQueryAtBeginning(facetName, facetQuery);
        }

        /**
         * Inserts the category name and query at the beginning of this profile's facet configuration.
         * This method inserts the new category before existing categories, and
         * removes any existing category whose name matches the category's name. 
         */
        public void insertFacetQueryAtBeginning(String facetName, String facetQuery, List<String> scopes)
        {
        	for (int i=0; i<scopes.size(); i++)
        	{
        		getFacetConfig(scopes.get(i)).insertFacetQueryAtBeginning(facetName, facetQuery);
        	}
        }

        /**
         * Inserts the category name and converter at the beginning of this profile's facet configuration.
         * This method inserts the new category before existing categories, and
         * removes any existing category whose name matches the category's name. 
         */
        public void insertFacetConverterAtBeginning(String facetName, String facetConverter)
        {
        	insertFacetConverterAtBeginning(facetName, facetConverter, SCOPE_GLOBAL);
        }

        /**
         * Inserts the category name and converter at the beginning of the given facet group.
         * This method inserts the new category before existing categories, and
         * removes any existing category whose name matches the category's name. 
         */
        public void insertFacetConverterAtBeginning(String facetName, String facetConverter, String scope)
        {
        	getFacetConfig(scope).insertFacetConverterAtBeginning(facetName, facetConverter);
        }

        /**
         * Inserts the category name and converter at the beginning of this profile's facet configuration.
         * This method inserts the new category before existing categories, and
         * removes any existing category whose name matches the category's name. 
         */
        public void insertFacetConverterAtBeginning(String facetName, String facetConverter, List<String> scopes)
        {
        	for (int i=0; i<scopes.size(); i++)
        	{
        		getFacetConfig(scopes.get(i)).insertFacetConverterAtBeginning(facetName, facetConverter);
        	}
        }

        /**
         * Returns the list of category names for this profile's facet configuration. The list may be empty if no category names were configured.
         */
        public String[] getFacets()
        {
            return getFacets(SCOPE_GLOBAL);
        }

        /**
         * Returns the list of category names for the specified facet group. The list may be empty if no category names were configured for the facet group.
         */
        public String[] getFacets(String scope)
        {
        	return getFacetConfig(scope).getFacetNames();
        }

        /**
         * Returns the list of exclude category names for this profile's exclude facet configuration. 
         * The list may be empty if no exclude category names were configured.
         */
        public String[] getExcludeFacets()
        {
            return getExcludeFacets(SCOPE_GLOBAL);
        }

        /**
         * Returns the list of exclude category names for the specified facet group. 
         * The list may be empty if no exclude category names were configured for the facet group.
         */
        public String[] getExcludeFacets(String scope)
        {
        	return getFacetConfig(scope).getExcludeFacetNames();
        }

        /**
         * Returns the category query for the given category name. Looks for the category in this profile's facet configuration.
         */
        public String getFacetQuery(String facetName)
        {
            return getFacetQuery(facetName, SCOPE_GLOBAL);
        }

        /**
         * Returns the category query for the given category name. Looks for the category in the given facet group.
         */
        public String getFacetQuery(String facetName, String scope)
        {
        	return getFacetConfig(scope).getFacetQuery(facetName);
        }

        /**
         * Returns the category converter for the given category name. Looks for the category in this profile's facet configuration.
         */
        public String getFacetConverter(String facetName)
        {
            return getFacetConverter(facetName, SCOPE_GLOBAL);
        }

        /**
         * Returns the category converter for the given category name. Looks for the category in the given facet group.
         */
        public String getFacetConverter(String facetName, String scope)
        {
        	return getFacetConfig(scope).getFacetConverter(facetName);
        }

        private FacetConfig
        getFacetConfig(String scope)
        {
        	// Null and empty scopes both map to the global scope, so callers that omit a scope
        	// share one FacetConfig.
        	if (scope == null || scope.length() == 0)
        	{
        		scope = SCOPE_GLOBAL;
        	}

        	FacetConfig facetConfig;
        	// Lock on the synchronized map itself so the get and the put are one step; without it
        	// two threads could each create a FacetConfig for the same scope and one would be
        	// lost.
        	synchronized(iFacetConfigs)
        	{
        		facetConfig = iFacetConfigs.get(scope);
        		if (facetConfig == null)
        		{
        			// Getters also create the scope on first use, so reading an unknown scope adds
        			// an empty entry to the map.
        			facetConfig = new FacetConfig();
        			iFacetConfigs.put(scope, facetConfig);
        		}
        	}
        	return facetConfig;
        }

        public String toString()
        {
            return iFacetConfigs.toString();
        }
    }

    public static final class SortConfig
    {
    	public final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
    	
        private FieldConfig iFieldConfig = new FieldConfig();
        private boolean ibInherits = true;
        private Map<String,String> imapParameters = Collections.synchronizedMap(new HashMap<String,String>(1));

        public SortConfig(boolean inherits)
        {
            this.ibInherits = inherits;
        }

        public boolean isInherits()
        {
            return this.ibInherits;
        }
        
        public Map<String,String> getParameters()
        {
            return this.imapParameters;
        }

        /**
         * Adds a sort field to the list of sort fields.
         */
        public void addSortField(String fieldName, String fieldValue)
        {
        	iFieldConfig.addField(fieldName, fieldValue);
        }

        /**
         * Removes a sort field from the list of sort fields.
         */
        public void removeSortField(String fieldName)
        {
        	// Removes both the name and its value.
        	iFieldConfig.removeField(fieldName);
        }

        /**
         * Adds the sort fields to the list of sort fields.
         */
        public void addSortFields(String[] fieldNames)
        {
        	iFieldConfig.addFields(fieldNames);
        }

        /**
         * Inserts the sort fields at the beginning of the list of sort fields.
         * This method inserts new sort fields before existing sort fields, and removes any existing sort fields whose names match the new sort field's name.
         */
        public void insertSortFieldsAtBeginning(String[] fieldNames)
        {
        	iFieldConfig.insertFieldsAtBeginning(fieldNames);
        }

        /**
         * Returns the list of sort fields. Returns null if no sort fields were configured.
         */
        public String[] getSortFields()
        {
            // Returns null rather than an empty array when nothing is configured.
            return iFieldConfig.getFieldNames();
        }

        /**
         * Returns the field value for the sort field whose name matches the given name.
         */
        public String getSortFieldValue(String fieldName)
        {
            return iFieldConfig.getFieldValue(fieldName);
        }

        public String toString()
        {
            StringBuilder buffer = new StringBuilder(INITIAL_BUILDER_CAPACITY);
            buffer.append("[inherits:").append(ibInherits);
            buffer.append(", parameters:").append(imapParameters);
            buffer.append(", fields:").append(iFieldConfig);
            buffer.append("]");
            return buffer.toString();
        }
    }

    public static final class GroupConfig
    {
    	public final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
        
    	private FieldConfig iFieldConfig = new FieldConfig();
        private boolean ibInherits = true;
        private Map<String,String> imapParameters = Collections.synchronizedMap(new HashMap<String,String>(1));

        public GroupConfig(boolean inherits)
        {
            this.ibInherits = inherits;
        }

        public boolean isInherits()
        {
            return this.ibInherits;
        }
        
		public Map<String,String> getParameters()
		{
			return this.imapParameters;
		}

        /**
         * Adds a group field to the list of group fields.
         */
        public void addGroupField(String fieldName, String fieldValue)
        {
        	iFieldConfig.addField(fieldName, fieldValue);
        }

        /**
         * Adds the group fields to the list of group fields.
         */
        public void addGroupFields(String[] fieldNames)
        {
        	iFieldConfig.addFields(fieldNames);
        }

        /**
         * Inserts the group fields at the beginning of the list of group fields.
         * This method inserts new group fields before existing group fields, and removes any existing group fields whose names match the new group field's name.
         */
        public void insertGroupFieldsAtBeginning(String[] fieldNames)
        {
        	iFieldConfig.insertFieldsAtBeginning(fieldNames);
        }

        /**
         * Returns the list of group fields. Returns null if no group fields were configured.
         */
        public String[] getGroupFields()
        {
            // Returns null when no group fields are configured.
            return iFieldConfig.getFieldNames();
        }

        /**
         * Returns the field value for the group field whose name matches the given name.
         */
        public String getGroupFieldValue(String fieldName)
        {
            return iFieldConfig.getFieldValue(fieldName);
        }

        public String toString()
        {
            StringBuilder buffer = new StringBuilder(INITIAL_BUILDER_CAPACITY);
            buffer.append("[inherits:").append(ibInherits);
            buffer.append(", parameters:").append(imapParameters);
            buffer.append(", fields:").append(iFieldConfig);
            buffer.append("]");
            return buffer.toString();
        }
    }

    public static final class HeroConfig
    {
    	public final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
    	
        private FieldConfig iFieldConfig = new FieldConfig();
        private boolean ibInherits = true;
        private Map<String,String> imapParameters = Collections.synchronizedMap(new HashMap<String,String>(1));

        public HeroConfig(boolean inherits)
        {
            this.ibInherits = inherits;
        }

        public boolean isInherits()
        {
            return this.ibInherits;
        }
        
        public Map<String,String> getParameters()
        {
            return this.imapParameters;
        }

        /**
         * Adds a hero field to the list of hero fields.
         */
        public void addHeroField(String fieldName, String fieldValue)
        {
        	iFieldConfig.addField(fieldName, fieldValue);
        }

        /**
         * Adds the hero fields to the list of hero fields.
         */
        public void addHeroFields(String[] fieldNames)
        {
        	iFieldConfig.addFields(fieldNames);
        }

        /**
         * Inserts the hero fields at the beginning of the list of hero fields.
         * This method inserts new hero fields before existing hero fields, and removes any existing hero fields whose names match the new hero field's name.
         */
        public void insertHeroFieldsAtBeginning(String[] fieldNames)
        {
        	iFieldConfig.insertFieldsAtBeginning(fieldNames);
        }

        /**
         * Returns the list of hero fields. Returns null if no hero fields were configured.
         */
        public String[] getHeroFields()
        {
            // Returns null when no hero fields are configured.
            return iFieldConfig.getFieldNames();
        }

        /**
         * Returns the field value for the hero field whose name matches the given name.
         */
        public String getHeroFieldValue(String fieldName)
        {
            return iFieldConfig.getFieldValue(fieldName);
        }

        public String toString()
        {
            StringBuilder buffer = new StringBuilder(INITIAL_BUILDER_CAPACITY);
            buffer.append("[inherits:").append(ibInherits);
            buffer.append(", parameters:").append(imapParameters);
            buffer.append(", fields:").append(iFieldConfig);
            buffer.append("]");
            return buffer.toString();
        }
    }

	/**
	 * Stores the solr Join configuration for a Solr Search Profile.
	 */
	public static final class JoinConfig
	{
		public final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

		private FieldConfig iFieldConfig = new FieldConfig();
		private boolean ibInherits = true;
		private Map<String,String> imapParameters = Collections.synchronizedMap(new HashMap<String,String>(1));
		
		public JoinConfig(boolean inherits)
		{
			this.ibInherits = inherits;
		}

        public boolean isInherits()
        {
            return this.ibInherits;
        }
        
        public Map<String,String> getParameters()
        {
            return this.imapParameters;
        }

        /**
         * Adds a solr join field to the list of solr join fields.
         */
        public void addSolrJoinField(String fieldName, String fieldValue)
        {
        	// Skipped only when both are null; a null name with a value, or a name with a null
        	// value, is still stored.
        	if(fieldName == null && fieldValue == null){
				return;
			}
        	iFieldConfig.addField(fieldName, fieldValue);
        }

        /**
         * Adds the join fields to the list of join fields.
         */
        public void addJoinFields(String[] fieldNames)
        {
        	// The null check repeats the one inside FieldConfig; an empty array still reaches it
        	// and is ignored there.
        	if(fieldNames == null){
        		return;
        	}
        	iFieldConfig.addFields(fieldNames);
        }

        /**
         * Inserts the join fields at the beginning of the list of join fields.
         * This method inserts new join fields before existing join fields, and removes any 
         * existing join fields whose names match the new join field's name.
         */
        public void insertJoinFieldsAtBeginning(String[] fieldNames)
        {
        	if(fieldNames == null){
        		return;
        	}
        	iFieldConfig.insertFieldsAtBeginning(fieldNames);
        }

        /**
         * Returns the list of join fields. Returns null if no join fields were configured.
         */
        public String[] getJoinFields()
        {
            // Returns null when no join fields are configured.
            return iFieldConfig.getFieldNames();
        }

        /**
         * Returns the field value for the join field whose name matches the given name.
         */
        public String getJoinFieldValue(String fieldName)
        {
            return iFieldConfig.getFieldValue(fieldName);
        }
        
        public String toString()
        {
            // Gives 254; the size only affects the starting buffer, not the output.
            StringBuilder sb = new StringBuilder(INITIAL_BUILDER_CAPACITY - 2);
            sb.append("[inherits:").append(ibInherits);
            sb.append(", parameters:").append(imapParameters);
            sb.append(", fields:").append(iFieldConfig);
            sb.append("]");
            return sb.toString();
        }
    }
	
    public static final class MappingConfig
    {
    	public final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
    	
        private boolean ibInherits = true;
        private Map<String,String> imapParameters = Collections.synchronizedMap(new HashMap<String,String>(1));

        public MappingConfig(boolean inherits)
        {
            this.ibInherits = inherits;
        }

        public boolean isInherits()
        {
            return this.ibInherits;
        }
        
        public Map<String,String> getParameters()
        {
            return this.imapParameters;
        }

        /**
         * Returns the list of parameter names for this search profile. 
		 * Returns null if there are no parameters configured for this search profile.
    	 * @return the list of parameter names.
         */
        public String[] getParameterNames()
        {
            final String METHODNAME = "getParameterNames()";
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            {
                LOGGER.entering(CLASSNAME, METHODNAME);
            }
            String [] names = null;
            int len;
	        // Locks the synchronized map so the size read and the key copy see the same contents.
	        synchronized(imapParameters)
	        {
	        	len = imapParameters.size();
	        	if (len > 0)
	        	{
	        		names = new String[len];
	        		// The array is made with the exact size under the lock, so toArray fills it in
	        		// place; key order follows the hash map.
	        		imapParameters.keySet().toArray(names);
	        	}
	        }
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            {
                // Returns null rather than an empty array when there are no parameters.
                LOGGER.exiting(CLASSNAME, METHODNAME, (len > 0) ? Arrays.asList(names) : null);
            }
            return names;

        }
        
        public String toString()
        {
            StringBuilder buffer = new StringBuilder(INITIAL_BUILDER_CAPACITY);
            buffer.append("[inherits:").append(ibInherits);
            buffer.append(", parameters:").append(imapParameters);
            buffer.append("]");
            return buffer.toString();
        }
    }

    public static final class SpellCheckConfig
    {
    	public final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
    	
        private boolean ibInherits = true;
        private Map<String,String> imapParameters = Collections.synchronizedMap(new HashMap<String,String>(1));

        public SpellCheckConfig(boolean inherits)
        {
            this.ibInherits = inherits;
        }

        public boolean isInherits()
        {
            return this.ibInherits;
        }

        public Map<String,String> getParameters()
        {
            return this.imapParameters;
        }

        public String toString()
        {
            StringBuilder buffer = new StringBuilder(INITIAL_BUILDER_CAPACITY);
            buffer.append("[inherits:").append(ibInherits);
            buffer.append(", parameters:").append(imapParameters);
            buffer.append("]");
            return buffer.toString();
        }
    }
    
    public static final class NavigationSuggestionConfig
    {
    	public final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
    	
        /**
         * Starts with zero capacity since many profiles may have no suggestions.
         */
        private List<SuggestionConfig> iSuggestionList = Collections.synchronizedList(new ArrayList<SuggestionConfig>(0));

        public NavigationSuggestionConfig()
        {
        }

        public void addSuggestionConfig(SuggestionConfig config)
        {
            // Null configs are dropped; duplicates are kept, since the list keeps every added item
            // in order.
            if (config != null)
                iSuggestionList.add(config);
        }

        public List<SuggestionConfig> getSuggestionConfig()
        {
            // The live synchronized list is returned; iterating it needs a lock on the list.
            return iSuggestionList;
        }
        
        public String toString()
        {
            return iSuggestionList.toString();
        }
    }

    public static final class SuggestionConfig
    {
    	public final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
    	
        /**
         * Both fields stay null until set; toString prints null for them.
         */
        private String iHandlerClassName = null;
        private String iName = null;
        private Map<String,String> imapParameters = Collections.synchronizedMap(new HashMap<String,String>(1));

        public SuggestionConfig()
        {
        }
        
        public String getHandlerClassName()
        {
            return iHandlerClassName;
        }

        public void setHandlerClassName(String handlerClassName)
        {
            this.iHandlerClassName = handlerClassName;
        }
        
        public String getName()
        {
            return iName;
        }

        public void setName(String name)
        {
            this.iName = name;
        }
        
        public Map<String,String> getParameters()
        {
            return this.imapParameters;
        }

        /**
         * Returns the list of parameter names for this profile. 
		 * Returns null if there are no parameters configured for this profile.
         * 
         * @return list of parameter names. 
         */
        public String[] getParameterNames()
        {
            final String METHODNAME = "getParameterNames()";
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            {
                LOGGER.entering(CLASSNAME, METHODNAME);
            }
            String [] names = null;
            int len;
	        // The size read and key copy are done under the map's own lock so a put between them
	        // cannot change the count.
	        synchronized(imapParameters)
	        {
	        	len = imapParameters.size();
	        	if (len > 0)
	        	{
	        		names = new String[len];
	        		imapParameters.keySet().toArray(names);
	        	}
	        }
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            {
                LOGGER.exiting(CLASSNAME, METHODNAME, (len > 0) ? Arrays.asList(names) : null);
            }
            return names;
        }

        public String toString()
        {
            StringBuilder buffer = new StringBuilder(INITIAL_BUILDER_CAPACITY);
            buffer.append("[name:").append(iName);
            buffer.append(", handler:").append(iHandlerClassName);
            buffer.append(", parameters:").append(imapParameters);
            buffer.append("]");
            return buffer.toString();
        }
    }
}
