package com.ibm.commerce.foundation.internal.server.services.search.config.solr;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.common.exception.FoundationApplicationException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Logger;

// Lookups that read facet, sort, group, mapping, result, spell check, query and index settings for a search profile.
public class SolrSearchConfigurationRegistry {
	
    /**
     * Class logger.
     */
    private static final Logger LOGGER = LoggingHelper.getLogger(SolrSearchConfigurationRegistry.class);
	
    private static final String CLASSNAME = SolrSearchConfigurationRegistry.class.getName();
    
    /**
     * Profile configurations keyed by profile name. A ConcurrentHashMap allows concurrent lookups
     * while profile processing may be adding entries; a null profile name is never used as a key
     * because every lookup checks it first.
     */
    private Map<String, SolrSearchProfileConfig> imapSolrSearchProfileConfigByProfileName = new ConcurrentHashMap<String, SolrSearchProfileConfig>();

    /**
     * Boxed Boolean, and it is unboxed in every lookup. It starts true, so profile processing runs
     * on each call until it is set false.
     */
    private Boolean ibLookUnderDifferentLocation = true;

    
    /**
     * This method shall be used to get the FacetQuery for given facetName.
     *
     * @param storeId Store Id
     * @param profileName profile name
     * @param facetName original facet name
     * @param scope needed to insert into facet query if exist. This could be group name, category Id or the catalog Id depends on
     * the usage
     * @return Facet query for the given facetName
     * @throws FoundationApplicationException Throws if any exception caught
     */
    
    public String getFacetQuery(Integer storeId, String profileName, String facetName, String scope) throws FoundationApplicationException 
    {
        final String METHODNAME = "getFacetQuery(Integer, String, String, String)";
        
        // Entry and exit tracing is guarded so the argument arrays and the trace lists are only
        // built when tracing is enabled.
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {storeId, profileName, facetName, scope});
        }
        String facetQuery = null;

        // Only price facets ("price_" prefix) with a non-null scope are read from the index
        // column's facet property; every other case, including a null scope, goes to the profile
        // lookup. A null facetName throws NullPointerException here.
        if (facetName.startsWith("price_") && scope != null)
        {
        	// The first character is upper-cased to build the identifier, e.g. "price_USD" becomes
        	// "Price_USD" and the identifier becomes "_cat.OfferPrice_USD". Only the first
        	// character changes; the rest keep their case.
        	char[] lowerCasedPriceName = facetName.toCharArray();
        	lowerCasedPriceName[0] = Character.toUpperCase(lowerCasedPriceName[0]);
        	String upperCasedPriceName = new String(lowerCasedPriceName);
        	StringBuilder identifier = new StringBuilder("_cat.Offer").append(upperCasedPriceName);
        	String propertyName = "facet";
        	// Looks up the facet property of the offer price index column for this store; a null
        	// result leaves facetQuery null.
        	String propValue = getIndexColumnName(storeId, identifier.toString(), propertyName);
        	
        	if (propValue != null){
        		// The first occurrence of the facet name anywhere in the property value is used,
        		// so a value that contains a longer name sharing this prefix earlier in the string
        		// would match there instead.
        		int i = propValue.indexOf(facetName);
        		
        		if (i >= 0){
        			// the facet query follows the facet name and one separator character
        			int m = i+ facetName.length()+1;
        			// When nothing follows the name and separator, facetQuery stays null rather
        			// than becoming an empty string, because substring(m) is only called when m is
        			// inside the value.
        			if (propValue.length() > m ){
        				facetQuery = propValue.substring(m);
        			}
        			
        		}        		
        	}
        	
        }
        else
        {
        	// Delegates to the profile-based lookup; storeId is not used on this path.
        	facetQuery = getFacetQuery(profileName, facetName, scope);
        }     
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, facetQuery);
        }

        return facetQuery;
    } // getFacetQuery

    
    /**
     * This method shall be used to get the FacetQuery for given facetName.
     *
     * @param profileName profile name
     * @param facetName original facet name
     * @param scope needed to insert into facet query if exist. This could be group name, category Id or the catalog Id depends on
     * the usage
     * @return Facet query for the given facetName
     */
    
    public String getFacetQuery(String profileName, String facetName, String scope) {
        final String METHODNAME = "getFacetQuery(String, String, String)";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {profileName, facetName, scope});
        }

        String facetQuery = null;
        
        // A null profile name skips every lookup and the method returns null. No exception is
        // raised.
        if (profileName != null) {
        	// While the flag is true, profile processing runs before each lookup so the map is
        	// filled before it is read. Every lookup method below follows this same order.
        	if (ibLookUnderDifferentLocation){
        		processSolrSearchProfile();
        	}
        	
        	SolrSearchProfileConfig searchProfile = imapSolrSearchProfileConfigByProfileName.get(profileName);
        	
        	if (searchProfile != null) {        		
        		SolrSearchProfileConfig.FacetsConfig facetsConfig = searchProfile.getFacetsConfig();

        		if (facetsConfig != null) {
        			// The scoped facet query is tried first. A null or empty result falls back to
        			// the unscoped query for the same facet name. getCategory() is assumed
        			// non-null once facetsConfig exists.
        			facetQuery = facetsConfig.getCategory().getFacetQuery(facetName, scope);
            		if (facetQuery == null || facetQuery.length() == 0)
            		{
            			facetQuery = facetsConfig.getCategory().getFacetQuery(facetName);
            		}
        		}        		
        	} 
        } // if (profileName != null)
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
        	LOGGER.exiting(CLASSNAME, METHODNAME, facetQuery);
        }
        
        return facetQuery;
    }

    
    
    /**
     * This method shall be used to get the FacetConverter for given facetName.
     *
     * @param profileName profile name
     * @param facetName original facet name
     * @param scope This could be group name, category Id or the catalog Id depends on
     * the usage
     * @return Facet converter for the given facetName
     */
    public String getFacetConverter(String profileName, String facetName, String scope) {
        final String METHODNAME = "getFacetConverter(String, String, String)";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {profileName, facetName, scope});
        }

        String facetConverter = null;
            
        if (profileName != null) {
        	if (ibLookUnderDifferentLocation){
        		processSolrSearchProfile();
        	}
        	
        	SolrSearchProfileConfig searchProfile = imapSolrSearchProfileConfigByProfileName.get(profileName);
        	
        	if (searchProfile != null) {
        		SolrSearchProfileConfig.FacetsConfig facetsConfig = searchProfile.getFacetsConfig();

	        	if (facetsConfig != null){
	        	
		        	// A non-empty converter map takes precedence over the category lookup. A facet
		        	// that is absent from that map returns null and does not fall back to the
		        	// category converters.
		        	if (facetsConfig.getConverters() != null && facetsConfig.getConverters().size() > 0)
		        	{
		        		facetConverter = (String) facetsConfig.getConverters().get(facetName);
		        	}
		        	else
		        	{
			            	// Same scoped-then-unscoped fallback as the facet query: an empty or
			            	// null scoped converter retries without scope.
			            	facetConverter = facetsConfig.getCategory().getFacetConverter(facetName, scope);
		            		if (facetConverter == null || facetConverter.length() == 0)
		            		{
		            			facetConverter = facetsConfig.getCategory().getFacetConverter(facetName);
		            		}
		        	
		        	}
	        	}
        	}
        }
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
        	LOGGER.exiting(CLASSNAME, METHODNAME, facetConverter);
        }
        
        return facetConverter;
    } 
    
    
    /**
     * This method shall be used to get the sort parameter names defined for the given profile
     * 
     * @param profileName profile name
     * @return The sort field names
     */   
    public String[] getSortFields(String profileName) {
        final String METHODNAME = "getSortFields(String)";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {profileName});
        }

        // Stays null when the profile, its sort config or the profile name is missing, so callers
        // must handle a null array, not only an empty one.
        String[] fieldNames = (String[])null;
        
        if (profileName != null) {
        	if (ibLookUnderDifferentLocation){
        		processSolrSearchProfile();
        	}
        	
        	SolrSearchProfileConfig searchProfile = imapSolrSearchProfileConfigByProfileName.get(profileName);
        	
        	if (searchProfile != null) {
	        	SolrSearchProfileConfig.SortConfig sortConfig = searchProfile.getSortConfig();
	        	if (sortConfig != null) {
	        		fieldNames = sortConfig.getSortFields();
	        	}
        	}
        }
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
        	// The array is copied into a list only for the exit trace, so the logged value prints
        	// its contents. The returned array is not affected.
        	List<String> buffer = new ArrayList<String>();
        	if (fieldNames != null && fieldNames.length > 0) {
	        	for (int i = 0; i < fieldNames.length; i++) {
	        		buffer.add(fieldNames[i]);
	        	}
        	}
        	LOGGER.exiting(CLASSNAME, METHODNAME, buffer);
        }
        
        return fieldNames;
    }
        	
	    

    /**
     * This method shall be used to get the sort parameter value defined for the given parameter name
     * 
     * @param profileName profile name
     * @param fieldName the field name for which sort parameter value is required
     * @return The sort field value
     */    
    public String getSortFieldValue(String profileName, String fieldName) {
        final String METHODNAME = "getSortFieldValue(String, String)";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {profileName, fieldName});
        }

        String fieldValue = null;
        
        if (profileName != null) {
        	if (ibLookUnderDifferentLocation){
        		processSolrSearchProfile();
        	}
        	
        	SolrSearchProfileConfig searchProfile = imapSolrSearchProfileConfigByProfileName.get(profileName);
        	
        	if (searchProfile != null) {
	        	SolrSearchProfileConfig.SortConfig sortConfig = searchProfile.getSortConfig();
	        	if (sortConfig != null) {
	        		// Returns null both for an unknown field name and for a missing profile or
	        		// sort config; the two cases look the same to the caller.
	        		fieldValue = sortConfig.getSortFieldValue(fieldName);
	        	}
        	}
        } 
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
        	LOGGER.exiting(CLASSNAME, METHODNAME, fieldValue);
        }
        
        return fieldValue;
    }

    
    /**
     * This method shall be used to get the group parameter names defined for the given profile
     * 
     * @param profileName profile name
     * @return The group field names
     */      
    public String[] getGroupFields(String profileName) {
        final String METHODNAME = "getGroupFields(String)";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {profileName});
        }

        String[] fieldNames = (String[])null;
        
        if (profileName != null) {
        	if (ibLookUnderDifferentLocation){
        		processSolrSearchProfile();
        	}
        	
        	SolrSearchProfileConfig searchProfile = imapSolrSearchProfileConfigByProfileName.get(profileName);
        	
        	if (searchProfile != null) {
	        	SolrSearchProfileConfig.GroupConfig groupConfig = searchProfile.getGroupConfig();
	        	if (groupConfig != null) {
	        		fieldNames = groupConfig.getGroupFields();
	        	}
        	}
        }
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
        	List<String> buffer = new ArrayList<String>();
        	if (fieldNames != null && fieldNames.length > 0) {
	        	for (int i = 0; i < fieldNames.length; i++) {
	        		buffer.add(fieldNames[i]);
	        	}
        	}
        	LOGGER.exiting(CLASSNAME, METHODNAME, buffer);
        }
        
        return fieldNames;
    }
    

    /**
     * This method shall be used to get the group limit parameter value defined for the given profile
     * 
     * @param profileName profile name     
     * @return The group parameter value
     */        
    public String getGroupLimit(String profileName) {
        final String METHODNAME = "getGroupLimit(String)";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {profileName});
        }

        String parameterValue = null;
        
        if (profileName != null) {
        	if (ibLookUnderDifferentLocation){
        		processSolrSearchProfile();
        	}
        	
        	SolrSearchProfileConfig searchProfile = imapSolrSearchProfileConfigByProfileName.get(profileName);
        	
        	if (searchProfile != null) {
	        	SolrSearchProfileConfig.GroupConfig groupConfig = searchProfile.getGroupConfig();
	        	if (groupConfig != null) {
	        		// Reads the raw "limit" value as a String, with no numeric parsing, so callers
	        		// must parse and validate it. getParameters() is assumed non-null whenever
	        		// groupConfig exists.
	        		parameterValue = (String) groupConfig.getParameters().get("limit");
	        	}
        	}
        }     
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, parameterValue);
        }
        return parameterValue;
    }
    
 
    
    /**
     * This method shall be used to get the mapping parameter names defined for the given profile
     * 
     * @param profileName profile name
     * @return The mapping parameter names
     */           
    public String[] getMappingParameters(String profileName) {
        final String METHODNAME = "getMappingParameters(String)";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {profileName});
        }

        String[] paramNames = (String[])null;
        
        if (profileName != null) {
        	if (ibLookUnderDifferentLocation){
        		processSolrSearchProfile();
        	}
        	SolrSearchProfileConfig searchProfile = imapSolrSearchProfileConfigByProfileName.get(profileName);
        	if (searchProfile != null){
        		SolrSearchProfileConfig.MappingConfig mappingConfig = searchProfile.getMappingConfig();
        		if (mappingConfig != null) {
		        		paramNames = mappingConfig.getParameterNames();
        		}        		
        	}
        }
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
        	List<String> buffer = new ArrayList<String>();
        	if (paramNames != null && paramNames.length > 0) {
	        	for (int i = 0; i < paramNames.length; i++) {
	        		buffer.add(paramNames[i]);
	        	}
        	}
        	LOGGER.exiting(CLASSNAME, METHODNAME, buffer);
        }
        
        return paramNames;
    }
  
    
    /**
     * This method shall be used to get the mapping parameter value defined for the given parameter name
     * 
     * @param profileName profile name
     * @param paramName the parameter name for which the value is required
     * @return The parameter value
     */    
    public String getMappingParameterValue(String profileName, String paramName) {
        // The trace method name says getMappingFieldValue while the public method is
        // getMappingParameterValue, so search traces by the string shown here.
        final String METHODNAME = "getMappingFieldValue(String, String)";	

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {profileName, paramName});
        }

        String paramValue = null;
        
        if (profileName != null) {
        	if (ibLookUnderDifferentLocation){
        		processSolrSearchProfile();
        	}
        	
        	SolrSearchProfileConfig searchProfile = imapSolrSearchProfileConfigByProfileName.get(profileName);
        	
        	if (searchProfile != null) {
        		SolrSearchProfileConfig.MappingConfig mappingConfig = searchProfile.getMappingConfig();
        		if (mappingConfig != null) {
        			// The value is cast to String, so a non-String entry stored under paramName
        			// would throw ClassCastException at this line.
        			paramValue = (String) mappingConfig.getParameters().get(paramName);
        		}
        	}
        } 
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
        	LOGGER.exiting(CLASSNAME, METHODNAME, paramValue);
        }
        
        return paramValue;
    }
           
    
    /**
     * This method shall be used to get the result field names
     * 
     * @param profileName profile name
     * @return The result field names
     */    
    public String[] getResultFields(String profileName) {
        final String METHODNAME = "getResultFields(String)";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {profileName});
        }

        String[] fieldNames = (String[])null;
        
        if (profileName != null) {
        if (ibLookUnderDifferentLocation){
    		processSolrSearchProfile();
    	}
    	
    	SolrSearchProfileConfig searchProfile = imapSolrSearchProfileConfigByProfileName.get(profileName);
    	
    	if (searchProfile != null) {
        	SolrSearchProfileConfig.ResultConfig resultConfig = searchProfile.getResultConfig();
        	if (resultConfig != null) {
        		fieldNames = resultConfig.getResultFields();
        		}
    		}
        }
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
        	List<String> buffer = new ArrayList<String>();
        	if (fieldNames != null && fieldNames.length > 0) {
	        	for (int i = 0; i < fieldNames.length; i++) {
	        		buffer.add(fieldNames[i]);
	        	}
        	}
        	LOGGER.exiting(CLASSNAME, METHODNAME, buffer);
        }
        
        return fieldNames;
    }
        	

    /**
     * This method shall be used to get the result filter names
     * 
     * @param profileName profile name
     * @return The result filter names
     */        
    public String[] getResultFilters(String profileName) {
        final String METHODNAME = "getResultFilters(String)";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {profileName});
        }

        String[] filterNames = (String[])null;
        
        if (profileName != null) {
        if (ibLookUnderDifferentLocation){
    		processSolrSearchProfile();
    	}
    	
    	SolrSearchProfileConfig searchProfile = imapSolrSearchProfileConfigByProfileName.get(profileName);
    	
    	if (searchProfile != null) {
        	SolrSearchProfileConfig.ResultConfig resultConfig = searchProfile.getResultConfig();
        	if (resultConfig != null) {
        		filterNames = resultConfig.getResultFilters();
        		}
    		}
        }
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
        	List<String> buffer = new ArrayList<String>();
        	if (filterNames != null && filterNames.length > 0) {
	        	for (int i = 0; i < filterNames.length; i++) {
	        		buffer.add(filterNames[i]);
	        	}
        	}
        	LOGGER.exiting(CLASSNAME, METHODNAME, buffer);
        }
        
        return filterNames;
    }
            
    
    
    /**
     * This method shall be used to get the spell check limit defined
     * 
     * @param profileName profile name     
     * @return The spell check limit
     */        
    public String getSpellCheckLimit(String profileName) {
        final String METHODNAME = "getSpellCheckLimit(String)";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {profileName});
        }

        String fieldValue = null;
        
        if (profileName != null) {
        	if (ibLookUnderDifferentLocation){
        		processSolrSearchProfile();
        	}
        	
        	SolrSearchProfileConfig searchProfile = imapSolrSearchProfileConfigByProfileName.get(profileName);
        	
        	if (searchProfile != null){
	        	SolrSearchProfileConfig.SpellCheckConfig spellCheckConfig = searchProfile.getSpellCheckConfig();
	        	if (spellCheckConfig != null) {
	        		// Same as the group limit: the raw "limit" parameter string is returned
	        		// unparsed, and null is returned when it is absent.
	        		fieldValue = (String) spellCheckConfig.getParameters().get("limit");
	        	}
        	}
        } 
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
        	LOGGER.exiting(CLASSNAME, METHODNAME, fieldValue);
        }
        
        return fieldValue;
    }    
    

    /**
     * This method return the query fields defined 
     * 
     * @param profileName profile name     
     * @return The query fields
     */            
    public String[] getQueryFields(String profileName) {
        final String METHODNAME = "getQueryFields(String)";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {profileName});
        }

        String[] fieldNames = (String[])null;
        
        if (profileName != null) {
        	if (ibLookUnderDifferentLocation){
        		processSolrSearchProfile();
        	}
        	
        	SolrSearchProfileConfig searchProfile = imapSolrSearchProfileConfigByProfileName.get(profileName);
        	
        	if (searchProfile != null) {
	        	SolrSearchProfileConfig.QueryConfig queryConfig = searchProfile.getQueryConfig();
	        	if (queryConfig != null) {
	        		fieldNames = queryConfig.getQueryFields();
	        	}         		
        	}
        } 
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
        	List<String> buffer = new ArrayList<String>();
        	if (fieldNames != null && fieldNames.length > 0) {
	        	for (int i = 0; i < fieldNames.length; i++) {
	        		buffer.add(fieldNames[i]);
	        	}
        	}
        	LOGGER.exiting(CLASSNAME, METHODNAME, buffer);
        }
        
        return fieldNames;
    }
  
        
    /**
     * This method return the query expression providers defined 
     * 
     * @param profileName profile name     
     * @return The query expression providers
     */            
    public String[] getQueryExpressionProviders(String profileName) {
        final String METHODNAME = "getQueryExpressionProviders(String)";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {profileName});
        }

        String[] providerNames = (String[])null;
        
        if (profileName != null) {
        	if (ibLookUnderDifferentLocation){
        		processSolrSearchProfile();
        	}
        	
        	SolrSearchProfileConfig searchProfile = imapSolrSearchProfileConfigByProfileName.get(profileName);
        	
        	if (searchProfile != null) {
	        	SolrSearchProfileConfig.QueryConfig queryConfig = searchProfile.getQueryConfig();
	        	if (queryConfig != null) {
	        		providerNames = queryConfig.getQueryProviders();
	        	}         		
        	}
        } 
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
        	List<String> buffer = new ArrayList<String>();
        	if (providerNames != null && providerNames.length > 0) {
	        	for (int i = 0; i < providerNames.length; i++) {
	        		buffer.add(providerNames[i]);
	        	}
        	}
        	LOGGER.exiting(CLASSNAME, METHODNAME, buffer);
        }
        
        return providerNames;
    }

    
    /**
     * This method return the query pre-processors defined 
     * 
     * @param profileName profile name     
     * @return The query preprocessors
     */            
    public String[] getQueryPreprocessors(String profileName) {
        final String METHODNAME = "getQueryPreprocessors(String)";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {profileName});
        }

        String[] preprocessorNames = (String[])null;
        
        if (profileName != null) {
        	if (ibLookUnderDifferentLocation){
        		processSolrSearchProfile();
        	}
        	
        	SolrSearchProfileConfig searchProfile = imapSolrSearchProfileConfigByProfileName.get(profileName);
        	
        	if (searchProfile != null) {
        		SolrSearchProfileConfig.QueryConfig queryConfig = searchProfile.getQueryConfig();
	        	if (queryConfig != null) {
	        		preprocessorNames = queryConfig.getQueryPreprocessors();
	        	}         		
        	}
        } 
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
        	List<String> buffer = new ArrayList<String>();
        	if (preprocessorNames != null && preprocessorNames.length > 0) {
	        	for (int i = 0; i < preprocessorNames.length; i++) {
	        		buffer.add(preprocessorNames[i]);
	        	}
        	}
        	LOGGER.exiting(CLASSNAME, METHODNAME, buffer);
        }
        
        return preprocessorNames;
    }
    
    

    /**
     * This method return the query post-processors defined 
     * 
     * @param profileName profile name     
     * @return The query postprocessors
     */            
    public String[] getQueryPostprocessors(String profileName) {
        final String METHODNAME = "getQueryPostprocessors(String)";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {profileName});
        }

        String[] postprocessorNames = (String[])null;
        
        if (profileName != null) {
        	if (ibLookUnderDifferentLocation){
        		processSolrSearchProfile();
        	}
        	SolrSearchProfileConfig searchProfile = imapSolrSearchProfileConfigByProfileName.get(profileName);
        	if (searchProfile != null) {
        		SolrSearchProfileConfig.QueryConfig queryConfig = searchProfile.getQueryConfig();
	        	if (queryConfig != null) {
	        		postprocessorNames = queryConfig.getQueryPostprocessors();
	        	} 
        	}
        } 
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
        	List<String> buffer = new ArrayList<String>();
        	if (postprocessorNames != null && postprocessorNames.length > 0) {
	        	for (int i = 0; i < postprocessorNames.length; i++) {
	        		buffer.add(postprocessorNames[i]);
	        	}
        	}
        	LOGGER.exiting(CLASSNAME, METHODNAME, buffer);
        }
        
        return postprocessorNames;
    }
  		 
    
    /**
     * Return the Index Name for the given profile.
     * 
     * @param profileName Profile Name for which the index name needs to be returned
     * @return Index Name
     */
    public String getIndexName(String profileName) {
        final String METHODNAME = "getIndexName(String)";
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {profileName});
        }
        
        String strIndexName = null;
        if (profileName != null)
        {
	        	if (ibLookUnderDifferentLocation){
	        		processSolrSearchProfile();
	        	}
	        	SolrSearchProfileConfig searchProfile = imapSolrSearchProfileConfigByProfileName.get(profileName);
	        	if (searchProfile != null) {
	        		// Returns the configured index name as stored. Null means the profile name was
	        		// null, unknown, or has no index name.
	        		strIndexName = searchProfile.getIndexName();
	        	}
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, strIndexName);
        }
        
        return strIndexName;
    }

}
