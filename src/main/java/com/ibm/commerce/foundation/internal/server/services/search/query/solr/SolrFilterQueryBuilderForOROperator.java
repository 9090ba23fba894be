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
 * The filter conditions are joined by OR. 
 * </p>
 */
public class SolrFilterQueryBuilderForOROperator extends SolrFilterQueryBuilder {
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	private static final String CLASSNAME = SolrFilterQueryBuilder.class.getName();

	private static final Logger LOGGER = LoggingHelper.getLogger(SolrFilterQueryBuilder.class);
	
	private static final int Q_CLAUSE_SZ = 10;
	
	public SolrFilterQueryBuilderForOROperator() {
		super();
	}
	
	/**
	 * Constructs filter query string based on the required query clauses. 
	 * The search query clauses will be joined with a OR.
	 * @return The query string for fq parameter.
	 */
	@Override
	public String buildQuery(List<SearchFieldCondition> aQueryClauses) {
		final String METHODNAME = "buildQuery";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME, METHODNAME, 
							aQueryClauses);
		}
		
		StringBuffer sbQueryClause = new StringBuffer(aQueryClauses.size() * Q_CLAUSE_SZ);
		Iterator<SearchFieldCondition> itr = aQueryClauses.iterator();
		SearchFieldCondition sfc = null;
		// Only the first clause is wrapped in parentheses; later clauses are appended after it as
		// " OR x" unwrapped. With an empty list the result is "()", not an empty string.
		sbQueryClause.append("(");
		if(itr.hasNext()){
			sfc = itr.next();
			// this is for the first query clause
			sbQueryClause.append(conditionExpression(sfc));
		}
		sbQueryClause.append(")");
		while (itr.hasNext()){
			sfc = itr.next();
			// Two clauses a and b give "(a) OR b".
			sbQueryClause.append(" OR ");
			sbQueryClause.append(conditionExpression(sfc));
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME, METHODNAME, sbQueryClause.toString());
		}
		return sbQueryClause.toString();
	}
	
	
}
