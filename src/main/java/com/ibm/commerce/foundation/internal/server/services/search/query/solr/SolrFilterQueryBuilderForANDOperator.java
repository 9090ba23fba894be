package com.ibm.commerce.foundation.internal.server.services.search.query.solr;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.services.search.query.SearchFieldCondition;

import java.util.Iterator;
import java.util.List;
import java.util.logging.Logger;

/**
 * This class builds Solr query expression string based on the fq parameters setup 
 * and according to the specific query syntax rules of Solr. 
 * <p>
 * The filter conditions are joined by AND. 
 * </p>
 */
public class SolrFilterQueryBuilderForANDOperator extends SolrFilterQueryBuilder {
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * CLASSNAME and LOGGER name the parent class, so trace output from this class is reported
	 * under SolrFilterQueryBuilder.
	 */
	private static final String CLASSNAME = SolrFilterQueryBuilder.class.getName();

	private static final Logger LOGGER = LoggingHelper.getLogger(SolrFilterQueryBuilder.class);
	
	private static final int Q_CLAUSE_SZ = 10;
	
	public SolrFilterQueryBuilderForANDOperator() {
		super();
	}
	
	/**
	 * Constructs filter query string based on the required query clauses. 
	 * The search query clauses will be joined with a AND.
	 * @return The query string for fq parameter.
	 */
	@Override
	public String buildQuery(List<SearchFieldCondition> aQueryClauses) {
		final String METHODNAME = "buildQuery";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME, METHODNAME, 
							aQueryClauses);
		}
		
		// The same join as the parent: the first clause is bare and each later one is prefixed
		// with " AND ". An empty list gives "".
		StringBuffer sbQueryClause = new StringBuffer(aQueryClauses.size() * Q_CLAUSE_SZ);
		Iterator<SearchFieldCondition> itr = aQueryClauses.iterator();
		SearchFieldCondition sfc = null;
		if(itr.hasNext()){
			sfc = itr.next();
			// this is for the first query clause
			sbQueryClause.append(conditionExpression(sfc));
		}
		while (itr.hasNext()){
			sbQueryClause.append(" AND ");
			sfc = itr.next();
			sbQueryClause.append(conditionExpression(sfc));
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME, METHODNAME, sbQueryClause.toString());
		}
		return sbQueryClause.toString();
	}
	
}
