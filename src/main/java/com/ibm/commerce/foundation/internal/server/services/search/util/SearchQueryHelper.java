package com.ibm.commerce.foundation.internal.server.services.search.util;

import com.ibm.commerce.cache.OperationMetric;
import com.ibm.commerce.component.cache.datatype.CustomProperties;
import com.ibm.commerce.component.cache.util.ThreadLocalProxy;
import com.ibm.commerce.component.cache.util.TransactionCache;
import com.ibm.commerce.component.cache.datatype.TransactionProperty;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.common.exception.FoundationSystemException;
import com.ibm.commerce.foundation.internal.common.util.cache.ThreadLocalFoundationProxy;
import com.ibm.commerce.foundation.logging.service.SolrLogger;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.logging.Logger;

import org.apache.commons.lang3.StringUtils;
import org.apache.solr.client.solrj.SolrQuery;
import org.apache.solr.client.solrj.SolrRequest;
import org.apache.solr.client.solrj.SolrServer;
import org.apache.solr.client.solrj.SolrServerException;
import org.apache.solr.client.solrj.impl.HttpSolrServer;
import org.apache.solr.client.solrj.response.QueryResponse;
import org.apache.solr.common.SolrDocumentList;

/**
 * Helper class to help improve the handling and performance of search
 * queries.
 */
public final class SearchQueryHelper {
	public static final String COPYRIGHT = "(c) Copyright Example Software Corp. 1996,2008"; //$NON-NLS-1$

	/*
	 * *******************************************************************************************************************
	 * MEMBER FIELDS
	 * *******************************************************************************************************************
	 */
	//Logging
	private static final Logger LOGGER = LoggingHelper.getLogger(SearchQueryHelper.class);
	private static final String CLASSNAME = SearchQueryHelper.class.getName();
	
	/** Per-thread facet constraint limits, keyed by facet name. */
	private final static ThreadLocalProxy FACETS_CONSTRAINT_LIMITS = ThreadLocalProxy.newThreadLocalProxy();
	
	private static final String MY_CONNECTION_STATUS_INSTANCE = "1"; //$NON-NLS-1$
	
	// Code to run query against local solr instance or solr server instance
	/**
	 * Wrapper to query SOLR for results.
	 * Note: Multi-retry configurations applicable only for HTTPSolrServer.
	 * @param pSolrServer The actual server where the solr query is to be run.
	 * @param pSolrQuery The search query containing all of the query fields.
	 * @param pQueryPost Request method; the query itself is always sent as {@link SolrRequest.METHOD}.POST
	 * @param pMaxRetryCount Max number of retries if an {@link IOException} occurs during query
	 * @param pRetryWaitPeriod Time in milliseconds between retry attempts
	 * @return The query response containing the query results of a successful run.
	 * @throws SolrServerException When the query execution throws an unknown exception.
	 */
	public static QueryResponse query(SolrServer pSolrServer, SolrQuery pSolrQuery, SolrRequest.METHOD pQueryPost, int pMaxRetryCount, int pRetryWaitPeriod)
	                                                                                                                                          throws SolrServerException {
		final String METHODNAME = "query(SolrServer, SolrQuery, METHOD, int, int)"; //$NON-NLS-1$

		//**************************************************************
		//			LOGGING - LoggingHelper
		//**************************************************************
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {
			                                                                    pSolrServer, pSolrQuery, pQueryPost, pMaxRetryCount, pRetryWaitPeriod });
		}
		OperationMetric metric = null;
		boolean measurementEnabled = SolrLogger.METRIC_GATHERER.isLoggable();
		
		QueryResponse results = null;

		if (measurementEnabled) {
			//Start the operation metric for this query
			metric = initializeMetric(pSolrQuery);
		}
		// The metric is logged in finally, so failed queries are measured too. In that case
		// results is null and the size is recorded as 0, if size measurement is on.
		try {
			results = internalQuery(pSolrServer, pSolrQuery, pQueryPost, pMaxRetryCount, pRetryWaitPeriod);
		} finally {
			if (measurementEnabled) {
				
				logMetric(metric, results);
			}
		}

		//**************************************************************
		//			LOGGING - LoggingHelper
		//**************************************************************
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, results);
		}

		return results;
	}
	
	private static void logMetric(OperationMetric metric, QueryResponse results) {
		final String METHODNAME = "logMetric(OperationMetric metric,QueryResponse response)";
		boolean traceEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER); // In one method call instead of two
		
		if(traceEnabled) {
			Object[] entryParams = new Object[] { metric, results };
			LOGGER.entering(CLASSNAME, METHODNAME, entryParams);
		}
		try {
			// 1000 is a fixed placeholder size, used whenever result size measurement is off.
			int repsonseSize = 1000; // default size when result size measurement is off
			if (SolrLogger.LOGGER.isLoggable(SolrLogger.MEASURE_RESULT_SIZE_LEVEL)) {
				repsonseSize = getCurrentResponseSize(results);
			}
			boolean useCache = false;

			// Any failure here is caught below and only logged, so recording metrics never changes
			// the query outcome. This includes a null metric left by a failed initializeMetric.
			metric.stopOperation(repsonseSize, useCache);
			
			SolrLogger.METRIC_GATHERER.gatherMetric(metric);
		} catch (Throwable ex) {
			LoggingHelper.logUnexpectedException(LOGGER, CLASSNAME, METHODNAME, ex);
		}

		if (traceEnabled) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
	
	/**
	 * Returns the response length instead of doing estimates
	 * @param response
	 * @return
	 */
	private static int getCurrentResponseSize(QueryResponse response) {

		final String METHODNAME = "getCurrentResponseSize(QueryResponse response)";

		boolean traceEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER);
		if (traceEnabled) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		int repsonseSize = 0;
		if (response != null) {
			// The size is the length of the response's string form, not its byte count on the
			// wire.
			repsonseSize = response.toString().length();
		}

		if (traceEnabled) {
			LOGGER.exiting(CLASSNAME, METHODNAME, repsonseSize);
		}

		return repsonseSize;
	}


	private static OperationMetric initializeMetric(SolrQuery solrQuery) {
		final String METHODNAME = "initializeMetric(SolrQuery solrQuery)";
		boolean traceEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER);

		if (traceEnabled) {
			Object[] entryParams = new Object[] { solrQuery };
			LOGGER.entering(CLASSNAME, METHODNAME, entryParams);
		}

		OperationMetric metric = null;
		try {
			String query = solrQuery.toString();
			// The query string is split on both '&' and '=', so even indexes hold keys and odd
			// indexes hold values. For example, "q=shoes&fl=id%2Cname&fq=brand%3Aacme" gives [q,
			// shoes, fl, id%2Cname, fq, brand%3Aacme].
			String[] querySplit = query.split("[&=]");

			//operation name is built from the query keys
			String operationName = getOperationName(querySplit);

			metric = new OperationMetric();

			// The metric is started only after the operation name has been built. If anything here
			// throws, the error is logged and null is returned.
			metric.startOperation(operationName, false, querySplit);
			
			SolrLogger.METRIC_GATHERER.gatherMetricEntryLog(metric);
		} catch (Throwable ex) {
			LoggingHelper.logUnexpectedException(LOGGER, CLASSNAME, METHODNAME, ex);
		}

		if (traceEnabled) {
			LOGGER.exiting(CLASSNAME, METHODNAME, metric);
		}

		return metric;
	}
	
	/**
	 * Creates name for operation id. 
	 * This keeps only the query keys, replaces the fl value with its field count
	 * and keeps the field name of each fq.
	 * @param querySplit
	 * @return operation name
	 */
	private static String getOperationName(String[] querySplit) {
		String flValue="";
		StringBuilder name= new StringBuilder("Solr : ");
		
		//key and value pair 
		for (int i =0; i<querySplit.length - 1; i++ ) {
			String key = querySplit[i];
			//not the value, only key
			if (i%2 == 0) {
				//get actual field list. 
				if ("fl".equals(key)) {
				  flValue = querySplit[i+1];
				  // Fields in fl are separated by URL-encoded commas, so the count is the number
				  // of separators plus one. For example, "id%2Cname%2Cprice" gives 3.
				  int count = StringUtils.countMatches(flValue, "%2C") + 1;
				  querySplit[i+1] = "(" + count + " fields)"; 
				  name.append(key);
				  name.append("=");
				  name.append(querySplit[i+1] );
				  name.append(",");
				} else if ("fq".equals(key)) {
				  String fqValue = querySplit[i+1];
				  // An fq value is URL-encoded "field:value", so only the part before the first
				  // encoded colon is kept. Different filter values on the same field then share
				  // one operation name.
				  String[] fqSplit = fqValue.split("%3A");
				  if ( (null != fqSplit) && (fqSplit.length > 0) ) {
					  String fq = "fq=" + fqSplit[0];
					  name.append( fq );
					  name.append(",");
				  }
			   } else {
					  //don't add value, only keys
			          name.append(key);
			          // Every operation name ends with a trailing comma.
			          name.append(",");
				}
		
			}//end if
		}//end for
		return name.toString();
	}

	/**
	 * Internal Worker method to query SOLR for results.
	 * @param pSolrServer The actual server where the solr query is to be run.
	 * @param pSolrQuery The search query containing all of the query fields.
	 * @param pQueryPost Request method; the query itself is always sent as {@link SolrRequest.METHOD}.POST
	 * @param pMaxRetryCount Max number of retries if an {@link IOException} occurs during query
	 * @param pRetryWaitPeriod Time in milliseconds between retry attempts
	 * @return The query response containing the query results of a successful run.
	 * @throws SolrServerException When the query execution throws an unknown exception.
	 */
    private static QueryResponse internalQuery(SolrServer pSolrServer, SolrQuery pSolrQuery, SolrRequest.METHOD pQueryPost, int pMaxRetryCount, int pRetryWaitPeriod)
                                                                                                                                                         throws SolrServerException {
		final String METHODNAME = "internalQuery(SolrServer, SolrQuery, METHOD, int, int)"; //$NON-NLS-1$

		//**************************************************************
		//			LOGGING - LoggingHelper
		//**************************************************************
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {
			                                                                    pSolrServer, pSolrQuery, pQueryPost, pMaxRetryCount, pRetryWaitPeriod });
		}

		QueryResponse lQueryResponse = null;

		// Retries and server status tracking only apply to HttpSolrServer.
		if (pSolrServer instanceof HttpSolrServer) {
			HttpSolrServer lHttpSolrServer = (HttpSolrServer)pSolrServer;
			String lServerURL = lHttpSolrServer.getBaseURL();

			// The server status is kept per thread and registered with the
			// transaction cache, so an unreachable server is not retried
			// again within the same transaction.
			MyServerStatus lServerStatus = myGetServerStatus();
			boolean bServerAvailable = lServerStatus.isServerAvailable();

			// After the server has been marked unavailable, the call fails at once without any
			// network attempt.
			if (bServerAvailable == false) {
				FoundationSystemException fse = new FoundationSystemException("CWXFS2006W", null, CLASSNAME, METHODNAME);
				throw new SolrServerException(fse);
			}
			
			//query the server pMaxRetryCount times only
			int lTry = pMaxRetryCount>0?pMaxRetryCount:0; // Just in case someone try something funny with zero or negative numbers
			// The loop runs lTry + 1 times, because the first pass is the initial attempt and the
			// rest are retries.
			for (int i = 0; i<=lTry; i++) // one run without retry and try-again count
			{
				try {
					//**************************************************************
					//			LOGGING - LoggingHelper
					//**************************************************************
					if (LoggingHelper.isTraceEnabled(LOGGER)) {
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, new StringBuilder("Connecting to ").append(lServerURL).append(" for attempt #").append(i+1).toString());
					}
					
					// The request is always sent as POST, whatever method the caller passed.
					lQueryResponse = pSolrServer.query(pSolrQuery, SolrRequest.METHOD.POST);
					break;
				} catch (SolrServerException e) {
					Throwable lCause = e.getRootCause();
					// Only an IOException root cause is retried, and only while attempts remain.
					// The bound uses pMaxRetryCount, so with a negative count the first
					// IOException goes straight to the branch below.
					if (lCause instanceof IOException && i < pMaxRetryCount) {
						
						//**************************************************************
						//			LOGGING - LoggingHelper
						//**************************************************************
						if (LoggingHelper.isTraceEnabled(LOGGER)) {
							LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, new StringBuilder("Setting up to retry in ").append(pRetryWaitPeriod).append(" milliseconds for ").append(lServerURL).toString());
						}
						
						// If the sleep is interrupted, it is cut short and the next attempt runs
						// at once. The interrupt flag is not restored.
						try {
							Thread.currentThread();
							Thread.sleep(pRetryWaitPeriod);
						} catch (InterruptedException ie) {
							//**************************************************************
							//			LOGGING - LoggingHelper
							//**************************************************************
							if (LoggingHelper.isTraceEnabled(LOGGER)) {
								LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Wait interrupted by another thread and resume retry");
							}
						}
					} else if (lCause instanceof IOException) {
						//**************************************************************
						//			LOGGING - LoggingHelper
						//**************************************************************
						if (LoggingHelper.isTraceEnabled(LOGGER)) {
							LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, new StringBuilder("Failed connecting to ").append(lServerURL).append(" after ").append(pMaxRetryCount + 1).append(" trials").toString());
						}
						
						lServerStatus.setServerAvailable(false);
						throw e;
					} else {
						//**************************************************************
						//			LOGGING - LoggingHelper
						//**************************************************************
						if (LoggingHelper.isTraceEnabled(LOGGER)) {
							LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, new StringBuilder("Cannot execute SOLR query: ").append(pSolrQuery.getQuery()).toString());
						}
						
						throw e;
					}
				}
			}
		} else {
            //**************************************************************
            //			LOGGING - LoggingHelper
            //**************************************************************
            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Connecting to embedded Solr ..."); //$NON-NLS-1$
            }

			lQueryResponse = pSolrServer.query(pSolrQuery, SolrRequest.METHOD.POST);
		}

		//**************************************************************
		//			LOGGING - LoggingHelper
		//**************************************************************
		if (lQueryResponse !=null &&  LoggingHelper.isTraceEnabled(LOGGER)) {
			SolrDocumentList list = lQueryResponse.getResults();
			
			if(list!=null) {
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, new StringBuilder("Number of records found: ").append(list.getNumFound()).toString());
			} else {
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "The query response returned has null result.");
			}
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, new StringBuilder("Query time: ").append(lQueryResponse.getQTime()).append(" ms").toString());
		}

		//**************************************************************
		//			LOGGING - LoggingHelper
		//**************************************************************
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, lQueryResponse);
		}

		return lQueryResponse;
	}

	/**
	 * A TransactionProperty object that contains information about if the Solr
	 * server is up.  If the server is not responding, we
	 * would like to remember that for the length
	 * of the transaction, and not keep trying to connect to the server
	 * that is not running.
	 */
	private final static class MyServerStatus implements TransactionProperty {

		/**
		 * The server starts as available, so a newly created status never blocks the first query.
		 */
		private boolean ibServerAvailable = true;

		private void setServerAvailable(boolean abServerAvailable) {
			ibServerAvailable = abServerAvailable;
		}

		private boolean isServerAvailable() {
			return ibServerAvailable;
		}

		/**
		 * Method required by TransactionProperty interface that is called on
		 * behalf of CustomProperties when transaction events occur.
		 * 
		 * <p>
		 * For transaction events 1, 2 and 3 the server is marked as
		 * available again so it is tried in the next transaction.
		 */
		public boolean transactionNotify(int aTransactionEvent) {
			// Events 1, 2 and 3 mark the server available again. All other events leave the flag
			// as it is.
			switch (aTransactionEvent) {
				case 1:
				case 2:
				case 3:
					ibServerAvailable = true;
					break;
			}
			
			// Always returns false.
			return false;
		}
	}
	
	public static void addFacetConstraintLimit(String astrFacetName, String astrConstraintCountLimit) {
		final String METHODNAME = "addFacetConstraintLimit(String,String)";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { astrFacetName, astrConstraintCountLimit });
		}
		
		// The map is created lazily per thread. It stays there until clearFacetsConstraintLimits
		// is called, so callers must clear it to avoid leaking limits into later work on the same
		// thread.
		HashMap hmFacetsConstraintLimits = (HashMap) FACETS_CONSTRAINT_LIMITS.get();
		
		if (hmFacetsConstraintLimits == null) {
			hmFacetsConstraintLimits = new HashMap();
			FACETS_CONSTRAINT_LIMITS.set(hmFacetsConstraintLimits);
		}
		
		// A later call for the same facet replaces the earlier limit. The limit is stored as a
		// String and only parsed on read.
		hmFacetsConstraintLimits.put(astrFacetName, astrConstraintCountLimit);
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
	
	/**
	 * Obtains the constraint limit for a specific facet
	 * from thread local storage.  A value of -1 is returned
	 * if no limit was specified.
	 *
	 * @param astrFacetName Facet name.
	 *
	 * @return Constraint limit for that facet.
	 */
	public static int getFacetConstraintLimit(String astrFacetName) {
		final String METHODNAME = "getFacetConstraintLimit(String)";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, astrFacetName);
		}
		
		int nFacetConstraintLimit = -1;
		
		HashMap hmFacetsConstraintLimits = (HashMap) FACETS_CONSTRAINT_LIMITS.get();

		if (hmFacetsConstraintLimits != null) {
			String strFacetConstraintLimit = (String) hmFacetsConstraintLimits.get(astrFacetName);
			if (strFacetConstraintLimit != null) {
				// A stored value that is not an integer makes Integer.valueOf throw a
				// NumberFormatException here.
				nFacetConstraintLimit = Integer.valueOf(strFacetConstraintLimit).intValue();
			} else {
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
					                "Unable to find the constraint limit for facet '" + astrFacetName + "'");
				}
			}
		} else if (LoggingHelper.isTraceEnabled(LOGGER)) {
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
			                "FACETS_CONSTRAINT_LIMITS is empty; this is unexpected...");
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, nFacetConstraintLimit);
		}

		return nFacetConstraintLimit;
	}

	/**
	 * <p>
	 * The clearFacetsConstraintLimits method should be called from within
	 * a finally block to ensure the facets constraint limits stored in
	 * thread local have been cleared.
	 * </p>
	 */
	public static void clearFacetsConstraintLimits() {
		final String METHODNAME = "clearFacetsConstraintLimits()";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		
		// Setting null, rather than clearing the map, makes the next add start with a new map.
		FACETS_CONSTRAINT_LIMITS.set(null);
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
	
	private static final ThreadLocalFoundationProxy MY_CONNECTION_STATUS_HOLDER = ThreadLocalFoundationProxy.newThreadLocalFoundationProxy();
	
	/**
	 * Returns the server status object of the current thread. If it does not exist,
	 * a new instance is created, stored in thread local and registered with the
	 * transaction cache under MY_CONNECTION_STATUS_INSTANCE. If it exists, it is reused.
	 * @return the server status object
	 */
	private static MyServerStatus myGetServerStatus() {
		// use ThreadLocal - Performance feature - begin
		MyServerStatus myServerStatus = (MyServerStatus)MY_CONNECTION_STATUS_HOLDER.get();
		// Registration in the transaction cache happens only when the thread-local status is first
		// created, so each thread registers at most one instance.
		if (myServerStatus == null) {
			myServerStatus = new MyServerStatus();
			MY_CONNECTION_STATUS_HOLDER.set(myServerStatus);
			CustomProperties transactionCache = TransactionCache.get();
			transactionCache.put(CLASSNAME, MY_CONNECTION_STATUS_INSTANCE, myServerStatus);
		}
		return myServerStatus;
		// use ThreadLocal - Performance feature - end		
	}
	
    /**
     * Wrap a list of terms in an "AND" clause. 
     * 
     * @param snippetList
     *    The list of terms to wrap.
     * @return
     *    The String form of the wrapped snippetList. The String termList may be empty; this method does
     *    not cause an exception when snippetList == null or snippetList is a zero-length list. 
     */
    public static String wrapInAndClause(final List<? extends Object> snippetList) {
    	StringBuilder expression = new StringBuilder();
    	String snippetExpression = null;
    	
    	// A null or empty list gives an empty string.
    	if(snippetList == null || snippetList.isEmpty()) {
    		//do nothing
    	} else {
    		// Only the first element decides whether values are quoted. Non-String elements are
    		// wrapped in double quotes, and Strings are used as they are.
    		boolean isStringList = (snippetList.get(0) instanceof String);
    		
    		// Two or more terms become a required-clause group. For example, [a, b, *:*] gives "(
    		// +a +b)", and [1, 2] of Integers gives "( +\"1\" +\"2\")". A single term is returned
    		// without brackets or '+'.
    		if(snippetList.size() != 1) {
    			expression.append("(");  //$NON-NLS-1$
    			expression.append(" +");
    			if(!isStringList) {
    				expression.append("\"");
    			}
    			// The first term is never checked for "*:*". Only later terms are dropped.
    			expression.append(snippetList.get(0).toString());
    			if(!isStringList) {
    				expression.append("\"");
    			}
    			
    			for(int i=1; i<snippetList.size(); i++) {
    				snippetExpression = snippetList.get(i).toString();
    				
    				if("*:*".equals(snippetExpression)) {
    					//skip it as it is a greedy argument
    				} else {
    					expression.append(" +");
    					if(!isStringList) {
    						expression.append("\"");
    					}
    					expression.append(snippetList.get(i).toString());
    					if(!isStringList) {
    						expression.append("\"");
    					}
    				}
    			}
    			
    			expression.append(")");  //$NON-NLS-1$
    		} else {
    			if(!isStringList) {
    				expression.append("\"");
    			}
    			expression.append(snippetList.get(0).toString());
    			if(!isStringList) {
    				expression.append("\"");
    			}
    		}
    	}
    	return expression.toString();
    }
    
    
    /**
     * This method will automatically wrap the supplied
     * list of snippets in an OR clause.  If only a single snippet
     * is supplied, no OR clause is wrapped.  Only in
     * the case when 2 or more snippets are supplied
     * will it be wrapped in an OR clause.  If any snippet after
     * the first is "*:*", "*:*" is returned instead.
     *
     * @param snippetList List of "snippets" to wrap in a 
     * default OR clause.
     *
     * @return Returns a list of snippets wrapped in 
     * an OR clause if the number of snippets specified 
     * was 2 or more; otherwise, returns the list of snippets 
     * without wrapping an OR clause around the 
     * supplied snippet list.
     */
    public static String wrapInOrClause(final List<? extends Object> snippetList) {
		final String METHODNAME = "wrapInOrClause(List<? extends Object> snippetList)";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
    	StringBuilder expression = new StringBuilder();
    	String snippetExpression = null;

    	// A null or empty list gives an empty string.
    	if(snippetList == null || snippetList.isEmpty()) {
    		//do nothing
    	} else {
    		boolean isStringList = (snippetList.get(0) instanceof String);
    		
    		// Two or more terms are joined with spaces in brackets. For example, [a, b] gives "(a
    		// b)". A single term is returned without brackets.
    		if(snippetList.size() != 1) {
    			expression.append("(");  //$NON-NLS-1$
    			if(!isStringList) {
    				expression.append("\"");
    			}
    			expression.append(snippetList.get(0).toString());
    			if(!isStringList) {
    				expression.append("\"");
    			}
    			
    			for(int i=1; i<snippetList.size(); i++) {
    				snippetExpression = snippetList.get(i).toString();
					if (LoggingHelper.isTraceEnabled(LOGGER)) {
						LOGGER.exiting(CLASSNAME, METHODNAME, snippetExpression);
					}

    				// A match-all term after the first makes the whole OR match everything, so
    				// "*:*" is returned at once and the terms built so far are discarded.
    				if("*:*".equals(snippetExpression)) {
    					return "*:*";
    				} else {
    					expression.append(" ");
    					if(!isStringList) {
    						expression.append("\"");
    					}
    					expression.append(snippetList.get(i).toString());
    					if(!isStringList) {
    						expression.append("\"");
    					}
    				}
    			}
    			
    			expression.append(")");  //$NON-NLS-1$
    		} else {
    			if(!isStringList) {
    				expression.append("\"");
    			}
    			expression.append(snippetList.get(0).toString()); 
    			if(!isStringList) {
    				expression.append("\"");
    			}
    		}
    	}
    	

		if (LoggingHelper.isTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, expression);
		}
    	return expression.toString();
    }
    
    /**
     * This method wraps the catalog group id with the
     * proper parentCatgroup_id_search field.
     *
     * @param astrCategoryExpression Catalog group id expression.
     *
     * @return Fully-qualified parent catalog group id expression.
     */
    public static String assignToCatalogGroupIdField(final String astrCategoryExpression) {
        //	We don't need to wrap catalog group id search in a greedy
        //	stopping criteria AND table.  This is because we are using
        //	OR semantics for catalog group id, so no greedy clauses are necessary.
        StringBuilder lsbCategoryFilterExpression = new StringBuilder("parentCatgroup_id_search").
            append(":").
            append(astrCategoryExpression);
        
        return lsbCategoryFilterExpression.toString();
    }
}
