/*
 * Adds a category-based relevancy clause, as a Solr join query, to a search request when the
 * lowest bit of the relevancy mode is set and the shopper's term is not blank. invoke first gets
 * the join term from getJoinQuerySearchTermWithSTAs. For search types other than exact ones, that
 * term is expanded through the "any" search type and its quoted parts are pulled out. invoke then
 * repeats the term once per configured join-from field, ANDs a catalog_id clause onto it and
 * passes the text to SolrJoinQueryHelper. The result becomes a boost query, or a filter query when
 * the profile's join filter flag is true. In filter mode with count checking on,
 * searchTermReturnProductsUsingJoinQuery first runs a one-row probe search and adds the filter
 * only if it matches something. The registry and join helper are bound to the component ID once,
 * in the constructor, and reused on every call.
 */
package com.ibm.commerce.foundation.server.services.rest.search.expression.solr;

import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.server.services.search.config.solr.SolrSearchConfigurationRegistry;
import com.ibm.commerce.foundation.internal.server.services.search.util.KeywordRelevancyExpressionProviderHelper;
import com.ibm.commerce.foundation.internal.server.services.search.util.RelevancyHelper;
import com.ibm.commerce.foundation.internal.server.services.search.util.SolrJoinQueryHelper;
import com.ibm.commerce.foundation.internal.server.services.search.util.SpecialCharacterHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.foundation.server.services.rest.search.SearchCriteria;
import com.ibm.commerce.foundation.server.services.search.SearchServiceFacade;
import com.ibm.commerce.foundation.server.services.search.expression.SearchExpressionProvider;
import com.ibm.commerce.foundation.server.services.search.expression.solr.AbstractSolrSearchExpressionProvider;
import com.ibm.commerce.foundation.server.services.search.processor.SearchResponse;

import java.math.BigInteger;
import java.util.Locale;
import java.util.logging.Logger;

import org.apache.commons.lang3.StringUtils;
import org.apache.solr.client.solrj.util.ClientUtils;

/**
 *
 * Solr REST search relevancy controller to perform relevancy by category ID in REST.
 *
 */

public class SolrRESTSearchRelevancyByCategoryProvider extends AbstractSolrSearchExpressionProvider implements SearchExpressionProvider {
	
	private static final String COPYRIGHT = 
		"(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$
	
	private static final String CLASSNAME = SolrRESTSearchRelevancyByCategoryProvider.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(SolrRESTSearchRelevancyByCategoryProvider.class);
	
	/**
	 * The component ID given to the constructor, which selects the configuration registry and the
	 * join query helper below.
	 */
	private String iComponentId = null;
	private SolrSearchConfigurationRegistry searchRegistry = null;
	private SolrJoinQueryHelper solrJoinQueryHelper = null;
	
    public SolrRESTSearchRelevancyByCategoryProvider(String componentId) {
        super();
        iComponentId = componentId;
        searchRegistry = SolrSearchConfigurationRegistry.getInstance(iComponentId);
        solrJoinQueryHelper = new SolrJoinQueryHelper(iComponentId);
    }

    /**
     * The search type passed when building the expanded term expression for search types that are
     * not exact.
     */
    private static final String ANY_SEARCH_TYPE = "1000";

    /**
     * This controller handle relevancy by category id.
     * 
     */
    public void invoke(final SelectionCriteria selectionCriteria) throws RuntimeException {
        final String METHODNAME = "invoke(SelectionCriteria)"; //$NON-NLS-1$
        
        //-- begin entry log
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {selectionCriteria});
        
        // The base class invoke runs before any control parameter is read below.
        super.invoke(selectionCriteria);
        
        String profile = this.getControlParameterValue("_wcf.search.profile");
        // Only the lowest bit is tested below: mode 3 gives 3 & 1 = 1 and enables this step, while
        // mode 2 gives 0 and skips it.
        int searchRelevancyMode = RelevancyHelper.getRelevancyMode(selectionCriteria);
        String joinQuerySearchTermWithSTAs = this.getJoinQuerySearchTermWithSTAs(selectionCriteria);
        //also apply the implicit filter query for join query as filter query


        // bit 1 of the relevancy mode enables relevancy by category
        if( ((searchRelevancyMode & 1) >0 )
        		&& ( !StringUtils.isBlank(joinQuerySearchTermWithSTAs) )
        		){
        	// When true, filter mode runs a probe search before adding the join query. When false,
        	// the filter is added without checking.
        	boolean checkJoinQueryCount = searchRegistry.checkJoinQueryCount(profile); 
        	boolean searchTermReturnProduct = false;

        	int stringBuilderSize = 100;
        	String joinFromSearchFields = searchRegistry.getJoinFromSearchFields(profile);
        	StringBuilder searchExpessionBuilder = new StringBuilder(stringBuilderSize);
            String storeId = getFinalControlParameterValue("_wcf.search.store.online");
            String language_id = getControlParameterValue("_wcf.search.language");
            // add catalogid to join query
            String catalogId = getControlParameterValue("_wcf.search.catalog");

        	//constructing join query from join_from_search_fields
        	if (joinFromSearchFields != null){
        		// With fields "name,shortDescription" and term "red shoe", the builder holds
        		// "name:(red shoe) shortDescription:(red shoe)". An empty field list leaves the
        		// builder empty, while a null list (the else branch) uses the bare term.
        		if (joinFromSearchFields.length() > 0){
        			String[] joinFieldArray = joinFromSearchFields.split(",");
        			searchExpessionBuilder.append(joinFieldArray[0] + ":" +"("+joinQuerySearchTermWithSTAs+")");
		        	for (int i = 1; i< joinFieldArray.length; i++){
		            	searchExpessionBuilder.append(" "+joinFieldArray[i] + ":" +"("+joinQuerySearchTermWithSTAs+")");
		            }
        		}
        	}else{
        		searchExpessionBuilder.append(joinQuerySearchTermWithSTAs);
        	}
        	//populate join query by needed
        	Boolean filterFlag  = searchRegistry.getJoinFilterFlag(profile);
        	String joinQuery = null ;
        	
        	// appending catalogId to joinquery
        	if (!StringUtils.isBlank(catalogId)){
        		// The builder is replaced, not appended to, because the catalog clause must wrap
        		// the whole expression in parentheses.
        		searchExpessionBuilder = this.getJoinQueryTermsWithCatalogId(catalogId, searchExpessionBuilder);
        	}
        	
        	// The store ID comes from the final control parameter value, while the language comes
        	// from the plain value.
        	joinQuery = solrJoinQueryHelper.constructJoinQuery(profile, storeId, language_id, searchExpessionBuilder.toString());
			//add join query as boost queyr
        	if (!StringUtils.isBlank(joinQuery)){
				// A null join filter flag counts as false, so the join query goes in as a boost
				// query.
				if ( !isFlagTrue(filterFlag) ) {
					
					// adding external boost factor if exist
					String boostFactor = searchRegistry.
					getExtendedConfigurationPropertyValue("categoryBasedSearchRelevancyBoostFactor");
					if (boostFactor != null && boostFactor.trim().length() > 0) {
						// With boost factor "5", the query becomes _val_:"<joinQuery>"^5. A blank
						// or missing factor adds the join query unweighted.
						joinQuery = new StringBuilder("_val_:\"").append(joinQuery).append("\"^").append(boostFactor).toString();
					    addControlParameterValue("_wcf.search.internal.boostquery", joinQuery);
					} else {
					    addControlParameterValue("_wcf.search.internal.boostquery", joinQuery);
					}	

				}else if( isFlagTrue(filterFlag)  ){
					//filter flag is true, add join query as filter query only if join query's term has product 
					if ( checkJoinQueryCount ){
						// The filter is added only when the probe finds at least one match, so a
						// term matching nothing in the join does not empty the result set.
						searchTermReturnProduct = searchTermReturnProductsUsingJoinQuery(joinQuery);
						if (searchTermReturnProduct){
							addControlParameterValue("_wcf.search.internal.filterquery", joinQuery);
						}
					
					}else{
						//assume the join query search term return results as we disable join query count	
						addControlParameterValue("_wcf.search.internal.filterquery", joinQuery);
					}
					
				}
        	}
        }
        //-- end entry log
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            LOGGER.exiting(CLASSNAME, METHODNAME);
    }
 
    
    /**
     * Reports whether filtering by the join query alone yields at least one match. It runs a
     * search on a clone of the current criteria and throws RuntimeException for a blank query or a
     * failed search.
     */
    private boolean searchTermReturnProductsUsingJoinQuery(String joinQuery){
    	
        boolean userQueryReturnProduct = false;
    
        if (StringUtils.isBlank(joinQuery))
        	throw new RuntimeException("empty joinQuery is not allowed for product number lookup logic");
    	
       	final String METHODNAME = "searchTermReturnProductsUsingJoinQuery(String searchTerm)"; //$NON-NLS-1$

        //-- begin entry log
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            LOGGER.entering(CLASSNAME, METHODNAME, joinQuery);

        
        // The probe settings below are made on the clone. The join query becomes the filter, and
        // relevancy mode "0" has the lowest bit clear. One row is requested because only the total
        // match count is read. The optional-query and synonym parameters are reset.
        SearchCriteria searchCriteria = ((SearchCriteria)iSelectionCriteria).clone();
        searchCriteria.addControlParameterValue("_wcf.search.internal.filterquery", joinQuery);        
        searchCriteria.addControlParameterValue("_wcf.search.relevancy.mode", String.valueOf(0));
        searchCriteria.setPagingMaxItems(BigInteger.valueOf(1));
        searchCriteria.resetControlParameter("_wcf.search.internal.optional.query");
        searchCriteria.resetControlParameter("_wcf.search.internal.synonyms");
        searchCriteria.resetControlParameter("search.internal.terms.with.synonyms");
        searchCriteria.resetControlParameter("search.internal.fullsearchphrase.synonyms");
        
        
        int numbOfProductInRow1 = 0;
        
        try{
        	      	
	        SearchResponse searchResponse = SearchServiceFacade.getInstance(
	                searchCriteria.getComponentId()).performSearch(searchCriteria);
	        // Any positive total, such as 1 or 250, gives true. A total of 0 leaves false.
	        numbOfProductInRow1 = searchResponse.getTotalMatches().intValue() ;
        
	        if (numbOfProductInRow1 > 0){
	        	userQueryReturnProduct = true;           
	        }
        }catch (AbstractApplicationException e) {
            if(LoggingHelper.isTraceEnabled(LOGGER)){
                LOGGER.logp(
                    LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
                    CLASSNAME,
                    METHODNAME,
                    "Unable to perform searchTermReturnProductsUsingJoinQuery method due to error: " //$NON-NLS-1$
                            + e.getMessage());
            }            
            // The application exception is logged at trace level and then rethrown unchecked,
            // which ends invoke with that exception.
            throw new RuntimeException(e);
        }
        
        //-- end entry log
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            LOGGER.exiting(CLASSNAME, METHODNAME, userQueryReturnProduct);      
        
        
        return userQueryReturnProduct;
    }
        
    /**
     * Treats null and Boolean.FALSE alike as false.
     */
    private boolean isFlagTrue(Boolean flag){
    	if ( (flag == null)    	
    		|| ( !flag )
    			)
    		return false;
    	else
    	   return true;
    }
    /**
     * This controller gets STAs from SelectionCriteria
     * Or builds STA expession and then gets STAs from expession.
     * 
     * @param selectionCriteria the selection criteria of the search
     * @return the search term with STAs to be used in the join query
     * 
     */
    protected String getJoinQuerySearchTermWithSTAs(final SelectionCriteria selectionCriteria){
    	final String METHODNAME = "getJoinQuerySearchTermWithSTAs(SelectionCriteria)"; //$NON-NLS-1$

        //-- begin entry log
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {selectionCriteria});
        // Builder that the keyword helper fills with the expanded expression for the "any" search
        // type.
        String joinQuerySearchTermWithSTAs = null;
        StringBuilder searchTermWithSTAExpession = new StringBuilder();
        
        String searchType = getControlParameterValue("_wcf.search.type");
        String shopperSearchTerm = getControlParameterValue("_wcf.search.term");
        
        // getShopperSearchTerms is an overridable hook. Here it returns the input unchanged.
        String searchTerm = getShopperSearchTerms(shopperSearchTerm);
        String language = getFinalControlParameterValue("_wcf.search.language");
        Locale locale = KeywordRelevancyExpressionProviderHelper.
                            lookupLocale(language);
        // exact search types use the plain user input term
        if (KeywordRelevancyExpressionProviderHelper.isIncludeExact(searchType)){
        	// Exact search types use the shopper's term as is, with no expansion.
        	joinQuerySearchTermWithSTAs = searchTerm;
        }else {
        	// build the STA expression using the "any" search type
            searchTermWithSTAExpession =
                KeywordRelevancyExpressionProviderHelper.constructSearchExpressionBySearchType(
                                                    searchTerm,
                                                    locale,
                                                    selectionCriteria,
                                                    searchTermWithSTAExpession,
                                                    false,
                                                    ANY_SEARCH_TYPE);
            	
             // Reduces the built expression to its quoted pieces joined by spaces (see
             // getSearchTermWithSTAFromExpression).
             joinQuerySearchTermWithSTAs = getSearchTermWithSTAFromExpression(searchTermWithSTAExpession.toString());

        }
            
    	
        // Trimming removes the trailing space left by getSearchTermWithSTAFromExpression before
        // special characters are handled.
        joinQuerySearchTermWithSTAs = (String)SpecialCharacterHelper.getHandledString(joinQuerySearchTermWithSTAs.trim(), false);

        //-- end entry log
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            LOGGER.exiting(CLASSNAME, METHODNAME,joinQuerySearchTermWithSTAs);
        
		return joinQuerySearchTermWithSTAs;
    }

    /*
     * Removes the quotes from the expression and joins its non-blank parts,
     * each followed by a space.
     */
    private String getSearchTermWithSTAFromExpression(String expression) {
        StringBuilder searchTerms = new StringBuilder();

        // Splitting on the quote character turns the expression "red" "shoe" into ["", "red", " ",
        // "shoe"]. Blank pieces are skipped, giving "red shoe " with a trailing space.
        String[] expressionListWithoutQuotes = expression.split("\"");
        for (String term : expressionListWithoutQuotes) {
            if(term == null) 
                continue;
            term = term.trim();
            if(term.length() > 0) {
              searchTerms.append(term);
              searchTerms.append(" ");
            }
        }
        return searchTerms.toString();
    }    
    /**
     * This controller extract shopper terms from search input.
     * Extensions may handle their customized logic here.
     * 
     * @param searchTerm Shopper search input.
     * @return the shopper search terms
     * 
     */ 
    protected String getShopperSearchTerms(String searchTerm){
    	//give extension for search term customized logic
    	return searchTerm;
    }

    /*
     * add catalogId for joinquery term
     */
    private StringBuilder getJoinQueryTermsWithCatalogId(final String catalogId, StringBuilder searchExpessionBuilder){
    	final String METHODNAME = "getJoinQueryTermsWithCatalogId(String, StringBuilder)"; //$NON-NLS-1$

        //-- begin entry log
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {catalogId,searchExpessionBuilder});
        
        StringBuilder searchExpessionBuilderWithCatalogId = new StringBuilder();
        
        // Catalog ID 10001 gives " AND (catalog_id:10001)". escapeQueryChars backslash-escapes
        // Solr query syntax characters in the ID.
        String catalogIdExpressionInJoinQuery = 
    	                      new StringBuilder(" AND (catalog_id:").append(ClientUtils.escapeQueryChars(catalogId)).append(")").toString();
        
        // The outer parentheses make AND apply to all the OR-ed field clauses at once, for example
        // "(name:(red) desc:(red)) AND (catalog_id:10001)".
        searchExpessionBuilderWithCatalogId.append("(").append(searchExpessionBuilder.toString()).append(")").append(catalogIdExpressionInJoinQuery);
        //-- end entry log
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            LOGGER.exiting(CLASSNAME, METHODNAME, searchExpessionBuilderWithCatalogId.toString());
        
        return searchExpessionBuilderWithCatalogId;
    	
    }
   
}
