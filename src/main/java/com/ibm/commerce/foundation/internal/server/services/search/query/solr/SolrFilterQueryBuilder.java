/*
 * Builds a Solr filter query string from a list of search field conditions, all of which must
 * match. buildQuery walks the list in order and joins the text that conditionExpression returns
 * for each condition with " AND ". conditionExpression picks a clause builder by the condition's
 * operator through the inherited lookup, and wraps negative conditions so that they remove matches
 * from the full document set.
 */
package com.ibm.commerce.foundation.internal.server.services.search.query.solr;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.services.search.query.AbstractSearchQueryExpressionBuilder;
import com.ibm.commerce.foundation.server.services.search.query.SearchFieldCondition;

import java.util.Iterator;
import java.util.List;
import java.util.logging.Logger;

/**
 * Solr filter query expression builder.
 */
public class SolrFilterQueryBuilder extends AbstractSearchQueryExpressionBuilder
{
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	// Get fully qualified class name
	private static final String CLASSNAME = SolrFilterQueryBuilder.class.getName();

	// Establish logger for this class
	private static final Logger LOGGER = LoggingHelper.getLogger(SolrFilterQueryBuilder.class);

	
	// Size assumption for building a query condition
	private static final int Q_CLAUSE_SZ = 10;
	
	// (non-Javadoc)
	// @see AbstractSearchQueryExpressionBuilder#buildQuery(java.util.List)
	public String buildQuery(List<SearchFieldCondition> aQueryClauses)
	{
		final String METHODNAME = "buildQuery";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, aQueryClauses);
		}
		
		// The capacity is only a starting size of ten characters per condition and the buffer
		// grows as needed; an empty list gives capacity zero and returns an empty string.
		StringBuffer sbQueryClause = new StringBuffer(aQueryClauses.size()*Q_CLAUSE_SZ);
		Iterator<SearchFieldCondition> itr = aQueryClauses.iterator();
		SearchFieldCondition sfc = null;
		// The first condition is appended without a separator so that " AND " only sits between
		// two conditions; for example "a:1" followed by a negative "b:2" gives "a:1 AND (*:*
		// -b:2)".
		if(itr.hasNext())
		{
			sfc = itr.next();			
			sbQueryClause.append(conditionExpression(sfc));
		}
		while(itr.hasNext())
		{
			sbQueryClause.append(SolrClauseExpressionUtility.STR_AND);
			sfc = itr.next();
			sbQueryClause.append(conditionExpression(sfc));
		}
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME, sbQueryClause.toString());
		}
		return sbQueryClause.toString();
	}

	/**
	 * get query condition expression.
	 * 
	 * @param aSearchFieldCondition search field condition.
	 * @return query condition expression
	 */
	protected String conditionExpression(SearchFieldCondition aSearchFieldCondition)
	{
		final String METHODNAME = "conditionExpression";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, aSearchFieldCondition);
		}

		// Build query expression part: <clause expression>, or (*:* -<clause expression>) if negative
		StringBuffer sbConditionExpr = new StringBuffer(Q_CLAUSE_SZ);
		// A null builder means no builder exists for the operator; the condition then contributes
		// an empty string, and buildQuery still places " AND " beside it.
		QueryClauseExpressionBuilder exprBuilder = findExpressionBuilderByOperator(aSearchFieldCondition.getOperator());
		if(exprBuilder != null)
		{
			String strClauseExpr = exprBuilder.buildClauseExpression(aSearchFieldCondition);

			if(aSearchFieldCondition.isNegative())
			{
				// A query made only of an excluded term matches nothing in Solr, so the clause is
				// subtracted from the match-all set inside brackets, giving for example (*:*
				// -color:red).
				sbConditionExpr.append(SolrClauseExpressionUtility.STR_LEFT_BRACKET + SolrClauseExpressionUtility.STR_MATCH_ALL +
				        " " + SolrClauseExpressionUtility.STR_EXCLUDE + strClauseExpr + SolrClauseExpressionUtility.STR_RIGHT_BRACKET);
			}
			else
			{
				sbConditionExpr.append(strClauseExpr);				
			}
		}
		else
		{
			if(LoggingHelper.isTraceEnabled(LOGGER))
			{
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, 
						"Operator " + aSearchFieldCondition.getOperator() + " is not supported; ignoring search condition " + aSearchFieldCondition.toString() + "..."); //$NON-NLS-1$ //$NON-NLS-2$
			}
		}
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME, sbConditionExpr.toString());
		}
		return sbConditionExpr.toString();		
	}
}
