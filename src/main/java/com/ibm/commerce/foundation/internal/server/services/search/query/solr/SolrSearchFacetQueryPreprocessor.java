package com.ibm.commerce.foundation.internal.server.services.search.query.solr;

import com.ibm.commerce.foundation.client.util.oagis.RelationalExpression;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.server.services.search.config.solr.SolrSearchConfigurationRegistry;
import com.ibm.commerce.foundation.internal.server.services.search.util.EntitlementHelper;
import com.ibm.commerce.foundation.internal.server.services.search.util.SearchBasedMerchandisingHelper;
import com.ibm.commerce.foundation.internal.server.services.search.util.SearchQueryHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.foundation.server.services.search.query.SearchQueryPreprocessor;
import com.ibm.commerce.foundation.server.services.search.query.solr.AbstractSolrSearchQueryPreprocessor;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Prepares search facet parameters (sort, facet and min count). All facet parameters
 * are from search configuration if they are not found in the request parameter "_wcf.search.facet.properties".
 */
public class SolrSearchFacetQueryPreprocessor extends AbstractSolrSearchQueryPreprocessor implements SearchQueryPreprocessor {

    private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$
    
    private static final String CLASSNAME = SolrSearchFacetQueryPreprocessor.class.getName();
    private static final Logger LOGGER = LoggingHelper.getLogger(SolrSearchFacetQueryPreprocessor.class);
    
    /**
     * Solr reads a negative facet.limit as no limit, so -1 returns every facet value.
     */
    private static final int ALL_FACET_VALUES = -1;
    private static final Integer SOLR_DEFAULT_FACET_LIMIT = 100;
    
    private Integer iFacetConfigurationDefaultForLimit = null;
    private String iFacetConfigurationDefaultForSort = null;
    private Integer iFacetConfigurationDefaultForMinimumCount = null;
    private String iComponentId = null;
	
        
    public SolrSearchFacetQueryPreprocessor(String componentId)
    {
    	super();
    	iComponentId = componentId;
    }

    /**
     * Apply facet settings to a solr query object.
     *
     * @param selectionCriteria search parameter holder for processing.
     * @param queryRequestObjects additional parameters, passed on to the super class.
     */
    @Override
    public void invoke(SelectionCriteria selectionCriteria, Object... queryRequestObjects) throws RuntimeException 
    {
		final String METHODNAME = "invoke(SelectionCriteria, Object[])"; //$NON-NLS-1$
        //Check if the entry/exit trace level is set to allow logging
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            //Log method entry
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {selectionCriteria, queryRequestObjects});
        }
        
        // This runs before any control parameter is read below.
        super.invoke(selectionCriteria, queryRequestObjects);

        // based on profile
        SolrSearchConfigurationRegistry searchRegistry  = SolrSearchConfigurationRegistry.getInstance(iComponentId);
        String profile = getControlParameterValue("_wcf.search.profile"); //$NON-NLS-1$
        String searchTerm = getControlParameterValue("_wcf.search.term"); //$NON-NLS-1$

        String defaultFacetSort = searchRegistry.getFacetSort(profile);
        Integer defaultFacetMinCount = searchRegistry.getFacetMinCount(profile);       
        Integer defaultFacetLimit = searchRegistry.getFacetLimit(profile);
        
        String facetConfigurationDefaultForSort = searchRegistry.getExtendedConfigurationPropertyValue("facetConfigurationDefaultForSort"); //$NON-NLS-1$	
		// These instance fields are recomputed on every call, so a configuration change takes
		// effect on the next request. An empty value falls back to the built-in default.
		if ( (facetConfigurationDefaultForSort != null) && (facetConfigurationDefaultForSort.length() > 0) )
		{
			iFacetConfigurationDefaultForSort = facetConfigurationDefaultForSort;
		}
		else
		{
			iFacetConfigurationDefaultForSort = "count"; //$NON-NLS-1$
		}	
	
		String facetConfigurationDefaultForMinimumCount = searchRegistry.getExtendedConfigurationPropertyValue("facetConfigurationDefaultForMinimumCount"); //$NON-NLS-1$	
		if ( (facetConfigurationDefaultForMinimumCount != null) && (facetConfigurationDefaultForMinimumCount.length() > 0) )
		{
			// A non-numeric configured value throws NumberFormatException here and is not caught.
			iFacetConfigurationDefaultForMinimumCount = Integer.valueOf(facetConfigurationDefaultForMinimumCount);
		}
		else
		{
			// 0 is the fallback when no minimum count is configured. setMinimumCount skips sending
			// any value that equals it.
			iFacetConfigurationDefaultForMinimumCount = 0;		
		}
		
        if (LoggingHelper.isTraceEnabled(LOGGER)) {
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Default facet sort: " + defaultFacetSort); //$NON-NLS-1$
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Default facet min count: " + defaultFacetMinCount); //$NON-NLS-1$
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Default facet limit: " + defaultFacetLimit); //$NON-NLS-1$
        }
        // Faceting is switched on before either branch, so it is enabled even when no facet is
        // requested.
        iSolrQuery.setFacet(true); // just set once for all cases.
        // based on request parameters
        List<String> facetProperties = getControlParameterValues("_wcf.search.facet.properties"); //$NON-NLS-1$
        if (facetProperties != null && facetProperties.size() > 0) { // processing request parameter "_wcf.search.facet.properties"
    		// Map for limiting multiple select facet fields to one
    		Map<String, String> multiSelectFacetMap = new HashMap<String, String>();
    		
            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "SelectionCriteria before multi-select facet fixing: " + iSelectionCriteria.toString()); //$NON-NLS-1$
            }
            
            HashMap<String, String> hmClientConstraintCountLimits = getClientConstraintCountLimitsForFacetFields();

            for (int i = 0; i < facetProperties.size(); i++) {
            	final String encodedProperties = facetProperties.get(i);
                // Each entry holds fields separated by "<FS@SP>". Indexes 1 to 8 are read and
                // index 0 is not, so an entry with fewer than nine fields throws
                // ArrayIndexOutOfBoundsException.
                String[] properties = encodedProperties.split("<FS@SP>"); //$NON-NLS-1$

                String facetName = properties[6];
                final String displayable = properties[1];
                final String displaySequence = properties[2];
                final String keywordSearch = properties[3];
                final String zeroDisplay = properties[4];
                final String maxDisplay = properties[5];
                final String facetSequence = properties[7];
                final String multiSelect = properties[8];
                String[] strArrFacetQueryValues = null;
                List<String> fieldNameWithPatternList = null;
        		// tagFound is reset for every facet entry. It is set only when a filter query for
        		// this facet's own field was rewritten with a tag while the facet is displayable.
        		boolean tagFound = false;
                
                if (LoggingHelper.isTraceEnabled(LOGGER)) {
                    LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "facet name:" + facetName + ", displayable:" + displayable + ", displaySequence:" + displaySequence + ", keywordSearch:" + keywordSearch + ", zeroDisplay:" + zeroDisplay + ", maxDisplay:" + maxDisplay + ", facetSequence:" + facetSequence + ", multiSelect: " + multiSelect); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$
                }

                final boolean bFacetDisplayable = displayable != null && displayable.equals("1"); //$NON-NLS-1$
               
                final boolean isFacetQuery = isFacetQuery(facetName); 
                if( isFacetQuery ){
                    // The values have to be pulled out while facetName still holds the whole
                    // "field:value;value" text, because the next line cuts it down to the field
                    // name.
                    strArrFacetQueryValues = extractFacetQueryValues(facetName); // do this before changing the field name, since the facet query
                    facetName = extractFacetFieldNameFromFacetQuery(facetName); // values are retrieved from the same parameter that the facet name is.
                }
            	fieldNameWithPatternList = applyFieldNamingPattern(facetName);
                
                if (multiSelect != null && multiSelect.equals("1")){ //$NON-NLS-1$
               	 
                    Map<String, List<RelationalExpression>> controlParameters = iSelectionCriteria.getControlParameters();

                    // get internal filter query parameters;
                    List<RelationalExpression> internalFilterQueryList = controlParameters.get("_wcf.search.internal.filterquery"); //$NON-NLS-1$
                    
                    if (internalFilterQueryList != null && internalFilterQueryList.size() > 0){
                    	String[] internalFilterQueries = new String[internalFilterQueryList.size()];
                    	for (int j = 0; j < internalFilterQueryList.size(); j++){
                    		// Only the first value of each expression is used, and it is cast to
                    		// String. Any other value type throws ClassCastException.
                    		internalFilterQueries[j] = (String) internalFilterQueryList.get(j).getValues().get(0);
                    	}
                    	
                    	for (String facetWithPattern : fieldNameWithPatternList) {
                    	        for (String internalFilterQuery : internalFilterQueries){
                    	        	// The field name plus ":" must match as a prefix. This stops a
                    	        	// field such as "price" from also claiming filters on a longer
                    	        	// field name that starts with the same text.
                    	        	if (internalFilterQuery.startsWith(facetWithPattern + ":")){ //$NON-NLS-1$
                    	        		
                    	        		int separatorIndex = internalFilterQuery.indexOf(":"); //$NON-NLS-1$
                    	        		String key = internalFilterQuery.substring(0, separatorIndex);
                    	        		String value = internalFilterQuery.substring(separatorIndex + 1);
                    	        		String newValue;
                    	        		           
                    	        		// Once a key has an entry, later filter queries for it are
                    	        		// only appended. The tag is therefore decided by the first
                    	        		// match for each key.
                    	        		if (multiSelectFacetMap.containsKey(key))
                    	        		{	
                    	        			 // there is a matching facet, need to add a space between fq values like (Price:[X TO Y] Price:[c TO d]
                    	        			String existingValue = multiSelectFacetMap.get(key);

                                		 	newValue = existingValue + " " + value; //$NON-NLS-1$

                    	        		}
                    	        		else if(facetWithPattern.equals(key) && bFacetDisplayable) //this is the original fq value
                    	        		{
                                		 	// The opening parenthesis is left unclosed so that
                                		 	// later values for the same key can be appended with a
                                		 	// space. The loop near the end adds the closing ")".
                                		 	// For example, "price:[1 TO 5]" and then "price:[5 TO
                                		 	// 10]" become "{!tag=price}price:([1 TO 5] [5 TO
                                		 	// 10])".
                                		 	newValue = "{!tag=" + facetWithPattern + "}" + facetWithPattern + ":" + "(" + value; //$NON-NLS-1$ //$NON-NLS-2$
                                		 	// found a tag
                                		 	tagFound = true;
                    	        		}
                    	        		else
                    	        		{
                    	        			newValue = facetWithPattern + ":" + "(" + value; //$NON-NLS-1$  //$NON-NLS-2$
                    	        		}
                                		 	              	                			
                    	        		multiSelectFacetMap.put(key, newValue);
                    	        		// The original filter query is removed here and the merged
                    	        		// one is added back after the loop. Without this the field
                    	        		// would be filtered twice, once untagged, and the tag
                    	        		// exclusion would not take effect.
                    	        		removeControlParameterValue("_wcf.search.internal.filterquery", internalFilterQuery); //$NON-NLS-1$ 	
                    	        	}
                    	        }
                    	}
                    }
                }
                    
                if (bFacetDisplayable) {
                    if (isFacetQuery) {
                    	
                        if (tagFound)//it's multiselect facet
                        {
                        	if (facetName != null && strArrFacetQueryValues != null && strArrFacetQueryValues.length != 0) {
                                for (String queryValue : strArrFacetQueryValues) {
                                	for (String fieldNameWithPattern : fieldNameWithPatternList) {
                                		// The tag exclusion tells Solr to ignore the filter tagged
                                		// with the same name. The counts for a multi-select facet
                                		// query then still show the other choices after one is
                                		// selected.
                                		iSolrQuery.addFacetQuery("{!ex=" + fieldNameWithPattern + "}" + fieldNameWithPattern + ":(" + queryValue + ")"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ 
                                   
                                		if (LoggingHelper.isTraceEnabled(LOGGER)) {
                                			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Facet query: {!ex=" + fieldNameWithPattern + "}" + fieldNameWithPattern + ":{" + queryValue + ")"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$                                    	
                                		}
                                	}
                                }
                            }
                        }
                        else //non multi-select attributes
                        {
	                        if (facetName != null && strArrFacetQueryValues != null && strArrFacetQueryValues.length != 0) {
	                            for (String queryValue : strArrFacetQueryValues) {
	                            	for (String fieldNameWithPattern : fieldNameWithPatternList) {
	                            		iSolrQuery.addFacetQuery(fieldNameWithPattern + ":" + "(" + queryValue + ")"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	                            		if (LoggingHelper.isTraceEnabled(LOGGER)) {
	                            			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Facet query: " + fieldNameWithPattern + ":(" + queryValue + ")"); //$NON-NLS-1$ //$NON-NLS-2$
	                            		}
	                            	}
	                            }
	                        }
                        }
                    }
                    else {
                    	
                    	if (tagFound)//it's multiselect facet
                    	{
                    		// mode ex is to ignore fq
                    		iSolrQuery.addFacetField("{!ex=" + facetName + "}" + facetName); //$NON-NLS-1$ //$NON-NLS-2$
                   	
                    	}
                    	else
                    	{                    	
                    		iSolrQuery.addFacetField(facetName);
                    	}
                    }

                    String strConstraintCountLimit = null;

                    strConstraintCountLimit = resolveConstraintCountLimit(facetName, hmClientConstraintCountLimits, maxDisplay, defaultFacetLimit);
                    // Integer.valueOf throws NumberFormatException if the resolved limit is not
                    // numeric, for example from a malformed client limit entry.
                    int nConstraintCountLimit = Integer.valueOf(strConstraintCountLimit);
                    // One extra value is requested beyond the display limit, presumably so that
                    // the client can tell when more values exist. For example, a limit of 10 is
                    // sent as 11. A limit of 0 or -1 (all values) is left unchanged.
                    if( nConstraintCountLimit > 0 ){
                      nConstraintCountLimit++;
                    }
                   
                    //If the display sequence is 2, it means view all. If the limit is set to X, the view all display will only show X + 1 facet values.
                    //The display for view all does not use the limit set to the search result page. For view all we set the limit to -1
                    //so all the facet values are in the returned result, and then our client code could limit the display according another limit.
                    if (displaySequence.equals("2")) { //$NON-NLS-1$
                    	nConstraintCountLimit = ALL_FACET_VALUES;
                    }
                    
                    //apply field naming pattern (the facet list should not contain field names that implicitly have the pattern)
                    List<String> facetWithPatternList = applyFieldNamingPattern(facetName);
                    for (String facetWithPattern : facetWithPatternList) {

	                    // The incremented limit goes to Solr, but the line below records the
	                    // unincremented string. No per-field limit is sent when the value matches
	                    // SOLR_DEFAULT_FACET_LIMIT.
	                    setFacetLimit(facetWithPattern, null, nConstraintCountLimit);
	                    SearchQueryHelper.addFacetConstraintLimit(facetWithPattern, strConstraintCountLimit);   
                   
	                    // The literal string "null" is treated the same as an absent zeroDisplay,
	                    // so the configured default minimum count is used.
	                    if( (zeroDisplay != null) && (!zeroDisplay.equals("null")) ){ //$NON-NLS-1$
	                      if (zeroDisplay.equals("1")) { // Show zero count constraint //$NON-NLS-1$
	                          // A minimum count equal to iFacetConfigurationDefaultForMinimumCount
	                          // is not sent, so this relies on that field having been set earlier
	                          // in invoke.
	                          setMinimumCount(facetWithPattern, 0);
	                      } else if (zeroDisplay.equals("0")) { // do not show zero count constraint, get default value if exists //$NON-NLS-1$
	                    	  if (defaultFacetMinCount != null){
		                          setMinimumCount(facetWithPattern, defaultFacetMinCount);
	        				  }
	        				  else {
	        					  // default to 1
	        					  setMinimumCount(facetWithPattern, 1);		 
	        				  }
	        				  
	                      }
	                        
	                    } 
	                    else if (defaultFacetMinCount != null){
	                        setMinimumCount(facetWithPattern, defaultFacetMinCount);
	                    }
	                    
	                    // The category facet uses the field name without the naming pattern for
	                    // its prefix and its limit override. Only the sort uses the patterned name
	                    // in the navigation branch.
	                    if ( (facetName.equals("parentCatgroup_id_search")) || (facetName.equals("parentCatgroup_id_facet")) ) //$NON-NLS-1$ //$NON-NLS-2$
	                    {
	                        setCategoryFacetPrefix(facetName);
	                        if (searchTerm != null && searchTerm.length() > 0){
	                        	// keyword search uses count sort
	                        	setFacetSortSequence(facetName, "0", null); //$NON-NLS-1$
	                        }
	                        else {
	                        	// category navigation
		                        if (displaySequence.equals("1") || displaySequence.equals("2")){ //$NON-NLS-1$ //$NON-NLS-2$
		                        	// In category navigation, sequence "1" or "2" shows every
		                        	// category, replacing the limit set above for this field name.
		                        	setFacetLimit(facetName, null, ALL_FACET_VALUES);
		                        }
		                        setFacetSortSequence(facetWithPattern, displaySequence, defaultFacetSort);
	                        }
	                    }
	                    else
	                    {
	                        setFacetSortSequence(facetWithPattern, displaySequence, defaultFacetSort);
	                    }
                    }
                }
            }   
      
            // Set value for field "facet.method" as defined in search profile
            String strFacetMethod = searchRegistry.getFacetMethod(profile);
            
            // facet.method is applied only on the request-properties path, not on the
            // configuration path below.
            if (strFacetMethod != null) {

	        	iSolrQuery.set("facet.method", strFacetMethod); //$NON-NLS-1$

	            if (LoggingHelper.isTraceEnabled(LOGGER)) {
	                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Setting the facet.method to '" + strFacetMethod + "'"); //$NON-NLS-1$ //$NON-NLS-2$
                }            
            }  
            
            // append back all the multi-select values to the selectionCriteria, closing the opened parenthesis
            for (Iterator<String> values = multiSelectFacetMap.values().iterator(); values.hasNext();) {           		
            	
            	addControlParameterValue("_wcf.search.internal.filterquery", values.next() + ")");  //$NON-NLS-1$ //$NON-NLS-2$ 
            }
            
            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "SelectionCriteria after multi-select facet fixing: " + iSelectionCriteria.toString()); //$NON-NLS-1$
            }
        } else { // use configuration parameters if no facet parameters are defined
            // On this path the profile defaults apply to the whole query rather than per field,
            // and the naming pattern is applied only to the facet queries.
            if (defaultFacetSort != null) {
                iSolrQuery.setFacetSort(defaultFacetSort);
            }
            if (defaultFacetMinCount != null){
                iSolrQuery.setFacetMinCount(defaultFacetMinCount);
            }
           
            if (defaultFacetLimit != null) {
                iSolrQuery.setFacetLimit(defaultFacetLimit);
            }
        
            List<String> facetFields = getControlParameterValues("_wcf.search.facet.field"); //$NON-NLS-1$
            if (facetFields != null && facetFields.size() > 0) {
                for (String facet : facetFields) {
                    processFacetFieldParameter(facet);
                }
            }
                        
            String facetQueryFields = getControlParameterValue("_wcf.search.facetquery.field"); //$NON-NLS-1$
            if (facetQueryFields != null && facetQueryFields.length() > 0) {
                // Facet queries in this parameter are separated by single spaces, so a facet query
                // cannot contain a space.
                String[] requestFacetQueries = facetQueryFields.split(" "); //$NON-NLS-1$
                for (String facet : requestFacetQueries) {
                	List<String> facetWithPatternList = applyFieldNamingPattern(facet);
                	for (String facetWithPattern : facetWithPatternList) {
                		// Splitting on single spaces produces empty entries for repeated spaces,
                		// and those entries are skipped.
                		if (facet.trim().length() > 0) {
                			iSolrQuery.addFacetQuery(facetWithPattern);
                		}
                	}
                }
            }
        }
        //Check if the entry/exit trace level is set to allow logging
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            //Log method exit
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * Check whether the facet is a facet query format.
     * 
     * @param astrFacet
     *            facet
     * @return true if astrFacet is a facet query;else return false
     */
    private boolean isFacetQuery(final String astrFacet) {
        // Any colon marks a facet query, for example "price:[0 TO 10]".
        return astrFacet != null && astrFacet.contains(":"); //$NON-NLS-1$
    }

    /**
     * Extract the facet field name from a facet query. Assumes the param is a facet query.
     * 
     * @param astrFacetQuery
     *            facet in facet query format
     * @return Field name of the facet query
     */
    private String extractFacetFieldNameFromFacetQuery(final String astrFacetQuery) {
        // Returns the text before the first colon, for example "price" from "price:[0 TO 10];[10
        // TO 20]".
        return astrFacetQuery.trim().substring(0, astrFacetQuery.indexOf(":")); //$NON-NLS-1$
    }

    /**
     * Extract the facet query values. Assumes the param is a facet query.
     * 
     * @param astrFacetQuery
     *            facet in facet query format
     * @return String array with each value as an element. If no values can be extracted, an array with length 0 will be returned.
     */
    private String[] extractFacetQueryValues(final String astrFacetQuery) {
        String[] strarrFacetQueryValues = null;
        if (isFacetQuery(astrFacetQuery)) {
            // Everything after the first colon is split on ";". For example, "price:[0 TO 10];[10
            // TO 20]" gives two values, "[0 TO 10]" and "[10 TO 20]". A value with no colon gives
            // an empty array.
            String strFacetValue = astrFacetQuery.substring(astrFacetQuery.indexOf(":") + 1, astrFacetQuery.length()); //$NON-NLS-1$
            strarrFacetQueryValues = strFacetValue.split(";"); //$NON-NLS-1$
        }else{
            strarrFacetQueryValues = new String[0]; 
        }
        return strarrFacetQueryValues;
    }

    /**
     * Parses the facet query and sets the query in the solr query, so it can be included on the query to send it to search.
     * 
     * @param astrFacetQueryFieldName
     *            field name of the facet query
     * @param strarrFacetQueryValues
     *            string array with the values of the facet queries
     */
    private void processFacetQuery(final String astrFacetQueryFieldName, final String[] strarrFacetQueryValues) {
        final String METHODNAME = "processFacetQuery(String, String[])"; //$NON-NLS-1$
        // Check if the entry/exit trace level is set to allow logging
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            // Log method entry
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { astrFacetQueryFieldName, strarrFacetQueryValues });
        }
        if (astrFacetQueryFieldName != null && strarrFacetQueryValues != null) {
        	List<String> fieldNameWithPatternList = applyFieldNamingPattern(astrFacetQueryFieldName);
        	for (String queryValue : strarrFacetQueryValues) {
        		for (String fieldNameWithPattern : fieldNameWithPatternList) {
        			iSolrQuery.addFacetQuery(fieldNameWithPattern + ":" + "(" + queryValue + ")"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        			if (LoggingHelper.isTraceEnabled(LOGGER)) {
        				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Facet query: " + fieldNameWithPattern + ":(" + queryValue + ")"); //$NON-NLS-1$ //$NON-NLS-2$
        			}
        		}
        	}    
        }
        // Check if the entry/exit trace level is set to allow logging
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            // Log method exit
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * Sets the facet sort sequence in Solr. If strDisplaySequence is null or an unknown value, the strDefaultDisplaySequence is used as default display sequence.
     * 
     * @param astrFacetName
     *            field name of the facet
     * @param astrDisplaySequence
     *            display sequence of the facet
     * @param astrDefaultDisplaySequence
     *            default display sequence of the facet
     */
    private void setFacetSortSequence(final String astrFacetName, final String astrDisplaySequence, String astrDefaultDisplaySequence) {
        final String METHODNAME = "setFacetSortSequence(String, String, String)"; //$NON-NLS-1$
        // Check if the entry/exit trace level is set to allow logging
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            // Log method entry
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { astrFacetName, astrDisplaySequence, astrDefaultDisplaySequence });
        }
        // "0" maps to count and "1" maps to index. Any other sequence, including "2", uses the
        // default. If the default is null, no per-field sort is sent.
        String strSolrFacetSortSequence = astrDefaultDisplaySequence;
        if (astrDisplaySequence != null) {
            if (astrDisplaySequence.equals("0")) { //$NON-NLS-1$
                strSolrFacetSortSequence = "count"; //$NON-NLS-1$
            } else if (astrDisplaySequence.equals("1")) { //$NON-NLS-1$
                strSolrFacetSortSequence = "index"; //$NON-NLS-1$
            }
        }
        if (strSolrFacetSortSequence != null) {

            iSolrQuery.set("f." + astrFacetName + ".facet.sort", strSolrFacetSortSequence); //$NON-NLS-1$ //$NON-NLS-2$

            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Setting the sort order for the facet '" + astrFacetName + "' to " + strSolrFacetSortSequence); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            }
        }
        // Check if the entry/exit trace level is set to allow logging
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            // Log method exit
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * Sets the catalog id as catalog facet prefix in facet.prefix.
     * 
     * @param facetName
     *            facet name
     */
    private void setCategoryFacetPrefix(final String facetName) {
        final String METHODNAME = "setCategoryFacetPrefix(String)"; //$NON-NLS-1$
        // Check if the entry/exit trace level is set to allow logging
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            // Log method entry
            LOGGER.entering(CLASSNAME, METHODNAME, facetName);
        }
        String strCatalogId;

        // Get the catalog id, but catch any exceptions that
        // are thrown as we want to continue search without setting the facet prefix
        try {
            // Any failure to get the catalog id leaves the facet without a prefix rather than
            // failing the search.
            strCatalogId = SearchBasedMerchandisingHelper.getCatalogId(iSelectionCriteria);
        } catch (Exception e) {
            strCatalogId = null; // $JL-EXC$
        }
        if (strCatalogId != null) {
            // The catalog id followed by "_" restricts category facet values to that catalog's
            // entries. For example, catalog id 10001 gives the prefix "10001_".
            String strFacetPrefix = strCatalogId + "_"; //$NON-NLS-1$
            iSolrQuery.setFacetPrefix(facetName, strFacetPrefix);
        } else if (LoggingHelper.isTraceEnabled(LOGGER)) {
            LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Unable to set the facet prefix for the " + facetName + " field because the catalog id is missing from the context."); //$NON-NLS-1$ //$NON-NLS-2$
        }
        // Check if the entry/exit trace level is set to allow logging
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            // Log method exit
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * Sets the maximum number of facets to return for the facet field. If strMaxDisplay is null, empty or "null", the value specified in anDefaultFacetLimit is
     * used. The parameter is only set if the limit differs from the Solr default.
     * 
     * @param astrFacetName
     *            field name of the facet
     * @param astrMaxDisplay
     *            value from the main ui for the number of facet constraints to return
     * @param anDefaultFacetLimit
     *            default facet limit value
     *            
     */
    private void setFacetLimit(final String astrFacetName, final String astrMaxDisplay, Integer anDefaultFacetLimit) {
        final String METHODNAME = "setFacetLimit()"; //$NON-NLS-1$
        // Check if the entry/exit trace level is set to allow logging
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            // Log method entry
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { astrFacetName, astrMaxDisplay, anDefaultFacetLimit });
        }
        // An explicit maxDisplay takes precedence over the default. Both are skipped when they
        // equal the Solr default of 100, since sending them would change nothing.
        if (astrMaxDisplay != null && astrMaxDisplay.length() > 0 && (!astrMaxDisplay.equals("null"))) {  //$NON-NLS-1$
        	if (!(SOLR_DEFAULT_FACET_LIMIT == Integer.valueOf(astrMaxDisplay))) {
        		iSolrQuery.set("f." + astrFacetName + ".facet.limit", new String[] { astrMaxDisplay }); //$NON-NLS-1$ //$NON-NLS-2$
        	}
        } 
        else if (anDefaultFacetLimit != null) {
        	if (!(SOLR_DEFAULT_FACET_LIMIT == anDefaultFacetLimit)) {
        		iSolrQuery.set("f." + astrFacetName + ".facet.limit", anDefaultFacetLimit.intValue()); //$NON-NLS-1$ //$NON-NLS-2$
        	}
        }
        
        // Check if the entry/exit trace level is set to allow logging
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            // Log method exit
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * Set the minimum count of the facet.
     * @param astrFacetName the facet name.
     * @param anDefaultFacetMinCount the minimum count value. 
     */
    private void setMinimumCount(final String astrFacetName, final Integer anDefaultFacetMinCount) {
    	// Check whether the minimum count is not the default value, since it is needless to set the parameter if it is the default value
        if (anDefaultFacetMinCount != null && iFacetConfigurationDefaultForMinimumCount != anDefaultFacetMinCount) {
            iSolrQuery.set("f." + astrFacetName + ".facet.mincount", anDefaultFacetMinCount.intValue()); //$NON-NLS-1$ //$NON-NLS-2$
        }
    }

    /**
     * Returns a HashMap containing the facet client constraint count limits defined in the control parameter
     * "_wcf.search.facet.field.limit". Stores the field name as the key and the limit as the value in the HashMap.
     * 
     * @return HashMap: Keys are the field names, values are the max number of facets to return for that field. If a field limit has not been specified, null will be
     *         returned. If no field limits have been specified, an empty HashMap will be returned.
     */
    private HashMap<String, String> getClientConstraintCountLimitsForFacetFields() {
        final String METHODNAME = "getClientConstraintCountLimitsForFacetFields()"; //$NON-NLS-1$
        // Check if the entry/exit trace level is set to allow logging
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            // Log method entry
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        // List containing the facet field limits, the unparsed elements
        List<String> lFacetFieldLimits = getControlParameterValues("_wcf.search.facet.field.limit"); //$NON-NLS-1$

        // hashmap to store the field names and limit
        HashMap<String, String> hmFieldLimits = new HashMap<String, String>(lFacetFieldLimits.size());

        // iterator for the list containing all the field names and their limits
        Iterator<String> itrFacetFieldLimits = lFacetFieldLimits.iterator();

        while (itrFacetFieldLimits.hasNext()) {
            String strFacetFieldLimit = itrFacetFieldLimits.next();

            // string array containing the field name and its limit
            String[] strarrFieldLimit = strFacetFieldLimit.split(":"); //$NON-NLS-1$

            if (2 == strarrFieldLimit.length) { // if the length is not 2, then the string is not correctly formatted
                // store field, limit (-1 for all)
                hmFieldLimits.put(strarrFieldLimit[0], strarrFieldLimit[1]);
            }
        }
        // Check if the entry/exit trace level is set to allow logging
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            // Log method exit
            LOGGER.exiting(CLASSNAME, METHODNAME, hmFieldLimits);
        }
        return hmFieldLimits;
    }

    /**
     * Resolves the constraint count limit for the field.
     * <ol>
     * <li>First use the value found in ahmClientConstraintCountLimits.</li>
     * <li>If a value is not found in ahmClientConstraintCountLimits, then try to use the value of astrMaxDisplay.</li>
     * <li>If a value is not found in astrMaxDisplay, use the default value provided in nDefaultFacetLimit.</li>
     * <li>If nDefaultFacetLimit is null, use the limit specified in the search configuration.</li>
     * </ol>
     * 
     * @param astrFacetName
     *            name of the facet field
     * @param ahmClientConstraintCountLimits
     *            The map of the limits specified on the client
     * @param astrMaxDisplay
     *            The maximum number of facets to return.
     * @param nDefaultFacetLimit
     *            The default facet limit.
     * @return <ul>
     *         <li>String containing the number of constraints to return for the astrFacetName, which is not an empty string</li>
     *         <li>or -1 if no value could be found</li>
     *         </ul>
     */
    private String resolveConstraintCountLimit(final String astrFacetName, final HashMap<String, String> ahmClientConstraintCountLimits, final String astrMaxDisplay, 
       final Integer nDefaultFacetLimit) {
        final String METHODNAME = "resolveConstraintCountLimit()"; //$NON-NLS-1$
        // Check if the entry/exit trace level is set to allow logging
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            // Log method entry
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { astrFacetName, ahmClientConstraintCountLimits, astrMaxDisplay, nDefaultFacetLimit });
        }
        String strConstraintCountLimit;
        // First use the value found in the hash map if a value is found since the specific client field constraint size limit takes priority
        strConstraintCountLimit = ahmClientConstraintCountLimits.get(astrFacetName);

        // The order of precedence is client limit, then maxDisplay, then the profile default, then
        // the extended configuration default.
        if (null == strConstraintCountLimit) {
            // If a value is not found in ahmClientConstraintCountLimits, then try to use the value of astrMaxDisplay
            if (astrMaxDisplay != null && astrMaxDisplay.length() > 0 && (!astrMaxDisplay.equals("null"))) { //$NON-NLS-1$
                strConstraintCountLimit = astrMaxDisplay;
            }else if (nDefaultFacetLimit != null) {
                // If a value is not found in astrMaxDisplay, use the default value provided in nDefaultFacetLimit
                // Convert the default facet limit to a string
                strConstraintCountLimit = String.valueOf(nDefaultFacetLimit);
            } else {
                // Use the limit specified in the search configuration
                strConstraintCountLimit = String.valueOf(getDefaultFacetLimit());
            }
        }
        // Check if the entry/exit trace level is set to allow logging
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            // Log method exit
            LOGGER.exiting(CLASSNAME, METHODNAME, strConstraintCountLimit);
        }
        return strConstraintCountLimit;
    }

    /**
     * Returns the default facet limit from the extended search configuration property "facetConfigurationDefaultForLimit".
     * 
     * @return default facet limit, -1 if not configured
     */
    private Integer getDefaultFacetLimit() {
        final String METHODNAME = "getDefaultFacetLimit()"; //$NON-NLS-1$
        // Check if the entry/exit trace level is set to allow logging
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            // Log method entry
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        // The value is looked up once per instance and then cached. An unparsable configured value
        // leaves the cached value at -1 (all values).
        if (iFacetConfigurationDefaultForLimit == null) {
        	iFacetConfigurationDefaultForLimit = ALL_FACET_VALUES;
        	String facetConfigurationDefaultForLimit = null;
        	try {
        		// Get the value from the search configuration, stored as an instance variable
        		SolrSearchConfigurationRegistry searchRegistry = SolrSearchConfigurationRegistry.getInstance(iComponentId);
        		facetConfigurationDefaultForLimit = searchRegistry.getExtendedConfigurationPropertyValue("facetConfigurationDefaultForLimit"); //$NON-NLS-1$	
        		if ( (facetConfigurationDefaultForLimit != null) && (facetConfigurationDefaultForLimit.length() > 0) )
        		{
        			iFacetConfigurationDefaultForLimit = Integer.valueOf(facetConfigurationDefaultForLimit);
        		}
        		//else default is ALL_FACET_VALUES, since trying to convert the empty string to an integer would cause a NumberFormatException
        		//to be thrown

        	} catch (NumberFormatException ex) {
        		if (LoggingHelper.isTraceEnabled(LOGGER)) {
        			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "The value of the facetConfigurationDefaultForLimit property, '" + facetConfigurationDefaultForLimit + "', is not an integer"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        		}
        	}
        }
        // Check if the entry/exit trace level is set to allow logging
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            // Log method exit
            LOGGER.exiting(CLASSNAME, METHODNAME, iFacetConfigurationDefaultForLimit);
        }
        return iFacetConfigurationDefaultForLimit;
    }
    
    /**
     * Generate a list of facet field names with to apply specific user group naming pattern.
     * @param origFieldName the original facet field name.
     * @return the list of facet field name with user group specific naming pattern applied.
     */
    protected List<String> applyFieldNamingPattern(String origFieldName) {
    	return EntitlementHelper.applyFieldNamingPattern(origFieldName, iSelectionCriteria);
    }
    
    /**
     * For each facet, either add it to the solr query as a facet field, or add it as a facet query. Used to process the facet parameter from the request, not the
     * configuration parameters.
     * 
     * @param astrFacetFieldValue
     *            Request parameter value.
     */
    private void processFacetFieldParameter(final String astrFacetFieldValue) {
        final String METHODNAME = "processFacetFieldParameter(String)"; //$NON-NLS-1$
        // Check if the entry/exit trace level is set to allow logging
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            // Log method entry
            LOGGER.entering(CLASSNAME, METHODNAME, astrFacetFieldValue);
        }
        if (astrFacetFieldValue != null && astrFacetFieldValue.length() > 0) {
            // Facets in this parameter are separated by "<FCT@SP>". Entries with a colon become
            // facet queries, with one query per ";"-separated value.
            String[] requestFacets = astrFacetFieldValue.split("<FCT@SP>"); //$NON-NLS-1$
            for (String facet : requestFacets) {
                if (facet.trim().length() > 0) {
                    // No field naming pattern is applied on this path, so the names are sent
                    // exactly as given.
                    if (facet.contains(":")) { //$NON-NLS-1$ // substring index of facet query field name and facet query values
                        String facetName = facet.substring(0, facet.indexOf(":")); //$NON-NLS-1$
                        String facetValue = facet.substring(facet.indexOf(":") + 1, facet.length()); //$NON-NLS-1$
                        String[] queryValues = facetValue.split(";"); //$NON-NLS-1$
                        for (String queryValue : queryValues) {
                                iSolrQuery.addFacetQuery(facetName + ":" + "(" + queryValue + ")"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                                if (LoggingHelper.isTraceEnabled(LOGGER)) {
                                    LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Facet query: " + facetName + ":(" + queryValue + ")"); //$NON-NLS-1$ //$NON-NLS-2$
                                }
                        }
                    } else {
                        iSolrQuery.addFacetField(facet);
                        if (facet.equals("parentCatgroup_id_search") || facet.equals("parentCatgroup_id_facet")) //$NON-NLS-1$ //$NON-NLS-2$
                        {
                            setCategoryFacetPrefix(facet);
                        }
                    }
                }
            }
        }

        // Check if the entry/exit trace level is set to allow logging
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            // Log method exit
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }
	/**
	 * Process Solr facet query input data values.
	 * <p>If the specified input string is a facet query then the following occurs:<p>
	 * 1.   The facet (Solr) field name is extracted from the facet query.<br>
	 * 2.   The facet query values are extracted from the facet query.<br>
	 * 3.   The facet query is added to the Solr data request.<br>
	 * <p>If the input string is not a facet query then the facet field name is returned (i.e. the same input string value).
	 * @param astrFacetQueryOrFacetField - Either (a) a facet query or (b) a facet field name.
	 * @return The facet field name.
	 */
	private String processFacetQuery(String astrFacetQueryOrFacetField) {
		final String METHODNAME = "processFacetQuery(String)";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, astrFacetQueryOrFacetField);
		}
		String strFacetFieldName = astrFacetQueryOrFacetField;
		if ( isFacetQuery(astrFacetQueryOrFacetField)) {
			strFacetFieldName = extractFacetFieldNameFromFacetQuery(astrFacetQueryOrFacetField);
			String[] strarrFacetQueryValues = extractFacetQueryValues(astrFacetQueryOrFacetField);
			for (String strFacetQuery : strarrFacetQueryValues) {
				iSolrQuery.addFacetQuery(strFacetFieldName + ":"
						+ "(" + strFacetQuery + ")");
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
							CLASSNAME, METHODNAME,
							"Facet query: " + strFacetFieldName + ":"
							+ "(" + strFacetQuery + ")");
				}
			}
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, strFacetFieldName);
        }
		return strFacetFieldName;
	}

}
