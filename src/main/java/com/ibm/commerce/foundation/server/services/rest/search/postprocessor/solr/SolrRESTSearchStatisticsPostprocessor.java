/*
 * Records search statistics for a Solr REST search once the query has run. invoke first calls the
 * base postprocessor. It then settles a response template, taking the control parameter, then the
 * registry default, then "0", and it stops at "-1". Next it requires a search profile and reads
 * the catalog, language and store. It records only when the profile's statistics setting is true,
 * the transaction cache does not flag preview mode, the keyword is non-empty and the source is Q,
 * A or S. Source S updates suggestion counts and may flush the shared statistics cache, while Q
 * and A add a statistics entry with synonyms and spelling suggestions. Every exception inside this
 * work is traced and swallowed.
 */
package com.ibm.commerce.foundation.server.services.rest.search.postprocessor.solr;

import com.ibm.commerce.component.cache.datatype.CustomProperties;
import com.ibm.commerce.component.cache.util.TransactionCache;
import com.ibm.commerce.component.exception.ExceptionHandler;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.server.services.search.config.solr.SolrSearchConfigurationRegistry;
import com.ibm.commerce.foundation.internal.server.services.search.util.SearchStatisticsCache;
import com.ibm.commerce.foundation.internal.server.services.search.util.SearchTermAssociationHelper;
import com.ibm.commerce.foundation.internal.server.services.search.util.StoreHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.ConfigurationException;
import com.ibm.commerce.foundation.server.services.search.query.SearchQueryPostprocessor;
import com.ibm.commerce.foundation.server.services.search.query.solr.AbstractSolrSearchQueryPostprocessor;

import java.math.BigInteger;
import java.util.List;
import java.util.Set;
import java.util.logging.Logger;

import org.apache.solr.client.solrj.response.SpellCheckResponse;

/**
 * Post processor that records search statistics.
 */
public class SolrRESTSearchStatisticsPostprocessor extends AbstractSolrSearchQueryPostprocessor implements SearchQueryPostprocessor {
	// Class name
	private static final String CLASSNAME = SolrRESTSearchStatisticsPostprocessor.class.getName();

	// Logger.
	private static final Logger LOGGER = LoggingHelper.getLogger(SolrRESTSearchStatisticsPostprocessor.class);

	private String iComponentId = null;

	private String iSearchProfile = null;

	/**
	 * Overwritten on each invoke that passes the search profile check, and parsed with
	 * Long.parseLong whenever a statistic is recorded.
	 */
	private String iCatalogId = null;

	/**
	 * Set like the catalog ID and parsed with Integer.parseInt when recording, so a non-numeric
	 * value throws and the catch below absorbs it.
	 */
	private String iLanguageId = null;

	/**
	 * Store ID, taken from the online store control parameter, parsed as an int for recording and
	 * passed as a string to the synonym lookup.
	 */
	private String iStoreId = null;


	/**
	 * The default constructor
	 * 
	 * @param componentId
	 *            The extended component ID
	 */
	public SolrRESTSearchStatisticsPostprocessor(String componentId) {
		iComponentId = componentId;		
	}
	
	/**
	 * Post processor to handle search statistics
	 */
	@Override
	public void invoke(SelectionCriteria selectionCriteria, Object... queryResponseObjects) throws RuntimeException {
		final String METHODNAME = "invoke(SelectionCriteria, Object[])";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { selectionCriteria, queryResponseObjects });
		}
		// The base postprocessor runs before anything here reads control parameters or the
		// inherited response objects.
		super.invoke(selectionCriteria, queryResponseObjects);
		
		try {
			// This registry, keyed by the request's component ID, supplies the template default,
			// the profile's statistics mode and the synonym threshold; the batch size further down
			// comes from the no-argument getInstance instead.
			SolrSearchConfigurationRegistry searchRegistry = SolrSearchConfigurationRegistry.getInstance(selectionCriteria.getComponentId());
			
			//Check for response template
			String responseTemplate = getControlParameterValue("_wcf.search.internal.response.template");
			if( responseTemplate == null || responseTemplate.length() == 0 ){
				// Fall back to the default response template
	            responseTemplate =  searchRegistry.getExtendedConfigurationPropertyValue("ResponseTemplateDefault");
	        }
			// Both an absent and an empty value fall through, so an empty parameter with no
			// configured default gives "0", which is not "-1" and lets processing continue.
			if( responseTemplate == null || responseTemplate.length() == 0 ){
  		           responseTemplate = "0";
	        }
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Response template: " + responseTemplate );
            }
		            
			// Only the exact string "-1" skips recording; the exit trace is written here because
			// this return bypasses the one at the end.
			if(responseTemplate.equals("-1")){
				// No statistics are recorded for response template -1
				if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
					LOGGER.exiting(CLASSNAME, METHODNAME);
				}
				return;
			}
			
			//Check for search profile
			String iSearchprofile = getControlParameterValue("_wcf.search.profile");
			// A missing profile throws, but the catch below only traces it, so the request simply
			// records nothing.
			if(iSearchprofile == null || iSearchprofile.length() == 0){
				throw new ConfigurationException(
						"CWXFS2011E", null, CLASSNAME, METHODNAME);
			}
			
			//Get search control parameters for the search statistics
			iCatalogId = getFinalControlParameterValue("_wcf.search.catalog");
            iLanguageId = getFinalControlParameterValue("_wcf.search.language");
            iStoreId = getFinalControlParameterValue("_wcf.search.store.online");
            
            //Check if the search profile is enabled for statistics
            String statisticsMode = searchRegistry.getStatistics(iSearchprofile);
            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Statistics: " + statisticsMode );
            }

            // Boolean.parseBoolean is true only for "true" in any letter case; null, "yes" or "1"
            // all leave statistics unrecorded.
            if (statisticsMode != null && Boolean.parseBoolean(statisticsMode)) {
            	
            	//Get store isPreview mode
            	CustomProperties transactionCache = TransactionCache.get();
            	// The value under the StoreHelper class name and key "2" is read as the preview
            	// flag; an absent entry counts as not preview.
            	Object cachedValue = transactionCache.get(StoreHelper.class.getName(), "2");	    
            	String isPreviewMode = null;
                if (cachedValue != null) {
                	isPreviewMode =  (String) cachedValue;
                	if (LoggingHelper.isTraceEnabled(LOGGER)) {
		                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "isPreview mode: " + isPreviewMode );
		            }
                }
                
                String source = getControlParameterValue("_wcf.search.source");
                String keyword = getControlParameterValue("_wcf.search.intent.term");
                // The term is used only when the intent term is null; an empty intent term is kept
                // and then fails the length check below, so nothing is recorded.
                if(keyword == null){
                    //Fall back to the search term when no intent term is set
                    keyword = getControlParameterValue("_wcf.search.term");
                 } 
                 
                //Log collected search parameters
                if (LoggingHelper.isTraceEnabled(LOGGER)) {
                    LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Search source: " + source );
                    LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Search keyword: " + keyword );
                }
                
                //If the store is in preview mode, do not execute the code below.
                if ( (isPreviewMode == null 
                		|| (!Boolean.valueOf(isPreviewMode).booleanValue()))
                        && ( null != keyword && keyword.length() > 0 )
                        && ( null != source && (source.equalsIgnoreCase( "Q" )
                                || source.equalsIgnoreCase( "A" )
                                || source.equalsIgnoreCase( "S" ))) ) {
                	
                	
                	String memberIdStr = getFinalControlParameterValue("_wcf.search.caller");
                	// A missing caller leaves the member ID at 0, while a non-numeric one makes
                	// Long.parseLong throw and ends recording through the catch.
                	Long memberId = 0L;
                	if (memberIdStr != null && memberIdStr.length() != 0) {
                		memberId = Long.parseLong(memberIdStr);
                	}
                	
                    // Read before the branch because both the suggestion count and the search
                    // statistics take it.
                    long searchCount = fetchSearchCount();
                    // Source S is a suggestion selection; Q and A take the search logging branch.
                    if ( source.equalsIgnoreCase( "S" ) ) {
                    	/**
                    	 * Suggestion: update suggestion counts.
                    	 */
                        String originalKeyword = getControlParameterValue("_wcf.search.originalterm");
                        // Without an original term no count is updated, but the batch-size check
                        // below still runs.
                        if ( null != originalKeyword ) {
                            SearchStatisticsCache.singleton().updateSuggestionCount( memberId, originalKeyword.trim(),
                                    Integer.parseInt(iLanguageId), Integer.parseInt(iStoreId), Long.parseLong(iCatalogId), searchCount );
                        }
                        // Integer.parseInt throws NumberFormatException when this property is
                        // missing, after any suggestion count update has already happened.
                        Integer statisticsBatchInsertSize = Integer.parseInt(
                                SolrSearchConfigurationRegistry.getInstance().getExtendedConfigurationPropertyValue(
                                        "SearchStatisticsBatchInsertSize"));
                        if (LoggingHelper.isTraceEnabled(LOGGER)) {
                            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "SearchStatisticsCache StatisticsCachePool().size(): " + 
                                    SearchStatisticsCache.singleton().getIStatisticsCachePool().size() +
                                    " SearchStatisticsBatchInsertSize: " + statisticsBatchInsertSize);
                            }
                        // With a batch size of 50, a pool of exactly 50 entries triggers the
                        // flush, stamped with the current time; in this class only the suggestion
                        // path checks the pool size.
                        if ( SearchStatisticsCache.singleton().getIStatisticsCachePool().size() >= 
                                java.lang.Integer.valueOf(statisticsBatchInsertSize).intValue() ) {
                            SearchStatisticsCache.singleton().flushStatisticsCache( System.currentTimeMillis() );
                        }
                        
                    } else {
                    	
                    	/**
                    	 * Log Search.
                    	 */

                        //Synonyms may be passed with this control parameter. 
                        //If this parameter is null, look the synonyms up for the keyword.                     
                        String synonyms = getControlParameterValue("_wcf.search.internal.synonyms");
                        
                        Set<String> synonymsSet = null;                                                    
                        String [] synonymsArray = null;
                        // Synonyms supplied through the control parameter skip this lookup
                        // entirely and go straight to splitting below.
                        if(null == synonyms){
                            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Synonyms is not set by STA expression provider, need to get synonyms for now.");
                            }
                            //Synonym query for catalog entry index
                            String threshold = searchRegistry.getExtendedConfigurationPropertyValue("SynonymExpansionThreshold");
                            if (threshold == null || threshold.length() == 0) {
                                // Without a configured threshold the lookup uses 30; a non-numeric
                                // configured value makes Integer.valueOf throw.
                                threshold = "30";
                            }
                            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Synonym expansion threshold for catalog entry index: " + threshold);
                            }
                            
                            // The lookup takes the untrimmed keyword, the language and store as
                            // strings, and the numeric threshold.
                            synonymsSet = SearchTermAssociationHelper.getSrchTermAssoc(keyword, iLanguageId , Integer.valueOf(threshold), iStoreId);
                            if ( null != synonymsSet && synonymsSet.size() != 0) {
                                StringBuilder sb = new StringBuilder();
                                for (String s : synonymsSet) {
                                    // The delimiter goes only between entries, so a set holding
                                    // "tv" and "television" becomes "tv<SY@SP>television", in the
                                    // set's iteration order.
                                    if (sb.length() > 0) sb.append("<SY@SP>");
                                    sb.append(s);
                                }
                                
                                synonyms = sb.toString();
                                if (LoggingHelper.isTraceEnabled(LOGGER)) {
                                    LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Search synonym(s) is found for keyword: '" + keyword + "', synonym(s) is : '" + synonyms + "'");
                                }
                            } else {
                                if(LoggingHelper.isTraceEnabled(LOGGER)){
                                    LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Search synonym(s) is not found for keyword: '" + keyword + "'");
                                }
                            }
                        }

                        if(null != synonyms){
                            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Search synonym(s) is found for keyword: '" + keyword + "', synonym(s) is : '" + synonyms + "'");
                            }
                            //Split the synonyms on their delimiter
                            synonymsArray = synonyms.split("<SY@SP>");
                        }
                       
                        String[] suggestions = null;
                        // When records are found, the suggestions stay null and no spelling data
                        // is recorded.
                        if (searchCount == 0) {
                            //Spelling suggestions are recorded only when the search returns 0 records
                            if ( iQueryResponse.getSpellCheckResponse() != null 
                                    && iQueryResponse.getSpellCheckResponse().getSuggestions() != null
                                    && !iQueryResponse.getSpellCheckResponse().getSuggestions().isEmpty() ) {
                                 //Only the alternatives of the first suggestion are used
                                 List<String> alternatives = iQueryResponse.getSpellCheckResponse().getSuggestions().get(0).getAlternatives();
                                 // Sized from the list so that toArray fills this array rather
                                 // than allocating a new one.
                                 suggestions = new String[alternatives.size()];
                                 alternatives.toArray(suggestions);
                            }
                        }

                        
                        //Process Search Logging.
                        String type = getControlParameterValue("_wcf.search.type");
                        if (LoggingHelper.isTraceEnabled(LOGGER)) {
                            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Search type: " + type );
                        }
                        // For types 1, 11, 101 and 1001, a keyword of " Red Shoes " is stored as
                        // "\"red shoes\"", quotes included; any other or null type stores red
                        // shoes.
                        if((type != null) && (type.equals("1") || type.equals("11") || type.equals("101") || type.equals("1001"))){
                            // These search types record the trimmed, lower-cased keyword in quotes
                            SearchStatisticsCache.singleton().putStatistics( memberId,  new StringBuilder("\"").append(keyword.trim().toLowerCase()).append("\"").toString(), Integer.parseInt(iLanguageId), 
                                            Integer.parseInt(iStoreId), Long.parseLong(iCatalogId), searchCount, suggestions, synonymsArray);

                        } else {
                            // Other search types record the trimmed, lower-cased keyword as is
                            SearchStatisticsCache.singleton().putStatistics( memberId,  keyword.trim().toLowerCase(), Integer.parseInt(iLanguageId),
                                            Integer.parseInt(iStoreId), Long.parseLong(iCatalogId), searchCount, suggestions, synonymsArray);
                        }

                    }
                }
               
            } 
           
		} catch (Exception e) {
			// The whole recording step is guarded so a statistics failure never breaks the search:
			// parse errors, a missing profile or cast failures are traced when tracing is on and
			// otherwise dropped silently.
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, ExceptionHandler.convertStackTraceToString(e));
			}
			// Errors are only traced so that search processing continues
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
    
    /**
     * Gives the total match count that statistics are recorded against, read from the inherited
     * search response object.
     */
    private long fetchSearchCount() {
		final String METHODNAME = "fetchSearchCount()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		long lSearchCount = 0;
		// A missing recordSetTotal gives 0; a value of another type fails the cast, and the
		// exception reaches invoke's catch.
		BigInteger biSearchCount = (BigInteger) iSearchResponseObject.getResponse().get("recordSetTotal");
		if (biSearchCount != null)
			lSearchCount = biSearchCount.longValue();        
        
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, Long.valueOf(lSearchCount));
		}

		return lSearchCount;
	}

}
