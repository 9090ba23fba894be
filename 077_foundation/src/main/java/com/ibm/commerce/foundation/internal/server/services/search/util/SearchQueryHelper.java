package com.ibm.commerce.foundation.internal.server.services.search.util;

import com.ibm.commerce.component.cache.datatype.CustomProperties;
import com.ibm.commerce.component.cache.util.ThreadLocalProxy;
import com.ibm.commerce.component.cache.util.TransactionCache;
import com.ibm.commerce.component.cache.datatype.TransactionProperty;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.common.exception.FoundationSystemException;
import com.ibm.commerce.foundation.internal.common.util.cache.ThreadLocalFoundationProxy;

import java.io.IOException;
import java.util.HashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.solr.client.solrj.SolrQuery;
import org.apache.solr.client.solrj.SolrRequest;
import org.apache.solr.client.solrj.SolrServer;
import org.apache.solr.client.solrj.SolrServerException;
import org.apache.solr.client.solrj.impl.CommonsHttpSolrServer;
import org.apache.solr.client.solrj.response.QueryResponse;

/**
 * Utility class that facilitates the search queries to a Solr instance, and 
 * handles connection requests such that the first successful attempt to connect
 * within a transaction will be used for subsequent connection requests to a 
 * Solr instance through this class.
 */
public final class SearchQueryHelper {
	/**
	 * This is merely a String copyright placeholder for IBM.
	 */
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * Logger.
	 */
	private static final Logger LOGGER = LoggingHelper.getLogger(SearchQueryHelper.class);

	/**
	 * Full class name constant, for logging purpose.
	 */
	private static final String CLASSNAME = SearchQueryHelper.class.getName();

	/**
	 * HashMap holder for facets and constraints limits from the JSON payload 
	 * of a controller request.
	 */
	private static final ThreadLocalProxy FACETS_CONSTRAINT_LIMITS = ThreadLocalProxy.newThreadLocalProxy();

	/**
	 * String constant used as a key for the server status.
	 */
	private static final String MY_CONNECTION_STATUS_INSTANCE = "1";

	/**
	 * Query the Solr instance; the first successful attempt/connection to a Solr instance 
	 * for the request will be used for all subsequent requests for the rest of the 
	 * transaction.  Unless we're dealing with a embedded Solr, we will check to make sure 
	 * that the server is available and connection is successfully before making a query; 
	 * if the server/connection was determined not available during the first attempt on
	 * an earlier request, we won't retry the server/connection again for the rest of the 
	 * transaction. Second, setting any negative number for aRetries will disable retry.
	 * 
	 * @param solrServer SolrServer object, representing either an embedded Solr or 
	 * reference of a Solr instance.
	 * 
	 * @param solrQuery SolrQuery object, representing an SOLR query object.  It cannot 
	 * contain any null references.
	 * 
	 * @param aQueryMethod METHOD object, SOLR query request method; the query is always
	 * sent with POST.
	 * 
	 * @param aRetries retry attempts if a connection to a Solr wasn't successfully 
	 * established and was to the first retry. There will be (aRetries + 1) attempts made 
	 * if the search server cannot be connected upon the first query attempt. So, setting 
	 * aRetries to any negative number will disable retry.
	 * 
	 * @param aRetryTimeInterval time interval of retry attempts made to each search URL
	 * in milliseconds.
	 * 
	 * @return QueryResponse object corresponding to a successful query response.
	 * 
	 * @throws SolrServerException if server is not available or there's an exception connecting
	 * to Solr.
	 */
	public static QueryResponse query(
			SolrServer solrServer, 
			SolrQuery solrQuery, 
			SolrRequest.METHOD aQueryMethod, 
			int aRetries, 
			int aRetryTimeInterval) throws SolrServerException {
		final String METHODNAME = "query(SolrServer, SolrQuery, METHOD, int, int)";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {solrServer, solrQuery, aQueryMethod, Integer.valueOf(aRetries), Integer.valueOf(aRetryTimeInterval)});
		}

		QueryResponse queryResponse = null;
		// Only the HTTP client gets the availability check and retries; any other SolrServer is
		// queried once and its exception propagates directly.
		if (solrServer instanceof CommonsHttpSolrServer) {
			// Unlike the embedded Solr server, which is always available, we 
			// need to check to make sure the connection is successful before 
			// we can send the query request.
			final String url = ((CommonsHttpSolrServer) solrServer).getBaseURL();
			
			MyServerStatus myServerStatus = myGetServerStatus();
			// Before we send a request to the server to connect to Solr, we 
			// need to check to make sure the server is available and the 
			// connection has been successfully established either from the 
			// original request initiated by a controller call or a previous 
			// connection attempt made by this SearchQueryHelper object.
			final boolean bServerAvailable = myServerStatus.isServerAvailable();
			// This check happens before any attempt, so a failure recorded by an earlier call in
			// the same transaction suppresses the query entirely.
			if (bServerAvailable == false) {
				throw new SolrServerException(new FoundationSystemException("CWXFS2006W", null, CLASSNAME, METHODNAME));
			}

			// Default to no retry, unless the value of aRetries is greater than zero.
			int nMaxRetries = (aRetries > 0) ? aRetries : 0;

			// Inclusive bound, so there is always at least one attempt, even when aRetries is zero
			// or negative.
			for (int i=0; i<=nMaxRetries; i++) {
				try {
					if (LoggingHelper.isTraceEnabled(LOGGER)) {
						LOGGER.logp(
								LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, 
								CLASSNAME, 
								METHODNAME, 
								("Connecting to " + url + " for attempt #" + (i+1)));
					}

					// The caller's aQueryMethod is ignored here; every attempt goes out as POST,
					// matching the embedded branch.
					queryResponse = solrServer.query(solrQuery, SolrRequest.METHOD.POST);
					// A response ends the loop even if it is null; only an exception leads to
					// another attempt.
					break;	//Got the result (null or not) so break out of the loop.
				} catch (SolrServerException saaEx1) {
					Throwable exRoot = saaEx1.getRootCause();
					// Only an IOException root cause counts as a connection failure worth
					// retrying; any other Solr failure is rethrown at once by the else branch
					// without touching the server status.
					if (exRoot instanceof IOException) {
						// Reaching this on the last pass means nMaxRetries + 1 attempts have all
						// failed with an I/O root cause. Example: aRetries 2 gives attempts #1, #2
						// and #3 before the status is marked unavailable.
						if (i >= nMaxRetries) {
							// Marking the shared status unavailable makes every later call in this
							// transaction fail fast at the availability check, without opening a
							// connection, until transactionNotify resets it.
							myServerStatus.setServerAvailable(false);
							if (LoggingHelper.isTraceEnabled(LOGGER)) {
								LOGGER.logp(
										LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, 
										CLASSNAME, 
										METHODNAME, 
										// Did not succeed connecting to our search server
										("Failed connecting to " + url + " after " + (aRetries + 1) + " trials"));
							}
							LOGGER.logp(Level.SEVERE, null, null, "CWXFS2005E", new Object[] {exRoot.getMessage()});

							throw saaEx1;
						}

						if (LoggingHelper.isTraceEnabled(LOGGER)) {
							LOGGER.logp(
									LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, 
									CLASSNAME, 
									METHODNAME, 
									("Setting up to retry in " + aRetryTimeInterval + " milliseconds for " + url));
						}
						
						// An interrupt is logged and swallowed, so the loop goes straight on to
						// the next attempt rather than aborting the query.
						try {
							// Wait for aRetryTimeInterval before retrying.
							Thread.currentThread().sleep(aRetryTimeInterval);
						} catch (InterruptedException eInterruptedException) {
							if (LoggingHelper.isTraceEnabled(LOGGER)) {
								LOGGER.logp(
										LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, 
										CLASSNAME, 
										METHODNAME, 
										"Wait interrupted by another thread and resume retry");
							}
						}
					} else {
						// Not a connection failure, so there is no retry.
						LOGGER.logp(Level.SEVERE, null, null, "CWXFS2010E", new Object[] {exRoot.getMessage()});

						if (LoggingHelper.isTraceEnabled(LOGGER)) {
							LOGGER.logp(
									LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, 
									CLASSNAME, 
									METHODNAME, 
									("Cannot execute SOLR query: " + solrQuery.getQuery()));
						}

						throw saaEx1;
					}
				}
			}
		} else {
			// Query the embedded Solr server.
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(
						LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, 
						CLASSNAME, 
						METHODNAME, 
						"Connecting to embedded Solr ...");
			}

			queryResponse = solrServer.query(solrQuery, SolrRequest.METHOD.POST);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, queryResponse);
		}

		return queryResponse;
	}

	/*
	 * The is the class that implements the TransactionProperty interface which 
	 * gives us the transactionNotify() callback to capture the status of a transaction.
	 */
	private static final class MyServerStatus implements TransactionProperty {
		private boolean ibServerAvailable;

		// Connection has initially been proven available until a connection timeout 
		// occurred, which has led us to set this to false.
		MyServerStatus() {
			// A new status starts as available, so the first query in a transaction always
			// attempts a connection.
			ibServerAvailable = true;
		}

		private void setServerAvailable(boolean aServerAvailable) {
			ibServerAvailable = aServerAvailable;
		}

		private boolean isServerAvailable() {
			return ibServerAvailable;
		}

		/**
		 * Events 1, 2 and 3 each restore availability so the next transaction starts by trying the
		 * server again; other event codes leave the flag as it is. Always returns false.
		 */
		public boolean transactionNotify(int aTransactionEvent) {
			// Each of these transaction events resets the availability so the
			// next roundtrip assumes a valid connection.
			switch (aTransactionEvent) {
			case 1:
				ibServerAvailable = true;
				break;
			case 2:
				ibServerAvailable = true;
				break;
			case 3:
				ibServerAvailable = true;
				break;
			default :
				break;
			}
			return false;
		}
	}

	/**
	 * Add this facet's constraint limit into the HashMap which represents tuples
	 * of facets and their constraint limits from the request/response.  Constraint 
	 * limits is a JSON property of a controller request.
	 * 
	 * @param aFacetName String facet name.
	 * 
	 * @param aConstraintCountLimit String representation of the facet's constraint count limit.
	 */
	public static void addFacetConstraintLimit(String aFacetName, String aConstraintCountLimit) {
		// The map lives in a thread-local proxy, so limits added on one thread are not seen by
		// another.
		HashMap hmFacetsConstraintLimits = (HashMap) FACETS_CONSTRAINT_LIMITS.get();
		if (hmFacetsConstraintLimits == null) {
			hmFacetsConstraintLimits = new HashMap();
			FACETS_CONSTRAINT_LIMITS.set(hmFacetsConstraintLimits);
		}
		// A repeated facet name overwrites the earlier limit. The value is stored as given and
		// only parsed when it is read.
		hmFacetsConstraintLimits.put(aFacetName, aConstraintCountLimit);
	}

	/**
	 * Get this facet's constraint limit from the HashMap.
	 * 
	 * @param aFacetName String facet name.
	 * 
	 * @return int constraint limit for this facet, -1 if there's no constraint limit.
	 */
	public static int getFacetConstraintLimit(String aFacetName) {
		final String METHODNAME = "getFacetConstraintLimit(String)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, aFacetName);
		}

		// -1 is returned when no map has been set for this thread or the facet has no entry.
		int nFacetConstraintLimit = -1;

		HashMap hmFacetsConstraintLimits = (HashMap) FACETS_CONSTRAINT_LIMITS.get();
		if (hmFacetsConstraintLimits != null) {
			final String strFacetConstraintLimit = (String) hmFacetsConstraintLimits.get(aFacetName);
			if (strFacetConstraintLimit != null) {
				// A stored value that is not a valid integer makes Integer.valueOf throw
				// NumberFormatException here rather than in addFacetConstraintLimit.
				nFacetConstraintLimit = Integer.valueOf(strFacetConstraintLimit);
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, Integer.valueOf(nFacetConstraintLimit));
		}
		
		return nFacetConstraintLimit;
	}

	/**
	 * The HashMap can be reset at any point of the controller request.
	 */
	public static void clearFacetsConstraintLimits() {
		// Dropping the map reference means the next add creates a fresh map and the next get
		// returns -1 for every facet.
		FACETS_CONSTRAINT_LIMITS.set(null);
	}

	private static final ThreadLocalFoundationProxy MY_CONNECTION_STATUS_HOLDER = ThreadLocalFoundationProxy.newThreadLocalFoundationProxy();
	// Get the same MyServerStatus object for the life of the request if it 
	// has been added to the CustomProperties cache at the beginning of the 
	// request. Otherwise create a new MyServerStatus object and cache it 
	// for the life of the request.
	private static MyServerStatus myGetServerStatus() {
		// The holder keeps one status per thread; the first call creates it and also registers it
		// with the transaction cache so it receives transaction events.
		MyServerStatus myServerStatus = (MyServerStatus) MY_CONNECTION_STATUS_HOLDER.get();
		if (myServerStatus == null) {
			myServerStatus = new MyServerStatus();
			MY_CONNECTION_STATUS_HOLDER.set(myServerStatus);

			final CustomProperties transactionCache = TransactionCache.get();
			// Making the map key based on the name of this SearchQueryHelper 
			// class, but the MY_CONNECTION_STATUS_INSTANCE string value may 
			// not be always unique; in which case, if we ever see a concern 
			// with this, we would have to set this based on the key of this 
			// MyServerStatus properties map object.
			transactionCache.put(CLASSNAME, MY_CONNECTION_STATUS_INSTANCE, myServerStatus);
		}

		return myServerStatus;
	}
}
