/*
 * Adds a Solr filter query that limits a search to the categories the current user is entitled to,
 * but only when the store's entitlement flag is on. invoke reads the requested category IDs from
 * the request's control parameters, then calls initMappingParameters to resolve the facet view
 * name into the shared iFacetViewName field. It then calls performCatgroupEntitlement, which runs
 * a separate facet search to learn which categories hold entitled results.
 * generateSearchExpression turns the requested and entitled IDs into the filter text, which invoke
 * stores as the internal filter query parameter. initMappingParameters must run before
 * performCatgroupEntitlement, because the facet lookup reads the field it sets.
 */
package com.ibm.commerce.foundation.server.services.rest.search.expression.solr;

import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.common.exception.ExceptionHelper;
import com.ibm.commerce.foundation.internal.server.services.search.config.solr.SolrSearchConfigurationRegistry;
import com.ibm.commerce.foundation.internal.server.services.search.util.SearchQueryHelper;
import com.ibm.commerce.foundation.internal.server.services.search.util.StoreHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.foundation.server.services.rest.search.SearchCriteria;
import com.ibm.commerce.foundation.server.services.search.SearchServiceFacade;
import com.ibm.commerce.foundation.server.services.search.expression.SearchExpressionProvider;
import com.ibm.commerce.foundation.server.services.search.expression.solr.AbstractSolrSearchExpressionProvider;
import com.ibm.commerce.foundation.server.services.search.processor.SearchResponse;
import com.ibm.commerce.foundation.server.services.valuemapping.ValueMappingService;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The default implementation provides the category entitlement expression
 **/
public class SolrRESTSearchCategoryEntitlementExpressionProvider extends AbstractSolrSearchExpressionProvider implements SearchExpressionProvider {

	private final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$
	private final static String CLASSNAME = SolrRESTSearchCategoryEntitlementExpressionProvider.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(SolrRESTSearchCategoryEntitlementExpressionProvider.class);

    /**
     * Component ID given to the constructor; performCatgroupEntitlement uses it to pick the Solr
     * configuration registry when resolving the index core name.
     */
    private String iComponentId = null;
	/**
	 * Search profile for the facet search in performCatgroupEntitlement; it also names the index
	 * looked up in the registry.
	 */
	private static final String STR_FIND_CATALOG_GROUP_BY_FACET_SEARCH_PROFILE = "IBM_findCatalogGroupByFacet";
	
	/**
	 * Key of the facet map in the search response. initMappingParameters sets it and
	 * performCatgroupEntitlement reads it, so it is state shared across calls on the same
	 * instance.
	 */
	private String iFacetViewName = null;
	
	/**
	 * Component ID for the SearchCriteria built for the facet search, separate from iComponentId.
	 */
	private static final String COMPONENTID = "com.ibm.commerce.catalog"; //$NON-NLS-1$
		
    /**
     * @param componentId     The component id.
     */
    public SolrRESTSearchCategoryEntitlementExpressionProvider(final String componentId) {
        super();
        iComponentId = componentId;
    }

 

    /*
     * Adds a category entitlement filter query when entitlement checking is enabled.
     */
    public void invoke(final SelectionCriteria selectionCriteria) throws RuntimeException {
        final String METHODNAME = "invoke(SelectionCriteria)"; //$NON-NLS-1$
        if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) ) {
        	LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { selectionCriteria });
        }
        // The superclass call comes first, so that the control parameter getters used below read
        // this request's values.
        super.invoke(selectionCriteria);
        
        String entitledSearchExpression = null;
        
        //get store catalog settings
        String profile = getControlParameterValue("_wcf.search.profile"); //$NON-NLS-1$
        if (LoggingHelper.isTraceEnabled(LOGGER)) {
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,  "Search profle: " + profile); //$NON-NLS-1$
		}
        
        // The same store parameter is read again as store_id further down, and both reads give the
        // facet search its store.
        String storeId = getFinalControlParameterValue("_wcf.search.store.online"); //$NON-NLS-1$
        
        // Only "true" or "1" turns entitlement on; any other value, including null, makes the
        // method return without adding a filter.
        String checkEntitlement =  StoreHelper.getCheckEntitlementFlag(selectionCriteria, profile, storeId);
        if (LoggingHelper.isTraceEnabled(LOGGER)) {
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,  "checkEntitlement" + checkEntitlement); //$NON-NLS-1$
		}
        if(!"true".equals(checkEntitlement) && !"1".equals(checkEntitlement)) {
        	// Entitlement is disabled.
        	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
    			LOGGER.exiting(CLASSNAME, METHODNAME, "Entitlemetn is disabled."); 
    		}
        	
        	return;
        }
        
        //1. get category IDs from control parameter _wcf.search.category
        String strCategories = getFinalControlParameterValue("_wcf.search.category"); //$NON-NLS-1$
        if (LoggingHelper.isTraceEnabled(LOGGER)) {
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,  "categories got from _wcf.search.category: " + strCategories); //$NON-NLS-1$
		}
        //2. if the category IDs array is null, get category ID from control parameter _wcf.search.term 
        if(strCategories == null || strCategories.trim().equals("")) {
        	strCategories = getControlParameterValue("_wcf.search.term"); //$NON-NLS-1$
        	if (LoggingHelper.isTraceEnabled(LOGGER)) {
    			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,  "categories got from _wcf.search.term: " + strCategories); //$NON-NLS-1$
    		}
        	//3. If the category ID array is still null, it is not a category entitlement, do nothing.
        	if(strCategories == null || strCategories.trim().equals("")) {
        		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER) ) {
    				LOGGER.exiting(CLASSNAME, METHODNAME, "No category was found, do nothing"); //$NON-NLS-1$
    			}
        		return;
        	}
        }
        
      //Initialize categories
        ArrayList<String> categories = new ArrayList<String>();
        String separator = " "; //$NON-NLS-1$;
        // IDs are split on single spaces only, and repeated IDs are dropped in first-seen order,
        // so "10 20 10" gives [10, 20].
        StringTokenizer st = new StringTokenizer(strCategories.trim(), separator) ;
        while (st.hasMoreElements()) {
        	String catgroupId = st.nextElement().toString();
        	if(!categories.contains(catgroupId)) {
        		categories.add(catgroupId);
        		if (LoggingHelper.isTraceEnabled(LOGGER)) {
        			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,  "catgroup id:  " + catgroupId); //$NON-NLS-1$
        		}
        	}
        }
       
        // catalogGroupIds keeps the deduplicated request order; its length is compared below with
        // the number of entitled IDs.
        if(categories.size() > 0) {
        	String catalogGroupIds[] = new String[categories.size()];
        	categories.toArray(catalogGroupIds);
	        // Initialize mapping parameters from configuration.
	        initMappingParameters(selectionCriteria);
	        String catalog_id = getFinalControlParameterValue("_wcf.search.catalog"); //$NON-NLS-1$;
	        String lang_id = getFinalControlParameterValue("_wcf.search.language"); //$NON-NLS-1$
	        String isInPreview = getControlParameterValue("_wcf.search.internal.preview"); //$NON-NLS-1$
	       
	        String conractIdAsString = getFinalControlParameterValue("_wcf.search.current.contract");
	        String store_id = getFinalControlParameterValue("_wcf.search.store.online"); //$NON-NLS-1$
	        
	        // 1. get entitled category IDs   	
	        String[] entitledCatalogGroups = performCatgroupEntitlement(catalog_id, lang_id, isInPreview, store_id, conractIdAsString, categories);	             
	        // Null means no check applied: either every requested ID was "-1", so the facet query
	        // was empty, or the search returned no response or response map. No filter is added in
	        // either case.
	        if(entitledCatalogGroups == null) {
	        	if (LoggingHelper.isTraceEnabled(LOGGER)) {
	    			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,"The user is entitled to all the categories."); //$NON-NLS-1$
	    		}
	        } else {
	        	// An empty array means the facet search came back but no requested category had a
	        	// positive count. generateSearchExpression then returns a filter that requires
	        	// catgroup_id to be both 0 and 1.
	        	if(entitledCatalogGroups.length == 0) {
	        		if (LoggingHelper.isTraceEnabled(LOGGER)) {
	        			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,"The user is entitled to none of the categories."); //$NON-NLS-1$
	        		}
	        		entitledSearchExpression = generateSearchExpression(catalogGroupIds, entitledCatalogGroups);
	        		addControlParameterValue("_wcf.search.internal.filterquery", entitledSearchExpression); //$NON-NLS-1$;
	        		if (LoggingHelper.isTraceEnabled(LOGGER)) {
    	    			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,  "The category entitlement expression: " + entitledSearchExpression); //$NON-NLS-1$
    	    		}
	        	} else if(entitledCatalogGroups.length == catalogGroupIds.length) {
	        		if (LoggingHelper.isTraceEnabled(LOGGER)) {
	        			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,"The user is entitled to all of the categories."); //$NON-NLS-1$
	        		}
	        		
	        	} else if(entitledCatalogGroups.length > 0) {
	        		// Partial entitlement: the filter lists either the entitled or the un-entitled
	        		// IDs, whichever set is smaller.
	        		if (LoggingHelper.isTraceEnabled(LOGGER)) {
	        			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,"The user is entitled to a subset of the categories."); //$NON-NLS-1$
	        		}
	        		entitledSearchExpression = generateSearchExpression(catalogGroupIds, entitledCatalogGroups);
	        		addControlParameterValue("_wcf.search.internal.filterquery", entitledSearchExpression); //$NON-NLS-1$;
	        		if (LoggingHelper.isTraceEnabled(LOGGER)) {
    	    			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "The category entitlement expression: " + entitledSearchExpression); //$NON-NLS-1$
    	    		}
	        	}
	        }
	        
	        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER) ) {
	        	LOGGER.exiting(CLASSNAME, METHODNAME, entitledSearchExpression); 
	        }
	        
	        return;
        } else {
        	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER) ) {
        		LOGGER.exiting(CLASSNAME, METHODNAME, "No category info was found"); //$NON-NLS-1$ 
        	}
        }
    }
    
    
    /**
     * This method runs a facet search to find which of the given categories the user is entitled to.
	 * @param catalog_id
	 * @param lang_id
	 * @param isInPreview
	 * @param storeId
	 * @param conractIdAsString
	 * @param categories      The catalog group IDs to check.
	 * @return The entitled catalog group IDs, or null if no check is needed.
     */
    private String[] performCatgroupEntitlement(String catalog_id, String lang_id, String isInPreview, String storeId, String conractIdAsString, List<String> categories) throws RuntimeException {
    	// Builds one facet query per requested category, runs it as its own search, and returns as
    	// entitled each ID whose facet count is above zero.
    	final String METHODNAME = "performCatgroupEntitlement(String catalog_id,String lang_id,String isInPreview, String storeId, String isInPreview, List<String> categories)"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER) ) {
			LOGGER.entering( CLASSNAME, METHODNAME, new Object[] { catalog_id, lang_id, isInPreview, storeId,conractIdAsString, categories});
		}
        
        // An empty string here means every requested ID was "-1", since those are left out of the
        // facet query.
        String categoryFacetQueryString = getCategoryFacetQueryString(catalog_id, categories);
        
        if (LoggingHelper.isTraceEnabled(LOGGER)) {
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "categoryFacetQueryString: " + categoryFacetQueryString); //$NON-NLS-1$
		}
        
        if(categoryFacetQueryString.equals("")) {
        	
        	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER) ) {
                LOGGER.exiting( CLASSNAME, METHODNAME, "Top category, no need check entitlement" );  //$NON-NLS-1$
            }
        	
        	return null;
        }
		
		// Stays null unless a response map comes back, so a missing response lets invoke treat the
		// user as entitled to all categories.
		String[] entitledCatalogGroups = null;
		ArrayList<String> entitledCatalogGroupList = new ArrayList<String>();
		try{
			// The facet search gets its own criteria that copies the catalog, language, store,
			// contract and preview values. The contract is set both as the current contract and as
			// the contract.
			SearchCriteria targetSearchCriteria = new SearchCriteria(COMPONENTID);
			targetSearchCriteria.setControlParameterValue("_wcf.search.catalog", catalog_id); //$NON-NLS-1$
			targetSearchCriteria.setControlParameterValue("_wcf.search.language", lang_id); //$NON-NLS-1$
			targetSearchCriteria.setControlParameterValue("_wcf.search.store.online", storeId); //$NON-NLS-1$
			targetSearchCriteria.setControlParameterValue("_wcf.search.current.contract", conractIdAsString); //$NON-NLS-1$
			targetSearchCriteria.setControlParameterValue("_wcf.search.contract", conractIdAsString); //$NON-NLS-1$		
			targetSearchCriteria.setControlParameterValue("_wcf.search.internal.preview", isInPreview); //$NON-NLS-1$
			// Paging starts at record zero with no maximum item count; only the facet counts are
			// read from the result.
			targetSearchCriteria.setPagingMaxItems(null);
			targetSearchCriteria.setPagingRecordSetStartNumber(BigInteger.ZERO);
			
			targetSearchCriteria.setControlParameterValue("_wcf.search.type", "12"); //$NON-NLS-1$ //$NON-NLS-2$
			targetSearchCriteria.setSearchProfile(STR_FIND_CATALOG_GROUP_BY_FACET_SEARCH_PROFILE);
			targetSearchCriteria.addControlParameterValue("_wcf.search.facetquery.field", categoryFacetQueryString); //$NON-NLS-1$
			SolrSearchConfigurationRegistry iSearchRegistry = SolrSearchConfigurationRegistry.getInstance(iComponentId);
			// catalog_id and lang_id are parsed with Long.valueOf and Integer.valueOf, so a null
			// or non-numeric value throws NumberFormatException. That exception is not caught by
			// the handler below.
			String indexName= iSearchRegistry.getCoreName(Long.valueOf(catalog_id), iSearchRegistry.getIndexName(STR_FIND_CATALOG_GROUP_BY_FACET_SEARCH_PROFILE), Integer.valueOf(lang_id));
			targetSearchCriteria.setControlParameterValue("_wcf.search.index", indexName); //$NON-NLS-1$
			targetSearchCriteria.setControlParameterValue("_wcf.search.currency", "USD"); //$NON-NLS-1$
			
			// Facet search.
			SearchResponse searchResponse = SearchServiceFacade.getInstance(targetSearchCriteria.getComponentId()).performSearch(targetSearchCriteria);
			// A null response or null response map leaves entitledCatalogGroups null.
			if(searchResponse != null) {
			    Map<String, Object> iRESTQueryResponse = searchResponse.getResponse();
			    if(iRESTQueryResponse != null) {
			    	// Get the facet values.
			    	Object facetValues = iRESTQueryResponse.get(iFacetViewName);
			    	// If the response has no entry under iFacetViewName, the list stays empty and
			    	// the method returns an empty array, meaning no categories are entitled.
			    	if(facetValues != null) {
				    	// The facet entry must be a LinkedHashMap of label to count; any other
				    	// type throws ClassCastException.
				    	LinkedHashMap facetList = (LinkedHashMap)facetValues;
				    	Iterator<String> it = facetList.keySet().iterator();
						while (it.hasNext()) {
							String facetLabel = it.next();
							Object facetCount = facetList.get(facetLabel);
							// Counts that are not Integer are skipped, and so are counts of zero
							// or less.
							if(facetCount instanceof Integer) {
								Integer count = (Integer) facetCount;
								if(count.intValue() > 0 ) {
									// The ID is the text after the last underscore, so label
									// "10001_20005" gives "20005". A label with no underscore is
									// kept whole, because lastIndexOf returns -1.
									String aEntitledCatalogGroupId = facetLabel.substring(facetLabel.lastIndexOf("_") + 1); //$NON-NLS-1$
									if (LoggingHelper.isTraceEnabled(LOGGER)) {
						    			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,  "CatalogGroupId: " + aEntitledCatalogGroupId + " is entitled"); //$NON-NLS-1$ //$NON-NLS-2$
						    		}							
									entitledCatalogGroupList.add(aEntitledCatalogGroupId);
								}
						
							}
						}
			    	}
			    	
			    	// The list is created above and never null, so once a response map exists an
			    	// array is always built, possibly empty.
			    	if(entitledCatalogGroupList != null) {
			    		entitledCatalogGroups = new String[entitledCatalogGroupList.size()];
			    		entitledCatalogGroupList.toArray(entitledCatalogGroups);
			    	}
			    	
			    }
			}
		}catch(AbstractApplicationException e) {
			// Application exceptions from the search are logged only when trace is on, then
			// rethrown wrapped in RuntimeException to fit the method signature.
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME ,
					       ExceptionHelper.convertStackTraceToString(e));
			}			
			throw new RuntimeException(e);
		}
		
		if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) )
		{
			LOGGER.exiting( CLASSNAME, METHODNAME);
		}

        return entitledCatalogGroups;
	}
    
    
    /**
     * This method would compose a group of facet query string.
     * The string contains one catalog group ID field query per catalog group,
     * built from the catalog ID and the catalog group ID.
     * 
	 * @param catalogId	 
	 * @param catalogGroupIds     
     */
    private String getCategoryFacetQueryString(String catalogId, List<String> catalogGroupIds) {
    	// Joins one catalog group field query per ID with spaces, then trims the trailing
    	// separator. An empty list, or one holding only "-1", gives "".
    	StringBuilder facetQueryStringBuilder = new StringBuilder();
    	String separator = " "; //$NON-NLS-1$
    	String aFacetQueryString = null;
    	// iterate over each catalog group ID and append it   
    	
    	for(String catalogGroupId:catalogGroupIds) {
    		
    		// "-1" IDs get no facet query, so they can never show up among the entitled IDs.
    		if (catalogGroupId.equals("-1")) {
                // The "-1" catalog group ID is skipped.
      
    		} else  {    			
	    		// Each term pairs the catalog and group IDs with an underscore; catalog "10001"
	    		// and group "20005" give the value "10001_20005".
	    		aFacetQueryString =  SearchQueryHelper.assignToCatalogGroupIdField(catalogId + "_" + catalogGroupId); //$NON-NLS-1$
				facetQueryStringBuilder.append(aFacetQueryString);
		    	facetQueryStringBuilder.append(separator); 
    		}
    	}    
    	
    	return facetQueryStringBuilder.toString().trim();
	}    


    /**
	 * This method would get the response template id from the request, and resolve the facet view name from it
     *
     * @param selectionCriteria The selection criteria received.
     */
    private void initMappingParameters(SelectionCriteria selectionCriteria) {
        final String METHODNAME = "initMappingParameters(SelectionCriteria iSelectionCriteria)"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        	LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { iSelectionCriteria });
        }
		// The response template comes first from the request, then from the registry's
		// "ResponseTemplateDefault" property, then falls back to "0".
		String responseTemplate = getControlParameterValue("_wcf.search.internal.response.template"); //$NON-NLS-1$
		final SolrSearchConfigurationRegistry searchRegistry = SolrSearchConfigurationRegistry.getInstance(selectionCriteria.getComponentId());
		// Try to use the default response template Id if no passed any.
		if ( responseTemplate == null || responseTemplate.length() ==0 ) {
			responseTemplate = searchRegistry.getExtendedConfigurationPropertyValue("ResponseTemplateDefault"); //$NON-NLS-1$
		}
		if(responseTemplate==null || responseTemplate.length()==0)
			responseTemplate = "0"; //$NON-NLS-1$
		if ( LoggingHelper.isTraceEnabled(LOGGER) ) {
    		LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,  "Response template: " + responseTemplate); //$NON-NLS-1$
    	}
		
		// For template "-1" the method returns without changing iFacetViewName, so the value from
		// an earlier call, or null, stays in place.
		if(responseTemplate.equals("-1")) {
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME);
			}
			return;
		}
			
		String resourceName = getControlParameterValue("_wcf.search.internal.service.resource"); //$NON-NLS-1$
		
		// Builds the registry key "ResponseTemplate/<template>/<resource>/FacetView"; template "0"
		// and resource "R" give "ResponseTemplate/0/R/FacetView".
		String mapperReferenceName = new StringBuffer("ResponseTemplate") //$NON-NLS-1$
										.append("/") //$NON-NLS-1$
										.append(responseTemplate)
										.append("/") //$NON-NLS-1$
										.append(resourceName)
										.append("/") //$NON-NLS-1$
										.append("FacetView").toString(); //$NON-NLS-1$
		
		// The registry value is the name of a value mapper, and its "FacetView" external value is
		// the facet key in the search response.
		String mapperName = searchRegistry.getExtendedConfigurationPropertyValue(mapperReferenceName); 
		
		if ( LoggingHelper.isTraceEnabled(LOGGER) ) {
    		LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,  "Resource name: " + resourceName); //$NON-NLS-1$
    		LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,  "Mapper reference name: " + mapperReferenceName); //$NON-NLS-1$
    		LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,  "Mapper name: " + mapperName); //$NON-NLS-1$
    	}
		
		final ValueMappingService mapper = ValueMappingService.getInstance(iSelectionCriteria.getComponentId());
		
		// String.valueOf turns a null mapping result into the text "null", so iFacetViewName is
		// never null after this line.
		iFacetViewName = String.valueOf(mapper.getExternalValue(mapperName, "FacetView")); //$NON-NLS-1$
		
		if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) ) {
			LOGGER.exiting(CLASSNAME, METHODNAME, iFacetViewName);
		}
    }
	
      

	/**
	 * Returns the value as a quoted query term, with backslashes and quotes escaped.
	 * @param value
	 */
	private static String quoteQueryValue(String value) {
		// Wraps the value in double quotes and puts a backslash before each backslash or quote
		// inside it. For example, a"b becomes "a\"b".
		StringBuilder sb = new StringBuilder("\"");
		for (int i = 0; i < value.length(); i++) {
			char c = value.charAt(i);
			if (c == '\\' || c == '"') {
				sb.append('\\');
			}
			sb.append(c);
		}
		return sb.append('"').toString();
	}

	/**
	 * This method builds the category entitlement filter query expression.
	 * @param catalogGroupIds  
	 * @param entitledCatalogGroupIds  
	 */
	private String generateSearchExpression(String catalogGroupIds[], String entitledCatalogGroupIds[]) {
		final String METHODNAME = "generateSearchExpression(String[] catalogGroups,\tString[] entitledCatalogGroups)"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        	LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { catalogGroupIds, entitledCatalogGroupIds });
        }
		
        // The output takes one of three forms: a clause requiring catgroup_id to be both 0 and 1,
        // a negative list, or a positive list. Each list ends with a space before ")".
        StringBuffer entitledSearchExpression = new StringBuffer();
		
		// Reached when no requested category is entitled; the clause asks catgroup_id to match
		// both 0 and 1 at once.
		if(entitledCatalogGroupIds.length == 0)	{
			//Not entitled to any of the categories
			entitledSearchExpression.append("(");  //$NON-NLS-1$
			entitledSearchExpression.append("catgroup_id"); //$NON-NLS-1$
			entitledSearchExpression.append(":");  //$NON-NLS-1$
			entitledSearchExpression.append("0");//Don't display anything //$NON-NLS-1$
			entitledSearchExpression.append(" AND ");//Don't display anything //$NON-NLS-1$
			entitledSearchExpression.append("catgroup_id"); //$NON-NLS-1$
			entitledSearchExpression.append(":");  //$NON-NLS-1$
			entitledSearchExpression.append("1");//Don't display anything //$NON-NLS-1$
			entitledSearchExpression.append(")"); //$NON-NLS-1$
		}
		else if(entitledCatalogGroupIds.length > 0)	{
			/* 
			The un-entitled categories are all categories minus the entitled ones.
			Whichever set is smaller is used to build the filter query.
			*/

			List lAllCatalogGroups = Arrays.asList(catalogGroupIds);
			List lEntitledCatalogGroups = Arrays.asList(entitledCatalogGroupIds);

			// Sets drop duplicates, and removeAll below leaves the requested IDs that are not
			// entitled.
			HashSet setEntitledCatalogGroups = new HashSet(lEntitledCatalogGroups); 
			HashSet setUnEntitledCatalogGroups = new HashSet(lAllCatalogGroups); 

			if(LOGGER.isLoggable(Level.FINEST) ) {
				LOGGER.logp( Level.FINEST, CLASSNAME, METHODNAME, "All catalog groups: " + setUnEntitledCatalogGroups); //$NON-NLS-1$
				LOGGER.logp( Level.FINEST, CLASSNAME, METHODNAME, "Entitled catalog groups: " + setEntitledCatalogGroups); //$NON-NLS-1$
			}

			//Compute the set difference

			setUnEntitledCatalogGroups.removeAll(setEntitledCatalogGroups); 

			if(LOGGER.isLoggable(Level.FINEST) ) {
				LOGGER.logp( Level.FINEST, CLASSNAME, METHODNAME, "Un-Entitled catalog groups (Set Difference): " + setUnEntitledCatalogGroups); //$NON-NLS-1$
				LOGGER.logp( Level.FINEST, CLASSNAME, METHODNAME, "setUnEntitledCatalogGroups.size(): " + setUnEntitledCatalogGroups.size()); //$NON-NLS-1$
				LOGGER.logp( Level.FINEST, CLASSNAME, METHODNAME, "setEntitledCatalogGroups.size(): " + setEntitledCatalogGroups.size()); //$NON-NLS-1$         
			}

			// The smaller set is listed, and a tie gives the positive form. All [1,2,3] with
			// entitled [1,2] leaves un-entitled {3}; 1 < 2 gives -catgroup_id:("3" ). All
			// [1,2,3,4] with entitled [1] leaves 3 un-entitled, which is not below 1, so the
			// output is +catgroup_id:(1 ).
			if(setUnEntitledCatalogGroups.size() < setEntitledCatalogGroups.size())	{
			//Build negative filter query
				
				entitledSearchExpression.append("-"); //$NON-NLS-1$

				entitledSearchExpression.append("catgroup_id"); //$NON-NLS-1$
				entitledSearchExpression.append(":");  //$NON-NLS-1$
				
				
				entitledSearchExpression.append("("); //$NON-NLS-1$
				
				// The IDs come from a HashSet, so their order in the expression is not fixed. Each
				// one is quoted through quoteQueryValue.
				Iterator it = setUnEntitledCatalogGroups.iterator();
				while (it.hasNext()) {
					String unentitledCategoryId = (String)it.next();
					
					entitledSearchExpression.append(quoteQueryValue(unentitledCategoryId)); 
					entitledSearchExpression.append(" "); //$NON-NLS-1$
				}
			}
			else
			{
			//Build positive filter query
				
				entitledSearchExpression.append("+"); //$NON-NLS-1$

				entitledSearchExpression.append("catgroup_id"); //$NON-NLS-1$
				entitledSearchExpression.append(":"); //$NON-NLS-1$

				entitledSearchExpression.append("("); //$NON-NLS-1$
					
				// Entitled IDs are written in array order and without quotes, unlike the negative
				// form.
				for(int i = 0; i < entitledCatalogGroupIds.length; i++) {
					String entitledCategoryId = entitledCatalogGroupIds[i];
					entitledSearchExpression.append(entitledCategoryId); 
					entitledSearchExpression.append(" "); //$NON-NLS-1$
				}
			}
			// Closes the parenthesis opened by either the negative or the positive branch; the
			// zero-entitlement branch closes its own.
			entitledSearchExpression.append(")");
		}
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER) ) {
			LOGGER.exiting(CLASSNAME, METHODNAME, entitledSearchExpression); 
		}

		return entitledSearchExpression.toString();
	}	

}
