package com.ibm.commerce.foundation.internal.server.services.search.query.solr;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.services.search.query.AbstractSearchQuery;
import com.ibm.commerce.foundation.server.services.search.query.AbstractSearchQueryExpressionBuilder;
import com.ibm.commerce.foundation.server.services.search.query.AbstractSortExpressionBuilder;
import com.ibm.commerce.foundation.server.services.search.query.QueryExtendedParameter;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.logging.Logger;

/**
 * Solr implementation of the search query.
 */
public class SolrSearchQuery extends AbstractSearchQuery {

	private static final String COPYRIGHT = "(c) Copyright Sample Vendor Inc. 1996,2008"; //$NON-NLS-1$

	/**
	 * String for separate Solr query parameters
	 */
	private static final String SEARCH_QUERY_PARAMETERS_SEPERATOR = "<SQP@SP>";  //$NON-NLS-1$
	
	/**
	 * Extra buffer capacity for parameter names, delimiters and separators
	 */
	private static final int SEARCH_QUERY_METADATA_SZ = 20;

	/**
	 * Filter query builder Note: This holds any query expression that will be
	 * used as a filter query
	 */
	private AbstractSearchQueryExpressionBuilder iFilterQueryBuilder = null;

	/**
	 * Boost filter query builder Note: This holds any query expression that
	 * will be used as a boost filter query
	 */
	private AbstractSearchQueryExpressionBuilder iBoostFilterQueryBuilder = null;

	/**
	 * Main filter query builder Note: This holds any query expression that will
	 * be used as a main filter query
	 */
	private AbstractSearchQueryExpressionBuilder iMainFilterQueryBuilder = null;

	/**
	 * API to access sort expression
	 */
	private AbstractSortExpressionBuilder iSortExpressionBuilder = null;

	/**
	 * Solr extension that encapsulates the String representation of a Solr query
	 */
	public static class SolrQueryParameters {
		private static final Logger LOGGER = LoggingHelper
				.getLogger(SolrQueryParameters.class);
		private static final String CLASSNAME = SolrQueryParameters.class
				.getName();
		private static final int NUM_OF_PARAMETERS = 10;

		/**
		 * Reserved parameters
		 */
		String istrMainQuery = null;
		String istrFilterQuery = null;
		String istrSortExpression = null;

		Map<String, String> ihmParameters = new HashMap<String, String>(
				NUM_OF_PARAMETERS);

		/**
		 * Constructor
		 * 
		 * @param astrQueryString
		 */
		public SolrQueryParameters(String astrQueryString) {
			String METHODNAME = "SolrQueryParameters"; //$NON-NLS-1$
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.entering(CLASSNAME, METHODNAME, astrQueryString);
			}

			// A null query string gives an empty parameter map.
			if (astrQueryString != null) {
				String[] arrQueryParameters = astrQueryString
						.split(SEARCH_QUERY_PARAMETERS_SEPERATOR);

				// Each part is split at its first "=", so values may contain "=", e.g. "fq=a:b=c"
				// gives fq -> "a:b=c". A repeated name keeps its last value.
				for (int idx = 0; idx < arrQueryParameters.length; idx++) {
					// <parameter name>=<parameter value>
					int nEndOfParameterName = arrQueryParameters[idx]
							.indexOf("=");
					
					// A part with no "=" or an empty name (index 0) is skipped, not rejected.
					if (nEndOfParameterName > 0) {
						String strParameterName 			= arrQueryParameters[idx].substring(0, nEndOfParameterName);
						String astrParameterValue 			= arrQueryParameters[idx].substring(nEndOfParameterName + 1);
						ihmParameters.put(strParameterName, astrParameterValue);
					} else {
						if (LoggingHelper.isTraceEnabled(LOGGER)) {
							LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, 
									METHODNAME, "Solr query parameter '" 
									+ arrQueryParameters[idx] 
									+ "' is not in the format <name>=<value>; it will be ignored...");
						}
					}
				}
			}

			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
						METHODNAME, "Query parameters: " + ihmParameters); //$NON-NLS-1$
			}

			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME);
			}
		}

		/**
		 * Get value of main query: q
		 * 
		 * @return
		 */
		public String getMainQuery() {
			return ihmParameters.get("q");
		}

		/**
		 * Get value of boost query: bq
		 * 
		 * @return
		 */
		public String getBoostQuery() {
			return ihmParameters.get("bq");
		}

		/**
		 * Get value of filter query: fq
		 * 
		 * @return
		 */
		public String getFilterQuery() {
			return ihmParameters.get("fq");
		}

		/**
		 * Get value of sort : sort
		 * 
		 * @return
		 */
		public String getSortExpression() {
			return ihmParameters.get("sort");
		}

		/**
		 * Get all Solr query parameters and their value
		 */
		public Map getQueryParameters() {
			// Returns the live map, not a copy, so callers that change it change this object.
			return ihmParameters;
		}
	}


	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.commerce.foundation.server.services.search.query.AbstractSearchQuery#getQueryParametersSeparator()
	 */
	@Override
	public String getQueryParametersSeparator() {
		return SEARCH_QUERY_PARAMETERS_SEPERATOR;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.commerce.foundation.server.services.search.query.AbstractSearchQuery#getSearchQueryString()
	 */
	@Override
	public String getSearchQueryString() {
		String strMainQuery 			= getMainQueryString();
		String strBoostQuery 			= getBoostQueryString();
		String strFilterQuery 			= getFilterQueryString();
		String strSortExpression 		= getSortExpresssion();
		// All four strings must be non-null here, or this throws NullPointerException. An empty
		// string is fine.
		StringBuffer sbSearchQuery 		= new StringBuffer(
				strMainQuery.length() 
				+ strBoostQuery.length()
				+ strFilterQuery.length() 
				+ strSortExpression.length()
				+ SEARCH_QUERY_METADATA_SZ);

		// Parameters are written in the order q, bq, fq, sort, then extended parameters. Empty
		// ones are left out, e.g. "q=x<SQP@SP>sort=price asc".
		if (strMainQuery.length() > 0) {
			sbSearchQuery.append("q");
			sbSearchQuery.append("=");
			sbSearchQuery.append(strMainQuery);
		}

		if (strBoostQuery.length() > 0) {
			appendQParameterSeparator(sbSearchQuery);
			sbSearchQuery.append("bq");
			sbSearchQuery.append("=");
			sbSearchQuery.append(strBoostQuery);
		}

		if (strFilterQuery.length() > 0) {
			appendQParameterSeparator(sbSearchQuery);
			sbSearchQuery.append("fq");
			sbSearchQuery.append("=");
			sbSearchQuery.append(strFilterQuery);
		}

		if (strSortExpression.length() > 0) {
			appendQParameterSeparator(sbSearchQuery);
			sbSearchQuery.append("sort");
			sbSearchQuery.append("=");
			sbSearchQuery.append(strSortExpression);
		}

		// add the extended parameters from the control parameters if any
		Iterator<QueryExtendedParameter> itr = 
			getQueryExtendedParameters().iterator();
		while (itr.hasNext()) {
			// An extended parameter is written even when its value is empty. The separator is
			// skipped only when nothing has been written yet.
			appendQParameterSeparator(sbSearchQuery);
			QueryExtendedParameter extendedParameter = itr
					.next();
			sbSearchQuery.append(extendedParameter.getName());
			sbSearchQuery.append("=");
			sbSearchQuery.append(extendedParameter.getValue());
		}

		return sbSearchQuery.toString();
	}

	private void appendQParameterSeparator(StringBuffer asbSearchQuery) {
		// Prevents a leading separator when the main query is empty and a later parameter comes
		// first.
		if (asbSearchQuery.length() > 0) {
			asbSearchQuery.append(getQueryParametersSeparator());
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.ibm.commerce.foundation.server.services.search.query.AbstractSearchQuery
	 * #getFilterQueryBuilder()
	 */
	@Override
	public AbstractSearchQueryExpressionBuilder getFilterQueryBuilder() {
		// Each builder is created lazily on first use and then reused. There is no
		// synchronization, so concurrent first calls could create two.
		if (iFilterQueryBuilder == null) {
			iFilterQueryBuilder = new SolrFilterQueryBuilder();
		}

		return iFilterQueryBuilder;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.ibm.commerce.foundation.server.services.search.query.AbstractSearchQuery
	 * #getBoostQueryBuilder()
	 */
	@Override
	public AbstractSearchQueryExpressionBuilder getBoostQueryBuilder() {

		if (iBoostFilterQueryBuilder == null) {
			iBoostFilterQueryBuilder = new SolrBoostQueryBuilder();
		}

		return iBoostFilterQueryBuilder;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.ibm.commerce.foundation.server.services.search.query.AbstractSearchQuery
	 * #getMainQueryBuilder()
	 */
	@Override
	public AbstractSearchQueryExpressionBuilder getMainQueryBuilder() {

		if (iMainFilterQueryBuilder == null) {
			iMainFilterQueryBuilder = new SolrMainQueryBuilder();
		}

		return iMainFilterQueryBuilder;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.commerce.foundation.server.services.search.query.
	 * AbstractSearchQuery #getSortExpressionBuilder()
	 */
	@Override
	public AbstractSortExpressionBuilder getSortExpressionBuilder() {
		if (iSortExpressionBuilder == null) {
			iSortExpressionBuilder = new SolrSortExpressionBuilder();
		}

		return iSortExpressionBuilder;
	}
}
