package com.ibm.commerce.foundation.internal.server.services.search.config.solr;

import com.ibm.commerce.foundation.common.config.ComponentConfiguration;
import com.ibm.commerce.foundation.common.config.ComponentConfigurationRegistry;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

/** 
 * Class that allow the access to the Solr framework configuration.
 */
public class SolrSearchConfigurationRegistry
{
    // Class Variables
    private static final Logger LOGGER = LoggingHelper.getLogger(SolrSearchConfigurationRegistry.class);
    /**
     * This name is passed as the source class in entering, exiting and logp records, so the trace
     * lines up with this class.
     */
    private final static String CLASSNAME = SolrSearchConfigurationRegistry.class.getName();

    // Variable containing the solr search profile configurations keyed by the profile name.
    private Map<String, SolrSearchProfileConfig> imapSolrSearchProfileConfigByProfileName = new ConcurrentHashMap<String, SolrSearchProfileConfig>();
    /**
     * This starts as true, so lookups run processSolrSearchProfile from the first call onward.
     */
    private Boolean ibLookUnderDifferentLocation = true;
    private String iComponentId = null;

    /*
    * Retrieves the price value of the profile for the specified profile name.
    * @param aProfileName the profile name that will be used to retrieve the value off.
    * @return the price value with the specified profile name.
    */
    public String getPrice(String aProfileName)
    {
        // This string is the method name used in the entry and exit trace records and should match
        // the signature.
        final String METHODNAME = "getPrice(String)"; //$NON-NLS-1$

        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{aProfileName});
        }
        
        // Variable declaration and null out the value
        String price = null;   
        
        // ConcurrentHashMap rejects null keys with a NullPointerException, so the null check must
        // stay ahead of the map lookup; with a null name the method skips the profile and goes
        // straight to the global value.
        if(aProfileName != null)
        {  
            // While this flag is set, every getter calls processSolrSearchProfile before it reads
            // the map, so each lookup sees whatever that step has prepared.
            if(ibLookUnderDifferentLocation)
            {
                // Ensure that the VO of the GlobalSearchConfiguration is ready
                this.processSolrSearchProfile();    
            }

            SolrSearchProfileConfig searchProfile = this.imapSolrSearchProfileConfigByProfileName.get(aProfileName);

            if(searchProfile != null  &&
               searchProfile.getQueryConfig() != null)
            {
                // Parameter values are cast to String, so a non-String value in the parameters map
                // throws ClassCastException here.
                price = (String) searchProfile.getQueryConfig().getParameters().get("price"); //$NON-NLS-1$
            }
        }
        
        // If we don't have a price value, we will check the global Parameters location.
        if(price == null)
        {
            // Process to retrieve the price value via the ExtendConfiguration properties.   
            price = this.getExtendedConfigurationPropertyValue("SearchProfilesPrice"); //$NON-NLS-1$
        }
       
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, price);
        }
        return price;
    }

    /*
    * Retrieves the statistics value of the profile for the specified profile name.
    * @param aProfileName the profile name that will be used to retrieve the value off.
    * @return the statistics value with the specified profile name.
    */
    public String getStatistics(String aProfileName)
    {
        final String METHODNAME = "getStatistics(String)"; //$NON-NLS-1$

        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{aProfileName});
        }
        
        // Variable declaration and null out the value
        String statistics = null;   
        
        if(aProfileName != null)
        {  
            if(ibLookUnderDifferentLocation)
            {
                // Ensure that the VO of the GlobalSearchConfiguration is ready
                this.processSolrSearchProfile();    
            }

            SolrSearchProfileConfig searchProfile = this.imapSolrSearchProfileConfigByProfileName.get(aProfileName);

            if(searchProfile != null  &&
               searchProfile.getQueryConfig() != null)
            {
                statistics = (String) searchProfile.getQueryConfig().getParameters().get("statistics"); //$NON-NLS-1$
            }
        }
        
        // If we don't have a statistics value, we will check the global Parameters location.
        if(statistics == null)
        {
            // Process to retrieve the statistics value via the ExtendConfiguration properties.
            statistics = this.getExtendedConfigurationPropertyValue("SearchProfilesStatistics"); //$NON-NLS-1$
        }
       
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, statistics);
        }
        return statistics;
    }

    /*
    * Check whether the value of the debug is true or not for the specified profile name.
    * @param aProfileName the profile name that will be used to retrieve the value off.
    * @return Boolean the value that indicates whether the seach profile's debug parameter is on (true) or (false).
    */
    public Boolean isDebug(String aProfileName)
    {
        final String METHODNAME = "isDebug(String)"; //$NON-NLS-1$

        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{aProfileName});
        }
        
        Boolean isDebug = null;   
        
        if(aProfileName != null)
        {  
            if(ibLookUnderDifferentLocation)
            {
                // Ensure that the VO of the GlobalSearchConfiguration is ready
                this.processSolrSearchProfile();    
            }

            SolrSearchProfileConfig searchProfile = this.imapSolrSearchProfileConfigByProfileName.get(aProfileName);

            if(searchProfile != null  &&
                    searchProfile.getQueryConfig() != null)
            {
                String value = (String) searchProfile.getQueryConfig().getParameters().get("debug"); //$NON-NLS-1$

                // An empty debug value is treated as undefined here, so it falls through to the
                // global setting, unlike price and statistics, where an empty string is returned
                // as is.
                if(value != null &&
                        value.length() > 0)
                {
                    // Boolean.valueOf gives true only for "true" in any letter case; any other
                    // text, such as "yes" or "1", gives false, and that false still counts as
                    // defined, so no fallback happens.
                    isDebug = Boolean.valueOf(value);
                }
            }
        }
        
        // A profile value wins over the global one. Only a missing or empty profile value reaches
        // SearchProfilesDebug, and if both are absent the result stays null rather than false.
        if(isDebug == null)
        {
            // If the value of the debug is not defined in the search profile, we will search in the extended configuration.
            String globalDebug = this.getExtendedConfigurationPropertyValue("SearchProfilesDebug"); //$NON-NLS-1$
            
            // An empty global value also leaves the result null, so callers must handle three
            // states: true, false and null.
            if(globalDebug != null && globalDebug.length() > 0)
            {
                isDebug = Boolean.valueOf(globalDebug);
            }
        }
        
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, isDebug);
        }
        
        return isDebug;
    }

    /*
    * Check whether the profile is valid or not with the specifed profile name.
    * @param aProfileName the profile name that will be used to retrieve the value off.
    * @return Boolean The value will indicate whether the profile is valid (true) or invalid (false) based on the profile name.
    */
    public Boolean isProfileValid(String aProfileName)
    {
        final String METHODNAME = "isProfileValid(String)"; //$NON-NLS-1$

        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{aProfileName});
        }
        
        // This starts as false rather than null, so a null name gives false instead of an
        // undefined result.
        Boolean isValid = false;   
        
        if(aProfileName != null)
        {  
            if(ibLookUnderDifferentLocation)
            {
                // Ensure that the VO of the GlobalSearchConfiguration is ready
                this.processSolrSearchProfile();    
            }

            SolrSearchProfileConfig searchProfile = this.imapSolrSearchProfileConfigByProfileName.get(aProfileName);

            // If the profile name is valid, the profile should be not null.
            isValid = searchProfile != null;
        }
       
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, isValid);
        }
        
        return isValid;
    }


    /*
     * Retrieves the navigation suggestion configuration for a given profile name.
     * The value can be null if there is no navigation suggestion configuration.
     * @param aProfileName the profile name that will be used to retrieve the value off.
     * @return SolrSearchProfileConfig.NavigationSuggestionConfig The NavigationSuggestionConfig if it was found.
     */
    public SolrSearchProfileConfig.NavigationSuggestionConfig getNavigationSuggestionConfiguration(String aProfileName)
    {
        final String METHODNAME = "getNavigationSuggestionConfiguration(String)"; //$NON-NLS-1$

        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{aProfileName});
        }

        boolean configFound = false;
        String configurationFileName = null;
        SolrSearchProfileConfig.NavigationSuggestionConfig navigationSuggestionConfig = null;

        if(aProfileName != null)
        {
            if(ibLookUnderDifferentLocation)
            {
                // Ensure that the VO of the GlobalSearchConfiguration is ready
                this.processSolrSearchProfile();
            }

            // The component configuration is looked up by iComponentId for every call with a name,
            // even when the profile is missing.
            ComponentConfiguration config = ComponentConfigurationRegistry.instance().getComponentConfiguration(this.iComponentId);
            List<SolrSearchConfiguration> configNodes = config.getComponentConfiguration(SolrSearchConfiguration.class.getName());

            SolrSearchConfiguration solrSearchConfig = null;
            SolrSearchProfileConfig searchProfile = this.imapSolrSearchProfileConfigByProfileName.get(aProfileName);

            // When no configuration nodes exist, the result stays null even if the profile has a
            // navigation suggestion configuration.
            if(configNodes != null && configNodes.size() > 0)
            {
                // Only the first SolrSearchConfiguration node is used, and only to supply the file
                // name for the log message.
                solrSearchConfig = configNodes.get(0);

                if(solrSearchConfig != null  &&
                   searchProfile != null)
                {
                    configurationFileName = solrSearchConfig.getConfigurationFileName();
                    // The profile's navigation suggestion configuration is returned even when its
                    // suggestion list is empty; configFound only decides which log message is
                    // written.
                    navigationSuggestionConfig = searchProfile.getNavigationSuggestionConfig();

                    if(navigationSuggestionConfig != null &&
                       navigationSuggestionConfig.getSuggestionConfig() != null && navigationSuggestionConfig.getSuggestionConfig().size() > 0)
                    {
                        configFound = true;
                    }
                }
            }
        }


        // The message is built only when FINER is enabled, so the iteration below costs nothing at
        // normal log levels.
        if(LOGGER.isLoggable(Level.FINER))
        {
            StringBuffer msg = new StringBuffer();

            if(!configFound)
            {
                msg.append("The navigation suggestion configuration was not found "); //$NON-NLS-1$
                msg.append("in any search profile with the profile name "); //$NON-NLS-1$
                msg.append(aProfileName);
                msg.append(" the method will return NULL."); //$NON-NLS-1$
            }
            else
            {
                StringBuffer nsConfig = new StringBuffer();

                if(navigationSuggestionConfig != null)
                {
                    List<SolrSearchProfileConfig.SuggestionConfig> nsList = navigationSuggestionConfig.getSuggestionConfig();
                    Iterator<SolrSearchProfileConfig.SuggestionConfig> it = nsList.iterator();
                    while(it.hasNext())
                    {
                        SolrSearchProfileConfig.SuggestionConfig sc = it.next();
                        String name = sc.getName();
                        String handlerName = sc.getHandlerClassName();
                        Map parameters = sc.getParameters();

                        // Each suggestion entry starts on its own line, using the platform line
                        // separator, to keep the logged list readable.
                        nsConfig.append(System.getProperty("line.separator")); //$NON-NLS-1$
                        nsConfig.append("Name: "); //$NON-NLS-1$
                        nsConfig.append(name);
                        nsConfig.append(", Handler Name: "); //$NON-NLS-1$
                        nsConfig.append(handlerName);
                        nsConfig.append(",Parameters: "); //$NON-NLS-1$
                        nsConfig.append(parameters);
                    }
                }

                msg.append("The navigation suggestion configuration was found "); //$NON-NLS-1$
                msg.append("with the profile name "); //$NON-NLS-1$
                msg.append(aProfileName);
                if(configurationFileName != null)
                {
                    msg.append(" with the file name: "); //$NON-NLS-1$
                    msg.append(configurationFileName);
                }

                // The configuration text is appended only when at least one suggestion entry was
                // written.
                if(nsConfig.length() > 0)
                {
                    msg.append(", Configuration read: "); //$NON-NLS-1$
                    msg.append(nsConfig);
                }
            }

            LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, msg.toString());
        }

        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, navigationSuggestionConfig);
        }

        return navigationSuggestionConfig;
    }
    
    /**
     * Retrieves the configuration of maximum rows for the provided search profile name.
     * @param aProfileName The profile name that will be used to retrieve the value off.
     * @return The maximum rows configuration.
     */
    public Long getMaximumRows(String aProfileName)
    {
        final String METHODNAME = "getMaximumRows(String)"; //$NON-NLS-1$

        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{aProfileName});
        }
        
        Long maxRows = null;
        
        if(aProfileName != null)
        {
            if(ibLookUnderDifferentLocation)
            {
                // Ensure that the VO of the GlobalSearchConfiguration is ready
                this.processSolrSearchProfile();    
            }

            SolrSearchProfileConfig searchProfile = this.imapSolrSearchProfileConfigByProfileName.get(aProfileName);

            if(searchProfile != null  &&
               searchProfile.getQueryConfig() != null)
            {
                String maxRowsStr = (String) searchProfile.getQueryConfig().getParameters().get("maxRows"); //$NON-NLS-1$
                if(maxRowsStr != null &&
                   maxRowsStr.length() > 0)
                {
                    // Long.valueOf throws NumberFormatException for text such as "10k" or " 50",
                    // and nothing here catches it, so the caller gets the exception. There is no
                    // global fallback for maximum rows.
                    maxRows = Long.valueOf(maxRowsStr);
                }
            }
        }
       
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, maxRows);
        }
        return maxRows;
    }

    /**
     * Retrieves the configuration of maximum time allowed for processing the request.
     * @param aProfileName The profile name that will be used to retrieve the value off.
     * @return The maximum time allowed for processing the request.
     */
    public Long getMaximumTimeAllowed(String aProfileName)
    {
        final String METHODNAME = "getMaximumTimeAllowed(String)"; //$NON-NLS-1$

        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{aProfileName});
        }
        
        Long maxTimeAllowed = null;
        
        if(aProfileName != null)
        {
            if(ibLookUnderDifferentLocation)
            {
                // Ensure that the VO of the GlobalSearchConfiguration is ready
                this.processSolrSearchProfile();    
            }

            SolrSearchProfileConfig searchProfile = this.imapSolrSearchProfileConfigByProfileName.get(aProfileName);

            if(searchProfile != null  &&
               searchProfile.getQueryConfig() != null)
            {
                String maxTimeAllowedStr = (String) searchProfile.getQueryConfig().getParameters().get("maxTimeAllowed"); //$NON-NLS-1$
                if(maxTimeAllowedStr != null &&
                   maxTimeAllowedStr.length() > 0)
                {
                    // This parses the same way as maxRows: non-numeric text throws
                    // NumberFormatException, and an empty or missing value leaves the result null.
                    maxTimeAllowed = Long.valueOf(maxTimeAllowedStr);
                }
            }
        }
       
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, maxTimeAllowed);
        }
        return maxTimeAllowed;
    }

    /*
    * Retrieves the highlight pre-configuration of the profile for the specified profile name.
    * @param aProfileName the profile name that will be used to retrieve the value off.
    * @return the highlight pre-configuration with the specified profile name.
    */
    public String getHighlightSimplePre(String aProfileName)
    {
        final String METHODNAME = "getHighlightSimplePre(String)"; //$NON-NLS-1$

        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{aProfileName});
        }
        
        // Variable declaration and null out the value
        String simplePre = null;   
        
        if(aProfileName != null)
        {  
            if(ibLookUnderDifferentLocation)
            {
                // Ensure that the VO of the GlobalSearchConfiguration is ready
                this.processSolrSearchProfile();    
            }

            SolrSearchProfileConfig searchProfile = this.imapSolrSearchProfileConfigByProfileName.get(aProfileName);

            if(searchProfile != null)
            {
                SolrSearchProfileConfig.HighlightConfig highlightConfig = searchProfile.getHighlightConfig();

                if(highlightConfig != null)
                {
                    // The highlight prefix comes only from the profile's highlight configuration;
                    // a missing profile or missing configuration gives null.
                    simplePre = highlightConfig.getHighlightSimplePre();
                }
            }

            if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            {
                LOGGER.exiting(CLASSNAME, METHODNAME, simplePre);
            }
        }
        
        return simplePre;
    }

    /*
    * Retrieves the highlight post-configuration of the profile for the specified profile name.
    * @param aProfileName the profile name that will be used to retrieve the value off.
    * @return the highlight post-configuration with the specified profile name.
    */
    public String getHighlightSimplePost(String aProfileName)
    {
        final String METHODNAME = "getHighlightSimplePost(String)"; //$NON-NLS-1$

        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{aProfileName});
        }
        
        // Variable declaration and null out the value
        String simplePost = null;   
        
        if(aProfileName != null)
        {  
            if(ibLookUnderDifferentLocation)
            {
                // Ensure that the VO of the GlobalSearchConfiguration is ready
                this.processSolrSearchProfile();    
            }

            SolrSearchProfileConfig searchProfile = this.imapSolrSearchProfileConfigByProfileName.get(aProfileName);

            if(searchProfile != null)
            {
                SolrSearchProfileConfig.HighlightConfig highlightConfig = searchProfile.getHighlightConfig();

                if(highlightConfig != null)
                {
                    // This reads the same way as the prefix: null when the profile or its
                    // highlight configuration is missing.
                    simplePost = highlightConfig.getHighlightSimplePost();
                }
            }
        }
       
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, simplePost);
        }
        return simplePost;
    }

    /*
    * Retrieves the highlight configuration of the fields for the profile of a specified profile name.
    * @param aProfileName the profile name that will be used to retrieve the value off.
    * @return the array of highlight field names with the specified profile name.
    */
    public String[] getHighlightFields(String aProfileName)
    {
        final String METHODNAME = "getHighlightFields(String)"; //$NON-NLS-1$

        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{aProfileName});
        }
        
        // Variable declaration and null out the value
        String[] fieldNames = (String[]) null;   
        
        if(aProfileName != null)
        {  
            if(ibLookUnderDifferentLocation)
            {
                // Ensure that the VO of the GlobalSearchConfiguration is ready
                this.processSolrSearchProfile();    
            }

            SolrSearchProfileConfig searchProfile = this.imapSolrSearchProfileConfigByProfileName.get(aProfileName);

            if(searchProfile != null)
            {
                SolrSearchProfileConfig.HighlightConfig highlightConfig = searchProfile.getHighlightConfig();

                if(highlightConfig != null)
                {
                    // The field array from the highlight configuration is returned as it is.
                    fieldNames = highlightConfig.getHighlightFields();
                }
            }
        }
       
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            // The array is copied into a list so that the exit trace shows the field names rather
            // than the array's identity string; a null array is logged as an empty list.
            List<String> buffer = new ArrayList<String>();
            if(fieldNames != null &&
               fieldNames.length > 0)
            {
                for(int i = 0; i < fieldNames.length; i++)
                {
                    buffer.add(fieldNames[i]);
                }
            }
            LOGGER.exiting(CLASSNAME, METHODNAME, buffer);
        }
        
        return fieldNames;
    }

    /*
    * Retrieves the Facet Minimum Count value for a given profile name.
    * @param aProfileName the profile name that will be used to retrieve the value off.
    * @return The Minimum Count value if defined.
    */
    public Integer getFacetMinCount(String aProfileName)
    {
        final String METHODNAME = "getFacetMinCount(String)"; //$NON-NLS-1$

        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{aProfileName});
        }

        Integer minCount = null;

        if(aProfileName != null)
        {
            if(ibLookUnderDifferentLocation)
            {
                // Ensure that the VO of the GlobalSearchConfiguration is ready
                this.processSolrSearchProfile();
            }

            SolrSearchProfileConfig searchProfile = this.imapSolrSearchProfileConfigByProfileName.get(aProfileName);

            if(searchProfile != null)
            {
                SolrSearchProfileConfig.FacetsConfig facetsConfig = searchProfile.getFacetsConfig();

                if(facetsConfig != null)
                {
                    // This is passed through as stored; null means the profile has no facets
                    // configuration or no minimum count, and there is no global fallback.
                    minCount = facetsConfig.getMinCount();
                }
            }
        }

        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, minCount);
        }

        return minCount;
    }

    /*
    * Retrieves the Facet Sort value for a given profile name.
    * @param aProfileName the profile name that will be used to retrieve the value off.
    * @return The Sort value if defined.
    */
    public String getFacetSort(String aProfileName)
    {
        final String METHODNAME = "getFacetSort(String)"; //$NON-NLS-1$

        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{aProfileName});
        }

        String sort = null;

        if(aProfileName != null)
        {
            if(ibLookUnderDifferentLocation)
            {
                // Ensure that the VO of the GlobalSearchConfiguration is ready
                this.processSolrSearchProfile();
            }

            SolrSearchProfileConfig searchProfile = this.imapSolrSearchProfileConfigByProfileName.get(aProfileName);

            if(searchProfile != null)
            {
                SolrSearchProfileConfig.FacetsConfig facetsConfig = searchProfile.getFacetsConfig();

                if(facetsConfig != null)
                {
                    sort = facetsConfig.getSort();
                }
            }
        }

        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, sort);
        }

        return sort;
    }

    /*
    * Retrieves the facet Limit value for a given profile name.
    * @param aProfileName the profile name that will be used to retrieve the value off.
    * @return The Limit value if defined.
    */
    public Integer getFacetLimit(String aProfileName)
    {
        final String METHODNAME = "getFacetLimit(String)"; //$NON-NLS-1$

        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{aProfileName});
        }

        Integer limit = null;

        if(aProfileName != null)
        {
            if(ibLookUnderDifferentLocation)
            {
                // Ensure that the VO of the GlobalSearchConfiguration is ready
                this.processSolrSearchProfile();
            }

            SolrSearchProfileConfig searchProfile = this.imapSolrSearchProfileConfigByProfileName.get(aProfileName);

            if(searchProfile != null)
            {
                SolrSearchProfileConfig.FacetsConfig facetsConfig = searchProfile.getFacetsConfig();

                if(facetsConfig != null)
                {
                    // Like the minimum count, this limit has no global fallback, so null means
                    // nothing was defined for the profile.
                    limit = facetsConfig.getLimit();
                }
            }
        }

        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, limit);
        }

        return limit;
    }

    /*
    * Retrieves the facet method value for a given profile name.
    * @param aProfileName the profile name that will be used to retrieve the value off.
    * @return The method value if defined.
    */
    public String getFacetMethod(String aProfileName)
    {
        final String METHODNAME = "getFacetMethod(String)"; //$NON-NLS-1$

        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{aProfileName});
        }

        String strFacetMethod = null;

        if(aProfileName != null)
        {
            if(ibLookUnderDifferentLocation)
            {
                // Ensure that the VO of the GlobalSearchConfiguration is ready
                this.processSolrSearchProfile();
            }

            SolrSearchProfileConfig searchProfile = this.imapSolrSearchProfileConfigByProfileName.get(aProfileName);

            if(searchProfile != null)
            {
                SolrSearchProfileConfig.FacetsConfig facetsConfig = searchProfile.getFacetsConfig();

                if(facetsConfig != null)
                {
                    strFacetMethod = facetsConfig.getFacetMethod();
                }
            }
        }

        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, strFacetMethod);
        }

        return strFacetMethod;
    }

    /*
    * Retrieves the facets for the Profile for a given profile name and scope.
    * @param aProfileName the profile name that will be used to retrieve the value off.
    * @param aScope The value of the scope for this facet request.
    * @return The field of the Facets if defined.
    */
    public String[] getFacets(String aProfileName, String aScope)
    {
        final String METHODNAME = "getFacets(String, String)"; //$NON-NLS-1$

        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{aProfileName, aScope});
        }
        
        String[] facetNames = (String[]) null;
        
        if(aProfileName != null)
        {
            if(ibLookUnderDifferentLocation)
            {
                // Ensure that the VO of the GlobalSearchConfiguration is ready
                this.processSolrSearchProfile();    
            }

            SolrSearchProfileConfig searchProfile = this.imapSolrSearchProfileConfigByProfileName.get(aProfileName);
            
            if(searchProfile != null)
            {
                SolrSearchProfileConfig.FacetsConfig facetsConfig = searchProfile.getFacetsConfig();
                
                if(facetsConfig != null)
                {
                    // getCategory() is dereferenced without a check, so a facets configuration is
                    // expected to always carry a category.
                    String[] globalFacetNames = facetsConfig.getCategory().getFacets();

                    if(aScope != null && aScope.length() > 0)
                    {
                        String[] scopedFacetNames = facetsConfig.getCategory().getFacets(aScope);
                        // The merged array puts global facets first, then the scoped ones, and
                        // keeps duplicates. For example, 3 global and 2 scoped names give a length
                        // of 5, with the scoped names starting at index 3.
                        facetNames = new String[globalFacetNames.length + scopedFacetNames.length];
                        System.arraycopy(globalFacetNames, 0, facetNames, 0, globalFacetNames.length);
                        System.arraycopy(scopedFacetNames, 0, facetNames, globalFacetNames.length, scopedFacetNames.length);
                    }
                    else
                    {
                        // With no scope, or an empty one, the array from getFacets is returned as
                        // it is, so callers see the same object the category configuration handed
                        // back.
                        facetNames = globalFacetNames;
                    }
                }
            }
        }
        
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            // This is the same conversion as for highlight fields, so that trace output lists the
            // facet names; a null result is shown as an empty list.
            List<String> buffer = new ArrayList<String>();
            if(facetNames != null &&
               facetNames.length > 0)
            {
                for(int i = 0; i < facetNames.length; i++)
                {
                    buffer.add(facetNames[i]);
                }
            }
            LOGGER.exiting(CLASSNAME, METHODNAME, buffer);
        }
        
        return facetNames;
    }

    /*
    * Retrieves the exclusive facets for the Profile for a given profile name and scope.
    * @param aProfileName the profile name that will be used to retrieve the value off.
    * @param aScope The value of the scope for this exclusive facet request.
    * @return The field of the ExcludeFacets if defined.
    */
    public String[] getExcludeFacets(String aProfileName, String aScope)
    {
        final String METHODNAME = "getExcludeFacets(String, String)"; //$NON-NLS-1$

        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{aProfileName, aScope});
        }
        
        String[] excludeFacetNames = (String[]) null;
        
        if(aProfileName != null)
        {
            if(ibLookUnderDifferentLocation)
            {
                // Ensure that the VO of the GlobalSearchConfiguration is ready
                this.processSolrSearchProfile();    
            }

            SolrSearchProfileConfig searchProfile = this.imapSolrSearchProfileConfigByProfileName.get(aProfileName);
            
            if(searchProfile != null)
            {
                SolrSearchProfileConfig.FacetsConfig facetsConfig = searchProfile.getFacetsConfig();
                
                if(facetsConfig != null)
                {
                    String[] globalExcludeFacetNames = facetsConfig.getCategory().getExcludeFacets();

                    if(aScope != null && aScope.length() > 0)
                    {
                        String[] scopedExcludeFacetNames = facetsConfig.getCategory().getExcludeFacets(aScope);
                        // This is the same merge as for facets: global exclusions come first and
                        // scoped ones follow. For example, 1 global and 4 scoped give a length of
                        // 5, with the scoped entries starting at index 1.
                        excludeFacetNames = new String[globalExcludeFacetNames.length + scopedExcludeFacetNames.length];
                        System.arraycopy(globalExcludeFacetNames, 0, excludeFacetNames, 0, globalExcludeFacetNames.length);
                        System.arraycopy(scopedExcludeFacetNames, 0, excludeFacetNames, globalExcludeFacetNames.length, scopedExcludeFacetNames.length);
                    }
                    else
                    {
                        excludeFacetNames = globalExcludeFacetNames;
                    }
                }
            }
        }
        
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            // A null or empty exclusion array appears in the trace as an empty list, so the trace
            // cannot tell the two apart.
            List<String> buffer = new ArrayList<String>();
            if(excludeFacetNames != null &&
               excludeFacetNames.length > 0)
            {
                for(int i = 0; i < excludeFacetNames.length; i++)
                {
                    buffer.add(excludeFacetNames[i]);
                }
            }
            LOGGER.exiting(CLASSNAME, METHODNAME, buffer);
        }
        
        return excludeFacetNames;
    }
}
