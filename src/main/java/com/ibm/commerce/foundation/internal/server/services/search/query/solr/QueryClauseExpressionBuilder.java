package com.ibm.commerce.foundation.internal.server.services.search.query.solr;

import com.ibm.commerce.foundation.server.services.search.query.SearchFieldCondition;

/**
 * SOLR query clause expression build interface.
 */
public interface QueryClauseExpressionBuilder
{
	/**
	 * Implementations are looked up by comparison operator through findExpressionBuilderByOperator
	 * in the query builders.
	 */
	static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	
	/**
	 * Build SOLR query expression for a query clause.
	 * 
	 * @param acClause A query clause defines a piece query expression, in single value, 
	 *                 field name, field value and comparison operator. For multiple value, 
	 *                 all the values are ORed.  
	 * @return A SOLR query clause expression.
	 */
	public String buildClauseExpression(SearchFieldCondition acClause);	
}
