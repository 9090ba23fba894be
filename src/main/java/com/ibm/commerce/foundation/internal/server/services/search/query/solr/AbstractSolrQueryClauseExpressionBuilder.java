package com.ibm.commerce.foundation.internal.server.services.search.query.solr;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.services.search.query.SearchFieldCondition;

import java.util.Iterator;
import java.util.List;
import java.util.logging.Logger;

/**
 * Abstract SOLR query clause expression build class.
 * 
 * User needs to extend this class and implement the comparisonOperatorAndValue() method 
 * according to their own SOLR client.
 */
public abstract class AbstractSolrQueryClauseExpressionBuilder implements QueryClauseExpressionBuilder
{
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	// Get fully qualified class name
	private static final String CLASSNAME = AbstractSolrQueryClauseExpressionBuilder.class.getName();

	// Establish logger for this class
	private static final Logger LOGGER = LoggingHelper.getLogger(AbstractSolrQueryClauseExpressionBuilder.class);
	
	// The buffer size assumption for maximum expression value
	private static final int EXPR_VALUE_SZ = 10;
	
	// (non-Javadoc)
	// @see QueryClauseExpressionBuilder#buildClauseExpression(SearchFieldCondition)
	public String buildClauseExpression(SearchFieldCondition aClause)
	{
		final String METHODNAME = "buildClauseExpression";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, aClause);
		}
		
		String strName = aClause.getFieldName();
		List<String> lValues = aClause.getValues();
		// The capacity is only a hint of 10 characters per value. StringBuffer grows as needed.
		StringBuffer sbExpr = new StringBuffer(EXPR_VALUE_SZ * lValues.size());
		if(strName != null)
		{
			// If name is specified, then build SOLR query clause name expression
			sbExpr.append(strName);
			sbExpr.append(":");
		}
		
		// Without the parentheses the name prefix would bind only to the first value. For example,
		// name a, values x and y give "a:(x OR y)".
		if(aClause.isMultiValued())
		{
			// If multi-value is specified, "(" should be added.
			sbExpr.append("(");
		}
		// The values list must hold at least one element. An empty list makes itr.next() throw
		// NoSuchElementException, and a null list fails earlier in lValues.size().
		Iterator<String> itr = lValues.iterator();
		sbExpr.append(comparisonOperatorAndValue(itr.next()));
		while(itr.hasNext())
		{
			// Multiple values are ORed
			sbExpr.append(" OR ");
			sbExpr.append(comparisonOperatorAndValue(itr.next()));
		}
		if(aClause.isMultiValued())
		{
			sbExpr.append(")");
		}
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME, sbExpr.toString());
		}
		return sbExpr.toString();
	}
	
	/**
	 * Build SOLR query clause expression for aValue based SOLR client library.
	 * 
	 * @param aValue Used in comparison operator expression.
	 * @return String SOLR query expression for aValue.
	 */
	public abstract String comparisonOperatorAndValue(String aValue);
}
