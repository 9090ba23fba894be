package com.ibm.commerce.foundation.internal.server.services.search.query.solr;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.services.search.query.AbstractSearchQueryExpressionBuilder;
import com.ibm.commerce.foundation.server.services.search.query.SearchFieldCondition;

import java.util.Iterator;
import java.util.List;
import java.util.logging.Logger;

/**
 * Solr boost query expression builder.
 */
public class SolrBoostQueryBuilder extends AbstractSearchQueryExpressionBuilder
{
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	// Get fully qualified class name
	private static final String CLASSNAME = SolrBoostQueryBuilder.class.getName();

	// Establish logger for this class
	private static final Logger LOGGER = LoggingHelper.getLogger(SolrBoostQueryBuilder.class);

	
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
		
		// Clauses are separated by spaces with no operator. For example, two conditions give
		// "a:x^2.0 b:y^3.0".
		StringBuffer sbQueryClause = new StringBuffer(aQueryClauses.size()*Q_CLAUSE_SZ);
		Iterator<SearchFieldCondition> itr = aQueryClauses.iterator();
		SearchFieldCondition sfc = null;
		if(itr.hasNext())
		{
			sfc = itr.next();			
			sbQueryClause.append(boostExpression(sfc));
		}
		while(itr.hasNext())
		{
			sbQueryClause.append(" ");
			sfc = itr.next();
			sbQueryClause.append(boostExpression(sfc));
		}
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME, sbQueryClause.toString());
		}
		return sbQueryClause.toString();
	}

	/**
	 * get boost expression.
	 * 
	 * @param aSearchFieldCondition search field condition.
	 * @return boost expression
	 */
	private String boostExpression(SearchFieldCondition aSearchFieldCondition)
	{
		final String METHODNAME = "conditionExpression";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, aSearchFieldCondition);
		}

		// Build query expression part: <clause expression>^<boost factor>
		StringBuffer sbConditionExpr = new StringBuffer(Q_CLAUSE_SZ);
		// If no builder matches the operator, an empty string is returned. buildQuery still adds
		// its space separator, so a blank element appears in the result.
		QueryClauseExpressionBuilder exprBuilder = findExpressionBuilderByOperator(aSearchFieldCondition.getOperator());

		if(exprBuilder != null)
		{
			String strClauseExpr = exprBuilder.buildClauseExpression(aSearchFieldCondition);
			sbConditionExpr.append(strClauseExpr);
			
			// if aSearchFieldCondition.getBoostFactor() > 0, then ^... is constructed as 
			// the last part of the boost query expression. 
			if(aSearchFieldCondition.getBoostFactor() > 0)
			{
				// A purely negative boost clause would match nothing, so it is paired with *:*.
				// For example, "a:x" with boost 2.0 becomes "(*:* AND -a:x)^2.0".
				if(aSearchFieldCondition.isNegative())
				{
					// insert at the start index to build an expression with the format (*:* AND -expression)
					sbConditionExpr.insert(0, "(*:* AND -");
					// add ")" that corresponds with the "(" at (*:*..
					sbConditionExpr.append(")");
				}				
				sbConditionExpr.append(SolrClauseExpressionUtility.STR_BOOST_SYMBOL);
				sbConditionExpr.append(aSearchFieldCondition.getBoostFactor());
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
