/*
 * Builds a Solr main query string in which a document matches if any one condition matches.
 * buildQuery joins, in list order, the text that conditionExpression returns for each condition
 * with " OR ". conditionExpression writes NOT before negative conditions, takes the clause text
 * from the builder chosen by the condition's operator, and appends a boost suffix when the factor
 * is positive. No state is kept between calls besides constants and the logger.
 */
package com.ibm.commerce.foundation.internal.server.services.search.query.solr;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.services.search.query.AbstractSearchQueryExpressionBuilder;
import com.ibm.commerce.foundation.server.services.search.query.SearchFieldCondition;

import java.util.Iterator;
import java.util.List;
import java.util.logging.Logger;

/**
 * Solr main query expression builder.
 */
public class SolrMainQueryBuilder extends AbstractSearchQueryExpressionBuilder
{
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	// Get fully qualified class name
	private static final String CLASSNAME = SolrMainQueryBuilder.class.getName();

	// Establish logger for this class
	private static final Logger LOGGER = LoggingHelper.getLogger(SolrMainQueryBuilder.class);

	
	// Assumed query clause size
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
		
		// The capacity is only a starting guess of ten characters per condition; the buffer grows
		// as needed, and an empty list returns an empty string.
		StringBuffer sbQueryClause = new StringBuffer(aQueryClauses.size()*Q_CLAUSE_SZ);
		Iterator<SearchFieldCondition> itr = aQueryClauses.iterator();
		SearchFieldCondition sfc = null;
		// The first condition gets no separator, so a boosted "name:shirt" followed by a negative
		// "color:red" reads name:shirt^ plus the factor, then " OR NOT color:red".
		if(itr.hasNext())
		{
			sfc = itr.next();			
			sbQueryClause.append(conditionExpression(sfc));
		}
		while(itr.hasNext())
		{
			sbQueryClause.append(SolrClauseExpressionUtility.STR_OR);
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
	 * Get Solr query clause expression for aSearchFieldCondition.
	 * 
	 * @param aSearchFieldCondition A logical SolrQuery property.
	 * @return Value in Solr expression format.
	 */
	private String conditionExpression(SearchFieldCondition aSearchFieldCondition)
	{
		final String METHODNAME = "conditionExpression";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, aSearchFieldCondition);
		}

		// Build query expression part: <clause expression>^<boost factor>
		StringBuffer sbConditionExpr = new StringBuffer(Q_CLAUSE_SZ);
		// NOT is written before the operator lookup, so a negative condition whose operator has no
		// builder returns just "NOT ".
		if(aSearchFieldCondition.isNegative())
		{
			sbConditionExpr.append(SolrClauseExpressionUtility.STR_NOT);
		}
		QueryClauseExpressionBuilder exprBuilder = findExpressionBuilderByOperator(aSearchFieldCondition.getOperator());
		if(exprBuilder != null)
		{
			String strClauseExpr = exprBuilder.buildClauseExpression(aSearchFieldCondition);
			sbConditionExpr.append(strClauseExpr);
			
			// if aSearchFieldCondition.getBoostFactor() > 0, then ^... is constructed as 
			// the last part of the buildQuery expression. 
			if(aSearchFieldCondition.getBoostFactor() > 0)
			{
				// The boost follows the whole clause text, so when a clause builder brackets
				// multiple values the factor applies to the whole group, as in name:(a OR b)^ plus
				// the factor.
				sbConditionExpr.append(SolrClauseExpressionUtility.STR_BOOST_SYMBOL);
				sbConditionExpr.append(aSearchFieldCondition.getBoostFactor());
			}
		}
		else
		{
			// An unsupported operator is only traced and nothing is thrown; buildQuery still joins
			// the empty or NOT-only result with " OR ".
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
