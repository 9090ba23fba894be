/*
 * Adjusts the Solr query built by the parent preprocessor so that keyword searches run through the
 * extended DisMax parser when the component is configured for it. invoke lets the superclass run
 * first, then reads request control parameters and component configuration from the registry named
 * by the component id. It writes defType, qf, pf, ps, mm, bq and tie onto the shared iSolrQuery.
 * setMaxSlop and setMinMatch are called only from within invoke, after super.invoke, and each
 * writes its parameters only when its source value is non-blank.
 */
package com.ibm.commerce.foundation.internal.server.services.search.query.solr;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.server.services.search.config.solr.SolrSearchConfigurationRegistry;
import com.ibm.commerce.foundation.internal.server.services.search.util.SearchTermAssociationHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.foundation.server.services.search.query.SearchQueryPreprocessor;
import com.ibm.commerce.foundation.server.services.search.query.solr.AbstractSolrSearchQueryPreprocessor;

import java.util.List;
import java.util.logging.Logger;

public class SolrSearchEDismaxQueryPreProcessor extends
		AbstractSolrSearchQueryPreprocessor implements
		SearchQueryPreprocessor {
	
	private static final String COPYRIGHT = "(c) Copyright Sample " +
			"Holdings 1996,2008";
	
	/**
	 * Name of the extended configuration property that supplies the DisMax tie value, which
	 * isTieBreakerValueValid accepts only when it parses to a number from 0 to 1.
	 */
	private static final String PROPERTY_NAME_DISMAX_TIE_BREAKER = "TieBreaker";
	private static final String DEFAULT_TIE_BREAKER_VALUE = "0";
	
	/** The class name used in trace output. */
	private static final String CLASSNAME = SolrSearchEDismaxQueryPreProcessor.class
			.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(SolrSearchEDismaxQueryPreProcessor.class);
	
	/** The component id. */
	private String iComponentId = null;
	
	/**
	 * Constructor for <code>SolrSearchEDismaxQueryPreProcessor</code>.
	 * 
	 * @param componentId
	 *            the component id
	 */
	public SolrSearchEDismaxQueryPreProcessor(String componentId) {
		iComponentId = componentId;
	}
	
	/**
	 * @see com.ibm.commerce.foundation.server.services.search.query.SearchQueryPreprocessor#invoke(com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria,
	 *      java.lang.Object[])
	 */
	@Override
	public void invoke(SelectionCriteria selectionCriteria, Object ...queryRequestObjects)
	throws RuntimeException
	{
		final String METHODNAME = "invoke(SelectionCriteria, Object)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { selectionCriteria, queryRequestObjects});
		}
		// The superclass runs first, before any control parameter is read or iSolrQuery is changed
		// here.
		super.invoke(selectionCriteria, queryRequestObjects);
		SolrSearchConfigurationRegistry searchRegistry = SolrSearchConfigurationRegistry
				.getInstance(iComponentId);
		// The profile is handed to the registry so that setMaxSlop can look up a profile-specific
		// maximum slop.
		String profile = getControlParameterValue("_wcf.search.profile");

		
		String fallback = searchRegistry.getExtendedConfigurationPropertyValue(
				"BackCompatibleKeywordSearch");
		
		if( LoggingHelper.isTraceEnabled(LOGGER)) { 
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, 
					"fallback = " + fallback);
			 
		}
		// Edismax handling runs only when the BackCompatibleKeywordSearch property is present and
		// not "true" (case ignored). A null or "TRUE" value skips the whole block and leaves the
		// query as the superclass built it, while "false" or "no" enter it.
		if(fallback!=null&&!Boolean.valueOf(fallback)){

			String queryFields = 
			getControlParameterValue("_wcf.search.internal.edismax.queryfields");
			String searchType = 
				getControlParameterValue("_wcf.search.type");
			boolean isAnySearchType = false;
			if( LoggingHelper.isTraceEnabled(LOGGER)) { 
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, 
						"Query fields: " + queryFields);
				 
			}
			// Blank or missing query fields skip defType, qf, phrase slop, minimum match and boost
			// queries. The tie value further down is still applied, because it sits outside this
			// block.
			if(queryFields!=null&&queryFields.trim().length()>0){
			final String DEF_TYPE = "defType";
			final String EDISMAX = "edismax";
			iSolrQuery.setParam(DEF_TYPE, EDISMAX);
			iSolrQuery.setParam("qf", queryFields);
			if( LoggingHelper.isTraceEnabled(LOGGER)) { 
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, 
						"Setting the Query Field (QF) to be: " + queryFields );
				 
			}
			
			// For "any" search types, phrase slop is always considered, while mm is written only
			// if the internal set.min.match control parameter parses to true.
			isAnySearchType = SearchTermAssociationHelper.checkIfSearchTypeIsAny(searchType);
			if (isAnySearchType) {
				setMaxSlop(selectionCriteria, queryFields, searchRegistry, profile);
				
				boolean bSetMinMatchParam = Boolean
						.parseBoolean(getControlParameterValue("_wcf.search.internal.set.min.match"));
				
				if(bSetMinMatchParam) {
					setMinMatch(selectionCriteria, profile);
				}
			}

			// "All" search types get phrase slop but never mm.
			if(checkIfSearchTypeIsAll(searchType)){
				setMaxSlop(selectionCriteria, queryFields, searchRegistry, profile);
			}
			
			
			List<String> lBoostQueries = getControlParameterValues("_wcf.search.internal.boostquery");
			// Each boost query is appended as its own bq value rather than replacing the earlier
			// ones.
			if (lBoostQueries != null && lBoostQueries.size() > 0) {
				for (String boostQuery : lBoostQueries) {
					if( LoggingHelper.isTraceEnabled(LOGGER)) { 
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, 
									"The value for control parameter '" + boostQuery + "' is set to 'bq'");
						
					}
					iSolrQuery.add("bq", boostQuery);
					if( LoggingHelper.isTraceEnabled(LOGGER)) { 
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, 
								"Setting the BoostQuery (BQ) to be: " + boostQuery );
						 
					}
				}
				// reset the boost query control parameter as the boost queries are set now
				resetControlParameter("_wcf.search.internal.boostquery");
			}
			}
			// The tie value comes from component configuration, not from the request. A null,
			// non-numeric or out-of-range value adds no tie parameter.
			String strTieBreaker = searchRegistry.getExtendedConfigurationPropertyValue(
					PROPERTY_NAME_DISMAX_TIE_BREAKER);
			if( strTieBreaker != null && isTieBreakerValueValid(strTieBreaker ) ){
				if( LoggingHelper.isTraceEnabled(LOGGER)) { 
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, 
							"Setting the value of the tie breaker to  " + strTieBreaker  );
					 
				}
				iSolrQuery.add("tie", strTieBreaker );
			}
			 
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}


		
			
		
	}

	/**
	 * Returns true only for the exact strings listed. Null, or a value with surrounding whitespace
	 * or extra leading zeros such as " 2" or "02", gives false.
	 */
	private boolean checkIfSearchTypeIsAll(String searchType) {
		return "2".equals(searchType) ||
				"12".equals(searchType) ||
				"102".equals(searchType) ||
				"1002".equals(searchType) || 
				"10002".equals(searchType);
	}

	/**
	 * Accepts a value when Float.valueOf parses it and it lies in the closed range 0 to 1. For
	 * example, "0.1" and "1" pass, "1.5" and "-0.2" fail the range check, "abc" throws
	 * NumberFormatException, which is caught, and "NaN" fails because every comparison with NaN is
	 * false. Failures are only traced, never thrown to the caller.
	 */
	private boolean isTieBreakerValueValid(String astrTieBreaker) {
		final String METHODNAME =  "isTieBreakerValueValid(String)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, astrTieBreaker);
		}
		boolean ibValid = false;
		Float fTieBreaker = null;
		try {
			fTieBreaker = Float.valueOf( astrTieBreaker);
			if (fTieBreaker >= 0 && fTieBreaker <=1) {
				ibValid = true;
			}
			else {
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "The value of  " + 
							SolrSearchEDismaxQueryPreProcessor.PROPERTY_NAME_DISMAX_TIE_BREAKER + 
							" in wc-component.xml is " + fTieBreaker + ", but it should be a decimal number between 0.0 and 1.0");
				}
			}
		
		}
		
		catch(NumberFormatException ex) {
			if (LoggingHelper.isTraceEnabled(LOGGER)){
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "The value of  " + 
						SolrSearchEDismaxQueryPreProcessor.PROPERTY_NAME_DISMAX_TIE_BREAKER + 
						" in wc-component.xml is " + fTieBreaker + ", but it should be a decimal number between 0.0 and 1.0");
			}
			
			}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME,ibValid);
		}
		return ibValid;
	}
	/**
	 * Sets pf to the same fields as qf and ps to the slop, so documents whose terms appear as a
	 * phrase within that slop are boosted. Nothing is written if no slop is found in either the
	 * request or the registry.
	 */
	private void setMaxSlop(SelectionCriteria selectionCriteria,
			String queryFields, SolrSearchConfigurationRegistry searchRegistry,
			String profile) {
		final String METHODNAME = "setMaxSlop";
		String maximumSlop = null;
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME,
					new Object[] { selectionCriteria, queryFields,
							searchRegistry, profile });
		}
		maximumSlop = getControlParameterValue("_wcf.search.edismax.maxSlop");
		// A request-level maxSlop overrides the profile value from the registry. Only null or zero
		// length triggers the fallback, so a whitespace-only value like "  " skips the registry
		// and then fails the trim check below, leaving pf and ps unset.
		if (maximumSlop == null || maximumSlop.length() == 0) {
			maximumSlop = searchRegistry.getMaxSlop(profile);
		}

		if(maximumSlop!=null&&maximumSlop.trim().length()>0){
			iSolrQuery.setParam("pf", queryFields);
			if( LoggingHelper.isTraceEnabled(LOGGER)) { 
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, 
						"Setting the Phrase Field (PF) to be: " + queryFields );
				 
			}
			iSolrQuery.setParam("ps", maximumSlop);
			if( LoggingHelper.isTraceEnabled(LOGGER)) { 
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, 
						"Setting the Phrase/Max Slop to be: " + maximumSlop );
				 
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
	/**
	 * The mm value is derived by SearchTermAssociationHelper from the selection criteria. A null
	 * or blank result leaves any existing mm untouched.
	 */
	private void setMinMatch(SelectionCriteria selectionCriteria, String profile){
		final String METHODNAME = "setMinMatch";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME,
					new Object[] { selectionCriteria, profile });
		}
		String minMatchVal = SearchTermAssociationHelper.getMinMatchValue(selectionCriteria);
		if(minMatchVal!=null&&minMatchVal.trim().length()>0){
			iSolrQuery.setParam("mm", minMatchVal);
			if( LoggingHelper.isTraceEnabled(LOGGER)) { 
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, 
						"Setting the Minimum Match to be: " + minMatchVal );
				 
			}
			
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

}
